/*
 * Drives the channel-setup window for the graph. It builds one row per active display slot from
 * `_main._configuration.fenetre_graphique[0].canal_channel`, and turns row edits (sensor choice,
 * inversion, filter level, removal) into changes to that array and to `_courbe`'s copies, followed
 * by `_saveparametre._save_configuration`. Every row control carries its slot object in its tag,
 * and each handler reads the slot back from the sender's tag and uses its `num` as the array
 * index, so `num` must equal the slot position. Graph rebuilds go through
 * `_algorithme_graphique._preparation_des_sessions_et_laps`, and the resumable handlers poll
 * `_main._menu` until it reads "Courbe ready" before touching the cursor. A second window edits
 * sensor display names stored in `association_libelle_canaux.csv`, and a menu manages
 * spreadsheet-based math channels.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;

/**
 * Keeps all of its state in static fields, so every handler below works on the same forms,
 * controls, lists and flags.
 */
public class canaux {
public static canaux mostCurrent = new canaux();
public static BA ba;
    static {
        // Creates the event context when the class loads; `loadHtSubs` registers the handler
        // methods, so a control initialized with an event prefix such as "SelectionCanal" reaches
        // the matching `_selectioncanal_...` method of this class.
        ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.canaux", null);
		ba.loadHtSubs(canaux.class);
        // Runs only when the context's class name ends in ShellBA; it raises SHELL, then CREATE
        // with this module's class name and context.
        if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.canaux", ba);
		}
        
    }
    
    /**
     * Returns the class itself rather than an instance, since every member used here is static.
     */
    public static Class<?> getObject() {
		return canaux.class;
	}
public static anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public static anywheresoftware.b4j.objects.Form _mainform = null;
public static anywheresoftware.b4j.objects.Form _mainformedit = null;
public static anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes _msg = null;
public static anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * Fires `TimerLissage_Tick` every 200 ms while enabled. `_show` initializes it, a filter change
 * enables it, and the tick disables it again after one save and rebuild.
 */
public static anywheresoftware.b4a.objects.Timer _timerlissage = null;
/**
 * Labels of the name editor, indexed by sensor position in
 * `_algorithme_graphique._titre_sensor_complet`. `_process_globals` allocates 100, so that list
 * must stay within 100 entries while the editor is used.
 */
public static anywheresoftware.b4j.objects.LabelWrapper[] _edit0 = null;
/**
 * Editable display names, one per sensor position, read back by `_mainformedit_closed` when the
 * editor window closes.
 */
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper[] _edit1 = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonaddcanal = null;
public static anywheresoftware.b4j.objects.ListViewWrapper _listviewcanaux = null;
/**
 * Display names offered in every sensor combo box. It is built in sensor order by passing each
 * title through `_codedivers._transformation_intitule`, so entry k names sensor k.
 */
public static anywheresoftware.b4a.objects.collections.List _list_canaux_dispo = null;
/**
 * Set to a fixed marker text when the channel window closes; this file only writes it.
 */
public static String _modification_lissage = "";
public static anywheresoftware.b4j.objects.ButtonWrapper _buttoneditercanaux = null;
public static anywheresoftware.b4j.objects.ListViewWrapper _listvieweditcanaux = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttoncanauxmathematiques = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttoncanauxpneu = null;
/**
 * Holds "ready" once a row redraw has reached the last active slot. Until then `SelectionCanal`
 * events only update titles in memory. `_show` and `_listviewcanaux_resize` clear it before rows
 * are rebuilt.
 */
public static String _ready = "";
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
/**
 * Rebuilds the channel list: one AnchorPane row per active slot, from 0 to
 * `_courbe._nombre_de_canaux_actifs`-1, and no rows when the count is 0. Building a row also
 * rewrites the slot's `num` to its index and recomputes its edited label. Setting the preselected
 * entries fires the `SelectionCanal` and `ComboBox_filtre_canal` handlers, which is why `_ready`
 * gates the first and the filter handler compares the index with the stored level.
 */
