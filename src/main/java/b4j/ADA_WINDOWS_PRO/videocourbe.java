/*
 * Loads up to two session videos into the two media players of the courbe window and keeps them in
 * step with the graph cursor. _chargement_video reads each analysed session's video_alfano.csv and
 * works out where each lap starts inside the video. For each session whose current lap has a video
 * start, it calls _ouverture_video_partie_haute, which loads player A or B by numero_video and
 * waits for that player to leave "chargement"; _disposition_fenetre then splits the width between
 * the players. _rafraichissement_video plays or pauses the players as the courbe play timer runs
 * or stops, and while stopped it arms a refresh timer whose tick seeks each video to the cursor.
 * The state shared between these calls is kept in static fields: player state strings, video count
 * and slowest-lap record.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import java.util.Arrays;

public class videocourbe {

    public static videocourbe mostCurrent = new videocourbe();
    /**
     * ba is the context shared by the methods here: the toast, the refresh timer and the
     * coroutine's Sleep are all bound to it.
     */
    public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.videocourbe", null);

    static {
		// Registers this class's subs with ba before anything raises events on it; under the
		// ShellBA runtime it also raises SHELL and then CREATE itself, passing its class name and
		// context.
		ba.loadHtSubs(videocourbe.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.videocourbe", ba);
        }
    }

    public static Class<?> getObject(){
        return videocourbe.class;
    }
	public static Common __c = null;
	public static JFX _fx = null;
	public static StringUtils _su = null;
	public static ToastMessageShowWrapper _toast = null;
	/**
	 * _etat_mediaviewa and _etat_mediaviewb hold the states of players A and B as strings: the
	 * loading coroutine sets "chargement" and waits for it to change, and _rafraichissement_video
	 * tests for "PLAYING".
	 */
	public static String _etat_mediaviewa = "";
	public static String _etat_mediaviewb = "";
	/**
	 * One-shot refresh timer: given a 400 ms interval on the first video load, enabled by
	 * _rafraichissement_video while playback is stopped, and disabled again by its own tick.
	 */
	public static Timer _timerrafraichissementvideo = null;
	/**
	 * Cap on the videos shown, set to 2 in _process_globals to match players A and B;
	 * _nbre_de_video counts those found by the latest load and also serves as the numero_video
	 * given to each.
	 */
	public static int _nbre_maximum_video = 0;
	public static int _nbre_de_video = 0;
	/**
	 * _num_tour_plus_lent_avec_video and _pire_lap hold the session index and temps_du_tour of the
	 * slowest current lap among opened videos; _pire_lap is reset to 0 on each load, so any
	 * positive lap time of the first video sets them.
	 */
	public static int _num_tour_plus_lent_avec_video = 0;
	public static int _pire_lap = 0;
	/**
	 * Larger video dimension divided by 500, rewritten for every session whose video file exists,
	 * so after a load it reflects the last such session. Example: 1920 wide by 1080 high gives
	 * 3.84.
	 */
	public static float _coeff_proportion_video = 0f;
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
	public static b4j.ADA_WINDOWS_PRO.tableauvirtuel _tableauvirtuel = null;
	public static b4j.ADA_WINDOWS_PRO.tempslapsecteur _tempslapsecteur = null;
	public static b4j.ADA_WINDOWS_PRO.version _version = null;
	public static b4j.ADA_WINDOWS_PRO.video_synchonisation _video_synchonisation = null;
	public static b4j.ADA_WINDOWS_PRO.videopleinecran _videopleinecran = null;
	public static b4j.ADA_WINDOWS_PRO.wirelessauto _wirelessauto = null;
	public static b4j.ADA_WINDOWS_PRO.httputils2service _httputils2service = null;
	public static b4j.ADA_WINDOWS_PRO.b4xcollections _b4xcollections = null;
	public static b4j.ADA_WINDOWS_PRO.xuiviewsutils _xuiviewsutils = null;
/**
 * Resets the counters, scans the analysed sessions in list order, and opens a player for each
 * session whose current lap lies inside its video, stopping at the cap. Sessions without
 * video_alfano.csv, or whose named video file is missing, are skipped without a message.
 */
