package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4j.objects.Bluetooth;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.serial.Serial;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import de.ralleytn.simple.registry.Registry;
import de.ralleytn.simple.registry.RegistryKey;
import de.ralleytn.simple.registry.RegistryValue;

import javafx.scene.Node;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;

/**
 * Holds only static members; the single instance in mostCurrent is the handle that the resumable
 * subs and other modules use to reach them.
 */
public class listdriver {

	/**
	 * The resumable subs are built with a null parent and still read parent.mostCurrent; this
	 * works because mostCurrent is static, and Java resolves a static member from the declared
	 * type without dereferencing the reference.
	 */
	public static listdriver mostCurrent = new listdriver();
	public static BA ba;
	static {
		// The runtime context is built once, when the class loads. loadHtSubs registers this
		// class's methods by name, which is how events raised under names such as "MainForm",
		// "Bluetooth1" or "AStream" reach handlers like _bluetooth1_devicefound or
		// _astream_newdata.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.listdriver", null);
		ba.loadHtSubs(listdriver.class);
		// SHELL and CREATE are raised only when the context class name ends with ShellBA; they
		// pass this class's name and ba.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.listdriver", ba);
		}
	}
	public static java.lang.Class<?> getObject() {
		return listdriver.class;
	}

	/**
	 * The fields below stay null until _process_globals runs. The long run of module references
	 * further down only gives access to other modules through mostCurrent.
	 */
	public static anywheresoftware.b4a.keywords.Common __c = null;
	public static JFX _fx = null;
	public static Form _mainform = null;
	public static Msgboxes _msg = null;
	public static StringUtils _su = null;
	public static ToastMessageShowWrapper _toast = null;
	/**
	 * Bound to _serial_wireless in _scan_peripherique_wireless under the event prefix "AStream",
	 * so received bytes arrive in _astream_newdata and errors in _astream_error or
	 * _astream_terminated.
	 */
	public static AsyncStreams _astream_wireless = null;
	public static Serial _serial_wireless = null;
	/**
	 * Devices accepted from scan replies, in arrival order. Row i of _listviewwireless shows
	 * element i, and _listviewwireless_selectedindexchanged relies on that to map a clicked row
	 * back to its device.
	 */
	public static List _liste_peripherique_wireless = null;
	/**
	 * IP strings of the same devices at matching positions; used only to reject a device that is
	 * already listed.
	 */
	public static List _liste_peripherique_wireless_id = null;
	/**
	 * Name of the last command sent. _astream_newdata parses a reply only when this is
	 * "SEND_SCAN_WIRELESS", and _mainform_closed closes the dongle port on the same value.
	 */
	public static String _commandbluetooth = "";
	/**
	 * Receive buffer indexed by _compteurbytereception. Its 100000 bytes are far above the 32-byte
	 * scan reply, because the count is reset each time it reaches _taille_de_la_reponse.
	 */
	public static byte[] _tampon = null;
	/**
	 * Outgoing frame, always written in full: data bytes, then the XOR byte at the data length.
	 * _calcul_xor_send_258 zeroes it after each send.
	 */
	public static byte[] _buffer_out_258 = null;
	/**
	 * Number of bytes of the current reply already stored in _tampon, which is also the next write
	 * position.
	 */
	public static int _compteurbytereception = 0;
	/**
	 * Expected length of the reply to the last command. It is 0 before any command is sent, so
	 * stray bytes only push the count past it and are dropped.
	 */
	public static int _taille_de_la_reponse = 0;
	/**
	 * Running XOR of the outgoing frame.
	 */
	public static int _ouexclusif = 0;
	/**
	 * Output slot of _reconstitution_2_byte; each caller reads it immediately after the call,
	 * before the next call overwrites it.
	 */
	public static int _calcul = 0;
	/**
	 * Index in _list_driver_triee of the last clicked row checkbox. _show sets it to -1, meaning
	 * no row has been clicked yet.
	 */
	public static int _ligne_precedant = 0;
	public static String _test_arnaud = "";
	/**
	 * Bluetooth devices found during the current discovery. _recuperation_list_driver merges them
	 * with stored data into _list_driver_triee.
	 */
	public static List _liste_preripherique_bt = null;
	public static Bluetooth _bluetooth1 = null;
	/**
	 * Discovery status text. The exact strings "recherche peripherique bluetooth en cours !" and
	 * "Recherche terminée" are compared in ResumableSub_gestion_bluetooth_STANDART, so rewording
	 * either one changes when the wait loop ends.
	 */
	public static String _procedure_bluetooth = "";
	/**
	 * Records shown in _listviewdriver, in display order. After _affichage_driver has run, each
	 * record's ligne equals its index here.
	 */
	public static List _list_driver_triee = null;
	/**
	 * Records currently selected. The connect sub uses only the first element.
	 */
	public static List _liste_des_alfano_selectionnes = null;
	public static ButtonWrapper _buttonconnect = null;
	public static ButtonWrapper _buttonscan = null;
	public static CheckboxWrapper _checkboxfastdownload = null;
	public static ListViewWrapper _listviewdriver = null;
	/**
	 * Checkbox of the previously clicked row. In single-select mode it is unchecked when another
	 * row is chosen.
	 */
	public static CheckboxWrapper _checkbox_precedant = null;
	public static ListViewWrapper _listviewwireless = null;
	public static ComboBoxWrapper _comboxclasseur_en_cours = null;
	public static ComboBoxWrapper _comboboxcategorie = null;
	public static ComboBoxWrapper _comboboxtestcourse = null;
	public static CheckboxWrapper _checkboxfastlapanalyse = null;
	public static CheckboxWrapper _checkboxdownloadpitout = null;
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
 * Creates every shared object and resets the counters and status strings. Other members
 * dereference these fields without null checks, so this must run first. The buffers are sized
 * here: 100000 bytes to receive, 258 bytes to send.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mainform = new anywheresoftware.b4j.objects.Form();
_msg = new anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes();
_su = new anywheresoftware.b4a.objects.StringUtils();
_toast = new anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper();
_astream_wireless = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_serial_wireless = new anywheresoftware.b4j.serial.Serial();
_liste_peripherique_wireless = new anywheresoftware.b4a.objects.collections.List();
_liste_peripherique_wireless_id = new anywheresoftware.b4a.objects.collections.List();
_commandbluetooth = "";
_tampon = new byte[(int) (100000)];
_buffer_out_258 = new byte[(int) (258)];
_compteurbytereception = (int) (0);
_taille_de_la_reponse = (int) (0);
_ouexclusif = (int) (0);
_calcul = (int) (0);
_ligne_precedant = (int) (0);
_test_arnaud = "";
_liste_preripherique_bt = new anywheresoftware.b4a.objects.collections.List();
_bluetooth1 = new anywheresoftware.b4j.objects.Bluetooth();
_procedure_bluetooth = "";
_list_driver_triee = new anywheresoftware.b4a.objects.collections.List();
_liste_des_alfano_selectionnes = new anywheresoftware.b4a.objects.collections.List();
_buttonconnect = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonscan = new anywheresoftware.b4j.objects.ButtonWrapper();
_checkboxfastdownload = new anywheresoftware.b4j.objects.CheckboxWrapper();
_listviewdriver = new anywheresoftware.b4j.objects.ListViewWrapper();
_checkbox_precedant = new anywheresoftware.b4j.objects.CheckboxWrapper();
_listviewwireless = new anywheresoftware.b4j.objects.ListViewWrapper();
_comboxclasseur_en_cours = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_comboboxcategorie = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_comboboxtestcourse = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_checkboxfastlapanalyse = new anywheresoftware.b4j.objects.CheckboxWrapper();
_checkboxdownloadpitout = new anywheresoftware.b4j.objects.CheckboxWrapper();
return "";
}
/**
 * Clears _listviewdriver and rebuilds it with one AnchorPane row per record of _list_driver_triee.
 * On the way it clears each record's selection flag and stores the record's row index in ligne.
 */
public static String  _affichage_driver() throws Exception{
PaneWrapper.AnchorPaneWrapper _p = null;
_driver_ _driver = null;
CheckboxWrapper _checkbox = null;
LabelWrapper _session = null;
LabelWrapper _name = null;
LabelWrapper _ip = null;
CheckboxWrapper _chk = null;
ComboBoxWrapper _combo = null;
int _i = 0;
int _h = 0;
_listviewdriver.getItems().Clear();
_i = (int) (0);
// Row height is 35 dip. Every cell in a row uses this same height.
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35));
{
final int step30 = 1;
final int limit30 = (int) (_list_driver_triee.getSize()-1);
_i = (int) (0) ;
for (;(step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30) ;_i = ((int)(0 + _i + step30))  ) {
_p = new PaneWrapper.AnchorPaneWrapper();
_p.Initialize(ba,"");
mostCurrent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_p.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(mostCurrent._fx.Colors.Transparent))));
_driver = new _driver_();
_driver.Initialize();
_driver.chk.Initialize(ba,"");
// The freshly initialised record is replaced by the list element, so the flags set below change
// the record held in _list_driver_triee itself.
_driver = (_driver_)(_list_driver_triee.Get(_i));
_driver.selectionner = anywheresoftware.b4a.keywords.Common.False;
// ligne is how _chkdriverslectionne_click finds this record again through _list_driver_triee.Get,
// and how it finds the previous row to uncheck.
_driver.ligne = _i;
_checkbox = new CheckboxWrapper();
// The event name routes clicks to _chkdriverslectionne_click, and the tag gives that handler the
// record. The label is the 1-based row number, so the first row reads " 1".
_checkbox.Initialize(ba,"ChkDriverSlectionne");
_checkbox.setText(" "+BA.NumberToString((_i+1)));
_checkbox.setTag((Object)(_driver));
// For USB or dongle with exactly one device found, that device is ticked and becomes the selection
// straight away, with the connect button shown, so no click is needed.
if ((mostCurrent._main._type_connection).equals("Connection USB") || (mostCurrent._main._type_connection).equals("Connection Wireless")) { 
if (_list_driver_triee.getSize()==1) { 
_checkbox.setChecked(anywheresoftware.b4a.keywords.Common.True);
_buttonconnect.setVisible(anywheresoftware.b4a.keywords.Common.True);
_liste_des_alfano_selectionnes.Clear();
_liste_des_alfano_selectionnes.Add((Object)(_driver));
 };
 };
