/*
 * Exports the selected session as one of three CSV layouts built from the same inputs: the
 * channel-name row of the first lap's samples, the session summary file whose row lap+1 holds that
 * lap's time and split times in milliseconds, and one sample file per lap in the session folder
 * under the data directory. _creation_file_dashware builds quoted comma-separated text with title,
 * channel-name, unit and sample rows as a resumable state machine. _creation_file_fastlap and
 * _creation_file_standart_csv build lists of string arrays and save them with ';' separators. All
 * three read the shared static _session, which must already hold at least one entry in
 * liste_des_tours_totals, and read main._configuration and main._path_client. Each ends with a
 * save dialog, stores the chosen folder in main._path_client and a settings file, then writes the
 * export, using _getfilename and _getfilepath to split the chosen path.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.FileChooserWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.util.Arrays;

public class csvsession {
	public static csvsession mostCurrent = new csvsession();
	public static BA ba;
	static {
	
		// The module's BA is created once, when the class loads, and the event subs are registered
		// by loadHtSubs; every export below passes this static ba to the runtime calls.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.csvsession", null);
		ba.loadHtSubs(csvsession.class);
		// SHELL and CREATE are raised only when the runtime BA class name ends with ShellBA;
		// otherwise the static block does nothing further.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.csvsession", ba);
		}
        
	}
		
	public static Class<?> getObject() {
		return csvsession.class;
	}

	public static Common __c = null;
	
	/**
	 * Only _fx, _su and _session are assigned in this file, by _process_globals; the module
	 * references from _dateutils onward stay null here, and the code reaches other modules through
	 * their class statics instead.
	 */
	public static JFX _fx = null;
	public static StringUtils _su = null;
	/**
	 * Shared session record read by all three exporters: namefolder, namefile, NameTypeChrono,
	 * nbre_de_lap, heure/minute/seconde, type_alfano and liste_des_tours_totals must be filled
	 * before an export starts.
	 */
	public static choixsession._session_ _session = null;
	public static dateutils _dateutils = null;
	public static cssutils _cssutils = null;
	public static main _main = null;
	public static analyse_comparaison_pneu _analyse_comparaison_pneu = null;
	public static evolution_pneu_choix_session _evolution_pneu_choix_session = null;
	public static courbe _courbe = null;
	public static comparaisonsetting_choix_session _comparaisonsetting_choix_session = null;
	public static evolution_session _evolution_session = null;
	public static gestionmenuaction _gestionmenuaction = null;
	public static algorithme_graphique _algorithme_graphique = null;
	public static amplitudegraphique _amplitudegraphique = null;
	public static analysebargraphe _analysebargraphe = null;
	public static analysecomparelap _analysecomparelap = null;
	public static analysegearbox _analysegearbox = null;
	public static analyselambda _analyselambda = null;
	public static analyseminmax _analyseminmax = null;
	public static analysepartielsdelasession _analysepartielsdelasession = null;
	public static analysepower _analysepower = null;
	public static analysespeed _analysespeed = null;
	public static analysetpspartiels _analysetpspartiels = null;
	public static analysexygraph _analysexygraph = null;
	public static bluetooth_usb_wireless _bluetooth_usb_wireless = null;
	public static calcul_session_et_graphe _calcul_session_et_graphe = null;
	public static can_solution_f _can_solution_f = null;
	public static canaux _canaux = null;
	public static canauxchoixpneu _canauxchoixpneu = null;
	public static canauxmathematique _canauxmathematique = null;
	public static canbus _canbus = null;
	public static choixsession _choixsession = null;
	public static circuitbdalfano _circuitbdalfano = null;
	public static circuitprofessionnelalfano _circuitprofessionnelalfano = null;
	public static codedivers _codedivers = null;
	public static commandes_download _commandes_download = null;
	public static comparaisonsetting _comparaisonsetting = null;
	public static curseur _curseur = null;
	public static custominputbox _custominputbox = null;
	public static deltapro _deltapro = null;
	public static detailsession _detailsession = null;
	public static disposition_graphique _disposition_graphique = null;
	public static downloaddata _downloaddata = null;
	public static downloadimagepersonnalise _downloadimagepersonnalise = null;
	public static downloadupdatealfano6 _downloadupdatealfano6 = null;
	public static downloadupdatealfano7 _downloadupdatealfano7 = null;
	public static downloadupdatelegend _downloadupdatelegend = null;
	public static filtresessionmultiinputlist _filtresessionmultiinputlist = null;
	public static formutils _formutils = null;
	public static gestionaffichagecourse _gestionaffichagecourse = null;
	public static gestionpartielsvirtuels _gestionpartielsvirtuels = null;
	public static gforce _gforce = null;
	public static googleearth _googleearth = null;
	public static histogramme _histogramme = null;
	public static importationsessionadaclassique _importationsessionadaclassique = null;
	public static importicone _importicone = null;
	public static listdriver _listdriver = null;
	public static modifiercircuit _modifiercircuit = null;
	public static modifiercircuitmanuellement _modifiercircuitmanuellement = null;
	public static mouvement _mouvement = null;
	public static newautoalfanowireless _newautoalfanowireless = null;
	public static raccourci _raccourci = null;
	public static reglagecategorie _reglagecategorie = null;
	public static reglagechampionnat _reglagechampionnat = null;
	public static reglagetypecourse _reglagetypecourse = null;
	public static reglagevehicule _reglagevehicule = null;
	public static rolling_theorique_lap _rolling_theorique_lap = null;
	public static saveparametre _saveparametre = null;
	public static suppressionpartieloulap _suppressionpartieloulap = null;
	public static tableauvirtuel _tableauvirtuel = null;
	public static tempslapsecteur _tempslapsecteur = null;
	public static version _version = null;
	public static video_synchonisation _video_synchonisation = null;
	public static videocourbe _videocourbe = null;
	public static videopleinecran _videopleinecran = null;
	public static wirelessauto _wirelessauto = null;
	public static httputils2service _httputils2service = null;
	public static b4xcollections _b4xcollections = null;
	public static xuiviewsutils _xuiviewsutils = null;
/**
 * Starts the export and returns to the caller as soon as the state machine reaches its first
 * Sleep, so the file is written later, after the caller has continued.
 */
public static void  _creation_file_dashware(Form _frm) throws Exception{
// parent is null, but every member reached through parent is a static field, so Java resolves
// those accesses on the class without dereferencing the null reference.
ResumableSub_creation_file_dashware rsub = new ResumableSub_creation_file_dashware(null,_frm);
rsub.resume(ba, null);
}
/**
 * Holds each local of the export as a field so the values survive the Sleep(0) suspension; state
 * selects the next block, -1 ends, and each stepNNN/limitNNN pair drives one of the four loops.
 */
