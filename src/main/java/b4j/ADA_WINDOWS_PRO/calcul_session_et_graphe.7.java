package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Arrays;

public class calcul_session_et_graphe {

public static StringUtils _su;
public static calcul_session_et_graphe._reference_point_depart_ _reference_point_depart;
public static float _distance_de_reference_du_tour;
public static boolean _msg_rotax;
public static main _main;
public static codedivers _codedivers;

public static boolean _correction_namefilelap_et_gestion_canal_speed(choixsession._session_ _session_,choixsession._lap_ _lap) throws Exception{
String[] _tableau = null;
int _i = 0;
int _actif = 0;
_tableau = new String[(int) (0)];
Arrays.fill(_tableau,"");
// Row 0 holds the column titles; the later rows hold the samples.
_tableau = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (0)));
_actif = 0;
// Normalise the column titles; remember whether any of them changed
{
final int step8 = 1;
final int limit8 = (int) (_tableau.length-1);
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
if ((_tableau[_i]).equals(_codedivers._correction_name_titre(_tableau[_i]))== false) { 
_tableau[_i] = _codedivers._correction_name_titre(_tableau[_i]);
_actif = 1;
 };
 }
};
// Rewrite the lap file when a title was corrected
if (_actif==1) { 
// Row 0 is replaced and the whole list is written back under the lap's own name, so the file keeps
// the corrected titles.
_lap.echantillon_du_tour_time_10Hz.Set((int) (0),(Object)(_tableau));
_su.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session_.namefolder,_lap.namelap,BA.ObjectToChar(","),_lap.echantillon_du_tour_time_10Hz);
 };
_session_.titre_sensor = anywheresoftware.b4a.keywords.Common.ArrayToList(_tableau);
// Channel indexes come from the corrected titles and must be set before row 1 is read with them
// below.
_detection_canaux_de_la_session(_session_,_tableau);
// Row 1, the first sample, is the only row used to judge the speed channels.
_tableau = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (1)));
_session_.drift = "NO_ACTIF";
// When the first speed channel holds no plausible value, fall back to another speed channel
if (_session_.canal_speed1!=0 && _session_.canal_speed3>0 && _session_.canal_speed2>0 && _session_.canal_speed4>0) { 
if ((Double.parseDouble(_tableau[_session_.canal_speed1])>0 && Double.parseDouble(_tableau[_session_.canal_speed1])<6000)==anywheresoftware.b4a.keywords.Common.False) { 
if (Double.parseDouble(_tableau[_session_.canal_speed3])>0 && Double.parseDouble(_tableau[_session_.canal_speed3])<6000) { 
_session_.canal_speed1 = _session_.canal_speed3;
 }else if(Double.parseDouble(_tableau[_session_.canal_speed2])>0 && Double.parseDouble(_tableau[_session_.canal_speed2])<6000) { 
_session_.canal_speed1 = _session_.canal_speed2;
 }else if(Double.parseDouble(_tableau[_session_.canal_speed4])>0 && Double.parseDouble(_tableau[_session_.canal_speed4])<6000) { 
_session_.canal_speed1 = _session_.canal_speed4;
 };
 };
 };
// Channel used for the speed correction: GPS speed first, then wheel speed, then transmission
if (_session_.canalSpeedGPS!=0 && Double.parseDouble(_tableau[_session_.canalSpeedGPS])>0) { 
_session_.canal_correction_vitesse = _session_.canalSpeedGPS;
 }else if(_session_.canal_speed1!=0 && Double.parseDouble(_tableau[_session_.canal_speed1])>0 && Double.parseDouble(_tableau[_session_.canal_speed1])<6000){ 
_session_.canal_correction_vitesse = _session_.canal_speed1;
 }else if(_session_.canaltransmission!=0 && Double.parseDouble(_tableau[_session_.canaltransmission])>0){ 
_session_.canal_correction_vitesse = _session_.canaltransmission;
 }else {
_session_.canal_correction_vitesse = 0;
 };
