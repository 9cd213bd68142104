/*
 * Prepares recorded lap data for the analysis graphs and keeps the values that are derived per
 * session and per lap. _recuperation_information_supplementaire_session loads the session summary
 * CSV and each lap file into liste_des_tours_totals, then appends the pit-in, pit-out and
 * theoretical laps. Correction routines repair GPS, RPM, gear, tyre sensor and sample-count
 * problems and rewrite the lap CSV files under the data folder. _extrapolation_x_hz turns the
 * coarse rows into finer rows, _conversion_distance_lap resamples these on a constant distance
 * step into the shared arrays of courbe, and _recuperation_canal converts raw column values into
 * display units through _recuperation_echantillon. Static fields such as
 * _distance_de_reference_du_tour and _reference_point_depart carry results from curve 0 and lap 0
 * to the later ones, so curve 0 and lap 0 must be processed first.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;
import java.util.Arrays;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4a.keywords.Bit;

public class calcul_session_et_graphe {

/**
 * Start-point reference for the GPS offset. _correction_offset_gps fills it from lap number 0, and
 * _detection_si_correction_neccessaire compares every later lap with it. distance is the first
 * lap's real distance truncated to an int, and orientation is a raw orientation value divided by
 * 100. The two average fields are the mean resampled latitude and longitude of that lap, in
 * degrees.
 */
public static class _reference_point_depart_ {
public boolean IsInitialized;
public int distance;
public String Type;
public double latitude_point_de_depart;
public double longitude_point_de_depart;
public double latitude_average;
public double longitude_average;
public float orientation;

/**
 * Sets IsInitialized, which _correction_offset_gps checks before it fills the record for the first
 * time. The instance created in _process_globals is never initialized there, so the flag starts
 * false.
 */
public void Initialize() {
IsInitialized = true;
distance = 0;
Type = "";
latitude_point_de_depart = 0.0;
longitude_point_de_depart = 0.0;
latitude_average = 0.0;
longitude_average = 0.0;
orientation = 0.0F;
}

@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
		/**
		 * Single static instance and the BA context used to run this module's resumable sub.
		 * getObject() passes this class as the target of the weather job, which is where _jobdone
		 * is called.
		 */
		public static calcul_session_et_graphe mostCurrent = new calcul_session_et_graphe();
		public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe", null);
		public static anywheresoftware.b4a.keywords.Common __c;
		public static anywheresoftware.b4j.objects.JFX _fx;
		public static anywheresoftware.b4a.objects.StringUtils _su;
		public static anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes _msg;
		/**
		 * Shared across calls and sessions. It therefore holds the last lap 0 seen until another
		 * lap 0 overwrites it.
		 */
		public static _reference_point_depart_ _reference_point_depart;
		public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui;
		/**
		 * Real distance of the lap converted for curve 0, set at the end of
		 * _conversion_distance_lap. _correction_vitesse measures each lap against it, and in
		 * non-professional mode the tail of every curve's distance array is filled with it.
		 */
		public static float _distance_de_reference_du_tour = 0f;
		/**
		 * Upper bound for the time and distance graph arrays filled by _conversion_distance_lap.
		 * _process_globals sets it to 450000, and the tail loops write up to index 450000 - 2.
		 */
		public static int _taille_max_echantillon = 0;
		/**
		 * Set to true by _correction_rpm_rotax each time it rewrites an RPM value. Nothing in this
		 * module sets it back to false after _process_globals.
		 */
		public static boolean _msg_rotax = false;
		public static b4j.example.dateutils _dateutils;
		public static b4j.example.cssutils _cssutils;
		public static b4j.ADA_WINDOWS_PRO.main _main;
		public static b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu _analyse_comparaison_pneu;
		public static b4j.ADA_WINDOWS_PRO.evolution_pneu_choix_session _evolution_pneu_choix_session;
		public static b4j.ADA_WINDOWS_PRO.courbe _courbe;
		public static b4j.ADA_WINDOWS_PRO.comparaisonsetting_choix_session _comparaisonsetting_choix_session;
		public static b4j.ADA_WINDOWS_PRO.evolution_session _evolution_session;
		public static b4j.ADA_WINDOWS_PRO.gestionmenuaction _gestionmenuaction;
		public static b4j.ADA_WINDOWS_PRO.algorithme_graphique _algorithme_graphique;
		public static b4j.ADA_WINDOWS_PRO.amplitudegraphique _amplitudegraphique;
		public static b4j.ADA_WINDOWS_PRO.analysebargraphe _analysebargraphe;
		public static b4j.ADA_WINDOWS_PRO.analysecomparelap _analysecomparelap;
		public static b4j.ADA_WINDOWS_PRO.analysegearbox _analysegearbox;
		public static b4j.ADA_WINDOWS_PRO.analyselambda _analyselambda;
		public static b4j.ADA_WINDOWS_PRO.analyseminmax _analyseminmax;
		public static b4j.ADA_WINDOWS_PRO.analysepartielsdelasession _analysepartielsdelasession;
		public static b4j.ADA_WINDOWS_PRO.analysepower _analysepower;
		public static b4j.ADA_WINDOWS_PRO.analysespeed _analysespeed;
		public static b4j.ADA_WINDOWS_PRO.analysetpspartiels _analysetpspartiels;
		public static b4j.ADA_WINDOWS_PRO.analysexygraph _analysexygraph;
		public static b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless _bluetooth_usb_wireless;
		public static b4j.ADA_WINDOWS_PRO.can_solution_f _can_solution_f;
		public static b4j.ADA_WINDOWS_PRO.canaux _canaux;
		public static b4j.ADA_WINDOWS_PRO.canauxchoixpneu _canauxchoixpneu;
		public static b4j.ADA_WINDOWS_PRO.canauxmathematique _canauxmathematique;
		public static b4j.ADA_WINDOWS_PRO.canbus _canbus;
		public static b4j.ADA_WINDOWS_PRO.choixsession _choixsession;
		public static b4j.ADA_WINDOWS_PRO.circuitbdalfano _circuitbdalfano;
		public static b4j.ADA_WINDOWS_PRO.circuitprofessionnelalfano _circuitprofessionnelalfano;
		public static b4j.ADA_WINDOWS_PRO.codedivers _codedivers;
		public static b4j.ADA_WINDOWS_PRO.commandes_download _commandes_download;
		public static b4j.ADA_WINDOWS_PRO.comparaisonsetting _comparaisonsetting;
		public static b4j.ADA_WINDOWS_PRO.csvsession _csvsession;
		public static b4j.ADA_WINDOWS_PRO.curseur _curseur;
		public static b4j.ADA_WINDOWS_PRO.custominputbox _custominputbox;
		public static b4j.ADA_WINDOWS_PRO.deltapro _deltapro;
		public static b4j.ADA_WINDOWS_PRO.detailsession _detailsession;
		public static b4j.ADA_WINDOWS_PRO.disposition_graphique _disposition_graphique;
		public static b4j.ADA_WINDOWS_PRO.downloaddata _downloaddata;
		public static b4j.ADA_WINDOWS_PRO.downloadimagepersonnalise _downloadimagepersonnalise;
		public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano6 _downloadupdatealfano6;
		public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano7 _downloadupdatealfano7;
		public static b4j.ADA_WINDOWS_PRO.downloadupdatelegend _downloadupdatelegend;
		public static b4j.ADA_WINDOWS_PRO.filtresessionmultiinputlist _filtresessionmultiinputlist;
		public static b4j.ADA_WINDOWS_PRO.formutils _formutils;
		public static b4j.ADA_WINDOWS_PRO.gestionaffichagecourse _gestionaffichagecourse;
		public static b4j.ADA_WINDOWS_PRO.gestionpartielsvirtuels _gestionpartielsvirtuels;
		public static b4j.ADA_WINDOWS_PRO.gforce _gforce;
		public static b4j.ADA_WINDOWS_PRO.googleearth _googleearth;
		public static b4j.ADA_WINDOWS_PRO.histogramme _histogramme;
		public static b4j.ADA_WINDOWS_PRO.importationsessionadaclassique _importationsessionadaclassique;
		public static b4j.ADA_WINDOWS_PRO.importicone _importicone;
		public static b4j.ADA_WINDOWS_PRO.listdriver _listdriver;
		public static b4j.ADA_WINDOWS_PRO.modifiercircuit _modifiercircuit;
		public static b4j.ADA_WINDOWS_PRO.modifiercircuitmanuellement _modifiercircuitmanuellement;
		public static b4j.ADA_WINDOWS_PRO.mouvement _mouvement;
		public static b4j.ADA_WINDOWS_PRO.newautoalfanowireless _newautoalfanowireless;
		public static b4j.ADA_WINDOWS_PRO.raccourci _raccourci;
		public static b4j.ADA_WINDOWS_PRO.reglagecategorie _reglagecategorie;
		public static b4j.ADA_WINDOWS_PRO.reglagechampionnat _reglagechampionnat;
		public static b4j.ADA_WINDOWS_PRO.reglagetypecourse _reglagetypecourse;
		public static b4j.ADA_WINDOWS_PRO.reglagevehicule _reglagevehicule;
		public static b4j.ADA_WINDOWS_PRO.rolling_theorique_lap _rolling_theorique_lap;
		public static b4j.ADA_WINDOWS_PRO.saveparametre _saveparametre;
		public static b4j.ADA_WINDOWS_PRO.suppressionpartieloulap _suppressionpartieloulap;
		public static b4j.ADA_WINDOWS_PRO.tableauvirtuel _tableauvirtuel;
		public static b4j.ADA_WINDOWS_PRO.tempslapsecteur _tempslapsecteur;
		public static b4j.ADA_WINDOWS_PRO.version _version;
		public static b4j.ADA_WINDOWS_PRO.video_synchonisation _video_synchonisation;
		public static b4j.ADA_WINDOWS_PRO.videocourbe _videocourbe;
		public static b4j.ADA_WINDOWS_PRO.videopleinecran _videopleinecran;
		public static b4j.ADA_WINDOWS_PRO.wirelessauto _wirelessauto;
		public static b4j.ADA_WINDOWS_PRO.httputils2service _httputils2service;
		public static b4j.ADA_WINDOWS_PRO.b4xcollections _b4xcollections;
		public static b4j.ADA_WINDOWS_PRO.xuiviewsutils _xuiviewsutils;

static {
// Registers the subs of this class with the BA context. The SHELL and CREATE events are raised
// only when the context is a ShellBA. The null assignments that follow leave every field empty
// until _process_globals runs.
ba.loadHtSubs(calcul_session_et_graphe.class);
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe", ba);
}
__c = null;
_fx = null;
_su = null;
_msg = null;
_reference_point_depart = null;
_xui = null;
_distance_de_reference_du_tour = 0f;
_taille_max_echantillon = 0;
_msg_rotax = false;
_dateutils = null;
_cssutils = null;
_main = null;
_analyse_comparaison_pneu = null;
_evolution_pneu_choix_session = null;
_courbe = null;
_comparaisonsetting_choix_session = null;
_evolution_session = null;
_gestionmenuaction = null;
_algorithme_graphique = null;
_amplitudegraphique = null;
_analysebargraphe = null;
_analysecomparelap = null;
_analysegearbox = null;
_analyselambda = null;
_analyseminmax = null;
_analysepartielsdelasession = null;
_analysepower = null;
_analysespeed = null;
_analysetpspartiels = null;
_analysexygraph = null;
_bluetooth_usb_wireless = null;
_can_solution_f = null;
_canaux = null;
_canauxchoixpneu = null;
_canauxmathematique = null;
_canbus = null;
_choixsession = null;
_circuitbdalfano = null;
_circuitprofessionnelalfano = null;
_codedivers = null;
_commandes_download = null;
_comparaisonsetting = null;
_csvsession = null;
_curseur = null;
_custominputbox = null;
_deltapro = null;
_detailsession = null;
_disposition_graphique = null;
_downloaddata = null;
_downloadimagepersonnalise = null;
_downloadupdatealfano6 = null;
_downloadupdatealfano7 = null;
_downloadupdatelegend = null;
_filtresessionmultiinputlist = null;
_formutils = null;
_gestionaffichagecourse = null;
_gestionpartielsvirtuels = null;
_gforce = null;
_googleearth = null;
_histogramme = null;
_importationsessionadaclassique = null;
_importicone = null;
_listdriver = null;
_modifiercircuit = null;
_modifiercircuitmanuellement = null;
_mouvement = null;
_newautoalfanowireless = null;
_raccourci = null;
_reglagecategorie = null;
_reglagechampionnat = null;
_reglagetypecourse = null;
_reglagevehicule = null;
_rolling_theorique_lap = null;
_saveparametre = null;
_suppressionpartieloulap = null;
_tableauvirtuel = null;
_tempslapsecteur = null;
_version = null;
_video_synchonisation = null;
_videocourbe = null;
_videopleinecran = null;
_wirelessauto = null;
_httputils2service = null;
_b4xcollections = null;
_xuiviewsutils = null;
}

/**
 * Returned as the event target when the weather job is created in _aquisition_meteo.
 */
public static Class<?> getObject() {
return calcul_session_et_graphe.class;
}

/**
 * Fills session1.meteo from one of two sources. When a cached meteo.txt is in the session folder,
 * that text is used. When the file is absent and a latitude column exists, the JobMeteoHistorique
 * request is started instead; in that case session1.meteo is set later by _jobdone and not here.
 * _jobdone also writes meteo.txt, so the request is made once per session. The lap argument only
 * supplies the position, which is taken from its first data row.
 */
public static String _aquisition_meteo(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session1,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap1) throws Exception{
double _latitude_degre = 0;
double _longitude_degre = 0;
long _time = 0L;
String _country = "";
String[] _data = null;
b4j.ADA_WINDOWS_PRO.httpjob _meteo = null;
// Without a cached meteo.txt, the historical weather is requested for the GPS position of the lap; otherwise the cached text is read
if (_session1.canallatitude>0 && __c.File.Exists(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session1.namefolder,"meteo.txt")==__c.False) { 
_data = new String[0];
Arrays.fill(_data,"");
_latitude_degre = 0;
_longitude_degre = 0;
_time = 0L;
// Row 1 is the first data row, because row 0 holds the column titles. Positions are stored as
// integers in millionths of a degree, so 48856613 becomes 48.856613 once divided.
_data = (String[])(_lap1.echantillon_du_tour_time_10Hz.Get((int) (1)));
_latitude_degre = (double)(Double.parseDouble(_data[_session1.canallatitude])/(double)1000000);
_longitude_degre = (double)(Double.parseDouble(_data[_session1.canallongitude])/(double)1000000);
// datelong is in milliseconds. Dividing by 1000 gives seconds for the dt parameter, and the long
// cast drops the fraction.
_time = (long) (_session1.datelong/(double)1000);
// The JVM user.language property is passed as the lang parameter, so the returned description is
// in the user's language. DEFAULT is sent when the property is unset.
_country = __c.GetSystemProperty("user.language","DEFAULT");
_meteo = new b4j.ADA_WINDOWS_PRO.httpjob();
// The job name is the key that _jobdone matches on. getObject() names this class as the target of
// the completion event.
_meteo._initialize(ba,"JobMeteoHistorique",getObject());
// With the Fahrenheit setting the request asks one endpoint for imperial units. Any other setting
// asks the other endpoint for metric units, so the text later stored is already in the display
// unit.
if (_main._configuration.Unit_Degree_fahrenheit==1) { 
_meteo._download("https://api.openweathermap.org/data/2.5/onecall/timemachine?lat="+BA.NumberToString(_latitude_degre)+"&lon="+BA.NumberToString(_longitude_degre)+"&units=imperial&dt="+BA.NumberToString(_time)+"&appid=YOUR_OPENWEATHERMAP_APPID_1&lang="+_country);
 }else {
_meteo._download("https://api.openweathermap.org/data/3.0/onecall/timemachine?lat="+BA.NumberToString(_latitude_degre)+"&lon="+BA.NumberToString(_longitude_degre)+"&units=metric&dt="+BA.NumberToString(_time)+"&appid=YOUR_OPENWEATHERMAP_APPID_2&lang="+_country);
 };
 }else if(__c.File.Exists(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session1.namefolder,"meteo.txt")==__c.True) { 
// A cached meteo.txt is used as it is. Only _jobdone writes this file, and it writes only replies
// that passed its checks.
_session1.meteo = __c.File.ReadString(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session1.namefolder,"meteo.txt");
 };
// A text carrying the non-conforming marker is cleared, so callers see an empty string instead.
if (_session1.meteo.contains("meteo non conforme")) { 
_session1.meteo = "";
 };
return "";
}
public static String _attribution_marker(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session1,int _index) throws Exception{
if (__c.File.Exists(__c.File.DirData("ADA PRO SOFTWARE")+"/image marker",BA.NumberToString(_session1.couleur)+".png")==__c.False) { 
 };
return "";
}
/**
 * Gives session1 a vehicle picture tinted with its colour number. Configuration value "0" selects
 * the kart image, "1" the motorbike image, and any other value the car image. codedivers generates
 * the tinted file, named after the colour plus a suffix, only when it is missing from the image
 * vehicule folder. Sessions with the same colour therefore share one generated file.
 */
public static String _attribution_vehicule(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session1,int _index) throws Exception{
if ((_main._configuration.vehicule).equals(BA.NumberToString(0))) { 
if (__c.File.Exists(__c.File.DirData("ADA PRO SOFTWARE")+"/image vehicule",BA.NumberToString(_session1.couleur)+"_kart.png")==__c.False) { 
_codedivers._change_color_vehicule("image_karting_176x113_1.png",_session1.couleur,"_kart");
 };
_session1.image_vehicule = _xui.LoadBitmap(__c.File.DirData("ADA PRO SOFTWARE")+"/image vehicule",BA.NumberToString(_session1.couleur)+"_kart.png");
 }else if((_main._configuration.vehicule).equals(BA.NumberToString(1))) { 
if (__c.File.Exists(__c.File.DirData("ADA PRO SOFTWARE")+"/image vehicule",BA.NumberToString(_session1.couleur)+"_moto.png")==__c.False) { 
_codedivers._change_color_vehicule("image_moto_177x113_1.png",_session1.couleur,"_moto");
 };
_session1.image_vehicule = _xui.LoadBitmap(__c.File.DirData("ADA PRO SOFTWARE")+"/image vehicule",BA.NumberToString(_session1.couleur)+"_moto.png");
 }else {
if (__c.File.Exists(__c.File.DirData("ADA PRO SOFTWARE")+"/image vehicule",BA.NumberToString(_session1.couleur)+"_car.png")==__c.False) { 
_codedivers._change_color_vehicule("image_car_177x113_1.png",_session1.couleur,"_car");
 };
_session1.image_vehicule = _xui.LoadBitmap(__c.File.DirData("ADA PRO SOFTWARE")+"/image vehicule",BA.NumberToString(_session1.couleur)+"_car.png");
 };
return "";
}
/**
 * Uses the same caching scheme as _attribution_vehicule for the steering-wheel picture. The tinted
 * file is generated from volant.png only when it is missing, and is then loaded into
 * session1.volant.
 */
public static String _attribution_volant(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session1,int _index) throws Exception{
if (__c.File.Exists(__c.File.DirData("ADA PRO SOFTWARE")+"/image volant",BA.NumberToString(_session1.couleur)+".png")==__c.False) { 
_codedivers._change_color_volant("volant.png",_session1.couleur);
 };
_session1.volant = _xui.LoadBitmap(__c.File.DirData("ADA PRO SOFTWARE")+"/image volant",BA.NumberToString(_session1.couleur)+".png");
return "";
}
/**
 * Turns the lap's partial times into sector boundary positions for curve _index.
 * tps_partiel_cumule[k+1] receives the running total truncated to an int. numero_partiel[k+1]
 * receives the running total itself in time mode. In distance mode it receives the distance graph
 * value read at that running total used as a sample index, times 10. Index 0 of both arrays is not
 * written here. Example: partials 3050 and 2870 give cumulated values 3050 and 5920, so the
 * distance boundaries are canal_distance samples 3050 and 5920 times 10.
 */
public static String _calcul_position_partiel(b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap1,int _index) throws Exception{
int _k = 0;
int _m = 0;
float _tempscumule = 0f;
float _value = 0f;
_tempscumule = (float) (0);
{
final int step3 = 1;
final int limit3 = (int) (_lap1.temps_partiel.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit3 ;_k = _k + step3 ) {
_tempscumule = (float) (_tempscumule+(double)(BA.ObjectToNumber(_lap1.temps_partiel.Get(_k))));
_courbe._canal_partiel_lap[_index].tps_partiel_cumule[(int) (_k+1)] = (int) (_tempscumule);
 }
};
_value = (float) (0);
// In distance mode the partial position is the lap distance at the cumulated sample, otherwise the cumulated time itself
if ((_main._configuration.time_distance).equals("Distance")) { 
{
final int step10 = 1;
final int limit10 = (int) (_lap1.temps_partiel.getSize()-1);
_m = (int) (0) ;
for (;_m <= limit10 ;_m = _m + step10 ) {
_value = (float) (_value+(double)(BA.ObjectToNumber(_lap1.temps_partiel.Get(_m))));
// The float running total is cast to int to index the array, so a fractional total reads the
// sample just below it.
_courbe._canal_partiel_lap[_index].numero_partiel[(int) (_m+1)] = (float) (_courbe._canal_distance[_index].echantillon_graphe[(int) (_value)]*10);
 }
};
 }else {
{
final int step16 = 1;
final int limit16 = (int) (_lap1.temps_partiel.getSize()-1);
_m = (int) (0) ;
for (;_m <= limit16 ;_m = _m + step16 ) {
_value = (float) (_value+(double)(BA.ObjectToNumber(_lap1.temps_partiel.Get(_m))));
_courbe._canal_partiel_lap[_index].numero_partiel[(int) (_m+1)] = _value;
 }
};
 };
return "";
}

/**
 * Resamples the lap's fine time rows onto a constant distance grid and fills the shared time and
 * distance arrays of curve _index_canal. The first two rows (titles and first data row) are
 * carried over. After that, one interpolated row is appended each time the cumulated distance
 * passes the next whole grid step, and the result becomes echantillon_du_tour_distance. canal_time
 * holds, for each grid step, the fractional row index at which that step was reached.
 * canal_distance holds the cumulated distance for each time row. In normal mode the mean latitude
 * and longitude of the new rows are also computed for the GPS offset checks.
 */
public static String  _conversion_distance_lap(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,int _index_canal,String _mode) throws Exception{
String[] _temp1 = null;
String[] _temp2 = null;
double _rapport = 0;
double _time_moyen = 0;
double _time = 0;
int _distance_tours = 0;
double _cumulative_avg = 0;
String[] _eventuallyused = null;
String[] _previoussample = null;
String[] _currentsample = null;
anywheresoftware.b4a.objects.collections.List _speed_correct_sample = null;
float _val = 0f;
int _i = 0;
int _j = 0;
// Skips the whole computation when this curve already holds this same lap. Two cases still force
// the arrays to be rebuilt: a pending smoothing change, or a call from a sample shift (mode
// decalage echantillon).
if (_courbe._detection_changement_session[_index_canal].equals(_lap)) { 
if (_canaux._modification_lissage.equals("") && _mode.equals("decalage echantillon")==false) { 
anywheresoftware.b4a.keywords.Common.LogImpl("029425822","meme lap que precedemment",0);
return "";
 };
 };
// Both arrays are reinitialized before they are filled, so no values from this curve's previous
// lap remain below the indexes written further down.
_courbe._canal_time[_index_canal].Initialize();
_courbe._canal_distance[_index_canal].Initialize();
_temp1 = new String[(int) (0)];
java.util.Arrays.fill(_temp1,"");
_temp2 = new String[(int) (0)];
java.util.Arrays.fill(_temp2,"");
_speed_correct_sample = new anywheresoftware.b4a.objects.collections.List();
_speed_correct_sample.Initialize();
// the first two rows are kept unchanged, the second one as a copy
_previoussample = (String[])(_lap.echantillon_du_tour_time_100Hz.Get((int) (0)));
_currentsample = new String[_previoussample.length];
java.util.Arrays.fill(_currentsample,"");
_speed_correct_sample.Add((Object)(_previoussample));
// Row 1 is copied into a new array instead of being added as the same object. Later edits to the
// distance list therefore leave row 1 of the time list unchanged.
_previoussample = (String[])(_lap.echantillon_du_tour_time_100Hz.Get((int) (1)));
_currentsample = new String[_previoussample.length];
java.util.Arrays.fill(_currentsample,"");
{
final int step14 = 1;
final int limit14 = (int) (_previoussample.length-1);
_j = (int) (0) ;
for (;_j <= limit14 ;_j = _j + step14 ) {
_currentsample[_j] = _previoussample[_j];
 }
};
_speed_correct_sample.Add((Object)(_currentsample));
_courbe._canal_time[_index_canal].echantillon_graphe[(int) (0)] = (float) (0);
_courbe._canal_distance[_index_canal].echantillon_graphe[(int) (0)] = (float) (0);
// The averages are summed only in normal mode. In other modes they stay 0, and the divisions below
// keep them at 0.
_lap.average_latitude = 0;
_lap.average_longitude = 0;
// _distance_tours is the next grid step to emit. Grid step 1 is the first interpolated row, and
// index 0 of both arrays stays 0.
_distance_tours = (int) (1);
// resample the 100 Hz lap samples onto a constant distance step
{
final int step26 = 1;
// The loop stops at size-2 because each pass reads the pair of rows i and i+1.
final int limit26 = (int) (_lap.echantillon_du_tour_time_100Hz.getSize()-2);
_i = (int) (1) ;
for (;_i <= limit26 ;_i = _i + step26 ) {
_temp1 = (String[])(_lap.echantillon_du_tour_time_100Hz.Get((int) (_i)));
_temp2 = (String[])(_lap.echantillon_du_tour_time_100Hz.Get((int) (_i+1)));
// _rapport is the distance covered between rows i and i+1: the corrected speed of the later row
// divided by 360. A raw speed of 1200 with no correction gives 3.33 grid steps. That pair
// therefore adds three or four grid rows, depending on the fraction left over by the previous
// pairs.
_rapport = (Double.parseDouble(_temp2[_session.canal_correction_vitesse])+_session.valeur_speed_correction)/(double)360.0;
_cumulative_avg = _cumulative_avg+_rapport;
// One row is produced for every whole grid step reached by the cumulated distance. A pair at zero
// speed adds nothing, and a later pair then produces the steps that were skipped.
while (_distance_tours<=_cumulative_avg) {
_eventuallyused = new String[_temp2.length];
java.util.Arrays.fill(_eventuallyused,"");
// linear interpolation of every channel between the two samples
{
final int step33 = 1;
final int limit33 = (int) (_temp2.length-1);
_j = (int) (1) ;
for (;_j <= limit33 ;_j = _j + step33 ) {
// _time_moyen is the slope of column j per grid step. The value at step d is the later row's value
// minus the slope times the distance still to cover. Example: values 100 and 110, _rapport 5,
// cumulated 12.5 and d 10 give a slope of 2, so the result is 110 - 2 × 2.5 = 105.
_time_moyen = ((Double.parseDouble(_temp2[_j])-Double.parseDouble(_temp1[_j]))/(double)_rapport);
_eventuallyused[_j] = BA.NumberToString(((_time_moyen*_distance_tours)+(Double.parseDouble(_temp2[_j])-(_time_moyen*_cumulative_avg))));
 }
};
// Column 0 is copied from the later row and is not interpolated.
_eventuallyused[(int) (0)] = _temp2[(int) (0)];
_speed_correct_sample.Add((Object)(_eventuallyused));
// Only normal mode sums the interpolated positions; every other mode leaves both averages at 0.
if (_mode.equals("normal")) {
_lap.average_latitude = _lap.average_latitude+Double.parseDouble(_eventuallyused[_session.canallatitude]);
_lap.average_longitude = _lap.average_longitude+Double.parseDouble(_eventuallyused[_session.canallongitude]);
 };
// Fractional time-row index at which grid step d was reached. It equals i when d equals the
// cumulated distance and i - 1 when d lies a full pair-length behind. With i 40, _rapport 5,
// cumulated 12.5 and d 10 it is 40 - 2.5 + 2 = 39.5.
_time = 1*_i-(1/(double)_rapport)*_cumulative_avg+(1/(double)_rapport)*_distance_tours;
_courbe._canal_time[_index_canal].echantillon_graphe[_distance_tours] = (float) (_time);
// For curve 0 only, reaching the lap time ends the inner loop for this pair. The outer loop still
// runs on to the last pair.
if (_time>=_lap.temps_du_tour && _index_canal==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("029425750","fin du tour",0);
break;
 };
_distance_tours = (int) (_distance_tours+1);
 }
_val = 0f;
// For each time row the distance grows by the corrected speed over 3600, a tenth of _rapport.
// canal_distance is therefore in the unit of distance_relle_du_tour, not in grid steps.
_val = (float) (((Double.parseDouble(_temp2[_session.canal_correction_vitesse])+_session.valeur_speed_correction))/(double)3600.0);
_courbe._canal_distance[_index_canal].echantillon_graphe[_i] = _courbe._canal_distance[_index_canal].echantillon_graphe[_i-1]+_val;
 }
};
// The grid counter has reached the step after the last one emitted. The real distance is that
// count over 10, so 11850 becomes 1185.
_lap.distance_relle_du_tour = (float) (_distance_tours/(double)10);
_lap.echantillon_du_tour_distance.Clear();
_lap.echantillon_du_tour_distance.AddAll(_speed_correct_sample);
// The divisor size-2 is the number of interpolated rows, because the two carried-over rows are not
// part of the sum.
_lap.average_latitude = _lap.average_latitude/(double)((_lap.echantillon_du_tour_distance.getSize()-2));
_lap.average_longitude = _lap.average_longitude/(double)((_lap.echantillon_du_tour_distance.getSize()-2));
anywheresoftware.b4a.keywords.Common.LogImpl("029425788","ttt : "+BA.NumberToString(_courbe._cpttt)+"\t"+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_courbe._ttt)),0);
_courbe._cpttt++;
anywheresoftware.b4a.keywords.Common.LogImpl("029425792","distance_relle_du_tour session "+BA.NumberToString(_index_canal)+"  Lap : "+BA.NumberToString(_lap.numero_du_tour)+"  "+BA.NumberToString(_lap.distance_relle_du_tour),0);
// Curve 0 sets the reference distance that _correction_vitesse uses and that the non-professional
// tail fill below uses for every curve. Curve 0 must therefore be converted before the others.
if (_index_canal==0) { 
_distance_de_reference_du_tour = _lap.distance_relle_du_tour;
 };
{
// _i is not reset. It continues from the first time row after the resampling loop and fills the
// rest of the distance array with a flat end value: the lap's own distance in professional mode,
// otherwise the curve-0 reference distance.
final int step100 = 1;
final int limit100 = (int) (_taille_max_echantillon-2);
for (;_i <= limit100 ;_i = _i + step100 ) {
if (_main._configuration.mode_professionel.equals("professionnel")) {
_courbe._canal_distance[_index_canal].echantillon_graphe[_i] = _lap.distance_relle_du_tour;
 }else {
_courbe._canal_distance[_index_canal].echantillon_graphe[_i] = _distance_de_reference_du_tour;
 };
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("029425809","ttt : "+BA.NumberToString(_courbe._cpttt)+"\t"+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_courbe._ttt)),0);
_courbe._cpttt++;
{
final int step109 = 1;
final int limit109 = (int) (_taille_max_echantillon-2);
// The time array is filled with the lap time from the first unused grid step onward, so distance
// points past the lap end read the full lap time.
_i = _distance_tours ;
for (;_i <= limit109 ;_i = _i + step109 ) {
_courbe._canal_time[_index_canal].echantillon_graphe[_i] = _lap.temps_du_tour;
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("029425818","ttt : "+BA.NumberToString(_courbe._cpttt)+"\t"+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_courbe._ttt)),0);
_courbe._cpttt++;
return "";
}
/**
 * Lighter version of _conversion_distance_lap, used for the neighbour laps loaded by
 * _recuperation_tour_precedant_et_suivant_pour_decalage. It builds echantillon_du_tour_distance
 * and distance_relle_du_tour with the same interpolation. It touches no courbe array, no averages
 * and no reference distance, and it has no lap-time stop. _index_canal only appears in the log
 * line.
 */
