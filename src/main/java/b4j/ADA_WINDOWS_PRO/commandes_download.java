/*
 * Builds the byte frames sent to the connected logger and writes them to the stream held by
 * bluetooth_usb_wireless. Each command method sets a command label for the log and calls
 * _initialisation_buffein_taille to set how many reply bytes to expect. It then fills chosen
 * indexes of the shared 258-byte output buffer and hands it to a sender that stores an XOR
 * checksum, waits as the connection type requires, and writes. Multi-byte values are split by
 * _decomposition_2_byte or _decomposition_3_byte, which leave their results in shared fields that
 * the caller must copy before the next split. The senders run as resumable subs that can sleep, so
 * a command method may return before its frame is written, and the buffer must not be refilled
 * until that write has happened.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4j.objects.FxBA;

/**
 * Static-only command module: every method is static and all state it touches lives in static
 * fields of this class or of other modules reached through mostCurrent.
 */
public class commandes_download {
	/**
	 * Single instance used only as a path to the static module references below, which are read as
	 * mostCurrent._xxx throughout.
	 */
	public static commandes_download mostCurrent = new commandes_download();
	/**
	 * Context on which the resumable senders are resumed after each Sleep; the send methods pass
	 * it when they start a run.
	 */
	public static anywheresoftware.b4a.BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.commandes_download", null);

 public static anywheresoftware.b4a.keywords.Common __c;
public static anywheresoftware.b4j.objects.JFX _fx;
/**
 * Scratch value for _decomposition_3_byte: after a call it holds the input modulo 65536, the part
 * still to be split into the two low bytes.
 */
public static int _calcul;
/**
 * Time in milliseconds of the last write made by the pacing senders. Bluetooth sends wait until 50
 * ms have passed since it, USB sends 30 ms in the single-frame sender and 20 ms in the block
 * reader. It starts at 0, so the first send never waits.
 */
public static long _timeout_reception_bluetooth;
/**
 * Module references start null in the static block below. The command methods read
 * bluetooth_usb_wireless, main, downloaddata and others through them, so they must be assigned
 * before any command is built.
 */
public static b4j.example.dateutils _dateutils;
public static b4j.example.cssutils _cssutils;
public static b4j.ADA_WINDOWS_PRO.main _main;
public static b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu _analyse_comparaison_pneu;
public static b4j.ADA_WINDOWS_PRO.evolution_pneu_choix_session _evolution_pneu_choix_session;
public static b4j.ADA_WINDOWS_PRO.courbe _courbe;
public static b4j.ADA_WINDOWS_PRO.comparaisonsetting_choix_session _comparaisonsetting_choix_session;
public static b4j.ADA_WINDOWS_PRO.evolution_session _evolution_session;
public static b4j.ADA_WINDOWS_PRO.gestionmenuaction _gestionmenuaction;
public static b4j.ADA_WINDOWS_PRO.algorithme_graphique _algorithme_graphique;
public static b4j.ADA_WINDOWS_PRO.amplitudegraphique _amplitudegraphique;
public static b4j.ADA_WINDOWS_PRO.analysebargraphe _analysebargraphe;
public static b4j.ADA_WINDOWS_PRO.analysecomparelap _analysecomparelap;
public static b4j.ADA_WINDOWS_PRO.analysegearbox _analysegearbox;
public static b4j.ADA_WINDOWS_PRO.analyselambda _analyselambda;
public static b4j.ADA_WINDOWS_PRO.analyseminmax _analyseminmax;
public static b4j.ADA_WINDOWS_PRO.analysepartielsdelasession _analysepartielsdelasession;
public static b4j.ADA_WINDOWS_PRO.analysepower _analysepower;
public static b4j.ADA_WINDOWS_PRO.analysespeed _analysespeed;
public static b4j.ADA_WINDOWS_PRO.analysetpspartiels _analysetpspartiels;
public static b4j.ADA_WINDOWS_PRO.analysexygraph _analysexygraph;
public static b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless _bluetooth_usb_wireless;
public static b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe _calcul_session_et_graphe;
public static b4j.ADA_WINDOWS_PRO.can_solution_f _can_solution_f;
public static b4j.ADA_WINDOWS_PRO.canaux _canaux;
public static b4j.ADA_WINDOWS_PRO.canauxchoixpneu _canauxchoixpneu;
public static b4j.ADA_WINDOWS_PRO.canauxmathematique _canauxmathematique;
public static b4j.ADA_WINDOWS_PRO.canbus _canbus;
public static b4j.ADA_WINDOWS_PRO.choixsession _choixsession;
public static b4j.ADA_WINDOWS_PRO.circuitbdalfano _circuitbdalfano;
public static b4j.ADA_WINDOWS_PRO.circuitprofessionnelalfano _circuitprofessionnelalfano;
public static b4j.ADA_WINDOWS_PRO.codedivers _codedivers;
public static b4j.ADA_WINDOWS_PRO.comparaisonsetting _comparaisonsetting;
public static b4j.ADA_WINDOWS_PRO.csvsession _csvsession;
public static b4j.ADA_WINDOWS_PRO.curseur _curseur;
public static b4j.ADA_WINDOWS_PRO.custominputbox _custominputbox;
public static b4j.ADA_WINDOWS_PRO.deltapro _deltapro;
public static b4j.ADA_WINDOWS_PRO.detailsession _detailsession;
public static b4j.ADA_WINDOWS_PRO.disposition_graphique _disposition_graphique;
public static b4j.ADA_WINDOWS_PRO.downloaddata _downloaddata;
public static b4j.ADA_WINDOWS_PRO.downloadimagepersonnalise _downloadimagepersonnalise;
public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano6 _downloadupdatealfano6;
public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano7 _downloadupdatealfano7;
public static b4j.ADA_WINDOWS_PRO.downloadupdatelegend _downloadupdatelegend;
public static b4j.ADA_WINDOWS_PRO.filtresessionmultiinputlist _filtresessionmultiinputlist;
public static b4j.ADA_WINDOWS_PRO.formutils _formutils;
public static b4j.ADA_WINDOWS_PRO.gestionaffichagecourse _gestionaffichagecourse;
public static b4j.ADA_WINDOWS_PRO.gestionpartielsvirtuels _gestionpartielsvirtuels;
public static b4j.ADA_WINDOWS_PRO.gforce _gforce;
public static b4j.ADA_WINDOWS_PRO.googleearth _googleearth;
public static b4j.ADA_WINDOWS_PRO.histogramme _histogramme;
public static b4j.ADA_WINDOWS_PRO.importationsessionadaclassique _importationsessionadaclassique;
public static b4j.ADA_WINDOWS_PRO.importicone _importicone;
public static b4j.ADA_WINDOWS_PRO.listdriver _listdriver;
public static b4j.ADA_WINDOWS_PRO.modifiercircuit _modifiercircuit;
public static b4j.ADA_WINDOWS_PRO.modifiercircuitmanuellement _modifiercircuitmanuellement;
public static b4j.ADA_WINDOWS_PRO.mouvement _mouvement;
public static b4j.ADA_WINDOWS_PRO.newautoalfanowireless _newautoalfanowireless;
public static b4j.ADA_WINDOWS_PRO.raccourci _raccourci;
public static b4j.ADA_WINDOWS_PRO.reglagecategorie _reglagecategorie;
public static b4j.ADA_WINDOWS_PRO.reglagechampionnat _reglagechampionnat;
public static b4j.ADA_WINDOWS_PRO.reglagetypecourse _reglagetypecourse;
public static b4j.ADA_WINDOWS_PRO.reglagevehicule _reglagevehicule;
public static b4j.ADA_WINDOWS_PRO.rolling_theorique_lap _rolling_theorique_lap;
public static b4j.ADA_WINDOWS_PRO.saveparametre _saveparametre;
public static b4j.ADA_WINDOWS_PRO.suppressionpartieloulap _suppressionpartieloulap;
public static b4j.ADA_WINDOWS_PRO.tableauvirtuel _tableauvirtuel;
public static b4j.ADA_WINDOWS_PRO.tempslapsecteur _tempslapsecteur;
public static b4j.ADA_WINDOWS_PRO.version _version;
public static b4j.ADA_WINDOWS_PRO.video_synchonisation _video_synchonisation;
public static b4j.ADA_WINDOWS_PRO.videocourbe _videocourbe;
public static b4j.ADA_WINDOWS_PRO.videopleinecran _videopleinecran;
public static b4j.ADA_WINDOWS_PRO.wirelessauto _wirelessauto;
public static b4j.ADA_WINDOWS_PRO.httputils2service _httputils2service;
public static b4j.ADA_WINDOWS_PRO.b4xcollections _b4xcollections;
public static b4j.ADA_WINDOWS_PRO.xuiviewsutils _xuiviewsutils;

