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
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;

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


	/**
	 * Used only to write the finished sheet with SaveCSV at the end of the conversion.
	 */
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
     //'id fichier binaire de la session
public static RandomAccessFile _image_session_bin;
	/**
	 * Write position in image_session_bin. Each append, whether a 7-byte lap marker or a whole
	 * segment file, moves it forward by the bytes written, so segments sit in the image in
	 * download order.
	 */
public static int _addr_image;
public static Msgboxes _msg;
/**
 * Arrays of the per-line records declared above; null until a caller creates them.
 */
public static _ligne_1hz_[] _ligne_1hz;
public static _ligne_2hz_[] _ligne_2hz;
    /**
     * Session count read from the buffer and capped at 100; zero or less leads to the message box
     * and _deconnection instead of a download.
     */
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
	/**
	 * Scratch value shared across methods, holding a shifted bit mask, a single-bit probe or a lap
	 * time, so its value after any call carries no meaning.
	 */
public static int _calcul;
	/**
	 * Written to tyrecontrol_kart.csv only when it holds exactly 8 rows.
	 */
public static List _listdata_tyrecontrol_kart;
/**
 * Current session index; the method below acts only when it equals 1.
 */
public static int _session_en_cours;
     //'N° de la session dont on doit telecharger le download
public static int[] _adresse_flash_fin_tour;
	/**
	 * Start coordinates are stored only while this equals 1.
	 */
public static int _lap_en_cours;
public static int _type_de_champs_detecte;
	/**
	 * Set to 32 before the CAN header loop and passed unchanged from here to each CAN decoder
	 * call.
	 */
public static int _position_capteur_can_ds_categorie_sensor;
/**
 * Byte counters and the current flash address used while reading samples; all zero at load, and
 * nothing here limits their range.
 */
public static int _nbre_de_byte_echantillon_a_telecharger;
     //'taille de l'echantillon en Byte a telecharger dans le lap en cours
public static int _nbre_de_byte_echantillon_deja_telecharges;
     //'le nombre de byte deja telechargees pour ce lap
public static int _adress_flash_en_cours_donwload;
	/**
	 * Compared with 216 to choose the older g-force handling for an ALFANO 6 with firmware below
	 * 674.
	 */
public static int _id_gforce;
	/**
	 * Byte length of one partial sample, derived from the sensor masks; it starts at 50 and grows
	 * by 4 per enabled bit.
	 */
public static int _taille_echantillon_partiel;
/**
 * List of sessions plus a counter into it; the counter starts at 0 and the list is null until
 * created.
 */
public static List _list_des_sessions_a_telecharger;
	/**
	 * Start coordinates are recorded only when this is 0.
	 */
public static int _compteur_session_a_telecharger;
	/**
	 * Its ".dat" suffix is replaced by ".csv" to name the trace file saved by
	 * _creation_canal_gforce.
	 */
public static String _nom_du_fichier_binaire;
/**
 * Starts false, so the behaviour tied to this flag is off by default.
 */
public static boolean _erase_data_apres_donwload;
	/**
	 * Best lap time split into minutes, seconds and hundredths by _create_la_sessioncsv.
	 */
public static int _minute;
public static int _seconde;
public static int _centieme;
	/**
	 * Reused for two lengths: first the circuit name (byte 158, capped at 50), then the driver
	 * name (byte 304, capped at 10 or 15).
	 */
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
	/**
	 * Set as offsets counted back from the end of the partial sample, at 10, 8, 6, 4 and 2 bytes
	 * before its size.
	 */
public static int _position_speedadsgps1;
	public static int _position_speedadsgps2 = 0;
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
	/**
	 * Links to sibling modules: firmware version, CAN decoders, shared tracking data and chrono
	 * type are read through these.
	 */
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
	/**
	 * download_x_paquet_256_bytes on this module is where control goes when a segment starts and
	 * when a segment is still short after a response, always after commandbluetooth has been set.
	 */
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

/** Computes the lap's min/max sensor values over its partial tables. */
public static String _calcul_min_max_sensor_lap(int Lap) throws Exception{
int MIN_n =0;
// Every minimum starts at 65536 so that the first partial value below it replaces it, e.g. a table
// MinRpm of 1200 gives 1200 < 65536 and is taken. If no table is folded, or every table holds
// 65536 or more, the lap minimum stays 65536. Because the reset runs on each call, calling again
// with unchanged tables gives the same result rather than mixing in older extremes.
_sessionlap[Lap].MinRpm = 65536;
_sessionlap[Lap].MinSpeedGPS = 65536;
_sessionlap[Lap].MinT1 = 65536;
_sessionlap[Lap].MinT2 = 65536;
_sessionlap[Lap].MinT3 = 65536;
_sessionlap[Lap].MinT4 = 65536;
_sessionlap[Lap].MinSpeedSensor = 65536;
_sessionlap[Lap].MinGear = 65536;
// Maxima start at 0, so a partial maximum must be strictly above 0 to be taken; a lap whose tables
// all hold 0 or less keeps 0. With a Lap out of range, the first reset above already throws before
// any field is written.
_sessionlap[Lap].MaxRpm = 0;
_sessionlap[Lap].MaxSpeedGPS = 0;
_sessionlap[Lap].MaxT1 = 0;
_sessionlap[Lap].MaxT2 = 0;
_sessionlap[Lap].MaxT3 = 0;
_sessionlap[Lap].MaxT4 = 0;
_sessionlap[Lap].MaxSpeedSensor = 0;
_sessionlap[Lap].MaxGear = 0;

// The table count comes from the current session, not from the lap, so every lap of that session
// is folded over the same number of tables. A value of 0 or less skips the loop and leaves the
// sentinels in place. Values above 6 run extra passes that match no branch and change nothing.
int Nbre_de_champ = _tableau_session[_session_en_cours].Nbre_de_champ;
// The counter is 1-based so that i equals the table suffix; the else-if chain maps each pass to
// exactly one Tableau_Partiel_N. Visiting order does not change the final extremes, since taking a
// minimum or maximum gives the same value in any order.
for (int i = 1; i<=Nbre_de_champ;i++){

    if (i==1) {
        // Each line keeps the running extreme and replaces it only on a strict improvement, so
        // equal values cause no write. Example with two tables: table 1 MinRpm 1500 gives 1500
        // (below 65536), then table 2 MinRpm 1100 gives 1100; a table 3 value of 1100 would leave
        // it untouched. The partial table object must be non-null here, or the field access throws
        // NullPointerException.
        if (_sessionlap[Lap].Tableau_Partiel_1.MinRpm<_sessionlap[Lap].MinRpm)  _sessionlap[Lap].MinRpm=_sessionlap[Lap].Tableau_Partiel_1.MinRpm;
        if (_sessionlap[Lap].Tableau_Partiel_1.MinSpeedGPS<_sessionlap[Lap].MinSpeedGPS)  _sessionlap[Lap].MinSpeedGPS=_sessionlap[Lap].Tableau_Partiel_1.MinSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_1.MinT1<_sessionlap[Lap].MinT1)  _sessionlap[Lap].MinT1=_sessionlap[Lap].Tableau_Partiel_1.MinT1;
        if (_sessionlap[Lap].Tableau_Partiel_1.MinT2<_sessionlap[Lap].MinT2)  _sessionlap[Lap].MinT2=_sessionlap[Lap].Tableau_Partiel_1.MinT2;
        if (_sessionlap[Lap].Tableau_Partiel_1.MinT3<_sessionlap[Lap].MinT3)  _sessionlap[Lap].MinT3=_sessionlap[Lap].Tableau_Partiel_1.MinT3;
        if (_sessionlap[Lap].Tableau_Partiel_1.MinT4<_sessionlap[Lap].MinT4)  _sessionlap[Lap].MinT4=_sessionlap[Lap].Tableau_Partiel_1.MinT4;
        // The partial tables spell this field MinSpeedsensor while the lap spells it
        // MinSpeedSensor; the two names differ and must be kept as they stand when this line or
        // its copies below are edited.
        if (_sessionlap[Lap].Tableau_Partiel_1.MinSpeedsensor<_sessionlap[Lap].MinSpeedSensor)  _sessionlap[Lap].MinSpeedSensor=_sessionlap[Lap].Tableau_Partiel_1.MinSpeedsensor;
        // Gear is folded like any other channel, so MinGear ends as the lowest gear any included
        // table recorded.
        if (_sessionlap[Lap].Tableau_Partiel_1.MinGear<_sessionlap[Lap].MinGear)  _sessionlap[Lap].MinGear=_sessionlap[Lap].Tableau_Partiel_1.MinGear;
        // Maxima mirror the minima with a strict greater-than test. Example: table 1 MaxGear 4
        // lifts the lap from 0 to 4; table 2 MaxGear 5 then lifts it to 5, while a later 3 is
        // ignored.
        if (_sessionlap[Lap].Tableau_Partiel_1.MaxRpm>_sessionlap[Lap].MaxRpm)  _sessionlap[Lap].MaxRpm=_sessionlap[Lap].Tableau_Partiel_1.MaxRpm;
        if (_sessionlap[Lap].Tableau_Partiel_1.MaxSpeedGPS>_sessionlap[Lap].MaxSpeedGPS)  _sessionlap[Lap].MaxSpeedGPS=_sessionlap[Lap].Tableau_Partiel_1.MaxSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_1.MaxT1>_sessionlap[Lap].MaxT1)  _sessionlap[Lap].MaxT1=_sessionlap[Lap].Tableau_Partiel_1.MaxT1;
        if (_sessionlap[Lap].Tableau_Partiel_1.MaxT2>_sessionlap[Lap].MaxT2)  _sessionlap[Lap].MaxT2=_sessionlap[Lap].Tableau_Partiel_1.MaxT2;
        if (_sessionlap[Lap].Tableau_Partiel_1.MaxT3>_sessionlap[Lap].MaxT3)  _sessionlap[Lap].MaxT3=_sessionlap[Lap].Tableau_Partiel_1.MaxT3;
        if (_sessionlap[Lap].Tableau_Partiel_1.MaxT4>_sessionlap[Lap].MaxT4)  _sessionlap[Lap].MaxT4=_sessionlap[Lap].Tableau_Partiel_1.MaxT4;
        // Same spelling split as the minimum: source MaxSpeedsensor, target MaxSpeedSensor.
        if (_sessionlap[Lap].Tableau_Partiel_1.MaxSpeedsensor>_sessionlap[Lap].MaxSpeedSensor)  _sessionlap[Lap].MaxSpeedSensor=_sessionlap[Lap].Tableau_Partiel_1.MaxSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_1.MaxGear>_sessionlap[Lap].MaxGear)  _sessionlap[Lap].MaxGear=_sessionlap[Lap].Tableau_Partiel_1.MaxGear;
    }
    else  if (i==2){
        // Table 2 is read only when Nbre_de_champ is at least 2; the sixteen comparisons repeat
        // the table 1 block with the same field pairs and the same strict tests.
        if (_sessionlap[Lap].Tableau_Partiel_2.MinRpm<_sessionlap[Lap].MinRpm)  _sessionlap[Lap].MinRpm=_sessionlap[Lap].Tableau_Partiel_2.MinRpm;
        if (_sessionlap[Lap].Tableau_Partiel_2.MinSpeedGPS<_sessionlap[Lap].MinSpeedGPS)  _sessionlap[Lap].MinSpeedGPS=_sessionlap[Lap].Tableau_Partiel_2.MinSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_2.MinT1<_sessionlap[Lap].MinT1)  _sessionlap[Lap].MinT1=_sessionlap[Lap].Tableau_Partiel_2.MinT1;
        if (_sessionlap[Lap].Tableau_Partiel_2.MinT2<_sessionlap[Lap].MinT2)  _sessionlap[Lap].MinT2=_sessionlap[Lap].Tableau_Partiel_2.MinT2;
        if (_sessionlap[Lap].Tableau_Partiel_2.MinT3<_sessionlap[Lap].MinT3)  _sessionlap[Lap].MinT3=_sessionlap[Lap].Tableau_Partiel_2.MinT3;
        if (_sessionlap[Lap].Tableau_Partiel_2.MinT4<_sessionlap[Lap].MinT4)  _sessionlap[Lap].MinT4=_sessionlap[Lap].Tableau_Partiel_2.MinT4;
        if (_sessionlap[Lap].Tableau_Partiel_2.MinSpeedsensor<_sessionlap[Lap].MinSpeedSensor)  _sessionlap[Lap].MinSpeedSensor=_sessionlap[Lap].Tableau_Partiel_2.MinSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_2.MinGear<_sessionlap[Lap].MinGear)  _sessionlap[Lap].MinGear=_sessionlap[Lap].Tableau_Partiel_2.MinGear;
        // A table 2 maximum above the value kept from table 1 wins; e.g. MaxRpm 9800 after 9500
        // becomes 9800.
        if (_sessionlap[Lap].Tableau_Partiel_2.MaxRpm>_sessionlap[Lap].MaxRpm)  _sessionlap[Lap].MaxRpm=_sessionlap[Lap].Tableau_Partiel_2.MaxRpm;
        if (_sessionlap[Lap].Tableau_Partiel_2.MaxSpeedGPS>_sessionlap[Lap].MaxSpeedGPS)  _sessionlap[Lap].MaxSpeedGPS=_sessionlap[Lap].Tableau_Partiel_2.MaxSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_2.MaxT1>_sessionlap[Lap].MaxT1)  _sessionlap[Lap].MaxT1=_sessionlap[Lap].Tableau_Partiel_2.MaxT1;
        if (_sessionlap[Lap].Tableau_Partiel_2.MaxT2>_sessionlap[Lap].MaxT2)  _sessionlap[Lap].MaxT2=_sessionlap[Lap].Tableau_Partiel_2.MaxT2;
        if (_sessionlap[Lap].Tableau_Partiel_2.MaxT3>_sessionlap[Lap].MaxT3)  _sessionlap[Lap].MaxT3=_sessionlap[Lap].Tableau_Partiel_2.MaxT3;
        if (_sessionlap[Lap].Tableau_Partiel_2.MaxT4>_sessionlap[Lap].MaxT4)  _sessionlap[Lap].MaxT4=_sessionlap[Lap].Tableau_Partiel_2.MaxT4;
        if (_sessionlap[Lap].Tableau_Partiel_2.MaxSpeedsensor>_sessionlap[Lap].MaxSpeedSensor)  _sessionlap[Lap].MaxSpeedSensor=_sessionlap[Lap].Tableau_Partiel_2.MaxSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_2.MaxGear>_sessionlap[Lap].MaxGear)  _sessionlap[Lap].MaxGear=_sessionlap[Lap].Tableau_Partiel_2.MaxGear;


    }
    else  if (i==3){
        // Reached only when the session declares three or more tables; any edit to the field list
        // must be copied into all six blocks, since each block lists its fields separately.
        if (_sessionlap[Lap].Tableau_Partiel_3.MinRpm<_sessionlap[Lap].MinRpm)  _sessionlap[Lap].MinRpm=_sessionlap[Lap].Tableau_Partiel_3.MinRpm;
        if (_sessionlap[Lap].Tableau_Partiel_3.MinSpeedGPS<_sessionlap[Lap].MinSpeedGPS)  _sessionlap[Lap].MinSpeedGPS=_sessionlap[Lap].Tableau_Partiel_3.MinSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_3.MinT1<_sessionlap[Lap].MinT1)  _sessionlap[Lap].MinT1=_sessionlap[Lap].Tableau_Partiel_3.MinT1;
        if (_sessionlap[Lap].Tableau_Partiel_3.MinT2<_sessionlap[Lap].MinT2)  _sessionlap[Lap].MinT2=_sessionlap[Lap].Tableau_Partiel_3.MinT2;
        if (_sessionlap[Lap].Tableau_Partiel_3.MinT3<_sessionlap[Lap].MinT3)  _sessionlap[Lap].MinT3=_sessionlap[Lap].Tableau_Partiel_3.MinT3;
        if (_sessionlap[Lap].Tableau_Partiel_3.MinT4<_sessionlap[Lap].MinT4)  _sessionlap[Lap].MinT4=_sessionlap[Lap].Tableau_Partiel_3.MinT4;
        if (_sessionlap[Lap].Tableau_Partiel_3.MinSpeedsensor<_sessionlap[Lap].MinSpeedSensor)  _sessionlap[Lap].MinSpeedSensor=_sessionlap[Lap].Tableau_Partiel_3.MinSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_3.MinGear<_sessionlap[Lap].MinGear)  _sessionlap[Lap].MinGear=_sessionlap[Lap].Tableau_Partiel_3.MinGear;
        // From this table on, the running values already reflect every earlier table, so a table 3
        // value only matters if it beats all of them.
        if (_sessionlap[Lap].Tableau_Partiel_3.MaxRpm>_sessionlap[Lap].MaxRpm)  _sessionlap[Lap].MaxRpm=_sessionlap[Lap].Tableau_Partiel_3.MaxRpm;
        if (_sessionlap[Lap].Tableau_Partiel_3.MaxSpeedGPS>_sessionlap[Lap].MaxSpeedGPS)  _sessionlap[Lap].MaxSpeedGPS=_sessionlap[Lap].Tableau_Partiel_3.MaxSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_3.MaxT1>_sessionlap[Lap].MaxT1)  _sessionlap[Lap].MaxT1=_sessionlap[Lap].Tableau_Partiel_3.MaxT1;
        if (_sessionlap[Lap].Tableau_Partiel_3.MaxT2>_sessionlap[Lap].MaxT2)  _sessionlap[Lap].MaxT2=_sessionlap[Lap].Tableau_Partiel_3.MaxT2;
        if (_sessionlap[Lap].Tableau_Partiel_3.MaxT3>_sessionlap[Lap].MaxT3)  _sessionlap[Lap].MaxT3=_sessionlap[Lap].Tableau_Partiel_3.MaxT3;
        if (_sessionlap[Lap].Tableau_Partiel_3.MaxT4>_sessionlap[Lap].MaxT4)  _sessionlap[Lap].MaxT4=_sessionlap[Lap].Tableau_Partiel_3.MaxT4;
        if (_sessionlap[Lap].Tableau_Partiel_3.MaxSpeedsensor>_sessionlap[Lap].MaxSpeedSensor)  _sessionlap[Lap].MaxSpeedSensor=_sessionlap[Lap].Tableau_Partiel_3.MaxSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_3.MaxGear>_sessionlap[Lap].MaxGear)  _sessionlap[Lap].MaxGear=_sessionlap[Lap].Tableau_Partiel_3.MaxGear;


    }
    else  if (i==4){
        // Table 4 block; reached only for Nbre_de_champ of 4 or more and otherwise never
        // dereferenced, so Tableau_Partiel_4 may stay unset for sessions with fewer tables.
        if (_sessionlap[Lap].Tableau_Partiel_4.MinRpm<_sessionlap[Lap].MinRpm)  _sessionlap[Lap].MinRpm=_sessionlap[Lap].Tableau_Partiel_4.MinRpm;
        if (_sessionlap[Lap].Tableau_Partiel_4.MinSpeedGPS<_sessionlap[Lap].MinSpeedGPS)  _sessionlap[Lap].MinSpeedGPS=_sessionlap[Lap].Tableau_Partiel_4.MinSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_4.MinT1<_sessionlap[Lap].MinT1)  _sessionlap[Lap].MinT1=_sessionlap[Lap].Tableau_Partiel_4.MinT1;
        if (_sessionlap[Lap].Tableau_Partiel_4.MinT2<_sessionlap[Lap].MinT2)  _sessionlap[Lap].MinT2=_sessionlap[Lap].Tableau_Partiel_4.MinT2;
        if (_sessionlap[Lap].Tableau_Partiel_4.MinT3<_sessionlap[Lap].MinT3)  _sessionlap[Lap].MinT3=_sessionlap[Lap].Tableau_Partiel_4.MinT3;
        if (_sessionlap[Lap].Tableau_Partiel_4.MinT4<_sessionlap[Lap].MinT4)  _sessionlap[Lap].MinT4=_sessionlap[Lap].Tableau_Partiel_4.MinT4;
        if (_sessionlap[Lap].Tableau_Partiel_4.MinSpeedsensor<_sessionlap[Lap].MinSpeedSensor)  _sessionlap[Lap].MinSpeedSensor=_sessionlap[Lap].Tableau_Partiel_4.MinSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_4.MinGear<_sessionlap[Lap].MinGear)  _sessionlap[Lap].MinGear=_sessionlap[Lap].Tableau_Partiel_4.MinGear;
        // Same strict maximum rule as above, now against the best of tables 1 to 3.
        if (_sessionlap[Lap].Tableau_Partiel_4.MaxRpm>_sessionlap[Lap].MaxRpm)  _sessionlap[Lap].MaxRpm=_sessionlap[Lap].Tableau_Partiel_4.MaxRpm;
        if (_sessionlap[Lap].Tableau_Partiel_4.MaxSpeedGPS>_sessionlap[Lap].MaxSpeedGPS)  _sessionlap[Lap].MaxSpeedGPS=_sessionlap[Lap].Tableau_Partiel_4.MaxSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_4.MaxT1>_sessionlap[Lap].MaxT1)  _sessionlap[Lap].MaxT1=_sessionlap[Lap].Tableau_Partiel_4.MaxT1;
        if (_sessionlap[Lap].Tableau_Partiel_4.MaxT2>_sessionlap[Lap].MaxT2)  _sessionlap[Lap].MaxT2=_sessionlap[Lap].Tableau_Partiel_4.MaxT2;
        if (_sessionlap[Lap].Tableau_Partiel_4.MaxT3>_sessionlap[Lap].MaxT3)  _sessionlap[Lap].MaxT3=_sessionlap[Lap].Tableau_Partiel_4.MaxT3;
        if (_sessionlap[Lap].Tableau_Partiel_4.MaxT4>_sessionlap[Lap].MaxT4)  _sessionlap[Lap].MaxT4=_sessionlap[Lap].Tableau_Partiel_4.MaxT4;
        if (_sessionlap[Lap].Tableau_Partiel_4.MaxSpeedsensor>_sessionlap[Lap].MaxSpeedSensor)  _sessionlap[Lap].MaxSpeedSensor=_sessionlap[Lap].Tableau_Partiel_4.MaxSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_4.MaxGear>_sessionlap[Lap].MaxGear)  _sessionlap[Lap].MaxGear=_sessionlap[Lap].Tableau_Partiel_4.MaxGear;


    }
    else  if (i==5){
        // Table 5 block, reached only when the session declares at least five tables.
        if (_sessionlap[Lap].Tableau_Partiel_5.MinRpm<_sessionlap[Lap].MinRpm)  _sessionlap[Lap].MinRpm=_sessionlap[Lap].Tableau_Partiel_5.MinRpm;
        if (_sessionlap[Lap].Tableau_Partiel_5.MinSpeedGPS<_sessionlap[Lap].MinSpeedGPS)  _sessionlap[Lap].MinSpeedGPS=_sessionlap[Lap].Tableau_Partiel_5.MinSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_5.MinT1<_sessionlap[Lap].MinT1)  _sessionlap[Lap].MinT1=_sessionlap[Lap].Tableau_Partiel_5.MinT1;
        if (_sessionlap[Lap].Tableau_Partiel_5.MinT2<_sessionlap[Lap].MinT2)  _sessionlap[Lap].MinT2=_sessionlap[Lap].Tableau_Partiel_5.MinT2;
        if (_sessionlap[Lap].Tableau_Partiel_5.MinT3<_sessionlap[Lap].MinT3)  _sessionlap[Lap].MinT3=_sessionlap[Lap].Tableau_Partiel_5.MinT3;
        if (_sessionlap[Lap].Tableau_Partiel_5.MinT4<_sessionlap[Lap].MinT4)  _sessionlap[Lap].MinT4=_sessionlap[Lap].Tableau_Partiel_5.MinT4;
        if (_sessionlap[Lap].Tableau_Partiel_5.MinSpeedsensor<_sessionlap[Lap].MinSpeedSensor)  _sessionlap[Lap].MinSpeedSensor=_sessionlap[Lap].Tableau_Partiel_5.MinSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_5.MinGear<_sessionlap[Lap].MinGear)  _sessionlap[Lap].MinGear=_sessionlap[Lap].Tableau_Partiel_5.MinGear;
        // A value equal to the running maximum leaves the field unchanged.
        if (_sessionlap[Lap].Tableau_Partiel_5.MaxRpm>_sessionlap[Lap].MaxRpm)  _sessionlap[Lap].MaxRpm=_sessionlap[Lap].Tableau_Partiel_5.MaxRpm;
        if (_sessionlap[Lap].Tableau_Partiel_5.MaxSpeedGPS>_sessionlap[Lap].MaxSpeedGPS)  _sessionlap[Lap].MaxSpeedGPS=_sessionlap[Lap].Tableau_Partiel_5.MaxSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_5.MaxT1>_sessionlap[Lap].MaxT1)  _sessionlap[Lap].MaxT1=_sessionlap[Lap].Tableau_Partiel_5.MaxT1;
        if (_sessionlap[Lap].Tableau_Partiel_5.MaxT2>_sessionlap[Lap].MaxT2)  _sessionlap[Lap].MaxT2=_sessionlap[Lap].Tableau_Partiel_5.MaxT2;
        if (_sessionlap[Lap].Tableau_Partiel_5.MaxT3>_sessionlap[Lap].MaxT3)  _sessionlap[Lap].MaxT3=_sessionlap[Lap].Tableau_Partiel_5.MaxT3;
        if (_sessionlap[Lap].Tableau_Partiel_5.MaxT4>_sessionlap[Lap].MaxT4)  _sessionlap[Lap].MaxT4=_sessionlap[Lap].Tableau_Partiel_5.MaxT4;
        if (_sessionlap[Lap].Tableau_Partiel_5.MaxSpeedsensor>_sessionlap[Lap].MaxSpeedSensor)  _sessionlap[Lap].MaxSpeedSensor=_sessionlap[Lap].Tableau_Partiel_5.MaxSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_5.MaxGear>_sessionlap[Lap].MaxGear)  _sessionlap[Lap].MaxGear=_sessionlap[Lap].Tableau_Partiel_5.MaxGear;

    }
    else  if (i==6){
        // Table 6 is the last one handled; the chain has no final else, so a pass with i above 6
        // falls through silently.
        if (_sessionlap[Lap].Tableau_Partiel_6.MinRpm<_sessionlap[Lap].MinRpm)  _sessionlap[Lap].MinRpm=_sessionlap[Lap].Tableau_Partiel_6.MinRpm;
        if (_sessionlap[Lap].Tableau_Partiel_6.MinSpeedGPS<_sessionlap[Lap].MinSpeedGPS)  _sessionlap[Lap].MinSpeedGPS=_sessionlap[Lap].Tableau_Partiel_6.MinSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_6.MinT1<_sessionlap[Lap].MinT1)  _sessionlap[Lap].MinT1=_sessionlap[Lap].Tableau_Partiel_6.MinT1;
        if (_sessionlap[Lap].Tableau_Partiel_6.MinT2<_sessionlap[Lap].MinT2)  _sessionlap[Lap].MinT2=_sessionlap[Lap].Tableau_Partiel_6.MinT2;
        if (_sessionlap[Lap].Tableau_Partiel_6.MinT3<_sessionlap[Lap].MinT3)  _sessionlap[Lap].MinT3=_sessionlap[Lap].Tableau_Partiel_6.MinT3;
        if (_sessionlap[Lap].Tableau_Partiel_6.MinT4<_sessionlap[Lap].MinT4)  _sessionlap[Lap].MinT4=_sessionlap[Lap].Tableau_Partiel_6.MinT4;
        if (_sessionlap[Lap].Tableau_Partiel_6.MinSpeedsensor<_sessionlap[Lap].MinSpeedSensor)  _sessionlap[Lap].MinSpeedSensor=_sessionlap[Lap].Tableau_Partiel_6.MinSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_6.MinGear<_sessionlap[Lap].MinGear)  _sessionlap[Lap].MinGear=_sessionlap[Lap].Tableau_Partiel_6.MinGear;
        // After this block the lap fields hold the extremes over tables 1 to Nbre_de_champ, capped
        // at six tables.
        if (_sessionlap[Lap].Tableau_Partiel_6.MaxRpm>_sessionlap[Lap].MaxRpm)  _sessionlap[Lap].MaxRpm=_sessionlap[Lap].Tableau_Partiel_6.MaxRpm;
        if (_sessionlap[Lap].Tableau_Partiel_6.MaxSpeedGPS>_sessionlap[Lap].MaxSpeedGPS)  _sessionlap[Lap].MaxSpeedGPS=_sessionlap[Lap].Tableau_Partiel_6.MaxSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_6.MaxT1>_sessionlap[Lap].MaxT1)  _sessionlap[Lap].MaxT1=_sessionlap[Lap].Tableau_Partiel_6.MaxT1;
        if (_sessionlap[Lap].Tableau_Partiel_6.MaxT2>_sessionlap[Lap].MaxT2)  _sessionlap[Lap].MaxT2=_sessionlap[Lap].Tableau_Partiel_6.MaxT2;
        if (_sessionlap[Lap].Tableau_Partiel_6.MaxT3>_sessionlap[Lap].MaxT3)  _sessionlap[Lap].MaxT3=_sessionlap[Lap].Tableau_Partiel_6.MaxT3;
        if (_sessionlap[Lap].Tableau_Partiel_6.MaxT4>_sessionlap[Lap].MaxT4)  _sessionlap[Lap].MaxT4=_sessionlap[Lap].Tableau_Partiel_6.MaxT4;
        if (_sessionlap[Lap].Tableau_Partiel_6.MaxSpeedsensor>_sessionlap[Lap].MaxSpeedSensor)  _sessionlap[Lap].MaxSpeedSensor=_sessionlap[Lap].Tableau_Partiel_6.MaxSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_6.MaxGear>_sessionlap[Lap].MaxGear)  _sessionlap[Lap].MaxGear=_sessionlap[Lap].Tableau_Partiel_6.MaxGear;
    }
 }
