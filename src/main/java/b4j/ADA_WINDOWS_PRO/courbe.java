/*
 * Runs the main analysis screen of the program. A start-up window waits for the saved sessions to
 * load; then the curve layout, menu bar, session list and laps are set up, and laps kept from the
 * last run are restored. Ticking laps fills _list_des_sessions_provisoire, and _lancement_analyse
 * hands that list to algorithme_graphique and polls until the data is ready. _redessiner_tout then
 * draws the four side blocks and the stacked channel curves, while mouse, wheel, keys, buttons and
 * the play timer all end in _deplacement_curseur or _application_zoom. All state is static and
 * shared with other modules; the string main._menu ("Preparation Courbe", "Courbe ready", "zoom
 * roulette") tells resize handlers and waits what to do, and _process_globals has to run before
 * any other method.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ColorPickerWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.MenuItemWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.objects.SliderWrapper;
import anywheresoftware.b4j.objects.SplitPaneWrapper;
import anywheresoftware.b4j.objects.TableViewWrapper;

public class courbe {
public static courbe mostCurrent = new courbe();
/**
 * The BA instance through which this module raises and receives events; each name passed to
 * raiseEvent below is looked up among the subs registered on it.
 */
public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.courbe", null);

static {
// Registers this class's methods by name, which is how event names such as "menubarcourbe_action"
// or "canvas_pnltouch_scroll" reach the matching static methods further down.
ba.loadHtSubs(courbe.class);
// Both events are raised only when the BA class name ends in ShellBA; in any other run the static
// block does nothing beyond registering subs.
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.courbe", ba);
}
}

public static Class<?> getObject() {
		return courbe.class;
	}
public static anywheresoftware.b4a.keywords.Common __c = null;
public static JFX _fx = null;
// forms
public static Form _mainform = null;
public static Form _mainformpresentation = null;
/**
 * Windows for the detached blocks, one per block, picked by name in _form_block.
 */
public static Form _mainformcircuit = null;
public static Form _mainformgforce = null;
public static Form _mainformmouvement = null;
public static Form _mainformtemps = null;
/**
 * Starts at 0; the start-up sub polls it every 50 ms and shows the main screen only once it reads
 * 1.0.
 */
public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarchargement = null;
public static LabelWrapper _labelchargement = null;
// views of LayoutCourbe
public static PaneWrapper.ConcretePaneWrapper _panecouvrement = null;
/**
 * Holds the menu bar built in code by _creation_menu.
 */
public static PaneWrapper.ConcretePaneWrapper _panemenu = null;
/**
 * Curve area; its resize event stores the new size as preferred size, which _largeur_pane and
 * _hauteur_pane read back when laying out the graphs.
 */
public static PaneWrapper.ConcretePaneWrapper _panecourbe = null;
/**
 * Strip holding one kart image per analysed lap and a gap label for each lap after the reference;
 * emptied and refilled by _chargement_couleur_pour_chaque_num.
 */
public static PaneWrapper.ConcretePaneWrapper _panelvoiture = null;
public static PaneWrapper.ConcretePaneWrapper _panevideo1 = null;
public static PaneWrapper.ConcretePaneWrapper _panevideo2 = null;
public static SplitPaneWrapper _splitmain = null;
public static SplitPaneWrapper _splitpartiesessionvideo = null;
public static SplitPaneWrapper _splitcentre = null;
public static SplitPaneWrapper _splitpanedroit = null;
public static LabelWrapper _lbltimedistance = null;
public static LabelWrapper _labelinfosession = null;
public static SliderWrapper _seekkart = null;
public static TableViewWrapper _tableviewhistogramme = null;
public static ButtonWrapper.ToggleButtonWrapper _togglebuttontimedistance = null;
public static ColorPickerWrapper _colorpickercouleurfond = null;
public static ButtonWrapper _buttonplay = null;
public static ButtonWrapper _buttonprecedant = null;
public static ButtonWrapper _buttonsuivant = null;
public static ButtonWrapper _buttonquadrillage = null;
public static ButtonWrapper _buttondatadynamique = null;
public static ListViewWrapper _listviewsessions = null;
public static ListViewWrapper _listviewlaps = null;
/**
 * Video views beside the curves; a view whose tag holds a session opens that session in the
 * full-screen video window, on click or from the menu.
 */
public static b4j.ADA_WINDOWS_PRO.mediaview _mediaviewa = null;
public static b4j.ADA_WINDOWS_PRO.mediaview _mediaviewb = null;
// views of the four block layouts
public static PaneWrapper.ConcretePaneWrapper _panecircuit = null;
public static PaneWrapper.ConcretePaneWrapper _panegforce = null;
public static PaneWrapper.ConcretePaneWrapper _panemouvement = null;
public static PaneWrapper.ConcretePaneWrapper _panetempslapsecteur = null;
public static LabelWrapper _labelentetecircuit = null;
public static LabelWrapper _labeltpssecteurdroite = null;
public static ButtonWrapper.ToggleButtonWrapper _togglebuttongoogleearth = null;
public static ButtonWrapper.ToggleButtonWrapper _togglebuttoncentercam = null;
public static ButtonWrapper.ToggleButtonWrapper _togglebuttonline = null;
public static ButtonWrapper _buttonfenetrecircuit = null;
public static ButtonWrapper _buttonfenetregforce = null;
public static ButtonWrapper _buttonfenetremouvement = null;
public static ButtonWrapper _buttonfenetretempslapsecteur = null;
public static TableViewWrapper _tableviewtpspartiel = null;
// canvases
public static CanvasWrapper _canvas_pnlcourbe = null;
/**
 * The four curve-area canvases are stacked at the same size over _panecourbe and re-created on
 * every layout; the top one, the touch canvas, carries the mouse handlers.
 */
public static CanvasWrapper _canvas_pnlcurseur = null;
public static CanvasWrapper _canvas_pnldatadynamique = null;
public static CanvasWrapper _canvas_pnltouch = null;
public static CanvasWrapper _canvas_pnlcircuitpositiongps = null;
public static CanvasWrapper _canvas_pnlcircuitfont = null;
public static CanvasWrapper _canvas_pnlcircuitportionblanche = null;
public static CanvasWrapper _canvas_pnlgforcecurseur = null;
public static CanvasWrapper _canvas_pnlgforcefont = null;
public static CanvasWrapper _canvas_pnlmouvememtcurseur = null;
public static CanvasWrapper _canvas_pnlmouvememtfont = null;
/**
 * Ticks every 100 ms while enabled; play turns it on, and a new analysis, a reset, a mouse press
 * on the curves or the end of the visible window turns it off.
 */
public static Timer _timerplay = null;
// analysed laps and their channels
public static List _list_des_sessions_for_analyse_ = null;
/**
 * Laps the user has ticked, as _lap_cliquer_ session–lap pairs, at most _nombre_sessions_max of
 * them; a lap's position here gives its colour and selection order, and position 0 is the
 * reference. _list_des_sessions_for_analyse_ above holds the prepared sessions, whose index i
 * matches session[i] of each channel.
 */
public static List _list_des_sessions_provisoire = null;
/**
 * Starts as an uninitialised session, so _donnees_pretes stays false until a prepared reference is
 * stored here.
 */
public static b4j.ADA_WINDOWS_PRO.choixsession._session_ _sessionreference = null;
/**
 * Twenty channel slots; only the first _nombre_de_canaux_actifs are laid out and drawn, graph g
 * showing channel g.
 */
public static _canal_[] _canal_channel = null;
public static int _nombre_de_canaux_total = 0;
public static int _nombre_de_canaux_actifs = 0;
public static _echantillon_graphe_[] _canal_time = null;
public static _echantillon_graphe_[] _canal_distance = null;
public static _echantillon_graphe_[] _canal_delta_en_metre = null;
public static _echantillon_graphe_[] _canal_delta_en_temps = null;
public static _partiel_lap_[] _canal_partiel_lap = null;
public static _position_curseur_[] _position__curseur = null;
public static b4j.ADA_WINDOWS_PRO.choixsession._lap_[] _detection_changement_session = null;
/**
 * Pixel geometry per graph, index matching the channel index; rebuilt by
 * _chargement_interface_graphique_courbe and read by the drawing, the cursor and _graphe_y.
 */
public static _graphinternalcourbe_[] _graphe_courbe = null;
/**
 * One entry only; entry 0's bloc_courbe.intervalX, pixels per sample, converts between sample
 * indexes and x positions.
 */
public static b4j.ADA_WINDOWS_PRO.disposition_graphique._disposition_[] _disposition = null;
/**
 * Offset in samples per analysed lap, set by the UP and DOWN keys and cleared by every new
 * analysis.
 */
public static int[] _decalage = null;
// cursor and zoom
public static int _value_time_absolue = 0;
/**
 * Cursor position: _value_time_absolue is the sample index within the lap, _value_time_relatif the
 * same position counted from the first sample on screen.
 */
public static int _value_time_relatif = 0;
public static float _xcurseur = 0f;
public static int _value_start = 0;
public static int _value_end = 0;
public static int _echantillon_en_cours = 0;
public static int _echantillon_depart_zoom = 0;
public static int _nbre_echantillon_affiches = 0;
public static int _nbre_d_echantillon = 0;
/**
 * 100 means the whole lap is shown; otherwise the shown share of the lap in percent, 1 to 99, with
 * _zoom_start and _zoom_end as the sample bounds.
 */
public static int _zoom = 0;
public static int _zoom_start = 0;
public static int _zoom_end = 0;
public static int _zoom_precedant = 0;
/**
 * Index of the graph under the last mouse press, used by the amplitude window and the full-screen
 * toggle.
 */
public static int _graphe_clique2 = 0;
/**
 * Empty, or the index as text of the one graph shown at full height.
 */
public static String _canal_plein_ecran = "";
/**
 * Foreground for axes, texts and grid: -1 is opaque white as an ARGB int, -16777216 opaque black.
 */
public static int _backcolorsecond1 = 0;
public static List _liste_block_splitdroit_total = null;
public static List _liste_block_splitdroit_dynamique = null;
public static List _liste_block_detaches = null;
public static List _liste_lignes_horizontales = null;
public static long _ttt = 0L;
public static int _cpttt = 0;
// screen state
public static javafx.scene.control.MenuBar _menubarcourbe = null;
public static choixsession._session_ _session_choisie = null;
/**
 * Set while code fills or selects controls, so their change events return at once instead of
 * saving the configuration or launching an analysis again.
 */
public static boolean _remplissage_en_cours = false;
/**
 * True from a primary mouse press on the curves until its release; the drag draws the zoom window
 * and the release applies it.
 */
public static boolean _selection_zoom = false;
public static double _x_depart_selection = 0;
/**
 * Index in the analysed list of the lap moved by UP and DOWN; values outside 1 to size-1 fall back
 * to the last lap, so the reference is never moved.
 */
public static int _session_decalee = 0;
/**
 * Time in ms of the latest analysis launch; a waiting _attente_preparation compares it with its
 * own start and ends when another launch or a reset changes it.
 */
public static long _debut_preparation = 0L;
public static String _menu_avant_mise_a_jour = "";
/**
 * Length of each of the seven arrays in _position_curseur_.
 */
public static final int _taille_position = 150000;
/**
 * Cap on ticked laps and the length of every per-lap array.
 */
public static final int _nombre_sessions_max = 20;

// Contrasting foreground for the background colour: white on a dark background, black otherwise.
public static String  _calcul_backcolorsecond1() throws Exception{
int _c = main._configuration.couleur_de_fond;
// Brightness from the RGB bytes, the alpha byte being masked out: background 0xFF202020 gives 32
// in each byte, brightness 32, below 128, so the foreground is white; 0xFFC0C0C0 gives 192 and
// black.
double _lum = 0.299*((_c>>16)&255)+0.587*((_c>>8)&255)+0.114*(_c&255);
if (_lum<128) { 
_backcolorsecond1 = -1;
 }else {
_backcolorsecond1 = -16777216;
 };
return "";
}
// Data behind the curves exists once a preparation has loaded its samples.
public static boolean  _donnees_pretes() throws Exception{
// The tests run in this order and stop at the first false one, so the channel array is read only
// after the counts, the canauxmathematique state and the reference show that a preparation has
// run.
return _list_des_sessions_for_analyse_.getSize()>0 && _nombre_de_canaux_actifs>0 && _canauxmathematique_termine() && _sessionreference!=null && _sessionreference.IsInitialized && _canal_channel[0].session[0].echantillon_graphe!=null;
}
public static boolean  _canauxmathematique_termine() throws Exception{
// True only once canauxmathematique reports "terminee".
return "terminee".equals(canauxmathematique._attente_initialisation);
}
public static String  _texte(int _id) throws Exception{
// Every visible text on this screen comes through this id lookup, which is why the menu and the
// keys rebuild their labels from ids.
return codedivers._wordandroidcsv(_id);
}

