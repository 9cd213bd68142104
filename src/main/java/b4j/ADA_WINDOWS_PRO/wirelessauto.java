/*
 * Keeps a list of registered wireless devices in a semicolon CSV, shows it in a table form where
 * entries can be deleted, and polls those devices through a USB serial dongle to find sessions not
 * yet stored. _initialisation_wireless_auto reloads the CSV, finds dongle COM ports in the Windows
 * registry and calls _connection_au_dongle, which opens the port, wraps it in an AsyncStreams
 * named AStream and starts a 5-second timer. Each tick picks the next device in turn and sends a
 * 258-byte request built from the newest stored session for that device. AStream_NewData collects
 * the reply into the receive buffer of _bluetooth_usb_wireless; when no stored file matches the
 * offered session, it closes the polling port and opens the Bluetooth or serial download path.
 * Buffers, counters and _calcul are shared statics, so the helpers must be called in the order
 * used here.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;

import de.ralleytn.simple.registry.Registry;
import de.ralleytn.simple.registry.RegistryKey;
import de.ralleytn.simple.registry.RegistryValue;

import javafx.scene.Node;
import javafx.scene.control.Button;

/**
 * A static module: all its state and methods are static, and events reach its methods through ba
 * by name.
 */
public class wirelessauto {
	public static wirelessauto mostCurrent = new wirelessauto();
	public static BA ba;
	static {
		// loadHtSubs registers this class's methods so that events such as AStream_NewData and
		// TimerAutoWireless_Tick are dispatched to _astream_newdata and _timerautowireless_tick.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.wirelessauto", null);
		ba.loadHtSubs(wirelessauto.class);
		// The SHELL and CREATE events, carrying the module class name and its BA, are raised only
		// when the BA is a ShellBA.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true,
                "CREATE", true, "b4j.ADA_WINDOWS_PRO.wirelessauto", ba);
		}
		
	}
    public static Class<?> getObject() {
		return wirelessauto.class;
	}
	/**
	 * Record for one registered device. _recuperation_peripherique_wireless fills the parsed
	 * fields for the table, while _initialisation_wireless_auto fills only line, with the raw CSV
	 * row, and temps_filtre for polling.
	 */
	public static class _peripherique_wireless_{
public boolean IsInitialized;
public String IP;
public int pin;
public String name;
public int serial_number;
public String ID;
public String Type_alfano;
public String battery;
public int nbre_de_sessions;
/**
 * Raw CSV row in the order _mainform_closed writes it: index 0 type, 1 serial, 2 name, 3 pin, 4
 * IP, 5 ID.
 */
public String[] line;
/**
 * Tick time of the last stamp; the timer skips the device until 5 minutes after this value.
 */
public long temps_filtre;
public void Initialize() {
IsInitialized = true;
IP = "";
pin = 0;
name = "";
serial_number = 0;
ID = "";
Type_alfano = "";
battery = "";
nbre_de_sessions = 0;
line = new String[0];
java.util.Arrays.fill(line,"");
temps_filtre = 0L;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Header of the newest stored session for a device, kept as strings that the tick later parses
 * into request bytes; when no session matches, every field but circuit is "0".
 */
public static class _entete_session_{
public boolean IsInitialized;
public String jour;
public String mois;
public String annee;
public String heure;
public String minute;
public String lap;
public int best_lap;
public String pilote;
public String circuit;
public void Initialize() {
IsInitialized = true;
jour = "";
mois = "";
annee = "";
heure = "";
minute = "";
lap = "";
best_lap = 0;
pilote = "";
circuit = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static anywheresoftware.b4a.keywords.Common __c = null;
public static b4j.example.dateutils _dateutils = null;
public static b4j.example.cssutils _cssutils = null;
/**
 * _fx, _mainform, _mainform2 and _su start as null and are created in _process_globals.
 */
public static anywheresoftware.b4j.objects.JFX _fx = null;
public static anywheresoftware.b4j.objects.Form _mainform = null;
public static anywheresoftware.b4j.objects.Form _mainform2 = null;
public static anywheresoftware.b4a.objects.StringUtils _su = null;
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
public static b4j.ADA_WINDOWS_PRO.httputils2service _httputils2service = null;
public static b4j.ADA_WINDOWS_PRO.b4xcollections _b4xcollections = null;
public static b4j.ADA_WINDOWS_PRO.xuiviewsutils _xuiviewsutils = null;
/**
 * Test flag: when it equals "en test", the tick ignores the 5-minute wait and
 * _recherche_derniere_session empties the shared session list.
 */
public static String _procedure_boucle_test_wireless_arnaud = "";
/**
 * Stream over the polling port. It is opened by _connection_au_dongle and closed when a download
 * starts, when the add button is clicked, or on an error.
 */
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _astream_auto_wireless = null;
public static anywheresoftware.b4j.serial.Serial _usb_auto_wireless = null;
/**
 * Status text: "Auto wireless en cours" while polling, "eteind" after a failed open, and other
 * values set by the add button, the download path and the port search.
 */
public static String _auto_wireless = "";
/**
 * Index into _liste_des_alfano_encodes_pour_auto_wireless; the tick uses it to choose the request
 * and AStream_NewData uses it to pick the device the reply belongs to.
 */
public static int _compteur_peripherique_auto_wireless = 0;
/**
 * Scratch result shared by the reconstitution helpers and _decomposition_3_byte; a caller must
 * read it before the next helper call overwrites it.
 */
public static int _calcul = 0;
/**
 * "Bluetooth" or "Wireless", set at each ping from the configuration and read when the reply
 * arrives.
 */
public static String _type_de_connection_automatique = "";
/**
 * Output bytes of the decomposition helpers, from low (1) to high (3).
 */
public static byte _byte1_decomposition = (byte)0;
public static byte _byte2_decomposition = (byte)0;
public static byte _byte3_decomposition = (byte)0;
/**
 * 5-second polling timer, created once by _initialisation_wireless_auto.
 */
public static anywheresoftware.b4a.objects.Timer _timerautowireless = null;
/**
 * COM port names found in the registry that the serial library also lists.
 */
public static anywheresoftware.b4a.objects.collections.List _list_com_wireless_download = null;
/**
 * Devices shown and edited in this form, with parsed fields; saved to the CSV when the form
 * closes.
 */
public static anywheresoftware.b4a.objects.collections.List _liste_des_auto_wireless1 = null;
/**
 * Devices to poll, each holding its raw CSV row in line and its wait stamp.
 */
public static anywheresoftware.b4a.objects.collections.List _liste_des_alfano_encodes_pour_auto_wireless = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonautodownload = null;
public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxautodownload = null;
public static anywheresoftware.b4j.objects.LabelWrapper _labelautodownload = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _paneautodownload = null;
public static anywheresoftware.b4j.objects.TableViewWrapper _tableviewautodownload = null;
public static anywheresoftware.b4j.objects.LabelWrapper _lbltelechargementencours = null;
public static anywheresoftware.b4j.objects.ProgressIndicatorWrapper.ProgressBarWrapper _progressbarsession = null;
/**
 * Builds one table row of three labels and a delete button, all tagged with the same record, and
 * appends the row to the table.
 */
public static String  _affichage_de_peripherique_wireless(b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_ _peripherique_wireless) throws Exception{
PaneWrapper.AnchorPaneWrapper _pane = null;
LabelWrapper _lbltype = null;
LabelWrapper _lblip = null;
LabelWrapper _lblname = null;
ButtonWrapper _btnsupprimer = null;
Object[] _ligne = null;
_pane = new PaneWrapper.AnchorPaneWrapper();
_pane.Initialize(ba,"");
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_pane.getObject())),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent));
_lbltype = new LabelWrapper();
_lbltype.Initialize(ba,"");
_lbltype.setText(_peripherique_wireless.Type_alfano);
_lbltype.setTag((Object)(_peripherique_wireless));
_lblip = new LabelWrapper();
_lblip.Initialize(ba,"");
_lblip.setText(_peripherique_wireless.IP);
_lblip.setTag((Object)(_peripherique_wireless));
_lblname = new LabelWrapper();
_lblname.Initialize(ba,"");
// The name column is a fixed prefix plus characters 8 to 11 of IP, so IP must be at least 12
// characters long or substring throws.
_lblname.setText("ALFANO-"+_peripherique_wireless.IP.substring((int) (8),(int) (12)));
_lblname.setTag((Object)(_peripherique_wireless));
// delete button, its click is handled by SupprmerWireless_MouseClicked
_btnsupprimer = new ButtonWrapper();
_btnsupprimer.Initialize(ba,"SupprmerWireless");
_btnsupprimer.setFont(_fx.CreateFontAwesome(18.0));
// A FontAwesome glyph as the button text; the FontAwesome font set just above is what draws it as
// an icon.
_btnsupprimer.setText(BA.ObjectToString(Common.Chr((int) (61453))));
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_btnsupprimer.getObject())),"-fx-alignment","CENTER");
// The tag is the record object itself; _supprmerwireless_mouseclicked finds it with IndexOf, so
// rows must be built from the list elements and not from copies.
_btnsupprimer.setTag((Object)(_peripherique_wireless));
_btnsupprimer.setPrefHeight(Common.DipToCurrent((int) (40)));
_btnsupprimer.setPrefWidth(Common.DipToCurrent((int) (80)));
// Cell order must match the four columns set in _show.
_ligne = new Object[]{_lbltype.getObject(),_lblip.getObject(),_lblname.getObject(),_btnsupprimer.getObject()};
_tableviewautodownload.getItems().Add((Object)(_ligne));
return "";
}
/**
 * Rebuilds the whole table from _liste_des_auto_wireless1, one row per record in list order; an
 * empty list gives a loop limit of -1 and leaves the table empty.
 */