// The empty string is returned on every path that completes; callers read the results from
// _sessionlap[Lap], not from the return value.
return "";
}

	/**
	 * Computes the size of a partial sample and the byte positions of each sensor
	 * from the two sensor configuration bit masks of the current session.
	 */
	public static String _calcul_taille_echantillon_partiel() throws Exception {
		int _i = 0;
		int _nbre_champ = 0;
		// The field count bounds how many bits of the first mask add to the partial size: 8 for
		// ADSGPS covers bits 1 to 8, otherwise 31 covers bits 1 to 31.
		if ((_version._type_chrono).equals("ADSGPS")) { 
			_nbre_champ = (int) (8);
		}else {
			_nbre_champ = (int) (31);
		};
		_calcul = (int) (_tableau_session[_session_en_cours].Configuration_sensor_1);
		// 50 bytes of fixed content come before any sensor adds its 4 bytes.
		_taille_echantillon_partiel = (int) (50);
		// bit 0 of the first mask is skipped
		_calcul = (int) (Bit.UnsignedShiftRight(_calcul,(int) (1)));
		{
			final int step96 = 1;
			final int limit96 = _nbre_champ;
			for (_i = (int) (1); (step96 > 0 && _i <= limit96) || (step96 < 0 && _i >= limit96); _i += step96) {
				if (Bit.And(_calcul,(int) (1))==1) { 
					_taille_echantillon_partiel = (int) (_taille_echantillon_partiel+4);
				};
				_calcul = (int) (Bit.UnsignedShiftRight(_calcul,(int) (1)));
			}
		};
		// Bits 0 to 30 of the second mask add 4 bytes each, and bit 31 is not reached by this
		// loop. Example: mask1 0b110 and mask2 0 give 50 + 8 = 58.
		_calcul = (int) (_tableau_session[_session_en_cours].Configuration_sensor_2);
		{
			final int step102 = 1;
			final int limit102 = (int) (30);
			for (_i = (int) (0); (step102 > 0 && _i <= limit102) || (step102 < 0 && _i >= limit102); _i += step102) {
				if (Bit.And(_calcul,(int) (1))==1) { 
					_taille_echantillon_partiel = (int) (_taille_echantillon_partiel+4);
				};
				_calcul = (int) (Bit.UnsignedShiftRight(_calcul,(int) (1)));
			}
		};
		int _decallagep = (int) (40);
		// a channel the session does not record keeps position 0 (read as absent), not the previous session's
		_position_rpm = 0; _position_speedgps = 0; _position_t1 = 0; _position_t2 = 0; _position_t3 = 0; _position_t4 = 0; _position_gear = 0; _position_speedsensor = 0;
		// The probe starts at bit 1 and doubles each pass, so pass i tests bit i; after 31 passes
		// it has reached 0x80000000 and then shifts out to 0.
		_calcul = (int) (2);
		// each enabled sensor of the first mask takes 4 bytes, starting at offset 40
		{
			final int step108 = 1;
			final int limit108 = (int) (31);
			for (_i = (int) (1); (step108 > 0 && _i <= limit108) || (step108 < 0 && _i >= limit108); _i += step108) {
				if (Bit.And(_tableau_session[_session_en_cours].Configuration_sensor_1,_calcul)==_calcul) {
					// switchObjectToInt returns the index of the matching value, so bits 1, 2, 3,
					// 4, 13, 14, 23 and 27 map to the eight named offsets. Any other enabled bit
					// matches no case but still consumes 4 bytes below.
					switch (BA.switchObjectToInt(_calcul,(int) (2),(int) (4),(int) (8),(int) (16),(int) (8192),(int) (16384),(int) (8388608),(int) (134217728))) {
						case 0: {
							_position_rpm = _decallagep;
							break; }
						case 1: {
							_position_speedgps = _decallagep;
							break; }
						case 2: {
							_position_t1 = _decallagep;
							break; }
						case 3: {
							_position_t2 = _decallagep;
							break; }
						case 4: {
							_position_t3 = _decallagep;
							break; }
						case 5: {
							_position_t4 = _decallagep;
							break; }
						case 6: {
							_position_gear = _decallagep;
							break; }
						case 7: {
							_position_speedsensor = _decallagep;
							break; }
					}
;
					// Offsets follow mask order: with mask 0b110, RPM gets 40 and GPS speed gets
					// 44.
					_decallagep = (int) (_decallagep+4);
				};
				_calcul = (int) (Bit.ShiftLeft(_calcul,(int) (1)));
			}
		};
		// These depend on the size computed above, so the mask loops must run first; with size 58
		// they are 48, 50, 52, 54 and 56.
		_position_speedadsgps1 = (int) (_taille_echantillon_partiel-10);
		_position_speedsmarto = (int) (_taille_echantillon_partiel-8);
		_position_speedadsgps3 = (int) (_taille_echantillon_partiel-6);
		_position_speedadsgps4 = (int) (_taille_echantillon_partiel-4);
		_position_speedadsgps5 = (int) (_taille_echantillon_partiel-2);
		// Reset before counting so that repeated calls for the same session do not accumulate.
		_tableau_session[_session_en_cours].taille_echantillon_data = (int) (0);
		_tableau_session[_session_en_cours].nbre_de_sensor = (int) (0);
		// Unlike the partial size, the data sample uses 2 bytes per enabled sensor and counts bits
		// 1 to 31 of the first mask regardless of chrono type.
		_calcul = (int) (2);
		{
			final int step141 = 1;
			final int limit141 = (int) (31);
			for (_i = (int) (1); (step141 > 0 && _i <= limit141) || (step141 < 0 && _i >= limit141); _i += step141) {
				if (Bit.And(_tableau_session[_session_en_cours].Configuration_sensor_1,_calcul)==_calcul) {
					_tableau_session[_session_en_cours].taille_echantillon_data = (int) (_tableau_session[_session_en_cours].taille_echantillon_data+2);
					_tableau_session[_session_en_cours].nbre_de_sensor = (int) (_tableau_session[_session_en_cours].nbre_de_sensor+1);
				};
				_calcul = (int) (Bit.ShiftLeft(_calcul,(int) (1)));
			}
		};
		// The second mask is counted over bits 0 to 30, with one sensor and 2 bytes each. Example:
		// mask1 0b110 and mask2 0b1 give 6 bytes and 3 sensors.
		_calcul = (int) (1);
		{
			final int step146 = 1;
			final int limit146 = (int) (30);
			for (_i = (int) (0); (step146 > 0 && _i <= limit146) || (step146 < 0 && _i >= limit146); _i += step146) {
				if (Bit.And(_tableau_session[_session_en_cours].Configuration_sensor_2,_calcul)==_calcul) {
					_tableau_session[_session_en_cours].taille_echantillon_data = (int) (_tableau_session[_session_en_cours].taille_echantillon_data+2);
					_tableau_session[_session_en_cours].nbre_de_sensor = (int) (_tableau_session[_session_en_cours].nbre_de_sensor+1);
				};
				_calcul = (int) (Bit.ShiftLeft(_calcul,(int) (1)));
			}
		};
		// the top bit of the second mask adds 10 bytes and 3 sensors
		if (Bit.And(_tableau_session[_session_en_cours].Configuration_sensor_2,(int) (0x80000000))==(int) (0x80000000)) {
			_tableau_session[_session_en_cours].taille_echantillon_data = (int) (_tableau_session[_session_en_cours].taille_echantillon_data+10);
			_tableau_session[_session_en_cours].nbre_de_sensor = (int) (_tableau_session[_session_en_cours].nbre_de_sensor+3);
		};
		// Results exist only in the static fields and the session entry; the returned string is
		// always empty.
		return "";
	}

	/** Replaces an invalid session date or hour with the current date and time. */
	public static String _correction_date_now() throws Exception{
		String _date_actuel = "";
		// Takes characters 2 and 3 of the four-digit year, so 2024 gives "24", the same two-digit
		// form that YearSession is compared against.
		_date_actuel = BA.NumberToString(DateTime.GetYear(DateTime.getNow())).substring((int) (2),(int) (4));
		// Any one bad field replaces all five, minute included, even though minute is never
		// checked. A year below 13 or above the current two-digit year counts as bad, so with
		// current year 24 the accepted range is 13 to 24. Non-numeric text makes parseDouble
		// throw, which leaves the method.
		if (Double.parseDouble(_tableau_session[_session_en_cours].HeureSession)>23 || (_tableau_session[_session_en_cours].DaySession).equals(BA.NumberToString(0)) || Double.parseDouble(_tableau_session[_session_en_cours].DaySession)>31 || (_tableau_session[_session_en_cours].MonthSession).equals(BA.NumberToString(0)) || Double.parseDouble(_tableau_session[_session_en_cours].MonthSession)>12 || (_tableau_session[_session_en_cours].YearSession).equals(BA.NumberToString(0)) || Double.parseDouble(_tableau_session[_session_en_cours].YearSession)<13 || (Double.parseDouble(_tableau_session[_session_en_cours].YearSession)>Double.parseDouble(_date_actuel))) {
			// NumberFormat with 2 minimum integer digits and no fraction pads single digits, so
			// day 5 becomes "05".
			_tableau_session[_session_en_cours].DaySession = Common.NumberFormat(DateTime.GetDayOfMonth(DateTime.getNow()),(int) (2),(int) (0));
			_tableau_session[_session_en_cours].MonthSession = Common.NumberFormat(DateTime.GetMonth(DateTime.getNow()),(int) (2),(int) (0));
			_tableau_session[_session_en_cours].YearSession = Common.NumberFormat(Double.parseDouble(_date_actuel),(int) (2),(int) (0));
			_tableau_session[_session_en_cours].HeureSession = Common.NumberFormat(DateTime.GetHour(DateTime.getNow()),(int) (2),(int) (0));
			_tableau_session[_session_en_cours].MinuteSession = Common.NumberFormat(DateTime.GetMinute(DateTime.getNow()),(int) (2),(int) (0));
		};
		return "";
	}

	/** Writes the session CSV, the tyre control CSV, the EEPROM copy and the software info file. */
	public static String _create_la_sessioncsv() throws Exception{
		anywheresoftware.b4a.objects.collections.List _list2 = null;
		String _s_circuit = "";
		String _s_pilote = "";
		String _s_date = "";
		String _s_time = "";
		String _prvthdop = "";
		String[] _entet = null;
		int _i = 0;
		int _data_id = 0;
		String[] _model = null;
		_list2 = new anywheresoftware.b4a.objects.collections.List();
		_list2.Initialize();
		// best lap time is in hundredths of a second
		_calcul = (int) (_tableau_session[_session_en_cours].Best_lap_session);
		// Example: 6543 gives 43 hundredths. Then 6543 / 6000 truncates to 1 minute, and 6543 −
		// 6000 = 543 divided by 100 truncates to 5 seconds, giving 1'05''43.
		_centieme = (int) (_calcul%100);
		_minute = (int) (_calcul/(double)6000);
		_seconde = (int) (_calcul-6000*_minute);
		_seconde = (int) (_seconde/(double)100);
		_s_circuit = (_tableau_session[_session_en_cours].Name_circuit_Reel);
		_s_pilote = (_tableau_session[_session_en_cours].Name_pilote);
		// Two-digit fields give "dd-mm-20yy" of exactly 10 characters; longer fields push it past
		// 10, and the current date replaces it.
		_s_date = (_tableau_session[_session_en_cours].DaySession)+"-"+(_tableau_session[_session_en_cours].MonthSession)+"-20"+(_tableau_session[_session_en_cours].YearSession);
		_s_time = (_tableau_session[_session_en_cours].HeureSession)+":"+(_tableau_session[_session_en_cours].MinuteSession);
		if (_s_date.length()>10) { 
			// The date and time formats set here are global to DateTime and stay in effect after
			// this method returns.
			DateTime.setDateFormat("dd-MM-yyyy");
			_s_date = DateTime.Date(DateTime.getNow());
		};
		if (_s_time.length()>5) { 
			DateTime.setTimeFormat("HH:mm:ss");
			// Keeps only HH:mm from HH:mm:ss so the fallback matches the 5-character form.
			_s_time = DateTime.Time(DateTime.getNow()).substring((int) (0),(int) (5));
		};
		// The difference between now and _bluetooth_usb_wireless._ttt is logged and repeated in
		// the diagnostic text below, together with the transfer settings; that text goes only to
		// the log.
		Common.LogImpl("048300067","temps total : "+BA.NumberToString(DateTime.getNow()-_bluetooth_usb_wireless._ttt),0);
		_prvthdop = "";
		_prvthdop = _prvthdop+BA.NumberToString((DateTime.getNow()-_bluetooth_usb_wireless._ttt))+"\n";
		_prvthdop = _prvthdop+"tempo wireless  "+BA.NumberToString(_bluetooth_usb_wireless._tempo_wireless)+"\n";
		_prvthdop = _prvthdop+"Taille buffer  "+BA.NumberToString(_bluetooth_usb_wireless._taille_max_buffer)+"\n";
		_prvthdop = _prvthdop+"Nbre retentative  "+BA.NumberToString(_bluetooth_usb_wireless._trame_retentative)+"\n";
		Common.LogImpl("048300075","\t"+_prvthdop,0);
		Common.LogImpl("048300078","strack "+_s_circuit.trim(),0);
		Common.LogImpl("048300079","spilote "+_s_pilote.trim(),0);
		Common.LogImpl("048300080","sdate "+_s_date,0);
		Common.LogImpl("048300081","stime "+_s_time,0);
		// The header row has 27 cells. It holds the readable date and time, lap count, serial and
		// names, then the best lap as minutes, seconds and hundredths with quote marks between
		// them. Next come the chrono type, field count and fixed markers, then a second date and
		// time rebuilt from the parsed numeric fields with two-digit padding.
		_entet = new String[]{_s_date,_s_time,Common.NumberFormat(_tableau_session[_session_en_cours].Number_Lap_session,(int) (2),(int) (0)),BA.NumberToString(_tableau_session[_session_en_cours].SerialNumber),_s_circuit,_s_pilote,Common.NumberFormat(_minute,(int) (2),(int) (0)),"'",Common.NumberFormat(_seconde,(int) (2),(int) (1)),"''",Common.NumberFormat(_centieme,(int) (2),(int) (1)),_version._type_chrono,"END",BA.NumberToString(_tableau_session[_session_en_cours].Nbre_de_champ),BA.NumberToString(0)," ","no delete partiel",_reglagechampionnat._classeur_en_cours,BA.NumberToString(_tableau_session[_session_en_cours].Sampling_period),_categorie,_testtype,Common.NumberFormat(Double.parseDouble(_tableau_session[_session_en_cours].DaySession),(int) (2),(int) (0))+"-"+Common.NumberFormat(Double.parseDouble(_tableau_session[_session_en_cours].MonthSession),(int) (2),(int) (0))+"-20"+Common.NumberFormat(Double.parseDouble(_tableau_session[_session_en_cours].YearSession),(int) (2),(int) (0)),Common.NumberFormat(Double.parseDouble(_tableau_session[_session_en_cours].HeureSession),(int) (2),(int) (0))+":"+Common.NumberFormat(Double.parseDouble(_tableau_session[_session_en_cours].MinuteSession),(int) (2),(int) (0)),_tableau_session[_session_en_cours].Name_circuit_Reel,_tableau_session[_session_en_cours].Name_pilote,"NOT USED","NOT USED"};
		_list2.Add((Object)(_entet));
		// Column names row; each lap row below fills the same 27 positions by index.
		_list2.Add((Object)(new String[]{"lap","time lap","time partiel 1","time partiel 2","time partiel 3","time partiel 4","time partiel 5","time partiel 6","Min RPM","Max RPM","Min Speed GPS","Max Speed GPS","Min T1","Max T1","Min T2","Max T2","Min T3","Max T3","Min T4","Max T4","Min Speed sensor","Max Speed sensor"," RPM max gear","Type de champs","Vbattery","max EGT","Hdop"}));
		_i = 0;
		// lowest lap time seen so far, used to find the best lap
		_data_id = 999999999;
		{
			final int step32 = 1;
			final int limit32 = _tableau_session[_session_en_cours].Number_Lap_session;
			// Runs from 1 to Number_Lap_session inclusive; with zero laps no rows are added and
			// numero_best_lap is left unchanged.
			for (_i = (int) (1); (step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32); _i += step32) {
				_model = new String[(int) (27)];
				// Every cell is filled with an empty string before the values are set, so no cell
				// is null when the row is written.
				Arrays.fill(_model,"");
				_model[(int) (0)] = BA.NumberToString(_i);
				_model[(int) (1)] = BA.NumberToString(_sessionlap[_i].Timelap);
				_model[(int) (2)] = BA.NumberToString(_sessionlap[_i].Tableau_Partiel_1.TimePartiel);
				_model[(int) (3)] = BA.NumberToString(_sessionlap[_i].Tableau_Partiel_2.TimePartiel);
				_model[(int) (4)] = BA.NumberToString(_sessionlap[_i].Tableau_Partiel_3.TimePartiel);
				_model[(int) (5)] = BA.NumberToString(_sessionlap[_i].Tableau_Partiel_4.TimePartiel);
				_model[(int) (6)] = BA.NumberToString(_sessionlap[_i].Tableau_Partiel_5.TimePartiel);
				_model[(int) (7)] = BA.NumberToString(_sessionlap[_i].Tableau_Partiel_6.TimePartiel);
				_model[(int) (8)] = BA.NumberToString(_sessionlap[_i].MinRpm);
				_model[(int) (9)] = BA.NumberToString(_sessionlap[_i].MaxRpm);
				_model[(int) (10)] = BA.NumberToString(_sessionlap[_i].MinSpeedGPS);
				_model[(int) (11)] = BA.NumberToString(_sessionlap[_i].MaxSpeedGPS);
				_model[(int) (12)] = BA.NumberToString(_sessionlap[_i].MinT1);
				_model[(int) (13)] = BA.NumberToString(_sessionlap[_i].MaxT1);
				_model[(int) (14)] = BA.NumberToString(_sessionlap[_i].MinT2);
				_model[(int) (15)] = BA.NumberToString(_sessionlap[_i].MaxT2);
				_model[(int) (16)] = BA.NumberToString(_sessionlap[_i].MinT3);
				_model[(int) (17)] = BA.NumberToString(_sessionlap[_i].MaxT3);
				_model[(int) (18)] = BA.NumberToString(_sessionlap[_i].MinT4);
				_model[(int) (19)] = BA.NumberToString(_sessionlap[_i].MaxT4);
				_model[(int) (20)] = BA.NumberToString(_sessionlap[_i].MinSpeedSensor);
				_model[(int) (21)] = BA.NumberToString(_sessionlap[_i].MaxSpeedSensor);
				_model[(int) (22)] = BA.NumberToString(_sessionlap[_i].SpeedADSGPS1);
				_model[(int) (23)] = BA.NumberToString(_sessionlap[_i].SpeedSMARTO);
				_model[(int) (24)] = BA.NumberToString(_sessionlap[_i].SpeedADSGPS3);
				_model[(int) (25)] = BA.NumberToString(_sessionlap[_i].SpeedADSGPS4);
				_model[(int) (26)] = BA.NumberToString(_sessionlap[_i].SpeedADSGPS5);
				_list2.Add((Object)(_model));
				// Strict less-than keeps the first lap when two laps tie for the best time.
				if (_sessionlap[_i].Timelap<_data_id) {
					_data_id = (int) (_sessionlap[_i].Timelap);
					_tableau_session[_session_en_cours].numero_best_lap = _i;
				};
			}
		};
		// The session file is comma separated, while the tyre control file below uses semicolons.
		_su.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,_namefile,BA.ObjectToChar(","),_list2);
		if (_listdata_tyrecontrol_kart.getSize()==8) {
			_su.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,"tyrecontrol_kart.csv",BA.ObjectToChar(";"),_listdata_tyrecontrol_kart);
			Common.LogImpl("048300144","data from tyrecontrol AIR",0);
		};
		// The EEPROM parameter file is copied into the session folder only if a copy exists in the
		// data directory root.
		if (File.Exists(File.DirData("ADA PRO SOFTWARE"),"LECTURE_PARAMETRE_EEPROM.dat")) {
			File.Copy(File.DirData("ADA PRO SOFTWARE"),"LECTURE_PARAMETRE_EEPROM.dat",File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,"LECTURE_PARAMETRE_EEPROM.dat");
		};
		// A fresh list is used so the info file holds just the two lines added here.
		_list2 = new anywheresoftware.b4a.objects.collections.List();
		_list2.Initialize();
		_list2.Add((Object)("Windows ADA PROFESSIONNEL"));
		_list2.Add((Object)(_version._version_soft));
		File.WriteList(File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,"info software.txt",_list2);
		return "";
	}
	/**
	 * Writes temps_moteur.csv, comma separated: a header row with the date, the time,
	 * _version._type_chrono and the serial number, then five rows of label, _moteur_actif[k] and
	 * _tps_moteur_actif[k] for k from 1 to 5. Each of these rows is padded with two empty strings
	 * so every row has five columns.
	 */
	public static String  _create_tps_moteur_csv() throws Exception{
Object o =null;
anywheresoftware.b4a.objects.collections.List _data = null;
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
// The DateTime date format is global in B4X, so this setting stays in effect for later
// DateTime.Date calls elsewhere.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
_data.Add((Object)(new String[]{"date ",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_version._type_chrono,BA.NumberToString(_tableau_session[_session_en_cours].SerialNumber)}));
_data.Add((Object)(new String[]{"Moteur 1",BA.NumberToString(_moteur_actif[(int) (1)]),BA.NumberToString(_tps_moteur_actif[(int) (1)]),"",""}));
_data.Add((Object)(new String[]{"Moteur 2",BA.NumberToString(_moteur_actif[(int) (2)]),BA.NumberToString(_tps_moteur_actif[(int) (2)]),"",""}));
_data.Add((Object)(new String[]{"Moteur 3",BA.NumberToString(_moteur_actif[(int) (3)]),BA.NumberToString(_tps_moteur_actif[(int) (3)]),"",""}));
_data.Add((Object)(new String[]{"Moteur 4",BA.NumberToString(_moteur_actif[(int) (4)]),BA.NumberToString(_tps_moteur_actif[(int) (4)]),"",""}));
_data.Add((Object)(new String[]{"Distance",BA.NumberToString(_moteur_actif[(int) (5)]),BA.NumberToString(_tps_moteur_actif[(int) (5)]),"",""}));
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,"temps_moteur.csv",BA.ObjectToChar(","),_data);
return "";
}
/**
 * Writes A1210.csv with eight rows, one per entry 0 to 7 of Vbat_sensor_A1210, using a semicolon
 * separator unlike the other CSV files.
 */
public static String  _create_vbat_a1210_csv() throws Exception{
Object o =null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _data = null;
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (7);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_data.Add((Object)(new String[]{"Tension A1210 ",BA.NumberToString(_tableau_session[_session_en_cours].Vbat_sensor_A1210[_i])}));
 }
};
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,"A1210.csv",BA.ObjectToChar(";"),_data);
return "";
}
/**
 * Adds a Gear column to each row of the trace table. Row 0 is the header and gets "Gear"; each
 * data row gets the gear chosen by comparing speed over rpm with thresholds made from
 * coeff_gearbox. The same list object is emptied and refilled, so the caller's reference sees the
 * new rows.
 */
