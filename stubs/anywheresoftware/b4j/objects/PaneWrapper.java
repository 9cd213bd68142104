// Replacement for the B4J library class PaneWrapper (panes, node lists, FXML layout loading), written from how this program calls it.
package anywheresoftware.b4j.objects;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.IdentityHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.*;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

public class PaneWrapper<T extends Pane> extends NodeWrapper<T> {
	public static class ConcretePaneWrapper extends PaneWrapper<Pane> {
		public void Initialize(BA ba, String eventName) {
			init(ba, eventName, new Pane());
		}
	}

	public static class AnchorPaneWrapper extends PaneWrapper<AnchorPane> {
		public void Initialize(BA ba, String eventName) {
			init(ba, eventName, new AnchorPane());
		}
	}

	public void AddNode(Node n, double left, double top, double width, double height) {
		n.setLayoutX(left);
		n.setLayoutY(top);
		setSize(n, width, height);
		getObject().getChildren().add(n);
	}

	public ConcreteNodeWrapper GetNode(int index) {
		ConcreteNodeWrapper w = new ConcreteNodeWrapper();
		w.setObject(getObject().getChildren().get(index));
		return w;
	}

	public int getNumberOfNodes() {
		return getObject().getChildren().size();
	}

	public void RemoveAllNodes() {
		getObject().getChildren().clear();
	}

	public void RemoveNodeAt(int index) {
		getObject().getChildren().remove(index);
	}

	public Object LoadLayout(BA ba, String name) throws Exception {
		loadInto(ba, name, getObject());
		return null;
	}

	/** Loads Files/name.fxml into pane (the root's children become the pane's) and binds the views to ba's module. */
	static void loadInto(BA ba, String name, Pane pane) throws Exception {
		JFX.CreateFontAwesome(12); // a layout may set either icon font on its views
		JFX.CreateMaterialIcons(12);
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		URL url = (cl == null ? PaneWrapper.class.getClassLoader() : cl).getResource("Files/" + name + ".fxml");
		if (url == null)
			url = PaneWrapper.class.getClassLoader().getResource("Files/" + name + ".fxml");
		if (url == null)
			throw new java.io.FileNotFoundException("Files/" + name + ".fxml");
		FXMLLoader loader = new FXMLLoader(url);
		Object root = loader.load();
		ArrayList<Object> found = new ArrayList<>();
		collect(root, found);
		for (Object o : loader.getNamespace().values())
			if (!found.contains(o))
				collect(o, found);
		if (root instanceof Pane && !(root instanceof javafx.scene.layout.BorderPane) && ((Node) root).getId() == null) {
			Pane r = (Pane) root;
			if (r.getStyle() != null && !r.getStyle().isEmpty() && (pane.getStyle() == null || pane.getStyle().isEmpty()))
				pane.setStyle(r.getStyle());
			pane.getStylesheets().addAll(r.getStylesheets());
			ArrayList<Node> kids = new ArrayList<>(r.getChildren());
			r.getChildren().clear();
			for (Node k : kids) {
				if (!(pane instanceof AnchorPane))
					clearAnchors(k);
				pane.getChildren().add(k);
			}
		} else {
			Node r = (Node) root;
			if (pane instanceof AnchorPane) {
				AnchorPane.setLeftAnchor(r, 0.0);
				AnchorPane.setTopAnchor(r, 0.0);
				AnchorPane.setRightAnchor(r, 0.0);
				AnchorPane.setBottomAnchor(r, 0.0);
			} else if (r instanceof javafx.scene.layout.Region) {
				((javafx.scene.layout.Region) r).prefWidthProperty().bind(pane.widthProperty());
				((javafx.scene.layout.Region) r).prefHeightProperty().bind(pane.heightProperty());
			}
			pane.getChildren().add(r);
		}
		IdentityHashMap<Object, String> ids = new IdentityHashMap<>();
		for (java.util.Map.Entry<String, Object> e : loader.getNamespace().entrySet())
			ids.put(e.getValue(), e.getKey());
		Class<?> module = Class.forName(ba.className);
		for (Object o : found) {
			if (o instanceof javafx.scene.layout.Region && AnchorPane.getLeftAnchor((Node) o) != null && AnchorPane.getRightAnchor((Node) o) != null) {
				javafx.scene.layout.Region r = (javafx.scene.layout.Region) o; // anchored on both sides: its PrefWidth follows the drawn width
				r.widthProperty().addListener((ob, a, w) -> {
					if (!r.prefWidthProperty().isBound()) // a bound PrefWidth already follows it
						r.setPrefWidth(w.doubleValue());
				});
			}
			if (!(o instanceof Node || o instanceof MenuItem))
				continue;
			String id = o instanceof Node ? ((Node) o).getId() : o instanceof MenuItem ? ((MenuItem) o).getId() : null;
			if (id == null)
				id = ids.get(o);
			if (id == null || id.isEmpty())
				continue;
			Object ud = o instanceof Node ? ((Node) o).getUserData() : o instanceof MenuItem ? ((MenuItem) o).getUserData() : null;
			String en = ud instanceof String && !((String) ud).isEmpty() ? (String) ud : id;
			java.util.Map<Object, Object> props = o instanceof Node ? ((Node) o).getProperties() : ((MenuItem) o).getProperties();
			props.putIfAbsent(TAG, "");
			bind(ba, module, id, en, o);
		}
	}

