/*
 * Builds a window that splits the current lap of each analysed session into virtual partials and
 * compares them. _show loads the partial boundaries from a CSV file into _distance_partiel and
 * builds the column headers. It then calls, in this order, _creation_tableaupartielvirtuel, which
 * fills _liste_session with one record per session; _affichage_des_valeurs_calculees, which turns
 * those records into table rows and sums the best time of each partial into _tps_theorique; and
 * _affichage_circuit, which draws the lap trace with the boundaries marked. All state is shared
 * through static fields, so _show must run before the other routines.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class tableauvirtuel {
			
    public static tableauvirtuel mostCurrent = new tableauvirtuel();
	public static BA ba;
	static {
		// Creates the BA context for this module and loads the module's subs into it. The SHELL
		// and CREATE events are raised only when the runtime context class name ends with
		// "ShellBA".
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.tableauvirtuel",
			null);
		ba.loadHtSubs(tableauvirtuel.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.tableauvirtuel", ba);
		}
        
	}

    public static Class<?> getObject() {
		return tableauvirtuel.class;
	}
	/**
	 * Per-session result: slots 0 to 21 of partiel_virtuel hold one partial each, indexed from 1
	 * as in _distance_partiel, plus the session colour used to tint column 0.
	 */
	public static class _session_20_partiel_virtuel_{
public boolean IsInitialized;
public _partiel_virtuel_[] partiel_virtuel;
public int couleur;
public void Initialize() {
IsInitialized = true;
partiel_virtuel = new _partiel_virtuel_[(int) (22)];
{
int d0 = partiel_virtuel.length;
for (int i0 = 0;i0 < d0;i0++) {
partiel_virtuel[i0] = new _partiel_virtuel_();
}
}
;
couleur = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One partial of one session: distance in the same tenth units as _distance_partiel, time_sector
 * in hundredths of a second, and per-column sensor extremes indexed like _lentetetitre, so that
 * list may hold at most 64 entries.
 */
public static class _partiel_virtuel_{
public boolean IsInitialized;
public int ecart_time;
public int distance;
public int time_sector;
public float[] sensor_max;
public float[] sensor_min;
public void Initialize() {
IsInitialized = true;
ecart_time = 0;
distance = 0;
time_sector = 0;
sensor_max = new float[(int) (64)];
;
sensor_min = new float[(int) (64)];
;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public static anywheresoftware.b4j.objects.Form _mainform = null;
public static anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * Sum of the best time of each partial over all sessions, in hundredths of a second. It is reset
 * by _creation_tableaupartielvirtuel and accumulated by _affichage_des_valeurs_calculees.
 */
public static int _tps_theorique = 0;
/**
 * One _session_20_partiel_virtuel_ per analysed session, in the same order as
 * _courbe._list_des_sessions_for_analyse_; index 0 is the reference for the gap column.
 */
public static anywheresoftware.b4a.objects.collections.List _liste_session = null;
/**
 * Boundary sample indexes: entries 0 to n-1 come from the CSV file and entry n is the lap end.
 * Partial k spans entries k-1 to k, so n can be at most 21.
 */
public static int[] _distance_partiel = null;
public static int _nombre_de_partial = 0;
/**
 * Total column count, which is 4 fixed columns plus a Min and a Max column for each kept sensor.
 */
public static int _numberofcolumns = 0;
public static int _largeur_colonne = 0;
/**
 * Visible headers, one per table column, whereas _lentetetitre below holds the 4 fixed headers
 * followed by one bare name per sensor, so a sensor's position in it is also its slot in
 * sensor_min and sensor_max.
 */
public static anywheresoftware.b4a.objects.collections.List _lentete = null;
public static anywheresoftware.b4a.objects.collections.List _lentetetitre = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labeltempstheorique = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panelcircuit = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _paneltablemanager = null;
public static anywheresoftware.b4j.objects.TableViewWrapper _tableviewpartielvirtuel = null;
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
 * Draws the current lap of the first analysed session on a new canvas. Latitude and longitude are
 * scaled by one common factor so the shape is not distorted. A blue dot is drawn wherever a sample
 * index equals a partial boundary.
 */
public static String  _affichage_circuit() throws Exception{
b4j.ADA_WINDOWS_PRO.choixsession._session_ _current_session = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _current_lap = null;
float _c_x = 0f;
float _c_y = 0f;
float _largeur1 = 0f;
float _hauteur1 = 0f;
anywheresoftware.b4j.objects.CanvasWrapper _canvas = null;
double[] _coord_x = null;
double[] _coord_y = null;
double _delta_x = 0;
double _delta_y = 0;
double _max_greenwich = 0;
double _min_greenwich = 0;
double _max_meridien = 0;
double _min_meridien = 0;
String[] _line = null;
int _l = 0;
int _kkk = 0;
int _x1 = 0;
int _y1 = 0;
int _x2 = 0;
int _y2 = 0;
double _rayon = 0;
_current_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_current_session.Initialize();
// Only session 0 is drawn; lap_en_cours is 1-based, hence the -1 on the next index.
_current_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get((int) (0)));
_current_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_current_lap.Initialize();
_current_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_current_session.liste_des_tours_totals.Get((int) (_current_session.lap_en_cours-1)));
_largeur1 = (float) (_panelcircuit.getPrefWidth());
_hauteur1 = (float) (_paneltablemanager.getHeight());
// the drawing area is square, sized by the smaller dimension
if (_largeur1<_hauteur1) { 
_hauteur1 = _largeur1;}
else {
_largeur1 = _hauteur1;};
_canvas = new anywheresoftware.b4j.objects.CanvasWrapper();
_canvas.Initialize(ba,"TraceCircuit_canvas");
_panelcircuit.AddNode((javafx.scene.Node)(_canvas.getObject()),0,_panelcircuit.getPrefHeight()/(double)2-_hauteur1/(double)2,_largeur1,_hauteur1);
// Both arrays must be longer than the lap's sample count, because samples are stored at their own
// index.
_coord_x = new double[_calcul_session_et_graphe._taille_max_echantillon];
_coord_y = new double[_calcul_session_et_graphe._taille_max_echantillon];
_delta_x = 0;
_delta_y = 0;
// Sentinels so the first parsed coordinate replaces both the maximum and the minimum.
_max_greenwich = -1000000000;
_min_greenwich = 1000000000;
_max_meridien = -1000000000;
_min_meridien = 1000000000;
// coord_x holds the latitudes, coord_y the longitudes
{
final int step32 = 1;
final int limit32 = (int) (_current_lap.echantillon_du_tour_distance.getSize()-1);
_l = (int) (1) ;
// Sample 0 is skipped, so slot 0 of both arrays stays 0 and does not affect the bounds.
for (;_l <= limit32 ;_l = _l + step32 ) {
_line = new String[(int) (0)];
java.util.Arrays.fill(_line,"");
_line = (String[])(_current_lap.echantillon_du_tour_distance.Get(_l));
_coord_x[_l] = Double.parseDouble(_line[_current_session.canallatitude]);
_max_greenwich = anywheresoftware.b4a.keywords.Common.Max(_coord_x[_l],_max_greenwich);
_min_greenwich = anywheresoftware.b4a.keywords.Common.Min(_coord_x[_l],_min_greenwich);
_coord_y[_l] = Double.parseDouble(_line[_current_session.canallongitude]);
_max_meridien = anywheresoftware.b4a.keywords.Common.Max(_coord_y[_l],_max_meridien);
_min_meridien = anywheresoftware.b4a.keywords.Common.Min(_coord_y[_l],_min_meridien);
 }
};
// Pixels per degree on each axis after keeping a margin of 3% of the window size. A zero range in
// a coordinate gives an infinite double here rather than an exception.
_c_x = (float) ((_largeur1-_mainform.getWindowWidth()*0.03)/(_max_meridien-_min_meridien));
_c_y = (float) ((_hauteur1-_mainform.getWindowHeight()*0.03)/(_max_greenwich-_min_greenwich));
// same scale on both axes, the narrower axis is centred by shifting its minimum
if (_c_y<= _c_x) { 
// Example: with a longitude range of 0.01, c_x 20000 and c_y 10000, delta_x is 10000*0.01/2 = 50
// px. The minimum then moves back by 50/10000 = 0.005 degrees, which adds a 50 px offset on both
// sides.
_delta_x = (_c_x-_c_y)*(_max_meridien-_min_meridien)/(double)2;
_c_x = _c_y;
_min_meridien = _min_meridien-_delta_x/_c_x;
 }else {
_delta_y = (_c_y-_c_x)*(_max_greenwich-_min_greenwich)/(double)2;
_c_y = _c_x;
_min_greenwich = _min_greenwich-_delta_y/_c_y;
 };
{
final int step52 = 1;
final int limit52 = (int) (_current_lap.echantillon_du_tour_distance.getSize()-2);
_l = (int) (1) ;
for (;_l <= limit52 ;_l = _l + step52 ) {
// Orientation 0 puts larger latitudes higher and larger longitudes to the right. Orientation 1
// mirrors x, 2 mirrors y, and any other value mirrors both. Each case adds a 2% window margin and
// uses the same scaled values.
if (_main._configuration.orientation==0) { 
_x1 = (int) ((_coord_y[_l]-_min_meridien)*_c_x+_mainform.getWindowWidth()*0.02);
_y1 = (int) (_hauteur1-(_coord_x[_l]-_min_greenwich)*_c_y-_mainform.getWindowHeight()*0.02);
_x2 = (int) ((_coord_y[_l+1]-_min_meridien)*_c_x+_mainform.getWindowWidth()*0.02);
_y2 = (int) (_hauteur1-(_coord_x[_l+1]-_min_greenwich)*_c_y-_mainform.getWindowHeight()*0.02);
 }else 
{ if (_main._configuration.orientation==1) { 
_x1 = (int) (_largeur1-(_coord_y[_l]-_min_meridien)*_c_x-_mainform.getWindowWidth()*0.02);
_y1 = (int) (_hauteur1-(_coord_x[_l]-_min_greenwich)*_c_y-_mainform.getWindowHeight()*0.02);
_x2 = (int) (_largeur1-(_coord_y[_l+1]-_min_meridien)*_c_x-_mainform.getWindowWidth()*0.02);
_y2 = (int) (_hauteur1-(_coord_x[_l+1]-_min_greenwich)*_c_y-_mainform.getWindowHeight()*0.02);
 }else 
{ if (_main._configuration.orientation==2) { 
_x1 = (int) ((_coord_y[_l]-_min_meridien)*_c_x+_mainform.getWindowWidth()*0.02);
_y1 = (int) ((_coord_x[_l]-_min_greenwich)*_c_y+_mainform.getWindowHeight()*0.02);
_x2 = (int) ((_coord_y[_l+1]-_min_meridien)*_c_x+_mainform.getWindowWidth()*0.02);
_y2 = (int) ((_coord_x[_l+1]-_min_greenwich)*_c_y+_mainform.getWindowHeight()*0.02);
 }else {
_x1 = (int) (_largeur1-(_coord_y[_l]-_min_meridien)*_c_x-_mainform.getWindowWidth()*0.02);
_y1 = (int) ((_coord_x[_l]-_min_greenwich)*_c_y+_mainform.getWindowHeight()*0.02);
_x2 = (int) (_largeur1-(_coord_y[_l+1]-_min_meridien)*_c_x-_mainform.getWindowWidth()*0.02);
_y2 = (int) ((_coord_x[_l+1]-_min_greenwich)*_c_y+_mainform.getWindowHeight()*0.02);
 }}};
_canvas.DrawLine(_x1,_y1,_x2,_y2,_fx.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// The first drawn point is never marked. Boundaries are checked from index 1, so
// _distance_partiel[0] gets no dot.
if (_l!=1) { 
// mark the start of each virtual partial with a dot
{
final int step60 = 1;
final int limit60 = _nombre_de_partial;
_kkk = (int) (1) ;
for (;_kkk <= limit60 ;_kkk = _kkk + step60 ) {
if (_l==_distance_partiel[_kkk]) { 
_rayon = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6));
_canvas.DrawCircle(_x1,_y1,_rayon,_fx.Colors.Blue,anywheresoftware.b4a.keywords.Common.True,1);
 }
}
};
 }
}
};
return "";
}
/**
 * Starts the resumable sub with a null parent. The sub returns control to this caller at its first
 * Sleep, so _show goes on to draw the circuit before any table row is added.
 */
public static void  _affichage_des_valeurs_calculees() throws Exception{
ResumableSub_affichage_des_valeurs_calculees rsub = new ResumableSub_affichage_des_valeurs_calculees(null);
rsub.resume(ba, null);
}
/**
 * Runs as a state machine: resume loops on state, each case sets the next state, and the case
 * value -1 ends it. Sleep records the state to continue from and returns, and a later resume call
 * picks up there. The for loops become pairs of states that test and increment the counter.
 * Because parent is null, every parent._ access reaches a static field, which Java resolves by
 * type without a NullPointerException.
 */
public static class ResumableSub_affichage_des_valeurs_calculees extends BA.ResumableSub {
public ResumableSub_affichage_des_valeurs_calculees(b4j.ADA_WINDOWS_PRO.tableauvirtuel parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.tableauvirtuel parent;
int _calcul = 0;
int _minute = 0;
int _seconde = 0;
int _centieme = 0;
int _z = 0;
int _meilleur_partiel = 0;
int _num = 0;
b4j.ADA_WINDOWS_PRO.tableauvirtuel._session_20_partiel_virtuel_ _session_reference_virtuel = null;
b4j.ADA_WINDOWS_PRO.tableauvirtuel._session_20_partiel_virtuel_ _session_20_partiel_virtuel = null;
b4j.ADA_WINDOWS_PRO.tableauvirtuel._partiel_virtuel_ _partiel_virtuel = null;
Object[] _row = null;
int _i = 0;
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _p = null;
anywheresoftware.b4j.objects.LabelWrapper _label1 = null;
b4j.ADA_WINDOWS_PRO.tableauvirtuel._partiel_virtuel_ _partiel_reference_virtuel = null;
int _canal = 0;
float _value = 0f;
String[] _line = null;
String _intitule = "";
int _ppp = 0;
int step46;
int limit46;
int step50;
int limit50;
int step55;
int limit55;
int step65;
int limit65;

        @SuppressWarnings("unchecked")
        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
_calcul = 0;
_minute = 0;
_seconde = 0;
_centieme = 0;
if (true) break;

case 1:
//for
this.state = 60;
step46 = 1;
// Outer loop over partials z = 1 to _nombre_de_partial, tested in state 61 and incremented in
// state 62.
limit46 = parent._nombre_de_partial;
_z = (int) (1) ;
this.state = 61;
if (true) break;

case 3:
this.state = 4;
// Sleep(0) yields once per partial so the window can refresh between rows. The next resume
// continues at state 63.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 63;
return;
case 63:
this.state = 4;
;
_meilleur_partiel = (int) (0);
// Sentinel for the best time of this partial. With no sessions, this value is added to
// _tps_theorique unchanged.
_meilleur_partiel = (int) (999999999);
if (true) break;

case 4:
//for
this.state = 55;
step50 = 1;
// Inner loop over every session record, tested in state 64 and incremented in state 65.
limit50 = (int) (parent._liste_session.getSize()-1);
_num = (int) (0) ;
this.state = 64;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//if
this.state = 10;
// Session 0 is always visited first for each partial, so the reference is set before any later
// session needs it in column 3.
if (_num==0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_session_reference_virtuel = new b4j.ADA_WINDOWS_PRO.tableauvirtuel._session_20_partiel_virtuel_();
_session_reference_virtuel.Initialize();
_session_reference_virtuel = (b4j.ADA_WINDOWS_PRO.tableauvirtuel._session_20_partiel_virtuel_)(parent._liste_session.Get((int) (0)));
if (true) break;

case 10:
this.state = 11;
_session_20_partiel_virtuel = new b4j.ADA_WINDOWS_PRO.tableauvirtuel._session_20_partiel_virtuel_();
_session_20_partiel_virtuel.Initialize();
_session_20_partiel_virtuel = (b4j.ADA_WINDOWS_PRO.tableauvirtuel._session_20_partiel_virtuel_)(parent._liste_session.Get(_num));
_partiel_virtuel = new b4j.ADA_WINDOWS_PRO.tableauvirtuel._partiel_virtuel_();
_partiel_virtuel.Initialize();
// Partial z of this session, taken by reference from the stored array and not copied.
_partiel_virtuel = _session_20_partiel_virtuel.partiel_virtuel[_z];
if (true) break;

case 11:
//if
this.state = 14;
if (_partiel_virtuel.time_sector<_meilleur_partiel) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_meilleur_partiel = _partiel_virtuel.time_sector;
if (true) break;

case 14:
this.state = 15;
;
// One cell per column, each replaced below by a pane holding a label.
_row = new Object[parent._numberofcolumns];
{
int d0 = _row.length;
for (int i0 = 0;i0 < d0;i0++) {
_row[i0] = new Object();
}
}
;
if (true) break;

case 15:
//for
this.state = 54;
step55 = 1;
// Column loop i = 0 to _numberofcolumns-1, tested in state 66 and incremented in state 67. The
// branch taken in state 18 depends on i.
limit55 = (int) (parent._numberofcolumns-1);
_i = (int) (0) ;
this.state = 66;
if (true) break;

case 17:
this.state = 18;
_p = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_p.Initialize(ba,"");
parent._cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_p.getObject())),(anywheresoftware.b4j.objects.JFX.PaintWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), parent._fx.Colors.Transparent));
_label1 = new anywheresoftware.b4j.objects.LabelWrapper();
_label1.Initialize(ba,"");
parent._cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_label1.getObject())),"-fx-alignment","CENTER");
_label1.setTextSize((double) (18));
_label1.setTextColor(parent._fx.Colors.Black);
parent._cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_label1.getObject())),(anywheresoftware.b4j.objects.JFX.PaintWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), parent._fx.Colors.Transparent));
if (true) break;

