/*
 * Static helper module shared by the program's forms. It recolours icon bitmaps from the assets
 * and saves them as PNG files in the data folder, and it turns channel names, weather text, dates
 * and times into display text. It also keeps small CSV lists of devices, PIN codes and ports, and
 * imports or exports session folders as zip archives. The methods read and write state held in
 * other modules' static fields, mainly main (configuration, client path, current session list) and
 * bluetooth_usb_wireless (the connected device record). _process_globals must run before any
 * method that touches _effects, _xui, _su or _toast, since those fields start out null. Localised
 * text comes from _wordandroidcsv, which needs main._liste_id to be filled first.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import java.util.Arrays;

/**
 * Every member is static and is reached through the class name; mostCurrent is the single instance
 * created here.
 */
public class codedivers {
	public static codedivers mostCurrent = new codedivers();
	public static BA ba;
	
	static {
		// The BA built here is the one passed to the helpers below (effects initialisation, toast,
		// zip, Sleep). Its subs are registered from this class, and the SHELL and CREATE events
		// are raised only when the runtime BA class name ends in ShellBA.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.codedivers", null);
		ba.loadHtSubs(codedivers.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.codedivers", ba);
		}
	}
	public static Class<?> getObject() {
		return codedivers.class;
	}
	public static Common __c = null;
	public static JFX _fx = null;
	/**
	 * Created by _process_globals but not initialised there; each recolouring method initialises
	 * it on first use with this module's BA.
	 */
	public static b4j.ADA_WINDOWS_PRO.bitmapcreatoreffects _effects = null;
	public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
	public static anywheresoftware.b4a.objects.StringUtils _su = null;
	public static anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper _toast = null;
	/**
	 * Instance of the _tracking record declared at the end of this class, created in
	 * _process_globals.
	 */
	public static b4j.ADA_WINDOWS_PRO.codedivers._tracking _tracking_ = null;
	public static b4j.example.dateutils _dateutils = null;
	public static b4j.example.cssutils _cssutils = null;
	/**
	 * The fields from here on reference the program's other modules; the methods below reach their
	 * forms, configuration and shared lists through them.
	 */
	public static b4j.ADA_WINDOWS_PRO.main _main = null;
	public static b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu _analyse_comparaison_pneu = null;
	public static b4j.ADA_WINDOWS_PRO.evolution_pneu_choix_session _evolution_pneu_choix_session = null;
	public static b4j.ADA_WINDOWS_PRO.courbe _courbe = null;
	public static b4j.ADA_WINDOWS_PRO.comparaisonsetting_choix_session _comparaisonsetting_choix_session = null;
	public static b4j.ADA_WINDOWS_PRO.evolution_session _evolution_session = null;
	public static b4j.ADA_WINDOWS_PRO.gestionmenuaction _gestionmenuaction = null;
	public static b4j.ADA_WINDOWS_PRO.algorithme_graphique _algorithme_graphique = null;
	public static b4j.ADA_WINDOWS_PRO.amplitudegraphique _amplitudegraphique = null;
	public static b4j.ADA_WINDOWS_PRO.analysebargraphe _analysebargraphe = null;
	public static b4j.ADA_WINDOWS_PRO.analysecomparelap _analysecomparelap = null;
	public static b4j.ADA_WINDOWS_PRO.analysegearbox _analysegearbox = null;
	public static b4j.ADA_WINDOWS_PRO.analyselambda _analyselambda = null;
	public static b4j.ADA_WINDOWS_PRO.analyseminmax _analyseminmax = null;
	public static b4j.ADA_WINDOWS_PRO.analysepartielsdelasession _analysepartielsdelasession = null;
	public static b4j.ADA_WINDOWS_PRO.analysepower _analysepower = null;
	public static b4j.ADA_WINDOWS_PRO.analysespeed _analysespeed = null;
	public static b4j.ADA_WINDOWS_PRO.analysetpspartiels _analysetpspartiels = null;
	public static b4j.ADA_WINDOWS_PRO.analysexygraph _analysexygraph = null;
	public static b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless _bluetooth_usb_wireless = null;
	public static b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe _calcul_session_et_graphe = null;
	public static b4j.ADA_WINDOWS_PRO.can_solution_f _can_solution_f = null;
	public static b4j.ADA_WINDOWS_PRO.canaux _canaux = null;
	public static b4j.ADA_WINDOWS_PRO.canauxchoixpneu _canauxchoixpneu = null;
	public static b4j.ADA_WINDOWS_PRO.canauxmathematique _canauxmathematique = null;
	public static b4j.ADA_WINDOWS_PRO.canbus _canbus = null;
	public static b4j.ADA_WINDOWS_PRO.choixsession _choixsession = null;
	public static b4j.ADA_WINDOWS_PRO.circuitbdalfano _circuitbdalfano = null;
	public static b4j.ADA_WINDOWS_PRO.circuitprofessionnelalfano _circuitprofessionnelalfano = null;
	public static b4j.ADA_WINDOWS_PRO.commandes_download _commandes_download = null;
	public static b4j.ADA_WINDOWS_PRO.comparaisonsetting _comparaisonsetting = null;
	public static b4j.ADA_WINDOWS_PRO.csvsession _csvsession = null;
	public static b4j.ADA_WINDOWS_PRO.curseur _curseur = null;
	public static b4j.ADA_WINDOWS_PRO.custominputbox _custominputbox = null;
	public static b4j.ADA_WINDOWS_PRO.deltapro _deltapro = null;
	public static b4j.ADA_WINDOWS_PRO.detailsession _detailsession = null;
	public static b4j.ADA_WINDOWS_PRO.disposition_graphique _disposition_graphique = null;
	public static b4j.ADA_WINDOWS_PRO.downloaddata _downloaddata = null;
	public static b4j.ADA_WINDOWS_PRO.downloadimagepersonnalise _downloadimagepersonnalise = null;
	public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano6 _downloadupdatealfano6 = null;
	public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano7 _downloadupdatealfano7 = null;
	public static b4j.ADA_WINDOWS_PRO.downloadupdatelegend _downloadupdatelegend = null;
	public static b4j.ADA_WINDOWS_PRO.filtresessionmultiinputlist _filtresessionmultiinputlist = null;
	public static b4j.ADA_WINDOWS_PRO.formutils _formutils = null;
	public static b4j.ADA_WINDOWS_PRO.gestionaffichagecourse _gestionaffichagecourse = null;
	public static b4j.ADA_WINDOWS_PRO.gestionpartielsvirtuels _gestionpartielsvirtuels = null;
	public static b4j.ADA_WINDOWS_PRO.gforce _gforce = null;
	public static b4j.ADA_WINDOWS_PRO.googleearth _googleearth = null;
	public static b4j.ADA_WINDOWS_PRO.histogramme _histogramme = null;
	public static b4j.ADA_WINDOWS_PRO.importationsessionadaclassique _importationsessionadaclassique = null;
	public static b4j.ADA_WINDOWS_PRO.importicone _importicone = null;
	public static b4j.ADA_WINDOWS_PRO.listdriver _listdriver = null;
	public static b4j.ADA_WINDOWS_PRO.modifiercircuit _modifiercircuit = null;
	public static b4j.ADA_WINDOWS_PRO.modifiercircuitmanuellement _modifiercircuitmanuellement = null;
	public static b4j.ADA_WINDOWS_PRO.mouvement _mouvement = null;
	public static b4j.ADA_WINDOWS_PRO.newautoalfanowireless _newautoalfanowireless = null;
	public static b4j.ADA_WINDOWS_PRO.raccourci _raccourci = null;
	public static b4j.ADA_WINDOWS_PRO.reglagecategorie _reglagecategorie = null;
	public static b4j.ADA_WINDOWS_PRO.reglagechampionnat _reglagechampionnat = null;
	public static b4j.ADA_WINDOWS_PRO.reglagetypecourse _reglagetypecourse = null;
	public static b4j.ADA_WINDOWS_PRO.reglagevehicule _reglagevehicule = null;
	public static b4j.ADA_WINDOWS_PRO.rolling_theorique_lap _rolling_theorique_lap = null;
	public static b4j.ADA_WINDOWS_PRO.saveparametre _saveparametre = null;
	public static b4j.ADA_WINDOWS_PRO.suppressionpartieloulap _suppressionpartieloulap = null;
	public static b4j.ADA_WINDOWS_PRO.tableauvirtuel _tableauvirtuel = null;
	public static b4j.ADA_WINDOWS_PRO.tempslapsecteur _tempslapsecteur = null;
	public static b4j.ADA_WINDOWS_PRO.version _version = null;
	public static b4j.ADA_WINDOWS_PRO.video_synchonisation _video_synchonisation = null;
	public static b4j.ADA_WINDOWS_PRO.videocourbe _videocourbe = null;
	public static b4j.ADA_WINDOWS_PRO.videopleinecran _videopleinecran = null;
	public static b4j.ADA_WINDOWS_PRO.wirelessauto _wirelessauto = null;
	public static b4j.ADA_WINDOWS_PRO.httputils2service _httputils2service = null;
	public static b4j.ADA_WINDOWS_PRO.b4xcollections _b4xcollections = null;
	public static b4j.ADA_WINDOWS_PRO.xuiviewsutils _xuiviewsutils = null;
	/**
	 * Recolours a marker icon. The asset bitmap is loaded, its opaque black pixels are replaced
	 * with the given ARGB colour, and the result is written as PNG into the "image marker"
	 * subfolder of the data folder. The file is named after the colour's decimal value, so colour
	 * -65536 gives "-65536.png". The method returns an empty string.
	 */
	public static String  _change_color_marker(String _file_name,int _choix_couleur) throws Exception{
B4XViewWrapper.B4XBitmapWrapper _b4xbitmap1 = null;
B4XViewWrapper.B4XBitmapWrapper _icone = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_b4xbitmap1 = _xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_file_name);
// The effects helper is initialised only once; later calls reuse it with the same BA.
if (_effects.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_effects._initialize(ba);
}
// black pixels take the chosen colour
_icone = _effects._replacecolor(_b4xbitmap1,(int) (0xff000000),_choix_couleur,anywheresoftware.b4a.keywords.Common.True);
// The last argument of OpenOutput is the append flag, and it is set to True here. The stream is
// flushed and closed right after the bitmap is written.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+"image marker",BA.NumberToString(_choix_couleur)+".png",anywheresoftware.b4a.keywords.Common.True);
_icone.WriteToStream(_out.getObject(),(int) (400),"PNG");
_out.Flush();
_out.Close();
return "";
}
/**
 * Same recolouring as _change_color_marker, but the output goes to "image vehicule" and the side
 * suffix is appended to the colour value in the file name. For example, colour 255 with suffix "G"
 * produces "255G.png".
 */
