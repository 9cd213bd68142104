/*
 * Keeps the application's settings in a semicolon-separated CSV in the configuration folder under
 * the ADA PRO SOFTWARE data directory, and moves them between that file and the shared
 * _main._configuration object. _save_configuration writes the rows in a fixed order and pads the
 * file to 2000 rows. _charge_configuration reads the same rows back purely by position, so the two
 * methods must always change together. _creation_configuration fills in defaults and saves them,
 * while the client load, save and delete dialogs copy named files to or from the working file
 * configuration_en_coursB.csv. The module also converts colours, detects the system language and
 * writes out the laps under analysis.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.util.Arrays;


/**
 * Every member is static, and every method reads or writes _main._configuration or other module
 * references declared below. Those references are set to null in the static block, so they must be
 * assigned before any method here that uses them is called.
 */
public class saveparametre {
	public static saveparametre mostCurrent = new saveparametre();
	/**
	 * Runtime context created in the static block. The resumable load dialog receives it in resume
	 * and passes it to Sleep so that it can continue later.
	 */
	public static BA ba;
	public static Common __c;
	public static JFX _fx;
	public static StringUtils _su;
	public static B4XViewWrapper.XUI _xui;
	public static dateutils _dateutils;
	public static cssutils _cssutils;
	/**
	 * Owner of the _configuration object that every load, save and default routine in this module
	 * reads or fills.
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
	public static downloaddata _downloaddata;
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
		// Builds the runtime context for this module and registers its subs as soon as the class
		// is loaded. The SHELL and CREATE events are raised only when the context's class name
		// ends with ShellBA.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.saveparametre", null);
		ba.loadHtSubs(saveparametre.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
		    ba.raiseEvent2(null, true, "SHELL", false);
		    ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.saveparametre", ba);
        }
		// Every module reference starts as null. _process_globals must run before the CSV, dialog
		// or colour helpers are used, and the other module fields must be set before the methods
		// that reach through them are called.
		__c = null;
		_fx = null;
		_su = null;
		_xui = null;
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
		_calcul_session_et_graphe = null;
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
		return saveparametre.class;
	}
	
	 /**
	  * Settings record shared through _main._configuration: scalar options, 20 session colours and
	  * 10 graph windows. The load and save routines in this module read and write only window 0.
	  */
	 public static class _configuration_{
		public boolean IsInitialized;
		/**
		 * Most String fields hold numbers as text, for example disposition "0".
		 * _charge_configuration checks several of them with IsNumber and resets any that do not
		 * parse.
		 */
		public String Download_PIT_OUT;
		public String ToggleButtonVerrouillerOptionCourbe;
		public String RondGforce;
		public String fenetre_bargraphe;
		public String fenetre_temps;
		public String fenetre_mouvement;
		public String fenetre_gforce;
		public String fenetre_circuit;
		public String line_gforce;
		public String line_google_earth;
		public String camera_dynamique_google_earth;
		public String google_earth;
		public String auto_offset;
		public String auto_donwload_wireless;
		public String FastDownload;
		public String SelectFastLap;
		public String Unit_pression;
		public String gforce_lie;
		public String DataDynamique;
		public String canal_vitesse_conversion_distance;
		public String type_connection;
		public String echelle_kart_distance;
		public String echelle_kart_temps;
		public String disposition;
		public String mode_professionel;
		public String trieLap;
		/**
		 * Numeric fields are stored in the CSV as decimal text. On load they go through
		 * Double.parseDouble and are then cast to int, so "3" and "3.0" both give 3, and "2.7"
		 * gives 2.
		 */
		public int nbre_lap_analyser_par_defaut;
		public boolean amplitude_optimisee;
		public String vehicule;
		/**
		 * Indexed by session, 0 to 19. Each value is a 32-bit ARGB int in the form
		 * _conversion_couleur_int_to_fx splits into channels. _creation_configuration copies these
		 * values into the per-session colour arrays of channels 0 to 4.
		 */
		public int[] couleur_session;
		public String name;
		public int filtre_gear_box;
		public int couleur_de_fond;
		public String time_distance;
		public int orientation;
		public boolean mapping;
		public int Quadrillage;
		public boolean Auto_disposition;
		public int Unit_Degree_fahrenheit;
		public int Unit_kmh_mph;
		public String language;
		public int format_date_heure;
		public _fenetre_graphique_[] fenetre_graphique;
		/**
		 * Must run before loading or saving. It allocates the 20 session colours and the 10 graph
		 * windows, and initialises each window in turn; the CSV routines index into these arrays
		 * directly. Strings start empty rather than null.
		 */
		public void Initialize() {
			IsInitialized = true;
			Download_PIT_OUT = "";
			ToggleButtonVerrouillerOptionCourbe = "";
			RondGforce = "";
			fenetre_bargraphe = "";
			fenetre_temps = "";
			fenetre_mouvement = "";
			fenetre_gforce = "";
			fenetre_circuit = "";
			line_gforce = "";
			line_google_earth = "";
			camera_dynamique_google_earth = "";
			google_earth = "";
			auto_offset = "";
			auto_donwload_wireless = "";
			FastDownload = "";
			SelectFastLap = "";
			Unit_pression = "";
			gforce_lie = "";
			DataDynamique = "";
			canal_vitesse_conversion_distance = "";
			type_connection = "";
			echelle_kart_distance = "";
			echelle_kart_temps = "";
			disposition = "";
			mode_professionel = "";
			trieLap = "";
			nbre_lap_analyser_par_defaut = 0;
			amplitude_optimisee = false;
			vehicule = "";
			couleur_session = new int[(int) (20)];
			name = "";
			filtre_gear_box = 0;
			couleur_de_fond = (int) 0;
			time_distance = "";
			orientation = 0;
			mapping = false;
			Quadrillage = 0;
			Auto_disposition = false;
			Unit_Degree_fahrenheit = 0;
			Unit_kmh_mph = 0;
			language = "";
			format_date_heure = 0;
			fenetre_graphique = new _fenetre_graphique_[(int) (10)];

			for (int i = 0; i < fenetre_graphique.length; i++) {
				fenetre_graphique[i] = new _fenetre_graphique_();
			}
			;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	 /**
	  * One graph window holding 20 channel records. The CSV routines address channel indices 0 to
	  * 19 of window 0 directly.
	  */
	 public static class _fenetre_graphique_{
		public boolean IsInitialized;
		public b4j.ADA_WINDOWS_PRO.courbe._canal_[] canal_channel;
		/**
		 * Creates all 20 channel records up front, so indices 0 to 19 are never null when they are
		 * read or assigned.
		 */
		public void Initialize() {
			IsInitialized = true;
			canal_channel = new b4j.ADA_WINDOWS_PRO.courbe._canal_[(int) (20)];

			for (int i = 0; i < canal_channel.length; i++) {
				canal_channel[i] = new b4j.ADA_WINDOWS_PRO.courbe._canal_();
			}
			;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	public static String  _buttonensembleprecedant_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
return "";
}
public static String  _buttonensemblesuivant_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
return "";
}
/**
 * Reads the working CSV into _main._configuration by fixed row position, following the order
 * written by _save_configuration. Column 1 of each row is the value, and column 0 is ignored. It
 * needs the file to exist and _main._configuration to be initialised. Numeric rows go through
 * Double.parseDouble, so a numeric row holding text such as libre throws NumberFormatException out
 * of this method.
 */
public static String  _charge_configuration() throws Exception{
String[] _matrice = null;
anywheresoftware.b4a.objects.collections.List _liste_con = null;
int _ici = 0;
_matrice = new String[(int) (2)];
Arrays.fill(_matrice,"");
_liste_con = new anywheresoftware.b4a.objects.collections.List();
// LoadCSV returns each line as a String array split on ';'. The folder is DirData plus
// /configuration, the same place every method here uses.
_liste_con = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/configuration","configuration_en_coursB.csv",BA.ObjectToChar(";"));
// an older, shorter file is padded to 2000 rows and reloaded
if (_liste_con.getSize()<2000) { 
// Appends placeholder rows until the size is exactly 2000. The enclosing check guarantees the
// count starts below 2000, so the loop ends.
while (_liste_con.getSize()!=2000) {
_liste_con.Add((Object)(new String[]{"libre","libre"}));
 }
;
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/configuration","configuration_en_coursB.csv",BA.ObjectToChar(";"),_liste_con);
// Because the file is reloaded after the save, the rows read below come from the file as parsed,
// padded rows included.
_liste_con = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/configuration","configuration_en_coursB.csv",BA.ObjectToChar(";"));
 };
// Rows 0 to 3 hold the temperature unit, speed unit, language and date format. For example, the
// row {"Unite vitesse","1"} sets Unit_kmh_mph to 1.
_matrice = (String[])(_liste_con.Get((int) (0)));
_main._configuration.Unit_Degree_fahrenheit = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (1)));
_main._configuration.Unit_kmh_mph = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (2)));
_main._configuration.language = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (3)));
_main._configuration.format_date_heure = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (4)));
// Rows 4 to 8 are the labels of channels 0 to 4. The labels of channels 5 to 19 are much later, in
// rows 171 to 185.
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (0)].intitule_canal = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (5)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (1)].intitule_canal = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (6)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (2)].intitule_canal = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (7)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (3)].intitule_canal = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (8)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (4)].intitule_canal = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (9)));
// Rows 9 to 23 are the inverse flags of channels 0 to 14, one row per channel in channel order.
// Each is parsed with BA.ObjectToBoolean from the text that BA.ObjectToString wrote on save.
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (0)].inverse = BA.ObjectToBoolean(_matrice[(int) (1)]);
_matrice = (String[])(_liste_con.Get((int) (10)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (1)].inverse = BA.ObjectToBoolean(_matrice[(int) (1)]);
_matrice = (String[])(_liste_con.Get((int) (11)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (2)].inverse = BA.ObjectToBoolean(_matrice[(int) (1)]);
_matrice = (String[])(_liste_con.Get((int) (12)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (3)].inverse = BA.ObjectToBoolean(_matrice[(int) (1)]);
_matrice = (String[])(_liste_con.Get((int) (13)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (4)].inverse = BA.ObjectToBoolean(_matrice[(int) (1)]);
_matrice = (String[])(_liste_con.Get((int) (14)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (5)].inverse = BA.ObjectToBoolean(_matrice[(int) (1)]);
_matrice = (String[])(_liste_con.Get((int) (15)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (6)].inverse = BA.ObjectToBoolean(_matrice[(int) (1)]);
_matrice = (String[])(_liste_con.Get((int) (16)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (7)].inverse = BA.ObjectToBoolean(_matrice[(int) (1)]);
_matrice = (String[])(_liste_con.Get((int) (17)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (8)].inverse = BA.ObjectToBoolean(_matrice[(int) (1)]);
_matrice = (String[])(_liste_con.Get((int) (18)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (9)].inverse = BA.ObjectToBoolean(_matrice[(int) (1)]);
_matrice = (String[])(_liste_con.Get((int) (19)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (10)].inverse = BA.ObjectToBoolean(_matrice[(int) (1)]);
_matrice = (String[])(_liste_con.Get((int) (20)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (11)].inverse = BA.ObjectToBoolean(_matrice[(int) (1)]);
_matrice = (String[])(_liste_con.Get((int) (21)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (12)].inverse = BA.ObjectToBoolean(_matrice[(int) (1)]);
_matrice = (String[])(_liste_con.Get((int) (22)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (13)].inverse = BA.ObjectToBoolean(_matrice[(int) (1)]);
_matrice = (String[])(_liste_con.Get((int) (23)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (14)].inverse = BA.ObjectToBoolean(_matrice[(int) (1)]);
_matrice = (String[])(_liste_con.Get((int) (24)));
_main._configuration.Auto_disposition = BA.ObjectToBoolean(_matrice[(int) (1)]);
_main._configuration.Auto_disposition = anywheresoftware.b4a.keywords.Common.True;
// Rows 25 to 30 hold mapping, time_distance, orientation, Quadrillage, filtre_gear_box and the
// configuration name, in that order.
_matrice = (String[])(_liste_con.Get((int) (25)));
_main._configuration.mapping = BA.ObjectToBoolean(_matrice[(int) (1)]);
_matrice = (String[])(_liste_con.Get((int) (26)));
_main._configuration.time_distance = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (27)));
_main._configuration.orientation = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (28)));
_main._configuration.Quadrillage = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (29)));
_main._configuration.filtre_gear_box = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (30)));
_main._configuration.name = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (31)));
// Rows 31 to 50 hold the 20 session colours as signed ARGB ints written as decimal text. Session n
// is row 31 + n, so session 19 is row 50.
_main._configuration.couleur_session[(int) (0)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (32)));
_main._configuration.couleur_session[(int) (1)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (33)));
_main._configuration.couleur_session[(int) (2)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (34)));
_main._configuration.couleur_session[(int) (3)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (35)));
_main._configuration.couleur_session[(int) (4)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (36)));
_main._configuration.couleur_session[(int) (5)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (37)));
_main._configuration.couleur_session[(int) (6)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (38)));
_main._configuration.couleur_session[(int) (7)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (39)));
_main._configuration.couleur_session[(int) (8)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (40)));
_main._configuration.couleur_session[(int) (9)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (41)));
_main._configuration.couleur_session[(int) (10)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (42)));
_main._configuration.couleur_session[(int) (11)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (43)));
_main._configuration.couleur_session[(int) (12)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (44)));
_main._configuration.couleur_session[(int) (13)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (45)));
_main._configuration.couleur_session[(int) (14)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (46)));
_main._configuration.couleur_session[(int) (15)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (47)));
_main._configuration.couleur_session[(int) (16)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (48)));
_main._configuration.couleur_session[(int) (17)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (49)));
_main._configuration.couleur_session[(int) (18)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (50)));
_main._configuration.couleur_session[(int) (19)] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
{
final int step179 = 1;
final int limit179 = (int) (19);
_ici = (int) (0) ;
// Rows 51 to 150 hold the per-session curve colours of channels 0 to 4, five rows per session, at
// row 51 + session*5 + channel. For session 3, channel 2 that is 51 + 15 + 2 = 68. The last,
// session 19 channel 4, is 51 + 95 + 4 = 150.
for (;_ici <= limit179 ;_ici = _ici + step179 ) {
_matrice = (String[])(_liste_con.Get((int) (51+(_ici*5))));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (0)].color[_ici] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (52+(_ici*5))));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (1)].color[_ici] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (53+(_ici*5))));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (2)].color[_ici] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (54+(_ici*5))));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (3)].color[_ici] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (55+(_ici*5))));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (4)].color[_ici] = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
 }
};
// Rows 151 to 153 hold vehicule, DataDynamique and amplitude_optimisee, the first rows after the
// colour block.
_matrice = (String[])(_liste_con.Get((int) (151)));
_main._configuration.vehicule = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (152)));
_main._configuration.DataDynamique = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (153)));
_main._configuration.amplitude_optimisee = BA.ObjectToBoolean(_matrice[(int) (1)]);
_matrice = (String[])(_liste_con.Get((int) (154)));
// Rows 154 to 158 hold the filter values of channels 0 to 4. The filters of channels 5 to 14
// follow later, in rows 192 to 201.
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (0)].filtre = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (155)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (1)].filtre = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (156)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (2)].filtre = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (157)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (3)].filtre = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (158)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (4)].filtre = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (159)));
// Rows 159 to 170 are single settings in the same order _save_configuration writes them, from
// nbre_lap_analyser_par_defaut through FastDownload. couleur_de_fond is an ARGB int like the
// session colours.
_main._configuration.nbre_lap_analyser_par_defaut = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (160)));
_main._configuration.couleur_de_fond = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (161)));
_main._configuration.trieLap = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (162)));
_main._configuration.mode_professionel = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (163)));
_main._configuration.disposition = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (164)));
_main._configuration.echelle_kart_temps = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (165)));
_main._configuration.echelle_kart_distance = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (166)));
_main._configuration.type_connection = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (167)));
_main._configuration.canal_vitesse_conversion_distance = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (168)));
_main._configuration.gforce_lie = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (169)));
_main._configuration.Unit_pression = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (170)));
_main._configuration.FastDownload = _matrice[(int) (1)];
{
final int step229 = 1;
final int limit229 = (int) (19);
_ici = (int) (5) ;
// Rows 171 to 185 hold the labels of channels 5 to 19 at row 171 + (channel - 5). Channel 5 reads
// row 171, and channel 19 reads row 185.
for (;_ici <= limit229 ;_ici = _ici + step229 ) {
_matrice = (String[])(_liste_con.Get((int) (171+(_ici-5))));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_ici].intitule_canal = _matrice[(int) (1)];
 }
};
// Rows 186 to 191 hold the automatic wireless download, offset, Google Earth, camera, Google Earth
// line and G-force line settings.
_matrice = (String[])(_liste_con.Get((int) (186)));
_main._configuration.auto_donwload_wireless = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (187)));
_main._configuration.auto_offset = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (188)));
_main._configuration.google_earth = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (189)));
_main._configuration.camera_dynamique_google_earth = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (190)));
_main._configuration.line_google_earth = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (191)));
_main._configuration.line_gforce = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (192)));
// Rows 192 to 201 hold the filters of channels 5 to 14 at row 187 + channel. For example, channel
// 9 reads row 196.
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (5)].filtre = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (193)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (6)].filtre = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (194)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (7)].filtre = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (195)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (8)].filtre = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (196)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (9)].filtre = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (197)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (10)].filtre = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (198)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (11)].filtre = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (199)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (12)].filtre = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (200)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (13)].filtre = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (201)));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (14)].filtre = (int) (double)(Double.parseDouble(_matrice[(int) (1)]));
_matrice = (String[])(_liste_con.Get((int) (202)));
// Rows 202 to 210 are the last settings written. Row 210, Download_PIT_OUT, is the final row read,
// so rows 211 to 1999 are never used on load.
_main._configuration.SelectFastLap = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (203)));
_main._configuration.fenetre_circuit = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (204)));
_main._configuration.fenetre_gforce = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (205)));
_main._configuration.fenetre_mouvement = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (206)));
_main._configuration.fenetre_temps = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (207)));
_main._configuration.RondGforce = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (208)));
_main._configuration.ToggleButtonVerrouillerOptionCourbe = _matrice[(int) (1)];
_matrice = (String[])(_liste_con.Get((int) (209)));
_main._configuration.fenetre_bargraphe = BA.NumberToString(1);
_matrice = (String[])(_liste_con.Get((int) (210)));
_main._configuration.Download_PIT_OUT = _matrice[(int) (1)];
// values that are not numeric are reset to a default and saved again
if (anywheresoftware.b4a.keywords.Common.IsNumber(_main._configuration.RondGforce)==anywheresoftware.b4a.keywords.Common.False) { 
// Each failed check calls _save_configuration, which rewrites the whole file from the current
// object. Several bad values therefore cause several full rewrites, and the last one holds every
// reset made up to that point.
_main._configuration.RondGforce = BA.NumberToString(0);
_save_configuration();
 };
