// Replacement for the B4J library class ImageViewWrapper (and its ImageWrapper), written from how this program calls it.
package anywheresoftware.b4j.objects;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public class ImageViewWrapper extends NodeWrapper<ImageView> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new ImageView());
	}

	public void SetImage(Image image) {
		getObject().setImage(image);
	}

	public static class ImageWrapper extends AbsObjectWrapper<Image> {
		public void Initialize(String dir, String file) throws IOException {
			try (InputStream in = File.OpenInput(dir, file).getObject()) {
				setObject(new Image(in));
			}
		}

		public void InitializeSample(String dir, String file, double width, double height) throws IOException {
			try (InputStream in = File.OpenInput(dir, file).getObject()) {
				setObject(new Image(in, width, height, true, true));
			}
		}

		public double getWidth() {
			return getObject().getWidth();
		}

		public double getHeight() {
			return getObject().getHeight();
		}

		public int GetPixel(int x, int y) {
			return getObject().getPixelReader().getArgb(x, y);
		}
	}
}