public static String  _affichage_des_wireless() throws Exception{
int _i = 0;
b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_ _peripherique_wireless = null;
_tableviewautodownload.getItems().Clear();
{
final int step2 = 1;
final int limit2 = (int) (_liste_des_auto_wireless1.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_peripherique_wireless = new b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_();
_peripherique_wireless.Initialize();
// The fresh record is replaced by the list element, so each row refers to the object held in the
// list.
_peripherique_wireless = (b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_)(_liste_des_auto_wireless1.Get(_i));
_affichage_de_peripherique_wireless(_peripherique_wireless);
 }
};
return "";
}
/**
 * AStream_Error returns without action; the ports are closed only by the other paths.
 */
public static String  _astream_error() throws Exception{
return "";
}
/**
 * Handles AStream_NewData by starting the resumable body at once; the body continues later only
 * after it reaches a Sleep.
 */
public static void  _astream_newdata(byte[] _buffer) throws Exception{
ResumableSub_AStream_NewData rsub = new ResumableSub_AStream_NewData(null,_buffer);
rsub.resume(ba, null);
}
/**
 * State machine for the handler: state selects the step, Sleep saves the next state and returns,
 * and resume re-enters at that state. catchState names the step to jump to on an exception; when
 * it is 0 the exception propagates.
 */
