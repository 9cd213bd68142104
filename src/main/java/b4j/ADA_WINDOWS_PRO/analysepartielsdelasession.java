/*
 * Builds a window listing every lap of the chosen session, with one row per split under each lap,
 * and works out the best theoretical lap and the best rolling lap. _show loads the session CSV
 * into _fichiercsventier, resets the min/max arrays and calls _creation_tableau_partiel. That
 * method fills the header, gathers per-column extremes, and for each lap adds one lap row plus
 * nombre_de_champs split rows through _addrow, refreshing per-split values from the lap's sample
 * file with _min_max_partiel before each split row. All state is static and shared: _line,
 * _partiel, _info_session and _time_partiel must hold the current lap before each _addrow call.
 * The resulting row layout, 1 + nombre_de_champs rows per lap, is what the highlight passes and
 * both click handlers use to locate rows.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;

/**
 * Every member is static, so all calls share one table's state and opening the window again
 * overwrites the previous session's data.
 */
public class analysepartielsdelasession {
	public static analysepartielsdelasession mostCurrent = new analysepartielsdelasession();
	public static BA ba;
	static {
		// Runtime context for this module; loading the class's subs into it lets events such as
		// MainForm_Closed, Theorique_MouseClicked and Rolling_MouseClicked reach the methods below
		// by name.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analysepartielsdelasession", null);
		ba.loadHtSubs(analysepartielsdelasession.class);
        // The SHELL and CREATE events are raised here only when the context class name ends with
        // ShellBA.
        if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.analysepartielsdelasession", ba);
		}
		
	}
	public static anywheresoftware.b4a.keywords.Common __c = null;
	public static anywheresoftware.b4j.objects.JFX _fx = null;
	public static anywheresoftware.b4j.objects.Form _mainform = null;
	public static anywheresoftware.b4a.objects.StringUtils _su = null;
	/**
	 * Column titles in display order; _creation_tableau_partiel adds thirteen, which must match
	 * _numberofcolumns.
	 */
	public static anywheresoftware.b4a.objects.collections.List _lentete = null;
	/**
	 * Set to 13 by _show; it sizes each row's cell array, the column loops and the column width.
	 */
	public static int _numberofcolumns = 0;
	/**
	 * Width in pixels of one column; each cell label gets this width minus 2 dip when the row is
	 * built.
	 */
	public static int _largeur_colonne = 0;
	/**
	 * Session CSV rows as String arrays: row 0 feeds the header label, and lap i is row i+1, so
	 * laps start at row 2.
	 */
	public static anywheresoftware.b4a.objects.collections.List _fichiercsventier = null;
	/**
	 * Sample rows of the lap being processed, column 0 holding the split number; reloaded for each
	 * lap and left empty for endurance sessions.
	 */
	public static anywheresoftware.b4a.objects.collections.List _echantillon = null;
	/**
	 * Scratch values for turning a raw time into minutes, seconds and hundredths, shared by
	 * _addrow and _creation_tableau_partiel.
	 */
	public static int _calcul = 0;
	public static int _centieme = 0;
	public static int _seconde = 0;
	public static int _minute = 0;
	/**
	 * Split times of the current lap as text, indexed by split number 1 to 6.
	 */
	public static String[] _time_partiel = null;
	/**
	 * Index 0 ends up as the best lap time and indexes 1 to 6 as the best time of each split
	 * across the session, as text.
	 */
	public static String[] _partiel_theorique = null;
	/**
	 * 0 while the lap row is built, k while split k is built; read by _addrow and
	 * _min_max_partiel.
	 */
	public static int _partiel = 0;
	/**
	 * Largest and smallest value seen in each CSV column of the lap rows, indexed by column; _show
	 * resets them to 0 and 999999999.
	 */
	public static int[] _maxi = null;
	public static int[] _mini = null;
	/**
	 * Lap in file order (1-based) where the best rolling window starts; _partiel_depart_rolling
	 * holds its first split, from 1 to nombre_de_champs.
	 */
	public static int _lap_best_rolling = 0;
	public static int _best_rolling_session = 0;
	/**
	 * Every lap's split times appended in lap order, so a window of nombre_de_champs consecutive
	 * entries is one lap's distance started from any split.
	 */
	public static anywheresoftware.b4a.objects.collections.List _time_partiel_rolling_laps = null;
	public static int _partiel_depart_rolling = 0;
	public static String[] _info_session = null;
	/**
	 * Values for display columns 3 to 12 of the row being added; _addrow converts speed and
	 * temperature in place.
	 */
	public static String[] _line = null;
	public static b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
	public static anywheresoftware.b4j.objects.TableViewWrapper _tableviewtablemanager = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _labelentete = null;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _paneltabletheroique = null;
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

public static Class<?> getObject() {
		return analysepartielsdelasession.class;
	}
/**
 * Builds one row of _numberofcolumns cells for lap _lineinexcel and appends it to the table, so
 * the order of calls fixes row positions. _partiel picks a lap row (0) or a split row. _row
 * supplies columns 3 to 12 and is rewritten in place by unit conversion. The lap time is read from
 * global _info_session and split times from _time_partiel, which the caller must have set for the
 * same lap.
 */
