/*
 * Builds the data behind the telemetry graph view. It copies each lap picked for analysis into its
 * own session, works out which configured channels can be drawn, loads math-channel workbooks,
 * fills per-session sample buffers and value ranges, and lays out the histogram and side panes.
 * _preparation_des_sessions_et_laps is the entry point: it copies and corrects every chosen
 * session, then starts _chargement_echantillon_graphique. It then polls
 * _canauxmathematique._attente_initialisation every 50 ms until that reads "terminee", and only
 * then sizes the panes. Both long routines are resumable state machines whose loop counters live
 * in fields, so they survive WaitFor and Sleep. All data moves through static fields of _courbe,
 * _main._configuration and this module: _amplitude_et_min_max accumulates channel ranges,
 * _min_max_total turns them into Amplitude, and _calcpointtopixel reads ValueMin and Amplitude to
 * place points.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.util.Arrays;

/**
 * All state is static. ba is the event context passed to WaitFor, Sleep and
 * InitializeExistingAsync below, so the resumable subs and the excelN_ready events meet on it.
 */
public class algorithme_graphique {
public static algorithme_graphique mostCurrent = new algorithme_graphique();
public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.algorithme_graphique", null);
static {
// Registers this module's subs with ba so that events raised by name, such as excel3_ready, can
// reach their handlers.
ba.loadHtSubs(algorithme_graphique.class);
// In shell (debug) mode the module raises its SHELL and CREATE events at load time.
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.algorithme_graphique", ba);
}
}
public static Class<?> getObject() {
return algorithme_graphique.class;
}
public static Common __c = null;
public static JFX _fx = null;
/**
 * Channel names that can be drawn. It first holds the union of sensor titles of all analysed
 * sessions, the math workbooks and "Delta". After _trie_des_canaux runs it is rebuilt from
 * _liste_canaux_type_tries in that list's order, and configured channels are kept only if their
 * name appears here.
 */
public static List _titre_sensor_complet = null;
public static B4XViewWrapper.XUI _xui = null;
/**
 * Slot count for the ADSGPS layout reset and the active-channel scan. _process_globals sets it to
 * 10, which matches the ten excelN_ready waits (slots 0 to 9).
 */
public static int _nombre_de_canaux_total = 0;
/**
 * Histogram height coefficient from the previous preparation run. It is 0 until a run ends, and it
 * is compared with the new coefficient to decide whether the interfaces are rebuilt.
 */
public static float _resize_precedant = 0f;
/**
 * One entry per active channel, in slot order, each a one-element list holding the channel name.
 * It is cleared at the start of every loading pass.
 */
public static List _fusion_graphique = null;
/**
 * Read as _tri_canaux items. Only nom_canal is used, and the item order becomes the order of
 * _titre_sensor_complet.
 */
public static List _liste_canaux_type_tries = null;
public static dateutils _dateutils = null;
public static cssutils _cssutils = null;
public static main _main = null;
public static analyse_comparaison_pneu _analyse_comparaison_pneu = null;
public static evolution_pneu_choix_session _evolution_pneu_choix_session = null;
public static courbe _courbe = null;
public static comparaisonsetting_choix_session _comparaisonsetting_choix_session = null;
public static evolution_session _evolution_session = null;
public static gestionmenuaction _gestionmenuaction = null;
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
/**
 * Merges the range of session _i into each active channel, and the result depends on the channel's
 * type_d_amplitude. Channels are reset to -100000000/100000000 before the first session. In
 * automatic mode, session 0 with min 0 and max 12000 gives 0/12000; session 1 with min -20 and max
 * 13500 then widens this to -20/13500.
 */
public static String  _amplitude_et_min_max(int _i) throws Exception{
int _ch = 0;
{
final int step2 = 1;
final int limit2 = (int) (_courbe._nombre_de_canaux_actifs-1);
_ch = (int) (0) ;
for (;(step2 > 0 && _ch <= limit2) || (step2 < 0 && _ch >= limit2) ;_ch = ((int)(0 + _ch + step2)) ) {
// Reference-zero mode takes the minimum from ValueMinManuel while the maximum still grows with
// each session. The grown maximum is written back to ValueMaxManuel.
if ((_courbe._canal_channel[_ch].type_d_amplitude).equals("amplitude reference 0")) { 
_courbe._canal_channel[_ch].ValueMin = (float) (_courbe._canal_channel[_ch].ValueMinManuel);
_courbe._canal_channel[_ch].ValueMax = (float) (__c.Max(_courbe._canal_channel[_ch].ValueMax,_courbe._canal_channel[_ch].session[_i].ValueMax));
_courbe._canal_channel[_ch].ValueMaxManuel = _courbe._canal_channel[_ch].ValueMax;
 }else if((_courbe._canal_channel[_ch].type_d_amplitude).equals("amplitude manuelle")) { 
_courbe._canal_channel[_ch].ValueMax = (float) (_courbe._canal_channel[_ch].ValueMaxManuel);
_courbe._canal_channel[_ch].ValueMin = (float) (_courbe._canal_channel[_ch].ValueMinManuel);
 }else {
_courbe._canal_channel[_ch].ValueMax = (float) (__c.Max(_courbe._canal_channel[_ch].ValueMax,_courbe._canal_channel[_ch].session[_i].ValueMax));
_courbe._canal_channel[_ch].ValueMin = (float) (__c.Min(_courbe._canal_channel[_ch].ValueMin,_courbe._canal_channel[_ch].session[_i].ValueMin));
_courbe._canal_channel[_ch].ValueMaxManuel = _courbe._canal_channel[_ch].ValueMax;
_courbe._canal_channel[_ch].ValueMinManuel = _courbe._canal_channel[_ch].ValueMin;
 };
 }
};
return "";
}
/**
 * Maps value _y of channel _ch to a vertical pixel in graph _g, using ValueMin and Amplitude set
 * by _min_max_total. The inverse flag is read by slot index from configuration window 0, not from
 * _courbe._canal_channel.
 */
public static int  _calcpointtopixel(int _g,int _ch,float _y) throws Exception{
int _return = 0;
int _pix = 0;
_return = 0;
_pix = 0;
// Inverted channels (and "Lambda 4") are drawn from the top of the graph downwards.
if (_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_ch].inverse==false && (_courbe._canal_channel[_ch].intitule_canal).equals("Lambda 4")==false) { 
// Normal orientation puts ValueMin at the bottom edge (originY+gh). With originY 20, gh 200,
// ValueMin 0, Amplitude 11000 and _y 5500: 20+200-100 = 120. Because Amplitude is 1.1 × range,
// ValueMax 10000 lands at 38, leaving headroom at the top.
_pix = (int) (_courbe._graphe_courbe[_g].originY+_courbe._graphe_courbe[_g].gh-(double)(_courbe._graphe_courbe[_g].gh*(_y-_courbe._canal_channel[_ch].ValueMin))/_courbe._canal_channel[_ch].Amplitude);
 }else {
// Inverted orientation puts ValueMin at originY and larger values further down. With the same
// numbers, 5500 maps to 120 and 10000 to 201.
_pix = (int) (_courbe._graphe_courbe[_g].originY+(double)(_courbe._graphe_courbe[_g].gh*(_y-_courbe._canal_channel[_ch].ValueMin))/_courbe._canal_channel[_ch].Amplitude);
 };
// Clamp the pixel inside the graph area.
if (_pix>_courbe._graphe_courbe[_g].originY+_courbe._graphe_courbe[_g].gh) { 
_return = (int) (_courbe._graphe_courbe[_g].originY+_courbe._graphe_courbe[_g].gh);
 }else if(_pix<_courbe._graphe_courbe[_g].originY) { 
_return = (int) (_courbe._graphe_courbe[_g].originY);
 }else {
_return = _pix;
 };
