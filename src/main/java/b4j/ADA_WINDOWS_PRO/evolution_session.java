/*
 * Lets the user tick sessions from those already chosen elsewhere and compares their lap times on
 * a shared time scale. Each session is drawn as a coloured polyline with one point per lap, and a
 * table gets one row of lap times per session. Each tick rebuilds the per-session records and the
 * scale in _recuperation_data, then redraws in _affichage_graphique_comparaison_session. The
 * redraw must come second because it reads the scale and lap count the first leaves in static
 * fields. Spinner changes rebuild the same way, while colour, resize and the value toggle only
 * redraw. All state sits in static fields shared by every handler, and times are counted in
 * hundredths of a second.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.FxBA;

import javafx.scene.text.TextAlignment;

public class evolution_session {
public static evolution_session mostCurrent = new evolution_session();
public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.evolution_session", null);
static {
// Registers the module's methods with ba so event names can be looked up. When ba is a shell
// variant (class name ending in ShellBA), it also raises the SHELL and CREATE events for this
// module.
ba.loadHtSubs(evolution_session.class);
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.evolution_session", ba);
}
}
/**
 * Per-session record for the chart. temps_au_tour holds every lap time in hundredths, in
 * lap-number order once _recuperation_data has sorted the laps. nbre_de_tour is the session's lap
 * count. tps_min and tps_max are the fastest and slowest laps found inside the filter bounds.
 */