	static {
		// Registers the methods of this class with ba. When the context is the ShellBA variant,
		// the SHELL and CREATE events are raised with this class's full name before the fields are
		// reset.
		ba.loadHtSubs(commandes_download.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.commandes_download", ba);
		}
		// All fields are reset after the events, so every module reference below is null until set
		// from outside this block.
		__c = null;
		_fx = null;
		_calcul = 0;
		_timeout_reception_bluetooth = 0L;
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
	 * Returns the class object itself rather than an instance; the instance is mostCurrent.
	 */
	public static Class<?> getObject() {
		return commandes_download.class;
	}

/**
 * Starts a checksum-and-send run on the 258-byte buffer. On Bluetooth and USB the run sleeps
 * before writing, so this returns before the frame leaves. On Wireless or an unknown connection
 * type it completes before returning.
 */
public static void  _calcul_xor_send_258(int _nbre_byte) throws Exception{
new ResumableSub_calcul_xor_send_258(null, _nbre_byte).resume(ba, null);
}
/**
 * Starts a checksum-and-send run on the 4100-byte buffer; it always sleeps 5 ms first, so this
 * returns before the write happens.
 */
public static void  _calcul_xor_send_4100(int _nbre_byte) throws Exception{
new ResumableSub_calcul_xor_send_4100(null, _nbre_byte).resume(ba, null);
}
/**
 * Splits a value into two bytes: the quotient by 256 goes to byte2 and the remainder to byte1. For
 * example 1000 gives 3 and 232, and 232 is stored as the signed byte -24. Above 65535 the high
 * byte keeps only its low 8 bits. The results go into shared fields of bluetooth_usb_wireless, so
 * the caller must copy them into the frame before the next split. The returned empty string
 * carries no information.
 */
public static String  _decomposition_2_byte(int _valeur_entier_a_decomposer) throws Exception{
mostCurrent._bluetooth_usb_wireless._byte2_decomposition = (byte) (int) (_valeur_entier_a_decomposer / 256.0);
mostCurrent._bluetooth_usb_wireless._byte1_decomposition = (byte) (_valeur_entier_a_decomposer%256);
return "";
}
/**
 * Splits a value into three bytes, low byte in byte1. For example 70000: 70000/65536 gives 1 for
 * byte3, the remainder 4464 gives 4464/256 = 17 for byte2, and 4464 mod 256 = 112 for byte1. It
 * also overwrites _calcul and the two fields used by _decomposition_2_byte.
 */
public static String  _decomposition_3_byte(int _valeur_entier_a_decomposer) throws Exception{
mostCurrent._bluetooth_usb_wireless._byte3_decomposition = (byte) (int) (_valeur_entier_a_decomposer / 65536.0);
_calcul = (int) (_valeur_entier_a_decomposer%65536);
mostCurrent._bluetooth_usb_wireless._byte2_decomposition = (byte) (int) (_calcul / 256.0);
mostCurrent._bluetooth_usb_wireless._byte1_decomposition = (byte) (_calcul%256);
return "";
}
/**
 * Starts the fixed four-packet flash read; the frame is built and sent inside the resumable sub.
 */
public static void  _download_4_paquet_1028_bytes_alfano() throws Exception{
new ResumableSub_download_4_paquet_1028_bytes_ALFANO(null).resume(ba, null);
}
/**
 * Starts the read of the next block of sample data; the size is decided inside the sub from what
 * remains to download.
 */
public static void  _download_x_paquet_256_bytes() throws Exception{
new ResumableSub_download_x_paquet_256_bytes(null).resume(ba, null);
}
/**
 * Erase command: only index 0 is set. The other indexes are zero only because the previous
 * 258-byte send cleared the buffer. A one-byte reply is expected, which is 32 bytes on Wireless.
 */
public static String  _effacement_session() throws Exception{
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "EFFACEMENT_SESSION";
_initialisation_buffein_taille((int) (1));
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x20);
// 258-1 is 257, so the checksum lands in the last index exactly as in the other commands.
_calcul_xor_send_258((int) (258-1));
return "";
}
/**
 * Prepares reception of a reply: it resets the count of received bytes to zero, so a new reply is
 * not added to leftovers of the previous one, and stores the expected length. It must be called
 * before the send, because the reply can start arriving as soon as the frame is written.
 */
public static String  _initialisation_buffein_taille(int _taille_du_buffer_in) throws Exception{
mostCurrent._bluetooth_usb_wireless._compteurbytereception = (int) (0);
if ((mostCurrent._main._type_connection).equals("Connection Wireless")) { 
// in wireless mode the answer is received in blocks of 32 bytes
int _nbre_paquet_32_octet = (int) ((_taille_du_buffer_in+31) / 32.0);
mostCurrent._bluetooth_usb_wireless._taille_de_la_reponse = (int) (_nbre_paquet_32_octet*32);
 }else {
// Bluetooth, USB and any other connection type expect exactly the requested number of bytes.
mostCurrent._bluetooth_usb_wireless._taille_de_la_reponse = _taille_du_buffer_in;
 };
return "";
}
/**
 * Reads a 128-byte page. Index 1 selects the page: 7 here, then 8, 9 and 10 in the three methods
 * that follow, and 18 for the name page. Index 4 carries the length 128. The reply is expected to
 * be 128 plus one byte.
 */
public static String  _lecture_affichage_course_a6_2() throws Exception{
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "LECTURE_AFFICHAGE_COURSE_A6_2";
_initialisation_buffein_taille((int) (128+1));
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x2B);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (1)] = (byte) (0x7);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (2)] = (byte) (0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = (byte) (0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (128);
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * Same frame as the previous read with page selector 8 in index 1.
 */
public static String  _lecture_affichage_course_a6_3() throws Exception{
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "LECTURE_AFFICHAGE_COURSE_A6_3";
_initialisation_buffein_taille((int) (128+1));
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x2B);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (1)] = (byte) (0x8);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (2)] = (byte) (0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = (byte) (0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (128);
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * Same frame with page selector 9 in index 1.
 */
public static String  _lecture_affichage_course_a6_4() throws Exception{
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "LECTURE_AFFICHAGE_COURSE_A6_4";
_initialisation_buffein_taille((int) (128+1));
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x2B);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (1)] = (byte) (0x9);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (2)] = (byte) (0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = (byte) (0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (128);
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * Same frame with page selector 10 in index 1.
 */
public static String  _lecture_affichage_course_a6_5() throws Exception{
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "LECTURE_AFFICHAGE_COURSE_A6_5";
_initialisation_buffein_taille((int) (128+1));
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x2B);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (1)] = (byte) (0xA);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (2)] = (byte) (0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = (byte) (0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (128);
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * Same frame with selector 18 in index 1, the value that _write_name_affichage_course also writes
 * into index 1.
 */
public static String  _lecture_affichage_course_name() throws Exception{
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "LECTURE_AFFICHAGE_COURSE_NAME";
_initialisation_buffein_taille((int) (128+1));
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x2B);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (1)] = (byte) (18);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (2)] = (byte) (0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = (byte) (0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (128);
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * Reads the header of one session for the automatic download. The address is derived from the
 * session count in downloaddata, and a 129-byte reply is expected.
 */
public static String  _lecture_entete_auto_donwload_eeprom_session() throws Exception{
int _adr_eeprom = 0;
int _adr_eeprom_byte2 = 0;
int _adr_eeprom_byte3 = 0;
int _adr_eeprom_byte4 = 0;
int _adr_eeprom_byte1 = 0;
// The byte3 and byte4 locals are cleared but never used in the frame; indexes 3 and 4 get fixed
// values instead.
_adr_eeprom = 0;
_adr_eeprom_byte2 = 0;
_adr_eeprom_byte3 = 0;
_adr_eeprom_byte4 = 0;
_adr_eeprom_byte1 = 0;
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "ENTETE_AUTO_DONWLOAD_EEPROM_SESSION_180";
_initialisation_buffein_taille((int) (128+1));
// Forces the current session to 1 and writes that back to downloaddata, so the address always
// works out to 180 plus the session count minus 1.
mostCurrent._downloaddata._session_en_cours = (int) (1);
_adr_eeprom = (int) (0);
// Example: with 5 sessions the address is 180+5-1 = 184, so index 1 gets 184 (stored as the signed
// byte -72) and index 2 gets 0.
_adr_eeprom = (int) (180+mostCurrent._downloaddata._nbredesession-mostCurrent._downloaddata._session_en_cours);
_adr_eeprom_byte2 = (int) (_adr_eeprom / 256.0);
_adr_eeprom_byte1 = (int) ((_adr_eeprom%256));
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x2B);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (1)] = (byte) (_adr_eeprom_byte1);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (2)] = (byte) (_adr_eeprom_byte2);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = (byte) (0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (128);
// Index 10 carries the Wireless delay value from bluetooth_usb_wireless and index 11 is zero; this
// frame also sets them when the connection is not Wireless.
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (10)] = (byte) (mostCurrent._bluetooth_usb_wireless._tempo_wireless);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (11)] = (byte) (0);
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * Reads the headers of all sessions in one request. The expected size and the count field both
 * come from the session count in downloaddata.
 */