public static anywheresoftware.b4a.objects.collections.List  _creation_canal_gear(anywheresoftware.b4a.objects.collections.List _tableau_trace_csv,int _moyenne_capteur_vitesse) throws Exception{
Object o =null;
int _i = 0;
String[] _crs2 = null;
String[] _ligne_csv_ = null;
int _j = 0;
int _iiii = 0;
int _vitesse = 0;
int _rpm = 0;
float _rapport = 0f;
int _rap = 0;
int _k = 0;
int[] _tab_gear = null;
anywheresoftware.b4a.objects.collections.List _data = null;
_vitesse = 0;
_rpm = 0;
_iiii = 0;
_i = 0;
_j = 0;
_k = 0;
// Ten slots, so nbre_rapport_gearbox must be at most 10 and coeff_gearbox needs an entry at index
// nbre_rapport_gearbox; slot 0 is never used.
_tab_gear = new int[(int) (10)];
;
// thresholds halfway between the ratios of two consecutive gears
{
final int step7 = 1;
final int limit7 = (int) (_tableau_session[_session_en_cours].nbre_rapport_gearbox-1);
_i = (int) (1) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
// Example: coeff_gearbox[1] = 100 and coeff_gearbox[2] = 60 give 60 + (100 - 60) / 2 = 80 as
// threshold 1; fractions are truncated.
_tab_gear[_i] = (int) (((_tableau_session[_session_en_cours].coeff_gearbox[_i+1])+(((_tableau_session[_session_en_cours].coeff_gearbox[_i])-(_tableau_session[_session_en_cours].coeff_gearbox[_i+1]))/(double)2)));
 }
};
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
{
final int step13 = 1;
final int limit13 = (int) (_tableau_trace_csv.getSize()-1);
_iiii = (int) (0) ;
for (;(step13 > 0 && _iiii <= limit13) || (step13 < 0 && _iiii >= limit13) ;_iiii = ((int)(0 + _iiii + step13))  ) {
_crs2 = new String[(int) (0)];
java.util.Arrays.fill(_crs2,"");
_crs2 = (String[])(_tableau_trace_csv.Get(_iiii));
// the line gets one more column for the gear
_ligne_csv_ = new String[(int) (_crs2.length+1)];
java.util.Arrays.fill(_ligne_csv_,"");
{
final int step17 = 1;
final int limit17 = (int) (_crs2.length-1);
_j = (int) (0) ;
for (;(step17 > 0 && _j <= limit17) || (step17 < 0 && _j >= limit17) ;_j = ((int)(0 + _j + step17))  ) {
_ligne_csv_[_j] = _crs2[_j];
 }
};
if (_iiii==0) { 
_ligne_csv_[_crs2.length] = "Gear";
 }else {
// Column 1 holds the speed and the column given by _moyenne_capteur_vitesse holds the rpm; a value
// that is not numeric throws NumberFormatException.
_vitesse = (int) (Double.parseDouble(_crs2[(int) (1)]));
_rpm = (int) (Double.parseDouble(_crs2[_moyenne_capteur_vitesse]));
// Example: speed 90 and rpm 1000 give 90, which exceeds the threshold 80 above, so gear 1 is
// written. With rpm 0 and a nonzero speed the ratio is infinite and beats the first threshold;
// with both zero it is NaN, no comparison holds and 6 is written.
_rapport = (float) (((_vitesse)/(double)_rpm)*1000);
// Written when no threshold is exceeded; thresholds are checked from gear 1 upward and the first
// one exceeded wins.
_rap = (int) (6);
{
final int step26 = 1;
final int limit26 = (int) (_tableau_session[_session_en_cours].nbre_rapport_gearbox-1);
_k = (int) (1) ;
for (;(step26 > 0 && _k <= limit26) || (step26 < 0 && _k >= limit26) ;_k = ((int)(0 + _k + step26))  ) {
if (_rapport>_tab_gear[_k]) { 
_rap = _k;
if (true) break;
 };
 }
};
_ligne_csv_[_crs2.length] = BA.NumberToString(_rap);
 };
_data.Add((Object)(_ligne_csv_));
 }
};
_tableau_trace_csv.Clear();
_tableau_trace_csv.AddAll(_data);
return _tableau_trace_csv;
}
/**
 * Copies each row with two extra columns, labelled on the header and preset to "1000" on data
 * rows. It then fills the first from speed and heading change, smooths it over five rows, fills
 * the second from the speed change with a per-row rate limit, smooths it over three rows, and
 * saves the table as a CSV in the session folder.
 */
public static String  _creation_canal_gforce(anywheresoftware.b4a.objects.collections.List _tableau_trace_csv,int _nbre_de_canal_active,int _index_de_byte_canal_vitesse,int _index_de_byte_canal_angle) throws Exception{
Object o =null;
int _i = 0;
int _j = 0;
String[] _crs2 = null;
String[] _ligne_csv = null;
String[] _crs1 = null;
String[] _crs3 = null;
String[] _crs4 = null;
String[] _crs5 = null;
String[] _crs6 = null;
int _index_de_byte_gforce_x = 0;
int _index_de_byte_gforce_y = 0;
double _vitesse = 0;
double _vitesse_au_carre = 0;
int _angle1 = 0;
int _angle2 = 0;
int _delta_angle = 0;
double _gforce_x = 0;
double _gforce_y = 0;
int _gforce_precedent = 0;
int _gforce_int = 0;
anywheresoftware.b4a.objects.collections.List _data = null;
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
// copy every line with two more columns for the G-forces
{
final int step63 = 1;
final int limit63 = (int) (_tableau_trace_csv.getSize()-1);
_j = (int) (0) ;
for (;(step63 > 0 && _j <= limit63) || (step63 < 0 && _j >= limit63) ;_j = ((int)(0 + _j + step63))  ) {
_crs2 = new String[(int) (0)];
java.util.Arrays.fill(_crs2,"");
_crs2 = (String[])(_tableau_trace_csv.Get(_j));
_ligne_csv = new String[(int) (_crs2.length+2)];
java.util.Arrays.fill(_ligne_csv,"");
{
final int step71 = 1;
final int limit71 = (int) (_crs2.length-1);
_i = (int) (0) ;
for (;(step71 > 0 && _i <= limit71) || (step71 < 0 && _i >= limit71) ;_i = ((int)(0 + _i + step71))  ) {
_ligne_csv[_i] = _crs2[_i];
 }
};
if (_j==0) { 
_ligne_csv[_crs2.length] = "Gf. X";
_ligne_csv[_crs2.length+1] = "Gf. Y";
 }else {
_ligne_csv[_crs2.length] = "1000";
_ligne_csv[_crs2.length+1] = "1000";
 };
_data.Add((Object)(_ligne_csv));
 }
};
// _crs2 is the last row copied, so the X column sits just after the original columns; this expects
// every row to have the same width.
_index_de_byte_gforce_x = _crs2.length;
// first G-force column, from the speed and the change of angle
{
final int step86 = 1;
final int limit86 = (int) (_data.getSize()-1);
// Starts at 2 because row 0 is the header and each value needs the row before it; row 1 is filled
// from row 2 further down.
_i = (int) (2) ;
for (;(step86 > 0 && _i <= limit86) || (step86 < 0 && _i >= limit86) ;_i = ((int)(0 + _i + step86))  ) {
_crs1 = new String[(int) (0)];
java.util.Arrays.fill(_crs1,"");
_crs1 = (String[])(_data.Get(_i));
_crs3 = new String[(int) (0)];
java.util.Arrays.fill(_crs3,"");
_crs3 = (String[])(_data.Get((int) (_i-1)));
// Example: a speed of 360 becomes 10, squared 100; with a heading change of 100 the next formula
// gives 100 * 100 * 0.0008 + 1000 = 1008.
_vitesse = Double.parseDouble(_crs1[_index_de_byte_canal_vitesse])/(double)36;
_vitesse_au_carre = _vitesse*_vitesse;
_angle2 = (int) (Double.parseDouble(_crs1[_index_de_byte_canal_angle]));
_angle1 = (int) (Double.parseDouble(_crs3[_index_de_byte_canal_angle]));
_delta_angle = (int) (_angle2-_angle1);
// the angle goes from 0 to 36000 and wraps around
if (_delta_angle>18000) { 
_delta_angle = (int) (_angle2-36000-_angle1);
 }else if(_delta_angle<-18000) { 
_delta_angle = (int) (36000-_angle1+_angle2);
 };
_gforce_x = _vitesse_au_carre*_delta_angle*0.0008+1000;
// The result is clamped to the range 600 to 1400 around the neutral value 1000.
if (_gforce_x>1400) { 
_gforce_x = 1400;
 }else if(_gforce_x<600) { 
_gforce_x = 600;
 };
_gforce_int = (int) (_gforce_x);
_crs1[_index_de_byte_gforce_x] = BA.NumberToString(_gforce_int);
_data.Set(_i,(Object)(_crs1));
// Row 1 has no earlier data row, so it copies the value computed for row 2.
if (_i==2) { 
_crs4 = new String[(int) (0)];
java.util.Arrays.fill(_crs4,"");
_crs4 = (String[])(_data.Get((int) (1)));
_crs4[_index_de_byte_gforce_x] = BA.NumberToString(_gforce_int);
_data.Set((int) (1),(Object)(_crs4));
 };
 }
};
// average over 5 lines
{
final int step166 = 1;
// The window reads rows i to i+4, so the loop stops at size - 5 and the last four rows keep their
// unsmoothed values. Rows after i are still raw when read. Example: 1000, 1010, 1020, 1030, 1040
// average to 1020.
final int limit166 = (int) (_data.getSize()-5);
_i = (int) (1) ;
for (;(step166 > 0 && _i <= limit166) || (step166 < 0 && _i >= limit166) ;_i = ((int)(0 + _i + step166))  ) {
_crs1 = new String[(int) (0)];
java.util.Arrays.fill(_crs1,"");
_crs3 = new String[(int) (0)];
java.util.Arrays.fill(_crs3,"");
_crs4 = new String[(int) (0)];
java.util.Arrays.fill(_crs4,"");
_crs5 = new String[(int) (0)];
java.util.Arrays.fill(_crs5,"");
_crs6 = new String[(int) (0)];
java.util.Arrays.fill(_crs6,"");
_crs1 = (String[])(_data.Get(_i));
_crs3 = (String[])(_data.Get((int) (_i+1)));
_crs4 = (String[])(_data.Get((int) (_i+2)));
_crs5 = (String[])(_data.Get((int) (_i+3)));
_crs6 = (String[])(_data.Get((int) (_i+4)));
// The sum is cast to int before dividing, so the average is truncated.
_crs1[_index_de_byte_gforce_x] = BA.NumberToString((int) ((int) (Double.parseDouble(_crs1[_index_de_byte_gforce_x])+Double.parseDouble(_crs3[_index_de_byte_gforce_x])+Double.parseDouble(_crs4[_index_de_byte_gforce_x])+Double.parseDouble(_crs5[_index_de_byte_gforce_x])+Double.parseDouble(_crs6[_index_de_byte_gforce_x]))/(double)5));
_data.Set(_i,(Object)(_crs1));
 }
};
_index_de_byte_gforce_y = (int) (_index_de_byte_gforce_x+1);
// second G-force column, from the change of speed, limited to +60/-40 per line
{
final int step174 = 1;
final int limit174 = (int) (_data.getSize()-1);
_i = (int) (2) ;
for (;(step174 > 0 && _i <= limit174) || (step174 < 0 && _i >= limit174) ;_i = ((int)(0 + _i + step174))  ) {
_crs1 = new String[(int) (0)];
java.util.Arrays.fill(_crs1,"");
_crs1 = (String[])(_data.Get(_i));
_crs3 = new String[(int) (0)];
java.util.Arrays.fill(_crs3,"");
_crs3 = (String[])(_data.Get((int) (_i-1)));
// Row i-1 was already written in this pass, so the rate limit chains from one row to the next; row
// 1 still holds the preset 1000.
_gforce_precedent = (int) (Double.parseDouble(_crs3[_index_de_byte_gforce_y]));
// The coefficient is negative, so rising speed gives values below 1000 and falling speed values
// above it.
_gforce_y = -100000.0*(Double.parseDouble(_crs1[_index_de_byte_canal_vitesse])-Double.parseDouble(_crs3[_index_de_byte_canal_vitesse]))/35316.0+1000.0;
// For the first data row the previous value is replaced by the new one, so no rate limit applies
// there.
if (_i==2) { 
_gforce_precedent = (int) (_gforce_y);
 };
// Example: previous 1000 and computed 1100 differ by 100, above 60, so 1060 is stored; a computed
// 900 differs by -100 and gives 960.
if (_gforce_y-_gforce_precedent>60) { 
_gforce_int = (int) (_gforce_precedent+60);
 }else if(_gforce_y-_gforce_precedent<-40) { 
_gforce_int = (int) (_gforce_precedent-40);
 }else {
_gforce_int = (int) (_gforce_y);
 };
if (_gforce_int>1400) { 
_gforce_int = (int) (1400);
 }else if(_gforce_int<600) { 
_gforce_int = (int) (600);
 };
_crs1[_index_de_byte_gforce_y] = BA.NumberToString(_gforce_int);
_data.Set(_i,(Object)(_crs1));
 }
};
// average over 3 lines
{
final int step181 = 1;
// Three-row window, so the loop stops at size - 3 and the last two rows keep unsmoothed values.
final int limit181 = (int) (_data.getSize()-3);
_i = (int) (1) ;
for (;(step181 > 0 && _i <= limit181) || (step181 < 0 && _i >= limit181) ;_i = ((int)(0 + _i + step181))  ) {
_crs1 = new String[(int) (0)];
java.util.Arrays.fill(_crs1,"");
_crs3 = new String[(int) (0)];
java.util.Arrays.fill(_crs3,"");
_crs4 = new String[(int) (0)];
java.util.Arrays.fill(_crs4,"");
_crs1 = (String[])(_data.Get(_i));
_crs3 = (String[])(_data.Get((int) (_i+1)));
_crs4 = (String[])(_data.Get((int) (_i+2)));
_crs1[_index_de_byte_gforce_y] = BA.NumberToString((int) ((int) (Double.parseDouble(_crs1[_index_de_byte_gforce_y])+Double.parseDouble(_crs3[_index_de_byte_gforce_y])+Double.parseDouble(_crs4[_index_de_byte_gforce_y]))/(double)3));
_data.Set(_i,(Object)(_crs1));
 }
};
// String.replace swaps every ".dat" in the name, and the file is written comma separated into the
// session folder.
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,_nom_du_fichier_binaire.replace(".dat",".csv"),BA.ObjectToChar(","),_data);
return "";
}
/**
 * Prepares the session at position _compteur_session_a_telecharger in the download list. It names
 * the session folder and CSV file, creates the folder, stores the parameter bytes, shows progress,
 * clears the lap table, resets the download counters and requests the first packet.
 */
