/*
 * Opens a window that lays out the general setup of several chosen sessions side by side and shows
 * only the setup rows whose values differ. _show sizes the form from the main window, loads its
 * layout and then calls _ouverture_menu_comparaison_settings. That method reads the sessions in
 * _liste_session_a_comparer, drops repeats and loads each session's semicolon-separated setup CSV.
 * It then fills the table with one label column plus one column per session. The header list
 * _lentete, the column count _numberofcolumns and the column width _largeur_colonne are shared
 * static state: the builder sets them and the resize handler reuses them.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.TableViewWrapper;

import java.util.Arrays;

public class comparaisonsetting {
public static comparaisonsetting mostCurrent = new comparaisonsetting();
    public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.comparaisonsetting", null);
    static {
        // Registers this module's subs with its BA. Under a BA whose class name ends in ShellBA,
        // the SHELL and CREATE events are also raised when the class loads.
        ba.loadHtSubs(comparaisonsetting.class);
        
        String classname = ba.getClass().getName();
        if (classname.endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.comparaisonsetting", ba);
        }
    }
    
    public static Class<?> getObject() {
        return comparaisonsetting.class;
    }
public static Common __c = null;
public static JFX _fx = null;
public static B4XViewWrapper.XUI _xui = null;
public static Form _mainform = null;
public static StringUtils _su = null;
/**
 * Holds choixsession._session_ records (each element is cast to that type). It is created empty in
 * _process_globals, so it must be filled before _show runs.
 */
public static List _liste_session_a_comparer = null;
/**
 * Equals 1 label column plus one column per distinct session once the table is built, and stays 0
 * until then.
 */
public static int _numberofcolumns = 0;
public static int _largeur_colonne = 0;
/**
 * Column headers for the table: the label column's title followed by one multi-line header per
 * distinct session.
 */
public static List _lentete = null;
public static TableViewWrapper _tableviewcomparaisonsetting = null;
public static b4j.example.dateutils _dateutils = null;
public static b4j.example.cssutils _cssutils = null;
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
public static b4j.ADA_WINDOWS_PRO.codedivers _codedivers = null;
public static b4j.ADA_WINDOWS_PRO.commandes_download _commandes_download = null;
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
 * Hides the covering pane of the courbe module when this comparison form closes.
 */
