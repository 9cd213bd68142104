// Replacement for the B4J library class ButtonWrapper (and its ToggleButtonWrapper), written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import javafx.scene.control.Button;
import javafx.scene.control.ToggleButton;

public class ButtonWrapper extends LabeledWrapper<Button> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new Button());
	}

	public static class ToggleButtonWrapper extends LabeledWrapper<ToggleButton> {
		public void Initialize(BA ba, String eventName) {
			init(ba, eventName, new ToggleButton());
		}

		public boolean getSelected() {
			return getObject().isSelected();
		}

		public void setSelected(boolean b) {
			getObject().setSelected(b);
		}
	}
}
