/*
 * Lets a user define extra "math channels" as spreadsheet formulas and computes them for each data
 * sample. One method prompts for a name, saves a template workbook, opens it for editing and adds
 * the file name to the channel lists. The other method fills column A of one loaded workbook with
 * a sample's sensor values, then has Apache POI evaluate the formula cell and returns the result
 * as a float. The two methods share a row layout: formula in row 1, inputs in rows 2 to 24, in the
 * same order in both. _process_globals must run first to allocate the ten workbook slots.
 * _canal_mathematique_en_cours then picks the slot to evaluate.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import b4j.example.cssutils;
import b4j.example.dateutils;

/**
 * Has only static members; the single instance in mostCurrent and the BA in ba are both created
 * once, when the class is first loaded.
 */
public class canauxmathematique {
	public static canauxmathematique mostCurrent;
	static {
		mostCurrent = new canauxmathematique();
	}
	public static BA ba;
	static {
		// The BA is built from the package name and this class's full name, with no parent object.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.canauxmathematique", null);
		// Registers this class's methods with the BA so they can be looked up by name.
		ba.loadHtSubs(canauxmathematique.class);
        // SHELL and CREATE are raised only when the BA's runtime class name ends in ShellBA;
        // CREATE receives the class name and the BA itself.
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.canauxmathematique", ba);
        }
	}
	/**
	 * These three start null; _process_globals assigns _fx and _xui, and __c is not assigned
	 * anywhere in this class.
	 */
	public static anywheresoftware.b4a.keywords.Common __c = null;
	public static JFX _fx = null;
	public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
	/**
	 * Stays 0 until _process_globals sets it to 10; it only sizes _fichier_formule_xlsx.
	 */
	public static int _nombre_de_canaux_total = 0;
	/**
	 * One workbook slot per math channel, indexed 0 to 9 once _process_globals has run.
	 */
	public static anywheresoftware.b4j.objects.PoiWorkbookWrapper[] _fichier_formule_xlsx = null;
	/**
	 * Selects the slot that _calcul_du_canal_mathematique_xls reads; a value outside 0..9 makes
	 * the array access throw ArrayIndexOutOfBoundsException.
	 */
	public static int _canal_mathematique_en_cours = 0;
	public static String _attente_initialisation = "";
	public static dateutils _dateutils = null;
	public static cssutils _cssutils = null;
	/**
	 * References to the other modules of the program; every one starts null here.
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
	public static b4j.ADA_WINDOWS_PRO.canbus _canbus = null;
	public static b4j.ADA_WINDOWS_PRO.choixsession _choixsession = null;
	public static b4j.ADA_WINDOWS_PRO.circuitbdalfano _circuitbdalfano = null;
	public static b4j.ADA_WINDOWS_PRO.circuitprofessionnelalfano _circuitprofessionnelalfano = null;
	public static b4j.ADA_WINDOWS_PRO.codedivers _codedivers = null;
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
 * Returns the Class object of this module, not an instance.
 */
public static Class<?> getObject() {
return canauxmathematique.class;
}
/**
 * Writes the sample in _f into the selected workbook's input cells, evaluates its formula and
 * returns the result. _s supplies, for each sensor, the index of its field in _f. Any field that
 * is read must parse with Double.parseDouble, or a NumberFormatException propagates. The workbook
 * is changed in memory only.
 */