public static String  _lecture_entete_eeprom_session() throws Exception{
int _adr_eeprom = 0;
int _adr_eeprom_byte2 = 0;
int _adr_eeprom_byte3 = 0;
int _adr_eeprom_byte4 = 0;
int _adr_eeprom_byte1 = 0;
_adr_eeprom = 0;
_adr_eeprom_byte2 = 0;
_adr_eeprom_byte3 = 0;
_adr_eeprom_byte4 = 0;
_adr_eeprom_byte1 = 0;
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "ENTETE_EEPROM_SESSION_180";
// The cast applies before the multiplication, so the packet count is truncated first. With 5
// sessions (5+1)/2 = 3 packets give 771 bytes; with 4 sessions 2.5 truncates to 2, giving 514.
_initialisation_buffein_taille((int) ((mostCurrent._downloaddata._nbredesession+1) / 2.0) * 257);
// The session count plus one goes into index 3 (low byte) and index 4 (high byte); for 300
// sessions 301 gives 45 and 1.
_adr_eeprom_byte2 = (int) ((mostCurrent._downloaddata._nbredesession+1) / 256.0);
_adr_eeprom_byte1 = (int) (((mostCurrent._downloaddata._nbredesession+1)%256));
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x3d);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (1)] = (byte) (0xb4);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (2)] = (byte) (0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = (byte) (_adr_eeprom_byte1);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (_adr_eeprom_byte2);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (10)] = (byte) (mostCurrent._bluetooth_usb_wireless._tempo_wireless);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (11)] = (byte) (0);
// Only Wireless resets the retry timer's interval. The timer is enabled for every connection type,
// and before the send, so the retry delay counts from just before the frame is written.
if ((mostCurrent._main._type_connection).equals("Connection Wireless")) { 
mostCurrent._bluetooth_usb_wireless._timerretentative.setInterval((long) (mostCurrent._bluetooth_usb_wireless._delay_wireless_pr_retentative));
 };
mostCurrent._bluetooth_usb_wireless._timerretentative.setEnabled(true);
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * Reads two 256-byte flash packets. The address bytes come from the shared decomposition fields
 * and are not computed here, so _decomposition_3_byte must be called with the flash address just
 * before this method.
 */
public static String  _lecture_entete_flash_session() throws Exception{
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "FLASH_HEADER_SESSION";
// Two packets of 256 plus 2 give 514 bytes; on Wireless this rounds to 17 blocks, 544 bytes.
_initialisation_buffein_taille((int) (256*2+2));
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x17);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (1)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (2)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = mostCurrent._bluetooth_usb_wireless._byte3_decomposition;
// Index 4 holds the packet count, 2, matching the expected reply size above.
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (0x2);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (5)] = (byte) (0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (10)] = (byte) (mostCurrent._bluetooth_usb_wireless._tempo_wireless);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (11)] = (byte) (0);
if ((mostCurrent._main._type_connection).equals("Connection Wireless")) { 
mostCurrent._bluetooth_usb_wireless._timerretentative.setInterval((long) (mostCurrent._bluetooth_usb_wireless._delay_wireless_pr_retentative));
 };
mostCurrent._bluetooth_usb_wireless._timerretentative.setEnabled(true);
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * Requests the number of circuits stored on the device; the reply is 2 bytes, or 32 on Wireless.
 */
public static String  _lecture_nbre_de_circuit() throws Exception{
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "NBRE_DE_CIRCUIT_DS_ALFANO";
_initialisation_buffein_taille((int) (2));
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x2B);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (1)] = (byte) (15);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (2)] = (byte) (0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = (byte) (0x3d);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (0x1);
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * Reads the parameter area: 10 packets of 257 bytes, 2570 in all, which Wireless rounds to 81
 * blocks, 2592 bytes. As in the header read, the retry timer is armed before sending.
 */
public static String  _lecture_parametre_eeprom() throws Exception{
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "LECTURE_PARAMETRE_EEPROM";
_initialisation_buffein_taille((int) (256*10+10));
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x3D);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (1)] = (byte) (0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (2)] = (byte) (0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = (byte) (0x14);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (10)] = (byte) (mostCurrent._bluetooth_usb_wireless._tempo_wireless);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (11)] = (byte) (0);
if ((mostCurrent._main._type_connection).equals("Connection Wireless")) { 
mostCurrent._bluetooth_usb_wireless._timerretentative.setInterval((long) (mostCurrent._bluetooth_usb_wireless._delay_wireless_pr_retentative));
 };
mostCurrent._bluetooth_usb_wireless._timerretentative.setEnabled(true);
_calcul_xor_send_258((int) (257));
return "";
}
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_calcul = 0;
_timeout_reception_bluetooth = 0L;
return "";
}
/**
 * Requests the information block. A 16-byte reply is expected, 32 on Wireless.
 */
public static String  _read_info() throws Exception{
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "INFOS_DIVERSES";
_initialisation_buffein_taille((int) (16));
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x36);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (1)] = (byte) (0x07);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (2)] = (byte) (0);
// Only on Wireless does the frame carry the serial number used for the channel, low byte in index
// 3 and high byte in index 4. Otherwise those indexes keep the zeros left by the previous send.
if ((mostCurrent._main._type_connection).equals("Connection Wireless")) { 
_decomposition_2_byte(mostCurrent._bluetooth_usb_wireless._numero_de_serie_pour_canal_wireless);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
 };
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * The command label is set to empty, so the sender's log line shows nothing after its prefix for
 * this frame.
 */
public static String  _send_deconnection_wireless() throws Exception{
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "";
_initialisation_buffein_taille((int) (1));
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x3f);
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * Single-byte command frame with a one-byte reply; like the erase command it relies on the buffer
 * having been cleared by the previous send.
 */
public static String  _send_deverouillage() throws Exception{
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "DEVEROUILLAGE";
_initialisation_buffein_taille((int) (1));
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x35);
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * Announces an image transfer: the number of 256-byte packets goes in indexes 7-8 and the size of
 * the last packet in indexes 9-10, low byte first. Index 10 here is part of the size, not the
 * Wireless delay field used by the read commands.
 */