public static class ResumableSub_creation_file_dashware extends BA.ResumableSub {
public ResumableSub_creation_file_dashware(b4j.ADA_WINDOWS_PRO.csvsession parent,Form _frm) {
this.parent = parent;
this._frm = _frm;
}
b4j.ADA_WINDOWS_PRO.csvsession parent;
Form _frm;
choixsession._lap_ _lap = null;
/**
 * Column index of each recognised channel in the header row; 0 means "not found", so a channel
 * sitting in column 0 is treated as absent by every later >0 test.
 */
int _position_rpm = 0;
int _position_speed_gps = 0;
int _position_speed_aimant1 = 0;
int _position_t1 = 0;
int _position_t3 = 0;
int _position_t2 = 0;
int _position_t4 = 0;
int _position_gear = 0;
int _position_gforcex = 0;
int _position_gforcey = 0;
int _position_lat = 0;
int _position_lon = 0;
String[] _linebase = null;
/**
 * Counts the recognised channels first and is then raised by 6 for the fixed time columns.
 */
int _nbre_colonne_dashware = 0;
int _i = 0;
String[] _linedashware = null;
String _textcsv = "";
List _listgeneral = null;
/**
 * Sample counter that runs across all laps and is never reset, giving Absolute Time in tenths of a
 * second.
 */
int _abs_time = 0;
/**
 * Split number of the previous sample, used to detect the row where a new split starts.
 */
int _partiel_precedant = 0;
int _lap_en_cours = 0;
List _listlap = null;
String[] _linelap = null;
String _linetxt = "";
String[] _linegeneral = null;
String _namefile = "";
FileChooserWrapper _fc = null;
String _path_folder = "";
String _path_name = "";
String _filename = "";
String _chemin = "";
int step110;
int limit110;
int step123;
int limit123;
int step185;
int limit185;
int step190;
int limit190;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lap = new choixsession._lap_();
_lap.Initialize();
// The first lap's record supplies the header row of channel names; an empty liste_des_tours_totals
// makes this Get fail before anything is exported.
_lap = (choixsession._lap_)(parent._session.liste_des_tours_totals.Get((int) (0)));
_position_rpm = 0;
_position_speed_gps = 0;
_position_speed_aimant1 = 0;
_position_t1 = 0;
_position_t3 = 0;
_position_t2 = 0;
_position_t4 = 0;
_position_gear = 0;
_position_gforcex = 0;
_position_gforcey = 0;
_position_lat = 0;
_position_lon = 0;
_linebase = new String[(int) (0)];
Arrays.fill(_linebase,"");
// Row 0 of the lap samples holds the channel names, not values.
_linebase = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (0)));
_nbre_colonne_dashware = 0;
if (true) break;

case 1:
// locate the exported channels in the header row
this.state = 30;
step110 = 1;
// Loop runs over every header column, with _i from 0 to length-1; an empty header row skips
// straight to state 30.
limit110 = (int) (_linebase.length-1);
_i = (int) (0) ;
this.state = 200;
if (true) break;

case 200:
this.state = 30;
// Shared loop test: while _i is within the limit the body (state 3) runs, otherwise control jumps
// to state 30; state 201 adds the step and returns here.
if ((step110 > 0 && _i <= limit110) || (step110 < 0 && _i >= limit110)) this.state = 3;
if (true) break;

case 201:
this.state = 200;
_i = ((int)(0 + _i + step110)) ;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 29;
// switchObjectToInt gives the index of the matching name or -1; an unmatched name goes to no case,
// leaving state 29 set, so that column is ignored.
switch (BA.switchObjectToInt(_linebase[_i],"RPM","Speed GPS","Speed rear","T1","T2","T3","T4","Gear","Gf. X","Gf. Y","Lat.","Lon.")) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 8;
if (true) break;
}
case 2: {
this.state = 10;
if (true) break;
}
case 3: {
this.state = 12;
if (true) break;
}
case 4: {
this.state = 14;
if (true) break;
}
case 5: {
this.state = 16;
if (true) break;
}
case 6: {
this.state = 18;
if (true) break;
}
case 7: {
this.state = 20;
if (true) break;
}
case 8: {
this.state = 22;
if (true) break;
}
case 9: {
this.state = 24;
if (true) break;
}
case 10: {
this.state = 26;
if (true) break;
}
case 11: {
this.state = 28;
if (true) break;
}
}
;
if (true) break;

case 6:
this.state = 29;
_position_rpm = _i;
// A name that appears twice keeps its later index but is counted twice, which widens the title row
// by one comma.
_nbre_colonne_dashware = (int) (_nbre_colonne_dashware+1);
 if (true) break;

case 8:
this.state = 29;
_position_speed_gps = _i;
_nbre_colonne_dashware = (int) (_nbre_colonne_dashware+1);
 if (true) break;

case 10:
this.state = 29;
_position_speed_aimant1 = _i;
_nbre_colonne_dashware = (int) (_nbre_colonne_dashware+1);
 if (true) break;

case 12:
this.state = 29;
_position_t1 = _i;
_nbre_colonne_dashware = (int) (_nbre_colonne_dashware+1);
 if (true) break;

case 14:
this.state = 29;
_position_t2 = _i;
_nbre_colonne_dashware = (int) (_nbre_colonne_dashware+1);
 if (true) break;

case 16:
this.state = 29;
_position_t3 = _i;
_nbre_colonne_dashware = (int) (_nbre_colonne_dashware+1);
 if (true) break;

case 18:
this.state = 29;
_position_t4 = _i;
_nbre_colonne_dashware = (int) (_nbre_colonne_dashware+1);
 if (true) break;

case 20:
this.state = 29;
_position_gear = _i;
_nbre_colonne_dashware = (int) (_nbre_colonne_dashware+1);
 if (true) break;

case 22:
this.state = 29;
_position_gforcex = _i;
_nbre_colonne_dashware = (int) (_nbre_colonne_dashware+1);
 if (true) break;

case 24:
this.state = 29;
_position_gforcey = _i;
_nbre_colonne_dashware = (int) (_nbre_colonne_dashware+1);
 if (true) break;

case 26:
this.state = 29;
_position_lat = _i;
_nbre_colonne_dashware = (int) (_nbre_colonne_dashware+1);
 if (true) break;

case 28:
this.state = 29;
_position_lon = _i;
_nbre_colonne_dashware = (int) (_nbre_colonne_dashware+1);
 if (true) break;

case 29:
this.state = 201;
 if (true) break;

case 30:
this.state = 31;
// The 6 fixed columns are Lap, Time Lap, Strip, Time Strip, Absolute Time and Time; with 5
// channels found the width becomes 11.
_nbre_colonne_dashware = (int) (_nbre_colonne_dashware+6);
_linedashware = new String[_nbre_colonne_dashware];
Arrays.fill(_linedashware,"");
_textcsv = "";
// Chr(34) is the double-quote character; every written field is wrapped in quotes.
_textcsv = BA.ObjectToString(Common.Chr(34))+"ALFANO "+BA.ObjectToString(Common.Chr(34));
if (true) break;

case 31:
this.state = 34;
step123 = 1;
// Inclusive loop from 1 to the width adds one comma per count, so a width of 11 gives the quoted
// title followed by 11 commas.
limit123 = _nbre_colonne_dashware;
_i = (int) (1) ;
this.state = 202;
if (true) break;

case 202:
this.state = 34;
if ((step123 > 0 && _i <= limit123) || (step123 < 0 && _i >= limit123)) this.state = 33;
if (true) break;

case 203:
this.state = 202;
_i = ((int)(0 + _i + step123)) ;
if (true) break;

case 33:
this.state = 203;
_textcsv = _textcsv+",";
 if (true) break;

