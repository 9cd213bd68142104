package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;

public class calcul_session_et_graphe {
public static float _distance_de_reference_du_tour = 0f;
public static int _taille_max_echantillon = 0;
public static b4j.ADA_WINDOWS_PRO.main _main = null;
public static b4j.ADA_WINDOWS_PRO.courbe _courbe = null;
public static b4j.ADA_WINDOWS_PRO.canaux _canaux = null;

public static String  _conversion_distance_lap(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,int _index_canal,String _mode) throws Exception{
String[] _temp1 = null;
String[] _temp2 = null;
double _rapport = 0;
double _time_moyen = 0;
double _time = 0;
int _distance_tours = 0;
double _cumulative_avg = 0;
String[] _eventuallyused = null;
String[] _previoussample = null;
String[] _currentsample = null;
anywheresoftware.b4a.objects.collections.List _speed_correct_sample = null;
float _val = 0f;
int _i = 0;
int _j = 0;
// A lap already shown on this channel is skipped, unless smoothing changed or samples are being
// shifted.
if (_courbe._detection_changement_session[_index_canal].equals(_lap)) { 
if (_canaux._modification_lissage.equals("") && _mode.equals("decalage echantillon")==false) { 
anywheresoftware.b4a.keywords.Common.LogImpl("029425822","meme lap que precedemment",0);
return "";
 };
 };
_courbe._canal_time[_index_canal].Initialize();
_courbe._canal_distance[_index_canal].Initialize();
_temp1 = new String[(int) (0)];
java.util.Arrays.fill(_temp1,"");
_temp2 = new String[(int) (0)];
java.util.Arrays.fill(_temp2,"");
_speed_correct_sample = new anywheresoftware.b4a.objects.collections.List();
_speed_correct_sample.Initialize();
// the first two rows are kept unchanged, the second one as a copy
_previoussample = (String[])(_lap.echantillon_du_tour_time_100Hz.Get((int) (0)));
_currentsample = new String[_previoussample.length];
java.util.Arrays.fill(_currentsample,"");
_speed_correct_sample.Add((Object)(_previoussample));
_previoussample = (String[])(_lap.echantillon_du_tour_time_100Hz.Get((int) (1)));
_currentsample = new String[_previoussample.length];
java.util.Arrays.fill(_currentsample,"");
{
final int step14 = 1;
final int limit14 = (int) (_previoussample.length-1);
_j = (int) (0) ;
for (;_j <= limit14 ;_j = _j + step14 ) {
_currentsample[_j] = _previoussample[_j];
 }
};
_speed_correct_sample.Add((Object)(_currentsample));
// Both graphs start at 0 for the first point.
_courbe._canal_time[_index_canal].echantillon_graphe[(int) (0)] = (float) (0);
_courbe._canal_distance[_index_canal].echantillon_graphe[(int) (0)] = (float) (0);
_lap.average_latitude = 0;
_lap.average_longitude = 0;
_distance_tours = (int) (1);
// resample the 100 Hz lap samples onto a constant distance step
{
final int step26 = 1;
final int limit26 = (int) (_lap.echantillon_du_tour_time_100Hz.getSize()-2);
_i = (int) (1) ;
for (;_i <= limit26 ;_i = _i + step26 ) {
_temp1 = (String[])(_lap.echantillon_du_tour_time_100Hz.Get((int) (_i)));
_temp2 = (String[])(_lap.echantillon_du_tour_time_100Hz.Get((int) (_i+1)));
_rapport = (Double.parseDouble(_temp2[_session.canal_correction_vitesse])+_session.valeur_speed_correction)/(double)360.0;
_cumulative_avg = _cumulative_avg+_rapport;
// One interpolated row is emitted for every whole step the cumulative advance has reached. A fast
// interval can therefore emit several rows, and a slow one none.
while (_distance_tours<=_cumulative_avg) {
_eventuallyused = new String[_temp2.length];
java.util.Arrays.fill(_eventuallyused,"");
// linear interpolation of every channel between the two samples
{
final int step33 = 1;
final int limit33 = (int) (_temp2.length-1);
_j = (int) (1) ;
for (;_j <= limit33 ;_j = _j + step33 ) {
// Slope of the channel per distance step; the value below equals temp2 minus slope times
// (cumulative_avg minus distance_tours), so it lies between temp1 and temp2 while the step falls
// inside this interval.
_time_moyen = ((Double.parseDouble(_temp2[_j])-Double.parseDouble(_temp1[_j]))/(double)_rapport);
_eventuallyused[_j] = BA.NumberToString(((_time_moyen*_distance_tours)+(Double.parseDouble(_temp2[_j])-(_time_moyen*_cumulative_avg))));
 }
};
// Column 0 is copied from the later sample, not interpolated.
_eventuallyused[(int) (0)] = _temp2[(int) (0)];
_speed_correct_sample.Add((Object)(_eventuallyused));
if (_mode.equals("normal")) {
_lap.average_latitude = _lap.average_latitude+Double.parseDouble(_eventuallyused[_session.canallatitude]);
_lap.average_longitude = _lap.average_longitude+Double.parseDouble(_eventuallyused[_session.canallongitude]);
 };
// Fractional 100 Hz sample index at which this distance step is reached. For example, i = 50 with
// a 0.4 overshoot and rapport 0.5 gives 49.2.
_time = 1*_i-(1/(double)_rapport)*_cumulative_avg+(1/(double)_rapport)*_distance_tours;
_courbe._canal_time[_index_canal].echantillon_graphe[_distance_tours] = (float) (_time);
if (_time>=_lap.temps_du_tour && _index_canal==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("029425750","fin du tour",0);
break;
 };
_distance_tours = (int) (_distance_tours+1);
 }
_val = 0f;
// The cumulative distance graph is indexed by time sample, not by distance step. A corrected speed
// of 36 adds 0.01 per sample.
_val = (float) (((Double.parseDouble(_temp2[_session.canal_correction_vitesse])+_session.valeur_speed_correction))/(double)3600.0);
_courbe._canal_distance[_index_canal].echantillon_graphe[_i] = _courbe._canal_distance[_index_canal].echantillon_graphe[_i-1]+_val;
 }
};
// Ten steps per unit, so 1234 steps gives 123.4. The counter is one past the last emitted step
// unless the loop ended through the break.
_lap.distance_relle_du_tour = (float) (_distance_tours/(double)10);
_lap.echantillon_du_tour_distance.Clear();
_lap.echantillon_du_tour_distance.AddAll(_speed_correct_sample);
// The two leading rows were never summed, hence size minus 2. Averages stay 0 unless mode is
// "normal", and two rows only give 0/0, which is NaN.
_lap.average_latitude = _lap.average_latitude/(double)((_lap.echantillon_du_tour_distance.getSize()-2));
_lap.average_longitude = _lap.average_longitude/(double)((_lap.echantillon_du_tour_distance.getSize()-2));
anywheresoftware.b4a.keywords.Common.LogImpl("029425788","ttt : "+BA.NumberToString(_courbe._cpttt)+"\t"+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_courbe._ttt)),0);
_courbe._cpttt++;
anywheresoftware.b4a.keywords.Common.LogImpl("029425792","distance_relle_du_tour session "+BA.NumberToString(_index_canal)+"  Lap : "+BA.NumberToString(_lap.numero_du_tour)+"  "+BA.NumberToString(_lap.distance_relle_du_tour),0);
// Channel 0 sets the reference that other channels use outside professional mode, so it must be
// converted first.
if (_index_canal==0) { 
_distance_de_reference_du_tour = _lap.distance_relle_du_tour;
 };
{
final int step100 = 1;
final int limit100 = (int) (_taille_max_echantillon-2);
for (;_i <= limit100 ;_i = _i + step100 ) {
if (_main._configuration.mode_professionel.equals("professionnel")) {
_courbe._canal_distance[_index_canal].echantillon_graphe[_i] = _lap.distance_relle_du_tour;
 }else {
_courbe._canal_distance[_index_canal].echantillon_graphe[_i] = _distance_de_reference_du_tour;
 };
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("029425809","ttt : "+BA.NumberToString(_courbe._cpttt)+"\t"+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_courbe._ttt)),0);
_courbe._cpttt++;
{
final int step109 = 1;
final int limit109 = (int) (_taille_max_echantillon-2);
// Time graph points after the last step hold the lap time.
_i = _distance_tours ;
for (;_i <= limit109 ;_i = _i + step109 ) {
_courbe._canal_time[_index_canal].echantillon_graphe[_i] = _lap.temps_du_tour;
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("029425818","ttt : "+BA.NumberToString(_courbe._cpttt)+"\t"+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_courbe._ttt)),0);
_courbe._cpttt++;
return "";
}
/**
 * Same distance resampling as conversion_distance_lap, but it never skips a lap already shown,
 * fills no graphs, and leaves the lap averages untouched.
 */
