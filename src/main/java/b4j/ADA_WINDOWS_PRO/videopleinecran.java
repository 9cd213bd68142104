/*
 * Plays a recorded session video in its own form and keeps gauges, a lap-time label, a GPS circuit
 * map and a G-force plot in step with the video position. Show sizes and opens the form, picks the
 * current lap and computes per-channel maxima. Initialisation then builds the media player and
 * view, loads the layout and draws the circuit and G-force backgrounds. During playback
 * TimerPlay_Tick turns the media position into value_time and pushes it into the slider, whose
 * ValueChange handler calls Rafraichissement_affichage_echantillon to redraw every indicator for
 * that instant. All state lives in static fields shared by every routine, so Show must run before
 * any handler, and Trace_courbe and Tracegforce must fill the cursor-position arrays before the
 * refresh reads them.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import javafx.scene.Node;

/**
 * Every member is static; an instance carries no fields of its own.
 */
public class videopleinecran {

/**
 * The single instance other modules may hold; since every member is static, it serves only as a
 * handle to this module.
 */
public static videopleinecran mostCurrent = new videopleinecran();
  public static BA ba;
	
	static {
		// Creates the BA context this module uses for events, timers, sleeps and layouts.
		// loadHtSubs registers this class's routines with that context so it can find them by name
		// when raising events such as TimerPlay_Tick or ButtonPlay_MouseClicked.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.videopleinecran", null);

        ba.loadHtSubs(videopleinecran.class);  
		// The SHELL and CREATE events are raised only when the context's class name ends with
		// ShellBA; in any other run the static block ends after registering the routines.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.videopleinecran", ba);
		}
         
	}
    
	/**
	 * Returns the class object itself, so callers needing a reference to this static-only module
	 * can pass one around.
	 */
	public static Class<?> getObject() {
		return videopleinecran.class;
	}


public static Common __c = null;
public static JFX _fx = null;
public static anywheresoftware.b4j.objects.Form _mainform = null;
public static anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper _toast = null;
public static anywheresoftware.b4a.objects.Timer _timerplay = null;
public static anywheresoftware.b4j.objects.MediaPlayerWrapper _mp = null;
public static anywheresoftware.b4j.object.JavaObject _mv = null;
/**
 * Per-column extremes of the current lap, indexed by channel number and filled by Min_max. The
 * refresh divides by Maxi to scale gauge needles, so any channel index used for a needle must be
 * below 64.
 */
public static float[] _mini = null;
public static float[] _maxi = null;
/**
 * Scratch values of the last refresh: calcul copies value_time, which the time label reads as
 * hundredths of a second, and centieme, seconde and minute are its split-out parts.
 */
public static int _calcul = 0;
public static int _centieme = 0;
public static int _seconde = 0;
public static int _minute = 0;
/**
 * session holds the chosen session's metadata and channel indices, lap the current lap.
 * lap.tps_debut_video is a string, parsed on every use, giving the lap's start in media-position
 * units. lap.echantillon_du_tour_time_10Hz is the list of String-array sample rows.
 */
public static choixsession._session_ _session = null;
public static choixsession._lap_ _lap = null;
/**
 * Current playback instant, in the unit of lap.temps_du_tour and of the slider. The media position
 * equals lap.tps_debut_video + value_time * 10, and value_time / 10 indexes the sample and cursor
 * arrays, so one sample step is 10 units of value_time and 100 units of position.
 */
public static int _value_time = 0;
/**
 * Pixel width and height of both circuit canvases. Initialisation sets both to PaneCouleurFond's
 * preferred height, so the map area is square.
 */
public static int _xcircuit = 0;
public static int _ycircuit = 0;
/**
 * Pixels per data unit, shared by two drawings. Zone_tracage sets them for the GPS map and
 * Trace_courbe reads them; Tracegforce then overwrites them with the G-force scale. In
 * Initialisation the map is drawn first, so any later map code reading these fields would get the
 * G-force values instead.
 */
public static float _traceintervalx = 0f;
public static float _traceintervaly = 0f;
/**
 * Bounds of the lap's GPS samples found by Zone_tracage. After the axes are equalised, one minimum
 * is moved down so the track sits centred, and Trace_courbe subtracts these minima from every
 * point.
 */
public static double _mincanallatitude = 0;
public static double _maxcanallatitude = 0;
public static double _mincanallongitude = 0;
public static double _maxcanallongitude = 0;
/**
 * Capacity of the four position arrays, set to 450000 in Process_Globals; a lap with more samples
 * than this would index past their end.
 */
public static int _taille_max_echantillon = 0;
/**
 * Pixel position on the circuit map for each sample index. Trace_courbe writes it and the refresh
 * reads it at index value_time / 10 to place the red dot.
 */
public static int[] _position_curseur_x = null;
public static int[] _position_curseur_y = null;
/**
 * Pixel position in the G-force plot for each sample index. Tracegforce writes it and the refresh
 * reads it to place the cursor and the line back to the plot centre.
 */
public static int[] _position_gf_x = null;
public static int[] _position_gf_y = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _paneaiguille1 = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _paneaiguille2 = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _paneaiguille3 = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panedashware = null;
public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnlcircuitpositiongps = null;
public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnlcircuitfont = null;
public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnlgforcefont = null;
public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnlgforcecurseur = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonplay = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonprecedant = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonsuivant = null;
public static anywheresoftware.b4j.objects.SliderWrapper _slidervideopleinecran = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonrefresh = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labeltime = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labelrpm = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labelspeed = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labeltemp = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panegforce = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panecouleurfond = null;
public static anywheresoftware.b4j.objects.ColorPickerWrapper _colorpickerfond = null;
public static b4j.example.dateutils _dateutils = null;
public static b4j.example.cssutils _cssutils = null;
public static b4j.ADA_WINDOWS_PRO.main _main = null;
public static b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu _analyse_comparaison_pneu = null;
public static b4j.ADA_WINDOWS_PRO.evolution_pneu_choix_session _evolution_pneu_choix_session = null;
public static b4j.ADA_WINDOWS_PRO.courbe _courbe = null;
public static b4j.ADA_WINDOWS_PRO.comparaisonsetting_choix_session _comparaisonsetting_choix_session = null;
public static b4j.ADA_WINDOWS_PRO.evolution_session _evolution_session = null;
public static b4j.ADA_WINDOWS_PRO.gestionmenuaction _gestionmenuaction = null;
public static b4j.ADA_WINDOWS_PRO.algorithme_graphique _algorithme_graphique = null;
public static b4j.ADA_WINDOWS_PRO.amplitudegraphique _amplitudegraphique = null;
public static b4j.ADA_WINDOWS_PRO.analysebargraphe _analysebargraphe = null;
public static b4j.ADA_WINDOWS_PRO.analysecomparelap _analysecomparelap = null;
public static b4j.ADA_WINDOWS_PRO.analysegearbox _analysegearbox = null;
public static b4j.ADA_WINDOWS_PRO.analyselambda _analyselambda = null;
public static b4j.ADA_WINDOWS_PRO.analyseminmax _analyseminmax = null;
public static b4j.ADA_WINDOWS_PRO.analysepartielsdelasession _analysepartielsdelasession = null;
public static b4j.ADA_WINDOWS_PRO.analysepower _analysepower = null;
public static b4j.ADA_WINDOWS_PRO.analysespeed _analysespeed = null;
public static b4j.ADA_WINDOWS_PRO.analysetpspartiels _analysetpspartiels = null;
public static b4j.ADA_WINDOWS_PRO.analysexygraph _analysexygraph = null;
public static b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless _bluetooth_usb_wireless = null;
public static b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe _calcul_session_et_graphe = null;
public static b4j.ADA_WINDOWS_PRO.can_solution_f _can_solution_f = null;
public static b4j.ADA_WINDOWS_PRO.canaux _canaux = null;
public static b4j.ADA_WINDOWS_PRO.canauxchoixpneu _canauxchoixpneu = null;
public static b4j.ADA_WINDOWS_PRO.canauxmathematique _canauxmathematique = null;
public static b4j.ADA_WINDOWS_PRO.canbus _canbus = null;
public static b4j.ADA_WINDOWS_PRO.choixsession _choixsession = null;
public static b4j.ADA_WINDOWS_PRO.circuitbdalfano _circuitbdalfano = null;
public static b4j.ADA_WINDOWS_PRO.circuitprofessionnelalfano _circuitprofessionnelalfano = null;
public static b4j.ADA_WINDOWS_PRO.codedivers _codedivers = null;
public static b4j.ADA_WINDOWS_PRO.commandes_download _commandes_download = null;
public static b4j.ADA_WINDOWS_PRO.comparaisonsetting _comparaisonsetting = null;
public static b4j.ADA_WINDOWS_PRO.csvsession _csvsession = null;
public static b4j.ADA_WINDOWS_PRO.curseur _curseur = null;
public static b4j.ADA_WINDOWS_PRO.custominputbox _custominputbox = null;
public static b4j.ADA_WINDOWS_PRO.deltapro _deltapro = null;
public static b4j.ADA_WINDOWS_PRO.detailsession _detailsession = null;
public static b4j.ADA_WINDOWS_PRO.disposition_graphique _disposition_graphique = null;
public static b4j.ADA_WINDOWS_PRO.downloaddata _downloaddata = null;
public static b4j.ADA_WINDOWS_PRO.downloadimagepersonnalise _downloadimagepersonnalise = null;
public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano6 _downloadupdatealfano6 = null;
public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano7 _downloadupdatealfano7 = null;
public static b4j.ADA_WINDOWS_PRO.downloadupdatelegend _downloadupdatelegend = null;
public static b4j.ADA_WINDOWS_PRO.filtresessionmultiinputlist _filtresessionmultiinputlist = null;
public static b4j.ADA_WINDOWS_PRO.formutils _formutils = null;
public static b4j.ADA_WINDOWS_PRO.gestionaffichagecourse _gestionaffichagecourse = null;
public static b4j.ADA_WINDOWS_PRO.gestionpartielsvirtuels _gestionpartielsvirtuels = null;
public static b4j.ADA_WINDOWS_PRO.gforce _gforce = null;
public static b4j.ADA_WINDOWS_PRO.googleearth _googleearth = null;
public static b4j.ADA_WINDOWS_PRO.histogramme _histogramme = null;
public static b4j.ADA_WINDOWS_PRO.importationsessionadaclassique _importationsessionadaclassique = null;
public static b4j.ADA_WINDOWS_PRO.importicone _importicone = null;
public static b4j.ADA_WINDOWS_PRO.listdriver _listdriver = null;
public static b4j.ADA_WINDOWS_PRO.modifiercircuit _modifiercircuit = null;
public static b4j.ADA_WINDOWS_PRO.modifiercircuitmanuellement _modifiercircuitmanuellement = null;
public static b4j.ADA_WINDOWS_PRO.mouvement _mouvement = null;
public static b4j.ADA_WINDOWS_PRO.newautoalfanowireless _newautoalfanowireless = null;
public static b4j.ADA_WINDOWS_PRO.raccourci _raccourci = null;
public static b4j.ADA_WINDOWS_PRO.reglagecategorie _reglagecategorie = null;
public static b4j.ADA_WINDOWS_PRO.reglagechampionnat _reglagechampionnat = null;
public static b4j.ADA_WINDOWS_PRO.reglagetypecourse _reglagetypecourse = null;
public static b4j.ADA_WINDOWS_PRO.reglagevehicule _reglagevehicule = null;
public static b4j.ADA_WINDOWS_PRO.rolling_theorique_lap _rolling_theorique_lap = null;
public static b4j.ADA_WINDOWS_PRO.saveparametre _saveparametre = null;
public static b4j.ADA_WINDOWS_PRO.suppressionpartieloulap _suppressionpartieloulap = null;
public static b4j.ADA_WINDOWS_PRO.tableauvirtuel _tableauvirtuel = null;
public static b4j.ADA_WINDOWS_PRO.tempslapsecteur _tempslapsecteur = null;
public static b4j.ADA_WINDOWS_PRO.version _version = null;
public static b4j.ADA_WINDOWS_PRO.video_synchonisation _video_synchonisation = null;
public static b4j.ADA_WINDOWS_PRO.videocourbe _videocourbe = null;
public static b4j.ADA_WINDOWS_PRO.wirelessauto _wirelessauto = null;
public static b4j.ADA_WINDOWS_PRO.httputils2service _httputils2service = null;
public static b4j.ADA_WINDOWS_PRO.b4xcollections _b4xcollections = null;
public static b4j.ADA_WINDOWS_PRO.xuiviewsutils _xuiviewsutils = null;
/**
 * Clears the G-force background canvas and draws a fixed grid: a vertical and a horizontal axis
 * through the pane centre, each inset 5 dip from the edges, and seven concentric circles. Ring
 * radii depend only on pane size, not on the data. largeurpane is the smaller half-dimension minus
 * 6, truncated to int. For a 300 by 200 pane that is min(144, 94) = 94, so the rings have radii
 * 13.4, 26.9 and so on, up to 94 pixels.
 */
