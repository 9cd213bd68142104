/*
 * Lets the user attach an MP4 video to a recorded session, find the time offset between the video
 * and the logged data, and then replay both in step beside a track view. _show builds the window
 * and reads the session's video_alfano.csv. If the saved video is present, it reopens it in
 * synchronised mode; otherwise it shows the alignment panes. The open-video handler copies a
 * chosen file into the application's video folder, and _ouverture_fichier_video then loads it. In
 * alignment mode the video and the data are moved separately (timerVideo, timerData), and
 * validating stores offset = video position − data time. In synchronised mode timerCommun derives
 * the data time from the video position minus that offset, and the slider handlers refresh labels,
 * map marker or canvas dot, all through shared static fields.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.googlemaps.GoogleMapWrapper;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.FileChooserWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.objects.SliderWrapper;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import com.lynden.gmapsfx.javascript.object.LatLong;

import java.util.Arrays;

import javafx.scene.Node;

public class video_synchonisation {
	/**
	 * Single static instance; every other member is static, so going through mostCurrent or naming
	 * a field directly reaches the same storage.
	 */
	public static video_synchonisation mostCurrent = new video_synchonisation();
	public static BA ba;
	static {
		// Creates the runtime context for this module; loadHtSubs lets ba dispatch events such as
		// timerVideo_Tick or MainForm_Closed to the static methods named after them in lower case
		// with a leading underscore. SHELL and CREATE are raised only under a ShellBA runtime.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.video_synchonisation", null);
		ba.loadHtSubs(video_synchonisation.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.video_synchonisation", ba);
		}
	}
	public static Class<?> getObject() {
		return video_synchonisation.class;
	}
	public static Common __c = null;
	public static JFX _fx = null;
	public static B4XViewWrapper.XUI _xui = null;
	public static Form _mainform = null;
	public static ToastMessageShowWrapper _toast = null;
	public static Msgboxes _msg = null;
	public static StringUtils _su = null;
	/**
	 * All three timers are created with a 100 ms interval in _ouverture_fichier_video. timerVideo
	 * only refreshes the video labels, timerData advances the data time on its own, and
	 * timerCommun derives the data time from the playing video.
	 */
	public static Timer _timervideo = null;
	public static Timer _timerdata = null;
	public static Timer _timercommun = null;
	/**
	 * Folder of the last chosen video, with its trailing separator as returned by _getfilepath. It
	 * is empty when the chooser was cancelled, which skips the copy.
	 */
	public static String _chemin = "";
	/**
	 * Current position in the logged data, in the same unit as the video position, since offset =
	 * position − value_time. The time formatting treats value_time/10 as hundredths, so one unit
	 * is a thousandth of a second, and 0 is the start of lap 1.
	 */
	public static int _value_time = 0;
	/**
	 * Degrees applied to the video pane. It grows by 90 per click without wrapping and is saved in
	 * the CSV.
	 */
	public static int _rotation = 0;
	/**
	 * Video position that matches data time 0, never negative after validation. Both directions of
	 * synchronised mode use video position = value_time + offset_time.
	 */
	public static double _offset_time = 0;
	/**
	 * Sum of all lap times; it bounds the data sliders and the timers. Validation lowers it to the
	 * video duration when the video is shorter.
	 */
	public static int _tps_total_session = 0;
	/**
	 * Lap shown, 1-based. When it differs from _numero_lap_precedant, the track is redrawn for the
	 * new lap; _numero_lap_precedant starts at 0, so the first refresh always draws.
	 */
	public static int _numero_lap = 0;
	public static int _numero_lap_precedant = 0;
	/**
	 * A timer sets a flag to "Automatique" just before it moves its slider, so the change handler
	 * does not treat the value as user input. The handler then resets the flag to "manuel".
	 */
	public static String _slider_data = "";
	public static String _slider_commun = "";
	public static int _taille_max_echantillon = 0;
	/**
	 * Pixel position of each 10 Hz sample of the drawn lap, filled by _trace_courbe and indexed by
	 * tenths of a second into the lap.
	 */
	public static int[] _position_curseur_x = null;
	public static int[] _position_curseur_y = null;
	/**
	 * Two canvases share the same square: one holds the track line and the other only the red dot.
	 * Each refresh can therefore clear and redraw the dot without redrawing the track.
	 */
	public static CanvasWrapper _canvas_pnlcircuitpositiongps = null;
	public static CanvasWrapper _canvas_pnlcircuitfont = null;
	/**
	 * Bounds of the raw latitude and longitude values of the drawn lap. After _zone_tracage, the
	 * minimum on one axis is shifted so that the track is centred.
	 */
	public static double _mincanallatitude = 0;
	public static double _maxcanallatitude = 0;
	public static double _mincanallongitude = 0;
	public static double _maxcanallongitude = 0;
	/**
	 * Side in pixels of the square drawing area; _creationtracecircuit always sets the two values
	 * equal.
	 */
	public static int _xcircuit = 0;
	public static int _ycircuit = 0;
	/**
	 * Pixels per raw coordinate unit, made equal on both axes by _zone_tracage.
	 */
	public static float _traceintervalx = 0f;
	public static float _traceintervaly = 0f;
	public static choixsession._session_ _session = null;
	public static GoogleMapWrapper _gmap = null;
	public static bitmapcreatoreffects _effects = null;
	public static Map _markerinfos = null;
	public static GoogleMapWrapper.MarkerWrapper _marker = null;
	/**
	 * One LatLong for each 10 Hz sample of all laps in lap order, without each lap's first row;
	 * value_time/100 indexes it to place the map marker.
	 */
	public static List _liste_points_gps = null;
	public static GoogleMapWrapper.CameraPositionWrapper _cam = null;
	/**
	 * _tps_au_tour[n] is the duration of lap n and _tps_cumule[n] the time at the end of lap n,
	 * both 1-based. _tps_cumule[0] stays 0 as the start of lap 1, and with 100 slots at most 99
	 * laps fit.
	 */
	public static int[] _tps_au_tour = null;
	public static int[] _tps_cumule = null;
	public static PaneWrapper.ConcretePaneWrapper _panelvideo = null;
	public static ButtonWrapper _buttondebutsecteurdata = null;
	public static ButtonWrapper _buttondebutsecteurvideo = null;
	public static ButtonWrapper _buttonplaysecteurdata = null;
	public static ButtonWrapper _buttonplaysecteurvideo = null;
	public static ButtonWrapper _buttonprecedantsecteurdata = null;
	public static ButtonWrapper _buttonsuivantsecteurdata = null;
	public static PaneWrapper.ConcretePaneWrapper _panesecteurdata = null;
	public static PaneWrapper.ConcretePaneWrapper _panesecteurvideo = null;
	public static SliderWrapper _slidersecteurdata = null;
	public static PaneWrapper.ConcretePaneWrapper _panedata = null;
	public static ButtonWrapper.ToggleButtonWrapper _togglebuttongoogleearth = null;
	public static LabelWrapper _labeltps = null;
	public static PaneWrapper.ConcretePaneWrapper _panelsetup = null;
	public static SliderWrapper _sliderbarsynchroniser = null;
	public static ButtonWrapper.ToggleButtonWrapper _togglebuttonvalider = null;
	public static ButtonWrapper _buttondebut = null;
	public static ButtonWrapper _buttonplay = null;
	public static ButtonWrapper _buttonprecedant = null;
	public static ButtonWrapper _buttonsuivant = null;
	public static LabelWrapper _labeltpsgeneral = null;
	public static ButtonWrapper _buttonrotation = null;
	public static LabelWrapper _labeloffsetvideo = null;
	public static ButtonWrapper _buttonopenvideo = null;
	public static ButtonWrapper _buttonsupprimervideo = null;
	/**
	 * Video player wrapper. Its _tag field holds the last player state string, or "chargement"
	 * while loading, or "erreur" after a failed load, and _ouverture_fichier_video polls it.
	 */
	public static mediaview _mediaview1 = null;
	public static ButtonWrapper _buttonprecedantsecteurvideo1 = null;
	public static ButtonWrapper _buttonprecedantsecteurvideo2 = null;
	public static ButtonWrapper _buttonprecedantsecteurvideo3 = null;
	public static ButtonWrapper _buttonprecedantsecteurvideo4 = null;
	public static ButtonWrapper _buttonsuivantsecteurvideo1 = null;
	public static ButtonWrapper _buttonsuivantsecteurvideo2 = null;
	public static ButtonWrapper _buttonsuivantsecteurvideo3 = null;
	public static ButtonWrapper _buttonsuivantsecteurvideo4 = null;
	public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarvideo = null;
	public static dateutils _dateutils = null;
	public static cssutils _cssutils = null;
	public static main _main = null;
	public static analyse_comparaison_pneu _analyse_comparaison_pneu = null;
	public static evolution_pneu_choix_session _evolution_pneu_choix_session = null;
	public static courbe _courbe = null;
	public static comparaisonsetting_choix_session _comparaisonsetting_choix_session = null;
	public static evolution_session _evolution_session = null;
	public static gestionmenuaction _gestionmenuaction = null;
	public static algorithme_graphique _algorithme_graphique = null;
	public static amplitudegraphique _amplitudegraphique = null;
	public static analysebargraphe _analysebargraphe = null;
	public static analysecomparelap _analysecomparelap = null;
	public static analysegearbox _analysegearbox = null;
	public static analyselambda _analyselambda = null;
	public static analyseminmax _analyseminmax = null;
	public static analysepartielsdelasession _analysepartielsdelasession = null;
	public static analysepower _analysepower = null;
	public static analysespeed _analysespeed = null;
	public static analysetpspartiels _analysetpspartiels = null;
	public static analysexygraph _analysexygraph = null;
	public static bluetooth_usb_wireless _bluetooth_usb_wireless = null;
	public static calcul_session_et_graphe _calcul_session_et_graphe = null;
	public static can_solution_f _can_solution_f = null;
	public static canaux _canaux = null;
	public static canauxchoixpneu _canauxchoixpneu = null;
	public static canauxmathematique _canauxmathematique = null;
	public static canbus _canbus = null;
	public static choixsession _choixsession = null;
	public static circuitbdalfano _circuitbdalfano = null;
	public static circuitprofessionnelalfano _circuitprofessionnelalfano = null;
	public static codedivers _codedivers = null;
	public static commandes_download _commandes_download = null;
	public static comparaisonsetting _comparaisonsetting = null;
	public static csvsession _csvsession = null;
	public static curseur _curseur = null;
	public static custominputbox _custominputbox = null;
	public static deltapro _deltapro = null;
	public static detailsession _detailsession = null;
	public static disposition_graphique _disposition_graphique = null;
	public static downloaddata _downloaddata = null;
	public static downloadimagepersonnalise _downloadimagepersonnalise = null;
	public static downloadupdatealfano6 _downloadupdatealfano6 = null;
	public static downloadupdatealfano7 _downloadupdatealfano7 = null;
	public static downloadupdatelegend _downloadupdatelegend = null;
	public static filtresessionmultiinputlist _filtresessionmultiinputlist = null;
	public static formutils _formutils = null;
	public static gestionaffichagecourse _gestionaffichagecourse = null;
	public static gestionpartielsvirtuels _gestionpartielsvirtuels = null;
	public static gforce _gforce = null;
	public static googleearth _googleearth = null;
	public static histogramme _histogramme = null;
	public static importationsessionadaclassique _importationsessionadaclassique = null;
	public static importicone _importicone = null;
	public static listdriver _listdriver = null;
	public static modifiercircuit _modifiercircuit = null;
	public static modifiercircuitmanuellement _modifiercircuitmanuellement = null;
	public static mouvement _mouvement = null;
	public static newautoalfanowireless _newautoalfanowireless = null;
	public static raccourci _raccourci = null;
	public static reglagecategorie _reglagecategorie = null;
	public static reglagechampionnat _reglagechampionnat = null;
	public static reglagetypecourse _reglagetypecourse = null;
	public static reglagevehicule _reglagevehicule = null;
	public static rolling_theorique_lap _rolling_theorique_lap = null;
	public static saveparametre _saveparametre = null;
	public static suppressionpartieloulap _suppressionpartieloulap = null;
	public static tableauvirtuel _tableauvirtuel = null;
	public static tempslapsecteur _tempslapsecteur = null;
	public static version _version = null;
	public static videocourbe _videocourbe = null;
	public static videopleinecran _videopleinecran = null;
	public static wirelessauto _wirelessauto = null;
	public static httputils2service _httputils2service = null;
	public static b4xcollections _b4xcollections = null;
	public static xuiviewsutils _xuiviewsutils = null;
	/**
	 * Stops synchronised playback and rewinds. With the flag set to "manuel", the slider change to
	 * 0 makes _sliderbarsynchroniser_valuechange seek the video to offset_time, the frame that
	 * matches data time 0.
	 */
	public static String _buttondebut_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
		 _timercommun.setEnabled(false);
		 // 0xE037 / 0xE034: play / pause glyphs of the icon font
		 _buttonplay.setText(BA.ObjectToString(__c.Chr(0xe037)));
		 _value_time=0;
		 _slider_commun="manuel";
		 _sliderbarsynchroniser.setValue((int) (0));
		return "";
	}
	/**
	 * Rewinds only the data side in alignment mode; the slider change refreshes the lap label and
	 * dot for time 0.
	 */
	public static String _buttondebutsecteurdata_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
		 _value_time=0;
		 _slidersecteurdata.setValue((int) (0));
		return "";
	}
	/**
	 * Rewinds only the video side in alignment mode. Its timer is stopped, so the labels are
	 * refreshed here once.
	 */
	public static String _buttondebutsecteurvideo_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
		 _mediaview1._pause();
		 _mediaview1._setposition((int) (0));
		 _timervideo.setEnabled(false);
		 _rafraichissement_video();
		return "";
	}
	/**
	 * Runs as a resumable sub, so the window stays responsive while the chosen video is copied.
	 */
	public static void  _buttonopenvideo_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ResumableSub_ButtonOpenVideo_MouseClicked rsub = new ResumableSub_ButtonOpenVideo_MouseClicked(null,_eventdata);