//==================== start-up ====================
public static void  _show(Form _frm) throws Exception{
// The sub runs until its first Sleep, so _show can return before the main layout is loaded; the
// rest of the start-up continues later from the event loop.
ResumableSub_Show rsub = new ResumableSub_Show(null,_frm);
rsub.resume(ba, null);
}
/**
 * Start-up: a presentation window shows the loading of the saved sessions, then the main layout
 * is loaded into the form, the menu bar built, the session list filled and the saved laps restored.
 */
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(b4j.ADA_WINDOWS_PRO.courbe parent,Form _frm) {
this.parent = parent;
this._frm = _frm;
}
b4j.ADA_WINDOWS_PRO.courbe parent;
Form _frm;
LabelWrapper _titre = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// Each case sets the next state before its work; a return after Sleep leaves that state, so the
// next resume enters the right case, and -1 ends the sub.
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
// Kept as the owner of every window this screen opens later.
_mainform = _frm;
_mainformpresentation.Initialize(ba,"MainFormPresentation",520,170);
_mainformpresentation.setTitle("ADA PRO SOFTWARE  "+version._version_soft);
_titre = new LabelWrapper();
_titre.Initialize(ba,"");
_titre.setText("ADA PRO SOFTWARE  "+version._version_soft);
_titre.setTextSize(20);
_mainformpresentation.getRootPane().AddNode((javafx.scene.Node)(_titre.getObject()),20,15,480,35);
_progressbarchargement.Initialize(ba,"");
_mainformpresentation.getRootPane().AddNode((javafx.scene.Node)(_progressbarchargement.getObject()),20,65,480,22);
_labelchargement.Initialize(ba,"");
_mainformpresentation.getRootPane().AddNode((javafx.scene.Node)(_labelchargement.getObject()),20,95,480,25);
_progressbarchargement.setProgress(0);
_mainformpresentation.Show();
// Shared screen state read by other modules during the loading; it is cleared again once the
// presentation window closes.
main._menu = "chargement_software";
// the analysis list of sessions kept from the last run
if (Common.File.Exists(Common.File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv")) { 
// The kept list is handled by main first, so the loading below reads
// main._list_session_en_cours_csv after it.
main._verification_sessions_toujours_presentes_list_session_en_cours_csv();
 };
choixsession._recuperation_de_toutes_les_sessions(main._list_session_en_cours_csv);
break;
case 1:
// wait until the sessions are loaded
this.state = 2;
// Polls every 50 ms: state is set to 2 first and put back to 1 only while the bar is below 1.0, so
// the sub moves on at the first poll after loading completes.
if (_progressbarchargement.getProgress()<1.0) { 
Common.Sleep(ba,this,50);
this.state = 1;
return;
 };
break;
case 2:
this.state = -1;
if (_mainformpresentation.getShowing()) { 
_mainformpresentation.Close();};
main._menu = "";
// Loading the layout binds the view fields used by every call after it; views and menu are set
// before Show, the right-hand blocks after it, and the lap restore comes last because it needs the
// filled session list and may launch an analysis.
_mainform.getRootPane().LoadLayout(ba,"LayoutCourbe");
_mainform.setTitle("ADA PRO SOFTWARE  "+version._version_soft);
_initialisation_vues();
_creation_menu();
_mainform.Show();
_gestion_des_4_fenetres();
_affichage_des_sessions();
_restauration_tours_en_cours_d_analyse();
break;
}
}
}
}
// Texts, tooltips, options and events of the main layout's views.
public static String  _initialisation_vues() throws Exception{
// The flag keeps the toggle and slider change events from saving settings while they are being set
// from the configuration.
_remplissage_en_cours = true;
_calcul_backcolorsecond1();
_colorpickercouleurfond.setSelectedColor((javafx.scene.paint.Paint)(saveparametre._conversion_couleur_int_to_fx(main._configuration.couleur_de_fond).getObject()));
_togglebuttontimedistance.setSelected(main._configuration.time_distance.equals("Distance"));
_seekkart.setMinValue(0);
_seekkart.setMaxValue(100);
_seekkart.setValue(_valeur_echelle_kart());
_remplissage_en_cours = false;
// The texts are set after the flag is cleared, since they change labels and tooltips only.
_chargement_en_fonction_language();
_buttonplay.setMouseCursor(_fx.Cursors.HAND);
_buttonprecedant.setMouseCursor(_fx.Cursors.HAND);
_buttonsuivant.setMouseCursor(_fx.Cursors.HAND);
_buttonquadrillage.setMouseCursor(_fx.Cursors.HAND);
_buttondatadynamique.setMouseCursor(_fx.Cursors.HAND);
_colorpickercouleurfond.setMouseCursor(_fx.Cursors.HAND);
_panecouvrement.setVisible(false);
// bar graph shown or hidden as configured; no video until one is loaded
if (main._configuration.fenetre_bargraphe.equals("0")) { 
// Both dividers at 1 push them to the far end, leaving the panes after them no room.
_splitmain.setDividerPositions(new double[]{1,1});};
_splitpartiesessionvideo.setDividerPositions(new double[]{0,1.0});
_splitpartiesessionvideo.SetSizeLimits((int) (0),0,1);
// keyboard shortcuts on the main window, seen before its focused controls (lists, slider) take the key
((javafx.scene.Node)(_mainform.getRootPane().getObject())).getScene().addEventFilter(javafx.scene.input.KeyEvent.KEY_PRESSED,e -> ba.raiseEvent(null,"mainform_keypressed",e.getCode().toString()));
return "";
}
public static double  _valeur_echelle_kart() throws Exception{
// The time or distance scale is chosen by the current mode; a non-numeric value gives 50 and a
// number is clamped to 0..100, so "130" gives 100 and "-5" gives 0.
String _s = main._configuration.time_distance.equals("Distance") ? main._configuration.echelle_kart_distance : main._configuration.echelle_kart_temps;
if (Common.IsNumber(_s)) { 
return Common.Max(0,Common.Min(100,Double.parseDouble(_s)));};
return 50;
}

//==================== menu bar ====================
// Each entry: text id (or literal), then "" for a plain item, "check" for a check item or an action key.
public static Object[][] _definition_menu() throws Exception{
// Items are read in pairs; a negative id marks one of the four entries whose text gets an F-key
// suffix in _texte_menu. The action decides who handles a click: "" and "check" go to
// gestionmenuaction by their visible text, any other key to _ouverture_fenetre.
return new Object[][]{
{1001,new Object[]{911,"",-502,"",92,"",93,"",363,"",952,"",950,""}},
{1002,new Object[]{-872,"",-873,"",-874,""}},
{1003,new Object[]{910,"",30,"",29,"",643,"",421,"",422,"",423,"",128,"",272,"",79,""}},
{1010,new Object[]{518,"",519,""}},
{1011,new Object[]{259,"",261,"",260,"",804,"",807,"",1099,""}},
{1008,new Object[]{1004,"check",1005,"check",1006,"check",1007,"check",1058,"check"}},
{1009,new Object[]{241,"speed",403,"comparelap",1071,"bargraphe",400,"partiels",514,"minmax",992,"lambda",221,"power",791,"xygraph",233,"tpspartiels",242,"gearbox",498,"amplitude",114,"canaux",398,"partielsvirtuels",401,"suppression",351,"vehicule",848,"videosynchro",975,"videopleinecran",833,"wirelessauto"}},
{1012,new Object[]{1042,"",1090,"",1126,""}},
{1013,new Object[]{962,"",831,"",832,"","Password ALFANO","","Updater ALFANO 7","","Updater ALFANO 6","","Updater LEGEND","","Software update","miseajour"}}};
}
// Text of a menu entry: a translated id, with " (F1)".." (F4)" for the four shortcut items.
public static String  _texte_menu(Object _id) throws Exception{
// gestionmenuaction is given the item's visible text, so these strings have to match those
// _mainform_keypressed builds for F1 to F4: id -872 gives _texte(872)+" (F1)", the same string the
// F1 key sends.
if (_id instanceof String) { 
return (String)(_id);};
int _n = (Integer)(_id);
if (_n==-872) { 
return _texte(872)+" (F1)";};
if (_n==-873) { 
return _texte(873)+" (F2)";};
if (_n==-874) { 
return _texte(874)+" (F3)";};
if (_n==-502) { 
return _texte(502)+" (F4)";};
if (_n==514) { 
return _texte(514)+" / "+_texte(513);};
return _texte(_n);
}
public static String  _creation_menu() throws Exception{
// Each Menu keeps its id and each item a pair {id, action} as user data; _textes_menu reads the
// ids back to set texts and _menubarcourbe_action reads the action. Texts are set only at the end,
// so building needs no translation.
Object[][] _def = _definition_menu();
_menubarcourbe = new javafx.scene.control.MenuBar();
for (int _i = 0; _i < _def.length; _i++) {
javafx.scene.control.Menu _m = new javafx.scene.control.Menu();
_m.setUserData(_def[_i][0]);
Object[] _items = (Object[])(_def[_i][1]);
for (int _j = 0; _j < _items.length; _j = _j + 2) {
javafx.scene.control.MenuItem _mi = null;
// A check item starts ticked when its configuration flag is "1".
if ("check".equals(_items[_j+1])) { 
javafx.scene.control.CheckMenuItem _cmi = new javafx.scene.control.CheckMenuItem();
_cmi.setSelected(_flag_check((Integer)(_items[_j])));
_mi = _cmi;
 }else {
_mi = new javafx.scene.control.MenuItem();
 };
_mi.setUserData(new Object[]{_items[_j],_items[_j+1]});
// Captured in a final local so that the raised event's sender is this item, which
// _menubarcourbe_action reads back.
final javafx.scene.control.MenuItem _source = _mi;
_mi.setOnAction(e -> ba.raiseEvent(_source,"menubarcourbe_action"));
_m.getItems().add(_mi);
}
_menubarcourbe.getMenus().add(_m);
}
// Then anchored to all four edges, so the bar follows _panemenu's size.
_panemenu.AddNode(_menubarcourbe,0,0,-1,-1);
javafx.scene.layout.AnchorPane.setLeftAnchor(_menubarcourbe,0.0);
javafx.scene.layout.AnchorPane.setRightAnchor(_menubarcourbe,0.0);
javafx.scene.layout.AnchorPane.setTopAnchor(_menubarcourbe,0.0);
javafx.scene.layout.AnchorPane.setBottomAnchor(_menubarcourbe,0.0);
_textes_menu();
return "";
}
public static boolean  _flag_check(int _id) throws Exception{
// Ids 1004 to 1007 and 1058 map to the window flags; any other id leaves the string empty and
// gives false. The ids 1004 to 1007 also serve as window titles in the detach handlers.
String _f = "";
if (_id==1004) { 
_f = main._configuration.fenetre_circuit;}
else if(_id==1005) { 
_f = main._configuration.fenetre_gforce;}
else if(_id==1006) { 
_f = main._configuration.fenetre_mouvement;}
else if(_id==1007) { 
_f = main._configuration.fenetre_temps;}
else if(_id==1058) { 
_f = main._configuration.fenetre_bargraphe;};
return _f.equals("1");
}
// Every menu text again from the translation table (after a language change too).
public static String  _textes_menu() throws Exception{
// Still null on the first call, which comes from _initialisation_vues before _creation_menu has
// run.
if (_menubarcourbe==null) { 
return "";};
for (javafx.scene.control.Menu _m : _menubarcourbe.getMenus()) {
_m.setText(_texte_menu(_m.getUserData()));
for (javafx.scene.control.MenuItem _mi : _m.getItems()) {
_mi.setText(_texte_menu(((Object[])(_mi.getUserData()))[0]));
}
}
return "";
}
/**
 * A click on the menu bar: window items of the main screen are opened here; every other item goes
 * to gestionmenuaction with its text (and its tick for a check item).
 */
public static String  _menubarcourbe_action() throws Exception{
// The sender is the item captured in _creation_menu; index 1 of its user data is the action.
javafx.scene.control.MenuItem _mi = (javafx.scene.control.MenuItem)(Common.Sender(ba));
String _action = BA.ObjectToString(((Object[])(_mi.getUserData()))[1]);
// Check items are handled first whatever their action, with the tick as it stands after the click.
if (_mi instanceof javafx.scene.control.CheckMenuItem) { 
gestionmenuaction._checkmenuitem_action(_mi.getText(),((javafx.scene.control.CheckMenuItem)(_mi)).isSelected(),_mainform);
 }else if(_action.equals("")) { 
gestionmenuaction._gestion_menu_action(_mi.getText(),_mainform);
 }else {
_ouverture_fenetre(_action);
 };
return "";
}
public static String  _chargement_en_fonction_language() throws Exception{
_textes_menu();
_buttonprecedant.setTooltipText(_texte(965));
_buttonplay.setTooltipText(_texte(966));
_buttonsuivant.setTooltipText(_texte(964));
_buttonquadrillage.setTooltipText(_texte(969));
_buttondatadynamique.setTooltipText(_texte(576));
_colorpickercouleurfond.setTooltipText(_texte(394));
_texte_time_distance();
// The histogram is rebuilt only when laps are analysed and their data is ready.
if (_list_des_sessions_for_analyse_.getSize()>0 && _donnees_pretes()) { 
histogramme._creation_histogramme();};
return "";
}
public static String  _texte_time_distance() throws Exception{
if (main._configuration.time_distance.equals("Distance")) { 
_togglebuttontimedistance.setText(_texte(468));
 }else {
_togglebuttontimedistance.setText(_texte(471));
 };
return "";
}

