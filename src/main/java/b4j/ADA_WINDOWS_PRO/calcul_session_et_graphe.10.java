package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.StringUtils;

import java.util.Arrays;

/**
 * This static module's fields point to the other modules whose shared state the routine reads and
 * writes.
 */
public class calcul_session_et_graphe{public static StringUtils _su;
public static main _main;
public static courbe _courbe;
public static canaux _canaux;
public static choixsession _choixsession;
/**
 * Resamples a lap's recorded samples to a higher rate, interpolating each channel between
 * neighbouring rows, saves the result to CSV and, in developer mode, also writes 20 Hz and
 * 25 Hz extracts.
 */
public static String  _extrapolation_x_hz(b4j.ADA_WINDOWS_PRO.choixsession._session_ _s,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap1,int _canal) throws Exception{
int _i = 0;
int _j = 0;
int _jj = 0;
int _msg = 0;
int _dernierindex = 0;
int _k = 0;
double _x = 0;
if (_canaux._modification_lissage.equals("decalage_courbe")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("029360146","routine extrapolation_X_Hz decalage",0);
// A curve shift only clears the flag, so the filter check is skipped and an already resampled lap
// is returned unchanged.
_canaux._modification_lissage = "";
 }else {
{
final int step7 = 1;
final int limit7 = (int) (_courbe._nombre_de_canaux_actifs-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
// Any active channel with a filter in the first graph window, or the Lambda 4 channel on a Lambda
// BOSCH box, forces a reload from the pre-filter copy.
if (_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_i].filtre>0 || (_s.type_de_box.equals("Lambda BOSCH") && _courbe._canal_channel[_i].intitule_canal.equals("Lambda 4"))) { 
_canaux._modification_lissage = "forcer extrapolation pour filtre ensuite";
if (true) break;
 };
 }
;
 };
 };
if (_lap1.echantillon_du_tour_time_100Hz.getSize()>0 && _canaux._modification_lissage.equals("")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("029360167","Lap deja extrapole a 100Hz /pas de modif :"+BA.NumberToString(_lap1.echantillon_du_tour_time_100Hz.getSize()),0);
if (true) return "";
 }else if(_lap1.echantillon_du_tour_time_100Hz.getSize()>0) { 
// a filter is requested: start again from the samples saved before filtering
_lap1.echantillon_du_tour_time_100Hz.Clear();
// This reads back the file written at the end of this routine, so a filter always starts from
// unfiltered rows.
_lap1.echantillon_du_tour_time_100Hz = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/avant_filtre",BA.ObjectToString("avant_filtre_"+_lap1.namelap),BA.ObjectToChar(";"));
anywheresoftware.b4a.keywords.Common.LogImpl("029360174",_canaux._modification_lissage,0);
if (true) return "";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("029360178","Lap pas encore extrapole a 100Hz",0);
_lap1.echantillon_du_tour_time_100Hz.Clear();
{
final int step27 = 1;
final int limit27 = (int) (_lap1.echantillon_du_tour_time_10Hz.getSize()-1);
_j = (int) (0) ;
for (;(step27 > 0 && _j <= limit27) || (step27 < 0 && _j >= limit27) ;_j = ((int)(0 + _j + step27))  ) {
String[] _chaine_ascii = new String[(int) (0)];
Arrays.fill(_chaine_ascii,"");
_chaine_ascii = (String[])(_lap1.echantillon_du_tour_time_10Hz.Get(_j));
// A new array per row leaves the 10 Hz rows untouched by the conversion.
final String[] _stab = new String[_chaine_ascii.length];
Arrays.fill(_stab,"");
{
final int step33 = 1;
final int limit33 = (int) (_chaine_ascii.length-1);
_k = (int) (0) ;
for (;(step33 > 0 && _k <= limit33) || (step33 < 0 && _k >= limit33) ;_k = ((int)(0 + _k + step33))  ) {
// Row 0 is copied unchanged. From row 1 on, latitude and longitude are divided by 10^6, and the
// two columns after the 20 Hz GPS speed are converted from 16 bit first.
if (_j>0) { 
if (_k==_s.canallatitude && _s.canallatitude>0) { 
_stab[(int) (_k)] = BA.NumberToString((double)(Double.parseDouble(_chaine_ascii[_k])/(double)Math.pow(10,6)));
 }else if(_k==_s.canallongitude && _s.canallongitude>0) { 
_stab[(int) (_k)] = BA.NumberToString((double)(Double.parseDouble(_chaine_ascii[_k])/(double)Math.pow(10,6)));
 }else if(_k==_s.canalAlfano7_GPS_SPEED_20Hz +1 && _s.canalAlfano7_GPS_SPEED_20Hz>0) { 
// 16-bit signed value stored unsigned
_msg = (int) (Double.parseDouble(_chaine_ascii[_k]));
// For example, 65526 becomes -10 and is stored as -0.00001, while 32768 itself stays positive.
if (_msg>32768) { 
_msg = (int) (_msg-65536);};
_stab[(int) (_k)] = BA.NumberToString(_msg/(double)Math.pow(10,6));
 }else if(_k==_s.canalAlfano7_GPS_SPEED_20Hz +2 && _s.canalAlfano7_GPS_SPEED_20Hz>0) { 
_msg = (int) (Double.parseDouble(_chaine_ascii[_k]));
if (_msg>32768) { 
_msg = (int) (_msg-65536);};
_stab[(int) (_k)] = BA.NumberToString(_msg/(double)Math.pow(10,6));
 }else {
_stab[(int) (_k)] = _chaine_ascii[_k];
 };
 }else {
_stab[(int) (_k)] = _chaine_ascii[_k];
 };
 }
;
 };
_lap1.echantillon_du_tour_time_100Hz.Add((Object)(_stab));
 }
;
 };
_x = 0;
_j = 0;
_dernierindex = (int) (_lap1.echantillon_du_tour_time_100Hz.getSize()-2);
{
final int step75 = choixsession._transformation_echelle_10_20_50hz;
// The loop starts at row 2 and row 0 is never interpolated, so the last index is size-2. With row
// 0 plus 4 more rows, size 5 gives a limit of 3*10-1 = 29, so three gaps are filled and 27 rows
// are added. With fewer than three rows the loop never runs and the copy is saved without new
// rows.
final int limit75 = (int) ((_dernierindex*choixsession._transformation_echelle_10_20_50hz)-1);
_i = (int) (2) ;
// Each pass inserts factor-1 rows at index i. Every insert pushes the earlier ones down, so step
// factor-1 ends up next to the previous original row and step 1 next to the current one. The
// current row moves to i+factor-1, and the step of factor lands on the next original row. With a
// factor of 10, original rows 2, 3 and 4 are handled at 2, 12 and 22.
for (;(step75 > 0 && _i <= limit75) || (step75 < 0 && _i >= limit75) ;_i = ((int)(0 + _i + step75 * 1))  ) {
// _x grows by 10/factor for every row, original or inserted, which is 10 per original row. It is
// compared with temps_du_tour to stop at the end of the lap.
_x = _x+10.0/(double)choixsession._transformation_echelle_10_20_50hz;
String[] _chaine_ascii = new String[(int) (0)];
Arrays.fill(_chaine_ascii,"");
_chaine_ascii = (String[])(_lap1.echantillon_du_tour_time_100Hz.Get(_i));
String[] _chaine_ascii_avant = new String[(int) (0)];
Arrays.fill(_chaine_ascii_avant,"");
if (_i>=2) { 
_chaine_ascii_avant = (String[])(_lap1.echantillon_du_tour_time_100Hz.Get((int) (_i-1)));
 }else {
_chaine_ascii_avant = _chaine_ascii;
 };
// Unless the lap is flagged as a four-stroke engine to correct, the row's RPM is replaced by its
// newest 50 Hz sample. This way original and inserted rows take RPM from the same source.
if (_s.canalRPM_50Hz>0 && anywheresoftware.b4a.keywords.Common.Not(_lap1.msg_rotax.equals("moteur 4 temps a corriger"))) { 
_chaine_ascii[_s.canalRPM] = _chaine_ascii[_s.canalRPM_50Hz];
_lap1.echantillon_du_tour_time_100Hz.Set(_i,(Object)(_chaine_ascii));
 };
// insert the intermediate rows between the previous row and the current one
{
final int step93 = 1;
final int limit93 = (int) (choixsession._transformation_echelle_10_20_50hz-1);
_j = (int) (1) ;
for (;(step93 > 0 && _j <= limit93) || (step93 < 0 && _j >= limit93) ;_j = ((int)(0 + _j + step93))  ) {
final String[] _stab = new String[_chaine_ascii.length];
Arrays.fill(_stab,"");
{
final int step94 = 1;
final int limit94 = (int) (_chaine_ascii.length-1);
_jj = (int) (0) ;
for (;(step94 > 0 && _jj <= limit94) || (step94 < 0 && _jj >= limit94) ;_jj = ((int)(0 + _jj + step94))  ) {
// Column 0 is copied from the current row, not interpolated.
if (_jj==0) { 
_stab[_jj] = _chaine_ascii[_jj];
 }else if(_jj==_s.canalRPM && _s.canalRPM_50Hz>0 && anywheresoftware.b4a.keywords.Common.Not(_lap1.msg_rotax.equals("moteur 4 temps a corriger"))) { 
if (_j==1) { 
// The row carries five 50 Hz RPM samples in columns canalRPM_50Hz-4 to canalRPM_50Hz, with the
// newest last. Even steps take a sample as is, odd steps take the midpoint of two neighbours, and
// step 9 bridges to the previous row's newest sample. Only steps 1 to 9 are handled, which matches
// a factor of 10; any other step leaves the cell empty.
_stab[_s.canalRPM] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-1)])+(Double.parseDouble(_chaine_ascii[_s.canalRPM_50Hz])-Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-1)]))/2.0);
 }else if(_j==2) { 
_stab[_s.canalRPM] = _chaine_ascii[(int) (_s.canalRPM_50Hz-1)];
 }else if(_j==3) { 
_stab[_s.canalRPM] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-2)])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-1)])-Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-2)]))/2.0);
 }else if(_j==4) { 
_stab[_s.canalRPM] = _chaine_ascii[(int) (_s.canalRPM_50Hz-2)];
 }else if(_j==5) { 
_stab[_s.canalRPM] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-3)])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-2)])-Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-3)]))/2.0);
 }else if(_j==6) { 
_stab[_s.canalRPM] = _chaine_ascii[(int) (_s.canalRPM_50Hz-3)];
 }else if(_j==7) { 
_stab[_s.canalRPM] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-4)])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-3)])-Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-4)]))/2.0);
 }else if(_j==8) { 
_stab[_s.canalRPM] = _chaine_ascii[(int) (_s.canalRPM_50Hz-4)];
 }else if(_j==9) { 
_stab[_s.canalRPM] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canalRPM_50Hz])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalRPM_50Hz-4)])-Double.parseDouble(_chaine_ascii_avant[_s.canalRPM_50Hz]))/2.0);
 };
 }else if((_jj==_s.canalRPM && _s.canalAlfano7_RPM_20Hz>0 && anywheresoftware.b4a.keywords.Common.Not(_lap1.msg_rotax.equals("moteur 4 temps a corriger")))) { 
if (_j<5) { 
// The 20 Hz column holds a sample half a row earlier than the current value. Steps below 5 move
// from the current value toward it, step 5 takes it, and steps above 5 move from it toward the
// previous row. For example, with current 100, 20 Hz 90 and previous 80: step 1 gives 98, step 5
// gives 90 and step 9 gives 82.
_stab[_s.canalRPM] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_RPM_20Hz])+(Double.parseDouble(_chaine_ascii[_s.canalRPM])-Double.parseDouble(_chaine_ascii[_s.canalAlfano7_RPM_20Hz]))*(5-_j)/5.0);
 }else if(_j==5) { 
_stab[_s.canalRPM] = _chaine_ascii[_s.canalAlfano7_RPM_20Hz];
 }else {
_stab[_s.canalRPM] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canalRPM])+(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_RPM_20Hz])-Double.parseDouble(_chaine_ascii_avant[_s.canalRPM]))*(10-_j)/5.0);
 };
 }else if((_jj==_s.canal_speed1 && _s.canalAlfano7_SPEED_SENSOR_20Hz>0)) { 
if (_j<5) { 
_stab[_s.canal_speed1] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_SPEED_SENSOR_20Hz])+(Double.parseDouble(_chaine_ascii[_s.canal_speed1])-Double.parseDouble(_chaine_ascii[_s.canalAlfano7_SPEED_SENSOR_20Hz]))*(5-_j)/5.0);
 }else if(_j==5) { 
_stab[_s.canal_speed1] = _chaine_ascii[_s.canalAlfano7_SPEED_SENSOR_20Hz];
 }else {
_stab[_s.canal_speed1] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canal_speed1])+(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_SPEED_SENSOR_20Hz])-Double.parseDouble(_chaine_ascii_avant[_s.canal_speed1]))*(10-_j)/5.0);
 };
 }else if((_jj==_s.canalSpeedGPS && _s.canalAlfano7_GPS_SPEED_20Hz>0)) { 
if (_j<5) { 
_stab[_s.canalSpeedGPS] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_GPS_SPEED_20Hz])+(Double.parseDouble(_chaine_ascii[_s.canalSpeedGPS])-Double.parseDouble(_chaine_ascii[_s.canalAlfano7_GPS_SPEED_20Hz]))*(5-_j)/5.0);
 }else if(_j==5) { 
_stab[_s.canalSpeedGPS] = _chaine_ascii[_s.canalAlfano7_GPS_SPEED_20Hz];
 }else {
_stab[_s.canalSpeedGPS] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canalSpeedGPS])+(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_GPS_SPEED_20Hz])-Double.parseDouble(_chaine_ascii_avant[_s.canalSpeedGPS]))*(10-_j)/5.0);
 };
 }else if((_jj==_s.canallatitude && _s.canalAlfano7_GPS_SPEED_20Hz>0)) { 
// The column after the 20 Hz GPS speed holds a latitude offset already divided by 10^6. Added to
// the row's latitude it gives the half-row position, which is then interpolated like the other 20
// Hz channels.
_stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+1)] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canallatitude])+Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+1)]));
if (_j<5) { 
_stab[_s.canallatitude] = BA.NumberToString(Double.parseDouble(_stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+1)])+(Double.parseDouble(_chaine_ascii[_s.canallatitude])-Double.parseDouble(_stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+1)]))*(5-_j)/5.0);
 }else if(_j==5) { 
_stab[_s.canallatitude] = _stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+1)];
 }else {
_stab[_s.canallatitude] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canallatitude])+(Double.parseDouble(_stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+1)])-Double.parseDouble(_chaine_ascii_avant[_s.canallatitude]))*(10-_j)/5.0);
 };
 }else if((_jj==_s.canallongitude && _s.canalAlfano7_GPS_SPEED_20Hz>0)) { 
_stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+2)] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canallongitude])+Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+2)]));
if (_j<5) { 
_stab[_s.canallongitude] = BA.NumberToString(Double.parseDouble(_stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+2)])+(Double.parseDouble(_chaine_ascii[_s.canallongitude])-Double.parseDouble(_stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+2)]))*(5-_j)/5.0);
 }else if(_j==5) { 
_stab[_s.canallongitude] = _stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+2)];
 }else {
_stab[_s.canallongitude] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canallongitude])+(Double.parseDouble(_stab[(int) (_s.canalAlfano7_GPS_SPEED_20Hz+2)])-Double.parseDouble(_chaine_ascii_avant[_s.canallongitude]))*(10-_j)/5.0);
 };
 }else if((_jj==_s.canalT2 && _s.canalAlfano7_T2_20Hz>0)) { 
if (_j<5) { 
_stab[_s.canalT2] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_T2_20Hz])+(Double.parseDouble(_chaine_ascii[_s.canalT2])-Double.parseDouble(_chaine_ascii[_s.canalAlfano7_T2_20Hz]))*(5-_j)/5.0);
 }else if(_j==5) { 
_stab[_s.canalT2] = _chaine_ascii[_s.canalAlfano7_T2_20Hz];
 }else {
_stab[_s.canalT2] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canalT2])+(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_T2_20Hz])-Double.parseDouble(_chaine_ascii_avant[_s.canalT2]))*(10-_j)/5.0);
 };
 }else if((_jj==_s.canalAnalog5V && _s.canalAlfano7_analog_input_5V_50Hz>0)) { 
// The 50 Hz branch is tested before the 20 Hz one below, so a session that has both uses the 50 Hz
// column. The layout is the same as for RPM: five samples ending at
// canalAlfano7_analog_input_5V_50Hz.
if (_j==1) { 
_stab[_s.canalAnalog5V] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_analog_input_5V_50Hz])+(Double.parseDouble(_chaine_ascii[_s.canalAnalog5V])-Double.parseDouble(_chaine_ascii[_s.canalAlfano7_analog_input_5V_50Hz]))/2.0);
 }else if(_j==2) { 
_stab[_s.canalAnalog5V] = _chaine_ascii[_s.canalAlfano7_analog_input_5V_50Hz];
 }else if(_j==3) { 
_stab[_s.canalAnalog5V] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-1)])+(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_analog_input_5V_50Hz])-Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-1)]))/2.0);
 }else if(_j==4) { 
_stab[_s.canalAnalog5V] = _chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-1)];
 }else if(_j==5) { 
_stab[_s.canalAnalog5V] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-2)])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-1)])-Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-2)]))/2.0);
 }else if(_j==6) { 
_stab[_s.canalAnalog5V] = _chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-2)];
 }else if(_j==7) { 
_stab[_s.canalAnalog5V] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-3)])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-2)])-Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-3)]))/2.0);
 }else if(_j==8) { 
_stab[_s.canalAnalog5V] = _chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-3)];
 }else if(_j==9) { 
_stab[_s.canalAnalog5V] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canalAnalog5V])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_analog_input_5V_50Hz-3)])-Double.parseDouble(_chaine_ascii_avant[_s.canalAnalog5V]))/2.0);
 };
 }else if((_jj==_s.canalAnalog5V && _s.canalAlfano7_analog_input_5V_20Hz>0)) { 
if (_j<5) { 
_stab[_s.canalAnalog5V] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_analog_input_5V_20Hz])+(Double.parseDouble(_chaine_ascii[_s.canalAnalog5V])-Double.parseDouble(_chaine_ascii[_s.canalAlfano7_analog_input_5V_20Hz]))*(5-_j)/5.0);
 }else if(_j==5) { 
_stab[_s.canalAnalog5V] = _chaine_ascii[_s.canalAlfano7_analog_input_5V_20Hz];
 }else {
_stab[_s.canalAnalog5V] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canalAnalog5V])+(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_analog_input_5V_20Hz])-Double.parseDouble(_chaine_ascii_avant[_s.canalAnalog5V]))*(10-_j)/5.0);
 };
 }else if((_jj==_s.canalLambda && _s.canalAlfano7_Lambda_50Hz>0)) { 
// As for the analog input, 50 Hz wins over 20 Hz, and the five samples end at
// canalAlfano7_Lambda_50Hz.
if (_j==1) { 
_stab[_s.canalLambda] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_Lambda_50Hz])+(Double.parseDouble(_chaine_ascii[_s.canalLambda])-Double.parseDouble(_chaine_ascii[_s.canalAlfano7_Lambda_50Hz]))/2.0);
 }else if(_j==2) { 
_stab[_s.canalLambda] = _chaine_ascii[_s.canalAlfano7_Lambda_50Hz];
 }else if(_j==3) { 
_stab[_s.canalLambda] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-1)])+(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_Lambda_50Hz])-Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-1)]))/2.0);
 }else if(_j==4) { 
_stab[_s.canalLambda] = _chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-1)];
 }else if(_j==5) { 
_stab[_s.canalLambda] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-2)])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-1)])-Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-2)]))/2.0);
 }else if(_j==6) { 
_stab[_s.canalLambda] = _chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-2)];
 }else if(_j==7) { 
_stab[_s.canalLambda] = BA.NumberToString(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-3)])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-2)])-Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-3)]))/2.0);
 }else if(_j==8) { 
_stab[_s.canalLambda] = _chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-3)];
 }else if(_j==9) { 
_stab[_s.canalLambda] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canalLambda])+(Double.parseDouble(_chaine_ascii[(int) (_s.canalAlfano7_Lambda_50Hz-3)])-Double.parseDouble(_chaine_ascii_avant[_s.canalLambda]))/2.0);
 };
 }else if((_jj==_s.canalLambda && _s.canalAlfano7_Lambda_20Hz>0)) { 
if (_j<5) { 
_stab[_s.canalLambda] = BA.NumberToString(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_Lambda_20Hz])+(Double.parseDouble(_chaine_ascii[_s.canalLambda])-Double.parseDouble(_chaine_ascii[_s.canalAlfano7_Lambda_20Hz]))*(5-_j)/5.0);
 }else if(_j==5) { 
_stab[_s.canalLambda] = _chaine_ascii[_s.canalAlfano7_Lambda_20Hz];
 }else {
_stab[_s.canalLambda] = BA.NumberToString(Double.parseDouble(_chaine_ascii_avant[_s.canalLambda])+(Double.parseDouble(_chaine_ascii[_s.canalAlfano7_Lambda_20Hz])-Double.parseDouble(_chaine_ascii_avant[_s.canalLambda]))*(10-_j)/5.0);
 };
 }else {
// linear interpolation between the previous row and the current one
double _xx = 0;
double _yy = 0;
_xx = Double.parseDouble(_chaine_ascii[_jj]);
// Step j lies j rows before the current one. For example, with factor 10, previous 50, current 60
// and j=3: 60+(50-60)*3/10 = 57. Every cell here is parsed as a number, so a non-numeric cell
// throws.
_yy = (Double.parseDouble(_chaine_ascii_avant[_jj])-Double.parseDouble(_chaine_ascii[_jj]))*_j;
_stab[_jj] = BA.NumberToString(_xx+_yy/(double)choixsession._transformation_echelle_10_20_50hz);
 };
 }
