/*
 * Entry point and shared state of a JavaFX desktop program built on the B4J runtime. start() sets
 * up rendering, initialises every module's globals once and raises the appstart event, which runs
 * the resumable AppStart sequence. That sequence loads the word table, starts an FTP listing and
 * Bluetooth discovery, creates any missing folders and CSV settings under the "ADA PRO SOFTWARE"
 * data folder, reads the current selections and session names, then shows the courbe view full
 * screen. The FTP and Bluetooth calls return at once; their results come back later through the
 * _ftp_mise_a_jour_* and _bluetooth1_* event methods. Those methods share this class's static
 * fields and the fields of other modules, above all _menu, whose "FTP_mise_a_jour" value marks an
 * update check the user asked for.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;

import java.util.Arrays;

import javafx.stage.Stage;

/**
 * Extends javafx.application.Application so that launch() in main() creates an instance and calls
 * start() on the JavaFX application thread.
 */
public class main extends javafx.application.Application {
public static main mostCurrent = new main();
/**
 * Runtime context that dispatches events by name to the static methods of this class. The static
 * block registers those methods through loadHtSubs before any event is raised.
 */
public static BA ba = new anywheresoftware.b4j.objects.FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.main", null);
public static anywheresoftware.b4j.objects.JFX _fx = null;
public static anywheresoftware.b4j.objects.Form _mainform = null;
public static anywheresoftware.b4a.objects.StringUtils _su = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Zip helper used once in AppStart to unpack the flag images from the assets into the data folder.
 */
public static flm.b4a.archiver.ArchiverForB4A _archiverzip = null;
public static anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes _msg = null;
/**
 * Name of the current screen or mode. The value "FTP_mise_a_jour" marks an update check asked from
 * the main screen. The FTP handlers test for it to decide whether to show a message and to restore
 * courbe._menu_avant_mise_a_jour. AppStart sets it to "Preparation Courbe" just before showing the
 * courbe view.
 */
public static String _menu = "";
public static String _type_connection = "";
public static String _menu_connection = "";
public static String _port_com = "";
public static String _developpeur_arnaud = "";
/**
 * Names of the files in the data folder that contain "_LAP_SN", collected once during AppStart.
 */
public static anywheresoftware.b4a.objects.collections.List _liste_session_totale_au_demarrage = null;
/**
 * FTP client used for the update check. Its event prefix "FTP_mise_a_jour" routes the list and
 * download results to the _ftp_mise_a_jour_* methods below.
 */
public static anywheresoftware.b4a.net.FTPWrapper _ftp_mise_a_jour = null;
public static anywheresoftware.b4a.net.FTPWrapper _ftp_tracking = null;
/**
 * Client path read from chemin_acces_defaut_client.txt. On a first run that file is written with
 * the working directory, so later runs keep whatever path it holds.
 */
public static String _path_client = "";
/**
 * Settings record shared by the program. AppStart initialises it, initialises its ten graphic
 * windows and the twenty channels of window 0, and only then loads it through
 * saveparametre._charge_configuration.
 */
public static b4j.ADA_WINDOWS_PRO.saveparametre._configuration_ _configuration = null;
/**
 * Session file names from session_en_cours.csv.
 * _verification_sessions_toujours_presentes_list_session_en_cours_csv trims it to the files still
 * present.
 */
public static anywheresoftware.b4a.objects.collections.List _list_session_en_cours_csv = null;
/**
 * Number kept in serial_software.csv. It is drawn at random the first time and read back from that
 * file on later starts.
 */
public static long _serial_software = 0L;
/**
 * Rows of the semicolon-separated word table loaded from the assets at startup.
 */
public static anywheresoftware.b4a.objects.collections.List _liste_id = null;
/**
 * Module references from here on stay null in this class. The code reaches their members through
 * the class.
 */
public static b4j.example.dateutils _dateutils = null;
public static b4j.example.cssutils _cssutils = null;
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

static {
		// Registers this class's event methods with the runtime. The two raised events are sent
		// only when the runtime context is a shell variant, one whose class name ends in
		// "ShellBA".
		ba.loadHtSubs(main.class);
		if (ba.getClass().getName().endsWith("ShellBA")) { 
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.main", ba);
		}
}

/**
 * Returns the class itself, since the program's state lives in static fields rather than in an
 * instance.
 */
public static Class<?> getObject() {
    return main.class;
}

 public static void main(String[] args) {
     launch(args);
}

