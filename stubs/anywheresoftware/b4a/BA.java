// Replacement for the B4J core runtime class BA, written from how this program calls it.
package anywheresoftware.b4a;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javafx.application.Platform;

public class BA {
	public final String className;
	private final HashMap<String, Method> htSubs = new HashMap<String, Method>();
	private boolean subsLoaded;
	private Object sender;
	private Exception lastException;
	private final HashMap<String, ArrayList<Object[]>> waiting = new HashMap<String, ArrayList<Object[]>>();

	public BA(String packageName, String className, Object unused) {
		this.className = className;
	}

	public void loadHtSubs(Class<?> cls) {
		subsLoaded = true;
		for (Method m : cls.getDeclaredMethods()) {
			if (java.lang.reflect.Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
				htSubs.put(m.getName().toLowerCase(Locale.ROOT), m);
		}
	}

	private Method findSub(String name) {
		if (!subsLoaded && className != null) {
			try {
				loadHtSubs(Class.forName(className));
			} catch (ClassNotFoundException e) {
				subsLoaded = true;
			}
		}
		return htSubs.get("_" + name.toLowerCase(Locale.ROOT));
	}

	public boolean subExists(String sub) {
		return findSub(sub) != null;
	}

	public Object getSender() {
		return sender;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public Exception getLastException() {
		return lastException;
	}

	/** Registers a ResumableSub that waits for the next raise of event (from sender, when given). */
	public void addWaitFor(String event, ResumableSub rs, Object sender) {
		waiting.computeIfAbsent(event.toLowerCase(Locale.ROOT), k -> new ArrayList<Object[]>()).add(new Object[] { rs, sender });
	}

	private static boolean sameSender(Object waitSender, Object sender) {
		if (waitSender == null || waitSender == sender)
			return true;
		if (sender == null)
			return false;
		Object a = waitSender instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) waitSender).getObjectOrNull() : waitSender;
		Object b = sender instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) sender).getObjectOrNull() : sender;
		return a == b || (a != null && a.equals(b));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		if (params == null)
			params = new Object[0];
		ArrayList<Object[]> w = waiting.get(event.toLowerCase(Locale.ROOT));
		if (w != null) {
			for (int i = 0; i < w.size(); i++) {
				if (sameSender(w.get(i)[1], sender)) {
					ResumableSub rs = (ResumableSub) w.remove(i)[0];
					if (w.isEmpty())
						waiting.remove(event.toLowerCase(Locale.ROOT));
					resumeSub(rs, sender, params);
					return null;
				}
			}
		}
		Method m = findSub(event);
		// In this stub throwErrorIfMissingSub and allowDuringPause are ignored, so a missing sub
		// always gives null, whereas the B4A runtime throws when throwErrorIfMissingSub is true.
		if (m == null)
			return null;
		Object old = this.sender;
		this.sender = sender;
		try {
			return m.invoke(null, convertArgs(m.getParameterTypes(), params));
		} catch (java.lang.reflect.InvocationTargetException e) {
			printException(e.getCause(), true);
			return null;
		} catch (Exception e) {
			printException(e, true);
			return null;
		} finally {
			this.sender = old;
		}
	}

	/** Resumes rs with result (on the calling thread, which is the FX thread). */
	public void resumeSub(ResumableSub rs, Object sender, Object[] result) {
		Object old = this.sender;
		this.sender = sender;
		try {
			rs.resume(this, result);
		} catch (Throwable e) {
			printException(e, true);
		} finally {
			this.sender = old;
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		Platform.runLater(() -> raiseEvent(sender, event, params));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Object[] convertArgs(Class<?>[] types, Object[] params) throws Exception {
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			Object p = i < params.length ? params[i] : null;
			Class<?> t = types[i];
			if (AbsObjectWrapper.class.isAssignableFrom(t) && !(p instanceof AbsObjectWrapper && t.isInstance(p))) {
				AbsObjectWrapper w = (AbsObjectWrapper) t.getDeclaredConstructor().newInstance();
				w.setObject(p instanceof AbsObjectWrapper ? ((AbsObjectWrapper) p).getObjectOrNull() : p);
				p = w;
			} else if (t == String.class) {
				p = p == null ? "" : ObjectToString(p);
			} else if (t == int.class)
				p = p == null ? 0 : (int) ObjectToNumber(p);
			else if (t == long.class)
				p = p == null ? 0L : ObjectToLongNumber(p);
			else if (t == double.class)
				p = p == null ? 0d : ObjectToNumber(p);
			else if (t == float.class)
				p = p == null ? 0f : (float) ObjectToNumber(p);
			else if (t == short.class)
				p = p == null ? (short) 0 : (short) ObjectToNumber(p);
			else if (t == byte.class)
				p = p == null ? (byte) 0 : (byte) ObjectToNumber(p);
			else if (t == boolean.class)
				p = p != null && ObjectToBoolean(p);
			else if (t == char.class)
				p = p == null ? (char) 0 : ObjectToChar(p);
			else if (p instanceof AbsObjectWrapper && !t.isInstance(p))
				p = ((AbsObjectWrapper) p).getObjectOrNull();
			args[i] = p;
		}
		return args;
	}

	public static abstract class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}

	// ---------- conversions ----------
	public static String ObjectToString(Object o) {
		if (o == null)
			return "null";
		if (o instanceof Double)
			return NumberToString(((Double) o).doubleValue());
		if (o instanceof Float)
			return NumberToString(((Float) o).floatValue());
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (int) (Character) o;
		if (o instanceof Boolean)
			throw new RuntimeException("Cannot parse: " + o + " as number");
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static long ObjectToLongNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).longValue();
		String s = String.valueOf(o).trim();
		try {
			return Long.parseLong(s);
		} catch (NumberFormatException e) {
			return (long) Double.parseDouble(s);
		}
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		String s = String.valueOf(o);
		if (s.equalsIgnoreCase("true"))
			return true;
		if (s.equalsIgnoreCase("false"))
			return false;
		throw new RuntimeException("Cannot parse: " + s + " as boolean");
	}

	public static char ObjectToChar(Object o) {
		if (o instanceof Character)
			return (Character) o;
		if (o instanceof Number)
			return (char) ((Number) o).intValue();
		return String.valueOf(o).charAt(0);
	}

	public static String NumberToString(double d) {
		if (d == (long) d && !Double.isInfinite(d))
			return Long.toString((long) d);
		if (Double.isNaN(d) || Double.isInfinite(d))
			return Double.toString(d);
		return Double.toString(d);
	}

	public static String NumberToString(float f) {
		if (f == (long) f && !Float.isInfinite(f))
			return Long.toString((long) f);
		return Float.toString(f);
	}

	public static String NumberToString(int i) {
		return Integer.toString(i);
	}

	public static String NumberToString(long l) {
		return Long.toString(l);
	}

	public static String TypeToString(Object o, boolean clazz) {
		StringBuilder sb = new StringBuilder("[");
		for (java.lang.reflect.Field f : o.getClass().getDeclaredFields()) {
			if (java.lang.reflect.Modifier.isStatic(f.getModifiers()))
				continue;
			try {
				f.setAccessible(true);
				sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append("=").append(f.get(o));
			} catch (Exception e) {
			}
		}
		return sb.append("]").toString();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String s) {
		return Enum.valueOf(cls, s);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		if (test instanceof Number && !(test instanceof Boolean)) {
			double d = ((Number) test).doubleValue();
			for (int i = 0; i < values.length; i++)
				if (values[i] instanceof Number && ((Number) values[i]).doubleValue() == d)
					return i;
			return -1;
		}
		for (int i = 0; i < values.length; i++)
			if (test == null ? values[i] == null : test.equals(values[i]))
				return i;
		return -1;
	}

	public static void printException(Throwable t, boolean notUsed) {
		t.printStackTrace();
	}
}
