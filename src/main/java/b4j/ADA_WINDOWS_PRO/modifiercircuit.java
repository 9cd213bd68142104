/*
 * Edits the sectors of a circuit file and writes them back to the same file. The file is read
 * whole into memory, its sample track and sector records are decoded, and the track is shown
 * either on a Google map or on a canvas. _show builds the form and calls
 * _togglebuttongoogleearth_selectedchange, which reloads through _chargement_circuit before
 * drawing. The slider sets _valuetime, and the add button creates a sector at that sample. Saving
 * sorts the sectors, rewrites the header bytes of _fichier_bin and writes the whole buffer at
 * offset 0. All state lives in static fields shared by the handlers, and the byte-reading helpers
 * return their result in _calcul.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.googlemaps.GoogleMapWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;

public class modifiercircuit {
    public static modifiercircuit mostCurrent = new modifiercircuit();
    public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.modifiercircuit", null);
	
    static {
        // Loads this class's sub table into ba. Under a ShellBA the SHELL and CREATE events are
        // also raised here, when the class is loaded.
        ba.loadHtSubs(modifiercircuit.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.modifiercircuit", ba);
        }
    }
 public static Common __c = null;

public static JFX _fx = null;
public static Form _mainform = null;
public static anywheresoftware.b4j.googlemaps.GoogleMapWrapper _gmap = null;
public static anywheresoftware.b4j.googlemaps.GoogleMapWrapper.CameraPositionWrapper _c = null;
public static anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper _toast = null;
public static anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes _msg = null;
/**
 * Capacity of every per-sample array, set to 9000 in _process_globals. The loading and drawing
 * loops stop earlier, once the sample index reaches 732.
 */
public static int _taille_max_echantillon = 0;
public static anywheresoftware.b4j.objects.CanvasWrapper _tracecircuit_1 = null;
public static anywheresoftware.b4j.objects.CanvasWrapper _curseur1 = null;
/**
 * Canvas pixel of each sample, filled by _affichage_circuit_canvas. The slider cursor and the add
 * button read these, so they can place circles without projecting the coordinates again.
 */
public static int[] _positioncurseurx = null;
public static int[] _positioncurseury = null;
public static int _xtracecircuit = 0;
public static int _ytracecircuit = 0;
/**
 * Bounds of the loaded samples in millionths of a degree, found in _chargement_circuit. The two
 * minima are shifted while the canvas is drawn and then put back.
 */
public static double _mincanallatitude = 0;
public static double _maxcanallatitude = 0;
public static double _mincanallongitude = 0;
public static double _maxcanallongitude = 0;
public static b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_ _circuit = null;
/**
 * Index of the sample under the slider. The add button creates its sector at this sample, and the
 * proximity check measures from it.
 */
public static int _valuetime = 0;
/**
 * Output registers of _decomposition_2_byte and _decomposition_4_byte, where byte1 is the least
 * significant. Each call overwrites them, so the caller copies them into the buffer before the
 * next call.
 */
public static byte _byte1_decomposition = 0;
public static byte _byte2_decomposition = 0;
public static byte _byte3_decomposition = 0;
public static byte _byte4_decomposition = 0;
public static anywheresoftware.b4j.googlemaps.GoogleMapWrapper.PolylineWrapper _polyline = null;
/**
 * Seven slots. Index 0 is the slider cursor on the map, and slots 1 to 6 hold the sector markers
 * in list order.
 */
public static anywheresoftware.b4j.googlemaps.GoogleMapWrapper.MarkerWrapper[] _marker_secteur = null;
/**
 * Whole circuit file held in memory. The save handler rewrites header bytes in it and then writes
 * the entire buffer back, so the samples from offset 123 stay as loaded.
 */
public static byte[] _fichier_bin = null;
/**
 * Shared result of the reconstitution helpers and a scratch value elsewhere. Each helper
 * overwrites it, so it must be read before the next helper call.
 */
public static int _calcul = 0;
/**
 * Number of usable samples, taken from the byte count at offset 120. It is lowered to 732 when a
 * loop reaches that index, and every per-sample loop runs from 0 to this value minus one.
 */
public static int _point_arrivee_creation_circuit = 0;
/**
 * The per-sample channels share the slider's index. The coordinates are in millionths of a degree,
 * and _distance_parcouru holds the scaled running distance that the label shows in metres.
 */
public static int[] _canallatitude = null;
public static int[] _canallongitude = null;
public static int[] _canal_route_de_fond = null;
public static int[] _distance_parcouru = null;
/**
 * Count of sectors in _liste_secteur, start line included. It is kept equal to the list size and
 * limited to 6 by the add button.
 */
public static int _nbre_de_champs = 0;
/**
 * Sectors as _tri_partiel_modification_partiel records, with item 0 as the start line; the sort on
 * save keeps it first.
 */
public static anywheresoftware.b4a.objects.collections.List _liste_secteur = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonaddpartial = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttondelete = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonsave = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _edittextnametrack = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labeldistance = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labellegende1 = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labellegende2 = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labellegende3 = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labeltropproche = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panelmodifier = null;
public static anywheresoftware.b4j.objects.SliderWrapper _seekbardistance = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labelcoordonneespolaire = null;
/**
 * Selected means map view and unselected means canvas view. Each drawing handler tests it to
 * choose its branch.
 */
public static anywheresoftware.b4j.objects.ButtonWrapper.ToggleButtonWrapper _togglebuttongoogleearth = null;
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
public static httputils2service _httputils2service = null;
public static b4xcollections _b4xcollections = null;
public static xuiviewsutils _xuiviewsutils = null;

public static Class<?> getObject() {
    return modifiercircuit.class;
}

/**
 * Rebuilds the canvas view. It creates two canvases the size of the panel and projects each sample
 * to pixels with one scale for both axes. It then draws the trace and the sector circles and
 * caches each sample's pixel for the cursor.
 */
