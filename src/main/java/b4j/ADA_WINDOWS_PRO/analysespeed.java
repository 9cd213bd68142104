/*
 * Opens a window that compares, for each session in _courbe._list_des_sessions_for_analyse_, one
 * lap over the sample range _value_start to _value_end. _show sizes and shows the form and then
 * starts _affichage_des_sessions. That routine builds one AnchorPane per session and pauses with
 * Sleep(0) between sessions, so the rows appear after _show has returned. For each session,
 * _calcul_canal_speed first fills the shared speed strings, the _mise_en_forme_ helpers format
 * distance and time, and _affichage_trace draws the lap's GPS trace on a canvas. Session 0 is
 * handled first and stores the *_ref values that each later session is compared against.
 * _main._configuration decides how range indexes are read (time_distance) and which units are
 * shown (Unit_kmh_mph).
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.util.Arrays;

import javafx.scene.Node;

/**
 * Every member is static, so the module holds a single shared state; the string fields below are
 * rewritten for each session in turn and read back right after.
 */
public class analysespeed {

	/**
	 * Singleton instance of the module, kept alongside the static members.
	 */
	public static analysespeed mostCurrent = new analysespeed();
	/**
	 * Context object passed to every view Initialize and to Sleep in this module; it is built with
	 * the package and this class's full name.
	 */
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analysespeed", null);

	//variables
	public static Common __c;
	public static JFX _fx;
	public static B4XViewWrapper.XUI _xui;
	/**
	 * The analysis window; _process_globals creates it and _show initializes and shows it.
	 */
	public static Form _mainform;
	/**
	 * _value_start and _value_end bound the analysed sample indexes of the lap; in this module
	 * they are only ever reset to 0, so they must be set before _show. In Distance mode an index
	 * divided by 10 is shown as metres, e.g. 2500 gives 250.0 m; in the other mode an index
	 * divided by _choixsession._transformation_echelle_10_20_50hz gives tenths of a second.
	 */
	public static int _value_start;
	public static int _value_end;
	/**
	 * Row height in pixels, set to DipToCurrent(30) by _show; each session pane has five rows of
	 * this height, and its trace pane is 5 × _height square.
	 */
	public static int _height;
	/**
	 * Speed texts written by _calcul_canal_speed and read by the resumable sub while it builds the
	 * speed row. They only hold the latest session's values, so the calculation has to run for a
	 * session just before that session's labels are made.
	 */
	public static String _min_speed;
	public static String _max_speed;
	public static String _avg_speed;
	public static String _acc_speed;
	/**
	 * Session 0's raw results: min, max and average in tenths of km/h, acc in m/s. Later sessions
	 * convert them to the displayed unit before comparing.
	 */
	public static float _min_speed_ref_;
	public static float _max_speed_ref_;
	public static float _avg_speed_ref_;
	public static float _acc_speed_ref_;
	/**
	 * Session 0's distances, already in the displayed unit (metres, or feet when Unit_kmh_mph is
	 * not 0); they are written only when time_distance is not "Distance".
	 */
	public static float _distancestart_ref;
	public static float _distanceend_ref;
	public static float _distancedelta_ref;
	/**
	 * Session 0's times as numeric strings in hundredths of a second, parsed again by
	 * _mise_en_forme_time_signe; they are written only in Distance mode.
	 */
	public static String _timestart_ref;
	public static String _timeend_ref;
	public static String _timedelta_ref;
	/**
	 * List view that receives one pane per session; its PrefWidth sets the width of every column
	 * and the position of the trace pane.
	 */
	public static ListViewWrapper _listviewanalyse;

	//other modules of the program
	public static cssutils _cssutils;
	public static dateutils _dateutils;
	public static main _main;
	public static analyse_comparaison_pneu _analyse_comparaison_pneu;
	public static evolution_pneu_choix_session _evolution_pneu_choix_session;
	public static courbe _courbe;
	public static comparaisonsetting_choix_session _comparaisonsetting_choix_session;
	public static evolution_session _evolution_session;
	public static gestionmenuaction _gestionmenuaction;
	public static algorithme_graphique _algorithme_graphique;
	public static amplitudegraphique _amplitudegraphique;
	public static analysebargraphe _analysebargraphe;
	public static analysecomparelap _analysecomparelap;
	public static analysegearbox _analysegearbox;
	public static analyselambda _analyselambda;
	public static analyseminmax _analyseminmax;
	public static analysepartielsdelasession _analysepartielsdelasession;
	public static analysepower _analysepower;
	public static analysetpspartiels _analysetpspartiels;
	public static analysexygraph _analysexygraph;
	public static bluetooth_usb_wireless _bluetooth_usb_wireless;
	public static calcul_session_et_graphe _calcul_session_et_graphe;
	public static can_solution_f _can_solution_f;
	public static canaux _canaux;
	public static canauxchoixpneu _canauxchoixpneu;
	public static canauxmathematique _canauxmathematique;
	public static canbus _canbus;
	public static choixsession _choixsession;
	public static circuitbdalfano _circuitbdalfano;
	public static circuitprofessionnelalfano _circuitprofessionnelalfano;
	public static codedivers _codedivers;
	public static commandes_download _commandes_download;
	public static comparaisonsetting _comparaisonsetting;
	public static csvsession _csvsession;
	public static curseur _curseur;
	public static custominputbox _custominputbox;
	public static deltapro _deltapro;
	public static detailsession _detailsession;
	public static disposition_graphique _disposition_graphique;
	public static downloaddata _downloaddata;
	public static downloadimagepersonnalise _downloadimagepersonnalise;
	public static downloadupdatealfano6 _downloadupdatealfano6;
	public static downloadupdatealfano7 _downloadupdatealfano7;
	public static downloadupdatelegend _downloadupdatelegend;
	public static filtresessionmultiinputlist _filtresessionmultiinputlist;
	public static formutils _formutils;
	public static gestionaffichagecourse _gestionaffichagecourse;
	public static gestionpartielsvirtuels _gestionpartielsvirtuels;
	public static gforce _gforce;
	public static googleearth _googleearth;
	public static histogramme _histogramme;
	public static importationsessionadaclassique _importationsessionadaclassique;
	public static importicone _importicone;
	public static listdriver _listdriver;
	public static modifiercircuit _modifiercircuit;
	public static modifiercircuitmanuellement _modifiercircuitmanuellement;
	public static mouvement _mouvement;
	public static newautoalfanowireless _newautoalfanowireless;
	public static raccourci _raccourci;
	public static reglagecategorie _reglagecategorie;
	public static reglagechampionnat _reglagechampionnat;
	public static reglagetypecourse _reglagetypecourse;
	public static reglagevehicule _reglagevehicule;
	public static rolling_theorique_lap _rolling_theorique_lap;
	public static saveparametre _saveparametre;
	public static suppressionpartieloulap _suppressionpartieloulap;
	public static tableauvirtuel _tableauvirtuel;
	public static tempslapsecteur _tempslapsecteur;
	public static version _version;
	public static video_synchonisation _video_synchonisation;
	public static videocourbe _videocourbe;
	public static videopleinecran _videopleinecran;
	public static wirelessauto _wirelessauto;
	public static httputils2service _httputils2service;
	public static b4xcollections _b4xcollections;
	public static xuiviewsutils _xuiviewsutils;

static {
// Registers this class's methods with ba; in a ShellBA context the SHELL and CREATE events are
// then raised for this module.
ba.loadHtSubs(analysespeed.class);
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.analysespeed", ba);
}
// Each static is set back to its default when the class loads; the real objects are only created
// later by _process_globals.
__c = null;
_fx = null;
_xui = null;
_mainform = null;
_value_start = 0;
_value_end = 0;
_height = 0;
_min_speed = "";
_max_speed = "";
_avg_speed = "";
_acc_speed = "";
_min_speed_ref_ = 0f;
_max_speed_ref_ = 0f;
_avg_speed_ref_ = 0f;
_acc_speed_ref_ = 0f;
_distancestart_ref = 0f;
_distanceend_ref = 0f;
_distancedelta_ref = 0f;
_timestart_ref = "";
_timeend_ref = "";
_timedelta_ref = "";
_listviewanalyse = null;
_dateutils = null;
_cssutils = null;
_main = null;
_analyse_comparaison_pneu = null;
_evolution_pneu_choix_session = null;
_courbe = null;
_comparaisonsetting_choix_session = null;
_evolution_session = null;
_gestionmenuaction = null;
_algorithme_graphique = null;
_amplitudegraphique = null;
_analysebargraphe = null;
_analysecomparelap = null;
_analysegearbox = null;
_analyselambda = null;
_analyseminmax = null;
_analysepartielsdelasession = null;
_analysepower = null;
_analysetpspartiels = null;
_analysexygraph = null;
_bluetooth_usb_wireless = null;
_calcul_session_et_graphe = null;
_can_solution_f = null;
_canaux = null;
_canauxchoixpneu = null;
_canauxmathematique = null;
_canbus = null;
_choixsession = null;
_circuitbdalfano = null;
_circuitprofessionnelalfano = null;
_codedivers = null;
_commandes_download = null;
_comparaisonsetting = null;
_csvsession = null;
_curseur = null;
_custominputbox = null;
_deltapro = null;
_detailsession = null;
_disposition_graphique = null;
_downloaddata = null;
_downloadimagepersonnalise = null;
_downloadupdatealfano6 = null;
_downloadupdatealfano7 = null;
_downloadupdatelegend = null;
_filtresessionmultiinputlist = null;
_formutils = null;
_gestionaffichagecourse = null;
_gestionpartielsvirtuels = null;
_gforce = null;
_googleearth = null;
_histogramme = null;
_importationsessionadaclassique = null;
_importicone = null;
_listdriver = null;
_modifiercircuit = null;
_modifiercircuitmanuellement = null;
_mouvement = null;
_newautoalfanowireless = null;
_raccourci = null;
_reglagecategorie = null;
_reglagechampionnat = null;
_reglagetypecourse = null;
_reglagevehicule = null;
_rolling_theorique_lap = null;
_saveparametre = null;
_suppressionpartieloulap = null;
_tableauvirtuel = null;
_tempslapsecteur = null;
_version = null;
_video_synchonisation = null;
_videocourbe = null;
_videopleinecran = null;
_wirelessauto = null;
_httputils2service = null;
_b4xcollections = null;
_xuiviewsutils = null;
}

