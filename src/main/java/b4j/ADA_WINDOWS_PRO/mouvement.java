/*
 * Draws, for each session under analysis, a column on the shared motion pane that shows brake and
 * gas bars and a rotated steering wheel. The loading routine rebuilds the pane's two canvases. It
 * then fills courbe's per-session cursor arrays with brake, gas and steering values parsed from
 * the current lap's sample rows. The refresh routine later reads those arrays at courbe's current
 * time index to draw one session's column. All shared state lives in static fields of courbe, so
 * loading must run before any refresh for the arrays to hold values.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

public class mouvement {
    public static mouvement mostCurrent = new mouvement();

    /**
     * Passed to each canvas Initialize call so that the canvas events are raised in this module.
     */
    public static BA ba;
    static {
        ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.mouvement", null);
        ba.loadHtSubs(mouvement.class);
        // Only when running under a shell BA are the SHELL and CREATE events raised, and CREATE
        // carries this class name and ba.
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.mouvement", ba);
        }
        __c = null;
        _fx = null;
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
        _analysespeed = null;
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

    public static Common __c = null;
    public static JFX _fx = null;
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
     * Returns the Class rather than an instance, since every member here is static.
     */
    public static Class<?> getObject() {
        return mouvement.class;
    }

    /**
     * Replaces the cursor canvas and the background canvas on courbe's motion pane with fresh ones
     * sized to the pane, then reloads the sample arrays through _tracemouvement. It reads and
     * writes only courbe's fields.
     */
    public static String  _chargement_mouvement() throws Exception{
        NodeWrapper.ConcreteNodeWrapper _nd = null;
        int _i = 0;
        NodeWrapper.ConcreteNodeWrapper _ndpnl = null;
        int _t1 = 0;
 // remove the previous cursor canvas from the pane before recreating it
if (_courbe._panemouvement.IsInitialized()) { 
{
final int step5 = 1;
// The limit is computed once before the loop, and the break right after the removal stops the loop
// from walking the shrunken child list with stale indices; only the first matching node is
// removed.
final int limit5 = (int) (_courbe._panemouvement.getNumberOfNodes()-1);
for (_i = 0 ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_nd = _courbe._panemouvement.GetNode(_i);
if (_nd.equals((javafx.scene.Node)(_courbe._canvas_pnlmouvememtcurseur.getObject()))) { 
_courbe._panemouvement.RemoveNodeAt(_i);
break;
 };
 }
}
;
 };
// The event name gives the prefix under which this canvas raises events in this module.
_courbe._canvas_pnlmouvememtcurseur.Initialize(ba,"canvas_pnlMouvememtCurseur");
// Placing the canvas at 0,0 with the pane's preferred size makes canvas coordinates equal pane
// coordinates, which the refresh routine relies on for its column and height arithmetic.
_courbe._panemouvement.AddNode((javafx.scene.Node)(_courbe._canvas_pnlmouvememtcurseur.getObject()),(double) (0),(double) (0),_courbe._panemouvement.getPrefWidth(),_courbe._panemouvement.getPrefHeight());
 // same for the background canvas
if (_courbe._canvas_pnlmouvememtfont.IsInitialized()) { 
{
final int step14 = 1;
final int limit14 = (int) (_courbe._panemouvement.getNumberOfNodes()-1);
for (_t1 = 0 ; (step14 > 0 && _t1 <= limit14) || (step14 < 0 && _t1 >= limit14); _t1 = ((int)(0 + _t1 + step14)) ) {
_ndpnl = _courbe._panemouvement.GetNode(_t1);
if (_ndpnl.equals((javafx.scene.Node)(_courbe._canvas_pnlmouvememtfont.getObject()))) { 
_courbe._panemouvement.RemoveNodeAt(_t1);
break;
 };
 }
}
;
 };
_courbe._canvas_pnlmouvememtfont.Initialize(ba,"canvas_pnlMouvememtFont");
// This canvas is added after the cursor canvas, so it comes later in the pane's child list.
_courbe._panemouvement.AddNode((javafx.scene.Node)(_courbe._canvas_pnlmouvememtfont.getObject()),(double) (0),(double) (0),_courbe._panemouvement.getPrefWidth(),_courbe._panemouvement.getPrefHeight());
// Runs only after both canvases exist again, so the arrays are refilled for the new layout.
_tracemouvement();
return "";
}
/**
 * Creates the JFX helper held in _fx.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
return "";
}
/**
 * Draws one session's column at index _indexloop, using the cursor arrays at courbe's
 * _value_time_absolue. Nothing is drawn until the cursor canvas has been initialized by the
 * loading routine. The wheel angle is -(value-500)/10 degrees, so a steering value of 700 turns
 * the image by -20 degrees, and the range 0 to 1000 maps to +50 to -50 degrees.
 */
