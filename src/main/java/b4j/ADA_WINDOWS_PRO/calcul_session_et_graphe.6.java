package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class calcul_session_et_graphe {

 public static anywheresoftware.b4a.objects.StringUtils _su = null;
public static b4j.ADA_WINDOWS_PRO.main _main = null;
public static b4j.ADA_WINDOWS_PRO.courbe _courbe = null;
public static b4j.ADA_WINDOWS_PRO.deltapro _deltapro = null;
// Pads or trims the 10 Hz samples so that their count matches the lap time, then saves the lap file
public static String _correction_echantillon_du_tour(choixsession._session_ _session,choixsession._lap_ _lap) throws Exception{
double _nledelta = 0;
int _i = 0;
int _j = 0;
String _ligne = "";
long _nb_echantillon_voulu = 0L;
int _nb_echantillon_a_effacer = 0;
int _b = 0;
int _m = 0;
long _nbr_echantillon_a_ajouter = 0L;
int _n = 0;
List _echantillon_du_tour_time_10hz = null;
// The wanted count is temps_du_tour / 10 truncated, plus one, plus one more when it is not a
// multiple of 10. For example, 12345 gives 1236 and 12340 gives 1235.
_nb_echantillon_voulu = (long) ((_lap.temps_du_tour/(double)10)+1);
if (_lap.temps_du_tour%10>0) { 
_nb_echantillon_voulu = (long) (_nb_echantillon_voulu+1);};
// Entry 0 is not counted as a sample, here or in the loops below, which all start at 1. When the
// counts already match, nothing is changed or saved.
if (_nb_echantillon_voulu>_lap.echantillon_du_tour_time_10Hz.getSize()-1) { 
_echantillon_du_tour_time_10hz = new List();
_echantillon_du_tour_time_10hz.Initialize();
_echantillon_du_tour_time_10hz.AddAll(_lap.echantillon_du_tour_time_10Hz);
_nbr_echantillon_a_ajouter = (long) (_nb_echantillon_voulu-(_lap.echantillon_du_tour_time_10Hz.getSize()-1));
// Missing samples are filled with copies of the last one
{
final int step14 = 1;
final int limit14 = (int) (_nbr_echantillon_a_ajouter);
_n = 1 ;
for (;_n <= limit14 ;_n = _n + step14 ) {
// Every added entry is the same array object as the last row, so an in-place edit to one of them
// shows in all of them.
_echantillon_du_tour_time_10hz.Add(_lap.echantillon_du_tour_time_10Hz.Get((int) (_lap.echantillon_du_tour_time_10Hz.getSize()-1)));
 }
};
_su.SaveCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap,BA.ObjectToChar(","),_echantillon_du_tour_time_10hz);
// The lap list is cleared and refilled rather than replaced, so anything holding this List sees
// the new rows.
_lap.echantillon_du_tour_time_10Hz.Clear();
_lap.echantillon_du_tour_time_10Hz.AddAll(_echantillon_du_tour_time_10hz);
 }else if(_nb_echantillon_voulu<_lap.echantillon_du_tour_time_10Hz.getSize()-1) { 
_nb_echantillon_a_effacer = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-1-_nb_echantillon_voulu);
// Surplus samples are removed just before the last one
{
final int step24 = 1;
final int limit24 = _nb_echantillon_a_effacer;
_b = 1 ;
for (;_b <= limit24 ;_b = _b + step24 ) {
_lap.echantillon_du_tour_time_10Hz.RemoveAt((int) (_lap.echantillon_du_tour_time_10Hz.getSize()-2));
 }
};
_su.SaveCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap,BA.ObjectToChar(","),_lap.echantillon_du_tour_time_10Hz);
 };
