/*
 * Draws the GPS trace of the current lap of every session in
 * _courbe._list_des_sessions_for_analyse_ inside _courbe._panecircuit, and moves a per-session
 * cursor along it, either on three stacked canvases or on a satellite map. _chargement_circuit
 * resets the panel and picks the mode from _courbe._togglebuttongoogleearth. In canvas mode,
 * _zone_tracage computes shared bounds and a pixel-per-degree scale in static fields;
 * _trace_courbe then draws each trace and fills _courbe._position__curseur, which
 * _rafraichissement_partie_googleearth later reads to place the cursors. In map mode, the map's
 * ready event runs _conversion_polaire to fill _marker_session, then adds one polyline and one
 * marker per session, and _affichage_curseur_google_map moves those markers. Shared state lives in
 * static fields that are also read from the courbe, main and choixsession modules, so the steps
 * depend on this order.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

import com.lynden.gmapsfx.javascript.object.LatLong;

public class googleearth {
	public static googleearth mostCurrent = new googleearth();
	/**
	 * Context passed to the map's Initialize2 and to the canvas Initialize calls, so their events
	 * are raised on this module.
	 */
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.googleearth", null);

	// Registers the subs and notifies the debug shell when running under it.
	static {
		ba.loadHtSubs(googleearth.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.googleearth", ba);
		}
	}
	
public static anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
/**
 * Map view created in _process_globals and initialised in _chargement_circuit. Its ready and
 * camera events arrive at _gmap_ready and _gmap_camerachange through the "gmap" event prefix.
 */
public static anywheresoftware.b4j.googlemaps.GoogleMapWrapper _gmap = null;
public static b4j.ADA_WINDOWS_PRO.bitmapcreatoreffects _effects = null;
public static anywheresoftware.b4a.objects.collections.Map _markerinfos = null;
/**
 * One slot per analysed session, indexed like _courbe._list_des_sessions_for_analyse_. Only 20
 * slots are allocated, so the loops here support at most 20 sessions. Slots start uninitialised
 * and are filled by _conversion_polaire.
 */
public static b4j.ADA_WINDOWS_PRO.googleearth._marker_[] _marker_session = null;
/**
 * Map polylines per session, with the same indexing as _marker_session. _gmap_ready replaces each
 * entry with the polyline returned by AddPolyline.
 */
public static anywheresoftware.b4j.googlemaps.GoogleMapWrapper.PolylineWrapper[] _polyline = null;
/**
 * Reused for the initial camera position set in _gmap_ready.
 */
public static anywheresoftware.b4j.googlemaps.GoogleMapWrapper.CameraPositionWrapper _cam = null;
/**
 * Map zoom last reported by _gmap_camerachange. _chargement_circuit resets it to 0, and while it
 * is 0 _affichage_curseur_google_map does nothing, so the map cursor only moves after the map has
 * reported a camera change.
 */
public static float _zoom_google = 0f;
/**
 * Bounds of the drawn area in degrees. _zone_tracage writes them and also shifts the minimums to
 * centre the trace; _trace_courbe reads them to turn each point into pixels.
 */
public static double _mincanallatitude = 0;
public static double _maxcanallatitude = 0;
public static double _mincanallongitude = 0;
public static double _maxcanallongitude = 0;
/**
 * Pixels per degree of longitude (x) and latitude (y). After _zone_tracage both hold the same
 * value, so the trace keeps its shape.
 */
public static float _traceintervalx = 0f;
public static float _traceintervaly = 0f;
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
return googleearth.class;
}
/**
 * Map state of one session: its marker, three point lists built by _conversion_polaire, and the
 * mean position of its trace points, which is used to centre the camera.
 */
public static class _marker_ {
public boolean IsInitialized;
public anywheresoftware.b4j.googlemaps.GoogleMapWrapper.MarkerWrapper m;
/**
 * One LatLong per row of echantillon_du_tour_time_100Hz starting at row 1, so list index k holds
 * row k+1. _affichage_curseur_google_map indexes this list with the cursor position.
 */
public anywheresoftware.b4a.objects.collections.List liste_points_GPS_100HZ_pour_curseur;
/**
 * One point for every 10 rows, smoothed in _conversion_polaire. Its first entry gives the marker's
 * starting position.
 */
public anywheresoftware.b4a.objects.collections.List liste_points_GPS_10HZ_pour_trace;
/**
 * The trace points that fall inside the zoom window; this list is the polyline path.
 */
public anywheresoftware.b4a.objects.collections.List liste_points_GPS_zoom;
public int couleur;
/**
 * Holds the sum, then the mean, of the trace point coordinates. It stays 0 for a session without a
 * latitude channel.
 */
public double lat_centre_gravite;
public double lon_centre_gravite;
/**
 * new List() only creates the wrappers. The lists become usable when _conversion_polaire calls
 * Initialize on them.
 */
public void Initialize() {
IsInitialized = true;
m = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.MarkerWrapper();
liste_points_GPS_100HZ_pour_curseur = new anywheresoftware.b4a.objects.collections.List();
liste_points_GPS_10HZ_pour_trace = new anywheresoftware.b4a.objects.collections.List();
liste_points_GPS_zoom = new anywheresoftware.b4a.objects.collections.List();
couleur = 0;
lat_centre_gravite = 0;
lon_centre_gravite = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}

/**
 * Moves the map marker of session _int to the cursor and writes the cursor value into
 * _courbe._labelentetecircuit. In Time mode, _courbe._value_time_absolue indexes the 100 Hz point
 * list directly. In Distance mode it is first mapped to a sample through
 * _courbe._canal_time[_int].echantillon_graphe. A position past the end of the list leaves the
 * marker where it was, but the label is still updated.
 */
public static String  _affichage_curseur_google_map(int _int) throws Exception{
int _i = 0;
int _parterlap = 0;
int _lenc = 0;
int _myposition = 0;
String _texte = "";
float _temp = 0f;
anywheresoftware.b4j.googlemaps.GoogleMapWrapper.CameraPositionWrapper _position = null;
// Does nothing until _conversion_polaire has built this slot and the map has reported a zoom.
if (_marker_session[_int].IsInitialized==anywheresoftware.b4a.keywords.Common.True && _zoom_google!=0f && _marker_session[_int].liste_points_GPS_100HZ_pour_curseur.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_i = 0;
_parterlap = 0;
_lenc = 0;
_myposition = 0;
_texte = "";
_temp = 0f;
if ((_main._configuration.time_distance).equals("Time")) { 
// Keeps the index within the point list; a larger cursor position leaves the marker where it was.
if (_courbe._value_time_absolue<=_marker_session[_int].liste_points_GPS_100HZ_pour_curseur.getSize()-1) { 
_marker_session[_int].m.setPosition(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.LatLngWrapper(),(LatLong)(_marker_session[_int].liste_points_GPS_100HZ_pour_curseur.Get(_courbe._value_time_absolue))));
 };
_temp = (float) ((_courbe._value_time_absolue)/(double)_choixsession._transformation_echelle_10_20_50hz);
// Splits the position into minutes, seconds and hundredths. For 7345: _parterlap = 1, _lenc =
// (7345 - 6000) / 100 = 13 and _myposition = 45, which gives 1'13''45.
_myposition = (int) (_courbe._value_time_absolue%100);
_parterlap = (int) ((_courbe._value_time_absolue/(double)6000));
_lenc = (int) (((_courbe._value_time_absolue-(_parterlap*6000))/(double)100));
// Minutes are shown only when nonzero. NumberFormat pads seconds and hundredths to two digits, so
// 845 gives 08''45.
if (_parterlap>0) { 
_texte = BA.NumberToString(_parterlap)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_lenc,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_myposition,(int) (2),(int) (1));
 }else {
_texte = anywheresoftware.b4a.keywords.Common.NumberFormat(_lenc,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_myposition,(int) (2),(int) (1));
 };
_courbe._labelentetecircuit.setText(_texte);
 }else {
// The distance index is converted to a 100 Hz sample index before the bounds check and the lookup.
if (_courbe._canal_time[_int].echantillon_graphe[_courbe._value_time_absolue]<=_marker_session[_int].liste_points_GPS_100HZ_pour_curseur.getSize()-1) { 
_marker_session[_int].m.setPosition(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.LatLngWrapper(),(LatLong)(_marker_session[_int].liste_points_GPS_100HZ_pour_curseur.Get((int) (_courbe._canal_time[_int].echantillon_graphe[_courbe._value_time_absolue])))));
 };
// Shown in metres with one decimal, as the index divided by 10. For example, 1234 gives 123.4 m,
// or 404.9 feet when Unit_kmh_mph is 1.
_temp = (float) ((_courbe._value_time_absolue)/(double)10);
if (_main._configuration.Unit_kmh_mph==1) { 
_texte = anywheresoftware.b4a.keywords.Common.NumberFormat((_temp*3.2808399),(int) (1),(int) (1))+" feet\n";
 }else {
_texte = anywheresoftware.b4a.keywords.Common.NumberFormat((_temp),(int) (1),(int) (1))+" m\n";
 };
_courbe._labelentetecircuit.setText(_texte);
 };
