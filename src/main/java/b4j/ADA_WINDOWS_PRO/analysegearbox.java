/*
 * Plots engine RPM against speed for the current lap of every session chosen for analysis, in its
 * own window. _show opens the form, loads its layout and calls _plagexy, which turns each lap's
 * raw sample rows into speed/RPM points in _courbe_xy and tracks one shared speed and RPM range
 * over all sessions. _calcul_et_affichage_xy then scales those points onto a fresh canvas with
 * axes, ten-step grids and labels. Resizing the pane redraws only once _ready holds "ready", and
 * flipping the acceleration toggle recomputes the points before redrawing.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.util.Arrays;

import javafx.scene.Node;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

public class analysegearbox {
	public static analysegearbox mostCurrent = new analysegearbox();
	/**
	 * The ba instance that the static block below registers this class's methods with and raises
	 * events through.
	 */
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analysegearbox", null);
	public static Common __c;
	public static JFX _fx;
	public static B4XViewWrapper.XUI _xui;
	public static Form _mainform;
	/**
	 * Empty until the end of _show, then "ready"; _panexygraph_resize redraws only in that state.
	 */
	public static String _ready = "";
	public static ToastMessageShowWrapper _toast;
	/**
	 * One point list per session, indexed like _courbe._list_des_sessions_for_analyse_;
	 * _process_globals creates 20 slots, so the session list can use at most 20.
	 */
	public static List[] _courbe_xy;
	/**
	 * X ranges hold speed and Y ranges hold RPM, set by _plagexy across all sessions so every
	 * curve shares one pair of axes.
	 */
	public static double _minimum_plagey;
	public static double _maximum_plagey;
	public static double _minimum_plagex;
	public static double _maximum_plagex;
	public static PaneWrapper.ConcretePaneWrapper _panexygraph;
	public static ButtonWrapper.ToggleButtonWrapper _togglebuttonacceleration;
	public static dateutils _dateutils;
	public static cssutils _cssutils;
	public static main _main;
	public static analyse_comparaison_pneu _analyse_comparaison_pneu;
	public static evolution_pneu_choix_session _evolution_pneu_choix_session;
	public static courbe _courbe;
	public static comparaisonsetting_choix_session _comparaisonsetting_choix_session;
	public static evolution_session _evolution_session;
	public static gestionmenuaction _gestionmenuaction;
	public static algorithme_graphique _algorithme_graphique;
	public static amplitudegraphique _amplitudegraphique;
	public static analysebargraphe _analysebargraphe;
	public static analysecomparelap _analysecomparelap;
	public static analyselambda _analyselambda;
	public static analyseminmax _analyseminmax;
	public static analysepartielsdelasession _analysepartielsdelasession;
	public static analysepower _analysepower;
	public static analysespeed _analysespeed;
	public static analysetpspartiels _analysetpspartiels;
	public static analysexygraph _analysexygraph;
	public static bluetooth_usb_wireless _bluetooth_usb_wireless;
	public static calcul_session_et_graphe _calcul_session_et_graphe;
	public static can_solution_f _can_solution_f;
	public static canaux _canaux;
	public static canauxchoixpneu _canauxchoixpneu;
	public static canauxmathematique _canauxmathematique;
	public static canbus _canbus;
	public static choixsession _choixsession;
	public static circuitbdalfano _circuitbdalfano;
	public static circuitprofessionnelalfano _circuitprofessionnelalfano;
	public static codedivers _codedivers;
	public static commandes_download _commandes_download;
	public static comparaisonsetting _comparaisonsetting;
	public static csvsession _csvsession;
	public static curseur _curseur;
	public static custominputbox _custominputbox;
	public static deltapro _deltapro;
	public static detailsession _detailsession;
	public static disposition_graphique _disposition_graphique;
	public static downloaddata _downloaddata;
	public static downloadimagepersonnalise _downloadimagepersonnalise;
	public static downloadupdatealfano6 _downloadupdatealfano6;
	public static downloadupdatealfano7 _downloadupdatealfano7;
	public static downloadupdatelegend _downloadupdatelegend;
	public static filtresessionmultiinputlist _filtresessionmultiinputlist;
	public static formutils _formutils;
	public static gestionaffichagecourse _gestionaffichagecourse;
	public static gestionpartielsvirtuels _gestionpartielsvirtuels;
	public static gforce _gforce;
	public static googleearth _googleearth;
	public static histogramme _histogramme;
	public static importationsessionadaclassique _importationsessionadaclassique;
	public static importicone _importicone;
	public static listdriver _listdriver;
	public static modifiercircuit _modifiercircuit;
	public static modifiercircuitmanuellement _modifiercircuitmanuellement;
	public static mouvement _mouvement;
	public static newautoalfanowireless _newautoalfanowireless;
	public static raccourci _raccourci;
	public static reglagecategorie _reglagecategorie;
	public static reglagechampionnat _reglagechampionnat;
	public static reglagetypecourse _reglagetypecourse;
	public static reglagevehicule _reglagevehicule;
	public static rolling_theorique_lap _rolling_theorique_lap;
	public static saveparametre _saveparametre;
	public static suppressionpartieloulap _suppressionpartieloulap;
	public static tableauvirtuel _tableauvirtuel;
	public static tempslapsecteur _tempslapsecteur;
	public static version _version;
	public static video_synchonisation _video_synchonisation;
	public static videocourbe _videocourbe;
	public static videopleinecran _videopleinecran;
	public static wirelessauto _wirelessauto;
	public static httputils2service _httputils2service;
	public static b4xcollections _b4xcollections;
	public static xuiviewsutils _xuiviewsutils;

 static {
		// When ba is a ShellBA, the SHELL and CREATE events are raised at class load, with the
		// class name and ba.
		ba.loadHtSubs(analysegearbox.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {	
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.analysegearbox", ba);
		}
	}

 public static Class<?> getObject() {
	 return analysegearbox.class;
 }

/**
 * Redraws the whole plot from the points and ranges left by _plagexy, so _plagexy must have run
 * for the same session list first.
 */
public static String _calcul_et_affichage_xy() throws Exception{
int _origine_y = 0;
int _x_driver_kart = 0;
int _h_driver_kart = 0;
int _depart_y = 0;
choixsession._session_ _session = null;
double _divisionx = 0;
double _divisiony = 0;
CanvasWrapper _canvaskart = null;
// left margin of the plot
_origine_y = __c.DipToCurrent(80);
// y of the horizontal axis
_depart_y = (int) (_panexygraph.getHeight()-__c.DipToCurrent(80));
// plot width
_h_driver_kart = (int) (_panexygraph.getWidth()-200);
// plot height
_x_driver_kart = (int) (_panexygraph.getHeight()-150);
// Clearing the pane first means each redraw replaces the previous canvas rather than stacking a
// new one on top.
_panexygraph.RemoveAllNodes();
_canvaskart = new CanvasWrapper();
_canvaskart.Initialize(ba,"canvasXY");
// The canvas takes the pane's preferred size, while point scaling uses the pane's current width
// and height.
_panexygraph.AddNode((javafx.scene.Node)(_canvaskart.getObject()),0,0,_panexygraph.getPrefWidth(),_panexygraph.getPrefHeight());
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _panexygraph.getObject()),_saveparametre._conversion_couleur_int_to_fx(_main._configuration.couleur_de_fond));
// A zero range, as when every point has the same speed, is replaced by 1 so the scaling below
// never divides by zero.
_divisionx = _maximum_plagex-_minimum_plagex;
if (_divisionx==0) { 
_divisionx = 1;};
_divisiony = _maximum_plagey-_minimum_plagey;
if (_divisiony==0) { 
_divisiony = 1;};
// n indexes both the session list and _courbe_xy, and each session's colour is used for its own
// points.
for (int _n = 0; _n <= _courbe._list_des_sessions_for_analyse_.getSize()-1; _n++) {
_session = (choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_n));
for (int _i = 0; _i <= _courbe_xy[_n].getSize()-1; _i++) {
analysexygraph._point_xy_ _point_xy = (analysexygraph._point_xy_)(_courbe_xy[_n].Get(_i));
// A point maps linearly into the plot box; with minimum speed 0, maximum 100 and a plot width of
// 800, speed 50 lands 400 px right of the left margin, and Y is subtracted from the axis line
// because canvas y grows downward.
_canvaskart.DrawCircle(_origine_y+(_point_xy.X-_minimum_plagex)*_h_driver_kart/_divisionx,_depart_y-(_point_xy.Y-_minimum_plagey)*_x_driver_kart/_divisiony,__c.DipToCurrent(1),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject()),__c.True,__c.DipToCurrent(1));
 }
 }