return "";
}
// Applies a centred moving average to each active channel, first on the reloaded 10 Hz samples, then on the graph samples
public static String _correction_filtre_canal_x(choixsession._session_ _session,choixsession._lap_ _lap,int _fichier) throws Exception{
int _canal = 0;
int _r = 0;
int _longueurfiltre = 0;
int _nbechantillon = 0;
int _k = 0;
int _posedebut = 0;
int _posefin = 0;
Object _thetime = null;
int _moyenne = 0;
Object _object = null;
int _i = 0;
int _j = 0;
String[] _ligne = null;
String[] _ligne1 = null;
int _filtre = 0;
int _x = 0;
int _y = 0;
int _n = 0;
_lap.echantillon_du_tour_time_10Hz_filtre.Clear();
// The first pass works on the lap file as last saved, not on the in-memory 10 Hz list.
_lap.echantillon_du_tour_time_10Hz_filtre = _su.LoadCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap,BA.ObjectToChar(","));
{
final int step5 = 1;
final int limit5 = (int) (_courbe._nombre_de_canaux_actifs-1);
_canal = 0 ;
for (;_canal <= limit5 ;_canal = _canal + step5 ) {
if (_session.type_de_box.equals("Lambda BOSCH")) { 
if (_courbe._canal_channel[_canal].intitule_canal.equals("Lambda 4")) { 
// With a Lambda BOSCH box, Lambda 4 gets 20 more than its configured filter length.
_longueurfiltre = 20+_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_canal].filtre;
 }else {
_longueurfiltre = _main._configuration.fenetre_graphique[(int) (0)].canal_channel[_canal].filtre;
 }}else {
_longueurfiltre = _main._configuration.fenetre_graphique[(int) (0)].canal_channel[_canal].filtre;
 };
if (_longueurfiltre>0) { 
_ligne = new String[(int) (0)];
java.util.Arrays.fill(_ligne,"");
_ligne1 = new String[(int) (0)];
java.util.Arrays.fill(_ligne1,"");
_filtre = 0;
_x = 0;
_y = 0;
_n = 0;
_n = (int) (_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-1);
// Window width, in samples, is the filter length in thousandths of the sample count
_x = (int) (_n*_longueurfiltre/(double)1000);
{
final int step30 = 1;
final int limit30 = (int) (_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-2);
_i = 1 ;
for (;_i <= limit30 ;_i = _i + step30 ) {
_ligne = (String[])(_lap.echantillon_du_tour_time_10Hz_filtre.Get(_i));
_filtre = 0;
{
final int step34 = 1;
final int limit34 = _x;
_j = (int) (0) ;
for (;_j <= limit34 ;_j = _j + step34 ) {
// Offsetting by x / 2 centres the x + 1 samples on i. With 1001 entries and a filter of 20, x is
// 20 and y runs from i-10 to i+10. A small filter can make x 0, leaving only the integer
// truncation.
_y = (int) (_i+_j-(_x/(double)2));
// Indexes outside the samples are clamped to the first or last one
if (_y<=0) { 
// Clamping is to entry 1 and to size-2, so entry 0 and the last entry are never read or filtered.
_ligne1 = (String[])(_lap.echantillon_du_tour_time_10Hz_filtre.Get((int) (1)));
 }else if (_y>=_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-2) { 
_ligne1 = (String[])(_lap.echantillon_du_tour_time_10Hz_filtre.Get((int) (_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-2)));
 }else {
_ligne1 = (String[])(_lap.echantillon_du_tour_time_10Hz_filtre.Get(_y));
 };
// The running sum is cast to int after every addition, so fractions are dropped sample by sample:
// 1.7 plus 1.7 sums to 2, not 3.
_filtre = (int) (_filtre+Double.parseDouble(_ligne1[_courbe._canal_channel[_canal].channel[_fichier]]));
 }
};
// Dividing by x + 1 matches the window size, and the result is truncated to an integer before
// being stored as text.
_filtre = (int) (_filtre/(double)(_x+1));
// The row is changed in place, so for later rows the left half of each window reads values already
// filtered in this pass.
_ligne[_courbe._canal_channel[_canal].channel[_fichier]] = BA.NumberToString(_filtre);
_lap.echantillon_du_tour_time_10Hz_filtre.Set(_i,(Object)(_ligne));
 }
};
 };
 }
}
;
{
final int step78 = 1;
final int limit78 = (int) (_courbe._nombre_de_canaux_actifs-1);
_canal = 0 ;
for (;_canal <= limit78 ;_canal = _canal + step78 ) {
// Unlike the first pass, Math and Delta channels are never filtered here, and Lambda 4 is filtered
// only with a Lambda BOSCH box.
if (_courbe._canal_channel[_canal].intitule_canal.endsWith("_Math.xlsx")) { 
_longueurfiltre = 0;
 }else if(_courbe._canal_channel[_canal].intitule_canal.equals("Delta")) { 
_longueurfiltre = 0;
 }else if((_session.type_de_box.equals("Lambda BOSCH")) && (_courbe._canal_channel[_canal].intitule_canal.equals("Lambda 4"))) { 
_longueurfiltre = 20+_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_canal].filtre;
 }else if(_courbe._canal_channel[_canal].intitule_canal.equals("Lambda 4")) { 
_longueurfiltre = (int) (0);
 }else if(_lap.echantillon_du_tour_graphe.getSize()-1<=_posedebut) { 
_longueurfiltre = (int) (0);
 }else {
_longueurfiltre = _main._configuration.fenetre_graphique[(int) (0)].canal_channel[_canal].filtre;
 };
if (_longueurfiltre>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("030212227","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212228","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212229","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212230","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212231","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212233","Filtre : "+_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_canal].intitule_canal+"    "+BA.NumberToString(_fichier)+"   "+BA.NumberToString(_longueurfiltre),0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212235","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212236","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212237","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212238","------------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("030212239","------------------------------------------",0);
_ligne = new String[(int) (0)];
java.util.Arrays.fill(_ligne,"");
_ligne1 = new String[(int) (0)];
java.util.Arrays.fill(_ligne1,"");
_filtre = 0;
_x = 0;
_y = 0;
_n = 0;
_n = (int) (_lap.echantillon_du_tour_graphe.getSize()-1);
_x = (int) (_n*_longueurfiltre/(double)1000);
{
final int step120 = 1;
final int limit120 = (int) (_lap.echantillon_du_tour_graphe.getSize()-2);
_i = 1 ;
for (;_i <= limit120 ;_i = _i + step120 ) {
_ligne = (String[])(_lap.echantillon_du_tour_graphe.Get(_i));
_filtre = 0;
{
final int step124 = 1;
final int limit124 = _x;
_j = (int) (0) ;
for (;_j <= limit124 ;_j = _j + step124 ) {
_y = (int) (_i+_j-(_x/(double)2));
if (_y<=0) { 
_ligne1 = (String[])(_lap.echantillon_du_tour_graphe.Get((int) (1)));
 }else if (_y>=_lap.echantillon_du_tour_graphe.getSize()-2) { 
_ligne1 = (String[])(_lap.echantillon_du_tour_graphe.Get((int) (_lap.echantillon_du_tour_graphe.getSize()-2)));
 }else {
_ligne1 = (String[])(_lap.echantillon_du_tour_graphe.Get(_y));
 };
_filtre = (int) (_filtre+Double.parseDouble(_ligne1[_courbe._canal_channel[_canal].channel[_fichier]]));
 }
};
_filtre = (int) (_filtre/(double)(_x+1));
_ligne[_courbe._canal_channel[_canal].channel[_fichier]] = BA.NumberToString(_filtre);
_lap.echantillon_du_tour_graphe.Set(_i,(Object)(_ligne));
 }
};
 };
 }
}
;
return "";
}
// Removes short gear glitches (up to three samples) that are surrounded by the same gear
public static String _correction_filtre_gearbox(choixsession._session_ _session,choixsession._lap_ _lap) throws Exception{
String _canalnom = "";
int _canal = 0;
String _precgear = "";
String _gear0 = "";
String[] _gear1 = null;
String[] _gear2 = null;
String[] _gear3 = null;
String[] _gear4 = null;
String[] _gear5 = null;
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (_courbe._nombre_de_canaux_actifs-1);
_canal = 0 ;
for (;_canal <= limit1 ;_canal = _canal + step1 ) {
if (_courbe._canal_channel[_canal].intitule_canal.equals("Gear")) { 
_canalnom = "Gear";
break;
 };
 }
};
// Without a Gear channel the samples are left as they are.
if ((_canalnom).equals("Gear") == false) { 
return "";};
// This overwrites the configured value with 3, so all three glitch lengths below are always
// checked.
_main._configuration.filtre_gear_box = (int) (3);
_precgear = "";
_gear0 = "";
_gear1 = new String[(int) (0)];
java.util.Arrays.fill(_gear1,"");
_gear2 = new String[(int) (0)];
java.util.Arrays.fill(_gear2,"");
_gear3 = new String[(int) (0)];
java.util.Arrays.fill(_gear3,"");
_gear4 = new String[(int) (0)];
java.util.Arrays.fill(_gear4,"");
_gear5 = new String[(int) (0)];
java.util.Arrays.fill(_gear5,"");
{
final int step13 = 1;
// i stops at size-4 so that i+3 stays in range. The longer checks stop earlier through their own
// bounds, and entry 0 is never compared.
final int limit13 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-4);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
if (_main._configuration.filtre_gear_box>=1) { 
_gear1 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+1)));
_gear2 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+2)));
_gear3 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+3)));
// Gears are compared as strings. At this level 3, 4, 3 becomes 3, 3, 3; at the next, 3, 4, 5, 3
// becomes 3, 3, 3, 3.
if (_gear1[_session.canalGear].equals(_gear2[_session.canalGear]) == false && _gear1[_session.canalGear].equals(_gear3[_session.canalGear])) { 
_gear2[_session.canalGear] = _gear1[_session.canalGear];
_lap.echantillon_du_tour_time_10Hz.Set((int) (_i+2),(Object)(_gear2));
 };
 };
