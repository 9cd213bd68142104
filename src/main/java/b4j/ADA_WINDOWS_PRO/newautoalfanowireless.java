/*
 * Opens the serial port named in main, sends a scan command and lists each device that answers, so
 * the user can pair one by entering its pin. _show builds the window, opens the port and, after a
 * short pause, sets line parameters and calls _scan_peripherique_wireless, which binds
 * AsyncStreams and sends the scan frame through _calcul_xor_send_258. Bytes arriving in
 * _astream_newdata collect in _tampon until a full 32-byte reply is present; each reply becomes a
 * device record, added once per IP and drawn as a row by _ajout_peripherique_wireless. Clicking a
 * row checks the code in _lv_wireless_mouseclicked, and closing the form disconnects and hands
 * control back to wirelessauto.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

public class newautoalfanowireless {
	/**
	 * Single shared instance; every member of the class is static, so all state lives in the
	 * static fields below.
	 */
	public static newautoalfanowireless mostCurrent = new newautoalfanowireless();
	/**
	 * Runtime context passed to the framework calls here (form, labels, streams, sleeps).
	 */
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.newautoalfanowireless", null);
	static {
		// Loads the table of this class's subs that the runtime uses to dispatch events by name.
		ba.loadHtSubs(newautoalfanowireless.class);
		// The SHELL and CREATE events are raised only under a BA whose class name ends in ShellBA;
		// otherwise the block does nothing more.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.newautoalfanowireless", ba);
		}
	}
	public static anywheresoftware.b4a.keywords.Common __c = null;
	public static JFX _fx = null;
	public static Form _mainform = null;
	public static anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes _msg = null;
	/**
	 * Serial port and the AsyncStreams wrapped around its streams; _deconnection closes both
	 * together.
	 */
	public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _astream_wireless = null;
	public static anywheresoftware.b4j.serial.Serial _serial_wireless = null;
	/**
	 * Filled in the same order as _liste_peripherique_wireless_id: full device records here, their
	 * IP strings there, used only to skip a device that answers twice.
	 */
	public static anywheresoftware.b4a.objects.collections.List _liste_peripherique_wireless = null;
	public static anywheresoftware.b4a.objects.collections.List _liste_peripherique_wireless_id = null;
	/**
	 * Name of the last command sent; _astream_newdata parses a completed reply only while it
	 * equals SEND_SCAN_WIRELESS.
	 */
	public static String _commandbluetooth = "";
	/**
	 * Receive buffer; bytes are copied in at _compteurbytereception, which returns to 0 once
	 * _taille_de_la_reponse bytes are held, so with a 32-byte reply only indices 0 to 31 are used.
	 */
	public static byte[] _tampon = null;
	/**
	 * Outgoing frame; commands fill the front, and _calcul_xor_send_258 writes the checksum and
	 * zeroes the frame after sending.
	 */
	public static byte[] _buffer_out_258 = null;
	public static int _compteurbytereception = 0;
	/**
	 * Expected reply length in bytes, set by the command sender before writing; with 0 the count
	 * never equals it, so every chunk is dropped at the end of the read.
	 */
	public static int _taille_de_la_reponse = 0;
	public static int _ouexclusif = 0;
	/**
	 * Output of _reconstitution_2_byte: callers invoke it and read this field right away, before
	 * the next call overwrites it.
	 */
	public static int _calcul = 0;
	public static anywheresoftware.b4j.objects.ListViewWrapper _listviewwireless = null;
	/**
	 * Handles to other modules; they are used only for static members, which Java resolves by
	 * type, so leaving them null does not throw.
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
	public static Class<?> getObject() {
		return newautoalfanowireless.class;
	}
	/**
	 * Starts the opening sequence as a resumable sub; the call returns at the first Sleep, and the
	 * rest runs when the runtime resumes it about 100 ms later.
	 */
	public static void _show(final Form _frm) throws Exception{
ResumableSub_show rsub = new ResumableSub_show(null,_frm);
rsub.resume(ba, null);
}
/**
 * State machine for _show: state holds the next step, catchState the step to jump to when a step
 * throws, with 0 meaning rethrow.
 */
