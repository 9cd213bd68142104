/*
 * Computes and post-processes the lap-delta channel, which compares a lap of a session with the
 * reference lap held by courbe. _recuperation_delta turns a lap's raw text samples into a list of
 * points, each with time, distance, latitude and longitude. _calcul_du_delta uses those lists to
 * find the point of the current lap nearest the reference's position at the cursor, and returns
 * the time gap. _filtre_lissage sets the window width that _lissage_delta uses to smooth the
 * channel inside courbe's arrays; _correction_lissage_delta then pulls that curve onto the gaps
 * given by cumulative split times, and _finalisation_canaldelta pads it past the lap end. The
 * search start index, the filter width and the last smoothed value are static and persist between
 * calls, and results go straight into courbe's arrays and the lap objects.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import java.util.Arrays;

/**
 * A static-only module: every field and method is static, and the instance in mostCurrent carries
 * no state of its own.
 */
public class deltapro {
	public static deltapro mostCurrent = new deltapro();
	/**
	 * Framework context built from the package and class names; the static block below hands it
	 * this class so the class's subs can be looked up through it.
	 */
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.deltapro", null);

	static {
		ba.loadHtSubs(deltapro.class);
		// The SHELL and CREATE events are raised at class load only under a BA whose class name
		// ends with ShellBA; under the plain FxBA nothing is raised here.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.deltapro", ba);
		}
	}
	
	public static anywheresoftware.b4a.keywords.Common __c = null;
	public static JFX _fx = null;
		/**
		 * Smoothing window width written by _filtre_lissage (200 in Distance mode, 100 otherwise).
		 * Until then it is 0, which makes _lissage_delta average a single sample, so the output
		 * equals the input.
		 */
		public static int _filtre = 0;
		/**
		 * Last value chosen by the smoothing loop. _lissage_delta repeats it near the lap end when
		 * a positive shift is active, and because it is static it carries over from the previous
		 * call.
		 */
		public static float _ecart_delta_precedant = 0f;
		/**
		 * Index up to which _lissage_delta fills the delta arrays with the last smoothed value;
		 * _process_globals sets it to 450000, so those arrays must hold at least 449999 entries.
		 */
		public static int _taille_max_echantillon = 0;
		/**
		 * Index in the current lap's point list where the next nearest-point search in
		 * _calcul_du_delta begins. It is moved to just before each best match and clamped at 0, so
		 * successive calls resume near the previous match instead of rescanning the lap.
		 */
		public static int _point_de_depart_pour_calcul_delta = 0;
		/**
		 * References to the program's other modules; this class uses only _main, for the
		 * configuration strings, and _courbe, for the reference session, the cursor and the
		 * channel arrays.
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
 * Returns the class object; the module is used only through its static members.
 */
public static Class<?> getObject() {
return deltapro.class;
}
// Time gap between the current lap and the reference lap at the cursor sample, found by matching GPS positions
public static float  _calcul_du_delta(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,int _index,String _option) throws Exception{
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _tour_en_lecteur = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _tour_en_reference = null;
b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_ _gps_reference = null;
b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_ _gps_lecteur = null;
b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_ _delta = null;
b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_ _delta_proche = null;
int _i4 = 0;
int _i5 = 0;
double _ecart_lat = 0;
double _ecart_lon = 0;
double _ecart = 0;
double _x_mem = 0;
float _delta_reel = 0f;
// lap_en_cours is 1-based, hence the -1; the lap being read comes from the given session and the
// reference lap from courbe's reference session, and both must already have
// echantillon_du_tour_delta filled by _recuperation_delta.
_tour_en_lecteur = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
_tour_en_reference = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_courbe._sessionreference.liste_des_tours_totals.Get((int) (_courbe._sessionreference.lap_en_cours-1)));
// Distance mode compares recorded times at matching positions; any other option string takes the
// time-mode path further down.
if ((_option).equals("Distance")) { 
// If the cursor is at or past the reference graph's last sample, the method skips the search and
// returns the whole-lap time difference.
if (_courbe._echantillon_en_cours<_tour_en_reference.echantillon_du_tour_graphe.getSize()-1) { 
_gps_reference = new b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_();
_gps_reference.Initialize();
// The reference point is read at index temps_du_tour of the point list when the freshly
// initialized point's time exceeds the reference lap time, and at the cursor sample otherwise.
if (_gps_reference.time>_tour_en_reference.temps_du_tour) { 
_gps_reference = (b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_)(_tour_en_reference.echantillon_du_tour_delta.Get(_tour_en_reference.temps_du_tour));
 }else {
_gps_reference = (b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_)(_tour_en_reference.echantillon_du_tour_delta.Get(_courbe._echantillon_en_cours));
 };
// Starting value for the smallest squared distance. It exceeds any squared difference of latitude
// and longitude in degrees (at most 180² + 360² = 162000), so the first sample examined always
// becomes the best.
_x_mem = 9.99999999E08;
_delta_proche = new b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_();
_delta_proche.Initialize();
// closest point of the current lap to the reference point, searched at most 400 samples past the last match
{
final int step58 = 1;
final int limit58 = (int) (_tour_en_lecteur.echantillon_du_tour_delta.getSize()-1);
_i4 = _point_de_depart_pour_calcul_delta ;
for (;(step58 > 0 && _i4 <= limit58) || (step58 < 0 && _i4 >= limit58) ;_i4 = ((int)(0 + _i4 + step58))  ) {
_delta = new b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_();
_delta.Initialize();
_delta = (b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_)(_tour_en_lecteur.echantillon_du_tour_delta.Get(_i4));
_ecart_lat = (_delta.latitude-_gps_reference.latitude);
_ecart_lon = (_delta.longitude-_gps_reference.longitude);
// Squared difference in degrees, with no projection; it is only used to rank samples, so no square
// root is needed.
_ecart = _ecart_lon*_ecart_lon+_ecart_lat*_ecart_lat;
// The limit is tested against the start index as updated inside this loop: a new best at sample
// 500 moves the start to 498, so the window then reaches sample 898. The sample that crosses the
// limit is read but never compared.
if (_i4>_point_de_depart_pour_calcul_delta+400) { 
if (true) break;
 };
// With <= a tie goes to the later sample.
if (_ecart<=_x_mem) { 
_x_mem = _ecart;
_delta_proche = _delta;
_delta_proche.ecart_lat = _ecart_lat;
_delta_proche.ecart_lon = _ecart_lon;
// Backing up two samples lets the next call reconsider points just before this match.
_point_de_depart_pour_calcul_delta = (int) (_i4-2);
 };
 }
};
// i4-2 is negative when the best match was sample 0 or 1.
if (_point_de_depart_pour_calcul_delta<0) { 
_point_de_depart_pour_calcul_delta = (int) (0);};
// A nearest point whose time lies past the current lap's own time falls back to the whole-lap time
// difference.
if (_delta_proche.time>_tour_en_lecteur.temps_du_tour) { 
_delta_reel = (float) (_tour_en_reference.temps_du_tour-_tour_en_lecteur.temps_du_tour);
 }else {
// Reference time at the position minus the current lap's time at the nearest point; reaching the
// same spot 0.3 earlier than the reference gives +0.3.
_delta_reel = (float) (_gps_reference.time-_delta_proche.time);
 };
return _delta_reel;
 }
// Cursor beyond the reference graph: the result is the reference lap time minus the current lap
// time.
return (float) (_tour_en_reference.temps_du_tour-_tour_en_lecteur.temps_du_tour);
 }