public static String  _conversion_distance_lap_tour_suivant_ou_precedant(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,int _index_canal) throws Exception{
String[] _temp1 = null;
String[] _temp2 = null;
double _rapport = 0;
double _time_moyen = 0;
double _time = 0;
int _distance_tours = 0;
double _cumulative_avg = 0;
String[] _eventuallyused = null;
String[] _previoussample = null;
String[] _currentsample = null;
anywheresoftware.b4a.objects.collections.List _speed_correct_sample = null;
int _i = 0;
int _j = 0;
_temp1 = new String[(int) (0)];
java.util.Arrays.fill(_temp1,"");
_temp2 = new String[(int) (0)];
java.util.Arrays.fill(_temp2,"");
_speed_correct_sample = new anywheresoftware.b4a.objects.collections.List();
_speed_correct_sample.Initialize();
// the first two rows are kept unchanged, the second one as a copy
_previoussample = (String[])(_lap.echantillon_du_tour_time_100Hz.Get((int) (0)));
_currentsample = new String[_previoussample.length];
java.util.Arrays.fill(_currentsample,"");
_speed_correct_sample.Add((Object)(_previoussample));
_previoussample = (String[])(_lap.echantillon_du_tour_time_100Hz.Get((int) (1)));
_currentsample = new String[_previoussample.length];
java.util.Arrays.fill(_currentsample,"");
{
final int step7 = 1;
final int limit7 = (int) (_previoussample.length-1);
_j = (int) (0) ;
for (;_j <= limit7 ;_j = _j + step7 ) {
_currentsample[_j] = _previoussample[_j];
 }
};
_speed_correct_sample.Add((Object)(_currentsample));
_distance_tours = (int) (1);
// resample the 100 Hz lap samples onto a constant distance step
{
final int step9 = 1;
final int limit9 = (int) (_lap.echantillon_du_tour_time_100Hz.getSize()-2);
_i = (int) (1) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_temp1 = (String[])(_lap.echantillon_du_tour_time_100Hz.Get((int) (_i)));
_temp2 = (String[])(_lap.echantillon_du_tour_time_100Hz.Get((int) (_i+1)));
_rapport = (Double.parseDouble(_temp2[_session.canal_correction_vitesse])+_session.valeur_speed_correction)/(double)360.0;
_cumulative_avg = _cumulative_avg+_rapport;
while (_distance_tours<=_cumulative_avg) {
_eventuallyused = new String[_temp2.length];
java.util.Arrays.fill(_eventuallyused,"");
// linear interpolation of every channel between the two samples
{
final int step16 = 1;
final int limit16 = (int) (_temp2.length-1);
_j = (int) (1) ;
for (;_j <= limit16 ;_j = _j + step16 ) {
_time_moyen = ((Double.parseDouble(_temp2[_j])-Double.parseDouble(_temp1[_j]))/(double)_rapport);
_eventuallyused[_j] = BA.NumberToString(((_time_moyen*_distance_tours)+(Double.parseDouble(_temp2[_j])-(_time_moyen*_cumulative_avg))));
 }
};
_eventuallyused[(int) (0)] = _temp2[(int) (0)];
_speed_correct_sample.Add((Object)(_eventuallyused));
_time = 10*_i-(10/(double)_rapport)*_cumulative_avg+(10/(double)_rapport)*_distance_tours;
_distance_tours = (int) (_distance_tours+1);
 }
 }
};
// Uses the same count-over-10 rule as the main conversion, so both give distances in the same
// unit.
_lap.distance_relle_du_tour = (float) (_distance_tours/(double)10);
_lap.echantillon_du_tour_distance.Clear();
_lap.echantillon_du_tour_distance.AddAll(_speed_correct_sample);
anywheresoftware.b4a.keywords.Common.LogImpl("030343241","lap.distance_relle_du_tour "+BA.NumberToString(_index_canal)+"  "+BA.NumberToString(_lap.distance_relle_du_tour),0);
return "";
}

	// Replaces zero readings and jumps larger than ecart in the wireless external tyre
	// temperature channels with the previous sample's value.
	public static String _correction_capteur_pneu_externe_wireless(choixsession._session_ session,
	    choixsession._lap_ lap) throws Exception {
		// With fewer than two rows there is nothing to compare. The loop below starts at row 2, so
		// the first data row is never changed and serves as the starting value.
		if (lap.echantillon_du_tour_time_10Hz.getSize() < 2) {
			return "";
		}

		int ecart = 0;
		String[] ligne = new String[0];
		String[] ligne_pre = new String[0];
		// Allowed change between two consecutive raw samples. Temperatures are raw tenths of a
		// degree (see _recuperation_echantillon), so 1200 is a step of 120.0 degrees. Example: a
		// previous value of 350 and a current value of 1700 differ by 1350, more than 1200, so the
		// current value becomes 350.
		ecart = 1200;
		boolean modification_capteur = false;

		// Rows are corrected in order and written back before the next comparison. A dropout of
		// several zero samples is therefore filled by carrying the last good value forward.
		for (int i = 2; i <= (lap.echantillon_du_tour_time_10Hz.getSize() - 1); i++) {
			Arrays.fill(ligne_pre = new String[0], "");
			ligne_pre = (String[]) lap.echantillon_du_tour_time_10Hz.Get(i - 1);

			Arrays.fill(ligne = new String[0], "");
			ligne = (String[]) lap.echantillon_du_tour_time_10Hz.Get(i);

			// Each of the eight channel blocks runs only when its column was found in the titles
			// (index above 0). The same rule is repeated for every wheel position and both tyre
			// sets.
			if (session.canal_temp_externe_pneu_FL_set_A > 0) {
				// The test compares the text "0", so a value written as "0.0" is not caught here
				// and goes on to the jump tests instead.
				if ((ligne[session.canal_temp_externe_pneu_FL_set_A]).equals(BA.NumberToString(0))) {
					ligne[session.canal_temp_externe_pneu_FL_set_A] = ligne_pre[session.canal_temp_externe_pneu_FL_set_A];
					modification_capteur = true;
				} 
				else {
					if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_FL_set_A])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_FL_set_A]) > ecart) {
						ligne[session.canal_temp_externe_pneu_FL_set_A] = ligne_pre[session.canal_temp_externe_pneu_FL_set_A];
						Common.LogImpl("028966939",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_FL_set_A),
						    0);
						modification_capteur = true;
					} else if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_FL_set_A])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_FL_set_A]) < -ecart) {
						ligne[session.canal_temp_externe_pneu_FL_set_A] = ligne_pre[session.canal_temp_externe_pneu_FL_set_A];
						Common.LogImpl("028966943",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_FL_set_A),
						    0);
						modification_capteur = true;
					}
				}
			}

			if (session.canal_temp_externe_pneu_FR_set_A > 0) {
				if ((ligne[session.canal_temp_externe_pneu_FR_set_A]).equals(BA.NumberToString(0))) {
					ligne[session.canal_temp_externe_pneu_FR_set_A] = ligne_pre[session.canal_temp_externe_pneu_FR_set_A];
					modification_capteur = true;
				} else {
					if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_FR_set_A])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_FR_set_A]) > ecart) {
						ligne[session.canal_temp_externe_pneu_FR_set_A] = ligne_pre[session.canal_temp_externe_pneu_FR_set_A];
						Common.LogImpl("028966953",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_FR_set_A),
						    0);
						modification_capteur = true;
					} 
					else {
						if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_FR_set_A])
						    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_FR_set_A]) < -ecart) {
							ligne[session.canal_temp_externe_pneu_FR_set_A] = ligne_pre[session.canal_temp_externe_pneu_FR_set_A];
							Common.LogImpl("028966957",
							    BA.NumberToString(i) + "  ecart trop important "
							        + BA.NumberToString(session.canal_temp_externe_pneu_FR_set_A),
							    0);
							modification_capteur = true;
						}
					}
				}
			}

			if (session.canal_temp_externe_pneu_RL_set_A > 0) {
				if ((ligne[session.canal_temp_externe_pneu_RL_set_A]).equals(BA.NumberToString(0))) {
					ligne[session.canal_temp_externe_pneu_RL_set_A] = ligne_pre[session.canal_temp_externe_pneu_RL_set_A];
					modification_capteur = true;
				} 
				else {
					if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_RL_set_A])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_RL_set_A]) > ecart) {
						ligne[session.canal_temp_externe_pneu_RL_set_A] = ligne_pre[session.canal_temp_externe_pneu_RL_set_A];
						Common.LogImpl("028966967",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_RL_set_A),
						    0);
						modification_capteur = true;
					} 
					else {
						if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_RL_set_A])
						    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_RL_set_A]) < -ecart) {
							ligne[session.canal_temp_externe_pneu_RL_set_A] = ligne_pre[session.canal_temp_externe_pneu_RL_set_A];
							Common.LogImpl("028966971",
							    BA.NumberToString(i) + "  ecart trop important "
							        + BA.NumberToString(session.canal_temp_externe_pneu_RL_set_A),
							    0);
							modification_capteur = true;
						}
					}
				}
			}

			if (session.canal_temp_externe_pneu_RR_set_A > 0) {
				if ((ligne[session.canal_temp_externe_pneu_RR_set_A]).equals(BA.NumberToString(0))) {
					ligne[session.canal_temp_externe_pneu_RR_set_A] = ligne_pre[session.canal_temp_externe_pneu_RR_set_A];
					modification_capteur = true;
				} 
				else {
					if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_RR_set_A])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_RR_set_A]) > ecart) {
						ligne[session.canal_temp_externe_pneu_RR_set_A] = ligne_pre[session.canal_temp_externe_pneu_RR_set_A];
						Common.LogImpl("028966981",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_RR_set_A),
						    0);
						modification_capteur = true;
					} 
					else {
						if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_RR_set_A])
						    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_RR_set_A]) < -ecart) {
							ligne[session.canal_temp_externe_pneu_RR_set_A] = ligne_pre[session.canal_temp_externe_pneu_RR_set_A];
							Common.LogImpl("028966985",
							    BA.NumberToString(i) + "  ecart trop important "
							        + BA.NumberToString(session.canal_temp_externe_pneu_RR_set_A),
							    0);
							modification_capteur = true;
						}
					}
				}
			}

			if (session.canal_temp_externe_pneu_FL_set_B > 0) {
				if ((ligne[session.canal_temp_externe_pneu_FL_set_B]).equals(BA.NumberToString(0))) {
					ligne[session.canal_temp_externe_pneu_FL_set_B] = ligne_pre[session.canal_temp_externe_pneu_FL_set_B];
					modification_capteur = true;
				} 
				else {
					if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_FL_set_B])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_FL_set_B]) > ecart) {
						ligne[session.canal_temp_externe_pneu_FL_set_B] = ligne_pre[session.canal_temp_externe_pneu_FL_set_B];
						Common.LogImpl("028967016",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_FL_set_B),
						    0);
						modification_capteur = true;
					} 
					else {
						if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_FL_set_B])
						    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_FL_set_B]) < -ecart) {
							ligne[session.canal_temp_externe_pneu_FL_set_B] = ligne_pre[session.canal_temp_externe_pneu_FL_set_B];
							Common.LogImpl("028967020",
							    BA.NumberToString(i) + "  ecart trop important "
							        + BA.NumberToString(session.canal_temp_externe_pneu_FL_set_B),
							    0);
							modification_capteur = true;
						}
					}
				}
			}

			if (session.canal_temp_externe_pneu_FR_set_B > 0) {
				if ((ligne[session.canal_temp_externe_pneu_FR_set_B]).equals(BA.NumberToString(0))) {
					ligne[session.canal_temp_externe_pneu_FR_set_B] = ligne_pre[session.canal_temp_externe_pneu_FR_set_B];
					modification_capteur = true;
				} 
				else {
					if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_FR_set_B])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_FR_set_B]) > ecart) {
						ligne[session.canal_temp_externe_pneu_FR_set_B] = ligne_pre[session.canal_temp_externe_pneu_FR_set_B];
						Common.LogImpl("028967030",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_FR_set_B),
						    0);
						modification_capteur = true;
					} 
					else if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_FR_set_B])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_FR_set_B]) < -ecart) {
						ligne[session.canal_temp_externe_pneu_FR_set_B] = ligne_pre[session.canal_temp_externe_pneu_FR_set_B];
						Common.LogImpl("028967034",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_FR_set_B),
						    0);
						modification_capteur = true;
					}
				}
			}

			if (session.canal_temp_externe_pneu_RL_set_B > 0) {
				if ((ligne[session.canal_temp_externe_pneu_RL_set_B]).equals(BA.NumberToString(0))) {
					ligne[session.canal_temp_externe_pneu_RL_set_B] = ligne_pre[session.canal_temp_externe_pneu_RL_set_B];
					modification_capteur = true;
				} else {
					if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_RL_set_B])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_RL_set_B]) > ecart) {
						ligne[session.canal_temp_externe_pneu_RL_set_B] = ligne_pre[session.canal_temp_externe_pneu_RL_set_B];
						Common.LogImpl("028967044",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_RL_set_B),
						    0);
						modification_capteur = true;
					} 
					else if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_RL_set_B])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_RL_set_B]) < -ecart) {
						ligne[session.canal_temp_externe_pneu_RL_set_B] = ligne_pre[session.canal_temp_externe_pneu_RL_set_B];
						Common.LogImpl("028967048",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_RL_set_B),
						    0);
						modification_capteur = true;
					}
				}
			}

			if (session.canal_temp_externe_pneu_RR_set_B > 0) {
				if ((ligne[session.canal_temp_externe_pneu_RR_set_B]).equals(BA.NumberToString(0))) {
					ligne[session.canal_temp_externe_pneu_RR_set_B] = ligne_pre[session.canal_temp_externe_pneu_RR_set_B];
					modification_capteur = true;
				} 
				else {
					if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_RR_set_B])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_RR_set_B]) > ecart) {
						ligne[session.canal_temp_externe_pneu_RR_set_B] = ligne_pre[session.canal_temp_externe_pneu_RR_set_B];
						Common.LogImpl("028967058",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_RR_set_B),
						    0);
						modification_capteur = true;
					} 
					else {
						if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_RR_set_B])
						    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_RR_set_B]) < -ecart) {
							ligne[session.canal_temp_externe_pneu_RR_set_B] = ligne_pre[session.canal_temp_externe_pneu_RR_set_B];
							Common.LogImpl("028967062",
							    BA.NumberToString(i) + "  ecart trop important "
							        + BA.NumberToString(session.canal_temp_externe_pneu_RR_set_B),
							    0);
							modification_capteur = true;
						}
					}
				}
			}
			lap.echantillon_du_tour_time_10Hz.Set(i, ligne);
		}

		// Saving depends on a marker file for the whole session folder. Once the first corrected
		// lap has written the marker, later laps keep their corrections in memory only, so only
		// the first corrected lap of the folder is rewritten on disk.
		if (modification_capteur == true) {
			// the marker file tells that the corrected session has already been saved
			if (File.Exists(File.DirData("ADA PRO SOFTWARE") + "/" + session.namefolder,
					"wireless_capteur_penu_externe_1Hz.csv") == false) {
				//enregistrer la session
				calcul_session_et_graphe._su
						.SaveCSV(File.DirData("ADA PRO SOFTWARE") + "/" + session.namefolder, lap.namelap,
								BA.ObjectToChar(","), lap.echantillon_du_tour_time_10Hz);
				// The marker holds a single line with its own name; only its existence is ever
				// tested.
				List X = new List();
				X.Initialize();
				X.Add("wireless_capteur_penu_externe_1Hz");

				File.WriteList(File.DirData("ADA PRO SOFTWARE") + "/" + session.namefolder,
						"wireless_capteur_penu_externe_1Hz.csv", X);
			}
		}

		return "";
	}
/**
 * Applies the same repair as the external-temperature routine to the sixteen wireless tyre
 * pressure and internal temperature columns. The thresholds are 25 raw units for pressure and 300
 * for temperature. Here _ligne is row i-1 and _ligneold is row i, the row being corrected. The
 * returned string is always empty.
 */
public static String  _correction_capteur_pneu_interne_wireless(b4j.ADA_WINDOWS_PRO.choixsession._session_ _z_session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _z_lap) throws Exception{
String _actionx = "";
String _drapeau = "";
int _versprecedent = 0;
int _verscourant = 0;
int _pas = 0;
int _seuil_pression = 0;
int _seuil_temperature = 0;
int _i = 0;
String[] _ligne = null;
String[] _ligneold = null;
anywheresoftware.b4a.objects.collections.List _lap_data2 = null;
_actionx = "";
_drapeau = "";
_versprecedent = 0;
_verscourant = 0;
_pas = 0;
_seuil_pression = 0;
_seuil_temperature = 0;
// With fewer than two rows there is nothing to compare, so the method returns at once.
if (_z_lap.echantillon_du_tour_time_10Hz.getSize()<2) { 
if (true) return _actionx;
 };
_versprecedent = (int) (0);
_verscourant = (int) (0);
_drapeau = BA.NumberToString(0);
_pas = (int) (0);
// Pressure is stored in hundredths (raw/100 in _recuperation_echantillon), so 25 allows a change
// of 0.25 per row; temperature is in tenths, so 300 allows 30.0. Example: FL pressure 120 followed
// by 160 differs by 40, more than 25, so the second value becomes 120.
_seuil_pression = (int) (25);
_seuil_temperature = (int) (300);
// For each sample, a zero reading or a jump beyond the threshold from the previous
// sample is replaced by the previous sample's value.
{
final int step175 = (int) (1);
final int limit175 = (int) (_z_lap.echantillon_du_tour_time_10Hz.getSize()-1);
for (_i = (int) (2) ; (step175 > 0 && _i <= limit175) || (step175 < 0 && _i >= limit175); _i = ((int)(0 + _i + step175)) ) {
_ligne = new String[(int) (0)];
java.util.Arrays.fill(_ligne,"");
_ligne = (String[])(_z_lap.echantillon_du_tour_time_10Hz.Get((int) (_i-1)));
_ligneold = new String[(int) (0)];
java.util.Arrays.fill(_ligneold,"");
_ligneold = (String[])(_z_lap.echantillon_du_tour_time_10Hz.Get(_i));
if (_z_session.canal_pression_pneu_FL_set_A>0) { 
if ((_ligneold[_z_session.canal_pression_pneu_FL_set_A]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_pression_pneu_FL_set_A] = _ligne[_z_session.canal_pression_pneu_FL_set_A];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_FL_set_A])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_FL_set_A])>_seuil_pression) { 
_ligneold[_z_session.canal_pression_pneu_FL_set_A] = _ligne[_z_session.canal_pression_pneu_FL_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901420",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_FL_set_A),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_FL_set_A])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_FL_set_A])<(-_seuil_pression)) { 
_ligneold[_z_session.canal_pression_pneu_FL_set_A] = _ligne[_z_session.canal_pression_pneu_FL_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901424",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_FL_set_A),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_pression_pneu_FR_set_A>0) { 
if ((_ligneold[_z_session.canal_pression_pneu_FR_set_A]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_pression_pneu_FR_set_A] = _ligne[_z_session.canal_pression_pneu_FR_set_A];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_FR_set_A])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_FR_set_A])>_seuil_pression) { 
_ligneold[_z_session.canal_pression_pneu_FR_set_A] = _ligne[_z_session.canal_pression_pneu_FR_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901434",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_FR_set_A),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_FR_set_A])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_FR_set_A])<(-_seuil_pression)) { 
_ligneold[_z_session.canal_pression_pneu_FR_set_A] = _ligne[_z_session.canal_pression_pneu_FR_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901438",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_FR_set_A),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_pression_pneu_RL_set_A>0) { 
if ((_ligneold[_z_session.canal_pression_pneu_RL_set_A]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_pression_pneu_RL_set_A] = _ligne[_z_session.canal_pression_pneu_RL_set_A];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_RL_set_A])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_RL_set_A])>_seuil_pression) { 
_ligneold[_z_session.canal_pression_pneu_RL_set_A] = _ligne[_z_session.canal_pression_pneu_RL_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901448",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_RL_set_A),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_RL_set_A])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_RL_set_A])<(-_seuil_pression)) { 
_ligneold[_z_session.canal_pression_pneu_RL_set_A] = _ligne[_z_session.canal_pression_pneu_RL_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901452",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_RL_set_A),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_pression_pneu_RR_set_A>0) { 
if ((_ligneold[_z_session.canal_pression_pneu_RR_set_A]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_pression_pneu_RR_set_A] = _ligne[_z_session.canal_pression_pneu_RR_set_A];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_RR_set_A])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_RR_set_A])>_seuil_pression) { 
_ligneold[_z_session.canal_pression_pneu_RR_set_A] = _ligne[_z_session.canal_pression_pneu_RR_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901462",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_RR_set_A),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_RR_set_A])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_RR_set_A])<(-_seuil_pression)) { 
_ligneold[_z_session.canal_pression_pneu_RR_set_A] = _ligne[_z_session.canal_pression_pneu_RR_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901466",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_RR_set_A),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_temp_interne_pneu_FL_set_A>0) { 
if ((_ligneold[_z_session.canal_temp_interne_pneu_FL_set_A]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_temp_interne_pneu_FL_set_A] = _ligne[_z_session.canal_temp_interne_pneu_FL_set_A];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_FL_set_A])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_FL_set_A])>_seuil_temperature) { 
_ligneold[_z_session.canal_temp_interne_pneu_FL_set_A] = _ligne[_z_session.canal_temp_interne_pneu_FL_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901479",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_FL_set_A),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_FL_set_A])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_FL_set_A])<(-_seuil_temperature)) { 
_ligneold[_z_session.canal_temp_interne_pneu_FL_set_A] = _ligne[_z_session.canal_temp_interne_pneu_FL_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901483",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_FL_set_A),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_temp_interne_pneu_FR_set_A>0) { 
if ((_ligneold[_z_session.canal_temp_interne_pneu_FR_set_A]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_temp_interne_pneu_FR_set_A] = _ligne[_z_session.canal_temp_interne_pneu_FR_set_A];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_FR_set_A])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_FR_set_A])>_seuil_temperature) { 
_ligneold[_z_session.canal_temp_interne_pneu_FR_set_A] = _ligne[_z_session.canal_temp_interne_pneu_FR_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901493",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_FR_set_A),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_FR_set_A])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_FR_set_A])<(-_seuil_temperature)) { 
_ligneold[_z_session.canal_temp_interne_pneu_FR_set_A] = _ligne[_z_session.canal_temp_interne_pneu_FR_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901497",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_FR_set_A),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_temp_interne_pneu_RL_set_A>0) { 
if ((_ligneold[_z_session.canal_temp_interne_pneu_RL_set_A]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_temp_interne_pneu_RL_set_A] = _ligne[_z_session.canal_temp_interne_pneu_RL_set_A];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_RL_set_A])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_RL_set_A])>_seuil_temperature) { 
_ligneold[_z_session.canal_temp_interne_pneu_RL_set_A] = _ligne[_z_session.canal_temp_interne_pneu_RL_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901507",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_RL_set_A),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_RL_set_A])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_RL_set_A])<(-_seuil_temperature)) { 
_ligneold[_z_session.canal_temp_interne_pneu_RL_set_A] = _ligne[_z_session.canal_temp_interne_pneu_RL_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901511",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_RL_set_A),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_temp_interne_pneu_RR_set_A>0) { 
if ((_ligneold[_z_session.canal_temp_interne_pneu_RR_set_A]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_temp_interne_pneu_RR_set_A] = _ligne[_z_session.canal_temp_interne_pneu_RR_set_A];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_RR_set_A])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_RR_set_A])>_seuil_temperature) { 
_ligneold[_z_session.canal_temp_interne_pneu_RR_set_A] = _ligne[_z_session.canal_temp_interne_pneu_RR_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901521",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_RR_set_A),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_RR_set_A])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_RR_set_A])<(-_seuil_temperature)) { 
_ligneold[_z_session.canal_temp_interne_pneu_RR_set_A] = _ligne[_z_session.canal_temp_interne_pneu_RR_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901525",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_RR_set_A),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_pression_pneu_FL_set_B>0) { 
if ((_ligneold[_z_session.canal_pression_pneu_FL_set_B]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_pression_pneu_FL_set_B] = _ligne[_z_session.canal_pression_pneu_FL_set_B];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_FL_set_B])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_FL_set_B])>_seuil_pression) { 
_ligneold[_z_session.canal_pression_pneu_FL_set_B] = _ligne[_z_session.canal_pression_pneu_FL_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901555",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_FL_set_B),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_FL_set_B])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_FL_set_B])<(-_seuil_pression)) { 
_ligneold[_z_session.canal_pression_pneu_FL_set_B] = _ligne[_z_session.canal_pression_pneu_FL_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901559",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_FL_set_B),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_pression_pneu_FR_set_B>0) { 
if ((_ligneold[_z_session.canal_pression_pneu_FR_set_B]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_pression_pneu_FR_set_B] = _ligne[_z_session.canal_pression_pneu_FR_set_B];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_FR_set_B])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_FR_set_B])>_seuil_pression) { 
_ligneold[_z_session.canal_pression_pneu_FR_set_B] = _ligne[_z_session.canal_pression_pneu_FR_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901569",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_FR_set_B),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_FR_set_B])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_FR_set_B])<(-_seuil_pression)) { 
_ligneold[_z_session.canal_pression_pneu_FR_set_B] = _ligne[_z_session.canal_pression_pneu_FR_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901573",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_FR_set_B),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_pression_pneu_RL_set_B>0) { 
if ((_ligneold[_z_session.canal_pression_pneu_RL_set_B]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_pression_pneu_RL_set_B] = _ligne[_z_session.canal_pression_pneu_RL_set_B];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_RL_set_B])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_RL_set_B])>_seuil_pression) { 
_ligneold[_z_session.canal_pression_pneu_RL_set_B] = _ligne[_z_session.canal_pression_pneu_RL_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901583",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_RL_set_B),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_RL_set_B])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_RL_set_B])<(-_seuil_pression)) { 
_ligneold[_z_session.canal_pression_pneu_RL_set_B] = _ligne[_z_session.canal_pression_pneu_RL_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901587",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_RL_set_B),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_pression_pneu_RR_set_B>0) { 
if ((_ligneold[_z_session.canal_pression_pneu_RR_set_B]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_pression_pneu_RR_set_B] = _ligne[_z_session.canal_pression_pneu_RR_set_B];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_RR_set_B])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_RR_set_B])>_seuil_pression) { 
_ligneold[_z_session.canal_pression_pneu_RR_set_B] = _ligne[_z_session.canal_pression_pneu_RR_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901597",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_RR_set_B),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_RR_set_B])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_RR_set_B])<(-_seuil_pression)) { 
_ligneold[_z_session.canal_pression_pneu_RR_set_B] = _ligne[_z_session.canal_pression_pneu_RR_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901601",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_RR_set_B),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_temp_interne_pneu_FL_set_B>0) { 
if ((_ligneold[_z_session.canal_temp_interne_pneu_FL_set_B]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_temp_interne_pneu_FL_set_B] = _ligne[_z_session.canal_temp_interne_pneu_FL_set_B];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_FL_set_B])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_FL_set_B])>_seuil_temperature) { 
_ligneold[_z_session.canal_temp_interne_pneu_FL_set_B] = _ligne[_z_session.canal_temp_interne_pneu_FL_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901614",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_FL_set_B),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_FL_set_B])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_FL_set_B])<(-_seuil_temperature)) { 
_ligneold[_z_session.canal_temp_interne_pneu_FL_set_B] = _ligne[_z_session.canal_temp_interne_pneu_FL_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901618",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_FL_set_B),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_temp_interne_pneu_FR_set_B>0) { 
if ((_ligneold[_z_session.canal_temp_interne_pneu_FR_set_B]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_temp_interne_pneu_FR_set_B] = _ligne[_z_session.canal_temp_interne_pneu_FR_set_B];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_FR_set_B])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_FR_set_B])>_seuil_temperature) { 
_ligneold[_z_session.canal_temp_interne_pneu_FR_set_B] = _ligne[_z_session.canal_temp_interne_pneu_FR_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901628",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_FR_set_B),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_FR_set_B])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_FR_set_B])<(-_seuil_temperature)) { 
_ligneold[_z_session.canal_temp_interne_pneu_FR_set_B] = _ligne[_z_session.canal_temp_interne_pneu_FR_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901632",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_FR_set_B),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_temp_interne_pneu_RL_set_B>0) { 
if ((_ligneold[_z_session.canal_temp_interne_pneu_RL_set_B]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_temp_interne_pneu_RL_set_B] = _ligne[_z_session.canal_temp_interne_pneu_RL_set_B];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_RL_set_B])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_RL_set_B])>_seuil_temperature) { 
_ligneold[_z_session.canal_temp_interne_pneu_RL_set_B] = _ligne[_z_session.canal_temp_interne_pneu_RL_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901642",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_RL_set_B),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_RL_set_B])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_RL_set_B])<(-_seuil_temperature)) { 
_ligneold[_z_session.canal_temp_interne_pneu_RL_set_B] = _ligne[_z_session.canal_temp_interne_pneu_RL_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901646",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_RL_set_B),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_temp_interne_pneu_RR_set_B>0) { 
if ((_ligneold[_z_session.canal_temp_interne_pneu_RR_set_B]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_temp_interne_pneu_RR_set_B] = _ligne[_z_session.canal_temp_interne_pneu_RR_set_B];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_RR_set_B])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_RR_set_B])>_seuil_temperature) { 
_ligneold[_z_session.canal_temp_interne_pneu_RR_set_B] = _ligne[_z_session.canal_temp_interne_pneu_RR_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901656",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_RR_set_B),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_RR_set_B])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_RR_set_B])<(-_seuil_temperature)) { 
_ligneold[_z_session.canal_temp_interne_pneu_RR_set_B] = _ligne[_z_session.canal_temp_interne_pneu_RR_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901660",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_RR_set_B),0);
_drapeau = BA.NumberToString(1);
 };
 };
// Writing the row back before moving on makes the corrected value the baseline for row i+1, as in
// the external routine.
_z_lap.echantillon_du_tour_time_10Hz.Set(_i,(Object)(_ligneold));
}
};
// Once corrected, the lap is saved and the "wireless_1Hz.csv" marker file is written,
// unless that marker already exists.
if ((_drapeau).equals(BA.NumberToString(1))) { 
_lap_data2 = new anywheresoftware.b4a.objects.collections.List();
// Follows the same once-per-folder saving rule as the external routine, with its own marker file
// wireless_1Hz.csv.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_z_session.namefolder,"wireless_1Hz.csv")==anywheresoftware.b4a.keywords.Common.False) { 
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_z_session.namefolder,_z_lap.namelap,BA.ObjectToChar(","),_z_lap.echantillon_du_tour_time_10Hz);
_lap_data2.Initialize();
_lap_data2.Add((Object)("wireless_1Hz"));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_z_session.namefolder,"wireless_1Hz.csv",_lap_data2);
 };
 };