public static class ResumableSub_show extends BA.ResumableSub {
public ResumableSub_show(b4j.ADA_WINDOWS_PRO.newautoalfanowireless parent,Form _frm) {
this.parent = parent;
this._frm = _frm;
}
b4j.ADA_WINDOWS_PRO.newautoalfanowireless parent;
Form _frm;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
// Form sized at 60% of the main window, e.g. a 1000 x 800 window gives 600 x 480; the event name
// MainForm routes its close to _mainform_closed.
_mainform.Initialize(ba,"MainForm",_main._mainform.getWindowWidth()*0.6,_main._mainform.getWindowHeight()*0.6);
_mainform.getRootPane().LoadLayout(ba,"LayoutNouveauAlfanoWireless");
_mainform.setTitle("WIRELESS "+_codedivers._wordandroidcsv(13)+"...");
_mainform.Show();
anywheresoftware.b4a.keywords.Common.LogImpl("0108068873",_main._port_com,0);
// Wait cursor stays until the first device row is drawn, where _ajout_peripherique_wireless
// restores the default.
_mainform.getRootPane().setMouseCursor(_fx.Cursors.WAIT);
break;
case 1:
// start of the Try block: errors go to state 5
this.state = 6;
this.catchState = 5;
this.state = 3;
break;
case 3:
this.state = 6;
this.catchState = 5;
// A failure opening the port jumps to state 5, which closes port, stream and form.
_serial_wireless.Open(_main._port_com);
// Returns now; after 100 ms the runtime calls resume again and state 7 runs.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 7;
return;
case 5:
// catchState is cleared first so an error while closing is rethrown instead of coming back here.
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("0108068883",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_serial_wireless.Close();
_astream_wireless.Close();
_mainform.Close();
break;
case 6:
this.state = -1;
this.catchState = 0;
break;
case 7:
// resumed after the Sleep
this.state = 6;
// catchState is still 5 from state 3, so an error here or in the scan also ends in state 5.
_serial_wireless.SetParams((int) (3062500),(int) (8),(int) (1),(int) (0));
_scan_peripherique_wireless();
break;
default:
break;
}
}
catch (Exception e0) {
// With no handler active the exception leaves resume; otherwise it is stored for LastException and
// the loop continues at catchState.
if (this.catchState == 0)
    throw e0;
else {
    this.state = this.catchState;
    ba.setLastException(e0);
}
}
}
}
}
/**
 * Draws one device as a ListView row: a pane of five labels (index, name, type, an empty session
 * cell, battery) laid across the list's preferred width, all 35 dip high.
 */
public static String  _ajout_peripherique_wireless(final b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_ _peripherique) throws Exception{
int _hauteur = 0;
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _panel1 = null;
anywheresoftware.b4j.objects.JFX.PaintWrapper _couleur = null;
anywheresoftware.b4j.objects.LabelWrapper _serial = null;
anywheresoftware.b4j.objects.LabelWrapper _id = null;
anywheresoftware.b4j.objects.LabelWrapper _type = null;
anywheresoftware.b4j.objects.LabelWrapper _session = null;
anywheresoftware.b4j.objects.LabelWrapper _battery = null;
_mainform.getRootPane().setMouseCursor(_fx.Cursors.DEFAULT);
_hauteur = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35));
_panel1 = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_panel1.Initialize(ba,"");
// Every node carries the device record as its tag, so the click handler can recover it from
// whichever label was clicked.
_panel1.setTag((Object)(_peripherique));
_couleur = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_couleur = (anywheresoftware.b4j.objects.JFX.PaintWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _fx.Colors.Transparent);
_cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_panel1.getObject())),_couleur);
_serial = new anywheresoftware.b4j.objects.LabelWrapper();
// All labels share the event name LV_WIRELESS, so a click on any of them calls
// _lv_wireless_mouseclicked.
_serial.Initialize(ba,"LV_WIRELESS");
_serial.setTextSize((float) (18));
// Called right after the device is added to the list, so the size is the row's 1-based number: the
// first device shows 1.
_serial.setText("  "+BA.NumberToString(_liste_peripherique_wireless.getSize()));
_serial.setTag((Object)(_peripherique));
_serial.setMouseCursor(_fx.Cursors.HAND);
_id = new anywheresoftware.b4j.objects.LabelWrapper();
_id.Initialize(ba,"LV_WIRELESS");
_id.setTextSize((float) (18));
// Takes characters 8 to 11 of the 12-character IP, so an IP ending in ABCD gives ALFANO-ABCD.
_id.setText("ALFANO-"+_peripherique.IP.substring((int) (8),(int) (12)));
_id.setTag((Object)(_peripherique));
_id.setMouseCursor(_fx.Cursors.HAND);
_type = new anywheresoftware.b4j.objects.LabelWrapper();
_type.Initialize(ba,"LV_WIRELESS");
_type.setTextSize((float) (18));
_type.setText(_peripherique.Type_alfano);
_type.setTag((Object)(_peripherique));
_type.setMouseCursor(_fx.Cursors.HAND);
_session = new anywheresoftware.b4j.objects.LabelWrapper();
_session.Initialize(ba,"LV_WIRELESS");
_session.setTextSize((float) (18));
_session.setText("");
_session.setTag((Object)(_peripherique));
_session.setMouseCursor(_fx.Cursors.HAND);
_battery = new anywheresoftware.b4j.objects.LabelWrapper();
_battery.Initialize(ba,"LV_WIRELESS");
// Battery text is parsed back to a number and tested against strict bounds, so 65 takes the second
// icon and exactly 80 lands there too.
_battery.setFont(_fx.CreateFontAwesome((int) (19)));
// FontAwesome battery icon chosen by charge level
if (Double.parseDouble(_peripherique.battery)>80) { 
_battery.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf240)))+"  "+_peripherique.battery+" %");
 }else if(Double.parseDouble(_peripherique.battery)>60) { 
_battery.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf241)))+"  "+_peripherique.battery+" %");
 }else if(Double.parseDouble(_peripherique.battery)>40) { 
_battery.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf242)))+"  "+_peripherique.battery+" %");
 }else if(Double.parseDouble(_peripherique.battery)>20) { 
_battery.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf243)))+"  "+_peripherique.battery+" %");
 }else {
_battery.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf244)))+"  "+_peripherique.battery+" %");
 };
