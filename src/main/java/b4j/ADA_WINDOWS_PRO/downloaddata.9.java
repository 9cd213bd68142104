/*
 * Holds the shared static state for pulling recorded sessions off a logger and turning them into
 * CSV rows. The `_reconstitution_*` helpers read little-endian unsigned values from the shared
 * receive buffer `_bluetooth_usb_wireless._tampon` and leave the result in `_calcul`, so a caller
 * must read `_calcul` right after each call, before the next one overwrites it. The two
 * `_remise_en_place_sensor_*` methods rebuild a multiplexed sensor column into one column per
 * sensor, and they rewrite the caller's list in place. `_session_complete_suivante` walks the
 * queue of session numbers, then either erases the data or disconnects. `_process_globals` must
 * run first, because it allocates every array and record these methods use.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4j.objects.JFX;

public class downloaddata {
public static JFX _fx;
public static StringUtils _su;
/**
 * Sized 101 by `_process_globals`, which fills every slot with a fresh `_data_session_`, so no
 * element is null.
 */
public static downloaddata._data_session_[] _tableau_session;
public static anywheresoftware.b4a.randomaccessfile.RandomAccessFile _session_fichier_bin;
public static anywheresoftware.b4a.randomaccessfile.RandomAccessFile _image_session_bin;
public static int _addr_image;
public static Msgboxes _msg;
public static downloaddata._ligne_1hz_[] _ligne_1hz;
public static downloaddata._ligne_2hz_[] _ligne_2hz;
public static int _nbredesession;
public static downloaddata._parametre_partiel _tableau_partiel_1;
public static downloaddata._parametre_partiel _tableau_partiel_2;
public static downloaddata._parametre_partiel _tableau_partiel_3;
public static downloaddata._parametre_partiel _tableau_partiel_4;
public static downloaddata._parametre_partiel _tableau_partiel_5;
public static downloaddata._parametre_partiel _tableau_partiel_6;
public static downloaddata._parametre_lap[] _sessionlap;
public static String _testtype;
public static String _categorie;
public static String _serial_number_driver;
public static int[] _moteur_actif;
public static int[] _tps_moteur_actif;
/**
 * Output register for the `_reconstitution_*` methods; each call replaces its value rather than
 * adding to it.
 */
public static int _calcul;
public static anywheresoftware.b4a.objects.collections.List _listdata_tyrecontrol_kart;
public static int _session_en_cours;
public static int[] _adresse_flash_fin_tour;
public static int _lap_en_cours;
public static int _type_de_champs_detecte;
public static int _position_capteur_can_ds_categorie_sensor;
public static int _nbre_de_byte_echantillon_a_telecharger;
public static int _nbre_de_byte_echantillon_deja_telecharges;
public static int _adress_flash_en_cours_donwload;
public static int _id_gforce;
public static int _taille_echantillon_partiel;
/**
 * Session numbers queued for download; `_compteur_session_a_telecharger` is the index of the entry
 * being processed.
 */
public static anywheresoftware.b4a.objects.collections.List _list_des_sessions_a_telecharger;
public static int _compteur_session_a_telecharger;
public static String _nom_du_fichier_binaire;
/**
 * Decides how `_session_complete_suivante` ends once the queue is exhausted: true erases the
 * sessions, false only disconnects.
 */
public static boolean _erase_data_apres_donwload;
public static int _minute;
public static int _seconde;
public static int _centieme;
public static int _securite_length;
public static int _position_rpm;
public static int _position_speedgps;
public static int _position_t1;
public static int _position_t2;
public static int _position_t3;
public static int _position_t4;
public static int _position_gear;
public static int _position_speedsensor;
public static int _position_speedadsgps1;
public static int _position_speedsmarto;
public static int _position_speedadsgps3;
public static int _position_speedadsgps4;
public static int _position_speedadsgps5;
public static String _namefolder;
public static String _namefile;
public static b4j.ADA_WINDOWS_PRO.main _main;
public static b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless _bluetooth_usb_wireless;
public static b4j.ADA_WINDOWS_PRO.choixsession _choixsession;
public static b4j.ADA_WINDOWS_PRO.commandes_download _commandes_download;
/**
 * Dumps the first 2560 bytes of the receive buffer into LECTURE_PARAMETRE_EEPROM.dat in the
 * application data folder, writing at file position 0 with the file opened writable. The buffer
 * must hold at least 2560 bytes for the write to succeed.
 */