case 34:
this.state = 35;
_textcsv = _textcsv+Common.CRLF;
// Sleep(0) suspends the sub and lets the caller and the message loop run; execution comes back at
// state 204 with all fields intact.
Common.Sleep(ba,this,(int) (0));
this.state = 204;
return;
case 204:
// channel names row
this.state = 35;
_linedashware = new String[_nbre_colonne_dashware];
Arrays.fill(_linedashware,"");
_textcsv = _textcsv+BA.ObjectToString(Common.Chr(34))+"Lap"+BA.ObjectToString(Common.Chr(34));
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"Time Lap"+BA.ObjectToString(Common.Chr(34));
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"Strip"+BA.ObjectToString(Common.Chr(34));
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"Time Strip"+BA.ObjectToString(Common.Chr(34));
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"Absolute Time"+BA.ObjectToString(Common.Chr(34));
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"Time"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 35:
this.state = 38;
// Each optional column follows a fixed order: RPM, GPS speed, rear speed, T2, T1, T4, T3, gear,
// Gf. Y, Gf. X, latitude, longitude. The units row and every sample row use the same order, so a
// change to one must be made in all three.
if (_position_rpm>0) { 
this.state = 37;
}
if (true) break;

case 37:
this.state = 38;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"RPM"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 38:
this.state = 41;
if (_position_speed_gps>0) { 
this.state = 40;
}
if (true) break;

case 40:
this.state = 41;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"Speed #2"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 41:
this.state = 44;
if (_position_speed_aimant1>0) { 
this.state = 43;
}
if (true) break;

case 43:
this.state = 44;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"Speed #3"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 44:
this.state = 47;
if (_position_t2>0) { 
this.state = 46;
}
if (true) break;

case 46:
this.state = 47;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"K2"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 47:
this.state = 50;
if (_position_t1>0) { 
this.state = 49;
}
if (true) break;

case 49:
this.state = 50;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"Ntc1"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 50:
this.state = 53;
if (_position_t4>0) { 
this.state = 52;
}
if (true) break;

case 52:
this.state = 53;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"K1"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 53:
this.state = 56;
if (_position_t3>0) { 
this.state = 55;
}
if (true) break;

case 55:
this.state = 56;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"Ntc2"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 56:
this.state = 59;
if (_position_gear>0) { 
this.state = 58;
}
if (true) break;

case 58:
this.state = 59;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"Gear"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 59:
this.state = 62;
if (_position_gforcey>0) { 
this.state = 61;
}
if (true) break;

case 61:
this.state = 62;
// The longitudinal-acceleration column is fed from the Gf. Y channel and the lateral one from Gf.
// X.
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"A. Long."+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 62:
this.state = 65;
if (_position_gforcex>0) { 
this.state = 64;
}
if (true) break;

case 64:
this.state = 65;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"A. Lat."+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 65:
this.state = 68;
if (_position_lat>0) { 
this.state = 67;
}
if (true) break;

case 67:
this.state = 68;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"GPS Lat."+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 68:
this.state = 71;
if (_position_lon>0) { 
this.state = 70;
}
if (true) break;

case 70:
this.state = 71;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"GPS Long."+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 71:
// units row
this.state = 72;
_textcsv = _textcsv+Common.CRLF;
_linedashware = new String[_nbre_colonne_dashware];
Arrays.fill(_linedashware,"");
// The leading comma leaves the Lap unit empty; the fields that follow give Time Lap, an empty
// Strip unit, Time Strip, Absolute Time and Time.
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"[1/100 s]"+BA.ObjectToString(Common.Chr(34));
_textcsv = _textcsv+",";
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"[1/100 s]"+BA.ObjectToString(Common.Chr(34));
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"[1/10 s]"+BA.ObjectToString(Common.Chr(34));
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"[1/10 s]"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 72:
this.state = 75;
if (_position_rpm>0) { 
this.state = 74;
}
if (true) break;

case 74:
this.state = 75;
// RPM has no unit, but the bare comma keeps the following unit fields under their columns.
_textcsv = _textcsv+",";
 if (true) break;

case 75:
this.state = 84;
if (_position_speed_gps>0) { 
this.state = 77;
}
if (true) break;

case 77:
this.state = 78;
if (true) break;

case 78:
this.state = 83;
// A value of 1 selects miles per hour; any other value gives km/h, matching the conversion applied
// to the sample rows.
if (main._configuration.Unit_kmh_mph==1) { 
this.state = 80;
}else {
this.state = 82;
}if (true) break;

case 80:
this.state = 83;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"[mph]"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 82:
this.state = 83;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"[Km/h]"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 83:
this.state = 84;
 if (true) break;

case 84:
this.state = 93;
if (_position_speed_aimant1>0) { 
this.state = 86;
}
if (true) break;

case 86:
this.state = 87;
if (true) break;

case 87:
this.state = 92;
if (main._configuration.Unit_kmh_mph==1) { 
this.state = 89;
}else {
this.state = 91;
}if (true) break;

case 89:
this.state = 92;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"[mph]"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 91:
this.state = 92;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"[Km/h]"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 92:
this.state = 93;
 if (true) break;

case 93:
this.state = 96;
if (_position_t2>0) { 
this.state = 95;
}
if (true) break;

case 95:
this.state = 96;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"[°C]"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 96:
this.state = 99;
if (_position_t1>0) { 
this.state = 98;
}
if (true) break;

case 98:
this.state = 99;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"[°C]"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 99:
this.state = 102;
if (_position_t4>0) { 
this.state = 101;
}
if (true) break;

case 101:
this.state = 102;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"[°C]"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 102:
this.state = 105;
if (_position_t3>0) { 
this.state = 104;
}
if (true) break;

case 104:
this.state = 105;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"[°C]"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 105:
this.state = 108;
if (_position_gear>0) { 
this.state = 107;
}
if (true) break;

case 107:
this.state = 108;
// Gear, latitude and longitude get empty unit fields for alignment, like RPM.
_textcsv = _textcsv+",";
 if (true) break;

case 108:
this.state = 111;
if (_position_gforcey>0) { 
this.state = 110;
}
if (true) break;

case 110:
this.state = 111;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"[G]"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 111:
this.state = 114;
if (_position_gforcex>0) { 
this.state = 113;
}
if (true) break;

case 113:
this.state = 114;
_textcsv = _textcsv+","+BA.ObjectToString(Common.Chr(34))+"[G]"+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 114:
this.state = 117;
if (_position_lat>0) { 
this.state = 116;
}
if (true) break;

case 116:
this.state = 117;
_textcsv = _textcsv+",";
 if (true) break;

case 117:
this.state = 120;
if (_position_lon>0) { 
this.state = 119;
}
if (true) break;

case 119:
this.state = 120;
_textcsv = _textcsv+",";
 if (true) break;

case 120:
this.state = 121;
_textcsv = _textcsv+Common.CRLF;
_listgeneral = new List();
// Summary file of the session: row lap+1 holds that lap, with column 1 the lap time and columns 2
// onward the split times, all in milliseconds.
_listgeneral = parent._su.LoadCSV(File.DirData("ADA PRO SOFTWARE")+"/"+parent._session.namefolder,parent._session.namefile,BA.ObjectToChar(","));
_abs_time = (int) (0);
_partiel_precedant = (int) (0);
if (true) break;

case 121:
this.state = 189;
step185 = 1;
// With zero laps the loop body never runs and only the three header rows are written.
limit185 = parent._session.nbre_de_lap;
_lap_en_cours = (int) (1) ;
this.state = 205;
if (true) break;

case 205:
this.state = 189;
if ((step185 > 0 && _lap_en_cours <= limit185) || (step185 < 0 && _lap_en_cours >= limit185)) this.state = 123;
if (true) break;

case 206:
this.state = 205;
_lap_en_cours = ((int)(0 + _lap_en_cours + step185)) ;
if (true) break;