public static String  _affichage_canal() throws Exception{
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _p = null;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _node_panel = null;
anywheresoftware.b4j.objects.LabelWrapper _label_canal = null;
anywheresoftware.b4j.objects.ComboBoxWrapper _combobox_libelle = null;
anywheresoftware.b4j.objects.CheckboxWrapper _chkcanal = null;
anywheresoftware.b4j.objects.LabelWrapper _labeltooltip = null;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _nlabeltooltip = null;
anywheresoftware.b4j.objects.ComboBoxWrapper _typeamplitude = null;
anywheresoftware.b4j.objects.ButtonWrapper _supprimercanal = null;
// Cleared first so repeated calls from resize, add, delete-workbook and editor-close do not stack
// duplicate rows.
_listviewcanaux.getItems().Clear();
{
final int step2 = 1;
final int limit2 = (int) (_courbe._nombre_de_canaux_actifs-1);
for (int i = (int) (0) ; (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i = ((int)(0 + i + step2)) ) {
_p = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_p.Initialize(ba,"");
_node_panel = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_p.getObject())));
_cssutils._setbackgroundcolor(_node_panel,(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
// Keeps `num` equal to the slot index. The handlers index `canal_channel` and
// `_courbe._canal_channel` with the `num` read from a control's tag, so they rely on this line.
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[i].num = i;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[i].intitule_libelle_edite_par_client = _codedivers._transformation_intitule(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[i].intitule_canal);
_label_canal = new anywheresoftware.b4j.objects.LabelWrapper();
_label_canal.Initialize(ba,"");
_label_canal.setTextColor(_fx.Colors.Black);
_label_canal.setFont(_fx.CreateFontAwesome((float) (16)));
// Shows a fixed word followed by the 1-based slot number; slot index 2 shows 3.
_label_canal.setText(_codedivers._wordandroidcsv(897)+" "+BA.NumberToString((i+1)));
_label_canal.setTag((Object)(i));
_combobox_libelle = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_combobox_libelle.Initialize(ba,"SelectionCanal");
_combobox_libelle.getItems().AddAll(_list_canaux_dispo);
// Preselects the entry matching the slot's edited name. `IndexOf` yields -1 when that name is
// absent from `_list_canaux_dispo`, and -1 is then passed as the index.
_combobox_libelle.setSelectedIndex(_list_canaux_dispo.IndexOf((Object)(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[i].intitule_libelle_edite_par_client)));
// The tag is the array element itself, so a handler that changes fields of the tag changes that
// configuration slot.
_combobox_libelle.setTag((Object)(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[i]));
_combobox_libelle.setMouseCursor(_fx.Cursors.HAND);
_chkcanal = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chkcanal.Initialize(ba,"ChkCanal");
_chkcanal.setTextColor(_fx.Colors.Black);
_chkcanal.setFont(_fx.CreateFontAwesome((float) (17)));
_chkcanal.setText("Inversion canal");
_chkcanal.setTag((Object)(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[i]));
// The checkbox starts from the slot's stored inversion flag; `ChkCanal_Click` writes it back.
_chkcanal.setChecked(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[i].inverse);
_chkcanal.setTooltipText(_codedivers._wordandroidcsv(895));
_labeltooltip = new anywheresoftware.b4j.objects.LabelWrapper();
_labeltooltip.Initialize(ba,"");
_labeltooltip.setTextColor(_fx.Colors.Black);
_labeltooltip.setFont(_fx.CreateFontAwesome((float) (17)));
_labeltooltip.setText(_codedivers._wordandroidcsv(940));
_labeltooltip.setTag((Object)(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[i]));
_labeltooltip.setTooltipText(_codedivers._wordandroidcsv(896));
_nlabeltooltip = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_labeltooltip.getObject())));
_cssutils._setstyleproperty(_nlabeltooltip,"-fx-alignment","CENTER-RIGHT");
_typeamplitude = new anywheresoftware.b4j.objects.ComboBoxWrapper();
// The "ComboBox_filtre_canal" prefix routes its changes to
// `_combobox_filtre_canal_selectedindexchanged`.
_typeamplitude.Initialize(ba,"ComboBox_filtre_canal");
{
final int step21 = 1;
final int limit21 = (int) (100);
// Offers filter levels 0 to 100 inclusive, 101 items. Each level is stored at the index equal to
// its value, so the selected index and the value are interchangeable.
for (int ii = (int) (0) ; (step21 > 0 && ii <= limit21) || (step21 < 0 && ii >= limit21); ii = ((int)(0 + ii + step21)) ) {
_typeamplitude.getItems().Add((Object)(ii));
 }
};
// Selects the stored level; `filtre` 25 selects index 25, which holds 25.
_typeamplitude.setSelectedIndex((int) (_main._configuration.fenetre_graphique[(int) (0)].canal_channel[i].filtre));
_typeamplitude.setTag((Object)(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[i]));
_typeamplitude.setTooltipText(_codedivers._wordandroidcsv(961));
_typeamplitude.setMouseCursor(_fx.Cursors.HAND);
if (_main._configuration.fenetre_graphique[(int) (0)].canal_channel[i].ComboBox_filtre_canal.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[i].ComboBox_filtre_canal.Initialize(ba,"");};
// The slot keeps a reference to its live filter combo box, replaced on every redraw.
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[i].ComboBox_filtre_canal = _typeamplitude;
_supprimercanal = new anywheresoftware.b4j.objects.ButtonWrapper();
_supprimercanal.Initialize(ba,"SupprimerCanal");
_supprimercanal.setTextColor(_fx.Colors.Black);
_supprimercanal.setFont(_fx.CreateFontAwesome((float) (17)));
// Button text is the single character with code 0xf00d, drawn with the FontAwesome font set on the
// line above.
_supprimercanal.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00d))));
_supprimercanal.setTag((Object)(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[i]));
_supprimercanal.setTooltipText(_codedivers._wordandroidcsv(894));
_supprimercanal.setMouseCursor(_fx.Cursors.HAND);
// the last remaining channel cannot be removed
if (_courbe._nombre_de_canaux_actifs==1) { 
_supprimercanal.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Columns are fractions of the list view's preferred width: label 0–10%, sensor combo 10–40%,
// checkbox 45–65%, tooltip label 65–75%, filter combo 75–85%, delete button 90–95%. With a width
// of 1000 the sensor combo sits at x=100 and is 300 wide. Heights are 50 or 40 dips.
_p.AddNode((javafx.scene.Node)(_label_canal.getObject()),0,5,_listviewcanaux.getPrefWidth()*1/10,(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
_p.AddNode((javafx.scene.Node)(_combobox_libelle.getObject()),_listviewcanaux.getPrefWidth()*1/10,5,_listviewcanaux.getPrefWidth()*3/10,(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
_p.AddNode((javafx.scene.Node)(_chkcanal.getObject()),_listviewcanaux.getPrefWidth()*4.5/10,0,_listviewcanaux.getPrefWidth()*2/10,(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
_p.AddNode((javafx.scene.Node)(_labeltooltip.getObject()),_listviewcanaux.getPrefWidth()*6.5/10,0,_listviewcanaux.getPrefWidth()*1/10,(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
_p.AddNode((javafx.scene.Node)(_typeamplitude.getObject()),_listviewcanaux.getPrefWidth()*7.5/10,5,_listviewcanaux.getPrefWidth()*1/10,(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
_p.AddNode((javafx.scene.Node)(_supprimercanal.getObject()),_listviewcanaux.getPrefWidth()*9/10,5,_listviewcanaux.getPrefWidth()*0.5/10,(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
// Rows are added in slot order, so row k shows slot k.
_listviewcanaux.getItems().Add((Object)(_p.getObject()));
 }
};
return "";
}
/**
 * Fills the name-editor list with one row per non-math sensor title: a label with the 1-based
 * number and raw title, and a text field holding the current display name. The arrays are indexed
 * by sensor position, not row count. With titles [A, X_Math.xlsx, B], rows use `_edit0[0]` and
 * `_edit0[2]`, and index 1 is left untouched.
 */
public static String  _affichage_titre_canaux() throws Exception{
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _anchor_pane_titre = null;
String[] _titre_et_canal = null;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _n = null;
// Cleared first so a refill does not duplicate rows.
_listvieweditcanaux.getItems().Clear();
{
final int step2 = 1;
final int limit2 = (int) (_algorithme_graphique._titre_sensor_complet.getSize()-1);
for (int i = (int) (0) ; (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i = ((int)(0 + i + step2)) ) {
// math channels cannot be renamed here
if (BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(i)).contains("Math.xlsx")==anywheresoftware.b4a.keywords.Common.False) {
_anchor_pane_titre = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_anchor_pane_titre.Initialize(ba,"");
_titre_et_canal = new String[(int) (2)];
java.util.Arrays.fill(_titre_et_canal,"");
// Initialize gives the wrapper a fresh label on each fill; `_mainformedit_closed` later reads the
// same array element.
_edit0[i].Initialize(ba,"");
_n = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edit0[i].getObject())));
_cssutils._setstyleproperty(_n,"-fx-alignment","CENTER-LEFT");
// A tab character separates the number from the raw title; index 0 with title T shows 1, a tab,
// then T.
_edit0[i].setText(BA.NumberToString((i+1))+"\t"+BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(i)));
// The raw title goes into the tag because the label text carries the number prefix;
// `_mainformedit_closed` writes this tag to the CSV when no row exists yet.
_edit0[i].setTag(_algorithme_graphique._titre_sensor_complet.Get(i));
_edit1[i].Initialize(ba,"");
_n = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edit1[i].getObject())));
_cssutils._setstyleproperty(_n,"-fx-alignment","CENTER");
// Prefilled with the current display name so closing the editor without typing keeps existing
// names.
_edit1[i].setText(_codedivers._transformation_intitule(BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(i))));
// The label takes the left 40% of the width, and the text field starts at 50% and also takes 40%.
// Both are added with a height argument of 0.0.
_anchor_pane_titre.AddNode((javafx.scene.Node)(_edit0[i].getObject()),0,0,_listvieweditcanaux.getPrefWidth()*0.4,0.0);
_anchor_pane_titre.AddNode((javafx.scene.Node)(_edit1[i].getObject()),_listvieweditcanaux.getPrefWidth()*0.5,0,_listvieweditcanaux.getPrefWidth()*0.4,0.0);
_titre_et_canal[(int) (0)] = _edit0[i].getText();
_titre_et_canal[(int) (1)] = _edit1[i].getText();
_listvieweditcanaux.getItems().Add((Object)(_anchor_pane_titre.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("031653930",_edit0[i].getText(),0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("031653932","canaux maths",0);
 };
 }
};
return "";
}
/**
 * Adds one display slot, up to 10. At 10 active slots it shows an error dialog and returns without
 * changes. Otherwise it collects the titles already shown, increments the active count, and gives
 * the new last slot the first sensor title not yet shown. It then saves, redraws the rows and
 * resizes the window.
 */
public static String  _buttonaddcanal_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
if (_courbe._nombre_de_canaux_actifs==10) { 
// Always-on-top is turned off on this form before the error dialog is shown.
_mainform.setAlwaysOnTop(anywheresoftware.b4a.keywords.Common.False);
_msg.setDialogType("ERROR");
_msg.Show(_codedivers._wordandroidcsv(841),_codedivers._wordandroidcsv(60));
if (true) return "";
 };
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_courbe._nombre_de_canaux_actifs-1);
for (int i = (int) (0) ; (step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4); i = ((int)(0 + i + step4)) ) {
// Snapshot of the titles shown before the new slot exists, used for the search below.
_list1.Add((Object)(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[i].intitule_canal));
 }
};
// The increment comes before the search, so `_nombre_de_canaux_actifs`-1 now indexes the new slot.
// With 3 active slots, the new one is slot 3 and the count becomes 4.
_courbe._nombre_de_canaux_actifs = (int) (_courbe._nombre_de_canaux_actifs+1);
// the new channel takes the first sensor not already displayed
{
final int step10 = 1;
final int limit10 = (int) (_algorithme_graphique._titre_sensor_complet.getSize()-1);
for (int i = (int) (0) ; (step10 > 0 && i <= limit10) || (step10 < 0 && i >= limit10); i = ((int)(0 + i + step10)) ) {
// When every sensor title is already shown, nothing matches, and the new slot keeps whatever title
// and amplitude type it already had.
if (_list1.IndexOf(_algorithme_graphique._titre_sensor_complet.Get(i))==-1) { 
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (_courbe._nombre_de_canaux_actifs-1)].intitule_canal = BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(i));
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (_courbe._nombre_de_canaux_actifs-1)].type_d_amplitude = "amplitude optimisé";
if (true) break;
 };
 }
};
_saveparametre._save_configuration();
_affichage_canal();
// The window height follows 200 plus 70 per active slot; 4 slots give 480.
_mainform.setWindowHeight((int) (200+_courbe._nombre_de_canaux_actifs*70));
return "";
}
/**
 * Offers a menu for math channels kept as workbooks in the `Canal_Mathematique_xls` folder under
 * the "ADA PRO SOFTWARE" data directory. Choice 0 starts creation through `_canauxmathematique`.
 * Choices 1 and 2 are listed only when the folder has files: 1 opens a chosen workbook with the
 * system viewer, and 2 deletes one after confirmation. Deletion also removes the workbook's sensor
 * title and the first slot using it.
 */
