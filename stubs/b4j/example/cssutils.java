// Replacement for the B4X library CSSUtils (code module b4j.example.cssutils), written from how this program calls it.
package b4j.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

public class cssutils {
public static cssutils mostCurrent = new cssutils();
public static BA ba;
static {
ba = new anywheresoftware.b4j.objects.FxBA("b4j.example", "b4j.example.cssutils", null);
ba.loadHtSubs(cssutils.class);
}
public static anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
/** Sets one property of the node's inline style, keeping the others. */
public static String  _setstyleproperty(NodeWrapper.ConcreteNodeWrapper _n,String _key,String _value) throws Exception{
Node _node = _n.getObject();
StringBuilder _sb = new StringBuilder();
String _style = _node.getStyle() == null ? "" : _node.getStyle();
for (String _p : _style.split(";")) {
int _i = _p.indexOf(':');
if (_p.trim().length() == 0 || (_i > -1 && _p.substring(0, _i).trim().equalsIgnoreCase(_key))) continue;
_sb.append(_p.trim()).append("; ");
}
_sb.append(_key).append(": ").append(_value).append(";");
_node.setStyle(_sb.toString());
return "";
}
public static String  _setbackgroundcolor(NodeWrapper.ConcreteNodeWrapper _n,JFX.PaintWrapper _color) throws Exception{
_setstyleproperty(_n,"-fx-background-color",_colortohex(_color.getObject()));
return "";
}
public static String  _setborder(NodeWrapper.ConcreteNodeWrapper _n,double _width,JFX.PaintWrapper _color,double _radius) throws Exception{
_setstyleproperty(_n,"-fx-border-color",_colortohex(_color.getObject()));
_setstyleproperty(_n,"-fx-border-width",BA.NumberToString(_width));
_setstyleproperty(_n,"-fx-border-radius",BA.NumberToString(_radius));
_setstyleproperty(_n,"-fx-background-radius",BA.NumberToString(_radius));
return "";
}
public static String  _colortohex(Paint _p) throws Exception{
Color _c = _p instanceof Color ? (Color) _p : Color.TRANSPARENT;
return String.format("#%02x%02x%02x%02x", Math.round(_c.getRed() * 255), Math.round(_c.getGreen() * 255), Math.round(_c.getBlue() * 255), Math.round(_c.getOpacity() * 255));
}
}