public static String  _conversion_distance_lap_tour_suivant_ou_precedant(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,int _index_canal) throws Exception{
String[] _temp1 = null;
String[] _temp2 = null;
double _rapport = 0;
double _time_moyen = 0;
double _time = 0;
int _distance_tours = 0;
double _cumulative_avg = 0;
String[] _eventuallyused = null;
String[] _previoussample = null;
String[] _currentsample = null;
anywheresoftware.b4a.objects.collections.List _speed_correct_sample = null;
int _i = 0;
int _j = 0;
_temp1 = new String[(int) (0)];
java.util.Arrays.fill(_temp1,"");
_temp2 = new String[(int) (0)];
java.util.Arrays.fill(_temp2,"");
_speed_correct_sample = new anywheresoftware.b4a.objects.collections.List();
_speed_correct_sample.Initialize();
// the first two rows are kept unchanged, the second one as a copy
_previoussample = (String[])(_lap.echantillon_du_tour_time_100Hz.Get((int) (0)));
_currentsample = new String[_previoussample.length];
java.util.Arrays.fill(_currentsample,"");
_speed_correct_sample.Add((Object)(_previoussample));
_previoussample = (String[])(_lap.echantillon_du_tour_time_100Hz.Get((int) (1)));
_currentsample = new String[_previoussample.length];
java.util.Arrays.fill(_currentsample,"");
{
final int step7 = 1;
final int limit7 = (int) (_previoussample.length-1);
_j = (int) (0) ;
for (;_j <= limit7 ;_j = _j + step7 ) {
_currentsample[_j] = _previoussample[_j];
 }
};
_speed_correct_sample.Add((Object)(_currentsample));
_distance_tours = (int) (1);
// resample the 100 Hz lap samples onto a constant distance step
{
final int step9 = 1;
final int limit9 = (int) (_lap.echantillon_du_tour_time_100Hz.getSize()-2);
_i = (int) (1) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_temp1 = (String[])(_lap.echantillon_du_tour_time_100Hz.Get((int) (_i)));
_temp2 = (String[])(_lap.echantillon_du_tour_time_100Hz.Get((int) (_i+1)));
_rapport = (Double.parseDouble(_temp2[_session.canal_correction_vitesse])+_session.valeur_speed_correction)/(double)360.0;
_cumulative_avg = _cumulative_avg+_rapport;
while (_distance_tours<=_cumulative_avg) {
_eventuallyused = new String[_temp2.length];
java.util.Arrays.fill(_eventuallyused,"");
// linear interpolation of every channel between the two samples
{
final int step16 = 1;
final int limit16 = (int) (_temp2.length-1);
_j = (int) (1) ;
for (;_j <= limit16 ;_j = _j + step16 ) {
_time_moyen = ((Double.parseDouble(_temp2[_j])-Double.parseDouble(_temp1[_j]))/(double)_rapport);
_eventuallyused[_j] = BA.NumberToString(((_time_moyen*_distance_tours)+(Double.parseDouble(_temp2[_j])-(_time_moyen*_cumulative_avg))));
 }
};
_eventuallyused[(int) (0)] = _temp2[(int) (0)];
_speed_correct_sample.Add((Object)(_eventuallyused));
_time = 10*_i-(10/(double)_rapport)*_cumulative_avg+(10/(double)_rapport)*_distance_tours;
_distance_tours = (int) (_distance_tours+1);
 }
 }
};
_lap.distance_relle_du_tour = (float) (_distance_tours/(double)10);
_lap.echantillon_du_tour_distance.Clear();
_lap.echantillon_du_tour_distance.AddAll(_speed_correct_sample);
anywheresoftware.b4a.keywords.Common.LogImpl("030343241","lap.distance_relle_du_tour "+BA.NumberToString(_index_canal)+"  "+BA.NumberToString(_lap.distance_relle_du_tour),0);
return "";
}
}