public static Class<?> getObject() {
return analysespeed.class;
}

/**
 * State machine behind _affichage_des_sessions. Each case is one step, and state names the next
 * one. resume loops until state -1, or until a Sleep hands control back; the framework later calls
 * resume again, and it continues from the stored state. The loop counter and every label are
 * fields, so they survive the pause.
 */
public static class ResumableSub_affichage_des_sessions extends BA.ResumableSub {
public ResumableSub_affichage_des_sessions(b4j.ADA_WINDOWS_PRO.analysespeed parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.analysespeed parent;
/**
 * Index of the session being built. It is also passed to the helpers as the index into
 * _courbe._canal_time and _courbe._canal_distance.
 */
int _num = 0;
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _p = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
anywheresoftware.b4j.objects.LabelWrapper _lbllap = null;
anywheresoftware.b4j.objects.LabelWrapper _lblstart = null;
anywheresoftware.b4j.objects.LabelWrapper _lblend = null;
anywheresoftware.b4j.objects.LabelWrapper _lbldelta = null;
anywheresoftware.b4j.objects.LabelWrapper _lbldistance = null;
anywheresoftware.b4j.objects.LabelWrapper _lbldistancestart = null;
anywheresoftware.b4j.objects.LabelWrapper _lbldistanceend = null;
anywheresoftware.b4j.objects.LabelWrapper _lbldistancedelta = null;
anywheresoftware.b4j.objects.LabelWrapper _lbltime = null;
anywheresoftware.b4j.objects.LabelWrapper _lbltimestart = null;
anywheresoftware.b4j.objects.LabelWrapper _lbltimeend = null;
anywheresoftware.b4j.objects.LabelWrapper _lbltimedelta = null;
anywheresoftware.b4j.objects.LabelWrapper _lblspeed = null;
anywheresoftware.b4j.objects.LabelWrapper _lblspeedmin = null;
anywheresoftware.b4j.objects.LabelWrapper _lblspeedmax = null;
anywheresoftware.b4j.objects.LabelWrapper _lblspeedavg = null;
anywheresoftware.b4j.objects.LabelWrapper _lblspeedacc = null;
anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panetrace = null;
/**
 * step1 and limit1 hold the bounds of the for loop over the sessions, kept as fields across Sleep
 * calls.
 */
int step1;
int limit1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//for
this.state = 26;
step1 = 1;
// limit1 is size - 1, so with an empty session list the test in state 27 fails at once and the sub
// ends without adding a row.
limit1 = (int) (parent._courbe._list_des_sessions_for_analyse_.getSize()-1);
_num = 0;
this.state = 27;
if (true) break;

case 3:
this.state = 4;
//let the UI refresh before building the next session row
Common.Sleep(ba,this,0);
// State 29, run on resume, builds the pane and reads the session and lap; only after that does the
// flow go to state 4. The first Sleep also returns to _show, so _show has finished before any row
// exists.
this.state = 29;
return;

case 4:
//if
this.state = 9;
// The lap stored under the name lap_theorique.csv gets a translated caption instead of "Lap n";
// e.g. numero_du_tour 7 gives " Lap 7".
if ((_lap.namelap).equals("lap_theorique.csv")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_lbllap.setText(" "+parent._codedivers._wordandroidcsv(43));
if (true) break;

case 8:
this.state = 9;
_lbllap.setText(" Lap "+BA.NumberToString(_lap.numero_du_tour));
if (true) break;

case 9:
this.state = 10;
_lbllap.setTag(_session);
_lblstart = new anywheresoftware.b4j.objects.LabelWrapper();
// The Start label is the only one given an event prefix; every other label uses an empty one.
_lblstart.Initialize(ba,"Pilote_selectionne");
_lblstart.setTextSize(19);
_lblstart.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
_lblstart.setText("Start");
_lblstart.setTag(_session);
_lblend = new anywheresoftware.b4j.objects.LabelWrapper();
_lblend.Initialize(ba,"");
_lblend.setText("End");
_lblend.setTextSize(19);
_lblend.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
_lblend.setTag(_session);
_lbldelta = new anywheresoftware.b4j.objects.LabelWrapper();
_lbldelta.Initialize(ba,"");
_lbldelta.setText("[ - ]");
_lbldelta.setTextSize(19);
_lbldelta.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
_lbldelta.setTag(_session);
// Each of the five columns takes a fifth of 80% of the list width. With PrefWidth 1000, each
// column is 160 px wide, the columns start at 0, 160, 320, 480 and 640, and the last 20% is left
// for the trace pane. Row 0 (y = 0) is the header.
_p.AddNode((javafx.scene.Node)(_lbllap.getObject()),(double) (0*parent._listviewanalyse.getPrefWidth()),0,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_p.AddNode((javafx.scene.Node)(_lblstart.getObject()),parent._listviewanalyse.getPrefWidth()*0.80/5,0,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_p.AddNode((javafx.scene.Node)(_lblend.getObject()),parent._listviewanalyse.getPrefWidth()*0.80/5*2,0,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_p.AddNode((javafx.scene.Node)(_lbldelta.getObject()),parent._listviewanalyse.getPrefWidth()*0.80/5*3,0,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_lbldistance = new anywheresoftware.b4j.objects.LabelWrapper();
_lbldistance.Initialize(ba,"");
_lbldistance.setTextSize(19);
_lbldistance.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
if (true) break;

case 10:
//if
this.state = 15;
if (parent._main._configuration.Unit_kmh_mph==0) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
_lbldistance.setText(" "+parent._codedivers._wordandroidcsv(177)+" (m)");
if (true) break;

case 14:
this.state = 15;
_lbldistance.setText(" "+parent._codedivers._wordandroidcsv(177)+" (f)");
if (true) break;

case 15:
this.state = 16;
;
_lbldistance.setTag(_session);
_lbldistancestart = new anywheresoftware.b4j.objects.LabelWrapper();
_lbldistancestart.Initialize(ba,"");
// Row 1 (y = _height) holds distance start, end and delta. For sessions after the first, each
// helper appends the signed difference to session 0's reference.
_lbldistancestart.setText(parent._mise_en_forme_distance_start(_session,_lap,_num));
_lbldistancestart.setTextSize(19);
_lbldistancestart.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
_lbldistancestart.setTag(_session);
_lbldistanceend = new anywheresoftware.b4j.objects.LabelWrapper();
_lbldistanceend.Initialize(ba,"");
_lbldistanceend.setText(parent._mise_en_forme_distance_end(_session,_lap,_num));
_lbldistanceend.setTextSize(19);
_lbldistanceend.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
_lbldistanceend.setTag(_session);
_lbldistancedelta = new anywheresoftware.b4j.objects.LabelWrapper();
_lbldistancedelta.Initialize(ba,"");
_lbldistancedelta.setText(parent._mise_en_forme_distance_delta(_session,_lap,_num));
_lbldistancedelta.setTextSize(19);
_lbldistancedelta.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
_lbldistancedelta.setTag(_session);
_p.AddNode((javafx.scene.Node)(_lbldistance.getObject()),0,parent._height,(double) (parent._listviewanalyse.getPrefWidth()*0.80/5),parent._height);
_p.AddNode((javafx.scene.Node)(_lbldistancestart.getObject()),parent._listviewanalyse.getPrefWidth()*0.80/5*1,parent._height,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_p.AddNode((javafx.scene.Node)(_lbldistanceend.getObject()),parent._listviewanalyse.getPrefWidth()*0.80/5*2,parent._height,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_p.AddNode((javafx.scene.Node)(_lbldistancedelta.getObject()),parent._listviewanalyse.getPrefWidth()*0.80/5*3,parent._height,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_lbltime = new anywheresoftware.b4j.objects.LabelWrapper();
_lbltime.Initialize(ba,"");
_lbltime.setTextSize(19);
_lbltime.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
_lbltime.setText(" "+parent._codedivers._wordandroidcsv(471));
_lbltime.setTag(_session);
_lbltimestart = new anywheresoftware.b4j.objects.LabelWrapper();
_lbltimestart.Initialize(ba,"");
// Row 2 (y = 2 × _height) holds the times as minutes'seconds''hundredths, built the same way as
// the distance row.
_lbltimestart.setText(parent._mise_en_forme_time_start(_session,_lap,_num));
_lbltimestart.setTextSize(19);
_lbltimestart.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
_lbltimestart.setTag(_session);
_lbltimeend = new anywheresoftware.b4j.objects.LabelWrapper();
_lbltimeend.Initialize(ba,"");
_lbltimeend.setText(parent._mise_en_forme_time_end(_session,_lap,_num));
_lbltimeend.setTextSize(19);
_lbltimeend.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
_lbltimeend.setTag(_session);
_lbltimedelta = new anywheresoftware.b4j.objects.LabelWrapper();
_lbltimedelta.Initialize(ba,"");
_lbltimedelta.setText(parent._mise_en_forme_time_delta(_session,_lap,_num));
_lbltimedelta.setTextSize(19);
_lbltimedelta.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
_lbltimedelta.setTag(_session);
_p.AddNode((javafx.scene.Node)(_lbltime.getObject()),0,parent._height*2,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_p.AddNode((javafx.scene.Node)(_lbltimestart.getObject()),parent._listviewanalyse.getPrefWidth()*0.80/5*1,parent._height*2,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_p.AddNode((javafx.scene.Node)(_lbltimeend.getObject()),parent._listviewanalyse.getPrefWidth()*0.80/5*2,parent._height*2,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_p.AddNode((javafx.scene.Node)(_lbltimedelta.getObject()),parent._listviewanalyse.getPrefWidth()*0.80/5*3,parent._height*2,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_lblspeed = new anywheresoftware.b4j.objects.LabelWrapper();
_lblspeed.Initialize(ba,"");
_lblspeed.setTextSize(19);
_lblspeed.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
if (true) break;

case 16:
//if
this.state = 21;
// The speed caption follows the same unit switch as distances: km/h for 0, mph for any other
// value.
if (parent._main._configuration.Unit_kmh_mph==0) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
_lblspeed.setText(" "+parent._codedivers._wordandroidcsv(26)+" (km/h)");
if (true) break;

case 20:
this.state = 21;
_lblspeed.setText(" "+parent._codedivers._wordandroidcsv(26)+" (mph)");
if (true) break;

case 21:
this.state = 22;
;
_lblspeed.setTag(_session);
_lblspeedmin = new anywheresoftware.b4j.objects.LabelWrapper();
_lblspeedmin.Initialize(ba,"");
_lblspeedmin.setTextSize(19);
_lblspeedmin.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
// Row 3 shows the strings that _calcul_canal_speed left for this session in state 29.
_lblspeedmin.setText(parent._min_speed);
_lblspeedmin.setTag(_session);
_lblspeedmax = new anywheresoftware.b4j.objects.LabelWrapper();
_lblspeedmax.Initialize(ba,"");
_lblspeedmax.setText(parent._max_speed);
_lblspeedmax.setTextSize(19);
_lblspeedmax.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
_lblspeedmax.setTag(_session);
_lblspeedavg = new anywheresoftware.b4j.objects.LabelWrapper();
_lblspeedavg.Initialize(ba,"");
_lblspeedavg.setText(parent._avg_speed);
_lblspeedavg.setTextSize(19);
_lblspeedavg.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
_lblspeedavg.setTag(_session);
_lblspeedacc = new anywheresoftware.b4j.objects.LabelWrapper();
_lblspeedacc.Initialize(ba,"");
_lblspeedacc.setText(parent._acc_speed);
_lblspeedacc.setTextSize(19);
_lblspeedacc.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
_lblspeedacc.setTag(_session);
_p.AddNode((javafx.scene.Node)(_lblspeed.getObject()),0,parent._height*3,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_p.AddNode((javafx.scene.Node)(_lblspeedmin.getObject()),parent._listviewanalyse.getPrefWidth()*0.80/5*1,parent._height*3,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_p.AddNode((javafx.scene.Node)(_lblspeedmax.getObject()),parent._listviewanalyse.getPrefWidth()*0.80/5*2,parent._height*3,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_p.AddNode((javafx.scene.Node)(_lblspeedavg.getObject()),parent._listviewanalyse.getPrefWidth()*0.80/5*3,parent._height*3,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
// The acc value uses the fifth column, which rows 0 to 2 leave empty.
_p.AddNode((javafx.scene.Node)(_lblspeedacc.getObject()),parent._listviewanalyse.getPrefWidth()*0.80/5*4,parent._height*3,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
//caption row under the speed values
_lblspeedmin = new anywheresoftware.b4j.objects.LabelWrapper();
// Reusing these variables does not remove the value labels, because those are already children of
// _p.
_lblspeedmin.Initialize(ba,"");
_lblspeedmin.setTextSize(19);
_lblspeedmin.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
_lblspeedmin.setText("MIN");
parent._cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lblspeedmin.getObject()))),"-fx-font-style","italic");
_lblspeedmin.setTag(_session);
_lblspeedmax = new anywheresoftware.b4j.objects.LabelWrapper();
_lblspeedmax.Initialize(ba,"");
_lblspeedmax.setText("MAX");
_lblspeedmax.setTextSize(19);
_lblspeedmax.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
parent._cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lblspeedmax.getObject()))),"-fx-font-style","italic");
_lblspeedmax.setTag(_session);
_lblspeedavg = new anywheresoftware.b4j.objects.LabelWrapper();
_lblspeedavg.Initialize(ba,"");
_lblspeedavg.setText("AVG");
_lblspeedavg.setTextSize(19);
_lblspeedavg.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
parent._cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lblspeedavg.getObject()))),"-fx-font-style","italic");
_lblspeedavg.setTag(_session);
_lblspeedacc = new anywheresoftware.b4j.objects.LabelWrapper();
_lblspeedacc.Initialize(ba,"");
_lblspeedacc.setText("Acc (m/s)");
_lblspeedacc.setTextSize(19);
_lblspeedacc.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
parent._cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lblspeedacc.getObject()))),"-fx-font-style","italic");
_lblspeedacc.setTag(_session);
// Row 4 (y = 4 × _height) holds the captions in columns 2 to 5; the first column stays empty.
_p.AddNode((javafx.scene.Node)(_lblspeedmin.getObject()),parent._listviewanalyse.getPrefWidth()*0.80/5*1,parent._height*4,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_p.AddNode((javafx.scene.Node)(_lblspeedmax.getObject()),parent._listviewanalyse.getPrefWidth()*0.80/5*2,parent._height*4,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_p.AddNode((javafx.scene.Node)(_lblspeedavg.getObject()),parent._listviewanalyse.getPrefWidth()*0.80/5*3,parent._height*4,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_p.AddNode((javafx.scene.Node)(_lblspeedacc.getObject()),parent._listviewanalyse.getPrefWidth()*0.80/5*4,parent._height*4,parent._listviewanalyse.getPrefWidth()*0.80/5,parent._height);
_panetrace = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_panetrace.Initialize(ba,"");
// Placed right of the columns at x = 80% of the list width, the pane is square with 5 × _height
// per side, so it spans all five rows.
_p.AddNode((javafx.scene.Node)(_panetrace.getObject()),parent._listviewanalyse.getPrefWidth()*0.80,0,parent._height*5,parent._height*5);
if (true) break;

case 22:
//if
this.state = 25;
// The trace is drawn only when the latitude channel index is above 0; otherwise the pane stays
// empty but is still part of the row.
if (_session.canallatitude>0) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
parent._affichage_trace(_session,_lap,_panetrace);
if (true) break;

case 25:
this.state = 28;
;
// The finished pane goes in as a single item, so each session is one entry of the list view, in
// list order.
parent._listviewanalyse.getItems().Add((Object)(_p.getObject()));
if (true) break;

case 26:
this.state = -1;
if (true) break;

case 27:
//for
this.state = 26;
// Loop test for a for loop from 0 to limit1 with step 1; when it fails, state 26 ends the sub
// through state -1.
if ((step1 > 0 && _num <= limit1) || (step1 < 0 && _num >= limit1)) this.state = 3;
if (true) break;

case 28:
this.state = 27;
// Advances to the next session, then state 27 tests the bound again.
_num = ((int)(0 + _num + step1)) ;
if (true) break;

case 29:
this.state = 4;
;
// A new pane for each session; its background follows the configured background colour.
_p = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_p.Initialize(ba,"");
parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_p.getObject()))),parent._saveparametre._conversion_couleur_int_to_fx(parent._main._configuration.couleur_de_fond));
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
// The freshly initialized _session_ is replaced at once by the list entry, and the same happens
// for _lap below.
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(parent._courbe._list_des_sessions_for_analyse_.Get(_num));
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
// lap_en_cours counts from 1, hence the -1 when indexing liste_des_tours_totals; a value of 0
// would ask for index -1.
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
// This call must come before the speed labels are built. It fills _min_speed, _max_speed,
// _avg_speed and _acc_speed for this session, and for session 0 it also sets the speed references.
parent._calcul_canal_speed(_session,_lap,_num);
_lbllap = new anywheresoftware.b4j.objects.LabelWrapper();
_lbllap.Initialize(ba,"");
_lbllap.setTextSize(19);
_lbllap.setTextColor(parent._saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject());
if (true) break;
}
}
}
}