if (_main._configuration.filtre_gear_box>=2 && _i<_lap.echantillon_du_tour_time_10Hz.getSize()-5) { 
_gear1 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+1)));
_gear2 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+2)));
_gear3 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+3)));
_gear4 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+4)));
if (_gear1[_session.canalGear].equals(_gear2[_session.canalGear]) == false && _gear1[_session.canalGear].equals(_gear3[_session.canalGear]) == false && _gear1[_session.canalGear].equals(_gear4[_session.canalGear])) { 
_gear2[_session.canalGear] = _gear1[_session.canalGear];
_gear3[_session.canalGear] = _gear1[_session.canalGear];
_lap.echantillon_du_tour_time_10Hz.Set((int) (_i+2),(Object)(_gear2));
_lap.echantillon_du_tour_time_10Hz.Set((int) (_i+3),(Object)(_gear3));
 };
 };
if (_main._configuration.filtre_gear_box>=3 && _i<_lap.echantillon_du_tour_time_10Hz.getSize()-6) { 
_gear1 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+1)));
_gear2 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+2)));
_gear3 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+3)));
_gear4 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+4)));
_gear5 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_i+5)));
if (_gear1[_session.canalGear].equals(_gear2[_session.canalGear]) == false && _gear1[_session.canalGear].equals(_gear3[_session.canalGear]) == false && _gear1[_session.canalGear].equals(_gear4[_session.canalGear]) == false && _gear1[_session.canalGear].equals(_gear5[_session.canalGear])) { 
_gear2[_session.canalGear] = _gear1[_session.canalGear];
_gear3[_session.canalGear] = _gear1[_session.canalGear];
_gear4[_session.canalGear] = _gear1[_session.canalGear];
_lap.echantillon_du_tour_time_10Hz.Set((int) (_i+2),(Object)(_gear2));
_lap.echantillon_du_tour_time_10Hz.Set((int) (_i+3),(Object)(_gear3));
_lap.echantillon_du_tour_time_10Hz.Set((int) (_i+4),(Object)(_gear4));
 };
 };
 }
};
// Corrections stay in memory; this method does not save the lap file.
return "";
}
// Repaires GPS positions: "-0" values, 400000 jumps against the first sample, and repeated points at speed
public static String _correction_latitude_et_longitude(choixsession._session_ _session,choixsession._lap_ _lap) throws Exception{
boolean _modif = false;
int _i = 0;
int _j = 0;
int _k = 0;
int _n = 0;
String _m = "";
String[] _echantillon1 = null;
String[] _echantillon2 = null;
String[] _echantillon3 = null;
int _precedentlaltitude = 0;
int _precedentlongitude = 0;
int _deltalatitude = 0;
int _deltalongitude = 0;
int _newlatitude = 0;
int _newlongitude = 0;
_modif = false;
_precedentlaltitude = 0;
_precedentlongitude = 0;
{
final int step4 = 1;
final int limit4 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-1);
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_echantillon1 = new String[(int) (0)];
java.util.Arrays.fill(_echantillon1,"");
_echantillon1 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_i));
if (_echantillon1[_session.canallatitude].equals("-0")) { 
_echantillon1[_session.canallatitude] = BA.NumberToString(0);
_lap.echantillon_du_tour_time_10Hz.Set(_i,(Object)(_echantillon1));
_modif = anywheresoftware.b4a.keywords.Common.True;
 };
