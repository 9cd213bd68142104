/*
 * Shows a window that lists, for each session chosen for analysis, the minimum and maximum of
 * every sensor channel over a sample range, and traces the lap on a canvas when a value is
 * clicked. _show opens the form and starts _creation_tableau_minmax. That sub builds the column
 * headers into _lentete, sizes both tables, scans each session's current lap between _value_start
 * and _value_end, and hands the results to _addrow as one Min and one Max row. Clicking a value
 * cell reaches _cell_mouseclicked, which passes the cell's _minmax_ tag to _affichage_circuit to
 * draw the trace and mark the matching sample, then to _affichage_valeur_at_position to fill the
 * single row of the position table. All state is static and shared: _lentete, _numberofcolumns and
 * _largeur_colonne must be set by the table build before rows, clicks or resizes use them.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.TableViewWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.util.Arrays;

import javafx.scene.Node;
import javafx.scene.control.Label;

public class analyseminmax {
    public static analyseminmax mostCurrent = new analyseminmax();
    public static BA ba;

	static {
		// Creates the runtime context for this module and registers its subs; under the shell
		// runtime the SHELL and CREATE events are raised at class load.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analyseminmax", null);
		ba.loadHtSubs(analyseminmax.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
			 ba.raiseEvent2(null, true, "SHELL", false);
			 ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.analyseminmax", ba);
		}
	}

	public static Common __c = null;
	public static JFX _fx = null;
	public static B4XViewWrapper.XUI _xui = null;
	public static Form _mainform = null;
	/**
	 * Lower bound in pixels for a column width, set to 100 in _process_globals and applied by both
	 * the table build and the resize handler.
	 */
	public static int _largeur_min_colonne = 0;
	/**
	 * Sample index range analysed; both ends are inclusive in the min/max scan and in the black
	 * part of the trace. _show raises a start below 1 to 1.
	 */
	public static int _value_start = 0;
	public static int _value_end = 0;
	/**
	 * Column headers: 'Min/Max' at index 0, then one title per kept channel. Its indices are the
	 * column indices of both tables and of the 64-slot min/max arrays.
	 */
	public static List _lentete = null;
	public static int _numberofcolumns = 0;
	public static int _largeur_colonne = 0;
	public static CanvasWrapper _tracecircuit_canvas = null;
	/**
	 * Tag of the last clicked value cell; _tableviewminmax_resize redraws the trace from it.
	 */
	public static _minmax_ _minmaxcell = null;
	public static PaneWrapper.ConcretePaneWrapper _paneltrace = null;
	public static TableViewWrapper _tableviewminmax = null;
	public static TableViewWrapper _tableviewposition = null;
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
	public static tempslapsecteur _tempslapsecteur = null;
	public static version _version = null;
	public static video_synchonisation _video_synchonisation = null;
	public static videocourbe _videocourbe = null;
	public static videopleinecran _videopleinecran = null;
	public static wirelessauto _wirelessauto = null;
	public static httputils2service _httputils2service = null;
	public static b4xcollections _b4xcollections = null;
	public static xuiviewsutils _xuiviewsutils = null;

	public static Class<?> getObject() {
		return analyseminmax.class;
	}

