/*
 * Downloads one session at a time: first each lap, then a pit-in segment, then if allowed a
 * pit-out segment. For each segment it opens a .dat file, puts the start flash address and byte
 * count in shared static fields, sets commandbluetooth to READ_EXT_FLASH_BLOCK and calls
 * download_x_paquet_256_bytes. Each response, read from the tampon and taille_de_la_reponse fields
 * of bluetooth_usb_wireless, goes to enregistrement_des_echantillons. That method writes the data
 * at the offset given by the bytes already downloaded and moves the flash address forward by the
 * same amount. When a segment is complete its file is closed and appended to the session image
 * file, and lap_en_cours picks the next segment. All of this state is static and shared, so one
 * segment must finish before the next one starts.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

// Requests the flash blocks of a session's laps and pit segments, strips the
// framing bytes from the received data and stores the received samples to disk.
public class downloaddata
{
	/**
	 * Session records indexed by session_en_cours. This code reads Name_pilote,
	 * Number_Lap_session, AdresseFin, nbre_byte_pit_out and taille_echantillon_data, and sets
	 * nbre_byte_pit_out to 0 when the pit-out size is not a whole number of samples.
	 */
	public static _data_session_[] _tableau_session;
	/**
	 * Reopened for each segment under that segment's file name and written from offset 0. It is
	 * closed when the segment's byte count is reached, and only then is the file read back and
	 * appended to the image.
	 */
	public static RandomAccessFile _session_fichier_bin;
     //'id fichier binaire de la session
	public static RandomAccessFile _image_session_bin;
	/**
	 * Write position in image_session_bin. Each append, whether a 7-byte lap marker or a whole
	 * segment file, moves it forward by the bytes written, so segments sit in the image in
	 * download order.
	 */
	public static int _addr_image;
     //'addresse de depart pour la creation de l'image de la session
	public static int _session_en_cours;
     //'N° de la session dont on doit telecharger le download
	public static int[] _adresse_flash_fin_tour;
     //'tableau contenant les adresses de chaque fin de tour
	public static int _lap_en_cours;
     //'N° du tour en cours de telechargement
	public static int _nbre_de_byte_echantillon_a_telecharger;
     //'taille de l'echantillon en Byte a telecharger dans le lap en cours
	public static int _nbre_de_byte_echantillon_deja_telecharges;
     //'le nombre de byte deja telechargees pour ce lap
	public static int _adress_flash_en_cours_donwload;
     //'valeur en cours de l'adresse flash en cours du download
	public static int _taille_echantillon_partiel;
     //'bytes recuperes mais ne constituant pas un echantillon complet
	public static List _list_des_sessions_a_telecharger;
     //'liste des sessions a telecharger
	public static int _compteur_session_a_telecharger;
     //'position a chaque session eligible au download
	public static String _nom_du_fichier_binaire;
     //'Fichier contenant les data download
	public static String _namefolder;
	public static main _main;
	public static bluetooth_usb_wireless _bluetooth_usb_wireless;
	public static codedivers _codedivers;
	/**
	 * download_x_paquet_256_bytes on this module is where control goes when a segment starts and
	 * when a segment is still short after a response, always after commandbluetooth has been set.
	 */
	public static commandes_download _commandes_download;
/**
 * position_lap indexes adresse_flash_fin_tour, so it must be between 1 and the last index: entry
 * position_lap-1 ends the previous lap and entry position_lap ends this one. From lap 2 on, the
 * start address skips the 7 bytes after the previous end, but the byte count is still the full
 * difference between the two ends. Example: ends 1000 and 5000 for lap 2 give start 1007 and 4000
 * bytes. The label and file name (LAP_n_namefolder.dat) use lap_en_cours, not position_lap, so
 * callers pass lap_en_cours. The session counter is shown 1-based.
 */
