/*
 * Builds a sector-time table with one row per session picked for analysis, plus a theoretical best
 * time taken from the fastest sectors. _chargement_tempslapsecteur calls
 * _creation_tableau_partiel, which resets the shared static state, builds the header columns and
 * then calls _addrow once per session, in list order. _addrow reads and writes those statics: it
 * lowers the per-sector bests, and for the first session it stores the reference sector times that
 * later rows use for their gaps. _process_globals must run before any of this, because it
 * allocates the arrays and lists that the other methods index into.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import b4j.example.cssutils;
import b4j.example.dateutils;

public class tempslapsecteur {

	public static tempslapsecteur mostCurrent = new tempslapsecteur(); 
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.tempslapsecteur", null);

	static { ba.loadHtSubs(tempslapsecteur.class); 
	// Under a ShellBA, this raises the SHELL event and then the CREATE event, passing this class
	// name and its BA.
	if (ba.getClass().getName().endsWith("ShellBA")) { ba.raiseEvent2(null, true, "SHELL", false); ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.tempslapsecteur", ba);}} 
	public static Common __c = null; 
	public static JFX _fx = null;
	/**
	 * One driver column plus one column per sector. _creation_tableau_partiel sets it, and _addrow
	 * uses it to size each row.
	 */
	public static int _numberofcolumns = 0;
	/**
	 * Reference sector times in hundredths, written only while building session 0's row. A value
	 * of -1 means there is no reference, so that sector shows no gap.
	 */
	public static int[] _partiel_tour_reference = null;
	public static analysetpspartiels._best_partiel_or_lap_ _bestlap = null;
	/**
	 * Fastest time per sector across all rows. A value of 999999999 means no time has been
	 * recorded for that sector yet.
	 */
	public static analysetpspartiels._best_partiel_or_lap_[] _bestpartiel = null;
	/**
	 * One _lap_order_ per row added to the table, in the same order as the rows. Each one holds
	 * that row's sector times as strings.
	 */
	public static List _lap_order = null;
	/**
	 * The largest nombre_de_champs among the analysed sessions. It sets how many sector columns
	 * the table gets.
	 */
	public static int _nbre_de_partiel_max = 0;
	public static List _lentete = null;
	/**
	 * _calcul and the minute, second and hundredth fields are scratch values shared by both
	 * builders, so their contents only hold within one step.
	 */
	public static int _calcul = 0;
	public static int _centieme = 0;
	public static int _seconde = 0;
	public static int _minute = 0;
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
	public static csvsession _csvsession = null;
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
	public static version _version = null;
	public static video_synchonisation _video_synchonisation = null;
	public static videocourbe _videocourbe = null;
	public static videopleinecran _videopleinecran = null;
	public static wirelessauto _wirelessauto = null;
	public static httputils2service _httputils2service = null;
	public static b4xcollections _b4xcollections = null;
	public static xuiviewsutils _xuiviewsutils = null;

