package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;

import java.util.Arrays;

public class calcul_session_et_graphe {
    public static _reference_point_depart_ _reference_point_depart;
    /**
     * Decides whether this lap's GPS offset should be applied, shifts the lap's samples when it
     * is, and always returns an empty string.
     */
    public static String _detection_si_correction_neccessaire(double _ecart1,double _ecart2,choixsession._lap_ _lap,choixsession._session_ _session,int _indice) throws Exception{
float _nombre_ligne_canal_max = 0f;
int _ii = 0;
Object _mavitesseprecedenteligne2 = null;
double _masommefilt = 0;
double _masommemoy = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("030539778","offset_latitude : "+BA.NumberToString(_lap.offset_latitude),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539779","offset_longitude : "+BA.NumberToString(_lap.offset_longitude),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539781","ecart1 : "+BA.NumberToString(_ecart1),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539782","ecart2 : "+BA.NumberToString(_ecart2),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539784","distance : "+BA.NumberToString(_lap.distance_relle_du_tour),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539785","reference_point_depart : "+BA.NumberToString(_reference_point_depart.distance),0);
float _meme_distance = 0f;
// Relative gap (in percent) between the reference lap distance and this lap's distance
_meme_distance = (float) ((100*(_reference_point_depart.distance-_lap.distance_relle_du_tour))/(double)_reference_point_depart.distance);
// Example: a reference of 1000 and a lap of 980 give 100*20/1000 = 2 percent. A reference distance
// of zero gives an infinite or NaN value, which fails the 3.5 check below.
anywheresoftware.b4a.keywords.Common.LogImpl("030539789","meme_distance : "+BA.NumberToString(_meme_distance),0);
// Laps numbered below 1 skip every check and fall through to the end, where their offsets are
// reset to zero.
if (_lap.numero_du_tour>=1) { 
// Only one axis has to be under 0.00007 for the lap to count as the same circuit.
if ( (anywheresoftware.b4a.keywords.Common.Abs(_lap.offset_latitude)<0.00007) || (anywheresoftware.b4a.keywords.Common.Abs(_lap.offset_longitude)<0.00007)) { 
// At least one axis has to exceed 0.000005, or the offset is too small to matter.
if ((anywheresoftware.b4a.keywords.Common.Abs(_lap.offset_latitude)>0.000005) || (anywheresoftware.b4a.keywords.Common.Abs(_lap.offset_longitude)>0.000005)) { 
// The two gaps are summed as absolute values, so gaps of opposite sign cannot cancel out.
if (anywheresoftware.b4a.keywords.Common.Abs(_ecart1)+anywheresoftware.b4a.keywords.Common.Abs(_ecart2)<0.000006) { 
anywheresoftware.b4a.keywords.Common.LogImpl("030539810","point depart pas assez eloign\u00e9, pas besoin de corrections, memes circuits mais trajectoire differentes",0);
 }else {
// The correction is applied only when the lap distance is within 3.5 percent of the reference, in
// either direction.
if (anywheresoftware.b4a.keywords.Common.Abs(_meme_distance)<3.5) { 
_lap.delta_offset_applique = anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("030539806","pas meme distance, memes circuits mais trajectoire differentes",0);
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("030539813","centre gravit\u00e9 pas assez \u00e9loign\u00e9, pas besoin de corrections",0);
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("030539816","centre gravit\u00e9 trop \u00e9loign\u00e9, circuits differents",0);
 };
// The flag is tested outside the checks above, so a lap whose flag is already true is shifted even
// if those checks fail this time.
if (_lap.delta_offset_applique==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("030539824","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539825","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539826","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539827","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539828","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539829","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539830","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539831","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539832","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539833","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539834","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539835","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539836","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539837","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539838","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539839","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539841","************** CORRECTION GPS EFFECTIVE ******************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539842",BA.NumberToString(_lap.offset_latitude),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539843",BA.NumberToString(_lap.offset_longitude),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539844","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539845","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539846","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539847","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539848","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539849","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539850","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539851","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539852","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539853","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539854","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539855","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539856","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539857","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539858","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539859","***********************************",0);
// Shift every sample of the lap (except the first) by the lap's GPS offset
{
final int step96 = 1;
// An empty sample list gives a limit of -1, so no sample is shifted.
final int limit96 = (int) (_lap.echantillon_du_tour_time_100Hz.getSize()-1);
for (_ii = (int) (1) ; (step96 > 0 && _ii <= limit96) || (step96 < 0 && _ii >= limit96); _ii = ((int)(0 + _ii + step96))  ) {
String[] _temp_string2 = new String[(int) (0)];
Arrays.fill(_temp_string2,"");
// The array taken from the list is edited in place and then stored again at the same index.
_temp_string2 = (String[])(_lap.echantillon_du_tour_time_100Hz.Get(_ii));
double _latitude_temp = 0;
double _latitude = 0;
// A channel value that is not a number throws here, and the exception leaves the method with the
// lap only partly shifted.
_latitude = (double)(Double.parseDouble(_temp_string2[(int) (_session.canallatitude)]));
double _longitude_temp = 0;
double _longitude = 0;
_longitude = (double)(Double.parseDouble(_temp_string2[(int) (_session.canallongitude)]));
_latitude = _latitude+_lap.offset_latitude;
_longitude = _longitude+_lap.offset_longitude;
_temp_string2[(int) (_session.canallatitude)] = BA.NumberToString(_latitude);
_temp_string2[(int) (_session.canallongitude)] = BA.NumberToString(_longitude);
_lap.echantillon_du_tour_time_100Hz.Set(_ii,(Object)(_temp_string2));
 }
};
// Runs after the shift so that it sees the corrected coordinates. The offsets are kept on this
// path.
_conversion_distance_lap(_session,_lap,_indice,"normal");
return "";
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("030539960","***********************************",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030539961","***********************************",0);
// The offsets are zeroed on every path that does not apply them.
_lap.offset_latitude = (float) (0);
_lap.offset_longitude = (float) (0);
return "";
}
}