public static String  _affichage_circuit_canvas() throws Exception{
float _l_x = 0f;
float _l_y = 0f;
double _dx = 0;
int _x_a = 0;
int _y_a = 0;
int _x_b = 0;
int _y_b = 0;
int _q = 0;
int _k = 0;
_tri_partiel_modification_partiel _m1 = null;
double _mincanallatitude_chargee = _mincanallatitude;
double _mincanallongitude_chargee = _mincanallongitude;
// Removing all nodes first makes each call replace the canvases instead of stacking new ones on
// the panel.
_panelmodifier.RemoveAllNodes();
_xtracecircuit = (int) (_panelmodifier.getPrefWidth());
_ytracecircuit = (int) (_panelmodifier.getPrefHeight());
// The cursor canvas is added first and the trace canvas over it. The slider can then clear and
// redraw its circle on its own layer without touching the trace.
_curseur1.Initialize(ba,"curseur1");
_panelmodifier.AddNode((javafx.scene.Node)(_curseur1.getObject()),0,0,_xtracecircuit,_ytracecircuit);
_tracecircuit_1.Initialize(ba,"TraceCircuit_1");
_panelmodifier.AddNode((javafx.scene.Node)(_tracecircuit_1.getObject()),0,0,_xtracecircuit,_ytracecircuit);
// Pixels per millionth of a degree on each axis, keeping 50 pixels of margin. For example, a panel
// of 650 by 450 with a longitude span of 1000 and a latitude span of 500 gives 0.6 and 0.8.
_l_x = (float) (((_xtracecircuit-50)/(_maxcanallongitude-_mincanallongitude)));
_l_y = (float) (((_ytracecircuit-50)/(_maxcanallatitude-_mincanallatitude)));
// same scale on both axes, the narrower axis is centred
if (_l_y<=_l_x) { 
// Here longitude has room to spare. Half the unused width, converted back to coordinate units, is
// taken off the longitude minimum so the trace is centred horizontally.
_dx = (_maxcanallongitude-_mincanallongitude)*(_l_x-_l_y)/(double)2;
_l_x = _l_y;
_mincanallongitude = _mincanallongitude-(_dx/(double)_l_x);
 }else {
// In the 650 by 450 example this branch runs. dx = 500 × 0.2 / 2 = 50 pixels and l_y becomes 0.6.
// The latitude minimum drops by 50 / 0.6 ≈ 83, so the 300-pixel trace sits 50 pixels in from each
// edge of the 400 available.
_dx = (_maxcanallatitude-_mincanallatitude)*(_l_y-_l_x)/(double)2;
_l_y = _l_x;
_mincanallatitude = _mincanallatitude-_dx/(double)_l_y;
 };
{
final int step70 = 1;
// Point A is sample q and point B is the next sample.
final int limit70 = (int) (_point_arrivee_creation_circuit-1);
for (_q = (int) (0) ; (step70 > 0 && _q <= limit70) || (step70 < 0 && _q >= limit70); _q = ((int)(0 + _q + step70))  ) {
// Orientation 0 puts larger latitudes higher by subtracting from the canvas height. 1 also mirrors
// longitude from the right edge, 2 lets latitude grow downward, and any other value mirrors both.
// Every branch adds a margin of 2% of the window size.
if (main._configuration.orientation==0) { 
_x_a = (int) ((_canallongitude[_q]-_mincanallongitude)*_l_x+_mainform.getWindowWidth()*0.02);
_y_a = (int) (_ytracecircuit-(_canallatitude[_q]-_mincanallatitude)*_l_y-_mainform.getWindowHeight()*0.02);
_x_b = (int) ((_canallongitude[(int) (_q+1)]-_mincanallongitude)*_l_x+_mainform.getWindowWidth()*0.02);
_y_b = (int) (_ytracecircuit-(_canallatitude[(int) (_q+1)]-_mincanallatitude)*_l_y-_mainform.getWindowHeight()*0.02);
 }else if(main._configuration.orientation==1) { 
_x_a = (int) (_xtracecircuit-(_canallongitude[_q]-_mincanallongitude)*_l_x-_mainform.getWindowWidth()*0.02);
_y_a = (int) (_ytracecircuit-(_canallatitude[_q]-_mincanallatitude)*_l_y-_mainform.getWindowHeight()*0.02);
_x_b = (int) (_xtracecircuit-(_canallongitude[(int) (_q+1)]-_mincanallongitude)*_l_x-_mainform.getWindowWidth()*0.02);
_y_b = (int) (_ytracecircuit-(_canallatitude[(int) (_q+1)]-_mincanallatitude)*_l_y-_mainform.getWindowHeight()*0.02);
 }else if(main._configuration.orientation==2) { 
_x_a = (int) ((_canallongitude[_q]-_mincanallongitude)*_l_x+_mainform.getWindowWidth()*0.02);
_y_a = (int) ((_canallatitude[_q]-_mincanallatitude)*_l_y+_mainform.getWindowHeight()*0.02);
_x_b = (int) ((_canallongitude[(int) (_q+1)]-_mincanallongitude)*_l_x+_mainform.getWindowWidth()*0.02);
_y_b = (int) ((_canallatitude[(int) (_q+1)]-_mincanallatitude)*_l_y+_mainform.getWindowHeight()*0.02);
 }else {
_x_a = (int) (_xtracecircuit-(_canallongitude[_q]-_mincanallongitude)*_l_x-_mainform.getWindowWidth()*0.02);
_y_a = (int) ((_canallatitude[_q]-_mincanallatitude)*_l_y+_mainform.getWindowHeight()*0.02);
_x_b = (int) (_xtracecircuit-(_canallongitude[(int) (_q+1)]-_mincanallongitude)*_l_x-_mainform.getWindowWidth()*0.02);
_y_b = (int) ((_canallatitude[(int) (_q+1)]-_mincanallatitude)*_l_y+_mainform.getWindowHeight()*0.02);
 };
// The last sample gets no segment: its B point is computed but not drawn.
if (_q<=_point_arrivee_creation_circuit-2) { 
_tracecircuit_1.DrawLine(_x_a,_y_a,_x_b,_y_b,_fx.Colors.Yellow,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 };
// Only point A is stored, so each sample's pixel is cached exactly once, at its own iteration.
_positioncurseurx[_q] = _x_a;
_positioncurseury[_q] = _y_a;
// Reaching index 732 shortens the sample count to q for the rest of the class and pushes q past
// the limit so the loop ends. The sector loop below then compares against that large value, so no
// sector is circled at this sample.
if (_q>=732) { 
_point_arrivee_creation_circuit = _q;
anywheresoftware.b4a.keywords.Common.LogImpl("0106299472","depassment du fichier",0);
_q = (int) (999999999);
 };
{
final int step90 = 1;
final int limit90 = (int) (_nbre_de_champs);
for (_k = (int) (1) ; (step90 > 0 && _k <= limit90) || (step90 < 0 && _k >= limit90); _k = ((int)(0 + _k + step90))  ) {
// A sector is circled at the sample its point_ligne names. The first item is red when it is of
// type 1. Other type-1 items get a fixed 32-bit colour, and everything else is green, including
// type-3 sectors added here.
_m1 = (_tri_partiel_modification_partiel)(_liste_secteur.Get((int) (_k-1)));
if (_q==_m1.point_ligne) { 
if (_k==1 && _m1.type_de_champs==1) { 
_tracecircuit_1.DrawCircle(_x_a,_y_a,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_fx.Colors.Red,anywheresoftware.b4a.keywords.Common.True,4 /*double*/ );
 }else if(_m1.type_de_champs==1) { 
_tracecircuit_1.DrawCircle(_x_a,_y_a,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_fx.Colors.From32Bit((int) (0xff00adcd)),anywheresoftware.b4a.keywords.Common.True,4 /*double*/ );
 }else {
_tracecircuit_1.DrawCircle(_x_a,_y_a,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_fx.Colors.Green,anywheresoftware.b4a.keywords.Common.True,4 /*double*/ );
 };
 };
 }
};
 }
};
// The loaded bounds are restored, so the next redraw centres from them again.
_mincanallatitude = _mincanallatitude_chargee;
_mincanallongitude = _mincanallongitude_chargee;
return "";
}
/**
 * Shows the sectors. In map mode it adds one marker per sector in slots 1 to n of _marker_secteur.
 * In canvas mode it calls _affichage_circuit_canvas, which redraws the whole trace with all sector
 * circles. With no sectors the loop does not run and nothing is drawn.
 */
public static String  _affichage_des_partiels() throws Exception{
_tri_partiel_modification_partiel _m5 = null;
int _m = 0;
{
final int step5 = 1;
final int limit5 = (int) (_nbre_de_champs);
for (_m = (int) (1) ; (step5 > 0 && _m <= limit5) || (step5 < 0 && _m >= limit5); _m = ((int)(0 + _m + step5))  ) {
_m5 = (_tri_partiel_modification_partiel)(_liste_secteur.Get((int) (_m-1)));
if (_togglebuttongoogleearth.getSelected()==anywheresoftware.b4a.keywords.Common.True) { 
// On the map the first list item always gets the start-line icon, whatever its type; other items
// choose their icon by type.
if (_m==1) { 
_marker_secteur[_m] = _gmap.AddMarker2(_m5.latitude/(double)1000000,_m5.longitude/(double)1000000,"Start line",anywheresoftware.b4a.keywords.Common.File.GetUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-65536.png"));
 }else if(_m5.type_de_champs==1) { 
_marker_secteur[_m] = _gmap.AddMarker2(_m5.latitude/(double)1000000,_m5.longitude/(double)1000000,"Sector",anywheresoftware.b4a.keywords.Common.File.GetUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-16711681.png"));
 }else {
_marker_secteur[_m] = _gmap.AddMarker2(_m5.latitude/(double)1000000,_m5.longitude/(double)1000000,"Sector",anywheresoftware.b4a.keywords.Common.File.GetUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-16711936.png"));
 };
 }else {
_affichage_circuit_canvas();
 };
 }
};
return "";
}
/**
 * Adds a type-3 sector at the sample under the slider while fewer than six exist; otherwise it
 * shows a message box.
 */
public static String  _buttonaddpartial_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
_tri_partiel_modification_partiel _m2 = null;
if (_nbre_de_champs<6) { 
_nbre_de_champs = (int) (_nbre_de_champs+1);
_m2 = new _tri_partiel_modification_partiel();
_m2.Initialize();
// Coordinates and the route_de_fond value are copied from the sample arrays. The sector therefore
// lies exactly on the recorded track, and point_ligne needs no nearest-sample search.
_m2.latitude = _canallatitude[_valuetime];
_m2.longitude = _canallongitude[_valuetime];
_m2.type_de_champs = (int) (3);
_m2.route_de_fond = _canal_route_de_fond[_valuetime];
_m2.point_ligne = _valuetime;
_liste_secteur.Add((Object)(_m2));
_buttondelete.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_togglebuttongoogleearth.getSelected()==anywheresoftware.b4a.keywords.Common.True) { 
// The marker slot equals the new count, so list item n-1 uses slot n, the same pairing as
// _affichage_des_partiels.
_marker_secteur[_nbre_de_champs] = _gmap.AddMarker2(_m2.latitude/(double)1000000,_m2.longitude/(double)1000000,"Sector",anywheresoftware.b4a.keywords.Common.File.GetUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-16711936.png"));
 }else {
_tracecircuit_1.DrawCircle(_positioncurseurx[_m2.point_ligne],_positioncurseury[_m2.point_ligne],anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_fx.Colors.Green,anywheresoftware.b4a.keywords.Common.True,4 /*double*/ );
 };
// The new sector sits on the cursor sample, so the proximity check finds a distance of 0. It hides
// the add button until the slider moves at least 40 samples away.
if (_detection_point_trop_proche()) { 
_buttonaddpartial.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_nbre_de_champs==6) { 
_buttonaddpartial.setVisible(anywheresoftware.b4a.keywords.Common.False);
_toast.ToastShow(_codedivers._wordandroidcsv(713));
 }else {
_buttonaddpartial.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Degrees are shown by dividing the stored millionths by 1,000,000; the sector count follows on
// the second line.
_labelcoordonneespolaire.setText(_codedivers._wordandroidcsv(1129)+" : "+BA.NumberToString(_canallatitude[_valuetime]/(double)1000000)+"    "+BA.NumberToString(_canallongitude[_valuetime]/(double)1000000)+"\n"+_codedivers._wordandroidcsv(144)+" : "+BA.NumberToString(_nbre_de_champs));
_buttonsave.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_msg.Show(_codedivers._wordandroidcsv(60),_codedivers._wordandroidcsv(73));
 };
return "";
}
/**
 * First decides whether a removal is allowed: never with no sectors, always with more than one,
 * and with exactly one only if it is of type 3. A single sector of any other type produces a
 * message box instead.
 */
public static String  _buttondelete_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
boolean _retour = false;
_tri_partiel_modification_partiel _qq = null;
int _i = 0;
_tri_partiel_modification_partiel _m6 = null;
int _h = 0;
int _seconde = 0;
int _minute = 0;
// Item 0 is read before the count is checked, so the list must hold at least one sector when this
// runs.
_qq = (_tri_partiel_modification_partiel)(_liste_secteur.Get((int) (0)));
if (_nbre_de_champs==0) { 
_retour = anywheresoftware.b4a.keywords.Common.False;
 }else if(_nbre_de_champs>1) { 
_retour = anywheresoftware.b4a.keywords.Common.True;
 }else if(_nbre_de_champs==1 && _qq.type_de_champs==3) { 
_retour = anywheresoftware.b4a.keywords.Common.True;
 }else {
_retour = anywheresoftware.b4a.keywords.Common.False;
_msg.Show(_codedivers._wordandroidcsv(763),_codedivers._wordandroidcsv(56));
 };
if (_retour==anywheresoftware.b4a.keywords.Common.True) { 
// only the sectors added here (type 3) are removed
{
final int step12 = -1;
final int limit12 = (int) (1);
// Walking from the last index down keeps RemoveAt from shifting items not yet visited. Marker slot
// i is hidden along with its item because slots follow list positions.
for (_i = (int) (_nbre_de_champs) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12))  ) {
_m6 = (_tri_partiel_modification_partiel)(_liste_secteur.Get((int) (_i-1)));
if (_m6.type_de_champs==3) { 
_liste_secteur.RemoveAt((int) (_i-1));
_nbre_de_champs = (int) (_nbre_de_champs-1);
if (_marker_secteur[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_marker_secteur[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }
};
// The count is read from the list again after the removals.
_nbre_de_champs = _liste_secteur.getSize();
// The cursor goes back to sample 0 and the time label is rebuilt for it. With _valuetime 0 the
// text is 0'00''00 followed by the first sample's distance.
_valuetime = (int) (0);
_seekbardistance.setValue(0);
if (_detection_point_trop_proche()) { 
_buttonaddpartial.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_nbre_de_champs==6) { 
_buttonaddpartial.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_buttonaddpartial.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_nbre_de_champs==0) { 
_buttonsave.setVisible(anywheresoftware.b4a.keywords.Common.False);};
_buttondelete.setVisible(anywheresoftware.b4a.keywords.Common.False);
_calcul = (int) (_valuetime*10);
_h = (int) ((_calcul%100));
_minute = (int) (anywheresoftware.b4a.keywords.Common.Floor(_calcul/(double)6000));
_seconde = (int) (anywheresoftware.b4a.keywords.Common.Floor((_calcul-_minute*6000)/(double)100));
_labeldistance.setText(""+BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (0))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_h,(int) (2),(int) (0))+" \t\t "+BA.NumberToString(_distance_parcouru[_valuetime])+" m");
// The remaining sectors are redrawn through _affichage_des_partiels.
_affichage_des_partiels();
 };
return "";
}
/**
 * Saves the edited sectors. It sorts them, then asks for confirmation with a summary and the track
 * name. It then rewrites header fields of _fichier_bin, writes the whole buffer over the same
 * file, calls the circuit display of _circuitprofessionnelalfano and closes the form.
 */
public static String  _buttonsave_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
String _test = "";
_tri_partiel_modification_partiel _nn = null;
int _rrr = 0;
_tri_partiel_modification_partiel _tt = null;
int _randomnumber12 = 0;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
byte[] _octets_nom = null;
int _q = 0;
int _z = 0;
int _o = 0;
// Sorting runs before the summary so the listed order matches the order written to the file.
_gestion_remise_chronologie_des_partiels();
_test = "";
_nn = (_tri_partiel_modification_partiel)(_liste_secteur.Get((int) (0)));
// The first summary line names the start line's type, then one line per further sector gives its
// 1-based position and type. _retour_type_champs maps type 1 to one text and every other value to
// GPS.
_test = _codedivers._wordandroidcsv(764)+" "+_retour_type_champs(_nn.type_de_champs)+"\n";
{
final int step5 = 1;
final int limit5 = (int) (_nbre_de_champs);
for (_rrr = (int) (2) ; (step5 > 0 && _rrr <= limit5) || (step5 < 0 && _rrr >= limit5); _rrr = ((int)(0 + _rrr + step5))  ) {
_tt = (_tri_partiel_modification_partiel)(_liste_secteur.Get((int) (_rrr-1)));
_test = _test+_codedivers._wordandroidcsv(467)+" "+BA.NumberToString(_rrr)+"\t\t"+_retour_type_champs(_tt.type_de_champs)+"\n";
 }
};
// -1: positive button
if (_msg.Show2(_test,_edittextnametrack.getText(),_codedivers._wordandroidcsv(40),_codedivers._wordandroidcsv(42),"")==-1) { 
_edittextnametrack.setText(_edittextnametrack.getText().trim());
// track name from byte 4, digits stored as their value
_octets_nom = _edittextnametrack.getText().getBytes("UTF8");
{
final int step17 = 1;
final int limit17 = (int) (_octets_nom.length-1);
for (_q = (int) (0) ; (step17 > 0 && _q <= limit17) || (step17 < 0 && _q >= limit17); _q = ((int)(0 + _q + step17))  ) {
// Each name byte goes to offset q+4. The text field allows only single-byte characters and at most
// 45, so the name ends by offset 48.
_fichier_bin[(int) (_q+4)] = _octets_nom[_q];
anywheresoftware.b4a.keywords.Common.LogImpl("0105840669","q : "+BA.NumberToString(_q)+" "+BA.NumberToString(_fichier_bin[(int) (_q+4)]),0);
// For example, the name GP 24 is stored as the bytes 71, 80, 32, 2, 4.
if (_fichier_bin[(int) (_q+4)]>=48 && _fichier_bin[(int) (_q+4)]<=57) { 
_fichier_bin[(int) (_q+4)] = (byte) (_fichier_bin[(int) (_q+4)]-48);
 };
 }
};
{
final int step23 = 1;
final int limit23 = (int) (50);
// Fills from the end of the name up to offset 54 with 255. This runs before offsets 50 to 52 are
// set below, so those writes replace the fill there, while 53 and 54 keep 255.
for (_z = (int) (_octets_nom.length) ; (step23 > 0 && _z <= limit23) || (step23 < 0 && _z >= limit23); _z = ((int)(0 + _z + step23))  ) {
_fichier_bin[(int) (_z+4)] = (byte) (255);
 }
};
_fichier_bin[(int) (0)] = (byte) (42);
_fichier_bin[(int) (1)] = (byte) (80);
_fichier_bin[(int) (2)] = (byte) (42);
_fichier_bin[(int) (3)] = (byte) (32);
// Offset 50 holds the offset just past the name: GP 24 gives 5 + 4 = 9.
_fichier_bin[(int) (50)] = (byte) (_octets_nom.length+4);
// A value from 11000 to 20999 taken from the current time, stored low byte first at 51 and 52.
_randomnumber12=(int) ((DateTime.getNow()%10000)+11000);
_decomposition_2_byte(_randomnumber12);
_fichier_bin[(int) (51)] = _byte1_decomposition;
_fichier_bin[(int) (52)] = _byte2_decomposition;
anywheresoftware.b4a.keywords.Common.LogImpl("0105840694",BA.NumberToString(_randomnumber12),0);
// Sector count, start line included; it matches the number of sector records written below.
_fichier_bin[(int) (59)] = (byte) (_nbre_de_champs);
// start line: absolute coordinates
_decomposition_4_byte(_nn.latitude);
// Low byte first, the order _reconstitution_4_byte reads back.
_fichier_bin[(int) (80)] = _byte1_decomposition;
_fichier_bin[(int) (81)] = _byte2_decomposition;
_fichier_bin[(int) (82)] = _byte3_decomposition;
_fichier_bin[(int) (83)] = _byte4_decomposition;
_decomposition_4_byte(_nn.longitude);
_fichier_bin[(int) (84)] = _byte1_decomposition;
_fichier_bin[(int) (85)] = _byte2_decomposition;
_fichier_bin[(int) (86)] = _byte3_decomposition;
_fichier_bin[(int) (87)] = _byte4_decomposition;
_fichier_bin[(int) (88)] = (byte) (_nn.route_de_fond);
_fichier_bin[(int) (89)] = (byte) (_nn.type_de_champs);
// other sectors: 6 bytes each, offsets relative to the start line
{
final int step55 = 1;
final int limit55 = (int) (_nbre_de_champs);
for (_o = (int) (2) ; (step55 > 0 && _o <= limit55) || (step55 < 0 && _o >= limit55); _o = ((int)(0 + _o + step55))  ) {
_tt = (_tri_partiel_modification_partiel)(_liste_secteur.Get((int) (_o-1)));
// Difference to the start line in millionths of a degree. _decomposition_2_byte keeps only its low
// 16 bits.
_calcul = (int) (_tt.latitude-_nn.latitude);
_decomposition_2_byte(_calcul);
// Record o starts at 90 + (o - 2) × 6, so a sixth sector occupies 114 to 119, just before the
// sample byte count at offset 120.
_fichier_bin[(int) (90+(_o-2)*6)] = _byte1_decomposition;
_fichier_bin[(int) (91+(_o-2)*6)] = _byte2_decomposition;
_calcul = (int) (_tt.longitude-_nn.longitude);
_decomposition_2_byte(_calcul);
_fichier_bin[(int) (92+(_o-2)*6)] = _byte1_decomposition;
_fichier_bin[(int) (93+(_o-2)*6)] = _byte2_decomposition;
_fichier_bin[(int) (94+(_o-2)*6)] = (byte) (_tt.route_de_fond);
_fichier_bin[(int) (95+(_o-2)*6)] = (byte) (_tt.type_de_champs);
 }
};
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
// The third argument is false, so the file is opened for writing. WriteBytes at position 0
// replaces the file's bytes from the start with the buffer, which is as long as the file read at
// load time.
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",_circuit.name_file,anywheresoftware.b4a.keywords.Common.False);
_raf.Flush();
_raf.WriteBytes(_fichier_bin,(int) (0),_fichier_bin.length,0L);
_raf.Close();
_circuitprofessionnelalfano._affichage_circuit_professionnel_pc();
_mainform.Close();
 };
return "";
}
/**
 * Reads the circuit file and rebuilds all state: the sector list, the per-sample channels, each
 * sector's nearest sample, the bounds and the scaled distances. It then sets the slider range and
 * the button visibility. Sector coordinates come from _circuit.Lat and Lon from index 1, times
 * 1,000,000, while each sector's route_de_fond and type come from the file.
 */
public static String  _chargement_circuit() throws Exception{
_tri_partiel_modification_partiel _nn = null;
_tri_partiel_modification_partiel _qq = null;
int _tcepoint = 0;
int _s = 0;
float _rapport = 0f;
int _zz = 0;
int _xy = 0;
_tri_partiel_modification_partiel _m9 = null;
double[] _ecart = null;
double[] _ecart2 = null;
double[] _mindistmax = null;
double _totalmdistance = 0;
_fichier_bin = _readfile(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",_circuit.name_file);
// The sector count comes from _circuit, not from byte 59 of the file.
_nbre_de_champs = _circuit.nbre_de_champ;
anywheresoftware.b4a.keywords.Common.LogImpl("0105054214",BA.NumberToString(_nbre_de_champs),0);
anywheresoftware.b4a.keywords.Common.LogImpl("0105054215",BA.NumberToString(_circuit.nbre_de_champ),0);
_nn = new _tri_partiel_modification_partiel();
_nn.Initialize();
_nn.latitude = (long) (_circuit.Lat[(int) (1)]*1000000);
_nn.longitude = (long) (_circuit.Lon[(int) (1)]*1000000);
_nn.route_de_fond = _fichier_bin[(int) (88)];
_nn.type_de_champs = _fichier_bin[(int) (89)];
// The first legend label depends on whether the start line is of type 1; the other two are fixed.
if (_nn.type_de_champs==1) { 
_labellegende1.setText(_codedivers._wordandroidcsv(714)+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf111)));
 }else {
_labellegende1.setText(_codedivers._wordandroidcsv(715)+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf111)));
 };