if (true) return _actionx;
return "";
}


	/**
	 * Runs once per session folder, guarded by projection_orthogonale2023.csv, and aligns the
	 * start and end points of the laps on a common start line, rewriting every lap CSV. Pass one
	 * moves the first and last GPS point of each lap onto the line through the reference start
	 * point drawn at 90 degrees to the reference heading. Pass two repairs abnormal heading jumps
	 * near the start and end of each lap. Pass three repeats pass one on the repaired points. The
	 * reference values and every repair are logged into the CSV written at the end.
	 */
	public static String _correction_coordonnee_polaire_projection_orthogonale2023(choixsession._session_ session) throws Exception{

		//création du projection_orthogonale2023.csv
		if (!(File.Exists(File.DirData("ADA PRO SOFTWARE")+"/"+session.namefolder,"projection_orthogonale2023.csv"))) {
			List Data;
			Data= new List();
			Data.Initialize();
			String Free1,Free2,Free3,Free4,Free5,Free6,Free7,Free8,Free9,Free10;
			double orientationcorrigeprojectionpolairecalcule;
			double new_latitude_polaire=0,new_longitude_polaire=0,new_orientation_polaire=0;
			double bc_ligne=0.0,Coef_ligne=0,bc_direction=0,Coef_direction=0,X_intersection=0,Y_intersection=0;
			double latitude=0.0,longitude=0.0,orientation=0.0;
			double dx,dy,angle;
			// All three passes need a latitude column. Without one, the log gets only its Termine
			// row before it is saved.
			if (session.canallatitude>0){//si canal latitude existe

				// pour tous les points de toutes les sessions & tours trie par temps virtuel du tour pour avoir les tous dans le meme ordre
				for (int kk=0;kk<=session.nbre_de_lap-1;kk++){
					choixsession._lap_ dataLap= new choixsession._lap_();
					// Sorting by virtual lap time before each Get makes kk = 0 the lap with the
					// smallest virtual time, and its first point becomes the reference. The pit
					// and theoretical laps carry very large virtual times and sort last, so the
					// loop over nbre_de_lap entries covers the real laps.
					session.liste_des_tours_totals.SortType("temps_virtuel_du_tour",true);
					dataLap = (choixsession._lap_)(session.liste_des_tours_totals.Get(kk));
					// The step is size-2, so only rows 1 and size-1 (the first and last data rows)
					// are visited when the lap has more than two rows. With exactly two rows the
					// step and both loop conditions are zero, and the loop does not run.
					for (int ii=1;dataLap.echantillon_du_tour_time_10Hz.getSize()-2>0 && ii<=dataLap.echantillon_du_tour_time_10Hz.getSize()-1 || dataLap.echantillon_du_tour_time_10Hz.getSize()-2<0 && ii>=dataLap.echantillon_du_tour_time_10Hz.getSize()-1;ii=0+ii+(dataLap.echantillon_du_tour_time_10Hz.getSize()-2)){
						String[] add_nouvel_echantillon_time_10Hz;
						add_nouvel_echantillon_time_10Hz = new String[0];
						Arrays.fill(add_nouvel_echantillon_time_10Hz,"");
						//recuperation du point nouvel_echantillon_time_10Hz
						add_nouvel_echantillon_time_10Hz = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get(ii));
						latitude=0;
						longitude=0;
						orientation=0;
						// Positions are stored in millionths of a degree. The projection works in
						// degrees and writes millionths back.
						latitude=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canallatitude]))/1000000.0;
						longitude=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canallongitude]))/1000000.0;
						// Without an orientation column no point is moved, because the heading is
						// needed to draw both lines.
						if (session.canal_orientation>0){
							// Raw orientations above 200 are read as hundredths of a degree,
							// smaller ones as a 0-200 scale. So 35000 gives 350.0, and 100 gives
							// 180.0, which is then nudged to 180.1.
							if ((Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canal_orientation]))>200){
								orientation=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canal_orientation]))/100.0;}
							else {
								orientation=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canal_orientation]))*360.0/200.0;}
								if (orientation==0) orientation=0.1;
							if (orientation==180) orientation=180.1;  // evite le zero et le 180 pour ne pas diviser par zero

							// The first point of the first lap sets the reference: its position
							// and heading are stored, and the start line is built through it.
							if (kk==0 && ii==1){
								Common.LogImpl("029163604","orientation : "+BA.NumberToString(orientation),0);
								new_orientation_polaire=orientation;
								new_latitude_polaire=latitude; //depart latitude
								new_longitude_polaire=longitude; //depart longitude
								Common.LogImpl("029163605","latitude_polaire :  "+BA.NumberToString(new_latitude_polaire),0);
								Common.LogImpl("029163606","longitude_polaire : "+BA.NumberToString(new_longitude_polaire),0);

								// Each log row has ten text cells, with a label and a value in the
								// first two. This matches the width of the anomaly rows added in
								// pass two.
								Free1="Latitude reference";
								Free2=BA.NumberToString(new_latitude_polaire);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								String[] ecriture;
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								Free1="longitude reference";
								Free2=BA.NumberToString(new_longitude_polaire);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								Free1="orientation reference";
								Free2=BA.NumberToString(new_orientation_polaire);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								double teta_repere_devant=0; // angle de la droite de detection
								// The start line is drawn at the reference heading plus 90
								// degrees. With latitude as y and longitude as x, a heading theta
								// measured from north gives the slope 1/tan(theta), and bc_ligne
								// is the latitude intercept. Example: a reference heading of 45
								// gives a line angle of 135, tan is -1, so Coef_ligne is -1.
								teta_repere_devant=(double)((90+new_orientation_polaire)*3.141592653589793/180.0);
								Coef_ligne=1/(Common.Tan(teta_repere_devant));
								bc_ligne=(new_latitude_polaire-(Coef_ligne*new_longitude_polaire));
								Free1="BcLigne ";
								Free2=BA.NumberToString(bc_ligne);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								Free1="coeffLigne ";
								Free2=BA.NumberToString(Coef_ligne);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								Common.LogImpl("029163620","BcLigne : "+BA.NumberToString(bc_ligne),0);
								Common.LogImpl("029163621","coeffLigne : "+BA.NumberToString(Coef_ligne),0);
							}
							 else if (ii==(dataLap.echantillon_du_tour_time_10Hz.getSize()-1)||(kk>=1&&ii==1)){
								// Every other visited point, meaning the last point of every lap
								// and the first point of the later laps, is moved along its own
								// direction of travel until it meets the start line.
								orientationcorrigeprojectionpolairecalcule=orientation; // on ne corrige pas l'orientation
								Common.LogImpl("029163640",BA.NumberToString(orientationcorrigeprojectionpolairecalcule),0);
								//4- equation droite de direction

								double teta_direction=0.0; // angle de la droite reelle communicante orientation
								// The direction line uses the sample's own heading, with the same
								// slope rule as the start line, and passes through the sample.
								teta_direction=orientationcorrigeprojectionpolairecalcule*3.141592653589793/180.0;
								Coef_direction=1/(Common.Tan(teta_direction));
								bc_direction=latitude-(Coef_direction*longitude); //latitude ligne=(coef_direction)*longitudeligne + decalage (b)

								Common.LogImpl("029163648","BcDirection : "+BA.NumberToString(bc_direction),0);
								Common.LogImpl("029163649","coeffDirection : "+BA.NumberToString(Coef_direction),0);
								//5- on trouve l'intersection des 2 droites, les 2 vecteurs ne doivent pas etre paralleles
								//longitudeligne=longitudedirection & latitudeligne=latitudedirection

								X_intersection=((bc_direction-bc_ligne)/(Coef_ligne-Coef_direction));
								// Intersection of lat = Coef_ligne*lon + bc_ligne with lat =
								// Coef_direction*lon + bc_direction. Example: start line lat =
								// -lon and a sample at lon 0.0001, lat 0 with heading 45. Then
								// Coef_direction is 1 and bc_direction is -0.0001, so X = -0.0001
								// / -2 = 0.00005 and Y = -0.00005.
								Y_intersection=(Coef_ligne*(X_intersection))+bc_ligne;  // ligne=direction
								Common.LogImpl("029163657","Xintersection : "+BA.NumberToString(X_intersection),0);
								Common.LogImpl("029163658","Yintersection : "+BA.NumberToString(Y_intersection),0);

								//6- on trouve la distance sur l'axe x et y
								Common.LogImpl("029163661","correction X : "+Common.NumberFormat(longitude-X_intersection,1,8),0);
								Common.LogImpl("029163662","correction Y : "+Common.NumberFormat(latitude-Y_intersection,1,8),0);
								Common.LogImpl("029163664","lap : "+BA.NumberToString(kk),0);
								Common.LogImpl("029163665","----------------------------",0);
								//7- on corrige les points
								if (Common.Abs(longitude-X_intersection)<0.0002&&Common.Abs(latitude-Y_intersection)<0.0002){
									// The point is moved only when both corrections are under
									// 0.0002 degree, about 22 m of latitude, as in the example
									// above whose corrections are 0.00005. Larger gaps are logged,
									// and the point is kept.
									add_nouvel_echantillon_time_10Hz[session.canallatitude]=BA.NumberToString(Y_intersection*1000000);
									add_nouvel_echantillon_time_10Hz[session.canallongitude]=BA.NumberToString(X_intersection*1000000);
									dataLap.echantillon_du_tour_time_10Hz.Set(ii,add_nouvel_echantillon_time_10Hz);
								}
								else 
								{	Common.LogImpl("029163685","bouclage trop eloign\u00e9 pour la projection orthogonale",0);
								}

							}

						}
					}
					// Each lap is saved right after its own pass, under its own lap file name.
					StringUtils.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+session.namefolder,dataLap.namelap,BA.ObjectToChar(","),dataLap.echantillon_du_tour_time_10Hz);
				}
			}



			// Second pass, in lap-number order. It checks the heading between consecutive raw
			// positions near the start and end of each lap and repairs isolated jumps.
			if (session.canallatitude>0){//si canal latitude existe

				// pour tous les points de toutes les sessions & lap trie par numero du tour
				for (int kk=0;kk<=session.nbre_de_lap-1;kk++){
					choixsession._lap_ dataLap= new choixsession._lap_();
					session.liste_des_tours_totals.SortType("numero_du_tour",true);
					dataLap = (choixsession._lap_)(session.liste_des_tours_totals.Get(kk));
						String[] add_nouvel_echantillon_time_10Hz;
						add_nouvel_echantillon_time_10Hz = new String[0];
						Arrays.fill(add_nouvel_echantillon_time_10Hz,"");
						//recuperation du premier point de latitude et de longitude
						add_nouvel_echantillon_time_10Hz = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get(1));
						latitude=0;
						longitude=0;
						angle=0.0;
						// Raw millionths are used here, since only the signs and ratio of dx and
						// dy matter for the heading.
						latitude=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canallatitude]));
						longitude=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canallongitude]));
						//on compare le point avec le suivant
						double previousX=longitude;
						double previousY=latitude;
						double angle_reference=angle;
						//la latitude montre le nord
						for(int jj=2;jj<=dataLap.echantillon_du_tour_time_10Hz.getSize()-1;jj++){
							String[] processLap ;
							processLap= new String[0];
							Arrays.fill(processLap,"");
							//recuperation du point
							processLap = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get(jj));
							latitude=0;
							longitude=0;
							angle=0.0;
							latitude=(Double.parseDouble(processLap[session.canallatitude]));
							longitude=(Double.parseDouble(processLap[session.canallongitude]));
							dx=longitude-previousX;
							dy=latitude-previousY ;
							previousX=longitude;
							// The move dx, dy is turned below into a heading in degrees clockwise
							// from north, one quadrant at a time. dx 1, dy 1 gives 45; dx 1, dy -1
							// gives 180 - 45 = 135; dx -1, dy -1 gives 225; dx -1, dy 1 gives 360
							// - 45 = 315. A point that did not move keeps the previous heading.
							previousY=latitude;
							// cap du deplacement en degres (0 = nord)
							if (dx==0&&dy==0){
								angle=angle_reference;
							}
							else if (dx==0&&dy>0){   // Nord
								 angle=0.0+Common.ATanD(dx/dy);
							}
							else if (dx>0&&dy>0){   // Nord-Est
								angle=0.0+Common.ATanD(dx/dy);
							}
							else if (dx>0&&dy==0){   // Est
								angle=90.0;
							}
							else if (dx>0&&dy<0){   // Sud-Est
								angle=180.0+Common.ATanD(dx/dy);
							}
							else if (dx==0&&dy<0){ // Sud
								angle=180.0;
						
							}
							else if (dx<0&&dy<0){  // Sud-Ouest
								angle=180+Common.ATanD(dx/dy);
							}
							else if (dx<0&&dy==0){   // Ouest
								angle=270;
							}
							else if (dx<0&&dy>0){  // Nord-Ouest
									angle=360.0+Common.ATanD(dx/dy); 
							}
							// The first move sets the reference heading, so its own difference is
							// 0.
							if (jj==2){
								angle_reference=angle;
							}
							double deltaAngle=Common.Abs(angle-angle_reference);
							Common.LogImpl("029163805","deltaX : "+BA.NumberToString(dx),0);
							Common.LogImpl("029163806","deltaY : "+BA.NumberToString(dy),0);
							Common.LogImpl("029163807","angle : "+BA.NumberToString(angle),0);
							Common.LogImpl("029163809","delta angle : "+BA.NumberToString(deltaAngle),0);
							//recuperation des points anormaux
							if (deltaAngle>=300){
								// Differences of 300 or more are measured the short way round.
								// Headings 350 and 10 differ by 340, which is read as 20 and is
								// still accepted.
								deltaAngle=360.0-deltaAngle;}
							// A jump above 20 degrees is repaired at only three places. At the
							// third row, the first data row takes the second row's position. At
							// the row before last, row jj-1 is set to row jj plus the same move.
							// At the last row, that row takes the position of the row before it.
							// Each repair is logged as a ten-cell row.
							if (deltaAngle>20){
								if (jj==3){
									Common.LogImpl("029163820","attention angle :  "+BA.NumberToString(deltaAngle)+"   echantillon : "+BA.NumberToString(jj)+"  Lap : "+BA.NumberToString(kk+1),0);
									String[] processLap1 ;
									processLap1= new String[0];
									Arrays.fill(processLap1,"");
									processLap1 = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get(1));
									String[] processLap0 ;
									processLap0= new String[0];
									Arrays.fill(processLap0,"");
									processLap0 = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get(2));
									processLap1[session.canallatitude]=processLap0[session.canallatitude];
									processLap1[session.canallongitude]=processLap0[session.canallongitude];
									dataLap.echantillon_du_tour_time_10Hz.Set(1,processLap1);
									Data.Add(new String[] {"Lap",BA.NumberToString(kk+1),"echantillon",BA.NumberToString(jj),"Delta angle",BA.NumberToString(deltaAngle),"dx",BA.NumberToString(dx),"dy",BA.NumberToString(dy)});
								 }
								else if (jj==(dataLap.echantillon_du_tour_time_10Hz.getSize()-2)){
									Common.LogImpl("029163841","attention angle :  "+BA.NumberToString(deltaAngle)+"   echantillon : "+BA.NumberToString(jj)+"  Lap : "+BA.NumberToString(kk+1),0);
									String[] processLap1 ;
									processLap1= new String[0];
									Arrays.fill(processLap1,"");
									processLap1 = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get((jj-1)));
									String[] processLap0 ;
									processLap0= new String[0];
									Arrays.fill(processLap0,"");
									processLap0 = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get(jj));
									processLap1[session.canallatitude]=BA.NumberToString(Double.parseDouble(processLap0[session.canallatitude])+dy);
									processLap1[session.canallongitude]=BA.NumberToString(Double.parseDouble(processLap0[session.canallongitude])+dx);
									dataLap.echantillon_du_tour_time_10Hz.Set(jj-1,processLap1);
									Data.Add(new String[] {"Lap",BA.NumberToString(kk+1),"echantillon",BA.NumberToString(jj),"Delta angle",BA.NumberToString(deltaAngle),"dx",BA.NumberToString(dx),"dy",BA.NumberToString(dy)});
								 }
								 else if (jj==dataLap.echantillon_du_tour_time_10Hz.getSize()-1){
									String[] processLap1 ;
									processLap1= new String[0];
									Arrays.fill(processLap1,"");
									processLap1 = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get((jj-1)));
									String[] processLap0 ;
									processLap0= new String[0];
									Arrays.fill(processLap0,"");
									processLap0 = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get(jj));
									processLap0[session.canallatitude]=processLap1[session.canallatitude];
									processLap0[session.canallongitude]=processLap1[session.canallongitude];
									dataLap.echantillon_du_tour_time_10Hz.Set(jj,processLap0);
									Data.Add(new String[] {"Lap",BA.NumberToString(kk+1),"echantillon",BA.NumberToString(jj),"Delta angle",BA.NumberToString(deltaAngle),"dx",BA.NumberToString(dx),"dy",BA.NumberToString(dy)});
								 }
							}

							else if (jj==4&&dataLap.echantillon_du_tour_time_10Hz.getSize()>6){ // saute directement aux derniers points du tour
								 // When no jump is found at the fourth row and the lap has more
								 // than six rows, jj jumps to size-5. After the loop's increment,
								 // only the last four moves of the lap are checked.
								 jj=dataLap.echantillon_du_tour_time_10Hz.getSize()-(5);

							}
							// The reference always becomes the heading just computed, so each move
							// is compared with the move before it.
							angle_reference=angle;
						}
					StringUtils.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+session.namefolder,dataLap.namelap,BA.ObjectToChar(","),dataLap.echantillon_du_tour_time_10Hz);
				}
			}
			// Separator row that ends the repair log before the pass-three values.
			Data.Add(new String[] {"Termine","Termine","Termine","Termine","Termine","Termine","Termine","Termine","Termine","Termine"});

			// The line values are reset so that pass three rebuilds the start line from the
			// repaired first point.
			Coef_ligne=0;
			bc_ligne=0;


			// Third pass: the same projection as the first, run on the positions repaired by pass
			// two. The reference rows are logged again after the separator.
			if (session.canallatitude>0){//si canal latitude existe
				// pour tous les points de toutes les sessions & lap trie par temps virtuel du lap pour avoir les tous dans le meme ordre
				for (int kk=0;kk<=session.nbre_de_lap-1;kk++){
					choixsession._lap_ dataLap= new choixsession._lap_();
					session.liste_des_tours_totals.SortType("temps_virtuel_du_tour",true);
					dataLap = (choixsession._lap_)(session.liste_des_tours_totals.Get(kk));


					for (int ii=1;dataLap.echantillon_du_tour_time_10Hz.getSize()-2>0 && ii<=dataLap.echantillon_du_tour_time_10Hz.getSize()-1 || dataLap.echantillon_du_tour_time_10Hz.getSize()-2<0 && ii>=dataLap.echantillon_du_tour_time_10Hz.getSize()-1;ii=0+ii+(dataLap.echantillon_du_tour_time_10Hz.getSize()-2)){
						String[] add_nouvel_echantillon_time_10Hz;
						add_nouvel_echantillon_time_10Hz = new String[0];
						Arrays.fill(add_nouvel_echantillon_time_10Hz,"");
						//recuperation du point nouvel_echantillon_time_10Hz
						add_nouvel_echantillon_time_10Hz = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get(ii));
						latitude=0;
						longitude=0;
						orientation=0;
						latitude=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canallatitude]))/1000000.0;
						longitude=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canallongitude]))/1000000.0;
						if (session.canal_orientation>0){
							if ((Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canal_orientation]))>200){
								orientation=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canal_orientation]))/100.0;}
							else {
								orientation=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canal_orientation]))*360.0/200.0;}
							if (orientation==0) orientation=0.1;
							if (orientation==180) orientation=180.1;  // evite le zero et le 180 pour ne pas diviser par zero
							if (kk==0 && ii==1){
								Common.LogImpl("029163969","orientation : "+BA.NumberToString(orientation),0);
								new_orientation_polaire=orientation;
								new_latitude_polaire=latitude; //depart latitude
								new_longitude_polaire=longitude; //depart longitude
								Common.LogImpl("029163970","latitude_polaire :  "+BA.NumberToString(new_latitude_polaire),0);
								Common.LogImpl("029163971","longitude_polaire : "+BA.NumberToString(new_longitude_polaire),0);

								Free1="Latitude reference";
								Free2=BA.NumberToString(new_latitude_polaire);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								String[] ecriture;
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								Free1="longitude reference";
								Free2=BA.NumberToString(new_longitude_polaire);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								Free1="orientation reference";
								Free2=BA.NumberToString(new_orientation_polaire);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								double teta_repere_devant=0; // angle de la droite de detection
								teta_repere_devant=(double)((90+new_orientation_polaire)*3.141592653589793/180.0);
								Coef_ligne=1/(Common.Tan(teta_repere_devant));
								bc_ligne=(new_latitude_polaire-(Coef_ligne*new_longitude_polaire));
								Free1="BcLigne ";
								Free2=BA.NumberToString(bc_ligne);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								Free1="coeffLigne ";
								Free2=BA.NumberToString(Coef_ligne);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								Common.LogImpl("029163984","BcLigne : "+BA.NumberToString(bc_ligne),0);
								Common.LogImpl("029163985","coeffLigne : "+BA.NumberToString(Coef_ligne),0);
							}
							else if (ii==(dataLap.echantillon_du_tour_time_10Hz.getSize()-1)||(kk>=1&&ii==1)){
								orientationcorrigeprojectionpolairecalcule=orientation; // on ne corrige pas l'orientation
								Common.LogImpl("029164004",BA.NumberToString(orientationcorrigeprojectionpolairecalcule),0);
								//4- equation droite de direction

								double teta_direction=0.0; // angle de la droite reelle communicante orientation
								teta_direction=orientationcorrigeprojectionpolairecalcule*3.141592653589793/180.0;
								Coef_direction=1/(Common.Tan(teta_direction));
								bc_direction=latitude-(Coef_direction*longitude); //latitude ligne=(coef_direction)*longitudeligne + decalage (b)

								Common.LogImpl("029164012","BcDirection : "+BA.NumberToString(bc_direction),0);
								Common.LogImpl("029164013","coeffDirection : "+BA.NumberToString(Coef_direction),0);
								//5- on trouve l'intersection des 2 droites, les 2 vecteurs ne doivent pas etre paralleles
								//longitudeligne=longitudedirection & latitudeligne=latitudedirection

								X_intersection=((bc_direction-bc_ligne)/(Coef_ligne-Coef_direction));
								Y_intersection=(Coef_ligne*(X_intersection))+bc_ligne;  // ligne=direction
								Common.LogImpl("029164021","Xintersection : "+BA.NumberToString(X_intersection),0);
								Common.LogImpl("029164022","Yintersection : "+BA.NumberToString(Y_intersection),0);

								//6- on trouve la distance sur l'axe x et y
								Common.LogImpl("029164025","correction X : "+Common.NumberFormat(longitude-X_intersection,1,8),0);
								Common.LogImpl("029164026","correction Y : "+Common.NumberFormat(latitude-Y_intersection,1,8),0);
								Common.LogImpl("029164028","lap : "+BA.NumberToString(kk),0);
								Common.LogImpl("029164029","----------------------------",0);
								//7- on corrige les points
								if (Common.Abs(longitude-X_intersection)<0.0002&&Common.Abs(latitude-Y_intersection)<0.0002){
									add_nouvel_echantillon_time_10Hz[session.canallatitude]=BA.NumberToString(Y_intersection*1000000);
									add_nouvel_echantillon_time_10Hz[session.canallongitude]=BA.NumberToString(X_intersection*1000000);
									dataLap.echantillon_du_tour_time_10Hz.Set(ii,add_nouvel_echantillon_time_10Hz);
								}
								else {Common.LogImpl("029164049","bouclage trop eloign\u00e9 pour la projection orthogonale",0);}

							}

						}
					}
					StringUtils.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+session.namefolder,dataLap.namelap,BA.ObjectToChar(","),dataLap.echantillon_du_tour_time_10Hz);
				}
			}


			// Applies the order chosen in the configuration, by lap number or by virtual lap time.
			if (main._configuration.trieLap.equals("trie par numero lap")) {
				session.liste_des_tours_totals.SortType("numero_du_tour",true);}
			else {
				session.liste_des_tours_totals.SortType("temps_virtuel_du_tour",true);}

			if (!(Data.IsInitialized())){
				Data.Initialize();
				Data.Add(new String[] {"Latitude reference",BA.NumberToString(0)});
			}

							   // The log is written with semicolons, unlike the lap files. Its
							   // existence is what skips this whole method on later calls.
							   StringUtils.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+session.namefolder,"projection_orthogonale2023.csv",BA.ObjectToChar(";"),Data);
		}
		// This final sort runs on every call, including when the file already exists. The list
		// therefore always leaves here in lap-number order, whatever order was applied just above.
		session.liste_des_tours_totals.SortType("numero_du_tour",true); // retablis le tri par numero de lap par defaut
		return "";
	}
// Pads or trims the 10 Hz samples so that their count matches the lap time, then saves the lap file
public static String _correction_echantillon_du_tour(choixsession._session_ _session,choixsession._lap_ _lap) throws Exception{
double _nledelta = 0;
int _i = 0;
int _j = 0;
String _ligne = "";
long _nb_echantillon_voulu = 0L;
int _nb_echantillon_a_effacer = 0;
int _b = 0;
int _m = 0;
long _nbr_echantillon_a_ajouter = 0L;
int _n = 0;
List _echantillon_du_tour_time_10hz = null;
// Wanted count of data rows: one per 10 time units plus one, plus one more when there is a
// remainder. A lap time of 6543 gives 654 + 1 = 655, and the remainder 3 makes 656. size-1
// excludes the title row.
_nb_echantillon_voulu = (long) ((_lap.temps_du_tour/(double)10)+1);
if (_lap.temps_du_tour%10>0) { 
_nb_echantillon_voulu = (long) (_nb_echantillon_voulu+1);};
if (_nb_echantillon_voulu>_lap.echantillon_du_tour_time_10Hz.getSize()-1) { 
_echantillon_du_tour_time_10hz = new List();
_echantillon_du_tour_time_10hz.Initialize();
// The padded copy is built in a new list and saved before it replaces the lap's list, so the file
// and memory hold the same rows.
_echantillon_du_tour_time_10hz.AddAll(_lap.echantillon_du_tour_time_10Hz);
_nbr_echantillon_a_ajouter = (long) (_nb_echantillon_voulu-(_lap.echantillon_du_tour_time_10Hz.getSize()-1));
// Missing samples are filled with copies of the last one
{
final int step14 = 1;
final int limit14 = (int) (_nbr_echantillon_a_ajouter);
_n = 1 ;
for (;_n <= limit14 ;_n = _n + step14 ) {
// The added entries refer to the same last-row array, so a later edit to one of them shows in all
// of them.
_echantillon_du_tour_time_10hz.Add(_lap.echantillon_du_tour_time_10Hz.Get((int) (_lap.echantillon_du_tour_time_10Hz.getSize()-1)));
 }
};
_su.SaveCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap,BA.ObjectToChar(","),_echantillon_du_tour_time_10hz);
_lap.echantillon_du_tour_time_10Hz.Clear();
_lap.echantillon_du_tour_time_10Hz.AddAll(_echantillon_du_tour_time_10hz);
 }else if(_nb_echantillon_voulu<_lap.echantillon_du_tour_time_10Hz.getSize()-1) { 
// This branch is reached only when there are more rows than wanted. With equal counts neither
// branch runs, and the file is left untouched.
_nb_echantillon_a_effacer = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-1-_nb_echantillon_voulu);
// Surplus samples are removed just before the last one
{
final int step24 = 1;
final int limit24 = _nb_echantillon_a_effacer;
_b = 1 ;
for (;_b <= limit24 ;_b = _b + step24 ) {
// Removing at size-2 each time keeps the final row and drops the rows just before it.
_lap.echantillon_du_tour_time_10Hz.RemoveAt((int) (_lap.echantillon_du_tour_time_10Hz.getSize()-2));
 }
};
_su.SaveCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap,BA.ObjectToChar(","),_lap.echantillon_du_tour_time_10Hz);
 };
