/*
 * Loads the firmware, track-database, logo and language images from the application's assets and
 * works out the figures a packet-by-packet upload needs. For the two firmware images it finds the
 * last byte before the trailing 0xFF padding and that byte's position. For the database it reads
 * the track count, and for every image it computes a packet count and the size of the last packet.
 * All state lives in public static fields, so _initialisation_update writes results that other
 * modules read, and _fichier_bin is reused as scratch, holding only the last file read.
 * _initialisation_update needs _bluetooth_usb_wireless with its _tampon and _buffer_out_5124
 * arrays already set, since it writes into the first and sizes packets from the second.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import b4j.example.cssutils;
import b4j.example.dateutils;

/**
 * Static-only module: apart from the mostCurrent instance, every member is a class-level field or
 * method, so its state is shared by the whole process.
 */
public class downloadupdatealfano6 {
    public static downloadupdatealfano6 mostCurrent = new downloadupdatealfano6();
    public static BA ba;

    static {
        // Registers this module with the JavaFX-backed BA runtime under its package and class
        // name, then has the runtime index this class's methods.
        ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.downloadupdatealfano6",
                null);
        ba.loadHtSubs(downloadupdatealfano6.class);
        // The SHELL and CREATE events are raised only when the runtime object's class name ends in
        // ShellBA, and CREATE passes the full class name and the BA itself; otherwise construction
        // raises nothing.
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2((Object) null, true, "SHELL", false);
            ba.raiseEvent2((Object) null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.downloadupdatealfano6", ba);
        }
        // These resets run before the field initializers declared further down, which Java
        // executes afterwards in textual order and which assign the same defaults again; ba has no
        // initializer, so it keeps the object created above.
        __c = null;
        _fx = null;
        _taille_dernier_paquet_track = 0;
        _taille_dernier_paquet_logo = 0;
        _taille_dernier_paquet_language = 0;
        _taille_dernier_paquet_prgm_alfano6 = 0;
        _taille_dernier_paquet_prgm_box12 = 0;
        _version_recu_track = 0;
        _version_recu_logo = 0;
        _version_recu_langue = 0;
        _version_recu_prgm_alfano6 = 0;
        _version_recu_prgm_box12 = 0;
        _calcul = 0;
        _fichier_bin = null;
        _nombre_paquet_total = 0;
        _nombre_de_paquet_deja_recu = 0;
        _list_section_a_updater = null;
        _nbre_paquet_256_track = 0;
        _nbre_paquet_256_logo = 0;
        _nbre_paquet_256_language = 0;
        _nbre_paquet_256_prgm_alfano6 = 0;
        _nbre_paquet_256_prgm_box12 = 0;
        _nombre_total_de_circuits_editees_db1 = 0;
        _baudrate = (float) (0);
        _timebaurate = 0L;
        _byte_check_firmware_alfano6 = (byte) (0);
        _emplacement_byte_check_firmware_alfano6 = 0;
        _byte_check_firmware_box12 = (byte) (0);
        _emplacement_byte_check_firmware_box12 = 0;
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
     * Returns the Class object for this module, so callers can refer to it without an instance.
     */
    public static Class<?> getObject() {
        return downloadupdatealfano6.class;
    }

