/*
 * Builds a window that lists the sessions held in choixsession's selected-sessions list as table
 * rows and lets the user tick up to two of them for a tyre comparison. _show sizes the form from
 * the main window, loads its layout, sets up the analyse button and then fills the table through
 * _recuperation_et_affichage_session. Each row's checkbox click goes to
 * _chk_session_selectionne_click. That handler edits _liste_des_sessions_a_comparer, a list owned
 * by analyse_comparaison_pneu and shared with it, and shows the analyse button only while that
 * list holds at least one session. _process_globals must run before _show, since it creates the
 * form, table and button wrappers that _show uses.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.TableViewWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.util.Arrays;

public class evolution_pneu_choix_session {
/**
 * Single shared instance; every field is static, so mostCurrent only serves as the access path
 * used throughout the handlers.
 */
public static evolution_pneu_choix_session mostCurrent = new evolution_pneu_choix_session();
/**
 * Event context for this module: the named subs registered on it let an event such as a checkbox
 * click reach the handler whose name is its event name plus the event.
 */
public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.evolution_pneu_choix_session", null);
static {
// Registers this class's methods on ba so events raised by name can find their handlers.
ba.loadHtSubs(evolution_pneu_choix_session.class);
// Only under a ShellBA context are the SHELL and CREATE events raised here.
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.evolution_pneu_choix_session", ba);
}
}
public static Common __c = null;
public static JFX _fx = null;
public static Msgboxes _msg = null;
public static Form _mainformselectionsession = null;
/**
 * Table column count, set to 7 in _process_globals. It sizes the column widths, the label array
 * and the cell array, so it must equal the seven headers added in
 * _recuperation_et_affichage_session.
 */
public static int _nombre_de_colonne = 0;
/**
 * Replaced with the view of the same name when _show loads the layout.
 */
public static TableViewWrapper _tableviewevolutionsession = null;
public static ButtonWrapper _buttonanalyse = null;
public static dateutils _dateutils = null;
public static cssutils _cssutils = null;
/**
 * Module references; the code here calls main, analyse_comparaison_pneu, courbe, choixsession,
 * calcul_session_et_graphe, codedivers, cssutils and formutils.
 */
public static main _main = null;
public static analyse_comparaison_pneu _analyse_comparaison_pneu = null;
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
return evolution_pneu_choix_session.class;
}
/**
 * Opens the comparison window and passes this selection form as its parent; the sessions to
 * compare are already in the shared list.
 */
public static String  _buttonanalyse_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_analyse_comparaison_pneu._show(mostCurrent._mainformselectionsession);
return "";
}
/**
 * Click handler for every row checkbox, because each is created with the event name
 * chk_session_selectionne.
 */