_main._configuration.disposition = BA.NumberToString(0);
if (anywheresoftware.b4a.keywords.Common.IsNumber(_main._configuration.disposition)==anywheresoftware.b4a.keywords.Common.False) { 
_main._configuration.disposition = BA.NumberToString(0);
_save_configuration();
 };
// Only these string settings are checked; others, such as auto_offset and google_earth, are kept
// as read. On reset, echelle_kart_distance falls back to 1, and the other checked values fall back
// to 0. IsNumber accepts text such as "1" or "2.5" and rejects placeholder text such as libre.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_main._configuration.echelle_kart_temps)==anywheresoftware.b4a.keywords.Common.False) { 
_main._configuration.echelle_kart_temps = BA.NumberToString(0);
_save_configuration();
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_main._configuration.echelle_kart_distance)==anywheresoftware.b4a.keywords.Common.False) { 
_main._configuration.echelle_kart_distance = BA.NumberToString(1);
_save_configuration();
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_main._configuration.type_connection)==anywheresoftware.b4a.keywords.Common.False) { 
_main._configuration.type_connection = BA.NumberToString(0);
_save_configuration();
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_main._configuration.canal_vitesse_conversion_distance)==anywheresoftware.b4a.keywords.Common.False) { 
_main._configuration.canal_vitesse_conversion_distance = BA.NumberToString(0);
_save_configuration();
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_main._configuration.gforce_lie)==anywheresoftware.b4a.keywords.Common.False) { 
_main._configuration.gforce_lie = BA.NumberToString(0);
_save_configuration();
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_main._configuration.Unit_pression)==anywheresoftware.b4a.keywords.Common.False) { 
_main._configuration.Unit_pression = BA.NumberToString(0);
_save_configuration();
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_main._configuration.FastDownload)==anywheresoftware.b4a.keywords.Common.False) { 
_main._configuration.FastDownload = BA.NumberToString(0);
_save_configuration();
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_main._configuration.SelectFastLap)==anywheresoftware.b4a.keywords.Common.False) { 
_main._configuration.SelectFastLap = BA.NumberToString(0);
_save_configuration();
 };