public static String  _addrow(String[] _row,int _lineinexcel) throws Exception{
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _pane = null;
anywheresoftware.b4j.objects.LabelWrapper _button = null;
String[] _columns = null;
Object[] _table = null;
int _col = 0;
int _inverser = 0;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
b4j.ADA_WINDOWS_PRO.analysetpspartiels._best_partiel_or_lap_ _bestpartiellap = null;
_pane = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_button = new anywheresoftware.b4j.objects.LabelWrapper();
_columns = new String[(int) (0)];
java.util.Arrays.fill(_columns,"");
// The CSV row of this lap; only its column 23 is read, for the split source bits.
_columns = (String[])(_fichiercsventier.Get((_lineinexcel+1)));
// Each placeholder is replaced by the cell's pane in the loop below.
_table = new Object[_numberofcolumns];
{
int d0 = _table.length;
for (int i0 = 0;i0 < d0;i0++) {
_table[i0] = new Object();
}
}
;
{
final int step3 = 1;
final int limit3 = (_numberofcolumns-1);
_col = (int) (0) ;
for (;(step3 > 0 && _col <= limit3) || (step3 < 0 && _col >= limit3) ;_col = ((int)(0 + _col + step3))  ) {
// Re-initializing the same wrappers on every pass creates a fresh pane and label, so each cell
// stored in _table owns its own nodes.
_pane.Initialize(ba,"");
_button.Initialize(ba,"cell");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_button.getObject()))),"-fx-alignment","CENTER");
// The lap row gets a larger font and a light gray background so laps stand apart from their split
// rows.
if (_partiel==0) { 
_button.setTextSize((float) (18));
_button.setTextColor(_fx.Colors.Black);
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_labelentete.getObject()))),"-fx-font-weight","bold");
_cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_button.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.LightGray))));
 }else {
_button.setTextSize((float) (17));
_button.setTextColor(_fx.Colors.Black);
_cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_button.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
 };
if (_col==0) { 
if (_partiel==0) { 
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
// Lap _lineinexcel sits at list index _lineinexcel-1 only because _creation_tableau_partiel sorted
// the list by lap number beforehand.
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_lineinexcel-1)));
_button.setText(BA.NumberToString(_lap.numero_du_tour));
 }else {
_button.setText("");
 };
 }else if(_col==1) { 
if (_partiel==0) { 
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_lineinexcel-1)));
_button.setText(BA.NumberToString(_lap.Lap_order));
 }else {
 // one bit per split tells whether its time came from GPS or from the magnetic beacon
_inverser = __c.Bit.ShiftRight((int)(Double.parseDouble(_columns[(int) (23)])),(int) (_session.nombre_de_champs-_partiel));
// For the "ADSGPS" and "LEGEND" session types the bit field is ignored and every split shows GPS.
if (!_session.type_alfano.equals("ADSGPS") && !_session.type_alfano.equals("LEGEND")) { 
if (__c.Bit.And(_inverser,(int) (1))==1) { 
_button.setText("GPS");
 }else {
_button.setText("MAG");
 };
 }else {
_button.setText("GPS");
 };
 };
}else if(_col==2) { 
if (_partiel==0) { 
_bestpartiellap = new b4j.ADA_WINDOWS_PRO.analysetpspartiels._best_partiel_or_lap_();
_bestpartiellap.Initialize();
// The tag (lap time, split 0) is read back by the highlight pass in _creation_tableau_partiel and
// compared with _partiel_theorique[0] to mark the best lap.
_bestpartiellap.temps = (int)(Double.parseDouble(_info_session[(int) (1)]));
_bestpartiellap.numero_partiel = (int) (0);
_button.setTag((Object)(_bestpartiellap));
// Dividing the raw time by 10 gives hundredths of a second: 83456 becomes 8345.
_calcul = (int) ((Double.parseDouble(_info_session[(int) (1)]))/(double)10);
_button.setText(_codedivers._wordandroidcsv((int) (24))+" ");
 }else {
_button.setTextColor(_fx.Colors.Black);
_bestpartiellap = new b4j.ADA_WINDOWS_PRO.analysetpspartiels._best_partiel_or_lap_();
_bestpartiellap.Initialize();
// Split rows tag the raw split time and split number, later compared with the best time of that
// split.
_bestpartiellap.temps = (int)(Double.parseDouble(_time_partiel[_partiel]));
_bestpartiellap.numero_partiel = _partiel;
_button.setTag((Object)(_bestpartiellap));
_calcul = (int) ((Double.parseDouble(_time_partiel[_partiel]))/(double)10);
_button.setText("  P"+BA.NumberToString(_partiel)+" ");
 };
// Example: 8345 gives minute 1, remainder 2345, seconde 23 and centieme 45, shown as 1'23''45;
// NumberFormat pads seconds and hundredths to two digits. A zero time shows dashes instead.
if (_calcul>0) { 
_centieme = (int) (_calcul%100);
_minute = (int) ((_calcul)/(double)6000);
_seconde = (int) (_calcul-_minute*6000);
_seconde = (int) ((_seconde)/(double)100);
_button.setText(_button.getText()+BA.NumberToString(_minute)+"'"+__c.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+__c.NumberFormat(_centieme,(int) (2),(int) (1)));
 }else {
_button.setText(_button.getText()+"--'---''---");
 };
}else if((_col>=5) && (_col<=8)) { 
if (_col==5 && (_row[5]).equals(BA.NumberToString(_mini[(int) (10)]))) { 
_button.setTextColor(_fx.Colors.From32Bit((int) (0xff00ca00)));
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_button.getObject()))),"-fx-font-weight","bold");
 }else if(_col==6 && (_row[6]).equals(BA.NumberToString(_maxi[(int) (11)]))) { 
_button.setTextColor(_fx.Colors.Red);
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_button.getObject()))),"-fx-font-weight","bold");
 }else if(_col==7 && (_row[7]).equals(BA.NumberToString(_mini[(int) (20)]))) { 
_button.setTextColor(_fx.Colors.From32Bit((int) (0xff00ca00)));
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_button.getObject()))),"-fx-font-weight","bold");
 }else if(_col==8 && (_row[8]).equals(BA.NumberToString(_maxi[(int) (21)]))) { 
_button.setTextColor(_fx.Colors.Red);
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_button.getObject()))),"-fx-font-weight","bold");
 };