// Time mode needs both bounds, because the cursor indexes both the reference lap's graph and point
// list and the current lap's point list.
if (_courbe._echantillon_en_cours<_tour_en_reference.echantillon_du_tour_graphe.getSize()-2 && _courbe._echantillon_en_cours<_tour_en_lecteur.echantillon_du_tour_delta.getSize()) { 
_gps_reference = new b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_();
_gps_reference.Initialize();
// The reference point is the reference lap's point at the cursor sample.
_gps_reference = (b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_)(_tour_en_reference.echantillon_du_tour_delta.Get(_courbe._echantillon_en_cours));
_x_mem = 9.99999999E08;
_delta_proche = new b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_();
_delta_proche.Initialize();
// _i5 counts the samples since the last closer point; the search stops after an eighth of the lap without improvement
_i5 = (int) (0);
{
final int step107 = 1;
final int limit107 = (int) (_tour_en_lecteur.echantillon_du_tour_delta.getSize()-1);
_i4 = _point_de_depart_pour_calcul_delta ;
for (;(step107 > 0 && _i4 <= limit107) || (step107 < 0 && _i4 >= limit107) ;_i4 = ((int)(0 + _i4 + step107))  ) {
_delta = new b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_();
_delta.Initialize();
_delta = (b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_)(_tour_en_lecteur.echantillon_du_tour_delta.Get(_i4));
_ecart_lat = (_delta.latitude-_gps_reference.latitude);
_ecart_lon = (_delta.longitude-_gps_reference.longitude);
_ecart = _ecart_lon*_ecart_lon+_ecart_lat*_ecart_lat;
if (_ecart<=_x_mem) { 
_x_mem = _ecart;
_delta_proche = _delta;
_delta_proche.ecart_lat = _ecart_lat;
_delta_proche.ecart_lon = _ecart_lon;
// Backing up 20 samples lets the next call start a little before this match.
_point_de_depart_pour_calcul_delta = (int) (_i4-20);
_i5 = (int) (0);
 }else {
_i5 = (int) (_i5+1);
// For a lap of 800 points the search stops after 101 consecutive samples that are not closer.
if (_i5>_tour_en_lecteur.echantillon_du_tour_delta.getSize()/(double)8) { 
if (true) break;
 };
 };
 }
};
_gps_lecteur = new b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_();
_gps_lecteur.Initialize();
// The current lap's own point at the cursor gives "now"; the nearest point gives the moment this
// lap passed the reference's current position.
_gps_lecteur = (b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_)(_tour_en_lecteur.echantillon_du_tour_delta.Get(_courbe._echantillon_en_cours));
// In time mode the time field holds the sample index (see _recuperation_delta), so the result is
// in samples: cursor point 1000 and nearest point 980 give +20, meaning this lap passed that spot
// 20 samples earlier.
_delta_reel = (float) (_gps_lecteur.time-_delta_proche.time);
if (_point_de_depart_pour_calcul_delta<0) { 
_point_de_depart_pour_calcul_delta = (int) (0);};
return _delta_reel;
 }