public static String  _lecture_parametre_eeprom_bin() throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _lecture_parametre = null;
_lecture_parametre = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_lecture_parametre.Initialize(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"LECTURE_PARAMETRE_EEPROM.dat",anywheresoftware.b4a.keywords.Common.False);
_lecture_parametre.Flush();
_lecture_parametre.WriteBytes(_bluetooth_usb_wireless._tampon,(int) (0),(int) (2560),(long) (0));
_lecture_parametre.Close();
return "";
}
/**
 * Allocates every global and fills each record array element by element, so later code can
 * dereference entries such as `_ligne_1hz[7]` without null checks.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_su = new StringUtils();
_tableau_session = new _data_session_[(int) (101)];
{
int d0 = _tableau_session.length;
for (int i0 = 0;i0 < d0;i0++) {
_tableau_session[i0] = new _data_session_();
}
}
;
_session_fichier_bin = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_image_session_bin = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_addr_image = 0;
_msg = new Msgboxes();
// Eight scratch row holders; `_remise_en_place_sensor_1hz` uses entry 0 for the current row and
// entries 0 to 7 when it primes from the first data rows.
_ligne_1hz = new _ligne_1hz_[(int) (8)];
{
int d0 = _ligne_1hz.length;
for (int i0 = 0;i0 < d0;i0++) {
_ligne_1hz[i0] = new _ligne_1hz_();
}
}
;
_ligne_2hz = new _ligne_2hz_[(int) (8)];
{
int d0 = _ligne_2hz.length;
for (int i0 = 0;i0 < d0;i0++) {
_ligne_2hz[i0] = new _ligne_2hz_();
}
}
;
_nbredesession = 0;
_tableau_partiel_1 = new _parametre_partiel();
_tableau_partiel_2 = new _parametre_partiel();
_tableau_partiel_3 = new _parametre_partiel();
_tableau_partiel_4 = new _parametre_partiel();
_tableau_partiel_5 = new _parametre_partiel();
_tableau_partiel_6 = new _parametre_partiel();
_sessionlap = new _parametre_lap[(int) (100)];
{
int d0 = _sessionlap.length;
for (int i0 = 0;i0 < d0;i0++) {
_sessionlap[i0] = new _parametre_lap();
}
}
;
_testtype = "";
_categorie = "";
_serial_number_driver = "";
_moteur_actif = new int[(int) (6)];
;
_tps_moteur_actif = new int[(int) (6)];
;
_calcul = 0;
_listdata_tyrecontrol_kart = new anywheresoftware.b4a.objects.collections.List();
_session_en_cours = 0;
_adresse_flash_fin_tour = new int[(int) (100)];
;
_lap_en_cours = 0;
_type_de_champs_detecte = 0;
_position_capteur_can_ds_categorie_sensor = 0;
_nbre_de_byte_echantillon_a_telecharger = 0;
_nbre_de_byte_echantillon_deja_telecharges = 0;
_adress_flash_en_cours_donwload = 0;
_id_gforce = 0;
_taille_echantillon_partiel = 0;
_list_des_sessions_a_telecharger = new anywheresoftware.b4a.objects.collections.List();
_compteur_session_a_telecharger = 0;
_nom_du_fichier_binaire = "";
_erase_data_apres_donwload = false;
_minute = 0;
_seconde = 0;
_centieme = 0;
_securite_length = 0;
_position_rpm = 0;
_position_speedgps = 0;
_position_t1 = 0;
_position_t2 = 0;
_position_t3 = 0;
_position_t4 = 0;
_position_gear = 0;
_position_speedsensor = 0;
_position_speedadsgps1 = 0;
_position_speedsmarto = 0;
_position_speedadsgps3 = 0;
_position_speedadsgps4 = 0;
_position_speedadsgps5 = 0;
_namefolder = "";
_namefile = "";
return "";
}
/**
 * Reads a whole file into memory by copying its stream into a growable byte buffer. The 10000-byte
 * starting size is only an initial capacity, not a size limit.
 */