_session = new LabelWrapper();
_session.Initialize(ba,"session");
_session.setTextSize(18);
_session.setText(_driver.name_peripherique);
_session.setTag((Object)(_driver));
_session.setWrapText(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_session.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(mostCurrent._fx.Colors.Transparent))));
_name = new LabelWrapper();
_name.Initialize(ba,"session");
_name.setTextSize(18);
_name.setText(_driver.name_driver);
_name.setTag((Object)(_driver));
_name.setWrapText(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_name.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(mostCurrent._fx.Colors.Transparent))));
_ip = new LabelWrapper();
_ip.Initialize(ba,"session");
_ip.setTextSize(18);
_ip.setText(_driver.IP);
_ip.setTag((Object)(_driver));
_ip.setWrapText(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_ip.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(mostCurrent._fx.Colors.Transparent))));
// The layout choice reads _main._configuration.type_connection, while the auto-select above reads
// _main._type_connection. In Bluetooth mode each row also gets a category checkbox and combo, both
// created hidden.
if ((mostCurrent._main._configuration.type_connection).equals("Connection Bluetooth")) { 
_chk = new CheckboxWrapper();
_chk.Initialize(ba,"ChkDossierAssocier");
mostCurrent._cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_chk.getObject()))),"-fx-alignment","CENTER-LEFT");
_chk.setTextSize((float) (18));
_chk.setTag((Object)(_driver));
// categorie_actif holds the text "True" or "False", the same strings
// _chkdossierassocier_checkedchange writes to the record and the CSV.
if ((_driver.categorie_actif).equals("True")) { 
_chk.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
_chk.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_chk.setMouseCursor(mostCurrent._fx.Cursors.HAND);
// Text and tooltip come from _codedivers._wordandroidcsv for index 779.
_chk.setText(mostCurrent._codedivers._wordandroidcsv((int) (779)));
_chk.setTooltipText(mostCurrent._codedivers._wordandroidcsv((int) (779)));
_chk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_combo = new ComboBoxWrapper();
_combo.Initialize(ba,"comboCategorie");
// The combo is enabled and shows the record's associated category only while the checkbox is
// ticked. Otherwise it is disabled and no value is set.
if (_chk.getChecked()) { 
_combo.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_combo.setValue((Object)(_driver.nom_categorie_associer));
 }else {
_combo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
_combo.setTooltipText(mostCurrent._codedivers._wordandroidcsv((int) (779)));
_combo.setMouseCursor(mostCurrent._fx.Cursors.HAND);
_combo.setTag((Object)(_driver));
// Items are copied from _reglagecategorie._liste_categorie as it stands when the rows are drawn.
_combo.getItems().AddAll(mostCurrent._reglagecategorie._liste_categorie);
_combo.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Storing the views on the record lets _chkdossierassocier_checkedchange reach this combo through
// the checkbox tag.
_driver.chk = _chk;
_driver.comboCategorie = _combo;
// Bluetooth row layout with W the list view's preferred width, taking one dip as one pixel for the
// example. With W = 700: checkbox 0 to 70, then device, name and address columns of 100 each from
// 70, 170 and 270; category checkbox from 370, width 233.3; combo from 603.3, width 116.7.
_p.AddNode((javafx.scene.Node)(_checkbox.getObject()),0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),_h);
_p.AddNode((javafx.scene.Node)(_session.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))+(0*_listviewdriver.getPrefWidth()/(double)7),0,_listviewdriver.getPrefWidth()/(double)7,_h);
_p.AddNode((javafx.scene.Node)(_name.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))+(1*_listviewdriver.getPrefWidth()/(double)7),0,_listviewdriver.getPrefWidth()/(double)7,_h);
_p.AddNode((javafx.scene.Node)(_ip.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))+(2*_listviewdriver.getPrefWidth()/(double)7),0,_listviewdriver.getPrefWidth()/(double)7,_h);
_p.AddNode((javafx.scene.Node)(_chk.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))+((3*_listviewdriver.getPrefWidth())/(double)7),0,_listviewdriver.getPrefWidth()/(double)3,_h);
_p.AddNode((javafx.scene.Node)(_combo.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))+((3*_listviewdriver.getPrefWidth())/(double)7)+_listviewdriver.getPrefWidth()/(double)3,0,_listviewdriver.getPrefWidth()/(double)6,_h);
 }else {
// Other connection types use three equal columns after the 70-dip checkbox. With W = 600 these are
// 70 to 270, 270 to 470 and 470 to 670.
_p.AddNode((javafx.scene.Node)(_checkbox.getObject()),0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),_h);
_p.AddNode((javafx.scene.Node)(_session.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))+(0*_listviewdriver.getPrefWidth()/(double)3),0,_listviewdriver.getPrefWidth()/(double)3,_h);
_p.AddNode((javafx.scene.Node)(_name.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))+(1*_listviewdriver.getPrefWidth()/(double)3),0,_listviewdriver.getPrefWidth()/(double)3,_h);
_p.AddNode((javafx.scene.Node)(_ip.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))+(2*_listviewdriver.getPrefWidth()/(double)3),0,_listviewdriver.getPrefWidth()/(double)3,_h);
 };
// Rows are appended in list order, which keeps the row index equal to ligne.
_listviewdriver.getItems().Add((Object)(_p.getObject()));
 }
};
return "";
}
/**
 * Appends one row for a device accepted by _astream_newdata. It is called once per device, right
 * after the device is added to _liste_peripherique_wireless.
 */
public static String  _ajout_peripherique_wireless(wirelessauto._peripherique_wireless_ _peripherique_wireless2) throws Exception{
int _i = 0;
int _h = 0;
PaneWrapper.AnchorPaneWrapper _p = null;
LabelWrapper _ligne = null;
LabelWrapper _name = null;
LabelWrapper _type = null;
LabelWrapper _nbresession = null;
LabelWrapper _battery = null;
// The wait cursor set when the dongle connection started is cleared as soon as a device is shown.
_mainform.getRootPane().setMouseCursor(_fx.Cursors.DEFAULT);
_i = (int) (0);
_h = __c.DipToCurrent((int) (35));
_p = new PaneWrapper.AnchorPaneWrapper();
_p.Initialize(ba,"");
mostCurrent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_p.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
_ligne = new LabelWrapper();
_ligne.Initialize(ba,"LV_WIRELESS");
_ligne.setTextSize(18);
// Uses the list size after the add, so the first device is numbered "1", the second "2", and so
// on.
_ligne.setText("  "+BA.NumberToString(_liste_peripherique_wireless.getSize()));
_ligne.setTag((Object)(_peripherique_wireless2));
_ligne.setMouseCursor(_fx.Cursors.HAND);
_name = new LabelWrapper();
_name.Initialize(ba,"LV_WIRELESS");
_name.setTextSize(18);
// The name is the fixed prefix plus characters 8 to 11 of the IP; for an IP ending in "1234" the
// suffix is "1234". The caller accepts only 12-character IPs, which keeps this substring in range.
_name.setText("ALFANO-"+_peripherique_wireless2.IP.substring((int) (8),(int) (12)));
_name.setTag((Object)(_peripherique_wireless2));
_name.setMouseCursor(_fx.Cursors.HAND);
_type = new LabelWrapper();
_type.Initialize(ba,"LV_WIRELESS");
_type.setTextSize(18);
// _version._type_chrono was set by _reconnaissance_produit in _astream_newdata just before this
// call, so it matches this device.
_type.setText(_version._type_chrono);
_type.setTag((Object)(_peripherique_wireless2));
_type.setMouseCursor(_fx.Cursors.HAND);
_nbresession = new LabelWrapper();
_nbresession.Initialize(ba,"LV_WIRELESS");
_nbresession.setTextSize(18);
// Session count followed by the _wordandroidcsv text for index 168.
_nbresession.setText(BA.NumberToString(_peripherique_wireless2.nbre_de_sessions)+" "+mostCurrent._codedivers._wordandroidcsv((int) (168)));
_nbresession.setTag((Object)(_peripherique_wireless2));
_nbresession.setMouseCursor(_fx.Cursors.HAND);
_battery = new LabelWrapper();
_battery.Initialize(ba,"LV_WIRELESS");
_battery.setFont(_fx.CreateFontAwesome((float) (19)));
// Battery icon from FontAwesome: full, 3/4, half, 1/4, empty
if (Double.parseDouble(_peripherique_wireless2.battery)>80) { 
_battery.setText(BA.ObjectToString(__c.Chr((int) (0xf240)))+"  "+_peripherique_wireless2.battery+" %");
 }else if(Double.parseDouble(_peripherique_wireless2.battery)>60) { 
_battery.setText(BA.ObjectToString(__c.Chr((int) (0xf241)))+"  "+_peripherique_wireless2.battery+" %");
 }else if(Double.parseDouble(_peripherique_wireless2.battery)>40) { 
_battery.setText(BA.ObjectToString(__c.Chr((int) (0xf242)))+"  "+_peripherique_wireless2.battery+" %");
 }else if(Double.parseDouble(_peripherique_wireless2.battery)>20) { 
_battery.setText(BA.ObjectToString(__c.Chr((int) (0xf243)))+"  "+_peripherique_wireless2.battery+" %");
 }else {
_battery.setText(BA.ObjectToString(__c.Chr((int) (0xf244)))+"  "+_peripherique_wireless2.battery+" %");
 };
_battery.setTag((Object)(_peripherique_wireless2));
_battery.setMouseCursor(_fx.Cursors.HAND);
// Columns take 10, 30, 20, 20 and 20 percent of the preferred width. With a width of 500 they are
// 0 to 50, 50 to 200, 200 to 300, 300 to 400 and 400 to 500.
_p.AddNode((javafx.scene.Node)(_ligne.getObject()),_listviewwireless.getPrefWidth()*0.0,0,_listviewwireless.getPrefWidth()*0.1,_h);
_p.AddNode((javafx.scene.Node)(_name.getObject()),_listviewwireless.getPrefWidth()*0.1,0,_listviewwireless.getPrefWidth()*0.3,_h);
_p.AddNode((javafx.scene.Node)(_type.getObject()),_listviewwireless.getPrefWidth()*0.4,0,_listviewwireless.getPrefWidth()*0.2,_h);
_p.AddNode((javafx.scene.Node)(_nbresession.getObject()),_listviewwireless.getPrefWidth()*0.6,0,_listviewwireless.getPrefWidth()*0.2,_h);
_p.AddNode((javafx.scene.Node)(_battery.getObject()),_listviewwireless.getPrefWidth()*0.8,0,_listviewwireless.getPrefWidth()*0.2,_h);
// Rows are only ever appended here and both lists are cleared together in
// _scan_peripherique_wireless, so row i and element i of _liste_peripherique_wireless stay in
// step.
_listviewwireless.getItems().Add((Object)(_p.getObject()));
return "";
}
/**
 * A stream error closes both the stream and the serial port through _deconnection.
 * _scan_peripherique_wireless builds a new stream when the next scan starts.
 */
public static String  _astream_error() throws Exception{
_deconnection();
return "";
}
/**
 * Assembles one reply from as many NewData events as it takes. _compteurbytereception is the fill
 * position in _tampon. An event that carries the end of one reply and the start of the next has the
 * first reply read as soon as it is whole, and the next one collected from index 0.
 */