public static String  _affichage_fond_gforce() throws Exception{
int _largeurpane = 0;
float _coefcercle = 0f;
 //BA.debugLine="Private Sub Affichage_fond_Gforce()";
 //BA.debugLine="Dim largeurpane As Int = 0";
_largeurpane = (int) (0);
 //BA.debugLine="Dim coefCercle As Float = 0";
_coefcercle = (float) (0);
 //BA.debugLine="Canvas_PnlGforceFont.ClearRect(0,0,PaneGforce.Pr";
_canvas_pnlgforcefont.ClearRect((int) (0),(int) (0),_panegforce.getPrefWidth(),_panegforce.getPrefHeight());
 //BA.debugLine="Canvas_PnlGforceFont.DrawLine(PaneGforce.PrefWidt";
_canvas_pnlgforcefont.DrawLine(_panegforce.getPrefWidth()/(double)2,Common.DipToCurrent((int) (+5)),_panegforce.getPrefWidth()/(double)2,_panegforce.getPrefHeight()-Common.DipToCurrent((int) (+5)),_fx.Colors.DarkGray,Common.DipToCurrent((int) (1)));
 //BA.debugLine="Canvas_PnlGforceFont.DrawLine(Common.DipToCurrent";
_canvas_pnlgforcefont.DrawLine(Common.DipToCurrent((int) (+5)),_panegforce.getPrefHeight()/(double)2,_panegforce.getPrefWidth()-Common.DipToCurrent((int) (+5)),_panegforce.getPrefHeight()/(double)2,_fx.Colors.DarkGray,Common.DipToCurrent((int) (1)));
 //BA.debugLine="largeurpane = Min (PaneGforce.PrefWidth/2-6, Pan";
_largeurpane = (int) (Common.Min(_panegforce.getPrefWidth()/(double)2-6,_panegforce.getPrefHeight()/(double)2-6));
 //BA.debugLine="For k = 1 To 7";
{
final int step17 = 1;
final int limit17 = (int) (7);
// k runs 1 to 7, so the outermost ring, 7 * largeurpane / 7, reaches the smaller half-size minus
// 6. coefCercle is recomputed each pass but never changes.
for (int k = (int) (1) ; (step17 > 0 && k <= limit17) || (step17 < 0 && k >= limit17); k = ((int)(0 + k + step17)) ) {
 //BA.debugLine="coefCercle = largeurpane/7";
_coefcercle = (float) (_largeurpane/(double)7);
 //BA.debugLine="Canvas_PnlGforceFont.DrawCircle(PaneGforce.Pref";
_canvas_pnlgforcefont.DrawCircle(_panegforce.getPrefWidth()/(double)2,_panegforce.getPrefHeight()/(double)2,k*_coefcercle,_fx.Colors.DarkGray,__c.False,(double) (1));
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Toggles playback, using TimerPlay.Enabled as the playing flag. Play starts only while
 * mp.Position is before the lap end, tps_debut_video + temps_du_tour * 10; at or past that point a
 * click changes nothing. The timer is enabled together with mp.Play so its ticks move the slider.
 * The button text alternates between glyph code 0xE034 while playing and 0xE037 while paused.
 */
public static String  _buttonplay_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
 //BA.debugLine="Private Sub ButtonPlay_MouseClicked (EventData As";
 //BA.debugLine="If TimerPlay.Enabled = False Then";
if (_timerplay.getEnabled()==__c.False) { 
 //BA.debugLine="If mp.Position < lap.tps_debut_video + lap.temps_du_tour * 10 Then";
if (_mp.getPosition()<(double)(Double.parseDouble(_lap.tps_debut_video))+_lap.temps_du_tour*10) { 
 //BA.debugLine="TimerPlay.Enabled = True";
_timerplay.setEnabled(__c.True);
 //BA.debugLine="mp.Play";
_mp.Play();
 //BA.debugLine="ButtonPlay.Text = Chr(0xE034)";
_buttonplay.setText(BA.ObjectToString(__c.Chr((int) (0xe034))));
 };
 }else {
 //BA.debugLine="TimerPlay.Enabled = False";
_timerplay.setEnabled(__c.False);
 //BA.debugLine="mp.Pause";
_mp.Pause();
 //BA.debugLine="ButtonPlay.Text = Chr(0xE037)";
_buttonplay.setText(BA.ObjectToString(__c.Chr((int) (0xe037))));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Steps back one sample with playback stopped: 10 units of value_time, 100 units of media
 * position. It clamps at the lap start, so from value_time 5 the result is 0, not -5, and the seek
 * never goes before tps_debut_video. The display is refreshed directly because the slider is not
 * moved here.
 */
public static String  _buttonprecedant_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
 //BA.debugLine="Private Sub ButtonPrecedant_MouseClicked (EventDa";
 //BA.debugLine="mp.Pause";
_mp.Pause();
 //BA.debugLine="TimerPlay.Enabled = False";
_timerplay.setEnabled(__c.False);
 //BA.debugLine="If value_time >= 1 * 10 Then";
if (_value_time>=1*10) { 
 //BA.debugLine="value_time = value_time -10";
_value_time = (int) (_value_time-10);
 }else {
 //BA.debugLine="value_time = 0";
_value_time = (int) (0);
 };
 //BA.debugLine="mp.Position = lap.tps_debut_video + value_time * 10";
_mp.setPosition((double)(Double.parseDouble(_lap.tps_debut_video))+_value_time*10);
 //BA.debugLine="Rafraichissement_affichage_echantillon";
_rafraichissement_affichage_echantillon();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Reruns the whole Initialisation sequence. This recreates the media player and view, clears the
 * root pane, reloads the layout and redraws both plots from the current session and lap.
 */
public static String  _buttonrefresh_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
 //BA.debugLine="Private Sub ButtonRefresh_MouseClicked (EventData";
 //BA.debugLine="Initialisation";
_initialisation();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Steps forward one sample with playback stopped, clamping at temps_du_tour. With temps_du_tour
 * 900 and value_time 895, 895 > 890, so value_time becomes 900 rather than 905 and the seek lands
 * exactly at the lap end.
 */
public static String  _buttonsuivant_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
 //BA.debugLine="Private Sub ButtonSuivant_MouseClicked (EventData";
 //BA.debugLine="mp.Pause";
_mp.Pause();
 //BA.debugLine="TimerPlay.Enabled = False";
_timerplay.setEnabled(__c.False);
 //BA.debugLine="If value_time <= lap.temps_du_tour - 10 Then";
if (_value_time<=_lap.temps_du_tour-10) { 
 //BA.debugLine="value_time = value_time + 10";
_value_time = (int) (_value_time+10);
 }else {
 //BA.debugLine="value_time = lap.temps_du_tour";
_value_time = (int) (_lap.temps_du_tour);
 };
 //BA.debugLine="mp.Position = lap.tps_debut_video + value_time * 10";
_mp.setPosition((double)(Double.parseDouble(_lap.tps_debut_video))+_value_time*10);
 //BA.debugLine="Rafraichissement_affichage_echantillon";
_rafraichissement_affichage_echantillon();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds the two G-force canvases inside PaneGforce, then draws them through Tracegforce. Each
 * canvas is removed from the pane before being initialized again, because re-initializing gives
 * the wrapper a new canvas node and the old node would otherwise stay in the pane, stacking up on
 * repeated Refresh clicks. The cursor canvas is added first and the background canvas second, both
 * covering the pane's full preferred size.
 */
public static String  _chargement_gforce() throws Exception{
int _i = 0;
 //BA.debugLine="Private Sub Chargement_Gforce";
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="If Canvas_PnlGforceCurseur.Initialized = True The";
if (_canvas_pnlgforcecurseur.IsInitialized()==__c.True) { 
 //BA.debugLine="For i = 0 To PaneGforce.NumberOfNodes-1";
{
final int step2 = 1;
final int limit2 = (int) (_panegforce.getNumberOfNodes()-1);
// The loop bound is fixed at entry, but the loop stops at the first match, so removing a node
// never leads to reading past the shortened child list.
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
 //BA.debugLine="If (PaneGforce.GetNode(i).Equals((Canvas_PnlGfo";
if ((_panegforce.GetNode(_i).equals((javafx.scene.Node)(_canvas_pnlgforcecurseur.getObject())))) { 
 //BA.debugLine="PaneGforce.RemoveNodeAt(i)";
_panegforce.RemoveNodeAt(_i);
 //BA.debugLine="Exit";
if (true) break;
 };
 }
};
 };
 //BA.debugLine="Canvas_PnlGforceCurseur.Initialize(\"Canvas_PnlGf";
_canvas_pnlgforcecurseur.Initialize(ba,"canvas_pnlGforceCurseur");
 //BA.debugLine="PaneGforce.AddNode(Canvas_PnlGforceCurseur,0,0,P";
_panegforce.AddNode((javafx.scene.Node)(_canvas_pnlgforcecurseur.getObject()),0,0,_panegforce.getPrefWidth(),_panegforce.getPrefHeight());
 //BA.debugLine="If Canvas_PnlGforceFont.Initialized = True Then";
if (_canvas_pnlgforcefont.IsInitialized()==__c.True) { 
 //BA.debugLine="For i = 0 To PaneGforce.NumberOfNodes-1";
{
final int step7 = 1;
final int limit7 = (int) (_panegforce.getNumberOfNodes()-1);
// Same search for the background canvas; only its first occurrence is removed.
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
 //BA.debugLine="If (PaneGforce.GetNode(i).Equals((Canvas_PnlGfo";
if ((_panegforce.GetNode(_i).equals((javafx.scene.Node)(_canvas_pnlgforcefont.getObject())))) { 
 //BA.debugLine="PaneGforce.RemoveNodeAt(i)";
_panegforce.RemoveNodeAt(_i);
 //BA.debugLine="Exit";
if (true) break;
 };
 }
};
 };
 //BA.debugLine="Canvas_PnlGforceFont.Initialize(\"Canvas_PnlGfor";
_canvas_pnlgforcefont.Initialize(ba,"canvas_pnlGforceFont");
 //BA.debugLine="PaneGforce.AddNode(Canvas_PnlGforceFont,0,0,Pan";
_panegforce.AddNode((javafx.scene.Node)(_canvas_pnlgforcefont.getObject()),0,0,_panegforce.getPrefWidth(),_panegforce.getPrefHeight());
 //BA.debugLine="Tracegforce";
_tracegforce();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Applies the picked paint as PaneCouleurFond's CSS background through cssutils. The pane is
 * rewrapped as a generic node because SetBackgroundColor takes a node wrapper.
 */
public static String  _colorpickerfond_valuechanged(anywheresoftware.b4j.objects.JFX.PaintWrapper _value) throws Exception{
 //BA.debugLine="Private Sub ColorPickerFond_ValueChanged (value As";
 //BA.debugLine="cssutils.SetBackgroundColor(PaneCouleurFond, valu";
_cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_panecouleurfond.getObject()))),_value);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds the position canvas and the track canvas on the form's root pane, both XCircuit by
 * YCircuit and anchored 5 pixels from the top and right edges. With a window 1600 wide and
 * XCircuit 300, they start at x = 1295. The track is computed and drawn only when the session has
 * a latitude channel; otherwise both canvases stay empty and the refresh also skips the red dot.
 */