public static class _evolution_ {
public boolean IsInitialized;
public List temps_au_tour;
public int tps_min;
public int tps_max;
public int nbre_de_tour;
/**
 * Resets every field and creates a new initialized list, so a record is usable right after this
 * call.
 */
public void Initialize() {
IsInitialized = true;
temps_au_tour = new anywheresoftware.b4a.objects.collections.List();
tps_min = 0;
tps_max = 0;
nbre_de_tour = 0;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
public static anywheresoftware.b4j.objects.Form _mainformselectionsession = null;
/**
 * X of the cursor line in the cursor canvas, snapped to a lap slot by the mouse handler.
 */
public static float _xcurseur = 0f;
/**
 * "1" shows lap values beside the cursor and "0" hides them; the value is compared as a string,
 * not as a number.
 */
public static String _datadynamique = "";
/**
 * Four canvases stacked in _paneevolution, all recreated on each redraw. They hold the cursor
 * line, the axes and curves, the values beside the cursor, and a top layer that receives mouse
 * moves.
 */
public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnlcurseur = null;
public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnlcourbetpstour = null;
public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnldatadynamique = null;
public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnltouch = null;
/**
 * Table listing the selectable sessions, with a checkbox in its first column.
 */
public static anywheresoftware.b4j.objects.TableViewWrapper _tableviewevolutionsession = null;
/**
 * Column count of the session table: one checkbox column plus three label columns.
 * _process_globals sets it to 4.
 */
public static int _nombre_de_colonne = 0;
/**
 * Sessions currently ticked, in tick order. A session's position here picks its colour in
 * couleur_session and equals its index in _liste_des_graphiques.
 */
public static anywheresoftware.b4a.objects.collections.List _liste_des_sessions_a_comparer = null;
/**
 * One _evolution_ per ticked session, rebuilt from scratch in _recuperation_data.
 */
public static anywheresoftware.b4a.objects.collections.List _liste_des_graphiques = null;
/**
 * Scratch values for splitting a time in hundredths into minutes, seconds and hundredths. Several
 * methods share them and each overwrites them before use.
 */
public static int _calcul = 0;
public static int _minute = 0;
public static int _seconde = 0;
public static int _centieme = 0;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _paneevolution = null;
/**
 * Largest lap count among the ticked sessions. It sets the number of x slots on the chart and the
 * number of columns in the lap table.
 */
public static int _nbre_de_lap_max = 0;
/**
 * Chart frame. X and Y are fixed margins set in _show, L and H follow the pane size on each
 * redraw, and intervalX is the horizontal step between laps.
 */
public static b4j.ADA_WINDOWS_PRO.disposition_graphique._bloc_ _bloc_courbeevolution = null;
/**
 * Shared vertical scale in hundredths: the min is rounded down and the max rounded up to whole
 * seconds, and _amplitude is their difference.
 */
public static int _tps_lap_min = 0;
public static int _tps_lap_max = 0;
public static int _amplitude = 0;
/**
 * Filter bounds in hundredths, taken from the spinners. A lap is drawn or shown in the table only
 * when min <= time < max.
 */
public static int _filtre_tps_max = 0;
public static int _filtre_tps_min = 0;
public static anywheresoftware.b4j.objects.ColorPickerWrapper _colorpicker1 = null;
public static anywheresoftware.b4j.objects.SpinnerWrapper _spinnertpsmin = null;
public static anywheresoftware.b4j.objects.SpinnerWrapper _spinnertpsmax = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttondatadynamique = null;
/**
 * Lap-time table with one column per lap and one row per ticked session.
 */
public static anywheresoftware.b4j.objects.TableViewWrapper _tableviewtpstour = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttontableaubas = null;
/**
 * Fields naming the program's other modules. Calls below go through them, such as
 * _main._configuration for session colours and _codedivers for localized text and date formatting.
 */
public static b4j.example.dateutils _dateutils = null;
public static b4j.example.cssutils _cssutils = null;
public static b4j.ADA_WINDOWS_PRO.main _main = null;
public static b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu _analyse_comparaison_pneu = null;
public static b4j.ADA_WINDOWS_PRO.evolution_pneu_choix_session _evolution_pneu_choix_session = null;
public static b4j.ADA_WINDOWS_PRO.courbe _courbe = null;
public static b4j.ADA_WINDOWS_PRO.comparaisonsetting_choix_session _comparaisonsetting_choix_session = null;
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
public static b4j.ADA_WINDOWS_PRO.videopleinecran _videopleinecran = null;
public static b4j.ADA_WINDOWS_PRO.wirelessauto _wirelessauto = null;
public static b4j.ADA_WINDOWS_PRO.httputils2service _httputils2service = null;
public static b4j.ADA_WINDOWS_PRO.b4xcollections _b4xcollections = null;
public static b4j.ADA_WINDOWS_PRO.xuiviewsutils _xuiviewsutils = null;
public static Class<?> getObject() {
return evolution_session.class;
}
/**
 * Rebuilds the whole chart and the lap-time table from _liste_des_graphiques and the scale fields,
 * so _recuperation_data must already have run for the current selection and filter. It replaces
 * the four canvases and draws the axes, the lap labels and ten time ticks. For each session it
 * then joins consecutive in-filter laps with segments in the session colour. Finally it adds one
 * row of coloured labels per session to the table.
 */
public static String  _affichage_graphique_comparaison_session() throws Exception{
int _k = 0;
int _i = 0;
int _j = 0;
int _jfin = 0;
int _lapdebut = 0;
int _lapfin = 0;
anywheresoftware.b4a.objects.collections.List _liste_tps_tour = null;
int _largeur_colonne = 0;
String _text_droite = "";
b4j.ADA_WINDOWS_PRO.evolution_session._evolution_ _laliste = null;
anywheresoftware.b4j.objects.LabelWrapper[] _les_labels = null;
Object[] _montableau = null;
// With nothing ticked, the pane is emptied and the table hidden; the pane background is not
// repainted in this case.
if (_liste_des_graphiques.getSize()==0) { 
_paneevolution.RemoveAllNodes();
_tableviewtpstour.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
_tableviewtpstour.setVisible(anywheresoftware.b4a.keywords.Common.True);
// H and L are the pane's preferred size minus 40 and 50 dip. They are recomputed on every call,
// which is how a resize takes effect.
_bloc_courbeevolution.H = (int) (_paneevolution.getPrefHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
_bloc_courbeevolution.L = (int) (_paneevolution.getPrefWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
 // remove the previous canvases before creating new ones
if (_canvas_pnlcurseur.IsInitialized()) { 
{
final int step34 = 1;
// Each canvas is found by node identity and only its first match is removed. The break is needed
// because removing a node shifts the indexes of the nodes after it, so the loop bound no longer
// holds.
final int limit34 = (int) (_paneevolution.getNumberOfNodes()-1);
for (_k = 0 ; (step34 > 0 && _k <= limit34) || (step34 < 0 && _k >= limit34); _k = ((int)(0 + _k + step34)) ) {
if (_paneevolution.GetNode(_k).equals((javafx.scene.Node)(_canvas_pnlcurseur.getObject()))) { 
_paneevolution.RemoveNodeAt(_k);
if (true) break;
 };
 }
};
 };
if (_canvas_pnlcourbetpstour.IsInitialized()) { 
{
final int step40 = 1;
final int limit40 = (int) (_paneevolution.getNumberOfNodes()-1);
for (_k = 0 ; (step40 > 0 && _k <= limit40) || (step40 < 0 && _k >= limit40); _k = ((int)(0 + _k + step40)) ) {
if (_paneevolution.GetNode(_k).equals((javafx.scene.Node)(_canvas_pnlcourbetpstour.getObject()))) { 
_paneevolution.RemoveNodeAt(_k);
if (true) break;
 };
 }
};
 };
if (_canvas_pnltouch.IsInitialized()) { 
{
final int step46 = 1;
final int limit46 = (int) (_paneevolution.getNumberOfNodes()-1);
for (_k = 0 ; (step46 > 0 && _k <= limit46) || (step46 < 0 && _k >= limit46); _k = ((int)(0 + _k + step46)) ) {
if (_paneevolution.GetNode(_k).equals((javafx.scene.Node)(_canvas_pnltouch.getObject()))) { 
_paneevolution.RemoveNodeAt(_k);
if (true) break;
 };
 }
};
 };
if (_canvas_pnldatadynamique.IsInitialized()) { 
{
final int step52 = 1;
final int limit52 = (int) (_paneevolution.getNumberOfNodes()-1);
for (_k = 0 ; (step52 > 0 && _k <= limit52) || (step52 < 0 && _k >= limit52); _k = ((int)(0 + _k + step52)) ) {
if (_paneevolution.GetNode(_k).equals((javafx.scene.Node)(_canvas_pnldatadynamique.getObject()))) { 
_paneevolution.RemoveNodeAt(_k);
if (true) break;
 };
 }
};
 };
// Initializing with an event name ties each canvas to handlers named after it, such as
// _canvas_pnltouch_mousemoved.
_canvas_pnlcurseur.Initialize(ba,"canvas_pnlCurseur");
// The cursor and touch canvases start at the frame origin and are 2 dip wider than L, so their
// local x 0 is the pane's X margin.
_paneevolution.AddNode((javafx.scene.Node)(_canvas_pnlcurseur.getObject()),_bloc_courbeevolution.X,_bloc_courbeevolution.Y,(int) (_bloc_courbeevolution.L+anywheresoftware.b4a.keywords.Common.DipToCurrent(2)),_bloc_courbeevolution.H);
_canvas_pnlcourbetpstour.Initialize(ba,"canvas_pnlCourbeTpsTour");
// The curve canvas covers the whole pane at 0,0, so its drawing uses pane coordinates that include
// the X and Y margins.
_paneevolution.AddNode((javafx.scene.Node)(_canvas_pnlcourbetpstour.getObject()),0,0,_paneevolution.getPrefWidth(),_paneevolution.getPrefHeight());
_canvas_pnldatadynamique.Initialize(ba,"canvas_pnlDataDynamique");
// The value canvas starts at x = X and y = 0, which keeps the y values from _calcpointtopixel
// lined up with the curves.
_paneevolution.AddNode((javafx.scene.Node)(_canvas_pnldatadynamique.getObject()),_bloc_courbeevolution.X,0,(int) (_bloc_courbeevolution.L+anywheresoftware.b4a.keywords.Common.DipToCurrent(2)),_bloc_courbeevolution.H);
// Added last, the touch canvas sits above the other three in the pane's child order.
_canvas_pnltouch.Initialize(ba,"canvas_pnlTouch");
_paneevolution.AddNode((javafx.scene.Node)(_canvas_pnltouch.getObject()),_bloc_courbeevolution.X,_bloc_courbeevolution.Y,(int) (_bloc_courbeevolution.L+anywheresoftware.b4a.keywords.Common.DipToCurrent(2)),_bloc_courbeevolution.H);
_canvas_pnltouch.setMouseCursor(_fx.Cursors.DEFAULT);
// The pane background takes the colour picker's current colour, which is why a colour change only
// needs this redraw.
_cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_paneevolution.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_colorpicker1.getSelectedColor()))));
 // axes
_canvas_pnlcourbetpstour.DrawLine(_bloc_courbeevolution.X,(double) (_bloc_courbeevolution.Y+_bloc_courbeevolution.H),(double) (_bloc_courbeevolution.X+_bloc_courbeevolution.L-5),(double) (_bloc_courbeevolution.Y+_bloc_courbeevolution.H),_fx.Colors.Black,1);
_canvas_pnlcourbetpstour.DrawLine(_bloc_courbeevolution.X,_bloc_courbeevolution.Y,_bloc_courbeevolution.X,(double) (_bloc_courbeevolution.Y+_bloc_courbeevolution.H),_fx.Colors.Black,1);
// intervalX splits L evenly among the longest session's laps; for L = 800 and 16 laps, each lap
// slot is 50 pixels wide.
_bloc_courbeevolution.intervalX = (float) ((_bloc_courbeevolution.L/(double)_nbre_de_lap_max));
// The table is emptied before its columns are replaced; rows are added again at the end of the
// method.
_tableviewtpstour.getItems().Clear();
_liste_tps_tour = new anywheresoftware.b4a.objects.collections.List();
_liste_tps_tour.Initialize();
{
final int step83 = 1;
final int limit83 = (int) (_nbre_de_lap_max-1);
for (_i = 0 ; (step83 > 0 && _i <= limit83) || (step83 < 0 && _i >= limit83); _i = ((int)(0 + _i + step83)) ) {
// Lap label i sits at X + 10 + i * intervalX, the same x as the curve point for lap index i, and
// 15 pixels below the horizontal axis.
_canvas_pnlcourbetpstour.DrawText("Lap "+BA.NumberToString((_i+1)),10+_bloc_courbeevolution.X+_bloc_courbeevolution.intervalX*_i,_bloc_courbeevolution.Y+_bloc_courbeevolution.H+15,_fx.DefaultFont(14).getObject(),_fx.Colors.Black,BA.getEnumFromString(TextAlignment.class,"CENTER"));
_liste_tps_tour.Add((Object)("Lap "+BA.NumberToString((_i+1))));
 }
};
_tableviewtpstour.SetColumns(_liste_tps_tour);
// Columns share the pane width but are never narrower than 100. With a 1200-wide pane and 20 laps,
// the computed 60 becomes 100.
_largeur_colonne = (int) (_paneevolution.getPrefWidth()/(double)_nbre_de_lap_max);
if (_largeur_colonne<100) { 
_largeur_colonne = 100;
 };
{
final int step94 = 1;
final int limit94 = (int) (_nbre_de_lap_max-1);
for (_i = 0 ; (step94 > 0 && _i <= limit94) || (step94 < 0 && _i >= limit94); _i = ((int)(0 + _i + step94)) ) {
_tableviewtpstour.SetColumnWidth(_i,_largeur_colonne);
 }
};
 // time scale on the vertical axis, times are in hundredths of a second
{
final int step98 = 1;
// Ten ticks, i from 0 to 9. Tick i shows _tps_lap_max minus i tenths of _amplitude, at Y + i * H /
// 10, so the top is the slowest time and the bottom value (i = 10) gets no label. With max 7400
// and amplitude 200, tick 5 shows 7300 at mid height.
final int limit98 = (int) (9);
for (_i = 0 ; (step98 > 0 && _i <= limit98) || (step98 < 0 && _i >= limit98); _i = ((int)(0 + _i + step98)) ) {
_text_droite = "";
_calcul = (int) ((_tps_lap_max-(_amplitude*_i)/(double)10)*1);
// Split of a time in hundredths: 7345 gives minute 7345 / 6000 = 1, then (7345 - 6000) / 100 = 13
// seconds, and 7345 mod 100 = 45 hundredths. Casting the result of a double division to int
// truncates, which is what yields these whole parts.
_centieme = (int) (_calcul%100);
_minute = (int) (_calcul/(double)6000);
_seconde = (int) (_calcul-(_minute*6000));
_seconde = (int) (_seconde/(double)100);
// Minutes are shown only when non-zero, so 7345 reads 1'13''45 and 5345 reads 53''45. NumberFormat
// pads the seconds and hundredths to two digits.
if (_minute>0) { 
_text_droite = BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,(int) (2),(int) (1));
 }else {
_text_droite = anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,(int) (2),(int) (1));
 };
// Tick text is right-aligned 5 pixels left of the vertical axis.
_canvas_pnlcourbetpstour.DrawText(_text_droite,_bloc_courbeevolution.X-5,(double) (_bloc_courbeevolution.Y+(_bloc_courbeevolution.H*_i)/(double)10),_fx.DefaultFont(15).getObject(),_fx.Colors.Black,BA.getEnumFromString(TextAlignment.class,"RIGHT"));
 }
};
{
final int step118 = 1;
final int limit118 = (int) (_liste_des_graphiques.getSize()-1);
for (_i = 0 ; (step118 > 0 && _i <= limit118) || (step118 < 0 && _i >= limit118); _i = ((int)(0 + _i + step118)) ) {
_laliste = new b4j.ADA_WINDOWS_PRO.evolution_session._evolution_();
_laliste.Initialize();
// The record taken from the list replaces the freshly initialized one. The loops below follow the
// same pattern.
_laliste = (b4j.ADA_WINDOWS_PRO.evolution_session._evolution_)(_liste_des_graphiques.Get(_i));
// j jumps to jfin after each pass, so each pass draws at most one segment, from lap j to the next
// lap index jfin. The last lap only ever serves as an end point.
for (_j = 0 ; _j < _laliste.nbre_de_tour-1; _j = _jfin) {
_lapdebut = (int)(BA.ObjectToNumber(_laliste.temps_au_tour.Get(_j)));
 // laps marked 999999999 outside the filter are skipped
while ((_lapdebut<_filtre_tps_min || _lapdebut>=_filtre_tps_max) && _lapdebut==(int) (999999999)) {
_j = (int) (_j+1);
if (_j<_laliste.nbre_de_tour) { 
_lapdebut = (int) (BA.ObjectToNumber(_laliste.temps_au_tour.Get(_j)));
 }else {
_lapdebut = (int) (999999999);
 };
 }
;
// jfin is the lap right after j; the same kind of skip may move it further on.
_jfin = (int) (_j+1);
_lapfin = (int) (BA.ObjectToNumber(_laliste.temps_au_tour.Get(_jfin)));
while ((_lapfin<_filtre_tps_min || _lapfin>=_filtre_tps_max) && _lapfin==(int) (999999999)) {
_jfin = (int) (_jfin+1);
if (_jfin<_laliste.nbre_de_tour) { 
_lapfin = (int) (BA.ObjectToNumber(_laliste.temps_au_tour.Get(_jfin)));
 }else {
_lapfin = (int) (999999999);
 };
 }
;
// A segment is drawn only when both ends lie in the filter range, so an out-of-filter lap leaves a
// gap on both sides of it. Each end of a drawn segment also gets a filled circle.
if (_lapdebut>=_filtre_tps_min && _lapdebut<_filtre_tps_max && _lapfin>=_filtre_tps_min && _lapfin<_filtre_tps_max) { 
// The colour comes from couleur_session at the session's position i, the same index used to tint
// its checkbox. Y comes from _calcpointtopixel, so a slower lap appears higher.
_canvas_pnlcourbetpstour.DrawLine(10+_bloc_courbeevolution.X+_bloc_courbeevolution.intervalX*_j,_calcpointtopixel(_lapdebut),10+_bloc_courbeevolution.X+_bloc_courbeevolution.intervalX*_jfin,_calcpointtopixel(_lapfin),_saveparametre._conversion_couleur_int_to_fx(_main._configuration.couleur_session[_i]).getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(3));
_canvas_pnlcourbetpstour.DrawCircle(10+_bloc_courbeevolution.X+_bloc_courbeevolution.intervalX*_j,_calcpointtopixel(_lapdebut),6,_saveparametre._conversion_couleur_int_to_fx(_main._configuration.couleur_session[_i]).getObject(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent(6));
_canvas_pnlcourbetpstour.DrawCircle(10+_bloc_courbeevolution.X+_bloc_courbeevolution.intervalX*_jfin,_calcpointtopixel(_lapfin),6,_saveparametre._conversion_couleur_int_to_fx(_main._configuration.couleur_session[_i]).getObject(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent(6));
 };
// Logs the index and time of each segment's start and end, one block per pass, closed by a line of
// dashes.
anywheresoftware.b4a.keywords.Common.LogImpl("016384175","lapDebut :  "+BA.NumberToString(_j)+"   "+BA.NumberToString(_lapdebut),0);
anywheresoftware.b4a.keywords.Common.LogImpl("016384176","lapFin :  "+BA.NumberToString(_jfin)+"   "+BA.NumberToString(_lapfin),0);
anywheresoftware.b4a.keywords.Common.LogImpl("016384177","-------------------",0);
 }
 }
};
// Cleared again so that only the rows built below remain.
_tableviewtpstour.getItems().Clear();
{
final int step147 = 1;
final int limit147 = (int) (_liste_des_graphiques.getSize()-1);
for (_i = 0 ; (step147 > 0 && _i <= limit147) || (step147 < 0 && _i >= limit147); _i = ((int)(0 + _i + step147)) ) {
_laliste = new b4j.ADA_WINDOWS_PRO.evolution_session._evolution_();
_laliste.Initialize();
_laliste = (b4j.ADA_WINDOWS_PRO.evolution_session._evolution_)(_liste_des_graphiques.Get(_i));
// One label per lap column. Cells beyond the session's own lap count stay empty.
_les_labels = new anywheresoftware.b4j.objects.LabelWrapper[_nbre_de_lap_max];
{
int d0 = _les_labels.length;
for (int i0 = 0;i0 < d0;i0++) {
_les_labels[i0] = new anywheresoftware.b4j.objects.LabelWrapper();
}
};
// The row array holds the label nodes themselves, one per lap column.
_montableau = new Object[_nbre_de_lap_max];
{
int d0 = _montableau.length;
for (int i0 = 0;i0 < d0;i0++) {
_montableau[i0] = new Object();
}
};
{
final int step165 = 1;
final int limit165 = (int) (_nbre_de_lap_max-1);
for (_j = 0 ; (step165 > 0 && _j <= limit165) || (step165 < 0 && _j >= limit165); _j = ((int)(0 + _j + step165)) ) {
_text_droite = "";
_les_labels[_j].Initialize(ba,"");
if (_j<_laliste.nbre_de_tour) { 
_calcul = (int) (BA.ObjectToNumber(_laliste.temps_au_tour.Get(_j)));
// In-filter times get the session colour and always show minutes, so 5345 reads 0'53''45 here,
// unlike on the axis. Out-of-filter cells are blank with a transparent background.
if (_calcul>=_filtre_tps_min && _calcul<_filtre_tps_max) { 
_les_labels[_j].setTextColor(_fx.Colors.Black);
_cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_les_labels[_j].getObject()))),_saveparametre._conversion_couleur_int_to_fx(_main._configuration.couleur_session[_i]));
_centieme = (int) (_calcul%100);
_minute = (int) (_calcul/(double)6000);
_seconde = (int) (_calcul-(_minute*6000));
_seconde = (int) (_seconde/(double)100);
_text_droite = BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,(int) (2),(int) (1));
 }else {
_text_droite = "";
_cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_les_labels[_j].getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
 };
 }else {
_text_droite = "";
 };
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_les_labels[_j].getObject()))),"-fx-alignment","CENTER");
_les_labels[_j].setPrefWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
_les_labels[_j].setPrefHeight(30);
_les_labels[_j].setTextSize((float) (15));
_les_labels[_j].setText(_text_droite);
_montableau[_j] = _les_labels[_j].getObject();
// Sorting is turned off for each lap column.
_tableviewtpstour.SetColumnSortable(_j,anywheresoftware.b4a.keywords.Common.False);
 }
};
// Row i of the table belongs to session i of _liste_des_graphiques.
_tableviewtpstour.getItems().Add(_montableau);
 }
};
if (true) return "";
return "";
}
/**
 * Toggles the value display between "1" (blue text) and "0" (black text), then redraws. The redraw
 * recreates the value canvas empty, so values reappear only on the next mouse move.
 */
