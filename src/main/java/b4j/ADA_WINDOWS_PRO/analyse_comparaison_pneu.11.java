package b4j.ADA_WINDOWS_PRO;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.LabelWrapper;

import java.util.Arrays;

public class analyse_comparaison_pneu{

public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu", null);
public static Timer _timerplay = null;
public static List _liste_des_sessions_a_comparer = null;
public static choixsession._session_[] _session_ = null;
public static List[] _echantillon_ = null;
public static int _nbre_echantillon_max = 0;
public static byte[] _tampon = null;
public static b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu._session_canal_channel_[] _session_canal_channel = null;
public static int _calcul = 0;
public static int _nombre_de_canaux_actifs = 0;
public static float _xcurseur = 0f;
public static int _value_time_absolue = 0;
public static b4j.ADA_WINDOWS_PRO.disposition_graphique._bloc_ _bloc_courbepneu = null;
public static CanvasWrapper[] _canvas_pnlcircuitfont = null;
public static int[] _xcircuit = null;
public static int[] _ycircuit = null;
public static int[] _position_curseur_x_session1 = null;
public static int[] _position_curseur_y_session1 = null;
public static int[] _position_curseur_x_session2 = null;
public static int[] _position_curseur_y_session2 = null;
public static int[] _lap_en_cours = null;
public static ButtonWrapper _buttonplay = null;
public static LabelWrapper _labelpneufl = null;
public static LabelWrapper _labelpneufr = null;
public static LabelWrapper _labelpneurl = null;
public static LabelWrapper _labelpneurr = null;
public static LabelWrapper _labelpneufl2 = null;
public static LabelWrapper _labelpneufr2 = null;
public static LabelWrapper _labelpneurl2 = null;
public static LabelWrapper _labelpneurr2 = null;
public static b4j.ADA_WINDOWS_PRO.main _main = null;
public static b4j.ADA_WINDOWS_PRO.courbe _courbe = null;
public static b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe _calcul_session_et_graphe = null;
public static b4j.ADA_WINDOWS_PRO.saveparametre _saveparametre = null;
public static String  _rafraichissement_affichage_echantillon() throws Exception{
int _i = 0;
int _j = 0;
int _k = 0;
String _mbdo = "";
// All eight labels are cleared first because the loops below append one line per channel to them.
_labelpneufl.setText("");
_labelpneufr.setText("");
_labelpneurl.setText("");
_labelpneurr.setText("");
_labelpneufl2.setText("");
_labelpneufr2.setText("");
_labelpneurl2.setText("");
_labelpneurr2.setText("");
{
final int step4 = 1;
final int limit4 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4 /*8*/))  ) {
// If a session has fewer samples than the current time index, its labels show "----" instead of
// values.
if (_value_time_absolue<=_echantillon_[_i].getSize()-1) { 
{
final int step7 = 1;
final int limit7 = (int) (_nombre_de_canaux_actifs-1);
_j = (int) (0) ;
for (;(step7 > 0 && _j <= limit7) || (step7 < 0 && _j >= limit7) ;_j = ((int)(0 + _j + step7 /*8*/))  ) {
{
final int step8 = 1;
final int limit8 = (int) (3);
_k = (int) (0) ;
for (;(step8 > 0 && _k <= limit8) || (step8 < 0 && _k >= limit8) ;_k = ((int)(0 + _k + step8 /*8*/))  ) {
// Slot k + j*4 holds tyre k of channel j. For example, channel 2 and tyre 3 use slot 11.
// DynamiqueDataPneu has 12 slots and evolution_canal_channel has 3, so _nombre_de_canaux_actifs
// must not exceed 3.
_session_canal_channel[_i].DynamiqueDataPneu[_k+_j*4] = _calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(_session_canal_channel[_i].evolution_canal_channel[_j].intitule_canal,_session_canal_channel[_i].evolution_canal_channel[_j].pneu[_k].echantillon_graphe[_value_time_absolue]);
_mbdo = "";
// channel 0: pressure, 1: temperature, 2: infrared temperature
if (_j==0) { 
_mbdo = "P.     ";
 }else if(_j==1) { 
_mbdo = "T.     ";
 }else if(_j==2) { 
_mbdo = "T. IR ";
 };
// Session 0 fills the first set of labels, and any later session appends to the second set.
if (_i==0) { 
if (_k==0) { 
_labelpneufl.setText(_labelpneufl.getText()+_mbdo+_session_canal_channel[_i].DynamiqueDataPneu[(int) (0+_j*4)]+"\n");
 }else if(_k==1) { 
_labelpneufr.setText(_labelpneufr.getText()+_mbdo+_session_canal_channel[_i].DynamiqueDataPneu[(int) (1+_j*4)]+"\n");
 }else if(_k==2) { 
_labelpneurl.setText(_labelpneurl.getText()+_mbdo+_session_canal_channel[_i].DynamiqueDataPneu[(int) (2+_j*4)]+"\n");
 }else if(_k==3) { 
_labelpneurr.setText(_labelpneurr.getText()+_mbdo+_session_canal_channel[_i].DynamiqueDataPneu[(int) (3+_j*4)]+"\n");
 };
 }else {
if (_k==0) { 
_labelpneufl2.setText(_labelpneufl2.getText()+_mbdo+_session_canal_channel[_i].DynamiqueDataPneu[(int) (0+_j*4)]+"\n");
 }else if(_k==1) { 
_labelpneufr2.setText(_labelpneufr2.getText()+_mbdo+_session_canal_channel[_i].DynamiqueDataPneu[(int) (1+_j*4)]+"\n");
 }else if(_k==2) { 
_labelpneurl2.setText(_labelpneurl2.getText()+_mbdo+_session_canal_channel[_i].DynamiqueDataPneu[(int) (2+_j*4)]+"\n");
 }else if(_k==3) { 
_labelpneurr2.setText(_labelpneurr2.getText()+_mbdo+_session_canal_channel[_i].DynamiqueDataPneu[(int) (3+_j*4)]+"\n");
 };
 };
 }
};
 }
};
 }else {
if (_i==0) { 
_labelpneufl.setText("----");
_labelpneufr.setText("----");
_labelpneurl.setText("----");
_labelpneurr.setText("----");
 }else {
_labelpneufl2.setText("----");
_labelpneufr2.setText("----");
_labelpneurl2.setText("----");
_labelpneurr2.setText("----");
 };
 };
 }
};
return "";
}
/**
 * Java bytes are signed, so each negative byte gets 256 added to read it as 0..255. The result
 * goes into _calcul and the method returns "". Example: bytes 0x34 then 0x12 give 0x1234 = 4660,
 * and 0xFF then 0x01 give 256 - 1 + 256 = 511. _adresse + 1 must lie inside _tampon.
 */
