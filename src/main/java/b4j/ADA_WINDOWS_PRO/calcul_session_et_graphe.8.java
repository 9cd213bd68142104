package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;

public class calcul_session_et_graphe {
public static StringUtils _su;

    /**
     * Builds lap_theorique.csv once per session folder, then loads it as an extra lap at the end
     * of liste_des_tours_totals. The sector arrays hold indices 1 to 6, so nombre_de_champs above
     * 6 runs past their end.
     */
    public static String _creation_lap_theorique(choixsession._session_ _session) throws Exception{
        String[] datacsv = null;
        int _i = 0;
        List _all = null;
        List _tourtheoriqueencours = null;
        String[] _arr = null;
        choixsession._lap_ _ln = null;
        List _allltourtheorique = null;
        int[] _tps_partiel_theorique = null;
        int[] _meilleur_tour = null;
        int _j = 0;
        int _w = 0;
        int _m = 0;
        int _tpstheoriquepartiel = 0;
        int _tpstheoriquesomme = 0;
        int _mm = 0;
        int _ss = 0;
        int _mmmm = 0;
// Creation needs more than one sector, but the loading block below runs whenever the file exists,
// even when this call wrote nothing.
if (_session.nombre_de_champs>1) { 
// builds lap_theorique.csv from the best partial time of each sector
if (Common.File.Exists(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"lap_theorique.csv")==false) { 
_tps_partiel_theorique = new int[7];
_meilleur_tour = new int[7];
// start value above any recorded partial time
{
final int step21 = 1;
final int limit21 = 6;
_j = (int) (1) ;
for (;(step21 > 0 && _j <= limit21) || (step21 < 0 && _j >= limit21) ;_j = ((int)(0 + _j + step21))  ) {
_tps_partiel_theorique[_j] = (int) (1410065407);
 }
};
_all = new List();
// Lap w sits on CSV row w+1 and its sector m time in column m+1, so the rows before lap 1 are
// skipped.
_all = _su.LoadCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_session.namefile,BA.ObjectToChar(","));
{
final int step30 = 1;
final int limit30 = _session.nbre_de_lap;
_w = (int) (1) ;
for (;(step30 > 0 && _w <= limit30) || (step30 < 0 && _w >= limit30) ;_w = ((int)(0 + _w + step30))  ) {
datacsv = new String[(int) (0)];
java.util.Arrays.fill(datacsv,"");
datacsv = (String[])(_all.Get((int) (_w+1)));
{
final int step35 = 1;
final int limit35 = _session.nombre_de_champs;
_m = (int) (1) ;
for (;(step35 > 0 && _m <= limit35) || (step35 < 0 && _m >= limit35) ;_m = ((int)(0 + _m + step35))  ) {
// The strict comparison keeps the earliest lap on a tie. Times are parsed as doubles but stored
// truncated to int.
if ((double)(Double.parseDouble(datacsv[(int) (1+_m)]))<_tps_partiel_theorique[_m]) { 
_tps_partiel_theorique[_m] = (int) ((double)(Double.parseDouble(datacsv[(int) (1+_m)])));
_meilleur_tour[_m] = _w;
 };
 }
};
 }
};
_allltourtheorique = new List();
_allltourtheorique.Initialize();
// tps_theorique is a string here. It is summed by parsing and re-formatting on each sector, e.g.
// partials 2345 and 3120 give "5465".
_session.tps_theorique = BA.NumberToString(0);
{
final int step38 = 1;
final int limit38 = _session.nombre_de_champs;
_j = (int) (1) ;
for (;(step38 > 0 && _j <= limit38) || (step38 < 0 && _j >= limit38) ;_j = ((int)(0 + _j + step38))  ) {
_session.tps_theorique = BA.NumberToString(Double.parseDouble(_session.tps_theorique)+_tps_partiel_theorique[_j]);
_tourtheoriqueencours = new List();
_tourtheoriqueencours.Initialize();
// Each sector's rows come from the per-lap file of the lap holding that sector's best partial.
// Only rows whose first cell equals the sector number are copied.
_tourtheoriqueencours = _su.LoadCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"LAP_"+BA.NumberToString(_meilleur_tour[_j])+"_"+_session.NameTypeChrono+"_LAP_"+_session.namefile,BA.ObjectToChar(","));
_arr = new String[(int) (0)];
java.util.Arrays.fill(_arr,"");
// the header line is taken from the first sector's lap
if (_j==1) { 
_allltourtheorique.Add((Object)(_tourtheoriqueencours.Get((int) (0))));};
{
final int step42 = 1;
final int limit42 = (int) (_tourtheoriqueencours.getSize()-1);
_i = (int) (0) ;
for (;(step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42) ;_i = ((int)(0 + _i + step42))  ) {
_arr = (String[])(_tourtheoriqueencours.Get(_i));
if ((_arr[(int) (0)]).equals(BA.NumberToString(_j))) { 
_allltourtheorique.Add((Object)(_arr));};
 }
};
 }
};
// Row 0 is the header array from the first sector's lap file. Its first cell is replaced with the
// summed theoretical time before saving.
_arr = (String[])(_allltourtheorique.Get((int) (0)));
_arr[(int) (0)] = _session.tps_theorique;
_allltourtheorique.Set((int) (0),(Object)(_arr));
_su.SaveCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"lap_theorique.csv",BA.ObjectToChar(","),_allltourtheorique);
Common.LogImpl("028442689","tour theorique créé",0);
 };
 };