public static float  _calcul_du_canal_mathematique_xls(String _nom_du_canal,String[] _f,b4j.ADA_WINDOWS_PRO.choixsession._session_ _s,int _echantillon) throws Exception{
String _valeur_du_canal = "";
anywheresoftware.b4j.objects.PoiSheetWrapper _sheet = null;
int _nb_lignes = 0;
int _i = 0;
anywheresoftware.b4j.objects.PoiRowWrapper _row = null;
anywheresoftware.b4j.objects.PoiCellWrapper _cell = null;
anywheresoftware.b4j.objects.PoiRowWrapper _ad = null;
anywheresoftware.b4j.objects.PoiCellWrapper _ce = null;
anywheresoftware.b4j.object.JavaObject _mworkbook = null;
anywheresoftware.b4j.object.JavaObject _mformulaevaluator = null;
String _valeur_retour = "";
_valeur_du_canal = "";
_sheet = new anywheresoftware.b4j.objects.PoiSheetWrapper();
// Only the first sheet is used, matching the single sheet the template creates.
_sheet = _fichier_formule_xlsx[_canal_mathematique_en_cours].GetSheet((int) (0));
// Row count minus one is the last row index when rows are contiguous from 0. The template's 25
// rows give 24, so the loop covers rows 2 to 24; any later row matches no branch and is left
// alone.
_nb_lignes = (int) (_sheet.getRows().getSize()-1);
 // column A of the rows from 2 on receives the current sample's channel values
{
final int step7 = 1;
final int limit7 = _nb_lignes;
// The step is 1, so only the first condition applies: _i runs from 2 up to _nb_lignes inclusive.
// With fewer than three rows the body never runs.
for (_i = (int) (2); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_row = _sheet.GetRow((int) (_i));
_cell = new anywheresoftware.b4j.objects.PoiCellWrapper();
// Column A is the cell that holds the row's label in the template; it is overwritten with the
// number on every call.
_cell = _row.GetCell((int) (0));
if (_i==2) { 
 // RPM
if (_s.canalRPM>0) { 
// A channel index of 0 or less means the session lacks that sensor, so 0 is written instead; this
// rule holds for every row below. RPM is copied without scaling.
_cell.setValueNumeric(Double.parseDouble(_f[_s.canalRPM]));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==3) { 
 // Speed GPS
if (_s.canalSpeedGPS>0) { 
// Raw value divided by 10, e.g. 1234 becomes 123.4.
_cell.setValueNumeric((double) ((Double.parseDouble(_f[_s.canalSpeedGPS])/(double)10)));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==4) { 
 // speed 1, falling back to speed 2
if (_s.canal_speed1>0) { 
// If only speed 2 is configured, rows 4 and 5 both receive speed 2; if neither is configured, both
// get 0.
_cell.setValueNumeric((double) ((Double.parseDouble(_f[_s.canal_speed1])/(double)10)));
 }else if(_s.canal_speed2>0) { 
_cell.setValueNumeric((double) ((Double.parseDouble(_f[_s.canal_speed2])/(double)10)));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==5) { 
 // speed 2, falling back to speed 1
if (_s.canal_speed2>0) { 
_cell.setValueNumeric((double) ((Double.parseDouble(_f[_s.canal_speed2])/(double)10)));
 }else if(_s.canal_speed1>0) { 
_cell.setValueNumeric((double) ((Double.parseDouble(_f[_s.canal_speed1])/(double)10)));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==6) { 
 // T1
if (_s.canalT1>0) { 
_cell.setValueNumeric((double) ((Double.parseDouble(_f[_s.canalT1])/(double)10)));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==7) { 
 // T2
if (_s.canalT2>0) { 
_cell.setValueNumeric((double) ((Double.parseDouble(_f[_s.canalT2])/(double)10)));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==8) { 
 // Gear
if (_s.canalGear>0) { 
// Gear is copied unscaled.
_cell.setValueNumeric(Double.parseDouble(_f[_s.canalGear]));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==9) { 
 // Gforce X
if (_s.canalGforceX>0) { 
// Offset 1000, then divided by 100: 1150 gives 1.5, 1000 gives 0, 850 gives -1.5. Rows 10 and 11
// use the same conversion.
_cell.setValueNumeric((double) (((Double.parseDouble(_f[_s.canalGforceX])-1000)/(double)100)));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==10) { 
 // Gforce Y
if (_s.canalGforceY>0) { 
_cell.setValueNumeric((double) (((Double.parseDouble(_f[_s.canalGforceY])-1000)/(double)100)));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==11) { 
 // Gforce Z
if (_s.canalGforceZ>0) { 
_cell.setValueNumeric((double) (((Double.parseDouble(_f[_s.canalGforceZ])-1000)/(double)100)));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==12) { 
 // Move Brake
if (_s.canalMoveBrake>0) { 
// Divided by 100 with no offset, e.g. 2500 becomes 25; row 13 does the same.
_cell.setValueNumeric((double) (((Double.parseDouble(_f[_s.canalMoveBrake]))/(double)100)));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==13) { 
 // Move Gas
if (_s.canalMoveGas>0) { 
_cell.setValueNumeric((double) (((Double.parseDouble(_f[_s.canalMoveGas]))/(double)100)));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==14) { 
 // Move Volant
if (_s.canalMoveVolant>0) { 
// Offset 500, then divided by 100: 620 gives 1.2, 380 gives -1.2.
_cell.setValueNumeric((double) (((Double.parseDouble(_f[_s.canalMoveVolant])-500)/(double)100)));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==15) { 
 // Latitude
if (_s.canallatitude>0) { 
// Latitude, longitude and the 5V signal are copied unscaled.
_cell.setValueNumeric(Double.parseDouble(_f[_s.canallatitude]));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==16) { 
 // Longitude
if (_s.canallongitude>0) { 
_cell.setValueNumeric(Double.parseDouble(_f[_s.canallongitude]));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==17) { 
 // 5V signal
if (_s.canalAnalog5V>0) { 
_cell.setValueNumeric(Double.parseDouble(_f[_s.canalAnalog5V]));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==18) { 
 // BOX12 Speed 1
if (_s.canal_speed1>0) { 
// Unlike rows 4 and 5, rows 18 to 21 have no fallback to another speed channel.
_cell.setValueNumeric((double) ((Double.parseDouble(_f[_s.canal_speed1])/(double)10)));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==19) { 
 // BOX12 Speed 2
if (_s.canal_speed2>0) { 
_cell.setValueNumeric((double) ((Double.parseDouble(_f[_s.canal_speed2])/(double)10)));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==20) { 
 // BOX12 Speed 3
if (_s.canal_speed3>0) { 
_cell.setValueNumeric((double) ((Double.parseDouble(_f[_s.canal_speed3])/(double)10)));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==21) { 
 // BOX12 Speed 4
if (_s.canal_speed4>0) { 
_cell.setValueNumeric((double) ((Double.parseDouble(_f[_s.canal_speed4])/(double)10)));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==22) { 
 // T3
if (_s.canalT3>0) { 
_cell.setValueNumeric((double) ((Double.parseDouble(_f[_s.canalT3])/(double)10)));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==23) { 
 // T4
if (_s.canalT4>0) { 
_cell.setValueNumeric((double) ((Double.parseDouble(_f[_s.canalT4])/(double)10)));
 }else {
_cell.setValueNumeric((double) (0));
 };
 }else if(_i==24) { 
 // Lambda
if (_s.canalLambda>0) { 
// Divided by 1000, e.g. 850 becomes 0.85.
_cell.setValueNumeric((double) (((Double.parseDouble(_f[_s.canalLambda])/(double)1000))));
 }else {
_cell.setValueNumeric((double) (0));
 };
 };
 }
};
 // row 1 holds the channel's formula
_ad = new anywheresoftware.b4j.objects.PoiRowWrapper();
// POI row index 1 is spreadsheet row 2, so the formula in A2 refers to inputs as A3 (RPM, row
// index 2) through A25 (Lambda, row index 24).
_ad = _sheet.GetRow((int) (1));
_ce = new anywheresoftware.b4j.objects.PoiCellWrapper();
_ce = _ad.GetCell((int) (0));
_mworkbook = new anywheresoftware.b4j.object.JavaObject();
// Wraps the underlying POI workbook in a JavaObject so POI methods can be called by name.
_mworkbook = (anywheresoftware.b4j.object.JavaObject) (_mworkbook.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_fichier_formule_xlsx[_canal_mathematique_en_cours].getObject())));
_mformulaevaluator = new anywheresoftware.b4j.object.JavaObject();
// A new evaluator is made on each call, so no result cached from an earlier sample is reused.
_mformulaevaluator = (anywheresoftware.b4j.object.JavaObject) (_mworkbook.RunMethodJO("getCreationHelper",(Object[])(__c.Null)).RunMethodJO("createFormulaEvaluator",(Object[])(__c.Null)));
_valeur_retour = "";
// evaluate returns a POI CellValue and formatAsString renders it as text: a number as digits, a
// text result in quotes.
_valeur_retour = BA.ObjectToString(_mformulaevaluator.RunMethodJO("evaluate",new Object[]{_ce.getObject()}).RunMethod("formatAsString",(Object[])(__c.Null)));
// Any result that is not a number (text, boolean or error) returns 0, so a real 0 cannot be told
// apart from a failed formula.
if (__c.IsNumber(_valeur_retour)==__c.False) { 
if (true) return (float) (0);
 }else {
// Narrowing to float keeps about seven significant digits, e.g. 123456.789 comes back as about
// 123456.79.
if (true) return (float) (Double.parseDouble(_valeur_retour));
 };
return 0f;
}
/**
 * Creates and saves a template workbook for a new math channel, opens it for editing and registers
 * its file name. It always returns an empty string and does nothing more when the entered name is
 * empty.
 */
public static String  _ouverture_excel_creation_canal() throws Exception{
String _nom_du_canal = "";
String _nom_complet_fichier = "";
anywheresoftware.b4j.objects.PoiWorkbookWrapper _workbook = null;
anywheresoftware.b4j.objects.PoiSheetWrapper _sheet = null;
anywheresoftware.b4j.objects.PoiRowWrapper _heading_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _rpm_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r2_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r3_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r4_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r5_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r6_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r7_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r8_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r9_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r10_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r11_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r12_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r13_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r14_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r15_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r16_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r17_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r18_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r19_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r20_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r21_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r22_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r23_row = null;
anywheresoftware.b4j.objects.PoiRowWrapper _r24_row = null;
anywheresoftware.b4j.objects.PoiCellStyleWrapper _heading_style = null;
anywheresoftware.b4j.objects.PoiCellStyleWrapper _remark_style = null;
List _liste_fichiers = null;
// The prompt box is 500 by 250 in text mode; the rest runs only for a non-empty name.
_nom_du_canal = _custominputbox._inputbox(_codedivers._wordandroidcsv((int) (663)),(int) (500),(int) (250),"TEXT","");
if ((_nom_du_canal).equals("") == false) { 
// For example, the name "Ratio" gives the file "Ratio_Math.xlsx".
_nom_complet_fichier = _nom_du_canal+"_Math.xlsx";
_workbook = new anywheresoftware.b4j.objects.PoiWorkbookWrapper();
// True selects the XLSX format, which matches the extension.
_workbook.InitializeNew(__c.True);
_sheet = new anywheresoftware.b4j.objects.PoiSheetWrapper();
_sheet = _workbook.AddSheet("canal mathematique",(int) (0));
// POI column widths are in 1/256 of a character: 10*1024 = 10240 gives 40 characters and 12.5*1024
// = 12800 gives 50.
_sheet.SetColumnWidth((int) (0),(int) (10*1024));
_sheet.SetColumnWidth((int) (1),(int) (12.5*1024));
_heading_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_heading_row = _sheet.CreateRow((int) (0));
_heading_row.CreateCellString((int) (0),_codedivers._wordandroidcsv((int) (114)));
_heading_row.CreateCellString((int) (1),_codedivers._wordandroidcsv((int) (667)));
 // row 1 receives the formula, the rows below it the input channels
_rpm_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
// Row 1 gets a text cell in column A that the user replaces with a formula. This is the exact cell
// the calculation method evaluates.
_rpm_row = _sheet.CreateRow((int) (1));
_rpm_row.CreateCellString((int) (0),_codedivers._wordandroidcsv((int) (949)));
_r2_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r2_row = _sheet.CreateRow((int) (2));
// The labels in rows 2 to 24 must keep the same order as the branches in
// _calcul_du_canal_mathematique_xls: RPM in row 2, GPS speed in row 3, and so on. Reordering one
// side without the other feeds the wrong values to formulas.
_r2_row.CreateCellString((int) (0),"RPM");
_r3_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r3_row = _sheet.CreateRow((int) (3));
_r3_row.CreateCellString((int) (0),_codedivers._wordandroidcsv((int) (687)));
_r4_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r4_row = _sheet.CreateRow((int) (4));
_r4_row.CreateCellString((int) (0),"Speed 1 - "+_codedivers._wordandroidcsv((int) (688)));
_r5_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r5_row = _sheet.CreateRow((int) (5));
_r5_row.CreateCellString((int) (0),"Speed 2 - "+_codedivers._wordandroidcsv((int) (689)));
_r6_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r6_row = _sheet.CreateRow((int) (6));
_r6_row.CreateCellString((int) (0),"T1 - "+_codedivers._wordandroidcsv((int) (692)));
_r7_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r7_row = _sheet.CreateRow((int) (7));
_r7_row.CreateCellString((int) (0),"T2 - "+_codedivers._wordandroidcsv((int) (693)));
_r8_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r8_row = _sheet.CreateRow((int) (8));
_r8_row.CreateCellString((int) (0),_codedivers._wordandroidcsv((int) (697)));
_r9_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r9_row = _sheet.CreateRow((int) (9));
_r9_row.CreateCellString((int) (0),"Gf. X - "+_codedivers._wordandroidcsv((int) (701)));
_r10_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r10_row = _sheet.CreateRow((int) (10));
_r10_row.CreateCellString((int) (0),"Gf. Y - "+_codedivers._wordandroidcsv((int) (702)));
_r11_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r11_row = _sheet.CreateRow((int) (11));
_r11_row.CreateCellString((int) (0),"Gf. Z - "+_codedivers._wordandroidcsv((int) (703)));
_r12_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r12_row = _sheet.CreateRow((int) (12));
_r12_row.CreateCellString((int) (0),_codedivers._wordandroidcsv((int) (700)));
_r13_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r13_row = _sheet.CreateRow((int) (13));
_r13_row.CreateCellString((int) (0),_codedivers._wordandroidcsv((int) (699)));
_r14_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r14_row = _sheet.CreateRow((int) (14));
_r14_row.CreateCellString((int) (0),_codedivers._wordandroidcsv((int) (698)));
_r15_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r15_row = _sheet.CreateRow((int) (15));
_r15_row.CreateCellString((int) (0),_codedivers._wordandroidcsv((int) (706)));
_r16_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r16_row = _sheet.CreateRow((int) (16));
_r16_row.CreateCellString((int) (0),_codedivers._wordandroidcsv((int) (707)));
_r17_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r17_row = _sheet.CreateRow((int) (17));
_r17_row.CreateCellString((int) (0),_codedivers._wordandroidcsv((int) (704)));
_r18_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r18_row = _sheet.CreateRow((int) (18));
_r18_row.CreateCellString((int) (0),"(BOX 12 - Speed 1) - "+_codedivers._wordandroidcsv((int) (688)));
_r19_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r19_row = _sheet.CreateRow((int) (19));
_r19_row.CreateCellString((int) (0),"(BOX 12 - Speed 2) - "+_codedivers._wordandroidcsv((int) (689)));
_r20_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r20_row = _sheet.CreateRow((int) (20));
_r20_row.CreateCellString((int) (0),"(BOX 12 - Speed 3) - "+_codedivers._wordandroidcsv((int) (690)));
_r21_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r21_row = _sheet.CreateRow((int) (21));
_r21_row.CreateCellString((int) (0),"(BOX 12 - Speed 4) - "+_codedivers._wordandroidcsv((int) (691)));
_r22_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r22_row = _sheet.CreateRow((int) (22));
_r22_row.CreateCellString((int) (0),"T3 - "+_codedivers._wordandroidcsv((int) (694)));
_r23_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r23_row = _sheet.CreateRow((int) (23));
_r23_row.CreateCellString((int) (0),"T4 - "+_codedivers._wordandroidcsv((int) (695)));
_r24_row = new anywheresoftware.b4j.objects.PoiRowWrapper();
_r24_row = _sheet.CreateRow((int) (24));
_r24_row.CreateCellString((int) (0),_codedivers._wordandroidcsv((int) (696)));
// Each style is initialized against this workbook, because POI cell styles belong to a single
// workbook.
_heading_style = new anywheresoftware.b4j.objects.PoiCellStyleWrapper();
_heading_style.Initialize(_workbook);
_setstyletorowcells(_heading_row,_heading_style);
_remark_style = new anywheresoftware.b4j.objects.PoiCellStyleWrapper();
_remark_style.Initialize(_workbook);
// Alpha 128, red 0, green 96, blue 255.
_remark_style.setForegroundColor(_xui.Color_ARGB((int) (128),(int) (0),(int) (96),(int) (255)));
// Only cells that already exist are styled, so just column A of row 1 gets this fill.
_setstyletorowcells(_rpm_row,_remark_style);
_sheet.AddMergedRegion((int) (0),(int) (1),(int) (1),(int) (1));
// Saved under the Canal_Mathematique_xls folder in the application's data directory.
_workbook.Save(__c.File.DirData("ADA PRO SOFTWARE")+"/Canal_Mathematique_xls",_nom_complet_fichier);
// The workbook is closed after saving, and no slot of _fichier_formule_xlsx is filled here.
_workbook.Close();
// Opens the saved file in the system's default handler so the user can type the formula.
_fx.ShowExternalDocument(__c.File.GetUri(__c.File.DirData("ADA PRO SOFTWARE")+"/Canal_Mathematique_xls",_nom_complet_fichier));
_liste_fichiers = new List();
_liste_fichiers.Initialize();
_liste_fichiers = __c.File.ListFiles(__c.File.DirData("ADA PRO SOFTWARE")+"/Canal_Mathematique_xls");
// The full file name, suffix included, is appended to both lists. Entering the same name twice
// adds it twice.
_canaux._list_canaux_dispo.Add((Object)(_nom_complet_fichier));
_algorithme_graphique._titre_sensor_complet.Add((Object)(_nom_complet_fichier));
 };
return "";
}
/**
 * Allocates the workbook slots and resets the channel index and wait string; it must run before
 * either other method uses _fichier_formule_xlsx.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_nombre_de_canaux_total = (int) (0);
// The first assignment of 0 is immediately replaced, so ten math channel slots are allocated.
_nombre_de_canaux_total = (int) (10);
_fichier_formule_xlsx = new anywheresoftware.b4j.objects.PoiWorkbookWrapper[_nombre_de_canaux_total];
{
int d0 = _fichier_formule_xlsx.length;
for (int i0 = 0;i0 < d0;i0++) {
// Each slot gets a new, uninitialized wrapper. A workbook must be loaded into a slot before
// _calcul_du_canal_mathematique_xls reads its sheet.
_fichier_formule_xlsx[i0] = new anywheresoftware.b4j.objects.PoiWorkbookWrapper();
}
}
;
_canal_mathematique_en_cours = (int) (0);
_attente_initialisation = "";
return "";
}
/**
 * Applies one style to every cell already present in the row; cells created later are not styled,
 * and a row with no cells is left unchanged.
 */
public static String  _setstyletorowcells(anywheresoftware.b4j.objects.PoiRowWrapper _r,anywheresoftware.b4j.objects.PoiCellStyleWrapper _s) throws Exception{
anywheresoftware.b4j.objects.PoiCellWrapper _cell = null;
{
final BA.IterableList group1 = _r.getCells();
final int groupLen1 = group1.getSize()
;int index1 = 0;
;
for (; index1 < groupLen1;index1++){
// Each raw POI Cell from the row's list is wrapped so the style can be set through the wrapper.
_cell = (anywheresoftware.b4j.objects.PoiCellWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PoiCellWrapper(), (org.apache.poi.ss.usermodel.Cell)(group1.Get(index1)));
_cell.setCellStyle(_s);
 }
};
return "";
}
}