//==================== windows opened from the main screen ====================
public static boolean  _verification_laps_choisis() throws Exception{
// Shows a message and gives false when no lap is analysed or its data is not ready yet; callers
// that need laps stop there.
if (_list_des_sessions_for_analyse_.getSize()==0 || _donnees_pretes()==false) { 
main._msg.Show(_texte(59),_texte(936));
return false;
 };
return true;
}
public static String  _ouverture_fenetre(String _action) throws Exception{
// "wirelessauto" and "miseajour" need no analysed laps, so they are handled before the check.
if (_action.equals("wirelessauto")) { 
wirelessauto._show(_mainform);
return "";
 };
if (_action.equals("miseajour")) { 
// the update check of the start-up, asked by the user: main then also says when it is up to date,
// and gives the main screen back the state kept here
_menu_avant_mise_a_jour = main._menu;
main._menu = "FTP_mise_a_jour";
main._ftp_mise_a_jour.List(main.ba,"/customers/3/5/2/kartdata.example/httpd.www/download/SOFTWARE");
return "";
 };
if (_verification_laps_choisis()==false) { 
return "";};
// the windows pick a lap by its number; Session splits leaves the reference's laps in the configured order
_sessionreference.liste_des_tours_totals.SortType("numero_du_tour",true);
if (_action.equals("amplitude")) { 
// Clamped into 0..n-1 for n active channels: with n = 3, a stored 5 becomes 2.
_graphe_clique2 = (int) (Common.Max(0,Common.Min(_graphe_clique2,_nombre_de_canaux_actifs-1)));
amplitudegraphique._chargement_parametre_amplitude();
return "";
 };
if (_action.equals("videopleinecran")) { 
// the video shown beside the curves; without one there is nothing to show full screen
if (videocourbe._nbre_de_video==0 || (_mediaviewa._tag instanceof choixsession._session_)==false) { 
main._msg.Show(_texte(504),_texte(936));
return "";
 };
videopleinecran._session = (choixsession._session_)(_mediaviewa._tag);
videopleinecran._show(_mainform);
return "";
 };
// the range analysed: the curves on screen
analysespeed._value_start = analyseminmax._value_start = analysexygraph._value_start = analysepower._value_start = _echantillon_depart_zoom;
// The analysis windows get the visible range, its end capped at the last sample: start 200, 1000
// samples shown and 1100 in all give 200..1099.
analysespeed._value_end = analyseminmax._value_end = analysexygraph._value_end = analysepower._value_end = (int) Common.Min(_echantillon_depart_zoom+_nbre_echantillon_affiches,_nbre_d_echantillon-1);
// The cover pane goes up before a window opens; an unknown action key takes it down again at once.
_panecouvrement.setVisible(true);
switch (_action) {
case "speed": analysespeed._show(_mainform); break;
case "comparelap": analysecomparelap._show(_mainform); break;
case "bargraphe": analysebargraphe._show(_mainform); break;
case "partiels":
analysepartielsdelasession._session = _sessionreference;
analysepartielsdelasession._show(_mainform);
break;
case "minmax": analyseminmax._show(_mainform); break;
case "lambda": analyselambda._show(_mainform); break;
case "power": analysepower._show(_mainform); break;
case "xygraph": analysexygraph._show(_mainform); break;
case "tpspartiels": analysetpspartiels._show(_mainform); break;
case "gearbox": analysegearbox._show(_mainform); break;
case "canaux": canaux._show(_mainform); break;
case "partielsvirtuels": gestionpartielsvirtuels._show(_mainform); break;
case "suppression":
suppressionpartieloulap._session0 = _sessionreference;
suppressionpartieloulap._show(_mainform);
break;
case "vehicule":
reglagevehicule._session = _sessionreference;
reglagevehicule._show(_mainform);
break;
case "videosynchro":
video_synchonisation._session = _sessionreference;
video_synchonisation._show(_mainform);
break;
default: _panecouvrement.setVisible(false);
}
return "";
}
//==================== session list and laps ====================
public static String  _affichage_des_sessions() throws Exception{
// The list is rebuilt from choixsession's selected sessions with selection events silenced; the
// chosen session is kept when still listed, else the first is taken, and with no session nothing
// is chosen and the lap list stays empty.
choixsession._session_ _s = null;
if (_listviewsessions==null || _listviewsessions.IsInitialized()==false) { 
return "";};
_remplissage_en_cours = true;
_listviewsessions.getItems().Clear();
for (int _i = 0; _i <= choixsession._list_des_sessions_selectionnees_.getSize()-1; _i++) {
_s = (choixsession._session_)(choixsession._list_des_sessions_selectionnees_.Get(_i));
// the comparison windows read the laps of every session in analysis
_chargement_laps_session(_s);
_listviewsessions.getItems().Add((Object)(_s.date+"  "+_s.heure_minute+"   "+_s.pilote+"   "+_s.track+"   ("+_s.type_de_champs+")"));
}
_remplissage_en_cours = false;
if (_session_choisie!=null && choixsession._list_des_sessions_selectionnees_.IndexOf((Object)(_session_choisie))==-1) { 
_session_choisie = null;};
if (_session_choisie==null && choixsession._list_des_sessions_selectionnees_.getSize()>0) { 
_session_choisie = (choixsession._session_)(choixsession._list_des_sessions_selectionnees_.Get(0));};
if (_session_choisie!=null) { 
_remplissage_en_cours = true;
_listviewsessions.setSelectedIndex(choixsession._list_des_sessions_selectionnees_.IndexOf((Object)(_session_choisie)));
_remplissage_en_cours = false;
 };
_affichage_laps();
return "";
}
public static String  _listviewsessions_selectedindexchanged(int _index) throws Exception{
// Ignored while the list is filled, and for -1 or any index past the list end, -1 being what a
// cleared selection reports.
if (_remplissage_en_cours || _index<0 || _index>=choixsession._list_des_sessions_selectionnees_.getSize()) { 
return "";};
_session_choisie = (choixsession._session_)(choixsession._list_des_sessions_selectionnees_.Get(_index));
_affichage_laps();
return "";
}
// The laps of a session are read from its folder the first time they are needed.
public static String  _chargement_laps_session(choixsession._session_ _s) throws Exception{
// A session whose lap list is uninitialised or empty is read again on every call; once it has
// laps, later calls return at once.
if (_s.liste_des_tours_totals.IsInitialized()==false || _s.liste_des_tours_totals.getSize()==0) { 
calcul_session_et_graphe._recuperation_information_supplementaire_session(_s);
rolling_theorique_lap._rolling_thorique_lap(_s);
rolling_theorique_lap._commentaire(_s);
 };
return "";
}
// One check box per lap of the chosen session; ticked laps are the laps analysed.
public static String  _affichage_laps() throws Exception{
// Laps are sorted by number before the boxes are made; every box shares the event name "CheckLap"
// and carries its lap as tag, which _checklap_checkedchange reads back.
choixsession._lap_ _lap = null;
CheckboxWrapper _chk = null;
if (_listviewlaps==null || _listviewlaps.IsInitialized()==false) { 
return "";};
_remplissage_en_cours = true;
_listviewlaps.getItems().Clear();
_labelinfosession.setText("");
if (_session_choisie!=null) { 
_chargement_laps_session(_session_choisie);
_labelinfosession.setText(_texte(43)+" : "+_session_choisie.string_time_theorique_lap+"    "+_session_choisie.string_time_rolling_lap);
_session_choisie.liste_des_tours_totals.SortType("numero_du_tour",true);
for (int _i = 0; _i <= _session_choisie.liste_des_tours_totals.getSize()-1; _i++) {
_lap = (choixsession._lap_)(_session_choisie.liste_des_tours_totals.Get(_i));
_chk = new CheckboxWrapper();
_chk.Initialize(ba,"CheckLap");
// The lap file "lap_theorique.csv" is labelled with text 43; any other lap with text 24 and its
// number, then its time.
_chk.setText((_lap.namelap.equals("lap_theorique.csv") ? _texte(43) : _texte(24)+" "+BA.NumberToString(_lap.numero_du_tour))+"     "+_lap.string_temps_du_tour);
_chk.setTag((Object)(_lap));
// A ticked lap's text takes the colour of its position k in the ticked list, the same index
// _calcul_mise_a_jour_couleur_lap uses.
int _k = _index_provisoire(_session_choisie,_lap);
_chk.setChecked(_k!=-1);
if (_k!=-1) { 
_chk.setTextColor((javafx.scene.paint.Paint)(saveparametre._conversion_couleur_int_to_fx(main._configuration.couleur_session[_k]).getObject()));};
_listviewlaps.getItems().Add((Object)(_chk.getObject()));
}
 };
_remplissage_en_cours = false;
return "";
}
/**
 * Pairs are matched by object identity, not by lap number, so the lap has to be the same object as
 * the one in its session's list; gives the position, or -1.
 */
public static int  _index_provisoire(choixsession._session_ _s,choixsession._lap_ _lap) throws Exception{
for (int _i = 0; _i <= _list_des_sessions_provisoire.getSize()-1; _i++) {
_lap_cliquer_ _lc = (_lap_cliquer_)(_list_des_sessions_provisoire.Get(_i));
if (_lc.session==_s && _lc.lap==_lap) { 
return _i;};
}
return -1;
}
/**
 * Ignored while boxes are being filled and when no session is chosen.
 */
public static String  _checklap_checkedchange(boolean _checked) throws Exception{
CheckboxWrapper _chk = null;
if (_remplissage_en_cours || _session_choisie==null) { 
return "";};
// The sender is the JavaFX CheckBox itself, wrapped again to read its tag.
_chk = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(new CheckboxWrapper(), (javafx.scene.control.CheckBox)(Common.Sender(ba)));
_lap_cliquer(_session_choisie,(choixsession._lap_)(_chk.getTag()),_checked);
return "";
}
// Adds or removes one lap of the analysis, then prepares the curves again.
public static String  _lap_cliquer(choixsession._session_ _s,choixsession._lap_ _lap,boolean _ajout) throws Exception{
// Ticking an absent lap adds it and unticking a present one removes it; in either case, and when
// neither applies, the analysis is launched again. At the cap, ticking one more lap only redraws
// the list, which shows it unticked, and launches nothing.
int _k = _index_provisoire(_s,_lap);
if (_ajout && _k==-1) { 
if (_list_des_sessions_provisoire.getSize()>=_nombre_sessions_max) { 
_affichage_laps();
return "";
 };
_lap_cliquer_ _lc = new _lap_cliquer_();
_lc.Initialize();
_lc.session = _s;
_lc.lap = _lap;
_list_des_sessions_provisoire.Add((Object)(_lc));
 }else if(_ajout==false && _k!=-1) { 
_list_des_sessions_provisoire.RemoveAt(_k);
 };
_lancement_analyse(true);
return "";
}
public static String  _lancement_analyse(boolean _sauvegarde) throws Exception{
// Play is stopped and option windows closed before the ticked list is recoloured and, when asked,
// saved; the restore passes false, having just read that list.
_timerplay.setEnabled(false);
codedivers._fermeture_des_fenetres_options_graphiques();
_calcul_mise_a_jour_couleur_lap();
if (_sauvegarde) { 
saveparametre._save_tour_en_cours_d_analyse();};
// With nothing ticked everything is reset instead of prepared.
if (_list_des_sessions_provisoire.getSize()==0) { 
_raz_liste_tour_a_analyser();
return "";
 };
// A fresh analysis starts with no offsets, full zoom and the cursor on sample 0; the wait pointer
// set here goes back to normal in _ready.
_decalage = new int[_nombre_sessions_max];
_zoom = 100;
_echantillon_depart_zoom = 0;
_value_time_absolue = 0;
_xcurseur = 0;
_mainform.getRootPane().setMouseCursor(_fx.Cursors.WAIT);
// Taken just before the preparation starts, so the wait below measures from this launch.
_debut_preparation = Common.DateTime.getNow();
algorithme_graphique._preparation_des_sessions_et_laps();
_attente_preparation();
return "";
}
/**
 * The first preparation (or one with another number of laps) only moves the bar graph divider;
 * the curve area's resize then draws. When the size does not change, this draws after a wait.
 */
