/*
 * Builds the folder and CSV files for each downloaded chrono session under the "ADA PRO SOFTWARE"
 * data directory, and adds computed channels to trace tables. The methods share static state:
 * _creation_dossier_session picks the current session through _list_des_sessions_a_telecharger and
 * _compteur_session_a_telecharger, sets _session_en_cours and _namefolder, writes the parameter
 * file, clears the lap table, sets the download counters and requests the first packet. The CSV
 * writers then index _tableau_session with _session_en_cours and save into _namefolder, so they
 * need that setup to have run first. _creation_canal_gear rewrites the caller's list in place,
 * while _creation_canal_gforce saves its own file.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

public class downloaddata {
	public static StringUtils _su = null;
	/**
	 * Session descriptions, read through the index _session_en_cours.
	 */
	public static _data_session_[] _tableau_session = null;
	public static RandomAccessFile _session_fichier_bin = null;
	public static _parametre_lap[] _sessionlap = null;
	/**
	 * Indices 1 to 5 are read by _create_tps_moteur_csv, so this array and _tps_moteur_actif need
	 * at least six entries.
	 */
	public static int[] _moteur_actif = null;
	public static int[] _tps_moteur_actif = null;
	public static int _session_en_cours = 0;
	/**
	 * Total bytes to fetch for the current session, set in _creation_dossier_session as partial
	 * size times field count times lap count.
	 */
	public static int _nbre_de_byte_echantillon_a_telecharger = 0;
	public static int _nbre_de_byte_echantillon_deja_telecharges = 0;
	public static int _adress_flash_en_cours_donwload = 0;
	public static int _taille_echantillon_partiel = 0;
	/**
	 * Holds indices into _tableau_session; _compteur_session_a_telecharger is the position of the
	 * session being handled.
	 */
	public static anywheresoftware.b4a.objects.collections.List _list_des_sessions_a_telecharger = null;
	public static int _compteur_session_a_telecharger = 0;
	/**
	 * Its ".dat" suffix is replaced by ".csv" to name the trace file saved by
	 * _creation_canal_gforce.
	 */
	public static String _nom_du_fichier_binaire;
	/**
	 * Built in _creation_dossier_session; every CSV writer saves into this subfolder.
	 */
	public static String _namefolder;
	public static String _namefile;
	public static bluetooth_usb_wireless _bluetooth_usb_wireless = null;
	public static codedivers _codedivers = null;
	public static commandes_download _commandes_download = null;
	public static version _version = null;
	/**
	 * Writes temps_moteur.csv, comma separated: a header row with the date, the time,
	 * _version._type_chrono and the serial number, then five rows of label, _moteur_actif[k] and
	 * _tps_moteur_actif[k] for k from 1 to 5. Each of these rows is padded with two empty strings
	 * so every row has five columns.
	 */
	public static String  _create_tps_moteur_csv() throws Exception{
Object o =null;
anywheresoftware.b4a.objects.collections.List _data = null;
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
// The DateTime date format is global in B4X, so this setting stays in effect for later
// DateTime.Date calls elsewhere.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
_data.Add((Object)(new String[]{"date ",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_version._type_chrono,BA.NumberToString(_tableau_session[_session_en_cours].SerialNumber)}));
_data.Add((Object)(new String[]{"Moteur 1",BA.NumberToString(_moteur_actif[(int) (1)]),BA.NumberToString(_tps_moteur_actif[(int) (1)]),"",""}));
_data.Add((Object)(new String[]{"Moteur 2",BA.NumberToString(_moteur_actif[(int) (2)]),BA.NumberToString(_tps_moteur_actif[(int) (2)]),"",""}));
_data.Add((Object)(new String[]{"Moteur 3",BA.NumberToString(_moteur_actif[(int) (3)]),BA.NumberToString(_tps_moteur_actif[(int) (3)]),"",""}));
_data.Add((Object)(new String[]{"Moteur 4",BA.NumberToString(_moteur_actif[(int) (4)]),BA.NumberToString(_tps_moteur_actif[(int) (4)]),"",""}));
_data.Add((Object)(new String[]{"Distance",BA.NumberToString(_moteur_actif[(int) (5)]),BA.NumberToString(_tps_moteur_actif[(int) (5)]),"",""}));
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,"temps_moteur.csv",BA.ObjectToChar(","),_data);
return "";
}
/**
 * Writes A1210.csv with eight rows, one per entry 0 to 7 of Vbat_sensor_A1210, using a semicolon
 * separator unlike the other CSV files.
 */
