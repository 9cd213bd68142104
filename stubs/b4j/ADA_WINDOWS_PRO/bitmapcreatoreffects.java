// Replacement for the B4X library class BitmapCreatorEffects (compiled into the program's package), written from how this
// program calls it: _initialize and _replacecolor, done on the JavaFX image pixels.
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import javafx.scene.image.Image;
import javafx.scene.image.PixelReader;
import javafx.scene.image.PixelWriter;
import javafx.scene.image.WritableImage;

public class bitmapcreatoreffects {
public BA ba;
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
return "";
}
public boolean IsInitialized() {
return ba != null;
}
/** Pixels of colour _oldcolor take _newcolor; with _keepalpha the colours are compared without alpha and each pixel keeps its own alpha. */
public B4XViewWrapper.B4XBitmapWrapper  _replacecolor(B4XViewWrapper.B4XBitmapWrapper _bmp,int _oldcolor,int _newcolor,boolean _keepalpha) throws Exception{
Image _src = _bmp.getObject();
int _w = (int) _src.getWidth();
int _h = (int) _src.getHeight();
WritableImage _out = new WritableImage(_w, _h);
PixelReader _r = _src.getPixelReader();
PixelWriter _pw = _out.getPixelWriter();
int _mask = _keepalpha ? 0x00ffffff : 0xffffffff;
for (int _y = 0; _y < _h; _y++) {
for (int _x = 0; _x < _w; _x++) {
int _c = _r.getArgb(_x, _y);
if ((_c & _mask) == (_oldcolor & _mask)) {
_c = _keepalpha ? (_c & 0xff000000) | (_newcolor & 0x00ffffff) : _newcolor;
}
_pw.setArgb(_x, _y, _c);
}
}
return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), _out);
}
}