/**
 * Starts the resumable sub with a null parent. That works because every parent member it reads is
 * static, and Java resolves static fields by the declared type without dereferencing the
 * reference. resume runs up to the first Sleep and then returns here.
 */
public static void  _affichage_des_sessions() throws Exception{
ResumableSub_affichage_des_sessions rsub = new ResumableSub_affichage_des_sessions(null);
rsub.resume(ba, null);
}
/**
 * Draws the lap's GPS trace on a square canvas inside _pa. A first pass collects latitude and
 * longitude per sample and their bounding box. One common scale then fits the larger span into the
 * square with a 1% margin. A second pass draws a line between each pair of consecutive samples.
 * The return value is always the empty string.
 */
public static String  _affichage_trace(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pa) throws Exception{
anywheresoftware.b4j.objects.CanvasWrapper _canvas = null;
int _max_pixel = 0;
double[] _latitude = null;
double[] _longitude = null;
double _minlatitude = 0;
double _maxlatitude = 0;
double _minlongitude = 0;
double _maxlongitude = 0;
float _scalex = 0f;
float _scaley = 0f;
int _startx = 0;
int _starty = 0;
double _delta_lati = 0;
double _delta_longi = 0;
double _delta = 0;
int _lat1 = 0;
int _lon1 = 0;
int _lat2 = 0;
int _lon2 = 0;
int _i = 0;
float _optim = 0f;
float _optim2 = 0f;
float _taille_max = 0f;
float _taille_max2 = 0f;
int _gap = 0;
String[] _echantillon = null;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n = null;
anywheresoftware.b4j.objects.JFX.PaintWrapper _paint_couleur_circuit = null;
int _w = 0;
int _h = 0;
double _latrectangle1 = 0;
double _lonrectangle1 = 0;
double _latrectangle2 = 0;
double _lonrectangle2 = 0;
double _latrectangle3 = 0;
double _lonrectangle3 = 0;
double _latrectangle4 = 0;
double _lonrectangle4 = 0;
_canvas = new anywheresoftware.b4j.objects.CanvasWrapper();
_canvas.Initialize(ba,"canvas_trace_circuit");
// The canvas sits at the top-left of _pa with both sides equal to the pane's PrefHeight.
_pa.AddNode((javafx.scene.Node)(_canvas.getObject()),0,0,_pa.getPrefHeight(),_pa.getPrefHeight());
// A transparent background lets the list row's background colour show through around the trace.
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_pa.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent)));
_max_pixel = 0;
// The arrays are indexed by sample number, so the lap may hold at most _taille_max_echantillon
// samples.
_latitude = new double[_calcul_session_et_graphe._taille_max_echantillon];
_longitude = new double[_calcul_session_et_graphe._taille_max_echantillon];
// These start values let the first real coordinate replace both the minimum and the maximum.
_minlatitude = 1E09;
_maxlatitude = -1E09;
_minlongitude = 1E09;
_maxlongitude = -1E09;
_scalex = 0f;
_scaley = 0f;
_startx = 0;
_starty = 0;
_delta_lati = 0;
_delta_longi = 0;
_delta = 0;
_lat1 = 0;
_lon1 = 0;
_lat2 = 0;
_lon2 = 0;
_i = 0;
_optim = 0f;
_optim2 = 0f;
_taille_max = 0f;
_taille_max2 = 0f;
_gap = 0;
//read the GPS points of the lap and keep their bounding box
{
final int step22 = 1;
final int limit22 = (int) (_lap.echantillon_du_tour_graphe.getSize()-1);
_i = (int) (1) ;
// Sample 0 is skipped here and in the drawing loop; its array slots stay 0 and do not enter the
// bounding box. Each sample is a String array of channel values, and the coordinates come from the
// columns canallatitude and canallongitude.
for (;_i <= limit22 ;_i = _i + step22 ) {
_echantillon = new String[(int) (0)];
Arrays.fill(_echantillon,"");
_echantillon = (String[])(_lap.echantillon_du_tour_graphe.Get(_i));
// parseDouble throws NumberFormatException if the latitude or longitude entry is not a number,
// which ends the drawing.
_latitude[_i] = (double)(Double.parseDouble(_echantillon[_session.canallatitude]));
_maxlatitude = Common.Max(_latitude[_i],_maxlatitude);
_minlatitude = Common.Min(_latitude[_i],_minlatitude);
_longitude[_i] = (double)(Double.parseDouble(_echantillon[_session.canallongitude]));
_maxlongitude = Common.Max(_longitude[_i],_maxlongitude);
_minlongitude = Common.Min(_longitude[_i],_minlongitude);
 }
};
_scaley = (float) (0.0);
_scalex = (float) (0.0);
_startx = (int) (0.0);
_starty = (int) (0.0);
_taille_max2 = (float) (_pa.getPrefHeight());
_taille_max = (float) (_pa.getPrefWidth());
//square drawing area: both sides take the smaller dimension of the pane
if (_taille_max<_taille_max2) { 
// E.g. a pane of 300 × 200 makes both sides 200.
_taille_max2 = _taille_max;
}else {
_taille_max = _taille_max2;
};
_delta_lati = (_maxlatitude-_minlatitude);
_delta_longi = (_maxlongitude-_minlongitude);
// These give pixels per degree on each axis, keeping 1% of the pane size as margin. If all points
// share one coordinate, the division by a zero span is a floating-point division and yields
// Infinity rather than an exception.
_scalex = (float) ((_taille_max-_pa.getPrefWidth()*0.01)/(double)_delta_longi);
_scaley = (float) ((_taille_max2-_pa.getPrefHeight()*0.01)/(double)_delta_lati);
_delta = 0;
//same scale on both axes, the trace is centred along the wider axis
if (_scaley<=_scalex) { 
// Latitude limits the scale here. The spare width, in pixels, is halved, and minlongitude moves
// back by that many degrees, so the trace is centred horizontally.
_delta = ((_scalex-_scaley)*(_maxlongitude-_minlongitude)/(double)2);
_scalex = _scaley;
_minlongitude = _minlongitude-(_delta/(double)_scalex);
}else {
// Example: a side of 100 px gives 99 usable px. Spans of 0.01 in longitude and 0.005 in latitude
// give scalex 9900 and scaley 19800, so this branch runs. delta = (19800 - 9900) × 0.005 / 2 =
// 24.75 px, and minlatitude drops by 24.75 / 9900 = 0.0025. The 49.5 px tall trace then sits in
// the middle of the 99 px.
_delta = ((_scaley-_scalex)*(_maxlatitude-_minlatitude)/(double)2);
_scaley = _scalex;
_minlatitude = _minlatitude-(_delta/(double)_scaley);
 };
