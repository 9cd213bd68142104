package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

import b4j.example.cssutils;

// This file shows one part of a larger class. It declares the shared global state
// and the helpers that update the tyre label colours and borders. The members below
// are declared in other parts and are used by the code in this part:
//   public static PaneWrapper.ConcretePaneWrapper _panedetail2
//   public static PaneWrapper.ConcretePaneWrapper _panecircuit1
//   public static PaneWrapper.ConcretePaneWrapper _panecircuit2
//   public static LabelWrapper _labellap1
//   public static ImageViewWrapper _imageview2
//   public static LabelWrapper _labellap2
//   public static LabelWrapper _labelsession1
//   public static LabelWrapper _labelsession2
//   public static ColorPickerWrapper _colorpickerfl0
//   public static ColorPickerWrapper _colorpickerfl1
//   public static ColorPickerWrapper _colorpickerfr0
//   public static ColorPickerWrapper _colorpickerfr1
//   public static ColorPickerWrapper _colorpickerrl0
//   public static ColorPickerWrapper _colorpickerrl1
//   public static ColorPickerWrapper _colorpickerrr0
//   public static ColorPickerWrapper _colorpickerrr1
//   public static LabelWrapper _label1
//   public static LabelWrapper _label2
//   public static LabelWrapper _label3
//   public static LabelWrapper _label4
//   public static LabelWrapper _label5
//   public static LabelWrapper _label6
//   public static ButtonWrapper _buttonajoutsession
//   public static class _session_canal_channel_
public class analyse_comparaison_pneu {
/**
 * All state is static: one copy serves the whole application, and whatever one method leaves here
 * the next one sees.
 */
public static anywheresoftware.b4j.objects.JFX _fx = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public static anywheresoftware.b4a.objects.StringUtils _su = null;
public static anywheresoftware.b4j.objects.Form _mainform = null;
public static anywheresoftware.b4j.objects.Form _mainformchoixpneu = null;
public static anywheresoftware.b4j.objects.Form _mainformlissage = null;
public static anywheresoftware.b4j.objects.Form _mainformcouleurpneu = null;
public static anywheresoftware.b4a.objects.Timer _timerplay = null;
public static anywheresoftware.b4a.objects.collections.List _liste_des_sessions_a_comparer = null;
public static choixsession._session_[] _session_ = null;
public static anywheresoftware.b4a.objects.collections.List[] _echantillon_ = null;
public static int _nbre_echantillon_max = 0;
public static byte[] _tampon = null;
public static int _espace_intervalle_entre_les_graphes = 0;
public static int _hauteur_abscisse = 0;
public static _session_canal_channel_[] _session_canal_channel = null;
public static float[] _valuemaxgraphiquetotal = null;
public static float[] _valuemingraphiquetotal = null;
public static int _calcul = 0;
public static int _nombre_de_canaux_actifs = 0;
public static anywheresoftware.b4j.objects.LabelWrapper _lblcurseur = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pnltimeabscisse = null;
public static String _datadynamique = "";
public static float _xcurseur = 0f;
public static int _value_time_absolue = 0;
public static int[] _value_time_relatif = null;
public static courbe._graphinternalcourbe_[] _graphiquepneu = null;
public static disposition_graphique._bloc_ _bloc_courbepneu = null;
public static int _quadrillagepneu = 0;
public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnlcourbepneu = null;
public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnlcurseur = null;
public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnltouch = null;
public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnldatadynamique = null;
public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_titrecanaux = null;
public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnlabscisse = null;
public static anywheresoftware.b4j.objects.CanvasWrapper[] _canvas_pnlcircuitpositiongps = null;
public static anywheresoftware.b4j.objects.CanvasWrapper[] _canvas_pnlcircuitfont = null;
public static int[] _xcircuit = null;
public static int[] _ycircuit = null;
public static int _taille_max_echantillon = 0;
public static int[] _position_curseur_x_session1 = null;
public static int[] _position_curseur_y_session1 = null;
public static int[] _position_curseur_x_session2 = null;
public static int[] _position_curseur_y_session2 = null;
public static int _couleur_de_fond_pneu = 0;
public static int _backcolorsecond1 = 0;
public static int _backcolorsecond2 = 0;
public static int[] _lap_en_cours = null;
public static int[] _lap_en_cours_precedant = null;
public static String _verrouiller = "";
public static int _value_filtre_pression = 0;
public static int _value_filtre_temp_interne = 0;
public static int _value_filtre_temp_externe = 0;
public static String _ready = "";
public static int _compteur_ready = 0;
public static String _maxsize = "";
public static boolean _affichage_pneufl = false;
public static boolean _affichage_pneufr = false;
public static boolean _affichage_pneurl = false;
public static boolean _affichage_pneurr = false;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttondatadynamique = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonplay = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonprecedant = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonquadrillage = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonsuivant = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _paneoptioncourbe = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panepneu = null;
public static anywheresoftware.b4j.objects.ColorPickerWrapper _colorpickercouleurfondpneu = null;
public static anywheresoftware.b4j.objects.LabelWrapper _label10 = null;
public static anywheresoftware.b4j.objects.LabelWrapper _label11 = null;
public static anywheresoftware.b4j.objects.LabelWrapper _label12 = null;
public static anywheresoftware.b4j.objects.LabelWrapper _label9 = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonfiltre = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonchoixpneu = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labellissagepression = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labellissagetempexterne = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labellissagetempinterne = null;
public static anywheresoftware.b4j.objects.SliderWrapper _sliderlissagepression = null;
public static anywheresoftware.b4j.objects.SliderWrapper _sliderlissagetempexterne = null;
public static anywheresoftware.b4j.objects.SliderWrapper _sliderlissagetempinterne = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttoncouleur = null;
public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxfl = null;
public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxfr = null;
public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxrl = null;
public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxrr = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panefl = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panefr = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panerl = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panerr = null;
public static anywheresoftware.b4j.objects.ImageViewWrapper _imageview1 = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labelpneufl = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labelpneufr = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labelpneurl = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labelpneurr = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panedetail1 = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labelpneufl2 = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labelpneufr2 = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labelpneurl2 = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labelpneurr2 = null;
public static b4j.example.cssutils _cssutils = null;
public static saveparametre _saveparametre = null;
/**
 * For session _index, gives channels 1 and 2 the same four tyre colours as channel 0, then
 * repaints the text and border of one set of four tyre labels. _index must lie in 0..19, the
 * length of _session_canal_channel, and the session needs at least 3 channels with at least 4
 * colours each. An index exception during the copy ends the call before any label changes.
 */
public static String  _mise_a_jour_couleur_general(int _index) throws Exception{
// The colours of channel 0 are copied to channels 1 and 2 of the session
_session_canal_channel[_index].evolution_canal_channel[(int) (1)].color[(int) (0)] = _session_canal_channel[_index].evolution_canal_channel[(int) (0)].color[(int) (0)];
_session_canal_channel[_index].evolution_canal_channel[(int) (1)].color[(int) (1)] = _session_canal_channel[_index].evolution_canal_channel[(int) (0)].color[(int) (1)];
_session_canal_channel[_index].evolution_canal_channel[(int) (1)].color[(int) (2)] = _session_canal_channel[_index].evolution_canal_channel[(int) (0)].color[(int) (2)];
_session_canal_channel[_index].evolution_canal_channel[(int) (1)].color[(int) (3)] = _session_canal_channel[_index].evolution_canal_channel[(int) (0)].color[(int) (3)];
_session_canal_channel[_index].evolution_canal_channel[(int) (2)].color[(int) (0)] = _session_canal_channel[_index].evolution_canal_channel[(int) (0)].color[(int) (0)];
_session_canal_channel[_index].evolution_canal_channel[(int) (2)].color[(int) (1)] = _session_canal_channel[_index].evolution_canal_channel[(int) (0)].color[(int) (1)];
_session_canal_channel[_index].evolution_canal_channel[(int) (2)].color[(int) (2)] = _session_canal_channel[_index].evolution_canal_channel[(int) (0)].color[(int) (2)];
_session_canal_channel[_index].evolution_canal_channel[(int) (2)].color[(int) (3)] = _session_canal_channel[_index].evolution_canal_channel[(int) (0)].color[(int) (3)];
// Text colour and border of the tyre labels of the first or the second session
if (_index==0) { 
// Text colour and border take the same colour slot, so each label's text and frame always match
// its tyre colour.
_labelpneufl.setTextColor(saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (0)]).getObject());
_labelpneufr.setTextColor(saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (1)]).getObject());
_labelpneurl.setTextColor(saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (2)]).getObject());
_labelpneurr.setTextColor(saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (3)]).getObject());
// The label is wrapped as a node wrapper because _setborder takes one. The wrapper holds the same
// JavaFX node, so the border lands on the label itself. The arguments 3 and 7 are the same for all
// eight labels; change them together to keep both sets alike.
cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(),(javafx.scene.Node)(_labelpneufl.getObject()))),3,saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (0)]),7);
cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(),(javafx.scene.Node)(_labelpneufr.getObject()))),3,saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (1)]),7);
cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(),(javafx.scene.Node)(_labelpneurl.getObject()))),3,saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (2)]),7);
cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(),(javafx.scene.Node)(_labelpneurr.getObject()))),3,saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (3)]),7);
 }else {
// This reads session 1 directly, not _index. Calling with index 5 copies colours inside session 5
// but repaints these labels from session 1.
_labelpneufl2.setTextColor(saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (0)]).getObject());
_labelpneufr2.setTextColor(saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (1)]).getObject());
_labelpneurl2.setTextColor(saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (2)]).getObject());
_labelpneurr2.setTextColor(saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (3)]).getObject());
cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(),(javafx.scene.Node)(_labelpneufl2.getObject()))),3,saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (0)]),7);
cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(),(javafx.scene.Node)(_labelpneufr2.getObject()))),3,saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (1)]),7);
cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(),(javafx.scene.Node)(_labelpneurl2.getObject()))),3,saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (2)]),7);
cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(),(javafx.scene.Node)(_labelpneurr2.getObject()))),3,saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (3)]),7);
 }