public static String  _create_vbat_a1210_csv() throws Exception{
Object o =null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _data = null;
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (7);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_data.Add((Object)(new String[]{"Tension A1210 ",BA.NumberToString(_tableau_session[_session_en_cours].Vbat_sensor_A1210[_i])}));
 }
};
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,"A1210.csv",BA.ObjectToChar(";"),_data);
return "";
}
/**
 * Adds a Gear column to each row of the trace table. Row 0 is the header and gets "Gear"; each
 * data row gets the gear chosen by comparing speed over rpm with thresholds made from
 * coeff_gearbox. The same list object is emptied and refilled, so the caller's reference sees the
 * new rows.
 */
public static anywheresoftware.b4a.objects.collections.List  _creation_canal_gear(anywheresoftware.b4a.objects.collections.List _tableau_trace_csv,int _moyenne_capteur_vitesse) throws Exception{
Object o =null;
int _i = 0;
String[] _crs2 = null;
String[] _ligne_csv_ = null;
int _j = 0;
int _iiii = 0;
int _vitesse = 0;
int _rpm = 0;
float _rapport = 0f;
int _rap = 0;
int _k = 0;
int[] _tab_gear = null;
anywheresoftware.b4a.objects.collections.List _data = null;
_vitesse = 0;
_rpm = 0;
_iiii = 0;
_i = 0;
_j = 0;
_k = 0;
// Ten slots, so nbre_rapport_gearbox must be at most 10 and coeff_gearbox needs an entry at index
// nbre_rapport_gearbox; slot 0 is never used.
_tab_gear = new int[(int) (10)];
;
// thresholds halfway between the ratios of two consecutive gears
{
final int step7 = 1;
final int limit7 = (int) (_tableau_session[_session_en_cours].nbre_rapport_gearbox-1);
_i = (int) (1) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
// Example: coeff_gearbox[1] = 100 and coeff_gearbox[2] = 60 give 60 + (100 - 60) / 2 = 80 as
// threshold 1; fractions are truncated.
_tab_gear[_i] = (int) (((_tableau_session[_session_en_cours].coeff_gearbox[_i+1])+(((_tableau_session[_session_en_cours].coeff_gearbox[_i])-(_tableau_session[_session_en_cours].coeff_gearbox[_i+1]))/(double)2)));
 }
};
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
{
final int step13 = 1;
final int limit13 = (int) (_tableau_trace_csv.getSize()-1);
_iiii = (int) (0) ;
for (;(step13 > 0 && _iiii <= limit13) || (step13 < 0 && _iiii >= limit13) ;_iiii = ((int)(0 + _iiii + step13))  ) {
_crs2 = new String[(int) (0)];
java.util.Arrays.fill(_crs2,"");
_crs2 = (String[])(_tableau_trace_csv.Get(_iiii));
// the line gets one more column for the gear
_ligne_csv_ = new String[(int) (_crs2.length+1)];
java.util.Arrays.fill(_ligne_csv_,"");
{
final int step17 = 1;
final int limit17 = (int) (_crs2.length-1);
_j = (int) (0) ;
for (;(step17 > 0 && _j <= limit17) || (step17 < 0 && _j >= limit17) ;_j = ((int)(0 + _j + step17))  ) {
_ligne_csv_[_j] = _crs2[_j];
 }
};
if (_iiii==0) { 
_ligne_csv_[_crs2.length] = "Gear";
 }else {
// Column 1 holds the speed and the column given by _moyenne_capteur_vitesse holds the rpm; a value
// that is not numeric throws NumberFormatException.
_vitesse = (int) (Double.parseDouble(_crs2[(int) (1)]));
_rpm = (int) (Double.parseDouble(_crs2[_moyenne_capteur_vitesse]));
// Example: speed 90 and rpm 1000 give 90, which exceeds the threshold 80 above, so gear 1 is
// written. With rpm 0 and a nonzero speed the ratio is infinite and beats the first threshold;
// with both zero it is NaN, no comparison holds and 6 is written.
_rapport = (float) (((_vitesse)/(double)_rpm)*1000);
// Written when no threshold is exceeded; thresholds are checked from gear 1 upward and the first
// one exceeded wins.
_rap = (int) (6);
{
final int step26 = 1;
final int limit26 = (int) (_tableau_session[_session_en_cours].nbre_rapport_gearbox-1);
_k = (int) (1) ;
for (;(step26 > 0 && _k <= limit26) || (step26 < 0 && _k >= limit26) ;_k = ((int)(0 + _k + step26))  ) {
if (_rapport>_tab_gear[_k]) { 
_rap = _k;
if (true) break;
 };
 }
};
_ligne_csv_[_crs2.length] = BA.NumberToString(_rap);
 };
_data.Add((Object)(_ligne_csv_));
 }
};
_tableau_trace_csv.Clear();
_tableau_trace_csv.AddAll(_data);
return _tableau_trace_csv;
}
/**
 * Copies each row with two extra columns, labelled on the header and preset to "1000" on data
 * rows. It then fills the first from speed and heading change, smooths it over five rows, fills
 * the second from the speed change with a per-row rate limit, smooths it over three rows, and
 * saves the table as a CSV in the session folder.
 */