public static String  _buttoncanauxmathematiques_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
anywheresoftware.b4a.objects.collections.List _listelocal = null;
anywheresoftware.b4a.objects.collections.List _listexcel = null;
int _result = 0;
int _n = 0;
String _nomexcel = "";
_listelocal = new anywheresoftware.b4a.objects.collections.List();
_listelocal.Initialize();
_listelocal.Add((Object)(_codedivers._wordandroidcsv(658)));
_listexcel = new anywheresoftware.b4a.objects.collections.List();
_listexcel.Initialize();
// `ListFiles` replaces the list initialized above; its entries are names within the folder, joined
// below with the same folder path.
_listexcel = File.ListFiles(File.DirData("ADA PRO SOFTWARE")+"/Canal_Mathematique_xls");
if (_listexcel.getSize()>0) { 
_listelocal.Add((Object)(_codedivers._wordandroidcsv(659)));
_listelocal.Add((Object)(_codedivers._wordandroidcsv(660)));
// drop the lock files Excel creates next to opened workbooks
{
final int step6 = -1;
final int limit6 = (int) (0);
// Walks backwards so `RemoveAt` does not shift an unchecked name into an index already passed.
// With [a, ~$a, b], index 2 is checked first, then index 1 is removed.
for (int i = (int) (_listexcel.getSize()-1) ; (step6 > 0 && i <= limit6) || (step6 < 0 && i >= limit6); i = ((int)(0 + i + step6)) ) {
if (BA.ObjectToString(_listexcel.Get(i)).startsWith("~$")) { 
_listexcel.RemoveAt(i);
 };
 }
};
 };
