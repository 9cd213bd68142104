// Replacement for the ToastMessageShow library class (a short-lived message over the window), written from how this program calls it.
package anywheresoftware.giuseppe.salvi.toast;

import anywheresoftware.b4a.BA;
import javafx.animation.PauseTransition;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.stage.Popup;
import javafx.stage.Window;
import javafx.util.Duration;

/**
 * Shows text in a dark Popup over the focused showing window, else the first showing one, centred
 * or 40px above its bottom, hiding it after the set seconds.
 */
public class ToastMessageShowWrapper {
	public static final Pos CENTER = Pos.CENTER;
	private double duration = 2;
	private Pos location = Pos.BOTTOM_CENTER;
	private Pos textLocation = Pos.CENTER;

	public void Initialize(BA ba, String eventName) {
	}

	public void setToastDuration(double seconds) {
		duration = seconds;
	}

	public void setToastLocation(Pos p) {
		location = p;
	}

	public void setToastTextLocation(Pos p) {
		textLocation = p;
	}

	public void ToastShow(String text) {
		show(text);
	}

	public void ToastShow2(String title, String text) {
		show(title + "\n" + text);
	}

	private void show(String text) {
		Window owner = null;
		for (Window w : Window.getWindows())
			if (w.isShowing() && (owner == null || w.isFocused()))
				owner = w;
		if (owner == null)
			return;
		Label l = new Label(text);
		l.setAlignment(textLocation);
		l.setStyle("-fx-background-color: rgba(40,40,40,0.85); -fx-text-fill: white; -fx-padding: 12; -fx-background-radius: 8; -fx-font-size: 14;");
		Popup p = new Popup();
		p.getContent().add(l);
		p.show(owner);
		double y = location == Pos.CENTER ? owner.getY() + (owner.getHeight() - p.getHeight()) / 2 : owner.getY() + owner.getHeight() - p.getHeight() - 40;
		p.setX(owner.getX() + (owner.getWidth() - p.getWidth()) / 2);
		p.setY(y);
		PauseTransition t = new PauseTransition(Duration.seconds(duration));
		t.setOnFinished(e -> p.hide());
		t.play();
	}
}