public static String  _send_image_personnalise() throws Exception{
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "SEND_INFO_FOR_IMAGE";
_initialisation_buffein_taille((int) (1));
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x37);
_decomposition_2_byte(mostCurrent._downloadimagepersonnalise._nbre_paquet_256_image);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (7)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (8)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadimagepersonnalise._taille_dernier_paquet_image);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (9)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (10)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * Announces a firmware and data update. It clears the whole buffer first, because the frame sets
 * many scattered fields and every unset byte must be zero. It then fills per-section packet
 * counts, last-packet sizes, check bytes, their locations and versions, marks the sections to
 * update, and computes in downloadupdatealfano6 the total packets to be sent.
 */
public static String  _send_info_total_update_alfano6() throws Exception{
int _i = 0;
int _k = 0;
int _l = 0;
{
final int step1 = 1;
final int limit1 = (int) (257);
_i = (int) (0) ;
// Runs from 0 to 257 inclusive, which clears all 258 bytes, including the checksum slot.
for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ;_i = ((int)(0 + _i + step1))  ) {
mostCurrent._bluetooth_usb_wireless._buffer_out_258[_i] = (byte) (0);
}
}
;
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "SEND_INFO_TOTALE_UPDATE_ALFANO6";
_initialisation_buffein_taille((int) (1));
// Layout, low byte first: 5-6 circuit count; 7-8 and 9-10 track packet count and last size; 13-14
// and 15-16 logo; 19-20 and 21-22 language; 23-24 and 25-26 first program; 27-28 and 29-30 second
// program.
_decomposition_2_byte(mostCurrent._downloadupdatealfano6._nombre_total_de_circuits_editees_db1);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (5)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (6)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano6._nbre_paquet_256_track);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (7)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (8)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano6._nbre_paquet_256_logo);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (13)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (14)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano6._nbre_paquet_256_language);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (19)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (20)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano6._nbre_paquet_256_prgm_alfano6);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (23)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (24)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano6._nbre_paquet_256_prgm_box12);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (27)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (28)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
// The last-packet sizes are filled after all the counts; each split is copied right away because
// the next split overwrites the shared fields.
_decomposition_2_byte(mostCurrent._downloadupdatealfano6._taille_dernier_paquet_track);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (9)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (10)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano6._taille_dernier_paquet_logo);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (15)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (16)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano6._taille_dernier_paquet_language);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (21)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (22)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano6._taille_dernier_paquet_prgm_alfano6);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (25)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (26)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano6._taille_dernier_paquet_prgm_box12);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (29)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (30)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
// Index 31 holds the first program's check byte and indexes 32-34 the 3-byte location of that
// byte; indexes 35 to 38 repeat this for the second program.
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (31)] = mostCurrent._downloadupdatealfano6._byte_check_firmware_alfano6;
_decomposition_3_byte(mostCurrent._downloadupdatealfano6._emplacement_byte_check_firmware_alfano6);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (32)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (33)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (34)] = mostCurrent._bluetooth_usb_wireless._byte3_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (35)] = mostCurrent._downloadupdatealfano6._byte_check_firmware_box12;
_decomposition_3_byte(mostCurrent._downloadupdatealfano6._emplacement_byte_check_firmware_box12);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (36)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (37)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (38)] = mostCurrent._bluetooth_usb_wireless._byte3_decomposition;
// Indexes 41 to 50 hold five 2-byte version numbers read from the version module, in the same
// section order as the counts.
_decomposition_2_byte(mostCurrent._version._version_alfano6_track);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (41)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (42)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._version._version_alfano6_logo);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (43)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (44)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._version._version_alfano6_langue);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (45)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (46)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._version._version_alfano6_alfano6);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (47)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (48)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._version._version_alfano6_box12);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (49)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (50)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
// The command byte is written last. Indexes 3, 4, 11, 12, 17 and 18 are set to zero explicitly,
// although the clearing loop already left them at zero.
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x39);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = (byte) (0x0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (0x0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (11)] = (byte) (0x0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (12)] = (byte) (0x0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (17)] = (byte) (0x0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (18)] = (byte) (0x0);
// one flag per section to update, starting at index 52
{
final int step146 = 1;
final int limit146 = (int) (4);
_k = (int) (0) ;
// Clears the five section flags in indexes 52 to 56 before the list sets its own.
for (;(step146 > 0 && _k <= limit146) || (step146 < 0 && _k >= limit146) ;_k = ((int)(0 + _k + step146))  ) {
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (52+_k)] = (byte) (0x0);
}
}
;
{
final int step151 = 1;
final int limit151 = (int) (mostCurrent._downloadupdatealfano6._list_section_a_updater.getSize()-1);
_l = (int) (0) ;
// Each list entry is a section index from 0 to 4 that is added to 52 to reach its flag. An empty
// list gives a limit of -1, so no flag is set; a repeated entry only sets the same flag to 1
// again.
for (;(step151 > 0 && _l <= limit151) || (step151 < 0 && _l >= limit151) ;_l = ((int)(0 + _l + step151))  ) {
mostCurrent._bluetooth_usb_wireless._buffer_out_258[52+(int) (BA.ObjectToNumber(mostCurrent._downloadupdatealfano6._list_section_a_updater.Get(_l)))] = (byte) (0x1);
}
}
;
// The total is the sum of the packet counts of the flagged sections only. For example, with track
// flagged at 10 packets and logo at 3 packets and nothing else, the total is 13.
mostCurrent._downloadupdatealfano6._nombre_paquet_total = (int) (0);
if (mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (52)]==1) { 
mostCurrent._downloadupdatealfano6._nombre_paquet_total = mostCurrent._downloadupdatealfano6._nbre_paquet_256_track;
 };
if (mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (53)]==1) { 
mostCurrent._downloadupdatealfano6._nombre_paquet_total = mostCurrent._downloadupdatealfano6._nombre_paquet_total+mostCurrent._downloadupdatealfano6._nbre_paquet_256_logo;
 };
if (mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (54)]==1) { 
mostCurrent._downloadupdatealfano6._nombre_paquet_total = mostCurrent._downloadupdatealfano6._nombre_paquet_total+mostCurrent._downloadupdatealfano6._nbre_paquet_256_language;
 };
if (mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (55)]==1) { 
mostCurrent._downloadupdatealfano6._nombre_paquet_total = mostCurrent._downloadupdatealfano6._nombre_paquet_total+mostCurrent._downloadupdatealfano6._nbre_paquet_256_prgm_alfano6;
 };
if (mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (56)]==1) { 
mostCurrent._downloadupdatealfano6._nombre_paquet_total = mostCurrent._downloadupdatealfano6._nombre_paquet_total+mostCurrent._downloadupdatealfano6._nbre_paquet_256_prgm_box12;
 };
// The checksum goes in index 257; the expected reply was set to one byte above.
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * Same frame as the previous update announcement, filled from downloadupdatealfano7 and the
 * matching version fields; the total packet count is written back to that module.
 */