_lat1 = (int) (0);
_lat2 = (int) (0);
_lon1 = (int) (0);
_lon2 = (int) (0);
{
final int step49 = 1;
// The loop stops at size - 2 because each step also reads sample i + 1.
final int limit49 = (int) (_lap.echantillon_du_tour_graphe.getSize()-2);
_i = (int) (1) ;
for (;_i <= limit49 ;_i = _i + step49 ) {
// orientation 0 puts longitude on x and latitude upward (screen y = side minus offset). 1 mirrors
// x, 2 flips y so that latitude grows downward, and any other value does both.
if (_main._configuration.orientation==0) { 
// _startx and _starty stay 0, so they never shift the trace.
_lon1 = (int) ((double)(_startx+((_longitude[_i]-_minlongitude)*(double)_scalex+(_pa.getPrefWidth()*0.01))));
_lat1 = (int) (_taille_max2-_starty-((_latitude[_i]-_minlatitude)*_scaley+(_pa.getPrefHeight()*0.01)));
_lon2 = (int) ((double)(_startx+((_longitude[(int) (_i+1)]-_minlongitude)*(double)_scalex+(_pa.getPrefWidth()*0.01))));
_lat2 = (int) (_taille_max2-_starty-((_latitude[(int) (_i+1)]-_minlatitude)*_scaley+(_pa.getPrefHeight()*0.01)));
 }else 
if (_main._configuration.orientation==1) { 
_lon1 = (int) ((double)(_startx+_taille_max-((_longitude[_i]-_minlongitude)*(double)_scalex+(_pa.getPrefWidth()*0.01))));
_lat1 = (int) (_taille_max2-_starty-((_latitude[_i]-_minlatitude)*_scaley+(_pa.getPrefHeight()*0.01)));
_lon2 = (int) ((double)(_startx+_taille_max-((_longitude[(int) (_i+1)]-_minlongitude)*(double)_scalex+(_pa.getPrefWidth()*0.01))));
_lat2 = (int) (_taille_max2-_starty-((_latitude[(int) (_i+1)]-_minlatitude)*_scaley+(_pa.getPrefHeight()*0.01)));
 }else 
if (_main._configuration.orientation==2) { 
_lon1 = (int) ((double)(_startx+((_longitude[_i]-_minlongitude)*(double)_scalex+(_pa.getPrefWidth()*0.01))));
_lat1 = (int) (_taille_max2-_starty-((_taille_max2-((_latitude[_i]-_minlatitude)*_scaley+(_pa.getPrefHeight()*0.01)))));
_lon2 = (int) ((double)(_startx+((_longitude[(int) (_i+1)]-_minlongitude)*(double)_scalex+(_pa.getPrefWidth()*0.01))));
_lat2 = (int) (_taille_max2-_starty-((_taille_max2-((_latitude[(int) (_i+1)]-_minlatitude)*_scaley+(_pa.getPrefHeight()*0.01)))));
 }else {
_lon1 = (int) ((double)(_startx+_taille_max-((_longitude[_i]-_minlongitude)*(double)_scalex+(_pa.getPrefWidth()*0.01))));
_lat1 = (int) (_taille_max2-_starty-((_taille_max2-((_latitude[_i]-_minlatitude)*_scaley+(_pa.getPrefHeight()*0.01)))));
_lon2 = (int) ((double)(_startx+_taille_max-((_longitude[(int) (_i+1)]-_minlongitude)*(double)_scalex+(_pa.getPrefWidth()*0.01))));
_lat2 = (int) (_taille_max2-_starty-((_taille_max2-((_latitude[(int) (_i+1)]-_minlatitude)*_scaley+(_pa.getPrefHeight()*0.01)))));
 };
//the selected range is drawn in the session colour, the rest in grey
if (_i>_value_start && _i<_value_end) { 
// Both bounds are exclusive, so the segment that starts at _value_start is grey. The line width is
// DipToCurrent(2).
_canvas.DrawLine(_lon1,_lat1,_lon2,_lat2,_saveparametre._conversion_couleur_int_to_fx(_session.couleur).getObject(),Common.DipToCurrent((int) (2)));
 }else {
_canvas.DrawLine(_lon1,_lat1,_lon2,_lat2,_fx.Colors.DarkGray,Common.DipToCurrent((int) (2)));
 };
 }
};
return "";
}
/**
 * Computes min, max and average speed and the acc value over the range, and writes them as text
 * into _min_speed, _max_speed, _avg_speed and _acc_speed. Min and max come from column
 * canal_correction_vitesse in tenths of km/h. Average and acc come from elapsed distance over
 * elapsed time, read one way or the other depending on time_distance. Session 0's raw values
 * become the references, and later sessions get their difference to them appended.
 */