return "";
}
/**
 * Builds the list of stored configurations shown by the dialogs. It takes every file in the
 * configuration folder, sorts them by name in ascending order and removes the working file. If the
 * folder holds only the working file, the returned list is empty.
 */
public static anywheresoftware.b4a.objects.collections.List  _chargement_liste_configuration() throws Exception{
anywheresoftware.b4a.objects.collections.List _l_force = null;
anywheresoftware.b4a.objects.collections.List _l = null;
_l_force = new anywheresoftware.b4a.objects.collections.List();
_l_force.Initialize();
_l = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/configuration");
_l.Sort(anywheresoftware.b4a.keywords.Common.True);
_l_force.AddAll(_l);
// the working configuration file is not offered in the list
if (_l_force.IndexOf((Object)("configuration_en_coursB.csv"))!=-1) { 
_l_force.RemoveAt(_l_force.IndexOf((Object)("configuration_en_coursB.csv")));
 };
return _l_force;
}
/**
 * Starts the load dialog as a resumable sub. Control returns to the caller as soon as the sub
 * first pauses at Sleep or finishes, so the reload and display refresh complete afterwards.
 */
public static void  _charger_configuration_client(final Form _mainform) throws Exception{
ResumableSub_charger_configuration_client rsub = new ResumableSub_charger_configuration_client(null,_mainform);
rsub.resume(ba, null);
}
/**
 * State machine for the load dialog. State 0 shows the list. State 1 branches on the choice. State
 * 3 copies the file and pauses. State 5 reloads the settings and refreshes the display. State 4
 * ends the sub by setting the state to -1.
 */
