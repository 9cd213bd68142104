// Replacement for the B4J library class NodeWrapper (base of all views), written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.beans.value.ChangeListener;
import javafx.event.EventHandler;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.canvas.Canvas;
import javafx.scene.control.*;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Region;
import javafx.util.Duration;

public class NodeWrapper<T extends Node> extends AbsObjectWrapper<T> {
	static final String TAG = "tag";

	public static class ConcreteNodeWrapper extends NodeWrapper<Node> {
	}

	public static class MouseEventWrapper extends AbsObjectWrapper<MouseEvent> {
		public double getX() {
			return getObject().getX();
		}

		public double getY() {
			return getObject().getY();
		}

		public boolean getPrimaryButtonPressed() {
			return getObject().getButton() == MouseButton.PRIMARY || getObject().isPrimaryButtonDown();
		}

		public boolean getSecondaryButtonPressed() {
			return getObject().getButton() == MouseButton.SECONDARY || getObject().isSecondaryButtonDown();
		}

		public int getClickCount() {
			return getObject().getClickCount();
		}

		public void Consume() {
			getObject().consume();
		}
	}

	/** Sets the object and wires its JavaFX events to ba.raiseEvent(node, eventName_event, ...). */
	protected void init(BA ba, String eventName, T node) {
		setObject(node);
		this.eventName = eventName;
		wire(ba, eventName, node);
	}

