/*
 * Routes the main window's menu selections to their actions. It compares each menu label with
 * localized words from codedivers._wordandroidcsv, or with fixed English labels. Check-box items
 * go through _checkmenuitem_action, which sets a window flag in main._configuration, saves it
 * through saveparametre and rebuilds the chart layout. Plain items go through
 * _gestion_menu_action, which runs a resumable state machine so that branches can pause with Sleep
 * and continue later. Most branches show the courbe overlay pane, set a mode string in main and
 * open another module's dialog owned by the main form. The state they share lives in static fields
 * of other modules.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;

/**
 * Static-only module: every member is static, and mostCurrent is the single instance the runtime
 * keeps for it.
 */
public class gestionmenuaction {
public static gestionmenuaction mostCurrent = new gestionmenuaction();
/**
 * Runtime context bound to this module; the resumable sub passes it back to Sleep so that
 * execution can be resumed later.
 */
public static BA ba;
static {
		// Registers the module with the B4J runtime under its package and class names, then loads
		// its sub table so that events can find the methods by name.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.gestionmenuaction", null);
        ba.loadHtSubs(gestionmenuaction.class);
        // Under a ShellBA runtime, the module also raises SHELL and then CREATE, passing its own
        // BA, so the shell registers the module before use.
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.gestionmenuaction", ba);
		}
    
}
    /**
     * Returns the class object itself, which the runtime uses to reach the static members.
     */
    public static Class<?> getObject() {
		return gestionmenuaction.class;
	}

/**
 * References to the core keywords and to other modules, all null at declaration; _process_globals
 * creates only _fx, _msg and _su, and no other field is assigned in this class.
 */
public static anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
public static anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes _msg = null;
public static anywheresoftware.b4a.objects.StringUtils _su = null;
public static b4j.example.dateutils _dateutils = null;
public static b4j.example.cssutils _cssutils = null;
public static b4j.ADA_WINDOWS_PRO.main _main = null;
public static b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu _analyse_comparaison_pneu = null;
public static b4j.ADA_WINDOWS_PRO.evolution_pneu_choix_session _evolution_pneu_choix_session = null;
public static b4j.ADA_WINDOWS_PRO.courbe _courbe = null;
public static b4j.ADA_WINDOWS_PRO.comparaisonsetting_choix_session _comparaisonsetting_choix_session = null;
public static b4j.ADA_WINDOWS_PRO.evolution_session _evolution_session = null;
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
 * Handles a toggled check-box menu item. The label is compared in turn with five localized words,
 * and only the first match acts; an unknown label does nothing and the method returns "". _checked
 * selects "1" or "0" for the matching configuration flag. The first four branches each save, then
 * call _gestion_des_4_fenetres and _chargement_splitdroit, so the new flag is on disk before the
 * layout is rebuilt from it. _mainform is not used.
 */