case 123:
this.state = 124;
_listlap = new List();
// Per-lap file name pattern is LAP_<n>_<NameTypeChrono>_LAP_<namefile>, so lap 3 reads
// LAP_3_..._LAP_<namefile>.
_listlap = parent._su.LoadCSV(File.DirData("ADA PRO SOFTWARE")+"/"+parent._session.namefolder,"LAP_"+BA.NumberToString(_lap_en_cours)+"_"+parent._session.NameTypeChrono+"_LAP_"+parent._session.namefile,BA.ObjectToChar(","));
if (true) break;

case 124:
this.state = 188;
step190 = 1;
// Samples start at row 1 because row 0 of each lap file is its header; a file with only a header
// leaves the lap without rows.
limit190 = (int) (_listlap.getSize()-1);
_i = (int) (1) ;
this.state = 207;
if (true) break;

case 207:
this.state = 188;
if ((step190 > 0 && _i <= limit190) || (step190 < 0 && _i >= limit190)) this.state = 126;
if (true) break;

case 208:
this.state = 207;
_i = ((int)(0 + _i + step190)) ;
if (true) break;

case 126:
this.state = 127;
_linelap = new String[(int) (0)];
Arrays.fill(_linelap,"");
_linelap = (String[])(_listlap.Get(_i));
_linetxt = "";
_linedashware = new String[_nbre_colonne_dashware];
Arrays.fill(_linedashware,"");
if (true) break;

case 127:
this.state = 134;
// Only this first-sample branch loads _linegeneral for the lap; the split branch and the
// end-of-lap test read it, so every lap must enter here first.
if (_i==1) { 
this.state = 129;
}else if ((_linelap[(int) (0)]).equals(BA.NumberToString(_partiel_precedant))==false) { 
this.state = 131;
}else {
this.state = 133;
}
if (true) break;

case 129:
// first sample of the lap: lap number, lap time and first split
this.state = 134;
_linedashware[(int) (0)] = BA.NumberToString(_lap_en_cours);
_linetxt = _linetxt+BA.ObjectToString(Common.Chr(34))+BA.NumberToString(_lap_en_cours)+BA.ObjectToString(Common.Chr(34));
_linegeneral = new String[(int) (0)];
Arrays.fill(_linegeneral,"");
_linegeneral = (String[])(_listgeneral.Get((int) (_lap_en_cours+1)));
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+BA.NumberToString(Double.parseDouble(_linegeneral[(int) (1)])/1000.0)+BA.ObjectToString(Common.Chr(34));
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+"1"+BA.ObjectToString(Common.Chr(34));
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+BA.NumberToString(Double.parseDouble(_linegeneral[(int) (2)])/1000.0)+BA.ObjectToString(Common.Chr(34));
// The first split is always number 1, whatever column 0 of the first sample contains.
_partiel_precedant = (int) (Double.parseDouble("1"));
 if (true) break;

case 131:
// a new split starts on this sample
this.state = 134;
_linetxt = _linetxt+BA.ObjectToString(Common.Chr(34))+BA.ObjectToString(Common.Chr(34))+","+BA.ObjectToString(Common.Chr(34))+BA.ObjectToString(Common.Chr(34));
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+_linelap[(int) (0)]+BA.ObjectToString(Common.Chr(34));
// Split n takes its time from column n+1 of the summary row: split 2 reads column 3, since split 1
// sits in column 2.
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+BA.NumberToString(Double.parseDouble(_linegeneral[(int) (Double.parseDouble(_linelap[(int) (0)])+1.0)])/1000.0)+BA.ObjectToString(Common.Chr(34));
_partiel_precedant = (int) (Double.parseDouble(_linelap[(int) (0)]));
 if (true) break;

case 133:
this.state = 134;
// Rows inside a split repeat neither lap nor split data, so the four columns are empty quoted
// fields.
_linetxt = _linetxt+BA.ObjectToString(Common.Chr(34))+BA.ObjectToString(Common.Chr(34));
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+BA.ObjectToString(Common.Chr(34));
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+BA.ObjectToString(Common.Chr(34));
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 134:
this.state = 135;
// Absolute Time is the sample counter divided by 10, e.g. the 25th sample of the session gives
// 2.4; Time below restarts each lap, e.g. row 13 gives 1.2.
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+BA.NumberToString((_abs_time/(double)10))+BA.ObjectToString(Common.Chr(34));
_abs_time = (int) (_abs_time+1);
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+BA.NumberToString(((_i-1)/(double)10))+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 135:
this.state = 138;
if (_position_rpm>0) { 
this.state = 137;
}
if (true) break;

case 137:
this.state = 138;
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+_linelap[_position_rpm]+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 138:
this.state = 147;
if (_position_speed_gps>0) { 
this.state = 140;
}
if (true) break;

case 140:
this.state = 141;
 if (true) break;

case 141:
this.state = 146;
if (main._configuration.Unit_kmh_mph==1) { 
this.state = 143;
}else {
this.state = 145;
}if (true) break;

case 143:
this.state = 146;
// Raw speed is in tenths of km/h; multiplying by 1000/16093 gives mph with one decimal, e.g. raw
// 1000 becomes 62.1 while the km/h branch gives 100.0.
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+Common.NumberFormat(Double.parseDouble(_linelap[_position_speed_gps])*1000.0/16093.0,(int) (1),(int) (1))+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 145:
this.state = 146;
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+Common.NumberFormat(Double.parseDouble(_linelap[_position_speed_gps])/(double)10,(int) (1),(int) (1))+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 146:
this.state = 147;
 if (true) break;

case 147:
this.state = 156;
if (_position_speed_aimant1>0) { 
this.state = 149;
}
if (true) break;

case 149:
this.state = 150;
 if (true) break;

case 150:
this.state = 155;
if (main._configuration.Unit_kmh_mph==1) { 
this.state = 152;
}else {
this.state = 154;
}if (true) break;

case 152:
this.state = 155;
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+Common.NumberFormat(Double.parseDouble(_linelap[_position_speed_aimant1])*1000.0/16093.0,(int) (1),(int) (1))+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 154:
this.state = 155;
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+Common.NumberFormat(Double.parseDouble(_linelap[_position_speed_aimant1])/(double)10,(int) (1),(int) (1))+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 155:
this.state = 156;
 if (true) break;

case 156:
this.state = 159;
if (_position_t2>0) { 
this.state = 158;
}
if (true) break;

case 158:
this.state = 159;
// Temperatures are stored in tenths of a degree, e.g. raw 853 becomes 85.3.
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+BA.NumberToString((Double.parseDouble(_linelap[_position_t2])/(double)10))+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 159:
this.state = 162;
if (_position_t1>0) { 
this.state = 161;
}
if (true) break;

case 161:
this.state = 162;
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+BA.NumberToString((Double.parseDouble(_linelap[_position_t1])/(double)10))+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 162:
this.state = 165;
if (_position_t4>0) { 
this.state = 164;
}
if (true) break;

case 164:
this.state = 165;
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+BA.NumberToString((Double.parseDouble(_linelap[_position_t4])/(double)10))+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 165:
this.state = 168;
if (_position_t3>0) { 
this.state = 167;
}
if (true) break;

case 167:
this.state = 168;
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+BA.NumberToString((Double.parseDouble(_linelap[_position_t3])/(double)10))+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 168:
this.state = 171;
if (_position_gear>0) { 
this.state = 170;
}
if (true) break;