public static String  _astream_newdata(byte[] _buffer) throws Exception{
// Handles one NewData event; a reply is parsed only once all _taille_de_la_reponse bytes have been
// stored.
int _i = 0;
wirelessauto._peripherique_wireless_ _v = null;
_i = (int) (0);
{
final int step4 = 1;
final int limit4 = (int) (_buffer.length-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
// Each incoming byte is stored at the current fill position, and the count moves on by one.
_tampon[_compteurbytereception] = _buffer[_i];
_compteurbytereception = (int) (_compteurbytereception+1);
// When the expected length is reached, the method calls itself with an empty array. That loop does
// nothing; its tail below sees count == size, resets the count to 0 and parses, and this loop then
// goes on storing from index 0. Example with size 32 and two 20-byte events: byte 12 of the second
// event completes the reply, and its last 8 bytes begin the next one.
if (_compteurbytereception==_taille_de_la_reponse) { 
_astream_newdata(new byte[(int) (0)]);};
 }
};
// A count past the expected size (no reply expected) restarts collection at zero without parsing
// anything.
if (_compteurbytereception>_taille_de_la_reponse) { 
// Inside a recursive call the count is never above the size, so only stray input reaches this
// branch.
_compteurbytereception = (int) (0);
 }else if(_compteurbytereception==_taille_de_la_reponse) { 
_compteurbytereception = (int) (0);
// A command equal to "SEND_SCAN_WIRELESS" can never equal "SEND_INFO_DONGLE_WIRELESS", so this
// test holds exactly when the last command was the scan, whatever byte 0 holds.
if ((!(_commandbluetooth).equals("SEND_INFO_DONGLE_WIRELESS") || _tampon[(int) (0)]!=103) && (_commandbluetooth).equals("SEND_SCAN_WIRELESS")) { 
_v = new wirelessauto._peripherique_wireless_();
_v.Initialize();
// Bytes 1 to 12 of the reply are decoded as UTF-8 text to form the IP.
_v.IP = __c.BytesToString(_tampon,(int) (1),(int) (12),"UTF-8");
// The serial number is the little-endian value in bytes 14 and 15. The PIN is its last four
// decimal digits, so serial 12345 gives PIN 2345.
_reconstitution_2_byte((int) (14));
_v.serial_number = _calcul;
_v.pin = (int) (_v.serial_number%10000);
// Battery is the little-endian value in bytes 19 and 20, kept as decimal text.
_reconstitution_2_byte((int) (19));
_v.battery = BA.NumberToString(_calcul);
// Byte 17 is passed as signed decimal text, so byte 0xC8 arrives as "-56". The product type this
// sets is read back on the next line.
mostCurrent._version._reconnaissance_produit(BA.NumberToString(_tampon[(int) (17)]));
_v.Type_alfano = mostCurrent._version._type_chrono;
// Byte 21 is a signed Java byte, so a raw 200 reads as -56 and the device is rejected by the check
// below.
_v.nbre_de_sessions = (int) (_tampon[(int) (21)]);
anywheresoftware.b4a.keywords.Common.LogImpl("0103743530",_v.IP+"    SN : "+BA.NumberToString(_v.serial_number)+"   "+DateTime.Time(DateTime.getNow()),(int) (0));
// A device is accepted only when its IP is not yet listed, battery is 1 to 100, the serial is
// above 0, the IP decodes to exactly 12 characters and the session count is not negative. Replies
// that fail any test are logged above but not shown.
if (_liste_peripherique_wireless_id.IndexOf(_v.IP)==-1 && Double.parseDouble(_v.battery)>0 && Double.parseDouble(_v.battery)<=100 && _v.serial_number>0 && _v.IP.length()==12 && _v.nbre_de_sessions>=0) { 
// Both lists grow together, so an index into one matches the other.
_liste_peripherique_wireless_id.Add((Object)(_v.IP));
_liste_peripherique_wireless.Add((Object)(_v));
anywheresoftware.b4a.keywords.Common.LogImpl("0103743536",BA.ObjectToString(_liste_peripherique_wireless),(int) (0));
_ajout_peripherique_wireless(_v);
 };
 };
 };
return "";
}
public static String  _astream_terminated() throws Exception{
_deconnection();
return "";
}
/**
 * Receives the outcome of the Connect call made by the connect sub. On success the connection is
 * stored for the transfer module, that module's form is shown and this form closes.
 */
public static String  _bluetooth1_connected(boolean _success,anywheresoftware.b4j.objects.Bluetooth.BluetoothConnection _connection) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("0103481346","Connected, success="+Common.SmartStringFormatter("",_success),(int) (0));
if (_success) { 
mostCurrent._bluetooth_usb_wireless._bt = _connection;
mostCurrent._bluetooth_usb_wireless._show(mostCurrent._main._mainform);
_mainform.getRootPane().setMouseCursor(_fx.Cursors.DEFAULT);
// Moves the menu state from waiting to ready, as the connect sub does for USB.
if ((mostCurrent._main._menu_connection).equals("Preparation Connection Tracks Professionnels ALFANO en attente")) { 
mostCurrent._main._menu_connection = "Preparation Connection Tracks Professionnels ALFANO";
 };
_mainform.Close();
 }else {
_mainform.getRootPane().setMouseCursor(_fx.Cursors.DEFAULT);
 };
// Runs on both success and failure, so the adapter listens again either way.
_bluetooth1.Listen();
return "";
}
/**
 * Handles each device reported during discovery. Only names starting with the fixed prefix become
 * records; any other device is only logged.
 */
public static String  _bluetooth1_devicefound(String _name,String _address) throws Exception{
String _message = "";
_driver_ _driver = null;
_driver_ _verif = null;
_message = _name+": "+__c.vbTab+_address;
if (_name.startsWith("ALFANO-")) { 
_driver = new _driver_();
_driver.Initialize();
_driver.IP = _address;
_driver.name_peripherique = _name;
_verif = new _driver_();
_verif.Initialize();
// Looks up the address in the stored pilot list. An unknown address returns a record whose fields
// are all empty strings.
_verif = _verification_pilote_connu_bluetooth(_driver);
// The default name is the prefix plus the address from its ninth character on. An address shorter
// than 8 characters would make substring throw.
_driver.name_driver = "ALFANO-"+_address.substring((int) (8));
// Both branches set the same address and copy the stored category fields; they differ only in
// whether the stored name or the default name is used.
if ((_verif.name_driver).equals("") == false) { 
_driver.name_driver = _verif.name_driver;
_driver.IP = _address;
_driver.nom_categorie_associer = _verif.nom_categorie_associer;
_driver.categorie_actif = _verif.categorie_actif;
 }else {
_driver.name_driver = "ALFANO-"+_address.substring((int) (8));
_driver.IP = _address;
_driver.nom_categorie_associer = _verif.nom_categorie_associer;
_driver.categorie_actif = _verif.categorie_actif;
 };
// Each report is appended in discovery order. The code does not check whether the address is
// already in the list.
_liste_preripherique_bt.Add((Object)(_driver));
anywheresoftware.b4a.keywords.Common.LogImpl("0103350303",_message,(int) (0));
}else {
anywheresoftware.b4a.keywords.Common.LogImpl("0103350306"," --------- Autre : "+_message,(int) (0));
 };
return "";
}
/**
 * Setting the finished status ends the wait loop in ResumableSub_gestion_bluetooth_STANDART, which
 * then also rebuilds and redraws the list.
 */
public static String  _bluetooth1_discoveryfinished() throws Exception{
_procedure_bluetooth = "Recherche terminée";
_recuperation_list_driver();
_affichage_driver();
_buttonscan.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mainform.getRootPane().setMouseCursor(_fx.Cursors.DEFAULT);
return "";
}
/**
 * Starts the resumable sub. It runs synchronously up to its first Sleep and then returns to the
 * event loop.
 */
public static void  _buttonconnect_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ResumableSub_ButtonConnect_MouseClicked rsub = new ResumableSub_ButtonConnect_MouseClicked(null,_eventdata);
rsub.resume(ba, null);
}
/**
 * State machine for the connect button. Each case is one step; Sleep stores the next state and
 * returns, and resume later continues from that state. When catchState is nonzero, an exception
 * jumps to that state instead of propagating.
 */