// Runs right after creation, so a file written above is loaded in the same call.
if (Common.File.Exists(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"lap_theorique.csv")) { 
_tps_partiel_theorique = new int[7];
{
final int step66 = 1;
final int limit66 = 6;
_j = (int) (1) ;
for (;(step66 > 0 && _j <= limit66) || (step66 < 0 && _j >= limit66) ;_j = ((int)(0 + _j + step66))  ) {
_tps_partiel_theorique[_j] = (int) (1410065407);
 }
};
_all = new List();
_all = _su.LoadCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_session.namefile,BA.ObjectToChar(","));
{
final int step69 = 1;
final int limit69 = _session.nbre_de_lap;
_w = (int) (1) ;
for (;(step69 > 0 && _w <= limit69) || (step69 < 0 && _w >= limit69) ;_w = ((int)(0 + _w + step69))  ) {
datacsv = new String[(int) (0)];
java.util.Arrays.fill(datacsv,"");
datacsv = (String[])(_all.Get((int) (_w+1)));
{
final int step74 = 1;
final int limit74 = _session.nombre_de_champs;
_m = (int) (1) ;
for (;(step74 > 0 && _m <= limit74) || (step74 < 0 && _m >= limit74) ;_m = ((int)(0 + _m + step74))  ) {
if ((double)(Double.parseDouble(datacsv[(int) (1+_m)]))<_tps_partiel_theorique[_m]) { 
_tps_partiel_theorique[_m] = (int) ((double)(Double.parseDouble(datacsv[(int) (1+_m)])));
// Same scan as above, but the best lap numbers go onto the session as strings instead of into a
// local array.
_session.lap_contenant_best_partiel[_m] = BA.NumberToString(_w);
 };
 }
};
 }
};
_all = new List();
_all.Initialize();
_all = _su.LoadCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"lap_theorique.csv",BA.ObjectToChar(","));
datacsv = new String[(int) (0)];
java.util.Arrays.fill(datacsv,"");
// the first cell of the header holds the theoretical time
_session.tps_theorique = BA.NumberToString((Double.parseDouble(((String[])(_all.Get((int) (0))))[(int) (0)]))/(double)10);
_ln = new choixsession._lap_();
_ln.Initialize();
// Truncated, so 546.5 gives 546.
_ln.temps_du_tour = (int) (Double.parseDouble(_session.tps_theorique));
// Numbered one past the current last lap so it is appended as the final entry. Every call that
// finds the file appends another such entry.
_ln.numero_du_tour = (int) (_session.liste_des_tours_totals.getSize()+1);
_ln.temps_partiel.Initialize();
_ln.temps_partiel.Clear();
_ln.namelap = "lap_theorique.csv";
_tpstheoriquepartiel = (int) (0);
_tpstheoriquesomme = (int) (0);
_ln.temps_partiel.Initialize();
{
final int step93 = 1;
final int limit93 = _session.nombre_de_champs;
_j = (int) (1) ;
for (;(step93 > 0 && _j <= limit93) || (step93 < 0 && _j >= limit93) ;_j = ((int)(0 + _j + step93))  ) {
_ln.temps_partiel.Add((Object)((_tps_partiel_theorique[_j]/(double)10)));
// The running sum is truncated to int after each sector, so fractions drop per step: partials 2345
// and 3120 give 234, then 546.
_tpstheoriquesomme = (int) (_tpstheoriquesomme+_tps_partiel_theorique[_j]/(double)10);
 }
};
_mm = 0;
_ss = 0;
_mmmm = 0;
// formats the lap time as minutes'seconds''hundredths
_ss = (int) ((_tpstheoriquesomme%100));
// With a sum of 6543, ss is 43, mm is 1 and mmmm is 543/100 = 5, shown as "1'05''43".
_mm = (int) (_tpstheoriquesomme/(double)6000);
_mmmm = (int) (_tpstheoriquesomme-(6000*_mm));
_mmmm = (int) (_mmmm/(double)100);
// Each field is padded to at least two integer digits with no decimals.
_ln.string_temps_du_tour = BA.NumberToString(_mm)+"'"+Common.NumberFormat(_mmmm,(int) (2),(int) (1))+"''"+Common.NumberFormat(_ss,(int) (2),(int) (1));
_ln.echantillon_du_tour_time_10Hz.Initialize();
_ln.echantillon_du_tour_time_100Hz.Initialize();
_ln.echantillon_du_tour_graphe.Initialize();
_ln.echantillon_du_tour_delta.Initialize();
_ln.echantillon_du_tour_distance.Initialize();
_ln.echantillon_du_tour_time_10Hz_filtre.Initialize();
// The whole theoretical CSV, header row included, becomes the 10Hz sample list.
_ln.echantillon_du_tour_time_10Hz.AddAll(_all);
_ln.temps_virtuel_du_tour = (int) (999999999);
_ln.Lap_order = (int) (_session.liste_des_tours_totals.getSize()+1);
_session.liste_des_tours_totals.Add((Object)(_ln));
Common.LogImpl("028442776","tour theorique dispo",0);
 }else {
// With no file, the theoretical time is reset to "0" and no lap is added.
_session.tps_theorique = BA.NumberToString(0);
 };
