// Replacement for the B4J library class Form (a window: stage, scene and root pane), written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.scene.Scene;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

public class Form {
	public Stage stage;
	private PaneWrapper.AnchorPaneWrapper rootPane;
	private BA ba;
	private String eventName;

	public void initWithStage(BA ba, Stage stage, double width, double height) {
		this.stage = stage;
		this.ba = ba;
		this.eventName = "mainform";
		build(width, height);
	}

	public void Initialize(BA ba, String eventName, double width, double height) {
		this.stage = new Stage();
		this.ba = ba;
		this.eventName = eventName.toLowerCase();
		build(width, height);
	}

	private void build(double width, double height) {
		AnchorPane root = new AnchorPane();
		rootPane = new PaneWrapper.AnchorPaneWrapper();
		rootPane.setObject(root);
		Scene scene = new Scene(root, width >= 0 ? width : -1, height >= 0 ? height : -1);
		stage.setScene(scene);
		if (width >= 0)
			stage.setWidth(width);
		if (height >= 0)
			stage.setHeight(height);
		stage.setOnHidden(e -> ba.raiseEvent(this, eventName + "_closed"));
		stage.setOnCloseRequest(e -> ba.raiseEvent(this, eventName + "_closerequest", e));
		ChangeListener<Number> l = (o, a, b) -> javafx.application.Platform.runLater(() -> ba.raiseEvent(this, eventName + "_resize", scene.getWidth(), scene.getHeight()));
		scene.widthProperty().addListener(l);
		scene.heightProperty().addListener(l);
		scene.addEventHandler(MouseEvent.MOUSE_CLICKED, e -> ba.raiseEvent(this, eventName + "_mouseclicked", e));
	}

	public boolean IsInitialized() {
		return stage != null;
	}

	public Stage getObject() {
		return stage;
	}

	public PaneWrapper.AnchorPaneWrapper getRootPane() {
		return rootPane;
	}

	public void Show() {
		if (!stage.isShowing()) // a form gets its size when shown: Resize is raised then, even when the size is unchanged
			javafx.application.Platform.runLater(() -> ba.raiseEvent(this, eventName + "_resize", stage.getScene().getWidth(), stage.getScene().getHeight()));
		stage.show();
		stage.toFront();
	}

	/** Shows the form and returns once it is closed (nested event loop). */
	public void ShowAndWait() {
		// Returns at once for a form that is already showing, where JavaFX's Stage.showAndWait
		// throws IllegalStateException.
		if (stage.isShowing())
			return;
		Object key = new Object();
		stage.showingProperty().addListener(new ChangeListener<Boolean>() {
			public void changed(javafx.beans.value.ObservableValue<? extends Boolean> o, Boolean a, Boolean b) {
				if (!b) {
					o.removeListener(this);
					Platform.exitNestedEventLoop(key, null);
				}
			}
		});
		stage.show();
		// Where no nested loop may start, as during animation or layout processing, this returns
		// with the form still open, while Stage.showAndWait throws IllegalStateException.
		if (Platform.canStartNestedEventLoop())
			Platform.enterNestedEventLoop(key);
	}

	public void Close() {
		stage.close();
	}

	public boolean getShowing() {
		return stage != null && stage.isShowing();
	}

	public String getTitle() {
		return stage.getTitle();
	}

	public void setTitle(String s) {
		stage.setTitle(s);
	}

	public void setAlwaysOnTop(boolean b) {
		stage.setAlwaysOnTop(b);
	}

	public boolean getAlwaysOnTop() {
		return stage.isAlwaysOnTop();
	}

	public void setResizable(boolean b) {
		stage.setResizable(b);
	}

	public void SetFormStyle(String style) {
		stage.initStyle(StageStyle.valueOf(style.toUpperCase()));
	}

	public void SetOwner(Form owner) {
		stage.initOwner(owner.stage);
	}

	public void SetWindowSizeLimits(double minWidth, double minHeight, double maxWidth, double maxHeight) {
		stage.setMinWidth(minWidth);
		stage.setMinHeight(minHeight);
		stage.setMaxWidth(maxWidth);
		stage.setMaxHeight(maxHeight);
	}

	public double getWindowWidth() {
		return stage.getWidth();
	}

	public void setWindowWidth(double d) {
		stage.setWidth(d);
	}

	public double getWindowHeight() {
		return stage.getHeight();
	}

	public void setWindowHeight(double d) {
		stage.setHeight(d);
	}

	public double getWindowLeft() {
		return stage.getX();
	}

	public void setWindowLeft(double d) {
		stage.setX(d);
	}

	public double getWindowTop() {
		return stage.getY();
	}

	public void setWindowTop(double d) {
		stage.setY(d);
	}

	public double getWidth() {
		return stage.getScene().getWidth();
	}

	public double getHeight() {
		return stage.getScene().getHeight();
	}
}
