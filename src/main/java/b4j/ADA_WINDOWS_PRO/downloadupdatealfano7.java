/*
 * Prepares firmware, database, logo and language images for transfer to a device. It loads each
 * image from the app assets and works out the values a packet-by-packet transfer needs.
 * _process_globals resets the shared static state. _initialisation_update then loads each image
 * through _readfile into the shared _fichier_bin buffer. For each of the two firmware images it
 * records the last byte that is not 0xFF and that byte's index. It decodes a two-byte circuit
 * count from the database image with _reconstitution_2_byte, and splits every image into
 * payload-sized packets using the buffer_out_5124 array held by the bluetooth_usb_wireless module.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

/**
 * Works only through static members, so all of its state is shared across the whole process and
 * every call sees the values left by the previous one.
 */
public class downloadupdatealfano7 {
/**
 * Single instance kept for the B4J runtime; none of the shown methods read it, since every member
 * they touch is static.
 */
public static downloadupdatealfano7 mostCurrent = new downloadupdatealfano7();

public static BA ba;
static {
		// Registers this module's subs with a new FxBA when the class loads. The SHELL and CREATE
		// events are raised only when the runtime BA's class name ends in ShellBA, which hands
		// this module to that shell.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.downloadupdatealfano7", null);
		ba.loadHtSubs(downloadupdatealfano7.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.downloadupdatealfano7", ba);
		}
		
	}
    
/**
 * Returns the class object itself, because the module has no instance state to expose.
 */
public static Class<?> getObject () {
		return downloadupdatealfano7.class;
	}
public static Common __c = null;
public static JFX _fx = null;
/**
 * Byte count of the final packet of each image, computed as the image length modulo the packet
 * payload. A value of 0 means the length is an exact multiple of the payload.
 */
public static int _taille_dernier_paquet_track = 0;
public static int _taille_dernier_paquet_logo = 0;
public static int _taille_dernier_paquet_language = 0;
public static int _taille_dernier_paquet_prgm_alfano7 = 0;
public static int _taille_dernier_paquet_prgm_box12 = 0;
public static int _version_recu_track = 0;
public static int _version_recu_logo = 0;
public static int _version_recu_langue = 0;
public static int _version_recu_prgm_alfano7 = 0;
public static int _version_recu_prgm_box12 = 0;
/**
 * Output slot of _reconstitution_2_byte. Each call resets and overwrites it, so a caller must copy
 * it out before the next call.
 */
public static int _calcul = 0;
/**
 * Scratch buffer reused by every asset read. After _initialisation_update it holds the last image
 * read, which is the BOX12 firmware.
 */
public static byte[] _fichier_bin = null;
public static int _nombre_paquet_total = 0;
public static int _nombre_de_paquet_deja_recu = 0;
public static anywheresoftware.b4a.objects.collections.List _list_section_a_updater = null;
/**
 * Packet count per image. The length is divided as doubles by the payload (the buffer_out_5124
 * length minus 4), 1 is added and the result is truncated to int. With a payload of 256, a
 * 1000-byte image gives 3.906 + 1 = 4.906, so 4 packets: three full ones and a last one of 232
 * bytes. A 1024-byte image gives 4.0 + 1 = 5, while its last-packet size is 0.
 */
public static int _nbre_paquet_256_track = 0;
public static int _nbre_paquet_256_logo = 0;
public static int _nbre_paquet_256_language = 0;
public static int _nbre_paquet_256_prgm_alfano7 = 0;
public static int _nbre_paquet_256_prgm_box12 = 0;
/**
 * Circuit count read from the database image. Byte 19998 is the high byte and byte 19999 is the
 * low byte, combined unsigned by _reconstitution_2_byte, so the count ranges from 0 to 65535.
 */
public static int _nombre_total_de_circuits_editees_db1 = 0;
public static float _baudrate = 0f;
public static long _timebaurate = 0L;
/**
 * Last byte of each firmware image that is not 0xFF, paired with its index. Both keep their
 * previous values (0 after _process_globals) when the image is empty or made entirely of 0xFF
 * bytes.
 */
public static byte _byte_check_firmware_alfano7 = (byte)0;
public static int _emplacement_byte_check_firmware_alfano7 = 0;
public static byte _byte_check_firmware_box12 = (byte)0;
public static int _emplacement_byte_check_firmware_box12 = 0;
/**
 * References to the program's other modules. Of these, the shown code uses only
 * _bluetooth_usb_wireless, for its _tampon array and the length of its _buffer_out_5124 array.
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
/**
 * Loads every image and derives the check bytes, the circuit count and the packet sizing. Before
 * it runs, _bluetooth_usb_wireless._tampon must hold at least two elements and _buffer_out_5124
 * must be longer than 4 bytes. The database image must be at least 20000 bytes long, because bytes
 * 19998 and 19999 are read by direct index. Each firmware image is read twice: once for the
 * check-byte scan and once for sizing. The database image is the one that fills the track
 * counters.
 */
public static String  _initialisation_update() throws Exception{
int _i = 0;
 //BA.debugLineNum = 795;BA.debugLine="Sub initialisation_update";
 //BA.debugLineNum = 798;BA.debugLine="Dim i As Int=0";
_i = (int) (0);
 //BA.debugLineNum = 799;BA.debugLine="fichier_bin = ReadFile(File.dirasset,\"ALFANO7_8v2";
_fichier_bin = _readfile(__c.File.getDirAssets(),"ALFANO7_8v24.bin");
 //BA.debugLineNum = 800;BA.debugLine="For i = fichier_bin.Length-1 To 0 Step -1";
{
// Scans the ALFANO7 image from its last byte toward its first. A 0xFF byte reads as -1 in a signed
// Java byte, so the != -1 test skips trailing 0xFF fill. For example, a 1000-byte image ending in
// 0x5A FF FF stops at i = 997 and stores 90 and 997.
final int step3 = -1;
final int limit3 = (int) (0);
// For an empty image the start index is -1, which fails the i >= 0 test at once, so the loop body
// never runs.
_i = (int) (_fichier_bin.length-1) ;
// The loop exits at the first match, so only the last non-0xFF byte is kept, never an earlier one.
for (;_i >= limit3 ;_i = _i + step3 ) {
 //BA.debugLineNum = 801;BA.debugLine="If fichier_bin(i) <> 255 Then";
if (_fichier_bin[_i]!=-1) { 
 //BA.debugLineNum = 802;BA.debugLine="byte_check_firmware_alfano7 = fichier_bin(i)";
_byte_check_firmware_alfano7 = _fichier_bin[_i];
 //BA.debugLineNum = 803;BA.debugLine="emplacement_byte_check_firmware_alfano7 = i";
_emplacement_byte_check_firmware_alfano7 = _i;
 //BA.debugLineNum = 804;BA.debugLine="Log(\"byte check ALFANO7 : \" & byte_check_firmwar";
__c.LogImpl("049020936","byte check ALFANO7 : "+BA.NumberToString(_byte_check_firmware_alfano7)+"\t"+BA.NumberToString(_emplacement_byte_check_firmware_alfano7),0);
 //BA.debugLineNum = 805;BA.debugLine="Exit";
if (true) break;
 };
 }
};
 //BA.debugLineNum = 808;BA.debugLine="fichier_bin = ReadFile(File.dirasset,\"BOX12_8v24.";
_fichier_bin = _readfile(__c.File.getDirAssets(),"BOX12_8v24.bin");
 //BA.debugLineNum = 809;BA.debugLine="For i = fichier_bin.Length-1 To 0 Step -1";
{
// Same backward scan for the BOX12 image, storing into the _box12 fields. It overwrites
// _fichier_bin, so the ALFANO7 bytes are gone after this point.
final int step9 = -1;
final int limit9 = (int) (0);
_i = (int) (_fichier_bin.length-1) ;
// Stops at the first byte that is not 0xFF, counting from the end of the image.
for (;_i >= limit9 ;_i = _i + step9 ) {
 //BA.debugLineNum = 810;BA.debugLine="If fichier_bin(i) <> 255 Then";
if (_fichier_bin[_i]!=-1) { 
 //BA.debugLineNum = 811;BA.debugLine="byte_check_firmware_box12 = fichier_bin(i)";
_byte_check_firmware_box12 = _fichier_bin[_i];
 //BA.debugLineNum = 812;BA.debugLine="emplacement_byte_check_firmware_box12 = i";
_emplacement_byte_check_firmware_box12 = _i;
 //BA.debugLineNum = 813;BA.debugLine="Log(\"byte check BOX12 : \" & byte_check_firmware_";
__c.LogImpl("049020946","byte check BOX12 : "+BA.NumberToString(_byte_check_firmware_box12)+"\t"+BA.NumberToString(_emplacement_byte_check_firmware_box12),0);
 //BA.debugLineNum = 814;BA.debugLine="Exit";
if (true) break;
 };
 }
};
 //BA.debugLineNum = 817;BA.debugLine="fichier_bin = ReadFile(File.dirasset,\"DATABASE_AL";
_fichier_bin = _readfile(__c.File.getDirAssets(),"DATABASE_ALFANO7_v223.bin");
 //BA.debugLineNum = 819;BA.debugLine="tampon(1) = fichier_bin(19998)";
_bluetooth_usb_wireless._tampon[(int) (1)] = _fichier_bin[(int) (19998)];
 //BA.debugLineNum = 820;BA.debugLine="tampon(0) = fichier_bin(19999)";
_bluetooth_usb_wireless._tampon[(int) (0)] = _fichier_bin[(int) (19999)];
 //BA.debugLineNum = 821;BA.debugLine="reconstitution_2_byte(0)";
_reconstitution_2_byte((int) (0));
 //BA.debugLineNum = 822;BA.debugLine="nombre_total_de_circuits_editees_db1 = calcul";
_nombre_total_de_circuits_editees_db1 = _calcul;
 //BA.debugLineNum = 825;BA.debugLine="Log(\"track_total_compatible.Length : \" & fichier_";
__c.LogImpl("049020957","track_total_compatible.Length : "+BA.NumberToString(_fichier_bin.length),0);
 //BA.debugLineNum = 826;BA.debugLine="nbre_paquet_256_track = (fichier_bin.Length/(buff";
_nbre_paquet_256_track = (int) (((double)(_fichier_bin.length)/(double)(_bluetooth_usb_wireless._buffer_out_5124.length-4))+1d);
 //BA.debugLineNum = 828;BA.debugLine="taille_dernier_paquet_track = fichier_bin.Length";
_taille_dernier_paquet_track = (int) (_fichier_bin.length%(_bluetooth_usb_wireless._buffer_out_5124.length-4));
 //BA.debugLineNum = 829;BA.debugLine="If taille_dernier_paquet_track = 0 Then";
if (_taille_dernier_paquet_track==0) { 
 //BA.debugLineNum = 831;BA.debugLine="End If";
};
 //BA.debugLineNum = 836;BA.debugLine="fichier_bin = ReadFile(File.dirasset,\"logo_ALFANO";
_fichier_bin = _readfile(__c.File.getDirAssets(),"logo_ALFANO7.bin");
 //BA.debugLineNum = 838;BA.debugLine="Log(\"logo_ALFANO7.Length : \" & fichier_bin.Length)";
__c.LogImpl("049020967","logo_ALFANO7.Length : "+BA.NumberToString(_fichier_bin.length),0);
 //BA.debugLineNum = 839;BA.debugLine="nbre_paquet_256_logo = (fichier_bin.Length/(buffer";
_nbre_paquet_256_logo = (int) (((double)(_fichier_bin.length)/(double)(_bluetooth_usb_wireless._buffer_out_5124.length-4))+1d);
 //BA.debugLineNum = 841;BA.debugLine="taille_dernier_paquet_logo = fichier_bin.Length Mo";
_taille_dernier_paquet_logo = (int) (_fichier_bin.length%(_bluetooth_usb_wireless._buffer_out_5124.length-4));
 //BA.debugLineNum = 842;BA.debugLine="If taille_dernier_paquet_logo = 0 Then";
if (_taille_dernier_paquet_logo==0) { 
 //BA.debugLineNum = 844;BA.debugLine="End If";
};
 //BA.debugLineNum = 849;BA.debugLine="fichier_bin = ReadFile(File.dirasset,\"languages_A";
_fichier_bin = _readfile(__c.File.getDirAssets(),"languages_ALFANO7.bin");
 //BA.debugLineNum = 850;BA.debugLine="Log(\"languages_ALFANO7.Length : \" & fichier_bin.Le";
__c.LogImpl("049020976","languages_ALFANO7.Length : "+BA.NumberToString(_fichier_bin.length),0);
 //BA.debugLineNum = 852;BA.debugLine="nbre_paquet_256_language = (fichier_bin.Length/(bu";
_nbre_paquet_256_language = (int) (((double)(_fichier_bin.length)/(double)(_bluetooth_usb_wireless._buffer_out_5124.length-4))+1d);
 //BA.debugLineNum = 854;BA.debugLine="taille_dernier_paquet_language = fichier_bin.Lengt";
_taille_dernier_paquet_language = (int) (_fichier_bin.length%(_bluetooth_usb_wireless._buffer_out_5124.length-4));
 //BA.debugLineNum = 855;BA.debugLine="If taille_dernier_paquet_language = 0 Then";
if (_taille_dernier_paquet_language==0) { 
 //BA.debugLineNum = 857;BA.debugLine="End If";
};
 //BA.debugLineNum = 864;BA.debugLine="fichier_bin = ReadFile(File.dirasset,\"ALFANO7_8v2";
_fichier_bin = _readfile(__c.File.getDirAssets(),"ALFANO7_8v24.bin");
 //BA.debugLineNum = 865;BA.debugLine="Log(\"ALFANO7_xvxx.Length : \" & fichier_bin.Length)";
__c.LogImpl("049020985","ALFANO7_xvxx.Length : "+BA.NumberToString(_fichier_bin.length),0);
 //BA.debugLineNum = 867;BA.debugLine="nbre_paquet_256_prgm_alfano7 = (fichier_bin.Length";
_nbre_paquet_256_prgm_alfano7 = (int) (((double)(_fichier_bin.length)/(double)(_bluetooth_usb_wireless._buffer_out_5124.length-4))+1d);
 //BA.debugLineNum = 869;BA.debugLine="taille_dernier_paquet_prgm_alfano7 = fichier_bin.L";
_taille_dernier_paquet_prgm_alfano7 = (int) (_fichier_bin.length%(_bluetooth_usb_wireless._buffer_out_5124.length-4));
 //BA.debugLineNum = 870;BA.debugLine="If taille_dernier_paquet_prgm_alfano7 = 0 Then";
if (_taille_dernier_paquet_prgm_alfano7==0) { 
 //BA.debugLineNum = 872;BA.debugLine="End If";
};
 //BA.debugLineNum = 876;BA.debugLine="fichier_bin = ReadFile(File.dirasset,\"BOX12_8v24.";
_fichier_bin = _readfile(__c.File.getDirAssets(),"BOX12_8v24.bin");
 //BA.debugLineNum = 877;BA.debugLine="Log(\"BOX12_xvxx.Length : \" & fichier_bin.Length)";
__c.LogImpl("049020995","BOX12_xvxx.Length : "+BA.NumberToString(_fichier_bin.length),0);
 //BA.debugLineNum = 879;BA.debugLine="nbre_paquet_256_prgm_box12 = (fichier_bin.Length/(";
_nbre_paquet_256_prgm_box12 = (int) (((double)(_fichier_bin.length)/(double)(_bluetooth_usb_wireless._buffer_out_5124.length-4))+1d);
 //BA.debugLineNum = 881;BA.debugLine="taille_dernier_paquet_prgm_box12 = fichier_bin.Len";
_taille_dernier_paquet_prgm_box12 = (int) (_fichier_bin.length%(_bluetooth_usb_wireless._buffer_out_5124.length-4));
 //BA.debugLineNum = 882;BA.debugLine="If taille_dernier_paquet_prgm_box12 = 0 Then";
if (_taille_dernier_paquet_prgm_box12==0) { 
 //BA.debugLineNum = 884;BA.debugLine="End If";
};
 //BA.debugLineNum = 890;BA.debugLine="End Sub";
return "";
}
/**
 * Resets every module-level value to its default and creates the JFX helper and a new List
 * wrapper. Running it again discards all derived packet counts, last-packet sizes, check bytes and
 * the circuit count, so _initialisation_update has to run after it for those values to hold data.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 784;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 786;BA.debugLine="Dim fx As JFX";
_fx = new JFX();
 //BA.debugLineNum = 789;BA.debugLine="Private taille_dernier_paquet_track As Int=0";
_taille_dernier_paquet_track = (int) (0);
 //BA.debugLineNum = 790;BA.debugLine="Private taille_dernier_paquet_logo As Int=0";
_taille_dernier_paquet_logo = (int) (0);
 //BA.debugLineNum = 791;BA.debugLine="Private taille_dernier_paquet_language As Int=0";
_taille_dernier_paquet_language = (int) (0);
 //BA.debugLineNum = 792;BA.debugLine="Private taille_dernier_paquet_prgm_alfano7 As Int=";
_taille_dernier_paquet_prgm_alfano7 = (int) (0);
 //BA.debugLineNum = 793;BA.debugLine="Private taille_dernier_paquet_prgm_box12 As Int=0";
_taille_dernier_paquet_prgm_box12 = (int) (0);
 //BA.debugLineNum = 814;BA.debugLine="Private version_recu_track As Int=0,version_recu_l";
_version_recu_track = (int) (0);
// A single Dim line covers all five received-version counters, which start at 0.
_version_recu_logo = (int) (0);
_version_recu_langue = (int) (0);
_version_recu_prgm_alfano7 = (int) (0);
_version_recu_prgm_box12 = (int) (0);
 //BA.debugLineNum = 815;BA.debugLine="Private calcul As Int=0";
_calcul = (int) (0);
 //BA.debugLineNum = 820;BA.debugLine="Private fichier_bin() As Byte";
_fichier_bin = new byte[(int) (0)];
;
 //BA.debugLineNum = 821;BA.debugLine="Private nombre_paquet_total As Int=0 ' Le nbre de";
_nombre_paquet_total = (int) (0);
 //BA.debugLineNum = 822;BA.debugLine="Private nombre_de_paquet_deja_recu As Int=0 'Le no";
_nombre_de_paquet_deja_recu = (int) (0);
 //BA.debugLineNum = 823;BA.debugLine="Private list_section_a_updater As List";
_list_section_a_updater = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 825;BA.debugLine="Private nbre_paquet_256_track As Int=0";
_nbre_paquet_256_track = (int) (0);
 //BA.debugLineNum = 826;BA.debugLine="Private nbre_paquet_256_logo As Int=0";
_nbre_paquet_256_logo = (int) (0);
 //BA.debugLineNum = 827;BA.debugLine="Private nbre_paquet_256_language As Int=0";
_nbre_paquet_256_language = (int) (0);
 //BA.debugLineNum = 828;BA.debugLine="Private nbre_paquet_256_prgm_alfano7 As Int=0";
_nbre_paquet_256_prgm_alfano7 = (int) (0);
 //BA.debugLineNum = 829;BA.debugLine="Private nbre_paquet_256_prgm_box12 As Int=0";
_nbre_paquet_256_prgm_box12 = (int) (0);
 //BA.debugLineNum = 831;BA.debugLine="Private nombre_total_de_circuits_editees_db1 As In";
_nombre_total_de_circuits_editees_db1 = (int) (0);
 //BA.debugLineNum = 836;BA.debugLine="Dim baudrate As Float 'Multiplateur pour le temps";
_baudrate = 0f;
 //BA.debugLineNum = 837;BA.debugLine="Dim timebaurate As Long 'Reçoit la valeur de la ba";
_timebaurate = 0L;
 //BA.debugLineNum = 840;BA.debugLine="Dim byte_check_firmware_alfano7 As Byte";
_byte_check_firmware_alfano7 = 0;
 //BA.debugLineNum = 841;BA.debugLine="Dim emplacement_byte_check_firmware_alfano7 As Int";
_emplacement_byte_check_firmware_alfano7 = 0;
 //BA.debugLineNum = 842;BA.debugLine="Dim byte_check_firmware_box12 As Byte";
_byte_check_firmware_box12 = 0;
 //BA.debugLineNum = 843;BA.debugLine="Dim emplacement_byte_check_firmware_box12 As Int";
_emplacement_byte_check_firmware_box12 = 0;
 //BA.debugLineNum = 881;BA.debugLine="End Sub";
return "";
}
/**
 * Loads a whole file into memory. File.Copy2 streams it into a byte-array OutputStream whose
 * 400-byte starting capacity grows as needed, and ToBytesArray returns everything collected. No
 * exception is caught here, so a failure to open or read the file reaches the caller, and
 * _initialisation_update stops before later images are sized.
 */
public static byte[]  _readfile(String _adir,String _filename) throws Exception{
byte[] _b = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
 //BA.debugLineNum = 893;BA.debugLine="Private Sub ReadFile(adir As String, filename As St";
 //BA.debugLineNum = 895;BA.debugLine="Dim out As OutputStream";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
 //BA.debugLineNum = 896;BA.debugLine="out.InitializeToBytesArray(400)";
_out.InitializeToBytesArray((int) (400));
 //BA.debugLineNum = 897;BA.debugLine="File.Copy2(File.OpenInput(adir,filename), out)";
__c.File.Copy2((java.io.InputStream)(__c.File.OpenInput(_adir,_filename).getObject()),(java.io.OutputStream)(_out.getObject()));
 //BA.debugLineNum = 899;BA.debugLine="Return out.ToBytesArray";
if (true) return _out.ToBytesArray();
 //BA.debugLineNum = 900;BA.debugLine="End Sub";
return null;
}
/**
 * Decodes an unsigned 16-bit value into _calcul, with tampon(i) as the low byte and tampon(i+1) as
 * the high byte, resetting _calcul first. Java bytes are signed, so a negative byte gets 256 added
 * to recover values from 128 to 255. For example, tampon(1) = 1 and tampon(0) = -56 give 1*256 +
 * (-56+256) = 256 + 200 = 456. tampon must hold at least i+2 elements.
 */
public static String  _reconstitution_2_byte(int _i) throws Exception{
 //BA.debugLineNum = 885;BA.debugLine="Private Sub reconstitution_2_byte(i As Int)";
 //BA.debugLineNum = 886;BA.debugLine="calcul=0";
_calcul = (int) (0);
 //BA.debugLineNum = 887;BA.debugLine="If tampon(i+1)<0 Then";
if (_bluetooth_usb_wireless._tampon[(int) (_i+1)]<0) { 
 //BA.debugLineNum = 888;BA.debugLine="calcul = calcul+(tampon(i+1)+256)*256";
_calcul = (int) (_calcul+(_bluetooth_usb_wireless._tampon[(int) (_i+1)]+256)*256);
 }else {
 //BA.debugLineNum = 890;BA.debugLine="calcul = calcul+tampon(i+1)*256";
_calcul = (int) (_calcul+_bluetooth_usb_wireless._tampon[(int) (_i+1)]*256);
 };
 //BA.debugLineNum = 892;BA.debugLine="If tampon(i)<0 Then";
if (_bluetooth_usb_wireless._tampon[_i]<0) { 
 //BA.debugLineNum = 893;BA.debugLine="calcul = calcul+tampon(i)+256";
_calcul = (int) (_calcul+_bluetooth_usb_wireless._tampon[_i]+256);
 }else {
 //BA.debugLineNum = 895;BA.debugLine="calcul = calcul+tampon(i)";
_calcul = (int) (_calcul+_bluetooth_usb_wireless._tampon[_i]);
 };
 //BA.debugLineNum = 897;BA.debugLine="End Sub";
return "";
}
}
