package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.FileChooserWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import flm.b4a.archiver.ArchiverForB4A;

import java.util.Arrays;

import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;

@SuppressWarnings("unused")

public class circuitprofessionnelalfano {
    /**
     * Single instance handed out to other modules; every member of this class is static, so all
     * callers see the same state.
     */
    public static circuitprofessionnelalfano mostCurrent = new circuitprofessionnelalfano();
    public static BA ba;
    static {
        // The BA context is created once, when the class loads, and is passed to every Initialize,
        // Sleep and Sender call in this file; the SHELL and CREATE events are raised only when
        // that context is a shell variant.
        ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.circuitprofessionnelalfano", null);
        ba.loadHtSubs(circuitprofessionnelalfano.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.circuitprofessionnelalfano", ba);
        }

    }
        
       public static Class<?> getObject() {
		return circuitprofessionnelalfano.class;
	}


	public static Common __c = null;
	public static JFX _fx = null;
	public static B4XViewWrapper.XUI _xui = null;
	public static Form _mainform = null;
	public static ToastMessageShowWrapper _toast = null;
	public static Msgboxes _msg = null;
	/**
	 * Number of circuits shown on the device side; its value is the row label of the next device
	 * row, and sending is refused once it reaches 48.
	 */
	public static int _nbre_de_circuit_editee = 0;
	/**
	 * Walks the circuits being moved: as a 0-based index into _liste_circuits_selectionnes_cote_pc
	 * while sending, and as a 1-based slot number while downloading.
	 */
	public static int _circuit_en_cours = 0;
	/**
	 * Download bookkeeping; _telechargement_des_circuits_alfano resets these counters before each
	 * circuit is fetched.
	 */
	public static long _compteur_byte_echantillon = 0L;
	public static RandomAccessFile _track_fichier_bin = null;
	public static int _nbre_paquet_1024_byte = 0;
	public static int _nbre_paquet_1024_byte_total = 0;
	public static int _adress_flash_en_cours_donwload = 0;
	public static int _nbre_de_byte_echantillon_a_telecharger = 0;
	/**
	 * File name built by _decodage_nom_circuit; the device-side display and the copy into the
	 * temporary folder both read the file under this name.
	 */
	public static String _nom_du_fichier_circuit = "";
	/**
	 * Size in bytes of one circuit slot, set to 8192 in _process_globals.
	 */
	public static int _taille_circuit_db2 = 0;
	public static int _sector_db2 = 0;
	public static byte[] _fichier_circuit = null;
	public static List _liste_circuits_present_cote_pc = null;
	public static List _liste_circuits_present_cote_alfano = null;
	public static List _liste_circuits_present_cote_alfano_nom_uniquement = null;
	public static List _liste_circuits_selectionnes_cote_pc = null;
	public static List _liste_circuits_selectionnes_cote_alfano = null;
	/**
	 * Buffer of the last file decoded; _reconstitution_2_byte_signed reads from this field
	 * directly, not from a parameter, so it must still hold the current file when that helper
	 * runs.
	 */
	public static byte[] _fichier_bin = null;
	/**
	 * Output register shared by the reconstitution helpers and the header decoding; each helper
	 * overwrites it, so a caller must use the value before the next call.
	 */
	public static int _calcul = 0;
	/**
	 * Holds "Connecté" while a device session is open and "" otherwise; it decides which action
	 * buttons may be shown.
	 */
	public static String _etat_connection = "";
	public static CanvasWrapper _trace_canvas_cote_pc = null;
	public static CanvasWrapper _trace_canvas_cote_alfano = null;
	public static ButtonWrapper _buttonalfanotoapp = null;
	public static ButtonWrapper _buttonapptoalfano = null;
	public static CheckboxWrapper _checkboxselectallalfano = null;
	public static CheckboxWrapper _checkboxselectallpc = null;
	public static LabelWrapper _labelpartielalfano = null;
	public static LabelWrapper _labelpartielcircuit = null;
	public static ListViewWrapper _listviewcircuitalfano = null;
	public static ListViewWrapper _listviewcircuitpc = null;
	public static PaneWrapper.ConcretePaneWrapper _panelcotealfano = null;
	public static PaneWrapper.ConcretePaneWrapper _panelcotepc = null;
	public static PaneWrapper.ConcretePaneWrapper _panelcircuitalfano = null;
	public static PaneWrapper.ConcretePaneWrapper _panelcircuitpc = null;
	public static ButtonWrapper _buttonconnectionbt = null;
	public static ButtonWrapper _buttonconnectionusb = null;
	public static ButtonWrapper _buttonimporter = null;
	public static ButtonWrapper _buttonpartager = null;
	public static ButtonWrapper _buttonsupprimer = null;
	/**
	 * Module references typed by class; none of them is assigned in this file, and only their
	 * members are reached through them.
	 */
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
	public static listdriver _listdriver = null;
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
 * Runs the resumable routine below with a null parent; every field it touches is static, so the
 * null reference is never dereferenced.
 */
public static void  _affichage_circuit_alfano_en_cours() throws Exception{
ResumableSub_affichage_circuit_ALFANO_en_cours rsub = new ResumableSub_affichage_circuit_ALFANO_en_cours(null);
rsub.resume(ba, null);
}
/**
 * State machine run after a circuit has gone out: state 0 records it on the device side, state 1
 * decides whether another selected circuit remains, states 3 and 7 send the next one after a 100
 * ms pause, and state 5 finishes by restoring the cursor and clearing the PC selection. With three
 * circuits selected, index 0 is sent first, then 0<2 moves to 1 and 1<2 moves to 2, and 2<2 ends
 * the run.
 */
public static class ResumableSub_affichage_circuit_ALFANO_en_cours extends BA.ResumableSub {
public ResumableSub_affichage_circuit_ALFANO_en_cours(b4j.ADA_WINDOWS_PRO.circuitprofessionnelalfano parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.circuitprofessionnelalfano parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("039518210","circuit envoyé",0);
parent._nbre_de_circuit_editee = (int) (parent._nbre_de_circuit_editee+1);
// The device-side display reads from the temporary folder, so the circuit just sent is copied
// there first under the name held in _nom_du_fichier_circuit.
Common.File.Copy(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",parent._nom_du_fichier_circuit,Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProvisoireProfessionnels",parent._nom_du_fichier_circuit);
// The count, already incremented, becomes the new row's label, and minus one its ligne index.
parent._affichage_circuit_professionnel_alfano(parent._nbre_de_circuit_editee);
// Scrolling to the item count brings the row just added into view.
parent._listviewcircuitalfano.ScrollTo(parent._listviewcircuitalfano.getItems().getSize());
break;

case 1:
// encore des circuits sélectionnés à envoyer ?
this.state = 6;
if (parent._circuit_en_cours<parent._liste_circuits_selectionnes_cote_pc.getSize()-1) {
this.state = 3;
}
else {
this.state = 5;
}
break;

case 3:
this.state = 6;
parent._circuit_en_cours = (int) (parent._circuit_en_cours+1);
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
// Sleep returns control to the event loop; the framework calls resume again after 100 ms, and with
// the state set to 7 that call sends the next circuit.
Common.Sleep(ba,this,(int) (100));
this.state = 7;
return;

case 7:
this.state = 6;
parent._commandes_download._send_track_alfano();
break;

case 5:
this.state = 6;
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.DEFAULT);
parent._liste_circuits_selectionnes_cote_pc.Clear();
break;

case 6:
this.state = -1;
break;

default:
break;
}
}
}
}
/**
 * Reads the file named by _nom_du_fichier_circuit from the temporary folder, decodes its header
 * into a new record, and appends one row (a numbered checkbox and a name label) to the device list
 * view. The record goes into _liste_circuits_present_cote_alfano and its file name into the
 * names-only list in the same order as the rows, so a list-view index is also a list index.
 */
