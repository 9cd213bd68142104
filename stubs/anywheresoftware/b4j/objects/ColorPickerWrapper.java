// Replacement for the B4J library class ColorPickerWrapper, written from how this program calls it.
package anywheresoftware.b4j.objects;

import javafx.scene.control.ColorPicker;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

public class ColorPickerWrapper extends NodeWrapper<ColorPicker> {
	public Paint getSelectedColor() {
		return getObject().getValue();
	}

	public void setSelectedColor(Paint p) {
		getObject().setValue((Color) p);
	}
}