public static String  _calcul_canal_speed(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,int _num) throws Exception{
int _min = 0;
int _max = 0;
float _avg = 0f;
float _acc = 0f;
int _j = 0;
String[] _echantillon = null;
int _speed = 0;
int _debut = 0;
int _fin = 0;
_min = 0;
_max = 0;
_avg = 0f;
_acc = 0f;
// These start values let the first speed read replace both bounds; if no sample of the range is
// read, min stays 99999999 and max 0.
_min = (int) (99999999);
_max = (int) (0);
{
final int step5 = 1;
final int limit5 = _value_end;
_j = _value_start ;
for (;_j <= limit5 ;_j = _j + step5 ) {
// Sample j + 1 is read, and only while j < size - 2, so a range reaching past the lap's end is
// simply cut short.
if (_j<_lap.echantillon_du_tour_graphe.getSize()-2) { 
_echantillon = new String[(int) (0)];
Arrays.fill(_echantillon,"");
_echantillon = (String[])(_lap.echantillon_du_tour_graphe.Get((int) (_j+1)));
_speed = 0;
// The value is parsed as a double and truncated to an int, e.g. "1234.7" becomes 1234, which is
// shown as 123.4 km/h.
_speed = (int)(Double.parseDouble(_echantillon[_session.canal_correction_vitesse]));
_max = (int) (Common.Max(_max,_speed));
_min = (int) (Common.Min(_min,_speed));
 };
 }
};
_debut = 0;
_fin = 0;
// _fin is clamped to the last sample; _value_start is used as given.
if (_value_end>_lap.echantillon_du_tour_graphe.getSize()-1) { 
_fin = (int) (_lap.echantillon_du_tour_graphe.getSize()-1);
 }else {
_fin = _value_end;
 };
if (_main._configuration.time_distance.equals("Distance")) { 
_debut = _value_start;
_avg = (float) ((_fin-_debut)*360/(double)(_courbe._canal_time[_num].echantillon_graphe[_fin]-_courbe._canal_time[_num].echantillon_graphe[_debut]));
_acc = (float) ((_fin-_debut)*10/(double)(_courbe._canal_time[_num].echantillon_graphe[_fin]-_courbe._canal_time[_num].echantillon_graphe[_debut]));
 }else {
_debut = _value_start;
// Here the range is counted in samples and _canal_distance is in metres. With
// _transformation_echelle_10_20_50hz equal to 1, 200 samples covering 500 m give avg 3600 × 500 /
// (10 × 200) = 900, shown as 90.0 km/h, and acc 10 × 500 / 200 = 25 m/s.
_avg = (float) ((3600*((_courbe._canal_distance[_num].echantillon_graphe[_fin]-_courbe._canal_distance[_num].echantillon_graphe[_debut])))/(double)(10*(_fin-_debut)))*_choixsession._transformation_echelle_10_20_50hz;
_acc = (float) ((10*(_courbe._canal_distance[_num].echantillon_graphe[_fin]-_courbe._canal_distance[_num].echantillon_graphe[_debut]))/(double)(_fin-_debut))*_choixsession._transformation_echelle_10_20_50hz;
 };
// In metric mode tenths are divided by 10. Otherwise the value is multiplied by 1000 / 16093,
// which divides by 10 and by 1.6093, so 900 gives 55.9. NumberFormat keeps at least one integer
// digit and at most one decimal. acc is shown unchanged in both modes.
if (_main._configuration.Unit_kmh_mph==0) { 
_min_speed = Common.NumberFormat(_min/(double)10,(int) (1),(int) (1));
_max_speed = Common.NumberFormat(_max/(double)10,(int) (1),(int) (1));
_avg_speed = Common.NumberFormat(_avg/(double)10,(int) (1),(int) (1));
_acc_speed = Common.NumberFormat(_acc,(int) (1),(int) (1));
 }else {
_min_speed = Common.NumberFormat((_min*1000/(double)16093),(int) (1),(int) (1));
_max_speed = Common.NumberFormat((_max*1000/(double)16093),(int) (1),(int) (1));
_avg_speed = Common.NumberFormat((_avg*1000/(double)16093),(int) (1),(int) (1));
_acc_speed = Common.NumberFormat(_acc,(int) (1),(int) (1));
 };
//the first session is the reference, the others show the difference to it
if (_num>0) { 
// Each reference is converted the same way as the current value, so both sides of the difference
// share the displayed unit; acc is compared as is.
_min_speed = _min_speed+"   "+_mise_en_forme_signe((float) (_main._configuration.Unit_kmh_mph==0 ? _min/(double)10 : _min*1000/(double)16093),(float) (_main._configuration.Unit_kmh_mph==0 ? _min_speed_ref_/(double)10 : _min_speed_ref_*1000/(double)16093));
_max_speed = _max_speed+"   "+_mise_en_forme_signe((float) (_main._configuration.Unit_kmh_mph==0 ? _max/(double)10 : _max*1000/(double)16093),(float) (_main._configuration.Unit_kmh_mph==0 ? _max_speed_ref_/(double)10 : _max_speed_ref_*1000/(double)16093));
_avg_speed = _avg_speed+"   "+_mise_en_forme_signe((float) (_main._configuration.Unit_kmh_mph==0 ? _avg/(double)10 : _avg*1000/(double)16093),(float) (_main._configuration.Unit_kmh_mph==0 ? _avg_speed_ref_/(double)10 : _avg_speed_ref_*1000/(double)16093));
_acc_speed = _acc_speed+"   "+_mise_en_forme_signe(_acc,_acc_speed_ref_);
 }else {
// Session 0 becomes the reference. The stored values stay in tenths of km/h, and the later
// comparisons convert them to the displayed unit. They are overwritten on every pass, never reset.
_min_speed_ref_ = _min;
_max_speed_ref_ = _max;
_avg_speed_ref_ = _avg;
_acc_speed_ref_ = _acc;
 };
return "";
}
/**
 * Runs when the form initialized in _show with the event name "MainForm" is closed, and makes
 * _courbe._panecouvrement invisible.
 */
