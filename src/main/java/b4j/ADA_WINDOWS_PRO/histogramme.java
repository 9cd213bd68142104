/*
 * Builds and refreshes a JavaFX table with one row per session or lap under analysis: a name
 * label, then coloured cells for time, distance and each active channel. _creation_histogramme
 * sets the headers and widths from courbe's active channels, then calls _affichage_session for
 * each session to fill a row from the shared _p_anchor_data pane pool.
 * _rafraichissement_affichage_echantillon and _mise_a_jour_affichage_zone_delta_special_windows
 * later rewrite the label (node 0) and progress bar (node 1) of those same panes, so the rows must
 * be built first, and _process_globals must run before any of this to allocate the pool. The
 * context-menu action reorders courbe's provisional session list, then polls until main reports
 * the curves ready and refreshes the cursor display.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.MenuItemWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;
import javafx.scene.control.ProgressBar;

public class histogramme {
	public static histogramme mostCurrent = new histogramme();
	public static BA ba;
	static {
		// The FxBA instance is the handle passed to every wrapper Initialize call and to the
		// resumable sub; under a shell BA the class also raises its own SHELL and CREATE events.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.histogramme", null);
		ba.loadHtSubs(histogramme.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.histogramme", ba);
		}
	}

public static Class<?> getObject() {
	return histogramme.class;
}
public static anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
/**
 * Width in dip of each data column, computed in _creation_histogramme and reused by
 * _affichage_session to size labels and progress bars.
 */
public static float _largeur_colonne = 0f;
/**
 * Active channel count plus 3; set in _creation_histogramme and read by _affichage_session, so the
 * table must be created before any row is added.
 */
public static int _nbre_de_colonne = 0;
public static float _coefflayouthistogramme = 0f;
/**
 * Pool of cell panes. Session s uses indices s*20 to s*20+19, so rows stay apart only while the
 * column count is within 20, and the 500 slots cover sessions 0 to 24.
 */
public static anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper[] _p_anchor_data = null;
/**
 * Stride between two sessions' blocks in _p_anchor_data; set to 20 in _process_globals.
 */
public static int _nbre_view_par_session = 0;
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
 * Appends one table row for session _numero_session, reusing (and emptying) its block of pooled
 * panes so the refresh methods can find the same label and bar later.
 */