public static String  _download_lap(int _position_lap) throws Exception{
 //BA.debugLineNum = 568;BA.debugLine="Sub download_lap(position_lap As Int)";
 //BA.debugLineNum = 569;BA.debugLine="lbltelechargementencours.text = tableau_session(";
_bluetooth_usb_wireless._lbltelechargementencours.setText(_tableau_session[_session_en_cours].Name_pilote+"\n\n"+_codedivers._wordandroidcsv((int) (433))+" "+BA.NumberToString(_compteur_session_a_telecharger+1)+" / "+BA.NumberToString(_list_des_sessions_a_telecharger.getSize())+"\n\n"+_codedivers._wordandroidcsv((int) (24))+" "+BA.NumberToString(_lap_en_cours)+" / "+BA.NumberToString(_tableau_session[_session_en_cours].Number_Lap_session));
 //BA.debugLineNum = 572;BA.debugLine="NOM_DU_FICHIER_BINAIRE = \"LAP_\"& lap_en_cours &";
_nom_du_fichier_binaire = "LAP_"+BA.NumberToString(_lap_en_cours)+"_"+_namefolder+".dat";
 //BA.debugLineNum = 573;BA.debugLine="session_fichier_bin.Initialize(File.DirData(\"ADA";
_session_fichier_bin.Initialize(File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,_nom_du_fichier_binaire,false);
 //BA.debugLineNum = 574;BA.debugLine="session_fichier_bin.Flush";
_session_fichier_bin.Flush();
 //BA.debugLineNum = 576;BA.debugLine="adress_flash_en_cours_donwload = adresse_flash_fi";
_adress_flash_en_cours_donwload = (int) (_adresse_flash_fin_tour[(int) (_position_lap-1)]);
 //BA.debugLineNum = 580;BA.debugLine="If lap_en_cours >1 Then";
if (_lap_en_cours>1) {
 //BA.debugLineNum = 581;BA.debugLine="adress_flash_en_cours_donwload = adress_flash_en_";
_adress_flash_en_cours_donwload = (int) (_adress_flash_en_cours_donwload+7);
 };
 //BA.debugLineNum = 585;BA.debugLine="nbre_de_byte_echantillon_a_telecharger = adresse_";
_nbre_de_byte_echantillon_a_telecharger = (int) (_adresse_flash_fin_tour[_position_lap]-_adresse_flash_fin_tour[(int) (_position_lap-1)]);
 //BA.debugLineNum = 588;BA.debugLine="nbre_de_byte_echantillon_deja_telecharges = 0";
_nbre_de_byte_echantillon_deja_telecharges = (int) (0);
 //BA.debugLineNum = 589;BA.debugLine="commandbluetooth = \"READ_EXT_FLASH_BLOCK\"";
_bluetooth_usb_wireless._commandbluetooth = "READ_EXT_FLASH_BLOCK";
 //BA.debugLineNum = 591;BA.debugLine="download_x_paquet_256_bytes";
commandes_download._download_x_paquet_256_bytes();
 //BA.debugLineNum = 610;BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLineNum = 613;BA.debugLine="End Sub";
return "";
}
/**
 * Starts 7 bytes past the end of the last lap, the entry at Number_Lap_session, and reads up to
 * the session's AdresseFin. Example: a last-lap end of 100000 and an AdresseFin of 130007 give
 * start 100007 and 30000 bytes. The count becomes 0 when AdresseFin is not below 16777215 or when
 * the difference is over 360000, and the block request is still sent. The file name uses
 * lap_en_cours, which the caller has already set to Number_Lap_session+1.
 */