public static String  _mainform_closed() throws Exception{
_courbe._panecouvrement.setVisible(Common.False);
return "";
}
/**
 * Formats the distance covered by the range. In Distance mode it is (_value_end - _value_start) /
 * 10 metres, or that times 3.2808399 in feet, with no comparison; e.g. 2500 to 7500 gives 500.0.
 * Otherwise it is the difference of _canal_distance between the clamped end and _value_start.
 * Session 0 stores that in _distancedelta_ref, and later sessions append their signed difference.
 */
public static String  _mise_en_forme_distance_delta(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,int _num) throws Exception{
float _tmp = 0f;
int _fin = 0;
float _diff = 0f;
String _signe = "";
_tmp = 0f;
_fin = 0;
_diff = 0f;
_signe = "";
if (_main._configuration.time_distance.equals("Distance")) { 
// The division is done in double, so an odd number of indexes keeps its tenth, e.g. 5005 gives
// 500.5.
_tmp = (float) (((_value_end-_value_start)/(double)10));
if (_main._configuration.Unit_kmh_mph==0) { 
if (true) return Common.NumberFormat(_tmp,(int) (1),(int) (1));
 }else {
if (true) return Common.NumberFormat(_tmp*3.2808399,(int) (1),(int) (1));
 };
 }else {
_fin = (int) (0);
// Only the end is clamped to the lap size; _value_start indexes _canal_distance unchanged.
if (_value_end>_lap.echantillon_du_tour_graphe.getSize()-1) { 
_fin = (int) (_lap.echantillon_du_tour_graphe.getSize()-1);
 }else {
_fin = _value_end;
 };
_tmp = (float) (0);
if (_main._configuration.Unit_kmh_mph==0) { 
_tmp = (float) (_courbe._canal_distance[_num].echantillon_graphe[_fin]-_courbe._canal_distance[_num].echantillon_graphe[_value_start]);
 }else {
_tmp = (float) ((_courbe._canal_distance[_num].echantillon_graphe[_fin]-_courbe._canal_distance[_num].echantillon_graphe[_value_start])*3.2808399);
 };
_diff = 0f;
_signe = "";
if (_num>0) { 
if (true) return Common.NumberFormat(_tmp,(int) (1),(int) (1))+_mise_en_forme_signe(_tmp,_distancedelta_ref);
 }else {
_distancedelta_ref = _tmp;
if (true) return Common.NumberFormat(_tmp,(int) (1),(int) (1));
 };
 };
return "";
}
/**
 * Formats the distance at the end of the range, using the same two modes and the same session-0
 * reference pattern as the delta, with _distanceend_ref.
 */