if (true) return _return;
return 0;
}
/**
 * Starts the loading pass. resume runs synchronously inside this call until the first WaitFor on a
 * workbook, or until the pass ends. The rest then continues when the event fires, and the caller
 * detects the end through _attente_initialisation.
 */
public static void  _chargement_echantillon_graphique() throws Exception{
ResumableSub_chargement_echantillon_graphique rsub = new ResumableSub_chargement_echantillon_graphique(null);
rsub.resume(ba, null);
}
/**
 * Loading pass as a state machine. Locals are fields, and each stepN/limitN pair holds one loop's
 * bounds so the loop survives suspension. States 163 to 200 are the loop tests, increments and
 * WaitFor resume points.
 */
public static class ResumableSub_chargement_echantillon_graphique extends BA.ResumableSub {
public ResumableSub_chargement_echantillon_graphique(algorithme_graphique parent) {
this.parent = parent;
}
algorithme_graphique parent;
int _ch = 0;
int _num = 0;
 /**
  * Still holds the last session from the sensor-title loop when the ADSGPS check at state 39 reads
  * it.
  */
 choixsession._session_ _session = null;
int _t = 0;
 List _list_canaux_mathematiques_disponibles = null;
int _i = 0;
 _tri_canaux _tri = null;
int _zzz = 0;
int _nbre_canaux_dispo = 0;
 List _l = null;
boolean _au_moins_une_courbe_distance = false;
 choixsession._lap_ _lap = null;
int _z = 0;
int step8;
int limit8;
int step16;
int limit16;
int step32;
int limit32;
int step36;
int limit36;
int step49;
int limit49;
int step58;
int limit58;
int step67;
int limit67;
int step90;
int limit90;
int step130;
int limit130;
int step137;
int limit137;
int step151;
int limit151;
int step162;
int limit162;
int step167;
int limit167;
int step171;
int limit171;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each turn runs one state. break moves to the state set just before it; return either
    // suspends on WaitFor or ends at state -1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Start time for the "ttt" logs, which print the elapsed milliseconds and a counter kept in
// _cpttt.
parent._courbe._ttt = DateTime.getNow();
parent._calcul_session_et_graphe._msg_rotax = __c.False;
parent._main._menu = "Preparation Courbe";
if (true) break;

case 1:
this.state = 4;
// The list is initialized only on first use, so later passes simply clear and refill the same
// list.
if (parent._fusion_graphique.IsInitialized()==__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._fusion_graphique.Initialize();
 if (true) break;

case 4:
this.state = 5;
parent._fusion_graphique.Clear();
if (true) break;

case 5:
this.state = 12;
step8 = 1;
// This loop is bounded by _courbe._nombre_de_canaux_total, not by this module's field of the same
// name.
limit8 = (int) (parent._courbe._nombre_de_canaux_total-1);
_ch = (int) (0) ;
this.state = 163;
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 11;
if (parent._courbe._canal_channel[_ch].IsInitialized==__c.False) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent._courbe._canal_channel[_ch].Initialize();
 if (true) break;

case 11:
this.state = 164;
parent._courbe._canal_channel[_ch].autorisation_affichage_min_max = __c.True;
// Display flags are copied by slot index before compaction at state 47, so they stay with slot ch
// whatever name ends up in that slot.
parent._courbe._canal_channel[_ch].inverse = parent._main._configuration.fenetre_graphique[(int) (0)].canal_channel[_ch].inverse;
parent._courbe._canal_channel[_ch].filtre = parent._main._configuration.fenetre_graphique[(int) (0)].canal_channel[_ch].filtre;
 if (true) break;

case 12:
this.state = 19;
step16 = 1;
// Prepares the ten cursor positions, indexes 0 to 9.
limit16 = (int) (9);
_num = (int) (0) ;
this.state = 165;
if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 18;
if (parent._courbe._position__curseur[_num].IsInitialized==__c.False) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
parent._courbe._position__curseur[_num].Initialize();
 if (true) break;

case 18:
this.state = 166;
 if (true) break;

case 19:
this.state = 20;
__c.LogImpl("017563678","ttt : "+BA.NumberToString(parent._courbe._cpttt)+"\t"+BA.NumberToString(DateTime.getNow()-parent._courbe._ttt),0);
parent._courbe._cpttt = (int) (parent._courbe._cpttt+1);
// Resets the sample scale to 10 and the view to full zoom from sample 0. _min_max_total divides
// delta steps by this scale.
parent._choixsession._transformation_echelle_10_20_50hz = (int) (10);
parent._courbe._echantillon_depart_zoom = (int) (0);
parent._courbe._zoom = (int) (100);
if (true) break;

case 20:
this.state = 23;
if (parent._courbe._sessionreference.IsInitialized==__c.False) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
parent._courbe._sessionreference.Initialize();
 if (true) break;

case 23:
this.state = 24;
// The first analysed session becomes the reference, so the analysis list must hold at least one
// session at this point.
parent._courbe._sessionreference = (choixsession._session_)(parent._courbe._list_des_sessions_for_analyse_.Get((int) (0)));
parent._titre_sensor_complet.Initialize();
parent._titre_sensor_complet.Clear();
if (true) break;

case 24:
this.state = 35;
step32 = 1;
limit32 = (int) (parent._courbe._list_des_sessions_for_analyse_.getSize()-1);
_num = (int) (0) ;
this.state = 167;
if (true) break;

case 26:
this.state = 27;
_session = new choixsession._session_();
_session.Initialize();
_session = (choixsession._session_)(parent._courbe._list_des_sessions_for_analyse_.Get(_num));
if (true) break;

case 27:
this.state = 34;
step36 = 1;
limit36 = (int) (_session.titre_sensor.getSize()-1);
// Starts at 1, so each session's title at index 0 is never offered as a channel.
_t = (int) (1) ;
this.state = 169;
if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 33;
// The IndexOf check keeps names unique: "RPM" found in three sessions is added once.
if (parent._titre_sensor_complet.IndexOf(_session.titre_sensor.Get(_t))==-1) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
parent._titre_sensor_complet.Add(_session.titre_sensor.Get(_t));
 if (true) break;

case 33:
this.state = 170;
 if (true) break;

case 34:
this.state = 168;
 if (true) break;

case 35:
this.state = 36;
_list_canaux_mathematiques_disponibles = new List();
_list_canaux_mathematiques_disponibles.Initialize();
// ListFiles replaces the freshly initialized list. Each file name in the math folder becomes a
// selectable channel name, and the same names are recognised later by their "_Math.xlsx" suffix.
_list_canaux_mathematiques_disponibles = File.ListFiles(File.DirData("ADA PRO SOFTWARE")+"/Canal_Mathematique_xls");
parent._titre_sensor_complet.AddAll(_list_canaux_mathematiques_disponibles);
parent._titre_sensor_complet.Add((Object)("Delta"));
// _trie_des_canaux sees the gathered names only through this shared field during the call. Right
// after it, the list is emptied and refilled from _liste_canaux_type_tries.
parent._calcul_session_et_graphe._trie_des_canaux();
parent._titre_sensor_complet.Clear();
if (true) break;

case 36:
this.state = 39;
step49 = 1;
limit49 = (int) (parent._liste_canaux_type_tries.getSize()-1);
_i = (int) (0) ;
this.state = 171;
if (true) break;

case 38:
this.state = 172;
_tri = new _tri_canaux();
_tri.Initialize();
_tri = (_tri_canaux)(parent._liste_canaux_type_tries.Get(_i));
parent._titre_sensor_complet.Add((Object)(_tri.nom_canal));
 if (true) break;

case 39:
this.state = 46;
// For an ADSGPS session whose configuration still starts with "RPM", the layout becomes Speed GPS,
// Delta, then "Nothing" in slots 2 to 9. The layout is saved so the change persists.
if (_session.type_alfano.equals("ADSGPS") && parent._main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (0)].intitule_canal.equals("RPM")) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
parent._main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (0)].intitule_canal = "Speed GPS";
parent._main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (1)].intitule_canal = "Delta";
if (true) break;