case 170:
this.state = 171;
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+_linelap[_position_gear]+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 171:
this.state = 174;
if (_position_gforcey>0) { 
this.state = 173;
}
if (true) break;

case 173:
this.state = 174;
// Accelerations are stored as hundredths of G offset by 1000, e.g. raw 1150 becomes 1.5 and raw
// 850 becomes -1.5.
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+BA.NumberToString(((Double.parseDouble(_linelap[_position_gforcey])-(double)(1000))/(double)100))+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 174:
this.state = 177;
if (_position_gforcex>0) { 
this.state = 176;
}
if (true) break;

case 176:
this.state = 177;
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+BA.NumberToString(((Double.parseDouble(_linelap[_position_gforcex])-(double)(1000))/(double)100))+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 177:
this.state = 180;
if (_position_lat>0) { 
this.state = 179;
}
if (true) break;

case 179:
this.state = 180;
// Coordinates are stored in millionths of a degree, e.g. raw 45123456 becomes 45.123456.
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+BA.NumberToString((Double.parseDouble(_linelap[_position_lat])/(double)1000000))+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 180:
this.state = 183;
if (_position_lon>0) { 
this.state = 182;
}
if (true) break;

case 182:
this.state = 183;
_linetxt = _linetxt+","+BA.ObjectToString(Common.Chr(34))+BA.NumberToString((Double.parseDouble(_linelap[_position_lon])/(double)1000000))+BA.ObjectToString(Common.Chr(34));
 if (true) break;

case 183:
this.state = 184;
// The finished row is appended with CRLF to the whole export, which is held in memory until the
// save.
_textcsv = _textcsv+_linetxt+Common.CRLF;
 if (true) break;

case 184:
// stop once the recorded lap time is reached
this.state = 187;
// Compares the lap time with this row's Time, e.g. for 62345 ms row 624 (62.3 s) leaves 0.045 <=
// 0.1 and ends the lap, while row 623 (62.2 s) leaves 0.145 and goes on.
if (Double.parseDouble(_linegeneral[(int) (1)])/1000.0-((_i-1)/(double)10)<=0.1) { 
this.state = 186;
}
if (true) break;

case 186:
this.state = 187;
Common.LogImpl("043450694","lap : "+BA.NumberToString(_lap_en_cours)+" terminé "+BA.NumberToString(_i)+"\t"+_linegeneral[(int) (1)],0);
// Setting _i to the list size makes the next increment exceed size-1, so the sample loop exits
// after this row has been logged.
_i = _listlap.getSize();
 if (true) break;

case 187:
this.state = 208;
Common.LogImpl("043450698",BA.NumberToString(_i)+"\t"+_linetxt,0);
 if (true) break;

case 188:
this.state = 206;
// A blank line separates consecutive laps in the export.
_textcsv = _textcsv+Common.CRLF;
 if (true) break;

case 189:
this.state = 190;
_namefile = "";
_namefile = "dashware_"+parent._session.namefile;
_fc = new FileChooserWrapper();
_fc.Initialize();
_path_folder = "";
_path_name = "";
_path_folder = File.GetFileParent(main._path_client);
_path_name = File.GetName(main._path_client);
if (true) break;

case 190:
this.state = 195;
// main._path_client is split into parent and name so that File.Exists tests the remembered folder
// itself; if it is missing the dialog opens in the working directory.
if (File.Exists(_path_folder,_path_name)) { 
this.state = 192;
}else {
this.state = 194;
}if (true) break;

case 192:
this.state = 195;
_fc.setInitialDirectory(main._path_client);
 if (true) break;

case 194:
this.state = 195;
// The "D:\\" fallback applies only when the user.dir system property is absent.
_fc.setInitialDirectory(Common.GetSystemProperty("user.dir","D:\\"));
 if (true) break;

case 195:
this.state = 196;
_fc.SetExtensionFilter("csv",Common.ArrayToList(new String[]{"*.csv","*.csv"}));
_fc.setTitle(codedivers._wordandroidcsv(846));
_fc.setInitialFileName(_namefile);
// ShowSave returns the chosen full path, which is then split into file name and folder.
_filename = _fc.ShowSave(_frm);
Common.LogImpl("043450728",_filename,0);
_chemin = "";
_namefile = _getfilename(_filename);
_chemin = _getfilepath(_filename);
Common.LogImpl("043450735",_chemin,0);
Common.LogImpl("043450736",_namefile,0);
 if (true) break;

case 196:
this.state = 199;
// An empty path gives an empty folder, so nothing is written and the remembered folder stays
// unchanged.
if (_chemin.equals("") == false) { 
this.state = 198;
}if (true) break;

case 198:
this.state = 199;
// The folder is remembered in memory and in the data-folder settings file before the export is
// written, and WriteString replaces any existing file with that name.
main._path_client = _chemin;
File.WriteString(File.DirData("ADA PRO SOFTWARE"),"chemin_acces_defaut_client.txt",main._path_client);
File.WriteString(_chemin,_namefile,_textcsv);
 if (true) break;

case 199:
this.state = -1;
if (true) break;

default:
if (true) break;
            }
        }
    }
}
/**
 * Builds a fixed nine-column, semicolon-separated export: a UTC start-time row, a model row, a
 * column-name row, then one row per sample across all laps, with repeated samples removed and GPS
 * positions smoothed. Values are converted to seconds, m/s, G, degrees and metres, and a channel
 * that is not found leaves its column empty.
 */