public static String  _creation_dossier_session() throws Exception{
Object o =null;
int _i = 0;
RandomAccessFile _raf = null;
_i = 0;
// The progress bar is reset only if it has been initialized.
if (_bluetooth_usb_wireless._progressbarsession.IsInitialized()) { 
_bluetooth_usb_wireless._progressbarsession.setProgress((int) (0));
 };
// The counter must be below the list size, or the Get call fails.
_session_en_cours = (int) (BA.ObjectToNumber(_list_des_sessions_a_telecharger.Get(_compteur_session_a_telecharger)));
// Joins the chrono type name, serial number, day, month, year, hour "H" minute, pilot, circuit,
// lap count and best lap with underscores; _namefile repeats the same parts with an "SN" prefix
// and a ".csv" suffix.
_namefolder = _codedivers._nametypechrono()+BA.NumberToString(_tableau_session[_session_en_cours].SerialNumber)+"_"+_tableau_session[_session_en_cours].DaySession+_tableau_session[_session_en_cours].MonthSession+_tableau_session[_session_en_cours].YearSession+"_"+_tableau_session[_session_en_cours].HeureSession+"H"+_tableau_session[_session_en_cours].MinuteSession+"_"+_tableau_session[_session_en_cours].Name_pilote+"_"+_tableau_session[_session_en_cours].Name_circuit_dossier+"_"+BA.NumberToString(_tableau_session[_session_en_cours].Number_Lap_session)+"_"+BA.NumberToString(_tableau_session[_session_en_cours].Best_lap_session);
_namefile = "SN"+BA.NumberToString(_tableau_session[_session_en_cours].SerialNumber)+"_"+_tableau_session[_session_en_cours].DaySession+_tableau_session[_session_en_cours].MonthSession+_tableau_session[_session_en_cours].YearSession+"_"+_tableau_session[_session_en_cours].HeureSession+"H"+_tableau_session[_session_en_cours].MinuteSession+"_"+_tableau_session[_session_en_cours].Name_pilote+"_"+_tableau_session[_session_en_cours].Name_circuit_dossier+"_"+BA.NumberToString(_tableau_session[_session_en_cours].Number_Lap_session)+"_"+BA.NumberToString(_tableau_session[_session_en_cours].Best_lap_session)+".csv";
anywheresoftware.b4a.keywords.Common.LogImpl("047185930",_namefolder,0);
anywheresoftware.b4a.keywords.Common.LogImpl("047185931",_namefile,0);
_correction_date_now();
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),_namefolder);
// writes the session parameters next to the session data
_raf = new RandomAccessFile();
// The third argument is the read-only flag, so the file is opened for writing.
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,"PARAMETRE"+_namefolder+".dat",anywheresoftware.b4a.keywords.Common.False);
_raf.Flush();
// Copies the first 306 bytes of fichier_parametre_binaire to offset 0, so that array must hold at
// least 306 bytes.
_raf.WriteBytes(_tableau_session[_session_en_cours].fichier_parametre_binaire,(int) (0),(int) (306),(long) (0));
_raf.Close();
// The counter is zero-based, so the first of three sessions shows "1 / 3" after the pilot name and
// the text from _wordandroidcsv.
_bluetooth_usb_wireless._lbltelechargementencours.setText(_tableau_session[_session_en_cours].Name_pilote+"\n\n"+_codedivers._wordandroidcsv((int) (433))+" "+BA.NumberToString((_compteur_session_a_telecharger+1))+" / "+BA.NumberToString(_list_des_sessions_a_telecharger.getSize()));
{
final int step48 = 1;
// Clears entries 0 to 99, so _sessionlap needs at least 100 entries, each with its six partial
// objects already created.
final int limit48 = (int) (99);
_i = (int) (0) ;
for (;(step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48) ;_i = ((int)(0 + _i + step48))  ) {
_sessionlap[_i].lap = (int) (0);
_sessionlap[_i].Timelap = (int) (0);
_sessionlap[_i].Tableau_Partiel_1.TimePartiel = (int) (0);
_sessionlap[_i].Tableau_Partiel_2.TimePartiel = (int) (0);
_sessionlap[_i].Tableau_Partiel_3.TimePartiel = (int) (0);
_sessionlap[_i].Tableau_Partiel_4.TimePartiel = (int) (0);
_sessionlap[_i].Tableau_Partiel_5.TimePartiel = (int) (0);
_sessionlap[_i].Tableau_Partiel_6.TimePartiel = (int) (0);
_sessionlap[_i].MinRpm = (int) (0);
_sessionlap[_i].MinSpeedGPS = (int) (0);
_sessionlap[_i].MinT1 = (int) (0);
_sessionlap[_i].MinT2 = (int) (0);
_sessionlap[_i].MinT3 = (int) (0);
_sessionlap[_i].MinT4 = (int) (0);
_sessionlap[_i].MinGear = (int) (0);
_sessionlap[_i].MinSpeedSensor = (int) (0);
_sessionlap[_i].MaxRpm = (int) (0);
_sessionlap[_i].MaxSpeedGPS = (int) (0);
_sessionlap[_i].MaxT1 = (int) (0);
_sessionlap[_i].MaxT2 = (int) (0);
_sessionlap[_i].MaxT3 = (int) (0);
_sessionlap[_i].MaxT4 = (int) (0);
_sessionlap[_i].MaxGear = (int) (0);
_sessionlap[_i].MaxSpeedSensor = (int) (0);
_sessionlap[_i].SpeedADSGPS1 = (int) (0);
_sessionlap[_i].SpeedSMARTO = (int) (0);
_sessionlap[_i].SpeedADSGPS3 = (int) (0);
_sessionlap[_i].SpeedADSGPS4 = (int) (0);
_sessionlap[_i].SpeedADSGPS5 = (int) (0);
 }
};
// Called before the byte total below, which reads _taille_echantillon_partiel.
_calcul_taille_echantillon_partiel();
// The same fichier_partiel.dat in the data root is opened for every session, not a file in the
// session folder.
_session_fichier_bin.Initialize(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"fichier_partiel.dat",anywheresoftware.b4a.keywords.Common.False);
_session_fichier_bin.Flush();
// Example: a partial size of 10, 4 fields and 20 laps give 800 bytes to fetch.
_nbre_de_byte_echantillon_a_telecharger = (int) (_taille_echantillon_partiel*_tableau_session[_session_en_cours].Nbre_de_champ*_tableau_session[_session_en_cours].Number_Lap_session);
// Reading starts at the session's Sector0 address with nothing fetched yet.
_adress_flash_en_cours_donwload = _tableau_session[_session_en_cours].Sector0;
_nbre_de_byte_echantillon_deja_telecharges = (int) (0);
// The command name is stored in the shared field before the first packet request is made.
_bluetooth_usb_wireless._commandbluetooth = "FLASH_SECTOR_PARTIEL";
_commandes_download._download_x_paquet_256_bytes();
return "";
}

    /**
     * Returns true when the binary was converted or was too short to hold data, and false when the
     * data stopped in the middle of a record; the binary is deleted in both cases.
     */
    public static boolean _decodage_fichier_bin_en_csv() throws Exception{
        // Column indexes of particular channels; 0 means the channel is absent, because column 0
        // always holds the lap number.
        int num_col_GF_x = 0;
        int num_col_vts_gps = 0;
        int num_col_Gearbox = 0;
        int num_col_vts = 0;
        int num_col_temp_ext_tyre = 0;
        int num_col_temp_int_tyre = 0;
        int num_col_pressure_tyre = 0;
        int num_col_temp_int_tyre_SetA = 0;
        int num_col_temp_int_tyre_SetB = 0;
        int num_col_pressure_tyre_SetA = 0;
        int num_col_pressure_tyre_SetB = 0;
        int num_col_orientation_ADSGPS = 0;
        // Row width: sensor count plus one for the lap column; also used in the end-of-data check.
        int nbre_de_sensor = 0;
        // Counts data rows so that only the first row can set the start point.
        int nb_ligne = 0;
        
        int i;
        int j;
        boolean t3_t4_configuree = false;
        // Column indexes, stored as boxed ints, whose values are moved up one row for PROIIIevo.
        anywheresoftware.b4a.objects.collections.List Colonnes = null;
        // F, E, C and A hold single file bytes as unsigned 0..255; D, B and A_decale hold them
        // shifted into place.
        int F = 0;
        int E = 0;
        int D = 0;
        byte[] fichier_bin;
        // Lap number written into column 0 of every row; it starts at 1 and rises at each
        // separator.
        int delta_virage = 0;
        // The whole binary is read into memory at once; offsets below index into this array.
        fichier_bin = _readfile((anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder),_nom_du_fichier_binaire);
        //** phase 1 : créer le fichier en format texte à partir du binaire
        if (fichier_bin.length>7) {
            // A list of String[] rows; element 0 is the header, and each later element is one
            // record.
            anywheresoftware.b4a.objects.collections.List Feuille_Excel = new anywheresoftware.b4a.objects.collections.List();

            //les 3 derniers capteurs (lat., lon., altitude) ne sont pas lus en 16 bits
            int nombre_de_capteur_cote_esp;
            // ShiftLeft(1,31) is the sign bit, -2147483648; masking with it and comparing tests
            // whether bit 31 of Configuration_sensor_2 is set, meaning GPS latitude, longitude and
            // altitude follow each record.
            if (anywheresoftware.b4a.keywords.Common.Bit.And(_tableau_session[_session_en_cours].Configuration_sensor_2,anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(((int)1),31))==anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(((int)1),31)) {
                // The last three sensors are 4, 4 and 2 bytes wide and are read separately, so
                // only the rest are read as 16-bit pairs.
                nombre_de_capteur_cote_esp = _tableau_session[_session_en_cours].nbre_de_sensor-3;
            }
            else {
                nombre_de_capteur_cote_esp = _tableau_session[_session_en_cours].nbre_de_sensor;
            }
			
			
            //_*******************************************************************************************
            Feuille_Excel.Initialize();
            // One slot per sensor plus the lap column; slots for set bits that have no title stay
            // empty because of the fill below.
            String[] data_line = new String[_tableau_session[_session_en_cours].nbre_de_sensor+1];
            Arrays.fill(data_line, "");
            Colonnes = new anywheresoftware.b4a.objects.collections.List();
            data_line[0] = "Partiel";
            t3_t4_configuree = false;
            // Next free header column; it rises by one for every set bit, so header order follows
            // bit order: sensor_1 bits 1..31, then sensor_2 bits 0..30, then the GPS trio.
            int DN = 1;
			
            Colonnes.Initialize();
			
            // Fixed here before the CAN loop because every CAN decoder call below receives this
            // value.
            _position_capteur_can_ds_categorie_sensor = (int)(32);//32eme capteur CAN
            // Starting at 2 skips bit 0 of Configuration_sensor_1; the 31 passes then test bits 1
            // through 31, with the last pass reaching the sign bit.
            _calcul = 2;
			
            //boucle categorie 1 sensor
            for (int T=1; T<=31; T++) {
                // A set bit always uses a column, even one that matches no branch, such as 2048,
                // so data columns stay aligned with the file's sensor order.
                if (anywheresoftware.b4a.keywords.Common.Bit.And(_tableau_session[_session_en_cours].Configuration_sensor_1,_calcul)==_calcul) {
                    if (_calcul==2) {//RPM
                        data_line[DN] = "RPM";
                    }
                    else if (_calcul==4) {//SPEED
                        data_line[DN] = "Speed GPS";
                        // Columns added to Colonnes are the ones the PROIIIevo step later moves up
                        // one row.
                        Colonnes.Add(DN);
                        // Speed GPS is the default speed column; Speed rear, tested later at bit
                        // 27, overwrites num_col_vts when both are present.
                        num_col_vts_gps = DN;
                        num_col_vts = DN;
					
                    }
                    else if (_calcul==8) {//temp 1
                        data_line[DN] = "T1";
				
                    }
                    else if (_calcul==16) {//temp 2
                        data_line[DN] = "T2";
                    }
                    else if (_calcul==32){
                        data_line[DN] = "T2 20Hz";
                    }
                    else if (_calcul==64) {//GF X
                        data_line[DN] = "Gf. X";
                        Colonnes.Add(DN);
                        num_col_GF_x = DN;
                    }
                    else if (_calcul==128) {//GF Y
                        data_line[DN] = "Gf. Y";
                        Colonnes.Add(DN);
                    }
                    else if (_calcul==256) {//GF Z
                        data_line[DN] = "Gf. Z";
                        Colonnes.Add(DN);
                    }						
                    else if (_calcul==512) {//speed front
                        data_line[DN] = "Speed front";					
                        Colonnes.Add(DN);
                    }
                    else if (_calcul==1024) {//Angle volant
                        data_line[DN] = "Steering Wheel";
                        Colonnes.Add(DN);
                    }
                    else if (_calcul==4096) {//Acc
                        data_line[DN] = "Gas";
                        Colonnes.Add(DN);
                    }
                    else if (_calcul==8192) {//T3
                        data_line[DN] = "T3";
                        Colonnes.Add(DN);	
                        // Bits 13 and 14 are tested before bit 27, so this flag is already final
                        // when Speed rear decides whether to join Colonnes.
                        t3_t4_configuree = true;
                    }
                    else if (_calcul==16384) {//T4
                        data_line[DN] = "T4";
                        Colonnes.Add(DN);
                        t3_t4_configuree = true;
                    }
                    else if (_calcul==32768) {//Frein
                        data_line[DN] = "Brake";
                        Colonnes.Add(DN);
                    }
                    else if (_calcul==65536) {
                        data_line[DN] = "analog 5V";
                    }
                    else if (_calcul==131072) {//Speed 3
                        data_line[DN] = "Speed 3";
                    }
                    else if (_calcul==262144) {//Speed 4
                        data_line[DN] = "Speed 4";
					
                    }
                    else if (_calcul==2097152) {//21 lambda 4
                        data_line[DN] = "Lambda 4";							

                    }
                    else if (_calcul==4194304) {//22
                        data_line[DN] = "Orientation";
                        num_col_orientation_ADSGPS = DN;
					
                    }
                    else if (_calcul==8388608) {//23=gearbox
                        data_line[DN] = "Gear";
                        num_col_Gearbox = DN;
                    }						
                    else if (_calcul==16777216) {//24 Valve
                        data_line[DN] = "Valve";
					
                    }
                    else if (_calcul==33554432) {//25 virage
                        data_line[DN] = "Virage";
                    }				
                    else if (_calcul==67108864) {//26 Speed rear 20Hz
                        data_line[DN] = "Speed rear 20Hz";
                    }				
                    else if (_calcul==134217728) {//27 Speed rear
                        data_line[DN] = "Speed rear";
                        // Replaces the GPS speed column chosen earlier, so gear generation uses
                        // rear speed when it is configured.
                        num_col_vts = DN;
                        if (t3_t4_configuree==true) {
                            Colonnes.Add(DN);
                        }
                    }		
                    else if (_calcul==268435456){//28
                        data_line[DN] = "analog 5V 20Hz";
                    }
                    else if (_calcul==536870912){//29 50hz
                        data_line[DN] = "analog 5V 3 50Hz";
                    }
                    else if (_calcul==1073741824){//30
                        data_line[DN] = "analog 5V 4 50Hz";
                    }
                    else if (_calcul==-2147483648){//31
                        // Bit 31 shows up as the negative int -2147483648, since the shifted mask
                        // has reached the sign bit.
                        data_line[DN] = "analog 5V 5 50Hz";
                    }
                    DN = DN+1;
                }
                // Doubling the mask moves to the next bit; after bit 31 it becomes 0, and the loop
                // ends there.
                _calcul = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(_calcul,1);//decale le bit pour le tour suivant
            }
            //categorie 2 sensor
            _calcul = 1;
            for (int T=0; T<=30; T++) {
                if (anywheresoftware.b4a.keywords.Common.Bit.And(_tableau_session[_session_en_cours].Configuration_sensor_2,_calcul)==_calcul) {
                    // The box type decides how low bits are titled: standard CAN uses bits 0..21,
                    // CAN Solution F uses bits 0..14, and any other box uses fixed titles.
                    if (_tableau_session[_session_en_cours].type_de_box.equals("BOX_CAN_STANDARD")) {
                        if (_calcul==1) {
                            // Each CAN bit asks the standard CAN module for its title, passing the
                            // shared CAN position and the current session.
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==2) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==4) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==8) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==16) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==32) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==64) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==128) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==256) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==512) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==1024) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==2048) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==4096) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==8192) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==16384) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==32768) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==65536) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==131072) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==262144) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==524288) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }	
                        else if (_calcul==1048576) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==2097152) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
						
                    }
                    else {
                        if ((_tableau_session[_session_en_cours].type_de_box.equals("BOX_CAN_SOLUTION_F"))) {
                            if (_calcul==1) {
                                // Same as the standard CAN case, but with the Solution F decoder
                                // and only bits 0..14.
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==2) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==4) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==8) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==16) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==32) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==64) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==128) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==256) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==512) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==1024) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==2048) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==4096) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==8192) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==16384) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                        }
                        else {
                            // Fixed titles used when the box is not a CAN box.
                            if (_calcul==1){
                                data_line[DN] = "Lambda 20Hz";							
                            }
                            else if (_calcul==2) {//Gyro_x
                                data_line[DN] = "Gyro X";
                            }
                            else if (_calcul==4) {//Gyro_y
                                data_line[DN] = "Gyro Y";
                            }
                            else if (_calcul==8) {//Gyro_z
                                data_line[DN] = "Gyro Z";
                            }
                            else if (_calcul==16) {
                                data_line[DN] = "Temp. externe tyre FL set A";
                            }
                            else if (_calcul==32) {
                                data_line[DN] = "Temp. externe tyre FR set A";
                            }
                            else if (_calcul==64) {
                                data_line[DN] = "Temp. externe tyre RL set A";
                            }
                            else if (_calcul==128) {
                                data_line[DN] = "Temp. externe tyre RR set A";
                            }
                            else if (_calcul==256) {
                                data_line[DN] = "Temp. interne tyre SET A";
                                // Tyre set A/B columns are recorded so the tyre regrouping step
                                // can find them.
                                num_col_temp_int_tyre_SetA = DN;
                            }
                            else if (_calcul==512) {
                                data_line[DN] = "Temp. interne tyre SET B";
                                num_col_temp_int_tyre_SetB = DN;
                            }
                            else if (_calcul==1024) {
                                data_line[DN] = "Pressure set A";
                                num_col_pressure_tyre_SetA = DN;
                            }
                            else if (_calcul==2048) {
                                data_line[DN] = "Pressure set B";
                                num_col_pressure_tyre_SetB = DN;
                            }
                            else if (_calcul==4096) {
                                // These bits take a column but get an empty title.
                                data_line[DN] = "";
                            }
                            else if (_calcul==8192) {
                                data_line[DN] = "";
                            }
                            else if (_calcul==16384) {
                                data_line[DN] = "";
                            }
                            else if (_calcul==32768) {
                                data_line[DN] = "";
                            }
                        }
                        // Applies to Solution F and non-CAN boxes alone; for a standard CAN box
                        // these bits were already titled by the CAN decoder.
                        if (_calcul==65536) {
                            data_line[DN] = "RPM 1 20Hz";
                        }
                        else if (_calcul==131072) {
                            data_line[DN] = "RPM 2 50Hz";
                        }
                        else if (_calcul==262144){
                            data_line[DN] = "RPM 3 50Hz"; 
                        }
                        else if (_calcul==524288){
                            data_line[DN] = "RPM 4 50Hz";
                        }
                        else if (_calcul==1048576){
                            data_line[DN] = "RPM 5 50Hz";
                        }
					
                    }
                    // Applies to every box type; bits 22..29 are titled the same whatever the box.
                    if (_calcul==4194304) {
                        data_line[DN] = "Speed GPS 25Hz";
                    }
                    else if (_calcul==8388608) {
                        data_line[DN] = "Lat. 25Hz";
                    }
                    else if (_calcul==16777216) {
                        data_line[DN] = "Lon. 25Hz";
                    }
                    else if (_calcul==134217728) {
                        data_line[DN] = "Temp. externe tyre";
                        // Single-column tyre channels; when present they take priority over the
                        // set A/B columns in the tyre step.
                        num_col_temp_ext_tyre = DN;
                    }
                    else if (_calcul==268435456) {
                        data_line[DN] = "Temp. interne tyre";
                        num_col_temp_int_tyre = DN;
                    }
                    else if (_calcul==536870912) {
                        data_line[DN] = "Pressure tyre";
                        num_col_pressure_tyre = DN;
                    }
                    DN = DN+1;
                }
                _calcul = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(_calcul,1);//decale le bit pour le tour suivant
            }
            //** coordonnee GPS 
            if (anywheresoftware.b4a.keywords.Common.Bit.And(_tableau_session[_session_en_cours].Configuration_sensor_2,anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(((int)1),31))==anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(((int)1),31)) {
                data_line[DN] = "Lat.";
                Colonnes.Add(DN);
                DN = DN+1;
                data_line[DN] = "Lon.";
                Colonnes.Add(DN);
                DN = DN+1;
                data_line[DN] = "Altitude";
                Colonnes.Add(DN);
            }
            // The header goes first, so data rows start at list index 1.
            Feuille_Excel.Add(data_line);//ajout de la feuille avec ces titres

			
		
            j =1;
            // Column 0 of data rows counts laps from 1.
            delta_virage = 1;//numero du partiel ecrit en colonne 0
            nb_ligne = 0;
            i=0;
			
            // Header and data rows have the same width, sensor count plus one.
            nbre_de_sensor = _tableau_session[_session_en_cours].nbre_de_sensor+1;

            // Each pass reads one full record at offset i, then looks for separators or the end
            // marker that may follow it.
            while (i<fichier_bin.length) {
                // A new array per row is needed because the list stores the array itself; reusing
                // one array would make every row show the last record.
                data_line = new String[nbre_de_sensor];
                Arrays.fill(data_line, "");
                data_line[0] = BA.NumberToString(delta_virage);
                nb_ligne=nb_ligne+1;
				
                //lecture des donnees sur 2 octets (poids faible en premier)
                for (j = 1; j<=nombre_de_capteur_cote_esp; j++) {
                    // Java bytes are signed, so adding 256 to a negative byte gives its unsigned
                    // value, e.g. -1 becomes 255.
                    F = fichier_bin[i];
                    if (F<0) {
                        F = 256+F;
                    }
                    i = i+1;
                    E = fichier_bin[i];
                    if (E<0) {
                        E = 256+E;
                    }
                    i = i+1;	
                    // Low byte first: bytes 0x34 then 0x12 give (0x12<<8)+0x34 = 4660; results
                    // range from 0 to 65535.
                    D = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(E,8);				
                    data_line[j] = BA.NumberToString(D+F);
                }//fin for lire les donnees			
				
                // True only when the GPS flag reduced the 16-bit count; with 5 such sensors a
                // record is then 5×2+4+4+2 = 20 bytes.
                if (nombre_de_capteur_cote_esp<_tableau_session[_session_en_cours].nbre_de_sensor) {
                    //** Les 4 octets de la latitude
                    F = fichier_bin[i];
                    if (F<0) {
                        F = 256+F;
                    }
                    i = i+1;
                    E = fichier_bin[i];
                    if (E<0) {
                        E = 256+E;
                    }
                    i = i+1;
                    D = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(E,8);	
                    int C = fichier_bin[i];
                    if (C<0) {
                        C = 256+C;
                    }
                    i = i+1;
                    int B = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(C,16);
                    int A = fichier_bin[i];
					
                    if (A<0) {
                        A = 256+A;
                    }					
                    i = i+1;
                    // The top byte is shifted to bits 24..31 in an int, so the sum below reads as
                    // a signed 32-bit value: bytes FF FF FF FF give -1.
                    int A_decale = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(A,24);
					// Chronos other than these three keep the raw 32-bit integer as the value.
					if (!(_version._type_chrono.equals("PROIIIevo") || _version._type_chrono.equals("ADSGPS") || _version._type_chrono.equals("ADM"))) {
					    data_line[j] =  BA.NumberToString(F+D+B+A_decale);
					}
					else {//conversion degres + minutes vers degres decimaux
					    // The raw value holds whole degrees times 1000000 plus minutes times
					    // 10000: 45300000 gives 45 and 300000/600000 = 0.5, so 45500000 is
					    // written, which is 45.5 degrees times one million.
					    double latitude_polaire = F+D+B+A_decale;
					    int partie_entiere_lat;
					    double partie_decimal_lat;
					    partie_entiere_lat = (int)(latitude_polaire/1000000.0);
					    partie_decimal_lat = (latitude_polaire%1000000.0)/600000.0;
					    // Orientation is read as a number here; values 3 and up make latitude
					    // negative.
					    if (Double.parseDouble(_tableau_session[_session_en_cours].orientation_ADSGPS)>=3.0) {//inversion du signe selon l'orientation
					        latitude_polaire= -(partie_entiere_lat+partie_decimal_lat)*1000000.0;
					    }
					    else {
					        latitude_polaire= (partie_entiere_lat+partie_decimal_lat)*1000000.0;
					    }
					    anywheresoftware.b4a.keywords.Common.LogImpl("047776214","latitude_polaire :"+(BA.NumberToString(latitude_polaire)),0);
					    data_line[j] = BA.NumberToString(latitude_polaire);
					    //point de depart memorise sur la premiere ligne du premier tour
					    if (_compteur_session_a_telecharger==0) {
					        if (_lap_en_cours==1) {
					            if (nb_ligne==1) {
					                // When the text parses as a number, the start point is saved
					                // in plain degrees, e.g. 45500000 becomes 45.5; otherwise the
					                // text is stored unchanged.
					                if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(latitude_polaire))) {
                        				_codedivers._tracking_.latitude = BA.NumberToString(latitude_polaire/1000000.0);
                        				_tableau_session[_session_en_cours].latitude_depart = BA.NumberToString(latitude_polaire/1000000.0);
                        			}
                        			else {
                        				_codedivers._tracking_.latitude = BA.NumberToString(latitude_polaire);
                        				_tableau_session[_session_en_cours].latitude_depart = BA.NumberToString(latitude_polaire);
                        			}
					            }
					        }
					    }
			
					}//fin conversion polaire GPS
					
                    // The loop left j one past the last 16-bit column, so latitude went into that
                    // slot and longitude takes the next one.
                    j=j+1;
                    //** Les 4 octets de la longitude
                    F = fichier_bin[i];
                    if (F<0) {
                        F = 256+F;
                    }
                    i = i+1;
                    E = fichier_bin[i];
                    if (E<0) {
                        E = 256+E;
                    }
                    i = i+1;	
                    D = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(E,8);	
                    C = fichier_bin[i];
                    if (C<0) {
                        C = 256+C;
                    }
                    i = i+1;
                    B = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(C,16);
                    A = fichier_bin[i];
                    if (A<0) {
                        A = 256+A;
                    }					
                    i = i+1;
                    A_decale = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(A,24);
			// Same signed 32-bit assembly and conversion as for latitude.
			if (!(_version._type_chrono.equals("PROIIIevo") || _version._type_chrono.equals("ADSGPS") || _version._type_chrono.equals("ADM"))) {
			    data_line[j] =  BA.NumberToString(F+D+B+A_decale);
			}
			else {//conversion degres + minutes vers degres decimaux
			    double longitude_polaire = F+D+B+A_decale;
			    int partie_entiere_lon;
			    double partie_decimal_lon;
			    partie_entiere_lon = (int)(longitude_polaire/1000000.0);
			    partie_decimal_lon = (longitude_polaire%1000000.0)/600000.0;
			    // Unlike latitude, longitude is compared as text: orientation "2" or "4" makes it
			    // negative.
			    if (_tableau_session[_session_en_cours].orientation_ADSGPS.equals(BA.NumberToString(2)) ) {//inversion du signe selon l'orientation
			        longitude_polaire= -(partie_entiere_lon+partie_decimal_lon)*1000000.0;
			    }
			    else if (_tableau_session[_session_en_cours].orientation_ADSGPS.equals(BA.NumberToString(4))) {
			        longitude_polaire= -(partie_entiere_lon+partie_decimal_lon)*1000000.0;
			    }	
			    else {
			        longitude_polaire= (partie_entiere_lon+partie_decimal_lon)*1000000.0;
			    }
				
			    anywheresoftware.b4a.keywords.Common.LogImpl("047776282","longitude_polaire : "+(BA.NumberToString(longitude_polaire)),0);
			
			    data_line[j] = BA.NumberToString(longitude_polaire);
			    //point de depart memorise sur la premiere ligne du premier tour
			    if (_compteur_session_a_telecharger==0) {
			        if (_lap_en_cours==1) {
			            if (nb_ligne==1) {
			                // Sets the longitude start point on the same first row as latitude,
			                // and in the same way.
			                if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(longitude_polaire))) {
            					_codedivers._tracking_.longitude = BA.NumberToString(longitude_polaire/1000000.0);
            					_tableau_session[_session_en_cours].longitude_depart = BA.NumberToString(longitude_polaire/1000000.0);
            				}
            				else {
            					_codedivers._tracking_.longitude = BA.NumberToString(longitude_polaire);
            					_tableau_session[_session_en_cours].longitude_depart = BA.NumberToString(longitude_polaire);
            				}
			            }
			        }
			    }
		
			}//fin conversion polaire GPS
			//** Les 2 octets de l'altitude
			F = fichier_bin[i];
			if (F<0) {
				F = 256+F;
			}
			// Altitude is two bytes, unsigned, low byte first, with no conversion.
			i = i+1;
			E = fichier_bin[i];
			if (E<0) {
				E = 256+E;
			}
			i = i+1;	
			D = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(E,8);		
			j=j+1;
			// Goes into the last column, index nbre_de_sensor, which matches the "Altitude" title.
			data_line[j] = BA.NumberToString(F+D);
				
		}//fin si y'a un coordonnee GPS
	
		// Added only after all columns are filled, including GPS.
		Feuille_Excel.Add(data_line);//ajout de la ligne de donnee dans la feuille excel
					
				
		// After a record, up to six lap separators in a row are accepted; each one is four 0x80
		// bytes (-128 as a signed byte) and uses 7 bytes in all.
		if (i<fichier_bin.length) {
			//** Detection des separateurs de tour (-128 x4), chacun saute 7 octets
			if (fichier_bin[i]==-128) {
				if (fichier_bin[i+1]==-128) {
					if (fichier_bin[i+2]==-128) {
						if (fichier_bin[i+3]==-128) {
							// Every row that follows gets the next lap number in column 0.
							delta_virage = delta_virage+1;
							// Skips the four marker bytes plus three more, so i lands on the next
							// record or marker.
							i=i+7;
						}//fin si c toujours -128
					}//fin si c toujours -128
				}//fin si c toujours -128
			}//fin si c toujours -128
				
			// Repeats the same test; laps with no records between them give several separators in
			// a row.
			if (i<fichier_bin.length) {
				if (fichier_bin[i]==-128) {
					if (fichier_bin[i+1]==-128) {
						if (fichier_bin[i+2]==-128) {
							if (fichier_bin[i+3]==-128) {
								delta_virage = delta_virage+1;
				    				i=i+7;
				    			
							}//fin si c toujours -128
						}//fin si c toujours -128
					}//fin si c toujours -128
				}//fin si c toujours -128
					
			}// fin si < longueur du fichier
				
			if (i<fichier_bin.length) {
				if (fichier_bin[i]==-128) {
					if (fichier_bin[i+1]==-128) {
						if (fichier_bin[i+2]==-128) {
							if (fichier_bin[i+3]==-128) {
								delta_virage = delta_virage+1;
								i=i+7;
				    		
							}//fin si c toujours -128
						}//fin si c toujours -128
					}//fin si c toujours -128
				}//fin si c toujours -128
					
			}// fin si < longueur du fichier
				
			if (i<fichier_bin.length) {
				if (fichier_bin[i]==-128) {
					if (fichier_bin[i+1]==-128) {
						if (fichier_bin[i+2]==-128) {
							if (fichier_bin[i+3]==-128) {
								delta_virage = delta_virage+1;
				    				i=i+7;
				    		
							}//fin si c toujours -128
						}//fin si c toujours -128
					}//fin si c toujours -128
				}//fin si c toujours -128
					
			}// fin si < longueur du fichier
				
			if (i<fichier_bin.length) {
				if (fichier_bin[i]==-128) {
					if (fichier_bin[i+1]==-128) {
						if (fichier_bin[i+2]==-128) {
							if (fichier_bin[i+3]==-128) {
								delta_virage = delta_virage+1;
				    				i=i+7;
				    			
							}//fin si c toujours -128
						}//fin si c toujours -128
					}//fin si c toujours -128
				}//fin si c toujours -128
					
			}// fin si < longueur du fichier			
				
			if (i<fichier_bin.length) {
				if (fichier_bin[i]==-128) {
					if (fichier_bin[i+1]==-128) {
						if (fichier_bin[i+2]==-128) {
							if (fichier_bin[i+3]==-128) {
								delta_virage = delta_virage+1;
				    				i=i+7;			    		
							}//fin si c toujours -128
						}//fin si c toujours -128
					}//fin si c toujours -128
				}//fin si c toujours -128
					
			}// fin si < longueur du fichier
				
			// The end-of-data marker is bytes 0x80 0xFF 0xFE 0xFC; finding it ends the while loop
			// without a length check.
			if (i<fichier_bin.length) {
				if (fichier_bin[i]==-128) {
					if (fichier_bin[i+1]==-1) {//fin de fichier donnee
						if (fichier_bin[i+2]==-2) {
							if (fichier_bin[i+3]==-4) {
								// Jumping to the array length ends the while loop and ignores any
								// bytes after the marker.
								i=fichier_bin.length;
							}	
						}
					}
				}
			}			
				
				
				
			// If bytes remain but fewer than one record (taille_echantillon_data), a full record cannot follow.
			if (i+_tableau_session[_session_en_cours].taille_echantillon_data>fichier_bin.length) {//cas d'une anomalie de positionnement du curseur au cours du fichier bin
				if (i<fichier_bin.length) {
					anywheresoftware.b4a.keywords.Common.LogImpl("047776355","error fichier binaire du tour, incoherant, fichier_bin.Length = "+(BA.NumberToString(fichier_bin.length)),0);
					// The binary is removed before returning false, so the download has to be
					// repeated.
					anywheresoftware.b4a.keywords.Common.File.Delete((anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder),_nom_du_fichier_binaire);
					return false;
				}
			}				
				
		}//fin si on est sorti des binaires
	}//fin du while
	
	//PROIIIevo : les colonnes listees prennent la valeur de la ligne suivante
	if (Colonnes.getSize()>0) {
		// For PROIIIevo the listed columns take the value of the next row, moving those channels
		// one sample earlier; the last data row keeps its own values.
		if (_version._type_chrono.equals("PROIIIevo")) {
			// Last row that has a following row: list index size-2, since index 0 is the header.
			int derniere_ligne = Feuille_Excel.getSize()-2;
			for (int ligne=1; ligne<=derniere_ligne; ligne++) {
				String[] ligne_courante = (String[]) Feuille_Excel.Get(ligne);
				String[] ligne_suivante = (String[]) Feuille_Excel.Get(ligne+1);
				int derniere_colonne = Colonnes.getSize()-1;
				for (int k=0; k<=derniere_colonne; k++) {
					// Row arrays are edited in place; each row reads from the next row before that
					// row has been changed, so values move up by exactly one row.
					ligne_courante[(int) BA.ObjectToNumber(Colonnes.Get(k))] = ligne_suivante[(int) BA.ObjectToNumber(Colonnes.Get(k))];
				}
				Feuille_Excel.Set(ligne, ligne_courante);
			}
		}
	}
	
	//*************************************** capteurs pneus
	if ((_version._type_chrono.equals("ALFANO 7") || _version._type_chrono.equals("SMARTO")) && num_col_temp_ext_tyre>0) {
		// Tyre regrouping runs only for ALFANO 7 and SMARTO, and each call returns the sheet that
		// replaces the current one.
		Feuille_Excel = _remise_en_place_sensor_1hz(Feuille_Excel,num_col_temp_ext_tyre,"Temp. externe tyre ");
	}
	if ((_version._type_chrono.equals("ALFANO 7") || _version._type_chrono.equals("SMARTO")) && num_col_temp_int_tyre>0) {
		Feuille_Excel = _remise_en_place_sensor_1hz(Feuille_Excel,num_col_temp_int_tyre,"Temp. interne tyre ");
	}
	else if ((_version._type_chrono.equals("ALFANO 7") || _version._type_chrono.equals("SMARTO")) && num_col_temp_int_tyre_SetA>0) {
		// Set A and set B are used only when the single-column channel is absent; both calls use
		// the recorded column index; set B is skipped when its bit was not set (index 0).
		Feuille_Excel = _remise_en_place_sensor_2hz(Feuille_Excel,num_col_temp_int_tyre_SetA,"Temp. interne tyre ","set A");
		if (num_col_temp_int_tyre_SetB>0) Feuille_Excel = _remise_en_place_sensor_2hz(Feuille_Excel,num_col_temp_int_tyre_SetB,"Temp. interne tyre ","set B");
	}
	if ((_version._type_chrono.equals("ALFANO 7") || _version._type_chrono.equals("SMARTO")) && num_col_pressure_tyre>0) {
		Feuille_Excel = _remise_en_place_sensor_1hz(Feuille_Excel,num_col_pressure_tyre,"Pressure tyre ");
	}
	else if ((_version._type_chrono.equals("ALFANO 7") || _version._type_chrono.equals("SMARTO")) && num_col_pressure_tyre_SetA>0) {
		Feuille_Excel = _remise_en_place_sensor_2hz(Feuille_Excel,num_col_pressure_tyre_SetA,"Pressure tyre ","set A");
		if (num_col_pressure_tyre_SetB>0) Feuille_Excel = _remise_en_place_sensor_2hz(Feuille_Excel,num_col_pressure_tyre_SetB,"Pressure tyre ","set B");
	}
	//*************************************** creation canal gear si pas de capteur gear
	if ((_version._type_chrono.equals("ALFANO 6") || _version._type_chrono.equals("ALFANO 7"))) {
		// A gear channel is derived only when no gear column exists and the session's
		// gearbox_configuree is "5".
		if (num_col_Gearbox==0 && _tableau_session[_session_en_cours].gearbox_configuree.equals(BA.NumberToString(5))) {
			// Uses num_col_vts, which is rear speed if configured and otherwise GPS speed.
			Feuille_Excel = _creation_canal_gear(Feuille_Excel,num_col_vts);
		}
	}
	//***************************************creation liste gforce
	if ((_version._type_chrono.equals("ALFANO 6") || _version._type_chrono.equals("ALFANO 7")) && num_col_GF_x==0) {//si gforce pas cable, creation d'un fichier gforce sur la base de la vts
	    // Without a wired X g-force column, g-force is derived from the speed and orientation
	    // columns; the return value is ignored, and the CSV is not saved here in this branch.
	    _creation_canal_gforce(Feuille_Excel,num_col_GF_x,num_col_vts_gps,num_col_orientation_ADSGPS);
	}
	//****************************************creation liste gforce ancienne version
	else if (_id_gforce==216 && _version._type_chrono.equals("ALFANO 6") && _bluetooth_usb_wireless._version_recu<674) {
		// Older ALFANO 6 firmware with g-force id 216 gets its g-force column shifted; here too
		// this method does not save the CSV.
		_shift_canal_gforce_ancienne_version(Feuille_Excel,num_col_GF_x);
	}
	else {
		// The default path writes the sheet with comma separators, using the binary's name with
		// ".dat" changed to ".csv".
		_su.SaveCSV((anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder), _nom_du_fichier_binaire.replace(".dat",".csv"), BA.ObjectToChar(","), Feuille_Excel);//creation du csv a partir du bin
	}
	//**************************************fin creation liste gforce
	
}
	// Reached on success and also when the file was 7 bytes or shorter, so a near-empty binary is
	// deleted with no CSV written.
	anywheresoftware.b4a.keywords.Common.File.Delete((anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder),_nom_du_fichier_binaire);
	// True means the binary was handled completely; only the truncated-record check returns false.
	return true;
}
/**
 * position_lap indexes adresse_flash_fin_tour, so it must be between 1 and the last index: entry
 * position_lap-1 ends the previous lap and entry position_lap ends this one. From lap 2 on, the
 * start address skips the 7 bytes after the previous end, but the byte count is still the full
 * difference between the two ends. Example: ends 1000 and 5000 for lap 2 give start 1007 and 4000
 * bytes. The label and file name (LAP_n_namefolder.dat) use lap_en_cours, not position_lap, so
 * callers pass lap_en_cours. The session counter is shown 1-based.
 */