_result = 0;
// Choices 1 and 2 only exist when the folder had files. Any result other than 0, 1 or 2 falls
// through, and the method returns without changes.
_result = _fx.InputList(_mainform,_listelocal,_codedivers._wordandroidcsv(886),_codedivers._wordandroidcsv(656),(int) (-1));
if (_result==0) { 
_canauxmathematique._ouverture_excel_creation_canal();
 }else if(_result==1) { 
_n = _fx.InputList(_mainform,_listexcel,_codedivers._wordandroidcsv(659),_codedivers._wordandroidcsv(656),(int) (-1));
// Only a result of 0 or more is used as an index into `_listexcel`.
if (_n>=0) { 
_fx.ShowExternalDocument(File.GetUri(File.DirData("ADA PRO SOFTWARE")+"/Canal_Mathematique_xls",BA.ObjectToString(_listexcel.Get(_n))));
 };
 }else if(_result==2) { 
_n = _fx.InputList(_mainform,_listexcel,_codedivers._wordandroidcsv(660),_codedivers._wordandroidcsv(656),(int) (-1));
if (_n>=0) { 
// -1 is the positive-button response of `Show2`; any other answer leaves the file in place.
if (_msg.Show2(_codedivers._wordandroidcsv(662),BA.ObjectToString(_listexcel.Get(_n)),_codedivers._wordandroidcsv(40),_codedivers._wordandroidcsv(42),"")==-1) { 
_nomexcel = BA.ObjectToString(_listexcel.Get(_n));
File.Delete(File.DirData("ADA PRO SOFTWARE")+"/Canal_Mathematique_xls",BA.ObjectToString(_listexcel.Get(_n)));
// The workbook name also serves as a sensor title. It is removed from `_titre_sensor_complet` when
// present, so it no longer appears in the combo boxes.
if (_algorithme_graphique._titre_sensor_complet.IndexOf((Object)(_nomexcel))!=-1) { 
_algorithme_graphique._titre_sensor_complet.RemoveAt(_algorithme_graphique._titre_sensor_complet.IndexOf((Object)(_nomexcel)));
 };
// Rebuilt from the shortened title list so combo indexes still match sensor positions.
_list_canaux_dispo.Clear();
{
final int step39 = 1;
final int limit39 = (int) (_algorithme_graphique._titre_sensor_complet.getSize()-1);
for (int i = (int) (0) ; (step39 > 0 && i <= limit39) || (step39 < 0 && i >= limit39); i = ((int)(0 + i + step39)) ) {
_list_canaux_dispo.Add((Object)(_codedivers._transformation_intitule(BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(i)))));
 }
};
// remove the first displayed channel that used the deleted workbook
{
final int step43 = 1;
final int limit43 = (int) (_courbe._nombre_de_canaux_actifs-1);
for (int i = (int) (0) ; (step43 > 0 && i <= limit43) || (step43 < 0 && i >= limit43); i = ((int)(0 + i + step43)) ) {
if ((_main._configuration.fenetre_graphique[(int) (0)].canal_channel[i].intitule_canal).equals(_nomexcel)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("031850566","suppression",0);
{
final int step46 = 1;
// Shifts the following slots down over the removed one. Titles, num, inversion and filter move in this shift.
final int limit46 = (int) (_courbe._nombre_de_canaux_actifs-2);
// With 4 active slots and a match at i=1, n2 runs from 1 to 2. Slot 1 takes slot 2's values and
// slot 2 takes slot 3's, leaving slot 3 to be reset.
for (int n2 = (int) (i) ; (step46 > 0 && n2 <= limit46) || (step46 < 0 && n2 >= limit46); n2 = ((int)(0 + n2 + step46)) ) {
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[n2].intitule_canal = _main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (n2+1)].intitule_canal;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[n2].num = n2;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[n2].inverse = _main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (n2+1)].inverse;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[n2].filtre = _main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (n2+1)].filtre;
 }
};
// The reset uses the count before it is decremented, so it targets the old last slot.
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (_courbe._nombre_de_canaux_actifs-1)].filtre = 0;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (_courbe._nombre_de_canaux_actifs-1)].inverse = anywheresoftware.b4a.keywords.Common.False;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (_courbe._nombre_de_canaux_actifs-1)].intitule_canal = "Nothing";
_courbe._nombre_de_canaux_actifs = (int) (_courbe._nombre_de_canaux_actifs-1);
_saveparametre._save_configuration();
if (true) break;
 }
};
// Rows are redrawn even when no slot used the deleted workbook, because the available names have
// changed.
_affichage_canal();
if (true) return "";
 };
 };
 };
return "";
}
/**
 * Opens the tyre-channel chooser only when at least one of two specific tyre sensor titles is
 * present; when both are missing it shows a message and returns. Otherwise this form is iconified
 * and made non-resizable before being passed as parent to `_canauxchoixpneu._show`.
 */
public static String  _buttoncanauxpneu_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_algorithme_graphique._titre_sensor_complet.IndexOf((Object)("Pressure tyre FL set A"))==-1) { 
if (_algorithme_graphique._titre_sensor_complet.IndexOf((Object)("Temp. externe tyre FL set A"))==-1) { 
_msg.Show(_codedivers._wordandroidcsv(1121),_codedivers._wordandroidcsv(60));
if (true) return "";
 };
 };
_formutils._seticonified(_mainform,anywheresoftware.b4a.keywords.Common.True);
_mainform.setResizable(anywheresoftware.b4a.keywords.Common.False);
_canauxchoixpneu._show(_mainform);
return "";
}
/**
 * Opens the sensor-name editor at 40% of the main window's width and 60% of its height, then fills
 * its rows. A fresh form is initialized on every press.
 */
public static String  _buttoneditercanaux_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_mainformedit.Initialize(ba,"MainFormEdit",_main._mainform.getWindowWidth()*0.4,_main._mainform.getWindowHeight()*0.6);
// `LoadLayout` binds `_listvieweditcanaux` used by `_affichage_titre_canaux`, so it must run
// before that call.
_mainformedit.getRootPane().LoadLayout(ba,"LayoutEditCanaux");
_mainformedit.setTitle(_codedivers._wordandroidcsv(941));
_mainformedit.Show();
_affichage_titre_canaux();
return "";
}
/**
 * Starts the resumable handler. Its first state runs at once, and the rest resumes after each
 * sleep until the graph reports ready.
 */
public static void  _chkcanal_click() throws Exception{
ResumableSub_ChkCanal_Click rsub = new ResumableSub_ChkCanal_Click(null);
rsub.resume(ba, null);
}
/**
 * Toggles inversion for the slot tagged on the clicked checkbox, saves, and rebuilds the graph
 * data. It then polls every 10 ms until `_main._menu` reads "Courbe ready" and refreshes the
 * cursor readout. State 0 does the update, states 1, 3 and 5 form the polling loop, and state 4
 * finishes.
 */