case 42:
this.state = 45;
step58 = 1;
limit58 = (int) (parent._nombre_de_canaux_total-1);
// Starts at 2 because slots 0 and 1 were just assigned.
_zzz = (int) (2) ;
this.state = 173;
if (true) break;

case 44:
this.state = 174;
parent._main._configuration.fenetre_graphique[(int) (0)].canal_channel[_zzz].intitule_canal = "Nothing";
 if (true) break;

case 45:
this.state = 46;
parent._saveparametre._save_configuration();
 if (true) break;

case 46:
this.state = 47;
__c.LogImpl("017563744","ttt : "+BA.NumberToString(parent._courbe._cpttt)+"\t"+BA.NumberToString(DateTime.getNow()-parent._courbe._ttt),0);
parent._courbe._cpttt = (int) (parent._courbe._cpttt+1);
_nbre_canaux_dispo = (int) (0);
_nbre_canaux_dispo = (int) (0);
if (true) break;

case 47:
this.state = 60;
step67 = 1;
limit67 = (int) (parent._courbe._nombre_de_canaux_total-1);
_ch = (int) (0) ;
this.state = 175;
if (true) break;

case 49:
this.state = 50;
if (true) break;

case 50:
this.state = 53;
if (parent._courbe._canal_channel[_ch].IsInitialized==__c.False) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
parent._courbe._canal_channel[_ch].Initialize();
 if (true) break;

case 53:
this.state = 54;
// Slot ch is cleared before anything can be packed into it. Writes go to slot _nbre_canaux_dispo,
// which is never above ch, so each target slot was already cleared in this pass. For example,
// configured RPM, a missing name, then Speed become RPM, Speed, "".
parent._courbe._canal_channel[_ch].intitule_canal = "";
parent._courbe._canal_channel[_ch].intitule_libelle_edite_par_client = "";
 if (true) break;

case 54:
this.state = 59;
// A configured channel counts as available only if its exact name appears in
// _titre_sensor_complet.
if (parent._titre_sensor_complet.IndexOf((Object)(parent._main._configuration.fenetre_graphique[(int) (0)].canal_channel[_ch].intitule_canal))!=-1) { 
this.state = 56;
}else {
this.state = 58;
}if (true) break;

case 56:
this.state = 59;
parent._courbe._canal_channel[_nbre_canaux_dispo].intitule_canal = parent._main._configuration.fenetre_graphique[(int) (0)].canal_channel[_ch].intitule_canal;
parent._courbe._canal_channel[_nbre_canaux_dispo].intitule_libelle_edite_par_client = parent._codedivers._transformation_intitule(parent._main._configuration.fenetre_graphique[(int) (0)].canal_channel[_ch].intitule_canal);
__c.LogImpl("017563764",parent._main._configuration.fenetre_graphique[(int) (0)].canal_channel[_nbre_canaux_dispo].intitule_canal+"  "+parent._main._configuration.fenetre_graphique[(int) (0)].canal_channel[_ch].intitule_canal,0);
_nbre_canaux_dispo = (int) (_nbre_canaux_dispo+1);
 if (true) break;

case 58:
this.state = 59;
__c.LogImpl("017563768","canal indisponible",0);
 if (true) break;

case 59:
this.state = 176;
 if (true) break;

case 60:
this.state = 63;
// With no available channel, slot 0 falls back to "RPM", both in the configuration and in the
// curve, and the configuration is saved.
if (_nbre_canaux_dispo==0) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
parent._main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (0)].intitule_canal = "RPM";
parent._courbe._canal_channel[(int) (0)].intitule_canal = parent._main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (0)].intitule_canal;
parent._courbe._canal_channel[(int) (0)].intitule_libelle_edite_par_client = parent._codedivers._transformation_intitule(parent._main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (0)].intitule_canal);
parent._saveparametre._save_configuration();
 if (true) break;

case 63:
this.state = 64;
parent._courbe._nombre_de_canaux_actifs = (int) (0);
// Set to "en cours" before any workbook wait. This line runs inside the caller's synchronous call,
// so the caller's poll cannot see a "terminee" left over from an earlier pass.
parent._canauxmathematique._attente_initialisation = "en cours";
if (true) break;

case 64:
this.state = 101;
step90 = 1;
// Uses this module's count (10), so ch stays within 0 to 9, the slots the switch below can wait
// on.
limit90 = (int) (parent._nombre_de_canaux_total-1);
_ch = (int) (0) ;
this.state = 177;
if (true) break;

case 66:
this.state = 67;
if (true) break;

case 67:
this.state = 100;
// Only slots holding a real name count as active. Compaction put the named slots first, so later
// loops that run to _nombre_de_canaux_actifs-1 address exactly those slots.
if ((parent._courbe._canal_channel[_ch].intitule_canal).equals("Nothing")==__c.False && (parent._courbe._canal_channel[_ch].intitule_canal).equals("")==__c.False && (parent._courbe._canal_channel[_ch].intitule_canal).equals("libre")==__c.False) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
parent._courbe._nombre_de_canaux_actifs = (int) (parent._courbe._nombre_de_canaux_actifs+1);
_l = new List();
_l.Initialize();
_l.Add((Object)(parent._courbe._canal_channel[_ch].intitule_canal));
parent._fusion_graphique.Add((Object)(_l.getObject()));
 if (true) break;

case 70:
this.state = 99;
// A math channel needs both the "_Math.xlsx" suffix and the file present in the math folder.
if (parent._courbe._canal_channel[_ch].intitule_canal.endsWith("_Math.xlsx") && File.Exists(File.DirData("ADA PRO SOFTWARE")+"/Canal_Mathematique_xls",parent._courbe._canal_channel[_ch].intitule_canal)) { 
this.state = 72;
}if (true) break;

case 72:
this.state = 73;
if (true) break;

case 73:
this.state = 98;
// Each slot keeps its workbook across passes, so the file is opened and waited on only while that
// slot's workbook is uninitialized.
if (parent._canauxmathematique._fichier_formule_xlsx[_ch].IsInitialized()==__c.False) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 76;
__c.LogImpl("017563798","initialisation ficher excel pour canal maths 1 "+parent._courbe._canal_channel[_ch].intitule_canal,0);
// The event prefix "excel"+ch makes the workbook raise excelN_ready, and the switch below waits
// for that same name.
parent._canauxmathematique._fichier_formule_xlsx[_ch].InitializeExistingAsync(ba,"excel"+BA.NumberToString(_ch),File.DirData("ADA PRO SOFTWARE")+"/Canal_Mathematique_xls",parent._courbe._canal_channel[_ch].intitule_canal,"",__c.True);
__c.LogImpl("017563800","initialisation ficher excel pour canal maths 2 "+parent._courbe._canal_channel[_ch].intitule_canal,0);
 if (true) break;

case 76:
// Each channel slot waits for its own excelN_ready event.
this.state = 97;
// Each slot 0 to 9 waits on its own event name. Any other value falls through to state 97 without
// waiting.
switch (_ch) {
case 0: {
this.state = 78;
if (true) break;
}
case 1: {
this.state = 80;
if (true) break;
}
case 2: {
this.state = 82;
if (true) break;
}
case 3: {
this.state = 84;
if (true) break;
}
case 4: {
this.state = 86;
if (true) break;
}
case 5: {
this.state = 88;
if (true) break;
}
case 6: {
this.state = 90;
if (true) break;
}
case 7: {
this.state = 92;
if (true) break;
}
case 8: {
this.state = 94;
if (true) break;
}
case 9: {
this.state = 96;
if (true) break;
}
}
if (true) break;

