/*
 * Builds a window that plots one chosen channel against another as an XY scatter for every session
 * in Courbe.List_des_sessions_for_analyse_, using the lap that lap_en_cours points to in each
 * session. Show opens the form, sets both channels to "RPM" and each session's column index to 1,
 * fills the point lists through PlageXY, and then sets Ready to "ready". Picking a channel with
 * ButtonX or ButtonY runs three routines in order: Selection_Canal resolves the column of the
 * channel in each session, PlageXY reads the samples into Courbe_xy and tracks the value ranges,
 * and Calcul_et_Affichage_XY redraws the canvas. All state lives in static fields shared by these
 * routines, so a redraw shows whatever points and ranges the last PlageXY call left behind.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;

import java.util.Arrays;

import javafx.scene.Node;

/**
 * A module class made only of static state and static subs; instances are not used for data, and
 * mostCurrent is just a single placeholder instance.
 */
public class analysexygraph {
	public static analysexygraph mostCurrent = new analysexygraph();
	/**
	 * The BA object is created once per process and is the event target handed to the form, the
	 * layout and the canvas below.
	 */
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analysexygraph", null);
	static {
		// Registers the subs of this class with the BA so that events can be dispatched by name;
		// when the BA class name ends with "ShellBA", the SHELL and CREATE events are raised as
		// well.
		ba.loadHtSubs(analysexygraph.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.analysexygraph", ba);
		}
		
	}
	public static Common __c = null;
	public static JFX _fx = null;
	public static B4XViewWrapper.XUI _xui = null;
	/**
	 * Window created again by each call to Show, sized from Main's window; it is also the owner of
	 * the channel picker dialogs.
	 */
	public static Form _mainform = null;
	/**
	 * Holds "ready" only after Show has filled the point lists, and is reset to "" at the start of
	 * Show; PanexyGraph_Resize checks it so that no drawing runs before PlageXY has prepared data.
	 */
	public static String _ready = "";
	/**
	 * First sample index read from each lap, inclusive; Show raises 0 to 1 before the first read.
	 */
	public static int _value_start = 0;
	/**
	 * Last sample index requested, inclusive; PlageXY clamps it to the last sample each lap really
	 * has, and does not change the field itself.
	 */
	public static int _value_end = 0;
	/**
	 * One point list per session, matched by the session's position in
	 * Courbe.List_des_sessions_for_analyse_; there are 20 slots, so only the first 20 session
	 * positions have a list.
	 */
	public static List[] _courbe_xy = null;
	/**
	 * The four range fields are the smallest and largest X and Y values found by the last PlageXY
	 * call; Calcul_et_Affichage_XY uses them to scale points and label the axes.
	 */
	public static double _minimum_plagey = 0;
	public static double _maximum_plagey = 0;
	public static double _minimum_plagex = 0;
	public static double _maximum_plagex = 0;
	/**
	 * Per-session column indexes of the Y and X channels in each session's Titre_Sensor, filled by
	 * Selection_Canal and indexed like Courbe_xy, with 20 slots.
	 */
	public static int[] _numero_canal_buttony = null;
	public static int[] _numero_canal_buttonx = null;
	/**
	 * Raw channel titles as stored in the sensor title lists; the buttons show them only after
	 * Codedivers.Transformation_Intitule has converted them.
	 */
	public static String _canalx = "";
	public static String _canaly = "";
	public static anywheresoftware.b4j.objects.ButtonWrapper _buttonx = null;
	public static anywheresoftware.b4j.objects.ButtonWrapper _buttony = null;
	/**
	 * Container that Calcul_et_Affichage_XY empties and refills with a new canvas on every redraw.
	 */
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panexygraph = null;
	/**
	 * References to the other modules of the program; they stay null here and are only used to
	 * reach those modules' members.
	 */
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

/**
 * Returns the class itself, which serves as this module's identity for the framework.
 */
public static Class<?> getObject() {
		return analysexygraph.class;
	}

/**
 * Lets the user pick the X channel from Algorithme_Graphique.Titre_Sensor_Complet and, on a
 * confirmed choice, resolves columns, rebuilds the points and redraws. The dialog's default index
 * is the position of the button's current text in the converted list, which is -1 if the text is
 * absent.
 */
public static String  _buttonx_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _mouseevent) throws Exception{
int _res = 0;
anywheresoftware.b4a.objects.collections.List _listes = null;
int _i = 0;
 //BA.debugLineNum = 148;BA.debugLine="Private Sub ButtonX_MouseClicked (EventData As Mo";
 //BA.debugLineNum = 154;BA.debugLine="Dim Res As Int";
_res = 0;
 //BA.debugLineNum = 155;BA.debugLine="Dim Listes As List";
_listes = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 156;BA.debugLine="Listes.Initialize";
_listes.Initialize();
 //BA.debugLineNum = 157;BA.debugLine="For i = 0 To Algorithme_Graphique.Titre_Sensor_Co";
{
final int step3 = 1;
// Listes is built in the same order as Titre_Sensor_Complet, so the dialog's result index also
// indexes the raw title list; an empty title list gives limit -1 and no entries.
final int limit3 = (int) (_algorithme_graphique._titre_sensor_complet.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
 //BA.debugLineNum = 159;BA.debugLine="Listes.Add(Codedivers.Transformation_Intitule(Al";
_listes.Add(_codedivers._transformation_intitule(BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(_i))));
 }
};
 //BA.debugLineNum = 163;BA.debugLine="Res = JFX.InputList(MainForm,Listes,CodeDivers.Wo";
