/*
 * Turns a numeric sensor category stored with a downloaded session into a readable CAN label, and
 * turns raw recorded sample text into display values. The label method reads the category string
 * for one sensor slot of one session from _downloaddata._tableau_session, walks a fixed chain of
 * numbers to pick a label, logs it and advances a counter held in _downloaddata. The labels it
 * returns are the exact keys the sample method compares against, so a decoded category decides
 * which scale and unit handling its samples get. The temperature and speed unit choices are read
 * from _main._configuration on every sample call. The static initializer registers the class with
 * its BA runtime object and resets every module reference before either method is used.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import b4j.example.cssutils;
import b4j.example.dateutils;

/**
 * Every field and method is static, so the class works as one shared module and callers reach its
 * methods through the class name.
 */
public class canbus {
    /**
     * A single instance created at class load; nothing in this class reads it, and both methods
     * below work only on static state.
     */
    public static canbus mostCurrent = new canbus();
    /**
     * Runtime context bound to the application package name and to this class's full name; the
     * static initializer loads this class's subs into it and raises events through it.
     */
    public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.canbus", null);

    /**
     * __c and _fx start out null; _process_globals is the only method here that assigns _fx, and
     * Common's members are called statically below rather than through __c.
     */
    public static Common __c;
    public static JFX _fx;

    /**
     * One static reference per module of the application; the static initializer sets each of them
     * to null, and the methods below read members of _downloaddata and _main through them.
     */
    public static dateutils _dateutils;
    public static cssutils _cssutils;
    /**
     * Source of the unit settings: the sample conversion reads
     * _main._configuration.Unit_Degree_fahrenheit and Unit_kmh_mph through this field on every
     * call, so a changed setting applies to the next sample converted.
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
    /**
     * Holds the session table and the running position counter that _decodage_bus_can reads and
     * increments; it is the only module whose state that method changes.
     */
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

    static {
        // Loads this class's subs into ba before any event is raised through it, so the events
        // below are raised on an already-populated runtime object.
        ba.loadHtSubs(canbus.class);
        // SHELL and then CREATE are raised only when ba's runtime class name ends with ShellBA;
        // otherwise the block goes straight to resetting the module references.
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            // CREATE is raised after SHELL and carries the fully qualified name of this class
            // together with ba itself as its arguments.
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.canbus", ba);
        }
        // Every module reference is reset to null from here on; within this class only
        // _process_globals assigns one of these fields again, and only _fx.
        __c = null;
        _fx = null;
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
     * Returns the class itself rather than mostCurrent; every member a caller can reach through it
     * is static.
     */
    public static Class<?> getObject() {
        return canbus.class;
    }

