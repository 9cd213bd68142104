/*
 * Runs a small dialog that chooses how the vertical range of one graph channel is set: starting at
 * zero, taken from the data, or typed by hand. _chargement_parametre_amplitude opens the form over
 * a covering pane. It scans every analysed session of the selected channel for its lowest and
 * highest value into _mini and _maxi, then ticks the checkbox that matches the channel's saved
 * mode. The three click handlers act as one radio group and write the mode into the channel at
 * once, while the text-change handlers keep the min and max fields numeric. Closing the form runs
 * a resumable sub that stores the final mode and bounds, reloads the samples and redraws both
 * graph views.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

public class amplitudegraphique {
	public static amplitudegraphique mostCurrent = new amplitudegraphique();
	/**
	 * Runtime context passed to the form, the layout loader, Sleep and event raising of this
	 * module.
	 */
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.amplitudegraphique", null);
	public static Common __c = null;
	public static JFX _fx = null;
	public static Form _mainformamplitudegraphique = null;
	/**
	 * Rounded lowest sample of the selected channel over all analysed sessions, set by
	 * _chargement_parametre_amplitude. It is reused as the automatic minimum, as the fallback when
	 * the min text is not a number, and as the value the min field reverts to.
	 */
	public static double _mini = 0;
	/**
	 * Rounded highest sample, set alongside _mini. It is the upper bound in both the reference-0
	 * and automatic modes, the fallback for non-numeric max text, and the value the max field
	 * reverts to.
	 */
	public static double _maxi = 0;
	/**
	 * The three mode checkboxes. The click handlers untick the other two and disable the ticked
	 * one, so one box stays checked and cannot be unticked by clicking it again.
	 */
	public static CheckboxWrapper _checkboxreference0 = null;
	public static CheckboxWrapper _checkboxamplitudeautomatique = null;
	public static CheckboxWrapper _checkboxamplitudemanuel = null;
	public static LabelWrapper _labelmaximum = null;
	public static LabelWrapper _labelminimum = null;
	/**
	 * Editable bounds, visible only in manual mode. In the other modes they are hidden and the
	 * amplitude labels show the range instead.
	 */
	public static TextInputControlWrapper.TextFieldWrapper _textfieldmax = null;
	public static TextInputControlWrapper.TextFieldWrapper _textfieldmin = null;
	public static LabelWrapper _labelamplitudemax = null;
	public static LabelWrapper _labelamplitudemin = null;
	/**
	 * References to other modules. The code in this file reads only _courbe, _algorithme_graphique
	 * and _codedivers.
	 */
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
	public static b4j.ADA_WINDOWS_PRO.videocourbe _videocourbe = null;
	public static b4j.ADA_WINDOWS_PRO.videopleinecran _videopleinecran = null;
	public static b4j.ADA_WINDOWS_PRO.wirelessauto _wirelessauto = null;
	public static b4j.ADA_WINDOWS_PRO.httputils2service _httputils2service = null;
	public static b4j.ADA_WINDOWS_PRO.b4xcollections _b4xcollections = null;
	public static b4j.ADA_WINDOWS_PRO.xuiviewsutils _xuiviewsutils = null;

	// Registers the subs and notifies the debug shell when running under it.
	static {
		ba.loadHtSubs(amplitudegraphique.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.amplitudegraphique", ba);
		}
	}

// Applies the selected amplitude mode to the clicked channel when the form closes, then redraws.
public static class ResumableSub_MainFormAmplitudeGraphique_Closed extends BA.ResumableSub {
public ResumableSub_MainFormAmplitudeGraphique_Closed(b4j.ADA_WINDOWS_PRO.amplitudegraphique parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.amplitudegraphique parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // resume is entered again after each Sleep, and state tells it where to continue. States 19
    // and 20 are the resume points after the two 100 ms pauses, and -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
        return;

case 0:
this.state = 1;
// The wait cursor is set first, then a 100 ms pause hands control back so the cursor change can
// appear before the slow reload and redraw below.
parent._courbe._panecouvrement.setMouseCursor(JFX.Cursors.WAIT);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int)(100));
this.state = 19;
return;
case 19:
this.state = 1;
;
if (true) break;

case 1:
this.state = 8;
// Checkbox order decides the mode: reference 0 wins over automatic, and manual is the fallback, so
// a form with no box ticked is saved as manual.
if (parent._checkboxreference0.getChecked()) { 
this.state = 3;
}else if(parent._checkboxamplitudeautomatique.getChecked()) { 
this.state = 5;
}else {
this.state = 7;
}if (true) break;

