/*
 * Sets the iconified or maximized state of a Form's underlying JavaFX stage. _process_globals has
 * no state to prepare.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.Form;

public class formutils {
public static formutils mostCurrent = new formutils();
public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.formutils", null);
public static anywheresoftware.b4a.keywords.Common __c = null;

static {
ba.loadHtSubs(formutils.class);
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.formutils", ba);
}
}

public static Class<?> getObject() {
		return formutils.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _seticonified(Form _frm,boolean _iconified) throws Exception{
// Acts on the stage at once, whether or not the form is showing.
_frm.getObject().setIconified(_iconified);
return "";
}
public static String  _setmaximized(Form _frm,boolean _maximized) throws Exception{
_frm.getObject().setMaximized(_maximized);
return "";
}
}
