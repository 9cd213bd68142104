/*
 * Runs the PC side of a request and reply exchange with a connected device over Bluetooth, USB
 * serial or a wireless serial link, all through one AsyncStreams object and static fields shared
 * with the other modules. _show opens the window for the chosen menu, opens the stream and
 * requests the device info. _astream_newdata collects each reply in _tampon until
 * _taille_de_la_reponse bytes have arrived, checks the trailing XOR byte and passes the frame to
 * the _gestion_de_la_requete dispatcher, which branches on the pending command in
 * _commandbluetooth, parses the reply and issues the next request. A session download, an update
 * or a track transfer is therefore a chain of such round trips. _timerretentative resends late or
 * corrupt requests, and _deconnection closes every link and restores the main application.
 */
package b4j.ADA_WINDOWS_PRO;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4j.objects.Bluetooth;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.serial.Serial;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import javafx.scene.Node;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;
import javafx.scene.control.CheckBox;

// Shared static state used for Bluetooth and USB wireless download.
public class bluetooth_usb_wireless {

	/**
	 * The only instance, created in the static block; the module's fields and subs are all static,
	 * so the instance serves as the BA's class reference and as the parent passed to resumable
	 * subs.
	 */
	public static bluetooth_usb_wireless mostCurrent;
	/**
	 * Event host for this module: timers, the stream and resumable subs raise their events through
	 * it, and handlers are found by name, so the timer initialised with event name
	 * "TimerRetentative" is answered by _timerretentative_tick.
	 */
	public static BA ba;
	/**
	 * The one stream wrapper for whichever link is open; _show reinitialises it on each
	 * connection, and the "AStream" event name routes its NewData, Error and Terminated events to
	 * the _astream_ subs.
	 */
	public static AsyncStreams _astream;
	/**
	 * Only one of _bt and _usb feeds _astream at a time, chosen by main._type_connection;
	 * _deconnection closes both whichever was used.
	 */
	public static Bluetooth.BluetoothConnection _bt;
	public static Serial _usb;
	/**
	 * Device of the current connection: its IP is logged on disconnection and its device and
	 * driver names form the window title in _show.
	 */
	public static listdriver._driver_ _driverconnected;
    /**
     * Set per link in _show (65536 for Bluetooth, 30720 for wireless, 65536 otherwise) and lowered
     * by the retry logic; within this module it is read only by that logic and by logging.
     */
    public static int _taille_max_buffer;
    public static byte[] _buffer_out_258;

    /**
     * Outgoing packet for updates and images: byte 0 is 0x3B, bytes 1 and 2 the packet number low
     * byte first, bytes 3 to 5122 up to 5120 data bytes, and byte 5123 the XOR of bytes 0 to 5122.
     */
    public static byte[] _buffer_out_5124;
    /**
     * Outgoing track part: three header bytes, then 4096 file bytes from index 3, handed with
     * index 4099 to commandes_download._calcul_xor_send_4100.
     */
    public static byte[] _buffer_out_4100;
    /**
     * Receive buffer of 1,000,000 bytes. Each frame starts at index 0 because _astream_newdata
     * resets _compteurbytereception when a frame completes, so the reconstitution helpers and the
     * dispatcher read fields at fixed offsets; bytes that would go past the end are dropped.
     */
    public static byte[] _tampon;
    /**
     * Asset file served during an update; loaded when packet 1 of a section is requested and
     * reused for the later packets of that section.
     */
    public static byte[] _fichier_bin;
    /**
     * Equals "FastDownload_WirelessAuto" for an automatic download; _show then opens a fixed
     * 600x400 window without buttons, and the dispatcher starts the header download and picks the
     * first session without user input.
     */
    public static String _fastdownload_wirelessauto;
    /**
     * CheckBox nodes of the session rows in the order the rows were added; index i belongs to
     * session i + 1, which the download buttons rely on when they queue i + 1.
     */
    public static List _lstchecks;
    public static String _annulation_connection;
    /**
     * Start time shown in the reception log as the time elapsed since it was set.
     */
    public static long _tttdebit;
    /**
     * "etat connecte" from _show until _deconnection sets "etat deconnecte". _deconnection tests
     * it, so when several events each call _deconnection the session list refresh is scheduled
     * once.
     */
    public static String _message_etat_connection;
    /**
     * Retry count since the last _show; every retry tick increments it and it is only logged.
     */
    public static int _trame_retentative;
    public static int _tempo_wireless;
    public static int _delay_wireless_pr_retentative;
    public static int _numero_de_serie_pour_canal_wireless;
    public static long _ttt;
    /**
     * Name of the request awaiting a reply. The dispatcher branches on it, and some branches set
     * it to the next expected reply, for example the second track part after the first is
     * acknowledged.
     */
    public static String _commandbluetooth;
    /**
     * Check value: in _astream_newdata the received or computed XOR, when building a packet the
     * running XOR written as its last byte.
     */
    public static int _ouexclusif;
    /**
     * Bytes of the current frame stored so far in _tampon; reset to 0 when a frame completes and
     * by the branches that change the expected reply.
     */
    public static int _compteurbytereception;
    /**
     * Expected reply length including the trailing XOR byte; a frame completes when
     * _compteurbytereception reaches it.
     */
    public static int _taille_de_la_reponse;
    /**
     * _minute, _seconde and _centieme are scratch fields for formatting a best lap in
     * _affichage_des_sessions_telechargeables.
     */
    public static int _minute;
    public static int _seconde;
    public static int _centieme;
    /**
     * Output of the _reconstitution_n_byte helpers and the best-lap input; each helper overwrites
     * it, so callers copy it out before the next call, as the version branches of the dispatcher
     * do.
     */
    public static int _calcul;
    /**
     * Program version read from bytes 1 and 2 of the device info reply, compared with the expected
     * version before the session download path.
     */
    public static int _version_recu;
    /**
     * Pause in milliseconds, 190 after _process_globals, used by _show after opening a window and
     * by the erase branch before acknowledging.
     */
    public static int _time_entre_paquet;
    /**
     * _byte1_decomposition and _byte2_decomposition receive the low and high bytes from
     * _decomposition_2_byte and go into bytes 1 and 2 of an outgoing packet.
     */
    public static byte _byte1_decomposition;
    public static byte _byte2_decomposition;
    public static byte _byte3_decomposition;
    public static ListViewWrapper _listviewsession;
    public static ButtonWrapper _buttondonwload;
    public static ButtonWrapper _buttondonwloadall;
    public static ButtonWrapper _buttondonwloadallerase;
    public static Msgboxes _msg;
    public static ToastMessageShowWrapper _toast;
    /**
     * Fires when a reply is late (interval set in _show, 10000 or 2000 ms) and resends the
     * request; _astream_newdata stops it once a frame completes.
     */
    public static Timer _timerretentative;
    /**
     * Started by _show on the wireless link with a 5000 ms interval; its tick disconnects, and a
     * complete frame stops it.
     */
    public static Timer _timerwireless;
    /**
     * One-shot 500 ms timer that reloads and redraws the session list after a disconnection from
     * the analysis menu.
     */
    public static Timer _timerfindeconnection_rafraichissement_liste_dessions;
    public static LabelWrapper _labelvbat;
    public static ProgressIndicatorWrapper _progressindicatordownload;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarsession;
    public static LabelWrapper _lbltelechargementencours;
    public static PaneWrapper.ConcretePaneWrapper _paneentete;

	//checkbox
    public static CheckboxWrapper _checkboxalfano6;
    public static CheckboxWrapper _checkboxbox12;
    public static CheckboxWrapper _checkboxlangue;
    public static CheckboxWrapper _checkboxlogo;
    public static CheckboxWrapper _checkboxtrack;
    public static LabelWrapper _labelalfano6;
    public static LabelWrapper _labelbox12;
    public static LabelWrapper _labelinfo;
    public static LabelWrapper _labellangue;
    public static LabelWrapper _labellogo;
    public static LabelWrapper _labeltrack;
    public static PaneWrapper.ConcretePaneWrapper _paneldownload;

	//Progressbar
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbaralfano6;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarbox12;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarlangue;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarlogo;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbartrack;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbardonwload;
    public static dateutils _dateutils;
    public static cssutils _cssutils;

	// ======================
	// == Classe generales ==
	// ======================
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
    public static Common __c;
	public static JFX _fx;
    public static Form _mainform;
    
    static {
        // The instance and its BA exist before any sub runs; loadHtSubs registers the static subs
        // so events can be dispatched to them by name.
        mostCurrent = new bluetooth_usb_wireless();
        ba = new FxBA("b4j.ADA_WINDOWS_PRO", mostCurrent.getClass().getName(), null);
        ba.loadHtSubs(bluetooth_usb_wireless.class);
        // The SHELL and CREATE events are raised only when the BA's class name ends with ShellBA.
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless", ba);
        }
        // Every field starts null, zero or empty; the objects in use are created by
        // _process_globals, so a wrapper field is null until that call.
        __c = null;
        _fx = null;
        _mainform = null;
        _msg = null;
        _astream = null;
        _bt = null;
        _usb = null;
        _driverconnected = null;
        _taille_max_buffer = 0;
        _buffer_out_258 = null;
        _buffer_out_5124 = null;
        _buffer_out_4100 = null;
        _tampon = null;
        _fichier_bin = null;
        _fastdownload_wirelessauto = "";
        _lstchecks = null;
        _annulation_connection = "";
        _tttdebit = 0L;
        _message_etat_connection = "";
        _trame_retentative = 0;
        _tempo_wireless = 0;
        _delay_wireless_pr_retentative = 0;
        _numero_de_serie_pour_canal_wireless = 0;
        _ttt = 0L;
        _commandbluetooth = "";
        _ouexclusif = 0;
        _compteurbytereception = 0;
        _taille_de_la_reponse = 0;
        _minute = 0;
        _seconde = 0;
        _centieme = 0;
        _calcul = 0;
        _version_recu = 0;
        _time_entre_paquet = 0;
        _byte1_decomposition = 0;
        _byte2_decomposition = 0;
        _byte3_decomposition = 0;
        _listviewsession = null;
        _buttondonwload = null;
        _buttondonwloadall = null;
        _buttondonwloadallerase = null;
        _toast = null;
        _timerretentative = null;
        _timerwireless = null;
        _timerfindeconnection_rafraichissement_liste_dessions = null;
        _labelvbat = null;
        _progressindicatordownload = null;
        _progressbarsession = null;
        _lbltelechargementencours = null;
        _paneentete = null;
        _checkboxalfano6 = null;
        _checkboxbox12 = null;
        _checkboxlangue = null;
        _checkboxlogo = null;
        _checkboxtrack = null;
        _labelalfano6 = null;
        _labelbox12 = null;
        _labelinfo = null;
        _labellangue = null;
        _labellogo = null;
        _labeltrack = null;
        _paneldownload = null;
        _progressbaralfano6 = null;
        _progressbarbox12 = null;
        _progressbarlangue = null;
        _progressbarlogo = null;
        _progressbartrack = null;
        _progressbardonwload = null;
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
	 * Returns the class itself, since the module is used through its static members.
	 */
	public static Class<?> getObject() {
		return bluetooth_usb_wireless.class;
	}
/**
 * Adds one row to _listviewsession for the session at downloaddata._session_en_cours, plus the
 * column header pane when that session is 1, so calls go once per session in increasing order from
 * 1. Each row holds a CheckBox appended to _lstchecks and labels for date, circuit, driver,
 * category and test type, each one sixth of the list width. The CheckBox is disabled when the
 * session has no lap or is not available, and checked and disabled when downloaddata reports the
 * session as already stored.
 */
public static String  _affichage_des_sessions_telechargeables() throws Exception{
int _hauteurentete = 0;
int _hauteurligne = 0;
PaneWrapper.AnchorPaneWrapper _ligne = null;
CheckboxWrapper _chk = null;
LabelWrapper _lbldate = null;
LabelWrapper _lblcircuit = null;
LabelWrapper _lblpilote = null;
LabelWrapper _lblcategorie = null;
LabelWrapper _lbltesttype = null;
String _meilleurtour = "";
// 35 dip converted to pixels for the current screen scale, the height of every header label.
_hauteurentete = Common.DipToCurrent(35);
//en-tete des colonnes, cree avec la premiere session
if (downloaddata._session_en_cours==1) { 
LabelWrapper _enteteSession = new LabelWrapper();
_enteteSession.Initialize(ba,"");
_enteteSession.setTextSize(17.0);
// _wordandroidcsv supplies the label texts by index; the first header joins two of them with " &
// ".
String _motSession = codedivers._wordandroidcsv(426);
_enteteSession.setText(_motSession+" & "+codedivers._wordandroidcsv(239));
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _enteteSession.getObject()),"-fx-alignment","CENTER");
LabelWrapper _enteteDate = new LabelWrapper();
_enteteDate.Initialize(ba,"");
_enteteDate.setTextSize(17.0);
_enteteDate.setText(codedivers._wordandroidcsv(270));
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _enteteDate.getObject()),"-fx-alignment","CENTER");
LabelWrapper _enteteCircuit = new LabelWrapper();
_enteteCircuit.Initialize(ba,"");
_enteteCircuit.setTextSize(17.0);
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _enteteCircuit.getObject()),"-fx-alignment","CENTER");
_enteteCircuit.setText(codedivers._wordandroidcsv(83));
LabelWrapper _entetePilote = new LabelWrapper();
_entetePilote.Initialize(ba,"");
_entetePilote.setTextSize(17.0);
_entetePilote.setTextColor(_fx.Colors.Black);
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _entetePilote.getObject()),"-fx-alignment","CENTER");
_entetePilote.setText(codedivers._wordandroidcsv(127));
LabelWrapper _enteteCategorie = new LabelWrapper();
_enteteCategorie.Initialize(ba,"");
_enteteCategorie.setTextSize(17.0);
_enteteCategorie.setText(codedivers._wordandroidcsv(272));
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _enteteCategorie.getObject()),"-fx-alignment","CENTER");
LabelWrapper _enteteTest = new LabelWrapper();
_enteteTest.Initialize(ba,"");
_enteteTest.setTextSize(17.0);
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _enteteTest.getObject()),"-fx-alignment","CENTER");
_enteteTest.setText(codedivers._wordandroidcsv(128));
// _listviewsession.getPrefWidth() is read at each placement, so the header follows the list's
// preferred width at the time session 1 is shown.
_paneentete.AddNode(_enteteSession.getObject(),30.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurentete);
_paneentete.AddNode(_enteteDate.getObject(),_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurentete);
_paneentete.AddNode(_enteteCircuit.getObject(),2.0*_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurentete);
_paneentete.AddNode(_entetePilote.getObject(),3.0*_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurentete);
_paneentete.AddNode(_enteteCategorie.getObject(),4.0*_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurentete);
_paneentete.AddNode(_enteteTest.getObject(),5.0*_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurentete);
_paneentete.setVisible(true);
 };
//ligne de la session en cours
_hauteurligne = Common.DipToCurrent(35);
// Row pane with a transparent background so the list's own row styling shows through.
_ligne = new PaneWrapper.AnchorPaneWrapper();
_ligne.Initialize(ba,"");
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _ligne.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent));
_chk = new CheckboxWrapper();
// The event name "chk" routes every box's CheckedChange to _chk_checkedchange. The box joins
// _lstchecks before its state is decided, so its index always matches the row order.
_chk.Initialize(ba,"chk");
_chk.setTextSize(17.0);
_chk.setText(BA.NumberToString(downloaddata._session_en_cours));
_chk.setTextColor(_fx.Colors.White);
_lstchecks.Add(_chk.getObject());
_lbldate = new LabelWrapper();
_lbldate.Initialize(ba,"");
_lbldate.setTextSize(18.0);
// Day/month/year then hour:minute; hour and minute strings are parsed as numbers and padded to two
// digits, so "9" and "5" give "09:05". A non-numeric hour or minute string makes
// Double.parseDouble throw.
_lbldate.setText(downloaddata._tableau_session[downloaddata._session_en_cours].DaySession+"/"+downloaddata._tableau_session[downloaddata._session_en_cours].MonthSession+"/"+downloaddata._tableau_session[downloaddata._session_en_cours].YearSession+" "+Common.NumberFormat(Double.parseDouble(downloaddata._tableau_session[downloaddata._session_en_cours].HeureSession),2,1)+":"+Common.NumberFormat(Double.parseDouble(downloaddata._tableau_session[downloaddata._session_en_cours].MinuteSession),2,1));
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lbldate.getObject()),"-fx-alignment","CENTER");
_lblcircuit = new LabelWrapper();
_lblcircuit.Initialize(ba,"");
_lblcircuit.setTextSize(18.0);
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lblcircuit.getObject()),"-fx-alignment","CENTER");
_lblcircuit.setText(downloaddata._tableau_session[downloaddata._session_en_cours].Name_circuit_Reel);
_lblpilote = new LabelWrapper();
_lblpilote.Initialize(ba,"");
_lblpilote.setTextSize(18.0);
_lblpilote.setTextColor(_fx.Colors.Black);
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lblpilote.getObject()),"-fx-alignment","CENTER");
_lblpilote.setText(downloaddata._tableau_session[downloaddata._session_en_cours].Name_pilote);
_lblcategorie = new LabelWrapper();
_lblcategorie.Initialize(ba,"");
_lblcategorie.setTextSize(18.0);
_lblcategorie.setText(downloaddata._categorie);
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lblcategorie.getObject()),"-fx-alignment","CENTER");
_lbltesttype = new LabelWrapper();
_lbltesttype.Initialize(ba,"");
_lbltesttype.setTextSize(18.0);
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lbltesttype.getObject()),"-fx-alignment","CENTER");
_lbltesttype.setText(downloaddata._testtype);
// Three cases: no lap (disabled, red number, grey labels), ADSGPS circuit type above 1 (disabled,
// "Not available"), otherwise the best lap is shown and the stored state decides the box.
if (downloaddata._tableau_session[downloaddata._session_en_cours].Number_Lap_session==0) { 
//session sans tour : non selectionnable
_meilleurtour = codedivers._wordandroidcsv(54);
_chk.setEnabled(false);
_chk.setTextColor(_fx.Colors.Red);
_lbldate.setTextColor(_fx.Colors.DarkGray);
_lblcircuit.setTextColor(_fx.Colors.DarkGray);
_lblpilote.setTextColor(_fx.Colors.DarkGray);
_lblcategorie.setTextColor(_fx.Colors.DarkGray);
_lbltesttype.setTextColor(_fx.Colors.DarkGray);
 }else if (version._type_chrono.equals("ADSGPS") && downloaddata._tableau_session[downloaddata._session_en_cours].Type_circuit_ADSGPS>1) { 
_meilleurtour = "Not available";
_chk.setEnabled(false);
 }else {
//meilleur tour en centiemes -> m's''cc
_calcul = downloaddata._tableau_session[downloaddata._session_en_cours].Best_lap_session;
_centieme = _calcul%100;
_minute = (int) (_calcul/6000.0);
_seconde = _calcul-6000*_minute;
_seconde = (int) (_seconde/100.0);
// The lap count follows the time after a tab, so 7523 hundredths over 12 laps reads 1'15''23 then
// 12.
_meilleurtour = BA.NumberToString(_minute)+"'"+Common.NumberFormat(_seconde,2,1)+"''"+Common.NumberFormat(_centieme,2,1)+"\t  "+BA.NumberToString(downloaddata._tableau_session[downloaddata._session_en_cours].Number_Lap_session);
// A stored session is shown checked but disabled, which makes the download buttons skip it.
if (downloaddata._verification_si_session_existante()) { 
//session deja telechargee
_chk.setChecked(true);
_chk.setEnabled(false);
_chk.setTextColor(_fx.Colors.DarkGray);
_lbldate.setTextColor(_fx.Colors.DarkGray);
_lblcircuit.setTextColor(_fx.Colors.DarkGray);
_lblpilote.setTextColor(_fx.Colors.DarkGray);
_lblcategorie.setTextColor(_fx.Colors.DarkGray);
_lbltesttype.setTextColor(_fx.Colors.DarkGray);
 }else {
_chk.setChecked(false);
_chk.setEnabled(true);
_chk.setTextColor(_fx.Colors.Black);
_lbldate.setTextColor(_fx.Colors.Black);
_lblcircuit.setTextColor(_fx.Colors.Black);
_lblpilote.setTextColor(_fx.Colors.Black);
_lblcategorie.setTextColor(_fx.Colors.Black);
_lbltesttype.setTextColor(_fx.Colors.Black);
 };
 };