return "";
}
// Applies a centred moving average to each active channel, first on the reloaded 10 Hz samples, then on the graph samples
public static String _correction_filtre_canal_x(choixsession._session_ _session,choixsession._lap_ _lap,int _fichier) throws Exception{
int _canal = 0;
int _r = 0;
int _longueurfiltre = 0;
int _nbechantillon = 0;
int _k = 0;
int _posedebut = 0;
int _posefin = 0;
Object _thetime = null;
int _moyenne = 0;
Object _object = null;
int _i = 0;
int _j = 0;
String[] _ligne = null;
String[] _ligne1 = null;
int _filtre = 0;
int _x = 0;
int _y = 0;
int _n = 0;
// The filtered list is reloaded from the saved lap CSV on each call, so repeated calls start from
// the file content and not from the previous result.
_lap.echantillon_du_tour_time_10Hz_filtre.Clear();
_lap.echantillon_du_tour_time_10Hz_filtre = _su.LoadCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap,BA.ObjectToChar(","));
{
final int step5 = 1;
final int limit5 = (int) (_courbe._nombre_de_canaux_actifs-1);
_canal = 0 ;
for (;_canal <= limit5 ;_canal = _canal + step5 ) {
// The lambda channel of the special box type gets 20 added to its configured filter length. Every
// other channel uses its configured value, and 0 disables filtering for that channel.
if (_session.type_de_box.equals("Lambda BOSCH")) { 
if (_courbe._canal_channel[_canal].intitule_canal.equals("Lambda 4")) { 
_longueurfiltre = 20+_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_canal].filtre;
 }else {
_longueurfiltre = _main._configuration.fenetre_graphique[(int) (0)].canal_channel[_canal].filtre;
 }}else {
_longueurfiltre = _main._configuration.fenetre_graphique[(int) (0)].canal_channel[_canal].filtre;
 };
if (_longueurfiltre>0) { 
_ligne = new String[(int) (0)];
java.util.Arrays.fill(_ligne,"");
_ligne1 = new String[(int) (0)];
java.util.Arrays.fill(_ligne1,"");
_filtre = 0;
_x = 0;
_y = 0;
_n = 0;
_n = (int) (_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-1);
// Window width, in samples, is the filter length in thousandths of the sample count
_x = (int) (_n*_longueurfiltre/(double)1000);
{
final int step30 = 1;
final int limit30 = (int) (_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-2);
_i = 1 ;
for (;_i <= limit30 ;_i = _i + step30 ) {
_ligne = (String[])(_lap.echantillon_du_tour_time_10Hz_filtre.Get(_i));
_filtre = 0;
{
final int step34 = 1;
final int limit34 = _x;
_j = (int) (0) ;
for (;_j <= limit34 ;_j = _j + step34 ) {
// The window is centred on i. Example: 600 rows and a filter of 50 give x = 600 × 50 / 1000 = 30,
// so the offsets run from i-15 to i+15, which is 31 samples.
_y = (int) (_i+_j-(_x/(double)2));
// Indexes outside the samples are clamped to the first or last one
if (_y<=0) { 
_ligne1 = (String[])(_lap.echantillon_du_tour_time_10Hz_filtre.Get((int) (1)));
 }else if (_y>=_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-2) { 
_ligne1 = (String[])(_lap.echantillon_du_tour_time_10Hz_filtre.Get((int) (_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-2)));
 }else {
_ligne1 = (String[])(_lap.echantillon_du_tour_time_10Hz_filtre.Get(_y));
 };
// The running sum is cast to int after every addition, so the decimals of each value are dropped
// before averaging.
_filtre = (int) (_filtre+Double.parseDouble(_ligne1[_courbe._canal_channel[_canal].channel[_fichier]]));
 }
};
// Dividing by x+1 averages the x+1 window samples. The row is updated in place, so the windows of
// later rows already include the averaged values of earlier rows.
_filtre = (int) (_filtre/(double)(_x+1));
// channel[_fichier] is this channel's column in the session shown as curve _fichier.
_ligne[_courbe._canal_channel[_canal].channel[_fichier]] = BA.NumberToString(_filtre);
_lap.echantillon_du_tour_time_10Hz_filtre.Set(_i,(Object)(_ligne));
 }
};
 };
 }
}
;
{
final int step78 = 1;
final int limit78 = (int) (_courbe._nombre_de_canaux_actifs-1);
_canal = 0 ;
for (;_canal <= limit78 ;_canal = _canal + step78 ) {
// Second pass, on the graph rows. Math channels, Delta and the lambda channel of other box types
// are left unfiltered, and so is a graph with at most one row.
if (_courbe._canal_channel[_canal].intitule_canal.endsWith("_Math.xlsx")) { 
_longueurfiltre = 0;
 }else if(_courbe._canal_channel[_canal].intitule_canal.equals("Delta")) { 
_longueurfiltre = 0;
 }else if((_session.type_de_box.equals("Lambda BOSCH")) && (_courbe._canal_channel[_canal].intitule_canal.equals("Lambda 4"))) { 
_longueurfiltre = 20+_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_canal].filtre;
 }else if(_courbe._canal_channel[_canal].intitule_canal.equals("Lambda 4")) { 
_longueurfiltre = (int) (0);
 }else if(_lap.echantillon_du_tour_graphe.getSize()-1<=_posedebut) { 
_longueurfiltre = (int) (0);
 }else {
_longueurfiltre = _main._configuration.fenetre_graphique[(int) (0)].canal_channel[_canal].filtre;
 };
if (_longueurfiltre>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("030212227","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212228","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212229","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212230","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212231","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212233","Filtre : "+_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_canal].intitule_canal+"    "+BA.NumberToString(_fichier)+"   "+BA.NumberToString(_longueurfiltre),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212235","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212236","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212237","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212238","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212239","------------------------------------------",0);
_ligne = new String[(int) (0)];
java.util.Arrays.fill(_ligne,"");
_ligne1 = new String[(int) (0)];
java.util.Arrays.fill(_ligne1,"");
_filtre = 0;
_x = 0;
_y = 0;
_n = 0;
_n = (int) (_lap.echantillon_du_tour_graphe.getSize()-1);
// Uses the same window rule as the first pass, computed from the graph row count.
_x = (int) (_n*_longueurfiltre/(double)1000);
{
final int step120 = 1;
final int limit120 = (int) (_lap.echantillon_du_tour_graphe.getSize()-2);
_i = 1 ;
for (;_i <= limit120 ;_i = _i + step120 ) {
_ligne = (String[])(_lap.echantillon_du_tour_graphe.Get(_i));
_filtre = 0;
{
final int step124 = 1;
final int limit124 = _x;
_j = (int) (0) ;
for (;_j <= limit124 ;_j = _j + step124 ) {
_y = (int) (_i+_j-(_x/(double)2));
if (_y<=0) { 
_ligne1 = (String[])(_lap.echantillon_du_tour_graphe.Get((int) (1)));
 }else if (_y>=_lap.echantillon_du_tour_graphe.getSize()-2) { 
_ligne1 = (String[])(_lap.echantillon_du_tour_graphe.Get((int) (_lap.echantillon_du_tour_graphe.getSize()-2)));
 }else {
_ligne1 = (String[])(_lap.echantillon_du_tour_graphe.Get(_y));
 };
_filtre = (int) (_filtre+Double.parseDouble(_ligne1[_courbe._canal_channel[_canal].channel[_fichier]]));
 }
};
_filtre = (int) (_filtre/(double)(_x+1));
_ligne[_courbe._canal_channel[_canal].channel[_fichier]] = BA.NumberToString(_filtre);
_lap.echantillon_du_tour_graphe.Set(_i,(Object)(_ligne));
 }
};
 };
 }
}
;
return "";
}
// Removes short gear glitches (up to three samples) that are surrounded by the same gear
public static String _correction_filtre_gearbox(choixsession._session_ _session,choixsession._lap_ _lap) throws Exception{
String _canalnom = "";
int _canal = 0;
String _precgear = "";
String _gear0 = "";
String[] _gear1 = null;
String[] _gear2 = null;
String[] _gear3 = null;
String[] _gear4 = null;
String[] _gear5 = null;
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (_courbe._nombre_de_canaux_actifs-1);
_canal = 0 ;
for (;_canal <= limit1 ;_canal = _canal + step1 ) {
// Filtering runs only if one of the active graph channels is titled Gear; the session's canalGear
// gives its column.
if (_courbe._canal_channel[_canal].intitule_canal.equals("Gear")) { 
_canalnom = "Gear";
break;
 };
 }
};
if ((_canalnom).equals("Gear") == false) { 
return "";};
// The configured level is overwritten with 3 on every call, so all three patterns below are always
// applied.
_main._configuration.filtre_gear_box = (int) (3);
_precgear = "";
_gear0 = "";
_gear1 = new String[(int) (0)];
java.util.Arrays.fill(_gear1,"");
_gear2 = new String[(int) (0)];
java.util.Arrays.fill(_gear2,"");
_gear3 = new String[(int) (0)];
java.util.Arrays.fill(_gear3,"");
_gear4 = new String[(int) (0)];
java.util.Arrays.fill(_gear4,"");
_gear5 = new String[(int) (0)];
java.util.Arrays.fill(_gear5,"");
{
final int step13 = 1;
final int limit13 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-4);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
if (_main._configuration.filtre_gear_box>=1) { 
_gear1 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+1)));
_gear2 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+2)));
_gear3 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+3)));
// Level 1: the pattern A B A becomes A A A. For example, gears 3 4 3 become 3 3 3.
if (_gear1[_session.canalGear].equals(_gear2[_session.canalGear]) == false && _gear1[_session.canalGear].equals(_gear3[_session.canalGear])) { 
_gear2[_session.canalGear] = _gear1[_session.canalGear];
_lap.echantillon_du_tour_time_10Hz.Set((int) (_i+2),(Object)(_gear2));
 };
 };
if (_main._configuration.filtre_gear_box>=2 && _i<_lap.echantillon_du_tour_time_10Hz.getSize()-5) { 
_gear1 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+1)));
_gear2 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+2)));
_gear3 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+3)));
_gear4 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+4)));
// Level 2: A B C A, with B and C both different from A, becomes A A A A.
if (_gear1[_session.canalGear].equals(_gear2[_session.canalGear]) == false && _gear1[_session.canalGear].equals(_gear3[_session.canalGear]) == false && _gear1[_session.canalGear].equals(_gear4[_session.canalGear])) { 
_gear2[_session.canalGear] = _gear1[_session.canalGear];
_gear3[_session.canalGear] = _gear1[_session.canalGear];
_lap.echantillon_du_tour_time_10Hz.Set((int) (_i+2),(Object)(_gear2));
_lap.echantillon_du_tour_time_10Hz.Set((int) (_i+3),(Object)(_gear3));
 };
 };
// Level 3 removes a three-sample glitch between two equal gears in the same way. The index bounds
// keep i+5 inside the list.
if (_main._configuration.filtre_gear_box>=3 && _i<_lap.echantillon_du_tour_time_10Hz.getSize()-6) { 
_gear1 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+1)));
_gear2 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+2)));
_gear3 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+3)));
_gear4 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+4)));
_gear5 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+5)));
if (_gear1[_session.canalGear].equals(_gear2[_session.canalGear]) == false && _gear1[_session.canalGear].equals(_gear3[_session.canalGear]) == false && _gear1[_session.canalGear].equals(_gear4[_session.canalGear]) == false && _gear1[_session.canalGear].equals(_gear5[_session.canalGear])) { 
_gear2[_session.canalGear] = _gear1[_session.canalGear];
_gear3[_session.canalGear] = _gear1[_session.canalGear];
_gear4[_session.canalGear] = _gear1[_session.canalGear];
_lap.echantillon_du_tour_time_10Hz.Set((int) (_i+2),(Object)(_gear2));
_lap.echantillon_du_tour_time_10Hz.Set((int) (_i+3),(Object)(_gear3));
_lap.echantillon_du_tour_time_10Hz.Set((int) (_i+4),(Object)(_gear4));
 };
 };
 }
};
// Changes stay in memory only; this routine writes nothing to the lap file.
return "";
}
// Repaires GPS positions: "-0" values, 400000 jumps against the first sample, and repeated points at speed
public static String _correction_latitude_et_longitude(choixsession._session_ _session,choixsession._lap_ _lap) throws Exception{
boolean _modif = false;
int _i = 0;
int _j = 0;
int _k = 0;
int _n = 0;
String _m = "";
String[] _echantillon1 = null;
String[] _echantillon2 = null;
String[] _echantillon3 = null;
int _precedentlaltitude = 0;
int _precedentlongitude = 0;
int _deltalatitude = 0;
int _deltalongitude = 0;
int _newlatitude = 0;
int _newlongitude = 0;
_modif = false;
_precedentlaltitude = 0;
_precedentlongitude = 0;
{
final int step4 = 1;
final int limit4 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-1);
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_echantillon1 = new String[(int) (0)];
java.util.Arrays.fill(_echantillon1,"");
_echantillon1 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
// A literal "-0" is rewritten as "0", so later text comparisons with "0" treat it as a zero
// position.
if (_echantillon1[_session.canallatitude].equals("-0")) { 
_echantillon1[_session.canallatitude] = BA.NumberToString(0);
_lap.echantillon_du_tour_time_10Hz.Set(_i,(Object)(_echantillon1));
_modif = anywheresoftware.b4a.keywords.Common.True;
 };
// From the second data row on, each value is compared with the first data row's value, which is
// never updated. A difference of 400000 or more millionths is removed. Example: first value
// 48123456 and current value 48523500 give a delta of 400044, so the value becomes 48123500.
if (_i>1) { 
_deltalatitude = (int) (Double.parseDouble(_echantillon1[_session.canallatitude])-_precedentlaltitude);
if (_deltalatitude>=400000) { 
_echantillon1[_session.canallatitude] = BA.NumberToString(Double.parseDouble(_echantillon1[_session.canallatitude])-400000);
_lap.echantillon_du_tour_time_10Hz.Set(_i,(Object)(_echantillon1));
anywheresoftware.b4a.keywords.Common.LogImpl("029032474","delta 400000",0);
_modif = anywheresoftware.b4a.keywords.Common.True;
 }else if(_deltalatitude<-400000) { 
_echantillon1[_session.canallatitude] = BA.NumberToString(Double.parseDouble(_echantillon1[_session.canallatitude])+400000);
_lap.echantillon_du_tour_time_10Hz.Set(_i,(Object)(_echantillon1));
anywheresoftware.b4a.keywords.Common.LogImpl("029032479","delta 400000",0);
_modif = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
// A first data row at 0 ends the routine without saving, even if "-0" values were already
// rewritten in memory.
if (_echantillon1[_session.canallatitude].equals(BA.NumberToString(0))) { 
return "";};
_precedentlaltitude = (int) (Double.parseDouble(_echantillon1[_session.canallatitude]));
 };
if (_echantillon1[_session.canallongitude].equals("-0")) { 
_echantillon1[_session.canallongitude] = BA.NumberToString(0);
_lap.echantillon_du_tour_time_10Hz.Set(_i,(Object)(_echantillon1));
_modif = anywheresoftware.b4a.keywords.Common.True;
 };
if (_i>1) { 
_deltalongitude = (int) (Double.parseDouble(_echantillon1[_session.canallongitude])-_precedentlongitude);
if (_deltalongitude>=400000) { 
_echantillon1[_session.canallongitude] = BA.NumberToString(Double.parseDouble(_echantillon1[_session.canallongitude])-400000);
_lap.echantillon_du_tour_time_10Hz.Set(_i,(Object)(_echantillon1));
anywheresoftware.b4a.keywords.Common.LogImpl("029032502","delta 400000",0);
_modif = anywheresoftware.b4a.keywords.Common.True;
 }else if(_deltalongitude<-400000) { 
_echantillon1[_session.canallongitude] = BA.NumberToString(Double.parseDouble(_echantillon1[_session.canallongitude])+400000);
_lap.echantillon_du_tour_time_10Hz.Set(_i,(Object)(_echantillon1));
anywheresoftware.b4a.keywords.Common.LogImpl("029032507","delta 400000",0);
_modif = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
if (_echantillon1[_session.canallongitude].equals(BA.NumberToString(0))) { 
return "";};
_precedentlongitude = (int) (Double.parseDouble(_echantillon1[_session.canallongitude]));
 };
 }
};
_echantillon2 = new String[(int) (0)];
java.util.Arrays.fill(_echantillon2,"");
_echantillon3 = new String[(int) (0)];
java.util.Arrays.fill(_echantillon3,"");
{
final int step62 = 1;
final int limit62 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-3);
_j = (int) (1) ;
for (;_j <= limit62 ;_j = _j + step62 ) {
_echantillon1 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_j));
_echantillon2 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_j+1)));
_echantillon3 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_j+2)));
// A repeated position above 50 of GPS speed is replaced by the midpoint of its neighbours
if ((_echantillon2[_session.canallatitude]).equals(_echantillon1[_session.canallatitude]) && (_echantillon2[_session.canallongitude]).equals(_echantillon1[_session.canallongitude]) && (double)(Double.parseDouble(_echantillon2[_session.canalSpeedGPS]))>50) {
_newlatitude = 0;
// New position is the midpoint of the neighbours, with the half-difference truncated to an int.
// Latitudes 100 and 107 around the repeated point give 100 + 3 = 103.
_newlatitude = (int) (((int) ((Double.parseDouble(_echantillon3[_session.canallatitude])-Double.parseDouble(_echantillon1[_session.canallatitude]))/(double)2))+Double.parseDouble(_echantillon1[_session.canallatitude]));
_newlongitude = 0;
_newlongitude = (int) (((int) ((Double.parseDouble(_echantillon3[_session.canallongitude])-Double.parseDouble(_echantillon1[_session.canallongitude]))/(double)2))+Double.parseDouble(_echantillon1[_session.canallongitude]));
_echantillon2[_session.canallatitude] = BA.NumberToString(_newlatitude);
_echantillon2[_session.canallongitude] = BA.NumberToString(_newlongitude);
_lap.echantillon_du_tour_time_10Hz.Set((int) (_j+1),(Object)(_echantillon2));
_modif = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
// The lap file is rewritten only when at least one value changed.
if (_modif==anywheresoftware.b4a.keywords.Common.True) { 
_su.SaveCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap,BA.ObjectToChar(","),_lap.echantillon_du_tour_time_10Hz);};
return "";
}
// Each delta step runs unless its keyword is found in main.developpeur_arnaud
public static String _correction_mathematique_delta(choixsession._session_ _session,choixsession._lap_ _lap,int _ligne) throws Exception{
// The same keyword disables both the first and the last step, so those two are switched off
// together. The order finalise, filter, smooth, correct is fixed here.
if (_main._developpeur_arnaud.contains("correction_lissage_delta")==false) { 
_deltapro._finalisation_canaldelta(_session,_lap,_ligne);};
if (_main._developpeur_arnaud.contains("puissance_filtre_lissage")==false) { 
_deltapro._filtre_lissage();};
if (_main._developpeur_arnaud.contains("nolissage")==false) { 
_deltapro._lissage_delta(_session,_lap,_ligne);};
if (_main._developpeur_arnaud.contains("correction_lissage_delta")==false) { 
_deltapro._correction_lissage_delta(_session,_lap,_ligne);};
return "";
}

/**
 * Normalises the lap's column titles, maps each known title to its column for the session, and
 * picks the speed channels. Speed plausibility is tested on the first data row of this lap only.
 * Returns true on every path.
 */
public static boolean _correction_namefilelap_et_gestion_canal_speed(choixsession._session_ _session_,choixsession._lap_ _lap) throws Exception{
String[] _tableau = null;
int _i = 0;
int _actif = 0;
_tableau = new String[(int) (0)];
Arrays.fill(_tableau,"");
_tableau = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (0)));
_actif = 0;
// Normalise the column titles; remember whether any of them changed
{
final int step8 = 1;
final int limit8 = (int) (_tableau.length-1);
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
// Any title that differs from what codedivers._correction_name_titre returns for it is replaced,
// and the lap file is marked for rewriting.
if ((_tableau[_i]).equals(_codedivers._correction_name_titre(_tableau[_i]))== false) { 
_tableau[_i] = _codedivers._correction_name_titre(_tableau[_i]);
_actif = 1;
 };
 }
};
// Rewrite the lap file when a title was corrected
if (_actif==1) { 
_lap.echantillon_du_tour_time_10Hz.Set((int) (0),(Object)(_tableau));
_su.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session_.namefolder,_lap.namelap,BA.ObjectToChar(","),_lap.echantillon_du_tour_time_10Hz);
 };
// titre_sensor is rebuilt from the corrected titles. _detection_canaux_de_la_session then resets
// every column index and fills it again from these titles.
_session_.titre_sensor = anywheresoftware.b4a.keywords.Common.ArrayToList(_tableau);
_detection_canaux_de_la_session(_session_,_tableau);
_tableau = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (1)));
_session_.drift = "NO_ACTIF";
// When the first speed channel holds no plausible value, fall back to another speed channel
if (_session_.canal_speed1!=0 && _session_.canal_speed3>0 && _session_.canal_speed2>0 && _session_.canal_speed4>0) { 
// The fallback runs only when all four speed columns exist. When the rear speed on the first data
// row is not strictly between 0 and 6000, Speed 3, then front, then Speed 4 is taken, whichever is
// first in range. _detection_du_canal later reports the chosen column for Speed rear.
if ((Double.parseDouble(_tableau[_session_.canal_speed1])>0 && Double.parseDouble(_tableau[_session_.canal_speed1])<6000)==anywheresoftware.b4a.keywords.Common.False) { 
if (Double.parseDouble(_tableau[_session_.canal_speed3])>0 && Double.parseDouble(_tableau[_session_.canal_speed3])<6000) { 
_session_.canal_speed1 = _session_.canal_speed3;
 }else if(Double.parseDouble(_tableau[_session_.canal_speed2])>0 && Double.parseDouble(_tableau[_session_.canal_speed2])<6000) { 
_session_.canal_speed1 = _session_.canal_speed2;
 }else if(Double.parseDouble(_tableau[_session_.canal_speed4])>0 && Double.parseDouble(_tableau[_session_.canal_speed4])<6000) { 
_session_.canal_speed1 = _session_.canal_speed4;
 };
 };
 };
// Channel used for the speed correction: GPS speed first, then wheel speed, then transmission
if (_session_.canalSpeedGPS!=0 && Double.parseDouble(_tableau[_session_.canalSpeedGPS])>0) { 
_session_.canal_correction_vitesse = _session_.canalSpeedGPS;
 }else if(_session_.canal_speed1!=0 && Double.parseDouble(_tableau[_session_.canal_speed1])>0 && Double.parseDouble(_tableau[_session_.canal_speed1])<6000){ 
_session_.canal_correction_vitesse = _session_.canal_speed1;
 }else if(_session_.canaltransmission!=0 && Double.parseDouble(_tableau[_session_.canaltransmission])>0){ 
_session_.canal_correction_vitesse = _session_.canaltransmission;
 }else {
// 0 means no usable speed channel, in which case _correction_vitesse leaves the speed correction
// unchanged.
_session_.canal_correction_vitesse = 0;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Works only in professional mode and only for laps with more than 15 distance rows. It takes the
 * lap's start position from the first distance row. Lap _num 0 is then recorded as the shared
 * reference; any other lap gets its offset towards that reference. delta_offset_applique is
 * cleared first, so afterwards it is true only if _detection_si_correction_neccessaire applied a
 * shift.
 */
public static String  _correction_offset_gps(choixsession._session_ _session_,choixsession._lap_ _lap,int _num) throws Exception{
int _i = 0;
String[] _tablo = null;
double _stockage_latitude = 0;
double _stockage_longitude = 0;
double _lat = 0;
double _lon = 0;
_lap.delta_offset_applique = anywheresoftware.b4a.keywords.Common.False;
if ((_main._configuration.mode_professionel).equals("professionnel") && _lap.echantillon_du_tour_distance.getSize()>15) { 
_lap.offset_latitude = (float) (0);
_lap.offset_longitude = (float) (0);
{
final int step4 = 1;
final int limit4 = (int) (_lap.echantillon_du_tour_distance.getSize()-1);
// The loop visits every row but keeps only row 1. After it, _tablo holds the last row, which is
// where the reference orientation is read.
for (_i = (int) (1) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_tablo = new String[(int) (0)];
Arrays.fill(_tablo,"");
_tablo = (String[])(_lap.echantillon_du_tour_distance.Get(_i));
if (_i==1) { 
_lap.point_de_depart_latitude = Double.parseDouble(_tablo[_session_.canallatitude]);
_lap.point_de_depart_longitude = Double.parseDouble(_tablo[_session_.canallongitude]);
 };
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("030474264","*************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030474266","num : "+BA.NumberToString(_num),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030474267","average 1  : "+BA.NumberToString(_lap.average_latitude)+" "+BA.NumberToString(_lap.average_longitude),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030474269","*********",0);
// The first lap becomes the reference; the following laps get an offset towards it
if (_num==0) { 
if (_reference_point_depart.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_reference_point_depart.Initialize();
 };
_reference_point_depart.latitude_average = _lap.average_latitude;
_reference_point_depart.longitude_average = _lap.average_longitude;
_reference_point_depart.latitude_point_de_depart = _lap.point_de_depart_latitude;
_reference_point_depart.longitude_point_de_depart = _lap.point_de_depart_longitude;
// Orientation is the last distance row's raw value over 100, so 35000 gives 350.0.
_reference_point_depart.orientation = (float) (Double.parseDouble(_tablo[_session_.canal_orientation])/(double)100);
// The float distance is truncated, so 1185.7 is stored as 1185.
_reference_point_depart.distance = (int) (_lap.distance_relle_du_tour);
 }else {
// Offset that moves this lap's mean position onto the reference mean. It is in degrees, since the
// resampled rows hold degrees.
_lap.offset_latitude = (float) (_reference_point_depart.latitude_average-_lap.average_latitude);
_lap.offset_longitude = (float) (_reference_point_depart.longitude_average-_lap.average_longitude);
_stockage_latitude = 0;
_stockage_longitude = 0;
_lat = 0;
_lon = 0;
// Gap between the two start points on each axis, passed on as ecart1 and ecart2.
_stockage_latitude = anywheresoftware.b4a.keywords.Common.Abs(_lap.point_de_depart_latitude-_reference_point_depart.latitude_point_de_depart);
_stockage_longitude = anywheresoftware.b4a.keywords.Common.Abs(_lap.point_de_depart_longitude-_reference_point_depart.longitude_point_de_depart);
_detection_si_correction_neccessaire(_stockage_latitude,_stockage_longitude,_lap,_session_,_num);
 };
 };
return "";
}
/**
 * Repairs RPM drops and jumps in laps whose column 1 is RPM and column 2 is Speed GPS, and sets
 * lap.msg_rotax to the case found. Bad values are rebuilt as speed times the last RPM/speed ratio
 * learnt from earlier rows. While no ratio has been learnt the ratio is 0, so a replaced value
 * becomes 0. Laps with any other column layout keep an empty msg_rotax and unchanged data.
 */
public static String  _correction_rpm_rotax(choixsession._lap_ _lap) throws Exception{
String[] _table = null;
int _i = 0;
int _sommme_rpm = 0;
float _atorrepere = 0f;
int _rpmmax = 0;
int _rpm_moyen = 0;
String[] _tableau = null;
String[] _tableau1 = null;
String[] _tablo = null;
int _deltarpm = 0;
float _filtre = 0f;
_table = new String[(int) (0)];
Arrays.fill(_table,"");
_table = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (0)));
_i = 0;
_sommme_rpm = 0;
_atorrepere = 0f;
_rpmmax = 0;
_rpm_moyen = 0;
_lap.msg_rotax = "";
if ((_table[(int) (1)]).equals("RPM") && (_table[(int) (2)]).equals("Speed GPS")) { 
{
final int step6 = 1;
final int limit6 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-2);
for (_i = (int) (1) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_tableau = new String[(int) (0)];
Arrays.fill(_tableau,"");
_tableau = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
// The sum and maximum cover rows 1 to size-2. The average then divides by size-1, one more than
// the number of rows summed.
_sommme_rpm = (int) (_sommme_rpm+Double.parseDouble(_tableau[(int) (1)]));
_rpmmax = (int) (anywheresoftware.b4a.keywords.Common.Max(Double.parseDouble(_tableau[(int) (1)]),_rpmmax));
 }
};
_rpm_moyen = (int) (_sommme_rpm/(double)(_lap.echantillon_du_tour_time_10Hz.getSize()-1));
// A sudden RPM drop (rev limiter) is replaced by the last RPM/speed ratio times the speed
{
final int step11 = 1;
final int limit11 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-3);
for (_i = (int) (1) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
_tableau = new String[(int) (0)];
Arrays.fill(_tableau,"");
_tableau = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
_tableau1 = new String[(int) (0)];
Arrays.fill(_tableau1,"");
_tableau1 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+1)));
_deltarpm = (int) (0);
_deltarpm = (int) ((Double.parseDouble(_tableau1[(int) (1)])-Double.parseDouble(_tableau[(int) (1)])));
// A drop of 40% of the lap maximum or more between two rows is replaced. Example: with a maximum
// of 14000, a previous row of 12000 at speed 1000 sets the ratio to 12. If the next row reads 5000
// at speed 1010, -7000/14000 = -0.5, so it becomes 12 × 1010 = 12120.
if ((_deltarpm/(double)_rpmmax)<=-0.4) { 
anywheresoftware.b4a.keywords.Common.LogImpl("030146598","Correction RUPTEUR RPM i : "+BA.NumberToString(_i)+"\t"+BA.NumberToString(_deltarpm),0);
_deltarpm = (int) (0);
_tableau1[(int) (1)] = BA.NumberToString((int) (_atorrepere*Double.parseDouble(_tableau1[(int) (2)])));
_lap.echantillon_du_tour_time_10Hz.Set((int) (_i+1),(Object)(_tableau1));
_msg_rotax = anywheresoftware.b4a.keywords.Common.True;
 }else if(Double.parseDouble(_tableau[(int) (1)])< _rpmmax) { 
// The ratio is learnt only from rows below the maximum RPM, so the peak value never sets it.
_atorrepere = (float) (Double.parseDouble(_tableau[(int) (1)])/Double.parseDouble(_tableau[(int) (2)]));
 };
 }
};
// Low maximum and low average RPM: four-stroke engine whose RPM jumps need smoothing
if (_rpmmax>0 && _rpmmax<7500 && _rpm_moyen<4000) { 
{
// Applies when the maximum is below 7500 and the average below 4000. Every step of 10% of the
// maximum or more is replaced by ratio times speed, and once the lap is flagged, flat steps are
// replaced too. Example: with a maximum of 7000, a step of 700 gives 10 and is replaced.
final int step45 = 1;
final int limit45 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-3);
for (_i = (int) (1) ; (step45 > 0 && _i <= limit45) || (step45 < 0 && _i >= limit45); _i = ((int)(0 + _i + step45)) ) {
_tableau = new String[(int) (0)];
Arrays.fill(_tableau,"");
_tableau = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
_tableau1 = new String[(int) (0)];
Arrays.fill(_tableau1,"");
_tableau1 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+1)));
_deltarpm = (int) (0);
_filtre = 0f;
_filtre = (float) (((100*(Double.parseDouble(_tableau1[(int) (1)])-Double.parseDouble(_tableau[(int) (1)])))/_rpmmax));
if (anywheresoftware.b4a.keywords.Common.Abs(_filtre)>=10 || (_lap.msg_rotax.equals("moteur 4 temps a corriger") && _filtre==0)) { 
_deltarpm = (int) ((Double.parseDouble(_tableau1[(int) (1)])-Double.parseDouble(_tableau[(int) (1)])));
_deltarpm = (int) (0);
_tableau1[(int) (1)] = BA.NumberToString((int) (_atorrepere*Double.parseDouble(_tableau1[(int) (2)])));
anywheresoftware.b4a.keywords.Common.LogImpl("030146634",BA.NumberToString(_i)+"\t"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(_filtre))+" Correction RUPTEUR RPM : \t"+BA.NumberToString((int) (_atorrepere*Double.parseDouble(_tableau1[(int) (2)])))+"\t"+BA.NumberToString(_atorrepere),0);
_lap.echantillon_du_tour_time_10Hz.Set((int) (_i+1),(Object)(_tableau1));
_lap.msg_rotax = "moteur 4 temps a corriger";
_msg_rotax = anywheresoftware.b4a.keywords.Common.True;
// After a replacement the ratio is taken from the corrected row, so consecutive replacements
// follow the speed.
_atorrepere = (float) ((Double.parseDouble(_tableau1[(int) (1)])/Double.parseDouble(_tableau1[(int) (2)])));
 }else if(anywheresoftware.b4a.keywords.Common.Abs(_filtre)>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("030146645",BA.NumberToString(_i)+"\t"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(_filtre))+"\t"+_tableau[(int) (1)]+"\t"+BA.NumberToString(_atorrepere),0);
