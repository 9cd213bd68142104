/*
 * Measures, for each session chosen for analysis, how long its current lap spends in each slice of
 * the lambda channel, shows the slices as rows of per-session bars, and draws each lap's circuit
 * trace coloured by speed change or by the slices the user picks. _show computes the data through
 * _calcul_plage_lambda; the bar rows are built by _affichage_des_barres, which always ends by
 * calling _affichage_circuit_plage_lambda, and that calls _affichage_trace once per session with a
 * latitude channel. All state is static and shared: _plage_lambda holds one _plagelambda_ per
 * session in the same order as _courbe._list_des_sessions_for_analyse_, and the methods index both
 * lists with the same counter. The bars need _calcul_plage_lambda to have run first, because they
 * read the per-session arrays and the global minimum and maximum it fills. A click on a row
 * toggles its slice in _liste_tranche_a_analyser and redraws only the traces, while a right click
 * or the toggle button recomputes everything.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.util.Arrays;

import javafx.scene.Node;
import javafx.scene.control.Label;

/**
 * Every member is static, so one copy of the analysis state is shared by the window and all of its
 * handlers.
 */
public class analyselambda {

	public static analyselambda mostCurrent = new analyselambda();
	/**
	 * Event and runtime context for this module; the static block below registers the module's
	 * subs with it.
	 */
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analyselambda", null);
	
    public static Class<?> getObject() {
		return analyselambda.class;
	}
	static {
		// Registers this class's subs with ba so events can reach them; the SHELL and CREATE
		// events are raised here only when ba is a ShellBA.
		ba.loadHtSubs(analyselambda.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.analyselambda", ba);
		}
	}
    
	public static Common __c = null;
	public static JFX _fx = null;
	public static B4XViewWrapper.XUI _xui = null;
	public static Form _mainform = null;
	public static ToastMessageShowWrapper _toast = null;
	/**
	 * Width of one slice in lambda units; _show sets it to 10, and a right click on a row can set
	 * it to 10, 20, and so on up to 100.
	 */
	public static int _intervalle_plage_lambda = 0;
	/**
	 * Smallest lambda value counted in any session's histogram; _calcul_plage_lambda starts it at
	 * 99999999 so that the first counted sample replaces it.
	 */
	public static int _minimum_plagelambda = 0;
	/**
	 * Largest counted lambda value over all sessions, started at 0 by _calcul_plage_lambda;
	 * together with _minimum_plagelambda it fixes which slices get a row.
	 */
	public static int _maximum_plagelambda = 0;
	/**
	 * Index of the last bar row; rows run from 0 to this value inclusive.
	 */
	public static int _nbre_de_barre = 0;
	/**
	 * Absolute slice index shown in row 0, so row i shows slice i + _offset.
	 */
	public static int _offset = 0;
	public static float _pourcent = 0f;
	public static float _max_pourcent = 0f;
	/**
	 * Session count, used to size each row as one band of _hauteur per session.
	 */
	public static int _nbre_session = 0;
	/**
	 * Row indexes (the labels' tags) the user has selected, not absolute slice indexes;
	 * _verification_tranche_valide adds _offset back. Every run of _calcul_plage_lambda empties
	 * it.
	 */
	public static List _liste_tranche_a_analyser = null;
	/**
	 * Side of the square area the circuit is drawn in: the circuit list's width minus 40 dip.
	 */
	public static int _heighttrace = 0;
	/**
	 * One _plagelambda_ per analysed session, index-aligned with
	 * _courbe._list_des_sessions_for_analyse_.
	 */
	public static List _plage_lambda = null;
	/**
	 * Set to "ready" only at the end of _show; until then the resize handler draws nothing.
	 */
	public static String _ready = "";
	public static ListViewWrapper _listviewlambdabar = null;
	public static ListViewWrapper _listviewlambdacircuit = null;
	public static ButtonWrapper.ToggleButtonWrapper _togglebuttonacceleration = null;
	public static dateutils _dateutils = null;
	public static cssutils _cssutils = null;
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
 * Rebuilds the circuit list. For each session it formats the text shown under the trace, then
 * hands the session, its current lap and its _plagelambda_ to _affichage_trace. Item i of
 * _plage_lambda is taken as the result for session i, so _calcul_plage_lambda must have run over
 * the same session list.
 */
public static String _affichage_circuit_plage_lambda() throws Exception{
String _trace = "";
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
b4j.ADA_WINDOWS_PRO.analyselambda._plagelambda_ _plage = null;
int _i = 0;
_trace = "";
_listviewlambdacircuit.getItems().Clear();
{
final int step3 = 1;
final int limit3 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_i));
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
// lap_en_cours is 1-based, hence the minus one when reading the lap list; the other methods pick
// the lap the same way.
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
_plage = new b4j.ADA_WINDOWS_PRO.analyselambda._plagelambda_();
_plage.Initialize();
_plage = (b4j.ADA_WINDOWS_PRO.analyselambda._plagelambda_)(_plage_lambda.Get(_i));
_trace = "";
// With the filter off, _calcul_plage_lambda leaves acceleration and deceleration at 0 and neutral
// at 100, and these lines are skipped.
if (_togglebuttonacceleration.getSelected()) { 
_trace = _trace+" "+_codedivers._wordandroidcsv(987)+" : "+__c.NumberFormat(_plage.acceleration,(int) (1),(int) (1))+"% \n";
_trace = _trace+" "+_codedivers._wordandroidcsv(988)+" : "+__c.NumberFormat(_plage.decceleration,(int) (1),(int) (1))+"% \n";
_trace = _trace+" "+_codedivers._wordandroidcsv(989)+" : "+__c.NumberFormat(_plage.neutre,(int) (1),(int) (1))+"% \n";
 };
// The theoretical lap is recognised by its file name and labelled with a translated word instead
// of a lap number.
if ((_lap.namelap).equals("lap_theorique.csv")) { 
_trace = _trace+" "+_codedivers._wordandroidcsv(43);
 }else {
_trace = _trace+" Lap : "+BA.NumberToString(_lap.numero_du_tour);
 };
// Sessions without a latitude channel get no item, so the circuit list can hold fewer items than
// there are sessions.
if (_session.canallatitude>0) { 
_affichage_trace(_session,_lap,_i,_plage,_trace);
 };
 }
};
return "";
}
/**
 * Rebuilds the bar list with one row per lambda slice between the global minimum and maximum. Each
 * row holds a range label and one bar per session; a bar's length is the share of that session's
 * counted time spent in the slice. The method ends by redrawing the circuit traces.
 */
