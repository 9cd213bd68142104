package b4j.ADA_WINDOWS_PRO;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ColorPickerWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.SliderWrapper;

/**
 * Tyre comparison screen for one or two sessions. All state is static, so every handler works on
 * the same shared fields.
 */
public class analyse_comparaison_pneu {
    public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu", null);
    public static JFX _fx;
    public static Form _mainform;
    public static Form _mainformlissage;
    public static Form _mainformcouleurpneu;
    public static Timer _timerplay;
    public static List _liste_des_sessions_a_comparer;
    public static choixsession._session_[] _session_;
    public static int _nbre_echantillon_max;
    public static int _espace_intervalle_entre_les_graphes;
    public static _session_canal_channel_[] _session_canal_channel;
    public static float[] _valuemaxgraphiquetotal;
    public static float[] _valuemingraphiquetotal;
    public static int _nombre_de_canaux_actifs;
    public static LabelWrapper _lblcurseur;
    public static String _datadynamique;
    public static float _xcurseur;
    public static int _value_time_absolue;
    public static courbe._graphinternalcourbe_[] _graphiquepneu;
    public static disposition_graphique._bloc_ _bloc_courbepneu;
    public static int _quadrillagepneu;
    public static String _verrouiller;
    public static int _value_filtre_pression;
    public static int _value_filtre_temp_interne;
    public static int _value_filtre_temp_externe;
    public static String _ready;
    public static int _compteur_ready;
    public static boolean _affichage_pneufl;
    public static boolean _affichage_pneufr;
    public static boolean _affichage_pneurl;
    public static boolean _affichage_pneurr;
    public static ButtonWrapper _buttondatadynamique;
    public static ButtonWrapper _buttonplay;
    public static LabelWrapper _label10;
    public static LabelWrapper _label11;
    public static LabelWrapper _label12;
    public static LabelWrapper _label9;
    public static LabelWrapper _labellissagepression;
    public static LabelWrapper _labellissagetempexterne;
    public static LabelWrapper _labellissagetempinterne;
    public static SliderWrapper _sliderlissagepression;
    public static SliderWrapper _sliderlissagetempexterne;
    public static SliderWrapper _sliderlissagetempinterne;
    public static CheckboxWrapper _checkboxfl;
    public static CheckboxWrapper _checkboxfr;
    public static CheckboxWrapper _checkboxrl;
    public static CheckboxWrapper _checkboxrr;
    public static LabelWrapper _labelpneufl;
    public static LabelWrapper _labelpneufr;
    public static LabelWrapper _labelpneurl;
    public static LabelWrapper _labelpneurr;
    public static LabelWrapper _labelpneufl2;
    public static LabelWrapper _labelpneufr2;
    public static LabelWrapper _labelpneurl2;
    public static LabelWrapper _labelpneurr2;
    public static ColorPickerWrapper _colorpickerfl0;
    public static ColorPickerWrapper _colorpickerfl1;
    public static ColorPickerWrapper _colorpickerfr0;
    public static ColorPickerWrapper _colorpickerfr1;
    public static ColorPickerWrapper _colorpickerrl0;
    public static ColorPickerWrapper _colorpickerrl1;
    public static ColorPickerWrapper _colorpickerrr0;
    public static ColorPickerWrapper _colorpickerrr1;
    public static LabelWrapper _label1;
    public static LabelWrapper _label2;
    public static LabelWrapper _label3;
    public static LabelWrapper _label4;
    public static LabelWrapper _label5;
    public static LabelWrapper _label6;
    public static codedivers _codedivers;
    public static saveparametre _saveparametre;