public static String  _change_color_vehicule(String _file_name,int _choix_couleur,String _droitegaucheneutre) throws Exception{
B4XViewWrapper.B4XBitmapWrapper _b4xbitmap1 = null;
B4XViewWrapper.B4XBitmapWrapper _icone = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_b4xbitmap1 = _xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_file_name);
if (_effects.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_effects._initialize(ba);
}
// black pixels take the chosen colour
_icone = _effects._replacecolor(_b4xbitmap1,(int) (0xff000000),_choix_couleur,anywheresoftware.b4a.keywords.Common.True);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+"image vehicule",BA.NumberToString(_choix_couleur)+_droitegaucheneutre+".png",anywheresoftware.b4a.keywords.Common.True);
_icone.WriteToStream(_out.getObject(),(int) (400),"PNG");
_out.Flush();
_out.Close();
return "";
}
/**
 * Same recolouring flow, but the pixels replaced are opaque white (-1 is 0xFFFFFFFF in ARGB), and
 * the output goes to "image volant".
 */
public static String  _change_color_volant(String _file_name,int _choix_couleur) throws Exception{
B4XViewWrapper.B4XBitmapWrapper _b4xbitmap1 = null;
B4XViewWrapper.B4XBitmapWrapper _icone = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_b4xbitmap1 = _xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_file_name);
if (_effects.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_effects._initialize(ba);
}
// white pixels take the chosen colour
_icone = _effects._replacecolor(_b4xbitmap1,(int) (-1),_choix_couleur,anywheresoftware.b4a.keywords.Common.True);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+"image volant",BA.NumberToString(_choix_couleur)+".png",anywheresoftware.b4a.keywords.Common.True);
_icone.WriteToStream(_out.getObject(),(int) (400),"PNG");
_out.Flush();
_out.Close();
return "";
}
/**
 * Maps a raw channel name to a short display title. BA.switchObjectToInt returns the position of
 * the first exact match, or -1, which falls to the default and returns the name unchanged. Pairs
 * of inputs share an output: "Speed aimant 1" and "Speed sen. 1" both give "Speed rear", and "Move
 * 1" and "Wheel" both give "Steering Wheel".
 */