rsub.resume(ba, null);
	}
/**
 * Opens a video in these steps: pick the chooser's start folder, show the chooser, copy the file
 * into the application's video folder, wait for the copy, then open the video in alignment mode.
 * Each case is one step; after Sleep or WaitFor, resume returns, and the runtime later calls it
 * again to continue in the state set just before.
 */
public static class ResumableSub_ButtonOpenVideo_MouseClicked extends BA.ResumableSub {
/**
 * parent is passed as null. Every parent access in this class targets a static member, which Java
 * resolves without reading the reference.
 */
public ResumableSub_ButtonOpenVideo_MouseClicked(b4j.ADA_WINDOWS_PRO.video_synchonisation parent,NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.ADA_WINDOWS_PRO.video_synchonisation parent;
NodeWrapper.MouseEventWrapper _eventdata;
FileChooserWrapper _fc = null;
String _path_folder = "";
String _path_name = "";
String _filename = "";
boolean _success = false;
Object _sf = null;
String _previous_video = "";
int _previous_rotation = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Splits the remembered client path into folder and name so its existence can be checked.
case 0:
this.state = 1;
_fc = new FileChooserWrapper();
_fc.Initialize();
_path_folder = "";
_path_name = "";
_path_folder = __c.File.GetFileParent(parent.mostCurrent._main._path_client);
_path_name = __c.File.GetName(parent.mostCurrent._main._path_client);
if (true) break;

case 1:
//if
this.state = 6;
// Starts in the remembered location while it still exists; otherwise in the user.dir system
// property, or D:\ if that property is absent.
if (__c.File.Exists(_path_folder,_path_name)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_fc.setInitialDirectory(parent.mostCurrent._main._path_client);
if (true) break;

case 5:
this.state = 6;
_fc.setInitialDirectory(__c.GetSystemProperty("user.dir","D:\\"));
if (true) break;

case 6:
this.state = 7;
_fc.SetExtensionFilter("video",__c.ArrayToList(new String[]{"*.mp4"}));
_fc.setTitle(parent.mostCurrent._codedivers._wordandroidcsv(131));
_filename = _fc.ShowOpen(parent.mostCurrent._mainform);
__c.LogImpl("0117112852",_filename,0);
// The previous name and rotation are kept so a failed copy can restore them.
_previous_video = parent.mostCurrent._session.name_video;
_previous_rotation = parent._rotation;
// An empty result means the chooser was cancelled. The session then keeps its video name, and
// because _getfilepath of an empty path is empty, the copy below is skipped.
if (_filename.equals("") == false) {
parent.mostCurrent._session.name_video = _getfilename(_filename);
}
parent._chemin = _getfilepath(_filename);
__c.LogImpl("0117112857",parent._chemin,0);
__c.LogImpl("0117112858",parent.mostCurrent._session.name_video,0);
if (true) break;

case 7:
//if
this.state = 10;
if (parent._chemin.equals("") == false) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The chosen folder becomes the start folder of the next chooser and is written to
// chemin_acces_defaut_client.txt in the data folder.
parent.mostCurrent._main._path_client = parent._chemin;
__c.File.WriteString(__c.File.DirData("ADA PRO SOFTWARE"),"chemin_acces_defaut_client.txt",parent.mostCurrent._main._path_client);
parent.mostCurrent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
// The copy keeps the file name and goes to the video subfolder of the data folder, which is where
// _ouverture_fichier_video and _show look for it.
_sf = __c.File.CopyAsync(ba,parent._chemin,parent.mostCurrent._session.name_video,__c.File.DirData("ADA PRO SOFTWARE")+"/video",parent.mostCurrent._session.name_video);
parent.mostCurrent._toast.ToastShow(parent.mostCurrent._codedivers._wordandroidcsv(72));
parent.mostCurrent._toast.setToastDuration(3.5);
// A new video starts with offset and rotation at 0. A failed copy restores only the rotation, so
// the offset stays 0.
parent._offset_time = 0;
parent._rotation = 0;
// resumes in state 11 once the copy of the video has completed
__c.WaitFor("complete", ba, this, _sf);
this.state = 11;
return;

case 10:
this.state = -1;
if (true) break;

case 11:
this.state = 10;
// result[0] is the success flag delivered with the complete event. The steps below run only
// when it is true.
_success = (Boolean) result[0];
__c.LogImpl("0117112876","Success: "+BA.ObjectToString(_success),0);
if (_success == false) {
parent.mostCurrent._session.name_video = _previous_video;
parent._rotation = _previous_rotation;
parent.mostCurrent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.DEFAULT);
this.state = -1;
return;
}
// After a successful copy, the video is opened and the alignment panes are shown. The confirm
// toggle is left unselected, so its next selection stores the offset.
parent.mostCurrent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
parent.mostCurrent._mainform.setTitle(parent.mostCurrent._session.name_video);
_ouverture_fichier_video();
parent.mostCurrent._buttonsupprimervideo.setVisible(__c.True);
parent.mostCurrent._panesecteurvideo.setVisible(__c.True);
parent.mostCurrent._panesecteurdata.setVisible(__c.True);
parent.mostCurrent._togglebuttongoogleearth.setVisible(__c.True);
parent.mostCurrent._panelsetup.setVisible(__c.False);
parent.mostCurrent._togglebuttonvalider.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(131));
parent.mostCurrent._togglebuttonvalider.setSelected(__c.False);
if (true) break;
}
        }
    }
}
public static void  _complete(boolean _b) throws Exception{
}
/**
 * Play/pause for synchronised mode. The timer and the player are switched together, so the data
 * time follows the running video.
 */
public static String  _buttonplay_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_timercommun.getEnabled()==__c.False) { 
_timercommun.setEnabled(__c.True);
_mediaview1._play();
_buttonplay.setText(BA.ObjectToString(__c.Chr(0xe034)));
 }else {
_timercommun.setEnabled(__c.False);
_mediaview1._pause();
_buttonplay.setText(BA.ObjectToString(__c.Chr(0xe037)));
 };