case 3:
this.state = 8;
// Reference mode rewrites the fields so the manual bounds stored below become 0 and _maxi. For
// example, data from -3.46 to 12.35 is saved as 0 to 12.35.
parent._textfieldmin.setText(BA.NumberToString(0));
parent._textfieldmax.setText(BA.NumberToString(parent._maxi));
parent._courbe._canal_channel[parent._courbe._graphe_clique2].type_d_amplitude = "amplitude reference 0";
 if (true) break;

case 5:
this.state = 8;
// Automatic mode puts the computed range into the fields, so the stored manual bounds follow the
// data, for example -3.46 to 12.35.
parent._textfieldmin.setText(BA.NumberToString(parent._mini));
parent._textfieldmax.setText(BA.NumberToString(parent._maxi));
parent._courbe._canal_channel[parent._courbe._graphe_clique2].type_d_amplitude = "amplitude optimisé";
 if (true) break;

case 7:
this.state = 8;
// Manual mode leaves the fields as the user typed them. Those values become the stored bounds
// below.
parent._courbe._canal_channel[parent._courbe._graphe_clique2].type_d_amplitude = "amplitude manuelle";
 if (true) break;

case 8:
this.state = 13;
;
if (true) break;

case 13:
this.state = 18;
// The manual bounds are rewritten from the fields in every mode. A minimum text that is not a
// number falls back to _mini.
if (anywheresoftware.b4a.keywords.Common.IsNumber(parent._textfieldmin.getText())) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent._courbe._canal_channel[parent._courbe._graphe_clique2].ValueMinManuel = (double)(Double.parseDouble(parent._textfieldmin.getText()));
 if (true) break;

case 17:
this.state = 18;
parent._courbe._canal_channel[parent._courbe._graphe_clique2].ValueMinManuel = parent._mini;
 if (true) break;

case 18:
this.state = -1;
;
// The maximum follows the same rule as the minimum, with _maxi as the fallback.
if (anywheresoftware.b4a.keywords.Common.IsNumber(parent._textfieldmax.getText())) { 
parent._courbe._canal_channel[parent._courbe._graphe_clique2].ValueMaxManuel = (double)(Double.parseDouble(parent._textfieldmax.getText()));
 }else {
parent._courbe._canal_channel[parent._courbe._graphe_clique2].ValueMaxManuel = parent._maxi;
 };