public static class ResumableSub_ChkCanal_Click extends BA.ResumableSub {
public ResumableSub_ChkCanal_Click(b4j.ADA_WINDOWS_PRO.canaux parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.canaux parent;
anywheresoftware.b4j.objects.CheckboxWrapper _chk = null;
b4j.ADA_WINDOWS_PRO.courbe._canal_ _channel = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_chk = new anywheresoftware.b4j.objects.CheckboxWrapper();
// Sender is the checkbox whose event fired; its tag holds the slot object.
_chk = (anywheresoftware.b4j.objects.CheckboxWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.CheckboxWrapper(), (javafx.scene.control.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
// This fresh object is replaced by the tag two lines down; only the tag's slot is changed.
_channel = new b4j.ADA_WINDOWS_PRO.courbe._canal_();
_channel.Initialize();
_channel = (b4j.ADA_WINDOWS_PRO.courbe._canal_) (_chk.getTag());
_channel.inverse = _chk.getChecked();
// Writes the flag to both the configuration slot and `_courbe`'s slot of the same `num`, keeping
// the two copies aligned.
_courbe._canal_channel[_channel.num].inverse = _chk.getChecked();
_saveparametre._save_configuration();
_algorithme_graphique._preparation_des_sessions_et_laps();
if (true) break;

case 1:
// wait until the graph has been rebuilt
this.state = 4;
// Each pass that finds another menu state goes to state 3, sleeps 10 ms and checks again.
while (!(_main._menu.equals("Courbe ready"))) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 1;
// Sleep hands control back to the event loop; the sub resumes in state 5 and returns to the check.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 5;
return;
case 5:
this.state = 1;
;
 if (true) break;

case 4:
this.state = -1;
;
_curseur._affichage_time_or_distance_fonction_curseur();
if (true) break;

            }
        }
    }
}
/**
 * Stores a new filter level on the tagged slot and enables `_timerlissage`, so the save and
 * rebuild happen on the timer tick rather than inside the selection event.
 */
public static String  _combobox_filtre_canal_selectedindexchanged(int _index,Object _value) throws Exception{
anywheresoftware.b4j.objects.ComboBoxWrapper _ccomb = null;
b4j.ADA_WINDOWS_PRO.courbe._canal_ _canal = null;
_ccomb = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_ccomb = (anywheresoftware.b4j.objects.ComboBoxWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ComboBoxWrapper(), (javafx.scene.control.ComboBox)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_canal = new b4j.ADA_WINDOWS_PRO.courbe._canal_();
_canal.Initialize();
_canal = (b4j.ADA_WINDOWS_PRO.courbe._canal_) (_ccomb.getTag());
// The index and value coincide (item k holds k), so comparing the index with `filtre` detects a
// real change. When `_affichage_canal` preselects level 3, the event arrives with index 3 and only
// logs.
if (_index!=_canal.filtre) { 
// The level is taken from the selected value, which equals the index.
_canal.filtre = (int) (BA.ObjectToNumber(_value));
_timerlissage.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("031916045","meme valeur de filtre que precedemment",0);
 };
return "";
}
/**
 * Each resize clears `_ready` and redraws all rows. The selection events raised during the redraw
 * therefore neither save nor load workbooks until the last slot's event sets `_ready` again.
 */
public static String  _listviewcanaux_resize(double _width,double _height) throws Exception{
_ready = "";
_affichage_canal();
return "";
}
public static String  _listviewcanaux_selectedindexchanged(int _index) throws Exception{
return "";
}
/**
 * Fills the editor only while it is empty, so later resizes do not rebuild rows and overwrite
 * names already typed into the text fields.
 */
public static String  _listvieweditcanaux_resize(double _width,double _height) throws Exception{
if (_listvieweditcanaux.getItems().getSize()==0) { 
_affichage_titre_canaux();};
return "";
}
/**
 * Starts the resumable close handler; its waits resume later on the event loop.
 */
public static void  _mainform_closed() throws Exception{
ResumableSub_MainForm_Closed rsub = new ResumableSub_MainForm_Closed(null);
rsub.resume(ba, null);
}
/**
 * Runs when the channel window closes. It closes the tyre chooser form if that form is initialized
 * and showing, saves the cursor position, and rebuilds the graph under a wait cursor. It waits
 * first for `_main._menu` to read "Courbe ready", then for
 * `_canauxmathematique._attente_initialisation` to read "terminee", polling each every 10 ms.
 * Finally it restores the cursor position and readout.
 */
public static class ResumableSub_MainForm_Closed extends BA.ResumableSub {
public ResumableSub_MainForm_Closed(b4j.ADA_WINDOWS_PRO.canaux parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.canaux parent;
int _value_time_absoluebackup = 0;
float _xcurseur = 0f;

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
this.state = 8;
// `IsInitialized` is checked before `getShowing`, so a chooser form that was never set up is not
// queried.
if (_canauxchoixpneu._mainform.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (_canauxchoixpneu._mainform.getShowing()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_canauxchoixpneu._mainform.Close();
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = 9;
;
// keep the cursor position so it can be restored once the graph is rebuilt
_value_time_absoluebackup = (int) (0);
_value_time_absoluebackup = _courbe._value_time_absolue;
_xcurseur = (float) (0);
_xcurseur = _courbe._xcurseur;
// Set before the rebuild starts, so code reading this marker during the rebuild sees it.
_modification_lissage = "forcer extrapolation pour filtre ensuite";
_courbe._mainform.getRootPane().setMouseCursor(_fx.Cursors.WAIT);
// The covering pane is hidden and the horizontal lines are cleared before the rebuild.
_courbe._panecouvrement.setVisible(anywheresoftware.b4a.keywords.Common.False);
_courbe._liste_lignes_horizontales.Clear();
_algorithme_graphique._preparation_des_sessions_et_laps();
if (true) break;

case 9:
this.state = 12;
// First wait: each failed check goes to state 11, sleeps 10 ms and returns here through state 16.
while (!(_main._menu.equals("Courbe ready"))) {
this.state = 11;
if (true) break;
}
if (true) break;

case 11:
this.state = 9;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 16;
return;
case 16:
this.state = 9;
;
 if (true) break;

case 12:
this.state = 15;
;
if (true) break;

case 15:
this.state = 18;
// Second wait, entered only after the first one ends; each failed check sleeps 10 ms through
// states 14 and 17.
while (!(_canauxmathematique._attente_initialisation.equals("terminee"))) {
this.state = 14;
if (true) break;
}
if (true) break;

case 14:
this.state = 12;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 17;
return;
case 17:
this.state = 12;
;
anywheresoftware.b4a.keywords.Common.LogImpl("031522846","CanauxMathematique.attente_initialisation",0);
 if (true) break;

case 18:
this.state = -1;
;
_courbe._mainform.getRootPane().setMouseCursor(_fx.Cursors.DEFAULT);
// Restores the values saved in state 8, from before the rebuild; both time fields take the saved
// absolute value.
_courbe._value_time_absolue = _value_time_absoluebackup;
_courbe._value_time_relatif = _value_time_absoluebackup;
_courbe._xcurseur = _xcurseur;
_curseur._affichage_time_or_distance_fonction_curseur();
if (true) break;

            }
        }
    }
}
/**
 * Saves edited display names. It loads `association_libelle_canaux.csv` (semicolon-separated; raw
 * title, then display name) and updates the name for each non-math sensor already listed. It
 * appends a row for each one not yet listed, saves the file, rebuilds `_list_canaux_dispo` and
 * redraws the channel rows.
 */
public static String  _mainformedit_closed() throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.List _list2 = null;
int _position = 0;
String[] _sentence = null;
String[] _sentence2 = null;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
// `LoadCSV` returns a new list that replaces the one just initialized; each item is a String array
// of the row's fields.
_list1 = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE"),"association_libelle_canaux.csv",BA.ObjectToChar(";"));
_list2 = new anywheresoftware.b4a.objects.collections.List();
_list2.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_list1.getSize()-1);
// `_list2` holds only the first column, so `IndexOf` on it gives the CSV row of a raw title.
for (int i = (int) (0) ; (step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4); i = ((int)(0 + i + step4)) ) {
_sentence = new String[(int) (2)];
java.util.Arrays.fill(_sentence,"");
_sentence = (String[])(_list1.Get(i));
_list2.Add((Object)(_sentence[(int) (0)]));
 }
};
{
final int step9 = 1;
final int limit9 = (int) (_algorithme_graphique._titre_sensor_complet.getSize()-1);
// Relies on `_edit0`/`_edit1` index i still matching sensor i, so `_titre_sensor_complet` must not
// change while the editor is open. For example, sensor 2 titled T found at CSV row 5 has row 5's
// second field rewritten with `_edit1[2]`'s text.
for (int i = (int) (0) ; (step9 > 0 && i <= limit9) || (step9 < 0 && i >= limit9); i = ((int)(0 + i + step9)) ) {
if (BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(i)).contains("Math.xlsx")==anywheresoftware.b4a.keywords.Common.False) {
_position = 0;
_position = _list2.IndexOf(_algorithme_graphique._titre_sensor_complet.Get(i));
if (_position!=-1) { 
_sentence2 = new String[(int) (2)];
java.util.Arrays.fill(_sentence2,"");
// The row array is updated and set back at the same position, so row order in the file is kept.
_sentence2 = (String[])(_list1.Get(_position));
_sentence2[(int) (1)] = _edit1[i].getText();
_list1.Set(_position,(Object)(_sentence2));
 }else {
_sentence2 = new String[(int) (2)];
java.util.Arrays.fill(_sentence2,"");
// New rows take the raw title from the label's tag, since the label text carries the number
// prefix.
_sentence2[(int) (0)] = BA.ObjectToString(_edit0[i].getTag());
_sentence2[(int) (1)] = _edit1[i].getText();
_list1.Add((Object)(_sentence2));
 };
 };
 }
};
// `SaveCSV` rewrites the whole file with the merged rows.
_su.SaveCSV(File.DirData("ADA PRO SOFTWARE"),"association_libelle_canaux.csv",BA.ObjectToChar(";"),_list1);
// Initialize empties the list before it is refilled in sensor order.
_list_canaux_dispo.Initialize();
{
final int step28 = 1;
final int limit28 = (int) (_algorithme_graphique._titre_sensor_complet.getSize()-1);
for (int i = (int) (0) ; (step28 > 0 && i <= limit28) || (step28 < 0 && i >= limit28); i = ((int)(0 + i + step28)) ) {
_list_canaux_dispo.Add((Object)(_codedivers._transformation_intitule(BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(i)))));
 }
};
_affichage_canal();
return "";
}
/**
 * Creates this module's shared objects. The forms, timer and name list are created here but
 * initialized later, in `_show`.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_mainform = new anywheresoftware.b4j.objects.Form();
_mainformedit = new anywheresoftware.b4j.objects.Form();
_msg = new anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes();
_su = new anywheresoftware.b4a.objects.StringUtils();
_timerlissage = new anywheresoftware.b4a.objects.Timer();
// Creates 100 label wrappers and 100 text field wrappers for the name editor, indexed by sensor
// position.
_edit0 = new anywheresoftware.b4j.objects.LabelWrapper[(int) (100)];
{
int d0 = _edit0.length;
for (int i0 = 0;i0 < d0;i0++) {
_edit0[i0] = new anywheresoftware.b4j.objects.LabelWrapper();
}
}
;
_edit1 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper[(int) (100)];
{
int d0 = _edit1.length;
for (int i0 = 0;i0 < d0;i0++) {
_edit1[i0] = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
}
}
;
_buttonaddcanal = new anywheresoftware.b4j.objects.ButtonWrapper();
_listviewcanaux = new anywheresoftware.b4j.objects.ListViewWrapper();
_list_canaux_dispo = new anywheresoftware.b4a.objects.collections.List();
_modification_lissage = "";
_buttoneditercanaux = new anywheresoftware.b4j.objects.ButtonWrapper();
_listvieweditcanaux = new anywheresoftware.b4j.objects.ListViewWrapper();
_buttoncanauxmathematiques = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttoncanauxpneu = new anywheresoftware.b4j.objects.ButtonWrapper();
_ready = "";
return "";
}
/**
 * Starts the resumable selection handler with the event's index and value.
 */
