package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

import java.util.Arrays;

/**
 * Static module of session and graph helpers; every member is static, so all callers share one
 * state.
 */
public class calcul_session_et_graphe {

/**
 * Start reference point of a lap; Initialize must be called before use, as it sets IsInitialized
 * and zeroes or empties every field.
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
// Field dump built by the B4X runtime, used for logging and debugging.
return BA.TypeToString(this, false);
}
}
		public static calcul_session_et_graphe mostCurrent = new calcul_session_et_graphe();
		/**
		 * Runtime context bound to this class's full name, so events and HTTP job results can be
		 * routed to this module.
		 */
		public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe", null);
		public static anywheresoftware.b4a.keywords.Common __c;
		public static anywheresoftware.b4j.objects.JFX _fx;
		public static anywheresoftware.b4a.objects.StringUtils _su;
		public static anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes _msg;
		public static _reference_point_depart_ _reference_point_depart;
		public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui;
		public static float _distance_de_reference_du_tour = 0f;
		public static int _taille_max_echantillon = 0;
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
// Registers this class's subs with the runtime before any event is raised.
ba.loadHtSubs(calcul_session_et_graphe.class);
if (ba.getClass().getName().endsWith("ShellBA")) {
// Only under the shell runtime are the SHELL and CREATE events raised; the normal runtime skips
// them.
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe", ba);
}
// Every shared reference is reset to null here, so any use before it is assigned from outside
// throws NullPointerException.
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

public static Class<?> getObject() {
return calcul_session_et_graphe.class;
}

/**
 * Always returns an empty string. A cached meteo.txt wins; a download only starts when the session
 * has a latitude channel and no cache. The reply arrives later as the "JobMeteoHistorique" job
 * event, so session1.meteo is not set by this call in that branch.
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
// Takes the second 10 Hz sample, index 1. It is a String array indexed by channel number, so a lap
// with fewer than two samples throws.
_data = (String[])(_lap1.echantillon_du_tour_time_10Hz.Get((int) (1)));
// Coordinates are stored as integer millionths of a degree, for example 45123456 becomes
// 45.123456. A non-numeric cell throws NumberFormatException.
_latitude_degre = (double)(Double.parseDouble(_data[_session1.canallatitude])/(double)1000000);
_longitude_degre = (double)(Double.parseDouble(_data[_session1.canallongitude])/(double)1000000);
// datelong is in milliseconds and the request wants seconds, so 1600000000000 becomes 1600000000.
_time = (long) (_session1.datelong/(double)1000);
// Language of the weather text follows the JVM locale, with "DEFAULT" when the property is absent.
_country = __c.GetSystemProperty("user.language","DEFAULT");
_meteo = new b4j.ADA_WINDOWS_PRO.httpjob();
_meteo._initialize(ba,"JobMeteoHistorique",getObject());
// The Fahrenheit setting selects imperial units, and every other value selects metric.
if (_main._configuration.Unit_Degree_fahrenheit==1) { 
_meteo._download("https://api.openweathermap.org/data/2.5/onecall/timemachine?lat="+BA.NumberToString(_latitude_degre)+"&lon="+BA.NumberToString(_longitude_degre)+"&units=imperial&dt="+BA.NumberToString(_time)+"&appid=YOUR_OPENWEATHERMAP_APPID_1&lang="+_country);
 }else {
_meteo._download("https://api.openweathermap.org/data/3.0/onecall/timemachine?lat="+BA.NumberToString(_latitude_degre)+"&lon="+BA.NumberToString(_longitude_degre)+"&units=metric&dt="+BA.NumberToString(_time)+"&appid=YOUR_OPENWEATHERMAP_APPID_2&lang="+_country);
 };
 }else if(__c.File.Exists(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session1.namefolder,"meteo.txt")==__c.True) { 
// Cached text replaces whatever meteo the session held.
_session1.meteo = __c.File.ReadString(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session1.namefolder,"meteo.txt");
 };
// A cached or earlier reply marked "meteo non conforme" is dropped. meteo must be non-null here,
// as it is read in every branch.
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
 * A vehicule setting of "0" selects the kart, "1" the moto, and any other value the car. Each
 * colour's image is generated once from the template into "image vehicule", then reused from disk.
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
 * Same caching as the vehicle images: the coloured steering wheel is generated once per colour,
 * then loaded from "image volant".
 */
public static String _attribution_volant(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session1,int _index) throws Exception{
if (__c.File.Exists(__c.File.DirData("ADA PRO SOFTWARE")+"/image volant",BA.NumberToString(_session1.couleur)+".png")==__c.False) { 
_codedivers._change_color_volant("volant.png",_session1.couleur);
 };
_session1.volant = _xui.LoadBitmap(__c.File.DirData("ADA PRO SOFTWARE")+"/image volant",BA.NumberToString(_session1.couleur)+".png");
return "";
}
/**
 * temps_partiel holds one duration per partial. Running sums go to slots 1..n, and slot 0 is never
 * written. Both target arrays therefore need at least n+1 slots. An empty list writes nothing.
 * Partials of 300, 450 and 250 give 300, 750 and 1000.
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
// The cast truncates each running sum to an int before it is stored.
_courbe._canal_partiel_lap[_index].tps_partiel_cumule[(int) (_k+1)] = (int) (_tempscumule);
 }
};
// Restarts the same running sum as a float, so the fractional part is kept for numero_partiel.
_value = (float) (0);
// In distance mode the partial position is the lap distance at the cumulated sample, otherwise the cumulated time itself
if ((_main._configuration.time_distance).equals("Distance")) { 
{
final int step10 = 1;
final int limit10 = (int) (_lap1.temps_partiel.getSize()-1);
_m = (int) (0) ;
for (;_m <= limit10 ;_m = _m + step10 ) {
_value = (float) (_value+(double)(BA.ObjectToNumber(_lap1.temps_partiel.Get(_m))));
// The truncated running sum is used as an index into the distance graph samples, so it must stay
// below that array's length. A sum of 750 stores echantillon_graphe[750]*10.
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
// In time mode the running sum itself is stored, for example 300, 750, 1000.
_courbe._canal_partiel_lap[_index].numero_partiel[(int) (_m+1)] = _value;
 }
};
 };
return "";
}
}