public static class ResumableSub_ButtonConnect_MouseClicked extends BA.ResumableSub {
public ResumableSub_ButtonConnect_MouseClicked(listdriver parent,anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
listdriver parent;
anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
state = 1;
// The current race type and category are copied into the download module before any connection
// attempt.
parent.mostCurrent._downloaddata._testtype = parent.mostCurrent._reglagetypecourse._typecourse_en_cours;
parent.mostCurrent._downloaddata._categorie = parent.mostCurrent._reglagecategorie._categorie_en_cours;
 if (true) break;

case 1:
state = 31;
// Branches on _main._type_connection. Any other value goes to state 31 and ends without doing
// anything.
if ((parent.mostCurrent._main._type_connection).equals("Connection Bluetooth")) { 
state = 3;
}else if((parent.mostCurrent._main._type_connection).equals("Connection USB")) { 
state = 13;
}else if((parent.mostCurrent._main._type_connection).equals("Connection Wireless")) { 
state = 24;
}if (true) break;

case 3:
state = 4;
 if (true) break;

case 4:
state = 11;
// The Bluetooth path runs only when _driverconnected has been initialised, which _show ensures;
// otherwise the sub ends without connecting.
if (parent.mostCurrent._bluetooth_usb_wireless._driverconnected.IsInitialized) { 
state = 6;
}
if (true) break;

case 6:
state = 7;
parent.mostCurrent._mainform.getRootPane().setMouseCursor(parent.mostCurrent._fx.Cursors.WAIT);
// Takes the first selected record. The connect button is visible only while the selection is
// non-empty, either through _calcul_liste_des_alfano_selectionnes or the single-device
// auto-select.
parent.mostCurrent._bluetooth_usb_wireless._driverconnected = (_driver_)(parent.mostCurrent._liste_des_alfano_selectionnes.Get((int) (0)));
parent.mostCurrent._codedivers._maj_date_utilisation_peripherique();
if (true) break;

case 7:
state = 10;
if ((parent.mostCurrent._main._menu_connection).equals("Preparation Connection Tracks Professionnels ALFANO en attente")) { 
state = 9;
}if (true) break;

case 9:
state = 10;
parent.mostCurrent._main._menu_connection = "Preparation Connection Tracks Professionnels ALFANO";
 if (true) break;

case 10:
state = 11;
// For Bluetooth records IP holds the device address. The result of Connect arrives in
// _bluetooth1_connected.
parent.mostCurrent._bluetooth1.Connect(parent.mostCurrent._bluetooth_usb_wireless._driverconnected.IP);
 if (true) break;

case 11:
state = 31;
 if (true) break;

case 13:
state = 14;
// The port is closed first, so Open always starts from a closed port.
parent.mostCurrent._bluetooth_usb_wireless._usb.Close();
parent.mostCurrent._bluetooth_usb_wireless._driverconnected = (_driver_)(parent.mostCurrent._liste_des_alfano_selectionnes.Get((int) (0)));
// For USB records IP holds the COM port name found by _detection_port_com_vcp. It is copied to
// _main._port_com and used as the device name.
parent.mostCurrent._main._port_com = parent.mostCurrent._bluetooth_usb_wireless._driverconnected.IP;
parent.mostCurrent._bluetooth_usb_wireless._driverconnected.name_peripherique = parent.mostCurrent._main._port_com;
if (true) break;

case 14:
state = 19;
// From here, an exception in states 16 or 32 jumps to state 18.
this.catchState = 18;
state = 16;
 if (true) break;

case 16:
state = 19;
this.catchState = 18;
parent.mostCurrent._bluetooth_usb_wireless._usb.Open(parent.mostCurrent._main._port_com);
// Waits 100 ms after Open before setting parameters, then resumes at state 32.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 32;
return;
case 32:
this.state = 19;
// 750000 baud, 8 data bits, 1 stop bit, parity 0.
parent.mostCurrent._bluetooth_usb_wireless._usb.SetParams((int) (750000),(int) (8),(int) (1),(int) (0));
parent.mostCurrent._bluetooth_usb_wireless._show(parent.mostCurrent._main._mainform);
// _mainform_closed reads this status in updater modes and leaves the cover pane as it is when it
// sees this value.
parent.mostCurrent._bluetooth_usb_wireless._annulation_connection = "tentative connection";
parent.mostCurrent._mainform.Close();
 if (true) break;

case 18:
this.state = 19;
this.catchState = 0;
// Failure path: the exception is logged, the port is closed and the status is set to "erreur
// connection" before the form closes.
anywheresoftware.b4a.keywords.Common.LogImpl("0103219239",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
parent.mostCurrent._bluetooth_usb_wireless._usb.Close();
parent.mostCurrent._bluetooth_usb_wireless._annulation_connection = "erreur connection";
parent.mostCurrent._mainform.Close();
 if (true) break;

case 19:
this.state = 22;
this.catchState = 0;
// Runs after both the success and the failure path, so the menu moves from waiting to ready either
// way.
if ((parent.mostCurrent._main._menu_connection).equals("Preparation Connection Tracks Professionnels ALFANO en attente")) { 
state = 21;
}if (true) break;

case 21:
state = 22;
parent.mostCurrent._main._menu_connection = "Preparation Connection Tracks Professionnels ALFANO";
 if (true) break;

case 22:
this.state = 31;
 if (true) break;

case 24:
state = 25;
// The dongle's COM port comes from the first selected record.
parent.mostCurrent._bluetooth_usb_wireless._driverconnected = (_driver_)(parent.mostCurrent._liste_des_alfano_selectionnes.Get((int) (0)));
parent.mostCurrent._main._port_com = parent.mostCurrent._bluetooth_usb_wireless._driverconnected.IP;
parent.mostCurrent._mainform.getRootPane().setMouseCursor(parent.mostCurrent._fx.Cursors.WAIT);
if (true) break;

case 25:
state = 30;
this.catchState = 29;
state = 27;
 if (true) break;

case 27:
state = 30;
this.catchState = 29;
// The dongle port is opened at 3062500 baud, the same rate used later for the transfer.
parent.mostCurrent._serial_wireless.Open(parent.mostCurrent._main._port_com);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 33;
return;
case 33:
this.state = 30;
parent.mostCurrent._serial_wireless.SetParams((int) (3062500),(int) (8),(int) (1),(int) (0));
// "off" is not a number, so _scan_peripherique_wireless initialises the serial object and builds a
// new stream itself.
parent.mostCurrent._test_arnaud = "off";
// Waits 200 ms after setting parameters, then sends the scan.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (200));
this.state = 34;
return;
case 34:
this.state = 30;
_scan_peripherique_wireless();
 if (true) break;

case 29:
this.state = 30;
this.catchState = 0;
// Any failure while opening or scanning closes the USB port, the serial port and the stream, then
// closes the form.
anywheresoftware.b4a.keywords.Common.LogImpl("0103219342",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
parent.mostCurrent._bluetooth_usb_wireless._usb.Close();
parent.mostCurrent._serial_wireless.Close();
parent.mostCurrent._astream_wireless.Close();
parent.mostCurrent._mainform.Close();
 if (true) break;

case 30:
this.state = 31;
this.catchState = 0;
 if (true) break;

case 31:
this.state = -1;
if (true) break;
}
        }
        catch (Exception e0) {
// An exception with catchState 0 propagates to the caller. Otherwise it is stored in ba for
// LastException, and the loop continues at the catch state.
if (this.catchState == 0)
    throw e0;
this.state = this.catchState;
ba.setLastException(e0);
        }
    }
}
}
/**
 * Starts a new Bluetooth discovery. The event prefix "Bluetooth1" routes results to
 * _bluetooth1_devicefound, _bluetooth1_connected and _bluetooth1_discoveryfinished.
 */
public static String  _buttonscan_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_liste_preripherique_bt.IsInitialized()==__c.False) { 
_liste_preripherique_bt.Initialize();
 };
_bluetooth1.Initialize(ba,"Bluetooth1");
// Both lists are cleared, so each discovery starts from an empty result.
_liste_preripherique_bt.Clear();
_list_driver_triee.Clear();
if (_bluetooth1.getIsEnabled()) { 
_bluetooth1.Listen();
// On success the in-progress status text is set, which the wait loop polls, and the scan button
// stays hidden until _bluetooth1_discoveryfinished shows it again.
if (_bluetooth1.StartDiscovery()) { 
_procedure_bluetooth = "recherche peripherique bluetooth en cours !";
_listviewdriver.getItems().Clear();
_mainform.getRootPane().setMouseCursor(_fx.Cursors.WAIT);
_buttonscan.setVisible(__c.False);
 }else {
_procedure_bluetooth = "Error starting discovery Bluetooth";
 };
 }else {
// With Bluetooth off, an error dialog shows the _wordandroidcsv texts for indexes 1143 and 936.
_procedure_bluetooth = "Bluetooth non actif";
_msg.setDialogType("ERROR");
_msg.Show(mostCurrent._codedivers._wordandroidcsv((int) (1143)),mostCurrent._codedivers._wordandroidcsv((int) (936)));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("0103153695",_procedure_bluetooth,(int) (0));
return "";
}
/**
 * Rebuilds the selection from each record's selectionner flag, in display order. The connect
 * button is shown only when at least one record is selected.
 */
public static String  _calcul_liste_des_alfano_selectionnes() throws Exception{
int _i = 0;
_driver_ _driver = null;
_i = (int) (0);
_liste_des_alfano_selectionnes.Clear();
{
final int step3 = 1;
final int limit3 = (int) (_list_driver_triee.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_driver = new _driver_();
_driver.Initialize();
_driver = (_driver_)(_list_driver_triee.Get(_i));
if (_driver.selectionner==__c.True) { 
_liste_des_alfano_selectionnes.Add((Object)(_driver));
 };
 }
};
if (_liste_des_alfano_selectionnes.getSize()>0) { 
_buttonconnect.setVisible(__c.True);
 }else {
_buttonconnect.setVisible(__c.False);
 };
return "";
}
/**
 * Sends _buffer_out_258 with the XOR of bytes 0 to len-1 stored at index len.
 */
public static String  _calcul_xor_send_258(int _len) throws Exception{
int _i = 0;
_i = (int) (0);
_ouexclusif = (int) (0);
{
final int step3 = 1;
final int limit3 = (int) (_len-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
// Bytes are sign-extended to int before the XOR, but the cast to byte below keeps only the low 8
// bits, which equal the XOR of the unsigned values.
_ouexclusif = Bit.Xor(_ouexclusif,_buffer_out_258[_i]);
 }
};
// The checksum byte follows the data
_buffer_out_258[_len] = (byte) _ouexclusif;
// All 258 bytes are written whatever len is. For the scan, len 257 puts the checksum at 256 and
// byte 257 stays 0.
_astream_wireless.Write(_buffer_out_258);
{
final int step10 = 1;
final int limit10 = (int) (258-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
// Clears the whole frame, so the next command starts from zeros and only sets the bytes it needs.
_buffer_out_258[_i] = (byte) 0;
 }
};
return "";
}
/**
 * Stores "1" or "0" and saves the configuration at once; _show reads the value back to set the
 * box.
 */
public static String  _checkboxdownloadpitout_checkedchange(boolean _newvalue) throws Exception{
if (_newvalue==__c.True) { 
mostCurrent._main._configuration.Download_PIT_OUT = BA.NumberToString(1);
 }else {
mostCurrent._main._configuration.Download_PIT_OUT = BA.NumberToString(0);
 };
mostCurrent._saveparametre._save_configuration();
return "";
}
/**
 * Same "1"/"0" storage and immediate save, for the fast-download option.
 */
public static String  _checkboxfastdownload_checkedchange(boolean _newvalue) throws Exception{
if (_newvalue==__c.True) { 
mostCurrent._main._configuration.FastDownload = BA.NumberToString(1);
 }else {
mostCurrent._main._configuration.FastDownload = BA.NumberToString(0);
 };
mostCurrent._saveparametre._save_configuration();
return "";
}
/**
 * Same "1"/"0" storage and immediate save, for the fast-lap option.
 */
public static String  _checkboxfastlapanalyse_checkedchange(boolean _newvalue) throws Exception{
if (_newvalue==__c.True) { 
mostCurrent._main._configuration.SelectFastLap = BA.NumberToString(1);
 }else {
mostCurrent._main._configuration.SelectFastLap = BA.NumberToString(0);
 };
mostCurrent._saveparametre._save_configuration();
return "";
}
/**
 * Handles the hidden category checkbox of a Bluetooth row. It updates the record and the matching
 * row of the pilot CSV.
 */
