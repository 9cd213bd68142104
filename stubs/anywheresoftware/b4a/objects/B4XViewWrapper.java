// Replacement for the B4X cross-platform view wrapper B4XViewWrapper (with XUI and B4XBitmapWrapper), written from how this program calls it.
package anywheresoftware.b4a.objects;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;
import javafx.embed.swing.SwingFXUtils;
import javafx.scene.Node;
import javafx.scene.image.Image;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	public void setRotation(double degrees) {
		((Node) getObject()).setRotate(degrees);
	}

	public double getRotation() {
		return ((Node) getObject()).getRotate();
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Image> {
		public void WriteToStream(OutputStream out, int quality, String format) throws IOException {
			javax.imageio.ImageIO.write(SwingFXUtils.fromFXImage(getObject(), null), format.toLowerCase(), out);
		}

		public double getWidth() {
			return getObject().getWidth();
		}

		public double getHeight() {
			return getObject().getHeight();
		}
	}

	public static class XUI {
		public static final int Color_Black = 0xFF000000, Color_White = 0xFFFFFFFF, Color_DarkGray = 0xFF444444,
				Color_LightGray = 0xFFCCCCCC;

		public static int Color_ARGB(int a, int r, int g, int b) {
			return (a << 24) | (r << 16) | (g << 8) | b;
		}

		public B4XBitmapWrapper LoadBitmap(String dir, String file) throws IOException {
			B4XBitmapWrapper w = new B4XBitmapWrapper();
			try (InputStream in = File.OpenInput(dir, file).getObject()) {
				w.setObject(new Image(in));
			}
			return w;
		}
	}
}
