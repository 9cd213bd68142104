// Replacement for the B4X library DateUtils (code module b4j.example.dateutils), written from how this program calls it:
// only its process globals are called.
package b4j.example;

import anywheresoftware.b4a.BA;

public class dateutils {
public static dateutils mostCurrent = new dateutils();
public static BA ba;
static {
ba = new anywheresoftware.b4j.objects.FxBA("b4j.example", "b4j.example.dateutils", null);
ba.loadHtSubs(dateutils.class);
}
public static anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
}
