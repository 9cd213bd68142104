// Replacement for the B4J library class ComboBoxWrapper, written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import javafx.scene.control.ComboBox;

public class ComboBoxWrapper extends NodeWrapper<ComboBox<Object>> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new ComboBox<Object>());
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

	public Object getValue() {
		return getObject().getValue();
	}

	public void setValue(Object o) {
		getObject().setValue(o);
	}
}