public static String  _creation_file_fastlap(Form _frm) throws Exception{
choixsession._lap_ _lap = null;
int _position_rpm = 0;
int _position_speed_gps = 0;
int _position_gforcex = 0;
int _position_gforcey = 0;
int _position_orientation = 0;
int _position_lat = 0;
int _position_lon = 0;
int _position_altitude = 0;
List _listalfano = null;
String[] _linebase = null;
int _nbre_colonne = 0;
String[] _ligne = null;
int _i = 0;
double _abs_time = 0;
List _listlap1 = null;
String[] _ligneprecedente = null;
List _listtotal = null;
List _listlap = null;
String[] _lignelap = null;
String[] _ligneavant = null;
String[] _ligneapres = null;
double _lat = 0;
double _lon = 0;
String _namefile = "";
FileChooserWrapper _fc = null;
String _path_folder = "";
String _path_name = "";
String _filename = "";
String _chemin = "";
_lap = new choixsession._lap_();
_lap.Initialize();
_lap = (choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (0)));
_position_rpm = 0;
_position_speed_gps = 0;
_position_gforcex = 0;
_position_gforcey = 0;
_position_orientation = 0;
_position_lat = 0;
_position_lon = 0;
_position_altitude = 0;
_listalfano = new List();
_listalfano.Initialize();
_linebase = new String[(int) (0)];
Arrays.fill(_linebase,"");
_linebase = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (0)));
// Column order is fixed: Absolute Time, RPM, Speed GPS, Gf.X, Gf.Y, Orientation, Lat., Lon.,
// Altitude.
_nbre_colonne = (int) (9);
_ligne = new String[_nbre_colonne];
Arrays.fill(_ligne,"");
_ligne[(int) (0)] = "UTC time   ";
// Each clock part is padded to two integer digits with no decimals, e.g. 9, 5 and 3 give
// 090503.00.
_ligne[(int) (1)] = Common.NumberFormat(Double.parseDouble(_session.heure),(int) (2),(int) (0))+Common.NumberFormat(Double.parseDouble(_session.minute),(int) (2),(int) (0))+Common.NumberFormat(Double.parseDouble(_session.seconde),(int) (2),(int) (0))+".00";
_listalfano.Add((Object)(_ligne));
_ligne = new String[_nbre_colonne];
Arrays.fill(_ligne,"");
_ligne[(int) (0)] = "Model";
_ligne[(int) (1)] = _session.type_alfano;
_listalfano.Add((Object)(_ligne));
// Channels that are not found keep position 0, which the >0 tests below treat as absent; when the
// loop ends, _i equals the header length.
for (_i = 0; _i <= _linebase.length-1; _i++) {
if (_linebase[_i].equals("RPM")) {
_position_rpm = _i;
}else if (_linebase[_i].equals("Speed GPS")) {
_position_speed_gps = _i;
}else if (_linebase[_i].equals("Gf. X")) {
_position_gforcex = _i;
}else if (_linebase[_i].equals("Gf. Y")) {
_position_gforcey = _i;
}else if (_linebase[_i].equals("Orientation")) {
_position_orientation = _i;
}else if (_linebase[_i].equals("Lat.")) {
_position_lat = _i;
}else if (_linebase[_i].equals("Lon.")) {
_position_lon = _i;
}else if (_linebase[_i].equals("Altitude")) {
_position_altitude = _i;
}
}
_ligne = new String[_nbre_colonne];
Arrays.fill(_ligne,"");
_ligne[(int) (0)] = "Absolute Time";
_ligne[(int) (1)] = "RPM";
_ligne[(int) (2)] = "Speed GPS";
_ligne[(int) (3)] = "Gf.X";
_ligne[(int) (4)] = "Gf.Y";
_ligne[(int) (5)] = "Orientation";
_ligne[(int) (6)] = "Lat.";
_ligne[(int) (7)] = "Lon.";
_ligne[(int) (8)] = "Altitude";
_listalfano.Add((Object)(_ligne));
_abs_time = 0;
_listlap1 = new List();
// The lap 1 file is read here only to seed _ligneprecedente; all laps, lap 1 included, are loaded
// again below.
_listlap1 = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"LAP_1_"+_session.NameTypeChrono+"_LAP_"+_session.namefile,BA.ObjectToChar(","));
// the column search above leaves _i at the channel count
_ligneprecedente = new String[(int) (0)];
Arrays.fill(_ligneprecedente,"");
_ligneprecedente = (String[])(_listlap1.Get(_i));
_listtotal = new List();
_listtotal.Initialize();
{
final int limit_laps = _session.nbre_de_lap;
for (int _lap_en_cours = 1; _lap_en_cours <= limit_laps; _lap_en_cours++) {
_listlap = new List();
_listlap = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"LAP_"+BA.NumberToString(_lap_en_cours)+"_"+_session.NameTypeChrono+"_LAP_"+_session.namefile,BA.ObjectToChar(","));
// Removing row 0 drops each lap file's header, so _listtotal holds only samples, laps end to end.
_listlap.RemoveAt((int) (0));
_listtotal.AddAll(_listlap);
}
};
// drop samples repeated at the lap boundaries
for (_i = _listtotal.getSize()-1; _i >= 1; _i--) {
_lignelap = new String[(int) (0)];
Arrays.fill(_lignelap,"");
_lignelap = (String[])(_listtotal.Get(_i));
// A row counts as repeated when RPM, GPS speed, latitude and longitude all equal those of the
// following row; the last row is never removed because _i must be below size-1.
if (_lignelap[_position_rpm].equals(_ligneprecedente[_position_rpm]) && _lignelap[_position_speed_gps].equals(_ligneprecedente[_position_speed_gps]) && _lignelap[_position_lat].equals(_ligneprecedente[_position_lat]) && _lignelap[_position_lon].equals(_ligneprecedente[_position_lon]) && _i < _listtotal.getSize()-1) {
Common.LogImpl("043516063","suppression ligne doublon : "+BA.NumberToString(_i)+"   "+_lignelap[(int) (1)],0);
// Both the repeated row and its twin are dropped; removing _i+1 first keeps index _i pointing at
// the right row.
_listtotal.RemoveAt((int) (_i+1));
_listtotal.RemoveAt(_i);
// After removing two rows at the end of the list, _i can equal the new size, and then _lignelap
// keeps the removed row.
if (_i < _listtotal.getSize()) _lignelap = (String[])(_listtotal.Get(_i));
}
_ligneprecedente = _lignelap;
}
{
final int limit_lignes = (int) (_listtotal.getSize()-1);
for (_i = 0; _i <= limit_lignes; _i++) {
_lignelap = new String[(int) (0)];
Arrays.fill(_lignelap,"");
_lignelap = (String[])(_listtotal.Get(_i));
// Rows 0 to 2 and the last two rows keep their raw position; every other row takes the mean of
// itself and both neighbours.
if (_i > 2 && _i < _listtotal.getSize()-2) {
// GPS position averaged over three samples
_ligneavant = new String[(int) (0)];
Arrays.fill(_ligneavant,"");
_ligneavant = (String[])(_listtotal.Get((int) (_i-1)));
_ligneapres = new String[(int) (0)];
Arrays.fill(_ligneapres,"");
_ligneapres = (String[])(_listtotal.Get((int) (_i+1)));
// E.g. raw latitudes 45000010, 45000020 and 45000030 average to 45000020.
_lat = (Double.parseDouble(_lignelap[_position_lat])+Double.parseDouble(_ligneavant[_position_lat])+Double.parseDouble(_ligneapres[_position_lat]))/3.0;
_lon = (Double.parseDouble(_lignelap[_position_lon])+Double.parseDouble(_ligneavant[_position_lon])+Double.parseDouble(_ligneapres[_position_lon]))/3.0;
}else {
_lat = Double.parseDouble(_lignelap[_position_lat]);
_lon = Double.parseDouble(_lignelap[_position_lon]);
}
_ligne = new String[_nbre_colonne];
Arrays.fill(_ligne,"");
_ligne[(int) (0)] = BA.NumberToString(_abs_time);
if (_position_rpm>0) {
_ligne[(int) (1)] = _lignelap[_position_rpm];
}
if (_position_speed_gps>0) {
// Raw speed in tenths of km/h divided by 36 gives m/s with at least one and at most two decimals,
// e.g. 1000 becomes 27.78.
_ligne[(int) (2)] = Common.NumberFormat(Double.parseDouble(_lignelap[_position_speed_gps])/36.0,(int) (1),(int) (2));
}
if (_position_gforcex>0) {
// Same offset form as other exports: raw 1150 becomes 1.5 G.
_ligne[(int) (3)] = BA.NumberToString((Double.parseDouble(_lignelap[_position_gforcex])-1000.0)/100.0);
}
if (_position_gforcey>0) {
_ligne[(int) (4)] = BA.NumberToString((Double.parseDouble(_lignelap[_position_gforcey])-1000.0)/100.0);
}
if (_position_orientation>0) {
// Orientation is stored in hundredths, e.g. 18050 becomes 180.5.
_ligne[(int) (5)] = BA.NumberToString(Double.parseDouble(_lignelap[_position_orientation])/100.0);
}
if (_position_lat>0) {
// The cast binds to _lat before the division, so the averaged value is truncated to a whole number
// of millionths, e.g. 45000020.67 gives 45.00002.
_ligne[(int) (6)] = BA.NumberToString((int) _lat/1E06);
}
if (_position_lon>0) {
_ligne[(int) (7)] = BA.NumberToString((int) _lon/1E06);
}
if (_position_altitude>0) {
// Altitude is stored in tenths, e.g. 1234 becomes 123.4.
_ligne[(int) (8)] = BA.NumberToString(Double.parseDouble(_lignelap[_position_altitude])/10.0);
}
_listalfano.Add((Object)(_ligne));
// Each kept sample adds 0.1 s, so removed duplicates shorten the time axis instead of leaving
// gaps.
_abs_time = _abs_time+0.1;
}
};
_namefile = "";
_namefile = "FastLap_"+_session.namefile;
_fc = new FileChooserWrapper();
_fc.Initialize();
_path_folder = "";
_path_name = "";
_path_folder = File.GetFileParent(main._path_client);
_path_name = File.GetName(main._path_client);
if (File.Exists(_path_folder,_path_name)) { 
_fc.setInitialDirectory(main._path_client);
 }else {
_fc.setInitialDirectory(Common.GetSystemProperty("user.dir","D:\\"));
 };