_res = _fx.InputList(_mainform,_listes,_codedivers._wordandroidcsv((int) (140))+" X",_codedivers._wordandroidcsv((int) (114)),_listes.IndexOf((Object)(_buttonx.getText())));
 //BA.debugLineNum = 164;BA.debugLine="If Res >= 0 Then";
if (_res>=0) { 
 //BA.debugLineNum = 166;BA.debugLine="Canalx = Algorithme_Graphique.Titre_Sensor_Compl";
_canalx = BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(_res));
 //BA.debugLineNum = 167;BA.debugLine="Selection_Canal";
_selection_canal();
 //BA.debugLineNum = 168;BA.debugLine="PlageXY";
_plagexy();
 //BA.debugLineNum = 169;BA.debugLine="Calcul_et_Affichage_XY";
_calcul_et_affichage_xy();
 };
 //BA.debugLineNum = 171;BA.debugLine="End Sub";
return "";
}
/**
 * Mirrors the X handler for the Y channel: only Canaly changes, and then the same three routines
 * run in the same order.
 */
public static String  _buttony_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _mouseevent) throws Exception{
int _res = 0;
anywheresoftware.b4a.objects.collections.List _listes = null;
int _i = 0;
 //BA.debugLineNum = 173;BA.debugLine="Private Sub ButtonY_MouseClicked (EventData As Mo";
 //BA.debugLineNum = 179;BA.debugLine="Dim Res As Int";
_res = 0;
 //BA.debugLineNum = 180;BA.debugLine="Dim Listes As List";
_listes = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 181;BA.debugLine="Listes.Initialize";
_listes.Initialize();
 //BA.debugLineNum = 182;BA.debugLine="For i = 0 To Algorithme_Graphique.Titre_Sensor_Co";
{
final int step3 = 1;
// Positions in Listes match those in Titre_Sensor_Complet, so the returned Res can be used as an
// index into the raw titles below.
final int limit3 = (int) (_algorithme_graphique._titre_sensor_complet.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
 //BA.debugLineNum = 184;BA.debugLine="Listes.Add(Codedivers.Transformation_Intitule(Al";
_listes.Add(_codedivers._transformation_intitule(BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(_i))));
 }
};
 //BA.debugLineNum = 188;BA.debugLine="Res = JFX.InputList(MainForm,Listes,CodeDivers.Wo";
_res = _fx.InputList(_mainform,_listes,_codedivers._wordandroidcsv((int) (140))+" Y",_codedivers._wordandroidcsv((int) (114)),_listes.IndexOf((Object)(_buttony.getText())));
 //BA.debugLineNum = 189;BA.debugLine="If Res >= 0 Then";
if (_res>=0) { 
 //BA.debugLineNum = 191;BA.debugLine="Canaly = Algorithme_Graphique.Titre_Sensor_Compl";
_canaly = BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(_res));
 //BA.debugLineNum = 192;BA.debugLine="Selection_Canal";
_selection_canal();
 //BA.debugLineNum = 193;BA.debugLine="PlageXY";
_plagexy();
 //BA.debugLineNum = 194;BA.debugLine="Calcul_et_Affichage_XY";
_calcul_et_affichage_xy();
 };
 //BA.debugLineNum = 196;BA.debugLine="End Sub";
return "";
}
/**
 * Redraws the whole graph from the current Courbe_xy lists and range fields. It needs PlageXY to
 * have run first, because it reads one initialized list per session and the min/max values that
 * PlageXY computed. Any earlier canvas is removed before a new one is added, so repeated redraws
 * do not stack canvases.
 */