// Only the reference session (index 0) moves the camera. It does so only when the centre toggle is
// selected and enabled and the map is ready; _gmap_ready is what enables the toggle.
if (_courbe._togglebuttoncentercam.getSelected()==anywheresoftware.b4a.keywords.Common.True && _courbe._togglebuttoncentercam.getEnabled()==anywheresoftware.b4a.keywords.Common.True && _int==0 && _gmap.IsReady()==anywheresoftware.b4a.keywords.Common.True) { 
_position = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.CameraPositionWrapper();
// Uses the current map zoom, so following the cursor keeps the zoom the user chose.
_position.Initialize(_marker_session[(int) (0)].m.getPosition().getLatitude(),_marker_session[(int) (0)].m.getPosition().getLongitude(),(int) (_zoom_google));
_gmap.MoveCamera(_position);
 };
 };
return "";
}
/**
 * Rebuilds the circuit panel. It removes every node and recreates the three canvases. It then
 * either sets up the map, whose content arrives later in _gmap_ready, or lays out the canvases and
 * draws the trace at once.
 */
public static String  _chargement_circuit() throws Exception{
anywheresoftware.b4j.googlemaps.GoogleMapWrapper.MapOptionsWrapper _gopts = null;
// Every node goes, including a map view from an earlier load.
_courbe._panecircuit.RemoveAllNodes();
_courbe._labelentetecircuit.setTextColor((saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1)).getObject());
_creationtracecircuit();
if (_courbe._togglebuttongoogleearth.getSelected()==anywheresoftware.b4a.keywords.Common.True) { 
// Setting the zoom to 0 stops cursor updates on the map until the map reports a camera change.
_zoom_google = (float) (0);
_courbe._togglebuttoncentercam.setVisible(anywheresoftware.b4a.keywords.Common.True);
_courbe._togglebuttonline.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Centring stays disabled until _gmap_ready has placed the markers, because
// _affichage_curseur_google_map reads marker 0's position.
_courbe._togglebuttoncentercam.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_gopts = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.MapOptionsWrapper();
_gopts.StreetViewControl = anywheresoftware.b4a.keywords.Common.False;
_gopts.ZoomControl = anywheresoftware.b4a.keywords.Common.True;
_gopts.MapTypeControl = anywheresoftware.b4a.keywords.Common.False;
_gopts.ScrollWheel = anywheresoftware.b4a.keywords.Common.True;
_gopts.PanControl = anywheresoftware.b4a.keywords.Common.False;
// The "gmap" prefix routes the map's events to _gmap_ready and _gmap_camerachange.
_gmap.Initialize2(ba,"gmap",_gopts,"YOUR_GOOGLE_MAPS_API_KEY");
// The map fills the panel's current width and height, while the canvases below use the panel's
// preferred size.
_courbe._panecircuit.AddNode((javafx.scene.Node)(_gmap.getAsPane().getObject()),(double) (0),(double) (0),_courbe._panecircuit.getWidth(),_courbe._panecircuit.getHeight());
_markerinfos.Initialize();
 }else {
_courbe._togglebuttoncentercam.setVisible(anywheresoftware.b4a.keywords.Common.False);
_courbe._togglebuttonline.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The canvases are added in this order, so in JavaFX stacking the later ones are drawn above the
// earlier ones. _canvas_pnlcircuitportionblanche ends up on top and _canvas_pnlcircuitpositiongps
// at the bottom.
_courbe._panecircuit.AddNode((javafx.scene.Node)(_courbe._canvas_pnlcircuitpositiongps.getObject()),(double) (0),(double) (0),_courbe._panecircuit.getPrefWidth(),_courbe._panecircuit.getPrefHeight());
_courbe._panecircuit.AddNode((javafx.scene.Node)(_courbe._canvas_pnlcircuitfont.getObject()),(double) (0),(double) (0),_courbe._panecircuit.getPrefWidth(),_courbe._panecircuit.getPrefHeight());
_courbe._panecircuit.AddNode((javafx.scene.Node)(_courbe._canvas_pnlcircuitportionblanche.getObject()),(double) (0),(double) (0),_courbe._panecircuit.getPrefWidth(),_courbe._panecircuit.getPrefHeight());
// A latitude channel index of 0 means the reference session has no GPS channel, and the canvases
// are then left empty.
if (_courbe._sessionreference.canallatitude>0) { 
_zone_tracage();
 };
 };