// axes
_canvaskart.DrawLine(_origine_y,_depart_y-_x_driver_kart,_origine_y,_depart_y,(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject()),__c.DipToCurrent(1));
// The horizontal axis runs the full plot width along the axis line, in the same secondary colour
// as the grid.
_canvaskart.DrawLine(_origine_y,_depart_y,_origine_y+_h_driver_kart,_depart_y,(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject()),__c.DipToCurrent(1));
// speed labels and vertical grid lines
for (int _i = 0; _i <= 10; _i++) {
// Tick i shows the minimum plus i tenths of the range; with speeds 20 to 120, tick 3 reads 50 and
// sits three tenths of the way across.
String _valeur_speed = _calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor("Speed GPS",(float) (_minimum_plagex+_i*_divisionx/10.0));
// Right-aligned text rotated by -25 degrees, 20 dip below the axis, keeps long speed labels from
// running into each other.
_canvaskart.DrawTextRotated(_valeur_speed,_origine_y+_i*(_h_driver_kart/10.0),_depart_y+__c.DipToCurrent(20),(Font)(_fx.DefaultFont(15).getObject()),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject()),(TextAlignment)(BA.getEnumFromString(TextAlignment.class,"RIGHT")),-25d);
_canvaskart.DrawLine(_origine_y+_i*(_h_driver_kart/10.0),_depart_y-_x_driver_kart,_origine_y+_i*(_h_driver_kart/10.0),_depart_y,(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject()),__c.DipToCurrent(1));
 }