public static String  _affichage_circuit_professionnel_alfano(int _compteur) throws Exception{
PaneWrapper.AnchorPaneWrapper _anchor_pane_alfano = null;
CheckboxWrapper _checkbox_circuit_alfano = null;
LabelWrapper _label_circuit_alfano = null;
CheckboxWrapper _checkbox_circuit_pc = null;
List _fichiers = null;
int _i = 0;
int _j = 0;
int _poids_faible = 0;
circuitbdalfano._circuit_ _circuit = null;
circuitbdalfano._circuit_ _circuit_pc = null;
_circuit = new circuitbdalfano._circuit_();
_circuit.Initialize();
_circuit.name_file = _nom_du_fichier_circuit;
_fichier_bin = _readfile(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProvisoireProfessionnels",_nom_du_fichier_circuit);
// Byte 50 holds the name length. Name bytes 0 to 9 are turned into ASCII digits, so byte 3
// becomes '3' (51).
for (_i = 0; _i <= _fichier_bin[(int) (50)]-1; _i++) {
if ((_fichier_bin[_i])>=0 && (_fichier_bin[_i])<10) { 
_fichier_bin[_i] = (byte) (48+_fichier_bin[_i]);
 };
 }
// The name length is byte 50 read as a signed byte, so the name is taken from the buffer after its
// digit bytes were rewritten.
_circuit.name = Common.BytesToString(_fichier_bin,(int) (0),(int) (_fichier_bin[(int) (50)]),"UTF-8");
// identifiant sur 2 octets, poids faible en premier
_calcul = (int) (_fichier_bin[(int) (52)]);
// Java bytes are signed, so a stored 0xC8 reads as -56 and adding 256 restores 200; the ID is then
// high*256+low, e.g. bytes 51=44 and 52=1 give 1*256+44 = 300.
if (_calcul<0) { 
_calcul = (int) (_calcul+256);};
_calcul = (int) ((_calcul*256));
_poids_faible = (int) (_fichier_bin[(int) (51)]);
if (_poids_faible<0) { 
_poids_faible = (int) (_poids_faible+256);};
_circuit.ID = BA.NumberToString(_calcul+_poids_faible);
// Distance uses the same low-byte-first layout at bytes 57 and 58; e.g. 0xB0 and 0x04 give
// 4*256+176 = 1200.
_calcul = (int) (_fichier_bin[(int) (58)]);
if (_calcul<0) { 
_calcul = (int) (_calcul+256);};
_calcul = (int) ((_calcul*256));
_poids_faible = (int) (_fichier_bin[(int) (57)]);
if (_poids_faible<0) { 
_poids_faible = (int) (_poids_faible+256);};
_circuit.distance = BA.NumberToString(_calcul+_poids_faible);
// _reconstitution_4_byte leaves its result in _calcul, which is then scaled down: 45101120 becomes
// 45.10112. Only point 1 is decoded for device-side rows.
_reconstitution_4_byte((int) (80),_fichier_bin);
_circuit.Lat[(int) (1)] = (float) (_calcul/(double)1000000);
_reconstitution_4_byte((int) (84),_fichier_bin);
_circuit.Lon[(int) (1)] = (float) (_calcul/(double)1000000);
// The point count is read as a signed byte, without the +256 correction.
_circuit.nbre_de_champ = (int) (_fichier_bin[(int) (59)]);
_circuit.ligne = (int) (_compteur-1);
_anchor_pane_alfano = new PaneWrapper.AnchorPaneWrapper();
_anchor_pane_alfano.Initialize(ba,"");
_checkbox_circuit_alfano = new CheckboxWrapper();
// The event prefix sends this box's CheckedChange to _circuit_cote_alfano_chk_checkedchange.
_checkbox_circuit_alfano.Initialize(ba,"circuit_cote_ALFANO_chk");
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _checkbox_circuit_alfano.getObject()),"-fx-alignment","CENTER");
_checkbox_circuit_alfano.setText(BA.NumberToString(_compteur));
_checkbox_circuit_alfano.setTextSize(17.0);
// The record is stored both as the Tag and, through chck, as a node reference, so handlers can go
// from box to record and the select-all and disconnect code can go from record to box.
_checkbox_circuit_alfano.setTag((Object)(_circuit));
_circuit.chck = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _checkbox_circuit_alfano.getObject());
// circuit déjà présent côté PC : les deux cases sont cochées et verrouillées
_fichiers = Common.File.ListFiles(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels");
// Disabling before checking matters: the CheckedChange handlers add a circuit to a selection only
// while its box is enabled, so these locked rows never enter either selection. Only the first PC
// row with the same file name is locked, after which the loop breaks.
if (_fichiers.IndexOf((Object)(_circuit.name_file))!=-1) { 
_checkbox_circuit_alfano.setEnabled(__c.False);
_checkbox_circuit_alfano.setChecked(__c.True);
for (_j = 0; _j <= _liste_circuits_present_cote_pc.getSize()-1; _j++) {
_circuit_pc = (circuitbdalfano._circuit_)(_liste_circuits_present_cote_pc.Get(_j));
if (_circuit.name_file.equals(_circuit_pc.name_file)) { 
_checkbox_circuit_pc = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(new CheckboxWrapper(), (CheckBox) _circuit_pc.chck.getObject());
_checkbox_circuit_pc.setEnabled(__c.False);
_checkbox_circuit_pc.setChecked(__c.True);
break;
 };
 }
 };
_label_circuit_alfano = new LabelWrapper();
_label_circuit_alfano.Initialize(ba,"circuit_cote_ALFANO_");
_label_circuit_alfano.setTextSize(18.0);
_label_circuit_alfano.setTextColor(_fx.Colors.Black);
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _label_circuit_alfano.getObject()),"-fx-alignment","CENTER-LEFT");
_label_circuit_alfano.setText(_circuit.name);
_label_circuit_alfano.setTag((Object)(_circuit));
_anchor_pane_alfano.AddNode((Node)(_checkbox_circuit_alfano.getObject()),(double) (0),(double) (0),Common.DipToCurrent((int) (50)),(double) (0));
_anchor_pane_alfano.AddNode((Node)(_label_circuit_alfano.getObject()),(double) (Common.DipToCurrent((int) (50))),(double) (0),(double) (_listviewcircuitalfano.getPrefWidth()-Common.DipToCurrent((int) (100))),(double) (0));
// Rows are added in the same order as the lists below, which is what the selection handler relies
// on when it maps a row index to a record.
_listviewcircuitalfano.getItems().Add((Object)(_anchor_pane_alfano.getObject()));
_liste_circuits_present_cote_alfano.Add((Object)(_circuit));
_liste_circuits_present_cote_alfano_nom_uniquement.Add((Object)(_circuit.name_file));
return "";
}
/**
 * Rebuilds the whole PC side from the circuit folder: it clears both PC lists and the list view,
 * then decodes each file in name order and adds a row with a numbered checkbox, a name label and
 * two edit buttons. A row whose file also appears in the device names-only list is locked checked.
 * Ends with a toast giving the file count.
 */
public static String  _affichage_circuit_professionnel_pc() throws Exception{
PaneWrapper.AnchorPaneWrapper _anchor_pane_alfano = null;
CheckboxWrapper _checkbox_circuit_alfano = null;
LabelWrapper _label_circuit_alfano = null;
ButtonWrapper _button_modifier = null;
ButtonWrapper _button_modifer_circuit_manuellement = null;
List _fichiers = null;
String _nom_fichier_pc = "";
int _i = 0;
int _counter_i = 0;
int _poids_faible = 0;
circuitbdalfano._circuit_ _circuit = null;
// The scratch file written during downloads sits in this same folder and would otherwise be listed
// as a circuit.
Common.File.Delete(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels","nom_provisoire.dat");
// Every selection is reset below, so the actions that depend on one are hidden until a box is
// checked again.
_buttonpartager.setVisible(__c.False);
_buttonsupprimer.setVisible(__c.False);
_buttonapptoalfano.setVisible(__c.False);
_buttonalfanotoapp.setVisible(__c.False);
_liste_circuits_present_cote_pc.Clear();
_liste_circuits_selectionnes_cote_pc.Initialize();
_liste_circuits_selectionnes_cote_pc.Clear();
_listviewcircuitpc.getItems().Clear();
_fichiers = new List();
_fichiers.Initialize();
_fichiers = Common.File.ListFiles(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels");
// Sorting ascending makes the row numbers follow file-name order.
_fichiers.Sort(__c.True);
for (_i = 0; _i <= _fichiers.getSize()-1; _i++) {
_circuit = new circuitbdalfano._circuit_();
_circuit.Initialize();
_circuit.name_file = BA.ObjectToString(_fichiers.Get(_i));
Common.LogImpl("037486618",_circuit.name_file,0);
_nom_fichier_pc = "";
_nom_fichier_pc = _circuit.name_file;
// les anciens fichiers .trackALFANO6 sont renommés en .trackALFANO
_circuit.name_file = _circuit.name_file.replace(".trackALFANO6",".trackALFANO");
// The file is copied under the new name and the old one removed; name_file already holds the new
// name, so the rest of the loop reads the renamed file.
if ((_circuit.name_file).equals(_nom_fichier_pc) == false) { 
Common.File.Copy(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",_nom_fichier_pc,Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",_circuit.name_file);
Common.File.Delete(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",_nom_fichier_pc);
 };
_fichier_bin = _readfile(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",_circuit.name_file);
// tampon refers to the same array as _fichier_bin, not to a copy, so the name-digit rewriting
// below also shows through tampon; each file gets its own array from _readfile.
_circuit.tampon = _fichier_bin;
for (_counter_i = 0; _counter_i <= _fichier_bin[(int) (50)]-1; _counter_i++) {
if ((_fichier_bin[_counter_i])>=0 && (_fichier_bin[_counter_i])<10) { 
_fichier_bin[_counter_i] = (byte) (48+_fichier_bin[_counter_i]);
 };
 }
_circuit.name = Common.BytesToString(_fichier_bin,(int) (0),(int) (_fichier_bin[(int) (50)]),"UTF-8");
_calcul = (int) (_fichier_bin[(int) (52)]);
if (_calcul<0) { 
_calcul = (int) (_calcul+256);};
_calcul = (int) ((_calcul*256));
_poids_faible = (int) (_fichier_bin[(int) (51)]);
if (_poids_faible<0) { 
_poids_faible = (int) (_poids_faible+256);};
_circuit.ID = BA.NumberToString(_calcul+_poids_faible);
_calcul = (int) (_fichier_bin[(int) (58)]);
if (_calcul<0) { 
_calcul = (int) (_calcul+256);};
_calcul = (int) ((_calcul*256));
_poids_faible = (int) (_fichier_bin[(int) (57)]);
if (_poids_faible<0) { 
_poids_faible = (int) (_poids_faible+256);};
_circuit.distance = BA.NumberToString(_calcul+_poids_faible);
_reconstitution_4_byte((int) (80),_fichier_bin);
_circuit.Lat[(int) (1)] = (float) (_calcul/(double)1000000);
_reconstitution_4_byte((int) (84),_fichier_bin);
_circuit.Lon[(int) (1)] = (float) (_calcul/(double)1000000);
_circuit.nbre_de_champ = (int) (_fichier_bin[(int) (59)]);
// ligne is the 0-based position in the sorted list, equal to the list-view row index.
_circuit.ligne = (int) (_i);
// points 2 à 9 : écarts signés par rapport au point 1
for (_counter_i = 2; _counter_i <= 9; _counter_i++) {
// Only the points the header announces are decoded. For point k the latitude offset sits at
// start_address+90+(k-2)*6 and the longitude offset 2 bytes later, e.g. k=3 reads offsets at +96
// and +98. An offset of -250 puts the point 0.00025 degrees below point 1.
if (_circuit.nbre_de_champ>=_counter_i) { 
_reconstitution_2_byte_signed((int) (_circuit.start_address+90+(_counter_i-2)*6));
_circuit.Lat[_counter_i] = (float) (_circuit.Lat[(int) (1)]+_calcul/(double)1000000);
_reconstitution_2_byte_signed((int) (_circuit.start_address+90+2+(_counter_i-2)*6));
_circuit.Lon[_counter_i] = (float) (_circuit.Lon[(int) (1)]+_calcul/(double)1000000);
 };
 }
_anchor_pane_alfano = new PaneWrapper.AnchorPaneWrapper();
_anchor_pane_alfano.Initialize(ba,"");
_checkbox_circuit_alfano = new CheckboxWrapper();
// The event prefix sends this box's CheckedChange to _circuit_cote_pc_chk_checkedchange.
_checkbox_circuit_alfano.Initialize(ba,"circuit_cote_PC_chk");
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _checkbox_circuit_alfano.getObject()),"-fx-alignment","CENTER-LEFT");
_checkbox_circuit_alfano.setText(BA.NumberToString(_i+1));
_checkbox_circuit_alfano.setTextColor(_fx.Colors.Black);
_checkbox_circuit_alfano.setTextSize(17.0);
_checkbox_circuit_alfano.setTag((Object)(_circuit));
_circuit.chck = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _checkbox_circuit_alfano.getObject());
// Before any connection the device names list is not initialized, so every PC row stays
// selectable; once connected, circuits already on the device are shown checked and locked.
if (_liste_circuits_present_cote_alfano_nom_uniquement.IsInitialized()) { 
if (_liste_circuits_present_cote_alfano_nom_uniquement.IndexOf((Object)(_circuit.name_file))!=-1) { 
_checkbox_circuit_alfano.setEnabled(__c.False);
_checkbox_circuit_alfano.setChecked(__c.True);
 }else {
_checkbox_circuit_alfano.setEnabled(__c.True);
_checkbox_circuit_alfano.setChecked(__c.False);
 };
 }else {
_checkbox_circuit_alfano.setEnabled(__c.True);
_checkbox_circuit_alfano.setChecked(__c.False);
 };
_label_circuit_alfano = new LabelWrapper();
_label_circuit_alfano.Initialize(ba,"circuit_cote_PC_");
_label_circuit_alfano.setTextSize(18.0);
_label_circuit_alfano.setTextColor(_fx.Colors.Black);
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _label_circuit_alfano.getObject()),"-fx-alignment","CENTER-LEFT");
_label_circuit_alfano.setText(_circuit.name);
_label_circuit_alfano.setTag((Object)(_circuit));
_label_circuit_alfano.setMouseCursor(_fx.Cursors.HAND);
_button_modifier = new ButtonWrapper();
// The edit buttons carry the record as their Tag, and the event prefix sends clicks to
// _modifier_circuit_cote_alfano_mouseclicked.
_button_modifier.Initialize(ba,"modifier_circuit_cote_ALFANO");
_button_modifier.setTextColor(_fx.Colors.Black);
_button_modifier.setFont(_fx.CreateMaterialIcons(17.0));
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _label_circuit_alfano.getObject()),"-fx-alignment","CENTER-LEFT");
// The text is one glyph of the icon font set just above.
_button_modifier.setText(BA.ObjectToString(Common.Chr((int) (58313))));
_button_modifier.setTag((Object)(_circuit));
_button_modifier.setMouseCursor(_fx.Cursors.HAND);
_button_modifier.setTooltipText(_codedivers._wordandroidcsv((int) (724)));
_button_modifer_circuit_manuellement = new ButtonWrapper();
// The event prefix sends clicks to _modifier_circuit_manuellement_mouseclicked.
_button_modifer_circuit_manuellement.Initialize(ba,"modifier_circuit_manuellement");
_button_modifer_circuit_manuellement.setTextColor(_fx.Colors.Black);
_button_modifer_circuit_manuellement.setFont(_fx.CreateFontAwesome(17.0));
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _label_circuit_alfano.getObject()),"-fx-alignment","CENTER-LEFT");
_button_modifer_circuit_manuellement.setText(BA.ObjectToString(Common.Chr((int) (61508))));
_button_modifer_circuit_manuellement.setTag((Object)(_circuit));
_button_modifer_circuit_manuellement.setMouseCursor(_fx.Cursors.HAND);
_button_modifer_circuit_manuellement.setTooltipText(_codedivers._wordandroidcsv((int) (1037)));
_anchor_pane_alfano.AddNode((Node)(_checkbox_circuit_alfano.getObject()),(double) (0),(double) (0),Common.DipToCurrent((int) (50)),(double) (0));
_anchor_pane_alfano.AddNode((Node)(_label_circuit_alfano.getObject()),(double) (Common.DipToCurrent((int) (50))),(double) (0),(double) (_listviewcircuitpc.getPrefWidth()-Common.DipToCurrent((int) (50))),(double) (0));
// The checkbox, the label and the two edit buttons are placed in the row.
_anchor_pane_alfano.AddNode((Node)(_button_modifier.getObject()),(double) (_listviewcircuitpc.getPrefWidth()-Common.DipToCurrent((int) (200))),(double) (0),(double) (Common.DipToCurrent((int) (50))),(double) (0));
_anchor_pane_alfano.AddNode((Node)(_button_modifer_circuit_manuellement.getObject()),(double) (_listviewcircuitpc.getPrefWidth()-Common.DipToCurrent((int) (140))),(double) (0),(double) (Common.DipToCurrent((int) (50))),(double) (0));
// The row and the record are appended together so that row index and list index stay equal.
_listviewcircuitpc.getItems().Add((Object)(_anchor_pane_alfano.getObject()));
_liste_circuits_present_cote_pc.Add((Object)(_circuit));
 }