public static class ResumableSub_AStream_NewData extends BA.ResumableSub {
public ResumableSub_AStream_NewData(b4j.ADA_WINDOWS_PRO.wirelessauto parent,byte[] _buffer) {
this.parent = parent;
this._buffer = _buffer;
}
b4j.ADA_WINDOWS_PRO.wirelessauto parent;
byte[] _buffer;
int _i = 0;
b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_ _peripherique_wireless5 = null;
int step1;
int limit1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
this.step1 = 1;
// Loop bounds over the received chunk; an empty chunk gives a limit of -1 and copies nothing.
this.limit1 = (int) (_buffer.length-1);
_i = 0 ;
this.state = 37;
if (true) break;

case 3:
this.state = 38;
// Appends each byte to the shared receive buffer. Bytes accumulate across calls until the expected
// size is reached, so the buffer must have room for every byte received before the counter resets.
_bluetooth_usb_wireless._tampon[_bluetooth_usb_wireless._compteurbytereception] = _buffer[_i];
_bluetooth_usb_wireless._compteurbytereception = (int) (_bluetooth_usb_wireless._compteurbytereception+1);
 if (true) break;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.LogImpl("0121110535",BA.NumberToString(_bluetooth_usb_wireless._compteurbytereception)+"    "+BA.NumberToString(_bluetooth_usb_wireless._taille_de_la_reponse)+"   size: "+BA.NumberToString(_buffer.length),0);
 if (true) break;

case 5:
this.state = 36;
// The reply is parsed only once at least _taille_de_la_reponse bytes (32, as set by the tick) have
// arrived; a 20-byte chunk followed by a 12-byte chunk is parsed on the second call.
if (_bluetooth_usb_wireless._compteurbytereception>=_bluetooth_usb_wireless._taille_de_la_reponse) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
// The counter is reset before parsing so the next reply starts at index 0; bytes of this chunk
// past the expected size were already stored after it and will be overwritten.
_bluetooth_usb_wireless._compteurbytereception = (int) (0);
 if (true) break;

case 8:
this.state = 35;
// Only the reply to the tick's presence request is parsed; other command names fall through to the
// end.
if ((_bluetooth_usb_wireless._commandbluetooth).equals("REPONSE_A_ENVOIE_PRESENCE_PC")) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
// The serial comes from bytes 1 and 2, low byte first. It is stored before the existence check
// because that check calls _reconstitution_3_byte, which overwrites _calcul.
_reconstitution_2_byte((int) (1));
_bluetooth_usb_wireless._numero_de_serie_pour_canal_wireless = _calcul;
_downloaddata._serial_number_driver = BA.NumberToString(_calcul);
// Byte 6 is copied as a signed byte, so values above 127 become negative.
_downloaddata._nbredesession = _bluetooth_usb_wireless._tampon[(int) (6)];
 if (true) break;

case 11:
this.state = 34;
// False means no stored file matches the session the device offers, so the download path starts;
// true, which is also returned for an unknown product type, only logs.
if (_verification_si_session_propose_par_alfano_deja_existante()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 13;
}else {
this.state = 33;
}if (true) break;

case 13:
this.state = 14;
// The polling port and stream are closed and the timer stopped before the download port is opened,
// which frees the COM port for _bluetooth_usb_wireless._usb.
_usb_auto_wireless.Close();
_astream_auto_wireless.Close();
_timerautowireless.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_auto_wireless = "Auto download - alfano trouve";
_peripherique_wireless5 = new b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_();
_peripherique_wireless5.Initialize();
// The reply is given to the device at the current index, which is the one the last tick pinged as
// long as no tick ran in between. Stamping temps_filtre on that list element makes later ticks
// skip it for 5 minutes.
_peripherique_wireless5 = (b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_)(_liste_des_alfano_encodes_pour_auto_wireless.Get(_compteur_peripherique_auto_wireless));
_peripherique_wireless5.temps_filtre = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_main._menu_connection = "Analyse";
_bluetooth_usb_wireless._fastdownload_wirelessauto = BA.ObjectToString("FastDownload_WirelessAuto");
 if (true) break;

case 14:
this.state = 31;
// Bluetooth is used only once the Bluetooth search has finished. In any other case apart from
// Wireless, no connection is opened, although the polling port has already been closed.
if ((_type_de_connection_automatique).equals("Bluetooth") && (_listdriver._procedure_bluetooth).equals("Recherche terminée")) { 
this.state = 16;
}else if((_type_de_connection_automatique).equals("Wireless")) { 
this.state = 24;
}if (true) break;

case 16:
this.state = 17;
// The device name is the prefix plus line[4] from index 8 onward, so line[4] must be at least 8
// characters long.
_bluetooth_usb_wireless._driverconnected.name_peripherique = "ALFANO-"+_peripherique_wireless5.line[(int) (4)].substring((int) (8));
_main._type_connection = "Connection Bluetooth";
this.state = 39;
// Waits 1.5 s before connecting; resume re-enters at state 39.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,1500);
return;
case 39:
this.state = 17;
if (true) break;

case 17:
this.state = 22;
this.catchState = 21;
this.state = 19;
if (true) break;

case 19:
this.state = 22;
this.catchState = 21;
// Connects to line[4], the CSV address column; an exception jumps to state 21.
_listdriver._bluetooth1.Connect(_peripherique_wireless5.line[(int) (4)]);
if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("0121110607",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
// On failure both serial objects and the stream are closed, and the timer stays off until
// _connection_au_dongle runs again.
_bluetooth_usb_wireless._usb.Close();
_usb_auto_wireless.Close();
_astream_auto_wireless.Close();
 if (true) break;

case 22:
this.state = 31;
this.catchState = 0;
if (true) break;

case 24:
this.state = 25;
// The wireless path names the device "Wireless" and goes through the serial download module.
_bluetooth_usb_wireless._driverconnected.name_peripherique = "Wireless";
_main._type_connection = "Connection Wireless";
this.state = 40;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,200);
return;
case 40:
this.state = 25;
if (true) break;

case 25:
this.state = 30;
this.catchState = 29;
this.state = 27;
if (true) break;

case 27:
this.state = 30;
this.catchState = 29;
// Reopens the COM port that polling used, now through the download module's serial object, and
// waits 100 ms before setting parameters, as _connection_au_dongle does.
_bluetooth_usb_wireless._usb.Open(_main._port_com);
this.state = 41;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
return;
case 41:
this.state = 30;
_bluetooth_usb_wireless._usb.SetParams((int) (3062500),(byte) (8),(byte) (1),(byte) (0));
// Shows the download form over the main form; the fast-download flag was set on
// _bluetooth_usb_wireless just before.
_bluetooth_usb_wireless._show(_main._mainform);
if (true) break;

case 29:
this.state = 30;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("0121110627",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_bluetooth_usb_wireless._usb.Close();
_usb_auto_wireless.Close();
_astream_auto_wireless.Close();
 if (true) break;

case 30:
this.state = 31;
this.catchState = 0;
if (true) break;

case 31:
this.state = 34;
if (true) break;

case 33:
this.state = 34;
this.state = 42;
// The session is already stored: after a short pause it only logs, and the port and timer stay
// active so polling moves on to the next device.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
return;
case 42:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("0121110643","session deja presente",0);
 if (true) break;

case 34:
this.state = 35;
 if (true) break;

case 35:
this.state = 36;
 if (true) break;

case 36:
this.state = -1;
 if (true) break;

case 37:
this.state = 4;
// Loop test over the chunk: state 3 copies a byte, state 4 follows the last byte.
if (this.step1 > 0 && _i <= this.limit1 || this.step1 < 0 && _i >= this.limit1) {
this.state = 3;
}if (true) break;

case 38:
this.state = 37;
_i = ((int)(0 + _i + this.step1)) ;
 if (true) break;
            }
        } catch (Exception e0) {
// Without an active catch step the exception leaves resume; otherwise it is stored for
// LastException and the loop re-enters at the catch step.
if (this.catchState == 0)
    throw e0;
this.state = this.catchState;
ba.setLastException(e0);
        }
    }
}
}
/**
 * AStream_Terminated returns without action.
 */