public static String _affichage_des_barres() throws Exception{
b4j.ADA_WINDOWS_PRO.analyselambda._plagelambda_ _plage = null;
int _i = 0;
int _x = 0;
int _z = 0;
int _m = 0;
int _start = 0;
int _mapping1 = 0;
int _hauteur = 0;
int _varlba = 0;
int _secondes = 0;
int _reste = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
b4j.ADA_WINDOWS_PRO.analyselambda._plagelambda_ _plage_plus = null;
b4j.ADA_WINDOWS_PRO.analyselambda._plagelambda_ _plage_bis = null;
PaneWrapper.AnchorPaneWrapper _panea = null;
PaneWrapper.ConcretePaneWrapper _panec = null;
LabelWrapper _lbl = null;
LabelWrapper _lbl1 = null;
LabelWrapper _lblcercle = null;
LabelWrapper _lblvaleur = null;
// First slice to show, using the same (value - 1) / interval mapping as _calcul_plage_lambda.
// Example: minimum 850 and interval 10 give (int)84.9 = 84, the slice that holds 841 to 850.
_offset = (int) (((double)(_minimum_plagelambda-1))/(double)_intervalle_plage_lambda);
// Example: maximum 1020, minimum 850, interval 10 gives (int)(101.9 - 84) = 17. The loops
// below run i from 0 to _nbre_de_barre inclusive, so that is 18 rows, for slices 84 to 101.
_nbre_de_barre = (int) (((double)(_maximum_plagelambda-1))/(double)_intervalle_plage_lambda-_offset);
_max_pourcent = (float) (0);
_nbre_session = _courbe._list_des_sessions_for_analyse_.getSize();
// One session gives 45 dip per band, two give 40, and three or more give 35.
if (_nbre_session<2) { 
_hauteur = __c.DipToCurrent((int) (45));
 }else if(_nbre_session==2) { 
_hauteur = __c.DipToCurrent((int) (40));
 }else {
_hauteur = __c.DipToCurrent((int) (35));
 };
{
final int step7 = 1;
final int limit7 = _nbre_de_barre;
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
{
final int step8 = 1;
final int limit8 = (int) (_plage_lambda.getSize()-1);
for (_x = (int) (0) ; (step8 > 0 && _x <= limit8) || (step8 < 0 && _x >= limit8); _x = ((int)(0 + _x + step8)) ) {
_plage = new b4j.ADA_WINDOWS_PRO.analyselambda._plagelambda_();
_plage.Initialize();
_plage = (b4j.ADA_WINDOWS_PRO.analyselambda._plagelambda_)(_plage_lambda.Get(_x));
// Percent = slice time × 100 / Temps_acc, both in hundredths of a second. The division is done in
// double, so a session with no counted time yields NaN rather than an exception. Reading slot i +
// _offset requires it to stay below the 1000 slots of Repartition_plage_Lambda.
_pourcent = (float) (((_plage.Repartition_plage_Lambda[(int) (_i+_offset)]*100)/(double)_plage.Temps_acc));
_max_pourcent = (float) (__c.Max(_max_pourcent,_pourcent));
 }
};
 }
};
// The first 10% of the width holds the range label, and _mapping1 is the whole number of pixels
// per percent left after reserving 140 dip for the value text. Example: width 1000 at scale 1
// gives _start 100 and (1000 - 100 - 140) / 100 = 7.6, truncated to 7, so a 100% bar is 700 px
// long.
_start = (int) (_listviewlambdabar.getPrefWidth()*0.10);
_mapping1 = (int) ((_listviewlambdabar.getPrefWidth()-_start-__c.DipToCurrent((int) (140)))/(double)100);
_listviewlambdabar.getItems().Clear();
{
final int step57 = 1;
final int limit57 = _nbre_de_barre;
for (_i = (int) (0) ; (step57 > 0 && _i <= limit57) || (step57 < 0 && _i >= limit57); _i = ((int)(0 + _i + step57)) ) {
_panea = new PaneWrapper.AnchorPaneWrapper();
_panea.Initialize(ba,"");
// Each row is an anchor pane painted in the configured background colour. It wraps a plain pane
// that holds the label, the bars and the click overlay.
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _panea.getObject()),_saveparametre._conversion_couleur_int_to_fx(_main._configuration.couleur_de_fond));
_panec = new PaneWrapper.ConcretePaneWrapper();
_panec.Initialize(ba,"");
{
final int step62 = 1;
final int limit62 = (int) (_plage_lambda.getSize()-1);
for (_z = (int) (0) ; (step62 > 0 && _z <= limit62) || (step62 < 0 && _z >= limit62); _z = ((int)(0 + _z + step62)) ) {
_plage_plus = new b4j.ADA_WINDOWS_PRO.analyselambda._plagelambda_();
_plage_plus.Initialize();
_plage_plus = (b4j.ADA_WINDOWS_PRO.analyselambda._plagelambda_)(_plage_lambda.Get(_z));
_pourcent = (float) (((_plage_plus.Repartition_plage_Lambda[(int) (_i+_offset)]*100)/(double)_plage_plus.Temps_acc));
_max_pourcent = (float) (__c.Max(_max_pourcent,_pourcent));
 }
};
_lbl1 = new LabelWrapper();
_lbl1.Initialize(ba,"");
_lbl1.setTextSize(15);
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lbl1.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent));
_lbl1.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject());
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lbl1.getObject()),"-fx-alignment","CENTER");
// Range label in thousandths: slice 84 with interval 10 reads 0.84 - 0.85.
_lbl1.setText(BA.NumberToString((_i+_offset)*_intervalle_plage_lambda/(double)1000)+"\n - \n"+BA.NumberToString((_i+_offset+1)*_intervalle_plage_lambda/(double)1000));
// The label spans the row's full height, _hauteur × _nbre_session.
_panec.AddNode(_lbl1.getObject(),__c.DipToCurrent((int) (0)),0,_start,_hauteur*_nbre_session);
{
final int step75 = 1;
final int limit75 = (int) (_plage_lambda.getSize()-1);
// Band m belongs to session m. Its bar is drawn in the session's colour at y = m × _hauteur + 5,
// which leaves a 5-pixel gap above and below.
for (_m = (int) (0) ; (step75 > 0 && _m <= limit75) || (step75 < 0 && _m >= limit75); _m = ((int)(0 + _m + step75)) ) {
_plage_bis = new b4j.ADA_WINDOWS_PRO.analyselambda._plagelambda_();
_plage_bis.Initialize();
_plage_bis = (b4j.ADA_WINDOWS_PRO.analyselambda._plagelambda_)(_plage_lambda.Get(_m));
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_m));
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
_pourcent = (float) (((_plage_bis.Repartition_plage_Lambda[(int) (_i+_offset)]*100)/(double)_plage_bis.Temps_acc));
_lblcercle = new LabelWrapper();
_lblcercle.Initialize(ba,"");
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lblcercle.getObject()),_saveparametre._conversion_couleur_int_to_fx(_session.couleur));
_panec.AddNode(_lblcercle.getObject(),_start,(int) (_m*(_hauteur)+5),_pourcent*_mapping1,(int) (_hauteur-10));
// A value label is added only for a non-zero share, placed just past the end of the bar.
if (_pourcent>0) { 
// the slice time is counted in hundredths of a second
_varlba = _plage_bis.Repartition_plage_Lambda[(int) (_i+_offset)];
// Example: 1230 hundredths gives 12 seconds and 30 hundredths, shown as 12''30; the two-digit
// minimum makes 5 seconds read 05.
_reste = _varlba%100;
_secondes = (int) (_varlba/(double)100);
_lblvaleur = new LabelWrapper();
_lblvaleur.Initialize(ba,"");
_lblvaleur.setTextSize(15);
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lblvaleur.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent));
_lblvaleur.setText("  "+__c.NumberFormat(_pourcent,(int) (0),(int) (2))+"%  ("+__c.NumberFormat(_secondes,(int) (2),(int) (1))+"''"+__c.NumberFormat(_reste,(int) (2),(int) (1))+")");
_lblvaleur.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
_panec.AddNode(_lblvaleur.getObject(),_start+_pourcent*_mapping1,(int) (_m*(_hauteur)),__c.DipToCurrent((int) (140)),(int) (_hauteur));
 };
 }
};
// A transparent label covers the whole row and raises Tranche_RPM events, which
// _tranche_rpm_mouseclicked handles. It is added last so it sits above the bars and receives the
// clicks. Its tag is the row index i, not i + _offset.
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"Tranche_RPM");
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lbl.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent));
_lbl.setTag((Object)(_i));
_lbl.setMouseCursor(_fx.Cursors.HAND);
_panec.AddNode(_lbl.getObject(),0,0,_listviewlambdabar.getPrefWidth(),(int) (_nbre_session*(_hauteur)));
_panea.AddNode(_panec.getObject(),0,0,_listviewlambdabar.getPrefWidth(),(int) (_nbre_session*(_hauteur)));
_listviewlambdabar.getItems().Add((Object)(_panea.getObject()));
 }
};
// Logs the last row index between separator lines.
__c.LogImpl("020643972","-----------------------------------",0);
__c.LogImpl("020643973",BA.NumberToString(_nbre_de_barre),0);
__c.LogImpl("020643974","-----------------------------------",0);
// The traces are rebuilt after every bar rebuild because they depend on the same slice selection
// and offset.
_affichage_circuit_plage_lambda();
return "";
}
/**
 * Adds one item to the circuit list for one session. The item is a canvas showing the lap's path,
 * with longitude on x and latitude on y, scaled evenly to fit a square of side _heighttrace, and
 * the given text below it.
 */