case 78:
this.state = 97;
// The resume state is set before return, so the next resume after excel0_ready continues at state
// 179 and then state 97.
__c.WaitFor("excel0_ready", ba, this, null);
this.state = 179;
return;
case 179:
this.state = 97;
 if (true) break;

case 80:
this.state = 97;
__c.WaitFor("excel1_ready", ba, this, null);
this.state = 180;
return;
case 180:
this.state = 97;
 if (true) break;

case 82:
this.state = 97;
__c.WaitFor("excel2_ready", ba, this, null);
this.state = 181;
return;
case 181:
this.state = 97;
 if (true) break;

case 84:
this.state = 97;
__c.WaitFor("excel3_ready", ba, this, null);
this.state = 182;
return;
case 182:
this.state = 97;
 if (true) break;

case 86:
this.state = 97;
__c.WaitFor("excel4_ready", ba, this, null);
this.state = 183;
return;
case 183:
this.state = 97;
 if (true) break;

case 88:
this.state = 97;
__c.WaitFor("excel5_ready", ba, this, null);
this.state = 184;
return;
case 184:
this.state = 97;
 if (true) break;

case 90:
this.state = 97;
__c.WaitFor("excel6_ready", ba, this, null);
this.state = 185;
return;
case 185:
this.state = 97;
 if (true) break;

case 92:
this.state = 97;
__c.WaitFor("excel7_ready", ba, this, null);
this.state = 186;
return;
case 186:
this.state = 97;
 if (true) break;

case 94:
this.state = 97;
__c.WaitFor("excel8_ready", ba, this, null);
this.state = 187;
return;
case 187:
this.state = 97;
 if (true) break;

case 96:
this.state = 97;
__c.WaitFor("excel9_ready", ba, this, null);
this.state = 188;
return;
case 188:
this.state = 97;
 if (true) break;

case 97:
this.state = 98;
// The first sheet is read only after the workbook's ready wait has resumed the sub.
parent._canauxmathematique._fichier_formule_xlsx[_ch].GetSheet((int) (0));
__c.LogImpl("017563825","initialisation ficher excel pour canal maths 3 "+parent._courbe._canal_channel[_ch].intitule_canal,0);
 if (true) break;

case 98:
this.state = 99;
 if (true) break;

case 99:
this.state = 100;
 if (true) break;

case 100:
this.state = 178;
 if (true) break;

case 101:
this.state = 102;
// "terminee" releases the polling loop in _preparation_des_sessions_et_laps.
parent._canauxmathematique._attente_initialisation = "terminee";
if (true) break;

case 102:
this.state = 105;
step130 = 1;
limit130 = (int) (parent._courbe._nombre_de_canaux_actifs-1);
_ch = (int) (0) ;
this.state = 189;
if (true) break;

case 104:
this.state = 190;
// Sentinels that the first session's values replace in _amplitude_et_min_max.
parent._courbe._canal_channel[_ch].ValueMax = (float) (-100000000);
parent._courbe._canal_channel[_ch].ValueMin = (float) (100000000);
 if (true) break;

case 105:
this.state = 106;
parent._courbe._nbre_d_echantillon = (int) (0);
_au_moins_une_courbe_distance = __c.False;
_au_moins_une_courbe_distance = __c.False;
if (true) break;

case 106:
this.state = 115;
step137 = 1;
limit137 = (int) (parent._courbe._list_des_sessions_for_analyse_.getSize()-1);
_num = (int) (0) ;
this.state = 191;
if (true) break;

case 108:
this.state = 109;
_session = new choixsession._session_();
_session.Initialize();
_session = (choixsession._session_)(parent._courbe._list_des_sessions_for_analyse_.Get(_num));
 if (true) break;

case 109:
this.state = 114;
// The flag ends false only in Distance mode when every session has canal_correction_vitesse 0. Two
// such sessions switch the view to Time below; in Time mode the flag is always set.
if (_session.canal_correction_vitesse==0 && parent._main._configuration.time_distance.equals("Distance")) { 
this.state = 111;
}else {
this.state = 113;
}if (true) break;

case 111:
this.state = 114;
 if (true) break;

case 113:
this.state = 114;
_au_moins_une_courbe_distance = __c.True;
 if (true) break;

case 114:
this.state = 192;
 if (true) break;

case 115:
this.state = 118;
if (_au_moins_une_courbe_distance==__c.False) { 
this.state = 117;
}if (true) break;

case 117:
this.state = 118;
// Changes the shared configuration, so Time is also what the later steps of this pass use.
parent._main._configuration.time_distance = "Time";
 if (true) break;

case 118:
this.state = 119;
__c.LogImpl("017563866","ttt : "+BA.NumberToString(parent._courbe._cpttt)+"\t"+BA.NumberToString(DateTime.getNow()-parent._courbe._ttt),0);
parent._courbe._cpttt = (int) (parent._courbe._cpttt+1);
if (true) break;

case 119:
this.state = 162;
step151 = 1;
limit151 = (int) (parent._courbe._list_des_sessions_for_analyse_.getSize()-1);
_num = (int) (0) ;
this.state = 193;
if (true) break;