public static String  _correction_name_titre(String _nom) throws Exception{
switch (BA.switchObjectToInt(_nom,"Speed aimant 1","Speed sen. 1","Speed aimant 2","Speed sen. 2","Speed transmission","Gforce X","Gforce Y","Gforce Z","Latitude","Longitude","Move 1","Wheel","Move 2","Move 3")) {
case 0:
case 1:
return "Speed rear";
case 2:
case 3:
return "Speed front";
case 4:
return "Speed trans.";
case 5:
return "Gf. X";
case 6:
return "Gf. Y";
case 7:
return "Gf. Z";
case 8:
return "Lat.";
case 9:
return "Lon.";
case 10:
case 11:
return "Steering Wheel";
case 12:
return "Gas";
case 13:
return "Brake";
default:
return _nom;
}
}
/**
 * Turns raw weather text into one "label :value" line per field, joined with CRLF. Characters are
 * collected from the scan start to the scan end, and each comma closes a field. The field is
 * cleaned, its key is replaced by a localised label, and some fields get a unit. Text after the
 * last comma inside the scanned range is never emitted.
 */
public static String  _decodage_fichier_meteo(String _meteo) throws Exception{
String _cmdfile = "";
String _param = "";
int _i = 0;
String _enregistr = "";
int _debut = 0;
int _fin = 0;
int _position_icon = 0;
// the scan runs from "temp" to a little past "icon", or to the end of the data
_debut = _meteo.indexOf("temp");
if (_debut==-1) {
_debut = 0;
}
_position_icon = _meteo.indexOf("icon");
if (_position_icon==-1) {
_fin = _meteo.indexOf("}]}");
if (_fin==-1) {
_fin = _meteo.length()-1;
}
}else {
// When "icon" is present, the scan end is fixed 14 characters past the start of that key, whatever
// follows it.
_fin = _position_icon+14;
}
{
final int step15 = 1;
final int limit15 = _fin;
_i = _debut ;
// The bounds are inclusive, so the character at _fin is read too. When neither "icon" nor "}]}" is
// found, _fin is length-1 and the scan runs to the last character.
for (;(step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15);_i = ((int)(0 + _i + step15)) ) {
_enregistr = _enregistr+BA.ObjectToString(_meteo.charAt(_i));
if (_meteo.charAt(_i)==BA.ObjectToChar(",")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("040763422",_enregistr,0);
// Quotes become spaces, the closing comma is dropped, and the result is trimmed. For example, the
// field "temp":12.5, becomes temp :12.5, and the next step turns it into the label from row 676
// followed by " :12.5".
_cmdfile = _enregistr.replace("\"",BA.ObjectToString(" ")).replace(",",BA.ObjectToString("")).trim();
// Only the first key found in the field is handled, in this order. A field containing "temp"
// anywhere therefore always gets the temperature label, even if another key is also present.
if (_cmdfile.contains("temp")) { 
_cmdfile = _cmdfile.replace("temp",_wordandroidcsv((int) (676)));
 }else if(_cmdfile.contains("feels_like")) { 
_cmdfile = _cmdfile.replace("feels_like",_wordandroidcsv((int) (677)));
 }else if(_cmdfile.contains("pressure")) { 
_cmdfile = _cmdfile.replace("pressure",_wordandroidcsv((int) (678)))+" hpa";
 }else if(_cmdfile.contains("humidity")) { 
_cmdfile = _cmdfile.replace("humidity",_wordandroidcsv((int) (679)))+" %";
 }else if(_cmdfile.contains("dew_point")) { 
_cmdfile = _cmdfile.replace("dew_point",_wordandroidcsv((int) (680)));
 }else if(_cmdfile.contains("uvi")) { 
_cmdfile = _cmdfile.replace("uvi",_wordandroidcsv((int) (681)));
 }else if(_cmdfile.contains("clouds")) { 
_cmdfile = _cmdfile.replace("clouds",_wordandroidcsv((int) (682)))+" m";
 }else if(_cmdfile.contains("wind_speed")) { 
_cmdfile = _cmdfile.replace("wind_speed",_wordandroidcsv((int) (683)));
 }else if(_cmdfile.contains("wind_deg")) { 
_cmdfile = _cmdfile.replace("wind_deg",_wordandroidcsv((int) (684)))+" °";
 }else if(_cmdfile.contains("wind_gust")) { 
_cmdfile = _cmdfile.replace("wind_gust",_wordandroidcsv((int) (685)));
 }else if(_cmdfile.contains("wind_gust")) { 
_cmdfile = _cmdfile.replace("wind_gust",_wordandroidcsv((int) (686)));
 }else if(_cmdfile.contains("icon")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("040763455",_cmdfile,0);
// After cleaning, the field reads "icon : " followed by the value. Since that prefix is seven
// characters long, characters 7 to 9 keep the first three characters of the value.
_cmdfile = "icon_meteo "+_cmdfile.substring((int) (7),(int) (10));
 }else if(_cmdfile.contains("main :")) { 
// Fields holding "main :" or ":[{" are cleared. They then count as empty and add nothing to the
// result.
_cmdfile = "";
 }else if(_cmdfile.contains(":[{")) { 
_cmdfile = "";
 };
// Empty results are skipped, so dropped fields leave no blank lines.
if (_cmdfile.equals("")) { 
 }else {
_param = _param+_cmdfile+anywheresoftware.b4a.keywords.Common.CRLF;
 };
// Both buffers are reset so that the next field starts right after this comma.
_cmdfile = "";
_enregistr = "";
 }
;
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("040763471",_param,0);
return _param;
}
/**
 * Closes the option windows of seven analysis modules. A window is closed only if its form has
 * been initialised and is currently showing; forms that were never created are skipped by the
 * first test.
 */
public static String  _fermeture_des_fenetres_options_graphiques() throws Exception{
if (_analysespeed._mainform.IsInitialized()) { 
if (_analysespeed._mainform.getShowing()) { 
_analysespeed._mainform.Close();
 };
 };
if (_analyseminmax._mainform.IsInitialized()) { 
if (_analyseminmax._mainform.getShowing()) { 
_analyseminmax._mainform.Close();
 };
 };
if (_analysebargraphe._mainform.IsInitialized()) { 
if (_analysebargraphe._mainform.getShowing()) { 
_analysebargraphe._mainform.Close();
 };
 };
if (_analysepower._mainform.IsInitialized()) { 
if (_analysepower._mainform.getShowing()) { 
_analysepower._mainform.Close();
 };
 };
if (_analysexygraph._mainform.IsInitialized()) { 
if (_analysexygraph._mainform.getShowing()) { 
_analysexygraph._mainform.Close();
 };
 };
if (_analysetpspartiels._mainform.IsInitialized()) { 
if (_analysetpspartiels._mainform.getShowing()) { 
_analysetpspartiels._mainform.Close();
 };
 };
if (_analysecomparelap._mainform.IsInitialized()) { 
if (_analysecomparelap._mainform.getShowing()) { 
_analysecomparelap._mainform.Close();
 };
 };
return "";
}
/**
 * Checks a date written as dd-MM-yyyy (with "/" or "-" as separator) and re-renders it in the date
 * format chosen in main._configuration.format_date_heure. An input of the wrong length, or with an
 * impossible day or month, is replaced by today's date. DateTime's date format is global, so after
 * this call it stays set to the chosen output pattern for every later DateTime.Date call in the
 * program.
 */
public static String  _formatation_date(String _date) throws Exception{
int _jour = 0;
int _mois = 0;
long _dates = 0L;
_date = _date.replace("/","-");
// Replacing "h" with ":" does not affect the date check below, which reads only the day and month
// positions.
_date = _date.replace("h",":");
// an unreadable date is replaced by today's date
if (_date.length()!=10) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
_date = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
// The day is read from characters 0-1 and the month from characters 3-4, so only a day-first
// layout is understood. For example, "05/03/2022" gives day 5 and month 3.
_jour = (int) (Double.parseDouble(_date.substring((int) (0),(int) (2))));
_mois = (int) (Double.parseDouble(_date.substring((int) (3),(int) (5))));
// Any February day above 28, a day above 30 in April, June, September or November, any day above
// 31, and any month above 12 all fall back to today's date.
if (_jour>28 && _mois==2) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
_date = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
}else 
{ 
if (_jour>30 && (_mois==4 || _mois==6 || _mois==9 || _mois==11)) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
_date = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
}else 
{ 
if (_jour>31) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
_date = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
}else 
{ 
if (_mois>12) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
_date = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 }}}}
;
// The zero test uses the day and month parsed from the input, not from the replacement date. For
// example, "00-00-2020" passes the range checks and becomes "No date".
if (_jour==Double.parseDouble("00") || _mois==Double.parseDouble("00")) { 
_date = "No date";
 }else {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
_dates = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_date);
// Format values 0-3 and 5-8 give the same date patterns in pairs; values above 5 differ only in
// the 12-hour clock of _formatation_heure. Any other value uses yyyy-MM-dd. For example,
// "05-03-2022" with format 2 becomes "03-05-2022".
switch (BA.switchObjectToInt(_main._configuration.format_date_heure,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8))) {
case 0:
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
 break;
case 1:
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-yyyy-MM");
 break;
case 2:
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-dd-yyyy");
 break;
case 3:
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-yyyy-dd");
 break;
case 4:
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
 break;
case 5:
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
 break;
case 6:
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-yyyy-MM");
 break;
case 7:
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-dd-yyyy");
 break;
case 8:
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-yyyy-dd");
 break;
default:
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
 break;
}
;
_date = anywheresoftware.b4a.keywords.Common.DateTime.Date(_dates);
 };