public static Class<?> getObject() {
		return tempslapsecteur.class;
	}

	/**
	 * Builds one table row. Column 0 holds the driver, and column i holds sector i-1 of the given
	 * lap as m'ss''cc, followed by the gap to the session 0 reference. The row's labels are added
	 * to the table view, and a matching entry is appended to _lap_order.
	 */
	public static String  _addrow(choixsession._session_ _session,choixsession._lap_ _tour,int _indexsession) throws Exception{
int _i = 0;
Object[] _tableaudecellule = null;
int _indextempspartiel = 0;
analysetpspartiels._lap_order_ _getlapinfo = null;
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _paginecellule = null;
anywheresoftware.b4j.objects.LabelWrapper _cellule = null;
int _ecart = 0;
String _valeurtheroriquemore = "";
// One slot per column. The loop below fills every slot with a label node.
_tableaudecellule = new Object[_numberofcolumns];
{
int d0 = _tableaudecellule.length;
for (int i0 = 0;i0 < d0;i0++) {
_tableaudecellule[i0] = new Object();
}
}
;
// Collects this row's sector times as strings for _lap_order.
_getlapinfo = new analysetpspartiels._lap_order_();
_getlapinfo.Initialize();
{
final int step11 = 1;
final int limit11 = (int) (_numberofcolumns-1);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
_paginecellule = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_paginecellule.Initialize(ba,"");
_cellule = new anywheresoftware.b4j.objects.LabelWrapper();
_cellule.Initialize(ba,"cell");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_cellule.getObject()))),"-fx-alignment","CENTER");
_cellule.setTextColor(_fx.Colors.Black);
// The cell background takes the session's colour, so all cells of one session's row share a
// colour.
_cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_cellule.getObject()))),_saveparametre._conversion_couleur_int_to_fx(_session.couleur));
_cellule.setTextSize((float)(12));
// The tooltip shows the session date and time, the lap number and the lap order.
_cellule.setTooltipText(_session.date+"  "+_session.heure_minute+"\n"+_codedivers._wordandroidcsv((int) (24))+" "+BA.NumberToString(_tour.numero_du_tour)+"\n"+"Lap order "+BA.NumberToString(_tour.Lap_order));
if (_i==0) { 
_cellule.setText(_session.pilote);}
else {
_cellule.setTextSize((float)(14));
_indextempspartiel = 0;
// Column i maps to sector index i-1, because column 0 is the driver.
_indextempspartiel = (int) (_i-1);
// A sector past the session's field count, or past the times recorded for this lap, shows the
// placeholder instead.
if ((_indextempspartiel<_session.nombre_de_champs) && (_tour.temps_partiel.getSize()>_indextempspartiel)) { 
_calcul = (int) (BA.ObjectToNumber(_tour.temps_partiel.Get(_indextempspartiel)));
_getlapinfo.tps_partiel[_indextempspartiel] = BA.NumberToString(_calcul);
// Zero or negative times never count as a best. The test is a strict less-than, so a tie leaves
// the existing value in place.
if (_calcul<_bestpartiel[_indextempspartiel].temps && _calcul>0) { 
_bestpartiel[_indextempspartiel].temps = _calcul;
 };
if (_indexsession==0) { 
// Only the row for session 0 writes the reference sector times. Every later row's gap reads what
// that row stored, so session 0 must be built first. If session 0's lap is skipped as theoretical,
// or has fewer sectors, later rows show no gap for those sectors.
_partiel_tour_reference[_indextempspartiel] = _calcul;};
// times are in hundredths of a second
_centieme = (int) (_calcul%100);
// Example: 7534 hundredths gives 34 hundredths. 7534/6000 truncates to 1 minute. 7534-6000 is
// 1534, which divides down to 15 seconds, so the cell reads 1'15''34.
_minute = (int) (_calcul/(double)6000);
_seconde = (int) (_calcul-6000*_minute);
_seconde = (int) (_seconde/(double)100);
if (_minute>0) { 
// NumberFormat with 2 minimum integer digits pads the values, so 5 seconds and 3 hundredths print
// as 05''03.
_cellule.setText(BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,2,1)+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,2,1));}
else {
// Under a minute the minute part is dropped: 4512 reads 45''12.
_cellule.setText(anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,2,1)+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,2,1));};
// Session 0 is the reference itself, and -1 means session 0 had no time for this sector. In both
// cases the cell keeps the plain time.
if (_indexsession==0 || _partiel_tour_reference[_indextempspartiel]<0) { 
_cellule.setText(_cellule.getText());
 }else {
// gap to the reference session's sector time
_ecart = 0;
// Example: a reference of 4512 and a time of 4630 give a gap of 118. That formats as " (+01''18)".
// A time of 4400 gives -112, which reads " (-01''12)", and a zero gap shows a plus sign.
_ecart = (int) (BA.ObjectToNumber(_tour.temps_partiel.Get(_indextempspartiel))-_partiel_tour_reference[_indextempspartiel]);
_centieme = (int) (anywheresoftware.b4a.keywords.Common.Abs(_ecart)%100);
_minute = (int) (anywheresoftware.b4a.keywords.Common.Abs(_ecart)/(double)6000);
_seconde = (int) (anywheresoftware.b4a.keywords.Common.Abs(_ecart)-6000*_minute);
_seconde = (int) (_seconde/(double)100);
_valeurtheroriquemore = "";
if (_ecart<0) { 
_valeurtheroriquemore = " (-"+(_minute>0 ? BA.NumberToString(_minute)+"'" : "")+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,2,1)+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,2,1)+")";}
else {
_valeurtheroriquemore = " (+"+(_minute>0 ? BA.NumberToString(_minute)+"'" : "")+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,2,1)+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,2,1)+")";};
// The gap text already starts with a space, so two spaces separate it from the time.
_cellule.setText(_cellule.getText()+" "+_valeurtheroriquemore);
 }
