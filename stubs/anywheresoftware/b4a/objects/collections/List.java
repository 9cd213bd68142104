// Replacement for the B4J core runtime class List (collections), written from how this program calls it.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Comparator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	public void AddAll(List other) {
		getObject().addAll(other.getObject());
	}

	public void InsertAt(int index, Object item) {
		getObject().add(index, item);
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public void Set(int index, Object item) {
		getObject().set(index, item);
	}

	public int getSize() {
		return getObject().size();
	}

	public void Clear() {
		getObject().clear();
	}

	public void RemoveAt(int index) {
		getObject().remove(index);
	}

	public int IndexOf(Object item) {
		return getObject().indexOf(item);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static int compare(Object a, Object b, boolean ignoreCase) {
		if (a instanceof Number && b instanceof Number)
			return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
		if (a instanceof String && b instanceof String)
			return ignoreCase ? ((String) a).compareToIgnoreCase((String) b) : ((String) a).compareTo((String) b);
		return ((Comparable) a).compareTo(b);
	}

	public void Sort(boolean ascending) {
		Comparator<Object> c = (a, b) -> compare(a, b, false);
		getObject().sort(ascending ? c : c.reversed());
	}

	/** Sorts items of a custom type by the named field. */
	public void SortType(String fieldName, boolean ascending) {
		Comparator<Object> c = (a, b) -> compare(field(a, fieldName), field(b, fieldName), false);
		getObject().sort(ascending ? c : c.reversed());
	}

	private static Object field(Object o, String name) {
		try {
			java.lang.reflect.Field f = o.getClass().getField(name);
			return f.get(o);
		} catch (Exception e) {
			for (java.lang.reflect.Field f : o.getClass().getFields())
				if (f.getName().equalsIgnoreCase(name))
					try {
						return f.get(o);
					} catch (IllegalAccessException e1) {
						break;
					}
			throw new RuntimeException("Field not found: " + name);
		}
	}
}