public static String _affichage_trace(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,int _numerosession,b4j.ADA_WINDOWS_PRO.analyselambda._plagelambda_ _plage,String _trace) throws Exception{
PaneWrapper.AnchorPaneWrapper _panea = null;
PaneWrapper.ConcretePaneWrapper _panec = null;
CanvasWrapper _canvas_trace = null;
double[] _x = null;
double[] _y = null;
double _xmin = 0;
double _xmax = 0;
double _ymax = 0;
double _ymin = 0;
String[] _echantillon_du_tour = null;
float _mapy = 0f;
float _mapx = 0f;
float _ratio = 0f;
double _diff = 0;
int _t = 0;
int _i = 0;
int _xpx = 0;
int _ypx = 0;
int _xpxnext = 0;
int _ypxnext = 0;
LabelWrapper _lbltrace = null;
_panea = new PaneWrapper.AnchorPaneWrapper();
_panea.Initialize(ba,"");
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _panea.getObject()),_saveparametre._conversion_couleur_int_to_fx(_main._configuration.couleur_de_fond));
_panec = new PaneWrapper.ConcretePaneWrapper();
_panec.Initialize(ba,"");
// The square's side follows the circuit list's width, while the canvas itself is sized to the
// list's full preferred width and height.
_heighttrace = (int) ((_listviewlambdacircuit.getPrefWidth()-__c.DipToCurrent((int) (40))));
_canvas_trace = new CanvasWrapper();
_canvas_trace.Initialize(ba,"canvas_trace_circuit");
_panec.AddNode(_canvas_trace.getObject(),0,0,_listviewlambdacircuit.getPrefWidth(),_listviewlambdacircuit.getPrefHeight());
// The arrays are indexed by sample number and sized by the largest possible sample count. Slot 0
// stays 0 because both loops here start at 1.
_x = new double[calcul_session_et_graphe._taille_max_echantillon];
_y = new double[calcul_session_et_graphe._taille_max_echantillon];
// The extremes start at ±1e9 so that the first parsed coordinate replaces them.
_xmin = 1000000000;
_xmax = -1000000000;
_ymin = 1000000000;
_ymax = -1000000000;
{
final int step20 = 1;
final int limit20 = (int) (_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-1);
for (_t = (int) (1) ; (step20 > 0 && _t <= limit20) || (step20 < 0 && _t >= limit20); _t = ((int)(0 + _t + step20)) ) {
_echantillon_du_tour = new String[(int) (0)];
Arrays.fill(_echantillon_du_tour,"");
_echantillon_du_tour = (String[])(_lap.echantillon_du_tour_time_10Hz_filtre.Get(_t));
// Coordinates are stored as text in each sample row and parsed at the session's channel indexes; a
// non-numeric entry throws NumberFormatException.
_y[_t] = (double)(Double.parseDouble(_echantillon_du_tour[_session.canallatitude]));
_ymax = __c.Max(_y[_t],_ymax);
_ymin = __c.Min(_y[_t],_ymin);
_x[_t] = (double)(Double.parseDouble(_echantillon_du_tour[_session.canallongitude]));
_xmax = __c.Max(_x[_t],_xmax);
_xmin = __c.Min(_x[_t],_xmin);
 }
};
_mapx = 0;
_mapy = 0;
_ratio = 0;
_diff = 0;
// Pixels per coordinate unit on each axis, after a margin of 2% of the main window's height or
// width.
_mapy = (float) ((_heighttrace-0.02*_main._mainform.getWindowHeight())/(double)(_ymax-_ymin));
_mapx = (float) ((_heighttrace-0.02*_main._mainform.getWindowWidth())/(double)(_xmax-_xmin));
// keep the same scale on both axes and centre the trace on the other one
if (_mapy<=_mapx) { 
_ratio = _mapy;
// Example: _mapy 2, _mapx 4 and an x span of 100 give _diff = (4 - 2) × 100 / 2 = 100 px. Moving
// _xmin back by 100 / 2 = 50 units then shifts the 200 px wide trace 100 px into the 400 px
// available, which centres it.
_diff = (_mapx-_mapy)*(_xmax-_xmin)/(double)2;
_xmin = _xmin-_diff/(double)_ratio;
 }else {
_ratio = _mapx;
_diff = (_mapy-_mapx)*(_ymax-_ymin)/(double)2;
_ymin = _ymin-_diff/(double)_ratio;
 };