return "";
}
/**
 * Play/pause for the data side in alignment mode; the video is not touched.
 */
public static String  _buttonplaysecteurdata_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_timerdata.getEnabled()==__c.False) { 
_timerdata.setEnabled(__c.True);
_buttonplaysecteurdata.setText(BA.ObjectToString(__c.Chr(0xe034)));
 }else {
_timerdata.setEnabled(__c.False);
_buttonplaysecteurdata.setText(BA.ObjectToString(__c.Chr(0xe037)));
 };
return "";
}
/**
 * Play/pause for the video side in alignment mode; timerVideo only refreshes the video labels and
 * progress bar.
 */
public static String  _buttonplaysecteurvideo_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_timervideo.getEnabled()==__c.False) { 
_mediaview1._play();
_buttonplaysecteurvideo.setText(BA.ObjectToString(__c.Chr(0xe034)));
_timervideo.setEnabled(__c.True);
 }else {
_timervideo.setEnabled(__c.False);
_mediaview1._pause();
_buttonplaysecteurvideo.setText(BA.ObjectToString(__c.Chr(0xe037)));
 };
return "";
}
/**
 * Steps the synchronised view back by 100 and recomputes the data time from the new video
 * position, e.g. position 15300 with offset 4200 gives value_time 11000. Playback stops, and below
 * 100 nothing happens.
 */
public static String  _buttonprecedant_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_mediaview1._getposition()>=100) { 
_mediaview1._setposition(_mediaview1._getposition()-100);
_value_time = (int) (_mediaview1._getposition()-_offset_time);
_sliderbarsynchroniser.setValue(_value_time);
_buttonplay.setText(BA.ObjectToString(__c.Chr(0xe037)));
_timercommun.setEnabled(__c.False);
 };
return "";
}
/**
 * Steps the data back by 100; a value under 100 is left unchanged rather than going below 0.
 */
public static String  _buttonprecedantsecteurdata_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_value_time>=100) { 
_value_time = (int) (_value_time-100);
 };
_slidersecteurdata.setValue(_value_time);
return "";
}
/**
 * The four back and four forward buttons of the video side differ only in step size: 100, 1000,
 * 10000 and 60000. Each one pauses, clamps the position to 0 or to the duration, then refreshes
 * the labels once because the timer is stopped.
 */
public static String  _buttonprecedantsecteurvideo1_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_mediaview1._pause();
_timervideo.setEnabled(__c.False);
if (_mediaview1._getposition()>=100) { 
_mediaview1._setposition(_mediaview1._getposition()-100);
 }else {
_mediaview1._setposition((int) (0));
 };
__c.LogImpl("0117964811",BA.NumberToString(_mediaview1._getposition()),0);
_rafraichissement_video();
return "";
}
public static String  _buttonprecedantsecteurvideo2_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_mediaview1._pause();
_timervideo.setEnabled(__c.False);
if (_mediaview1._getposition()>=1000) { 
_mediaview1._setposition(_mediaview1._getposition()-1000);
 }else {
_mediaview1._setposition((int) (0));
 };
__c.LogImpl("0117899275",BA.NumberToString(_mediaview1._getposition()),0);
_rafraichissement_video();
return "";
}
public static String  _buttonprecedantsecteurvideo3_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_mediaview1._pause();
_timervideo.setEnabled(__c.False);
if (_mediaview1._getposition()>=10000) { 
_mediaview1._setposition(_mediaview1._getposition()-10000);
 }else {
_mediaview1._setposition((int) (0));
 };
__c.LogImpl("0117833739",BA.NumberToString(_mediaview1._getposition()),0);
_rafraichissement_video();
return "";
}
public static String  _buttonprecedantsecteurvideo4_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_mediaview1._pause();
_timervideo.setEnabled(__c.False);
if (_mediaview1._getposition()>=60000) { 
_mediaview1._setposition(_mediaview1._getposition()-60000);
 }else {
_mediaview1._setposition((int) (0));
 };
__c.LogImpl("0117768203",BA.NumberToString(_mediaview1._getposition()),0);
_rafraichissement_video();
return "";
}
/**
 * Adds 90 degrees per click and applies the angle to the video pane. The value is not wrapped, so
 * a fifth click gives 450.
 */
public static String  _buttonrotation_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_rotation = (int) (_rotation+90);
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _panelvideo.getObject())).setRotation(_rotation);
return "";
}
/**
 * Steps forward by 100 while the video position is below the session length, then derives
 * value_time as the back button does.
 */
public static String  _buttonsuivant_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_mediaview1._getposition()<_tps_total_session) { 
_mediaview1._setposition(_mediaview1._getposition()+100);
_value_time = (int) (_mediaview1._getposition()-_offset_time);
_sliderbarsynchroniser.setValue(_value_time);
_buttonplay.setText(BA.ObjectToString(__c.Chr(0xe037)));
_timercommun.setEnabled(__c.False);
 };
return "";
}
/**
 * Steps the data forward by 100 only while at least 100 remains; with a total of 540000, a value
 * of 539950 stays where it is.
 */
public static String  _buttonsuivantsecteurdata_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_value_time<=_tps_total_session-100) { 
_value_time = (int) (_value_time+100);
 };
_slidersecteurdata.setValue(_value_time);
return "";
}
public static String  _buttonsuivantsecteurvideo1_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_mediaview1._pause();
_timervideo.setEnabled(__c.False);
if (_mediaview1._getposition()<_mediaview1._getduration()-100) { 
_mediaview1._setposition(_mediaview1._getposition()+100);
 }else {
_mediaview1._setposition(_mediaview1._getduration());
 };
__c.LogImpl("0117702667",BA.NumberToString(_mediaview1._getposition()),0);
_rafraichissement_video();
return "";
}
public static String  _buttonsuivantsecteurvideo2_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_mediaview1._pause();
_timervideo.setEnabled(__c.False);
if (_mediaview1._getposition()<_mediaview1._getduration()-1000) { 
_mediaview1._setposition(_mediaview1._getposition()+1000);
 }else {
_mediaview1._setposition(_mediaview1._getduration());
 };
__c.LogImpl("0117637131",BA.NumberToString(_mediaview1._getposition()),0);
_rafraichissement_video();
return "";
}
public static String  _buttonsuivantsecteurvideo3_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_mediaview1._pause();
_timervideo.setEnabled(__c.False);
if (_mediaview1._getposition()<_mediaview1._getduration()-10000) { 
_mediaview1._setposition(_mediaview1._getposition()+10000);
 }else {
_mediaview1._setposition(_mediaview1._getduration());
 };
__c.LogImpl("0117571595",BA.NumberToString(_mediaview1._getposition()),0);
_rafraichissement_video();
return "";
}
public static String  _buttonsuivantsecteurvideo4_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_mediaview1._pause();
_timervideo.setEnabled(__c.False);
if (_mediaview1._getposition()<_mediaview1._getduration()-60000) { 
_mediaview1._setposition(_mediaview1._getposition()+60000);
 }else {
_mediaview1._setposition(_mediaview1._getduration());
 };
__c.LogImpl("0117506059",BA.NumberToString(_mediaview1._getposition()),0);
_rafraichissement_video();
return "";
}
/**
 * Only the session's video_alfano.csv is removed. The copied video stays in the video folder, and
 * every video and data pane is hidden.
 */
public static String  _buttonsupprimervideo_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
__c.File.Delete(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"video_alfano.csv");
_buttonsupprimervideo.setVisible(__c.False);
_panesecteurvideo.setVisible(__c.False);
_panesecteurdata.setVisible(__c.False);
_panelsetup.setVisible(__c.False);
_togglebuttonvalider.setTooltipText(_codedivers._wordandroidcsv(131));
_panelvideo.setVisible(__c.False);
_panedata.setVisible(__c.False);
_togglebuttonvalider.setVisible(__c.False);
_togglebuttongoogleearth.setVisible(__c.False);
return "";
}
/**
 * Rebuilds the right-hand view. With the map toggle selected, a Google map is created with event
 * prefix gmap, whose ready event then loads the track. Otherwise the track is drawn on the
 * canvases for lap 1, but only when the session has a latitude channel index above 0.
 */
public static String  _chargement_circuit() throws Exception{
GoogleMapWrapper.MapOptionsWrapper _opts = null;
_panedata.RemoveAllNodes();
if (_togglebuttongoogleearth.getSelected()) { 
_opts = new GoogleMapWrapper.MapOptionsWrapper();
_opts.StreetViewControl = __c.False;
_opts.ZoomControl = __c.True;
_opts.MapTypeControl = __c.False;
_opts.ScrollWheel = __c.True;
_opts.PanControl = __c.False;
_gmap.Initialize2(ba,"gmap",_opts,"YOUR_GOOGLE_MAPS_API_KEY");
_panedata.AddNode(_gmap.getAsPane().getObject(),(double) (0),(double) (0),_panedata.getPrefWidth(),_panedata.getPrefHeight());
_markerinfos.Initialize();
 }else {
if (_session.canallatitude>0) { 
_numero_lap = (int) (1);
_creationtracecircuit();
 };
 };
return "";
}
/**
 * Flattens all laps so that a single index, value_time/100, addresses a sample across the whole
 * session; e.g. value_time 70000 gives index 700. Without a latitude channel the list stays empty.
 */