case 18:
//if
this.state = 53;
if (_i==0) { 
this.state = 20;
}else if(_i==1) { 
this.state = 22;
}else if(_i==2) { 
this.state = 30;
}else if(_i==3) { 
this.state = 32;
}else if(_i>=4) { 
this.state = 46;
}if (true) break;

case 20:
this.state = 53;
_label1.setText(BA.NumberToString(_z));
// Column 0 shows the partial number on a background in the session's colour, which is converted
// from int by _saveparametre.
parent._cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_p.getObject())),parent._saveparametre._conversion_couleur_int_to_fx(_session_20_partiel_virtuel.couleur));
if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
//if
this.state = 28;
// Distances are stored in tenths of a metre. Example: 7000 shows "700.0 m", or with unit setting 1
// it is 7000*0.32808399 = "2296.59 f".
if (parent._main._configuration.Unit_kmh_mph==1) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
_label1.setText(anywheresoftware.b4a.keywords.Common.NumberFormat(_partiel_virtuel.distance*0.32808399,(int) (1),(int) (2))+" f");
if (true) break;

case 27:
this.state = 28;
_label1.setText(anywheresoftware.b4a.keywords.Common.NumberFormat(_partiel_virtuel.distance/(double)10,(int) (1),(int) (1))+" m");
if (true) break;