public static class ResumableSub_charger_configuration_client extends BA.ResumableSub {
/**
 * parent arrives as null from _charger_configuration_client. Every member reached through it is
 * static, which Java resolves by type, so no instance is needed.
 */
public ResumableSub_charger_configuration_client(b4j.ADA_WINDOWS_PRO.saveparametre parent,Form _mainform) {
this.parent = parent;
this._mainform = _mainform;
}
b4j.ADA_WINDOWS_PRO.saveparametre parent;
Form _mainform;
/**
 * These locals are fields so they survive the pause at Sleep. When state 5 runs, _res is still the
 * chosen index and _backup_langue still holds the saved language.
 */
anywheresoftware.b4a.objects.collections.List _l = null;
int _res = 0;
String _backup_langue = "";

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l = _chargement_liste_configuration();
// Passing -1 preselects no item. The title and prompt texts come from _codedivers._wordandroidcsv
// calls with fixed indices.
_res = parent._fx.InputList(_mainform,_l,parent._codedivers._wordandroidcsv(93),parent._codedivers._wordandroidcsv(94),(int) (-1));
if (true) break;

case 1:
state = 4;
// Only an index of 0 or more counts as a choice. A negative result goes straight to state 4, so
// nothing is copied or reloaded.
if (_res>=0) { 
state = 3;
}if (true) break;

case 3:
state = 4;
_backup_langue = "";
// The language is captured before the copy because _charge_configuration overwrites it with the
// value stored in the chosen file.
_backup_langue = parent._main._configuration.language;
parent.__c.LogImpl("0112394252",parent.__c.File.DirData("ADA PRO SOFTWARE")+"/configuration",0);
// The chosen file overwrites the working file, so the settings in use before are lost unless they
// were first saved under a name.
parent.__c.File.Copy(parent.__c.File.DirData("ADA PRO SOFTWARE")+"/configuration",BA.ObjectToString(_l.Get(_res)),parent.__c.File.DirData("ADA PRO SOFTWARE")+"/configuration","configuration_en_coursB.csv");
// A cover pane with a wait cursor blocks the view while the reload runs. Sleep(100) hands control
// back and resumes at state 5 about 100 ms later, which lets the pane appear before the reload
// starts.
parent._courbe._panecouvrement.setVisible(parent.__c.True);
parent._courbe._panecouvrement.setMouseCursor(parent._fx.Cursors.WAIT);
parent.__c.Sleep(ba,this,(int) (100));
this.state = 5;
return;
case 5:
this.state = 4;
// Reads the copied file into _main._configuration. The display refresh calls after it therefore
// see the newly loaded settings.
parent._charge_configuration();
// the language in use is kept, not the one of the loaded file
parent._main._configuration.language = _backup_langue;
// _menu is set to a loading marker before the refresh calls. The background colour picker receives
// the loaded couleur_de_fond, converted from an ARGB int to a JavaFX paint.
parent._main._menu = "parametre en chargement";
parent._courbe._gestion_des_4_fenetres();
parent._courbe._colorpickercouleurfond.setSelectedColor(parent._conversion_couleur_int_to_fx(parent._main._configuration.couleur_de_fond).getObject());
parent._courbe._raz_liste_tour_a_analyser();
parent._courbe._affichage_des_sessions();
// The cover is hidden and the cursor restored only on this path. The path with no choice never
// showed the cover.
parent._courbe._panecouvrement.setVisible(parent.__c.False);
parent._courbe._panecouvrement.setMouseCursor(parent._fx.Cursors.DEFAULT);
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
        
    }
}
/**
 * Packs a paint into a 32-bit ARGB int with To32Bit, the form stored in couleur_de_fond and the
 * colour arrays. _conversion_couleur_int_to_fx turns such an int back into a paint.
 */
public static int  _conversion_couleur_fx_to_int(JFX.PaintWrapper _couleur_f) throws Exception{
return _fx.Colors.To32Bit(_couleur_f.getObject());
}
public static JFX.PaintWrapper  _conversion_couleur_int_to_fx(int _couleur) throws Exception{
int _a = 0;
int _b = 0;
int _r = 0;
int _v = 0;
// Splits the ARGB int into 8-bit channels. An unsigned shift by 24 leaves only alpha, so no mask
// is needed; the other channels are shifted and masked with 255. For 0x80FF8000 this gives a =
// 128, r = 255, v = 128, b = 0. Unsigned shifts stop negative ints, such as opaque colours, from
// filling the result with sign bits.
_a = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(_couleur,(int) (24));
_r = anywheresoftware.b4a.keywords.Common.Bit.And(anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(_couleur,(int) (16)),(int) (255));
_v = anywheresoftware.b4a.keywords.Common.Bit.And(anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(_couleur,(int) (8)),(int) (255));
_b = anywheresoftware.b4a.keywords.Common.Bit.And(_couleur,(int) (255));
return (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.ARGB(_a,_r,_v,_b));
}
/**
 * Fills _main._configuration with default values and writes them to the working file. Settings not
 * assigned here, such as language, mapping and the channel filters, keep whatever the object
 * already holds and are saved as they are.
 */