public static String  _download_lap(int _position_lap) throws Exception{
 //BA.debugLineNum = 568;BA.debugLine="Sub download_lap(position_lap As Int)";
 //BA.debugLineNum = 569;BA.debugLine="lbltelechargementencours.text = tableau_session(";
_bluetooth_usb_wireless._lbltelechargementencours.setText(_tableau_session[_session_en_cours].Name_pilote+"\n\n"+_codedivers._wordandroidcsv((int) (433))+" "+BA.NumberToString(_compteur_session_a_telecharger+1)+" / "+BA.NumberToString(_list_des_sessions_a_telecharger.getSize())+"\n\n"+_codedivers._wordandroidcsv((int) (24))+" "+BA.NumberToString(_lap_en_cours)+" / "+BA.NumberToString(_tableau_session[_session_en_cours].Number_Lap_session));
 //BA.debugLineNum = 572;BA.debugLine="NOM_DU_FICHIER_BINAIRE = \"LAP_\"& lap_en_cours &";
_nom_du_fichier_binaire = "LAP_"+BA.NumberToString(_lap_en_cours)+"_"+_namefolder+".dat";
 //BA.debugLineNum = 573;BA.debugLine="session_fichier_bin.Initialize(File.DirData(\"ADA";
_session_fichier_bin.Initialize(File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,_nom_du_fichier_binaire,false);
 //BA.debugLineNum = 574;BA.debugLine="session_fichier_bin.Flush";
_session_fichier_bin.Flush();
 //BA.debugLineNum = 576;BA.debugLine="adress_flash_en_cours_donwload = adresse_flash_fi";
_adress_flash_en_cours_donwload = (int) (_adresse_flash_fin_tour[(int) (_position_lap-1)]);
 //BA.debugLineNum = 580;BA.debugLine="If lap_en_cours >1 Then";
if (_lap_en_cours>1) {
 //BA.debugLineNum = 581;BA.debugLine="adress_flash_en_cours_donwload = adress_flash_en_";
_adress_flash_en_cours_donwload = (int) (_adress_flash_en_cours_donwload+7);
 };
 //BA.debugLineNum = 585;BA.debugLine="nbre_de_byte_echantillon_a_telecharger = adresse_";
_nbre_de_byte_echantillon_a_telecharger = (int) (_adresse_flash_fin_tour[_position_lap]-_adresse_flash_fin_tour[(int) (_position_lap-1)]);
 //BA.debugLineNum = 588;BA.debugLine="nbre_de_byte_echantillon_deja_telecharges = 0";
_nbre_de_byte_echantillon_deja_telecharges = (int) (0);
 //BA.debugLineNum = 589;BA.debugLine="commandbluetooth = \"READ_EXT_FLASH_BLOCK\"";
_bluetooth_usb_wireless._commandbluetooth = "READ_EXT_FLASH_BLOCK";
 //BA.debugLineNum = 591;BA.debugLine="download_x_paquet_256_bytes";
commandes_download._download_x_paquet_256_bytes();
 //BA.debugLineNum = 610;BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLineNum = 613;BA.debugLine="End Sub";
return "";
}
/**
 * Starts 7 bytes past the end of the last lap, the entry at Number_Lap_session, and reads up to
 * the session's AdresseFin. Example: a last-lap end of 100000 and an AdresseFin of 130007 give
 * start 100007 and 30000 bytes. The count becomes 0 when AdresseFin is not below 16777215 or when
 * the difference is over 360000, and the block request is still sent. The file name uses
 * lap_en_cours, which the caller has already set to Number_Lap_session+1.
 */
public static String  _download_pit_in() throws Exception{
 //BA.debugLineNum = 615;BA.debugLine="Sub download_pit_in";
 //BA.debugLineNum = 616;BA.debugLine="lbltelechargementencours.text = tableau_session(";
_bluetooth_usb_wireless._lbltelechargementencours.setText(_tableau_session[_session_en_cours].Name_pilote+"\n\n"+_codedivers._wordandroidcsv((int) (433))+" "+BA.NumberToString(_compteur_session_a_telecharger+1)+" / "+BA.NumberToString(_list_des_sessions_a_telecharger.getSize())+"\n\n"+"Lap Pin In ");
 //BA.debugLineNum = 618;BA.debugLine="NOM_DU_FICHIER_BINAIRE = \"LAP_\"& lap_en_cours &";
_nom_du_fichier_binaire = "LAP_"+BA.NumberToString(_lap_en_cours)+"_"+_namefolder+".dat";
 //BA.debugLineNum = 619;BA.debugLine="session_fichier_bin.Initialize(File.DirData(\"ADA";
_session_fichier_bin.Initialize(File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,_nom_du_fichier_binaire,false);
 //BA.debugLineNum = 620;BA.debugLine="session_fichier_bin.Flush";
_session_fichier_bin.Flush();
 //BA.debugLineNum = 623;BA.debugLine="adress_flash_en_cours_donwload = adresse_flash_fi";
_adress_flash_en_cours_donwload = (int) (_adresse_flash_fin_tour[_tableau_session[_session_en_cours].Number_Lap_session]+7);
 //BA.debugLineNum = 625;BA.debugLine="If tableau_session(session_en_cours).AdresseFin < ";
if (_tableau_session[_session_en_cours].AdresseFin<16777215) { 
 //BA.debugLineNum = 632;BA.debugLine="nbre_de_byte_echantillon_a_telecharger = tableau";
_nbre_de_byte_echantillon_a_telecharger = (int) (_tableau_session[_session_en_cours].AdresseFin-_adress_flash_en_cours_donwload);
 //BA.debugLineNum = 635;BA.debugLine="If nbre_de_byte_echantillon_a_telecharger > 3600";
if (_nbre_de_byte_echantillon_a_telecharger>360000) { 
 //BA.debugLineNum = 636;BA.debugLine="nbre_de_byte_echantillon_a_telecharger =0";
_nbre_de_byte_echantillon_a_telecharger = (int) (0);
 };
 }else {
 //BA.debugLineNum = 642;BA.debugLine="nbre_de_byte_echantillon_a_telecharger =0";
_nbre_de_byte_echantillon_a_telecharger = (int) (0);
 };
 //BA.debugLineNum = 644;BA.debugLine="Log(\"nbre_de_byte_echantillon_a_telecharger pit i";
anywheresoftware.b4a.keywords.Common.LogImpl("048365593","nbre_de_byte_echantillon_a_telecharger pit in : "+BA.NumberToString(_nbre_de_byte_echantillon_a_telecharger),0);
 //BA.debugLineNum = 646;BA.debugLine="Log(\"taille_echantillon_partiel : \"& taille_echan";
anywheresoftware.b4a.keywords.Common.LogImpl("048365594","taille_echantillon_partiel : "+BA.NumberToString(_taille_echantillon_partiel),0);
 //BA.debugLineNum = 654;BA.debugLine="nbre_de_byte_echantillon_deja_telecharges = 0";
_nbre_de_byte_echantillon_deja_telecharges = (int) (0);
 //BA.debugLineNum = 655;BA.debugLine="commandbluetooth = \"READ_EXT_FLASH_BLOCK\"";
_bluetooth_usb_wireless._commandbluetooth = "READ_EXT_FLASH_BLOCK";
 //BA.debugLineNum = 657;BA.debugLine="download_x_paquet_256_bytes";
commandes_download._download_x_paquet_256_bytes();
 //BA.debugLineNum = 663;BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLineNum = 665;BA.debugLine="End Sub";
return "";
}
/**
 * Starts at AdresseFin and reads nbre_byte_pit_out plus 7 bytes; 2000 gives 2007. Unlike pit-in, a
 * count over 360000 is capped at 360000 rather than set to 0. An AdresseFin at or above 16777215
 * gives 0. The file is always LAP_0_, which matches the lap_en_cours of 0 that the caller sets.
 * The session progress bar is reset here.
 */
public static String  _download_pit_out() throws Exception{
 //BA.debugLineNum = 667;BA.debugLine="Sub download_pit_out";
 //BA.debugLineNum = 668;BA.debugLine="lbltelechargementencours.text = tableau_session(";
_bluetooth_usb_wireless._lbltelechargementencours.setText(_tableau_session[_session_en_cours].Name_pilote+"\n\n"+_codedivers._wordandroidcsv((int) (433))+" "+BA.NumberToString(_compteur_session_a_telecharger+1)+" / "+BA.NumberToString(_list_des_sessions_a_telecharger.getSize())+"\n\n"+"Lap Pin OUT ");
 //BA.debugLineNum = 670;BA.debugLine="progressbarsession.Progress = 0";
_bluetooth_usb_wireless._progressbarsession.setProgress(0);
 //BA.debugLineNum = 672;BA.debugLine="NOM_DU_FICHIER_BINAIRE = \"LAP_0_\"& namefolder &";
_nom_du_fichier_binaire = "LAP_0_"+_namefolder+".dat";
 //BA.debugLineNum = 673;BA.debugLine="session_fichier_bin.Initialize(File.DirData(\"ADA";
_session_fichier_bin.Initialize(File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,_nom_du_fichier_binaire,false);
 //BA.debugLineNum = 674;BA.debugLine="session_fichier_bin.Flush";
_session_fichier_bin.Flush();
 //BA.debugLineNum = 677;BA.debugLine="adress_flash_en_cours_donwload = tableau_session(";
_adress_flash_en_cours_donwload = (int) (_tableau_session[_session_en_cours].AdresseFin);
 //BA.debugLineNum = 679;BA.debugLine="If tableau_session(session_en_cours).AdresseFin <";
if (_tableau_session[_session_en_cours].AdresseFin<16777215) { 
 //BA.debugLineNum = 684;BA.debugLine="nbre_de_byte_echantillon_a_telecharger = tableau";
_nbre_de_byte_echantillon_a_telecharger = (int) (_tableau_session[_session_en_cours].nbre_byte_pit_out+7);
 //BA.debugLineNum = 692;BA.debugLine="If nbre_de_byte_echantillon_a_telecharger > 3600";
if (_nbre_de_byte_echantillon_a_telecharger>360000) { 
 //BA.debugLineNum = 693;BA.debugLine="nbre_de_byte_echantillon_a_telecharger = 360000";
_nbre_de_byte_echantillon_a_telecharger = (int) (360000);
 };
 }else {
 //BA.debugLineNum = 700;BA.debugLine="nbre_de_byte_echantillon_a_telecharger =0";
_nbre_de_byte_echantillon_a_telecharger = (int) (0);
 };
 //BA.debugLineNum = 709;BA.debugLine="nbre_de_byte_echantillon_deja_telecharges = 0";
_nbre_de_byte_echantillon_deja_telecharges = (int) (0);
 //BA.debugLineNum = 711;BA.debugLine="Log(\"nbre_de_byte_echantillon_a_telecharger pit o";
anywheresoftware.b4a.keywords.Common.LogImpl("048431129","nbre_de_byte_echantillon_a_telecharger pit out : "+BA.NumberToString(_nbre_de_byte_echantillon_a_telecharger),0);
 //BA.debugLineNum = 713;BA.debugLine="Log(\"taille_echantillon_partiel : \"& taille_echan";
anywheresoftware.b4a.keywords.Common.LogImpl("048431130","taille_echantillon_partiel : "+BA.NumberToString(_taille_echantillon_partiel),0);
 //BA.debugLineNum = 720;BA.debugLine="commandbluetooth = \"READ_EXT_FLASH_BLOCK\"";
_bluetooth_usb_wireless._commandbluetooth = "READ_EXT_FLASH_BLOCK";
 //BA.debugLineNum = 722;BA.debugLine="download_x_paquet_256_bytes";
commandes_download._download_x_paquet_256_bytes();
 //BA.debugLineNum = 724;BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLineNum = 726;BA.debugLine="End Sub";
return "";
}
/**
 * Removes each byte whose index mod 257 equals 256 from the first taille bytes of tampon. It keeps
 * the other 256 bytes of each 257-byte group, in order, packed at the front of tampon. taille must
 * not exceed the length of tampon. The returned string is always empty.
 */
public static String  _enleve_xor(int _taille) throws Exception{
// Sized to taille, although fewer bytes are filled whenever a byte is skipped.
byte[] _tampon_local = null;
// Count of bytes kept so far, which is also the next write position in tampon_local.
int _indice_tampon_local = 0;
int _ind = 0;
 //BA.debugLineNum = 777;BA.debugLine="Sub enleve_xor(taille As Int)";
 //BA.debugLineNum = 779;BA.debugLine="Dim tampon_local(taille) As Byte";
_tampon_local = new byte[_taille];
;
 //BA.debugLineNum = 780;BA.debugLine="Dim indice_tampon_local As Int";
_indice_tampon_local = 0;
 //BA.debugLineNum = 784;BA.debugLine="For ind = 0 To taille - 1";
{
final int step3 = 1;
final int limit3 = (int) (_taille-1);
_ind = (int) (0) ;
// Example: a taille of 600 skips indices 256 and 513 and keeps 598 bytes. A taille of 256 or less
// skips nothing.
for (;_ind <= limit3 ;_ind = _ind + step3 ) {
 //BA.debugLineNum = 787;BA.debugLine="If ind Mod 257 <> 256 Then";
if (_ind%257!=256) { 
 //BA.debugLineNum = 788;BA.debugLine="tampon_local(indice_tampon_local) = tampon(ind)";
_tampon_local[_indice_tampon_local] = _bluetooth_usb_wireless._tampon[_ind];
 //BA.debugLineNum = 789;BA.debugLine="indice_tampon_local = indice_tampon_local + 1";
_indice_tampon_local = (int) (_indice_tampon_local+1);
 };
 }
};
 //BA.debugLineNum = 797;BA.debugLine="For ind = 0 To indice_tampon_local -1";
{
final int step17 = 1;
final int limit17 = (int) (_indice_tampon_local-1);
_ind = (int) (0) ;
// Only the first indice_tampon_local entries of tampon are overwritten. Bytes from there up to
// taille keep their old values, so readers must use the reduced length.
for (;_ind <= limit17 ;_ind = _ind + step17 ) {
 //BA.debugLineNum = 798;BA.debugLine="tampon(ind) = tampon_local(ind)";
_bluetooth_usb_wireless._tampon[_ind] = _tampon_local[_ind];
 }
};
 //BA.debugLineNum = 802;BA.debugLine="End Sub";
return "";
}
/**
 * Stores one response and then starts the next step. If decodage_fichier_bin_en_csv is not true,
 * lap_en_cours is not moved forward. In that case pit-out and any lap from 1 to Number_Lap_session
 * are requested again, after pit-in the pit-out starts if it has bytes, and otherwise the session
 * is finished.
 */
public static String  _enregistrement_des_echantillons() throws Exception{
// Used only in the progress log line, which also shows the percent of the segment already
// downloaded.
String _valeur_lap = "";
// Read position in tampon, moved 257 at a time: 256 data bytes plus one byte that is never
// written. Example: a 514-byte response with 1000 bytes still needed writes tampon 0..255 at
// offset d, then 257..512 at d+256, and the loop ends when indice reaches 514.
int _indice = 0;
// In the full-block branch this is min(256, bytes left in the response). A shorter response is
// written whole, and indice still moves 257, which ends the loop.
int _nbre_byte_a_ecrire_dans_fichier = 0;
// Worked out again on every pass from the shared counters. Below 256, only min(remaining, bytes
// left in the response) is written and the loop stops, so a segment never gets more than
// nbre_de_byte_echantillon_a_telecharger bytes. Example: 100 left and a 257-byte response write
// 100 bytes and drop the rest. At zero or below, nothing is written.
int _nbre_byte_restant_a_enregistrer = 0;
// Buffer for the 7-byte marker written before a segment whose lap number is above 1.
byte[] _tampon_local = null;
// Holds the whole closed segment file after it is read back, so it can be appended to the image.
byte[] _down = null;
// Remainder of nbre_byte_pit_out divided by taille_echantillon_data. Example: 2000 bytes and
// 40-byte samples give 0, so pit-out is downloaded. 2010 bytes give 10, so pit-out is dropped and
// the session is finished without it.
int _nb_tot = 0;

 //BA.debugLineNum = 823;BA.debugLine="Sub enregistrement_des_echantillons";
 //BA.debugLineNum = 829;BA.debugLine="Dim valeur_lap As String";
_valeur_lap = "";
 //BA.debugLineNum = 830;BA.debugLine="Dim indice As Int = 0";
_indice = (int) (0);
 //BA.debugLineNum = 832;BA.debugLine="Dim nbre_byte_a_ecrire_dans_fichier As Int";
_nbre_byte_a_ecrire_dans_fichier = 0;
 //BA.debugLineNum = 833;BA.debugLine="Dim nbre_byte_restant_a_enregistrer As Int";
_nbre_byte_restant_a_enregistrer = 0;
 //BA.debugLineNum = 834;BA.debugLine="valeur_lap = lap_en_cours";
_valeur_lap = BA.NumberToString(_lap_en_cours);
 //BA.debugLineNum = 836;BA.debugLine="Log(\"lap : \"& valeur_lap & TAB & taille_de_la_re";
anywheresoftware.b4a.keywords.Common.LogImpl("047513606","lap : "+_valeur_lap+"\t"+BA.NumberToString(_bluetooth_usb_wireless._taille_de_la_reponse)+"\t"+anywheresoftware.b4a.keywords.Common.NumberFormat((double) (_nbre_de_byte_echantillon_deja_telecharges)/(double)_nbre_de_byte_echantillon_a_telecharger*100,(int) (1),(int) (1))+"%",0);
 //BA.debugLineNum = 838;BA.debugLine="Do While indice <= taille_de_la_reponse - 1";
while (_indice<=_bluetooth_usb_wireless._taille_de_la_reponse-1) {
 //BA.debugLineNum = 841;BA.debugLine="nbre_byte_restant_a_enregistrer = nbre_de_byte_e";
_nbre_byte_restant_a_enregistrer = (int) (_nbre_de_byte_echantillon_a_telecharger-_nbre_de_byte_echantillon_deja_telecharges);
 //BA.debugLineNum = 843;BA.debugLine="nbre_byte_a_ecrire_dans_fichier = taille_de_la_";
_nbre_byte_a_ecrire_dans_fichier = (int) (_bluetooth_usb_wireless._taille_de_la_reponse-_indice);
 //BA.debugLineNum = 845;BA.debugLine="If nbre_byte_restant_a_enregistrer >= 256 Then";
if (_nbre_byte_restant_a_enregistrer>=256) { 
 //BA.debugLineNum = 847;BA.debugLine="If nbre_byte_a_ecrire_dans_fichier >= 256 Then";
if (_nbre_byte_a_ecrire_dans_fichier>=256) { 
 //BA.debugLineNum = 848;BA.debugLine="nbre_byte_a_ecrire_dans_fichier = 256";
_nbre_byte_a_ecrire_dans_fichier = (int) (256);
 };
 //BA.debugLineNum = 855;BA.debugLine="session_fichier_bin.WriteBytes(tampon, indice,";
_session_fichier_bin.WriteBytes(_bluetooth_usb_wireless._tampon,_indice,_nbre_byte_a_ecrire_dans_fichier,_nbre_de_byte_echantillon_deja_telecharges);
 //BA.debugLineNum = 857;BA.debugLine="nbre_de_byte_echantillon_deja_telecharges = nbr";
_nbre_de_byte_echantillon_deja_telecharges = (int) (_nbre_de_byte_echantillon_deja_telecharges+_nbre_byte_a_ecrire_dans_fichier);
 //BA.debugLineNum = 858;BA.debugLine="adress_flash_en_cours_donwload = adress_flash_e";
_adress_flash_en_cours_donwload = (int) (_adress_flash_en_cours_donwload+_nbre_byte_a_ecrire_dans_fichier);
 //BA.debugLineNum = 859;BA.debugLine="indice = indice + 256 + 1";
_indice = (int) (_indice+256+1);
 }else if(_nbre_byte_restant_a_enregistrer>0) { 
 //BA.debugLineNum = 865;BA.debugLine="If nbre_byte_restant_a_enregistrer >= nbre_byte";
if (_nbre_byte_restant_a_enregistrer>=_nbre_byte_a_ecrire_dans_fichier) { 
 //BA.debugLineNum = 866;BA.debugLine="nbre_byte_a_ecrire_dans_fichier = nbre_byte_a_";
_nbre_byte_a_ecrire_dans_fichier = (int) (_nbre_byte_a_ecrire_dans_fichier);
 }else {
 //BA.debugLineNum = 868;BA.debugLine="nbre_byte_a_ecrire_dans_fichier = nbre_byte_re";
_nbre_byte_a_ecrire_dans_fichier = (int) (_nbre_byte_restant_a_enregistrer);
 };
 //BA.debugLineNum = 871;BA.debugLine="session_fichier_bin.WriteBytes(tampon, indice,";
_session_fichier_bin.WriteBytes(_bluetooth_usb_wireless._tampon,_indice,_nbre_byte_a_ecrire_dans_fichier,_nbre_de_byte_echantillon_deja_telecharges);
 //BA.debugLineNum = 872;BA.debugLine="indice = taille_de_la_reponse";
_indice = _bluetooth_usb_wireless._taille_de_la_reponse;
 //BA.debugLineNum = 873;BA.debugLine="nbre_de_byte_echantillon_deja_telecharges = nbr";
_nbre_de_byte_echantillon_deja_telecharges = (int) (_nbre_de_byte_echantillon_deja_telecharges+_nbre_byte_a_ecrire_dans_fichier);
 //BA.debugLineNum = 874;BA.debugLine="adress_flash_en_cours_donwload = adress_flash_e";
_adress_flash_en_cours_donwload = (int) (_adress_flash_en_cours_donwload+_nbre_byte_a_ecrire_dans_fichier);
 }else {
 //BA.debugLineNum = 879;BA.debugLine="indice = taille_de_la_reponse";
_indice = _bluetooth_usb_wireless._taille_de_la_reponse;
 };
 }
// If the segment is still short, the same flash-block command is sent again, and the next response
// comes back through this method. Otherwise the segment is complete and is moved into the image.
;
 //BA.debugLineNum = 885;BA.debugLine="If nbre_de_byte_echantillon_deja_telecharges < nb";
if (_nbre_de_byte_echantillon_deja_telecharges<_nbre_de_byte_echantillon_a_telecharger) { 
 //BA.debugLineNum = 887;BA.debugLine="commandbluetooth = \"READ_EXT_FLASH_BLOCK\"";
_bluetooth_usb_wireless._commandbluetooth = "READ_EXT_FLASH_BLOCK";
 //BA.debugLineNum = 890;BA.debugLine="download_x_paquet_256_bytes";
commandes_download._download_x_paquet_256_bytes();
 }else {
 //BA.debugLineNum = 892;BA.debugLine="session_fichier_bin.Close";
_session_fichier_bin.Close();
 //BA.debugLineNum = 894;BA.debugLine="If lap_en_cours > 1 Then";
if (_lap_en_cours>1) {
 //BA.debugLineNum = 896;BA.debugLine="Dim tampon_local(7) As Byte";
_tampon_local = new byte[(int) (7)];
// The marker is 128 four times, then 255, the lap number and 255. (byte)128 is stored as -128, and
// the lap number keeps only its low 8 bits, so lap 300 is written as 44. The pit-in segment,
// numbered Number_Lap_session+1, also gets a marker; lap 1 and pit-out (lap 0) do not.
;
 //BA.debugLineNum = 897;BA.debugLine="tampon_local(0) = 128";
_tampon_local[(int) (0)] = (byte) (128);
 //BA.debugLineNum = 898;BA.debugLine="tampon_local(1) = 128";
_tampon_local[(int) (1)] = (byte) (128);
 //BA.debugLineNum = 899;BA.debugLine="tampon_local(2) = 128";
_tampon_local[(int) (2)] = (byte) (128);
 //BA.debugLineNum = 900;BA.debugLine="tampon_local(3) = 128";
_tampon_local[(int) (3)] = (byte) (128);
 //BA.debugLineNum = 901;BA.debugLine="tampon_local(4) = 255";
_tampon_local[(int) (4)] = (byte) (255);
 //BA.debugLineNum = 902;BA.debugLine="tampon_local(5) = lap_en_cours";
_tampon_local[(int) (5)] = (byte) (_lap_en_cours);
 //BA.debugLineNum = 903;BA.debugLine="tampon_local(6) = 255";
_tampon_local[(int) (6)] = (byte) (255);
 //BA.debugLineNum = 904;BA.debugLine="image_session_bin.WriteBytes(tampon_local,0,7, a";
_image_session_bin.WriteBytes(_tampon_local,(int) (0),_tampon_local.length,_addr_image);
 //BA.debugLineNum = 905;BA.debugLine="addr_image = addr_image + 7";
_addr_image = (int) (_addr_image+_tampon_local.length);
 };
 //BA.debugLineNum = 912;BA.debugLine="Dim down() As Byte";
_down = new byte[(int) (0)];
// When decoding returns true, the next step is chosen as follows. A lap below Number_Lap_session
// goes to the next lap, and the last lap goes to pit-in as Number_Lap_session+1. After pit-in,
// pit-out runs only if it has bytes, the Download_PIT_OUT setting is "1" and the size is a whole
// number of samples. A finished pit-out (lap 0) becomes 999999 so that no later test matches.
// Finishing closes the image, builds the session CSV, adds the session to the analysis list,
// writes the engine-time and VBAT CSVs and moves to the next session.
;
 //BA.debugLineNum = 913;BA.debugLine="down = readfile(File.DirData(\"ADA PRO SOFTWARE\")";
_down = _readfile(File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,_nom_du_fichier_binaire);
 //BA.debugLineNum = 915;BA.debugLine="image_session_bin.WriteBytes(down,0,down.Length";
_image_session_bin.WriteBytes(_down,(int) (0),_down.length,_addr_image);
 //BA.debugLineNum = 916;BA.debugLine="addr_image = addr_image + down.Length";
_addr_image = (int) (_addr_image+_down.length);
 //BA.debugLineNum = 921;BA.debugLine="If decodage_fichier_bin_en_csv = True Then";
if (_decodage_fichier_bin_en_csv()==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 925;BA.debugLine="If lap_en_cours = 0 Then";
if (_lap_en_cours==0) { 
 //BA.debugLineNum = 926;BA.debugLine="lap_en_cours = 999999";
_lap_en_cours = (int) (999999);
 };
 //BA.debugLineNum = 928;BA.debugLine="If lap_en_cours < tableau_session(session_en_cou";
if (_lap_en_cours<_tableau_session[_session_en_cours].Number_Lap_session) { 
 //BA.debugLineNum = 930;BA.debugLine="lap_en_cours = lap_en_cours + 1";
_lap_en_cours = (int) (_lap_en_cours+1);
 //BA.debugLineNum = 931;BA.debugLine="download_lap(lap_en_cours)";
_download_lap(_lap_en_cours);
 }else {
 //BA.debugLineNum = 935;BA.debugLine="If lap_en_cours = tableau_session(session_en_cou";
if (_lap_en_cours==_tableau_session[_session_en_cours].Number_Lap_session) { 
 //BA.debugLineNum = 936;BA.debugLine="lap_en_cours = tableau_session(session_en_cours)";
_lap_en_cours = (int) (_tableau_session[_session_en_cours].Number_Lap_session+1);
 //BA.debugLineNum = 937;BA.debugLine="download_pit_in";
_download_pit_in();
 }else {
 //BA.debugLineNum = 939;BA.debugLine="If lap_en_cours = tableau_session(session_en_cou";
if (_lap_en_cours==_tableau_session[_session_en_cours].Number_Lap_session+1 && _tableau_session[_session_en_cours].nbre_byte_pit_out>0 && main._configuration.Download_PIT_OUT.equals(BA.NumberToString(1))==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 940;BA.debugLine="Dim nb_tot As Int = 0";
_nb_tot = (int) (0);
 //BA.debugLineNum = 941;BA.debugLine="nb_tot = tableau_session(session_en_cours).nbr";
_nb_tot = (int) (_tableau_session[_session_en_cours].nbre_byte_pit_out%_tableau_session[_session_en_cours].taille_echantillon_data);
 //BA.debugLineNum = 942;BA.debugLine="Log(\"nbre sample PIT OUT : \"& nb_tot)";
anywheresoftware.b4a.keywords.Common.LogImpl("047513702","nbre sample PIT OUT : "+BA.NumberToString(_nb_tot),0);
 //BA.debugLineNum = 944;BA.debugLine="If nb_tot <> 0 Then";
if (_nb_tot!=0) { 
 //BA.debugLineNum = 946;BA.debugLine="tableau_session(session_en_cours).nbre_byte_pi";
_tableau_session[_session_en_cours].nbre_byte_pit_out = (int) (0);
 //BA.debugLineNum = 947;BA.debugLine="Log(\"erreur pit out\")";
anywheresoftware.b4a.keywords.Common.LogImpl("047513706","erreur pit out",0);
 //BA.debugLineNum = 948;BA.debugLine="image_session_bin.Close";
_image_session_bin.Close();
 //BA.debugLineNum = 949;BA.debugLine="create_la_sessioncsv";
_create_la_sessioncsv();
 //BA.debugLineNum = 951;BA.debugLine="ajout_de_la_session_list_des_sessions_en_cours_";
_ajout_de_la_session_list_des_sessions_en_cours_d_analyse();
 //BA.debugLineNum = 953;BA.debugLine="create_tps_moteur_csv";
_create_tps_moteur_csv();
 //BA.debugLineNum = 954;BA.debugLine="create_VBAT_A1210_csv";
_create_vbat_a1210_csv();
 //BA.debugLineNum = 956;BA.debugLine="session_complete_suivante";
_session_complete_suivante();
 //BA.debugLineNum = 957;BA.debugLine="Return \"\"";
if (true) return "";
 };
 //BA.debugLineNum = 960;BA.debugLine="lap_en_cours = 0";
_lap_en_cours = (int) (0);
 //BA.debugLineNum = 961;BA.debugLine="download_pit_out";
_download_pit_out();
 }else {
 //BA.debugLineNum = 964;BA.debugLine="image_session_bin.Close";
_image_session_bin.Close();
 //BA.debugLineNum = 965;BA.debugLine="create_la_sessioncsv";
_create_la_sessioncsv();
 //BA.debugLineNum = 967;BA.debugLine="ajout_de_la_session_list_des_sessions_en_cours_";
_ajout_de_la_session_list_des_sessions_en_cours_d_analyse();
 //BA.debugLineNum = 969;BA.debugLine="create_tps_moteur_csv";
_create_tps_moteur_csv();
 //BA.debugLineNum = 970;BA.debugLine="create_VBAT_A1210_csv";
_create_vbat_a1210_csv();
 //BA.debugLineNum = 972;BA.debugLine="session_complete_suivante";
_session_complete_suivante();
 };
 };
 };
 }else {
 //BA.debugLineNum = 979;BA.debugLine="If lap_en_cours <= tableau_session(session_en_c";
if (_lap_en_cours==0) { 
_download_pit_out();
 }else if (_lap_en_cours<=_tableau_session[_session_en_cours].Number_Lap_session) { 
 //BA.debugLineNum = 980;BA.debugLine="download_lap(lap_en_cours)";
_download_lap(_lap_en_cours);
 }else {
 //BA.debugLineNum = 984;BA.debugLine="If lap_en_cours = tableau_session(session_en_cou";
if (_lap_en_cours==_tableau_session[_session_en_cours].Number_Lap_session) { 
 //BA.debugLineNum = 985;BA.debugLine="lap_en_cours = tableau_session(session_en_cours)";
_lap_en_cours = (int) (_tableau_session[_session_en_cours].Number_Lap_session+1);
 //BA.debugLineNum = 986;BA.debugLine="download_pit_in";
_download_pit_in();
 }else {
 //BA.debugLineNum = 989;BA.debugLine="If lap_en_cours = tableau_session(session_en_cou";
if (_lap_en_cours==_tableau_session[_session_en_cours].Number_Lap_session+1 && _tableau_session[_session_en_cours].nbre_byte_pit_out>0) { 
 //BA.debugLineNum = 991;BA.debugLine="lap_en_cours = 0";
_lap_en_cours = (int) (0);
 //BA.debugLineNum = 992;BA.debugLine="download_pit_out";
_download_pit_out();
 }else {
_image_session_bin.Close();
_create_la_sessioncsv();
_ajout_de_la_session_list_des_sessions_en_cours_d_analyse();
_create_tps_moteur_csv();
_create_vbat_a1210_csv();
_session_complete_suivante();
 };
 };
 };
 };
 };
 //BA.debugLineNum = 1001;BA.debugLine="End Sub";
return "";
}
/**
 * Reply to FLASH_SECTOR_PARTIEL: stores the partial table like _enregistrement_des_echantillons, then
 * decodes one record of taille_echantillon_partiel bytes per lap and partial (lap order): 0-3 partial
 * time, 4-7 lap time, 8-10 start of lap 1, 11-13 end of the lap, channel min/max at the _position_
 * offsets, lap speeds at the end. Then opens the session image and downloads lap 1.
 */
