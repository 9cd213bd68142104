/*
 * Draws a G-force scatter plot for the laps in courbe's session list onto two canvases stacked in
 * courbe's panegforce pane, and marks the current time on it. _chargement_gforce rebuilds the
 * cursor and background canvases, then calls _tracegforce. _tracegforce scans every qualifying
 * session twice: the first pass finds the X and Y extremes, and the second, run after
 * _affichage_fond_gforce has redrawn the axes and circles, plots each sample and stores its pixel
 * position. _rafraichissement_partie_gforce reads those stored positions at courbe's
 * _value_time_absolue, so _tracegforce must have run for the current lap and zoom first. All state
 * lives in static fields of other modules.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import b4j.example.cssutils;
import b4j.example.dateutils;

public class gforce {
/**
 * Single shared instance through which every method reaches the other modules' static fields
 * (courbe, main, saveparametre, calcul_session_et_graphe); the module keeps no drawing state of
 * its own.
 */
public static gforce mostCurrent = new gforce();
public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.gforce", null);
public static Common __c;
public static JFX _fx;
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
public static analysegearbox _analysegearbox;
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
// The static initializer registers this class's subs with ba. When ba is a ShellBA, it also raises
// the SHELL and CREATE events.
ba.loadHtSubs(gforce.class);
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.gforce", ba);
}
}

public static Class<?> getObject() {
		return gforce.class;
	}
/**
 * Clears the whole background canvas and draws a cross through the pane centre, inset 5 dip from
 * each edge, in colour _backcolorsecond1. Reference circles are added only when line_gforce parses
 * to a number above 0.
 */