public static String  _affichage_session(String _name_session,int _numero_session) throws Exception{
// Slot 0 holds the name label and slots 1 to _nbre_de_colonne hold panes; any further slots keep
// their placeholder Objects.
Object[] _ligne = new Object[_nbre_de_colonne * 2 - 1];
for (int _n = 0; _n < _ligne.length; _n++) {
_ligne[_n] = new Object();
}
choixsession._session_ _current = null;
LabelWrapper _lb1 = null;
MenuItemWrapper.ContextMenuWrapper _contextmenu = null;
MenuItemWrapper.ConcreteMenuItemWrapper _mi = null;
int _int_c = 0;
int _int_r = 0;
int _int_v = 0;
int _int_b = 0;
int _int_a = 0;
LabelWrapper _lb2 = null;
ProgressIndicatorWrapper.ProgressBarWrapper _pb1 = null;
// The row index doubles as the index into courbe's analysis list, so rows must be added in list
// order.
_current = (choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_numero_session));
_lb1 = new LabelWrapper();
_lb1.Initialize(ba,"");
_lb1.setText(_name_session);
_lb1.setTextSize(16.0);
_lb1.setMouseCursor(_fx.Cursors.HAND);
// Row 0 gets no menu because the action it offers moves a row to position 0.
if (_numero_session>0) { 
// the context menu lets the user move this lap to the first position
_contextmenu = new MenuItemWrapper.ContextMenuWrapper();
_contextmenu.Initialize(ba,"");
String[] _items = new String[]{_codedivers._wordandroidcsv(855)};
for (int _n = 0; _n <= _items.length - 1; _n++) {
_mi = new MenuItemWrapper.ConcreteMenuItemWrapper();
// The event name routes clicks to _ctxmenu_ordre_lap_action, and the tag carries the row number
// that action reads back.
_mi.Initialize(ba,_items[_n],"ctxMenu_ordre_lap");
_mi.setTag(_numero_session);
_contextmenu.getMenuItems().Add(_mi.getObject());
}
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lb1.getObject())).RunMethod("setContextMenu", new Object[]{_contextmenu.getObject()});
};
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lb1.getObject())),"-fx-font-style","italic");
_ligne[0] = _lb1.getObject();
for (int _k = 0; _k <= _nbre_de_colonne - 1; _k++) {
// Column k of session s maps to pane k + s*20; for example session 2, column 3 is pane 43.
_int_c = _k + _numero_session * _nbre_view_par_session;
// Panes are initialized on first use only; RemoveAllNodes then stops a rebuilt row from stacking a
// second label and bar onto the pane.
if (!_p_anchor_data[_int_c].IsInitialized()) { 
_p_anchor_data[_int_c].Initialize(ba,"");
 };
_p_anchor_data[_int_c].RemoveAllNodes();
// split the session colour into its ARGB components
_int_r = Bit.And(Bit.UnsignedShiftRight(_current.couleur,16),255);
_int_v = Bit.And(Bit.UnsignedShiftRight(_current.couleur,8),255);
_int_b = Bit.And(_current.couleur,255);
_int_a = Bit.UnsignedShiftRight(_current.couleur,24);
// The session colour is a packed ARGB int; for 0xFF336699 this gives a=255, r=51, v=102, b=153,
// and it becomes the cell background.
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_p_anchor_data[_int_c].getObject())),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.ARGB(_int_a,_int_r,_int_v,_int_b)));
_lb2 = new LabelWrapper();
_lb2.Initialize(ba," ");
_lb2.setTextColor(_fx.Colors.Black);
_lb2.setTextSize(15.0);
_lb2.setText("");
// The label starts empty, and the tooltip keeps the session name visible on every cell.
_lb2.setTooltipText(_name_session);
_lb2.setWrapText(true);
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lb2.getObject())),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent));
_pb1 = new ProgressIndicatorWrapper.ProgressBarWrapper();
_pb1.Initialize(ba,"");
if (_k<2) { 
// time and distance columns: text only, the progress bar stays hidden
_p_anchor_data[_int_c].AddNode(_lb2.getObject(),Common.DipToCurrent(3),0.0,_largeur_colonne-Common.DipToCurrent(10),Common.DipToCurrent(25));
_pb1.setVisible(false);
_p_anchor_data[_int_c].AddNode(_pb1.getObject(),_largeur_colonne,Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(0));
 }
else {
// In channel columns the value label is 70 dip wide and the bar fills the rest; with a 148.33 dip
// column the bar starts at 75 dip and is 58.33 dip wide.
_p_anchor_data[_int_c].AddNode(_lb2.getObject(),Common.DipToCurrent(3),0.0,Common.DipToCurrent(70),Common.DipToCurrent(25));
_p_anchor_data[_int_c].AddNode(_pb1.getObject(),Common.DipToCurrent(75),Common.DipToCurrent(2),_largeur_colonne-Common.DipToCurrent(90),Common.DipToCurrent(21));
 };
// Pane k goes in slot k+1 because slot 0 holds the name label.
_ligne[1 + _k] = _p_anchor_data[_int_c].getObject();
}
// Each row is an Object array whose slots are the nodes shown in its cells.
_courbe._tableviewhistogramme.getItems().Add(_ligne);
return "";
}
/**
 * Rebuilds the whole table: headers from the active channels, equal data-column widths, then one
 * row per session via _affichage_session.
 */