return "";
}
/**
 * Builds the three point lists and the centroid for each session's current lap from its
 * echantillon_du_tour_time_100Hz rows. Latitude and longitude are read at the column indexes
 * canallatitude and canallongitude. Each value goes through Double.parseDouble, so a non-numeric
 * field throws and stops the whole rebuild. Sessions without a latitude channel keep empty lists
 * and a centroid of 0.
 */
public static String  _conversion_polaire() throws Exception{
int _j = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
anywheresoftware.b4a.objects.collections.List _liste_des_tours = null;
int _i = 0;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
int _k = 0;
String[] _param = null;
String[] _param2 = null;
String[] _param3 = null;
double _latitude = 0;
double _longitude = 0;
anywheresoftware.b4j.googlemaps.GoogleMapWrapper.LatLngWrapper _m = null;
int _start = 0;
int _ende = 0;
int _j2 = 0;
_j = 0;
_i = 0;
_k = 0;
_latitude = 0;
_longitude = 0;
_m = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.LatLngWrapper();
_start = 0;
_ende = 0;
_j2 = 0;
{
final int step23 = 1;
// Runs once per analysed session; a 21st session would go past the 20 _marker_session slots.
final int limit23 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit23 ;_j = _j + step23 ) {
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get((int) (_j)));
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
// lap_en_cours is 1-based, hence the -1; a value of 0 would give index -1.
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
// A slot is initialised once and then reused. The clears below make sure a rebuild never appends
// to old points.
if (_marker_session[_j].IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_marker_session[_j].Initialize();
_marker_session[_j].liste_points_GPS_10HZ_pour_trace.Initialize();
_marker_session[_j].liste_points_GPS_100HZ_pour_curseur.Initialize();
_marker_session[_j].liste_points_GPS_zoom.Initialize();
 };
_marker_session[_j].liste_points_GPS_100HZ_pour_curseur.Clear();
_marker_session[_j].liste_points_GPS_10HZ_pour_trace.Clear();
_marker_session[_j].liste_points_GPS_zoom.Clear();
_marker_session[_j].couleur = _session.couleur;
_marker_session[_j].lat_centre_gravite = 0;
_marker_session[_j].lon_centre_gravite = 0;
if (_session.canallatitude>0) { 
{
final int step37 = 1;
final int limit37 = (int) (_lap.echantillon_du_tour_time_100Hz.getSize()-1);
// Starts at row 1, as every loop over these rows does.
_i = (int) (1) ;
for (;_i <= limit37 ;_i = _i + step37 ) {
_param = new String[(int) (0)];
java.util.Arrays.fill(_param,"");
_param = (String[])(_lap.echantillon_du_tour_time_100Hz.Get(_i));
_latitude = 0;
_longitude = 0;
_longitude = (double)(Double.parseDouble(_param[_session.canallongitude]));
_latitude = (double)(Double.parseDouble(_param[_session.canallatitude]));
_m.Initialize(_latitude,_longitude);
_marker_session[_j].liste_points_GPS_100HZ_pour_curseur.Add((Object)(_m.getObject()));
 }
};
// A _courbe._zoom of 100 is treated as the full lap, and in that case every trace point after the
// first enters the zoom list.
if (_courbe._zoom==100) { 
_start = (int) (1);
_ende = (int) (_lap.echantillon_du_tour_time_100Hz.getSize()-1);
 }else {
if ((_main._configuration.time_distance).equals("Time")) { 
// In Time mode the zoom bounds are already sample indexes, and one sample of margin is added on
// each side.
_start = (int) (_courbe._zoom_start-1);
_ende = (int) (_courbe._zoom_end+1);
 }else {
// In Distance mode the zoom bounds are distance indexes. They are mapped to samples through this
// session's time channel before the margin is added.
_start = (int) (_courbe._canal_time[_j].echantillon_graphe[_courbe._zoom_start]-1);
_ende = (int) (_courbe._canal_time[_j].echantillon_graphe[_courbe._zoom_end]+1);
 };
// Clamped to rows 1 .. size-1, so the window never reaches outside the lap.
if (_start<1) { 
_start = (int) (1);
 };
if (_ende> _lap.echantillon_du_tour_time_100Hz.getSize()-1) { 
_ende = (int) (_lap.echantillon_du_tour_time_100Hz.getSize()-1);
 };
 };
_j2 = (int) (0);
// One trace point every 10 samples, averaged with the samples 10 before and after
{
final int step63 = 10;
// Stops 11 rows before the end so that i+10 is still a valid row. A lap with fewer than 12 rows
// produces no trace point.
final int limit63 = (int) (_lap.echantillon_du_tour_time_100Hz.getSize()-11);
_i = (int) (1) ;
for (;_i <= limit63 ;_i = _i + step63 ) {
_param = new String[(int) (0)];
java.util.Arrays.fill(_param,"");
_param = (String[])(_lap.echantillon_du_tour_time_100Hz.Get(_i));
_latitude = 0;
_longitude = 0;
// Row 1 is used as it is, because i-10 would be negative. Every other point is the mean of three
// rows: for i = 21, it averages rows 11, 21 and 31.
if (_i==1) { 
_longitude = (double)(Double.parseDouble(_param[_session.canallongitude]));
_latitude = (double)(Double.parseDouble(_param[_session.canallatitude]));
 }else 
if (_i==_lap.echantillon_du_tour_time_100Hz.getSize()-1) { 
_longitude = (double)(Double.parseDouble(_param[_session.canallongitude]));
_latitude = (double)(Double.parseDouble(_param[_session.canallatitude]));
 }else {
_param2 = new String[(int) (0)];
java.util.Arrays.fill(_param2,"");
_param3 = new String[(int) (0)];
java.util.Arrays.fill(_param3,"");
_param2 = (String[])(_lap.echantillon_du_tour_time_100Hz.Get(_i-10));
_param3 = (String[])(_lap.echantillon_du_tour_time_100Hz.Get(_i+10));
_longitude = ((double)(Double.parseDouble(_param[_session.canallongitude]))+(double)(Double.parseDouble(_param2[_session.canallongitude]))+(double)(Double.parseDouble(_param3[_session.canallongitude])))/(double)3;
_latitude = ((double)(Double.parseDouble(_param[_session.canallatitude]))+(double)(Double.parseDouble(_param2[_session.canallatitude]))+(double)(Double.parseDouble(_param3[_session.canallatitude])))/(double)3;
 };
_m.Initialize(_latitude,_longitude);
_marker_session[_j].liste_points_GPS_10HZ_pour_trace.Add((Object)(_m.getObject()));
// The bounds are strict, so with a start of 1 the first trace point (i = 1) never enters the zoom
// list.
if (_i>_start && _i<_ende) { 
_marker_session[_j].liste_points_GPS_zoom.Add((Object)(_m.getObject()));
 };
// Sums the coordinates for the mean below; _j2 counts the points added.
_marker_session[_j].lat_centre_gravite = _marker_session[_j].lat_centre_gravite+_latitude;
_marker_session[_j].lon_centre_gravite = _marker_session[_j].lon_centre_gravite+_longitude;
_j2 = (int) (_j2+1);
 }
};
// With no trace point, _j2 is 0 and the centroid becomes NaN, which is the double result of 0/0.
_marker_session[_j].lat_centre_gravite = _marker_session[_j].lat_centre_gravite/(double)_j2;
_marker_session[_j].lon_centre_gravite = _marker_session[_j].lon_centre_gravite/(double)_j2;
// The smoothing loop stops 11 rows early, so in full view the last row is appended to carry the
// polyline to the end of the lap.
if (_courbe._zoom==100) { 
_param = new String[(int) (0)];
java.util.Arrays.fill(_param,"");
_param = (String[])(_lap.echantillon_du_tour_time_100Hz.Get(_lap.echantillon_du_tour_time_100Hz.getSize()-1));
_latitude = 0;
_longitude = 0;
_longitude = (double)(Double.parseDouble(_param[_session.canallongitude]));
_latitude = (double)(Double.parseDouble(_param[_session.canallatitude]));
_m.Initialize(_latitude,_longitude);
_marker_session[_j].liste_points_GPS_zoom.Add((Object)(_m.getObject()));
 };
 };
 }
};
return "";
}
/**
 * Removes each of the three circuit canvases from _courbe._panecircuit if it already exists, then
 * recreates it under its event name, which leaves blank canvases for the next drawing. The new
 * canvases are not added to the panel here; _chargement_circuit does that.
 */
