/*
 * Builds a window that shows one row per session in the analysis list of courbe, with the selected
 * lap's pilot, date and time, lap number, rank, lap time and each split time. _show opens the form
 * and calls _creation_tableau_partiel. That method resets the shared best-time and reference
 * state, sizes the columns to the largest split count, then calls _addrow for each session in list
 * order. _addrow stores each row's best-lap and best-split candidates and its lap-order entry in
 * static fields, so ranking, highlighting and the summed best splits can only be done once every
 * row is added. Lap and split times are handled as integer hundredths and shown as
 * minutes'seconds''hundredths.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class analysetpspartiels {
public static analysetpspartiels mostCurrent = new analysetpspartiels();
public static BA ba = new anywheresoftware.b4j.objects.FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analysetpspartiels", null);
static {
// Registers the subs of this class with ba for dispatch by name; the two events below are raised
// only when running under a shell BA.
ba.loadHtSubs(analysetpspartiels.class);
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.analysetpspartiels", ba);
}
}
public static Common __c = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public static anywheresoftware.b4j.objects.Form _mainform = null;
public static anywheresoftware.b4j.objects.TableViewWrapper _tableviewtpspartiel = null;
/**
 * Column count of the current table: five fixed columns plus _nbre_de_partiel_max split columns;
 * _addrow builds exactly this many cells per row.
 */
public static int _numberofcolumns = 0;
/**
 * Lowest positive lap time seen across the rows, with the label that shows it; reset to 999999999
 * before each table build.
 */
public static b4j.ADA_WINDOWS_PRO.analysetpspartiels._best_partiel_or_lap_ _bestlap = null;
/**
 * For each split index, the lowest positive split time across the rows and its label; only indices
 * below _nbre_de_partiel_max can get filled.
 */
public static b4j.ADA_WINDOWS_PRO.analysetpspartiels._best_partiel_or_lap_[] _bestpartiel = null;
/**
 * Split times of the first row, used as the baseline for gaps; -1 marks a split the first row did
 * not have.
 */
public static int[] _partiel_tour_reference = null;
/**
 * One _lap_order_ entry per row, sorted by lap time after all rows are built so the rank column
 * can be numbered.
 */
public static anywheresoftware.b4a.objects.collections.List _lap_order = null;
public static int _nbre_de_partiel_max = 0;
public static anywheresoftware.b4a.objects.collections.List _lentete = null;
/**
 * Scratch values shared by _addrow and _creation_tableau_partiel; each time conversion overwrites
 * them, so they carry no meaning between calls.
 */
public static int _calcul = 0;
public static int _centieme = 0;
public static int _seconde = 0;
public static int _minute = 0;
/**
 * Label that receives the sum of the best splits.
 */
public static anywheresoftware.b4j.objects.LabelWrapper _labeltpstheroique = null;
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
public static Class<?> getObject() {
return analysetpspartiels.class;
}
/**
 * Builds one table row for _session using its lap _lap, where _i is the row's position in the
 * session list; row 0 becomes the split baseline. Each cell is a centered label wrapped in an
 * anchor pane. Besides adding the row, it updates _bestlap, _bestpartiel and
 * _partiel_tour_reference and appends to _lap_order, so it must run after
 * _creation_tableau_partiel has reset them.
 */