// The count covers every file found in the folder, including any that were renamed.
_toast.ToastShow(BA.NumberToString(_fichiers.getSize())+" "+_codedivers._wordandroidcsv((int) (184)));
return "";
}
/**
 * Draws one circuit on the PC canvas when _cote is "cote_PC" and on the device canvas for any
 * other value. It decodes point 1 and the offset points, reads trace samples of 11 bytes from byte
 * 123, finds the sample nearest each point, scales both axes by one factor and draws the trace
 * with a marker at each nearest sample. The matching info label is updated first, but only when
 * the distance is above zero.
 */
public static String  _affichage_du_trace(circuitbdalfano._circuit_ _circuit_param,byte[] _bufferin,String _cote) throws Exception{
String _chaine_latitude = "";
String _chaine_longitude = "";
int _valeur_gps = 0;
int[] _pointgpslat = null;
int[] _pointgpslon = null;
byte[] _bvalue = null;
int _i3 = 0;
int _i4 = 0;
int _i5 = 0;
int _adresse_flash = 0;
int[] _plat = null;
int[] _plon = null;
double _pmax = 0;
double _pmin = 0;
double _tmpbnmax = 0;
double _tmpbnmin = 0;
int _i = 0;
long[] _n = null;
int[] _index_echantillon = null;
int _j4 = 0;
long _e = 0L;
int _w = 0;
int _h = 0;
float _hscale = 0f;
float _vscale = 0f;
float _scale = 0f;
double _d9 = 0;
int _i6 = 0;
int _x0 = 0;
int _y0 = 0;
int _x1 = 0;
int _y1 = 0;
int _j = 0;
if ((_cote).equals("cote_PC")) { 
if ((double)(Double.parseDouble(_circuit_param.distance))>0) { 
if (_main._configuration.Unit_kmh_mph==1) { 
// When the configuration unit is 1 the distance is shown in feet: 1200 m times 3.2808399 gives
// about 3937 feet.
_labelpartielcircuit.setText(_codedivers._wordandroidcsv((int) (25))+" : "+BA.NumberToString(_circuit_param.nbre_de_champ)+"   "+BA.NumberToString(Double.parseDouble(_circuit_param.distance)*3.2808399)+" feet");
 }else {
_labelpartielcircuit.setText(_codedivers._wordandroidcsv((int) (25))+" : "+BA.NumberToString(_circuit_param.nbre_de_champ)+"   "+_circuit_param.distance+" m");
 };
 };
 }else {
if ((double)(Double.parseDouble(_circuit_param.distance))>0) { 
if (_main._configuration.Unit_kmh_mph==1) { 
_labelpartielalfano.setText(_codedivers._wordandroidcsv((int) (25))+" : "+BA.NumberToString(_circuit_param.nbre_de_champ)+"   "+BA.NumberToString(Double.parseDouble(_circuit_param.distance)*3.2808399)+" feet");
 }else {
_labelpartielalfano.setText(_codedivers._wordandroidcsv((int) (25))+" : "+BA.NumberToString(_circuit_param.nbre_de_champ)+"   "+_circuit_param.distance+" m");
 };
 };
 };
// Point k is stored at index k; index 0 is left unused.
_pointgpslat = new int[(int) (7)];
_pointgpslon = new int[(int) (7)];
_chaine_latitude = "";
_chaine_longitude = "";
// point 1 : latitude sur 4 octets, poids faible en premier
_bvalue = new byte[(int) (4)];
_bvalue[(int) (3)] = _bufferin[(int) (80)];
_bvalue[(int) (2)] = _bufferin[(int) (81)];
_bvalue[(int) (1)] = _bufferin[(int) (82)];
_bvalue[(int) (0)] = _bufferin[(int) (83)];
_valeur_gps = 0;
for (_i4 = 0; _i4 <= 3; _i4++) {
// The bytes were loaded in reverse order, so this loop builds the value with byte 83 as the most
// significant; each byte is masked to 0..255 and shifted in. Bytes 40 30 B0 02 give 0x02B03040 =
// 45101120.
_valeur_gps = (int) (_valeur_gps*256+Bit.And((int) (_bvalue[_i4]),(int) (255)));
 }
// Only the magnitude is kept; the hemisphere letter carries the sign for the offset and drawing
// rules below.
if (_valeur_gps<0) { 
_valeur_gps = (int) (-_valeur_gps);
_chaine_latitude = "S";
 }else {
_chaine_latitude = "N";
 };
_pointgpslat[(int) (1)] = _valeur_gps;
_bvalue = new byte[(int) (4)];
_bvalue[(int) (3)] = _bufferin[(int) (84)];
_bvalue[(int) (2)] = _bufferin[(int) (85)];
_bvalue[(int) (1)] = _bufferin[(int) (86)];
_bvalue[(int) (0)] = _bufferin[(int) (87)];
_valeur_gps = 0;
for (_i4 = 0; _i4 <= 3; _i4++) {
_valeur_gps = (int) (_valeur_gps*256+Bit.And((int) (_bvalue[_i4]),(int) (255)));
 }
if (_valeur_gps<0) { 
_valeur_gps = (int) (-_valeur_gps);
_chaine_longitude = "W";
 }else {
_chaine_longitude = "E";
 };
_pointgpslon[(int) (1)] = _valeur_gps;
Common.LogImpl("039190595","PointGPSlat(1) : "+BA.NumberToString(_pointgpslat[(int) (1)]/(double)1000000),0);
Common.LogImpl("039190596","PointGPSlon(1) : "+BA.NumberToString(_pointgpslon[(int) (1)]/(double)1000000),0);
// points suivants : écarts signés sur 2 octets, tous les 6 octets à partir de 90
_adresse_flash = (int) (90);
for (_i3 = 2; _i3 <= _circuit_param.nbre_de_champ; _i3++) {
// The unsigned 16-bit value is made signed: FF FF gives 65535, minus 65536, which is -1.
_reconstitution_2_byte(_adresse_flash,_bufferin);
if (_calcul>32768) { 
_calcul = (int) (_calcul-65536);};
// The stored latitude is a magnitude, so in the south an offset that raises the signed value
// lowers the magnitude; subtracting keeps signed point 1 plus offset correct. Longitude uses the
// same rule for west.
if (_chaine_latitude.equals("S")) { 
_pointgpslat[_i3] = (int) (_pointgpslat[(int) (1)]-_calcul);
 }else {
_pointgpslat[_i3] = (int) (_pointgpslat[(int) (1)]+_calcul);
 };
_reconstitution_2_byte((int) (_adresse_flash+2),_bufferin);
if (_calcul>32768) { 
_calcul = (int) (_calcul-65536);};
if (_chaine_longitude.equals("W")) { 
_pointgpslon[_i3] = (int) (_pointgpslon[(int) (1)]-_calcul);
 }else {
_pointgpslon[_i3] = (int) (_pointgpslon[(int) (1)]+_calcul);
 };
_adresse_flash = (int) (_adresse_flash+6);
 }
// Sample arrays are sized by _calcul_session_et_graphe._taille_max_echantillon; _i counts the
// samples read.
_plat = new int[_calcul_session_et_graphe._taille_max_echantillon];
_plon = new int[_calcul_session_et_graphe._taille_max_echantillon];
// Extremes start at plus and minus 1E9 so that the first sample replaces them.
_pmin = 1E09;
_pmax = -1E09;
_tmpbnmin = 1E09;
_tmpbnmax = -1E09;
_i = (int) (0);
_n = new long[(int) (7)];
_index_echantillon = new int[(int) (7)];
for (_j4 = 1; _j4 <= _circuit_param.nbre_de_champ; _j4++) {
// Each best distance starts very high, so the first sample always becomes the nearest candidate
// for every point.
_n[_j4] = (long) (999999999999L);
 }
// lecture du tracé (11 octets par échantillon) jusqu'au marqueur FF FF FF FF
_adresse_flash = (int) (123);
// The loop goes on while any of the four bytes differs from -1, the signed form of 0xFF.
while ((_bufferin[_adresse_flash]!=-1 || _bufferin[(int) (_adresse_flash+1)]!=-1 || _bufferin[(int) (_adresse_flash+2)]!=-1 || _bufferin[(int) (_adresse_flash+3)]!=-1)) {
_bvalue = new byte[(int) (4)];
_bvalue[(int) (3)] = _bufferin[_adresse_flash];
_bvalue[(int) (2)] = _bufferin[(int) (_adresse_flash+1)];
_bvalue[(int) (1)] = _bufferin[(int) (_adresse_flash+2)];
_bvalue[(int) (0)] = _bufferin[(int) (_adresse_flash+3)];
_valeur_gps = (int) (0);
for (_i5 = 0; _i5 <= 3; _i5++) {
_valeur_gps = (int) (_valeur_gps*256+Bit.And((int) (_bvalue[_i5]),(int) (255)));
 }
// Samples are kept as magnitudes, like the points, so that distances and extremes are in the same
// units.
if (_valeur_gps<0) { 
_valeur_gps = (int) (-_valeur_gps);};
_plat[_i] = _valeur_gps;
_pmax = Common.Max(_plat[_i],_pmax);
_pmin = Common.Min(_plat[_i],_pmin);
_bvalue = new byte[(int) (4)];
_bvalue[(int) (3)] = _bufferin[(int) (_adresse_flash+4)];
_bvalue[(int) (2)] = _bufferin[(int) (_adresse_flash+4+1)];
_bvalue[(int) (1)] = _bufferin[(int) (_adresse_flash+4+2)];
_bvalue[(int) (0)] = _bufferin[(int) (_adresse_flash+4+3)];
_valeur_gps = (int) (0);
for (_i5 = 0; _i5 <= 3; _i5++) {
_valeur_gps = (int) (_valeur_gps*256+Bit.And((int) (_bvalue[_i5]),(int) (255)));
 }
if (_valeur_gps<0) { 
_valeur_gps = (int) (-_valeur_gps);};
_plon[_i] = _valeur_gps;
_tmpbnmax = Common.Max(_plon[_i],_tmpbnmax);
_tmpbnmin = Common.Min(_plon[_i],_tmpbnmin);
// échantillon le plus proche de chaque point du circuit
for (_j4 = 1; _j4 <= _circuit_param.nbre_de_champ; _j4++) {
// Squared distance in millionths of a degree; no square root is needed because the values are only
// compared.
_e = (long) ((_plat[_i]-_pointgpslat[_j4])*(_plat[_i]-_pointgpslat[_j4])+(_plon[_i]-_pointgpslon[_j4])*(_plon[_i]-_pointgpslon[_j4]));
// The comparison is strict, so on a tie the earlier sample stays the nearest.
if (_e<_n[_j4]) { 
_n[_j4] = (long) (_e);
_index_echantillon[_j4] = (int) (_i);
 };
 }
// Only the first 8 of each 11 bytes are read: 4 for latitude and 4 for longitude.
_adresse_flash = (int) (_adresse_flash+11);
_i = (int) (_i+1);
// Scanning stops after the sample that starts at byte 8181 even if no end marker is found, which
// keeps every read below the 8192-byte slot size.
if (_adresse_flash>8181) { 
break;};
 }
// Both sides come from the panel height minus 20, so the drawing area is a square.
_w = (int) (_panelcircuitpc.getHeight()-20);
_h = (int) (_panelcircuitpc.getHeight()-20);
if (_w<_h) { 
_h = _w;}
else {
_w = _h;};
if ((_cote).equals("cote_PC")) { 
_trace_canvas_cote_pc.ClearRect((double) (0),(double) (0),(double) (_panelcircuitpc.getPrefWidth()),(double) (_panelcircuitpc.getPrefHeight()));}
else {
_trace_canvas_cote_alfano.ClearRect((double) (0),(double) (0),(double) (_panelcircuitalfano.getPrefWidth()),(double) (_panelcircuitalfano.getPrefHeight()));};
// Scale factors are pixels per millionth of a degree: a longitude span of 20000 on 500 pixels
// gives 0.025.
_hscale = (float) (_w/(double)(_tmpbnmax-_tmpbnmin));
_vscale = (float) (_h/(double)(_pmax-_pmin));
// même échelle sur les deux axes, le tracé est centré sur l'axe le moins étendu
if (_vscale<=_hscale) { 
_d9 = (_hscale-_vscale)*(_tmpbnmax-_tmpbnmin)/(double)2;
_scale = _vscale;
_tmpbnmin = _tmpbnmin-_d9/(double)_scale;
 }else {
_d9 = (_vscale-_hscale)*(_pmax-_pmin)/(double)2;
_scale = _hscale;
_pmin = _pmin-_d9/(double)_scale;
 };
// At the last sample x1/y1 read past the filled part of the arrays, but no segment is drawn from
// that sample.
for (_i6 = 0; _i6 <= _i-1; _i6++) {
// Canvas y grows downward, so northern magnitudes are flipped with h minus the value; western
// magnitudes grow westward, so x is mirrored with w minus the value. Every case adds a 4 dip
// margin.
if (_chaine_latitude.equals("N") && _chaine_longitude.equals("E")) { 
_x0 = (int) ((_plon[_i6]-_tmpbnmin)*_scale+Common.DipToCurrent((int) (4)));
_y0 = (int) (_h-(_plat[_i6]-_pmin)*_scale+Common.DipToCurrent((int) (4)));
_x1 = (int) ((_plon[(int) (_i6+1)]-_tmpbnmin)*_scale+Common.DipToCurrent((int) (4)));
_y1 = (int) (_h-(_plat[(int) (_i6+1)]-_pmin)*_scale+Common.DipToCurrent((int) (4)));
 }else if(_chaine_latitude.equals("N") && _chaine_longitude.equals("W")) { 
_x0 = (int) (_w-(_plon[_i6]-_tmpbnmin)*_scale+Common.DipToCurrent((int) (4)));
_y0 = (int) (_h-(_plat[_i6]-_pmin)*_scale+Common.DipToCurrent((int) (4)));
_x1 = (int) (_w-(_plon[(int) (_i6+1)]-_tmpbnmin)*_scale+Common.DipToCurrent((int) (4)));
_y1 = (int) (_h-(_plat[(int) (_i6+1)]-_pmin)*_scale+Common.DipToCurrent((int) (4)));
 }else if(_chaine_latitude.equals("S") && _chaine_longitude.equals("E")) { 
_x0 = (int) ((_plon[_i6]-_tmpbnmin)*_scale+Common.DipToCurrent((int) (4)));
_y0 = (int) ((_plat[_i6]-_pmin)*_scale+Common.DipToCurrent((int) (4)));
_x1 = (int) ((_plon[(int) (_i6+1)]-_tmpbnmin)*_scale+Common.DipToCurrent((int) (4)));
_y1 = (int) ((_plat[(int) (_i6+1)]-_pmin)*_scale+Common.DipToCurrent((int) (4)));
 }else {
_x0 = (int) (_w-(_plon[_i6]-_tmpbnmin)*_scale+Common.DipToCurrent((int) (4)));
_y0 = (int) ((_plat[_i6]-_pmin)*_scale+Common.DipToCurrent((int) (4)));
_x1 = (int) (_w-(_plon[(int) (_i6+1)]-_tmpbnmin)*_scale+Common.DipToCurrent((int) (4)));
_y1 = (int) ((_plat[(int) (_i6+1)]-_pmin)*_scale+Common.DipToCurrent((int) (4)));
 };
// repère des points du circuit : ligne de départ en orange, les autres en cyan
for (_j = 1; _j <= _circuit_param.nbre_de_champ; _j++) {
// A circle marks the sample nearest a point: larger and orange for point 1, smaller and cyan for
// the others. The break draws at most one circle per sample.
if (_i6==_index_echantillon[_j]) { 
if (_j==1) { 
if ((_cote).equals("cote_PC")) { 
_trace_canvas_cote_pc.DrawCircle((double) (_x0),(double) (_y0),(double) (Common.DipToCurrent((int) (5))),_fx.Colors.From32Bit((int) (0xffff8c00)),__c.True,(double) (0));}
else {
_trace_canvas_cote_alfano.DrawCircle((double) (_x0),(double) (_y0),(double) (Common.DipToCurrent((int) (5))),_fx.Colors.From32Bit((int) (0xffff8c00)),__c.True,(double) (0));};
 }else {
if ((_cote).equals("cote_PC")) { 
_trace_canvas_cote_pc.DrawCircle((double) (_x0),(double) (_y0),(double) (Common.DipToCurrent((int) (3))),_fx.Colors.Cyan,__c.True,(double) (0));}
else {
_trace_canvas_cote_alfano.DrawCircle((double) (_x0),(double) (_y0),(double) (Common.DipToCurrent((int) (3))),_fx.Colors.Cyan,__c.True,(double) (0));};
 };
break;
 };
 }
// A segment joins this sample to the next one only while a next sample exists.
if (_i6<=_i-2) { 
if ((_cote).equals("cote_PC")) { 
_trace_canvas_cote_pc.DrawLine((double) (_x0),(double) (_y0),(double) (_x1),(double) (_y1),_fx.Colors.Black,(double) (1));}
else {
_trace_canvas_cote_alfano.DrawLine((double) (_x0),(double) (_y0),(double) (_x1),(double) (_y1),_fx.Colors.Black,(double) (1));};
 };
// fermeture du tracé : le dernier point est relié au premier
if (_i6==_i-2) { 
if (_chaine_latitude.equals("N") && _chaine_longitude.equals("E")) { 
_x0 = (int) ((_plon[(int) (0)]-_tmpbnmin)*_scale+Common.DipToCurrent((int) (4)));
_y0 = (int) (_h-(_plat[(int) (0)]-_pmin)*_scale+Common.DipToCurrent((int) (4)));
 }else if(_chaine_latitude.equals("N") && _chaine_longitude.equals("W")) { 
_x0 = (int) (_w-(_plon[(int) (0)]-_tmpbnmin)*_scale+Common.DipToCurrent((int) (4)));
_y0 = (int) (_h-(_plat[(int) (0)]-_pmin)*_scale+Common.DipToCurrent((int) (4)));
 }else if(_chaine_latitude.equals("S") && _chaine_longitude.equals("E")) { 
_x0 = (int) ((_plon[(int) (0)]-_tmpbnmin)*_scale+Common.DipToCurrent((int) (4)));
_y0 = (int) ((_plat[(int) (0)]-_pmin)*_scale+Common.DipToCurrent((int) (4)));
 }else {
_x0 = (int) (_w-(_plon[(int) (0)]-_tmpbnmin)*_scale+Common.DipToCurrent((int) (4)));
_y0 = (int) ((_plat[(int) (0)]-_pmin)*_scale+Common.DipToCurrent((int) (4)));
 };
if ((_cote).equals("cote_PC")) { 
_trace_canvas_cote_pc.DrawLine((double) (_x1),(double) (_y1),(double) (_x0),(double) (_y0),_fx.Colors.Black,(double) (1));}
else {
_trace_canvas_cote_alfano.DrawLine((double) (_x1),(double) (_y1),(double) (_x0),(double) (_y0),_fx.Colors.Black,(double) (1));};
 };
 }
return "";
}
/**
 * Copies each selected device circuit from the temporary folder into the PC circuit folder, then
 * clears that selection and rebuilds the PC list. Because the rebuild uses the device names list,
 * the copied circuits show up locked on the PC side.
 */
