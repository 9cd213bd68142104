/*
 * Builds a window that shows, for each session in _courbe._list_des_sessions_for_analyse_, how
 * long the current lap spent in each value range of one channel (RPM, Speed GPS, T2 or Speed
 * rear), plus one circuit trace per session. Picking a channel fills the interval combo. Picking
 * an interval or flipping the acceleration toggle runs _calcul_plage_sensor, which fills
 * _plage_sensor with one _plagebargraphe_ per session in session-list order. It then runs
 * _affichage_des_barres, which reads those bins to build one ListView row per range and ends by
 * redrawing the traces through _affichage_circuit_plage_sensor and _affichage_trace. Clicking a
 * row adds or removes its index in _liste_tranche_a_analyser; while that list is not empty, traces
 * highlight only samples whose value lies in a selected range. Bins must be computed before bars
 * are drawn, and the range test relies on the same _offset and _intervalle_plage that the bars
 * used.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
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

public class analysebargraphe {
	public static analysebargraphe mostCurrent = new analysebargraphe();
	/**
	 * ba is the module's event context. The static block loads this class's subs into it, and
	 * raises SHELL and CREATE only when ba's class name ends in ShellBA.
	 */
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analysebargraphe", null);
	static {
		ba.loadHtSubs(analysebargraphe.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true,
					"b4j.ADA_WINDOWS_PRO.analysebargraphe", ba);
		}
	}
    public static Class<?> getObject() {
		return analysebargraphe.class;
    }
    public static Common __c = null;
public static  JFX _fx = null;
public static  B4XViewWrapper.XUI _xui = null;
public static  Form _mainform = null;
public static  ToastMessageShowWrapper _toast = null;
/**
 * Display names of the supported channels found in the full title list; they fill the channel
 * combo.
 */
public static  List _list_canaux_dispo = null;
/**
 * Interval labels shown in the interval combo, in the same order as the index cases of
 * _comboboxinterval_selectedindexchanged.
 */
public static  List _linterval = null;
/**
 * Width of one range in raw channel units, for example 1000 for RPM. Speed and T2 values are shown
 * divided by 10, so a width of 100 reads as 10 km/h or 10 °C.
 */
public static  int _intervalle_plage = 0;
/**
 * Smallest and largest values that fed a bin, taken over all sessions; _calcul_plage_sensor resets
 * them on each run.
 */
public static  int _minimum_plagebargraphe = 0;
public static  int _maximum_plagebargraphe = 0;
public static  int _nbre_de_barre = 0;
/**
 * Index of the first bin shown; row y of the bar list shows bin _offset+y.
 */
public static  int _offset = 0;
public static  float _pourcent = 0f;
public static  float _max_pourcent = 0f;
public static  int _nbre_session = 0;
/**
 * Tags of clicked rows, which are row indexes and not bin indexes; cleared on each recomputation.
 */
public static  List _liste_tranche_a_analyser = null;
public static  int _heighttrace = 0;
/**
 * One _plagebargraphe_ per session; entry j always describes session j of
 * _courbe._list_des_sessions_for_analyse_.
 */
public static  List _plage_sensor = null;
/**
 * Raw title of the selected channel; every branch in the module compares it with the four literal
 * titles.
 */
public static  String _canal_title = "";
public static  ListViewWrapper _listviewbar = null;
public static  ListViewWrapper _listviewcircuit = null;
/**
 * A resize of the bar list rebuilds the bars only while this equals "ready".
 */
public static  String _ready = "";
public static  ButtonWrapper.ToggleButtonWrapper _togglebuttonacceleration = null;
public static  ComboBoxWrapper _comboboxcanal = null;
public static  ComboBoxWrapper _comboboxinterval = null;
public static  LabelWrapper _labelaccelerationoupas = null;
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
/**
 * Rebuilds the circuit list from scratch. For each session it takes the current lap (lap_en_cours
 * is 1-based, hence the -1) and that session's bins, and builds the caption text. It draws a trace
 * only when the session has a latitude channel (index above 0), so a session without one adds no
 * row.
 */
public static String  _affichage_circuit_plage_sensor() throws Exception{
int _j = 0;
choixsession._session_ _session = null;
choixsession._lap_ _lap_ = null;
_plagebargraphe_ _pl = null;
String _unite = "";
_j = 0;
_listviewcircuit.getItems().Clear();
{
final int step3 = 1;
// Runs j from 0 to size-1; an empty session list gives a limit of -1 and the loop does not run.
final int limit3 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
_j = (int) (0) ;
for (;(step3 > 0 && _j <= limit3) || (step3 < 0 && _j >= limit3);_j = ((int)(0 + _j + step3)) ) {
_session = new choixsession._session_();
_session.Initialize();
_session = (choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_j));
_lap_ = new choixsession._lap_();
_lap_.Initialize();
_lap_ = (choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
_pl = new _plagebargraphe_();
_pl.Initialize();
_pl = (_plagebargraphe_)(_plage_sensor.Get(_j));
_unite = "";
// With the acceleration toggle on, the caption starts with three lines: the acceleration,
// deceleration and neutral shares computed by _calcul_plage_sensor, each shown with one decimal.
if (_togglebuttonacceleration.getSelected()==anywheresoftware.b4a.keywords.Common.True) { 
_unite = " "+_codedivers._wordandroidcsv(987)+" : "+anywheresoftware.b4a.keywords.Common.NumberFormat(_pl.acceleration,(int) (1),(int) (1))+"% \n";
_unite = _unite+" "+_codedivers._wordandroidcsv(988)+" : "+anywheresoftware.b4a.keywords.Common.NumberFormat(_pl.decceleration,(int) (1),(int) (1))+"% \n";
_unite = _unite+" "+_codedivers._wordandroidcsv(989)+" : "+anywheresoftware.b4a.keywords.Common.NumberFormat(_pl.neutre,(int) (1),(int) (1))+"% \n";
 };
// The theoretical lap file gets a translated word in place of a lap number.
if ((_lap_.namelap).equals("lap_theorique.csv")) { 
_unite = _unite+" "+_codedivers._wordandroidcsv(43);
 }else {
_unite = _unite+" Lap : "+BA.NumberToString(_lap_.numero_du_tour);
 };
if (_session.canallatitude>0) { 
_affichage_trace(_session,_lap_,_j,_pl,_unite);};
 }
};
return "";
}
/**
 * Builds one ListView row per displayed bin. Each row has a range label on the left, then one band
 * per session holding a bar sized by that session's share of counted time, and a text with the
 * share and the time. A transparent click target on top covers the whole row.
 */