public static void  _attente_preparation() throws Exception{
ResumableSub_Attente_Preparation rsub = new ResumableSub_Attente_Preparation(null);
rsub.resume(ba, null);
}
public static class ResumableSub_Attente_Preparation extends BA.ResumableSub {
public ResumableSub_Attente_Preparation(b4j.ADA_WINDOWS_PRO.courbe parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.courbe parent;
long _debut = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
// The launch stamp at the start of this wait, compared with the shared one on every poll.
_debut = _debut_preparation;
break;
case 1:
// Ends without drawing when a newer launch or a reset changed the stamp, or when a resize has
// already drawn and set "Courbe ready".
if (_debut!=_debut_preparation || main._menu.equals("Courbe ready")) { 
this.state = -1;
break;
 };
// Draws only while the state is still "Preparation Courbe", the data is ready and 1.5 s have
// passed: with no resize, a launch at time t draws at the first 100 ms poll after t + 1500 ms.
if (main._menu.equals("Preparation Courbe") && _donnees_pretes() && Common.DateTime.getNow()-_debut>1500) { 
this.state = -1;
_redessiner_tout();
_ready();
break;
 };
// Gives up after 120 s without drawing.
if (Common.DateTime.getNow()-_debut>120000) { 
this.state = -1;
break;
 };
Common.Sleep(ba,this,100);
return;
}
}
}
}
public static String  _redessiner_tout() throws Exception{
// The four side blocks are drawn first; the curves come last because they end by placing the
// cursor, which also draws on the blocks' cursor canvases.
_chargement_interface_graphique_circuit();
_chargement_interface_graphique_gforce();
_chargement_interface_graphique_mouvement();
_chargement_interface_graphique_tempslapsecteur();
_chargement_interface_graphique_courbe();
return "";
}
// Colour of each chosen lap by its position (position 0 is the reference).
public static String  _calcul_mise_a_jour_couleur_lap() throws Exception{
// The third ticked lap, for example, gets couleur_session[2] and ordre_selection 2; the lap boxes
// are redrawn afterwards to show the new colours.
for (int _i = 0; _i <= _list_des_sessions_provisoire.getSize()-1; _i++) {
_lap_cliquer_ _lc = (_lap_cliquer_)(_list_des_sessions_provisoire.Get(_i));
_lc.lap.couleur = main._configuration.couleur_session[_i%20];
_lc.lap.ordre_selection = _i;
_lc.lap.lap_selectionne = true;
}
_affichage_laps();
return "";
}
// Colour, vehicle, steering wheel and marker of each analysed lap; the karts of the gap strip.
public static String  _chargement_couleur_pour_chaque_num() throws Exception{
choixsession._session_ _s = null;
// Only as many karts are placed as curseur._image_kart holds; each is centred on the strip (x =
// w/2 − 30 dip for a 56 dip image), only the reference's kart starts visible, and gap labels exist
// only for laps after it and start hidden.
double _w = 0;
_panelvoiture.RemoveAllNodes();
_w = _panelvoiture.getWidth();
for (int _i = 0; _i <= _list_des_sessions_for_analyse_.getSize()-1; _i++) {
_s = (choixsession._session_)(_list_des_sessions_for_analyse_.Get(_i));
_s.couleur = main._configuration.couleur_session[_i%20];
calcul_session_et_graphe._attribution_vehicule(_s,_i);
calcul_session_et_graphe._attribution_volant(_s,_i);
calcul_session_et_graphe._attribution_marker(_s,_i);
if (_i<curseur._image_kart.length) { 
curseur._image_kart[_i].Initialize(ba,"");
if (_s.image_vehicule!=null && _s.image_vehicule.IsInitialized()) { 
curseur._image_kart[_i].SetImage((javafx.scene.image.Image)(_s.image_vehicule.getObject()));};
_panelvoiture.AddNode((javafx.scene.Node)(curseur._image_kart[_i].getObject()),_w/2.0-Common.DipToCurrent(30),Common.DipToCurrent(2),Common.DipToCurrent(56),Common.DipToCurrent(36));
curseur._image_kart[_i].setVisible(_i==0);
if (_i>0) { 
if (curseur._label_delta[_i].IsInitialized()==false) { 
curseur._label_delta[_i].Initialize(ba,"");};
_panelvoiture.AddNode((javafx.scene.Node)(curseur._label_delta[_i].getObject()),_w/2.0,Common.DipToCurrent(38),Common.DipToCurrent(90),Common.DipToCurrent(20));
curseur._label_delta[_i].setVisible(false);
 };
 };
}
return "";
}
public static String  _raz_liste_tour_a_analyser() throws Exception{
// Clears both lap lists, zoom, cursor and full-screen graph, and sets the launch stamp to 0 so a
// pending _attente_preparation ends; the empty list is then saved.
_timerplay.setEnabled(false);
codedivers._fermeture_des_fenetres_options_graphiques();
_list_des_sessions_provisoire.Clear();
_list_des_sessions_for_analyse_.Clear();
_zoom = 100;
_echantillon_depart_zoom = 0;
_value_time_absolue = 0;
_canal_plein_ecran = "";
_debut_preparation = 0L;
saveparametre._save_tour_en_cours_d_analyse();
// The views are cleared only once the curve layout is loaded, so a reset before the main screen
// exists just empties the lists.
if (_panecourbe!=null && _panecourbe.IsInitialized()) { 
for (CanvasWrapper _cv : new CanvasWrapper[]{_canvas_pnlcourbe,_canvas_pnlcurseur,_canvas_pnldatadynamique}) {
if (_cv.IsInitialized()) { 
_cv.ClearRect(0,0,_cv.getWidth(),_cv.getHeight());};
}
_lbltimedistance.setText("");
_panelvoiture.RemoveAllNodes();
_tableviewhistogramme.getItems().Clear();
// the blocks shown: no circuit, G-force or driver-input drawing, no lap or sector time
for (PaneWrapper.ConcretePaneWrapper _p : new PaneWrapper.ConcretePaneWrapper[]{_panecircuit,_panegforce,_panemouvement}) {
if (_p.IsInitialized()) { 
_p.RemoveAllNodes();};
}
if (_tableviewtpspartiel.IsInitialized()) { 
_tableviewtpspartiel.getItems().Clear();
_labeltpssecteurdroite.setText("");
 };
videocourbe._chargement_video();
 };
// The lap boxes are redrawn, all unticked now.
_affichage_laps();
return "";
}
// Laps kept in list_des_sessions_en_cours_d_analyse.csv: index;lap number;session folder;lap file.
public static String  _restauration_tours_en_cours_d_analyse() throws Exception{
// Rows with fewer than three fields or a non-numeric lap number are skipped, and so are rows whose
// session is not among the selected ones. A folder matches a session by equal name or by a path
// ending in either separator and its name: "D:\runs\S12" and "/runs/S12" both match folder "S12".
List _rows = null;
String[] _row = null;
choixsession._session_ _s = null;
choixsession._lap_ _lap = null;
if (Common.File.Exists(Common.File.DirData("ADA PRO SOFTWARE"),"list_des_sessions_en_cours_d_analyse.csv")==false) { 
return "";};
_rows = main._su.LoadCSV(Common.File.DirData("ADA PRO SOFTWARE"),"list_des_sessions_en_cours_d_analyse.csv",BA.ObjectToChar(";"));
_list_des_sessions_provisoire.Clear();
for (int _i = 0; _i <= _rows.getSize()-1; _i++) {
_row = (String[])(_rows.Get(_i));
if (_row.length<3 || Common.IsNumber(_row[1])==false) { 
continue;};
_s = null;
for (int _j = 0; _j <= choixsession._list_des_sessions_selectionnees_.getSize()-1; _j++) {
choixsession._session_ _t = (choixsession._session_)(choixsession._list_des_sessions_selectionnees_.Get(_j));
if (_t.namefolder.equals(_row[2]) || _row[2].endsWith("\\"+_t.namefolder) || _row[2].endsWith("/"+_t.namefolder)) { 
_s = _t;
break;
 };
}
if (_s==null) { 
continue;};
_chargement_laps_session(_s);
for (int _j = 0; _j <= _s.liste_des_tours_totals.getSize()-1; _j++) {
_lap = (choixsession._lap_)(_s.liste_des_tours_totals.Get(_j));
// The first lap with that number not yet ticked is taken, and only while fewer than
// _nombre_sessions_max are ticked.
if (_lap.numero_du_tour==(int) (Double.parseDouble(_row[1])) && _index_provisoire(_s,_lap)==-1 && _list_des_sessions_provisoire.getSize()<_nombre_sessions_max) { 
_lap_cliquer_ _lc = new _lap_cliquer_();
_lc.Initialize();
_lc.session = _s;
_lc.lap = _lap;
_list_des_sessions_provisoire.Add((Object)(_lc));
break;
 };
}
}
// The session of the first restored lap becomes the chosen one, selected in the list with its
// event silenced, and the analysis is launched without saving the list just read.
if (_list_des_sessions_provisoire.getSize()>0) { 
_session_choisie = ((_lap_cliquer_)(_list_des_sessions_provisoire.Get(0))).session;
_remplissage_en_cours = true;
_listviewsessions.setSelectedIndex(choixsession._list_des_sessions_selectionnees_.IndexOf((Object)(_session_choisie)));
_remplissage_en_cours = false;
_lancement_analyse(false);
 };
return "";
}
// Lap change of the reference session: -1 previous lap, +1 next lap, 0 its best lap.
public static String  _changement_lap_reference(int _sens) throws Exception{
// Works on the first ticked lap, the reference; sense 0 takes the lap with the smallest positive
// time, ±1 the lap numbered one below or above.
if (_list_des_sessions_provisoire.getSize()==0) { 
return "";};
_lap_cliquer_ _lc = (_lap_cliquer_)(_list_des_sessions_provisoire.Get(0));
choixsession._lap_ _nouveau = null;
for (int _j = 0; _j <= _lc.session.liste_des_tours_totals.getSize()-1; _j++) {
choixsession._lap_ _l = (choixsession._lap_)(_lc.session.liste_des_tours_totals.Get(_j));
if (_sens==0) { 
if (_l.temps_du_tour>0 && (_nouveau==null || _l.temps_du_tour<_nouveau.temps_du_tour)) { 
_nouveau = _l;};
 }else if(_l.numero_du_tour==_lc.lap.numero_du_tour+_sens) { 
_nouveau = _l;
 };
}
// Nothing changes when no such lap exists (lap 1 with sense −1), when it is the same lap, or when
// it is already ticked, which would list one lap twice.
if (_nouveau==null || _nouveau==_lc.lap || _index_provisoire(_lc.session,_nouveau)!=-1) { 
return "";};
_lc.lap = _nouveau;
_lancement_analyse(true);
return "";
}

//==================== curves ====================
public static double  _largeur_pane(PaneWrapper.ConcretePaneWrapper _p) throws Exception{
// Preferred sizes are what the resize handlers store; while none is set (JavaFX keeps a negative
// default) the current size is used.
return _p.getPrefWidth()>0 ? _p.getPrefWidth() : _p.getWidth();
}
public static double  _hauteur_pane(PaneWrapper.ConcretePaneWrapper _p) throws Exception{
return _p.getPrefHeight()>0 ? _p.getPrefHeight() : _p.getHeight();
}
public static String  _retrait_canvas(PaneWrapper.ConcretePaneWrapper _p,CanvasWrapper _cv) throws Exception{
// Finds the canvas node by identity and removes it, so that initialising the canvas again does not
// leave the old one in the pane; an uninitialised canvas has no node to remove.
if (_cv.IsInitialized()) { 
for (int _i = 0; _i <= _p.getNumberOfNodes()-1; _i++) {
if (_p.GetNode(_i).getObject()==_cv.getObject()) { 
_p.RemoveNodeAt(_i);
break;
 };
}
 };
return "";
}
public static float  _x_echantillon(int _j) throws Exception{
// x = originX + (sample − first shown sample) × intervalX: with originX 70, first sample 1000 and
// 0.5 px per sample, sample 1200 sits at x 170.
return (float) (_graphe_courbe[0].originX+(_j-_echantillon_depart_zoom)*_disposition[0].bloc_courbe.intervalX);
}
/**
 * Inverse of _x_echantillon, rounded and clamped to the visible window: x 170 gives 1000 +
 * round(100 / 0.5) = 1200. While intervalX is not above 0 the first shown sample is returned.
 */
public static int  _echantillon_x(double _x) throws Exception{
int _j = 0;
if (_disposition[0].bloc_courbe.intervalX<=0) { 
return _echantillon_depart_zoom;};
_j = (int) (_echantillon_depart_zoom+Math.round((_x-_graphe_courbe[0].originX)/_disposition[0].bloc_courbe.intervalX));
return (int) (Common.Max(_echantillon_depart_zoom,Common.Min(_j,Common.Min(_echantillon_depart_zoom+_nbre_echantillon_affiches,_nbre_d_echantillon-1))));
}
public static String  _texte_abscisse(int _j) throws Exception{
// In distance mode the sample index is divided by 10 and shown as metres with no decimals, so
// sample 12340 is labelled as 1234 metres.
if (main._configuration.time_distance.equals("Distance")) { 
return Common.NumberFormat(_j/10.0,(int) (1),(int) (0))+" m";};
// In time mode the sample is multiplied by 10 and divided by the scale factor, at least 1: sample
// 500 with factor 5 gives 1000, which detailsession._format_temps formats.
int _cs = (int) (_j*10/(double)Common.Max(1,choixsession._transformation_echelle_10_20_50hz));
return detailsession._format_temps(_cs);
}
/**
 * Lays out one graph per active channel in the curve area and draws the grid, the axes, the curves
 * of every analysed lap and the cursor.
 */