public static String  _creationtracecircuit() throws Exception{
int _i = 0;
 //BA.debugLine="Private Sub CreationTraceCircuit";
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="If Canvas_PnlCircuitPositionGPS.Initialized = Tru";
if (_canvas_pnlcircuitpositiongps.IsInitialized()==__c.True) { 
 //BA.debugLine="For i = 0 To Mainform.RootPane.NumberOfNodes - 1";
{
final int step2 = 1;
final int limit2 = (int) (_mainform.getRootPane().getNumberOfNodes()-1);
// When called from Initialisation, RemoveAllNodes has already emptied the root pane, so this
// search finds nothing and only scans.
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
 //BA.debugLine="If (Mainform.RootPane.GetNode(i).Equals(Canvas_";
if ((_mainform.getRootPane().GetNode(_i).equals((javafx.scene.Node)(_canvas_pnlcircuitpositiongps.getObject())))) { 
 //BA.debugLine="Mainform.RootPane.RemoveNodeAt (i)";
_mainform.getRootPane().RemoveNodeAt(_i);
 //BA.debugLine="Exit";
if (true) break;
 };
 }
};
 };
 //BA.debugLine="Canvas_PnlCircuitPositionGPS.Initialize(\"Canvas_P";
_canvas_pnlcircuitpositiongps.Initialize(ba,"canvas_pnlCircuitPositionGPS");
 //BA.debugLine="Mainform.RootPane.AddNode(Canvas_PnlCircuitPosit";
_mainform.getRootPane().AddNode((javafx.scene.Node)(_canvas_pnlcircuitpositiongps.getObject()),_mainform.getWindowWidth()-_xcircuit-5,5,_xcircuit,_ycircuit);
 //BA.debugLine="If Canvas_PnlCircuitFont.Initialized = True Then";
if (_canvas_pnlcircuitfont.IsInitialized()==__c.True) { 
 //BA.debugLine="For i = 0 To Mainform.RootPane.NumberOfNodes - 1";
{
final int step7 = 1;
final int limit7 = (int) (_mainform.getRootPane().getNumberOfNodes()-1);
// The position canvas was added above, so the track canvas added next comes later in the child
// order and is drawn over it.
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
 //BA.debugLine="If (Mainform.RootPane.GetNode(i).Equals(Canvas_";
if ((_mainform.getRootPane().GetNode(_i).equals((javafx.scene.Node)(_canvas_pnlcircuitfont.getObject())))) { 
 //BA.debugLine="Mainform.RootPane.RemoveNodeAt (i)";
_mainform.getRootPane().RemoveNodeAt(_i);
 //BA.debugLine="Exit";
if (true) break;
 };
 }
};
 };
 //BA.debugLine="Canvas_PnlCircuitFont.Initialize(\"Canvas_PnlCircu";
_canvas_pnlcircuitfont.Initialize(ba,"canvas_pnlCircuitFont");
 //BA.debugLine="Mainform.RootPane.AddNode(Canvas_PnlCircuitFont,";
_mainform.getRootPane().AddNode((javafx.scene.Node)(_canvas_pnlcircuitfont.getObject()),_mainform.getWindowWidth()-_xcircuit-5,5,_xcircuit,_ycircuit);
 //BA.debugLine="If session.canallatitude > 0 Then Zone_tracage";
if (_session.canallatitude>0) { 
// Zone_tracage computes the map scale and bounds, then draws the track through Trace_courbe.
_zone_tracage();};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Starts the resumable sequence. It runs synchronously up to the first Sleep, then returns to the
 * caller while the rest continues after each delay.
 */
public static void  _initialisation() throws Exception{
// The parent passed is null. Every field reached through parent is static, and Java resolves
// static fields through a null reference without dereferencing it.
ResumableSub_initialisation rsub = new ResumableSub_initialisation(null);
rsub.resume(ba, null);
}
/**
 * A state machine. resume loops over state; each case runs a slice of the routine and sets the
 * next state. A Sleep call stores this object as the continuation and returns, and the runtime
 * calls resume again after the delay. State -1 ends the routine.
 */