    public static String _buttoncouleur_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
// Returns early if the colour window is already open, so it is not loaded a second time.
if (_mainformcouleurpneu.IsInitialized() && _mainformcouleurpneu.getShowing()) { 
if (true) return "";
 };
_mainformcouleurpneu.Initialize(ba,"MainFormCouleurPneu",700,500);
_mainformcouleurpneu.getRootPane().LoadLayout(ba,"LayoutCouleurPneuComparaison");
_mainformcouleurpneu.setTitle(_codedivers._wordandroidcsv(1082));
_mainformcouleurpneu.setAlwaysOnTop(Common.True);
_label6.setText(_codedivers._wordandroidcsv(168)+" 1 : "+_session_[(int) (0)].date+"  "+_session_[(int) (0)].heure_minute+" / "+_session_[(int) (0)].pilote+" / "+_session_[(int) (0)].track);
_compteur_ready = (int) (0);
// Session 1 colours come from the first channel entry of session 0, indexes 0 to 3, onto labels 9
// to 12.
_label9.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (0)]).getObject());
_label10.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (1)]).getObject());
_label11.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (2)]).getObject());
_label12.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (3)]).getObject());
_label9.setText(_codedivers._wordandroidcsv(766));
_label10.setText(_codedivers._wordandroidcsv(767));
_label11.setText(_codedivers._wordandroidcsv(769));
_label12.setText(_codedivers._wordandroidcsv(768));
// The pickers copy the label colours, so the labels must be coloured first.
_colorpickerfl0.setSelectedColor(_label9.getTextColor());
_colorpickerfr0.setSelectedColor(_label10.getTextColor());
_colorpickerrl0.setSelectedColor(_label11.getTextColor());
_colorpickerrr0.setSelectedColor(_label12.getTextColor());
_colorpickerfl0.setTooltipText(_codedivers._wordandroidcsv(996));
_colorpickerfr0.setTooltipText(_codedivers._wordandroidcsv(997));
_colorpickerrl0.setTooltipText(_codedivers._wordandroidcsv(998));
_colorpickerrr0.setTooltipText(_codedivers._wordandroidcsv(999));
// The second row is filled only when two sessions are compared. Indexes 1 of _session_ and
// _session_canal_channel must exist in that case.
if (_liste_des_sessions_a_comparer.getSize()>1) { 
_label5.setText(_codedivers._wordandroidcsv(168)+" 2 : "+_session_[(int) (1)].date+"  "+_session_[(int) (1)].heure_minute+" / "+_session_[(int) (1)].pilote+" / "+_session_[(int) (1)].track);
_label1.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (0)]).getObject());
_label2.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (1)]).getObject());
_label3.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (2)]).getObject());
_label4.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (3)]).getObject());
_label1.setText(_codedivers._wordandroidcsv(766));
_label2.setText(_codedivers._wordandroidcsv(767));
_label3.setText(_codedivers._wordandroidcsv(769));
_label4.setText(_codedivers._wordandroidcsv(768));
_colorpickerfl1.setSelectedColor(_label1.getTextColor());
_colorpickerfr1.setSelectedColor(_label2.getTextColor());
_colorpickerrl1.setSelectedColor(_label3.getTextColor());
_colorpickerrr1.setSelectedColor(_label4.getTextColor());
_colorpickerfl1.setTooltipText(_codedivers._wordandroidcsv(996));
_colorpickerfr1.setTooltipText(_codedivers._wordandroidcsv(997));
_colorpickerrl1.setTooltipText(_codedivers._wordandroidcsv(998));
_colorpickerrr1.setTooltipText(_codedivers._wordandroidcsv(999));
 }else {
// With a single session, the second row of pickers is hidden instead of filled.
_colorpickerfl1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_colorpickerfr1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_colorpickerrl1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_colorpickerrr1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_mainformcouleurpneu.Show();
return "";
}
public static String _buttondatadynamique_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
// The flag is kept as the string "1" or "0". Any value other than "1" switches it to "1".
if (_datadynamique.equals(BA.NumberToString(1))) { 
_datadynamique = BA.NumberToString(0);
_buttondatadynamique.setTextColor(_fx.Colors.Black);
 }else {
_datadynamique = BA.NumberToString(1);
_buttondatadynamique.setTextColor(_fx.Colors.Blue);
 };
// The cursor is redrawn so the change shows at once.
_affichage_curseur_pneu();
return "";
}
public static String _buttonfiltre_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
// Returns early if the smoothing window is already open.
if (_mainformlissage.IsInitialized() && _mainformlissage.getShowing()) { 
if (true) return "";
 };