public static String  _buttondatadynamique_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if ((_datadynamique).equals(BA.NumberToString(1))) { 
_datadynamique = BA.NumberToString(0);
_buttondatadynamique.setTextColor(_fx.Colors.Black);
 }else {
_datadynamique = BA.NumberToString(1);
_buttondatadynamique.setTextColor(_fx.Colors.Blue);
 };
_affichage_graphique_comparaison_session();
return "";
}
/**
 * Shows or hides the lap-time table without redrawing anything.
 */
public static String  _buttontableaubas_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_tableviewtpstour.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_tableviewtpstour.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_tableviewtpstour.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
 // converts a lap time into a vertical pixel position on the curve
public static int  _calcpointtopixel(int _entier) throws Exception{
// Maps a time linearly so that _tps_lap_max lands on Y and _tps_lap_max - _amplitude lands on Y +
// H. With Y = 15, H = 400, max 7400 and amplitude 200, a time of 7300 gives 15 + 400 * 100 / 200 =
// 215. Times outside the scale give points above or below the frame.
int _resultat = 0;
_resultat = (int) (_bloc_courbeevolution.Y+(double)(_bloc_courbeevolution.H*(_tps_lap_max-_entier))/_amplitude);
if (true) return _resultat;
return 0;
}
/**
 * Mouse handler of the top canvas. Inside the frame width, it snaps x to a lap slot and redraws
 * the cursor line. When the toggle is on, it also writes each session's time for that lap beside
 * the cursor on the value canvas.
 */