// The box text is rewritten to the session number, two tabs and the best-lap or status text,
// replacing the bare number set earlier.
_chk.setText(BA.NumberToString(downloaddata._session_en_cours)+"\t\t"+_meilleurtour);
// The box starts 10 dip in and is narrowed by the same amount, so it ends where the date column
// starts.
_ligne.AddNode(_chk.getObject(),Common.DipToCurrent(10),0.0,_listviewsession.getPrefWidth()/6.0-Common.DipToCurrent(10),_hauteurligne);
_ligne.AddNode(_lbldate.getObject(),_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurligne);
_ligne.AddNode(_lblcircuit.getObject(),2.0*_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurligne);
_ligne.AddNode(_lblpilote.getObject(),3.0*_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurligne);
_ligne.AddNode(_lblcategorie.getObject(),4.0*_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurligne);
_ligne.AddNode(_lbltesttype.getObject(),5.0*_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurligne);
// Rows are appended, so the list order follows the call order, and so does _lstchecks.
_listviewsession.getItems().Add(_ligne.getObject());
return "";
}
/**
 * A stream error closes everything through _deconnection; no reconnection is attempted.
 */
public static String _astream_error() throws Exception{
_deconnection();
return "";
}

	/**
	 * Appends each received chunk to _tampon at _compteurbytereception and tests whether the
	 * expected reply is complete. A complete frame resets the counter, stops the retry timer and
	 * is checked against its last byte; a valid frame goes to _gestion_de_la_requete, an invalid
	 * one to the retry handler at once. An incomplete frame just waits for the next chunk or for
	 * the retry timer.
	 */
	public static String _astream_newdata(byte[] _buffer) throws Exception {
		// Copying stops at the end of _tampon, so a reply longer than 1,000,000 bytes is
		// truncated.
		for (int _byte = 0; _byte <= _buffer.length - 1; _byte++) {
			if (_compteurbytereception >= _tampon.length) {
				break;
			}
			_tampon[_compteurbytereception] = _buffer[_byte];
			_compteurbytereception++;
		}

		Common.LogImpl("026345479", BA.NumberToString(_compteurbytereception) + "    " + BA.NumberToString(_taille_de_la_reponse) + "   size: " + BA.NumberToString(_buffer.length) + "     debit: " + BA.NumberToString(DateTime.getNow() - _tttdebit) + "   Taille buffer MAX : " + BA.NumberToString(_taille_max_buffer), 0);
		// On the wireless link each chunk restarts the retry countdown (disable then enable), so
		// the timeout measures silence between chunks rather than the whole reply; a stopped timer
		// is left stopped.
		if (_main._type_connection.equals("Connection Wireless")) {
			if (_timerretentative.getEnabled()) {
				_timerretentative.setEnabled(false);
				_timerretentative.setEnabled(true);
			}
		}
		// On wired links the frame completes once the count reaches the expected size, even if the
		// chunk carried more; on the wireless link only an exact match completes it.
		if (((_compteurbytereception >= _taille_de_la_reponse) && !(_main._type_connection.equals("Connection Wireless"))) || (_compteurbytereception == _taille_de_la_reponse)) {
			// The counter is reset before the check, so the next chunk starts a new frame at index
			// 0; extra bytes of this chunk stay in _tampon until overwritten.
			_compteurbytereception = 0;
			_timerretentative.setEnabled(false);
			// the last byte of the frame carries the XOR checksum of the preceding bytes
			if (_main._type_connection.equals("Connection Wireless")) {
				_ouexclusif = (int) (_tampon[_taille_de_la_reponse - 1]);
				// A complete wireless frame stops the wireless timeout.
				_timerwireless.setEnabled(false);
			} else {
				// For a 4-byte reply 0x10 0x22 0x03 0x31: 0x10 ^ 0x22 ^ 0x03 = 0x31, so the frame
				// is accepted. Bytes are sign-extended on both sides of the comparison, so values
				// above 127 compare correctly. A one-byte reply is compared with itself.
				if (_taille_de_la_reponse > 1) {
					_ouexclusif = 0;
					for (int i = 0; i <= (_taille_de_la_reponse - 2); i++) {
						_ouexclusif = Bit.Xor(_ouexclusif, (int) (_tampon[i]));
					} ;
				} else {
					_ouexclusif = (int) (_tampon[0]);
				}
			}
			// A bad checksum calls the retry handler directly instead of waiting for the timer, so
			// the request is resent at once.
			if (_ouexclusif == (int) (_tampon[_taille_de_la_reponse - 1])) {
				_gestion_de_la_requete();
			} else {

				Common.LogImpl("026345533", "-------------------------", 0);
				Common.LogImpl("026345534", "-------------------------", 0);
				Common.LogImpl("026345535", "-------------------------", 0);
				Common.LogImpl("026345536", "error ouexclusif", 0);
				Common.LogImpl("026345537", "-------------------------", 0);
				Common.LogImpl("026345538", "-------------------------", 0);
				Common.LogImpl("026345539", "-------------------------", 0);
				_timerretentative.setEnabled(false);
				_timerretentative_tick();
			}
		}

		return "";
	}

	/**
	 * The end of the stream closes everything the same way as an error.
	 */
	public static String _astream_terminated() throws Exception {
		_deconnection();
		return "";
	}

	/**
	 * Queues the sessions whose boxes are checked and still enabled, as 1-based numbers, hides the
	 * three buttons, and starts the download chain with downloaddata._creation_dossier_session.
	 * With boxes 0 and 2 checked, sessions 1 and 3 are queued.
	 */
	public static String _buttondonwload_click() throws Exception {
		int _i = 0;
		CheckboxWrapper _monchecks = new CheckboxWrapper();

		// Start time of the download.
		_ttt = DateTime.getNow();
		_buttondonwload.setVisible(false);
		_buttondonwloadall.setVisible(false);
		_buttondonwloadallerase.setVisible(false);

		// The list is reinitialised so a previous selection is not queued again.
		_downloaddata._list_des_sessions_a_telecharger.Initialize();

		for (int i = 0; i <= _lstchecks.getSize() - 1; i++) {
			_monchecks = new CheckboxWrapper();
			_monchecks = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(_monchecks,
					(javafx.scene.control.CheckBox) (_lstchecks.Get(i)));
			// Checked but disabled boxes are skipped, which excludes stored sessions and sessions
			// without a lap.
			if (_monchecks.getChecked() && _monchecks.getEnabled()) {

				_downloaddata._list_des_sessions_a_telecharger.Add(i + 1);
			}
		}
		if (_downloaddata._list_des_sessions_a_telecharger.getSize() > 0) {

			// The session list and header are hidden and the session progress bar and busy label
			// shown for the download.
			_mainform.getRootPane().setMouseCursor(_fx.Cursors.WAIT);
			_lbltelechargementencours.setVisible(true);
			_progressbarsession.setVisible(true);
			_listviewsession.setVisible(false);
			_paneentete.setVisible(false);
			_progressindicatordownload.setVisible(false);
			// Counter reset so the queue is consumed from its first entry.
			_downloaddata._compteur_session_a_telecharger = 0;
			_downloaddata._creation_dossier_session();
		} else {
			// With nothing queued, the message appears only when fewer than two devices are
			// selected; the link is closed either way.
			if (_listdriver._liste_des_alfano_selectionnes.getSize() < 2) {
				_msg.Show(_codedivers._wordandroidcsv(53), _codedivers._wordandroidcsv(60));
			}
			_deconnection();
		}
		return "";
	}

	public static String _buttondonwloadaffichagecourse_click() throws Exception {
		return "";
	}

	/**
	 * Same as _buttondonwload_click, but queues every enabled box whether checked or not.
	 */
	public static String _buttondonwloadall_click() throws Exception {
		int _i = 0;
		CheckboxWrapper _monchecks = new CheckboxWrapper();
		_buttondonwload.setVisible(false);
		_buttondonwloadall.setVisible(false);
		_buttondonwloadallerase.setVisible(false);

		_downloaddata._list_des_sessions_a_telecharger.Initialize();

		for (int i = 0; i <= _lstchecks.getSize() - 1; i++) {
			_monchecks = new CheckboxWrapper();
			_monchecks = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(_monchecks,
					(javafx.scene.control.CheckBox) (_lstchecks.Get(i)));
			if (_monchecks.getEnabled()) {

				_downloaddata._list_des_sessions_a_telecharger.Add(i + 1);
			}
		}
		if (_downloaddata._list_des_sessions_a_telecharger.getSize() > 0) {

			_mainform.getRootPane().setMouseCursor(_fx.Cursors.WAIT);
			_lbltelechargementencours.setVisible(true);
			_progressbarsession.setVisible(true);
			_listviewsession.setVisible(false);
			_paneentete.setVisible(false);
			_progressindicatordownload.setVisible(false);
			_downloaddata._compteur_session_a_telecharger = 0;
			_downloaddata._creation_dossier_session();
		} else {
			// With nothing to download, the toast text depends on whether FastDownload is "1";
			// both paths disconnect.
			if (_main._configuration.FastDownload.equals(BA.NumberToString(1))) {
				_toast.ToastShow(_codedivers._wordandroidcsv(785));
				_deconnection();
			} else {
				_toast.ToastShow(_codedivers._wordandroidcsv(53));
				_deconnection();
			}

		}
		return "";
	}

	/**
	 * Show2 returns -1 for the positive button, as in the other dialogs here; any other answer
	 * returns without changes. On confirmation the erase flag is set in downloaddata before the
	 * download-all path runs.
	 */
	public static String _buttondonwloadallerase_click() throws Exception {

		if (_msg.Show2(_codedivers._wordandroidcsv(557), _codedivers._wordandroidcsv(60), _codedivers._wordandroidcsv(40), _codedivers._wordandroidcsv(42), "") != -1)
			return "";
		_downloaddata._erase_data_apres_donwload = true;
		_buttondonwloadall_click();
		return "";
	}

	/**
	 * Shows the download button only while at least one box is both checked and enabled; the value
	 * passed in is not used, every box is rescanned.
	 */
	public static String _chk_checkedchange(boolean _value) throws Exception {
		int _i = 0;
		CheckboxWrapper _monchecks = new CheckboxWrapper();
		_buttondonwload.setVisible(false);
		for (int i = 0; i <= _lstchecks.getSize() - 1; i++) {
			_monchecks = new CheckboxWrapper();
			_monchecks = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(_monchecks,
					(javafx.scene.control.CheckBox) (_lstchecks.Get(i)));
			if (_monchecks.getChecked() && _monchecks.getEnabled()) {
				_buttondonwload.setVisible(true);
				break;
			}
		}
		return "";
	}

	/**
	 * Splits a packet number into its low byte (_byte1_decomposition) and high byte
	 * (_byte2_decomposition): 300 gives 44 and 1. The casts keep only 8 bits each, so 70000 gives
	 * 112 and 17.
	 */
	public static String _decomposition_2_byte(int _tempa) throws Exception {

		_byte2_decomposition = (byte) (int) (_tempa / (double) 256);
		_byte1_decomposition = (byte) ((_tempa) % (256));

		return "";
	}

	/**
	 * Each call starts a new teardown sub; it runs until its first Sleep, so on the wireless link
	 * the rest of the teardown happens 100 ms later.
	 */
	public static void _deconnection() throws Exception {
		ResumableSub_deconnection rsub = new ResumableSub_deconnection(null);
		rsub.resume(ba, null);
	}

	/**
	 * Starts a new dispatcher for each accepted frame. It reads _tampon directly, so only the
	 * erase and name-write branches, which pause, run after the next frame could have been stored.
	 */
	public static void _gestion_de_la_requete() throws Exception {
		ResumableSub_gestion_de_la_requete rsub = new ResumableSub_gestion_de_la_requete(null);
		rsub.resume(ba, null);
	}

	/**
	 * The three update launchers compare the versions the device reported with the expected ones
	 * and queue the sections to send.
	 */
	public static void _lancement_procedure_update_alfano6() throws Exception {
		ResumableSub_lancement_procedure_update_ALFANO6 rsub = new ResumableSub_lancement_procedure_update_ALFANO6(null);
		rsub.resume(ba, null);
	}

	public static void _lancement_procedure_update_alfano7() throws Exception {
		ResumableSub_lancement_procedure_update_ALFANO7 rsub = new ResumableSub_lancement_procedure_update_ALFANO7(null);
		rsub.resume(ba, null);
	}

	public static void _lancement_procedure_update_legend() throws Exception {
		ResumableSub_lancement_procedure_update_LEGEND rsub = new ResumableSub_lancement_procedure_update_LEGEND(null);
		rsub.resume(ba, null);
	}

	public static String _listviewsession_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception {
		return "";
	}

	/**
	 * Closing the window tears down the link through _deconnection.
	 */
	public static String _mainform_closed() throws Exception {
		_deconnection();
		if (_wirelessauto._auto_wireless.equals("Auto wireless en cours") == false) {
			_wirelessauto._initialisation_wireless_auto();
		}
		return "";
	}

	/**
	 * Creates every object field and sets the starting values, 1000 ms for
	 * _delay_wireless_pr_retentative and 190 ms between packets. It must run before _show, which
	 * initialises the timers and stream it creates.
	 */
	public static String _process_globals() throws Exception {
		_fx = new JFX();
		_fx = new JFX();
		_mainform = new Form();
		_msg = new Msgboxes();
		_astream = new AsyncStreams();
		_bt = new Bluetooth.BluetoothConnection();
		_usb = new Serial();
		_driverconnected = new listdriver._driver_();
		_taille_max_buffer = 0;
		// Output buffers are zero-filled, so unused bytes of a first short packet are 0.
		_buffer_out_258 = new byte[(int) (258)];
		java.util.Arrays.fill(_buffer_out_258,(byte)(0));
		_buffer_out_5124 = new byte[(int) (5124)];
		java.util.Arrays.fill(_buffer_out_5124,(byte)(0));
		_buffer_out_4100 = new byte[(int) (4100)];
		java.util.Arrays.fill(_buffer_out_4100,(byte)(0));
		// reception buffer
		_tampon = new byte[(int) (1000000)];
		java.util.Arrays.fill(_tampon,(byte)(0));
		_fichier_bin = new byte[(int) (0)];
		java.util.Arrays.fill(_fichier_bin,(byte)(0));
		_fastdownload_wirelessauto = "";
		_lstchecks = new List();
		_annulation_connection = "";
		_timerretentative = new Timer();
		_tttdebit = 0L;
		_message_etat_connection = "";
		_trame_retentative = 0;
		_tempo_wireless = (int) (0);
		_tempo_wireless = (int) (0);
		_delay_wireless_pr_retentative = (int) (0);
		_delay_wireless_pr_retentative = (int) (1000);
		_numero_de_serie_pour_canal_wireless = (int) (0);
		_ttt = 0L;
		_commandbluetooth = "";
		_ouexclusif = 0;
		_timerwireless = new Timer();
		_compteurbytereception = 0;
		_taille_de_la_reponse = 0;
		_minute = 0;
		_seconde = 0;
		_centieme = 0;
		_calcul = 0;
		_version_recu = 0;
		_time_entre_paquet = 0;
		_time_entre_paquet = (int) (190);
		_byte1_decomposition = 0;
		_byte2_decomposition = 0;
		_byte3_decomposition = 0;
		_listviewsession = new ListViewWrapper();
		_buttondonwload = new ButtonWrapper();
		_buttondonwloadall = new ButtonWrapper();
		_buttondonwloadallerase = new ButtonWrapper();
		_toast = new ToastMessageShowWrapper();
		_timerfindeconnection_rafraichissement_liste_dessions = new Timer();
		_labelvbat = new LabelWrapper();
		_progressindicatordownload = new ProgressIndicatorWrapper();
		_progressbarsession = new ProgressIndicatorWrapper.ProgressBarWrapper();
		_lbltelechargementencours = new LabelWrapper();
		_paneentete = new PaneWrapper.ConcretePaneWrapper();
		_checkboxalfano6 = new CheckboxWrapper();
		_checkboxbox12 = new CheckboxWrapper();
		_checkboxlangue = new CheckboxWrapper();
		_checkboxlogo = new CheckboxWrapper();
		_checkboxtrack = new CheckboxWrapper();
		_labelalfano6 = new LabelWrapper();
		_labelbox12 = new LabelWrapper();
		_labelinfo = new LabelWrapper();
		_labellangue = new LabelWrapper();
		_labellogo = new LabelWrapper();
		_labeltrack = new LabelWrapper();
		_paneldownload = new PaneWrapper.ConcretePaneWrapper();
		_progressbaralfano6 = new ProgressIndicatorWrapper.ProgressBarWrapper();
		_progressbarbox12 = new ProgressIndicatorWrapper.ProgressBarWrapper();
		_progressbarlangue = new ProgressIndicatorWrapper.ProgressBarWrapper();
		_progressbarlogo = new ProgressIndicatorWrapper.ProgressBarWrapper();
		_progressbartrack = new ProgressIndicatorWrapper.ProgressBarWrapper();
		_progressbardonwload = new ProgressIndicatorWrapper.ProgressBarWrapper();
		return "";
	}
	/**
	 * Reads a whole file into a byte array by copying its input stream into an in-memory stream
	 * that starts at 10000 bytes and grows; a missing file makes OpenInput throw.
	 */
	public static byte[] _readfile(String _folder,String _filename) throws Exception{
		anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _output = null;
		_output = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
		_output.InitializeToBytesArray((int) (10000));
		anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_folder,_filename).getObject()),(java.io.OutputStream)(_output.getObject()));
		return _output.ToBytesArray();
	}
	/**
	 * Reads an unsigned little-endian 16-bit value at _tampon[_rangt] into _calcul: bytes 0x2C and
	 * 0x01 give 44 + 1 * 256 = 300.
	 */
	public static String _reconstitution_2_byte(int _rangt) throws Exception {
		int _byte = 0;
		int _byte0 = 0;
		_byte0 = 0;
		_byte = 0;
		// little-endian: bytes read as unsigned values
		_byte = (int) (_tampon[(int) (_rangt+1)]);
		// Java bytes are signed, so 256 is added to negatives: -56 reads as 200.
		if (_byte<0) { 
			_byte = (int) (_byte+256);};
		_calcul = (int) (_byte*256);
		_byte0 = (int) (_tampon[_rangt]);
		if (_byte0<0) { 
			_byte0 = (int) (_byte0+256);};
		_calcul = (int) (_calcul+_byte0);
		return "";
	}
	/**
	 * Unsigned little-endian 24-bit value into _calcul: bytes 0x10, 0x27, 0x01 give 16 + 39 * 256
	 * + 65536 = 75536.
	 */
	public static String _reconstitution_3_byte(int _rangt) throws Exception {
		int _byte = 0;
		int _byte0 = 0;
		_byte0 = 0;
		_byte = 0;
		_byte = (int) (_tampon[(int) (_rangt+2)]);
		if (_byte<0) { 
			_byte = (int) (_byte+256);};
		_calcul = (int) (_byte*65536);
		_byte = (int) (_tampon[(int) (_rangt+1)]);
		if (_byte<0) { 
			_byte = (int) (_byte+256);};
		_calcul = (int) (_calcul+((_byte)*256));
		_byte0 = (int) (_tampon[_rangt]);
		if (_byte0<0) { 
			_byte0 = (int) (_byte0+256);};
		_calcul = (int) (_calcul+_byte0);
		return "";
	}
	/**
	 * Unsigned little-endian 32-bit value into _calcul. When the top byte is 128 or more the
	 * product exceeds the int range and wraps, so _calcul turns negative.
	 */
	public static String _reconstitution_4_byte(int _rangt) throws Exception {
		int _byte = 0;
		int _byte0 = 0;
		_byte0 = 0;
		_byte = 0;
		_byte = (int) (_tampon[(int) (_rangt+3)]);
		if (_byte<0) { 
			_byte = (int) (_byte+256);};
		_calcul = (int) (_byte*16777216);
		_byte = (int) (_tampon[(int) (_rangt+2)]);
		if (_byte<0) { 
			_byte = (int) (_byte+256);};
		_calcul = (int) (_calcul+((_byte)*65536));
		_byte = (int) (_tampon[(int) (_rangt+1)]);
		if (_byte<0) { 
			_byte = (int) (_byte+256);};
		_calcul = (int) (_calcul+((_byte)*256));
		_byte0 = (int) (_tampon[_rangt]);
		if (_byte0<0) { 
			_byte0 = (int) (_byte0+256);};
		_calcul = (int) (_calcul+_byte0);
		return "";
	}
	/**
	 * Ends an update or image transfer: sends the single byte 255, shows the completion message
	 * with the device type, and disconnects.
	 */
	public static String _reponse_requete_fin() throws Exception {
		byte[] _tampon1 = null;
		// Always-on-top is cleared first so the message box is not kept behind the form.
		_mainform.setAlwaysOnTop(anywheresoftware.b4a.keywords.Common.False);
		_tampon1 = new byte[(int) (1)];
		_tampon1[(int) (0)] = (byte) (255);
		_astream.Write(_tampon1);
		_msg.Show(_codedivers._wordandroidcsv(19),_version._type_chrono);
		_deconnection();
		return "";
	}

    /**
     * Answers one image packet request: bytes 1 and 2 hold the requested packet number, low byte
     * first. The packet's slice of the image file is framed in _buffer_out_5124 with header 0x3B,
     * the number and a trailing XOR, then sent and counted.
     */
    public static String _reponse_requete_image() throws Exception{

        int t1, t2,taille_paquet ;



        // reconstitution nombre de paquet

        _reconstitution_2_byte(1);

        // calcul du nombre de paquet à envoyer
        t1=_calcul ;
        // Packets numbered below the image's packet count carry 5120 bytes; the one whose number
        // reaches it carries the last-packet size.
        if (t1 < _downloadimagepersonnalise._nbre_paquet_256_image ){  taille_paquet = 5120   ; }
        else {taille_paquet=_downloadimagepersonnalise._taille_dernier_paquet_image; }


        // debut fichier
        t1=0 ;
        t2= _calcul ;
        // Each packet covers 5124 - 4 = 5120 file bytes, so packet 3 starts at offset 2 * 5120 =
        // 10240.
        t1=t1+((t2-1) * (_buffer_out_5124.length - 4)) ;    // (t2-1) car ici envoie que le numero de paquet : 21 et non : 0021......

        // A request outside the file, numbered 0, or larger than the data area gets no answer.
        if (!_paquet_dans_fichier(_downloadimagepersonnalise._fichier_bin, t2, t1, taille_paquet)) {
            return "";
        }




        // mise en forme du paquet

        _decomposition_2_byte (t2)  ;      // découpe le chiffre en deux byte --> byte1_decomposition et byte2_decomposition

        // Header byte followed by the packet number low byte first, as the device sent it.
        _buffer_out_5124[0]=0x3B;
        _buffer_out_5124[1]= _byte1_decomposition ;
        _buffer_out_5124[2]= _byte2_decomposition ;

        for ( t2=0 ;t2<=taille_paquet-1 ;t2++) {

            _buffer_out_5124[t2+3]=_downloadimagepersonnalise._fichier_bin[t1+t2] ;

        }

            // calcul octet de confirmation XOR

        _ouexclusif=0 ;

        // XOR over every byte but the last, including bytes past a short last packet.
        for  (t2=0 ;t2<=_buffer_out_5124.length-2; t2=t2+1) {

            _ouexclusif = Bit.Xor(_ouexclusif, _buffer_out_5124[t2]) ;

        }
        _buffer_out_5124[_buffer_out_5124.length-1]=(byte)_ouexclusif ;





        _astream.Write(_buffer_out_5124); //   Write the buffer to the stream.

        // Counted only after the write, so the count reflects packets sent.
        _downloadimagepersonnalise._nombre_de_paquet_deja_recu=_downloadimagepersonnalise._nombre_de_paquet_deja_recu + 1 ;

        return "";
    }
    /**
     * Answers one packet request during an update. Byte 5 of the request selects the section (0
     * track, 1 logo, 2 languages, 3 first program file, 4 second program file) and bytes 1 and 2
     * the packet number. The asset file is loaded at packet 1, then the packet is framed, sent,
     * counted and shown in the rate label and the section's progress bar.
     */
    public static String _reponse_requete_update_alfano6() throws Exception{
        int taille_paquet  ;
        int t1,t2;
        int numero_paquet;
        taille_paquet=0;
        t1=0;


        // reconstitution nombre de paquet

        _reconstitution_2_byte(1);

        // calcul du nombre de paquet à envoyer
        t1=_calcul ;
        numero_paquet=t1 ;

        if (_tampon[5]==0) {  // track

            // The file is loaded only at packet 1, so a section must begin at packet 1; later
            // packets reuse the file already in _fichier_bin.
            if(t1==1) {
                _fichier_bin=_readfile(File.getDirAssets(),"DATABASE_ALFANO6_v223.bin") ;
            }

         if (t1 < _downloadupdatealfano6._nbre_paquet_256_track  ){  taille_paquet = 5120   ; }
         else {taille_paquet=_downloadupdatealfano6._taille_dernier_paquet_track; }

        } else if (_tampon[5]==1) {  // logo

            // Starting a section marks every section with a lower number as done.
            if(t1==1) {
                _fichier_bin=_readfile(File.getDirAssets(),"logo_ALFANO6.bin");
                _checkboxtrack.setText("Done");
                _checkboxtrack.setChecked(true);
            }


            if (t1 < _downloadupdatealfano6._nbre_paquet_256_logo  ){  taille_paquet = 5120   ; }
            else {taille_paquet=_downloadupdatealfano6._taille_dernier_paquet_logo ; }


        } else if (_tampon[5]==2) {  // langue
            if(t1==1) {
                _fichier_bin = _readfile(File.getDirAssets(), "languages_ALFANO6.bin");
                _checkboxtrack.setText(("Done"));
                _checkboxlogo.setText(("Done"));
                _checkboxtrack.setChecked(true);
                _checkboxlogo.setChecked(true);
            }
            if (t1 < _downloadupdatealfano6._nbre_paquet_256_language  ){  taille_paquet = 5120 ; }
            else {taille_paquet=_downloadupdatealfano6._taille_dernier_paquet_language ; }

        } else if (_tampon[5]==3) {  //  ALFANO6_7v81.bin

            if(t1==1) {
                _fichier_bin=_readfile(File.getDirAssets(),"ALFANO6_7v81.bin");
                _checkboxtrack.setText(("Done"));
                _checkboxlogo.setText(("Done"));
                _checkboxlangue.setText(("Done"));
                _checkboxtrack.setChecked(true);
                _checkboxlogo.setChecked(true);
                _checkboxlangue.setChecked(true);
            }

            if (t1 < _downloadupdatealfano6._nbre_paquet_256_prgm_alfano6   ){  taille_paquet = 5120   ; }
            else {taille_paquet=_downloadupdatealfano6._taille_dernier_paquet_prgm_alfano6; }

        } else if (_tampon[5]==4) {  // BOX12.bin

            if(t1==1) {
                _fichier_bin=_readfile(File.getDirAssets(),"BOX12_7v81.bin");
                _checkboxtrack.setText(("Done"));
                _checkboxlogo.setText(("Done"));
                _checkboxlangue.setText(("Done"));
                _checkboxalfano6.setText(("Done"));
                _checkboxtrack.setChecked(true);
                _checkboxlogo.setChecked(true);
                _checkboxlangue.setChecked(true);
                _checkboxalfano6.setChecked(true);
            }

            if (t1 < _downloadupdatealfano6._nbre_paquet_256_prgm_box12  ){  taille_paquet = 5120  ; }
            else {taille_paquet=_downloadupdatealfano6._taille_dernier_paquet_prgm_box12; }
        }

        // debut fichier
        t1=0 ;
        t2= numero_paquet ;
        t1=t1+((t2-1) * (_buffer_out_5124.length - 4)) ;    // (t2-1) car ici envoie que le numero de paquet : 21 et non : 0021......

        // A request outside the file, numbered 0, or larger than the data area gets no answer.
        if (!_paquet_dans_fichier(_fichier_bin, t2, t1, taille_paquet)) {
            return "";
        }




        // mise en forme du paquet

        _decomposition_2_byte (t2)  ;      // découpe le chiffre en deux byte --> byte1_decomposition et byte2_decomposition

        _buffer_out_5124[0]=0x3B;
        _buffer_out_5124[1]= _byte1_decomposition ;
        _buffer_out_5124[2]= _byte2_decomposition ;

        for ( t2=0 ;t2<=taille_paquet-1 ;t2++) {

            _buffer_out_5124[t2+3]=_fichier_bin[t1+t2] ;

        }

        // calcul octet de confirmation XOR

        _ouexclusif=0 ;

        for  (t2=0 ;t2<=_buffer_out_5124.length-2; t2=t2+1) {

            _ouexclusif = Bit.Xor(_ouexclusif, _buffer_out_5124[t2]) ;

        }
        _buffer_out_5124[_buffer_out_5124.length-1]=(byte)_ouexclusif ;

        _astream.Write(_buffer_out_5124); //   Write the buffer to the stream.


        //baudrate
        Common.LogImpl("027787359", "send data  : " + BA.NumberToString(numero_paquet) + "\t" + BA.NumberToString(_buffer_out_5124.length), 0) ;


        Common.LogImpl("027787360", "------------------------------------------------", 0);

        // _timebaurate holds the send time of the previous packet; subtracting gives the elapsed
        // milliseconds, and 5124 bytes * 8 / ms gives kbit/s: 200 ms gives 204.96. Zero elapsed ms
        // gives an infinite rate.
        _downloadupdatealfano6._timebaurate = DateTime.getNow() - _downloadupdatealfano6._timebaurate ;
        // on multiplie par 8 car octet --> bit
        _downloadupdatealfano6._baudrate= (float)( 5124.0 / _downloadupdatealfano6._timebaurate * 8.0 ) ;


        //baudrate
        _downloadupdatealfano6._timebaurate = DateTime.getNow() ;


        _downloadupdatealfano6._nombre_de_paquet_deja_recu=_downloadupdatealfano6._nombre_de_paquet_deja_recu +1 ;

        _labelinfo.setText(Common.NumberFormat(_downloadupdatealfano6._baudrate,0,2) + " Kb/s"   );

        if (_tampon[5]==0) {
            // Progress is packet number over packet count: packet 5 of 20 gives 0.25 and the text
            // "25 %", since NumberFormat prints at most two decimals.
            _progressbartrack.setProgress( (numero_paquet / (double)_downloadupdatealfano6._nbre_paquet_256_track)) ;
            _checkboxtrack.setText("In progress... \t" + Common.NumberFormat(_progressbartrack.getProgress()*100,0,2) + " %" );
        }else if (_tampon[5]==1) {
            _progressbarlogo.setProgress( (numero_paquet / (double)_downloadupdatealfano6._nbre_paquet_256_logo)) ;
            _checkboxlogo.setText("In progress... \t" + Common.NumberFormat(_progressbarlogo.getProgress()*100,0,2) + " %");
        } else if (_tampon[5]==2) {
            _progressbarlangue.setProgress( (numero_paquet / (double)_downloadupdatealfano6._nbre_paquet_256_language)) ;
            _checkboxlangue.setText("In progress... \t" + Common.NumberFormat(_progressbarlangue.getProgress()*100,0,2) + " %");
        } else if (_tampon[5]==3) {
            _progressbaralfano6.setProgress( (numero_paquet / (double)_downloadupdatealfano6._nbre_paquet_256_prgm_alfano6)) ;
            _checkboxalfano6.setText("In progress... \t" + Common.NumberFormat(_progressbaralfano6.getProgress()*100,0,2) + " %");
        } else if (_tampon[5]==4) {
            _progressbarbox12.setProgress( (numero_paquet / (double)_downloadupdatealfano6._nbre_paquet_256_prgm_box12)) ;
            _checkboxbox12.setText("In progress... \t" + Common.NumberFormat(_progressbarbox12.getProgress()*100,0,2) + " %");
		}






        //baudrate
        _labelinfo.setText(Common.NumberFormat(_downloadupdatealfano6._baudrate,0,2) + " Kb/s"   );

        return "";
    }

    /**
     * Same packet service as _reponse_requete_update_alfano6, using the _downloadupdatealfano7
     * counts and its own asset files; section 3 still drives the _progressbaralfano6 and
     * _checkboxalfano6 controls, which _show relabels for this device.
     */
    public static String _reponse_requete_update_alfano7() throws Exception{
        int taille_paquet  ;
        int t1,t2;
        int numero_paquet;
        taille_paquet=0;
        t1=0;


        // reconstitution nombre de paquet

        _reconstitution_2_byte(1);

        // calcul du nombre de paquet à envoyer
        t1=_calcul ;
        numero_paquet=t1 ;

        if (_tampon[5]==0) {  // track

            if(t1==1) {
                // Loaded at packet 1 only, as in the other updaters.
                _fichier_bin=_readfile(File.getDirAssets(),"DATABASE_ALFANO7_v223.bin") ;
            }

         if (t1 < _downloadupdatealfano7._nbre_paquet_256_track  ){  taille_paquet = 5120   ; }
         else {taille_paquet=_downloadupdatealfano7._taille_dernier_paquet_track; }

        } else if (_tampon[5]==1) {  // logo

            if(t1==1) {
                _fichier_bin=_readfile(File.getDirAssets(),"logo_ALFANO7.bin");
                _checkboxtrack.setText("Done");
                _checkboxtrack.setChecked(true);
            }


            if (t1 < _downloadupdatealfano7._nbre_paquet_256_logo  ){  taille_paquet = 5120   ; }
            else {taille_paquet=_downloadupdatealfano7._taille_dernier_paquet_logo ; }


        } else if (_tampon[5]==2) {  // langue
            if(t1==1) {
                _fichier_bin = _readfile(File.getDirAssets(), "languages_ALFANO7.bin");
                _checkboxtrack.setText(("Done"));
                _checkboxlogo.setText(("Done"));
                _checkboxtrack.setChecked(true);
                _checkboxlogo.setChecked(true);
            }
            if (t1 < _downloadupdatealfano7._nbre_paquet_256_language  ){  taille_paquet = 5120 ; }
            else {taille_paquet=_downloadupdatealfano7._taille_dernier_paquet_language ; }

        } else if (_tampon[5]==3) {  //  ALFANO7_8v24.bin

            if(t1==1) {
                _fichier_bin=_readfile(File.getDirAssets(),"ALFANO7_8v24.bin");
                _checkboxtrack.setText(("Done"));
                _checkboxlogo.setText(("Done"));
                _checkboxlangue.setText(("Done"));
                _checkboxtrack.setChecked(true);
                _checkboxlogo.setChecked(true);
                _checkboxlangue.setChecked(true);
            }

            if (t1 < _downloadupdatealfano7._nbre_paquet_256_prgm_alfano7   ){  taille_paquet = 5120   ; }
            else {taille_paquet=_downloadupdatealfano7._taille_dernier_paquet_prgm_alfano7; }

        } else if (_tampon[5]==4) {  // BOX12.bin

            if(t1==1) {
                _fichier_bin=_readfile(File.getDirAssets(),"BOX12_8v24.bin");
                _checkboxtrack.setText(("Done"));
                _checkboxlogo.setText(("Done"));
                _checkboxlangue.setText(("Done"));
                _checkboxalfano6.setText(("Done"));
                _checkboxtrack.setChecked(true);
                _checkboxlogo.setChecked(true);
                _checkboxlangue.setChecked(true);
                _checkboxalfano6.setChecked(true);
            }

            if (t1 < _downloadupdatealfano7._nbre_paquet_256_prgm_box12  ){  taille_paquet = 5120  ; }
            else {taille_paquet=_downloadupdatealfano7._taille_dernier_paquet_prgm_box12; }
        }

        // debut fichier
        t1=0 ;
        t2= numero_paquet ;
        t1=t1+((t2-1) * (_buffer_out_5124.length - 4)) ;    // (t2-1) car ici envoie que le numero de paquet : 21 et non : 0021......

        // A request outside the file, numbered 0, or larger than the data area gets no answer.
        if (!_paquet_dans_fichier(_fichier_bin, t2, t1, taille_paquet)) {
            return "";
        }




        // mise en forme du paquet

        _decomposition_2_byte (t2)  ;      // découpe le chiffre en deux byte --> byte1_decomposition et byte2_decomposition

        _buffer_out_5124[0]=0x3B;
        _buffer_out_5124[1]= _byte1_decomposition ;
        _buffer_out_5124[2]= _byte2_decomposition ;

        for ( t2=0 ;t2<=taille_paquet-1 ;t2++) {

            _buffer_out_5124[t2+3]=_fichier_bin[t1+t2] ;

        }

        // calcul octet de confirmation XOR

        _ouexclusif=0 ;

        for  (t2=0 ;t2<=_buffer_out_5124.length-2; t2=t2+1) {

            _ouexclusif = Bit.Xor(_ouexclusif, _buffer_out_5124[t2]) ;

        }
        _buffer_out_5124[_buffer_out_5124.length-1]=(byte)_ouexclusif ;

        _astream.Write(_buffer_out_5124); //   Write the buffer to the stream.


        //baudrate
        Common.LogImpl("027852895", "send data  : " + BA.NumberToString(numero_paquet) + "\t" + BA.NumberToString(_buffer_out_5124.length), 0) ;


        Common.LogImpl("027852896", "------------------------------------------------", 0);

        // Rate in kbit/s from the 5124 bytes and the milliseconds since the previous send.
        _downloadupdatealfano7._timebaurate = DateTime.getNow() - _downloadupdatealfano7._timebaurate ;
        // on multiplie par 8 car octet --> bit
        _downloadupdatealfano7._baudrate= (float)( 5124.0 / _downloadupdatealfano7._timebaurate * 8.0 ) ;


        //baudrate
        _downloadupdatealfano7._timebaurate = DateTime.getNow() ;


        _downloadupdatealfano7._nombre_de_paquet_deja_recu=_downloadupdatealfano7._nombre_de_paquet_deja_recu +1 ;

        _labelinfo.setText(Common.NumberFormat(_downloadupdatealfano7._baudrate,0,2) + " Kb/s"   );

        if (_tampon[5]==0) {
            _progressbartrack.setProgress( (numero_paquet / (double)_downloadupdatealfano7._nbre_paquet_256_track)) ;
            _checkboxtrack.setText("In progress... \t" + Common.NumberFormat(_progressbartrack.getProgress()*100,0,2) + " %" );
        }else if (_tampon[5]==1) {
            _progressbarlogo.setProgress( (numero_paquet / (double)_downloadupdatealfano7._nbre_paquet_256_logo)) ;
            _checkboxlogo.setText("In progress... \t" + Common.NumberFormat(_progressbarlogo.getProgress()*100,0,2) + " %");
        } else if (_tampon[5]==2) {
            _progressbarlangue.setProgress( (numero_paquet / (double)_downloadupdatealfano7._nbre_paquet_256_language)) ;
            _checkboxlangue.setText("In progress... \t" + Common.NumberFormat(_progressbarlangue.getProgress()*100,0,2) + " %");
        } else if (_tampon[5]==3) {
            // Section 3 shares the controls of the first program section.
            _progressbaralfano6.setProgress( (numero_paquet / (double)_downloadupdatealfano7._nbre_paquet_256_prgm_alfano7)) ;
            _checkboxalfano6.setText("In progress... \t" + Common.NumberFormat(_progressbaralfano6.getProgress()*100,0,2) + " %");
        } else if (_tampon[5]==4) {
            _progressbarbox12.setProgress( (numero_paquet / (double)_downloadupdatealfano7._nbre_paquet_256_prgm_box12)) ;
            _checkboxbox12.setText("In progress... \t" + Common.NumberFormat(_progressbarbox12.getProgress()*100,0,2) + " %");
		}






        //baudrate
        _labelinfo.setText(Common.NumberFormat(_downloadupdatealfano7._baudrate,0,2) + " Kb/s"   );


        return "";
    }

    // vérifie que le paquet demandé se trouve dans le fichier et tient dans le tampon d'envoi
    private static boolean _paquet_dans_fichier(byte[] fichier, int numero_paquet, int debut, int taille_paquet) {
        // The offset is cast to long so debut + taille cannot overflow. Example: a 12000-byte
        // file, packet 3, offset 10240, size 1760 gives 12000 <= 12000, accepted; size 1761 is
        // rejected.
        return numero_paquet >= 1 && fichier != null && debut >= 0
                && taille_paquet <= _buffer_out_5124.length - 4
                && (long) debut + taille_paquet <= fichier.length;
    }