// Builds the min/max table, one pair of rows per session, yielding between sessions.
public static class ResumableSub_creation_tableau_minmax extends BA.ResumableSub {
	public ResumableSub_creation_tableau_minmax(b4j.ADA_WINDOWS_PRO.analyseminmax parent) {
		this.parent = parent;
	}
	b4j.ADA_WINDOWS_PRO.analyseminmax parent;
	int _i = 0;
	String _s = "";
	List _l2 = null;
	int _num = 0;
	b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
	b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
	String[] _minimum = null;
	String[] _maximum = null;
	int _fin = 0;
	int _debut = 0;
	String[] _line = null;
	int _q = 0;
	int _p = 0;
	int step4;
	int limit4;
	int step23;
	int limit23;
	int step29;
	int limit29;
	int step38;
	int limit38;
	int step55;
	int limit55;
	int step58;
	int limit58;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
            switch (state) {
                case -1:
return;

// Initializing the list again empties it, so each call rebuilds the headers from the first column.
case 0:
this.state = 1;
_lentete.Initialize();
_lentete.Add("Min/Max");
_numberofcolumns = 1;
break;

case 1:
this.state = 8;
this.step4 = 1;
// Loops over every complete channel title of algorithme_graphique; the loop is spread over state
// 47 (test), states 3 to 7 (body) and state 48 (increment).
this.limit4 = algorithme_graphique._titre_sensor_complet.getSize()-1;
_i = 0;
this.state = 47;
break;

case 3:
this.state = 4;
_s = "";
_s = BA.ObjectToString(algorithme_graphique._titre_sensor_complet.Get(_i));
break;

case 4:
// Delta and computed (_Math) channels get no column
this.state = 7;
if (!_s.equals("Delta") && !_s.contains("_Math")) {
this.state = 6;
}
break;

case 6:
this.state = 7;
_numberofcolumns++;
_lentete.Add(_s);
break;

case 7:
this.state = 48;
break;

case 48:
this.state = 47;
_i = _i + step4;
break;

case 47:
this.state = 8;
// Step is 1, so the test is i <= limit; an empty title list goes straight to state 8 with only the
// first column.
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 3;
break;

case 8:
this.state = 9;
// The count is read back from the list, so it equals 1 plus the number of channels kept.
_numberofcolumns = _lentete.getSize();
// Even share of the table's preferred width, truncated to int: 1200 px over 8 columns gives 150,
// while 1200 over 15 gives 80, which the next step raises to the minimum.
_largeur_colonne = (int) (_tableviewminmax.getPrefWidth()/_numberofcolumns);
break;

case 9:
this.state = 12;
if (_largeur_colonne<_largeur_min_colonne) {
this.state = 11;
}
break;

case 11:
this.state = 12;
_largeur_colonne = _largeur_min_colonne;
break;

case 12:
this.state = 13;
_tableviewminmax.SetColumns(_lentete);
// A separate list copies the headers so that renaming column 0 to 'Position' leaves _lentete and
// the min/max table untouched.
_l2 = new List();
_l2.Initialize();
_l2.AddAll(_lentete);
_l2.Set(0,"Position");
_tableviewposition.SetColumns(_l2);
break;

case 13:
this.state = 16;
this.step23 = 1;
this.limit23 = _numberofcolumns-1;
_i = 0;
this.state = 49;
break;

case 15:
this.state = 50;
_tableviewminmax.SetColumnWidth(_i,_largeur_colonne);
_tableviewminmax.SetColumnSortable(_i,false);
_tableviewposition.SetColumnWidth(_i,_largeur_colonne);
_tableviewposition.SetColumnSortable(_i,false);
break;

case 50:
this.state = 49;
_i = _i + step23;
break;

case 49:
this.state = 16;
if ((step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23)) this.state = 15;
break;

case 16:
this.state = 46;
this.step29 = 1;
// Outer loop over the sessions chosen for analysis; _num is both the loop index and the session
// index later stored in each cell's tag.
this.limit29 = courbe._list_des_sessions_for_analyse_.getSize()-1;
_num = 0;
this.state = 51;
break;

case 18:
this.state = 19;
// Yields once per session: resume returns here and the runtime calls it again at state 53, so the
// window stays responsive and earlier rows can appear while later sessions are scanned.
Common.Sleep(ba,this,0);
this.state = 53;
return;

case 53:
this.state = 19;
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_) courbe._list_des_sessions_for_analyse_.Get(_num);
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
// lap_en_cours is 1-based, hence the minus one; only the lap currently selected in the session is
// analysed.
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_) _session.liste_des_tours_totals.Get(_session.lap_en_cours-1);
// Both arrays are indexed by header position (_p below), not by sensor position in the session;
// slots of columns with no data in range keep their sentinel.
_minimum = new String[64];
Arrays.fill(_minimum,"");
_maximum = new String[64];
Arrays.fill(_maximum,"");
break;

case 19:
this.state = 22;
this.step38 = 1;
this.limit38 = _minimum.length-1;
_i = 0;
this.state = 54;
break;