public static void  _selectioncanal_selectedindexchanged(int _index,Object _value) throws Exception{
ResumableSub_SelectionCanal_SelectedIndexChanged rsub = new ResumableSub_SelectionCanal_SelectedIndexChanged(null,_index,_value);
rsub.resume(ba, null);
}
/**
 * Applies a sensor choice from a row's combo box. It writes the tagged slot back at its `num`,
 * finds the sensor whose display name equals the selected text, resets the amplitude type when the
 * title changes, and sets the title. Only when `_ready` is "ready" does it save. If the title ends
 * in `_Math.xlsx` and that workbook exists, it also loads the file asynchronously and waits for
 * that slot's Ready event before reading sheet 0. Before that, the event of the last active slot
 * sets `_ready`.
 */
public static class ResumableSub_SelectionCanal_SelectedIndexChanged extends BA.ResumableSub {
public ResumableSub_SelectionCanal_SelectedIndexChanged(b4j.ADA_WINDOWS_PRO.canaux parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
b4j.ADA_WINDOWS_PRO.canaux parent;
int _index;
Object _value;
anywheresoftware.b4j.objects.ComboBoxWrapper _cb1 = null;
b4j.ADA_WINDOWS_PRO.courbe._canal_ _channel = null;
int _ref = 0;
int _i = 0;
int step12;
int limit12;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cb1 = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_cb1 = (anywheresoftware.b4j.objects.ComboBoxWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ComboBoxWrapper(), (javafx.scene.control.ComboBox)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_channel = new b4j.ADA_WINDOWS_PRO.courbe._canal_();
_channel.Initialize();
_channel = (b4j.ADA_WINDOWS_PRO.courbe._canal_) (_cb1.getTag());
// Puts the tag object back at its own index. When the row was built from that element, this stores
// the same object again.
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_channel.num] = _channel;
_ref = (int) (0);
if (true) break;

case 1:
// look for the sensor whose displayed name matches the selection
this.state = 8;
step12 = 1;
// A linear search from index 0; the first match wins.
limit12 = (int) (_algorithme_graphique._titre_sensor_complet.getSize()-1);
_i = (int) (0) ;
this.state = 44;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// Compares display names, not raw titles, since the combo box shows transformed names.
if (_codedivers._transformation_intitule(BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(_i))).equals(BA.ObjectToString(_value))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Records the match and jumps to state 8, ending the search early.
_ref = _i;
this.state = 8;
if (true) break;

case 7:
this.state = 45;
if (true) break;

case 8:
this.state = 11;
// When no display name matched, `_ref` is still 0 and the first sensor's title is used.
Object _title = _algorithme_graphique._titre_sensor_complet.Get(_ref);
// A different title resets the amplitude type in both the configuration and `_courbe` copies.
if (!(_title).equals(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_channel.num].intitule_canal)) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_channel.type_d_amplitude = "amplitude optimisé";
_courbe._canal_channel[_channel.num].type_d_amplitude = "amplitude optimisé";
 if (true) break;

case 11:
this.state = 12;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_channel.num].intitule_canal = BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(_ref));
anywheresoftware.b4a.keywords.Common.LogImpl("031129636",BA.NumberToString(_channel.num)+" "+BA.ObjectToString(_value),0);
if (true) break;