// The reference is set only at i = 1, so every delta is against the first sample. A single 400000
// step is applied: a first latitude of 4500000 and a reading of 4950000 give 4550000.
if (_i>1) { 
_deltalatitude = (int) (Double.parseDouble(_echantillon1[_session.canallatitude])-_precedentlaltitude);
if (_deltalatitude>=400000) { 
_echantillon1[_session.canallatitude] = BA.NumberToString(Double.parseDouble(_echantillon1[_session.canallatitude])-400000);
_lap.echantillon_du_tour_time_10Hz.Set(_i,(Object)(_echantillon1));
anywheresoftware.b4a.keywords.Common.LogImpl("029032474","delta 400000",0);
_modif = anywheresoftware.b4a.keywords.Common.True;
 }else if(_deltalatitude<-400000) { 
_echantillon1[_session.canallatitude] = BA.NumberToString(Double.parseDouble(_echantillon1[_session.canallatitude])+400000);
_lap.echantillon_du_tour_time_10Hz.Set(_i,(Object)(_echantillon1));
anywheresoftware.b4a.keywords.Common.LogImpl("029032479","delta 400000",0);
_modif = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
// A zero first latitude or longitude ends the method before any other check.
if (_echantillon1[_session.canallatitude].equals(BA.NumberToString(0))) { 
return "";};
_precedentlaltitude = (int) (Double.parseDouble(_echantillon1[_session.canallatitude]));
 };
if (_echantillon1[_session.canallongitude].equals("-0")) { 
_echantillon1[_session.canallongitude] = BA.NumberToString(0);
_lap.echantillon_du_tour_time_10Hz.Set(_i,(Object)(_echantillon1));
_modif = anywheresoftware.b4a.keywords.Common.True;
 };
if (_i>1) { 
_deltalongitude = (int) (Double.parseDouble(_echantillon1[_session.canallongitude])-_precedentlongitude);
if (_deltalongitude>=400000) { 
_echantillon1[_session.canallongitude] = BA.NumberToString(Double.parseDouble(_echantillon1[_session.canallongitude])-400000);
_lap.echantillon_du_tour_time_10Hz.Set(_i,(Object)(_echantillon1));
anywheresoftware.b4a.keywords.Common.LogImpl("029032502","delta 400000",0);
_modif = anywheresoftware.b4a.keywords.Common.True;
 }else if(_deltalongitude<-400000) { 
_echantillon1[_session.canallongitude] = BA.NumberToString(Double.parseDouble(_echantillon1[_session.canallongitude])+400000);
_lap.echantillon_du_tour_time_10Hz.Set(_i,(Object)(_echantillon1));
anywheresoftware.b4a.keywords.Common.LogImpl("029032507","delta 400000",0);
_modif = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
if (_echantillon1[_session.canallongitude].equals(BA.NumberToString(0))) { 
return "";};
_precedentlongitude = (int) (Double.parseDouble(_echantillon1[_session.canallongitude]));
 };
 }
};
_echantillon2 = new String[(int) (0)];
java.util.Arrays.fill(_echantillon2,"");
_echantillon3 = new String[(int) (0)];
java.util.Arrays.fill(_echantillon3,"");
{
final int step62 = 1;
final int limit62 = (int) (_lap.echantillon_du_tour_time_10Hz.getSize()-3);
_j = (int) (1) ;
for (;_j <= limit62 ;_j = _j + step62 ) {
_echantillon1 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get(_j));
_echantillon2 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_j+1)));
_echantillon3 = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (_j+2)));
// A repeated position above 50 of GPS speed is replaced by the midpoint of its neighbours
if ((_echantillon2[_session.canallatitude]).equals(_echantillon1[_session.canallatitude]) && (_echantillon2[_session.canallongitude]).equals(_echantillon1[_session.canallongitude]) && (double)(Double.parseDouble(_echantillon2[_session.canalSpeedGPS]))>50) {
_newlatitude = 0;
// Half the gap is truncated toward zero before adding: 100 and 105 give 102.
_newlatitude = (int) (((int) ((Double.parseDouble(_echantillon3[_session.canallatitude])-Double.parseDouble(_echantillon1[_session.canallatitude]))/(double)2))+Double.parseDouble(_echantillon1[_session.canallatitude]));
_newlongitude = 0;
_newlongitude = (int) (((int) ((Double.parseDouble(_echantillon3[_session.canallongitude])-Double.parseDouble(_echantillon1[_session.canallongitude]))/(double)2))+Double.parseDouble(_echantillon1[_session.canallongitude]));
_echantillon2[_session.canallatitude] = BA.NumberToString(_newlatitude);
_echantillon2[_session.canallongitude] = BA.NumberToString(_newlongitude);
// Rows are replaced in place, so the next comparison sees the new value. In A, A, A, B, only the
// third entry moves, to between A and B.
_lap.echantillon_du_tour_time_10Hz.Set((int) (_j+1),(Object)(_echantillon2));
_modif = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
if (_modif==anywheresoftware.b4a.keywords.Common.True) { 
_su.SaveCSV(Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap,BA.ObjectToChar(","),_lap.echantillon_du_tour_time_10Hz);};
return "";
}
// Each delta step runs unless its keyword is found in main.developpeur_arnaud
public static String _correction_mathematique_delta(choixsession._session_ _session,choixsession._lap_ _lap,int _ligne) throws Exception{
if (_main._developpeur_arnaud.contains("correction_lissage_delta")==false) { 
_deltapro._finalisation_canaldelta(_session,_lap,_ligne);};
if (_main._developpeur_arnaud.contains("puissance_filtre_lissage")==false) { 
_deltapro._filtre_lissage();};
if (_main._developpeur_arnaud.contains("nolissage")==false) { 
_deltapro._lissage_delta(_session,_lap,_ligne);};
// Finalisation and this last correction share one keyword, so that keyword turns off both.
// Smoothing and its filter can each be turned off on their own.
if (_main._developpeur_arnaud.contains("correction_lissage_delta")==false) { 
_deltapro._correction_lissage_delta(_session,_lap,_ligne);};
return "";
}
}