// RPM labels and horizontal grid lines
for (int _i = 0; _i <= 10; _i++) {
// RPM ticks follow the same tenths scheme, formatted through the RPM sensor rules.
String _valeur_rpm = _calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor("RPM",(float) (_minimum_plagey+_i*_divisiony/10.0));
// Right alignment at 5 dip left of the vertical axis makes each label end just before the axis.
_canvaskart.DrawText(_valeur_rpm,_origine_y-__c.DipToCurrent(5),_depart_y-_i*(_x_driver_kart/10.0),(Font)(_fx.DefaultFont(15).getObject()),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject()),(TextAlignment)(BA.getEnumFromString(TextAlignment.class,"RIGHT")));
_canvaskart.DrawLine(_origine_y,_depart_y-_i*(_x_driver_kart/10.0),_origine_y+_h_driver_kart,_depart_y-_i*(_x_driver_kart/10.0),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject()),__c.DipToCurrent(1));
 }
_canvaskart.DrawText("RPM",_origine_y,__c.DipToCurrent(30),(Font)(_fx.DefaultFont(15).getObject()),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject()),(TextAlignment)(BA.getEnumFromString(TextAlignment.class,"RIGHT")));
// _session still holds the last session visited by the point loop, so the x-axis title follows
// that session's speed source: magnet speed when canal_speed1 is positive, GPS speed otherwise,
// the same choice _plagexy makes.
if (_session.canal_speed1>0) {
_canvaskart.DrawText(_codedivers._transformation_intitule("Speed aimant 1"),_origine_y+_h_driver_kart+__c.DipToCurrent(15),_depart_y+__c.DipToCurrent(5),(Font)(_fx.DefaultFont(15).getObject()),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject()),(TextAlignment)(BA.getEnumFromString(TextAlignment.class,"LEFT")));
 }else {
_canvaskart.DrawText(_codedivers._transformation_intitule("Speed GPS"),_origine_y+_h_driver_kart+__c.DipToCurrent(15),_depart_y+__c.DipToCurrent(5),(Font)(_fx.DefaultFont(15).getObject()),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject()),(TextAlignment)(BA.getEnumFromString(TextAlignment.class,"LEFT")));
 };