_xpx = (int) (0);
_ypx = (int) (0);
_xpxnext = (int) (0);
_ypxnext = (int) (0);
{
final int step64 = 1;
final int limit64 = (int) (_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-2);
// Each step draws the segment from sample i to sample i + 1, so i stops at size - 2 and the last
// point is still reached.
for (_i = (int) (1) ; (step64 > 0 && _i <= limit64) || (step64 < 0 && _i >= limit64); _i = ((int)(0 + _i + step64)) ) {
// Relative to the screen axes, orientation 0 flips y only, 1 flips both axes, 2 flips neither, and
// any other value flips x only. Each case adds a margin of 1% of the window size.
if (_main._configuration.orientation==0) { 
_xpx = (int) ((_x[_i]-_xmin)*_ratio+_main._mainform.getWindowWidth()*0.01);
_ypx = (int) (_heighttrace-(_y[_i]-_ymin)*_ratio-_main._mainform.getWindowHeight()*0.01);
_xpxnext = (int) ((_x[(int) (_i+1)]-_xmin)*_ratio+_main._mainform.getWindowWidth()*0.01);
_ypxnext = (int) (_heighttrace-(_y[(int) (_i+1)]-_ymin)*_ratio-_main._mainform.getWindowHeight()*0.01);
 }else if(_main._configuration.orientation==1) { 
_xpx = (int) (_heighttrace-(_x[_i]-_xmin)*_ratio-_main._mainform.getWindowWidth()*0.01);
_ypx = (int) (_heighttrace-(_y[_i]-_ymin)*_ratio-_main._mainform.getWindowHeight()*0.01);
_xpxnext = (int) (_heighttrace-(_x[(int) (_i+1)]-_xmin)*_ratio-_main._mainform.getWindowWidth()*0.01);
_ypxnext = (int) (_heighttrace-(_y[(int) (_i+1)]-_ymin)*_ratio-_main._mainform.getWindowHeight()*0.01);
 }else if(_main._configuration.orientation==2) { 
_xpx = (int) (((_x[_i]-_xmin)*_ratio+_main._mainform.getWindowWidth()*0.01));
_ypx = (int) (((_y[_i]-_ymin)*_ratio+_main._mainform.getWindowHeight()*0.01));
_xpxnext = (int) (((_x[(int) (_i+1)]-_xmin)*_ratio+_main._mainform.getWindowWidth()*0.01));
_ypxnext = (int) (((_y[(int) (_i+1)]-_ymin)*_ratio+_main._mainform.getWindowHeight()*0.01));
 }else {
_xpx = (int) (_heighttrace-(_x[_i]-_xmin)*_ratio-_main._mainform.getWindowWidth()*0.01);
_ypx = (int) (((_y[_i]-_ymin)*_ratio+_main._mainform.getWindowHeight()*0.01));
_xpxnext = (int) (_heighttrace-(_x[(int) (_i+1)]-_xmin)*_ratio-_main._mainform.getWindowWidth()*0.01);
_ypxnext = (int) (((_y[(int) (_i+1)]-_ymin)*_ratio+_main._mainform.getWindowHeight()*0.01));
 };
// With no slice selected, segments are coloured by speed change: green for accelerating, red for
// decelerating, and yellow for steady speed.
if (_liste_tranche_a_analyser.getSize()==0) { 
// value_ACC[i] and value_Lambda[i] were stored for sample i + 1, so each segment takes the state
// of the point it ends at.
if (_plage.value_ACC[_i]==2) { 
_canvas_trace.DrawLine(_xpx,_ypx,_xpxnext,_ypxnext,(javafx.scene.paint.Paint)(_fx.Colors.Green),__c.DipToCurrent((int) (2)));
 }else if(_plage.value_ACC[_i]==1) { 
_canvas_trace.DrawLine(_xpx,_ypx,_xpxnext,_ypxnext,(javafx.scene.paint.Paint)(_fx.Colors.Red),__c.DipToCurrent((int) (2)));
 }else {
_canvas_trace.DrawLine(_xpx,_ypx,_xpxnext,_ypxnext,(javafx.scene.paint.Paint)(_fx.Colors.Yellow),__c.DipToCurrent((int) (2)));
 };
 }else {
// With a selection, a segment is drawn thick in the session colour only if its lambda falls in a
// selected slice and it was accelerating; every other segment is drawn thin in light gray.
if (_verification_tranche_valide(_plage.value_Lambda[_i])) {
if (_plage.value_ACC[_i]==2) { 
_canvas_trace.DrawLine(_xpx,_ypx,_xpxnext,_ypxnext,(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject()),__c.DipToCurrent((int) (3)));
 }else {
_canvas_trace.DrawLine(_xpx,_ypx,_xpxnext,_ypxnext,(javafx.scene.paint.Paint)(_fx.Colors.LightGray),__c.DipToCurrent((int) (1)));
 };
 }else {
_canvas_trace.DrawLine(_xpx,_ypx,_xpxnext,_ypxnext,(javafx.scene.paint.Paint)(_fx.Colors.LightGray),__c.DipToCurrent((int) (1)));
 };
 };
 }
};
_lbltrace = new LabelWrapper();
_lbltrace.Initialize(ba,"");
_lbltrace.setTextSize(16);
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lbltrace.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent));
// The text takes the session colour only when slices are selected, matching the highlighted trace.
if (_liste_tranche_a_analyser.getSize()==0) { 
_lbltrace.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject());
 }else {
_lbltrace.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
 };
