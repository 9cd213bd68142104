// Replacement for the B4J library class CanvasWrapper (drawing on a JavaFX Canvas), written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

public class CanvasWrapper extends NodeWrapper<Canvas> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new Canvas());
	}

	private GraphicsContext gc() {
		return getObject().getGraphicsContext2D();
	}

	public void ClearRect(double x, double y, double w, double h) {
		gc().clearRect(x, y, w, h);
	}

	public void DrawLine(double x1, double y1, double x2, double y2, Paint color, double strokeWidth) {
		GraphicsContext g = gc();
		g.setStroke(color);
		g.setLineWidth(strokeWidth);
		g.strokeLine(x1, y1, x2, y2);
	}

	public void DrawCircle(double x, double y, double radius, Paint color, boolean filled, double strokeWidth) {
		GraphicsContext g = gc();
		if (filled) {
			g.setFill(color);
			g.fillOval(x - radius, y - radius, 2 * radius, 2 * radius);
		} else {
			g.setStroke(color);
			g.setLineWidth(strokeWidth);
			g.strokeOval(x - radius, y - radius, 2 * radius, 2 * radius);
		}
	}

	public void DrawRect(double x, double y, double w, double h, Paint color, boolean filled, double strokeWidth) {
		GraphicsContext g = gc();
		if (filled) {
			g.setFill(color);
			g.fillRect(x, y, w, h);
		} else {
			g.setStroke(color);
			g.setLineWidth(strokeWidth);
			g.strokeRect(x, y, w, h);
		}
	}

	public void DrawText(String text, double x, double y, Font font, Paint color, TextAlignment align) {
		GraphicsContext g = gc();
		g.setFont(font);
		g.setFill(color);
		g.setTextAlign(align);
		g.fillText(text, x, y);
	}

	public void DrawTextRotated(String text, double x, double y, Font font, Paint color, TextAlignment align, double degree) {
		GraphicsContext g = gc();
		g.save();
		g.translate(x, y);
		g.rotate(degree);
		DrawText(text, 0, 0, font, color, align);
		g.restore();
	}

	/** Draws the image in the rectangle, rotated by degree about the rectangle's centre. */
	public void DrawImageRotated(javafx.scene.image.Image image, double x, double y, double w, double h, double degree) {
		GraphicsContext g = gc();
		g.save();
		g.translate(x + w / 2, y + h / 2);
		g.rotate(degree);
		g.drawImage(image, -w / 2, -h / 2, w, h);
		g.restore();
	}
}
