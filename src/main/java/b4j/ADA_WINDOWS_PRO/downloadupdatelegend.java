/*
 * Reads bundled binary assets into memory and sizes each one against the payload length of another
 * module's output buffer. It also extracts a check byte from the first asset and a two-byte count
 * from the second. initialisation_update drives the work: it calls readfile for each asset into
 * the shared fichier_bin, derives chunk counts and last-chunk sizes from the length of
 * bluetooth_usb_wireless.buffer_out_5124 minus 4, and uses reconstitution_2_byte, through that
 * module's tampon array, to rebuild a 16-bit value. All results live in static fields, so other
 * code reads them after the call. process_globals resets those fields to their defaults.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;

/**
 * Every member is static, so the runtime context, the scratch buffer and all computed sizes are
 * one shared copy for the whole process, and concurrent or repeated calls overwrite each other's
 * results.
 */
public class downloadupdatelegend {
    public static downloadupdatelegend mostCurrent = new downloadupdatelegend();
	public static BA ba;
	static {
		// The runtime context is bound to this class's name and is created once when the class
		// loads, so ba is ready before any sub here can run.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.downloadupdatelegend", null);
		// Loads this class's subs into ba.
		ba.loadHtSubs(downloadupdatelegend.class);
		// The SHELL and CREATE events are raised only when the context class name ends with
		// "ShellBA"; otherwise static setup stops after loading the subs.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			// CREATE is passed the class name and the context itself as its two arguments.
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.downloadupdatelegend", ba);
		}
        
	}
		
    /**
     * Returns the class object itself, not the mostCurrent instance.
     */
    public static Class<?> getObject() {
		return downloadupdatelegend.class;
	}
	public static Common __c = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
/**
 * Bytes left over after the last full payload, computed as length modulo (buffer length minus 4).
 * It is 0 when the asset length divides evenly, and the empty if-blocks in initialisation_update
 * leave that case unchanged.
 */
public static int _taille_dernier_paquet_track = 0;
public static int _taille_dernier_paquet_logo = 0;
public static int _taille_dernier_paquet_language = 0;
public static int _taille_dernier_paquet_prgm_legend = 0;
public static int _version_recu_track = 0;
public static int _version_recu_logo = 0;
public static int _version_recu_langue = 0;
public static int _version_recu_prgm_legend = 0;
/**
 * Output slot of reconstitution_2_byte, an unsigned value from 0 to 65535 that each call
 * overwrites, so it must be read before the next call.
 */
public static int _calcul = 0;
/**
 * Scratch buffer that initialisation_update replaces four times; after that call it holds the
 * asset read last, which is the same file scanned first.
 */
public static byte[] _fichier_bin = null;
public static int _nombre_paquet_total = 0;
public static int _nombre_de_paquet_deja_recu = 0;
public static anywheresoftware.b4a.objects.collections.List _list_section_a_updater = null;
/**
 * Chunk count, computed as the floor of length divided by the payload, plus one. For example, with
 * a payload of 256 bytes (buffer length minus 4), a 1000-byte asset gives 3.9 + 1 = 4.9, truncated
 * to 4, with 232 bytes in the last chunk. A 1024-byte asset gives 5 with a last size of 0.
 */
public static int _nbre_paquet_256_track = 0;
public static int _nbre_paquet_256_logo = 0;
public static int _nbre_paquet_256_language = 0;
public static int _nbre_paquet_256_prgm_legend = 0;
/**
 * Holds the pair at indices 19998 (high) and 19999 (low) of the second asset. Those bytes are
 * copied swapped into tampon[1] and tampon[0], which reconstitution_2_byte(0) reads as high and
 * low, so 0x01 and 0x2C give 1*256+44 = 300.
 */
public static int _nombre_total_de_circuits_editees_db1 = 0;
public static float _baudrate = 0f;
public static long _timebaurate = 0L;
/**
 * Last byte of the first asset that differs from 0xFF, found by scanning backwards. If the file is
 * empty or entirely 0xFF, this and its index keep whatever values they already had.
 */