public static byte[]  _readfile(String _theparent,String _thelast) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out.InitializeToBytesArray((int) (10000));
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_theparent,_thelast).getObject()),(java.io.OutputStream)(_out.getObject()));
return _out.ToBytesArray();
}
// Little-endian unsigned 16-bit value from tampon at offset, stored in calcul
public static String  _reconstitution_2_byte(int _offset) throws Exception{
int _a = 0;
int _b = 0;
_a = 0;
_b = 0;
// Java bytes are signed, so adding 256 to a negative byte maps -128..-1 onto 128..255. Example: a
// high byte of -1 and a low byte of 52 give 255*256+52 = 65332.
_a = _bluetooth_usb_wireless._tampon[(int) (_offset+1)];
if ((_a<0)) { 
_a = (int) (256+_a);};
_calcul = (int) ((_a*256));
_b = _bluetooth_usb_wireless._tampon[_offset];
if ((_b<0)) { 
_b = (int) (256+_b);};
_calcul = (int) (_calcul+_b);
return "";
}
// Same as reconstitution_2_byte, but calcul is 0 for offsets up to 16
public static String  _reconstitution_2_byte_si_sensor_connected(int _offset) throws Exception{
int _a = 0;
int _b = 0;
_a = 0;
_b = 0;
// Offsets 0 to 16 always yield 0 without reading the buffer; only offsets from 17 upward are
// decoded.
if (_offset>16) { 
_a = _bluetooth_usb_wireless._tampon[(int) (_offset+1)];
if ((_a<0)) { 
_a = (int) (256+_a);};
_calcul = (int) ((_a*256));
_b = _bluetooth_usb_wireless._tampon[_offset];
if ((_b<0)) { 
_b = (int) (256+_b);};
_calcul = (int) (_calcul+_b);
 }else {
_calcul = (int) (0);
 };
return "";
}
/**
 * Decodes three little-endian bytes into `_calcul`, from 0 to 16777215. Example: bytes 0x10, 0x00,
 * 0x02 at offset, offset+1 and offset+2 give 2*65536+0*256+16 = 131088.
 */
public static String  _reconstitution_3_byte(int _offset) throws Exception{
int _a = 0;
int _b = 0;
int _c = 0;
_a = 0;
_b = 0;
_c = 0;
_a = _bluetooth_usb_wireless._tampon[(int) (_offset+2)];
if ((_a<0)) { 
_a = (int) (256+_a);};
_calcul = (int) ((_a*65536));
_b = _bluetooth_usb_wireless._tampon[(int) (_offset+1)];
if ((_b<0)) { 
_b = (int) (256+_b);};
_calcul = (int) (_calcul+((_b*256)));
_c = _bluetooth_usb_wireless._tampon[_offset];
if ((_c<0)) { 
_c = (int) (256+_c);};
_calcul = (int) (_calcul+_c);
return "";
}
/**
 * Decodes four little-endian bytes into `_calcul`, with the byte at offset+3 as the most
 * significant. All arithmetic is done in int.
 */