public static String  _addrow(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,int _i) throws Exception{
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _pane = null;
int _j = 0;
anywheresoftware.b4j.objects.LabelWrapper _v = null;
int _z = 0;
Object[] _cells = null;
b4j.ADA_WINDOWS_PRO.analysetpspartiels._lap_order_ _o = null;
int _ecart = 0;
String _tpsendetail = "";
// The row is an Object array holding one pane per column; every slot is replaced at the end of the
// column loop.
_cells = new Object[_numberofcolumns];
{
final int step8 = 1;
final int limit8 = (int) (_numberofcolumns-1);
_z = (int) (0) ;
for (;(step8 > 0 && _z <= limit8) || (step8 < 0 && _z >= limit8) ;_z = ((int)(0 + _z + step8))  ) {
_cells[_z] = new Object();
 }
};
// This entry links the row's rank label in column 3 to its lap time, so the rank can be written
// after sorting.
_o = new b4j.ADA_WINDOWS_PRO.analysetpspartiels._lap_order_();
_o.Initialize();
{
final int step14 = 1;
final int limit14 = (int) (_numberofcolumns-1);
_j = (int) (0) ;
for (;(step14 > 0 && _j <= limit14) || (step14 < 0 && _j >= limit14) ;_j = ((int)(0 + _j + step14))  ) {
_pane = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_pane.Initialize(ba,"");
_v = new anywheresoftware.b4j.objects.LabelWrapper();
_v.Initialize(ba,"cell");
// Text is centered through a JavaFX CSS property on the label node.
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_v.getObject()))),"-fx-alignment","CENTER");
_v.setTextColor(_fx.Colors.Black);
_v.setTextSize(18.0);
if (_j==0) { 
_v.setText(_session.pilote);
 }else if(_j==1) { 
_v.setText(_session.date+"  "+_session.heure_minute);
 }else if(_j==2) { 
// The lap file named lap_theorique.csv shows a text entry from codedivers in place of a lap
// number.
if (_lap.namelap.equals("lap_theorique.csv")) { 
_v.setText(_codedivers._wordandroidcsv((int) (43)));
 }else {
_v.setText(BA.NumberToString(_lap.numero_du_tour));
 };
 }else if(_j==3) { 
// The rank cell stays empty here; _creation_tableau_partiel fills it after sorting _lap_order.
// Column 3 is handled before column 4, so _o.v is set before _o is added to the list.
_o.v = _v;
 }else if(_j==4) { 
_calcul = _lap.temps_du_tour;
// The lap time is zero-padded to ten digits with no grouping, so for non-negative times sorting
// these strings gives numeric order: 6523 becomes "0000006523" and sorts before "0000008734".
_o.tps_au_tour = anywheresoftware.b4a.keywords.Common.NumberFormat2(_calcul,(int) (10),(int) (0),(int) (0),__c.False);
_lap_order.Add((Object)(_o));
// Only positive times compete, and the comparison is strict, so on a tie the earlier row keeps the
// best-lap label.
if (_calcul<_bestlap.temps && _calcul>0) { 
_bestlap.temps = _calcul;
_bestlap.v = _v;
 };
// times are stored in hundredths of a second
_centieme = (int) (_calcul%100);
// Example: 8734 gives centieme 34, minute 1 (8734/6000 truncated), and seconde 2734/100 truncated
// to 27, shown as 1'27''34; with 5412 the minute is 0 and the text is 54''12.
_minute = (int) (_calcul/(double)6000);
_seconde = (int) (_calcul-6000*_minute);
_seconde = (int) (_seconde/(double)100);
if (_minute>0) { 
_v.setText(BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,(int) (2),(int) (1)));
 }else {
_v.setText(anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,(int) (2),(int) (1)));
 };
 }else {
_v.setTextSize(18.0);
// A split cell is filled only when the session declares that many splits and the lap's split list
// actually holds one at j-5; otherwise it shows the placeholder -'--''--.
if ((_j-5)<_session.nombre_de_champs && _lap.temps_partiel.getSize()>(_j-5)) { 
_calcul = (int) (BA.ObjectToNumber(_lap.temps_partiel.Get((int) (_j-5))));
// Same rule as for the best lap: positive values only and a strict comparison, so the earlier row
// wins a tie.
if (_calcul<_bestpartiel[(int) (_j-5)].temps && _calcul>0) { 
_bestpartiel[(int) (_j-5)].temps = _calcul;
_bestpartiel[(int) (_j-5)].v = _v;
 };
if (_i==0) { 
// Only the first row, session index 0, fills the reference splits. Every later row is compared
// with it where it has that split, so the first session in the analysis list is the baseline.
// _partiel_tour_reference has 7 entries and _bestpartiel 10, so the split index j-5 has to stay
// below those sizes.
_partiel_tour_reference[(int) (_j-5)] = _calcul;};
_centieme = (int) (_calcul%100);
_minute = (int) (_calcul/(double)6000);
_seconde = (int) (_calcul-6000*_minute);
_seconde = (int) (_seconde/(double)100);
if (_minute>0) { 
_v.setText(BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,(int) (2),(int) (1)));
 }else {
_v.setText(anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,(int) (2),(int) (1)));
 };
// Row 0, and any split the first row lacked (still -1), keep the plain time with no gap.
if (_i==0 || _partiel_tour_reference[(int) (_j-5)]<0) { 
_v.setText(_v.getText());
 }else {
// the following rows also show the gap to the split of the first row
_ecart = (int) (BA.ObjectToNumber(_lap.temps_partiel.Get((int) (_j-5)))-_partiel_tour_reference[(int) (_j-5)]);
// The gap is formatted from its absolute value with the sign put in front. Example: a split of
// 3050 against a reference of 3120 gives -70, shown as 30''50 followed by (-00''70). The minute
// part is added only when the gap reaches a full minute.
_centieme = (int) (anywheresoftware.b4a.keywords.Common.Abs(_ecart)%100);
_minute = (int) (anywheresoftware.b4a.keywords.Common.Abs(_ecart)/(double)6000);
_seconde = (int) (anywheresoftware.b4a.keywords.Common.Abs(_ecart)-6000*_minute);
_seconde = (int) (_seconde/(double)100);
if (_ecart<0) { 
_tpsendetail = " (-"+(_minute>0 ? BA.NumberToString(_minute)+"'" : "")+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,(int) (2),(int) (1))+")";
 }else {
_tpsendetail = " (+"+(_minute>0 ? BA.NumberToString(_minute)+"'" : "")+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,(int) (2),(int) (1))+")";
 };