public static String  _creation_configuration() throws Exception{
int ici = 0;
_main._configuration.Unit_Degree_fahrenheit = (int) (0);
_main._configuration.Unit_kmh_mph = (int) (0);
_main._configuration.format_date_heure = (int) (0);
_main._configuration.vehicule = BA.NumberToString(0);
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (0)].intitule_canal = "RPM";
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (1)].intitule_canal = "Speed GPS";
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (2)].intitule_canal = "T1";
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (3)].intitule_canal = "T2";
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (4)].intitule_canal = "Gf. X";
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (0)].inverse = anywheresoftware.b4a.keywords.Common.False;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (1)].inverse = anywheresoftware.b4a.keywords.Common.False;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (2)].inverse = anywheresoftware.b4a.keywords.Common.False;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (3)].inverse = anywheresoftware.b4a.keywords.Common.False;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (4)].inverse = anywheresoftware.b4a.keywords.Common.False;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (5)].inverse = anywheresoftware.b4a.keywords.Common.False;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (6)].inverse = anywheresoftware.b4a.keywords.Common.False;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (7)].inverse = anywheresoftware.b4a.keywords.Common.False;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (8)].inverse = anywheresoftware.b4a.keywords.Common.False;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (9)].inverse = anywheresoftware.b4a.keywords.Common.False;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (10)].inverse = anywheresoftware.b4a.keywords.Common.False;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (11)].inverse = anywheresoftware.b4a.keywords.Common.False;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (12)].inverse = anywheresoftware.b4a.keywords.Common.False;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (13)].inverse = anywheresoftware.b4a.keywords.Common.False;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (14)].inverse = anywheresoftware.b4a.keywords.Common.False;
_main._configuration.Auto_disposition = anywheresoftware.b4a.keywords.Common.True;
_main._configuration.time_distance = "Distance";
_main._configuration.orientation = (int) (0);
_main._configuration.Quadrillage = (int) (0);
_main._configuration.filtre_gear_box = (int) (0);
_main._configuration.name = "standart";
// The default session colours are signed 32-bit ARGB ints, in the same format the load routine
// parses and _conversion_couleur_int_to_fx splits into channels.
_main._configuration.couleur_session[(int) (0)] = (int) (-39322);
_main._configuration.couleur_session[(int) (1)] = (int) (-16711681);
_main._configuration.couleur_session[(int) (2)] = (int) (-13174474);
_main._configuration.couleur_session[(int) (3)] = (int) (-256);
_main._configuration.couleur_session[(int) (4)] = (int) (-29696);
_main._configuration.couleur_session[(int) (5)] = (int) (-6704129);
_main._configuration.couleur_session[(int) (6)] = (int) (-65281);
_main._configuration.couleur_session[(int) (7)] = (int) (-5211375);
_main._configuration.couleur_session[(int) (8)] = (int) (-2219486);
_main._configuration.couleur_session[(int) (9)] = (int) (-3355444);
_main._configuration.couleur_session[(int) (10)] = (int) (-12490271);
_main._configuration.couleur_session[(int) (11)] = (int) (-16777216);
_main._configuration.couleur_session[(int) (12)] = (int) (-16711809);
_main._configuration.couleur_session[(int) (13)] = (int) (-4987213);
_main._configuration.couleur_session[(int) (14)] = (int) (-65494);
_main._configuration.couleur_session[(int) (15)] = (int) (-6400);
_main._configuration.couleur_session[(int) (16)] = (int) (-1276766);
_main._configuration.couleur_session[(int) (17)] = (int) (-3488907);
_main._configuration.couleur_session[(int) (18)] = (int) (-6525517);
_main._configuration.couleur_session[(int) (19)] = (int) (-10317065);
{
final int step65 = 1;
final int limit65 = (int) (19);
ici = (int) (0) ;
// Every session's curve colour for channels 0 to 4 starts equal to that session's colour. For
// example, channel 3 of session 7 gets couleur_session[7].
for (;ici <= limit65 ;ici = ici + step65 ) {
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (0)].color[ici] = _main._configuration.couleur_session[ici];
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (1)].color[ici] = _main._configuration.couleur_session[ici];
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (2)].color[ici] = _main._configuration.couleur_session[ici];
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (3)].color[ici] = _main._configuration.couleur_session[ici];
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (4)].color[ici] = _main._configuration.couleur_session[ici];
 }
};
_main._configuration.DataDynamique = BA.NumberToString(1);
_main._configuration.amplitude_optimisee = anywheresoftware.b4a.keywords.Common.True;
_main._configuration.nbre_lap_analyser_par_defaut = (int) (3);
// The background is stored as an int like the session colours, so the load dialog can pass it
// through _conversion_couleur_int_to_fx.
_main._configuration.couleur_de_fond = _xui.Color_Black;
_main._configuration.trieLap = "trie par best lap";
_main._configuration.mode_professionel = "simplifie";
_main._configuration.disposition = BA.NumberToString(0);
_main._configuration.echelle_kart_temps = BA.NumberToString(1);
_main._configuration.echelle_kart_distance = BA.NumberToString(1);
_main._configuration.type_connection = BA.NumberToString(0);
_main._configuration.canal_vitesse_conversion_distance = BA.NumberToString(0);
_main._configuration.gforce_lie = BA.NumberToString(0);
_main._configuration.Unit_pression = BA.NumberToString(0);
_main._configuration.FastDownload = BA.NumberToString(0);
_main._configuration.SelectFastLap = BA.NumberToString(0);
_main._configuration.auto_donwload_wireless = BA.NumberToString(0);
_main._configuration.auto_offset = BA.NumberToString(0);
{
final int step104 = 1;
final int limit104 = (int) (19);
ici = (int) (5) ;
// Channels 5 to 19 get the label Nothing; channels 0 to 4 received named labels above.
for (;ici <= limit104 ;ici = ici + step104 ) {
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[ici].intitule_canal = "Nothing";
 }
};
_main._configuration.google_earth = "trace";
_main._configuration.camera_dynamique_google_earth = BA.NumberToString(0);
_main._configuration.line_google_earth = BA.NumberToString(1);
_main._configuration.line_gforce = BA.NumberToString(3);
_main._configuration.fenetre_circuit = BA.NumberToString(1);
_main._configuration.fenetre_gforce = BA.NumberToString(1);
_main._configuration.fenetre_mouvement = BA.NumberToString(0);
_main._configuration.fenetre_temps = BA.NumberToString(0);
_main._configuration.fenetre_bargraphe = BA.NumberToString(1);
_main._configuration.RondGforce = BA.NumberToString(7);
_main._configuration.ToggleButtonVerrouillerOptionCourbe = BA.NumberToString(0);
_main._configuration.Download_PIT_OUT = BA.NumberToString(0);
// The configuration folder is created before saving, so a first start with no folder can still
// write the working file.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"configuration");
_save_configuration();
return "";
}
/**
 * Maps the JVM user.language code to a numeric language index stored as text in
 * _main._configuration.language. It also stores the upper-cased code in _circuitbdalfano._pays_pc.
 * It does not save the file.
 */