public static String  _conversion_polaire() throws Exception{
int _i = 0;
choixsession._lap_ _lap = null;
int _j = 0;
String[] _data = null;
double _latitude = 0;
double _longitude = 0;
GoogleMapWrapper.LatLngWrapper _latlong2 = null;
_liste_points_gps.Initialize();
_liste_points_gps.Clear();
{
final int step9 = 1;
final int limit9 = (int) (_session.liste_des_tours_totals.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_lap = new choixsession._lap_();
_lap = (choixsession._lap_)(_session.liste_des_tours_totals.Get(_i));
if (_session.canallatitude>0) { 
{
final int step13 = 1;
final int limit13 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-1);
_j = (int) (1) ;
for (;_j <= limit13 ;_j = _j + step13 ) {
_data = new String[(int) (0)];
Arrays.fill(_data,"");
_data = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_j));
_latitude = 0;
_longitude = 0;
// coordinates are stored in millionths of a degree
_latitude = (double)(Double.parseDouble(_data[_session.canallatitude])/(double)1000000);
_longitude = (double)(Double.parseDouble(_data[_session.canallongitude])/(double)1000000);
_latlong2 = new GoogleMapWrapper.LatLngWrapper();
_latlong2.Initialize(_latitude,_longitude);
_liste_points_gps.Add(_latlong2.getObject());
 }
};
 };
 }
};
return "";
}
public static String  _creationtracecircuit() throws Exception{
int _i = 0;
// Uses the smaller side of the data pane minus 5, e.g. a 400×300 pane gives a 295 px square placed
// at the top-right corner with a 5 px margin.
_ycircuit = (int) (__c.Min(_panedata.getPrefHeight(),_panedata.getPrefWidth()));
_ycircuit = (int) (_ycircuit-5);
_xcircuit = _ycircuit;
// A canvas that is already placed is found by identity among the pane's children and removed
// before being re-initialised; only the first match is removed.
if (_canvas_pnlcircuitpositiongps.IsInitialized()) { 
{
final int step3 = 1;
final int limit3 = (int) (_panedata.getNumberOfNodes()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (_panedata.GetNode(_i).equals((Node)(_canvas_pnlcircuitpositiongps.getObject()))) { 
_panedata.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
_canvas_pnlcircuitpositiongps.Initialize(ba,"canvas_pnlCircuitPositionGPS");
_panedata.AddNode(_canvas_pnlcircuitpositiongps.getObject(),(double) (_panedata.getPrefWidth()-_xcircuit-5),(double) (5),(double) (_xcircuit),(double) (_ycircuit));
if (_canvas_pnlcircuitfont.IsInitialized()) { 
{
final int step9 = 1;
final int limit9 = (int) (_panedata.getNumberOfNodes()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
if (_panedata.GetNode(_i).equals((Node)(_canvas_pnlcircuitfont.getObject()))) { 
_panedata.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
_canvas_pnlcircuitfont.Initialize(ba,"canvas_pnlCircuitFont");
_panedata.AddNode(_canvas_pnlcircuitfont.getObject(),(double) (_panedata.getPrefWidth()-_xcircuit-5),(double) (5),(double) (_xcircuit),(double) (_ycircuit));
_zone_tracage();
return "";
}
/**
 * Returns the last path element through java.io.File.getName, e.g. C:\v\run.mp4 gives run.mp4.
 */
public static String  _getfilename(String _path) throws Exception{
JavaObject _f = null;
_f = new JavaObject();
_f.InitializeNewInstance("java.io.File",new Object[]{(Object)(_path)});
return BA.ObjectToString(_f.RunMethod("getName",(Object[])(__c.Null)));
}
/**
 * Returns the path without its last element but keeps the separator: the getPath result of
 * C:\v\run.mp4, shortened by the length of run.mp4, gives C:\v\. An empty path gives an empty
 * string.
 */
public static String  _getfilepath(String _path) throws Exception{
JavaObject _f = null;
String _fichiers = "";
String _path_sans_filename = "";
_f = new JavaObject();
_f.InitializeNewInstance("java.io.File",new Object[]{(Object)(_path)});
_fichiers = BA.ObjectToString(_f.RunMethod("getName",(Object[])(__c.Null)));
_path_sans_filename = BA.ObjectToString(_f.RunMethod("getPath",(Object[])(__c.Null)));
return _path_sans_filename.substring(0, _path_sans_filename.length()-_fichiers.length());
}
public static String  _gmap_camerachange(GoogleMapWrapper.CameraPositionWrapper _previousposition) throws Exception{
return "";
}
/**
 * Raised once the map built in _chargement_circuit is ready. It switches to satellite, builds the
 * point list and centres the camera at zoom 17 on the first sample. When a latitude channel
 * exists, it also adds the marker that the refresh methods move; with no points it stops before
 * the camera move.
 */
public static String  _gmap_ready() throws Exception{
GoogleMapWrapper.LatLngWrapper _stratlatlong = null;
GoogleMapWrapper.LatLngWrapper _latlongstart = null;
String _label = "";
_gmap.setMapType(GoogleMapWrapper.MAP_TYPE_SATELLITE);
_conversion_polaire();
if (_liste_points_gps.getSize()==0) {
return "";
}
new GoogleMapWrapper.LatLngWrapper().Initialize(0,0);
// The list holds the LatLong objects added by _conversion_polaire; they are wrapped again here to
// read their coordinates.
_stratlatlong = (GoogleMapWrapper.LatLngWrapper) AbsObjectWrapper.ConvertToWrapper(new GoogleMapWrapper.LatLngWrapper(), (LatLong)(_liste_points_gps.Get((int) (0))));
_latlongstart = new GoogleMapWrapper.LatLngWrapper();
_latlongstart.Initialize(_stratlatlong.getLatitude(),_stratlatlong.getLongitude());
_cam.Initialize(_latlongstart.getLatitude(),_latlongstart.getLongitude(),(int) (17));
_gmap.MoveCamera(_cam);
if (_session.canallatitude>0) { 
if (_effects.IsInitialized()==__c.False) { 
_effects._initialize(ba);};
_label = "Lap : "+BA.NumberToString(_session.lap_en_cours);
_marker = _gmap.AddMarker(_stratlatlong.getLatitude(),_stratlatlong.getLongitude(),_label);
_marker.setVisible(__c.True);
 };
return "";
}
/**
 * The player is stopped only if it was created and the common timer only if it was initialised,
 * since the window can close before any video was opened.
 */
public static String  _mainform_closed() throws Exception{
if (_mediaview1._jmediaplayer.IsInitialized()==__c.True) { 
_mediaview1._stop();
 };
if (_timercommun.IsInitialized()) { 
_timercommun.setEnabled(__c.False);};
_courbe._panecouvrement.setVisible(__c.False);
return "";
}
public static String  _mainform_resize(double _width,double _height) throws Exception{
return "";
}
public static String  _mediaview1_complete() throws Exception{
return "";
}
public static void  _mediaview1_error(String _message) throws Exception{
ResumableSub_MediaView1_Error rsub = new ResumableSub_MediaView1_Error(null,_message);
rsub.resume(ba, null);
}
public static class ResumableSub_MediaView1_Error extends BA.ResumableSub {
public ResumableSub_MediaView1_Error(b4j.ADA_WINDOWS_PRO.video_synchonisation parent,String _message) {
this.parent = parent;
this._message = _message;
}
b4j.ADA_WINDOWS_PRO.video_synchonisation parent;
String _message;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
__c.LogImpl("0117243905",_message,0);
if (true) break;

case 1:
//if
this.state = 4;
if (parent.mostCurrent._mediaview1._jmediaplayer.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// After an error the player gets 50 ms, then is disposed and the same video is loaded again, unless
// it never got READY: the opening then stops waiting. Nothing happens if the player was never created.
__c.Sleep(ba,this,(int) (50));
this.state = 5;
return;
case 5:
this.state = 4;
// reload the video after a player error
parent.mostCurrent._mediaview1._dispose();
if (parent.mostCurrent._mediaview1._tag.equals("chargement")) { 
parent.mostCurrent._mediaview1._tag = "erreur";
 }else {
_ouverture_fichier_video();
 };
 if (true) break;

case 4:
this.state = -1;
if (true) break;
}
        }
    }
}
/**
 * Every player state string is stored in _tag, so "READY" here ends the loading poll. After that,
 * a player error reloads the video instead of marking "erreur".
 */
public static String  _mediaview1_statechanged(String _state) throws Exception{
__c.LogImpl("0117309441",_state,0);
_mediaview1._tag = _state;
return "";
}
/**
 * Returns to the caller at the first Sleep, so callers continue at once while loading goes on.
 */
public static void  _ouverture_fichier_video() throws Exception{
ResumableSub_ouverture_fichier_video rsub = new ResumableSub_ouverture_fichier_video(null);
rsub.resume(ba, null);
}
/**
 * Sets the source, computes the lap times, prepares the timers and the track view, and polls until
 * the player is READY. It then sets the synchronised slider range and, after 100 ms, resets the
 * slider to 0 in manual mode.
 */
public static class ResumableSub_ouverture_fichier_video extends BA.ResumableSub {
public ResumableSub_ouverture_fichier_video(b4j.ADA_WINDOWS_PRO.video_synchonisation parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.video_synchonisation parent;
B4XViewWrapper _x = null;
int _i = 0;
choixsession._lap_ _lap = null;
int step11;
int limit11;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
parent.mostCurrent._panelvideo.setVisible(__c.True);
parent.mostCurrent._panedata.setVisible(__c.True);
// Plays the copy in the data folder's video subfolder, not the file the user picked.
parent.mostCurrent._mediaview1._setsource(__c.File.GetUri(__c.File.DirData("ADA PRO SOFTWARE")+"/video",parent.mostCurrent._session.name_video));
parent.mostCurrent._mediaview1._stop();
parent.mostCurrent._mediaview1._tag = "chargement";
_x = new B4XViewWrapper();
_x = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.mostCurrent._panelvideo.getObject());
// Reapplies _rotation, which _show may have loaded from the CSV.
_x.setRotation((double) (parent._rotation));
parent.mostCurrent._togglebuttonvalider.setVisible(__c.True);
// Reset before summing, so reopening a video does not add the laps twice.
parent._tps_total_session = (int) (0);
if (true) break;

case 1:
//for
this.state = 4;
step11 = 1;
// Loops over laps 0 to nbre_de_lap-1 through states 27 (test), 3 (body) and 28 (increment).
limit11 = (int) (parent.mostCurrent._session.nbre_de_lap-1);
_i = (int) (0) ;
this.state = 27;
if (true) break;
case 3:
this.state = 28;
_lap = new choixsession._lap_();
_lap.Initialize();
_lap = (choixsession._lap_)(parent.mostCurrent._session.liste_des_tours_totals.Get(_i));
// Lap i goes to slot i+1. Example: lap times 6000 and 6200 become 60000 and 62000, giving
// tps_cumule[1]=60000, tps_cumule[2]=122000 and a total of 122000.
parent._tps_au_tour[(int) (_i+1)] = (int) (_lap.temps_du_tour*10);
parent._tps_total_session = (int) (parent._tps_total_session+parent._tps_au_tour[(int) (_i+1)]);
parent._tps_cumule[(int) (_i+1)] = parent._tps_total_session;
 if (true) break;

case 4:
this.state = 5;
parent.mostCurrent._slidersecteurdata.setMinValue((double) (0));
parent.mostCurrent._slidersecteurdata.setMaxValue((double) (parent._tps_total_session));
parent.mostCurrent._slidersecteurdata.setValue((double) (0));
parent.mostCurrent._labeltps.setText("lap 1 ");
if (true) break;

case 5:
//if
this.state = 8;
// Each timer is created only once with a 100 ms interval and then disabled. Reopening a video
// therefore adds no timers, and nothing runs until a play button is pressed.
if (parent.mostCurrent._timervideo.IsInitialized()==__c.False) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.mostCurrent._timervideo.Initialize(ba,"timerVideo",(long) (100));
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._timervideo.setEnabled(__c.False);
if (true) break;

case 9:
//if
this.state = 12;
if (parent.mostCurrent._timerdata.IsInitialized()==__c.False) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._timerdata.Initialize(ba,"timerData",(long) (100));
 if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._timerdata.setEnabled(__c.False);
if (true) break;

case 13:
//if
this.state = 16;
if (parent.mostCurrent._timercommun.IsInitialized()==__c.False) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent.mostCurrent._timercommun.Initialize(ba,"timerCommun",(long) (100));
 if (true) break;

case 16:
this.state = 17;
parent.mostCurrent._timercommun.setEnabled(__c.False);
// Draws the map or track before the wait, then pauses the player at low volume.
_chargement_circuit();
parent.mostCurrent._mediaview1._pause();
parent.mostCurrent._mediaview1._setvolume(0.1);
if (true) break;

case 17:
// wait until the player reports READY
this.state = 20;
// Polls every 10 ms until READY, or until the error handler gives the video up. The duration is
// only read after the player reports READY.
if (parent.mostCurrent._mediaview1._tag.equals("READY") == false) {
this.state = 19;
}
if (parent.mostCurrent._mediaview1._tag.equals("erreur")) {
this.state = -1;
parent.mostCurrent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.DEFAULT);
}
if (true) break;

case 19:
this.state = 17;
__c.Sleep(ba,this,(int) (10));
this.state = 29;
return;
case 29:
this.state = 17;
 if (true) break;

case 20:
this.state = 21;
parent.mostCurrent._sliderbarsynchroniser.setMinValue((double) (0));
if (true) break;

case 21:
//if
this.state = 26;
// The synchronised slider runs up to the shorter of video duration and session length; e.g. video
// 600000 and session 540000 give 540000.
if (parent.mostCurrent._mediaview1._getduration()>parent._tps_total_session) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 26;
parent.mostCurrent._sliderbarsynchroniser.setMaxValue((double) (parent._tps_total_session));
 if (true) break;

case 25:
this.state = 26;
parent.mostCurrent._sliderbarsynchroniser.setMaxValue(parent.mostCurrent._mediaview1._getduration());
 if (true) break;

case 26:
this.state = -1;
__c.Sleep(ba,this,(int) (100));
this.state = 30;
return;
case 27:
this.state = 4;
if (step11 > 0 && _i <= limit11 || step11 < 0 && _i >= limit11) {
this.state = 3;
}
if (true) break;
case 28:
this.state = 27;
_i = 0 + _i + step11;
if (true) break;
case 30:
this.state = -1;
// Setting the flag first makes the slider change to 0 count as a user move, so the handler seeks
// the video to offset_time.
parent._slider_commun = "manuel";
parent.mostCurrent._sliderbarsynchroniser.setValue((double) (0));
parent.mostCurrent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.DEFAULT);
if (true) break;
}
        }
    }
}
/**
 * Initial values of all shared fields. The handlers call methods on these objects directly, so
 * they depend on this having run; _slider_data starts at "manuel", while _slider_commun stays
 * empty until a video is opened.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_xui = new B4XViewWrapper.XUI();
_mainform = new Form();
_toast = new ToastMessageShowWrapper();
_msg = new Msgboxes();
_su = new StringUtils();
_timervideo = new Timer();
_timerdata = new Timer();
_timercommun = new Timer();
_chemin = "";
_value_time = (int) (0);
_rotation = (int) (0);
_offset_time = 0;
_tps_total_session = (int) (0);
_numero_lap = (int) (0);
_numero_lap_precedant = (int) (0);
_slider_data = "manuel";
_slider_commun = "";
_taille_max_echantillon = (int) (0);
// Replaces the 0 just set, so each cursor array gets 450000 entries.
_taille_max_echantillon = (int) (450000);
_position_curseur_x = new int[_taille_max_echantillon];
_position_curseur_y = new int[_taille_max_echantillon];
_canvas_pnlcircuitpositiongps = new CanvasWrapper();
_canvas_pnlcircuitfont = new CanvasWrapper();
_mincanallatitude = 0;
_maxcanallatitude = 0;
_mincanallongitude = 0;
_maxcanallongitude = 0;
_xcircuit = 0;
_ycircuit = 0;
_traceintervalx = 0f;
_traceintervaly = 0f;
_session = new choixsession._session_();
_gmap = new GoogleMapWrapper();
_effects = new bitmapcreatoreffects();
_markerinfos = new Map();
_marker = new GoogleMapWrapper.MarkerWrapper();
_liste_points_gps = new List();
_cam = new GoogleMapWrapper.CameraPositionWrapper();
_tps_au_tour = new int[(int) (100)];
_tps_cumule = new int[(int) (100)];
_panelvideo = new PaneWrapper.ConcretePaneWrapper();
_buttondebutsecteurdata = new ButtonWrapper();
_buttondebutsecteurvideo = new ButtonWrapper();
_buttonplaysecteurdata = new ButtonWrapper();
_buttonplaysecteurvideo = new ButtonWrapper();
_buttonprecedantsecteurdata = new ButtonWrapper();
_buttonsuivantsecteurdata = new ButtonWrapper();
_panesecteurdata = new PaneWrapper.ConcretePaneWrapper();
_panesecteurvideo = new PaneWrapper.ConcretePaneWrapper();
_slidersecteurdata = new SliderWrapper();
_panedata = new PaneWrapper.ConcretePaneWrapper();
_togglebuttongoogleearth = new ButtonWrapper.ToggleButtonWrapper();
_labeltps = new LabelWrapper();
_panelsetup = new PaneWrapper.ConcretePaneWrapper();
_sliderbarsynchroniser = new SliderWrapper();
_togglebuttonvalider = new ButtonWrapper.ToggleButtonWrapper();
_buttondebut = new ButtonWrapper();
_buttonplay = new ButtonWrapper();
_buttonprecedant = new ButtonWrapper();
_buttonsuivant = new ButtonWrapper();
_labeltpsgeneral = new LabelWrapper();
_buttonrotation = new ButtonWrapper();
_labeloffsetvideo = new LabelWrapper();
_buttonopenvideo = new ButtonWrapper();
_buttonsupprimervideo = new ButtonWrapper();
_mediaview1 = new mediaview();
_buttonprecedantsecteurvideo1 = new ButtonWrapper();
_buttonprecedantsecteurvideo2 = new ButtonWrapper();
_buttonprecedantsecteurvideo3 = new ButtonWrapper();
_buttonprecedantsecteurvideo4 = new ButtonWrapper();
_buttonsuivantsecteurvideo1 = new ButtonWrapper();
_buttonsuivantsecteurvideo2 = new ButtonWrapper();
_buttonsuivantsecteurvideo3 = new ButtonWrapper();
_buttonsuivantsecteurvideo4 = new ButtonWrapper();
_progressbarvideo = new ProgressIndicatorWrapper.ProgressBarWrapper();
return "";
}
/**
 * Refresh for the data side in alignment mode. It works out the lap from _value_time, redraws the
 * track when the lap changed, shows lap time and total time, then moves the map marker or the
 * canvas dot.
 */
public static String  _rafraichissement_time() throws Exception{
int _i = 0;
int _nblap = 0;
String _chaine = "";
int _seconde = 0;
int _centieme = 0;
int _minute = 0;
int _tps_dixieme = 0;
int _tps_dixieme_encours = 0;
GoogleMapWrapper.LatLngWrapper _latlong = null;
_nblap = (int) (1);
{
// The lap number is 1 plus the count of finished laps. Example: with tps_cumule 60000 and 122000
// and value_time 70000, only 70000 > 60000 holds, so lap 2. Exactly 60000 still counts as lap 1,
// and past the end the result is nbre_de_lap+1.
final int step7 = 1;
final int limit7 = (int) (_session.nbre_de_lap-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
if (_value_time>_tps_cumule[(int) (_i+1)]) { 
_nblap = (int) (_nblap+1);
 };
 }
};
_numero_lap = _nblap;
// The track canvas shows one lap, so it is rebuilt whenever the lap changes; map mode needs no
// redraw.
if (_numero_lap!=_numero_lap_precedant) { 
if (_togglebuttongoogleearth.getSelected()==__c.False) { 
_creationtracecircuit();
 };
 };
_numero_lap_precedant = _numero_lap;
// time within the current lap, in hundredths of a second
_chaine = "";
// Continuing the example: (70000 − 60000)/10 = 1000 hundredths, shown as 0'10''00.
_tps_dixieme = (int) ((_value_time-_tps_cumule[(int) (_numero_lap-1)])/(double)10);
_tps_dixieme_encours = _tps_dixieme;
_centieme = (int) (_tps_dixieme_encours%100);
_minute = (int) (_tps_dixieme_encours/(double)6000);
_tps_dixieme_encours = (int) (_tps_dixieme_encours-(_minute*6000));
// Splits hundredths into m'ss''cc: 8345 gives cc 45 and minute 1, leaving 2345 and seconds 23, so
// 1'23''45. NumberFormat pads each part to two digits.
_seconde = (int) ((_tps_dixieme_encours)/(double)100);
_chaine = BA.NumberToString(_minute)+"'"+__c.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+__c.NumberFormat(_centieme,(int) (2),(int) (1));
_labeltps.setText("lap "+BA.NumberToString(_numero_lap)+"    "+_chaine);
// total session time
_chaine = "";
_seconde = (int) (0);
_centieme = (int) (0);
_minute = (int) (0);
_tps_dixieme_encours = (int) ((_value_time/(double)10));
_centieme = (int) (_tps_dixieme_encours%100);
_minute = (int) (_tps_dixieme_encours/(double)6000);
_tps_dixieme_encours = (int) (_tps_dixieme_encours-(_minute*6000));
_seconde = (int) ((_tps_dixieme_encours)/(double)100);
_chaine = BA.NumberToString(_minute)+"'"+__c.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+__c.NumberFormat(_centieme,(int) (2),(int) (1));
_labeltps.setText(_labeltps.getText()+"   /    "+_chaine);
if (_togglebuttongoogleearth.getSelected()==__c.True) { 
// The marker moves only when the map is ready and value_time/100, the session time in tenths,
// stays inside the point list.
if (_gmap.IsReady()==__c.True && (_value_time/(double)100)<_liste_points_gps.getSize()-1) { 
_latlong = (GoogleMapWrapper.LatLngWrapper) AbsObjectWrapper.ConvertToWrapper(new GoogleMapWrapper.LatLngWrapper(), (LatLong)(_liste_points_gps.Get((int) (((_value_time/(double)100))))));
_marker.setPosition(_latlong);
 };
 }else {
_canvas_pnlcircuitpositiongps.ClearRect((double) (0),(double) (0),(double) (_xcircuit),(double) (_ycircuit));
// The dot index is the time within the lap in tenths, tps_dixieme/10: 12.34 s into the lap is 1234
// hundredths, giving sample 123 of the drawn lap.
_canvas_pnlcircuitpositiongps.DrawCircle(_position_curseur_x[(int) ((_tps_dixieme/(double)10))],_position_curseur_y[(int) ((_tps_dixieme/(double)10))],__c.DipToCurrent((int) (5)),_fx.Colors.Red,__c.True,(double) (0));
 };
return "";
}
/**
 * Same lap and position logic as _rafraichissement_time, but for synchronised mode: it writes to
 * _labeltpsgeneral and shows the video offset instead of the total time.
 */
public static String  _rafraichissement_time_general() throws Exception{
int _i = 0;
int _nblap = 0;
String _chaine = "";
int _seconde = 0;
int _centieme = 0;
int _minute = 0;
int _tps_dixieme = 0;
int _tps_dixieme_encours = 0;
GoogleMapWrapper.LatLngWrapper _latlong = null;
_nblap = (int) (1);
{
final int step7 = 1;
final int limit7 = (int) (_session.nbre_de_lap-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
if (_value_time>_tps_cumule[(int) (_i+1)]) { 
_nblap = (int) (_nblap+1);
 };
 }
};
_numero_lap = _nblap;
if (_numero_lap!=_numero_lap_precedant) { 
if (_togglebuttongoogleearth.getSelected()==__c.False) { 
_creationtracecircuit();
 };
 };
_numero_lap_precedant = _numero_lap;
// time within the current lap, in hundredths of a second
_chaine = "";
_tps_dixieme = (int) ((_value_time-_tps_cumule[(int) (_numero_lap-1)])/(double)10);
_tps_dixieme_encours = _tps_dixieme;
_centieme = (int) (_tps_dixieme_encours%100);
_minute = (int) (_tps_dixieme_encours/(double)6000);
_tps_dixieme_encours = (int) (_tps_dixieme_encours-(_minute*6000));
_seconde = (int) ((_tps_dixieme_encours)/(double)100);
_chaine = BA.NumberToString(_minute)+"'"+__c.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+__c.NumberFormat(_centieme,(int) (2),(int) (1));
_labeltpsgeneral.setText("lap "+BA.NumberToString(_numero_lap)+"      "+_chaine);
// video offset
_chaine = "";
_seconde = (int) (0);
_centieme = (int) (0);
_minute = (int) (0);
// Formats the offset the same way, e.g. offset 4200 gives 420 hundredths, shown as 0'04''20.
_tps_dixieme_encours = (int) ((_offset_time/(double)10));
_centieme = (int) (_tps_dixieme_encours%100);
_minute = (int) (_tps_dixieme_encours/(double)6000);
_tps_dixieme_encours = (int) (_tps_dixieme_encours-(_minute*6000));
_seconde = (int) ((_tps_dixieme_encours)/(double)100);
_chaine = BA.NumberToString(_minute)+"'"+__c.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+__c.NumberFormat(_centieme,(int) (2),(int) (1));
_labeltpsgeneral.setText(_labeltpsgeneral.getText()+"  /  Offset "+_codedivers._wordandroidcsv(490)+" : "+_chaine);
if (_togglebuttongoogleearth.getSelected()==__c.True) { 
if (_gmap.IsReady()==__c.True) { 
if ((_value_time/(double)100)<_liste_points_gps.getSize()-1) { 
_latlong = (GoogleMapWrapper.LatLngWrapper) AbsObjectWrapper.ConvertToWrapper(new GoogleMapWrapper.LatLngWrapper(), (LatLong)(_liste_points_gps.Get((int) (((_value_time/(double)100))))));
_marker.setPosition(_latlong);
 };
 };
 }else {
_canvas_pnlcircuitpositiongps.ClearRect((double) (0),(double) (0),(double) (_xcircuit),(double) (_ycircuit));
_canvas_pnlcircuitpositiongps.DrawCircle(_position_curseur_x[(int) ((_tps_dixieme/(double)10))],_position_curseur_y[(int) ((_tps_dixieme/(double)10))],__c.DipToCurrent((int) (5)),_fx.Colors.Red,__c.True,(double) (0));
 };
return "";
}
/**
 * Shows progress as position over duration and both values as m'ss''cc. The play glyph is reset
 * whenever the video timer is off.
 */
public static String  _rafraichissement_video() throws Exception{
String _chaine = "";
int _seconde = 0;
int _centieme = 0;
int _minute = 0;
int _tps_dixieme_encours = 0;
if (_timervideo.getEnabled()==__c.False) { 
_buttonplaysecteurvideo.setText(BA.ObjectToString(__c.Chr(0xe037)));};
_progressbarvideo.setProgress(_mediaview1._getposition()/(double)_mediaview1._getduration());
// current video position
_chaine = "";
_tps_dixieme_encours = (int) ((_mediaview1._getposition()/(double)10));
_centieme = (int) (_tps_dixieme_encours%100);
_minute = (int) (_tps_dixieme_encours/(double)6000);
_tps_dixieme_encours = (int) (_tps_dixieme_encours-(_minute*6000));
_seconde = (int) ((_tps_dixieme_encours)/(double)100);
_chaine = BA.NumberToString(_minute)+"'"+__c.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+__c.NumberFormat(_centieme,(int) (2),(int) (1));
_labeloffsetvideo.setText(_chaine);
// video duration
_chaine = "";
_seconde = (int) (0);
_centieme = (int) (0);
_minute = (int) (0);
_tps_dixieme_encours = (int) ((_mediaview1._getduration()/(double)10));
_centieme = (int) (_tps_dixieme_encours%100);
_minute = (int) (_tps_dixieme_encours/(double)6000);
_tps_dixieme_encours = (int) (_tps_dixieme_encours-(_minute*6000));
_seconde = (int) ((_tps_dixieme_encours)/(double)100);
_chaine = BA.NumberToString(_minute)+"'"+__c.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+__c.NumberFormat(_centieme,(int) (2),(int) (1));
_labeloffsetvideo.setText(_labeloffsetvideo.getText()+" / "+_chaine);
return "";
}
/**
 * Entry point: builds the window, sets cursors and localized tooltips, then chooses the mode from
 * the saved CSV.
 */
public static void  _show(Form _frm) throws Exception{
ResumableSub_Show rsub = new ResumableSub_Show(null,_frm);
rsub.resume(ba, null);
}
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(b4j.ADA_WINDOWS_PRO.video_synchonisation parent,Form _frm) {
this.parent = parent;
this._frm = _frm;
}
b4j.ADA_WINDOWS_PRO.video_synchonisation parent;
Form _frm;
choixsession._lap_ _lap = null;
List _l = null;
String[] _line = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The window has a fixed size of 1300×760 and loads the LayoutVideoSynchonisation layout, which
// supplies the controls held in the static fields.
parent.mostCurrent._mainform.Initialize(ba,"MainForm",(double) (1300),(double) (760));
parent.mostCurrent._mainform.getRootPane().LoadLayout(ba,"LayoutVideoSynchonisation");
parent.mostCurrent._mainform.setTitle(parent.mostCurrent._codedivers._wordandroidcsv(848)+"  /  "+parent.mostCurrent._session.date+"   "+parent.mostCurrent._session.heure_minute+"     "+parent.mostCurrent._session.pilote+"    "+parent.mostCurrent._session.track);
parent.mostCurrent._mainform.setResizable(__c.False);
parent.mostCurrent._mainform.Show();
if (true) break;

case 1:
//if
this.state = 4;
// A player left over from an earlier opening is stopped before the new session is shown.
if (parent.mostCurrent._mediaview1._jmediaplayer.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._mediaview1._stop();
if (true) break;

case 4:
this.state = 5;
parent.mostCurrent._toast.Initialize(ba,"Toast");
parent.mostCurrent._toast.setToastDuration(2.0);
parent.mostCurrent._toast.setToastTextLocation(ToastMessageShowWrapper.CENTER);
parent.mostCurrent._toast.setToastLocation(ToastMessageShowWrapper.CENTER);
parent.mostCurrent._buttonopenvideo.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonsupprimervideo.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttondebutsecteurdata.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttondebutsecteurvideo.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonplaysecteurdata.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonplaysecteurvideo.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonprecedantsecteurdata.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonprecedantsecteurvideo1.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonprecedantsecteurvideo2.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonprecedantsecteurvideo3.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonprecedantsecteurvideo4.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonsuivantsecteurdata.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonsuivantsecteurvideo1.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonsuivantsecteurvideo2.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonsuivantsecteurvideo3.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonsuivantsecteurvideo4.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttondebut.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonplay.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonprecedant.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonsuivant.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonrotation.setMouseCursor(parent._fx.Cursors.HAND);
parent.mostCurrent._buttonopenvideo.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(504));
parent.mostCurrent._buttonsupprimervideo.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1015));
parent.mostCurrent._buttondebutsecteurvideo.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1017));
parent.mostCurrent._buttonprecedantsecteurvideo1.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1134));
parent.mostCurrent._buttonprecedantsecteurvideo2.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1135));
parent.mostCurrent._buttonprecedantsecteurvideo3.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1136));
parent.mostCurrent._buttonprecedantsecteurvideo4.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1137));
parent.mostCurrent._buttonplaysecteurvideo.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1020));
parent.mostCurrent._buttonsuivantsecteurvideo1.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1130));
parent.mostCurrent._buttonsuivantsecteurvideo2.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1131));
parent.mostCurrent._buttonsuivantsecteurvideo3.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1132));
parent.mostCurrent._buttonsuivantsecteurvideo4.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1133));
parent.mostCurrent._buttonrotation.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(527));
parent.mostCurrent._buttondebutsecteurdata.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1021));
parent.mostCurrent._buttonprecedantsecteurdata.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1022));
parent.mostCurrent._buttonplaysecteurdata.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1024));
parent.mostCurrent._buttonsuivantsecteurdata.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1023));
parent.mostCurrent._buttondebut.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1025));
parent.mostCurrent._buttonprecedant.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1026));
parent.mostCurrent._buttonplay.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1028));
parent.mostCurrent._buttonsuivant.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1027));
// Laps are sorted by lap number, so list index i is lap i+1; the lap time tables and _zone_tracage
// rely on this.
parent.mostCurrent._session.liste_des_tours_totals.SortType("numero_du_tour",__c.True);
_lap = new choixsession._lap_();
_lap.Initialize();
_lap = (choixsession._lap_)(parent.mostCurrent._session.liste_des_tours_totals.Get((int) (0)));
parent.mostCurrent._calcul_session_et_graphe._correction_namefilelap_et_gestion_canal_speed(parent.mostCurrent._session,_lap);
if (true) break;