return _date;
}
/**
 * Re-renders an "HH:mm" time. An input of any other length is replaced by the first five
 * characters of the current time, which are HH:mm because the time format is set to HH:mm:ss just
 * before. The global time format stays set to HH:mm:ss after the call.
 */
public static String  _formatation_heure(String _time) throws Exception{
int _heure = 0;
String _minute = "";
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
if (_time.length()!=5) { 
_time = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).substring((int) (0),(int) (5));};
_heure = (int) (Double.parseDouble(_time.substring((int) (0),(int) (2))));
// Characters 2 to 4 are kept as they are, so the colon and the minutes are copied unchanged.
_minute = _time.substring((int) (2),(int) (5));
// formats above 5 use a 12-hour clock
if (_main._configuration.format_date_heure>5 && _heure>12) { 
_heure = (int) (_heure-12);
 };
// No AM/PM marker is added, and hours 00 and 12 are left as they are. For example, "14:05" with
// format 6 becomes "02:05", because 14-12 gives 2, which NumberFormat pads to two digits.
return anywheresoftware.b4a.keywords.Common.NumberFormat(_heure,(int) (2),(int) (1))+_minute;
}
/**
 * Decides whether a device PIN is accepted, and sets the connected device's PIN when it is. The
 * known codes are column 1 of liste_code_pin.csv. The code checked is the device value modulo
 * 10000, written as plain text, so 12345 gives "2345" and 10123 gives "123".
 */