_labellegende2.setText(_codedivers._wordandroidcsv(717)+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf111)));
_labellegende3.setText(_codedivers._wordandroidcsv(716)+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf111)));
// Clearing first keeps a reload from appending duplicates; each switch of the view toggle calls
// this method again.
_liste_secteur.Clear();
_liste_secteur.Add((Object)(_nn));
{
final int step31 = 1;
final int limit31 = (int) (_nbre_de_champs);
for (_tcepoint = (int) (2) ; (step31 > 0 && _tcepoint <= limit31) || (step31 < 0 && _tcepoint >= limit31); _tcepoint = ((int)(0 + _tcepoint + step31))  ) {
_nn = new _tri_partiel_modification_partiel();
_nn.Initialize();
_nn.latitude = (long) (_circuit.Lat[_tcepoint]*1000000);
_nn.longitude = (long) (_circuit.Lon[_tcepoint]*1000000);
// Sector t reads bytes 94 + (t - 2) × 6 and the byte after it, the last two bytes of the six-byte
// record the save handler writes from offset 90.
_nn.route_de_fond = _fichier_bin[(int) ((_tcepoint-2)*6+94)];
_nn.type_de_champs = _fichier_bin[(int) ((_tcepoint-2)*6+95)];
_liste_secteur.Add((Object)(_nn));
 }
};
// number of samples: byte count at offset 120, 11 bytes per sample
_reconstitution_3_byte((int) (120));
// Example: bytes 44, 1, 0 at offset 120 give 300, so 27 samples are used. Floor drops the bytes
// that do not fill a whole 11-byte sample.
_point_arrivee_creation_circuit = (int) (anywheresoftware.b4a.keywords.Common.Floor(_calcul/(double)11));
// Indexed from 1 to the sector count, one slot per sector.
_ecart = new double[(int) (7)];
_ecart2 = new double[(int) (7)];
_mindistmax = new double[(int) (7)];
{
final int step45 = 1;
final int limit45 = (int) (_nbre_de_champs);
for (_s = (int) (1) ; (step45 > 0 && _s <= limit45) || (step45 < 0 && _s >= limit45); _s = ((int)(0 + _s + step45))  ) {
// Each sector starts with a best squared distance of 10,000,000 and point_ligne 0. A sample 2000
// units off on both axes gives 8,000,000 and qualifies, while 3000 on both gives 18,000,000 and
// does not. A sector with no sample within range keeps point_ligne 0.
_mindistmax[_s] = 10000000;
_ecart2[_s] = 0;
_m9 = (_tri_partiel_modification_partiel)(_liste_secteur.Get((int) (_s-1)));
_m9.point_ligne = (int) (0);
 }
};
_totalmdistance = 0;
// The bounds start beyond any stored value, so the first sample sets them.
_mincanallatitude = 1000000000;
_maxcanallatitude = -1000000000;
_mincanallongitude = 1000000000;
_maxcanallongitude = -1000000000;
// samples from offset 123: latitude (4), longitude (4), 2-byte value, heading (1)
{
final int step51 = 1;
final int limit51 = (int) (_point_arrivee_creation_circuit-1);
for (_xy = (int) (0) ; (step51 > 0 && _xy <= limit51) || (step51 < 0 && _xy >= limit51); _xy = ((int)(0 + _xy + step51))  ) {
_reconstitution_4_byte((int) (123+_xy*11));
_canallatitude[_xy] = _calcul;
{
final int step53 = 1;
final int limit53 = (int) (_nbre_de_champs);
for (_zz = (int) (1) ; (step53 > 0 && _zz <= limit53) || (step53 < 0 && _zz >= limit53); _zz = ((int)(0 + _zz + step53))  ) {
_m9 = (_tri_partiel_modification_partiel)(_liste_secteur.Get((int) (_zz-1)));
// Squared coordinate difference per sector: the latitude part is computed here and the longitude
// part is added below, before the comparison.
_ecart[_zz] = _calcul-_m9.latitude;
_ecart2[_zz] = _ecart[_zz]*_ecart[_zz];
 }
};
_reconstitution_4_byte((int) (123+_xy*11+4));
_canallongitude[_xy] = _calcul;
{
final int step59 = 1;
final int limit59 = (int) (_nbre_de_champs);
for (_zz = (int) (1) ; (step59 > 0 && _zz <= limit59) || (step59 < 0 && _zz >= limit59); _zz = ((int)(0 + _zz + step59))  ) {
_m9 = (_tri_partiel_modification_partiel)(_liste_secteur.Get((int) (_zz-1)));
_ecart[_zz] = _calcul-_m9.longitude;
_ecart2[_zz] = _ecart2[_zz]+_ecart[_zz]*_ecart[_zz];
 }
};
// The distance is stored before this sample's own value is added. Sample 0 therefore holds 0, and
// sample n holds the sum over samples 0 to n-1, each two-byte field divided by 36, all divided by
// 10.
_distance_parcouru[_xy] = (int) (anywheresoftware.b4a.keywords.Common.Floor(_totalmdistance/(double)10));
_reconstitution_2_byte((int) (123+_xy*11+8));
_totalmdistance = (double) (_totalmdistance+_calcul/(double)36);
// Java bytes are signed, so adding 256 turns -1 into 255 and keeps the range 0 to 255.
_calcul = _fichier_bin[(int) (123+_xy*11+10)];
if (_calcul<0) { 
_calcul = (int) (_calcul+256);};
_canal_route_de_fond[_xy] = _calcul;
// nearest sample to each sector
{
final int step73 = 1;
final int limit73 = (int) (_nbre_de_champs);
for (_zz = (int) (1) ; (step73 > 0 && _zz <= limit73) || (step73 < 0 && _zz >= limit73); _zz = ((int)(0 + _zz + step73))  ) {
// Only a strictly smaller distance wins, so on a tie the earliest sample remains the sector's
// point_ligne.
if (_ecart2[_zz]<_mindistmax[_zz]) { 
_mindistmax[_zz] = _ecart2[_zz];
_m9 = (_tri_partiel_modification_partiel)(_liste_secteur.Get((int) (_zz-1)));
_m9.point_ligne = _xy;
 };
 }
};
_maxcanallatitude = anywheresoftware.b4a.keywords.Common.Max(_canallatitude[_xy],_maxcanallatitude);
_mincanallatitude = anywheresoftware.b4a.keywords.Common.Min(_canallatitude[_xy],_mincanallatitude);
_maxcanallongitude = anywheresoftware.b4a.keywords.Common.Max(_canallongitude[_xy],_maxcanallongitude);
_mincanallongitude = anywheresoftware.b4a.keywords.Common.Min(_canallongitude[_xy],_mincanallongitude);
// The same cap as the canvas drawing. The count becomes the current index, and the loop is pushed
// past its limit after this sample's bounds have been taken.
if (_xy>=732) { 
_point_arrivee_creation_circuit = _xy;
anywheresoftware.b4a.keywords.Common.LogImpl("0105054335","depassment du fichier",0);
_xy = (int) (999999999);
 };
 }
};
// scale the summed distances to the circuit's known length
_rapport = (float) ((double)(Double.parseDouble(_circuit.distance))/(double)(_totalmdistance/(double)10)+0.002);
{
final int step83 = 1;
final int limit83 = (int) (_point_arrivee_creation_circuit-1);
for (_xy = (int) (0) ; (step83 > 0 && _xy <= limit83) || (step83 < 0 && _xy >= limit83); _xy = ((int)(0 + _xy + step83))  ) {
_distance_parcouru[_xy] = (int) (_distance_parcouru[_xy]*_rapport);
 }
};
_seekbardistance.setMinValue(0);
// Slider values are sample indices, so the maximum is the last sample.
_seekbardistance.setMaxValue(_point_arrivee_creation_circuit-1);
_qq = (_tri_partiel_modification_partiel)(_liste_secteur.Get((int) (0)));
// Delete is offered under the same rule the delete handler applies before removing anything.
if (_nbre_de_champs>1) { 
_buttondelete.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_nbre_de_champs==1 && _qq.type_de_champs==3) { 
_buttondelete.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_buttondelete.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Add is hidden while the cursor is within 40 samples of a sector, or once six sectors exist.
if (_detection_point_trop_proche()) { 
_buttonaddpartial.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_nbre_de_champs==6) { 
_buttonaddpartial.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_buttonaddpartial.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Splits the low 16 bits of an int into _byte1_decomposition (low) and _byte2_decomposition; the
 * higher bytes are dropped. For example, 11234 gives 226 and 43.
 */
public static String  _decomposition_2_byte(int _valeur_pc) throws Exception{
ByteConverter _byte2 = null;
byte[] _raw = null;
int[] _mynum = null;
_byte2 = new ByteConverter();
_mynum = new int[(int) (1)];
_mynum[(int) (0)] = _valeur_pc;
// big-endian: raw(3) is the low byte
_raw = _byte2.IntsToBytes(_mynum);
_byte2_decomposition = _raw[(int) (2)];
_byte1_decomposition = _raw[(int) (3)];
return "";
}
/**
 * Truncates the double toward zero to an int and splits it into four bytes, byte1 least
 * significant and byte4 most. Negative values come out in two's complement, and 16909060 gives 4,
 * 3, 2, 1.
 */
public static String  _decomposition_4_byte(double _valeur_pc) throws Exception{
ByteConverter _byte4 = null;
byte[] _raw = null;
int[] _mynum = null;
_byte4 = new ByteConverter();
_mynum = new int[(int) (1)];
_mynum[(int) (0)] = (int) (_valeur_pc);
_raw = _byte4.IntsToBytes(_mynum);
_byte4_decomposition = _raw[(int) (0)];
_byte3_decomposition = _raw[(int) (1)];
_byte2_decomposition = _raw[(int) (2)];
_byte1_decomposition = _raw[(int) (3)];
return "";
}
/**
 * Returns true and shows a warning text when the slider sample is fewer than 40 samples from any
 * sector, measured around the lap. Otherwise it sets the warning label to a single space and
 * returns false.
 */
public static boolean  _detection_point_trop_proche() throws Exception{
int _distance = 0;
_tri_partiel_modification_partiel _m2 = null;
int _i = 0;
{
final int step4 = 1;
final int limit4 = (int) (_nbre_de_champs);
for (_i = (int) (1) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))  ) {
_m2 = (_tri_partiel_modification_partiel)(_liste_secteur.Get((int) (_i-1)));
_distance = (int) (_valuetime-_m2.point_ligne);
if (_distance<0) { 
_distance = (int) (-_distance);};
// the lap is a loop: distance across the finish line
if (_distance+40>_point_arrivee_creation_circuit) { 
_distance = (int) (_point_arrivee_creation_circuit-_distance);};
if (_distance<40) { 
_labeltropproche.setText(_codedivers._wordandroidcsv(718));
return anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
_labeltropproche.setText(" ");
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Rebuilds the text from the allowed characters the regex finds, in order, and writes it back only
 * when something was removed. For example, Le Mans-24 becomes Le Mans24.
 */
public static String  _edittextnametrack_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _ma = null;
String _nouveautexte = "";
String _p = "";
// letters, digits and spaces only, at most 45 characters
_ma = anywheresoftware.b4a.keywords.Common.Regex.Matcher("[A-Za-z0-9\\s]",_new);
_nouveautexte = "";
while (_ma.Find()) {
_nouveautexte = _nouveautexte+_ma.getMatch();
 }
;
if ((_nouveautexte).equals(_new) == false) { 
_edittextnametrack.setText(_nouveautexte);
 };
// The cut applies to the filtered text, so pasted text with symbols is filtered first and then
// shortened.
if (_nouveautexte.length()>45) { 
_p = _nouveautexte.substring((int) (0),(int) (45));
_edittextnametrack.setText(_p);
 };
return "";
}
/**
 * Reorders items 1 onward of _liste_secteur by point_ligne, the sample each sector sits on,
 * leaving the start line first. With two sectors or fewer nothing changes.
 */
public static String  _gestion_remise_chronologie_des_partiels() throws Exception{
int[] _point_ligne = null;
int[] _ordre = null;
_tri_partiel_modification_partiel[] _viltum = null;
int _i = 0;
_tri_partiel_modification_partiel _m8 = null;
_tri_partiel_modification_partiel _m7 = null;
int _g = 0;
int _w = 0;
int _t = 0;
int _q = 0;
_point_ligne = new int[(int) (7)];
_ordre = new int[(int) (7)];
_viltum = new _tri_partiel_modification_partiel[(int) (7)];
for (int i0 = 0;
i0 < _viltum.length;
i0++) {
_viltum[i0] = new _tri_partiel_modification_partiel();
}
;
// sectors after the start line are sorted by their position on the lap
if (_nbre_de_champs>2) { 
{
final int step7 = 1;
final int limit7 = (int) (_nbre_de_champs);
for (_i = (int) (1) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))  ) {
_m8 = (_tri_partiel_modification_partiel)(_liste_secteur.Get((int) (_i-1)));
_point_ligne[_i] = _m8.point_ligne;
if (_point_ligne[_i]<0) { 
_point_ligne[_i] = _point_ligne[_i]+_point_arrivee_creation_circuit;};
 }
};
// ordre collects sector indices in sample order. For each sample t from 0 up, every sector whose
// point_ligne equals t is appended, so ties keep list order. Sectors 2, 3 and 4 at samples 300,
// 120 and 500 give ordre 1, 3, 2, 4.
_ordre[(int) (1)] = (int) (1);
_g = (int) (2);
{
final int step12 = 1;
final int limit12 = _point_arrivee_creation_circuit;
for (_t = (int) (0) ; (step12 > 0 && _t <= limit12) || (step12 < 0 && _t >= limit12); _t = ((int)(0 + _t + step12))  ) {
{
final int step13 = 1;
final int limit13 = (int) (_nbre_de_champs);
for (_w = (int) (2) ; (step13 > 0 && _w <= limit13) || (step13 < 0 && _w >= limit13); _w = ((int)(0 + _w + step13))  ) {
if (_point_ligne[_w]==_t) { 
_ordre[_g] = _w;
_g = (int) (_g+1);
 };
 }
};
 }
};
{
// The copies are taken first because the list records are then rewritten in place. Reading from
// the records directly would see values already overwritten.
final int step19 = 1;
final int limit19 = (int) (_nbre_de_champs);
for (_q = (int) (2) ; (step19 > 0 && _q <= limit19) || (step19 < 0 && _q >= limit19); _q = ((int)(0 + _q + step19))  ) {
_m7 = (_tri_partiel_modification_partiel)(_liste_secteur.Get((int) (_q-1)));
_viltum[_q].Initialize();
_viltum[_q].latitude = _m7.latitude;
_viltum[_q].longitude = _m7.longitude;
_viltum[_q].route_de_fond = _m7.route_de_fond;
_viltum[_q].type_de_champs = _m7.type_de_champs;
_viltum[_q].point_ligne = _m7.point_ligne;
 }
};
{
final int step31 = 1;
final int limit31 = (int) (_nbre_de_champs);
// Item q-1 receives the copy of sector ordre[q]. In the example, item 1 gets the sector at sample
// 120, item 2 the one at 300 and item 3 the one at 500.
for (_q = (int) (2) ; (step31 > 0 && _q <= limit31) || (step31 < 0 && _q >= limit31); _q = ((int)(0 + _q + step31))  ) {
_m7 = (_tri_partiel_modification_partiel)(_liste_secteur.Get((int) (_q-1)));
_m7.latitude = _viltum[_ordre[_q]].latitude;
_m7.longitude = _viltum[_ordre[_q]].longitude;
_m7.route_de_fond = _viltum[_ordre[_q]].route_de_fond;
_m7.type_de_champs = _viltum[_ordre[_q]].type_de_champs;
_m7.point_ligne = _viltum[_ordre[_q]].point_ligne;
 }
};
 };
return "";
}
/**
 * Runs once the map is ready. It sets satellite view and a camera at zoom 17 over the circuit's
 * first point, then adds a cursor marker in slot 0 and the whole trace as a yellow polyline.
 * Finally it adds the sector markers and places the cursor at sample 0.
 */
public static String  _gmap_ready() throws Exception{
_tri_partiel_modification_partiel _m3 = null;
GoogleMapWrapper.LatLngWrapper _mm = null;
List _points = null;
int _xyz = 0;
_gmap.setMapType(_gmap.MAP_TYPE_SATELLITE);
_mm = new GoogleMapWrapper.LatLngWrapper();
_mm.Initialize(_circuit.Lat[(int) (1)],_circuit.Lon[(int) (1)]);
_c.Initialize(_mm.getLatitude(),_mm.getLongitude(),17);
_gmap.MoveCamera(_c);
_m3 = (_tri_partiel_modification_partiel)(_liste_secteur.Get((int) (0)));
// marker 0 is the cursor moved by the slider
_marker_secteur[(int) (0)] = _gmap.AddMarker(_m3.latitude/(double)1000000,_m3.longitude/(double)1000000,"Start");
_points = new List();
_points.Initialize();
_points.Clear();
{
final int step9 = 1;
final int limit9 = (int) (_point_arrivee_creation_circuit-1);
for (_xyz = (int) (0) ; (step9 > 0 && _xyz <= limit9) || (step9 < 0 && _xyz >= limit9); _xyz = ((int)(0 + _xyz + step9))  ) {
_mm = new GoogleMapWrapper.LatLngWrapper();
_mm.Initialize(_canallatitude[_xyz]/(double)1000000,_canallongitude[_xyz]/(double)1000000);
_points.Add((Object)(_mm.getObject()));
 }
};
_polyline = _gmap.AddPolyline(_points,(float) (2),_fx.Colors.Yellow);
_polyline.setVisible(anywheresoftware.b4a.keywords.Common.True);
_affichage_des_partiels();
// Calling the slider handler with 0 sets _valuetime and the labels as if the slider sat at its
// start.
_seekbardistance_valuechange(0);
return "";
}
/**
 * In map mode the map pane is resized with the two values passed to this handler, once the map
 * reports ready. In canvas mode the canvases are rebuilt for the panel's size.
 */
public static String  _panelmodifier_resize(double _oldwidth,double _oldheight) throws Exception{
if (_togglebuttongoogleearth.getSelected()==anywheresoftware.b4a.keywords.Common.True) { 
if (_gmap.IsReady()) { 
_gmap.getAsPane().SetSize(_oldwidth,_oldheight);
 };
 }else {
_affichage_circuit_canvas();
 };
return "";
}
/**
 * Creates the global wrappers and the per-sample arrays. Markers get seven empty wrappers so
 * IsInitialized can be tested on any slot, and _fichier_bin stays empty until a load.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mainform = new anywheresoftware.b4j.objects.Form();
_gmap = new GoogleMapWrapper();
_c = new GoogleMapWrapper.CameraPositionWrapper();
_toast = new anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper();
_msg = new anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes();
_taille_max_echantillon = 0;
_taille_max_echantillon = (int) (9000);
_tracecircuit_1 = new anywheresoftware.b4j.objects.CanvasWrapper();
_curseur1 = new anywheresoftware.b4j.objects.CanvasWrapper();
_positioncurseurx = new int[_taille_max_echantillon];
;
_positioncurseury = new int[_taille_max_echantillon];
;
_xtracecircuit = 0;
_ytracecircuit = 0;
_mincanallatitude = 0;
_maxcanallatitude = 0;
_mincanallongitude = 0;
_maxcanallongitude = 0;
_circuit = new b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_();
_valuetime = 0;
_byte1_decomposition = 0;
_byte2_decomposition = 0;
_byte3_decomposition = 0;
_byte4_decomposition = 0;
_polyline = new GoogleMapWrapper.PolylineWrapper();
_marker_secteur = new GoogleMapWrapper.MarkerWrapper[(int) (7)];
{
int d0 = _marker_secteur.length;
for (int i0 = 0;i0 < d0;i0++) {
_marker_secteur[i0] = new GoogleMapWrapper.MarkerWrapper();
}
}
;
_fichier_bin = new byte[(int) (0)];
;
_calcul = 0;
_point_arrivee_creation_circuit = 0;
_canallatitude = new int[_taille_max_echantillon];
;
_canallongitude = new int[_taille_max_echantillon];
;
_canal_route_de_fond = new int[_taille_max_echantillon];
;
_distance_parcouru = new int[_taille_max_echantillon];
;
_nbre_de_champs = (int) (0);
_liste_secteur = new anywheresoftware.b4a.objects.collections.List();
_buttonaddpartial = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttondelete = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonsave = new anywheresoftware.b4j.objects.ButtonWrapper();
_edittextnametrack = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_labeldistance = new anywheresoftware.b4j.objects.LabelWrapper();
_labellegende1 = new anywheresoftware.b4j.objects.LabelWrapper();
_labellegende2 = new anywheresoftware.b4j.objects.LabelWrapper();
_labellegende3 = new anywheresoftware.b4j.objects.LabelWrapper();
_labeltropproche = new anywheresoftware.b4j.objects.LabelWrapper();
_panelmodifier = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_seekbardistance = new anywheresoftware.b4j.objects.SliderWrapper();
_labelcoordonneespolaire = new anywheresoftware.b4j.objects.LabelWrapper();
_togglebuttongoogleearth = new anywheresoftware.b4j.objects.ButtonWrapper.ToggleButtonWrapper();
return "";
}
/**
 * Reads a whole file into memory by copying its stream into a byte buffer that starts at 10,000
 * bytes and grows as needed.
 */
public static byte[]  _readfile(String _folder,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out.InitializeToBytesArray((int) (10000));
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_folder,_filename).getObject()),(java.io.OutputStream)(_out.getObject()));
return _out.ToBytesArray();
}
/**
 * For example, bytes 16 and 39 at the address give 16 + 39 × 256 = 10000 in _calcul, within 0 to
 * 65535.
 */