public static String  _affichage_des_barres() throws Exception{
int _j = 0;
int _y = 0;
int _taille_barre = 0;
int _taille_separation_barre = 0;
int _hauteur_apane = 0;
PaneWrapper.AnchorPaneWrapper _apane = null;
NodeWrapper.ConcreteNodeWrapper _node = null;
NodeWrapper.ConcreteNodeWrapper _node2 = null;
NodeWrapper.ConcreteNodeWrapper _node3 = null;
PaneWrapper.ConcretePaneWrapper _parentpane = null;
choixsession._session_ _session = null;
choixsession._lap_ _lap = null;
LabelWrapper _templ = null;
LabelWrapper _templ2 = null;
LabelWrapper _templ3 = null;
LabelWrapper _templ4 = null;
boolean _valeur_non_vide = false;
int _valeur = 0;
int _valeur_seconde = 0;
int _valeur_milliseconde = 0;
_plagebargraphe_ _pl = null;
_y = 0;
_j = 0;
_taille_barre = 0;
// The first bin shown is the one holding the smallest counted value: a minimum of 3200 at interval
// 1000 gives 3199/1000 = 3.199, truncated to 3.
_offset = (int) ((_minimum_plagebargraphe-1)/(double)_intervalle_plage);
// With a maximum of 12500 this gives 12.499 - 3 = 9.499, truncated to 9. The row loops below
// run y from 0 to _nbre_de_barre inclusive, so they build 10 rows, bins 3 to 12.
_nbre_de_barre = (int) (((_maximum_plagebargraphe-1)/(double)_intervalle_plage)-_offset);
_max_pourcent = 0f;
_nbre_session = _courbe._list_des_sessions_for_analyse_.getSize();
_hauteur_apane = (int) (0);
// Each session gets one band per row, and a row is band height times session count. Fewer sessions
// get taller bands: 45, 40 or 35 dip.
if (_nbre_session<2) { 
_hauteur_apane = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
 }else if(_nbre_session==2) { 
_hauteur_apane = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
 }else {
_hauteur_apane = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35));
 };
{
final int step24 = 1;
final int limit24 = _nbre_de_barre;
_y = (int) (0) ;
for (;(step24 > 0 && _y <= limit24) || (step24 < 0 && _y >= limit24);_y = ((int)(0 + _y + step24)) ) {
{
final int step25 = 1;
final int limit25 = (int) (_plage_sensor.getSize()-1);
_j = (int) (0) ;
for (;(step25 > 0 && _j <= limit25) || (step25 < 0 && _j >= limit25);_j = ((int)(0 + _j + step25)) ) {
_pl = new _plagebargraphe_();
_pl.Initialize();
_pl = (_plagebargraphe_)(_plage_sensor.Get(_j));
// Share of counted time. Repartition and Temps_acc both grow by 10 per counted sample, so 30
// samples in a bin out of 200 counted gives 300*100/2000 = 15%. When no sample was counted,
// Temps_acc is 0 and the double division gives NaN.
_pourcent = (float) (_pl.Repartition_plage_sensor[(int) (_offset+_y)]*100/(double)_pl.Temps_acc);
_max_pourcent = (float) (anywheresoftware.b4a.keywords.Common.Max(_max_pourcent,_pourcent));
 }
};
 }
};
// The left 10% of the list width holds the range label, and 140 dip on the right is kept for the
// text after the bar. The rest divided by 100 gives pixels per percent: a width of 1000 at scale 1
// gives (1000-100-140)/100 = 7 px, so a 15% bar is 105 px long.
_taille_separation_barre = (int) (_listviewbar.getPrefWidth()*0.1);
_taille_barre = (int) ((_listviewbar.getPrefWidth()-_taille_separation_barre-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)))/(double)100);
// Rows are rebuilt from scratch on each call.
_listviewbar.getItems().Clear();
{
final int step45 = 1;
final int limit45 = _nbre_de_barre;
_y = (int) (0) ;
for (;(step45 > 0 && _y <= limit45) || (step45 < 0 && _y >= limit45);_y = ((int)(0 + _y + step45)) ) {
_apane = new PaneWrapper.AnchorPaneWrapper();
_apane.Initialize(ba,"");
_node = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_apane.getObject()));
_cssutils._setbackgroundcolor(_node,_saveparametre._conversion_couleur_int_to_fx(_main._configuration.couleur_de_fond));
_parentpane = new PaneWrapper.ConcretePaneWrapper();
_parentpane.Initialize(ba,"");
{
final int step52 = 1;
final int limit52 = (int) (_plage_sensor.getSize()-1);
_j = (int) (0) ;
for (;(step52 > 0 && _j <= limit52) || (step52 < 0 && _j >= limit52);_j = ((int)(0 + _j + step52)) ) {
_pl = new _plagebargraphe_();
_pl.Initialize();
_pl = (_plagebargraphe_)(_plage_sensor.Get(_j));
_pourcent = (float) (_pl.Repartition_plage_sensor[(int) (_offset+_y)]*100/(double)_pl.Temps_acc);
_max_pourcent = (float) (anywheresoftware.b4a.keywords.Common.Max(_max_pourcent,_pourcent));
 }
};
_templ3 = new LabelWrapper();
_templ3.Initialize(ba,"");
_templ3.setTextSize((double) (15));
_node2 = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_templ3.getObject()));
_cssutils._setbackgroundcolor(_node2,(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent));
_templ3.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject());
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_templ3.getObject())),"-fx-alignment","CENTER");
// Bin b covers b*interval+1 to (b+1)*interval, the same split as the (value-1)/interval binning.
// For example, bin 5 at an interval of 500 is labelled 2501 to 3000.
if ((_canal_title).equals("RPM")) { 
_templ3.setText(BA.NumberToString((_y+_offset)*_intervalle_plage+1)+"\n - \n"+BA.NumberToString((_y+_offset+1)*_intervalle_plage));
 }else if((_canal_title).equals("Speed GPS")) { 
if (_main._configuration.Unit_kmh_mph==1) { 
_templ3.setText(anywheresoftware.b4a.keywords.Common.NumberFormat(((_y+_offset)*_intervalle_plage+1)/(double)10*3.28083990,(int) (0),(int) (1))+"\n - \n"+anywheresoftware.b4a.keywords.Common.NumberFormat((_y+_offset+1)*_intervalle_plage/(double)10*3.28083990,(int) (0),(int) (1)));
 }else {
_templ3.setText(BA.NumberToString(((_y+_offset)*_intervalle_plage+1)/(double)10)+"\n - \n"+BA.NumberToString((_y+_offset+1)*_intervalle_plage/(double)10));
 };
 }else if((_canal_title).equals("Speed rear")) { 
if (_main._configuration.Unit_kmh_mph==1) { 
_templ3.setText(anywheresoftware.b4a.keywords.Common.NumberFormat(((_y+_offset)*_intervalle_plage+1)/(double)10*3.28083990,(int) (0),(int) (1))+"\n - \n"+anywheresoftware.b4a.keywords.Common.NumberFormat((_y+_offset+1)*_intervalle_plage/(double)10*3.28083990,(int) (0),(int) (1)));
 }else {
_templ3.setText(BA.NumberToString(((_y+_offset)*_intervalle_plage+1)/(double)10)+"\n - \n"+BA.NumberToString((_y+_offset+1)*_intervalle_plage/(double)10));
 };
 }else if((_canal_title).equals("T2")) { 
// T2 values are in tenths of a degree. (v*9)/50+32 equals v/10 × 9/5 + 32 when
// Unit_Degree_fahrenheit is 1; otherwise the label shows v/10.
if (_main._configuration.Unit_Degree_fahrenheit==1) { 
_templ3.setText(anywheresoftware.b4a.keywords.Common.NumberFormat((((_y+_offset)*_intervalle_plage+1)*9)/(double)50+32,(int) (0),(int) (1))+"\n - \n"+anywheresoftware.b4a.keywords.Common.NumberFormat(((_y+_offset+1)*_intervalle_plage*9)/(double)50+32,(int) (0),(int) (1)));
 }else {
_templ3.setText(BA.NumberToString((((_y+_offset)*_intervalle_plage+1)/(double)10))+"\n - \n"+BA.NumberToString(((_y+_offset+1)*_intervalle_plage/(double)10)));
 };
 };