_battery.setTag((Object)(_peripherique));
_battery.setMouseCursor(_fx.Cursors.HAND);
// Columns start at 0, 10, 40, 60 and 80% of the width and span 10, 30, 20, 20 and 20%; with a
// width of 500 that is starts 0, 50, 200, 300, 400 and spans 50, 150, 100, 100, 100.
_panel1.AddNode((javafx.scene.Node)(_serial.getObject()),_listviewwireless.getPrefWidth()*0,(double) (0),_listviewwireless.getPrefWidth()*0.10,_hauteur);
_panel1.AddNode((javafx.scene.Node)(_id.getObject()),_listviewwireless.getPrefWidth()*0.10,(double) (0),_listviewwireless.getPrefWidth()*0.30,_hauteur);
_panel1.AddNode((javafx.scene.Node)(_type.getObject()),_listviewwireless.getPrefWidth()*0.40,(double) (0),_listviewwireless.getPrefWidth()*0.20,_hauteur);
_panel1.AddNode((javafx.scene.Node)(_session.getObject()),_listviewwireless.getPrefWidth()*0.60,(double) (0),_listviewwireless.getPrefWidth()*0.20,_hauteur);
_panel1.AddNode((javafx.scene.Node)(_battery.getObject()),_listviewwireless.getPrefWidth()*0.80,(double) (0),_listviewwireless.getPrefWidth()*0.20,_hauteur);
_listviewwireless.getItems().Add((Object)(_panel1.getObject()));
return "";
}
/**
 * A stream error closes the stream and the port; rows already drawn stay in the list.
 */
public static String  _astream_error() throws Exception{
_deconnection();
return "";
}
/**
 * Receives each chunk read by AsyncStreams. When the count reaches the reply length the method
 * calls itself with an empty array, which skips the loop and parses the reply through the equality
 * branch below, resetting the count to 0. With 70 bytes and a length of 32, replies end at bytes
 * 32 and 64, and 6 bytes wait for the next chunk.
 */
