// Replacement for the B4J library class MediaPlayerWrapper (JavaFX media), written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import javafx.scene.media.Media;
import javafx.scene.media.MediaPlayer;
import javafx.util.Duration;

/**
 * Wraps a JavaFX MediaPlayer on a URI, raising lower-cased _ready and _complete events; times are
 * milliseconds.
 */
public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize(BA ba, String eventName, String uri) {
		MediaPlayer mp = new MediaPlayer(new Media(uri));
		setObject(mp);
		this.eventName = eventName;
		String en = eventName.toLowerCase();
		mp.setOnReady(() -> ba.raiseEvent(mp, en + "_ready"));
		mp.setOnEndOfMedia(() -> ba.raiseEvent(mp, en + "_complete"));
	}

	public void Play() {
		getObject().play();
	}

	public void Pause() {
		getObject().pause();
	}

	public double getPosition() {
		return getObject().getCurrentTime().toMillis();
	}

	public void setPosition(double ms) {
		getObject().seek(Duration.millis(ms));
	}

	public double getDuration() {
		Duration d = getObject().getTotalDuration();
		return d == null ? 0 : d.toMillis();
	}

	public void setVolume(double v) {
		getObject().setVolume(v);
	}
}