case 28:
this.state = 53;
;
if (true) break;

case 30:
this.state = 53;
// time_sector is in hundredths of a second
_calcul = _partiel_virtuel.time_sector;
// Example: 7345 gives centieme 45, minute 7345/6000 truncated to 1, then seconde (7345-6000)/100
// truncated to 13, so the label reads "1'13''45".
_centieme = (int) (_calcul%100);
_minute = (int) (_calcul/(double)6000);
_seconde = (int) (_calcul-_minute*6000);
_seconde = (int) (_seconde/(double)100);
_label1.setText(BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,(int) (2),(int) (1)));
if (true) break;

case 32:
this.state = 33;
if (true) break;

case 33:
//if
this.state = 44;
// The reference session (num 0) leaves this column blank, since state 43 sets no text.
if (_num>0) { 
this.state = 35;
}else {
this.state = 43;
}if (true) break;

case 35:
this.state = 36;
// gap to the same partial of the reference session
_partiel_reference_virtuel = new b4j.ADA_WINDOWS_PRO.tableauvirtuel._partiel_virtuel_();
_partiel_reference_virtuel.Initialize();
_partiel_reference_virtuel = _session_reference_virtuel.partiel_virtuel[_z];
_calcul = (int) (0);
_minute = (int) (0);
_seconde = (int) (0);
_centieme = (int) (0);
// The difference is taken as an absolute value and its sign is restored by the branch below. The
// minutes part is written only when it is nonzero, for example 250 gives "+ 02''50".
_calcul = (int) (anywheresoftware.b4a.keywords.Common.Abs(_partiel_virtuel.time_sector-_partiel_reference_virtuel.time_sector));
_centieme = (int) (_calcul%100);
_minute = (int) (_calcul/(double)6000);
_seconde = (int) (_calcul-_minute*6000);
_seconde = (int) (_seconde/(double)100);
if (true) break;