public static String  _checkmenuitem_action(String _text,boolean _checked,Form _mainform) throws Exception{
// Logs the raw label so the chosen item can be traced.
__c.LogImpl("017039362",_text,0);
// The label is the displayed text in the current language, so the comparison only matches while
// the menu was built from the same word table.
if ((_text).equals(_codedivers._wordandroidcsv(1004))) { 
if (_checked==__c.True) { 
_main._configuration.fenetre_circuit = BA.NumberToString(1);
 }else {
_main._configuration.fenetre_circuit = BA.NumberToString(0);
 };
// Save first, then rebuild: the rebuild calls read the flag from main._configuration.
_saveparametre._save_configuration();
_courbe._gestion_des_4_fenetres();
_algorithme_graphique._chargement_splitdroit();
 }else 
{ if ((_text).equals(_codedivers._wordandroidcsv(1005))) { 
if (_checked==__c.True) { 
_main._configuration.fenetre_gforce = BA.NumberToString(1);
 }else {
_main._configuration.fenetre_gforce = BA.NumberToString(0);
 };
_saveparametre._save_configuration();
_courbe._gestion_des_4_fenetres();
_algorithme_graphique._chargement_splitdroit();
 }else 
{ if ((_text).equals(_codedivers._wordandroidcsv(1006))) { 
if (_checked==__c.True) { 
_main._configuration.fenetre_mouvement = BA.NumberToString(1);
 }else {
_main._configuration.fenetre_mouvement = BA.NumberToString(0);
 };
_saveparametre._save_configuration();
_courbe._gestion_des_4_fenetres();
_algorithme_graphique._chargement_splitdroit();
 }else 
{ if ((_text).equals(_codedivers._wordandroidcsv(1007))) { 
if (_checked==__c.True) { 
_main._configuration.fenetre_temps = BA.NumberToString(1);
 }else {
_main._configuration.fenetre_temps = BA.NumberToString(0);
 };
_saveparametre._save_configuration();
_courbe._gestion_des_4_fenetres();
_algorithme_graphique._chargement_splitdroit();
 }else 
{ if ((_text).equals(_codedivers._wordandroidcsv(1058))) { 
if (_checked==__c.True) { 
_main._configuration.fenetre_bargraphe = BA.NumberToString(1);
// the bar graph takes the bottom part of the main split pane
_courbe._splitmain.setDividerPositions(new double[]{1.0F-_histogramme._coefflayouthistogramme,(double) (1)});
 }else {
_main._configuration.fenetre_bargraphe = BA.NumberToString(0);
// Both dividers at 1 collapse the bar graph area to zero height.
_courbe._splitmain.setDividerPositions(new double[]{(double) (1),(double) (1)});
 };
_saveparametre._save_configuration();
 }}}}}
;
return "";
}
/**
 * Entry point for a plain menu item: wraps the label and form in a resumable sub and starts it at
 * once. The call returns when the sub either finishes or reaches its first Sleep, so callers must
 * not rely on the action being complete.
 */
public static void  _gestion_menu_action(String _text,Form _mainform) throws Exception{
ResumableSub_Gestion_Menu_Action rsub = new ResumableSub_Gestion_Menu_Action(null,_text,_mainform);
rsub.resume(ba, null);
}
/**
 * State machine for one menu action. Each case number is a point in the action, and state holds
 * where to continue. Sleep calls return from resume and set state to 140 or 141, and the runtime
 * later calls resume again to continue from there.
 */