// Always returns true; failures surface as exceptions.
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _correction_offset_gps(choixsession._session_ _session_,choixsession._lap_ _lap,int _num) throws Exception{
int _i = 0;
String[] _tablo = null;
double _stockage_latitude = 0;
double _stockage_longitude = 0;
double _lat = 0;
double _lon = 0;
// Reset on every call, even when the test below fails.
_lap.delta_offset_applique = anywheresoftware.b4a.keywords.Common.False;
// Needs more than 15 distance rows; otherwise the offsets keep their previous values.
if ((_main._configuration.mode_professionel).equals("professionnel") && _lap.echantillon_du_tour_distance.getSize()>15) { 
_lap.offset_latitude = (float) (0);
_lap.offset_longitude = (float) (0);
{
final int step4 = 1;
final int limit4 = (int) (_lap.echantillon_du_tour_distance.getSize()-1);
// Only row 1 sets the start point.
for (_i = (int) (1) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_tablo = new String[(int) (0)];
Arrays.fill(_tablo,"");
_tablo = (String[])(_lap.echantillon_du_tour_distance.Get(_i));
if (_i==1) { 
_lap.point_de_depart_latitude = Double.parseDouble(_tablo[_session_.canallatitude]);
_lap.point_de_depart_longitude = Double.parseDouble(_tablo[_session_.canallongitude]);
 };
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("030474264","*************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030474266","num : "+BA.NumberToString(_num),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030474267","average 1  : "+BA.NumberToString(_lap.average_latitude)+" "+BA.NumberToString(_lap.average_longitude),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030474269","*********",0);
// The first lap becomes the reference; the following laps get an offset towards it
if (_num==0) { 
// The reference is static, shared by every lap, and replaced whenever lap 0 is processed.
if (_reference_point_depart.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_reference_point_depart.Initialize();
 };
_reference_point_depart.latitude_average = _lap.average_latitude;
_reference_point_depart.longitude_average = _lap.average_longitude;
_reference_point_depart.latitude_point_de_depart = _lap.point_de_depart_latitude;
_reference_point_depart.longitude_point_de_depart = _lap.point_de_depart_longitude;
// After the loop _tablo still holds the last distance row, so the reference orientation comes from
// the lap's final sample, divided by 100.
_reference_point_depart.orientation = (float) (Double.parseDouble(_tablo[_session_.canal_orientation])/(double)100);
// Lap distance is truncated to a whole number.
_reference_point_depart.distance = (int) (_lap.distance_relle_du_tour);
 }else {
// Offset is the reference average minus this lap's average; a reference of 45.10 and a lap of
// 45.08 give +0.02.
_lap.offset_latitude = (float) (_reference_point_depart.latitude_average-_lap.average_latitude);
_lap.offset_longitude = (float) (_reference_point_depart.longitude_average-_lap.average_longitude);
_stockage_latitude = 0;
_stockage_longitude = 0;
_lat = 0;
_lon = 0;
// Absolute start-point deviation on each axis, passed on to decide whether the lap needs
// correcting.
_stockage_latitude = anywheresoftware.b4a.keywords.Common.Abs(_lap.point_de_depart_latitude-_reference_point_depart.latitude_point_de_depart);
_stockage_longitude = anywheresoftware.b4a.keywords.Common.Abs(_lap.point_de_depart_longitude-_reference_point_depart.longitude_point_de_depart);
_detection_si_correction_neccessaire(_stockage_latitude,_stockage_longitude,_lap,_session_,_num);
 };
 };
return "";
}
public static String  _correction_rpm_rotax(choixsession._lap_ _lap) throws Exception{
String[] _table = null;
int _i = 0;
int _sommme_rpm = 0;
float _atorrepere = 0f;
int _rpmmax = 0;
int _rpm_moyen = 0;
String[] _tableau = null;
String[] _tableau1 = null;
String[] _tablo = null;
int _deltarpm = 0;
float _filtre = 0f;
_table = new String[(int) (0)];
Arrays.fill(_table,"");
_table = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (0)));
_i = 0;
_sommme_rpm = 0;
_atorrepere = 0f;
_rpmmax = 0;
_rpm_moyen = 0;
_lap.msg_rotax = "";
// Runs only when column 1 is titled "RPM" and column 2 "Speed GPS"; otherwise msg_rotax stays
// empty and no sample changes.
if ((_table[(int) (1)]).equals("RPM") && (_table[(int) (2)]).equals("Speed GPS")) { 
{
final int step6 = 1;
final int limit6 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-2);
for (_i = (int) (1) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_tableau = new String[(int) (0)];
Arrays.fill(_tableau,"");
_tableau = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
_sommme_rpm = (int) (_sommme_rpm+Double.parseDouble(_tableau[(int) (1)]));
_rpmmax = (int) (anywheresoftware.b4a.keywords.Common.Max(Double.parseDouble(_tableau[(int) (1)]),_rpmmax));
 }
};
// The divisor is size-1 while the sum covers rows 1 to size-2; with 101 rows, 99 values are summed
// and divided by 100.
_rpm_moyen = (int) (_sommme_rpm/(double)(_lap.echantillon_du_tour_time_10Hz.getSize()-1));
// A sudden RPM drop (rev limiter) is replaced by the last RPM/speed ratio times the speed
{
final int step11 = 1;
// Stops at size-3 so that i+1 never passes size-2; the last row is never rewritten.
final int limit11 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-3);
for (_i = (int) (1) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
_tableau = new String[(int) (0)];
Arrays.fill(_tableau,"");
_tableau = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
_tableau1 = new String[(int) (0)];
Arrays.fill(_tableau1,"");
_tableau1 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+1)));
_deltarpm = (int) (0);
_deltarpm = (int) ((Double.parseDouble(_tableau1[(int) (1)])-Double.parseDouble(_tableau[(int) (1)])));
// Triggers when RPM falls between two consecutive samples by at least 40 % of the lap maximum;
// with a 12000 maximum, a drop of 4800 or more qualifies.
if ((_deltarpm/(double)_rpmmax)<=-0.4) { 
anywheresoftware.b4a.keywords.Common.LogImpl("030146598","Correction RUPTEUR RPM i : "+BA.NumberToString(_i)+"\t"+BA.NumberToString(_deltarpm),0);
_deltarpm = (int) (0);
// _atorrepere starts at 0, so a drop found before any ratio has been recorded is rewritten as 0
// RPM.
_tableau1[(int) (1)] = BA.NumberToString((int) (_atorrepere*Double.parseDouble(_tableau1[(int) (2)])));
_lap.echantillon_du_tour_time_10Hz.Set((int) (_i+1),(Object)(_tableau1));
_msg_rotax = anywheresoftware.b4a.keywords.Common.True;
 }else if(Double.parseDouble(_tableau[(int) (1)])< _rpmmax) { 
_atorrepere = (float) (Double.parseDouble(_tableau[(int) (1)])/Double.parseDouble(_tableau[(int) (2)]));
 };
 }
};
// Low maximum and low average RPM: four-stroke engine whose RPM jumps need smoothing
if (_rpmmax>0 && _rpmmax<7500 && _rpm_moyen<4000) { 
{
final int step45 = 1;
final int limit45 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-3);
for (_i = (int) (1) ; (step45 > 0 && _i <= limit45) || (step45 < 0 && _i >= limit45); _i = ((int)(0 + _i + step45)) ) {
_tableau = new String[(int) (0)];
Arrays.fill(_tableau,"");
_tableau = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
_tableau1 = new String[(int) (0)];
Arrays.fill(_tableau1,"");
_tableau1 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+1)));
_deltarpm = (int) (0);
_filtre = 0f;
// Step between consecutive samples as a percentage of the lap maximum; with a 7000 maximum, a rise
// or fall of 700 gives 10 and the sample is rebuilt.
_filtre = (float) (((100*(Double.parseDouble(_tableau1[(int) (1)])-Double.parseDouble(_tableau[(int) (1)])))/_rpmmax));
// Once this lap has had a correction, a flat step (0 %) is also rebuilt from the ratio.
if (anywheresoftware.b4a.keywords.Common.Abs(_filtre)>=10 || (_lap.msg_rotax.equals("moteur 4 temps a corriger") && _filtre==0)) { 
_deltarpm = (int) ((Double.parseDouble(_tableau1[(int) (1)])-Double.parseDouble(_tableau[(int) (1)])));
_deltarpm = (int) (0);
_tableau1[(int) (1)] = BA.NumberToString((int) (_atorrepere*Double.parseDouble(_tableau1[(int) (2)])));
anywheresoftware.b4a.keywords.Common.LogImpl("030146634",BA.NumberToString(_i)+"\t"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(_filtre))+" Correction RUPTEUR RPM : \t"+BA.NumberToString((int) (_atorrepere*Double.parseDouble(_tableau1[(int) (2)])))+"\t"+BA.NumberToString(_atorrepere),0);
_lap.echantillon_du_tour_time_10Hz.Set((int) (_i+1),(Object)(_tableau1));
_lap.msg_rotax = "moteur 4 temps a corriger";
_msg_rotax = anywheresoftware.b4a.keywords.Common.True;
// Recomputed from the rebuilt sample, so the ratio stays the same apart from the integer rounding
// of the rebuilt RPM.
_atorrepere = (float) ((Double.parseDouble(_tableau1[(int) (1)])/Double.parseDouble(_tableau1[(int) (2)])));
 }else if(anywheresoftware.b4a.keywords.Common.Abs(_filtre)>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("030146645",BA.NumberToString(_i)+"\t"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(_filtre))+"\t"+_tableau[(int) (1)]+"\t"+BA.NumberToString(_atorrepere),0);