public static String  _creation_histogramme() throws Exception{
List _columnnames = null;
choixsession._session_ _current = null;
choixsession._lap_ _current_lap = null;
// Selection and items are cleared first so rows from a previous session list do not remain.
_courbe._tableviewhistogramme.ClearSelection();
_courbe._tableviewhistogramme.getItems().Clear();
_columnnames = new List();
_columnnames.Initialize();
// The empty header belongs to the name column; the two localized headers that follow are the time
// and distance columns.
_columnnames.Add("");
_columnnames.Add(_codedivers._wordandroidcsv(471));
_columnnames.Add(_codedivers._wordandroidcsv(177));
for (int _k = 0; _k <= _courbe._nombre_de_canaux_actifs - 1; _k++) {
_columnnames.Add(_courbe._canal_channel[_k].intitule_libelle_edite_par_client);
}
_courbe._tableviewhistogramme.SetColumns(_columnnames);
_courbe._tableviewhistogramme.SetColumnVisible(0,true);
_courbe._tableviewhistogramme.SetColumnWidth(0,Common.DipToCurrent(90));
// Three fixed columns (name, time, distance) plus one per active channel.
_nbre_de_colonne = _courbe._nombre_de_canaux_actifs + 3;
// This width replaces the 90 dip set just above.
_courbe._tableviewhistogramme.SetColumnWidth(0,Common.DipToCurrent(280));
_courbe._tableviewhistogramme.SetColumnSortable(0,false);
// the remaining width is shared between the data columns
_largeur_colonne = (float) ((_courbe._tableviewhistogramme.getPrefWidth()-_courbe._tableviewhistogramme.GetColumnWidth(0)-Common.DipToCurrent(30))/(_nbre_de_colonne-1));
for (int _k = 1; _k <= _nbre_de_colonne - 1; _k++) {
_courbe._tableviewhistogramme.SetColumnWidth(_k,_largeur_colonne);
_courbe._tableviewhistogramme.SetColumnSortable(_k,false);
}
_courbe._tableviewhistogramme.setVisible(true);
final int _limit = _courbe._list_des_sessions_for_analyse_.getSize() - 1;
for (int _o = 0; _o <= _limit; _o++) {
_current = (choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_o));
// lap_en_cours is 1-based, hence the -1 when reading the lap list.
_current_lap = (choixsession._lap_)(_current.liste_des_tours_totals.Get(_current.lap_en_cours -1));
// A lap read from "lap_theorique.csv" is labelled with a localized prefix instead of "Lap : n".
if (_current_lap.namelap.equals("lap_theorique.csv")) { 
_affichage_session(_codedivers._wordandroidcsv(43)+"\t "+_current_lap.string_temps_du_tour+"  "+_current.pilote,_o);
 }else {
_affichage_session("Lap : "+BA.NumberToString(_current.lap_en_cours)+"\t "+_current_lap.string_temps_du_tour+"  "+_current.pilote,_o);
 };
}
return "";
}
/**
 * The sub is created with a null parent; every member it reaches through parent is static, so
 * those accesses go to the class and not the instance.
 */
public static void  _ctxmenu_ordre_lap_action() throws Exception{
ResumableSub_ctxMenu_ordre_lap_Action rsub = new ResumableSub_ctxMenu_ordre_lap_Action(null);
rsub.resume(ba, null);
}
/**
 * State machine behind the menu action: 0 reads the clicked item, 1 checks its text, 3 reorders
 * the sessions, 4/6/9 poll until the curves are ready, 7 refreshes the cursor, 8 ends.
 */
public static class ResumableSub_ctxMenu_ordre_lap_Action extends BA.ResumableSub {
public ResumableSub_ctxMenu_ordre_lap_Action(histogramme parent) {
this.parent = parent;
}
histogramme parent;
MenuItemWrapper.ConcreteMenuItemWrapper _mi = null;
courbe._lap_cliquer_ _lap_cliquer = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mi = new MenuItemWrapper.ConcreteMenuItemWrapper();
// The sender is the menu item built in _affichage_session, whose tag is the row number.
_mi = (MenuItemWrapper.ConcreteMenuItemWrapper) AbsObjectWrapper.ConvertToWrapper(new MenuItemWrapper.ConcreteMenuItemWrapper(), (MenuItem)(Common.Sender(ba)));
Common.LogImpl("0100401155",_mi.getText(),0);
Common.LogImpl("0100401156",BA.ObjectToString(_mi.getTag()),0);
if (true) break;

case 1:
this.state = 8;
// Only an item whose text equals _codedivers._wordandroidcsv(855) leads to state 3; any other text
// falls through to state 8 and ends.
switch (BA.switchObjectToInt(_mi.getText(),parent._codedivers._wordandroidcsv(855))) {
case 0: {
this.state = 3;
break; }
}
if (true) break;

case 3:
this.state = 4;
// move the clicked lap to the first position
_lap_cliquer = new courbe._lap_cliquer_();
_lap_cliquer.Initialize();
// Assumes the row number indexes the same entry in _list_des_sessions_provisoire as in the
// analysis list; with [A,B,C] and tag 2 the list becomes [C,A,B].
_lap_cliquer = (courbe._lap_cliquer_)(parent._courbe._list_des_sessions_provisoire.Get((int) (BA.ObjectToNumber(_mi.getTag()))));
parent._courbe._list_des_sessions_provisoire.RemoveAt((int) (BA.ObjectToNumber(_mi.getTag())));
parent._courbe._list_des_sessions_provisoire.InsertAt(0,_lap_cliquer);
// Colours are recalculated before the sessions are prepared again.
parent._courbe._calcul_mise_a_jour_couleur_lap();
parent._algorithme_graphique._preparation_des_sessions_et_laps();
if (true) break;

case 4:
// wait until the curves are ready again
this.state = 7;
// The loop exits only when main._menu equals "Courbe ready"; while it differs, the sub sleeps and
// checks again.
if (!parent._main._menu.equals("Courbe ready")) {
this.state = 6;
}
if (true) break;

case 6:
this.state = 4;
// Sleep suspends the sub for 10 ms without blocking the UI thread; resuming enters state 9, which
// jumps back to the check in state 4.
Common.Sleep(ba,this,10);
this.state = 9;
return;
case 9:
this.state = 4;
 if (true) break;

case 7:
this.state = 8;
parent._curseur._affichage_time_or_distance_fonction_curseur();
 if (true) break;

case 8:
this.state = -1;
if (true) break;
}
}

}
}
/**
 * Rewrites the time and distance cells for the zoom window: session 0 shows the window's length
 * and bounds, other sessions show their difference from session 0.
 */
