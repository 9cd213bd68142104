// Replacement for the B4X library module b4xcollections (compiled into the program's package), written from how this program calls it:
// only its process globals are called.
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;

public class b4xcollections {
public static b4xcollections mostCurrent = new b4xcollections();
public static BA ba;
static {
ba = new anywheresoftware.b4j.objects.FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.b4xcollections", null);
ba.loadHtSubs(b4xcollections.class);
}
public static anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
}