_fc.SetExtensionFilter("csv",Common.ArrayToList(new String[]{"*.csv","*.csv"}));
_fc.setTitle(codedivers._wordandroidcsv(846));
_fc.setInitialFileName(_namefile);
_filename = _fc.ShowSave(_frm);
Common.LogImpl("043516186",_filename,0);
_chemin = "";
_namefile = _getfilename(_filename);
_chemin = _getfilepath(_filename);
Common.LogImpl("043516193",_chemin,0);
Common.LogImpl("043516194",_namefile,0);
if ((_chemin).equals("") == false) { 
main._path_client = _chemin;
File.WriteString(File.DirData("ADA PRO SOFTWARE"),"chemin_acces_defaut_client.txt",main._path_client);
// The list is written with ';' between fields, unlike the comma-separated lap files it was read
// from.
_su.SaveCSV(_chemin,_namefile,BA.ObjectToChar(";"),_listalfano);
 };
return "";
}
/**
 * Builds a semicolon-separated export keeping every channel of the header row: six timing columns,
 * one column per channel converted to physical units, and a final column whose header holds the
 * UTC start time. Each lap adds one row per sample up to the recorded lap time, followed by an
 * empty row.
 */
public static String  _creation_file_standart_csv(Form _frm) throws Exception{
choixsession._lap_ _lap = null;
String[] _linebase = null;
int _nbre_colonne = 0;
List _listcsv = null;
String[] _ligneentete = null;
String[] _nomscanaux = null;
int _i = 0;
List _listgeneral = null;
double[] _tps_des_tours_cumule = null;
int _lap_en_cours = 0;
double _limite_split = 0;
int _index_split = 0;
List _listlap = null;
double _tps_cape = 0;
String[] _lignelap = null;
String[] _ligne = null;
String[] _linegeneral = null;
int _j = 0;
String[] _lignevide = null;
String _namefile = "";
FileChooserWrapper _fc = null;
String _path_folder = "";
String _path_name = "";
String _filename = "";
String _chemin = "";
_lap = new choixsession._lap_();
_lap.Initialize();
_lap = (choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (0)));
_linebase = new String[(int) (0)];
Arrays.fill(_linebase,"");
_linebase = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (0)));
// Six timing columns plus one per channel from index 1, plus the UTC column, e.g. a 10-entry
// header row gives 16 columns: 0-5 timing, 6-14 channels, 15 UTC.
_nbre_colonne = (int) (_linebase.length+6);
_listcsv = new List();
_listcsv.Initialize();
_ligneentete = new String[_nbre_colonne];
Arrays.fill(_ligneentete,"");
_nomscanaux = new String[_nbre_colonne];
Arrays.fill(_nomscanaux,"");
_ligneentete[(int) (0)] = "Lap";
_ligneentete[(int) (1)] = "Time Lap";
_ligneentete[(int) (2)] = "Strip";
_ligneentete[(int) (3)] = "Time Strip";
_ligneentete[(int) (4)] = "Absolute Time";
_ligneentete[(int) (5)] = "Time";
// Header index 0 is skipped, so channel i lands in column 5+i, and _nomscanaux keeps the name at
// the channel's own index for the conversion step.
for (_i = 1; _i <= _linebase.length-1; _i++) {
_nomscanaux[_i] = _linebase[_i];
_ligneentete[5+_i] = _linebase[_i];
}
_ligneentete[_nbre_colonne-1] = "UTC time : "+Common.NumberFormat(Double.parseDouble(_session.heure),(int) (2),(int) (0))+Common.NumberFormat(Double.parseDouble(_session.minute),(int) (2),(int) (0))+Common.NumberFormat(Double.parseDouble(_session.seconde),(int) (2),(int) (0))+".00";
_listcsv.Add((Object)(_ligneentete));
_listgeneral = new List();
_listgeneral = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_session.namefile,BA.ObjectToChar(","));
// The array holds one entry per lap plus entry 0 and is indexed by lap number.
_tps_des_tours_cumule = new double[(int) (_session.nbre_de_lap+1)];
_tps_des_tours_cumule[(int) (0)] = 0;
{
final int limit_laps = _session.nbre_de_lap;
for (_lap_en_cours = 1; _lap_en_cours <= limit_laps; _lap_en_cours++) {
_limite_split = 0;
// Column 2 of the summary row is the first split time; the index is raised before each later use,
// so the second split reads column 3.
_index_split = (int) (2);
_listlap = new List();
_listlap = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"LAP_"+BA.NumberToString(_lap_en_cours)+"_"+_session.NameTypeChrono+"_LAP_"+_session.namefile,BA.ObjectToChar(","));
// Elapsed time within the lap: it is 0 when the first row is built and grows by 0.1 after each
// row.
_tps_cape = 0;
{
final int limit_lignes = (int) (_listlap.getSize()-1);
for (_i = 1; _i <= limit_lignes; _i++) {
_lignelap = new String[(int) (0)];
Arrays.fill(_lignelap,"");
_lignelap = (String[])(_listlap.Get(_i));
_ligne = new String[_nbre_colonne];
Arrays.fill(_ligne,"");
if (_i==1) { 
// first sample of the lap: lap number, lap time and first split
_ligne[(int) (0)] = BA.NumberToString(_lap_en_cours);
_linegeneral = new String[(int) (0)];
Arrays.fill(_linegeneral,"");
_linegeneral = (String[])(_listgeneral.Get((int) (_lap_en_cours+1)));
_ligne[(int) (1)] = BA.NumberToString(Double.parseDouble(_linegeneral[(int) (1)])/1000.0);
// Running sum of lap times, e.g. laps of 62345 and 61800 ms give 62.345 for lap 1 and 124.145 for
// lap 2.
_tps_des_tours_cumule[_lap_en_cours] = _tps_des_tours_cumule[_lap_en_cours-1]+Double.parseDouble(_linegeneral[(int) (1)])/1000.0;
_ligne[(int) (2)] = "1";
_ligne[(int) (3)] = BA.NumberToString(Double.parseDouble(_linegeneral[(int) (2)])/1000.0);
// The first split time, e.g. 20.5, becomes the elapsed time at which the second split starts.
_limite_split = Double.parseDouble(_ligne[(int) (3)]);
 }else if (_tps_cape >= _limite_split) { 
// the next split starts on this sample
_ligne[(int) (0)] = "";
_ligne[(int) (1)] = "";
// Split number comes from column 0 of the sample row, while its time comes from the summary row.
_ligne[(int) (2)] = _lignelap[(int) (0)];
_index_split = (int) (_index_split+1);
_ligne[(int) (3)] = BA.NumberToString(Double.parseDouble(_linegeneral[_index_split])/1000.0);
_limite_split = _limite_split+Double.parseDouble(_ligne[(int) (3)]);
 }else {
_ligne[(int) (0)] = "";
_ligne[(int) (1)] = "";
_ligne[(int) (2)] = "";
_ligne[(int) (3)] = "";
 };
if (_i==1) { 
// The first row of a lap carries the cumulative time of the previous laps, e.g. 62.345 for lap 2,
// and later rows add the elapsed time.
_ligne[(int) (4)] = BA.NumberToString(_tps_des_tours_cumule[_lap_en_cours-1]);
Common.LogImpl("043384944","tps_des_tours_cumule(lap_en_cours) : "+BA.NumberToString(_lap_en_cours)+" "+BA.NumberToString(_tps_des_tours_cumule[_lap_en_cours]),0);
 }else {
_ligne[(int) (4)] = BA.NumberToString(_tps_des_tours_cumule[_lap_en_cours-1]+_tps_cape);
 };
_tps_cape = _tps_cape+0.1;
_ligne[(int) (5)] = BA.NumberToString((_i-1)/10.0);
// convert the raw channel values to physical units
for (_j = 1; _j <= _lignelap.length-1; _j++) {
// The first matching rule wins, so a name is never converted twice; names matching no rule are
// copied unchanged.
if (_nomscanaux[_j].startsWith("Speed")) {
_ligne[5+_j] = BA.NumberToString(Double.parseDouble(_lignelap[_j])/10.0);
}else if (_nomscanaux[_j].equals("T1") || _nomscanaux[_j].equals("T2") || _nomscanaux[_j].equals("T3") || _nomscanaux[_j].equals("T4")) {
_ligne[5+_j] = BA.NumberToString(Double.parseDouble(_lignelap[_j])/10.0);
}else if (_nomscanaux[_j].startsWith("Gf.")) {
_ligne[5+_j] = BA.NumberToString((Double.parseDouble(_lignelap[_j])-1000.0)/100.0);
}else if (_nomscanaux[_j].equals("Lat.") || _nomscanaux[_j].equals("Lon.")) {
_ligne[5+_j] = BA.NumberToString(Double.parseDouble(_lignelap[_j])/1E06);
}else if (_nomscanaux[_j].equals("Altitude")) {
_ligne[5+_j] = BA.NumberToString(Double.parseDouble(_lignelap[_j])/10.0);
}else if (_nomscanaux[_j].equals("Steering Wheel")) {
_ligne[5+_j] = BA.NumberToString(Double.parseDouble(_lignelap[_j])/100.0);
}else if (_nomscanaux[_j].equals("Brake")) {
_ligne[5+_j] = BA.NumberToString(Double.parseDouble(_lignelap[_j])/100.0);
}else if (_nomscanaux[_j].equals("Gas")) {
_ligne[5+_j] = BA.NumberToString(Double.parseDouble(_lignelap[_j])/100.0);
}else if (_nomscanaux[_j].equals("Valve")) {
_ligne[5+_j] = BA.NumberToString(Double.parseDouble(_lignelap[_j])/100.0);
}else if (_nomscanaux[_j].contains("Temp. ")) {
_ligne[5+_j] = BA.NumberToString(Double.parseDouble(_lignelap[_j])/10.0);
}else if (_nomscanaux[_j].equals("Lambda 4")) {
// Lambda 4 is stored in thousandths, e.g. 1020 becomes 1.02, while tyre pressures use hundredths.
_ligne[5+_j] = BA.NumberToString(Double.parseDouble(_lignelap[_j])/1000.0);
}else if (_nomscanaux[_j].startsWith("Pressure tyre ")) {
_ligne[5+_j] = BA.NumberToString(Double.parseDouble(_lignelap[_j])/100.0);
}else {
_ligne[5+_j] = _lignelap[_j];
}
}
_listcsv.Add((Object)(_ligne));
// stop once the recorded lap time is reached
if (Double.parseDouble(_linegeneral[(int) (1)])/1000.0-Double.parseDouble(_ligne[(int) (5)])<=0.1) { 
Common.LogImpl("043384989","lap : "+BA.NumberToString(_lap_en_cours)+" terminé "+BA.NumberToString(_i)+"\t"+_linegeneral[(int) (1)],0);
// Setting _i to the list size ends the for loop after this row, dropping the samples recorded
// after the lap time.
_i = _listlap.getSize();
 };
 }
};
// An empty row of full width separates the laps in the saved file.
_lignevide = new String[_nbre_colonne];
Arrays.fill(_lignevide,"");
_listcsv.Add((Object)(_lignevide));
 }
};
_namefile = "";
_namefile = "Excel_"+_session.namefile;
_fc = new FileChooserWrapper();
_fc.Initialize();
_path_folder = "";
_path_name = "";
_path_folder = File.GetFileParent(main._path_client);
_path_name = File.GetName(main._path_client);
if (File.Exists(_path_folder,_path_name)) { 
_fc.setInitialDirectory(main._path_client);
 }else {
_fc.setInitialDirectory(Common.GetSystemProperty("user.dir","D:\\"));
 };