public static class ResumableSub_initialisation extends BA.ResumableSub {
public ResumableSub_initialisation(b4j.ADA_WINDOWS_PRO.videopleinecran parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.videopleinecran parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Creates the player for the session's video file in the video subfolder of the data directory. It
// then builds a javafx.scene.media.MediaView around the underlying player by reflection and places
// it at origin 0,0.
case 0:
this.state = 1;
 //BA.debugLine="mp.Initialize(\"mp\", File.GetUri(File.DirData(&qu";
parent._mp.Initialize(ba,"mp",__c.File.GetUri(__c.File.DirData("ADA PRO SOFTWARE")+"/video",parent._session.name_video));
 //BA.debugLine="mv.InitializeNewInstance(\"javafx.scene.media.Med";
parent._mv.InitializeNewInstance("javafx.scene.media.MediaView",new Object[]{(Object)(parent._mp.getObject())});
 //BA.debugLine="mv.RunMethod(\"toBack\", Null)";
parent._mv.RunMethod("toBack",(Object[])(__c.Null));
 //BA.debugLine="mv.RunMethod(\"setX\", Array(0))";
parent._mv.RunMethod("setX",new Object[]{(Object)(0d)});
 //BA.debugLine="mv.RunMethod(\"setY\", Array(0))";
parent._mv.RunMethod("setY",new Object[]{(Object)(0d)});
 //BA.debugLine="Sleep(100)";
__c.Sleep(ba,this,100);
// Yields for 100 ms; the next resume enters at case 5.
this.state = 5;
return;
// Empties the root pane, removing canvases from any earlier run, then adds the video first so the
// layout loaded after it draws on top.
case 5:
this.state = 1;
;
 //BA.debugLine="MainForm.RootPane.RemoveAllNodes";
parent._mainform.getRootPane().RemoveAllNodes();
 //BA.debugLine="MainForm.RootPane.AddNode(mv, 0, 0, session.larg";
parent._mainform.getRootPane().AddNode((Node)(parent._mv.getObject()),0,0,parent._session.largeurvideo,parent._session.hauteurvideo);
 //BA.debugLine="MainForm.RootPane.LoadLayout(\"LayoutVideoPleinEc";
parent._mainform.getRootPane().LoadLayout(ba,"LayoutVideoPleinEcran");
// Fits the media view to the root pane's current size right away instead of waiting for a later
// resize.
_mainform_resize(parent._mainform.getRootPane().getWidth(),parent._mainform.getRootPane().getHeight());
 //BA.debugLine="MainForm.Title = \"LAP : \"&(session.lap_en_cours)";
parent._mainform.setTitle("LAP : "+BA.NumberToString(parent._session.lap_en_cours)+"  /  "+parent._session.date+"   "+parent._session.heure_minute+"  /  "+parent._session.pilote);
 //BA.debugLine="Sleep(500)";
__c.Sleep(ba,this,500);
// Waits 500 ms before seeking; the next resume enters at case 6.
this.state = 6;
return;
// Parks the player paused at the lap start at low volume, and sets the slider range to
// 0..temps_du_tour to match value_time 0. XCircuit and YCircuit come from the loaded layout's
// PaneCouleurFond, so this must follow LoadLayout, and CreationTraceCircuit reads them.
case 6:
this.state = 1;
;
 //BA.debugLine="mp.Pause";
parent._mp.Pause();
 //BA.debugLine="mp.Position = lap.tps_debut_video";
parent._mp.setPosition((double)(Double.parseDouble(parent._lap.tps_debut_video)));
 //BA.debugLine="mp.Volume = 0.1";
parent._mp.setVolume(0.1);
 //BA.debugLine="SliderVideoPleinEcran.Value = 0";
parent._slidervideopleinecran.setValue(0);
 //BA.debugLine="SliderVideoPleinEcran.MaxValue = lap.temps_du_tour";
parent._slidervideopleinecran.setMaxValue(parent._lap.temps_du_tour);
 //BA.debugLine="value_time = 0";
parent._value_time = (int) (0);
 //BA.debugLine="YCircuit = PaneCouleurFond.PrefHeight";
parent._ycircuit = (int) (parent._panecouleurfond.getPrefHeight());
 //BA.debugLine="XCircuit = YCircuit";
parent._xcircuit = parent._ycircuit;
 //BA.debugLine="CreationTraceCircuit";
_creationtracecircuit();
 //BA.debugLine="If session.canalGforceX > 0 And session.autorisat";
if (true) break;
case 1:
this.state = 4;
// The G-force plot is built only when both the X channel index and autorisation_lap are positive;
// otherwise Chargement_Gforce is skipped and PaneGforce keeps the layout's content.
if (parent._session.canalGforceX>0 && parent._session.autorisation_lap>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 //BA.debugLine="Chargement_Gforce";
_chargement_gforce();
 if (true) break;

case 4:
this.state = -1;
;
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Stops the tick first so no further slider updates arrive, then pauses the player. The
 * IsInitialized check covers a form closed before Initialisation created the player.
 */
public static String  _mainform_closed() throws Exception{
 //BA.debugLine="Sub MainForm_Closed";
 //BA.debugLine="TimerPlay.Enabled = False";
_timerplay.setEnabled(__c.False);
if (_mp.IsInitialized()) {
_mp.Pause();
 };
 //BA.debugLine="End Sub";
return "";
}
public static String  _mainform_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
 //BA.debugLine="Sub MainForm_MouseClicked (EventData As MouseEvent";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Scales the media view to the new form size by setting fitWidth and fitHeight through reflection.
 * The guard avoids these calls before Initialisation has created the view. Each double is turned
 * into an Object by StringToObject before being placed in the argument array.
 */
public static String  _mainform_resize(double _width,double _height) throws Exception{
 //BA.debugLine="Private Sub MainForm_Resize(Width As Double, Heigh";
 //BA.debugLine="If mv.IsInitialized Then";
if (_mv.IsInitialized()) { 
 //BA.debugLine="mv.RunMethod (\"setFitWidth\", Array (StringToObjec";
_mv.RunMethod("setFitWidth",new Object[]{_stringtoobject(_width)});
 //BA.debugLine="mv.RunMethod (\"setFitHeight\", Array (StringToObjec";
_mv.RunMethod("setFitHeight",new Object[]{_stringtoobject(_height)});
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * This handler and the two after it have empty bodies; media completion, errors and state changes
 * leave every field unchanged.
 */
public static String  _mediaviewpleinecran_complete() throws Exception{
 //BA.debugLine="Private Sub MediaViewPleinEcran_Complete";
 //BA.debugLine="End Sub";
return "";
}
public static String  _mediaviewpleinecran_error(String _error) throws Exception{
 //BA.debugLine="Private Sub MediaViewPleinEcran_Error (Error As S";
 //BA.debugLine="End Sub";
return "";
}
public static String  _mediaviewpleinecran_statechanged(String _state) throws Exception{
 //BA.debugLine="Private Sub MediaViewPleinEcran_StateChanged (Sta";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Scans the current lap's rows, list entries 1 to Size-1, and keeps for each column 1 to 63 the
 * smallest and largest parsed value. Mini and Maxi are reallocated on each call and start at +1e9
 * and -1e9. A column that no row reaches keeps those values, and column 0 is never updated. A row
 * longer than 64 cells, or a cell that is not a number, throws.
 */
public static String  _min_max() throws Exception{
String[] _array = null;
int _i = 0;
int _ii = 0;
 //BA.debugLine="Private Sub Min_max";
 //BA.debugLine="Private array(0) As String";
_array = new String[]{""};
 //BA.debugLine="Dim i,ii As Int";
_i = 0;
_ii = 0;
 //BA.debugLine="Private Mini (64) As Float";
_mini = new float[(int) (64)];
;
 //BA.debugLine="Private Maxi (64) As Float";
_maxi = new float[(int) (64)];
;
 //BA.debugLine="For i = 0 To 63";
{
final int step3 = 1;
final int limit3 = (int) (63);
// The starting values sit far outside the readings, so the first sample replaces them: Max(-1e9,
// 12.5) = 12.5.
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
 //BA.debugLine="Mini(i) = 1000000000";
_mini[_i] = (float) (1000000000);
 //BA.debugLine="Maxi(i) = -1000000000";
_maxi[_i] = (float) (-1000000000);
 }
};
 //BA.debugLine="For i = 1 To lap.echantillon_du_tour_time_10Hz.Size-1";
{
final int step6 = 1;
final int limit6 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-1);
// Each row is a String array; every cell is parsed as a double for both the Max and the Min
// comparison.
for (_i = (int) (1) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
 //BA.debugLine="Array = lap.echantillon_du_tour_time_10Hz.Get(i)";
_array = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
 //BA.debugLine="For ii = 1 To Array.Length-1";
{
final int step9 = 1;
final int limit9 = (int) (_array.length-1);
for (_ii = (int) (1) ; (step9 > 0 && _ii <= limit9) || (step9 < 0 && _ii >= limit9); _ii = ((int)(0 + _ii + step9)) ) {
 //BA.debugLine="Maxi(ii) = Max(Maxi(ii), Array(ii))";
_maxi[_ii] = (float) (__c.Max(_maxi[_ii],(double)(Double.parseDouble(_array[_ii]))));
 //BA.debugLine="Mini(ii) = Min(Mini(ii),Array(ii))";
_mini[_ii] = (float) (__c.Min(_mini[_ii],(double)(Double.parseDouble(_array[_ii]))));
 }
};
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Allocates all shared objects as fresh, uninitialized wrappers; Show and Initialisation
 * initialize them later. The four position arrays take 450000 ints each, 4 * 450000 * 4 =
 * 7,200,000 bytes, held for the life of the process.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Public fx As JFX";
_fx = new anywheresoftware.b4j.objects.JFX();
 //BA.debugLine="Public MainForm As Form";
_mainform = new anywheresoftware.b4j.objects.Form();
 //BA.debugLine="Public toast As ToastMessageShow";
_toast = new anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper();
 //BA.debugLine="Public TimerPlay As Timer";
_timerplay = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLine="Public mp As MediaPlayer";
_mp = new anywheresoftware.b4j.objects.MediaPlayerWrapper();
 //BA.debugLine="Public mv As JavaObject";
_mv = new anywheresoftware.b4j.object.JavaObject();
 //BA.debugLine="Public Mini(64), Maxi(64) As Float";
_mini = new float[(int) (64)];
;
_maxi = new float[(int) (64)];
;
 //BA.debugLine="Public calcul,centieme,seconde,minute As Int";
_calcul = 0;
_centieme = 0;
_seconde = 0;
_minute = 0;
 //BA.debugLine="Public session As Session";
_session = new choixsession._session_();
 //BA.debugLine="Public lap As Lap";
_lap = new choixsession._lap_();
 //BA.debugLine="Public value_time As Int";
_value_time = 0;
 //BA.debugLine="Public XCircuit As Int";
_xcircuit = 0;
 //BA.debugLine="Public YCircuit As Int";
_ycircuit = 0;
 //BA.debugLine="Public traceIntervalX As Float";
_traceintervalx = 0f;
 //BA.debugLine="Public traceIntervalY As Float";
_traceintervaly = 0f;
 //BA.debugLine="Public minCanalLatitude, maxCanalLatitude As Doub";
_mincanallatitude = 0;
_maxcanallatitude = 0;
 //BA.debugLine="Public minCanalLongitude, maxCanalLongitude As Do";
_mincanallongitude = 0;
_maxcanallongitude = 0;
 //BA.debugLine="Public taille_max_echantillon As Int";
_taille_max_echantillon = 0;
 //BA.debugLine="taille_max_echantillon = 450000";
_taille_max_echantillon = (int) (450000);
 //BA.debugLine="Public position_curseur_X (taille_max_echantillon";
_position_curseur_x = new int[_taille_max_echantillon];
 //BA.debugLine="Public position_curseur_Y (taille_max_echantillon";
_position_curseur_y = new int[_taille_max_echantillon];
 //BA.debugLine="Public Position_GF_X (taille_max_echantillon) As";
_position_gf_x = new int[_taille_max_echantillon];
 //BA.debugLine="Public Position_GF_Y (taille_max_echantillon) As";
_position_gf_y = new int[_taille_max_echantillon];
 //BA.debugLine="Private PaneAiguille1 As Pane";
_paneaiguille1 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private PaneAiguille2 As Pane";
_paneaiguille2 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private PaneAiguille3 As Pane";
_paneaiguille3 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private PaneDashware As Pane";
_panedashware = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Canvas_PnlCircuitPositionGPS As Canvas";
_canvas_pnlcircuitpositiongps = new anywheresoftware.b4j.objects.CanvasWrapper();
 //BA.debugLine="Private Canvas_PnlCircuitFont As Canvas";
_canvas_pnlcircuitfont = new anywheresoftware.b4j.objects.CanvasWrapper();
 //BA.debugLine="Private Canvas_PnlGforceFont As Canvas";
_canvas_pnlgforcefont = new anywheresoftware.b4j.objects.CanvasWrapper();
 //BA.debugLine="Private Canvas_PnlGforceCurseur As Canvas";
_canvas_pnlgforcecurseur = new anywheresoftware.b4j.objects.CanvasWrapper();
 //BA.debugLine="Private ButtonPlay As Button";
_buttonplay = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLine="Private ButtonPrecedant As Button";
_buttonprecedant = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLine="Private ButtonSuivant As Button";
_buttonsuivant = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLine="Private SliderVideoPleinEcran As Slider";
_slidervideopleinecran = new anywheresoftware.b4j.objects.SliderWrapper();
 //BA.debugLine="Private ButtonRefresh As Button";
_buttonrefresh = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLine="Private LabelTime As Label";
_labeltime = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLine="Private LabelRPM As Label";
_labelrpm = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLine="Private LabelSpeed As Label";
_labelspeed = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLine="Private LabelTemp As Label";
_labeltemp = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLine="Public PaneGforce As Pane";
_panegforce = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Public PaneCouleurFond As Pane";
_panecouleurfond = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Public ColorPickerFond As ColorPicker";
_colorpickerfond = new anywheresoftware.b4j.objects.ColorPickerWrapper();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Redraws every indicator for value_time. The time label treats value_time as hundredths: for
 * 7345, centieme = 45, minute = 7345 / 6000 truncated to 1, and seconde = (7345 - 6000) / 100 =
 * 13, giving 1'13''45. The sample row is entry value_time / 10 + 1, here 735.5 truncated to 735.
 * Both cursor arrays are read at 734; position_curseur_X(734) was computed from row 735,
 * Position_GF_X(734) from row 734. A channel index of 0 means the channel is absent and leaves its
 * indicator untouched.
 */
public static String  _rafraichissement_affichage_echantillon() throws Exception{
// Needle angle in degrees. For RPM and speed, 284 / Maxi * value - 122 sweeps from -122 at zero to
// 162 at the lap maximum, and half the maximum gives 20. For T1 the sweep is 78 degrees, from -30
// to 48. The int cast truncates toward zero.
int _pixel_rotation = 0;
String[] _array = null;
 //BA.debugLine="Private Sub Rafraichissement_affichage_echantillon";
 //BA.debugLine="Dim Pixel_rotation As Int";
_pixel_rotation = 0;
 //BA.debugLine="Log(\"value_time : \"&value_time)";
__c.LogImpl("0119144450","value_time : "+BA.NumberToString(_value_time),0);
 //BA.debugLine="calcul = value_time";
_calcul = _value_time;
 //BA.debugLine="centieme = calcul Mod 100";
_centieme = (int) (_calcul%100);
 //BA.debugLine="minute = calcul / (60 * 100)";
_minute = (int) (_calcul/(double)(60*100));
 //BA.debugLine="seconde =  calcul - minute * (60 * 100)";
_seconde = (int) (_calcul-_minute*(60*100));
 //BA.debugLine="seconde = seconde / 100";
_seconde = (int) (_seconde/(double)100);
 //BA.debugLine="LabelTime.Text = minute & \"'\"&NumberFormat(second";
_labeltime.setText(BA.ObjectToString((BA.NumberToString(_minute)+"'"+__c.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+__c.NumberFormat(_centieme,(int) (2),(int) (1))+"\n")));
 //BA.debugLine="Dim Array() As String";
_array = new String[(int) (0)];
java.util.Arrays.fill(_array,"");
 //BA.debugLine="Array = lap.echantillon_du_tour_time_10Hz.Get(value_time/10+1)";
_array = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_value_time/(double)10+1)));
 //BA.debugLine="If session.canalRPM > 0 Then";
if (_session.canalRPM>0) { 
 //BA.debugLine="Pixel_rotation = 284/Maxi(session.canalRPM)*Array(session.canalRPM)-122";
_pixel_rotation = (int) (284/(double)_maxi[_session.canalRPM]*Double.parseDouble(_array[_session.canalRPM])-122);
 //BA.debugLine="PaneAiguille2.As(B4XView).Rotation = Pixel_rotation";
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _paneaiguille2.getObject())).setRotation(_pixel_rotation);
 //BA.debugLine="LabelRPM.Text = Array(session.canalRPM) & \"  RPM\"";
_labelrpm.setText(BA.ObjectToString(_array[_session.canalRPM]+"  RPM"));
 };
 //BA.debugLine="If session.canalSpeedGPS > 0 Then";
if (_session.canalSpeedGPS>0) { 
 //BA.debugLine="Pixel_rotation = 284/Maxi(session.canalSpeedGPS)*Array(session.canalSpeedGPS)-122";
_pixel_rotation = (int) (284/(double)_maxi[_session.canalSpeedGPS]*Double.parseDouble(_array[_session.canalSpeedGPS])-122);
 //BA.debugLine="PaneAiguille3.As(B4XView).Rotation = Pixel_rotation";
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _paneaiguille3.getObject())).setRotation(_pixel_rotation);
 //BA.debugLine="If main.configuration.Unit_kmh_mph = 1 Then Labe";
if (_main._configuration.Unit_kmh_mph==1) { 
// Speed cells are stored in tenths of km/h: 1234 shows 123.4 km/h, or 123.4 / 1.6093 = 76.7 mph
// when the configuration flag is 1.
_labelspeed.setText(BA.ObjectToString(__c.NumberFormat(Double.parseDouble(_array[_session.canalSpeedGPS])/(double)10/1.6093,(int) (1),(int) (1))+" (mph)"));}
else {
_labelspeed.setText(BA.ObjectToString(__c.NumberFormat(Double.parseDouble(_array[_session.canalSpeedGPS])/(double)10,(int) (1),(int) (1))+" (km/h)"));};
 };
 //BA.debugLine="If session.canalT1 > 0 Then";
if (_session.canalT1>0) { 
 //BA.debugLine="Pixel_rotation = 78/Maxi(session.canalT1)*Array(session.canalT1)-30";
_pixel_rotation = (int) (78/(double)_maxi[_session.canalT1]*Double.parseDouble(_array[_session.canalT1])-30);
 //BA.debugLine="PaneAiguille1.As(B4XView).Rotation = Pixel_rotation";
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _paneaiguille1.getObject())).setRotation(_pixel_rotation);
 //BA.debugLine="If main.configuration.Unit_Degree_fahrenheit = 1";