public static String  _reconstitution_2_byte(int _adresse_octet) throws Exception{
int _numero = 0;
int _multiplicateur = 0;
// little-endian, unsigned
_numero = _fichier_bin[(int) (_adresse_octet+1)];
if (_numero<0) { 
_numero = (int) (_numero+256);};
_multiplicateur = (int) (256);
_calcul = (int) ((_numero*_multiplicateur));
_numero = _fichier_bin[_adresse_octet];
if (_numero<0) { 
_numero = (int) (_numero+256);};
_calcul = (int) (_calcul+_numero);
return "";
}
/**
 * Like the two-byte reader but with three bytes, low first, giving 0 to 16,777,215 in _calcul.
 */
public static String  _reconstitution_3_byte(int _adresse_octet) throws Exception{
int _numero = 0;
int _multiplicateur = 0;
_numero = _fichier_bin[(int) (_adresse_octet+2)];
if (_numero<0) { 
_numero = (int) (_numero+256);};
_multiplicateur = (int) (65536);
_calcul = (int) ((_numero*_multiplicateur));
_numero = _fichier_bin[(int) (_adresse_octet+1)];
if (_numero<0) { 
_numero = (int) (_numero+256);};
_multiplicateur = (int) (256);
_calcul = (int) (_calcul+(_numero*_multiplicateur));
_numero = _fichier_bin[_adresse_octet];
if (_numero<0) { 
_numero = (int) (_numero+256);};
_calcul = (int) (_calcul+_numero);
return "";
}
/**
 * Four bytes, low first. When the top byte is 128 or more the int product wraps to the signed
 * 32-bit value, so values written by _decomposition_4_byte read back unchanged. Bytes 4, 3, 2, 1
 * give 16909060.
 */
