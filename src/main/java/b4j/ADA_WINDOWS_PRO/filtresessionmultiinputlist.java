/*
 * Two filter dialogs for the session list, plus the tests that decide whether a session passes the
 * filters. The multi-select dialog lists the values of _filtrex.liste_Filtre_restante as checkbox
 * rows, and ticking a row adds its value to _filtrex.liste_Filtre_partiel straight away. The date
 * dialog writes a lower or upper bound, chosen by _type_date, into choixsession's _filtre_date_min
 * or _filtre_date_max. Both dialogs refresh the session list through
 * choixsession._affichage_des_sessions when confirmed. _gestion_des_filtres combines the eight
 * condition methods over the filter lists and bounds held in choixsession. _process_globals must
 * run before either dialog is shown, and callers set _filtrex, _titrefiltre or _type_date before
 * calling _show or _show_filtre_date.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class filtresessionmultiinputlist {
/**
 * Shared instance through which the handlers reach other modules, such as _choixsession and _main.
 */
public static filtresessionmultiinputlist mostCurrent = new filtresessionmultiinputlist();
public static BA ba;
static {
		// Runtime context for this module; every Initialize and LoadLayout call here passes it.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.filtresessionmultiinputlist", null);
		// Registers this class's subs so events can be routed to methods named after the event,
		// such as filtre_chck_checkedchange.
		ba.loadHtSubs(filtresessionmultiinputlist.class);
		// Only when the runtime object is a ShellBA are the SHELL and CREATE events raised here.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.filtresessionmultiinputlist", ba);
		}
	}

public static anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public static anywheresoftware.b4j.objects.Form _mainform = null;
public static anywheresoftware.b4j.objects.Form _mainformfiltredate = null;
/**
 * "Min" makes the date dialog edit the lower bound; any other value, including the empty default,
 * makes it edit the upper bound.
 */
public static String _type_date = "";
/**
 * Filter being edited by the multi-select dialog: liste_Filtre_restante supplies the rows and
 * liste_Filtre_partiel receives the ticked values.
 */
public static b4j.ADA_WINDOWS_PRO.choixsession._filtre_ _filtrex = null;
/**
 * Window title of the multi-select dialog, read once by _show.
 */
public static String _titrefiltre = "";
/**
 * Current search text; empty means every row of liste_Filtre_restante is listed.
 */
public static String _search_article = "";
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonannuler = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonvalider = null;
public static anywheresoftware.b4j.objects.CheckboxWrapper _checkbox1 = null;
/**
 * Each item is an AnchorPane whose node 0 is the row checkbox and node 1 is the value label;
 * _checkbox1_checkedchange depends on this order.
 */
public static anywheresoftware.b4j.objects.ListViewWrapper _listviewmultiinputlist = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonannulerdate = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonvaliderdate = null;
public static anywheresoftware.b4j.objects.DatePickerWrapper _datepickerfiltre = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _textfiltrefieldsearch = null;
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
return filtresessionmultiinputlist.class;
}
/**
 * Only closes the form. Ticks already recorded in liste_Filtre_partiel by
 * _filtre_chck_checkedchange stay as they are, and the session list is not refreshed.
 */
public static String  _buttonannuler_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
_mainform.Close();
return "";
}
public static String  _buttonannulerdate_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
_mainformfiltredate.Close();
return "";
}
/**
 * Closes the dialog and then redraws the session list, which reads the liste_Filtre_partiel lists
 * updated live while rows were ticked.
 */
public static String  _buttonvalider_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
_mainform.Close();
mostCurrent._choixsession._affichage_des_sessions();
return "";
}
/**
 * Stores the picked date as the bound chosen by _type_date, shows it on the matching choixsession
 * button, then closes and refreshes.
 */
public static String  _buttonvaliderdate_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
if ((_type_date).equals("Min")) { 
// The lower bound is the picker's ticks unchanged, so with the inclusive test in
// _condition_filtre_date a session on that day at or after those ticks passes.
mostCurrent._choixsession._filtre_date_min = _datepickerfiltre.getDateTicks();
mostCurrent._choixsession._buttonfiltredatemin.setText((_codedivers._wordandroidcsv(600))+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.DateTime.Date(_datepickerfiltre.getDateTicks()));
 }else {
// The last moment of the picked day, so that its sessions are kept.
mostCurrent._choixsession._filtre_date_max = _datepickerfiltre.getDateTicks()+24*60*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute-1;
// The button shows the picked day rather than the stored end-of-day ticks, as a text line, then a
// line break, then the date formatted by DateTime.Date.
mostCurrent._choixsession._buttonfiltredatemax.setText((_codedivers._wordandroidcsv(600))+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.DateTime.Date(_datepickerfiltre.getDateTicks()));
 };