public static class ResumableSub_Gestion_Menu_Action extends BA.ResumableSub {
public ResumableSub_Gestion_Menu_Action(b4j.ADA_WINDOWS_PRO.gestionmenuaction parent,String _text,Form _mainform) {
this.parent = parent;
this._text = _text;
this._mainform = _mainform;
}
/**
 * parent is null as created by _gestion_menu_action; the branches reach it only through the static
 * __c field, so it is never dereferenced.
 */
b4j.ADA_WINDOWS_PRO.gestionmenuaction parent;
String _text;
Form _mainform;
/**
 * Locals kept as fields so they survive across a Sleep. _l, _s and _res are reused by several
 * unrelated branches.
 */
anywheresoftware.b4a.objects.collections.List _l = null;
String[] _line = null;
anywheresoftware.b4a.objects.collections.List _l2 = null;
int _i = 0;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _textreader1 = null;
String _s = "";
int _res = 0;
/**
 * Step and limit of the language list loop, fixed at 1 and 10 before the loop starts.
 */
int step27;
int limit27;

/**
 * Loops until state -1; each case runs one piece and sets the next state, and the break re-enters
 * the switch with it.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// State 0 only logs the label and moves on to the dispatch.
__c.LogImpl("017104898",_text,0);
if (true) break;

case 1:
//select
this.state = 137;
// Labels are tested in order and the first equal one wins; no match leaves state 137, which ends
// the action. The first four labels carry a key hint suffix such as " (F1)", so the text must
// match including it.
if ((_text).equals(_codedivers._wordandroidcsv(872)+" (F1)")) {
this.state = 3;
}else if ((_text).equals(_codedivers._wordandroidcsv(873)+" (F2)")) {
this.state = 5;
}else if ((_text).equals(_codedivers._wordandroidcsv(874)+" (F3)")) {
this.state = 7;
}else if ((_text).equals(_codedivers._wordandroidcsv(502)+" (F4)")) {
this.state = 9;
}else if ((_text).equals(_codedivers._wordandroidcsv(910))) {
this.state = 11;
}else if ((_text).equals(_codedivers._wordandroidcsv(30))) {
this.state = 28;
}else if ((_text).equals(_codedivers._wordandroidcsv(29))) {
this.state = 36;
}else if ((_text).equals(_codedivers._wordandroidcsv(643))) {
this.state = 44;
}else if ((_text).equals(_codedivers._wordandroidcsv(832))) {
this.state = 52;
}else if ((_text).equals(_codedivers._wordandroidcsv(518))) {
this.state = 54;
}else if ((_text).equals(_codedivers._wordandroidcsv(519))) {
this.state = 56;
}else if ((_text).equals(_codedivers._wordandroidcsv(831))) {
this.state = 58;
}else if ((_text).equals(_codedivers._wordandroidcsv(128))) {
this.state = 60;
}else if ((_text).equals(_codedivers._wordandroidcsv(272))) {
this.state = 62;
}else if ((_text).equals(_codedivers._wordandroidcsv(79))) {
this.state = 64;
}else if ((_text).equals(_codedivers._wordandroidcsv(911))) {
this.state = 66;
}else if ((_text).equals(_codedivers._wordandroidcsv(421))) {
this.state = 68;
}else if ((_text).equals(_codedivers._wordandroidcsv(422))) {
this.state = 70;
}else if ((_text).equals(_codedivers._wordandroidcsv(423))) {
this.state = 72;
}else if ((_text).equals(_codedivers._wordandroidcsv(92))) {
this.state = 74;
}else if ((_text).equals(_codedivers._wordandroidcsv(93))) {
this.state = 76;
}else if ((_text).equals(_codedivers._wordandroidcsv(363))) {
this.state = 78;
}else if ((_text).equals("Password ALFANO")) {
this.state = 80;
}else if ((_text).equals("Updater ALFANO 7")) {
this.state = 82;
}else if ((_text).equals("Updater ALFANO 6")) {
this.state = 84;
}else if ((_text).equals("Updater LEGEND")) {
this.state = 86;
}else if ((_text).equals(_codedivers._wordandroidcsv(950))) {
this.state = 88;
}else if ((_text).equals(_codedivers._wordandroidcsv(259))) {
this.state = 90;
}else if ((_text).equals(_codedivers._wordandroidcsv(261))) {
this.state = 92;
}else if ((_text).equals(_codedivers._wordandroidcsv(260))) {
this.state = 94;
}else if ((_text).equals(_codedivers._wordandroidcsv(804))) {
this.state = 96;
}else if ((_text).equals(_codedivers._wordandroidcsv(807))) {
this.state = 98;
}else if ((_text).equals(_codedivers._wordandroidcsv(952))) {
this.state = 100;
}else if ((_text).equals(_codedivers._wordandroidcsv(962))) {
this.state = 106;
}else if ((_text).equals(_codedivers._wordandroidcsv(1042))) {
this.state = 108;
}else if ((_text).equals(_codedivers._wordandroidcsv(1090))) {
this.state = 116;
}else if ((_text).equals(_codedivers._wordandroidcsv(1126))) {
this.state = 128;
}else if ((_text).equals(_codedivers._wordandroidcsv(1099))) {
this.state = 136;
}
// Every branch below returns to state 137 when done, directly or through a join state.
if (true) break;

case 3:
//C
this.state = 137;
// The three connection items differ only in the type_connection string stored before the driver
// list opens; _menu_connection is set to "Analyse" in all three.
_main._menu_connection = "Analyse";
// The overlay is made visible before each dialog opens, covering the main view.
_courbe._panecouvrement.setVisible(parent.__c.True);
_main._configuration.type_connection = "Connection Bluetooth";
_listdriver._show(_mainform);
 if (true) break;

case 5:
//C
this.state = 137;
_main._menu_connection = "Analyse";
_courbe._panecouvrement.setVisible(parent.__c.True);
_main._configuration.type_connection = "Connection USB";
_listdriver._show(_mainform);
 if (true) break;

case 7:
//C
this.state = 137;
_main._menu_connection = "Analyse";
_courbe._panecouvrement.setVisible(parent.__c.True);
_main._configuration.type_connection = "Connection Wireless";
_listdriver._show(_mainform);
 if (true) break;

case 9:
//C
this.state = 137;
// Session import needs no dialog setup here and does not show the overlay.
_codedivers._importer_session();
 if (true) break;

case 11:
//C
this.state = 12;
// language names come from the header row of the CSV, then from langue_special.txt
_l = new anywheresoftware.b4a.objects.collections.List();
// The list created here is replaced at once by the result of LoadCSV.
_l.Initialize();
// Loads the word table from the assets with ";" as the separator; row 0 is the header row.
_l = _su.LoadCSV(parent.__c.File.getDirAssets(),"wordandroidcsv.csv",BA.ObjectToChar(";"));
_line = new String[(int) (0)];
java.util.Arrays.fill(_line,"");
// Header row: column 0 is skipped and columns 1 to 10 become the language names.
_line = (String[])(_l.Get((int) (0)));
_l2 = new anywheresoftware.b4a.objects.collections.List();
_l2.Initialize();
 if (true) break;

case 12:
//for
this.state = 15;
// Counts _i from 1 to 10 inclusive with step 1, giving ten names; state 138 tests the bound, 14
// adds a name and 139 increments.
step27 = 1;
limit27 = (int) (10);
_i = (int) (1) ;
this.state = 138;
if (true) break;

case 138:
//C
this.state = 15;
// With step 1 only the first clause can hold; when _i reaches 11 the state stays 15 and the loop
// ends.
if ((step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27)) this.state = 14;
if (true) break;

case 139:
//C
this.state = 138;
_i = ((int)(0 + _i + step27)) ;
if (true) break;

case 14:
//C
this.state = 139;
_l2.Add((Object)(_line[_i]));
 if (true) break;

case 15:
//if
this.state = 18;
// The size check warns but does not stop; the dialog still opens with whatever names were
// collected.
if (_l2.getSize()!=10) { 
this.state = 17;
}if (true) break;

case 17:
//C
this.state = 18;
// Warns that the column layout of the word table looks wrong.
_msg.Show("attention il semble avoir un probleme de colonne dans le fichier wordandroid!","attention");
 if (true) break;

case 18:
//C
this.state = 19;
_textreader1 = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
// langue_special.txt lines are appended after the ten header names, so they take list indexes 10
// and up.
_textreader1.Initialize(parent.__c.File.OpenInput(parent.__c.File.getDirAssets(),"langue_special.txt").getObject());
_s = "";
_s = _textreader1.ReadLine();
 if (true) break;

case 19:
//do while
this.state = 22;
// ReadLine returns null at end of stream, which ends the loop; an empty file adds nothing.
if (_s!= null) {
this.state = 21;
}
if (true) break;

case 21:
//C
this.state = 19;
_l2.Add((Object)(_s));
_s = _textreader1.ReadLine();
 if (true) break;

case 22:
//C
this.state = 23;
// The reader is closed before the blocking dialog opens.
_textreader1.Close();
// The current language string is parsed as a double and truncated to preselect an entry; "2" gives
// index 2. The chosen index is the stored language, so list order must match the language
// numbering.
_res = anywheresoftware.b4j.objects.JFX.InputList(_mainform,_l2,_codedivers._wordandroidcsv(910),_codedivers._wordandroidcsv(32),(int)(Double.parseDouble(_main._configuration.language)));
 if (true) break;

case 23:
//if
this.state = 26;
// Only a non-negative result is applied; a negative one leaves the language unchanged and ends the
// action.
if (_res>=0) { 
this.state = 25;
}if (true) break;

case 25:
//C
this.state = 26;
// The overlay with a wait cursor blocks input while every text is reloaded in the new language.
_courbe._panecouvrement.setVisible(parent.__c.True);
_courbe._panecouvrement.setMouseCursor(_fx.Cursors.WAIT);
// Stores the index as text; choosing the fourth entry stores "3".
_main._configuration.language = BA.NumberToString(_res);
_saveparametre._save_configuration();
_courbe._chargement_en_fonction_language();
// Pauses 100 ms so the reloaded texts can be shown before the session list is rebuilt; execution
// resumes at state 140.
parent.__c.Sleep(ba,this,(int) (100));
this.state = 140;
return;
case 140:
//C
this.state = 26;
// Clears the laps selected for analysis, then redraws the sessions in the new language, and only
// then removes the overlay.
_courbe._raz_liste_tour_a_analyser();
_courbe._affichage_des_sessions();
_courbe._panecouvrement.setVisible(parent.__c.False);
_courbe._panecouvrement.setMouseCursor(_fx.Cursors.DEFAULT);
 if (true) break;

case 26:
//C
this.state = 137;
;
 if (true) break;

case 28:
//C
this.state = 29;
// The temperature list order defines the stored value: 0 for °C, 1 for °F.
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.Add((Object)("°C"));
_l.Add((Object)("°F"));
// Preselects the current unit; Unit_Degree_fahrenheit is an int and is used directly as the index.
_res = anywheresoftware.b4j.objects.JFX.InputList(_mainform,_l,_codedivers._wordandroidcsv(30),_codedivers._wordandroidcsv(140),_main._configuration.Unit_Degree_fahrenheit);
 if (true) break;

case 29:
//if
this.state = 34;
// Only 0 or 1 is stored; any other result, such as a cancelled dialog, falls through to state 34
// without saving.
if (_res==0) { 
this.state = 31;
}else if(_res==1) { 
this.state = 33;
}if (true) break;

case 31:
//C
this.state = 34;
_main._configuration.Unit_Degree_fahrenheit = _res;
_saveparametre._save_configuration();
 if (true) break;

case 33:
//C
this.state = 34;
_main._configuration.Unit_Degree_fahrenheit = _res;
_saveparametre._save_configuration();
 if (true) break;

case 34:
//C
this.state = 137;
;
 if (true) break;

case 36:
//C
this.state = 37;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.Add((Object)("km/h"));
_l.Add((Object)("mph"));
// Same pattern for speed: 0 means km/h and 1 means mph, and the current value preselects the
// entry.
_res = anywheresoftware.b4j.objects.JFX.InputList(_mainform,_l,_codedivers._wordandroidcsv(29),_codedivers._wordandroidcsv(140),_main._configuration.Unit_kmh_mph);
 if (true) break;

case 37:
//if
this.state = 42;
if (_res==0) { 
this.state = 39;
}else if(_res==1) { 
this.state = 41;
}if (true) break;

case 39:
//C
this.state = 42;
_main._configuration.Unit_kmh_mph = _res;
_saveparametre._save_configuration();
 if (true) break;

case 41:
//C
this.state = 42;
_main._configuration.Unit_kmh_mph = _res;
_saveparametre._save_configuration();
 if (true) break;

case 42:
//C
this.state = 137;
;
 if (true) break;

case 44:
//C
this.state = 45;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.Add((Object)("bar"));
_l.Add((Object)("PSI"));
// Unit_pression is kept as a string, so it is parsed as a double and truncated to preselect the
// entry; a non-numeric value would throw here.
_res = anywheresoftware.b4j.objects.JFX.InputList(_mainform,_l,_codedivers._wordandroidcsv(643),_codedivers._wordandroidcsv(140),(int)(Double.parseDouble(_main._configuration.Unit_pression)));
 if (true) break;

case 45:
//if
this.state = 50;
if (_res==0) { 
this.state = 47;
}else if(_res==1) { 
this.state = 49;
}if (true) break;

case 47:
//C
this.state = 50;
// Written back as text, so choosing PSI stores "1".
_main._configuration.Unit_pression = BA.NumberToString(_res);
_saveparametre._save_configuration();
 if (true) break;

case 49:
//C
this.state = 50;
_main._configuration.Unit_pression = BA.NumberToString(_res);
_saveparametre._save_configuration();
 if (true) break;

case 50:
//C
this.state = 137;
;
 if (true) break;

case 52:
//C
this.state = 137;
// This item only shows an information message.
_msg.Show("not yet available","Info");
 if (true) break;

case 54:
//C
this.state = 137;
// Both circuit database items show the overlay and then open their own dialog.
_courbe._panecouvrement.setVisible(parent.__c.True);
_circuitbdalfano._show(_mainform);
 if (true) break;

case 56:
//C
this.state = 137;
_courbe._panecouvrement.setVisible(parent.__c.True);
_circuitprofessionnelalfano._show(_mainform);
 if (true) break;

case 58:
//C
this.state = 137;
// The about box shows the software version from the version module, framed by tabs and line
// breaks.
_msg.Show("\t\t"+_version._version_soft+"\t\t"+"\n\twww.vendor.example\t\t",_codedivers._wordandroidcsv(39));
 if (true) break;

case 60:
//C
this.state = 137;
_courbe._panecouvrement.setVisible(parent.__c.True);
_reglagetypecourse._show(_mainform);
 if (true) break;

case 62:
//C
this.state = 137;
_courbe._panecouvrement.setVisible(parent.__c.True);
_reglagecategorie._show(_mainform);
 if (true) break;

case 64:
//C
this.state = 137;
_courbe._panecouvrement.setVisible(parent.__c.True);
_reglagechampionnat._show(_mainform);
 if (true) break;

case 66:
//C
this.state = 137;
_courbe._panecouvrement.setVisible(parent.__c.True);
// _menu is set to "ChoixSession" before the session chooser opens.
_main._menu = "ChoixSession";
_choixsession._show(_mainform);
 if (true) break;

case 68:
//C
this.state = 137;
// The three vehicle items store 0, 1 and 3 respectively, then reload the per-number colours before
// rebuilding the chart interface.
_main._configuration.vehicule = BA.NumberToString(0);
_saveparametre._save_configuration();
_courbe._chargement_couleur_pour_chaque_num();
_courbe._chargement_interface_graphique_courbe();
 if (true) break;

case 70:
//C
this.state = 137;
_main._configuration.vehicule = BA.NumberToString(1);
_saveparametre._save_configuration();
_courbe._chargement_couleur_pour_chaque_num();
_courbe._chargement_interface_graphique_courbe();
 if (true) break;

case 72:
//C
this.state = 137;
_main._configuration.vehicule = BA.NumberToString(3);
_saveparametre._save_configuration();
_courbe._chargement_couleur_pour_chaque_num();
_courbe._chargement_interface_graphique_courbe();
 if (true) break;

case 74:
//C
this.state = 137;
// Saving, loading and deleting a client configuration are each delegated to saveparametre, with
// the form passed in.
_saveparametre._sauvegarder_configuration_client(_mainform);
 if (true) break;

case 76:
//C
this.state = 137;
_saveparametre._charger_configuration_client(_mainform);
 if (true) break;

case 78:
//C
this.state = 137;
_saveparametre._effacer_configuration_client(_mainform);
 if (true) break;

case 80:
//C
this.state = 137;
_s = "";
// Opens a 450 by 150 input box prefilled with the current shared value, and the result is kept in
// _s.
_s = _custominputbox._inputbox("",(int) (450),(int) (150),"",_main._developpeur_arnaud);
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_main._developpeur_arnaud = _s;
_l.Add((Object)(_main._developpeur_arnaud));
// The entered text replaces the shared value and is written as a one-line list in the application
// data folder, overwriting that file.
parent.__c.File.WriteList(parent.__c.File.DirData("ADA PRO SOFTWARE"),"Developpeur_Exemple.csv",_l);
 if (true) break;

case 82:
//C
this.state = 137;
_courbe._panecouvrement.setVisible(parent.__c.True);
_courbe._panecouvrement.setMouseCursor(_fx.Cursors.WAIT);
// The three updater items differ only in the _menu_connection value set before the driver list
// opens; the wait cursor is set first.
_main._menu_connection = "Updater_ALFANO7";
_listdriver._show(_mainform);
 if (true) break;

case 84:
//C
this.state = 137;
_courbe._panecouvrement.setVisible(parent.__c.True);
_courbe._panecouvrement.setMouseCursor(_fx.Cursors.WAIT);
_main._menu_connection = "Updater_ALFANO6";
_listdriver._show(_mainform);
 if (true) break;

case 86:
//C
this.state = 137;
_courbe._panecouvrement.setVisible(parent.__c.True);
_courbe._panecouvrement.setMouseCursor(_fx.Cursors.WAIT);
_main._menu_connection = "Updater_LEGEND";
_listdriver._show(_mainform);
 if (true) break;

case 88:
//C
this.state = 137;
// Sets the mode string before opening the icon import dialog.
_main._menu_connection = "photo_demarage";
_importicone._show(_mainform);
 if (true) break;

case 90:
//C
this.state = 137;
_gestionaffichagecourse._supprimer_affichage_course();
 if (true) break;

case 92:
//C
this.state = 137;
_gestionaffichagecourse._chargement_affichage_course();
 if (true) break;

case 94:
//C
this.state = 137;
_main._menu_connection = "DownloadAffichageCourse";
_listdriver._show(_mainform);
 if (true) break;

case 96:
//C
this.state = 137;
_gestionaffichagecourse._partager_l_affichage_course();
 if (true) break;

case 98:
//C
this.state = 137;
_gestionaffichagecourse._importer_l_affichage_course();
 if (true) break;

case 100:
//C
this.state = 101;
// Shows an information message first, then asks for confirmation.
_msg.Show(_codedivers._wordandroidcsv(953),_codedivers._wordandroidcsv(39));
 if (true) break;

case 101:
//if
this.state = 104;
// The reset runs only when Show2 returns -1; any other response skips to state 104.
if (_msg.Show2(_codedivers._wordandroidcsv(954),_codedivers._wordandroidcsv(952),_codedivers._wordandroidcsv(40),_codedivers._wordandroidcsv(42),"")==-1) { 
this.state = 103;
}if (true) break;

case 103:
//C
this.state = 104;
// reset the configuration and rewrite the welcome file
_courbe._panecouvrement.setVisible(parent.__c.True);
_courbe._panecouvrement.setMouseCursor(_fx.Cursors.WAIT);
// Creates the configuration again, and the welcome file is then rewritten with the version and the
// current date and time.
_saveparametre._creation_configuration();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.Add((Object)(_version._version_soft));
// Date and time come from two separate getNow calls and use the current DateTime formats.
_l.Add((Object)("instalation "+DateTime.Date(DateTime.getNow())));
_l.Add((Object)("instalation "+DateTime.Time(DateTime.getNow())));
parent.__c.File.WriteList(parent.__c.File.DirData("ADA PRO SOFTWARE"),"bienvenue.txt",_l);
// The 100 ms pause lets the writes and the overlay show before reloading; execution resumes at
// state 141.
parent.__c.Sleep(ba,this,(int) (100));
this.state = 141;
return;
case 141:
//C
this.state = 104;
// Reloads the configuration just written, then brings the toggle text, background colour, window
// layout and session display in line with it before removing the overlay.
_saveparametre._charge_configuration();
_main._menu = "parametre en chargement";
_courbe._togglebuttontimedistance.setText(_codedivers._wordandroidcsv(468));
// The background colour is stored as an int and converted to a JavaFX colour for the picker.
_courbe._colorpickercouleurfond.setSelectedColor(_saveparametre._conversion_couleur_int_to_fx(_main._configuration.couleur_de_fond).getObject());
_courbe._raz_liste_tour_a_analyser();
_courbe._gestion_des_4_fenetres();
_courbe._affichage_des_sessions();
_courbe._panecouvrement.setVisible(parent.__c.False);
_courbe._panecouvrement.setMouseCursor(_fx.Cursors.DEFAULT);
 if (true) break;

case 104:
//C
this.state = 137;
;
 if (true) break;

case 106:
//C
this.state = 137;
_raccourci._show(_mainform);
 if (true) break;

case 108:
//C
this.state = 109;
if (true) break;

case 109:
//if
this.state = 114;
// The session evolution, tyre comparison and setting comparison items all need at least one loaded
// session; with none, a message is shown instead.
if (_main._list_session_en_cours_csv.getSize()>0) { 
this.state = 111;
}else {
this.state = 113;
}if (true) break;

case 111:
//C
this.state = 114;
_courbe._panecouvrement.setVisible(parent.__c.True);
_evolution_session._show(_mainform);
 if (true) break;

case 113:
//C
this.state = 114;
_msg.Show(_codedivers._wordandroidcsv(59),_codedivers._wordandroidcsv(936));
 if (true) break;

case 114:
//C
this.state = 137;
;
 if (true) break;

case 116:
//C
this.state = 117;
if (true) break;

case 117:
//if
this.state = 126;
if (_main._list_session_en_cours_csv.getSize()>0) { 
this.state = 119;
}else {
this.state = 125;
}if (true) break;

case 119:
//C
this.state = 120;
_courbe._panecouvrement.setVisible(parent.__c.True);
 if (true) break;

case 120:
//if
this.state = 123;
// The comparison list is initialized on first use so the Clear that follows works on a backing
// list.
if (_analyse_comparaison_pneu._liste_des_sessions_a_comparer.IsInitialized()==__c.False) { 
this.state = 122;
}if (true) break;

case 122:
//C
this.state = 123;
_analyse_comparaison_pneu._liste_des_sessions_a_comparer.Initialize();
 if (true) break;

case 123:
//C
this.state = 126;
// Each time, the comparison list starts empty before the session chooser opens.
_analyse_comparaison_pneu._liste_des_sessions_a_comparer.Clear();
_evolution_pneu_choix_session._show(_mainform);
 if (true) break;

case 125:
//C
this.state = 126;
_msg.Show(_codedivers._wordandroidcsv(59),_codedivers._wordandroidcsv(936));
 if (true) break;

case 126:
//C
this.state = 137;
;
 if (true) break;

case 128:
//C
this.state = 129;
if (true) break;

case 129:
//if
this.state = 134;
if (_main._list_session_en_cours_csv.getSize()>0) { 
this.state = 131;
}else {
this.state = 133;
}if (true) break;

case 131:
//C
this.state = 134;
_courbe._panecouvrement.setVisible(parent.__c.True);
_comparaisonsetting_choix_session._show(_mainform);
 if (true) break;

case 133:
//C
this.state = 134;
_msg.Show(_codedivers._wordandroidcsv(59),_codedivers._wordandroidcsv(936));
 if (true) break;

case 134:
//C
this.state = 137;
;
 if (true) break;

case 136:
//C
this.state = 137;
// Shows a preview of the race display selection; no overlay is shown.
_gestionaffichagecourse._apercu_affichage_course_selection();
 if (true) break;

case 137:
//C
this.state = -1;
// Terminal state: setting -1 makes the next pass through the loop return.
;
 if (true) break;

default:
 if (true) break;
}
}
}
}
/**
 * Creates the JavaFX helper, the message box helper and the string utilities. _msg and _su must
 * exist before any menu action runs, since both methods use them.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_msg = new anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes();
_su = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
}