/**
 * Packet service of the third updater, with explicit loops: byte 5 selects one of four sections (0
 * track, 1 logo, 2 languages, 3 program) and bytes 1 and 2 the packet number. Files are loaded at
 * packet 1, the slice is framed with 59, the number and an XOR, then sent and shown as rate and
 * progress.
 */
public static String  _reponse_requete_update_legend() throws Exception{
int _i1 = 0;
int _i2 = 0;
int _i3 = 0;
int _i4 = 0;
int _i_i1 = 0;
int _i_i2 = 0;
int _i_i3 = 0;
int _i_i4 = 0;
int _nombre_de_paquet_de_256 = 0;
int _taille_dernier_paquet = 0;
int _offset = 0;
int _i_swap = 0;
// packet numbers start at 1
_reconstitution_2_byte((int) (1));
// Kept in _i_swap because later calls would overwrite _calcul.
_i_swap = _calcul;
// the file is read on the first packet only
if ((_tampon[(int) (5)]==0)) { 
if ((_i_swap==1)) { 
_fichier_bin = _readfile(Common.File.getDirAssets(),"DATABASE_LEGEND_v223.bin");
 }
// The last-packet size is read first and replaced by 5120 below for every packet before the last.
_nombre_de_paquet_de_256 = (int) (_downloadupdatelegend._nbre_paquet_256_track);
_taille_dernier_paquet = (int) (_downloadupdatelegend._taille_dernier_paquet_track);
 }
else if((_tampon[(int) (5)]==1)) { 
if ((_i_swap==1)) { 
_fichier_bin = _readfile(Common.File.getDirAssets(),"logo_LEGEND.bin");
_checkboxtrack.setText("Done");
_checkboxtrack.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }
_nombre_de_paquet_de_256 = (int) (_downloadupdatelegend._nbre_paquet_256_logo);
_taille_dernier_paquet = (int) (_downloadupdatelegend._taille_dernier_paquet_logo);
 }
else if((_tampon[(int) (5)]==2)) { 
if ((_i_swap==1)) { 
_fichier_bin = _readfile(Common.File.getDirAssets(),"languages_LEGEND.bin");
_checkboxtrack.setText("Done");
_checkboxlogo.setText("Done");
_checkboxtrack.setChecked(anywheresoftware.b4a.keywords.Common.True);
_checkboxlogo.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }
_nombre_de_paquet_de_256 = (int) (_downloadupdatelegend._nbre_paquet_256_language);
_taille_dernier_paquet = (int) (_downloadupdatelegend._taille_dernier_paquet_language);
 }
else if((_tampon[(int) (5)]==3)) { 
if ((_i_swap==1)) { 
_fichier_bin = _readfile(Common.File.getDirAssets(),"LEGEND_1v22.bin");
_checkboxtrack.setText("Done");
_checkboxlogo.setText("Done");
_checkboxlangue.setText("Done");
_checkboxtrack.setChecked(anywheresoftware.b4a.keywords.Common.True);
_checkboxlogo.setChecked(anywheresoftware.b4a.keywords.Common.True);
_checkboxlangue.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }
_nombre_de_paquet_de_256 = (int) (_downloadupdatelegend._nbre_paquet_256_prgm_legend);
_taille_dernier_paquet = (int) (_downloadupdatelegend._taille_dernier_paquet_prgm_legend);
 }
;
// Packet 3 starts at (3 - 1) * 5120 = 10240.
_offset = (int) ((_i_swap-1)*(_buffer_out_5124.length-4));
// every packet but the last one is full
if ((_i_swap<_nombre_de_paquet_de_256)) { 
_taille_dernier_paquet = (int) (5120);
 };
// A request outside the file, numbered 0, or larger than the data area gets no answer.
if (!_paquet_dans_fichier(_fichier_bin, _i_swap, _offset, _taille_dernier_paquet)) {
return "";
}
_decomposition_2_byte(_i_swap);
// header: ';' then the packet number on two bytes
_buffer_out_5124[(int) (0)] = (byte) (59);
_buffer_out_5124[(int) (1)] = _byte1_decomposition;
_buffer_out_5124[(int) (2)] = _byte2_decomposition;
{
final int step41 = 1;
// Copies the packet's file bytes to index 3 onward; bytes past a short last packet keep their
// previous contents.
final int limit41 = (int) (_taille_dernier_paquet-1);
_i1 = (int) (0) ;
for (;(step41 > 0 && _i1 <= limit41) || (step41 < 0 && _i1 >= limit41) ;_i1 = ((int)(0 + _i1 + step41))  ) {
_buffer_out_5124[(int) (_i1+3)] = _fichier_bin[(int) (_i1+_offset)];
 }
};
// last byte: XOR checksum of all preceding bytes
_ouexclusif = (int) (0);
{
final int step45 = 1;
// XOR over bytes 0 to 5122, stored in byte 5123.
final int limit45 = (int) (_buffer_out_5124.length-2);
_i3 = (int) (0) ;
for (;(step45 > 0 && _i3 <= limit45) || (step45 < 0 && _i3 >= limit45) ;_i3 = ((int)(0 + _i3 + step45))  ) {
_ouexclusif = Common.Bit.Xor(_ouexclusif,_buffer_out_5124[_i3]);
 }
};
_buffer_out_5124[(int) (_buffer_out_5124.length -1)] = (byte) _ouexclusif;
_astream.Write(_buffer_out_5124);
Common.LogImpl("027918422","send data  : "+BA.NumberToString(_i_swap)+"\t"+BA.NumberToString(_buffer_out_5124.length),0);
Common.LogImpl("027918424","------------------------------------------------",0);
// Rate in kbit/s from 5124 bytes and the milliseconds since the previous send; the timestamp is
// then reset for the next packet.
_downloadupdatelegend._timebaurate = anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_downloadupdatelegend._timebaurate;
_downloadupdatelegend._baudrate = (float) (5124.0/_downloadupdatelegend._timebaurate*8.0);
_downloadupdatelegend._timebaurate = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_downloadupdatelegend._nombre_de_paquet_deja_recu = (int) (_downloadupdatelegend._nombre_de_paquet_deja_recu+1);
_labelinfo.setText(anywheresoftware.b4a.keywords.Common.NumberFormat(_downloadupdatelegend._baudrate,(int) (0),(int) (2))+" Kb/s");
if ((_tampon[(int) (5)]==0)) { 
_progressbartrack.setProgress(_i_swap/(double)_downloadupdatelegend._nbre_paquet_256_track);
_checkboxtrack.setText("In progress... \t"+Common.NumberFormat(_progressbartrack.getProgress()*100,(int) (0),(int) (2))+" %");
 }else if(_tampon[(int) (5)]==1) { 
_progressbarlogo.setProgress(_i_swap/(double)_downloadupdatelegend._nbre_paquet_256_logo);
_checkboxlogo.setText("In progress... \t"+Common.NumberFormat(_progressbarlogo.getProgress()*100,(int) (0),(int) (2))+" %");
 }else if(_tampon[(int) (5)]==2) { 
_progressbarlangue.setProgress(_i_swap/(double)_downloadupdatelegend._nbre_paquet_256_language);
_checkboxlangue.setText("In progress... \t"+Common.NumberFormat(_progressbarlangue.getProgress()*100,(int) (0),(int) (2))+" %");
 }else if(_tampon[(int) (5)]==3) { 
// Section 3 uses the first program section's controls, which _show relabels for this device.
_progressbaralfano6.setProgress(_i_swap/(double)_downloadupdatelegend._nbre_paquet_256_prgm_legend);
_checkboxalfano6.setText("In progress... \t"+Common.NumberFormat(_progressbaralfano6.getProgress()*100,(int) (0),(int) (2))+" %");
 };
_labelinfo.setText(anywheresoftware.b4a.keywords.Common.NumberFormat(_downloadupdatelegend._baudrate,(int) (0),(int) (2))+" Kb/s");
return "";
}
/**
 * Starts ResumableSub_Show with the owner form; it returns at the sub's first Sleep, and the setup
 * continues afterwards.
 */