public static String  _reconstitution_4_byte(int _adresse_octet) throws Exception{
int _numero = 0;
int _multiplicateur = 0;
_numero = _fichier_bin[(int) (_adresse_octet+3)];
if (_numero<0) { 
_numero = (int) (_numero+256);};
_multiplicateur = (int) (16777216);
_calcul = (int) ((_numero*_multiplicateur));
_numero = _fichier_bin[(int) (_adresse_octet+2)];
if (_numero<0) { 
_numero = (int) (_numero+256);};
_multiplicateur = (int) (65536);
_calcul = (int) (_calcul+(_numero*_multiplicateur));
_numero = _fichier_bin[(int) (_adresse_octet+1)];
if (_numero<0) { 
_numero = (int) (_numero+256);};
_multiplicateur = (int) (256);
_calcul = (int) (_calcul+(_numero*_multiplicateur));
_numero = _fichier_bin[_adresse_octet];
if (_numero<0) { 
_numero = (int) (_numero+256);};
_calcul = (int) (_calcul+_numero);
return "";
}
/**
 * switchObjectToInt returns 0 when the value equals 1, so case 0 handles type 1 and every other
 * type falls to GPS.
 */
public static String  _retour_type_champs(int _valeur_champs) throws Exception{
switch (BA.switchObjectToInt(_valeur_champs,(int) (1))) {
case 0: {
return _codedivers._wordandroidcsv(765);
 }
default: {
return "GPS";
 }
}
}
/**
 * Moves the cursor to a sample. It updates the time and distance label, the add button and the
 * coordinate label, then moves either map marker 0 or the canvas cursor circle.
 */