return "";
}
/**
 * Hides the pane _courbe._panecouvrement when this window closes.
 */
public static String _mainform_closed() throws Exception{
_courbe._panecouvrement.setVisible(__c.False);
return "";
}
/**
 * Resize events that arrive before _show sets _ready do nothing, so no redraw runs before _plagexy
 * has filled the point lists.
 */
public static String  _panexygraph_resize(double _width,double _height) throws Exception{
if (_ready.equals("ready")) { 
_calcul_et_affichage_xy();
 };
return "";
}
/**
 * Rebuilds every session's point list from the sample rows of its current lap and recomputes the
 * shared X and Y ranges.
 */
public static String _plagexy() throws Exception{
int _valuesx1 = 0;
int _valuessx2 = 0;
choixsession._session_ _session = null;
choixsession._lap_ _lap = null;
analysexygraph._point_xy_ _point_xy = null;
String[] _liste_de_ligne = null;
// Extreme starting values let the first kept point replace both the minimum and the maximum.
_minimum_plagey = 99999999;
_maximum_plagey = -99999999;
_minimum_plagex = 99999999;
_maximum_plagex = -99999999;
// The previous speed starts at 0 only once, before the first session, and then carries from one
// sample to the next.
_valuesx1 = 0;
for (int _n = 0; _n <= _courbe._list_des_sessions_for_analyse_.getSize()-1; _n++) {
_session = (choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_n));
// lap_en_cours is 1-based, hence the -1 when reading liste_des_tours_totals.
_lap = (choixsession._lap_)(_session.liste_des_tours_totals.Get(_session.lap_en_cours-1));
// Initialize empties the session's old list, so points from a previous call or toggle state do not
// accumulate.
_courbe_xy[_n].Initialize();
// The sample at index 0 is never read, and each sample row is a String array indexed by channel
// number.
for (int _il = 1; _il <= _lap.echantillon_du_tour_graphe.getSize()-1; _il++) {
_liste_de_ligne = new String[(int) (0)];
Arrays.fill(_liste_de_ligne,"");
_liste_de_ligne = (String[])(_lap.echantillon_du_tour_graphe.Get(_il));
if (_session.canal_speed1>0) { 
// The speed text is parsed as a double and truncated, so "57.9" gives 57; this integer serves only
// the rise test, while the plotted X comes from _recuperation_echantillon.
_valuessx2 = (int) (Double.parseDouble(_liste_de_ligne[_session.canal_speed1]));
 }else { 
_valuessx2 = (int) (Double.parseDouble(_liste_de_ligne[_session.canalSpeedGPS]));
 };
// with the acceleration toggle selected, only samples where the speed rises are kept
if (((_valuessx2>_valuesx1) && _il>2) || (_togglebuttonacceleration.getSelected()==__c.False)) { 
_point_xy = new analysexygraph._point_xy_();
_point_xy.Initialize();
if (_session.canal_speed1>0) { 
_point_xy.X = _calcul_session_et_graphe._recuperation_echantillon("Speed aimant 1",_session.canal_speed1,_liste_de_ligne,_session,_n,BA.ObjectToString(__c.Null));
 }else { 
_point_xy.X = _calcul_session_et_graphe._recuperation_echantillon("Speed GPS",_session.canalSpeedGPS,_liste_de_ligne,_session,_n,BA.ObjectToString(__c.Null));
 };
// Y always comes from the RPM channel, whichever speed source X uses.
_point_xy.Y = _calcul_session_et_graphe._recuperation_echantillon("RPM",_session.canalRPM,_liste_de_ligne,_session,_n,BA.ObjectToString(__c.Null));
_courbe_xy[_n].Add((Object)(_point_xy));
// The ranges widen with every kept point of every session, which gives all curves one common
// scale.
_maximum_plagey = anywheresoftware.b4a.keywords.Common.Max(_maximum_plagey,_point_xy.Y);
_minimum_plagey = anywheresoftware.b4a.keywords.Common.Min(_minimum_plagey,_point_xy.Y);
_maximum_plagex = anywheresoftware.b4a.keywords.Common.Max(_maximum_plagex,_point_xy.X);
_minimum_plagex = anywheresoftware.b4a.keywords.Common.Min(_minimum_plagex,_point_xy.X);
 };
// The previous speed updates after every sample, kept or not, so each test compares a sample with
// the one just before it.
_valuesx1 = _valuessx2;
 }
 }