public static void  _show(anywheresoftware.b4j.objects.Form _mf) throws Exception{
new ResumableSub_Show(null,_mf).resume(ba, null);
}
/**
 * Starts the one-shot session list refresh scheduled by _deconnection.
 */
public static void _timerfindeconnection_rafraichissement_liste_dessions_tick() throws Exception{
new ResumableSub_TimerFinDeConnection_Rafraichissement_liste_dessions_tick(null).resume(ba, null);
}
/**
 * Also called directly by _astream_newdata on a checksum mismatch.
 */
public static void  _timerretentative_tick() throws Exception{
new ResumableSub_TimerRetentative_Tick(null).resume(ba, null);
}
/**
 * Within this module only _show enables this timer and a complete frame stops it, so it bounds the
 * wait for the first complete wireless frame to 5000 ms.
 */
public static String  _timerwireless_tick() throws Exception{
_deconnection();
return "";
}
/**
 * Teardown written as states so it can pause 100 ms after the wireless disconnect command; each
 * state runs its step and names the next, and -1 ends it.
 */
public static class ResumableSub_deconnection extends BA.ResumableSub {
public ResumableSub_deconnection(b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
// The retry timer is stopped first so a late tick cannot resend during teardown.
parent._timerretentative.setEnabled(anywheresoftware.b4a.keywords.Common.False);
break;

case 1:
this.state = 4;
// The wireless timer is initialised only in _show, so it is tested before use.
if (parent._timerwireless.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._timerwireless.setEnabled(anywheresoftware.b4a.keywords.Common.False);
break;

case 4:
this.state = 7;
if ((main._type_connection .equals("Connection Wireless"))) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// The disconnect command goes out before the stream closes, and the 100 ms pause lets it leave.
commandes_download._send_deconnection_wireless();
// leaves time for the disconnection message to be sent
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 23;
return;

case 23:
this.state = 7;
// Connection type cleared only on the wireless path, after the command is sent.
main._type_connection = "";
break;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.LogImpl("026738704","deconnection : "+parent._driverconnected.IP+"   "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),0);
// All three links are closed whichever one was open.
parent._astream.Close();
parent._bt.Disconnect();
parent._usb.Close();
break;

case 8:
this.state = 11;
// The form is closed only once it has been initialised by _show.
if (parent._mainform.IsInitialized()) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
parent._mainform.Close();
break;

case 11:
this.state = 18;
// Refresh only after a connection made from the analysis menu; the "etat connecte" test keeps
// repeated calls from scheduling it again.
if (main._menu_connection .equals("Analyse") && parent._message_etat_connection.equals("etat connecte")) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 17;
if (!parent._timerfindeconnection_rafraichissement_liste_dessions.IsInitialized()) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
// Initialised once with a 500 ms interval; later teardowns only re-enable it.
parent._timerfindeconnection_rafraichissement_liste_dessions.Initialize(ba,"TimerFinDeConnection_Rafraichissement_liste_dessions",(long) (500));
break;

case 17:
this.state = 18;
parent._timerfindeconnection_rafraichissement_liste_dessions.setEnabled(anywheresoftware.b4a.keywords.Common.True);
break;

case 18:
this.state = 19;
// Hides the overlay that _show made visible.
courbe._panecouvrement .setVisible(anywheresoftware.b4a.keywords.Common.False);
break;

case 19:
this.state = 22;
// Wireless auto mode is reinitialised unless an auto wireless run is in progress.
if ((wirelessauto._auto_wireless .equals("Auto wireless en cours") == false)) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
wirelessauto._initialisation_wireless_auto();
break;

case 22:
this.state = -1;
// Marks the connection as closed, which blocks a second refresh on a repeated call.
parent._message_etat_connection = "etat deconnecte";
break;

default:
break;
            }
        }
    }
}