case 5:
//if
this.state = 16;
// There are three outcomes. CSV and video present: synchronised mode after 100 ms. CSV present but
// video missing: alignment panes without the delete button. No CSV: all panes hidden until a video
// is opened.
if (__c.File.Exists(__c.File.DirData("ADA PRO SOFTWARE")+"/"+parent.mostCurrent._session.namefolder,"video_alfano.csv")) { 
this.state = 7;
}else {
this.state = 15;
}if (true) break;

case 7:
this.state = 8;
// saved synchronisation: video name, offset and rotation
_l = new List();
// Reads column 1 of the first three rows written by _togglebuttonvalider_selectedchange: name,
// offset, rotation. That writer's row order must stay the same.
_l = parent.mostCurrent._su.LoadCSV(__c.File.DirData("ADA PRO SOFTWARE")+"/"+parent.mostCurrent._session.namefolder,"video_alfano.csv",BA.ObjectToChar(";"));
_line = new String[(int) (0)];
Arrays.fill(_line,"");
_line = (String[])(_l.Get((int) (0)));
parent.mostCurrent._session.name_video = _line[(int) (1)];
_line = (String[])(_l.Get((int) (1)));
parent._offset_time = (double)(Double.parseDouble(_line[(int) (1)]));
_line = (String[])(_l.Get((int) (2)));
parent._rotation = (int) (Double.parseDouble(_line[(int) (1)]));
parent.mostCurrent._session.liste_des_tours_totals.SortType("numero_du_tour",__c.True);
if (true) break;

