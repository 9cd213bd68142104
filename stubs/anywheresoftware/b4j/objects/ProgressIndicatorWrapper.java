// Replacement for the B4J library class ProgressIndicatorWrapper (and its ProgressBarWrapper), written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.ProgressIndicator;

public class ProgressIndicatorWrapper<T extends ProgressIndicator> extends NodeWrapper<T> {
	public double getProgress() {
		return getObject().getProgress();
	}

	public void setProgress(double d) {
		getObject().setProgress(d);
	}

	public static class ProgressBarWrapper extends ProgressIndicatorWrapper<ProgressBar> {
		public void Initialize(BA ba, String eventName) {
			init(ba, eventName, new ProgressBar());
		}
	}
}