public static String  _send_info_total_update_alfano7() throws Exception{
int _i = 0;
int _k = 0;
int _l = 0;
{
final int step1 = 1;
final int limit1 = (int) (257);
_i = (int) (0) ;
for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ;_i = ((int)(0 + _i + step1))  ) {
mostCurrent._bluetooth_usb_wireless._buffer_out_258[_i] = (byte) (0);
}
}
;
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "SEND_INFO_TOTALE_UPDATE_ALFANO7";
// One reply byte is expected, as in the other update announcements.
_initialisation_buffein_taille((int) (1));
_decomposition_2_byte(mostCurrent._downloadupdatealfano7._nombre_total_de_circuits_editees_db1);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (5)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (6)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano7._nbre_paquet_256_track);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (7)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (8)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano7._nbre_paquet_256_logo);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (13)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (14)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano7._nbre_paquet_256_language);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (19)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (20)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano7._nbre_paquet_256_prgm_alfano7);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (23)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (24)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano7._nbre_paquet_256_prgm_box12);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (27)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (28)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano7._taille_dernier_paquet_track);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (9)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (10)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano7._taille_dernier_paquet_logo);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (15)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (16)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano7._taille_dernier_paquet_language);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (21)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (22)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano7._taille_dernier_paquet_prgm_alfano7);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (25)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (26)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatealfano7._taille_dernier_paquet_prgm_box12);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (29)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (30)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (31)] = mostCurrent._downloadupdatealfano7._byte_check_firmware_alfano7;
_decomposition_3_byte(mostCurrent._downloadupdatealfano7._emplacement_byte_check_firmware_alfano7);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (32)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (33)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (34)] = mostCurrent._bluetooth_usb_wireless._byte3_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (35)] = mostCurrent._downloadupdatealfano7._byte_check_firmware_box12;
_decomposition_3_byte(mostCurrent._downloadupdatealfano7._emplacement_byte_check_firmware_box12);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (36)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (37)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (38)] = mostCurrent._bluetooth_usb_wireless._byte3_decomposition;
_decomposition_2_byte(mostCurrent._version._version_alfano7_track);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (41)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (42)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._version._version_alfano7_logo);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (43)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (44)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._version._version_alfano7_langue);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (45)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (46)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._version._version_alfano7_alfano7);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (47)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (48)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._version._version_alfano7_box12);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (49)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (50)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x39);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = (byte) (0x0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (0x0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (11)] = (byte) (0x0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (12)] = (byte) (0x0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (17)] = (byte) (0x0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (18)] = (byte) (0x0);
{
final int step146 = 1;
final int limit146 = (int) (4);
_k = (int) (0) ;
for (;(step146 > 0 && _k <= limit146) || (step146 < 0 && _k >= limit146) ;_k = ((int)(0 + _k + step146))  ) {
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (52+_k)] = (byte) (0x0);
}
}
;
{
final int step151 = 1;
final int limit151 = (int) (mostCurrent._downloadupdatealfano7._list_section_a_updater.getSize()-1);
_l = (int) (0) ;
for (;(step151 > 0 && _l <= limit151) || (step151 < 0 && _l >= limit151) ;_l = ((int)(0 + _l + step151))  ) {
mostCurrent._bluetooth_usb_wireless._buffer_out_258[52+(int) (BA.ObjectToNumber(mostCurrent._downloadupdatealfano7._list_section_a_updater.Get(_l)))] = (byte) (0x1);
}
}
;
mostCurrent._downloadupdatealfano7._nombre_paquet_total = (int) (0);
if (mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (52)]==1) { 
mostCurrent._downloadupdatealfano7._nombre_paquet_total = mostCurrent._downloadupdatealfano7._nbre_paquet_256_track;
 };
if (mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (53)]==1) { 
mostCurrent._downloadupdatealfano7._nombre_paquet_total = mostCurrent._downloadupdatealfano7._nombre_paquet_total+mostCurrent._downloadupdatealfano7._nbre_paquet_256_logo;
 };
if (mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (54)]==1) { 
mostCurrent._downloadupdatealfano7._nombre_paquet_total = mostCurrent._downloadupdatealfano7._nombre_paquet_total+mostCurrent._downloadupdatealfano7._nbre_paquet_256_language;
 };
if (mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (55)]==1) { 
mostCurrent._downloadupdatealfano7._nombre_paquet_total = mostCurrent._downloadupdatealfano7._nombre_paquet_total+mostCurrent._downloadupdatealfano7._nbre_paquet_256_prgm_alfano7;
 };
if (mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (56)]==1) { 
mostCurrent._downloadupdatealfano7._nombre_paquet_total = mostCurrent._downloadupdatealfano7._nombre_paquet_total+mostCurrent._downloadupdatealfano7._nbre_paquet_256_prgm_box12;
 };
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * Update announcement with four sections instead of five. The second-program fields in indexes 27
 * to 30 stay zero, and only one check byte with its location is sent, in indexes 31 to 34.
 */
public static String  _send_info_total_update_legend() throws Exception{
int _i = 0;
int _k = 0;
int _l = 0;
{
final int step1 = 1;
final int limit1 = (int) (257);
_i = (int) (0) ;
for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ;_i = ((int)(0 + _i + step1))  ) {
mostCurrent._bluetooth_usb_wireless._buffer_out_258[_i] = (byte) (0);
}
}
;
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "SEND_INFO_TOTALE_UPDATE_LEGEND";
_initialisation_buffein_taille((int) (1));
_decomposition_2_byte(mostCurrent._downloadupdatelegend._nombre_total_de_circuits_editees_db1);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (5)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (6)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatelegend._nbre_paquet_256_track);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (7)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (8)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatelegend._nbre_paquet_256_logo);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (13)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (14)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatelegend._nbre_paquet_256_language);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (19)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (20)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatelegend._nbre_paquet_256_prgm_legend);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (23)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (24)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
// No second program exists in this variant, so its packet count is written as zero.
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (27)] = (byte) (0x0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (28)] = (byte) (0x0);
_decomposition_2_byte(mostCurrent._downloadupdatelegend._taille_dernier_paquet_track);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (9)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (10)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatelegend._taille_dernier_paquet_logo);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (15)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (16)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatelegend._taille_dernier_paquet_language);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (21)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (22)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._downloadupdatelegend._taille_dernier_paquet_prgm_legend);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (25)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (26)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (29)] = (byte) (0x0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (30)] = (byte) (0x0);
// The single check byte and its 3-byte location use the same indexes as the first program in the
// five-section frames.
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (31)] = mostCurrent._downloadupdatelegend._byte_check_firmware_legend;
_decomposition_3_byte(mostCurrent._downloadupdatelegend._emplacement_byte_check_firmware_legend);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (32)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (33)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (34)] = mostCurrent._bluetooth_usb_wireless._byte3_decomposition;
// Only four version numbers are sent, in indexes 41 to 48; indexes 49 and 50 keep the zeros from
// the clearing loop.
_decomposition_2_byte(mostCurrent._version._version_legend_track);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (41)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (42)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._version._version_legend_logo);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (43)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (44)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._version._version_legend_langue);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (45)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (46)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
_decomposition_2_byte(mostCurrent._version._version_legend_legend);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (47)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (48)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x39);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = (byte) (0x0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (0x0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (11)] = (byte) (0x0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (12)] = (byte) (0x0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (17)] = (byte) (0x0);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (18)] = (byte) (0x0);
{
final int step146 = 1;
// Only four flags, in indexes 52 to 55, are cleared; list entries are expected in the range 0 to
// 3.
final int limit146 = (int) (3);
_k = (int) (0) ;
for (;(step146 > 0 && _k <= limit146) || (step146 < 0 && _k >= limit146) ;_k = ((int)(0 + _k + step146))  ) {
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (52+_k)] = (byte) (0x0);
}
}
;
{
final int step151 = 1;
final int limit151 = (int) (mostCurrent._downloadupdatelegend._list_section_a_updater.getSize()-1);
_l = (int) (0) ;
for (;(step151 > 0 && _l <= limit151) || (step151 < 0 && _l >= limit151) ;_l = ((int)(0 + _l + step151))  ) {
mostCurrent._bluetooth_usb_wireless._buffer_out_258[52+(int) (BA.ObjectToNumber(mostCurrent._downloadupdatelegend._list_section_a_updater.Get(_l)))] = (byte) (0x1);
}
}
;
// Total packets summed over the four flaggable sections.
mostCurrent._downloadupdatelegend._nombre_paquet_total = (int) (0);
if (mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (52)]==1) { 
mostCurrent._downloadupdatelegend._nombre_paquet_total = mostCurrent._downloadupdatelegend._nbre_paquet_256_track;
 };
if (mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (53)]==1) { 
mostCurrent._downloadupdatelegend._nombre_paquet_total = mostCurrent._downloadupdatelegend._nombre_paquet_total+mostCurrent._downloadupdatelegend._nbre_paquet_256_logo;
 };
if (mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (54)]==1) { 
mostCurrent._downloadupdatelegend._nombre_paquet_total = mostCurrent._downloadupdatelegend._nombre_paquet_total+mostCurrent._downloadupdatelegend._nbre_paquet_256_language;
 };
if (mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (55)]==1) { 
mostCurrent._downloadupdatelegend._nombre_paquet_total = mostCurrent._downloadupdatelegend._nombre_paquet_total+mostCurrent._downloadupdatelegend._nbre_paquet_256_prgm_legend;
 };
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * First part of a track transfer. Index 1 carries the number of the current circuit and index 2
 * the count of circuits selected on the PC side, each keeping only its low 8 bits.
 */
