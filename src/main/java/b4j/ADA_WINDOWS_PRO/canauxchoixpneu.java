/*
 * Runs a JavaFX picker for the tyre channels shown in graph window 0. show loads the layout, tags
 * twenty tyre checkboxes with channel names, enables only those whose name is in
 * algorithme_graphique._titre_sensor_complet, and pre-checks those already active. While the form
 * is open, the eight master boxes only copy their state down to their members, and the channel
 * list is untouched until mainform_closed. On close, the names of cleared boxes are removed
 * through canaux.supprimer_canal. Then the names of newly checked boxes are appended, up to ten,
 * with both steps working on courbe._nombre_de_canaux_actifs and
 * main._configuration.fenetre_graphique[0].canal_channel.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;

/**
 * All state and behaviour are static. mostCurrent is the only instance created here, and the
 * methods reach every field directly rather than through that instance.
 */
public class canauxchoixpneu {
	public static canauxchoixpneu mostCurrent = new canauxchoixpneu();
	/**
	 * Event and layout context for this module, created with the package name, this class's full
	 * name and a null third argument. The static block registers the subs on it, and show passes
	 * it to Initialize and LoadLayout.
	 */
	public static anywheresoftware.b4a.BA ba = new anywheresoftware.b4j.objects.FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.canauxchoixpneu", null);
	/**
	 * Left null by the static block and never assigned in the shown code. The methods use it only
	 * to name True, False and Not.
	 */
	public static anywheresoftware.b4a.keywords.Common __c;
	/**
	 * Created in process_globals. show uses it only to give each of the twenty-eight checkboxes
	 * the hand cursor.
	 */
	public static anywheresoftware.b4j.objects.JFX _fx;
	public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui;
	/**
	 * The picker's own window. show initialises it at 1500 by 750 with the event prefix MainForm,
	 * which routes its Closed event to mainform_closed. gestion_maj_canal turns off its
	 * AlwaysOnTop flag just before showing the limit error dialog.
	 */
	public static anywheresoftware.b4j.objects.Form _mainform;
	/**
	 * Message-box helper used only for the error raised when the ten-channel limit is hit. Its
	 * dialog type is set to ERROR right before Show.
	 */
	public static anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes _msg;
	/**
	 * Close-time stop flag. gestion_maj_canal returns at once while fin equals "fermeture fenetre"
	 * and sets it to that value after the limit error, so the remaining additions of the same
	 * close are skipped. mainform_closed resets it before its addition pass. Starting it at ""
	 * rather than null keeps the equals call from throwing.
	 */
	public static String _fin;
	/**
	 * Master over everything. Its click copies its state to the other seven masters and to the
	 * twenty tyre boxes, subject to the two enable gates tested in checkboxall_click.
	 */
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxall;
	/**
	 * Front-left wheel master. It covers the four set boxes of that wheel (pressure and internal
	 * temperature for sets A and B) and the IR box of the same wheel. CheckBoxAllFr, CheckBoxAllrl
	 * and CheckBoxAllrr do the same for their wheels.
	 */
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxallfl;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxallfr;
	/**
	 * Master for the four IR boxes. show disables it and replaces its text when CheckBoxIrFl ends
	 * up disabled.
	 */
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxallir;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxallrl;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxallrr;
	/**
	 * Set masters. CheckBoxAllSetA drives the eight set A boxes (pressure and internal
	 * temperature, four wheels), and CheckBoxAllSetB drives the eight set B boxes. show disables
	 * both when CheckBoxSetApFl is disabled.
	 */
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxallseta;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxallsetb;
	/**
	 * IR boxes, one per wheel, tagged "Temp. externe tyre .. set A". CheckBoxIrFl also acts as the
	 * enable gate for the whole IR group. Every handler that changes an IR box, and show, test
	 * CheckBoxIrFl's Enabled flag rather than that of the box being changed.
	 */
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxirfl;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxirfr;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxirrl;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxirrr;
	/**
	 * Set A pressure boxes, one per wheel. CheckBoxSetApFl doubles as the enable gate for all
	 * sixteen set boxes, because each handler that changes them tests only its Enabled flag. So a
	 * set box that is disabled on its own can still be checked by a master, and gestion_maj_canal
	 * later ignores it because it requires Enabled.
	 */
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxsetapfl;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxsetapfr;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxsetaprl;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxsetaprr;
	/**
	 * Set A internal-temperature boxes, tagged "Temp. interne tyre .. set A".
	 */
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxsetatfl;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxsetatfr;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxsetatrl;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxsetatrr;
	/**
	 * Set B pressure boxes. Their tags end in "set B" and are otherwise the same as the set A
	 * pressure tags.
	 */
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxsetbpfl;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxsetbpfr;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxsetbprl;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxsetbprr;
	/**
	 * Set B internal-temperature boxes, the last four boxes passed to each helper in
	 * mainform_closed.
	 */
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxsetbtfl;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxsetbtfr;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxsetbtrl;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxsetbtrr;
	public static anywheresoftware.b4j.objects.ImageViewWrapper _imageview1;
	public static anywheresoftware.b4j.objects.ImageViewWrapper _imageview2;
	public static anywheresoftware.b4j.objects.ImageViewWrapper _imageview3;
	/**
	 * Headings whose text show builds from codedivers.wordandroidcsv entries. LabelSetA and
	 * LabelSetB take the same entry, with " Set A" and " Set B" appended.
	 */
	public static anywheresoftware.b4j.objects.LabelWrapper _labelseta;
	public static anywheresoftware.b4j.objects.LabelWrapper _labelsetb;
	public static anywheresoftware.b4j.objects.LabelWrapper _labeltempir;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane0;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane1;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane10;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane11;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane12;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane13;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane2;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane3;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane4;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane5;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane6;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane7;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane8;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane9;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panepression;
	public static anywheresoftware.b4j.objects.ImageViewWrapper _imageview4;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane14;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane15;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane16;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane17;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane18;
	/**
	 * Heading set in show from the same codedivers entry that gives the text of CheckBoxAllSetA,
	 * CheckBoxAllSetB and CheckBoxAllIr.
	 */
	public static anywheresoftware.b4j.objects.LabelWrapper _labelchoixpneu;
	/**
	 * References to the program's other modules. The static block sets them all to null and the
	 * shown code never assigns them. The methods here reach only courbe, main,
	 * algorithme_graphique, codedivers, canaux, saveparametre and formutils.
	 */
	public static b4j.example.dateutils _dateutils;
	public static b4j.example.cssutils _cssutils;
	/**
	 * Through main._configuration.fenetre_graphique[0].canal_channel[i].intitule_canal, this class
	 * reads and writes the channel names of graph window 0. That is the list the checkbox tags are
	 * compared with.
	 */
	public static b4j.ADA_WINDOWS_PRO.main _main;
	public static b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu _analyse_comparaison_pneu;
	public static b4j.ADA_WINDOWS_PRO.evolution_pneu_choix_session _evolution_pneu_choix_session;
	/**
	 * courbe._nombre_de_canaux_actifs is the count of filled slots in that list. Every loop here
	 * runs from 0 to this count minus one, and gestion_maj_canal increments it before writing a
	 * new name into the last slot.
	 */
	public static b4j.ADA_WINDOWS_PRO.courbe _courbe;
	public static b4j.ADA_WINDOWS_PRO.comparaisonsetting_choix_session _comparaisonsetting_choix_session;
	public static b4j.ADA_WINDOWS_PRO.evolution_session _evolution_session;
	public static b4j.ADA_WINDOWS_PRO.gestionmenuaction _gestionmenuaction;
	/**
	 * algorithme_graphique._titre_sensor_complet is the list searched with IndexOf. A tag absent
	 * from it leaves its checkbox disabled for the whole time the form is open.
	 */
	public static b4j.ADA_WINDOWS_PRO.algorithme_graphique _algorithme_graphique;
	public static b4j.ADA_WINDOWS_PRO.amplitudegraphique _amplitudegraphique;
	public static b4j.ADA_WINDOWS_PRO.analysebargraphe _analysebargraphe;
	public static b4j.ADA_WINDOWS_PRO.analysecomparelap _analysecomparelap;
	public static b4j.ADA_WINDOWS_PRO.analysegearbox _analysegearbox;
	public static b4j.ADA_WINDOWS_PRO.analyselambda _analyselambda;
	public static b4j.ADA_WINDOWS_PRO.analyseminmax _analyseminmax;
	public static b4j.ADA_WINDOWS_PRO.analysepartielsdelasession _analysepartielsdelasession;
	public static b4j.ADA_WINDOWS_PRO.analysepower _analysepower;
	public static b4j.ADA_WINDOWS_PRO.analysespeed _analysespeed;
	public static b4j.ADA_WINDOWS_PRO.analysetpspartiels _analysetpspartiels;
	public static b4j.ADA_WINDOWS_PRO.analysexygraph _analysexygraph;
	public static b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless _bluetooth_usb_wireless;
	public static b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe _calcul_session_et_graphe;
	public static b4j.ADA_WINDOWS_PRO.can_solution_f _can_solution_f;
	/**
	 * canaux is the channel form this picker hands back to. It supplies supprimer_canal for
	 * removals, affichage_canal for redraws after an addition, and the mainform whose height,
	 * resizing and iconified state are set here.
	 */
	public static b4j.ADA_WINDOWS_PRO.canaux _canaux;
	public static b4j.ADA_WINDOWS_PRO.canauxmathematique _canauxmathematique;
	public static b4j.ADA_WINDOWS_PRO.canbus _canbus;
	public static b4j.ADA_WINDOWS_PRO.choixsession _choixsession;
	public static b4j.ADA_WINDOWS_PRO.circuitbdalfano _circuitbdalfano;
	public static b4j.ADA_WINDOWS_PRO.circuitprofessionnelalfano _circuitprofessionnelalfano;
	/**
	 * codedivers._wordandroidcsv(n) provides the captions, tooltips and dialog texts of this form,
	 * looked up by number.
	 */
	public static b4j.ADA_WINDOWS_PRO.codedivers _codedivers;
	public static b4j.ADA_WINDOWS_PRO.commandes_download _commandes_download;
	public static b4j.ADA_WINDOWS_PRO.comparaisonsetting _comparaisonsetting;
	public static b4j.ADA_WINDOWS_PRO.csvsession _csvsession;
	public static b4j.ADA_WINDOWS_PRO.curseur _curseur;
	public static b4j.ADA_WINDOWS_PRO.custominputbox _custominputbox;
	public static b4j.ADA_WINDOWS_PRO.deltapro _deltapro;
	public static b4j.ADA_WINDOWS_PRO.detailsession _detailsession;
	public static b4j.ADA_WINDOWS_PRO.disposition_graphique _disposition_graphique;
	public static b4j.ADA_WINDOWS_PRO.downloaddata _downloaddata;
	public static b4j.ADA_WINDOWS_PRO.downloadimagepersonnalise _downloadimagepersonnalise;
	public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano6 _downloadupdatealfano6;
	public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano7 _downloadupdatealfano7;
	public static b4j.ADA_WINDOWS_PRO.downloadupdatelegend _downloadupdatelegend;
	public static b4j.ADA_WINDOWS_PRO.filtresessionmultiinputlist _filtresessionmultiinputlist;
	/**
	 * formutils._seticonified is called once, on close, with the canaux form and False.
	 */
	public static b4j.ADA_WINDOWS_PRO.formutils _formutils;
	public static b4j.ADA_WINDOWS_PRO.gestionaffichagecourse _gestionaffichagecourse;
	public static b4j.ADA_WINDOWS_PRO.gestionpartielsvirtuels _gestionpartielsvirtuels;
	public static b4j.ADA_WINDOWS_PRO.gforce _gforce;
	public static b4j.ADA_WINDOWS_PRO.googleearth _googleearth;
	public static b4j.ADA_WINDOWS_PRO.histogramme _histogramme;
	public static b4j.ADA_WINDOWS_PRO.importationsessionadaclassique _importationsessionadaclassique;
	public static b4j.ADA_WINDOWS_PRO.importicone _importicone;
	public static b4j.ADA_WINDOWS_PRO.listdriver _listdriver;
	public static b4j.ADA_WINDOWS_PRO.modifiercircuit _modifiercircuit;
	public static b4j.ADA_WINDOWS_PRO.modifiercircuitmanuellement _modifiercircuitmanuellement;
	public static b4j.ADA_WINDOWS_PRO.mouvement _mouvement;
	public static b4j.ADA_WINDOWS_PRO.newautoalfanowireless _newautoalfanowireless;
	public static b4j.ADA_WINDOWS_PRO.raccourci _raccourci;
	public static b4j.ADA_WINDOWS_PRO.reglagecategorie _reglagecategorie;
	public static b4j.ADA_WINDOWS_PRO.reglagechampionnat _reglagechampionnat;
	public static b4j.ADA_WINDOWS_PRO.reglagetypecourse _reglagetypecourse;
	public static b4j.ADA_WINDOWS_PRO.reglagevehicule _reglagevehicule;
	public static b4j.ADA_WINDOWS_PRO.rolling_theorique_lap _rolling_theorique_lap;
	public static b4j.ADA_WINDOWS_PRO.saveparametre _saveparametre;
	public static b4j.ADA_WINDOWS_PRO.suppressionpartieloulap _suppressionpartieloulap;
	public static b4j.ADA_WINDOWS_PRO.tableauvirtuel _tableauvirtuel;
	public static b4j.ADA_WINDOWS_PRO.tempslapsecteur _tempslapsecteur;
	public static b4j.ADA_WINDOWS_PRO.version _version;
	public static b4j.ADA_WINDOWS_PRO.video_synchonisation _video_synchonisation;
	public static b4j.ADA_WINDOWS_PRO.videocourbe _videocourbe;
	public static b4j.ADA_WINDOWS_PRO.videopleinecran _videopleinecran;
	public static b4j.ADA_WINDOWS_PRO.wirelessauto _wirelessauto;
	public static b4j.ADA_WINDOWS_PRO.httputils2service _httputils2service;
	public static b4j.ADA_WINDOWS_PRO.b4xcollections _b4xcollections;
	public static b4j.ADA_WINDOWS_PRO.xuiviewsutils _xuiviewsutils;

static {
 // registers the module subs; the shell build also raises the module creation events
ba.loadHtSubs(canauxchoixpneu.class);
// The SHELL and CREATE events are raised only when ba's class name ends in ShellBA. CREATE carries
// this class's full name and ba itself.
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.canauxchoixpneu", ba);
}
// Each field declared after ba is reset to null, and fin to "". process_globals later replaces the
// objects with fresh wrappers, so it must have run before show or any handler touches a view.
__c = null;
_fx = null;
_xui = null;
_mainform = null;
_msg = null;
_fin = "";
_checkboxall = null;
_checkboxallfl = null;
_checkboxallfr = null;
_checkboxallir = null;
_checkboxallrl = null;
_checkboxallrr = null;
_checkboxallseta = null;
_checkboxallsetb = null;
_checkboxirfl = null;
_checkboxirfr = null;
_checkboxirrl = null;
_checkboxirrr = null;
_checkboxsetapfl = null;
_checkboxsetapfr = null;
_checkboxsetaprl = null;
_checkboxsetaprr = null;
_checkboxsetatfl = null;
_checkboxsetatfr = null;
_checkboxsetatrl = null;
_checkboxsetatrr = null;
_checkboxsetbpfl = null;
_checkboxsetbpfr = null;
_checkboxsetbprl = null;
_checkboxsetbprr = null;
_checkboxsetbtfl = null;
_checkboxsetbtfr = null;
_checkboxsetbtrl = null;
_checkboxsetbtrr = null;
_imageview1 = null;
_imageview2 = null;
_imageview3 = null;
_labelseta = null;
_labelsetb = null;
_labeltempir = null;
_pane0 = null;
_pane1 = null;
_pane10 = null;
_pane11 = null;
_pane12 = null;
_pane13 = null;
_pane2 = null;
_pane3 = null;
_pane4 = null;
_pane5 = null;
_pane6 = null;
_pane7 = null;
_pane8 = null;
_pane9 = null;
_panepression = null;
_imageview4 = null;
_pane14 = null;
_pane15 = null;
_pane16 = null;
_pane17 = null;
_pane18 = null;
_labelchoixpneu = null;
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

/**
 * Returns the Class object rather than an instance, since every member of this module is static.
 */
public static Class<?> getObject() {
		return canauxchoixpneu.class;
	}
/**
 * Copies CheckboxAll's current state downward in two independent blocks. The first runs only if
 * CheckBoxSetApFl is enabled; it sets the four wheel masters, both set masters and all sixteen set
 * boxes. The second runs only if CheckBoxIrFl is enabled; it sets CheckBoxAllIr and the four IR
 * boxes. Example: with IrFl disabled, checking All leaves the IR group and CheckBoxAllIr
 * unchanged. The wheel masters still become checked, even though their IR member stays off.
 */
public static String  _checkboxall_click() throws Exception{
 //BA.debugLine="Private Sub CheckBoxAll_Click";
 //BA.debugLine="If CheckBoxSetApFl.Enabled Then";
if (_checkboxsetapfl.getEnabled()) { 
 //BA.debugLine="CheckBoxAllFl.Checked=CheckboxAll.Checked";
_checkboxallfl.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxAllFr.Checked=CheckboxAll.Checked";
_checkboxallfr.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxAllrl.Checked=CheckboxAll.Checked";
_checkboxallrl.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxAllrr.Checked=CheckboxAll.Checked";
_checkboxallrr.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxAllSetA.Checked=CheckboxAll.Checked";
_checkboxallseta.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxAllSetB.Checked=CheckboxAll.Checked";
_checkboxallsetb.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxSetApFl.Checked=CheckboxAll.Checked";
_checkboxsetapfl.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxSetApFr.Checked=CheckboxAll.Checked";
_checkboxsetapfr.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxSetApRl.Checked=CheckboxAll.Checked";
_checkboxsetaprl.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxSetApRr.Checked=CheckboxAll.Checked";
_checkboxsetaprr.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxSetAtFl.Checked=CheckboxAll.Checked";
_checkboxsetatfl.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxSetAtFr.Checked=CheckboxAll.Checked";
_checkboxsetatfr.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxSetAtRl.Checked=CheckboxAll.Checked";
_checkboxsetatrl.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxSetAtRr.Checked=CheckboxAll.Checked";
_checkboxsetatrr.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxSetBpFl.Checked=CheckboxAll.Checked";
_checkboxsetbpfl.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxSetBpFr.Checked=CheckboxAll.Checked";
_checkboxsetbpfr.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxSetBpRl.Checked=CheckboxAll.Checked";
_checkboxsetbprl.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxSetBpRr.Checked=CheckboxAll.Checked";
_checkboxsetbprr.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxSetBtFl.Checked=CheckboxAll.Checked";
_checkboxsetbtfl.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxSetBtFr.Checked=CheckboxAll.Checked";
_checkboxsetbtfr.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxSetBtRl.Checked=CheckboxAll.Checked";
_checkboxsetbtrl.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxSetBtRr.Checked=CheckboxAll.Checked";
_checkboxsetbtrr.setChecked(_checkboxall.getChecked());
 };
 //BA.debugLine="If CheckBoxIrFl.Enabled Then";
if (_checkboxirfl.getEnabled()) { 
 //BA.debugLine="CheckBoxAllIr.Checked=CheckboxAll.Checked";
_checkboxallir.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxIrFl.Checked=CheckboxAll.Checked";
_checkboxirfl.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxIrFr.Checked=CheckboxAll.Checked";
_checkboxirfr.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxIrRl.Checked=CheckboxAll.Checked";
_checkboxirrl.setChecked(_checkboxall.getChecked());
 //BA.debugLine="CheckBoxIrRr.Checked=CheckboxAll.Checked";
_checkboxirrr.setChecked(_checkboxall.getChecked());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Copies CheckBoxAllFl's state to the four front-left set boxes when CheckBoxSetApFl is enabled,
 * then to CheckBoxIrFl when that box is enabled. The two tests are separate, so either half can
 * run alone. CheckboxAll and the set masters are not updated, so they may no longer match their
 * members until the next change.
 */
public static String  _checkboxallfl_click() throws Exception{
 //BA.debugLine="Private Sub CheckBoxAllFl_Click";
 //BA.debugLine="If CheckBoxSetApFl.Enabled Then";
if (_checkboxsetapfl.getEnabled()) { 
 //BA.debugLine="CheckBoxSetApFl.Checked=CheckBoxAllFl.Checked";
_checkboxsetapfl.setChecked(_checkboxallfl.getChecked());
 //BA.debugLine="CheckBoxSetAtFl.Checked=CheckBoxAllFl.Checked";
_checkboxsetatfl.setChecked(_checkboxallfl.getChecked());
 //BA.debugLine="CheckBoxSetBpFl.Checked=CheckBoxAllFl.Checked";
_checkboxsetbpfl.setChecked(_checkboxallfl.getChecked());
 //BA.debugLine="CheckBoxSetBtFl.Checked=CheckBoxAllFl.Checked";
_checkboxsetbtfl.setChecked(_checkboxallfl.getChecked());
 };
 //BA.debugLine="If CheckBoxIrFl.Enabled Then";
if (_checkboxirfl.getEnabled()) { 
 //BA.debugLine="CheckBoxIrFl.Checked=CheckBoxAllFl.Checked";
_checkboxirfl.setChecked(_checkboxallfl.getChecked());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Front-right counterpart of the front-left handler. The IR half tests CheckBoxIrFl's Enabled flag
 * before setting CheckBoxIrFr.
 */
public static String  _checkboxallfr_click() throws Exception{
 //BA.debugLine="Private Sub CheckBoxAllFr_Click";
 //BA.debugLine="If CheckBoxSetApFl.Enabled Then";
if (_checkboxsetapfl.getEnabled()) { 
 //BA.debugLine="CheckBoxSetApFr.Checked=CheckBoxAllFr.Checked";
_checkboxsetapfr.setChecked(_checkboxallfr.getChecked());
 //BA.debugLine="CheckBoxSetAtFr.Checked=CheckBoxAllFr.Checked";
_checkboxsetatfr.setChecked(_checkboxallfr.getChecked());
 //BA.debugLine="CheckBoxSetBpFr.Checked=CheckBoxAllFr.Checked";
_checkboxsetbpfr.setChecked(_checkboxallfr.getChecked());
 //BA.debugLine="CheckBoxSetBtFr.Checked=CheckBoxAllFr.Checked";
_checkboxsetbtfr.setChecked(_checkboxallfr.getChecked());
 };
 //BA.debugLine="If CheckBoxIrFl.Enabled Then";
if (_checkboxirfl.getEnabled()) { 
 //BA.debugLine="CheckBoxIrFr.Checked=CheckBoxAllFr.Checked";
_checkboxirfr.setChecked(_checkboxallfr.getChecked());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Copies CheckBoxAllIr's state to the four IR boxes, gated on CheckBoxIrFl alone. The set boxes
 * and the wheel masters are not touched, so a wheel can end up with its IR box checked while its
 * wheel master stays clear.
 */
public static String  _checkboxallir_click() throws Exception{
 //BA.debugLine="Private Sub CheckBoxAllIr_Click";
 //BA.debugLine="If CheckBoxIrFl.Enabled Then";
if (_checkboxirfl.getEnabled()) { 
 //BA.debugLine="CheckBoxIrFl.Checked=CheckBoxAllIr.Checked";
_checkboxirfl.setChecked(_checkboxallir.getChecked());
 //BA.debugLine="CheckBoxIrFr.Checked=CheckBoxAllIr.Checked";
_checkboxirfr.setChecked(_checkboxallir.getChecked());
 //BA.debugLine="CheckBoxIrrl.Checked=CheckBoxAllIr.Checked";
_checkboxirrl.setChecked(_checkboxallir.getChecked());
 //BA.debugLine="CheckBoxIrRr.Checked=CheckBoxAllIr.Checked";
_checkboxirrr.setChecked(_checkboxallir.getChecked());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Rear-left counterpart: four set boxes under the CheckBoxSetApFl gate, then CheckBoxIrRl under
 * the CheckBoxIrFl gate.
 */
public static String  _checkboxallrl_click() throws Exception{
 //BA.debugLine="Private Sub CheckBoxAllrl_Click";
 //BA.debugLine="If CheckBoxSetApFl.Enabled Then";
if (_checkboxsetapfl.getEnabled()) { 
 //BA.debugLine="CheckBoxSetApRl.Checked=CheckBoxAllrl.Checked";
_checkboxsetaprl.setChecked(_checkboxallrl.getChecked());
 //BA.debugLine="CheckBoxSetAtRl.Checked=CheckBoxAllrl.Checked";
_checkboxsetatrl.setChecked(_checkboxallrl.getChecked());
 //BA.debugLine="CheckBoxSetBpRl.Checked=CheckBoxAllrl.Checked";
_checkboxsetbprl.setChecked(_checkboxallrl.getChecked());
 //BA.debugLine="CheckBoxSetBtRl.Checked=CheckBoxAllrl.Checked";
_checkboxsetbtrl.setChecked(_checkboxallrl.getChecked());
 };
 //BA.debugLine="If CheckBoxIrFl.Enabled Then";
if (_checkboxirfl.getEnabled()) { 
 //BA.debugLine="CheckBoxIrRl.Checked=CheckBoxAllrl.Checked";
_checkboxirrl.setChecked(_checkboxallrl.getChecked());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Rear-right counterpart, with the same two gates and the rear-right members.
 */
public static String  _checkboxallrr_click() throws Exception{
 //BA.debugLine="Private Sub CheckBoxAllrr_Click";
 //BA.debugLine="If CheckBoxSetApFl.Enabled Then";
if (_checkboxsetapfl.getEnabled()) { 
 //BA.debugLine="CheckBoxSetApRr.Checked=CheckBoxAllrr.Checked";
_checkboxsetaprr.setChecked(_checkboxallrr.getChecked());
 //BA.debugLine="CheckBoxSetAtRr.Checked=CheckBoxAllrr.Checked";
_checkboxsetatrr.setChecked(_checkboxallrr.getChecked());
 //BA.debugLine="CheckBoxSetBpRr.Checked=CheckBoxAllrr.Checked";
_checkboxsetbprr.setChecked(_checkboxallrr.getChecked());
 //BA.debugLine="CheckBoxSetBtRr.Checked=CheckBoxAllrr.Checked";
_checkboxsetbtrr.setChecked(_checkboxallrr.getChecked());
 };
 //BA.debugLine="If CheckBoxIrFl.Enabled Then";
if (_checkboxirfl.getEnabled()) { 
 //BA.debugLine="CheckBoxIrRr.Checked=CheckBoxAllrr.Checked";
_checkboxirrr.setChecked(_checkboxallrr.getChecked());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Sets the eight set A boxes to CheckBoxAllSetA's state when CheckBoxSetApFl is enabled. The IR
 * boxes, whose tags also end in "set A", are not part of this group and keep their state.
 */
public static String  _checkboxallseta_click() throws Exception{
 //BA.debugLine="Private Sub CheckBoxAllSetA_Click";
 //BA.debugLine="If CheckBoxSetApFl.Enabled Then";
if (_checkboxsetapfl.getEnabled()) { 
 //BA.debugLine="CheckBoxSetApFl.Checked=CheckBoxAllSetA.Checked";
_checkboxsetapfl.setChecked(_checkboxallseta.getChecked());
 //BA.debugLine="CheckBoxSetApFr.Checked=CheckBoxAllSetA.Checked";
_checkboxsetapfr.setChecked(_checkboxallseta.getChecked());
 //BA.debugLine="CheckBoxSetApRl.Checked=CheckBoxAllSetA.Checked";
_checkboxsetaprl.setChecked(_checkboxallseta.getChecked());
 //BA.debugLine="CheckBoxSetApRr.Checked=CheckBoxAllSetA.Checked";
_checkboxsetaprr.setChecked(_checkboxallseta.getChecked());
 //BA.debugLine="CheckBoxSetAtFl.Checked=CheckBoxAllSetA.Checked";
_checkboxsetatfl.setChecked(_checkboxallseta.getChecked());
 //BA.debugLine="CheckBoxSetAtFr.Checked=CheckBoxAllSetA.Checked";
_checkboxsetatfr.setChecked(_checkboxallseta.getChecked());
 //BA.debugLine="CheckBoxSetAtRl.Checked=CheckBoxAllSetA.Checked";
_checkboxsetatrl.setChecked(_checkboxallseta.getChecked());
 //BA.debugLine="CheckBoxSetAtRr.Checked=CheckBoxAllSetA.Checked";
_checkboxsetatrr.setChecked(_checkboxallseta.getChecked());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Set B counterpart, covering the eight set B boxes under the same CheckBoxSetApFl gate. When that
 * gate is disabled, show has already disabled this master as well.
 */
public static String  _checkboxallsetb_click() throws Exception{
 //BA.debugLine="Private Sub CheckBoxAllSetB_Click";
 //BA.debugLine="If CheckBoxSetApFl.Enabled Then";
if (_checkboxsetapfl.getEnabled()) { 
 //BA.debugLine="CheckBoxSetBpFl.Checked=CheckBoxAllSetB.Checked";
_checkboxsetbpfl.setChecked(_checkboxallsetb.getChecked());
 //BA.debugLine="CheckBoxSetBpFr.Checked=CheckBoxAllSetB.Checked";
_checkboxsetbpfr.setChecked(_checkboxallsetb.getChecked());
 //BA.debugLine="CheckBoxSetBpRl.Checked=CheckBoxAllSetB.Checked";
_checkboxsetbprl.setChecked(_checkboxallsetb.getChecked());
 //BA.debugLine="CheckBoxSetBpRr.Checked=CheckBoxAllSetB.Checked";
_checkboxsetbprr.setChecked(_checkboxallsetb.getChecked());
 //BA.debugLine="CheckBoxSetBtFl.Checked=CheckBoxAllSetB.Checked";
_checkboxsetbtfl.setChecked(_checkboxallsetb.getChecked());
 //BA.debugLine="CheckBoxSetBtFr.Checked=CheckBoxAllSetB.Checked";
_checkboxsetbtfr.setChecked(_checkboxallsetb.getChecked());
 //BA.debugLine="CheckBoxSetBtRl.Checked=CheckBoxAllSetB.Checked";
_checkboxsetbtrl.setChecked(_checkboxallsetb.getChecked());
 //BA.debugLine="CheckBoxSetBtRr.Checked=CheckBoxAllSetB.Checked";
_checkboxsetbtrr.setChecked(_checkboxallsetb.getChecked());
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Removes from graph window 0 the channel named by cb's tag when cb is now unchecked. It scans the
 * active slots for the first name equal to the tag. On a match it either logs that nothing is to
 * be done (cb still checked) or calls canaux.supprimer_canal with that slot index, and returns at
 * once either way. A tag not in the list, or an empty list, changes nothing. Example: with
 * CheckBoxSetApFl cleared and "Pressure tyre FL set A" in slot 1 of three, the call is
 * supprimer_canal(1).
 */
public static String  _detetion_supprimer_canal(anywheresoftware.b4j.objects.CheckboxWrapper _cb) throws Exception{
int _x = 0;
 //BA.debugLine="Private Sub detetion_supprimer_canal(cb As CheckBo";
 //BA.debugLine="For x=0 To courbe.nombre_de_canaux_actifs";
{
final int step4 = 1;
// The bound is inclusive at count minus one. A count of 3 gives x = 0, 1, 2, and a count of 0
// gives -1, so the body never runs.
final int limit4 = (int) (_courbe._nombre_de_canaux_actifs-1);
_x = (int) (0) ;
// Only the first matching slot is handled. Returning straight after supprimer_canal means no slot
// is read once the list has been changed by it.
for (;_x <= limit4 ;_x = _x + step4 ) {
 //BA.debugLine="If configuration.fenetre_graphique(0).canal_chann";
if (_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_x].intitule_canal.equals(BA.ObjectToString(_cb.getTag()))) { 
 //BA.debugLine="If cb.Checked Then";
if (_cb.getChecked()) { 
 //BA.debugLine="Log(\"canaux deja present et encore coché,";
anywheresoftware.b4a.keywords.Common.LogImpl("032309255","canaux deja present et encore coché, rien à faire",0);
 }else {
 //BA.debugLine="canaux.supprimer_canal(x)";
_canaux._supprimer_canal(_x);
 };
 //BA.debugLine="Return";
if (true) return "";
 }else {
 };
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Sets cb's enabled and checked state when the form opens. cb is enabled only if its tag is found
 * in algorithme_graphique._titre_sensor_complet. Otherwise it is disabled and its tooltip is
 * replaced, overriding the tooltip show assigned earlier. The method never clears Checked, so an
 * enabled box whose name is not active keeps its current state.
 */
public static String  _gestion_activation_chekbox(anywheresoftware.b4j.objects.CheckboxWrapper _cb) throws Exception{
int _y = 0;
 //BA.debugLine="Private Sub gestion_activation_chekbox(cb As Check";
 //BA.debugLine="If algorithme_graphique.titre_sensor_complet.IndexO";
if (_algorithme_graphique._titre_sensor_complet.IndexOf((Object)(_cb.getTag()))==-1) { 
 //BA.debugLine="cb.Enabled=False";
_cb.setEnabled(__c.False);
 //BA.debugLine="cb.Tooltip.Text=codedivers.wordandroidcsv(1093) 'n";
_cb.setTooltipText(_codedivers._wordandroidcsv(1093));
 }else {
 //BA.debugLine="cb.Enabled=True";
_cb.setEnabled(__c.True);
 };
 //BA.debugLine="For y=0 To courbe.nombre_de_canaux_actifs -1";
{
final int step5 = 1;
final int limit5 = (int) (_courbe._nombre_de_canaux_actifs-1);
_y = (int) (0) ;
// The Enabled test inside the match means a disabled box is never pre-checked. Example: if "Temp.
// externe tyre RR set A" is missing from the sensor list, CheckBoxIrRr stays disabled and
// unchecked even when that name sits in an active slot.
for (;_y <= limit5 ;_y = _y + step5 ) {
 //BA.debugLine="If configuration.fenetre_graphique(0).canal_chann";
if (_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_y].intitule_canal.equals(BA.ObjectToString(_cb.getTag())) && _cb.getEnabled()) { 
 //BA.debugLine="cb.Checked=True";
_cb.setChecked(__c.True);
 //BA.debugLine="Return";
if (true) return "";
 };
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Adds the channel named by cb's tag to graph window 0 when cb is checked and enabled and the name is not
 * already listed. The count is incremented first and the name is written to the new last slot.
 * Each addition saves the configuration and redraws the canaux form, so closing with several new
 * boxes saves once per channel.
 */
public static String  _gestion_maj_canal(anywheresoftware.b4j.objects.CheckboxWrapper _cb) throws Exception{
// After the duplicate scan, the add branch needs cb to be checked and enabled, with fewer than 10
// active channels, so the list never grows past ten. The canaux window height then becomes 200
// plus 70 per channel: going from 4 to 5 channels gives 200 + 5 × 70 = 550.
int _x = 0;
 //BA.debugLine="Private Sub gestion_maj_canal(cb As CheckBox)";
 //BA.debugLine="If fin=\"fermeture fenetre\" Then Return";
if (_fin.equals("fermeture fenetre")) { 
// Once the limit error has been shown during a close, fin blocks every later call in that close,
// so the user sees at most one such error per close.
if (true) return "";};
 //BA.debugLine="For x=0 To courbe.nombre_de_canaux_actifs - 1";
{
// A tag already in the list ends the call here, whatever cb's state. So boxes pre-checked by
// gestion_activation_chekbox are never appended a second time.
final int step52 = 1;
// A count of 0 gives a bound of -1 and skips the scan, so the first checked box becomes slot 0.
final int limit52 = (int) (_courbe._nombre_de_canaux_actifs-1);
_x = (int) (0) ;
// Nothing happens when cb is clear, or when cb is checked but disabled while there is still room.
// The error branch needs only a checked box and exactly 10 channels. It clears AlwaysOnTop on this
// form, shows the error dialog and sets fin, which stops the remaining calls.
for (;_x <= limit52 ;_x = _x + step52 ) {
 //BA.debugLine="If configuration.fenetre_graphique(0).canal_chann";
if (_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_x].intitule_canal.equals(BA.ObjectToString(_cb.getTag()))) { 
 //BA.debugLine="Return";
if (true) return "";
 };
 }
};
 //BA.debugLine="If cb.Checked And cb.Enabled And courbe.nombre_de_c";
if (_cb.getChecked() && _cb.getEnabled() && _courbe._nombre_de_canaux_actifs<10) { 
 //BA.debugLine="courbe.nombre_de_canaux_actifs=courbe.nombre_de_c";
_courbe._nombre_de_canaux_actifs = (int) (_courbe._nombre_de_canaux_actifs+1);
 //BA.debugLine="configuration.fenetre_graphique(0).canal_channel(";
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (_courbe._nombre_de_canaux_actifs-1)].intitule_canal = BA.ObjectToString(_cb.getTag());
 //BA.debugLine="saveparametre.save_configuration";
_saveparametre._save_configuration();
 //BA.debugLine="canaux.affichage_canal";
_canaux._affichage_canal();
 //BA.debugLine="canaux.mainform.WindowHeight=200+ (courbe.nombre_";
_canaux._mainform.setWindowHeight((int) (200+(_courbe._nombre_de_canaux_actifs*70)));
 }else if(_cb.getChecked() && _courbe._nombre_de_canaux_actifs==10) { 
 //BA.debugLine="mainform.AlwaysOnTop=False";
_mainform.setAlwaysOnTop(__c.False);
 //BA.debugLine="msg.DialogType=\"ERROR\"";
_msg.setDialogType("ERROR");
 //BA.debugLine="msg.Show(codedivers.wordandroidcsv(841),codediver";
_msg.Show(_codedivers._wordandroidcsv(841),_codedivers._wordandroidcsv(60));
 //BA.debugLine="fin=\"fermeture fenetre\"";
_fin = "fermeture fenetre";
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Applies the checkbox choices in two passes over the twenty tyre boxes; the masters are not
 * passed. Removals run first, so the additions that follow test the ten-channel cap against the
 * count left after them. fin is cleared between the passes, so a limit error from an earlier close
 * cannot block this one. New names are appended in call order: IR boxes, then set A pressure, set
 * A temperature, set B pressure and set B temperature. Finally the canaux form is de-iconified and
 * made resizable again.
 */
public static String  _mainform_closed() throws Exception{
 //BA.debugLine="Private Sub mainform_Closed";
 //BA.debugLine="detetion_supprimer_canal(CheckboxIrFl)";
_detetion_supprimer_canal(_checkboxirfl);
 //BA.debugLine="detetion_supprimer_canal(CheckboxIrFl)";
_detetion_supprimer_canal(_checkboxirfl);
 //BA.debugLine="detetion_supprimer_canal(CheckboxIrFr)";
_detetion_supprimer_canal(_checkboxirfr);
 //BA.debugLine="detetion_supprimer_canal(CheckboxIrRl)";
_detetion_supprimer_canal(_checkboxirrl);
 //BA.debugLine="detetion_supprimer_canal(CheckboxIrRr)";
_detetion_supprimer_canal(_checkboxirrr);
 //BA.debugLine="detetion_supprimer_canal(CheckBoxSetApFl)";
_detetion_supprimer_canal(_checkboxsetapfl);
 //BA.debugLine="detetion_supprimer_canal(CheckBoxSetApFr)";
_detetion_supprimer_canal(_checkboxsetapfr);
 //BA.debugLine="detetion_supprimer_canal(CheckBoxSetApRl)";
_detetion_supprimer_canal(_checkboxsetaprl);
 //BA.debugLine="detetion_supprimer_canal(CheckBoxSetApRr)";
_detetion_supprimer_canal(_checkboxsetaprr);
 //BA.debugLine="detetion_supprimer_canal(CheckBoxSetAtFl)";
_detetion_supprimer_canal(_checkboxsetatfl);
 //BA.debugLine="detetion_supprimer_canal(CheckBoxSetAtFr)";
_detetion_supprimer_canal(_checkboxsetatfr);
 //BA.debugLine="detetion_supprimer_canal(CheckBoxSetAtRl)";
_detetion_supprimer_canal(_checkboxsetatrl);
 //BA.debugLine="detetion_supprimer_canal(CheckBoxSetAtRr)";
_detetion_supprimer_canal(_checkboxsetatrr);
 //BA.debugLine="detetion_supprimer_canal(CheckBoxSetBpFl)";
_detetion_supprimer_canal(_checkboxsetbpfl);
 //BA.debugLine="detetion_supprimer_canal(CheckBoxSetBpFr)";
_detetion_supprimer_canal(_checkboxsetbpfr);
 //BA.debugLine="detetion_supprimer_canal(CheckBoxSetBpRl)";
_detetion_supprimer_canal(_checkboxsetbprl);
 //BA.debugLine="detetion_supprimer_canal(CheckBoxSetBpRr)";
_detetion_supprimer_canal(_checkboxsetbprr);
 //BA.debugLine="detetion_supprimer_canal(CheckBoxSetBtFl)";
_detetion_supprimer_canal(_checkboxsetbtfl);
 //BA.debugLine="detetion_supprimer_canal(CheckBoxSetBtFr)";
_detetion_supprimer_canal(_checkboxsetbtfr);
 //BA.debugLine="detetion_supprimer_canal(CheckBoxSetBtRl)";
_detetion_supprimer_canal(_checkboxsetbtrl);
 //BA.debugLine="detetion_supprimer_canal(CheckBoxSetBtRr)";
_detetion_supprimer_canal(_checkboxsetbtrr);
 //BA.debugLine="fin=\"\"";
_fin = "";
 //BA.debugLine="gestion_maj_canal(CheckboxIrFl)";
_gestion_maj_canal(_checkboxirfl);
 //BA.debugLine="gestion_maj_canal(CheckboxIrFl)";
_gestion_maj_canal(_checkboxirfl);
 //BA.debugLine="gestion_maj_canal(CheckboxIrFr)";
_gestion_maj_canal(_checkboxirfr);
 //BA.debugLine="gestion_maj_canal(CheckboxIrRl)";
_gestion_maj_canal(_checkboxirrl);
 //BA.debugLine="gestion_maj_canal(CheckboxIrRr)";
_gestion_maj_canal(_checkboxirrr);
 //BA.debugLine="gestion_maj_canal(CheckBoxSetApFl)";
_gestion_maj_canal(_checkboxsetapfl);
 //BA.debugLine="gestion_maj_canal(CheckBoxSetApFr)";
_gestion_maj_canal(_checkboxsetapfr);
 //BA.debugLine="gestion_maj_canal(CheckBoxSetApRl)";
_gestion_maj_canal(_checkboxsetaprl);
 //BA.debugLine="gestion_maj_canal(CheckBoxSetApRr)";
_gestion_maj_canal(_checkboxsetaprr);
 //BA.debugLine="gestion_maj_canal(CheckBoxSetAtFl)";
_gestion_maj_canal(_checkboxsetatfl);
 //BA.debugLine="gestion_maj_canal(CheckBoxSetAtFr)";
_gestion_maj_canal(_checkboxsetatfr);
 //BA.debugLine="gestion_maj_canal(CheckBoxSetAtRl)";
_gestion_maj_canal(_checkboxsetatrl);
 //BA.debugLine="gestion_maj_canal(CheckBoxSetAtRr)";
_gestion_maj_canal(_checkboxsetatrr);
 //BA.debugLine="gestion_maj_canal(CheckBoxSetBpFl)";
_gestion_maj_canal(_checkboxsetbpfl);
 //BA.debugLine="gestion_maj_canal(CheckBoxSetBpFr)";
_gestion_maj_canal(_checkboxsetbpfr);
 //BA.debugLine="gestion_maj_canal(CheckBoxSetBpRl)";
_gestion_maj_canal(_checkboxsetbprl);
 //BA.debugLine="gestion_maj_canal(CheckBoxSetBpRr)";
_gestion_maj_canal(_checkboxsetbprr);
 //BA.debugLine="gestion_maj_canal(CheckBoxSetBtFl)";
_gestion_maj_canal(_checkboxsetbtfl);
 //BA.debugLine="gestion_maj_canal(CheckBoxSetBtFr)";
_gestion_maj_canal(_checkboxsetbtfr);
 //BA.debugLine="gestion_maj_canal(CheckBoxSetBtRl)";
_gestion_maj_canal(_checkboxsetbtrl);
 //BA.debugLine="gestion_maj_canal(CheckBoxSetBtRr)";
_gestion_maj_canal(_checkboxsetbtrr);
 //BA.debugLine="formutils.seticonified(canaux.mainform,False)";
_formutils._seticonified(_canaux._mainform,__c.False);
 //BA.debugLine="canaux.mainform.Resizable=True";
_canaux._mainform.setResizable(__c.True);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Creates fresh wrappers for the form, the dialog helper, the JFX and XUI objects and every view
 * field, replacing the nulls left by the static block. fin starts empty. show and the handlers
 * rely on these objects existing. LoadLayout in show then attaches the layout's views to these
 * fields.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Public fx As JFX";
_fx = new anywheresoftware.b4j.objects.JFX();
 //BA.debugLine="Public xui As XUI";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
 //BA.debugLine="Public mainform As Form";
_mainform = new anywheresoftware.b4j.objects.Form();
 //BA.debugLine="Public msg As Msgboxes";
_msg = new anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes();
 //BA.debugLine="Dim fin As String";
_fin = "";
 //BA.debugLine="Private CheckboxAll As CheckBox";
_checkboxall = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxAllfl As CheckBox";
_checkboxallfl = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxAllFr As CheckBox";
_checkboxallfr = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxAllIr As CheckBox";
_checkboxallir = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxAllrl As CheckBox";
_checkboxallrl = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxAllrr As CheckBox";
_checkboxallrr = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxAllSetA As CheckBox";
_checkboxallseta = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxAllSetB As CheckBox";
_checkboxallsetb = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxIrFl As CheckBox";
_checkboxirfl = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxIrFr As CheckBox";
_checkboxirfr = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxIrrl As CheckBox";
_checkboxirrl = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxIrRr As CheckBox";
_checkboxirrr = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxSetApFl As CheckBox";
_checkboxsetapfl = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxSetApFr As CheckBox";
_checkboxsetapfr = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxSetApRl As CheckBox";
_checkboxsetaprl = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxSetApRr As CheckBox";
_checkboxsetaprr = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxSetAtFl As CheckBox";
_checkboxsetatfl = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxSetAtFr As CheckBox";
_checkboxsetatfr = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxSetAtRl As CheckBox";
_checkboxsetatrl = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxSetAtRr As CheckBox";
_checkboxsetatrr = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxSetBpFl As CheckBox";
_checkboxsetbpfl = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxSetBpFr As CheckBox";
_checkboxsetbpfr = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxSetBpRl As CheckBox";
_checkboxsetbprl = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxSetBpRr As CheckBox";
_checkboxsetbprr = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxSetBtFl As CheckBox";
_checkboxsetbtfl = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxSetBtFr As CheckBox";
_checkboxsetbtfr = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxSetBtRl As CheckBox";
_checkboxsetbtrl = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private CheckBoxSetBtRr As CheckBox";
_checkboxsetbtrr = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLine="Private ImageView1 As ImageView";
_imageview1 = new anywheresoftware.b4j.objects.ImageViewWrapper();
 //BA.debugLine="Private ImageView2 As ImageView";
_imageview2 = new anywheresoftware.b4j.objects.ImageViewWrapper();
 //BA.debugLine="Private ImageView3 As ImageView";
_imageview3 = new anywheresoftware.b4j.objects.ImageViewWrapper();
 //BA.debugLine="Private ImageView4 As ImageView";
_imageview4 = new anywheresoftware.b4j.objects.ImageViewWrapper();
 //BA.debugLine="Private LabelSetA As Label";
_labelseta = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLine="Private LabelSetB As Label";
_labelsetb = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLine="Private LabelTempIr As Label";
_labeltempir = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLine="Private Pane0 As Pane";
_pane0 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane1 As Pane";
_pane1 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane10 As Pane";
_pane10 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane11 As Pane";
_pane11 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane12 As Pane";
_pane12 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane13 As Pane";
_pane13 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane2 As Pane";
_pane2 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane3 As Pane";
_pane3 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane4 As Pane";
_pane4 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane5 As Pane";
_pane5 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane6 As Pane";
_pane6 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane7 As Pane";
_pane7 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane8 As Pane";
_pane8 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane9 As Pane";
_pane9 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private panepression As Pane";
_panepression = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane14 As Pane";
_pane14 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane15 As Pane";
_pane15 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane16 As Pane";
_pane16 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane17 As Pane";
_pane17 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private Pane18 As Pane";
_pane18 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLine="Private labelchoixpneu As Label";
_labelchoixpneu = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Loads the layout before touching any checkbox, then sets cursors and tooltips. It tags the
 * twenty tyre boxes before gestion_activation_chekbox runs, because that helper compares each
 * box's tag. Masters are disabled, with their text replaced, when CheckBoxSetApFl or CheckBoxIrFl
 * ends up disabled. Only when both gates are enabled are masters pre-checked, each one when all
 * its members are checked. For example, eight checked set A boxes check CheckBoxAllSetA, and
 * CheckboxAll follows only if both set masters and CheckBoxAllIr are checked.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _form) throws Exception{
 //BA.debugLine="Public Sub show (form As Form)";
 //BA.debugLine="mainform.Initialize(\"MainForm\", 1500,750)";
_mainform.Initialize(ba,"MainForm",(double) (1500),(double) (750));
 //BA.debugLine="mainform.RootPane.LoadLayout(\"LayoutChoixCanauxPn";
_mainform.getRootPane().LoadLayout(ba,"LayoutChoixCanauxPneu");
 //BA.debugLine="mainform.Title=codedivers.wordandroidcsv(1104) '\" C";
_mainform.setTitle(_codedivers._wordandroidcsv(1104));
 //BA.debugLine="mainform.Resizable=False";
_mainform.setResizable(__c.False);
 //BA.debugLine="mainform.Show";
_mainform.Show();
 //BA.debugLine="CheckboxAll.MouseCursor=fx.Cursors.HAND";
_checkboxall.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxAllfl.MouseCursor=fx.Cursors.HAND";
_checkboxallfl.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxAllFr.MouseCursor=fx.Cursors.HAND";
_checkboxallfr.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxAllir.MouseCursor=fx.Cursors.HAND";
_checkboxallir.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxAllrl.MouseCursor=fx.Cursors.HAND";
_checkboxallrl.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxAllrr.MouseCursor=fx.Cursors.HAND";
_checkboxallrr.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxAllSetA.MouseCursor=fx.Cursors.HAND";
_checkboxallseta.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxAllSetB.MouseCursor=fx.Cursors.HAND";
_checkboxallsetb.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxIrFl.MouseCursor=fx.Cursors.HAND";
_checkboxirfl.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxIrFr.MouseCursor=fx.Cursors.HAND";
_checkboxirfr.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxIrrl.MouseCursor=fx.Cursors.HAND";
_checkboxirrl.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxIrRr.MouseCursor=fx.Cursors.HAND";
_checkboxirrr.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxSetApFl.MouseCursor=fx.Cursors.HAND";
_checkboxsetapfl.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxSetApFr.MouseCursor=fx.Cursors.HAND";
_checkboxsetapfr.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxSetApRl.MouseCursor=fx.Cursors.HAND";
_checkboxsetaprl.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxSetApRr.MouseCursor=fx.Cursors.HAND";
_checkboxsetaprr.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxSetAtFl.MouseCursor=fx.Cursors.HAND";
_checkboxsetatfl.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxSetAtFr.MouseCursor=fx.Cursors.HAND";
_checkboxsetatfr.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxSetAtRl.MouseCursor=fx.Cursors.HAND";
_checkboxsetatrl.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxSetAtRr.MouseCursor=fx.Cursors.HAND";
_checkboxsetatrr.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxSetBpFl.MouseCursor=fx.Cursors.HAND";
_checkboxsetbpfl.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxSetBpFr.MouseCursor=fx.Cursors.HAND";
_checkboxsetbpfr.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxSetBprl.MouseCursor=fx.Cursors.HAND";
_checkboxsetbprl.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxSetBprr.MouseCursor=fx.Cursors.HAND";
_checkboxsetbprr.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxSetBtFl.MouseCursor=fx.Cursors.HAND";
_checkboxsetbtfl.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxSetBtFr.MouseCursor=fx.Cursors.HAND";
_checkboxsetbtfr.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxSetBtRl.MouseCursor=fx.Cursors.HAND";
_checkboxsetbtrl.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckBoxSetBtRr.MouseCursor=fx.Cursors.HAND";
_checkboxsetbtrr.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="CheckboxAll.Tooltip.Text=codedivers.wordandroidcsv(";
_checkboxall.setTooltipText(_codedivers._wordandroidcsv(1105));
 //BA.debugLine="CheckBoxAllfl.Tooltip.Text=codedivers.wordandroidcs";
_checkboxallfl.setTooltipText(_codedivers._wordandroidcsv(1106));
 //BA.debugLine="CheckBoxAllFr.Tooltip.Text=codedivers.wordandroidcs";
_checkboxallfr.setTooltipText(_codedivers._wordandroidcsv(1107));
 //BA.debugLine="CheckBoxAllrl.Tooltip.Text=codedivers.wordandroidcs";
_checkboxallrl.setTooltipText(_codedivers._wordandroidcsv(1108));
 //BA.debugLine="CheckBoxAllrr.Tooltip.Text=codedivers.wordandroidcs";
_checkboxallrr.setTooltipText(_codedivers._wordandroidcsv(1109));
 //BA.debugLine="CheckBoxAllSetA.Tooltip.Text=codedivers.wordandroid";
_checkboxallseta.setTooltipText(_codedivers._wordandroidcsv(1110));
 //BA.debugLine="CheckBoxAllSetB.Tooltip.Text=codedivers.wordandroid";
_checkboxallsetb.setTooltipText(_codedivers._wordandroidcsv(1111));
 //BA.debugLine="CheckBoxAllIr.Tooltip.Text=codedivers.wordandroidcs";
_checkboxallir.setTooltipText(_codedivers._wordandroidcsv(1112));
 //BA.debugLine="CheckBoxSetApFl.Tooltip.Text=codedivers.wordandroid";
_checkboxsetapfl.setTooltipText(_codedivers._wordandroidcsv(1113));
 //BA.debugLine="CheckBoxSetApFr.Tooltip.Text=codedivers.wordandroid";
_checkboxsetapfr.setTooltipText(_codedivers._wordandroidcsv(1113));
 //BA.debugLine="CheckBoxSetApRl.Tooltip.Text=codedivers.wordandroid";
_checkboxsetaprl.setTooltipText(_codedivers._wordandroidcsv(1113));
 //BA.debugLine="CheckBoxSetApRr.Tooltip.Text=codedivers.wordandroid";
_checkboxsetaprr.setTooltipText(_codedivers._wordandroidcsv(1113));
 //BA.debugLine="CheckBoxSetAtFl.Tooltip.Text=codedivers.wordandroid";
_checkboxsetatfl.setTooltipText(_codedivers._wordandroidcsv(1114));
 //BA.debugLine="CheckBoxSetAtFr.Tooltip.Text=codedivers.wordandroid";
_checkboxsetatfr.setTooltipText(_codedivers._wordandroidcsv(1114));
 //BA.debugLine="CheckBoxSetAtRl.Tooltip.Text=codedivers.wordandroid";
_checkboxsetatrl.setTooltipText(_codedivers._wordandroidcsv(1114));
 //BA.debugLine="CheckBoxSetAtRr.Tooltip.Text=codedivers.wordandroid";
_checkboxsetatrr.setTooltipText(_codedivers._wordandroidcsv(1114));
 //BA.debugLine="CheckBoxSetBpFl.Tooltip.Text=codedivers.wordandroid";
_checkboxsetbpfl.setTooltipText(_codedivers._wordandroidcsv(1113));
 //BA.debugLine="CheckBoxSetBpFr.Tooltip.Text=codedivers.wordandroid";
_checkboxsetbpfr.setTooltipText(_codedivers._wordandroidcsv(1113));
 //BA.debugLine="CheckBoxSetBprl.Tooltip.Text=codedivers.wordandroid";
_checkboxsetbprl.setTooltipText(_codedivers._wordandroidcsv(1113));
 //BA.debugLine="CheckBoxSetBprr.Tooltip.Text=codedivers.wordandroid";
_checkboxsetbprr.setTooltipText(_codedivers._wordandroidcsv(1113));
 //BA.debugLine="CheckBoxSetBtFl.Tooltip.Text=codedivers.wordandroid";
_checkboxsetbtfl.setTooltipText(_codedivers._wordandroidcsv(1114));
 //BA.debugLine="CheckBoxSetBtFr.Tooltip.Text=codedivers.wordandroid";
_checkboxsetbtfr.setTooltipText(_codedivers._wordandroidcsv(1114));
 //BA.debugLine="CheckBoxSetBtRl.Tooltip.Text=codedivers.wordandroid";
_checkboxsetbtrl.setTooltipText(_codedivers._wordandroidcsv(1114));
 //BA.debugLine="CheckBoxSetBtRr.Tooltip.Text=codedivers.wordandroid";
_checkboxsetbtrr.setTooltipText(_codedivers._wordandroidcsv(1114));
 //BA.debugLine="CheckBoxIrFl.Tooltip.Text=codedivers.wordandroidcsv";
_checkboxirfl.setTooltipText(_codedivers._wordandroidcsv(1118));
 //BA.debugLine="CheckBoxIrFr.Tooltip.Text=codedivers.wordandroidcsv";
_checkboxirfr.setTooltipText(_codedivers._wordandroidcsv(1118));
 //BA.debugLine="CheckBoxIrrl.Tooltip.Text=codedivers.wordandroidcsv";
_checkboxirrl.setTooltipText(_codedivers._wordandroidcsv(1118));
 //BA.debugLine="CheckBoxIrRr.Tooltip.Text=codedivers.wordandroidcsv";
_checkboxirrr.setTooltipText(_codedivers._wordandroidcsv(1118));
 //BA.debugLine="LabelSetA.Text=codedivers.wordandroidcsv(1091) & \" S";
_labelseta.setText(_codedivers._wordandroidcsv(1091)+" Set A");
 //BA.debugLine="LabelSetB.Text=codedivers.wordandroidcsv(1091) & \" S";
_labelsetb.setText(_codedivers._wordandroidcsv(1091)+" Set B");
 //BA.debugLine="LabelTempir.Text=codedivers.wordandroidcsv(1092)";
_labeltempir.setText(_codedivers._wordandroidcsv(1092));
 //BA.debugLine="CheckboxAll.Text=codedivers.wordandroidcsv(1105) 'al";
_checkboxall.setText(_codedivers._wordandroidcsv(1105));
 //BA.debugLine="labelchoixpneu.Text=codedivers.wordandroidcsv(1120)";
_labelchoixpneu.setText(_codedivers._wordandroidcsv(1120));
 //BA.debugLine="CheckBoxAllSetA.Text=codedivers.wordandroidcsv(1120";
_checkboxallseta.setText(_codedivers._wordandroidcsv(1120));
 //BA.debugLine="CheckBoxAllSetB.Text=codedivers.wordandroidcsv(1120";
_checkboxallsetb.setText(_codedivers._wordandroidcsv(1120));
 //BA.debugLine="CheckBoxAllIr.Text=codedivers.wordandroidcsv(1120)";
_checkboxallir.setText(_codedivers._wordandroidcsv(1120));
 //BA.debugLine="CheckBoxSetApFl.Tag=\"Pressure tyre FL set A\"";
_checkboxsetapfl.setTag((Object)("Pressure tyre FL set A"));
 //BA.debugLine="CheckBoxSetApFr.Tag=\"Pressure tyre FR set A\"";
_checkboxsetapfr.setTag((Object)("Pressure tyre FR set A"));
 //BA.debugLine="CheckBoxSetApRl.Tag=\"Pressure tyre RL set A\"";
_checkboxsetaprl.setTag((Object)("Pressure tyre RL set A"));
 //BA.debugLine="CheckBoxSetApRr.Tag=\"Pressure tyre RR set A\"";
_checkboxsetaprr.setTag((Object)("Pressure tyre RR set A"));
 //BA.debugLine="CheckBoxSetAtFl.Tag=\"Temp. interne tyre FL set A\"";
_checkboxsetatfl.setTag((Object)("Temp. interne tyre FL set A"));
 //BA.debugLine="CheckBoxSetAtFr.Tag=\"Temp. interne tyre FR set A\"";
_checkboxsetatfr.setTag((Object)("Temp. interne tyre FR set A"));
 //BA.debugLine="CheckBoxSetAtRl.Tag=\"Temp. interne tyre RL set A\"";
_checkboxsetatrl.setTag((Object)("Temp. interne tyre RL set A"));
 //BA.debugLine="CheckBoxSetAtRr.Tag=\"Temp. interne tyre RR set A\"";
_checkboxsetatrr.setTag((Object)("Temp. interne tyre RR set A"));
 //BA.debugLine="CheckBoxSetBpFl.Tag=\"Pressure tyre FL set B\"";
_checkboxsetbpfl.setTag((Object)("Pressure tyre FL set B"));
 //BA.debugLine="CheckBoxSetBpFr.Tag=\"Pressure tyre FR set B\"";
_checkboxsetbpfr.setTag((Object)("Pressure tyre FR set B"));
 //BA.debugLine="CheckBoxSetBprl.Tag=\"Pressure tyre RL set B\"";
_checkboxsetbprl.setTag((Object)("Pressure tyre RL set B"));
 //BA.debugLine="CheckBoxSetBprr.Tag=\"Pressure tyre RR set B\"";
_checkboxsetbprr.setTag((Object)("Pressure tyre RR set B"));
 //BA.debugLine="CheckBoxSetBtFl.Tag=\"Temp. interne tyre FL set B\"";
_checkboxsetbtfl.setTag((Object)("Temp. interne tyre FL set B"));
 //BA.debugLine="CheckBoxSetBtFr.Tag=\"Temp. interne tyre FR set B\"";
_checkboxsetbtfr.setTag((Object)("Temp. interne tyre FR set B"));
 //BA.debugLine="CheckBoxSetBtRl.Tag=\"Temp. interne tyre RL set B\"";
_checkboxsetbtrl.setTag((Object)("Temp. interne tyre RL set B"));
 //BA.debugLine="CheckBoxSetBtRr.Tag=\"Temp. interne tyre RR set B\"";
_checkboxsetbtrr.setTag((Object)("Temp. interne tyre RR set B"));
 //BA.debugLine="CheckBoxIrFl.Tag=\"Temp. externe tyre FL set A\"";
_checkboxirfl.setTag((Object)("Temp. externe tyre FL set A"));
 //BA.debugLine="CheckBoxIrFr.Tag=\"Temp. externe tyre FR set A\"";
_checkboxirfr.setTag((Object)("Temp. externe tyre FR set A"));
 //BA.debugLine="CheckBoxIrrl.Tag=\"Temp. externe tyre RL set A\"";
_checkboxirrl.setTag((Object)("Temp. externe tyre RL set A"));
 //BA.debugLine="CheckBoxIrRr.Tag=\"Temp. externe tyre RR set A\"";
_checkboxirrr.setTag((Object)("Temp. externe tyre RR set A"));
 //BA.debugLine="gestion_activation_chekbox(CheckBoxSetApFl)";
_gestion_activation_chekbox(_checkboxsetapfl);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxSetApFr)";
_gestion_activation_chekbox(_checkboxsetapfr);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxSetApRl)";
_gestion_activation_chekbox(_checkboxsetaprl);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxSetApRr)";
_gestion_activation_chekbox(_checkboxsetaprr);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxSetAtFl)";
_gestion_activation_chekbox(_checkboxsetatfl);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxSetAtFr)";
_gestion_activation_chekbox(_checkboxsetatfr);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxSetAtRl)";
_gestion_activation_chekbox(_checkboxsetatrl);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxSetAtRr)";
_gestion_activation_chekbox(_checkboxsetatrr);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxSetBpFl)";
_gestion_activation_chekbox(_checkboxsetbpfl);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxSetBpFr)";
_gestion_activation_chekbox(_checkboxsetbpfr);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxSetBprl)";
_gestion_activation_chekbox(_checkboxsetbprl);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxSetBprr)";
_gestion_activation_chekbox(_checkboxsetbprr);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxSetBtFl)";
_gestion_activation_chekbox(_checkboxsetbtfl);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxSetBtFr)";
_gestion_activation_chekbox(_checkboxsetbtfr);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxSetBtRl)";
_gestion_activation_chekbox(_checkboxsetbtrl);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxSetBtRr)";
_gestion_activation_chekbox(_checkboxsetbtrr);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxIrFl)";
_gestion_activation_chekbox(_checkboxirfl);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxIrFr)";
_gestion_activation_chekbox(_checkboxirfr);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxIrrl)";
_gestion_activation_chekbox(_checkboxirrl);
 //BA.debugLine="gestion_activation_chekbox(CheckBoxIrRr)";
_gestion_activation_chekbox(_checkboxirrr);
 //BA.debugLine="If Not(CheckBoxSetApFl.Enabled) Then";
if (__c.Not(_checkboxsetapfl.getEnabled())) { 
 //BA.debugLine="CheckBoxAllSetA.Enabled=False";
_checkboxallseta.setEnabled(__c.False);
 //BA.debugLine="CheckBoxAllSetA.Text=codedivers.wordandroidcsv(10";
_checkboxallseta.setText(_codedivers._wordandroidcsv(1093));
 //BA.debugLine="CheckBoxAllSetB.Enabled=False";
_checkboxallsetb.setEnabled(__c.False);
 //BA.debugLine="CheckBoxAllSetB.Text=codedivers.wordandroidcsv(10";
_checkboxallsetb.setText(_codedivers._wordandroidcsv(1093));
 };
 //BA.debugLine="If Not(CheckBoxIrFl.Enabled) Then";
if (__c.Not(_checkboxirfl.getEnabled())) { 
 //BA.debugLine="CheckBoxAllIr.Enabled=False";
_checkboxallir.setEnabled(__c.False);
 //BA.debugLine="CheckBoxAllIr.Text=codedivers.wordandroidcsv(109";
_checkboxallir.setText(_codedivers._wordandroidcsv(1093));
 };
 //BA.debugLine="If CheckBoxSetApFl.Enabled And CheckBoxIrFl.Enable";
if (_checkboxsetapfl.getEnabled() && _checkboxirfl.getEnabled()) { 
 //BA.debugLine="If CheckBoxSetApFl.Checked And CheckBoxSetApFr.Ch";
if (_checkboxsetapfl.getChecked() && _checkboxsetapfr.getChecked() && _checkboxsetaprl.getChecked() && _checkboxsetaprr.getChecked() && _checkboxsetatfl.getChecked() && _checkboxsetatfr.getChecked() && _checkboxsetatrl.getChecked() && _checkboxsetatrr.getChecked()) { 
 //BA.debugLine="CheckBoxAllSetA.Checked=True";
_checkboxallseta.setChecked(__c.True);
 };
 //BA.debugLine="If CheckBoxSetBpFl.Checked And CheckBoxSetBpFr.Ch";
if (_checkboxsetbpfl.getChecked() && _checkboxsetbpfr.getChecked() && _checkboxsetbprl.getChecked() && _checkboxsetbprr.getChecked() && _checkboxsetbtfl.getChecked() && _checkboxsetbtfr.getChecked() && _checkboxsetbtrl.getChecked() && _checkboxsetbtrr.getChecked()) { 
 //BA.debugLine="CheckBoxAllSetB.Checked=True";
_checkboxallsetb.setChecked(__c.True);
 };
 //BA.debugLine="If CheckBoxIrFl.Checked And CheckBoxIrFr.Checked";
if (_checkboxirfl.getChecked() && _checkboxirfr.getChecked() && _checkboxirrl.getChecked() && _checkboxirrr.getChecked()) { 
 //BA.debugLine="CheckBoxAllIr.Checked=True";
_checkboxallir.setChecked(__c.True);
 };
 //BA.debugLine="If CheckBoxAllSetA.Checked And CheckBoxAllSetB.Che";
if (_checkboxallseta.getChecked() && _checkboxallsetb.getChecked() && _checkboxallir.getChecked()) { 
 //BA.debugLine="CheckboxAll.Checked=True";
_checkboxall.setChecked(__c.True);
 };
 //BA.debugLine="If CheckBoxSetApFl.Checked And CheckBoxSetAtFl.Che";
if (_checkboxsetapfl.getChecked() && _checkboxsetatfl.getChecked() && _checkboxsetbpfl.getChecked() && _checkboxsetbtfl.getChecked() && _checkboxirfl.getChecked()) { 
 //BA.debugLine="CheckBoxAllfl.Checked=True";
_checkboxallfl.setChecked(__c.True);
 };
 //BA.debugLine="If CheckBoxSetApFr.Checked And CheckBoxSetAtFr.Che";
if (_checkboxsetapfr.getChecked() && _checkboxsetatfr.getChecked() && _checkboxsetbpfr.getChecked() && _checkboxsetbtfr.getChecked() && _checkboxirfr.getChecked()) { 
 //BA.debugLine="CheckBoxAllFr.Checked=True";
_checkboxallfr.setChecked(__c.True);
 };
 //BA.debugLine="If CheckBoxSetApRl.Checked And CheckBoxSetAtRl.Che";
if (_checkboxsetaprl.getChecked() && _checkboxsetatrl.getChecked() && _checkboxsetbprl.getChecked() && _checkboxsetbtrl.getChecked() && _checkboxirrl.getChecked()) { 
 //BA.debugLine="CheckBoxAllrl.Checked=True";
_checkboxallrl.setChecked(__c.True);
 };
 //BA.debugLine="If CheckBoxSetApRr.Checked And CheckBoxSetAtRr.Che";
if (_checkboxsetaprr.getChecked() && _checkboxsetatrr.getChecked() && _checkboxsetbprr.getChecked() && _checkboxsetbtrr.getChecked() && _checkboxirrr.getChecked()) { 
 //BA.debugLine="CheckBoxAllrr.Checked=True";
_checkboxallrr.setChecked(__c.True);
 };
 };
 //BA.debugLine="End Sub";
return "";
}
}