public static String  _buttonalfanotoapp_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
int _i = 0;
circuitbdalfano._circuit_ _circuit = null;
_circuit = new circuitbdalfano._circuit_();
_buttonalfanotoapp.setVisible(__c.False);
for (_i = 0; _i <= _liste_circuits_selectionnes_cote_alfano.getSize()-1; _i++) {
_circuit.Initialize();
_circuit = (circuitbdalfano._circuit_)(_liste_circuits_selectionnes_cote_alfano.Get(_i));
Common.File.Copy(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProvisoireProfessionnels",_circuit.name_file,Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",_circuit.name_file);
 }
_liste_circuits_selectionnes_cote_alfano.Clear();
_affichage_circuit_professionnel_pc();
return "";
}
public static String  _buttonapptoalfano_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_mainform.getRootPane().setMouseCursor(_fx.Cursors.WAIT);
_buttonapptoalfano.setVisible(__c.False);
// Sending starts at index 0 of the PC selection; the resumable routine moves _circuit_en_cours
// forward after each circuit is recorded.
_circuit_en_cours = (int) (0);
// The device side may hold at most 48 circuits; at that count only a message box is shown.
if (_nbre_de_circuit_editee<48) { 
_commandes_download._send_track_alfano();
 }else {
_msg.Show(_codedivers._wordandroidcsv((int) (175)),_codedivers._wordandroidcsv((int) (60)));
 };