// Resumable dispatcher: reads the pending command and the received response buffer,
// then runs the matching download, update or display step.
public static class ResumableSub_gestion_de_la_requete extends BA.ResumableSub {
public ResumableSub_gestion_de_la_requete(b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent) {
this.parent = parent;
}

b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent;
/**
 * A resumable sub keeps its locals and loop bounds (_s, _i, step and limit) as fields so they
 * survive across states and Sleep calls.
 */
String _s = "";
int _version_courant = 0;
CheckboxWrapper _chk = null;
int _reste = 0;
b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_ _circuit = null;
int _i = 0;
int step349;
int limit349;
int step361;
int limit361;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
        return;

case 0:
this.state = 1;
if (true) break;

case 1:
// An unlisted command name goes straight to the end state, so its reply is dropped.
this.state = 355;
if ((parent._commandbluetooth).equals("EFFACEMENT_SESSION")) { 
this.state = 3;
}else if((parent._commandbluetooth).equals("DEVEROUILLAGE")) { 
this.state = 5;
}else if((parent._commandbluetooth).equals("INFOS_DIVERSES")) { 
this.state = 23;
}else if((parent._commandbluetooth).equals("LECTURE_PARAMETRE_EEPROM")) { 
this.state = 159;
}else if((parent._commandbluetooth).equals("ENTETE_AUTO_DONWLOAD_EEPROM_SESSION_180")) { 
this.state = 161;
}else if((parent._commandbluetooth).equals("ENTETE_EEPROM_SESSION_180")) { 
this.state = 163;
}else if((parent._commandbluetooth).equals("FLASH_HEADER_SESSION")) { 
this.state = 165;
}else if((parent._commandbluetooth).equals("FLASH_SECTOR_PARTIEL")) { 
this.state = 184;
}else if((parent._commandbluetooth).equals("READ_EXT_FLASH_BLOCK")) { 
this.state = 186;
}else if((parent._commandbluetooth).equals("NBRE_DE_CIRCUIT_DS_ALFANO")) { 
this.state = 196;
}else if((parent._commandbluetooth).equals("TELECHARGEMENT_DES_PAQUETS_1028_ALFANO")) { 
this.state = 204;
}else if((parent._commandbluetooth).equals("SEND_TRACK_ALFANO_PARTIE1")) { 
this.state = 244;
}else if((parent._commandbluetooth).equals("SEND_TRACK_ALFANO_PARTIE2")) { 
this.state = 254;
}else if((parent._commandbluetooth).equals("SEND_TRACK_ALFANO_PARTIE3")) { 
this.state = 264;
}else if((parent._commandbluetooth).equals("SEND_INFO_TOTALE_UPDATE_ALFANO6")) { 
this.state = 270;
}else if((parent._commandbluetooth).equals("SEND_INFO_TOTALE_UPDATE_ALFANO7")) { 
this.state = 278;
}else if((parent._commandbluetooth).equals("SEND_INFO_TOTALE_UPDATE_LEGEND")) { 
this.state = 286;
}else if((parent._commandbluetooth).equals("ATTENTE_REQUEST_UPDATE_ALFANO6")) { 
this.state = 294;
}else if((parent._commandbluetooth).equals("ATTENTE_REQUEST_UPDATE_ALFANO7")) { 
this.state = 302;
}else if((parent._commandbluetooth).equals("ATTENTE_REQUEST_UPDATE_LEGEND")) { 
this.state = 310;
}else if((parent._commandbluetooth).equals("SEND_INFO_FOR_IMAGE")) { 
this.state = 318;
}else if((parent._commandbluetooth).equals("ATTENTE_REQUEST_IMAGE")) { 
this.state = 326;
}else if((parent._commandbluetooth).equals("LECTURE_AFFICHAGE_COURSE_NAME")) { 
this.state = 334;
}else if((parent._commandbluetooth).equals("LECTURE_AFFICHAGE_COURSE_A6_2")) { 
this.state = 336;
}else if((parent._commandbluetooth).equals("LECTURE_AFFICHAGE_COURSE_A6_3")) { 
this.state = 338;
}else if((parent._commandbluetooth).equals("LECTURE_AFFICHAGE_COURSE_A6_4")) { 
this.state = 340;
}else if((parent._commandbluetooth).equals("LECTURE_AFFICHAGE_COURSE_A6_5")) { 
this.state = 342;
}else if((parent._commandbluetooth).equals("WRITE_AFFICHAGE_COURSE")) { 
this.state = 344;
}else if((parent._commandbluetooth).equals("WRITE_NAME_AFFICHAGE_COURSE")) { 
this.state = 350;
}if (true) break;

case 3:
this.state = 355;
// Erase acknowledged: waits _time_entre_paquet ms, then the resumed state shows a toast and
// disconnects.
Common.Sleep(ba,this,parent._time_entre_paquet);
this.state = 356;
return;

case 5:
this.state = 6;
if (true) break;

// Follows the unlock reply with the next request for the menus whose info step sends the unlock
// command; other menus end here.
case 6:
this.state = 21;
if ((parent._main._menu_connection).equals("Preparation Connection Tracks Professionnels ALFANO")) { 
this.state = 8;
}else if((parent._main._menu_connection).equals("Updater_ALFANO6")) { 
this.state = 10;
}else if((parent._main._menu_connection).equals("Updater_ALFANO7")) { 
this.state = 12;
}else if((parent._main._menu_connection).equals("Updater_LEGEND")) { 
this.state = 14;
}else if((parent._main._menu_connection).equals("Image_personnalise")) { 
this.state = 16;
}else if((parent._main._menu_connection).equals("DownloadAffichageCourse")) { 
this.state = 18;
}else if((parent._main._menu_connection).equals("SendAffichageCourse")) { 
this.state = 20;
}if (true) break;

case 8:
this.state = 21;
parent._commandes_download._lecture_nbre_de_circuit();
 if (true) break;

case 10:
this.state = 21;
parent._commandes_download._send_info_total_update_alfano6();
 if (true) break;

case 12:
this.state = 21;
parent._commandes_download._send_info_total_update_alfano7();
 if (true) break;

case 14:
this.state = 21;
parent._commandes_download._send_info_total_update_legend();
 if (true) break;

case 16:
this.state = 21;
parent._commandes_download._send_image_personnalise();
 if (true) break;

case 18:
this.state = 21;
parent._commandes_download._lecture_affichage_course_name();
 if (true) break;

case 20:
this.state = 21;
parent._commandes_download._write_affichage_course();
 if (true) break;

case 21:
this.state = 355;
 if (true) break;

case 23:
this.state = 24;
_s = "";
// Byte 0, printed as a signed number, is passed to _reconnaissance_produit, which sets
// _type_chrono; codes above 127 arrive as negative text.
_s = BA.NumberToString(parent._tampon[(int) (0)]);
parent._version._reconnaissance_produit(_s);
if (true) break;

case 24:
this.state = 157;
// Only the four listed device types continue; any other shows a toast and disconnects.
if ((parent._version._type_chrono).equals("ALFANO 6") || (parent._version._type_chrono).equals("ALFANO 7") || (parent._version._type_chrono).equals("LEGEND") || (parent._version._type_chrono).equals("SMARTO")) { 
this.state = 26;
}else {
this.state = 156;
}if (true) break;

case 26:
this.state = 27;
_version_courant = (int) (0);
if (true) break;

case 27:
this.state = 38;
if ((parent._version._type_chrono).equals("ALFANO 6")) { 
this.state = 29;
}else if((parent._version._type_chrono).equals("LEGEND")) { 
this.state = 31;
}else if((parent._version._type_chrono).equals("ALFANO 7")) { 
this.state = 33;
}else if((parent._version._type_chrono).equals("SMARTO")) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 29:
this.state = 38;
// Expected version as hundreds, tens and units: 2, 2, 3 gives 223; _version_recu comes from bytes
// 1 and 2 of the reply.
_version_courant = (int) (parent._version._version_alfano6_c*100+parent._version._version_alfano6_d*10+parent._version._version_alfano6_u);
_reconstitution_2_byte((int) (1));
parent._version_recu = parent._calcul;
 if (true) break;

case 31:
this.state = 38;
_version_courant = (int) (parent._version._version_legend_c*100+parent._version._version_legend_d*10+parent._version._version_legend_u);
_reconstitution_2_byte((int) (1));
parent._version_recu = parent._calcul;
 if (true) break;

case 33:
this.state = 38;
_version_courant = (int) (parent._version._version_alfano7_c*100+parent._version._version_alfano7_d*10+parent._version._version_alfano7_u);
_reconstitution_2_byte((int) (1));
parent._version_recu = parent._calcul;
 if (true) break;

case 35:
this.state = 38;
_version_courant = (int) (parent._version._version_smarto_c*100+parent._version._version_smarto_d*10+parent._version._version_smarto_u);
_reconstitution_2_byte((int) (1));
parent._version_recu = parent._calcul;
 if (true) break;

case 37:
this.state = 38;
 if (true) break;

case 38:
this.state = 39;
Common.LogImpl("026411086","alfano :"+BA.NumberToString(parent._version_recu),0);
if (true) break;

case 39:
// Next step by menu; menus not listed, such as "Analyse", take the session download path at the
// end.
this.state = 154;
if ((parent._main._menu_connection).equals("Image_personnalise")) { 
this.state = 41;
}else if((parent._main._menu_connection).equals("Updater_ALFANO6")) { 
this.state = 57;
}else if((parent._main._menu_connection).equals("Updater_ALFANO7")) { 
this.state = 69;
}else if((parent._main._menu_connection).equals("Updater_LEGEND")) { 
this.state = 77;
}else if((parent._main._menu_connection).equals("Updater_SMARTO")) { 
this.state = 85;
}else if((parent._main._menu_connection).equals("DownloadAffichageCourse")) { 
this.state = 87;
}else if((parent._main._menu_connection).equals("SendAffichageCourse")) { 
this.state = 103;
}else if((parent._main._menu_connection).equals("Preparation Connection Tracks Professionnels ALFANO")) { 
this.state = 119;
}else if((parent._main._menu_connection).equals("Preparation Connection Open_tracks")) { 
this.state = 135;
}else if((parent._main._menu_connection).equals("Preparation Connection Tracks ALFANO 6 Magnetique")) { 
this.state = 137;
}else {
this.state = 139;
}if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = 55;
if ((parent._version._type_chrono).equals("ALFANO 6") || (parent._version._type_chrono).equals("ALFANO 7") || (parent._version._type_chrono).equals("LEGEND") || (parent._version._type_chrono).equals("SMARTO")) { 
this.state = 44;
}else {
this.state = 54;
}if (true) break;

case 44:
this.state = 45;
// Bytes 11 and 12 give the value checked by _gestion_code_pin_rn4678.
_reconstitution_2_byte((int) (11));
if (true) break;

case 45:
this.state = 52;
// USB skips the code check and updates the device name; other links unlock only when the check
// passes, otherwise a message is shown and the link closes.
if ((parent._main._type_connection).equals("Connection USB")) { 
this.state = 47;
}else if(parent._codedivers._gestion_code_pin_rn4678(parent._calcul)) { 
this.state = 49;
}else {
this.state = 51;
}if (true) break;

case 47:
this.state = 52;
parent._codedivers._mise_a_jour_nom_peripherique();
parent._commandes_download._send_deverouillage();
 if (true) break;

case 49:
this.state = 52;
parent._commandes_download._send_deverouillage();
 if (true) break;

case 51:
this.state = 52;
parent._msg.Show(parent._codedivers._wordandroidcsv(797),parent._codedivers._wordandroidcsv(60));
_deconnection();
 if (true) break;

case 52:
this.state = 55;
 if (true) break;

case 54:
this.state = 55;
parent._msg.Show(parent._codedivers._wordandroidcsv(665),parent._codedivers._wordandroidcsv(39));
_deconnection();
 if (true) break;

case 55:
this.state = 154;
 if (true) break;

case 57:
this.state = 58;
if (true) break;

case 58:
this.state = 67;
if ((parent._version._type_chrono).equals("ALFANO 6")) { 
this.state = 60;
}else {
this.state = 66;
}if (true) break;

case 60:
this.state = 61;
_reconstitution_2_byte((int) (11));
// Bytes 11 and 12 give the serial number in this branch.
parent._downloaddata._serial_number_driver = BA.NumberToString(parent._calcul);
Common.LogImpl("026411114","SN : "+parent._downloaddata._serial_number_driver,0);
_reconstitution_2_byte((int) (5));
parent._downloadupdatealfano6._version_recu_track = parent._calcul;
 if (true) break;

case 61:
this.state = 64;
// A track version of 65535 (both bytes 0xFF) is read as 0, so the track is queued whenever the
// expected track version is above 0.
if (parent._downloadupdatealfano6._version_recu_track==(int) (65535)) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 64;
parent._downloadupdatealfano6._version_recu_track = (int) (0);
 if (true) break;

case 64:
this.state = 67;
Common.LogImpl("026411121","track :"+BA.NumberToString(parent._downloadupdatealfano6._version_recu_track),0);
_reconstitution_2_byte((int) (7));
parent._downloadupdatealfano6._version_recu_logo = parent._calcul;
Common.LogImpl("026411125","logo :"+BA.NumberToString(parent._downloadupdatealfano6._version_recu_logo),0);
_reconstitution_2_byte((int) (9));
parent._downloadupdatealfano6._version_recu_langue = parent._calcul;
Common.LogImpl("026411129","langue :"+BA.NumberToString(parent._downloadupdatealfano6._version_recu_langue),0);
// Bytes 1-2 give the program version, 3-4 the second program, 5-6 track, 7-8 logo and 9-10
// languages.
_reconstitution_2_byte((int) (1));
parent._downloadupdatealfano6._version_recu_prgm_alfano6 = parent._calcul;
Common.LogImpl("026411133","alfano :"+BA.NumberToString(parent._downloadupdatealfano6._version_recu_prgm_alfano6),0);
_reconstitution_2_byte((int) (3));
parent._downloadupdatealfano6._version_recu_prgm_box12 = parent._calcul;
Common.LogImpl("026411137","Box12 :"+BA.NumberToString(parent._downloadupdatealfano6._version_recu_prgm_box12),0);
_lancement_procedure_update_alfano6();
 if (true) break;

case 66:
this.state = 67;
parent._msg.Show(parent._codedivers._wordandroidcsv(665),parent._codedivers._wordandroidcsv(39));
_deconnection();
 if (true) break;

case 67:
this.state = 154;
 if (true) break;

case 69:
this.state = 70;
if (true) break;

case 70:
this.state = 75;
if ((parent._version._type_chrono).equals("ALFANO 7")) { 
this.state = 72;
}else {
this.state = 74;
}if (true) break;

case 72:
this.state = 75;
_reconstitution_2_byte((int) (11));
parent._downloaddata._serial_number_driver = BA.NumberToString(parent._calcul);
_reconstitution_2_byte((int) (5));
parent._downloadupdatealfano7._version_recu_track = parent._calcul;
Common.LogImpl("026411155","track :"+BA.NumberToString(parent._downloadupdatealfano7._version_recu_track),0);
_reconstitution_2_byte((int) (7));
parent._downloadupdatealfano7._version_recu_logo = parent._calcul;
Common.LogImpl("026411159","logo :"+BA.NumberToString(parent._downloadupdatealfano7._version_recu_logo),0);
_reconstitution_2_byte((int) (9));
parent._downloadupdatealfano7._version_recu_langue = parent._calcul;
Common.LogImpl("026411163","langue :"+BA.NumberToString(parent._downloadupdatealfano7._version_recu_langue),0);
_reconstitution_2_byte((int) (1));
parent._downloadupdatealfano7._version_recu_prgm_alfano7 = parent._calcul;
Common.LogImpl("026411167","alfano :"+BA.NumberToString(parent._downloadupdatealfano7._version_recu_prgm_alfano7),0);
_reconstitution_2_byte((int) (3));
parent._downloadupdatealfano7._version_recu_prgm_box12 = parent._calcul;
Common.LogImpl("026411171","Box12 :"+BA.NumberToString(parent._downloadupdatealfano7._version_recu_prgm_box12),0);
_lancement_procedure_update_alfano7();
 if (true) break;

case 74:
this.state = 75;
parent._msg.Show(parent._codedivers._wordandroidcsv(665),parent._codedivers._wordandroidcsv(39));
_deconnection();
 if (true) break;

case 75:
this.state = 154;
 if (true) break;

case 77:
this.state = 78;
if (true) break;

case 78:
this.state = 83;
// Same offsets without the serial number or the second program.
if ((parent._version._type_chrono).equals("LEGEND")) { 
this.state = 80;
}else {
this.state = 82;
}if (true) break;

case 80:
this.state = 83;
_reconstitution_2_byte((int) (5));
parent._downloadupdatelegend._version_recu_track = parent._calcul;
Common.LogImpl("026411186","track :"+BA.NumberToString(parent._downloadupdatelegend._version_recu_track),0);
_reconstitution_2_byte((int) (7));
parent._downloadupdatelegend._version_recu_logo = parent._calcul;
Common.LogImpl("026411190","logo :"+BA.NumberToString(parent._downloadupdatelegend._version_recu_logo),0);
_reconstitution_2_byte((int) (9));
parent._downloadupdatelegend._version_recu_langue = parent._calcul;
Common.LogImpl("026411194","langue :"+BA.NumberToString(parent._downloadupdatelegend._version_recu_langue),0);
_reconstitution_2_byte((int) (1));
parent._downloadupdatelegend._version_recu_prgm_legend = parent._calcul;
Common.LogImpl("026411198","alfano :"+BA.NumberToString(parent._downloadupdatelegend._version_recu_prgm_legend),0);
_lancement_procedure_update_legend();
 if (true) break;

case 82:
this.state = 83;
parent._msg.Show(parent._codedivers._wordandroidcsv(665),parent._codedivers._wordandroidcsv(39));
_deconnection();
 if (true) break;

case 83:
this.state = 154;
 if (true) break;

// Nothing further is sent for this menu after the device info.
case 85:
this.state = 154;
if (true) break;

case 87:
this.state = 88;
if (true) break;

case 88:
this.state = 101;
if ((parent._version._type_chrono).equals("ALFANO 6") || (parent._version._type_chrono).equals("ALFANO 7")) { 
this.state = 90;
}else {
this.state = 100;
}if (true) break;

case 90:
this.state = 91;
_reconstitution_2_byte((int) (11));
if (true) break;

case 91:
this.state = 98;
if ((parent._main._type_connection).equals("Connection USB")) { 
this.state = 93;
}else if(parent._codedivers._gestion_code_pin_rn4678(parent._calcul)) { 
this.state = 95;
}else {
this.state = 97;
}if (true) break;

case 93:
this.state = 98;
parent._codedivers._mise_a_jour_nom_peripherique();
parent._commandes_download._send_deverouillage();
 if (true) break;

case 95:
this.state = 98;
parent._commandes_download._send_deverouillage();
 if (true) break;

case 97:
this.state = 98;
parent._msg.Show(parent._codedivers._wordandroidcsv(797),parent._codedivers._wordandroidcsv(60));
_deconnection();
 if (true) break;

case 98:
this.state = 101;
 if (true) break;

case 100:
this.state = 101;
parent._msg.Show(parent._codedivers._wordandroidcsv(665),parent._codedivers._wordandroidcsv(39));
_deconnection();
 if (true) break;

case 101:
this.state = 154;
 if (true) break;

case 103:
this.state = 104;
if (true) break;

case 104:
this.state = 117;
if ((parent._version._type_chrono).equals("ALFANO 6") || (parent._version._type_chrono).equals("ALFANO 7")) { 
this.state = 106;
}else {
this.state = 116;
}if (true) break;

case 106:
this.state = 107;
_reconstitution_2_byte((int) (11));
if (true) break;

case 107:
this.state = 114;
if ((parent._main._type_connection).equals("Connection USB")) { 
this.state = 109;
}else if(parent._codedivers._gestion_code_pin_rn4678(parent._calcul)) { 
this.state = 111;
}else {
this.state = 113;
}if (true) break;

case 109:
this.state = 114;
parent._codedivers._mise_a_jour_nom_peripherique();
parent._commandes_download._send_deverouillage();
 if (true) break;

case 111:
this.state = 114;
parent._commandes_download._send_deverouillage();
 if (true) break;

case 113:
this.state = 114;
parent._msg.Show(parent._codedivers._wordandroidcsv(797),parent._codedivers._wordandroidcsv(60));
_deconnection();
 if (true) break;

case 114:
this.state = 117;
 if (true) break;

case 116:
this.state = 117;
parent._msg.Show(parent._codedivers._wordandroidcsv(665),parent._codedivers._wordandroidcsv(39));
_deconnection();
 if (true) break;

case 117:
this.state = 154;
 if (true) break;

case 119:
this.state = 120;
if (true) break;

case 120:
this.state = 133;
if ((parent._version._type_chrono).equals("ALFANO 6") || (parent._version._type_chrono).equals("ALFANO 7")) { 
this.state = 122;
}else {
this.state = 132;
}if (true) break;

case 122:
this.state = 123;
_reconstitution_2_byte((int) (11));
if (true) break;

case 123:
this.state = 130;
if ((parent._main._type_connection).equals("Connection USB")) { 
this.state = 125;
}else if(parent._codedivers._gestion_code_pin_rn4678(parent._calcul)) { 
this.state = 127;
}else {
this.state = 129;
}if (true) break;

case 125:
this.state = 130;
parent._codedivers._mise_a_jour_nom_peripherique();
parent._commandes_download._send_deverouillage();
 if (true) break;

case 127:
this.state = 130;
parent._commandes_download._send_deverouillage();
 if (true) break;

case 129:
this.state = 130;
parent._msg.Show(parent._codedivers._wordandroidcsv(797),parent._codedivers._wordandroidcsv(60));
_deconnection();
 if (true) break;

case 130:
this.state = 133;
 if (true) break;

case 132:
this.state = 133;
parent._msg.Show(parent._codedivers._wordandroidcsv(665),parent._codedivers._wordandroidcsv(39));
_deconnection();
 if (true) break;

case 133:
this.state = 154;
 if (true) break;

case 135:
this.state = 154;
if (true) break;

case 137:
this.state = 154;
if (true) break;

case 139:
this.state = 140;
if (true) break;

case 140:
this.state = 143;
// Warns when the device version is older than the expected one (221 against 223), with fewer than
// two devices selected and FastDownload "0"; the download continues afterwards.
if (parent._version_recu<_version_courant && parent._listdriver._liste_des_alfano_selectionnes.getSize()<2 && (parent._main._configuration.FastDownload).equals(BA.NumberToString(0))) { 
this.state = 142;
}if (true) break;

case 142:
this.state = 143;
parent._msg.Show(parent._codedivers._wordandroidcsv(180),parent._codedivers._wordandroidcsv(39));
 if (true) break;

case 143:
this.state = 144;
_reconstitution_2_byte((int) (11));
if (true) break;

case 144:
this.state = 153;
// An automatic download reads the session header directly; otherwise USB or a passing code check
// leads to the parameter read.
if ((parent._fastdownload_wirelessauto).equals("FastDownload_WirelessAuto")) { 
this.state = 146;
}else if((parent._main._type_connection).equals("Connection USB")) { 
this.state = 148;
}else if(parent._codedivers._gestion_code_pin_rn4678(parent._calcul)) { 
this.state = 150;
}else {
this.state = 152;
}if (true) break;

case 146:
this.state = 153;
parent._commandes_download._lecture_entete_auto_donwload_eeprom_session();
 if (true) break;

case 148:
this.state = 153;
parent._commandes_download._lecture_parametre_eeprom();
 if (true) break;

case 150:
this.state = 153;
parent._commandes_download._lecture_parametre_eeprom();
 if (true) break;

case 152:
this.state = 153;
parent._msg.Show(parent._codedivers._wordandroidcsv(797),parent._codedivers._wordandroidcsv(60));
_deconnection();
 if (true) break;

case 153:
this.state = 154;
 if (true) break;

case 154:
this.state = 157;
 if (true) break;

case 156:
this.state = 157;
parent._toast.ToastShow(parent._codedivers._wordandroidcsv(51));
_deconnection();
 if (true) break;

case 157:
this.state = 355;
Common.LogImpl("026411377",parent._version._type_chrono,0);
 if (true) break;

case 159:
this.state = 355;
// The reply length goes to _enleve_xor before the parameters are parsed and processed; _ttt
// records when they were done.
parent._downloaddata._enleve_xor(parent._taille_de_la_reponse);
parent._downloaddata._lecture_parametre_eeprom_bin();
parent._downloaddata._traitement_des_parametres();
parent._ttt = DateTime.getNow();
 if (true) break;

case 161:
this.state = 355;
// Automatic download: one session, number 1, whose sector is split into three bytes before its
// flash header is requested.
parent._downloaddata._nbredesession = (int) (1);
parent._downloaddata._entete_eeprom_session_180();
parent._downloaddata._session_en_cours = (int) (1);
parent._commandes_download._decomposition_3_byte(parent._downloaddata._tableau_session[parent._downloaddata._session_en_cours].SectorData);
parent._commandes_download._lecture_entete_flash_session();
 if (true) break;

case 163:
this.state = 355;
parent._timerretentative.setEnabled(Common.False);
// Header list parsed, then session 0 is set and the next header requested; the wait cursor stays
// until the list is complete.
parent._downloaddata._enleve_xor(parent._taille_de_la_reponse);
parent._downloaddata._entete_eeprom_session_180();
parent._downloaddata._session_en_cours = (int) (0);
parent._downloaddata._entete_flash_session_suivante();
parent._listviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
 if (true) break;

case 165:
this.state = 166;
parent._timerretentative.setEnabled(Common.False);
// Progress is the current session over the session count: 3 of 12 gives 0.25.
parent._progressindicatordownload.setProgress(parent._downloaddata._session_en_cours/(double)parent._downloaddata._nbredesession);
parent._downloaddata._flash_header_session();
 if (true) break;

case 166:
this.state = 182;
// In fast download only session 1 is shown and handled; otherwise each header adds a row and asks
// for the next one.
if ((parent._main._configuration.FastDownload).equals(BA.NumberToString(1)) || (parent._fastdownload_wirelessauto).equals("FastDownload_WirelessAuto")) { 
this.state = 168;
}else {
this.state = 181;
}if (true) break;

case 168:
this.state = 169;
_affichage_des_sessions_telechargeables();
_chk = new CheckboxWrapper();
CheckboxWrapper _checkboxwrapper = new CheckboxWrapper();
// wraps the first session checkbox of the list
_chk = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(_checkboxwrapper, (CheckBox) parent._lstchecks.Get((int) (0)));
 if (true) break;

case 169:
this.state = 172;
// During the wireless test loop the first box is unchecked, which makes the session count as not
// stored.
if ((parent._wirelessauto._procedure_boucle_test_wireless_arnaud).equals("en test")) { 
this.state = 171;
}if (true) break;

case 171:
this.state = 172;
_chk.setChecked(Common.False);
 if (true) break;

case 172:
this.state = 179;
// Checked means stored, so the link closes with a message; enabled means it can be downloaded;
// neither means no lap or not available, shown as an error.
if (_chk.getChecked()) { 
this.state = 174;
}else if(_chk.getEnabled()) { 
this.state = 176;
}else {
this.state = 178;
}if (true) break;

case 174:
this.state = 179;
parent._msg.Show(parent._codedivers._wordandroidcsv(785),parent._codedivers._wordandroidcsv(39));
_deconnection();
 if (true) break;

case 176:
this.state = 179;
parent._listviewsession.setMouseCursor(parent._fx.Cursors.DEFAULT);
parent._downloaddata._list_des_sessions_a_telecharger.Initialize();
// Queues session 1 only and starts the download the same way as the download buttons.
parent._downloaddata._list_des_sessions_a_telecharger.Add((Object)(1));
parent._lbltelechargementencours.setVisible(Common.True);
parent._progressbarsession.setVisible(Common.True);
parent._listviewsession.setVisible(Common.False);
parent._paneentete.setVisible(Common.False);
parent._progressindicatordownload.setVisible(Common.False);
parent._downloaddata._compteur_session_a_telecharger = (int) (0);
parent._downloaddata._creation_dossier_session();
 if (true) break;

case 178:
this.state = 179;
parent._msg.setDialogType(("ERROR"));
parent._msg.Show(parent._codedivers._wordandroidcsv(1084),parent._codedivers._wordandroidcsv(60));
_deconnection();
 if (true) break;

case 179:
this.state = 182;
 if (true) break;

case 181:
this.state = 182;
// Adds the session's row and requests the next header.
_affichage_des_sessions_telechargeables();
Common.LogImpl("026411489","--------- Session  "+BA.NumberToString(parent._downloaddata._session_en_cours)+" ----------------------------",0);
parent._downloaddata._entete_flash_session_suivante();
 if (true) break;

case 182:
this.state = 355;
 if (true) break;

case 184:
this.state = 355;
// Stops the retry timer, then stores the partial times.
parent._timerretentative.setEnabled(Common.False);
parent._downloaddata._enregistrement_des_partiel();
 if (true) break;

case 186:
this.state = 187;
parent._timerretentative.setEnabled(Common.False);
 if (true) break;

case 187:
this.state = 190;
// During the laps progress counts laps: lap 4 of 16 gives 0.25.
if (parent._downloaddata._lap_en_cours>0) { 
this.state = 189;
}if (true) break;

case 189:
this.state = 190;
parent._progressbarsession.setProgress(parent._downloaddata._lap_en_cours/(double)parent._downloaddata._tableau_session[parent._downloaddata._session_en_cours].Number_Lap_session);
 if (true) break;

case 190:
this.state = 191;
parent._downloaddata._enregistrement_des_echantillons();
 if (true) break;

case 191:
this.state = 194;
if (parent._downloaddata._lap_en_cours==0) { 
this.state = 193;
}if (true) break;

case 193:
this.state = 194;
// Before the first lap progress counts sample bytes instead.
parent._progressbarsession.setProgress(parent._downloaddata._nbre_de_byte_echantillon_deja_telecharges/(double)parent._downloaddata._nbre_de_byte_echantillon_a_telecharger);
 if (true) break;

case 194:
this.state = 355;
 if (true) break;

case 196:
this.state = 197;
// Byte 1 is signed, so counts from 128 to 255 read as negative and lead to the no-circuit message.
parent._circuitprofessionnelalfano._nbre_de_circuit_editee = parent._tampon[(int) (1)];
Common.LogImpl("026411532","Nbre de circuits PROFESSIONNELS : "+BA.NumberToString(parent._circuitprofessionnelalfano._nbre_de_circuit_editee),0);
parent._circuitprofessionnelalfano._initialisation_affichage_circuit_alfano();
 if (true) break;

case 197:
this.state = 202;
if (parent._circuitprofessionnelalfano._nbre_de_circuit_editee>0) { 
this.state = 199;
}else {
this.state = 201;
}if (true) break;

case 199:
this.state = 202;
parent._circuitprofessionnelalfano._circuit_en_cours = (int) (1);
parent._circuitprofessionnelalfano._telechargement_des_circuits_alfano();
 if (true) break;

case 201:
this.state = 202;
parent._circuitprofessionnelalfano._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.DEFAULT);
parent._msg.Show(parent._codedivers._wordandroidcsv(174),parent._codedivers._wordandroidcsv(39));
 if (true) break;

