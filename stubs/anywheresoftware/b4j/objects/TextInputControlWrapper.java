// Replacement for the B4J library class TextInputControlWrapper (and its TextFieldWrapper), written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import javafx.scene.control.TextField;
import javafx.scene.control.TextInputControl;

/**
 * Passes text, editability and prompt text through to the wrapped JavaFX text input control.
 */
public class TextInputControlWrapper<T extends TextInputControl> extends NodeWrapper<T> {
	public String getText() {
		return getObject().getText();
	}

	public void setText(String s) {
		getObject().setText(s);
	}

	public boolean getEditable() {
		return getObject().isEditable();
	}

	public void setEditable(boolean b) {
		getObject().setEditable(b);
	}

	public void setPromptText(String s) {
		getObject().setPromptText(s);
	}

	public String getPromptText() {
		return getObject().getPromptText();
	}

	public static class TextFieldWrapper extends TextInputControlWrapper<TextField> {
		public void Initialize(BA ba, String eventName) {
			init(ba, eventName, new TextField());
		}
	}
}