public static String  _creationtracecircuit() throws Exception{
int _j = 0;
if (_courbe._canvas_pnlcircuitpositiongps.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step2 = 1;
final int limit2 = (int) (_courbe._panecircuit.getNumberOfNodes()-1);
_j = (int) (0) ;
for (;_j <= limit2 ;_j = _j + step2 ) {
// Matches the exact node object of the old canvas.
if (_courbe._panecircuit.GetNode(_j).equals((javafx.scene.Node)(_courbe._canvas_pnlcircuitpositiongps.getObject()))) { 
_courbe._panecircuit.RemoveNodeAt(_j);
// Stops at the first match. The loop limit was fixed before the removal, so continuing afterwards
// could index past the last node.
if (true) break;
 };
 }
};
 };
_courbe._canvas_pnlcircuitpositiongps.Initialize(ba,"canvas_pnlCircuitPositionGPS");
if (_courbe._canvas_pnlcircuitfont.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step11 = 1;
final int limit11 = (int) (_courbe._panecircuit.getNumberOfNodes()-1);
_j = (int) (0) ;
for (;_j <= limit11 ;_j = _j + step11 ) {
if (_courbe._panecircuit.GetNode(_j).equals((javafx.scene.Node)(_courbe._canvas_pnlcircuitfont.getObject()))) { 
_courbe._panecircuit.RemoveNodeAt(_j);
if (true) break;
 };
 }
};
 };
_courbe._canvas_pnlcircuitfont.Initialize(ba,"canvas_pnlCircuitFont");
if (_courbe._canvas_pnlcircuitportionblanche.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step20 = 1;
final int limit20 = (int) (_courbe._panecircuit.getNumberOfNodes()-1);
_j = (int) (0) ;
for (;_j <= limit20 ;_j = _j + step20 ) {
if (_courbe._panecircuit.GetNode(_j).equals((javafx.scene.Node)(_courbe._canvas_pnlcircuitportionblanche.getObject()))) { 
_courbe._panecircuit.RemoveNodeAt(_j);
if (true) break;
 };
 }
};
 };
_courbe._canvas_pnlcircuitportionblanche.Initialize(ba,"canvas_pnlCircuitPortionBlanche");
return "";
}
/**
 * Records the zoom the map reports after each camera move. A nonzero value enables cursor updates.
 */
public static String  _gmap_camerachange(anywheresoftware.b4j.googlemaps.GoogleMapWrapper.CameraPositionWrapper _position) throws Exception{
_zoom_google = (float) (_position.getZoom());
return "";
}
/**
 * Runs once the map has loaded. It fills the session point lists, centres the camera on session
 * 0's trace, and adds a polyline and a marker for each session with a latitude channel. Finally it
 * allows the camera to follow the cursor.
 */