case 36:
//if
this.state = 41;
// Equal times fall into the "- " branch.
if (_partiel_virtuel.time_sector>_partiel_reference_virtuel.time_sector) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
_label1.setText("+ "+(_minute>0 ? BA.NumberToString(_minute)+"'" : "")+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,(int) (2),(int) (1)));
 if (true) break;

case 40:
this.state = 41;
_label1.setText("- "+(_minute>0 ? BA.NumberToString(_minute)+"'" : "")+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,(int) (2),(int) (1)));
 if (true) break;

case 41:
this.state = 44;
;
 if (true) break;

case 43:
this.state = 44;
 if (true) break;

case 44:
this.state = 53;
;
 if (true) break;

case 46:
this.state = 47;
// from column 4 on, each sensor has a Min and a Max column
_canal = (int) (0);
// The cast truncates, so column pairs map to one sensor slot: i=4 and 5 give slot 4, and i=6 and 7
// give slot 5. Even columns show the minimum and odd columns the maximum, matching the Min/Max
// header order.
_canal = (int) (4+(_i-4)/(double)2);
_value = (float) (0);
_line = new String[(int) (1)];
java.util.Arrays.fill(_line,"");
_intitule = "";
_intitule = BA.ObjectToString(parent._lentetetitre.Get(_canal));
if (true) break;