public static boolean  _gestion_code_pin_rn4678(int _code_pin) throws Exception{
anywheresoftware.b4a.objects.collections.List _list_code_pin = null;
anywheresoftware.b4a.objects.collections.List _codes_connus = null;
String[] _data = null;
int _i = 0;
String _codepin = "";
String _reponsepin = "";
_codes_connus = new anywheresoftware.b4a.objects.collections.List();
_codes_connus.Initialize();
_list_code_pin = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_code_pin.csv",BA.ObjectToChar(";"));
{
final int step13 = 1;
final int limit13 = (int) (_list_code_pin.getSize()-1);
_i = (int) (0) ;
for (;(step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13);_i = ((int)(0 + _i + step13)) ) {
_data = (String[])(_list_code_pin.Get(_i));
_codes_connus.Add((Object)(_data[(int) (1)]));
 }
};
_codepin = BA.NumberToString(_code_pin%10000);
anywheresoftware.b4a.keywords.Common.LogImpl("040566801",_codepin,0);
// 65535 is accepted without any pin check
if (_code_pin==65535) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
// For a new code, the user is asked to type it. An empty answer returns false.
if (_codes_connus.IndexOf((Object)(_codepin))==-1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("040566807","new device, enter pin code",0);
_reponsepin = _custominputbox._inputbox(_wordandroidcsv((int) (800)),(int) (450),(int) (150),"NUMBER","");
if (_reponsepin.equals("")) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
// The typed text is compared as a number. A user who types "0123" therefore matches the stored
// "123".
if ((int) (Double.parseDouble(_reponsepin))==Double.parseDouble(_codepin)) { 
// A matching code is appended as a new row with a running number in column 0 and the code in
// column 1, and the whole file is saved. Later calls accept that code without asking again.
_list_code_pin.Add((Object)(new String[]{BA.NumberToString(_list_code_pin.getSize()+1),_codepin}));
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_code_pin.csv",BA.ObjectToChar(";"),_list_code_pin);
_bluetooth_usb_wireless._driverconnected.PIN = (int) (Double.parseDouble(_codepin));
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
 }else {
_bluetooth_usb_wireless._driverconnected.PIN = (int) (Double.parseDouble(_codepin));
return anywheresoftware.b4a.keywords.Common.True;
 }
}
/**
 * Returns the last component of the path, as given by java.io.File.getName. For example,
 * "C:\\data\\a.zip" gives "a.zip".
 */
public static String  _getfilename(String _fullpath) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeNewInstance("java.io.File",new Object[]{(Object)(_fullpath)});
return BA.ObjectToString(_jo.RunMethod("getName",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Returns the path with the file name removed, keeping the trailing separator. For example,
 * "C:\\data\\a.zip" gives "C:\\data\\". An empty input gives an empty string, which
 * _partager_session relies on to detect a cancelled dialog.
 */
public static String  _getfilepath(String _fullpath) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
String _name = "";
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeNewInstance("java.io.File",new Object[]{(Object)(_fullpath)});
_name = BA.ObjectToString(_jo.RunMethod("getName",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
String _path = BA.ObjectToString(_jo.RunMethod("getPath",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
return _path.substring(0, _path.length()-_name.length());
}
/**
 * Starts the import as a resumable sub. The call returns to the caller as soon as the sub first
 * sleeps, and the rest runs on later turns of the event loop.
 */
public static void  _importer_session() throws Exception{
ResumableSub_importer_session rsub = new ResumableSub_importer_session(null);
rsub.resume(ba, null);
}
/**
 * State machine for the import. The state field holds the next step, and the fields keep the local
 * values across Sleep calls. Steps 25, 12-18 and 26 form the loop over the selected files: 25
 * tests, 12-18 do the body, and 26 increments. The parent is passed as null, but every member
 * reached through it is a static field of codedivers, so Java resolves those accesses without
 * dereferencing it.
 */
public static class ResumableSub_importer_session extends BA.ResumableSub {
public ResumableSub_importer_session(b4j.ADA_WINDOWS_PRO.codedivers parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.codedivers parent;
anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
String _path_folder = "";
String _path_name = "";
anywheresoftware.b4a.objects.collections.List _l = null;
String _chemin = "";
String _namefile = "";
int _i = 0;
flm.b4a.archiver.ArchiverForB4A _archiverzip = null;
String _nom_du_zip = "";
String _s1 = "";
String _namefolder = "";
int step11;
int limit11;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
_fc.Initialize();
_path_folder = "";
_path_name = "";
// The last saved client path is split into parent folder and name so that it can be checked with
// File.Exists before the chooser starts there.
_path_folder = parent.__c.File.GetFileParent(parent._main._path_client);
_path_name = parent.__c.File.GetName(parent._main._path_client);
if (true) break;

case 1:
this.state = 6;
if (parent.__c.File.Exists(_path_folder,_path_name)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_fc.setInitialDirectory(parent._main._path_client);
 if (true) break;

case 5:
this.state = 6;
// If that path is missing, the chooser starts in the working directory, or in "D:\\" when the
// property is not set.
_fc.setInitialDirectory(anywheresoftware.b4a.keywords.Common.GetSystemProperty("user.dir","D:\\"));
 if (true) break;

case 6:
this.state = 7;
_fc.SetExtensionFilter(".zip",parent.__c.ArrayToList(new String[]{"*.zip","*.zip"}));
_fc.setTitle(_wordandroidcsv((int) (502))+" (.zip)");
_l = new anywheresoftware.b4a.objects.collections.List();
// Several zip files can be selected at once, with the curve form as the owner window.
_l = _fc.ShowOpenMultiple(parent._courbe._mainform);
_chemin = "";
_namefile = "";
if (true) break;

case 7:
this.state = 24;
// A list that is not initialised, meaning nothing was selected, jumps straight to the end state
// without touching any list or file.
if (_l.IsInitialized()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The folder is taken from the first selected file only, and it is used as the source folder for
// every file in the loop.
_chemin = _getfilepath(BA.ObjectToString(_l.Get((int) (0))));
anywheresoftware.b4a.keywords.Common.LogImpl("040960028",_chemin,0);
 if (true) break;

case 10:
this.state = 19;
step11 = 1;
limit11 = (int) (_l.getSize()-1);
_i = (int) (0) ;
this.state = 25;
if (true) break;

case 12:
this.state = 13;
_namefile = _getfilename(BA.ObjectToString(_l.Get(_i)));
// The folder is saved as the default client path and written to chemin_acces_defaut_client.txt on
// each pass, so the next file dialog opens there.
parent._main._path_client = _chemin;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"chemin_acces_defaut_client.txt",parent._main._path_client);
anywheresoftware.b4a.keywords.Common.LogImpl("040960035",_namefile,0);
parent._toast.Initialize(ba,"Toast");
parent._toast.setToastDuration(2.0);
parent._toast.setToastTextLocation(ToastMessageShowWrapper.CENTER);
parent._toast.setToastLocation(ToastMessageShowWrapper.CENTER);
 if (true) break;

case 13:
this.state = 18;
// A file is accepted when its name contains "_LAP_SN" or "-LAP-SN", ends in ".zip", and has no
// ")." in it, which rules out names such as "x_LAP_SN (1).zip".
if ((_namefile.contains("_LAP_SN") || _namefile.contains("-LAP-SN")) && _namefile.endsWith(".zip") && _namefile.contains(").")==parent.__c.False) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
_archiverzip = new flm.b4a.archiver.ArchiverForB4A();
_nom_du_zip = _namefile;
// Hyphens are turned into underscores for the folder name only; the archive is still opened under
// its original name. For example, "ABC-LAP-SN-12.zip" unzips into the folder "ABC_LAP_SN_12", and
// that folder name is added to main's current session list.
_namefile = _namefile.replace("-","_");
_s1 = _namefile.replace(".zip","");
_s1 = _s1.trim();
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),_s1);
_archiverzip.UnZip(ba,_chemin,_nom_du_zip,anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_s1,"");
parent._toast.ToastShow2(_wordandroidcsv((int) (553)),_s1);
_namefolder = _namefile.replace(".zip","");
parent._main._list_session_en_cours_csv.Add((Object)(_namefolder));
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("040960065","fichier non compatible pour importation",0);
 if (true) break;

case 18:
this.state = 26;
if (true) break;

case 19:
this.state = 20;
// Once every file has been handled, the session list is saved to session_en_cours.csv and checked,
// the menu is cleared, and all the sessions are reloaded.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv",parent._main._list_session_en_cours_csv);
parent._main._verification_sessions_toujours_presentes_list_session_en_cours_csv();
parent._main._menu = "";
parent._choixsession._recuperation_de_toutes_les_sessions(parent._main._list_session_en_cours_csv);
if (true) break;

case 20:
// wait until the sessions are loaded
this.state = 23;
if (parent._courbe._progressbarchargement.getProgress()<1.0) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 20;
// Sleep hands control back to the event loop. When the 50 ms are up, resume is called again with
// state 27, which returns to the progress test in step 20.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 27;
return;

case 23:
this.state = 24;
parent._courbe._affichage_des_sessions();
 if (true) break;

case 24:
this.state = -1;
if (true) break;

case 25:
this.state = 19;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 12;
if (true) break;

case 26:
this.state = 25;
_i = ((int)(0 + _i + step11));
 if (true) break;

case 27:
this.state = 20;
 if (true) break;

default:
 if (true) break;
            }
        }
    }
}
/**
 * Records the current time, in milliseconds as decimal text, as the connected device's last use.
 * The device's row in liste_des_pilotes.csv is found by matching column 1 against the device IP.
 * Only column 6 of that row is updated; an unknown device gets a new row. A missing file is
 * created holding that single row.
 */
public static String  _maj_date_utilisation_peripherique() throws Exception{
anywheresoftware.b4a.objects.collections.List _csv_file = null;
anywheresoftware.b4a.objects.collections.List _l = null;
String[] _data = null;
int _i = 0;
int _t = 0;
String[] _ll = null;
_csv_file = new anywheresoftware.b4a.objects.collections.List();
_l = new anywheresoftware.b4a.objects.collections.List();
_csv_file.Initialize();
_l.Initialize();
_bluetooth_usb_wireless._driverconnected.date_derniere_utilisation = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes.csv")) { 
_csv_file = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes.csv",BA.ObjectToChar(";"));
{
final int step4 = 1;
final int limit4 = (int) (_csv_file.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4);_i = ((int)(0 + _i + step4)) ) {
_data = (String[])(_csv_file.Get(_i));
_l.Add((Object)(_data[(int) (1)]));
 }
};
_t = _l.IndexOf((Object)(_bluetooth_usb_wireless._driverconnected.IP));
if (_t==-1) { 
// unknown device: add a new row
_ll = new String[(int) (50)];
Arrays.fill(_ll,"");
_ll[(int) (0)] = _bluetooth_usb_wireless._driverconnected.name_driver;
_ll[(int) (1)] = _bluetooth_usb_wireless._driverconnected.IP;
_ll[(int) (6)] = _bluetooth_usb_wireless._driverconnected.date_derniere_utilisation;
_csv_file.Add((Object)(_ll));
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes.csv",BA.ObjectToChar(";"),_csv_file);
 }else {
_data = (String[])(_csv_file.Get(_t));
_data[(int) (6)] = _bluetooth_usb_wireless._driverconnected.date_derniere_utilisation;
_csv_file.Set(_t,(Object)(_data));
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes.csv",BA.ObjectToChar(";"),_csv_file);
 };
 }else {
_ll = new String[(int) (50)];
Arrays.fill(_ll,"");
_ll[(int) (0)] = _bluetooth_usb_wireless._driverconnected.name_driver;
_ll[(int) (1)] = _bluetooth_usb_wireless._driverconnected.IP;
_ll[(int) (6)] = _bluetooth_usb_wireless._driverconnected.date_derniere_utilisation;
_csv_file.Add((Object)(_ll));
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes.csv",BA.ObjectToChar(";"),_csv_file);
 };
return "";
}
/**
 * Adds main._port_com to liste_des_PORT_COM_WIRELESS.csv, which holds one port per line (read and
 * written as a plain list, not parsed as CSV). The file is rewritten only when the port is new,
 * and it is created when missing.
 */
public static String  _memorisation_port_com_wirelesss() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_PORT_COM_WIRELESS.csv")) { 
_l = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_PORT_COM_WIRELESS.csv");
if (_l.IndexOf(_main._port_com)==-1) { 
_l.Add(_main._port_com);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_PORT_COM_WIRELESS.csv",_l);
 };
 }else {
_l.Add(_main._port_com);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_PORT_COM_WIRELESS.csv",_l);
 };