    public static Common __c = null;
    public static JFX _fx = null;
    /**
     * Byte count of the final packet for each image: the remainder of the image length divided by
     * the payload size, which is the outgoing buffer length minus 4.
     */
    public static int _taille_dernier_paquet_track = 0;
    public static int _taille_dernier_paquet_logo = 0;
    public static int _taille_dernier_paquet_language = 0;
    public static int _taille_dernier_paquet_prgm_alfano6 = 0;
    public static int _taille_dernier_paquet_prgm_box12 = 0;
    /**
     * Start at zero and are reset to zero by _process_globals; none of the methods here assign
     * them otherwise.
     */
    public static int _version_recu_track = 0;
    public static int _version_recu_logo = 0;
    public static int _version_recu_langue = 0;
    public static int _version_recu_prgm_alfano6 = 0;
    public static int _version_recu_prgm_box12 = 0;
    /**
     * Scratch result of _reconstitution_2_byte; a caller must copy it out before the next call
     * overwrites it, as _initialisation_update does into _nombre_total_de_circuits_editees_db1.
     */
    public static int _calcul = 0;
    /**
     * Holds only the most recent file read; after _initialisation_update it contains the BOX12
     * image, because that is read last.
     */
    public static byte[] _fichier_bin = null;
    public static int _nombre_paquet_total = 0;
    public static int _nombre_de_paquet_deja_recu = 0;
    public static List _list_section_a_updater = null;
    /**
     * Packet count for each image, computed as the truncated value of length / payload + 1, so a
     * final partial packet is included.
     */
    public static int _nbre_paquet_256_track = 0;
    public static int _nbre_paquet_256_logo = 0;
    public static int _nbre_paquet_256_language = 0;
    public static int _nbre_paquet_256_prgm_alfano6 = 0;
    public static int _nbre_paquet_256_prgm_box12 = 0;
    public static int _nombre_total_de_circuits_editees_db1 = 0;
    public static float _baudrate = 0f;
    public static long _timebaurate = 0L;
    /**
     * Last byte of each firmware image that is not 0xFF, stored as a signed byte, together with
     * its index; both keep their previous values when an image is empty or entirely 0xFF.
     */
    public static byte _byte_check_firmware_alfano6 = (byte) 0;
    public static int _emplacement_byte_check_firmware_alfano6 = 0;
    public static byte _byte_check_firmware_box12 = (byte) 0;
    public static int _emplacement_byte_check_firmware_box12 = 0;
    public static dateutils _dateutils = null;
    public static cssutils _cssutils = null;
    public static main _main = null;
    public static analyse_comparaison_pneu _analyse_comparaison_pneu = null;
    public static evolution_pneu_choix_session _evolution_pneu_choix_session = null;
    public static courbe _courbe = null;
    public static comparaisonsetting_choix_session _comparaisonsetting_choix_session = null;
    public static evolution_session _evolution_session = null;
    public static gestionmenuaction _gestionmenuaction = null;
    public static algorithme_graphique _algorithme_graphique = null;
    public static amplitudegraphique _amplitudegraphique = null;
    public static analysebargraphe _analysebargraphe = null;
    public static analysecomparelap _analysecomparelap = null;
    public static analysegearbox _analysegearbox = null;
    public static analyselambda _analyselambda = null;
    public static analyseminmax _analyseminmax = null;
    public static analysepartielsdelasession _analysepartielsdelasession = null;
    public static analysepower _analysepower = null;
    public static analysespeed _analysespeed = null;
    public static analysetpspartiels _analysetpspartiels = null;
    public static analysexygraph _analysexygraph = null;
    public static bluetooth_usb_wireless _bluetooth_usb_wireless = null;
    public static calcul_session_et_graphe _calcul_session_et_graphe = null;
    public static can_solution_f _can_solution_f = null;
    public static canaux _canaux = null;
    public static canauxchoixpneu _canauxchoixpneu = null;
    public static canauxmathematique _canauxmathematique = null;
    public static canbus _canbus = null;
    public static choixsession _choixsession = null;
    public static circuitbdalfano _circuitbdalfano = null;
    public static circuitprofessionnelalfano _circuitprofessionnelalfano = null;
    public static codedivers _codedivers = null;
    public static commandes_download _commandes_download = null;
    public static comparaisonsetting _comparaisonsetting = null;
    public static csvsession _csvsession = null;
    public static curseur _curseur = null;
    public static custominputbox _custominputbox = null;
    public static deltapro _deltapro = null;
    public static detailsession _detailsession = null;
    public static disposition_graphique _disposition_graphique = null;
    public static downloaddata _downloaddata = null;
    public static downloadimagepersonnalise _downloadimagepersonnalise = null;
    public static downloadupdatealfano7 _downloadupdatealfano7 = null;
    public static downloadupdatelegend _downloadupdatelegend = null;
    public static filtresessionmultiinputlist _filtresessionmultiinputlist = null;
    public static formutils _formutils = null;
    public static gestionaffichagecourse _gestionaffichagecourse = null;
    public static gestionpartielsvirtuels _gestionpartielsvirtuels = null;
    public static gforce _gforce = null;
    public static googleearth _googleearth = null;
    public static histogramme _histogramme = null;
    public static importationsessionadaclassique _importationsessionadaclassique = null;
    public static importicone _importicone = null;
    public static listdriver _listdriver = null;
    public static modifiercircuit _modifiercircuit = null;
    public static modifiercircuitmanuellement _modifiercircuitmanuellement = null;
    public static mouvement _mouvement = null;
    public static newautoalfanowireless _newautoalfanowireless = null;
    public static raccourci _raccourci = null;
    public static reglagecategorie _reglagecategorie = null;
    public static reglagechampionnat _reglagechampionnat = null;
    public static reglagetypecourse _reglagetypecourse = null;
    public static reglagevehicule _reglagevehicule = null;
    public static rolling_theorique_lap _rolling_theorique_lap = null;
    public static saveparametre _saveparametre = null;
    public static suppressionpartieloulap _suppressionpartieloulap = null;
    public static tableauvirtuel _tableauvirtuel = null;
    public static tempslapsecteur _tempslapsecteur = null;
    public static version _version = null;
    public static video_synchonisation _video_synchonisation = null;
    public static videocourbe _videocourbe = null;
    public static videopleinecran _videopleinecran = null;
    public static wirelessauto _wirelessauto = null;
    public static httputils2service _httputils2service = null;
    public static b4xcollections _b4xcollections = null;
    public static xuiviewsutils _xuiviewsutils = null;

