// Replacement for the B4J library class JFX (colours, fonts, cursors, dialogs, screen), written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import javafx.geometry.Rectangle2D;
import javafx.scene.Cursor;
import javafx.scene.control.ChoiceDialog;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;

public class JFX {
	public static final Colors Colors = null;
	public static final Cursors Cursors = null;

	public static class Colors {
		public static final Color Black = Color.BLACK, White = Color.WHITE, Red = Color.RED, Green = Color.GREEN,
				Blue = Color.BLUE, Yellow = Color.YELLOW, Cyan = Color.CYAN, Gray = Color.GRAY, DarkGray = Color.DARKGRAY,
				LightGray = Color.LIGHTGRAY, Transparent = Color.TRANSPARENT;

		public static Color ARGB(int a, int r, int g, int b) {
			return Color.rgb(r, g, b, a / 255.0);
		}

		public static Color RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}

		public static Color From32Bit(int c) {
			return ARGB((c >>> 24) & 255, (c >> 16) & 255, (c >> 8) & 255, c & 255);
		}

		public static int To32Bit(Paint p) {
			Color c = (Color) p;
			return ((int) Math.round(c.getOpacity() * 255) << 24) | ((int) Math.round(c.getRed() * 255) << 16)
					| ((int) Math.round(c.getGreen() * 255) << 8) | (int) Math.round(c.getBlue() * 255);
		}
	}

	public static class Cursors {
		public static final Cursor HAND = Cursor.HAND, WAIT = Cursor.WAIT, DEFAULT = Cursor.DEFAULT;
	}

	public static class PaintWrapper extends AbsObjectWrapper<Paint> {
	}

	public static class FontWrapper extends AbsObjectWrapper<Font> {
	}

	public static class ScreenWrapper extends AbsObjectWrapper<Rectangle2D> {
		public double getMinX() {
			return getObject().getMinX();
		}

		public double getMinY() {
			return getObject().getMinY();
		}

		public double getMaxX() {
			return getObject().getMaxX();
		}

		public double getMaxY() {
			return getObject().getMaxY();
		}
	}

	static FontWrapper font(Font f) {
		FontWrapper w = new FontWrapper();
		w.setObject(f);
		return w;
	}

	public static FontWrapper DefaultFont(double size) {
		return font(Font.font(size));
	}

	public static FontWrapper CreateFontAwesome(double size) {
		return font(iconFont("FontAwesome", "META-INF/resources/webjars/font-awesome/4.7.0/fonts/fontawesome-webfont.ttf", size));
	}

	public static FontWrapper CreateMaterialIcons(double size) {
		return font(iconFont("Material Icons", "META-INF/resources/webjars/material-design-icons/4.0.0/MaterialIcons-Regular.ttf", size));
	}

	private static final java.util.Set<String> loadedIconFonts = new java.util.HashSet<>();

	/** The icon fonts come from their webjars; each is loaded the first time it is asked for. */
	static Font iconFont(String family, String resource, double size) {
		if (loadedIconFonts.add(family))
			Font.loadFont(JFX.class.getClassLoader().getResourceAsStream(resource), size);
		return Font.font(family, size);
	}

	public static ScreenWrapper getPrimaryScreen() {
		ScreenWrapper w = new ScreenWrapper();
		w.setObject(javafx.stage.Screen.getPrimary().getVisualBounds());
		return w;
	}

	public static ImageViewWrapper.ImageWrapper LoadImage(String dir, String file) throws java.io.IOException {
		ImageViewWrapper.ImageWrapper w = new ImageViewWrapper.ImageWrapper();
		w.Initialize(dir, file);
		return w;
	}

	public static void ShowExternalDocument(String uri) {
		if (FxBA.application != null)
			FxBA.application.getHostServices().showDocument(uri);
	}

	/** Returns the chosen index, or -3 (cancel). */
	public static int InputList(Form owner, List items, String title, String prompt, int checkedItem) {
		java.util.List<String> l = new java.util.ArrayList<>();
		for (int i = 0; i < items.getSize(); i++)
			l.add(String.valueOf(items.Get(i)));
		ChoiceDialog<String> d = new ChoiceDialog<>(checkedItem >= 0 && checkedItem < l.size() ? l.get(checkedItem) : null, l);
		d.setTitle(title);
		d.setHeaderText(prompt);
		if (owner != null && owner.IsInitialized())
			d.initOwner(owner.stage);
		java.util.Optional<String> r = d.showAndWait();
		return r.isPresent() ? l.indexOf(r.get()) : -3;
	}
}