_fc.SetExtensionFilter("csv",Common.ArrayToList(new String[]{"*.csv","*.csv"}));
_fc.setTitle(codedivers._wordandroidcsv(846));
_fc.setInitialFileName(_namefile);
_filename = _fc.ShowSave(_frm);
Common.LogImpl("043385023",_filename,0);
_chemin = "";
_namefile = _getfilename(_filename);
_chemin = _getfilepath(_filename);
Common.LogImpl("043385030",_chemin,0);
Common.LogImpl("043385031",_namefile,0);
if ((_chemin).equals("") == false) { 
main._path_client = _chemin;
File.WriteString(File.DirData("ADA PRO SOFTWARE"),"chemin_acces_defaut_client.txt",main._path_client);
// Writes with ';' between fields; a cancelled dialog leaves _chemin empty and nothing is saved.
_su.SaveCSV(_chemin,_namefile,BA.ObjectToChar(";"),_listcsv);
 };
return "";
}
/**
 * Returns the last element of the path through java.io.File.getName, e.g. "C:\out\run.csv" gives
 * "run.csv"; an empty path gives "".
 */
public static String  _getfilename(String _path) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeNewInstance("java.io.File",new Object[]{(Object)(_path)});
return BA.ObjectToString(_jo.RunMethod("getName",(Object[])(Common.Null)));
}
/**
 * Returns the path with its last element removed, keeping the trailing separator, e.g.
 * "C:\out\run.csv" gives "C:\out\"; an empty path gives "", which the exporters read as nothing
 * chosen.
 */
public static String  _getfilepath(String _path) throws Exception{
String _filename = "";
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeNewInstance("java.io.File",new Object[]{(Object)(_path)});
_filename = BA.ObjectToString(_jo.RunMethod("getName",(Object[])(Common.Null)));
_path = BA.ObjectToString(_jo.RunMethod("getPath",(Object[])(Common.Null)));
// strip the file name to keep the folder
_path = _path.substring(0, _path.length()-_filename.length());
return _path;
}
/**
 * Creates the JavaFX helper, the CSV reader/writer used by every export, and an empty session
 * record; the exporters can only run once _session has been filled with a real session.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_su = new StringUtils();
_session = new choixsession._session_();
return "";
}
}