public static String  _reconstitution_4_byte(int _offset) throws Exception{
int _a = 0;
int _b = 0;
int _c = 0;
int _d = 0;
_a = 0;
_b = 0;
_c = 0;
_d = 0;
_a = _bluetooth_usb_wireless._tampon[(int) (_offset+3)];
if ((_a<0)) { 
_a = (int) (256+_a);};
_calcul = (int) ((_a*16777216));
_b = _bluetooth_usb_wireless._tampon[(int) (_offset+2)];
if ((_b<0)) { 
_b = (int) (256+_b);};
_calcul = (int) (_calcul+((_b*65536)));
_c = _bluetooth_usb_wireless._tampon[(int) (_offset+1)];
if ((_c<0)) { 
_c = (int) (256+_c);};
_calcul = (int) (_calcul+((_c*256)));
_d = _bluetooth_usb_wireless._tampon[_offset];
if ((_d<0)) { 
_d = (int) (256+_d);};
_calcul = (int) (_calcul+_d);
return "";
}
// Splits the multiplexed column at position_gforce into 8 sensor columns:
// each sample carries the sensor id in its high bits and the value in its low 13 bits
public static anywheresoftware.b4a.objects.collections.List  _remise_en_place_sensor_1hz(anywheresoftware.b4a.objects.collections.List _list1hz,int _position_gforce,String _nomsensor) throws Exception{
String[] _ligne1hz = null;
anywheresoftware.b4a.objects.collections.List _list = null;
int _conversion_gforce = 0;
int _i = 0;
int _id_accel_en_cours = 0;
int _j = 0;
int[] _tempon_sensor = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_conversion_gforce = 0;
// Lists with fewer than 8 rows are returned untouched, with no columns added.
if (_list1hz.getSize()<8) { 
return _list1hz;
 }else {
_list.Initialize();
// Firmware version 804 and later puts the sensor id above bit 13, earlier firmware above bit 14.
// In both cases the value is the low 13 bits (mask 8191). Example with shift 13: 24580 = 3*8192+4
// gives sensor 3 and value 4.
if (_bluetooth_usb_wireless._version_recu>=804) { 
_conversion_gforce = (int) (13);
 }else {
_conversion_gforce = (int) (14);
 };
// last known value of each sensor
_tempon_sensor = new int[_ligne_1hz.length];
;
_id_accel_en_cours = 0;
{
final int step26 = 1;
final int limit26 = (int) (_ligne_1hz.length-1);
_j = (int) (0) ;
for (;_j <= limit26 ;_j = _j + step26 ) {
if ((_ligne_1hz[_j].IsInitialized==anywheresoftware.b4a.keywords.Common.False)) { 
_ligne_1hz[_j].Initialize();
 };
 }
};
{
final int step31 = 1;
final int limit31 = (int) (_list1hz.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit31 ;_j = _j + step31 ) {
// Scratch entry 0 is reused for each input row in turn; the header branch also overwrites entries
// 0 to 7 with data rows 1 to 8.
_ligne_1hz[(int) (0)].line = (String[])(_list1hz.Get(_j));
// The output row is 7 cells wider than the input. The `_position_gforce` cell becomes sensor 0,
// and cells line.length to line.length+6 hold sensors 1 to 7. Every cell starts as an empty
// string.
_ligne1hz = new String[(int) (_ligne_1hz[(int) (0)].line.length+7)];
java.util.Arrays.fill(_ligne1hz,"");
{
final int step38 = 1;
final int limit38 = (int) ((_ligne_1hz[(int) (0)].line.length-1));
_i = (int) (0) ;
for (;_i <= limit38 ;_i = _i + step38 ) {
_ligne1hz[_i] = _ligne_1hz[(int) (0)].line[_i];
 }
};
if (_j==0) { 
// header row: one column name per sensor
_ligne1hz[_position_gforce] = _nomsensor+"FL set A";
_ligne1hz[_ligne_1hz[(int) (0)].line.length] = _nomsensor+"FR set A";
_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+1)] = _nomsensor+"RL set A";
_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+2)] = _nomsensor+"RR set A";
_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+3)] = _nomsensor+"FL set B";
_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+4)] = _nomsensor+"FR set B";
_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+5)] = _nomsensor+"RL set B";
_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+6)] = _nomsensor+"RR set B";
{
final int step53 = 1;
final int limit53 = (int) (7);
_i = (int) (0) ;
for (;_i <= limit53 ;_i = _i + step53 ) {
_ligne_1hz[_i].line = (String[])(_list1hz.Get((int) (1+_i)));
 }
};
// prime the sensor buffer from the first 8 data rows
_id_accel_en_cours = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int)(Double.parseDouble(_ligne_1hz[(int) (0)].line[_position_gforce])),_conversion_gforce);
{
final int step58 = 1;
final int limit58 = (int) (7);
_i = (int) (0) ;
for (;_i <= limit58 ;_i = _i + step58 ) {
_tempon_sensor[_id_accel_en_cours] = anywheresoftware.b4a.keywords.Common.Bit.And((int)(Double.parseDouble(_ligne_1hz[_i].line[_position_gforce])),(int) (8191));
_id_accel_en_cours = (int) (_id_accel_en_cours+1);
if ((_id_accel_en_cours>7)) { 
_id_accel_en_cours = (int) (0);
 };
 }
};
// With the older 14-bit layout, sensors 4 to 7 are cleared after priming, so their columns start
// at 0.
if (_conversion_gforce==14) { 
_tempon_sensor[(int) (4)] = (int) (0);
_tempon_sensor[(int) (5)] = (int) (0);
_tempon_sensor[(int) (6)] = (int) (0);
_tempon_sensor[(int) (7)] = (int) (0);
 };
 }else {
// For a data row, only the sensor named by this row's id gets its freshly masked value; every
// other sensor column repeats its value from `_tempon_sensor`. Example: id 2 writes the new value
// to cell line.length+1, and all other sensor cells copy the previous values.
_id_accel_en_cours = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int)(Double.parseDouble(_ligne_1hz[(int) (0)].line[_position_gforce])),_conversion_gforce);
if (( _id_accel_en_cours==0)) { 
_ligne1hz[_position_gforce] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.And((int)(Double.parseDouble(_ligne_1hz[(int) (0)].line[_position_gforce])),(int) (8191)));
 }else {
_ligne1hz[_position_gforce] = BA.NumberToString(_tempon_sensor[(int) (0)]);
 };
