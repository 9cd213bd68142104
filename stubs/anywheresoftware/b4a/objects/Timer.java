// Replacement for the B4J core runtime class Timer, written from how this program calls it.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import javafx.animation.Animation;
import javafx.animation.KeyFrame;
import javafx.application.Platform;
import javafx.animation.Timeline;
import javafx.util.Duration;

/** Raises eventName_Tick on the module's BA every interval ms while enabled (on the FX thread). */
public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;
	private Timeline timeline;

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.eventName = eventName.toLowerCase() + "_tick";
		this.interval = interval;
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	public long getInterval() {
		return interval;
	}

	public void setInterval(long interval) {
		if (this.interval == interval)
			return;
		this.interval = interval;
		if (enabled) {
			setEnabled(false);
			setEnabled(true);
		}
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean on) {
		if (on == enabled)
			return;
		enabled = on;
		if (timeline != null) {
			timeline.stop();
			timeline = null;
		}
		if (on) {
			final Timeline t = new Timeline();
			t.getKeyFrames().add(new KeyFrame(Duration.millis(Math.max(1, interval)), e -> Platform.runLater(() -> {
				if (timeline == t)
					ba.raiseEvent(this, eventName);
			})));
			t.setCycleCount(Animation.INDEFINITE);
			timeline = t;
			t.play();
		}
	}
}
