/*
 * Computes a theoretical best lap and a best rolling lap from one recorded session's split times,
 * and loads the session's comment text, writing every result back into the session object.
 * _process_globals must run first so that the shared lists and the seven-slot split array exist.
 * _rolling_thorique_lap reads the session CSV and keeps the minimum of each split column across
 * laps. It also slides a window of nombre_de_champs consecutive splits over all laps in order, so
 * a window may span two laps. Both times are then divided down to hundredths and formatted as
 * minutes, seconds and hundredths.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

@SuppressWarnings("unused")
public class rolling_theorique_lap {
	 /**
	  * Single shared instance; all state and methods in the module are static, so every caller
	  * sees the same values.
	  */
	 public static rolling_theorique_lap mostCurrent = new rolling_theorique_lap();
     public static BA ba;
     static {
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.rolling_theorique_lap", null);
        // Loads the module's sub table so the framework can dispatch events to these methods by
        // name.
        ba.loadHtSubs(rolling_theorique_lap.class);
        // Only when the BA is a shell variant (class name ending in ShellBA) are the SHELL and
        // CREATE events raised, handing this module and its BA to the hosting shell.
        if (ba.getClass().getName().endsWith("ShellBA")) {
        	ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.rolling_theorique_lap", ba);
        }
     }
     
    public static anywheresoftware.b4a.keywords.Common __c = null;
    public static anywheresoftware.b4j.objects.JFX _fx = null;
    public static anywheresoftware.b4a.objects.StringUtils _su = null;
    /**
     * Parsed rows of the session CSV, each entry a String[] split on commas; replaced on every
     * call to _rolling_thorique_lap.
     */
    public static anywheresoftware.b4a.objects.collections.List _fichiercsventier = null;
    /**
     * Scratch values shared by both formatting passes; after a call they hold the parts of the
     * rolling-lap time, not the theoretical one.
     */
    public static int _calcul = 0;
    public static int _centieme = 0;
    public static int _seconde = 0;
    public static int _minute = 0;
    /**
     * Seven slots, indexes 0 to 6; the split loop writes up to index nombre_de_champs, so that
     * count must stay at most 6.
     */
    public static String[] _time_partiel = null;
    /**
     * Flat list of split strings for all laps in lap order, growing by nombre_de_champs entries
     * per lap.
     */
    public static anywheresoftware.b4a.objects.collections.List _time_partiel_rolling_laps = null;
    /**
     * References to the application's other modules; none is assigned here, and the shown code
     * calls only _codedivers.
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
		return rolling_theorique_lap.class;
	}
	/**
	 * Fills session.commentaire from the session folder, or with a default text when the file is
	 * absent; the return value is always empty.
	 */
	public static String  _commentaire(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session) throws Exception{
String _nom_du_fichier_destination = "";
_nom_du_fichier_destination = "";
// The file is looked up in the session's folder under the application data directory; the whole
// file content becomes the comment.
if (__c.File.Exists(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"commentaire.csv")) { 
_nom_du_fichier_destination = "";
// Double quotes are stripped, so a quoted CSV value is stored as plain text.
_session.commentaire = __c.File.ReadString(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"commentaire.csv").replace("\"","");
 }else {
 // pas de fichier : commentaire par défaut
_session.commentaire = _codedivers._wordandroidcsv((int)(777));
 };
return "";
}
/**
 * Creates the shared objects and resets the counters; must run before _rolling_thorique_lap, which
 * uses _su, _fichiercsventier and _time_partiel.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_su = new anywheresoftware.b4a.objects.StringUtils();
_fichiercsventier = new anywheresoftware.b4a.objects.collections.List();
_calcul = 0;
_centieme = 0;
_seconde = 0;
_minute = 0;
_time_partiel = new String[(int) (7)];
java.util.Arrays.fill(_time_partiel,"");
_time_partiel_rolling_laps = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Stores time_theorique_lap, time_rolling_lap and their text forms on the session; needs
 * namefolder, namefile, nbre_de_lap and nombre_de_champs set, and liste_des_tours_totals holding
 * at least one element, since element 0 is fetched.
 */