public static String  _canvas_pnltouch_mousemoved(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
int _i = 0;
int _qui = 0;
b4j.ADA_WINDOWS_PRO.evolution_session._evolution_ _laliste = null;
int _tpslap = 0;
String _text_droite = "";
// X is relative to the touch canvas, which starts at the X margin, so 0 to L covers the plot.
// Moves outside this range leave both layers as they were.
if (_eventdata.getX()>=0 && _eventdata.getX()<_bloc_courbeevolution.L) { 
_xcurseur = (float) (_eventdata.getX());
 // snap the cursor to the nearest lap
_qui = (int) ((_xcurseur+_bloc_courbeevolution.intervalX/(double)2)/(double)_bloc_courbeevolution.intervalX);
// The slot is x / intervalX rounded: with intervalX 50, x from 25 to 74 gives slot 1. The line
// then goes at 10 + slot * intervalX, which matches the lap point's x in the curve layer because
// this canvas starts at X.
_xcurseur = (float) (10+_qui*_bloc_courbeevolution.intervalX);
// Both layers are cleared on every move, so only one cursor line and one set of values is shown at
// a time.
_canvas_pnlcurseur.ClearRect(0,0,_paneevolution.getPrefWidth(),_paneevolution.getPrefHeight());
_canvas_pnlcurseur.DrawLine(_xcurseur,0,_xcurseur,(double) (_bloc_courbeevolution.Y+_bloc_courbeevolution.H),_fx.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
_canvas_pnldatadynamique.ClearRect(0,0,_paneevolution.getPrefWidth(),_paneevolution.getPrefHeight());
{
final int step30 = 1;
final int limit30 = (int) (_liste_des_graphiques.getSize()-1);
for (_i = 0 ; (step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30); _i = ((int)(0 + _i + step30)) ) {
_laliste = new b4j.ADA_WINDOWS_PRO.evolution_session._evolution_();
_laliste.Initialize();
_laliste = (b4j.ADA_WINDOWS_PRO.evolution_session._evolution_)(_liste_des_graphiques.Get(_i));
// Sessions with fewer laps than the slot are skipped. No filter check applies here, so
// out-of-filter laps still get a value.
if (_qui<=_laliste.nbre_de_tour-1) { 
if ((_datadynamique).equals(BA.NumberToString(1))) { 
_tpslap = (int) (BA.ObjectToNumber(_laliste.temps_au_tour.Get(_qui)));
_text_droite = "";
_calcul = _tpslap;
_centieme = (int) (_calcul%100);
_minute = (int) (_calcul/(double)6000);
_seconde = (int) (_calcul-(_minute*6000));
_seconde = (int) (_seconde/(double)100);
if (_minute>0) { 
_text_droite = BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,(int) (2),(int) (1));
 }else {
_text_droite = anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,(int) (2),(int) (1));
 };
 // alternate label side so that sessions do not overlap
if (_i%2!=0) { 
// Odd-indexed sessions are written left-aligned 8 pixels right of the cursor and even ones
// right-aligned 8 pixels left of it. The text sits 8 pixels above the lap's point.
_canvas_pnldatadynamique.DrawText(_text_droite,(double) (_xcurseur+8),_calcpointtopixel(_tpslap)-8,_fx.DefaultFont(16).getObject(),_fx.Colors.Black,BA.getEnumFromString(TextAlignment.class,"LEFT"));
 }else {
_canvas_pnldatadynamique.DrawText(_text_droite,(double) (_xcurseur-8),_calcpointtopixel(_tpslap)-8,_fx.DefaultFont(16).getObject(),_fx.Colors.Black,BA.getEnumFromString(TextAlignment.class,"RIGHT"));
 };
 };
 };
 }
};
 };