public static String  _chargement_interface_graphique_courbe() throws Exception{
double _w = 0;
double _h = 0;
int _n = 0;
int _plein = -1;
int _marge = 0;
int _haut = 0;
int _bas = 0;
int _ecart = 0;
int _gh = 0;
javafx.scene.paint.Paint _fond = null;
javafx.scene.paint.Paint _trait = null;
javafx.scene.paint.Paint _quad = null;
javafx.scene.text.Font _police = null;
// Nothing is laid out without prepared data or when the pane is under 50 px either way; n is at
// least 1 past this point, since _donnees_pretes requires it, so the height division below never
// divides by zero.
if (_panecourbe==null || _panecourbe.IsInitialized()==false || _donnees_pretes()==false) { 
return "";};
_w = _largeur_pane(_panecourbe);
_h = _hauteur_pane(_panecourbe);
if (_w<50 || _h<50) { 
return "";};
_calcul_backcolorsecond1();
algorithme_graphique._min_max_total();
_n = _nombre_de_canaux_actifs;
// A stored full-screen index is used only when it names an active graph.
if (Common.IsNumber(_canal_plein_ecran) && Double.parseDouble(_canal_plein_ecran)<_n) { 
_plein = (int) (Double.parseDouble(_canal_plein_ecran));};
// canvases: curves, cursor, values, then the touch canvas on top for the mouse
_retrait_canvas(_panecourbe,_canvas_pnlcourbe);
_retrait_canvas(_panecourbe,_canvas_pnlcurseur);
_retrait_canvas(_panecourbe,_canvas_pnldatadynamique);
_retrait_canvas(_panecourbe,_canvas_pnltouch);
// Each canvas was removed before being initialised again here, so repeated layouts do not stack
// extra copies in the pane.
_canvas_pnlcourbe.Initialize(ba,"canvas_pnlCourbe");
_panecourbe.AddNode((javafx.scene.Node)(_canvas_pnlcourbe.getObject()),0,0,_w,_h);
_canvas_pnlcurseur.Initialize(ba,"canvas_pnlCurseur");
_panecourbe.AddNode((javafx.scene.Node)(_canvas_pnlcurseur.getObject()),0,0,_w,_h);
_canvas_pnldatadynamique.Initialize(ba,"canvas_pnlDataDynamique");
_panecourbe.AddNode((javafx.scene.Node)(_canvas_pnldatadynamique.getObject()),0,0,_w,_h);
_canvas_pnltouch.Initialize(ba,"canvas_pnlTouch");
_panecourbe.AddNode((javafx.scene.Node)(_canvas_pnltouch.getObject()),0,0,_w,_h);
final javafx.scene.Node _touch = (javafx.scene.Node)(_canvas_pnltouch.getObject());
// Focusable; the wheel handler passes the mouse x and the vertical scroll amount to
// _canvas_pnltouch_scroll.
_touch.setFocusTraversable(true);
_touch.setOnScroll(e -> ba.raiseEvent(null,"canvas_pnltouch_scroll",e.getX(),e.getDeltaY()));
((javafx.scene.Node)(_lbltimedistance.getObject())).toFront();
// The time/distance label stays above the new canvases, coloured like the axes, and lets mouse
// events through to the touch canvas.
_lbltimedistance.setTextColor((javafx.scene.paint.Paint)(saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject()));
((javafx.scene.Node)(_lbltimedistance.getObject())).setMouseTransparent(true);
// geometry of each graph, then of the whole block (disposition 0)
_marge = Common.DipToCurrent(70);
_haut = Common.DipToCurrent(24);
_bas = Common.DipToCurrent(22);
_ecart = Common.DipToCurrent(6);
// Height per graph: the area less top and bottom margins and n−1 gaps, shared equally; with h 500,
// n 3 and 1 dip = 1 px, (500 − 24 − 22 − 12) / 3 = 147, so the graphs start at y 24, 177 and 330.
_gh = (int) ((_h-_haut-_bas-_ecart*(_n-1))/(double)_n);
// All twenty slots are reset, not only the active ones; in full-screen mode the chosen graph takes
// the whole height and the others get height 0 at y −100, which the draw loops skip and _graphe_y
// cannot hit.
for (int _g = 0; _g < _graphe_courbe.length; _g++) {
_graphe_courbe[_g].Initialize();
_graphe_courbe[_g].originX = _marge;
_graphe_courbe[_g].gw = (int) (_w-_marge-Common.DipToCurrent(10));
if (_plein>=0) { 
_graphe_courbe[_g].originY = _g==_plein ? _haut : -100;
_graphe_courbe[_g].gh = _g==_plein ? (int) (_h-_haut-_bas) : 0;
 }else {
_graphe_courbe[_g].originY = _haut+_g*(_gh+_ecart);
_graphe_courbe[_g].gh = _gh;
 };
}
// The whole curve block, all graphs together, is handed to disposition_graphique as disposition 0.
_graphinternalcourbe_ _bloc = new _graphinternalcourbe_();
_bloc.Initialize();
_bloc.originX = _marge;
_bloc.originY = _haut;
_bloc.gw = _graphe_courbe[0].gw;
_bloc.gh = (int) (_h-_haut-_bas);
disposition_graphique._disposition_0(_bloc);
// Full zoom shows samples 0 to total−1; otherwise the window runs between the zoom bounds taken in
// either order, at least one sample wide.
if (_zoom==100) { 
_echantillon_depart_zoom = 0;
_nbre_echantillon_affiches = (int) (Common.Max(1,_nbre_d_echantillon-1));
 }else {
_echantillon_depart_zoom = (int) (Common.Min(_zoom_start,_zoom_end));
_nbre_echantillon_affiches = (int) (Common.Max(1,Common.Abs(_zoom_end-_zoom_start)));
 };
// Pixels per sample: 800 px for 1600 samples gives 0.5.
_disposition[0].bloc_courbe.intervalX = (float) (_bloc.gw/(double)_nbre_echantillon_affiches);
_disposition[0].bloc_courbe.visible = true;
// background, grid and axes
_fond = (javafx.scene.paint.Paint)(saveparametre._conversion_couleur_int_to_fx(main._configuration.couleur_de_fond).getObject());
_trait = (javafx.scene.paint.Paint)(saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject());
// Grid lines use the axis colour at alpha 70.
_quad = _fx.Colors.ARGB(70,(_backcolorsecond1>>16)&255,(_backcolorsecond1>>8)&255,_backcolorsecond1&255);
_police = (javafx.scene.text.Font)(JFX.DefaultFont(11).getObject());
_canvas_pnlcourbe.DrawRect(0,0,_w,_h,_fond,true,0);
for (int _g = 0; _g < _n; _g++) {
_graphinternalcourbe_ _gr = _graphe_courbe[_g];
if (_gr.gh<=0) { 
continue;};
// Quadrillage cycles 0, 1, 2: 0 draws no grid, otherwise Quadrillage × 5 columns (4 or 9 inner
// lines), always with three horizontal lines at the quarters.
if (main._configuration.Quadrillage>0) { 
int _div = main._configuration.Quadrillage*5;
for (int _k = 1; _k < _div; _k++) {
_canvas_pnlcourbe.DrawLine(_gr.originX+_k*_gr.gw/(double)_div,_gr.originY,_gr.originX+_k*_gr.gw/(double)_div,_gr.originY+_gr.gh,_quad,1);
}
for (int _k = 1; _k < 4; _k++) {
_canvas_pnlcourbe.DrawLine(_gr.originX,_gr.originY+_k*_gr.gh/4.0,_gr.originX+_gr.gw,_gr.originY+_k*_gr.gh/4.0,_quad,1);
}
 };
_canvas_pnlcourbe.DrawLine(_gr.originX,_gr.originY,_gr.originX,_gr.originY+_gr.gh,_trait,1);
_canvas_pnlcourbe.DrawLine(_gr.originX,_gr.originY+_gr.gh,_gr.originX+_gr.gw,_gr.originY+_gr.gh,_trait,1);
_canvas_pnlcourbe.DrawText(_canal_channel[_g].intitule_libelle_edite_par_client,_gr.originX+Common.DipToCurrent(4),_gr.originY+Common.DipToCurrent(12),_police,_trait,javafx.scene.text.TextAlignment.LEFT);
// value range at the left of the graph, except for channels whose range is not meaningful
if (_canal_channel[_g].autorisation_affichage_min_max && calcul_session_et_graphe._protection_minmax_dispense(_sessionreference,_canal_channel[_g].intitule_canal)==false) { 
// Maximum at the graph's top, minimum at its bottom, right-aligned just left of the axis.
_canvas_pnlcourbe.DrawText(calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(_canal_channel[_g].intitule_canal,_canal_channel[_g].ValueMax),_gr.originX-Common.DipToCurrent(4),_gr.originY+Common.DipToCurrent(12),_police,_trait,javafx.scene.text.TextAlignment.RIGHT);
_canvas_pnlcourbe.DrawText(calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(_canal_channel[_g].intitule_canal,_canal_channel[_g].ValueMin),_gr.originX-Common.DipToCurrent(4),_gr.originY+_gr.gh,_police,_trait,javafx.scene.text.TextAlignment.RIGHT);
 };
}
// Six labels at 0, 1/5 … 5/5 of the visible window, the first left- and the last right-aligned so
// they stay inside: window 0..1000 gives samples 0, 200, …, 1000.
for (int _k = 0; _k <= 5; _k++) {
int _j = (int) (_echantillon_depart_zoom+_k*_nbre_echantillon_affiches/5.0);
_canvas_pnlcourbe.DrawText(_texte_abscisse(_j),_x_echantillon(_j),_h-Common.DipToCurrent(6),_police,_trait,_k==0 ? javafx.scene.text.TextAlignment.LEFT : (_k==5 ? javafx.scene.text.TextAlignment.RIGHT : javafx.scene.text.TextAlignment.CENTER));
}
// curves: the reference lap last so that it stays on top
for (int _i = _list_des_sessions_for_analyse_.getSize()-1; _i >= 0; _i--) {
choixsession._session_ _s = (choixsession._session_)(_list_des_sessions_for_analyse_.Get(_i));
_trace_courbes_session(_i,(javafx.scene.paint.Paint)(saveparametre._conversion_couleur_int_to_fx(_s.couleur).getObject()));
}
// A cursor outside the new window moves to its first sample before being drawn.
if (_value_time_absolue<_echantillon_depart_zoom || _value_time_absolue>_echantillon_depart_zoom+_nbre_echantillon_affiches) { 
_value_time_absolue = _echantillon_depart_zoom;};
_deplacement_curseur(_value_time_absolue);
return "";
}
public static String  _trace_courbes_session(int _i,javafx.scene.paint.Paint _couleur) throws Exception{
int _pas = 0;
int _fin = 0;
// Stop sample: each session's own lap length when its lap_en_cours (counted from 1) is valid,
// never past the overall sample count.
int _dernier = _nbre_d_echantillon;
choixsession._session_ _s = (choixsession._session_)(_list_des_sessions_for_analyse_.Get(_i));
// each lap stops at its own last sample
if (_s.lap_en_cours>0 && _s.lap_en_cours<=_s.liste_des_tours_totals.getSize()) { 
_dernier = (int) (Common.Min(_dernier,((choixsession._lap_)(_s.liste_des_tours_totals.Get((int) (_s.lap_en_cours-1)))).echantillon_du_tour_graphe.getSize()-1));};
for (int _ch = 0; _ch < _nombre_de_canaux_actifs; _ch++) {
// Channels named "Nothing" and graphs with no height are skipped, as are laps with no sample array
// for the channel.
if (_canal_channel[_ch].intitule_canal.equals("Nothing") || _graphe_courbe[_ch].gh<=0) { 
continue;};
float[] _e = _canal_channel[_ch].session[_i].echantillon_graphe;
if (_e==null) { 
continue;};
// Step giving about one segment per pixel: 4000 samples over 800 px step by 5; with fewer samples
// than pixels the step is 1.
_pas = (int) (Common.Max(1,_nbre_echantillon_affiches/(double)Common.Max(1,_graphe_courbe[_ch].gw)));
// The last drawn sample is the smallest of the window end, the lap's last sample and the array
// end.
_fin = (int) (Common.Min(_echantillon_depart_zoom+_nbre_echantillon_affiches,Common.Min(_dernier,_e.length-1)));
int _j0 = _echantillon_depart_zoom;
// Segments join consecutive stepped samples from the window's first sample; y comes from
// algorithme_graphique for this channel.
int _y0 = algorithme_graphique._calcpointtopixel(_ch,_ch,_e[_j0]);
for (int _j = _j0+_pas; _j <= _fin; _j = _j+_pas) {
int _y = algorithme_graphique._calcpointtopixel(_ch,_ch,_e[_j]);
_canvas_pnlcourbe.DrawLine(_x_echantillon(_j0),_y0,_x_echantillon(_j),_y,_couleur,1);
_j0 = _j;
_y0 = _y;
}
}
return "";
}
// The cursor on sample _j, with every read-out that follows it.
public static String  _deplacement_curseur(int _j) throws Exception{
if (_donnees_pretes()==false || _canvas_pnlcurseur.IsInitialized()==false) { 
return "";};
// Clamped to the visible window and the last sample: a window starting at 1000, 500 wide, with
// 1400 samples in all puts a requested 2000 at 1399.
_j = (int) (Common.Max(_echantillon_depart_zoom,Common.Min(_j,Common.Min(_echantillon_depart_zoom+_nbre_echantillon_affiches,_nbre_d_echantillon-1))));
_value_time_absolue = _j;
_value_time_relatif = _j-_echantillon_depart_zoom;
// a block not drawn yet (no room) still needs the cursor canvas that curseur draws on
for (CanvasWrapper _cv : new CanvasWrapper[]{_canvas_pnlcircuitpositiongps,_canvas_pnlgforcecurseur,_canvas_pnlmouvememtcurseur}) {
if (_cv.IsInitialized()==false) { 
_cv.Initialize(ba,"");};
}
// curseur reads the fields set above, so they are all updated before it is called.
_xcurseur = _x_echantillon(_j);
curseur._affichage_time_or_distance_fonction_curseur();
return "";
}
public static String  _ready() throws Exception{
main._menu = "Courbe ready";
// the bar graph and the values beside the cursor follow it only in this state: shown now for the laps drawn
if (_donnees_pretes()) { 
_deplacement_curseur(_value_time_absolue);};
if (_mainform.IsInitialized()) { 
// Restores the normal pointer set to WAIT when the analysis was launched.
_mainform.getRootPane().setMouseCursor(_fx.Cursors.DEFAULT);};
return "";
}
public static String  _panecourbe_resize(double _width,double _height) throws Exception{
// Zero sizes are ignored; the size is kept as preferred size for _largeur_pane and _hauteur_pane.
if (_width<=0 || _height<=0) { 
return "";};
_panecourbe.setPrefWidth(_width);
_panecourbe.setPrefHeight(_height);
// During a preparation the resize draws everything and sets the ready state, which also ends the
// pending wait; when already ready or after a wheel zoom only the curves are laid out again.
if (_donnees_pretes() && main._menu.equals("Preparation Courbe")) { 
_redessiner_tout();
_ready();
 }else if(_donnees_pretes() && (main._menu.equals("Courbe ready") || main._menu.equals("zoom roulette"))) { 
_chargement_interface_graphique_courbe();
_ready();
 };
return "";
}
public static String  _panelvoiture_resize(double _width,double _height) throws Exception{
// Keeps the strip's preferred width in step with its size.
if (_width>0) { 
_panelvoiture.setPrefWidth(_width);};
return "";
}