public static String  _detection_language() throws Exception{
String _pays = "";
int _language_numero = 0;
String _languagedetection = "";
int _reglage_langue_par_default = (int) (3);
_languagedetection = anywheresoftware.b4a.keywords.Common.GetSystemProperty("user.language","DEFAULT");
anywheresoftware.b4a.keywords.Common.LogImpl("0111673348",_languagedetection,0);
// switchObjectToInt returns the code's position in the list, and each case keeps that position.
// The exceptions are en and any code not in the list, which take the default of 3. So de gives 2,
// ja gives 11 and ko gives 3. When the property is missing, the fallback text DEFAULT also gives
// 3.
switch (BA.switchObjectToInt(_languagedetection,"fr","it","de","en","es","pt","nl","sv","no","fi","hu","ja","el","ru","zh","th","pl","ar","da")) {
case 0:
_language_numero = (int) (0);
 break;
case 1:
_language_numero = (int) (1);
 break;
case 2:
_language_numero = (int) (2);
 break;
case 3:
_language_numero = _reglage_langue_par_default;
 break;
case 4:
_language_numero = (int) (4);
 break;
case 5:
_language_numero = (int) (5);
 break;
case 6:
_language_numero = (int) (6);
 break;
case 7:
_language_numero = (int) (7);
 break;
case 8:
_language_numero = (int) (8);
 break;
case 9:
_language_numero = (int) (9);
 break;
case 10:
_language_numero = (int) (10);
 break;
case 11:
_language_numero = (int) (11);
 break;
case 12:
_language_numero = (int) (12);
 break;
case 13:
_language_numero = (int) (13);
 break;
case 14:
_language_numero = (int) (14);
 break;
case 15:
_language_numero = (int) (15);
 break;
case 16:
_language_numero = (int) (16);
 break;
case 17:
_language_numero = (int) (17);
 break;
case 18:
_language_numero = (int) (18);
 break;
default:
_language_numero = _reglage_langue_par_default;
 break;
}
;
// toUpperCase without a locale uses the default locale. fr becomes FR, and a missing property
// gives DEFAULT.
_pays = _languagedetection.toUpperCase();
_circuitbdalfano._pays_pc = _pays;
_main._configuration.language = BA.NumberToString(_language_numero);
return "";
}
/**
 * Lets the user pick a stored configuration and deletes that file. The working file is not among
 * the choices, so it cannot be deleted here. A negative result, such as no selection, deletes
 * nothing.
 */
public static String  _effacer_configuration_client(final Form _mainform) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.List _l_force = null;
int _res = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/configuration");
_l.Sort(anywheresoftware.b4a.keywords.Common.True);
_l_force = new anywheresoftware.b4a.objects.collections.List();
_l_force.Initialize();
_l_force.AddAll(_l);
_l_force.RemoveAt(_l_force.IndexOf((Object)("configuration_en_coursB.csv")));
_res = _fx.InputList(_mainform,_l_force,_codedivers._wordandroidcsv(363),_codedivers._wordandroidcsv(94),(int) (-1));
if (_res>=0) { 
// _res indexes _l_force, the filtered list that was shown, so the deleted name matches the one the
// user picked.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/configuration",BA.ObjectToString(_l_force.Get(_res)));
 };
return "";
}
/**
 * Creates the JFX, StringUtils and XUI objects that the dialog, CSV and colour code in this module
 * call. It must run before any load, save or dialog here.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_su = new anywheresoftware.b4a.objects.StringUtils();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Saves the current settings under a name by writing them to the working file and then copying
 * that file to the target. Index 0 is the new-name entry and opens an input box. A positive index
 * overwrites the existing file at that position in the list shown.
 */
public static String  _sauvegarder_configuration_client(final Form _mainform) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.List _l_force = null;
int _res = 0;
String _nom_config = "";
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/configuration");
_l.Sort(anywheresoftware.b4a.keywords.Common.True);
_l_force = new anywheresoftware.b4a.objects.collections.List();
_l_force.Initialize();
_l_force.AddAll(_l);
_l_force.RemoveAt(_l_force.IndexOf((Object)("configuration_en_coursB.csv")));
// first entry asks for a new configuration name
_l_force.InsertAt((int) (0),(Object)(_codedivers._wordandroidcsv(364)));
_res = _fx.InputList(_mainform,_l_force,_codedivers._wordandroidcsv(92),_codedivers._wordandroidcsv(94),(int) (-1));
if (_res==0) { 
// An empty answer skips the save. Any other answer is used as typed for the file name, with
// nothing added.
_nom_config = _custominputbox._inputbox(_codedivers._wordandroidcsv(92),(int) (400),(int) (200),"libre","");
if ((_nom_config).equals("") == false) { 
// Saving first means the copy holds the current values of _main._configuration, not whatever the
// working file last contained.
_save_configuration();
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/configuration","configuration_en_coursB.csv",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/configuration",_nom_config);
 };
 }else if(_res>0) { 
// Overwriting an existing entry follows the same save-then-copy order as a new name.
_save_configuration();
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/configuration","configuration_en_coursB.csv",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/configuration",BA.ObjectToString(_l_force.Get(_res)));
 };
return "";
}
/**
 * Writes _main._configuration to the working CSV as label/value rows in the fixed order that
 * _charge_configuration reads by position. Adding or moving a row here means shifting the matching
 * indices there. Loading ignores column 0, so only the position and column 1 matter.
 */