public static String  _affichage_fond_gforce() throws Exception{
int _i = 0;
int _h_max = 0;
float _xx_gf = 0f;
 // background: clear, then draw the two axes
mostCurrent._courbe._canvas_pnlgforcefont.ClearRect((double) (0),(double) (0),mostCurrent._courbe._panegforce.getPrefWidth(),mostCurrent._courbe._panegforce.getPrefHeight());
mostCurrent._courbe._canvas_pnlgforcefont.DrawLine((double) (mostCurrent._courbe._panegforce.getPrefWidth()/(double)2),(double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(double) (mostCurrent._courbe._panegforce.getPrefWidth()/(double)2),(double) (mostCurrent._courbe._panegforce.getPrefHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(javafx.scene.paint.Paint)(mostCurrent._saveparametre._conversion_couleur_int_to_fx(mostCurrent._courbe._backcolorsecond1).getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._courbe._canvas_pnlgforcefont.DrawLine((double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(double) (mostCurrent._courbe._panegforce.getPrefHeight()/(double)2),(double) (mostCurrent._courbe._panegforce.getPrefWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(double) (mostCurrent._courbe._panegforce.getPrefHeight()/(double)2),(javafx.scene.paint.Paint)(mostCurrent._saveparametre._conversion_couleur_int_to_fx(mostCurrent._courbe._backcolorsecond1).getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// line_gforce is stored as text, so a non-numeric value makes parseDouble throw here. Mode 0 keeps
// only the axes.
if ((double)(Double.parseDouble(mostCurrent._main._configuration.line_gforce))>0) { 
_h_max = 0;
// The outer radius leaves 6 pixels of margin on the tighter side. For example, a 410×310 pane
// gives min(199, 149) = 149.
_h_max = (int) (anywheresoftware.b4a.keywords.Common.Min(mostCurrent._courbe._panegforce.getPrefWidth()/(double)2-6,mostCurrent._courbe._panegforce.getPrefHeight()/(double)2-6));
 // concentric reference circles
{
final int step16 = 1;
// RondGforce sets how many circles are drawn, evenly spaced in pixels up to _h_max. With 3 circles
// and _h_max 149, the radii are about 49.7, 99.3 and 149. The spacing is not tied to the G scale
// computed in _tracegforce.
final int limit16 = (int) (Double.parseDouble(mostCurrent._main._configuration.RondGforce));
_i = 1 ;
for (;_i <= limit16 ;_i = _i + step16 ) {
_xx_gf = (float) (0);
_xx_gf = (float) (_h_max/(double)Double.parseDouble(mostCurrent._main._configuration.RondGforce));
// The circles are drawn as outlines only (filled False) with a stroke width of 1.
mostCurrent._courbe._canvas_pnlgforcefont.DrawCircle((double) (mostCurrent._courbe._panegforce.getPrefWidth()/(double)2),(double) (mostCurrent._courbe._panegforce.getPrefHeight()/(double)2),(double) (_i*_xx_gf),(javafx.scene.paint.Paint)(mostCurrent._saveparametre._conversion_couleur_int_to_fx(mostCurrent._courbe._backcolorsecond1).getObject()),anywheresoftware.b4a.keywords.Common.False,(double) (1));
 }
};
 };
return "";
}
/**
 * Replaces both canvases in panegforce with fresh ones the size of the pane, then redraws the
 * whole plot. The cursor canvas is added first and the background canvas second, so the background
 * sits above it in the pane's child order.
 */
public static String  _chargement_gforce() throws Exception{
int _i = 0;
 // remove the previous cursor canvas before recreating it
if (mostCurrent._courbe._canvas_pnlgforcecurseur.IsInitialized()) { 
{
final int step2 = 1;
// The node count is read once before the loop. The break after removing the first match keeps the
// loop from running into indexes that shifted after removal.
final int limit2 = (int) (mostCurrent._courbe._panegforce.getNumberOfNodes()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (mostCurrent._courbe._panegforce.GetNode(_i).equals((javafx.scene.Node)(mostCurrent._courbe._canvas_pnlgforcecurseur.getObject()))) { 
mostCurrent._courbe._panegforce.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
// Re-initializing gives a blank canvas. Initialize is called even when no old node was found, so
// this also covers the very first call.
mostCurrent._courbe._canvas_pnlgforcecurseur.Initialize(ba,"canvas_pnlGforceCurseur");
mostCurrent._courbe._panegforce.AddNode((javafx.scene.Node)(mostCurrent._courbe._canvas_pnlgforcecurseur.getObject()),(double) (0),(double) (0),mostCurrent._courbe._panegforce.getPrefWidth(),mostCurrent._courbe._panegforce.getPrefHeight());
 // same for the background canvas
if (mostCurrent._courbe._canvas_pnlgforcefont.IsInitialized()) { 
{
final int step11 = 1;
final int limit11 = (int) (mostCurrent._courbe._panegforce.getNumberOfNodes()-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
if (mostCurrent._courbe._panegforce.GetNode(_i).equals((javafx.scene.Node)(mostCurrent._courbe._canvas_pnlgforcefont.getObject()))) { 
mostCurrent._courbe._panegforce.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
// The background canvas is rebuilt just as the cursor canvas was, and it becomes the target of
// every point drawn by _tracegforce.
mostCurrent._courbe._canvas_pnlgforcefont.Initialize(ba,"canvas_pnlGforceFont");
mostCurrent._courbe._panegforce.AddNode((javafx.scene.Node)(mostCurrent._courbe._canvas_pnlgforcefont.getObject()),(double) (0),(double) (0),mostCurrent._courbe._panegforce.getPrefWidth(),mostCurrent._courbe._panegforce.getPrefHeight());
// The plot is drawn only once both canvases have been replaced, because _tracegforce and
// _affichage_fond_gforce draw on _canvas_pnlgforcefont.
_tracegforce();
return "";
}
/**
 * Creates the JFX object used by this module.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
return "";
}
/**
 * Marks session _index at the current time with a filled circle of radius 4 dip + 1 dip in the
 * session's colour. It reads the pixel positions that _tracegforce stored in _position__curseur,
 * so those arrays must cover _value_time_absolue. It only draws and never clears the cursor
 * canvas.
 */
public static String  _rafraichissement_partie_gforce(int _index,b4j.ADA_WINDOWS_PRO.choixsession._session_ _s) throws Exception{
// Skips drawing until _chargement_gforce has created the cursor canvas.
if (mostCurrent._courbe._canvas_pnlgforcecurseur.IsInitialized()) { 
mostCurrent._courbe._canvas_pnlgforcecurseur.DrawCircle((double) (mostCurrent._courbe._position__curseur[_index].Position_Gf_X[mostCurrent._courbe._value_time_absolue]),(double) (mostCurrent._courbe._position__curseur[_index].Position_Gf_Y[mostCurrent._courbe._value_time_absolue]),(double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),mostCurrent._saveparametre._conversion_couleur_int_to_fx(_s.couleur).getObject(),anywheresoftware.b4a.keywords.Common.True,(double) (0));
 // mode 3: line from the cursor point to the centre
if (mostCurrent._main._configuration.line_gforce.equals(BA.NumberToString(3))) { 
// This line goes on the background canvas, not the cursor canvas. It stays until
// _affichage_fond_gforce clears that canvas on the next full redraw.
mostCurrent._courbe._canvas_pnlgforcefont.DrawLine((double) (mostCurrent._courbe._position__curseur[_index].Position_Gf_X[mostCurrent._courbe._value_time_absolue]),(double) (mostCurrent._courbe._position__curseur[_index].Position_Gf_Y[mostCurrent._courbe._value_time_absolue]),(double) (mostCurrent._courbe._panegforce.getPrefWidth()/(double)2),(double) (mostCurrent._courbe._panegforce.getPrefHeight()/(double)2),mostCurrent._saveparametre._conversion_couleur_int_to_fx(_s.couleur).getObject(),1);
 };
 };
return "";
}
/**
 * Plots one lap per session, the lap at index lap_en_cours-1, and only for sessions with a
 * positive canalGforceX and a positive autorisation_lap. A full lap covers samples 1 to size-1
 * when _zoom is 100; otherwise it covers the zoom window. Both axes share one scale, so the plot
 * keeps its proportions.
 */
public static String  _tracegforce() throws Exception{
String[] _l1 = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _t = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _s = null;
int _r = 0;
int _ech = 0;
int _n_start = 0;
int _n_end = 0;
float _max_gX_gY = 0f;
float _min_gY = 0f;
float _max_gY = 0f;
float _min_gX = 0f;
float _max_gX = 0f;
float[] _gx = null;
float[] _gy = null;
float _scale_w = 0f;
float _scale_h = 0f;
int _valeurgfx = 0;
int _valeurgfy = 0;
int _oldx = 0;
int _oldy = 0;
int _pt = 0;
// Samples are stored at their own index, so every lap in range must have fewer than
// _taille_max_echantillon samples.
_gx = new float[mostCurrent._calcul_session_et_graphe._taille_max_echantillon];
_gy = new float[mostCurrent._calcul_session_et_graphe._taille_max_echantillon];
// These sentinels are replaced by the first real sample. If no session qualifies, they stay in
// place, the common maximum becomes 1,000,000, and the scale shrinks to almost nothing.
_min_gX = (float) (1000000);
_max_gX = (float) (-1000000);
_min_gY = (float) (1000000);
_max_gY = (float) (-1000000);
 // first pass: find the G-force extremes over all sessions
{
final int step34 = 1;
final int limit34 = (int) (mostCurrent._courbe._list_des_sessions_for_analyse_.getSize()-1);
_r = (int) (0) ;
for (;_r <= limit34 ;_r = _r + step34 ) {
_s = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_s.Initialize();
_s = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(mostCurrent._courbe._list_des_sessions_for_analyse_.Get(_r));
_t = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_t = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_s.liste_des_tours_totals.Get((int) (_s.lap_en_cours-1)));
if (_s.canalGforceX>0 && _s.autorisation_lap>0) { 
_n_start = 0;
_n_end = 0;
if (mostCurrent._courbe._zoom==100) { 
_n_start = (int) (1);
_n_end = (int) (_t.echantillon_du_tour_graphe.getSize()-1);
 }else {
// The zoom bounds may be in either order and are clamped to the lap. For example, _zoom_start 500,
// _zoom_end 120 and 300 samples give the range 120 to 299. Sample 0 is never read.
_n_start = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.Min(mostCurrent._courbe._zoom_start,mostCurrent._courbe._zoom_end),1));
_n_end = (int) (anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.Max(mostCurrent._courbe._zoom_start,mostCurrent._courbe._zoom_end),_t.echantillon_du_tour_graphe.getSize()-1));
 };
{
final int step56 = 1;
final int limit56 = _n_end;
_ech = _n_start ;
for (;_ech <= limit56 ;_ech = _ech + step56 ) {
_l1 = new String[(int) (0)];
java.util.Arrays.fill(_l1,"");
_l1 = (String[])(_t.echantillon_du_tour_graphe.Get(_ech));
// _recuperation_echantillon returns the value for the given channel of session _r from this
// sample's string fields. X and Y are read by separate calls with their own channel numbers.
_gx[_ech] = (float)(mostCurrent._calcul_session_et_graphe._recuperation_echantillon("Gf. X",(int)(_s.canalGforceX),_l1,_s,_r,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null)));
_max_gX = (float) (anywheresoftware.b4a.keywords.Common.Max(_gx[_ech],_max_gX));
_min_gX = (float) (anywheresoftware.b4a.keywords.Common.Min(_gx[_ech],_min_gX));
_gy[_ech] = (float)(mostCurrent._calcul_session_et_graphe._recuperation_echantillon("Gf. Y",(int)(_s.canalGforceY),_l1,_s,_r,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null)));
_max_gY = (float) (anywheresoftware.b4a.keywords.Common.Max(_gy[_ech],_max_gY));
_min_gY = (float) (anywheresoftware.b4a.keywords.Common.Min(_gy[_ech],_min_gY));
 }
};
 };
 }
};
// _cpttt is only incremented here, once for each call to this method.
mostCurrent._courbe._cpttt = (int) (mostCurrent._courbe._cpttt+1);
 // one common scale for both axes, based on the largest absolute value
_max_gX_gY = (float) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.Abs(_max_gX),anywheresoftware.b4a.keywords.Common.Abs(_min_gX)));
_max_gX_gY = (float) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.Abs(_max_gY),_max_gX_gY));
_max_gX_gY = (float) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.Abs(_min_gY),_max_gX_gY));
// Half the pane minus 5 dip, divided by the largest G, gives pixels per G. For example, a 410×310
// pane at 1 dip per pixel and a maximum of 2 G gives 100 and 75, and the smaller value, 75, is
// kept for both axes so the plot fits the tighter side.
_scale_w = (float) (((mostCurrent._courbe._panegforce.getPrefWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))/(double)(_max_gX_gY*2)));
_scale_h = (float) (((mostCurrent._courbe._panegforce.getPrefHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))/(double)(_max_gX_gY*2)));
if (_scale_h<=_scale_w) { 
_scale_w = _scale_h;
 }else {
_scale_h = _scale_w;
 };
// The background must be cleared and redrawn before the second pass, because the points are drawn
// onto that same canvas.
_affichage_fond_gforce();
 // second pass: draw the points and store the cursor positions
{
final int step91 = 1;
final int limit91 = (int) (mostCurrent._courbe._list_des_sessions_for_analyse_.getSize()-1);
_r = (int) (0) ;
for (;_r <= limit91 ;_r = _r + step91 ) {
_s = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_s.Initialize();
_s = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(mostCurrent._courbe._list_des_sessions_for_analyse_.Get(_r));
_t = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_t = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_s.liste_des_tours_totals.Get((int) (_s.lap_en_cours-1)));
if (_s.canalGforceX>0 && _s.autorisation_lap>0) { 
// The previous point and the point counter restart for each session, so line mode never joins two
// sessions.
_oldx = 0;
_oldy = 0;
_pt = (int) (0);
if (mostCurrent._courbe._zoom==100) { 
_n_start = (int) (1);
_n_end = (int) (_t.echantillon_du_tour_graphe.getSize()-1);
 }else {
_n_start = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.Min(mostCurrent._courbe._zoom_start,mostCurrent._courbe._zoom_end),1));
_n_end = (int) (anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.Max(mostCurrent._courbe._zoom_start,mostCurrent._courbe._zoom_end),_t.echantillon_du_tour_graphe.getSize()-1));
 };
{
final int step118 = 1;
final int limit118 = _n_end;
_ech = _n_start ;
for (;_ech <= limit118 ;_ech = _ech + step118 ) {
_l1 = (String[])(_t.echantillon_du_tour_graphe.Get(_ech));
// The values are read again instead of reused from the first pass, because _gx and _gy are
// overwritten by each session.
_gx[_ech] = (float)(mostCurrent._calcul_session_et_graphe._recuperation_echantillon("Gf. X",(int)(_s.canalGforceX),_l1,_s,_r,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null)));
_gy[_ech] = (float)(mostCurrent._calcul_session_et_graphe._recuperation_echantillon("Gf. Y",(int)(_s.canalGforceY),_l1,_s,_r,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null)));
// Points are placed relative to the pane centre, and the value is subtracted from the centre.
// Positive X therefore lands left of centre and positive Y above it. For example, with centre
// (205, 155) and scale 75, gx 1 and gy -0.5 give pixel (130, 192).
_valeurgfx = (int) ((mostCurrent._courbe._panegforce.getPrefWidth()/(double)2-_gx[_ech]*_scale_w));
_valeurgfy = (int) ((mostCurrent._courbe._panegforce.getPrefHeight()/(double)2-_gy[_ech]*_scale_h));
 // mode 0 draws nothing, 1 draws dots, 2 draws lines
if (!mostCurrent._main._configuration.line_gforce.equals(BA.NumberToString(0))) { 
if (mostCurrent._main._configuration.line_gforce.equals(BA.NumberToString(1))) { 
mostCurrent._courbe._canvas_pnlgforcefont.DrawRect((double) (_valeurgfx),(double) (_valeurgfy),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._saveparametre._conversion_couleur_int_to_fx(_s.couleur).getObject(),anywheresoftware.b4a.keywords.Common.True,(double) (1));
 }else if(mostCurrent._main._configuration.line_gforce.equals(BA.NumberToString(2))) { 
// The first point only seeds the previous position. At _pt 1 nothing is drawn or updated, so
// segments start at the third point, which is joined back to the first.
if (_pt==0) { 
_oldx = _valeurgfx;
_oldy = _valeurgfy;
 }else if(_pt>1) { 
mostCurrent._courbe._canvas_pnlgforcefont.DrawLine((double) (_valeurgfx),(double) (_valeurgfy),(double) (_oldx),(double) (_oldy),(javafx.scene.paint.Paint)(mostCurrent._saveparametre._conversion_couleur_int_to_fx(_s.couleur).getObject()),1);
_oldx = _valeurgfx;
_oldy = _valeurgfy;
 };
 };
 };
_pt = (int) (_pt+1);
// Positions are stored at _ech-1 because sampling starts at 1. They are saved in every mode,
// including mode 0, because _rafraichissement_partie_gforce needs them.
mostCurrent._courbe._position__curseur[_r].Position_Gf_X[(int) (_ech-1)] = _valeurgfx;
mostCurrent._courbe._position__curseur[_r].Position_Gf_Y[(int) (_ech-1)] = _valeurgfy;
 }
};
 };
 }
};
return "";
}
}