	@Override
	public void start(final Stage stage) {
		try {
	        // Switches off LCD subpixel text rendering in JavaFX; the property has to be set
	        // before any text is drawn.
	        System.setProperty("prism.lcdtext", "false");
	        FxBA.application = this;
            // Scales B4J dip-based sizes from the primary screen's DPI.
            Common.setDensity(javafx.stage.Screen.getPrimary().getDpi());
			Common.LogDebug("Program started.");
            // Globals must exist before appstart runs, because AppStart calls Initialize on
            // objects that _process_globals creates.
            initializeProcessGlobals();
			Form form = new Form();
			// Wraps the primary stage in a 600 x 600 Form and passes it, with the raw command-line
			// arguments, to the appstart handler, _appstart.
			form.initWithStage(ba, stage, 600, 600);
			ba.raiseEvent(null, "appstart", form, getParameters().getRaw().toArray(new String[0]));
		} catch (Throwable t) {
			BA.printException(t, true);
			System.exit(1);
		}
	}

/**
 * Guard that makes initializeProcessGlobals run its body only once. It is set before the calls, so
 * a call that throws part way is not retried by a later call.
 */
private static boolean processGlobalsRun;
/**
 * Runs each module's _process_globals in a fixed order: the two utility modules first, then this
 * class, then the program modules. Checked exceptions are rethrown wrapped in RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
		if (processGlobalsRun == false) {
			processGlobalsRun = true;
		b4j.example.dateutils._process_globals();
		b4j.example.cssutils._process_globals();
		main._process_globals();
		b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu._process_globals();
		b4j.ADA_WINDOWS_PRO.evolution_pneu_choix_session._process_globals();
		b4j.ADA_WINDOWS_PRO.courbe._process_globals();
		b4j.ADA_WINDOWS_PRO.comparaisonsetting_choix_session._process_globals();
		b4j.ADA_WINDOWS_PRO.evolution_session._process_globals();
		b4j.ADA_WINDOWS_PRO.gestionmenuaction._process_globals();
		b4j.ADA_WINDOWS_PRO.algorithme_graphique._process_globals();
		b4j.ADA_WINDOWS_PRO.amplitudegraphique._process_globals();
		b4j.ADA_WINDOWS_PRO.analysebargraphe._process_globals();
		b4j.ADA_WINDOWS_PRO.analysecomparelap._process_globals();
		b4j.ADA_WINDOWS_PRO.analysegearbox._process_globals();
		b4j.ADA_WINDOWS_PRO.analyselambda._process_globals();
		b4j.ADA_WINDOWS_PRO.analyseminmax._process_globals();
		b4j.ADA_WINDOWS_PRO.analysepartielsdelasession._process_globals();
		b4j.ADA_WINDOWS_PRO.analysepower._process_globals();
		b4j.ADA_WINDOWS_PRO.analysespeed._process_globals();
		b4j.ADA_WINDOWS_PRO.analysetpspartiels._process_globals();
		b4j.ADA_WINDOWS_PRO.analysexygraph._process_globals();
		b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless._process_globals();
		b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe._process_globals();
		b4j.ADA_WINDOWS_PRO.can_solution_f._process_globals();
		b4j.ADA_WINDOWS_PRO.canaux._process_globals();
		b4j.ADA_WINDOWS_PRO.canauxchoixpneu._process_globals();
		b4j.ADA_WINDOWS_PRO.canauxmathematique._process_globals();
		b4j.ADA_WINDOWS_PRO.canbus._process_globals();
		b4j.ADA_WINDOWS_PRO.choixsession._process_globals();
		b4j.ADA_WINDOWS_PRO.circuitbdalfano._process_globals();
		b4j.ADA_WINDOWS_PRO.circuitprofessionnelalfano._process_globals();
		b4j.ADA_WINDOWS_PRO.codedivers._process_globals();
		b4j.ADA_WINDOWS_PRO.commandes_download._process_globals();
		b4j.ADA_WINDOWS_PRO.comparaisonsetting._process_globals();
		b4j.ADA_WINDOWS_PRO.csvsession._process_globals();
		b4j.ADA_WINDOWS_PRO.curseur._process_globals();
		b4j.ADA_WINDOWS_PRO.custominputbox._process_globals();
		b4j.ADA_WINDOWS_PRO.deltapro._process_globals();
		b4j.ADA_WINDOWS_PRO.detailsession._process_globals();
		b4j.ADA_WINDOWS_PRO.disposition_graphique._process_globals();
		b4j.ADA_WINDOWS_PRO.downloaddata._process_globals();
		b4j.ADA_WINDOWS_PRO.downloadimagepersonnalise._process_globals();
		b4j.ADA_WINDOWS_PRO.downloadupdatealfano6._process_globals();
		b4j.ADA_WINDOWS_PRO.downloadupdatealfano7._process_globals();
		b4j.ADA_WINDOWS_PRO.downloadupdatelegend._process_globals();
		b4j.ADA_WINDOWS_PRO.filtresessionmultiinputlist._process_globals();
		b4j.ADA_WINDOWS_PRO.formutils._process_globals();
		b4j.ADA_WINDOWS_PRO.gestionaffichagecourse._process_globals();
		b4j.ADA_WINDOWS_PRO.gestionpartielsvirtuels._process_globals();
		b4j.ADA_WINDOWS_PRO.gforce._process_globals();
		b4j.ADA_WINDOWS_PRO.googleearth._process_globals();
		b4j.ADA_WINDOWS_PRO.histogramme._process_globals();
		b4j.ADA_WINDOWS_PRO.importationsessionadaclassique._process_globals();
		b4j.ADA_WINDOWS_PRO.importicone._process_globals();
		b4j.ADA_WINDOWS_PRO.listdriver._process_globals();
		b4j.ADA_WINDOWS_PRO.modifiercircuit._process_globals();
		b4j.ADA_WINDOWS_PRO.modifiercircuitmanuellement._process_globals();
		b4j.ADA_WINDOWS_PRO.mouvement._process_globals();
		b4j.ADA_WINDOWS_PRO.newautoalfanowireless._process_globals();
		b4j.ADA_WINDOWS_PRO.raccourci._process_globals();
		b4j.ADA_WINDOWS_PRO.reglagecategorie._process_globals();
		b4j.ADA_WINDOWS_PRO.reglagechampionnat._process_globals();
		b4j.ADA_WINDOWS_PRO.reglagetypecourse._process_globals();
		b4j.ADA_WINDOWS_PRO.reglagevehicule._process_globals();
		b4j.ADA_WINDOWS_PRO.rolling_theorique_lap._process_globals();
		b4j.ADA_WINDOWS_PRO.saveparametre._process_globals();
		b4j.ADA_WINDOWS_PRO.suppressionpartieloulap._process_globals();
		b4j.ADA_WINDOWS_PRO.tableauvirtuel._process_globals();
		b4j.ADA_WINDOWS_PRO.tempslapsecteur._process_globals();
		b4j.ADA_WINDOWS_PRO.version._process_globals();
		b4j.ADA_WINDOWS_PRO.video_synchonisation._process_globals();
		b4j.ADA_WINDOWS_PRO.videocourbe._process_globals();
		b4j.ADA_WINDOWS_PRO.videopleinecran._process_globals();
		b4j.ADA_WINDOWS_PRO.wirelessauto._process_globals();
		b4j.ADA_WINDOWS_PRO.httputils2service._process_globals();
		b4j.ADA_WINDOWS_PRO.b4xcollections._process_globals();
		b4j.ADA_WINDOWS_PRO.xuiviewsutils._process_globals();
		}
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
public static anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Starts the resumable startup sequence. The parent argument is null; every parent.field used
 * inside resolves to a static field of this class, so no instance is needed.
 */
public static void  _appstart(final anywheresoftware.b4j.objects.Form _form,final String[] _args) throws Exception{
ResumableSub_AppStart rsub = new ResumableSub_AppStart(null,_form,_args);
rsub.resume(ba, null);
}
// Startup sequence: prepares the data folders and settings, then opens the main view
public static class ResumableSub_AppStart extends BA.ResumableSub {
/**
 * Stores the form handed over by start() and the command-line arguments, which the sequence does
 * not read.
 */
public ResumableSub_AppStart(b4j.ADA_WINDOWS_PRO.main parent,anywheresoftware.b4j.objects.Form _form,String[] _args) {
this.parent = parent;
this._form = _form;
this._args = _args;
}
b4j.ADA_WINDOWS_PRO.main parent;
anywheresoftware.b4j.objects.Form _form;
String[] _args;
/**
 * _i counts the graphic windows, _ch counts the channels of window 0 and _index is reused for both
 * file scans.
 */
int _i = 0;
int _ch = 0;
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.List _folders = null;
int _index = 0;
String _namefolder = "";
anywheresoftware.b4a.objects.collections.List _avantfiltre = null;
/**
 * Each stepN/limitN pair holds the step and upper bound of one counted loop. They are kept as
 * fields because the loops run as separate states and survive across resume calls.
 */
int step1;
int limit1;
int step2;
int limit2;
int step9;
int limit9;
int step15;
int limit15;

/**
 * Runs the startup as a state machine. Each case does one step and sets the next state; "if (true)
 * break" leaves the switch and the while loop enters the next case, while state -1 ends the
 * sequence. The only suspension is Sleep in case 115, which returns and lets the runtime call
 * resume again later with state 130 already set.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._mainform = _form;
// Places the window at the bottom-right of the primary screen. For example, a screen spanning 0 to
// 1920 and a 600-wide form give left = 1920 - 0 - 600 = 1320.
parent._mainform.setWindowLeft(parent._fx.getPrimaryScreen().getMaxX()-parent._fx.getPrimaryScreen().getMinX()-parent._mainform.getWindowWidth());
parent._mainform.setWindowTop(parent._fx.getPrimaryScreen().getMaxY()-parent._fx.getPrimaryScreen().getMinY()-parent._mainform.getWindowHeight());
parent._mainform.Initialize(ba,"MainForm",1000,700);
// Fixes the DateTime formats, for example "05-03-2024" and "14:07:09", for all later date and time
// text.
DateTime.setDateFormat("dd-MM-yyyy");
DateTime.setTimeFormat("HH:mm:ss");
parent._liste_id.Initialize();
parent._liste_id = parent._su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wordandroidcsv.csv",BA.ObjectToChar(";"));
// Port 21 in passive mode. Initialize only sets up the client; List starts an asynchronous listing
// whose result arrives in _ftp_mise_a_jour_listcompleted, so startup goes on without waiting for
// the server.
parent._ftp_mise_a_jour.Initialize(ba,"FTP_mise_a_jour","ftp.kartdata.example",(int) (21),"FTP_USER","FTP_PASSWORD");
parent._ftp_mise_a_jour.setPassiveMode(anywheresoftware.b4a.keywords.Common.True);
parent._ftp_mise_a_jour.List(ba,"/customers/3/5/2/kartdata.example/httpd.www/download/SOFTWARE");
parent._listdriver._liste_preripherique_bt.Initialize();
// The "Bluetooth1" prefix routes discovery and connection events to the _bluetooth1_* methods
// below.
parent._listdriver._bluetooth1.Initialize(ba,"Bluetooth1");
if (true) break;

case 1:
this.state = 12;
// Picks one of three status texts for listdriver._procedure_bluetooth. Case 11 handles Bluetooth
// disabled; otherwise the adapter listens for incoming connections and discovery is started, case
// 6 if that works and case 8 if it fails.
if (parent._listdriver._bluetooth1.getIsEnabled()) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
parent._listdriver._bluetooth1.Listen();
if (true) break;

case 4:
this.state = 9;
if (parent._listdriver._bluetooth1.StartDiscovery()) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._listdriver._procedure_bluetooth = "recherche peripherique bluetooth en cours !";
if (true) break;

case 8:
this.state = 9;
parent._listdriver._procedure_bluetooth = "Error starting discovery Bluetooth";
if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
parent._listdriver._procedure_bluetooth = "Bluetooth non actif";
 if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("065581",parent._listdriver._procedure_bluetooth,0);
parent._configuration.Initialize();
if (true) break;

case 13:
// Loop over the graphic windows: _i runs from 0 to 9, so ten entries of fenetre_graphique are
// initialised (cases 122, 15 and 123).
this.state = 16;
this.step1 = 1;
this.limit1 = 9;
_i = 0;
this.state = 122;
if (true) break;

case 15:
this.state = 123;
parent._configuration.fenetre_graphique[_i].Initialize();
 if (true) break;

case 16:
// Loop over channels: _ch runs from 0 to 19, and only window 0 gets its twenty canal_channel
// entries initialised (cases 124, 18 and 125).
this.state = 19;
this.step2 = 1;
this.limit2 = 19;
_ch = 0;
this.state = 124;
if (true) break;

case 18:
this.state = 125;
parent._configuration.fenetre_graphique[(int) (0)].canal_channel[_ch].Initialize();
 if (true) break;

case 19:
this.state = 20;
// Language detection runs before any file is built from translated labels, such as the channel
// label file in case 28.
parent._saveparametre._detection_language();
parent._list_session_en_cours_csv.Initialize();
if (true) break;

case 20:
this.state = 23;
// Each check from here on creates one missing folder or file and is skipped when it already
// exists, so a repeat start leaves earlier user data in place.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"configuration")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
parent._saveparametre._creation_configuration();
 if (true) break;

case 23:
this.state = 26;
// When configuration_en_coursB.csv is absent from the configuration folder,
// configuration_en_cours.csv is deleted and the configuration is created again.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/configuration","configuration_en_coursB.csv")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/configuration","configuration_en_cours.csv");
parent._saveparametre._creation_configuration();
 if (true) break;

case 26:
this.state = 29;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"association_libelle_canaux.csv")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
_creation_libelle_canaux_csv();
 if (true) break;

case 29:
this.state = 32;
// Cases 29 to 52 each create one working folder in the data folder when it is absent: vehicle
// images, markers, wheel images, math channel sheets, video, circuits, general setup and race
// display.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"image vehicule")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"image vehicule");
 if (true) break;

case 32:
this.state = 35;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"image marker")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"image marker");
 if (true) break;

case 35:
this.state = 38;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"image volant")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"image volant");
 if (true) break;

case 38:
this.state = 41;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Canal_Mathematique_xls")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Canal_Mathematique_xls");
 if (true) break;

case 41:
this.state = 44;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"video")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"video");
 if (true) break;

case 44:
this.state = 47;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"CircuitProfessionnels")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"CircuitProfessionnels");
 if (true) break;

case 47:
this.state = 50;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"VisualDataV2GeneralSetup")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"VisualDataV2GeneralSetup");
 if (true) break;

case 50:
this.state = 53;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Affichage_Course")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Affichage_Course");
 if (true) break;

case 53:
this.state = 56;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"chemin_acces_defaut_client.txt")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 56;
// default client path is the working directory
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"chemin_acces_defaut_client.txt",anywheresoftware.b4a.keywords.Common.GetSystemProperty("user.dir","D:\\"));
 if (true) break;

case 56:
this.state = 57;
parent._path_client = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"chemin_acces_defaut_client.txt");
// Runs on every start, not only when the folder is missing, so the marker images are copied from
// the assets each time.
_creation_image_marker();
if (true) break;

case 57:
this.state = 60;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_code_pin.csv")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
// A new PIN list starts with one semicolon-separated row holding "1" and "0".
_list.Add((Object)(new String[]{BA.NumberToString(1),BA.NumberToString(0)}));
parent._su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_code_pin.csv",BA.ObjectToChar(";"),_list);
 if (true) break;

case 60:
this.state = 65;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"serial_software.csv")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 62;
}else {
this.state = 64;
}if (true) break;

case 62:
this.state = 65;
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
// First run: a random serial at least 1 and below 65535 is written as the only line of
// serial_software.csv. Later runs read that first line back as a long in case 64.
parent._serial_software = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (65535));
_list.Add((Object)(parent._serial_software));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"serial_software.csv",_list);
 if (true) break;

case 64:
this.state = 65;
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"serial_software.csv");
parent._serial_software = BA.ObjectToLongNumber(_list.Get((int) (0)));
 if (true) break;

case 65:
this.state = 68;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"meteo")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 67;
}if (true) break;

case 67:
this.state = 68;
// Creates the meteo folder and copies the eighteen day and night weather icons into it; this
// happens only when the folder does not exist.
_creation_meteo();
 if (true) break;

case 68:
this.state = 71;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"flagsmini")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 70;
}if (true) break;

case 70:
this.state = 71;
// The archive is copied out of the assets, unpacked into the data folder and then deleted, so only
// its extracted content stays.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"flagsmini.zip",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"flagsmini.zip");
parent._archiverzip.UnZip(ba,anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"flagsmini.zip",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"flagsmini.zip");
 if (true) break;

case 71:
this.state = 74;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Developpeur_Exemple.csv")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 73;
}if (true) break;

case 73:
this.state = 74;
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
// A new developer file holds the single line "xxxx"; case 74 then reads its first line into the
// developer string field on every start.
_list.Add((Object)("xxxx"));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Developpeur_Exemple.csv",_list);
 if (true) break;

case 74:
this.state = 75;
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Developpeur_Exemple.csv");
parent._developpeur_arnaud = BA.ObjectToString(_list.Get((int) (0)));
 if (true) break;

case 75:
this.state = 78;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"extrapolation")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 78;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"extrapolation");
 if (true) break;

case 78:
this.state = 81;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"avant_filtre")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 80;
}if (true) break;

case 80:
this.state = 81;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"avant_filtre");
 if (true) break;

case 81:
this.state = 84;
// Cases 81 to 98 create each missing category, race type and championship list and each "current"
// selection file. Case 99 reads them with no check of its own, so these states must stay ahead of
// it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Liste_categorie.csv")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 83;
}if (true) break;

case 83:
this.state = 84;
parent._reglagecategorie._create_setting_categorie();
 if (true) break;

case 84:
this.state = 87;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Liste_type_de_course.csv")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 87;
parent._reglagetypecourse._create_setting_testtype();
 if (true) break;

case 87:
this.state = 90;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Liste_classeur_championnat.csv")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 89;
}if (true) break;

case 89:
this.state = 90;
parent._reglagechampionnat._create_setting_championnat();
 if (true) break;

case 90:
this.state = 93;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Classeur_en_cours.csv")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 92;
}if (true) break;

case 92:
this.state = 93;
parent._reglagechampionnat._create_classeur_en_cours();
 if (true) break;

case 93:
this.state = 96;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"categorie_en_cours.csv")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 95;
}if (true) break;

case 95:
this.state = 96;
parent._reglagecategorie._create_categorie_en_cours();
 if (true) break;

case 96:
this.state = 99;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"typecourse_en_cours.csv")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 98;
}if (true) break;

case 98:
this.state = 99;
parent._reglagetypecourse._create_typecourse_en_cours();
 if (true) break;

case 99:
this.state = 100;
parent._reglagecategorie._liste_categorie.Initialize();
// Each Initialize is followed by a ReadList that replaces the list with the file's content. Get(0)
// reads the first line, so an empty selection file would fail here.
parent._reglagecategorie._liste_categorie = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Liste_categorie.csv");
parent._reglagetypecourse._liste_type_de_course.Initialize();
parent._reglagetypecourse._liste_type_de_course = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Liste_type_de_course.csv");
parent._reglagechampionnat._liste_classeur_championnat.Initialize();
parent._reglagechampionnat._liste_classeur_championnat = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Liste_classeur_championnat.csv");
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Classeur_en_cours.csv");
parent._reglagechampionnat._classeur_en_cours = BA.ObjectToString(_list.Get((int) (0)));
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"categorie_en_cours.csv");
parent._reglagecategorie._categorie_en_cours = BA.ObjectToString(_list.Get((int) (0)));
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"typecourse_en_cours.csv");
parent._reglagetypecourse._typecourse_en_cours = BA.ObjectToString(_list.Get((int) (0)));
anywheresoftware.b4a.keywords.Common.LogImpl("065748","Serial software : "+BA.NumberToString(parent._serial_software),0);
// Loads the saved configuration into the record prepared in cases 12 to 18.
parent._saveparametre._charge_configuration();
if (true) break;

case 100:
this.state = 103;
if (parent._choixsession._list_des_sessions_.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 102;
}if (true) break;

case 102:
this.state = 103;
// The session list is created only if it does not exist yet and is then cleared, so every start
// begins with an empty list.
parent._choixsession._list_des_sessions_.Initialize();
 if (true) break;

case 103:
this.state = 104;
parent._choixsession._list_des_sessions_.Clear();
parent._liste_session_totale_au_demarrage.Initialize();
_folders = new anywheresoftware.b4a.objects.collections.List();
_folders.Initialize();
// ListFiles returns the names of the entries directly in the data folder; these are scanned for
// session files in cases 104 to 110.
_folders = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"));
if (true) break;

case 104:
this.state = 111;
this.step9 = 1;
// The bound is size minus 1. For example, five entries give indices 0 to 4, and an empty folder
// gives -1, so the body is skipped.
this.limit9 = (int) (_folders.getSize()-1);
_index = 0;
this.state = 126;
if (true) break;

case 106:
this.state = 107;
_namefolder = "";
_namefolder = BA.ObjectToString(_folders.Get(_index));
if (true) break;

case 107:
this.state = 110;
// session files are recognised by their "_LAP_SN" marker
if (_namefolder.contains("_LAP_SN")) { 
this.state = 109;
}if (true) break;

case 109:
this.state = 110;
parent._liste_session_totale_au_demarrage.Add((Object)(_namefolder));
 if (true) break;

case 110:
this.state = 127;
 if (true) break;

case 111:
this.state = 112;
_avantfiltre = new anywheresoftware.b4a.objects.collections.List();
_avantfiltre.Initialize();
// Every file in avant_filtre is deleted at startup (cases 112, 114 and 129), so that folder never
// carries content from one run into the next.
_avantfiltre = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/avant_filtre");
if (true) break;

case 112:
this.state = 115;
this.step15 = 1;
this.limit15 = (int) (_avantfiltre.getSize()-1);
_index = 0;
this.state = 128;
if (true) break;

case 114:
this.state = 129;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/avant_filtre",BA.ObjectToString(_avantfiltre.Get(_index)));
 if (true) break;

case 115:
this.state = 116;
// Pauses 50 ms and returns from resume, which lets the JavaFX thread handle pending events.
// Execution continues at case 130, which leads to 116.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 130;
return;

case 116:
this.state = 121;
// Automatic wireless download is started only when the setting holds exactly "1".
if (parent._configuration.auto_donwload_wireless.equals(BA.NumberToString(1))) { 
this.state = 118;
}else {
this.state = 120;
}if (true) break;

case 118:
this.state = 121;
parent._wirelessauto._initialisation_wireless_auto();
 if (true) break;

case 120:
this.state = 121;
 if (true) break;

case 121:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("065791","ready",0);
// Final step: sets the mode, closes the form and resizes it to the primary screen bounds, for
// example 1920 x 1080 for a screen from (0,0) to (1920,1080), then shows the courbe view on it.
parent._menu = "Preparation Courbe";
parent._mainform.Close();
parent._mainform.setWindowWidth(parent._fx.getPrimaryScreen().getMaxX()-parent._fx.getPrimaryScreen().getMinX());
parent._mainform.setWindowHeight(parent._fx.getPrimaryScreen().getMaxY()-parent._fx.getPrimaryScreen().getMinY());
parent._courbe._show(parent._mainform);
if (true) break;

case 122:
this.state = 16;
// step1 is 1, so only the first test applies. While _i is at most 9 the body in case 15 runs;
// otherwise the loop goes on to case 16.
if ((this.step1 > 0 && _i <= this.limit1) || (this.step1 < 0 && _i >= this.limit1)) this.state = 15;
if (true) break;
case 123:
this.state = 122;
// Advances the counter and returns to the test in case 122.
_i = 0 + _i + this.step1 ;
if (true) break;
case 124:
this.state = 19;
if ((this.step2 > 0 && _ch <= this.limit2) || (this.step2 < 0 && _ch >= this.limit2)) this.state = 18;
if (true) break;
case 125:
this.state = 124;
_ch = 0 + _ch + this.step2 ;
if (true) break;
case 126:
this.state = 111;
// Same loop pattern over the data folder names: body in case 106, increment in case 127, exit to
// case 111.
if ((this.step9 > 0 && _index <= this.limit9) || (this.step9 < 0 && _index >= this.limit9)) this.state = 106;
if (true) break;
case 127:
this.state = 126;
_index = 0 + _index + this.step9 ;
if (true) break;
case 128:
this.state = 115;
// Same loop pattern over the avant_filtre files: body in case 114, increment in case 129, exit to
// the sleep in case 115.
if ((this.step15 > 0 && _index <= this.limit15) || (this.step15 < 0 && _index >= this.limit15)) this.state = 114;
if (true) break;
case 129:
this.state = 128;
_index = 0 + _index + this.step15 ;
if (true) break;
case 130:
// Point where execution picks up after the Sleep in case 115.
this.state = 116;
if (true) break;
default:
if (true) break;
}
}
}
}
/**
 * Event for the outcome of a Bluetooth connection. On success the device list form is closed if
 * open, the connection is stored in bluetooth_usb_wireless._bt and that screen is shown with the
 * main form. On failure the cursor goes back to default, and in automatic wireless mode the auto
 * download is set up again and its timer re-enabled.
 */
public static String  _bluetooth1_connected(boolean _success,anywheresoftware.b4j.objects.Bluetooth.BluetoothConnection _connection) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("099483650","Connected, success="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_success)),0);
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
if (_listdriver._mainform.IsInitialized()) { 
_listdriver._mainform.Close();
 };