case 8:
//if
this.state = 13;
if (__c.File.Exists(__c.File.DirData("ADA PRO SOFTWARE")+"/video",parent.mostCurrent._session.name_video)) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
parent.mostCurrent._panesecteurvideo.setVisible(__c.False);
parent.mostCurrent._panesecteurdata.setVisible(__c.False);
parent.mostCurrent._togglebuttongoogleearth.setVisible(__c.True);
parent.mostCurrent._panelsetup.setVisible(__c.True);
parent.mostCurrent._buttonsupprimervideo.setVisible(__c.True);
parent.mostCurrent._togglebuttonvalider.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(1016));
__c.Sleep(ba,this,(int) (100));
this.state = 17;
return;
case 17:
this.state = 13;
_ouverture_fichier_video();
 if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._panesecteurvideo.setVisible(__c.True);
parent.mostCurrent._panesecteurdata.setVisible(__c.True);
parent.mostCurrent._togglebuttongoogleearth.setVisible(__c.True);
parent.mostCurrent._panelsetup.setVisible(__c.False);
parent.mostCurrent._togglebuttonvalider.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(131));
parent.mostCurrent._buttonsupprimervideo.setVisible(__c.False);
 if (true) break;

case 13:
this.state = 16;
 if (true) break;

case 15:
this.state = 16;
parent.mostCurrent._panesecteurvideo.setVisible(__c.False);
parent.mostCurrent._panesecteurdata.setVisible(__c.False);
parent.mostCurrent._panelsetup.setVisible(__c.False);
parent.mostCurrent._togglebuttongoogleearth.setVisible(__c.False);
parent.mostCurrent._togglebuttonvalider.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(131));
parent.mostCurrent._buttonsupprimervideo.setVisible(__c.False);
 if (true) break;