_mainformlissage.Initialize(ba,"MainFormLissage",900,200);
_mainformlissage.getRootPane().LoadLayout(ba,"LayoutLissagePneu");
_mainformlissage.setTitle(_codedivers._wordandroidcsv(1000));
_mainformlissage.setAlwaysOnTop(anywheresoftware.b4a.keywords.Common.True);
_labellissagepression.setText(_codedivers._wordandroidcsv(1078));
_labellissagetempinterne.setText(_codedivers._wordandroidcsv(1079));
_labellissagetempexterne.setText(_codedivers._wordandroidcsv(1080));
// The sliders open at the current filter values for pressure, internal temperature and external
// temperature.
_sliderlissagepression.setValue((double) (_value_filtre_pression));
_sliderlissagetempinterne.setValue((double) (_value_filtre_temp_interne));
_sliderlissagetempexterne.setValue((double) (_value_filtre_temp_externe));
_sliderlissagepression.setMouseCursor(_fx.Cursors.HAND);
_sliderlissagetempinterne.setMouseCursor(_fx.Cursors.HAND);
_sliderlissagetempexterne.setMouseCursor(_fx.Cursors.HAND);
_mainformlissage.Show();
return "";
}
public static String _buttonplay_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
// Each click toggles the playback timer. The button glyph and colour follow the new timer state.
if (_timerplay.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_timerplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_buttonplay.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe034))));
_buttonplay.setTextColor(_fx.Colors.Blue);
 }else {
_timerplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_buttonplay.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe037))));
_buttonplay.setTextColor(_fx.Colors.Black);
 };
return "";
}
public static String _buttonprecedant_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
// Primary button steps back one sample, any other button steps back ten
if (eventData.getPrimaryButtonPressed()) { 
if (_value_time_absolue>0) { 
_value_time_absolue = (int) (_value_time_absolue-1);
// The cursor x is recomputed from the sample index so that it lands exactly on a sample.
_xcurseur = (float) (_bloc_courbepneu.intervalX*_value_time_absolue);
_affichage_curseur_pneu();
 };
 }else {
// Requiring at least 10 keeps the index from going negative. Below 10 the ten-step does nothing
// rather than stopping at 0.
if (_value_time_absolue>=10) { 
_value_time_absolue = (int) (_value_time_absolue-10);
_xcurseur = (float) (_bloc_courbepneu.intervalX*_value_time_absolue);
_affichage_curseur_pneu();
 };
 };
return "";
}
public static String _buttonquadrillage_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
int _select_type_calcul = 0;
anywheresoftware.b4a.objects.collections.List _list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (10);
// Builds 11 choices, 0% to 100% in steps of 10%. The chosen index, not the percentage, is stored
// in _quadrillagepneu.
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_list1.Add((Object)(BA.NumberToString(_i*(10))+"%"));
 }
};
_quadrillagepneu = (int) (_fx.InputList(_mainform,_list1,_codedivers._wordandroidcsv(937),_codedivers._wordandroidcsv(938),_quadrillagepneu));
// The curves are redrawn only for a non-negative index.
if (_quadrillagepneu>=0) { 
_affichage_des_courbes_pneu_b();
 };
return "";
}
public static String _buttonsuivant_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
// Primary button steps forward one sample, any other button steps forward ten
if (eventData.getPrimaryButtonPressed()) { 
// Keeps the index at most _nbre_echantillon_max-1.
if (_value_time_absolue<_nbre_echantillon_max-1) { 
_value_time_absolue = (int) (_value_time_absolue+1);
_xcurseur = (float) (_bloc_courbepneu.intervalX*_value_time_absolue);
_affichage_curseur_pneu();
 };
 }else {
// The strict test keeps the result below _nbre_echantillon_max. With a maximum of 100, a jump from
// 89 to 99 is allowed, but no jump is made from 90.
if (_value_time_absolue<_nbre_echantillon_max-10) { 
_value_time_absolue = (int) (_value_time_absolue+10);
_xcurseur = (float) (_bloc_courbepneu.intervalX*_value_time_absolue);
_affichage_curseur_pneu();
 };
 };