case 202:
this.state = 355;
 if (true) break;

// The 1028-byte answer holds four blocks of 256 data bytes at offsets 0, 257, 514 and 771.
case 204:
this.state = 205;
_reste = (int) (0);
// Bytes still to write: 1100 expected with 1024 written leaves 76.
_reste = (int) (parent._circuitprofessionnelalfano._nbre_de_byte_echantillon_a_telecharger-parent._circuitprofessionnelalfano._compteur_byte_echantillon);
 if (true) break;

case 205:
this.state = 210;
if (_reste>=256) { 
this.state = 207;
}else if (_reste>0) { 
this.state = 209;
}if (true) break;

case 207:
this.state = 210;
// A full block of 256 advances the written count.
parent._circuitprofessionnelalfano._track_fichier_bin.WriteBytes(parent._tampon,(int) (0),(int) (256),parent._circuitprofessionnelalfano._compteur_byte_echantillon);
parent._circuitprofessionnelalfano._compteur_byte_echantillon += 256L;
 if (true) break;

case 209:
this.state = 210;
parent._circuitprofessionnelalfano._track_fichier_bin.WriteBytes(parent._tampon,(int) (0),_reste,parent._circuitprofessionnelalfano._compteur_byte_echantillon);
// A short block writes the remainder and sets the expected total to the written count, so the
// remaining blocks of this answer find nothing to write.
parent._circuitprofessionnelalfano._nbre_de_byte_echantillon_a_telecharger = (int) (parent._circuitprofessionnelalfano._compteur_byte_echantillon);
 if (true) break;

case 210:
this.state = 211;
_reste = (int) (parent._circuitprofessionnelalfano._nbre_de_byte_echantillon_a_telecharger-parent._circuitprofessionnelalfano._compteur_byte_echantillon);
 if (true) break;

case 211:
this.state = 216;
if (_reste>=256) { 
this.state = 213;
}else if (_reste>0) { 
this.state = 215;
}if (true) break;

case 213:
this.state = 216;
parent._circuitprofessionnelalfano._track_fichier_bin.WriteBytes(parent._tampon,(int) (257),(int) (256),parent._circuitprofessionnelalfano._compteur_byte_echantillon);
parent._circuitprofessionnelalfano._compteur_byte_echantillon += 256L;
 if (true) break;

case 215:
this.state = 216;
parent._circuitprofessionnelalfano._track_fichier_bin.WriteBytes(parent._tampon,(int) (257),_reste,parent._circuitprofessionnelalfano._compteur_byte_echantillon);
parent._circuitprofessionnelalfano._nbre_de_byte_echantillon_a_telecharger = (int) (parent._circuitprofessionnelalfano._compteur_byte_echantillon);
 if (true) break;

case 216:
this.state = 217;
_reste = (int) (parent._circuitprofessionnelalfano._nbre_de_byte_echantillon_a_telecharger-parent._circuitprofessionnelalfano._compteur_byte_echantillon);
 if (true) break;

case 217:
this.state = 222;
if (_reste>=256) { 
this.state = 219;
}else if (_reste>0) { 
this.state = 221;
}if (true) break;

case 219:
this.state = 222;
parent._circuitprofessionnelalfano._track_fichier_bin.WriteBytes(parent._tampon,(int) (514),(int) (256),parent._circuitprofessionnelalfano._compteur_byte_echantillon);
parent._circuitprofessionnelalfano._compteur_byte_echantillon += 256L;
 if (true) break;

case 221:
this.state = 222;
parent._circuitprofessionnelalfano._track_fichier_bin.WriteBytes(parent._tampon,(int) (514),_reste,parent._circuitprofessionnelalfano._compteur_byte_echantillon);
parent._circuitprofessionnelalfano._nbre_de_byte_echantillon_a_telecharger = (int) (parent._circuitprofessionnelalfano._compteur_byte_echantillon);
 if (true) break;

case 222:
this.state = 223;
_reste = (int) (parent._circuitprofessionnelalfano._nbre_de_byte_echantillon_a_telecharger-parent._circuitprofessionnelalfano._compteur_byte_echantillon);
 if (true) break;

case 223:
this.state = 228;
if (_reste>=256) { 
this.state = 225;
}else if (_reste>0) { 
this.state = 227;
}if (true) break;

case 225:
this.state = 228;
parent._circuitprofessionnelalfano._track_fichier_bin.WriteBytes(parent._tampon,(int) (771),(int) (256),parent._circuitprofessionnelalfano._compteur_byte_echantillon);
parent._circuitprofessionnelalfano._compteur_byte_echantillon += 256L;
 if (true) break;

case 227:
this.state = 228;
parent._circuitprofessionnelalfano._track_fichier_bin.WriteBytes(parent._tampon,(int) (771),_reste,parent._circuitprofessionnelalfano._compteur_byte_echantillon);
 if (true) break;

case 228:
this.state = 229;
// Counts 1024-byte answers received for this circuit.
parent._circuitprofessionnelalfano._nbre_paquet_1024_byte++;
if (true) break;

case 229:
this.state = 242;
// The first answer gives the circuit name; later answers continue until the total count is
// reached, and the last one closes the file.
if (parent._circuitprofessionnelalfano._nbre_paquet_1024_byte==1) { 
this.state = 231;
}else if(parent._circuitprofessionnelalfano._nbre_paquet_1024_byte<parent._circuitprofessionnelalfano._nbre_paquet_1024_byte_total) { 
this.state = 239;
}else {
this.state = 241;
}if (true) break;

case 231:
this.state = 232;
parent._circuitprofessionnelalfano._decodage_nom_circuit();
 if (true) break;

