// Replacement for the B4J library class ListViewWrapper, written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import javafx.scene.Node;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;

public class ListViewWrapper extends NodeWrapper<ListView<Object>> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new ListView<Object>());
	}

	@Override
	public void setObject(ListView<Object> lv) {
		super.setObject(lv);
		if (lv != null && !lv.getProperties().containsKey("b4j.cells")) {
			lv.getProperties().put("b4j.cells", true);
			lv.setCellFactory(v -> new ListCell<Object>() {
				@Override
				protected void updateItem(Object item, boolean empty) {
					super.updateItem(item, empty);
					show(this, item, empty);
				}
			});
		}
	}

	/** A cell shows a node item as its graphic and any other item as text (list and table cells alike). */
	static void show(javafx.scene.control.Cell<?> cell, Object item, boolean empty) {
		cell.setText(empty || item == null || item instanceof Node ? null : String.valueOf(item));
		cell.setGraphic(!empty && item instanceof Node ? (Node) item : null);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List getItems() {
		List l = new List();
		l.setObject((java.util.List) getObject().getItems());
		return l;
	}

	public int getSelectedIndex() {
		return getObject().getSelectionModel().getSelectedIndex();
	}

	public void setSelectedIndex(int i) {
		if (i < 0)
			getObject().getSelectionModel().clearSelection();
		else
			getObject().getSelectionModel().select(i);
	}

	public Object getSelectedItem() {
		return getObject().getSelectionModel().getSelectedItem();
	}

	public void ScrollTo(int index) {
		getObject().scrollTo(index);
	}
}