// The range label fills the separator width and the full height of the row.
_parentpane.AddNode((Node)(_templ3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),0,_taille_separation_barre,_hauteur_apane*_nbre_session);
{
final int step111 = 1;
final int limit111 = (int) (_plage_sensor.getSize()-1);
_j = (int) (0) ;
for (;(step111 > 0 && _j <= limit111) || (step111 < 0 && _j >= limit111);_j = ((int)(0 + _j + step111)) ) {
_pl = new _plagebargraphe_();
_pl.Initialize();
_pl = (_plagebargraphe_)(_plage_sensor.Get(_j));
_session = new choixsession._session_();
_session.Initialize();
_session = (choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_j));
_lap = new choixsession._lap_();
_lap.Initialize();
// Session j and _plage_sensor entry j describe the same session, which is why one index reads both
// lists.
_lap = (choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
_pourcent = (float) (_pl.Repartition_plage_sensor[(int) (_offset+_y)]*100/(double)_pl.Temps_acc);
_templ = new LabelWrapper();
_templ.Initialize(ba,"");
_node3 = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_templ.getObject()));
_cssutils._setbackgroundcolor(_node3,_saveparametre._conversion_couleur_int_to_fx(_session.couleur));
_valeur_non_vide = anywheresoftware.b4a.keywords.Common.False;
// A bar is added only when the session has the selected channel (index above 0). Otherwise the
// share is forced to 0, which also skips the time text below.
if ((_canal_title).equals("RPM") && _session.canalRPM>0) { 
_valeur_non_vide = anywheresoftware.b4a.keywords.Common.True;
 }else if((_canal_title).equals("Speed GPS") && _session.canalSpeedGPS>0) { 
_valeur_non_vide = anywheresoftware.b4a.keywords.Common.True;
 }else if((_canal_title).equals("T2") && _session.canalT2>0) { 
_valeur_non_vide = anywheresoftware.b4a.keywords.Common.True;
 }else if((_canal_title).equals("Speed rear") && _session.canal_speed1>0) { 
_valeur_non_vide = anywheresoftware.b4a.keywords.Common.True;
 };
if (_valeur_non_vide==anywheresoftware.b4a.keywords.Common.True) { 
// The bar sits 5 px inside session j's band and is 10 px shorter than the band.
_parentpane.AddNode((Node)(_templ.getObject()),_taille_separation_barre,_j*_hauteur_apane+5,_pourcent*_taille_barre,_hauteur_apane-10);
 }else {
_pourcent = 0f;
 };
if (_pourcent>0) { 
_valeur = 0;
_valeur_seconde = (int) (0);
_valeur_milliseconde = (int) (0);
// the range time is counted in hundredths of a second
_valeur = _pl.Repartition_plage_sensor[(int) (_offset+_y)];
// Splits the time into whole seconds and hundredths: 1530 gives 15 and 30, shown as 15''30.
// NumberFormat pads both parts to two digits.
_valeur_milliseconde = (int) (_valeur%100);
_valeur_seconde = (int) (_valeur/(double)100);
_templ2 = new LabelWrapper();
_templ2.Initialize(ba,"");
_templ2.setTextSize((double) (15));
_node3 = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_templ2.getObject()));
_cssutils._setbackgroundcolor(_node3,(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent));
_templ2.setText("  "+anywheresoftware.b4a.keywords.Common.NumberFormat(_pourcent,(int) (0),(int) (2))+"%  ("+anywheresoftware.b4a.keywords.Common.NumberFormat(_valeur_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_valeur_milliseconde,(int) (2),(int) (1))+")");
_templ2.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
// The text starts exactly where the bar ends and uses the session colour.
_parentpane.AddNode((Node)(_templ2.getObject()),_taille_separation_barre+_pourcent*_taille_barre,_j*_hauteur_apane,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),_hauteur_apane);
 };
 }
};
// This label is added last, so it lies above the bars and receives clicks for the whole row. Its
// event prefix routes clicks to _tranche_bargraphe_mouseclicked. Its tag is the row index y, which
// _verification_tranche_valide turns back into a bin by adding _offset.
_templ4 = new LabelWrapper();
_templ4.Initialize(ba,"Tranche_BarGraphe");
_node3 = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_templ4.getObject()));
_cssutils._setbackgroundcolor(_node3,(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent));
_templ4.setTag((Object)(_y));
_templ4.setMouseCursor(_fx.Cursors.HAND);
_parentpane.AddNode((Node)(_templ4.getObject()),0,0,_listviewbar.getPrefWidth(),_nbre_session*_hauteur_apane);
_apane.AddNode((Node)(_parentpane.getObject()),0,0,_listviewbar.getPrefWidth(),_hauteur_apane*_nbre_session);
_listviewbar.getItems().Add((Object)(_apane.getObject()));
 }
};
// Logs the last row index between two separator lines.
anywheresoftware.b4a.keywords.Common.LogImpl("018481328","-----------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("018481329",BA.NumberToString(_nbre_de_barre),0);
anywheresoftware.b4a.keywords.Common.LogImpl("018481330","-----------------------------------",0);
// Traces are redrawn after every bar rebuild, so their colouring follows the current bins.
_affichage_circuit_plage_sensor();
return "";
}
/**
 * Draws one session's lap on a square canvas of side _heighttrace, with a caption under it, and
 * appends the result to the circuit list. The GPS samples are scaled into the square. Each segment
 * takes its colour from the acceleration state or the range test held in _pl for the same lap.
 */