public static String  _chkdossierassocier_checkedchange(boolean _newvalue) throws Exception{
CheckboxWrapper _chk = null;
_driver_ _driver = null;
ComboBoxWrapper _combocategorie = null;
List _liste = null;
String[] _ligne = null;
int _i = 0;
_chk = new CheckboxWrapper();
// Sender identifies which row's checkbox changed, and its tag holds that row's record.
_chk = (CheckboxWrapper)(AbsObjectWrapper.ConvertToWrapper(new CheckboxWrapper(), (CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_driver = new _driver_();
_driver.Initialize();
_driver = (_driver_)(_chk.getTag());
_combocategorie = new ComboBoxWrapper();
_combocategorie.Initialize(ba,"");
// The combo stored on the record by _affichage_driver belongs to the same row.
_combocategorie = _driver.comboCategorie;
if (_newvalue==__c.True) { 
_driver.categorie_actif = "True";
_combocategorie.setEnabled(__c.True);
 }else {
_driver.categorie_actif = "False";
_combocategorie.setEnabled(__c.False);
 };
_liste = new List();
_liste.Initialize();
// Semicolon-separated file. Column 0 holds the name, 1 the address, 3 the category, 4 the active
// flag and 6 the last-use date.
_liste = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes.csv",BA.ObjectToChar(";"));
_ligne = new String[(int) (0)];
_i = (int) (0);
{
final int step12 = 1;
final int limit12 = (int) (_liste.getSize()-1);
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12))  ) {
_ligne = (String[])(_liste.Get(_i));
// Only the first row whose address matches is changed and saved, then the loop stops. With no
// match the file is left unchanged and only the record in memory changes.
if ((_ligne[(int) (1)]).equals(_driver.IP)) { 
_ligne[(int) (3)] = _driver.nom_categorie_associer;
_ligne[(int) (4)] = _driver.categorie_actif;
_liste.Set(_i,(Object)(_ligne));
_su.SaveCSV(File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes.csv",BA.ObjectToChar(";"),_liste);
if (true) break;
 };
 }
};
return "";
}
/**
 * Handles a click on a row checkbox and keeps the selection consistent with the connection mode.
 */
public static String  _chkdriverslectionne_click() throws Exception{
CheckboxWrapper _checkbox = null;
_driver_ _driver = null;
_driver_ _checkboxpre = null;
_checkbox = new CheckboxWrapper();
_checkbox = (CheckboxWrapper)(AbsObjectWrapper.ConvertToWrapper(new CheckboxWrapper(), (CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_driver = new _driver_();
_driver.Initialize();
_driver = (_driver_)(_checkbox.getTag());
_driver.selectionner = _checkbox.getChecked();
// In analysis mode with a Bluetooth connection several devices may be selected
if ((mostCurrent._main._menu_connection).equals("Analyse") && !((mostCurrent._main._type_connection).equals("Connection Wireless") || (mostCurrent._main._type_connection).equals("Connection USB") || (mostCurrent._main._type_connection).equals("Connection VIRTUAL PORT COM"))) { 
// Multi-select path: nothing is unchecked, the click is recorded and the selection is recomputed.
_ligne_precedant = _driver.ligne;
_checkbox_precedant = _checkbox;
_calcul_liste_des_alfano_selectionnes();
return "";
 };
// Skipped when the previous row is this same row, so its own state is kept.
if (_ligne_precedant!=-1 && _ligne_precedant!=_driver.ligne) { 
_checkboxpre = new _driver_();
_checkboxpre.Initialize();
_checkboxpre = (_driver_)(_list_driver_triee.Get(_ligne_precedant));
// The previously clicked row's record gets the current time in milliseconds as its date text, its
// flag cleared and its box unchecked. Example: clicking row 3 and then row 5 leaves only row 5
// selected.
_checkboxpre.date_derniere_utilisation = BA.NumberToString(DateTime.getNow());
_checkboxpre.selectionner = __c.False;
_checkbox_precedant.setChecked(__c.False);
 };
// Recorded for the next click; -1 from _show means there is no previous row on the first click.
_ligne_precedant = _driver.ligne;
_checkbox_precedant = _checkbox;
_calcul_liste_des_alfano_selectionnes();
return "";
}
/**
 * Stores the chosen category in _reglagecategorie and writes it as the only line of its file,
 * replacing the previous content.
 */
public static String  _comboboxcategorie_selectedindexchanged(int _index,Object _value) throws Exception{
List _liste = null;
mostCurrent._reglagecategorie._categorie_en_cours = BA.ObjectToString(_value);
_liste = new List();
_liste.Initialize();
_liste.Add(_value);
File.WriteList(File.DirData("ADA PRO SOFTWARE"),"categorie_en_cours.csv",_liste);
return "";
}
/**
 * Same as above for the race type, kept in _reglagetypecourse and its own file.
 */
public static String  _comboboxtestcourse_selectedindexchanged(int _index,Object _value) throws Exception{
List _typecourse = null;
mostCurrent._reglagetypecourse._typecourse_en_cours = BA.ObjectToString(_value);
_typecourse = new List();
_typecourse.Initialize();
_typecourse.Add(_value);
File.WriteList(File.DirData("ADA PRO SOFTWARE"),"typecourse_en_cours.csv",_typecourse);
return "";
}
/**
 * Stores the chosen category on the sender's record and updates the first matching CSV row.
 * Columns are the same as in _chkdossierassocier_checkedchange, and the current active flag is
 * written back with it.
 */
public static String  _combocategorie_selectedindexchanged(int _index,Object _value) throws Exception{
ComboBoxWrapper _combo = null;
_driver_ _driver = null;
List _liste = null;
String[] _ligne = null;
int _i = 0;
_combo = new ComboBoxWrapper();
_combo = (ComboBoxWrapper)(AbsObjectWrapper.ConvertToWrapper(new ComboBoxWrapper(), (ComboBox)(Common.Sender(ba))));
_driver = new _driver_();
_driver.Initialize();
_driver = (_driver_)(_combo.getTag());
_driver.nom_categorie_associer = BA.ObjectToString(_value);
_liste = new List();
_liste.Initialize();
_liste = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes.csv",BA.ObjectToChar(";"));
_ligne = new String[(int) (0)];
_i = (int) (0);
{
final int step12 = 1;
final int limit12 = (int) (_liste.getSize()-1);
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12))  ) {
_ligne = (String[])(_liste.Get(_i));
if ((_ligne[(int) (1)]).equals(_driver.IP)) { 
_ligne[(int) (3)] = _driver.nom_categorie_associer;
_ligne[(int) (4)] = _driver.categorie_actif;
_liste.Set(_i,(Object)(_ligne));
_su.SaveCSV(File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes.csv",BA.ObjectToChar(";"),_liste);
if (true) break;
 };
 }
};
return "";
}
/**
 * Stores the chosen workbook in _reglagechampionnat and writes it as the only line of its file.
 */
public static String  _comboxclasseur_en_cours_valuechanged(Object _value) throws Exception{
List _liste = null;
mostCurrent._reglagechampionnat._classeur_en_cours = BA.ObjectToString(_value);
_liste = new List();
_liste.Initialize();
_liste.Add(_value);
File.WriteList(File.DirData("ADA PRO SOFTWARE"),"Classeur_en_cours.csv",_liste);
return "";
}
/**
 * Closes the stream before the serial port it reads from.
 */
public static String  _deconnection() throws Exception{
_astream_wireless.Close();
_serial_wireless.Close();
return "";
}
/**
 * Builds _list_driver_triee from the serial ports listed in the Windows registry key, keeping
 * those that match the connection type and that the serial library can see.
 */
public static String  _detection_port_com_vcp() throws Exception{
Registry _reg = null;
RegistryKey _cle = null;
String _port = "";
RegistryValue _valen = null;
BA.IterableList group28;
int index28;
int groupLen28;
List _liste_trie = null;
_driver_ _driver = null;
int _i = 0;
_liste_trie = new List();
_liste_trie.Initialize();
_reg = new Registry();
_reg.Initialize();
try { 
// If the key cannot be read, the method returns at once and _list_driver_triee is left as it was.
_cle = _reg.getKey("HKEY_LOCAL_MACHINE\\HARDWARE\\DEVICEMAP\\SERIALCOMM");
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
return "";
 };
_port = "";
// Bluetooth virtual ports and FTDI VCP ports are told apart by their registry value name
if ((mostCurrent._main._type_connection).equals("Connection VIRTUAL PORT COM")) { 
_port = "\\BthModem";
}else {
_port = "\\VCP";
 };
group28 = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), _cle.getValues()));
index28 = 0;
groupLen28 = group28.getSize();
for (; index28 < groupLen28;index28++){
_valen = (RegistryValue)(group28.Get(index28));
// Keeps values whose name contains the chosen marker. Example: a value named with "\VCP" mapped to
// "COM5" is kept in USB mode only if "COM5" is among the ports the serial library lists.
if (_valen.getName().contains(_port)) { 
if (mostCurrent._bluetooth_usb_wireless._usb.ListPorts().IndexOf(_valen.getValue())!=-1) { 
_liste_trie.Add((Object)(_valen.getValue()));
 };
 };
 }
;
_list_driver_triee.Clear();
// Walks the kept ports from last to first.
_i = (int) (_liste_trie.getSize()-1);
while (_i>=0) {
// _main._port_com is set on each step because the three lookup methods read that field. After the
// loop it holds the first kept port.
mostCurrent._main._port_com = BA.ObjectToString(_liste_trie.Get(_i));
_driver = new _driver_();
_driver.Initialize();
_driver.IP = BA.ObjectToString(_liste_trie.Get(_i));
if ((mostCurrent._main._type_connection).equals("Connection USB")) { 
// The device label comes from the stored USB list, the stored dongle list or the virtual-port CSV,
// depending on the type. It is an empty string when the port is not known.
_driver.name_peripherique = _verification_pilote_connu_usb();
 }else if((mostCurrent._main._type_connection).equals("Connection Wireless")) { 
_driver.name_peripherique = _verification_pilote_connu_port_com_wireless();
 }else {
_driver.name_peripherique = _verification_pilote_connu_virtual_com();
 };
_list_driver_triee.Add((Object)(_driver));
_i = (int) (_i-1);
 }
;
// Sorted by name_driver, descending. These records set only IP and name_peripherique.
_list_driver_triee.SortType("name_driver",__c.False);
return "";
}
/**
 * Starts the Bluetooth path of _show. If a discovery is running, it waits for it to end before
 * drawing the list.
 */
public static void  _gestion_bluetooth_standart() throws Exception{
ResumableSub_gestion_bluetooth_STANDART rsub = new ResumableSub_gestion_bluetooth_STANDART(null);
rsub.resume(ba, null);
}
/**
 * Polls _procedure_bluetooth every 10 ms. The first clause of each test follows from the second,
 * so the loop runs only while the status is the in-progress text.
 */