case 21:
// Sentinels: a column still holding them has no sample in range
this.state = 55;
_minimum[_i] = BA.NumberToString(9999999999L);
_maximum[_i] = BA.NumberToString(-9999999999L);
break;

case 55:
this.state = 54;
_i = _i + step38;
break;

case 54:
this.state = 22;
if ((step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38)) this.state = 21;
break;

case 22:
this.state = 23;
_fin = 0;
_debut = 0;
break;

case 23:
this.state = 28;
// Clamps the end of the scan to the lap's last sample: with 500 samples and _value_end 800 the
// scan stops at 499.
if (_value_end<=_lap.echantillon_du_tour_graphe.getSize()-1) {
this.state = 25;
}else {
this.state = 27;
}
break;

case 25:
this.state = 28;
_fin = _value_end;
break;

case 27:
this.state = 28;
_fin = _lap.echantillon_du_tour_graphe.getSize()-1;
break;

case 28:
this.state = 33;
if (_value_start<=_lap.echantillon_du_tour_graphe.getSize()-1) {
this.state = 30;
}else {
this.state = 32;
}
break;

case 30:
this.state = 33;
_debut = _value_start;
break;

case 32:
this.state = 33;
_debut = _lap.echantillon_du_tour_graphe.getSize()-1;
break;

case 33:
this.state = 34;
Common.LogImpl("021299278","fin : "+BA.NumberToString(_fin),0);
break;

case 34:
this.state = 45;
this.step55 = 1;
this.limit55 = _fin;
// The scan starts from _value_start and runs up to _fin inclusive; it does not run at all when
// _value_start is above _fin, leaving only sentinels.
_debut = _value_start;
this.state = 56;
break;

case 36:
this.state = 37;
_line = new String[0];
Arrays.fill(_line,"");
// Each sample is a row of strings whose position q matches sensor q of session.titre_sensor.
_line = (String[]) (_lap.echantillon_du_tour_graphe.Get(_debut));
break;

case 37:
this.state = 44;
this.step58 = 1;
this.limit58 = _session.titre_sensor.getSize()-1;
// Starts at 1, so sensor 0 of every row is never compared.
_q = 1;
this.state = 58;
break;

case 39:
this.state = 40;
_p = 0;
// Maps the session's sensor to its table column; -1 for a channel excluded from the headers or
// absent from them.
_p = _lentete.IndexOf(_session.titre_sensor.Get(_q));
break;

case 40:
this.state = 43;
if (_p!=-1) {
this.state = 42;
}
break;

case 42:
this.state = 43;
// Values travel as strings: each is parsed, compared with the running value and written back. From
// the sentinel 9999999999 a sample of 12.5 gives '12.5', and a later 13 leaves the minimum
// unchanged.
_minimum[_p] = BA.NumberToString(Common.Min(Double.parseDouble(_line[_q]),Double.parseDouble(_minimum[_p])));
_maximum[_p] = BA.NumberToString(Common.Max(Double.parseDouble(_line[_q]),Double.parseDouble(_maximum[_p])));
break;

case 43:
this.state = 59;
break;

case 59:
this.state = 58;
_q = _q + step58;
break;

case 58:
this.state = 44;
if ((step58 > 0 && _q <= limit58) || (step58 < 0 && _q >= limit58)) this.state = 39;
break;

case 44:
this.state = 57;
break;

case 57:
this.state = 56;
_debut = _debut + step55;
break;

case 56:
this.state = 45;
if ((step55 > 0 && _debut <= limit55) || (step55 < 0 && _debut >= limit55)) this.state = 36;
break;

case 45:
this.state = 52;
// Each session adds two rows, Min first then Max, in session order.
_addrow(_minimum,"Min",_session,_num);
_addrow(_maximum,"Max",_session,_num);
break;

case 51:
this.state = 46;
// After the last session the sub ends at state 46; with no sessions only the headers and widths
// are set.
if ((step29 > 0 && _num <= limit29) || (step29 < 0 && _num >= limit29)) this.state = 18;
break;

case 52:
this.state = 51;
_num = _num + step29;
break;

case 46:
this.state = -1;
break;