public static String  _affichage_trace(choixsession._session_ _session,choixsession._lap_ _lap,int _num_tour,_plagebargraphe_ _pl,String _unite_text) throws Exception{
int _i = 0;
double[] _latitude = null;
double[] _longitude = null;
int _z = 0;
PaneWrapper.AnchorPaneWrapper _apane = null;
NodeWrapper.ConcreteNodeWrapper _node = null;
PaneWrapper.ConcretePaneWrapper _parentpane = null;
CanvasWrapper _c = null;
String[] _temp_tab_mesure_automatique_10hz = null;
double _latmin = 0;
double _latmax = 0;
double _lonmin = 0;
double _lonmax = 0;
float _latscale = 0f;
float _lonscale = 0f;
double _newscale = 0;
int _startpoint_x = 0;
int _startpoint_y = 0;
int _endpoint_x = 0;
int _endpoint_y = 0;
JFX.PaintWrapper _couleur = null;
LabelWrapper _templ = null;
_i = 0;
_z = 0;
_apane = new PaneWrapper.AnchorPaneWrapper();
_apane.Initialize(ba,"");
_node = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_apane.getObject()));
_cssutils._setbackgroundcolor(_node,_saveparametre._conversion_couleur_int_to_fx(_main._configuration.couleur_de_fond));
_parentpane = new PaneWrapper.ConcretePaneWrapper();
_parentpane.Initialize(ba,"");
// The side of the square is the circuit list's preferred width less 40 dip.
_heighttrace = (int) (_listviewcircuit.getPrefWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_c = new CanvasWrapper();
_c.Initialize(ba,"canvas_trace_circuit");
_parentpane.AddNode((Node)(_c.getObject()),0,0,_listviewcircuit.getPrefWidth(),_listviewcircuit.getPrefHeight());
// The coordinate arrays are indexed by sample number. Index 0 is never filled or drawn, because
// both loops start at 1.
_latitude = new double[_calcul_session_et_graphe._taille_max_echantillon];
_longitude = new double[_calcul_session_et_graphe._taille_max_echantillon];
// The bounds start at ±1e9 so that the first sample replaces them.
_latmin = 1e9;
_latmax = -1e9;
_lonmin = 1e9;
_lonmax = -1e9;
{
final int step360 = 1;
final int limit360 = (int) (_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-1);
_i = (int) (1) ;
for (;(step360 > 0 && _i <= limit360) || (step360 < 0 && _i >= limit360);_i = ((int)(0 + _i + step360)) ) {
Arrays.fill(new String[]{""},"");
_temp_tab_mesure_automatique_10hz = (String[])(_lap.echantillon_du_tour_time_10Hz_filtre.Get(_i));
_latitude[_i] = Double.parseDouble(_temp_tab_mesure_automatique_10hz[_session.canallatitude]);
_latmax = anywheresoftware.b4a.keywords.Common.Max(_latitude[_i],_latmax);
_latmin = anywheresoftware.b4a.keywords.Common.Min(_latitude[_i],_latmin);
_longitude[_i] = Double.parseDouble(_temp_tab_mesure_automatique_10hz[_session.canallongitude]);
_lonmax = anywheresoftware.b4a.keywords.Common.Max(_longitude[_i],_lonmax);
_lonmin = anywheresoftware.b4a.keywords.Common.Min(_longitude[_i],_lonmin);
 }
};
// Pixels per degree on each axis: the square side less a 2% margin of the main window, divided by
// the lap's span on that axis.
_lonscale = (float) ((_heighttrace-_main._mainform.getWindowWidth()*0.02)/(double)((_lonmax-_lonmin)));
_latscale = (float) ((_heighttrace-_main._mainform.getWindowHeight()*0.02)/(double)((_latmax-_latmin)));
_newscale = 0;
// keep the same scale on both axes and centre the track on the other one
if (_latscale<=_lonscale) { 
// Example: with lonscale 200, latscale 100 and a longitude span of 2, there are 100 px of spare
// width. Once lonscale becomes 100, lonmin moves back by 100/100 = 1, so the 200 px track sits in
// the middle of the 400 px.
_newscale = (_lonscale-_latscale)*(_lonmax-_lonmin)/(double)2;
_lonscale = _latscale;
_lonmin = _lonmin-(_newscale/(double)_lonscale);
 }else {
_newscale = (_latscale-_lonscale)*(_latmax-_latmin)/(double)2;
_latscale = _lonscale;
_latmin = _latmin-(_newscale/(double)_latscale);
 };
{
// z stops at size-2 so that z+1 is still a sample that was read.
final int step414 = 1;
final int limit414 = (int) (_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-2);
_z = (int) (1) ;
for (;(step414 > 0 && _z <= limit414) || (step414 < 0 && _z >= limit414);_z = ((int)(0 + _z + step414)) ) {
// orientation chooses which axes are flipped: 0 flips only y, 1 flips both, 2 flips neither, and
// any other value flips only x. Each case adds a margin of 1% of the main window.
if (_main._configuration.orientation==0) { 
_startpoint_x = (int) (_lonscale*(_longitude[_z]-_lonmin)+_main._mainform.getWindowWidth()*0.01);
_startpoint_y = (int) (_heighttrace-((_latscale*(_latitude[_z]-_latmin)))-_main._mainform.getWindowHeight()*0.01);
_endpoint_x = (int) (_lonscale*(_longitude[(int) (_z+1)]-_lonmin)+_main._mainform.getWindowWidth()*0.01);
_endpoint_y = (int) (_heighttrace-((_latscale*(_latitude[(int) (_z+1)]-_latmin)))-_main._mainform.getWindowHeight()*0.01);
 }else if(_main._configuration.orientation==1) { 
_startpoint_x = (int) (_heighttrace-(_lonscale*(_longitude[_z]-_lonmin))-_main._mainform.getWindowWidth()*0.01);
_startpoint_y = (int) (_heighttrace-((_latscale*(_latitude[_z]-_latmin)))-_main._mainform.getWindowHeight()*0.01);
_endpoint_x = (int) (_heighttrace-(_lonscale*(_longitude[(int) (_z+1)]-_lonmin))-_main._mainform.getWindowWidth()*0.01);
_endpoint_y = (int) (_heighttrace-((_latscale*(_latitude[(int) (_z+1)]-_latmin)))-_main._mainform.getWindowHeight()*0.01);
 }else if(_main._configuration.orientation==2) { 
_startpoint_x = (int) (_lonscale*(_longitude[_z]-_lonmin)+_main._mainform.getWindowWidth()*0.01);
_startpoint_y = (int) (((_latscale*(_latitude[_z]-_latmin)))+_main._mainform.getWindowHeight()*0.01);
_endpoint_x = (int) (_lonscale*(_longitude[(int) (_z+1)]-_lonmin)+_main._mainform.getWindowWidth()*0.01);
_endpoint_y = (int) (((_latscale*(_latitude[(int) (_z+1)]-_latmin)))+_main._mainform.getWindowHeight()*0.01);
 }else {
_startpoint_x = (int) (_heighttrace-(_lonscale*(_longitude[_z]-_lonmin))-_main._mainform.getWindowWidth()*0.01);
_startpoint_y = (int) (((_latscale*(_latitude[_z]-_latmin)))+_main._mainform.getWindowHeight()*0.01);
_endpoint_x = (int) (_heighttrace-(_lonscale*(_longitude[(int) (_z+1)]-_lonmin))-_main._mainform.getWindowWidth()*0.01);
_endpoint_y = (int) (((_latscale*(_latitude[(int) (_z+1)]-_latmin)))+_main._mainform.getWindowHeight()*0.01);
 };
// With no row selected, each segment shows the acceleration state. value_ACC[z] was computed from
// sample z+1, the segment's end point: 2 is green, 1 is red, anything else is yellow.
if (_liste_tranche_a_analyser.getSize()==0) { 
_couleur = new JFX.PaintWrapper();
if (_pl.value_ACC[_z]==2) { 
_couleur = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Green);
 }else if(_pl.value_ACC[_z]==1) { 
_couleur = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Red);
 }else {
_couleur = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Yellow);
 };
_c.DrawLine(_startpoint_x,_startpoint_y,_endpoint_x,_endpoint_y,_couleur.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else {
// With rows selected, a segment is drawn thick in the session colour only when its end sample's
// channel value lies in a selected range and that sample was counted as accelerating. value_RPM
// holds that value whatever the channel is. All other segments are thin and light gray. With the
// toggle off every value_ACC is 2, so only the range test applies.
if (_verification_tranche_valide(_pl.value_RPM[_z])==anywheresoftware.b4a.keywords.Common.True && _pl.value_ACC[_z]==2) { 
_c.DrawLine(_startpoint_x,_startpoint_y,_endpoint_x,_endpoint_y,_saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
 }else {
_c.DrawLine(_startpoint_x,_startpoint_y,_endpoint_x,_endpoint_y,_fx.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 };
 };
 }
};
_templ = new LabelWrapper();
_templ.Initialize(ba,"");
_templ.setTextSize((double) (16));
_node = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_templ.getObject()));
_cssutils._setbackgroundcolor(_node,(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent));
// The caption uses the general text colour with no selection, and the session colour once ranges
// are selected.
if (_liste_tranche_a_analyser.getSize()==0) { 
_templ.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject());
 }else {
_templ.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
 };
