// Replacement for the B4J library class JavaObject (reflection calls on any Java object), written from how this program calls it.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		Class<?> c = Class.forName(className);
		args = args == null ? new Object[0] : args;
		for (Constructor<?> k : c.getConstructors()) {
			Object[] a = match(k.getParameterTypes(), args);
			if (a != null) {
				setObject(k.newInstance(a));
				return this;
			}
		}
		throw new NoSuchMethodException(className + " constructor with " + args.length + " arguments");
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		Object o = getObject();
		boolean isStatic = o instanceof Class;
		Class<?> c = isStatic ? (Class<?>) o : o.getClass();
		args = args == null ? new Object[0] : args;
		for (Method m : c.getMethods()) {
			if (!m.getName().equals(name) || isStatic != Modifier.isStatic(m.getModifiers()))
				continue;
			Object[] a = match(m.getParameterTypes(), args);
			if (a != null)
				return accessible(m).invoke(isStatic ? null : o, a);
		}
		throw new NoSuchMethodException(c.getName() + "." + name + " with " + args.length + " arguments");
	}

	public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
		JavaObject j = new JavaObject();
		j.setObject(RunMethod(name, args));
		return j;
	}

	public Object GetField(String name) throws Exception {
		Object o = getObject();
		Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
		Field f = c.getField(name);
		return f.get(Modifier.isStatic(f.getModifiers()) ? null : o);
	}

	public void SetField(String name, Object value) throws Exception {
		Object o = getObject();
		Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
		Field f = c.getField(name);
		Object[] a = match(new Class<?>[] { f.getType() }, new Object[] { value });
		f.set(Modifier.isStatic(f.getModifiers()) ? null : o, a == null ? value : a[0]);
	}

	/** A public method of a non-public (or not exported) class is called through the public type that declares it. */
	private static Method accessible(Method m) {
		if (open(m.getDeclaringClass()))
			return m;
		for (Class<?> c = m.getDeclaringClass(); c != null; c = c.getSuperclass()) {
			Method p = fromPublic(c, m);
			if (p != null)
				return p;
		}
		m.setAccessible(true);
		return m;
	}

	private static boolean open(Class<?> c) {
		return Modifier.isPublic(c.getModifiers()) && c.getModule().isExported(c.getPackageName());
	}

	private static Method fromPublic(Class<?> c, Method m) {
		if (open(c)) {
			try {
				return c.getMethod(m.getName(), m.getParameterTypes());
			} catch (NoSuchMethodException e) {
			}
		}
		for (Class<?> i : c.getInterfaces()) {
			Method p = fromPublic(i, m);
			if (p != null)
				return p;
		}
		return null;
	}

	private static Object[] match(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return null;
		Object[] out = new Object[args.length];
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i];
			Object a = args[i];
			if (a instanceof AbsObjectWrapper && !t.isInstance(a))
				a = ((AbsObjectWrapper<?>) a).getObjectOrNull();
			if (t.isPrimitive()) {
				if (a instanceof Number && t != boolean.class && t != char.class) {
					Number n = (Number) a;
					if (t == double.class)
						a = n.doubleValue();
					else if (t == float.class)
						a = n.floatValue();
					else if (t == int.class)
						a = n.intValue();
					else if (t == long.class)
						a = n.longValue();
					else if (t == short.class)
						a = n.shortValue();
					else
						a = n.byteValue();
				} else if (!(t == boolean.class && a instanceof Boolean) && !(t == char.class && a instanceof Character))
					return null;
			} else if (a != null && !t.isInstance(a))
				return null;
			out[i] = a;
		}
		return out;
	}
}