// Cursor outside either lap's range: whole-lap time difference.
return (float) (_tour_en_reference.temps_du_tour-_tour_en_lecteur.temps_du_tour);
}
// Corrects the GPS delta so that it matches the real split times, split by split
public static String  _correction_lissage_delta(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,int _index) throws Exception{
int _i4 = 0;
int _i5 = 0;
int _index_partiel = 0;
double _delta_reel = 0;
double _delta_gps = 0;
double _erreur = 0;
double _resolution = 0;
// Runs only for a compared lap in professional mode, with slot 0 of _canal_partiel_lap serving as
// the reference. Distance mode corrects the time-delta array; Time mode, further down, corrects
// the metre-delta array.
if (_index>0 && (_main._configuration.mode_professionel).equals("professionnel") && (_main._configuration.time_distance).equals("Distance")) { 
// When the two sessions have different split counts, only the end-of-lap gap can be matched, using
// each session's own last split.
if (_courbe._sessionreference.nombre_de_champs!=_session.nombre_de_champs) { 
anywheresoftware.b4a.keywords.Common.LogImpl("044564486","nombre de champs different entre les sessions",0);
_delta_gps = _courbe._canal_delta_en_temps[_index].echantillon_graphe[(int) (_courbe._canal_partiel_lap[_index].numero_partiel[_session.nombre_de_champs])];
anywheresoftware.b4a.keywords.Common.LogImpl("044564491","delta_GPS  : "+BA.NumberToString(_delta_gps),0);
// Real gap at the last split: the reference's cumulative split time minus this lap's cumulative
// split time.
_delta_reel = (double) ((double)(_courbe._canal_partiel_lap[(int) (0)].tps_partiel_cumule[_courbe._sessionreference.nombre_de_champs])-(double)(_courbe._canal_partiel_lap[_index].tps_partiel_cumule[_session.nombre_de_champs]));
anywheresoftware.b4a.keywords.Common.LogImpl("044564496","delta_reel  : "+BA.NumberToString(_delta_reel),0);
_erreur = (double) (_delta_gps-_delta_reel);
// the whole error is spread linearly over the lap
_resolution = (double) (_erreur/(double)_courbe._canal_partiel_lap[_index].numero_partiel[_session.nombre_de_champs]);
for (_i5 = 0; _i5 < _courbe._canal_partiel_lap[_index].numero_partiel[_session.nombre_de_champs]; _i5++) {
// Sample i is lowered by resolution*i. With an error of 0.5 over 1000 samples, resolution is
// 0.0005 and sample 500 drops by 0.25; the final split sample itself is not changed.
_courbe._canal_delta_en_temps[_index].echantillon_graphe[_i5] = (float) (_courbe._canal_delta_en_temps[_index].echantillon_graphe[_i5]-(_resolution*_i5));
{
final int step63 = 1;
final int limit63 = (int) (_courbe._nombre_de_canaux_actifs-1);
_i4 = (int) (0) ;
for (;(step63 > 0 && _i4 <= limit63) || (step63 < 0 && _i4 >= limit63) ;_i4 = ((int)(0 + _i4 + step63)) ) {
// Each corrected value is copied into every active channel titled Delta that is shown for this
// lap, widening its ValueMax/ValueMin range; the range is never narrowed here.
if (_courbe._canal_channel[_i4].channel[_index]>0) { 
if (_courbe._canal_channel[_i4].intitule_canal.equals("Delta")) { 
_courbe._canal_channel[_i4].session[_index].echantillon_graphe[_i5] = (float) (_courbe._canal_delta_en_temps[_index].echantillon_graphe[_i5]);
_courbe._canal_channel[_i4].session[_index].ValueMax = (float) (anywheresoftware.b4a.keywords.Common.Max(_courbe._canal_channel[_i4].session[_index].echantillon_graphe[_i5],_courbe._canal_channel[_i4].session[_index].ValueMax));
_courbe._canal_channel[_i4].session[_index].ValueMin = (float) (anywheresoftware.b4a.keywords.Common.Min(_courbe._canal_channel[_i4].session[_index].echantillon_graphe[_i5],_courbe._canal_channel[_i4].session[_index].ValueMin));
 };
 };
 }
};
 }
return "";
 };
// the sample index carries on from one split to the next
_i5 = (int) (0);
{
final int step70 = 1;
final int limit70 = (int) (_session.nombre_de_champs-1);
_index_partiel = (int) (0) ;
for (;(step70 > 0 && _index_partiel <= limit70) || (step70 < 0 && _index_partiel >= limit70) ;_index_partiel = ((int)(0 + _index_partiel + step70)) ) {
// Slot p+1 of compensation_delta describes split p+1. For the first split, the previous error is
// read from slot 0, which this method never writes.
if (_lap.compensation_delta[(int) (_index_partiel+1)].IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_lap.compensation_delta[(int) (_index_partiel+1)].Initialize();};
_lap.compensation_delta[(int) (_index_partiel+1)].partiel = (int) (_index_partiel+1);
anywheresoftware.b4a.keywords.Common.LogImpl("044564543","Distance du partiel : "+BA.NumberToString(_courbe._canal_partiel_lap[(int) (0)].numero_partiel[(int) (_index_partiel+1)]),0);
// GPS delta read at the sample where this lap's split p+1 ends.
_delta_gps = _courbe._canal_delta_en_temps[_index].echantillon_graphe[(int) (_courbe._canal_partiel_lap[_index].numero_partiel[(int) (_index_partiel+1)])];
anywheresoftware.b4a.keywords.Common.LogImpl("044564546","delta_GPS  : "+BA.NumberToString(_delta_gps),0);
anywheresoftware.b4a.keywords.Common.LogImpl("044564547","offset_delta_dacalageX  : "+BA.NumberToString(_lap.offset_delta_dacalageX),0);
// A shift of either sign subtracts the lap offset that _lissage_delta wrote; with no shift the raw
// value is kept.
if (_courbe._decalage[_index]>0) { 
_delta_gps = (double) (_delta_gps-_lap.offset_delta_dacalageX);}
else if(_courbe._decalage[_index]<0) { 
_delta_gps = (double) (_delta_gps-_lap.offset_delta_dacalageX);};
// Real gap at the end of split p+1, from cumulative split times: reference (slot 0) minus this
// lap.
_delta_reel = (double) ((double)(_courbe._canal_partiel_lap[(int) (0)].tps_partiel_cumule[(int) (_index_partiel+1)])-(double)(_courbe._canal_partiel_lap[_index].tps_partiel_cumule[(int) (_index_partiel+1)]));
anywheresoftware.b4a.keywords.Common.LogImpl("044564558","delta_reel  : "+BA.NumberToString(_delta_reel),0);
_erreur = (double) (_delta_gps-_delta_reel);
_lap.compensation_delta[(int) (_index_partiel+1)].nbre_echantillon = (int) (_courbe._canal_partiel_lap[_index].numero_partiel[(int) (_index_partiel+1)]-_courbe._canal_partiel_lap[_index].numero_partiel[_index_partiel]);
_lap.compensation_delta[(int) (_index_partiel+1)].erreur = _erreur;
// Change in error per sample across this split: errors of 0.2 and then 0.5 over 300 samples give
// 0.001.
_lap.compensation_delta[(int) (_index_partiel+1)].resolution = (double) ((_lap.compensation_delta[(int) (_index_partiel+1)].erreur-_lap.compensation_delta[_index_partiel].erreur)/(double)_lap.compensation_delta[(int) (_index_partiel+1)].nbre_echantillon);
_lap.compensation_delta[(int) (_index_partiel+1)].offset_resolution = _courbe._canal_partiel_lap[_index].numero_partiel[(int) (_index_partiel+1)];
anywheresoftware.b4a.keywords.Common.LogImpl("044564569","erreur en 0.01 sec : "+BA.NumberToString(_index)+"   "+BA.NumberToString(_index_partiel)+"    "+BA.NumberToString(_erreur),0);
anywheresoftware.b4a.keywords.Common.LogImpl("044564570","resolution : "+BA.NumberToString(_index)+"   "+BA.NumberToString(_index_partiel)+"   "+BA.NumberToString(_lap.compensation_delta[(int) (_index_partiel+1)].resolution),0);
anywheresoftware.b4a.keywords.Common.LogImpl("044564571","offset_resolution : "+BA.NumberToString(_index)+"   "+BA.NumberToString(_index_partiel)+"   "+BA.NumberToString(_lap.compensation_delta[(int) (_index_partiel+1)].offset_resolution),0);
anywheresoftware.b4a.keywords.Common.LogImpl("044564572","-----------------------------",0);
// A change above 0.01 per sample stops the whole correction: earlier splits stay corrected, later
// splits are left untouched, and their compensation slots keep their old values.
if (anywheresoftware.b4a.keywords.Common.Abs(_lap.compensation_delta[(int) (_index_partiel+1)].resolution)>0.01) {
anywheresoftware.b4a.keywords.Common.LogImpl("044564575","compensation trop \u00e9lev\u00e9 du a un probleme de temps du  partiel, le delta va etre fauss\u00e9 : "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(_lap.compensation_delta[(int) (_index_partiel+1)].resolution)),0);
return "";
 };
for (; _i5 < _courbe._canal_partiel_lap[_index].numero_partiel[(int) (_index_partiel+1)]; _i5++) {
// Subtracts the previous split's error plus a ramp, so the correction moves linearly from that
// error at the split start toward this split's error; with the numbers above, 150 samples in it is
// 0.2 + 0.15 = 0.35.
_courbe._canal_delta_en_temps[_index].echantillon_graphe[_i5] = (float) ((_courbe._canal_delta_en_temps[_index].echantillon_graphe[_i5]-_lap.compensation_delta[_index_partiel].erreur)-((_i5-_courbe._canal_partiel_lap[_index].numero_partiel[_index_partiel])*_lap.compensation_delta[(int) (_index_partiel+1)].resolution));
{
final int step104 = 1;
final int limit104 = (int) (_courbe._nombre_de_canaux_actifs-1);
_i4 = (int) (0) ;
for (;(step104 > 0 && _i4 <= limit104) || (step104 < 0 && _i4 >= limit104) ;_i4 = ((int)(0 + _i4 + step104)) ) {
if (_courbe._canal_channel[_i4].channel[_index]>0) { 
if (_courbe._canal_channel[_i4].intitule_canal.equals("Delta")) { 
_courbe._canal_channel[_i4].session[_index].echantillon_graphe[_i5] = (float) (_courbe._canal_delta_en_temps[_index].echantillon_graphe[_i5]);
_courbe._canal_channel[_i4].session[_index].ValueMax = (float) (anywheresoftware.b4a.keywords.Common.Max(_courbe._canal_channel[_i4].session[_index].echantillon_graphe[_i5],_courbe._canal_channel[_i4].session[_index].ValueMax));
_courbe._canal_channel[_i4].session[_index].ValueMin = (float) (anywheresoftware.b4a.keywords.Common.Min(_courbe._canal_channel[_i4].session[_index].echantillon_graphe[_i5],_courbe._canal_channel[_i4].session[_index].ValueMin));
 };
 };
 }
};
 }
 }
};
return "";
 };