public static String  _chargement_video() throws Exception{
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
List _tableau = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
int _offset = 0;
_nbre_de_video = (int) (0);
_pire_lap = (int) (0);
// The toast is set up again on every load with a 2 second duration and centred text and position,
// before any message can be shown.
_toast.Initialize(ba,"Toast");
_toast.setToastDuration((double) (2));
_toast.setToastTextLocation(_toast.CENTER);
_toast.setToastLocation(_toast.CENTER);
// the loop ends as soon as the maximum number of videos is reached
int _limit = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
for (int _i = 0; _i <= _limit && _nbre_de_video<_nbre_maximum_video; _i++) {
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_i));
// video_alfano.csv sits in the session's own folder under the ADA PRO SOFTWARE data directory,
// while the video it names sits in the shared video folder of that directory.
if (File.Exists(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"video_alfano.csv")) {
_tableau = new List();
// LoadCSV splits on ';'; rows are read by position: 0 name, 1 offset, 2 rotation, 3 duration, then
// optionally 4 height and 5 width.
_tableau = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"video_alfano.csv",BA.ObjectToChar(";"));
Arrays.fill(new String[]{},"");
// each row of video_alfano.csv holds its value in the second column
_session.name_video = ((String[])_tableau.Get((int) (0)))[(int) (1)];
if (File.Exists(File.DirData("ADA PRO SOFTWARE")+"/video",_session.name_video)) {
// Offset, rotation, height and width are parsed as double and truncated to int, so "1500.7"
// becomes 1500; the duration keeps its fraction.
_session.offset_time_video = (int) (Double.parseDouble(((String[])_tableau.Get((int) (1)))[(int) (1)]));
_offset = _session.offset_time_video;
_session.rotation_video = (int) (Double.parseDouble(((String[])_tableau.Get((int) (2)))[(int) (1)]));
_session.duration_video = Double.parseDouble(((String[])_tableau.Get((int) (3)))[(int) (1)]);
// Files with only four rows get a default 600 by 600 size; when there are more than four rows,
// rows 4 and 5 are both read, so the file must hold both.
if (_tableau.getSize()>4) {
_session.hauteurvideo = (int) (Double.parseDouble(((String[])_tableau.Get((int) (4)))[(int) (1)]));
_session.largeurvideo = (int) (Double.parseDouble(((String[])_tableau.Get((int) (5)))[(int) (1)]));
}else {
_session.hauteurvideo = (int) (600);
_session.largeurvideo = (int) (600);
};
// A square video uses the height, which equals the width, so either branch gives the same result.
if (_session.largeurvideo>_session.hauteurvideo) {
_coeff_proportion_video = (float) (_session.largeurvideo/(double)500);
}else {
_coeff_proportion_video = (float) (_session.hauteurvideo/(double)500);
};
// start time of each lap inside the video, empty when the lap ends after the video
int _limitlap = (int) (_session.liste_des_tours_totals.getSize()-1);
for (int _j = 0; _j <= _limitlap; _j++) {
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get(_j));
// Lap times are scaled by 10 to be compared with the offset and duration. Example: offset 5000, a
// lap of 6000 and duration 120000 give 5000 + 60000 = 65000 < 120000, so this lap starts at "5000"
// and the next is tested from 65000.
if (_offset+_lap.temps_du_tour*10<_session.duration_video) {
_lap.tps_debut_video = BA.NumberToString(_offset);
}else {
_lap.tps_debut_video = "";
};
Common.LogImpl("0118095948","tps_debut_video "+BA.NumberToString((_j+1))+" : "+_lap.tps_debut_video,0);
// The offset also advances for laps that run past the end of the video, so every later lap stays
// empty as well.
_offset = (int) (_offset+_lap.temps_du_tour*10);
}
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
// lap_en_cours is 1-based, hence the -1; only the lap currently shown for the session decides
// whether that session gets a player.
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
if ((_lap.tps_debut_video).equals("") == false) {
_nbre_de_video = (int) (_nbre_de_video+1);
_lap.numero_video = _nbre_de_video;
// The first video opens the video part of the split pane, with the divider at 0.4 and limits of
// 150 and 450 on part 0, before any player is filled.
if (_nbre_de_video==1) {
_courbe._splitpartiesessionvideo.setDividerPositions(new double[]{0.4,1.0});
_courbe._splitpartiesessionvideo.SetSizeLimits((int) (0),(double) (150),(double) (450));
};
if (_nbre_de_video<=_nbre_maximum_video) {
_ouverture_video_partie_haute(_session,_i);
}else {
_toast.ToastShow(BA.NumberToString(_nbre_maximum_video)+" vidéos maximum");
};
};
};
};
}
// Layout runs after the scan even when no video was found, which collapses the video part.
_disposition_fenetre();
return "";
}
/**
 * Shares the preferred width of the video split pane between the two video panes according to
 * _nbre_de_video. Example: with a width of 1000 and two videos, each pane gets 500 and pane 2 is
 * placed at left 500; with one video, pane 1 takes all 1000 and pane 2 gets 0.
 */