public static String  _download_pit_in() throws Exception{
 //BA.debugLineNum = 615;BA.debugLine="Sub download_pit_in";
 //BA.debugLineNum = 616;BA.debugLine="lbltelechargementencours.text = tableau_session(";
_bluetooth_usb_wireless._lbltelechargementencours.setText(_tableau_session[_session_en_cours].Name_pilote+"\n\n"+_codedivers._wordandroidcsv((int) (433))+" "+BA.NumberToString(_compteur_session_a_telecharger+1)+" / "+BA.NumberToString(_list_des_sessions_a_telecharger.getSize())+"\n\n"+"Lap Pin In ");
 //BA.debugLineNum = 618;BA.debugLine="NOM_DU_FICHIER_BINAIRE = \"LAP_\"& lap_en_cours &";
_nom_du_fichier_binaire = "LAP_"+BA.NumberToString(_lap_en_cours)+"_"+_namefolder+".dat";
 //BA.debugLineNum = 619;BA.debugLine="session_fichier_bin.Initialize(File.DirData(\"ADA";
_session_fichier_bin.Initialize(File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,_nom_du_fichier_binaire,false);
 //BA.debugLineNum = 620;BA.debugLine="session_fichier_bin.Flush";
_session_fichier_bin.Flush();
 //BA.debugLineNum = 623;BA.debugLine="adress_flash_en_cours_donwload = adresse_flash_fi";
_adress_flash_en_cours_donwload = (int) (_adresse_flash_fin_tour[_tableau_session[_session_en_cours].Number_Lap_session]+7);
 //BA.debugLineNum = 625;BA.debugLine="If tableau_session(session_en_cours).AdresseFin < ";
if (_tableau_session[_session_en_cours].AdresseFin<16777215) { 
 //BA.debugLineNum = 632;BA.debugLine="nbre_de_byte_echantillon_a_telecharger = tableau";
_nbre_de_byte_echantillon_a_telecharger = (int) (_tableau_session[_session_en_cours].AdresseFin-_adress_flash_en_cours_donwload);
 //BA.debugLineNum = 635;BA.debugLine="If nbre_de_byte_echantillon_a_telecharger > 3600";
if (_nbre_de_byte_echantillon_a_telecharger>360000) { 
 //BA.debugLineNum = 636;BA.debugLine="nbre_de_byte_echantillon_a_telecharger =0";
_nbre_de_byte_echantillon_a_telecharger = (int) (0);
 };
 }else {
 //BA.debugLineNum = 642;BA.debugLine="nbre_de_byte_echantillon_a_telecharger =0";
_nbre_de_byte_echantillon_a_telecharger = (int) (0);
 };
 //BA.debugLineNum = 644;BA.debugLine="Log(\"nbre_de_byte_echantillon_a_telecharger pit i";
anywheresoftware.b4a.keywords.Common.LogImpl("048365593","nbre_de_byte_echantillon_a_telecharger pit in : "+BA.NumberToString(_nbre_de_byte_echantillon_a_telecharger),0);
 //BA.debugLineNum = 646;BA.debugLine="Log(\"taille_echantillon_partiel : \"& taille_echan";
anywheresoftware.b4a.keywords.Common.LogImpl("048365594","taille_echantillon_partiel : "+BA.NumberToString(_taille_echantillon_partiel),0);
 //BA.debugLineNum = 654;BA.debugLine="nbre_de_byte_echantillon_deja_telecharges = 0";
_nbre_de_byte_echantillon_deja_telecharges = (int) (0);
 //BA.debugLineNum = 655;BA.debugLine="commandbluetooth = \"READ_EXT_FLASH_BLOCK\"";
_bluetooth_usb_wireless._commandbluetooth = "READ_EXT_FLASH_BLOCK";
 //BA.debugLineNum = 657;BA.debugLine="download_x_paquet_256_bytes";
commandes_download._download_x_paquet_256_bytes();
 //BA.debugLineNum = 663;BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLineNum = 665;BA.debugLine="End Sub";
return "";
}
/**
 * Starts at AdresseFin and reads nbre_byte_pit_out plus 7 bytes; 2000 gives 2007. Unlike pit-in, a
 * count over 360000 is capped at 360000 rather than set to 0. An AdresseFin at or above 16777215
 * gives 0. The file is always LAP_0_, which matches the lap_en_cours of 0 that the caller sets.
 * The session progress bar is reset here.
 */