public static String  _mise_a_jour_affichage_zone_delta_special_windows() throws Exception{
choixsession._lap_ _current_lap = null;
choixsession._session_ _current_session = null;
choixsession._lap_ _current_lap2 = null;
float _value_time = 0f;
float _value_distance = 0f;
float _value_distance_min = 0f;
float _value_distance_max = 0f;
String _item_a_afficher = "";
String _suffixe_time = "";
int _temps = 0;
int _centiemes = 0;
int _minutes = 0;
PaneWrapper.AnchorPaneWrapper _palette = null;
LabelWrapper _lb2 = null;
final int _limit = _courbe._list_des_sessions_for_analyse_.getSize() - 1;
for (int _k = 0; _k <= _limit; _k++) {
_current_session = new choixsession._session_();
_current_session.Initialize();
_current_session = (choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_k));
_current_lap = (choixsession._lap_)(_current_session.liste_des_tours_totals.Get(_current_session.lap_en_cours-1));
if (_k==0) { 
// the lap of the first session is the reference
_current_lap2 = (choixsession._lap_)(_current_session.liste_des_tours_totals.Get(_current_session.lap_en_cours-1));
 };
// Only i=1 (time cell) and i=2 (distance cell) change anything; other values of i are skipped.
for (int _i = 0; _i <= _nbre_view_par_session - 1; _i++) {
if (_i==1) { 
if (_k==0) { 
if (_main._configuration.time_distance.equals("Time")) { 
// Past the end of the lap the window length is capped at the lap time.
if (_courbe._value_time_absolue <= _current_lap.temps_du_tour) {
_value_time = Common.Abs(_courbe._zoom_end - _courbe._zoom_start);
 }else {
_value_time = _current_lap.temps_du_tour;
 };
// bounds of the zoom window formatted as m'ss''cc
_temps = (int) (float) Common.Min(_courbe._zoom_end, _courbe._zoom_start);
_centiemes = _temps % 100;
_minutes = (int) (_temps / 6000.0);
_suffixe_time = " ( " + Common.NumberFormat(_minutes, 1, 1) + "'" + Common.NumberFormat((int) ((_temps - 6000 * _minutes) / 100.0), 2, 1) + "''" + Common.NumberFormat(_centiemes, 2, 1) + " - ";
_temps = (int) (float) Common.Max(_courbe._zoom_end, _courbe._zoom_start);
_centiemes = _temps % 100;
_minutes = (int) (_temps / 6000.0);
_suffixe_time = _suffixe_time + Common.NumberFormat(_minutes, 1, 1) + "'" + Common.NumberFormat((int) ((_temps - 6000 * _minutes) / 100.0), 2, 1) + "''" + Common.NumberFormat(_centiemes, 2, 1) + " ) ";
 }else {
// In distance mode the zoom bounds are sample indices, so the elapsed time is read from session
// 0's time channel at those indices.
_value_time = (float) Common.Abs(_courbe._canal_time[0].echantillon_graphe[_courbe._zoom_end] - _courbe._canal_time[0].echantillon_graphe[_courbe._zoom_start]);
_suffixe_time = "";
 };
_temps = (int) Common.Abs(_value_time);
_centiemes = _temps % 100;
_minutes = (int) (_temps / 6000.0);
_item_a_afficher = Common.NumberFormat(_minutes, 1, 1) + "'" + Common.NumberFormat((int) ((_temps - 6000 * _minutes) / 100.0), 2, 1) + "''" + Common.NumberFormat(_centiemes, 2, 1) + "\t" + _suffixe_time;
 }else {
// time difference against the reference lap
if (_main._configuration.time_distance.equals("Time")) { 
// With a reference of 6000, a current lap of 6250 and the cursor at 6100, the middle case gives
// +100; once the cursor passes both lap ends the full lap difference of +250 is shown.
if (_current_lap2.temps_du_tour <= _current_lap.temps_du_tour) {
if (_courbe._value_time_absolue <= _current_lap2.temps_du_tour) {
_value_time = 0f;
 }else if (_courbe._value_time_absolue < _current_lap.temps_du_tour) {
_value_time = _courbe._value_time_absolue - _current_lap2.temps_du_tour;
 }else {
_value_time = _current_lap.temps_du_tour - _current_lap2.temps_du_tour;
 };
 }else {
if (_courbe._value_time_absolue <= _current_lap.temps_du_tour) {
_value_time = 0f;
 }else if (_courbe._value_time_absolue < _current_lap2.temps_du_tour) {
_value_time = _current_lap.temps_du_tour - _courbe._value_time_absolue;
 }else {
_value_time = _current_lap.temps_du_tour - _current_lap2.temps_du_tour;
 };
 };
 }else {
if (_courbe._zoom_end >= _courbe._zoom_start) {
// Both branches take the delta sample at the lower index minus the one at the higher index, so the
// sign does not depend on which zoom bound is larger.
_value_time = _courbe._canal_delta_en_temps[_k].echantillon_graphe[_courbe._zoom_start] - _courbe._canal_delta_en_temps[_k].echantillon_graphe[_courbe._zoom_end];
 }else {
_value_time = _courbe._canal_delta_en_temps[_k].echantillon_graphe[_courbe._zoom_end] - _courbe._canal_delta_en_temps[_k].echantillon_graphe[_courbe._zoom_start];
 };
 };
_temps = (int) Common.Abs(_value_time);
_centiemes = _temps % 100;
// Minutes appear only from one minute up: -150 is shown as -1''50, while +6123 is shown as
// +1'01''23; zero gets a "+".
int _secondes = (int) ((_temps - 6000 * (int) (_temps / 6000.0)) / 100.0);
if (_value_time < 0f) {
_item_a_afficher = "-" + (_temps>=6000 ? BA.NumberToString((int) (_temps/6000.0))+"'" : "") + Common.NumberFormat(_secondes, _temps>=6000 ? 2 : 1, 1) + "''" + Common.NumberFormat(_centiemes, 2, 1);
 }else {
_item_a_afficher = "+" + (_temps>=6000 ? BA.NumberToString((int) (_temps/6000.0))+"'" : "") + Common.NumberFormat(_secondes, _temps>=6000 ? 2 : 1, 1) + "''" + Common.NumberFormat(_centiemes, 2, 1);
 };
 };
_palette = new PaneWrapper.AnchorPaneWrapper();
_palette.Initialize(ba,"");
// i=1 maps to this session's first pane and i=2 to its second, the time and distance columns.
_palette = _p_anchor_data[_k*_nbre_view_par_session+_i-1];
_lb2 = new LabelWrapper();
_lb2.Initialize(ba,"");
_lb2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (Label)(_palette.GetNode(0).getObject()));
_lb2.setText(_item_a_afficher);
 }else if (_i==2) { 
if (_k==0) { 
if (_main._configuration.time_distance.equals("Time")) { 
// In time mode the distance covered is read from session 0's distance channel at the two zoom
// sample indices.
_value_distance = (float) Common.Abs(_courbe._canal_distance[0].echantillon_graphe[_courbe._zoom_end] - _courbe._canal_distance[0].echantillon_graphe[_courbe._zoom_start]);
_suffixe_time = "";
 }else {
// in distance mode the zoom bounds are in tenths of a metre
_value_distance = (float) (Common.Abs(_courbe._zoom_end - _courbe._zoom_start) / 10.0);
_value_distance_min = (float) (Common.Min(_courbe._zoom_end, _courbe._zoom_start) / 10.0);
_value_distance_max = (float) (Common.Max(_courbe._zoom_end, _courbe._zoom_start) / 10.0);
if (_main._configuration.Unit_kmh_mph==1) { 
// When Unit_kmh_mph is 1, metres are converted to feet with the factor 3.2808399.
_suffixe_time = " ( " + Common.NumberFormat((float) (_value_distance_min * 3.2808399), 1, 1) + " - " + Common.NumberFormat((float) (_value_distance_max * 3.2808399), 1, 1) + " ) f";
 }else {
_suffixe_time = " ( " + Common.NumberFormat(_value_distance_min, 1, 1) + " - " + Common.NumberFormat(_value_distance_max, 1, 1) + " ) m";
 };
 };
if (_main._configuration.Unit_kmh_mph==1) { 
_item_a_afficher = Common.NumberFormat((float) (_value_distance * 3.2808399), 1, 1) + " f\t" + _suffixe_time;
 }else {
_item_a_afficher = Common.NumberFormat(_value_distance, 1, 1) + " m\t" + _suffixe_time;
 };
 }else {
if (_main._configuration.time_distance.equals("Time")) { 
// distance difference against the reference session over the zoom window
_value_distance = (float) Common.Abs(_courbe._canal_distance[_k].echantillon_graphe[_courbe._zoom_end] - _courbe._canal_distance[_k].echantillon_graphe[_courbe._zoom_start]);
// Subtracting session 0's distance over the same indices leaves a signed difference; no "+" is
// added, so only negative values carry a sign.
_value_distance = _value_distance - (float) Common.Abs(_courbe._canal_distance[0].echantillon_graphe[_courbe._zoom_end] - _courbe._canal_distance[0].echantillon_graphe[_courbe._zoom_start]);
if (_main._configuration.Unit_kmh_mph==1) { 
_item_a_afficher = Common.NumberFormat((float) (_value_distance * 3.2808399), 1, 1) + " f";
 }else {
_item_a_afficher = Common.NumberFormat(_value_distance, 1, 1) + " m";
 };
 }else {
if (_main._configuration.Unit_kmh_mph==1) { 
// In distance mode every session covers the same distance window, so the difference is shown as a
// constant zero.
_item_a_afficher = "+0 f";
 }else {
_item_a_afficher = "+0 m";
 };
 };
 };
_palette = new PaneWrapper.AnchorPaneWrapper();
_palette.Initialize(ba,"");
_palette = _p_anchor_data[_k*_nbre_view_par_session+_i-1];
_lb2 = new LabelWrapper();
_lb2.Initialize(ba,"");
_lb2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (Label)(_palette.GetNode(0).getObject()));
_lb2.setText(_item_a_afficher);
 };
}
}
return "";
}
/**
 * Resets the module state: the JFX helper, 500 fresh uninitialized pane wrappers and the stride of
 * 20 panes per session.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_largeur_colonne = 0f;
_nbre_de_colonne = 0;
_coefflayouthistogramme = 0f;
// Wrappers are created empty; _affichage_session initializes each one the first time its row is
// built.
_p_anchor_data = new PaneWrapper.AnchorPaneWrapper[500];
{
int d0 = _p_anchor_data.length;
for (int i0 = 0;i0 < d0;i0++) {
_p_anchor_data[i0] = new PaneWrapper.AnchorPaneWrapper();
}
}
;
_nbre_view_par_session = 0;
_nbre_view_par_session = 20;
return "";
}
/**
 * Refreshes every cell for the current cursor: time and distance between _value_start and
 * _value_end, then each channel's value at _value_time_absolue with its progress bar.
 */