// Split rows of endurance sessions and zero values stay empty; zero is also what _min_max_partiel
// writes for a channel the session lacks.
if ((_session.endurance) && (_partiel>0)) { 
_button.setText("");
 }else if((_row[_col]).equals(BA.NumberToString(0))) { 
_button.setText("");
 }else {
// value*1000/16093 is value/10 divided by 1.6093: 1234 shows 76.7 here and 123.4 in the other
// branch, with at most one decimal. The converted text is written back into _row, that is, into
// the caller's _line.
if (_main._configuration.Unit_kmh_mph==1) { 
_row[_col] = BA.NumberToString(((Double.parseDouble(_row[_col]))*1000/(double)16093));
 }else {
_row[_col] = BA.NumberToString(((Double.parseDouble(_row[_col]))/(double)10));
 };
_button.setText(__c.NumberFormat((Double.parseDouble(_row[_col])),(int) (0),(int) (1)));
 };
}else if((_col>=9)) { 
// Cells from 9 up compare with lap CSV columns starting at 12: 9 with the minimum of 12, 10 with
// the maximum of 13, and so on in pairs.
if (_col==9 && (_row[9]).equals(BA.NumberToString(_mini[(int) (12)]))) { 
_button.setTextColor(_fx.Colors.From32Bit((int) (0xff00ca00)));
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_button.getObject()))),"-fx-font-weight","bold");
 }else if(_col==10 && (_row[10]).equals(BA.NumberToString(_maxi[(int) (13)]))) { 
_button.setTextColor(_fx.Colors.Red);
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_button.getObject()))),"-fx-font-weight","bold");
 }else if(_col==11 && (_row[11]).equals(BA.NumberToString(_mini[(int) (14)]))) { 
_button.setTextColor(_fx.Colors.From32Bit((int) (0xff00ca00)));
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_button.getObject()))),"-fx-font-weight","bold");
 }else if(_col==12 && (_row[12]).equals(BA.NumberToString(_maxi[(int) (15)]))) { 
_button.setTextColor(_fx.Colors.Red);
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_button.getObject()))),"-fx-font-weight","bold");
 }else if(_col==13 && (_row[13]).equals(BA.NumberToString(_mini[(int) (16)]))) { 
_button.setTextColor(_fx.Colors.From32Bit((int) (0xff00ca00)));
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_button.getObject()))),"-fx-font-weight","bold");
 }else if(_col==14 && (_row[14]).equals(BA.NumberToString(_maxi[(int) (17)]))) { 
_button.setTextColor(_fx.Colors.Red);
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_button.getObject()))),"-fx-font-weight","bold");
 }else if(_col==15 && (_row[15]).equals(BA.NumberToString(_mini[(int) (18)]))) { 
_button.setTextColor(_fx.Colors.From32Bit((int) (0xff00ca00)));
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_button.getObject()))),"-fx-font-weight","bold");
 }else if(_col==16 && (_row[16]).equals(BA.NumberToString(_maxi[(int) (19)]))) { 
_button.setTextColor(_fx.Colors.Red);
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_button.getObject()))),"-fx-font-weight","bold");
 };
if ((_session.endurance) && (_partiel>0)) { 
_button.setText("");
 }else if((_row[_col]).equals(BA.NumberToString(0))) { 
_button.setText("");
 }else {
// value*9/50+32 is value/10 converted from Celsius to Fahrenheit: 850 shows 185, and 85 in the
// other branch.
if (_main._configuration.Unit_Degree_fahrenheit==1) { 
_row[_col] = BA.NumberToString((((Double.parseDouble(_row[_col]))*9/(double)50)+32));
 }else {
_row[_col] = BA.NumberToString(((Double.parseDouble(_row[_col]))/(double)10));
 };
if ((Double.parseDouble(_row[_col]))>999.9) { 
_button.setText(__c.NumberFormat((Double.parseDouble(_row[_col])),(int) (0),(int) (1)));
 }else {
_button.setText(__c.NumberFormat((Double.parseDouble(_row[_col])),(int) (0),(int) (1)));
 };
 };
 }else {
// Cells 3 and 4 are shown as stored, with no conversion; the minimum is compared with column 8 and
// the maximum with column 9.
if (_col==3 && (_row[3]).equals(BA.NumberToString(_mini[(int) (8)]))) { 
_button.setTextColor(_fx.Colors.From32Bit((int) (0xff00ca00)));
 }else if(_col==4 && (_row[4]).equals(BA.NumberToString(_maxi[(int) (9)]))) { 
_button.setTextColor(_fx.Colors.Red);
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_button.getObject()))),"-fx-font-weight","bold");
 };
_button.setText(_row[_col]);
if ((_session.endurance) && (_partiel>0)) { 
_button.setText("");
 }else if((_button.getText()).equals(BA.NumberToString(0))) { 
_button.setText("");
 };
 };
// The label is anchored at the pane's top-left corner with the column width minus 2 dip.
_pane.AddNode(_button.getObject(),0,0,(_largeur_colonne-__c.DipToCurrent((int) (2))),0);
_table[_col] = (Object)(_pane.getObject());
 }
};
// A row's index equals the number of earlier calls, so each lap fills 1 + nombre_de_champs
// consecutive rows, lap row first.
_tableviewtablemanager.getItems().Add((Object)(_table));
if (true) return "";
return "";
}
/**
 * Fills the whole table and the two summary buttons. It relies on _show having loaded
 * _fichiercsventier, set _numberofcolumns and reset _maxi and _mini, and it leaves the lap list
 * sorted as the configuration asks.
 */