case 16:
this.state = -1;
if (true) break;
}
        }
    }
}
/**
 * A manual move seeks the video to newvalue + offset_time (e.g. 10000 + 4200 = 14200) and sets the
 * data time. A move made by timerCommun only refreshes the labels, and resetting the flag makes
 * the next event count as manual.
 */
public static String  _sliderbarsynchroniser_valuechange(double _newvalue) throws Exception{
if (_slider_commun.equals("manuel")) { 
_mediaview1._pause();
_mediaview1._setposition(_newvalue+_offset_time);
_value_time = (int) (_newvalue);
_buttonplaysecteurvideo.setText(BA.ObjectToString(__c.Chr(0xe037)));
 };
_rafraichissement_time_general();
_slider_commun = "manuel";
return "";
}
/**
 * The data slider follows the same flag rule: only a manual move changes _value_time, after which
 * the labels and dot are refreshed.
 */
public static String  _slidersecteurdata_valuechange(double _newvalue) throws Exception{
if (_slider_data.equals("manuel")) { 
_value_time = (int) (_newvalue);
 };
_rafraichissement_time();
_slider_data = "manuel";
return "";
}
/**
 * While the data time is inside the session, it is derived from the video: position 14200 with
 * offset 4200 gives 10000. Before the offset it is held at 0, and at the end playback stops.
 */
public static String  _timercommun_tick() throws Exception{
if ((_value_time<_tps_total_session)) { 
_value_time = (int) ((_mediaview1._getposition()-_offset_time));
if (_value_time<0) { 
_value_time = (int) (0);};
_slider_commun = "Automatique";
_sliderbarsynchroniser.setValue(_value_time);
 }else {
_timercommun.setEnabled(__c.False);
_mediaview1._pause();
_buttonplay.setText(BA.ObjectToString(__c.Chr(0xe037)));
 };
return "";
}
/**
 * Advances the data by 100 per 100 ms tick, the timer's own pace, and stops at the session end.
 */
public static String  _timerdata_tick() throws Exception{
if ((_value_time<_tps_total_session)) { 
_value_time = (int) (_value_time+100);
_slider_data = "Automatique";
_slidersecteurdata.setValue(_value_time);
 }else {
_timerdata.setEnabled(__c.False);
_buttonplaysecteurdata.setText(BA.ObjectToString(__c.Chr(0xe037)));
 };
return "";
}
public static String  _timervideo_tick() throws Exception{
_rafraichissement_video();
return "";
}
/**
 * Switching between map and canvas rebuilds the view from scratch.
 */
public static String  _togglebuttongoogleearth_selectedchange(boolean _selected) throws Exception{
_chargement_circuit();
return "";
}
/**
 * Selecting the toggle stores the alignment. Deselecting it while in synchronised mode asks for
 * confirmation before returning to alignment.
 */