return "";
}
/**
 * Click handler of each session checkbox, found through Sender; the checkbox tag holds the session
 * object. Ticking appends the session once, and unticking removes it and clears its tint. Then
 * every ticked session's checkbox is tinted by its position, the data are rebuilt and the chart is
 * redrawn.
 */
public static String  _chk_session_selectionne_click() throws Exception{
anywheresoftware.b4j.objects.CheckboxWrapper _chk_sender = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _une_session = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _des_sessions = null;
int _i = 0;
_chk_sender = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_sender = (anywheresoftware.b4j.objects.CheckboxWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.CheckboxWrapper(), (javafx.scene.control.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_une_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_une_session.Initialize();
_une_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_chk_sender.getTag());
_une_session.selectionner = _chk_sender.getChecked();
if (_une_session.selectionner==anywheresoftware.b4a.keywords.Common.True) { 
// IndexOf keeps the same session from being added twice.
if (_liste_des_sessions_a_comparer.IndexOf((Object)(_une_session))==-1) { 
_liste_des_sessions_a_comparer.Add((Object)(_une_session));
 };
 }else {
if (_liste_des_sessions_a_comparer.IndexOf((Object)(_une_session))!=-1) {
_liste_des_sessions_a_comparer.RemoveAt(_liste_des_sessions_a_comparer.IndexOf((Object)(_une_session)));
_cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_une_session.chk_evolution.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
 };
 };
// With nothing left ticked, the graphs and all pane nodes are removed and the table is hidden. The
// canvases stay initialized, so the next redraw's removal searches simply find nothing.
if (_liste_des_sessions_a_comparer.getSize()==0) { 
_liste_des_graphiques.Clear();
_paneevolution.RemoveAllNodes();
_tableviewtpstour.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
{
final int step25 = 1;
final int limit25 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
// Tints are reassigned by position, so unticking an earlier session shifts the colours of the
// sessions after it, in step with their curves.
for (_i = 0 ; (step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25); _i = ((int)(0 + _i + step25)) ) {
_des_sessions = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_des_sessions.Initialize();
_des_sessions = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_liste_des_sessions_a_comparer.Get(_i));
_cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_des_sessions.chk_evolution.getObject()))),_saveparametre._conversion_couleur_int_to_fx(_main._configuration.couleur_session[_i]));
 }
};
// Data must come before drawing, because the drawing reads the scale and lap count set by
// _recuperation_data.
_recuperation_data();
_affichage_graphique_comparaison_session();
 };
