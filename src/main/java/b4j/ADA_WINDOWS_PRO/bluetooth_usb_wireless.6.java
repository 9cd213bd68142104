package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;
import javafx.scene.control.CheckBox;

/**
 * Holds everything shared by the Bluetooth, USB and wireless exchanges in static fields. Every
 * handler and every resumed step therefore reads and writes the same buffers, counters and pending
 * command.
 */
public class bluetooth_usb_wireless  {
	public static JFX _fx = null;
	public static Form _mainform = null;
	public static Msgboxes _msg = null;
	/**
	 * Outgoing frame for the track upload. The handlers below fill indices 0 to 2 with a header
	 * and indices 3 to 4098 with file data.
	 */
	public static byte[] _buffer_out_4100 = null;
	/**
	 * Received answer, read by fixed byte offsets. Because this is a Java byte array, any byte
	 * above 127 reads as negative, and the byte 0xFF compares equal to -1.
	 */
	public static byte[] _tampon = null;
	public static String _fastdownload_wirelessauto;
	public static List _lstchecks = null;
	public static long _ttt = 0L;
	/**
	 * Picks the handler for the next answer. Several handlers set it to the next expected command
	 * before sending, so the new value must be in place before the send call.
	 */
	public static String _commandbluetooth;
	/**
	 * Reset to 0 together with _taille_de_la_reponse whenever a handler switches to a waiting
	 * command.
	 */
	public static int _compteurbytereception = 0;
	public static int _taille_de_la_reponse = 0;
	/**
	 * Holds the result of the last _reconstitution_2_byte call. Each call overwrites it, so every
	 * value must be stored or used before the next call.
	 */
	public static int _calcul = 0;
	public static int _version_recu = 0;
	/**
	 * Pause in milliseconds passed to Common.Sleep before the session-erase answer is reported.
	 */
	public static int _time_entre_paquet = 0;
	public static ListViewWrapper _listviewsession = null;
	public static ToastMessageShowWrapper _toast = null;
	public static Timer _timerretentative = null;
	public static ProgressIndicatorWrapper _progressindicatordownload = null;
	public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarsession = null;
	public static LabelWrapper _lbltelechargementencours = null;
	public static PaneWrapper.ConcretePaneWrapper _paneentete = null;
	public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbardonwload = null;
	public static b4j.ADA_WINDOWS_PRO.main _main = null;
	public static b4j.ADA_WINDOWS_PRO.circuitprofessionnelalfano _circuitprofessionnelalfano = null;
	public static b4j.ADA_WINDOWS_PRO.codedivers _codedivers = null;
	public static b4j.ADA_WINDOWS_PRO.commandes_download _commandes_download = null;
	public static b4j.ADA_WINDOWS_PRO.downloaddata _downloaddata = null;
	public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano6 _downloadupdatealfano6 = null;
	public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano7 _downloadupdatealfano7 = null;
	public static b4j.ADA_WINDOWS_PRO.downloadupdatelegend _downloadupdatelegend = null;
	public static b4j.ADA_WINDOWS_PRO.gestionaffichagecourse _gestionaffichagecourse = null;
	public static b4j.ADA_WINDOWS_PRO.listdriver _listdriver = null;
	public static b4j.ADA_WINDOWS_PRO.version _version = null;
	public static b4j.ADA_WINDOWS_PRO.wirelessauto _wirelessauto = null;

// Resumable dispatcher: reads the pending command and the received response buffer,
// then runs the matching download, update or display step.
public static class ResumableSub_gestion_de_la_requete extends BA.ResumableSub {
b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent;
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
// A command not listed below leaves the state at 355, so the sub ends without doing anything.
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
// The 355 set just above is replaced before returning. After the pause, execution continues at
// 356, which shows the toast and disconnects.
Common.Sleep(ba,this,parent._time_entre_paquet);
this.state = 356;
return;

case 5:
this.state = 6;
if (true) break;

case 6:
// A _menu_connection value not listed here goes straight to 21, and nothing is sent.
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
// The first byte is passed as decimal text of a signed value, so it always lies between "-128" and
// "127".
_s = BA.NumberToString(parent._tampon[(int) (0)]);
parent._version._reconnaissance_produit(_s);
if (true) break;

case 24:
this.state = 157;
// Only these four product names go on. Any other _type_chrono shows toast 51 and disconnects at
// state 156.
if ((parent._version._type_chrono).equals("ALFANO 6") || (parent._version._type_chrono).equals("ALFANO 7") || (parent._version._type_chrono).equals("LEGEND") || (parent._version._type_chrono).equals("SMARTO")) { 
this.state = 26;
}else {
this.state = 156;
}if (true) break;

case 26:
this.state = 27;
// Reset to 0 so that a product with no branch below compares against 0.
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
// The three digits form one number, for example c=1, d=2, u=3 gives 123. It is compared at state
// 140 with the value read from offset 1.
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
// Offset 11 must be read just before the PIN check below, because _calcul is shared with every
// other read.
_reconstitution_2_byte((int) (11));
if (true) break;

case 45:
this.state = 52;
// USB skips the PIN check and updates the device name before unlocking. Other links unlock only
// when _gestion_code_pin_rn4678 accepts the value from offset 11; otherwise message 797 is shown
// and the link is closed.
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
// The serial number from offset 11 is stored before the fields at offsets 5, 7, 9, 1 and 3 are
// read. Each read reuses _calcul, so each result is copied out first.
parent._downloaddata._serial_number_driver = BA.NumberToString(parent._calcul);
Common.LogImpl("026411114","SN : "+parent._downloaddata._serial_number_driver,0);
_reconstitution_2_byte((int) (5));
parent._downloadupdatealfano6._version_recu_track = parent._calcul;
 if (true) break;

case 61:
this.state = 64;
// A track version read as 65535 is stored as 0.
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
// In this branch a track version of 65535 is kept as read.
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
if ((parent._version._type_chrono).equals("LEGEND")) { 
this.state = 80;
}else {
this.state = 82;
}if (true) break;

case 80:
this.state = 83;
// LEGEND stores no serial number and no Box12 version.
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

case 85:
// Updater_SMARTO does nothing further after the version is read.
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
// Open tracks and magnetic track preparation stop here, with no further request.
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
// This only shows a message. The flow goes on to state 143 either way. It appears when the device
// version is lower than the local one, fewer than two units are selected and FastDownload is "0".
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
// Wireless auto mode takes priority over the connection type and skips the PIN check, reading the
// EEPROM session header directly.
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
// This step must run before the two parse calls that follow, on an answer of _taille_de_la_reponse
// bytes.
parent._downloaddata._enleve_xor(parent._taille_de_la_reponse);
parent._downloaddata._lecture_parametre_eeprom_bin();
parent._downloaddata._traitement_des_parametres();
// _ttt records the moment the parameters were processed.
parent._ttt = DateTime.getNow();
 if (true) break;

case 161:
this.state = 355;
// Auto download assumes a single session and starts from index 1 of _tableau_session.
parent._downloaddata._nbredesession = (int) (1);
parent._downloaddata._entete_eeprom_session_180();
parent._downloaddata._session_en_cours = (int) (1);
parent._commandes_download._decomposition_3_byte(parent._downloaddata._tableau_session[parent._downloaddata._session_en_cours].SectorData);
parent._commandes_download._lecture_entete_flash_session();
 if (true) break;

case 163:
this.state = 355;
// Stops the retry timer now that the expected answer has arrived. The flash handlers below do the
// same.
parent._timerretentative.setEnabled(Common.False);
parent._downloaddata._enleve_xor(parent._taille_de_la_reponse);
parent._downloaddata._entete_eeprom_session_180();
parent._downloaddata._session_en_cours = (int) (0);
parent._downloaddata._entete_flash_session_suivante();
parent._listviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
 if (true) break;

case 165:
this.state = 166;
parent._timerretentative.setEnabled(Common.False);
// For example, session 2 of 8 shows 0.25. The cast to double avoids integer division, which would
// show 0 until the last session.
parent._progressindicatordownload.setProgress(parent._downloaddata._session_en_cours/(double)parent._downloaddata._nbredesession);
parent._downloaddata._flash_header_session();
 if (true) break;

case 166:
this.state = 182;
// Both fast paths take only the first listed session and skip the normal per-session loop at state
// 181.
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
// In test mode the first box is cleared, so the loop never stops on the checked branch below.
if ((parent._wirelessauto._procedure_boucle_test_wireless_arnaud).equals("en test")) { 
this.state = 171;
}if (true) break;

case 171:
this.state = 172;
_chk.setChecked(Common.False);
 if (true) break;

case 172:
this.state = 179;
// A checked box shows message 785 and disconnects. An enabled, unchecked box queues session 1 and
// swaps the session list for the download view. A disabled box shows error 1084 and disconnects.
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
// Only session 1 is queued.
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
_affichage_des_sessions_telechargeables();
Common.LogImpl("026411489","--------- Session  "+BA.NumberToString(parent._downloaddata._session_en_cours)+" ----------------------------",0);
parent._downloaddata._entete_flash_session_suivante();
 if (true) break;

case 182:
this.state = 355;
 if (true) break;

case 184:
this.state = 355;
parent._timerretentative.setEnabled(Common.False);
parent._downloaddata._enregistrement_des_partiel();
 if (true) break;

case 186:
this.state = 187;
parent._timerretentative.setEnabled(Common.False);
 if (true) break;

case 187:
this.state = 190;
// While a lap is current, progress is laps done over laps in the session, taken before the samples
// are saved. At lap 0 it is bytes done over bytes expected, taken after the save.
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
parent._progressbarsession.setProgress(parent._downloaddata._nbre_de_byte_echantillon_deja_telecharges/(double)parent._downloaddata._nbre_de_byte_echantillon_a_telecharger);
 if (true) break;

case 194:
this.state = 355;
 if (true) break;

case 196:
this.state = 197;
// A count byte of 128 or more arrives negative and takes the same path as 0 at the check below.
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
// Worked example: with 1500 bytes expected, the first answer writes four full blocks and the
// counter reaches 1024. The next answer writes 256 more, reaching 1280, and then writes the
// remaining 220 from offset 257.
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
parent._circuitprofessionnelalfano._track_fichier_bin.WriteBytes(parent._tampon,(int) (0),(int) (256),parent._circuitprofessionnelalfano._compteur_byte_echantillon);
parent._circuitprofessionnelalfano._compteur_byte_echantillon += 256L;
 if (true) break;

case 209:
this.state = 210;
parent._circuitprofessionnelalfano._track_fichier_bin.WriteBytes(parent._tampon,(int) (0),_reste,parent._circuitprofessionnelalfano._compteur_byte_echantillon);
// Setting the total equal to the counter makes every later check in this answer see 0, so nothing
// more is written. The counter is not raised by this partial write.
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
// Counted for every answer, including the one that completes the file.
parent._circuitprofessionnelalfano._nbre_paquet_1024_byte++;
if (true) break;

case 229:
this.state = 242;
// The first answer decodes the circuit name. Middle answers request the next packet. The answer
// whose count reaches the total finishes the file.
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
// If a file with the decoded name already exists, the transfer stops. The existing file is copied
// to CircuitProvisoireProfessionnels, and the next circuit starts.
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
// Each request moves the flash address on by 1024, the data size of one four-block answer.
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
parent._circuitprofessionnelalfano._track_fichier_bin.Close();
// The last answer completes the temporary "nom_provisoire.dat". It is copied under the decoded
// circuit name, then deleted.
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
// Only 0xFF, read here as -1, continues. Any other first byte leaves the command unchanged, and
// nothing is sent.
if (parent._tampon[(int) (0)]==-1) { 
this.state = 247;
}if (true) break;

case 247:
this.state = 248;
_circuit = new b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_();
_circuit.Initialize();
// The freshly initialized object is replaced by the entry at _circuit_en_cours.
_circuit = (b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_) parent._circuitprofessionnelalfano._liste_circuits_selectionnes_cote_pc.Get(parent._circuitprofessionnelalfano._circuit_en_cours);
parent._circuitprofessionnelalfano._nom_du_fichier_circuit = _circuit.name_file;
// The track file must hold at least 8192 bytes, since the two parts below read indices 0 to 8191.
parent._circuitprofessionnelalfano._fichier_circuit = _readfile(File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",parent._circuitprofessionnelalfano._nom_du_fichier_circuit);
// Set before sending, so that the answer to this part goes to the PARTIE2 handler.
parent._commandbluetooth = "SEND_TRACK_ALFANO_PARTIE2";
// Byte 1 is 0 for the first 4096 bytes and 1 for the second.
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
parent._commandes_download._initialisation_buffein_taille((int) (1));
// Data fills indices 3 to 4098, and 4099 is the index passed here.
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
if (parent._tampon[(int) (0)]==-1) { 
this.state = 257;
}if (true) break;

case 257:
this.state = 258;
// Set before sending, so that the answer to the second part goes to the PARTIE3 handler.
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
// Reads file indices 4096 to 8191.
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
if (parent._tampon[(int) (0)]==-1) { 
this.state = 267;
}if (true) break;

case 267:
this.state = 268;
// The answer to the third message only refreshes the circuit display and sends nothing.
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
// On -1 the sub switches to waiting for device requests, expecting 7-byte answers from a zero
// count. On 1 it shows message 214 and disconnects. Any other value leaves the state unchanged.
if (parent._tampon[(int) (0)]==(int) (-1)) { 
this.state = 273;
}else if(parent._tampon[(int) (0)]==(int) (1)) { 
this.state = 275;
}if (true) break;

case 273:
this.state = 276;
parent._commandbluetooth = "ATTENTE_REQUEST_UPDATE_ALFANO6";
parent._compteurbytereception = (int) (0);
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
// 58 answers an update request and 60 ends the update. Any other first byte is ignored, and the
// command stays the same.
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
// For the image, a refusal only shows a toast and keeps the connection open.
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
// Each display read step adds 0.2, for example step 3 of 5 shows 0.6. The answer for the current
// part is parsed before the next part is requested.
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
// _menu is set before disconnecting.
parent._main._menu = "Chargement affichage course";
_deconnection();
 if (true) break;

case 344:
this.state = 345;
if (true) break;

case 345:
this.state = 348;
// On -1 the name is sent next and the bar shows half done. Any other value sends nothing.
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
parent._progressbardonwload.setProgress(1);
Common.LogImpl("026411922","Success write_name_affichage_course",0);
parent._toast.ToastShow(parent._codedivers._wordandroidcsv(19));
// The 500 ms pause lets the toast show before the disconnect at state 361.
Common.Sleep(ba,this,(int) (500));
this.state = 361;
return;

case 354:
this.state = 355;
 if (true) break;

case 355:
// Common exit for every handler. The loop returns at state -1.
this.state = -1;
if (true) break;

case 356:
this.state = 355;
parent._toast.ToastShow(parent._codedivers._wordandroidcsv(19));
_deconnection();
return;

case 357:
this.state = 251;
// With a step of 1 and a limit of 4095, i runs from 0 to 4095, copying 4096 bytes, then state 251
// sends the frame.
if (step349 > 0 && _i <= limit349 || step349 < 0 && _i >= limit349) {
this.state = 250;
}if (true) break;

case 358:
this.state = 357;
_i = ((int)(0 + _i + step349)) ;
if (true) break;

case 359:
this.state = 261;
// Same bounds as the first part: 4096 bytes, then state 261 sends the frame.
if (step361 > 0 && _i <= limit361 || step361 < 0 && _i >= limit361) {
this.state = 260;
}if (true) break;

case 360:
this.state = 359;
_i = ((int)(0 + _i + step361)) ;
if (true) break;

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
}