// Time mode mirrors the Distance branch on the metre-delta array, with the same split matching but
// a looser per-sample limit.
if (_index>0 && (_main._configuration.mode_professionel).equals("professionnel") && (_main._configuration.time_distance).equals("Time")) { 
if (_courbe._sessionreference.nombre_de_champs!=_session.nombre_de_champs) { 
anywheresoftware.b4a.keywords.Common.LogImpl("044564628","nombre de champs different entre les sessions",0);
// Same single end-of-lap correction as in Distance mode, read and applied on the metre-delta
// array.
_delta_gps = _courbe._canal_delta_en_metre[_index].echantillon_graphe[(int) (_courbe._canal_partiel_lap[_index].numero_partiel[_session.nombre_de_champs])];
anywheresoftware.b4a.keywords.Common.LogImpl("044564632","delta_GPS  : "+BA.NumberToString(_delta_gps),0);
_delta_reel = (double) ((double)(_courbe._canal_partiel_lap[(int) (0)].tps_partiel_cumule[_courbe._sessionreference.nombre_de_champs])-(double)(_courbe._canal_partiel_lap[_index].tps_partiel_cumule[_session.nombre_de_champs]));
anywheresoftware.b4a.keywords.Common.LogImpl("044564637","delta_reel  : "+BA.NumberToString(_delta_reel),0);
_erreur = (double) (_delta_gps-_delta_reel);
_resolution = (double) (_erreur/(double)_courbe._canal_partiel_lap[_index].numero_partiel[_session.nombre_de_champs]);
for (_i5 = 0; _i5 < _courbe._canal_partiel_lap[_index].numero_partiel[_session.nombre_de_champs]; _i5++) {
_courbe._canal_delta_en_metre[_index].echantillon_graphe[_i5] = (float) (_courbe._canal_delta_en_metre[_index].echantillon_graphe[_i5]-(_resolution*_i5));
{
final int step63 = 1;
final int limit63 = (int) (_courbe._nombre_de_canaux_actifs-1);
_i4 = (int) (0) ;
for (;(step63 > 0 && _i4 <= limit63) || (step63 < 0 && _i4 >= limit63) ;_i4 = ((int)(0 + _i4 + step63)) ) {
if (_courbe._canal_channel[_i4].channel[_index]>0) { 
if (_courbe._canal_channel[_i4].intitule_canal.equals("Delta")) { 
_courbe._canal_channel[_i4].session[_index].echantillon_graphe[_i5] = (float) (_courbe._canal_delta_en_metre[_index].echantillon_graphe[_i5]);
_courbe._canal_channel[_i4].session[_index].ValueMax = (float) (anywheresoftware.b4a.keywords.Common.Max(_courbe._canal_channel[_i4].session[_index].echantillon_graphe[_i5],_courbe._canal_channel[_i4].session[_index].ValueMax));
_courbe._canal_channel[_i4].session[_index].ValueMin = (float) (anywheresoftware.b4a.keywords.Common.Min(_courbe._canal_channel[_i4].session[_index].echantillon_graphe[_i5],_courbe._canal_channel[_i4].session[_index].ValueMin));
 };
 };
 }
};
 }
return "";
 };
// As in Distance mode, the sample index runs on from one split into the next.
_i5 = (int) (0);
{
final int step70 = 1;
final int limit70 = (int) (_session.nombre_de_champs-1);
_index_partiel = (int) (0) ;
for (;(step70 > 0 && _index_partiel <= limit70) || (step70 < 0 && _index_partiel >= limit70) ;_index_partiel = ((int)(0 + _index_partiel + step70)) ) {
if (_lap.compensation_delta[(int) (_index_partiel+1)].IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_lap.compensation_delta[(int) (_index_partiel+1)].Initialize();};
_lap.compensation_delta[(int) (_index_partiel+1)].partiel = (int) (_index_partiel+1);
anywheresoftware.b4a.keywords.Common.LogImpl("044564684","Temps du partiel : "+BA.NumberToString(_courbe._canal_partiel_lap[(int) (0)].numero_partiel[(int) (_index_partiel+1)]),0);
// GPS delta taken from the metre-delta array at the end of split p+1.
_delta_gps = _courbe._canal_delta_en_metre[_index].echantillon_graphe[(int) (_courbe._canal_partiel_lap[_index].numero_partiel[(int) (_index_partiel+1)])];
anywheresoftware.b4a.keywords.Common.LogImpl("044564688","delta_GPS  : "+BA.NumberToString(_delta_gps),0);
anywheresoftware.b4a.keywords.Common.LogImpl("044564689","offset_delta_dacalageX  : "+BA.NumberToString(_lap.offset_delta_dacalageX),0);
if (_courbe._decalage[_index]>0) { 
_delta_gps = (double) (_delta_gps-_lap.offset_delta_dacalageX);}
else if(_courbe._decalage[_index]<0) { 
_delta_gps = (double) (_delta_gps-_lap.offset_delta_dacalageX);};
_delta_reel = (double) ((double)(_courbe._canal_partiel_lap[(int) (0)].tps_partiel_cumule[(int) (_index_partiel+1)])-(double)(_courbe._canal_partiel_lap[_index].tps_partiel_cumule[(int) (_index_partiel+1)]));
anywheresoftware.b4a.keywords.Common.LogImpl("044564700","delta_reel  : "+BA.NumberToString(_delta_reel),0);
_erreur = (double) (_delta_gps-_delta_reel);
_lap.compensation_delta[(int) (_index_partiel+1)].nbre_echantillon = (int) (_courbe._canal_partiel_lap[_index].numero_partiel[(int) (_index_partiel+1)]-_courbe._canal_partiel_lap[_index].numero_partiel[_index_partiel]);
_lap.compensation_delta[(int) (_index_partiel+1)].erreur = _erreur;
_lap.compensation_delta[(int) (_index_partiel+1)].resolution = (double) ((_lap.compensation_delta[(int) (_index_partiel+1)].erreur-_lap.compensation_delta[_index_partiel].erreur)/(double)_lap.compensation_delta[(int) (_index_partiel+1)].nbre_echantillon);
_lap.compensation_delta[(int) (_index_partiel+1)].offset_resolution = _courbe._canal_partiel_lap[_index].numero_partiel[(int) (_index_partiel+1)];
anywheresoftware.b4a.keywords.Common.LogImpl("044564710","erreur en 0.01 sec : "+BA.NumberToString(_index)+"   "+BA.NumberToString(_index_partiel)+"    "+BA.NumberToString(_erreur),0);
anywheresoftware.b4a.keywords.Common.LogImpl("044564711","resolution : "+BA.NumberToString(_index)+"   "+BA.NumberToString(_index_partiel)+"   "+BA.NumberToString(_lap.compensation_delta[(int) (_index_partiel+1)].resolution),0);
anywheresoftware.b4a.keywords.Common.LogImpl("044564712","offset_resolution : "+BA.NumberToString(_index)+"   "+BA.NumberToString(_index_partiel)+"   "+BA.NumberToString(_lap.compensation_delta[(int) (_index_partiel+1)].offset_resolution),0);
anywheresoftware.b4a.keywords.Common.LogImpl("044564713","-----------------------------",0);
// The per-sample limit here is 0.1, ten times the Distance-mode limit.
if (anywheresoftware.b4a.keywords.Common.Abs(_lap.compensation_delta[(int) (_index_partiel+1)].resolution)>0.1) {
anywheresoftware.b4a.keywords.Common.LogImpl("044564716","compensation trop \u00e9lev\u00e9 du a un probleme de temps du  partiel, le delta va etre fauss\u00e9",0);
return "";
 };
for (; _i5 < _courbe._canal_partiel_lap[_index].numero_partiel[(int) (_index_partiel+1)]; _i5++) {
// Same linear interpolation between consecutive split errors, applied to the metre-delta array.
_courbe._canal_delta_en_metre[_index].echantillon_graphe[_i5] = (float) ((_courbe._canal_delta_en_metre[_index].echantillon_graphe[_i5]-_lap.compensation_delta[_index_partiel].erreur)-((_i5-_courbe._canal_partiel_lap[_index].numero_partiel[_index_partiel])*_lap.compensation_delta[(int) (_index_partiel+1)].resolution));
{
final int step104 = 1;
final int limit104 = (int) (_courbe._nombre_de_canaux_actifs-1);
_i4 = (int) (0) ;
for (;(step104 > 0 && _i4 <= limit104) || (step104 < 0 && _i4 >= limit104) ;_i4 = ((int)(0 + _i4 + step104)) ) {
if (_courbe._canal_channel[_i4].channel[_index]>0) { 
if (_courbe._canal_channel[_i4].intitule_canal.equals("Delta")) { 
_courbe._canal_channel[_i4].session[_index].echantillon_graphe[_i5] = (float) (_courbe._canal_delta_en_metre[_index].echantillon_graphe[_i5]);
_courbe._canal_channel[_i4].session[_index].ValueMax = (float) (anywheresoftware.b4a.keywords.Common.Max(_courbe._canal_channel[_i4].session[_index].echantillon_graphe[_i5],_courbe._canal_channel[_i4].session[_index].ValueMax));
_courbe._canal_channel[_i4].session[_index].ValueMin = (float) (anywheresoftware.b4a.keywords.Common.Min(_courbe._canal_channel[_i4].session[_index].echantillon_graphe[_i5],_courbe._canal_channel[_i4].session[_index].ValueMin));
 };
 };
 }
};
 }
 }
};
 };