case 121:
this.state = 122;
_session = new choixsession._session_();
_session.Initialize();
_session = (choixsession._session_)(parent._courbe._list_des_sessions_for_analyse_.Get(_num));
_lap = new choixsession._lap_();
// lap_en_cours is the lap number, and the list was sorted by numero_du_tour during preparation, so
// lap 3 is read at index 2.
_lap = (choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
 if (true) break;

case 122:
this.state = 125;
if (parent._courbe._detection_changement_session[_num].IsInitialized==__c.False) { 
this.state = 124;
}if (true) break;

case 124:
this.state = 125;
parent._courbe._detection_changement_session[_num].Initialize();
 if (true) break;

case 125:
this.state = 126;
_session.max_rpm_en_max_speed = (int) (0);
_session.gear_en_max_speed = (int) (0);
if (true) break;

case 126:
this.state = 129;
step162 = 1;
limit162 = (int) (parent._courbe._nombre_de_canaux_actifs-1);
_ch = (int) (0) ;
this.state = 195;
if (true) break;

case 128:
this.state = 196;
// Gives each active channel a fresh buffer for session _num before the detection and recovery
// calls below.
parent._courbe._canal_channel[_ch].session[_num].Initialize();
 if (true) break;

case 129:
this.state = 130;
parent._courbe._canal_delta_en_metre[_num].Initialize();
parent._courbe._canal_delta_en_temps[_num].Initialize();
if (true) break;

case 130:
this.state = 133;
step167 = 1;
limit167 = (int) (9);
_z = (int) (1) ;
this.state = 197;
if (true) break;

case 132:
this.state = 198;
parent._courbe._canal_partiel_lap[_num].Initialize();
// Each turn re-initializes canal_partiel_lap[_num] and then zeroes entry _z. Only entries 1 to 9
// are assigned here.
parent._courbe._canal_partiel_lap[_num].numero_partiel[_z] = (float) (0);
 if (true) break;

case 133:
this.state = 136;
step171 = 1;
limit171 = (int) (parent._courbe._nombre_de_canaux_actifs-1);
_ch = (int) (0) ;
this.state = 199;
if (true) break;

case 135:
this.state = 200;
// Resolves each active channel name to its source in this session through _detection_du_canal, and
// stores the result per session.
parent._courbe._canal_channel[_ch].channel[_num] = parent._calcul_session_et_graphe._detection_du_canal(_session,parent._courbe._canal_channel[_ch].intitule_canal);
 if (true) break;

case 136:
this.state = 139;
// Speed correction is skipped for session 0, the reference.
if (_num>0) { 
this.state = 138;
}if (true) break;

case 138:
this.state = 139;
parent._calcul_session_et_graphe._correction_vitesse(_session,_lap);
 if (true) break;

case 139:
this.state = 140;
parent._calcul_session_et_graphe._correction_filtre_gearbox(_session,_lap);
parent._calcul_session_et_graphe._correction_rpm_rotax(_lap);
if (true) break;

case 140:
this.state = 143;
if (_lap.echantillon_du_tour_graphe.IsInitialized()==__c.False) { 
this.state = 142;
}if (true) break;

case 142:
this.state = 143;
_lap.echantillon_du_tour_graphe.Initialize();
 if (true) break;

case 143:
this.state = 146;
if (_lap.echantillon_du_tour_delta.IsInitialized()==__c.False) { 
this.state = 145;
}if (true) break;

case 145:
this.state = 146;
_lap.echantillon_du_tour_delta.Initialize();
 if (true) break;

case 146:
this.state = 147;
// The graph list is emptied before extrapolation, distance conversion and GPS offset correction
// run in that order. The list is then refilled from the samples matching the time/distance mode.
_lap.echantillon_du_tour_graphe.Clear();
parent._calcul_session_et_graphe._extrapolation_x_hz(_session,_lap,_num);
parent._calcul_session_et_graphe._conversion_distance_lap(_session,_lap,_num,"normal");
parent._calcul_session_et_graphe._correction_offset_gps(_session,_lap,_num);
if (true) break;

case 147:
this.state = 152;
if (parent._main._configuration.time_distance.equals("Distance")) { 
this.state = 149;
}else {
this.state = 151;
}if (true) break;

case 149:
this.state = 152;
_lap.echantillon_du_tour_graphe.Clear();
_lap.echantillon_du_tour_graphe.AddAll(_lap.echantillon_du_tour_distance);
 if (true) break;

case 151:
this.state = 152;
_lap.echantillon_du_tour_graphe.Clear();
_lap.echantillon_du_tour_graphe.AddAll(_lap.echantillon_du_tour_time_100Hz);
 if (true) break;

case 152:
this.state = 153;
parent._calcul_session_et_graphe._correction_filtre_canal_x(_session,_lap,_num);
parent._calcul_session_et_graphe._recuperation_canal(_session,_lap,_num);
algorithme_graphique._amplitude_et_min_max(_num);
// Tracks the longest lap: laps of 1201 and 1500 samples give 1499.
parent._courbe._nbre_d_echantillon = (int) (__c.Max(parent._courbe._nbre_d_echantillon,_lap.echantillon_du_tour_graphe.getSize()-1));
if (true) break;

case 153:
this.state = 158;
// In Distance mode, a session without a speed-correction channel gets autorisation_lap 0. Every
// other session gets its current lap number.
if (_session.canal_correction_vitesse==0 && parent._main._configuration.time_distance.equals("Distance")) { 
this.state = 155;
}else {
this.state = 157;
}if (true) break;

case 155:
this.state = 158;
_session.autorisation_lap = (int) (0);
 if (true) break;

case 157:
this.state = 158;
_session.autorisation_lap = _session.lap_en_cours;
 if (true) break;

case 158:
this.state = 161;
if (_num>0) { 
this.state = 160;
}if (true) break;

case 160:
this.state = 161;
// Delta labels are created only for the sessions compared with the reference.
parent._curseur._label_delta[_num].Initialize(ba,"");
 if (true) break;

case 161:
this.state = 194;
// Remembers the lap now shown for session slot _num.
parent._courbe._detection_changement_session[_num] = _lap;
 if (true) break;

case 162:
this.state = -1;
// Cursor and smoothing state are reset once, after every session has been processed.
parent._canaux._modification_lissage = "";
parent._courbe._value_time_absolue = (int) (0);
parent._courbe._xcurseur = (float) (0);
 if (true) break;

case 163:
this.state = 12;
if ((step8 > 0 && _ch <= limit8) || (step8 < 0 && _ch >= limit8)) this.state = 7;
if (true) break;

case 164:
this.state = 163;
_ch = ((int)(0 + _ch + step8)) ;
if (true) break;

case 165:
this.state = 19;
if ((step16 > 0 && _num <= limit16) || (step16 < 0 && _num >= limit16)) this.state = 14;
if (true) break;

case 166:
this.state = 165;
_num = ((int)(0 + _num + step16)) ;
if (true) break;

case 167:
this.state = 35;
if ((step32 > 0 && _num <= limit32) || (step32 < 0 && _num >= limit32)) this.state = 26;
if (true) break;

case 168:
this.state = 167;
_num = ((int)(0 + _num + step32)) ;
if (true) break;

case 169:
this.state = 34;
if ((step36 > 0 && _t <= limit36) || (step36 < 0 && _t >= limit36)) this.state = 29;
if (true) break;

case 170:
this.state = 169;
_t = ((int)(0 + _t + step36)) ;
if (true) break;

case 171:
this.state = 39;
if ((step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49)) this.state = 38;
if (true) break;

case 172:
this.state = 171;
_i = ((int)(0 + _i + step49)) ;
if (true) break;

case 173:
this.state = 45;
if ((step58 > 0 && _zzz <= limit58) || (step58 < 0 && _zzz >= limit58)) this.state = 44;
if (true) break;

case 174:
this.state = 173;
_zzz = ((int)(0 + _zzz + step58)) ;
if (true) break;

case 175:
this.state = 60;
if ((step67 > 0 && _ch <= limit67) || (step67 < 0 && _ch >= limit67)) this.state = 49;
if (true) break;

case 176:
this.state = 175;
_ch = ((int)(0 + _ch + step67)) ;
if (true) break;

case 177:
this.state = 101;
if ((step90 > 0 && _ch <= limit90) || (step90 < 0 && _ch >= limit90)) this.state = 66;
if (true) break;

case 178:
this.state = 177;
_ch = ((int)(0 + _ch + step90)) ;
if (true) break;

case 189:
this.state = 105;
if ((step130 > 0 && _ch <= limit130) || (step130 < 0 && _ch >= limit130)) this.state = 104;
if (true) break;

case 190:
this.state = 189;
_ch = ((int)(0 + _ch + step130)) ;
if (true) break;

case 191:
this.state = 115;
if ((step137 > 0 && _num <= limit137) || (step137 < 0 && _num >= limit137)) this.state = 108;
if (true) break;

case 192:
this.state = 191;
_num = ((int)(0 + _num + step137)) ;
if (true) break;

case 193:
this.state = 162;
if ((step151 > 0 && _num <= limit151) || (step151 < 0 && _num >= limit151)) this.state = 121;
if (true) break;

case 194:
this.state = 193;
_num = ((int)(0 + _num + step151)) ;
if (true) break;

case 195:
this.state = 129;
if ((step162 > 0 && _ch <= limit162) || (step162 < 0 && _ch >= limit162)) this.state = 128;
if (true) break;

case 196:
this.state = 195;
_ch = ((int)(0 + _ch + step162)) ;
if (true) break;

case 197:
this.state = 133;
if ((step167 > 0 && _z <= limit167) || (step167 < 0 && _z >= limit167)) this.state = 132;
if (true) break;

case 198:
this.state = 197;
_z = ((int)(0 + _z + step167)) ;
if (true) break;

case 199:
this.state = 136;
if ((step171 > 0 && _ch <= limit171) || (step171 < 0 && _ch >= limit171)) this.state = 135;
if (true) break;

case 200:
this.state = 199;
_ch = ((int)(0 + _ch + step171)) ;
if (true) break;

default:
if (true) break;
            }
        }
    }
}
// Targets of the asynchronous workbook loading (excel0 .. excel9).
public static void  _excel0_ready() throws Exception{
}
public static void  _excel1_ready() throws Exception{
}
public static void  _excel2_ready() throws Exception{
}
public static void  _excel3_ready() throws Exception{
}
public static void  _excel4_ready() throws Exception{
}
public static void  _excel5_ready() throws Exception{
}
public static void  _excel6_ready() throws Exception{
}
public static void  _excel7_ready() throws Exception{
}
public static void  _excel8_ready() throws Exception{
}
public static void  _excel9_ready() throws Exception{
}
/**
 * Rebuilds the right-hand split pane's block list. Each of the four blocks whose separate window
 * is showing is resized to its preferred size, removed from the split pane and has its detach
 * button hidden. The divider positions then follow the total block count.
 */