return "";
}
/**
 * Toggles the connection: when connected it disconnects. Otherwise it records Bluetooth as the
 * connection type and sets the pending menu state, hides the other connection and import buttons,
 * switches this button's glyph and opens the _listdriver window.
 */
public static String  _buttonconnectionbt_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_etat_connection.equals("Connecté")) { 
_deconnection();
 }else {
_main._configuration.type_connection = "Connection Bluetooth";
_main._menu_connection = "Preparation Connection Tracks Professionnels ALFANO en attente";
_buttonconnectionusb.setVisible(__c.False);
_buttonimporter.setVisible(__c.False);
_buttonconnectionbt.setText(BA.ObjectToString(Common.Chr((int) (61579))));
_listdriver._show(_mainform);
 };
return "";
}
/**
 * USB counterpart of the Bluetooth handler, differing only in the connection type and in which
 * buttons are hidden and changed.
 */
public static String  _buttonconnectionusb_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_etat_connection.equals("Connecté")) { 
_deconnection();
 }else {
_main._configuration.type_connection = "Connection USB";
_main._menu_connection = "Preparation Connection Tracks Professionnels ALFANO en attente";
_buttonconnectionbt.setVisible(__c.False);
_buttonimporter.setVisible(__c.False);
_buttonconnectionusb.setText(BA.ObjectToString(Common.Chr((int) (61579))));
_listdriver._show(_mainform);
 };
return "";
}
/**
 * Lets the user pick several zip or circuit files; zips whose names contain the archive prefix are
 * unzipped into the PC circuit folder, other circuit files are copied there, and anything else is
 * only logged. The PC list is rebuilt afterwards.
 */
public static String  _buttonimporter_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
String _s = "";
String _s1 = "";
int _i = 0;
FileChooserWrapper _fcopen = null;
List _fichiers_circuits_selectionnes = null;
ArchiverForB4A _archiver = null;
_fcopen = new FileChooserWrapper();
_fcopen.Initialize();
// The chooser opens in the last folder used if it still exists, otherwise in the working
// directory, with "D:\\" as the fallback when that property is missing.
if (Common.File.Exists(Common.File.GetFileParent(_main._path_client),Common.File.GetName(_main._path_client))) { 
_fcopen.setInitialDirectory(_main._path_client);
 }else {
_fcopen.setInitialDirectory(Common.GetSystemProperty("user.dir","D:\\"));
 };
_fcopen.SetExtensionFilter(".zip",Common.ArrayToList(new String[]{"*.zip","*.trackALFANO"}));
_fcopen.setTitle(_codedivers._wordandroidcsv((int) (503)));
_fichiers_circuits_selectionnes = _fcopen.ShowOpenMultiple(_mainform);
// A cancelled dialog returns an uninitialized list, and then nothing is done.
if (_fichiers_circuits_selectionnes.IsInitialized()) { 
// The folder of the first file stands for all of them, since one multi-selection comes from a
// single folder; it is saved as the new default path.
_s = _getfilepath(BA.ObjectToString(_fichiers_circuits_selectionnes.Get((int) (0))));
Common.LogImpl("039649311",_s,0);
_main._path_client = _s;
Common.File.WriteString(Common.File.DirData("ADA PRO SOFTWARE"),"chemin_acces_defaut_client.txt",_main._path_client);
for (_i = 0; _i <= _fichiers_circuits_selectionnes.getSize()-1; _i++) {
_s1 = _getfilename(BA.ObjectToString(_fichiers_circuits_selectionnes.Get(_i)));
Common.LogImpl("039649319",_s1,0);
// The archive-name test comes first, so a zip is unzipped instead of being treated as a single
// circuit file.
if (_s1.contains("CustomTracksAlfano")) { 
_archiver = new ArchiverForB4A();
_archiver.UnZip(ba,_s,_s1,Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels","");
_toast.ToastShow2(_codedivers._wordandroidcsv((int) (47)),_codedivers._wordandroidcsv((int) (611)));
 }else if(_s1.contains(".trackALFANO")) { 
Common.File.Copy(_s,_s1,Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",_s1);
_toast.ToastShow2(_s1,_codedivers._wordandroidcsv((int) (611)));
 }else {
Common.LogImpl("039649329","fichier non compatible pour importation",0);
 };
 }
_affichage_circuit_professionnel_pc();
 };
return "";
}
public static String  _buttonmodifier_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
return "";
}
/**
 * Zips the selected PC circuits into a working archive in the circuit folder and offers a save
 * dialog. If a location is chosen the archive is copied there and the path becomes the new
 * default; the working archive is deleted in either case.
 */