_bluetooth_usb_wireless._bt = _connection;
_bluetooth_usb_wireless._show(_mainform);
 }else {
if (_listdriver._mainform.IsInitialized()) { 
_listdriver._mainform.getRootPane().setMouseCursor(_fx.Cursors.DEFAULT);
 };
// The retry happens only when the connection was started by the automatic wireless download, its
// state text matches and its timer has been initialised.
if (_bluetooth_usb_wireless._fastdownload_wirelessauto.equals("FastDownload_WirelessAuto")) { 
if (_wirelessauto._auto_wireless.equals("Auto download - alfano trouve") && _wirelessauto._timerautowireless.IsInitialized()) { 
_wirelessauto._initialisation_wireless_auto();
_wirelessauto._timerautowireless.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
// The adapter listens again in both outcomes, so a later device can still connect.
_listdriver._bluetooth1.Listen();
return "";
}
/**
 * Discovery event for each device found. Only names starting with "ALFANO-" are kept, as a driver
 * record holding the address, a display name and an empty driver name; other devices are neither
 * stored nor logged.
 */
public static String  _bluetooth1_devicefound(String _name,String _address) throws Exception{
String _s = "";
b4j.ADA_WINDOWS_PRO.listdriver._driver_ _peripherique = null;
_s = _name+": \t"+_address;
if (_name.startsWith("ALFANO-")) { 
_peripherique = new b4j.ADA_WINDOWS_PRO.listdriver._driver_();
_peripherique.Initialize();
_peripherique.IP = _address;
// The display name is the prefix followed by the address from index 8 on. For example, a
// 17-character address keeps its last 9 characters.
_peripherique.name_peripherique = "ALFANO-"+_address.substring((int) (8));
_peripherique.name_driver = "";
_listdriver._liste_preripherique_bt.Add((Object)(_peripherique));
anywheresoftware.b4a.keywords.Common.LogImpl("099352590",_s,0);
 };
return "";
}
/**
 * Marks the end of discovery by setting the shared status text that the device list reads.
 */
public static String  _bluetooth1_discoveryfinished() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("099418114","Bluetooth1_DiscoveryFinished",0);
_listdriver._procedure_bluetooth = "Recherche termin\u00e9e";
return "";
}
/**
 * Makes sure the marker folder exists and copies the nineteen marker images from the assets into
 * it. AppStart calls it on every start.
 */
public static String  _creation_image_marker() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"image marker")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"image marker");
 };
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-256.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-256.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-29696.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-29696.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-39322.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-39322.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-65281.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-65281.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-65536.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-65536.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-2219486.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-2219486.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-3355444.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-3355444.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-5211375.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-5211375.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-6704129.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-6704129.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-8388608.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-8388608.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-12490271.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-12490271.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-13174474.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-13174474.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-16711681.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-16711681.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-16711809.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-16711809.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-16711936.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-16711936.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-16744448.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-16744448.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-16776961.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-16776961.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-16777088.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-16777088.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-16777216.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/image marker"),"-16777216.png");
return "";
}
/**
 * Builds association_libelle_canaux.csv. Each row pairs an internal channel name with the label
 * shown for it, mostly taken from the word table by index, and is saved with ";" as separator.
 * AppStart calls it only when the file is missing.
 */
