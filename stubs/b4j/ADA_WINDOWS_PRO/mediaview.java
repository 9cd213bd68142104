// Replacement for the B4X library custom view MediaView (compiled into the program's package), written from how this program
// calls it: a video view on JavaFX media, raising StateChanged(State), Error(Message) and Complete in the module that loads it.
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;
import javafx.scene.layout.Pane;
import javafx.scene.media.Media;
import javafx.scene.media.MediaPlayer;
import javafx.scene.media.MediaView;
import javafx.util.Duration;

public class mediaview {
public BA ba;
public String _meventname = "";
public Object _mcallback = null;
public Object _tag = null;
public Pane _mbase = null;
public MediaView _mmediaview = null;
public JavaObject _jmedia = new JavaObject();
public JavaObject _jmediaplayer = new JavaObject();
private MediaPlayer _player = null;
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = _ba;
_mcallback = _callback;
_meventname = _eventname.toLowerCase();
return "";
}
public boolean IsInitialized() {
return ba != null;
}
/** Called by LoadLayout: builds the inner JavaFX MediaView, fitted to the base pane. */
public String  _designercreateview(Object _base,Object _lbl,Object _props) throws Exception{
_mbase = (Pane) (_base instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) _base).getObject() : _base);
_mmediaview = new MediaView();
_mmediaview.setPreserveRatio(true);
_mmediaview.fitWidthProperty().bind(_mbase.widthProperty());
_mmediaview.fitHeightProperty().bind(_mbase.heightProperty());
_mbase.getChildren().add(0, _mmediaview);
return "";
}
public String  _setsource(String _uri) throws Exception{
_dispose();
Media _m = new Media(_uri);
final MediaPlayer _p = new MediaPlayer(_m);
_player = _p;
_jmedia = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _m);
_jmediaplayer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _p);
_p.statusProperty().addListener((o, _old, _new) -> {
if (_player == _p) ba.raiseEventFromUI(this, _meventname + "_statechanged", String.valueOf(_new));
});
_p.setOnError(() -> ba.raiseEventFromUI(this, _meventname + "_error", String.valueOf(_p.getError() == null ? "" : _p.getError().getMessage())));
_p.setOnEndOfMedia(() -> ba.raiseEventFromUI(this, _meventname + "_complete"));
if (_mmediaview != null) _mmediaview.setMediaPlayer(_p);
return "";
}
public String  _play() throws Exception{
_player.play();
return "";
}
public String  _pause() throws Exception{
_player.pause();
return "";
}
public String  _stop() throws Exception{
_player.stop();
return "";
}
public String  _dispose() throws Exception{
if (_player != null) {
MediaPlayer _p = _player;
_player = null;
if (_mmediaview != null) _mmediaview.setMediaPlayer(null);
_p.dispose();
}
_jmediaplayer = new JavaObject();
_jmedia = new JavaObject();
return "";
}
public double  _getposition() throws Exception{
return _player.getCurrentTime().toMillis();
}
public String  _setposition(double _ms) throws Exception{
_player.seek(Duration.millis(_ms));
return "";
}
public double  _getduration() throws Exception{
return _player.getTotalDuration().toMillis();
}
public String  _setvolume(double _v) throws Exception{
_player.setVolume(_v);
return "";
}
}