_atorrepere = (float) ((Double.parseDouble(_tableau[(int) (1)])/Double.parseDouble(_tableau[(int) (2)])));
 };
 }
};
 }else if(_rpmmax>0) { 
// Other laps with RPM keep the ratio from the first pass. Zero readings are rebuilt from it, and
// the message changes only if a zero was found.
_lap.msg_rotax = "moteur normal";
// Samples at 0 RPM are rebuilt from the speed
{
final int step65 = 1;
final int limit65 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-2);
for (_i = (int) (1) ; (step65 > 0 && _i <= limit65) || (step65 < 0 && _i >= limit65); _i = ((int)(0 + _i + step65)) ) {
_tablo = new String[(int) (0)];
Arrays.fill(_tablo,"");
_tablo = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
if ((_tablo[(int) (1)]).equals(BA.NumberToString(0))) { 
_deltarpm = (int) (0);
_tablo[(int) (1)] = BA.NumberToString((int) (_atorrepere*Double.parseDouble(_tablo[(int) (2)])));
_lap.echantillon_du_tour_time_10Hz.Set(_i,(Object)(_tablo));
_lap.msg_rotax = "moteur a rupteur desordonn\u00e9";
};
 }
};
 }else {
// Without any RPM above 0, only the message is set.
_lap.msg_rotax = "pas de RPM";
 };
 };
return "";
}
/**
 * Computes the session's speed correction from one lap. It runs only outside professional mode and
 * only when a correction channel was chosen. It sums the speed over rows 2 to size-1, scales the
 * sum to a distance, and spreads the gap to _distance_de_reference_du_tour over the lap time.
 * Example: reference 1000, computed 990, lap time 6000 give (1000 - 990) × 3600 / 6000 = 6, added
 * to every raw speed. The reference must already be set by converting curve 0.
 */
public static String  _correction_vitesse(choixsession._session_ _session_,choixsession._lap_ _lap) throws Exception{
int _i = 0;
String[] _tablo = null;
float _speed = 0f;
float _distance_calcul_reel = 0f;
_speed = 0f;
_distance_calcul_reel = (float) (0);
if (_session_.canal_correction_vitesse!=0 && (_main._configuration.mode_professionel).equals("professionnel")==anywheresoftware.b4a.keywords.Common.False) { 
_distance_calcul_reel = (float) (0);
{
final int step6 = 1;
final int limit6 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-1);
for (_i = (int) (2) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_tablo = new String[(int) (0)];
Arrays.fill(_tablo,"");
_tablo = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
_distance_calcul_reel = (float) (_distance_calcul_reel+(Double.parseDouble(_tablo[_session_.canal_correction_vitesse])/(double)3.6));
 }
};
_distance_calcul_reel = (float) (_distance_calcul_reel/(double)100);
_session_.valeur_speed_correction = (float) (((_distance_de_reference_du_tour-_distance_calcul_reel)*3600)/(double)_lap.temps_du_tour);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("029294610","session :  valeur_speed_correction: "+BA.NumberToString(_session_.valeur_speed_correction),0);
return "";
}
/**
 * When its file exists, adds the lap recorded after the last numbered lap as lap nbre_de_lap + 1.
 * PIT_IN_disponible is set to match.
 */
public static String  _creation_lap_pit_in(choixsession._session_ _session_) throws Exception{
choixsession._lap_ _lap_pit_in = null;
List _myliste = null;
int _minute = 0;
int _milliseconde = 0;
int _seconde = 0;
_lap_pit_in = new choixsession._lap_();
_myliste = new List();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session_.namefolder,"LAP_"+BA.NumberToString(_session_.nbre_de_lap+1)+"_"+_session_.NameTypeChrono+"_LAP_"+_session_.namefile)==anywheresoftware.b4a.keywords.Common.True) { 
_myliste.Initialize();
_myliste = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session_.namefolder,"LAP_"+BA.NumberToString(_session_.nbre_de_lap+1)+"_"+_session_.NameTypeChrono+"_LAP_"+_session_.namefile,BA.ObjectToChar(","));
_lap_pit_in.Initialize();
// One sample every 10 ms, header and last line excluded
_lap_pit_in.temps_du_tour = (int) ((_myliste.getSize()-2)*10);
// The lap time just set counts each data row as 10 time units, so 402 rows give 400 × 10 = 4000.
_minute = 0;
_seconde = 0;
_milliseconde = 0;
// Text form is minutes, seconds and hundredths: 6543 gives 1'05''43.
_milliseconde = (int) (_lap_pit_in.temps_du_tour%100);
_minute = (int) (_lap_pit_in.temps_du_tour/(double)6000);
_seconde = (int) ((_lap_pit_in.temps_du_tour-(6000*_minute))/(double)100);
_lap_pit_in.string_temps_du_tour = BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_milliseconde,(int) (2),(int) (1));
_lap_pit_in.numero_du_tour = (int) (_session_.nbre_de_lap+1);
_lap_pit_in.temps_partiel.Initialize();
_lap_pit_in.temps_partiel.Clear();
_lap_pit_in.namelap = "LAP_"+BA.NumberToString((_session_.nbre_de_lap+1))+"_"+_session_.NameTypeChrono+"_LAP_"+_session_.namefile;
_lap_pit_in.echantillon_du_tour_time_10Hz.Initialize();
_lap_pit_in.echantillon_du_tour_time_100Hz.Initialize();
_lap_pit_in.echantillon_du_tour_graphe.Initialize();
_lap_pit_in.echantillon_du_tour_delta.Initialize();
_lap_pit_in.echantillon_du_tour_distance.Initialize();
_lap_pit_in.echantillon_du_tour_time_10Hz_filtre.Initialize();
_lap_pit_in.echantillon_du_tour_time_10Hz.AddAll(_myliste);
// Virtual time 888888888 sorts this lap after the real laps and before the theoretical lap, which
// has 999999999.
_lap_pit_in.temps_virtuel_du_tour = (int) (888888888);
_lap_pit_in.Lap_order = (int) (_session_.liste_des_tours_totals.getSize()+1);
_session_.liste_des_tours_totals.Add((Object)(_lap_pit_in));
_session_.PIT_IN_disponible = anywheresoftware.b4a.keywords.Common.True;
 }else {
_session_.PIT_IN_disponible = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Same as _creation_lap_pit_in, for the file numbered 0 (the lap before the first). It is given
 * number nbre_de_lap + 2, so both pit laps follow the real laps in the list.
 */
public static String  _creation_lap_pit_out(choixsession._session_ _session_) throws Exception{
choixsession._lap_ _lap_pit_out = null;
List _myliste = null;
int _minute = 0;
int _milliseconde = 0;
int _seconde = 0;
_lap_pit_out = new choixsession._lap_();
_myliste = new List();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session_.namefolder,"LAP_"+BA.NumberToString(0)+"_"+_session_.NameTypeChrono+"_LAP_"+_session_.namefile)==anywheresoftware.b4a.keywords.Common.True) { 
_myliste.Initialize();
_myliste = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session_.namefolder,"LAP_"+BA.NumberToString(0)+"_"+_session_.NameTypeChrono+"_LAP_"+_session_.namefile,BA.ObjectToChar(","));
_lap_pit_out.Initialize();
// One sample every 10 ms, header and last line excluded
_lap_pit_out.temps_du_tour = (int) ((_myliste.getSize()-2)*10);
_minute = 0;
_seconde = 0;
_milliseconde = 0;
_milliseconde = (int) (_lap_pit_out.temps_du_tour%100);
_minute = (int) (_lap_pit_out.temps_du_tour/(double)6000);
_seconde = (int) ((_lap_pit_out.temps_du_tour-(6000*_minute))/(double)100);
_lap_pit_out.string_temps_du_tour = BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_milliseconde,(int) (2),(int) (1));
_lap_pit_out.numero_du_tour = (int) (_session_.nbre_de_lap+2);
_lap_pit_out.temps_partiel.Initialize();
_lap_pit_out.temps_partiel.Clear();
_lap_pit_out.namelap = "LAP_"+BA.NumberToString(0)+"_"+_session_.NameTypeChrono+"_LAP_"+_session_.namefile;
_lap_pit_out.echantillon_du_tour_time_10Hz.Initialize();
_lap_pit_out.echantillon_du_tour_time_100Hz.Initialize();
_lap_pit_out.echantillon_du_tour_graphe.Initialize();
_lap_pit_out.echantillon_du_tour_delta.Initialize();
_lap_pit_out.echantillon_du_tour_distance.Initialize();
_lap_pit_out.echantillon_du_tour_time_10Hz_filtre.Initialize();
_lap_pit_out.echantillon_du_tour_time_10Hz.AddAll(_myliste);
_lap_pit_out.temps_virtuel_du_tour = (int) (888888888);
_lap_pit_out.Lap_order = (int) (_session_.liste_des_tours_totals.getSize()+1);
_session_.liste_des_tours_totals.Add((Object)(_lap_pit_out));
_session_.PIT_OUT_disponible = anywheresoftware.b4a.keywords.Common.True;
 }else {
_session_.PIT_OUT_disponible = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}

    /**
     * Builds a theoretical lap from the fastest sector of each lap and adds it to the session
     * list; only sessions with more than one partial are handled. When lap_theorique.csv is
     * missing, it finds the best partial per sector in the summary and copies that sector's rows
     * from the best lap's file. The summed time goes into the first header cell, and the file is
     * saved. When the file exists, it is loaded as a lap with virtual time 999999999; otherwise
     * tps_theorique is 0.
     */
    public static String _creation_lap_theorique(choixsession._session_ _session) throws Exception{
        String[] datacsv = null;
        int _i = 0;
        List _all = null;
        List _tourtheoriqueencours = null;
        String[] _arr = null;
        choixsession._lap_ _ln = null;
        List _allltourtheorique = null;
        int[] _tps_partiel_theorique = null;
        int[] _meilleur_tour = null;
        int _j = 0;
        int _w = 0;
        int _m = 0;
        int _tpstheoriquepartiel = 0;
        int _tpstheoriquesomme = 0;
        int _mm = 0;
        int _ss = 0;
        int _mmmm = 0;
if (_session.nombre_de_champs>1) { 
// builds lap_theorique.csv from the best partial time of each sector
if (Common.File.Exists(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"lap_theorique.csv")==false) { 
// Arrays of length 7 are indexed 1 to 6, so at most six partials are handled.
_tps_partiel_theorique = new int[7];
_meilleur_tour = new int[7];
// start value above any recorded partial time
{
final int step21 = 1;
final int limit21 = 6;
_j = (int) (1) ;
for (;(step21 > 0 && _j <= limit21) || (step21 < 0 && _j >= limit21) ;_j = ((int)(0 + _j + step21))  ) {
_tps_partiel_theorique[_j] = (int) (1410065407);
 }
};
_all = new List();
_all = _su.LoadCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_session.namefile,BA.ObjectToChar(","));
{
final int step30 = 1;
final int limit30 = _session.nbre_de_lap;
_w = (int) (1) ;
for (;(step30 > 0 && _w <= limit30) || (step30 < 0 && _w >= limit30) ;_w = ((int)(0 + _w + step30))  ) {
datacsv = new String[(int) (0)];
java.util.Arrays.fill(datacsv,"");
// Lap w is on row w+1 of the summary, and partial m is in column 1+m. The strict less-than keeps
// the earliest lap when two laps tie.
datacsv = (String[])(_all.Get((int) (_w+1)));
{
final int step35 = 1;
final int limit35 = _session.nombre_de_champs;
_m = (int) (1) ;
for (;(step35 > 0 && _m <= limit35) || (step35 < 0 && _m >= limit35) ;_m = ((int)(0 + _m + step35))  ) {
if ((double)(Double.parseDouble(datacsv[(int) (1+_m)]))<_tps_partiel_theorique[_m]) { 
_tps_partiel_theorique[_m] = (int) ((double)(Double.parseDouble(datacsv[(int) (1+_m)])));
_meilleur_tour[_m] = _w;
 };
 }
};
 }
};
_allltourtheorique = new List();
_allltourtheorique.Initialize();
_session.tps_theorique = BA.NumberToString(0);
{
final int step38 = 1;
final int limit38 = _session.nombre_de_champs;
_j = (int) (1) ;
for (;(step38 > 0 && _j <= limit38) || (step38 < 0 && _j >= limit38) ;_j = ((int)(0 + _j + step38))  ) {
_session.tps_theorique = BA.NumberToString(Double.parseDouble(_session.tps_theorique)+_tps_partiel_theorique[_j]);
_tourtheoriqueencours = new List();
_tourtheoriqueencours.Initialize();
_tourtheoriqueencours = _su.LoadCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"LAP_"+BA.NumberToString(_meilleur_tour[_j])+"_"+_session.NameTypeChrono+"_LAP_"+_session.namefile,BA.ObjectToChar(","));
_arr = new String[(int) (0)];
java.util.Arrays.fill(_arr,"");
// the header line is taken from the first sector's lap
if (_j==1) { 
_allltourtheorique.Add((Object)(_tourtheoriqueencours.Get((int) (0))));};
{
final int step42 = 1;
final int limit42 = (int) (_tourtheoriqueencours.getSize()-1);
_i = (int) (0) ;
for (;(step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42) ;_i = ((int)(0 + _i + step42))  ) {
_arr = (String[])(_tourtheoriqueencours.Get(_i));
// Column 0 of a lap row holds its sector number. Only rows of sector j are taken from the lap that
// was best in sector j, so the result chains sectors from different laps.
if ((_arr[(int) (0)]).equals(BA.NumberToString(_j))) { 
_allltourtheorique.Add((Object)(_arr));};
 }
};
 }
};
_arr = (String[])(_allltourtheorique.Get((int) (0)));
// The summed raw partials replace the first header cell. This value is read back and divided by 10
// further down.
_arr[(int) (0)] = _session.tps_theorique;
_allltourtheorique.Set((int) (0),(Object)(_arr));
_su.SaveCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"lap_theorique.csv",BA.ObjectToChar(","),_allltourtheorique);
Common.LogImpl("028442689","tour theorique créé",0);
 };
 };
if (Common.File.Exists(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"lap_theorique.csv")) { 
_tps_partiel_theorique = new int[7];
{
final int step66 = 1;
final int limit66 = 6;
_j = (int) (1) ;
for (;(step66 > 0 && _j <= limit66) || (step66 < 0 && _j >= limit66) ;_j = ((int)(0 + _j + step66))  ) {
_tps_partiel_theorique[_j] = (int) (1410065407);
 }
};
_all = new List();
_all = _su.LoadCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_session.namefile,BA.ObjectToChar(","));
{
final int step69 = 1;
final int limit69 = _session.nbre_de_lap;
_w = (int) (1) ;
for (;(step69 > 0 && _w <= limit69) || (step69 < 0 && _w >= limit69) ;_w = ((int)(0 + _w + step69))  ) {
datacsv = new String[(int) (0)];
java.util.Arrays.fill(datacsv,"");
datacsv = (String[])(_all.Get((int) (_w+1)));
{
final int step74 = 1;
final int limit74 = _session.nombre_de_champs;
_m = (int) (1) ;
for (;(step74 > 0 && _m <= limit74) || (step74 < 0 && _m >= limit74) ;_m = ((int)(0 + _m + step74))  ) {
if ((double)(Double.parseDouble(datacsv[(int) (1+_m)]))<_tps_partiel_theorique[_m]) { 
_tps_partiel_theorique[_m] = (int) ((double)(Double.parseDouble(datacsv[(int) (1+_m)])));
// lap_contenant_best_partiel keeps, as text, the number of the lap holding each best sector. It is
// recomputed on every call.
_session.lap_contenant_best_partiel[_m] = BA.NumberToString(_w);
 };
 }
};
 }
};
_all = new List();
_all.Initialize();
_all = _su.LoadCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"lap_theorique.csv",BA.ObjectToChar(","));
datacsv = new String[(int) (0)];
java.util.Arrays.fill(datacsv,"");
// the first cell of the header holds the theoretical time
_session.tps_theorique = BA.NumberToString((Double.parseDouble(((String[])(_all.Get((int) (0))))[(int) (0)]))/(double)10);
_ln = new choixsession._lap_();
_ln.Initialize();
// The lap time is the header value divided by 10, the same scale as the real laps read by the
// session loader.
_ln.temps_du_tour = (int) (Double.parseDouble(_session.tps_theorique));
_ln.numero_du_tour = (int) (_session.liste_des_tours_totals.getSize()+1);
_ln.temps_partiel.Initialize();
_ln.temps_partiel.Clear();
_ln.namelap = "lap_theorique.csv";
_tpstheoriquepartiel = (int) (0);
_tpstheoriquesomme = (int) (0);
_ln.temps_partiel.Initialize();
{
final int step93 = 1;
final int limit93 = _session.nombre_de_champs;
_j = (int) (1) ;
for (;(step93 > 0 && _j <= limit93) || (step93 < 0 && _j >= limit93) ;_j = ((int)(0 + _j + step93))  ) {
// Partials are stored divided by 10, matching those read by the session loader.
_ln.temps_partiel.Add((Object)((_tps_partiel_theorique[_j]/(double)10)));
_tpstheoriquesomme = (int) (_tpstheoriquesomme+_tps_partiel_theorique[_j]/(double)10);
 }
};
_mm = 0;
_ss = 0;
_mmmm = 0;
// formats the lap time as minutes'seconds''hundredths
_ss = (int) ((_tpstheoriquesomme%100));
// _ss holds the hundredths and _mmmm the seconds, so 6543 gives 1'05''43.
_mm = (int) (_tpstheoriquesomme/(double)6000);
_mmmm = (int) (_tpstheoriquesomme-(6000*_mm));
_mmmm = (int) (_mmmm/(double)100);
_ln.string_temps_du_tour = BA.NumberToString(_mm)+"'"+Common.NumberFormat(_mmmm,(int) (2),(int) (1))+"''"+Common.NumberFormat(_ss,(int) (2),(int) (1));
_ln.echantillon_du_tour_time_10Hz.Initialize();
_ln.echantillon_du_tour_time_100Hz.Initialize();
_ln.echantillon_du_tour_graphe.Initialize();
_ln.echantillon_du_tour_delta.Initialize();
_ln.echantillon_du_tour_distance.Initialize();
_ln.echantillon_du_tour_time_10Hz_filtre.Initialize();
_ln.echantillon_du_tour_time_10Hz.AddAll(_all);
// Virtual time 999999999 keeps this lap after the pit laps when the list is sorted by virtual
// time.
_ln.temps_virtuel_du_tour = (int) (999999999);
_ln.Lap_order = (int) (_session.liste_des_tours_totals.getSize()+1);
_session.liste_des_tours_totals.Add((Object)(_ln));
Common.LogImpl("028442776","tour theorique dispo",0);
 }else {
_session.tps_theorique = BA.NumberToString(0);
 };
return "";
    }
/**
 * Maps column titles to the session's channel index fields. Every field is reset to 0 first and
 * the scan starts at column 1, so 0 always means the channel is absent. With duplicate titles, the
 * last matching column wins.
 */
public static String  _detection_canaux_de_la_session(choixsession._session_ _session,String[] _titresessions) throws Exception{
int _i = 0;
_session.canallatitude = (int) (0);
_session.canallongitude = (int) (0);
_session.canalGforceX = (int) (0);
_session.canalGforceY = (int) (0);
_session.canalGforceZ = (int) (0);
_session.canalRPM = (int) (0);
_session.canalGear = (int) (0);
_session.canalRPM_50Hz = (int) (0);
_session.canalAlfano7_GPS_SPEED_20Hz = (int) (0);
_session.canalAlfano7_RPM_20Hz = (int) (0);
_session.canalMoveGas = (int) (0);
_session.canalMoveBrake = (int) (0);
_session.canalMoveVolant = (int) (0);
_session.canal_speed1 = (int) (0);
_session.canal_speed2 = (int) (0);
_session.canalSpeedGPS = (int) (0);
_session.canalT1 = (int) (0);
_session.canalT2 = (int) (0);
_session.canalAnalog5V = (int) (0);
_session.canal_speed3 = (int) (0);
_session.canal_speed4 = (int) (0);
_session.canalT3 = (int) (0);
_session.canalT4 = (int) (0);
_session.canalLambda = (int) (0);
_session.canaltransmission = (int) (0);
_session.canal_orientation = (int) (0);
_session.canalAlfano7_T2_20Hz = (int) (0);
_session.canalAlfano7_SPEED_SENSOR_20Hz = (int) (0);
_session.canalAlfano7_analog_input_5V_20Hz = (int) (0);
_session.canalAlfano7_analog_input_5V_50Hz = (int) (0);
_session.canalAlfano7_Lambda_20Hz = (int) (0);
_session.smarto_Gyro_X = (int) (0);
_session.smarto_Gyro_Y = (int) (0);
_session.smarto_Gyro_Z = (int) (0);
_session.canal_pression_pneu_FL_set_A = (int) (0);
_session.canal_pression_pneu_FR_set_A = (int) (0);
_session.canal_pression_pneu_RL_set_A = (int) (0);
_session.canal_pression_pneu_RR_set_A = (int) (0);
_session.canal_temp_interne_pneu_FL_set_A = (int) (0);
_session.canal_temp_interne_pneu_FR_set_A = (int) (0);
_session.canal_temp_interne_pneu_RL_set_A = (int) (0);
_session.canal_temp_interne_pneu_RR_set_A = (int) (0);
_session.canal_temp_externe_pneu_FL_set_A = (int) (0);
_session.canal_temp_externe_pneu_FR_set_A = (int) (0);
_session.canal_temp_externe_pneu_RL_set_A = (int) (0);
_session.canal_temp_externe_pneu_RR_set_A = (int) (0);
_session.canal_pression_pneu_FL_set_B = (int) (0);
_session.canal_pression_pneu_FR_set_B = (int) (0);
_session.canal_pression_pneu_RL_set_B = (int) (0);
_session.canal_pression_pneu_RR_set_B = (int) (0);
_session.canal_temp_interne_pneu_FL_set_B = (int) (0);
_session.canal_temp_interne_pneu_FR_set_B = (int) (0);
_session.canal_temp_interne_pneu_RL_set_B = (int) (0);
_session.canal_temp_interne_pneu_RR_set_B = (int) (0);
_session.canal_temp_externe_pneu_FL_set_B = (int) (0);
_session.canal_temp_externe_pneu_FR_set_B = (int) (0);
_session.canal_temp_externe_pneu_RL_set_B = (int) (0);
_session.canal_temp_externe_pneu_RR_set_B = (int) (0);
{
final int step139 = 1;
final int limit139 = (int) (_titresessions.length-1);
_i = (int) (1) ;
for (;(step139 > 0 && _i <= limit139) || (step139 < 0 && _i >= limit139) ;_i = ((int)(0 + _i + step139))  ) {
if ((_titresessions[_i]).equals("RPM")) { 
_session.canalRPM = _i;}
else if((_titresessions[_i]).equals("Speed GPS")) { 
_session.canalSpeedGPS = _i;}
else if((_titresessions[_i]).equals("T1")) { 
_session.canalT1 = _i;}
else if((_titresessions[_i]).equals("T2")) { 
_session.canalT2 = _i;}
else if((_titresessions[_i]).equals("Gf. X")) { 
_session.canalGforceX = _i;}
else if((_titresessions[_i]).equals("Gf. Y")) { 
_session.canalGforceY = _i;}
else if((_titresessions[_i]).equals("Gf. Z")) { 
_session.canalGforceZ = _i;}
else if((_titresessions[_i]).equals("Gear")) { 
_session.canalGear = _i;}
else if((_titresessions[_i]).equals("Speed rear")) { 
_session.canal_speed1 = _i;}
else if((_titresessions[_i]).equals("Speed rear 20Hz")) { 
_session.canalAlfano7_SPEED_SENSOR_20Hz = _i;}
else if((_titresessions[_i]).equals("Speed front")) { 
_session.canal_speed2 = _i;}
else if((_titresessions[_i]).equals("Move 1") || (_titresessions[_i]).equals("Steering Wheel")) { 
// Two title spellings map to each of the three move channels.
_session.canalMoveVolant = _i;}
else if((_titresessions[_i]).equals("Move 2") || (_titresessions[_i]).equals("Gas")) { 
_session.canalMoveGas = _i;}
else if((_titresessions[_i]).equals("Move 3") || (_titresessions[_i]).equals("Brake")) { 
_session.canalMoveBrake = _i;}
else if((_titresessions[_i]).equals("Orientation")) { 
_session.canal_orientation = _i;}
else if((_titresessions[_i]).equals("RPM 1 20Hz")) { 
_session.canalAlfano7_RPM_20Hz = _i;}
else if((_titresessions[_i]).equals("RPM 5 50Hz")) { 
_session.canalRPM_50Hz = _i;}
else if((_titresessions[_i]).equals("Speed GPS 20Hz") || (_titresessions[_i]).equals("Speed GPS 25Hz")) { 
_session.canalAlfano7_GPS_SPEED_20Hz = _i;}
else if((_titresessions[_i]).equals("analog 5V")) { 
_session.canalAnalog5V = _i;}
else if((_titresessions[_i]).equals("Speed 3")) { 
_session.canal_speed3 = _i;}
else if((_titresessions[_i]).equals("Speed 4")) { 
_session.canal_speed4 = _i;}
else if((_titresessions[_i]).equals("T2 20Hz")) { 
_session.canalAlfano7_T2_20Hz = _i;}
else if((_titresessions[_i]).equals("analog 5V 20Hz")) { 
_session.canalAlfano7_analog_input_5V_20Hz = _i;}
else if((_titresessions[_i]).equals("analog 5V 5 50Hz")) { 
_session.canalAlfano7_analog_input_5V_50Hz = _i;}
else if((_titresessions[_i]).equals("Speed trans.")) { 
_session.canaltransmission = _i;}
else if((_titresessions[_i]).equals("T3")) { 
_session.canalT3 = _i;}
else if((_titresessions[_i]).equals("T4")) { 
_session.canalT4 = _i;}
else if((_titresessions[_i]).equals("Lambda 4")) { 
_session.canalLambda = _i;}
else if((_titresessions[_i]).equals("Lambda 20Hz")) { 
_session.canalAlfano7_Lambda_20Hz = _i;}
else if((_titresessions[_i]).equals("Gyro X")) { 
_session.smarto_Gyro_X = _i;}
else if((_titresessions[_i]).equals("Gyro Y")) { 
_session.smarto_Gyro_Y = _i;}
else if((_titresessions[_i]).equals("Gyro Z")) { 
_session.smarto_Gyro_Z = _i;}
else if((_titresessions[_i]).equals("Pressure tyre FL set A")) { 
_session.canal_pression_pneu_FL_set_A = _i;}
else if((_titresessions[_i]).equals("Pressure tyre FR set A")) { 
_session.canal_pression_pneu_FR_set_A = _i;}
else if((_titresessions[_i]).equals("Pressure tyre RL set A")) { 
_session.canal_pression_pneu_RL_set_A = _i;}
else if((_titresessions[_i]).equals("Pressure tyre RR set A")) { 
_session.canal_pression_pneu_RR_set_A = _i;}
else if((_titresessions[_i]).equals("Temp. interne tyre FL set A")) { 
_session.canal_temp_interne_pneu_FL_set_A = _i;}
else if((_titresessions[_i]).equals("Temp. interne tyre FR set A")) { 
_session.canal_temp_interne_pneu_FR_set_A = _i;}
else if((_titresessions[_i]).equals("Temp. interne tyre RL set A")) { 
_session.canal_temp_interne_pneu_RL_set_A = _i;}
else if((_titresessions[_i]).equals("Temp. interne tyre RR set A")) { 
_session.canal_temp_interne_pneu_RR_set_A = _i;}
else if((_titresessions[_i]).equals("Temp. externe tyre FL set A")) { 
_session.canal_temp_externe_pneu_FL_set_A = _i;}
else if((_titresessions[_i]).equals("Temp. externe tyre FR set A")) { 
_session.canal_temp_externe_pneu_FR_set_A = _i;}
else if((_titresessions[_i]).equals("Temp. externe tyre RL set A")) { 
_session.canal_temp_externe_pneu_RL_set_A = _i;}
else if((_titresessions[_i]).equals("Temp. externe tyre RR set A")) { 
_session.canal_temp_externe_pneu_RR_set_A = _i;}
else if((_titresessions[_i]).equals("Pressure tyre FL set B")) { 
_session.canal_pression_pneu_FL_set_B = _i;}
else if((_titresessions[_i]).equals("Pressure tyre FR set B")) { 
_session.canal_pression_pneu_FR_set_B = _i;}
else if((_titresessions[_i]).equals("Pressure tyre RL set B")) { 
_session.canal_pression_pneu_RL_set_B = _i;}
else if((_titresessions[_i]).equals("Pressure tyre RR set B")) { 
_session.canal_pression_pneu_RR_set_B = _i;}
else if((_titresessions[_i]).equals("Temp. interne tyre FL set B")) { 
_session.canal_temp_interne_pneu_FL_set_B = _i;}
else if((_titresessions[_i]).equals("Temp. interne tyre FR set B")) { 
_session.canal_temp_interne_pneu_FR_set_B = _i;}
else if((_titresessions[_i]).equals("Temp. interne tyre RL set B")) { 
_session.canal_temp_interne_pneu_RL_set_B = _i;}
else if((_titresessions[_i]).equals("Temp. interne tyre RR set B")) { 
_session.canal_temp_interne_pneu_RR_set_B = _i;}
else if((_titresessions[_i]).equals("Temp. externe tyre FL set B")) { 
_session.canal_temp_externe_pneu_FL_set_B = _i;}
else if((_titresessions[_i]).equals("Temp. externe tyre FR set B")) { 
_session.canal_temp_externe_pneu_FR_set_B = _i;}
else if((_titresessions[_i]).equals("Temp. externe tyre RL set B")) { 
_session.canal_temp_externe_pneu_RL_set_B = _i;}
else if((_titresessions[_i]).equals("Temp. externe tyre RR set B")) { 
_session.canal_temp_externe_pneu_RR_set_B = _i;}
else if((_titresessions[_i]).equals("Lat.")) { 
// longitude follows latitude in the next column
_session.canallatitude = _i;
_session.canallongitude = (int) (_i+1);
 };
 }
};
return "";
}
/**
 * Returns the column of a channel title for the session, or a code for a computed channel. The
 * codes are 98 for Delta, 96 for math channels, and 94 for Drift when the rear and front speed
 * titles are found twice in total; 0 means unknown. _recuperation_echantillon recognises 94 for
 * Drift. Searching for Drift also sets canal_speed1 and canal_speed2 to the last matching columns.
 */