public static String  _creation_libelle_canaux_csv() throws Exception{
anywheresoftware.b4a.objects.collections.List _list_canaux = null;
_list_canaux = new anywheresoftware.b4a.objects.collections.List();
_list_canaux.Initialize();
_list_canaux.Add((Object)(new String[]{"RPM","RPM"}));
_list_canaux.Add((Object)(new String[]{"Speed GPS",_codedivers._wordandroidcsv(687)}));
_list_canaux.Add((Object)(new String[]{"Speed 1",_codedivers._wordandroidcsv(688)}));
_list_canaux.Add((Object)(new String[]{"Speed 2",_codedivers._wordandroidcsv(689)}));
_list_canaux.Add((Object)(new String[]{"Speed rear",_codedivers._wordandroidcsv(688)}));
_list_canaux.Add((Object)(new String[]{"Speed front",_codedivers._wordandroidcsv(689)}));
_list_canaux.Add((Object)(new String[]{"Speed 3",_codedivers._wordandroidcsv(690)}));
_list_canaux.Add((Object)(new String[]{"Speed 4",_codedivers._wordandroidcsv(691)}));
_list_canaux.Add((Object)(new String[]{"T1",_codedivers._wordandroidcsv(692)}));
_list_canaux.Add((Object)(new String[]{"T2",_codedivers._wordandroidcsv(693)}));
_list_canaux.Add((Object)(new String[]{"T3",_codedivers._wordandroidcsv(694)}));
_list_canaux.Add((Object)(new String[]{"T4",_codedivers._wordandroidcsv(695)}));
_list_canaux.Add((Object)(new String[]{"Lambda 4",_codedivers._wordandroidcsv(696)}));
_list_canaux.Add((Object)(new String[]{"Gear",_codedivers._wordandroidcsv(697)}));
_list_canaux.Add((Object)(new String[]{"Steering Wheel",_codedivers._wordandroidcsv(698)}));
_list_canaux.Add((Object)(new String[]{"Gas",_codedivers._wordandroidcsv(699)}));
_list_canaux.Add((Object)(new String[]{"Brake",_codedivers._wordandroidcsv(700)}));
_list_canaux.Add((Object)(new String[]{"Gf. X",_codedivers._wordandroidcsv(701)}));
_list_canaux.Add((Object)(new String[]{"Gf. Y",_codedivers._wordandroidcsv(702)}));
_list_canaux.Add((Object)(new String[]{"Gf. Z",_codedivers._wordandroidcsv(703)}));
_list_canaux.Add((Object)(new String[]{"analog 5V",_codedivers._wordandroidcsv(704)}));
_list_canaux.Add((Object)(new String[]{"Altitude",_codedivers._wordandroidcsv(705)}));
_list_canaux.Add((Object)(new String[]{"Lat.",_codedivers._wordandroidcsv(706)}));
_list_canaux.Add((Object)(new String[]{"Lon.",_codedivers._wordandroidcsv(707)}));
_list_canaux.Add((Object)(new String[]{"Orientation",_codedivers._wordandroidcsv(708)}));
// These two rows use fixed labels instead of the word table.
_list_canaux.Add((Object)(new String[]{"Pot 4","Pot. 1"}));
_list_canaux.Add((Object)(new String[]{"Pot 7","Pot. 4"}));
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"association_libelle_canaux.csv",BA.ObjectToChar(";"),_list_canaux);
return "";
}
/**
 * Creates the meteo folder and fills it with the day ("d") and night ("n") variant of each weather
 * icon from the assets.
 */