	private static void clearAnchors(Node k) {
		AnchorPane.clearConstraints(k);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void bind(BA ba, Class<?> module, String id, String en, Object o) throws Exception {
		Field f = null;
		try {
			f = module.getDeclaredField("_" + id.toLowerCase());
		} catch (NoSuchFieldException e) {
		}
		if (f != null && !Modifier.isStatic(f.getModifiers()))
			f = null;
		Class<?> t = f == null ? null : f.getType();
		if (t != null && AbsObjectWrapper.class.isAssignableFrom(t)) {
			AbsObjectWrapper w = (AbsObjectWrapper) t.getDeclaredConstructor().newInstance();
			w.setObject(o);
			setEventName(w, en);
			f.setAccessible(true);
			f.set(null, w);
		} else if (t != null && o instanceof Pane && findMethod(t, "_designercreateview") != null) {
			Object cv = t.getDeclaredConstructor().newInstance();
			Method init = findMethod(t, "_initialize");
			if (init != null)
				init.invoke(cv, ba, module, en);
			// The designer custom view gets a blank label and an empty property map in this stub,
			// whereas B4J passes a label that carries the designer's text and font settings and a
			// map filled with the designer properties. DesignerCreateView code that reads keys
			// from Props finds none here.
			LabelWrapper lbl = new LabelWrapper();
			lbl.setObject(new Label());
			anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
			props.Initialize();
			findMethod(t, "_designercreateview").invoke(cv, o, lbl, props);
			f.setAccessible(true);
			f.set(null, cv);
			return;
		}
		if (o instanceof Node)
			wire(ba, en, (Node) o);
		else if (o instanceof MenuItem)
			MenuItemWrapper.wireItem(ba, en, (MenuItem) o);
	}

	private static void setEventName(AbsObjectWrapper<?> w, String en) {
		try {
			Field f = AbsObjectWrapper.class.getDeclaredField("eventName");
			f.setAccessible(true);
			f.set(w, en);
		} catch (Exception e) {
		}
	}

	private static Method findMethod(Class<?> c, String name) {
		for (Method m : c.getMethods())
			if (m.getName().equals(name))
				return m;
		return null;
	}

	private static void collect(Object o, ArrayList<Object> out) {
		if (o == null || out.contains(o))
			return;
		out.add(o);
		if (o instanceof Parent && !(o instanceof Control && !(o instanceof SplitPane || o instanceof ScrollPane
				|| o instanceof TabPane || o instanceof TitledPane || o instanceof ToolBar || o instanceof MenuBar)))
			for (Node n : ((Parent) o).getChildrenUnmodifiable())
				collect(n, out);
		if (o instanceof SplitPane)
			for (Node n : ((SplitPane) o).getItems())
				collect(n, out);
		if (o instanceof ScrollPane)
			collect(((ScrollPane) o).getContent(), out);
		if (o instanceof TitledPane)
			collect(((TitledPane) o).getContent(), out);
		if (o instanceof TabPane)
			for (Tab t : ((TabPane) o).getTabs())
				collect(t.getContent(), out);
		if (o instanceof ToolBar)
			for (Node n : ((ToolBar) o).getItems())
				collect(n, out);
		if (o instanceof MenuBar)
			for (Menu m : ((MenuBar) o).getMenus())
				collect(m, out);
		if (o instanceof Menu)
			for (MenuItem m : ((Menu) o).getItems())
				collect(m, out);
	}
}