_lbltrace.setText(_trace);
// The text sits under the square at y = _heighttrace in a band 100 dip high, and the pane's height
// adds 100 without scaling.
_panec.AddNode(_lbltrace.getObject(),0,_heighttrace,_heighttrace,__c.DipToCurrent((int) (100)));
_panea.AddNode(_panec.getObject(),0,0,_heighttrace,(int) (_heighttrace+100));
_listviewlambdacircuit.getItems().Add((Object)(_panea.getObject()));
return "";
}
/**
 * Fills _plage_lambda with one _plagelambda_ per analysed session, built from that session's
 * current lap. Each entry holds the per-sample lambda values and speed states, the time spent in
 * each lambda slice, and the shares of accelerating and decelerating samples. The method also
 * widens the global lambda minimum and maximum across all sessions, which _affichage_des_barres
 * turns into rows.
 */
public static String _calcul_plage_lambda() throws Exception{
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
double _speed_actuel = 0;
b4j.ADA_WINDOWS_PRO.analyselambda._plagelambda_ _plage = null;
int _valeur_lambda = 0;
int _nbresensor = 0;
String[] _echantillon_du_tour = null;
int _n = 0;
int _i = 0;
int _x = 0;
int _t = 0;
// Selected rows are row indexes tied to the old offset and interval, so they are dropped before
// recomputing.
_liste_tranche_a_analyser.Clear();
_plage_lambda.Initialize();
_plage_lambda.Clear();
// The extremes are global over all sessions, not per session, so every session's bars share the
// same rows.
_minimum_plagelambda = (int) (99999999);
_maximum_plagelambda = (int) (0);
{
final int step6 = 1;
final int limit6 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
for (_n = (int) (0) ; (step6 > 0 && _n <= limit6) || (step6 < 0 && _n >= limit6); _n = ((int)(0 + _n + step6)) ) {
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_n));
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
// The speed reference restarts at 0 for each session.
_speed_actuel = (int) (0);
_plage = new b4j.ADA_WINDOWS_PRO.analyselambda._plagelambda_();
_plage.Initialize();
_plage.Temps_acc = (int) (0);
{
final int step10 = 1;
final int limit10 = (int) (_plage.Repartition_plage_Lambda.length-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
_plage.Repartition_plage_Lambda[_i] = (int) (0);
 }
};
_valeur_lambda = (int) (0);
_nbresensor = (int) (0);
{
// Stores the column indexes of the two speed channels on the shared session object; a later
// matching title overrides an earlier one.
final int step16 = 1;
final int limit16 = (int) (_session.titre_sensor.getSize()-1);
for (_x = (int) (0) ; (step16 > 0 && _x <= limit16) || (step16 < 0 && _x >= limit16); _x = ((int)(0 + _x + step16)) ) {
if ((_session.titre_sensor.Get(_x)).equals((Object)("Speed rear"))) { 
_nbresensor = (int) (_nbresensor+1);
_session.canal_speed1 = _x;
 };
if ((_session.titre_sensor.Get(_x)).equals((Object)("Speed front"))) { 
_nbresensor = (int) (_nbresensor+1);
_session.canal_speed2 = _x;
 };
 }
};
_plage.acceleration = 0;
_plage.decceleration = 0;
_plage.neutre = 0;
_echantillon_du_tour = new String[(int) (0)];
Arrays.fill(_echantillon_du_tour,"");
{
// t runs to size - 2 and reads sample t + 1, so sample 0 is skipped and each result sits one index
// below its sample. With arrays of 450000 slots this covers laps of up to 450001 samples.
final int step28 = 1;
final int limit28 = (int) (_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-2);
for (_t = (int) (0) ; (step28 > 0 && _t <= limit28) || (step28 < 0 && _t >= limit28); _t = ((int)(0 + _t + step28)) ) {
_echantillon_du_tour = (String[])(_lap.echantillon_du_tour_time_10Hz_filtre.Get((int) (_t+1)));
// The lambda value is kept for every sample, truncated to an int, whether or not the sample is
// counted in the histogram.
_plage.value_Lambda[_t] = (int) (Double.parseDouble(_echantillon_du_tour[_session.canalLambda]));
// value_ACC: 2 = acceleration, 1 = deceleration, 3 = steady speed
if (_session.canal_correction_vitesse>0 && _togglebuttonacceleration.getSelected()) { 
// The speed is compared with the previous sample's speed. _speed_actuel starts
// at 0, so the first sample counts as accelerating whenever its speed is above 0.
if (Double.parseDouble(_echantillon_du_tour[_session.canal_correction_vitesse])>_speed_actuel) { 
// Only accelerating samples feed the histogram, Temps_acc and the global extremes, so the bar
// percentages are shares of accelerating time.
_valeur_lambda = (int) (Double.parseDouble(_echantillon_du_tour[_session.canalLambda]));
_plage.value_ACC[_t] = (int) (2);
_plage.acceleration = _plage.acceleration+1;
// each 10 Hz sample adds 10 hundredths of a second to its lambda slice
_plage.Repartition_plage_Lambda[(int) ((_valeur_lambda-1)/(double)_intervalle_plage_lambda)] = (int) (_plage.Repartition_plage_Lambda[(int) ((_valeur_lambda-1)/(double)_intervalle_plage_lambda)]+10);
_maximum_plagelambda = (int) (__c.Max(_maximum_plagelambda,_valeur_lambda));
_minimum_plagelambda = (int) (__c.Min(_minimum_plagelambda,_valeur_lambda));
_plage.Temps_acc = (int) (_plage.Temps_acc+10);
 }else if(Double.parseDouble(_echantillon_du_tour[_session.canal_correction_vitesse])<_speed_actuel) { 
_plage.value_ACC[_t] = (int) (1);
_plage.decceleration = _plage.decceleration+1;
 }else {
_plage.value_ACC[_t] = (int) (3);
 };
// The reference is updated on every sample, so each comparison is with the immediately preceding
// sample.
_speed_actuel = Double.parseDouble(_echantillon_du_tour[_session.canal_correction_vitesse]);
 }else {
_valeur_lambda = (int) (Double.parseDouble(_echantillon_du_tour[_session.canalLambda]));
_plage.value_ACC[_t] = (int) (2);
// The slice index is (value - 1) / interval, truncated. With interval 10, values 841 to 850 go to
// slice 84, and 0 to 10 all land in slice 0 because (int)(-0.1) is 0.
_plage.Repartition_plage_Lambda[(int) ((_valeur_lambda-1)/(double)_intervalle_plage_lambda)] = (int) (_plage.Repartition_plage_Lambda[(int) ((_valeur_lambda-1)/(double)_intervalle_plage_lambda)]+10);
_maximum_plagelambda = (int) (__c.Max(_maximum_plagelambda,_valeur_lambda));
_minimum_plagelambda = (int) (__c.Min(_minimum_plagelambda,_valeur_lambda));
_plage.Temps_acc = (int) (_plage.Temps_acc+10);
 };
 }
};
// The counts become percentages of the lap's sample count minus one, rounded to one decimal by
// formatting and then parsing back. Example: 300 accelerating samples in a 1001-sample lap give
// 300 × 100 / 1000 = 30.0. With the filter off both counts stay 0, so neutre becomes 100.
_plage.acceleration = (double)(Double.parseDouble(__c.NumberFormat(_plage.acceleration*100/(double)(_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-1),(int) (1),(int) (1))));
_plage.decceleration = (double)(Double.parseDouble(__c.NumberFormat(_plage.decceleration*100/(double)(_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-1),(int) (1),(int) (1))));
_plage.neutre = (double)(Double.parseDouble(__c.NumberFormat((100-_plage.acceleration-_plage.decceleration),(int) (1),(int) (1))));
// Added at index n, which keeps _plage_lambda aligned with the session list.
_plage_lambda.Add((Object)(_plage));
 }
};
return "";
}
/**
 * Redraws the bars when the bar list is resized, but only after _show has finished computing.
 * _show does not build the bars itself, so rows appear through this handler, the toggle or a right
 * click.
 */