public static String  _mise_en_forme_distance_end(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,int _num) throws Exception{
float _tmp = 0f;
int _fin = 0;
float _diff = 0f;
String _signe = "";
_tmp = 0f;
_fin = 0;
_diff = 0f;
_signe = "";
if (_main._configuration.time_distance.equals("Distance")) { 
// E.g. _value_end 7500 gives 750.0 m, or 2460.6 in the imperial unit.
_tmp = (float) (_value_end/(double)10);
if (_main._configuration.Unit_kmh_mph==0) { 
if (true) return Common.NumberFormat(_tmp,(int) (1),(int) (1));
 }else {
if (true) return Common.NumberFormat(_tmp*3.2808399,(int) (1),(int) (1));
 };
 }else {
_fin = (int) (0);
if (_value_end>_lap.echantillon_du_tour_graphe.getSize()-1) { 
_fin = (int) (_lap.echantillon_du_tour_graphe.getSize()-1);
 }else {
_fin = _value_end;
 };
_tmp = (float) (0);
if (_main._configuration.Unit_kmh_mph==0) { 
_tmp = _courbe._canal_distance[_num].echantillon_graphe[_fin];
 }else {
_tmp = (float) (_courbe._canal_distance[_num].echantillon_graphe[_fin]*3.2808399);
 };
_diff = 0f;
_signe = "";
if (_num>0) { 
if (true) return Common.NumberFormat(_tmp,(int) (1),(int) (1))+_mise_en_forme_signe(_tmp,_distanceend_ref);
 }else {
_distanceend_ref = _tmp;
if (true) return Common.NumberFormat(_tmp,(int) (1),(int) (1));
 };
 };
return "";
}
/**
 * Formats the distance at the start of the range. In Distance mode it is _value_start / 10.
 * Otherwise it is _canal_distance at _value_start, which session 0 stores in _distancestart_ref
 * for the later comparisons.
 */
public static String  _mise_en_forme_distance_start(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,int _num) throws Exception{
float _tmp = 0f;
float _diff = 0f;
String _signe = "";
_tmp = 0f;
_diff = 0f;
_signe = "";
if (_main._configuration.time_distance.equals("Distance")) { 
// E.g. _value_start 1234 gives 123.4 m, or 404.9 after × 3.2808399.
_tmp = (float) (_value_start/(double)10);
if (_main._configuration.Unit_kmh_mph==0) { 
if (true) return Common.NumberFormat(_tmp,(int) (1),(int) (1));
 }else {
if (true) return Common.NumberFormat(_tmp*3.2808399,(int) (1),(int) (1));
 };
 }else {
_tmp = (float) (0);
if (_main._configuration.Unit_kmh_mph==0) { 
_tmp = _courbe._canal_distance[_num].echantillon_graphe[_value_start];
 }else {
_tmp = (float) (_courbe._canal_distance[_num].echantillon_graphe[_value_start]*3.2808399);
 };
_diff = 0f;
_signe = "";
if (_num>0) { 
if (true) return Common.NumberFormat(_tmp,(int) (1),(int) (1))+_mise_en_forme_signe(_tmp,_distancestart_ref);
 }else {
_distancestart_ref = _tmp;
if (true) return Common.NumberFormat(_tmp,(int) (1),(int) (1));
 };
 };
return "";
}
/**
 * Builds signed difference text with up to two decimals, e.g. a 92.4 and b 90.1 give "  (+2.3)".
 * Whenever a is not greater than b, including equal values, the sign is minus, so equal values
 * show "  (-0)".
 */
public static String  _mise_en_forme_signe(float _a,float _b) throws Exception{
if (_a>_b) { 
if (true) return "  "+"("+"+"+Common.NumberFormat(Common.Abs(_a-_b),(int) (1),(int) (2))+")";
 }else {
if (true) return "  "+"("+"-"+Common.NumberFormat(Common.Abs(_a-_b),(int) (1),(int) (2))+")";
 };
return "";
}
/**
 * Formats the time taken over the range as minutes'seconds''hundredths. Distance mode reads
 * _canal_time at both ends, in hundredths of a second, and compares later sessions with
 * _timedelta_ref. The other mode derives the time from the sample count and appends no comparison.
 */
public static String  _mise_en_forme_time_delta(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,int _num) throws Exception{
int _cs = 0;
int _mn = 0;
int _sec = 0;
int _fin = 0;
int _tmp = 0;
String _signe = "";
int _end = 0;
int _start = 0;
int _diff = 0;
_cs = 0;
_mn = 0;
_sec = 0;
_fin = 0;
_tmp = 0;
_signe = "";
_end = 0;
_start = 0;
_diff = 0;
//time in hundredths of a second, shown as minutes'seconds''hundredths
if (_main._configuration.time_distance.equals("Distance")) { 
// Example: 7534 hundredths give cs 34, mn 1 and sec (7534 - 6000) / 100 = 15, shown as "1'15''34";
// the two-digit NumberFormat pads 5 seconds to "05".
_tmp = (int) (_courbe._canal_time[_num].echantillon_graphe[_value_end]-_courbe._canal_time[_num].echantillon_graphe[_value_start]);
_cs = (int) (_tmp%100);
_mn = (int) (_tmp/(double)6000);
_sec = (int) ((_tmp-(_mn*6000))/(double)100);
_signe = "";
if (_num>0) { 
if (true) return BA.NumberToString(_mn)+"'"+Common.NumberFormat(_sec,(int) (2),(int) (1))+"''"+Common.NumberFormat(_cs,(int) (2),(int) (1))+_mise_en_forme_time_signe(BA.NumberToString((int) (_courbe._canal_time[_num].echantillon_graphe[_value_end]-_courbe._canal_time[_num].echantillon_graphe[_value_start])),_timedelta_ref);
 }else {
_timedelta_ref = BA.NumberToString(_tmp);
if (true) return BA.NumberToString(_mn)+"'"+Common.NumberFormat(_sec,(int) (2),(int) (1))+"''"+Common.NumberFormat(_cs,(int) (2),(int) (1));
 };
 }else {
_fin = (int) (0);
if (_value_end>_lap.echantillon_du_tour_graphe.getSize()-1) { 
_fin = (int) (_lap.echantillon_du_tour_graphe.getSize()-1);
 }else {
_fin = _value_end;
 };
_cs = (int) (_fin-_value_start);
// Samples divided by the factor give tenths of a second, and × 10 turns them into hundredths. With
// factor 1, 753 samples become 7530, shown as "1'15''30".
_cs = (int) (_cs*10/(double)_choixsession._transformation_echelle_10_20_50hz);
_mn = (int) (_cs/(double)6000);
_sec = (int) ((_cs-(_mn*6000))/(double)100);
_tmp = (int) (_cs%100);
_signe = "";
if (true) return BA.NumberToString(_mn)+"'"+Common.NumberFormat(_sec,(int) (2),(int) (1))+"''"+Common.NumberFormat(_tmp,(int) (2),(int) (1));
 };
return "";
}
/**
 * Formats the time at the end of the range. In Distance mode it reads _canal_time[_num] at
 * _value_end without clamping, and session 0 sets _timeend_ref. The other mode converts the
 * clamped end index into tenths of a second.
 */