public static String  _calcul_et_affichage_xy() throws Exception{
anywheresoftware.b4j.objects.CanvasWrapper _canvas1 = null;
// Stylex is the left edge of the plot (80 dip) and Styley is its bottom edge (80 dip above the
// pane's bottom).
int _stylex = 0;
int _styley = 0;
// Plot size in pixels: for a 900x600 pane at scale 1, Sizex = 800 and Sizey = 500, so the plot
// spans x 80 to 880 and y 20 to 520.
int _sizex = 0;
int _sizey = 0;
int _largeur = 0;
int _hauteur = 0;
double _px = 0;
double _py = 0;
double _maxx = 0;
double _maxy = 0;
// Data spans of the two axes; a span of zero is replaced by 1 so that the scaling divisions below
// stay finite.
double _rangex = 0;
double _rangey = 0;
// Pixel spans that the data spans are mapped onto.
double _rangexview = 0;
double _rangeyview = 0;
int _cpt = 0;
anywheresoftware.b4a.objects.collections.List _list1 = null;
choixsession._session_ _session = null;
int _cpt5 = 0;
anywheresoftware.b4a.objects.collections.List _list2 = null;
// Point read back from Courbe_xy; the object created by Initialize is replaced right away by the
// stored point.
analysexygraph._point_xy_ _point = null;
double _x = 0;
double _y = 0;
// Radius of each plotted dot, 1 dip, drawn filled in the session's colour.
double _rmax = 0;
// Tick label text, produced by Calcul_Session_et_Graphe from the channel name and the tick value.
String _intitule = "";
 //BA.debugLineNum = 221;BA.debugLine="Sub Calcul_et_Affichage_XY";
 //BA.debugLineNum = 222;BA.debugLine="Dim Stylex,Styley As Int";
_stylex = 0;
_styley = 0;
 //BA.debugLineNum = 223;BA.debugLine="Dim Sizex,Sizey As Int";
_sizex = 0;
_sizey = 0;
 //BA.debugLineNum = 224;BA.debugLine="Dim Largeur,Hauteur As Int";
_largeur = 0;
_hauteur = 0;
 //BA.debugLineNum = 227;BA.debugLine="Stylex = DipToCurrent(80)";
_stylex = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
 //BA.debugLineNum = 228;BA.debugLine="Styley = PanexyGraph.Height - DipToCurrent(80)";
_styley = (int) (_panexygraph.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
 //BA.debugLineNum = 231;BA.debugLine="Sizex = PanexyGraph.width - 100";
_sizex = (int) (_panexygraph.getWidth()-100);
 //BA.debugLineNum = 232;BA.debugLine="Sizey = PanexyGraph.Height - 100";
_sizey = (int) (_panexygraph.getHeight()-100);
 //BA.debugLineNum = 235;BA.debugLine="PanexyGraph.RemoveAllNodes";
_panexygraph.RemoveAllNodes();
 //BA.debugLineNum = 236;BA.debugLine="Dim Canvas1 As Canvas";
_canvas1 = new anywheresoftware.b4j.objects.CanvasWrapper();
 //BA.debugLineNum = 237;BA.debugLine="Canvas1.Initialize(\"canvasXY\")";
_canvas1.Initialize(ba,"canvasXY");
 //BA.debugLineNum = 238;BA.debugLine="PanexyGraph.AddNode(Canvas1,0,0,PanexyGraph.Pref";
_panexygraph.AddNode((javafx.scene.Node)(_canvas1.getObject()),0,0,_panexygraph.getPrefWidth(),_panexygraph.getPrefHeight());
 //BA.debugLineNum = 239;BA.debugLine="cssUtils.SetBackgroundColor(PanexyGraph,Save_Para";
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _panexygraph.getObject()),_saveparametre._conversion_couleur_int_to_fx(_main._configuration.couleur_de_fond));
 //BA.debugLineNum = 243;BA.debugLine="Dim Maxx = 0,Maxy = 0 As Double";
_maxx = 0;
_maxy = 0;
 //BA.debugLineNum = 244;BA.debugLine="Dim Rangex = Maximum_PlageX - Minimum_PlageX As D";
_rangex = _maximum_plagex-_minimum_plagex;
// When every X value is the same (for example min = max = 3000), the span would be 0; with 1
// instead, all points sit at Stylex.
if (_rangex==0) { 
_rangex = 1;};
 //BA.debugLineNum = 245;BA.debugLine="Dim Rangey = Maximum_PlageY - Minimum_PlageY As D";
_rangey = _maximum_plagey-_minimum_plagey;
// The same guard applies to the Y span, so that flat data lands on the baseline Styley.
if (_rangey==0) { 
_rangey = 1;};
 //BA.debugLineNum = 247;BA.debugLine="Dim Rangexview = sizex As Double";
_rangexview = _sizex;
 //BA.debugLineNum = 248;BA.debugLine="Dim Rangeyview = sizey As Double";