public static String _listviewlambdabar_resize(double _width,double _height) throws Exception{
if ((_ready).equals("ready")) { 
_affichage_des_barres();};
return "";
}
/**
 * Hides _courbe's covering pane when this window closes.
 */
public static String _mainform_closed() throws Exception{
_courbe._panecouvrement.setVisible(__c.False);
return "";
}
/**
 * Resets all module state to fresh wrappers and zeros. The lists created here still need
 * Initialize, which _show and _calcul_plage_lambda call.
 */
public static String _process_globals() throws Exception{
_fx = new JFX();
_xui = new B4XViewWrapper.XUI();
_mainform = new Form();
_toast = new ToastMessageShowWrapper();
_intervalle_plage_lambda = 0;
_minimum_plagelambda = 0;
_maximum_plagelambda = 0;
_nbre_de_barre = (int) (0);
_offset = (int) (0);
_pourcent = (float) (0);
_max_pourcent = (float) (0);
_nbre_session = (int) (0);
_liste_tranche_a_analyser = new List();
_heighttrace = (int) (0);
_plage_lambda = new List();
_ready = "";
_listviewlambdabar = new ListViewWrapper();
_listviewlambdacircuit = new ListViewWrapper();
_togglebuttonacceleration = new ButtonWrapper.ToggleButtonWrapper();
return "";
}
/**
 * Opens the window at 90% of the main window's size, loads its layout, shows a hint toast and
 * computes the slice data with a 10-unit interval. _ready is cleared first and set last, so resize
 * events raised in between draw nothing.
 */