public static class ResumableSub_gestion_bluetooth_STANDART extends BA.ResumableSub {
public ResumableSub_gestion_bluetooth_STANDART(listdriver parent) {
this.parent = parent;
}
listdriver parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
parent.mostCurrent._main._type_connection = "Connection Bluetooth";
 if (true) break;

case 1:
state = 8;
// Without a running discovery it goes straight to state 8 and draws whatever
// _liste_preripherique_bt already holds.
if (!(parent.mostCurrent._procedure_bluetooth).equals("Recherche terminée") && (parent.mostCurrent._procedure_bluetooth).equals("recherche peripherique bluetooth en cours !")) { 
state = 3;
}if (true) break;

case 3:
state = 4;
parent.mostCurrent._mainform.getRootPane().setMouseCursor(parent.mostCurrent._fx.Cursors.WAIT);
 if (true) break;

case 4:
// Wait until the Bluetooth discovery has finished
state = 7;
if (!(parent.mostCurrent._procedure_bluetooth).equals("Recherche terminée") && (parent.mostCurrent._procedure_bluetooth).equals("recherche peripherique bluetooth en cours !")) { 
state = 6;
}
if (true) break;

case 6:
state = 4;
// Sleep returns to the event loop, so _bluetooth1_discoveryfinished can run and change the status
// between polls.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 9;
return;
case 9:
this.state = 4;
 if (true) break;

case 7:
state = 8;
 if (true) break;

case 8:
state = -1;
// Re-enables scanning and rebuilds the list from the discovered devices.
parent.mostCurrent._buttonscan.setEnabled(__c.True);
parent.mostCurrent._buttonscan.setMouseCursor(parent.mostCurrent._fx.Cursors.HAND);
parent.mostCurrent._mainform.getRootPane().setMouseCursor(parent.mostCurrent._fx.Cursors.DEFAULT);
_recuperation_list_driver();
_affichage_driver();
if (true) break;
}
}
}
}
/**
 * USB path of _show: sets the connection type that the connect sub reads, then lists and draws the
 * matching ports.
 */
public static String  _gestion_usb() throws Exception{
_buttonscan.setVisible(__c.False);
mostCurrent._main._type_connection = "Connection USB";
_detection_port_com_vcp();
_affichage_driver();
return "";
}
/**
 * Dongle path: the same steps as USB with the dongle type, so the "\VCP" filter and the dongle
 * port list are used.
 */
public static String  _gestion_wireless() throws Exception{
_buttonscan.setVisible(__c.False);
mostCurrent._main._type_connection = "Connection Wireless";
_detection_port_com_vcp();
_affichage_driver();
return "";
}
/**
 * On resize, redraws _listviewdriver's rows using the current preferred width.
 */
public static String  _listviewwireless_resize(double _width,double _height) throws Exception{
_affichage_driver();
return "";
}
/**
 * Starts the resumable sub for a click on a dongle scan row.
 */
public static void  _listviewwireless_selectedindexchanged(int _index) throws Exception{
ResumableSub_ListViewWireless_SelectedIndexChanged rsub = new ResumableSub_ListViewWireless_SelectedIndexChanged(null,_index);
rsub.resume(ba, null);
}
/**
 * Checks the PIN of the chosen device, then hands the port over from scanning to transfer.
 */
public static class ResumableSub_ListViewWireless_SelectedIndexChanged extends BA.ResumableSub {
public ResumableSub_ListViewWireless_SelectedIndexChanged(listdriver parent,int _index) {
this.parent = parent;
this._index = _index;
}
listdriver parent;
int _index;
wirelessauto._peripherique_wireless_ _peripherique_wireless3 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
state = 1;
_peripherique_wireless3 = new wirelessauto._peripherique_wireless_();
_peripherique_wireless3.Initialize();
// The row index is used directly on _liste_peripherique_wireless, which holds devices in row
// order.
_peripherique_wireless3 = (wirelessauto._peripherique_wireless_)(parent.mostCurrent._liste_peripherique_wireless.Get(_index));
if (true) break;

case 1:
state = 12;
// _codedivers._gestion_code_pin_rn4678 receives the device's PIN, its serial modulo 10000. Only a
// true result leads on to the connection steps.
if (parent.mostCurrent._codedivers._gestion_code_pin_rn4678(_peripherique_wireless3.pin)) { 
state = 3;
}else {
state = 11;
}if (true) break;

case 3:
state = 4;
parent.mostCurrent._bluetooth_usb_wireless._driverconnected.name_peripherique = "Wireless";
// The scan port and stream are closed before _usb opens the same _main._port_com, set by the
// connect sub from the selected record.
parent.mostCurrent._serial_wireless.Close();
parent.mostCurrent._astream_wireless.Close();
if (true) break;

case 4:
state = 9;
this.catchState = 8;
state = 6;
 if (true) break;

case 6:
state = 9;
this.catchState = 8;
// The chosen device's serial number is passed to the transfer module before the port opens.
parent.mostCurrent._bluetooth_usb_wireless._numero_de_serie_pour_canal_wireless = _peripherique_wireless3.serial_number;
parent.mostCurrent._bluetooth_usb_wireless._usb.Open(parent.mostCurrent._main._port_com);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 13;
return;
case 13:
this.state = 9;
// Same 3062500 baud, 8 data bits, 1 stop bit and parity 0 as the scan port.
parent.mostCurrent._bluetooth_usb_wireless._usb.SetParams((int) (3062500),(int) (8),(int) (1),(int) (0));
parent.mostCurrent._bluetooth_usb_wireless._show(parent.mostCurrent._main._mainform);
parent.mostCurrent._mainform.Close();
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
// Failure closes all three ports and streams, then the form.
anywheresoftware.b4a.keywords.Common.LogImpl("0104136724",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
parent.mostCurrent._bluetooth_usb_wireless._usb.Close();
parent.mostCurrent._serial_wireless.Close();
parent.mostCurrent._astream_wireless.Close();
parent.mostCurrent._mainform.Close();
 if (true) break;

case 9:
this.state = 12;
this.catchState = 0;
 if (true) break;

case 11:
state = 12;
// PIN refused: shows the _wordandroidcsv texts for indexes 797 and 60, disconnects and closes the
// form.
parent.mostCurrent._msg.Show(parent.mostCurrent._codedivers._wordandroidcsv((int) (797)),parent.mostCurrent._codedivers._wordandroidcsv((int) (60)));
_deconnection();
parent.mostCurrent._mainform.Close();
 if (true) break;

case 12:
state = -1;
if (true) break;
}
        }
        catch (Exception e0) {
if (this.catchState == 0)
    throw e0;
this.state = this.catchState;
ba.setLastException(e0);
        }
    }
}
}
/**
 * Restores the calling screen according to the menu mode when this form closes.
 */
public static String  _mainform_closed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("0103284738",mostCurrent._bluetooth_usb_wireless._annulation_connection,(int) (0));
// In the waiting professional-track mode the three buttons of _circuitprofessionnelalfano are
// shown again and their icon characters reset.
if ((mostCurrent._main._menu_connection).equals("Preparation Connection Tracks Professionnels ALFANO en attente")) { 
mostCurrent._circuitprofessionnelalfano._buttonconnectionbt.setVisible(__c.True);
mostCurrent._circuitprofessionnelalfano._buttonconnectionusb.setVisible(__c.True);
mostCurrent._circuitprofessionnelalfano._buttonimporter.setVisible(__c.True);
mostCurrent._circuitprofessionnelalfano._buttonconnectionbt.setText(BA.ObjectToString(__c.Chr((int) (0xf294))));
mostCurrent._circuitprofessionnelalfano._buttonconnectionusb.setText(BA.ObjectToString(__c.Chr((int) (0xf287))));
 }else if((mostCurrent._main._menu_connection).equals("Updater_ALFANO7") || (mostCurrent._main._menu_connection).equals("Updater_ALFANO6") || (mostCurrent._main._menu_connection).equals("Updater_LEGEND") || (mostCurrent._main._menu_connection).equals("Updater_SMARTO")) { 
// In updater modes the cover pane stays as it is after a USB connection attempt set "tentative
// connection"; any other status hides it.
if ((mostCurrent._bluetooth_usb_wireless._annulation_connection).equals("tentative connection")) { 
 }else {
mostCurrent._courbe._panecouvrement.setVisible(__c.False);
 };
// The dongle port is closed only when the last command was the scan.
if ((_commandbluetooth).equals("SEND_SCAN_WIRELESS")) { 
_serial_wireless.Close();
 };
 }else {
mostCurrent._courbe._panecouvrement.setVisible(__c.False);
if ((_commandbluetooth).equals("SEND_SCAN_WIRELESS")) { 
_serial_wireless.Close();
 };
 };
return "";
}
/**
 * Rebuilds an unsigned 16-bit value from _tampon[position] (low) and _tampon[position+1] (high)
 * and leaves it in _calcul.
 */
public static String  _reconstitution_2_byte(int _position) throws Exception{
int _poidsfaible = 0;
int _poidsfort = 0;
_poidsfaible = (int) (0);
_poidsfort = (int) (0);
// Little-endian 16-bit value; bytes are signed in Java
_poidsfort = _tampon[(int) (_position+1)];
if (_poidsfort<0) { 
// A negative Java byte is brought back to 0 to 255, so -56 becomes 200.
_poidsfort = (int) (_poidsfort+256);
 };
_poidsfort = (int) (_poidsfort*256);
_poidsfaible = _tampon[(int) (_position+0)];
if (_poidsfaible<0) { 
_poidsfaible = (int) (_poidsfaible+256);
 };
// Example: bytes 57 and 48 at positions 14 and 15 give 48 * 256 + 57 = 12345.
_calcul = _poidsfort+_poidsfaible;
return "";
}
/**
 * Copies each discovered Bluetooth device into _list_driver_triee, merging in what the pilot CSV
 * stores for its address.
 */
public static String  _recuperation_list_driver() throws Exception{
int _i = 0;
_driver_ _driver = null;
_driver_ _verif = null;
_list_driver_triee.Clear();
_i = (int) (0);
{
final int step3 = 1;
final int limit3 = (int) (_liste_preripherique_bt.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_driver = new _driver_();
_driver.Initialize();
_driver = (_driver_)(_liste_preripherique_bt.Get(_i));
_verif = new _driver_();
_verif.Initialize();
_verif = _verification_pilote_connu_bluetooth(_driver);
// Only known addresses get the stored name, category, active flag, date and PIN. Unknown ones keep
// the values set in _bluetooth1_devicefound.
if ((_verif.name_driver).equals("") == false) { 
_driver.name_driver = _verif.name_driver;
_driver.nom_categorie_associer = _verif.nom_categorie_associer;
_driver.categorie_actif = _verif.categorie_actif;
_driver.date_derniere_utilisation = _verif.date_derniere_utilisation;
_driver.PIN = _verif.PIN;
 };
_list_driver_triee.Add((Object)(_driver));
 }
};
// Sorted descending by the date text, which is a plain text comparison.
_list_driver_triee.SortType("date_derniere_utilisation",__c.False);
return "";
}
/**
 * Prepares the dongle stream, switches the form to the wireless list and sends the scan command.
 */