public static String  _seekbardistance_valuechange(double _value) throws Exception{
int _h = 0;
int _seconde = 0;
int _minute = 0;
GoogleMapWrapper.LatLngWrapper _m4 = null;
_valuetime = (int) (_value);
// one sample every 0.1 s
_calcul = (int) (_valuetime*10);
// The time is built in hundredths: a value of 754 gives 7540, that is 40 hundredths, 1 minute and
// 15 seconds, shown as 1'15''40.
_h = (int) ((_calcul%100));
_minute = (int) (anywheresoftware.b4a.keywords.Common.Floor(_calcul/(double)6000));
_seconde = (int) (anywheresoftware.b4a.keywords.Common.Floor((_calcul-_minute*6000)/(double)100));
_labeldistance.setText(""+BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (0))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_h,(int) (2),(int) (0))+"      "+BA.NumberToString(_distance_parcouru[(int) (_value)])+" m");
if (_detection_point_trop_proche()) { 
_buttonaddpartial.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_nbre_de_champs==6) { 
_buttonaddpartial.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_buttonaddpartial.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_togglebuttongoogleearth.getSelected()==anywheresoftware.b4a.keywords.Common.True) { 
_m4 = new GoogleMapWrapper.LatLngWrapper();
_m4.Initialize(_canallatitude[_valuetime]/(double)1000000,_canallongitude[_valuetime]/(double)1000000);
_marker_secteur[(int) (0)].setPosition(_m4);
 }else {
// Only the cursor layer is cleared, so the trace canvas above it stays as drawn.
_curseur1.ClearRect(0,0,_xtracecircuit,_ytracecircuit);
_curseur1.DrawCircle(_positioncurseurx[_valuetime],_positioncurseury[_valuetime],anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_fx.Colors.Cyan,anywheresoftware.b4a.keywords.Common.True,4 /*double*/ );
 };