public static String _show(Form _mainform1) throws Exception{
_ready = "";
_mainform.Initialize(ba,"MainForm",_main._mainform.getWindowWidth()*0.90,_main._mainform.getWindowHeight()*0.90);
_mainform.getRootPane().LoadLayout(ba,"LayoutAnalyseLambda");
_mainform.setTitle(_codedivers._wordandroidcsv(992));
_mainform.Show();
_toast.Initialize(ba,"Toast");
_toast.setToastDuration(2);
_toast.setToastTextLocation(_toast.CENTER);
_toast.setToastLocation(_toast.CENTER);
_toast.ToastShow(_codedivers._wordandroidcsv(652));
_togglebuttonacceleration.setMouseCursor(_fx.Cursors.HAND);
_togglebuttonacceleration.setTooltipText(_codedivers._wordandroidcsv(653));
// The selection list must be initialized before _calcul_plage_lambda runs, because that method
// clears it.
_liste_tranche_a_analyser.Initialize();
_intervalle_plage_lambda = (int) (10);
_calcul_plage_lambda();
_ready = "ready";
return "";
}
/**
 * Recomputes with the new filter state, since the histogram counts only accelerating samples while
 * the filter is on, then rebuilds bars and traces. The hint toast appears only when the filter is
 * switched on.
 */