public static int  _detection_du_canal(choixsession._session_ _session,String _titre_du_canal) throws Exception{
int _canal_resultat = 0;
int _y = 0;
int _lsu1 = 0;
int _tsu2 = 0;
_canal_resultat = (int) (0);
if ((_titre_du_canal).equals("Delta")) { 
_canal_resultat = (int) (98);}
else {
if ((_titre_du_canal).equals("Drift")) { 
_lsu1 = 0;
_tsu2 = 0;
_y = (int) (0);
{
final int step177 = 1;
final int limit177 = (int) (_session.titre_sensor.getSize()-1);
_y = (int) (0) ;
for (;(step177 > 0 && _y <= limit177) || (step177 < 0 && _y >= limit177) ;_y = ((int)(0 + _y + step177))  ) {
if ((_session.titre_sensor.Get(_y)).equals((Object)("Speed rear"))) { 
_lsu1 = (int) (_lsu1+1);
_session.canal_speed1 = _y;};
if ((_session.titre_sensor.Get(_y)).equals((Object)("Speed front"))) { 
_tsu2 = (int) (_tsu2+1);
_session.canal_speed2 = _y;};
 }
};
// drift needs both the rear and the front speed channels
return (int) ((_lsu1+_tsu2==2?94:0));
 }else {
if (_session.titre_sensor.IndexOf((Object)(_titre_du_canal))!=-1) { 
// When the rear speed was replaced by another speed column in
// _correction_namefilelap_et_gestion_canal_speed, the title is switched so that the column
// returned is the one actually used.
if ((_titre_du_canal).equals("Speed rear")) { 
if (_session.canal_speed1==_session.canal_speed3) { 
_titre_du_canal = "Speed 3";}
else if(_session.canal_speed1==_session.canal_speed2) { 
_titre_du_canal = "Speed front";}
else if(_session.canal_speed1==_session.canal_speed4) { 
_titre_du_canal = "Speed 4";};};
return _session.titre_sensor.IndexOf((Object)(_titre_du_canal));
 }else {
if (_titre_du_canal.endsWith("_Math.xlsx")) { 
return (int) (96);
 }else {
return (int) (0);
 }
 }
 }
 };
return _canal_resultat;
}
    /**
     * Decides whether a lap's GPS offset is applied. Five conditions must all hold: the lap number
     * is at least 1; one offset axis is under 0.00007 degree (about 8 m of latitude); one axis
     * exceeds 0.000005; the start points differ by 0.000006 or more in total; and the lap distance
     * is within 3.5% of the reference. When applied, every fine row is shifted and the distance
     * grid is rebuilt in normal mode. Otherwise both offsets are reset to 0.
     */
    public static String _detection_si_correction_neccessaire(double _ecart1,double _ecart2,choixsession._lap_ _lap,choixsession._session_ _session,int _indice) throws Exception{
float _nombre_ligne_canal_max = 0f;
int _ii = 0;
Object _mavitesseprecedenteligne2 = null;
double _masommefilt = 0;
double _masommemoy = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("030539778","offset_latitude : "+BA.NumberToString(_lap.offset_latitude),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539779","offset_longitude : "+BA.NumberToString(_lap.offset_longitude),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539781","ecart1 : "+BA.NumberToString(_ecart1),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539782","ecart2 : "+BA.NumberToString(_ecart2),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539784","distance : "+BA.NumberToString(_lap.distance_relle_du_tour),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539785","reference_point_depart : "+BA.NumberToString(_reference_point_depart.distance),0);
float _meme_distance = 0f;
// Relative gap (in percent) between the reference lap distance and this lap's distance
_meme_distance = (float) ((100*(_reference_point_depart.distance-_lap.distance_relle_du_tour))/(double)_reference_point_depart.distance);
anywheresoftware.b4a.keywords.Common.LogImpl("030539789","meme_distance : "+BA.NumberToString(_meme_distance),0);
if (_lap.numero_du_tour>=1) { 
if ( (anywheresoftware.b4a.keywords.Common.Abs(_lap.offset_latitude)<0.00007) || (anywheresoftware.b4a.keywords.Common.Abs(_lap.offset_longitude)<0.00007)) { 
if ((anywheresoftware.b4a.keywords.Common.Abs(_lap.offset_latitude)>0.000005) || (anywheresoftware.b4a.keywords.Common.Abs(_lap.offset_longitude)>0.000005)) { 
if (anywheresoftware.b4a.keywords.Common.Abs(_ecart1)+anywheresoftware.b4a.keywords.Common.Abs(_ecart2)<0.000006) { 
anywheresoftware.b4a.keywords.Common.LogImpl("030539810","point depart pas assez eloign\u00e9, pas besoin de corrections, memes circuits mais trajectoire differentes",0);
 }else {
if (anywheresoftware.b4a.keywords.Common.Abs(_meme_distance)<3.5) { 
_lap.delta_offset_applique = anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("030539806","pas meme distance, memes circuits mais trajectoire differentes",0);
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("030539813","centre gravit\u00e9 pas assez \u00e9loign\u00e9, pas besoin de corrections",0);
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("030539816","centre gravit\u00e9 trop \u00e9loign\u00e9, circuits differents",0);
 };
if (_lap.delta_offset_applique==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("030539824","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539825","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539826","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539827","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539828","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539829","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539830","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539831","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539832","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539833","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539834","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539835","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539836","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539837","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539838","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539839","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539841","************** CORRECTION GPS EFFECTIVE ******************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539842",BA.NumberToString(_lap.offset_latitude),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539843",BA.NumberToString(_lap.offset_longitude),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539844","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539845","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539846","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539847","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539848","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539849","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539850","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539851","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539852","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539853","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539854","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539855","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539856","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539857","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539858","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539859","***********************************",0);
// Shift every sample of the lap (except the first) by the lap's GPS offset
{
final int step96 = 1;
final int limit96 = (int) (_lap.echantillon_du_tour_time_100Hz.getSize()-1);
// Row 0 holds the titles, so the shift starts at row 1. The float offsets are added to the degree
// values.
for (_ii = (int) (1) ; (step96 > 0 && _ii <= limit96) || (step96 < 0 && _ii >= limit96); _ii = ((int)(0 + _ii + step96))  ) {
String[] _temp_string2 = new String[(int) (0)];
Arrays.fill(_temp_string2,"");
_temp_string2 = (String[])(_lap.echantillon_du_tour_time_100Hz.Get(_ii));
double _latitude_temp = 0;
double _latitude = 0;
_latitude = (double)(Double.parseDouble(_temp_string2[(int) (_session.canallatitude)]));
double _longitude_temp = 0;
double _longitude = 0;
_longitude = (double)(Double.parseDouble(_temp_string2[(int) (_session.canallongitude)]));
_latitude = _latitude+_lap.offset_latitude;
_longitude = _longitude+_lap.offset_longitude;
_temp_string2[(int) (_session.canallatitude)] = BA.NumberToString(_latitude);
_temp_string2[(int) (_session.canallongitude)] = BA.NumberToString(_longitude);
_lap.echantillon_du_tour_time_100Hz.Set(_ii,(Object)(_temp_string2));
 }
};
// The distance rows, averages and curve arrays are rebuilt from the shifted positions. Returning
// here keeps the offsets on the lap.
_conversion_distance_lap(_session,_lap,_indice,"normal");
return "";
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("030539960","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539961","***********************************",0);
_lap.offset_latitude = (float) (0);
_lap.offset_longitude = (float) (0);
return "";
}
/**
 * Resamples a lap's recorded samples to a higher rate, interpolating each channel between
 * neighbouring rows, saves the result to CSV and, in developer mode, also writes 20 Hz and
 * 25 Hz extracts.
 */
public static String  _extrapolation_x_hz(b4j.ADA_WINDOWS_PRO.choixsession._session_ _s,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap1,int _canal) throws Exception{
int _i = 0;
int _j = 0;
int _jj = 0;
int _msg = 0;
int _dernierindex = 0;
int _k = 0;
double _x = 0;
// A curve shift request forces a rebuild and is consumed here. Otherwise any filtered channel, or
// the lambda of the special box type, sets a flag that makes the next branch reload the unfiltered
// rows.
if (_canaux._modification_lissage.equals("decalage_courbe")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("029360146","routine extrapolation_X_Hz decalage",0);
_canaux._modification_lissage = "";
 }else {
{
final int step7 = 1;
final int limit7 = (int) (_courbe._nombre_de_canaux_actifs-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
if (_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_i].filtre>0 || (_s.type_de_box.equals("Lambda BOSCH") && _courbe._canal_channel[_i].intitule_canal.equals("Lambda 4"))) { 
_canaux._modification_lissage = "forcer extrapolation pour filtre ensuite";
if (true) break;
 };
 }
;
 };
 };
// Rows are already built and no filter is pending, so there is nothing to do.
if (_lap1.echantillon_du_tour_time_100Hz.getSize()>0 && _canaux._modification_lissage.equals("")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("029360167","Lap deja extrapole a 100Hz /pas de modif :"+BA.NumberToString(_lap1.echantillon_du_tour_time_100Hz.getSize()),0);
if (true) return "";
 }else if(_lap1.echantillon_du_tour_time_100Hz.getSize()>0) { 
// a filter is requested: start again from the samples saved before filtering
_lap1.echantillon_du_tour_time_100Hz.Clear();
// This semicolon file, written at the end of a full build, is the unfiltered copy. The flag is
// left set.
_lap1.echantillon_du_tour_time_100Hz = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/avant_filtre",BA.ObjectToString("avant_filtre_"+_lap1.namelap),BA.ObjectToChar(";"));
anywheresoftware.b4a.keywords.Common.LogImpl("029360174",_canaux._modification_lissage,0);
if (true) return "";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("029360178","Lap pas encore extrapole a 100Hz",0);
// Full build: row 0 is copied as the titles, and the data rows are copied with positions converted
// to degrees.
_lap1.echantillon_du_tour_time_100Hz.Clear();
{
final int step27 = 1;
final int limit27 = (int) (_lap1.echantillon_du_tour_time_10Hz.getSize()-1);
_j = (int) (0) ;
for (;(step27 > 0 && _j <= limit27) || (step27 < 0 && _j >= limit27) ;_j = ((int)(0 + _j + step27))  ) {
String[] _chaine_ascii = new String[(int) (0)];
Arrays.fill(_chaine_ascii,"");
_chaine_ascii = (String[])(_lap1.echantillon_du_tour_time_10Hz.Get(_j));
final String[] _stab = new String[_chaine_ascii.length];
Arrays.fill(_stab,"");
{
final int step33 = 1;
final int limit33 = (int) (_chaine_ascii.length-1);
_k = (int) (0) ;
for (;(step33 > 0 && _k <= limit33) || (step33 < 0 && _k >= limit33) ;_k = ((int)(0 + _k + step33))  ) {
if (_j>0) { 
if (_k==_s.canallatitude && _s.canallatitude>0) { 
// Converts millionths to degrees, so 48123456 becomes 48.123456.
_stab[(int) (_k)] = BA.NumberToString((double)(Double.parseDouble(_chaine_ascii[_k])/(double)Math.pow(10,6)));
 }else if(_k==_s.canallongitude && _s.canallongitude>0) { 
_stab[(int) (_k)] = BA.NumberToString((double)(Double.parseDouble(_chaine_ascii[_k])/(double)Math.pow(10,6)));
 }else if(_k==_s.canalAlfano7_GPS_SPEED_20Hz +1 && _s.canalAlfano7_GPS_SPEED_20Hz>0) { 
// 16-bit signed value stored unsigned
_msg = (int) (Double.parseDouble(_chaine_ascii[_k]));
// The two columns after the sub-rate GPS speed are read as signed values: 65530 becomes -6, then
// -0.000006. The test is strictly above 32768, so 32768 itself stays positive.
if (_msg>32768) { 
_msg = (int) (_msg-65536);};
_stab[(int) (_k)] = BA.NumberToString(_msg/(double)Math.pow(10,6));
 }else if(_k==_s.canalAlfano7_GPS_SPEED_20Hz +2 && _s.canalAlfano7_GPS_SPEED_20Hz>0) { 
_msg = (int) (Double.parseDouble(_chaine_ascii[_k]));
if (_msg>32768) { 
_msg = (int) (_msg-65536);};
_stab[(int) (_k)] = BA.NumberToString(_msg/(double)Math.pow(10,6));
 }else {
_stab[(int) (_k)] = _chaine_ascii[_k];
 };
 }else {
_stab[(int) (_k)] = _chaine_ascii[_k];
 };
 }
;
 };
_lap1.echantillon_du_tour_time_100Hz.Add((Object)(_stab));
 }
;
 };
_x = 0;
_j = 0;
// dernierindex is the last data row of the copy before any insertion.
_dernierindex = (int) (_lap1.echantillon_du_tour_time_100Hz.getSize()-2);
{
// i advances by the scale factor because each pass inserts factor-1 rows before row i. With factor
// 10, inserting nine rows before row 2 moves the old row 3 to index 12, which is the next i.
final int step75 = choixsession._transformation_echelle_10_20_50hz;
final int limit75 = (int) ((_dernierindex*choixsession._transformation_echelle_10_20_50hz)-1);
_i = (int) (2) ;
for (;(step75 > 0 && _i <= limit75) || (step75 < 0 && _i >= limit75) ;_i = ((int)(0 + _i + step75 * 1))  ) {
// _x counts time in lap units. One increment here plus one per inserted row adds up to 10 per
// original row, the time span of a coarse row.
_x = _x+10.0/(double)choixsession._transformation_echelle_10_20_50hz;
String[] _chaine_ascii = new String[(int) (0)];
Arrays.fill(_chaine_ascii,"");
_chaine_ascii = (String[])(_lap1.echantillon_du_tour_time_100Hz.Get(_i));
String[] _chaine_ascii_avant = new String[(int) (0)];
Arrays.fill(_chaine_ascii_avant,"");
if (_i>=2) { 
_chaine_ascii_avant = (String[])(_lap1.echantillon_du_tour_time_100Hz.Get((int) (_i-1)));
 }else {
_chaine_ascii_avant = _chaine_ascii;
 };
// With a 50 Hz RPM column present, the current row's RPM becomes that column's value.
if (_s.canalRPM_50Hz>0 && anywheresoftware.b4a.keywords.Common.Not(_lap1.msg_rotax.equals("moteur 4 temps a corriger"))) { 
_chaine_ascii[_s.canalRPM] = _chaine_ascii[_s.canalRPM_50Hz];
_lap1.echantillon_du_tour_time_100Hz.Set(_i,(Object)(_chaine_ascii));
 };
// insert the intermediate rows between the previous row and the current one
{
final int step93 = 1;
final int limit93 = (int) (choixsession._transformation_echelle_10_20_50hz-1);
_j = (int) (1) ;
for (;(step93 > 0 && _j <= limit93) || (step93 < 0 && _j >= limit93) ;_j = ((int)(0 + _j + step93))  ) {
// Each inserted row j is built from the current row and the previous one. Every insertion goes at
// index i, so row j=1 ends up next to the current row and j=factor-1 next to the previous row.
final String[] _stab = new String[_chaine_ascii.length];
Arrays.fill(_stab,"");
{
final int step94 = 1;
final int limit94 = (int) (_chaine_ascii.length-1);
_jj = (int) (0) ;
for (;(step94 > 0 && _jj <= limit94) || (step94 < 0 && _jj >= limit94) ;_jj = ((int)(0 + _jj + step94))  ) {
// Column 0 is copied from the current row.
if (_jj==0) { 
_stab[_jj] = _chaine_ascii[_jj];
 }else if(_jj==_s.canalRPM && _s.canalRPM_50Hz>0 && anywheresoftware.b4a.keywords.Common.Not(_lap1.msg_rotax.equals("moteur 4 temps a corriger"))) { 
// RPM from the 50 Hz group, written for ten steps per row. Even j take the sub-samples one to four
// columns before the 50 Hz column. Odd j take the midpoint of two neighbouring sub-samples. j 9
// takes the midpoint between the previous row's 50 Hz value and the earliest sub-sample.
if (_j==1) { 
_stab[_s.canalRPM] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-1)])+(Double.parseDouble(_chaine_ascii[_s.canalRPM_50Hz])-Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-1)]))/2.0);
 }else if(_j==2) { 
_stab[_s.canalRPM] = _chaine_ascii[(int) (_s.canalRPM_50Hz-1)];
 }else if(_j==3) { 
_stab[_s.canalRPM] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-2)])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-1)])-Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-2)]))/2.0);
 }else if(_j==4) { 
_stab[_s.canalRPM] = _chaine_ascii[(int) (_s.canalRPM_50Hz-2)];
 }else if(_j==5) { 
_stab[_s.canalRPM] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-3)])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-2)])-Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-3)]))/2.0);
 }else if(_j==6) { 
_stab[_s.canalRPM] = _chaine_ascii[(int) (_s.canalRPM_50Hz-3)];
 }else if(_j==7) { 
_stab[_s.canalRPM] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-4)])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-3)])-Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-4)]))/2.0);
 }else if(_j==8) { 
_stab[_s.canalRPM] = _chaine_ascii[(int) (_s.canalRPM_50Hz-4)];
 }else if(_j==9) { 
_stab[_s.canalRPM] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canalRPM_50Hz])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-4)])-Double.parseDouble(_chaine_ascii_avant[_s.canalRPM_50Hz]))/2.0);
 };
 }else if((_jj==_s.canalRPM && _s.canalAlfano7_RPM_20Hz>0 && anywheresoftware.b4a.keywords.Common.Not(_lap1.msg_rotax.equals("moteur 4 temps a corriger")))) { 
// For 20 Hz channels, the 20 Hz column is the sample placed at j 5. For j under 5, the value moves
// linearly from it toward the current row's value; j 2 gives the 20 Hz value plus 3/5 of the gap.
// Above 5, it moves toward the previous row's value.
if (_j<5) { 
_stab[_s.canalRPM] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_RPM_20Hz])+(Double.parseDouble(_chaine_ascii[_s.canalRPM])-Double.parseDouble(_chaine_ascii[_s.canalAlfano7_RPM_20Hz]))*(5-_j)/5.0);
 }else if(_j==5) { 
_stab[_s.canalRPM] = _chaine_ascii[_s.canalAlfano7_RPM_20Hz];
 }else {
_stab[_s.canalRPM] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canalRPM])+(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_RPM_20Hz])-Double.parseDouble(_chaine_ascii_avant[_s.canalRPM]))*(10-_j)/5.0);
 };
 }else if((_jj==_s.canal_speed1 && _s.canalAlfano7_SPEED_SENSOR_20Hz>0)) { 
if (_j<5) { 
_stab[_s.canal_speed1] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_SPEED_SENSOR_20Hz])+(Double.parseDouble(_chaine_ascii[_s.canal_speed1])-Double.parseDouble(_chaine_ascii[_s.canalAlfano7_SPEED_SENSOR_20Hz]))*(5-_j)/5.0);
 }else if(_j==5) { 
_stab[_s.canal_speed1] = _chaine_ascii[_s.canalAlfano7_SPEED_SENSOR_20Hz];
 }else {
_stab[_s.canal_speed1] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canal_speed1])+(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_SPEED_SENSOR_20Hz])-Double.parseDouble(_chaine_ascii_avant[_s.canal_speed1]))*(10-_j)/5.0);
 };
 }else if((_jj==_s.canalSpeedGPS && _s.canalAlfano7_GPS_SPEED_20Hz>0)) { 
if (_j<5) { 
_stab[_s.canalSpeedGPS] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_GPS_SPEED_20Hz])+(Double.parseDouble(_chaine_ascii[_s.canalSpeedGPS])-Double.parseDouble(_chaine_ascii[_s.canalAlfano7_GPS_SPEED_20Hz]))*(5-_j)/5.0);
 }else if(_j==5) { 
_stab[_s.canalSpeedGPS] = _chaine_ascii[_s.canalAlfano7_GPS_SPEED_20Hz];
 }else {
_stab[_s.canalSpeedGPS] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canalSpeedGPS])+(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_GPS_SPEED_20Hz])-Double.parseDouble(_chaine_ascii_avant[_s.canalSpeedGPS]))*(10-_j)/5.0);
 };
 }else if((_jj==_s.canallatitude && _s.canalAlfano7_GPS_SPEED_20Hz>0)) { 
// The sub-rate latitude column holds a small change that is added to the row latitude to give the
// mid-row position. That sum is written into the inserted row and used for the ramp.
_stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+1)] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canallatitude])+Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+1)]));
if (_j<5) { 
_stab[_s.canallatitude] = BA.NumberToString(Double.parseDouble(_stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+1)])+(Double.parseDouble(_chaine_ascii[_s.canallatitude])-Double.parseDouble(_stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+1)]))*(5-_j)/5.0);
 }else if(_j==5) { 
_stab[_s.canallatitude] = _stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+1)];
 }else {
_stab[_s.canallatitude] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canallatitude])+(Double.parseDouble(_stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+1)])-Double.parseDouble(_chaine_ascii_avant[_s.canallatitude]))*(10-_j)/5.0);
 };
 }else if((_jj==_s.canallongitude && _s.canalAlfano7_GPS_SPEED_20Hz>0)) { 
_stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+2)] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canallongitude])+Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+2)]));
if (_j<5) { 
_stab[_s.canallongitude] = BA.NumberToString(Double.parseDouble(_stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+2)])+(Double.parseDouble(_chaine_ascii[_s.canallongitude])-Double.parseDouble(_stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+2)]))*(5-_j)/5.0);
 }else if(_j==5) { 
_stab[_s.canallongitude] = _stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+2)];
 }else {
_stab[_s.canallongitude] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canallongitude])+(Double.parseDouble(_stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+2)])-Double.parseDouble(_chaine_ascii_avant[_s.canallongitude]))*(10-_j)/5.0);
 };
 }else if((_jj==_s.canalT2 && _s.canalAlfano7_T2_20Hz>0)) { 
if (_j<5) { 
_stab[_s.canalT2] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_T2_20Hz])+(Double.parseDouble(_chaine_ascii[_s.canalT2])-Double.parseDouble(_chaine_ascii[_s.canalAlfano7_T2_20Hz]))*(5-_j)/5.0);
 }else if(_j==5) { 
_stab[_s.canalT2] = _chaine_ascii[_s.canalAlfano7_T2_20Hz];
 }else {
_stab[_s.canalT2] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canalT2])+(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_T2_20Hz])-Double.parseDouble(_chaine_ascii_avant[_s.canalT2]))*(10-_j)/5.0);
 };
 }else if((_jj==_s.canalAnalog5V && _s.canalAlfano7_analog_input_5V_50Hz>0)) { 
// The 50 Hz analog and lambda groups follow the same column pattern as the 50 Hz RPM.
if (_j==1) { 
_stab[_s.canalAnalog5V] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_analog_input_5V_50Hz])+(Double.parseDouble(_chaine_ascii[_s.canalAnalog5V])-Double.parseDouble(_chaine_ascii[_s.canalAlfano7_analog_input_5V_50Hz]))/2.0);
 }else if(_j==2) { 
_stab[_s.canalAnalog5V] = _chaine_ascii[_s.canalAlfano7_analog_input_5V_50Hz];
 }else if(_j==3) { 
_stab[_s.canalAnalog5V] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-1)])+(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_analog_input_5V_50Hz])-Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-1)]))/2.0);
 }else if(_j==4) { 
_stab[_s.canalAnalog5V] = _chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-1)];
 }else if(_j==5) { 
_stab[_s.canalAnalog5V] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-2)])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-1)])-Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-2)]))/2.0);
 }else if(_j==6) { 
_stab[_s.canalAnalog5V] = _chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-2)];
 }else if(_j==7) { 
_stab[_s.canalAnalog5V] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-3)])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-2)])-Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-3)]))/2.0);
 }else if(_j==8) { 
_stab[_s.canalAnalog5V] = _chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-3)];
 }else if(_j==9) { 
_stab[_s.canalAnalog5V] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canalAnalog5V])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-3)])-Double.parseDouble(_chaine_ascii_avant[_s.canalAnalog5V]))/2.0);
 };
 }else if((_jj==_s.canalAnalog5V && _s.canalAlfano7_analog_input_5V_20Hz>0)) { 
if (_j<5) { 
_stab[_s.canalAnalog5V] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_analog_input_5V_20Hz])+(Double.parseDouble(_chaine_ascii[_s.canalAnalog5V])-Double.parseDouble(_chaine_ascii[_s.canalAlfano7_analog_input_5V_20Hz]))*(5-_j)/5.0);
 }else if(_j==5) { 
_stab[_s.canalAnalog5V] = _chaine_ascii[_s.canalAlfano7_analog_input_5V_20Hz];
 }else {
_stab[_s.canalAnalog5V] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canalAnalog5V])+(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_analog_input_5V_20Hz])-Double.parseDouble(_chaine_ascii_avant[_s.canalAnalog5V]))*(10-_j)/5.0);
 };
 }else if((_jj==_s.canalLambda && _s.canalAlfano7_Lambda_50Hz>0)) { 
if (_j==1) { 
_stab[_s.canalLambda] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_Lambda_50Hz])+(Double.parseDouble(_chaine_ascii[_s.canalLambda])-Double.parseDouble(_chaine_ascii[_s.canalAlfano7_Lambda_50Hz]))/2.0);
 }else if(_j==2) { 
_stab[_s.canalLambda] = _chaine_ascii[_s.canalAlfano7_Lambda_50Hz];
 }else if(_j==3) { 
_stab[_s.canalLambda] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-1)])+(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_Lambda_50Hz])-Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-1)]))/2.0);
 }else if(_j==4) { 
_stab[_s.canalLambda] = _chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-1)];
 }else if(_j==5) { 
_stab[_s.canalLambda] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-2)])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-1)])-Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-2)]))/2.0);
 }else if(_j==6) { 
_stab[_s.canalLambda] = _chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-2)];
 }else if(_j==7) { 
_stab[_s.canalLambda] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-3)])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-2)])-Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-3)]))/2.0);
 }else if(_j==8) { 
_stab[_s.canalLambda] = _chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-3)];
 }else if(_j==9) { 
_stab[_s.canalLambda] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canalLambda])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-3)])-Double.parseDouble(_chaine_ascii_avant[_s.canalLambda]))/2.0);
 };
 }else if((_jj==_s.canalLambda && _s.canalAlfano7_Lambda_20Hz>0)) { 
if (_j<5) { 
_stab[_s.canalLambda] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_Lambda_20Hz])+(Double.parseDouble(_chaine_ascii[_s.canalLambda])-Double.parseDouble(_chaine_ascii[_s.canalAlfano7_Lambda_20Hz]))*(5-_j)/5.0);
 }else if(_j==5) { 
_stab[_s.canalLambda] = _chaine_ascii[_s.canalAlfano7_Lambda_20Hz];
 }else {
_stab[_s.canalLambda] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canalLambda])+(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_Lambda_20Hz])-Double.parseDouble(_chaine_ascii_avant[_s.canalLambda]))*(10-_j)/5.0);
 };
 }else {
// linear interpolation between the previous row and the current one
double _xx = 0;
double _yy = 0;
// Example with factor 10, previous value 100 and current value 200: j 1 gives 190 and j 9 gives
// 110, so the inserted rows read 110 to 190 between 100 and 200.
_xx = Double.parseDouble(_chaine_ascii[_jj]);
_yy = (Double.parseDouble(_chaine_ascii_avant[_jj])-Double.parseDouble(_chaine_ascii[_jj]))*_j;
_stab[_jj] = BA.NumberToString(_xx+_yy/(double)choixsession._transformation_echelle_10_20_50hz);
 };
 }