if (_main._configuration.Unit_Degree_fahrenheit==1) { 
// Temperature cells are tenths of a degree Celsius. value * 9 / 50 + 32 equals (value / 10) * 9 /
// 5 + 32, so 850 shows 185 °F here, or 85 °C on the other branch.
_labeltemp.setText(BA.ObjectToString(__c.NumberFormat((Double.parseDouble(_array[_session.canalT1])*9/(double)50)+32,(int) (1),(int) (1))+" °F"));}
else {
_labeltemp.setText(BA.ObjectToString(__c.NumberFormat(Double.parseDouble(_array[_session.canalT1])/(double)10,(int) (1),(int) (1))+" °C"));};
 };
 //BA.debugLine="If session.canallatitude > 0 Then";
if (_session.canallatitude>0) { 
 //BA.debugLine="Canvas_PnlCircuitPositionGPS.ClearRect(0,0,Xcirc";
_canvas_pnlcircuitpositiongps.ClearRect((int) (0),(int) (0),_xcircuit,_ycircuit);
 //BA.debugLine="Canvas_PnlCircuitPositionGPS.DrawCircle(position";
_canvas_pnlcircuitpositiongps.DrawCircle(_position_curseur_x[(int) (_value_time/(double)10)],_position_curseur_y[(int) (_value_time/(double)10)],__c.DipToCurrent((int) (8)),_fx.Colors.Red,__c.True,0);
 };
 //BA.debugLine="If session.canalGforceX > 0 Then";
