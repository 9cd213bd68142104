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
// The window behind a form is reached through its root pane's scene.
public static javafx.stage.Stage _stage(Form _frm) throws Exception{
javafx.scene.Node _root = (javafx.scene.Node)(_frm.getRootPane().getObject());
if (_root.getScene()==null || !(_root.getScene().getWindow() instanceof javafx.stage.Stage)) { 
return null;};
return (javafx.stage.Stage)(_root.getScene().getWindow());
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _seticonified(Form _frm,boolean _iconified) throws Exception{
javafx.stage.Stage _st = _stage(_frm);
if (_st!=null) { 
_st.setIconified(_iconified);};
return "";
}
public static String  _setmaximized(Form _frm,boolean _maximized) throws Exception{
javafx.stage.Stage _st = _stage(_frm);
if (_st!=null) { 
_st.setMaximized(_maximized);};
return "";
}
}