//==================== cursor, zoom, play ====================
public static String  _canvas_pnltouch_mousepressed(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
((javafx.scene.Node)(_canvas_pnltouch.getObject())).requestFocus();
// The right button picks the graph under the mouse and opens the context menu at the screen
// position; the left button stops play, starts a zoom selection and moves the cursor to the sample
// under the mouse.
if (_eventdata.getSecondaryButtonPressed()) { 
_graphe_clique2 = _graphe_y(_eventdata.getY());
_menu_contextuel_courbe(((javafx.scene.input.MouseEvent)(_eventdata.getObject())).getScreenX(),((javafx.scene.input.MouseEvent)(_eventdata.getObject())).getScreenY());
return "";
 };
_graphe_clique2 = _graphe_y(_eventdata.getY());
_timerplay.setEnabled(false);
_selection_zoom = true;
_x_depart_selection = _eventdata.getX();
_deplacement_curseur(_echantillon_x(_eventdata.getX()));
return "";
}
public static String  _canvas_pnltouch_mousedragged(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
// Acts only while a selection is running.
if (_selection_zoom==false) { 
return "";};
_deplacement_curseur(_echantillon_x(_eventdata.getX()));
// the window being selected for the zoom
_canvas_pnldatadynamique.DrawRect(Common.Min(_x_depart_selection,_eventdata.getX()),_disposition[0].bloc_courbe.Y,Common.Abs(_eventdata.getX()-_x_depart_selection),_disposition[0].bloc_courbe.H,_fx.Colors.ARGB(60,128,128,128),true,0);
return "";
}
public static String  _canvas_pnltouch_mousereleased(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
// A release within 8 dip of the press is a plain click: the cursor has already moved and no zoom
// is applied.
if (_selection_zoom==false) { 
return "";};
_selection_zoom = false;
if (Common.Abs(_eventdata.getX()-_x_depart_selection)>Common.DipToCurrent(8)) { 
// The zoom runs between the samples under the press and under the release, in either order.
_application_zoom(_echantillon_x(_x_depart_selection),_echantillon_x(_eventdata.getX()));
histogramme._mise_a_jour_affichage_zone_delta_special_windows();
 };
return "";
}
public static int  _graphe_y(double _y) throws Exception{
// First graph whose band, including the 6 dip gap below it, holds y; 0 when none does, for example
// in the top margin.
for (int _g = 0; _g < _nombre_de_canaux_actifs; _g++) {
if (_y>=_graphe_courbe[_g].originY && _y<=_graphe_courbe[_g].originY+_graphe_courbe[_g].gh+Common.DipToCurrent(6)) { 
return _g;};
}
return 0;
}
// Wheel: zoom in or out around the sample under the mouse.
public static String  _canvas_pnltouch_scroll(double _x,double _deltay) throws Exception{
// A positive delta sets the half-width to a quarter of the visible count, halving the window; any
// other delta uses the whole count, doubling it. With 1000 samples shown around 3000, in gives
// 2750..3250 and out 2000..4000 before clamping.
int _centre = 0;
int _demi = 0;
if (_donnees_pretes()==false) { 
return "";};
_centre = _echantillon_x(_x);
_demi = (int) (_deltay>0 ? _nbre_echantillon_affiches/4.0 : _nbre_echantillon_affiches);
// This state lets a later resize lay the curves out again as after a completed analysis.
main._menu = "zoom roulette";
_application_zoom(_centre-_demi,_centre+_demi);
_deplacement_curseur(_centre);
return "";
}
public static String  _application_zoom(int _a,int _b) throws Exception{
// Bounds are ordered and clamped to the lap, and a window under 10 samples is ignored; the whole
// lap gives 100, anything else its share in percent within 1..99: 1000..2000 of 5000 samples gives
// 20.
int _lo = (int) (Common.Max(0,Common.Min(_a,_b)));
int _hi = (int) (Common.Min(_nbre_d_echantillon-1,Common.Max(_a,_b)));
if (_hi-_lo<10) { 
return "";};
_zoom_precedant = _zoom;
if (_lo==0 && _hi>=_nbre_d_echantillon-1) { 
_zoom = 100;
 }else {
_zoom = (int) (Common.Min(99,Common.Max(1,100.0*(_hi-_lo)/Common.Max(1,_nbre_d_echantillon))));
 };
_zoom_start = _lo;
_zoom_end = _hi;
_redessiner_tout();
return "";
}
public static String  _raz_zoom() throws Exception{
// Whole lap again, keeping the previous zoom in _zoom_precedant.
if (_donnees_pretes()==false) { 
return "";};
_zoom_precedant = _zoom;
_zoom = 100;
_zoom_start = 0;
_zoom_end = (int) (Common.Max(0,_nbre_d_echantillon-1));
_redessiner_tout();
return "";
}
public static String  _buttonprecedant_click() throws Exception{
// One sample back; _deplacement_curseur stops it at the window start, as it stops the next button
// at the window end.
_deplacement_curseur(_value_time_absolue-1);
return "";
}
public static String  _buttonsuivant_click() throws Exception{
_deplacement_curseur(_value_time_absolue+1);
return "";
}
public static String  _buttonplay_click() throws Exception{
if (_donnees_pretes()==false) { 
return "";};
// Pressing play on the window's last sample first rewinds to its start.
if (_timerplay.getEnabled()==false && _value_time_absolue>=_echantillon_depart_zoom+_nbre_echantillon_affiches-1) { 
_deplacement_curseur(_echantillon_depart_zoom);};
_timerplay.setEnabled(!_timerplay.getEnabled());
// the videos play or stop with the cursor
_deplacement_curseur(_value_time_absolue);
return "";
}
// Every 100 ms the cursor moves on by 100 ms of the reference lap.
public static String  _timerplay_tick() throws Exception{
// At the window end or once the data is no longer ready the timer stops and the cursor stays. In
// distance mode the cursor walks forward sample by sample until the reference lap's time channel
// has grown by 10 or the window end is reached; in time mode it jumps by the scale factor in
// samples.
int _j = _value_time_absolue;
int _fin = (int) (Common.Min(_echantillon_depart_zoom+_nbre_echantillon_affiches,_nbre_d_echantillon-1));
if (_donnees_pretes()==false || _j>=_fin) { 
_timerplay.setEnabled(false);
_deplacement_curseur(_value_time_absolue);
return "";
 };
if (main._configuration.time_distance.equals("Distance") && _canal_time[0].echantillon_graphe!=null) { 
float _t = _canal_time[0].echantillon_graphe[_j];
while (_j<_fin && _canal_time[0].echantillon_graphe[_j]<_t+10) {
_j = _j+1;
}
 }else {
_j = (int) (_j+Common.Max(1,choixsession._transformation_echelle_10_20_50hz));
 };
_deplacement_curseur(_j);
return "";
}
public static String  _buttonquadrillage_click() throws Exception{
// Cycles 0, 1, 2, 0; saved, then the curves are redrawn.
main._configuration.Quadrillage = (main._configuration.Quadrillage+1)%3;
saveparametre._save_configuration();
_chargement_interface_graphique_courbe();
return "";
}
public static String  _buttondatadynamique_click() throws Exception{
// Flips between "1" and "0"; the cursor redraw then shows or hides the values.
main._configuration.DataDynamique = main._configuration.DataDynamique.equals("1") ? "0" : "1";
saveparametre._save_configuration();
_deplacement_curseur(_value_time_absolue);
return "";
}
public static String  _plein_ecran() throws Exception{
// A graph already at full height goes back to the stack; otherwise the graph under the last mouse
// press fills the area.
if (Common.IsNumber(_canal_plein_ecran)) { 
_canal_plein_ecran = "";
 }else {
_canal_plein_ecran = BA.NumberToString(_graphe_clique2);
 };
_chargement_interface_graphique_courbe();
return "";
}
public static String  _menu_contextuel_courbe(double _x,double _y) throws Exception{
// Two items, tagged with their text ids and sharing the event "ctxcourbe".
MenuItemWrapper.ContextMenuWrapper _cm = new MenuItemWrapper.ContextMenuWrapper();
_cm.Initialize(ba,"");
for (int _id : new int[]{498,975}) {
MenuItemWrapper.ConcreteMenuItemWrapper _mi = new MenuItemWrapper.ConcreteMenuItemWrapper();
_mi.Initialize(ba,_texte(_id),"ctxcourbe");
_mi.setTag((Object)(_id));
_cm.getMenuItems().Add((Object)(_mi.getObject()));
}
((javafx.scene.control.ContextMenu)(_cm.getObject())).show((javafx.scene.Node)(_canvas_pnltouch.getObject()),_x,_y);
return "";
}
public static String  _ctxcourbe_action() throws Exception{
MenuItemWrapper.ConcreteMenuItemWrapper _mi = (MenuItemWrapper.ConcreteMenuItemWrapper) AbsObjectWrapper.ConvertToWrapper(new MenuItemWrapper.ConcreteMenuItemWrapper(), (javafx.scene.control.MenuItem)(Common.Sender(ba)));
// The tag is compared as text: "498" opens the amplitude window, the other item toggles full
// height.
if (BA.ObjectToString(_mi.getTag()).equals("498")) { 
_ouverture_fenetre("amplitude");
 }else {
_plein_ecran();
 };
return "";
}
// Offset of one analysed lap against the reference, in samples (keys UP and DOWN).
public static String  _decalage_courbe(int _pas) throws Exception{
// Needs at least two analysed laps; the reference at index 0 is never moved.
if (_donnees_pretes()==false || _list_des_sessions_for_analyse_.getSize()<2) { 
return "";};
if (_session_decalee<1 || _session_decalee>=_list_des_sessions_for_analyse_.getSize()) { 
_session_decalee = _list_des_sessions_for_analyse_.getSize()-1;};
choixsession._session_ _s = (choixsession._session_)(_list_des_sessions_for_analyse_.Get(_session_decalee));
choixsession._lap_ _lap = (choixsession._lap_)(_s.liste_des_tours_totals.Get((int) (_s.lap_en_cours-1)));
// The offset becomes the step value itself, +1 or −1; the lap's neighbours, offset and channels
// are then computed again before everything is redrawn.
_decalage[_session_decalee] = _pas;
calcul_session_et_graphe._recuperation_tour_precedant_et_suivant_pour_decalage(_s,_lap,_decalage[_session_decalee]);
calcul_session_et_graphe._gestion_decalage(_s,_lap,_session_decalee);
calcul_session_et_graphe._recuperation_canal(_s,_lap,_session_decalee);
_redessiner_tout();
return "";
}

//==================== display options ====================
public static String  _togglebuttontimedistance_selectedchange(boolean _selected) throws Exception{
// Ignored while controls are being filled.
if (_remplissage_en_cours) { 
return "";};
main._configuration.time_distance = _selected ? "Distance" : "Time";
saveparametre._save_configuration();
_texte_time_distance();
// The slider takes the new mode's scale with its event silenced, so the other mode's stored scale
// is left as it was.
_remplissage_en_cours = true;
_seekkart.setValue(_valeur_echelle_kart());
_remplissage_en_cours = false;
// speed channel used to convert each lap to distance
for (int _i = 0; _i <= _list_des_sessions_for_analyse_.getSize()-1; _i++) {
// Each lap's speed channel for the distance conversion is chosen again (a lap with lap_en_cours 0
// is left alone); the analysis is then launched without saving, as the ticked laps are unchanged.
choixsession._session_ _s = (choixsession._session_)(_list_des_sessions_for_analyse_.Get(_i));
if (_s.lap_en_cours>0) { 
_s.canal_correction_vitesse = calcul_session_et_graphe._selection_canal_speed_mode_pro(_s.canal_correction_vitesse,_i,_s,(choixsession._lap_)(_s.liste_des_tours_totals.Get((int) (_s.lap_en_cours-1))));};
}
if (_list_des_sessions_provisoire.getSize()>0) { 
_lancement_analyse(false);};
return "";
}
public static String  _colorpickercouleurfond_valuechanged(JFX.PaintWrapper _value) throws Exception{
javafx.scene.paint.Color _c = (javafx.scene.paint.Color)(_value.getObject());
// Packs the colour as ARGB from 0..1 components: opaque grey at 0.5 gives 128 in each byte,
// 0xFF808080 or −8355712, whose brightness 128 then selects a black foreground.
main._configuration.couleur_de_fond = ((int) Math.round(_c.getOpacity()*255)<<24)|((int) Math.round(_c.getRed()*255)<<16)|((int) Math.round(_c.getGreen()*255)<<8)|(int) Math.round(_c.getBlue()*255);
_calcul_backcolorsecond1();
saveparametre._save_configuration();
_redessiner_tout();
return "";
}
public static String  _seekkart_valuechange(double _value) throws Exception{
// Stored as an integer string for the current mode only, then applied by redrawing the cursor.
if (_remplissage_en_cours) { 
return "";};
if (main._configuration.time_distance.equals("Distance")) { 
main._configuration.echelle_kart_distance = BA.NumberToString((int) (_value));
 }else {
main._configuration.echelle_kart_temps = BA.NumberToString((int) (_value));
 };
_deplacement_curseur(_value_time_absolue);
return "";
}