public static String  _mise_en_forme_time_end(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,int _num) throws Exception{
int _cs = 0;
int _mn = 0;
int _sec = 0;
int _fin = 0;
int _tmp = 0;
String _signe = "";
_cs = 0;
_mn = 0;
_sec = 0;
_fin = 0;
_tmp = 0;
_signe = "";
if (_main._configuration.time_distance.equals("Distance")) { 
// The stored value is truncated to an int number of hundredths before the minutes, seconds and
// hundredths are split out.
_tmp = (int) (_courbe._canal_time[_num].echantillon_graphe[_value_end]);
_cs = (int) (_tmp%100);
_mn = (int) (_tmp/(double)6000);
_sec = (int) ((_tmp-(_mn*6000))/(double)100);
if (_num>0) { 
if (true) return BA.NumberToString(_mn)+"'"+Common.NumberFormat(_sec,(int) (2),(int) (1))+"''"+Common.NumberFormat(_cs,(int) (2),(int) (1))+_mise_en_forme_time_signe(BA.NumberToString((int) (_courbe._canal_time[_num].echantillon_graphe[_value_end])),_timeend_ref);
 }else {
_timeend_ref = BA.NumberToString(_tmp);
if (true) return BA.NumberToString(_mn)+"'"+Common.NumberFormat(_sec,(int) (2),(int) (1))+"''"+Common.NumberFormat(_cs,(int) (2),(int) (1));
 };
 }else {
_fin = (int) (0);
if (_value_end>_lap.echantillon_du_tour_graphe.getSize()-1) { 
_fin = (int) (_lap.echantillon_du_tour_graphe.getSize()-1);
 }else {
_fin = _value_end;
 };
//here the time is in tenths of a second
_cs = (int) (_fin/(double)_choixsession._transformation_echelle_10_20_50hz);
// Example with factor 1: index 753 is 753 tenths, so mn = 1, sec = (753 - 600) / 10 = 15 and the
// last field is 3 × 10 = 30, giving "1'15''30". The hundredths field is always a multiple of 10.
_mn = (int) (_cs/(double)600);
_sec = (int) ((_cs-(_mn*600))/(double)10);
_tmp = (int) ((_cs%10)*10);
_signe = "";
if (true) return BA.NumberToString(_mn)+"'"+Common.NumberFormat(_sec,(int) (2),(int) (1))+"''"+Common.NumberFormat(_tmp,(int) (2),(int) (1));
 };
return "";
}
/**
 * Compares two times given as numeric strings in hundredths of a second; both must parse as
 * numbers, so _ref has to hold session 0's value first. The absolute difference is truncated to an
 * int and shown with its sign as seconds''hundredths, and only _sec and _cs enter the text. E.g.
 * 7534 against 7300 gives "  (+2''34)"; when the two are equal, the sign is minus.
 */
public static String  _mise_en_forme_time_signe(String _string,String _ref) throws Exception{
int _end = 0;
int _start = 0;
int _tmp = 0;
int _cs = 0;
int _sec = 0;
int _mn = 0;
_end = 0;
_start = 0;
_tmp = 0;
_cs = 0;
_sec = 0;
_mn = 0;
// The order of the subtraction does not matter, because the sign is chosen separately below by
// comparing the two parsed values.
_tmp = (int) (Common.Abs((double)(Double.parseDouble(_string))-(double)(Double.parseDouble(_ref))));
_cs = (int) (_tmp%100);
_mn = (int) (_tmp/(double)6000);
_sec = (int) ((_tmp-(_mn*6000))/(double)100);
if ((double)(Double.parseDouble(_string))>(double)(Double.parseDouble(_ref))) { 
if (true) return "  "+"("+"+"+Common.NumberFormat(_sec,(int) (1),(int) (1))+"''"+Common.NumberFormat(_cs,(int) (2),(int) (1))+")";
 }else {
if (true) return "  "+"("+"-"+Common.NumberFormat(_sec,(int) (1),(int) (1))+"''"+Common.NumberFormat(_cs,(int) (2),(int) (1))+")";
 };
return "";
}
/**
 * Formats the time at the start of the range. In Distance mode it reads _canal_time at
 * _value_start, and session 0 stores it in _timestart_ref. The other mode converts the index into
 * tenths of a second and appends no comparison.
 */
public static String  _mise_en_forme_time_start(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap,int _num) throws Exception{
int _cs = 0;
int _mn = 0;
int _sec = 0;
int _tmp = 0;
String _signe = "";
_cs = 0;
_mn = 0;
_sec = 0;
_tmp = 0;
_signe = "";
if (_main._configuration.time_distance.equals("Distance")) { 
// E.g. 12345 hundredths give mn 2, sec 3 and cs 45, shown as "2'03''45".
_tmp = (int) (_courbe._canal_time[_num].echantillon_graphe[_value_start]);
_cs = (int) (_tmp%100);
_mn = (int) (_tmp/(double)6000);
_sec = (int) ((_tmp-(_mn*6000))/(double)100);
if (_num>0) { 
if (true) return BA.NumberToString(_mn)+"'"+Common.NumberFormat(_sec,(int) (2),(int) (1))+"''"+Common.NumberFormat(_cs,(int) (2),(int) (1))+_mise_en_forme_time_signe(BA.NumberToString((int) (_courbe._canal_time[_num].echantillon_graphe[_value_start])),_timestart_ref);
 }else {
_timestart_ref = BA.NumberToString(_tmp);
if (true) return BA.NumberToString(_mn)+"'"+Common.NumberFormat(_sec,(int) (2),(int) (1))+"''"+Common.NumberFormat(_cs,(int) (2),(int) (1));
 };
 }else {
//here the time is in tenths of a second
_tmp = (int) (_value_start/(double)_choixsession._transformation_echelle_10_20_50hz);
// E.g. _value_start 1234 with factor 1 is 1234 tenths: the last field is 4 × 10 = 40, mn = 2 and
// sec = (1234 - 1200) / 10 = 3, giving "2'03''40".
_cs = (int) ((_tmp%10)*10);
_mn = (int) (_tmp/(double)600);
_sec = (int) ((_tmp-(_mn*600))/(double)10);
_signe = "";
if (true) return BA.NumberToString(_mn)+"'"+Common.NumberFormat(_sec,(int) (2),(int) (1))+"''"+Common.NumberFormat(_cs,(int) (2),(int) (1));
 };
return "";
}
/**
 * Creates the form, the list view and the JavaFX helpers used by _show and the row builder. It
 * also clears every text field and every session-0 reference, so no comparison carries over from
 * an earlier run through here.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_xui = new B4XViewWrapper.XUI();
_mainform = new anywheresoftware.b4j.objects.Form();
_value_start = 0;
_value_end = 0;
_height = 0;
_min_speed = "";
_max_speed = "";
_avg_speed = "";
_acc_speed = "";
_min_speed_ref_ = 0f;
_max_speed_ref_ = 0f;
_avg_speed_ref_ = 0f;
_acc_speed_ref_ = 0f;
_distancestart_ref = 0f;
_distanceend_ref = 0f;
_distancedelta_ref = 0f;
_timestart_ref = "";
_timeend_ref = "";
_timedelta_ref = "";
_listviewanalyse = new anywheresoftware.b4j.objects.ListViewWrapper();
return "";
}
/**
 * Sizes and opens the analysis window, then starts building the session rows. The width is 80% of
 * the main window's. The height allows 1.45 × 4 row heights per session, capped at 80% of the main
 * window's height. Example: _height 30 px and 3 sessions give 30 × 1.45 × 3 × 4 = 522 px, cut to
 * 480 for a 600 px tall main window.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _myparent) throws Exception{
int _h = 0;
_h = 0;
// _height must be set before the rows are built, since every label, row offset and the trace pane
// size derive from it.
_height = Common.DipToCurrent((int) (30));
//window height grows with the number of sessions, at most 80% of the main window
_h = (int) (_height*1.45*_courbe._list_des_sessions_for_analyse_.getSize()*4);
if (_h>_main._mainform.getWindowHeight()*0.80) { 
_h = (int) (_main._mainform.getWindowHeight()*0.80);};
_mainform.Initialize(ba,"MainForm",_main._mainform.getWindowWidth()*0.80,_h);
_mainform.getRootPane().LoadLayout(ba,"LayoutAnalyseSpeed");
_mainform.setTitle(_codedivers._wordandroidcsv((int) (241)));
_mainform.Show();
_affichage_des_sessions();
return "";
}
}
