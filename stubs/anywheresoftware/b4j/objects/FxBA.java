// Replacement for the B4J runtime class FxBA (the JavaFX flavour of BA), written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;

public class FxBA extends BA {
	public static javafx.application.Application application;

	public FxBA(String packageName, String className, Object unused) {
		super(packageName, className, unused);
	}
}