_labelcoordonneespolaire.setText(_codedivers._wordandroidcsv(1129)+" : "+BA.NumberToString(_canallatitude[_valuetime]/(double)1000000)+"    "+BA.NumberToString(_canallongitude[_valuetime]/(double)1000000)+"\n"+_codedivers._wordandroidcsv(144)+" : "+BA.NumberToString(_nbre_de_champs));
return "";
}
/**
 * Opens the editor form at 80% of the main form's size, applies its layout and styles, fills the
 * name field, and loads and draws the circuit through the toggle handler. _circuit must already
 * hold the circuit to edit, since loading reads its file name and coordinates.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _mainform1) throws Exception{
_mainform.Initialize(ba,"MainForm",main._mainform.getWindowWidth()*0.8,main._mainform.getWindowHeight()*0.8);
_mainform.getRootPane().LoadLayout(ba,"LayoutModifierCircuit");
_mainform.setTitle(_codedivers._wordandroidcsv(722));
_mainform.Show();
_toast.Initialize(ba,"Toast");
_toast.setToastDuration(2);
_toast.setToastTextLocation(_toast.CENTER);
_toast.setToastLocation(_toast.CENTER);
_labellegende1.setTextSize((float) (20));
_labellegende2.setTextSize((float) (20));
_labellegende3.setTextSize((float) (20));
_labeldistance.setTextSize((float) (20));
_labeltropproche.setTextSize((float) (20));
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edittextnametrack.getObject()))),"-fx-font-size",BA.NumberToString(20));
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edittextnametrack.getObject()))),"-fx-text-fill","black");
_buttonaddpartial.setMouseCursor(_fx.Cursors.HAND);
_buttondelete.setMouseCursor(_fx.Cursors.HAND);
_buttonsave.setMouseCursor(_fx.Cursors.HAND);
_buttonaddpartial.setTooltipText(_codedivers._wordandroidcsv(719));
_buttondelete.setTooltipText(_codedivers._wordandroidcsv(720));
_buttonsave.setTooltipText(_codedivers._wordandroidcsv(721));
// *P* is removed from the stored name before it is shown, and the save handler writes the field's
// text into the file.
_edittextnametrack.setText(_circuit.name.replace("*P*",""));
// The list must be initialised here, before the toggle handler loads the circuit and calls Clear
// and Add on it.
_liste_secteur.Initialize();
_togglebuttongoogleearth_selectedchange(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Each switch reloads the circuit file before drawing, so sectors added but not saved are replaced
 * by those of the file.
 */
