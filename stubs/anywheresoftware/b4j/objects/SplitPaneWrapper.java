// Replacement for the B4J library class SplitPaneWrapper, written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import javafx.geometry.Orientation;
import javafx.scene.control.SplitPane;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Region;

public class SplitPaneWrapper extends NodeWrapper<SplitPane> {
	/** Loads the layout into a new pane that becomes the split pane's next item. */
	public Object LoadLayout(BA ba, String name) throws Exception {
		AnchorPane p = new AnchorPane();
		PaneWrapper.loadInto(ba, name, p);
		getObject().getItems().add(p);
		return null;
	}

	public void setDividerPositions(double[] d) {
		getObject().setDividerPositions(d);
	}

	public double[] getDividerPositions() {
		return getObject().getDividerPositions();
	}

	public void SetSizeLimits(int index, double min, double max) {
		Region r = (Region) getObject().getItems().get(index);
		if (getObject().getOrientation() == Orientation.HORIZONTAL) {
			r.setMinWidth(min);
			r.setMaxWidth(max);
		} else {
			r.setMinHeight(min);
			r.setMaxHeight(max);
		}
	}
}