default:
break;
    }
}
		}
}
public static void  _creation_tableau_minmax() throws Exception{
new ResumableSub_creation_tableau_minmax(null).resume(ba, null);
}
/**
 * Builds one row of the min/max table from a min or max array: one anchor pane per column wrapping
 * a label, appended to _tableviewminmax.
 */
public static String  _addrow(String[] _values,String _intitule,b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,int _num) throws Exception{
PaneWrapper.AnchorPaneWrapper _pane = null;
LabelWrapper _label = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
Object[] _buttons = null;
String[] _titres = null;
b4j.ADA_WINDOWS_PRO.analyseminmax._minmax_ _mi = null;
_buttons = new Object[_numberofcolumns];
for (int _i = 0; _i < _buttons.length; _i++) {
_buttons[_i] = new Object();
}
// Header title per value column, used to choose how the raw value is converted and formatted.
_titres = new String[_lentete.getSize()];
Arrays.fill(_titres,"");
final int limit21 = _numberofcolumns-1;
for (int _col = 0; _col <= limit21; _col++) {
_pane = new PaneWrapper.AnchorPaneWrapper();
_pane.Initialize(ba,"");
_label = new LabelWrapper();
// Column 0 names the row with the session colour as background and the lap number plus 'Min' or
// 'Max'; its label has no event name and no tag.
if (_col==0) {
_label.Initialize(ba,"");
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _label.getObject()),"-fx-alignment","CENTER-LEFT");
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _label.getObject()),saveparametre._conversion_couleur_int_to_fx(_session.couleur));
_label.setTextSize(16.0);
_label.setTextColor(_fx.Colors.Black);
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_) _session.liste_des_tours_totals.Get(_session.lap_en_cours-1);
// The theoretical lap has no lap number, so a translated word is shown in its place.
if (_lap.namelap.equals("lap_theorique.csv")) {
_label.setText("  "+codedivers._wordandroidcsv(43)+" "+_intitule+" ");
}else {
_label.setText("  Lap "+BA.NumberToString(_lap.numero_du_tour)+" "+_intitule+" ");
}
}else {
_titres[_col] = BA.ObjectToString(_lentete.Get(_col));
// The 'cell' event name routes mouse clicks on value labels to _cell_mouseclicked.
_label.Initialize(ba,"cell");
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _label.getObject()),"-fx-alignment","CENTER");
_label.setTextSize(18.0);
_label.setTooltipText(BA.ObjectToString(_lentete.Get(_col)));
// Sentinel or zero values leave the cell empty and not clickable
if (_values[_col].equals(BA.NumberToString(9999999999L)) || _values[_col].equals(BA.NumberToString(0)) || _values[_col].equals(BA.NumberToString(-9999999999L))) {
_label.setText("");
_label.setEnabled(false);
}else {
// The raw value is looked up through this column index in the array, together with the session and
// its index, and then formatted for the channel.
float _value = calcul_session_et_graphe._recuperation_echantillon(_titres[_col],_col,_values,_session,_num,BA.ObjectToString(Common.Null));
_label.setText(calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(_titres[_col],_value));
_label.setEnabled(true);
}
// The tag keeps the raw double, channel title, session and session index so that a click can find
// the matching sample again.
_mi = new b4j.ADA_WINDOWS_PRO.analyseminmax._minmax_();
_mi.Initialize();
_mi.session = _session;
_mi.intitule_canal = BA.ObjectToString(_lentete.Get(_col));
_mi.value = Double.parseDouble(_values[_col]);
_mi.num = _num;
_label.setTag(_mi);
}
_label.setMouseCursor(_fx.Cursors.HAND);
// Label width is the column width less 2 dip so that it fits inside the column.
_pane.AddNode(_label.getObject(),0.0,0.0,_largeur_colonne-Common.DipToCurrent(2),0.0);
_buttons[_col] = _pane.getObject();
}
_tableviewminmax.getItems().Add(_buttons);
return "";
}
public static String  _cell_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
LabelWrapper _l = null;
// The label that raised the event carries the _minmax_ built by _addrow.
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (Label) Common.Sender(ba));
if (!_minmaxcell.IsInitialized) {
_minmaxcell.Initialize();
}
// Replaces the shared cell, which _tableviewminmax_resize reuses for redraws.
_minmaxcell = (b4j.ADA_WINDOWS_PRO.analyseminmax._minmax_) _l.getTag();
Common.LogImpl("021495818",BA.NumberToString(_minmaxcell.value),0);
Common.LogImpl("021495819",_minmaxcell.intitule_canal,0);
Common.LogImpl("021495820","-------------------",0);
_affichage_circuit(_minmaxcell);
return "";
}
/**
 * Draws the current lap of the clicked cell's session as a line trace from its latitude and
 * longitude channels, then fills the position table for the marked sample.
 */
