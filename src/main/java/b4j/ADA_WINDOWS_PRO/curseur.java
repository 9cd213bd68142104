/*
 * Draws the cursor overlay of the curve view and the displays that follow the cursor.
 * _affichage_time_or_distance_fonction_curseur is the entry point. When the cursor sample lies
 * inside the recording, it stores the sample range in the curve module and writes the time or
 * distance label. It then calls _gestion_delta_kart to slide one kart icon per compared session
 * and redraws the cursor lines and, through _affichage_data_dynamique, the per-session value
 * boxes. Last, it refreshes the circuit, g-force, movement and video panels. All state is static
 * and shared with other modules, chiefly the curve module's fields and the configuration in main.
 * _process_globals must run first, because it allocates the arrays that the drawing routines
 * index.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.util.Arrays;

import javafx.scene.text.TextAlignment;

/**
 * Holds only static members. Each routine returns an empty string and does its work through side
 * effects on canvases, views and the curve module's fields.
 */
public class curseur {
public static curseur mostCurrent = new curseur();
public static BA ba;
static {
    // The BA context ties this module to its package and class name, and the class is then passed
    // to loadHtSubs.
    ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.curseur", null);
	ba.loadHtSubs(curseur.class);
	// The SHELL and CREATE events are raised only when the context's class name ends with
	// "ShellBA".
	if (ba.getClass().getName().endsWith("ShellBA")) {
		ba.raiseEvent2(null, true, "SHELL", false);
		ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.curseur", ba);
	}
}

/**
 * Gives the class object, not an instance.
 */
public static Class<?> getObject() {
		return curseur.class;
	}

public static anywheresoftware.b4a.keywords.Common __c = null;
public static JFX _fx = null;
/**
 * Value text per channel and session, read at index channel + session step * active channel count.
 * With 8 active channels, channel 3 of session 2 is entry 19.
 */
public static String _dynamiquedata[] = null;
/**
 * Kart icons of the delta panel. Slot 0 marks the reference position, and slots from 1 upward are
 * shifted by their session's gap to it.
 */
public static ImageViewWrapper[] _image_kart = null;
/**
 * Gap labels, one per icon slot, each kept at the same left position as the icon with the same
 * index.
 */
public static LabelWrapper[] _label_delta = null;
/**
 * Module references through which this class reads other modules' state and calls their routines.
 * This class never assigns them.
 */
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
 * Draws the value boxes beside the cursor for one channel, one stacked line per analysed session.
 * The lines are spaced by the text height and centred on the channel's curve value at the cursor
 * sample. They are pushed down for the first channel and lifted for the last so they stay inside
 * the curve block, and _decalage carries that shift from one step to the next. The box goes left
 * of the cursor for channels in a merged graph, or when the right side lacks room.
 */
public static String  _affichage_data_dynamique(int _canalparametre) throws Exception{
float _hauteur_texte = 0f;
float _decalage = 0f;
List _lst_fusion_local = null;
List _lst_graphique_local = null;
int _index_fusion = 0;
int _index_canal = 0;
int _step = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _infosession = null;
int _session_affichee = 0;
double _position_y = 0;
int _posy_curseur = 0;
float _bas_texte = 0f;
int _rouge = 0;
int _vert = 0;
int _bleu = 0;
JFX.PaintWrapper _p_opacite = null;
JFX.PaintWrapper _p_couleur = null;
// Nothing is drawn unless the dynamic data setting is the string "1".
if ((_main._configuration.DataDynamique.equals(BA.NumberToString(1)))) { 
// Text height is a ninth of the first graph's height, with a floor of 13. A 180 px graph gives 20;
// a 90 px graph gives 10, which is raised to 13.
_hauteur_texte = (float) (_courbe._graphe_courbe[0].gh / 9.0);
if (_hauteur_texte < 13.0F) { 
_hauteur_texte = 13.0F;};
_decalage = 0f;
// all the channels merged into a common graph, without the graph title (index 0)
_lst_fusion_local = new List();
_lst_fusion_local.Initialize();
for (_index_fusion = 0; _index_fusion <= _algorithme_graphique._fusion_graphique.getSize() - 1; _index_fusion++) {
_lst_graphique_local = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _algorithme_graphique._fusion_graphique.Get(_index_fusion));
for (_index_canal = 1; _index_canal <= _lst_graphique_local.getSize() - 1; _index_canal++) {
_lst_fusion_local.Add(_lst_graphique_local.Get(_index_canal));
}
}
// Each step is one analysed session. The step also selects the vertical slot and the text read
// from _dynamiquedata.
for (_step = 0; _step <= _courbe._list_des_sessions_for_analyse_.getSize() - 1; _step++) {
_infosession = (b4j.ADA_WINDOWS_PRO.choixsession._session_) _courbe._list_des_sessions_for_analyse_.Get(_step);
// A Delta channel with several sessions takes its position from session 1 instead of 0, and it
// does so for every step.
if (_courbe._canal_channel[_canalparametre].intitule_canal.equals("Delta") && _courbe._list_des_sessions_for_analyse_.getSize() > 1) { 
_session_affichee = 1;
 }else {
_session_affichee = 0;
 };
// one text line per session, centred around the curve value
_position_y = _decalage + _algorithme_graphique._calcpointtopixel(_canalparametre, _canalparametre, _courbe._canal_channel[_canalparametre].session[_session_affichee].echantillon_graphe[_courbe._value_time_absolue]) + _hauteur_texte * _step;
// The block of n lines is centred on the curve value by lifting each line by (n-1)*h/2. With 3
// sessions, h = 20, the value at pixel 100 and no shift, the baselines fall at 80, 100 and 120.
_posy_curseur = (int) (_position_y - (_courbe._list_des_sessions_for_analyse_.getSize() - 1) * _hauteur_texte / 2.0);
// For the first channel, a line whose box would rise above the top is moved down to y = h.
// _decalage = h - y then shifts the later steps by the same amount, so the lines stay one h apart.
// For example, h = 20 and y = 5 give a shift of 15.
if (_canalparametre == 0) { 
if (_posy_curseur < _hauteur_texte) { 
_decalage = _hauteur_texte - _posy_curseur;
_posy_curseur = (int) _hauteur_texte;
 };
 }else if (_canalparametre == _courbe._nombre_de_canaux_actifs - 1 && _step == 0) { 
_bas_texte = _posy_curseur + _hauteur_texte * _courbe._list_des_sessions_for_analyse_.getSize();
// The layout index is stored as text in the configuration and parsed to pick the curve block of
// the current layout.
if (_bas_texte > _courbe._disposition[(int) Double.parseDouble(_main._configuration.disposition)].bloc_courbe.H) { 
_decalage = _courbe._disposition[(int) Double.parseDouble(_main._configuration.disposition)].bloc_courbe.H - _posy_curseur - _hauteur_texte * _courbe._list_des_sessions_for_analyse_.getSize();
_posy_curseur = (int) (_posy_curseur + _decalage);
 };
 };
// semi-transparent background in the background colour
_rouge = Bit.And(Bit.UnsignedShiftRight(_main._configuration.couleur_de_fond, 16), 255);
_vert = Bit.And(Bit.UnsignedShiftRight(_main._configuration.couleur_de_fond, 8), 255);
_bleu = Bit.And(_main._configuration.couleur_de_fond, 255);
// Alpha 202 of 255 lets the curve show faintly through the box behind the text.
_p_opacite = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.ARGB(202, _rouge, _vert, _bleu));
// A channel listed in a merged graph always gets its text left of the cursor. The text is
// right-aligned 10 dip before the cursor, over a 50 dip box that ends at that point.
if (_lst_fusion_local.IndexOf(_courbe._canal_channel[_canalparametre].intitule_canal) != -1) { 
// The colour comes from the session colour table at entry session count + step, not from the
// session's own colour. With 2 sessions, step 1 reads entry 3.
_p_couleur = _saveparametre._conversion_couleur_int_to_fx(_main._configuration.couleur_session[_courbe._list_des_sessions_for_analyse_.getSize() + _step]);
// The box spans from y - h + 1 to y + 1, so it sits behind text whose baseline is y.
_courbe._canvas_pnldatadynamique.DrawRect(_courbe._xcurseur - Common.DipToCurrent(60), _posy_curseur - _hauteur_texte + Common.DipToCurrent(1), Common.DipToCurrent(50), _hauteur_texte, _p_opacite.getObject(), true, 0.0);
_courbe._canvas_pnldatadynamique.DrawText(_dynamiquedata[_canalparametre + _step * _courbe._nombre_de_canaux_actifs], _courbe._xcurseur - Common.DipToCurrent(10), _posy_curseur, JFX.DefaultFont(14.0).getObject(), _p_couleur.getObject(), BA.getEnumFromString(TextAlignment.class, "RIGHT"));
 }else if (_courbe._xcurseur < _courbe._disposition[(int) Double.parseDouble(_main._configuration.disposition)].bloc_courbe.L - Common.DipToCurrent(65)) { 
_courbe._canvas_pnldatadynamique.DrawRect(_courbe._xcurseur + Common.DipToCurrent(10), _posy_curseur - _hauteur_texte + Common.DipToCurrent(1), Common.DipToCurrent(50), _hauteur_texte, _p_opacite.getObject(), true, 0.0);
// Left-aligned text starts 10 dip right of the cursor, in the session's own colour, over a box at
// the same offset.
_courbe._canvas_pnldatadynamique.DrawText(_dynamiquedata[_canalparametre + _step * _courbe._nombre_de_canaux_actifs], _courbe._xcurseur + Common.DipToCurrent(10), _posy_curseur, JFX.DefaultFont(14.0).getObject(), _saveparametre._conversion_couleur_int_to_fx(_infosession.couleur).getObject(), BA.getEnumFromString(TextAlignment.class, "LEFT"));
 }else {
// not enough room on the right of the cursor: text on its left
_courbe._canvas_pnldatadynamique.DrawRect(_courbe._xcurseur - Common.DipToCurrent(60), _posy_curseur - _hauteur_texte + Common.DipToCurrent(1), Common.DipToCurrent(50), _hauteur_texte, _p_opacite.getObject(), true, 0.0);
_courbe._canvas_pnldatadynamique.DrawText(_dynamiquedata[_canalparametre + _step * _courbe._nombre_de_canaux_actifs], _courbe._xcurseur - Common.DipToCurrent(10), _posy_curseur, JFX.DefaultFont(14.0).getObject(), _saveparametre._conversion_couleur_int_to_fx(_infosession.couleur).getObject(), BA.getEnumFromString(TextAlignment.class, "RIGHT"));
 };
}
 };