if (_session.canalGforceX>0) { 
 //BA.debugLine="Canvas_PnlGforceCurseur.ClearRect(0,0,PaneGforce";
_canvas_pnlgforcecurseur.ClearRect((int) (0),(int) (0),_panegforce.getPrefWidth(),_panegforce.getPrefHeight());
 //BA.debugLine="Canvas_PnlGforceCurseur.DrawCircle(Position_GF_X";
_canvas_pnlgforcecurseur.DrawCircle(_position_gf_x[(int) (_value_time/(double)10)],_position_gf_y[(int) (_value_time/(double)10)],__c.DipToCurrent((int) (6)),_fx.Colors.From32Bit(-12075038),__c.True,0);
 //BA.debugLine="Canvas_PnlGforceCurseur.DrawLine(Position_GF_X(v";
_canvas_pnlgforcecurseur.DrawLine(_position_gf_x[(int) (_value_time/(double)10)],_position_gf_y[(int) (_value_time/(double)10)],_panegforce.getPrefWidth()/(double)2,_panegforce.getPrefHeight()/(double)2,_fx.Colors.From32Bit(-12075038),(double) (1));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Entry point that opens the video form for session.lap_en_cours. session must already be filled
 * before this call, because video sizes, the lap list and the channel indices are all read from
 * it.
 */
public static void  _show(anywheresoftware.b4j.objects.Form _frm) throws Exception{
ResumableSub_Show rsub = new ResumableSub_Show(null,_frm);
rsub.resume(ba, null);
}
/**
 * Picks the scale that fits the video into 95% of the main form along its limiting side, keeping
 * the video's aspect ratio. If the main form is relatively wider than the video, height limits;
 * otherwise width does. Example: a 1600 by 1200 main form (1.33) with a 1280 by 720 video (1.78)
 * takes the width branch. coefficient = 1600 * 0.95 / 1280 = 1.1875, and the new form is 1280 *
 * 1.1875 - 25 = 1495 by 720 * 1.1875 - 20 = 835.
 */
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(b4j.ADA_WINDOWS_PRO.videopleinecran parent,anywheresoftware.b4j.objects.Form _frm) {
this.parent = parent;
this._frm = _frm;
}
b4j.ADA_WINDOWS_PRO.videopleinecran parent;
anywheresoftware.b4j.objects.Form _frm;
/**
 * Width-to-height ratio of the main form, ratio of the video, and the chosen scale factor.
 */
float _coefficient1 = 0f;
float _coefficient2 = 0f;
float _coefficient = 0f;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 //BA.debugLine="Dim coefficient1 As Float = 0";
_coefficient1 = (float) (0);
 //BA.debugLine="coefficient1 = Main.MainForm.WindowWidth/ Main.M";
_coefficient1 = (float) (parent._main._mainform.getWindowWidth()/(double)parent._main._mainform.getWindowHeight());
 //BA.debugLine="Dim coefficient2 As Float = 0";
_coefficient2 = (float) (0);
 //BA.debugLine="coefficient2 = session.largeurvideo / session.hau";
_coefficient2 = (float) (parent._session.largeurvideo/(double)parent._session.hauteurvideo);
 //BA.debugLine="Dim coefficient As Float = 0";
_coefficient = (float) (0);
 //BA.debugLine="If coefficient1 > coefficient2 Then";
if (true) break;
case 1:
this.state = 6;
if (_coefficient1>_coefficient2) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

// Height-limited case: the video height becomes 95% of the main form's height.
case 3:
this.state = 6;
 //BA.debugLine="coefficient = Main.MainForm.WindowHeight* 0.95 /";
_coefficient = (float) (parent._main._mainform.getWindowHeight()*0.95/(double)parent._session.hauteurvideo);
 if (true) break;

// Width-limited case, also taken when both ratios are equal: the video width becomes 95% of the
// main form's width.
case 5:
this.state = 6;
 //BA.debugLine="coefficient =  Main.MainForm.WindowWidth* 0.95/s";
_coefficient = (float) (parent._main._mainform.getWindowWidth()*0.95/(double)parent._session.largeurvideo);
 if (true) break;

// Whatever the computed size, the window is limited to between 900 by 400 and 9000 by 9000.
case 6:
this.state = 7;
;
 //BA.debugLine="MainForm.Initialize(\"MainForm\", session.largeurvi";
parent._mainform.Initialize(ba,"MainForm",parent._session.largeurvideo*_coefficient*1f-25f,parent._session.hauteurvideo*_coefficient*1f-20f);
 //BA.debugLine="MainForm.SetWindowSizeLimits(900,400,9000,9000)";
parent._mainform.SetWindowSizeLimits(900,400,9000,9000);
 //BA.debugLine="MainForm.Show";
parent._mainform.Show();
 //BA.debugLine="toast.Initialize(\"Toast\")";
parent._toast.Initialize(ba,"Toast");
 //BA.debugLine="toast.ToastDuration = 2";
parent._toast.setToastDuration(2);
 //BA.debugLine="toast.ToastTextLocation = toast.CENTER";
parent._toast.setToastTextLocation(parent._toast.CENTER);
 //BA.debugLine="toast.ToastLocation = toast.CENTER";
parent._toast.setToastLocation(parent._toast.CENTER);
 //BA.debugLine="If TimerPlay.IsInitialized = False Then TimerPlay";
if (true) break;

case 7:
this.state = 10;
// TimerPlay is created once, with a 100 ms interval, and reused across Show calls; it stays
// disabled until Play is clicked.
if (parent._timerplay.IsInitialized()==parent.__c.False) { 
this.state = 9;
;}if (true) break;

case 9:
this.state = 10;
parent._timerplay.Initialize(ba,"TimerPlay",(long) (100));
 if (true) break;

case 10:
this.state = 13;
;
 //BA.debugLine="If Lap.IsInitialized = False Then Lap.Initialize";
if (true) break;

case 13:
this.state = 14;
// lap is initialized only when needed, then replaced by the session's entry in case 14 anyway.
if (parent._lap.IsInitialized==parent.__c.False) { 
this.state = 12;
;}if (true) break;

case 12:
this.state = 14;
parent._lap.Initialize();
 if (true) break;

// lap_en_cours is one-based, so lap 3 reads list index 2. Min_max must run on this lap before
// Initialisation, because the refresh divides by Maxi.
case 14:
this.state = -1;
;
 //BA.debugLine="lap = session.liste_des_tours_totals.Get(session";
parent._lap = (choixsession._lap_)(parent._session.liste_des_tours_totals.Get((int) (parent._session.lap_en_cours-1)));
 //BA.debugLine="Min_max";
_min_max();
 //BA.debugLine="Sleep(100)";
parent.__c.Sleep(ba,this,100);
// Gives the new form 100 ms before the media view and layout are built.
this.state = 15;
return;
case 15:
this.state = -1;
;
 //BA.debugLine="Initialisation";
_initialisation();
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Serves two callers. With the timer off, the value comes from the user or a seek: value_time
 * takes it truncated, playback pauses, and the player seeks only if the target lies before
 * mp.Duration. With the timer on, TimerPlay_Tick set the value, and the handler only stops
 * playback at the lap end, tps_debut_video + temps_du_tour * 10. In both cases the display is
 * refreshed only while the position is within the lap.
 */
public static String  _slidervideopleinecran_valuechange(double _value) throws Exception{
 //BA.debugLine="Private Sub SliderVideoPleinEcran_ValueChange(Valu";
 //BA.debugLine="If TimerPlay.Enabled = False Then";
if (_timerplay.getEnabled()==__c.False) { 
 //BA.debugLine="value_time = Value";
_value_time = (int) (_value);
 //BA.debugLine="mp.Pause";
_mp.Pause();
 //BA.debugLine="If Value * 10 + lap.tps_debut_video < mp.Duration Then mp.Position = lap.tps_debut_video + value_time * 10";
if (_value_time*10+Double.parseDouble(_lap.tps_debut_video)<_mp.getDuration()) { 
_mp.setPosition((double)(Double.parseDouble(_lap.tps_debut_video))+_value_time*10);};
 //BA.debugLine="Log(\"mp.Position : \"&mp.Position)";
__c.LogImpl("0119668747","mp.Position : "+BA.NumberToString(_mp.getPosition()),0);
 //BA.debugLine="Log(\"Value : \"&value)";
__c.LogImpl("0119668748","Value : "+BA.NumberToString(_value),0);
 //BA.debugLine="Log(\"value_time : \"&value_time)";
__c.LogImpl("0119668749","value_time : "+BA.NumberToString(_value_time),0);
 //BA.debugLine="ButtonPlay.Text = Chr(0xE037)";
_buttonplay.setText(BA.ObjectToString(__c.Chr((int) (0xe037))));
 }else {
 //BA.debugLine="If mp.Position >= lap.tps_debut_video + lap.temps_du_tour * 10 Then";
if (_mp.getPosition()>=(double)(Double.parseDouble(_lap.tps_debut_video))+_lap.temps_du_tour*10) { 
 //BA.debugLine="mp.Pause";
_mp.Pause();
 //BA.debugLine="TimerPlay.Enabled = False";
_timerplay.setEnabled(__c.False);
 };
 };
 //BA.debugLine="If mp.Position <= lap.tps_debut_video + lap.temps_du_tour * 10 Then";
if (_mp.getPosition()<=(double)(Double.parseDouble(_lap.tps_debut_video))+_lap.temps_du_tour*10) { 
 //BA.debugLine="Rafraichissement_affichage_echantillon";
_rafraichissement_affichage_echantillon();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Takes a double, not a string. It serializes the value with B4XSerializator and reads it back,
 * returning the result as an Object for use as a reflective method argument. MainForm_Resize is
 * its only caller here.
 */
public static Object  _stringtoobject(double _value1) throws Exception{
anywheresoftware.b4a.randomaccessfile.B4XSerializator _converter = null;
byte[] _bs = null;
 //BA.debugLine="Public Sub StringToObject(Value1 As Double) As Obj";
 //BA.debugLine="Dim converter As B4XSerializator";
_converter = new anywheresoftware.b4a.randomaccessfile.B4XSerializator();
 //BA.debugLine="Private bs() As Byte";
_bs = new byte[(int) (0)];
;
 //BA.debugLine="bs = converter.ConvertObjectToBytes(Value1)";
_bs = _converter.ConvertObjectToBytes((Object)(_value1));
 //BA.debugLine="Return converter.ConvertBytesToObject(bs)";
if (true) return _converter.ConvertBytesToObject(_bs);
 //BA.debugLine="End Sub";
return null;
}
/**
 * Runs every 100 ms while playing. It converts the media position back to value_time by
 * subtracting the lap start and dividing by 10, truncating: start 5000 and position 12345 give
 * 734. Setting the slider raises its ValueChange handler, which redraws the indicators and stops
 * playback at the lap end.
 */
public static String  _timerplay_tick() throws Exception{
 //BA.debugLine="Private Sub TimerPlay_Tick";
 //BA.debugLine="value_time = (mp.Position - lap.tps_debut_video) / 10";
_value_time = (int) ((_mp.getPosition()-(double)(Double.parseDouble(_lap.tps_debut_video)))/(double)10);
 //BA.debugLine="SliderVideoPleinEcran.Value = value_time";
_slidervideopleinecran.setValue(_value_time);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Draws the lap's GPS track on the track canvas and records each point's pixel position. Pass one
 * copies latitude and longitude of rows 1 to Size-1 into slots 0 to Size-2. Pass two draws the
 * segment from slot i to i+1 for i up to Size-3 and stores slot i's start point as cursor i.
 * Orientation 0 puts larger latitude toward the top, 1 also mirrors x, 2 puts larger latitude
 * toward the bottom, and any other value mirrors both. Each point also gets the 2% margin per side
 * that Zone_tracage reserved.
 */
public static String  _trace_courbe() throws Exception{
double[] _donneex_double = null;
double[] _donneey_double = null;
int _tailledonnee = 0;
String[] _array = null;
double _couleur = 0;
int[] _mesurevalid = null;
int _distancecouleur = 0;
int _xcoordonnee1 = 0;
int _xcoordonnee2 = 0;
int _ycoordonnee1 = 0;
int _ycoordonnee2 = 0;
int _xcoordonnee3 = 0;
int _xcoordonnee4 = 0;
int _ycoordonnee3 = 0;
int _ycoordonnee4 = 0;
int _i = 0;
 //BA.debugLine="Sub Trace_courbe";
 //BA.debugLine="Dim donneex_double(calcul_session_et_graphe.taill";
_donneex_double = new double[calcul_session_et_graphe._taille_max_echantillon];
 //BA.debugLine="Dim donneey_double(calcul_session_et_graphe.taill";
_donneey_double = new double[calcul_session_et_graphe._taille_max_echantillon];
 //BA.debugLine="Dim Tailledonnee As Int";
_tailledonnee = 0;
 //BA.debugLine="Private array() As String";
_array = new String[]{""};
 //BA.debugLine="Dim couleur As Double, MesureValid(10) As Int";
_couleur = 0;
// Indexed by the parsed value of column 0, so that column must hold 0 to 9. For each value it
// keeps the first pass-one index where the value appears, with 0 read as unset.
_mesurevalid = new int[(int) (10)];
;
 //BA.debugLine="Dim distancecouleur As Int";
_distancecouleur = 0;
 //BA.debugLine="Dim xcoordonnee1,xcoordonnee2,ycoordonnee1,ycoord";
_xcoordonnee1 = 0;
_xcoordonnee2 = 0;
_ycoordonnee1 = 0;
_ycoordonnee2 = 0;
_xcoordonnee3 = 0;
_xcoordonnee4 = 0;
_ycoordonnee3 = 0;
_ycoordonnee4 = 0;
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="For i = 0 To lap.echantillon_du_tour_time_10Hz.Size-2";
{
final int step38 = 1;
final int limit38 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-2);
for (_i = (int) (0) ; (step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38); _i = ((int)(0 + _i + step38)) ) {
 //BA.debugLine="Dim Array () As String";
_array = new String[(int) (0)];
java.util.Arrays.fill(_array,"");
 //BA.debugLine="Array = lap.echantillon_du_tour_time_10Hz.Get(i+1)";
_array = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+1)));
 //BA.debugLine="donneex_double(i) = Array(session.canallatitude)";
_donneex_double[_i] = Double.parseDouble(_array[_session.canallatitude]);
 //BA.debugLine="donneey_double(i) = Array(session.canallongitude)";
_donneey_double[_i] = Double.parseDouble(_array[_session.canallongitude]);
 //BA.debugLine="If MesureValid(Array(0)) = 0 Then MesureValid(Array(0)) = i";
if (_mesurevalid[(int) (Double.parseDouble(_array[(int) (0)]))]==0) { 
_mesurevalid[(int) (Double.parseDouble(_array[(int) (0)]))] = (int) (_i);
 };
 }
};
 //BA.debugLine="xcoordonnee3 = 0";
_xcoordonnee3 = (int) (0);
 //BA.debugLine="xcoordonnee4 = 0";
_xcoordonnee4 = (int) (0);
 //BA.debugLine="ycoordonnee3 = 0";
_ycoordonnee3 = (int) (0);
 //BA.debugLine="ycoordonnee4 = 0";
_ycoordonnee4 = (int) (0);
 //BA.debugLine="For i = 0 To lap.echantillon_du_tour_time_10Hz.Size-3";
{
final int step54 = 1;
final int limit54 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-3);
// After this loop i equals Size-2, the first value past the bound. The statement after the loop
// copies the last stored point into slot Size-2, and slot 0 then takes slot 1's point. With Size
// 5, segments 0-1, 1-2 and 2-3 are drawn and cursors 0 to 2 are stored; cursor 3 copies cursor 2
// and cursor 0 copies cursor 1. With Size below 3 the loop never runs, i stays 0, and reading slot
// -1 throws ArrayIndexOutOfBoundsException.
for (_i = (int) (0) ; (step54 > 0 && _i <= limit54) || (step54 < 0 && _i >= limit54); _i = ((int)(0 + _i + step54)) ) {
 //BA.debugLine="If main.configuration.orientation = 0 Then";
if (_main._configuration.orientation==0) { 
 //BA.debugLine="xcoordonnee1 = (donneey_double(i) - minCanalLon";
_xcoordonnee1 = (int) (((_donneey_double[_i]-_mincanallongitude)*_traceintervalx+_mainform.getWindowWidth()*0.02));
 //BA.debugLine="ycoordonnee1 = YCircuit - (donneex_double(i) -";
_ycoordonnee1 = (int) (_ycircuit-(_donneex_double[_i]-_mincanallatitude)*_traceintervaly-_mainform.getWindowHeight()*0.02);
 //BA.debugLine="xcoordonnee2 = (donneey_double(i + 1) - minCanal";
_xcoordonnee2 = (int) (((_donneey_double[(int) (_i+1)]-_mincanallongitude)*_traceintervalx+_mainform.getWindowWidth()*0.02));
 //BA.debugLine="ycoordonnee2 = YCircuit - (donneex_double(i + 1";
_ycoordonnee2 = (int) (_ycircuit-(_donneex_double[(int) (_i+1)]-_mincanallatitude)*_traceintervaly-_mainform.getWindowHeight()*0.02);
 }else 
{ 
 //BA.debugLine="If main.configuration.orientation = 1 Then";
if (_main._configuration.orientation==1) { 
 //BA.debugLine="xcoordonnee1 = XCircuit - (donneey_double(i) -";
_xcoordonnee1 = (int) (_xcircuit-(_donneey_double[_i]-_mincanallongitude)*_traceintervalx-_mainform.getWindowWidth()*0.02);
 //BA.debugLine="ycoordonnee1 = YCircuit - (donneex_double(i) -";
_ycoordonnee1 = (int) (_ycircuit-(_donneex_double[_i]-_mincanallatitude)*_traceintervaly-_mainform.getWindowHeight()*0.02);
 //BA.debugLine="xcoordonnee2 = XCircuit - (donneey_double(i + 1";
_xcoordonnee2 = (int) (_xcircuit-(_donneey_double[(int) (_i+1)]-_mincanallongitude)*_traceintervalx-_mainform.getWindowWidth()*0.02);
 //BA.debugLine="ycoordonnee2 = YCircuit - (donneex_double(i + 1";
_ycoordonnee2 = (int) (_ycircuit-(_donneex_double[(int) (_i+1)]-_mincanallatitude)*_traceintervaly-_mainform.getWindowHeight()*0.02);
 }else 
{ 
 //BA.debugLine="If main.configuration.orientation = 2 Then";
if (_main._configuration.orientation==2) { 
 //BA.debugLine="xcoordonnee1 = (donneey_double(i) - minCanalLon";
_xcoordonnee1 = (int) (((_donneey_double[_i]-_mincanallongitude)*_traceintervalx+_mainform.getWindowWidth()*0.02));
 //BA.debugLine="ycoordonnee1 = (donneex_double(i) - minCanalLat";
_ycoordonnee1 = (int) (((_donneex_double[_i]-_mincanallatitude)*_traceintervaly+_mainform.getWindowHeight()*0.02));
 //BA.debugLine="xcoordonnee2 = (donneey_double(i + 1) - minCanal";
_xcoordonnee2 = (int) (((_donneey_double[(int) (_i+1)]-_mincanallongitude)*_traceintervalx+_mainform.getWindowWidth()*0.02));
 //BA.debugLine="ycoordonnee2 = (donneex_double(i + 1) - minCana";
_ycoordonnee2 = (int) (((_donneex_double[(int) (_i+1)]-_mincanallatitude)*_traceintervaly+_mainform.getWindowHeight()*0.02));
 }else {
 //BA.debugLine="xcoordonnee1 = XCircuit - (donneey_double(i) -";
_xcoordonnee1 = (int) (_xcircuit-(_donneey_double[_i]-_mincanallongitude)*_traceintervalx-_mainform.getWindowWidth()*0.02);
 //BA.debugLine="ycoordonnee1 = (donneex_double(i) - minCanalLat";
_ycoordonnee1 = (int) (((_donneex_double[_i]-_mincanallatitude)*_traceintervaly+_mainform.getWindowHeight()*0.02));
 //BA.debugLine="xcoordonnee2 = XCircuit - (donneey_double(i + 1";
_xcoordonnee2 = (int) (_xcircuit-(_donneey_double[(int) (_i+1)]-_mincanallongitude)*_traceintervalx-_mainform.getWindowWidth()*0.02);
 //BA.debugLine="ycoordonnee2 = (donneex_double(i + 1) - minCana";
_ycoordonnee2 = (int) (((_donneex_double[(int) (_i+1)]-_mincanallatitude)*_traceintervaly+_mainform.getWindowHeight()*0.02));
 };
 };
 };
 //BA.debugLine="Canvas_PnlCircuitFont.DrawLine(xcoordonnee1,ycoo";
_canvas_pnlcircuitfont.DrawLine((double)(_xcoordonnee1),(double)(_ycoordonnee1),(double)(_xcoordonnee2),(double)(_ycoordonnee2),_fx.Colors.From32Bit(-12075038),(double) (3));
 //BA.debugLine="Position_curseur_X (i) = xcoordonnee1";
_position_curseur_x[_i] = _xcoordonnee1;
 //BA.debugLine="Position_curseur_Y (i) = ycoordonnee1";
_position_curseur_y[_i] = _ycoordonnee1;
 }
};
 //BA.debugLine="Position_curseur_X (i) = Position_curseur_X (i-1)";