return "";
}
/**
 * Sets the moving-average width read by _lissage_delta: 200 samples in Distance mode, 100 for any
 * other setting. It must run before smoothing, or the width stays at its initial 0.
 */
public static String  _filtre_lissage() throws Exception{
if ((_main._configuration.time_distance).equals("Distance")) { 
_filtre = (int) (200);
 }else {
_filtre = (int) (100);
 };
return "";
}
// Extends the delta channels past the end of the lap with the last value
public static String  _finalisation_canaldelta(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,int _index) throws Exception{
int _i4 = 0;
int _i5 = 0;
// Only compared laps in professional mode; the Distance branch pads the time-delta array and the
// Time branch pads the metre-delta array.
if (_index>0 && (_main._configuration.mode_professionel).equals("professionnel") && (_main._configuration.time_distance).equals("Distance")) { 
// Runs from the lap's last graph sample to twice the lap length, each slot copying the one before,
// so for 1000 samples slots 999 to 1999 all take the value of slot 998; the arrays need at least
// twice the lap length in entries.
for (_i5 = _lap.echantillon_du_tour_graphe.getSize()-1; _i5 < _lap.echantillon_du_tour_graphe.getSize()*2; _i5++) {
{
final int step4 = 1;
final int limit4 = (int) (_courbe._nombre_de_canaux_actifs-1);
_i4 = (int) (0) ;
for (;(step4 > 0 && _i4 <= limit4) || (step4 < 0 && _i4 >= limit4) ;_i4 = ((int)(0 + _i4 + step4)) ) {
if (_courbe._canal_channel[_i4].channel[_index]>0) { 
if (_courbe._canal_channel[_i4].intitule_canal.equals("Delta")) { 
// Only active channels titled Delta that are shown for this lap are padded; their
// ValueMax/ValueMin are not updated.
_courbe._canal_channel[_i4].session[_index].echantillon_graphe[_i5] = (float) (_courbe._canal_channel[_i4].session[_index].echantillon_graphe[_i5-1]);
 };
 };
 }
};
_courbe._canal_delta_en_temps[_index].echantillon_graphe[_i5] = (float) (_courbe._canal_delta_en_temps[_index].echantillon_graphe[_i5-1]);
 }
return "";
 };
if (_index>0 && (_main._configuration.mode_professionel).equals("professionnel") && (_main._configuration.time_distance).equals("Time")) { 
for (_i5 = _lap.echantillon_du_tour_graphe.getSize()-1; _i5 < _lap.echantillon_du_tour_graphe.getSize()*2; _i5++) {
{
final int step11 = 1;
final int limit11 = (int) (_courbe._nombre_de_canaux_actifs-1);
_i4 = (int) (0) ;
for (;(step11 > 0 && _i4 <= limit11) || (step11 < 0 && _i4 >= limit11) ;_i4 = ((int)(0 + _i4 + step11)) ) {
if (_courbe._canal_channel[_i4].channel[_index]>0) { 
if (_courbe._canal_channel[_i4].intitule_canal.equals("Delta")) { 
_courbe._canal_channel[_i4].session[_index].echantillon_graphe[_i5] = (float) (_courbe._canal_channel[_i4].session[_index].echantillon_graphe[_i5-1]);
 };
 };
 }
};
_courbe._canal_delta_en_metre[_index].echantillon_graphe[_i5] = (float) (_courbe._canal_delta_en_metre[_index].echantillon_graphe[_i5-1]);
 }
 };
return "";
}
// Smooths the delta channel with a moving average over filtre+1 samples
public static String  _lissage_delta(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,int _index) throws Exception{
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap_reference = null;
int _i4 = 0;
float _ecart_source = 0f;
float _ecart_fin_de_tour = 0f;
int _i5 = 0;
int _max_echantillon = 0;
anywheresoftware.b4a.objects.collections.List _new_canal_delta = null;
float _somme = 0f;
int _nbre_somme = 0;
int _time_delta_a_ajouter = 0;
int _i6 = 0;
// Compared laps in professional mode only; Distance mode smooths the time-delta array, and any
// other mode smooths the metre-delta array.
if (_index>0 && (_main._configuration.mode_professionel).equals("professionnel")) { 
_lap_reference = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_courbe._sessionreference.liste_des_tours_totals.Get((int) (_courbe._sessionreference.lap_en_cours-1)));
// Smoothing covers only indices present in both laps' graph sample lists.
_max_echantillon = (int) (anywheresoftware.b4a.keywords.Common.Min(_lap_reference.echantillon_du_tour_graphe.getSize(),_lap.echantillon_du_tour_graphe.getSize()));
_new_canal_delta = new anywheresoftware.b4a.objects.collections.List();
_new_canal_delta.Initialize();
if (_courbe._decalage[_index]<0) { 
if ((_main._configuration.time_distance).equals("Distance")) { 
// With a negative shift, the raw delta at |shift| becomes the offset that is held up to that
// point.
_lap.offset_delta_dacalageX = (float) (_courbe._canal_delta_en_temps[_index].echantillon_graphe[(int) (anywheresoftware.b4a.keywords.Common.Abs(_courbe._decalage[_index]))]);
 }else {
_lap.offset_delta_dacalageX = (float) (_courbe._canal_delta_en_metre[_index].echantillon_graphe[(int) (anywheresoftware.b4a.keywords.Common.Abs(_courbe._decalage[_index]))]);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("044498965","lap.offset_delta_dacalage0 :  "+BA.NumberToString(_lap.offset_delta_dacalage0),0);
 };
{
final int step32 = 1;
final int limit32 = (int) (_max_echantillon-1);
_i4 = (int) (1) ;
// Each outer index appends one value to _new_canal_delta, so the list's first entry comes from
// index 1.
for (;(step32 > 0 && _i4 <= limit32) || (step32 < 0 && _i4 >= limit32) ;_i4 = ((int)(0 + _i4 + step32)) ) {
_somme = (float) (0);
_nbre_somme = (int) (0);
{
final int step38 = 1;
final int limit38 = _filtre;
_i5 = (int) (0) ;
for (;(step38 > 0 && _i5 <= limit38) || (step38 < 0 && _i5 >= limit38) ;_i5 = ((int)(0 + _i5 + step38)) ) {
// The window is centred on i4: with filtre 200 it spans i4-100 to i4+100. Indices below 0 are
// clamped to 0, so at i4 = 50 sample 0 is counted 51 times.
_time_delta_a_ajouter = (int) (_i4+_i5-_filtre/(double)2);
if (_time_delta_a_ajouter<0) { 
_time_delta_a_ajouter = (int) (0);};
if ((_main._configuration.time_distance).equals("Distance")) { 
_somme = (float) (_somme+_courbe._canal_delta_en_temps[_index].echantillon_graphe[_time_delta_a_ajouter]);
 }else {
_somme = (float) (_somme+_courbe._canal_delta_en_metre[_index].echantillon_graphe[_time_delta_a_ajouter]);
 };
_nbre_somme = (int) (_nbre_somme+1);
// The break is tested after adding, so near the end the window loses its upper part: with 1000
// samples and filtre 200, i4 = 900 averages indices 800 to 901, which is 102 values.
if (_i4+_i5>_max_echantillon) { 
if (true) break;};
 }
};
// The value for this index is chosen as follows: a held offset before the point of a negative
// shift, the held previous value near the end of the lap when the shift is positive, and the
// window average otherwise.
if (_courbe._decalage[_index]<0 && _i4<anywheresoftware.b4a.keywords.Common.Abs(_courbe._decalage[_index])) { 
// before the shift point the offset value is kept
_ecart_source = _lap.offset_delta_dacalageX;
 }else if (_courbe._decalage[_index]>0) { 
// With shift 30, filtre 200 and 1000 samples, holding starts at i4 = 750.
if (_i4+_filtre+_courbe._decalage[_index]>=_max_echantillon-20) { 
// near the end of the lap the previous value is kept
_ecart_fin_de_tour = _lap_reference.temps_du_tour-_lap.temps_du_tour+_lap.offset_delta_dacalageX+_lap.offset_delta_dacalage0;
_ecart_source = _ecart_delta_precedant;
 }else {
// Window mean; the divisor counts the samples actually added, including clamped repeats.
_ecart_source = (float) (_somme/(double)_nbre_somme);
 };
 }else {
_ecart_source = (float) (_somme/(double)_nbre_somme);
 };
// Remembered for the end-of-lap hold and kept in the static field across calls.
_ecart_delta_precedant = _ecart_source;
// At i4 = filtre/2 (100 for filtre 200) the first unclamped, centred window is reached and the lap
// offsets are fixed; with filtre 0 this index never occurs, because i4 starts at 1.
if (_i4==_filtre/(double)2) { 
// No shift: this value becomes offset0, and the entries already appended are reset to 0, so the
// curve starts at zero.
if (_courbe._decalage[_index]==0) { 
_lap.offset_delta_dacalage0 = _ecart_source;
_lap.offset_delta_dacalageX = _lap.offset_delta_dacalage0;
for (_i6 = 0; _i6 <= _new_canal_delta.getSize()-1; _i6++) {
_new_canal_delta.Set(_i6,(Object)(0));
 }
 }else if (_courbe._decalage[_index]>0) { 
if ((_main._configuration.time_distance).equals("Distance")) { 
_lap.offset_delta_dacalageX = _courbe._canal_delta_en_temps[_index].echantillon_graphe[_i4]-_lap.offset_delta_dacalage0;
 }else {
_lap.offset_delta_dacalageX = _courbe._canal_delta_en_metre[_index].echantillon_graphe[_i4]-_lap.offset_delta_dacalage0;
 };
for (_i6 = 0; _i6 <= _new_canal_delta.getSize()-1; _i6++) {
_new_canal_delta.Set(_i6,(Object)(_lap.offset_delta_dacalageX));
 }
 };
anywheresoftware.b4a.keywords.Common.LogImpl("044499046"," lap.offset_delta_dacalage0 : "+BA.NumberToString(_lap.offset_delta_dacalage0),0);
anywheresoftware.b4a.keywords.Common.LogImpl("044499047"," lap.offset_delta_dacalageX : "+BA.NumberToString(_lap.offset_delta_dacalageX),0);
anywheresoftware.b4a.keywords.Common.LogImpl("044499048"," lap.ecart : "+BA.NumberToString((_lap.offset_delta_dacalage0-_lap.offset_delta_dacalageX)),0);
 };
// Each appended value is relative to offset0.
_new_canal_delta.Add((Object)(_ecart_source-_lap.offset_delta_dacalage0));
 }
};
{
// Writes the list back starting at index 1; slot 0 of the arrays is not written here.
final int step70 = 1;
final int limit70 = (int) (_new_canal_delta.getSize()-1);
_i4 = (int) (1) ;
for (;(step70 > 0 && _i4 <= limit70) || (step70 < 0 && _i4 >= limit70) ;_i4 = ((int)(0 + _i4 + step70)) ) {
if ((_main._configuration.time_distance).equals("Distance")) { 
_courbe._canal_delta_en_temps[_index].echantillon_graphe[_i4] = (float) (BA.ObjectToNumber(_new_canal_delta.Get(_i4)));
 }else {
_courbe._canal_delta_en_metre[_index].echantillon_graphe[_i4] = (float) (BA.ObjectToNumber(_new_canal_delta.Get(_i4)));
 };
{
final int step74 = 1;
final int limit74 = 4;
_i6 = (int) (0) ;
for (;(step74 > 0 && _i6 <= limit74) || (step74 < 0 && _i6 >= limit74) ;_i6 = ((int)(0 + _i6 + step74)) ) {
// Only channel slots 0 to 4 are checked here, whereas the other methods scan every active channel.
if (_courbe._canal_channel[_i6].channel[_index]>0) { 
if (_courbe._canal_channel[_i6].intitule_canal.equals("Delta")) { 
_courbe._canal_channel[_i6].session[_index].echantillon_graphe[_i4] = (float) (BA.ObjectToNumber(_new_canal_delta.Get(_i4)));
_courbe._canal_channel[_i6].session[_index].ValueMax = (float) (anywheresoftware.b4a.keywords.Common.Max(_courbe._canal_channel[_i6].session[_index].echantillon_graphe[_i4],_courbe._canal_channel[_i6].session[_index].ValueMax));
_courbe._canal_channel[_i6].session[_index].ValueMin = (float) (anywheresoftware.b4a.keywords.Common.Min(_courbe._canal_channel[_i6].session[_index].echantillon_graphe[_i4],_courbe._canal_channel[_i6].session[_index].ValueMin));
 };
 };
 }
};
 }
};
// the rest of the channel keeps the last smoothed value
for (; _i4 < _taille_max_echantillon-1; _i4++) {
// The loop index carries on from the write-back loop, so with 5000 list entries, slots 5000 to
// 449998 all receive the last entry.
if ((_main._configuration.time_distance).equals("Distance")) { 
_courbe._canal_delta_en_temps[_index].echantillon_graphe[_i4] = (float) (BA.ObjectToNumber(_new_canal_delta.Get(_new_canal_delta.getSize()-1)));
 }else {
_courbe._canal_delta_en_metre[_index].echantillon_graphe[_i4] = (float) (BA.ObjectToNumber(_new_canal_delta.Get(_new_canal_delta.getSize()-1)));
 };
{
final int step96 = 1;
final int limit96 = 4;
_i6 = (int) (0) ;
for (;(step96 > 0 && _i6 <= limit96) || (step96 < 0 && _i6 >= limit96) ;_i6 = ((int)(0 + _i6 + step96)) ) {
if (_courbe._canal_channel[_i6].channel[_index]>0) { 
if (_courbe._canal_channel[_i6].intitule_canal.equals("Delta")) { 
_courbe._canal_channel[_i6].session[_index].echantillon_graphe[_i4] = (float) (BA.ObjectToNumber(_new_canal_delta.Get(_new_canal_delta.getSize()-1)));
 };
 };
 }
};
 }
 };
return "";
}
/**
 * Resets the module's state: the search start returns to 0, the filter width to 0, and the padding
 * length is set to 450000.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_filtre = 0;
_ecart_delta_precedant = 0f;
_taille_max_echantillon = 0;
_taille_max_echantillon = (int) (450000);
_point_de_depart_pour_calcul_delta = 0;
return "";
}
// Builds the list of GPS points of the lap used for the delta computation
public static String  _recuperation_delta(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,int _index,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap) throws Exception{
int _i4 = 0;
String[] _channel = null;
b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_ _delta = null;
// The point list is rebuilt from scratch on each call.
_lap.echantillon_du_tour_delta.Clear();
// Distance mode walks the distance-indexed samples, taking distance from the index and time from
// the time channel; Time mode walks the graph samples, taking time from the index and distance
// from the distance channel.
if ((_main._configuration.time_distance).equals("Distance")) { 
{
final int step2 = 1;
final int limit2 = (int) (_lap.echantillon_du_tour_distance.getSize()-1);
// Starts at 1, so sample 0 is skipped and list entry k holds sample k+1.
_i4 = (int) (1) ;
for (;(step2 > 0 && _i4 <= limit2) || (step2 < 0 && _i4 >= limit2) ;_i4 = ((int)(0 + _i4 + step2)) ) {
_channel = new String[0];
Arrays.fill(_channel,"");
_channel = (String[])(_lap.echantillon_du_tour_distance.Get(_i4));
_delta = new b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_();
_delta.Initialize();
_delta.distance = _i4;
// The time channel must have at least as many samples as the distance list.
_delta.time = _courbe._canal_time[_index].echantillon_graphe[_i4];
_delta.latitude = Double.parseDouble(_channel[_session.canallatitude]);
_delta.longitude = Double.parseDouble(_channel[_session.canallongitude]);
_lap.echantillon_du_tour_delta.Add((Object)(_delta));
 }
};
 }else {
{
final int step10 = 1;
final int limit10 = (int) (_lap.echantillon_du_tour_graphe.getSize()-1);
_i4 = (int) (1) ;
for (;(step10 > 0 && _i4 <= limit10) || (step10 < 0 && _i4 >= limit10) ;_i4 = ((int)(0 + _i4 + step10)) ) {
_channel = new String[0];
Arrays.fill(_channel,"");
_channel = (String[])(_lap.echantillon_du_tour_graphe.Get(_i4));
_delta = new b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._delta_();
_delta.Initialize();
// The distance channel must have at least as many samples as the graph list.
_delta.distance = _courbe._canal_distance[_index].echantillon_graphe[_i4];
_delta.time = _i4;
_delta.latitude = Double.parseDouble(_channel[_session.canallatitude]);
_delta.longitude = Double.parseDouble(_channel[_session.canallongitude]);
_lap.echantillon_du_tour_delta.Add((Object)(_delta));
 }
};
 };
return "";
}
}