//==================== keyboard shortcuts (listed by raccourci) ====================
public static String  _mainform_keypressed(String _key) throws Exception{
// Key names are JavaFX KeyCode names. F1 to F4 send the same translated text as their menu
// entries, so gestionmenuaction treats a key and a click alike; ESCAPE stops play and shows the
// whole lap, and "O" opens the first menu.
switch (_key) {
case "ESCAPE": _timerplay.setEnabled(false); _raz_zoom(); break;
case "RIGHT": _buttonsuivant_click(); break;
case "LEFT": _buttonprecedant_click(); break;
case "UP": _decalage_courbe(1); break;
case "DOWN": _decalage_courbe(-1); break;
case "G": _buttonquadrillage_click(); break;
case "F1": gestionmenuaction._gestion_menu_action(_texte(872)+" (F1)",_mainform); break;
case "F2": gestionmenuaction._gestion_menu_action(_texte(873)+" (F2)",_mainform); break;
case "F3": gestionmenuaction._gestion_menu_action(_texte(874)+" (F3)",_mainform); break;
case "F4": gestionmenuaction._gestion_menu_action(_texte(502)+" (F4)",_mainform); break;
case "F5": _buttonplay_click(); break;
case "F6": _changement_lap_reference(-1); break;
case "F7": _changement_lap_reference(0); break;
case "F": _plein_ecran(); break;
case "C": _ouverture_fenetre("canaux"); break;
case "S": gestionmenuaction._gestion_menu_action(_texte(911),_mainform); break;
case "K": gestionmenuaction._gestion_menu_action(_texte(962),_mainform); break;
case "O": if (_menubarcourbe!=null) { _menubarcourbe.getMenus().get(0).show(); } break;
default: break;
}
return "";
}

//==================== right-hand blocks ====================
public static String  _gestion_des_4_fenetres() throws Exception{
// Blocks whose flag is "1" go, in this fixed order, into the block list; a block switched off
// while detached has its window closed and leaves the detached list.
String[] _noms = new String[]{"LayoutCircuit","LayoutGforce","LayoutMouvement","LayoutTempsLapSecteur"};
String[] _flags = new String[]{main._configuration.fenetre_circuit,main._configuration.fenetre_gforce,main._configuration.fenetre_mouvement,main._configuration.fenetre_temps};
_liste_block_splitdroit_total.Clear();
for (int _i = 0; _i < 4; _i++) {
if (_flags[_i].equals("1")) { 
_liste_block_splitdroit_total.Add((Object)(_noms[_i]));
 }else if(_liste_block_detaches.IndexOf((Object)(_noms[_i]))!=-1) { 
_liste_block_detaches.RemoveAt(_liste_block_detaches.IndexOf((Object)(_noms[_i])));
_form_block(_noms[_i]).Close();
 };
}
if (_splitpanedroit==null || _splitpanedroit.IsInitialized()==false) { 
return "";};
((javafx.scene.control.SplitPane)(_splitpanedroit.getObject())).getItems().clear();
// The split was emptied above and each listed block that is not detached is loaded again, so the
// block view fields point at the views just loaded.
for (int _i = 0; _i <= _liste_block_splitdroit_total.getSize()-1; _i++) {
String _nom = BA.ObjectToString(_liste_block_splitdroit_total.Get(_i));
if (_liste_block_detaches.IndexOf((Object)(_nom))==-1) { 
_splitpanedroit.LoadLayout(ba,_nom);
_apres_chargement_block(_nom);
 };
}
// With no docked block the right divider goes to the far end; otherwise it sits at 0.72.
if (_liste_block_splitdroit_total.getSize()-_liste_block_detaches.getSize()<=0) { 
_splitcentre.setDividerPositions(new double[]{0.2,1.0});
 }else {
_splitcentre.setDividerPositions(new double[]{0.2,0.72});
 };
return "";
}
public static Form  _form_block(String _nom) throws Exception{
// Any other name gives the times window.
if (_nom.equals("LayoutCircuit")) { 
return _mainformcircuit;};
if (_nom.equals("LayoutGforce")) { 
return _mainformgforce;};
if (_nom.equals("LayoutMouvement")) { 
return _mainformmouvement;};
return _mainformtemps;
}
public static String  _apres_chargement_block(String _nom) throws Exception{
if (_nom.equals("LayoutCircuit")) { 
_remplissage_en_cours = true;
// Switches are set from the configuration with events silenced; the first is on unless the value
// is empty or "trace". Each block's detach button is hidden while the block sits in its own
// window.
_togglebuttongoogleearth.setSelected(main._configuration.google_earth.equals("trace")==false && main._configuration.google_earth.equals("")==false);
_togglebuttoncentercam.setSelected(main._configuration.camera_dynamique_google_earth.equals("1"));
_togglebuttonline.setSelected(main._configuration.line_google_earth.equals("1"));
_remplissage_en_cours = false;
_buttonfenetrecircuit.setVisible(_liste_block_detaches.IndexOf((Object)(_nom))==-1);
 }else if(_nom.equals("LayoutGforce")) { 
_buttonfenetregforce.setVisible(_liste_block_detaches.IndexOf((Object)(_nom))==-1);
 }else if(_nom.equals("LayoutMouvement")) { 
_buttonfenetremouvement.setVisible(_liste_block_detaches.IndexOf((Object)(_nom))==-1);
 }else {
_buttonfenetretempslapsecteur.setVisible(_liste_block_detaches.IndexOf((Object)(_nom))==-1);
 };
return "";
}
// A block moves into its own window; closing the window docks it again.
public static String  _detacher_block(String _nom,String _evenement,int _titre) throws Exception{
// Detaching twice does nothing. The name is added before the split is rebuilt so the block is left
// out of it; then the layout is loaded into its own 450 dip window, whose event name routes its
// Closed event to the matching _closed handler below.
if (_liste_block_detaches.IndexOf((Object)(_nom))!=-1) { 
return "";};
_liste_block_detaches.Add((Object)(_nom));
_gestion_des_4_fenetres();
Form _f = _form_block(_nom);
_f.Initialize(ba,_evenement,Common.DipToCurrent(450),Common.DipToCurrent(450));
_f.setTitle(_texte(_titre));
_f.getRootPane().LoadLayout(ba,_nom);
_apres_chargement_block(_nom);
_f.Show();
algorithme_graphique._chargement_splitdroit();
return "";
}
public static String  _redocker_block(String _nom) throws Exception{
// Only a detached block is docked again; the split rebuild then loads it back.
if (_liste_block_detaches.IndexOf((Object)(_nom))==-1) { 
return "";};
_liste_block_detaches.RemoveAt(_liste_block_detaches.IndexOf((Object)(_nom)));
_gestion_des_4_fenetres();
algorithme_graphique._chargement_splitdroit();
return "";
}
public static String  _buttonfenetrecircuit_click() throws Exception{
// The title id equals the block's check item id in the menu.
return _detacher_block("LayoutCircuit","MainFormCircuit",1004);
}
public static String  _buttonfenetregforce_click() throws Exception{
return _detacher_block("LayoutGforce","MainFormGforce",1005);
}
public static String  _buttonfenetremouvement_click() throws Exception{
return _detacher_block("LayoutMouvement","MainFormMouvement",1006);
}
public static String  _buttonfenetretempslapsecteur_click() throws Exception{
return _detacher_block("LayoutTempsLapSecteur","MainFormTemps",1007);
}
public static String  _mainformcircuit_closed() throws Exception{
return _redocker_block("LayoutCircuit");
}
public static String  _mainformgforce_closed() throws Exception{
return _redocker_block("LayoutGforce");
}
public static String  _mainformmouvement_closed() throws Exception{
return _redocker_block("LayoutMouvement");
}
public static String  _mainformtemps_closed() throws Exception{
return _redocker_block("LayoutTempsLapSecteur");
}
public static boolean  _block_affichable(String _nom,PaneWrapper.ConcretePaneWrapper _p) throws Exception{
// A block is drawn only when configured, when its pane exists with preferred sizes above 10, set
// by its resize event, and when the data is ready.
return _liste_block_splitdroit_total.IndexOf((Object)(_nom))!=-1 && _p!=null && _p.IsInitialized() && _p.getPrefWidth()>10 && _p.getPrefHeight()>10 && _donnees_pretes();
}
public static String  _chargement_interface_graphique_circuit() throws Exception{
if (_block_affichable("LayoutCircuit",_panecircuit)) { 
googleearth._chargement_circuit();};
return "";
}
public static String  _chargement_interface_graphique_gforce() throws Exception{
if (_block_affichable("LayoutGforce",_panegforce)) { 
gforce._chargement_gforce();};
return "";
}
public static String  _chargement_interface_graphique_mouvement() throws Exception{
if (_block_affichable("LayoutMouvement",_panemouvement)) { 
mouvement._chargement_mouvement();};
return "";
}
public static String  _chargement_interface_graphique_tempslapsecteur() throws Exception{
if (_block_affichable("LayoutTempsLapSecteur",_panetempslapsecteur)) { 
tempslapsecteur._chargement_tempslapsecteur();};
return "";
}
// A block pane's resize redraws the block, then the cursor (its canvas carries the block's background).
public static String  _resize_block(PaneWrapper.ConcretePaneWrapper _p,double _width,double _height) throws Exception{
// Zero sizes keep the stored ones; any pane other than the first three is taken as the times
// block.
if (_width>0 && _height>0) { 
_p.setPrefWidth(_width);
_p.setPrefHeight(_height);
 };
if (_p==_panecircuit) { 
_chargement_interface_graphique_circuit();}
else if(_p==_panegforce) { 
_chargement_interface_graphique_gforce();}
else if(_p==_panemouvement) { 
_chargement_interface_graphique_mouvement();}
else {
_chargement_interface_graphique_tempslapsecteur();};
// The cursor is redrawn only once the curve canvases exist.
if (_donnees_pretes() && _canvas_pnlcurseur.IsInitialized()) { 
_deplacement_curseur(_value_time_absolue);};
return "";
}
public static String  _panecircuit_resize(double _width,double _height) throws Exception{
return _resize_block(_panecircuit,_width,_height);
}
public static String  _panegforce_resize(double _width,double _height) throws Exception{
return _resize_block(_panegforce,_width,_height);
}
public static String  _panemouvement_resize(double _width,double _height) throws Exception{
return _resize_block(_panemouvement,_width,_height);
}
public static String  _panetempslapsecteur_resize(double _width,double _height) throws Exception{
return _resize_block(_panetempslapsecteur,_width,_height);
}
public static String  _tableviewtpspartiel_resize(double _width,double _height) throws Exception{
if (_width>0) { 
_tableviewtpspartiel.setPrefWidth(_width);};
return "";
}
public static String  _tableviewhistogramme_resize(double _width,double _height) throws Exception{
if (_width>0) { 
_tableviewhistogramme.setPrefWidth(_width);};
return "";
}
public static String  _togglebuttongoogleearth_selectedchange(boolean _selected) throws Exception{
if (_remplissage_en_cours) { 
return "";};
// Off stores "trace"; the circuit is then drawn again with the new choice.
main._configuration.google_earth = _selected ? "google" : "trace";
saveparametre._save_configuration();
_chargement_interface_graphique_circuit();
return "";
}
public static String  _togglebuttoncentercam_selectedchange(boolean _selected) throws Exception{
if (_remplissage_en_cours) { 
return "";};
// Only saved; nothing is redrawn here.
main._configuration.camera_dynamique_google_earth = _selected ? "1" : "0";
saveparametre._save_configuration();
return "";
}
public static String  _togglebuttonline_selectedchange(boolean _selected) throws Exception{
if (_remplissage_en_cours) { 
return "";};
// The existing lines are shown or hidden at once, without drawing the circuit again.
main._configuration.line_google_earth = _selected ? "1" : "0";
saveparametre._save_configuration();
for (int _j = 0; _j < googleearth._polyline.length; _j++) {
if (googleearth._polyline[_j]!=null && googleearth._polyline[_j].IsInitialized()) { 
googleearth._polyline[_j].setVisible(_selected);};
}
return "";
}