public static String  _send_track_alfano() throws Exception{
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "SEND_TRACK_ALFANO_PARTIE1";
_initialisation_buffein_taille((int) (1));
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x33);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (1)] = (byte) (mostCurrent._circuitprofessionnelalfano._circuit_en_cours);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (2)] = (byte) (mostCurrent._circuitprofessionnelalfano._liste_circuits_selectionnes_cote_pc.getSize());
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * Writes the display layout. Bytes 0 to 132 of the layout array, header included, are copied as
 * they are, so that array must be at least 133 bytes long and must already hold the command bytes.
 */
public static String  _write_affichage_course() throws Exception{
int _i = 0;
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "WRITE_AFFICHAGE_COURSE";
_initialisation_buffein_taille((int) (1));
{
final int step2 = 1;
final int limit2 = (int) (132);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
mostCurrent._bluetooth_usb_wireless._buffer_out_258[_i] = mostCurrent._gestionaffichagecourse._eeprom_affichage_course[_i];
}
}
;
// 256+1 places the checksum at index 257 and covers bytes 0 to 256, including the unused zeros
// after index 132.
_calcul_xor_send_258((int) (256+1));
return "";
}
/**
 * Writes the display name. It starts from the same 133-byte layout, replaces the header with the
 * name-write command, and places up to 15 name bytes from index 5, padded with spaces, with the
 * name length at index 20.
 */
