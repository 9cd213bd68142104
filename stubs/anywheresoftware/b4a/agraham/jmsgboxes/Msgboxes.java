// Replacement for the jMsgBoxes library class Msgboxes (message and confirm boxes), written from how this program calls it; shows JavaFX dialogs.
package anywheresoftware.b4a.agraham.jmsgboxes;

import javafx.scene.control.Alert;
import javafx.scene.control.ButtonBar.ButtonData;
import javafx.scene.control.ButtonType;

public class Msgboxes {
	private String dialogType = "INFO";

	public void setDialogType(String type) {
		dialogType = type;
	}

	private Alert alert(String message, String title) {
		Alert.AlertType t;
		switch (dialogType.toUpperCase()) {
		case "ERROR":
			t = Alert.AlertType.ERROR;
			break;
		case "WARNING":
			t = Alert.AlertType.WARNING;
			break;
		case "QUESTION":
			t = Alert.AlertType.CONFIRMATION;
			break;
		default:
			t = Alert.AlertType.INFORMATION;
		}
		Alert a = new Alert(t, message);
		a.setTitle(title);
		a.setHeaderText(null);
		return a;
	}

	public void Show(String message, String title) {
		Alert a = alert(message, title);
		a.getButtonTypes().setAll(ButtonType.OK);
		a.showAndWait();
	}

	/** Returns -1 for the positive button, -2 for the negative one, -3 for cancel or a closed box. */
	public int Show2(String message, String title, String positive, String cancel, String negative) {
		Alert a = alert(message, title);
		a.getButtonTypes().clear();
		ButtonType p = null, n = null;
		if (!positive.isEmpty())
			a.getButtonTypes().add(p = new ButtonType(positive, ButtonData.YES));
		if (!negative.isEmpty())
			a.getButtonTypes().add(n = new ButtonType(negative, ButtonData.NO));
		if (!cancel.isEmpty())
			a.getButtonTypes().add(new ButtonType(cancel, ButtonData.CANCEL_CLOSE));
		ButtonType r = a.showAndWait().orElse(null);
		if (r != null && r == p)
			return -1;
		if (r != null && r == n)
			return -2;
		return -3;
	}
}