//==================== videos beside the curves ====================
public static String  _mediaviewa_statechanged(String _state) throws Exception{
// The state of view A is stored for _video_prete.
videocourbe._etat_mediaviewa = _state;
_video_prete();
return "";
}
public static String  _mediaviewb_statechanged(String _state) throws Exception{
videocourbe._etat_mediaviewb = _state;
_video_prete();
return "";
}
public static String  _mediaviewa_error(String _message) throws Exception{
// A failing video sets the state "erreur" and takes the cover pane down, so the screen is not left
// covered.
Common.LogImpl("0courbe","video A : "+_message,0);
videocourbe._etat_mediaviewa = "erreur";
_panecouvrement.setVisible(false);
return "";
}
public static String  _mediaviewb_error(String _message) throws Exception{
Common.LogImpl("0courbe","video B : "+_message,0);
videocourbe._etat_mediaviewb = "erreur";
_panecouvrement.setVisible(false);
return "";
}
// The overlay put up while the videos load comes down once those loading are READY.
public static String  _video_prete() throws Exception{
// View A counts as done once its state is anything but "chargement"; view B counts only when two
// videos are loaded, so with one video B is ignored.
boolean _a = videocourbe._etat_mediaviewa.equals("chargement")==false;
boolean _b = videocourbe._nbre_de_video<2 || videocourbe._etat_mediaviewb.equals("chargement")==false;
if (_a && _b) { 
_panecouvrement.setVisible(false);
_panecouvrement.setMouseCursor(_fx.Cursors.DEFAULT);
 };
return "";
}
// The video part's width is what videocourbe shares between the two videos.
public static String  _splitpartiesessionvideo_resize(double _width,double _height) throws Exception{
// Zero widths are ignored.
if (_width<=0) { 
return "";};
_splitpartiesessionvideo.setPrefWidth(_width);
if (videocourbe._nbre_de_video>0) { 
videocourbe._disposition_fenetre();};
return "";
}
public static String  _panevideo1_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
// Only a view tagged with a session opens the full-screen window.
if (_mediaviewa._tag instanceof choixsession._session_) { 
videopleinecran._session = (choixsession._session_)(_mediaviewa._tag);
videopleinecran._show(_mainform);
 };
return "";
}
public static String  _panevideo2_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_mediaviewb._tag instanceof choixsession._session_) { 
videopleinecran._session = (choixsession._session_)(_mediaviewb._tag);
videopleinecran._show(_mainform);
 };
return "";
}

//==================== globals ====================
public static String  _process_globals() throws Exception{
// Creates every wrapper, whose views stay uninitialised until a layout loads them or Initialize is
// called, the 100 ms timer whose ticks go to _timerplay_tick, the lists and the per-lap arrays.
_fx = new JFX();
_mainform = new Form();
_mainformpresentation = new Form();
_mainformcircuit = new Form();
_mainformgforce = new Form();
_mainformmouvement = new Form();
_mainformtemps = new Form();
_progressbarchargement = new ProgressIndicatorWrapper.ProgressBarWrapper();
_labelchargement = new LabelWrapper();
_panecouvrement = new PaneWrapper.ConcretePaneWrapper();
_panemenu = new PaneWrapper.ConcretePaneWrapper();
_panecourbe = new PaneWrapper.ConcretePaneWrapper();
_panelvoiture = new PaneWrapper.ConcretePaneWrapper();
_panevideo1 = new PaneWrapper.ConcretePaneWrapper();
_panevideo2 = new PaneWrapper.ConcretePaneWrapper();
_splitmain = new SplitPaneWrapper();
_splitpartiesessionvideo = new SplitPaneWrapper();
_splitcentre = new SplitPaneWrapper();
_splitpanedroit = new SplitPaneWrapper();
_lbltimedistance = new LabelWrapper();
_labelinfosession = new LabelWrapper();
_seekkart = new SliderWrapper();
_tableviewhistogramme = new TableViewWrapper();
_togglebuttontimedistance = new ButtonWrapper.ToggleButtonWrapper();
_colorpickercouleurfond = new ColorPickerWrapper();
_buttonplay = new ButtonWrapper();
_buttonprecedant = new ButtonWrapper();
_buttonsuivant = new ButtonWrapper();
_buttonquadrillage = new ButtonWrapper();
_buttondatadynamique = new ButtonWrapper();
_listviewsessions = new ListViewWrapper();
_listviewlaps = new ListViewWrapper();
_mediaviewa = new b4j.ADA_WINDOWS_PRO.mediaview();
_mediaviewb = new b4j.ADA_WINDOWS_PRO.mediaview();
_panecircuit = new PaneWrapper.ConcretePaneWrapper();
_panegforce = new PaneWrapper.ConcretePaneWrapper();
_panemouvement = new PaneWrapper.ConcretePaneWrapper();
_panetempslapsecteur = new PaneWrapper.ConcretePaneWrapper();
_labelentetecircuit = new LabelWrapper();
_labeltpssecteurdroite = new LabelWrapper();
_togglebuttongoogleearth = new ButtonWrapper.ToggleButtonWrapper();
_togglebuttoncentercam = new ButtonWrapper.ToggleButtonWrapper();
_togglebuttonline = new ButtonWrapper.ToggleButtonWrapper();
_buttonfenetrecircuit = new ButtonWrapper();
_buttonfenetregforce = new ButtonWrapper();
_buttonfenetremouvement = new ButtonWrapper();
_buttonfenetretempslapsecteur = new ButtonWrapper();
_tableviewtpspartiel = new TableViewWrapper();
_canvas_pnlcourbe = new CanvasWrapper();
_canvas_pnlcurseur = new CanvasWrapper();
_canvas_pnldatadynamique = new CanvasWrapper();
_canvas_pnltouch = new CanvasWrapper();
_canvas_pnlcircuitpositiongps = new CanvasWrapper();
_canvas_pnlcircuitfont = new CanvasWrapper();
_canvas_pnlcircuitportionblanche = new CanvasWrapper();
_canvas_pnlgforcecurseur = new CanvasWrapper();
_canvas_pnlgforcefont = new CanvasWrapper();
_canvas_pnlmouvememtcurseur = new CanvasWrapper();
_canvas_pnlmouvememtfont = new CanvasWrapper();
_timerplay = new Timer();
_timerplay.Initialize(ba,"TimerPlay",100L);
_list_des_sessions_for_analyse_ = new List();
_list_des_sessions_for_analyse_.Initialize();
_list_des_sessions_provisoire = new List();
_list_des_sessions_provisoire.Initialize();
_sessionreference = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_nombre_de_canaux_total = 10;
_nombre_de_canaux_actifs = 0;
// Slots are created without Initialize, so each channel's session array stays null until the
// channel is initialised.
_canal_channel = new _canal_[20];
_canal_time = new _echantillon_graphe_[_nombre_sessions_max];
_canal_distance = new _echantillon_graphe_[_nombre_sessions_max];
_canal_delta_en_metre = new _echantillon_graphe_[_nombre_sessions_max];
_canal_delta_en_temps = new _echantillon_graphe_[_nombre_sessions_max];
_canal_partiel_lap = new _partiel_lap_[_nombre_sessions_max];
_position__curseur = new _position_curseur_[_nombre_sessions_max];
_detection_changement_session = new b4j.ADA_WINDOWS_PRO.choixsession._lap_[_nombre_sessions_max];
_graphe_courbe = new _graphinternalcourbe_[20];
// Fills all 20 slots of each array, matching _nombre_sessions_max.
for (int _i = 0; _i < 20; _i++) {
_canal_channel[_i] = new _canal_();
_canal_time[_i] = new _echantillon_graphe_();
_canal_distance[_i] = new _echantillon_graphe_();
_canal_delta_en_metre[_i] = new _echantillon_graphe_();
_canal_delta_en_temps[_i] = new _echantillon_graphe_();
_canal_partiel_lap[_i] = new _partiel_lap_();
_position__curseur[_i] = new _position_curseur_();
_detection_changement_session[_i] = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_graphe_courbe[_i] = new _graphinternalcourbe_();
}
_disposition = new b4j.ADA_WINDOWS_PRO.disposition_graphique._disposition_[1];
_disposition[0] = new b4j.ADA_WINDOWS_PRO.disposition_graphique._disposition_();
_disposition[0].Initialize();
_decalage = new int[_nombre_sessions_max];
_value_time_absolue = 0;
_value_time_relatif = 0;
_xcurseur = 0f;
_value_start = 0;
_value_end = 0;
_echantillon_en_cours = 0;
_echantillon_depart_zoom = 0;
_nbre_echantillon_affiches = 0;
_nbre_d_echantillon = 0;
_zoom = 100;
_zoom_start = 0;
_zoom_end = 0;
_zoom_precedant = 100;
_graphe_clique2 = 0;
_canal_plein_ecran = "";
_backcolorsecond1 = -1;
_liste_block_splitdroit_total = new List();
_liste_block_splitdroit_total.Initialize();
_liste_block_splitdroit_dynamique = new List();
_liste_block_splitdroit_dynamique.Initialize();
_liste_block_detaches = new List();
_liste_block_detaches.Initialize();
_liste_lignes_horizontales = new List();
_liste_lignes_horizontales.Initialize();
_ttt = 0L;
_cpttt = 0;
return "";
}

//==================== types ====================
public static class _canal_{
/**
 * Settings and samples of one channel; session[i] holds its samples for analysed lap i.
 */
public boolean IsInitialized;
public int num;
public String intitule_canal;
public String intitule_libelle_edite_par_client;
public String type_d_amplitude;
public float ValueMin;
public float ValueMax;
public float Amplitude;
public double ValueMinManuel;
public double ValueMaxManuel;
public boolean inverse;
public int filtre;
public boolean autorisation_affichage_min_max;
public int[] channel;
public _echantillon_graphe_[] session;
public int[] color;
public ComboBoxWrapper ComboBox_filtre_canal;
public void Initialize() {
IsInitialized = true;
num = 0;
intitule_canal = "";
intitule_libelle_edite_par_client = "";
type_d_amplitude = "";
ValueMin = 0f;
ValueMax = 0f;
Amplitude = 0f;
ValueMinManuel = 0;
ValueMaxManuel = 0;
inverse = false;
filtre = 0;
autorisation_affichage_min_max = false;
channel = new int[20];
// The twenty sample holders are created without Initialize, so their arrays stay null; the drawing
// skips a lap whose array is null.
session = new _echantillon_graphe_[20];
for (int i0 = 0; i0 < session.length; i0++) {
session[i0] = new _echantillon_graphe_();
}
color = new int[20];
ComboBox_filtre_canal = new ComboBoxWrapper();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
/**
 * Samples of one channel for one lap, with their value ranges.
 */
public static class _echantillon_graphe_{
public boolean IsInitialized;
public float[] echantillon_graphe;
public float ValueMin;
public float ValueMax;
public float ValueMinGraphique;
public float ValueMaxGraphique;
public void Initialize() {
IsInitialized = true;
// Allocates calcul_session_et_graphe._taille_max_echantillon floats, or 450000 (about 1.8 MB) when
// that size is not above 0.
echantillon_graphe = new float[calcul_session_et_graphe._taille_max_echantillon>0 ? calcul_session_et_graphe._taille_max_echantillon : 450000];
ValueMin = 0f;
ValueMax = 0f;
ValueMinGraphique = 0f;
ValueMaxGraphique = 0f;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
/**
 * Pixel rectangle of one graph: origin at its top-left corner, width gw, height gh, the time axis
 * drawn along its bottom edge.
 */
public static class _graphinternalcourbe_{
public boolean IsInitialized;
public int originX;
public int originY;
public int gw;
public int gh;
public void Initialize() {
IsInitialized = true;
originX = 0;
originY = 0;
gw = 0;
gh = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
/**
 * One ticked lap and its session; Initialize puts placeholders, which the callers replace at once.
 */
public static class _lap_cliquer_{
public boolean IsInitialized;
public b4j.ADA_WINDOWS_PRO.choixsession._session_ session;
public b4j.ADA_WINDOWS_PRO.choixsession._lap_ lap;
public void Initialize() {
IsInitialized = true;
session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
/**
 * Up to 20 partial numbers and cumulative partial times of one lap.
 */
public static class _partiel_lap_{
public boolean IsInitialized;
public float[] numero_partiel;
public int[] tps_partiel_cumule;
public void Initialize() {
IsInitialized = true;
numero_partiel = new float[20];
tps_partiel_cumule = new int[20];
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
/**
 * Seven int arrays of _taille_position entries; each Initialize allocates about 4.2 MB.
 */
public static class _position_curseur_{
public boolean IsInitialized;
public int[] Position_Gf_X;
public int[] Position_Gf_Y;
public int[] Position_curseur_X;
public int[] Position_curseur_Y;
public int[] Position_curseur_Brake;
public int[] Position_curseur_Gas;
public int[] Position_curseur_Volant;
public void Initialize() {
IsInitialized = true;
Position_Gf_X = new int[_taille_position];
Position_Gf_Y = new int[_taille_position];
Position_curseur_X = new int[_taille_position];
Position_curseur_Y = new int[_taille_position];
Position_curseur_Brake = new int[_taille_position];
Position_curseur_Gas = new int[_taille_position];
Position_curseur_Volant = new int[_taille_position];
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
}