public static String  _astream_terminated() throws Exception{
return "";
}
/**
 * Stops polling and closes the polling port and stream, then shows the add-device form over this
 * form.
 */
public static String  _buttonautodownload_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
_timerautowireless.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_auto_wireless = "Ajout nouveau peripherique";
_usb_auto_wireless.Close();
_astream_auto_wireless.Close();
_newautoalfanowireless._show(_mainform);
return "";
}
/**
 * Computes an XOR checksum over bytes 0 to taille-1 of the shared 258-byte output buffer, stores
 * it at index taille, writes the whole buffer and then zeroes it. Because of the zeroing, every
 * later request starts from zeros and any byte not set is sent as 0.
 */
public static String  _calcul_xor_send_258(int _taille) throws Exception{
int _i = 0;
_bluetooth_usb_wireless._ouexclusif = (int) (0);
{
final int step3 = 1;
final int limit3 = (int) (_taille-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
// Bit.Xor works on ints, so a byte above 127 is sign-extended, but the cast below keeps only the
// low 8 bits, which equals the plain byte XOR.
_bluetooth_usb_wireless._ouexclusif = anywheresoftware.b4a.keywords.Common.Bit.Xor(_bluetooth_usb_wireless._ouexclusif,_bluetooth_usb_wireless._buffer_out_258[_i]);
 }
};
// taille must be at most 257 to index inside the buffer; with 257 the checksum fills the last
// byte.
_bluetooth_usb_wireless._buffer_out_258[_taille] = (byte) (_bluetooth_usb_wireless._ouexclusif);
_astream_auto_wireless.Write(_bluetooth_usb_wireless._buffer_out_258);
{
final int step9 = 1;
final int limit9 = (int) (257);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9))  ) {
_bluetooth_usb_wireless._buffer_out_258[_i] = (byte) (0);
 }
};
// The send time is recorded in _tttdebit.
_bluetooth_usb_wireless._tttdebit = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
return "";
}
/**
 * Shows the settings pane when checked and stores "1" or "0" as the auto-download setting before
 * saving the configuration; unchecking also stops the timer.
 */
public static String  _checkboxautodownload_checkedchange(boolean _newvalue) throws Exception{
_paneautodownload.setVisible(_newvalue);
if (_newvalue==anywheresoftware.b4a.keywords.Common.True) { 
_main._configuration.auto_donwload_wireless = BA.NumberToString(1);
 }else {
_main._configuration.auto_donwload_wireless = BA.NumberToString(0);
_timerautowireless.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
_saveparametre._save_configuration();
return "";
}
/**
 * Opens _main._port_com for polling: it waits 100 ms after opening, sets the line parameters,
 * wraps the port in AsyncStreams and starts the timer. On any failure it logs, closes both
 * objects, sets the status to "eteind" and stops the timer.
 */
public static void  _connection_au_dongle() throws Exception{
ResumableSub_connection_au_dongle rsub = new ResumableSub_connection_au_dongle(null);
rsub.resume(ba, null);
}
public static class ResumableSub_connection_au_dongle extends BA.ResumableSub {
public ResumableSub_connection_au_dongle(b4j.ADA_WINDOWS_PRO.wirelessauto parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.wirelessauto parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Initialize then Close releases a port left open by an earlier call before Open is tried.
_usb_auto_wireless.Initialize("");
_usb_auto_wireless.Close();
if (true) break;

case 1:
this.state = 4;
// Close is attempted only on a stream that was initialized.
if (_astream_auto_wireless.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_astream_auto_wireless.Close();
 if (true) break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_auto_wireless = "Auto wireless en cours";
_usb_auto_wireless.Open(_main._port_com);
this.state = 10;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
return;
case 10:
this.state = 9;
// Parameters are set only after the 100 ms pause, in the order baud rate, data bits, stop bits,
// parity.
_usb_auto_wireless.SetParams((int) (3062500),(byte) (8),(byte) (1),(byte) (0));
// The AStream prefix makes the stream raise AStream_NewData, AStream_Error and AStream_Terminated,
// handled in this module.
_astream_auto_wireless.Initialize(ba,(java.io.InputStream)(_usb_auto_wireless.GetInputStream()),(java.io.OutputStream)(_usb_auto_wireless.GetOutputStream()),"AStream");
// The timer starts only after the stream exists, so the first tick writes to an initialized
// stream.
_timerautowireless.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("0120717328",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_usb_auto_wireless.Close();
_astream_auto_wireless.Close();
_auto_wireless = "eteind";
_timerautowireless.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
 if (true) break;
            }
        } catch (Exception e0) {
if (this.catchState == 0)
    throw e0;
this.state = this.catchState;
ba.setLastException(e0);
        }
    }
}
}
/**
 * Splits valeur into a low byte (_byte1_decomposition) and the next byte (_byte2_decomposition).
 * Example: 1000/256 = 3.9 truncates to 3, and 1000 % 256 = 232 is stored as the signed byte -24.
 */
public static String  _decomposition_2_byte(int _valeur) throws Exception{
_byte2_decomposition = (byte) (int) (_valeur/(double)256);
_byte1_decomposition = (byte) (_valeur%256);
return "";
}
/**
 * Splits valeur into three bytes, low first, and uses _calcul as scratch, so _calcul is
 * overwritten. Example: 65230 gives byte3 0, byte2 254 (signed -2) and byte1 206 (signed -50).
 */
public static String  _decomposition_3_byte(int _valeur) throws Exception{
_byte3_decomposition = (byte) (int) (_valeur/(double)65536);
_calcul = (int) (_valeur%65536);
_byte2_decomposition = (byte) (int) (_calcul/(double)256);
_byte1_decomposition = (byte) (_calcul%256);
return "";
}
/**
 * Reloads the polling list from the CSV, finds candidate COM ports and starts polling on the first
 * port, counting from the end of the list, whose driver matches, but only while the auto-download
 * setting is "1". The timer is stopped here; only _connection_au_dongle starts it again.
 */
public static String  _initialisation_wireless_auto() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
RegistryValue _zzz = null;
RegistryKey _reg = null;
String _a1 = "";
String _portservice = "";
b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_ _peripherique_wireless = null;
int _i = 0;
_portservice = "";
// The list is created only once. It is emptied and refilled from the CSV on each call.
if (_liste_des_alfano_encodes_pour_auto_wireless.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_liste_des_alfano_encodes_pour_auto_wireless.Initialize();
 }else {
_liste_des_alfano_encodes_pour_auto_wireless.Clear();
 };
