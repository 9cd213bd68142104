package b4j.ADA_WINDOWS_PRO;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import anywheresoftware.b4a.BA;
import javafx.application.Platform;
import javafx.scene.layout.Pane;

/** The video screens wait for the view to report exactly READY after setSource (and the Stop and Pause that follow it). */
public class MediaViewTest {
	public static class videomodule {
		public static BA ba = new BA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.MediaViewTest$videomodule", null);
		static mediaview mv;
		static CompletableFuture<Double> ready;

		public static void _mediaview1_statechanged(String _state) throws Exception {
			mv._tag = _state;
			if (_state.equals("READY"))
				ready.complete(mv._getduration());
		}
	}

	@BeforeAll
	static void startFx() {
		Program.startFx();
	}

	@Test
	void videoViewReachesReady(@TempDir Path dir) throws Exception {
		File mp4 = dir.resolve("t.mp4").toFile();
		int rc;
		try {
			rc = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10", "-pix_fmt", "yuv420p",
					"-c:v", "libx264", mp4.toString()).inheritIO().start().waitFor();
		} catch (java.io.IOException noFfmpeg) {
			rc = -1;
		}
		assumeTrue(rc == 0 && mp4.isFile(), "ffmpeg is needed to make the test video");
		videomodule.ready = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				mediaview mv = new mediaview();
				mv._initialize(videomodule.ba, videomodule.class, "MediaView1");
				mv._designercreateview(new Pane(), null, null);
				videomodule.mv = mv;
				mv._setsource(mp4.toURI().toString());
				mv._stop();
				mv._tag = "chargement";
				mv._pause();
				mv._setvolume(0.1);
			} catch (Exception e) {
				videomodule.ready.completeExceptionally(e);
			}
		});
		double duration = videomodule.ready.get(20, TimeUnit.SECONDS);
		assertEquals(2000, duration, 150);
		Thread.sleep(300);
		CompletableFuture<Object> after = new CompletableFuture<>();
		Platform.runLater(() -> after.complete(videomodule.mv._tag + ":" + videomodule.mv._jmedia.getObject() + ":" + videomodule.mv._jmediaplayer.IsInitialized()));
		String s = (String) after.get(5, TimeUnit.SECONDS);
		assertTrue(s.startsWith("READY:"), s);
		assertTrue(s.endsWith(":true"), s);
	}
}