_templ.setText(_unite_text);
// The caption sits under the canvas and is 100 dip tall; the row is 100 taller than the square.
_parentpane.AddNode((Node)(_templ.getObject()),0,_heighttrace,_heighttrace,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_apane.AddNode((Node)(_parentpane.getObject()),0,0,_heighttrace,100+_heighttrace);
_listviewcircuit.getItems().Add((Object)(_apane.getObject()));
return "";
}
/**
 * Rebuilds _plage_sensor from the current lap of every session, for the selected channel and
 * interval. It also updates the global bin bounds that _affichage_des_barres reads. Selected rows
 * are cleared because their tags are relative to _offset, which new bounds can shift.
 */
public static String  _calcul_plage_sensor() throws Exception{
int _j = 0;
choixsession._session_ _session = null;
choixsession._lap_ _lap = null;
int _i = 0;
_plagebargraphe_ _pl = null;
int _nbre_sensor_dispo = 0;
int _y = 0;
int _canal_concerne = 0;
int _value_for_drift = 0;
double _speed_ref = 0;
String[] _temp_tab_mesure_automatique_10hz = null;
_j = 0;
_y = 0;
_canal_concerne = 0;
_value_for_drift = 0;
_liste_tranche_a_analyser.Clear();
_plage_sensor.Initialize();
_plage_sensor.Clear();
// The minimum starts above any expected value and the maximum at 0, so the first counted sample
// sets both. The bounds span all sessions, so every session shares the same rows.
_minimum_plagebargraphe = (int) (99999999);
_maximum_plagebargraphe = (int) (0);
{
final int step5 = 1;
final int limit5 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
_j = (int) (0) ;
for (;(step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5);_j = ((int)(0 + _j + step5)) ) {
_session = new choixsession._session_();
_session.Initialize();
_session = (choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_j));
_lap = new choixsession._lap_();
_lap.Initialize();
_lap = (choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
_speed_ref = (int) (0);
_pl = new _plagebargraphe_();
_pl.Initialize();
_pl.Temps_acc = (int) (0);
{
final int step14 = 1;
// Repartition has 100 bins, so bin indexes 0 to 99 cover values up to 100 times the interval.
final int limit14 = (int) (_pl.Repartition_plage_sensor.length-1);
_i = (int) (0) ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14);_i = ((int)(0 + _i + step14)) ) {
_pl.Repartition_plage_sensor[_i] = (int) (0);
 }
};
_nbre_sensor_dispo = (int) (0);
{
// Finds the Speed rear and Speed front channel indexes and stores them on the session object
// itself. The canal_speed1 test in _affichage_des_barres reads the value stored here.
final int step21 = 1;
final int limit21 = (int) (_session.titre_sensor.getSize()-1);
_i = (int) (0) ;
for (;(step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21);_i = ((int)(0 + _i + step21)) ) {
if ((_session.titre_sensor.Get(_i)).equals("Speed rear")) { 
_nbre_sensor_dispo = (int) (_nbre_sensor_dispo+1);
_session.canal_speed1 = _i;
 };
if ((_session.titre_sensor.Get(_i)).equals("Speed front")) { 
_nbre_sensor_dispo = (int) (_nbre_sensor_dispo+1);
_session.canal_speed2 = _i;
 };
 }
};
_pl.acceleration = 0;
_pl.decceleration = 0;
_pl.neutre = 0;
_canal_concerne = (int) (0);
// Column of the selected channel in a sample row; it stays 0 when the title is none of the four.
if ((_canal_title).equals("RPM")) { 
_canal_concerne = _session.canalRPM;
 }else if((_canal_title).equals("Speed GPS")) { 
_canal_concerne = _session.canalSpeedGPS;
 }else if((_canal_title).equals("T2")) { 
_canal_concerne = _session.canalT2;
 }else if((_canal_title).equals("Speed rear")) { 
_canal_concerne = _session.canal_speed1;
 };
// value_ACC: 2 = acceleration, 1 = deceleration, 3 = constant speed
// each 10 Hz sample adds 10 hundredths of a second to its range
{
final int step37 = 1;
final int limit37 = (int) (_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-2);
_y = (int) (0) ;
for (;(step37 > 0 && _y <= limit37) || (step37 < 0 && _y >= limit37);_y = ((int)(0 + _y + step37)) ) {
Arrays.fill(new String[]{""},"");
// Sample y+1 is read into slot y, so sample 0 is never used and slot y always describes sample
// y+1.
_temp_tab_mesure_automatique_10hz = (String[])(_lap.echantillon_du_tour_time_10Hz_filtre.Get(_y+1));
_pl.value_RPM[_y] = (int) (Double.parseDouble(_temp_tab_mesure_automatique_10hz[_canal_concerne]));
// With the toggle on and a speed-correction channel present, each sample's speed is compared with
// the previous one. Only rising samples feed the bins, Temps_acc and the bounds. _speed_ref starts
// at 0, so a first sample with any positive speed counts as rising.
if (_session.canal_correction_vitesse>0 && _togglebuttonacceleration.getSelected()==anywheresoftware.b4a.keywords.Common.True) { 
if (Double.parseDouble(_temp_tab_mesure_automatique_10hz[_session.canal_correction_vitesse])>_speed_ref) { 
_value_for_drift = (int) (Double.parseDouble(_temp_tab_mesure_automatique_10hz[_canal_concerne]));
_pl.value_ACC[_y] = (int) (2);
_pl.acceleration = _pl.acceleration+1;
// The bin is (value-1)/interval, truncated: 3500 at an interval of 1000 gives 3.499, so bin 3. A
// value of 0 gives -0.001, which truncates to bin 0.
_pl.Repartition_plage_sensor[(int) ((_value_for_drift-1)/(double)_intervalle_plage)] = (int) (_pl.Repartition_plage_sensor[(int) ((_value_for_drift-1)/(double)_intervalle_plage)]+10);
_maximum_plagebargraphe = (int) (anywheresoftware.b4a.keywords.Common.Max(_maximum_plagebargraphe,_value_for_drift));
_minimum_plagebargraphe = (int) (anywheresoftware.b4a.keywords.Common.Min(_minimum_plagebargraphe,_value_for_drift));
_pl.Temps_acc = (int) (_pl.Temps_acc+10);
 }else if(Double.parseDouble(_temp_tab_mesure_automatique_10hz[_session.canal_correction_vitesse])<_speed_ref) { 
_pl.value_ACC[_y] = (int) (1);
_pl.decceleration = _pl.decceleration+1;
 }else {
_pl.value_ACC[_y] = (int) (3);
 };
// The reference speed updates on every sample, whatever state the sample got.
_speed_ref = Double.parseDouble(_temp_tab_mesure_automatique_10hz[_session.canal_correction_vitesse]);
 }else {
// Toggle off or no speed-correction channel: every sample is counted and marked 2, but the
// acceleration counter stays 0.
_value_for_drift = (int) (Double.parseDouble(_temp_tab_mesure_automatique_10hz[_canal_concerne]));
_pl.value_ACC[_y] = (int) (2);
_pl.Repartition_plage_sensor[(int) ((_value_for_drift-1)/(double)_intervalle_plage)] = (int) (_pl.Repartition_plage_sensor[(int) ((_value_for_drift-1)/(double)_intervalle_plage)]+10);
_maximum_plagebargraphe = (int) (anywheresoftware.b4a.keywords.Common.Max(_maximum_plagebargraphe,_value_for_drift));
_minimum_plagebargraphe = (int) (anywheresoftware.b4a.keywords.Common.Min(_minimum_plagebargraphe,_value_for_drift));
_pl.Temps_acc = (int) (_pl.Temps_acc+10);
 };
 }
};
// The counts become percentages of the size-1 samples read, rounded to one decimal through NumberFormat and
// parsed back, and neutre is whatever remains of 100. When acceleration mode is off both counts
// stay 0 and neutre is 100.
_pl.acceleration = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(100*(_pl.acceleration)/(double)(_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-1),(int) (0),(int) (1)));
_pl.decceleration = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(100*(_pl.decceleration)/(double)(_lap.echantillon_du_tour_time_10Hz_filtre.getSize()-1),(int) (0),(int) (1)));
_pl.neutre = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(100-_pl.acceleration-_pl.decceleration,(int) (0),(int) (1)));
// Entries are added in session order, which keeps index j aligned with the session list.
_plage_sensor.Add((Object)(_pl));
 }
};
return "";
}
/**
 * Maps the shown display name back to its raw title by comparing it with every title passed
 * through _transformation_intitule. If several titles match, the last one wins. If none matches,
 * _canal_title stays empty and nothing is rebuilt.
 */
