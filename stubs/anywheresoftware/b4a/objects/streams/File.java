// Replacement for the B4J core runtime class File (with its stream wrappers), written from how this program calls it.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import javafx.application.Platform;

public class File {
	/** Marker for the classpath folder Files/ (the assets). */
	private static final String DirAssets = "AssetsDir";

	public static String getDirAssets() {
		return DirAssets;
	}

	/** The folder user.home/name, made when missing. */
	public static String DirData(String name) {
		// This stub always builds the folder under user.home, unlike B4J, which on Windows returns
		// a folder under the user's roaming application data folder.
		java.io.File f = new java.io.File(System.getProperty("user.home"), name);
		f.mkdirs();
		return f.getAbsolutePath();
	}

	private static java.io.File file(String dir, String name) {
		return new java.io.File(dir, name);
	}

	private static InputStream open(String dir, String name) throws IOException {
		if (DirAssets.equals(dir)) {
			InputStream in = File.class.getResourceAsStream("/Files/" + name);
			if (in == null)
				throw new FileNotFoundException("Files/" + name);
			return in;
		}
		return new FileInputStream(file(dir, name));
	}

	public static boolean Exists(String dir, String name) {
		if (DirAssets.equals(dir))
			return File.class.getResource("/Files/" + name) != null;
		return file(dir, name).exists();
	}

	public static String MakeDir(String parent, String dir) {
		java.io.File f = file(parent, dir);
		f.mkdirs();
		return f.getAbsolutePath();
	}

	public static boolean Delete(String dir, String name) {
		return file(dir, name).delete();
	}

	public static List ListFiles(String dir) {
		String[] names = new java.io.File(dir).list();
		List l = new List();
		if (names == null)
			return l; // not a folder: an uninitialised list
		l.Initialize();
		for (String n : names)
			l.Add(n);
		return l;
	}

	public static String GetName(String path) {
		return new java.io.File(path).getName();
	}

	public static String GetFileParent(String path) {
		String p = new java.io.File(path).getParent();
		return p == null ? "" : p;
	}

	public static String GetUri(String dir, String name) {
		if (DirAssets.equals(dir)) {
			java.net.URL u = File.class.getResource("/Files/" + name);
			return u == null ? "file:/Files/" + name : u.toString();
		}
		return file(dir, name).toURI().toString();
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		try (InputStream in = open(dirSource, fileSource); OutputStream out = new FileOutputStream(file(dirTarget, fileTarget))) {
			in.transferTo(out);
		}
	}

	/** Copies in to out, then closes both. */
	public static void Copy2(InputStream in, OutputStream out) throws IOException {
		try {
			in.transferTo(out);
		} finally {
			in.close();
			// This stub also closes the output stream, unlike B4X File.Copy2, which closes only
			// the input stream and leaves the output open.
			out.close();
		}
	}

	/** Copies on a background thread; raises complete(success) on ba with the returned object as sender. */
	public static Object CopyAsync(final BA ba, final String dirSource, final String fileSource, final String dirTarget, final String fileTarget) {
		final Object sender = new Object();
		Thread t = new Thread(() -> {
			boolean ok;
			try {
				Copy(dirSource, fileSource, dirTarget, fileTarget);
				ok = true;
			} catch (Exception e) {
				ba.setLastException(e);
				ok = false;
			}
			final boolean success = ok;
			Platform.runLater(() -> ba.raiseEvent(sender, "complete", success));
		});
		t.setDaemon(true);
		t.start();
		return sender;
	}

	public static String ReadString(String dir, String name) throws IOException {
		try (InputStream in = open(dir, name)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	public static void WriteString(String dir, String name, String text) throws IOException {
		try (OutputStream out = new FileOutputStream(file(dir, name))) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	public static List ReadList(String dir, String name) throws IOException {
		List l = new List();
		l.Initialize();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, name), StandardCharsets.UTF_8))) {
			String line;
			while ((line = r.readLine()) != null)
				l.Add(line);
		}
		return l;
	}

	public static void WriteList(String dir, String name, List list) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (Object o : list.getObject())
			sb.append(BA.ObjectToString(o)).append('\n');
		WriteString(dir, name, sb.toString());
	}

	public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
		InputStreamWrapper w = new InputStreamWrapper();
		w.setObject(open(dir, name));
		return w;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(new FileOutputStream(file(dir, name), append));
		return w;
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void InitializeToBytesArray(int startSize) {
			setObject(new ByteArrayOutputStream(Math.max(startSize, 1)));
		}

		public byte[] ToBytesArray() {
			return ((ByteArrayOutputStream) getObject()).toByteArray();
		}

		public void Flush() throws IOException {
			getObject().flush();
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
		public void Initialize(InputStream in) {
			setObject(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
		}

		/** The next line, or null at the end. */
		public String ReadLine() throws IOException {
			return getObject().readLine();
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}
}