return "";
}
/**
 * Refreshes everything tied to the cursor sample, and does nothing unless that sample is below the
 * sample count. It stores the cursor and zoom-start samples, then places and fills the
 * time/distance label. Next it moves the kart icons and redraws the cursor lines and value boxes.
 * Finally it clears and refreshes the side panels and ends with one video refresh.
 */
public static String  _affichage_time_or_distance_fonction_curseur() throws Exception{
int _i = 0;
int _time_converti_ms = 0;
int _ms = 0;
int _secondes = 0;
int _min = 0;
float _distance_converti = 0f;
List _lst_fusion_local = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _infosession = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _list_lap = null;
if ((_courbe._value_time_absolue <_courbe._nbre_d_echantillon )) { 
// These three fields must be set before _gestion_delta_kart runs. That routine reads the lap limit
// from _echantillon_en_cours and the gap from _value_start and _value_end.
_courbe._echantillon_en_cours =_courbe._value_time_absolue ;
_courbe._value_start =_courbe._echantillon_depart_zoom ;
_courbe._value_end =_courbe._value_time_absolue ;
// In either menu state the histogram is refreshed for the new sample and the state is reset to
// "Courbe ready", so one cursor refresh consumes a "zoom roulette" state.
if ((_main._menu .equals("Courbe ready")) || (_main._menu .equals("zoom roulette"))) { 
_histogramme._rafraichissement_affichage_echantillon ();
_main._menu ="Courbe ready";
 };
// keep the time/distance label inside the curve pane
if ((_courbe._xcurseur <_courbe._lbltimedistance .getPrefWidth())) { 
_courbe._lbltimedistance .SetLayoutAnimated((int) (0),_courbe._xcurseur ,_courbe._lbltimedistance .getTop(),_courbe._lbltimedistance .getPrefWidth(),_courbe._lbltimedistance .getPrefHeight());
 }else if((_courbe._xcurseur +_courbe._lbltimedistance .getPrefWidth()+5.0>_courbe._panecourbe .getPrefWidth())) { 
_courbe._lbltimedistance .SetLayoutAnimated((int) (0),_courbe._xcurseur -_courbe._lbltimedistance .getPrefWidth(),_courbe._lbltimedistance .getTop(),_courbe._lbltimedistance .getPrefWidth(),_courbe._lbltimedistance .getPrefHeight());
 }else {
_courbe._lbltimedistance .SetLayoutAnimated((int) (0),_courbe._xcurseur -_courbe._lbltimedistance .getWidth()/2.0,_courbe._lbltimedistance .getTop(),_courbe._lbltimedistance .getPrefWidth(),_courbe._lbltimedistance .getPrefHeight());
 };
// In distance mode the cursor sample divided by 10 is shown as metres with one decimal. Sample
// 1234 gives "123.4 m", or "404.9 f" when the unit setting is 1, at 3.2808399 feet per metre.
if ((_main._configuration.time_distance .equals("Distance"))) { 
if ((_main._configuration.time_distance .equals("Time"))) { 
_distance_converti = (float) (_courbe._value_time_absolue /(double)_choixsession._transformation_echelle_10_20_50hz );
 }else {
_distance_converti = (float) (_courbe._value_time_absolue /10.0);
 };
if ((_main._configuration.Unit_kmh_mph ==1)) { 
// metres to feet
_courbe._lbltimedistance .setText(Common.NumberFormat(_distance_converti*3.2808399,(int) (1),(int) (1))+" f");
 }else {
_courbe._lbltimedistance .setText(Common.NumberFormat(_distance_converti,(int) (1),(int) (1))+" m");
 };
 }else {
// time in hundredths of a second
if ((_main._configuration.time_distance .equals("Time"))) { 
_time_converti_ms = (int) (_courbe._value_time_absolue *10/(double)_choixsession._transformation_echelle_10_20_50hz );
 }else {
_time_converti_ms = (int) (_courbe._value_time_absolue *10);
 };
// The hundredths are split into minutes, seconds and hundredths. 12345 gives 2 minutes (12345 /
// 6000 truncated), 3 seconds ((12345 - 12000) / 100 truncated) and 45. It is shown as 2'03''45,
// with seconds and hundredths padded to two digits.
_ms = (int) (_time_converti_ms%100);
_min = (int) (_time_converti_ms/6000.0);
_secondes = (int) ((_time_converti_ms-6000*_min)/100.0);
_courbe._lbltimedistance .setText(BA.NumberToString(_min)+"'"+Common.NumberFormat(_secondes,(int) (2),(int) (1))+"''"+Common.NumberFormat(_ms,(int) (2),(int) (1)));
};
// Runs after the sample fields above are set and before the canvases are redrawn.
_gestion_delta_kart();
// The cursor canvas is wiped over the whole pane. The vertical cursor line, 1 dip wide, is then
// drawn from y = 20 down to the bottom of the current layout's curve block.
_courbe._canvas_pnlcurseur .ClearRect(0.0,0.0,_courbe._panecourbe .getPrefWidth(),_courbe._panecourbe .getPrefHeight());
_courbe._canvas_pnlcurseur .DrawLine(_courbe._xcurseur ,20.0,_courbe._xcurseur ,_courbe._disposition [(int) (Double.parseDouble(_main._configuration.disposition ))].bloc_courbe.Y+_courbe._disposition [(int) (Double.parseDouble(_main._configuration.disposition ))].bloc_courbe.H ,_saveparametre._conversion_couleur_int_to_fx (_courbe._backcolorsecond1 ).getObject(),Common.DipToCurrent(1));
// Value boxes are drawn onto this canvas without clearing it, so it is emptied here once, before
// the channel loop.
_courbe._canvas_pnldatadynamique .ClearRect(0.0,0.0,_courbe._panecourbe .getPrefWidth(),_courbe._panecourbe .getPrefHeight());
// A channel titled "Nothing" gets no line and no value box.
for (_i = 0; _i <= _courbe._nombre_de_canaux_actifs -1; _i++) {
if (!_courbe._canal_channel [_i].intitule_canal .equals("Nothing")) { 
// Draws a horizontal line at session 0's value for the cursor sample, from x = 0 to the right edge
// of the curve block, in the reference session's colour.
_courbe._canvas_pnlcurseur .DrawLine(0.0,_algorithme_graphique._calcpointtopixel(_i,_i,_courbe._canal_channel [_i].session [0].echantillon_graphe [_courbe._value_time_absolue ]),_courbe._disposition [(int) (Double.parseDouble(_main._configuration.disposition ))].bloc_courbe.X+_courbe._disposition [(int) (Double.parseDouble(_main._configuration.disposition ))].bloc_courbe.L,_algorithme_graphique._calcpointtopixel(_i,_i,_courbe._canal_channel [_i].session [0].echantillon_graphe [_courbe._value_time_absolue ]),_saveparametre._conversion_couleur_int_to_fx (_courbe._sessionreference .couleur ).getObject(),Common.DipToCurrent(1));
// When _canal_plein_ecran is not a number, every channel gets its value box. Otherwise that text
// is parsed as the index into the merged graph list.
if (!Common.IsNumber(_courbe._canal_plein_ecran )) { 
_affichage_data_dynamique(_i);
 }else {
// full screen graph: only the channels merged into it
_lst_fusion_local = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _algorithme_graphique._fusion_graphique .Get((int) (Double.parseDouble(_courbe._canal_plein_ecran ))));
if (_lst_fusion_local.IndexOf(_courbe._canal_channel [_i].intitule_canal )!=-1) { 
_affichage_data_dynamique(_i);
 };
 };
 };
};
// Each side panel that is in the layout and has an initialized canvas is filled with the opaque
// background colour. This erases the previous marker before the per-session refresh below.
if (_courbe._liste_block_splitdroit_total .IndexOf("LayoutCircuit")!=-1) {
if (_courbe._canvas_pnlcircuitpositiongps .IsInitialized()) { 
_courbe._canvas_pnlcircuitpositiongps .DrawRect(0.0,0.0,_courbe._panecircuit .getPrefWidth(),_courbe._panecircuit .getPrefHeight(),_saveparametre._conversion_couleur_int_to_fx (_main._configuration.couleur_de_fond ).getObject(),true,1.0);
 };};
if (_courbe._liste_block_splitdroit_total .IndexOf("LayoutGforce")!=-1) {
if (_courbe._canvas_pnlgforcecurseur .IsInitialized()) { 
_courbe._canvas_pnlgforcecurseur .DrawRect(0.0,0.0,_courbe._panegforce .getPrefWidth(),_courbe._panegforce .getPrefHeight(),_saveparametre._conversion_couleur_int_to_fx (_main._configuration.couleur_de_fond ).getObject(),true,1.0);
// With g-force line setting "3", the g-force background is redrawn after the fill.
if ((_main._configuration.line_gforce .equals(BA.NumberToString(3)))) { 
_gforce._affichage_fond_gforce ();
 };
 };};
if (_courbe._liste_block_splitdroit_total .IndexOf("LayoutMouvement")!=-1) {
if (_courbe._canvas_pnlmouvememtcurseur .IsInitialized()) { 
_courbe._canvas_pnlmouvememtcurseur .DrawRect(0.0,0.0,_courbe._panemouvement .getPrefWidth(),_courbe._panemouvement .getPrefHeight(),_saveparametre._conversion_couleur_int_to_fx (_main._configuration.couleur_de_fond ).getObject(),true,1.0);
 };};
// Per analysed session, the circuit and g-force panels are refreshed only while the cursor sample
// is more than two samples before the end of the session's current lap.
for (_i = 0; _i <= _courbe._list_des_sessions_for_analyse_ .getSize()-1; _i++) {
_infosession = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_ .Get(_i));
_list_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_infosession.liste_des_tours_totals .Get(_infosession.lap_en_cours -1));
// The circuit also needs a current lap above 0 and a latitude channel above 0.
if ((_infosession.lap_en_cours>0 && _courbe._value_time_absolue <_list_lap.echantillon_du_tour_graphe.getSize()-2 && _infosession.canallatitude>0)) { 
// in distance mode without the professional mode, only the reference session is drawn on the circuit
if ((_i!=0 && _main._configuration.time_distance .equals("Distance") && !_main._configuration.mode_professionel .equals("professionnel")) == false) { 
if (_courbe._liste_block_splitdroit_total .IndexOf("LayoutCircuit")!=-1) {
_googleearth._rafraichissement_partie_googleearth (_i,_infosession);};
 };
 };