public static String  _gmap_ready() throws Exception{
int _j = 0;
anywheresoftware.b4a.objects.collections.List _liste_des_tours = null;
int _i = 0;
anywheresoftware.b4j.googlemaps.GoogleMapWrapper.LatLngWrapper _centregravitey = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
anywheresoftware.b4j.googlemaps.GoogleMapWrapper.LatLngWrapper _m = null;
String _mt = "";
_j = 0;
_i = 0;
_centregravitey = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.LatLngWrapper();
_mt = "";
_gmap.setMapType(_gmap.MAP_TYPE_SATELLITE);
// The point lists must exist before the camera, polylines and markers below read them.
_conversion_polaire();
// Uses session 0's centroid at a fixed zoom of 17. _zoom_google only changes when the map reports
// the move.
_centregravitey.Initialize(_marker_session[(int) (0)].lat_centre_gravite,_marker_session[(int) (0)].lon_centre_gravite);
_cam.Initialize(_centregravitey.getLatitude(),_centregravitey.getLongitude(),(int) (17));
_gmap.MoveCamera(_cam);
{
final int step14 = 1;
final int limit14 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit14 ;_j = _j + step14 ) {
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get((int) (_j)));
if (_session.canallatitude>0) { 
// The polyline follows the zoom list, 2 pixels wide and in the session colour. It is visible only
// while the line toggle is selected.
_polyline[_j] = _gmap.AddPolyline(_marker_session[_j].liste_points_GPS_zoom,(float) (2),(saveparametre._conversion_couleur_int_to_fx(_session.couleur)).getObject());
if (_courbe._togglebuttonline.getSelected()==anywheresoftware.b4a.keywords.Common.True) { 
_polyline[_j].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_polyline[_j].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Initialised on first use only.
if (_effects.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_effects._initialize(ba);};
_m = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.LatLngWrapper();
_m.Initialize(0,0);
// The marker starts at the first trace point. Get(0) throws on an empty list, so each drawn
// session needs at least one trace point.
_m = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.LatLngWrapper(),(LatLong)(_marker_session[_j].liste_points_GPS_10HZ_pour_trace.Get((int) (0))));
_mt = "";
// The marker title is the lap number, for example "Lap : 3".
_mt = "Lap : "+BA.NumberToString(_session.lap_en_cours);
// Custom marker image per session colour when one is available
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),BA.NumberToString(_session.couleur)+".png")==anywheresoftware.b4a.keywords.Common.False) { 
_marker_session[_j].m = _gmap.AddMarker(_m.getLatitude(),_m.getLongitude(),_mt);
 }else {
_marker_session[_j].m = _gmap.AddMarker2(_m.getLatitude(),_m.getLongitude(),_mt,anywheresoftware.b4a.keywords.Common.File.GetUri(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),BA.NumberToString(_session.couleur)+".png"));
 };
_marker_session[_j].m.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }
};
// Marker 0 is placed only at this point, so centring can now be enabled.
_courbe._togglebuttoncentercam.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Creates the module's objects and resets the bounds and scales. Each of the 20 marker and
 * polyline slots gets an object, so no slot is null after this runs.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_gmap = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper();
;
_effects = new b4j.ADA_WINDOWS_PRO.bitmapcreatoreffects();
_markerinfos = new anywheresoftware.b4a.objects.collections.Map();
_marker_session = new b4j.ADA_WINDOWS_PRO.googleearth._marker_[(int) (20)];
{
int d0 = _marker_session.length;
for (int i0 = 0;i0 < d0;i0++) {
_marker_session[i0] = new b4j.ADA_WINDOWS_PRO.googleearth._marker_();
}
}
;
_polyline = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.PolylineWrapper[(int) (20)];
{
int d0 = _polyline.length;
for (int i0 = 0;i0 < d0;i0++) {
_polyline[i0] = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.PolylineWrapper();
}
}
;
_cam = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.CameraPositionWrapper();
_zoom_google = 0f;
_mincanallatitude = 0;
_maxcanallatitude = 0;
_mincanallongitude = 0;
_maxcanallongitude = 0;
_traceintervalx = 0f;
_traceintervaly = 0f;
return "";
}
/**
 * Draws the cursor of session _int at the current position. On the canvases it uses the pixel
 * positions stored by _trace_courbe, with an optional per-session label and a header value. In map
 * mode it hands over to _affichage_curseur_google_map.
 */
public static String  _rafraichissement_partie_googleearth(int _int,b4j.ADA_WINDOWS_PRO.choixsession._session_ _session) throws Exception{
float _temp = 0f;
String _value_temp = "";
String _texte = "";
int _vlap = 0;
int _parterlap = 0;
int _lenc = 0;
int _myposition = 0;
int _x_x = 0;
int _y_y = 0;
String _content2 = "";
String _textalignement = "";
_temp = 0f;
_value_temp = "";
_texte = "";
_vlap = 0;
_parterlap = 0;
_lenc = 0;
_myposition = 0;
_x_x = 0;
_y_y = 0;
if ((_main._configuration.time_distance).equals("Time")) { 
_temp = (float) ((_courbe._value_time_absolue)/(double)_choixsession._transformation_echelle_10_20_50hz);
 }else {
_temp = (float) ((_courbe._value_time_absolue)/(double)10);
 };
if (_courbe._togglebuttongoogleearth.getSelected()==anywheresoftware.b4a.keywords.Common.False) { 
// Draws a filled circle of 6 dip radius in the session colour at the pixel saved for this
// position. _trace_courbe must have stored a position for this session and index.
_courbe._canvas_pnlcircuitpositiongps.DrawCircle((double)(_courbe._position__curseur[_int].Position_curseur_X[_courbe._value_time_absolue]),(double)(_courbe._position__curseur[_int].Position_curseur_Y[_courbe._value_time_absolue]),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(saveparametre._conversion_couleur_int_to_fx(_session.couleur)).getObject(),anywheresoftware.b4a.keywords.Common.True,(double) (0));
// Per-cursor labels appear only in professional mode with DataDynamique set to "1".
if ((_main._configuration.mode_professionel).equals("professionnel") && (_main._configuration.DataDynamique).equals(BA.NumberToString(1))) { 
_texte = "";
_vlap = 0;
_x_x = 0;
// Odd sessions are labelled to the right of the cursor, even ones to the left
if (_int%2==1) { 
_x_x = (int) (20);
// Sessions share label rows in pairs: (int)(_int/2)*20 gives 0 for sessions 0 and 1, 20 for
// sessions 2 and 3, and 40 for sessions 4 and 5.
_vlap = (int) (_int/(double)2)*20;
_textalignement = "LEFT";
 }else {
_x_x = (int) (-20);
_vlap = (int) (_int/(double)2)*20;
_textalignement = "RIGHT";
 };
// The label shows the other axis: time when the graph runs by distance, and distance when it runs
// by time.
if ((_main._configuration.time_distance).equals("Distance")) { 
_parterlap = 0;
_lenc = 0;
_myposition = 0;
// This session's time at the current distance, split like the header: 7345 gives 1'13''45.
_temp = _courbe._canal_time[_int].echantillon_graphe[_courbe._value_time_absolue];
_myposition = (int) (((int) _temp)%100);
_parterlap = (int) ((((int) _temp)/(double)6000));
_lenc = (int) ((((int) _temp)-(_parterlap*6000))/(double)100);
if (_parterlap>0) { 
_texte = BA.NumberToString(_parterlap)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_lenc,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_myposition,(int) (2),(int) (1));
 }else {
_texte = anywheresoftware.b4a.keywords.Common.NumberFormat(_lenc,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_myposition,(int) (2),(int) (1));
 };
 }else {
// This session's distance at the current time, for example 123.4 m, or 404.9 feet when
// Unit_kmh_mph is 1.
if (_main._configuration.Unit_kmh_mph==1) { 
_temp = _courbe._canal_distance[_int].echantillon_graphe[_courbe._value_time_absolue];
_texte = anywheresoftware.b4a.keywords.Common.NumberFormat(_temp*3.2808399,(int) (1),(int) (1))+" feet";
 }else {
_temp = _courbe._canal_distance[_int].echantillon_graphe[_courbe._value_time_absolue];
_texte = anywheresoftware.b4a.keywords.Common.NumberFormat(_temp,(int) (1),(int) (1))+" m";
 };
 };
// Drawn 20 pixels to the side of the cursor and _vlap pixels below it, aligned away from the
// cursor.
_courbe._canvas_pnlcircuitpositiongps.DrawText(_texte,(double)(_x_x+_courbe._position__curseur[_int].Position_curseur_X[_courbe._value_time_absolue]),(double)(_vlap+_courbe._position__curseur[_int].Position_curseur_Y[_courbe._value_time_absolue]),(_fx.CreateFontAwesome(15)).getObject(),(saveparametre._conversion_couleur_int_to_fx(_session.couleur)).getObject(),BA.getEnumFromString(javafx.scene.text.TextAlignment.class,_textalignement));
// Only the reference session writes the header label, which shows the value on the graph's own
// axis.
if (_int==0) { 
if ((_main._configuration.time_distance).equals("Distance")) { 
_temp = (float) ((_courbe._value_time_absolue)/(double)10);
if (_main._configuration.Unit_kmh_mph==1) { 
_content2 = anywheresoftware.b4a.keywords.Common.NumberFormat((_temp*3.2808399),(int) (1),(int) (1))+" feet\n";
 }else {
_content2 = anywheresoftware.b4a.keywords.Common.NumberFormat((_temp),(int) (1),(int) (1))+" m\n";
 };
_courbe._labelentetecircuit.setText(_content2);
 }else {
_myposition = (int) (_courbe._value_time_absolue%100);
_parterlap = (int) ((_courbe._value_time_absolue/(double)6000));
_lenc = (int) (((_courbe._value_time_absolue-(_parterlap*6000))/(double)100));
if (_parterlap>0) { 
_content2 = BA.NumberToString(_parterlap)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_lenc,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_myposition,(int) (2),(int) (1));
 }else {
_content2 = anywheresoftware.b4a.keywords.Common.NumberFormat(_lenc,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_myposition,(int) (2),(int) (1));
 };
_courbe._labelentetecircuit.setText(_content2);
 };
 };
 };
 }else {
_affichage_curseur_google_map(_int);
 };