// Without the CSV the polling list stays empty and the tick sends nothing.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_auto_wireless.csv")==anywheresoftware.b4a.keywords.Common.True) { 
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_auto_wireless.csv",BA.ObjectToChar(";"));
{
final int step175 = 1;
final int limit175 = (int) (_liste.getSize()-1);
_i = (int) (0) ;
for (;(step175 > 0 && _i <= limit175) || (step175 < 0 && _i >= limit175) ;_i = ((int)(0 + _i + step175))  ) {
_peripherique_wireless = new b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_();
_peripherique_wireless.Initialize();
// Only the raw row is kept; the parsed fields keep their defaults.
_peripherique_wireless.line = (String[])(_liste.Get(_i));
// filter time set in the past so the device is polled right away
_peripherique_wireless.temps_filtre = anywheresoftware.b4a.keywords.Common.DateTime.getNow()-anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute*5;
_liste_des_alfano_encodes_pour_auto_wireless.Add((Object)(_peripherique_wireless));
 }
};
 };
// Re-initialized on each call, so ports found by earlier calls are dropped.
_list_com_wireless_download.Initialize();
new Registry().Initialize();
// The registry key maps serial device names to COM port names.
_reg = Registry.getKey("HKEY_LOCAL_MACHINE\\HARDWARE\\DEVICEMAP\\SERIALCOMM");
_a1 = "";
// Value names containing "\BthModem" are used in the "Connection VIRTUAL PORT COM" mode, and those
// containing "\VCP" otherwise.
if ((_main._type_connection).equals("Connection VIRTUAL PORT COM")) { 
_a1 = "\\BthModem";
 }else {
_a1 = "\\VCP";
 };
{
final BA.IterableList group181 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), _reg.getValues());
final int groupLen181 = group181.getSize();
for (int index181 = 0;index181 < groupLen181 ;index181++){
_zzz = (RegistryValue)(group181.Get(index181));
if (_zzz.getName().contains(_a1)) { 
// A port is kept only if the serial library also lists it, so registry entries for absent devices
// are skipped.
if (_bluetooth_usb_wireless._usb.ListPorts().IndexOf(_zzz.getValue())!=-1) { 
_list_com_wireless_download.Add((Object)(_zzz.getValue()));
 };
 };
 }
};
if (_timerautowireless.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The timer is created once with a 5-second interval; later calls reuse it.
_timerautowireless.Initialize(ba,"TimerAutoWireless",(long) (5*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond));
 };
_timerautowireless.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_list_com_wireless_download.getSize()>0) { 
{
final int step215 = -1;
final int limit215 = (int) (0);
// Ports are tried from the last found to the first. _main._port_com is set on each try, so when
// none matches it ends at the first port of the list.
_i = (int) (_list_com_wireless_download.getSize()-1) ;
for (;_i >= limit215 ;_i = _i + step215 ) {
_main._port_com = BA.ObjectToString(_list_com_wireless_download.Get(_i));
_auto_wireless = "recherche port com Wireless";
_portservice = _listdriver._verification_pilote_connu_port_com_wireless();
// Only the driver label compared here, together with the auto-download setting, starts polling.
if ((_portservice).equals("USB ALFANO WIRELESS")) { 
if ((_main._configuration.auto_donwload_wireless).equals(BA.NumberToString(1))) { 
// _connection_au_dongle may pause at a Sleep and finish later, so this method can return before
// the port is open.
_connection_au_dongle();
if (true) return "";
 };
 };
 }
};
 };
return "";
}
/**
 * Writes the edited device list back to the CSV when the form closes; when the list is empty it
 * deletes the CSV and stops the timer instead.
 */
public static String  _mainform_closed() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _liste = null;
b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_ _peripherique_wireless = null;
if (_liste_des_auto_wireless1.getSize()>0) { 
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_liste_des_auto_wireless1.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_peripherique_wireless = new b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_();
_peripherique_wireless.Initialize();
_peripherique_wireless = (b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_)(_liste_des_auto_wireless1.Get(_i));
// pin is the last four decimal digits of the serial: 123456 gives 3456.
_peripherique_wireless.pin = (int) (_peripherique_wireless.serial_number%10000);
// This column order sets the line[] indexes read by the polling code: 0 type, 1 serial, 4 IP.
_liste.Add((Object)(new String[]{_peripherique_wireless.Type_alfano,BA.NumberToString(_peripherique_wireless.serial_number),_peripherique_wireless.name,BA.NumberToString(_peripherique_wireless.pin),_peripherique_wireless.IP,_peripherique_wireless.ID}));
 }
};
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_auto_wireless.csv",BA.ObjectToChar(";"),_liste);
// The polling list is rebuilt from the new CSV when the checkbox control is enabled.
if (_checkboxautodownload.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_initialisation_wireless_auto();
 };
 }else {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_auto_wireless.csv");
_timerautowireless.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Creates the shared objects. Every other method dereferences these fields, so this must run
 * first; the lists are created here but initialized by the methods that use them.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mainform = new anywheresoftware.b4j.objects.Form();
_mainform2 = new anywheresoftware.b4j.objects.Form();
_su = new anywheresoftware.b4a.objects.StringUtils();
_procedure_boucle_test_wireless_arnaud = "";
_procedure_boucle_test_wireless_arnaud = "";
_astream_auto_wireless = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_usb_auto_wireless = new anywheresoftware.b4j.serial.Serial();
_auto_wireless = "";
_compteur_peripherique_auto_wireless = (int) (0);
_calcul = (int) (0);
_type_de_connection_automatique = "";
_byte1_decomposition = (byte) (0);
_byte2_decomposition = (byte) (0);
_byte3_decomposition = (byte) (0);
_timerautowireless = new anywheresoftware.b4a.objects.Timer();
_list_com_wireless_download = new anywheresoftware.b4a.objects.collections.List();
_liste_des_auto_wireless1 = new anywheresoftware.b4a.objects.collections.List();
_liste_des_alfano_encodes_pour_auto_wireless = new anywheresoftware.b4a.objects.collections.List();
_buttonautodownload = new anywheresoftware.b4j.objects.ButtonWrapper();
_checkboxautodownload = new anywheresoftware.b4j.objects.CheckboxWrapper();
_labelautodownload = new anywheresoftware.b4j.objects.LabelWrapper();
_paneautodownload = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_tableviewautodownload = new anywheresoftware.b4j.objects.TableViewWrapper();
_lbltelechargementencours = new anywheresoftware.b4j.objects.LabelWrapper();
_progressbarsession = new anywheresoftware.b4j.objects.ProgressIndicatorWrapper.ProgressBarWrapper();
return "";
}
/**
 * Returns the header of the newest stored session whose serial and type match, or a header of "0"
 * values when none does. Sorting the shared session list by datelong in descending order makes the
 * first match the newest one.
 */