// Order matters: the samples are reloaded with the new bounds first, and the curve and circuit
// interfaces are then rebuilt from them.
parent._algorithme_graphique._chargement_echantillon_graphique();
parent._courbe._chargement_interface_graphique_courbe();
parent._courbe._chargement_interface_graphique_circuit();
// A second 100 ms pause lets the rebuilt views settle before _ready is called on the next resume.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int)(100));
this.state = 20;
return;
case 20:
this.state = -1;
;
// Only after the redraw are the cursor restored and the covering pane, shown when the form opened,
// hidden again.
parent._courbe._ready();
parent._courbe._panecouvrement.setMouseCursor(JFX.Cursors.DEFAULT);
parent._courbe._panecouvrement.setVisible(false);
if (true) break;

            }
        }
    }
}
public static Class<?> getObject() {
  return amplitudegraphique.class;
}
public static String  _checkboxamplitudeautomatique_click() throws Exception{
// Ticking automatic shows the computed range in read-only labels, unticks the other modes and
// disables itself. The if makes an untick do nothing.
if (_checkboxamplitudeautomatique.getChecked()) { 
_textfieldmin.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textfieldmax.setVisible(anywheresoftware.b4a.keywords.Common.False);
_labelamplitudemin.setVisible(anywheresoftware.b4a.keywords.Common.True);
_labelamplitudemax.setVisible(anywheresoftware.b4a.keywords.Common.True);
_labelamplitudemin.setText(BA.NumberToString(_mini));
_labelamplitudemax.setText(BA.NumberToString(_maxi));
_checkboxreference0.setChecked(anywheresoftware.b4a.keywords.Common.False);
// The mode is written into the channel straight away. The close handler writes it again from the
// checkbox state.
_courbe._canal_channel[_courbe._graphe_clique2].type_d_amplitude = "amplitude optimise";
_checkboxamplitudemanuel.setChecked(anywheresoftware.b4a.keywords.Common.False);
_checkboxreference0.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_checkboxamplitudeautomatique.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_checkboxamplitudemanuel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _checkboxamplitudemanuel_click() throws Exception{
// Ticking manual swaps the labels for the editable fields, unticks the other modes and disables
// itself.
if (_checkboxamplitudemanuel.getChecked()) { 
_textfieldmin.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textfieldmax.setVisible(anywheresoftware.b4a.keywords.Common.True);
_labelamplitudemin.setVisible(anywheresoftware.b4a.keywords.Common.False);
_labelamplitudemax.setVisible(anywheresoftware.b4a.keywords.Common.False);
_checkboxreference0.setChecked(anywheresoftware.b4a.keywords.Common.False);
_checkboxamplitudeautomatique.setChecked(anywheresoftware.b4a.keywords.Common.False);
_courbe._canal_channel[_courbe._graphe_clique2].type_d_amplitude = "amplitude manuelle";
_checkboxreference0.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_checkboxamplitudeautomatique.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_checkboxamplitudemanuel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _checkboxreference0_click() throws Exception{
// Ticking reference 0 shows 0 and _maxi in the labels. The fields keep their text until the close
// handler rewrites them.
if (_checkboxreference0.getChecked()) { 
_textfieldmin.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textfieldmax.setVisible(anywheresoftware.b4a.keywords.Common.False);
_labelamplitudemin.setVisible(anywheresoftware.b4a.keywords.Common.True);
_labelamplitudemax.setVisible(anywheresoftware.b4a.keywords.Common.True);
_labelamplitudemin.setText(BA.NumberToString(0));
_labelamplitudemax.setText(BA.NumberToString(_maxi));
_courbe._canal_channel[_courbe._graphe_clique2].type_d_amplitude = "amplitude reference 0";
_checkboxamplitudeautomatique.setChecked(anywheresoftware.b4a.keywords.Common.False);
_checkboxamplitudemanuel.setChecked(anywheresoftware.b4a.keywords.Common.False);
_checkboxreference0.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_checkboxamplitudeautomatique.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_checkboxamplitudemanuel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static void  _mainformamplitudegraphique_closed() throws Exception{
// parent is null, but every parent._x read in the resumable is a static field, which Java resolves
// by type, so these reads do not throw.
ResumableSub_MainFormAmplitudeGraphique_Closed rsub = new ResumableSub_MainFormAmplitudeGraphique_Closed(null);
rsub.resume(ba, null);
}
public static String  _chargement_parametre_amplitude() throws Exception{
// The form is 450 by 300. Loading the layout attaches the checkbox, label and text-field views
// used below, so it must come before any of them is touched.
_mainformamplitudegraphique.Initialize(ba,"MainFormAmplitudeGraphique",450.0,300.0);
_mainformamplitudegraphique.getRootPane().LoadLayout(ba,"LayoutAmplitudeGraphique");
_mainformamplitudegraphique.setTitle(_codedivers._wordandroidcsv(498)+" : "+_courbe._canal_channel[_courbe._graphe_clique2].intitule_libelle_edite_par_client);
_mainformamplitudegraphique.Show();
// The covering pane stays visible while the dialog is open. Only the close handler hides it.
_courbe._panecouvrement.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The sentinels lie outside the expected data so the first session replaces both bounds. With no
// sessions the loop does not run, and the sentinels reach the rounding below unchanged.
_mini = 100000000;
_maxi = -100000000;
{
final int step3 = 1;
final int limit3 = (int) (_courbe._list_des_sessions_for_analyse_.getSize()-1);
// Walks positions 0 to size-1 of the analysis list and reads the same index from the channel's
// session array, so that array needs at least as many entries as the list.
for (int _i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_mini = anywheresoftware.b4a.keywords.Common.Min(_mini,_courbe._canal_channel[_courbe._graphe_clique2].session[_i].ValueMin);
_maxi = anywheresoftware.b4a.keywords.Common.Max(_maxi,_courbe._canal_channel[_courbe._graphe_clique2].session[_i].ValueMax);
 }
};
// Round both bounds outward to two decimals.
_mini = _mini*100;
// The minimum is floored and the maximum ceiled: -3.456 -> -3.46 and 12.341 -> 12.35, so every
// sample stays inside. Values past the int range clamp, so an untouched sentinel becomes
// 21474836.47 for mini and -21474836.48 for maxi.
_mini = (int) Math.floor(_mini);
_mini = _mini/(double)100;
_maxi = _maxi*100;
_maxi = (int) Math.ceil(_maxi);
_maxi = _maxi/(double)100;
// Checkbox captions, tooltips and bound labels come from _codedivers by index. The bound labels
// also get the channel's label appended.
_checkboxreference0.setText(_codedivers._wordandroidcsv(485));
_checkboxamplitudeautomatique.setText(_codedivers._wordandroidcsv(486));
_checkboxamplitudemanuel.setText(_codedivers._wordandroidcsv(1056));
_checkboxreference0.setTooltipText(_codedivers._wordandroidcsv(1054));
_checkboxamplitudeautomatique.setTooltipText(_codedivers._wordandroidcsv(1055));
_checkboxamplitudemanuel.setTooltipText(_codedivers._wordandroidcsv(1057));
_labelminimum.setText(_codedivers._wordandroidcsv(514)+" "+_courbe._canal_channel[_courbe._graphe_clique2].intitule_libelle_edite_par_client);
_labelmaximum.setText(_codedivers._wordandroidcsv(513)+" "+_courbe._canal_channel[_courbe._graphe_clique2].intitule_libelle_edite_par_client);
// Restores the saved mode. Only the exact reference-0 and manual strings are matched, and any
// other string opens in automatic.
if (_courbe._canal_channel[_courbe._graphe_clique2].type_d_amplitude.equals("amplitude reference 0")) { 
_checkboxreference0.setChecked(anywheresoftware.b4a.keywords.Common.True);
_checkboxamplitudeautomatique.setChecked(anywheresoftware.b4a.keywords.Common.False);
_checkboxamplitudemanuel.setChecked(anywheresoftware.b4a.keywords.Common.False);
_labelamplitudemin.setText(BA.NumberToString(0));
_labelamplitudemax.setText(BA.NumberToString(_maxi));
_textfieldmin.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textfieldmax.setVisible(anywheresoftware.b4a.keywords.Common.False);
_labelamplitudemin.setVisible(anywheresoftware.b4a.keywords.Common.True);
_labelamplitudemax.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The hidden fields still receive _mini and _maxi, so the close handler stores the data range when
// this mode is kept.
_textfieldmin.setText(BA.NumberToString(_mini));
_textfieldmax.setText(BA.NumberToString(_maxi));
 }else if(_courbe._canal_channel[_courbe._graphe_clique2].type_d_amplitude.equals("amplitude manuelle")) { 
_checkboxreference0.setChecked(anywheresoftware.b4a.keywords.Common.False);
_checkboxamplitudeautomatique.setChecked(anywheresoftware.b4a.keywords.Common.False);
_checkboxamplitudemanuel.setChecked(anywheresoftware.b4a.keywords.Common.True);
_labelamplitudemin.setText(BA.NumberToString(0));
_labelamplitudemax.setText(BA.NumberToString(_maxi));
_textfieldmin.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textfieldmax.setVisible(anywheresoftware.b4a.keywords.Common.True);
_labelamplitudemin.setVisible(anywheresoftware.b4a.keywords.Common.False);
_labelamplitudemax.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Manual mode shows the stored manual bounds, not the freshly computed range, so earlier entries
// survive a reopen.
_textfieldmin.setText(BA.NumberToString(_courbe._canal_channel[_courbe._graphe_clique2].ValueMinManuel));
_textfieldmax.setText(BA.NumberToString(_courbe._canal_channel[_courbe._graphe_clique2].ValueMaxManuel));
 }else {
_checkboxreference0.setChecked(anywheresoftware.b4a.keywords.Common.False);
_checkboxamplitudeautomatique.setChecked(anywheresoftware.b4a.keywords.Common.True);
_checkboxamplitudemanuel.setChecked(anywheresoftware.b4a.keywords.Common.False);
_labelamplitudemin.setText(BA.NumberToString(_mini));
_labelamplitudemax.setText(BA.NumberToString(_maxi));
_textfieldmin.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textfieldmax.setVisible(anywheresoftware.b4a.keywords.Common.False);
_labelamplitudemin.setVisible(anywheresoftware.b4a.keywords.Common.True);
_labelamplitudemax.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textfieldmin.setText(BA.NumberToString(_mini));
_textfieldmax.setText(BA.NumberToString(_maxi));
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates empty wrappers that LoadLayout later attaches to real views. _mini and _maxi start at 0
// until the form is loaded.
_fx = new JFX();
_mainformamplitudegraphique = new Form();
_mini = 0;
_maxi = 0;
_checkboxreference0 = new CheckboxWrapper();
_checkboxamplitudeautomatique = new CheckboxWrapper();
_checkboxamplitudemanuel = new CheckboxWrapper();
_labelmaximum = new LabelWrapper();
_labelminimum = new LabelWrapper();
_textfieldmax = new TextInputControlWrapper.TextFieldWrapper();
_textfieldmin = new TextInputControlWrapper.TextFieldWrapper();
_labelamplitudemax = new LabelWrapper();
_labelamplitudemin = new LabelWrapper();
return "";
}
public static String  _textfieldmax_textchanged(String _old,String _new) throws Exception{
// Any text that is not a number, an empty field included, is replaced at once with _maxi. The
// replacement is numeric, so the close handler normally finds a number here.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_new)==anywheresoftware.b4a.keywords.Common.False) { 
_textfieldmax.setText(BA.NumberToString(_maxi));
 };
return "";
}
public static String  _textfieldmin_textchanged(String _old,String _new) throws Exception{
// The min field works the same way and reverts to _mini. For example, clearing the field puts back
// -3.46 when that is the data minimum.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_new)==anywheresoftware.b4a.keywords.Common.False) { 
_textfieldmin.setText(BA.NumberToString(_mini));
 };
return "";
}
}