_position_curseur_x[_i] = _position_curseur_x[(int) (_i-1)];
 //BA.debugLine="Position_curseur_Y (i) = Position_curseur_Y (i-1)";
_position_curseur_y[_i] = _position_curseur_y[(int) (_i-1)];
 //BA.debugLine="Position_curseur_X (0) = Position_curseur_X (1)";
_position_curseur_x[(int) (0)] = _position_curseur_x[(int) (1)];
 //BA.debugLine="Position_curseur_Y (0) = Position_curseur_Y (1)";
_position_curseur_y[(int) (0)] = _position_curseur_y[(int) (1)];
 //BA.debugLine="End Sub";
return "";
}
/**
 * Computes the G-force plot scale and every sample's cursor pixel, drawing the background grid in
 * between. Pass one finds both axes' extremes through
 * calcul_session_et_graphe.recuperation_echantillon. accelerationmax is the largest magnitude
 * among the four, so both axes share one symmetric range. Pass two repeats the same lookups and
 * maps each sample so positive X moves left and positive Y moves up from the pane centre. Rows 1
 * to Size-1 fill slots of the same index, and slot 0 copies slot 1.
 */
public static String  _tracegforce() throws Exception{
float[] _donneex_float = null;
float[] _donneey_float = null;
String[] _array = null;
float[] _ponderationx = null;
float[] _ponderationy = null;
float _accelerationmax = 0f;
float _accelerationxmax = 0f;
float _accelerationxmin = 0f;
float _accelerationymax = 0f;
float _accelerationymin = 0f;
double _ponderationpon = 0;
double _pourcentageponderationx = 0;
double _pourcentageponderationy = 0;
float _accelerationmoyx = 0f;
int _i = 0;
int _xcurcoordonnee = 0;
int _ycurcoordonnee = 0;
 //BA.debugLine="Private Sub Tracegforce";
 //BA.debugLine="Dim donneex_float(calcul_session_et_graphe.taille";
_donneex_float = new float[calcul_session_et_graphe._taille_max_echantillon];
 //BA.debugLine="Dim donneey_float(calcul_session_et_graphe.taille";
_donneey_float = new float[calcul_session_et_graphe._taille_max_echantillon];
 //BA.debugLine="Private array() As String";
_array = new String[]{""};
 //BA.debugLine="Dim ponderationx , ponderationy, accelerationmax,";
_accelerationmax = 0f;
// The starting values lie far outside the readings, so the first sample replaces each of them.
_accelerationxmax = -1000000f;
_accelerationxmin = 1000000f;
_accelerationymax = -1000000f;
_accelerationymin = 1000000f;
 //BA.debugLine="Private ponderationpon,pourcentageponderationx, p";
_ponderationpon = 0;
_pourcentageponderationx = 0;
_pourcentageponderationy = 0;
 //BA.debugLine="Private accelerationmoyx,accelerationmoyy, dispar";
_accelerationmoyx = 0f;
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="lap = session.liste_des_tours_totals.Get(session.lap_en_cours-1)";
_lap = new choixsession._lap_();
// Re-reads the current lap from the session so the plot follows lap_en_cours. The fresh _lap_
// object created just before is replaced at once.
_lap = (choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
 //BA.debugLine="For i = 1 To lap.echantillon_du_tour_time_10Hz.Size-1";
{
final int step23 = 1;
final int limit23 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-1);
for (_i = (int) (1) ; (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23)) ) {
 //BA.debugLine="Array = lap.echantillon_du_tour_time_10Hz.Get(i)";
_array = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
 //BA.debugLine="donneex_float(i) = calcul_session_et_graphe.recu";
_donneex_float[_i] = (float) (_calcul_session_et_graphe._recuperation_echantillon("Gf. X",_session.canalGforceX,_array,_session,(int) (0),BA.ObjectToString(__c.Null)));
 //BA.debugLine="donneey_float(i) = calcul_session_et_graphe.recu";
_donneey_float[_i] = (float) (_calcul_session_et_graphe._recuperation_echantillon("Gf. Y",_session.canalGforceY,_array,_session,(int) (0),BA.ObjectToString(__c.Null)));
 //BA.debugLine="accelerationxmax = Max (donneex_float(i), acceler";
_accelerationxmax = (float) (__c.Max(_donneex_float[_i],_accelerationxmax));
 //BA.debugLine="accelerationxmin = Min (donneex_float(i), acceler";
_accelerationxmin = (float) (__c.Min(_donneex_float[_i],_accelerationxmin));
 //BA.debugLine="accelerationymax = Max (donneey_float(i), acceler";
_accelerationymax = (float) (__c.Max(_donneey_float[_i],_accelerationymax));
 //BA.debugLine="accelerationymin = Min (donneey_float(i), acceler";
_accelerationymin = (float) (__c.Min(_donneey_float[_i],_accelerationymin));
 }
};
 //BA.debugLine="pourcentageponderationx = 0";