case 12:
// the selections made while the list is being filled only arm the "ready" flag
this.state = 43;
if ((_ready).equals("ready")) { 
this.state = 14;
}else if(_channel.num==_courbe._nombre_de_canaux_actifs-1) { 
this.state = 42;
}if (true) break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.LogImpl("031129641",BA.NumberToString(_channel.num)+"   "+_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_channel.num].intitule_canal+"   "+BA.NumberToString(_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_channel.num].num),0);
if (true) break;

case 15:
this.state = 40;
// Loads the workbook only when the title ends with `_Math.xlsx` and the file exists in the math
// folder; otherwise it goes straight to saving.
if (_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_channel.num].intitule_canal.endsWith("_Math.xlsx") && File.Exists(File.DirData("ADA PRO SOFTWARE")+"/Canal_Mathematique_xls",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_channel.num].intitule_canal)) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("031129645","initialisation ficher excel pour canal maths 1 "+_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_channel.num].intitule_canal,0);
// The event prefix is "excel" plus the slot number, so slot 4's workbook raises `excel4_ready`,
// which the matching Wait For below receives.
_canauxmathematique._fichier_formule_xlsx[_channel.num].InitializeExistingAsync(ba,"excel"+BA.NumberToString(_channel.num),File.DirData("ADA PRO SOFTWARE")+"/Canal_Mathematique_xls",_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_channel.num].intitule_canal,"",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("031129647","initialisation ficher excel pour canal maths 2 "+_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_channel.num].intitule_canal,0);
if (true) break;

case 18:
// wait for the workbook of this channel slot to finish loading
this.state = 39;
// Slots 0 to 9 each have their own wait state; a `num` outside that range goes directly to reading
// sheet 0.
if (_channel.num==0) { 
this.state = 20;
}else if(_channel.num==1) { 
this.state = 22;
}else if(_channel.num==2) { 
this.state = 24;
}else if(_channel.num==3) { 
this.state = 26;
}else if(_channel.num==4) { 
this.state = 28;
}else if(_channel.num==5) { 
this.state = 30;
}else if(_channel.num==6) { 
this.state = 32;
}else if(_channel.num==7) { 
this.state = 34;
}else if(_channel.num==8) { 
this.state = 36;
}else if(_channel.num==9) { 
this.state = 38;
}if (true) break;

case 20:
this.state = 39;
// Wait For suspends the sub until `excel0_ready` is raised, then resumes in state 46.
anywheresoftware.b4a.keywords.Common.WaitFor("excel0_ready", ba, this, null);
this.state = 46;
return;

case 22:
this.state = 39;
anywheresoftware.b4a.keywords.Common.WaitFor("excel1_ready", ba, this, null);
this.state = 47;
return;

case 24:
this.state = 39;
anywheresoftware.b4a.keywords.Common.WaitFor("excel2_ready", ba, this, null);
this.state = 48;
return;

case 26:
this.state = 39;
anywheresoftware.b4a.keywords.Common.WaitFor("excel3_ready", ba, this, null);
this.state = 49;
return;

case 28:
this.state = 39;
anywheresoftware.b4a.keywords.Common.WaitFor("excel4_ready", ba, this, null);
this.state = 50;
return;

case 30:
this.state = 39;
anywheresoftware.b4a.keywords.Common.WaitFor("excel5_ready", ba, this, null);
this.state = 51;
return;

case 32:
this.state = 39;
anywheresoftware.b4a.keywords.Common.WaitFor("excel6_ready", ba, this, null);
this.state = 52;
return;

case 34:
this.state = 39;
anywheresoftware.b4a.keywords.Common.WaitFor("excel7_ready", ba, this, null);
this.state = 53;
return;

case 36:
this.state = 39;
anywheresoftware.b4a.keywords.Common.WaitFor("excel8_ready", ba, this, null);
this.state = 54;
return;

case 38:
this.state = 39;
anywheresoftware.b4a.keywords.Common.WaitFor("excel9_ready", ba, this, null);
this.state = 55;
return;