public static String  _buttonpartager_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
int _i = 0;
List _circuit = null;
circuitbdalfano._circuit_ _cir = null;
String[] _til = null;
int _i1 = 0;
ArchiverForB4A _archiver = null;
FileChooserWrapper _fcopen = null;
String _s = "";
String _s1 = "";
// Stale archives from earlier shares are removed first so that the new zip does not pick up old
// content.
Common.File.Delete(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels","CustomTracksAlfano6.zip");
Common.File.Delete(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels","CustomTracksAlfano.zip");
_circuit = new List();
_circuit.Initialize();
for (_i = 0; _i <= _liste_circuits_selectionnes_cote_pc.getSize()-1; _i++) {
_cir = new circuitbdalfano._circuit_();
_cir.Initialize();
_cir = (circuitbdalfano._circuit_)(_liste_circuits_selectionnes_cote_pc.Get(_i));
_circuit.Add((Object)(_cir.name_file));
 }
// The archiver takes a String array, so the collected file names are copied out of the List.
_til = new String[_circuit.getSize()];
Arrays.fill(_til,"");
for (_i1 = 0; _i1 <= _circuit.getSize()-1; _i1++) {
_til[_i1] = BA.ObjectToString(_circuit.Get(_i1));
 }
_archiver = new ArchiverForB4A();
_archiver.ZipFiles(ba,Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",_til,Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels","CustomTracksAlfano.zip","");
_fcopen = new FileChooserWrapper();
_fcopen.Initialize();
if (Common.File.Exists(Common.File.GetFileParent(_main._path_client),Common.File.GetName(_main._path_client))) { 
_fcopen.setInitialDirectory(_main._path_client);
 }else {
_fcopen.setInitialDirectory(Common.GetSystemProperty("user.dir","D:\\"));
 };
_fcopen.SetExtensionFilter("zip",Common.ArrayToList(new String[]{"*.zip","*.zip"}));
_fcopen.setTitle(_codedivers._wordandroidcsv((int) (723)));
_fcopen.setInitialFileName("CustomTracksAlfano.zip");
_s1 = _fcopen.ShowSave(_mainform);
Common.LogImpl("038600750",_s1,0);
_s = _getfilepath(_s1);
Common.LogImpl("038600756",_s,0);
// A cancelled save returns "", _getfilepath("") also gives "", and the copy and path update are
// skipped.
if ((_s).equals("") == false) { 
_main._path_client = _s;
Common.File.WriteString(Common.File.DirData("ADA PRO SOFTWARE"),"chemin_acces_defaut_client.txt",_main._path_client);
Common.File.Copy(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels","CustomTracksAlfano.zip",_s,"CustomTracksAlfano.zip");
 };
Common.File.Delete(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels","CustomTracksAlfano.zip");
return "";
}
/**
 * Asks for confirmation and, on the positive answer (-1), deletes every selected PC circuit file,
 * clears the PC trace and label, and rebuilds the list, which also empties the selection.
 */
public static String  _buttonsupprimer_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
int _i = 0;
circuitbdalfano._circuit_ _cir = null;
_msg.setDialogType("QUESTION");
if (_msg.Show2(_codedivers._wordandroidcsv((int) (449)),_codedivers._wordandroidcsv((int) (60)),_codedivers._wordandroidcsv((int) (40)),_codedivers._wordandroidcsv((int) (42)),"")==-1) { 
for (_i = 0; _i <= _liste_circuits_selectionnes_cote_pc.getSize()-1; _i++) {
_cir = new circuitbdalfano._circuit_();
_cir.Initialize();
_cir = (circuitbdalfano._circuit_)(_liste_circuits_selectionnes_cote_pc.Get(_i));
Common.File.Delete(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",_cir.name_file);
 }
_trace_canvas_cote_pc.ClearRect((double) (0),(double) (0),(double) (_panelcircuitpc.getPrefWidth()),(double) (_panelcircuitpc.getPrefHeight()));
_labelpartielcircuit.setText("");
_affichage_circuit_professionnel_pc();
 };
return "";
}
/**
 * Applies the received value to every device-side checkbox through the record's chck node,
 * disabled boxes included.
 */
public static String  _checkboxselectallalfano_checkedchange(boolean _oldvalue) throws Exception{
int _i = 0;
CheckboxWrapper _checkbox_circuit_alfano = null;
circuitbdalfano._circuit_ _circuit = null;
_checkbox_circuit_alfano = new CheckboxWrapper();
_circuit = new circuitbdalfano._circuit_();
for (_i = 0; _i <= _liste_circuits_present_cote_alfano.getSize()-1; _i++) {
_checkbox_circuit_alfano.Initialize(ba,"");
_circuit.Initialize();
_circuit = (circuitbdalfano._circuit_)(_liste_circuits_present_cote_alfano.Get(_i));
_checkbox_circuit_alfano = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(new CheckboxWrapper(), (CheckBox) _circuit.chck.getObject());
_checkbox_circuit_alfano.setChecked(_oldvalue);
 }
return "";
}
/**
 * Applies the received value only to enabled PC boxes, so circuits locked because they are also on
 * the device stay checked.
 */
public static String  _checkboxselectallpc_checkedchange(boolean _oldvalue) throws Exception{
int _i = 0;
CheckboxWrapper _checkbox_circuit_alfano = null;
circuitbdalfano._circuit_ _circuit = null;
_checkbox_circuit_alfano = new CheckboxWrapper();
_circuit = new circuitbdalfano._circuit_();
for (_i = 0; _i <= _liste_circuits_present_cote_pc.getSize()-1; _i++) {
_checkbox_circuit_alfano.Initialize(ba,"");
_circuit.Initialize();
_circuit = (circuitbdalfano._circuit_)(_liste_circuits_present_cote_pc.Get(_i));
_checkbox_circuit_alfano = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(new CheckboxWrapper(), (CheckBox) _circuit.chck.getObject());
if (_checkbox_circuit_alfano.getEnabled()) { 
_checkbox_circuit_alfano.setChecked(_oldvalue);
 };
 }
return "";
}
/**
 * Keeps _liste_circuits_selectionnes_cote_alfano in step with the boxes: unchecking removes the
 * record if it is listed, and checking adds it only if the box is enabled. The copy-to-PC button
 * is shown only while connected with a non-empty selection.
 */
public static String  _circuit_cote_alfano_chk_checkedchange(boolean _checked) throws Exception{
CheckboxWrapper _chk = null;
circuitbdalfano._circuit_ _circuit = null;
int _index = 0;
_chk = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(new CheckboxWrapper(), (CheckBox) Common.Sender(ba));
_circuit = (circuitbdalfano._circuit_)(_chk.getTag());
_index = _liste_circuits_selectionnes_cote_alfano.IndexOf((Object)(_circuit));
if (_index!=-1 && _checked==__c.False) { 
_liste_circuits_selectionnes_cote_alfano.RemoveAt(_index);
 }else if(_checked==__c.True && _chk.getEnabled()==__c.True) { 
_liste_circuits_selectionnes_cote_alfano.Add((Object)(_circuit));
 };
Common.LogImpl("037748753","Liste_circuits_selectionnes_cote_ALFANO : "+BA.NumberToString(_liste_circuits_selectionnes_cote_alfano.getSize()),0);
if ((_etat_connection.equals("Connecté")) && _liste_circuits_selectionnes_cote_alfano.getSize()>0) { 
_buttonalfanotoapp.setVisible(__c.True);
 }else {
_buttonalfanotoapp.setVisible(__c.False);
 };
return "";
}
/**
 * Same bookkeeping for the PC selection. Sending is offered only while connected, and deleting and
 * sharing only while disconnected, each needing at least one selected circuit.
 */
public static String  _circuit_cote_pc_chk_checkedchange(boolean _checked) throws Exception{
CheckboxWrapper _chk = null;
circuitbdalfano._circuit_ _circuit = null;
int _index = 0;
_chk = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(new CheckboxWrapper(), (CheckBox) Common.Sender(ba));
_circuit = (circuitbdalfano._circuit_)(_chk.getTag());
_index = _liste_circuits_selectionnes_cote_pc.IndexOf((Object)(_circuit));
if (_index!=-1 && _checked==__c.False) { 
_liste_circuits_selectionnes_cote_pc.RemoveAt(_index);
 }else if(_checked==__c.True && _chk.getEnabled()==__c.True) { 
_liste_circuits_selectionnes_cote_pc.Add((Object)(_circuit));
 };
Common.LogImpl("037683217","Liste_circuits_selectionnes_cote_PC : "+BA.NumberToString(_liste_circuits_selectionnes_cote_pc.getSize()),0);
if ((_etat_connection.equals("Connecté")) && _liste_circuits_selectionnes_cote_pc.getSize()>0) { 
_buttonapptoalfano.setVisible(__c.True);
 }else {
_buttonapptoalfano.setVisible(__c.False);
 };
if ((_etat_connection.equals("Connecté") == false) && _liste_circuits_selectionnes_cote_pc.getSize()>0) { 
_buttonsupprimer.setVisible(__c.True);
_buttonpartager.setVisible(__c.True);
 }else {
_buttonsupprimer.setVisible(__c.False);
_buttonpartager.setVisible(__c.False);
 };
return "";
}
/**
 * Builds _nom_du_fichier_circuit from the header in the shared receive buffer
 * _bluetooth_usb_wireless._tampon, rewriting the name bytes in place. The length byte is capped at
 * 50. Values 0 to 9 become their digit characters, digits and ASCII letters are kept, and every
 * other value becomes '_'. The ID is decoded low byte first and padded to at least three digits; a
 * name "KART 1" with ID 7 gives "KART_1_ID007.trackALFANO".
 */
public static String  _decodage_nom_circuit() throws Exception{
int _i = 0;
int _id_track = 0;
int _poids_faible = 0;
byte _taille_nom_circuit = (byte)(0);
_taille_nom_circuit = _bluetooth_usb_wireless._tampon[(int) (50)];
if (_taille_nom_circuit>50) { 
_taille_nom_circuit = (byte)(50);};
// seuls les chiffres et les lettres sont gardés, le reste devient "_"
for (_i = 0; _i <= _taille_nom_circuit-1; _i++) {
if (_bluetooth_usb_wireless._tampon[_i]<0) { 
_bluetooth_usb_wireless._tampon[_i] = (byte) '_';}
else if(_bluetooth_usb_wireless._tampon[_i]<10) { 
_bluetooth_usb_wireless._tampon[_i] = (byte) (48+_bluetooth_usb_wireless._tampon[_i]);
 }else if(_bluetooth_usb_wireless._tampon[_i]<48) { 
_bluetooth_usb_wireless._tampon[_i] = (byte) '_';
 }else if(_bluetooth_usb_wireless._tampon[_i]>57 && _bluetooth_usb_wireless._tampon[_i]<65) { 
_bluetooth_usb_wireless._tampon[_i] = (byte) '_';
 }else if(_bluetooth_usb_wireless._tampon[_i]>90 && _bluetooth_usb_wireless._tampon[_i]<97) { 
_bluetooth_usb_wireless._tampon[_i] = (byte) '_';
 }else if(_bluetooth_usb_wireless._tampon[_i]>122) { 
_bluetooth_usb_wireless._tampon[_i] = (byte) '_';
 };
 }
_id_track = (int) (_bluetooth_usb_wireless._tampon[(int) (52)]);
if (_id_track<0) { 
_id_track = (int) (_id_track+256);};
_calcul = (int) ((_id_track*256));
_poids_faible = (int) (_bluetooth_usb_wireless._tampon[(int) (51)]);
if (_poids_faible<0) { 
_poids_faible = (int) (_poids_faible+256);};
_id_track = (int) (_calcul+_poids_faible);
_nom_du_fichier_circuit = Common.BytesToString(_bluetooth_usb_wireless._tampon,(int) (0),(int) (_taille_nom_circuit),"UTF-8")+"_ID"+Common.NumberFormat(_id_track,(int) (3),(int) (0))+".trackALFANO";
Common.LogImpl("039387180",_nom_du_fichier_circuit,0);
return "";
}
/**
 * Returns to the PC-only layout: the PC panel is animated back to full width and the connection
 * string is cleared. The stream, Bluetooth and USB links are closed, and all device-side lists,
 * rows, traces and labels are emptied. The connection buttons and their glyphs are restored, and
 * every PC checkbox is unlocked and unchecked.
 */
public static String  _deconnection() throws Exception{
int _i = 0;
circuitbdalfano._circuit_ _circuit = null;
CheckboxWrapper _checkbox_circuit_alfano = null;
_panelcotepc.SetLayoutAnimated((int) (500),(double) (10),_panelcotealfano.getTop(),(double) (_mainform.getWindowWidth()-20),(double) (_panelcotealfano.getPrefHeight()));
_listviewcircuitpc.SetSize((double) (_mainform.getWindowWidth()-20),(double) (_listviewcircuitalfano.getPrefHeight()));
_etat_connection = "";
_bluetooth_usb_wireless._astream.Close();
_bluetooth_usb_wireless._bt.Disconnect();
_bluetooth_usb_wireless._usb.Close();
_panelcotealfano.setVisible(__c.False);
_liste_circuits_present_cote_alfano.Clear();
_liste_circuits_selectionnes_cote_alfano.Clear();
_liste_circuits_present_cote_alfano_nom_uniquement.Clear();
_listviewcircuitalfano.getItems().Clear();
_trace_canvas_cote_pc.ClearRect((double) (0),(double) (0),(double) (_panelcircuitpc.getPrefWidth()),(double) (_panelcircuitpc.getPrefHeight()));
_trace_canvas_cote_alfano.ClearRect((double) (0),(double) (0),(double) (_panelcircuitalfano.getPrefWidth()),(double) (_panelcircuitalfano.getPrefHeight()));
_labelpartielalfano.setText("");
_labelpartielcircuit.setText("");
_buttonconnectionusb.setVisible(__c.True);
_buttonconnectionbt.setVisible(__c.True);
_buttonimporter.setVisible(__c.True);
_buttonconnectionbt.setText(BA.ObjectToString(Common.Chr((int) (62100))));
_buttonconnectionusb.setText(BA.ObjectToString(Common.Chr((int) (62087))));
_circuit = new circuitbdalfano._circuit_();
for (_i = 0; _i <= _liste_circuits_present_cote_pc.getSize()-1; _i++) {
_circuit.Initialize();
_circuit = (circuitbdalfano._circuit_)(_liste_circuits_present_cote_pc.Get(_i));
_checkbox_circuit_alfano = new CheckboxWrapper();
_checkbox_circuit_alfano.Initialize(ba,"");
_checkbox_circuit_alfano = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(new CheckboxWrapper(), (CheckBox) _circuit.chck.getObject());
_checkbox_circuit_alfano.setEnabled(__c.True);
_checkbox_circuit_alfano.setChecked(__c.False);
 }
return "";
}
/**
 * Returns the last element of the path through java.io.File.getName, e.g. "C:\\dir\\a.zip" gives
 * "a.zip".
 */
public static String  _getfilename(String _f) throws Exception{
JavaObject _file = null;
_file = new JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_f)});
return BA.ObjectToString(_file.RunMethod("getName",(Object[])(__c.Null)));
}
/**
 * Strips the name from the path and keeps the trailing separator, so "C:\\dir\\a.zip" gives
 * "C:\\dir\\"; for "" it returns "".
 */
