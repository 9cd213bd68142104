// Replacement for the B4J library class FileChooserWrapper, written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import javafx.stage.FileChooser;

public class FileChooserWrapper extends AbsObjectWrapper<FileChooser> {
	/** Set by tests to answer the dialogs in place of the user: a path, paths joined by File.pathSeparator, or "" to cancel. */
	public static String testAnswer;

	public void Initialize() {
		setObject(new FileChooser());
	}

	public void setInitialDirectory(String dir) {
		java.io.File f = new java.io.File(dir);
		if (f.isDirectory())
			getObject().setInitialDirectory(f);
	}

	public void setInitialFileName(String s) {
		getObject().setInitialFileName(s);
	}

	public void setTitle(String s) {
		getObject().setTitle(s);
	}

	public void SetExtensionFilter(String description, List extensions) {
		java.util.List<String> l = new java.util.ArrayList<>();
		for (int i = 0; i < extensions.getSize(); i++)
			l.add(String.valueOf(extensions.Get(i)));
		getObject().getExtensionFilters().setAll(new FileChooser.ExtensionFilter(description, l));
	}

	/** Returns the chosen path, or "" when cancelled. */
	public String ShowOpen(Form owner) {
		if (testAnswer != null)
			return testAnswer;
		java.io.File f = getObject().showOpenDialog(owner == null ? null : owner.stage);
		return f == null ? "" : f.getAbsolutePath();
	}

	public String ShowSave(Form owner) {
		if (testAnswer != null)
			return testAnswer;
		java.io.File f = getObject().showSaveDialog(owner == null ? null : owner.stage);
		return f == null ? "" : f.getAbsolutePath();
	}

	/** Returns the chosen paths; the list stays uninitialized when cancelled. */
	public List ShowOpenMultiple(Form owner) {
		java.util.List<java.io.File> fs = testAnswer == null ? getObject().showOpenMultipleDialog(owner == null ? null : owner.stage)
				: testAnswer.isEmpty() ? null : java.util.Arrays.stream(testAnswer.split(java.io.File.pathSeparator)).map(java.io.File::new).toList();
		List l = new List();
		if (fs != null) {
			l.Initialize();
			for (java.io.File f : fs)
				l.Add(f.getAbsolutePath());
		}
		return l;
	}
}