public static String  _chargement_splitdroit() throws Exception{
int _j = 0;
_j = 0;
// Restarts from the full list on every call, so removals from earlier calls do not accumulate.
_courbe._liste_block_splitdroit_dynamique.Clear();
_courbe._liste_block_splitdroit_dynamique.AddAll(_courbe._liste_block_splitdroit_total);
if (_courbe._mainformcircuit.IsInitialized()) { 
if (_courbe._mainformcircuit.getShowing()) { 
_courbe._panecircuit_resize(_courbe._panecircuit.getPrefWidth(),_courbe._panecircuit.getPrefHeight());
_j = (int) (0);
// Relies on the layout name being in _liste_block_splitdroit_total whenever that window shows,
// because IndexOf yields -1 when it is absent.
_j = _courbe._liste_block_splitdroit_dynamique.IndexOf((Object)("LayoutCircuit"));
_courbe._liste_block_splitdroit_dynamique.RemoveAt(_j);
_courbe._buttonfenetrecircuit.setVisible(__c.False);
 };
 };
if (_courbe._mainformgforce.IsInitialized()) { 
if (_courbe._mainformgforce.getShowing()) { 
_courbe._panegforce_resize(_courbe._panegforce.getPrefWidth(),_courbe._panegforce.getPrefHeight());
_j = (int) (0);
_j = _courbe._liste_block_splitdroit_dynamique.IndexOf((Object)("LayoutGforce"));
_courbe._liste_block_splitdroit_dynamique.RemoveAt(_j);
_courbe._buttonfenetregforce.setVisible(__c.False);
 };
 };
if (_courbe._mainformmouvement.IsInitialized()) { 
if (_courbe._mainformmouvement.getShowing()) { 
_courbe._panemouvement_resize(_courbe._panemouvement.getPrefWidth(),_courbe._panemouvement.getPrefHeight());
_j = (int) (0);
_j = _courbe._liste_block_splitdroit_dynamique.IndexOf((Object)("LayoutMouvement"));
_courbe._liste_block_splitdroit_dynamique.RemoveAt(_j);
_courbe._buttonfenetremouvement.setVisible(__c.False);
 };
 };
if (_courbe._mainformtemps.IsInitialized()) { 
if (_courbe._mainformtemps.getShowing()) { 
_courbe._panetempslapsecteur_resize(_courbe._panetempslapsecteur.getPrefWidth(),_courbe._panetempslapsecteur.getPrefHeight());
_j = (int) (0);
_j = _courbe._liste_block_splitdroit_dynamique.IndexOf((Object)("LayoutTempsLapSecteur"));
_courbe._liste_block_splitdroit_dynamique.RemoveAt(_j);
_courbe._buttonfenetretempslapsecteur.setVisible(__c.False);
 };
 };
// The decision uses the total list size, not the reduced dynamic list. One block is loaded
// directly; two to four get evenly spaced dividers ending at 1; zero or more than four leave the
// dividers unchanged.
if (_courbe._liste_block_splitdroit_total.getSize()==1) { 
if ((_courbe._liste_block_splitdroit_total.Get((int) (0))).equals((Object)("LayoutCircuit"))) { 
_courbe._chargement_interface_graphique_circuit();
 }else if((_courbe._liste_block_splitdroit_total.Get((int) (0))).equals((Object)("LayoutGforce"))) { 
_courbe._chargement_interface_graphique_gforce();
 }else if((_courbe._liste_block_splitdroit_total.Get((int) (0))).equals((Object)("LayoutMouvement"))) { 
_courbe._chargement_interface_graphique_mouvement();
 }else {
_courbe._chargement_interface_graphique_tempslapsecteur();
 };
 }else if(_courbe._liste_block_splitdroit_total.getSize()==2) { 
_courbe._splitpanedroit.setDividerPositions(new double[]{0.5,1});
 }else if(_courbe._liste_block_splitdroit_total.getSize()==3) { 
_courbe._splitpanedroit.setDividerPositions(new double[]{0.33,0.66,1});
 }else if(_courbe._liste_block_splitdroit_total.getSize()==4) { 
_courbe._splitpanedroit.setDividerPositions(new double[]{0.25,0.5,0.75,1});
 };
return "";
}
/**
 * Non-numbers give 0, and numbers are truncated toward zero: "12.7" gives 12, "-3.9" gives -3.
 * Java's double-to-int cast saturates values beyond the int range.
 */
public static int  _conversion_string_to_int(String _string) throws Exception{
if (__c.IsNumber(_string)) { 
if (true) return (int) (Double.parseDouble(_string));
 }else {
if (true) return (int) (0);
 };
return 0;
}
/**
 * Builds a new session from the listed fields of _session1. Fields not listed, such as
 * lap_en_cours, are not copied and are set by the caller.
 */
public static choixsession._session_  _copytype(choixsession._session_ _session1) throws Exception{
 choixsession._session_ _session2 = null;
_session2 = new choixsession._session_();
_session2.Initialize();
_session2.namefolder = _session1.namefolder;
_session2.namefile = _session1.namefile;
_session2.date = _session1.date;
_session2.heure_minute = _session1.heure_minute;
_session2.nbre_de_lap = _session1.nbre_de_lap;
_session2.serial_number = _session1.serial_number;
_session2.track = _session1.track;
_session2.pilote = _session1.pilote;
_session2.nombre_de_champs = _session1.nombre_de_champs;
_session2.categorie = _session1.categorie;
_session2.type_course = _session1.type_course;
_session2.ligne_trie = _session1.ligne_trie;
_session2.selectionner = _session1.selectionner;
_session2.datelong = _session1.datelong;
_session2.filtree = _session1.filtree;
_session2.time_best_lap = _session1.time_best_lap;
_session2.string_time_best_lap = _session1.string_time_best_lap;
// Assigns the same List object, so sorting or changing the copy's laps also affects _session1's
// laps.
_session2.liste_des_tours_totals = _session1.liste_des_tours_totals;
_session2.couleur = _session1.couleur;
_session2.image_vehicule = _session1.image_vehicule;
_session2.championnat = _session1.championnat;
_session2.annee = _session1.annee;
_session2.name_video = _session1.name_video;
_session2.type_de_champs = _session1.type_de_champs;
_session2.type_alfano = _session1.type_alfano;
_session2.drift = _session1.drift;
_session2.mode = _session1.mode;
_session2.ordre_selection = _session1.ordre_selection;
_session2.sampling_period = _session1.sampling_period;
_session2.PIT_IN_disponible = _session1.PIT_IN_disponible;
_session2.PIT_OUT_disponible = _session1.PIT_OUT_disponible;
_session2.NameTypeChrono = _session1.NameTypeChrono;
_session2.type_de_box = _session1.type_de_box;
if (true) return _session2;
return null;
}
/**
 * Turns the accumulated channel ranges into Amplitude and pads each session's sample buffers to
 * the common length. In simplified Time mode it also extends each compared session's distance
 * delta past the end of the shorter lap.
 */
