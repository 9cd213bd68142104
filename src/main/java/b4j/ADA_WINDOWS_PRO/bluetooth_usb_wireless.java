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

// Shared static state used for Bluetooth and USB wireless download.
public class bluetooth_usb_wireless {

	/**
	 * The single instance of this class. It is created first in the static block because the BA
	 * context below is built from its class name.
	 */
	public static bluetooth_usb_wireless mostCurrent;
	/**
	 * Shared event context for every static member here. It is assigned once, when the class is
	 * first initialised.
	 */
	public static BA ba;
	public static AsyncStreams _astream;
	public static Bluetooth.BluetoothConnection _bt;
	public static Serial _usb;
	public static listdriver._driver_ _driverconnected;
    public static int _taille_max_buffer;
    public static byte[] _buffer_out_258;
    public static byte[] _buffer_out_5124;
    public static byte[] _buffer_out_4100;
    public static byte[] _tampon;
    public static byte[] _fichier_bin;
    public static String _fastdownload_wirelessauto;
    public static List _lstchecks;
    public static String _annulation_connection;
    public static long _tttdebit;
    public static String _message_etat_connection;
    public static int _trame_retentative;
    public static int _tempo_wireless;
    public static int _delay_wireless_pr_retentative;
    public static int _numero_de_serie_pour_canal_wireless;
    public static long _ttt;
    public static String _commandbluetooth;
    public static int _ouexclusif;
    public static int _compteurbytereception;
    public static int _taille_de_la_reponse;
    public static int _minute;
    public static int _seconde;
    public static int _centieme;
    public static int _calcul;
    public static int _version_recu;
    public static int _time_entre_paquet;
    /**
     * Java bytes are signed, so these three hold -128 to 127. A value above 127 reads back
     * negative unless it is masked with 0xFF before use as an unsigned number.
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
    public static Timer _timerretentative;
    public static Timer _timerwireless;
    public static Timer _timerfindeconnection_rafraichissement_liste_dessions;
    public static LabelWrapper _labelvbat;
    public static ProgressIndicatorWrapper _progressindicatordownload;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarsession;
    public static LabelWrapper _lbltelechargementencours;
    public static PaneWrapper.ConcretePaneWrapper _paneentete;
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
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbaralfano6;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarbox12;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarlangue;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarlogo;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbartrack;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbardonwload;
    public static dateutils _dateutils;
    public static cssutils _cssutils;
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
    /**
     * The framework handles start null, and this class never assigns them. Calling a member
     * through them before they are set elsewhere throws a NullPointerException.
     */
    public static Common __c;
	public static JFX _fx;
    public static Form _mainform;
    
    static {
        // This must come before the FxBA line, because that line calls getClass() on this instance
        // and would fail on null.
        mostCurrent = new bluetooth_usb_wireless();
        // The context is bound to this class's name, so events raised through ba are looked up
        // against this module.
        ba = new FxBA("b4j.ADA_WINDOWS_PRO", mostCurrent.getClass().getName(), null);
        // This registers this class's subs with ba, so the events raised just below can reach
        // them.
        ba.loadHtSubs(bluetooth_usb_wireless.class);
        // The SHELL and CREATE events are raised only when the context is a ShellBA. Under a plain
        // FxBA, this block only sets up ba and resets the fields.
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            // CREATE carries the full class name and the context itself, so a handler can identify
            // this module and raise events back through it.
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless", ba);
        }
        // These resets run after the SHELL and CREATE events above. Any value a handler stored in
        // these fields during those events is replaced here.
        __c = null;
        _fx = null;
        _mainform = null;
        _msg = null;
        _astream = null;
        _bt = null;
        _usb = null;
        _driverconnected = null;
        // The numeric fields all start at zero. Any size or counter read from them stays zero
        // until something else assigns it.
        _taille_max_buffer = 0;
        // The byte arrays start null, not empty. Reading their length before they are allocated
        // throws a NullPointerException.
        _buffer_out_258 = null;
        _buffer_out_5124 = null;
        _buffer_out_4100 = null;
        _tampon = null;
        _fichier_bin = null;
        // The string fields start empty rather than null. Calls such as equals or length work on
        // them straight away.
        _fastdownload_wirelessauto = "";
        // The list starts null, so it has to be initialised before anything is added to it.
        _lstchecks = null;
        _annulation_connection = "";
        // Both long counters start at zero.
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
        // Every view, timer and toast field starts null. Event code that touches one before it has
        // been assigned throws a NullPointerException.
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
        // The references to other modules are all cleared here and never assigned in this class.
        // Any use of them depends on assignment elsewhere.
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
	 * This returns the Class object, not mostCurrent. Because it is a static method of this class,
	 * calling it runs the static block first if the class has not been initialised yet.
	 */
	public static Class<?> getObject() {
		return bluetooth_usb_wireless.class;
	}

}