public static String  _write_name_affichage_course() throws Exception{
int _i = 0;
int _long_name = 0;
String _temp = "";
byte[] _name_en_octet = null;
int _l = 0;
int _k = 0;
_i = 0;
_long_name = 0;
_temp = "";
_name_en_octet = new byte[(int) (0)];
;
_l = 0;
_k = 0;
mostCurrent._bluetooth_usb_wireless._commandbluetooth = "WRITE_NAME_AFFICHAGE_COURSE";
_initialisation_buffein_taille((int) (1));
{
final int step5 = 1;
final int limit5 = (int) (132);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
mostCurrent._bluetooth_usb_wireless._buffer_out_258[_i] = mostCurrent._gestionaffichagecourse._eeprom_affichage_course[_i];
}
}
;
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x2A);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (1)] = (byte) (18);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (2)] = (byte) (0);
// Index 3 is derived from byte 1 of the layout: for a value of 8 it gives (8-7)*16+45 = 61, and
// for 7 it gives 45.
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = (byte) ((mostCurrent._gestionaffichagecourse._eeprom_affichage_course[(int) (1)]-7)*16+45);
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (16);
_temp = "";
_temp = mostCurrent._gestionaffichagecourse._nom_de_l_affichage_course;
// Names longer than 15 characters are cut to their first 15.
if (_temp.length()>15) { 
_temp = mostCurrent._gestionaffichagecourse._nom_de_l_affichage_course.substring((int) (0),(int) (15));};
_name_en_octet = new byte[(int) (0)];
;
// The name is encoded as UTF-8, so a character outside ASCII takes more than one byte in the
// array.
_name_en_octet = _temp.getBytes("UTF8");
// digits are sent as their numeric value, other characters as is
{
final int step25 = 1;
final int limit25 = (int) ((_name_en_octet.length)-1);
_l = (int) (0) ;
for (;(step25 > 0 && _l <= limit25) || (step25 < 0 && _l >= limit25) ;_l = ((int)(0 + _l + step25))  ) {
if (_name_en_octet[_l]>=48 && _name_en_octet[_l]<=57) { 
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (5+_l)] = (byte) (_name_en_octet[_l]-48);
 }else {
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (5+_l)] = _name_en_octet[_l];
 };
 }
};
// pad the name with spaces
{
final int step33 = 1;
final int limit33 = (int) ((15));
// Padding starts at the encoded length and runs to 15 inclusive. For a 10-byte name, spaces fill
// indexes 15 to 20.
_k = (int) (_name_en_octet.length) ;
for (;(step33 > 0 && _k <= limit33) || (step33 < 0 && _k >= limit33) ;_k = ((int)(0 + _k + step33))  ) {
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (5+_k)] = (byte) (32);
 }
};
// Index 20 is written after the padding, so the character count replaces the last space.
mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (20)] = (byte) (_temp.length());
_calcul_xor_send_258((int) (256+1));
return "";
}

	/**
	 * Resumable sender for the 258-byte buffer: checksum, wait as the connection type requires,
	 * write, timestamp and clear. Each Sleep stores the state to continue from and returns; ba
	 * later calls resume again.
	 */
	public static class ResumableSub_calcul_xor_send_258 extends BA.ResumableSub {
		/**
		 * Always null from the callers in this class; the code reaches shared state through the
		 * static fields instead.
		 */
		commandes_download parent;
		/**
		 * Number of bytes covered by the checksum; the checksum is stored at this same index, 257
		 * in every caller here.
		 */
		int _nbre_byte;
		int _i = 0;
		/**
		 * Bounds of the checksum loop (step2, limit2) and of the clearing loop (step23, limit23);
		 * they are fields so they survive across Sleep calls.
		 */
		int step2;
		int limit2;
		int step23;
		int limit23;

		public ResumableSub_calcul_xor_send_258(commandes_download parent, int _nbre_byte) {
			this.parent = parent;
			this._nbre_byte = _nbre_byte;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			// Each case sets the next state and continues the loop; a case that sleeps sets the
			// state to resume from and returns, and state -1 ends the run.
			while (true) {
				switch (state) {
				case -1:
					return;
				case 0:
					state = 1;
					// The XOR accumulator in bluetooth_usb_wireless is shared with the other
					// senders, so it is reset at the start of each run.
					mostCurrent._bluetooth_usb_wireless._ouexclusif = 0;
					continue;
				case 1:
					// XOR checksum of the bytes 0 .. Nbre_Byte-1
					state = 4;
					step2 = 1;
					// For 257 the loop covers indexes 0 to 256.
					limit2 = _nbre_byte - 1;
					_i = 0;
					state = 25;
					continue;
				case 3:
					state = 26;
					// The byte is sign-extended to int before the XOR, so the accumulator can go
					// negative, but its low 8 bits are the correct checksum and the byte cast
					// below keeps only those.
					mostCurrent._bluetooth_usb_wireless._ouexclusif = Bit.Xor(mostCurrent._bluetooth_usb_wireless._ouexclusif, mostCurrent._bluetooth_usb_wireless._buffer_out_258[_i]);
					continue;
				case 4:
					state = 5;
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[_nbre_byte] = (byte) (mostCurrent._bluetooth_usb_wireless._ouexclusif);
					continue;
				case 5:
					state = 20;
					// Bluetooth goes to the 50 ms wait, USB to the 30 ms wait and Wireless
					// straight to the write. A connection type matching none of the three strings
					// also falls through to the write with no wait.
					if ((mostCurrent._main._type_connection).equals("Connection Bluetooth")) {
						state = 7;
						continue;
					}
					if ((mostCurrent._main._type_connection).equals("Connection USB")) {
						state = 13;
						continue;
					}
					if ((mostCurrent._main._type_connection).equals("Connection Wireless")) {
						state = 19;
					}
					continue;
				case 7:
					state = 8;
					// A 1 ms sleep comes first, so on Bluetooth the caller always gets control
					// back before the write.
					Common.Sleep(ba, this, 1);
					state = 27;
					return;
				case 8:
					// wait until the minimum delay since the last send has elapsed
					state = 11;
					// Example: if the last write was at 1000 ms and now is 1030, it loops in 5 ms
					// sleeps until the clock reaches 1050.
					if (DateTime.getNow() < _timeout_reception_bluetooth + 50L) {
						state = 10;
					}
					continue;
				case 10:
					state = 8;
					// Logged once for every 5 ms wait, so a long wait shows as several log lines.
					Common.LogImpl("042532875", "Waiting .... debit rapide!", 0);
					Common.Sleep(ba, this, 5);
					state = 28;
					return;
				case 11:
					state = 20;
					continue;
				case 13:
					state = 14;
					Common.Sleep(ba, this, 1);
					state = 29;
					return;
				case 14:
					state = 17;
					// USB uses a 30 ms gap: a last write at 1000 ms lets the frame go at 1030 or
					// later.
					if (DateTime.getNow() < _timeout_reception_bluetooth + 30L) {
						state = 16;
					}
					continue;
				case 16:
					state = 14;
					Common.LogImpl("042532881", "Waiting .... debit rapide!", 0);
					Common.Sleep(ba, this, 5);
					state = 30;
					return;
				case 17:
					state = 20;
					continue;
				case 19:
					// Wireless takes no sleep, so on this path the whole run, including the write
					// and the clearing, finishes before _calcul_xor_send_258 returns.
					state = 20;
					continue;
				case 20:
					state = 21;
					Common.LogImpl("042532890", "CommandBluetooth : " + mostCurrent._bluetooth_usb_wireless._commandbluetooth, 0);
					// The whole 258-byte array is written, whatever _nbre_byte is.
					mostCurrent._bluetooth_usb_wireless._astream.Write((byte[]) (mostCurrent._bluetooth_usb_wireless._buffer_out_258));
					// The timestamp is taken after the write, so the next paced send counts its
					// gap from here.
					_timeout_reception_bluetooth = DateTime.getNow();
					continue;
				case 21:
					state = 24;
					step23 = 1;
					// Clears indexes 0 to 257 after the write. The single-byte commands rely on
					// this, because they set only index 0 and expect every other byte to be zero.
					limit23 = 257;
					_i = 0;
					state = 31;
					continue;
				case 23:
					state = 32;
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[_i] = (byte) (0);
					continue;
				case 24:
					state = -1;
					// Records the completion time in _tttdebit of bluetooth_usb_wireless.
					mostCurrent._bluetooth_usb_wireless._tttdebit = DateTime.getNow();
					continue;
				case 25:
					state = 4;
					// The step is always 1, so this is a plain upward loop test; the negative-step
					// branch never applies.
					if (step2 > 0 && _i <= limit2 || step2 < 0 && _i >= limit2) {
						state = 3;
					}
					continue;
				case 26:
					state = 25;
					_i = 0 + _i + step2;
					continue;
				// These states are where runs resume after a Sleep; each one jumps back to its
				// time check, so the gap is tested again after every wait.
				case 27:
					state = 8;
					continue;
				case 28:
					state = 8;
					continue;
				case 29:
					state = 14;
					continue;
				case 30:
					state = 14;
					continue;
				case 31:
					state = 24;
					if (step23 > 0 && _i <= limit23 || step23 < 0 && _i >= limit23) {
						state = 23;
					}
					continue;
				case 32:
					state = 31;
					_i = 0 + _i + step23;
					continue;
				default:
					continue;
				}
			}
		}
	}

	/**
	 * Resumable sender for the 4100-byte buffer. It stores the XOR of bytes 0 to _nbre_byte-1 at
	 * index _nbre_byte, sleeps 5 ms, and writes the whole array. Unlike the 258-byte sender it
	 * does not check the connection type, update the last-write time, or clear the buffer.
	 */
	public static class ResumableSub_calcul_xor_send_4100 extends BA.ResumableSub {
		commandes_download parent;
		int _nbre_byte;
		int _i = 0;
		int step2;
		int limit2;

		public ResumableSub_calcul_xor_send_4100(commandes_download parent, int _nbre_byte) {
			this.parent = parent;
			this._nbre_byte = _nbre_byte;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					return;
				case 0:
					state = 1;
					mostCurrent._bluetooth_usb_wireless._ouexclusif = 0;
					continue;
				case 1:
					state = 4;
					step2 = 1;
					limit2 = _nbre_byte - 1;
					_i = 0;
					state = 5;
					continue;
				case 3:
					state = 6;
					// Same sign-extension as in the 258-byte sender; only the low 8 bits of the
					// accumulator reach the buffer.
					mostCurrent._bluetooth_usb_wireless._ouexclusif = Bit.Xor(mostCurrent._bluetooth_usb_wireless._ouexclusif, mostCurrent._bluetooth_usb_wireless._buffer_out_4100[_i]);
					continue;
				case 4:
					state = -1;
					mostCurrent._bluetooth_usb_wireless._buffer_out_4100[_nbre_byte] = (byte) (mostCurrent._bluetooth_usb_wireless._ouexclusif);
					// A fixed 5 ms pause before every write, for every connection type.
					Common.Sleep(ba, this, 5);
					state = 7;
					return;
				case 5:
					state = 4;
					if (step2 > 0 && _i <= limit2 || step2 < 0 && _i >= limit2) {
						state = 3;
					}
					continue;
				case 6:
					state = 5;
					_i = 0 + _i + step2;
					continue;
				case 7:
					state = -1;
					// The entire 4100-byte array is written, not just the checksummed part.
					mostCurrent._bluetooth_usb_wireless._astream.Write((byte[]) (mostCurrent._bluetooth_usb_wireless._buffer_out_4100));
					continue;
				default:
					continue;
				}
			}
		}
	}

	/**
	 * Reads four 256-byte packets from the flash address held by circuitprofessionnelalfano. It
	 * builds the frame, checksums bytes 0 to 256 into index 257, pauses 5 ms and writes, without
	 * pacing or updating the last-write time.
	 */
	public static class ResumableSub_download_4_paquet_1028_bytes_ALFANO extends BA.ResumableSub {
		commandes_download parent;
		int _i = 0;
		int step11;
		int limit11;

		public ResumableSub_download_4_paquet_1028_bytes_ALFANO(commandes_download parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					return;
				case 0:
					state = 1;
					mostCurrent._bluetooth_usb_wireless._commandbluetooth = "TELECHARGEMENT_DES_PAQUETS_1028_ALFANO";
					// The address is split first because the frame bytes that follow are copied
					// from the shared decomposition fields.
					_decomposition_3_byte(mostCurrent._circuitprofessionnelalfano._adress_flash_en_cours_donwload);
					// 4*256+4 is 1028 bytes; on Wireless this rounds up to 33 blocks, 1056 bytes.
					_initialisation_buffein_taille((int) (256*4+4));
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x17);
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (1)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (2)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = mostCurrent._bluetooth_usb_wireless._byte3_decomposition;
					// Index 4 holds the packet count, 4, which matches the reply size above.
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (0x4);
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (5)] = (byte) (0);
					mostCurrent._bluetooth_usb_wireless._ouexclusif = (int) (0);
					continue;
				case 1:
					state = 4;
					step11 = 1;
					// The checksum covers indexes 0 to 256 and is stored at 257, the same span as
					// the 258-byte sender with 257.
					limit11 = 256;
					_i = 0;
					state = 5;
					continue;
				case 3:
					state = 6;
					mostCurrent._bluetooth_usb_wireless._ouexclusif = Bit.Xor(mostCurrent._bluetooth_usb_wireless._ouexclusif, mostCurrent._bluetooth_usb_wireless._buffer_out_258[_i]);
					continue;
				case 4:
					state = -1;
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (257)] = (byte) (mostCurrent._bluetooth_usb_wireless._ouexclusif);
					// After the pause the buffer is written as it is; it is not cleared
					// afterwards, so the next command sees these bytes unless it sets or clears
					// them.
					Common.Sleep(ba, this, 5);
					state = 7;
					return;
				case 5:
					state = 4;
					if (step11 > 0 && _i <= limit11 || step11 < 0 && _i >= limit11) {
						state = 3;
					}
					continue;
				case 6:
					state = 5;
					_i = 0 + _i + step11;
					continue;
				case 7:
					state = -1;
					mostCurrent._bluetooth_usb_wireless._astream.Write((byte[]) (mostCurrent._bluetooth_usb_wireless._buffer_out_258));
					continue;
				default:
					continue;
				}
			}
		}
	}

	/**
	 * Reads the next block of sample data. A full block of
	 * bluetooth_usb_wireless._taille_max_buffer bytes is requested while that much remains,
	 * otherwise just enough 256-byte packets for the remainder. Each connection type is then paced
	 * differently, the retry timer is re-armed and the last-write time updated.
	 */
	public static class ResumableSub_download_x_paquet_256_bytes extends BA.ResumableSub {
		commandes_download parent;
		/**
		 * Bytes still to download, computed once at the start of the run from the two counters in
		 * downloaddata.
		 */
		int _nbre_de_byte_restant = 0;
		int _nbre_de_paquet = 0;
		int _i = 0;
		int step32;
		int limit32;

		public ResumableSub_download_x_paquet_256_bytes(commandes_download parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					return;
				case 0:
					state = 1;
					// The current flash address is split first; both frame branches copy its three
					// bytes into indexes 1 to 3.
					_decomposition_3_byte(mostCurrent._downloaddata._adress_flash_en_cours_donwload);
					_nbre_de_byte_restant = 0;
					// Example: 10000 bytes to download with 9000 already received leaves 1000.
					_nbre_de_byte_restant = mostCurrent._downloaddata._nbre_de_byte_echantillon_a_telecharger - mostCurrent._downloaddata._nbre_de_byte_echantillon_deja_telecharges;
					continue;
				case 1:
					state = 12;
					// A remainder equal to the full block size still takes the full-block branch.
					if (_nbre_de_byte_restant >= mostCurrent._bluetooth_usb_wireless._taille_max_buffer) {
						state = 3;
						continue;
					}
					state = 11;
					continue;
				case 3:
					state = 4;
					// One extra byte per 256 is expected: a block of 4096 gives 4096+16 = 4112
					// bytes, and a block of 65536 gives 65792.
					_initialisation_buffein_taille((int) (mostCurrent._bluetooth_usb_wireless._taille_max_buffer+mostCurrent._bluetooth_usb_wireless._taille_max_buffer/(double)256));
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x17);
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (1)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (2)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = mostCurrent._bluetooth_usb_wireless._byte3_decomposition;
					continue;
				case 4:
					state = 9;
					// A block of 65536 means 256 packets, which does not fit in one byte, so the
					// count is sent as 0.
					if (mostCurrent._bluetooth_usb_wireless._taille_max_buffer == 65536) {
						state = 6;
						continue;
					}
					state = 8;
					continue;
				case 6:
					state = 9;
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (0);
					continue;
				case 8:
					state = 9;
					// For a block of 4096 the packet count is 4096/256 = 16.
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (int) (mostCurrent._bluetooth_usb_wireless._taille_max_buffer / 256.0);
					continue;
				case 9:
					state = 12;
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (5)] = (byte) (0);
					// Both branches put the Wireless delay value in index 10 and zero in index 11.
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (10)] = (byte) (mostCurrent._bluetooth_usb_wireless._tempo_wireless);
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (11)] = (byte) (0);
					continue;
				case 11:
					state = 12;
					_nbre_de_paquet = 0;
					// The count is the truncated quotient plus one: 1000 bytes give 3.9+1, so 4
					// packets; 512 gives 3 packets; 0 gives 1 packet.
					_nbre_de_paquet = (int) (_nbre_de_byte_restant / 256.0 + 1.0);
					// The expected reply is 257 bytes per packet, so 4 packets mean 1028 bytes,
					// rounded up to 1056 on Wireless.
					_initialisation_buffein_taille((int) (257*_nbre_de_paquet));
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0x17);
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (1)] = mostCurrent._bluetooth_usb_wireless._byte1_decomposition;
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (2)] = mostCurrent._bluetooth_usb_wireless._byte2_decomposition;
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (3)] = mostCurrent._bluetooth_usb_wireless._byte3_decomposition;
					// The packet count goes in index 4 and keeps only its low 8 bits.
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (_nbre_de_paquet);
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (5)] = (byte) (0);
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (10)] = (byte) (mostCurrent._bluetooth_usb_wireless._tempo_wireless);
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (11)] = (byte) (0);
					continue;
				case 12:
					state = 13;
					mostCurrent._bluetooth_usb_wireless._ouexclusif = (int) (0);
					continue;
				case 13:
					state = 16;
					step32 = 1;
					limit32 = 256;
					_i = 0;
					state = 33;
					continue;
				case 15:
					state = 34;
					mostCurrent._bluetooth_usb_wireless._ouexclusif = Bit.Xor(mostCurrent._bluetooth_usb_wireless._ouexclusif, mostCurrent._bluetooth_usb_wireless._buffer_out_258[_i]);
					continue;
				case 16:
					state = 17;
					// Checksum of indexes 0 to 256 stored at index 257.
					mostCurrent._bluetooth_usb_wireless._buffer_out_258[(int) (257)] = (byte) (mostCurrent._bluetooth_usb_wireless._ouexclusif);
					continue;
				case 17:
					state = 32;
					// Bluetooth waits for a 50 ms gap since the last write, Wireless writes at
					// once, and USB or any other type sleeps 10 ms and then waits for a 20 ms gap.
					if ((mostCurrent._main._type_connection).equals("Connection Bluetooth")) {
						state = 19;
						continue;
					}
					if ((mostCurrent._main._type_connection).equals("Connection Wireless")) {
						state = 25;
						continue;
					}
					state = 27;
					continue;
				case 19:
					state = 20;
					Common.Sleep(ba, this, 1);
					state = 35;
					return;
				case 20:
					state = 23;
					// Example: a last write at 2000 ms means the frame is written at 2050 ms or
					// later, checked again after every 5 ms sleep.
					if (DateTime.getNow() < _timeout_reception_bluetooth + 50L) {
						state = 22;
					}
					continue;
				case 22:
					state = 20;
					Common.LogImpl("041812025", "Waiting .... debit rapide!", 0);
					Common.Sleep(ba, this, 5);
					state = 36;
					return;
				case 23:
					state = 32;
					mostCurrent._bluetooth_usb_wireless._astream.Write((byte[]) (mostCurrent._bluetooth_usb_wireless._buffer_out_258));
					continue;
				case 25:
					state = 32;
					// After the write the retry timer is disabled, given the Wireless retry
					// interval, and re-enabled, so the retry delay counts from this write.
					mostCurrent._bluetooth_usb_wireless._astream.Write((byte[]) (mostCurrent._bluetooth_usb_wireless._buffer_out_258));
					mostCurrent._bluetooth_usb_wireless._timerretentative.setEnabled(false);
					mostCurrent._bluetooth_usb_wireless._timerretentative.setInterval((long) (mostCurrent._bluetooth_usb_wireless._delay_wireless_pr_retentative));
					mostCurrent._bluetooth_usb_wireless._timerretentative.setEnabled(true);
					continue;
				case 27:
					state = 28;
					// The 10 ms sleep always happens, even when the last write is long past, so on
					// this path the caller always gets control back before the write.
					Common.Sleep(ba, this, 10);
					state = 37;
					return;
				case 28:
					state = 31;
					if (DateTime.getNow() < _timeout_reception_bluetooth + 20L) {
						state = 30;
					}
					continue;
				case 30:
					state = 28;
					Common.Sleep(ba, this, 5);
					state = 38;
					return;
				case 31:
					state = 32;
					mostCurrent._bluetooth_usb_wireless._astream.Write((byte[]) (mostCurrent._bluetooth_usb_wireless._buffer_out_258));
					continue;
				case 32:
					state = -1;
					// Every path ends here: the retry timer is enabled and both timestamps are set
					// to the time after the write. The buffer is not cleared, unlike in the
					// 258-byte sender.
					mostCurrent._bluetooth_usb_wireless._timerretentative.setEnabled(true);
					_timeout_reception_bluetooth = DateTime.getNow();
					mostCurrent._bluetooth_usb_wireless._tttdebit = DateTime.getNow();
					continue;
				case 33:
					state = 16;
					if (step32 > 0 && _i <= limit32 || step32 < 0 && _i >= limit32) {
						state = 15;
					}
					continue;
				case 34:
					state = 33;
					_i = 0 + _i + step32;
					continue;
				// Resume targets after each Sleep; each one returns to the time check of its own
				// connection type.
				case 35:
					state = 20;
					continue;
				case 36:
					state = 20;
					continue;
				case 37:
					state = 28;
					continue;
				case 38:
					state = 28;
					continue;
				default:
					continue;
				}
			}
		}
	}
}