_v.setText(_v.getText()+" "+_tpsendetail);
 };
 } else {
_v.setText("-'--''--");
 };
 };
// The label width is taken from the column width at the time the row is built.
_pane.AddNode((javafx.scene.Node)(_v.getObject()),0.0,0.0,_tableviewtpspartiel.GetColumnWidth(_j),0.0);
_cells[_j] = _pane.getObject();
 }
};
_tableviewtpspartiel.getItems().Add((Object)(_cells));
return "";
}
/**
 * Rebuilds the whole table from _courbe._list_des_sessions_for_analyse_. It resets the best times,
 * references and lap order, sets headers and widths, and adds one row per session through _addrow.
 * It then numbers the rank column, colors the best lap and best splits, and writes the sum of the
 * best splits to _labeltpstheroique.
 */
public static String  _creation_tableau_partiel() throws Exception{
int _z = 0;
int _i = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _sess = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
b4j.ADA_WINDOWS_PRO.analysetpspartiels._lap_order_ _o = null;
_nbre_de_partiel_max = (int) (0);
{
final int step5 = 1;
final int limit5 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
_z = (int) (0) ;
for (;(step5 > 0 && _z <= limit5) || (step5 < 0 && _z >= limit5) ;_z = ((int)(0 + _z + step5))  ) {
_sess = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_sess.Initialize();
_sess = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_z));
// The column count follows the session with the most splits; shorter sessions show placeholders in
// the extra columns.
_nbre_de_partiel_max = (int) (anywheresoftware.b4a.keywords.Common.Max(_nbre_de_partiel_max,_sess.nombre_de_champs));
 }
};
{
final int step9 = 1;
final int limit9 = (int) (_bestpartiel.length-1);
_z = (int) (0) ;
for (;(step9 > 0 && _z <= limit9) || (step9 < 0 && _z >= limit9) ;_z = ((int)(0 + _z + step9))  ) {
_bestpartiel[_z].Initialize();
// 999999999 means "no value yet", so any real positive time replaces it, and the sum at the end
// skips untouched slots.
_bestpartiel[_z].temps = (int) (999999999);
 }
};
_bestlap.Initialize();
// Filling with -1 marks every reference split as missing until row 0 provides it; this also clears
// values left from an earlier build.
java.util.Arrays.fill(_partiel_tour_reference,(int) (-1));
_bestlap.temps = (int) (999999999);
_lap_order.Initialize();
// Example: sessions with 3 and 5 splits give a maximum of 5 and ten columns.
_numberofcolumns = (int) (5+_nbre_de_partiel_max);
_lentete = new anywheresoftware.b4a.objects.collections.List();
_lentete.Initialize();
// Header texts come from codedivers text entries, except the fixed rank header; their order must
// match the column indices used in _addrow.
_lentete.Add((Object)(_codedivers._wordandroidcsv((int) (127))));
_lentete.Add((Object)(_codedivers._wordandroidcsv((int) (310))));
_lentete.Add((Object)(_codedivers._wordandroidcsv((int) (24))));
_lentete.Add((Object)("Lap order"));
_lentete.Add((Object)(_codedivers._wordandroidcsv((int) (230))));
{
final int step17 = 1;
final int limit17 = _nbre_de_partiel_max;
_i = 1 ;
for (;(step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17) ;_i = ((int)(0 + _i + step17))  ) {
// Split headers are numbered from 1, while _addrow reads the split lists from index 0.
_lentete.Add((Object)(_codedivers._wordandroidcsv((int) (233))+" "+BA.NumberToString(_i)));
 }
};
_tableviewtpspartiel.SetColumns(_lentete);
_tableviewtpspartiel.SetColumnWidth((int) (0),200);
_tableviewtpspartiel.SetColumnWidth((int) (1),200);
_tableviewtpspartiel.SetColumnWidth((int) (2),100);
_tableviewtpspartiel.SetColumnWidth((int) (3),100);
_tableviewtpspartiel.SetColumnWidth((int) (4),200);
{
final int step28 = 1;
final int limit28 = (int) (_lentete.getSize()-1);
_z = (int) (5) ;
for (;(step28 > 0 && _z <= limit28) || (step28 < 0 && _z >= limit28) ;_z = ((int)(0 + _z + step28))  ) {
// The five fixed columns take 800 units (200+200+100+100+200), and the split columns share the
// rest of the preferred width equally: a preferred width of 1600 with 4 splits gives 200 each.
// With no splits the loop does not run, so no division by zero happens.
_tableviewtpspartiel.SetColumnWidth(_z,(_tableviewtpspartiel.getPrefWidth()-800)/(double)_nbre_de_partiel_max);
 }
};
{
final int step31 = 1;
final int limit31 = (int) (_numberofcolumns-1);
_z = (int) (0) ;
for (;(step31 > 0 && _z <= limit31) || (step31 < 0 && _z >= limit31) ;_z = ((int)(0 + _z + step31))  ) {
// User sorting is turned off so the rows keep the session-list order, which keeps the baseline row
// first; the rank column carries the lap-time order.
_tableviewtpspartiel.SetColumnSortable(_z,__c.False);
 }
};
{
final int step35 = 1;
final int limit35 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
_z = (int) (0) ;
for (;(step35 > 0 && _z <= limit35) || (step35 < 0 && _z >= limit35) ;_z = ((int)(0 + _z + step35))  ) {
_sess = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_sess.Initialize();
_sess = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_z));
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
// lap_en_cours is one-based, hence the -1; it must lie between 1 and the size of
// liste_des_tours_totals. Passing z as the row index makes the first session the baseline.
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_sess.liste_des_tours_totals.Get((int) (_sess.lap_en_cours-1)));
_addrow(_sess,_lap,_z);
 }
};
// An ascending sort on the padded lap-time strings puts the fastest lap first.
_lap_order.SortType("tps_au_tour",__c.True);
{
final int step142 = 1;
final int limit142 = (int) (_lap_order.getSize()-1);
_z = (int) (0) ;
for (;(step142 > 0 && _z <= limit142) || (step142 < 0 && _z >= limit142) ;_z = ((int)(0 + _z + step142))  ) {
_o = new b4j.ADA_WINDOWS_PRO.analysetpspartiels._lap_order_();
_o.Initialize();
_o = (b4j.ADA_WINDOWS_PRO.analysetpspartiels._lap_order_)(_lap_order.Get(_z));
// Ranks 1..n are written into the rank labels held by each entry.
_o.v.setText(BA.NumberToString(_z+1));
 }
};
// _bestlap holds a real table cell only if some row had a positive lap time; otherwise it holds
// the uninitialized wrapper created by Initialize and is left alone.
if (_bestlap.v.IsInitialized()) { 
_bestlap.v.setTextColor(_fx.Colors.From32Bit(-16735488));
 };
