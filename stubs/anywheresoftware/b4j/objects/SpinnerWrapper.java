// Replacement for the B4J library class SpinnerWrapper, written from how this program calls it.
package anywheresoftware.b4j.objects;

import javafx.scene.control.Spinner;

public class SpinnerWrapper extends NodeWrapper<Spinner<Object>> {
	public Object getValue() {
		return getObject().getValue();
	}
}
