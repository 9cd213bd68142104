// Replacement for the B4J library class MenuItemWrapper (menu items, menus, context menus), written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuItem;

/**
 * Wraps JavaFX menu items: init sets the text with mnemonic parsing off, so underscores show as
 * typed, and a plain item with a non-empty event name raises lower-cased name_action; menus and
 * context menus get no handler.
 */
public class MenuItemWrapper<T extends MenuItem> extends AbsObjectWrapper<T> {
	static final String TAG = "tag";

	static void wireItem(BA ba, String eventName, MenuItem m) {
		if (eventName == null || eventName.isEmpty() || m instanceof Menu)
			return;
		String en = eventName.toLowerCase();
		m.setOnAction(e -> ba.raiseEvent(m, en + "_action"));
	}

	protected void init(BA ba, String text, String eventName, T m) {
		m.setText(text);
		m.setMnemonicParsing(false);
		setObject(m);
		this.eventName = eventName;
		wireItem(ba, eventName, m);
	}

	public String getText() {
		return getObject().getText();
	}

	public void setText(String s) {
		getObject().setText(s);
	}

	public Object getTag() {
		return getObject().getProperties().get(TAG);
	}

	public void setTag(Object o) {
		getObject().getProperties().put(TAG, o);
	}

	public boolean getEnabled() {
		return !getObject().isDisable();
	}

	public void setEnabled(boolean b) {
		getObject().setDisable(!b);
	}

	public static class ConcreteMenuItemWrapper extends MenuItemWrapper<MenuItem> {
		public void Initialize(BA ba, String text, String eventName) {
			init(ba, text, eventName, new MenuItem());
		}
	}

	public static class MenuWrapper extends MenuItemWrapper<Menu> {
		public void Initialize(BA ba, String text, String eventName) {
			init(ba, text, eventName, new Menu());
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		public List getMenuItems() {
			List l = new List();
			l.setObject((java.util.List) getObject().getItems());
			return l;
		}
	}

	public static class ContextMenuWrapper extends AbsObjectWrapper<ContextMenu> {
		public void Initialize(BA ba, String eventName) {
			setObject(new ContextMenu());
			this.eventName = eventName;
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		public List getMenuItems() {
			List l = new List();
			l.setObject((java.util.List) getObject().getItems());
			return l;
		}
	}
}