_labeltpstheroique.setTextSize(20.0);
_labeltpstheroique.setTextColor(_fx.Colors.Black);
_calcul = (int) (0);
{
final int step148 = 1;
final int limit148 = (int) (_bestpartiel.length-1);
_z = (int) (0) ;
for (;(step148 > 0 && _z <= limit148) || (step148 < 0 && _z >= limit148) ;_z = ((int)(0 + _z + step148))  ) {
// Every split slot that received a value adds to the sum and has its cell colored; slots still at
// 999999999 are skipped.
if (_bestpartiel[_z].temps<999999999) { 
_calcul = (int) (_calcul+_bestpartiel[_z].temps);
if (_bestpartiel[_z].v.IsInitialized()) { 
_bestpartiel[_z].v.setTextColor(_fx.Colors.From32Bit(-3487232));
 };
 };
 }
};
// Unlike the cells, this text always shows the minute part: splits of 3050, 2980 and 3120 sum to
// 9150, shown as 1'31''50, while a sum of 5412 would show 0'54''12.
_centieme = (int) (_calcul%100);
_minute = (int) (_calcul/(double)6000);
_seconde = (int) (_calcul-6000*_minute);
_seconde = (int) (_seconde/(double)100);
_labeltpstheroique.setText(" "+_codedivers._wordandroidcsv((int) (43))+" : "+BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,(int) (2),(int) (1)));
return "";
}
/**
 * Hides the covering pane of courbe when this window is closed.
 */