return "";
}
// Converts a value of channel indice_voie to a y pixel inside graph indice_graphique, clamped to the graph
public static int _calcpointtopixel(int indice_graphique,int indice_voie,float valeur_luminance) throws Exception {
double _eleveismin_y = 0;
int _posisource_y = 0;
// Maps the value linearly between the channel's min and max onto the graph height. For example,
// with gh=100, min=0, max=50 and value 25, the height above the bottom is 50.
_eleveismin_y = _graphiquepneu[indice_graphique].gh*(valeur_luminance-_valuemingraphiquetotal[indice_voie])/(double)(_valuemaxgraphiquetotal[indice_voie]-_valuemingraphiquetotal[indice_voie]);
// Screen y grows downward, so the height is subtracted from the graph bottom. Continuing the
// example, y = originY+50.
_posisource_y = (int) (_graphiquepneu[indice_graphique].originY+_graphiquepneu[indice_graphique].gh-_eleveismin_y);
// Values above max go to the top edge (originY) and values below min go to the bottom edge
// (originY+gh), so a curve never leaves its graph.
if (_posisource_y>_graphiquepneu[indice_graphique].originY+_graphiquepneu[indice_graphique].gh) { 
_posisource_y = (int) (_graphiquepneu[indice_graphique].originY+_graphiquepneu[indice_graphique].gh);
 }else if(_posisource_y<_graphiquepneu[indice_graphique].originY) { 
_posisource_y = (int) (_graphiquepneu[indice_graphique].originY);
 };
if (true) return _posisource_y;
return 0;
}
public static String _calcul_position_auto_des_3_graphes() throws Exception {
int _i = 0;
{
final int step3 = 1;
// With no active channels the limit is -1, so the loop body never runs.
final int limit3 = (int) (_nombre_de_canaux_actifs-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
// Splits the block height evenly between the active channels and leaves one gap above each graph.
// For example, H=300, 3 channels and a gap of 10 give gh=90.
_graphiquepneu[_i].gh = (int) (_bloc_courbepneu.H/(double)_nombre_de_canaux_actifs-_espace_intervalle_entre_les_graphes);
// Each graph starts one slot (gh+gap) below the previous one, after a leading gap. In the example
// above the origins are 10, 110 and 210.
_graphiquepneu[_i].originY = (int) (_i*(_graphiquepneu[_i].gh+_espace_intervalle_entre_les_graphes)+_espace_intervalle_entre_les_graphes);
_graphiquepneu[_i].gw = _bloc_courbepneu.L;
 }
};
return "";
}
public static String _canvas_pnltouch_mousedragged(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
return "";
}
public static String _canvas_pnltouch_mousemoved(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
// The cursor follows the mouse only while unlocked, inside the block width [0, L), and once the
// ready flag is "ready".
if (_verrouiller.equals("Verrouiller") == false && eventData.getX()>=0 && eventData.getX()<_bloc_courbepneu.L && _ready.equals("ready")) { 
_xcurseur = (float) (eventData.getX());
// Rounds x to the nearest sample by adding half an interval first. With intervalX=4 and x=10,
// (10+2)/4 gives sample 3.
_value_time_absolue = (int) ((_xcurseur+_bloc_courbepneu.intervalX/(double)2)/(double)_bloc_courbepneu.intervalX);
_affichage_curseur_pneu();
 };
return "";
}
public static String _canvas_pnltouch_mousepressed(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
// Each press toggles the lock. Unlocking stores " ", which only needs to differ from "Verrouiller"
// to re-enable mouse tracking.
if (_verrouiller.equals("Verrouiller")) { 
_verrouiller = " ";
 }else {
_verrouiller = "Verrouiller";
// The label shows a lock glyph while the cursor is frozen.
_lblcurseur.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf023))));
 };
return "";
}
public static String _checkboxfl_click() throws Exception {
// The flag is updated before the curves are redrawn. Both labels of this tyre are then shown or
// hidden to match the checkbox.
_affichage_pneufl = _checkboxfl.getChecked();
_affichage_des_courbes_pneu_b();
_labelpneufl.setVisible(_checkboxfl.getChecked());
_labelpneufl2.setVisible(_checkboxfl.getChecked());
return "";
}
public static String _checkboxfr_click() throws Exception {
_affichage_pneufr = _checkboxfr.getChecked();
_affichage_des_courbes_pneu_b();
_labelpneufr.setVisible(_checkboxfr.getChecked());
_labelpneufr2.setVisible(_checkboxfr.getChecked());
return "";
}
public static String _checkboxrl_click() throws Exception {
_affichage_pneurl = _checkboxrl.getChecked();
_affichage_des_courbes_pneu_b();
_labelpneurl.setVisible(_checkboxrl.getChecked());
_labelpneurl2.setVisible(_checkboxrl.getChecked());
return "";
}
public static String _checkboxrr_click() throws Exception {
_affichage_pneurr = _checkboxrr.getChecked();
_affichage_des_courbes_pneu_b();
_labelpneurr.setVisible(_checkboxrr.getChecked());
_labelpneurr2.setVisible(_checkboxrr.getChecked());
return "";
}
}