// The g-force panel also needs a g-force X channel above 0.
if (_courbe._value_time_absolue <_list_lap.echantillon_du_tour_graphe.getSize()-2 && _infosession.canalGforceX>0) { 
if (_courbe._liste_block_splitdroit_total .IndexOf("LayoutGforce")!=-1) {
_gforce._rafraichissement_partie_gforce (_i,_infosession);};
 };
// The movement panel is refreshed only when the full sensor title list contains "Steering Wheel".
if (_algorithme_graphique._titre_sensor_complet .IndexOf("Steering Wheel")!=-1) {
if (_courbe._liste_block_splitdroit_total .IndexOf("LayoutMouvement")!=-1) {
_mouvement._rafraichissement_partie_mouvement (_i,_infosession);};};
};
// The video refresh runs once per cursor refresh, after all sessions.
_videocourbe._rafraichissement_video ();
 };
return "";
}
/**
 * Places one kart icon and gap label per compared session against the reference icon 0. The offset
 * is panel width * gap / scale, with the scale taken from the slider. Icons are clamped to the
 * panel and hidden once the cursor is past the end of the session's current lap.
 */
public static String  _gestion_delta_kart() throws Exception{
int _taille_image_tableau = 0;
int _i = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _infosession = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _list_lap = null;
// scale of the kart panel, taken from the zoom slider
if ((_main._configuration.time_distance .equals("Distance"))) { 
// In distance mode the scale is (100 - slider) * 20; in time mode it is 100 - slider. A result of
// 0 becomes 20 or 1, so slider 100 does not give a zero divisor. Slider 90 gives 200 or 10.
_taille_image_tableau = (int) ((100.0-_courbe._seekkart .getValue())*20.0);
if ((_taille_image_tableau==0)) { 
_taille_image_tableau = (int) (20);};
 }else {
_taille_image_tableau = (int) (100.0-_courbe._seekkart .getValue());
if ((_taille_image_tableau==0)) { 
_taille_image_tableau = (int) (1);};
 };
// Starts at 1 because session 0 is the reference, and this routine never moves its icon 0.
for (_i = 1; _i <= _courbe._list_des_sessions_for_analyse_ .getSize()-1; _i++) {
_infosession = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_ .Get(_i));
// The session's current lap, at lap_en_cours - 1, gives the sample count that bounds the display.
_list_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_infosession.liste_des_tours_totals .Get((int) (_infosession.lap_en_cours -1)));
// The icon and label are shown only while the current sample is before the last sample of that
// lap; otherwise both are hidden.
if ((_i>0 && _courbe._echantillon_en_cours <_list_lap.echantillon_du_tour_graphe.getSize()-1)) { 
// Professional mode uses the gap value at the cursor sample itself. Time mode reads the gap from
// the metre channel, and other modes read it from the time channel.
if ((_main._configuration.mode_professionel .equals("professionnel"))) { 
if ((_main._configuration.time_distance .equals("Time"))) { 
// With a 600 wide panel, scale 200 and a gap of 50, the icon sits 150 right of icon 0. A negative
// gap moves it left.
_image_kart [_i].setLeft(_image_kart [0].getLeft()+_courbe._panelvoiture .getWidth()*((double) _courbe._canal_delta_en_metre [_i].echantillon_graphe [_courbe._value_end ]/_taille_image_tableau));
// The label shows the same gap, passed through
// _calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor with the name "Delta".
_label_delta [_i].setText(_calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor ("Delta",_courbe._canal_delta_en_metre [_i].echantillon_graphe [_courbe._value_end ]));
 }else {
_image_kart [_i].setLeft(_image_kart [0].getLeft()+_courbe._panelvoiture .getWidth()*((double) _courbe._canal_delta_en_temps [_i].echantillon_graphe [_courbe._value_end ]/_taille_image_tableau));
_label_delta [_i].setText(_calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor ("Delta",_courbe._canal_delta_en_temps [_i].echantillon_graphe [_courbe._value_end ]));
 };
 }else {
// delta relative to the start of the zoomed area
if ((_main._configuration.time_distance .equals("Time"))) { 
// With a gap of 80 at the cursor and 30 at the zoom start, the icon moves by a gap of 50.
_image_kart [_i].setLeft(_image_kart [0].getLeft()+_courbe._panelvoiture .getWidth()*((double) (_courbe._canal_delta_en_metre [_i].echantillon_graphe [_courbe._value_end ]-_courbe._canal_delta_en_metre [_i].echantillon_graphe [_courbe._value_start ])/_taille_image_tableau));
_label_delta [_i].setText(_calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor ("Delta",_courbe._canal_delta_en_metre [_i].echantillon_graphe [_courbe._value_end ]-_courbe._canal_delta_en_metre [_i].echantillon_graphe [_courbe._value_start ]));
 }else {
_image_kart [_i].setLeft(_image_kart [0].getLeft()+_courbe._panelvoiture .getWidth()*((double) (_courbe._canal_delta_en_temps [_i].echantillon_graphe [_courbe._value_end ]-_courbe._canal_delta_en_temps [_i].echantillon_graphe [_courbe._value_start ])/_taille_image_tableau));
_label_delta [_i].setText(_calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor ("Delta",_courbe._canal_delta_en_temps [_i].echantillon_graphe [_courbe._value_end ]-_courbe._canal_delta_en_temps [_i].echantillon_graphe [_courbe._value_start ]));
 };
 };
// An icon pushed left of 0 is placed at 10 dip. One pushed past the right edge is placed at panel
// width minus icon 0's width.
if ((_image_kart [_i].getLeft()<0.0)) { 
_image_kart [_i].setLeft(Common.DipToCurrent(10));}
else if(_image_kart [_i].getLeft()>_courbe._panelvoiture .getWidth()-_image_kart [0].getWidth()) { 
_image_kart [_i].setLeft(_courbe._panelvoiture .getWidth()-_image_kart [0].getWidth());};
// The label follows the clamped icon position and takes the session's colour at size 15.
_label_delta [_i].setLeft(_image_kart [_i].getLeft());
_image_kart [_i].setVisible(true);
_label_delta [_i].setVisible(true);
_label_delta [_i].setTextColor(_saveparametre._conversion_couleur_int_to_fx (_infosession.couleur ).getObject());
_label_delta [_i].setTextSize(15.0);
 }else {
_image_kart [_i].setVisible(false);
_label_delta [_i].setVisible(false);
 };
};
return "";
}
/**
 * Allocates the JFX helper and the arrays used by the drawing routines, so it must run before
 * them.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
// Fills the 500 slots with empty strings, so a slot not yet written draws as empty text instead of
// null.
_dynamiquedata = new String[500];
Arrays.fill(_dynamiquedata,"");
// Creates twenty slots each for icons and labels, each holding its own wrapper so no slot is null.
// The session index used in _gestion_delta_kart must stay below 20.
_image_kart = new ImageViewWrapper[(int) (20)];
{
int _taille = _image_kart.length;
for (int _index = 0;_index < _taille;_index++) {
_image_kart[_index] = new ImageViewWrapper();
}
}
;
_label_delta = new LabelWrapper[(int) (20)];
{
int _taille = _label_delta.length;
for (int _index = 0;_index < _taille;_index++) {
_label_delta[_index] = new LabelWrapper();
}
}
;
return "";
}
}