public static String  _astream_newdata(byte[] _buffer) throws Exception{
int _i = 0;
b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_ _peripherique = null;
{
final int step3 = 1;
final int limit3 = (int) (_buffer.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_tampon[_compteurbytereception] = _buffer[_i];
_compteurbytereception = (int) (_compteurbytereception+1);
// replies of several devices can arrive in one read: each one is read as soon as it is whole
if (_compteurbytereception==_taille_de_la_reponse) { 
_astream_newdata(new byte[(int) (0)]);};
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("0108462087",BA.NumberToString(_buffer.length),0);
// An overshoot (no reply expected) discards the accumulated bytes and restarts at index 0; a
// shortfall just waits for more data.
if (_compteurbytereception>_taille_de_la_reponse) { 
_compteurbytereception = (int) (0);
 }else if(_compteurbytereception==_taille_de_la_reponse) { 
_compteurbytereception = (int) (0);
// Only a scan reply is parsed; after any other command the completed bytes are just discarded.
if ((_commandbluetooth).equals("SEND_SCAN_WIRELESS")) { 
_peripherique = new b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_();
_peripherique.Initialize();
// Reply layout read here: IP text in bytes 1 to 12, serial number in 14 and 15, product code at
// 17, a variant byte at 18, battery in 19 and 20, session count at 21.
_peripherique.IP = anywheresoftware.b4a.keywords.Common.BytesToString(_tampon,(int) (1),(int) (12),"UTF-8");
_reconstitution_2_byte((int) (14));
_peripherique.serial_number = _calcul;
// The pin is the last four decimal digits of the serial: serial 61234 gives 1234, serial 42 gives
// 42.
_peripherique.pin = (int) (_peripherique.serial_number%10000);
_reconstitution_2_byte((int) (19));
_peripherique.battery = BA.NumberToString(_calcul);
// The byte goes in as its signed decimal text and the product name is read back from
// _version._type_chrono; only for ALFANO 7 does byte 18 pick between the two labels.
_version._reconnaissance_produit(BA.NumberToString(_tampon[(int) (17)]));
if ((_version._type_chrono).equals("ALFANO 7")) { 
if (_tampon[(int) (18)]==76) { 
_peripherique.Type_alfano = "ALFANO 7 1T";
 }else {
_peripherique.Type_alfano = "ALFANO 7 2T";
 };
 };
_peripherique.nbre_de_sessions = _tampon[(int) (21)];
anywheresoftware.b4a.keywords.Common.LogImpl("0108462122",BA.ObjectToString(_peripherique),0);
// A device answering again with the same IP is ignored, so each IP appears once in both lists and
// once in the ListView.
if (_liste_peripherique_wireless_id.IndexOf((Object)(_peripherique.IP))==-1) { 
_liste_peripherique_wireless_id.Add((Object)(_peripherique.IP));
_liste_peripherique_wireless.Add((Object)(_peripherique));
anywheresoftware.b4a.keywords.Common.LogImpl("0108462128",BA.ObjectToString(_liste_peripherique_wireless),0);
_ajout_peripherique_wireless(_peripherique);
 };
 };
 };
return "";
}
/**
 * Same shutdown as _astream_error, run when the stream ends.
 */
public static String  _astream_terminated() throws Exception{
_deconnection();
return "";
}
/**
 * taille is the number of payload bytes and must be at most 257, since the checksum is written at
 * that index; all 258 bytes are written whatever taille is.
 */
public static String  _calcul_xor_send_258(int _taille) throws Exception{
int _i = 0;
// XOR checksum of the first bytes, stored at index taille; the buffer is then sent and cleared
_ouexclusif = (int) (0);
{
final int step3 = 1;
final int limit3 = (int) (_taille-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_ouexclusif = anywheresoftware.b4a.keywords.Bit.Xor(_ouexclusif,(int) (_buffer_out_258[_i]));
 }
};
// For the scan frame byte 0 is 100 and bytes 1 to 256 are 0, so the checksum stored at index 257
// is 100.
_buffer_out_258[_taille] = (byte) (_ouexclusif);
_astream_wireless.Write(_buffer_out_258);
{
final int step9 = 1;
final int limit9 = (int) (257);
_i = (int) (0) ;
// Zeroing the whole frame lets the next command set only the bytes it needs, as
// _send_scan_wireless does with byte 0.
for (;_i <= limit9 ;_i = _i + step9 ) {
_buffer_out_258[_i] = (byte) (0);
 }
};
return "";
}
/**
 * Called on stream error, stream end and form close.
 */
public static String  _deconnection() throws Exception{
_astream_wireless.Close();
_serial_wireless.Close();
return "";
}
/**
 * Pairs the clicked device: the label that raised the event gives the record through its tag, and
 * pairing is offered only if its IP is not yet in wirelessauto's list.
 */
public static String  _lv_wireless_mouseclicked(final anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
anywheresoftware.b4a.objects.collections.List _liste_temporaire = null;
b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_ _peripherique = null;
int _i = 0;
anywheresoftware.b4j.objects.LabelWrapper _lb = null;
String _code_reponse = "";
int _code = 0;
_lb = new anywheresoftware.b4j.objects.LabelWrapper();
_lb = (anywheresoftware.b4j.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.LabelWrapper(), (javafx.scene.control.Label)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_peripherique = new b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_();
_peripherique.Initialize();
_peripherique = (b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_)(_lb.getTag());
_liste_temporaire = new anywheresoftware.b4a.objects.collections.List();
_liste_temporaire.Initialize();
// IPs of the devices already registered
{
final int step14 = 1;
final int limit14 = (int) (_wirelessauto._liste_des_auto_wireless1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit14 ;_i = _i + step14 ) {
new b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_().Initialize();
_liste_temporaire.Add((Object)(((b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_)(_wirelessauto._liste_des_auto_wireless1.Get(_i))).IP));
 }
};
// Not yet registered: prompt for a numeric code. A code equal to the pin adds the device to
// wirelessauto, shows it there and closes this form; a wrong number or non-numeric text shows an
// error; an empty answer does nothing.
if (_liste_temporaire.IndexOf((Object)(_peripherique.IP))==-1) { 
_code_reponse = "";
_code_reponse = _custominputbox._inputbox(_codedivers._wordandroidcsv(800),(int) (350),(int) (150),"NUMBER","");
if (anywheresoftware.b4a.keywords.Common.IsNumber(_code_reponse)) { 
_code = 0;
// Only the integer part is kept, so 01234 and 1234.0 both match a pin of 1234.
_code = (int) (Double.parseDouble(_code_reponse));
if (_code==_peripherique.pin) { 
_wirelessauto._liste_des_auto_wireless1.Add((Object)(_peripherique));
_wirelessauto._affichage_de_peripherique_wireless(_peripherique);
_mainform.Close();
 }else {
_msg.setDialogType("ERROR");
_msg.Show(_codedivers._wordandroidcsv(797),_codedivers._wordandroidcsv(60));
 };
 }else if(_code_reponse.length()>0) { 
_msg.setDialogType("ERROR");
_msg.Show(_codedivers._wordandroidcsv(797),_codedivers._wordandroidcsv(60));
 };
 }else {
// Device already registered: only an information message is shown.
_msg.setDialogType("INFO");
_msg.Show(_codedivers._wordandroidcsv(842),_codedivers._wordandroidcsv(39));
 };
return "";
}
/**
 * Port and stream are shut and wirelessauto is reinitialised whether or not a device was paired.
 */
public static String  _mainform_closed() throws Exception{
_deconnection();
_wirelessauto._initialisation_wireless_auto();
return "";
}
/**
 * Creates the shared objects; the static fields above stay null until this runs, so it must
 * precede _show. _tampon holds 100000 bytes.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mainform = new anywheresoftware.b4j.objects.Form();
_msg = new anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes();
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
_listviewwireless = new anywheresoftware.b4j.objects.ListViewWrapper();
return "";
}
/**
 * Result goes to _calcul, not the return value. Negative Java bytes are shifted into 0 to 255
 * first: 0x34 at offset and 0xF0 after it give 240 * 256 + 52 = 61492.
 */
public static String  _reconstitution_2_byte(int _offset) throws Exception{
int _hi = 0;
int _lo = 0;
// unsigned little-endian 16-bit value read from tampon at offset
_hi = (int) (_tampon[(int) (_offset+1)]);
if (_hi<0) { 
_hi = (int) (256+_hi);};
_calcul = (int) (_hi*256);
_lo = (int) (_tampon[_offset]);
if (_lo<0) { 
_lo = (int) (256+_lo);};
_calcul = (int) (_calcul+_lo);
return "";
}
/**
 * Starts a fresh scan: any previous AsyncStreams is closed before a new one is bound to the port's
 * streams with prefix AStream, which routes data to _astream_newdata; both device lists are
 * emptied so earlier answers cannot block a device from being added again.
 */
public static String  _scan_peripherique_wireless() throws Exception{
_serial_wireless.Initialize("");
if (_astream_wireless.IsInitialized()) { 
_astream_wireless.Close();};
_astream_wireless.Initialize(ba,_serial_wireless.GetInputStream(),_serial_wireless.GetOutputStream(),"AStream");
_liste_peripherique_wireless.Initialize();
_liste_peripherique_wireless.Clear();
_liste_peripherique_wireless_id.Initialize();
_liste_peripherique_wireless_id.Clear();
_send_scan_wireless();
return "";
}
public static String  _send_scan_wireless() throws Exception{
// Command name and 32-byte reply length are set before the write so the replies that arrive are
// framed and parsed as scan entries.
_commandbluetooth = "SEND_SCAN_WIRELESS";
_taille_de_la_reponse = (int) (32);
_buffer_out_258[(int) (0)] = (byte) (100);
// Passing 257 makes bytes 0 to 256 the checksummed payload, with the checksum in the last byte.
_calcul_xor_send_258((int) (257));
return "";
}
}