case 232:
this.state = 237;
// A circuit already present is not downloaded again: the file is closed and copied to the
// provisional folder, then the next circuit starts.
if (File.Exists(File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",parent._circuitprofessionnelalfano._nom_du_fichier_circuit)) { 
this.state = 234;
}else {
this.state = 236;
}if (true) break;

case 234:
this.state = 237;
parent._circuitprofessionnelalfano._track_fichier_bin.Close();
File.Copy(File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",parent._circuitprofessionnelalfano._nom_du_fichier_circuit,File.DirData("ADA PRO SOFTWARE")+"/CircuitProvisoireProfessionnels",parent._circuitprofessionnelalfano._nom_du_fichier_circuit);
parent._circuitprofessionnelalfano._affichage_circuit_professionnel_alfano(parent._circuitprofessionnelalfano._circuit_en_cours);
parent._circuitprofessionnelalfano._telecharger_circuit_suivant();
Common.LogImpl("026411609","cirucit deja telecharg\u00e9",0);
 if (true) break;

case 236:
this.state = 237;
// Each answer covers 1024 bytes of device memory, so the read address advances by 1024.
parent._circuitprofessionnelalfano._adress_flash_en_cours_donwload += 1024;
parent._commandes_download._download_4_paquet_1028_bytes_alfano();
 if (true) break;

case 237:
this.state = 242;
 if (true) break;

case 239:
this.state = 242;
parent._circuitprofessionnelalfano._adress_flash_en_cours_donwload += 1024;
parent._commandes_download._download_4_paquet_1028_bytes_alfano();
 if (true) break;

case 241:
this.state = 242;
// The temporary file is copied under the circuit's name into the provisional folder and then
// deleted.
parent._circuitprofessionnelalfano._track_fichier_bin.Close();
File.Copy(File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels","nom_provisoire.dat",File.DirData("ADA PRO SOFTWARE")+"/CircuitProvisoireProfessionnels",parent._circuitprofessionnelalfano._nom_du_fichier_circuit);
File.Delete(File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels","nom_provisoire.dat");
parent._circuitprofessionnelalfano._affichage_circuit_professionnel_alfano(parent._circuitprofessionnelalfano._circuit_en_cours);
parent._circuitprofessionnelalfano._telecharger_circuit_suivant();
 if (true) break;

case 242:
this.state = 355;
 if (true) break;

case 244:
this.state = 245;
if (true) break;

case 245:
this.state = 252;
// Byte 0 equal to -1 (0xFF) means the previous step was accepted; any other value ends this branch
// without a reply.
if (parent._tampon[(int) (0)]==-1) { 
this.state = 247;
}if (true) break;

case 247:
this.state = 248;
_circuit = new b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_();
_circuit.Initialize();
// The circuit at index _circuit_en_cours of the selected list is loaded from the professional
// circuits folder.
_circuit = (b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_) parent._circuitprofessionnelalfano._liste_circuits_selectionnes_cote_pc.Get(parent._circuitprofessionnelalfano._circuit_en_cours);
parent._circuitprofessionnelalfano._nom_du_fichier_circuit = _circuit.name_file;
parent._circuitprofessionnelalfano._fichier_circuit = _readfile(File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",parent._circuitprofessionnelalfano._nom_du_fichier_circuit);
parent._commandbluetooth = "SEND_TRACK_ALFANO_PARTIE2";
// Header 52, 0, 0 for the first 4096 bytes; the command is set to the second part first so its
// acknowledgment is dispatched correctly.
parent._buffer_out_4100[(int) (0)] = (byte) (52);
parent._buffer_out_4100[(int) (1)] = (byte) (0);
parent._buffer_out_4100[(int) (2)] = (byte) (0);
if (true) break;

case 248:
// copies the first 4096 bytes of the track file after the 3-byte header
this.state = 251;
step349 = 1;
limit349 = (int) (4096-1);
_i = (int) (0) ;
this.state = 357;
if (true) break;

case 250:
this.state = 358;
parent._buffer_out_4100[(int) (_i+3)] = parent._circuitprofessionnelalfano._fichier_circuit[_i];
 if (true) break;

case 251:
this.state = 252;
// The reply to a track part is one byte.
parent._commandes_download._initialisation_buffein_taille((int) (1));
parent._commandes_download._calcul_xor_send_4100((int) (4099));
 if (true) break;

case 252:
this.state = 355;
 if (true) break;

case 254:
this.state = 255;
if (true) break;

case 255:
this.state = 262;
// The second part starts only after the first is acknowledged with 0xFF.
if (parent._tampon[(int) (0)]==-1) { 
this.state = 257;
}if (true) break;

case 257:
this.state = 258;
parent._commandbluetooth = "SEND_TRACK_ALFANO_PARTIE3";
parent._buffer_out_4100[(int) (0)] = (byte) (52);
parent._buffer_out_4100[(int) (1)] = (byte) (1);
parent._buffer_out_4100[(int) (2)] = (byte) (0);
if (true) break;

case 258:
// copies the second 4096 bytes of the track file after the 3-byte header
this.state = 261;
step361 = 1;
limit361 = (int) (4096-1);
_i = (int) (0) ;
this.state = 359;
if (true) break;

case 260:
this.state = 360;
// Second part: file bytes 4096 to 8191, with header 52, 1, 0.
parent._buffer_out_4100[(int) (_i+3)] = parent._circuitprofessionnelalfano._fichier_circuit[(int) (_i+4096)];
 if (true) break;

case 261:
this.state = 262;
parent._commandes_download._initialisation_buffein_taille((int) (1));
parent._commandes_download._calcul_xor_send_4100((int) (4099));
 if (true) break;

case 262:
this.state = 355;
 if (true) break;

case 264:
this.state = 265;
if (true) break;

case 265:
this.state = 268;
// After the second part is acknowledged the circuit is shown as sent.
if (parent._tampon[(int) (0)]==-1) { 
this.state = 267;
}if (true) break;

case 267:
this.state = 268;
parent._circuitprofessionnelalfano._affichage_circuit_alfano_en_cours();
 if (true) break;

case 268:
this.state = 355;
 if (true) break;

case 270:
this.state = 271;
if (true) break;

case 271:
this.state = 276;
// 0xFF accepts the update info; 1 refuses it with a message and a disconnection.
if (parent._tampon[(int) (0)]==(int) (-1)) { 
this.state = 273;
}else if(parent._tampon[(int) (0)]==(int) (1)) { 
this.state = 275;
}if (true) break;

case 273:
this.state = 276;
parent._commandbluetooth = "ATTENTE_REQUEST_UPDATE_ALFANO6";
parent._compteurbytereception = (int) (0);
// The device then sends 7-byte requests; counter and size are reset so the next frame is read as
// one.
parent._taille_de_la_reponse = (int) (7);
 if (true) break;

case 275:
this.state = 276;
parent._msg.Show(parent._codedivers._wordandroidcsv(214),parent._codedivers._wordandroidcsv(60));
_deconnection();
 if (true) break;

case 276:
this.state = 355;
 if (true) break;

case 278:
this.state = 279;
if (true) break;

case 279:
this.state = 284;
if (parent._tampon[(int) (0)]==(int) (-1)) { 
this.state = 281;
}else if(parent._tampon[(int) (0)]==(int) (1)) { 
this.state = 283;
}if (true) break;

case 281:
this.state = 284;
parent._commandbluetooth = "ATTENTE_REQUEST_UPDATE_ALFANO7";
parent._compteurbytereception = (int) (0);
parent._taille_de_la_reponse = (int) (7);
 if (true) break;

case 283:
this.state = 284;
parent._msg.Show(parent._codedivers._wordandroidcsv(214),parent._codedivers._wordandroidcsv(60));
_deconnection();
 if (true) break;

case 284:
this.state = 355;
 if (true) break;

case 286:
this.state = 287;
if (true) break;

case 287:
this.state = 292;
if (parent._tampon[(int) (0)]==(int) (-1)) { 
this.state = 289;
}else if(parent._tampon[(int) (0)]==(int) (1)) { 
this.state = 291;
}if (true) break;

case 289:
this.state = 292;
parent._commandbluetooth = "ATTENTE_REQUEST_UPDATE_LEGEND";
parent._compteurbytereception = (int) (0);
parent._taille_de_la_reponse = (int) (7);
 if (true) break;

case 291:
this.state = 292;
parent._msg.Show(parent._codedivers._wordandroidcsv(214),parent._codedivers._wordandroidcsv(60));
_deconnection();
 if (true) break;

case 292:
this.state = 355;
 if (true) break;

case 294:
this.state = 295;
if (true) break;

case 295:
this.state = 300;
// 58 requests a packet and 60 ends the transfer; other values leave the branch without a reply.
if (parent._tampon[(int) (0)]==(int) (58)) { 
this.state = 297;
}else if(parent._tampon[(int) (0)]==(int) (60)) { 
this.state = 299;
}if (true) break;

case 297:
this.state = 300;
_reponse_requete_update_alfano6();
 if (true) break;

case 299:
this.state = 300;
_reponse_requete_fin();
 if (true) break;

case 300:
this.state = 355;
 if (true) break;

case 302:
this.state = 303;
if (true) break;

case 303:
this.state = 308;
if (parent._tampon[(int) (0)]==(int) (58)) { 
this.state = 305;
}else if(parent._tampon[(int) (0)]==(int) (60)) { 
this.state = 307;
}if (true) break;

case 305:
this.state = 308;
_reponse_requete_update_alfano7();
 if (true) break;

case 307:
this.state = 308;
_reponse_requete_fin();
 if (true) break;

case 308:
this.state = 355;
 if (true) break;

case 310:
this.state = 311;
if (true) break;

case 311:
this.state = 316;
if (parent._tampon[(int) (0)]==(int) (58)) { 
this.state = 313;
}else if(parent._tampon[(int) (0)]==(int) (60)) { 
this.state = 315;
}if (true) break;

case 313:
this.state = 316;
_reponse_requete_update_legend();
 if (true) break;

case 315:
this.state = 316;
_reponse_requete_fin();
 if (true) break;

case 316:
this.state = 355;
 if (true) break;

case 318:
this.state = 319;
if (true) break;

case 319:
this.state = 324;
if (parent._tampon[(int) (0)]==-1) { 
this.state = 321;
}else if(parent._tampon[(int) (0)]==(int) (1)) { 
this.state = 323;
}if (true) break;

case 321:
this.state = 324;
parent._commandbluetooth = "ATTENTE_REQUEST_IMAGE";
parent._compteurbytereception = (int) (0);
parent._taille_de_la_reponse = (int) (7);
 if (true) break;

case 323:
this.state = 324;
parent._toast.ToastShow(parent._codedivers._wordandroidcsv(488));
 if (true) break;

case 324:
this.state = 355;
 if (true) break;

case 326:
this.state = 327;
if (true) break;

case 327:
this.state = 332;
if (parent._tampon[(int) (0)]==(int) (58)) { 
this.state = 329;
}else if(parent._tampon[(int) (0)]==(int) (60)) { 
this.state = 331;
}if (true) break;

case 329:
this.state = 332;
_reponse_requete_image();
 if (true) break;

case 331:
this.state = 332;
_reponse_requete_fin();
 if (true) break;

case 332:
this.state = 355;
 if (true) break;

case 334:
this.state = 355;
parent._gestionaffichagecourse._lecture_affichage_course_name();
parent._commandes_download._lecture_affichage_course_a6_2();
// Each read step stores its part, requests the next, and advances the bar by 0.2 and the label by
// one of five.
parent._progressbardonwload.setProgress(0.2);
parent._lbltelechargementencours.setText(BA.NumberToString(1)+"/"+BA.NumberToString(5)+" "+parent._codedivers._wordandroidcsv(72));
 if (true) break;

case 336:
this.state = 355;
parent._gestionaffichagecourse._lecture_affichage_course_a6_2();
parent._commandes_download._lecture_affichage_course_a6_3();
parent._progressbardonwload.setProgress(0.4);
parent._lbltelechargementencours.setText(BA.NumberToString(2)+"/"+BA.NumberToString(5)+" "+parent._codedivers._wordandroidcsv(72));
 if (true) break;

case 338:
this.state = 355;
parent._gestionaffichagecourse._lecture_affichage_course_a6_3();
parent._commandes_download._lecture_affichage_course_a6_4();
parent._progressbardonwload.setProgress(0.6);
parent._lbltelechargementencours.setText(BA.NumberToString(3)+"/"+BA.NumberToString(5)+" "+parent._codedivers._wordandroidcsv(72));
 if (true) break;

case 340:
this.state = 355;
parent._gestionaffichagecourse._lecture_affichage_course_a6_4();
parent._commandes_download._lecture_affichage_course_a6_5();
parent._progressbardonwload.setProgress(0.8);
parent._lbltelechargementencours.setText(BA.NumberToString(4)+"/"+BA.NumberToString(5)+" "+parent._codedivers._wordandroidcsv(72));
 if (true) break;

case 342:
this.state = 355;
parent._progressbardonwload.setProgress(1);
parent._lbltelechargementencours.setText(BA.NumberToString(5)+"/"+BA.NumberToString(5)+" "+parent._codedivers._wordandroidcsv(72));
parent._gestionaffichagecourse._lecture_affichage_course_a6_5();
parent._msg.Show(parent._codedivers._wordandroidcsv(1123),parent._codedivers._wordandroidcsv(39));
// The main menu state is set before disconnecting so the main window loads the received data.
parent._main._menu = "Chargement affichage course";
_deconnection();
 if (true) break;

case 344:
this.state = 345;
if (true) break;

case 345:
this.state = 348;
// The name is written only after the data write is acknowledged with 0xFF.
if (parent._tampon[(int) (0)]==-1) { 
this.state = 347;
}if (true) break;

case 347:
this.state = 348;
parent._commandes_download._write_name_affichage_course();
parent._progressbardonwload.setProgress(0.5);
 if (true) break;

case 348:
this.state = 355;
 if (true) break;

case 350:
this.state = 351;
if (true) break;

case 351:
this.state = 354;
if (parent._tampon[(int) (0)]==-1) { 
this.state = 353;
}if (true) break;

case 353:
this.state = 354;
// Success: bar full, toast, then a 500 ms pause before disconnecting.
parent._progressbardonwload.setProgress(1);
Common.LogImpl("026411922","Success write_name_affichage_course",0);
parent._toast.ToastShow(parent._codedivers._wordandroidcsv(19));
Common.Sleep(ba,this,(int) (500));
this.state = 361;
return;

case 354:
this.state = 355;
 if (true) break;

// Common end state of every branch.
case 355:
this.state = -1;
if (true) break;

// Resumed after the erase pause: toast and disconnect.
case 356:
this.state = 355;
parent._toast.ToastShow(parent._codedivers._wordandroidcsv(19));
_deconnection();
return;

case 357:
this.state = 251;
// Loop written as states: 357 tests the index, 250 copies one byte, 358 steps it, and 251 sends
// once the index passes 4095.
if (step349 > 0 && _i <= limit349 || step349 < 0 && _i >= limit349) {
this.state = 250;
}if (true) break;

case 358:
this.state = 357;
_i = ((int)(0 + _i + step349)) ;
if (true) break;

case 359:
this.state = 261;
if (step361 > 0 && _i <= limit361 || step361 < 0 && _i >= limit361) {
this.state = 260;
}if (true) break;

case 360:
this.state = 359;
_i = ((int)(0 + _i + step361)) ;
if (true) break;

// Resumed after the success pause: disconnect.
case 361:
this.state = 354;
_deconnection();
 if (true) break;

default:
if (true) break;
}
}
}
}

	
	// Queues every ALFANO6 section whose received version is older than the expected one
	public static class ResumableSub_lancement_procedure_update_ALFANO6 extends BA.ResumableSub {
		/**
		 * Compares each received version with the expected one in order track, logo, languages,
		 * first program, second program, queuing the numbers 0 to 4 of the sections to send and
		 * marking the others done. The track asks the user first; the others are queued without
		 * asking. If anything is queued, the unlock command follows after 100 ms; otherwise a
		 * message is shown and the link closes.
		 */
		public ResumableSub_lancement_procedure_update_ALFANO6(b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent) {
			this.parent = parent;
		}
		b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent;
		String _s = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
				case -1:
					return;
				case 0:
					state = 1;
					// The list is rebuilt on every run, so sections from a previous run are not
					// sent again.
					parent._downloadupdatealfano6._list_section_a_updater.Initialize();
					parent._downloadupdatealfano6._list_section_a_updater.Clear();
					if (true) break;
					
				case 1:
					//track
					state = 17;
					if (parent._downloadupdatealfano6._version_recu_track<parent._version._version_alfano6_track) { 
						state = 3;
					}else {
						state = 16;
					};
					break;
				case 3:
					state = 4;
					_s = "";
					// Always-on-top is cleared around the dialog so it is not kept behind the
					// form, then restored.
					parent._mainform.setAlwaysOnTop(false);
					if (true) break;
					
				case 4:
					state = 9;
					if (parent._main._type_connection.equals("Connection USB")) { 
						state = 6;
					}else {
						state = 8;
					};
					break;
				case 6:
					state = 9;
					// The digits 15 in the message text are replaced by 2 on USB and by 10 on
					// other links.
					_s = parent._codedivers._wordandroidcsv(396).replace("15","2");
					if (true) break;
				case 8:
					state = 9;
					_s = parent._codedivers._wordandroidcsv(396).replace("15","10");
					if (true) break;

				case 9:
					// ask whether the track update is done now or later
					state = 14;
					// -1 queues the track now; any other answer marks it "Later" with progress 0.
					if (parent._msg.Show2(_s,parent._codedivers._wordandroidcsv(60),parent._codedivers._wordandroidcsv(7),parent._codedivers._wordandroidcsv(6),"") == -1) { 
						state = 11;
					}else {
						state = 13;
					};
					break;
					
				case 11:
					state = 14;
					parent._downloadupdatealfano6._list_section_a_updater.Add((Object)(0));
					parent._checkboxtrack.setChecked(false);
					parent._checkboxtrack.setText("Waiting...");
					if (true) break;

				case 13:
					state = 14;
					parent._checkboxtrack.setChecked(true);
					parent._checkboxtrack.setText("Later");
					parent._progressbartrack.setProgress((double) (0));
					if (true) break;
					
				case 14:
					state = 17;
					parent._mainform.setAlwaysOnTop(true);
					if (true) break;
					
				case 16:
					state = 17;
					parent._checkboxtrack.setChecked(true);
					parent._checkboxtrack.setText("Done");
					parent._progressbartrack.setProgress((double) (1));
					if (true) break;

				case 17:
					//logo
					state = 22;
					if (parent._downloadupdatealfano6._version_recu_logo<parent._version._version_alfano6_logo) { 
						state = 19;
					}else {
						state = 21;
					};
					break;
					
				case 19:
					state = 22;
					parent._downloadupdatealfano6._list_section_a_updater.Add((Object)(1));
					parent._checkboxlogo.setChecked(false);
					parent._checkboxlogo.setText("Waiting...");
					if (true) break;
					
				case 21:
					state = 22;
					parent._checkboxlogo.setChecked(true);
					parent._checkboxlogo.setText("Done");
					parent._progressbarlogo.setProgress((double) (1));
					if (true) break;

				case 22:
					//langue
					state = 27;
					if (parent._downloadupdatealfano6._version_recu_langue<parent._version._version_alfano6_langue) { 
						state = 24;
					}else {
						state = 26;
					};
					break;
					
				case 24:
					state = 27;
					parent._downloadupdatealfano6._list_section_a_updater.Add((Object)(2));
					parent._checkboxlangue.setChecked(false);
					parent._checkboxlangue.setText("Waiting...");
					if (true) break;
					
				case 26:
					state = 27;
					parent._checkboxlangue.setChecked(true);
					parent._checkboxlangue.setText("Done");
					parent._progressbarlangue.setProgress((double) (1));
					if (true) break;

				case 27:
					//programme ALFANO6
					state = 32;
					if (parent._downloadupdatealfano6._version_recu_prgm_alfano6<parent._version._version_alfano6_alfano6) { 
						state = 29;
					}else {
						state = 31;
					};
					break;
					
				case 29:
					state = 32;
					parent._downloadupdatealfano6._list_section_a_updater.Add((Object)(3));
					parent._checkboxalfano6.setChecked(false);
					parent._checkboxalfano6.setText("Waiting...");
					if (true) break;
					
				case 31:
					state = 32;
					parent._checkboxalfano6.setChecked(true);
					parent._checkboxalfano6.setText("Done");
					parent._progressbaralfano6.setProgress((double) (1));
					if (true) break;

				case 32:
					//programme BOX12
					state = 37;
					if (parent._downloadupdatealfano6._version_recu_prgm_box12<parent._version._version_alfano6_box12) { 
						state = 34;
					}else {
						state = 36;
					};
					break;
					
				case 34:
					state = 37;
					parent._downloadupdatealfano6._list_section_a_updater.Add((Object)(4));
					parent._checkboxbox12.setChecked(false);
					parent._checkboxbox12.setText("Waiting...");
					if (true) break;
					
				case 36:
					state = 37;
					parent._checkboxbox12.setChecked(true);
					parent._checkboxbox12.setText("Done");
					parent._progressbarbox12.setProgress((double) (1));
					if (true) break;

				case 37:
					state = 42;
					// An empty list means every section is current.
					if (parent._downloadupdatealfano6._list_section_a_updater.getSize()>0) { 
						state = 39;
					}else {
						state = 41;
					};
					break;
					
				case 39:
					state = 42;
					// wait before sending the unlock command
					Common.Sleep(ba,this,(int) (100));
					this.state = 43;
					return;
				case 43:
					state = 42;
					// Sent after the 100 ms pause; its reply continues in the dispatcher's unlock
					// branch.
					parent._commandes_download._send_deverouillage();
					if (true) break;
					
				case 41:
					// nothing to update
					state = 42;
					parent._msg.Show(parent._codedivers._wordandroidcsv(188),"Updater");
					_deconnection();
					if (true) break;

				case 42:
					state = -1;
					;
					break;
				}
			}
		}
	}
    
    
    /**
     * Same flow as the ALFANO6 launcher, with the _downloadupdatealfano7 versions. Cases 0 and 3
     * have no break and run straight into the next case, giving the same order of steps as the
     * explicit transitions in the other launcher.
     */
    public static class ResumableSub_lancement_procedure_update_ALFANO7 extends BA.ResumableSub
	{
		String _s = "";

		public ResumableSub_lancement_procedure_update_ALFANO7(bluetooth_usb_wireless parent)
		{
			this.parent = parent;
		}
		bluetooth_usb_wireless parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception
		{
			while (true)
			{
				switch (state)
				{
					case -1:
						return;
					case 0:
						state = 1;
						// Vidage de la liste des sections à mettre à jour
						// 0 = Track		
						// 1 = Logo		
						// 2 = Langue	
						// 3 = Programme ALFANO7	
						// 4 = Programme BOX12
						_downloadupdatealfano7._list_section_a_updater.Initialize();
						_downloadupdatealfano7._list_section_a_updater.Clear();
						
					case 1:
						state = 17;
						// Track first; any other answer than -1 leaves it for later.
						if (_downloadupdatealfano7._version_recu_track < _version._version_alfano7_track)
						{
							state = 3;
						}
						else
						{
							state = 16;
						}
						if (true) break;

					case 3:
						state = 4;
						// attente d'une action de lutilisateur avant dinstaller la mise à jour
						_s = "";
						_mainform.setAlwaysOnTop(false);
						// Si connection USB
						
					case 4:
						state = 9;
						if (_main._type_connection.equals("Connection USB"))
						{
							state = 6;
						}
						else
						{
							state = 8;
						}
						if (true) break;

					case 6:
						state = 9;
						// The digits 15 in the message are replaced by 2 on USB and by 10 on other
						// links.
						_s = _codedivers._wordandroidcsv(396).replace("15", "2");
						if (true) break;

					case 8:
						state = 9;
						_s = _codedivers._wordandroidcsv(396).replace("15", "10");
						if (true) break;

					case 9:
						state = 14;
						// Affichage du message
						if (_msg.Show2(_s,
	                    _codedivers._wordandroidcsv(60),
	                    _codedivers._wordandroidcsv(7),
	                    _codedivers._wordandroidcsv(6), "") == -1)
						{
							state = 11;
						}
						else
						{
							state = 13;
						}
						if (true) break;

					case 11:
						state = 14;
						// ajout à la liste des mises à jour qui vont être chargées
						_downloadupdatealfano7._list_section_a_updater.Add(0);
						// remise à 0 de la case à cocher
						_checkboxtrack.setChecked(false);
						_checkboxtrack.setText("Waiting...");
						if (true) break;

					case 13:
						state = 14;
						// Update prévue plus tard
						_checkboxtrack.setChecked(true);
						_checkboxtrack.setText("Later");
						_progressbartrack.setProgress(0);
						if (true) break;

					case 14:
						state = 17;
						_mainform.setAlwaysOnTop(true);
						if (true) break;

					case 16:
						state = 17;
						// Déjà à jours
						_checkboxtrack.setChecked(true);
						_checkboxtrack.setText("Done");
						_progressbartrack.setProgress(1);
						if (true) break;

					case 17:
						state = 22;
						if (_downloadupdatealfano7._version_recu_logo < _version._version_alfano7_logo)
						{
							state = 19;
						}
						else
						{
							state = 21;
						}
						if (true) break;

					case 19:
						state = 22;
						_downloadupdatealfano7._list_section_a_updater.Add(1);
						_checkboxlogo.setChecked(false);
						_checkboxlogo.setText("Waiting...");
						if (true) break;

					case 21:
						state = 22;
						// Déjà à jours
						_checkboxlogo.setChecked(true);
						_checkboxlogo.setText("Done");
						_progressbarlogo.setProgress(1);
						if (true) break;

					case 22:
						state = 27;
						if (_downloadupdatealfano7._version_recu_langue < _version._version_alfano7_langue)
						{
							state = 24;
						}
						else
						{
							state = 26;
						}
						if (true) break;

					case 24:
						state = 27;
						_downloadupdatealfano7._list_section_a_updater.Add(2);
						_checkboxlangue.setChecked(false);
						_checkboxlangue.setText("Waiting...");
						if (true) break;

					case 26:
						state = 27;
						// Déjà à jours
						_checkboxlangue.setChecked(true);
						_checkboxlangue.setText("Done");
						_progressbarlangue.setProgress(1);
						if (true) break;

					case 27:
						state = 32;
						if (_downloadupdatealfano7._version_recu_prgm_alfano7 < _version._version_alfano7_alfano7)
						{
							state = 29;
						}
						else
						{
							state = 31;
						}
						if (true) break;

					case 29:
						state = 32;
						_downloadupdatealfano7._list_section_a_updater.Add(3);
						// Section 3 uses the first program section's controls.
						_checkboxalfano6.setChecked(false);
						_checkboxalfano6.setText("Waiting...");
						if (true) break;

					case 31:
						state = 32;
						// Déjà à jours
						_checkboxalfano6.setChecked(true);
						_checkboxalfano6.setText("Done");
						_progressbaralfano6.setProgress(1);
						if (true) break;

					case 32:
						state = 37;
						if (_downloadupdatealfano7._version_recu_prgm_box12 < _version._version_alfano7_box12)
						{
							state = 34;
						}
						else
						{
							state = 36;
						}
						if (true) break;

					case 34:
						state = 37;
						_downloadupdatealfano7._list_section_a_updater.Add(4);
						_checkboxbox12.setChecked(false);
						_checkboxbox12.setText("Waiting...");
						if (true) break;

					case 36:
						state = 37;
						// Déjà à jours
						_checkboxbox12.setChecked(true);
						_checkboxbox12.setText("Done");
						_progressbarbox12.setProgress(1);
						if (true) break;

					case 37:
						state = 42;
						if (_downloadupdatealfano7._list_section_a_updater.getSize() > 0)
						{
							state = 39;
						}
						else
						{
							state = 41;
						}
						if (true) break;

					case 39:
						state = 42;
						// 100 ms pause before the unlock command, sent from state 43.
						Common.Sleep(ba, this, 100);
						this.state = 43;
						return;
					case 41:
						state = 42;
						_msg.Show(_codedivers._wordandroidcsv(188),"Updater");
						_deconnection();
						if (true) break;

					case 42:
						state = -1;
						if (true) break;

					case 43:
						state = 42;
						commandes_download._send_deverouillage();
						if (true) break;
					}
				}
			}
		}

// Builds the list of legend sections to update: 0 = track, 1 = logo, 2 = langue, 3 = legend program
public static class ResumableSub_lancement_procedure_update_LEGEND extends BA.ResumableSub {
/**
 * Same flow as the other launchers for four sections and without the USB variant of the track
 * message (always 10).
 */
public ResumableSub_lancement_procedure_update_LEGEND(b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._downloadupdatelegend._list_section_a_updater.Initialize();
parent._downloadupdatelegend._list_section_a_updater.Clear();
if (true) break;

case 1:
this.state = 12;
if (parent._downloadupdatelegend._version_recu_track<parent._version._version_legend_track) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
// Always-on-top cleared so the dialog is visible, restored in state 9.
parent._mainform.setAlwaysOnTop(false);
if (true) break;

case 4:
this.state = 9;
// -1: the user accepted the track update now
if (parent._msg.Show2(parent._codedivers._wordandroidcsv((int) (396)).replace("15","10"),parent._codedivers._wordandroidcsv((int) (60)),parent._codedivers._wordandroidcsv((int) (7)),parent._codedivers._wordandroidcsv((int) (6)),"")==-1) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._downloadupdatelegend._list_section_a_updater.Add((Object)(0));
parent._checkboxtrack.setChecked(false);
parent._checkboxtrack.setText("Waiting...");
if (true) break;

case 8:
this.state = 9;
parent._checkboxtrack.setChecked(true);
parent._checkboxtrack.setText("Later");
parent._progressbartrack.setProgress((double) (0));
if (true) break;

case 9:
this.state = 12;
parent._mainform.setAlwaysOnTop(true);
if (true) break;

case 11:
this.state = 12;
parent._checkboxtrack.setChecked(true);
parent._checkboxtrack.setText("Done");
parent._progressbartrack.setProgress((double) (1));
if (true) break;

case 12:
this.state = 13;
// The received logo version is set to 0 before the comparison, so the logo is queued whenever the
// expected logo version is above 0.
parent._downloadupdatelegend._version_recu_logo = (int) (0);
if (true) break;

case 13:
this.state = 18;
if (parent._downloadupdatelegend._version_recu_logo<parent._version._version_legend_logo) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent._downloadupdatelegend._list_section_a_updater.Add((Object)(1));
parent._checkboxlogo.setChecked(false);
parent._checkboxlogo.setText("Waiting...");
if (true) break;

case 17:
this.state = 18;
parent._checkboxlogo.setChecked(true);
parent._checkboxlogo.setText("Done");
parent._progressbarlogo.setProgress((double) (1));
if (true) break;

case 18:
this.state = 19;
// Same for the languages: queued whenever the expected version is above 0.
parent._downloadupdatelegend._version_recu_langue = (int) (0);
if (true) break;

case 19:
this.state = 24;
if (parent._downloadupdatelegend._version_recu_langue<parent._version._version_legend_langue) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
parent._downloadupdatelegend._list_section_a_updater.Add((Object)(2));
parent._checkboxlangue.setChecked(false);
parent._checkboxlangue.setText("Waiting...");
if (true) break;

case 23:
this.state = 24;
parent._checkboxlangue.setChecked(true);
parent._checkboxlangue.setText("Done");
parent._progressbarlangue.setProgress((double) (1));
if (true) break;

case 24:
this.state = 25;
// Same for the program.
parent._downloadupdatelegend._version_recu_prgm_legend = (int) (0);
if (true) break;

case 25:
this.state = 30;
if (parent._downloadupdatelegend._version_recu_prgm_legend<parent._version._version_legend_legend) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
parent._downloadupdatelegend._list_section_a_updater.Add((Object)(3));
parent._checkboxalfano6.setChecked(false);
parent._checkboxalfano6.setText("Waiting...");
if (true) break;

case 29:
this.state = 30;
parent._checkboxalfano6.setChecked(true);
parent._checkboxalfano6.setText("Done");
parent._progressbaralfano6.setProgress((double) (1));
if (true) break;

case 30:
this.state = 35;
// A non-empty list leads to the unlock command after 100 ms.
if (parent._downloadupdatelegend._list_section_a_updater.getSize()>0) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
Common.Sleep(ba, this, 100);
this.state = 36;
return;

case 34:
this.state = 35;
// nothing to update
parent._msg.Show(parent._codedivers._wordandroidcsv((int) (188)),"Updater");
_deconnection();
if (true) break;

case 35:
this.state = -1;
if (true) break;

case 36:
this.state = 35;
parent._commandes_download._send_deverouillage();
if (true) break;

            }
        }
    }
}

  // Opens the window for the selected menu, then sets up the timers and the
  // stream for the selected connection type before reading the device info.
  public static class ResumableSub_Show extends BA.ResumableSub {
    /**
     * Opens the window for the current menu, initialises toast and timers, opens _astream on the
     * link named by main._type_connection, resets the per-session download tables and finally
     * requests the device info. Menus not in the switch, such as the track preparation ones, open
     * no window here and go straight to the stream setup.
     */
    public ResumableSub_Show(b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent,Form _frm) {
      this.parent = parent;
this._frm = _frm;
    }
    bluetooth_usb_wireless parent;
    Form _frm;
/**
 * _i, step134 and limit134 hold the reset loop over the 100 entries of downloaddata._sessionlap.
 */
int _i = 0;
int step134;
int limit134;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
// Overlay shown until _deconnection hides it; the connection is marked as open.
parent._courbe._panecouvrement.setVisible(true);
parent._message_etat_connection = "etat connecte";
if (true) break;

case 1:
this.state = 28;
// switchObjectToInt returns the index of the first true condition; no match leaves the state at
// 28.
switch (BA.switchObjectToInt(true,parent._main._menu_connection.equals("Analyse"),parent._main._menu_connection.equals("DownloadAffichageCourse"),parent._main._menu_connection.equals("SendAffichageCourse"),parent._main._menu_connection.equals("Image_personnalise"),parent._main._menu_connection.equals("Updater_ALFANO6"),parent._main._menu_connection.equals("Updater_ALFANO7"),parent._main._menu_connection.equals("Updater_LEGEND"))) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 17;
break;
}
case 2: {
this.state = 19;
break;
}
case 3: {
this.state = 21;
break;
}
case 4: {
this.state = 23;
break;
}
case 5: {
this.state = 25;
break;
}
case 6: {
this.state = 27;
break;
}
}
if (true) break;