;
 }else {
_cellule.setText("-'--''--");
 };
 };
// The cell width follows the column width set in _creation_tableau_partiel: 100 for the driver and
// 120 for each sector.
_cellule.setPrefWidth(_courbe._tableviewtpspartiel.GetColumnWidth(_i));
_tableaudecellule[_i] = _cellule.getObject();
 }
};
// Each table item is an array of label nodes, one per column.
_courbe._tableviewtpspartiel.getItems().Add((Object)(_tableaudecellule));
_lap_order.Add((Object)(_getlapinfo));
return "";
}
/**
 * Entry point. It rebuilds the whole table, makes it visible and colours the side label with
 * _courbe._backcolorsecond1.
 */
public static String  _chargement_tempslapsecteur() throws Exception{
_creation_tableau_partiel();
_courbe._tableviewtpspartiel.setVisible(__c.True);
_courbe._labeltpssecteurdroite.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject());
return "";
}
/**
 * Rebuilds the table from scratch. It clears the rows, resets the bests and references, derives
 * the columns, adds one row per session and finally shows the sum of the best sectors.
 */
public static String  _creation_tableau_partiel() throws Exception{
int _i = 0;
int _t = 0;
int _index = 0;
int _indexsession = 0;
int _nombrewordandroid = 0;
choixsession._session_ _session = null;
choixsession._lap_ _lap = null;
// Old rows are removed first, so repeated calls do not stack rows.
_courbe._tableviewtpspartiel.getItems().Clear();
_nbre_de_partiel_max = (int) (0);
{
final int step3 = 1;
final int limit3 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_session = new choixsession._session_();
_session.Initialize();
_session = (choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_i));
// The column count comes from the session with the most fields. Sessions with fewer fields get
// placeholders in the extra columns.
_nbre_de_partiel_max = (int) (__c.Max(_nbre_de_partiel_max,_session.nombre_de_champs));
 }
};
{
final int step9 = 1;
final int limit9 = (int) (_bestpartiel.length-1);
_t = (int) (0) ;
for (;(step9 > 0 && _t <= limit9) || (step9 < 0 && _t >= limit9) ;_t = ((int)(0 + _t + step9))  ) {
// Resetting to the 999999999 sentinel makes the first valid time in each sector become the best.
_bestpartiel[_t].Initialize();
_bestpartiel[_t].temps = (int) (999999999);
 }
};
_bestlap.Initialize();
_bestlap.temps = (int) (999999999);
// Every entry starts at -1, so any sector that session 0 does not fill shows no gap in later rows.
java.util.Arrays.fill(_partiel_tour_reference,(int) (-1));
_lap_order.Initialize();
// Example: a maximum of 3 sectors gives 4 columns.
_numberofcolumns = (int) (_nbre_de_partiel_max+1);
_lentete = new anywheresoftware.b4a.objects.collections.List();
_lentete.Initialize();
// Headers come from _codedivers._wordandroidcsv: one word for column 0, then a second word with
// the 1-based sector number appended for each sector.
_lentete.Add((Object)(_codedivers._wordandroidcsv((int) (127))));
{
final int step17 = 1;
final int limit17 = _nbre_de_partiel_max;
_index = (int) (1) ;
for (;(step17 > 0 && _index <= limit17) || (step17 < 0 && _index >= limit17) ;_index = ((int)(0 + _index + step17))  ) {
_lentete.Add((Object)(_codedivers._wordandroidcsv((int) (233))+" "+BA.NumberToString(_index)));
 }
};
_courbe._tableviewtpspartiel.SetColumns(_lentete);
_courbe._tableviewtpspartiel.SetColumnWidth((int) (0),100);
{
final int step24 = 1;
final int limit24 = (int) (_lentete.getSize()-1);
_i = (int) (1) ;
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24))  ) {
_courbe._tableviewtpspartiel.SetColumnWidth(_i,120);
 }
};
{
final int step27 = 1;
final int limit27 = (int) (_numberofcolumns-1);
_i = (int) (0) ;
for (;(step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27) ;_i = ((int)(0 + _i + step27))  ) {
// With sorting turned off, rows stay in insertion order, so they remain aligned with _lap_order
// and the session 0 row stays first.
_courbe._tableviewtpspartiel.SetColumnSortable(_i,__c.False);
 }
};
{
final int step30 = 1;
final int limit30 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
_indexsession = (int) (0) ;
for (;(step30 > 0 && _indexsession <= limit30) || (step30 < 0 && _indexsession >= limit30) ;_indexsession = ((int)(0 + _indexsession + step30))  ) {
_session = new choixsession._session_();
_session.Initialize();
_session = (choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_indexsession));
_lap = new choixsession._lap_();
_lap.Initialize();
// lap_en_cours is 1-based, so 1 is subtracted to index liste_des_tours_totals.
_lap = (choixsession._lap_)(_session.liste_des_tours_totals.Get((int)(_session.lap_en_cours-1)));
// the theoretical lap gets no row
if ((_lap.namelap).equals("lap_theorique.csv") == false) { 
_addrow(_session,_lap,_indexsession);
 };
 }
};
// The theoretical time is the sum of every best sector that holds a real value. Example: bests of
// 2510, 3105 and 1990 add up to 7605, which shows as 1'16''05.
_calcul = (int) (0);
{
final int step44 = 1;
final int limit44 = (int) (_bestpartiel.length-1);
_nombrewordandroid = (int) (0) ;
for (;(step44 > 0 && _nombrewordandroid <= limit44) || (step44 < 0 && _nombrewordandroid >= limit44) ;_nombrewordandroid = ((int)(0 + _nombrewordandroid + step44))  ) {
if (_bestpartiel[_nombrewordandroid].temps<999999999) { 
_calcul = (int) (_calcul+_bestpartiel[_nombrewordandroid].temps);
 };
 }
};
// Logs the summed total in hundredths.
anywheresoftware.b4a.keywords.Common.LogImpl("0114032755","TpsTheroique : "+BA.NumberToString(_calcul),0);
_centieme = (int) (_calcul%100);
_minute = (int) (_calcul/(double)6000);
_seconde = (int) (_calcul-6000*_minute);
_seconde = (int) (_seconde/(double)100);
// Unlike the cells, this label always prints the minute, so a total of 4512 reads 0'45''12.
_courbe._labeltpssecteurdroite.setText(_codedivers._wordandroidcsv((int) (43))+" : "+BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,2,1)+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,2,1));
return "";
}
/**
 * Allocates the shared state. The sizes fixed here set how many sector indexes the other methods
 * can address: 7 for the reference times and 10 for the bests, each best getting its own object.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_numberofcolumns = 0;
_partiel_tour_reference = new int[(int) (7)];
;
_bestlap = new analysetpspartiels._best_partiel_or_lap_();
_bestpartiel = new analysetpspartiels._best_partiel_or_lap_[(int) (10)];
{
int d0 = _bestpartiel.length;
for (int i0 = 0;i0 < d0;i0++) {
_bestpartiel[i0] = new analysetpspartiels._best_partiel_or_lap_();
}
}
;
_partiel_tour_reference = new int[(int) (7)];
;
_lap_order = new anywheresoftware.b4a.objects.collections.List();
_nbre_de_partiel_max = 0;
_lentete = new anywheresoftware.b4a.objects.collections.List();
_calcul = 0;
_centieme = 0;
_seconde = 0;
_minute = 0;
return "";
}
/**
 * Resize handler for the table view. It takes no action and returns an empty string.
 */
public static String  _tableviewtpspartiel_resize(double _width,double _height) throws Exception{
return "";
}
}