public static String  _download_pit_out() throws Exception{
 //BA.debugLineNum = 667;BA.debugLine="Sub download_pit_out";
 //BA.debugLineNum = 668;BA.debugLine="lbltelechargementencours.text = tableau_session(";
_bluetooth_usb_wireless._lbltelechargementencours.setText(_tableau_session[_session_en_cours].Name_pilote+"\n\n"+_codedivers._wordandroidcsv((int) (433))+" "+BA.NumberToString(_compteur_session_a_telecharger+1)+" / "+BA.NumberToString(_list_des_sessions_a_telecharger.getSize())+"\n\n"+"Lap Pin OUT ");
 //BA.debugLineNum = 670;BA.debugLine="progressbarsession.Progress = 0";
_bluetooth_usb_wireless._progressbarsession.setProgress(0);
 //BA.debugLineNum = 672;BA.debugLine="NOM_DU_FICHIER_BINAIRE = \"LAP_0_\"& namefolder &";
_nom_du_fichier_binaire = "LAP_0_"+_namefolder+".dat";
 //BA.debugLineNum = 673;BA.debugLine="session_fichier_bin.Initialize(File.DirData(\"ADA";
_session_fichier_bin.Initialize(File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,_nom_du_fichier_binaire,false);
 //BA.debugLineNum = 674;BA.debugLine="session_fichier_bin.Flush";
_session_fichier_bin.Flush();
 //BA.debugLineNum = 677;BA.debugLine="adress_flash_en_cours_donwload = tableau_session(";
_adress_flash_en_cours_donwload = (int) (_tableau_session[_session_en_cours].AdresseFin);
 //BA.debugLineNum = 679;BA.debugLine="If tableau_session(session_en_cours).AdresseFin <";
if (_tableau_session[_session_en_cours].AdresseFin<16777215) { 
 //BA.debugLineNum = 684;BA.debugLine="nbre_de_byte_echantillon_a_telecharger = tableau";
_nbre_de_byte_echantillon_a_telecharger = (int) (_tableau_session[_session_en_cours].nbre_byte_pit_out+7);
 //BA.debugLineNum = 692;BA.debugLine="If nbre_de_byte_echantillon_a_telecharger > 3600";
if (_nbre_de_byte_echantillon_a_telecharger>360000) { 
 //BA.debugLineNum = 693;BA.debugLine="nbre_de_byte_echantillon_a_telecharger = 360000";
_nbre_de_byte_echantillon_a_telecharger = (int) (360000);
 };
 }else {
 //BA.debugLineNum = 700;BA.debugLine="nbre_de_byte_echantillon_a_telecharger =0";
_nbre_de_byte_echantillon_a_telecharger = (int) (0);
 };
 //BA.debugLineNum = 709;BA.debugLine="nbre_de_byte_echantillon_deja_telecharges = 0";
_nbre_de_byte_echantillon_deja_telecharges = (int) (0);
 //BA.debugLineNum = 711;BA.debugLine="Log(\"nbre_de_byte_echantillon_a_telecharger pit o";
anywheresoftware.b4a.keywords.Common.LogImpl("048431129","nbre_de_byte_echantillon_a_telecharger pit out : "+BA.NumberToString(_nbre_de_byte_echantillon_a_telecharger),0);
 //BA.debugLineNum = 713;BA.debugLine="Log(\"taille_echantillon_partiel : \"& taille_echan";
anywheresoftware.b4a.keywords.Common.LogImpl("048431130","taille_echantillon_partiel : "+BA.NumberToString(_taille_echantillon_partiel),0);
 //BA.debugLineNum = 720;BA.debugLine="commandbluetooth = \"READ_EXT_FLASH_BLOCK\"";
_bluetooth_usb_wireless._commandbluetooth = "READ_EXT_FLASH_BLOCK";
 //BA.debugLineNum = 722;BA.debugLine="download_x_paquet_256_bytes";
commandes_download._download_x_paquet_256_bytes();
 //BA.debugLineNum = 724;BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLineNum = 726;BA.debugLine="End Sub";
return "";
}
/**
 * Removes each byte whose index mod 257 equals 256 from the first taille bytes of tampon. It keeps
 * the other 256 bytes of each 257-byte group, in order, packed at the front of tampon. taille must
 * not exceed the length of tampon. The returned string is always empty.
 */
public static String  _enleve_xor(int _taille) throws Exception{
// Sized to taille, although fewer bytes are filled whenever a byte is skipped.
byte[] _tampon_local = null;
// Count of bytes kept so far, which is also the next write position in tampon_local.
int _indice_tampon_local = 0;
int _ind = 0;
 //BA.debugLineNum = 777;BA.debugLine="Sub enleve_xor(taille As Int)";
 //BA.debugLineNum = 779;BA.debugLine="Dim tampon_local(taille) As Byte";
_tampon_local = new byte[_taille];
;
 //BA.debugLineNum = 780;BA.debugLine="Dim indice_tampon_local As Int";
_indice_tampon_local = 0;
 //BA.debugLineNum = 784;BA.debugLine="For ind = 0 To taille - 1";
{
final int step3 = 1;
final int limit3 = (int) (_taille-1);
_ind = (int) (0) ;
// Example: a taille of 600 skips indices 256 and 513 and keeps 598 bytes. A taille of 256 or less
// skips nothing.
for (;_ind <= limit3 ;_ind = _ind + step3 ) {
 //BA.debugLineNum = 787;BA.debugLine="If ind Mod 257 <> 256 Then";
if (_ind%257!=256) { 
 //BA.debugLineNum = 788;BA.debugLine="tampon_local(indice_tampon_local) = tampon(ind)";
_tampon_local[_indice_tampon_local] = _bluetooth_usb_wireless._tampon[_ind];
 //BA.debugLineNum = 789;BA.debugLine="indice_tampon_local = indice_tampon_local + 1";
_indice_tampon_local = (int) (_indice_tampon_local+1);
 };
 }
};
 //BA.debugLineNum = 797;BA.debugLine="For ind = 0 To indice_tampon_local -1";
{
final int step17 = 1;
final int limit17 = (int) (_indice_tampon_local-1);
_ind = (int) (0) ;
// Only the first indice_tampon_local entries of tampon are overwritten. Bytes from there up to
// taille keep their old values, so readers must use the reduced length.
for (;_ind <= limit17 ;_ind = _ind + step17 ) {
 //BA.debugLineNum = 798;BA.debugLine="tampon(ind) = tampon_local(ind)";
_bluetooth_usb_wireless._tampon[_ind] = _tampon_local[_ind];
 }
};
 //BA.debugLineNum = 802;BA.debugLine="End Sub";
return "";
}
/**
 * Stores one response and then starts the next step. If decodage_fichier_bin_en_csv is not true,
 * lap_en_cours is not moved forward. In that case any lap up to Number_Lap_session is requested
 * again, after pit-in the pit-out starts if it has bytes, and otherwise nothing more is started.
 */