public static String  _getfilepath(String _f) throws Exception{
JavaObject _file = null;
String _sname = "";
String _spath = "";
_file = new JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_f)});
_sname = BA.ObjectToString(_file.RunMethod("getName",(Object[])(__c.Null)));
_spath = BA.ObjectToString(_file.RunMethod("getPath",(Object[])(__c.Null)));
_spath = _spath.substring(0, _spath.length()-_sname.length());
return _spath;
}
/**
 * Switches to the connected layout. The device panel becomes visible, and the PC panel slides to
 * the right edge, e.g. with a window 1800 wide and a panel 800 wide its left becomes 1800-800-20 =
 * 980. The PC views take the device views' sizes and the state becomes "Connecté". Delete and
 * share are hidden because they need a disconnected state, and the device lists are reset empty.
 * The wait cursor set here is restored by _telecharger_circuit_suivant once every circuit has been
 * fetched.
 */
public static String  _initialisation_affichage_circuit_alfano() throws Exception{
_mainform.getRootPane().setMouseCursor(_fx.Cursors.WAIT);
_panelcotealfano.setVisible(__c.True);
_panelcotepc.SetLayoutAnimated((int) (500),_mainform.getWindowWidth()-_panelcotealfano.getPrefWidth()-20,_panelcotealfano.getTop(),(double) (_panelcotealfano.getPrefWidth()),(double) (_panelcotealfano.getPrefHeight()));
_listviewcircuitpc.SetSize((double) (_listviewcircuitalfano.getPrefWidth()),(double) (_listviewcircuitalfano.getPrefHeight()));
_labelpartielcircuit.SetSize((double) (_labelpartielalfano.getPrefWidth()),(double) (_labelpartielalfano.getPrefHeight()));
_panelcircuitpc.SetSize((double) (_panelcircuitpc.getPrefWidth()),(double) (_labelpartielalfano.getPrefHeight()));
_etat_connection = "Connecté";
_buttonsupprimer.setVisible(__c.False);
_buttonpartager.setVisible(__c.False);
_liste_circuits_selectionnes_cote_alfano.Initialize();
_liste_circuits_selectionnes_cote_alfano.Clear();
_liste_circuits_present_cote_alfano.Initialize();
_liste_circuits_present_cote_alfano.Clear();
_liste_circuits_present_cote_alfano_nom_uniquement.Initialize();
_liste_circuits_present_cote_alfano_nom_uniquement.Clear();
_listviewcircuitalfano.getItems().Clear();
_toast.ToastShow(_codedivers._wordandroidcsv((int) (72)));
return "";
}
/**
 * Index -1 means no row is selected. Otherwise the row index is used directly as an index into the
 * device list, which holds because both are filled in the same order, and the file is read from
 * the temporary folder.
 */
public static String  _listviewcircuitalfano_selectedindexchanged(int _index) throws Exception{
byte[] _bufferin = null;
circuitbdalfano._circuit_ _circuit = null;
if (_index!=-1) { 
_circuit = new circuitbdalfano._circuit_();
_circuit.Initialize();
_circuit = (circuitbdalfano._circuit_)(_liste_circuits_present_cote_alfano.Get(_index));
_bufferin = _readfile(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProvisoireProfessionnels",_circuit.name_file);
_affichage_du_trace(_circuit,_bufferin,"cote_ALFANO");
 };
return "";
}
public static String  _listviewcircuitpc_resize(double _width,double _height) throws Exception{
return "";
}
/**
 * Same mapping for the PC side, reading the file from the PC circuit folder.
 */
public static String  _listviewcircuitpc_selectedindexchanged(int _index) throws Exception{
byte[] _bufferin = null;
circuitbdalfano._circuit_ _circuit = null;
if (_index!=-1) { 
_circuit = new circuitbdalfano._circuit_();
_circuit.Initialize();
_circuit = (circuitbdalfano._circuit_)(_liste_circuits_present_cote_pc.Get(_index));
_bufferin = _readfile(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",_circuit.name_file);
_affichage_du_trace(_circuit,_bufferin,"cote_PC");
 };
return "";
}
public static String  _mainform_closed() throws Exception{
_courbe._panecouvrement.setVisible(__c.False);
return "";
}
/**
 * Only the connected layout depends on the window width, so only that layout is re-anchored,
 * without animation, against the right edge.
 */
public static String  _mainform_resize(double _width,double _height) throws Exception{
if ((_etat_connection).equals("Connecté")) { 
_panelcotepc.SetLayoutAnimated((int) (0),_mainform.getWindowWidth()-_panelcotealfano.getPrefWidth()-20,_panelcotealfano.getTop(),(double) (_panelcotealfano.getPrefWidth()),(double) (_panelcotealfano.getPrefHeight()));
_listviewcircuitpc.SetSize((double) (_listviewcircuitalfano.getPrefWidth()),(double) (_listviewcircuitalfano.getPrefHeight()));
_labelpartielcircuit.SetSize((double) (_labelpartielalfano.getPrefWidth()),(double) (_labelpartielalfano.getPrefHeight()));
_panelcircuitpc.SetSize((double) (_panelcircuitpc.getPrefWidth()),(double) (_labelpartielalfano.getPrefHeight()));
 };
return "";
}
/**
 * Hands the record from the clicked button's Tag to _modifiercircuit and opens that window; the
 * record object itself is passed on, not a copy.
 */
public static String  _modifier_circuit_cote_alfano_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ButtonWrapper _button = null;
circuitbdalfano._circuit_ _circuit = null;
_button = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(ba));
_circuit = (circuitbdalfano._circuit_)(_button.getTag());
if (!_modifiercircuit._circuit.IsInitialized) { 
_modifiercircuit._circuit.Initialize();};
_modifiercircuit._circuit = _circuit;
_modifiercircuit._show(_mainform);
return "";
}
public static String  _modifier_circuit_manuellement_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ButtonWrapper _button = null;
circuitbdalfano._circuit_ _circuit = null;
_button = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(ba));
_circuit = (circuitbdalfano._circuit_)(_button.getTag());
if (!_modifiercircuitmanuellement._circuit.IsInitialized) { 
_modifiercircuitmanuellement._circuit.Initialize();};
_modifiercircuitmanuellement._circuit = _circuit;
_modifiercircuitmanuellement._show(_mainform);
return "";
}
/**
 * Creates fresh wrappers and resets all shared state. The lists are created but not initialized
 * here; _show and the connect code call Initialize on them before they are used.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_xui = new B4XViewWrapper.XUI();
_mainform = new Form();
_toast = new ToastMessageShowWrapper();
_msg = new Msgboxes();
_nbre_de_circuit_editee = 0;
_circuit_en_cours = 0;
_compteur_byte_echantillon = 0L;
_track_fichier_bin = new RandomAccessFile();
_nbre_paquet_1024_byte = 0;
_nbre_paquet_1024_byte_total = 0;
_adress_flash_en_cours_donwload = 0;
_nbre_de_byte_echantillon_a_telecharger = 0;
_nom_du_fichier_circuit = "";
_taille_circuit_db2 = 0;
// One circuit slot is 8192 bytes, which _telechargement_des_circuits_alfano splits into 8192/1024
// = 8 packets.
_taille_circuit_db2 = (int) (8192);
_sector_db2 = 0;
_sector_db2 = (int) (12058624);
_fichier_circuit = new byte[(int) (0)];
_liste_circuits_present_cote_pc = new List();
_liste_circuits_present_cote_alfano = new List();
_liste_circuits_present_cote_alfano_nom_uniquement = new List();
_liste_circuits_selectionnes_cote_pc = new List();
_liste_circuits_selectionnes_cote_alfano = new List();
_fichier_bin = new byte[(int) (0)];
_calcul = 0;
_etat_connection = "";
_trace_canvas_cote_pc = new CanvasWrapper();
_trace_canvas_cote_alfano = new CanvasWrapper();
_buttonalfanotoapp = new ButtonWrapper();
_buttonapptoalfano = new ButtonWrapper();
_checkboxselectallalfano = new CheckboxWrapper();
_checkboxselectallpc = new CheckboxWrapper();
_labelpartielalfano = new LabelWrapper();
_labelpartielcircuit = new LabelWrapper();
_listviewcircuitalfano = new ListViewWrapper();
_listviewcircuitpc = new ListViewWrapper();
_panelcotealfano = new PaneWrapper.ConcretePaneWrapper();
_panelcotepc = new PaneWrapper.ConcretePaneWrapper();
_panelcircuitalfano = new PaneWrapper.ConcretePaneWrapper();
_panelcircuitpc = new PaneWrapper.ConcretePaneWrapper();
_buttonconnectionbt = new ButtonWrapper();
_buttonconnectionusb = new ButtonWrapper();
_buttonimporter = new ButtonWrapper();
_buttonpartager = new ButtonWrapper();
_buttonsupprimer = new ButtonWrapper();
return "";
}
/**
 * Reads a whole file into memory through a byte-array stream that starts with 10000 bytes of
 * capacity and returns a new array on each call.
 */