public static byte _byte_check_firmware_legend = (byte)0;
public static int _emplacement_byte_check_firmware_legend = 0;
/**
 * These are module references that stay null in this class. Only _bluetooth_usb_wireless is
 * dereferenced here, so it and its tampon and buffer_out_5124 arrays must exist before
 * initialisation_update or reconstitution_2_byte runs.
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
 * Returns an empty string; results go to static fields. Steps run in fixed order: check-byte scan,
 * two-byte count, then three sizing passes. A failed read, or a second asset shorter than 20000
 * bytes, throws out partway and leaves earlier fields already updated. If buffer_out_5124 holds
 * exactly 4 bytes, the double division yields Infinity, which casts to Integer.MAX_VALUE, while
 * the int modulo by zero throws ArithmeticException.
 */
public static String  _initialisation_update() throws Exception{
int _n = 0;
//BA.debugLineNum = 871;BA.debugLine="Sub initialisation_update";
//BA.debugLineNum = 873;BA.debugLine="fichier_bin=readfile(File.DirAssets,\"LEGEND_1v22.b";
_fichier_bin = _readfile(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LEGEND_1v22.bin");
//BA.debugLineNum = 875;BA.debugLine="For n=fichier_bin.Length-1 To 0 Step -1";
{
// The step and limit are constants, so only the step-below-zero half of the loop test ever
// applies: the loop runs from the last index down to 0 inclusive.
final int step4 = -1;
final int limit4 = (int) (0);
// Java bytes are signed, so (byte)255 is -1 and the test passes over every 0xFF byte. For a file
// ending 0x3A, 0xFF, 0xFF, the loop breaks on the third index checked, storing 58 and length-3. A
// zero-length file never enters the loop.
for (_n = (int) (_fichier_bin.length-1) ; (step4 > 0 && _n <= limit4) || (step4 < 0 && _n >= limit4); _n = ((int)(0 + _n + step4)) ) {
//BA.debugLineNum = 877;BA.debugLine="If fichier_bin(n)<>255 Then";
if (_fichier_bin[_n]!=(byte)(255)) { 
//BA.debugLineNum = 878;BA.debugLine="byte_check_firmware_legend=fichier_bin(n)";
_byte_check_firmware_legend = _fichier_bin[_n];
//BA.debugLineNum = 879;BA.debugLine="emplacement_byte_check_firmware_legend=n";
_emplacement_byte_check_firmware_legend = _n;
//BA.debugLineNum = 880;BA.debugLine="Log(\"byte check ALFANO6 : \"&byte_check_firmware_l";
anywheresoftware.b4a.keywords.Common.LogImpl("049283079","byte check ALFANO6 : "+BA.NumberToString(_byte_check_firmware_legend)+"\t"+BA.NumberToString(_emplacement_byte_check_firmware_legend),0);
//BA.debugLineNum = 881;BA.debugLine="Exit";
if (true) break;
 };
 }
};
//BA.debugLineNum = 885;BA.debugLine="fichier_bin=readfile(File.DirAssets,\"DATABASE_LEGE";
_fichier_bin = _readfile(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"DATABASE_LEGEND_v223.bin");
//BA.debugLineNum = 886;BA.debugLine="bluetooth_usb_wireless.tampon(1)=fichier_bin(19998";
_bluetooth_usb_wireless._tampon[1] = _fichier_bin[(int) (19998)];
//BA.debugLineNum = 887;BA.debugLine="bluetooth_usb_wireless.tampon(0)=fichier_bin(19999";
_bluetooth_usb_wireless._tampon[0] = _fichier_bin[(int) (19999)];
//BA.debugLineNum = 888;BA.debugLine="reconstitution_2_byte(0)";
_reconstitution_2_byte((int) (0));
//BA.debugLineNum = 889;BA.debugLine="nombre_total_de_circuits_editees_db1=calcul";
_nombre_total_de_circuits_editees_db1 = _calcul;
//BA.debugLineNum = 899;BA.debugLine="Log(\"track_total_compatible.Length : \"&fichier_bin.Length)";
anywheresoftware.b4a.keywords.Common.LogImpl("049283090","track_total_compatible.Length : "+BA.NumberToString(_fichier_bin.length),0);
//BA.debugLineNum = 900;BA.debugLine="nbre_paquet_256_track=fichier_bin.Length/(bluetooth";
_nbre_paquet_256_track = (int) (_fichier_bin.length/(double)(_bluetooth_usb_wireless._buffer_out_5124 .length-4)+1);
//BA.debugLineNum = 901;BA.debugLine="taille_dernier_paquet_track=fichier_bin.Length Mod";
_taille_dernier_paquet_track = (int) (_fichier_bin.length%(_bluetooth_usb_wireless._buffer_out_5124 .length-4));
//BA.debugLineNum = 902;BA.debugLine="If taille_dernier_paquet_track=0 Then";
if (_taille_dernier_paquet_track==0) { 
//BA.debugLineNum = 904;BA.debugLine="End If";
};
//BA.debugLineNum = 908;BA.debugLine="fichier_bin=readfile(File.DirAssets,\"logo_LEGEND.b";
_fichier_bin = _readfile(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_LEGEND.bin");
//BA.debugLineNum = 909;BA.debugLine="Log(\"logo_LEGEND.Length : \"&fichier_bin.Length)";
anywheresoftware.b4a.keywords.Common.LogImpl("049283099","logo_LEGEND.Length : "+BA.NumberToString(_fichier_bin.length),0);
//BA.debugLineNum = 910;BA.debugLine="nbre_paquet_256_logo=fichier_bin.Length/(bluetooth";
_nbre_paquet_256_logo = (int) (_fichier_bin.length/(double)(_bluetooth_usb_wireless._buffer_out_5124 .length-4)+1);
//BA.debugLineNum = 911;BA.debugLine="taille_dernier_paquet_logo=fichier_bin.Length Mod";
_taille_dernier_paquet_logo = (int) (_fichier_bin.length%(_bluetooth_usb_wireless._buffer_out_5124 .length-4));
//BA.debugLineNum = 912;BA.debugLine="If taille_dernier_paquet_logo=0 Then";
if (_taille_dernier_paquet_logo==0) { 
//BA.debugLineNum = 914;BA.debugLine="End If";
};
//BA.debugLineNum = 918;BA.debugLine="fichier_bin=readfile(File.DirAssets,\"languages_LEG";
_fichier_bin = _readfile(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"languages_LEGEND.bin");
//BA.debugLineNum = 919;BA.debugLine="Log(\"languages_LEGEND.Length : \"&fichier_bin.Lengt";
anywheresoftware.b4a.keywords.Common.LogImpl("049283107","languages_LEGEND.Length : "+BA.NumberToString(_fichier_bin.length),0);
//BA.debugLineNum = 920;BA.debugLine="nbre_paquet_256_language=fichier_bin.Length/(bluet";
_nbre_paquet_256_language = (int) (_fichier_bin.length/(double)(_bluetooth_usb_wireless._buffer_out_5124 .length-4)+1);
//BA.debugLineNum = 921;BA.debugLine="taille_dernier_paquet_language=fichier_bin.Length";
_taille_dernier_paquet_language = (int) (_fichier_bin.length%(_bluetooth_usb_wireless._buffer_out_5124 .length-4));
//BA.debugLineNum = 922;BA.debugLine="If taille_dernier_paquet_language=0 Then";
if (_taille_dernier_paquet_language==0) { 
//BA.debugLineNum = 924;BA.debugLine="End If";
};
//BA.debugLineNum = 927;BA.debugLine="fichier_bin=readfile(File.DirAssets,\"LEGEND_1v22.b";
_fichier_bin = _readfile(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LEGEND_1v22.bin");
//BA.debugLineNum = 928;BA.debugLine="Log(\"LEGEND_xvxx.Length : \"&fichier_bin.Length)";
anywheresoftware.b4a.keywords.Common.LogImpl("049283115","LEGEND_xvxx.Length : "+BA.NumberToString(_fichier_bin.length),0);
//BA.debugLineNum = 929;BA.debugLine="nbre_paquet_256_prgm_legend=fichier_bin.Length/(bl";
_nbre_paquet_256_prgm_legend = (int) (_fichier_bin.length/(double)(_bluetooth_usb_wireless._buffer_out_5124 .length-4)+1);
//BA.debugLineNum = 930;BA.debugLine="taille_dernier_paquet_prgm_legend=fichier_bin.Leng";
_taille_dernier_paquet_prgm_legend = (int) (_fichier_bin.length%(_bluetooth_usb_wireless._buffer_out_5124 .length-4));
//BA.debugLineNum = 931;BA.debugLine="If taille_dernier_paquet_prgm_legend=0 Then";
if (_taille_dernier_paquet_prgm_legend==0) { 
//BA.debugLineNum = 933;BA.debugLine="End If";
};
//BA.debugLineNum = 936;BA.debugLine="End Sub";
return "";
}
/**
 * Resets the computed counts, sizes, check byte and index to 0, so calling it after
 * initialisation_update discards those results. fichier_bin becomes a zero-length array rather
 * than null, and list_section_a_updater gets a new List wrapper.
 */
public static String  _process_globals() throws Exception{
		;
//BA.debugLineNum = 821;BA.debugLine="Sub Process_Globals";
//BA.debugLineNum = 822;BA.debugLine="Public FX As JFX";
_fx = new anywheresoftware.b4j.objects.JFX();
//BA.debugLineNum = 826;BA.debugLine="Private taille_dernier_paquet_track As Int";
_taille_dernier_paquet_track = 0;
//BA.debugLineNum = 827;BA.debugLine="Private taille_dernier_paquet_logo As Int";
_taille_dernier_paquet_logo = 0;
//BA.debugLineNum = 828;BA.debugLine="Private taille_dernier_paquet_language As Int";
_taille_dernier_paquet_language = 0;
//BA.debugLineNum = 829;BA.debugLine="Private taille_dernier_paquet_prgm_legend As Int";
_taille_dernier_paquet_prgm_legend = 0;
//BA.debugLineNum = 830;BA.debugLine="Private version_recu_track As Int";
_version_recu_track = 0;
//BA.debugLineNum = 831;BA.debugLine="Private version_recu_logo As Int";
_version_recu_logo = 0;
//BA.debugLineNum = 832;BA.debugLine="Private version_recu_langue As Int";
_version_recu_langue = 0;
//BA.debugLineNum = 833;BA.debugLine="Private version_recu_prgm_legend As Int";
_version_recu_prgm_legend = 0;
//BA.debugLineNum = 835;BA.debugLine="Private calcul As Int";
_calcul = 0;
//BA.debugLineNum = 837;BA.debugLine="Private fichier_bin() As Byte";
_fichier_bin = new byte[(int) (0)];
;
//BA.debugLineNum = 838;BA.debugLine="Private nombre_paquet_total As Int";
_nombre_paquet_total = 0;
//BA.debugLineNum = 839;BA.debugLine="Private nombre_de_paquet_deja_recu As Int";
_nombre_de_paquet_deja_recu = 0;
//BA.debugLineNum = 841;BA.debugLine="Private list_section_a_updater As List";
_list_section_a_updater = new anywheresoftware.b4a.objects.collections.List();
//BA.debugLineNum = 844;BA.debugLine="Private nbre_paquet_256_track As Int";
_nbre_paquet_256_track = 0;
//BA.debugLineNum = 845;BA.debugLine="Private nbre_paquet_256_logo As Int";
_nbre_paquet_256_logo = 0;
//BA.debugLineNum = 846;BA.debugLine="Private nbre_paquet_256_language As Int";
_nbre_paquet_256_language = 0;
//BA.debugLineNum = 847;BA.debugLine="Private nbre_paquet_256_prgm_legend As Int";
_nbre_paquet_256_prgm_legend = 0;
//BA.debugLineNum = 848;BA.debugLine="Private nombre_total_de_circuits_editees_db1 As In";
_nombre_total_de_circuits_editees_db1 = 0;
//BA.debugLineNum = 851;BA.debugLine="Public baudrate As Float";
_baudrate = 0f;
//BA.debugLineNum = 852;BA.debugLine="Public timebaurate As Long";
_timebaurate = 0L;
//BA.debugLineNum = 860;BA.debugLine="Dim byte_check_firmware_legend As Byte";
_byte_check_firmware_legend = (byte)(0);
//BA.debugLineNum = 861;BA.debugLine="Dim emplacement_byte_check_firmware_legend As Int";
_emplacement_byte_check_firmware_legend = 0;
//BA.debugLineNum = 865;BA.debugLine="End Sub";
return "";
}
/**
 * Reads a whole file into a new byte array. The in-memory output stream starts at 400 bytes and
 * grows as Copy2 writes, so larger files still come back complete. A missing or unreadable file
 * throws from OpenInput or Copy2 straight to the caller.
 */
public static byte[]  _readfile(String _dir,String _fileaperte) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _input = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _output = null;
 //BA.debugLineNum = 938;BA.debugLine="Sub ReadFile(dir As String,fileaperte As String) A";
//BA.debugLineNum = 940;BA.debugLine="Dim output As OutputStream";
_output = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
//BA.debugLineNum = 942;BA.debugLine="output.InitializeToBytesArray(400) 'Size_a_recupe";
_output.InitializeToBytesArray((int) (400));
//BA.debugLineNum = 943;BA.debugLine="input = File.OpenInput(dir,fileaperte)";
_input = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_fileaperte);
//BA.debugLineNum = 944;BA.debugLine="File.Copy2(input,output)";
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_input.getObject()),(java.io.OutputStream)(_output.getObject()));
//BA.debugLineNum = 945;BA.debugLine="Return output.ToBytesArray";
return _output.ToBytesArray();
}
/**
 * Rebuilds an unsigned 16-bit value from bluetooth_usb_wireless.tampon, taking the low byte at
 * position and the high byte at position+1, and stores it in calcul. The return value is always an
 * empty string. position+1 must lie inside tampon, or the read throws.
 */