public static b4j.ADA_WINDOWS_PRO.wirelessauto._entete_session_  _recherche_derniere_session(String _ref,int _serial_number) throws Exception{
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session1 = null;
b4j.ADA_WINDOWS_PRO.wirelessauto._entete_session_ _r = null;
int _i = 0;
// Sorts the shared list in place, so other users of _choixsession._list_des_sessions_ see the new
// order.
_choixsession._list_des_sessions_.SortType("datelong",anywheresoftware.b4a.keywords.Common.False);
_r = new b4j.ADA_WINDOWS_PRO.wirelessauto._entete_session_();
_r.Initialize();
// In test mode the shared session list is emptied, so every device gets the header of "0" values.
if ((_procedure_boucle_test_wireless_arnaud).equals("en test")) {
_choixsession._list_des_sessions_.Clear();
 };
{
final int step20 = 1;
final int limit20 = (int) (_choixsession._list_des_sessions_.getSize()-1);
_i = (int) (0) ;
for (;(step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20) ;_i = ((int)(0 + _i + step20))  ) {
_session1 = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session1.Initialize();
_session1 = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_choixsession._list_des_sessions_.Get(_i));
// The serial is compared as text, so the stored serial must read exactly as NumberToString prints
// it, for example "1234".
if ((_session1.serial_number).equals(BA.NumberToString(_serial_number)) && (_session1.type_alfano).equals(_ref)) {
// Fixed positions: day 0-1, month 3-4 and year 8-9 of date, hour 0-1 and minute 3-4 of
// heure_minute; shorter strings throw. With "05/03/2024" this gives "05", "03" and "24".
_r.jour = _session1.date.substring((int) (0),(int) (2));
_r.mois = _session1.date.substring((int) (3),(int) (5));
_r.annee = _session1.date.substring((int) (8),(int) (10));
_r.heure = _session1.heure_minute.substring((int) (0),(int) (2));
_r.minute = _session1.heure_minute.substring((int) (3),(int) (5));
_r.lap = BA.NumberToString(_session1.nbre_de_lap);
_r.pilote = _session1.pilote;
// The best lap is parsed as a double and truncated: "652.9" gives 652.
_r.best_lap = (int) (Double.parseDouble(_session1.time_best_lap));
anywheresoftware.b4a.keywords.Common.LogImpl("0120848416","\tderniere session dans ADA pour cet Alfano : "+_session1.namefolder,0);
if (true) return _r;
 };
 }
};
// No match: each field becomes "0" so the tick can still parse it; circuit stays empty.
_r.jour = BA.NumberToString(0);
_r.mois = BA.NumberToString(0);
_r.annee = BA.NumberToString(0);
_r.heure = BA.NumberToString(0);
_r.minute = BA.NumberToString(0);
_r.lap = BA.NumberToString(0);
_r.pilote = BA.NumberToString(0);
_r.best_lap = (int) (0);
return _r;
}
/**
 * Reads an unsigned 16-bit value, low byte first, from tampon[index] and tampon[index+1] into
 * _calcul. Example: bytes -46 and 4 give 210 + 4*256 = 1234.
 */
public static String  _reconstitution_2_byte(int _index) throws Exception{
int _gauche = 0;
int _droite = 0;
_gauche = (int) (0);
_droite = (int) (0);
_gauche = (int) (_bluetooth_usb_wireless._tampon[_index+1]);
// Adding 256 turns a negative signed byte into its 0 to 255 value.
if (_gauche<0) { 
_gauche = (int) (256+_gauche);};
_gauche = (int) (_gauche*256);
_droite = (int) (_bluetooth_usb_wireless._tampon[_index]);
if (_droite<0) { 
_droite = (int) (256+_droite);};
_droite = (int) (_droite+_gauche);
_calcul = _droite;
return "";
}
/**
 * Same as the 2-byte form for 24 bits: tampon[index] + 256*tampon[index+1] +
 * 65536*tampon[index+2]. Example: signed bytes -50, -2 and 0 are 206, 254 and 0, which give 65230.
 */
public static String  _reconstitution_3_byte(int _index) throws Exception{
int _gauche = 0;
int _droite = 0;
_gauche = (int) (0);
_droite = (int) (0);
_gauche = (int) (_bluetooth_usb_wireless._tampon[_index+2]);
if (_gauche<0) { 
_gauche = (int) (256+_gauche);};
_gauche = (int) (_gauche*65536);
_droite = (int) (_bluetooth_usb_wireless._tampon[_index+1]);
if (_droite<0) { 
_droite = (int) (256+_droite);};
_gauche = (int) (_gauche+(_droite*256));
_droite = (int) (_bluetooth_usb_wireless._tampon[_index]);
if (_droite<0) { 
_droite = (int) (256+_droite);};
_droite = (int) (_droite+_gauche);
_calcul = _droite;
return "";
}
/**
 * Rebuilds the table list from CSV columns 0 to 4, leaving ID empty; a missing file gives an empty
 * list. Columns 1 and 3 are parsed as doubles and truncated, so text that is not a number throws.
 */
public static String  _recuperation_peripherique_wireless() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
int _jjj = 0;
String[] _chaine_somme = null;
b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_ _peripherique_wireless = null;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_auto_wireless.csv")==anywheresoftware.b4a.keywords.Common.True) { 
_liste = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"liste_des_auto_wireless.csv",BA.ObjectToChar(";"));
 };