public static String  _min_max_total() throws Exception{
int _ch = 0;
int _i = 0;
 choixsession._session_ _session = null;
 choixsession._lap_ _lap = null;
 choixsession._session_ _session_en_reference = null;
 choixsession._lap_ _lap_session_en_reference = null;
 choixsession._session_ _autresession = null;
 choixsession._lap_ _lap_autre_session = null;
String[] _retour = null;
int _j = 0;
float _chdelta = 0f;
{
final int step5 = 1;
final int limit5 = (int) (_courbe._nombre_de_canaux_actifs-1);
_ch = (int) (0) ;
for (;(step5 > 0 && _ch <= limit5) || (step5 < 0 && _ch >= limit5) ;_ch = ((int)(0 + _ch + step5)) ) {
if ((_courbe._canal_channel[_ch].type_d_amplitude).equals("amplitude reference 0")) { 
_courbe._canal_channel[_ch].ValueMin = (float) (0);
 };
// Adds 10% headroom to the range: min 0 and max 12000 give Amplitude 13200.
_courbe._canal_channel[_ch].Amplitude = (float) ((_courbe._canal_channel[_ch].ValueMax-_courbe._canal_channel[_ch].ValueMin)*1.1);
 }
};
// Pad every session's samples up to the common sample count.
{
final int step10 = 1;
final int limit10 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10)) ) {
_session = new choixsession._session_();
_session.Initialize();
_session = (choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_i));
_lap = new choixsession._lap_();
_lap = (choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
// In Distance mode only index _nbre_d_echantillon is written, copied from the index before it. The
// buffers must therefore hold at least _nbre_d_echantillon+1 entries.
if (_main._configuration.time_distance.equals("Distance")) { 
{
final int step16 = 1;
final int limit16 = (int) (_courbe._nombre_de_canaux_actifs-1);
_ch = (int) (0) ;
for (;(step16 > 0 && _ch <= limit16) || (step16 < 0 && _ch >= limit16) ;_ch = ((int)(0 + _ch + step16)) ) {
_courbe._canal_channel[_ch].session[_i].echantillon_graphe[_courbe._nbre_d_echantillon] = _courbe._canal_channel[_ch].session[_i].echantillon_graphe[_courbe._nbre_d_echantillon-1];
 }
};
 }else {
// In Time mode each slot from this lap's last index up to _nbre_d_echantillon copies the slot
// before it, so the tail repeats a held value.
_courbe._nbre_d_echantillon = (int) (__c.Max(_courbe._nbre_d_echantillon,_lap.echantillon_du_tour_graphe.getSize()-1));
{
final int step20 = 1;
final int limit20 = (int) (_courbe._nbre_d_echantillon);
_j = (int) (_lap.echantillon_du_tour_graphe.getSize()-1) ;
for (;(step20 > 0 && _j <= limit20) || (step20 < 0 && _j >= limit20) ;_j = ((int)(0 + _j + step20)) ) {
{
final int step21 = 1;
final int limit21 = (int) (_courbe._nombre_de_canaux_actifs-1);
_ch = (int) (0) ;
for (;(step21 > 0 && _ch <= limit21) || (step21 < 0 && _ch >= limit21) ;_ch = ((int)(0 + _ch + step21)) ) {
_courbe._canal_channel[_ch].session[_i].echantillon_graphe[_j] = _courbe._canal_channel[_ch].session[_i].echantillon_graphe[_j-1];
 }
};
 }
};
 };
 }
};
// In simplified time mode, extend the distance delta of each session past the end of the shorter lap.
if (_main._configuration.time_distance.equals("Time") && _main._configuration.mode_professionel.equals("simplifie")) { 
_session_en_reference = new choixsession._session_();
_session_en_reference.Initialize();
_session_en_reference = (choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get((int) (0)));
_lap_session_en_reference = new choixsession._lap_();
_lap_session_en_reference = (choixsession._lap_)(_session_en_reference.liste_des_tours_totals.Get((int) (_session_en_reference.lap_en_cours-1)));
{
final int step27 = 1;
final int limit27 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
_i = (int) (1) ;
for (;(step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27) ;_i = ((int)(0 + _i + step27)) ) {
_autresession = new choixsession._session_();
_autresession.Initialize();
_autresession = (choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_i));
_lap_autre_session = new choixsession._lap_();
_lap_autre_session = (choixsession._lap_)(_autresession.liste_des_tours_totals.Get((int) (_autresession.lap_en_cours-1)));
// A reference lap shorter than the compared lap makes the delta grow with the compared lap's speed
// column from the reference lap's end onward.
if (_lap_session_en_reference.echantillon_du_tour_graphe.getSize()<_lap_autre_session.echantillon_du_tour_graphe.getSize()) { 
{
final int step32 = 1;
final int limit32 = (int) (_lap_autre_session.echantillon_du_tour_graphe.getSize()-1);
_j = (int) (_lap_session_en_reference.echantillon_du_tour_graphe.getSize()-1) ;
for (;(step32 > 0 && _j <= limit32) || (step32 < 0 && _j >= limit32) ;_j = ((int)(0 + _j + step32)) ) {
_retour = new String[(int) (0)];
Arrays.fill(_retour,"");
_retour = (String[])(_lap_autre_session.echantillon_du_tour_graphe.Get(_j));
_chdelta = 0f;
// Each step adds the speed divided by 360 and by the scale. Speed 72 at scale 10 adds 0.02, so a
// delta of -0.5 reaches 0 after 25 samples.
_chdelta = (float) ((_courbe._canal_delta_en_metre[_i].echantillon_graphe[_j-1])+(Double.parseDouble(_retour[_autresession.canal_correction_vitesse])/360.0)/choixsession._transformation_echelle_10_20_50hz);
_courbe._canal_delta_en_metre[_i].echantillon_graphe[_j] = _chdelta;
// Stops as soon as the delta is no longer negative, and _j keeps the index of that sample.
if (_chdelta>=0) { 
if (true) break;
 };
 }
};
// Zeroes from the stop index, which includes the sample that crossed zero, up to the next-to-last
// slot. The last slot is left as it was.
for (;_j < _courbe._canal_delta_en_metre[_i].echantillon_graphe.length-1;_j++) {
_courbe._canal_delta_en_metre[_i].echantillon_graphe[_j] = 0;
}
 }else if(_lap_session_en_reference.echantillon_du_tour_graphe.getSize()>_lap_autre_session.echantillon_du_tour_graphe.getSize()) { 
{
final int step41 = 1;
final int limit41 = (int) (_lap_session_en_reference.echantillon_du_tour_graphe.getSize()-1);
_j = (int) (_lap_autre_session.echantillon_du_tour_graphe.getSize()-1) ;
for (;(step41 > 0 && _j <= limit41) || (step41 < 0 && _j >= limit41) ;_j = ((int)(0 + _j + step41)) ) {
_retour = new String[(int) (0)];
Arrays.fill(_retour,"");
_retour = (String[])(_lap_session_en_reference.echantillon_du_tour_graphe.Get(_j));
_chdelta = 0f;
_chdelta = (float) ((_courbe._canal_delta_en_metre[_i].echantillon_graphe[_j-1])-(Double.parseDouble(_retour[_session_en_reference.canal_correction_vitesse])/360.0)/choixsession._transformation_echelle_10_20_50hz);
_courbe._canal_delta_en_metre[_i].echantillon_graphe[_j] = _chdelta;
if (_chdelta<=0) { 
if (true) break;
 };
 }
};
for (;_j < _courbe._canal_delta_en_metre[_i].echantillon_graphe.length-1;_j++) {
_courbe._canal_delta_en_metre[_i].echantillon_graphe[_j] = 0;
}
 };
 }
};
 };
return "";
}
/**
 * Entry point. Copies every clicked lap into the analysis list, applies the corrections, starts
 * the loading pass, waits for the math workbooks, then lays out the histogram, split panes and
 * video.
 */