public static String  _rolling_thorique_lap(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session) throws Exception{
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _le_lap = null;
String[] _split_temps = null;
int _numtour = 0;
int _bestsomme = 0;
int _num_du_tour_best_time_rolling_lap = 0;
int _v = 0;
int _w = 0;
int _e = 0;
int _r = 0;
int _y = 0;
int _z = 0;
int _a = 0;
if (!_fichiercsventier.IsInitialized()) {
_fichiercsventier.Initialize();
 };
_fichiercsventier.Clear();
// LoadCSV replaces the list object just cleared, so the earlier Initialize and Clear only matter
// if loading fails.
_fichiercsventier = _su.LoadCSV(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_session.namefile,BA.ObjectToChar(","));
_le_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_le_lap.Initialize();
_le_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (0)));
 // initialisation des temps partiels (en centièmes)
{
final int step84 = 1;
final int limit84 = (int) (6);
for (_e = (int) (0) ; (step84 > 0 && _e <= limit84) || (step84 < 0 && _e >= limit84); _e = ((int)(0 + _e + step84)) ) {
_time_partiel[_e] = BA.NumberToString(0);
// 999999999 marks a slot with no time yet, so the first Min keeps the real split.
_session.partiel_theorique[_e] = (int) (999999999);
 }
};
_numtour = (int) (0);
// Same sentinel for the best window sum; the strict comparison below keeps the earliest window on
// ties.
_bestsomme = 999999999;
_time_partiel_rolling_laps.Initialize();
// Sorts the session's lap list in ascending order of numero_du_tour; the CSV rows below are read
// by position, not through this list.
_session.liste_des_tours_totals.SortType("numero_du_tour",__c.True);
 // une ligne du CSV par tour, après l'en-tête
{
final int step94 = 1;
final int limit94 = _session.nbre_de_lap;
for (_a = (int) (1); (step94 > 0 && _a <= limit94) || (step94 < 0 && _a >= limit94); _a = ((int)(0 + _a + step94)) ) {
_split_temps = new String[(int) (0)];
java.util.Arrays.fill(_split_temps,"");
// Row a+1 holds lap a, so rows 0 and 1 are never read and the file needs at least nbre_de_lap+2
// rows.
_split_temps = (String[])(_fichiercsventier.Get((int) (_a+1)));
{
final int step96 = 1;
final int limit96 = _session.nombre_de_champs;
for (_r = (int) (1); (step96 > 0 && _r <= limit96) || (step96 < 0 && _r >= limit96); _r = ((int)(0 + _r + step96)) ) {
// Split r of the lap sits in column r+1.
_time_partiel[_r] = _split_temps[(int) (_r+1)];
_time_partiel_rolling_laps.Add((Object)(_split_temps[(int) (_r+1)]));
 }
};
 // meilleur temps de chaque partiel sur la session
{
final int step100 = 1;
final int limit100 = (int) (6);
for (_w = (int) (0); (step100 > 0 && _w <= limit100) || (step100 < 0 && _w >= limit100); _w = ((int)(0 + _w + step100)) ) {
// Reads columns 1 to 7 whatever nombre_de_champs is, so each row needs eight columns holding
// numbers, or Double.parseDouble throws NumberFormatException; slot 0 (column 1) is tracked but
// left out of the sum below.
_session.partiel_theorique[_w] = (int) (__c.Min(_session.partiel_theorique[_w],(double)(Double.parseDouble(_split_temps[(int) (_w+1)]))));
 }
};
_numtour = (int) (1);
 // somme glissante de nombre_de_champs partiels consécutifs : meilleur tour glissant
{
final int step102 = 1;
// Window start v runs from 0 to size minus n inclusive, covering every full run of n consecutive
// splits, including runs that cross a lap boundary. The pass sits inside the lap loop and repeats
// after each lap is appended; because the minimum can only drop, the end result equals one pass
// over all laps.
final int limit102 = (int) (_time_partiel_rolling_laps.getSize()-_session.nombre_de_champs);
for (_v = (int) (0); (step102 > 0 && _v <= limit102) || (step102 < 0 && _v >= limit102); _v = ((int)(0 + _v + step102)) ) {
_y = (int) (0);
{
final int step105 = 1;
final int limit105 = (int) (_session.nombre_de_champs-1);
for (_z = (int) (0); (step105 > 0 && _z <= limit105) || (step105 < 0 && _z >= limit105); _z = ((int)(0 + _z + step105)) ) {
// Each split string is converted with ObjectToNumber and the running sum is truncated to int.
_y = (int) (_y+BA.ObjectToNumber(_time_partiel_rolling_laps.Get((int) (_v+_z))));
 }
};
if ((_v)%_session.nombre_de_champs==0) { 
_numtour = (int) (_numtour+1);
 };
if (_y<_bestsomme) { 
_bestsomme = _y;
// Lap holding the best window's first split: with n=3 and v=5, 5/3+1 = 2.67 truncates to 2, the
// second lap.
_num_du_tour_best_time_rolling_lap = (int) ((_v/(double)_session.nombre_de_champs)+1);
 };
 }
};
 }
};
// Adds best splits 1 to 6, divides by 10 and truncates; the formatting below reads the result as
// hundredths, so best splits summing 83457 give 8345.
_calcul = (int) (((_session.partiel_theorique[(int) (1)]+_session.partiel_theorique[(int) (2)]+_session.partiel_theorique[(int) (3)]+_session.partiel_theorique[(int) (4)]+_session.partiel_theorique[(int) (5)]+_session.partiel_theorique[(int) (6)])/(double)10));
_session.time_theorique_lap = _calcul;
__c.LogImpl("0111542348","Theorique :  "+BA.NumberToString(_calcul),0);
// Example: 8345 gives centieme 45, minute 8345/6000 = 1 and seconde (8345-6000)/100 = 23,
// formatted as 1'23''45.
_centieme = (int) (_calcul%100);
_minute = (int) (((_calcul)/(double)6000));
_seconde = (int) (_calcul-(6000*_minute));
_seconde = (int) ((_seconde)/(double)100);
// NumberFormat with at least two integer digits zero-pads the seconds and hundredths, so 5 seconds
// shows as 05.
_session.string_time_theorique_lap = BA.NumberToString(_minute)+"'"+__c.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+__c.NumberFormat(_centieme,(int) (2),(int) (1));
// The best rolling sum goes through the same division by 10 and the same minute, second and
// hundredth split as the theoretical time.
_calcul = (int) ((_bestsomme)/(double)10);
_session.time_rolling_lap = _calcul;
__c.LogImpl("0111542363","best_time_rolling_session :  "+BA.NumberToString(_calcul),0);
_centieme = (int) (_calcul%100);
_minute = (int) (((_calcul)/(double)6000));
_minute = (int) (((_calcul)/(double)6000));
_seconde = (int) (_calcul-(6000*_minute));
_seconde = (int) ((_seconde)/(double)100);
_session.string_time_rolling_lap = BA.NumberToString(_minute)+"'"+__c.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+__c.NumberFormat(_centieme,(int) (2),(int) (1));
return "";
}
}