public static String  _creation_canal_gforce(anywheresoftware.b4a.objects.collections.List _tableau_trace_csv,int _nbre_de_canal_active,int _index_de_byte_canal_vitesse,int _index_de_byte_canal_angle) throws Exception{
Object o =null;
int _i = 0;
int _j = 0;
String[] _crs2 = null;
String[] _ligne_csv = null;
String[] _crs1 = null;
String[] _crs3 = null;
String[] _crs4 = null;
String[] _crs5 = null;
String[] _crs6 = null;
int _index_de_byte_gforce_x = 0;
int _index_de_byte_gforce_y = 0;
double _vitesse = 0;
double _vitesse_au_carre = 0;
int _angle1 = 0;
int _angle2 = 0;
int _delta_angle = 0;
double _gforce_x = 0;
double _gforce_y = 0;
int _gforce_precedent = 0;
int _gforce_int = 0;
anywheresoftware.b4a.objects.collections.List _data = null;
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
// copy every line with two more columns for the G-forces
{
final int step63 = 1;
final int limit63 = (int) (_tableau_trace_csv.getSize()-1);
_j = (int) (0) ;
for (;(step63 > 0 && _j <= limit63) || (step63 < 0 && _j >= limit63) ;_j = ((int)(0 + _j + step63))  ) {
_crs2 = new String[(int) (0)];
java.util.Arrays.fill(_crs2,"");
_crs2 = (String[])(_tableau_trace_csv.Get(_j));
_ligne_csv = new String[(int) (_crs2.length+2)];
java.util.Arrays.fill(_ligne_csv,"");
{
final int step71 = 1;
final int limit71 = (int) (_crs2.length-1);
_i = (int) (0) ;
for (;(step71 > 0 && _i <= limit71) || (step71 < 0 && _i >= limit71) ;_i = ((int)(0 + _i + step71))  ) {
_ligne_csv[_i] = _crs2[_i];
 }
};
if (_j==0) { 
_ligne_csv[_crs2.length] = "Gf. X";
_ligne_csv[_crs2.length+1] = "Gf. Y";
 }else {
_ligne_csv[_crs2.length] = "1000";
_ligne_csv[_crs2.length+1] = "1000";
 };
_data.Add((Object)(_ligne_csv));
 }
};
// _crs2 is the last row copied, so the X column sits just after the original columns; this expects
// every row to have the same width.
_index_de_byte_gforce_x = _crs2.length;
// first G-force column, from the speed and the change of angle
{
final int step86 = 1;
final int limit86 = (int) (_data.getSize()-1);
// Starts at 2 because row 0 is the header and each value needs the row before it; row 1 is filled
// from row 2 further down.
_i = (int) (2) ;
for (;(step86 > 0 && _i <= limit86) || (step86 < 0 && _i >= limit86) ;_i = ((int)(0 + _i + step86))  ) {
_crs1 = new String[(int) (0)];
java.util.Arrays.fill(_crs1,"");
_crs1 = (String[])(_data.Get(_i));
_crs3 = new String[(int) (0)];
java.util.Arrays.fill(_crs3,"");
_crs3 = (String[])(_data.Get((int) (_i-1)));
// Example: a speed of 360 becomes 10, squared 100; with a heading change of 100 the next formula
// gives 100 * 100 * 0.0008 + 1000 = 1008.
_vitesse = Double.parseDouble(_crs1[_index_de_byte_canal_vitesse])/(double)36;
_vitesse_au_carre = _vitesse*_vitesse;
_angle2 = (int) (Double.parseDouble(_crs1[_index_de_byte_canal_angle]));
_angle1 = (int) (Double.parseDouble(_crs3[_index_de_byte_canal_angle]));
_delta_angle = (int) (_angle2-_angle1);
// the angle goes from 0 to 36000 and wraps around
if (_delta_angle>18000) { 
_delta_angle = (int) (_angle2-36000-_angle1);
 }else if(_delta_angle<-18000) { 
_delta_angle = (int) (36000-_angle1+_angle2);
 };
_gforce_x = _vitesse_au_carre*_delta_angle*0.0008+1000;
// The result is clamped to the range 600 to 1400 around the neutral value 1000.
if (_gforce_x>1400) { 
_gforce_x = 1400;
 }else if(_gforce_x<600) { 
_gforce_x = 600;
 };
_gforce_int = (int) (_gforce_x);
_crs1[_index_de_byte_gforce_x] = BA.NumberToString(_gforce_int);
_data.Set(_i,(Object)(_crs1));
// Row 1 has no earlier data row, so it copies the value computed for row 2.
if (_i==2) { 
_crs4 = new String[(int) (0)];
java.util.Arrays.fill(_crs4,"");
_crs4 = (String[])(_data.Get((int) (1)));
_crs4[_index_de_byte_gforce_x] = BA.NumberToString(_gforce_int);
_data.Set((int) (1),(Object)(_crs4));
 };
 }
};
// average over 5 lines
{
final int step166 = 1;
// The window reads rows i to i+4, so the loop stops at size - 5 and the last four rows keep their
// unsmoothed values. Rows after i are still raw when read. Example: 1000, 1010, 1020, 1030, 1040
// average to 1020.
final int limit166 = (int) (_data.getSize()-5);
_i = (int) (1) ;
for (;(step166 > 0 && _i <= limit166) || (step166 < 0 && _i >= limit166) ;_i = ((int)(0 + _i + step166))  ) {
_crs1 = new String[(int) (0)];
java.util.Arrays.fill(_crs1,"");
_crs3 = new String[(int) (0)];
java.util.Arrays.fill(_crs3,"");
_crs4 = new String[(int) (0)];
java.util.Arrays.fill(_crs4,"");
_crs5 = new String[(int) (0)];
java.util.Arrays.fill(_crs5,"");
_crs6 = new String[(int) (0)];
java.util.Arrays.fill(_crs6,"");
_crs1 = (String[])(_data.Get(_i));
_crs3 = (String[])(_data.Get((int) (_i+1)));
_crs4 = (String[])(_data.Get((int) (_i+2)));
_crs5 = (String[])(_data.Get((int) (_i+3)));
_crs6 = (String[])(_data.Get((int) (_i+4)));
// The sum is cast to int before dividing, so the average is truncated.
_crs1[_index_de_byte_gforce_x] = BA.NumberToString((int) ((int) (Double.parseDouble(_crs1[_index_de_byte_gforce_x])+Double.parseDouble(_crs3[_index_de_byte_gforce_x])+Double.parseDouble(_crs4[_index_de_byte_gforce_x])+Double.parseDouble(_crs5[_index_de_byte_gforce_x])+Double.parseDouble(_crs6[_index_de_byte_gforce_x]))/(double)5));
_data.Set(_i,(Object)(_crs1));
 }
};
_index_de_byte_gforce_y = (int) (_index_de_byte_gforce_x+1);
// second G-force column, from the change of speed, limited to +60/-40 per line
{
final int step174 = 1;
final int limit174 = (int) (_data.getSize()-1);
_i = (int) (2) ;
for (;(step174 > 0 && _i <= limit174) || (step174 < 0 && _i >= limit174) ;_i = ((int)(0 + _i + step174))  ) {
_crs1 = new String[(int) (0)];
java.util.Arrays.fill(_crs1,"");
_crs1 = (String[])(_data.Get(_i));
_crs3 = new String[(int) (0)];
java.util.Arrays.fill(_crs3,"");
_crs3 = (String[])(_data.Get((int) (_i-1)));
// Row i-1 was already written in this pass, so the rate limit chains from one row to the next; row
// 1 still holds the preset 1000.
_gforce_precedent = (int) (Double.parseDouble(_crs3[_index_de_byte_gforce_y]));
// The coefficient is negative, so rising speed gives values below 1000 and falling speed values
// above it.
_gforce_y = -100000.0*(Double.parseDouble(_crs1[_index_de_byte_canal_vitesse])-Double.parseDouble(_crs3[_index_de_byte_canal_vitesse]))/35316.0+1000.0;
// For the first data row the previous value is replaced by the new one, so no rate limit applies
// there.
if (_i==2) { 
_gforce_precedent = (int) (_gforce_y);
 };
// Example: previous 1000 and computed 1100 differ by 100, above 60, so 1060 is stored; a computed
// 900 differs by -100 and gives 960.
if (_gforce_y-_gforce_precedent>60) { 
_gforce_int = (int) (_gforce_precedent+60);
 }else if(_gforce_y-_gforce_precedent<-40) { 
_gforce_int = (int) (_gforce_precedent-40);
 }else {
_gforce_int = (int) (_gforce_y);
 };
if (_gforce_int>1400) { 
_gforce_int = (int) (1400);
 }else if(_gforce_int<600) { 
_gforce_int = (int) (600);
 };
_crs1[_index_de_byte_gforce_y] = BA.NumberToString(_gforce_int);
_data.Set(_i,(Object)(_crs1));
 }
};
// average over 3 lines
{
final int step181 = 1;
// Three-row window, so the loop stops at size - 3 and the last two rows keep unsmoothed values.
final int limit181 = (int) (_data.getSize()-3);
_i = (int) (1) ;
for (;(step181 > 0 && _i <= limit181) || (step181 < 0 && _i >= limit181) ;_i = ((int)(0 + _i + step181))  ) {
_crs1 = new String[(int) (0)];
java.util.Arrays.fill(_crs1,"");
_crs3 = new String[(int) (0)];
java.util.Arrays.fill(_crs3,"");
_crs4 = new String[(int) (0)];
java.util.Arrays.fill(_crs4,"");
_crs1 = (String[])(_data.Get(_i));
_crs3 = (String[])(_data.Get((int) (_i+1)));
_crs4 = (String[])(_data.Get((int) (_i+2)));
_crs1[_index_de_byte_gforce_y] = BA.NumberToString((int) ((int) (Double.parseDouble(_crs1[_index_de_byte_gforce_y])+Double.parseDouble(_crs3[_index_de_byte_gforce_y])+Double.parseDouble(_crs4[_index_de_byte_gforce_y]))/(double)3));
_data.Set(_i,(Object)(_crs1));
 }
};
// String.replace swaps every ".dat" in the name, and the file is written comma separated into the
// session folder.
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,_nom_du_fichier_binaire.replace(".dat",".csv"),BA.ObjectToChar(","),_data);
return "";
}
/**
 * Prepares the session at position _compteur_session_a_telecharger in the download list. It names
 * the session folder and CSV file, creates the folder, stores the parameter bytes, shows progress,
 * clears the lap table, resets the download counters and requests the first packet.
 */
