// Replacement for the B4X library module xuiviewsutils (compiled into the program's package), written from how this program calls it:
// only its process globals are called.
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;

public class xuiviewsutils {
public static xuiviewsutils mostCurrent = new xuiviewsutils();
public static BA ba;
static {
ba = new anywheresoftware.b4j.objects.FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.xuiviewsutils", null);
ba.loadHtSubs(xuiviewsutils.class);
}
public static anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
}