public static String  _enregistrement_des_partiel() throws Exception{
int _indice = 0;
int _nbre_byte_a_ecrire_dans_fichier = 0;
int _nbre_byte_restant_a_enregistrer = 0;
byte[] _down = null;
int _k = 0;
int _q = 0;
int _j = 0;
int _offset = 0;
_parametre_partiel _partiel = null;
_indice = (int) (0);
while (_indice<=_bluetooth_usb_wireless._taille_de_la_reponse-1) {
_nbre_byte_restant_a_enregistrer = (int) (_nbre_de_byte_echantillon_a_telecharger-_nbre_de_byte_echantillon_deja_telecharges);
_nbre_byte_a_ecrire_dans_fichier = (int) (_bluetooth_usb_wireless._taille_de_la_reponse-_indice);
if (_nbre_byte_restant_a_enregistrer>=256) { 
if (_nbre_byte_a_ecrire_dans_fichier>=256) { 
_nbre_byte_a_ecrire_dans_fichier = (int) (256);
 };
_session_fichier_bin.WriteBytes(_bluetooth_usb_wireless._tampon,_indice,_nbre_byte_a_ecrire_dans_fichier,_nbre_de_byte_echantillon_deja_telecharges);
_nbre_de_byte_echantillon_deja_telecharges = (int) (_nbre_de_byte_echantillon_deja_telecharges+_nbre_byte_a_ecrire_dans_fichier);
_adress_flash_en_cours_donwload = (int) (_adress_flash_en_cours_donwload+_nbre_byte_a_ecrire_dans_fichier);
_indice = (int) (_indice+256+1);
 }else if(_nbre_byte_restant_a_enregistrer>0) { 
if (_nbre_byte_restant_a_enregistrer<_nbre_byte_a_ecrire_dans_fichier) { 
_nbre_byte_a_ecrire_dans_fichier = (int) (_nbre_byte_restant_a_enregistrer);
 };
_session_fichier_bin.WriteBytes(_bluetooth_usb_wireless._tampon,_indice,_nbre_byte_a_ecrire_dans_fichier,_nbre_de_byte_echantillon_deja_telecharges);
_indice = _bluetooth_usb_wireless._taille_de_la_reponse;
_nbre_de_byte_echantillon_deja_telecharges = (int) (_nbre_de_byte_echantillon_deja_telecharges+_nbre_byte_a_ecrire_dans_fichier);
_adress_flash_en_cours_donwload = (int) (_adress_flash_en_cours_donwload+_nbre_byte_a_ecrire_dans_fichier);
 }else {
_indice = _bluetooth_usb_wireless._taille_de_la_reponse;
 };
 }
;
if (_nbre_de_byte_echantillon_deja_telecharges<_nbre_de_byte_echantillon_a_telecharger) { 
_bluetooth_usb_wireless._commandbluetooth = "FLASH_SECTOR_PARTIEL";
commandes_download._download_x_paquet_256_bytes();
return "";
 };
_session_fichier_bin.Close();
Common.LogImpl("047579150","partiels : "+BA.NumberToString(_nbre_de_byte_echantillon_deja_telecharges)+" bytes",0);
_down = _readfile(File.DirData("ADA PRO SOFTWARE"),"fichier_partiel.dat");
{
final int step1 = 1;
final int limit1 = _tableau_session[_session_en_cours].Number_Lap_session;
for (_k = (int) (1); (step1 > 0 && _k <= limit1) || (step1 < 0 && _k >= limit1); _k = ((int)(0 + _k + step1))) {
_sessionlap[_k].lap = _k;
{
final int step2 = 1;
final int limit2 = _tableau_session[_session_en_cours].Nbre_de_champ;
for (_q = (int) (1); (step2 > 0 && _q <= limit2) || (step2 < 0 && _q >= limit2); _q = ((int)(0 + _q + step2))) {
// the record goes to the start of tampon, where the reconstitution subs read it
_offset = (int) (((_k-1)*_tableau_session[_session_en_cours].Nbre_de_champ+(_q-1))*_taille_echantillon_partiel);
{
final int step3 = 1;
final int limit3 = (int) (_taille_echantillon_partiel-1);
for (_j = (int) (0); (step3 > 0 && _j <= limit3) || (step3 < 0 && _j >= limit3); _j = ((int)(0 + _j + step3))) {
_bluetooth_usb_wireless._tampon[_j] = _down[(int) (_offset+_j)];
 }
};
switch (BA.switchObjectToInt(_q,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
_partiel = _sessionlap[_k].Tableau_Partiel_1;
break; }
case 1: {
_partiel = _sessionlap[_k].Tableau_Partiel_2;
break; }
case 2: {
_partiel = _sessionlap[_k].Tableau_Partiel_3;
break; }
case 3: {
_partiel = _sessionlap[_k].Tableau_Partiel_4;
break; }
case 4: {
_partiel = _sessionlap[_k].Tableau_Partiel_5;
break; }
default: {
_partiel = _sessionlap[_k].Tableau_Partiel_6;
break; }
}
;
_reconstitution_4_byte((int) (0));
_partiel.TimePartiel = _calcul;
_reconstitution_4_byte((int) (4));
_sessionlap[_k].Timelap = _calcul;
if (_k==1 && _q==1) { 
_reconstitution_3_byte((int) (8));
_adresse_flash_fin_tour[(int) (0)] = _calcul;
 };
_reconstitution_3_byte((int) (11));
_adresse_flash_fin_tour[_k] = _calcul;
_reconstitution_2_byte_si_sensor_connected(_position_rpm);
_partiel.MinRpm = _calcul;
_reconstitution_2_byte_si_sensor_connected((int) (_position_rpm+2));
_partiel.MaxRpm = _calcul;
_reconstitution_2_byte_si_sensor_connected(_position_speedgps);
_partiel.MinSpeedGPS = _calcul;
_reconstitution_2_byte_si_sensor_connected((int) (_position_speedgps+2));
_partiel.MaxSpeedGPS = _calcul;
_reconstitution_2_byte_si_sensor_connected(_position_t1);
_partiel.MinT1 = _calcul;
_reconstitution_2_byte_si_sensor_connected((int) (_position_t1+2));
_partiel.MaxT1 = _calcul;
_reconstitution_2_byte_si_sensor_connected(_position_t2);
_partiel.MinT2 = _calcul;
_reconstitution_2_byte_si_sensor_connected((int) (_position_t2+2));
_partiel.MaxT2 = _calcul;
_reconstitution_2_byte_si_sensor_connected(_position_t3);
_partiel.MinT3 = _calcul;
_reconstitution_2_byte_si_sensor_connected((int) (_position_t3+2));
_partiel.MaxT3 = _calcul;
_reconstitution_2_byte_si_sensor_connected(_position_t4);
_partiel.MinT4 = _calcul;
_reconstitution_2_byte_si_sensor_connected((int) (_position_t4+2));
_partiel.MaxT4 = _calcul;
_reconstitution_2_byte_si_sensor_connected(_position_gear);
_partiel.MinGear = _calcul;
_reconstitution_2_byte_si_sensor_connected((int) (_position_gear+2));
_partiel.MaxGear = _calcul;
_reconstitution_2_byte_si_sensor_connected(_position_speedsensor);
_partiel.MinSpeedsensor = _calcul;
_reconstitution_2_byte_si_sensor_connected((int) (_position_speedsensor+2));
_partiel.MaxSpeedsensor = _calcul;
_reconstitution_2_byte(_position_speedadsgps1);
_sessionlap[_k].SpeedADSGPS1 = _calcul;
_reconstitution_2_byte(_position_speedsmarto);
_sessionlap[_k].SpeedSMARTO = _calcul;
_reconstitution_2_byte(_position_speedadsgps3);
_sessionlap[_k].SpeedADSGPS3 = _calcul;
_reconstitution_2_byte(_position_speedadsgps4);
_sessionlap[_k].SpeedADSGPS4 = _calcul;
_reconstitution_2_byte(_position_speedadsgps5);
_sessionlap[_k].SpeedADSGPS5 = _calcul;
 }
};
_calcul_min_max_sensor_lap(_k);
 }
};
_image_session_bin.Initialize(File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,"IMAGE"+_namefolder+".bin",anywheresoftware.b4a.keywords.Common.False);
_image_session_bin.Flush();
_addr_image = (int) (0);
_lap_en_cours = (int) (1);
_download_lap(_lap_en_cours);
return "";
}
/**
 * Rebuilds the pressure list from scratch on every call, so it never keeps entries from an earlier
 * call. The eight two-byte values are read only when the marker byte at 111 equals 75; otherwise
 * the list stays empty. Each reading sits at a fixed offset from 112 to 126 in steps of two, with
 * four cold values followed by four hot values.
 */
public static String  _enregistrement_eventuel_tyrecontrol_air() throws Exception{
 //BA.debugLineNum = 997;BA.debugLine="Sub enregistrement_eventuel_tyrecontrol_air()";
 //BA.debugLineNum = 999;BA.debugLine="listdata_tyrecontrol_kart.Initialize";
_listdata_tyrecontrol_kart.Initialize();
 //BA.debugLineNum = 1000;BA.debugLine="listdata_tyrecontrol_kart.Clear";
_listdata_tyrecontrol_kart.Clear();
 //BA.debugLineNum = 1001;BA.debugLine="If tampon(111)=75 Then";
if (bluetooth_usb_wireless._tampon[111]==75) { 
 //BA.debugLineNum = 1002;BA.debugLine="Reconstitution_2_byte(112)";
_reconstitution_2_byte((int) (112));
 //BA.debugLineNum = 1003;BA.debugLine="listdata_tyrecontrol_kart.Add(Array As String(\"P";
_listdata_tyrecontrol_kart.Add((Object)(new String[]{"Pression Froid avant gauche",BA.NumberToString(_calcul)}));
 //BA.debugLineNum = 1004;BA.debugLine="Reconstitution_2_byte(114)";
_reconstitution_2_byte((int) (114));
 //BA.debugLineNum = 1005;BA.debugLine="listdata_tyrecontrol_kart.Add(Array As String(\"P";
_listdata_tyrecontrol_kart.Add((Object)(new String[]{"Pression Froid avant droit",BA.NumberToString(_calcul)}));
 //BA.debugLineNum = 1006;BA.debugLine="Reconstitution_2_byte(116)";
_reconstitution_2_byte((int) (116));
 //BA.debugLineNum = 1007;BA.debugLine="listdata_tyrecontrol_kart.Add(Array As String(\"P";
_listdata_tyrecontrol_kart.Add((Object)(new String[]{"Pression Froid arriere droit",BA.NumberToString(_calcul)}));
 //BA.debugLineNum = 1008;BA.debugLine="Reconstitution_2_byte(118)";
_reconstitution_2_byte((int) (118));
 //BA.debugLineNum = 1009;BA.debugLine="listdata_tyrecontrol_kart.Add(Array As String(\"P";
_listdata_tyrecontrol_kart.Add((Object)(new String[]{"Pression Froid arriere gauche",BA.NumberToString(_calcul)}));
 //BA.debugLineNum = 1010;BA.debugLine="Reconstitution_2_byte(120)";
_reconstitution_2_byte((int) (120));
 //BA.debugLineNum = 1011;BA.debugLine="listdata_tyrecontrol_kart.Add(Array As String(\"P";
_listdata_tyrecontrol_kart.Add((Object)(new String[]{"Pression Chaud avant gauche",BA.NumberToString(_calcul)}));
 //BA.debugLineNum = 1012;BA.debugLine="Reconstitution_2_byte(122)";
_reconstitution_2_byte((int) (122));
 //BA.debugLineNum = 1013;BA.debugLine="listdata_tyrecontrol_kart.Add(Array As String(\"P";
_listdata_tyrecontrol_kart.Add((Object)(new String[]{"Pression Chaud avant droit",BA.NumberToString(_calcul)}));
 //BA.debugLineNum = 1014;BA.debugLine="Reconstitution_2_byte(124)";
_reconstitution_2_byte((int) (124));
 //BA.debugLineNum = 1015;BA.debugLine="listdata_tyrecontrol_kart.Add(Array As String(\"P";
_listdata_tyrecontrol_kart.Add((Object)(new String[]{"Pression Chaud arriere droit",BA.NumberToString(_calcul)}));
 //BA.debugLineNum = 1016;BA.debugLine="Reconstitution_2_byte(126)";
_reconstitution_2_byte((int) (126));
 //BA.debugLineNum = 1017;BA.debugLine="listdata_tyrecontrol_kart.Add(Array As String(\"P";
_listdata_tyrecontrol_kart.Add((Object)(new String[]{"Pression Chaud arriere gauche",BA.NumberToString(_calcul)}));
 }else {
 };
 //BA.debugLineNum = 1023;BA.debugLine="End Sub";
return "";
}
/**
 * Decodes every session header in the buffer. Session p_session reads bytes p_session*128 upward
 * and writes slot nbredesession-p_session, so the order is reversed. For example, with
 * nbredesession=3, buffer block 0 goes to slot 3 and block 2 (bytes 256..383) goes to slot 1.
 * Within a block, byte 6 is the lap count, bytes 0-2 give SectorData, bytes 3-5 give Sector0, and
 * bytes 7-9 give the best lap. The best lap is divided by 10 and truncated by the int cast, so
 * 12345 becomes 1234.
 */
public static String  _entete_eeprom_session_180() throws Exception{
int _p_vit = 0;
int _p_vit1 = 0;
int _p_session = 0;
// Indexes the eight two-byte battery values of one session.
int _c = 0;
 //BA.debugLineNum = 885;BA.debugLine="Sub entete_eeprom_session_180()";
 //BA.debugLineNum = 886;BA.debugLine="Dim p_vit,p_vit1 As Int,p_session As Int,C As Int";
_p_vit = 0;
_p_vit1 = 0;
_p_session = 0;
_c = 0;
 //BA.debugLineNum = 887;BA.debugLine="For p_session=0 To nbredesession-1";
{
final int step3 = 1;
final int limit3 = (int) (_nbredesession-1);
// The limit is computed once before the loop, and with nbredesession at 0 the body never runs. The
// slot is initialized on first use, so later fields can be assigned.
for (_p_session = (int) (0); (step3 > 0 && _p_session <= limit3) || (step3 < 0 && _p_session >= limit3); _p_session = ((int)(0 + _p_session + step3)) ) {
 //BA.debugLineNum = 888;BA.debugLine="If tableau_session(nbredesession-p_session).Is";
if (_tableau_session[(int) (_nbredesession-_p_session)].IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 889;BA.debugLine="tableau_session(nbredesession-p_session).Initi";
_tableau_session[(int) (_nbredesession-_p_session)].Initialize();
 };
 //BA.debugLineNum = 891;BA.debugLine="calcul=tampon(p_session*128+6)";
_calcul = bluetooth_usb_wireless._tampon[(int) (_p_session*128+6)];
 //BA.debugLineNum = 893;BA.debugLine="tableau_session(nbredesession-p_session).Number";
_tableau_session[(int) (_nbredesession-_p_session)].Number_Lap_session = _calcul;
 //BA.debugLineNum = 895;BA.debugLine="Reconstitution_3_byte(p_session*128+0)";
_reconstitution_3_byte((int) (_p_session*128+0));
 //BA.debugLineNum = 896;BA.debugLine="tableau_session(nbredesession-p_session).Sector";
_tableau_session[(int) (_nbredesession-_p_session)].SectorData = _calcul;
 //BA.debugLineNum = 898;BA.debugLine="Reconstitution_3_byte(p_session*128+3)";
_reconstitution_3_byte((int) (_p_session*128+3));
 //BA.debugLineNum = 899;BA.debugLine="tableau_session(nbredesession-p_session).Sector";
_tableau_session[(int) (_nbredesession-_p_session)].Sector0 = _calcul;
 //BA.debugLineNum = 901;BA.debugLine="Reconstitution_3_byte(p_session*128+7)";
_reconstitution_3_byte((int) (_p_session*128+7));
 //BA.debugLineNum = 903;BA.debugLine="calcul=calcul/10";
_calcul = (int) (_calcul/(double)10);
 //BA.debugLineNum = 905;BA.debugLine="tableau_session(nbredesession-p_session).Best_la";
_tableau_session[(int) (_nbredesession-_p_session)].Best_lap_session = _calcul;
 //BA.debugLineNum = 917;BA.debugLine="For c=0 To 7";
{
final int step20 = 1;
final int limit20 = (int) (7);
// Reads eight two-byte values at offsets 51, 53, … 65 within the session block into
// Vbat_sensor_A1210[0..7].
for (_c = (int) (0); (step20 > 0 && _c <= limit20) || (step20 < 0 && _c >= limit20); _c = ((int)(0 + _c + step20)) ) {
 //BA.debugLineNum = 918;BA.debugLine="Reconstitution_2_byte(p_session*128+51+c*2)";
_reconstitution_2_byte((int) (_p_session*128+51+_c*2));
 //BA.debugLineNum = 919;BA.debugLine="tableau_session(nbredesession-p_session).Vbat_se";
_tableau_session[(int) (_nbredesession-_p_session)].Vbat_sensor_A1210[_c] = _calcul;
 }
};
 //BA.debugLineNum = 924;BA.debugLine="enregistrement_eventuel_tyrecontrol_air";
_enregistrement_eventuel_tyrecontrol_air();
 }
};
 //BA.debugLineNum = 938;BA.debugLine="End Sub";
return "";
}
/**
 * Advances by one session per call. While sessions remain, it passes that session's SectorData to
 * commandes_download as three bytes and starts its flash header read. When session_en_cours has
 * reached nbredesession, it resets the cursor and makes sure the selection list is initialized. It
 * then logs the time elapsed since ttt. With two or more selected devices it goes on to the
 * download-all routine; otherwise it hides the single download button and shows the download-all
 * and download-and-erase buttons.
 */