public static String  _reconstitution_2_byte(int _position) throws Exception{
// Holds the low byte as an int so the unsigned correction below cannot overflow a byte.
int _octet_bas = 0;
 //BA.debugLineNum = 988;BA.debugLine="Sub reconstitution_2_byte(position As Int   )";
//BA.debugLineNum = 992;BA.debugLine="calcul=tampon(position+1)";
_calcul = _bluetooth_usb_wireless._tampon[(int) (_position+1)];
//BA.debugLineNum = 993;BA.debugLine="If calcul<0 Then";
if (_calcul<0) { 
//BA.debugLineNum = 994;BA.debugLine="calcul=calcul+256";
_calcul = (int) (_calcul+256);
};
//BA.debugLineNum = 996;BA.debugLine="calcul=calcul*256";
_calcul = (int) (_calcul*256);
// low byte, read as unsigned before being added
_octet_bas = _bluetooth_usb_wireless._tampon[_position];
// A raw byte reads as -128 to 127, and adding 256 maps negatives onto 128 to 255, so 0xC8 read as
// -56 becomes 200. The high byte gets the same correction before it is multiplied.
if (_octet_bas<0) { 
_octet_bas = (int) (_octet_bas+256);
};
// Gives high*256 + low. High 0x01 with low 0xC8 yields 256+200 = 456, and two 0xFF bytes give the
// maximum, 255*256+255 = 65535, so the result never goes negative.
_calcul = (int) (_calcul+_octet_bas);
//BA.debugLineNum = 1004;BA.debugLine="End Sub";
return "";
}
}