public static String  _disposition_fenetre() throws Exception{
if (_nbre_de_video>=1) { 
if (_nbre_de_video==1) { 
_courbe._panevideo1.setPrefWidth(_courbe._splitpartiesessionvideo.getPrefWidth());
_courbe._panevideo2.setPrefWidth(0);
 }else {
_courbe._panevideo1.setPrefWidth(_courbe._splitpartiesessionvideo.getPrefWidth()/(double)2);
_courbe._panevideo2.setPrefWidth(_courbe._splitpartiesessionvideo.getPrefWidth()/(double)2);
_courbe._panevideo1.setLeft(0);
_courbe._panevideo2.setLeft(_courbe._splitpartiesessionvideo.getPrefWidth()/(double)2);
 };
 }else {
// no video: collapse the video part
_courbe._splitpartiesessionvideo.setDividerPositions(new double[]{0,1.0});
_courbe._splitpartiesessionvideo.SetSizeLimits((int) (0),(double) (0),(double) (1));
 };
return "";
}
/**
 * Opens one session's video in player A or B as a resumable sub, so the 10 ms waits for the player
 * don't block: the call returns to _chargement_video when the first Sleep is reached.
 */
public static void  _ouverture_video_partie_haute(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,int _num) throws Exception{
// parent is passed as null; every field read through parent in resume is static, so Java resolves
// it on the class and the null is never dereferenced.
ResumableSub_ouverture_video_partie_haute rsub = new ResumableSub_ouverture_video_partie_haute(null,_session,_num);
rsub.resume(ba, null);
}
/**
 * Coroutine as a state machine: state selects the next block, each block sets the state that
 * follows and breaks back to the switch, and Sleep stores a resume state (30 or 31) and returns so
 * the runtime can call resume again later.
 */
public static class ResumableSub_ouverture_video_partie_haute extends BA.ResumableSub {
public ResumableSub_ouverture_video_partie_haute(b4j.ADA_WINDOWS_PRO.videocourbe parent,b4j.ADA_WINDOWS_PRO.choixsession._session_ _session,int _num) {
this.parent = parent;
this._session = _session;
this._num = _num;
}
b4j.ADA_WINDOWS_PRO.videocourbe parent;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session;
int _num;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Shows the covering pane with a wait cursor while the player loads.
parent._courbe._panecouvrement.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._courbe._panecouvrement.setMouseCursor(parent._fx.Cursors.WAIT);
if (true) break;

case 1:
//if
this.state = 4;
// The refresh timer gets its 400 ms interval only on the first call; it is then disabled on every
// call, so no seek tick fires while a video is being replaced.
if (parent._timerrafraichissementvideo.IsInitialized() == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._timerrafraichissementvideo.Initialize(ba,"TimerRafraichissementVideo",(long) (400));
 if (true) break;

case 4:
this.state = 5;
;
parent._timerrafraichissementvideo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
if (true) break;

case 5:
//if
this.state = 8;
// Only a strictly longer temps_du_tour replaces the record, so on a tie the session opened first
// keeps it.
if (_lap.temps_du_tour>parent._pire_lap) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent._num_tour_plus_lent_avec_video = _num;
parent._pire_lap = _lap.temps_du_tour;
 if (true) break;

case 8:
this.state = 9;
;
if (true) break;

case 9:
//if
this.state = 28;
// numero_video, set by _chargement_video, picks the player; any other value goes straight to the
// end state.
if (_lap.numero_video==1) { 
this.state = 10;
}else if(_lap.numero_video==2) { 
this.state = 19;
}if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
//if
this.state = 14;
// A player that already holds media is stopped before its source is replaced.
if (parent._courbe._mediaviewa._jmediaplayer.IsInitialized()) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._courbe._mediaviewa._stop();
 if (true) break;

case 14:
this.state = 15;
;
// The state must read "chargement" before the wait loop below, which runs until something else
// changes it.
parent._etat_mediaviewa = "chargement";
parent._courbe._mediaviewa._setsource(anywheresoftware.b4a.keywords.Common.File.GetUri(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/video",_session.name_video));
parent._courbe._mediaviewa._setvolume(0.10);
// The session is stored in the player's tag so it can be read back from the player.
parent._courbe._mediaviewa._tag = _session;
if (true) break;

case 15:
//do while
this.state = 18;
// This poll has no time limit. It ends when _etat_mediaviewa leaves "chargement": READY, or "erreur"
// when the player fails before, checking every 10 ms.
while (parent._etat_mediaviewa.equals("chargement")) {
this.state = 17;
if (true) break;
}
if (true) break;

case 17:
this.state = 15;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 30;
return;
case 30:
this.state = 15;
;
 if (true) break;

case 18:
this.state = 29;
;
 if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
//if
this.state = 23;
// Player B goes through the same stop, load and wait steps as player A, using its own state
// string.
if (parent._courbe._mediaviewb._jmediaplayer.IsInitialized()) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
parent._courbe._mediaviewb._stop();
 if (true) break;

case 23:
this.state = 24;
;
parent._etat_mediaviewb = "chargement";
parent._courbe._mediaviewb._setsource(anywheresoftware.b4a.keywords.Common.File.GetUri(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/video",_session.name_video));
parent._courbe._mediaviewb._setvolume(0.10);
parent._courbe._mediaviewb._tag = _session;
if (true) break;

case 24:
//do while
this.state = 27;
// As for player A, the poll waits without limit while _etat_mediaviewb is "chargement".
while (parent._etat_mediaviewb.equals("chargement")) {
this.state = 26;
if (true) break;
}
if (true) break;

case 26:
this.state = 24;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 31;
return;
case 31:
this.state = 24;
;
 if (true) break;

case 27:
this.state = 28;
;
 if (true) break;

case 28:
this.state = 29;
;
if (true) break;

case 29:
this.state = -1;
;
 if (true) break;

        }
    }
}
}
/**
 * Sets the starting values of this class's statics, including the cap of 2 videos.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_su = new StringUtils();
_toast = new ToastMessageShowWrapper();
_etat_mediaviewa = "";
_etat_mediaviewb = "";
_timerrafraichissementvideo = new Timer();
_nbre_maximum_video = 0;
_nbre_maximum_video = (int) (2);
_nbre_de_video = 0;
_num_tour_plus_lent_avec_video = 0;
_pire_lap = 0;
_coeff_proportion_video = 0f;
return "";
}
/**
 * Matches the players to the courbe play timer: when that timer is stopped it pauses the playing
 * players and arms the seek timer, and when it runs it starts each video player that is not yet
 * playing.
 */
public static String  _rafraichissement_video() throws Exception{
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
if (_courbe._timerplay.getEnabled() == false) {
// playback stopped: the players pause, and the refresh timer, started if a displayed session has a
// video for its lap, seeks them to the cursor
if (_etat_mediaviewa.equals("PLAYING")) {
_courbe._mediaviewa._pause();
};
if (_etat_mediaviewb.equals("PLAYING")) {
_courbe._mediaviewb._pause();
};
// The seek timer is enabled once, for the first session found with a video lap, and its tick then
// seeks every session, so the loop can return there.
int _limit = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
for (int _i = 0; _i <= _limit; _i++) {
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_i));
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
if ((_lap.tps_debut_video).equals("") == false) {
_timerrafraichissementvideo.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
};
}
return "";
};
int _limit = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
for (int _i = 0; _i <= _limit; _i++) {
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_i));
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
// playback: the player of each video lap plays along with the cursor
if ((_lap.tps_debut_video).equals("") == false) {
// _play is only called on a player not already reported as PLAYING, so repeated calls leave a
// running player alone.
if (_lap.numero_video==1 && _etat_mediaviewa.equals("PLAYING") == false) {
_courbe._mediaviewa._play();
}else if(_lap.numero_video==2 && _etat_mediaviewb.equals("PLAYING") == false) {
_courbe._mediaviewb._play();
};
};
}
return "";
}
/**
 * Seeks each video to the graph cursor once per enable: the timer disables itself first, so it
 * fires again only when _rafraichissement_video enables it.
 */