public static String  _mainform_closed() throws Exception{
_courbe._panecouvrement.setVisible(__c.False);
return "";
}
/**
 * Allocates the shared objects once per process: ten _bestpartiel entries, whose Initialize is
 * called only in _creation_tableau_partiel, and seven reference slots.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_mainform = new anywheresoftware.b4j.objects.Form();
_tableviewtpspartiel = new anywheresoftware.b4j.objects.TableViewWrapper();
_numberofcolumns = 0;
_bestlap = new b4j.ADA_WINDOWS_PRO.analysetpspartiels._best_partiel_or_lap_();
_bestpartiel = new b4j.ADA_WINDOWS_PRO.analysetpspartiels._best_partiel_or_lap_[(int) (10)];
{
int d0 = _bestpartiel.length;
for (int i0 = 0;i0 < d0;i0++) {
_bestpartiel[i0] = new b4j.ADA_WINDOWS_PRO.analysetpspartiels._best_partiel_or_lap_();
}
}
;
_partiel_tour_reference = new int[(int) (7)];
_lap_order = new anywheresoftware.b4a.objects.collections.List();
_nbre_de_partiel_max = (int) (0);
_lentete = new anywheresoftware.b4a.objects.collections.List();
_calcul = 0;
_centieme = 0;
_seconde = 0;
_minute = 0;
_labeltpstheroique = new anywheresoftware.b4j.objects.LabelWrapper();
return "";
}
/**
 * Opens the window at 80% of the main form's width and half its height, and loads its layout. It
 * fills the table only after the form is shown.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _mform) throws Exception{
_mainform.Initialize(ba,"MainForm",_main._mainform.getWindowWidth()*0.8,_main._mainform.getWindowHeight()*0.5);
_mainform.getRootPane().LoadLayout(ba,"LayoutAnalyseTpsPartiel");
_mainform.setTitle(_codedivers._wordandroidcsv((int) (233)));
_mainform.Show();
_creation_tableau_partiel();
return "";
}
/**
 * Reapplies the widths set during the table build whenever the table view is resized, so the split
 * columns follow its current preferred width; it uses the _lentete and _nbre_de_partiel_max from
 * the last build.
 */
public static String  _tableviewtpspartiel_resize(double width,double height) throws Exception{
int _z = 0;
_tableviewtpspartiel.SetColumnWidth((int) (0),200);
_tableviewtpspartiel.SetColumnWidth((int) (1),200);
_tableviewtpspartiel.SetColumnWidth((int) (2),100);
_tableviewtpspartiel.SetColumnWidth((int) (3),100);
_tableviewtpspartiel.SetColumnWidth((int) (4),200);
{
final int step6 = 1;
final int limit6 = (int) (_lentete.getSize()-1);
_z = (int) (5) ;
for (;(step6 > 0 && _z <= limit6) || (step6 < 0 && _z >= limit6) ;_z = ((int)(0 + _z + step6))  ) {
_tableviewtpspartiel.SetColumnWidth(_z,(_tableviewtpspartiel.getPrefWidth()-800)/(double)_nbre_de_partiel_max);
 }
};
return "";
}
/**
 * Holds a best time in hundredths in temps and the label showing it in v; the table code uses only
 * these two fields and Initialize.
 */
public static class _best_partiel_or_lap_{
public boolean IsInitialized;
public int temps;
public int numero_partiel;
public boolean partiel_actif;
public anywheresoftware.b4j.objects.LabelWrapper v;
public void Initialize() {
IsInitialized = true;
temps = 0;
numero_partiel = 0;
partiel_actif = false;
v = new anywheresoftware.b4j.objects.LabelWrapper();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
/**
 * Per-row ranking entry: tps_au_tour holds the zero-padded lap time used as the sort key, and v
 * holds the row's rank label.
 */
public static class _lap_order_{
public boolean IsInitialized;
public String lap_order;
public String tps_au_tour;
public anywheresoftware.b4j.objects.LabelWrapper v;
public int numero;
public String[] tps_partiel;
public anywheresoftware.b4j.objects.LabelWrapper Partiel1;
public anywheresoftware.b4j.objects.LabelWrapper[] vPartiel;
public void Initialize() {
IsInitialized = true;
lap_order = "";
tps_au_tour = "";
v = new anywheresoftware.b4j.objects.LabelWrapper();
numero = 0;
tps_partiel = new String[(int) (7)];
java.util.Arrays.fill(tps_partiel,"");
Partiel1 = new anywheresoftware.b4j.objects.LabelWrapper();
vPartiel = new anywheresoftware.b4j.objects.LabelWrapper[(int) (7)];
{
int d0 = vPartiel.length;
for (int i0 = 0;i0 < d0;i0++) {
vPartiel[i0] = new anywheresoftware.b4j.objects.LabelWrapper();
}
}
;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
}