public static String _togglebuttonacceleration_selectedchange(boolean _selected) throws Exception{
_calcul_plage_lambda();
_affichage_des_barres();
if (_selected) { 
_toast.ToastShow(_codedivers._wordandroidcsv(652));};
return "";
}
/**
 * Handles clicks on a row's overlay label, taken from Sender, whose tag is the row index.
 */
public static String _tranche_rpm_mouseclicked(NodeWrapper.MouseEventWrapper _mouseevent) throws Exception{
int _position_tag = 0;
LabelWrapper _tranche_rpm = null;
List _liste_a_proposer = null;
int _i = 0;
int _moins_selectionne = 0;
int _reponse = 0;
_position_tag = 0;
_tranche_rpm = new LabelWrapper();
_tranche_rpm = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (Label) __c.Sender(ba));
// left click toggles the slice selection, right click chooses the slice width
if (_mouseevent.getPrimaryButtonPressed()) { 
// IndexOf on the tag tells whether the row is already selected. -1 means it is not, so it is
// highlighted in translucent gray and added; otherwise it is cleared and removed. Only the traces
// are redrawn, and the bars stay as they are.
_position_tag = _liste_tranche_a_analyser.IndexOf(_tranche_rpm.getTag());
if (_position_tag==-1) { 
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _tranche_rpm.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.ARGB((int) (100),(int) (227),(int) (227),(int) (227))));
_liste_tranche_a_analyser.Add(_tranche_rpm.getTag());
 }else {
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _tranche_rpm.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent));
_liste_tranche_a_analyser.RemoveAt(_position_tag);
 };
_affichage_circuit_plage_lambda();
 }else if(_mouseevent.getSecondaryButtonPressed()) { 
_liste_a_proposer = new List();
_liste_a_proposer.Initialize();
{
final int step98 = 1;
final int limit98 = (int) (10);
for (_i = (int) (1) ; (step98 > 0 && _i <= limit98) || (step98 < 0 && _i >= limit98); _i = ((int)(0 + _i + step98)) ) {
// The choices run from 0.01 to 0.10, the interval expressed in thousandths like the row labels.
_liste_a_proposer.Add((Object)(_i/(double)100));
 }
};
// Preselects the current width. Interval 30 gives 30 / 1000 = 0.03, which equals 3 / 100 as a
// double, so index 2 is preselected.
_moins_selectionne = _liste_a_proposer.IndexOf((Object)(_intervalle_plage_lambda/(double)1000));
_reponse = _fx.InputList(_mainform,_liste_a_proposer,_codedivers._wordandroidcsv(991),_codedivers._wordandroidcsv(140),_moins_selectionne);
// Index r becomes an interval of (r + 1) × 10, so 0.05 at index 4 gives 50. A negative answer
// leaves the interval and the display unchanged.
if (_reponse>=0) { 
_intervalle_plage_lambda = (int) ((_reponse+1)*10);};
if (_reponse>=0) { 
_calcul_plage_lambda();
_affichage_des_barres();
 };
 };
return "";
}
/**
 * Tags are row indexes, so _offset turns them back into absolute slice indexes; an empty selection
 * returns false.
 */
public static boolean _verification_tranche_valide(int _valeur_lambda) throws Exception{
int _s = 0;
_s = 0;
// true when the value lies inside one of the selected slices
{
final int step3 = 1;
final int limit3 = (int) (_liste_tranche_a_analyser.getSize()-1);
for (_s = (int) (0) ; (step3 > 0 && _s <= limit3) || (step3 < 0 && _s >= limit3); _s = ((int)(0 + _s + step3)) ) {
// The lower bound is strict and the upper one inclusive. Example: tag 3, offset 84, interval 10
// accepts 871 to 880, and rejects 870 and 881.
if (_valeur_lambda>(BA.ObjectToNumber(_liste_tranche_a_analyser.Get(_s))+_offset)*_intervalle_plage_lambda && _valeur_lambda<=(BA.ObjectToNumber(_liste_tranche_a_analyser.Get(_s))+_offset+1)*_intervalle_plage_lambda) { 
return __c.True;
 };
 }
};
return __c.False;
}

/**
 * Holds the per-session results of _calcul_plage_lambda. Initialize allocates all arrays
 * zero-filled and must run before any field is used.
 */
public static class _plagelambda_{
public boolean IsInitialized;
/**
 * Counted time per lambda slice in hundredths of a second, one slot per slice index (value - 1) /
 * interval, with 1000 slots in all.
 */
public int[] Repartition_plage_Lambda;
/**
 * Lambda value and speed state (1, 2 or 3) of lap sample t + 1, stored at index t.
 */
public int[] value_Lambda;
public int[] value_ACC;
/**
 * Sum of all slice times in hundredths of a second; it is the denominator of every bar percentage.
 */
public int Temps_acc;
/**
 * Percentages of the lap's samples, to one decimal; neutre is 100 minus the other two.
 */
public double acceleration;
public double decceleration;
public double neutre;
public double drift_moyen;
public void Initialize() {
IsInitialized = true;
Repartition_plage_Lambda = new int[(int) ((1000))];
value_Lambda = new int[(int) ((450000))];
value_ACC = new int[(int) ((450000))];
Temps_acc = 0;
acceleration = 0;
decceleration = 0;
neutre = 0;
drift_moyen = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