public static String  _enregistrement_des_echantillons() throws Exception{
// Used only in the progress log line, which also shows the percent of the segment already
// downloaded.
String _valeur_lap = "";
// Read position in tampon, moved 257 at a time: 256 data bytes plus one byte that is never
// written. Example: a 514-byte response with 1000 bytes still needed writes tampon 0..255 at
// offset d, then 257..512 at d+256, and the loop ends when indice reaches 514.
int _indice = 0;
// In the full-block branch this is min(256, bytes left in the response). A shorter response is
// written whole, and indice still moves 257, which ends the loop.
int _nbre_byte_a_ecrire_dans_fichier = 0;
// Worked out again on every pass from the shared counters. Below 256, only min(remaining, bytes
// left in the response) is written and the loop stops, so a segment never gets more than
// nbre_de_byte_echantillon_a_telecharger bytes. Example: 100 left and a 257-byte response write
// 100 bytes and drop the rest. At zero or below, nothing is written.
int _nbre_byte_restant_a_enregistrer = 0;
// Buffer for the 7-byte marker written before a segment whose lap number is above 1.
byte[] _tampon_local = null;
// Holds the whole closed segment file after it is read back, so it can be appended to the image.
byte[] _down = null;
// Remainder of nbre_byte_pit_out divided by taille_echantillon_data. Example: 2000 bytes and
// 40-byte samples give 0, so pit-out is downloaded. 2010 bytes give 10, so pit-out is dropped and
// the session is finished without it.
int _nb_tot = 0;

 //BA.debugLineNum = 823;BA.debugLine="Sub enregistrement_des_echantillons";
 //BA.debugLineNum = 829;BA.debugLine="Dim valeur_lap As String";
_valeur_lap = "";
 //BA.debugLineNum = 830;BA.debugLine="Dim indice As Int = 0";
_indice = (int) (0);
 //BA.debugLineNum = 832;BA.debugLine="Dim nbre_byte_a_ecrire_dans_fichier As Int";
_nbre_byte_a_ecrire_dans_fichier = 0;
 //BA.debugLineNum = 833;BA.debugLine="Dim nbre_byte_restant_a_enregistrer As Int";
_nbre_byte_restant_a_enregistrer = 0;
 //BA.debugLineNum = 834;BA.debugLine="valeur_lap = lap_en_cours";
_valeur_lap = BA.NumberToString(_lap_en_cours);
 //BA.debugLineNum = 836;BA.debugLine="Log(\"lap : \"& valeur_lap & TAB & taille_de_la_re";
anywheresoftware.b4a.keywords.Common.LogImpl("047513606","lap : "+_valeur_lap+"\t"+BA.NumberToString(_bluetooth_usb_wireless._taille_de_la_reponse)+"\t"+anywheresoftware.b4a.keywords.Common.NumberFormat((double) (_nbre_de_byte_echantillon_deja_telecharges)/(double)_nbre_de_byte_echantillon_a_telecharger*100,(int) (1),(int) (1))+"%",0);
 //BA.debugLineNum = 838;BA.debugLine="Do While indice <= taille_de_la_reponse - 1";
while (_indice<=_bluetooth_usb_wireless._taille_de_la_reponse-1) {
 //BA.debugLineNum = 841;BA.debugLine="nbre_byte_restant_a_enregistrer = nbre_de_byte_e";
_nbre_byte_restant_a_enregistrer = (int) (_nbre_de_byte_echantillon_a_telecharger-_nbre_de_byte_echantillon_deja_telecharges);
 //BA.debugLineNum = 843;BA.debugLine="nbre_byte_a_ecrire_dans_fichier = taille_de_la_";
_nbre_byte_a_ecrire_dans_fichier = (int) (_bluetooth_usb_wireless._taille_de_la_reponse-_indice);
 //BA.debugLineNum = 845;BA.debugLine="If nbre_byte_restant_a_enregistrer >= 256 Then";
if (_nbre_byte_restant_a_enregistrer>=256) { 
 //BA.debugLineNum = 847;BA.debugLine="If nbre_byte_a_ecrire_dans_fichier >= 256 Then";
if (_nbre_byte_a_ecrire_dans_fichier>=256) { 
 //BA.debugLineNum = 848;BA.debugLine="nbre_byte_a_ecrire_dans_fichier = 256";
_nbre_byte_a_ecrire_dans_fichier = (int) (256);
 };
 //BA.debugLineNum = 855;BA.debugLine="session_fichier_bin.WriteBytes(tampon, indice,";
_session_fichier_bin.WriteBytes(_bluetooth_usb_wireless._tampon,_indice,_nbre_byte_a_ecrire_dans_fichier,_nbre_de_byte_echantillon_deja_telecharges);
 //BA.debugLineNum = 857;BA.debugLine="nbre_de_byte_echantillon_deja_telecharges = nbr";
_nbre_de_byte_echantillon_deja_telecharges = (int) (_nbre_de_byte_echantillon_deja_telecharges+_nbre_byte_a_ecrire_dans_fichier);
 //BA.debugLineNum = 858;BA.debugLine="adress_flash_en_cours_donwload = adress_flash_e";
_adress_flash_en_cours_donwload = (int) (_adress_flash_en_cours_donwload+_nbre_byte_a_ecrire_dans_fichier);
 //BA.debugLineNum = 859;BA.debugLine="indice = indice + 256 + 1";
_indice = (int) (_indice+256+1);
 }else if(_nbre_byte_restant_a_enregistrer>0) { 
 //BA.debugLineNum = 865;BA.debugLine="If nbre_byte_restant_a_enregistrer >= nbre_byte";
if (_nbre_byte_restant_a_enregistrer>=_nbre_byte_a_ecrire_dans_fichier) { 
 //BA.debugLineNum = 866;BA.debugLine="nbre_byte_a_ecrire_dans_fichier = nbre_byte_a_";
_nbre_byte_a_ecrire_dans_fichier = (int) (_nbre_byte_a_ecrire_dans_fichier);
 }else {
 //BA.debugLineNum = 868;BA.debugLine="nbre_byte_a_ecrire_dans_fichier = nbre_byte_re";
_nbre_byte_a_ecrire_dans_fichier = (int) (_nbre_byte_restant_a_enregistrer);
 };
 //BA.debugLineNum = 871;BA.debugLine="session_fichier_bin.WriteBytes(tampon, indice,";
_session_fichier_bin.WriteBytes(_bluetooth_usb_wireless._tampon,_indice,_nbre_byte_a_ecrire_dans_fichier,_nbre_de_byte_echantillon_deja_telecharges);
 //BA.debugLineNum = 872;BA.debugLine="indice = taille_de_la_reponse";
_indice = _bluetooth_usb_wireless._taille_de_la_reponse;
 //BA.debugLineNum = 873;BA.debugLine="nbre_de_byte_echantillon_deja_telecharges = nbr";
_nbre_de_byte_echantillon_deja_telecharges = (int) (_nbre_de_byte_echantillon_deja_telecharges+_nbre_byte_a_ecrire_dans_fichier);
 //BA.debugLineNum = 874;BA.debugLine="adress_flash_en_cours_donwload = adress_flash_e";
_adress_flash_en_cours_donwload = (int) (_adress_flash_en_cours_donwload+_nbre_byte_a_ecrire_dans_fichier);
 }else {
 //BA.debugLineNum = 879;BA.debugLine="indice = taille_de_la_reponse";
_indice = _bluetooth_usb_wireless._taille_de_la_reponse;
 };
 }
// If the segment is still short, the same flash-block command is sent again, and the next response
// comes back through this method. Otherwise the segment is complete and is moved into the image.
;
 //BA.debugLineNum = 885;BA.debugLine="If nbre_de_byte_echantillon_deja_telecharges < nb";
if (_nbre_de_byte_echantillon_deja_telecharges<_nbre_de_byte_echantillon_a_telecharger) { 
 //BA.debugLineNum = 887;BA.debugLine="commandbluetooth = \"READ_EXT_FLASH_BLOCK\"";
_bluetooth_usb_wireless._commandbluetooth = "READ_EXT_FLASH_BLOCK";
 //BA.debugLineNum = 890;BA.debugLine="download_x_paquet_256_bytes";
commandes_download._download_x_paquet_256_bytes();
 }else {
 //BA.debugLineNum = 892;BA.debugLine="session_fichier_bin.Close";
_session_fichier_bin.Close();
 //BA.debugLineNum = 894;BA.debugLine="If lap_en_cours > 1 Then";
if (_lap_en_cours>1) {
 //BA.debugLineNum = 896;BA.debugLine="Dim tampon_local(7) As Byte";
_tampon_local = new byte[(int) (7)];
// The marker is 128 four times, then 255, the lap number and 255. (byte)128 is stored as -128, and
// the lap number keeps only its low 8 bits, so lap 300 is written as 44. The pit-in segment,
// numbered Number_Lap_session+1, also gets a marker; lap 1 and pit-out (lap 0) do not.
;
 //BA.debugLineNum = 897;BA.debugLine="tampon_local(0) = 128";
_tampon_local[(int) (0)] = (byte) (128);
 //BA.debugLineNum = 898;BA.debugLine="tampon_local(1) = 128";
_tampon_local[(int) (1)] = (byte) (128);
 //BA.debugLineNum = 899;BA.debugLine="tampon_local(2) = 128";
_tampon_local[(int) (2)] = (byte) (128);
 //BA.debugLineNum = 900;BA.debugLine="tampon_local(3) = 128";
_tampon_local[(int) (3)] = (byte) (128);
 //BA.debugLineNum = 901;BA.debugLine="tampon_local(4) = 255";
_tampon_local[(int) (4)] = (byte) (255);
 //BA.debugLineNum = 902;BA.debugLine="tampon_local(5) = lap_en_cours";
_tampon_local[(int) (5)] = (byte) (_lap_en_cours);
 //BA.debugLineNum = 903;BA.debugLine="tampon_local(6) = 255";
_tampon_local[(int) (6)] = (byte) (255);
 //BA.debugLineNum = 904;BA.debugLine="image_session_bin.WriteBytes(tampon_local,0,7, a";
_image_session_bin.WriteBytes(_tampon_local,(int) (0),_tampon_local.length,_addr_image);
 //BA.debugLineNum = 905;BA.debugLine="addr_image = addr_image + 7";
_addr_image = (int) (_addr_image+_tampon_local.length);
 };
 //BA.debugLineNum = 912;BA.debugLine="Dim down() As Byte";
_down = new byte[(int) (0)];
// When decoding returns true, the next step is chosen as follows. A lap below Number_Lap_session
// goes to the next lap, and the last lap goes to pit-in as Number_Lap_session+1. After pit-in,
// pit-out runs only if it has bytes, the Download_PIT_OUT setting is "1" and the size is a whole
// number of samples. A finished pit-out (lap 0) becomes 999999 so that no later test matches.
// Finishing closes the image, builds the session CSV, adds the session to the analysis list,
// writes the engine-time and VBAT CSVs and moves to the next session.
;
 //BA.debugLineNum = 913;BA.debugLine="down = readfile(File.DirData(\"ADA PRO SOFTWARE\")";
_down = _readfile(File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,_nom_du_fichier_binaire);
 //BA.debugLineNum = 915;BA.debugLine="image_session_bin.WriteBytes(down,0,down.Length";
_image_session_bin.WriteBytes(_down,(int) (0),_down.length,_addr_image);
 //BA.debugLineNum = 916;BA.debugLine="addr_image = addr_image + down.Length";
_addr_image = (int) (_addr_image+_down.length);
 //BA.debugLineNum = 921;BA.debugLine="If decodage_fichier_bin_en_csv = True Then";
if (_decodage_fichier_bin_en_csv()==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 925;BA.debugLine="If lap_en_cours = 0 Then";
if (_lap_en_cours==0) { 
 //BA.debugLineNum = 926;BA.debugLine="lap_en_cours = 999999";
_lap_en_cours = (int) (999999);
 };
 //BA.debugLineNum = 928;BA.debugLine="If lap_en_cours < tableau_session(session_en_cou";
if (_lap_en_cours<_tableau_session[_session_en_cours].Number_Lap_session) { 
 //BA.debugLineNum = 930;BA.debugLine="lap_en_cours = lap_en_cours + 1";
_lap_en_cours = (int) (_lap_en_cours+1);
 //BA.debugLineNum = 931;BA.debugLine="download_lap(lap_en_cours)";
_download_lap(_lap_en_cours);
 }else {
 //BA.debugLineNum = 935;BA.debugLine="If lap_en_cours = tableau_session(session_en_cou";
if (_lap_en_cours==_tableau_session[_session_en_cours].Number_Lap_session) { 
 //BA.debugLineNum = 936;BA.debugLine="lap_en_cours = tableau_session(session_en_cours)";
_lap_en_cours = (int) (_tableau_session[_session_en_cours].Number_Lap_session+1);
 //BA.debugLineNum = 937;BA.debugLine="download_pit_in";
_download_pit_in();
 }else {
 //BA.debugLineNum = 939;BA.debugLine="If lap_en_cours = tableau_session(session_en_cou";
if (_lap_en_cours==_tableau_session[_session_en_cours].Number_Lap_session+1 && _tableau_session[_session_en_cours].nbre_byte_pit_out>0 && main._configuration.Download_PIT_OUT.equals(BA.NumberToString(1))==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 940;BA.debugLine="Dim nb_tot As Int = 0";
_nb_tot = (int) (0);
 //BA.debugLineNum = 941;BA.debugLine="nb_tot = tableau_session(session_en_cours).nbr";
_nb_tot = (int) (_tableau_session[_session_en_cours].nbre_byte_pit_out%_tableau_session[_session_en_cours].taille_echantillon_data);
 //BA.debugLineNum = 942;BA.debugLine="Log(\"nbre sample PIT OUT : \"& nb_tot)";
anywheresoftware.b4a.keywords.Common.LogImpl("047513702","nbre sample PIT OUT : "+BA.NumberToString(_nb_tot),0);
 //BA.debugLineNum = 944;BA.debugLine="If nb_tot <> 0 Then";
if (_nb_tot!=0) { 
 //BA.debugLineNum = 946;BA.debugLine="tableau_session(session_en_cours).nbre_byte_pi";
_tableau_session[_session_en_cours].nbre_byte_pit_out = (int) (0);
 //BA.debugLineNum = 947;BA.debugLine="Log(\"erreur pit out\")";
anywheresoftware.b4a.keywords.Common.LogImpl("047513706","erreur pit out",0);
 //BA.debugLineNum = 948;BA.debugLine="image_session_bin.Close";
_image_session_bin.Close();
 //BA.debugLineNum = 949;BA.debugLine="create_la_sessioncsv";
_create_la_sessioncsv();
 //BA.debugLineNum = 951;BA.debugLine="ajout_de_la_session_list_des_sessions_en_cours_";
_ajout_de_la_session_list_des_sessions_en_cours_d_analyse();
 //BA.debugLineNum = 953;BA.debugLine="create_tps_moteur_csv";
_create_tps_moteur_csv();
 //BA.debugLineNum = 954;BA.debugLine="create_VBAT_A1210_csv";
_create_vbat_a1210_csv();
 //BA.debugLineNum = 956;BA.debugLine="session_complete_suivante";
_session_complete_suivante();
 //BA.debugLineNum = 957;BA.debugLine="Return \"\"";
if (true) return "";
 };
 //BA.debugLineNum = 960;BA.debugLine="lap_en_cours = 0";
_lap_en_cours = (int) (0);
 //BA.debugLineNum = 961;BA.debugLine="download_pit_out";
_download_pit_out();
 }else {
 //BA.debugLineNum = 964;BA.debugLine="image_session_bin.Close";
_image_session_bin.Close();
 //BA.debugLineNum = 965;BA.debugLine="create_la_sessioncsv";
_create_la_sessioncsv();
 //BA.debugLineNum = 967;BA.debugLine="ajout_de_la_session_list_des_sessions_en_cours_";
_ajout_de_la_session_list_des_sessions_en_cours_d_analyse();
 //BA.debugLineNum = 969;BA.debugLine="create_tps_moteur_csv";
_create_tps_moteur_csv();
 //BA.debugLineNum = 970;BA.debugLine="create_VBAT_A1210_csv";
_create_vbat_a1210_csv();
 //BA.debugLineNum = 972;BA.debugLine="session_complete_suivante";
_session_complete_suivante();
 };
 };
 };
 }else {
 //BA.debugLineNum = 979;BA.debugLine="If lap_en_cours <= tableau_session(session_en_c";
if (_lap_en_cours<=_tableau_session[_session_en_cours].Number_Lap_session) { 
 //BA.debugLineNum = 980;BA.debugLine="download_lap(lap_en_cours)";
_download_lap(_lap_en_cours);
 }else {
 //BA.debugLineNum = 984;BA.debugLine="If lap_en_cours = tableau_session(session_en_cou";
if (_lap_en_cours==_tableau_session[_session_en_cours].Number_Lap_session) { 
 //BA.debugLineNum = 985;BA.debugLine="lap_en_cours = tableau_session(session_en_cours)";
_lap_en_cours = (int) (_tableau_session[_session_en_cours].Number_Lap_session+1);
 //BA.debugLineNum = 986;BA.debugLine="download_pit_in";
_download_pit_in();
 }else {
 //BA.debugLineNum = 989;BA.debugLine="If lap_en_cours = tableau_session(session_en_cou";
if (_lap_en_cours==_tableau_session[_session_en_cours].Number_Lap_session+1 && _tableau_session[_session_en_cours].nbre_byte_pit_out>0) { 
 //BA.debugLineNum = 991;BA.debugLine="lap_en_cours = 0";
_lap_en_cours = (int) (0);
 //BA.debugLineNum = 992;BA.debugLine="download_pit_out";
_download_pit_out();
 };
 };
 };
 };
 };
 //BA.debugLineNum = 1001;BA.debugLine="End Sub";
return "";
}
}
