// Replacement for the B4J library class LabelWrapper, written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import javafx.scene.control.Label;

public class LabelWrapper extends LabeledWrapper<Label> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new Label());
	}
}