public static String  _comboboxcanal_selectedindexchanged(int _index,Object _value) throws Exception{
int _i = 0;
_i = 0;
_canal_title = "";
{
final int step2 = 1;
final int limit2 = (int) (_algorithme_graphique._titre_sensor_complet.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2)) ) {
if ((_value).equals((Object)(_codedivers._transformation_intitule(BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(_i)))))) { 
_canal_title = BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(_i));
 };
 }
};
if (anywheresoftware.b4a.keywords.Common.Not(_canal_title.equals(""))) { 
// Fills the interval combo for the new channel, then selects a default: index 2 is 1000 rpm or 50
// °C, and index 1 is 10 km/h.
_creation_interval();
if ((_canal_title).equals("RPM")) { 
_comboboxinterval.setSelectedIndex((int) (2));
 }else if((_canal_title).equals("Speed GPS")) { 
_comboboxinterval.setSelectedIndex((int) (1));
 }else if((_canal_title).equals("T2")) { 
_comboboxinterval.setSelectedIndex((int) (2));
 }else if((_canal_title).equals("Speed rear")) { 
_comboboxinterval.setSelectedIndex((int) (1));
 };
 };
return "";
}
/**
 * Turns the combo index into a range width in raw units, in the same order as the labels from
 * _creation_interval. Speed and T2 widths are ten times the shown km/h or °C. An index past the
 * listed cases takes the last width. Any other title leaves the width unchanged.
 */