return "";
}
/**
 * Stores the current connection, with a branch for each value of main._type_connection. For
 * Bluetooth, the device row is updated or appended in liste_des_pilotes.csv and the file is always
 * saved. For USB and Wireless, the port is added to a per-type port list. For any other type, the
 * port is removed from the virtual COM list, and nothing is done if that file is missing.
 */
public static String  _mise_a_jour_nom_peripherique() throws Exception{
anywheresoftware.b4a.objects.collections.List _csv_file = null;
anywheresoftware.b4a.objects.collections.List _l = null;
String[] _data = null;
int _i = 0;
int _t = 0;
String[] _ll = null;
anywheresoftware.b4a.objects.collections.List _list_com = null;
_csv_file = new anywheresoftware.b4a.objects.collections.List();
_l = new anywheresoftware.b4a.objects.collections.List();
_csv_file.Initialize();
_l.Initialize();
if ((_main._type_connection).equals("Connection Bluetooth")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes.csv")) { 
_csv_file = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes.csv",BA.ObjectToChar(";"));
{
final int step6 = 1;
final int limit6 = (int) (_csv_file.getSize()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6);_i = ((int)(0 + _i + step6)) ) {
_data = (String[])(_csv_file.Get(_i));
_l.Add((Object)(_data[(int) (1)]));
 }
};
_t = _l.IndexOf((Object)(_bluetooth_usb_wireless._driverconnected.IP));
if (_t==-1) { 
// unknown device: add a new row
_ll = new String[(int) (50)];
Arrays.fill(_ll,"");
_ll[(int) (0)] = _bluetooth_usb_wireless._driverconnected.name_driver;
_ll[(int) (1)] = _bluetooth_usb_wireless._driverconnected.IP;
_ll[(int) (2)] = _bluetooth_usb_wireless._driverconnected.name_peripherique;
_ll[(int) (3)] = _downloaddata._categorie;
_ll[(int) (6)] = _bluetooth_usb_wireless._driverconnected.date_derniere_utilisation;
_ll[(int) (7)] = BA.NumberToString(_bluetooth_usb_wireless._driverconnected.PIN);
_csv_file.Add((Object)(_ll));
 }else {
// This looks the IP up again in the same list, so it gives the same index as _t. All six stored
// columns are overwritten, not only the date.
_data = (String[])(_csv_file.Get(_l.IndexOf((Object)(_bluetooth_usb_wireless._driverconnected.IP))));
_data[(int) (0)] = _bluetooth_usb_wireless._driverconnected.name_driver;
_data[(int) (1)] = _bluetooth_usb_wireless._driverconnected.IP;
_data[(int) (2)] = _bluetooth_usb_wireless._driverconnected.name_peripherique;
_data[(int) (3)] = _downloaddata._categorie;
_data[(int) (6)] = _bluetooth_usb_wireless._driverconnected.date_derniere_utilisation;
_data[(int) (7)] = BA.NumberToString(_bluetooth_usb_wireless._driverconnected.PIN);
_csv_file.Set(_t,(Object)(_data));
 };
 }else {
_ll = new String[(int) (50)];
Arrays.fill(_ll,"");
_ll[(int) (0)] = _bluetooth_usb_wireless._driverconnected.name_driver;
_ll[(int) (1)] = _bluetooth_usb_wireless._driverconnected.IP;
_ll[(int) (2)] = _bluetooth_usb_wireless._driverconnected.name_peripherique;
_ll[(int) (3)] = _downloaddata._categorie;
_ll[(int) (6)] = _bluetooth_usb_wireless._driverconnected.date_derniere_utilisation;
_ll[(int) (7)] = BA.NumberToString(_bluetooth_usb_wireless._driverconnected.PIN);
_csv_file.Add((Object)(_ll));
 };
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes.csv",BA.ObjectToChar(";"),_csv_file);
 }else 
{ 
if ((_main._type_connection).equals("Connection USB")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_PORT_USB.csv")) { 
_l = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_PORT_USB.csv");
if (_l.IndexOf(_main._port_com)==-1) { 
_l.Add(_main._port_com);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_PORT_USB.csv",_l);
 };
 }else {
// The USB branch follows the same steps as _memorisation_port_com_wirelesss, but writes to
// liste_des_PORT_USB.csv.
_l.Add(_main._port_com);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_PORT_USB.csv",_l);
 };
 }else 
{ 
if ((_main._type_connection).equals("Connection Wireless")) { 
_memorisation_port_com_wirelesss();
}else if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_Virtual_COM.csv")) { 
_list_com = new anywheresoftware.b4a.objects.collections.List();
_list_com.Initialize();
_csv_file = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_Virtual_COM.csv",BA.ObjectToChar(";"));
{
final int step22 = 1;
final int limit22 = (int) (_csv_file.getSize()-1);
_i = (int) (0) ;
for (;(step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22);_i = ((int)(0 + _i + step22)) ) {
_data = (String[])(_csv_file.Get(_i));
// Ports are read from column 2. _list_com is built in row order, so its indexes match the rows of
// _csv_file, and RemoveAt removes the matching row.
_list_com.Add((Object)(_data[(int) (2)]));
 }
};
// the current port is removed from the list; the file goes when nothing would remain
if (_list_com.IndexOf(_main._port_com)!=-1 && _csv_file.getSize()>1) { 
_csv_file.RemoveAt(_list_com.IndexOf(_main._port_com));
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_Virtual_COM.csv",BA.ObjectToChar(";"),_csv_file);
 }else if (_list_com.IndexOf(_main._port_com)!=-1) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_Virtual_COM.csv");
 };
 }}};