public static String  _entete_flash_session_suivante() throws Exception{
 //BA.debugLineNum = 940;BA.debugLine="Sub entete_flash_session_suivante";
 //BA.debugLineNum = 941;BA.debugLine="If session_en_cours<nbredesession Then";
if (_session_en_cours<_nbredesession) { 
 //BA.debugLineNum = 943;BA.debugLine="session_en_cours=session_en_cours+1";
_session_en_cours = (int) (_session_en_cours+1);
 //BA.debugLineNum = 944;BA.debugLine="commandes_download.Decomposition_3_byte(tableau";
commandes_download._decomposition_3_byte(_tableau_session[_session_en_cours].SectorData);
 //BA.debugLineNum = 945;BA.debugLine="commandes_download.lecture_entete_flash_session";
commandes_download._lecture_entete_flash_session();
 }else {
 //BA.debugLineNum = 956;BA.debugLine="listviewsession.MouseCursor=fx.Cursors.DEFAULT";
bluetooth_usb_wireless._listviewsession.setMouseCursor(JFX.Cursors.DEFAULT);
 //BA.debugLineNum = 957;BA.debugLine="If liste_des_alfano_selectionnes.IsInitialized=F";
if (listdriver._liste_des_alfano_selectionnes.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 958;BA.debugLine="liste_des_alfano_selectionnes.Initialize";
listdriver._liste_des_alfano_selectionnes.Initialize();
 };
 //BA.debugLineNum = 961;BA.debugLine="Log(\"tps 1 : \"&(DateTime.Now-ttt))";
anywheresoftware.b4a.keywords.Common.LogImpl("046530576","tps 1 : "+BA.NumberToString((DateTime.getNow()-bluetooth_usb_wireless._ttt)),0);
 //BA.debugLineNum = 963;BA.debugLine="If liste_des_alfano_selectionnes.Size>=2 Then";
if (listdriver._liste_des_alfano_selectionnes.getSize()>=2) { 
 //BA.debugLineNum = 965;BA.debugLine="Buttondonwloadall_Click";
bluetooth_usb_wireless._buttondonwloadall_click();
 }else {
 //BA.debugLineNum = 967;BA.debugLine="Buttondonwload.Visible=False";
bluetooth_usb_wireless._buttondonwload.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 969;BA.debugLine="Buttondonwloadall.Visible=True";
bluetooth_usb_wireless._buttondonwloadall.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 970;BA.debugLine="Buttondonwloadallerase.Visible=True";
bluetooth_usb_wireless._buttondonwloadallerase.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 //BA.debugLineNum = 977;BA.debugLine="End Sub";
return "";
}

	public static String _flash_header_session() throws Exception {
		int _i = 0;
		byte[] _fichier_param = null;
		// Parameter block: bytes 0..255 then 257..306 of the receive buffer
		_fichier_param = new byte[306];
		for (_i = 0; _i <= 255; _i++) {
			_fichier_param[(int) (_i)] = bluetooth_usb_wireless._tampon[(int) (_i)];
		}
		for (_i = 0; _i <= 49; _i++) {
			_fichier_param[(int) (256 + _i)] = bluetooth_usb_wireless._tampon[(int) (257 + _i)];
		}
		_tableau_session[(int) (_session_en_cours)].fichier_parametre_binaire = _fichier_param;

		_reconstitution_3_byte((int) (4));
		_tableau_session[(int) (_session_en_cours)].AdresseFin = (int) (_calcul);

		// NumberFormat with a minimum of two integer digits pads single digits, so hour byte 7
		// gives "07". Minutes, day, month and year follow the same rule from bytes 8, 10, 11 and
		// 12.
		_tableau_session[(int) (_session_en_cours)].HeureSession = Common.NumberFormat(bluetooth_usb_wireless._tampon[(int) (7)], 2, 0);
		_tableau_session[(int) (_session_en_cours)].MinuteSession = Common.NumberFormat(bluetooth_usb_wireless._tampon[(int) (8)], 2, 0);
		_tableau_session[(int) (_session_en_cours)].DaySession = Common
				.NumberFormat(bluetooth_usb_wireless._tampon[(int) (10)], 2, 0);
		_tableau_session[(int) (_session_en_cours)].MonthSession = Common.NumberFormat(bluetooth_usb_wireless._tampon[(int) (11)], 2, 0);

		_tableau_session[(int) (_session_en_cours)].YearSession = Common.NumberFormat(bluetooth_usb_wireless._tampon[(int) (12)], 2, 0);

		_tableau_session[(int) (_session_en_cours)].Sampling_period = bluetooth_usb_wireless._tampon[(int) (13)];

		_reconstitution_4_byte((int) (14));
		_tableau_session[(int) (_session_en_cours)].Configuration_sensor_1 = (int) (_calcul);
		_reconstitution_4_byte((int) (18));
		_tableau_session[(int) (_session_en_cours)].Configuration_sensor_2 = (int) (_calcul);
		for (_i = 0; _i <= 63; _i++) {
			_tableau_session[(int) (_session_en_cours)].categorie_sensor[(int) (_i)] = BA
					.NumberToString(bluetooth_usb_wireless._tampon[(int) (22 + _i)] & 0xFF);
		}
		// Coefficients for gears 1 to 6 come from two-byte values at offsets 84 + 2i, that is 86,
		// 88 and so on up to 96. Index 0 of coeff_gearbox is never set.
		for (_i = 1; _i <= 6; _i++) {
			_reconstitution_2_byte((int) (84 + _i * 2));
			_tableau_session[(int) (_session_en_cours)].coeff_gearbox[(int) (_i)] = (int) (_calcul);
		}
		_tableau_session[(int) (_session_en_cours)].gearbox_configuree = BA
				.NumberToString(bluetooth_usb_wireless._tampon[(int) (98)]);
		_tableau_session[(int) (_session_en_cours)].nbre_rapport_gearbox = bluetooth_usb_wireless._tampon[(int) (99)];
		_id_gforce = bluetooth_usb_wireless._tampon[(int) (28)];
		// Java bytes are signed, so adding 256 maps the raw byte into 0..255; for example, -56
		// becomes 200.
		if (_id_gforce < 0)
			_id_gforce += 256;

		// Double.parseDouble throws if _serial_number_driver is null or not numeric. That aborts
		// the rest of the decode, and the fields set above stay written.
		_tableau_session[(int) (_session_en_cours)].SerialNumber = (int) (Double.parseDouble(_serial_number_driver));
		// Byte 306 selects the box type string. Any code other than 25, 26, 27, 29, 30 or 31 falls
		// through to the not-connected label.
		if (bluetooth_usb_wireless._tampon[(int) (306)] == 25) {
			_tableau_session[(int) (_session_en_cours)].type_de_box = "BOX12";
		} else {
			if (bluetooth_usb_wireless._tampon[(int) (306)] == 26) {
				_tableau_session[(int) (_session_en_cours)].type_de_box = "BOX4MOVE";
			} else {
				if (bluetooth_usb_wireless._tampon[(int) (306)] == 27) {
					_tableau_session[(int) (_session_en_cours)].type_de_box = "BOXGPS_HTE_PERFROMANCE";
				} else {
					if (bluetooth_usb_wireless._tampon[(int) (306)] == 29) {
						_tableau_session[(int) (_session_en_cours)].type_de_box = "BOX_OBDII";
					} else {
						if (bluetooth_usb_wireless._tampon[(int) (306)] == 30) {
							_tableau_session[(int) (_session_en_cours)].type_de_box = "BOX_CAN_STANDARD";
						} else {
							if (bluetooth_usb_wireless._tampon[(int) (306)] == 31) {
								_tableau_session[(int) (_session_en_cours)].type_de_box = "BOX_CAN_SOLUTION_F";
							} else {
								_tableau_session[(int) (_session_en_cours)].type_de_box = "pas de box connecte";
							}
						}
					}
				}
			}
		}
		_tableau_session[(int) (_session_en_cours)].Nbre_de_champ = bluetooth_usb_wireless._tampon[(int) (163)];

		// The start coordinates are kept as raw integer text; the tracking block below divides
		// them by 1,000,000.
		_reconstitution_4_byte((int) (167));
		_tableau_session[(int) (_session_en_cours)].latitude_depart = BA.NumberToString(_calcul);
		_reconstitution_4_byte((int) (171));
		_tableau_session[(int) (_session_en_cours)].longitude_depart = BA.NumberToString(_calcul);
		// The pit-out byte count is read from offset 236 only for ALFANO 7 with firmware 815 or
		// later. Every other case stores 0.
		if (bluetooth_usb_wireless._version_recu >= 815) {
			if (_version._type_chrono.equals("ALFANO 7")) {
				_reconstitution_3_byte((int) (236));
				_tableau_session[(int) (_session_en_cours)].nbre_byte_pit_out = (int) (_calcul);
			} else
				_tableau_session[(int) (_session_en_cours)].nbre_byte_pit_out = 0;
		} else
			_tableau_session[(int) (_session_en_cours)].nbre_byte_pit_out = 0;
		_reconstitution_3_byte((int) (4));
		_tableau_session[(int) (_session_en_cours)].start_adress_pit_in = (int) (_calcul);

		// Capping at 50 keeps the circuit name within offsets 108..157, so it never reaches the
		// length byte at 158.
		_securite_length = bluetooth_usb_wireless._tampon[(int) (158)];
		if (_securite_length > 50 || _securite_length < 0)
			_securite_length = 50;
		// Engine active times are stored in units of 600
		_reconstitution_2_byte((int) (259));
		_tps_moteur_actif[(int) (1)] = (int) (_calcul * 600);
		_reconstitution_2_byte((int) (261));
		_tps_moteur_actif[(int) (2)] = (int) (_calcul * 600);
		_reconstitution_2_byte((int) (263));
		_tps_moteur_actif[(int) (3)] = (int) (_calcul * 600);
		_reconstitution_2_byte((int) (265));
		_tps_moteur_actif[(int) (4)] = (int) (_calcul * 600);

		// All four engines are marked active regardless of the times decoded above.
		_moteur_actif[(int) (1)] = (int) (1);
		_moteur_actif[(int) (2)] = (int) (1);
		_moteur_actif[(int) (3)] = (int) (1);
		_moteur_actif[(int) (4)] = (int) (1);

		// Byte 281 == 'L' selects the 1T variant
		if (_version._type_chrono.equals("ALFANO 6")) {
			if (bluetooth_usb_wireless._tampon[(int) (281)] == 76)
				_version._type_grade2_chrono = "ALFANO6_1T";
			else
				_version._type_grade2_chrono = "ALFANO6_2T";
		} else if (_version._type_chrono.equals("ALFANO 7")) {
			if (bluetooth_usb_wireless._tampon[(int) (281)] == 76) {
				_version._type_grade2_chrono = "ALFANO7_1T";
			} else {
				_version._type_grade2_chrono = "ALFANO7_2T";
			}
		} else {
			// Models other than ALFANO 6 and ALFANO 7 keep their plain type as the grade-2 type.
			_version._type_grade2_chrono = _version._type_chrono;
		}

		// Circuit name as displayed
		for (_i = 0; _i <= _securite_length - 1; _i++) {
			if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] < 0) {
				bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (32);
			} else {
				if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] < 10) {
					bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (bluetooth_usb_wireless._tampon[(int) (108
							+ _i)] + 48);
				} else {
					if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] > 127) {
						bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (95);
					}
				}
			}
		}
		// This string must be taken before the next loop, because that loop rewrites the same
		// buffer bytes for the folder name.
		_tableau_session[(int) (_session_en_cours)].Name_circuit_Reel = Common.BytesToString(bluetooth_usb_wireless._tampon, (int) (108), _securite_length, "UTF-8");

		// Circuit name restricted to alphanumerics, others replaced by '_'
		for (_i = 0; _i <= _securite_length - 1; _i++) {
			if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] < 0) {
				bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (95);
			} else {
				if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] < 10) {
					bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (bluetooth_usb_wireless._tampon[(int) (108
							+ _i)] + 48);
				} else {
					if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] < 48) {
						bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (95);
					} else {
						if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] > 57
								&& bluetooth_usb_wireless._tampon[(int) (108 + _i)] < 65) {
							bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (95);
						} else {
							if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] > 90
									&& bluetooth_usb_wireless._tampon[(int) (108 + _i)] < 97) {
								bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (95);
							} else {
								if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] > 122) {
									bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (95);
								}
							}
						}
					}
				}
			}
		}
		_tableau_session[(int) (_session_en_cours)].Name_circuit_dossier = Common.BytesToString(bluetooth_usb_wireless._tampon, (int) (108), _securite_length, "UTF-8");

		// Reads the driver-name length. The bounds checks below also replace a negative length
		// with the maximum.
		_securite_length = bluetooth_usb_wireless._tampon[(int) (304)];
		if (_version._type_chrono.equals("PROIIIevo") || _version._type_chrono.equals("ADSGPS")
				|| _version._type_chrono.equals("ADM")) {

			// Ten bytes starting at 294 end at 303, just before the length byte at 304.
			if (_securite_length > 10 || _securite_length < 0) {
				_securite_length = 10;
			}

			// For these models only bytes 0..9 are turned into digits. Every other byte, negative
			// ones included, is left unchanged.
			for (_i = 0; _i <= _securite_length - 1; _i++) {

				if (bluetooth_usb_wireless._tampon[(int) (294 + _i)] < 10) {
					bluetooth_usb_wireless._tampon[(int) (294 + _i)] = (byte) (bluetooth_usb_wireless._tampon[(int) (294
							+ _i)] + 48);

				}
			}
			_tableau_session[(int) (_session_en_cours)].Name_pilote = Common.BytesToString(bluetooth_usb_wireless._tampon, (int) (294), _securite_length,
							"UTF-8");

		} else {
			// Fifteen bytes starting at 289 also end at 303.
			if (_securite_length > 15 || _securite_length < 0) {
				_securite_length = 15;
			}

			// Driver name: alphanumerics and spaces kept, others replaced by '_'
			for (_i = 0; _i <= _securite_length - 1; _i++) {

				if (bluetooth_usb_wireless._tampon[(int) (289 + _i)] < 0) {
					bluetooth_usb_wireless._tampon[(int) (289 + _i)] = (byte) (95);

				} else {
					if (bluetooth_usb_wireless._tampon[(int) (289 + _i)] < 10) {
						bluetooth_usb_wireless._tampon[(int) (289 + _i)] = (byte) (bluetooth_usb_wireless._tampon[(int) (289
								+ _i)] + 48);
					} else {
						// This test must come before the below-48 test, since a space (32) would
						// otherwise be turned into '_'.
						if (bluetooth_usb_wireless._tampon[(int) (289 + _i)] == 32) {

						} else {
							if (bluetooth_usb_wireless._tampon[(int) (289 + _i)] < 48) {
								bluetooth_usb_wireless._tampon[(int) (289 + _i)] = (byte) (95);
							} else {
								if (bluetooth_usb_wireless._tampon[(int) (289 + _i)] > 57
										&& bluetooth_usb_wireless._tampon[(int) (289 + _i)] < 65) {
									bluetooth_usb_wireless._tampon[(int) (289 + _i)] = (byte) (95);
								} else {
									if (bluetooth_usb_wireless._tampon[(int) (289 + _i)] > 90
											&& bluetooth_usb_wireless._tampon[(int) (289 + _i)] < 97) {
										bluetooth_usb_wireless._tampon[(int) (289 + _i)] = (byte) (95);
									} else {
										if (bluetooth_usb_wireless._tampon[(int) (289 + _i)] > 122) {
											bluetooth_usb_wireless._tampon[(int) (289 + _i)] = (byte) (95);
										}
									}
								}
							}
						}
					}
				}
			}
			_tableau_session[(int) (_session_en_cours)].Name_pilote = Common.BytesToString(bluetooth_usb_wireless._tampon, (int) (289), _securite_length,
							"UTF-8");

		}
		// The tracking record and FTP client are prepared only for session 1; later sessions skip
		// this whole block.
		if (_session_en_cours == 1) {
			_codedivers._tracking_.Initialize();
			// The date text takes the form Day/Month/Year Hour:Minute, built from the two-digit
			// strings produced above.
			_codedivers._tracking_.date_session = _tableau_session[(int) (_session_en_cours)].DaySession
					+ "/" + _tableau_session[(int) (_session_en_cours)].MonthSession + "/"
					+ _tableau_session[(int) (_session_en_cours)].YearSession + " "
					+ _tableau_session[(int) (_session_en_cours)].HeureSession + ":"
					+ _tableau_session[(int) (_session_en_cours)].MinuteSession;
			_codedivers._tracking_.serial_number = BA.NumberToString(_tableau_session[(int) (_session_en_cours)].SerialNumber);
			_codedivers._tracking_.type_alfano = _version._type_grade2_chrono;
			_codedivers._tracking_.Nom_circuit = _tableau_session[(int) (_session_en_cours)].Name_circuit_Reel;
			_codedivers._tracking_.Nom_pilote = _tableau_session[(int) (_session_en_cours)].Name_pilote;
			_codedivers._tracking_.type_d_envoie = "via telechargement bluetooth";
			_codedivers._tracking_.best_lap = "";
			_codedivers._tracking_.firmware = BA.NumberToString(bluetooth_usb_wireless._version_recu);
			// The file name follows the serial number; for example, serial 12345 gives
			// Tracking_12345.csv.
			_codedivers._tracking_.namefile = "Tracking_" + _codedivers._tracking_.serial_number + ".csv";
			// Numeric text is divided by 1,000,000, so 48856613 becomes 48.856613. Non-numeric
			// text is copied unchanged.
			if (Common.IsNumber(_tableau_session[(int) (_session_en_cours)].latitude_depart)) {
				_codedivers._tracking_.latitude = BA
						.NumberToString(Double.parseDouble(_tableau_session[(int) (_session_en_cours)].latitude_depart)
								/ (double) (1000000.0));
			} else {
				_codedivers._tracking_.latitude = _tableau_session[(int) (_session_en_cours)].latitude_depart;
			}
			if (Common.IsNumber(_tableau_session[(int) (_session_en_cours)].longitude_depart)) {
				_codedivers._tracking_.longitude = BA
						.NumberToString(Double.parseDouble(_tableau_session[(int) (_session_en_cours)].longitude_depart)
								/ (double) (1000000.0));
			} else {
				_codedivers._tracking_.longitude = _tableau_session[(int) (_session_en_cours)].longitude_depart;
			}
			// The client is initialized only when it is not already, with passive mode turned on.
			// A later pass through session 1 therefore leaves the existing setup in place.
			if (!_main._ftp_tracking.IsInitialized()) {
				_main._ftp_tracking.Initialize(ba, "FTP_tracking", "ftp.tracking-server.example", (int) (21),
						"tracking-user", "YOUR_FTP_PASSWORD");
				_main._ftp_tracking.setPassiveMode(true);
			}

		}

		// The return value is always empty; the method's results are the fields written above.
		return "";
	}
/**
 * Dumps the first 2560 bytes of the receive buffer into LECTURE_PARAMETRE_EEPROM.dat in the
 * application data folder, writing at file position 0 with the file opened writable. The buffer
 * must hold at least 2560 bytes for the write to succeed.
 */
public static String  _lecture_parametre_eeprom_bin() throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _lecture_parametre = null;
_lecture_parametre = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_lecture_parametre.Initialize(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"LECTURE_PARAMETRE_EEPROM.dat",anywheresoftware.b4a.keywords.Common.False);
_lecture_parametre.Flush();
_lecture_parametre.WriteBytes(_bluetooth_usb_wireless._tampon,(int) (0),(int) (2560),(long) (0));
_lecture_parametre.Close();
return "";
}
/**
 * Allocates every global and fills each record array element by element, so later code can
 * dereference entries such as `_ligne_1hz[7]` without null checks.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_su = new StringUtils();
_tableau_session = new _data_session_[(int) (101)];
{
int d0 = _tableau_session.length;
for (int i0 = 0;i0 < d0;i0++) {
_tableau_session[i0] = new _data_session_();
}
}
;
_session_fichier_bin = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_image_session_bin = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_addr_image = 0;
_msg = new Msgboxes();
// Eight scratch row holders; `_remise_en_place_sensor_1hz` uses entry 0 for the current row and
// entries 0 to 7 when it primes from the first data rows.
_ligne_1hz = new _ligne_1hz_[(int) (8)];
{
int d0 = _ligne_1hz.length;
for (int i0 = 0;i0 < d0;i0++) {
_ligne_1hz[i0] = new _ligne_1hz_();
}
}
;
_ligne_2hz = new _ligne_2hz_[(int) (8)];
{
int d0 = _ligne_2hz.length;
for (int i0 = 0;i0 < d0;i0++) {
_ligne_2hz[i0] = new _ligne_2hz_();
}
}
;
_nbredesession = 0;
_tableau_partiel_1 = new _parametre_partiel();
_tableau_partiel_2 = new _parametre_partiel();
_tableau_partiel_3 = new _parametre_partiel();
_tableau_partiel_4 = new _parametre_partiel();
_tableau_partiel_5 = new _parametre_partiel();
_tableau_partiel_6 = new _parametre_partiel();
_sessionlap = new _parametre_lap[(int) (100)];
{
int d0 = _sessionlap.length;
for (int i0 = 0;i0 < d0;i0++) {
_sessionlap[i0] = new _parametre_lap();
}
}
;
_testtype = "";
_categorie = "";
_serial_number_driver = "";
_moteur_actif = new int[(int) (6)];
;
_tps_moteur_actif = new int[(int) (6)];
;
_calcul = 0;
_listdata_tyrecontrol_kart = new anywheresoftware.b4a.objects.collections.List();
_session_en_cours = 0;
_adresse_flash_fin_tour = new int[(int) (100)];
;
_lap_en_cours = 0;
_type_de_champs_detecte = 0;
_position_capteur_can_ds_categorie_sensor = 0;
_nbre_de_byte_echantillon_a_telecharger = 0;
_nbre_de_byte_echantillon_deja_telecharges = 0;
_adress_flash_en_cours_donwload = 0;
_id_gforce = 0;
_taille_echantillon_partiel = 0;
_list_des_sessions_a_telecharger = new anywheresoftware.b4a.objects.collections.List();
_compteur_session_a_telecharger = 0;
_nom_du_fichier_binaire = "";
_erase_data_apres_donwload = false;
_minute = 0;
_seconde = 0;
_centieme = 0;
_securite_length = 0;
_position_rpm = 0;
_position_speedgps = 0;
_position_t1 = 0;
_position_t2 = 0;
_position_t3 = 0;
_position_t4 = 0;
_position_gear = 0;
_position_speedsensor = 0;
_position_speedadsgps1 = 0;
_position_speedsmarto = 0;
_position_speedadsgps3 = 0;
_position_speedadsgps4 = 0;
_position_speedadsgps5 = 0;
_namefolder = "";
_namefile = "";
return "";
}
/**
 * Reads a whole file into memory by copying its stream into a growable byte buffer. The 10000-byte
 * starting size is only an initial capacity, not a size limit.
 */
public static byte[]  _readfile(String _theparent,String _thelast) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out.InitializeToBytesArray((int) (10000));
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_theparent,_thelast).getObject()),(java.io.OutputStream)(_out.getObject()));
return _out.ToBytesArray();
}
// Little-endian unsigned 16-bit value from tampon at offset, stored in calcul
public static String  _reconstitution_2_byte(int _offset) throws Exception{
int _a = 0;
int _b = 0;
_a = 0;
_b = 0;
// Java bytes are signed, so adding 256 to a negative byte maps -128..-1 onto 128..255. Example: a
// high byte of -1 and a low byte of 52 give 255*256+52 = 65332.
_a = _bluetooth_usb_wireless._tampon[(int) (_offset+1)];
if ((_a<0)) { 
_a = (int) (256+_a);};
_calcul = (int) ((_a*256));
_b = _bluetooth_usb_wireless._tampon[_offset];
if ((_b<0)) { 
_b = (int) (256+_b);};
_calcul = (int) (_calcul+_b);
return "";
}
// Same as reconstitution_2_byte, but calcul is 0 for offsets up to 16
public static String  _reconstitution_2_byte_si_sensor_connected(int _offset) throws Exception{
int _a = 0;
int _b = 0;
_a = 0;
_b = 0;
// Offsets 0 to 16 always yield 0 without reading the buffer; only offsets from 17 upward are
// decoded.
if (_offset>16) { 
_a = _bluetooth_usb_wireless._tampon[(int) (_offset+1)];
if ((_a<0)) { 
_a = (int) (256+_a);};
_calcul = (int) ((_a*256));
_b = _bluetooth_usb_wireless._tampon[_offset];
if ((_b<0)) { 
_b = (int) (256+_b);};
_calcul = (int) (_calcul+_b);
 }else {
_calcul = (int) (0);
 };
return "";
}
/**
 * Decodes three little-endian bytes into `_calcul`, from 0 to 16777215. Example: bytes 0x10, 0x00,
 * 0x02 at offset, offset+1 and offset+2 give 2*65536+0*256+16 = 131088.
 */
public static String  _reconstitution_3_byte(int _offset) throws Exception{
int _a = 0;
int _b = 0;
int _c = 0;
_a = 0;
_b = 0;
_c = 0;
_a = _bluetooth_usb_wireless._tampon[(int) (_offset+2)];
if ((_a<0)) { 
_a = (int) (256+_a);};
_calcul = (int) ((_a*65536));
_b = _bluetooth_usb_wireless._tampon[(int) (_offset+1)];
if ((_b<0)) { 
_b = (int) (256+_b);};
_calcul = (int) (_calcul+((_b*256)));
_c = _bluetooth_usb_wireless._tampon[_offset];
if ((_c<0)) { 
_c = (int) (256+_c);};
_calcul = (int) (_calcul+_c);
return "";
}
/**
 * Decodes four little-endian bytes into `_calcul`, with the byte at offset+3 as the most
 * significant. All arithmetic is done in int.
 */
public static String  _reconstitution_4_byte(int _offset) throws Exception{
int _a = 0;
int _b = 0;
int _c = 0;
int _d = 0;
_a = 0;
_b = 0;
_c = 0;
_d = 0;
_a = _bluetooth_usb_wireless._tampon[(int) (_offset+3)];
if ((_a<0)) { 
_a = (int) (256+_a);};
_calcul = (int) ((_a*16777216));
_b = _bluetooth_usb_wireless._tampon[(int) (_offset+2)];
if ((_b<0)) { 
_b = (int) (256+_b);};
_calcul = (int) (_calcul+((_b*65536)));
_c = _bluetooth_usb_wireless._tampon[(int) (_offset+1)];
if ((_c<0)) { 
_c = (int) (256+_c);};
_calcul = (int) (_calcul+((_c*256)));
_d = _bluetooth_usb_wireless._tampon[_offset];
if ((_d<0)) { 
_d = (int) (256+_d);};
_calcul = (int) (_calcul+_d);
return "";
}
// Splits the multiplexed column at position_gforce into 8 sensor columns:
// each sample carries the sensor id in its high bits and the value in its low 13 bits
public static anywheresoftware.b4a.objects.collections.List  _remise_en_place_sensor_1hz(anywheresoftware.b4a.objects.collections.List _list1hz,int _position_gforce,String _nomsensor) throws Exception{
String[] _ligne1hz = null;
anywheresoftware.b4a.objects.collections.List _list = null;
int _conversion_gforce = 0;
int _i = 0;
int _id_accel_en_cours = 0;
int _j = 0;
int[] _tempon_sensor = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_conversion_gforce = 0;
// Lists with fewer than 9 rows (header and the 8 rows read below) are returned untouched.
if (_list1hz.getSize()<9) { 
return _list1hz;
 }else {
_list.Initialize();
// Firmware version 804 and later puts the sensor id above bit 13, earlier firmware above bit 14.
// In both cases the value is the low 13 bits (mask 8191). Example with shift 13: 24580 = 3*8192+4
// gives sensor 3 and value 4.
if (_bluetooth_usb_wireless._version_recu>=804) { 
_conversion_gforce = (int) (13);
 }else {
_conversion_gforce = (int) (14);
 };
// last known value of each sensor
_tempon_sensor = new int[_ligne_1hz.length];
;
_id_accel_en_cours = 0;
{
final int step26 = 1;
final int limit26 = (int) (_ligne_1hz.length-1);
_j = (int) (0) ;
for (;_j <= limit26 ;_j = _j + step26 ) {
if ((_ligne_1hz[_j].IsInitialized==anywheresoftware.b4a.keywords.Common.False)) { 
_ligne_1hz[_j].Initialize();
 };
 }
};
{
final int step31 = 1;
final int limit31 = (int) (_list1hz.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit31 ;_j = _j + step31 ) {
// Scratch entry 0 is reused for each input row in turn; the header branch also overwrites entries
// 0 to 7 with data rows 1 to 8.
_ligne_1hz[(int) (0)].line = (String[])(_list1hz.Get(_j));
// The output row is 7 cells wider than the input. The `_position_gforce` cell becomes sensor 0,
// and cells line.length to line.length+6 hold sensors 1 to 7. Every cell starts as an empty
// string.
_ligne1hz = new String[(int) (_ligne_1hz[(int) (0)].line.length+7)];
java.util.Arrays.fill(_ligne1hz,"");
{
final int step38 = 1;
final int limit38 = (int) ((_ligne_1hz[(int) (0)].line.length-1));
_i = (int) (0) ;
for (;_i <= limit38 ;_i = _i + step38 ) {
_ligne1hz[_i] = _ligne_1hz[(int) (0)].line[_i];
 }
};
if (_j==0) { 
// header row: one column name per sensor
_ligne1hz[_position_gforce] = _nomsensor+"FL set A";
_ligne1hz[_ligne_1hz[(int) (0)].line.length] = _nomsensor+"FR set A";
_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+1)] = _nomsensor+"RL set A";
_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+2)] = _nomsensor+"RR set A";
_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+3)] = _nomsensor+"FL set B";
_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+4)] = _nomsensor+"FR set B";
_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+5)] = _nomsensor+"RL set B";
_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+6)] = _nomsensor+"RR set B";
{
final int step53 = 1;
final int limit53 = (int) (7);
_i = (int) (0) ;
for (;_i <= limit53 ;_i = _i + step53 ) {
_ligne_1hz[_i].line = (String[])(_list1hz.Get((int) (1+_i)));
 }
};
// prime the sensor buffer from the first 8 data rows
_id_accel_en_cours = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int)(Double.parseDouble(_ligne_1hz[(int) (0)].line[_position_gforce])),_conversion_gforce);
{
final int step58 = 1;
final int limit58 = (int) (7);
_i = (int) (0) ;
for (;_i <= limit58 ;_i = _i + step58 ) {
_tempon_sensor[_id_accel_en_cours] = anywheresoftware.b4a.keywords.Common.Bit.And((int)(Double.parseDouble(_ligne_1hz[_i].line[_position_gforce])),(int) (8191));
_id_accel_en_cours = (int) (_id_accel_en_cours+1);
if ((_id_accel_en_cours>7)) { 
_id_accel_en_cours = (int) (0);
 };
 }
};
// With the older 14-bit layout, sensors 4 to 7 are cleared after priming, so their columns start
// at 0.
if (_conversion_gforce==14) { 
_tempon_sensor[(int) (4)] = (int) (0);
_tempon_sensor[(int) (5)] = (int) (0);
_tempon_sensor[(int) (6)] = (int) (0);
_tempon_sensor[(int) (7)] = (int) (0);
 };
 }else {
// For a data row, only the sensor named by this row's id gets its freshly masked value; every
// other sensor column repeats its value from `_tempon_sensor`. Example: id 2 writes the new value
// to cell line.length+1, and all other sensor cells copy the previous values.
_id_accel_en_cours = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int)(Double.parseDouble(_ligne_1hz[(int) (0)].line[_position_gforce])),_conversion_gforce);
if (( _id_accel_en_cours==0)) { 
_ligne1hz[_position_gforce] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.And((int)(Double.parseDouble(_ligne_1hz[(int) (0)].line[_position_gforce])),(int) (8191)));
 }else {
_ligne1hz[_position_gforce] = BA.NumberToString(_tempon_sensor[(int) (0)]);
 };
// Each written cell is stored back into `_tempon_sensor`, so the next row repeats it if that
// sensor is not sampled there.
_tempon_sensor[(int) (0)] = (int) (Double.parseDouble(_ligne1hz[_position_gforce]));
{
final int step76 = 1;
final int limit76 = (int) (7);
_i = (int) (1) ;
for (;_i <= limit76 ;_i = _i + step76 ) {
if ((_i==_id_accel_en_cours)) { 
_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+_i-1)] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.And((int)(Double.parseDouble(_ligne_1hz[(int) (0)].line[_position_gforce])),(int) (8191)));
 }else {
_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+_i-1)] = BA.NumberToString(_tempon_sensor[_i]);
 };
