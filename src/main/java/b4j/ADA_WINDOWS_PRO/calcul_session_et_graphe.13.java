package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;

import java.util.Arrays;

public class calcul_session_et_graphe {
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe", null);

	public static StringUtils _su;
	public static Msgboxes _msg;
	public static courbe _courbe;
	public static codedivers _codedivers;
	
	public static class _listarnaud_{
		public boolean IsInitialized;
		public List liste;
public void Initialize() {
			IsInitialized = true;
			liste = new List();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	public static class _compensation_delta_{
		public boolean IsInitialized;
		public int partiel;
		public double erreur;
		public int nbre_echantillon;
		public double resolution;
		public double offset_resolution;
public void Initialize() {
			IsInitialized = true;
			partiel = 0;
			erreur = 0;
			nbre_echantillon = 0;
			resolution = 0;
			offset_resolution = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	public static class _delta_{
		public boolean IsInitialized;
		public float distance;
		public float time;
		public double latitude;
		public double longitude;
		public float orientation;
		public double ecart_lat;
		public double ecart_lon;
public void Initialize() {
			IsInitialized = true;
			distance = 0;
			time = 0;
			latitude = 0;
			longitude = 0;
			orientation = 0;
			ecart_lat = 0;
			ecart_lon = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	public static class _reference_point_depart_{
		public boolean IsInitialized;
		public int distance;
		public String Type;
		public double latitude_point_de_depart;
		public double longitude_point_de_depart;
		public double latitude_average;
		public double longitude_average;
		public float orientation;
public void Initialize() {
			IsInitialized = true;
			distance = 0;
			Type = "";
			latitude_point_de_depart = 0;
			longitude_point_de_depart = 0;
			latitude_average = 0;
			longitude_average = 0;
			orientation = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Returns false for the exact, case-sensitive channel names listed here and true for any other
 * name.
 */
public static boolean  _trie_des_canaux_a_afficher(algorithme_graphique._tri_canaux _champ) throws Exception{
if (_champ.nom_canal.equals("T2 20Hz")) { 
return false;
}else if(_champ.nom_canal.equals("analog 5V 20Hz")) { 
return false;
}else if(_champ.nom_canal.equals("analog 5V 3 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("analog 5V 4 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("analog 5V 5 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Lambda 20Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Lambda 3 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Lambda 4 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Lambda 5 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("RPM 1 20Hz")) { 
return false;
}else if(_champ.nom_canal.equals("RPM 2 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("RPM 3 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("RPM 4 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("RPM 5 50Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Speed rear 20Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Speed GPS 20Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Speed GPS 25Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Lat. 20Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Lat. 25Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Lon. 20Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Lon. 25Hz")) { 
return false;
}else if(_champ.nom_canal.equals("Virage")) { 
return false;
}else { 
return true;
}
}
/**
 * Resumable routine that rebuilds the session's lap list from its CSV, ranks the laps by time and,
 * outside endurance mode, adds the pit and theoretical laps. It can suspend at the Sleep on the
 * error path, so the caller may continue before it finishes.
 */
public static class ResumableSub_recuperation_information_supplementaire_session extends BA.ResumableSub {
public ResumableSub_recuperation_information_supplementaire_session(b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe parent,b4j.ADA_WINDOWS_PRO.choixsession._session_ _session) {
this.parent = parent;
this._session = _session;
}
b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe parent;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session;
List _list_session = null;
String[] _line = null;
int _calcul = 0;
int _i = 0;
List _partiel = null;
int _z = 0;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
int _minute = 0;
int _seconde = 0;
int _centieme = 0;
int _partiel_ = 0;
int _msb = 0;
List _l = null;
List _lll = null;
String _s = "";
int step7;
int limit7;
int step12;
int limit12;
int step33;
int limit33;
int step78;
int limit78;
int step91;
int limit91;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
_list_session = new List();
// Each lap row must have at least 24 columns, because column 23 is read, and at least
// nombre_de_champs + 2 columns for the partials.
_list_session = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_session.namefile,BA.ObjectToChar(","));
_line = new String[(int) (0)];
Arrays.fill(_line,"");
_calcul = 0;
_session.liste_des_tours_totals.Initialize();
// The list is emptied first so that a repeated call rebuilds it rather than appending duplicate
// laps.
_session.liste_des_tours_totals.Clear();
if (true) break;

case 1:
this.state = 46;
step7 = 1;
limit7 = _session.nbre_de_lap;
_i = (int) (1) ;
this.state = 60;
if (true) break;

case 3:
this.state = 4;
// Lap i (starting at 1) is read from CSV row i + 1, so rows 0 and 1 are never read as laps.
_line = (String[])(_list_session.Get((int) (_i+1)));
// Column 1 is divided by 10 and truncated to hundredths of a second; for example "123456" gives
// 12345.
_calcul = (int) (Double.parseDouble(_line[(int) (1)])/(double)10);
_partiel = new List();
_partiel.Initialize();
if (true) break;

case 4:
this.state = 13;
step12 = 1;
// Partials come from columns 2 to nombre_de_champs + 1. A non-numeric cell is stored as 0, so the
// list always holds nombre_de_champs entries.
limit12 = _session.nombre_de_champs+1;
_z = (int) (2) ;
this.state = 62;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (Common.IsNumber(_line[_z])==Common.True) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_partiel.Add((Object)(Double.parseDouble(_line[_z])/(double)10));
 if (true) break;

case 11:
this.state = 12;
_partiel.Add((Object)(0));
 if (true) break;

case 12:
this.state = 63;
 if (true) break;

case 13:
this.state = 14;
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
_lap.temps_du_tour = _calcul;
_lap.temps_virtuel_du_tour = _calcul;
_lap.numero_du_tour = _i;
_minute = 0;
_seconde = 0;
_centieme = 0;
_calcul = _lap.temps_du_tour;
// For 12345: centieme = 45, minute = 2, seconde = (12345 - 12000) / 100 = 3, which gives
// "2'03''45".
_centieme = (int) (_calcul%100);
_minute = (int) (_calcul/(double)6000);
_seconde = (int) (_calcul-(6000*_minute));
_seconde = (int) (_seconde/(double)100);
_lap.string_temps_du_tour = BA.NumberToString(_minute)+"'"+Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+Common.NumberFormat(_centieme,(int) (2),(int) (1));
if (true) break;

case 14:
this.state = 25;
step33 = 1;
limit33 = _session.nombre_de_champs+1;
_z = (int) (2) ;
this.state = 64;
if (true) break;

case 16:
this.state = 17;
_partiel_ = 0;
_partiel_ = (int) (_z-1);
_msb = 0;
// Column 23 is a bit mask. Partial p uses bit (nombre_de_champs - p); with 5 fields, partial 1
// reads bit 4 and partial 5 reads bit 0.
_msb = Bit.ShiftRight((int)(Double.parseDouble(_line[(int) (23)])),(int) (_session.nombre_de_champs-_partiel_));
// 0 for MAG, 1 for GPS
_msb = Bit.And(_msb,(int) (1));
if (true) break;

case 17:
this.state = 24;
// ADSGPS sessions are always marked GPS, whatever the bit says.
if (_session.type_alfano.equals("ADSGPS")) { 
this.state = 19;
}else if(_msb==1) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 19:
this.state = 24;
// type_de_champs is indexed from 1 to nombre_de_champs, so its length must exceed
// nombre_de_champs.
_lap.type_de_champs[_partiel_] = "GPS";
 if (true) break;

case 21:
this.state = 24;
_lap.type_de_champs[_partiel_] = "GPS";
 if (true) break;

case 23:
this.state = 24;
_lap.type_de_champs[_partiel_] = "MAG";
 if (true) break;

case 24:
this.state = 65;
 if (true) break;

case 25:
this.state = 26;
_lap.temps_partiel.Initialize();
_lap.temps_partiel.Clear();
_lap.temps_partiel.AddAll(_partiel);
_lap.namelap = "LAP_"+BA.NumberToString(_i)+"_"+_session.NameTypeChrono+"_LAP_"+_session.namefile;
_lap.echantillon_du_tour_time_10Hz.Initialize();
_lap.echantillon_du_tour_time_100Hz.Initialize();
_lap.echantillon_du_tour_graphe.Initialize();
_lap.echantillon_du_tour_delta.Initialize();
_lap.echantillon_du_tour_distance.Initialize();
_lap.echantillon_du_tour_time_10Hz_filtre.Initialize();
if (true) break;

case 26:
this.state = 45;
// In endurance mode the per-lap sample file is neither loaded nor rebuilt, but the lap is still
// listed.
if (_session.endurance==Common.False) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 44;
// An existing lap file is loaded. A missing file after lap 1 is copied from the previous lap. A
// missing lap 1 deletes the whole session folder.
if (File.Exists(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap)) {
this.state = 31;
}else if(_i>1) {
this.state = 33;
}else {
this.state = 35;
}if (true) break;

case 31:
this.state = 44;
_lap.echantillon_du_tour_time_10Hz = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap,BA.ObjectToChar(","));
 if (true) break;

case 33:
this.state = 44;
// Missing lap file: rebuild it from the previous lap and record it as a factory lap
File.Copy(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"LAP_"+BA.NumberToString(_i-1)+"_"+_session.NameTypeChrono+"_LAP_"+_session.namefile,File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap);
_lap.echantillon_du_tour_time_10Hz = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap,BA.ObjectToChar(","));
_su.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_lap.namelap,BA.ObjectToChar(","),_lap.echantillon_du_tour_time_10Hz);
_l = new List();
_l.Initialize();
_l.Add((Object)(_lap.namelap));
// WriteList rewrites the file, so it holds only the name of the lap rebuilt most recently.
File.WriteList(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"factory lap.txt",_l);
Common.LogImpl("028246114","Lap erron\u00e9 :  "+BA.NumberToString(_i),0);
 if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 39;
if (courbe._mainformpresentation.getShowing()) {
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
courbe._mainformpresentation.Close();
 if (true) break;

case 39:
this.state = 40;
_msg.setDialogType("ERROR");
_msg.Show(codedivers._wordandroidcsv((int) (1062))+Common.CRLF+_session.namefolder,codedivers._wordandroidcsv((int) (1061)));
_lll = new List();
_lll.Initialize();
_lll = File.ListFiles(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder);
if (true) break;

case 40:
this.state = 43;
step78 = 1;
limit78 = _lll.getSize()-1;
// _i is reused as the file index here. After the deletions, the lap loop resumes from the value
// this loop leaves in _i.
_i = (int) (0) ;
this.state = 66;
if (true) break;

case 42:
this.state = 67;
_s = "";
_s = BA.ObjectToString(_lll.Get(_i));
File.Delete(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_s);
 if (true) break;

case 43:
this.state = 44;
// The folder is deleted only after every file in it has been deleted in the loop above.
File.Delete(File.DirData("ADA PRO SOFTWARE"),_session.namefolder);
Common.Sleep(ba,this,(int) (100));
this.state = 68;
return;
case 68:
this.state = 44;
courbe._mainform.Close();
 if (true) break;

case 44:
this.state = 45;
 if (true) break;

case 45:
this.state = 61;
// The lap is added on every path, including the error path, so the count always follows the loop
// bounds.
_session.liste_des_tours_totals.Add((Object)(_lap));
 if (true) break;

case 46:
this.state = 47;
// The sort is ascending, so index 0 is the fastest lap. It sets time_best_lap and lap_en_cours,
// and Lap_order is its 1-based rank.
_session.liste_des_tours_totals.SortType("temps_du_tour",Common.True);
if (true) break;

case 47:
this.state = 56;
step91 = 1;
limit91 = _session.liste_des_tours_totals.getSize()-1;
_i = (int) (0) ;
this.state = 69;
if (true) break;

case 49:
this.state = 50;
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get(_i));
if (true) break;

case 50:
this.state = 55;
if (_i==0) { 
this.state = 52;
}else {
this.state = 54;
}if (true) break;

case 52:
this.state = 55;
_session.time_best_lap = BA.NumberToString(_lap.temps_du_tour);
_session.lap_en_cours = _lap.numero_du_tour;
 if (true) break;

case 54:
this.state = 55;
 if (true) break;

case 55:
this.state = 70;
_lap.Lap_order = (int) (_i+1);
 if (true) break;

case 56:
this.state = 59;
// These calls run after ranking, so Lap_order and time_best_lap are already set when they run.
if (_session.endurance==Common.False) {
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
calcul_session_et_graphe._creation_lap_pit_in(_session);
calcul_session_et_graphe._creation_lap_pit_out(_session);
calcul_session_et_graphe._creation_lap_theorique(_session);
 if (true) break;

case 59:
this.state = -1;
if (true) break;

case 60:
this.state = 46;
if (step7 > 0 && _i <= limit7 || step7 < 0 && _i >= limit7) {
this.state = 3;
}if (true) break;

case 61:
this.state = 60;
_i = (int) (0 + _i + step7);
if (true) break;

case 62:
this.state = 13;
if (step12 > 0 && _z <= limit12 || step12 < 0 && _z >= limit12) {
this.state = 6;
}if (true) break;

case 63:
this.state = 62;
_z = (int) (0 + _z + step12);
if (true) break;

case 64:
this.state = 25;
if (step33 > 0 && _z <= limit33 || step33 < 0 && _z >= limit33) {
this.state = 16;
}if (true) break;

case 65:
this.state = 64;
_z = (int) (0 + _z + step33);
if (true) break;

case 66:
this.state = 43;
if (step78 > 0 && _i <= limit78 || step78 < 0 && _i >= limit78) {
this.state = 42;
}if (true) break;

case 67:
this.state = 66;
_i = (int) (0 + _i + step78);
if (true) break;

case 69:
this.state = 56;
if (step91 > 0 && _i <= limit91 || step91 < 0 && _i >= limit91) {
this.state = 49;
}if (true) break;

case 70:
this.state = 69;
_i = (int) (0 + _i + step91);
if (true) break;

            }
        }
    }
}
}