case 39:
this.state = 40;
// Reached after the wait, so the workbook for this slot has finished loading when sheet 0 is read.
_canauxmathematique._fichier_formule_xlsx[_channel.num].GetSheet((int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("031129672","initialisation ficher excel pour canal maths 3 "+_main._configuration.fenetre_graphique[(int) (0)].canal_channel[_channel.num].intitule_canal,0);
 if (true) break;

case 40:
this.state = 43;
_saveparametre._save_configuration();
 if (true) break;

case 42:
this.state = 43;
_ready = "ready";
 if (true) break;

case 43:
this.state = -1;
if (true) break;

case 44:
this.state = 8;
// Loop test of the search. Past the last index the search ends in state 8 with the current `_ref`.
if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 3;
if (true) break;

case 45:
this.state = 44;
_i = 0 + _i + step12 ;
if (true) break;

// Every post-wait state converges on state 39 to read the sheet.
case 46:
case 47:
case 48:
case 49:
case 50:
case 51:
case 52:
case 53:
case 54:
case 55:
this.state = 39;
if (true) break;
}
}
}
}
/**
 * Each of these is empty. The Ready events for excel0 to excel9 are received by the Wait For calls
 * in the selection handler.
 */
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
 * Opens the channel window at 60% of the main window's width and at 200 plus 70 pixels per active
 * slot in height; 3 slots give 410. It sets cursors and tooltips on the buttons bound by the
 * layout, initializes the timer once, and copies titles from `_courbe` into the configuration for
 * all slots. It then rebuilds the available display names. `_affichage_canal` is not called here.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _parent) throws Exception{
String _sensor_titre = "";
// Cleared so the selection events of the first row redraw only re-arm it.
_ready = "";
_mainform.Initialize(ba,"MainForm",_main._mainform.getWindowWidth()*0.6,(int) (200+_courbe._nombre_de_canaux_actifs*70));
// The layout binds the button and list view fields used below and in the handlers.
_mainform.getRootPane().LoadLayout(ba,"LayoutCanaux");
_mainform.setTitle(_codedivers._wordandroidcsv(114));
_mainform.Show();
_buttonaddcanal.setMouseCursor(_fx.Cursors.HAND);
_buttoneditercanaux.setMouseCursor(_fx.Cursors.HAND);
_buttoncanauxmathematiques.setMouseCursor(_fx.Cursors.HAND);
_buttoncanauxpneu.setMouseCursor(_fx.Cursors.HAND);
_buttonaddcanal.setTooltipText(_codedivers._wordandroidcsv(860));
_buttoneditercanaux.setTooltipText(_codedivers._wordandroidcsv(941));
_buttoncanauxmathematiques.setTooltipText(_codedivers._wordandroidcsv(656));
_buttoncanauxpneu.setTooltipText(_codedivers._wordandroidcsv(1104));
// Initialized once; later calls keep the existing timer and its 200 ms interval.
if (_timerlissage.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_timerlissage.Initialize(ba,"TimerLissage",(long) (200));};
_modification_lissage = "";
{
final int step11 = 1;
// Runs over `_nombre_de_canaux_total`, not the active count, so inactive slots get their titles
// from `_courbe` too.
final int limit11 = (int) (_courbe._nombre_de_canaux_total-1);
for (int i = (int) (0) ; (step11 > 0 && i <= limit11) || (step11 < 0 && i >= limit11); i = ((int)(0 + i + step11)) ) {
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[i].intitule_canal = _courbe._canal_channel[i].intitule_canal;
 }
};
_list_canaux_dispo.Initialize();
{
final int step18 = 1;
final int limit18 = (int) (_algorithme_graphique._titre_sensor_complet.getSize()-1);
for (int i = (int) (0) ; (step18 > 0 && i <= limit18) || (step18 < 0 && i >= limit18); i = ((int)(0 + i + step18)) ) {
_sensor_titre = BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(i));
_list_canaux_dispo.Add((Object)(_codedivers._transformation_intitule(_sensor_titre)));
 }
};
return "";
}
/**
 * Removes slot `_numero_canal` by shifting later slots down, resets the old last slot, decrements
 * the active count, saves and shrinks the window. The row list is not redrawn in this method. With
 * 3 active slots and `_numero_canal` 2, the shift loop runs from 2 up to 1, so nothing moves and
 * slot 2 is only reset.
 */
public static String  _supprimer_canal(int _numero_canal) throws Exception{
// shift the following channels down by one slot
{
final int step2 = 1;
final int limit2 = (int) (_courbe._nombre_de_canaux_actifs-2);
for (int n2 = _numero_canal ; (step2 > 0 && n2 <= limit2) || (step2 < 0 && n2 >= limit2); n2 = ((int)(0 + n2 + step2)) ) {
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[n2].intitule_canal = _main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (n2+1)].intitule_canal;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[n2].num = n2;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[n2].inverse = _main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (n2+1)].inverse;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[n2].filtre = _main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (n2+1)].filtre;
 }
};
// Uses the count before the decrement, so the old last slot is the one reset.
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (_courbe._nombre_de_canaux_actifs-1)].filtre = 0;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (_courbe._nombre_de_canaux_actifs-1)].inverse = anywheresoftware.b4a.keywords.Common.False;
_main._configuration.fenetre_graphique[(int) (0)].canal_channel[(int) (_courbe._nombre_de_canaux_actifs-1)].intitule_canal = "Nothing";
_courbe._nombre_de_canaux_actifs = (int) (_courbe._nombre_de_canaux_actifs-1);
_saveparametre._save_configuration();
// Shrinks the window by 70 pixels, matching the formula in `_show`.
_mainform.setWindowHeight((int) (200+_courbe._nombre_de_canaux_actifs*70));
return "";
}
/**
 * Reads the slot `num` from the button's tag. It equals the row position because
 * `_affichage_canal` rewrites it on every redraw, and that method hides the button when only one
 * slot is active.
 */
public static String  _supprimercanal_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
anywheresoftware.b4j.objects.ButtonWrapper _bu = null;
b4j.ADA_WINDOWS_PRO.courbe._canal_ _channel = null;
_bu = new anywheresoftware.b4j.objects.ButtonWrapper();
_bu = (anywheresoftware.b4j.objects.ButtonWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ButtonWrapper(), (javafx.scene.control.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_channel = new b4j.ADA_WINDOWS_PRO.courbe._canal_();
_channel.Initialize();
_channel = (b4j.ADA_WINDOWS_PRO.courbe._canal_) (_bu.getTag());
_supprimer_canal(_channel.num);
return "";
}
/**
 * Starts the resumable tick handler; it finishes after a 50 ms sleep.
 */
public static void  _timerlissage_tick() throws Exception{
ResumableSub_TimerLissage_Tick rsub = new ResumableSub_TimerLissage_Tick(null);
rsub.resume(ba, null);
}
/**
 * Does the deferred work of a filter change. It sets wait cursors, sleeps 50 ms so the event loop
 * can run before the rebuild, then saves the configuration, disables the timer, rebuilds the graph
 * data and restores the default cursors.
 */
public static class ResumableSub_TimerLissage_Tick extends BA.ResumableSub {
public ResumableSub_TimerLissage_Tick(b4j.ADA_WINDOWS_PRO.canaux parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.canaux parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_mainform.getRootPane().setMouseCursor(_fx.Cursors.WAIT);
_listviewcanaux.setMouseCursor(_fx.Cursors.WAIT);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 1;
return;
case 1:
this.state = -1;
;
// The filter level already sits on the slot object, so saving here persists it.
_saveparametre._save_configuration();
// Disabling here means each enabling of the timer leads to one save and rebuild.
_timerlissage.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_algorithme_graphique._preparation_des_sessions_et_laps();
_mainform.getRootPane().setMouseCursor(_fx.Cursors.DEFAULT);
_listviewcanaux.setMouseCursor(_fx.Cursors.DEFAULT);
if (true) break;

            }
        }
    }
}
}