case 47:
//if
this.state = 52;
if (_i%2==0) { 
this.state = 49;
}else {
this.state = 51;
}if (true) break;

case 49:
this.state = 52;
anywheresoftware.b4a.keywords.Common.LogImpl("0113639530","inx : "+BA.NumberToString(4+(_i-4)/(double)2),0);
// The stored extreme is turned back into text and passed with the sensor name to
// _recuperation_echantillon. Its float result is formatted for display by
// _mise_en_forme_affichage_valeur_sensor.
_line[(int) (0)] = BA.NumberToString(_partiel_virtuel.sensor_min[_canal]);
_value = parent._calcul_session_et_graphe._recuperation_echantillon(_intitule,(int) (0),_line,(b4j.ADA_WINDOWS_PRO.choixsession._session_)(anywheresoftware.b4a.keywords.Common.Null),(int) (0),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_label1.setText(parent._calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(_intitule,_value));
 if (true) break;

case 51:
this.state = 52;
anywheresoftware.b4a.keywords.Common.LogImpl("0113639535","max : "+BA.NumberToString(4+(_i-5)/(double)2),0);
_line[(int) (0)] = BA.NumberToString(_partiel_virtuel.sensor_max[_canal]);
_value = parent._calcul_session_et_graphe._recuperation_echantillon(_intitule,(int) (0),_line,(b4j.ADA_WINDOWS_PRO.choixsession._session_)(anywheresoftware.b4a.keywords.Common.Null),(int) (0),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_label1.setText(parent._calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(_intitule,_value));
 if (true) break;

case 52:
this.state = 53;
;
 if (true) break;

case 53:
this.state = 67;
;
// Every label gets the fixed column width so its centred text lines up with the column.
_p.AddNode((javafx.scene.Node)(_label1.getObject()),0,0,parent._largeur_colonne,0);
_row[_i] = _p.getObject();
 if (true) break;

case 54:
this.state = 65;
;
// The row is added only after all its columns are filled, giving one row per session for this
// partial.
parent._tableviewpartielvirtuel.getItems().Add(_row);
if (true) break;

case 55:
this.state = 56;
// empty separator row after each partial
_row = new Object[parent._numberofcolumns];
{
int d0 = _row.length;
for (int i0 = 0;i0 < d0;i0++) {
_row[i0] = new Object();
}
}
;
if (true) break;

case 56:
//for
this.state = 59;
step65 = 1;
// Separator loop over columns, tested in state 68 and incremented in state 69. Each cell is an
// empty pane.
limit65 = (int) (parent._numberofcolumns-1);
_ppp = (int) (0) ;
this.state = 68;
if (true) break;

case 58:
this.state = 69;
_p = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_p.Initialize(ba,"");
_row[_ppp] = (Object)(_p.getObject());
 if (true) break;

case 59:
this.state = 62;
;
parent._tableviewpartielvirtuel.getItems().Add(_row);
// The best time for partial z over all sessions is added here, once per partial.
parent._tps_theorique = (int) (parent._tps_theorique+_meilleur_partiel);
if (true) break;

case 60:
this.state = -1;
;
// Reached only after all partials are shown. It writes the total as minutes, seconds and
// hundredths, using the same split as column 2.
anywheresoftware.b4a.keywords.Common.LogImpl("0113639567","tps_theorique : "+BA.NumberToString(parent._tps_theorique),0);
_calcul = parent._tps_theorique;
_centieme = (int) (_calcul%100);
_minute = (int) (_calcul/(double)6000);
_seconde = (int) (_calcul-_minute*6000);
_seconde = (int) (_seconde/(double)100);
parent._labeltempstheorique.setText(" "+parent._codedivers._wordandroidcsv((int) (43))+" : "+BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centieme,(int) (2),(int) (1)));
 if (true) break;

case 61:
this.state = 60;
if ((step46 > 0 && _z <= limit46) || (step46 < 0 && _z >= limit46)) this.state = 3;
if (true) break;

case 62:
this.state = 61;
_z = ((int)(0 + _z + step46));
if (true) break;

case 64:
this.state = 55;
if ((step50 > 0 && _num <= limit50) || (step50 < 0 && _num >= limit50)) this.state = 6;
if (true) break;

case 65:
this.state = 64;
_num = ((int)(0 + _num + step50));
if (true) break;

case 66:
this.state = 54;
if ((step55 > 0 && _i <= limit55) || (step55 < 0 && _i >= limit55)) this.state = 17;
if (true) break;

case 67:
this.state = 66;
_i = ((int)(0 + _i + step55));
if (true) break;

case 68:
this.state = 59;
if ((step65 > 0 && _ppp <= limit65) || (step65 < 0 && _ppp >= limit65)) this.state = 58;
if (true) break;

case 69:
this.state = 68;
_ppp = ((int)(0 + _ppp + step65));
if (true) break;
            }
        }

	}
}
/**
 * Fills _liste_session with one record per analysed session. Each record gives per-partial
 * distance and time, plus the lowest and highest value of every displayed sensor seen inside the
 * partial. It needs _distance_partiel, _nombre_de_partial and _lentetetitre set by _show.
 */