return "";
}
/**
 * Maps the chrono type from the version module to the prefix used in session folder names; every
 * prefix ends in "_LAP_SN". Three exact values share one prefix, and values starting with "ADM" or
 * "PROIII" match by prefix. Any other value returns an empty string.
 */
public static String  _nametypechrono() throws Exception{
String _nomlibelle = "";
if ((_version._type_chrono).equals("ADSGPS")) { 
_nomlibelle = "ADSGPS_LAP_SN";
 }else if((_version._type_chrono).equals("SMARTO")) { 
_nomlibelle = "SMARTO_LAP_SN";
 }else if((_version._type_chrono).startsWith("ADM")) { 
_nomlibelle = "ADM_LAP_SN";
 }else if((_version._type_chrono).equals("PROGPS")) { 
_nomlibelle = "LEGEND_LAP_SN";
 }else if((_version._type_chrono).equals("PROLEGEND")) { 
_nomlibelle = "LEGEND_LAP_SN";
 }else if((_version._type_chrono).equals("LEGEND")) { 
_nomlibelle = "LEGEND_LAP_SN";
 }else if((_version._type_chrono).startsWith("PROIII")) { 
_nomlibelle = "PROIIIEVO_LAP_SN";
 }else if((_version._type_chrono).equals("ALFANO 6")) { 
_nomlibelle = "ALFANO6_LAP_SN";
 }else if((_version._type_chrono).equals("ALFANO 7")) { 
_nomlibelle = "ALFANO7_LAP_SN";
 };
return _nomlibelle;
}
/**
 * Exports the given sessions as zip archives. The staging folder Exportation_des_sessions is
 * created or emptied first, and each session whose folder name contains "_LAP_SN" is zipped into
 * it. A save dialog then picks the destination folder, and the archives are moved there.
 */
public static String  _partager_session(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
flm.b4a.archiver.ArchiverForB4A _archiverzip = null;
String[] _list_des_fichiers = null;
int _i = 0;
String _namefile = "";
anywheresoftware.b4a.objects.collections.List _list_fichier = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _t = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _tracking = null;
anywheresoftware.b4j.objects.FileChooserWrapper _f1 = null;
String _s1 = "";
String _s5 = "";
String _s6 = "";
_archiverzip = new flm.b4a.archiver.ArchiverForB4A();
// the export folder is created or emptied
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Exportation_des_sessions")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Exportation_des_sessions");
 }else {
_list_fichier = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+"Exportation_des_sessions");
{
final int step5 = 1;
final int limit5 = (int) (_list_fichier.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5);_i = ((int)(0 + _i + step5)) ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+"Exportation_des_sessions",BA.ObjectToString(_list_fichier.Get(_i)));
 }
};
 };
{
final int step12 = 1;
final int limit12 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12);_i = ((int)(0 + _i + step12)) ) {
_tracking = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_list.Get(_i));
if (_tracking.namefolder.contains("_LAP_SN")) { 
_namefile = anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_tracking.namefolder;
anywheresoftware.b4a.keywords.Common.LogImpl("040828952","longueur nom fichier : "+BA.NumberToString(_tracking.namefolder.length()),0);
// Every entry listed in the session folder goes into the archive, which is named after the folder,
// for example "ABC_LAP_SN_12.zip".
_lst = anywheresoftware.b4a.keywords.Common.File.ListFiles(_namefile);
_list_des_fichiers = new String[_lst.getSize()];
Arrays.fill(_list_des_fichiers,"");
{
final int step27 = 1;
final int limit27 = (int) (_lst.getSize()-1);
_t = (int) (0) ;
for (;(step27 > 0 && _t <= limit27) || (step27 < 0 && _t >= limit27);_t = ((int)(0 + _t + step27)) ) {
_list_des_fichiers[_t] = BA.ObjectToString(_lst.Get(_t));
 }
};
_archiverzip.ZipFiles(ba,_namefile,_list_des_fichiers,anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+"Exportation_des_sessions",_tracking.namefolder+".zip","");
 };
 }
};
_f1 = new anywheresoftware.b4j.objects.FileChooserWrapper();
_f1.Initialize();
_s1 = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_main._path_client);
_s5 = anywheresoftware.b4a.keywords.Common.File.GetName(_main._path_client);
if (anywheresoftware.b4a.keywords.Common.File.Exists(_s1,_s5)) { 
_f1.setInitialDirectory(_main._path_client);
 }else {
_f1.setInitialDirectory(anywheresoftware.b4a.keywords.Common.GetSystemProperty("user.dir","D:\\"));
 };