public static String  _comboboxinterval_selectedindexchanged(int _index,Object _value) throws Exception{
if ((_canal_title).equals("RPM")) { 
if (_index==0) { 
_intervalle_plage = (int) (250);
 }else if(_index==1) { 
_intervalle_plage = (int) (500);
 }else if(_index==2) { 
_intervalle_plage = (int) (1000);
 }else if(_index==3) { 
_intervalle_plage = (int) (2000);
 }else {
_intervalle_plage = (int) (5000);
 };
 }else if((_canal_title).equals("Speed GPS") || (_canal_title).equals("Speed rear")) { 
if (_index==0) { 
_intervalle_plage = (int) (50);
 }else if(_index==1) { 
_intervalle_plage = (int) (100);
 }else if(_index==2) { 
_intervalle_plage = (int) (150);
 }else if(_index==3) { 
_intervalle_plage = (int) (200);
 }else if(_index==4) { 
_intervalle_plage = (int) (250);
 }else {
_intervalle_plage = (int) (500);
 };
 }else if((_canal_title).equals("T2")) { 
if (_index==0) { 
_intervalle_plage = (int) (100);
 }else if(_index==1) { 
_intervalle_plage = (int) (250);
 }else if(_index==2) { 
_intervalle_plage = (int) (500);
 }else if(_index==3) { 
_intervalle_plage = (int) (1000);
 }else if(_index==4) { 
_intervalle_plage = (int) (1500);
 }else {
_intervalle_plage = (int) (2000);
 };
 };
// A negative index means nothing is selected, so nothing is computed. Otherwise the bins are
// computed first, because the bars read them.
if (_index>=0) { 
_calcul_plage_sensor();
_affichage_des_barres();
 };
return "";
}
/**
 * Fills the interval combo with labels for the current channel. A title other than the four leaves
 * both the label list and the combo empty.
 */
public static String  _creation_interval() throws Exception{
_linterval.Clear();
if ((_canal_title).equals("RPM")) { 
_linterval.Add((Object)(BA.NumberToString((int) (250))+" rpm"));
_linterval.Add((Object)(BA.NumberToString((int) (500))+" rpm"));
_linterval.Add((Object)(BA.NumberToString((int) (1000))+" rpm"));
_linterval.Add((Object)(BA.NumberToString((int) (2000))+" rpm"));
_linterval.Add((Object)(BA.NumberToString((int) (5000))+" rpm"));
 }else if((_canal_title).equals("Speed GPS") || (_canal_title).equals("Speed rear")) { 
_linterval.Add((Object)(BA.NumberToString((int) (5))+" km/h"));
_linterval.Add((Object)(BA.NumberToString((int) (10))+" km/h"));
_linterval.Add((Object)(BA.NumberToString((int) (15))+" km/h"));
_linterval.Add((Object)(BA.NumberToString((int) (20))+" km/h"));
_linterval.Add((Object)(BA.NumberToString((int) (25))+" km/h"));
_linterval.Add((Object)(BA.NumberToString((int) (50))+" km/h"));
 }else if((_canal_title).equals("T2")) { 
_linterval.Add((Object)(BA.NumberToString((int) (10))+" °C"));
_linterval.Add((Object)(BA.NumberToString((int) (25))+" °C"));
_linterval.Add((Object)(BA.NumberToString((int) (50))+" °C"));
_linterval.Add((Object)(BA.NumberToString((int) (100))+" °C"));
_linterval.Add((Object)(BA.NumberToString((int) (150))+" °C"));
_linterval.Add((Object)(BA.NumberToString((int) (200))+" °C"));
 };
_comboboxinterval.getItems().Clear();
_comboboxinterval.getItems().AddAll(_linterval);
return "";
}
/**
 * Bar and label sizes come from the list's preferred width, so a resize rebuilds them once the
 * window is marked ready.
 */
public static String  _listviewbar_resize(double _width,double _height) throws Exception{
if ((_ready).equals("ready")) { 
_affichage_des_barres();
 };
return "";
}
public static String  _mainform_closed() throws Exception{
// Hides the courbe module's overlay pane when this window closes.
_courbe._panecouvrement.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates every global. The lists are created here but only initialized in _show and
 * _calcul_plage_sensor.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_xui = new B4XViewWrapper.XUI();
_mainform = new Form();
_toast = new ToastMessageShowWrapper();
_list_canaux_dispo = new List();
_linterval = new List();
_intervalle_plage = (int) (0);
_minimum_plagebargraphe = (int) (0);
_maximum_plagebargraphe = (int) (0);
_nbre_de_barre = (int) (0);
_offset = (int) (0);
_pourcent = 0f;
_max_pourcent = 0f;
_nbre_session = (int) (0);
_liste_tranche_a_analyser = new List();
_heighttrace = (int) (0);
_plage_sensor = new List();
_canal_title = "";
_listviewbar = new ListViewWrapper();
_listviewcircuit = new ListViewWrapper();
_ready = "";
_togglebuttonacceleration = new ButtonWrapper.ToggleButtonWrapper();
_comboboxcanal = new ComboBoxWrapper();
_comboboxinterval = new ComboBoxWrapper();
_labelaccelerationoupas = new LabelWrapper();
return "";
}
/**
 * Opens the window at 90% of the main window's size and loads its layout. It then fills the
 * channel combo with the display names of only those full-list titles that are one of the four
 * supported channels.
 */