    /**
     * Maps the category text stored for one sensor of one session to a readable label.
     * _position_session indexes _downloaddata._tableau_session and _position_capteur indexes that
     * entry's categorie_sensor array; an index outside either array throws
     * ArrayIndexOutOfBoundsException, and a null category throws NullPointerException at the first
     * equals. Every call, whatever the match, logs the label and increments
     * _downloaddata._position_capteur_can_ds_categorie_sensor by one before returning.
     */
    public static String _decodage_bus_can(int _position_capteur,
            int _position_session) throws Exception {
        String _donne_can = "";
        String _resulat = "";
        String _picture = "";
        // Starts empty, but every path through the chain below assigns a non-empty label, so the
        // method never returns the empty string.
        String _name_sensor_frame = "";
        // Each branch turns its number into text with BA.NumberToString and compares it with the
        // stored category using equals, so the stored value must be exactly that decimal text: a
        // stored "12" selects the RPM label, while "12.0" or " 12" match no branch and reach the
        // fallback.
        if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(2))) {
            // The chain is tested top to bottom and stops at the first equal number; no number is
            // tested twice, so at most one label can apply, and a code near the end such as 165 is
            // compared against every earlier number first, re-reading the same array element each
            // time.
            _name_sensor_frame = "Freeze DTC (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(3))) {
            _name_sensor_frame = "Fuel system status (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(4))) {
            // Code 4 has no named case in the sample conversion, so its samples go through that
            // method's default division by 10.
            _name_sensor_frame = "Calculated engine load (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(5))) {
            // Code 5. This label is one of the keys the sample conversion recognizes: its samples
            // are divided by 10 and can be converted to Fahrenheit.
            _name_sensor_frame = "Engine coolant temperature (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(6))) {
            // Codes 6 to 9 share one wording pattern and differ only in trim length and bank; none
            // of these labels is matched by name in the sample conversion, so their values take
            // its default division by 10.
            _name_sensor_frame = "Short term fuel trim Bank1 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(7))) {
            _name_sensor_frame = "Long term fuel trim Bank1 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(8))) {
            _name_sensor_frame = "Short term fuel trim Bank2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(9))) {
            _name_sensor_frame = "Long term fuel trim Bank2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(10))) {
            _name_sensor_frame = "Fuel pressure gauge pressure (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(11))) {
            _name_sensor_frame = "Intake manifold absolute pressure (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(12))) {
            // Code 12. The sample conversion returns values for this label exactly as parsed, with
            // no scaling.
            _name_sensor_frame = "RPM / Engine speed (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(13))) {
            // Code 13. Samples for this label are divided by 10, or converted with the miles
            // factor when the speed unit setting is 1.
            _name_sensor_frame = "Vehicle speed (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(14))) {
            _name_sensor_frame = "Timing advance (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(15))) {
            // Code 15, matched in the sample conversion alongside the coolant, ambient and oil
            // labels with the same tenths-of-a-degree handling and Fahrenheit option.
            _name_sensor_frame = "Intake air temperature (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(16))) {
            // Code 16; this full text, including the MAF part, is what the sample conversion
            // matches for its division by 10. Code 102 further down yields a shorter label that is
            // not matched there.
            _name_sensor_frame = "Mass air flow sensor MAF air flow rate (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(17))) {
            // Code 17. The lowercase first letter is part of the key: the sample conversion
            // compares with case-sensitive equals and divides matching values by 100.
            _name_sensor_frame = "throttle position (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(18))) {
            _name_sensor_frame = "Commanded secondary air status (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(19))) {
            _name_sensor_frame = "Oxygen sensors present (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(20))) {
            // Codes 20 to 27 write the sensor number straight after "Sensor", while codes 36 to 43
            // further down put a space before it, so the two groups yield different label strings.
            _name_sensor_frame = "Oxygen Sensor1 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(21))) {
            _name_sensor_frame = "Oxygen Sensor2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(22))) {
            _name_sensor_frame = "Oxygen Sensor3 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(23))) {
            _name_sensor_frame = "Oxygen Sensor4 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(24))) {
            _name_sensor_frame = "Oxygen Sensor5 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(25))) {
            _name_sensor_frame = "Oxygen Sensor6 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(26))) {
            _name_sensor_frame = "Oxygen Sensor7 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(27))) {
            _name_sensor_frame = "Oxygen Sensor8 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(28))) {
            // The double space inside this label is part of the returned string, so any comparison
            // against it has to keep both spaces.
            _name_sensor_frame = "OBD standards  vehicle conforms to (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(29))) {
            _name_sensor_frame = "Oxygen sensors present in 4 banks (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(30))) {
            _name_sensor_frame = "Auxiliary input status (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(31))) {
            _name_sensor_frame = "Run time since engine start (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(32))) {
            // Codes 32, 64 and 96 yield labels made of two numbers instead of a reading name; they
            // are decoded like any other code and reach the default scaling in the sample
            // conversion.
            _name_sensor_frame = "CAN PID 32 63 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(33))) {
            _name_sensor_frame = "Distance traveled with malfunction (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(34))) {
            // Codes 34, 35 and 89 are three separate fuel rail pressure labels; each is scaled
            // only by the sample conversion's default division by 10.
            _name_sensor_frame = "Fuel Rail Pressure (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(35))) {
            _name_sensor_frame = "Fuel Rail Gauge Pressure (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(36))) {
            // Code 36 begins the spaced series; like the unspaced series, none of these labels has
            // a named case in the sample conversion.
            _name_sensor_frame = "Oxygen Sensor 1 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(37))) {
            _name_sensor_frame = "Oxygen Sensor 2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(38))) {
            _name_sensor_frame = "Oxygen Sensor 3 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(39))) {
            _name_sensor_frame = "Oxygen Sensor 4 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(40))) {
            _name_sensor_frame = "Oxygen Sensor 5 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(41))) {
            _name_sensor_frame = "Oxygen Sensor 6 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(42))) {
            _name_sensor_frame = "Oxygen Sensor 7 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(43))) {
            _name_sensor_frame = "Oxygen Sensor 8 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(44))) {
            _name_sensor_frame = "Commanded EGR (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(45))) {
            _name_sensor_frame = "EGR Error (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(46))) {
            _name_sensor_frame = "Commanded evaporative purge (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(47))) {
            _name_sensor_frame = "Fuel Tank Level Input (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(48))) {
            _name_sensor_frame = "Warm ups since codes cleared (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(49))) {
            _name_sensor_frame = "Distance traveled since codes cleared (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(50))) {
            // Codes 50, 84 and 159 yield labels that differ only in letter case or a trailing 2;
            // since later lookups use equals, these are three separate keys.
            _name_sensor_frame = "Evap System Vapor Pressure (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(51))) {
            _name_sensor_frame = "Absolute Barometric Pressure (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(52))) {
            // Code 52. This is the only lambda label the sample conversion matches by name,
            // returning its value unscaled; codes 53 to 59 fall to its default division by 10.
            _name_sensor_frame = "Lambda Sensor 1 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(53))) {
            _name_sensor_frame = "Lambda Sensor 2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(54))) {
            _name_sensor_frame = "Lambda Sensor 3 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(55))) {
            _name_sensor_frame = "Lambda Sensor 4 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(56))) {
            _name_sensor_frame = "Lambda Sensor 5 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(57))) {
            _name_sensor_frame = "Lambda Sensor 6 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(58))) {
            _name_sensor_frame = "Lambda Sensor 7 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(59))) {
            _name_sensor_frame = "Lambda Sensor 8 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(60))) {
            // Codes 60 to 63 step the bank before the sensor: bank 1 then bank 2 for sensor 1,
            // then the same pair for sensor 2.
            _name_sensor_frame = "Catalyst temperature Bank 1 Sensor 1 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(61))) {
            _name_sensor_frame = "Catalyst temperature Bank 2 Sensor 1 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(62))) {
            _name_sensor_frame = "Catalyst temperature Bank 1 Sensor 2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(63))) {
            _name_sensor_frame = "Catalyst temperature Bank 2 Sensor 2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(64))) {
            _name_sensor_frame = "CAN PID 64 95 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(65))) {
            _name_sensor_frame = "Monitor status this drive cycle (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(66))) {
            // Code 66. The sample conversion divides values for this label by 1000, so a recorded
            // 13800 becomes 13.8.
            _name_sensor_frame = "Control module voltage (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(67))) {
            _name_sensor_frame = "Absolute load value (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(68))) {
            _name_sensor_frame = "Commanded Air Fuel Equivalence Ratio (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(69))) {
            _name_sensor_frame = "Relative throttle position (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(70))) {
            // Code 70, one of the four temperature labels that honour the Fahrenheit setting in
            // the sample conversion.
            _name_sensor_frame = "Ambient air temperature (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(71))) {
            // Codes 71 to 75 cover throttle positions B and C and pedal positions D to F; only the
            // pedal D label at code 73 has a named scaling case.
            _name_sensor_frame = "Absolute throttle position B (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(72))) {
            _name_sensor_frame = "Absolute throttle position C (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(73))) {
            // Code 73, matched by name in the sample conversion and divided by 10 there, the same
            // result the default branch would give.
            _name_sensor_frame = "Accelerator pedal position D (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(74))) {
            _name_sensor_frame = "Accelerator pedal position E (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(75))) {
            _name_sensor_frame = "Accelerator pedal position F (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(76))) {
            _name_sensor_frame = "Commanded throttle actuator (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(77))) {
            _name_sensor_frame = "Time run with MIL on (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(78))) {
            _name_sensor_frame = "Time since trouble codes cleared (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(79))) {
            _name_sensor_frame = "Maximum value for Fuel Air equivalence (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(80))) {
            _name_sensor_frame = "Max air flow rate from mass air flow (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(81))) {
            // Code 81; like most labels from here to the end of the chain, it has no named case in
            // the sample conversion.
            _name_sensor_frame = "Fuel Type (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(82))) {
            _name_sensor_frame = "Ethanol fuel (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(83))) {
            _name_sensor_frame = "Absolute Evap system Vapor Pressure (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(84))) {
            _name_sensor_frame = "Evap system vapor pressure (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(85))) {
            _name_sensor_frame = "Short term secondary oxygen bank 1 bank 3 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(86))) {
            _name_sensor_frame = "Long term secondary oxygen bank 1 bank 3 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(87))) {
            _name_sensor_frame = "Short term secondary oxygen bank 2 bank 4 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(88))) {
            _name_sensor_frame = "Long term secondary oxygen bank 2 bank 4 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(89))) {
            _name_sensor_frame = "Fuel rail absolute pressure (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(90))) {
            _name_sensor_frame = "Relative accelerator pedal position (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(91))) {
            _name_sensor_frame = "Hybrid battery pack remaining life (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(92))) {
            // Code 92, the oil temperature label whose samples the conversion divides by 10 or
            // turns into Fahrenheit.
            _name_sensor_frame = "Engine oil temperature (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(93))) {
            _name_sensor_frame = "Fuel injection timing (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(94))) {
            // Code 94 here and code 154 further down yield labels that differ only in letter case,
            // so they are distinct keys for any equals comparison.
            _name_sensor_frame = "Engine fuel rate (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(95))) {
            _name_sensor_frame = "Emission requirements to which vehicle (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(96))) {
            _name_sensor_frame = "CAN PID 96 127 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(97))) {
            _name_sensor_frame = "Drivers demand engine percent torque (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(98))) {
            _name_sensor_frame = "Actual engine percent torque (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(99))) {
            _name_sensor_frame = "Engine reference torque (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(100))) {
            _name_sensor_frame = "Engine percent torque data (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(101))) {
            _name_sensor_frame = "Auxiliary input output supported (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(102))) {
            _name_sensor_frame = "Mass air flow sensor (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(103))) {
            // Code 103 adds a trailing 2 to the coolant wording; that text is not the key the
            // sample conversion matches for coolant, so its samples get the default division by 10
            // and no Fahrenheit conversion.
            _name_sensor_frame = "Engine coolant temperature2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(104))) {
            // Code 104 differs from the code 15 label by the added word sensor and is therefore
            // scaled only by the default case.
            _name_sensor_frame = "Intake air temperature sensor (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(105))) {
            _name_sensor_frame = "Actual EGR Commanded EGR (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(106))) {
            _name_sensor_frame = "Commanded Diesel intake air flow control and relative intake air flow position (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(107))) {
            _name_sensor_frame = "Exhaust gas recirculation temperature (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(108))) {
            _name_sensor_frame = "Commanded throttle actuator control and relative throttle position (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(109))) {
            _name_sensor_frame = "Fuel pressure control system (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(110))) {
            _name_sensor_frame = "Injection pressure control system (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(111))) {
            _name_sensor_frame = "Turbocharger compressor inlet pressure (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(112))) {
            _name_sensor_frame = "Boost pressure control (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(113))) {
            _name_sensor_frame = "Variable Geometry turbo VGT control (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(114))) {
            _name_sensor_frame = "Wastegate control (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(115))) {
            _name_sensor_frame = "Exhaust pressure (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(116))) {
            _name_sensor_frame = "Turbocharger RPM (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(117))) {
            _name_sensor_frame = "Turbocharger temperature (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(118))) {
            _name_sensor_frame = "Turbocharger temperature2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(119))) {
            _name_sensor_frame = "Charge air cooler temperature CACT (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(120))) {
            _name_sensor_frame = "Exhaust Gas temperature EGT Bank 1 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(121))) {
            _name_sensor_frame = "Exhaust Gas temperature EGT Bank 2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(122))) {
            _name_sensor_frame = "Diesel particulate filter DPF (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(123))) {
            _name_sensor_frame = "Diesel particulate filter DPF2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(124))) {
            _name_sensor_frame = "Diesel Particulate filter DPF temperature (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(125))) {
            _name_sensor_frame = "NOx NTE  control area status (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(126))) {
            _name_sensor_frame = "PM NTE  control area status (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(127))) {
            _name_sensor_frame = "Engine run time (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(129))) {
            _name_sensor_frame = "Engine run time for Auxiliary Emissions Control DeviceAECD (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(130))) {
            _name_sensor_frame = "Engine run time for Auxiliary Emissions Control DeviceAECD2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(131))) {
            _name_sensor_frame = "NOx sensor (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(132))) {
            _name_sensor_frame = "Manifold surface temperature (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(133))) {
            _name_sensor_frame = "NOx reagent system (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(134))) {
            _name_sensor_frame = "Particulate matter PM sensor (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(135))) {
            // Code 135 appends 2 to the wording of code 11, keeping the two labels distinct for
            // later lookups.
            _name_sensor_frame = "Intake manifold absolute pressure2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(136))) {
            _name_sensor_frame = "SCR Induce System (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(137))) {
            _name_sensor_frame = "Run Time for AECD (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(138))) {
            _name_sensor_frame = "Run Time for AECD2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(139))) {
            _name_sensor_frame = "Diesel Aftertreatment (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(140))) {
            _name_sensor_frame = "O2 Sensor Wide Range (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(141))) {
            // Code 141 starts in lowercase like code 17 but continues with "Position G", so it
            // never equals the code 17 key and takes the default scaling.
            _name_sensor_frame = "throttle Position G (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(142))) {
            _name_sensor_frame = "Engine Friction Percent Torque (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(143))) {
            _name_sensor_frame = "PM Sensor Bank 1 2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(144))) {
            _name_sensor_frame = "WWH OBD Vehicle OBD System Information (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(145))) {
            _name_sensor_frame = "WWH OBD Vehicle OBD System Information2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(146))) {
            _name_sensor_frame = "Fuel System Control (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(147))) {
            _name_sensor_frame = "WWH OBD Vehicle OBD Counters support (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(148))) {
            _name_sensor_frame = "NOx Warning And Inducement System (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(149))) {
            _name_sensor_frame = "Exhaust Gas temperature Sensor (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(150))) {
            _name_sensor_frame = "Exhaust Gas temperature Sensor2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(151))) {
            _name_sensor_frame = "Hybrid EV Vehicle System Data Battery Voltage (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(152))) {
            _name_sensor_frame = "Diesel Exhaust Fluid Sensor Data (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(153))) {
            _name_sensor_frame = "O2 Sensor Data (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(154))) {
            _name_sensor_frame = "Engine Fuel Rate (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(155))) {
            _name_sensor_frame = "Engine Exhaust Flow Rate (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(156))) {
            _name_sensor_frame = "Fuel System Percentage Use (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(157))) {
            _name_sensor_frame = "NOx Sensor Corrected Data (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(158))) {
            _name_sensor_frame = "Cylinder Fuel Rate (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(159))) {
            _name_sensor_frame = "Evap System Vapor Pressure2 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(160))) {
            _name_sensor_frame = "Transmission Actual Gear (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(161))) {
            _name_sensor_frame = "Commanded Diesel Exhaust Fluid Dosing (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(162))) {
            _name_sensor_frame = "Odometer (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(163))) {
            _name_sensor_frame = "NOx Sensor Concentration Sensors 3 and 4 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(164))) {
            _name_sensor_frame = "NOx Sensor Corrected Concentration Sensors 3 and 4 (CANBUS)";
        } else if (_downloaddata._tableau_session[_position_session].categorie_sensor[_position_capteur].equals(BA
                .NumberToString(165))) {
            // Code 165 is the highest number tested; anything above it, anything below 2, and any
            // text that is not exactly the decimal form of a tested number lands in the else
            // branch.
            _name_sensor_frame = "ABS Disable Switch State (CANBUS)";
        } else {
            // Fallback label for unmatched codes; it has no "(CANBUS)" suffix and is not a key in
            // the sample conversion, so samples under it get the default division by 10.
            _name_sensor_frame = "PID CAN inconnu";
        }
        // Every call logs the chosen label after the "CAN :  " prefix, fallback included, so each
        // decode leaves exactly one log line.
        Common.LogImpl("033292632", "CAN :  " + _name_sensor_frame, 0);
        // The counter counts calls, not distinct sensors: decoding the same sensor twice advances
        // it twice, and nothing in this method resets it.
        _downloaddata._position_capteur_can_ds_categorie_sensor++;
        // The returned label is the string the sample conversion expects as its _category_sensor
        // argument.
        return _name_sensor_frame;
    }

    /**
     * Creates the JFX helper held in _fx and returns an empty string; it assigns no other field.
     */
    public static String _process_globals() throws Exception {
        _fx = new JFX();
        return "";
    }

    /**
     * Converts one recorded sample, given as text, into a float in display units. _category_sensor
     * picks the case by exact, case-sensitive equality with a label produced by _decodage_bus_can,
     * and _i_nbr_capteur_session picks the text from _tabl_value_get_database_simple. A null
     * category throws NullPointerException at the first comparison, a null, blank or non-numeric
     * sample throws from Double.parseDouble, and an index out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    public static float _recuperation_echantillon_canbus_obdii(String _category_sensor,
            int _i_nbr_capteur_session,
            String[] _tabl_value_get_database_simple,
            choixsession._session_ _tableau_session,
            int _position_session,
            String _nom_session) throws Exception {
        // Every branch below overwrites this zero, so 0 comes back only when the parsed sample
        // itself works out to 0.
        float _local_value_capteur = (float) (0);
        if (_category_sensor.equals("Engine coolant temperature (CANBUS)")) {
            // The coolant value is stored in tenths, so a raw 900 gives 90.0.
            _local_value_capteur = (float) (Double.parseDouble(_tabl_value_get_database_simple[_i_nbr_capteur_session]) / (double) (10));
            // Raw temperatures are in tenths of a degree Celsius
            if (_main._configuration.Unit_Degree_fahrenheit == 1) {
                // Fahrenheit is computed again from the raw text, folding the division by 10 into
                // 9/50: 900 gives 900*9/50+32 = 194, the same as 90 degrees times 9/5 plus 32.
                // Only a setting of exactly 1 triggers this; any other value keeps Celsius.
                _local_value_capteur = (float) ((((Double.parseDouble(_tabl_value_get_database_simple[_i_nbr_capteur_session])*9) / (double) (50))+32));
            }
        } else if (_category_sensor.equals("RPM / Engine speed (CANBUS)")) {
            // RPM text is returned as parsed with no scaling, so 3500 stays 3500.0.
            _local_value_capteur = (float) (Double.parseDouble(_tabl_value_get_database_simple[_i_nbr_capteur_session]));
        } else if (_category_sensor.equals("Vehicle speed (CANBUS)")) {
            // Speed is stored in tenths, so a raw 1000 gives 100.0 in the metric unit.
            _local_value_capteur = (float) (Double.parseDouble(_tabl_value_get_database_simple[_i_nbr_capteur_session]) / (double) (10));
            // Only a setting of exactly 1 switches units; 0 or any other number keeps the divided
            // value.
            if (_main._configuration.Unit_kmh_mph == 1) {
                // Multiplying by 1000 and dividing by 16093 equals dividing by 16.093, which
                // combines the tenths scale with the 1.6093 kilometres per mile: a raw 1000 gives
                // about 62.14.
                _local_value_capteur = (float) ((Double.parseDouble(_tabl_value_get_database_simple[_i_nbr_capteur_session])*1000) / (double) 16093);
            }
        } else if (_category_sensor.equals("Intake air temperature (CANBUS)")) {
            // Intake air temperature uses the coolant scaling: a raw 255 gives 25.5.
            _local_value_capteur = (float) (Double.parseDouble(_tabl_value_get_database_simple[_i_nbr_capteur_session]) / (double) (10));
            if (_main._configuration.Unit_Degree_fahrenheit == 1) {
                // Same Fahrenheit formula as the coolant case: 255*9/50+32 = 77.9.
                _local_value_capteur = (float) ((((Double.parseDouble(_tabl_value_get_database_simple[_i_nbr_capteur_session])*9) / (double) (50))+32));
            }
        } else if (_category_sensor.equals("Mass air flow sensor MAF air flow rate (CANBUS)")) {
            // Air flow is scaled by 10, so 452 gives 45.2; this named case returns the same result
            // as the default branch.
            _local_value_capteur = (float) (Double.parseDouble(_tabl_value_get_database_simple[_i_nbr_capteur_session]) / (double) (10));
        } else if (_category_sensor.equals("throttle position (CANBUS)")) {
            // Throttle is the only case divided by 100, so a raw 4550 gives 45.5.
            _local_value_capteur = (float) (Double.parseDouble(_tabl_value_get_database_simple[_i_nbr_capteur_session]) / (double) (100));
        } else if (_category_sensor.equals("Lambda Sensor 1 (CANBUS)")) {
            // The lambda value is returned as parsed with no scaling, so a stored 0.98 stays 0.98.
            _local_value_capteur = (float) (Double.parseDouble(_tabl_value_get_database_simple[_i_nbr_capteur_session]));
        } else if (_category_sensor.equals("Control module voltage (CANBUS)")) {
            // Voltage is divided by 1000, so 13800 becomes 13.8; the cast to float can leave a
            // tiny rounding difference in the last digits.
            _local_value_capteur = (float) (Double.parseDouble(_tabl_value_get_database_simple[_i_nbr_capteur_session]) / (double) (1000));
        } else if (_category_sensor.equals("Ambient air temperature (CANBUS)")) {
            // Ambient temperature is in tenths like the other temperatures, and negatives parse
            // too: -52 gives -5.2.
            _local_value_capteur = (float) (Double.parseDouble(_tabl_value_get_database_simple[_i_nbr_capteur_session]) / (double) (10));
            if (_main._configuration.Unit_Degree_fahrenheit == 1) {
                // Fahrenheit from the same raw text: -52*9/50+32 = 22.64.
                _local_value_capteur = (float) ((((Double.parseDouble(_tabl_value_get_database_simple[_i_nbr_capteur_session])*9) / (double) (50))+32));
            }
        } else if (_category_sensor.equals("Accelerator pedal position D (CANBUS)")) {
            // Pedal position D is divided by 10, so 873 gives 87.3, the same result as the default
            // branch.
            _local_value_capteur = (float) (Double.parseDouble(_tabl_value_get_database_simple[_i_nbr_capteur_session]) / (double) (10));
        } else if (_category_sensor.equals("Engine oil temperature (CANBUS)")) {
            // Oil temperature in tenths: a raw 1050 gives 105.0.
            _local_value_capteur = (float) (Double.parseDouble(_tabl_value_get_database_simple[_i_nbr_capteur_session]) / (double) (10));
            if (_main._configuration.Unit_Degree_fahrenheit == 1) {
                // With Fahrenheit selected, 1050*9/50+32 = 221.0.
                _local_value_capteur = (float) ((((Double.parseDouble(_tabl_value_get_database_simple[_i_nbr_capteur_session])*9) / (double) (50))+32));
            }
        } else {
            // Every other label, the fallback label included, is treated as tenths: 125 gives
            // 12.5. No unit setting is checked here, so temperatures or speeds under other labels
            // are never converted.
            _local_value_capteur = (float) (Double.parseDouble(_tabl_value_get_database_simple[_i_nbr_capteur_session]) / (double) (10));
        }
        // Each branch narrows its double result to float, so the returned value keeps about seven
        // significant digits.
        return _local_value_capteur;
    }
}