return "";
    }
/**
 * Maps the column titles of the session header to channel indices on the session.
 */
public static String  _detection_canaux_de_la_session(choixsession._session_ _session,String[] _titresessions) throws Exception{
int _i = 0;
// Every channel is cleared first, so one missing from this header reads 0, which is also the "not
// found" value.
_session.canallatitude = (int) (0);
_session.canallongitude = (int) (0);
_session.canalGforceX = (int) (0);
_session.canalGforceY = (int) (0);
_session.canalGforceZ = (int) (0);
_session.canalRPM = (int) (0);
_session.canalGear = (int) (0);
_session.canalRPM_50Hz = (int) (0);
_session.canalAlfano7_GPS_SPEED_20Hz = (int) (0);
_session.canalAlfano7_RPM_20Hz = (int) (0);
_session.canalMoveGas = (int) (0);
_session.canalMoveBrake = (int) (0);
_session.canalMoveVolant = (int) (0);
_session.canal_speed1 = (int) (0);
_session.canal_speed2 = (int) (0);
_session.canalSpeedGPS = (int) (0);
_session.canalT1 = (int) (0);
_session.canalT2 = (int) (0);
_session.canalAnalog5V = (int) (0);
_session.canal_speed3 = (int) (0);
_session.canal_speed4 = (int) (0);
_session.canalT3 = (int) (0);
_session.canalT4 = (int) (0);
_session.canalLambda = (int) (0);
_session.canaltransmission = (int) (0);
_session.canal_orientation = (int) (0);
_session.canalAlfano7_T2_20Hz = (int) (0);
_session.canalAlfano7_SPEED_SENSOR_20Hz = (int) (0);
_session.canalAlfano7_analog_input_5V_20Hz = (int) (0);
_session.canalAlfano7_analog_input_5V_50Hz = (int) (0);
_session.canalAlfano7_Lambda_20Hz = (int) (0);
_session.smarto_Gyro_X = (int) (0);
_session.smarto_Gyro_Y = (int) (0);
_session.smarto_Gyro_Z = (int) (0);
_session.canal_pression_pneu_FL_set_A = (int) (0);
_session.canal_pression_pneu_FR_set_A = (int) (0);
_session.canal_pression_pneu_RL_set_A = (int) (0);
_session.canal_pression_pneu_RR_set_A = (int) (0);
_session.canal_temp_interne_pneu_FL_set_A = (int) (0);
_session.canal_temp_interne_pneu_FR_set_A = (int) (0);
_session.canal_temp_interne_pneu_RL_set_A = (int) (0);
_session.canal_temp_interne_pneu_RR_set_A = (int) (0);
_session.canal_temp_externe_pneu_FL_set_A = (int) (0);
_session.canal_temp_externe_pneu_FR_set_A = (int) (0);
_session.canal_temp_externe_pneu_RL_set_A = (int) (0);
_session.canal_temp_externe_pneu_RR_set_A = (int) (0);
_session.canal_pression_pneu_FL_set_B = (int) (0);
_session.canal_pression_pneu_FR_set_B = (int) (0);
_session.canal_pression_pneu_RL_set_B = (int) (0);
_session.canal_pression_pneu_RR_set_B = (int) (0);
_session.canal_temp_interne_pneu_FL_set_B = (int) (0);
_session.canal_temp_interne_pneu_FR_set_B = (int) (0);
_session.canal_temp_interne_pneu_RL_set_B = (int) (0);
_session.canal_temp_interne_pneu_RR_set_B = (int) (0);
_session.canal_temp_externe_pneu_FL_set_B = (int) (0);
_session.canal_temp_externe_pneu_FR_set_B = (int) (0);
_session.canal_temp_externe_pneu_RL_set_B = (int) (0);
_session.canal_temp_externe_pneu_RR_set_B = (int) (0);
{
final int step139 = 1;
final int limit139 = (int) (_titresessions.length-1);
// The loop starts at column 1, so column 0 is never matched and 0 stays free to mean "absent". A
// title that appears twice keeps its last column.
_i = (int) (1) ;
for (;(step139 > 0 && _i <= limit139) || (step139 < 0 && _i >= limit139) ;_i = ((int)(0 + _i + step139))  ) {
if ((_titresessions[_i]).equals("RPM")) { 
_session.canalRPM = _i;}
else if((_titresessions[_i]).equals("Speed GPS")) { 
_session.canalSpeedGPS = _i;}
else if((_titresessions[_i]).equals("T1")) { 
_session.canalT1 = _i;}
else if((_titresessions[_i]).equals("T2")) { 
_session.canalT2 = _i;}
else if((_titresessions[_i]).equals("Gf. X")) { 
_session.canalGforceX = _i;}
else if((_titresessions[_i]).equals("Gf. Y")) { 
_session.canalGforceY = _i;}
else if((_titresessions[_i]).equals("Gf. Z")) { 
_session.canalGforceZ = _i;}
else if((_titresessions[_i]).equals("Gear")) { 
_session.canalGear = _i;}
else if((_titresessions[_i]).equals("Speed rear")) { 
_session.canal_speed1 = _i;}
else if((_titresessions[_i]).equals("Speed rear 20Hz")) { 
_session.canalAlfano7_SPEED_SENSOR_20Hz = _i;}
else if((_titresessions[_i]).equals("Speed front")) { 
_session.canal_speed2 = _i;}
else if((_titresessions[_i]).equals("Move 1") || (_titresessions[_i]).equals("Steering Wheel")) { 
_session.canalMoveVolant = _i;}
else if((_titresessions[_i]).equals("Move 2") || (_titresessions[_i]).equals("Gas")) { 
_session.canalMoveGas = _i;}
else if((_titresessions[_i]).equals("Move 3") || (_titresessions[_i]).equals("Brake")) { 
_session.canalMoveBrake = _i;}
else if((_titresessions[_i]).equals("Orientation")) { 
_session.canal_orientation = _i;}
else if((_titresessions[_i]).equals("RPM 1 20Hz")) { 
_session.canalAlfano7_RPM_20Hz = _i;}
else if((_titresessions[_i]).equals("RPM 5 50Hz")) { 
_session.canalRPM_50Hz = _i;}
else if((_titresessions[_i]).equals("Speed GPS 20Hz") || (_titresessions[_i]).equals("Speed GPS 25Hz")) { 
_session.canalAlfano7_GPS_SPEED_20Hz = _i;}
else if((_titresessions[_i]).equals("analog 5V")) { 
_session.canalAnalog5V = _i;}
else if((_titresessions[_i]).equals("Speed 3")) { 
_session.canal_speed3 = _i;}
else if((_titresessions[_i]).equals("Speed 4")) { 
_session.canal_speed4 = _i;}
else if((_titresessions[_i]).equals("T2 20Hz")) { 
_session.canalAlfano7_T2_20Hz = _i;}
else if((_titresessions[_i]).equals("analog 5V 20Hz")) { 
_session.canalAlfano7_analog_input_5V_20Hz = _i;}
else if((_titresessions[_i]).equals("analog 5V 5 50Hz")) { 
_session.canalAlfano7_analog_input_5V_50Hz = _i;}
else if((_titresessions[_i]).equals("Speed trans.")) { 
_session.canaltransmission = _i;}
else if((_titresessions[_i]).equals("T3")) { 
_session.canalT3 = _i;}
else if((_titresessions[_i]).equals("T4")) { 
_session.canalT4 = _i;}
else if((_titresessions[_i]).equals("Lambda 4")) { 
_session.canalLambda = _i;}
else if((_titresessions[_i]).equals("Lambda 20Hz")) { 
_session.canalAlfano7_Lambda_20Hz = _i;}
else if((_titresessions[_i]).equals("Gyro X")) { 
_session.smarto_Gyro_X = _i;}
else if((_titresessions[_i]).equals("Gyro Y")) { 
_session.smarto_Gyro_Y = _i;}
else if((_titresessions[_i]).equals("Gyro Z")) { 
_session.smarto_Gyro_Z = _i;}
else if((_titresessions[_i]).equals("Pressure tyre FL set A")) { 
_session.canal_pression_pneu_FL_set_A = _i;}
else if((_titresessions[_i]).equals("Pressure tyre FR set A")) { 
_session.canal_pression_pneu_FR_set_A = _i;}
else if((_titresessions[_i]).equals("Pressure tyre RL set A")) { 
_session.canal_pression_pneu_RL_set_A = _i;}
else if((_titresessions[_i]).equals("Pressure tyre RR set A")) { 
_session.canal_pression_pneu_RR_set_A = _i;}
else if((_titresessions[_i]).equals("Temp. interne tyre FL set A")) { 
_session.canal_temp_interne_pneu_FL_set_A = _i;}
else if((_titresessions[_i]).equals("Temp. interne tyre FR set A")) { 
_session.canal_temp_interne_pneu_FR_set_A = _i;}
else if((_titresessions[_i]).equals("Temp. interne tyre RL set A")) { 
_session.canal_temp_interne_pneu_RL_set_A = _i;}
else if((_titresessions[_i]).equals("Temp. interne tyre RR set A")) { 
_session.canal_temp_interne_pneu_RR_set_A = _i;}
else if((_titresessions[_i]).equals("Temp. externe tyre FL set A")) { 
_session.canal_temp_externe_pneu_FL_set_A = _i;}
else if((_titresessions[_i]).equals("Temp. externe tyre FR set A")) { 
_session.canal_temp_externe_pneu_FR_set_A = _i;}
else if((_titresessions[_i]).equals("Temp. externe tyre RL set A")) { 
_session.canal_temp_externe_pneu_RL_set_A = _i;}
else if((_titresessions[_i]).equals("Temp. externe tyre RR set A")) { 
_session.canal_temp_externe_pneu_RR_set_A = _i;}
else if((_titresessions[_i]).equals("Pressure tyre FL set B")) { 
_session.canal_pression_pneu_FL_set_B = _i;}
else if((_titresessions[_i]).equals("Pressure tyre FR set B")) { 
_session.canal_pression_pneu_FR_set_B = _i;}
else if((_titresessions[_i]).equals("Pressure tyre RL set B")) { 
_session.canal_pression_pneu_RL_set_B = _i;}
else if((_titresessions[_i]).equals("Pressure tyre RR set B")) { 
_session.canal_pression_pneu_RR_set_B = _i;}
else if((_titresessions[_i]).equals("Temp. interne tyre FL set B")) { 
_session.canal_temp_interne_pneu_FL_set_B = _i;}
else if((_titresessions[_i]).equals("Temp. interne tyre FR set B")) { 
_session.canal_temp_interne_pneu_FR_set_B = _i;}
else if((_titresessions[_i]).equals("Temp. interne tyre RL set B")) { 
_session.canal_temp_interne_pneu_RL_set_B = _i;}
else if((_titresessions[_i]).equals("Temp. interne tyre RR set B")) { 
_session.canal_temp_interne_pneu_RR_set_B = _i;}
else if((_titresessions[_i]).equals("Temp. externe tyre FL set B")) { 
_session.canal_temp_externe_pneu_FL_set_B = _i;}
else if((_titresessions[_i]).equals("Temp. externe tyre FR set B")) { 
_session.canal_temp_externe_pneu_FR_set_B = _i;}
else if((_titresessions[_i]).equals("Temp. externe tyre RL set B")) { 
_session.canal_temp_externe_pneu_RL_set_B = _i;}
else if((_titresessions[_i]).equals("Temp. externe tyre RR set B")) { 
_session.canal_temp_externe_pneu_RR_set_B = _i;}
else if((_titresessions[_i]).equals("Lat.")) { 
// longitude follows latitude in the next column
_session.canallatitude = _i;
_session.canallongitude = (int) (_i+1);
 };
 }
};
return "";
}
/**
 * Returns a column index from titre_sensor, or a code: 98 for "Delta", 94 for a usable "Drift", 96
 * for a title ending in "_Math.xlsx" that is not a sensor name, and 0 otherwise.
 */
