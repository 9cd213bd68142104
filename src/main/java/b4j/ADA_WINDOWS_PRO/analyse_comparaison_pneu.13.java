package b4j.ADA_WINDOWS_PRO;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.ColorPickerWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;

import java.util.Arrays;

public class analyse_comparaison_pneu {

public static JFX _fx = null;
public static B4XViewWrapper.XUI _xui;
public static StringUtils _su = null;
public static Form _mainform = null;
public static Timer _timerplay = null;
public static List _liste_des_sessions_a_comparer = null;
public static choixsession._session_[] _session_ = null;
public static List[] _echantillon_ = null;
public static int _nbre_echantillon_max = 0;
public static int _hauteur_abscisse = 0;
public static _session_canal_channel_[] _session_canal_channel = null;
public static int _nombre_de_canaux_actifs = 0;
public static String _datadynamique = null;
public static courbe._graphinternalcourbe_[] _graphiquepneu = null;
public static disposition_graphique._bloc_ _bloc_courbepneu = null;
public static int _couleur_de_fond_pneu = 0;
public static int _backcolorsecond1 = 0;
public static int _backcolorsecond2 = 0;
public static int[] _lap_en_cours_precedant = null;
public static int _value_filtre_pression = 0;
public static int _value_filtre_temp_interne = 0;
public static int _value_filtre_temp_externe = 0;
public static String _ready;
public static String _maxsize;
public static boolean _affichage_pneufl = false;
public static boolean _affichage_pneufr = false;
public static boolean _affichage_pneurl = false;
public static boolean _affichage_pneurr = false;
public static ButtonWrapper _buttondatadynamique = null;
public static ButtonWrapper _buttonplay = null;
public static ButtonWrapper _buttonprecedant = null;
public static ButtonWrapper _buttonquadrillage = null;
public static ButtonWrapper _buttonsuivant = null;
public static PaneWrapper.ConcretePaneWrapper _paneoptioncourbe = null;
public static PaneWrapper.ConcretePaneWrapper _panepneu = null;
public static ColorPickerWrapper _colorpickercouleurfondpneu = null;
public static ButtonWrapper _buttonfiltre = null;
public static ButtonWrapper _buttonchoixpneu = null;
public static ButtonWrapper _buttoncouleur = null;
public static LabelWrapper _labelpneufl = null;
public static LabelWrapper _labelpneufr = null;
public static LabelWrapper _labelpneurl = null;
public static LabelWrapper _labelpneurr = null;
public static PaneWrapper.ConcretePaneWrapper _panedetail1 = null;
public static PaneWrapper.ConcretePaneWrapper _panedetail2 = null;
public static PaneWrapper.ConcretePaneWrapper _panecircuit2 = null;
public static LabelWrapper _labellap1 = null;
public static LabelWrapper _labellap2 = null;
public static LabelWrapper _labelpneufl2 = null;
public static LabelWrapper _labelpneufr2 = null;
public static LabelWrapper _labelpneurl2 = null;
public static LabelWrapper _labelpneurr2 = null;
public static LabelWrapper _labelsession1 = null;
public static LabelWrapper _labelsession2 = null;
public static ButtonWrapper _buttonajoutsession = null;
public static main _main = null;
public static codedivers _codedivers = null;
public static formutils _formutils = null;
public static class _session_canal_channel_{
public boolean IsInitialized;
public List distance;
public int[] vitesse;
public int nombre_de_tour_a_considerer;
public int[] temps_cumule;
public _canalpneu_[] evolution_canal_channel;
public String[] DynamiqueDataPneu;
/**
 * Allocates every buffer up front. temps_cumule has 101 slots, so at most 100 laps fit, with slot
 * 0 held at 0. There are three channel entries, one per measured quantity.
 */
public void Initialize() {
IsInitialized = true;
distance = new List();
vitesse = new int[450000];
nombre_de_tour_a_considerer = 0;
temps_cumule = new int[101];
evolution_canal_channel = new _canalpneu_[3];
{
int d1 = evolution_canal_channel.length;
for (int i0 = 0;i0 < d1;i0++) {
evolution_canal_channel[i0] = new _canalpneu_();
}
}

DynamiqueDataPneu = new String[12];
java.util.Arrays.fill(DynamiqueDataPneu,"");
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
 }}
/**
 * Show runs as a state machine: each resume() call continues from the saved state, and state -1
 * ends it. Loops are split into a test state, a body and an increment state.
 */
public static class ResumableSub_Show extends BA.ResumableSub {
analyse_comparaison_pneu parent;
int _num = 0;
String _s = "";
int _i = 0;
choixsession._lap_ _lap = null;
List _l = null;
int _ch = 0;
int _pneu = 0;
String[] _line_detection_set = null;
int step64;
int limit64;
int step97;
int limit97;
int step130;
int limit130;
int step131;
int limit131;
int step133;
int limit133;

@Override
public void resume(BA ba, Object[] os) throws Exception {
while (true) {
switch (state) {
case -1:
return;
case 0:
// create and show the form
state = 1;
_ready = "";
_maxsize = "";
// Sized to the main window, then maximized, with a minimum of 700 by 800.
_mainform.Initialize(ba, "MainForm", main._mainform.getWindowWidth(), main._mainform.getWindowHeight());
_mainform.getRootPane().LoadLayout(ba, "LayoutAnalyseComparaisonPneu");
_mainform.setTitle(codedivers._wordandroidcsv(1146));
_mainform.Show();
formutils._setmaximized(_mainform, true);
_mainform.SetWindowSizeLimits(700.0, 800.0, 9000.0, 9000.0);
break;
case 1:
// wait until MaxSize is set
state = 4;
// Polls every 10 ms until _maxsize is non-empty. It is cleared above, so the wait is always for a
// value set after this form is shown.
if (_maxsize.equals("")) {
state = 3;
}
break;
case 3:
state = 1;
// Sleep suspends this sub; on resume, state 81 leads back to the test in state 1.
Common.Sleep(ba, this, 10);
state = 81;
return;
case 4:
state = 5;
// Vertical room kept for the abscissa: 125 plus the option pane height. For example, a pane of 75
// gives 200.
_hauteur_abscisse = (int) (125.0 + _paneoptioncourbe.getPrefHeight());
// ARGB ints: opaque black background, white and dark gray secondary colors.
_couleur_de_fond_pneu = -16777216;
_backcolorsecond1 = -1;
_backcolorsecond2 = -12303292;
_datadynamique = BA.NumberToString(1);
_buttondatadynamique.setTextColor(_fx.Colors.Blue);
_affichage_pneufl = true;
_affichage_pneufr = true;
_affichage_pneurl = true;
_affichage_pneurr = true;
_colorpickercouleurfondpneu.setMouseCursor(_fx.Cursors.HAND);
_buttonquadrillage.setMouseCursor(_fx.Cursors.HAND);
_buttonprecedant.setMouseCursor(_fx.Cursors.HAND);
_buttonplay.setMouseCursor(_fx.Cursors.HAND);
_buttonsuivant.setMouseCursor(_fx.Cursors.HAND);
_buttondatadynamique.setMouseCursor(_fx.Cursors.HAND);
_buttonfiltre.setMouseCursor(_fx.Cursors.HAND);
_buttonchoixpneu.setMouseCursor(_fx.Cursors.HAND);
_buttoncouleur.setMouseCursor(_fx.Cursors.HAND);
_buttonajoutsession.setMouseCursor(_fx.Cursors.HAND);
_labelpneufl.setMouseCursor(_fx.Cursors.HAND);
_labelpneufr.setMouseCursor(_fx.Cursors.HAND);
_labelpneurl.setMouseCursor(_fx.Cursors.HAND);
_labelpneurr.setMouseCursor(_fx.Cursors.HAND);
_labelpneufl2.setMouseCursor(_fx.Cursors.HAND);
_labelpneufr2.setMouseCursor(_fx.Cursors.HAND);
_labelpneurl2.setMouseCursor(_fx.Cursors.HAND);
_labelpneurr2.setMouseCursor(_fx.Cursors.HAND);
_labellap1.setMouseCursor(_fx.Cursors.HAND);
_labellap2.setMouseCursor(_fx.Cursors.HAND);
_colorpickercouleurfondpneu.setTooltipText(codedivers._wordandroidcsv(394));
_buttonquadrillage.setTooltipText(codedivers._wordandroidcsv(969));
_buttonprecedant.setTooltipText(codedivers._wordandroidcsv(965));
_buttonplay.setTooltipText(codedivers._wordandroidcsv(966));
_buttonsuivant.setTooltipText(codedivers._wordandroidcsv(964));
_buttondatadynamique.setTooltipText(codedivers._wordandroidcsv(576));
_buttonfiltre.setTooltipText(codedivers._wordandroidcsv(1076));
_buttonchoixpneu.setTooltipText(codedivers._wordandroidcsv(1077));
_buttoncouleur.setTooltipText(codedivers._wordandroidcsv(1081));
_buttonajoutsession.setTooltipText(codedivers._wordandroidcsv(1145));
_buttonfiltre.setText(codedivers._wordandroidcsv(1000));
_buttonajoutsession.setText(codedivers._wordandroidcsv(1144));
break;
case 5:
state = 8;
if (!Common.File.Exists(Common.File.DirData("ADA PRO SOFTWARE"), "comparaison session pneu")) {
state = 7;
}
break;
case 7:
state = 8;
Common.File.MakeDir(Common.File.DirData("ADA PRO SOFTWARE"), "comparaison session pneu");
break;
case 8:
state = 9;
_nbre_echantillon_max = 0;
_panedetail1.setVisible(true);
break;
case 9:
state = 12;
if (_liste_des_sessions_a_comparer.getSize() > 1) {
state = 11;
}
break;
case 11:
state = 12;
_panedetail2.setVisible(true);
_labellap2.setVisible(true);
_panecircuit2.setVisible(true);
break;
case 12:
// loop over the sessions to load their samples
state = 47;
step64 = 1;
limit64 = _liste_des_sessions_a_comparer.getSize() - 1;
_num = 0;
state = 82;
break;
case 14:
state = 15;
// Reset for each session before its laps are loaded.
_lap_en_cours_precedant[_num] = 99;
break;
case 15:
state = 18;
if (!_session_canal_channel[_num].IsInitialized) {
state = 17;
}
break;
case 17:
state = 18;
_session_canal_channel[_num].Initialize();
break;
case 18:
state = 21;
if (!_session_[_num].IsInitialized) {
state = 20;
}
break;
case 20:
state = 21;
_session_[_num].Initialize();
break;
case 21:
state = 24;
if (!_session_[_num].liste_des_tours_totals.IsInitialized()) {
state = 23;
}
break;
case 23:
state = 24;
_session_[_num].liste_des_tours_totals.Initialize();
break;
case 24:
state = 25;
_session_[_num] = (choixsession._session_) _liste_des_sessions_a_comparer.Get(_num);
// Sorting by lap number makes index _i follow lap order, so temps_cumule accumulates laps in
// sequence.
_session_[_num].liste_des_tours_totals.SortType("numero_du_tour", true);
_s = "";
_s = _session_[_num].date + "  " + _session_[_num].heure_minute + "   " + _session_[_num].pilote;
break;
case 25:
state = 30;
if (_num == 0) {
state = 27;
break;
}
state = 29;
break;
case 27:
state = 30;
_labellap1.setTooltipText(_s);
break;
case 29:
state = 30;
_labellap2.setTooltipText(_s);
break;
case 30:
state = 33;
if (!_echantillon_[_num].IsInitialized()) {
state = 32;
}
break;
case 32:
state = 33;
_echantillon_[_num].Initialize();
break;
case 33:
state = 34;
_echantillon_[_num].Clear();
break;
case 34:
// number of laps to take into account
state = 43;
// Picks how many laps to load from how the lap list size compares to nbre_de_lap. With nbre_de_lap
// = 10, a list of 10 loads 10, and a list of 11 or 12 loads 11. Any other size loads nbre_de_lap,
// which must not exceed the list size or Get fails.
if (_session_[_num].liste_des_tours_totals.getSize() == _session_[_num].nbre_de_lap) {
state = 36;
break;
}
if (_session_[_num].liste_des_tours_totals.getSize() == _session_[_num].nbre_de_lap + 2) {
state = 38;
break;
}
if (_session_[_num].liste_des_tours_totals.getSize() == _session_[_num].nbre_de_lap + 1) {
state = 40;
break;
}
state = 42;
break;
case 36:
state = 43;
_session_canal_channel[_num].nombre_de_tour_a_considerer = _session_[_num].nbre_de_lap;
break;
case 38:
state = 43;
_session_canal_channel[_num].nombre_de_tour_a_considerer = _session_[_num].nbre_de_lap + 1;
break;
case 40:
state = 43;
_session_canal_channel[_num].nombre_de_tour_a_considerer = _session_[_num].nbre_de_lap + 1;
break;
case 42:
state = 43;
_session_canal_channel[_num].nombre_de_tour_a_considerer = _session_[_num].nbre_de_lap;
break;
case 43:
state = 46;
step97 = 1;
limit97 = _session_canal_channel[_num].nombre_de_tour_a_considerer - 1;
_i = 0;
state = 84;
break;
case 45:
// load the CSV of one lap
state = 85;
_lap = new choixsession._lap_();
_lap.Initialize();
_lap = (choixsession._lap_) _session_[_num].liste_des_tours_totals.Get(_i);
_l = new List();
_l.Initialize();
_l = _su.LoadCSV(Common.File.DirData("ADA PRO SOFTWARE") + "/" + _session_[_num].namefolder, _lap.namelap, BA.ObjectToChar(","));
// Drops each lap file's first row so that only sample rows are appended. A lap file with no rows
// makes this throw.
_l.RemoveAt(0);
_echantillon_[_num].AddAll(_l);
Common.LogImpl("0262291", BA.NumberToString(_lap.temps_du_tour / 10.0) + "   /   " + BA.NumberToString(_l.getSize()), 0);
// Running total of lap times. Laps of 600 and 620 give temps_cumule = [0, 600, 1220].
_session_canal_channel[_num].temps_cumule[_i + 1] = _lap.temps_du_tour + _session_canal_channel[_num].temps_cumule[_i];
break;
case 46:
state = 83;
// Keeps the largest sample count over all sessions loaded so far.
_nbre_echantillon_max = (int) Common.Max(_nbre_echantillon_max, _echantillon_[_num].getSize());
_correction_capteur_pneu_interne_wireless(_num);
_correction_capteur_pneu_externe_wireless(_num);
// Saved after both wireless corrections, with ";" as the separator, while lap files are read with
// ",". The folder is created in state 7 when missing.
_su.SaveCSV(Common.File.DirData("ADA PRO SOFTWARE") + "/comparaison session pneu", "echantilon_analyse_pneu_original" + BA.NumberToString(_num) + ".csv", BA.ObjectToChar(";"), _echantillon_[_num]);
break;
case 47:
state = 48;
_labelsession1.setText(_session_[0].date + "  " + _session_[0].heure_minute + " / " + _session_[0].pilote + " / " + _session_[0].track);
_labelsession2.setText(_session_[1].date + "  " + _session_[1].heure_minute + " / " + _session_[1].pilote + " / " + _session_[1].track);
_labelsession1.setTooltipText(_labelsession1.getText());
_labelsession2.setTooltipText(_labelsession2.getText());
_labelsession1.setMouseCursor(_fx.Cursors.HAND);
_labelsession2.setMouseCursor(_fx.Cursors.HAND);
_bloc_courbepneu.Initialize();
_bloc_courbepneu.X = Common.DipToCurrent(50);
_bloc_courbepneu.Y = Common.DipToCurrent(0);
// Graph height is the pane height less the abscissa room. For example, 800 minus 200 gives 600.
_bloc_courbepneu.H = (int) (_panepneu.getPrefHeight() - _hauteur_abscisse);
break;
case 48:
state = 53;
// Adding a session is offered only while exactly one is loaded.
if (_liste_des_sessions_a_comparer.getSize() == 1) {
state = 50;
break;
}
state = 52;
break;
case 50:
state = 53;
_buttonajoutsession.setVisible(true);
break;
case 52:
state = 53;
_buttonajoutsession.setVisible(false);
break;
case 53:
state = 54;
// Three channels (pressure, internal temperature, external temperature). This must not exceed the
// three evolution_canal_channel entries.
_nombre_de_canaux_actifs = 3;
break;
case 54:
// loop over the sessions to set up channels and graphs
state = 76;
step130 = 1;
limit130 = _liste_des_sessions_a_comparer.getSize() - 1;
_num = 0;
state = 86;
break;
case 56:
state = 57;
break;
case 57:
state = 64;
step131 = 1;
limit131 = _nombre_de_canaux_actifs - 1;
_ch = 0;
state = 88;
break;
case 59:
state = 60;
_session_canal_channel[_num].evolution_canal_channel[_ch].Initialize();
break;
case 60:
state = 63;
step133 = 1;
// Inclusive limit: _pneu runs from 0 to 3, one entry per tyre in FL, FR, RL, RR order.
limit133 = 3;
_pneu = 0;
state = 90;
break;
case 62:
state = 91;
_session_canal_channel[_num].evolution_canal_channel[_ch].pneu[_pneu].Initialize();
break;
case 63:
state = 89;
_graphiquepneu[_ch].Initialize();
_graphiquepneu[_ch].originX = _bloc_courbepneu.X;
break;
case 64:
state = 69;
if (_num == 0) {
state = 66;
break;
}
state = 68;
break;
case 66:
state = 69;
// Per-tyre ARGB colors for session 0 (red, cyan, green, yellow). Only channel 0 is written here.
_session_canal_channel[0].evolution_canal_channel[0].color[0] = -65536;
_session_canal_channel[0].evolution_canal_channel[0].color[1] = -16711681;
_session_canal_channel[0].evolution_canal_channel[0].color[2] = -16711936;
_session_canal_channel[0].evolution_canal_channel[0].color[3] = -256;
break;
case 68:
state = 69;
// Session 1 uses its own four colors, so its curves differ from session 0.
_session_canal_channel[1].evolution_canal_channel[0].color[0] = -29696;
_session_canal_channel[1].evolution_canal_channel[0].color[1] = -6704129;
_session_canal_channel[1].evolution_canal_channel[0].color[2] = -65281;
_session_canal_channel[1].evolution_canal_channel[0].color[3] = -5211375;
break;
case 69:
state = 70;
_mise_a_jour_couleur_general(_num);
_line_detection_set = new String[0];
Arrays.fill(_line_detection_set, "");
// The third combined sample row decides the sensor set. The session needs at least three samples,
// and the row must reach the FL set A and set B columns.
_line_detection_set = (String[]) _echantillon_[_num].Get(2);
break;
case 70:
// choose sensor set A or B from the third sample line
state = 75;
// Set A is used when its FL pressure in that row is above 0, and set B when only set B's is. If
// neither is, channels 0 and 1 keep their previous values. A non-numeric cell throws
// NumberFormatException.
if (Double.parseDouble(_line_detection_set[_session_[_num].canal_pression_pneu_FL_set_A]) > 0.0) {
state = 72;
break;
}
if (Double.parseDouble(_line_detection_set[_session_[_num].canal_pression_pneu_FL_set_B]) > 0.0) {
state = 74;
}
break;
case 72:
state = 75;
_session_canal_channel[_num].evolution_canal_channel[0].channel[0] = _session_[_num].canal_pression_pneu_FL_set_A;
_session_canal_channel[_num].evolution_canal_channel[0].channel[1] = _session_[_num].canal_pression_pneu_FR_set_A;
_session_canal_channel[_num].evolution_canal_channel[0].channel[2] = _session_[_num].canal_pression_pneu_RL_set_A;
_session_canal_channel[_num].evolution_canal_channel[0].channel[3] = _session_[_num].canal_pression_pneu_RR_set_A;
_session_canal_channel[_num].evolution_canal_channel[1].channel[0] = _session_[_num].canal_temp_interne_pneu_FL_set_A;
_session_canal_channel[_num].evolution_canal_channel[1].channel[1] = _session_[_num].canal_temp_interne_pneu_FR_set_A;
_session_canal_channel[_num].evolution_canal_channel[1].channel[2] = _session_[_num].canal_temp_interne_pneu_RL_set_A;
_session_canal_channel[_num].evolution_canal_channel[1].channel[3] = _session_[_num].canal_temp_interne_pneu_RR_set_A;
break;
case 74:
state = 75;
_session_canal_channel[_num].evolution_canal_channel[0].channel[0] = _session_[_num].canal_pression_pneu_FL_set_B;
_session_canal_channel[_num].evolution_canal_channel[0].channel[1] = _session_[_num].canal_pression_pneu_FR_set_B;
_session_canal_channel[_num].evolution_canal_channel[0].channel[2] = _session_[_num].canal_pression_pneu_RL_set_B;
_session_canal_channel[_num].evolution_canal_channel[0].channel[3] = _session_[_num].canal_pression_pneu_RR_set_B;
_session_canal_channel[_num].evolution_canal_channel[1].channel[0] = _session_[_num].canal_temp_interne_pneu_FL_set_B;
_session_canal_channel[_num].evolution_canal_channel[1].channel[1] = _session_[_num].canal_temp_interne_pneu_FR_set_B;
_session_canal_channel[_num].evolution_canal_channel[1].channel[2] = _session_[_num].canal_temp_interne_pneu_RL_set_B;
_session_canal_channel[_num].evolution_canal_channel[1].channel[3] = _session_[_num].canal_temp_interne_pneu_RR_set_B;
break;
case 75:
state = 87;
// External temperature always comes from set A, whichever set was chosen above.
_session_canal_channel[_num].evolution_canal_channel[2].channel[0] = _session_[_num].canal_temp_externe_pneu_FL_set_A;
_session_canal_channel[_num].evolution_canal_channel[2].channel[1] = _session_[_num].canal_temp_externe_pneu_FR_set_A;
_session_canal_channel[_num].evolution_canal_channel[2].channel[2] = _session_[_num].canal_temp_externe_pneu_RL_set_A;
_session_canal_channel[_num].evolution_canal_channel[2].channel[3] = _session_[_num].canal_temp_externe_pneu_RR_set_A;
_session_canal_channel[_num].evolution_canal_channel[0].intitule_canal = "Pressure tyre FL";
_session_canal_channel[_num].evolution_canal_channel[1].intitule_canal = "Temp. interne tyre FL";
_session_canal_channel[_num].evolution_canal_channel[2].intitule_canal = "Temp. externe tyre FL";
break;
case 76:
// filters, then compute and draw the graphs
state = 77;
// Filter values are set before _correction_filtre runs.
_value_filtre_pression = 25;
_value_filtre_temp_interne = 25;
_value_filtre_temp_externe = 10;
// These run once, after both session loops, so they see every session's samples and channel
// mapping.
_correction_filtre();
_recuperation_echantillon_pneu();
_min_max_total();
_calcul_position_auto_des_3_graphes();
_affichage_des_courbes_pneu_b();
_affichage_valeurs_ordonnees_pneu();
_affichage_abscisse_pneu();
break;
case 77:
state = 80;
// The 100 ms timer is created only once, so showing the form again reuses it.
if (!_timerplay.IsInitialized()) {
state = 79;
}
break;
case 79:
state = 80;
_timerplay.Initialize(ba, "TimerPlay", 100L);
break;
case 80:
state = -1;
_affichage_tootltips_min_max();
_affichage_curseur_pneu();
// Set last, so "ready" means the whole sequence has finished.
_ready = "ready";
break;
case 81:
state = 1;
break;
case 82:
state = 47;
// Inclusive bound of size minus 1. An empty session list gives -1 and skips the loop.
if (step64 > 0 && _num <= limit64 || step64 < 0 && _num >= limit64) {
state = 14;
}
break;
case 83:
state = 82;
_num = 0 + _num + step64;
break;
case 84:
state = 46;
if (step97 > 0 && _i <= limit97 || step97 < 0 && _i >= limit97) {
state = 45;
}
break;
case 85:
state = 84;
_i = 0 + _i + step97;
break;
case 86:
state = 76;
if (step130 > 0 && _num <= limit130 || step130 < 0 && _num >= limit130) {
state = 56;
}
break;
case 87:
state = 86;
_num = 0 + _num + step130;
break;
case 88:
state = 64;
if (step131 > 0 && _ch <= limit131 || step131 < 0 && _ch >= limit131) {
state = 59;
}
break;
case 89:
state = 88;
_ch = 0 + _ch + step131;
break;
case 90:
state = 63;
if (step133 > 0 && _pneu <= limit133 || step133 < 0 && _pneu >= limit133) {
state = 62;
}
break;
case 91:
state = 90;
_pneu = 0 + _pneu + step133;
break;
default:
break;
}
}
}
}
}