public static String  _save_configuration() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste_con = null;
int _ici = 0;
_liste_con = new anywheresoftware.b4a.objects.collections.List();
_liste_con.Initialize();
// Rows 0 to 3 come first. Ints become decimal text through NumberToString, and booleans become
// text through ObjectToString.
_liste_con.Add((Object)(new String[]{"Unite temperature",BA.NumberToString(_main._configuration.Unit_Degree_fahrenheit)}));
_liste_con.Add((Object)(new String[]{"Unite vitesse",BA.NumberToString(_main._configuration.Unit_kmh_mph)}));
_liste_con.Add((Object)(new String[]{"language",_main._configuration.language}));
_liste_con.Add((Object)(new String[]{"format date",BA.NumberToString(_main._configuration.format_date_heure)}));
_liste_con.Add((Object)(new String[]{"Intitule canal1",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (0)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal2",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (1)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal3",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (2)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal4",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (3)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal5",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (4)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Inverse canal1",BA.ObjectToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (0)].inverse)}));
_liste_con.Add((Object)(new String[]{"Inverse canal2",BA.ObjectToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (1)].inverse)}));
_liste_con.Add((Object)(new String[]{"Inverse canal3",BA.ObjectToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (2)].inverse)}));
_liste_con.Add((Object)(new String[]{"Inverse canal4",BA.ObjectToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (3)].inverse)}));
_liste_con.Add((Object)(new String[]{"Inverse canal5",BA.ObjectToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (4)].inverse)}));
_liste_con.Add((Object)(new String[]{"Inverse canal6",BA.ObjectToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (5)].inverse)}));
_liste_con.Add((Object)(new String[]{"Inverse canal7",BA.ObjectToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (6)].inverse)}));
_liste_con.Add((Object)(new String[]{"Inverse canal8",BA.ObjectToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (7)].inverse)}));
_liste_con.Add((Object)(new String[]{"Inverse canal9",BA.ObjectToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (8)].inverse)}));
_liste_con.Add((Object)(new String[]{"Inverse canal10",BA.ObjectToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (9)].inverse)}));
_liste_con.Add((Object)(new String[]{"Inverse canal11",BA.ObjectToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (10)].inverse)}));
_liste_con.Add((Object)(new String[]{"Inverse canal12",BA.ObjectToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (11)].inverse)}));
_liste_con.Add((Object)(new String[]{"Inverse canal13",BA.ObjectToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (12)].inverse)}));
_liste_con.Add((Object)(new String[]{"Inverse canal14",BA.ObjectToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (13)].inverse)}));
_liste_con.Add((Object)(new String[]{"Inverse canal15",BA.ObjectToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (14)].inverse)}));
_liste_con.Add((Object)(new String[]{"Auto disposition",BA.ObjectToString(_main._configuration.Auto_disposition)}));
_liste_con.Add((Object)(new String[]{"Mapping",BA.ObjectToString(_main._configuration.mapping)}));
_liste_con.Add((Object)(new String[]{"Time_distance",_main._configuration.time_distance}));
_liste_con.Add((Object)(new String[]{"orientation",BA.NumberToString(_main._configuration.orientation)}));
_liste_con.Add((Object)(new String[]{"Quadrillage",BA.NumberToString(_main._configuration.Quadrillage)}));
_liste_con.Add((Object)(new String[]{"filtre_gear_box",BA.NumberToString(_main._configuration.filtre_gear_box)}));
_liste_con.Add((Object)(new String[]{"Nom configuration",_main._configuration.name}));
_liste_con.Add((Object)(new String[]{"Couleur session 1",BA.NumberToString(_main._configuration.couleur_session[(int) (0)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 1",BA.NumberToString(_main._configuration.couleur_session[(int) (1)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 2",BA.NumberToString(_main._configuration.couleur_session[(int) (2)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 3",BA.NumberToString(_main._configuration.couleur_session[(int) (3)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 4",BA.NumberToString(_main._configuration.couleur_session[(int) (4)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 5",BA.NumberToString(_main._configuration.couleur_session[(int) (5)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 6",BA.NumberToString(_main._configuration.couleur_session[(int) (6)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 7",BA.NumberToString(_main._configuration.couleur_session[(int) (7)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 8",BA.NumberToString(_main._configuration.couleur_session[(int) (8)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 9",BA.NumberToString(_main._configuration.couleur_session[(int) (9)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 10",BA.NumberToString(_main._configuration.couleur_session[(int) (10)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 11 ",BA.NumberToString(_main._configuration.couleur_session[(int) (11)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 12",BA.NumberToString(_main._configuration.couleur_session[(int) (12)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 13",BA.NumberToString(_main._configuration.couleur_session[(int) (13)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 14",BA.NumberToString(_main._configuration.couleur_session[(int) (14)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 15",BA.NumberToString(_main._configuration.couleur_session[(int) (15)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 16",BA.NumberToString(_main._configuration.couleur_session[(int) (16)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 17",BA.NumberToString(_main._configuration.couleur_session[(int) (17)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 18",BA.NumberToString(_main._configuration.couleur_session[(int) (18)])}));
_liste_con.Add((Object)(new String[]{"Couleur session 19",BA.NumberToString(_main._configuration.couleur_session[(int) (19)])}));
{
final int step94 = 1;
final int limit94 = (int) (19);
_ici = (int) (0) ;
for (;_ici <= limit94 ;_ici = _ici + step94 ) {
// Twenty passes of five rows each fill rows 51 to 150, grouped by session and then channel. This
// matches the 51 + session*5 + channel formula used on load.
_liste_con.Add((Object)(new String[]{"Couleur courbe canal1 session "+BA.NumberToString(_ici),BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (0)].color[_ici])}));
_liste_con.Add((Object)(new String[]{"Couleur courbe canal2 session "+BA.NumberToString(_ici),BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (1)].color[_ici])}));
_liste_con.Add((Object)(new String[]{"Couleur courbe canal3 session "+BA.NumberToString(_ici),BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (2)].color[_ici])}));
_liste_con.Add((Object)(new String[]{"Couleur courbe canal4 session "+BA.NumberToString(_ici),BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (3)].color[_ici])}));
_liste_con.Add((Object)(new String[]{"Couleur courbe canal5 session "+BA.NumberToString(_ici),BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (4)].color[_ici])}));
 }
};
_liste_con.Add((Object)(new String[]{"vehicule",_main._configuration.vehicule}));
_liste_con.Add((Object)(new String[]{"DataDynamique",_main._configuration.DataDynamique}));
_liste_con.Add((Object)(new String[]{"amplitude_optimisee",BA.ObjectToString(_main._configuration.amplitude_optimisee)}));
_liste_con.Add((Object)(new String[]{"Filtre courbe canal1",BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (0)].filtre)}));
_liste_con.Add((Object)(new String[]{"Filtre courbe canal2",BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (1)].filtre)}));
_liste_con.Add((Object)(new String[]{"Filtre courbe canal3",BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (2)].filtre)}));
_liste_con.Add((Object)(new String[]{"Filtre courbe canal4",BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (3)].filtre)}));
_liste_con.Add((Object)(new String[]{"Filtre courbe canal5",BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (4)].filtre)}));
_liste_con.Add((Object)(new String[]{"Nbre lap a analyser par defaut",BA.NumberToString(_main._configuration.nbre_lap_analyser_par_defaut)}));
_liste_con.Add((Object)(new String[]{"couleur_de_fond",BA.NumberToString(_main._configuration.couleur_de_fond)}));
_liste_con.Add((Object)(new String[]{"trie lap",_main._configuration.trieLap}));
_liste_con.Add((Object)(new String[]{"mode_professionel",_main._configuration.mode_professionel}));
_liste_con.Add((Object)(new String[]{"disposition",_main._configuration.disposition}));
_liste_con.Add((Object)(new String[]{"echelle_kart_temps",_main._configuration.echelle_kart_temps}));
_liste_con.Add((Object)(new String[]{"echelle_kart_distance",_main._configuration.echelle_kart_distance}));
_liste_con.Add((Object)(new String[]{"type_connection",_main._configuration.type_connection}));
_liste_con.Add((Object)(new String[]{"canal_vitesse_conversion_distance",_main._configuration.canal_vitesse_conversion_distance}));
_liste_con.Add((Object)(new String[]{"gforce_lie",_main._configuration.gforce_lie}));
_liste_con.Add((Object)(new String[]{"Unit_pression",_main._configuration.Unit_pression}));
_liste_con.Add((Object)(new String[]{"FastDownload",_main._configuration.FastDownload}));
// Rows 171 to 185 are the labels of channels 5 to 19, placed after FastDownload because that is
// the position the load routine expects.
_liste_con.Add((Object)(new String[]{"Intitule canal6",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (5)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal4",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (6)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal8",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (7)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal9",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (8)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal10",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (9)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal11",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (10)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal12",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (11)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal13",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (12)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal14",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (13)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal15",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (14)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal16",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (15)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal17",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (16)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal18",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (17)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal19",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (18)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"Intitule canal20",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (19)].intitule_canal}));
_liste_con.Add((Object)(new String[]{"auto_donwload_wireless",_main._configuration.auto_donwload_wireless}));
_liste_con.Add((Object)(new String[]{"auto_offset",_main._configuration.auto_offset}));
_liste_con.Add((Object)(new String[]{"google_earth",_main._configuration.google_earth}));
_liste_con.Add((Object)(new String[]{"camera_dynamique_google_earth",_main._configuration.camera_dynamique_google_earth}));
_liste_con.Add((Object)(new String[]{"line_google_earth",_main._configuration.line_google_earth}));
_liste_con.Add((Object)(new String[]{"line_gforce",_main._configuration.line_gforce}));
// Rows 192 to 201 are the filters of channels 5 to 14, read back at row 187 + channel.
_liste_con.Add((Object)(new String[]{"Filtre courbe canal6",BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (5)].filtre)}));
_liste_con.Add((Object)(new String[]{"Filtre courbe canal7",BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (6)].filtre)}));
_liste_con.Add((Object)(new String[]{"Filtre courbe canal8",BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (7)].filtre)}));
_liste_con.Add((Object)(new String[]{"Filtre courbe canal9",BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (8)].filtre)}));
_liste_con.Add((Object)(new String[]{"Filtre courbe canal10",BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (9)].filtre)}));
_liste_con.Add((Object)(new String[]{"Filtre courbe canal11",BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (10)].filtre)}));
_liste_con.Add((Object)(new String[]{"Filtre courbe canal12",BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (11)].filtre)}));
_liste_con.Add((Object)(new String[]{"Filtre courbe canal13",BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (12)].filtre)}));
_liste_con.Add((Object)(new String[]{"Filtre courbe canal14",BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (13)].filtre)}));
_liste_con.Add((Object)(new String[]{"Filtre courbe canal15",BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (14)].filtre)}));
_liste_con.Add((Object)(new String[]{"SelectFastLap",_main._configuration.SelectFastLap}));
_liste_con.Add((Object)(new String[]{"fenetre_circuit",_main._configuration.fenetre_circuit}));
_liste_con.Add((Object)(new String[]{"fenetre_gforce",_main._configuration.fenetre_gforce}));
_liste_con.Add((Object)(new String[]{"fenetre_mouvement",_main._configuration.fenetre_mouvement}));
_liste_con.Add((Object)(new String[]{"fenetre_temps",_main._configuration.fenetre_temps}));
_liste_con.Add((Object)(new String[]{"RondGforce",_main._configuration.RondGforce}));
_liste_con.Add((Object)(new String[]{"VerrouillerOptionCourbe",_main._configuration.ToggleButtonVerrouillerOptionCourbe}));
_liste_con.Add((Object)(new String[]{"fenetre_bargraphe",_main._configuration.fenetre_bargraphe}));
// Last real row, index 210. Every row after it is padding.
_liste_con.Add((Object)(new String[]{"Download_PIT_OUT",_main._configuration.Download_PIT_OUT}));
// the file always holds 2000 rows
while (_liste_con.getSize()!=2000) {
_liste_con.Add((Object)(new String[]{"libre","libre"}));
 }