public static String  _creation_tableau_partiel() throws Exception{
int _lin = 0;
int _col = 0;
anywheresoftware.b4j.objects.ButtonWrapper _btn = null;
String[] _columns = null;
Object[] _row = null;
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _pane = null;
anywheresoftware.b4j.objects.LabelWrapper _lab = null;
b4j.ADA_WINDOWS_PRO.analysetpspartiels._best_partiel_or_lap_ _bestpartiellap = null;
int _total_time = 0;
int _best_time_rolling_session = 0;
int _i = 0;
int _plus = 0;
int _depart = 0;
int _xy = 0;
int _c = 0;
int _somme = 0;
int _j = 0;
int _k = 0;
_lin = 0;
_col = 0;
_btn = new anywheresoftware.b4j.objects.ButtonWrapper();
// Thirteen titles in display-column order, matching _numberofcolumns.
_lentete.Initialize();
_lentete.Add((Object)(_codedivers._wordandroidcsv((int) (24))));
_lentete.Add((Object)("Lap order"));
_lentete.Add((Object)(_codedivers._wordandroidcsv((int) (230))+" /\n"+_codedivers._wordandroidcsv((int) (233))));
_lentete.Add((Object)("Min RPM"));
_lentete.Add((Object)("Max RPM"));
_lentete.Add((Object)("Min "+_codedivers._wordandroidcsv((int) (27))));
_lentete.Add((Object)("Max "+_codedivers._wordandroidcsv((int) (27))));
_lentete.Add((Object)("Min "+_codedivers._wordandroidcsv((int) (688))));
_lentete.Add((Object)("Max "+_codedivers._wordandroidcsv((int) (688))));
_lentete.Add((Object)("Min T°1"));
_lentete.Add((Object)("Max T°1"));
_lentete.Add((Object)("Min T°2"));
_lentete.Add((Object)("Max T°2"));
// Example: with a preferred width of 1320 and 20 dip equal to 20 pixels, each column is 1300/13 =
// 100 pixels.
_largeur_colonne = (int) (((_tableviewtablemanager.getPrefWidth()-__c.DipToCurrent((int) (20)))/(double)_numberofcolumns));
_tableviewtablemanager.SetColumns(_lentete);
{
final int step10 = 1;
final int limit10 = (_numberofcolumns-1);
_col = (int) (0) ;
for (;(step10 > 0 && _col <= limit10) || (step10 < 0 && _col >= limit10) ;_col = ((int)(0 + _col + step10))  ) {
_tableviewtablemanager.SetColumnWidth(_col,_largeur_colonne);
// With sorting off, rows stay in insertion order, which the highlight passes and the scroll
// handlers compute indexes from.
_tableviewtablemanager.SetColumnSortable(_col,__c.False);
 }
};
 // min / max of every column over all laps
{
final int step16 = 1;
final int limit16 = (_fichiercsventier.getSize()-1);
// Starts at row 2 because lap i is row i+1; non-numeric fields are skipped, and the 64-slot arrays
// bound the number of columns this pass can cover.
_lin = (int) (2) ;
for (;(step16 > 0 && _lin <= limit16) || (step16 < 0 && _lin >= limit16) ;_lin = ((int)(0 + _lin + step16))  ) {
_columns = new String[(int) (0)];
java.util.Arrays.fill(_columns,"");
_columns = (String[])(_fichiercsventier.Get(_lin));
{
final int step17 = 1;
final int limit17 = (_columns.length-1);
_col = (int) (0) ;
for (;(step17 > 0 && _col <= limit17) || (step17 < 0 && _col >= limit17) ;_col = ((int)(0 + _col + step17))  ) {
if (__c.IsNumber(_columns[_col])) { 
_maxi[_col] = (int) (__c.Max(Double.parseDouble(_columns[_col]),_maxi[_col]));
_mini[_col] = (int) (__c.Min(Double.parseDouble(_columns[_col]),_mini[_col]));
 };
 }
};
 }
};
{
final int step27 = 1;
final int limit27 = (int) (6);
_i = (int) (0) ;
for (;(step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27) ;_i = ((int)(0 + _i + step27))  ) {
// Split times default to "0", and best splits start at 999999999 so the first real value replaces
// them.
_time_partiel[_i] = BA.NumberToString(0);
_partiel_theorique[_i] = BA.NumberToString(999999999);
 }
};
_total_time = (int) (0);
_best_time_rolling_session = (int) (999999999);
_time_partiel_rolling_laps.Initialize();
// Puts the lap list in lap-number order, which the index arithmetic in _addrow needs.
_session.liste_des_tours_totals.SortType("numero_du_tour",__c.True);
_echantillon.Initialize();
{
final int step37 = 1;
final int limit37 = _session.nbre_de_lap;
_i = (int) (1) ;
for (;(step37 > 0 && _i <= limit37) || (step37 < 0 && _i >= limit37) ;_i = ((int)(0 + _i + step37))  ) {
// Left in the global for _addrow, which reads the lap time from column 1.
_info_session = (String[])(_fichiercsventier.Get((_i+1)));
{
final int step38 = 1;
final int limit38 = _session.nombre_de_champs;
_plus = (int) (1) ;
for (;(step38 > 0 && _plus <= limit38) || (step38 < 0 && _plus >= limit38) ;_plus = ((int)(0 + _plus + step38))  ) {
// Split times are CSV columns 2 to n+1; more than 6 splits would index past the 7-slot
// _time_partiel.
_time_partiel[_plus] = _info_session[(int) (_plus+1)];
_time_partiel_rolling_laps.Add((Object)(_info_session[(int) (_plus+1)]));
 }
};
// Copies the lap-level values into display columns 3 to 12: RPM from 8 and 9, then 10 and 11, then
// 20 and 21, then the temperatures from 12 to 15. This must be redone for every lap because
// _addrow converts _line in place and split rows overwrite it.
_line[3] = _info_session[(int) (8)];
_line[4] = _info_session[(int) (9)];
_line[5] = _info_session[(int) (10)];
_line[6] = _info_session[(int) (11)];
_line[7] = _info_session[(int) (20)];
_line[8] = _info_session[(int) (21)];
_line[9] = _info_session[(int) (12)];
_line[10] = _info_session[(int) (13)];
_line[11] = _info_session[(int) (14)];
_line[12] = _info_session[(int) (15)];
_echantillon.Clear();
if (_session.endurance==__c.False) { 
// Loads this lap's sample file from the session folder; for endurance sessions the list stays
// empty and _min_max_partiel returns at once.
_echantillon = _su.LoadCSV((File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder),"LAP_"+BA.NumberToString(_i)+"_"+_session.NameTypeChrono+"_LAP_"+_session.namefile,BA.ObjectToChar(","));
 };
 // row 0 is the whole lap, rows 1..n are the splits
{
final int step62 = 1;
final int limit62 = _session.nombre_de_champs;
_j = (int) (0) ;
for (;(step62 > 0 && _j <= limit62) || (step62 < 0 && _j >= limit62) ;_j = ((int)(0 + _j + step62))  ) {
// The lap row (j = 0) uses the values copied above. Each split then overwrites _line through
// _min_max_partiel before its own row is added, so the order of these two calls matters.
_partiel = _j;
if (_partiel>0) { 
_min_max_partiel();};
_addrow(_line,_i);
 }
};
{
final int step69 = 1;
final int limit69 = (int) (6);
_plus = (int) (0) ;
for (;(step69 > 0 && _plus <= limit69) || (step69 < 0 && _plus >= limit69) ;_plus = ((int)(0 + _plus + step69))  ) {
// _mini[1] is the lowest lap time and _mini[2] to _mini[7] the lowest value of each split column;
// since _mini does not change inside this loop, every lap writes the same result.
_partiel_theorique[_plus] = BA.NumberToString(__c.Min((Double.parseDouble(_partiel_theorique[_plus])),_mini[(int) (_plus+1)]));
 }
};
 // rolling lap: best sum of consecutive splits, whatever split it starts from
_xy = 0;
_c = (int) (1);
{
final int step73 = 1;
// Window starts run from 0 to size - n, each window summing n consecutive split times.
final int limit73 = (int) (_time_partiel_rolling_laps.getSize()-_session.nombre_de_champs);
_depart = (int) (0) ;
for (;(step73 > 0 && _depart <= limit73) || (step73 < 0 && _depart >= limit73) ;_depart = ((int)(0 + _depart + step73))  ) {
_somme = (int) (0);
{
final int step75 = 1;
final int limit75 = (int) ((_session.nombre_de_champs-1));
_xy = (int) (0) ;
for (;(step75 > 0 && _xy <= limit75) || (step75 < 0 && _xy >= limit75) ;_xy = ((int)(0 + _xy + step75))  ) {
_somme = (int) (_somme+BA.ObjectToNumber(_time_partiel_rolling_laps.Get((int) (_xy+_depart))));
 }
};
if ((_depart % _session.nombre_de_champs)==0) { 
_c = (int) (_c+1);};
if (_somme<_best_time_rolling_session) { 
_best_time_rolling_session = _somme;
__c.LogImpl("021889156","best_time_rolling_session : "+BA.NumberToString(_best_time_rolling_session),(int) (0));
// Example with n = 3 and depart 4: 4/3 + 1 = 2.33 truncates to lap 2, and the start split is 4 % 3
// + 1 = 2, so the window is splits 2 and 3 of lap 2 plus split 1 of lap 3.
_c = (int) ((_depart/(double)_session.nombre_de_champs)+1);
_lap_best_rolling = _c;
__c.LogImpl("021889159","lap : "+BA.NumberToString(_lap_best_rolling),(int) (0));
_best_rolling_session = (int) (1);
_partiel_depart_rolling = (int) ((_depart%_session.nombre_de_champs)+1);
__c.LogImpl("021889163","session en cours : "+BA.NumberToString(_best_rolling_session),(int) (0));
__c.LogImpl("021889164","partiel depart rolling : "+BA.NumberToString(_partiel_depart_rolling),(int) (0));
 };
 }
};
 }
};
_btn.Initialize(ba,"Theorique");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_btn.getObject()))),"-fx-alignment","CENTER");
_btn.setTextSize((float) (20));
_btn.setTextColor(_fx.Colors.Black);
_btn.setMouseCursor(_fx.Cursors.HAND);
_cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_btn.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.From32Bit((int) (0xffc3bf00))))));
// Adds the best time of splits 1 to 6 and divides by 10, then formats the result the same way as
// the table cells.
_calcul = (int) (((Double.parseDouble(_partiel_theorique[(int) (1)]))+(Double.parseDouble(_partiel_theorique[(int) (2)]))+(Double.parseDouble(_partiel_theorique[(int) (3)]))+(Double.parseDouble(_partiel_theorique[(int) (4)]))+(Double.parseDouble(_partiel_theorique[(int) (5)]))+(Double.parseDouble(_partiel_theorique[(int) (6)])))/(double)10);
_centieme = (int) (_calcul%100);
_minute = (int) ((_calcul)/(double)6000);
_seconde = (int) (_calcul-_minute*6000);
_seconde = (int) ((_seconde)/(double)100);
_btn.setText(" "+_codedivers._wordandroidcsv((int) (43))+" : "+BA.NumberToString(_minute)+"'"+__c.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+__c.NumberFormat(_centieme,(int) (2),(int) (1)));
// Placed on the left third of the panel; its event name, Theorique, routes clicks to
// _theorique_mouseclicked.
_paneltabletheroique.AddNode((javafx.scene.Node)(_btn.getObject()),10,0,(_paneltabletheroique.getPrefWidth()/(double)3),50);
 // highlights the best time of each split
{
final int step92 = 1;
final int limit92 = (int) (_tableviewtablemanager.getItems().getSize()-1);
_lin = (int) (0) ;
// Reads back the tag _addrow put on the label in cell 2 of every row, lap rows included.
for (;(step92 > 0 && _lin <= limit92) || (step92 < 0 && _lin >= limit92) ;_lin = ((int)(0 + _lin + step92))  ) {
_row = new Object[(int) (0)];
{
int d0 = _row.length;
for (int i0 = 0;i0 < d0;i0++) {
_row[i0] = new Object();
}
}
;
_row = (Object[])(_tableviewtablemanager.getItems().Get(_lin));
_pane = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_pane.Initialize(ba,"");
_pane = (anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper(), (javafx.scene.layout.AnchorPane)(_row[(int) (2)])));
_lab = new anywheresoftware.b4j.objects.LabelWrapper();
_lab.Initialize(ba,"");
_lab = (anywheresoftware.b4j.objects.LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.LabelWrapper(), (javafx.scene.control.Label)(_pane.GetNode((int) (0)).getObject())));
_bestpartiellap = new b4j.ADA_WINDOWS_PRO.analysetpspartiels._best_partiel_or_lap_();
_bestpartiellap.Initialize();
_bestpartiellap = (b4j.ADA_WINDOWS_PRO.analysetpspartiels._best_partiel_or_lap_)(_lab.getTag());
// A row is marked when its tagged time equals the best time for its split number, with split 0
// being the best lap.
if (_bestpartiellap.temps==(Double.parseDouble(_partiel_theorique[_bestpartiellap.numero_partiel]))) { 
_cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lab.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.From32Bit((int) (0xffc3bf00))))));
__c.LogImpl("021889212",_lab.getText(),(int) (0));
 };
 }
};
 // highlights the splits that make up the rolling lap
{
final int step118 = 1;
final int limit118 = _session.nombre_de_champs;
_col = (int) (1) ;
for (;(step118 > 0 && _col <= limit118) || (step118 < 0 && _col >= limit118) ;_col = ((int)(0 + _col + step118))  ) {
_k = 0;
// Example with n = 3, lap 2 and start split 2: split offset 1 gives row 6 (lap 2, P2) and offset 2
// gives row 7. Offset 3 gives 8, plus 1 is row 9 (lap 3, P1), skipping lap 3's lap row. A window
// of n splits crosses at most one lap boundary, so one skip is enough.
_k = (int) (((_lap_best_rolling-1)*(1+_session.nombre_de_champs))+_partiel_depart_rolling+_col-1);
if ((_partiel_depart_rolling+_col-1)>_session.nombre_de_champs) { 
_k = (int) (1+_k);};
_row = new Object[(int) (0)];
{
int d0 = _row.length;
for (int i0 = 0;i0 < d0;i0++) {
_row[i0] = new Object();
}
}
;
_row = (Object[])(_tableviewtablemanager.getItems().Get(_k));
_pane = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_pane.Initialize(ba,"");
// Colors cell 1 of each split in the rolling window with the same blue as the Rolling button.
_pane = (anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper(), (javafx.scene.layout.AnchorPane)(_row[(int) (1)])));
_lab = new anywheresoftware.b4j.objects.LabelWrapper();
_lab.Initialize(ba,"");
_lab = (anywheresoftware.b4j.objects.LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.LabelWrapper(), (javafx.scene.control.Label)(_pane.GetNode((int) (0)).getObject())));
_cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lab.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.From32Bit((int) (0xff0094ff))))));
 }
};
_btn.Initialize(ba,"Rolling");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_btn.getObject()))),"-fx-alignment","CENTER");
_btn.setTextSize((float) (20));
_btn.setTextColor(_fx.Colors.Black);
_btn.setMouseCursor(_fx.Cursors.HAND);
_cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_btn.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.From32Bit((int) (0xff0094ff))))));
// The best rolling sum is formatted like the other times: divided by 10, then split into minutes,
// seconds and hundredths.
_calcul = (int) (_best_time_rolling_session/(double)10);
_centieme = (int) (_calcul%100);
_minute = (int) ((_calcul)/(double)6000);
_minute = (int) ((_calcul)/(double)6000);
_seconde = (int) (_calcul-_minute*6000);
_seconde = (int) ((_seconde)/(double)100);
_btn.setText("Rolling lap : "+BA.NumberToString(_minute)+"'"+__c.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+__c.NumberFormat(_centieme,(int) (2),(int) (1))+"  "+_codedivers._wordandroidcsv((int) (467))+": "+BA.NumberToString(_partiel_depart_rolling)+" "+_codedivers._wordandroidcsv((int) (24))+" : "+BA.NumberToString(_lap_best_rolling)+" ");
// Right-aligned: x = width - width/3 - 10 mirrors the Theorique button's 10-pixel margin on the
// left.
_paneltabletheroique.AddNode((javafx.scene.Node)(_btn.getObject()),((_paneltabletheroique.getPrefWidth()-(_paneltabletheroique.getPrefWidth()/(double)3)-10)),0,(_paneltabletheroique.getPrefWidth()/(double)3),50);
// Restores the lap order chosen in the configuration; the main screen sorts the laps by number again
// before it opens a window.
if ((_main._configuration.trieLap).equals("trie par best lap")) { 
_session.liste_des_tours_totals.SortType("temps_virtuel_du_tour",__c.True);
 }else {
_session.liste_des_tours_totals.SortType("numero_du_tour",__c.True);
 };