// The bound is already stored when the refresh runs, so the new range applies to this redraw.
_mainformfiltredate.Close();
mostCurrent._choixsession._affichage_des_sessions();
return "";
}
/**
 * Rebuilds the multi-select rows from liste_Filtre_restante, keeping only values that match
 * _search_article. The search is run both upper-cased and lower-cased, so the match ignores case.
 */
public static String  _chargement_filtre() throws Exception{
int _i = 0;
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _pan1 = null;
anywheresoftware.b4j.objects.CheckboxWrapper _check1 = null;
anywheresoftware.b4j.objects.LabelWrapper _label2 = null;
// Clearing first keeps rows from piling up, since this runs again on every search change.
_listviewmultiinputlist.getItems().Clear();
{
final int step2 = 1;
// An empty liste_Filtre_restante gives a limit of -1, so no rows are built.
final int limit2 = (int) (_filtrex.liste_Filtre_restante.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_pan1 = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_pan1.Initialize(ba,"");
_check1 = new anywheresoftware.b4j.objects.CheckboxWrapper();
// The "filtre_chck" event name routes every row's tick changes to _filtre_chck_checkedchange.
_check1.Initialize(ba,"filtre_chck");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_check1.getObject())),"-fx-alignment","CENTER-LEFT");
// The number is the 1-based position in liste_Filtre_restante, not the visible row. For example,
// with values A, BB and AB and search "B", the rows shown are numbered 2 and 3.
_check1.setText(BA.NumberToString((_i+1)));
_check1.setTextColor(_fx.Colors.Black);
_check1.setTextSize(19.0);
// The tag carries the value that _filtre_chck_checkedchange adds to or removes from
// liste_Filtre_partiel.
_check1.setTag(_filtrex.liste_Filtre_restante.Get(_i));
// Rows are always rebuilt unticked, even for values already in liste_Filtre_partiel.
_check1.setChecked(anywheresoftware.b4a.keywords.Common.False);
_label2 = new anywheresoftware.b4j.objects.LabelWrapper();
_label2.Initialize(ba,"");
_label2.setTextColor(_fx.Colors.Black);
_label2.setTextSize(19.0);
// The label shows the full value and wraps long text; the matching test below is run against this
// text.
_label2.setText(BA.ObjectToString(_filtrex.liste_Filtre_restante.Get(_i)));
_label2.setTag(_filtrex.liste_Filtre_restante.Get(_i));
_label2.setWrapText(anywheresoftware.b4a.keywords.Common.True);
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_check1.getObject())),"-fx-alignment","CENTER-LEFT");
// only rows matching the search text are shown
if ((_search_article).equals("") || _label2.getText().toUpperCase().contains(_search_article.toUpperCase()) || _label2.getText().toLowerCase().contains(_search_article.toLowerCase())) {
// The checkbox sits at the left edge and is 100 dip wide.
_pan1.AddNode((javafx.scene.Node)(_check1.getObject()),0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),0);
// The label starts at x 100 and takes the list's preferred width minus 100.
_pan1.AddNode((javafx.scene.Node)(_label2.getObject()),100,0,_listviewmultiinputlist.getPrefWidth()-100,0);
_listviewmultiinputlist.getItems().Add((Object)(_pan1.getObject()));
 };
 }
};
return "";
}
/**
 * Sets every row currently in the list to the given state; rows hidden by the search text are not
 * touched. Each row checkbox that changes state raises filtre_chck_checkedchange, so
 * liste_Filtre_partiel follows the ticks.
 */
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
int _i = 0;
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _pan1 = null;
anywheresoftware.b4j.objects.CheckboxWrapper _check2 = null;
{
final int step1 = 1;
// An empty list gives a limit of -1, so nothing happens.
final int limit1 = (int) (_listviewmultiinputlist.getItems().getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_pan1 = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_pan1.Initialize(ba,"");
// Wraps the existing row pane instead of building a new one, so the checkbox changed below is the
// visible one.
_pan1 = (anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper(), (javafx.scene.layout.AnchorPane)(_listviewmultiinputlist.getItems().Get(_i)));
_check2 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_check2.Initialize(ba,"");
// the row's checkbox is its first node
_check2 = (anywheresoftware.b4j.objects.CheckboxWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.CheckboxWrapper(), (javafx.scene.control.CheckBox)(_pan1.GetNode((int) (0)).getObject()));
_check2.setChecked(_checked);
 }
};
return "";
}
/**
 * Category test: an empty liste_Filtre_partiel puts no limit on it, otherwise the value must be in
 * the list. With the list ["A"], "A" passes and "B" fails.
 */