return "";
}
public static String  _panepneu_resize(double _width,double _height) throws Exception{
return "";
}
public static String  _panepression_resize(double _width,double _height) throws Exception{
return "";
}
public static String  _panetempexterne_resize(double _width,double _height) throws Exception{
return "";
}
public static String  _panetempinterne_resize(double _width,double _height) throws Exception{
return "";
}
/**
 * Creates every shared object and resets every counter, flag and string. Running it again replaces
 * all of them, so any reference taken earlier still points to the old object. Every wrapper field,
 * every array slot and every string is non-null once it returns.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_su = new anywheresoftware.b4a.objects.StringUtils();
_mainform = new anywheresoftware.b4j.objects.Form();
_mainformchoixpneu = new anywheresoftware.b4j.objects.Form();
_mainformlissage = new anywheresoftware.b4j.objects.Form();
_mainformcouleurpneu = new anywheresoftware.b4j.objects.Form();
_timerplay = new anywheresoftware.b4a.objects.Timer();
_liste_des_sessions_a_comparer = new anywheresoftware.b4a.objects.collections.List();
// All 100 session slots are filled with new objects, so no slot is ever null after start-up.
_session_ = new choixsession._session_[(int) (100)];
{
int d0 = _session_.length;
for (int i0 = 0;i0 < d0;i0++) {
_session_[i0] = new choixsession._session_();
}
}
// Each of the 100 slots gets a new List object, so entries can be added without first checking the
// slot.
_echantillon_ = new anywheresoftware.b4a.objects.collections.List[(int) (100)];
{
int d0 = _echantillon_.length;
for (int i0 = 0;i0 < d0;i0++) {
_echantillon_[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
_nbre_echantillon_max = 0;
// 256 × 256 = 65536 bytes.
_tampon = new byte[(int) (256*256)];
_espace_intervalle_entre_les_graphes = 0;
// The 0 above is overwritten at once. The gap is 20 dip scaled to the screen, for example 20 px at
// scale 1 and 40 px at scale 2.
_espace_intervalle_entre_les_graphes = Common.DipToCurrent((int) (20));
_hauteur_abscisse = (int) (0);
// All 20 entries are created here, so _mise_a_jour_couleur_general never meets a null entry for
// any index from 0 to 19.
_session_canal_channel = new _session_canal_channel_[(int) (20)];
{
int d0 = _session_canal_channel.length;
for (int i0 = 0;i0 < d0;i0++) {
_session_canal_channel[i0] = new _session_canal_channel_();
}
}
// Three maximum and three minimum values, the same count as the three curve structures in
// _graphiquepneu.
_valuemaxgraphiquetotal = new float[(int) (3)];
_valuemingraphiquetotal = new float[(int) (3)];
_calcul = (int) (0);
_nombre_de_canaux_actifs = (int) (0);
_lblcurseur = new anywheresoftware.b4j.objects.LabelWrapper();
_pnltimeabscisse = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_datadynamique = "";
_xcurseur = 0f;
_value_time_absolue = 0;
// Ten slots, all zero at start.
_value_time_relatif = new int[(int) (10)];
_graphiquepneu = new courbe._graphinternalcourbe_[(int) (3)];
{
int d0 = _graphiquepneu.length;
for (int i0 = 0;i0 < d0;i0++) {
_graphiquepneu[i0] = new courbe._graphinternalcourbe_();
}
}
_bloc_courbepneu = new disposition_graphique._bloc_();
_quadrillagepneu = (int) (0);
// 4 replaces the 0 assigned just above, which therefore has no effect.
_quadrillagepneu = (int) (4);
_canvas_pnlcourbepneu = new anywheresoftware.b4j.objects.CanvasWrapper();
_canvas_pnlcurseur = new anywheresoftware.b4j.objects.CanvasWrapper();
_canvas_pnltouch = new anywheresoftware.b4j.objects.CanvasWrapper();
_canvas_pnldatadynamique = new anywheresoftware.b4j.objects.CanvasWrapper();
_canvas_titrecanaux = new anywheresoftware.b4j.objects.CanvasWrapper();
_canvas_pnlabscisse = new anywheresoftware.b4j.objects.CanvasWrapper();
// All 10 canvas slots are created, like the 10 in _canvas_pnlcircuitfont, so either array can be
// indexed 0..9 without a null check.
_canvas_pnlcircuitpositiongps = new anywheresoftware.b4j.objects.CanvasWrapper[(int) (10)];
{
int d0 = _canvas_pnlcircuitpositiongps.length;
for (int i0 = 0;i0 < d0;i0++) {
_canvas_pnlcircuitpositiongps[i0] = new anywheresoftware.b4j.objects.CanvasWrapper();
}
}
_canvas_pnlcircuitfont = new anywheresoftware.b4j.objects.CanvasWrapper[(int) (10)];
{
int d0 = _canvas_pnlcircuitfont.length;
for (int i0 = 0;i0 < d0;i0++) {
_canvas_pnlcircuitfont[i0] = new anywheresoftware.b4j.objects.CanvasWrapper();
}
}
// Ten X and ten Y values, both zero at start and of equal length.
_xcircuit = new int[(int) (10)];
_ycircuit = new int[(int) (10)];
_taille_max_echantillon = (int) (0);
// This must be set before the four cursor arrays below, which take it as their length. Moved after
// them, they would be allocated with the 0 assigned just above. Worked size: 4 arrays × 450000
// ints × 4 bytes = 7,200,000 bytes, allocated each time this method runs.
_taille_max_echantillon = (int) (450000);
// Both sessions' cursor arrays share one length, so a sample index valid for one session's X or Y
// array is valid for all four.
_position_curseur_x_session1 = new int[_taille_max_echantillon];
_position_curseur_y_session1 = new int[_taille_max_echantillon];
_position_curseur_x_session2 = new int[_taille_max_echantillon];
_position_curseur_y_session2 = new int[_taille_max_echantillon];
_couleur_de_fond_pneu = 0;
_backcolorsecond1 = 0;
_backcolorsecond2 = 0;
// _lap_en_cours and _lap_en_cours_precedant both hold 10 zeroes at start, so they can be compared
// slot by slot.
_lap_en_cours = new int[(int) (10)];
_lap_en_cours_precedant = new int[(int) (10)];
// Strings start as "" rather than null, so comparisons and concatenations on them work before any
// other assignment.
_verrouiller = "";
_value_filtre_pression = (int) (0);
_value_filtre_temp_interne = (int) (0);
_value_filtre_temp_externe = (int) (0);
_ready = "";
_compteur_ready = (int) (0);
_maxsize = "";
// All four tyre display flags start false, whatever the checkboxes show.
_affichage_pneufl = false;
_affichage_pneufr = false;
_affichage_pneurl = false;
_affichage_pneurr = false;
_buttondatadynamique = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonplay = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonprecedant = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonquadrillage = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonsuivant = new anywheresoftware.b4j.objects.ButtonWrapper();
_paneoptioncourbe = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_panepneu = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_colorpickercouleurfondpneu = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_label10 = new anywheresoftware.b4j.objects.LabelWrapper();
_label11 = new anywheresoftware.b4j.objects.LabelWrapper();
_label12 = new anywheresoftware.b4j.objects.LabelWrapper();
_label9 = new anywheresoftware.b4j.objects.LabelWrapper();
_buttonfiltre = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonchoixpneu = new anywheresoftware.b4j.objects.ButtonWrapper();
_labellissagepression = new anywheresoftware.b4j.objects.LabelWrapper();
_labellissagetempexterne = new anywheresoftware.b4j.objects.LabelWrapper();
_labellissagetempinterne = new anywheresoftware.b4j.objects.LabelWrapper();
_sliderlissagepression = new anywheresoftware.b4j.objects.SliderWrapper();
_sliderlissagetempexterne = new anywheresoftware.b4j.objects.SliderWrapper();
_sliderlissagetempinterne = new anywheresoftware.b4j.objects.SliderWrapper();
_buttoncouleur = new anywheresoftware.b4j.objects.ButtonWrapper();
_checkboxfl = new anywheresoftware.b4j.objects.CheckboxWrapper();
_checkboxfr = new anywheresoftware.b4j.objects.CheckboxWrapper();
_checkboxrl = new anywheresoftware.b4j.objects.CheckboxWrapper();
_checkboxrr = new anywheresoftware.b4j.objects.CheckboxWrapper();
_panefl = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_panefr = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_panerl = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_panerr = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_imageview1 = new anywheresoftware.b4j.objects.ImageViewWrapper();
_labelpneufl = new anywheresoftware.b4j.objects.LabelWrapper();
_labelpneufr = new anywheresoftware.b4j.objects.LabelWrapper();
_labelpneurl = new anywheresoftware.b4j.objects.LabelWrapper();
_labelpneurr = new anywheresoftware.b4j.objects.LabelWrapper();
_panedetail1 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
// Creation goes on for the detail and circuit panes, lap and session labels, colour pickers,
// labels 1 to 6 and the add-session button as well. So these fields are also non-null after this
// method, even though no other code here assigns them.
_panedetail2 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_panecircuit1 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_panecircuit2 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_labellap1 = new anywheresoftware.b4j.objects.LabelWrapper();
_imageview2 = new anywheresoftware.b4j.objects.ImageViewWrapper();
_labellap2 = new anywheresoftware.b4j.objects.LabelWrapper();
_labelpneufl2 = new anywheresoftware.b4j.objects.LabelWrapper();
_labelpneufr2 = new anywheresoftware.b4j.objects.LabelWrapper();
_labelpneurl2 = new anywheresoftware.b4j.objects.LabelWrapper();
_labelpneurr2 = new anywheresoftware.b4j.objects.LabelWrapper();
_labelsession1 = new anywheresoftware.b4j.objects.LabelWrapper();
_labelsession2 = new anywheresoftware.b4j.objects.LabelWrapper();
_colorpickerfl0 = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_colorpickerfl1 = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_colorpickerfr0 = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_colorpickerfr1 = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_colorpickerrl0 = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_colorpickerrl1 = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_colorpickerrr0 = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_colorpickerrr1 = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_label1 = new anywheresoftware.b4j.objects.LabelWrapper();
_label2 = new anywheresoftware.b4j.objects.LabelWrapper();
_label3 = new anywheresoftware.b4j.objects.LabelWrapper();
_label4 = new anywheresoftware.b4j.objects.LabelWrapper();
_label5 = new anywheresoftware.b4j.objects.LabelWrapper();
_label6 = new anywheresoftware.b4j.objects.LabelWrapper();
_buttonajoutsession = new anywheresoftware.b4j.objects.ButtonWrapper();
return "";
}
}