return "";
}
/**
 * Draws one session's lap on _canvas_pnlcircuitfont and records each sample's pixel position in
 * _courbe._position__curseur[_int]. It relies on the bounds and scales left by _zone_tracage, so
 * it must run after that. Coordinates come from echantillon_du_tour_graphe. For the reference
 * session, sector boundaries are also marked.
 */
public static String  _trace_courbe(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,int _int) throws Exception{
int _start = 0;
int _ende = 0;
double[] _lat = null;
double[] _lon = null;
int[] _ind_time = null;
int _i = 0;
int _j = 0;
float _s = 0f;
int _depart = 0;
int _fin = 0;
int _x1 = 0;
int _y1 = 0;
int _x2 = 0;
int _y2 = 0;
int _k = 0;
double _latitude = 0;
double _longitude = 0;
String[] _param = null;
_start = 0;
_ende = 0;
_j = 0;
_latitude = 0;
_longitude = 0;
_s = 0f;
_depart = 0;
_fin = 0;
_x1 = 0;
_y1 = 0;
_x2 = 0;
_y2 = 0;
_k = 0;
_i = 0;
// The full view reads rows 1 .. size-1 into slots 0 .. size-2. A zoom window is ordered with Min
// and Max, since zoom_start may exceed zoom_end, and is clamped to the lap.
if (_courbe._zoom==100) { 
_start = (int) (0);
_ende = (int) (_lap.echantillon_du_tour_graphe.getSize()-2);
 }else {
_start = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.Min(_courbe._zoom_start,_courbe._zoom_end),0));
_ende = (int) (anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.Max(_courbe._zoom_start,_courbe._zoom_end),_lap.echantillon_du_tour_graphe.getSize()-2));
 };
// Slots are indexed by sample, so the lap must fit within _taille_max_echantillon entries.
_lat = new double[_calcul_session_et_graphe._taille_max_echantillon];
_lon = new double[_calcul_session_et_graphe._taille_max_echantillon];
// Holds the sector start indexes. With 10 slots, temps_partiel can have at most 10 entries.
_ind_time = new int[(int) (10)];
{
final int step59 = 1;
final int limit59 = _ende;
_j = _start ;
for (;_j <= limit59 ;_j = _j + step59 ) {
_param = new String[(int) (0)];
java.util.Arrays.fill(_param,"");
// Slot j takes row j+1.
_param = (String[])(_lap.echantillon_du_tour_graphe.Get(_j+1));
_lat[_j] = (double)(Double.parseDouble(_param[_session.canallatitude]));
_lon[_j] = (double)(Double.parseDouble(_param[_session.canallongitude]));
 }
};
// Sector boundaries, marked with a circle on the reference session
_ind_time[(int) (0)] = (int) (0);
if (_int==0) { 
_s = 0f;
{
final int step72 = 1;
// Sums all partials except the last. For example, partials 3000, 2500 and 3200 give boundaries 0,
// 3000 and 5500.
final int limit72 = (int) ((_lap.temps_partiel.getSize()-1)-1);
_i = (int) (0) ;
for (;_i <= limit72 ;_i = _i + step72 ) {
_s = (float) (_s+BA.ObjectToNumber(_lap.temps_partiel.Get(_i)));
if ((_main._configuration.time_distance).equals("Distance")) { 
// In Distance mode, each time boundary is converted to a graph index through the reference
// session's distance channel, multiplied by 10.
_ind_time[(int) (_i+1)] = (int) (_courbe._canal_distance[(int) (0)].echantillon_graphe[(int) (_s)]*10);
 }else {
_ind_time[(int) (_i+1)] = (int) (_s);
 };
 }
};
 };