public static byte[]  _readfile(String _directory,String _filename) throws Exception{
File.OutputStreamWrapper _out = null;
_out = new File.OutputStreamWrapper();
_out.InitializeToBytesArray((int) (10000));
Common.File.Copy2(Common.File.OpenInput(_directory,_filename).getObject(),_out.getObject());
return _out.ToBytesArray();
}
/**
 * Writes 0..65535 into _calcul; bytes 0x34 at _adresse and 0x12 after it give 0x1234 = 4660.
 */
public static String  _reconstitution_2_byte(int _adresse,byte[] _bufferin) throws Exception{
int _poids_fort = 0;
int _poids_faible = 0;
// valeur non signée sur 2 octets, poids faible en premier
_poids_fort = (int) (_bufferin[(int) (_adresse+1)]);
if (_poids_fort<0) { 
_poids_fort = (int) (_poids_fort+256);};
_calcul = (int) (_poids_fort*256);
_poids_faible = (int) (_bufferin[_adresse]);
if (_poids_faible<0) { 
_poids_faible = (int) (_poids_faible+256);};
_calcul = (int) (_calcul+_poids_faible);
return "";
}
/**
 * Same as the unsigned helper, but it reads _fichier_bin and maps values above 32768 to negatives:
 * bytes 0x06 and 0xFF give 65286 - 65536 = -250.
 */
public static String  _reconstitution_2_byte_signed(int _adresse) throws Exception{
int _poids_fort = 0;
int _poids_faible = 0;
_poids_fort = (int) (_fichier_bin[(int) (_adresse+1)]);
if (_poids_fort<0) { 
_poids_fort = (int) (_poids_fort+256);};
_calcul = (int) (_poids_fort*256);
_poids_faible = (int) (_fichier_bin[_adresse]);
if (_poids_faible<0) { 
_poids_faible = (int) (_poids_faible+256);};
_calcul = (int) (_calcul+_poids_faible);
if (_calcul>32768) { 
_calcul = (int) (_calcul-65536);};
return "";
}
/**
 * Overflow in int arithmetic makes the result signed: FF FF FF FF gives -16777216 + 16711680 +
 * 65280 + 255 = -1.
 */
public static String  _reconstitution_4_byte(int _adresse,byte[] _bufferin) throws Exception{
int _valeur = 0;
// valeur sur 4 octets, poids faible en premier
_valeur = (int) (_bufferin[(int) (_adresse+3)]);
if (_valeur<0) { 
_valeur = (int) (_valeur+256);};
_calcul = (int) (_valeur*16777216);
_valeur = (int) (_bufferin[(int) (_adresse+2)]);
if (_valeur<0) { 
_valeur = (int) (_valeur+256);};
_calcul = (int) (_calcul+_valeur*65536);
_valeur = (int) (_bufferin[(int) (_adresse+1)]);
if (_valeur<0) { 
_valeur = (int) (_valeur+256);};
_calcul = (int) (_calcul+_valeur*256);
_valeur = (int) (_bufferin[_adresse]);
if (_valeur<0) { 
_valeur = (int) (_valeur+256);};
_calcul = (int) (_calcul+_valeur);
return "";
}
/**
 * Opens the window at 80% of the main form's size, loads the layout and resets the connection
 * state. It prepares an empty temporary folder, sets cursors and tooltips, adds a canvas to each
 * trace panel and finally fills the PC list.
 */
public static String  _show(Form _frm) throws Exception{
List _fichiers = null;
int _k2 = 0;
_mainform.Initialize(ba,"MainForm",_main._mainform.getWindowWidth()*0.8,_main._mainform.getWindowHeight()*0.8);
_mainform.SetWindowSizeLimits(1500,500,3000,3000);
_mainform.getRootPane().LoadLayout(ba,"LayoutCircuitProfessionnelAlfano");
_mainform.setTitle(_codedivers._wordandroidcsv((int) (184)));
_mainform.Show();
_etat_connection = "";
_toast.Initialize(ba,"Toast");
_toast.setToastDuration(2);
_toast.setToastTextLocation(ToastMessageShowWrapper.CENTER);
_toast.setToastLocation(ToastMessageShowWrapper.CENTER);
// dossier provisoire des circuits lus sur l'ALFANO, vidé à chaque ouverture
if (Common.File.Exists(Common.File.DirData("ADA PRO SOFTWARE"),"CircuitProvisoireProfessionnels")==__c.False) { 
Common.File.MakeDir(Common.File.DirData("ADA PRO SOFTWARE"),"CircuitProvisoireProfessionnels");
 }else {
_fichiers = Common.File.ListFiles(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProvisoireProfessionnels");
for (_k2 = 0; _k2 <= _fichiers.getSize()-1; _k2++) {
Common.File.Delete(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProvisoireProfessionnels",BA.ObjectToString(_fichiers.Get(_k2)));
 }
 };
_buttonalfanotoapp.setMouseCursor(_fx.Cursors.HAND);
_buttonapptoalfano.setMouseCursor(_fx.Cursors.HAND);
_buttonalfanotoapp.setTooltipText(_codedivers._wordandroidcsv((int) (982)));
_buttonapptoalfano.setTooltipText(_codedivers._wordandroidcsv((int) (981)));
_buttonconnectionbt.setMouseCursor(_fx.Cursors.HAND);
_buttonconnectionusb.setMouseCursor(_fx.Cursors.HAND);
_buttonpartager.setMouseCursor(_fx.Cursors.HAND);
_buttonsupprimer.setMouseCursor(_fx.Cursors.HAND);
_buttonimporter.setMouseCursor(_fx.Cursors.HAND);
_checkboxselectallpc.setMouseCursor(_fx.Cursors.HAND);
_checkboxselectallalfano.setMouseCursor(_fx.Cursors.HAND);
_buttonconnectionbt.setTooltipText(_codedivers._wordandroidcsv((int) (544))+"\n"+_codedivers._wordandroidcsv((int) (872)));
_buttonconnectionusb.setTooltipText(_codedivers._wordandroidcsv((int) (544))+"\n"+_codedivers._wordandroidcsv((int) (873)));
_buttonpartager.setTooltipText(_codedivers._wordandroidcsv((int) (723)));
_buttonsupprimer.setTooltipText(_codedivers._wordandroidcsv((int) (89)));
_buttonimporter.setTooltipText(_codedivers._wordandroidcsv((int) (503)));
_checkboxselectallpc.setTooltipText(_codedivers._wordandroidcsv((int) (256)));
_checkboxselectallalfano.setTooltipText(_codedivers._wordandroidcsv((int) (256)));
_checkboxselectallpc.setText(_codedivers._wordandroidcsv((int) (256)));
_checkboxselectallalfano.setText(_codedivers._wordandroidcsv((int) (256)));
_trace_canvas_cote_pc.Initialize(ba,"trace_canvas_database");
_trace_canvas_cote_alfano.Initialize(ba,"trace_canvas_alfano6");
// Each canvas is sized to its panel's preferred size, the same size that the ClearRect calls
// elsewhere use.
_panelcircuitpc.AddNode((Node)(_trace_canvas_cote_pc.getObject()),(double) (0),(double) (0),_panelcircuitpc.getPrefWidth(),_panelcircuitpc.getPrefHeight());
_panelcircuitalfano.AddNode((Node)(_trace_canvas_cote_alfano.getObject()),(double) (0),(double) (0),_panelcircuitalfano.getPrefWidth(),_panelcircuitalfano.getPrefHeight());
// The list must be initialized before _affichage_circuit_professionnel_pc calls Clear on it.
_liste_circuits_present_cote_pc.Initialize();
_affichage_circuit_professionnel_pc();
return "";
}
/**
 * Prepares the fetch of the slot numbered _circuit_en_cours (1-based). It recreates the scratch
 * file, sets 8 packets and 8192 bytes to fetch, and places the start address one slot size per
 * earlier circuit past _sector_db2, e.g. slot 3 starts 16384 bytes in. It then hands off to
 * _download_4_paquet_1028_bytes_alfano.
 */
public static String  _telechargement_des_circuits_alfano() throws Exception{
Common.File.Delete(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels","nom_provisoire.dat");
_track_fichier_bin.Initialize(Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels","nom_provisoire.dat",__c.False);
_track_fichier_bin.Flush();
_nbre_paquet_1024_byte_total = (int) (_taille_circuit_db2/(double)1024);
_nbre_de_byte_echantillon_a_telecharger = _taille_circuit_db2;
_nbre_paquet_1024_byte = (int) (0);
_compteur_byte_echantillon = (long) (0);
_adress_flash_en_cours_donwload = (int) (_sector_db2+(_circuit_en_cours-1)*(_taille_circuit_db2));
_commandes_download._download_4_paquet_1028_bytes_alfano();
return "";
}
/**
 * Moves on to the next slot while fewer than _nbre_de_circuit_editee have been fetched: with a
 * count of 3, calls made at 0, 1 and 2 fetch slots 1, 2 and 3, and the call made at 3 shows the
 * count and restores the cursor.
 */
public static String  _telecharger_circuit_suivant() throws Exception{
if (_circuit_en_cours<_nbre_de_circuit_editee) { 
_circuit_en_cours = (int) (_circuit_en_cours+1);
_telechargement_des_circuits_alfano();
 }else {
_toast.ToastShow(BA.NumberToString(_circuit_en_cours)+" "+_codedivers._wordandroidcsv((int) (183)));
_mainform.getRootPane().setMouseCursor(_fx.Cursors.DEFAULT);
 };
return "";
}
}