public static boolean  _condition_filtre_categorie(String _categorie) throws Exception{
if (mostCurrent._choixsession._filtre_categorie.liste_Filtre_partiel.getSize()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._choixsession._filtre_categorie.liste_Filtre_partiel.IndexOf((Object)(_categorie))==-1) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Same rule as the category test, applied to choixsession's championship filter list.
 */
public static boolean  _condition_filtre_championnat(String _championnat) throws Exception{
if (mostCurrent._choixsession._filtre_championnat.liste_Filtre_partiel.getSize()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._choixsession._filtre_championnat.liste_Filtre_partiel.IndexOf((Object)(_championnat))==-1) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Same rule, applied to the circuit filter, using the session's track value.
 */
public static boolean  _condition_filtre_circuit(String _circuit) throws Exception{
if (mostCurrent._choixsession._filtre_circuit.liste_Filtre_partiel.getSize()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._choixsession._filtre_circuit.liste_Filtre_partiel.IndexOf((Object)(_circuit))==-1) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Both bounds are inclusive. With the maximum set to midnight of the picked day plus 86,400,000 -
 * 1 ms, a session at 23:59:59.999 that day still passes.
 */
public static boolean  _condition_filtre_date(long _datelong) throws Exception{
if (_datelong>=mostCurrent._choixsession._filtre_date_min && _datelong<=mostCurrent._choixsession._filtre_date_max) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * When the favourites filter is on, only the exact, case-sensitive string "favori" passes.
 */
public static boolean  _condition_filtre_favori(String _favori) throws Exception{
// an empty tag on the favourites button means the filter is off
if ((mostCurrent._choixsession._buttonfiltrefavory.getTag()).equals((Object)(""))) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if((_favori).equals("favori")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Same rule as the category test, applied to the driver filter list.
 */
public static boolean  _condition_filtre_pilote(String _pilote) throws Exception{
if (mostCurrent._choixsession._filtre_pilote.liste_Filtre_partiel.getSize()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._choixsession._filtre_pilote.liste_Filtre_partiel.IndexOf((Object)(_pilote))==-1) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Same rule, applied to the device-type filter list.
 */
public static boolean  _condition_filtre_type_alfano(String _type_a_) throws Exception{
if (mostCurrent._choixsession._filtre_typealfano.liste_Filtre_partiel.getSize()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._choixsession._filtre_typealfano.liste_Filtre_partiel.IndexOf((Object)(_type_a_))==-1) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Same rule, applied to the race-type filter list.
 */
public static boolean  _condition_filtre_type_course(String _type_c_) throws Exception{
if (mostCurrent._choixsession._filtre_type_de_course.liste_Filtre_partiel.getSize()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._choixsession._filtre_type_de_course.liste_Filtre_partiel.IndexOf((Object)(_type_c_))==-1) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * The picker value is read only when Valider is clicked, so changing it here has no effect.
 */
public static String  _datepickerfiltre_valuechanged(long _value) throws Exception{
return "";
}
/**
 * The sender is the row checkbox, and its tag is the filter value. Ticking appends the value
 * unless it is already in the list.
 * Unticking removes the first matching entry, and a value not in the list is ignored.
 */
public static String  _filtre_chck_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4j.objects.CheckboxWrapper _check3 = null;
_check3 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_check3 = (anywheresoftware.b4j.objects.CheckboxWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.CheckboxWrapper(), (javafx.scene.control.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (_checked) { 
if (_filtrex.liste_Filtre_partiel.IndexOf(_check3.getTag())==-1) { 
_filtrex.liste_Filtre_partiel.Add(_check3.getTag());
 };
 }else {
if (_filtrex.liste_Filtre_partiel.IndexOf(_check3.getTag())!=-1) { 
_filtrex.liste_Filtre_partiel.RemoveAt(_filtrex.liste_Filtre_partiel.IndexOf(_check3.getTag()));
 };
 };
return "";
}
/**
 * True only when the session passes all eight tests.
 */
public static boolean  _gestion_des_filtres(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session_x) throws Exception{
// && stops at the first test that fails, so the tests after it are not evaluated; the favourite
// and date checks run first.
if (_condition_filtre_favori(_session_x.favori) && _condition_filtre_date(_session_x.datelong) && _condition_filtre_circuit(_session_x.track) && _condition_filtre_type_course(_session_x.type_course) && _condition_filtre_type_alfano(_session_x.type_alfano) && _condition_filtre_championnat(_session_x.championnat) && _condition_filtre_categorie(_session_x.categorie) && _condition_filtre_pilote(_session_x.pilote)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _mainform_closed() throws Exception{
return "";
}
public static String  _mainform_resize(double _width,double _height) throws Exception{
return "";
}
/**
 * Creates the module's wrapper objects. LoadLayout in _show or _show_filtre_date then binds the
 * layout's views to these fields, so this must run before those calls.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_mainform = new anywheresoftware.b4j.objects.Form();
_mainformfiltredate = new anywheresoftware.b4j.objects.Form();
_type_date = "";
_filtrex = new b4j.ADA_WINDOWS_PRO.choixsession._filtre_();
_titrefiltre = "";
_search_article = "";
_buttonannuler = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonvalider = new anywheresoftware.b4j.objects.ButtonWrapper();
_checkbox1 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_listviewmultiinputlist = new anywheresoftware.b4j.objects.ListViewWrapper();
_buttonannulerdate = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonvaliderdate = new anywheresoftware.b4j.objects.ButtonWrapper();
_datepickerfiltre = new anywheresoftware.b4j.objects.DatePickerWrapper();
_textfiltrefieldsearch = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
return "";
}
/**
 * Opens the multi-select dialog for _filtrex, using _titrefiltre as the title.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _mymainform) throws Exception{
// Size is relative to the main window. A 1600 x 1000 window gives a 960 x 900 dialog.
_mainform.Initialize(ba,"MainForm",mostCurrent._main._mainform.getWindowWidth()*0.6,mostCurrent._main._mainform.getWindowHeight()*0.9);
// Loading the layout binds its buttons, list, checkbox and search field to the static fields used
// below, so texts can only be set after this call.
_mainform.getRootPane().LoadLayout(ba,"LayoutFiltreMultiInputList");
_mainform.setTitle(_titrefiltre);
_mainform.Show();
// Captions come from _codedivers._wordandroidcsv, looked up by index.
_checkbox1.setText(_codedivers._wordandroidcsv(256));
_buttonannuler.setText(_codedivers._wordandroidcsv(42));
_buttonvalider.setText(_codedivers._wordandroidcsv(40));
_textfiltrefieldsearch.setPromptText(_codedivers._wordandroidcsv(920));
// The search is reset before the rows are built, so every value of liste_Filtre_restante is listed
// on opening.
_search_article = "";
_chargement_filtre();
return "";
}
/**
 * Opens a fixed 500 x 200 date dialog for the bound selected by _type_date, prefilled with its
 * current value.
 */
public static String  _show_filtre_date(anywheresoftware.b4j.objects.Form _mymainform) throws Exception{
_mainformfiltredate.Initialize(ba,"MainFormFiltreDate",500,200);
_mainformfiltredate.getRootPane().LoadLayout(ba,"LayoutFiltreDate");
_mainformfiltredate.Show();
_buttonvaliderdate.setText(_codedivers._wordandroidcsv(40));
_buttonannulerdate.setText(_codedivers._wordandroidcsv(42));
_buttonvaliderdate.setMouseCursor(_fx.Cursors.HAND);
_buttonannulerdate.setMouseCursor(_fx.Cursors.HAND);
// Sets day-month-year order for the picker's display.
_datepickerfiltre.setDateFormat("dd-MM-yyyy");
// The title and the prefilled bound are chosen by the same "Min" test that
// _buttonvaliderdate_mouseclicked uses when it stores the bound.
if ((_type_date).equals("Min")) { 
_mainformfiltredate.setTitle(_codedivers._wordandroidcsv(818));
// If setting the stored bound throws, the exception is recorded and the picker shows the current
// time instead.
try {
_datepickerfiltre.setDateTicks(mostCurrent._choixsession._filtre_date_min);
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
_datepickerfiltre.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
 }else {
// For any _type_date other than "Min", the upper bound is shown.
_mainformfiltredate.setTitle(_codedivers._wordandroidcsv(819));
try {
_datepickerfiltre.setDateTicks(mostCurrent._choixsession._filtre_date_max);
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
_datepickerfiltre.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
 };
return "";
}
/**
 * Keeps _search_article in step with the field on every change, whether or not the list is
 * reloaded.
 */
public static String  _textfiltrefieldsearch_textchanged(String _oldtext,String _newtext) throws Exception{
// Because a single character is stored but not applied, going from "ab" back to "a" leaves the
// rows filtered by "ab" until the next reload.
_search_article = _newtext;
// reload only once at least two characters are typed, or when cleared
if (_newtext.length()>=2 || _newtext.length()==0) { 
_chargement_filtre();
 };
return "";
}
}