return "";
}
/**
 * Only a redraw is needed, since the picked colour is read during drawing. The check skips calls
 * made before _show has initialized the list.
 */
public static String  _colorpicker1_valuechanged(anywheresoftware.b4j.objects.JFX.PaintWrapper _newvalue) throws Exception{
if (_liste_des_graphiques.IsInitialized()) { 
_affichage_graphique_comparaison_session();
 };
return "";
}
/**
 * The event name "MainForm" given in _show links this handler to this module's form; closing it
 * hides the covering pane of the courbe module.
 */
public static String  _mainform_closed() throws Exception{
_courbe._panecouvrement.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The frame size is read from the pane on each redraw, so a resize needs nothing more than drawing
 * again.
 */
public static String  _mainform_resize(double _width,double _height) throws Exception{
if (_liste_des_graphiques.IsInitialized()) { 
_affichage_graphique_comparaison_session();
 };
return "";
}
/**
 * Resets every module field to a new, empty wrapper. The two lists are created but not initialized
 * here, which is what the IsInitialized checks in the handlers test for.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mainformselectionsession = new anywheresoftware.b4j.objects.Form();
_xcurseur = 0f;
_datadynamique = "";
_canvas_pnlcurseur = new anywheresoftware.b4j.objects.CanvasWrapper();
_canvas_pnlcourbetpstour = new anywheresoftware.b4j.objects.CanvasWrapper();
_canvas_pnldatadynamique = new anywheresoftware.b4j.objects.CanvasWrapper();
_canvas_pnltouch = new anywheresoftware.b4j.objects.CanvasWrapper();
_tableviewevolutionsession = new anywheresoftware.b4j.objects.TableViewWrapper();
_nombre_de_colonne = (int) (0);
_nombre_de_colonne = (int) (4);
_liste_des_sessions_a_comparer = new anywheresoftware.b4a.objects.collections.List();
_liste_des_graphiques = new anywheresoftware.b4a.objects.collections.List();
_calcul = 0;
_minute = 0;
_seconde = 0;
_centieme = 0;
_paneevolution = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_nbre_de_lap_max = 0;
_bloc_courbeevolution = new b4j.ADA_WINDOWS_PRO.disposition_graphique._bloc_();
_tps_lap_min = 0;
_tps_lap_max = 0;
_amplitude = 0;
_filtre_tps_max = 0;
_filtre_tps_min = 0;
_colorpicker1 = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_spinnertpsmin = new anywheresoftware.b4j.objects.SpinnerWrapper();
_spinnertpsmax = new anywheresoftware.b4j.objects.SpinnerWrapper();
_buttondatadynamique = new anywheresoftware.b4j.objects.ButtonWrapper();
_tableviewtpstour = new anywheresoftware.b4j.objects.TableViewWrapper();
_buttontableaubas = new anywheresoftware.b4j.objects.ButtonWrapper();
return "";
}
/**
 * Rebuilds _liste_des_graphiques from the ticked sessions, in their order, and computes the shared
 * scale: the longest lap count and the min and max times rounded outward to whole seconds. Each
 * session's lap list is first sorted in place by lap number. Each list is expected to hold at
 * least nbre_de_lap laps.
 */
public static String  _recuperation_data() throws Exception{
int _i = 0;
int _j = 0;
b4j.ADA_WINDOWS_PRO.evolution_session._evolution_ _laliste = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _relevser = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lesnumeros = null;
_liste_des_graphiques.Clear();
_nbre_de_lap_max = (int) (0);
// Start values chosen so that the first Min and Max take any real time.
_tps_lap_min = (int) (999999999);
_tps_lap_max = (int) (0);
{
final int step3 = 1;
final int limit3 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
for (_i = 0 ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_relevser = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_relevser.Initialize();
_relevser = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_liste_des_sessions_a_comparer.Get(_i));
// Sorting ascending by numero_du_tour makes temps_au_tour follow lap order, which the x position
// of each point relies on.
_relevser.liste_des_tours_totals.SortType("numero_du_tour",anywheresoftware.b4a.keywords.Common.True);
_laliste = new b4j.ADA_WINDOWS_PRO.evolution_session._evolution_();
_laliste.Initialize();
_laliste.nbre_de_tour = _relevser.nbre_de_lap;
_laliste.temps_au_tour.Initialize();
_laliste.tps_min = (int) (999999999);
_laliste.tps_max = (int) (0);
_nbre_de_lap_max = (int) (anywheresoftware.b4a.keywords.Common.Max(_nbre_de_lap_max,_relevser.nbre_de_lap));
{
final int step22 = 1;
final int limit22 = (int) (_relevser.nbre_de_lap-1);
for (_j = 0 ; (step22 > 0 && _j <= limit22) || (step22 < 0 && _j >= limit22); _j = ((int)(0 + _j + step22)) ) {
_lesnumeros = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lesnumeros.Initialize();
_lesnumeros = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_relevser.liste_des_tours_totals.Get(_j));
 // lap time min and max within the filter
if (_lesnumeros.temps_du_tour>=_filtre_tps_min) { 
_laliste.tps_min = (int) (anywheresoftware.b4a.keywords.Common.Min(_lesnumeros.temps_du_tour,_laliste.tps_min));
 };
// Each bound is checked on its own: the minimum looks at laps at or above the lower filter, and
// the maximum at laps at or below the upper one. With a filter of 6000 to 9000 and laps 7234, 7389
// and 12000, tps_min is 7234 and tps_max is 7389.
if (_lesnumeros.temps_du_tour<=_filtre_tps_max) { 
_laliste.tps_max = (int) (anywheresoftware.b4a.keywords.Common.Max(_lesnumeros.temps_du_tour,_laliste.tps_max));
 };
// Every lap time is kept, inside or outside the filter; filtering happens only when drawing.
_laliste.temps_au_tour.Add((Object)(_lesnumeros.temps_du_tour));
 }
};
// The shared scale takes the extremes over all ticked sessions.
_tps_lap_min = (int) (anywheresoftware.b4a.keywords.Common.Min(_laliste.tps_min,_tps_lap_min));
_tps_lap_max = (int) (anywheresoftware.b4a.keywords.Common.Max(_laliste.tps_max,_tps_lap_max));
_liste_des_graphiques.Add((Object)(_laliste));
 }
};
 // round the scale to whole seconds