public static String  _chk_session_selectionne_click() throws Exception{
choixsession._session_ _session_r = null;
anywheresoftware.b4j.objects.CheckboxWrapper _chk = null;
_session_r = new choixsession._session_();
_chk = new anywheresoftware.b4j.objects.CheckboxWrapper();
// Sender returns the checkbox that raised the click; it is wrapped so its checked state and tag
// can be read.
_chk = (anywheresoftware.b4j.objects.CheckboxWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.CheckboxWrapper(), (javafx.scene.control.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// At most two sessions can be compared at once
if (_analyse_comparaison_pneu._liste_des_sessions_a_comparer.getSize()>=2 && _chk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// For example, with two sessions already listed and a third box ticked, the button is hidden, the
// error is shown, the box is unchecked and the list stays at two.
mostCurrent._buttonanalyse.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._msg.setDialogType("ERROR");
mostCurrent._msg.Show("2 "+mostCurrent._codedivers._wordandroidcsv(1098),mostCurrent._codedivers._wordandroidcsv(60));
_chk.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonanalyse.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
// The new session from Initialize is discarded: the tag holds the very session object stored on
// the row, so IndexOf below matches the same instances that were added.
_session_r.Initialize();
_session_r = (choixsession._session_)(_chk.getTag());
_session_r.selectionner = _chk.getChecked();
if (_session_r.selectionner==anywheresoftware.b4a.keywords.Common.True) { 
// Prevents a duplicate entry if the same session is reported checked twice.
if (_analyse_comparaison_pneu._liste_des_sessions_a_comparer.IndexOf((Object)(_session_r))==-1) { 
_analyse_comparaison_pneu._liste_des_sessions_a_comparer.Add((Object)(_session_r));
 };
 }else {
// On uncheck the session is removed, and the background of its stored checkbox is reset to
// transparent.
if (_analyse_comparaison_pneu._liste_des_sessions_a_comparer.IndexOf((Object)(_session_r))!=-1) { 
_analyse_comparaison_pneu._liste_des_sessions_a_comparer.RemoveAt(_analyse_comparaison_pneu._liste_des_sessions_a_comparer.IndexOf((Object)(_session_r)));
mostCurrent._cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_session_r.chk_evolution.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(mostCurrent._fx.Colors.Transparent))));
 };
 };
// The analyse button is visible exactly when at least one session is listed: 0 hides it, 1 or 2
// shows it.
if (_analyse_comparaison_pneu._liste_des_sessions_a_comparer.getSize()>=1) { 
mostCurrent._buttonanalyse.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._buttonanalyse.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Runs when this form closes, through the "MainForm" event name given in _show. It closes the
 * comparison window only if it was initialized and is still showing, then hides courbe's overlay
 * pane.
 */
public static String  _mainform_closed() throws Exception{
if (_analyse_comparaison_pneu._mainform.IsInitialized() && _analyse_comparaison_pneu._mainform.getShowing()) { 
_analyse_comparaison_pneu._mainform.Close();
 };
mostCurrent._courbe._panecouvrement.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates the wrapper objects before _show uses them; the column count ends at 7.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_msg = new anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes();
_mainformselectionsession = new anywheresoftware.b4j.objects.Form();
_nombre_de_colonne = (int) (0);
_nombre_de_colonne = (int) (7);
_tableviewevolutionsession = new anywheresoftware.b4j.objects.TableViewWrapper();
_buttonanalyse = new anywheresoftware.b4j.objects.ButtonWrapper();
return "";
}
/**
 * Sets the seven headers and equal column widths, then adds one row per session in choixsession's
 * selected list. It finally makes sure the shared comparison list exists.
 */
public static String  _recuperation_et_affichage_session() throws Exception{
choixsession._session_ _s_am = null;
anywheresoftware.b4j.objects.CheckboxWrapper _chk_evolution_temp_am = null;
choixsession._lap_ _l_am = null;
int _i_am = 0;
int _iii_am = 0;
anywheresoftware.b4a.objects.collections.List _liste_colonnes = null;
anywheresoftware.b4j.objects.LabelWrapper[] _item_evolution_temp_am = null;
String[] _signal_canal_temp_pression_am = null;
Object[] _cells = null;
_liste_colonnes = new anywheresoftware.b4a.objects.collections.List();
_liste_colonnes.Initialize();
// Seven headers taken from codedivers word entries; their order sets the meaning of cells 0 to 6
// built below.
_liste_colonnes.Add((Object)("N° "+mostCurrent._codedivers._wordandroidcsv(310)));
_liste_colonnes.Add((Object)(mostCurrent._codedivers._wordandroidcsv(127)));
_liste_colonnes.Add((Object)(mostCurrent._codedivers._wordandroidcsv(83)));
_liste_colonnes.Add((Object)(mostCurrent._codedivers._wordandroidcsv(426)));
_liste_colonnes.Add((Object)(mostCurrent._codedivers._wordandroidcsv(1091)));
_liste_colonnes.Add((Object)(mostCurrent._codedivers._wordandroidcsv(1092)));
_liste_colonnes.Add((Object)(mostCurrent._codedivers._wordandroidcsv(49)));
mostCurrent._tableviewevolutionsession.SetColumns((anywheresoftware.b4a.objects.collections.List)(_liste_colonnes));
// Each column gets an equal share of the table's preferred width: for example, 1400 / 7 = 200 per
// column.
mostCurrent._tableviewevolutionsession.SetColumnWidth((int) (0),mostCurrent._tableviewevolutionsession.getPrefWidth()/(double)_nombre_de_colonne);
mostCurrent._tableviewevolutionsession.SetColumnWidth((int) (1),mostCurrent._tableviewevolutionsession.getPrefWidth()/(double)_nombre_de_colonne);
mostCurrent._tableviewevolutionsession.SetColumnWidth((int) (2),mostCurrent._tableviewevolutionsession.getPrefWidth()/(double)_nombre_de_colonne);
mostCurrent._tableviewevolutionsession.SetColumnWidth((int) (3),mostCurrent._tableviewevolutionsession.getPrefWidth()/(double)_nombre_de_colonne);
mostCurrent._tableviewevolutionsession.SetColumnWidth((int) (4),mostCurrent._tableviewevolutionsession.getPrefWidth()/(double)_nombre_de_colonne);
mostCurrent._tableviewevolutionsession.SetColumnWidth((int) (5),mostCurrent._tableviewevolutionsession.getPrefWidth()/(double)_nombre_de_colonne);
mostCurrent._tableviewevolutionsession.SetColumnWidth((int) (6),mostCurrent._tableviewevolutionsession.getPrefWidth()/(double)_nombre_de_colonne);
{
final int sessionStep = 1;
// Index of the last session; an empty list gives -1, so no rows are added.
final int lastSessionIndex = (int) (mostCurrent._choixsession._list_des_sessions_selectionnees_.getSize()-1);
_i_am = (int) (0) ;
for (;_i_am <= lastSessionIndex ;_i_am = _i_am + sessionStep ) {
_s_am = new choixsession._session_();
_s_am.Initialize();
_s_am = (choixsession._session_)(mostCurrent._choixsession._list_des_sessions_selectionnees_.Get(_i_am));
// Every session starts unselected; the check below may set it again.
_s_am.selectionner = anywheresoftware.b4a.keywords.Common.False;
_l_am = new choixsession._lap_();
_l_am.Initialize();
// Reads the first lap and its first 10 Hz sample, so each session needs at least one lap with one
// sample. That sample is passed to the channel detection, which supplies the canal_* values tested
// below.
_l_am = (choixsession._lap_)(_s_am.liste_des_tours_totals.Get((int) (0)));
_signal_canal_temp_pression_am = new String[0];
Arrays.fill(_signal_canal_temp_pression_am,"");
_signal_canal_temp_pression_am = (String[])(_l_am.echantillon_du_tour_time_10Hz.Get((int) (0)));
mostCurrent._calcul_session_et_graphe._detection_canaux_de_la_session(_s_am,_signal_canal_temp_pression_am);
_chk_evolution_temp_am = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_evolution_temp_am.Initialize(ba,"chk_session_selectionne");
// Row label: position plus one, then formatted date and time; the third session, for example,
// shows "3" first.
_chk_evolution_temp_am.setText(BA.NumberToString(_i_am+1)+"       "+mostCurrent._codedivers._formatation_date(_s_am.date)+"   "+mostCurrent._codedivers._formatation_heure(_s_am.heure_minute));
_chk_evolution_temp_am.setTextSize(15);
_chk_evolution_temp_am.setTag((Object)(_s_am));
_chk_evolution_temp_am.setPrefHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
// Keep the single already chosen session checked
if (_analyse_comparaison_pneu._liste_des_sessions_a_comparer.IsInitialized() && _analyse_comparaison_pneu._liste_des_sessions_a_comparer.getSize()==1) { 
new choixsession._session_().Initialize();
if ((_analyse_comparaison_pneu._liste_des_sessions_a_comparer.Get((int) (0))).equals((Object)(_s_am))) { 
_chk_evolution_temp_am.setChecked(anywheresoftware.b4a.keywords.Common.True);
_s_am.selectionner = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// The session's own checkbox is initialized if needed and then replaced by this row's box, so the
// click handler can later reset this box's background through the session.
if (_s_am.chk_evolution.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_s_am.chk_evolution.Initialize(ba,"");
 };
_s_am.chk_evolution = _chk_evolution_temp_am;
// One label slot per column; slot 0 is created but never initialized, since column 0 holds the
// checkbox.
_item_evolution_temp_am = new anywheresoftware.b4j.objects.LabelWrapper[_nombre_de_colonne];
{
int labelCount = _item_evolution_temp_am.length;
for (int labelIndex = 0;labelIndex < labelCount;labelIndex++) {
_item_evolution_temp_am[labelIndex] = new anywheresoftware.b4j.objects.LabelWrapper();
}
}
;
// Column 0 holds the checkbox, the labels start at column 1
{
final int columnStep = 1;
final int lastColumnIndex = (int) (_nombre_de_colonne-1);
_iii_am = (int) (1) ;
for (;_iii_am <= lastColumnIndex ;_iii_am = _iii_am + columnStep ) {
// Labels in columns 1 to 6 share the same style and height as the checkbox. Each is tagged with
// the session and shows the session comment as its tooltip.
_item_evolution_temp_am[_iii_am].Initialize(ba,"session_selectionne");
_item_evolution_temp_am[_iii_am].setTextColor(mostCurrent._fx.Colors.Black);
mostCurrent._cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_item_evolution_temp_am[_iii_am].getObject()))),"-fx-alignment","CENTER");
_item_evolution_temp_am[_iii_am].setTag((Object)(_s_am));
_item_evolution_temp_am[_iii_am].setPrefWidth((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500))));
_item_evolution_temp_am[_iii_am].setPrefHeight(_chk_evolution_temp_am.getPrefHeight());
_item_evolution_temp_am[_iii_am].setTextSize(16);
_item_evolution_temp_am[_iii_am].setTooltipText(_s_am.commentaire);
 }
};
_item_evolution_temp_am[(int) (1)].setText(_s_am.pilote);
_item_evolution_temp_am[(int) (2)].setText(_s_am.track);
_item_evolution_temp_am[(int) (3)].setText(_s_am.string_time_best_lap+"\t / \t"+BA.NumberToString(_s_am.nbre_de_lap)+" Lap");
// Only sessions with a tyre pressure or tyre temperature channel can be selected
if (_s_am.canal_pression_pneu_FL_set_A>0 || _s_am.canal_temp_externe_pneu_FL_set_A>0) { 
_chk_evolution_temp_am.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_chk_evolution_temp_am.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// Column 4 reports the pressure channel: word 1094 in a fixed 32-bit colour when the channel is
// present, otherwise word 1093 in red.
if (_s_am.canal_pression_pneu_FL_set_A>0) { 
_item_evolution_temp_am[(int) (4)].setText(mostCurrent._codedivers._wordandroidcsv(1094));
_item_evolution_temp_am[(int) (4)].setTextColor(mostCurrent._fx.Colors.From32Bit((int) (0xff0cc00f)));
 }else {
_item_evolution_temp_am[(int) (4)].setText(mostCurrent._codedivers._wordandroidcsv(1093));
_item_evolution_temp_am[(int) (4)].setTextColor(mostCurrent._fx.Colors.Red);
 };
// Column 5 applies the same present or absent display to the tyre temperature channel.
if (_s_am.canal_temp_externe_pneu_FL_set_A>0) { 
_item_evolution_temp_am[(int) (5)].setText(mostCurrent._codedivers._wordandroidcsv(1094));
_item_evolution_temp_am[(int) (5)].setTextColor(mostCurrent._fx.Colors.From32Bit((int) (0xff0cc00f)));
 }else {
_item_evolution_temp_am[(int) (5)].setText(mostCurrent._codedivers._wordandroidcsv(1093));
_item_evolution_temp_am[(int) (5)].setTextColor(mostCurrent._fx.Colors.Red);
 };
_item_evolution_temp_am[(int) (6)].setText(_s_am.commentaire);
// One row is an Object array of seven nodes: the checkbox at 0 and the label nodes at 1 to 6. The
// placeholder objects are all overwritten below.
_cells = new Object[_nombre_de_colonne];
{
int cellCount = _cells.length;
for (int cellIndex = 0;cellIndex < cellCount;cellIndex++) {
_cells[cellIndex] = new Object();
}
}
;
_cells[(int) (0)] = (Object)(_chk_evolution_temp_am.getObject());
// Sorting is turned off on every column, so rows keep the order of the numbers shown in their
// labels.
mostCurrent._tableviewevolutionsession.SetColumnSortable((int) (0),anywheresoftware.b4a.keywords.Common.False);
{
final int columnStep = 1;
final int lastColumnIndex = (int) (_nombre_de_colonne-1);
_iii_am = (int) (1) ;
for (;_iii_am <= lastColumnIndex ;_iii_am = _iii_am + columnStep ) {
_cells[_iii_am] = (Object)(_item_evolution_temp_am[_iii_am].getObject());
mostCurrent._tableviewevolutionsession.SetColumnSortable(_iii_am,anywheresoftware.b4a.keywords.Common.False);
 }
};
mostCurrent._tableviewevolutionsession.getItems().Add((Object)(_cells));
 }
};
// Creates the shared list on first use. If it already holds sessions, the analyse button is shown
// so the earlier choice can be reused.
if (_analyse_comparaison_pneu._liste_des_sessions_a_comparer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_analyse_comparaison_pneu._liste_des_sessions_a_comparer.Initialize();
 }else {
if (_analyse_comparaison_pneu._liste_des_sessions_a_comparer.getSize()>0) { 
mostCurrent._buttonanalyse.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * The parent form argument is not read; the size comes from main's main form.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _mainformparent_selection) throws Exception{
// Same size as the main window; the "MainForm" event name routes the close event to
// _mainform_closed.
_mainformselectionsession.Initialize(ba,"MainForm",(double)(mostCurrent._main._mainform.getWindowWidth()),(double)(mostCurrent._main._mainform.getWindowHeight()));
// Loading the layout binds the table and button fields, so it must come before the button and
// table are configured.
_mainformselectionsession.getRootPane().LoadLayout(ba,"LayoutEvolutionPneuChoixSession");
_mainformselectionsession.setTitle(mostCurrent._codedivers._wordandroidcsv(1095));
_mainformselectionsession.Show();
mostCurrent._buttonanalyse.setMouseCursor(mostCurrent._fx.Cursors.HAND);
mostCurrent._buttonanalyse.setTooltipText(mostCurrent._codedivers._wordandroidcsv(1096));
mostCurrent._buttonanalyse.setText(mostCurrent._codedivers._wordandroidcsv(1096));
// Rows are filled after the form is shown, and the form is maximized afterwards.
_recuperation_et_affichage_session();
mostCurrent._formutils._setmaximized(_mainformselectionsession,anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