	static void raise(BA ba, Object sender, String en, String ev, Object... args) {
		ba.raiseEvent(sender, en + "_" + ev, args);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	static void wire(final BA ba, String eventName, final Node n) {
		if (ba == null || eventName == null || eventName.isEmpty())
			return;
		final String en = eventName.toLowerCase();
		mouse(ba, en, n, MouseEvent.MOUSE_CLICKED, "mouseclicked");
		mouse(ba, en, n, MouseEvent.MOUSE_PRESSED, "mousepressed");
		mouse(ba, en, n, MouseEvent.MOUSE_RELEASED, "mousereleased");
		mouse(ba, en, n, MouseEvent.MOUSE_DRAGGED, "mousedragged");
		mouse(ba, en, n, MouseEvent.MOUSE_MOVED, "mousemoved");
		mouse(ba, en, n, MouseEvent.MOUSE_ENTERED, "mouseentered");
		mouse(ba, en, n, MouseEvent.MOUSE_EXITED, "mouseexited");
		n.focusedProperty().addListener((o, a, b) -> raise(ba, n, en, "focuschanged", b));
		if (n instanceof Region) {
			Region r = (Region) n;
			// raised after the running sub, once per batch of size changes (the program fills its data after Show)
			ChangeListener<Number> l = (o, a, b) -> {
				if (r.getProperties().put("b4j.resize", Boolean.TRUE) == null)
					javafx.application.Platform.runLater(() -> {
						r.getProperties().remove("b4j.resize");
						raise(ba, n, en, "resize", r.getWidth(), r.getHeight());
					});
			};
			r.widthProperty().addListener(l);
			r.heightProperty().addListener(l);
		}
		if (n instanceof ButtonBase)
			((ButtonBase) n).addEventHandler(javafx.event.ActionEvent.ACTION, e -> {
				raise(ba, n, en, "action");
				raise(ba, n, en, "click");
			});
		if (n instanceof CheckBox)
			((CheckBox) n).selectedProperty().addListener((o, a, b) -> raise(ba, n, en, "checkedchange", b));
		if (n instanceof ToggleButton)
			((ToggleButton) n).selectedProperty().addListener((o, a, b) -> raise(ba, n, en, "selectedchange", b));
		if (n instanceof TextInputControl)
			((TextInputControl) n).textProperty().addListener((o, a, b) -> raise(ba, n, en, "textchanged", a, b));
		if (n instanceof TextField)
			((TextField) n).addEventHandler(javafx.event.ActionEvent.ACTION, e -> raise(ba, n, en, "action"));
		if (n instanceof ComboBox) {
			ComboBox c = (ComboBox) n;
			// raised after the running sub: the program tags a combo after setting its index (canaux rows)
			c.getSelectionModel().selectedIndexProperty().addListener((o, a, b) -> {
				Object item = c.getSelectionModel().getSelectedItem();
				javafx.application.Platform.runLater(() -> raise(ba, n, en, "selectedindexchanged", ((Number) b).intValue(), item));
			});
			c.valueProperty().addListener((o, a, b) -> raise(ba, n, en, "valuechanged", b));
		}
		if (n instanceof ListView) {
			ListView lv = (ListView) n;
			lv.getSelectionModel().selectedIndexProperty().addListener((o, a, b) -> raise(ba, n, en, "selectedindexchanged",
					((Number) b).intValue()));
		}
		if (n instanceof TableView) {
			TableView tv = (TableView) n;
			tv.getSelectionModel().selectedIndexProperty().addListener((o, a, b) -> raise(ba, n, en, "selectedrowchanged",
					((Number) b).intValue(), tv.getSelectionModel().getSelectedItem()));
		}
		if (n instanceof Slider)
			((Slider) n).valueProperty().addListener((o, a, b) -> raise(ba, n, en, "valuechange", b.doubleValue()));
		if (n instanceof Spinner)
			((Spinner) n).valueProperty().addListener((o, a, b) -> raise(ba, n, en, "valuechanged", b));
		if (n instanceof ColorPicker)
			((ColorPicker) n).valueProperty().addListener((o, a, b) -> raise(ba, n, en, "valuechanged", b));
		if (n instanceof DatePicker)
			((DatePicker) n).valueProperty().addListener((o, a, b) -> raise(ba, n, en, "valuechanged",
					b == null ? 0L : DatePickerWrapper.toTicks((java.time.LocalDate) b)));
	}

	private static void mouse(BA ba, String en, Node n, javafx.event.EventType<MouseEvent> t, String ev) {
		EventHandler<MouseEvent> h = e -> raise(ba, n, en, ev, e);
		n.addEventHandler(t, h);
	}

	static void setSize(Node n, double w, double h) {
		if (n instanceof Region) {
			if (w >= 0)
				((Region) n).setPrefWidth(w);
			if (h >= 0)
				((Region) n).setPrefHeight(h);
		} else if (n instanceof Canvas) {
			if (w >= 0)
				((Canvas) n).setWidth(w);
			if (h >= 0)
				((Canvas) n).setHeight(h);
		} else if (n instanceof ImageView) {
			if (w >= 0)
				((ImageView) n).setFitWidth(w);
			if (h >= 0)
				((ImageView) n).setFitHeight(h);
		}
	}

	static double prefWidth(Node n) {
		if (n instanceof Region)
			return ((Region) n).getPrefWidth();
		if (n instanceof Canvas)
			return ((Canvas) n).getWidth();
		if (n instanceof ImageView)
			return ((ImageView) n).getFitWidth();
		return n.prefWidth(-1);
	}

	static double prefHeight(Node n) {
		if (n instanceof Region)
			return ((Region) n).getPrefHeight();
		if (n instanceof Canvas)
			return ((Canvas) n).getHeight();
		if (n instanceof ImageView)
			return ((ImageView) n).getFitHeight();
		return n.prefHeight(-1);
	}

	public double getLeft() {
		return getObject().getLayoutX();
	}

	public void setLeft(double d) {
		getObject().setLayoutX(d);
	}

	public double getTop() {
		return getObject().getLayoutY();
	}

	public void setTop(double d) {
		getObject().setLayoutY(d);
	}

	public double getWidth() {
		Node n = getObject();
		return n instanceof Region ? ((Region) n).getWidth() : n.getLayoutBounds().getWidth();
	}

	public double getHeight() {
		Node n = getObject();
		return n instanceof Region ? ((Region) n).getHeight() : n.getLayoutBounds().getHeight();
	}

	public double getPrefWidth() {
		return prefWidth(getObject());
	}

	public void setPrefWidth(double d) {
		setSize(getObject(), d, -1);
	}

	public double getPrefHeight() {
		return prefHeight(getObject());
	}

	public void setPrefHeight(double d) {
		setSize(getObject(), -1, d);
	}

	public void SetSize(double w, double h) {
		setSize(getObject(), w, h);
	}

	/**
	 * Only the position is animated in this stub, and width and height jump to their new values
	 * when the timeline finishes, whereas B4J's SetLayoutAnimated animates the size together with
	 * the position over the same duration.
	 */
	public void SetLayoutAnimated(int duration, double left, double top, double w, double h) {
		Node n = getObject();
		if (duration <= 0) {
			n.setLayoutX(left);
			n.setLayoutY(top);
			setSize(n, w, h);
			return;
		}
		Timeline t = new Timeline(new KeyFrame(Duration.millis(duration), new KeyValue(n.layoutXProperty(), left),
				new KeyValue(n.layoutYProperty(), top)));
		t.setOnFinished(e -> setSize(n, w, h));
		t.play();
	}

	public boolean getVisible() {
		return getObject().isVisible();
	}

	public void setVisible(boolean b) {
		getObject().setVisible(b);
	}

	public boolean getEnabled() {
		return !getObject().isDisable();
	}

	public void setEnabled(boolean b) {
		getObject().setDisable(!b);
	}

	public Object getTag() {
		return getObject().getProperties().get(TAG);
	}

	public void setTag(Object o) {
		getObject().getProperties().put(TAG, o);
	}

	public void setMouseCursor(Cursor c) {
		getObject().setCursor(c);
	}

	public Cursor getMouseCursor() {
		return getObject().getCursor();
	}

	public String getStyle() {
		return getObject().getStyle();
	}

	public void setStyle(String s) {
		getObject().setStyle(s);
	}

	public String getId() {
		return getObject().getId();
	}

	public void setId(String s) {
		getObject().setId(s);
	}

	public void RemoveNodeFromParent() {
		Node n = getObject();
		if (n.getParent() instanceof javafx.scene.layout.Pane)
			((javafx.scene.layout.Pane) n.getParent()).getChildren().remove(n);
	}

	public void RequestFocus() {
		getObject().requestFocus();
	}

	public void setTooltipText(String s) {
		if (getObject() instanceof Control)
			((Control) getObject()).setTooltip(s == null || s.isEmpty() ? null : new Tooltip(s));
	}

	public String getTooltipText() {
		Tooltip t = getObject() instanceof Control ? ((Control) getObject()).getTooltip() : null;
		return t == null ? "" : t.getText();
	}
}