public static String  _creation_meteo() throws Exception{
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"meteo");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"01d.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"01d.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"01n.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"01n.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"02d.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"02d.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"02n.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"02n.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"03d.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"03d.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"03n.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"03n.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"04d.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"04d.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"04n.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"04n.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"09d.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"09d.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"09n.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"09n.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"10d.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"10d.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"10n.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"10n.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"11d.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"11d.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"11n.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"11n.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"13d.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"13d.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"13n.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"13n.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"50d.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"50d.png");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"50n.png",anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE/meteo"),"50n.png");
return "";
}
/**
 * Download event for the server's version file. If the download worked, the first field of its
 * first row is compared with the local version. A newer server version offers the download page
 * and closes the courbe form if it is open. An equal or older one shows an up-to-date message only
 * when the check was asked from the main screen.
 */
public static String  _ftp_mise_a_jour_downloadcompleted(String _containername,boolean _success) throws Exception{
anywheresoftware.b4a.objects.collections.List _csv = null;
String[] _line = null;
String _version_axe_x_a_ajuster = "";
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
_csv = new anywheresoftware.b4a.objects.collections.List();
_csv.Initialize();
_csv = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"ADA_PROFESSIONNEL_WINDOWS_.csv",BA.ObjectToChar(";"));
_line = new String[(int) (0)];
Arrays.fill(_line,"");
_line = (String[])(_csv.Get((int) (0)));
_version_axe_x_a_ajuster = "";
// "1.2.3" becomes 123 so that it compares with the server version number
_version_axe_x_a_ajuster = _version._version_soft.replace(".","");
// Both values must be numeric before they are compared; otherwise nothing is shown or logged.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_line[(int) (0)]) && anywheresoftware.b4a.keywords.Common.IsNumber(_version_axe_x_a_ajuster)) { 
// For example, server "124" against local "1.2.3" (turned into 123) gives 124 > 123, so an update
// is offered.
if ((double)(Double.parseDouble(_line[(int) (0)]))>(double)(Double.parseDouble(_version_axe_x_a_ajuster))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("099287058","mise a jour disponible",0);
// The downloaded file is deleted only on this branch; when no update is found it stays in the data
// folder.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"ADA_PROFESSIONNEL_WINDOWS_.csv");
// A response of -1 opens the setup archive page in the default browser; any other answer leaves
// the program as it is.
if (_msg.Show2(_codedivers._wordandroidcsv(515),_codedivers._wordandroidcsv(39)+" Software : "+_line[(int) (0)],_codedivers._wordandroidcsv(40),_codedivers._wordandroidcsv(42),"")==-1) { 
_fx.ShowExternalDocument("https://kartdata.example/download/Setup_DATA_ANALYSE_PRO.zip");
if (_courbe._mainform.IsInitialized()) { 
_courbe._mainform.Close();
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("099287074","logiciel deja a jour : "+_line[(int) (0)],0);
if (_menu.equals("FTP_mise_a_jour")) { 
_msg.Show(_codedivers._wordandroidcsv(712)+"\n"+"version "+_version._version_soft,_codedivers._wordandroidcsv(39));
 };
 };
 };
 };