_liste_des_auto_wireless1.Clear();
{
final int step6 = 1;
final int limit6 = (int) (_liste.getSize()-1);
_jjj = (int) (0) ;
for (;(step6 > 0 && _jjj <= limit6) || (step6 < 0 && _jjj >= limit6) ;_jjj = ((int)(0 + _jjj + step6))  ) {
_chaine_somme = new String[0];
_chaine_somme = (String[])(_liste.Get(_jjj));
_peripherique_wireless = new b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_();
_peripherique_wireless.Initialize();
_peripherique_wireless.Type_alfano = _chaine_somme[(int) (0)];
_peripherique_wireless.serial_number = (int) (Double.parseDouble(_chaine_somme[(int) (1)]));
_peripherique_wireless.name = _chaine_somme[(int) (2)];
_peripherique_wireless.pin = (int) (Double.parseDouble(_chaine_somme[(int) (3)]));
_peripherique_wireless.IP = _chaine_somme[(int) (4)];
_liste_des_auto_wireless1.Add((Object)(_peripherique_wireless));
 }
};
return "";
}
/**
 * Opens this form at 80% of the main window size, loads the layout and its texts, sets four equal
 * sortable columns, ticks the checkbox from the configuration and fills the table from the CSV.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _parent) throws Exception{
anywheresoftware.b4a.objects.collections.List _tablecolumns = null;
int _i = 0;
_mainform.Initialize(ba,"MainForm",_main._mainform.getWindowWidth()*0.8,_main._mainform.getWindowHeight()*0.8);
_mainform.getRootPane().LoadLayout(ba,"LayoutAutoDowload");
_mainform.Show();
_mainform.setTitle(_codedivers._wordandroidcsv(833));
_labelautodownload.setText(_codedivers._wordandroidcsv(835));
_checkboxautodownload.setText(_codedivers._wordandroidcsv(834));
if (_liste_des_auto_wireless1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_liste_des_auto_wireless1.Initialize();
 };
_tablecolumns = new anywheresoftware.b4a.objects.collections.List();
_tablecolumns.Initialize();
_tablecolumns.Add((Object)(_codedivers._wordandroidcsv(597)));
_tablecolumns.Add((Object)(_codedivers._wordandroidcsv(322)));
_tablecolumns.Add((Object)("IP"));
_tablecolumns.Add((Object)(""));
_tableviewautodownload.SetColumns(_tablecolumns);
{
final int step12 = 1;
final int limit12 = (int) (3);
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12))  ) {
// Each column gets a quarter of the table's preferred width.
_tableviewautodownload.SetColumnWidth(_i,_tableviewautodownload.getPrefWidth()/(double)4);
_tableviewautodownload.SetColumnSortable(_i,anywheresoftware.b4a.keywords.Common.True);
 }
};
if ((_main._configuration.auto_donwload_wireless).equals(BA.NumberToString(1))) {
_checkboxautodownload.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
// Loading must come before display, because display reads _liste_des_auto_wireless1.
_recuperation_peripherique_wireless();
_affichage_des_wireless();
return "";
}
/**
 * Removes the record whose button was clicked and redraws the table; the CSV is rewritten only
 * when the form closes.
 */
public static String  _supprmerwireless_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
anywheresoftware.b4j.objects.ButtonWrapper _meteso = null;
b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_ _weatherinfo = null;
int _position = 0;
_meteso = new anywheresoftware.b4j.objects.ButtonWrapper();
_meteso = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_weatherinfo = new b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_();
_weatherinfo.Initialize();
_weatherinfo = (b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_)(_meteso.getTag());
_position = 0;
// IndexOf finds the exact tagged object; a record missing from the list would give -1, and
// RemoveAt would throw.
_position = _liste_des_auto_wireless1.IndexOf((Object)(_weatherinfo));
_liste_des_auto_wireless1.RemoveAt(_position);
_affichage_des_wireless();
return "";
}
/**
 * Runs every 5 seconds while polling. It advances the device index and, unless that device is
 * still inside its 5-minute wait, sends it a presence request built from its newest stored
 * session.
 */
public static String  _timerautowireless_tick() throws Exception{
b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_ _peripherique_wireless = null;
String[] _line = null;
b4j.ADA_WINDOWS_PRO.wirelessauto._entete_session_ _entete = null;
// The tick is skipped while the overlay pane of _courbe is visible or the Bluetooth search is not
// finished; the index does not advance in that case.
if (_courbe._panecouvrement.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
if ((_listdriver._procedure_bluetooth).equals("Recherche terminée")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// Round robin: with 3 devices the index goes 0, 1, 2, 0; with 1 or 0 devices it stays at 0.
if (_compteur_peripherique_auto_wireless<_liste_des_alfano_encodes_pour_auto_wireless.getSize()-1) { 
_compteur_peripherique_auto_wireless = (int) (_compteur_peripherique_auto_wireless+1);
 }else {
_compteur_peripherique_auto_wireless = (int) (0);
 };
if (_liste_des_alfano_encodes_pour_auto_wireless.getSize()>0) {
_peripherique_wireless = new b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_();
_peripherique_wireless.Initialize();
_peripherique_wireless = (b4j.ADA_WINDOWS_PRO.wirelessauto._peripherique_wireless_)(_liste_des_alfano_encodes_pour_auto_wireless.Get(_compteur_peripherique_auto_wireless));
// A device stamped at time T is skipped until T plus 5 minutes; the test flag bypasses this wait.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=_peripherique_wireless.temps_filtre+anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute*5 && (_procedure_boucle_test_wireless_arnaud).equals("en test")==anywheresoftware.b4a.keywords.Common.False) {
anywheresoftware.b4a.keywords.Common.LogImpl("0120782928","\t\tAlfano en attente grace au temps de filtre : "+_peripherique_wireless.line[(int) (4)],0);
 }else {
_line = new String[0];
_line = _peripherique_wireless.line;
_entete = new b4j.ADA_WINDOWS_PRO.wirelessauto._entete_session_();
_entete.Initialize();
// The header is looked up by type (column 0) and serial (column 1).
_entete = _recherche_derniere_session(_line[(int) (0)],(int) (Double.parseDouble(_line[(int) (1)])));
// Names the expected reply, checked in AStream_NewData.
_bluetooth_usb_wireless._commandbluetooth = "REPONSE_A_ENVOIE_PRESENCE_PC";
// Byte 0 is fixed and byte 1 depends on the type; for any type other than the two tested, byte 1
// stays 0 because the buffer is zeroed after each send.
_bluetooth_usb_wireless._buffer_out_258[(int) (0)] = (byte) (0X65);
if ((_line[(int) (0)]).equals("ALFANO 7 2T")) {
_bluetooth_usb_wireless._buffer_out_258[(int) (1)] = (byte) (0X09);
 }else if((_line[(int) (0)]).equals("ALFANO 7 1T")) {
_bluetooth_usb_wireless._buffer_out_258[(int) (1)] = (byte) (0X0b);
 };
// Low and high bytes of the serial: 1234 gives 210 and 4.
_bluetooth_usb_wireless._buffer_out_258[(int) (2)] = (byte) (int) (Double.parseDouble(_line[(int) (1)])%256);
_bluetooth_usb_wireless._buffer_out_258[(int) (3)] = (byte) (int) (Double.parseDouble(_line[(int) (1)])/(double)256);
// The lap count of the stored session is sent as one byte.
_bluetooth_usb_wireless._buffer_out_258[(int) (4)] = (byte) (int) (Double.parseDouble(_entete.lap));
// The best lap times 10 goes into bytes 5 to 7, low byte first: best_lap 6523 gives 65230, sent as
// 206, 254 and 0.
_decomposition_3_byte((int) (_entete.best_lap*10));
_bluetooth_usb_wireless._buffer_out_258[(int) (5)] = _byte1_decomposition;
_bluetooth_usb_wireless._buffer_out_258[(int) (6)] = _byte2_decomposition;
_bluetooth_usb_wireless._buffer_out_258[(int) (7)] = _byte3_decomposition;
// Bytes 8 to 13 hold the stored session's time and date, with byte 10 set to 0; with no stored
// session all of them are 0.
_bluetooth_usb_wireless._buffer_out_258[(int) (8)] = (byte) (int) (Double.parseDouble(_entete.heure));
_bluetooth_usb_wireless._buffer_out_258[(int) (9)] = (byte) (int) (Double.parseDouble(_entete.minute));
_bluetooth_usb_wireless._buffer_out_258[(int) (10)] = (byte) (0);
_bluetooth_usb_wireless._buffer_out_258[(int) (11)] = (byte) (int) (Double.parseDouble(_entete.jour));
_bluetooth_usb_wireless._buffer_out_258[(int) (12)] = (byte) (int) (Double.parseDouble(_entete.mois));
_bluetooth_usb_wireless._buffer_out_258[(int) (13)] = (byte) (int) (Double.parseDouble(_entete.annee));
// Bytes 27 and 28 are fixed characters; bytes 14 to 26 and 29 to 256 stay 0.
_bluetooth_usb_wireless._buffer_out_258[(int) (27)] = (byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("B")));
_bluetooth_usb_wireless._buffer_out_258[(int) (28)] = (byte) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("c")));
// The connection type is read when the reply arrives; any setting other than "Connection
// Bluetooth" maps to Wireless.
if ((_main._configuration.type_connection).equals("Connection Bluetooth")) {
_type_de_connection_automatique = "Bluetooth";
 }else {
_type_de_connection_automatique = "Wireless";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("0120782919",anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" - PING --- "+_type_de_connection_automatique+" auto --- "+_line[(int) (0)]+"   "+_line[(int) (1)]+"   "+_line[(int) (4)],0);
// The receive state is reset before sending so the 32-byte reply is collected from index 0.
_bluetooth_usb_wireless._compteurbytereception = (int) (0);
_bluetooth_usb_wireless._taille_de_la_reponse = (int) (32);
// The checksum covers bytes 0 to 256 and goes into byte 257.
_calcul_xor_send_258((int) (257));
 };
 };