public static String  _reconstitution_2_byte(int _adresse) throws Exception{
// little-endian 16-bit value from two unsigned bytes
_calcul = (int) (_tampon[(int) (_adresse+1)]);
if (_tampon[(int) (_adresse+1)]<0) { 
_calcul = (int) (_tampon[(int) (_adresse+1)]+256);
 };
_calcul = (int) (_calcul*256);
_calcul = (int) (_calcul+_tampon[_adresse]);
if (_tampon[_adresse]< 0) { 
_calcul = (int) (_calcul+256);
 };
return "";
}
public static String  _recuperation_echantillon_pneu() throws Exception{
int _channel = 0;
int _j = 0;
int _k = 0;
float _distance1 = 0f;
int _i = 0;
String[] _t1 = null;
{
final int step4 = 1;
final int limit4 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
_channel = (int) (0) ;
for (;(step4 > 0 && _channel <= limit4) || (step4 < 0 && _channel >= limit4) ;_channel = ((int)(0 + _channel + step4 /*8*/))  ) {
{
final int step5 = 1;
final int limit5 = (int) (_nombre_de_canaux_actifs-1);
_j = (int) (0) ;
for (;(step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5) ;_j = ((int)(0 + _j + step5 /*8*/))  ) {
{
final int step6 = 1;
final int limit6 = (int) (3);
_k = (int) (0) ;
for (;(step6 > 0 && _k <= limit6) || (step6 < 0 && _k >= limit6) ;_k = ((int)(0 + _k + step6 /*8*/))  ) {
// The extremes start far outside any expected value, so the first sample replaces both. Only the
// active channels are reset, but all three channels are filled below.
_session_canal_channel[_channel].evolution_canal_channel[_j].pneu[_k].ValueMax = (float) (-100000000);
_session_canal_channel[_channel].evolution_canal_channel[_j].pneu[_k].ValueMin = (float) (100000000);
 }
};
 }
};
// The list is created only if it does not exist yet and is never cleared here, so calling this
// again appends a second run of distances.
if (_session_canal_channel[_channel].distance.IsInitialized()==Common.False) { 
_session_canal_channel[_channel].distance.Initialize();};
_distance1 = (float) (0);
{
final int step16 = 1;
final int limit16 = (int) (_echantillon_[_channel].getSize()-1);
_i = (int) (0) ;
for (;(step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16) ;_i = ((int)(0 + _i + step16 /*8*/))  ) {
_t1 = new String[0];
Arrays.fill(_t1, "");
_t1 = (String[]) _echantillon_[_channel].Get(_i);
{
final int step18 = 1;
final int limit18 = (int) (3);
_j = (int) (0) ;
// Here _j indexes the four tyres, not a channel.
for (;(step18 > 0 && _j <= limit18) || (step18 < 0 && _j >= limit18) ;_j = ((int)(0 + _j + step18 /*8*/))  ) {
// The pressure-channel setting gates channels 0 and 1 together. When it is 0 or less, those
// samples are stored as 0, and that 0 then enters the min and max.
if (_session_[_channel].canal_pression_pneu_FL_set_A>0) { 
_session_canal_channel[_channel].evolution_canal_channel[0].pneu[_j].echantillon_graphe[_i] = _calcul_session_et_graphe._recuperation_echantillon(_session_canal_channel[_channel].evolution_canal_channel[0].intitule_canal,_session_canal_channel[_channel].evolution_canal_channel[0].channel[_j],(String[])(_t1),_session_[_channel],_j,"Time");
_session_canal_channel[_channel].evolution_canal_channel[1].pneu[_j].echantillon_graphe[_i] = _calcul_session_et_graphe._recuperation_echantillon(_session_canal_channel[_channel].evolution_canal_channel[1].intitule_canal,_session_canal_channel[_channel].evolution_canal_channel[1].channel[_j],(String[])(_t1),_session_[_channel],_j,"Time");
 }else {
_session_canal_channel[_channel].evolution_canal_channel[0].pneu[_j].echantillon_graphe[_i] = 0;
_session_canal_channel[_channel].evolution_canal_channel[1].pneu[_j].echantillon_graphe[_i] = 0;
 };
if (_session_[_channel].canal_temp_externe_pneu_FL_set_A>0) { 
_session_canal_channel[_channel].evolution_canal_channel[2].pneu[_j].echantillon_graphe[_i] = _calcul_session_et_graphe._recuperation_echantillon(_session_canal_channel[_channel].evolution_canal_channel[2].intitule_canal,_session_canal_channel[_channel].evolution_canal_channel[2].channel[_j],(String[])(_t1),_session_[_channel],_j,"Time");
 }else {
_session_canal_channel[_channel].evolution_canal_channel[2].pneu[_j].echantillon_graphe[_i] = 0;
 };
_session_canal_channel[_channel].evolution_canal_channel[0].pneu[_j].ValueMax = (float) (Common.Max(_session_canal_channel[_channel].evolution_canal_channel[0].pneu[_j].echantillon_graphe[_i],_session_canal_channel[_channel].evolution_canal_channel[0].pneu[_j].ValueMax));
_session_canal_channel[_channel].evolution_canal_channel[0].pneu[_j].ValueMin = (float) (Common.Min(_session_canal_channel[_channel].evolution_canal_channel[0].pneu[_j].echantillon_graphe[_i],_session_canal_channel[_channel].evolution_canal_channel[0].pneu[_j].ValueMin));
_session_canal_channel[_channel].evolution_canal_channel[1].pneu[_j].ValueMax = (float) (Common.Max(_session_canal_channel[_channel].evolution_canal_channel[1].pneu[_j].echantillon_graphe[_i],_session_canal_channel[_channel].evolution_canal_channel[1].pneu[_j].ValueMax));
_session_canal_channel[_channel].evolution_canal_channel[1].pneu[_j].ValueMin = (float) (Common.Min(_session_canal_channel[_channel].evolution_canal_channel[1].pneu[_j].echantillon_graphe[_i],_session_canal_channel[_channel].evolution_canal_channel[1].pneu[_j].ValueMin));
_session_canal_channel[_channel].evolution_canal_channel[2].pneu[_j].ValueMax = (float) (Common.Max(_session_canal_channel[_channel].evolution_canal_channel[2].pneu[_j].echantillon_graphe[_i],_session_canal_channel[_channel].evolution_canal_channel[2].pneu[_j].ValueMax));
_session_canal_channel[_channel].evolution_canal_channel[2].pneu[_j].ValueMin = (float) (Common.Min(_session_canal_channel[_channel].evolution_canal_channel[2].pneu[_j].echantillon_graphe[_i],_session_canal_channel[_channel].evolution_canal_channel[2].pneu[_j].ValueMin));
 }
};
// cumulative distance from GPS speed (km/h -> m/s)
_distance1 = (float) (_distance1+(Double.parseDouble(_t1[_session_[_channel].canalSpeedGPS])/(double)3.6));
_session_canal_channel[_channel].distance.Add((Object)(_distance1));
 }
};
 }
};
return "";
}
public static void _show(Form _mainform) throws Exception{
// This starts the resumable Show routine.
new ResumableSub_Show(null,_mainform).resume(ba, null);
}
public static String  _sliderlissagepression_valuechange(double _value) throws Exception{
return "";
}
public static String  _sliderlissagetempexterne_valuechange(double _value) throws Exception{
return "";
}
public static String  _sliderlissagetempinterne_valuechange(double _value) throws Exception{
return "";
}
public static String  _timerplay_tick() throws Exception{
// The cursor advances one sample per tick, up to the last index of the longest session. At that
// point the timer stops and the button glyph changes.
if (_value_time_absolue<_nbre_echantillon_max-1) { 
_value_time_absolue = (int) (_value_time_absolue+1);
// For example, intervalX 2.5 at sample 40 puts the cursor at x = 100.
_xcurseur = (float) (_bloc_courbepneu.intervalX*_value_time_absolue);
_affichage_curseur_pneu();
 }else {
_timerplay.setEnabled(Common.False);
_buttonplay.setText(BA.ObjectToString(Common.Chr(57399)));
 };
return "";
}
public static String  _zone_tracage(int _num_session) throws Exception{
double _maxi = 0;
double _mini = 0;
double _maxi2 = 0;
double _mini2 = 0;
double[] _latitude = null;
double[] _longitude = null;
double _latitudemin = 0;
double _latitudemax = 0;
double _longitudemin = 0;
double _longitudemax = 0;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _tour = null;
float _xscale = 0f;
float _yscale = 0f;
double _sx = 0;
int _i = 0;
int _x1 = 0;
int _y1 = 0;
int _x2 = 0;
int _y2 = 0;
int _numdistance = 0;
String[] _t1 = null;
_latitude = new double[calcul_session_et_graphe._taille_max_echantillon];
_longitude = new double[calcul_session_et_graphe._taille_max_echantillon];
_latitudemin = 1000000000;
_latitudemax = -1000000000;
_longitudemin = 1000000000;
_longitudemax = -1000000000;
_tour = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_tour.Initialize();
if (_session_[_num_session].canallatitude>0) { 
// _lap_en_cours is 1-based, while the lap list is 0-based.
_tour = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session_[_num_session].liste_des_tours_totals.Get((int) (_lap_en_cours[_num_session]-1)));
{
final int step9 = 1;
final int limit9 = (int) (_tour.echantillon_du_tour_time_10Hz.getSize()-1);
// This starts at 1, so sample 0 of the lap never counts toward the bounds.
_i = (int) (1) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9 /*8*/))  ) {
_t1 = new String[0];
Arrays.fill(_t1, "");
_t1 = (String[]) _tour.echantillon_du_tour_time_10Hz.Get(_i);
_latitude[_i] = Double.parseDouble(_t1[_session_[_num_session].canallatitude]);
_latitudemax = Common.Max(_latitude[_i],_latitudemax);
_latitudemin = Common.Min(_latitude[_i],_latitudemin);
_longitude[_i] = Double.parseDouble(_t1[_session_[_num_session].canallongitude]);
_longitudemax = Common.Max(_longitude[_i],_longitudemax);
_longitudemin = Common.Min(_longitude[_i],_longitudemin);
 }
};
 };