_atorrepere = (float) ((Double.parseDouble(_tableau[(int) (1)])/Double.parseDouble(_tableau[(int) (2)])));
 };
 }
};
 }else if(_rpmmax>0) { 
_lap.msg_rotax = "moteur normal";
// Samples at 0 RPM are rebuilt from the speed
{
final int step65 = 1;
final int limit65 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-2);
for (_i = (int) (1) ; (step65 > 0 && _i <= limit65) || (step65 < 0 && _i >= limit65); _i = ((int)(0 + _i + step65)) ) {
_tablo = new String[(int) (0)];
Arrays.fill(_tablo,"");
_tablo = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
// Matches only the exact text "0", so a cell such as "0.0" is left as is; the ratio used is
// whatever the rev limiter pass left.
if ((_tablo[(int) (1)]).equals(BA.NumberToString(0))) { 
_deltarpm = (int) (0);
_tablo[(int) (1)] = BA.NumberToString((int) (_atorrepere*Double.parseDouble(_tablo[(int) (2)])));
_lap.echantillon_du_tour_time_10Hz.Set(_i,(Object)(_tablo));
_lap.msg_rotax = "moteur a rupteur desordonn\u00e9";
};
 }
};
 }else {
// No sample has a positive RPM.
_lap.msg_rotax = "pas de RPM";
 };
 };