public static String  _creation_tableaupartielvirtuel() throws Exception{
int _distance1 = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _current_session = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _current_lap = null;
int _m = 0;
int _num = 0;
b4j.ADA_WINDOWS_PRO.tableauvirtuel._session_20_partiel_virtuel_ _session_20_partiel_virtuel = null;
int _reference = 0;
String[] _line = null;
int _z = 0;
int _i = 0;
int _c = 0;
_distance1 = 0;
_i = 0;
_liste_session.Initialize();
_tps_theorique = (int) (0);
{
final int step5 = 1;
final int limit5 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
_num = (int) (0) ;
for (;_num <= limit5 ;_num = _num + step5 ) {
_current_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_current_session.Initialize();
_current_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_num));
_current_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_current_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_current_session.liste_des_tours_totals.Get((int) (_current_session.lap_en_cours-1)));
// Writes the lap time into the time channel at the lap-end boundary, so the last partial's time is
// measured up to exactly the lap time.
_courbe._canal_time[_num].echantillon_graphe[_distance_partiel[_nombre_de_partial]] = _current_lap.temps_du_tour;
_distance1 = (int) (0);
_reference = (int) (0);
_session_20_partiel_virtuel = new b4j.ADA_WINDOWS_PRO.tableauvirtuel._session_20_partiel_virtuel_();
_session_20_partiel_virtuel.Initialize();
{
final int step13 = 1;
// Samples 1 to size-2 are scanned, so index 0 and the last sample feed no sensor extremes.
final int limit13 = (int) (_current_lap.echantillon_du_tour_distance.getSize()-2);
_m = (int) (1) ;
for (;_m <= limit13 ;_m = _m + step13 ) {
// a new partial starts on the first sample and at each partial boundary
if (_m==_distance_partiel[_reference] || _m==1) { 
// The first sample opens partial 1, and each later boundary opens the next one. Example: with
// boundaries 0, 500, 1200 and 2999, samples 1 to 499 fall in partial 1 and samples 500 to 1199 in
// partial 2.
_reference = (int) (_reference+1);
// Initialize allocates fresh sensor arrays and zeroes the other fields. The loop below then sets
// the sentinels so the first sample replaces both extremes.
_session_20_partiel_virtuel.partiel_virtuel[_reference].Initialize();
{
final int step17 = 1;
final int limit17 = (int) (63);
_z = (int) (0) ;
for (;_z <= limit17 ;_z = _z + step17 ) {
_session_20_partiel_virtuel.partiel_virtuel[_reference].sensor_max[_z] = (float) (-1000000000);
_session_20_partiel_virtuel.partiel_virtuel[_reference].sensor_min[_z] = (float) (1000000000);
 }
};
// Example: boundaries 500 and 1200 give a distance of 700 tenths and a time equal to the time
// channel at sample 1200 minus its value at sample 500.
_session_20_partiel_virtuel.partiel_virtuel[_reference].distance = (int) (_distance_partiel[_reference]-_distance_partiel[_reference-1]);
_session_20_partiel_virtuel.partiel_virtuel[_reference].time_sector = (int) (_courbe._canal_time[_num].echantillon_graphe[_distance_partiel[_reference]]-_courbe._canal_time[_num].echantillon_graphe[_distance_partiel[_reference-1]]);
 };
_line = new String[(int) (0)];
java.util.Arrays.fill(_line,"");
_line = (String[])(_current_lap.echantillon_du_tour_distance.Get(_m));
{
final int step27 = 1;
final int limit27 = (int) (_current_session.titre_sensor.getSize()-1);
_i = (int) (1) ;
// Sensor 0 is skipped. Column i of a sample line holds the sensor named at titre_sensor index i.
for (;_i <= limit27 ;_i = _i + step27 ) {
_c = (int) (0);
// Sensors with no column, such as the excluded Delta and _Math.xlsx channels, return -1 and are
// ignored. Found sensors land at slot 4 or above, after the fixed headers.
_c = (int) (_lentetetitre.IndexOf(_current_session.titre_sensor.Get(_i)));
if (_c!=-1) { 
// Double.parseDouble throws NumberFormatException on a non-numeric cell, which stops the whole
// build.
_session_20_partiel_virtuel.partiel_virtuel[_reference].sensor_max[_c] = (float) (anywheresoftware.b4a.keywords.Common.Max(Double.parseDouble(_line[_i]),_session_20_partiel_virtuel.partiel_virtuel[_reference].sensor_max[_c]));
_session_20_partiel_virtuel.partiel_virtuel[_reference].sensor_min[_c] = (float) (anywheresoftware.b4a.keywords.Common.Min(Double.parseDouble(_line[_i]),_session_20_partiel_virtuel.partiel_virtuel[_reference].sensor_min[_c]));
 };
 }
};
 }
};
_session_20_partiel_virtuel.couleur = _current_session.couleur;
_liste_session.Add((Object)(_session_20_partiel_virtuel));
 }
};
return "";
}
/**
 * Runs when this window closes and hides _courbe._panecouvrement.
 */