// Each written cell is stored back into `_tempon_sensor`, so the next row repeats it if that
// sensor is not sampled there.
_tempon_sensor[(int) (0)] = (int) (Double.parseDouble(_ligne1hz[_position_gforce]));
{
final int step76 = 1;
final int limit76 = (int) (7);
_i = (int) (1) ;
for (;_i <= limit76 ;_i = _i + step76 ) {
if ((_i==_id_accel_en_cours)) { 
_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+_i-1)] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.And((int)(Double.parseDouble(_ligne_1hz[(int) (0)].line[_position_gforce])),(int) (8191)));
 }else {
_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+_i-1)] = BA.NumberToString(_tempon_sensor[_i]);
 };
_tempon_sensor[_i] = (int) (Double.parseDouble(_ligne1hz[(int) (_ligne_1hz[(int) (0)].line.length+_i-1)]));
 }
};
};
_list.Add((Object)(_ligne1hz));
 }
};
// Logs how many rows were rebuilt, header included.
anywheresoftware.b4a.keywords.Common.LogImpl("047906921",BA.NumberToString(_list.getSize()),0);
// The caller's list object is cleared and refilled, so every holder of that list sees the widened
// rows; the same object is returned.
_list1hz.Clear();
_list1hz.AddAll(_list);
return _list1hz;
 }
}
// Same as remise_en_place_sensor_1hz for 4 sensors
public static anywheresoftware.b4a.objects.collections.List  _remise_en_place_sensor_2hz(anywheresoftware.b4a.objects.collections.List _list2hz,int _nombre_de_donnees,String _nomsensor,String _axe) throws Exception{
String[] _ligne2hz = null;
anywheresoftware.b4a.objects.collections.List _list = null;
int _def_int_ligne_type2 = 0;
int _i = 0;
int _id_accel_en_cours = 0;
int _j = 0;
int[] _tempon_sensor = null;
_list = new anywheresoftware.b4a.objects.collections.List();
if (_list2hz.getSize()<8) { 
return _list2hz;
 }else {
_list.Initialize();
_def_int_ligne_type2 = (int) (13);
_tempon_sensor = new int[_ligne_2hz.length];
;
_id_accel_en_cours = 0;
{
final int step18 = 1;
final int limit18 = (int) (_ligne_2hz.length-1);
_j = (int) (0) ;
for (;_j <= limit18 ;_j = _j + step18 ) {
if ((_ligne_2hz[_j].IsInitialized==anywheresoftware.b4a.keywords.Common.False)) { 
_ligne_2hz[_j].Initialize();
 };
 }
};
{
final int step23 = 1;
final int limit23 = (int) (_list2hz.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit23 ;_j = _j + step23 ) {
_ligne_2hz[(int) (0)].line = (String[])(_list2hz.Get(_j));
// Three extra cells hold sensors 1 to 3 at line.length to line.length+2; `_tempon_sensor` has 8
// slots, but only 0 to 3 are used here.
_ligne2hz = new String[(int) (_ligne_2hz[(int) (0)].line.length+3)];
java.util.Arrays.fill(_ligne2hz,"");
{
final int step29 = 1;
final int limit29 = (int) ((_ligne_2hz[(int) (0)].line.length-1));
_i = (int) (0) ;
for (;_i <= limit29 ;_i = _i + step29 ) {
_ligne2hz[_i] = _ligne_2hz[(int) (0)].line[_i];
 }
};
if (_j==0) { 
// header row: one column name per sensor
_ligne2hz[_nombre_de_donnees] = _nomsensor+"FL "+_axe;
_ligne2hz[_ligne_2hz[(int) (0)].line.length] = _nomsensor+"FR "+_axe;
_ligne2hz[(int) (_ligne_2hz[(int) (0)].line.length+1)] = _nomsensor+"RL "+_axe;
_ligne2hz[(int) (_ligne_2hz[(int) (0)].line.length+2)] = _nomsensor+"RR "+_axe;
{
final int step44 = 1;
final int limit44 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit44 ;_i = _i + step44 ) {
_ligne_2hz[_i].line = (String[])(_list2hz.Get((int) (1+_i)));
 }
};
// prime the sensor buffer from the first 4 data rows
_id_accel_en_cours = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int)(Double.parseDouble(_ligne_2hz[(int) (0)].line[_nombre_de_donnees])),_def_int_ligne_type2);
{
final int step47 = 1;
final int limit47 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit47 ;_i = _i + step47 ) {
_tempon_sensor[_id_accel_en_cours] = anywheresoftware.b4a.keywords.Common.Bit.And((int)(Double.parseDouble(_ligne_2hz[_i].line[_nombre_de_donnees])),(int) (8191));
_id_accel_en_cours = (int) (_id_accel_en_cours+1);
if ((_id_accel_en_cours>3)) { 
_id_accel_en_cours = (int) (0);
 };
 }
};
 }else {
// A data row whose id is 0 refreshes the FL cell; otherwise FL repeats its last value. The loop
// below does the same for ids 1 to 3.
_id_accel_en_cours = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int)(Double.parseDouble(_ligne_2hz[(int) (0)].line[_nombre_de_donnees])),_def_int_ligne_type2);
if (( _id_accel_en_cours==0)) { 
_ligne2hz[_nombre_de_donnees] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.And((int)(Double.parseDouble(_ligne_2hz[(int) (0)].line[_nombre_de_donnees])),(int) (8191)));
 }else {
_ligne2hz[_nombre_de_donnees] = BA.NumberToString(_tempon_sensor[(int) (0)]);
 };