public static String  _togglebuttongoogleearth_selectedchange(boolean _selected) throws Exception{
GoogleMapWrapper.MapOptionsWrapper _mapoptions1 = null;
_mapoptions1 = new GoogleMapWrapper.MapOptionsWrapper();
_panelmodifier.RemoveAllNodes();
_chargement_circuit();
if (_togglebuttongoogleearth.getSelected()==anywheresoftware.b4a.keywords.Common.True) { 
_mapoptions1.StreetViewControl = anywheresoftware.b4a.keywords.Common.False;
_mapoptions1.ZoomControl = anywheresoftware.b4a.keywords.Common.True;
_mapoptions1.MapTypeControl = anywheresoftware.b4a.keywords.Common.True;
_mapoptions1.ScrollWheel = anywheresoftware.b4a.keywords.Common.True;
_gmap.Initialize2(ba,"gmap",_mapoptions1,"YOUR_GOOGLE_MAPS_API_KEY");
// The map pane fills the panel. Markers and the trace are added later, in _gmap_ready, once the
// map is ready.
_panelmodifier.AddNode((javafx.scene.Node)(_gmap.getAsPane().getObject()),0,0,_panelmodifier.getWidth(),_panelmodifier.getHeight());
 }else {
_affichage_circuit_canvas();
 };
return "";
}

/**
 * One sector: its coordinates in millionths of a degree, the route_de_fond byte and its type,
 * where 3 marks sectors made by the add button. point_ligne is the index of the sample it sits on.
 */
public static class _tri_partiel_modification_partiel {
    public boolean IsInitialized;
    public int numero;
    public long latitude;
    public long longitude;
    public int route_de_fond;
    public int type_de_champs;
    public int point_ligne;

    /**
     * Sets every field to zero and marks the record as initialised.
     */
    public void Initialize() {
        IsInitialized = true;
        numero = 0;
        latitude = 0L;
        longitude = 0L;
        route_de_fond = 0;
        type_de_champs = 0;
        point_ligne = 0;
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}
}