public static String  _rafraichissement_partie_mouvement(int _indexloop,b4j.ADA_WINDOWS_PRO.choixsession._session_ _list_session) throws Exception{
int _hauteurcalculvolant = 0;
int _largeurcolonne = 0;
int _hauteurpedale = 0;
if (_courbe._canvas_pnlmouvememtcurseur.IsInitialized()) { 
_largeurcolonne = 0;
_hauteurpedale = 0;
_hauteurcalculvolant = 0;
 // one column per session, at most 60 wide
_largeurcolonne = (int) (_courbe._panemouvement.getPrefWidth()/(double)_courbe._list_des_sessions_for_analyse_.getSize());
if (_largeurcolonne>60) { 
_largeurcolonne = (int) (60);};
_hauteurcalculvolant = (int) (0);
// The wheel square is the column width less a 4 dip margin, but it is limited to half the pane
// height less 5. For example, a column of 60 at scale 1 gives 56; on a 100-high pane, 50 is less
// than 56, so the wheel becomes 45.
_hauteurcalculvolant = (int) (_largeurcolonne-anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
if (_courbe._panemouvement.getPrefHeight()/(double)2<_hauteurcalculvolant) { 
_hauteurcalculvolant = (int) (_courbe._panemouvement.getPrefHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent(5));};
// All three drawings need both the steering and the brake channel. Without them, the session's
// column is only cleared.
if (_list_session.canalMoveVolant>0 && _list_session.canalMoveBrake>0) { 
 // brake bar on the left of the column
_hauteurpedale = (int) ((_courbe._position__curseur[_indexloop].Position_curseur_Brake[_courbe._value_time_absolue]*_courbe._panemouvement.getPrefHeight()/(double)1000+5));
// The top edge is at height minus half the bar value, and the rectangle's height is the full pane
// height, so it runs past the bottom edge. The visible bar therefore rises at most to about
// mid-height: for 205 the top is at 400-102.5, which is 297.5. The bar is a third of the column
// wide and inset by 2 dip from the left.
_courbe._canvas_pnlmouvememtcurseur.DrawRect((_largeurcolonne*_indexloop)+anywheresoftware.b4a.keywords.Common.DipToCurrent(2),_courbe._panemouvement.getPrefHeight()-_hauteurpedale/(double)2,_largeurcolonne/(double)3,_courbe._panemouvement.getPrefHeight(),saveparametre._conversion_couleur_int_to_fx(_list_session.couleur).getObject(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
 // gas bar on the right of the column
_hauteurpedale = (int) ((_courbe._position__curseur[_indexloop].Position_curseur_Gas[_courbe._value_time_absolue]*_courbe._panemouvement.getPrefHeight()/(double)1000+5));
// The gas bar's right edge sits 2 dip inside the column's right edge, mirroring the brake bar. For
// example, column 1 with width 60 at scale 1 gives x = 60+60-2-20 = 98.
_courbe._canvas_pnlmouvememtcurseur.DrawRect((_largeurcolonne*_indexloop)+_largeurcolonne-anywheresoftware.b4a.keywords.Common.DipToCurrent(2)-_largeurcolonne/(double)3,_courbe._panemouvement.getPrefHeight()-_hauteurpedale/(double)2,_largeurcolonne/(double)3,_courbe._panemouvement.getPrefHeight(),saveparametre._conversion_couleur_int_to_fx(_list_session.couleur).getObject(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
 // steering wheel rotated around its centre value of 500
_courbe._canvas_pnlmouvememtcurseur.DrawImageRotated((javafx.scene.image.Image)(_list_session.volant.getObject()),(_largeurcolonne*_indexloop)+_largeurcolonne/(double)2-_hauteurcalculvolant/(double)2,_courbe._panemouvement.getPrefHeight()/(double)4-_hauteurcalculvolant/(double)2,_hauteurcalculvolant,_hauteurcalculvolant,-(_courbe._position__curseur[_indexloop].Position_curseur_Volant[_courbe._value_time_absolue]-500)/(double)10);
 }else {
// The whole column strip is cleared from the top, so a session without these channels shows
// nothing at this time index.
_courbe._canvas_pnlmouvememtcurseur.ClearRect((_largeurcolonne*_indexloop),(double) (0),_largeurcolonne,_courbe._panemouvement.getPrefHeight());
 };
 };
return "";
}
/**
 * For every session in courbe's analysis list, fills courbe's _position__curseur entry at the same
 * list index with the brake, gas and steering values of every sample row of the session's current
 * lap. The arrays at each index must hold at least one entry per row after the first.
 */
public static String  _tracemouvement() throws Exception{
b4j.ADA_WINDOWS_PRO.choixsession._session_ _list_session = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _list_lap = null;
String[] _ligne = null;
int _i = 0;
int _i1 = 0;
{
final int step5 = 1;
final int limit5 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
for (_i = 0 ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_list_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_list_session.Initialize();
_list_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get(_i));
_list_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
// lap_en_cours counts from 1, so lap 1 is read at index 0. This lookup runs for every session,
// before the channel check.
_list_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_list_session.liste_des_tours_totals.Get((int) (_list_session.lap_en_cours-1)));
// Only the brake channel and the lap permission are tested here; the gas and steering columns are
// read with whatever index their fields hold.
if (_list_session.canalMoveBrake>0 && _list_session.autorisation_lap>0) { 
 // the first sample line is skipped
{
final int step9 = 1;
// The loop runs to size-2 while each read uses row _i1+1, so sample _i1 of the arrays comes from
// row _i1+1. For example, 5 rows give _i1 from 0 to 3, reading rows 1 to 4.
final int limit9 = (int) (_list_lap.echantillon_du_tour_graphe.getSize()-2);
for (_i1 = 0 ; (step9 > 0 && _i1 <= limit9) || (step9 < 0 && _i1 >= limit9); _i1 = ((int)(0 + _i1 + step9)) ) {
_ligne = new String[(int) (0)];
java.util.Arrays.fill(_ligne,"");
_ligne = (String[])(_list_lap.echantillon_du_tour_graphe.Get((int) (_i1+1)));
// Each cell is parsed as a double and then truncated toward zero, so "512.8" is stored as 512. A
// cell that is not a number throws NumberFormatException out of this method, leaving later
// sessions unfilled.
_courbe._position__curseur[_i].Position_curseur_Brake[_i1] = (int) (Double.parseDouble(_ligne[_list_session.canalMoveBrake]));
_courbe._position__curseur[_i].Position_curseur_Gas[_i1] = (int) (Double.parseDouble(_ligne[_list_session.canalMoveGas]));
_courbe._position__curseur[_i].Position_curseur_Volant[_i1] = (int) (Double.parseDouble(_ligne[_list_session.canalMoveVolant]));
 }
};
 };
 }
};
return "";
}
}