;
// The whole working file is rewritten on each call with ';' as separator, replacing its previous
// content.
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/configuration","configuration_en_coursB.csv",BA.ObjectToChar(";"),_liste_con);
return "";
}
/**
 * Writes the laps listed in _courbe._list_des_sessions_provisoire to
 * list_des_sessions_en_cours_d_analyse.csv, one row per lap giving its position, lap number,
 * session folder and lap name. The old file is deleted first, so with an empty list no file
 * remains afterwards.
 */
public static String  _save_tour_en_cours_d_analyse() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste_session = null;
int _ici = 0;
b4j.ADA_WINDOWS_PRO.courbe._lap_cliquer_ _ligne_lap = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _tour = null;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"list_des_sessions_en_cours_d_analyse.csv");
_liste_session = new anywheresoftware.b4a.objects.collections.List();
_liste_session.Initialize();
{
final int step10 = 1;
// The limit is size - 1, so an empty list gives -1 and the loop body never runs.
final int limit10 = (int) (_courbe._list_des_sessions_provisoire.getSize()-1);
_ici = (int) (0) ;
for (;_ici <= limit10 ;_ici = _ici + step10 ) {
_ligne_lap = new b4j.ADA_WINDOWS_PRO.courbe._lap_cliquer_();
_ligne_lap.Initialize();
_ligne_lap = (b4j.ADA_WINDOWS_PRO.courbe._lap_cliquer_)(_courbe._list_des_sessions_provisoire.Get(_ici));
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = _ligne_lap.session;
_tour = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_tour.Initialize();
_tour = _ligne_lap.lap;
// Column 0 is the entry's position in the list, so the third entry writes 2, followed by its lap
// number, session folder name and lap name.
_liste_session.Add((Object)(new String[]{BA.NumberToString(_ici),BA.NumberToString(_tour.numero_du_tour),_session.namefolder,_tour.namelap}));
 }
};
// SaveCSV runs only when at least one row was built, which is why an empty list leaves no file.
if (_liste_session.getSize()>0) { 
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"list_des_sessions_en_cours_d_analyse.csv",BA.ObjectToChar(";"),_liste_session);
 };
return "";
}
}