;
 };
_lap1.echantillon_du_tour_time_100Hz.InsertAt(_i,(Object)(_stab));
_x = _x+10.0/(double)choixsession._transformation_echelle_10_20_50hz;
// Once the time count reaches the lap time, no more rows are inserted, and the remaining coarse
// rows stay as they are.
if (_x>=_lap1.temps_du_tour) { 
// end of lap reached: leave both loops
_j = choixsession._transformation_echelle_10_20_50hz;
_i = (int) (999999999);
 };
 }
;
 };
 }
;
 };
// This copy is what the reload branch above reads back when a filter is pending.
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/avant_filtre",BA.ObjectToString("avant_filtre_"+_lap1.namelap),BA.ObjectToChar(";"),_lap1.echantillon_du_tour_time_100Hz);
// With the extrapolation developer keyword, the fine rows are also written out, together with two
// extracts: one row in five and one row in four.
if (_main._developpeur_arnaud.contains("extrapolation")) { 
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/extrapolation",_s.namefile+"_"+BA.NumberToString(_lap1.numero_du_tour)+"_extrapolation_time_100Hz.csv",BA.ObjectToChar(";"),_lap1.echantillon_du_tour_time_100Hz);
final anywheresoftware.b4a.objects.collections.List[] _listgps = new anywheresoftware.b4a.objects.collections.List[(int) (5)];
{
int _nb = _listgps.length;
for (int _idx = 0;_idx < _nb;_idx++) {
_listgps[_idx] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
_listgps[(int) (0)].Initialize();
_listgps[(int) (0)].Add((Object)((_lap1.echantillon_du_tour_time_100Hz.Get((int) (0)))));
{
final int step217 = 5;
final int limit217 = (int) (_lap1.echantillon_du_tour_time_100Hz.getSize()-5);
_j = (int) (1) ;
for (;(step217 > 0 && _j <= limit217) || (step217 < 0 && _j >= limit217) ;_j = ((int)(0 + _j + step217))  ) {
String[] _stab = new String[(int) (0)];
Arrays.fill(_stab,"");
_stab = (String[])(_lap1.echantillon_du_tour_time_100Hz.Get(_j));
_listgps[(int) (0)].Add((Object)(_stab));
 }
};
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/extrapolation",_s.namefile+"_"+BA.NumberToString(_lap1.numero_du_tour)+"_extrapolation_time_20Hz.csv",BA.ObjectToChar(";"),_listgps[(int) (0)]);
_listgps[(int) (1)].Initialize();
_listgps[(int) (1)].Add((Object)((_lap1.echantillon_du_tour_time_100Hz.Get((int) (0)))));
{
final int step223 = 4;
final int limit223 = (int) (_lap1.echantillon_du_tour_time_100Hz.getSize()-4);
_j = (int) (1) ;
for (;(step223 > 0 && _j <= limit223) || (step223 < 0 && _j >= limit223) ;_j = ((int)(0 + _j + step223))  ) {
String[] _stab = new String[(int) (0)];
Arrays.fill(_stab,"");
_stab = (String[])(_lap1.echantillon_du_tour_time_100Hz.Get(_j));
_listgps[(int) (1)].Add((Object)(_stab));
 }
};
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/extrapolation",_s.namefile+"_"+BA.NumberToString(_lap1.numero_du_tour)+"_extrapolation_time_25Hz.csv",BA.ObjectToChar(";"),_listgps[(int) (1)]);
 };
return "";
}
	/**
	 * Shifts the graph rows of curve _numerocourbe by courbe._decalage samples and rebuilds the
	 * matching time or distance array. A negative shift moves rows toward the start and fills the
	 * end from the next lap. A positive shift moves rows toward the end and fills the start from
	 * the previous lap. Without a neighbour lap, the last or first row is repeated. A shift as
	 * large as the row count leaves the rows unchanged, but the array is still rebuilt.
	 */
	public static String _gestion_decalage(choixsession._session_ _session,choixsession._lap_ _tourencour,int _numerocourbe) throws Exception{
		String[] _stringarray = null;
		float _distancecumuler = 0f;
		float _cumuldistance = 0f;
if (_courbe._decalage[_numerocourbe]<0 && Common.Abs(_courbe._decalage[_numerocourbe])<_tourencour.echantillon_du_tour_graphe.getSize()-1) { 
 // negative offset: shift samples towards the start, fill the end from the next lap
{
final int step49 = 1;
// Example with 1000 rows and a shift of -3: rows 1 to 996 take rows 4 to 999. Row 997 would read
// next-lap index 0, which fails the strictly positive test, so it repeats the last row. Rows 998
// and 999 take next-lap rows 1 and 2.
final int limit49 = (int) (_tourencour.echantillon_du_tour_graphe.getSize()-Common.Abs(_courbe._decalage[_numerocourbe])-1);
for (int _i = (int) (1) ; (step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49); _i = ((int)(0 + _i + step49))  ) {
_tourencour.echantillon_du_tour_graphe.Set(_i,_tourencour.echantillon_du_tour_graphe.Get((int) (_i+Common.Abs(_courbe._decalage[_numerocourbe]))));
 }
};
{
final int step51 = 1;
final int limit51 = (int) (_tourencour.echantillon_du_tour_graphe.getSize()-1);
for (int _i = (int) (_tourencour.echantillon_du_tour_graphe.getSize()-Common.Abs(_courbe._decalage[_numerocourbe])) ; (step51 > 0 && _i <= limit51) || (step51 < 0 && _i >= limit51); _i = ((int)(0 + _i + step51))  ) {
if (_tourencour.lap_suivant.IsInitialized) { 
if (_i+Common.Abs(_courbe._decalage[_numerocourbe])-_tourencour.echantillon_du_tour_graphe.getSize()>0 && _i+Common.Abs(_courbe._decalage[_numerocourbe])-_tourencour.echantillon_du_tour_graphe.getSize()<_tourencour.lap_suivant.echantillon_du_tour_graphe.getSize()-1) { 
_tourencour.echantillon_du_tour_graphe.Set(_i,_tourencour.lap_suivant.echantillon_du_tour_graphe.Get((int) (_i+Common.Abs(_courbe._decalage[_numerocourbe])-_tourencour.echantillon_du_tour_graphe.getSize())));
 }else {
_tourencour.echantillon_du_tour_graphe.Set(_i,_tourencour.echantillon_du_tour_graphe.Get((int) (_tourencour.echantillon_du_tour_graphe.getSize()-1)));
 };
 }else {
_tourencour.echantillon_du_tour_graphe.Set(_i,_tourencour.echantillon_du_tour_graphe.Get((int) (_tourencour.echantillon_du_tour_graphe.getSize()-1)));
 };
 }
};
 }else if(_courbe._decalage[_numerocourbe]>0 && Common.Abs(_courbe._decalage[_numerocourbe])<_tourencour.echantillon_du_tour_graphe.getSize()-1) { 
 // positive offset: shift samples towards the end, fill the start from the previous lap
{
final int step63 = -1;
final int limit63 = (int) (Common.Abs(_courbe._decalage[_numerocourbe])+1);
// Walking down from the end lets each row be copied before its source is overwritten.
for (int _i = (int) (_tourencour.echantillon_du_tour_graphe.getSize()-1) ; (step63 > 0 && _i <= limit63) || (step63 < 0 && _i >= limit63); _i = ((int)(0 + _i + step63))  ) {
_tourencour.echantillon_du_tour_graphe.Set(_i,_tourencour.echantillon_du_tour_graphe.Get((int) (_i-Common.Abs(_courbe._decalage[_numerocourbe]))));
 }
};
{
final int step65 = -1;
final int limit65 = (int) (0);
// Example with a shift of 2 and a previous lap of 500 rows: row 3 takes the original row 1, row 2
// takes previous-lap row 498, and row 1 takes previous-lap row 497.
for (int _i = (int) (Common.Abs(_courbe._decalage[_numerocourbe])) ; (step65 > 0 && _i <= limit65) || (step65 < 0 && _i >= limit65); _i = ((int)(0 + _i + step65))  ) {
if (_tourencour.lap_precedant.IsInitialized) { 
if (_tourencour.lap_precedant.echantillon_du_tour_graphe.getSize()-1-Common.Abs(_courbe._decalage[_numerocourbe])+_i>0 && (_tourencour.lap_precedant.echantillon_du_tour_graphe.getSize()-1-Common.Abs(_courbe._decalage[_numerocourbe])+_i<_tourencour.lap_precedant.echantillon_du_tour_graphe.getSize()-1)) { 
_tourencour.echantillon_du_tour_graphe.Set((int) (_i+1),_tourencour.lap_precedant.echantillon_du_tour_graphe.Get((int) (_tourencour.lap_precedant.echantillon_du_tour_graphe.getSize()-1-Common.Abs(_courbe._decalage[_numerocourbe])+_i)));
 }else {
_tourencour.echantillon_du_tour_graphe.Set((int) (_i+1),_tourencour.echantillon_du_tour_graphe.Get((int) (1)));
 };
 }else {
_tourencour.echantillon_du_tour_graphe.Set((int) (_i+1),_tourencour.echantillon_du_tour_graphe.Get((int) (1)));
 };
 }
};
 };
if (Common.Abs(_courbe._decalage[_numerocourbe])>0) { 
// In distance mode each row adds 360 over the corrected speed, the time per grid step, and the
// shifted rows also become the distance rows. In time mode each row adds speed over 3600, the same
// distance step as _conversion_distance_lap.
if ((_main._configuration.time_distance).equals("Distance")) { 
 // rebuild the cumulated time channel from the speed samples
_stringarray = new String[(int) (0)];
Arrays.fill(_stringarray,"");
_distancecumuler = 0f;
_courbe._canal_time[_numerocourbe].echantillon_graphe[(int) (0)] = 0;
{
final int step80 = 1;
final int limit80 = (int) (_tourencour.echantillon_du_tour_graphe.getSize()-1);
for (int _i = (int) (1) ; (step80 > 0 && _i <= limit80) || (step80 < 0 && _i >= limit80); _i = ((int)(0 + _i + step80))  ) {
_stringarray = (String[])(_tourencour.echantillon_du_tour_graphe.Get(_i));
_distancecumuler += (float) (360/((Double.parseDouble(_stringarray[_session.canal_correction_vitesse])+_session.valeur_speed_correction)));
_courbe._canal_time[_numerocourbe].echantillon_graphe[_i] = _distancecumuler;
 }
};
_tourencour.echantillon_du_tour_distance.Clear();
_tourencour.echantillon_du_tour_distance.AddAll(_tourencour.echantillon_du_tour_graphe);
 }else {
 // rebuild the cumulated distance channel from the speed samples
_stringarray = new String[(int) (0)];
Arrays.fill(_stringarray,"");
_cumuldistance = 0f;
_courbe._canal_distance[_numerocourbe].echantillon_graphe[(int) (0)] = 0;
{
final int step91 = 1;
final int limit91 = (int) (_tourencour.echantillon_du_tour_graphe.getSize()-1);
for (int _i = (int) (1) ; (step91 > 0 && _i <= limit91) || (step91 < 0 && _i >= limit91); _i = ((int)(0 + _i + step91))  ) {
_stringarray = (String[])(_tourencour.echantillon_du_tour_graphe.Get(_i));
_cumuldistance += (float) (((Double.parseDouble(_stringarray[_session.canal_correction_vitesse])+_session.valeur_speed_correction)/3600));
_courbe._canal_distance[_numerocourbe].echantillon_graphe[_i] = _cumuldistance;
 }
};
Common.LogImpl("030408817",BA.NumberToString(_numerocourbe)+"  Decalage distance_cumuler_du_tour : "+BA.NumberToString(_cumuldistance),0);
 };
 };
return "";
}
/**
 * JobDone of "JobMeteoHistorique", asked by _aquisition_meteo for the first session of the analysis
 * list: the decoded reply becomes that session's meteo.txt. A failed reply, or one without "temp",
 * is marked "meteo non conforme" and dropped.
 */
public static String  _jobdone(b4j.ADA_WINDOWS_PRO.httpjob _job) throws Exception{
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session1 = null;
String _meteo = "";
if (_job._jobname.equals("JobMeteoHistorique")) { 
_session1 = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get((int) (0)));
if (_job._success && _job._getstring().contains("\"temp\"")) { 
_meteo = _codedivers._decodage_fichier_meteo(_job._getstring());
 }else {
_meteo = "meteo non conforme";
 };
if (_meteo.contains("meteo non conforme")==__c.False) { 
__c.File.WriteString(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session1.namefolder,"meteo.txt",_meteo);
_session1.meteo = _meteo;
 };
 };
// The job is released on every path, including jobs with other names.
_job._release();
return "";
}
/**
 * Formats a channel value as display text, with the number of decimals chosen by channel title;
 * pressure shows 1 decimal when Unit_pression is 1 and 2 otherwise. Grouping commas added by
 * NumberFormat are removed, so 12345 gives 12345 rather than 12,345.
 */
public static String _mise_en_forme_affichage_valeur_sensor(String _canal,float _valeur) throws Exception{
String _valeurretour = "";
String _unite = "";
_valeurretour = "";
_unite = "";
if ((_canal).equals("Gf. X") || (_canal).equals("Gf. Y") || (_canal).equals("Gf. Z")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (2));
 }else if((_canal).startsWith("Pressure tyre ")) { 
if ((_main._configuration.Unit_pression).equals(BA.NumberToString(1))) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (1));
 }else {
_valeurretour = Common.NumberFormat(_valeur,1,(int) (2));
 };
 }else if((_canal).contains("Lambda 4")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (3));
 }else if((_canal).contains("Lambda Sensor 1 (CANBUS)")) { 
// This CAN lambda value is divided by 1000 before formatting, so 1234 gives 1.234.
_valeurretour = Common.NumberFormat(_valeur/(double)1000,1,(int) (3));
 }else if((_canal).contains("Control module voltage (CANBUS)")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (2));
 }else if((_canal).equals("Delta")) { 
_unite = "";
if ((_main._configuration.time_distance).equals("Distance")) { 
// Delta is divided by 100, rounded to 2 decimals and negated, the same way in both modes: 250
// gives -2.5.
_valeurretour = BA.NumberToString(-Double.parseDouble(Common.NumberFormat(_valeur/(double)100,1,(int) (2)))).concat(_unite);
 }else {
_valeurretour = BA.NumberToString(-Double.parseDouble(Common.NumberFormat(_valeur/(double)100,1,(int) (2)))).concat(_unite);
 };
 }else if((_canal).contains("Steering Wheel")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (2));
 }else if((_canal).contains("Drift")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (2));
 }else if((_canal).equals("Lat.") || (_canal).equals("Lon.")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (7));
 }else if((_canal).contains("Altitude")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (0));
 }else if((_canal).equals("Orientation")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (2));
 }else if((_canal).contains("RPM")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (0));
 }else if((_canal).contains("_Math.xlsx")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (2));
 }else {
_valeurretour = Common.NumberFormat(_valeur,1,(int) (1));
 };
 // drop the grouping separators
_valeurretour = _valeurretour.replace(",","");
return _valeurretour;
}
/**
 * Creates the shared helper objects. The reference record is created but not initialized, which
 * _correction_offset_gps relies on to fill it for the first lap.
 */
public static String _process_globals() throws Exception{
_fx = new JFX();
_su = new StringUtils();
_msg = new Msgboxes();
_reference_point_depart = new _reference_point_depart_();
_xui = new B4XViewWrapper.XUI();
_distance_de_reference_du_tour = 0f;
_taille_max_echantillon = 0;
_taille_max_echantillon = (int) (450000);
_msg_rotax = false;
return "";
}
/**
 * Returns true for the listed channel titles and false for any other. The first test makes the
 * lambda of the special box type return false even though its title is in the list.
 */