return "";
}
public static String  _mainform_closed() throws Exception{
// Hides _courbe's covering pane once this window closes.
_courbe._panecouvrement.setVisible(__c.False);
return "";
}
/**
 * Fills _line[3] to _line[12] with the minimum and maximum of the RPM, GPS speed, speed1, T1 and
 * T2 channels over the samples of split _partiel; it returns without changing anything for
 * endurance sessions.
 */
public static String  _min_max_partiel() throws Exception{
int _i = 0;
String[] _col = null;
int[] _max_min = null;
int[] _max_min_calcul = null;
int _defaultvalue = 0;
int _valeur = 0;
if (_session.endurance==__c.True) { 
if (true) return "";};
_i = 0;
_i = (int) (1);
_col = new String[(int) (0)];
java.util.Arrays.fill(_col,"");
// Reading starts at sample row 1, and each call scans from there again, so the samples must be
// ordered by the split number in column 0.
_col = (String[])(_echantillon.Get((int) (1)));
 // skips the samples of the previous splits
while ((Double.parseDouble(_col[(int) (0)]))<_partiel && _i!=_echantillon.getSize()-1) {
_i = (int) (_i+1);
_col = (String[])(_echantillon.Get(_i));
 }
;
_max_min = new int[(int) (7)];
;
_max_min_calcul = new int[(int) (7)];
;
{
final int step23 = 1;
final int limit23 = (int) (6);
_defaultvalue = (int) (0) ;
for (;(step23 > 0 && _defaultvalue <= limit23) || (step23 < 0 && _defaultvalue >= limit23) ;_defaultvalue = ((int)(0 + _defaultvalue + step23))  ) {
_max_min[_defaultvalue] = (int) (0);
// Minimums start high so the first sample replaces them.
_max_min_calcul[_defaultvalue] = (int) (999999999);
 }
};
// The match is textual: column 0 must read exactly like the integer, "2" rather than "2.0". When
// no sample belongs to the split, every value is 0 and _addrow shows blanks.
if ((_col[(int) (0)]).equals(BA.NumberToString(_partiel))) { 
// Stops at the first row of another split or at the end of the list.
while ((_col[(int) (0)]).equals(BA.NumberToString(_partiel)) && _i<_echantillon.getSize()) {
_valeur = (int)(Double.parseDouble(_col[_session.canalRPM]));
_max_min[0] = (int) (__c.Max(_valeur,_max_min[0]));
_max_min_calcul[0] = (int) (__c.Min(_valeur,_max_min_calcul[0]));
_valeur = (int)(Double.parseDouble(_col[_session.canalSpeedGPS]));
_max_min[1] = (int) (__c.Max(_valeur,_max_min[1]));
_max_min_calcul[1] = (int) (__c.Min(_valeur,_max_min_calcul[1]));
_valeur = (int)(Double.parseDouble(_col[_session.canal_speed1]));
_max_min[2] = (int) (__c.Max(_valeur,_max_min[2]));
_max_min_calcul[2] = (int) (__c.Min(_valeur,_max_min_calcul[2]));
_valeur = (int)(Double.parseDouble(_col[_session.canalT1]));
_max_min[3] = (int) (__c.Max(_valeur,_max_min[3]));
_max_min_calcul[3] = (int) (__c.Min(_valeur,_max_min_calcul[3]));
_valeur = (int)(Double.parseDouble(_col[_session.canalT2]));
_max_min[4] = (int) (__c.Max(_valeur,_max_min[4]));
_max_min_calcul[4] = (int) (__c.Min(_valeur,_max_min_calcul[4]));
_i = (int) (_i+1);
if (_i<_echantillon.getSize()) { 
_col = (String[])(_echantillon.Get(_i));};
 }
;
 }else {
{
final int step40 = 1;
final int limit40 = (int) (6);
_defaultvalue = (int) (0) ;
for (;(step40 > 0 && _defaultvalue <= limit40) || (step40 < 0 && _defaultvalue >= limit40) ;_defaultvalue = ((int)(0 + _defaultvalue + step40))  ) {
_max_min[_defaultvalue] = (int) (0);
_max_min_calcul[_defaultvalue] = (int) (0);
 }
};
 };
// A channel index of 0 marks a channel the session does not have; its cells get "0", which _addrow
// shows as empty. Each pair is written minimum first, then maximum.
if (_session.canalRPM>0) { 
_line[3] = BA.NumberToString(_max_min_calcul[0]);
_line[4] = BA.NumberToString(_max_min[0]);
 }else {
_line[3] = BA.NumberToString(0);
_line[4] = BA.NumberToString(0);
 };
if (_session.canalSpeedGPS>0) { 
_line[5] = BA.NumberToString(_max_min_calcul[1]);
_line[6] = BA.NumberToString(_max_min[1]);
 }else {
_line[5] = BA.NumberToString(0);
_line[6] = BA.NumberToString(0);
 };
if (_session.canal_speed1>0) { 
_line[7] = BA.NumberToString(_max_min_calcul[2]);
_line[8] = BA.NumberToString(_max_min[2]);
 }else {
_line[7] = BA.NumberToString(0);
_line[8] = BA.NumberToString(0);
 };
if (_session.canalT1>0) { 
_line[9] = BA.NumberToString(_max_min_calcul[3]);
_line[10] = BA.NumberToString(_max_min[3]);
 }else {
_line[9] = BA.NumberToString(0);
_line[10] = BA.NumberToString(0);
 };
if (_session.canalT2>0) { 
_line[11] = BA.NumberToString(_max_min_calcul[4]);
_line[12] = BA.NumberToString(_max_min[4]);
 }else {
_line[11] = BA.NumberToString(0);
_line[12] = BA.NumberToString(0);
 };
return "";
}
/**
 * Allocates the shared state. The sizes set limits: at most 6 splits per lap and 64 CSV columns
 * for the min/max arrays.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mainform = new anywheresoftware.b4j.objects.Form();
_su = new anywheresoftware.b4a.objects.StringUtils();
_lentete = new anywheresoftware.b4a.objects.collections.List();
_numberofcolumns = 0;
_largeur_colonne = 0;
_fichiercsventier = new anywheresoftware.b4a.objects.collections.List();
_echantillon = new anywheresoftware.b4a.objects.collections.List();
_calcul = 0;
_centieme = 0;
_seconde = 0;
_minute = 0;
_time_partiel = new String[(int) (7)];
java.util.Arrays.fill(_time_partiel,"");
_partiel_theorique = new String[(int) (8)];
java.util.Arrays.fill(_partiel_theorique,"");
_partiel = 0;
_maxi = new int[(int) (64)];
;
_mini = new int[(int) (64)];
;
_lap_best_rolling = 0;
_best_rolling_session = 0;
_time_partiel_rolling_laps = new anywheresoftware.b4a.objects.collections.List();
_partiel_depart_rolling = 0;
_info_session = new String[(int) (0)];
java.util.Arrays.fill(_info_session,"");
_line = new String[(int) (64)];
java.util.Arrays.fill(_line,"");
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_tableviewtablemanager = new anywheresoftware.b4j.objects.TableViewWrapper();
_labelentete = new anywheresoftware.b4j.objects.LabelWrapper();
_paneltabletheroique = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
return "";
}
public static String  _rolling_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
// Scrolls to the lap row of the rolling lap: with lap 2 and 3 splits, row (2-1)*(1+3) = 4.
_tableviewtablemanager.ScrollTo((int) ((_lap_best_rolling-1)*(1+_session.nombre_de_champs)));
return "";
}
public static String  _show(anywheresoftware.b4j.objects.Form _cls_analyse_temps_partiels) throws Exception{
String[] _land = null;
int _i = 0;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
// The window is 95% of the main window's width and 80% of its height.
_mainform.Initialize(ba,"MainForm",_main._mainform.getWindowWidth()*0.95,_main._mainform.getWindowHeight()*0.8);
_mainform.getRootPane().LoadLayout(ba,"LayoutTableManager");
_mainform.setTitle(_codedivers._wordandroidcsv((int) (400)));
_mainform.Show();
_numberofcolumns = (int) (13);
if (_fichiercsventier.IsInitialized()==__c.False) { 
_fichiercsventier.Initialize();};
_fichiercsventier.Clear();
// The session CSV is reloaded from the data folder each time, replacing the previous rows.
_fichiercsventier = _su.LoadCSV((File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder),_session.namefile,BA.ObjectToChar(","));
_land = new String[(int) (64)];
java.util.Arrays.fill(_land,"");
_land = (String[])(_fichiercsventier.Get((int) (0)));
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_labelentete.getObject()))),"-fx-font-weight","bold");
_labelentete.setTextSize((float) (20));
// The header label shows fields 0, 1, 4, 5 and 11 of CSV row 0, separated by tabs.
_labelentete.setText(_land[(int) (0)]+"\t\t\t\t"+_land[(int) (1)]+"\t\t\t\t"+_land[(int) (4)]+"\t\t\t\t"+_land[(int) (5)]+"\t\t\t\t"+_land[(int) (11)]);
{
final int step10 = 1;
final int limit10 = (int) (_mini.length-1);
_i = (int) (0) ;
// Resets all 64 slots so one session's extremes do not carry into the next.
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
_maxi[_i] = (int) (0);
_mini[_i] = (int) (999999999);
 }
};
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
// For non-endurance sessions only, the first lap in the current list order is handed with the
// session to _calcul_session_et_graphe before the table is built.
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (0)));
if (_session.endurance==__c.False) { 
_calcul_session_et_graphe._correction_namefilelap_et_gestion_canal_speed(_session,_lap);};
_creation_tableau_partiel();
return "";
}
/**
 * Recomputes column widths from the table's preferred width rather than the width passed in; the
 * labels inside existing cells keep the width they were created with.
 */