    /**
     * Reads each asset in turn into _fichier_bin and fills the check-byte, track-count and
     * packet-size fields; if an asset is missing, _readfile throws and this method stops, leaving
     * the fields already filled set.
     */
    public static String _initialisation_update() throws Exception {
        int _emplacement = 0;
        _fichier_bin = _readfile(File.getDirAssets(), "ALFANO6_7v81.bin");
        // last byte of the image that is not 0xFF padding
        for (_emplacement = (int) (_fichier_bin.length - 1); _emplacement >= 0; _emplacement = _emplacement+(- 1)) {
            // -1 is 0xFF as a signed Java byte, so this skips the trailing padding; e.g. an image
            // ending 0x5A 0xFF 0xFF at indices n-3 to n-1 gives check byte 90 at index n-3.
            if (_fichier_bin[_emplacement]!=-1) {
                _byte_check_firmware_alfano6 = _fichier_bin[_emplacement];
                _emplacement_byte_check_firmware_alfano6 = _emplacement;
                // BA.NumberToString prints the byte as signed, so a check byte of 0xC8 is logged
                // as -56, followed by a tab and its index.
                anywheresoftware.b4a.keywords.Common.LogImpl("048758791","byte check ALFANO6 : "+BA.NumberToString(_byte_check_firmware_alfano6)+"	"+BA.NumberToString(_emplacement_byte_check_firmware_alfano6),0);
                break;
            }
        }
        _fichier_bin = _readfile(File.getDirAssets(), "BOX12_7v81.bin");
        // last byte of the image that is not 0xFF padding
        for (_emplacement = (int) (_fichier_bin.length - 1); _emplacement >= 0; _emplacement = _emplacement+(- 1)) {
            if (_fichier_bin[_emplacement]!=-1) {
                _byte_check_firmware_box12 = _fichier_bin[_emplacement];
                _emplacement_byte_check_firmware_box12 = _emplacement;
                anywheresoftware.b4a.keywords.Common.LogImpl("048758801","byte check BOX12 : "+BA.NumberToString(_byte_check_firmware_box12)+"	"+BA.NumberToString(_emplacement_byte_check_firmware_box12),0);
                break;
            }
        }
        // The database image must be at least 20000 bytes long, or the indexing below throws.
        _fichier_bin = _readfile(File.getDirAssets(), "DATABASE_ALFANO6_v223.bin");
        // the track count is stored in bytes 19998 (high) and 19999 (low)
        _bluetooth_usb_wireless._tampon[(int) (1)] = _fichier_bin[(int) (19998)];
        _bluetooth_usb_wireless._tampon[(int) (0)] = _fichier_bin[(int) (19999)];
        _reconstitution_2_byte((int) (0));
        // Copied out at once, since the next call to _reconstitution_2_byte overwrites _calcul.
        _nombre_total_de_circuits_editees_db1 = _calcul;
        anywheresoftware.b4a.keywords.Common.LogImpl("048758814","track_total_compatible.Length : "+BA.NumberToString(_fichier_bin.length),0);
        // The payload per packet is the outgoing buffer length minus 4 bytes. Example with a
        // payload of 1000: a 2500-byte image gives 2500 / 1000.0 + 1 = 3.5, truncated to 3
        // packets, and a last packet of 500 bytes.
        _nbre_paquet_256_track = (int) (_fichier_bin.length/(double)(_bluetooth_usb_wireless._buffer_out_5124.length-4)+1);
        _taille_dernier_paquet_track = (int) (_fichier_bin.length%(_bluetooth_usb_wireless._buffer_out_5124.length-4));
        // For an exact multiple, e.g. 3000 bytes with a payload of 1000, the count is 4 and the
        // last size is 0; this branch is empty, so both values stand as computed.
        if (_taille_dernier_paquet_track==0) { 
        }
        // Sized the same way as the database, using the logo image's length.
        _fichier_bin = _readfile(File.getDirAssets(), "logo_ALFANO6.bin");
        anywheresoftware.b4a.keywords.Common.LogImpl("048758824","logo_ALFANO6.Length : "+BA.NumberToString(_fichier_bin.length),0);
        _nbre_paquet_256_logo = (int) (_fichier_bin.length/(double)(_bluetooth_usb_wireless._buffer_out_5124.length-4)+1);
        _taille_dernier_paquet_logo = (int) (_fichier_bin.length%(_bluetooth_usb_wireless._buffer_out_5124.length-4));
        if (_taille_dernier_paquet_logo==0) { 
        }
        // Same sizing, applied to the language image.
        _fichier_bin = _readfile(File.getDirAssets(), "languages_ALFANO6.bin");
        anywheresoftware.b4a.keywords.Common.LogImpl("048758833","languages_ALFANO6.Length : "+BA.NumberToString(_fichier_bin.length),0);
        _nbre_paquet_256_language = (int) (_fichier_bin.length/(double)(_bluetooth_usb_wireless._buffer_out_5124.length-4)+1);
        _taille_dernier_paquet_language = (int) (_fichier_bin.length%(_bluetooth_usb_wireless._buffer_out_5124.length-4));
        if (_taille_dernier_paquet_language==0) { 
        }
        // The firmware image is read again because the database, logo and language images have
        // replaced it in _fichier_bin since the check-byte scan.
        _fichier_bin = _readfile(File.getDirAssets(), "ALFANO6_7v81.bin");
        anywheresoftware.b4a.keywords.Common.LogImpl("048758842","ALFANO6_xvxx.Length : "+BA.NumberToString(_fichier_bin.length),0);
        _nbre_paquet_256_prgm_alfano6 = (int) (_fichier_bin.length/(double)(_bluetooth_usb_wireless._buffer_out_5124.length-4)+1);
        _taille_dernier_paquet_prgm_alfano6 = (int) (_fichier_bin.length%(_bluetooth_usb_wireless._buffer_out_5124.length-4));
        if (_taille_dernier_paquet_prgm_alfano6==0) { 
        }
        _fichier_bin = _readfile(File.getDirAssets(), "BOX12_7v81.bin");
        anywheresoftware.b4a.keywords.Common.LogImpl("048758852","BOX12_xvxx.Length : "+BA.NumberToString(_fichier_bin.length),0);
        // The final read of the method, so _fichier_bin is left holding the BOX12 image when it
        // returns.
        _nbre_paquet_256_prgm_box12 = (int) (_fichier_bin.length/(double)(_bluetooth_usb_wireless._buffer_out_5124.length-4)+1);
        _taille_dernier_paquet_prgm_box12 = (int) (_fichier_bin.length%(_bluetooth_usb_wireless._buffer_out_5124.length-4));
        if (_taille_dernier_paquet_prgm_box12==0) { 
        }
        // Returns an empty string, as every method here that returns a String does; callers take
        // the results from the static fields.
        return "";
    }
    /**
     * Resets every counter, size and check field to zero and creates a new JFX object, an empty
     * byte array and a new List; module references such as _bluetooth_usb_wireless are not touched
     * here.
     */
    public static String  _process_globals() throws Exception{
        _fx = new JFX();
        _taille_dernier_paquet_track = 0;
        _taille_dernier_paquet_logo = 0;
        _taille_dernier_paquet_language = 0;
        _taille_dernier_paquet_prgm_alfano6 = 0;
        _taille_dernier_paquet_prgm_box12 = 0;
        _version_recu_track = 0;
        _version_recu_logo = 0;
        _version_recu_langue = 0;
        _version_recu_prgm_alfano6 = 0;
        _version_recu_prgm_box12 = 0;
        _calcul = 0;
        _fichier_bin = new byte[(int) (0)];
        _nombre_paquet_total = 0;
        _nombre_de_paquet_deja_recu = 0;
        _list_section_a_updater = new List();
        _nbre_paquet_256_track = 0;
        _nbre_paquet_256_logo = 0;
        _nbre_paquet_256_language = 0;
        _nbre_paquet_256_prgm_alfano6 = 0;
        _nbre_paquet_256_prgm_box12 = 0;
        _nombre_total_de_circuits_editees_db1 = 0;
        _baudrate = 0f;
        _timebaurate = 0L;
        _byte_check_firmware_alfano6 = 0;
        _emplacement_byte_check_firmware_alfano6 = 0;
        _byte_check_firmware_box12 = 0;
        _emplacement_byte_check_firmware_box12 = 0;
        return "";
    }
    /**
     * Reads a whole file into memory by copying its input stream into an in-memory output stream
     * that starts at 400 bytes and grows as needed, then returns the collected bytes; an empty
     * file yields a zero-length array.
     */
    public static byte[]  _readfile(String _dir,String _file) throws Exception{
        File.OutputStreamWrapper _out2 = null;
        _out2 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
        _out2.InitializeToBytesArray((int) (400));
        anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_file).getObject()),(java.io.OutputStream)(_out2.getObject()));
        return _out2.ToBytesArray();
    }
    /**
     * Rebuilds an unsigned 16-bit value from two adjacent bytes of _bluetooth_usb_wireless._tampon
     * starting at _saut and leaves it in _calcul, in the range 0 to 65535; _saut + 1 must be
     * inside the array.
     */
    public static String  _reconstitution_2_byte(int _saut) throws Exception{
        // unsigned 16-bit value: tampon(saut + 1) is the high byte, tampon(saut) the low byte
        if (_bluetooth_usb_wireless._tampon[1+_saut]<0) { 
            _calcul = (int) ((256+_bluetooth_usb_wireless._tampon[1+_saut])*256);
        }else {
            _calcul = (int) (_bluetooth_usb_wireless._tampon[1+_saut]*256);
        };
        // Example: tampon(1) = 1 and tampon(0) = -56 give 1 * 256 = 256, then 256 + 256 - 56 =
        // 456.
        if (_bluetooth_usb_wireless._tampon[_saut]<0) { 
            _calcul = (int) (_calcul+256+_bluetooth_usb_wireless._tampon[_saut]);
        }else {
            _calcul = (int) (_calcul+_bluetooth_usb_wireless._tampon[_saut]);
        };
        return "";
    }
}