_tempon_sensor[_i] = (int) (Double.parseDouble(_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+_i-1)]));
 }
};
};
_list.Add((Object)(_ligne1hz));
 }
};
// Logs how many rows were rebuilt, header included.
anywheresoftware.b4a.keywords.Common.LogImpl("047906921",BA.NumberToString(_list.getSize()),0);
// The caller's list object is cleared and refilled, so every holder of that list sees the widened
// rows; the same object is returned.
_list1hz.Clear();
_list1hz.AddAll(_list);
return _list1hz;
 }
}
// Same as remise_en_place_sensor_1hz for 4 sensors
public static anywheresoftware.b4a.objects.collections.List  _remise_en_place_sensor_2hz(anywheresoftware.b4a.objects.collections.List _list2hz,int _nombre_de_donnees,String _nomsensor,String _axe) throws Exception{
String[] _ligne2hz = null;
anywheresoftware.b4a.objects.collections.List _list = null;
int _def_int_ligne_type2 = 0;
int _i = 0;
int _id_accel_en_cours = 0;
int _j = 0;
int[] _tempon_sensor = null;
_list = new anywheresoftware.b4a.objects.collections.List();
if (_list2hz.getSize()<8) { 
return _list2hz;
 }else {
_list.Initialize();
_def_int_ligne_type2 = (int) (13);
_tempon_sensor = new int[_ligne_2hz.length];
;
_id_accel_en_cours = 0;
{
final int step18 = 1;
final int limit18 = (int) (_ligne_2hz.length-1);
_j = (int) (0) ;
for (;_j <= limit18 ;_j = _j + step18 ) {
if ((_ligne_2hz[_j].IsInitialized==anywheresoftware.b4a.keywords.Common.False)) { 
_ligne_2hz[_j].Initialize();
 };
 }
};
{
final int step23 = 1;
final int limit23 = (int) (_list2hz.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit23 ;_j = _j + step23 ) {
_ligne_2hz[(int) (0)].line = (String[])(_list2hz.Get(_j));
// Three extra cells hold sensors 1 to 3 at line.length to line.length+2; `_tempon_sensor` has 8
// slots, but only 0 to 3 are used here.
_ligne2hz = new String[(int) (_ligne_2hz[(int) (0)].line.length+3)];
java.util.Arrays.fill(_ligne2hz,"");
{
final int step29 = 1;
final int limit29 = (int) ((_ligne_2hz[(int) (0)].line.length-1));
_i = (int) (0) ;
for (;_i <= limit29 ;_i = _i + step29 ) {
_ligne2hz[_i] = _ligne_2hz[(int) (0)].line[_i];
 }
};
if (_j==0) { 
// header row: one column name per sensor
_ligne2hz[_nombre_de_donnees] = _nomsensor+"FL "+_axe;
_ligne2hz[_ligne_2hz[(int) (0)].line.length] = _nomsensor+"FR "+_axe;
_ligne2hz[(int) (_ligne_2hz[(int) (0)].line.length+1)] = _nomsensor+"RL "+_axe;
_ligne2hz[(int) (_ligne_2hz[(int) (0)].line.length+2)] = _nomsensor+"RR "+_axe;
{
final int step44 = 1;
final int limit44 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit44 ;_i = _i + step44 ) {
_ligne_2hz[_i].line = (String[])(_list2hz.Get((int) (1+_i)));
 }
};
// prime the sensor buffer from the first 4 data rows
_id_accel_en_cours = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int)(Double.parseDouble(_ligne_2hz[(int) (0)].line[_nombre_de_donnees])),_def_int_ligne_type2);
{
final int step47 = 1;
final int limit47 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit47 ;_i = _i + step47 ) {
_tempon_sensor[_id_accel_en_cours] = anywheresoftware.b4a.keywords.Common.Bit.And((int)(Double.parseDouble(_ligne_2hz[_i].line[_nombre_de_donnees])),(int) (8191));
_id_accel_en_cours = (int) (_id_accel_en_cours+1);
if ((_id_accel_en_cours>3)) { 
_id_accel_en_cours = (int) (0);
 };
 }
};
 }else {
// A data row whose id is 0 refreshes the FL cell; otherwise FL repeats its last value. The loop
// below does the same for ids 1 to 3.
_id_accel_en_cours = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int)(Double.parseDouble(_ligne_2hz[(int) (0)].line[_nombre_de_donnees])),_def_int_ligne_type2);
if (( _id_accel_en_cours==0)) { 
_ligne2hz[_nombre_de_donnees] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.And((int)(Double.parseDouble(_ligne_2hz[(int) (0)].line[_nombre_de_donnees])),(int) (8191)));
 }else {
_ligne2hz[_nombre_de_donnees] = BA.NumberToString(_tempon_sensor[(int) (0)]);
 };
_tempon_sensor[(int) (0)] = (int) (Double.parseDouble(_ligne2hz[_nombre_de_donnees]));
{
final int step60 = 1;
final int limit60 = (int) (3);
_i = (int) (1) ;
for (;_i <= limit60 ;_i = _i + step60 ) {
if ((_i==_id_accel_en_cours)) { 
_ligne2hz[(int) (_ligne_2hz[(int) (0)].line.length+_i-1)] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.And((int)(Double.parseDouble(_ligne_2hz[(int) (0)].line[_nombre_de_donnees])),(int) (8191)));
 }else {
_ligne2hz[(int) (_ligne_2hz[(int) (0)].line.length+_i-1)] = BA.NumberToString(_tempon_sensor[_i]);
 };
_tempon_sensor[_i] = (int) (Double.parseDouble(_ligne2hz[(int) (_ligne_2hz[(int) (0)].line.length+_i-1)]));
 }
};
};
_list.Add((Object)(_ligne2hz));
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("047972449",BA.NumberToString(_list.getSize()),0);
_list2hz.Clear();
_list2hz.AddAll(_list);
return _list2hz;
 }
}
public static String  _session_complete_suivante() throws Exception{
// Appends the finished session folder to the recent-session list only while it is below the
// configured maximum. The whole list is then rewritten to session_en_cours.csv, so once the limit
// is reached, later sessions are not recorded.
if (_main._list_session_en_cours_csv.getSize()<_choixsession._nombre_session_maximum_ds_liste) { 
_main._list_session_en_cours_csv.Add((Object)(_namefolder));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv",_main._list_session_en_cours_csv);
 };
// Advances only if a later entry exists. Example: with 3 queued sessions, counter 1 moves to 2,
// and counter 2 ends the run. An empty queue gives size-1 = -1, so it ends immediately.
if ((_compteur_session_a_telecharger<_list_des_sessions_a_telecharger.getSize()-1)) { 
_compteur_session_a_telecharger = (int) (_compteur_session_a_telecharger+1);
// The next session number becomes the current session, and `_creation_dossier_session` is called
// to handle it.
_session_en_cours = (int) (BA.ObjectToNumber(_list_des_sessions_a_telecharger.Get(_compteur_session_a_telecharger)));
_creation_dossier_session();
 }else {
// Logs the elapsed time since `_bluetooth_usb_wireless._ttt`, in the units of `DateTime.getNow`.
anywheresoftware.b4a.keywords.Common.LogImpl("046596150","tps telechargement : "+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_bluetooth_usb_wireless._ttt)),0);
if (_erase_data_apres_donwload==anywheresoftware.b4a.keywords.Common.True) { 
_commandes_download._effacement_session();
 }else {
_bluetooth_usb_wireless._deconnection();
 };
 };
return "";
}

    /**
     * Cleans one channel pair in a list of String[] rows holding numeric text, then saves the
     * result as CSV. Column _canal+1 gets a three-point average, column _canal a five-point
     * average, and both are moved up three rows. Cells go through Double.parseDouble, so a
     * non-numeric cell ends the method with an exception. Results are written back as truncated
     * integers. _namefolder and _nom_du_fichier_binaire must be set beforehand; the method always
     * returns an empty string.
     */
    public static String _shift_canal_gforce_ancienne_version(List _liste, int _canal) throws Exception {
        List _liste_lissee = new List();
        _liste_lissee.Initialize();
        // lissage sur 3 points de la colonne _canal + 1 à partir de la 3e ligne
        for (int _ligne = 0; _ligne <= _liste.getSize() - 1; _ligne++) {
            String[] _valeurs = (String[]) _liste.Get(_ligne);
            // Rows 0, 1 and the last row are copied unchanged; with fewer than four rows nothing
            // is averaged.
            if (_ligne >= 2 && _ligne <= _liste.getSize() - 2) {
                int _somme = 0;
                for (int _j = 0; _j <= 2; _j++) {
                    // The window is rows _ligne-1 to _ligne+1, and the running sum is truncated to
                    // int after each addition, so each cell's fraction is dropped.
                    _somme = (int) (_somme + Double.parseDouble(((String[]) _liste.Get(_ligne - 1 + _j))[_canal + 1]));
                }
                // Example: cells 10, 20 and 31 sum to 61, and 61 / 3.0 = 20.33 is stored as 20.
                _valeurs[_canal + 1] = BA.NumberToString((int) (_somme / 3.0));
                _liste_lissee.Add(_valeurs);
            } else {
                _liste_lissee.Add(_valeurs);
            }
        }
        // moyenne glissante sur 5 points de la colonne _canal
        for (int _ligne = 3; _ligne <= _liste_lissee.getSize() - 3; _ligne++) {
            int _somme = 0;
            for (int _j = 0; _j <= 4; _j++) {
                _somme = (int) (_somme + Double.parseDouble(((String[]) _liste_lissee.Get(_ligne - 2 + _j))[_canal]));
            }
            String[] _valeurs = (String[]) _liste_lissee.Get(_ligne);
            _valeurs[_canal] = BA.NumberToString((int) (_somme / 5.0));
            _liste_lissee.Set(_ligne, _valeurs);
        }
        // décalage de 3 lignes des colonnes _canal et _canal + 1
        for (int _ligne = 1; _ligne <= _liste_lissee.getSize() - 4; _ligne++) {
            String[] _valeurs = (String[]) _liste_lissee.Get(_ligne);
            String[] _suivantes = (String[]) _liste_lissee.Get(_ligne + 3);
            _valeurs[_canal] = _suivantes[_canal];
            _valeurs[_canal + 1] = _suivantes[_canal + 1];
            _liste_lissee.Set(_ligne, _valeurs);
        }
        // Saved comma-separated in DirData("ADA PRO SOFTWARE")/_namefolder, under the binary file
        // name with .dat replaced by .csv.
        _su.SaveCSV(File.DirData("ADA PRO SOFTWARE") + "/" + _namefolder, _nom_du_fichier_binaire.replace(".dat", ".csv"), BA.ObjectToChar(","), _liste_lissee);
        return "";
    }

    /**
     * Decodes the parameter block that must already sit in _bluetooth_usb_wireless._tampon, since
     * every value is read at a fixed offset. Order matters: the name is set before
     * _mise_a_jour_nom_peripherique runs and before the title is built. _calcul is read right
     * after each _reconstitution_* call that fills it.
     */
    public static String _traitement_des_parametres() throws Exception {
        int _adresse_debut_checksum = 0;
        int _adresse_fin_checksum = 0;
        int _modulo_checksum = 0;
        float _alfanolcd04 = 0f;
        float _alfanolcd05 = 0f;
        int _adresse_mem_curv_actuel = 0;
        int _decrementation = 0;

        float _a = 0f;
        float _b = 0f;

        // The byte at 2255 chooses where the driver name ends: values 1 to 5 select cases 0 to 4,
        // and any other value takes the default. Example: a byte of 4 selects case 3, so the
        // length byte is at 2191 and the name starts at 2176.
        switch (BA.switchObjectToInt(_bluetooth_usb_wireless._tampon[2255],
                1, 2, 3, 4, 5)) {
            case 0:
                _adresse_mem_curv_actuel = 2271;
                break;
            case 1:
                _adresse_mem_curv_actuel = 2287;
                break;
            case 2:
                _adresse_mem_curv_actuel = 2303;
                break;
            case 3:
                _adresse_mem_curv_actuel = 2191;
                break;
            case 4:
                _adresse_mem_curv_actuel = 2207;
                break;
            default:
                _adresse_mem_curv_actuel = 2223;
                break;
        }

        // The byte at the chosen address is the name length, and the name is up to 15 bytes just
        // before it, hence the cap. Example: a length byte of 20 becomes 15.
        _securite_length = _bluetooth_usb_wireless._tampon[_adresse_mem_curv_actuel];
        if (_securite_length > 15 || _securite_length < 0) {
            _securite_length = 15;
        }
        for (int _i_incr = 0; _i_incr < _securite_length; _i_incr++) {
            // Bytes below 10 become the ASCII digits '0' to '9' by adding 0x30. The change is made
            // in the shared buffer itself, so later reads of these bytes see the converted value.
            if (_bluetooth_usb_wireless._tampon[_adresse_mem_curv_actuel - 15 + _i_incr] < 10) {
                //conversion du nom
                _bluetooth_usb_wireless._tampon[_adresse_mem_curv_actuel - 15 + _i_incr] = (byte) (_bluetooth_usb_wireless._tampon[_adresse_mem_curv_actuel - 15 + _i_incr] + 0x30);
            }
        }

        // Decodes _securite_length bytes starting 15 bytes before the length address, so a name
        // shorter than 15 skips the bytes nearest the length byte.
        _bluetooth_usb_wireless._driverconnected.name_driver = Common.BytesToString(_bluetooth_usb_wireless._tampon, _adresse_mem_curv_actuel - 15, _securite_length, "UTF-8");
        Common.LogImpl("046399530", "Pilote : " + _bluetooth_usb_wireless._driverconnected.name_driver, 0);
        _codedivers._mise_a_jour_nom_peripherique();

        //numero de série du driver
        _reconstitution_3_byte(1920);
        _serial_number_driver = BA.NumberToString(_calcul);
        //nombre de session enregistrées
        _nbredesession = _bluetooth_usb_wireless._tampon[1973];
        if (_nbredesession > 100) {
            _nbredesession = 100;
        }
        _bluetooth_usb_wireless._mainform.setTitle(_bluetooth_usb_wireless._driverconnected.name_peripherique + " / " + _bluetooth_usb_wireless._driverconnected.name_driver + " / " + BA.NumberToString(_nbredesession) + " " + _codedivers._wordandroidcsv(168));

        //Tension batterie du driver.

        _reconstitution_2_byte(1937);
        Common.LogImpl("046399554", "Vbat : " + BA.NumberToString(_calcul), 0);
        //affichage taux de charge de la batterie du driver
        _adresse_mem_curv_actuel = 0;

        // Maps the voltage linearly: percent = (_calcul - offset) * 100 / 770. The offset is 3280
        // for an ALFANO 7 whose _version_recu is above 807, and 3380 otherwise. An ALFANO 7 at
        // version 807 or below falls through into the ALFANO 6 case. Example: _calcul 3800 gives
        // 420 * 100 / 770 = 54.5, stored as 54, or 67 with the 3280 offset.
        switch (BA.switchObjectToInt(version._type_chrono,
                "ALFANO 7", "ALFANO 6")) {
            case 0:
                if (_bluetooth_usb_wireless._version_recu > 807) {
                    _a = (float) (100.0 / 770f);
                    _b = -_a * 3280f;
                    break;
                }
                // sinon mêmes coefficients que l'ALFANO 6
            case 1:
                _a = (float) (100.0 / 770f);
                _b = -_a * 3380f;
                break;
            default:
                _a = (float) (100.0 / 770f);
                _b = -_a * 3380f;
                break;
        }
        // _adresse_mem_curv_actuel is reused to hold the percentage; the cast truncates toward
        // zero before the result is clamped to 0–100.
        _adresse_mem_curv_actuel = (int) (_a * _calcul + _b);

        if (_adresse_mem_curv_actuel > 100) {
            _adresse_mem_curv_actuel = 100;
        } else if (_adresse_mem_curv_actuel < 0) {
            _adresse_mem_curv_actuel = 0;
        }
        // Picks one of five glyphs in 20-point bands, checked from the highest. Example: 54 is
        // above 40 but not above 60, so 0xF242 is shown; exactly 20 falls to the last glyph.
        if (_adresse_mem_curv_actuel > 80) {
            _bluetooth_usb_wireless._labelvbat.setText(BA.ObjectToString(Common.Chr(0xF240)) + "  " + BA.NumberToString(_adresse_mem_curv_actuel) + " %");
        } else if (_adresse_mem_curv_actuel > 60) {
            _bluetooth_usb_wireless._labelvbat.setText(BA.ObjectToString(Common.Chr(0xF241)) + "  " + BA.NumberToString(_adresse_mem_curv_actuel) + " %");
        } else if (_adresse_mem_curv_actuel > 40) {
            _bluetooth_usb_wireless._labelvbat.setText(BA.ObjectToString(Common.Chr(0xF242)) + "  " + BA.NumberToString(_adresse_mem_curv_actuel) + " %");
        } else if (_adresse_mem_curv_actuel > 20) {
            _bluetooth_usb_wireless._labelvbat.setText(BA.ObjectToString(Common.Chr(0xF243)) + "  " + BA.NumberToString(_adresse_mem_curv_actuel) + " %");
        } else {
            _bluetooth_usb_wireless._labelvbat.setText(BA.ObjectToString(Common.Chr(0xF244)) + "  " + BA.NumberToString(_adresse_mem_curv_actuel) + " %");

        }
        _bluetooth_usb_wireless._labelvbat.setVisible(true);

        // With at least one session, session 1 is selected and reading its header starts;
        // otherwise a message box is shown and _deconnection is called.
        if (_nbredesession > 0) {

            // on active le mode transfert de données
            _session_en_cours = 1;
            _commandes_download._lecture_entete_eeprom_session();
        } else {
            _msg.Show(_codedivers._wordandroidcsv(20), _codedivers._wordandroidcsv(39));

            _bluetooth_usb_wireless._deconnection();
        }


        return "";
    }

    /**
     * Builds _namefolder and _namefile for _tableau_session[_session_en_cours] and reports whether
     * a folder of that name is listed in DirData("ADA PRO SOFTWARE"). A folder whose CSV is
     * missing is emptied and deleted, but the method still returns true, because the check uses
     * the listing taken beforehand. Returns false when the folder is not listed.
     */
    public static boolean _verification_si_session_existante() throws Exception {
        List _liste = null;
        String _nom = "";
        int _incr = 0;
        // Both names join the same session fields, and day, month and year are joined with no
        // separator. The folder name starts with _nametypechrono(); the file name starts with "SN"
        // and ends in ".csv". Example: serial 1234, 12 laps and best-lap value 5 give a file name
        // starting "SN1234_" and ending "_12_5.csv".
        _namefolder = _codedivers._nametypechrono() + BA.NumberToString(_tableau_session[_session_en_cours].SerialNumber) + "_" + _tableau_session[_session_en_cours].DaySession + _tableau_session[_session_en_cours].MonthSession + _tableau_session[_session_en_cours].YearSession + "_" + _tableau_session[_session_en_cours].HeureSession + "H" + _tableau_session[_session_en_cours].MinuteSession + "_" + _tableau_session[_session_en_cours].Name_pilote + "_" + _tableau_session[_session_en_cours].Name_circuit_dossier + "_" + BA.NumberToString(_tableau_session[_session_en_cours].Number_Lap_session) + "_" + BA.NumberToString(_tableau_session[_session_en_cours].Best_lap_session);
        _namefile = "SN" + BA.NumberToString(_tableau_session[_session_en_cours].SerialNumber) + "_" + _tableau_session[_session_en_cours].DaySession + _tableau_session[_session_en_cours].MonthSession + _tableau_session[_session_en_cours].YearSession + "_" + _tableau_session[_session_en_cours].HeureSession + "H" + _tableau_session[_session_en_cours].MinuteSession + "_" + _tableau_session[_session_en_cours].Name_pilote + "_" + _tableau_session[_session_en_cours].Name_circuit_dossier + "_" + BA.NumberToString(_tableau_session[_session_en_cours].Number_Lap_session) + "_" + BA.NumberToString(_tableau_session[_session_en_cours].Best_lap_session) + ".csv";
        _liste = new List();
        _liste.Initialize();
        // on regarde si il y a deja cette session présente dans le dossier de données
        if (File.ListFiles(File.DirData("ADA PRO SOFTWARE")).IndexOf((Object) (_namefolder)) != -1) {
            if (File.Exists(File.DirData("ADA PRO SOFTWARE") + "/" + _namefolder, _namefile) ==
                    false) {
                //si le fichier n'existe pas on efface tous le contenu du dossier
                _liste = new List();
                _liste = File.ListFiles(File.DirData("ADA PRO SOFTWARE") + "/" + _namefolder);
                // Files are deleted one by one first, so the folder is empty when it is deleted
                // below.
                for (_incr = 0; _incr <= _liste.getSize() - 1; _incr++) {
                    File.Delete(File.DirData("ADA PRO SOFTWARE") + "/" + _namefolder, BA.ObjectToString(_liste.Get(_incr)));
                }
                //on efface le dossier

                File.Delete(File.DirData("ADA PRO SOFTWARE"), _namefolder);
            }

            return true;
        }

        return false;
    }

    /**
     * Everything known about one recorded session: the naming fields used by
     * _verification_si_session_existante plus sensor, gearbox, sampling and lap details.
     * Initialize must run before use because it allocates the fixed-size arrays. These are 8
     * battery values, a 306-byte parameter copy, 10 gearbox coefficients and 64 sensor categories
     * set to empty strings.
     */
    public static class _data_session_ {
        public boolean IsInitialized;
        public int[] Vbat_sensor_A1210;
        public int numero_best_lap;
        public byte[] fichier_parametre_binaire;
        public int[] coeff_gearbox;
        public int nbre_rapport_gearbox;
        public String gearbox_configuree;
        public String[] categorie_sensor;
        public String type_de_box;
        public String orientation_ADSGPS;
        public int nbre_de_sensor;
        public int taille_echantillon_data;
        public int Sector0;
        public int AdresseFin;
        public int SectorData;
        public int Number_Lap_session;
        public int Best_lap_session;
        public int Nbre_de_champ;
        public String Name_pilote;
        public String Name_circuit_Reel;
        public String Name_circuit_dossier;
        public String HeureSession;
        public String MinuteSession;
        public String DaySession;
        public String MonthSession;
        public String YearSession;
        public int SerialNumber;
        public int Configuration_sensor_1;
        public int Configuration_sensor_2;
        public int Type_circuit_ADSGPS;
        public int Sampling_period;
        public int nbre_byte_pit_out;
        public int start_adress_pit_in;
        public String latitude_depart;
        public String longitude_depart;

        public void Initialize() {
            IsInitialized = true;
            Vbat_sensor_A1210 = new int[8];
            numero_best_lap = 0;
            fichier_parametre_binaire = new byte[306];
            coeff_gearbox = new int[10];
            nbre_rapport_gearbox = 0;
            gearbox_configuree = "";
            categorie_sensor = new String[64];
            Arrays.fill(categorie_sensor, "");
            type_de_box = "";
            orientation_ADSGPS = "";
            nbre_de_sensor = 0;
            taille_echantillon_data = 0;
            Sector0 = 0;
            AdresseFin = 0;
            SectorData = 0;
            Number_Lap_session = 0;
            Best_lap_session = 0;
            Nbre_de_champ = 0;
            Name_pilote = "";
            Name_circuit_Reel = "";
            Name_circuit_dossier = "";
            HeureSession = "";
            MinuteSession = "";
            DaySession = "";
            MonthSession = "";
            YearSession = "";
            SerialNumber = 0;
            Configuration_sensor_1 = 0;
            Configuration_sensor_2 = 0;
            Type_circuit_ADSGPS = 0;
            Sampling_period = 0;
            nbre_byte_pit_out = 0;
            start_adress_pit_in = 0;
            latitude_depart = "";
            longitude_depart = "";
        }

        @Override
        public String toString() {
            // Formats all fields through BA.TypeToString for logging.
            return BA.TypeToString(this, false);
        }

    }

    /**
     * Minimum and maximum of each measured channel over one partial, plus its time; Initialize
     * zeroes every value and marks the record initialized.
     */
    public static class _parametre_partiel {
        public boolean IsInitialized;
        public int TimePartiel;
        public int MinRpm;
        public int MaxRpm;
        public int MinSpeedGPS;
        public int MaxSpeedGPS;
        public int MinT1;
        public int MaxT1;
        public int MinT2;
        public int MaxT2;
        public int MinT3;
        public int MaxT3;
        public int MinT4;
        public int MaxT4;
        public int MinSpeedsensor;
        public int MaxSpeedsensor;
        public int MinGear;
        public int MaxGear;

        public void Initialize() {
            IsInitialized = true;
            TimePartiel = 0;
            MinRpm = 0;
            MaxRpm = 0;
            MinSpeedGPS = 0;
            MaxSpeedGPS = 0;
            MinT1 = 0;
            MaxT1 = 0;
            MinT2 = 0;
            MaxT2 = 0;
            MinT3 = 0;
            MaxT3 = 0;
            MinT4 = 0;
            MaxT4 = 0;
            MinSpeedsensor = 0;
            MaxSpeedsensor = 0;
            MinGear = 0;
            MaxGear = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }

    }

    /**
     * One lap: its number and time, six partial records, per-channel minimum and maximum, and
     * several speed values.
     */
    public static class _parametre_lap {
        public boolean IsInitialized;
        public int lap;
        public int Timelap;
        public _parametre_partiel Tableau_Partiel_1;
        public _parametre_partiel Tableau_Partiel_2;
        public _parametre_partiel Tableau_Partiel_3;
        public _parametre_partiel Tableau_Partiel_4;
        public _parametre_partiel Tableau_Partiel_5;
        public _parametre_partiel Tableau_Partiel_6;
        public int MinRpm;
        public int MaxRpm;
        public int MinSpeedGPS;
        public int MaxSpeedGPS;
        public int MinT1;
        public int MaxT1;
        public int MinT2;
        public int MaxT2;
        public int MinT3;
        public int MaxT3;
        public int MinT4;
        public int MaxT4;
        public int MinSpeedSensor;
        public int MaxSpeedSensor;
        public int MinGear;
        public int MaxGear;
        public int SpeedADSGPS1;
        public int SpeedSMARTO;
        public int SpeedADSGPS3;
        public int SpeedADSGPS4;
        public int SpeedADSGPS5;

        public void Initialize() {
            IsInitialized = true;
            lap = 0;
            Timelap = 0;
            // The six partials are only constructed here; their own Initialize is not called, so
            // their IsInitialized stays false while their ints are already zero by Java default.
            Tableau_Partiel_1 = new _parametre_partiel();
            Tableau_Partiel_2 = new _parametre_partiel();
            Tableau_Partiel_3 = new _parametre_partiel();
            Tableau_Partiel_4 = new _parametre_partiel();
            Tableau_Partiel_5 = new _parametre_partiel();
            Tableau_Partiel_6 = new _parametre_partiel();
            MinRpm = 0;
            MaxRpm = 0;
            MinSpeedGPS = 0;
            MaxSpeedGPS = 0;
            MinT1 = 0;
            MaxT1 = 0;
            MinT2 = 0;
            MaxT2 = 0;
            MinT3 = 0;
            MaxT3 = 0;
            MinT4 = 0;
            MaxT4 = 0;
            MinSpeedSensor = 0;
            MaxSpeedSensor = 0;
            MinGear = 0;
            MaxGear = 0;
            SpeedADSGPS1 = 0;
            SpeedSMARTO = 0;
            SpeedADSGPS3 = 0;
            SpeedADSGPS4 = 0;
            SpeedADSGPS5 = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }

    }
}