public static String  _scan_peripherique_wireless() throws Exception{
// A numeric flag means the port and stream are already set up, so they are left as they are. The
// connect sub sets "off", which takes the else branch.
if (__c.IsNumber(_test_arnaud)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("0103546883","Port COM deja ouvert par Lucien",(int) (0));
 }else {
_serial_wireless.Initialize("");
if (_astream_wireless.IsInitialized()) { 
_astream_wireless.Close();};
// Any previous stream is closed first. The new one uses the event prefix "AStream", which feeds
// _astream_newdata.
_astream_wireless.Initialize(ba,_serial_wireless.GetInputStream(),_serial_wireless.GetOutputStream(),"AStream");
 };
_buttonscan.setVisible(__c.False);
_buttonconnect.setVisible(__c.False);
_listviewdriver.setVisible(__c.False);
_listviewwireless.setVisible(__c.True);
_mainform.setTitle("WIRELESS "+mostCurrent._codedivers._wordandroidcsv((int) (13)));
// Both device lists are emptied together before the scan, so new replies start at index 0 in each.
_liste_peripherique_wireless.Initialize();
_liste_peripherique_wireless.Clear();
_liste_peripherique_wireless_id.Initialize();
_liste_peripherique_wireless_id.Clear();
// Sends the scan only after the lists are reset, so every reply is checked against an empty list.
_send_scan_wireless();
return "";
}
/**
 * Sends the scan command: byte 0 is 100, bytes 1 to 256 are zero and the checksum at 256 is
 * therefore 100.
 */
public static String  _send_scan_wireless() throws Exception{
_commandbluetooth = "SEND_SCAN_WIRELESS";
// The command name and expected reply length are set before writing, so _astream_newdata knows how
// much to collect and how to parse it.
_taille_de_la_reponse = (int) (32);
_buffer_out_258[(int) (0)] = (byte) 100;
_calcul_xor_send_258((int) (257));
return "";
}
/**
 * Opens the device list form and resets its state. It then starts the Bluetooth, USB or dongle
 * path according to the configured connection type.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _frm) throws Exception{
List _input = null;
int _i = 0;
int _j = 0;
_input = new List();
// The form is 90 percent of the main window's width and 80 percent of its height, so a 1000 by 800
// window gives 900 by 640.
_mainform.Initialize(ba,"MainForm",mostCurrent._main._mainform.getWindowWidth()*0.9,mostCurrent._main._mainform.getWindowHeight()*0.8);
// LoadLayout binds the layout's views to fields such as _buttonscan and _listviewdriver, replacing
// the objects made in _process_globals.
_mainform.getRootPane().LoadLayout(ba,"LayoutListDriver");
_mainform.Show();
_toast.Initialize(ba,"Toast");
_toast.setToastDuration(2.0);
_toast.setToastTextLocation(_toast.CENTER);
_toast.setToastLocation(_toast.CENTER);
// Default statuses for this session. A later connection attempt overwrites _annulation_connection,
// which _mainform_closed then reads.
mostCurrent._bluetooth_usb_wireless._fastdownload_wirelessauto = "mode normal";
mostCurrent._bluetooth_usb_wireless._annulation_connection = "annulation connection";
if (!_liste_des_alfano_selectionnes.IsInitialized()) { 
_liste_des_alfano_selectionnes.Initialize();};
if (!_list_driver_triee.IsInitialized()) { 
_list_driver_triee.Initialize();};
if (mostCurrent._bluetooth_usb_wireless._driverconnected.IsInitialized==__c.False) { 
mostCurrent._bluetooth_usb_wireless._driverconnected.Initialize();};
// Selection state from any earlier opening is cleared here.
_checkbox_precedant.Initialize(ba,"");
_liste_des_alfano_selectionnes.Clear();
_list_driver_triee.Clear();
_checkboxfastlapanalyse.setVisible(__c.False);
_checkboxfastdownload.setVisible(__c.False);
_checkboxdownloadpitout.setVisible(__c.False);
_comboxclasseur_en_cours.setVisible(__c.False);
_comboboxcategorie.setVisible(__c.False);
_comboboxtestcourse.setVisible(__c.False);
// Each menu mode sets the title. Some modes ask for the connection type in a dialog and store it
// in _main._configuration.type_connection.
if ((mostCurrent._main._menu_connection).equals("Preparation Connection Tracks Professionnels ALFANO en attente")) { 
_mainform.setTitle(mostCurrent._codedivers._wordandroidcsv((int) (184)));
 }else if((mostCurrent._main._menu_connection).equals("DownloadAffichageCourse")) { 
_mainform.setTitle(mostCurrent._codedivers._wordandroidcsv((int) (805)));
_input = new List();
_input.Initialize();
_input.Add((Object)(mostCurrent._codedivers._wordandroidcsv((int) (872))));
_input.Add((Object)(mostCurrent._codedivers._wordandroidcsv((int) (873))));
// Choice index 1 selects USB; any other result, including a dismissed dialog, selects Bluetooth.
if (_fx.InputList(_mainform,_input,mostCurrent._codedivers._wordandroidcsv((int) (805)),mostCurrent._codedivers._wordandroidcsv((int) (544)),(int) (0))==1) { 
mostCurrent._main._configuration.type_connection = "Connection USB";
 }else {
mostCurrent._main._configuration.type_connection = "Connection Bluetooth";
 };
 }else if((mostCurrent._main._menu_connection).equals("SendAffichageCourse")) { 
_mainform.setTitle(mostCurrent._codedivers._wordandroidcsv((int) (261)));
_input = new List();
_input.Initialize();
_input.Add((Object)(mostCurrent._codedivers._wordandroidcsv((int) (872))));
_input.Add((Object)(mostCurrent._codedivers._wordandroidcsv((int) (873))));
if (_fx.InputList(_mainform,_input,mostCurrent._codedivers._wordandroidcsv((int) (261)),mostCurrent._codedivers._wordandroidcsv((int) (544)),(int) (0))==1) { 
mostCurrent._main._configuration.type_connection = "Connection USB";
 }else {
mostCurrent._main._configuration.type_connection = "Connection Bluetooth";
 };
 }else if((mostCurrent._main._menu_connection).equals("Image_personnalise")) { 
_mainform.setTitle(mostCurrent._codedivers._wordandroidcsv((int) (369))+" ALFANO ");
_input = new List();
_input.Initialize();
_input.Add((Object)(mostCurrent._codedivers._wordandroidcsv((int) (872))));
_input.Add((Object)(mostCurrent._codedivers._wordandroidcsv((int) (873))));
if (_fx.InputList(_mainform,_input,mostCurrent._codedivers._wordandroidcsv((int) (950)),mostCurrent._codedivers._wordandroidcsv((int) (544)),(int) (0))==1) { 
mostCurrent._main._configuration.type_connection = "Connection USB";
 }else {
mostCurrent._main._configuration.type_connection = "Connection Bluetooth";
 };
 }else if((mostCurrent._main._menu_connection).equals("Updater_ALFANO6")) { 
_mainform.setTitle("Firmware ALFANO 6 : "+BA.NumberToString(mostCurrent._version._version_alfano6_c)+"."+BA.NumberToString(mostCurrent._version._version_alfano6_d)+"."+BA.NumberToString(mostCurrent._version._version_alfano6_u));
_input = new List();
_input.Initialize();
_input.Add((Object)(mostCurrent._codedivers._wordandroidcsv((int) (872))));
_input.Add((Object)(mostCurrent._codedivers._wordandroidcsv((int) (873))));
_i = 0;
// Here 0 means Bluetooth and 1 means USB; any other result closes the form. The rest of _show
// still runs after the close.
_i = _fx.InputList(_mainform,_input,_mainform.getTitle(),mostCurrent._codedivers._wordandroidcsv((int) (544)),(int) (0));
if (_i==0) { 
mostCurrent._main._configuration.type_connection = "Connection Bluetooth";
 }else if(_i==1) { 
mostCurrent._main._configuration.type_connection = "Connection USB";
 }else {
_mainform.Close();
 };
 }else if((mostCurrent._main._menu_connection).equals("Updater_ALFANO7")) { 
_mainform.setTitle("Firmware ALFANO 7 : "+BA.NumberToString(mostCurrent._version._version_alfano7_c)+"."+BA.NumberToString(mostCurrent._version._version_alfano7_d)+"."+BA.NumberToString(mostCurrent._version._version_alfano7_u));
_input = new List();
_input.Initialize();
_input.Add((Object)(mostCurrent._codedivers._wordandroidcsv((int) (872))));
_input.Add((Object)(mostCurrent._codedivers._wordandroidcsv((int) (873))));
_j = 0;
_j = _fx.InputList(_mainform,_input,_mainform.getTitle(),mostCurrent._codedivers._wordandroidcsv((int) (544)),(int) (0));
if (_j==0) { 
mostCurrent._main._configuration.type_connection = "Connection Bluetooth";
 }else if(_j==1) { 
mostCurrent._main._configuration.type_connection = "Connection USB";
 }else {
_mainform.Close();
 };
 }else if((mostCurrent._main._menu_connection).equals("Updater_LEGEND")) { 
_mainform.setTitle("Firmware LEGEND : "+BA.NumberToString(mostCurrent._version._version_legend_c)+"."+BA.NumberToString(mostCurrent._version._version_legend_d)+"."+BA.NumberToString(mostCurrent._version._version_legend_u));
// The LEGEND updater always uses Bluetooth and shows no dialog.
mostCurrent._main._configuration.type_connection = "Connection Bluetooth";
 }else {
// Only the default mode shows the download options and the three combos.
_checkboxfastlapanalyse.setVisible(__c.True);
_checkboxfastdownload.setVisible(__c.True);
_checkboxdownloadpitout.setVisible(__c.True);
_comboxclasseur_en_cours.setVisible(__c.True);
_comboboxcategorie.setVisible(__c.True);
_comboboxtestcourse.setVisible(__c.True);
_mainform.setTitle(mostCurrent._codedivers._wordandroidcsv((int) (1)));
 };
// -1 marks that no row has been clicked yet, so the first click unchecks nothing.
_ligne_precedant = (int) (-1);
_checkboxfastdownload.setMouseCursor(_fx.Cursors.HAND);
_checkboxfastlapanalyse.setMouseCursor(_fx.Cursors.HAND);
_checkboxdownloadpitout.setMouseCursor(_fx.Cursors.HAND);
_comboxclasseur_en_cours.setMouseCursor(_fx.Cursors.HAND);
_comboboxcategorie.setMouseCursor(_fx.Cursors.HAND);
_comboboxtestcourse.setMouseCursor(_fx.Cursors.HAND);
_buttonscan.setMouseCursor(_fx.Cursors.HAND);
_buttonconnect.setMouseCursor(_fx.Cursors.HAND);
_checkboxfastdownload.setText(mostCurrent._codedivers._wordandroidcsv((int) (784)));
_checkboxfastlapanalyse.setText(mostCurrent._codedivers._wordandroidcsv((int) (984)));
_checkboxdownloadpitout.setText(mostCurrent._codedivers._wordandroidcsv((int) (1065)));
_checkboxfastdownload.setTooltipText(mostCurrent._codedivers._wordandroidcsv((int) (787)));
_checkboxfastlapanalyse.setTooltipText(mostCurrent._codedivers._wordandroidcsv((int) (983)));
_checkboxdownloadpitout.setTooltipText(mostCurrent._codedivers._wordandroidcsv((int) (1066)));
_comboxclasseur_en_cours.setTooltipText(mostCurrent._codedivers._wordandroidcsv((int) (79)));
_comboboxcategorie.setTooltipText(mostCurrent._codedivers._wordandroidcsv((int) (272)));
_comboboxtestcourse.setTooltipText(mostCurrent._codedivers._wordandroidcsv((int) (128)));
_buttonscan.setTooltipText(mostCurrent._codedivers._wordandroidcsv((int) (5)));
_buttonconnect.setTooltipText(mostCurrent._codedivers._wordandroidcsv((int) (544)));
// Combos are filled from the settings modules and preset to the current values; the form was just
// loaded, so they start empty.
_comboxclasseur_en_cours.getItems().AddAll(mostCurrent._reglagechampionnat._liste_classeur_championnat);
_comboxclasseur_en_cours.setValue(mostCurrent._reglagechampionnat._classeur_en_cours);
_comboboxcategorie.getItems().AddAll(mostCurrent._reglagecategorie._liste_categorie);
_comboboxcategorie.setValue(mostCurrent._reglagecategorie._categorie_en_cours);
_comboboxtestcourse.getItems().AddAll(mostCurrent._reglagetypecourse._liste_type_de_course);
_comboboxtestcourse.setValue(mostCurrent._reglagetypecourse._typecourse_en_cours);
// Option boxes reflect the stored "1"/"0" values that the checkbox handlers save.
if ((mostCurrent._main._configuration.FastDownload).equals(BA.NumberToString(1))) { 
_checkboxfastdownload.setChecked(__c.True);
 }else {
_checkboxfastdownload.setChecked(__c.False);
 };
if ((mostCurrent._main._configuration.SelectFastLap).equals(BA.NumberToString(1))) { 
_checkboxfastlapanalyse.setChecked(__c.True);
 }else {
_checkboxfastlapanalyse.setChecked(__c.False);
 };
if ((mostCurrent._main._configuration.Download_PIT_OUT).equals(BA.NumberToString(1))) { 
_checkboxdownloadpitout.setChecked(__c.True);
 }else {
_checkboxdownloadpitout.setChecked(__c.False);
 };
// Automatic wireless detection is stopped while this form is open
mostCurrent._wirelessauto._timerautowireless.setEnabled(__c.False);
mostCurrent._wirelessauto._usb_auto_wireless.Close();
mostCurrent._wirelessauto._astream_auto_wireless.Close();
mostCurrent._wirelessauto._auto_wireless = "eteind";
// Starts the path for the configured type. Any other value, such as the virtual-port type, starts
// nothing here.
if ((mostCurrent._main._configuration.type_connection).equals("Connection Bluetooth")) { 
_gestion_bluetooth_standart();
_mainform.setTitle(_mainform.getTitle()+" / Bluetooth / "+mostCurrent._codedivers._wordandroidcsv((int) (11)));
 }else if((mostCurrent._main._configuration.type_connection).equals("Connection USB")) { 
_gestion_usb();
_mainform.setTitle(_mainform.getTitle()+" / USB");
 }else if((mostCurrent._main._configuration.type_connection).equals("Connection Wireless")) { 
_gestion_wireless();
_mainform.setTitle(_mainform.getTitle()+" / Dongle Wireless");
 };
return "";
}
/**
 * Returns a new record holding the stored name, address, category, active flag and date for the
 * driver's address. All of these are empty strings when the file is missing or the address is not
 * found.
 */