;
 };
_lap1.echantillon_du_tour_time_100Hz.InsertAt(_i,(Object)(_stab));
_x = _x+10.0/(double)choixsession._transformation_echelle_10_20_50hz;
if (_x>=_lap1.temps_du_tour) { 
// end of lap reached: leave both loops
_j = choixsession._transformation_echelle_10_20_50hz;
// Pushing both counters past their limits ends the inner and the outer loop once the current
// inserted row is stored. The original rows after this point keep no inserted rows.
_i = (int) (999999999);
 };
 }
;
 };
 }
;
 };
// This copy is what the filter branch reloads, so it has to be written before any filter changes
// the rows.
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/avant_filtre",BA.ObjectToString("avant_filtre_"+_lap1.namelap),BA.ObjectToChar(";"),_lap1.echantillon_du_tour_time_100Hz);
// Extra files are written only when the developer setting contains "extrapolation". The 20 Hz file
// keeps row 0, then rows 1, 6, 11 and so on; the 25 Hz file keeps every 4th row. These rates hold
// for a factor of 10.
if (_main._developpeur_arnaud.contains("extrapolation")) { 
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/extrapolation",_s.namefile+"_"+BA.NumberToString(_lap1.numero_du_tour)+"_extrapolation_time_100Hz.csv",BA.ObjectToChar(";"),_lap1.echantillon_du_tour_time_100Hz);
final anywheresoftware.b4a.objects.collections.List[] _listgps = new anywheresoftware.b4a.objects.collections.List[(int) (5)];
{
int _nb = _listgps.length;
for (int _idx = 0;_idx < _nb;_idx++) {
_listgps[_idx] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
// A B4X List has to be initialized before Add; the array only holds empty wrappers.
_listgps[(int) (0)].Initialize();
_listgps[(int) (0)].Add((Object)((_lap1.echantillon_du_tour_time_100Hz.Get((int) (0)))));
{
final int step217 = 5;
final int limit217 = (int) (_lap1.echantillon_du_tour_time_100Hz.getSize()-5);
_j = (int) (1) ;
for (;(step217 > 0 && _j <= limit217) || (step217 < 0 && _j >= limit217) ;_j = ((int)(0 + _j + step217))  ) {
String[] _stab = new String[(int) (0)];
Arrays.fill(_stab,"");
_stab = (String[])(_lap1.echantillon_du_tour_time_100Hz.Get(_j));
_listgps[(int) (0)].Add((Object)(_stab));
 }
};
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/extrapolation",_s.namefile+"_"+BA.NumberToString(_lap1.numero_du_tour)+"_extrapolation_time_20Hz.csv",BA.ObjectToChar(";"),_listgps[(int) (0)]);
_listgps[(int) (1)].Initialize();
_listgps[(int) (1)].Add((Object)((_lap1.echantillon_du_tour_time_100Hz.Get((int) (0)))));
{
final int step223 = 4;
final int limit223 = (int) (_lap1.echantillon_du_tour_time_100Hz.getSize()-4);
_j = (int) (1) ;
for (;(step223 > 0 && _j <= limit223) || (step223 < 0 && _j >= limit223) ;_j = ((int)(0 + _j + step223))  ) {
String[] _stab = new String[(int) (0)];
Arrays.fill(_stab,"");
_stab = (String[])(_lap1.echantillon_du_tour_time_100Hz.Get(_j));
_listgps[(int) (1)].Add((Object)(_stab));
 }
};
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/extrapolation",_s.namefile+"_"+BA.NumberToString(_lap1.numero_du_tour)+"_extrapolation_time_25Hz.csv",BA.ObjectToChar(";"),_listgps[(int) (1)]);
 };
return "";
}
}