_x1 = 0;
_y1 = 0;
_x2 = 0;
_y2 = 0;
_k = 0;
_i = 0;
_i = (int) (0);
// Each segment runs from j to j+1, so the last start index is one below the last filled slot.
if (_courbe._zoom==100) { 
_depart = (int) (0);
_fin = (int) (_lap.echantillon_du_tour_graphe.getSize()-3);
 }else {
_depart = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.Min(_courbe._zoom_start,_courbe._zoom_end),0));
_fin = (int) (anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.Max(_courbe._zoom_start,_courbe._zoom_end),_lap.echantillon_du_tour_graphe.getSize()-3)-1);
 };
// When this session has a positive _courbe._decalage, drawing starts at 1, and cursor positions 0
// and 1 are patched after the loop.
if (_depart==0) { 
if (_courbe._decalage[_int]>0) { 
_depart = (int) (1);
 };
 };
{
final int step108 = 1;
final int limit108 = _fin;
_j = _depart ;
for (;_j <= limit108 ;_j = _j + step108 ) {
// Orientation 0 puts north up: y grows downward, so latitude is subtracted from the height.
// Orientation 1 mirrors x, 2 flips y, and any other value does both. Each case adds a 5 dip
// margin. Example for orientation 0, with _mincanallongitude 2.0 and 100000 pixels per degree:
// longitude 2.0015 gives x = 5 dip + 150.
if (_main._configuration.orientation==0) { 
_x1 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+((_lon[_j]-_mincanallongitude)*_traceintervalx));
_y1 = (int) ((_courbe._panecircuit.getPrefHeight()-((_lat[_j]-_mincanallatitude)*_traceintervaly)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_x2 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+((_lon[_j+1]-_mincanallongitude)*_traceintervalx));
_y2 = (int) ((_courbe._panecircuit.getPrefHeight()-((_lat[_j+1]-_mincanallatitude)*_traceintervaly)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 }else 
if (_main._configuration.orientation==1) { 
_x1 = (int) ((_courbe._panecircuit.getPrefWidth()-(((_lon[_j]-_mincanallongitude)*_traceintervalx))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_y1 = (int) ((_courbe._panecircuit.getPrefHeight()-((_lat[_j]-_mincanallatitude)*_traceintervaly)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_x2 = (int) ((_courbe._panecircuit.getPrefWidth()-(((_lon[_j+1]-_mincanallongitude)*_traceintervalx))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_y2 = (int) ((_courbe._panecircuit.getPrefHeight()-(((_lat[_j+1]-_mincanallatitude)*_traceintervaly))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 }else 
if (_main._configuration.orientation==2) { 
_x1 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+((_lon[_j]-_mincanallongitude)*_traceintervalx));
_y1 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+((_lat[_j]-_mincanallatitude)*_traceintervaly));
_x2 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+((_lon[_j+1]-_mincanallongitude)*_traceintervalx));
_y2 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+((_lat[_j+1]-_mincanallatitude)*_traceintervaly));
 }else {
_x1 = (int) ((_courbe._panecircuit.getPrefWidth()-(((_lon[_j]-_mincanallongitude)*_traceintervalx))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_y1 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+((_lat[_j]-_mincanallatitude)*_traceintervaly));
_x2 = (int) ((_courbe._panecircuit.getPrefWidth()-(((_lon[_j+1]-_mincanallongitude)*_traceintervalx))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_y2 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+((_lat[_j+1]-_mincanallatitude)*_traceintervaly));
 };
// Zero-length segments are not drawn, but the cursor position is still stored.
if (_x1!=_x2 || _y1!=_y2) { 
_courbe._canvas_pnlcircuitfont.DrawLine(_x1,_y1,_x2,_y2,(saveparametre._conversion_couleur_int_to_fx(_session.couleur)).getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 };
_courbe._position__curseur[_int].Position_curseur_X[_j] = _x1;
_courbe._position__curseur[_int].Position_curseur_Y[_j] = _y1;
if (_int==0) { 
// Boundaries must come in ascending order. _i only advances when j equals the next boundary, so a
// boundary that is never reached also stops every circle after it.
if (_ind_time[_i]==_j) { 
_courbe._canvas_pnlcircuitfont.DrawCircle((double)(_x1),(double)(_y1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(saveparametre._conversion_couleur_int_to_fx(_session.couleur)).getObject(),anywheresoftware.b4a.keywords.Common.False,(double) (1));
_i = (int) (_i+1);
 };
 };
 }
};
// When drawing started at 1 and the session has a positive offset, positions 0 and 1 are set to
// position 2.
if (_depart==1) { 
if (_courbe._decalage[_int]>0) { 
_courbe._position__curseur[_int].Position_curseur_X[(int) (0)] = _courbe._position__curseur[_int].Position_curseur_X[(int) (2)];
_courbe._position__curseur[_int].Position_curseur_Y[(int) (0)] = _courbe._position__curseur[_int].Position_curseur_Y[(int) (2)];
_courbe._position__curseur[_int].Position_curseur_X[(int) (1)] = _courbe._position__curseur[_int].Position_curseur_X[(int) (2)];
_courbe._position__curseur[_int].Position_curseur_Y[(int) (1)] = _courbe._position__curseur[_int].Position_curseur_Y[(int) (2)];
 };
 };
return "";
}
/**
 * Finds the GPS bounds of all drawable sessions, sets an equal pixel scale on both axes, draws a
 * scale bar, and then calls _trace_courbe for each session. Only sessions with a latitude channel
 * and a positive autorisation_lap are measured and drawn.
 */
public static String  _zone_tracage() throws Exception{
int _j = 0;
double _largeur = 0;
int _valeur2 = 0;
int _valeur = 0;
float _valeur3_temp25dot2 = 0f;
String _texte = "";
int _valeur3 = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
anywheresoftware.b4a.objects.collections.List _liste_des_tours = null;
int _i = 0;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
int _k = 0;
String[] _param = null;
double[] _lat = null;
double[] _lon = null;
int _start = 0;
int _ende = 0;
_j = 0;
_largeur = 0;
_valeur2 = 0;
_valeur = 0;
_valeur3_temp25dot2 = 0;
_texte = "";
_valeur3 = 0;
// Only _canvas_pnlcircuitportionblanche is cleared here; the trace canvas is not.
_courbe._canvas_pnlcircuitportionblanche.ClearRect((double) (0),(double) (0),_courbe._panecircuit.getPrefWidth(),_courbe._panecircuit.getPrefHeight());
_i = 0;
_k = 0;
_lat = new double[_calcul_session_et_graphe._taille_max_echantillon];
_lon = new double[_calcul_session_et_graphe._taille_max_echantillon];
// Starting at ±10^9 lets the first sample replace each bound. If no session qualifies, the bounds
// stay at these values.
_mincanallatitude = Math.pow(10,9);
_maxcanallatitude = -1*(Math.pow(10,9));
_mincanallongitude = Math.pow(10,9);
_maxcanallongitude = -1*(Math.pow(10,9));
{
final int step26 = 1;
final int limit26 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit26 ;_j = _j + step26 ) {
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get((int) (_j)));
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
if (_session.canallatitude>0 && _session.autorisation_lap>0) { 
_start = 0;
_ende = 0;
// The full view reads echantillon_du_tour_time_10Hz rows 1 .. size-1 and divides them by 1000000.
// A zoom window reads echantillon_du_tour_graphe values unchanged, with its row range clamped to 1
// .. size-1.
if (_courbe._zoom==100) { 
_start = (int) (1);
_ende = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-1);
 }else {
_start = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.Min(_courbe._zoom_start,_courbe._zoom_end),1));
_ende = (int) (anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.Max(_courbe._zoom_start,_courbe._zoom_end),_lap.echantillon_du_tour_graphe.getSize()-1));
 };
{
final int step45 = 1;
final int limit45 = _ende;
_i = _start ;
for (;_i <= limit45 ;_i = _i + step45 ) {
_param = new String[(int) (0)];
java.util.Arrays.fill(_param,"");
if (_courbe._zoom==100) { 
_param = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
_lat[_i] = ((double)(Double.parseDouble(_param[_session.canallatitude])))/(double)1000000;
_lon[_i] = ((double)(Double.parseDouble(_param[_session.canallongitude])))/(double)1000000;
 }else {
_param = (String[])(_lap.echantillon_du_tour_graphe.Get(_i));
_lat[_i] = (double)(Double.parseDouble(_param[_session.canallatitude]));
_lon[_i] = (double)(Double.parseDouble(_param[_session.canallongitude]));
 };
// The bounds cover all qualifying sessions, so every trace shares one frame.
_maxcanallatitude = anywheresoftware.b4a.keywords.Common.Max(_lat[_i],_maxcanallatitude);
_mincanallatitude = anywheresoftware.b4a.keywords.Common.Min(_lat[_i],_mincanallatitude);
_maxcanallongitude = anywheresoftware.b4a.keywords.Common.Max(_lon[_i],_maxcanallongitude);
_mincanallongitude = anywheresoftware.b4a.keywords.Common.Min(_lon[_i],_mincanallongitude);
 }
};
 };
 }
};
// This runs once, after the loop, from the bounds of all drawable sessions. The 10 dip is the 5 dip
// margin on each side.
_traceintervalx = (float) ((_courbe._panecircuit.getPrefWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))/(double)(_maxcanallongitude-_mincanallongitude));
_traceintervaly = (float) ((_courbe._panecircuit.getPrefHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))/(double)(_maxcanallatitude-_mincanallatitude));
// Same scale on both axes, the narrower axis is centred
if (_traceintervaly<=_traceintervalx) { 
// Takes half of the unused pixels on the x axis. The next lines convert it back to degrees and
// lower the minimum longitude by that amount.
_largeur = (((_traceintervalx-_traceintervaly)*(_maxcanallongitude-_mincanallongitude))/(double)2);
_traceintervalx = _traceintervaly;
_mincanallongitude = _mincanallongitude-(_largeur/(double)_traceintervalx);
 }else {
// Example: a 410 × 310 panel at one pixel per dip leaves 400 × 300 pixels. Spans of 0.004°
// longitude and 0.002° latitude give 100000 and 150000 pixels per degree. This branch keeps 100000
// for both axes and lowers the minimum latitude by 50 / 100000 = 0.0005°, which centres the 200
// pixels of trace within 300.
_largeur = (((_traceintervaly-_traceintervalx)*(_maxcanallatitude-_mincanallatitude))/(double)2);
_traceintervaly = _traceintervalx;
_mincanallatitude = _mincanallatitude-(_largeur/(double)_traceintervaly);
 };
// Scale bar of 30 pixels in the top right corner
_valeur2 = (int) ((_maxcanallongitude-_mincanallongitude)*Math.pow(10,6)*0.08);
_valeur3_temp25dot2 = 0;
_valeur3 = (int) (30);
// The value printed for the 30-pixel bar is _valeur2 scaled by 30 / (preferred width - 10),
// rounded to a whole number by NumberFormat.
_valeur3_temp25dot2 = (float) (((_valeur2/(double)((int) (_courbe._panecircuit.getPrefWidth()-10)))*_valeur3)/(double)1);
if (_main._configuration.Unit_kmh_mph==1) { 
_texte = anywheresoftware.b4a.keywords.Common.NumberFormat((3.2808399*_valeur3_temp25dot2),(int) (1),(int) (0))+" feet\n";
 }else {
_texte = anywheresoftware.b4a.keywords.Common.NumberFormat(_valeur3_temp25dot2,(int) (1),(int) (0))+" m\n";
 };
_courbe._canvas_pnlcircuitfont.DrawText(_texte,_courbe._panecircuit.getPrefWidth()-2,(double) (11),(_fx.CreateFontAwesome(13)).getObject(),(saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1)).getObject(),BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"RIGHT"));
// The bar runs from 32 to 2 pixels left of the right edge at y = 20 and is 2 dip thick.
_courbe._canvas_pnlcircuitfont.DrawLine((double)(_courbe._panecircuit.getPrefWidth()-_valeur3-2),(double) (20),(double)(_courbe._panecircuit.getPrefWidth()-2),(double) (20),(saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1)).getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
{
final int step68 = 1;
final int limit68 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit68 ;_j = _j + step68 ) {
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get((int) (_j)));
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
if (_session.canallatitude>0 && _session.autorisation_lap>0) { 
// _j is passed as the session index, so the cursor positions land in
// _courbe._position__curseur[_j].
_trace_courbe(_session,_lap,_j);
 };
// Outside professional mode only the first session is drawn in distance mode
if ((_main._configuration.time_distance).equals("Distance") && (_main._configuration.mode_professionel).equals("professionnel") == false) { 
// Returns after the first list entry, whether or not that session was drawn.
if (true) return "";
 };
 }
};
return "";
}
}