case 3:
this.state = 4;
 if (true) break;

case 4:
this.state = 9;
// An automatic download uses a fixed 600x400 window; otherwise 90% by 80% of the main window.
if (parent._fastdownload_wirelessauto.equals(BA.ObjectToString("FastDownload_WirelessAuto"))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._mainform.Initialize(ba,"MainForm",600, 400);
 if (true) break;

case 8:
this.state = 9;
parent._mainform.Initialize(ba,"MainForm",parent._main._mainform.getWindowWidth()*0.9,parent._main._mainform.getWindowHeight()*0.8);
 if (true) break;

case 9:
this.state = 10;
// Layout loaded before the button texts are set, since the button fields are bound when it loads.
parent._mainform.getRootPane().LoadLayout(ba,"LayoutDownload");
parent._mainform.setAlwaysOnTop(false);
parent._mainform.Show();
parent._buttondonwload.setText(parent._codedivers._wordandroidcsv(366));
parent._buttondonwloadall.setText(parent._codedivers._wordandroidcsv(365));
parent._buttondonwloadallerase.setText(parent._codedivers._wordandroidcsv(547));
parent._buttondonwload.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttondonwloadall.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttondonwloadallerase.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttondonwload.setTextSize((float) (15));
parent._buttondonwloadall.setTextSize((float) (15));
parent._buttondonwloadallerase.setTextSize((float) (15));
if (true) break;

case 10:
this.state = 15;
// Automatic download hides the buttons and shows only the device name; otherwise the title adds
// the driver name.
if (parent._fastdownload_wirelessauto.equals(BA.ObjectToString("FastDownload_WirelessAuto"))) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent._buttondonwload.setVisible(false);
parent._buttondonwloadall.setVisible(false);
parent._buttondonwloadallerase.setVisible(false);
parent._mainform.setTitle(parent._driverconnected.name_peripherique);
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
 if (true) break;

case 14:
this.state = 15;
parent._mainform.setTitle(parent._driverconnected.name_peripherique+" / "+parent._driverconnected.name_driver);
 if (true) break;

case 15:
this.state = 28;
 if (true) break;

case 17:
this.state = 28;
// 70% by 50% of the main window, owned by the calling form.
parent._mainform.Initialize(ba,"MainForm",parent._main._mainform.getWindowWidth()*0.7,parent._main._mainform.getWindowHeight()*0.5);
parent._mainform.getRootPane().LoadLayout(ba,"LayoutDownloadAffichageCourse");
parent._mainform.SetOwner(_frm);
parent._mainform.Show();
parent._progressbardonwload.setVisible(true);
parent._mainform.setTitle(parent._codedivers._wordandroidcsv(805));
// Pause of _time_entre_paquet ms after showing the window, then setup continues at state 28.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._time_entre_paquet);
this.state = 59;
return;
case 59:
this.state = 28;
 if (true) break;

case 19:
this.state = 28;
parent._mainform.Initialize(ba,"MainForm",parent._main._mainform.getWindowWidth()*0.7,parent._main._mainform.getWindowHeight()*0.5);
parent._mainform.getRootPane().LoadLayout(ba,"LayoutDownloadAffichageCourse");
parent._mainform.SetOwner(_frm);
parent._mainform.Show();
parent._progressbardonwload.setVisible(true);
parent._mainform.setTitle(parent._codedivers._wordandroidcsv(261));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._time_entre_paquet);
this.state = 60;
return;
case 60:
this.state = 28;
 if (true) break;

case 21:
this.state = 28;
// The image menu only sets the window up; _initialisation_image prepares the image.
parent._main._menu = "Image";
parent._mainform.Initialize(ba,"MainForm",parent._main._mainform.getWindowWidth(),parent._main._mainform.getWindowHeight());
parent._mainform.SetOwner(_frm);
parent._downloadimagepersonnalise._initialisation_image();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._time_entre_paquet);
this.state = 61;
return;
case 61:
this.state = 28;
 if (true) break;

case 23:
this.state = 28;
parent._mainform.Initialize(ba,"MainForm",parent._main._mainform.getWindowWidth()*0.6,parent._main._mainform.getWindowHeight()*0.4);
parent._mainform.getRootPane().LoadLayout(ba,"LayoutDownloadUpdate");
parent._mainform.SetFormStyle("UTILITY");
parent._mainform.setAlwaysOnTop(true);
parent._mainform.Show();
// Title shows the expected firmware version: 2, 2, 3 gives "2.2.3".
parent._mainform.setTitle("Firmware ALFANO 6 : "+BA.NumberToString(parent._version._version_alfano6_c)+"."+BA.NumberToString(parent._version._version_alfano6_d)+"."+BA.NumberToString(parent._version._version_alfano6_u));
parent._labelalfano6.setText("Alfano 6 firmware");
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
parent._downloadupdatealfano6._initialisation_update();
parent._labelinfo.setText(parent._codedivers._wordandroidcsv(72));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._time_entre_paquet);
this.state = 62;
return;
case 62:
this.state = 28;
 if (true) break;

case 25:
this.state = 28;
parent._mainform.Initialize(ba,"MainForm",parent._main._mainform.getWindowWidth()*0.6,parent._main._mainform.getWindowHeight()*0.4);
parent._mainform.getRootPane().LoadLayout(ba,"LayoutDownloadUpdate");
parent._mainform.SetFormStyle("UTILITY");
parent._mainform.setAlwaysOnTop(true);
parent._mainform.Show();
parent._mainform.setTitle("Firmware ALFANO 7 : "+BA.NumberToString(parent._version._version_alfano7_c)+"."+BA.NumberToString(parent._version._version_alfano7_d)+"."+BA.NumberToString(parent._version._version_alfano7_u));
parent._labelalfano6.setText("Alfano 7 firmware");
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
parent._downloadupdatealfano7._initialisation_update();
parent._labelinfo.setText(parent._codedivers._wordandroidcsv(72));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._time_entre_paquet);
this.state = 63;
return;
case 63:
this.state = 28;
 if (true) break;

case 27:
this.state = 28;
parent._mainform.Initialize(ba,"MainForm",parent._main._mainform.getWindowWidth()*0.6,parent._main._mainform.getWindowHeight()*0.4);
parent._mainform.getRootPane().LoadLayout(ba,"LayoutDownloadUpdate");
parent._mainform.SetFormStyle("UTILITY");
parent._mainform.setAlwaysOnTop(true);
parent._mainform.Show();
parent._mainform.setTitle("Firmware LEGEND : "+BA.NumberToString(parent._version._version_legend_c)+"."+BA.NumberToString(parent._version._version_legend_d)+"."+BA.NumberToString(parent._version._version_legend_u));
parent._labelalfano6.setText("LEGEND firmware");
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
parent._downloadupdatelegend._initialisation_update();
// This device has no second program, so its row is hidden.
parent._labelbox12.setVisible(false);
parent._progressbarbox12.setVisible(false);
parent._checkboxbox12.setVisible(false);
parent._labelinfo.setText(parent._codedivers._wordandroidcsv(72));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._time_entre_paquet);
this.state = 64;
return;
case 64:
this.state = 28;
 if (true) break;

case 28:
this.state = 29;
// Toast shown 3 seconds, centred.
parent._toast.Initialize(ba,"Toast");
parent._toast.setToastDuration(3);
parent._toast.setToastTextLocation(parent._toast.CENTER);
parent._toast.setToastLocation(parent._toast.CENTER);
if (true) break;

case 29:
this.state = 32;
// The timers are initialised only once; later connections only change interval and state.
if (parent._timerretentative.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
parent._timerretentative.Initialize(ba,"TimerRetentative",(long) (10000));
 if (true) break;

case 32:
this.state = 35;
if (parent._timerwireless.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
// 5000 ms wireless timeout, started only on the wireless branch.
parent._timerwireless.Initialize(ba,"TimerWireless",(long) (5000));
 if (true) break;

case 35:
this.state = 54;
// Index 0 for Bluetooth, 1 for wireless, -1 and the default branch for USB and the other serial
// links.
switch (BA.switchObjectToInt(true,parent._main._type_connection.equals("Connection Bluetooth"),parent._main._type_connection.equals("Connection Wireless"))) {
case 0: {
this.state = 37;
break;
}
case 1: {
this.state = 45;
break;
}
default: {
this.state = 47;
break;
}
}
if (true) break;

case 37:
this.state = 38;
if (true) break;

case 38:
this.state = 43;
// A stream left open by a previous Bluetooth connection is closed before the new one.
if (parent._astream.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 43;
parent._astream.Close();
 if (true) break;

case 43:
this.state = 54;
// Bluetooth uses the Bluetooth connection's streams with a buffer size of 65536.
parent._taille_max_buffer = (int) (65536);
parent._astream.Initialize(ba,parent._bt.getInputStream().getObject(),parent._bt.getOutputStream().getObject(),"AStream");
parent._timerretentative.setInterval((long) (10000));
parent._timerretentative.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 45:
this.state = 54;
// Wireless runs over the serial port object with 30720 and starts the 5000 ms timeout.
parent._usb.Initialize("");
parent._astream.Initialize(ba,parent._usb.GetInputStream(),parent._usb.GetOutputStream(),"AStream");
parent._taille_max_buffer = (int) (30720);
parent._timerretentative.setInterval((long) (10000));
parent._timerretentative.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._timerwireless.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 47:
this.state = 48;
parent._usb.Initialize("");
parent._astream.Initialize(ba,parent._usb.GetInputStream(),parent._usb.GetOutputStream(),"AStream");
parent._taille_max_buffer = (int) (65536);
 if (true) break;

case 48:
this.state = 53;
// A virtual COM port gets 10000 ms before a retry, other serial links 2000 ms.
if (parent._main._type_connection.equals("Connection VIRTUAL PORT COM")) { 
this.state = 50;
}else {
this.state = 52;
}if (true) break;

case 50:
this.state = 53;
parent._timerretentative.setInterval((long) (10000));
parent._timerretentative.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 52:
this.state = 53;
parent._timerretentative.setInterval((long) (2000));
parent._timerretentative.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 53:
this.state = 54;
 if (true) break;

case 54:
this.state = 55;
// Retry count reset and the six partial tables cleared for this connection.
parent._trame_retentative = (int) (0);
parent._downloaddata._tableau_partiel_1.Initialize();
parent._downloaddata._tableau_partiel_2.Initialize();
parent._downloaddata._tableau_partiel_3.Initialize();
parent._downloaddata._tableau_partiel_4.Initialize();
parent._downloaddata._tableau_partiel_5.Initialize();
parent._downloaddata._tableau_partiel_6.Initialize();
if (true) break;

case 55:
this.state = 58;
// Resets downloaddata._sessionlap entries 0 to 99; 57 initialises one, 66 steps the index, 65
// tests it.
step134 = 1;
limit134 = (int) (99);
_i = (int) (0) ;
this.state = 65;
if (true) break;

case 57:
this.state = 66;
parent._downloaddata._sessionlap[_i].Initialize();
 if (true) break;

case 58:
this.state = -1;
// The checkbox list is emptied before any session row is added.
parent._lstchecks.Initialize();
// A 50 ms pause before the device info request.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 67;
return;
case 67:
this.state = -1;
parent._commandes_download._read_info();
if (true) break;

case 65:
this.state = 58;
if ((step134 > 0 && _i <= limit134) || (step134 < 0 && _i >= limit134)) this.state = 57;
if (true) break;

case 66:
this.state = 65;
_i = ((int)(0 + _i + step134)) ;
if (true) break;
            }
        }
    }
  }

/**
 * One-shot refresh after a disconnection from the analysis menu: reloads the session list file if
 * it exists, waits for the loading bar to fill, then redraws the sessions and restores the laps
 * under analysis.
 */
public static class ResumableSub_TimerFinDeConnection_Rafraichissement_liste_dessions_tick extends BA.ResumableSub {
	public ResumableSub_TimerFinDeConnection_Rafraichissement_liste_dessions_tick(b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent) {
		this.parent = parent;
	}
	b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Disabled first so the refresh runs once per disconnection.
parent._timerfindeconnection_rafraichissement_liste_dessions.setEnabled(false);
if (true) break;

case 1:
this.state = 8;
// If the file is missing nothing is refreshed.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._main._list_session_en_cours_csv.Clear();
// The list is cleared then replaced by the file's lines before the sessions are rebuilt.
parent._main._list_session_en_cours_csv = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv");
parent._choixsession._recuperation_de_toutes_les_sessions(parent._main._list_session_en_cours_csv);
 if (true) break;

case 4:
// wait until the loading progress bar is full
this.state = 7;
if (parent._courbe._progressbarchargement.getProgress()<1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 4;
// Polls every 50 ms until progress reaches 1; if it never does, the sub keeps waiting.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,50);
this.state = 9;
return;
case 9:
this.state = 4;
if (true) break;

case 7:
this.state = 8;
parent._courbe._affichage_des_sessions();
// the laps of list_des_sessions_en_cours_d_analyse.csv, with the fast lap a download adds there,
// are the laps analysed
parent._courbe._restauration_tours_en_cours_d_analyse();
 if (true) break;

case 8:
this.state = -1;
 if (true) break;

            }
        }
    }
}
/**
 * Handles a missing or corrupt reply: logs the missing bytes, counts the retry, lowers the buffer
 * size on the wireless link, then resends the request for the four command names it knows.
 */
public static class ResumableSub_TimerRetentative_Tick extends BA.ResumableSub {
	public ResumableSub_TimerRetentative_Tick(b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent) {
		this.parent = parent;
	}
	b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Stopped first so the tick does not repeat while the resend is under way.
parent._timerretentative.setEnabled(false);
anywheresoftware.b4a.keywords.Common.LogImpl("026542084","TimerRetentative.Interval : "+BA.NumberToString(parent._timerretentative.getInterval()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("026542085","-----------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("026542086","-----------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("026542087","-----------------------------------------",0);
// Missing bytes are the expected size minus the bytes received: 1028 - 1000 gives 28.
anywheresoftware.b4a.keywords.Common.LogImpl("026542088","il manque : "+BA.NumberToString(parent._taille_de_la_reponse-parent._compteurbytereception)+"  Bytes",0);
anywheresoftware.b4a.keywords.Common.LogImpl("026542089","-----------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("026542090","-----------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("026542091","-----------------------------------------",0);
parent._trame_retentative = (int) (parent._trame_retentative+1);
if (true) break;

case 1:
this.state = 13;
// Only the wireless link lowers the buffer size here.
if (parent._main._type_connection.equals("Connection Wireless")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 if (true) break;

case 4:
this.state = 7;
if (parent._tempo_wireless<4) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
// halve the buffer size on retry, down to a minimum of 1024
this.state = 12;
if (parent._taille_max_buffer>1024) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
// From 30720 the wireless retries give 15360, 7680, 3840, 1920, 960, then 1024.
parent._taille_max_buffer = (int) (parent._taille_max_buffer/2.0);
 if (true) break;

case 11:
this.state = 12;
parent._taille_max_buffer = 1024;
 if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("026542111","TEMPO_WIRELESS : "+BA.NumberToString(parent._tempo_wireless),0);
anywheresoftware.b4a.keywords.Common.LogImpl("026542112","TAILLE BUFFER : "+BA.NumberToString(parent._taille_max_buffer),0);
anywheresoftware.b4a.keywords.Common.LogImpl("026542113","Nbre RETENTATIVE : "+BA.NumberToString(parent._trame_retentative),0);
 if (true) break;

case 13:
// resend the command that timed out
this.state = 34;
// Only these four commands are resent; any other pending command ends the tick without a resend.
if (parent._commandbluetooth.equals("READ_EXT_FLASH_BLOCK") || parent._commandbluetooth.equals("FLASH_SECTOR_PARTIEL")) {
this.state = 15;
}else if (parent._commandbluetooth.equals("FLASH_HEADER_SESSION")) {
this.state = 29;
}else if (parent._commandbluetooth.equals("ENTETE_EEPROM_SESSION_180")) {
this.state = 31;
}else if (parent._commandbluetooth.equals("LECTURE_PARAMETRE_EEPROM")) {
this.state = 33;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 27;
// Wired links lower the buffer size again; the wireless link was handled above.
if (parent._main._type_connection.equals("Connection Wireless")==false) { 
this.state = 18;
}else {
this.state = 26;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
if (parent._taille_max_buffer>512) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
// From 65536 the retries halve down to 1024 and then stay at 512.
parent._taille_max_buffer = (int) (parent._taille_max_buffer/2.0);
 if (true) break;

case 23:
this.state = 24;
parent._taille_max_buffer = 512;
 if (true) break;

case 24:
this.state = 27;
anywheresoftware.b4a.keywords.Common.LogImpl("026542135"," TAILLE_MAX_BUFFER : "+BA.NumberToString(parent._taille_max_buffer),0);
// A 100 ms pause before the resend on wired links.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 35;
return;
case 35:
this.state = 27;
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
this.state = 34;
// Both block reads are resent through _download_x_paquet_256_bytes.
parent._commandes_download._download_x_paquet_256_bytes();
 if (true) break;

case 29:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("026542152","error  FLASH_HEADER_SESSION : ",0);
// Each remaining command is resent by its own request.
parent._commandes_download._lecture_entete_flash_session();
 if (true) break;

case 31:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("026542162","error  ENTETE_EEPROM_SESSION_180 : ",0);
parent._commandes_download._lecture_entete_eeprom_session();
 if (true) break;

case 33:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("026542172","error    LECTURE_PARAMETRE_EEPROM",0);
parent._commandes_download._lecture_parametre_eeprom();
 if (true) break;

case 34:
// End of the tick.
this.state = -1;
 if (true) break;

            }
        }
    }
}

}