return "";
}
public static String  _correction_vitesse(choixsession._session_ _session_,choixsession._lap_ _lap) throws Exception{
int _i = 0;
String[] _tablo = null;
float _speed = 0f;
float _distance_calcul_reel = 0f;
_speed = 0f;
_distance_calcul_reel = (float) (0);
// Only outside professional mode and with a correction channel chosen; otherwise
// valeur_speed_correction keeps its previous value, which is still logged below.
if (_session_.canal_correction_vitesse!=0 && (_main._configuration.mode_professionel).equals("professionnel")==anywheresoftware.b4a.keywords.Common.False) { 
_distance_calcul_reel = (float) (0);
{
final int step6 = 1;
final int limit6 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-1);
// Starts at row 2, skipping the header and the first sample.
for (_i = (int) (2) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_tablo = new String[(int) (0)];
Arrays.fill(_tablo,"");
_tablo = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
// Each speed is divided by 3.6 (km/h to m/s) before summing.
_distance_calcul_reel = (float) (_distance_calcul_reel+(Double.parseDouble(_tablo[_session_.canal_correction_vitesse])/(double)3.6));
 }
};
// Example: 100 samples at 36 km/h sum to 1000, which gives 10.
_distance_calcul_reel = (float) (_distance_calcul_reel/(double)100);
// Example: reference 1000, computed 990, lap time 60000 gives 10 * 3600 / 60000 = 0.6; positive
// when the computed distance falls short of the reference.
_session_.valeur_speed_correction = (float) (((_distance_de_reference_du_tour-_distance_calcul_reel)*3600)/(double)_lap.temps_du_tour);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("029294610","session :  valeur_speed_correction: "+BA.NumberToString(_session_.valeur_speed_correction),0);
return "";
}
public static String  _creation_lap_pit_in(choixsession._session_ _session_) throws Exception{
choixsession._lap_ _lap_pit_in = null;
List _myliste = null;
int _minute = 0;
int _milliseconde = 0;
int _seconde = 0;
_lap_pit_in = new choixsession._lap_();
_myliste = new List();
// The pit-in lap is read from the file numbered nbre_de_lap+1; if it is absent, nothing is added
// and PIT_IN_disponible is false.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session_.namefolder,"LAP_"+BA.NumberToString(_session_.nbre_de_lap+1)+"_"+_session_.NameTypeChrono+"_LAP_"+_session_.namefile)==anywheresoftware.b4a.keywords.Common.True) { 
_myliste.Initialize();
_myliste = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session_.namefolder,"LAP_"+BA.NumberToString(_session_.nbre_de_lap+1)+"_"+_session_.NameTypeChrono+"_LAP_"+_session_.namefile,BA.ObjectToChar(","));
_lap_pit_in.Initialize();
// One sample every 10 ms, header and last line excluded
_lap_pit_in.temps_du_tour = (int) ((_myliste.getSize()-2)*10);
_minute = 0;
_seconde = 0;
_milliseconde = 0;
// The value is treated as hundredths of a second: 15000 gives 2 minutes, 30 seconds, 00. Being a
// multiple of 10, its last digit is always 0.
_milliseconde = (int) (_lap_pit_in.temps_du_tour%100);
_minute = (int) (_lap_pit_in.temps_du_tour/(double)6000);
_seconde = (int) ((_lap_pit_in.temps_du_tour-(6000*_minute))/(double)100);
// NumberFormat pads to two digits, giving 2'30''00.
_lap_pit_in.string_temps_du_tour = BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_milliseconde,(int) (2),(int) (1));
_lap_pit_in.numero_du_tour = (int) (_session_.nbre_de_lap+1);
_lap_pit_in.temps_partiel.Initialize();
_lap_pit_in.temps_partiel.Clear();
_lap_pit_in.namelap = "LAP_"+BA.NumberToString((_session_.nbre_de_lap+1))+"_"+_session_.NameTypeChrono+"_LAP_"+_session_.namefile;
_lap_pit_in.echantillon_du_tour_time_10Hz.Initialize();
_lap_pit_in.echantillon_du_tour_time_100Hz.Initialize();
_lap_pit_in.echantillon_du_tour_graphe.Initialize();
_lap_pit_in.echantillon_du_tour_delta.Initialize();
_lap_pit_in.echantillon_du_tour_distance.Initialize();
_lap_pit_in.echantillon_du_tour_time_10Hz_filtre.Initialize();
_lap_pit_in.echantillon_du_tour_time_10Hz.AddAll(_myliste);
_lap_pit_in.temps_virtuel_du_tour = (int) (888888888);
// The 1-based position the lap takes once added to the list.
_lap_pit_in.Lap_order = (int) (_session_.liste_des_tours_totals.getSize()+1);
_session_.liste_des_tours_totals.Add((Object)(_lap_pit_in));
_session_.PIT_IN_disponible = anywheresoftware.b4a.keywords.Common.True;
 }else {
_session_.PIT_IN_disponible = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _creation_lap_pit_out(choixsession._session_ _session_) throws Exception{
choixsession._lap_ _lap_pit_out = null;
List _myliste = null;
int _minute = 0;
int _milliseconde = 0;
int _seconde = 0;
_lap_pit_out = new choixsession._lap_();
_myliste = new List();
// The pit-out lap comes from the file numbered 0.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session_.namefolder,"LAP_"+BA.NumberToString(0)+"_"+_session_.NameTypeChrono+"_LAP_"+_session_.namefile)==anywheresoftware.b4a.keywords.Common.True) { 
_myliste.Initialize();
_myliste = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session_.namefolder,"LAP_"+BA.NumberToString(0)+"_"+_session_.NameTypeChrono+"_LAP_"+_session_.namefile,BA.ObjectToChar(","));
_lap_pit_out.Initialize();
// One sample every 10 ms, header and last line excluded
_lap_pit_out.temps_du_tour = (int) ((_myliste.getSize()-2)*10);
_minute = 0;
_seconde = 0;
_milliseconde = 0;
_milliseconde = (int) (_lap_pit_out.temps_du_tour%100);
_minute = (int) (_lap_pit_out.temps_du_tour/(double)6000);
_seconde = (int) ((_lap_pit_out.temps_du_tour-(6000*_minute))/(double)100);
_lap_pit_out.string_temps_du_tour = BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_milliseconde,(int) (2),(int) (1));
// Numbered after the pit-in lap even though it is read from file 0.
_lap_pit_out.numero_du_tour = (int) (_session_.nbre_de_lap+2);
_lap_pit_out.temps_partiel.Initialize();
_lap_pit_out.temps_partiel.Clear();
_lap_pit_out.namelap = "LAP_"+BA.NumberToString(0)+"_"+_session_.NameTypeChrono+"_LAP_"+_session_.namefile;
_lap_pit_out.echantillon_du_tour_time_10Hz.Initialize();
_lap_pit_out.echantillon_du_tour_time_100Hz.Initialize();
_lap_pit_out.echantillon_du_tour_graphe.Initialize();
_lap_pit_out.echantillon_du_tour_delta.Initialize();
_lap_pit_out.echantillon_du_tour_distance.Initialize();
_lap_pit_out.echantillon_du_tour_time_10Hz_filtre.Initialize();
_lap_pit_out.echantillon_du_tour_time_10Hz.AddAll(_myliste);
_lap_pit_out.temps_virtuel_du_tour = (int) (888888888);
_lap_pit_out.Lap_order = (int) (_session_.liste_des_tours_totals.getSize()+1);
_session_.liste_des_tours_totals.Add((Object)(_lap_pit_out));
_session_.PIT_OUT_disponible = anywheresoftware.b4a.keywords.Common.True;
 }else {
_session_.PIT_OUT_disponible = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
}