return "";
}
/**
 * Rebuilds, from the reply in tampon, the parts of the name of the session file the device offers,
 * and reports whether any file in the data folder matches. An unknown product type counts as
 * existing, so no download starts.
 */
public static boolean  _verification_si_session_propose_par_alfano_deja_existante() throws Exception{
int _s = 0;
String _lap_chrono = "";
String _best_lap_chrono = "";
String _heure = "";
String _minute = "";
String _jour = "";
String _mois = "";
String _annee = "";
String _filename = "";
String _datesession = "";
String _finfichier = "";
anywheresoftware.b4a.objects.collections.List _cbo = null;
String _nomfichier = "";
int _k = 0;
// The product type comes from byte 3 as a signed number string and sets _version._type_chrono,
// tested below.
_version._reconnaissance_produit(BA.NumberToString(_bluetooth_usb_wireless._tampon[(int) (3)]));
_reconstitution_2_byte((int) (1));
_s = (int) (_calcul);
// Bytes are read as signed, so a value above 127 yields a negative string.
_lap_chrono = BA.NumberToString(_bluetooth_usb_wireless._tampon[(int) (8)]);
_reconstitution_3_byte((int) (9));
_best_lap_chrono = BA.NumberToString(_calcul);
_heure = BA.NumberToString(_bluetooth_usb_wireless._tampon[(int) (12)]);
_minute = BA.NumberToString(_bluetooth_usb_wireless._tampon[(int) (13)]);
_jour = BA.NumberToString(_bluetooth_usb_wireless._tampon[(int) (15)]);
_mois = BA.NumberToString(_bluetooth_usb_wireless._tampon[(int) (16)]);
_annee = BA.NumberToString(_bluetooth_usb_wireless._tampon[(int) (17)]);
// expected session file name: start, date part and end
_filename = _codedivers._nametypechrono()+BA.NumberToString(_s)+"_";
// Returns true before any file is listed.
if ((_version._type_chrono).equals("inconnu")) {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// NumberFormat pads each value to two digits: day 5, month 3, year 24, hour 9 and minute 7 give
// "_050324_09H07_".
_datesession = "_"+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_jour),(int) (2),(int) (0));
_datesession = _datesession+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_mois),(int) (2),(int) (0));
_datesession = _datesession+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_annee),(int) (2),(int) (0))+"_";
_datesession = _datesession+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_heure),(int) (2),(int) (0))+"H";
_datesession = _datesession+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_minute),(int) (2),(int) (0))+"_";
// The end part with 12 laps and a best of 6523 is "_12_652.3".
_finfichier = "_"+_lap_chrono+"_"+BA.NumberToString(Double.parseDouble(_best_lap_chrono)/10.0);
anywheresoftware.b4a.keywords.Common.LogImpl("0121438257",_filename+_datesession+_finfichier,0);
_cbo = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"));
{
final int step109 = 1;
final int limit109 = (int) (_cbo.getSize()-1);
_k = (int) (0) ;
for (;(step109 > 0 && _k <= limit109) || (step109 < 0 && _k >= limit109) ;_k = ((int)(0 + _k + step109))  ) {
_nomfichier = BA.ObjectToString(_cbo.Get(_k));
// A file matches when it has the prefix, contains the date part and ends with the end part. The
// first match returns true; an empty folder gives false.
if (_nomfichier.startsWith(_filename) && _nomfichier.contains(_datesession) && _nomfichier.endsWith(_finfichier)) {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
}