_pourcentageponderationx = 0;
 //BA.debugLine="pourcentageponderationy = 0";
_pourcentageponderationy = 0;
 //BA.debugLine="accelerationmax = Max (Abs (accelerationxmax),Abs";
_accelerationmax = (float) (__c.Max(__c.Abs(_accelerationxmax),__c.Abs(_accelerationxmin)));
 //BA.debugLine="accelerationmax = Max (Abs ( accelerationymax),ac";
_accelerationmax = (float) (__c.Max(__c.Abs(_accelerationymax),_accelerationmax));
 //BA.debugLine="accelerationmax = Max (Abs (accelerationymin),acc";
_accelerationmax = (float) (__c.Max(__c.Abs(_accelerationymin),_accelerationmax));
 //BA.debugLine="traceIntervalX = (PaneGforce.PrefWidth-DipToCurre";
_traceintervalx = (float) ((_panegforce.getPrefWidth()-__c.DipToCurrent((int) (10)))/(double)(_accelerationmax*2));
 //BA.debugLine="traceIntervalY = (PaneGforce.PrefHeight-DipToCurr";
_traceintervaly = (float) ((_panegforce.getPrefHeight()-__c.DipToCurrent((int) (10)))/(double)(_accelerationmax*2));
 //BA.debugLine="If traceIntervalY <= traceIntervalX Then traceInt";
if (_traceintervaly<=_traceintervalx) { 
// Keeps the smaller scale for both axes so circles stay round and the largest reading fits the
// shorter side. With a 300 by 200 pane, 10 dip taken as 10 pixels and accelerationmax 1.5, the
// scales are 290 / 3 = 96.7 and 190 / 3 = 63.3. Both become 63.3, so a reading of 1.5 sits 95
// pixels from the centre.
_traceintervalx = _traceintervaly;}
else {
_traceintervaly = _traceintervalx;};
 //BA.debugLine="Affichage_fond_Gforce";
_affichage_fond_gforce();
 //BA.debugLine="For i = 1 To lap.echantillon_du_tour_time_10Hz.Size-1";
{
final int step64 = 1;
final int limit64 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-1);
// The values are fetched again rather than reused; the data arrays end up holding the same numbers
// as after pass one.
for (_i = (int) (1) ; (step64 > 0 && _i <= limit64) || (step64 < 0 && _i >= limit64); _i = ((int)(0 + _i + step64)) ) {
 //BA.debugLine="Array = lap.echantillon_du_tour_time_10Hz.Get(i)";
_array = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
 //BA.debugLine="donneex_float(i) = calcul_session_et_graphe.recu";
_donneex_float[_i] = (float) (_calcul_session_et_graphe._recuperation_echantillon("Gf. X",_session.canalGforceX,_array,_session,(int) (0),BA.ObjectToString(__c.Null)));
 //BA.debugLine="donneey_float(i) = calcul_session_et_graphe.recu";
_donneey_float[_i] = (float) (_calcul_session_et_graphe._recuperation_echantillon("Gf. Y",_session.canalGforceY,_array,_session,(int) (0),BA.ObjectToString(__c.Null)));
 //BA.debugLine="xcurcoordonnee =PaneGforce.PrefWidth/2- donneex_f";
_xcurcoordonnee = (int) (_panegforce.getPrefWidth()/(double)2-_donneex_float[_i]*_traceintervalx);
 //BA.debugLine="ycurcoordonnee = PaneGforce.PrefHeight/2- donnee";
_ycurcoordonnee = (int) (_panegforce.getPrefHeight()/(double)2-_donneey_float[_i]*_traceintervaly);
 //BA.debugLine="Position_GF_X (i) = xcurcoordonnee";
_position_gf_x[_i] = _xcurcoordonnee;
 //BA.debugLine="Position_GF_Y (i) = ycurcoordonnee";
_position_gf_y[_i] = _ycurcoordonnee;
 }
};
 //BA.debugLine="Position_GF_X (0) = Position_GF_X (1)";
_position_gf_x[(int) (0)] = _position_gf_x[(int) (1)];
 //BA.debugLine="Position_GF_Y (0) = Position_GF_Y (1)";
_position_gf_y[(int) (0)] = _position_gf_y[(int) (1)];
 //BA.debugLine="End Sub";
return "";
}
/**
 * Finds the lap's latitude and longitude bounds and turns them into one pixels-per-unit scale for
 * the circuit map, leaving 2% of the main window's size as margin on each side. Each axis first
 * gets its own scale. The smaller one wins, and the slack on the other axis is split in two by
 * moving that axis's minimum back, which centres the track. The track is drawn only when the
 * latitude channel and autorisation_lap are both positive.
 */
public static String  _zone_tracage() throws Exception{
double[] _donneex_double = null;
double[] _donneey_double = null;
String[] _array = null;
int _i = 0;
int _nombre_de_colonne = 0;
// Example: XCircuit = YCircuit = 400, window 1000 by 800, longitude range 0.01 and latitude range
// 0.005. Usable sizes are 360 and 368, so the X scale is 36000 and the Y scale 73600. Y is larger,
// so coefficient = (73600 - 36000) * 0.005 / 2 = 94 pixels, Y becomes 36000, and minCanalLatitude
// drops by 94 / 36000. The track is then 180 pixels tall inside 368, with 94 pixels of slack above
// and below.
double _coefficient = 0;
 //BA.debugLine="Private Sub Zone_tracage";
 //BA.debugLine="'Calcul la zone de tracage en fonction de la tail";
 //BA.debugLine="Dim donneex_double(calcul_session_et_graphe.taill";
_donneex_double = new double[calcul_session_et_graphe._taille_max_echantillon];
 //BA.debugLine="Dim donneey_double(calcul_session_et_graphe.taill";
_donneey_double = new double[calcul_session_et_graphe._taille_max_echantillon];
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="Private array() As String";
_array = new String[]{""};
 //BA.debugLine="Dim nombre_de_colonne = 0 As Int";
_nombre_de_colonne = (int) (0);
 //BA.debugLine="Dim coefficient As Double";
_coefficient = 0;
 //BA.debugLine="minCanalLatitude = 1000000000";
_mincanallatitude = 1000000000;
 //BA.debugLine="maxCanalLatitude = -1000000000";
_maxcanallatitude = -1000000000;
 //BA.debugLine="minCanalLongitude = 1000000000";
_mincanallongitude = 1000000000;
 //BA.debugLine="maxCanalLongitude = -1000000000";
_maxcanallongitude = -1000000000;
 //BA.debugLine="If session.canallatitude > 0 And session.autoris";
if (_session.canallatitude>0 && _session.autorisation_lap>0) { 
 //BA.debugLine="For i = 1 To lap.echantillon_du_tour_time_10Hz.Size-1";
{
final int step13 = 1;
final int limit13 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-1);
// Latitude and longitude come from the columns named by session.canallatitude and canallongitude.
// The local arrays only feed the bounds here; Trace_courbe reads the rows again itself.
for (_i = (int) (1) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13)) ) {
 //BA.debugLine="Array = lap.echantillon_du_tour_time_10Hz.Get(i)";
_array = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
 //BA.debugLine="donneex_double(i) = Array(session.canallatitude)";
_donneex_double[_i] = Double.parseDouble(_array[_session.canallatitude]);
 //BA.debugLine="maxCanalLatitude = Max(donneex_double(i), maxCan";
_maxcanallatitude = __c.Max(_donneex_double[_i],_maxcanallatitude);
 //BA.debugLine="minCanalLatitude = Min(donneex_double(i), minCan";
_mincanallatitude = __c.Min(_donneex_double[_i],_mincanallatitude);
 //BA.debugLine="donneey_double(i) = Array(session.canallongitude)";
_donneey_double[_i] = Double.parseDouble(_array[_session.canallongitude]);
 //BA.debugLine="maxCanalLongitude = Max(donneey_double(i), maxCa";
_maxcanallongitude = __c.Max(_donneey_double[_i],_maxcanallongitude);
 //BA.debugLine="minCanalLongitude = Min(donneey_double(i), minCa";
_mincanallongitude = __c.Min(_donneey_double[_i],_mincanallongitude);
 }
};
 };
 //BA.debugLine="traceIntervalX = (XCircuit- Mainform.WindowWidth*";
_traceintervalx = (float) ((_xcircuit-_mainform.getWindowWidth()*0.04)/(double)(_maxcanallongitude-_mincanallongitude));
 //BA.debugLine="traceIntervalY = (YCircuit- Mainform.WindowHeight";
_traceintervaly = (float) ((_ycircuit-_mainform.getWindowHeight()*0.04)/(double)(_maxcanallatitude-_mincanallatitude));
 //BA.debugLine="Private coefficient As Double = 0";
_coefficient = 0;
 //BA.debugLine="If traceIntervalY <= traceIntervalX Then";
if (_traceintervaly<=_traceintervalx) { 
 //BA.debugLine="coefficient = (traceIntervalX - traceIntervalY)*";
_coefficient = (_traceintervalx-_traceintervaly)*(_maxcanallongitude-_mincanallongitude)/(double)2;
 //BA.debugLine="traceIntervalX = traceIntervalY";
_traceintervalx = _traceintervaly;
 //BA.debugLine="minCanalLongitude = minCanalLongitude - coeffici";
_mincanallongitude = _mincanallongitude-_coefficient/(double)_traceintervalx;
 }else {
 //BA.debugLine="coefficient = (traceIntervalY - traceIntervalX)*";
_coefficient = (_traceintervaly-_traceintervalx)*(_maxcanallatitude-_mincanallatitude)/(double)2;
 //BA.debugLine="traceIntervalY = traceIntervalX";
_traceintervaly = _traceintervalx;
 //BA.debugLine="minCanalLatitude = minCanalLatitude - coefficien";
_mincanallatitude = _mincanallatitude-_coefficient/(double)_traceintervaly;
 };
 //BA.debugLine="If session.canallatitude > 0 And session.autoris";
if (_session.canallatitude>0 && _session.autorisation_lap>0) { 
 //BA.debugLine="Trace_courbe";
_trace_courbe();
 };
 //BA.debugLine="End Sub";
return "";
}
}