_rangeyview = _sizey;
 //BA.debugLineNum = 251;BA.debugLine="For cpt = 0 To Courbe.List_des_sessions_for_analy";
{
final int step28 = 1;
// One pass per session; session cpt draws from Courbe_xy(cpt), so the session list must not have
// changed since the last PlageXY call.
final int limit28 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
for (_cpt = (int) (0) ; (step28 > 0 && _cpt <= limit28) || (step28 < 0 && _cpt >= limit28); _cpt = ((int)(0 + _cpt + step28)) ) {
 //BA.debugLineNum = 253;BA.debugLine="Dim Session As Session_";
_session = new choixsession._session_();
 //BA.debugLineNum = 254;BA.debugLine="Session.Initialize";
_session.Initialize();
 //BA.debugLineNum = 255;BA.debugLine="Session = Courbe.List_des_sessions_for_analyse_.";
_session = (choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_cpt));
 //BA.debugLineNum = 257;BA.debugLine="For cpt5 = 0 To Courbe_xy(cpt).Size - 1";
{
final int step37 = 1;
// The inner loop bound comes from the list that PlageXY filled for this session, so a session that
// read no samples draws nothing.
final int limit37 = (int) (_courbe_xy[_cpt].getSize()-1);
for (_cpt5 = (int) (0) ; (step37 > 0 && _cpt5 <= limit37) || (step37 < 0 && _cpt5 >= limit37); _cpt5 = ((int)(0 + _cpt5 + step37)) ) {
 //BA.debugLineNum = 259;BA.debugLine="Dim Point As Point_XY";
_point = new analysexygraph._point_xy_();
 //BA.debugLineNum = 260;BA.debugLine="Point.Initialize";
_point.Initialize();
 //BA.debugLineNum = 261;BA.debugLine="Point = Courbe_xy(cpt).Get(cpt5)";
_point = (analysexygraph._point_xy_)(_courbe_xy[_cpt].Get(_cpt5));
 //BA.debugLineNum = 263;BA.debugLine="Dim X,Y = 0 As Double";
_x = 0;
// With minX 0, rangeX 10000, Sizex 800: Point.X 5000 gives 80 + 5000 * 800 / 10000 = 480. Y is
// subtracted because canvas y grows downward, so Point.Y at the maximum lands on Styley - Sizey.
_y = 0;
 //BA.debugLineNum = 264;BA.debugLine="X = Stylex + (Point.X - Minimum_PlageX) * Rangex";
_x = _stylex+(_point.X-_minimum_plagex)*_rangexview/(double)_rangex;
 //BA.debugLineNum = 265;BA.debugLine="Y = Styley - (Point.Y - Minimum_PlageY) * Rangey";
_y = _styley-(_point.Y-_minimum_plagey)*_rangeyview/(double)_rangey;
 //BA.debugLineNum = 266;BA.debugLine="Dim Rmax = Common.DipToCurrent(1) As Double";
_rmax = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
 //BA.debugLineNum = 267;BA.debugLine="Canvas1.DrawCircle(X,Y,Rmax,Save_Parametre.Conve";
_canvas1.DrawCircle(_x,_y,_rmax,_saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
};
 }
};
 //BA.debugLineNum = 276;BA.debugLine="Canvas1.DrawLine(Stylex,Styley - sizey,Stylex,Sty";
_canvas1.DrawLine(_stylex,_styley-_sizey,_stylex,_styley,_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 //BA.debugLineNum = 279;BA.debugLine="Canvas1.DrawLine(Stylex,Styley,Stylex + sizex,Sty";
_canvas1.DrawLine(_stylex,_styley,_stylex+_sizex,_styley,_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 //BA.debugLineNum = 281;BA.debugLine="For cpt = 0 To 10";
{
final int step47 = 1;
// Eleven ticks (0 to 10) split the X span into ten steps; tick cpt shows minX + cpt * rangeX / 10
// and draws a vertical grid line at Stylex + cpt * Sizex / 10.
final int limit47 = (int) (10);
for (_cpt = (int) (0) ; (step47 > 0 && _cpt <= limit47) || (step47 < 0 && _cpt >= limit47); _cpt = ((int)(0 + _cpt + step47)) ) {
 //BA.debugLineNum = 282;BA.debugLine="Dim Intitule As String = \"\"";
_intitule = "";
 //BA.debugLineNum = 283;BA.debugLine="Intitule = Calcul_Session_et_Graphe.Mise_en_Form";
_intitule = _calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(_canalx,(float) (_minimum_plagex+_cpt*_rangex/(double)10));
 //BA.debugLineNum = 284;BA.debugLine="Canvas1.DrawTextRotated(Intitule,Stylex+cpt*(size";
_canvas1.DrawTextRotated(_intitule,_stylex+_cpt*(_sizex/(double)10),_styley+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_fx.DefaultFont((double) (15)).getObject(),_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject(),BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"RIGHT"),-25);
 //BA.debugLineNum = 286;BA.debugLine="Canvas1.DrawLine(Stylex+cpt*(sizex/10),StyleY-si";
_canvas1.DrawLine(_stylex+_cpt*(_sizex/(double)10),_styley-_sizey,_stylex+_cpt*(_sizex/(double)10),_styley,_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
};
 //BA.debugLineNum = 290;BA.debugLine="For cpt = 0 To 10";
{
final int step57 = 1;
// Eleven ticks on the Y axis: each label is right-aligned 5 dip left of the axis, and each grid
// line runs across the full plot width at Styley - cpt * Sizey / 10.
final int limit57 = (int) (10);
for (_cpt = (int) (0) ; (step57 > 0 && _cpt <= limit57) || (step57 < 0 && _cpt >= limit57); _cpt = ((int)(0 + _cpt + step57)) ) {
 //BA.debugLineNum = 291;BA.debugLine="Dim Intitule As String = \"\"";
_intitule = "";
 //BA.debugLineNum = 292;BA.debugLine="Intitule = Calcul_Session_et_Graphe.Mise_en_Form";
_intitule = _calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(_canaly,(float) (_minimum_plagey+_cpt*_rangey/(double)10));
 //BA.debugLineNum = 293;BA.debugLine="Canvas1.DrawText(Intitule,Stylex - Common.DipToCu";
_canvas1.DrawText(_intitule,_stylex-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_styley-_cpt*(_sizey/(double)10),_fx.DefaultFont((double) (15)).getObject(),_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject(),BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"RIGHT"));
 //BA.debugLineNum = 296;BA.debugLine="Canvas1.DrawLine(Stylex,Styley - cpt*(sizey / 10)";
_canvas1.DrawLine(_stylex,_styley-_cpt*(_sizey/(double)10),_stylex+_sizex,_styley-_cpt*(_sizey/(double)10),_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
};
 //BA.debugLineNum = 302;BA.debugLine="End Sub";
return "";
}
/**
 * When this window closes, Courbe's PaneCouvrement is made invisible again.
 */
public static String  _mainform_closed() throws Exception{
 //BA.debugLineNum = 54;BA.debugLine="Private Sub MainForm_Closed";
 //BA.debugLineNum = 56;BA.debugLine="Courbe.PaneCouvrement.Visible = False";
_courbe._panecouvrement.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 57;BA.debugLine="End Sub";
return "";
}
/**
 * Redraws at the new size only after Show has set Ready, so a resize before the points exist
 * triggers no drawing.
 */
public static String  _panexygraph_resize(double _oldwidth,double _oldheight) throws Exception{
 //BA.debugLineNum = 62;BA.debugLine="Private Sub PanexyGraph_Resize(OldWidth As Double";
 //BA.debugLineNum = 63;BA.debugLine="If Ready = \"ready\" Then";
if ((_ready).equals("ready")) { 
 //BA.debugLineNum = 64;BA.debugLine="Calcul_et_Affichage_XY";
_calcul_et_affichage_xy();
 };
 //BA.debugLineNum = 67;BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds Courbe_xy for every session from the samples Value_Start..Value_End of the lap numbered
 * lap_en_cours, and recomputes the global X and Y ranges across all sessions together.
 * Selection_Canal must already have set the column indexes, because each point reads its channels
 * through Numero_Canal_ButtonX and Numero_Canal_ButtonY for that session.
 */
public static String  _plagexy() throws Exception{
int _cpt = 0;
anywheresoftware.b4a.objects.collections.List _list1 = null;
choixsession._session_ _session = null;
int _cpt1 = 0;
// lap_en_cours is 1-based: its value 1 selects the entry at index 0 of liste_des_tours_totals.
choixsession._lap_ _list2 = null;
// One sample row of string fields; Recuperation_Echantillon reads the chosen channel's value out
// of it.
String[] _echantillon = null;
analysexygraph._point_xy_ _point = null;
 //BA.debugLineNum = 308;BA.debugLine="Sub PlageXY";
 //BA.debugLineNum = 309;BA.debugLine="Dim cpt,cpt1 As Int";
_cpt = 0;
// The range fields start at opposite extremes so that the first point read replaces both its min
// and its max; if no sample is read at all, they keep these starting values.
_cpt1 = 0;
 //BA.debugLineNum = 310;BA.debugLine="Minimum_PlageY = 99999999";
_minimum_plagey = 99999999;
 //BA.debugLineNum = 311;BA.debugLine="Maximum_PlageY = -99999999";
_maximum_plagey = -99999999;
 //BA.debugLineNum = 312;BA.debugLine="Minimum_PlageX = 99999999";
_minimum_plagex = 99999999;
 //BA.debugLineNum = 313;BA.debugLine="Maximum_PlageX = -99999999";
_maximum_plagex = -99999999;
 //BA.debugLineNum = 315;BA.debugLine="For cpt = 0 To Courbe.List_des_sessions_for_analy";
{
// Each session's list is re-initialized before it is filled, so points from an earlier channel
// choice or sample window are dropped.
final int step6 = 1;
final int limit6 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
for (_cpt = (int) (0) ; (step6 > 0 && _cpt <= limit6) || (step6 < 0 && _cpt >= limit6); _cpt = ((int)(0 + _cpt + step6)) ) {
 //BA.debugLineNum = 317;BA.debugLine="Dim Session As Session_";
_session = new choixsession._session_();
 //BA.debugLineNum = 318;BA.debugLine="Session.Initialize";
_session.Initialize();
 //BA.debugLineNum = 319;BA.debugLine="Session = Courbe.List_des_sessions_for_analyse_.";
_session = (choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_cpt));
 //BA.debugLineNum = 321;BA.debugLine="Dim List2 As Lap_";
_list2 = new choixsession._lap_();
 //BA.debugLineNum = 322;BA.debugLine="List2 = Session.liste_des_tours_totals.Get(Sess";
_list2 = (choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
 //BA.debugLineNum = 324;BA.debugLine="Courbe_xy(cpt).Initialize";
_courbe_xy[_cpt].Initialize();
 //BA.debugLineNum = 331;BA.debugLine="For cpt1 = Value_Start To  Value_End";
{
// Each lap stops at its own last sample; Value_End itself stays as the caller set it.
final int step18 = 1;
final int limit18 = (int) Math.min(_value_end, _list2.echantillon_du_tour_graphe.getSize()-1);
// Example: Value_Start 1, Value_End 500, and a lap holding 300 rows gives the range 1..299; if
// Value_Start is above the limit, the lap adds no points.
for (_cpt1 = _value_start ; (step18 > 0 && _cpt1 <= limit18) || (step18 < 0 && _cpt1 >= limit18); _cpt1 = ((int)(0 + _cpt1 + step18)) ) {
 //BA.debugLineNum = 333;BA.debugLine="Dim Echantillon(0) As String";
_echantillon = new String[(int) (0)];
// This empty array is only a placeholder; the next step replaces it with the stored row.
Arrays.fill(_echantillon,"");
 //BA.debugLineNum = 334;BA.debugLine="Echantillon = List2.echantillon_du_tour_graphe";
_echantillon = (String[])(_list2.echantillon_du_tour_graphe.Get(_cpt1));
 //BA.debugLineNum = 336;BA.debugLine="Dim Point As Point_XY";
_point = new analysexygraph._point_xy_();
 //BA.debugLineNum = 337;BA.debugLine="Point.Initialize";
_point.Initialize();
 //BA.debugLineNum = 338;BA.debugLine="Point.X = Calcul_Session_et_Graphe.Recuperation";
_point.X = _calcul_session_et_graphe._recuperation_echantillon(_canalx,_numero_canal_buttonx[_cpt],_echantillon,_session,_cpt,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLineNum = 339;BA.debugLine="Point.Y = Calcul_Session_et_Graphe.Recuperation";
_point.Y = _calcul_session_et_graphe._recuperation_echantillon(_canaly,_numero_canal_buttony[_cpt],_echantillon,_session,_cpt,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLineNum = 340;BA.debugLine="Courbe_xy(cpt).Add(Point)";
_courbe_xy[_cpt].Add((Object)(_point));
 //BA.debugLineNum = 343;BA.debugLine="Maximum_PlageY = Max(Maximum_PlageY,Point.Y)";
_maximum_plagey = anywheresoftware.b4a.keywords.Common.Max(_maximum_plagey,_point.Y);
 //BA.debugLineNum = 344;BA.debugLine="Minimum_PlageY = Min(Minimum_PlageY,Point.Y)";
_minimum_plagey = anywheresoftware.b4a.keywords.Common.Min(_minimum_plagey,_point.Y);
 //BA.debugLineNum = 345;BA.debugLine="Maximum_PlageX = Max(Maximum_PlageX,Point.X)";
_maximum_plagex = anywheresoftware.b4a.keywords.Common.Max(_maximum_plagex,_point.X);
 //BA.debugLineNum = 346;BA.debugLine="Minimum_PlageX = Min(Minimum_PlageX,Point.X)";
_minimum_plagex = anywheresoftware.b4a.keywords.Common.Min(_minimum_plagex,_point.X);
 }
};
 }
};
 //BA.debugLineNum = 351;BA.debugLine="End Sub";
return "";
}
/**
 * Creates the process-wide objects: the form, the buttons and the pane, plus 20 List wrappers and
 * 20-slot index arrays, all sized for at most 20 sessions.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 38;BA.debugLine="Sub Process_Globals";
_fx = new JFX();
_xui = new B4XViewWrapper.XUI();
 //BA.debugLineNum = 39;BA.debugLine="Dim MainForm As Form";
_mainform = new Form();
 //BA.debugLineNum = 41;BA.debugLine="Dim Ready As String";
_ready = "";
 //BA.debugLineNum = 42;BA.debugLine="Dim Value_Start,Value_End As Int";
_value_start = 0;
_value_end = 0;
 //BA.debugLineNum = 43;BA.debugLine="Dim Courbe_xy(20) As List";
_courbe_xy = new anywheresoftware.b4a.objects.collections.List[(int) (20)];
{
// Each slot gets a List wrapper that is not yet initialized; PlageXY initializes a slot before it
// adds points to it.
int d0 = _courbe_xy.length;
for (int i0 = 0;i0 < d0;i0++) {
_courbe_xy[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
 //BA.debugLineNum = 44;BA.debugLine="Dim Minimum_PlageY,Maximum_PlageY,Minimum_PlageX,";
_minimum_plagey = 0;
_maximum_plagey = 0;
_minimum_plagex = 0;
_maximum_plagex = 0;
 //BA.debugLineNum = 45;BA.debugLine="Dim Numero_Canal_ButtonY(20) As Int";
_numero_canal_buttony = new int[(int) (20)];
;
 //BA.debugLineNum = 46;BA.debugLine="Dim Numero_Canal_ButtonX(20) As Int";
_numero_canal_buttonx = new int[(int) (20)];
;
 //BA.debugLineNum = 47;BA.debugLine="Dim Canalx,Canaly As String";
_canalx = "";
_canaly = "";
 //BA.debugLineNum = 50;BA.debugLine="Dim ButtonX,ButtonY As Button";
_buttonx = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttony = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLineNum = 51;BA.debugLine="Dim PanexyGraph As Pane";
_panexygraph = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
return "";
}
/**
 * For each session, finds the column of Canalx and Canaly in its Titre_Sensor, then shows the
 * converted names on the buttons. The search starts at index 1, so index 0 is never chosen. When a
 * name appears more than once, the last match wins. When it does not appear, the session keeps its
 * previous index (1 after Show).
 */
public static String  _selection_canal() throws Exception{
int _cpt = 0;
anywheresoftware.b4a.objects.collections.List _list1 = null;
choixsession._session_ _session = null;
int _cpt1 = 0;
 //BA.debugLineNum = 126;BA.debugLine="Sub Selection_Canal";
 //BA.debugLineNum = 127;BA.debugLine="Dim cpt As Int";
_cpt = 0;
 //BA.debugLineNum = 129;BA.debugLine="For cpt = 0 To Courbe.List_des_sessions_for_analy";
{
// Session positions index the 20-slot arrays, so this loop covers positions 0..size-1.
final int step3 = 1;
final int limit3 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
for (_cpt = (int) (0) ; (step3 > 0 && _cpt <= limit3) || (step3 < 0 && _cpt >= limit3); _cpt = ((int)(0 + _cpt + step3)) ) {
 //BA.debugLineNum = 131;BA.debugLine="Dim Session As Session_";
_session = new choixsession._session_();
 //BA.debugLineNum = 132;BA.debugLine="Session.Initialize";
_session.Initialize();
 //BA.debugLineNum = 133;BA.debugLine="Session = Courbe.List_des_sessions_for_analyse_.";
_session = (choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_cpt));
 //BA.debugLineNum = 135;BA.debugLine="For cpt1 = 1 To Session.Titre_Sensor.Size - 1";
{
final int step7 = 1;
final int limit7 = (int) (_session.titre_sensor.getSize()-1);
// Both channels are tested in one pass, so X and Y may resolve to the same column when Canalx
// equals Canaly.
for (_cpt1 = (int) (1) ; (step7 > 0 && _cpt1 <= limit7) || (step7 < 0 && _cpt1 >= limit7); _cpt1 = ((int)(0 + _cpt1 + step7)) ) {
 //BA.debugLineNum = 136;BA.debugLine="If Canalx = Session.Titre_Sensor.Get(cpt1) The";
if ((_canalx).equals(BA.ObjectToString(_session.titre_sensor.Get(_cpt1)))) { 
_numero_canal_buttonx[_cpt] = _cpt1;};
 //BA.debugLineNum = 137;BA.debugLine="If Canaly = Session.Titre_Sensor.Get(cpt1) The";
if ((_canaly).equals(BA.ObjectToString(_session.titre_sensor.Get(_cpt1)))) { 
_numero_canal_buttony[_cpt] = _cpt1;};
 }
};
 //BA.debugLineNum = 140;BA.debugLine="Log(cpt & \" Numero_Canal_ButtonX : \" &  Numero_Ca";
anywheresoftware.b4a.keywords.Common.LogImpl("024707091",BA.NumberToString(_cpt)+" Numero_Canal_ButtonX : "+BA.NumberToString(_numero_canal_buttonx[_cpt]),0);
 //BA.debugLineNum = 141;BA.debugLine="Log(cpt & \" Numero_Canal_ButtonY : \" &  Numero_Ca";
anywheresoftware.b4a.keywords.Common.LogImpl("024707092",BA.NumberToString(_cpt)+" Numero_Canal_ButtonY : "+BA.NumberToString(_numero_canal_buttony[_cpt]),0);
 }
};
 //BA.debugLineNum = 145;BA.debugLine="ButtonX.Text = Codedivers.Transformation_Intitule";
_buttonx.setText(_codedivers._transformation_intitule(_canalx));
 //BA.debugLineNum = 146;BA.debugLine="ButtonY.Text = Codedivers.Transformation_Intitule";
_buttony.setText(_codedivers._transformation_intitule(_canaly));
 //BA.debugLineNum = 147;BA.debugLine="End Sub";
return "";
}
/**
 * Opens the window at 80% of Main's window size, loads the layout that provides ButtonX, ButtonY
 * and PanexyGraph, and resets the channels to "RPM". It prepares the points through PlageXY and
 * sets Ready last, so a redraw from a resize only happens once the data exists. The Form argument
 * is not read.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _form) throws Exception{
int _cpt = 0;
 //BA.debugLineNum = 70;BA.debugLine="Public Sub Show(Form As Form) 'ignore";
 //BA.debugLineNum = 71;BA.debugLine="Dim Cpt As Int";
_cpt = 0;
 //BA.debugLineNum = 73;BA.debugLine="Ready = \"\"";
_ready = "";
 //BA.debugLineNum = 74;BA.debugLine="MainForm.Initialize(ba, \"MainForm\", Main.MainFor";
_mainform.Initialize(analysexygraph.ba,"MainForm",_main._mainform.getWindowWidth()*0.8,_main._mainform.getWindowHeight()*0.8);
 //BA.debugLineNum = 76;BA.debugLine="MainForm.RootPane.LoadLayout(\"LayoutAnalyseXYGrap";
_mainform.getRootPane().LoadLayout(analysexygraph.ba,"LayoutAnalyseXYGraph");
 //BA.debugLineNum = 77;BA.debugLine="MainForm.Title = CodeDivers.WordAndroidCsv(791)";
_mainform.setTitle(BA.ObjectToString(_codedivers._wordandroidcsv((int) (791))));
 //BA.debugLineNum = 79;BA.debugLine="MainForm.Show";
_mainform.Show();
 //BA.debugLineNum = 86;BA.debugLine="For Cpt = 0 To  Courbe.List_des_sessions_for_anal";
{
// Before any channel is picked, every session reads column 1 for both axes; Selection_Canal is not
// called here.
final int step5 = 1;
final int limit5 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
for (_cpt = (int) (0) ; (step5 > 0 && _cpt <= limit5) || (step5 < 0 && _cpt >= limit5); _cpt = ((int)(0 + _cpt + step5)) ) {
 //BA.debugLineNum = 88;BA.debugLine="Numero_Canal_ButtonX(Cpt) = 1";
_numero_canal_buttonx[_cpt] = (int) (1);
 //BA.debugLineNum = 89;BA.debugLine="Numero_Canal_ButtonY(Cpt) = 1";
_numero_canal_buttony[_cpt] = (int) (1);
 }
};
 //BA.debugLineNum = 94;BA.debugLine="Canalx = \"RPM\"";
_canalx = "RPM";
 //BA.debugLineNum = 95;BA.debugLine="Canaly = \"RPM\"";
_canaly = "RPM";
 //BA.debugLineNum = 97;BA.debugLine="ButtonX.Text = Codedivers.Transformation_Intitule";
_buttonx.setText(_codedivers._transformation_intitule(_canalx));
 //BA.debugLineNum = 98;BA.debugLine="ButtonY.Text = Codedivers.Transformation_Intitule";
_buttony.setText(_codedivers._transformation_intitule(_canaly));
 //BA.debugLineNum = 100;BA.debugLine="If Value_Start = 0 Then Value_Start = 1";
if (_value_start==0) { 
// A start index of 0 is moved to 1; any other start value from the caller is kept as it is.
_value_start = (int) (1);};
 //BA.debugLineNum = 103;BA.debugLine="PlageXY";
_plagexy();
 //BA.debugLineNum = 105;BA.debugLine="Ready = \"ready\"";
_ready = "ready";
 //BA.debugLineNum = 107;BA.debugLine="End Sub";
return "";
}
//Type definitions
public static class _point_xy_{
/**
 * Set by Initialize.
 */
public boolean IsInitialized;
public double X;
public double Y;
/**
 * Resets both coordinates to 0 and marks the point as initialized.
 */
public void Initialize() {
IsInitialized = true;
X = 0;
Y = 0;
}
@Override
		public String toString() {
			// Produces the framework's generic field listing of this type, used when a point is
			// logged or printed.
			return BA.TypeToString(this, false);
		}}
}