public static _driver_  _verification_pilote_connu_bluetooth(_driver_ _driver) throws Exception{
List _liste = null;
List _verif_ip = null;
String[] _ligne = null;
int _i = 0;
_driver_ _drivermodifie = null;
_liste = new List();
_liste.Initialize();
_verif_ip = new List();
_verif_ip.Initialize();
_drivermodifie = new _driver_();
_drivermodifie.Initialize();
if (File.Exists(File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes.csv")) { 
// Marker file kept only if reading the CSV fails
File.WriteString(File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes_corrompu.txt","fichier corrompu");
// Rows are read as string arrays split on semicolons.
_liste = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes.csv",BA.ObjectToChar(";"));
_ligne = new String[(int) (0)];
_i = (int) (0);
{
final int step8 = 1;
final int limit8 = (int) (_liste.getSize()-1);
_i = (int) (0) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8))  ) {
_ligne = (String[])(_liste.Get(_i));
_verif_ip.Add((Object)(_ligne[(int) (1)]));
 }
};
_i = (int) (0);
// IndexOf returns the first row whose column 1 equals the address, or -1 if none does.
_i = _verif_ip.IndexOf((Object)(_driver.IP));
// The marker file is deleted only after the file has been read and searched, so it remains if
// either step throws.
File.Delete(File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes_corrompu.txt");
// Columns 0, 1, 3, 4 and 6 are copied, so a matching row must have at least 7 columns.
if (_i!=-1) { 
_ligne = (String[])(_liste.Get(_i));
_drivermodifie.name_driver = _ligne[(int) (0)];
_drivermodifie.IP = _ligne[(int) (1)];
_drivermodifie.nom_categorie_associer = _ligne[(int) (3)];
_drivermodifie.categorie_actif = _ligne[(int) (4)];
_drivermodifie.date_derniere_utilisation = _ligne[(int) (6)];
 };
 };
return _drivermodifie;
}
/**
 * Returns the fixed dongle label when _main._port_com appears in the stored dongle port list,
 * otherwise an empty string. The caller must set _main._port_com first.
 */
public static String  _verification_pilote_connu_port_com_wireless() throws Exception{
List _liste = null;
_liste = new List();
_liste.Initialize();
if (File.Exists(File.DirData("ADA PRO SOFTWARE"),"liste_des_PORT_COM_WIRELESS.csv")) { 
_liste = File.ReadList(File.DirData("ADA PRO SOFTWARE"),"liste_des_PORT_COM_WIRELESS.csv");
if (_liste.IndexOf((Object)(mostCurrent._main._port_com))!=-1) { 
return "USB ALFANO WIRELESS";
 }else {
return "";
 }
 }else {
return "";
 }
}
/**
 * Same lookup for the stored USB port list, returning the cable label or an empty string.
 */
public static String  _verification_pilote_connu_usb() throws Exception{
List _liste = null;
_liste = new List();
_liste.Initialize();
if (File.Exists(File.DirData("ADA PRO SOFTWARE"),"liste_des_PORT_USB.csv")) { 
_liste = File.ReadList(File.DirData("ADA PRO SOFTWARE"),"liste_des_PORT_USB.csv");
if (_liste.IndexOf((Object)(mostCurrent._main._port_com))!=-1) { 
return "USB ALFANO cable (A4520 / A4540)";
 }else {
return "";
 }
 }else {
return "";
 }
}
/**
 * Looks up _main._port_com in column 2 of the virtual-port CSV and returns column 0 of the first
 * matching row, or an empty string.
 */
public static String  _verification_pilote_connu_virtual_com() throws Exception{
List _liste = null;
List _verif_ip = null;
String[] _ligne_verif = null;
int _i = 0;
_i = (int) (0);
_liste = new List();
_liste.Initialize();
_verif_ip = new List();
_verif_ip.Initialize();
if (File.Exists(File.DirData("ADA PRO SOFTWARE"),"liste_des_Virtual_COM.csv")) { 
_liste = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE"),"liste_des_Virtual_COM.csv",BA.ObjectToChar(";"));
_ligne_verif = new String[(int) (0)];
_i = (int) (0);
{
final int step8 = 1;
final int limit8 = (int) (_liste.getSize()-1);
_i = (int) (0) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8))  ) {
_ligne_verif = (String[])(_liste.Get(_i));
_verif_ip.Add((Object)(_ligne_verif[(int) (2)]));
 }
};
if (_verif_ip.IndexOf((Object)(mostCurrent._main._port_com))!=-1) { 
_i = _verif_ip.IndexOf((Object)(mostCurrent._main._port_com));
_ligne_verif = (String[])(_liste.Get(_i));
return _ligne_verif[(int) (0)];
 }else {
return "";
 }
 }else {
return "";
 }
}
/**
 * One device row. It is filled by discovery or port detection, merged with stored data, and
 * selected through its row checkbox.
 */
public static class _driver_ {
public boolean IsInitialized;
/**
 * Text of a millisecond time, set when another row is chosen, and read from the CSV otherwise.
 */
public String date_derniere_utilisation;
public String name_driver;
public String name_peripherique;
public int ligne_origine;
public String photo;
/**
 * Set from the row checkbox and cleared by _affichage_driver.
 * _calcul_liste_des_alfano_selectionnes collects the records where it is true.
 */
public boolean selectionner;
/**
 * Row index in _list_driver_triee, assigned by _affichage_driver.
 */
public int ligne;
/**
 * Holds the Bluetooth address or the COM port name, depending on the connection type.
 */
public String IP;
public String type_alfano;
public String nom_categorie_associer;
/**
 * "True" or "False" as text, matching the CSV column.
 */
public String categorie_actif;
public CheckboxWrapper chk;
public int PIN;
public ComboBoxWrapper comboCategorie;
public void Initialize() {
IsInitialized = true;
date_derniere_utilisation = "";
name_driver = "";
name_peripherique = "";
ligne_origine = 0;
photo = "";
selectionner = false;
ligne = 0;
IP = "";
type_alfano = "";
nom_categorie_associer = "";
categorie_actif = "";
chk = new CheckboxWrapper();
PIN = 0;
comboCategorie = new ComboBoxWrapper();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
public static class _tri_driver {
public boolean IsInitialized;
public String name_driver;
public String mac;
public int ligne_origine;
public String photo;
public void Initialize() {
IsInitialized = true;
name_driver = "";
mac = "";
ligne_origine = 0;
photo = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
public static class _pilote_wireless_ {
public boolean IsInitialized;
public String numero_de_serie;
public int ligne;
public boolean selectionne;
public void Initialize() {
IsInitialized = true;
numero_de_serie = "";
ligne = 0;
selectionne = false;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
}