public static void  _preparation_des_sessions_et_laps() throws Exception{
ResumableSub_preparation_des_sessions_et_laps rsub = new ResumableSub_preparation_des_sessions_et_laps(null);
rsub.resume(ba, null);
}
/**
 * State machine whose step6/limit6 pair keeps the session loop's bounds. State 27 is the wake-up
 * point after each 50 ms Sleep.
 */
public static class ResumableSub_preparation_des_sessions_et_laps extends BA.ResumableSub {
public ResumableSub_preparation_des_sessions_et_laps(algorithme_graphique parent) {
this.parent = parent;
}
algorithme_graphique parent;
int _num = 0;
 courbe._lap_cliquer_ _lap_cliquer = null;
 choixsession._session_ _session = null;
 choixsession._lap_ _lap = null;
 choixsession._session_ sessionCopy = null;
float _h = 0f;
int step6;
int limit6;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._courbe._cpttt = (int) (0);
parent._main._menu = "Preparation Courbe";
// Professional mode is forced before every preparation.
parent._main._configuration.mode_professionel = "professionnel";
parent._courbe._zoom_precedant = (int) (100);
parent._courbe._list_des_sessions_for_analyse_.Clear();
if (true) break;

case 1:
this.state = 16;
step6 = 1;
limit6 = (int) (parent._courbe._list_des_sessions_provisoire.getSize()-1);
_num = (int) (0) ;
this.state = 25;
if (true) break;

case 3:
this.state = 4;
_lap_cliquer = new courbe._lap_cliquer_();
_lap_cliquer.Initialize();
// Each provisional entry pairs a session with the lap that was clicked in it.
_lap_cliquer = (courbe._lap_cliquer_)(parent._courbe._list_des_sessions_provisoire.Get(_num));
_session = new choixsession._session_();
_session.Initialize();
_session = _lap_cliquer.session;
_lap = new choixsession._lap_();
_lap.Initialize();
_lap = _lap_cliquer.lap;
// The GPS offsets are cleared on the clicked lap object itself, not on a copy.
_lap.offset_latitude = (float) (0);
_lap.offset_longitude = (float) (0);
sessionCopy = new choixsession._session_();
sessionCopy.Initialize();
 if (true) break;

case 4:
this.state = 7;
if (sessionCopy.liste_des_tours_totals.IsInitialized()==__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
sessionCopy.liste_des_tours_totals.Initialize();
 if (true) break;

case 7:
this.state = 8;
// The copy is sorted by lap number ascending, which also sorts the original's shared lap list.
// lap_en_cours is set to the clicked lap's number.
sessionCopy = algorithme_graphique._copytype(_session);
sessionCopy.liste_des_tours_totals.SortType("numero_du_tour",__c.True);
sessionCopy.lap_en_cours = _lap.numero_du_tour;
parent._courbe._list_des_sessions_for_analyse_.Add((Object)(sessionCopy));
if (true) break;

case 8:
this.state = 11;
// On false the sub returns without resuming again. Sessions already added stay in the analysis
// list, and no graph data is loaded.
if (parent._calcul_session_et_graphe._correction_namefilelap_et_gestion_canal_speed(sessionCopy,_lap)==__c.False) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
return;

case 11:
this.state = 12;
parent._calcul_session_et_graphe._correction_capteur_pneu_interne_wireless(sessionCopy,_lap);
parent._calcul_session_et_graphe._correction_capteur_pneu_externe_wireless(sessionCopy,_lap);
parent._calcul_session_et_graphe._correction_latitude_et_longitude(sessionCopy,_lap);
parent._calcul_session_et_graphe._correction_echantillon_du_tour(sessionCopy,_lap);
parent._calcul_session_et_graphe._correction_coordonnee_polaire_projection_orthogonale2023(sessionCopy);
if (true) break;

case 12:
this.state = 15;
// Weather data is fetched only for the first session.
if (_num==0) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
parent._calcul_session_et_graphe._aquisition_meteo(sessionCopy,_lap);
 if (true) break;

case 15:
this.state = 26;
 if (true) break;

case 16:
this.state = 17;
parent._courbe._tableviewhistogramme.setVisible(__c.False);
// Runs synchronously until the loading pass's first workbook wait or its end, so the flag is "en
// cours" or "terminee" by the time the poll starts.
algorithme_graphique._chargement_echantillon_graphique();
if (true) break;

case 17:
// Poll until the math channel workbooks are loaded.
this.state = 20;
if (parent._canauxmathematique._attente_initialisation.equals("terminee")==__c.False) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 17;
// Waits 50 ms, logs at state 27, then tests the flag again.
__c.Sleep(ba,this,50);
this.state = 27;
return;

case 20:
this.state = 21;
parent._courbe._chargement_couleur_pour_chaque_num();
parent._histogramme._creation_histogramme();
_h = (float) (0);
// Each session adds 35 pixels' share of the window height. With a 700-pixel window and 3 sessions:
// h = 0.05, so the coefficient is 0.04 + 0.15 = 0.19.
_h = (float) ((35.00/(double)parent._main._mainform.getWindowHeight()));
parent._histogramme._coefflayouthistogramme = (float) (0.04+(parent._courbe._list_des_sessions_for_analyse_.getSize()*_h));
if (true) break;

case 21:
this.state = 24;
// The interfaces are rebuilt here only when the coefficient equals the previous run's. On the
// first run _resize_precedant is 0 while the coefficient is at least 0.04, so this step is
// skipped.
if (parent._resize_precedant == parent._histogramme._coefflayouthistogramme) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
parent._courbe._chargement_interface_graphique_courbe();
parent._courbe._chargement_interface_graphique_circuit();
parent._courbe._chargement_interface_graphique_gforce();
parent._courbe._chargement_interface_graphique_mouvement();
parent._courbe._chargement_interface_graphique_tempslapsecteur();
parent._courbe._ready();
 if (true) break;

case 24:
this.state = -1;
parent._resize_precedant = parent._histogramme._coefflayouthistogramme;
// The divider sits at 1 - coefficient, for example 0.81. Pane index 1 then gets a size limit of
// coefficient × window height, 0.19 × 700 = 133.
parent._courbe._splitmain.setDividerPositions(new double[]{(double) (1-parent._histogramme._coefflayouthistogramme),1});
parent._courbe._splitmain.SetSizeLimits((int) (1),0,parent._histogramme._coefflayouthistogramme*parent._courbe._mainform.getWindowHeight());
algorithme_graphique._chargement_splitdroit();
parent._videocourbe._chargement_video();
 if (true) break;

case 25:
this.state = 16;
if ((step6 > 0 && _num <= limit6) || (step6 < 0 && _num >= limit6)) this.state = 3;
if (true) break;

case 26:
this.state = 25;
_num = ((int)(0 + _num + step6)) ;
if (true) break;

case 27:
this.state = 17;
__c.LogImpl("017432642","CanauxMathematique.attente_initialisation",0);
 if (true) break;

default:
if (true) break;
            }
        }
    }
}
/**
 * Creates the shared lists and sets the channel slot count to 10, which the loading pass relies on
 * for its slot-indexed waits.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_titre_sensor_complet = new anywheresoftware.b4a.objects.collections.List();
_xui = new B4XViewWrapper.XUI();
_nombre_de_canaux_total = 0;
_nombre_de_canaux_total = (int) (10);
_resize_precedant = (float) (0);
_fusion_graphique = new anywheresoftware.b4a.objects.collections.List();
_liste_canaux_type_tries = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Sorted channel entry read from _liste_canaux_type_tries. Only nom_canal is used in this module.
 */
public static class _tri_canaux{
public boolean IsInitialized;
public String nom_canal;
public int chronology;
public void Initialize() {
IsInitialized = true;
nom_canal = "";
chronology = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