public static String  _affichage_circuit(b4j.ADA_WINDOWS_PRO.analyseminmax._minmax_ _cell) throws Exception{
int _titre_sensor = 0;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _laps = null;
float _hauteur_ecran = 0f;
float _largeur_ecran = 0f;
double[] _ech_y = null;
double[] _ech_x = null;
double _y_max = 0;
double _y_min = 0;
double _x_max = 0;
double _x_min = 0;
int _position = 0;
String[] _echantillon_canal = null;
float _echelle_y = 0f;
float _echelle_x = 0f;
int _new_long = 0;
int _new_lat = 0;
int _next_long = 0;
int _next_lat = 0;
// Remove the previous trace canvas before drawing a new one
if (_tracecircuit_canvas.IsInitialized()) {
final int limit9 = _paneltrace.getNumberOfNodes()-1;
for (int _i = 0; _i <= limit9; _i++) {
if (_paneltrace.GetNode(_i).equals((Node) _tracecircuit_canvas.getObject())) {
_paneltrace.RemoveNodeAt(_i);
break;
}
}
}
// A fresh canvas: a square as wide as the pane's preferred height, placed roughly centred
// horizontally and 10 px from the top.
_tracecircuit_canvas.Initialize(ba,"TraceCircuit_canvas");
_paneltrace.AddNode(_tracecircuit_canvas.getObject(),(_paneltrace.getPrefWidth()+20.0)/2.0-_paneltrace.getPrefHeight()/2.0,10.0,_paneltrace.getPrefHeight(),_paneltrace.getPrefHeight());
// Finds the sample column of the clicked channel; if no title matches, _titre_sensor stays 0.
final int limit16 = _cell.session.titre_sensor.getSize()-1;
for (int _i = 0; _i <= limit16; _i++) {
if (_cell.session.titre_sensor.Get(_i).equals(_cell.intitule_canal)) {
_titre_sensor = _i;
break;
}
}
_laps = (b4j.ADA_WINDOWS_PRO.choixsession._lap_) _cell.session.liste_des_tours_totals.Get(_cell.session.lap_en_cours-1);
_largeur_ecran = (float) (_paneltrace.getWidth());
_hauteur_ecran = (float) (_paneltrace.getHeight());
// Square drawing area
if (_largeur_ecran<_hauteur_ecran) {
_hauteur_ecran = _largeur_ecran;
}else {
_largeur_ecran = _hauteur_ecran;
}
_tracecircuit_canvas.ClearRect(0.0,0.0,_paneltrace.getPrefHeight(),_paneltrace.getPrefWidth());
// Coordinate buffers sized to the largest sample count and indexed by sample number; slot 0 stays
// unused because the loop starts at 1.
_ech_y = new double[calcul_session_et_graphe._taille_max_echantillon];
_ech_x = new double[calcul_session_et_graphe._taille_max_echantillon];
// Bounds start from opposite extremes so that the first sample sets both.
_y_min = 1E09;
_y_max = -1E09;
_x_min = 1E09;
_x_max = -1E09;
_echantillon_canal = new String[0];
final int limit40 = _laps.echantillon_du_tour_graphe.getSize()-1;
for (int _num = 1; _num <= limit40; _num++) {
String[] _line = (String[]) (_laps.echantillon_du_tour_graphe.Get(_num));
_ech_y[_num] = Double.parseDouble(_line[_cell.session.canallatitude]);
_y_max = Common.Max(_ech_y[_num],_y_max);
_y_min = Common.Min(_ech_y[_num],_y_min);
_ech_x[_num] = Double.parseDouble(_line[_cell.session.canallongitude]);
_x_max = Common.Max(_ech_x[_num],_x_max);
_x_min = Common.Min(_ech_x[_num],_x_min);
// Sample holding the clicked value inside the analysed range
if (_num >= _value_start && _num <= _value_end && BA.NumberToString(Double.parseDouble(_line[_titre_sensor])).equals(BA.NumberToString(_cell.value))) {
// When several samples hold the value, the last one in range wins; comparing number strings makes
// a row holding '12.50' match a value of 12.5.
_position = _num;
_echantillon_canal = _line;
}
}
// The trace is drawn only when the session's latitude channel is above index 0; the table update
// below runs either way.
if (_cell.session.canallatitude>0) {
// Pixels per coordinate unit after keeping 2% of the window size as a margin on each side.
_echelle_x = (float) ((_largeur_ecran-_mainform.getWindowWidth()*0.04)/(_x_max-_x_min));
_echelle_y = (float) ((_hauteur_ecran-_mainform.getWindowHeight()*0.04)/(_y_max-_y_min));
// Same scale on both axes, centring the narrower dimension
if (_echelle_y<=_echelle_x) {
// With an x scale of 400 and a y scale of 300 over an x range of 1, the extra is 100 px, half of
// it 50; lowering _x_min by 50/300 shifts the 300 px wide trace 50 px right, centred in the 400 px
// square.
double _decalage = (_echelle_x-_echelle_y)*(_x_max-_x_min)/2.0;
_echelle_x = _echelle_y;
_x_min = _x_min-_decalage/_echelle_x;
}else {
double _decalage = (_echelle_y-_echelle_x)*(_y_max-_y_min)/2.0;
_echelle_y = _echelle_x;
_y_min = _y_min-_decalage/_echelle_y;
}
final int limit59 = _laps.echantillon_du_tour_graphe.getSize()-1;
for (int _q = 1; _q <= limit59; _q++) {
// Orientation picks the axis directions: 0 flips only y so larger latitudes are higher, 1 flips
// both, 2 flips neither, and any other value flips only x.
if (main._configuration.orientation==0) {
_new_long = (int) ((_ech_x[_q]-_x_min)*_echelle_x+_mainform.getWindowWidth()*0.02);
_new_lat = (int) (_hauteur_ecran-(_ech_y[_q]-_y_min)*_echelle_y-_mainform.getWindowHeight()*0.02);
_next_long = (int) ((_ech_x[_q+1]-_x_min)*_echelle_x+_mainform.getWindowWidth()*0.02);
_next_lat = (int) (_hauteur_ecran-(_ech_y[_q+1]-_y_min)*_echelle_y-_mainform.getWindowHeight()*0.02);
}else if (main._configuration.orientation==1) {
_new_long = (int) (_largeur_ecran-(_ech_x[_q]-_x_min)*_echelle_x-_mainform.getWindowWidth()*0.02);
_new_lat = (int) (_hauteur_ecran-(_ech_y[_q]-_y_min)*_echelle_y-_mainform.getWindowHeight()*0.02);
_next_long = (int) (_largeur_ecran-(_ech_x[_q+1]-_x_min)*_echelle_x-_mainform.getWindowWidth()*0.02);
_next_lat = (int) (_hauteur_ecran-(_ech_y[_q+1]-_y_min)*_echelle_y-_mainform.getWindowHeight()*0.02);
}else if (main._configuration.orientation==2) {
_new_long = (int) ((_ech_x[_q]-_x_min)*_echelle_x+_mainform.getWindowWidth()*0.02);
_new_lat = (int) ((_ech_y[_q]-_y_min)*_echelle_y+_mainform.getWindowHeight()*0.02);
_next_long = (int) ((_ech_x[_q+1]-_x_min)*_echelle_x+_mainform.getWindowWidth()*0.02);
_next_lat = (int) ((_ech_y[_q+1]-_y_min)*_echelle_y+_mainform.getWindowHeight()*0.02);
}else {
_new_long = (int) (_largeur_ecran-(_ech_x[_q]-_x_min)*_echelle_x-_mainform.getWindowWidth()*0.02);
_new_lat = (int) ((_ech_y[_q]-_y_min)*_echelle_y+_mainform.getWindowHeight()*0.02);
_next_long = (int) (_largeur_ecran-(_ech_x[_q+1]-_x_min)*_echelle_x-_mainform.getWindowWidth()*0.02);
_next_lat = (int) ((_ech_y[_q+1]-_y_min)*_echelle_y+_mainform.getWindowHeight()*0.02);
}
// Analysed range in black, rest of the lap in light gray
if (_q<=_laps.echantillon_du_tour_graphe.getSize()-2) {
// A segment's colour follows its start sample, so the segment starting at _value_end is still
// black; the last sample starts no segment.
if (_q>=_value_start && _q<=_value_end) {
_tracecircuit_canvas.DrawLine(_new_long,_new_lat,_next_long,_next_lat,_fx.Colors.Black,Common.DipToCurrent(2));
}else {
_tracecircuit_canvas.DrawLine(_new_long,_new_lat,_next_long,_next_lat,_fx.Colors.LightGray,Common.DipToCurrent(2));
}
}
// The marker is a filled 6 dip circle at the sample found above; with no match _position stays 0
// and, since q starts at 1, no circle is drawn.
if (_q==_position) {
_tracecircuit_canvas.DrawCircle(_new_long,_new_lat,Common.DipToCurrent(6),_fx.Colors.Black,true,4.0);
}
}
}
// Showing the position table also makes later resizes redraw the trace.
_tableviewposition.setVisible(true);
_affichage_valeur_at_position(_echantillon_canal,_cell,_position);
return "";
}
/**
 * Fills the single row of the position table with the time, distance and each channel value at the
 * marked sample, replacing row 0 if it exists.
 */