public static String  _togglebuttonvalider_selectedchange(boolean _selected) throws Exception{
List _c = null;
if (_selected) { 
// The offset is the video position that matches the current data time; video at 15300 with data at
// 11100 gives 4200. A video that starts after the data would give a negative value, which is
// clamped to 0.
_offset_time = _mediaview1._getposition()-_value_time;
if (_offset_time<0) { 
_offset_time = 0;};
__c.LogImpl("0116588554","offset_time : "+BA.NumberToString(_offset_time),0);
_c = new List();
_c.Initialize();
// _show reads these rows back by position: name, offset, rotation; duration and frame size follow.
_c.Add((Object)(new String[]{"name file",_session.name_video}));
_c.Add((Object)(new String[]{"Temps offset",BA.NumberToString(_offset_time)}));
_c.Add((Object)(new String[]{"Rotation",BA.NumberToString(_rotation)}));
_c.Add((Object)(new String[]{"Duree",BA.NumberToString(_mediaview1._getduration())}));
_c.Add((Object)(new String[]{"Taille hauteur",BA.ObjectToString(_mediaview1._jmedia.RunMethod("getHeight",(Object[])(__c.Null)))}));
_c.Add((Object)(new String[]{"Taille largeur",BA.ObjectToString(_mediaview1._jmedia.RunMethod("getWidth",(Object[])(__c.Null)))}));
_su.SaveCSV(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"video_alfano.csv",BA.ObjectToChar(";"),_c);
_panesecteurvideo.setVisible(__c.False);
_panesecteurdata.setVisible(__c.False);
_panelsetup.setVisible(__c.True);
_togglebuttonvalider.setTooltipText(_codedivers._wordandroidcsv(131));
// Switches to synchronised mode at data time 0, with the video at offset_time.
_value_time = (int) (0);
_mediaview1._setposition(_offset_time);
_slidersecteurdata.setValue((double) (0));
_sliderbarsynchroniser.setMinValue((double) (0));
// When the video is shorter than the session, the session length is cut to the video duration, so
// the timers and sliders stop at the end of the video.
if (_mediaview1._getduration()>_tps_total_session) { 
_sliderbarsynchroniser.setMaxValue((double) (_tps_total_session));
 }else {
_tps_total_session = (int) (_mediaview1._getduration());
_sliderbarsynchroniser.setMaxValue(_mediaview1._getduration());
 };
_toast.ToastShow(_codedivers._wordandroidcsv(491));
_mediaview1._pause();
 }else {
if (_panelsetup.getVisible()==__c.True) { 
// Only the positive answer (-1) leaves synchronised mode; playback then stops and the alignment
// panes return.
if (_msg.Show2(_codedivers._wordandroidcsv(492),_codedivers._wordandroidcsv(39),_codedivers._wordandroidcsv(40),_codedivers._wordandroidcsv(42),"")==-1) { 
if (_timercommun.IsInitialized()==__c.True) { 
_timercommun.setEnabled(__c.False);};
if (_mediaview1.IsInitialized()==__c.True) { 
_mediaview1._pause();};
_panesecteurvideo.setVisible(__c.True);
_panesecteurdata.setVisible(__c.True);
_togglebuttongoogleearth.setVisible(__c.True);
_panelsetup.setVisible(__c.False);
_togglebuttonvalider.setTooltipText(_codedivers._wordandroidcsv(131));
 };
 };
 };
return "";
}
/**
 * Draws one lap on the track canvas and stores the start pixel of each segment in the cursor
 * arrays, so the dot can later be placed by sample index.
 */
public static String  _trace_courbe(choixsession._lap_ _data_lap) throws Exception{
double[] _tablonglatitude = null;
double[] _tablonglongitude = null;
int[] _indice_tableau = null;
String[] _data = null;
int _i = 0;
int _xcircuit1 = 0;
int _ycircuit1 = 0;
int _xcircuit2 = 0;
int _ycircuit2 = 0;
_tablonglatitude = new double[calcul_session_et_graphe._taille_max_echantillon];
_tablonglongitude = new double[calcul_session_et_graphe._taille_max_echantillon];
_indice_tableau = new int[(int) (10)];
{
final int step10 = 1;
final int limit10 = (int) (_data_lap.echantillon_du_tour_time_10Hz.getSize()-2);
_i = (int) (0) ;
// Sample row i+1 goes to slot i, so the lap's first row is skipped.
for (;_i <= limit10 ;_i = _i + step10 ) {
_data = new String[(int) (0)];
Arrays.fill(_data,"");
_data = (String[])(_data_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+1)));
_tablonglatitude[_i] = (double)(Double.parseDouble(_data[_session.canallatitude]));
_tablonglongitude[_i] = (double)(Double.parseDouble(_data[_session.canallongitude]));
if (_indice_tableau[(int) (Double.parseDouble(_data[(int) (0)]))]==0) { 
_indice_tableau[(int) (Double.parseDouble(_data[(int) (0)]))] = _i;
 };
 }
};
{
final int step28 = 1;
final int limit28 = (int) (_data_lap.echantillon_du_tour_time_10Hz.getSize()-3);
_i = (int) (0) ;
// Stops at size-3 so that slot i+1 is always filled; each step draws the segment from sample i to
// i+1.
for (;_i <= limit28 ;_i = _i + step28 ) {
// the configured orientation decides which axes are mirrored
if (main._configuration.orientation==0) { 
_xcircuit1 = (int) ((_tablonglongitude[_i]-_mincanallongitude)*_traceintervalx+2);
_ycircuit1 = (int) (_ycircuit-(_tablonglatitude[_i]-_mincanallatitude)*_traceintervaly-2);
_xcircuit2 = (int) ((_tablonglongitude[_i+1]-_mincanallongitude)*_traceintervalx+2);
_ycircuit2 = (int) (_ycircuit-(_tablonglatitude[_i+1]-_mincanallatitude)*_traceintervaly-2);
 }else if (main._configuration.orientation==1) { 
_xcircuit1 = (int) (_xcircuit-(_tablonglongitude[_i]-_mincanallongitude)*_traceintervalx-2);
_ycircuit1 = (int) (_ycircuit-(_tablonglatitude[_i]-_mincanallatitude)*_traceintervaly-2);
_xcircuit2 = (int) (_xcircuit-(_tablonglongitude[_i+1]-_mincanallongitude)*_traceintervalx-2);
_ycircuit2 = (int) (_ycircuit-(_tablonglatitude[_i+1]-_mincanallatitude)*_traceintervaly-2);
 }else if (main._configuration.orientation==2) { 
_xcircuit1 = (int) ((_tablonglongitude[_i]-_mincanallongitude)*_traceintervalx+2);
_ycircuit1 = (int) ((_tablonglatitude[_i]-_mincanallatitude)*_traceintervaly+2);
_xcircuit2 = (int) ((_tablonglongitude[_i+1]-_mincanallongitude)*_traceintervalx+2);
_ycircuit2 = (int) ((_tablonglatitude[_i+1]-_mincanallatitude)*_traceintervaly+2);
 }else { 
_xcircuit1 = (int) (_xcircuit-(_tablonglongitude[_i]-_mincanallongitude)*_traceintervalx-2);
_ycircuit1 = (int) ((_tablonglatitude[_i]-_mincanallatitude)*_traceintervaly+2);
_xcircuit2 = (int) (_xcircuit-(_tablonglongitude[_i+1]-_mincanallongitude)*_traceintervalx-2);
_ycircuit2 = (int) ((_tablonglatitude[_i+1]-_mincanallatitude)*_traceintervaly+2);
 };
_canvas_pnlcircuitfont.DrawLine(_xcircuit1,_ycircuit1,_xcircuit2,_ycircuit2,saveparametre._conversion_couleur_int_to_fx(courbe._backcolorsecond1).getObject(),1.0);
_position_curseur_x[_i] = _xcircuit1;
_position_curseur_y[_i] = _ycircuit1;
 }
};
return "";
}
/**
 * Finds the coordinate bounds of the lap shown and derives one common pixel scale. It needs
 * _numero_lap of at least 1; past the last lap, Min makes it use the last one.
 */
public static String  _zone_tracage() throws Exception{
int _i = 0;
choixsession._lap_ _lap = null;
String[] _data = null;
double[] _tablonglatitude = null;
double[] _tablonglongitude = null;
double _soustraction_longitude = 0;
double _soustraction_latitude = 0;
_tablonglatitude = new double[calcul_session_et_graphe._taille_max_echantillon];
_tablonglongitude = new double[calcul_session_et_graphe._taille_max_echantillon];
// The start values lie outside any coordinate, so the first sample sets both bounds.
_mincanallatitude = 1E9;
_maxcanallatitude = -1E9;
_mincanallongitude = 1E9;
_maxcanallongitude = -1E9;
_lap = new choixsession._lap_();
if (!_lap.IsInitialized) { 
_lap.Initialize();
 };
if (_session.canallatitude>0) { 
_lap = (choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (__c.Min(_numero_lap,_session.nbre_de_lap)-1)));
{
final int step26 = 1;
final int limit26 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-1);
_i = (int) (1) ;
for (;_i <= limit26 ;_i = _i + step26 ) {
_data = new String[(int) (0)];
Arrays.fill(_data,"");
_data = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
_tablonglatitude[_i] = (double)(Double.parseDouble(_data[_session.canallatitude]));
_maxcanallatitude = __c.Max(_tablonglatitude[_i],_maxcanallatitude);
_mincanallatitude = __c.Min(_tablonglatitude[_i],_mincanallatitude);
_tablonglongitude[_i] = (double)(Double.parseDouble(_data[_session.canallongitude]));
_maxcanallongitude = __c.Max(_tablonglongitude[_i],_maxcanallongitude);
_mincanallongitude = __c.Min(_tablonglongitude[_i],_mincanallongitude);
 }
};
 };
// Pixels per raw unit on each axis, over the side minus 4 px of border.
_traceintervalx = (float) ((_xcircuit-4)/(double)(_maxcanallongitude-_mincanallongitude));
_traceintervaly = (float) ((_ycircuit-4)/(double)(_maxcanallatitude-_mincanallatitude));
// use the same scale on both axes and centre the track on the other one
if (_traceintervaly<=_traceintervalx) { 
_soustraction_longitude = ((_traceintervalx-_traceintervaly)*(_maxcanallongitude-_mincanallongitude)/2);
_traceintervalx = _traceintervaly;
_mincanallongitude = _mincanallongitude-(_soustraction_longitude/(double)_traceintervalx);
 }else {
_soustraction_latitude = ((_traceintervaly-_traceintervalx)*(_maxcanallatitude-_mincanallatitude)/2);
_traceintervaly = _traceintervalx;
_mincanallatitude = _mincanallatitude-(_soustraction_latitude/(double)_traceintervaly);
 };
_trace_courbe(_lap);
return "";
}
}