_tps_lap_min = (int) (_tps_lap_min/(double)100);
_tps_lap_min = (int) (_tps_lap_min*100);
_tps_lap_max = (int) (_tps_lap_max/(double)100);
// The min is truncated to whole seconds, and the max is truncated and then raised by one second.
// So 7234 gives 7200 and 7389 gives 7400, for an amplitude of 200. A max that is already a whole
// second still gains one, so the amplitude is at least 100 whenever max >= min.
_tps_lap_max = (int) (_tps_lap_max+1);
_tps_lap_max = (int) (_tps_lap_max*100);
_amplitude = (int) (_tps_lap_max-_tps_lap_min);
return "";
}
/**
 * Fills the session table with one row per session in choixsession's selected list. Each row has a
 * checkbox in column 0 and three labels: date and time, driver and track, and best lap. Each
 * session starts unticked, and its chk_evolution is pointed at the new checkbox so the click
 * handler can tint it.
 */
public static String  _recuperation_et_affichage_session() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste_des_colonnes = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _des_sessions = null;
int _i = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _relevser = null;
anywheresoftware.b4j.objects.CheckboxWrapper _chk_sessionselectionne = null;
anywheresoftware.b4j.objects.LabelWrapper[] _les_labels = null;
int _j = 0;
Object[] _montableau = null;
_liste_des_colonnes = new anywheresoftware.b4a.objects.collections.List();
_liste_des_colonnes.Initialize();
_liste_des_colonnes.Add((Object)("N°"));
// The three headings come from the localized word list by index.
_liste_des_colonnes.Add((Object)(_codedivers._wordandroidcsv(168)));
_liste_des_colonnes.Add((Object)(_codedivers._wordandroidcsv(127)));
_liste_des_colonnes.Add((Object)(_codedivers._wordandroidcsv(426)));
_tableviewevolutionsession.SetColumns(_liste_des_colonnes);
_tableviewevolutionsession.SetColumnWidth((int) (0),90);
_tableviewevolutionsession.SetColumnWidth((int) (1),100);
_tableviewevolutionsession.SetColumnWidth((int) (2),140);
// The last column takes what remains of the table width after the 90 + 100 + 140 = 330 used by the
// other three.
_tableviewevolutionsession.SetColumnWidth((int) (3),_tableviewevolutionsession.getPrefWidth()-330);
{
final int step13 = 1;
final int limit13 = (int) (_choixsession._list_des_sessions_selectionnees_.getSize()-1);
for (_i = 0 ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13)) ) {
_des_sessions = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_des_sessions.Initialize();
_des_sessions = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_choixsession._list_des_sessions_selectionnees_.Get(_i));
_relevser = _des_sessions;
_relevser.selectionner = anywheresoftware.b4a.keywords.Common.False;
_chk_sessionselectionne = new anywheresoftware.b4j.objects.CheckboxWrapper();
// The event name links every checkbox to _chk_session_selectionne_click. The tag carries the
// session, so the handler knows which one was clicked.
_chk_sessionselectionne.Initialize(ba,"chk_session_selectionne");
// The text reads, for example, "N° 3", a line break, then "12 Lap".
_chk_sessionselectionne.setText("N° "+BA.NumberToString((_i+1))+"\n"+BA.NumberToString(_relevser.nbre_de_lap)+" Lap");
_chk_sessionselectionne.setTextSize((float) (15));
_chk_sessionselectionne.setTag((Object)(_relevser));
_chk_sessionselectionne.setPrefHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// This placeholder initialization is overwritten at once by the new checkbox on the next line.
if (_relevser.chk_evolution.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_relevser.chk_evolution.Initialize(ba,"");
 };