public static int  _detection_du_canal(choixsession._session_ _session,String _titre_du_canal) throws Exception{
int _canal_resultat = 0;
int _y = 0;
int _lsu1 = 0;
int _tsu2 = 0;
_canal_resultat = (int) (0);
if ((_titre_du_canal).equals("Delta")) { 
_canal_resultat = (int) (98);}
else {
if ((_titre_du_canal).equals("Drift")) { 
_lsu1 = 0;
_tsu2 = 0;
_y = (int) (0);
{
final int step177 = 1;
// As a side effect, this loop rewrites canal_speed1 and canal_speed2 with the last matching
// titre_sensor index.
final int limit177 = (int) (_session.titre_sensor.getSize()-1);
_y = (int) (0) ;
// Each counter counts every matching title, and 94 is returned when the two counts add up to
// exactly two.
for (;(step177 > 0 && _y <= limit177) || (step177 < 0 && _y >= limit177) ;_y = ((int)(0 + _y + step177))  ) {
if ((_session.titre_sensor.Get(_y)).equals((Object)("Speed rear"))) { 
_lsu1 = (int) (_lsu1+1);
_session.canal_speed1 = _y;};
if ((_session.titre_sensor.Get(_y)).equals((Object)("Speed front"))) { 
_tsu2 = (int) (_tsu2+1);
_session.canal_speed2 = _y;};
 }
};
// drift needs both the rear and the front speed channels
return (int) ((_lsu1+_tsu2==2?94:0));
 }else {
if (_session.titre_sensor.IndexOf((Object)(_titre_du_canal))!=-1) { 
if ((_titre_du_canal).equals("Speed rear")) { 
// A "Speed rear" request is redirected to whichever title shares canal_speed1's channel, checked
// in the order Speed 3, Speed front, Speed 4. When none of these channels were found they are all
// 0, so the first test holds.
if (_session.canal_speed1==_session.canal_speed3) { 
_titre_du_canal = "Speed 3";}
else if(_session.canal_speed1==_session.canal_speed2) { 
_titre_du_canal = "Speed front";}
else if(_session.canal_speed1==_session.canal_speed4) { 
_titre_du_canal = "Speed 4";};};
// IndexOf gives -1 when the redirected title is absent from titre_sensor.
return _session.titre_sensor.IndexOf((Object)(_titre_du_canal));
 }else {
// Reached only when the title is not a sensor name.
if (_titre_du_canal.endsWith("_Math.xlsx")) { 
return (int) (96);
 }else {
return (int) (0);
 }
 }
 }
 };
return _canal_resultat;
}
}