public static String  _affichage_valeur_at_position(String[] _echantillon_canal,b4j.ADA_WINDOWS_PRO.analyseminmax._minmax_ _cell,int _position) throws Exception{
LabelWrapper _label = null;
int _tic = 0;
int _centiemes = 0;
int _min = 0;
int _index = 0;
float _value = 0f;
Object[] _buttons = null;
_buttons = new Object[_numberofcolumns];
for (int _i = 0; _i < _buttons.length; _i++) {
_buttons[_i] = new Object();
}
if (_tableviewposition.getItems().getSize()>0) {
// Reuses the existing row array, so its slots are overwritten in place.
_buttons = (Object[]) (_tableviewposition.getItems().Get(0));
}
final int limit11 = _numberofcolumns-1;
for (int _col = 0; _col <= limit11; _col++) {
_label = new LabelWrapper();
_label.Initialize(ba,"");
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _label.getObject()),"-fx-alignment","CENTER");
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _label.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent));
_label.setTextColor(_fx.Colors.Black);
if (_col==0) {
_label.setTextSize(16.0);
// First column: time as min'sec''hundredths, then distance
if (main._configuration.time_distance.equals("Distance")) {
// In distance mode the time comes from the session's time channel at that sample, in hundredths:
// 8345 gives 1 minute, 8345-6000 = 2345, so 23 seconds and 45 hundredths, shown as 1'23''45.
_tic = (int) (courbe._canal_time[_cell.num].echantillon_graphe[_position]);
_centiemes = _tic%100;
_min = (int) (_tic/6000.0);
_label.setText(BA.NumberToString(_min)+"'"+Common.NumberFormat((int) ((_tic-6000*_min)/100.0),2,1)+"''"+Common.NumberFormat(_centiemes,2,1)+"\n");
// The distance shown is the sample index divided by 10.
_value = (float) (_position/10.0);
}else {
// In time mode the sample index itself is read as hundredths, and the distance comes from the
// session's distance channel.
_tic = _position;
_centiemes = _tic%100;
_min = (int) (_tic/6000.0);
_label.setText(BA.NumberToString(_min)+"'"+Common.NumberFormat((int) ((_tic-6000*_min)/100.0),2,1)+"''"+Common.NumberFormat(_centiemes,2,1)+"\n");
_value = courbe._canal_distance[_cell.num].echantillon_graphe[_position];
}
// Unit 1 multiplies the value into feet with no decimals: 250 becomes 820 feet.
if (main._configuration.Unit_kmh_mph==1) {
_label.setText(_label.getText()+Common.NumberFormat(_value*3.2808399,0,1)+" feet");
}else {
_label.setText(_label.getText()+Common.NumberFormat(_value,0,1)+" m");
}
}else {
_label.setTextSize(16.0);
// Position of this header in the session's titles, which is also the index into the sample row;
// columns the session lacks stay blank.
_index = _cell.session.titre_sensor.IndexOf(_lentete.Get(_col));
if (_index!=-1) {
_value = calcul_session_et_graphe._recuperation_echantillon(BA.ObjectToString(_lentete.Get(_col)),_index,_echantillon_canal,_cell.session,_cell.num,BA.ObjectToString(Common.Null));
_label.setText(calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(BA.ObjectToString(_lentete.Get(_col)),_value));
}else {
_label.setText("");
}
}
_buttons[_col] = _label.getObject();
}
if (_tableviewposition.getItems().getSize()>0) {
_tableviewposition.getItems().Set(0,_buttons);
}else {
_tableviewposition.getItems().Add(_buttons);
}
return "";
}
/**
 * Hides courbe's covering pane when this window closes.
 */