public static String  _creation_dossier_session() throws Exception{
Object o =null;
int _i = 0;
RandomAccessFile _raf = null;
_i = 0;
// The progress bar is reset only if it has been initialized.
if (_bluetooth_usb_wireless._progressbarsession.IsInitialized()) { 
_bluetooth_usb_wireless._progressbarsession.setProgress((int) (0));
 };
// The counter must be below the list size, or the Get call fails.
_session_en_cours = (int) (BA.ObjectToNumber(_list_des_sessions_a_telecharger.Get(_compteur_session_a_telecharger)));
// Joins the chrono type name, serial number, day, month, year, hour "H" minute, pilot, circuit,
// lap count and best lap with underscores; _namefile repeats the same parts with an "SN" prefix
// and a ".csv" suffix.
_namefolder = _codedivers._nametypechrono()+BA.NumberToString(_tableau_session[_session_en_cours].SerialNumber)+"_"+_tableau_session[_session_en_cours].DaySession+_tableau_session[_session_en_cours].MonthSession+_tableau_session[_session_en_cours].YearSession+"_"+_tableau_session[_session_en_cours].HeureSession+"H"+_tableau_session[_session_en_cours].MinuteSession+"_"+_tableau_session[_session_en_cours].Name_pilote+"_"+_tableau_session[_session_en_cours].Name_circuit_dossier+"_"+BA.NumberToString(_tableau_session[_session_en_cours].Number_Lap_session)+"_"+BA.NumberToString(_tableau_session[_session_en_cours].Best_lap_session);
_namefile = "SN"+BA.NumberToString(_tableau_session[_session_en_cours].SerialNumber)+"_"+_tableau_session[_session_en_cours].DaySession+_tableau_session[_session_en_cours].MonthSession+_tableau_session[_session_en_cours].YearSession+"_"+_tableau_session[_session_en_cours].HeureSession+"H"+_tableau_session[_session_en_cours].MinuteSession+"_"+_tableau_session[_session_en_cours].Name_pilote+"_"+_tableau_session[_session_en_cours].Name_circuit_dossier+"_"+BA.NumberToString(_tableau_session[_session_en_cours].Number_Lap_session)+"_"+BA.NumberToString(_tableau_session[_session_en_cours].Best_lap_session)+".csv";
anywheresoftware.b4a.keywords.Common.LogImpl("047185930",_namefolder,0);
anywheresoftware.b4a.keywords.Common.LogImpl("047185931",_namefile,0);
_correction_date_now();
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),_namefolder);
// writes the session parameters next to the session data
_raf = new RandomAccessFile();
// The third argument is the read-only flag, so the file is opened for writing.
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,"PARAMETRE"+_namefolder+".dat",anywheresoftware.b4a.keywords.Common.False);
_raf.Flush();
// Copies the first 306 bytes of fichier_parametre_binaire to offset 0, so that array must hold at
// least 306 bytes.
_raf.WriteBytes(_tableau_session[_session_en_cours].fichier_parametre_binaire,(int) (0),(int) (306),(long) (0));
_raf.Close();
// The counter is zero-based, so the first of three sessions shows "1 / 3" after the pilot name and
// the text from _wordandroidcsv.
_bluetooth_usb_wireless._lbltelechargementencours.setText(_tableau_session[_session_en_cours].Name_pilote+"\n\n"+_codedivers._wordandroidcsv((int) (433))+" "+BA.NumberToString((_compteur_session_a_telecharger+1))+" / "+BA.NumberToString(_list_des_sessions_a_telecharger.getSize()));
{
final int step48 = 1;
// Clears entries 0 to 99, so _sessionlap needs at least 100 entries, each with its six partial
// objects already created.
final int limit48 = (int) (99);
_i = (int) (0) ;
for (;(step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48) ;_i = ((int)(0 + _i + step48))  ) {
_sessionlap[_i].lap = (int) (0);
_sessionlap[_i].Timelap = (int) (0);
_sessionlap[_i].Tableau_Partiel_1.TimePartiel = (int) (0);
_sessionlap[_i].Tableau_Partiel_2.TimePartiel = (int) (0);
_sessionlap[_i].Tableau_Partiel_3.TimePartiel = (int) (0);
_sessionlap[_i].Tableau_Partiel_4.TimePartiel = (int) (0);
_sessionlap[_i].Tableau_Partiel_5.TimePartiel = (int) (0);
_sessionlap[_i].Tableau_Partiel_6.TimePartiel = (int) (0);
_sessionlap[_i].MinRpm = (int) (0);
_sessionlap[_i].MinSpeedGPS = (int) (0);
_sessionlap[_i].MinT1 = (int) (0);
_sessionlap[_i].MinT2 = (int) (0);
_sessionlap[_i].MinT3 = (int) (0);
_sessionlap[_i].MinT4 = (int) (0);
_sessionlap[_i].MinGear = (int) (0);
_sessionlap[_i].MinSpeedSensor = (int) (0);
_sessionlap[_i].MaxRpm = (int) (0);
_sessionlap[_i].MaxSpeedGPS = (int) (0);
_sessionlap[_i].MaxT1 = (int) (0);
_sessionlap[_i].MaxT2 = (int) (0);
_sessionlap[_i].MaxT3 = (int) (0);
_sessionlap[_i].MaxT4 = (int) (0);
_sessionlap[_i].MaxGear = (int) (0);
_sessionlap[_i].MaxSpeedSensor = (int) (0);
_sessionlap[_i].SpeedADSGPS1 = (int) (0);
_sessionlap[_i].SpeedSMARTO = (int) (0);
_sessionlap[_i].SpeedADSGPS3 = (int) (0);
_sessionlap[_i].SpeedADSGPS4 = (int) (0);
_sessionlap[_i].SpeedADSGPS5 = (int) (0);
 }
};
// Called before the byte total below, which reads _taille_echantillon_partiel.
_calcul_taille_echantillon_partiel();
// The same fichier_partiel.dat in the data root is opened for every session, not a file in the
// session folder.
_session_fichier_bin.Initialize(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"fichier_partiel.dat",anywheresoftware.b4a.keywords.Common.False);
_session_fichier_bin.Flush();
// Example: a partial size of 10, 4 fields and 20 laps give 800 bytes to fetch.
_nbre_de_byte_echantillon_a_telecharger = (int) (_taille_echantillon_partiel*_tableau_session[_session_en_cours].Nbre_de_champ*_tableau_session[_session_en_cours].Number_Lap_session);
// Reading starts at the session's Sector0 address with nothing fetched yet.
_adress_flash_en_cours_donwload = _tableau_session[_session_en_cours].Sector0;
_nbre_de_byte_echantillon_deja_telecharges = (int) (0);
// The command name is stored in the shared field before the first packet request is made.
_bluetooth_usb_wireless._commandbluetooth = "FLASH_SECTOR_PARTIEL";
_commandes_download._download_x_paquet_256_bytes();
return "";
}
}