public static String  _show(Form _primarystage) throws Exception{
int _i = 0;
String _canal = "";
_ready = "";
_mainform.Initialize(ba,"MainForm",_main._mainform.getWindowWidth()*0.9,_main._mainform.getWindowHeight()*0.9);
_mainform.getRootPane().LoadLayout(ba,"LayoutAnalyseBarGraphe");
_mainform.setTitle(_codedivers._wordandroidcsv(1071)+" / "+_codedivers._wordandroidcsv(652));
_mainform.Show();
// Fresh selection, interval and channel lists for each opening of the window.
_liste_tranche_a_analyser.Initialize();
_linterval.Initialize();
_list_canaux_dispo.Initialize();
_i = 0;
{
final int step8 = 1;
final int limit8 = (int) (_algorithme_graphique._titre_sensor_complet.getSize()-1);
_i = (int) (0) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8);_i = ((int)(0 + _i + step8)) ) {
_canal = "";
_canal = BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(_i));
if ((_canal).equals("RPM") || (_canal).equals("Speed GPS") || (_canal).equals("T2") || (_canal).equals("Speed rear")) { 
_list_canaux_dispo.Add((Object)(_codedivers._transformation_intitule(_canal)));
 };
 }
};
// Hand cursors and translated tooltips for the three controls.
_togglebuttonacceleration.setMouseCursor(_fx.Cursors.HAND);
_comboboxcanal.setMouseCursor(_fx.Cursors.HAND);
_comboboxinterval.setMouseCursor(_fx.Cursors.HAND);
_togglebuttonacceleration.setTooltipText(_codedivers._wordandroidcsv(653));
_comboboxcanal.setTooltipText(_codedivers._wordandroidcsv(1075));
_comboboxinterval.setTooltipText(_codedivers._wordandroidcsv(1074));
// A two-second toast centred on screen announces the starting mode, which matches the mode title
// already set on the window.
_toast.Initialize(ba,"Toast");
_toast.setToastDuration(2);
_toast.setToastTextLocation(_toast.CENTER);
_toast.setToastLocation(_toast.CENTER);
_toast.ToastShow(_codedivers._wordandroidcsv(652));
_labelaccelerationoupas.setText(_codedivers._wordandroidcsv(652));
_creation_interval();
_comboboxcanal.getItems().AddAll(_list_canaux_dispo);
_comboboxcanal.setSelectedIndex((int) (0));
_canal_title = BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get((int) (0)));
return "";
}
/**
 * Recomputes the bins and rebuilds the bars for the new acceleration mode, then sets the title,
 * toast and label texts to match that mode.
 */
public static String  _togglebuttonacceleration_selectedchange(boolean _b) throws Exception{
_calcul_plage_sensor();
_affichage_des_barres();
if (_b==anywheresoftware.b4a.keywords.Common.True) { 
_mainform.setTitle(_codedivers._wordandroidcsv(1071)+" / "+_codedivers._wordandroidcsv(652));
_toast.ToastShow(_codedivers._wordandroidcsv(652));
_labelaccelerationoupas.setText(_codedivers._wordandroidcsv(652));
 }else {
_mainform.setTitle(_codedivers._wordandroidcsv(1071)+" / "+_codedivers._wordandroidcsv(1072));
_toast.ToastShow(_codedivers._wordandroidcsv(651));
_labelaccelerationoupas.setText(_codedivers._wordandroidcsv(651));
 };
return "";
}
/**
 * A primary click on a row's overlay toggles that row. Selecting adds its tag and tints the
 * overlay translucent gray; deselecting removes the tag and makes the overlay transparent again.
 * The traces are then redrawn. Other buttons do nothing.
 */
public static String  _tranche_bargraphe_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
LabelWrapper _templ = null;
NodeWrapper.ConcreteNodeWrapper _node3 = null;
int _y = 0;
_templ = new LabelWrapper();
_templ = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (Label)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
if (_eventdata.getPrimaryButtonPressed()) { 
_y = 0;
// IndexOf on the tag finds an existing selection; -1 means the row is not selected yet.
_y = _liste_tranche_a_analyser.IndexOf(_templ.getTag());
if (_y==-1) { 
_node3 = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_templ.getObject()));
_cssutils._setbackgroundcolor(_node3,(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.ARGB(100,(int) (227),(int) (227),(int) (227))));
_liste_tranche_a_analyser.Add(_templ.getTag());
 }else {
_node3 = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_templ.getObject()));
_cssutils._setbackgroundcolor(_node3,(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent));
_liste_tranche_a_analyser.RemoveAt(_y);
 };
_affichage_circuit_plage_sensor();
 }else if(_eventdata.getSecondaryButtonPressed()) { 
 };
return "";
}
/**
 * Returns true when the value lies in any selected range; an empty selection always returns false.
 */
public static boolean  _verification_tranche_valide(int _value_rpm) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_liste_tranche_a_analyser.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2)) ) {
// Tag i stands for bin _offset+i. The lower bound is strict and the upper one inclusive, so
// 3001-4000 matches 3001 to 4000, as the binning does.
if (_value_rpm>(BA.ObjectToNumber(_liste_tranche_a_analyser.Get(_i))+_offset)*_intervalle_plage && _value_rpm<=(BA.ObjectToNumber(_liste_tranche_a_analyser.Get(_i))+_offset+1)*_intervalle_plage) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Per-session result of _calcul_plage_sensor for the current lap.
 */
public static class _plagebargraphe_{
public boolean IsInitialized;
/**
 * Time per bin in hundredths of a second, growing by 10 for each counted 10 Hz sample.
 */
public int[] Repartition_plage_sensor;
/**
 * value_RPM and value_ACC have one slot per sample, slot y for sample y+1. value_RPM holds the
 * selected channel's value and value_ACC holds the state 1, 2 or 3.
 */
public int[] value_RPM;
public int[] value_ACC;
/**
 * Total counted hundredths of a second; the divisor of every bar's share.
 */
public int Temps_acc;
/**
 * acceleration, decceleration and neutre are percentages of the lap's read samples, each to one
 * decimal.
 */
public double acceleration;
public double decceleration;
public double neutre;
public double drift_moyen;
public void Initialize() {
IsInitialized = true;
Repartition_plage_sensor = new int[100];
value_RPM = new int[450000];
value_ACC = new int[450000];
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
