// Replacement for the B4J library base of labelled views (text, font, text colour), written from how this program calls it.
package anywheresoftware.b4j.objects;

import javafx.scene.control.Labeled;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;

/**
 * Passes text, font, fill and wrapping to the JavaFX Labeled; resizing keeps only the font family.
 */
public class LabeledWrapper<T extends Labeled> extends NodeWrapper<T> {
	public String getText() {
		return getObject().getText();
	}

	public void setText(String s) {
		getObject().setText(s);
	}

	public void setFont(JFX.FontWrapper f) {
		getObject().setFont(f.getObject());
	}

	public JFX.FontWrapper getFont() {
		return JFX.font(getObject().getFont());
	}

	public Paint getTextColor() {
		return getObject().getTextFill();
	}

	public void setTextColor(Paint p) {
		getObject().setTextFill(p);
	}

	public double getTextSize() {
		return getObject().getFont().getSize();
	}

	public void setTextSize(double d) {
		Font f = getObject().getFont();
		getObject().setFont(Font.font(f.getFamily(), d));
	}

	public boolean getWrapText() {
		return getObject().isWrapText();
	}

	public void setWrapText(boolean b) {
		getObject().setWrapText(b);
	}
}