_f1.SetExtensionFilter("zip",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.zip","*.zip"}));
_f1.setTitle(_wordandroidcsv((int) (96)));
// The dialog suggests the session's folder name when only one session is exported, and "session"
// otherwise. Only the folder part of the chosen path is used: choosing "C:\\out\\session.zip"
// copies each archive into "C:\\out\\" under its own name.
if (_list.getSize()==1) { 
_tracking = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_list.Get((int) (0)));
_f1.setInitialFileName(_tracking.namefolder);
 }else {
_f1.setInitialFileName("session");
 };
_s6 = _f1.ShowSave(_choixsession._mainform);
_s1 = _getfilepath(_s6);
anywheresoftware.b4a.keywords.Common.LogImpl("040829009",_s1,0);
// A cancelled dialog gives an empty path, and the archives stay in the staging folder until the
// next export empties it.
if ((_s1).equals("") == false) { 
_main._path_client = _s1;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"chemin_acces_defaut_client.txt",_main._path_client);
// the archives are moved to the chosen folder
_list_fichier = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+"Exportation_des_sessions");
{
final int step50 = 1;
final int limit50 = (int) (_list_fichier.getSize()-1);
_i = (int) (0) ;
for (;(step50 > 0 && _i <= limit50) || (step50 < 0 && _i >= limit50);_i = ((int)(0 + _i + step50)) ) {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+"Exportation_des_sessions",BA.ObjectToString(_list_fichier.Get(_i)),_s1,BA.ObjectToString(_list_fichier.Get(_i)));
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+"Exportation_des_sessions",BA.ObjectToString(_list_fichier.Get(_i)));
 }
};
 };
return "";
}
/**
 * Creates the shared helper objects. It must run before any method that uses them, because those
 * fields are declared null. _effects is only constructed here; the recolouring methods initialise
 * it.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_effects = new b4j.ADA_WINDOWS_PRO.bitmapcreatoreffects();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_su = new anywheresoftware.b4a.objects.StringUtils();
_toast = new anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper();
_tracking_ = new b4j.ADA_WINDOWS_PRO.codedivers._tracking();
return "";
}
/**
 * Returns the text after the first "_LAP_". For example, "ABC_LAP_SN_12" gives "SN_12". When
 * "_LAP_" is absent, indexOf gives -1, so the result is the string minus its first four
 * characters.
 */
public static String  _recuperation_namefile(String _chemin) throws Exception{
return _chemin.substring((int) (_chemin.indexOf("_LAP_")+5));
}
/**
 * Translates a channel label through association_libelle_canaux.csv, which is reloaded on every
 * call. Column 0 holds the key and column 1 the replacement. The first row whose key matches
 * exactly wins, and an unknown label is returned unchanged.
 */
public static String  _transformation_intitule(String _intitule) throws Exception{
anywheresoftware.b4a.objects.collections.List _list_traduction = null;
anywheresoftware.b4a.objects.collections.List _indicatif_de_traduction = null;
String[] _data = null;
int _i = 0;
_list_traduction = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"association_libelle_canaux.csv",BA.ObjectToChar(";"));
_indicatif_de_traduction = new anywheresoftware.b4a.objects.collections.List();
_indicatif_de_traduction.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_list_traduction.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5);_i = ((int)(0 + _i + step5)) ) {
_data = (String[])(_list_traduction.Get(_i));
_indicatif_de_traduction.Add((Object)(_data[(int) (0)]));
 }
};
if (_indicatif_de_traduction.IndexOf((Object)(_intitule))==-1) {
return _intitule;
 }else {
_data = (String[])(_list_traduction.Get(_indicatif_de_traduction.IndexOf((Object)(_intitule))));
return _data[(int) (1)];
 }
}
/**
 * Returns localised text for row _ligne of main._liste_id. A row index beyond the list gives an
 * empty string.
 */
public static String  _wordandroidcsv(int _ligne) throws Exception{
String[] _data = null;
File.TextReaderWrapper _tr = null;
int _t = 0;
String _s = "";
if (_ligne>=_main._liste_id.getSize()) { 
return "";
}
_data = (String[])(_main._liste_id.Get(_ligne));
// languages up to 9 are columns of liste_id, the others come from an asset file with one line per id
if (Double.parseDouble(_main._configuration.language)<=9.0) { 
// Column 0 of the row is skipped, so language 0 reads column 1, language 3 reads column 4, and so
// on.
return _data[(int) (Double.parseDouble(_main._configuration.language)+1.0)];
 }else {
_tr = new File.TextReaderWrapper();
if (_main._configuration.language.equals(BA.NumberToString(10))) { 
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hongrois.txt").getObject()));
 }else if(_main._configuration.language.equals(BA.NumberToString(11))) { 
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"japan.txt").getObject()));
 }else if(_main._configuration.language.equals(BA.NumberToString(12))) { 
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"grec.txt").getObject()));
 }else if(_main._configuration.language.equals(BA.NumberToString(13))) { 
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"russe.txt").getObject()));
 }else if(_main._configuration.language.equals(BA.NumberToString(14))) { 
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"chinois.txt").getObject()));
 }else if(_main._configuration.language.equals(BA.NumberToString(15))) { 
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thailandais.txt").getObject()));
 }else if(_main._configuration.language.equals(BA.NumberToString(16))) { 
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"polonais.txt").getObject()));
 }else if(_main._configuration.language.equals(BA.NumberToString(17))) { 
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arabe.txt").getObject()));
 }else if(_main._configuration.language.equals(BA.NumberToString(18))) { 
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"danois.txt").getObject()));
 }else {
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"turc.txt").getObject()));
 };
// The file is reopened on every call and read up to the wanted line, counting from 0. For example,
// _ligne 3 reads the first line and three more, then returns the fourth line.
_t = (int) (0);
_s = _tr.ReadLine();
while (_t<_ligne) {
_s = _tr.ReadLine();
_t = (int) (_t+1);
 }
;
_tr.Close();
return _s;
 }
}
/**
 * Plain record of session details, all of them strings. Its fields stay null until Initialize sets
 * each one to an empty string and sets IsInitialized to true.
 */
public static class _tracking{
public boolean IsInitialized;
public String firmware;
public String best_lap;
public String type_d_envoie;
public String type_alfano;
public String namefile;
public String latitude;
public String longitude;
public String serial_number;
public String Nom_circuit;
public String date_session;
public String date_d_envoi;
public String Nom_pilote;
public void Initialize() {
IsInitialized = true;
firmware = "";
best_lap = "";
type_d_envoie = "";
type_alfano = "";
namefile = "";
latitude = "";
longitude = "";
serial_number = "";
Nom_circuit = "";
date_session = "";
date_d_envoi = "";
Nom_pilote = "";
}
/**
 * Gives a text dump of the field values through BA.TypeToString.
 */
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}
}
}