// the check of the start-up keeps the state; one asked from the main screen gives it back the state it had
if (_menu.equals("FTP_mise_a_jour")) { 
_menu = _courbe._menu_avant_mise_a_jour;
 };
return "";
}
/**
 * List event for the update folder. On failure the error is logged and, for a check asked by the
 * user, _menu is restored. On success, when _before has more than one entry, each entry of _after
 * whose name starts with the version file name is downloaded to the data folder. The result
 * arrives in _ftp_mise_a_jour_downloadcompleted.
 */
public static String  _ftp_mise_a_jour_listcompleted(String _path,boolean _success,anywheresoftware.b4a.net.FTPWrapper.FTPFileWrapper[] _before,anywheresoftware.b4a.net.FTPWrapper.FTPFileWrapper[] _after) throws Exception{
int _i = 0;
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("099221507",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
// no server: a check asked from the main screen gives it back the state it had
if (_menu.equals("FTP_mise_a_jour")) { 
_menu = _courbe._menu_avant_mise_a_jour;};
 }else 
{ if (_before.length>1) { 
{
final int step6 = 1;
final int limit6 = (int) (_after.length-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
if (_after[_i].getName().startsWith("ADA_PROFESSIONNEL_WINDOWS_.csv")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("099221514","serveur mise a jour ADA connect\u00e9",0);
// false selects a binary transfer. The local file name is fixed, so the download completion
// handler always finds it under ADA_PROFESSIONNEL_WINDOWS_.csv.
_ftp_mise_a_jour.DownloadFile(ba,"/customers/3/5/2/kartdata.example/httpd.www/download/SOFTWARE/"+_after[_i].getName(),false,anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"ADA_PROFESSIONNEL_WINDOWS_.csv");
 };
 }
};
 }else {
// When _before has one entry or none, only the listed path is logged and no download starts.
anywheresoftware.b4a.keywords.Common.LogImpl("099221519",_path,0);
 };
 };
return "";
}
/**
 * Creates fresh instances of the shared objects and resets the strings and the serial.
 * initializeProcessGlobals calls it once, before AppStart uses these objects.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mainform = new anywheresoftware.b4j.objects.Form();
_su = new anywheresoftware.b4a.objects.StringUtils();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_archiverzip = new flm.b4a.archiver.ArchiverForB4A();
_msg = new anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes();
_menu = "";
_type_connection = "";
_menu_connection = "";
_port_com = "";
_developpeur_arnaud = "";
_liste_session_totale_au_demarrage = new anywheresoftware.b4a.objects.collections.List();
_ftp_mise_a_jour = new anywheresoftware.b4a.net.FTPWrapper();
_ftp_tracking = new anywheresoftware.b4a.net.FTPWrapper();
_path_client = "";
_configuration = new b4j.ADA_WINDOWS_PRO.saveparametre._configuration_();
_list_session_en_cours_csv = new anywheresoftware.b4a.objects.collections.List();
_serial_software = 0L;
_liste_id = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Re-reads session_en_cours.csv and keeps only the names that exactly match a file in the data
 * folder, in their original order. Duplicates are kept when the file exists. The result is written
 * back and read again, so _list_session_en_cours_csv matches the file. An empty list leaves an
 * empty file.
 */
public static String  _verification_sessions_toujours_presentes_list_session_en_cours_csv() throws Exception{
anywheresoftware.b4a.objects.collections.List _files_in_a_directory = null;
anywheresoftware.b4a.objects.collections.List _liste_file = null;
int _i = 0;
String _line = "";
_list_session_en_cours_csv = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv");
_files_in_a_directory = new anywheresoftware.b4a.objects.collections.List();
_files_in_a_directory.Initialize();
_files_in_a_directory = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"));
_liste_file = new anywheresoftware.b4a.objects.collections.List();
_liste_file.Initialize();
// keep only the sessions whose file still exists
{
final int step3 = 1;
final int limit3 = (int) (_list_session_en_cours_csv.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_line = "";
_line = BA.ObjectToString(_list_session_en_cours_csv.Get(_i));
// IndexOf compares whole names, so a session whose file was renamed or deleted is dropped.
if (_files_in_a_directory.IndexOf((Object)(_line))!=-1) { 
_liste_file.Add((Object)(_line));
 };
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv",_liste_file);
_list_session_en_cours_csv = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv");
return "";
}
}