public static String  _mainform_closed() throws Exception{
courbe._panecouvrement.setVisible(false);
return "";
}
/**
 * _mf is not used; the window is sized from main's form, 98% of its width and 80% of its height.
 */
public static String  _show(Form _mf) throws Exception{
_mainform.Initialize(ba,"MainForm",main._mainform.getWindowWidth()*0.98,main._mainform.getWindowHeight()*0.8);
_mainform.getRootPane().LoadLayout(ba,"LayoutAnalyseMinMax");
_mainform.setTitle(codedivers._wordandroidcsv(514)+" / "+codedivers._wordandroidcsv(513));
_mainform.Show();
// The start is raised to at least 1, matching the trace loops that skip sample 0.
if (_value_start<1) {
_value_start = 1;
}
_creation_tableau_minmax();
return "";
}
/**
 * Recomputes the column width with the same formula and floor as the table build, applies it to
 * both tables, and redraws the trace at the new panel size once a cell has been clicked.
 */
public static String  _tableviewminmax_resize(double _width,double _height) throws Exception{
_largeur_colonne = (int) (_tableviewminmax.getPrefWidth()/_numberofcolumns);
if (_largeur_colonne<_largeur_min_colonne) {
_largeur_colonne = _largeur_min_colonne;
}
final int limit4 = _numberofcolumns-1;
for (int _i = 0; _i <= limit4; _i++) {
_tableviewminmax.SetColumnWidth(_i,_largeur_colonne);
_tableviewposition.SetColumnWidth(_i,_largeur_colonne);
}
if (_tableviewposition.getVisible()) {
_affichage_circuit(_minmaxcell);
}
return "";
}
/**
 * Initial values of the shared state; _largeur_min_colonne ends at 100.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_xui = new B4XViewWrapper.XUI();
_mainform = new Form();
_largeur_min_colonne = 0;
_largeur_min_colonne = 100;
_value_start = 0;
_value_end = 0;
_lentete = new List();
_numberofcolumns = 0;
_largeur_colonne = 0;
_tracecircuit_canvas = new CanvasWrapper();
_minmaxcell = new b4j.ADA_WINDOWS_PRO.analyseminmax._minmax_();
_paneltrace = new PaneWrapper.ConcretePaneWrapper();
_tableviewminmax = new TableViewWrapper();
_tableviewposition = new TableViewWrapper();
return "";
}

/**
 * Tag stored on each value label: the session, the channel title, the raw min or max value and the
 * session's index in courbe's analysis list.
 */
public static class _minmax_ {
public boolean IsInitialized;
public b4j.ADA_WINDOWS_PRO.choixsession._session_ session;
public double value;
public String intitule_canal;
public int num;
/**
 * Sets defaults and a fresh session; IsInitialized is the flag that _cell_mouseclicked checks.
 */
public void Initialize() {
IsInitialized = true;
session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
value = 0.0;
intitule_canal = "";
num = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
