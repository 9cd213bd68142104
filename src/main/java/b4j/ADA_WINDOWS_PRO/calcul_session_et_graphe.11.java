package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4j.objects.JFX;

import java.util.Arrays;

public class calcul_session_et_graphe {

	public static class _reference_point_depart_ {
		public boolean IsInitialized;
		public int distance;
		public String Type	;
		public double latitude_point_de_depart	;
		public double longitude_point_de_depart	;
		public double latitude_average;
		public double longitude_average	;
		public float orientation;
		public void Initialize() {
			IsInitialized = true;
			distance = 0;
			Type = "";
			latitude_point_de_depart = 0;
			longitude_point_de_depart = 0;
			latitude_average = 0;
			longitude_average = 0;
			orientation = 0f;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

	public static JFX _fx = null;
	public static StringUtils _su = null;
	public static Msgboxes _msg = null;
	public static _reference_point_depart_ _reference_point_depart = null;
	public static B4XViewWrapper.XUI _xui = null;
	public static float _distance_de_reference_du_tour = 0f;
	public static int _taille_max_echantillon = 0;
	public static boolean _msg_rotax = false;
	public static main _main = null;
	public static courbe _courbe = null;
	public static canauxmathematique _canauxmathematique = null;
	public static deltapro _deltapro = null;
	public static String _gestion_decalage(choixsession._session_ _session,choixsession._lap_ _tourencour,int _numerocourbe) throws Exception{
		String[] _stringarray = null;
		float _distancecumuler = 0f;
		float _cumuldistance = 0f;
// The shift only runs when the offset magnitude is below size-1. A larger offset leaves the rows
// unmoved, but the channel rebuild below still runs for any non-zero offset.
if (_courbe._decalage[_numerocourbe]<0 && Common.Abs(_courbe._decalage[_numerocourbe])<_tourencour.echantillon_du_tour_graphe.getSize()-1) { 
 // negative offset: shift samples towards the start, fill the end from the next lap
{
final int step49 = 1;
final int limit49 = (int) (_tourencour.echantillon_du_tour_graphe.getSize()-Common.Abs(_courbe._decalage[_numerocourbe])-1);
// This loop walks upward because samples move to lower indices in the same list. For example, with
// 10 rows and an offset of -3, rows 4..9 land in 1..6.
for (int _i = (int) (1) ; (step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49); _i = ((int)(0 + _i + step49))  ) {
_tourencour.echantillon_du_tour_graphe.Set(_i,_tourencour.echantillon_du_tour_graphe.Get((int) (_i+Common.Abs(_courbe._decalage[_numerocourbe]))));
 }
};
{
final int step51 = 1;
final int limit51 = (int) (_tourencour.echantillon_du_tour_graphe.getSize()-1);
for (int _i = (int) (_tourencour.echantillon_du_tour_graphe.getSize()-Common.Abs(_courbe._decalage[_numerocourbe])) ; (step51 > 0 && _i <= limit51) || (step51 < 0 && _i >= limit51); _i = ((int)(0 + _i + step51))  ) {
if (_tourencour.lap_suivant.IsInitialized) { 
// Only next-lap rows strictly between 0 and its last index are taken. Any other position, or a
// missing next lap, repeats this lap's last sample.
if (_i+Common.Abs(_courbe._decalage[_numerocourbe])-_tourencour.echantillon_du_tour_graphe.getSize()>0 && _i+Common.Abs(_courbe._decalage[_numerocourbe])-_tourencour.echantillon_du_tour_graphe.getSize()<_tourencour.lap_suivant.echantillon_du_tour_graphe.getSize()-1) { 
_tourencour.echantillon_du_tour_graphe.Set(_i,_tourencour.lap_suivant.echantillon_du_tour_graphe.Get((int) (_i+Common.Abs(_courbe._decalage[_numerocourbe])-_tourencour.echantillon_du_tour_graphe.getSize())));
 }else {
_tourencour.echantillon_du_tour_graphe.Set(_i,_tourencour.echantillon_du_tour_graphe.Get((int) (_tourencour.echantillon_du_tour_graphe.getSize()-1)));
 };
 }else {
_tourencour.echantillon_du_tour_graphe.Set(_i,_tourencour.echantillon_du_tour_graphe.Get((int) (_tourencour.echantillon_du_tour_graphe.getSize()-1)));
 };
 }
};
 }else if(_courbe._decalage[_numerocourbe]>0 && Common.Abs(_courbe._decalage[_numerocourbe])<_tourencour.echantillon_du_tour_graphe.getSize()-1) { 
 // positive offset: shift samples towards the end, fill the start from the previous lap
{
final int step63 = -1;
final int limit63 = (int) (Common.Abs(_courbe._decalage[_numerocourbe])+1);
// This loop walks downward because samples move to higher indices in the same list. Walking upward
// would read slots that were already overwritten. Row 0 is never moved.
for (int _i = (int) (_tourencour.echantillon_du_tour_graphe.getSize()-1) ; (step63 > 0 && _i <= limit63) || (step63 < 0 && _i >= limit63); _i = ((int)(0 + _i + step63))  ) {
_tourencour.echantillon_du_tour_graphe.Set(_i,_tourencour.echantillon_du_tour_graphe.Get((int) (_i-Common.Abs(_courbe._decalage[_numerocourbe]))));
 }
};
{
final int step65 = -1;
final int limit65 = (int) (0);
for (int _i = (int) (Common.Abs(_courbe._decalage[_numerocourbe])) ; (step65 > 0 && _i <= limit65) || (step65 < 0 && _i >= limit65); _i = ((int)(0 + _i + step65))  ) {
if (_tourencour.lap_precedant.IsInitialized) { 
// The same rule applies to the previous lap: an index outside 1..size-2, or a missing previous
// lap, falls back to sample 1. The fill writes rows |offset|+1 down to 1.
if (_tourencour.lap_precedant.echantillon_du_tour_graphe.getSize()-1-Common.Abs(_courbe._decalage[_numerocourbe])+_i>0 && (_tourencour.lap_precedant.echantillon_du_tour_graphe.getSize()-1-Common.Abs(_courbe._decalage[_numerocourbe])+_i<_tourencour.lap_precedant.echantillon_du_tour_graphe.getSize()-1)) { 
_tourencour.echantillon_du_tour_graphe.Set((int) (_i+1),_tourencour.lap_precedant.echantillon_du_tour_graphe.Get((int) (_tourencour.lap_precedant.echantillon_du_tour_graphe.getSize()-1-Common.Abs(_courbe._decalage[_numerocourbe])+_i)));
 }else {
_tourencour.echantillon_du_tour_graphe.Set((int) (_i+1),_tourencour.echantillon_du_tour_graphe.Get((int) (1)));
 };
 }else {
_tourencour.echantillon_du_tour_graphe.Set((int) (_i+1),_tourencour.echantillon_du_tour_graphe.Get((int) (1)));
 };
 }
};
 };
if (Common.Abs(_courbe._decalage[_numerocourbe])>0) { 
if ((_main._configuration.time_distance).equals("Distance")) { 
 // rebuild the cumulated time channel from the speed samples
_stringarray = new String[(int) (0)];
Arrays.fill(_stringarray,"");
_distancecumuler = 0f;
// Index 0 is the lap start and rows 1..size-1 fill the matching indices, so the channel array must
// hold at least size entries.
_courbe._canal_time[_numerocourbe].echantillon_graphe[(int) (0)] = 0;
{
final int step80 = 1;
final int limit80 = (int) (_tourencour.echantillon_du_tour_graphe.getSize()-1);
for (int _i = (int) (1) ; (step80 > 0 && _i <= limit80) || (step80 < 0 && _i >= limit80); _i = ((int)(0 + _i + step80))  ) {
_stringarray = (String[])(_tourencour.echantillon_du_tour_graphe.Get(_i));
// The time step per sample is 360 divided by the corrected speed, so 72 gives 5. A corrected speed
// of 0 makes the step infinite, and a non-numeric field throws.
_distancecumuler += (float) (360/((Double.parseDouble(_stringarray[_session.canal_correction_vitesse])+_session.valeur_speed_correction)));
_courbe._canal_time[_numerocourbe].echantillon_graphe[_i] = _distancecumuler;
 }
};
// The distance list is replaced by the shifted rows only in Distance mode.
_tourencour.echantillon_du_tour_distance.Clear();
_tourencour.echantillon_du_tour_distance.AddAll(_tourencour.echantillon_du_tour_graphe);
 }else {
 // rebuild the cumulated distance channel from the speed samples
_stringarray = new String[(int) (0)];
Arrays.fill(_stringarray,"");
_cumuldistance = 0f;
_courbe._canal_distance[_numerocourbe].echantillon_graphe[(int) (0)] = 0;
{
final int step91 = 1;
final int limit91 = (int) (_tourencour.echantillon_du_tour_graphe.getSize()-1);
for (int _i = (int) (1) ; (step91 > 0 && _i <= limit91) || (step91 < 0 && _i >= limit91); _i = ((int)(0 + _i + step91))  ) {
_stringarray = (String[])(_tourencour.echantillon_du_tour_graphe.Get(_i));
// The distance step is the corrected speed divided by 3600, so 36 gives 0.01 per sample.
_cumuldistance += (float) (((Double.parseDouble(_stringarray[_session.canal_correction_vitesse])+_session.valeur_speed_correction)/3600));
_courbe._canal_distance[_numerocourbe].echantillon_graphe[_i] = _cumuldistance;
 }
};
Common.LogImpl("030408817",BA.NumberToString(_numerocourbe)+"  Decalage distance_cumuler_du_tour : "+BA.NumberToString(_cumuldistance),0);
 };
 };
return "";
}
public static String _mise_en_forme_affichage_valeur_sensor(String _canal,float _valeur) throws Exception{
String _valeurretour = "";
String _unite = "";
_valeurretour = "";
_unite = "";
// Tests run in order and the first match wins, so a name hit by several equals/contains tests gets
// the earliest format. The last argument is the maximum number of decimals.
if ((_canal).equals("Gf. X") || (_canal).equals("Gf. Y") || (_canal).equals("Gf. Z")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (2));
 }else if((_canal).startsWith("Pressure tyre ")) { 
// When the pressure unit setting is "1", one decimal is shown; any other setting shows two.
if ((_main._configuration.Unit_pression).equals(BA.NumberToString(1))) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (1));
 }else {
_valeurretour = Common.NumberFormat(_valeur,1,(int) (2));
 };
 }else if((_canal).contains("Lambda 4")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (3));
 }else if((_canal).contains("Lambda Sensor 1 (CANBUS)")) { 
// The CANBUS lambda is scaled down by 1000, so 850 shows as 0.85.
_valeurretour = Common.NumberFormat(_valeur/(double)1000,1,(int) (3));
 }else if((_canal).contains("Control module voltage (CANBUS)")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (2));
 }else if((_canal).equals("Delta")) { 
_unite = "";
if ((_main._configuration.time_distance).equals("Distance")) { 
// Delta is divided by 100, rounded to two decimals and shown with its sign flipped, so 250 shows
// as -2.5. Both modes format it the same way.
_valeurretour = BA.NumberToString(-Double.parseDouble(Common.NumberFormat(_valeur/(double)100,1,(int) (2)))).concat(_unite);
 }else {
_valeurretour = BA.NumberToString(-Double.parseDouble(Common.NumberFormat(_valeur/(double)100,1,(int) (2)))).concat(_unite);
 };
 }else if((_canal).contains("Steering Wheel")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (2));
 }else if((_canal).contains("Drift")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (2));
 }else if((_canal).equals("Lat.") || (_canal).equals("Lon.")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (7));
 }else if((_canal).contains("Altitude")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (0));
 }else if((_canal).equals("Orientation")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (2));
 }else if((_canal).contains("RPM")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (0));
 }else if((_canal).contains("_Math.xlsx")) { 
_valeurretour = Common.NumberFormat(_valeur,1,(int) (2));
 }else {
_valeurretour = Common.NumberFormat(_valeur,1,(int) (1));
 };
 // drop the grouping separators