public static String  _tableviewtablemanager_resize(double _width,double _height) throws Exception{
int _col = 0;
_largeur_colonne = (int) (((_tableviewtablemanager.getPrefWidth()-__c.DipToCurrent((int) (20)))/(double)_numberofcolumns));
{
final int step3 = 1;
final int limit3 = (_numberofcolumns-1);
_col = (int) (0) ;
for (;(step3 > 0 && _col <= limit3) || (step3 < 0 && _col >= limit3) ;_col = ((int)(0 + _col + step3))  ) {
_tableviewtablemanager.SetColumnWidth(_col,_largeur_colonne);
 }
};
return "";
}
public static String  _theorique_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
// Sorting by temps_virtuel_du_tour in ascending order puts the fastest lap first; the table then
// scrolls to that lap's row, and the list order chosen in the configuration is restored.
_session.liste_des_tours_totals.SortType("temps_virtuel_du_tour",__c.True);
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (0)));
_tableviewtablemanager.ScrollTo((int) ((_lap.numero_du_tour-1)*(1+_session.nombre_de_champs)));
if ((_main._configuration.trieLap).equals("trie par best lap")) {
_session.liste_des_tours_totals.SortType("temps_virtuel_du_tour",__c.True);
 }else {
_session.liste_des_tours_totals.SortType("numero_du_tour",__c.True);
 };
return "";
}
}