public static String  _mainform_closed() throws Exception{
_courbe._panecouvrement.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Allocates the module's globals. _distance_partiel gets 22 slots, the same count as the partial
 * array in each session record.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_mainform = new anywheresoftware.b4j.objects.Form();
_su = new anywheresoftware.b4a.objects.StringUtils();
_tps_theorique = 0;
_liste_session = new anywheresoftware.b4a.objects.collections.List();
_distance_partiel = new int[(int) (22)];
;
_nombre_de_partial = 0;
_numberofcolumns = 0;
_largeur_colonne = 0;
_lentete = new anywheresoftware.b4a.objects.collections.List();
_lentetetitre = new anywheresoftware.b4a.objects.collections.List();
_labeltempstheorique = new anywheresoftware.b4j.objects.LabelWrapper();
_panelcircuit = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_paneltablemanager = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_tableviewpartielvirtuel = new anywheresoftware.b4j.objects.TableViewWrapper();
return "";
}
/**
 * Opens the window, reads the boundaries, builds the headers and runs the three build steps. The
 * order matters because each step reads the static state the previous one leaves.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _formtoshow) throws Exception{
anywheresoftware.b4a.objects.collections.List _lesautrepartiel = null;
int _partiel = 0;
String[] _line = null;
int _k = 0;
String _intitule = "";
// The window is sized to 90% of the main window's width and 80% of its height.
_mainform.Initialize(ba,"Mainform",(double) (_main._mainform.getWindowWidth()*0.9),(double) (_main._mainform.getWindowHeight()*0.8));
_mainform.getRootPane().LoadLayout(ba,"LayoutTableauVirtuel");
_mainform.setTitle(_codedivers._wordandroidcsv((int) (398)));
_mainform.Show();
_lesautrepartiel = new anywheresoftware.b4a.objects.collections.List();
_lesautrepartiel.Initialize();
// Each CSV row describes one boundary, so the row count becomes the number of partials.
_lesautrepartiel = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/Partiels_Virtuels",_gestionpartielsvirtuels._namemaps,BA.ObjectToChar(","));
_nombre_de_partial = _lesautrepartiel.getSize();
// the last boundary is the end of the lap
_distance_partiel[_nombre_de_partial] = (int) (_calcul_session_et_graphe._distance_de_reference_du_tour*10-1);
{
final int step5 = 1;
final int limit5 = (int) (_nombre_de_partial-1);
_partiel = (int) (0) ;
for (;_partiel <= limit5 ;_partiel = _partiel + step5 ) {
_line = new String[(int) (0)];
java.util.Arrays.fill(_line,"");
_line = (String[])(_lesautrepartiel.Get(_partiel));
// Column 1 is parsed as a double and truncated, so "1200.7" becomes 1200.
_distance_partiel[_partiel] = (int)(Double.parseDouble(_line[(int) (1)]));
 }
};
_lentete.Initialize();
_lentetetitre.Initialize();
// These four headers are columns 0 to 3: partial number, distance, time and gap, matching the
// cases i = 0 to 3 in the display.
_lentete.Add((Object)(_codedivers._wordandroidcsv((int) (467))));
_lentete.Add((Object)(_codedivers._wordandroidcsv((int) (468))));
_lentete.Add((Object)(_codedivers._wordandroidcsv((int) (469))));
_lentete.Add((Object)(_codedivers._wordandroidcsv((int) (470))));
_lentetetitre.AddAll(_lentete);
{
final int step23 = 1;
final int limit23 = (int) (_algorithme_graphique._titre_sensor_complet.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit23 ;_k = _k + step23 ) {
_intitule = "";
_intitule = BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(_k));
// Delta and math channels are skipped; every other sensor gets a Min and a Max column next to each
// other.
if ((_intitule.equals("Delta")) == false && (_intitule.endsWith("_Math.xlsx")) == false) { 
_numberofcolumns = (int) (_numberofcolumns+1);
_lentete.Add((Object)("Min "+_intitule));
_lentete.Add((Object)("Max "+_intitule));
_lentetetitre.Add((Object)(_intitule));
 };
 }
};
// Four fixed columns plus two per kept sensor, for example 3 sensors give 10.
_numberofcolumns = _lentete.getSize();
_largeur_colonne = (int) (140);
_tableviewpartielvirtuel.SetColumns(_lentete);
{
final int step35 = 1;
final int limit35 = (int) (_numberofcolumns-1);
_k = (int) (0) ;
for (;_k <= limit35 ;_k = _k + step35 ) {
// Sorting is turned off because separator rows and row order carry the grouping by partial.
_tableviewpartielvirtuel.SetColumnWidth(_k,_largeur_colonne);
_tableviewpartielvirtuel.SetColumnSortable(_k,anywheresoftware.b4a.keywords.Common.False);
 }
};
// The build must come first: it resets _tps_theorique and fills _liste_session, which the display
// then reads.
_creation_tableaupartielvirtuel();
_affichage_des_valeurs_calculees();
_affichage_circuit();
return "";
}
/**
 * The resize event is handled but does nothing.
 */
public static String  _tableviewpartielvirtuel_resize(double _width,double _height) throws Exception{
return "";
}
}
