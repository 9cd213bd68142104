// Replacement for the B4J library class CheckboxWrapper, written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import javafx.scene.control.CheckBox;

public class CheckboxWrapper extends LabeledWrapper<CheckBox> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new CheckBox());
	}

	public boolean getChecked() {
		return getObject().isSelected();
	}

	public void setChecked(boolean b) {
		getObject().setSelected(b);
	}
}