_tempon_sensor[(int) (0)] = (int) (Double.parseDouble(_ligne2hz[_nombre_de_donnees]));
{
final int step60 = 1;
final int limit60 = (int) (3);
_i = (int) (1) ;
for (;_i <= limit60 ;_i = _i + step60 ) {
if ((_i==_id_accel_en_cours)) { 
_ligne2hz[(int) (_ligne_2hz[(int) (0)].line.length+_i-1)] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.And((int)(Double.parseDouble(_ligne_2hz[(int) (0)].line[_nombre_de_donnees])),(int) (8191)));
 }else {
_ligne2hz[(int) (_ligne_2hz[(int) (0)].line.length+_i-1)] = BA.NumberToString(_tempon_sensor[_i]);
 };
_tempon_sensor[_i] = (int) (Double.parseDouble(_ligne2hz[(int) (_ligne_2hz[(int) (0)].line.length+_i-1)]));
 }
};
};
_list.Add((Object)(_ligne2hz));
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("047972449",BA.NumberToString(_list.getSize()),0);
_list2hz.Clear();
_list2hz.AddAll(_list);
return _list2hz;
 }
}
public static String  _session_complete_suivante() throws Exception{
// Appends the finished session folder to the recent-session list only while it is below the
// configured maximum. The whole list is then rewritten to session_en_cours.csv, so once the limit
// is reached, later sessions are not recorded.
if (_main._list_session_en_cours_csv.getSize()<_choixsession._nombre_session_maximum_ds_liste) { 
_main._list_session_en_cours_csv.Add((Object)(_namefolder));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv",_main._list_session_en_cours_csv);
 };
// Advances only if a later entry exists. Example: with 3 queued sessions, counter 1 moves to 2,
// and counter 2 ends the run. An empty queue gives size-1 = -1, so it ends immediately.
if ((_compteur_session_a_telecharger<_list_des_sessions_a_telecharger.getSize()-1)) { 
_compteur_session_a_telecharger = (int) (_compteur_session_a_telecharger+1);
// The next session number becomes the current session, and `_creation_dossier_session` is called
// to handle it.
_session_en_cours = (int) (BA.ObjectToNumber(_list_des_sessions_a_telecharger.Get(_compteur_session_a_telecharger)));
_creation_dossier_session();
 }else {
// Logs the elapsed time since `_bluetooth_usb_wireless._ttt`, in the units of `DateTime.getNow`.
anywheresoftware.b4a.keywords.Common.LogImpl("046596150","tps telechargement : "+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_bluetooth_usb_wireless._ttt)),0);
if (_erase_data_apres_donwload==anywheresoftware.b4a.keywords.Common.True) { 
_commandes_download._effacement_session();
 }else {
_bluetooth_usb_wireless._deconnection();
 };
 };
return "";
}
/**
 * Holder for one CSV row as a string array; Initialize marks it ready and gives it an empty array,
 * so the fill call has nothing to set.
 */
public static class _ligne_1hz_{
public boolean IsInitialized;
public String[] line;
public void Initialize() {
IsInitialized = true;
line = new String[(int) (0)];
java.util.Arrays.fill(line,"");
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Same row holder as `_ligne_1hz_`, used by the 2 Hz reconstruction.
 */
public static class _ligne_2hz_{
public boolean IsInitialized;
public String[] line;
public void Initialize() {
IsInitialized = true;
line = new String[(int) (0)];
java.util.Arrays.fill(line,"");
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