_relevser.chk_evolution = _chk_sessionselectionne;
_les_labels = new anywheresoftware.b4j.objects.LabelWrapper[_nombre_de_colonne];
{
int d0 = _les_labels.length;
for (int i0 = 0;i0 < d0;i0++) {
_les_labels[i0] = new anywheresoftware.b4j.objects.LabelWrapper();
}
};
{
final int step31 = 1;
final int limit31 = (int) (_nombre_de_colonne-1);
// Labels start at index 1 because column 0 holds the checkbox. Each label carries the session as
// its tag and the session comment as its tooltip, and takes the checkbox's height.
for (_j = (int) (1) ; (step31 > 0 && _j <= limit31) || (step31 < 0 && _j >= limit31); _j = ((int)(0 + _j + step31)) ) {
_les_labels[_j].Initialize(ba,"session_selectionne");
_les_labels[_j].setTextColor(_fx.Colors.Black);
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_les_labels[_j].getObject()))),"-fx-alignment","CENTER-LEFT");
_les_labels[_j].setTag((Object)(_relevser));
_les_labels[_j].setPrefWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
_les_labels[_j].setPrefHeight(_chk_sessionselectionne.getPrefHeight());
_les_labels[_j].setTextSize((float) (15));
_les_labels[_j].setTooltipText(_relevser.commentaire);
 }
};
_les_labels[1].setText(_codedivers._formatation_date(_relevser.date)+"\n"+_codedivers._formatation_heure(_relevser.heure_minute));
_les_labels[2].setText(_relevser.pilote+"\n"+_relevser.track);
_les_labels[3].setText(_relevser.string_time_best_lap);
_montableau = new Object[_nombre_de_colonne];
{
int d0 = _montableau.length;
for (int i0 = 0;i0 < d0;i0++) {
_montableau[i0] = new Object();
}
};
// Column 0 of the row is the checkbox node and the other columns are the label nodes.
_montableau[(int) (0)] = _chk_sessionselectionne.getObject();
_tableviewevolutionsession.SetColumnSortable((int) (0),anywheresoftware.b4a.keywords.Common.False);
{
final int step55 = 1;
final int limit55 = (int) (_nombre_de_colonne-1);
for (_j = (int) (1) ; (step55 > 0 && _j <= limit55) || (step55 < 0 && _j >= limit55); _j = ((int)(0 + _j + step55)) ) {
_montableau[_j] = _les_labels[_j].getObject();
_tableviewevolutionsession.SetColumnSortable(_j,anywheresoftware.b4a.keywords.Common.False);
 }
};
_tableviewevolutionsession.getItems().Add(_montableau);
 }
};
return "";
}
/**
 * Opens the form at 95% of the main window's size and then maximizes it. The layout load is
 * expected to provide the views used just after it. Each opening starts with dynamic values on,
 * the filters read from the spinners, both lists emptied and frame margins of 60 and 15 dip, then
 * fills the session table.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _owner) throws Exception{
_mainformselectionsession.Initialize(ba,"MainForm",_main._mainform.getWindowWidth()*0.95,_main._mainform.getWindowHeight()*0.95);
_mainformselectionsession.getRootPane().LoadLayout(ba,"LayoutEvolutionSession");
_mainformselectionsession.setTitle(_codedivers._wordandroidcsv(1042));
_mainformselectionsession.Show();
// Dynamic values start on, shown by the button's blue text.
_datadynamique = BA.NumberToString(1);
_buttondatadynamique.setTextColor(_fx.Colors.Blue);
_spinnertpsmin.setMouseCursor(_fx.Cursors.HAND);
_spinnertpsmax.setMouseCursor(_fx.Cursors.HAND);
_colorpicker1.setMouseCursor(_fx.Cursors.HAND);
_buttondatadynamique.setMouseCursor(_fx.Cursors.HAND);
_spinnertpsmin.setTooltipText(_codedivers._wordandroidcsv(1043));
_spinnertpsmax.setTooltipText(_codedivers._wordandroidcsv(1044));
_buttondatadynamique.setTooltipText(_codedivers._wordandroidcsv(576));
 // spinner values are in seconds, filters in hundredths
_filtre_tps_min = (int) (BA.ObjectToNumber(_spinnertpsmin.getValue())*100);
// For example, 65 and 90 in the spinners give the range 6500 <= time < 9000.
_filtre_tps_max = (int) (BA.ObjectToNumber(_spinnertpsmax.getValue())*100);
// The lists are initialized only if needed and then cleared, so ticks from an earlier opening do
// not carry over.
if (_liste_des_sessions_a_comparer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_liste_des_sessions_a_comparer.Initialize();
 };
if (_liste_des_graphiques.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_liste_des_graphiques.Initialize();
 };
_liste_des_sessions_a_comparer.Clear();
_liste_des_graphiques.Clear();
// Initialize resets the frame, and only X and Y are set here; L, H and intervalX come with each
// redraw.
_bloc_courbeevolution.Initialize();
_bloc_courbeevolution.X = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
_bloc_courbeevolution.Y = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
// Setting the picker gives the pane its default background colour for the first draw.
_colorpicker1.setSelectedColor(_fx.Colors.From32Bit((int) (0xffcccccc)));
_recuperation_et_affichage_session();
_formutils._setmaximized(_mainformselectionsession,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Changing a bound rebuilds the records, since the per-session min and max depend on the filter,
 * then redraws. The check skips events that arrive before _show has initialized the list.
 */
public static String  _spinnertpsmax_valuechanged(Object _newvalue) throws Exception{
_filtre_tps_max = (int) (BA.ObjectToNumber(_newvalue)*100);
if (_liste_des_graphiques.IsInitialized()) { 
_recuperation_data();
_affichage_graphique_comparaison_session();
 };
return "";
}
/**
 * Works like the upper bound: converts seconds to hundredths, rebuilds the records, then redraws.
 */
public static String  _spinnertpsmin_valuechanged(Object _newvalue) throws Exception{
_filtre_tps_min = (int) (BA.ObjectToNumber(_newvalue)*100);
if (_liste_des_graphiques.IsInitialized()) { 
_recuperation_data();
_affichage_graphique_comparaison_session();
 };
return "";
}
}