_valeurretour = _valeurretour.replace(",","");
return _valeurretour;
}
public static String _process_globals() throws Exception{
_fx = new JFX();
_su = new StringUtils();
_msg = new Msgboxes();
_reference_point_depart = new _reference_point_depart_();
_xui = new B4XViewWrapper.XUI();
_distance_de_reference_du_tour = 0f;
_taille_max_echantillon = 0;
_taille_max_echantillon = (int) (450000);
_msg_rotax = false;
return "";
}
public static boolean _protection_minmax_dispense(choixsession._session_ _session,String _canal) throws Exception{
// This is tested first so that Lambda 4 on a Lambda BOSCH box is not exempt, even though Lambda 4
// appears in the list below.
if ((_canal).equals("Lambda 4") && (_session.type_de_box).equals("Lambda BOSCH")) { 
return anywheresoftware.b4a.keywords.Common.False;
 }else if((_canal).equals("T1") || (_canal).equals("T3") || (_canal).equals("Valve") || (_canal).equals("Virage") || (_canal).equals("Steering Wheel") || (_canal).equals("Brake") || (_canal).equals("Gas") || (_canal).equals("Gear") || (_canal).equals("Delta") || (_canal).equals("Lambda 4") || (_canal).equals("Drift") || (_canal).equals("GPS vs Sensor speed")) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static String _recuperation_canal(choixsession._session_ _session,choixsession._lap_ _tour,int _numerodelacourbe) throws Exception{
String[] _stringarray = null;
{
final int step2 = 1;
final int limit2 = (int) (_courbe._nombre_de_canaux_actifs-1);
for (int _index = (int) (0) ; (step2 > 0 && _index <= limit2) || (step2 < 0 && _index >= limit2); _index = ((int)(0 + _index + step2))  ) {
// These sentinels make the first sample read replace both bounds. A channel that gets no sample
// keeps them.
_courbe._canal_channel[_index].session[_numerodelacourbe].ValueMax = (float) (-100000000);
_courbe._canal_channel[_index].session[_numerodelacourbe].ValueMin = (float) (100000000);
if (_courbe._canal_channel[_index].intitule_canal.startsWith("Pressure tyre ") || _courbe._canal_channel[_index].intitule_canal.startsWith("Temp. interne tyre ")) { 
// Tyre pressure and internal temperature never show min/max, and nothing here turns it back on.
_courbe._canal_channel[_index].autorisation_affichage_min_max = anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
_deltapro._recuperation_delta(_session,_numerodelacourbe,_tour);
// This is reset to 0 after the delta is fetched and before the per-sample reads.
_deltapro._point_de_depart_pour_calcul_delta = (int) (0);
{
final int step9 = 1;
final int limit9 = (int) (_tour.echantillon_du_tour_graphe.getSize()-2);
// Graph index i is filled from row i+1, so row 0 is skipped and the graph holds size-1 points.
// Fewer than two rows leaves it unfilled.
for (int _i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))  ) {
_stringarray = new String[(int) (0)];
Arrays.fill(_stringarray,"");
_stringarray = (String[])(_tour.echantillon_du_tour_graphe.Get((int) (_i+1)));
_courbe._echantillon_en_cours = _i;
// Delta is computed only for curves above 0. In Distance mode it lands in the time-delta channel;
// in Time mode it lands in the metre one.
if (_numerodelacourbe>0) { 
if ((_main._configuration.time_distance).equals("Distance")) { 
_courbe._canal_delta_en_temps[_numerodelacourbe].echantillon_graphe[_i] = (float) (_recuperation_echantillon("Delta",0,_stringarray,_session,_numerodelacourbe,"Distance"));
 }else {
_courbe._canal_delta_en_metre[_numerodelacourbe].echantillon_graphe[_i] = (float) (_recuperation_echantillon("Delta",0,_stringarray,_session,_numerodelacourbe,"Time"));
 };
 };
{
final int step19 = 1;
final int limit19 = (int) (_courbe._nombre_de_canaux_actifs-1);
for (int _index = (int) (0) ; (step19 > 0 && _index <= limit19) || (step19 < 0 && _index >= limit19); _index = ((int)(0 + _index + step19))  ) {
// A channel number of 0 or less means the channel is not mapped for this curve, so its values and
// min/max stay untouched.
if (_courbe._canal_channel[_index].channel[_numerodelacourbe]>0) {
_canauxmathematique._canal_mathematique_en_cours = _index;
if (_courbe._canal_channel[_index].intitule_canal.equals("Delta") && (_main._configuration.time_distance).equals("Distance")) { 
_courbe._canal_channel[_index].session[_numerodelacourbe].echantillon_graphe[_i] = _courbe._canal_delta_en_temps[_numerodelacourbe].echantillon_graphe[_i];
 }else if(_courbe._canal_channel[_index].intitule_canal.equals("Delta") && (_main._configuration.time_distance).equals("Time")) { 
_courbe._canal_channel[_index].session[_numerodelacourbe].echantillon_graphe[_i] = _courbe._canal_delta_en_metre[_numerodelacourbe].echantillon_graphe[_i];
 }else {
_courbe._canal_channel[_index].session[_numerodelacourbe].echantillon_graphe[_i] = _recuperation_echantillon(_courbe._canal_channel[_index].intitule_canal,_courbe._canal_channel[_index].channel[_numerodelacourbe],_stringarray,_session,_numerodelacourbe,main._configuration.time_distance);
 };
_courbe._canal_channel[_index].session[_numerodelacourbe].ValueMax = (float) (Common.Max(_courbe._canal_channel[_index].session[_numerodelacourbe].echantillon_graphe[_i],_courbe._canal_channel[_index].session[_numerodelacourbe].ValueMax));
_courbe._canal_channel[_index].session[_numerodelacourbe].ValueMin = (float) (Common.Min(_courbe._canal_channel[_index].session[_numerodelacourbe].echantillon_graphe[_i],_courbe._canal_channel[_index].session[_numerodelacourbe].ValueMin));
 }
 }
};
 }
};
// These run only once, after every sample of the lap has been read.
_calcul_position_partiel(_tour,_numerodelacourbe);
_correction_mathematique_delta(_session,_tour,_numerodelacourbe);
return "";
}
}
