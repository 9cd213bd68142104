/*
 * Keeps, in static fields, the shared state for reading sessions: a session table, two
 * random-access file handles, flash addresses, byte counters, lap and channel positions, and links
 * to the program's other modules. A static initializer registers the class with its framework
 * context and puts every field back to null, zero, false or an empty string. Every field starts
 * empty, so callers must fill the session table, the string utilities and the main module before
 * using the method. The one method adds a row for the best lap of session 1 to a
 * semicolon-separated CSV in the app's data folder, loading the existing rows first so that saving
 * keeps them.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.util.Arrays;

public class downloaddata {

	/**
	 * Record with one string array; Initialize marks it ready and sets line to a zero-length
	 * array, so the fill step changes nothing and line holds no values until a caller assigns a
	 * sized array.
	 */
	public static class _ligne_1hz_{
		public boolean IsInitialized;
		public String[] line;

		public void Initialize() {
			IsInitialized = true;
			line = new String[0];
			Arrays.fill(line,"");
		}

		@Override
		public String toString() {
			// Turns the record's fields into text through the framework helper, for logging or
			// display; the false flag is passed straight through.
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Same shape as _ligne_1hz_ but a distinct type, so arrays of the two kinds cannot be mixed up
	 * by the compiler.
	 */
	public static class _ligne_2hz_{
		public boolean IsInitialized;
		public String[] line;

		public void Initialize() {
			IsInitialized = true;
			line = new String[0];
			Arrays.fill(line,"");
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

/**
 * Single shared instance; all real state in this class is static, so this object carries none of
 * it.
 */
public static downloaddata mostCurrent = new downloaddata();
/**
 * Framework context built when the class loads, from the package name and this class's full name,
 * with no event target.
 */
public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.downloaddata", null);
public static Common __c;
public static JFX _fx;
public static StringUtils _su;
/**
 * Indexed by session number; the method below reads index _session_en_cours, which is 1 on the
 * only path that reads it, so this array must hold at least two entries before that call.
 */
public static _data_session_[] _tableau_session;
/**
 * Both file handles are null after class load and must be opened before any read or write.
 */
public static RandomAccessFile _session_fichier_bin;
public static RandomAccessFile _image_session_bin;
public static int _addr_image;
public static Msgboxes _msg;
/**
 * Arrays of the per-line records declared above; null until a caller creates them.
 */
public static _ligne_1hz_[] _ligne_1hz;
public static _ligne_2hz_[] _ligne_2hz;
public static int _nbredesession;
public static _parametre_partiel _tableau_partiel_1;
public static _parametre_partiel _tableau_partiel_2;
public static _parametre_partiel _tableau_partiel_3;
public static _parametre_partiel _tableau_partiel_4;
public static _parametre_partiel _tableau_partiel_5;
public static _parametre_partiel _tableau_partiel_6;
/**
 * Per-lap parameters; null after class load like the other tables.
 */
public static _parametre_lap[] _sessionlap;
public static String _testtype;
public static String _categorie;
public static String _serial_number_driver;
/**
 * Parallel int arrays, both null until allocated; nothing here keeps their lengths in step.
 */
public static int[] _moteur_actif;
public static int[] _tps_moteur_actif;
public static int _calcul;
public static List _listdata_tyrecontrol_kart;
/**
 * Current session index; the method below acts only when it equals 1.
 */
public static int _session_en_cours;
public static int[] _adresse_flash_fin_tour;
public static int _lap_en_cours;
public static int _type_de_champs_detecte;
public static int _position_capteur_can_ds_categorie_sensor;
/**
 * Byte counters and the current flash address used while reading samples; all zero at load, and
 * nothing here limits their range.
 */
public static int _nbre_de_byte_echantillon_a_telecharger;
public static int _nbre_de_byte_echantillon_deja_telecharges;
public static int _adress_flash_en_cours_donwload;
public static int _id_gforce;
public static int _taille_echantillon_partiel;
/**
 * List of sessions plus a counter into it; the counter starts at 0 and the list is null until
 * created.
 */
public static List _list_des_sessions_a_telecharger;
public static int _compteur_session_a_telecharger;
public static String _nom_du_fichier_binaire;
/**
 * Starts false, so the behaviour tied to this flag is off by default.
 */
public static boolean _erase_data_apres_donwload;
public static int _minute;
public static int _seconde;
public static int _centieme;
public static int _securite_length;
/**
 * Channel positions all start at 0, which is also a valid list or array index.
 */
public static int _position_rpm;
public static int _position_speedgps;
public static int _position_t1;
public static int _position_t2;
public static int _position_t3;
public static int _position_t4;
public static int _position_gear;
public static int _position_speedsensor;
public static int _position_speedadsgps1;
public static int _position_speedsmarto;
public static int _position_speedadsgps3;
public static int _position_speedadsgps4;
public static int _position_speedadsgps5;
/**
 * Folder name used in the CSV row built below; an empty string at load, so a row written before it
 * is set has an empty folder field and a file name of the form LAP_n_.csv.
 */
public static String _namefolder;
public static String _namefile;
public static dateutils _dateutils;
public static cssutils _cssutils;
/**
 * Links to other program modules, all null after class load; the method below dereferences _main,
 * so it must be set first.
 */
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
public static downloadimagepersonnalise _downloadimagepersonnalise;
public static downloadupdatealfano6 _downloadupdatealfano6;
public static downloadupdatealfano7 _downloadupdatealfano7;
public static downloadupdatelegend _downloadupdatelegend;
public static filtresessionmultiinputlist _filtresessionmultiinputlist;
public static formutils _formutils;
public static gestionaffichagecourse _gestionaffichagecourse;
public static gestionpartielsvirtuels _gestionpartielsvirtuels;
public static gforce _gforce;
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
		// Registers this class's subs with the framework context so they can be looked up by name.
		ba.loadHtSubs(downloaddata.class);
		// Runs only when the context's class name ends in ShellBA; the context built above is an
		// FxBA, so this branch depends on that class name, and it raises SHELL and then CREATE
		// with this class's name and context.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.downloaddata", ba);
		}
		// Explicit reset after registration; strings become "" rather than null, so string fields
		// can be concatenated or compared without a null check.
		downloaddata.__c = null;
		downloaddata._fx = null;
		// _su is null here, yet the method below calls LoadCSV and SaveCSV on it, so it must be
		// assigned before that call or a NullPointerException follows.
		downloaddata._su = null;
		downloaddata._tableau_session = null;
		downloaddata._session_fichier_bin = null;
		downloaddata._image_session_bin = null;
		downloaddata._addr_image = 0;
		downloaddata._msg = null;
		downloaddata._ligne_1hz = null;
		downloaddata._ligne_2hz = null;
		downloaddata._nbredesession = 0;
		downloaddata._tableau_partiel_1 = null;
		downloaddata._tableau_partiel_2 = null;
		downloaddata._tableau_partiel_3 = null;
		downloaddata._tableau_partiel_4 = null;
		downloaddata._tableau_partiel_5 = null;
		downloaddata._tableau_partiel_6 = null;
		downloaddata._sessionlap = null;
		downloaddata._testtype = "";
		downloaddata._categorie = "";
		downloaddata._serial_number_driver = "";
		downloaddata._moteur_actif = null;
		downloaddata._tps_moteur_actif = null;
		downloaddata._calcul = 0;
		downloaddata._listdata_tyrecontrol_kart = null;
		downloaddata._session_en_cours = 0;
		downloaddata._adresse_flash_fin_tour = null;
		downloaddata._lap_en_cours = 0;
		downloaddata._type_de_champs_detecte = 0;
		downloaddata._position_capteur_can_ds_categorie_sensor = 0;
		downloaddata._nbre_de_byte_echantillon_a_telecharger = 0;
		downloaddata._nbre_de_byte_echantillon_deja_telecharges = 0;
		downloaddata._adress_flash_en_cours_donwload = 0;
		downloaddata._id_gforce = 0;
		downloaddata._taille_echantillon_partiel = 0;
		downloaddata._list_des_sessions_a_telecharger = null;
		downloaddata._compteur_session_a_telecharger = 0;
		downloaddata._nom_du_fichier_binaire = "";
		downloaddata._erase_data_apres_donwload = false;
		downloaddata._minute = 0;
		downloaddata._seconde = 0;
		downloaddata._centieme = 0;
		downloaddata._securite_length = 0;
		downloaddata._position_rpm = 0;
		downloaddata._position_speedgps = 0;
		downloaddata._position_t1 = 0;
		downloaddata._position_t2 = 0;
		downloaddata._position_t3 = 0;
		downloaddata._position_t4 = 0;
		downloaddata._position_gear = 0;
		downloaddata._position_speedsensor = 0;
		downloaddata._position_speedadsgps1 = 0;
		downloaddata._position_speedsmarto = 0;
		downloaddata._position_speedadsgps3 = 0;
		downloaddata._position_speedadsgps4 = 0;
		downloaddata._position_speedadsgps5 = 0;
		downloaddata._namefolder = "";
		downloaddata._namefile = "";
		downloaddata._dateutils = null;
		downloaddata._cssutils = null;
		downloaddata._main = null;
		downloaddata._analyse_comparaison_pneu = null;
		downloaddata._evolution_pneu_choix_session = null;
		downloaddata._courbe = null;
		downloaddata._comparaisonsetting_choix_session = null;
		downloaddata._evolution_session = null;
		downloaddata._gestionmenuaction = null;
		downloaddata._algorithme_graphique = null;
		downloaddata._amplitudegraphique = null;
		downloaddata._analysebargraphe = null;
		downloaddata._analysecomparelap = null;
		downloaddata._analysegearbox = null;
		downloaddata._analyselambda = null;
		downloaddata._analyseminmax = null;
		downloaddata._analysepartielsdelasession = null;
		downloaddata._analysepower = null;
		downloaddata._analysespeed = null;
		downloaddata._analysetpspartiels = null;
		downloaddata._analysexygraph = null;
		downloaddata._bluetooth_usb_wireless = null;
		downloaddata._calcul_session_et_graphe = null;
		downloaddata._can_solution_f = null;
		downloaddata._canaux = null;
		downloaddata._canauxchoixpneu = null;
		downloaddata._canauxmathematique = null;
		downloaddata._canbus = null;
		downloaddata._choixsession = null;
		downloaddata._circuitbdalfano = null;
		downloaddata._circuitprofessionnelalfano = null;
		downloaddata._codedivers = null;
		downloaddata._commandes_download = null;
		downloaddata._comparaisonsetting = null;
		downloaddata._csvsession = null;
		downloaddata._curseur = null;
		downloaddata._custominputbox = null;
		downloaddata._deltapro = null;
		downloaddata._detailsession = null;
		downloaddata._disposition_graphique = null;
		downloaddata._downloadimagepersonnalise = null;
		downloaddata._downloadupdatealfano6 = null;
		downloaddata._downloadupdatealfano7 = null;
		downloaddata._downloadupdatelegend = null;
		downloaddata._filtresessionmultiinputlist = null;
		downloaddata._formutils = null;
		downloaddata._gestionaffichagecourse = null;
		downloaddata._gestionpartielsvirtuels = null;
		downloaddata._gforce = null;
		downloaddata._googleearth = null;
		downloaddata._histogramme = null;
		downloaddata._importationsessionadaclassique = null;
		downloaddata._importicone = null;
		downloaddata._listdriver = null;
		downloaddata._modifiercircuit = null;
		downloaddata._modifiercircuitmanuellement = null;
		downloaddata._mouvement = null;
		downloaddata._newautoalfanowireless = null;
		downloaddata._raccourci = null;
		downloaddata._reglagecategorie = null;
		downloaddata._reglagechampionnat = null;
		downloaddata._reglagetypecourse = null;
		downloaddata._reglagevehicule = null;
		downloaddata._rolling_theorique_lap = null;
		downloaddata._saveparametre = null;
		downloaddata._suppressionpartieloulap = null;
		downloaddata._tableauvirtuel = null;
		downloaddata._tempslapsecteur = null;
		downloaddata._version = null;
		downloaddata._video_synchonisation = null;
		downloaddata._videocourbe = null;
		downloaddata._videopleinecran = null;
		downloaddata._wirelessauto = null;
		downloaddata._httputils2service = null;
		downloaddata._b4xcollections = null;
		downloaddata._xuiviewsutils = null;
	}

	/**
	 * Returns the Class object the framework uses to reach this module's static members.
	 */
	public static Class<?> getObject() {
		return downloaddata.class;
	}

	// Appends the best lap of the current session to the CSV list of sessions under analysis
	public static String _ajout_de_la_session_list_des_sessions_en_cours_d_analyse() throws Exception{
// Acts only when SelectFastLap is the text "1" and the current session is 1; otherwise nothing is
// written and "" is returned. SelectFastLap must be non-null, since equals is called on it.
if ((_main._configuration.SelectFastLap /*String*/ ).equals /*String*/ ((BA.NumberToString(1))) && _session_en_cours==1) { 
// A fresh list is created and initialized so Add works even when no CSV exists yet.
List _list_des_sessions_en_cours_d_analyse = new List();
_list_des_sessions_en_cours_d_analyse.Initialize();
// If the file exists its rows replace the empty list; each row comes back as a String array split
// on ';'.
if (Common.File.Exists(Common.File.DirData("ADA PRO SOFTWARE"),"list_des_sessions_en_cours_d_analyse.csv")==Common.True) { 
_list_des_sessions_en_cours_d_analyse = _su.LoadCSV(Common.File.DirData("ADA PRO SOFTWARE"),"list_des_sessions_en_cours_d_analyse.csv",BA.ObjectToChar(";"));
 };
// Adds four fields: a row index equal to the current list size, the best lap number, the folder
// name, and a file name built from them. Example: two rows already stored, best lap 7, folder "S1"
// gives {"2","7","S1","LAP_7_S1.csv"}. No duplicate check is made, so a second call adds a second
// row.
_list_des_sessions_en_cours_d_analyse.Add((Object)(new String[]{BA.NumberToString(_list_des_sessions_en_cours_d_analyse.getSize()),BA.NumberToString(_tableau_session[_session_en_cours].numero_best_lap),_namefolder,("LAP_"+BA.NumberToString(_tableau_session[_session_en_cours].numero_best_lap)+"_"+_namefolder+".csv")}));
// Rewrites the whole file from the list; earlier rows survive only because they were loaded above,
// so loading must come before saving.
_su.SaveCSV(Common.File.DirData("ADA PRO SOFTWARE"),"list_des_sessions_en_cours_d_analyse.csv",BA.ObjectToChar(";"),_list_des_sessions_en_cours_d_analyse);
 };
// Always returns an empty string on both paths, so the return value tells the caller nothing about
// whether a row was written.
return "";
}
}