public static String  _rafraichissement_affichage_echantillon() throws Exception{
choixsession._lap_ _current_lap = null;
choixsession._session_ _current_session = null;
PaneWrapper.AnchorPaneWrapper _palette = null;
float _value_time = 0f;
float _value_distance = 0f;
float _value_start = 0f;
float _value_sensor = 0f;
float _coefficient = 0f;
String _item_a_afficher = "";
int _temps = 0;
int _centiemes = 0;
int _minutes = 0;
LabelWrapper _lb1 = null;
ProgressIndicatorWrapper.ProgressBarWrapper _pb = null;
final int _limit = _courbe._list_des_sessions_for_analyse_.getSize() - 1;
for (int _k = 0; _k <= _limit; _k++) {
_current_session = new choixsession._session_();
_current_session.Initialize();
_current_session = (choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_k));
_current_lap = (choixsession._lap_)(_current_session.liste_des_tours_totals.Get(_current_session.lap_en_cours-1));
// Starting at 1 skips the name column; i=1 and i=2 are time and distance, and i from 3 up to the
// channel count + 2 are channels.
for (int _i = 1; _i <= _nbre_view_par_session - 1; _i++) {
_item_a_afficher = "";
if (_i==0) { 
 }else if (_i==1) { 
_item_a_afficher = "";
// Outside "professionnel" mode only session 0 gets time and distance, and other sessions have
// those cells cleared to empty text.
if (_k==0 || _main._configuration.mode_professionel.equals("professionnel")) { 
if (_main._configuration.time_distance.equals("Time")) { 
if (_courbe._value_time_absolue<=_current_lap.temps_du_tour) { 
// Time mode uses the cursor span directly, capped at the lap time once the absolute cursor passes
// the lap's end.
_value_time = Common.Abs(_courbe._value_end - _courbe._value_start);
 }else {
_value_time = _current_lap.temps_du_tour;
 };
 }else {
// Distance mode reads the span from session k's time channel and caps it at that lap's time.
_value_time = (float) Common.Abs(_courbe._canal_time[_k].echantillon_graphe[_courbe._value_end] - _courbe._canal_time[_k].echantillon_graphe[_courbe._value_start]);
if (_value_time > _current_lap.temps_du_tour) {
_value_time = _current_lap.temps_du_tour;
 };
 };
// time in hundredths of a second formatted as m'ss''cc
_temps = (int) Common.Abs(_value_time);
_centiemes = _temps % 100;
_minutes = (int) (_temps / 6000.0);
_item_a_afficher = Common.NumberFormat(_minutes, 1, 1) + "'" + Common.NumberFormat((int) ((_temps - 6000 * _minutes) / 100.0), 2, 1) + "''" + Common.NumberFormat(_centiemes, 2, 1);
// When zoomed, the absolute end time is appended in parentheses after the span.
if (_courbe._zoom!=100) { 
if (_main._configuration.time_distance.equals("Time")) { 
_temps = Common.Abs(_courbe._value_end);
 }else {
_temps = (int) Common.Abs(_courbe._canal_time[_k].echantillon_graphe[_courbe._value_end]);
 };
_centiemes = _temps % 100;
_minutes = (int) (_temps / 6000.0);
_item_a_afficher = _item_a_afficher + "\t (" + Common.NumberFormat(_minutes, 1, 1) + "'" + Common.NumberFormat((int) ((_temps - 6000 * _minutes) / 100.0), 2, 1) + "''" + Common.NumberFormat(_centiemes, 2, 1) + ")";
 };
 };
_palette = new PaneWrapper.AnchorPaneWrapper();
_palette.Initialize(ba,"");
_palette = _p_anchor_data[_k*_nbre_view_par_session+_i-1];
_lb1 = new LabelWrapper();
_lb1.Initialize(ba,"");
_lb1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (Label)(_palette.GetNode(0).getObject()));
_lb1.setText(_item_a_afficher);
 }else if (_i==2) { 
_item_a_afficher = "";
if (_k==0 || _main._configuration.mode_professionel.equals("professionnel")) { 
if (_main._configuration.time_distance.equals("Time")) { 
_value_distance = (float) Common.Abs(_courbe._canal_distance[_k].echantillon_graphe[_courbe._value_end] - _courbe._canal_distance[_k].echantillon_graphe[_courbe._value_start]);
_value_start = _courbe._canal_distance[_k].echantillon_graphe[_courbe._value_start];
 }else {
// in distance mode the cursor values are in tenths of a metre
if (_courbe._value_end > _current_lap.distance_relle_du_tour * 10.0F) {
_value_distance = _current_lap.distance_relle_du_tour;
 }else {
_value_distance = (float) ((_courbe._value_end - _courbe._value_start) / 10.0);
 };
_value_start = (float) (_courbe._value_start / 10.0);
 };
if (_main._configuration.Unit_kmh_mph==1) { 
float _value_feet = (float) (_value_distance * 3.2808399);
_item_a_afficher = Common.NumberFormat(_value_feet, 1, 1) + " f";
// The absolute end position is appended only when zoomed in and the span is shorter than the lap.
if (_courbe._zoom < 100 && _value_distance < _current_lap.distance_relle_du_tour) {
_item_a_afficher = _item_a_afficher + "\t\t (" + Common.NumberFormat((float) (_value_start * 3.2808399) + _value_feet, 1, 1) + "f)";
 };
 }else {
_item_a_afficher = Common.NumberFormat(_value_distance, 1, 1) + " m";
if (_courbe._zoom < 100 && _value_distance < _current_lap.distance_relle_du_tour) {
_item_a_afficher = _item_a_afficher + "\t (" + Common.NumberFormat(_value_start + _value_distance, 1, 1) + "m)";
 };
 };
 };
_palette = new PaneWrapper.AnchorPaneWrapper();
_palette.Initialize(ba,"");
_palette = _p_anchor_data[_k*_nbre_view_par_session+_i-1];
_lb1 = new LabelWrapper();
_lb1.Initialize(ba,"");
_lb1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (Label)(_palette.GetNode(0).getObject()));
_lb1.setText(_item_a_afficher);
 }else if (_i <= _courbe._nombre_de_canaux_actifs + 2) { 
_palette = new PaneWrapper.AnchorPaneWrapper();
_palette.Initialize(ba,"");
_palette = _p_anchor_data[_k*_nbre_view_par_session+_i-1];
// For session 0 the Delta channel has nothing to compare against, so its cell says "reference",
// its bar is hidden and its cursor data entry is cleared.
if (_courbe._canal_channel[_i-3].intitule_canal.equals("Delta") && _k==0) {
// the first session is the reference for the delta channel
_curseur._dynamiquedata[_i-3+_courbe._nombre_de_canaux_actifs*_k] = "";
_lb1 = new LabelWrapper();
_lb1.Initialize(ba,"");
_lb1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (Label)(_palette.GetNode(0).getObject()));
_lb1.setText("reference");
_pb = new ProgressIndicatorWrapper.ProgressBarWrapper();
_pb.Initialize(ba,"");
_pb = (ProgressIndicatorWrapper.ProgressBarWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressIndicatorWrapper.ProgressBarWrapper(), (ProgressBar)(_palette.GetNode(1).getObject()));
_pb.setVisible(false);
 }else if (!_courbe._canal_channel[_i-3].intitule_canal.equals("Nothing")) {
// Channel samples are indexed by the absolute cursor position, not by the start or end bound.
_value_sensor = _courbe._canal_channel[_i-3].session[_k].echantillon_graphe[_courbe._value_time_absolue];
_item_a_afficher = _calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(_courbe._canal_channel[_i-3].intitule_canal,_value_sensor);
// Entries are laid out session by session: with 4 channels, channel 1 of session 2 goes to index 1
// + 4*2 = 9.
_curseur._dynamiquedata[_i-3+_courbe._nombre_de_canaux_actifs*_k] = _item_a_afficher;
_lb1 = new LabelWrapper();
_lb1.Initialize(ba,"");
_lb1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (Label)(_palette.GetNode(0).getObject()));
_lb1.setText(_item_a_afficher);
_pb = new ProgressIndicatorWrapper.ProgressBarWrapper();
_pb.Initialize(ba,"");
_pb = (ProgressIndicatorWrapper.ProgressBarWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressIndicatorWrapper.ProgressBarWrapper(), (ProgressBar)(_palette.GetNode(1).getObject()));
// map the value from [ValueMin, ValueMax] onto [0, 1]
_coefficient = (float) (1.0 / (_courbe._canal_channel[_i-3].ValueMax - _courbe._canal_channel[_i-3].ValueMin));
_pb.setProgress(_coefficient * _value_sensor + -_coefficient * _courbe._canal_channel[_i-3].ValueMin);
 };
 };
}
}
return "";
}
}