_xscale = 0f;
_yscale = 0f;
_sx = 0;
// longitude along X, latitude along Y
_xscale = (float) ((_xcircuit[_num_session]-4)/(double)(_longitudemax-_longitudemin));
_yscale = (float) ((_ycircuit[_num_session]-4)/(double)(_latitudemax-_latitudemin));
// same scale on both axes, the track is centred along the other one
if (_yscale<=_xscale) { 
// Both axes take the smaller scale, and the unused pixels on the wider axis are split evenly by
// moving its minimum back. Example: xscale 20000, yscale 10000 and a longitude span of 0.01 give
// sx = 50 px. longitudemin then moves back by 0.005, so the 100 px track sits centred in 200 px.
_sx = ((_xscale-_yscale)*(_longitudemax-_longitudemin))/(double)2;
_xscale = _yscale;
_longitudemin = _longitudemin-(_sx/(double)_xscale);
 }else {
_sx = ((_yscale-_xscale)*(_latitudemax-_latitudemin))/(double)2;
_yscale = _xscale;
_latitudemin = _latitudemin-(_sx/(double)_yscale);
 };
{
final int step57 = 1;
final int limit57 = (int) (_tour.echantillon_du_tour_time_10Hz.getSize()-2);
_i = (int) (0) ;
for (;(step57 > 0 && _i <= limit57) || (step57 < 0 && _i >= limit57) ;_i = ((int)(0 + _i + step57 /*8*/))  ) {
_t1 = new String[0];
Arrays.fill(_t1, "");
// Sample i+1 is stored at index i, matching the bounds loop that skipped sample 0. Drawing reads
// up to index size-2, so each segment joins two stored points.
_t1 = (String[]) _tour.echantillon_du_tour_time_10Hz.Get((int) (_i+1));
_latitude[_i] = Double.parseDouble(_t1[_session_[_num_session].canallatitude]);
_longitude[_i] = Double.parseDouble(_t1[_session_[_num_session].canallongitude]);
// The GPS speed is truncated to a whole number.
_session_canal_channel[_num_session].vitesse[_i] = (int) (Double.parseDouble(_t1[_session_[_num_session].canalSpeedGPS]));
 }
};
_x1 = (int) (0);
_y1 = (int) (0);
_x2 = (int) (0);
_y2 = (int) (0);
_numdistance = (int) (_tour.echantillon_du_tour_time_10Hz.getSize()-3);
{
final int step71 = 1;
final int limit71 = _numdistance;
_i = (int) (0) ;
for (;(step71 > 0 && _i <= limit71) || (step71 < 0 && _i >= limit71) ;_i = ((int)(0 + _i + step71 /*8*/))  ) {
// Screen Y grows downward, so orientations 0 and 1 flip latitude to put larger values higher.
// Orientations 1 and 3 also mirror longitude across the panel width.
if (main._configuration.orientation==0) { 
_x1 = (int) ((_longitude[_i]-_longitudemin)*_xscale+2);
_y1 = (int) (_ycircuit[_num_session]-(_latitude[_i]-_latitudemin)*_yscale-2);
_x2 = (int) ((_longitude[(int) (_i+1)]-_longitudemin)*_xscale+2);
_y2 = (int) (_ycircuit[_num_session]-(_latitude[(int) (_i+1)]-_latitudemin)*_yscale-2);
 }else if(main._configuration.orientation==1) { 
_x1 = (int) (_xcircuit[_num_session]-(_longitude[_i]-_longitudemin)*_xscale-2);
_y1 = (int) (_ycircuit[_num_session]-(_latitude[_i]-_latitudemin)*_yscale-2);
_x2 = (int) (_xcircuit[_num_session]-(_longitude[(int) (_i+1)]-_longitudemin)*_xscale-2);
_y2 = (int) (_ycircuit[_num_session]-(_latitude[(int) (_i+1)]-_latitudemin)*_yscale-2);
 }else if(main._configuration.orientation==2) { 
_x1 = (int) ((_longitude[_i]-_longitudemin)*_xscale+2);
_y1 = (int) ((_latitude[_i]-_latitudemin)*_yscale+2);
_x2 = (int) ((_longitude[(int) (_i+1)]-_longitudemin)*_xscale+2);
_y2 = (int) ((_latitude[(int) (_i+1)]-_latitudemin)*_yscale+2);
 }else {
_x1 = (int) (_xcircuit[_num_session]-(_longitude[_i]-_longitudemin)*_xscale-2);
_y1 = (int) ((_latitude[_i]-_latitudemin)*_yscale+2);
_x2 = (int) (_xcircuit[_num_session]-(_longitude[(int) (_i+1)]-_longitudemin)*_xscale-2);
_y2 = (int) ((_latitude[(int) (_i+1)]-_latitudemin)*_yscale+2);
 };
_canvas_pnlcircuitfont[_num_session].DrawLine((float) (_x1),(float) (_y1),(float) (_x2),(float) (_y2),saveparametre._conversion_couleur_int_to_fx(courbe._backcolorsecond1).getObject(),(double) (1));
// The start of each segment is stored so the play cursor can be placed on the track by sample
// index. Session 0 uses the first arrays and every other session uses the second.
if (_num_session==0) { 
_position_curseur_x_session1[_i] = _x1;
_position_curseur_y_session1[_i] = _y1;
 }else {
_position_curseur_x_session2[_i] = _x1;
_position_curseur_y_session2[_i] = _y1;
 };
 }
};
return "";
}