return "";
}
/**
 * Creates the window, toast and controls and resets the ranges to 0 before any form is shown.
 */
public static String _process_globals() throws Exception{
_fx = new JFX();
_xui = new B4XViewWrapper.XUI();
_mainform = new Form();
_ready = "";
_toast = new ToastMessageShowWrapper();
// Fixed size of 20: sessions beyond that would have no point list.
_courbe_xy = new List[(int) (20)];
{
int d0 = _courbe_xy.length;
for (int i0 = 0;i0 < d0;i0++) {
_courbe_xy[i0] = new List();
}
}
;
_minimum_plagey = 0;
_maximum_plagey = 0;
_minimum_plagex = 0;
_maximum_plagex = 0;
_panexygraph = new PaneWrapper.ConcretePaneWrapper();
_togglebuttonacceleration = new ButtonWrapper.ToggleButtonWrapper();
return "";
}
/**
 * _ready is cleared first, so no resize redraw runs while the layout loads and the ranges are
 * rebuilt.
 */
public static String _show(Form _cetteform) throws Exception{
_ready = "";
// The window opens at 80% of the main window's width and height.
_mainform.Initialize(ba,"MainForm",_main._mainform.getWindowWidth()*0.8,_main._mainform.getWindowHeight()*0.8);
_mainform.getRootPane().LoadLayout(ba,"LayoutAnalyseGearBox");
_mainform.setTitle(_codedivers._wordandroidcsv(242));
_mainform.Show();
_togglebuttonacceleration.setMouseCursor(_fx.Cursors.HAND);
_togglebuttonacceleration.setTooltipText(_codedivers._wordandroidcsv(653));
_toast.Initialize(ba,"Toast");
_toast.setToastDuration(2);
_toast.setToastTextLocation(ToastMessageShowWrapper.CENTER);
_toast.setToastLocation(ToastMessageShowWrapper.CENTER);
// Only the ranges and points are computed here; the canvas itself is drawn by the pane's resize
// handler once _ready is set.
_plagexy();
_toast.ToastShow(_codedivers._wordandroidcsv(652));
_ready = "ready";
return "";
}
/**
 * The points are rebuilt before the redraw because drawing reads the lists and ranges that
 * _plagexy fills; the hint toast shows only when the toggle turns on.
 */
public static String _togglebuttonacceleration_selectedchange(boolean _value) throws Exception{
_plagexy();
_calcul_et_affichage_xy();
if (_value==__c.True) { 
_toast.ToastShow(_codedivers._wordandroidcsv(652));
 };
return "";
}
}