public static String  _timerrafraichissementvideo_tick() throws Exception{
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
_timerrafraichissementvideo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
int _limit = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
for (int _i = 0; _i <= _limit; _i++) {
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_i));
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
// The session index _i also indexes _canal_time, so the order of the session list and the order of
// the channel array must match.
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
if ((_lap.tps_debut_video).equals("") == false) {
// moves the video of this session to the cursor position
if (_lap.numero_video==1) {
if ((_main._configuration.time_distance).equals("Time")) {
// In Time mode the cursor value is used directly as the time within the lap, scaled by 10 and
// added to the lap's start in the video. Example: cursor 1234 and start "5000" seek to 12340 +
// 5000 = 17340.
_courbe._mediaviewa._setposition(_courbe._value_time_absolue*10+Double.parseDouble(_lap.tps_debut_video));
}else {
// In distance mode the cursor is an index into this session's time channel samples, and the sample
// found there gives the time to scale by 10 and add to the start.
_courbe._mediaviewa._setposition(_courbe._canal_time[_i].echantillon_graphe[_courbe._value_time_absolue]*10.0F+Double.parseDouble(_lap.tps_debut_video));
};
}else if(_lap.numero_video==2) {
if ((_main._configuration.time_distance).equals("Time")) {
_courbe._mediaviewb._setposition(_courbe._value_time_absolue*10+Double.parseDouble(_lap.tps_debut_video));
}else {
_courbe._mediaviewb._setposition(_courbe._canal_time[_i].echantillon_graphe[_courbe._value_time_absolue]*10.0F+Double.parseDouble(_lap.tps_debut_video));
};
};
};
}
return "";
}
}