/**
 * This holds the data for one compared session.
 */
public static class _session_canal_channel_ {
public boolean IsInitialized;
public List distance;
public int[] vitesse;
public int nombre_de_tour_a_considerer;
public int[] temps_cumule;
public b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu._canalpneu_[] evolution_canal_channel;
public String[] DynamiqueDataPneu;
public void Initialize() {
this.IsInitialized = true;
distance = new List();
// vitesse has a fixed capacity of 450000 entries, and _zone_tracage writes one entry per lap
// sample.
vitesse = new int[450000];
nombre_de_tour_a_considerer = 0;
temps_cumule = new int[101];

evolution_canal_channel = new b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu._canalpneu_[3];
{
int d0 = evolution_canal_channel.length;
for (int i0 = 0;i0 < d0;i0++) {
evolution_canal_channel[i0] = new b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu._canalpneu_();
}
}
;
// There are 3 channels times 4 tyres, all starting as "" so the labels never show null.
DynamiqueDataPneu = new String[12];
Arrays.fill(DynamiqueDataPneu,"");
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
/**
 * This holds one measured quantity for the four tyres, which are indexed 0 to 3 in the order FL,
 * FR, RL, RR.
 */
public static class _canalpneu_ {
public boolean IsInitialized;
public int num;
public boolean affichage_min_deja_place;
public boolean affichage_max_deja_place;
public float Amplitude;
public int filtre;
/**
 * This is indexed by tyre when samples are read.
 */
public int[] channel;
public String intitule_canal;
public b4j.ADA_WINDOWS_PRO.courbe._echantillon_graphe_[] pneu;
public float ValueMax;
public float ValueMin;
public int[] color;
public boolean inverse;
public void Initialize() {
this.IsInitialized = true;
num = 0;
affichage_min_deja_place = false;
affichage_max_deja_place = false;
Amplitude = 0f;
filtre = 0;
channel = new int[20];
intitule_canal = "";

pneu = new b4j.ADA_WINDOWS_PRO.courbe._echantillon_graphe_[4];
{
int d0 = pneu.length;
for (int i0 = 0;i0 < d0;i0++) {
pneu[i0] = new b4j.ADA_WINDOWS_PRO.courbe._echantillon_graphe_();
}
}
;
ValueMax = 0f;
ValueMin = 0f;
color = new int[20];
inverse = false;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
}