public static boolean _protection_minmax_dispense(choixsession._session_ _session,String _canal) throws Exception{
if ((_canal).equals("Lambda 4") && (_session.type_de_box).equals("Lambda BOSCH")) { 
return anywheresoftware.b4a.keywords.Common.False;
 }else if((_canal).equals("T1") || (_canal).equals("T3") || (_canal).equals("Valve") || (_canal).equals("Virage") || (_canal).equals("Steering Wheel") || (_canal).equals("Brake") || (_canal).equals("Gas") || (_canal).equals("Gear") || (_canal).equals("Delta") || (_canal).equals("Lambda 4") || (_canal).equals("Drift") || (_canal).equals("GPS vs Sensor speed")) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Fills every active channel's graph array for curve _numerodelacourbe from the lap's graph rows,
 * converting raw values with _recuperation_echantillon and tracking the min and max. Graph row i+1
 * goes to array index i, because row 0 holds the titles. Curves above 0 also get a delta value per
 * row. Sector positions and delta corrections run afterwards on the filled arrays.
 */
public static String _recuperation_canal(choixsession._session_ _session,choixsession._lap_ _tour,int _numerodelacourbe) throws Exception{
String[] _stringarray = null;
{
final int step2 = 1;
final int limit2 = (int) (_courbe._nombre_de_canaux_actifs-1);
for (int _index = (int) (0) ; (step2 > 0 && _index <= limit2) || (step2 < 0 && _index >= limit2); _index = ((int)(0 + _index + step2))  ) {
// Min and max start at opposite extremes, so the first sample sets both.
_courbe._canal_channel[_index].session[_numerodelacourbe].ValueMax = (float) (-100000000);
_courbe._canal_channel[_index].session[_numerodelacourbe].ValueMin = (float) (100000000);
// Tyre pressure and internal temperature channels have their min/max display turned off.
if (_courbe._canal_channel[_index].intitule_canal.startsWith("Pressure tyre ") || _courbe._canal_channel[_index].intitule_canal.startsWith("Temp. interne tyre ")) { 
_courbe._canal_channel[_index].autorisation_affichage_min_max = anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
_deltapro._recuperation_delta(_session,_numerodelacourbe,_tour);
// The delta start point is reset before the rows are read.
_deltapro._point_de_depart_pour_calcul_delta = (int) (0);
{
final int step9 = 1;
final int limit9 = (int) (_tour.echantillon_du_tour_graphe.getSize()-2);
for (int _i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))  ) {
_stringarray = new String[(int) (0)];
Arrays.fill(_stringarray,"");
_stringarray = (String[])(_tour.echantillon_du_tour_graphe.Get((int) (_i+1)));
// The row index is published for the Delta and math channel code, which reads it during this pass.
_courbe._echantillon_en_cours = _i;
if (_numerodelacourbe>0) { 
// In distance mode the delta is a time and goes to the time array; in time mode it is a distance
// and goes to the metre array. Delta channels then copy from these arrays instead of computing the
// delta again.
if ((_main._configuration.time_distance).equals("Distance")) { 
_courbe._canal_delta_en_temps[_numerodelacourbe].echantillon_graphe[_i] = (float) (_recuperation_echantillon("Delta",0,_stringarray,_session,_numerodelacourbe,"Distance"));
 }else {
_courbe._canal_delta_en_metre[_numerodelacourbe].echantillon_graphe[_i] = (float) (_recuperation_echantillon("Delta",0,_stringarray,_session,_numerodelacourbe,"Time"));
 };
 };
{
final int step19 = 1;
final int limit19 = (int) (_courbe._nombre_de_canaux_actifs-1);
for (int _index = (int) (0) ; (step19 > 0 && _index <= limit19) || (step19 < 0 && _index >= limit19); _index = ((int)(0 + _index + step19))  ) {
// A channel whose column is 0 for this curve is absent from that session, and its array keeps its
// previous values.
if (_courbe._canal_channel[_index].channel[_numerodelacourbe]>0) {
_canauxmathematique._canal_mathematique_en_cours = _index;
if (_courbe._canal_channel[_index].intitule_canal.equals("Delta") && (_main._configuration.time_distance).equals("Distance")) { 
_courbe._canal_channel[_index].session[_numerodelacourbe].echantillon_graphe[_i] = _courbe._canal_delta_en_temps[_numerodelacourbe].echantillon_graphe[_i];
 }else if(_courbe._canal_channel[_index].intitule_canal.equals("Delta") && (_main._configuration.time_distance).equals("Time")) { 
_courbe._canal_channel[_index].session[_numerodelacourbe].echantillon_graphe[_i] = _courbe._canal_delta_en_metre[_numerodelacourbe].echantillon_graphe[_i];
 }else {
_courbe._canal_channel[_index].session[_numerodelacourbe].echantillon_graphe[_i] = _recuperation_echantillon(_courbe._canal_channel[_index].intitule_canal,_courbe._canal_channel[_index].channel[_numerodelacourbe],_stringarray,_session,_numerodelacourbe,main._configuration.time_distance);
 };
_courbe._canal_channel[_index].session[_numerodelacourbe].ValueMax = (float) (Common.Max(_courbe._canal_channel[_index].session[_numerodelacourbe].echantillon_graphe[_i],_courbe._canal_channel[_index].session[_numerodelacourbe].ValueMax));
_courbe._canal_channel[_index].session[_numerodelacourbe].ValueMin = (float) (Common.Min(_courbe._canal_channel[_index].session[_numerodelacourbe].echantillon_graphe[_i],_courbe._canal_channel[_index].session[_numerodelacourbe].ValueMin));
 }
 }
};
 }
};
_calcul_position_partiel(_tour,_numerodelacourbe);
_correction_mathematique_delta(_session,_tour,_numerodelacourbe);
return "";
}

	/**
	 * Converts one raw column value of a row into display units for a channel title. _ii is the
	 * column index, or a code from _detection_du_canal for a computed channel. The tests run in
	 * order and the first match returns, so Steering Wheel gets its 50 offset before the broader
	 * Gas/Brake/Steering test is reached. Unknown titles return the raw value.
	 */
	public static float _recuperation_echantillon(String _can, int _ii, String[] _ligne_echantillon, choixsession._session_ _session_lue, int _n_lap, String _deltalap) throws Exception {
		if (_can.contains(" (CANBUS SOLUTION F)")) {
			return can_solution_f._recuperation_echantillon_canbus_solution_f(_can, _ii, _ligne_echantillon, _session_lue, _n_lap, _deltalap);
		}
		if (_can.contains(" (CANBUS)")) {
			return canbus._recuperation_echantillon_canbus_obdii(_can, _ii, _ligne_echantillon, _session_lue, _n_lap, _deltalap);
		}
		if (_can.equals("Speed GPS") || _can.equals("Speed aimant 1") || _can.equals("Speed aimant 2")
				|| _can.equals("Speed trans.") || _can.equals("Speed front") || _can.equals("Speed rear")
				|| _can.equals("Speed 3") || _can.equals("Speed 4") || _can.equals("Vehicle_speed")) {
			// Raw speed is in tenths of km/h
			if (main._configuration.Unit_kmh_mph == 1) {
				// A raw value of 1234 gives 123.4 km/h; in mph mode it gives 1234 × 1000 / 16093 =
				// 76.7.
				return (float) (Double.parseDouble(_ligne_echantillon[_ii]) * 1000.0 / 16093.0);
			}
			return (float) (Double.parseDouble(_ligne_echantillon[_ii]) / 10.0);
		}
		if (_can.equals("Steering Wheel")) {
			// A raw value of 600 gives 60 - 50 = 10.
			return (float) (Double.parseDouble(_ligne_echantillon[_ii]) / 10.0 - 50.0);
		}
		if (_can.equals("T1") || _can.equals("T2") || _can.equals("T3") || _can.equals("T4")
				|| _can.contains("Temp. interne tyre ") || _can.contains("Temp. externe tyre ")
				|| _can.contains("_temperature")) {
			// Raw temperature is in tenths of a degree Celsius
			if (main._configuration.Unit_Degree_fahrenheit == 1) {
				// A raw value of 855 gives 85.5 °C, or 855 × 9 / 50 + 32 = 185.9 °F.
				return (float) (Double.parseDouble(_ligne_echantillon[_ii]) * 9.0 / 50.0 + 32.0);
			}
			return (float) (Double.parseDouble(_ligne_echantillon[_ii]) / 10.0);
		}
		if (_can.equals("Altitude")) {
			if (main._configuration.Unit_kmh_mph == 1) {
				// Imperial mode multiplies by 0.32808399, which turns tenths of a metre into feet;
				// metric mode gives metres.
				return (float) (Double.parseDouble(_ligne_echantillon[_ii]) * 0.32808399);
			}
			return (float) (Double.parseDouble(_ligne_echantillon[_ii]) / 10.0);
		}
		if (_can.equals("Gf. X") || _can.equals("Gf. Y") || _can.equals("Gf. Z")) {
			// Raw G-force is offset by 1000
			if (Double.parseDouble(_ligne_echantillon[_ii]) < 1000.0) {
				// A raw value of 1150 gives 1.5, and 850 gives -1.5.
				return (float) (-(1000.0 - Double.parseDouble(_ligne_echantillon[_ii])) / 100.0);
			}
			return (float) ((Double.parseDouble(_ligne_echantillon[_ii]) - 1000.0) / 100.0);
		}
		if (_can.contains("Gas") || _can.contains("Brake") || _can.contains("Steering Wheel")
				|| _can.contains("Valve")) {
			return (float) (Double.parseDouble(_ligne_echantillon[_ii]) / 10.0);
		}
		if (_can.contains("Lambda 4")) {
			// Readings under 500 are shown as 1.1 for sessions whose type contains the checked
			// prefix. Otherwise a raw 900 gives 0.9.
			if (Double.parseDouble(_ligne_echantillon[_ii]) < 500.0 && _session_lue.type_alfano.contains("ALFANO ")) {
				return 1.1F;
			}
			return (float) (Double.parseDouble(_ligne_echantillon[_ii]) / 1000.0);
		}
		if (_can.contains("Drift")) {
			// Drift is computed only for the code 94 from _detection_du_canal: rear speed over
			// front speed as a percentage above 100, so 1050 and 1000 give 5.
			if (_ii == 94) {
				return (float) (Double.parseDouble(_ligne_echantillon[_session_lue.canal_speed1])
						/ Double.parseDouble(_ligne_echantillon[_session_lue.canal_speed2]) * 100.0 - 100.0);
			}
			return 0.0F;
		}
		if (_can.equals("Delta")) {
			// The first row and curve 0 have no delta.
			if (courbe._echantillon_en_cours == 0) {
				return 0.0F;
			}
			if (_n_lap > 0) {
				return deltapro._calcul_du_delta(_session_lue, _n_lap, _deltalap);
			}
			return 0.0F;
		}
		if (_can.equals("Orientation")) {
			return (float) (Double.parseDouble(_ligne_echantillon[_ii]) / 100.0);
		}
		if (_can.startsWith("Pressure tyre ")) {
			if (main._configuration.Unit_pression.equals(BA.NumberToString(1))) {
				// Raw pressure over 100 gives bar. The other unit multiplies by 0.145038 psi per
				// kPa, so a raw 100 gives 1.00 bar or 14.5 psi.
				return (float) (Double.parseDouble(_ligne_echantillon[_ii]) * 0.145038);
			}
			return (float) (Double.parseDouble(_ligne_echantillon[_ii]) / 100.0);
		}
		if (_can.endsWith("_Math.xlsx")) {
			return canauxmathematique._calcul_du_canal_mathematique_xls(_can, _ligne_echantillon, _session_lue, _n_lap);
		}
		return (float) Double.parseDouble(_ligne_echantillon[_ii]);
	}

	/**
	 * Starts the session loader below as a resumable sub. The loader pauses only on the error path
	 * that deletes the session, so on every other path it finishes before this call returns.
	 */
	public static void _recuperation_information_supplementaire_session(choixsession._session_ _en_cours_) throws Exception {
		ResumableSub_recuperation_information_supplementaire_session rsub = new ResumableSub_recuperation_information_supplementaire_session(null, _en_cours_);
		rsub.resume(ba, null);
	}

	/**
	 * For a positive _decalage, loads the previous and next laps of _en_cours_ as lap_precedant
	 * and lap_suivant for _gestion_decalage. Their coarse rows are copied, refined by
	 * _extrapolation_x_hz, shifted by the current lap's GPS offset and resampled on distance. The
	 * graph rows are then taken from the distance rows or the time rows, depending on the mode.
	 * The list must be in lap-number order for the indexes used below.
	 */
	public static String _recuperation_tour_precedant_et_suivant_pour_decalage(choixsession._session_ _session_lu, choixsession._lap_ _en_cours_, int _decalage) throws Exception {
		choixsession._lap_ _copie_du_lap = null;
		double _suivant___latitude = 0;
		double _suivant___longitude = 0;
		if (_decalage > 0) {
			if (_en_cours_.numero_du_tour > 1) {
				_copie_du_lap = new choixsession._lap_();
				// Lap numbers start at 1 and list indexes at 0, so index numero-2 holds the
				// previous lap.
				_copie_du_lap = (choixsession._lap_) _session_lu.liste_des_tours_totals.Get(_en_cours_.numero_du_tour - 2);
				if (!_en_cours_.lap_precedant.IsInitialized) {
					_en_cours_.lap_precedant.Initialize();
				}
				if (!_en_cours_.lap_precedant.echantillon_du_tour_time_10Hz.IsInitialized()) {
					_en_cours_.lap_precedant.echantillon_du_tour_time_10Hz.Initialize();
				}
				if (!_en_cours_.lap_precedant.echantillon_du_tour_time_100Hz.IsInitialized()) {
					_en_cours_.lap_precedant.echantillon_du_tour_time_100Hz.Initialize();
				}
				if (!_en_cours_.lap_precedant.echantillon_du_tour_distance.IsInitialized()) {
					_en_cours_.lap_precedant.echantillon_du_tour_distance.Initialize();
				}
				if (!_en_cours_.lap_precedant.echantillon_du_tour_graphe.IsInitialized()) {
					_en_cours_.lap_precedant.echantillon_du_tour_graphe.Initialize();
				}
				if (!_en_cours_.lap_precedant.echantillon_du_tour_delta.IsInitialized()) {
					_en_cours_.lap_precedant.echantillon_du_tour_delta.Initialize();
				}
				if (!_en_cours_.lap_precedant.echantillon_du_tour_time_10Hz_filtre.IsInitialized()) {
					_en_cours_.lap_precedant.echantillon_du_tour_time_10Hz_filtre.Initialize();
				}
				_en_cours_.lap_precedant.temps_du_tour = _copie_du_lap.temps_du_tour;
				_en_cours_.lap_precedant.echantillon_du_tour_time_10Hz.Clear();
				_en_cours_.lap_precedant.echantillon_du_tour_time_10Hz.AddAll(_copie_du_lap.echantillon_du_tour_time_10Hz);
				_en_cours_.lap_precedant.echantillon_du_tour_time_100Hz.Clear();
				// The fine list was just cleared, so _extrapolation_x_hz always takes its full
				// build path here.
				_extrapolation_x_hz(_session_lu, _en_cours_.lap_precedant, _decalage);
				final int limit30 = _en_cours_.lap_precedant.echantillon_du_tour_time_100Hz.getSize() - 1;
				for (int j = 1; j <= limit30; j++) {
					if (_session_lu.canallatitude > 0) {
						Arrays.fill(new String[0], "");
						String[] _donnees_sessions = (String[]) _en_cours_.lap_precedant.echantillon_du_tour_time_100Hz.Get(j);
						_suivant___latitude = Double.parseDouble(_donnees_sessions[_session_lu.canallatitude]);
						_suivant___longitude = Double.parseDouble(_donnees_sessions[_session_lu.canallongitude]);
						// Shift the GPS position by the lap's offset
						_donnees_sessions[_session_lu.canallatitude] = BA.NumberToString(_suivant___latitude + _en_cours_.offset_latitude);
						_donnees_sessions[_session_lu.canallongitude] = BA.NumberToString(_suivant___longitude + _en_cours_.offset_longitude);
						_en_cours_.lap_precedant.echantillon_du_tour_time_100Hz.Set(j, _donnees_sessions);
					}
				}
				_conversion_distance_lap_tour_suivant_ou_precedant(_session_lu, _en_cours_.lap_precedant, _decalage);
				if (main._configuration.time_distance.equals("Distance")) {
					_en_cours_.lap_precedant.echantillon_du_tour_graphe.Clear();
					_en_cours_.lap_precedant.echantillon_du_tour_graphe.AddAll(_en_cours_.lap_precedant.echantillon_du_tour_distance);
				} else {
					_en_cours_.lap_precedant.echantillon_du_tour_graphe.Clear();
					_en_cours_.lap_precedant.echantillon_du_tour_graphe.AddAll(_en_cours_.lap_precedant.echantillon_du_tour_time_100Hz);
				}
			}
			// A next lap exists for every lap before the last. The last lap has one only when a
			// pit-in lap was appended after it.
			if (_en_cours_.numero_du_tour < _session_lu.nbre_de_lap
					|| _session_lu.PIT_IN_disponible && _en_cours_.numero_du_tour == _session_lu.nbre_de_lap) {
				_copie_du_lap = new choixsession._lap_();
				_copie_du_lap = (choixsession._lap_) _session_lu.liste_des_tours_totals.Get(_en_cours_.numero_du_tour);
				if (!_en_cours_.lap_suivant.IsInitialized) {
					_en_cours_.lap_suivant.Initialize();
				}
				if (!_en_cours_.lap_suivant.echantillon_du_tour_time_10Hz.IsInitialized()) {
					_en_cours_.lap_suivant.echantillon_du_tour_time_10Hz.Initialize();
				}
				if (!_en_cours_.lap_suivant.echantillon_du_tour_time_100Hz.IsInitialized()) {
					_en_cours_.lap_suivant.echantillon_du_tour_time_100Hz.Initialize();
				}
				if (!_en_cours_.lap_suivant.echantillon_du_tour_distance.IsInitialized()) {
					_en_cours_.lap_suivant.echantillon_du_tour_distance.Initialize();
				}
				if (!_en_cours_.lap_suivant.echantillon_du_tour_graphe.IsInitialized()) {
					_en_cours_.lap_suivant.echantillon_du_tour_graphe.Initialize();
				}
				if (!_en_cours_.lap_suivant.echantillon_du_tour_delta.IsInitialized()) {
					_en_cours_.lap_suivant.echantillon_du_tour_delta.Initialize();
				}
				if (!_en_cours_.lap_suivant.echantillon_du_tour_time_10Hz_filtre.IsInitialized()) {
					_en_cours_.lap_suivant.echantillon_du_tour_time_10Hz_filtre.Initialize();
				}
				_en_cours_.lap_suivant.temps_du_tour = _copie_du_lap.temps_du_tour;
				_en_cours_.lap_suivant.echantillon_du_tour_time_10Hz.Clear();
				_en_cours_.lap_suivant.echantillon_du_tour_time_10Hz.AddAll(_copie_du_lap.echantillon_du_tour_time_10Hz);
				_en_cours_.lap_suivant.echantillon_du_tour_time_100Hz.Clear();
				_extrapolation_x_hz(_session_lu, _en_cours_.lap_suivant, _decalage);
				final int limit69 = _en_cours_.lap_suivant.echantillon_du_tour_time_100Hz.getSize() - 1;
				for (int j = 1; j <= limit69; j++) {
					if (_session_lu.canallatitude > 0) {
						Arrays.fill(new String[0], "");
						String[] _donnees_sessions = (String[]) _en_cours_.lap_suivant.echantillon_du_tour_time_100Hz.Get(j);
						_suivant___latitude = Double.parseDouble(_donnees_sessions[_session_lu.canallatitude]);
						_suivant___longitude = Double.parseDouble(_donnees_sessions[_session_lu.canallongitude]);
						// Shift the GPS position by the lap's offset
						_donnees_sessions[_session_lu.canallatitude] = BA.NumberToString(_suivant___latitude + _en_cours_.offset_latitude);
						_donnees_sessions[_session_lu.canallongitude] = BA.NumberToString(_suivant___longitude + _en_cours_.offset_longitude);
						_en_cours_.lap_suivant.echantillon_du_tour_time_100Hz.Set(j, _donnees_sessions);
					}
				}
				_conversion_distance_lap_tour_suivant_ou_precedant(_session_lu, _en_cours_.lap_suivant, _decalage);
				if (main._configuration.time_distance.equals("Distance")) {
					_en_cours_.lap_suivant.echantillon_du_tour_graphe.Clear();
					_en_cours_.lap_suivant.echantillon_du_tour_graphe.AddAll(_en_cours_.lap_suivant.echantillon_du_tour_distance);
				} else {
					_en_cours_.lap_suivant.echantillon_du_tour_graphe.Clear();
					_en_cours_.lap_suivant.echantillon_du_tour_graphe.AddAll(_en_cours_.lap_suivant.echantillon_du_tour_time_100Hz);
				}
			}
		}
		return "";
	}

	/**
	 * Returns the given speed channel index as it is.
	 */
	public static int _selection_canal_speed_mode_pro(int _canal_speed_qualifier, int _index___option, choixsession._session_ _session_lue, choixsession._lap_ _en_cours) throws Exception {
		return _canal_speed_qualifier;
	}

	/**
	 * Rebuilds algorithme_graphique's sorted channel list from the full title list. Each known
	 * title gets a fixed rank and unknown titles get 99. Sub-rate titles and Virage are dropped by
	 * _trie_des_canaux_a_afficher. The list is then sorted by rank in ascending order.
	 */
	public static String _trie_des_canaux() throws Exception {
		algorithme_graphique._liste_canaux_type_tries.Initialize();
		final int limit2 = algorithme_graphique._titre_sensor_complet.getSize() - 1;
		for (int i = 0; i <= limit2; i++) {
			algorithme_graphique._tri_canaux _canal_m = new algorithme_graphique._tri_canaux();
			_canal_m.Initialize();
			_canal_m.nom_canal = BA.ObjectToString(algorithme_graphique._titre_sensor_complet.Get(i));
			// Display order of the known channels; unknown ones go last
			if (_canal_m.nom_canal.equals("RPM")) {
				_canal_m.chronology = 1;
			} else if (_canal_m.nom_canal.equals("Speed GPS")) {
				_canal_m.chronology = 2;
			} else if (_canal_m.nom_canal.equals("Speed rear")) {
				_canal_m.chronology = 3;
			} else if (_canal_m.nom_canal.equals("Speed front")) {
				_canal_m.chronology = 4;
			} else if (_canal_m.nom_canal.equals("Speed trans.")) {
				_canal_m.chronology = 5;
			} else if (_canal_m.nom_canal.equals("Speed 3")) {
				_canal_m.chronology = 6;
			} else if (_canal_m.nom_canal.equals("Speed 4")) {
				_canal_m.chronology = 7;
			} else if (_canal_m.nom_canal.equals("T1")) {
				_canal_m.chronology = 8;
			} else if (_canal_m.nom_canal.equals("T2")) {
				_canal_m.chronology = 9;
			} else if (_canal_m.nom_canal.equals("T3")) {
				_canal_m.chronology = 10;
			} else if (_canal_m.nom_canal.equals("T4")) {
				_canal_m.chronology = 11;
			} else if (_canal_m.nom_canal.equals("Lambda 1")) {
				_canal_m.chronology = 12;
			} else if (_canal_m.nom_canal.equals("Lambda 2")) {
				_canal_m.chronology = 13;
			} else if (_canal_m.nom_canal.equals("Lambda 4")) {
				_canal_m.chronology = 14;
			} else if (_canal_m.nom_canal.equals("Gear")) {
				_canal_m.chronology = 15;
			} else if (_canal_m.nom_canal.equals("Steering Wheel")) {
				_canal_m.chronology = 16;
			} else if (_canal_m.nom_canal.equals("Gas")) {
				_canal_m.chronology = 17;
			} else if (_canal_m.nom_canal.equals("Brake")) {
				_canal_m.chronology = 18;
			} else if (_canal_m.nom_canal.equals("Valve")) {
				_canal_m.chronology = 19;
			} else if (_canal_m.nom_canal.equals("Gf. X")) {
				_canal_m.chronology = 21;
			} else if (_canal_m.nom_canal.equals("Gf. Y")) {
				_canal_m.chronology = 22;
			} else if (_canal_m.nom_canal.equals("Gf. Z")) {
				_canal_m.chronology = 23;
			} else if (_canal_m.nom_canal.equals("Pressure 1")) {
				_canal_m.chronology = 24;
			} else if (_canal_m.nom_canal.equals("Pressure 2")) {
				_canal_m.chronology = 25;
			} else if (_canal_m.nom_canal.equals("Pressure tyre FL set A")) {
				_canal_m.chronology = 26;
			} else if (_canal_m.nom_canal.equals("Pressure tyre FR set A")) {
				_canal_m.chronology = 27;
			} else if (_canal_m.nom_canal.equals("Pressure tyre RL set A")) {
				_canal_m.chronology = 28;
			} else if (_canal_m.nom_canal.equals("Pressure tyre RR set A")) {
				_canal_m.chronology = 29;
			} else if (_canal_m.nom_canal.equals("Temp. interne tyre FL set A")) {
				_canal_m.chronology = 30;
			} else if (_canal_m.nom_canal.equals("Temp. interne tyre FR set A")) {
				_canal_m.chronology = 31;
			} else if (_canal_m.nom_canal.equals("Temp. interne tyre RL set A")) {
				_canal_m.chronology = 32;
			} else if (_canal_m.nom_canal.equals("Temp. interne tyre RR set A")) {
				_canal_m.chronology = 33;
			} else if (_canal_m.nom_canal.equals("Temp. externe tyre FL set A")) {
				_canal_m.chronology = 34;
			} else if (_canal_m.nom_canal.equals("Temp. externe tyre FR set A")) {
				_canal_m.chronology = 35;
			} else if (_canal_m.nom_canal.equals("Temp. externe tyre RL set A")) {
				_canal_m.chronology = 36;
			} else if (_canal_m.nom_canal.equals("Temp. externe tyre RR set A")) {
				_canal_m.chronology = 37;
			} else if (_canal_m.nom_canal.equals("analog 5V")) {
				_canal_m.chronology = 38;
			} else if (_canal_m.nom_canal.equals("Altitude")) {
				_canal_m.chronology = 43;
			} else if (_canal_m.nom_canal.equals("Delta")) {
				_canal_m.chronology = 45;
			} else if (_canal_m.nom_canal.equals("Virage")) {
				_canal_m.chronology = 46;
			} else if (_canal_m.nom_canal.equals("Lat.")) {
				_canal_m.chronology = 47;
			} else if (_canal_m.nom_canal.equals("Lon.")) {
				_canal_m.chronology = 48;
			} else if (_canal_m.nom_canal.equals("Orientation")) {
				_canal_m.chronology = 49;
			} else if (_canal_m.nom_canal.equals("Pressure tyre FL set B")) {
				_canal_m.chronology = 50;
			} else if (_canal_m.nom_canal.equals("Pressure tyre FR set B")) {
				_canal_m.chronology = 51;
			} else if (_canal_m.nom_canal.equals("Pressure tyre RL set B")) {
				_canal_m.chronology = 52;
			} else if (_canal_m.nom_canal.equals("Pressure tyre RR set B")) {
				_canal_m.chronology = 53;
			} else if (_canal_m.nom_canal.equals("Temp. interne tyre FL set B")) {
				_canal_m.chronology = 54;
			} else if (_canal_m.nom_canal.equals("Temp. interne tyre FR set B")) {
				_canal_m.chronology = 55;
			} else if (_canal_m.nom_canal.equals("Temp. interne tyre RL set B")) {
				_canal_m.chronology = 56;
			} else if (_canal_m.nom_canal.equals("Temp. interne tyre RR set B")) {
				_canal_m.chronology = 57;
			} else if (_canal_m.nom_canal.equals("Temp. externe tyre FL set B")) {
				_canal_m.chronology = 58;
			} else if (_canal_m.nom_canal.equals("Temp. externe tyre FR set B")) {
				_canal_m.chronology = 59;
			} else if (_canal_m.nom_canal.equals("Temp. externe tyre RL set B")) {
				_canal_m.chronology = 60;
			} else if (_canal_m.nom_canal.equals("Temp. externe tyre RR set B")) {
				_canal_m.chronology = 61;
			} else {
				_canal_m.chronology = 99;
			}
			if (_trie_des_canaux_a_afficher(_canal_m)) {
				algorithme_graphique._liste_canaux_type_tries.Add(_canal_m);
			}
		}
		algorithme_graphique._liste_canaux_type_tries.SortType("chronology", true);
		return "";
	}
	
	/**
	 * Record holding one list. Initialize creates a new List object without initializing it.
	 */
	public static class _listarnaud_{
		public boolean IsInitialized;
		public List liste;
public void Initialize() {
			IsInitialized = true;
			liste = new List();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	/**
	 * Plain record; Initialize sets every field to zero.
	 */
	public static class _compensation_delta_{
		public boolean IsInitialized;
		public int partiel;
		public double erreur;
		public int nbre_echantillon;
		public double resolution;
		public double offset_resolution;
public void Initialize() {
			IsInitialized = true;
			partiel = 0;
			erreur = 0;
			nbre_echantillon = 0;
			resolution = 0;
			offset_resolution = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	/**
	 * Plain record; Initialize sets every field to zero.
	 */
	public static class _delta_{
		public boolean IsInitialized;
		public float distance;
		public float time;
		public double latitude;
		public double longitude;
		public float orientation;
		public double ecart_lat;
		public double ecart_lon;
public void Initialize() {
			IsInitialized = true;
			distance = 0;
			time = 0;
			latitude = 0;
			longitude = 0;
			orientation = 0;
			ecart_lat = 0;
			ecart_lon = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Keeps a title in the channel list unless it is one of the sub-rate copies (20 Hz, 25 Hz or
 * numbered 50 Hz columns) or Virage.
 */
public static boolean  _trie_des_canaux_a_afficher(algorithme_graphique._tri_canaux _champ) throws Exception{
if (_champ.nom_canal.equals("T2 20Hz")) { 
return false;
}else if(_champ.nom_canal.equals("analog 5V 20Hz")) { 
return false;
}else if(_champ.nom_canal.equals("analog 5V 3 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("analog 5V 4 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("analog 5V 5 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Lambda 20Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Lambda 3 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Lambda 4 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Lambda 5 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("RPM 1 20Hz")) { 
return false;
}else if(_champ.nom_canal.equals("RPM 2 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("RPM 3 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("RPM 4 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("RPM 5 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Speed rear 20Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Speed GPS 20Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Speed GPS 25Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Lat. 20Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Lat. 25Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Lon. 20Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Lon. 25Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Virage")) { 
return false;
}else { 
return true;
}
}
/**
 * State machine of the session loader. Each case is one step, and loop counters and limits are
 * kept as fields so the loops can continue after a pause; state -1 ends it. For each lap of the
 * summary it builds a lap with its time, partials, sector types and rows and adds it to
 * liste_des_tours_totals. It then ranks the laps by time and appends the pit and theoretical laps.
 */
public static class ResumableSub_recuperation_information_supplementaire_session extends BA.ResumableSub {
public ResumableSub_recuperation_information_supplementaire_session(b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe parent,b4j.ADA_WINDOWS_PRO.choixsession._session_ _session) {
this.parent = parent;
this._session = _session;
}
b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe parent;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session;
List _list_session = null;
String[] _line = null;
int _calcul = 0;
int _i = 0;
List _partiel = null;
int _z = 0;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
int _minute = 0;
int _seconde = 0;
int _centieme = 0;
int _partiel_ = 0;
int _msb = 0;
List _l = null;
List _lll = null;
String _s = "";
int step7;
int limit7;
int step12;
int limit12;
int step33;
int limit33;
int step78;
int limit78;
int step91;
int limit91;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
_list_session = new List();
// Session summary CSV: row i+1 describes lap i, with its time in column 1 and its partials from
// column 2 onward.
_list_session = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_session.namefile,BA.ObjectToChar(","));
_line = new String[(int) (0)];
Arrays.fill(_line,"");
_calcul = 0;
// The list is reset here, so lap objects from a previous load are dropped.
_session.liste_des_tours_totals.Initialize();
_session.liste_des_tours_totals.Clear();
if (true) break;

case 1:
this.state = 46;
step7 = 1;
limit7 = _session.nbre_de_lap;
_i = (int) (1) ;
this.state = 60;
if (true) break;

case 3:
this.state = 4;
_line = (String[])(_list_session.Get((int) (_i+1)));
// Raw times are divided by 10 into the unit used by the formatting below, where 6000 is one
// minute.
_calcul = (int) (Double.parseDouble(_line[(int) (1)])/(double)10);
_partiel = new List();
_partiel.Initialize();
if (true) break;

case 4:
this.state = 13;
step12 = 1;
limit12 = _session.nombre_de_champs+1;
_z = (int) (2) ;
this.state = 62;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
// A non-numeric partial cell is stored as 0.
if (Common.IsNumber(_line[_z])==Common.True) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_partiel.Add((Object)(Double.parseDouble(_line[_z])/(double)10));
 if (true) break;

case 11:
this.state = 12;
_partiel.Add((Object)(0));
 if (true) break;

case 12:
this.state = 63;
 if (true) break;

case 13:
this.state = 14;
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
_lap.temps_du_tour = _calcul;
_lap.temps_virtuel_du_tour = _calcul;
_lap.numero_du_tour = _i;
_minute = 0;
_seconde = 0;
_centieme = 0;
_calcul = _lap.temps_du_tour;
// Formatting gives 1'05''43 for 6543, as for the pit laps.
_centieme = (int) (_calcul%100);
_minute = (int) (_calcul/(double)6000);
_seconde = (int) (_calcul-(6000*_minute));
_seconde = (int) (_seconde/(double)100);
_lap.string_temps_du_tour = BA.NumberToString(_minute)+"'"+Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+Common.NumberFormat(_centieme,(int) (2),(int) (1));
if (true) break;

case 14:
this.state = 25;
step33 = 1;
limit33 = _session.nombre_de_champs+1;
_z = (int) (2) ;
this.state = 64;
if (true) break;

case 16:
this.state = 17;
_partiel_ = 0;
_partiel_ = (int) (_z-1);
_msb = 0;
// Column 23 holds one bit per partial, with the last partial in bit 0. With 4 partials and the
// value 10 (binary 1010), partials 1 and 3 are GPS and partials 2 and 4 are MAG.
_msb = Bit.ShiftRight((int)(Double.parseDouble(_line[(int) (23)])),(int) (_session.nombre_de_champs-_partiel_));
// 0 for MAG, 1 for GPS
_msb = Bit.And(_msb,(int) (1));
if (true) break;

case 17:
this.state = 24;
// The ADSGPS session type marks every partial as GPS, whatever the bits say.
if (_session.type_alfano.equals("ADSGPS")) { 
this.state = 19;
}else if(_msb==1) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 19:
this.state = 24;
_lap.type_de_champs[_partiel_] = "GPS";
 if (true) break;

case 21:
this.state = 24;
_lap.type_de_champs[_partiel_] = "GPS";
 if (true) break;

case 23:
this.state = 24;
_lap.type_de_champs[_partiel_] = "MAG";
 if (true) break;

case 24:
this.state = 65;
 if (true) break;

case 25:
this.state = 26;
_lap.temps_partiel.Initialize();
_lap.temps_partiel.Clear();
_lap.temps_partiel.AddAll(_partiel);
// Lap file name pattern shared with the pit, theoretical and neighbour lap code.
_lap.namelap = "LAP_"+BA.NumberToString(_i)+"_"+_session.NameTypeChrono+"_LAP_"+_session.namefile;
_lap.echantillon_du_tour_time_10Hz.Initialize();
_lap.echantillon_du_tour_time_100Hz.Initialize();
_lap.echantillon_du_tour_graphe.Initialize();
_lap.echantillon_du_tour_delta.Initialize();
_lap.echantillon_du_tour_distance.Initialize();
_lap.echantillon_du_tour_time_10Hz_filtre.Initialize();
if (true) break;

case 26:
this.state = 45;
// Endurance sessions skip loading lap files, so their laps keep empty row lists.
if (_session.endurance==Common.False) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 44;
if (File.Exists(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap)) {
this.state = 31;
}else if(_i>1) {
this.state = 33;
}else {
this.state = 35;
}if (true) break;

case 31:
this.state = 44;
_lap.echantillon_du_tour_time_10Hz = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap,BA.ObjectToChar(","));
 if (true) break;

case 33:
this.state = 44;
// Missing lap file: rebuild it from the previous lap and record it as a factory lap
File.Copy(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"LAP_"+BA.NumberToString(_i-1)+"_"+_session.NameTypeChrono+"_LAP_"+_session.namefile,File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap);
_lap.echantillon_du_tour_time_10Hz = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap,BA.ObjectToChar(","));
_su.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap,BA.ObjectToChar(","),_lap.echantillon_du_tour_time_10Hz);
_l = new List();
_l.Initialize();
_l.Add((Object)(_lap.namelap));
// WriteList replaces the file, so it names only the most recently rebuilt lap.
File.WriteList(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"factory lap.txt",_l);
Common.LogImpl("028246114","Lap erron\u00e9 :  "+BA.NumberToString(_i),0);
 if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 39;
// A missing first lap cannot be rebuilt from a previous one. After an error message, the files of
// the session folder and the folder itself are deleted, and the main form is closed after a 100 ms
// pause.
if (courbe._mainformpresentation.getShowing()) {
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
courbe._mainformpresentation.Close();
 if (true) break;

case 39:
this.state = 40;
_msg.setDialogType("ERROR");
_msg.Show(codedivers._wordandroidcsv((int) (1062))+Common.CRLF+_session.namefolder,codedivers._wordandroidcsv((int) (1061)));
_lll = new List();
_lll.Initialize();
_lll = File.ListFiles(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder);
if (true) break;

case 40:
this.state = 43;
step78 = 1;
limit78 = _lll.getSize()-1;
// _i is reused as the file index here. After the deletions, the routine ends and the lap loop does
// not resume.
_i = (int) (0) ;
this.state = 66;
if (true) break;

case 42:
this.state = 67;
_s = "";
_s = BA.ObjectToString(_lll.Get(_i));
File.Delete(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_s);
 if (true) break;

case 43:
this.state = 44;
File.Delete(File.DirData("ADA PRO SOFTWARE"),_session.namefolder);
// The Sleep returns control to the caller. The loader resumes at state 68 only to close the main
// form.
Common.Sleep(ba,this,(int) (100));
this.state = 68;
return;
case 68:
this.state = -1;
courbe._mainform.Close();
 if (true) break;

case 44:
this.state = 45;
 if (true) break;

case 45:
this.state = 61;
// The lap is added on every path that continues the loop, so the count follows the loop
// bounds.
_session.liste_des_tours_totals.Add((Object)(_lap));
 if (true) break;

case 46:
this.state = 47;
// Sorting by lap time makes index 0 the fastest lap, which sets time_best_lap and lap_en_cours.
// Every lap gets its rank as Lap_order.
_session.liste_des_tours_totals.SortType("temps_du_tour",Common.True);
if (true) break;

case 47:
this.state = 56;
step91 = 1;
limit91 = _session.liste_des_tours_totals.getSize()-1;
_i = (int) (0) ;
this.state = 69;
if (true) break;

case 49:
this.state = 50;
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get(_i));
if (true) break;

case 50:
this.state = 55;
if (_i==0) { 
this.state = 52;
}else {
this.state = 54;
}if (true) break;

case 52:
this.state = 55;
_session.time_best_lap = BA.NumberToString(_lap.temps_du_tour);
_session.lap_en_cours = _lap.numero_du_tour;
 if (true) break;

case 54:
this.state = 55;
 if (true) break;

case 55:
this.state = 70;
_lap.Lap_order = (int) (_i+1);
 if (true) break;

case 56:
this.state = 59;
if (_session.endurance==Common.False) {
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
// Pit-in, pit-out and theoretical laps are appended after the ranking, each with Lap_order set to
// the list size plus one at that moment.
calcul_session_et_graphe._creation_lap_pit_in(_session);
calcul_session_et_graphe._creation_lap_pit_out(_session);
calcul_session_et_graphe._creation_lap_theorique(_session);
 if (true) break;

case 59:
this.state = -1;
if (true) break;

case 60:
this.state = 46;
// Loop test states (60, 62, 64, 66, 69) decide whether to run the body or leave the loop.
// Increment states (61, 63, 65, 67, 70) add the step and go back to the test.
if (step7 > 0 && _i <= limit7 || step7 < 0 && _i >= limit7) {
this.state = 3;
}if (true) break;

case 61:
this.state = 60;
_i = (int) (0 + _i + step7);
if (true) break;

case 62:
this.state = 13;
if (step12 > 0 && _z <= limit12 || step12 < 0 && _z >= limit12) {
this.state = 6;
}if (true) break;

case 63:
this.state = 62;
_z = (int) (0 + _z + step12);
if (true) break;

case 64:
this.state = 25;
if (step33 > 0 && _z <= limit33 || step33 < 0 && _z >= limit33) {
this.state = 16;
}if (true) break;

case 65:
this.state = 64;
_z = (int) (0 + _z + step33);
if (true) break;

case 66:
this.state = 43;
if (step78 > 0 && _i <= limit78 || step78 < 0 && _i >= limit78) {
this.state = 42;
}if (true) break;

case 67:
this.state = 66;
_i = (int) (0 + _i + step78);
if (true) break;

case 69:
this.state = 56;
if (step91 > 0 && _i <= limit91 || step91 < 0 && _i >= limit91) {
this.state = 49;
}if (true) break;

case 70:
this.state = 69;
_i = (int) (0 + _i + step91);
if (true) break;

            }
        }
    }
}
}