public static String  _mainform_closed() throws Exception{
b4j.ADA_WINDOWS_PRO.courbe._panecouvrement.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds the whole comparison table. It reads the sessions to compare, loads their setup files,
 * sets the columns and then adds up to 81 rows (indices 0 to 80).
 */
public static String  _ouverture_menu_comparaison_settings() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste_sessions = null;
anywheresoftware.b4a.objects.collections.List _cles_sessions = null;
anywheresoftware.b4a.objects.collections.List _entete_saisie = null;
anywheresoftware.b4a.objects.collections.List[] _donnees_saisie = null;
int _i = 0;
int _a = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
String _cle = "";
int _nbre_ligne_table = 0;
int _difference = 0;
String _civ1 = "";
String _civ2 = "";
int _k = 0;
Object[] _ligne = null;
LabelWrapper _v = null;
// Distinct sessions in first-seen order. Their positions are the column positions and the indices
// into _donnees_saisie used by the row loops.
_liste_sessions = new anywheresoftware.b4a.objects.collections.List();
_liste_sessions.Initialize();
_liste_sessions.Clear();
_cles_sessions = new anywheresoftware.b4a.objects.collections.List();
_cles_sessions.Initialize();
// Room for at least 20 setup tables, one per listed session. The loop below indexes this array by position
// in _liste_session_a_comparer, so it holds one slot for every session to compare.
_donnees_saisie = new anywheresoftware.b4a.objects.collections.List[((int) (Math.max(20, _liste_session_a_comparer.getSize())))];
{
int d0 = _donnees_saisie.length;
for (int i0 = 0;i0 < d0;i0++) {
_donnees_saisie[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
// Re-initializing empties the shared header list. _entete_saisie is the same object, so every Add
// below also fills _lentete.
_lentete.Initialize();
_entete_saisie = _lentete;
_entete_saisie.Add((Object)(b4j.ADA_WINDOWS_PRO.codedivers._wordandroidcsv(862)));
{
final int step10 = 1;
final int limit10 = (int) (_liste_session_a_comparer.getSize()-1);
_a = (int) (0) ;
for (;_a <= limit10 ;_a = _a + step10 ) {
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_liste_session_a_comparer.Get(_a));
// Slot _a is reset before any load can land in it. A load goes to slot (distinct count - 1), which
// is never greater than _a. When a repeat is skipped, its slot stays empty and unused.
_donnees_saisie[_a].Initialize();
_donnees_saisie[_a].Clear();
// a session already listed (same date, time, track and driver) is skipped
_cle = _session.date+_session.heure_minute+_session.track+_session.pilote;
if (_cles_sessions.IndexOf((Object)(_cle))==-1) { 
_cles_sessions.Add((Object)(_cle));
_entete_saisie.Add((Object)(_session.date+"    "+_session.heure_minute+"\n"+_session.track+"\n"+_session.pilote));
_liste_sessions.Add((Object)(_session));
// The setup file is looked for in the session's own folder under the application data directory. A
// session without the file keeps an empty table, and its values read as "".
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"VisualDataV2GeneralSetup.csv")) { 
// Stored at the session's distinct position rather than at _a. For example, with sessions A, A, B,
// session B (at _a = 2) is stored in slot 1, which matches its index in _liste_sessions.
_donnees_saisie[_liste_sessions.getSize()-1] = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"VisualDataV2GeneralSetup.csv",BA.ObjectToChar(";"));
 };
 };
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("043122727","nbre de session : "+BA.NumberToString(_liste_sessions.getSize()),0);
// One label column plus one per distinct session. For example, 3 chosen sessions with one repeat
// give 3 columns.
_numberofcolumns = _lentete.getSize();
// The integer cast truncates the result. For example, a preferred width of 1000 over 3 columns
// gives 333 per column.
_largeur_colonne = (int) (_tableviewcomparaisonsetting.getPrefWidth()/(double)_numberofcolumns);
_tableviewcomparaisonsetting.SetColumns(_lentete);
{
final int step30 = 1;
final int limit30 = (int) (_numberofcolumns-1);
_i = (int) (0) ;
for (;_i <= limit30 ;_i = _i + step30 ) {
_tableviewcomparaisonsetting.SetColumnWidth(_i,_largeur_colonne);
_tableviewcomparaisonsetting.SetColumnSortable(_i,anywheresoftware.b4a.keywords.Common.False);
 }
};
// Counts the rows actually added to the table.
_nbre_ligne_table = (int) (0);
{
final int step36 = 1;
// Inclusive bound, so 81 rows are considered. Any loaded setup table must have at least 81 rows
// with at least two fields each, because row _i, field 1 is read directly.
final int limit36 = (int) (80);
_i = (int) (0) ;
for (;_i <= limit36 ;_i = _i + step36 ) {
// Set to 1 when the row must be displayed. Rows 0 to 5 always get 1; setup rows get 1 only when a
// value changes.
_difference = (int) (0);
// Each session is compared with the one before it (session 0 with none), so a row is hidden when
// every session has the same value.
_civ1 = "";
// the first 6 rows are always shown, the setup rows only when a value changes from one session to the next
if (_i>=6) { 
{
final int step43 = 1;
final int limit43 = (int) (_liste_sessions.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit43 ;_k = _k + step43 ) {
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_liste_sessions.Get(_k));
// A session with no setup file compares as "". So against a session that has a value, the row
// counts as different unless that value is also "".
if (_donnees_saisie[_k].getSize()==0) { 
_civ2 = "";
 }else {
Arrays.fill(new String[0], "");
// Field 1 of CSV row _i is the value that is compared. The same row index _i is used for every
// session.
_civ2 = ((String[])(_donnees_saisie[_k].Get(_i)))[(int) (1)];
 };
// Only a mismatch with the previous session counts. For example, values "12", "12", "14" match at
// k=1 and differ at k=2, so the row is shown. With a single session k is never above 0, so rows 6
// to 80 are all hidden.
if (_k > 0 && (_civ2).equals(_civ1) == false) { 
_difference = (int) (1);
anywheresoftware.b4a.keywords.Common.LogImpl("043122769","difference \u00e0 la ligne :  "+BA.NumberToString(_i)+"   "+b4j.ADA_WINDOWS_PRO.codedivers._wordandroidcsv((int) (_i+267)),0);
 };
_civ1 = _civ2;
 }
};
 }else {
_difference = (int) (1);
 };
if (_difference==1) { 
// One cell per column. Cell 0 holds the row label and cell k+1 holds session k's value.
_ligne = new Object[_numberofcolumns];
{
int d0 = _ligne.length;
for (int i0 = 0;i0 < d0;i0++) {
_ligne[i0] = new Object();
}
}
;
// Row 0 takes its label from text 49. Every other row _i takes text _i+267, the same text logged
// when a difference is found.
if (_i==0) { 
_ligne[(int) (0)] = (Object)(" "+b4j.ADA_WINDOWS_PRO.codedivers._wordandroidcsv(49));
 }else {
_ligne[(int) (0)] = (Object)(" "+b4j.ADA_WINDOWS_PRO.codedivers._wordandroidcsv((int) (_i+267)));
 };
{
final int step83 = 1;
final int limit83 = (int) (_liste_sessions.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit83 ;_k = _k + step83 ) {
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_liste_sessions.Get(_k));
_v = new LabelWrapper();
_v.Initialize(ba,"");
// Rows 0 to 5 show fields of the session record itself (comment, driver, track, date and time,
// championship, category). Later rows show the value from the setup file.
if (_i==0) { 
_v.setText(_session.commentaire);
 }else if (_i==1) { 
_v.setText(_session.pilote);
 }else if (_i==2) { 
_v.setText(_session.track);
 }else if (_i==3) { 
_v.setText(_session.date+"\t "+_session.heure_minute);
 }else if (_i==4) { 
_v.setText(_session.championnat);
 }else if (_i==5) { 
_v.setText(_session.categorie);
 }else if (_donnees_saisie[_k].getSize()==0) { 
_v.setText("");
 }else {
Arrays.fill(new String[0], "");
_v.setText(((String[])(_donnees_saisie[_k].Get(_i)))[(int) (1)]);
 };
// The value is stored as the label's text, a plain string, so each table cell holds text rather
// than a view.
_ligne[(int) (_k+1)] = (Object)(_v.getText());
 }
};
// Rows are appended to whatever the table already holds.
_tableviewcomparaisonsetting.getItems().Add((Object)(_ligne));
_nbre_ligne_table = (int) (_nbre_ligne_table+1);
 }else {
// A setup row with the same value in every session is left out and only logged.
anywheresoftware.b4a.keywords.Common.LogImpl("043122827","commun",0);
 };
 }
};
return "";
}
/**
 * Creates fresh, empty objects for the module's globals; the collection objects still need their
 * Initialize calls.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_mainform = new anywheresoftware.b4j.objects.Form();
_su = new anywheresoftware.b4a.objects.StringUtils();
_liste_session_a_comparer = new anywheresoftware.b4a.objects.collections.List();
_numberofcolumns = 0;
_largeur_colonne = 0;
_lentete = new anywheresoftware.b4a.objects.collections.List();
_tableviewcomparaisonsetting = new anywheresoftware.b4j.objects.TableViewWrapper();
return "";
}
/**
 * The _child parameter is not read. The form is 80% of the main window's width and height.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _child) throws Exception{
_mainform.Initialize(ba,"Mainform",(double) (b4j.ADA_WINDOWS_PRO.main._mainform.getWindowWidth()*0.8),(double) (b4j.ADA_WINDOWS_PRO.main._mainform.getWindowHeight()*0.8));
_mainform.getRootPane().LoadLayout(ba,"LayoutComparaisonSetting");
_mainform.setTitle(b4j.ADA_WINDOWS_PRO.codedivers._wordandroidcsv(863));
_mainform.Show();
// Runs after the layout is loaded and the form shown. The builder sizes columns from the table's
// preferred width.
_ouverture_menu_comparaison_settings();
return "";
}
/**
 * Recomputes and reapplies equal column widths. It uses the table's preferred width, not the
 * _width passed in.
 */
public static String  _tableviewcomparaisonsetting_resize(double _width,double _height) throws Exception{
int _i = 0;
// Before the table is built, _numberofcolumns is 0. The double division then raises no exception,
// and the loop below runs zero times.
_largeur_colonne = (int) (_tableviewcomparaisonsetting.getPrefWidth()/(double)_numberofcolumns);
{
final int step2 = 1;
final int limit2 = (int) (_numberofcolumns-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_tableviewcomparaisonsetting.SetColumnWidth(_i,_largeur_colonne);
 }
};
return "";
}
}
