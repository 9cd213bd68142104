/*
 * Lets a user move, add and delete the start line and sectors of a stored track on a satellite map
 * and in an editable list, then writes the result to a new track file. _show loads the layout,
 * reads the file named in _circuit into _fichier_bin through _chargement_circuit, builds one
 * sector object per field in _liste_secteur plus the outline point arrays, and fills the list;
 * when the map reports ready, _gmap_ready draws the outline and markers. Each row's controls carry
 * their sector object as tag, so the text, add and delete handlers change the list in place and
 * then call _maj_position_des_partiels to renumber, move the map items and rebuild the rows. All
 * state is static, and the byte helpers return through the _byteN_decomposition fields and
 * _calcul, so each result must be read before the next helper call. Saving patches header, name,
 * ID, field count and sector records into the loaded bytes and writes the whole buffer under a
 * name built from the track name and the next ID.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

public class modifiercircuitmanuellement {
	public static modifiercircuitmanuellement mostCurrent = new modifiercircuitmanuellement();
	public static BA ba;
	static {
        // Creates the module's FxBA and loads its subs, so event names given to controls, such as
        // editLatitude, can be dispatched to the matching _editlatitude_... methods below.
        ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.modifiercircuitmanuellement", null);
        ba.loadHtSubs(modifiercircuitmanuellement.class);
        // The SHELL and CREATE events are raised here only when the BA is a ShellBA; otherwise
        // nothing more happens at class load.
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.modifiercircuitmanuellement", ba);
        }
	}
	 public static Class<?> getObject() {
		return modifiercircuitmanuellement.class;
	}
	public static Common __c = null;
	public static JFX _fx = null;
	public static Form _mainform = null;
	public static anywheresoftware.b4j.googlemaps.GoogleMapWrapper _gmap = null;
public static anywheresoftware.b4j.googlemaps.GoogleMapWrapper.CameraPositionWrapper _c = null;
public static anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper _toast = null;
public static anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes _msg = null;
/**
 * Length of _canallatitude and _canallongitude, set to 9000 in _process_globals.
 */
public static int _taille_max_echantillon = 0;
/**
 * Track being edited; the caller must fill name, name_file, ID, nbre_de_champ and the Lat and Lon
 * arrays before _show, since loading, the map centre and the saved file name all read them.
 */
public static circuitbdalfano._circuit_ _circuit = null;
/**
 * Output of _decomposition_2_byte and _decomposition_4_byte: byte1 is the least significant byte,
 * and the 2-byte helper sets only byte1 and byte2.
 */
public static byte _byte1_decomposition = 0;
public static byte _byte2_decomposition = 0;
public static byte _byte3_decomposition = 0;
public static byte _byte4_decomposition = 0;
public static anywheresoftware.b4j.googlemaps.GoogleMapWrapper.PolylineWrapper _polyline = null;
/**
 * Heading lines and markers are indexed by sector number 1..6; both arrays have 7 slots, slot 0 is
 * never used, and sector numbers above 6 have no slot, so the add button is hidden at six fields.
 */
public static anywheresoftware.b4j.googlemaps.GoogleMapWrapper.PolylineWrapper[] _polylinedirection = null;
public static anywheresoftware.b4j.googlemaps.GoogleMapWrapper.MarkerWrapper[] _marker_secteur = null;
/**
 * Whole track file as read by _readfile; saving rewrites selected offsets in place, so bytes not
 * touched by _buttonsave_mouseclicked, such as the track points from offset 120, are written back
 * as read.
 */
public static byte[] _fichier_bin = null;
/**
 * Result register of the _reconstitution_* helpers, also reused by the save loop to hold each
 * sector's offset from the start line.
 */
public static int _calcul = 0;
/**
 * Number of outline points read from the file, 11 bytes each; _gmap_ready draws indices 0 to this
 * value minus 1.
 */
public static int _point_arrivee_creation_circuit = 0;
/**
 * Outline coordinates in millionths of a degree, parallel to _canallongitude.
 */
public static int[] _canallatitude = null;
public static int[] _canallongitude = null;
/**
 * Count of fields including the start line; kept equal to the size of _liste_secteur by the add
 * and delete handlers.
 */
public static int _nbre_de_champs = 0;
/**
 * Sector objects in display order; element i has numero i+1 after each _maj_position_des_partiels,
 * and the row controls and delete buttons hold these same objects as tags.
 */
public static anywheresoftware.b4a.objects.collections.List _liste_secteur = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonaddpartial = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonsave = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _edittextnametrack = null;
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panelmodifier = null;
public static anywheresoftware.b4j.objects.ListViewWrapper _listviewpointgps = null;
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
public static httputils2service _httputils2service = null;
public static b4xcollections _b4xcollections = null;
public static xuiviewsutils _xuiviewsutils = null;
/**
 * Rebuilds the whole list view: a header row, then one row per field whose label, latitude,
 * longitude and route_de_fond fields and delete button are laid out on quarter columns of the
 * list's preferred width. For a width of 800, the label sits at x 2, latitude at 200, longitude at
 * 400 (both 180 wide), route_de_fond at 600 (80 wide) and the delete button at 700. Text being
 * typed is lost because every row is a new pane, which is why _maj_pendant_edition suppresses this
 * call.
 */
public static String  _affichage_zone_d_edition() throws Exception{
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _p = null;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _ss = null;
anywheresoftware.b4j.objects.LabelWrapper _l1 = null;
anywheresoftware.b4j.objects.LabelWrapper _l4 = null;
modifiercircuit._tri_partiel_modification_partiel _pv = null;
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _anchorpane1 = null;
anywheresoftware.b4j.objects.LabelWrapper _l2 = null;
anywheresoftware.b4j.objects.LabelWrapper _labelname = null;
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _edittexta = null;
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _edittextb = null;
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _edittextc = null;
anywheresoftware.b4j.objects.ButtonWrapper _btdel = null;
int _q = 0;
// Clearing first keeps repeated calls from stacking rows; row index r then maps to list index r-1,
// which _maj_pendant_edition relies on.
_listviewpointgps.getItems().Clear();
_l1 = new anywheresoftware.b4j.objects.LabelWrapper();
_l4 = new anywheresoftware.b4j.objects.LabelWrapper();
// column headers
_anchorpane1 = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_anchorpane1.Initialize(ba,"");
_l2 = new anywheresoftware.b4j.objects.LabelWrapper();
_labelname = new anywheresoftware.b4j.objects.LabelWrapper();
_edittexta = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_edittextb = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_edittextc = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_btdel = new anywheresoftware.b4j.objects.ButtonWrapper();
// Wraps the pane as a node only to give it a transparent background through cssutils.
_ss = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_anchorpane1.getObject()));
_cssutils._setbackgroundcolor(_ss,(anywheresoftware.b4j.objects.JFX.PaintWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _fx.Colors.Transparent));
_l1.Initialize(ba,"");
_l1.setText(_codedivers._wordandroidcsv(706));
_l1.setTooltipText(_codedivers._wordandroidcsv(706));
_l2.Initialize(ba,"");
_l2.setText(_codedivers._wordandroidcsv(707));
_l2.setTooltipText(_codedivers._wordandroidcsv(707));
_l4.Initialize(ba,"");
_l4.setText(_codedivers._wordandroidcsv(1052));
_l4.setTooltipText(_codedivers._wordandroidcsv(1039));
// Headers use the same x positions as the row fields below, so each header sits above its column;
// the first quarter is left free for the row labels.
_anchorpane1.AddNode(_l1.getObject(),_listviewpointgps.getPrefWidth()/(double)4,(double) (0),_listviewpointgps.getPrefWidth()/(double)4-20,(double) (40));
_anchorpane1.AddNode(_l2.getObject(),2*_listviewpointgps.getPrefWidth()/(double)4,(double) (0),_listviewpointgps.getPrefWidth()/(double)4-20,(double) (40));
_anchorpane1.AddNode(_l4.getObject(),3*_listviewpointgps.getPrefWidth()/(double)4,(double) (0),_listviewpointgps.getPrefWidth()/(double)4-20,(double) (40));
_listviewpointgps.getItems().Add((Object)(_anchorpane1.getObject()));
// one editable row per sector
{
final int step40 = 1;
final int limit40 = _nbre_de_champs;
_q = 1 ;
// Runs q from 1 to _nbre_de_champs inclusive; with zero fields only the header row is added.
for (;(step40 > 0 && _q <= limit40) || (step40 < 0 && _q >= limit40) ;_q = ((int)(0 + _q + step40))  ) {
_pv = new modifiercircuit._tri_partiel_modification_partiel();
_pv.Initialize();
// The row works on the object held in _liste_secteur, and the instance created just above is
// discarded, so handlers that read a control's tag update that same list element.
_pv = (modifiercircuit._tri_partiel_modification_partiel)(_liste_secteur.Get((int)(_q-1)));
_p = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_p.Initialize(ba,"");
_ss = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_p.getObject()));
_cssutils._setbackgroundcolor(_ss,(anywheresoftware.b4j.objects.JFX.PaintWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _fx.Colors.Transparent));
// The same wrapper variables are initialized again for every row; each row's nodes are added to
// that row's pane before the next iteration initializes them anew.
_labelname.Initialize(ba,"");
// Row label reads the localized sector word, the 1-based index and the type text from
// _retour_type_champs; type 1 shows its own word and every other value shows GPS.
_labelname.setText(_codedivers._wordandroidcsv(467)+" "+BA.NumberToString(_q)+"    "+_retour_type_champs(_pv.type_de_champs));
_labelname.setTag((Object)(_pv));
// Event names editLatitude, editLongitude and editRoutedeFond route typing to the three
// _textchanged handlers, and each control's tag points at this row's sector object.
_edittexta.Initialize(ba,"editLatitude");
_edittexta.setTag((Object)(_pv));
// Coordinates are stored as whole millionths of a degree and shown in degrees, e.g. 45123456
// appears as 45.123456.
_edittexta.setText(BA.NumberToString(_pv.latitude/(double)1000000));
_edittexta.setTooltipText(_codedivers._wordandroidcsv(706));
_edittextb.Initialize(ba,"editLongitude");
_edittextb.setTag((Object)(_pv));
_edittextb.setText(BA.NumberToString(_pv.longitude/(double)1000000));
_edittextb.setTooltipText(_codedivers._wordandroidcsv(707));
_edittextc.Initialize(ba,"editRoutedeFond");
_edittextc.setTag((Object)(_pv));
// route_de_fond is shown in whole degrees as stored, without scaling.
_edittextc.setText(BA.NumberToString(_pv.route_de_fond));
_edittextc.setTooltipText(_codedivers._wordandroidcsv(1039));
_btdel.Initialize(ba,"btSupprimerSecteur");
_btdel.setFont(_fx.CreateFontAwesome((float) (17)));
_btdel.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00d))));
_btdel.setTooltipText(_codedivers._wordandroidcsv(1040));
_btdel.setMouseCursor(_fx.Cursors.HAND);
_btdel.setTag((Object)(_pv));
// The label must stay the first child added to the pane, because _maj_pendant_edition finds it
// with getChildren().get(0).
_p.AddNode(_labelname.getObject(),(double) (2),(double) (0),_listviewpointgps.getPrefWidth()/(double)4,(double) (40));
_p.AddNode(_edittexta.getObject(),_listviewpointgps.getPrefWidth()/(double)4,(double) (0),_listviewpointgps.getPrefWidth()/(double)4-20,(double) (40));
_p.AddNode(_edittextb.getObject(),2*_listviewpointgps.getPrefWidth()/(double)4,(double) (0),_listviewpointgps.getPrefWidth()/(double)4-20,(double) (40));
// The route_de_fond field gets an eighth of the width, leaving the last eighth for the delete
// button.
_p.AddNode(_edittextc.getObject(),3*_listviewpointgps.getPrefWidth()/(double)4,(double) (0),_listviewpointgps.getPrefWidth()/(double)8-20,(double) (40));
// the start line cannot be deleted
if (_q>1) { 
_p.AddNode(_btdel.getObject(),7*_listviewpointgps.getPrefWidth()/(double)8,(double) (5),(double) (40),(double) (30));};
_listviewpointgps.getItems().Add((Object)(_p.getObject()));
 }
};
return "";
}
/**
 * Deletes the sector whose button was clicked, then lets _maj_position_des_partiels renumber the
 * rest and drop the surplus marker and heading line. For four fields, deleting sector 3 removes
 * list index 2, sets the count to 3, moves marker 3 to the former sector 4 and removes marker 4
 * and its line. Only rows 2 onward have a button, so the start line stays.
 */
public static String  _btsupprimersecteur_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _ev) throws Exception{
anywheresoftware.b4j.objects.ButtonWrapper _v = null;
modifiercircuit._tri_partiel_modification_partiel _pdel = null;
_v = new anywheresoftware.b4j.objects.ButtonWrapper();
_v = (anywheresoftware.b4j.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ButtonWrapper(), (javafx.scene.control.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_pdel = new modifiercircuit._tri_partiel_modification_partiel();
_pdel = (modifiercircuit._tri_partiel_modification_partiel)(_v.getTag());
// A deletion always leaves room under the six-field limit, so the add button is shown again.
_buttonaddpartial.setVisible(anywheresoftware.b4a.keywords.Common.True);
// numero equals list position plus one because every list change is followed by renumbering in
// _maj_position_des_partiels, so this removes exactly the clicked object.
_liste_secteur.RemoveAt((int)(_pdel.numero-1));
_nbre_de_champs = _liste_secteur.getSize();
_maj_position_des_partiels();
return "";
}
/**
 * Appends a new field placed 0.0001 degree north and east of the last one, gives it a marker, and
 * hides the add button once six fields exist. The coordinate passes through _circuit.Lat and Lon
 * as a float, so with about seven significant digits the stored millionths can differ slightly
 * from the previous value plus 100.
 */
public static String  _buttonaddpartial_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _ev) throws Exception{
modifiercircuit._tri_partiel_modification_partiel _pv = null;
// After the increment, index _nbre_de_champs-2 is the last existing sector; with three fields the
// count becomes 4 and list index 2 is the one offset.
_nbre_de_champs = (int)(_nbre_de_champs+1);
// new sector placed just next to the previous point
_circuit.Lat[_nbre_de_champs] = (float) (((modifiercircuit._tri_partiel_modification_partiel)(_liste_secteur.Get((int)(_nbre_de_champs-2)))).latitude/(double)1000000+0.0001);
_circuit.Lon[_nbre_de_champs] = (float) (((modifiercircuit._tri_partiel_modification_partiel)(_liste_secteur.Get((int)(_nbre_de_champs-2)))).longitude/(double)1000000+0.0001);
_pv = new modifiercircuit._tri_partiel_modification_partiel();
_pv.Initialize();
_pv.latitude = (long) (_circuit.Lat[_nbre_de_champs]*1000000);
_pv.longitude = (long) (_circuit.Lon[_nbre_de_champs]*1000000);
_pv.route_de_fond = (int) (0);
// Type 3 makes _retour_type_champs show GPS; the edit handlers set the same value.
_pv.type_de_champs = (byte) (3);
_pv.numero = _nbre_de_champs;
// Stored at the slot of the new count, and created before _maj_position_des_partiels, which moves
// markers 1 to the count and expects each to exist.
_marker_secteur[_nbre_de_champs] = _gmap.AddMarker2(_pv.latitude/(double)1000000,_pv.longitude/(double)1000000,"Sector "+BA.NumberToString(_nbre_de_champs),anywheresoftware.b4a.keywords.Common.File.GetUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-16711681.png"));
_liste_secteur.Add((Object)(_pv));
// Slots 1..6 of the marker and heading arrays allow six fields, so adding stops there; _show
// applies the same limit when the form opens.
if (_nbre_de_champs>=6) { 
_buttonaddpartial.setVisible(anywheresoftware.b4a.keywords.Common.False);};
_maj_position_des_partiels();
return "";
}
/**
 * Shows a summary of field types with the track name as title and, only on the positive answer,
 * patches _fichier_bin, writes it to a new file, refreshes the professional track list and closes
 * the form. The buffer still holds the loaded file, so everything not rewritten here, including
 * the outline from offset 120, is saved as read.
 */
public static String  _buttonsave_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _ev) throws Exception{
String _sfichier = "";
int _q = 0;
modifiercircuit._tri_partiel_modification_partiel _pdef = null;
int _temp_id = 0;
RandomAccessFile _r = null;
modifiercircuit._tri_partiel_modification_partiel _p = null;
int _k = 0;
String _msgstoockage = "";
byte[] _bline = null;
_sfichier = "";
_pdef = new modifiercircuit._tri_partiel_modification_partiel();
// Index 0 is always the start line, the reference for the relative sector offsets written below.
_pdef = (modifiercircuit._tri_partiel_modification_partiel)(_liste_secteur.Get((int) (0)));
_temp_id = 0;
_q = 0;
// summary of the sectors shown before saving
_msgstoockage = _codedivers._wordandroidcsv(764)+" \t"+_retour_type_champs(_pdef.type_de_champs)+"\n";
{
final int step182 = 1;
final int limit182 = _nbre_de_champs;
_q = 2 ;
for (;(step182 > 0 && _q <= limit182) || (step182 < 0 && _q >= limit182) ;_q = ((int)(0 + _q + step182)) ) {
_p = new modifiercircuit._tri_partiel_modification_partiel();
_p.Initialize();
_p = (modifiercircuit._tri_partiel_modification_partiel)(_liste_secteur.Get((int)(_q-1)));
_msgstoockage = _msgstoockage+_codedivers._wordandroidcsv(467)+" "+BA.NumberToString(_q)+"\t\t\t"+_retour_type_champs(_p.type_de_champs)+"\n";
 }
};
// -1 is the positive dialog response; any other answer leaves the buffer and files untouched.
if (_msg.Show2(_msgstoockage,_edittextnametrack.getText(),_codedivers._wordandroidcsv(40),_codedivers._wordandroidcsv(42),"")==-1) { 
_edittextnametrack.setText(_edittextnametrack.getText().trim());
_bline = new byte[(int) (0)];
;
// The name filter allows only ASCII letters, digits and whitespace up to 45 characters, so each
// character is one byte and the name fills at most offsets 4 to 48.
_bline = _edittextnametrack.getText().getBytes("UTF8");
// track name from offset 4, digits stored as their value
{
final int step195 = 1;
final int limit195 = (int) (_bline.length-1);
_k = (int) (0) ;
for (;(step195 > 0 && _k <= limit195) || (step195 < 0 && _k >= limit195) ;_k = ((int)(0 + _k + step195)) ) {
_fichier_bin[(int) (4+_k)] = _bline[_k];
anywheresoftware.b4a.keywords.Common.LogImpl("0107479071","q : "+BA.NumberToString(_k)+" "+BA.NumberToString(_fichier_bin[(int) (4+_k)]),0);
// A digit such as '7' (0x37) is stored as 7 here and turned back into 0x37 by the final pass over
// the header and name, so digits end up as ASCII in the file.
if (_fichier_bin[(int) (4+_k)]>=0x30 && _fichier_bin[(int) (4+_k)]<=0x39) { 
_fichier_bin[(int) (4+_k)] = (byte) (_fichier_bin[(int) (4+_k)]-0x30);
 };
 }
};
{
// Fills from the end of the name through offset 54 (k up to 50) with 0xff; offsets 50 to 52 are
// overwritten just below, so this fill must come first.
final int step203 = 1;
final int limit203 = (int) (50);
_k = _bline.length ;
for (;(step203 > 0 && _k <= limit203) || (step203 < 0 && _k >= limit203) ;_k = ((int)(0 + _k + step203)) ) {
_fichier_bin[(int) (4+_k)] = (byte) (0xff);
 }
};
// header "*P* "
_fichier_bin[(int) (0)] = (byte) (0x2a);
_fichier_bin[(int) (1)] = (byte) (0x50);
_fichier_bin[(int) (2)] = (byte) (0x2a);
_fichier_bin[(int) (3)] = (byte) (0x20);
// End offset of the name, header 4 bytes plus name length, e.g. 49 for a 45-character name; the
// final conversion pass uses it as its bound.
_fichier_bin[(int) (50)] = (byte) (_bline.length+4);
_temp_id = (int) (0);
// ID from the clock: 11000 plus the last four millisecond digits, so 11000 to 20999, which fits
// the two bytes written. A clock ending in 3456 gives 14456 = 0x3878, stored as 0x78 at 51 and
// 0x38 at 52.
_temp_id = (int) (11000+(DateTime.getNow()%10000));
_decomposition_2_byte(_temp_id);
_fichier_bin[(int) (51)] = _byte1_decomposition;
_fichier_bin[(int) (52)] = _byte2_decomposition;
anywheresoftware.b4a.keywords.Common.LogImpl("0107479096",BA.NumberToString(_temp_id),0);
// Field count including the start line, at most 6.
_fichier_bin[(int) (59)] = (byte) (_nbre_de_champs);
// start line: absolute position, heading and type
_decomposition_4_byte(_pdef.latitude);
_fichier_bin[(int) (80)] = _byte1_decomposition;
_fichier_bin[(int) (81)] = _byte2_decomposition;
_fichier_bin[(int) (82)] = _byte3_decomposition;
_fichier_bin[(int) (83)] = _byte4_decomposition;
_decomposition_4_byte(_pdef.longitude);
_fichier_bin[(int) (84)] = _byte1_decomposition;
_fichier_bin[(int) (85)] = _byte2_decomposition;
_fichier_bin[(int) (86)] = _byte3_decomposition;
_fichier_bin[(int) (87)] = _byte4_decomposition;
// route_de_fond is scaled from 360 degrees to 200 steps to fit a byte: 270 gives 150, which casts
// to -106, and loading adds 256 back and rescales to 270. Values off a 1.8-degree step lose their
// fraction, e.g. 359 is saved as 199 and reloads as 358.
_fichier_bin[(int) (88)] = (byte) ((_pdef.route_de_fond*200/(double)360));
_fichier_bin[(int) (89)] = (byte) (_pdef.type_de_champs);
// other sectors: 6-byte records, position relative to the start line
{
// Sector q occupies offsets 90+6(q-2) to 95+6(q-2), so sector 2 uses 90..95 and sector 6 ends at
// 119, just below the outline byte count at 120.
final int step222 = 1;
final int limit222 = _nbre_de_champs;
_q = 2 ;
for (;(step222 > 0 && _q <= limit222) || (step222 < 0 && _q >= limit222) ;_q = ((int)(0 + _q + step222)) ) {
_p = new modifiercircuit._tri_partiel_modification_partiel();
_p.Initialize();
_p = (modifiercircuit._tri_partiel_modification_partiel)(_liste_secteur.Get((int)(_q-1)));
// Only the low 16 bits of the difference are written, so the offset from the start line must fit
// in 16 bits; e.g. -250 is written as 0x06 then 0xFF.
_calcul = (int) ((_p.latitude-_pdef.latitude));
_decomposition_2_byte(_calcul);
_fichier_bin[(int) (90+6*(_q-2))] = _byte1_decomposition;
_fichier_bin[(int) (91+6*(_q-2))] = _byte2_decomposition;
_calcul = (int) ((_p.longitude-_pdef.longitude));
_decomposition_2_byte(_calcul);
_fichier_bin[(int) (92+6*(_q-2))] = _byte1_decomposition;
_fichier_bin[(int) (93+6*(_q-2))] = _byte2_decomposition;
_fichier_bin[(int) (94+6*(_q-2))] = (byte) ((_p.route_de_fond*200/(double)360));
_fichier_bin[(int) (95+6*(_q-2))] = (byte) (_p.type_de_champs);
 }
};
{
// Pass over the header and name bytes below byte 50's value: every byte under 10 gets 0x30 added,
// which turns the digits reduced earlier back into ASCII; the header bytes are at least 0x20 and
// stay as set.
final int step248 = 1;
final int limit248 = (int) (_fichier_bin[(int) (50)]-1);
_q = (int) (0) ;
for (;(step248 > 0 && _q <= limit248) || (step248 < 0 && _q >= limit248) ;_q = ((int)(0 + _q + step248)) ) {
if (_fichier_bin[_q]<10) { 
_fichier_bin[_q] = (byte) (_fichier_bin[_q]+0x30);};
 }
};
// The next ID is the parsed _circuit.ID plus one, and NumberToString drops a trailing .0, so name
// "Le Mans" with ID "12" becomes _P__Le_Mans_ID_13.trackALFANO once spaces are replaced.
_circuit.name_file = "_P__"+anywheresoftware.b4a.keywords.Common.BytesToString(_bline,(int) (0),_bline.length,"UTF-8")+"_ID "+BA.NumberToString((Double.parseDouble(_circuit.ID)+1))+".trackALFANO";
_circuit.name_file = _circuit.name_file.replace(" ","_");
_r = new RandomAccessFile();
// Opened for writing in the CircuitProfessionnels folder of the app's data directory; the file
// under the loaded name is not removed here.
_r.Initialize(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",_circuit.name_file,anywheresoftware.b4a.keywords.Common.False);
_r.Flush();
// The whole buffer is written from position 0 in one call.
_r.WriteBytes(_fichier_bin,(int) (0),_fichier_bin.length,(long) (0));
_r.Close();
// Refreshes the professional track display before this form closes.
_circuitprofessionnelalfano._affichage_circuit_professionnel_pc();
_mainform.Close();
 };
return "";
}
/**
 * Reads the track file, builds one sector object per field and decodes the outline points into
 * _canallatitude and _canallongitude. Positions come from _circuit.Lat and Lon, while
 * route_de_fond and type come from the file's sector records. _liste_secteur must be initialized
 * and empty beforehand, since this only appends.
 */
public static String  _chargement_circuit() throws Exception{
int _k = 0;
int _q = 0;
modifiercircuit._tri_partiel_modification_partiel _p = null;
// The whole file is kept in _fichier_bin so the save can patch and rewrite it.
_fichier_bin = _readfile(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/CircuitProfessionnels",_circuit.name_file);
_k = (int) (0);
// The field count comes from _circuit, not from offset 59 of the file.
_nbre_de_champs = _circuit.nbre_de_champ;
anywheresoftware.b4a.keywords.Common.LogImpl("0106561542",BA.NumberToString(_nbre_de_champs),0);
anywheresoftware.b4a.keywords.Common.LogImpl("0106561543",BA.NumberToString(_circuit.nbre_de_champ),0);
{
final int step53 = 1;
final int limit53 = _nbre_de_champs;
_q = 1 ;
for (;(step53 > 0 && _q <= limit53) || (step53 < 0 && _q >= limit53) ;_q = ((int)(0 + _q + step53)) ) {
_p = new modifiercircuit._tri_partiel_modification_partiel();
_p.Initialize();
// Lat and Lon are read with 1-based indices, index 1 being the start line; degrees are turned into
// millionths.
_p.latitude = (long) (_circuit.Lat[_q]*1000000);
_p.longitude = (long) (_circuit.Lon[_q]*1000000);
// For q = 1 the formula gives offsets 88 and 89, the start line's route_de_fond and type bytes, so
// one expression covers every field; q = 2 reads 94 and 95.
_k = _fichier_bin[(int) (94+6*(_q-2))];
if (_k<0) { 
// Bytes are signed in Java, so adding 256 yields 0..255 before the 200 steps are rescaled to 360
// degrees, e.g. 100 becomes 180.
_k = (int) (256+_k);};
_p.route_de_fond = (int) ((_k*360/(double)200));
_p.type_de_champs = _fichier_bin[(int) (95+6*(_q-2))];
_p.numero = _q;
_liste_secteur.Add((Object)(_p));
 }
};
// track points: byte count at offset 120, 11-byte records from offset 123
_reconstitution_3_byte((int) (120));
// E.g. bytes 0x3C, 0x1F, 0x00 at 120..122 give 7996, and 7996/11 truncates to 726 points.
_point_arrivee_creation_circuit = (int) ((_calcul/(double)11));
{
final int step65 = 1;
final int limit65 = (int) (_point_arrivee_creation_circuit-1);
_k = (int) (0) ;
for (;(step65 > 0 && _k <= limit65) || (step65 < 0 && _k >= limit65) ;_k = ((int)(0 + _k + step65)) ) {
// Each 11-byte point starts with latitude at +0 and longitude at +4, each a signed 4-byte value;
// the remaining 3 bytes are not read.
_reconstitution_4_byte((int) (123+11*_k));
_canallatitude[_k] = _calcul;
_reconstitution_4_byte((int) (123+11*_k+4));
_canallongitude[_k] = _calcul;
// Once index 732 has been read, the count is set to 732 and k is pushed past the limit to end the
// loop, so the outline then uses points 0 to 731.
if (_k>=732) { 
_point_arrivee_creation_circuit = _k;
anywheresoftware.b4a.keywords.Common.LogImpl("0106561579","depassment du fichier",0);
_k = (int) (999999999);
 };
 }
};
return "";
}
/**
 * E.g. 14456 (0x00003878) gives byte1 0x78 and byte2 0x38; the upper two bytes are dropped, so
 * -250 gives 0x06 and 0xFF.
 */
public static String  _decomposition_2_byte(int _entier) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _b = null;
int _octet = 0;
int[] _entierarray = null;
byte[] _bb = null;
_b = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_octet = 0;
_entierarray = new int[]{_entier};
_bb = new byte[(int) (4)];
;
_bb = _b.IntsToBytes(_entierarray);
// low 16 bits, stored little-endian
_byte2_decomposition = _bb[(int) (2)];
_byte1_decomposition = _bb[(int) (3)];
return "";
}
/**
 * Takes a double so long coordinates can be passed; it is truncated to int first, which holds any
 * latitude or longitude in millionths of a degree (magnitude at most 180000000).
 */
public static String  _decomposition_4_byte(double _entier) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _b = null;
int _octet = 0;
int[] _entierarray = null;
byte[] _bb = null;
_b = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_octet = 0;
_entierarray = new int[]{(int) (_entier)};
_bb = new byte[(int) (4)];
;
_bb = _b.IntsToBytes(_entierarray);
// byte1 is the least significant byte
_byte4_decomposition = _bb[(int) (0)];
_byte3_decomposition = _bb[(int) (1)];
_byte2_decomposition = _bb[(int) (2)];
_byte1_decomposition = _bb[(int) (3)];
return "";
}
/**
 * Applies a typed latitude in degrees to the row's sector object, marks it type 3 and refreshes
 * the map while keeping the rows, e.g. "45.5" stores 45500000. Non-numeric text is ignored, so
 * partial input leaves the sector unchanged.
 */
public static String  _editlatitude_textchanged(String _oldvalue,String _newvalue) throws Exception{
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _editt = null;
modifiercircuit._tri_partiel_modification_partiel _pv = null;
_editt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_editt = (anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper(), (javafx.scene.control.TextField)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_pv = new modifiercircuit._tri_partiel_modification_partiel();
_pv = (modifiercircuit._tri_partiel_modification_partiel)(_editt.getTag());
if (anywheresoftware.b4a.keywords.Common.IsNumber(_newvalue)==anywheresoftware.b4a.keywords.Common.True) { 
// An empty old value is skipped because a freshly built row fires this event when it receives its
// first text. Without the check every refresh would call _maj_position_des_partiels again for each
// row. It also means typing into an empty field is ignored.
if ((_oldvalue).equals("") == false) { 
_pv.type_de_champs = (byte) (3);
_pv.latitude = (long) ((double)(Double.parseDouble(_newvalue))*1000000);
_maj_pendant_edition();
 };
 };
return "";
}
/**
 * Same rules as _editlatitude_textchanged, applied to the longitude of the row's sector object.
 */
public static String  _editlongitude_textchanged(String _oldvalue,String _newvalue) throws Exception{
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _editt = null;
modifiercircuit._tri_partiel_modification_partiel _pv = null;
_editt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_editt = (anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper(), (javafx.scene.control.TextField)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_pv = new modifiercircuit._tri_partiel_modification_partiel();
_pv = (modifiercircuit._tri_partiel_modification_partiel)(_editt.getTag());
if (anywheresoftware.b4a.keywords.Common.IsNumber(_newvalue)==anywheresoftware.b4a.keywords.Common.True) { 
if ((_oldvalue).equals("") == false) { 
_pv.type_de_champs = (byte) (3);
_pv.longitude = (long) ((double)(Double.parseDouble(_newvalue))*1000000);
_maj_pendant_edition();
 };
 };
return "";
}
/**
 * Same rules as the coordinate handlers, but the value is truncated to whole degrees: "90.7"
 * stores 90.
 */
public static String  _editroutedefond_textchanged(String _oldvalue,String _newvalue) throws Exception{
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _editt = null;
modifiercircuit._tri_partiel_modification_partiel _pv = null;
_editt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_editt = (anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper(), (javafx.scene.control.TextField)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_pv = new modifiercircuit._tri_partiel_modification_partiel();
_pv = (modifiercircuit._tri_partiel_modification_partiel)(_editt.getTag());
if (anywheresoftware.b4a.keywords.Common.IsNumber(_newvalue)==anywheresoftware.b4a.keywords.Common.True) { 
if ((_oldvalue).equals("") == false) { 
_pv.type_de_champs = (byte) (3);
_pv.route_de_fond = (int) (Double.parseDouble(_newvalue));
_maj_pendant_edition();
 };
 };
return "";
}
// True while a row field is being typed into, so the rows are kept and the field keeps focus.
private static boolean _edition_en_cours = false;
/**
 * Runs _maj_position_des_partiels with _edition_en_cours set so it skips rebuilding the rows, then
 * updates only each row's label; row 0 is the header, so row r shows list index r-1 labelled r.
 */
private static void _maj_pendant_edition() throws Exception{
_edition_en_cours = true;
try {
_maj_position_des_partiels();
} finally {
// Clearing the flag in finally means an exception during the update cannot leave later calls
// skipping the row rebuild.
_edition_en_cours = false;
}
// The rows are kept, so only their labels are refreshed: an edited sector now reads as GPS.
for (int _r = 1; _r < _listviewpointgps.getItems().getSize(); _r++) {
((javafx.scene.control.Label)(((javafx.scene.layout.Pane)(_listviewpointgps.getItems().Get(_r))).getChildren().get(0))).setText(_codedivers._wordandroidcsv(467)+" "+BA.NumberToString(_r)+"    "+_retour_type_champs(((modifiercircuit._tri_partiel_modification_partiel)(_liste_secteur.Get(_r-1))).type_de_champs));
}
}
/**
 * Strips every character that is not an ASCII letter, digit or whitespace and cuts the name at 45
 * characters, e.g. "Le Mans!" becomes "Le Mans". 45 characters from offset 4 end at offset 48,
 * before the name-end byte at 50 written on save.
 */
public static String  _edittextnametrack_textchanged(String _oldvalue,String _newvalue) throws Exception{
String _filtredtext = "";
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _mt = null;
String _extrait = "";
String _supchar = "";
_filtredtext = "";
_extrait = "";
// keep only letters, digits and spaces
_supchar = "[A-Za-z0-9\\s]";
_mt = Regex.Matcher(_supchar,_newvalue);
while (_mt.Find()) {
_extrait = _mt.getMatch();
_filtredtext = _filtredtext+_extrait;
 }
;
// Setting the text raises this event again with the filtered value, which then matches and is not
// set a second time.
if ((_newvalue).equals(_filtredtext) == false) { 
_edittextnametrack.setText(_filtredtext);
 };
// at most 45 characters
if (_filtredtext.length()>45) { 
_filtredtext = _filtredtext.substring((int) (0),(int) (45));
_edittextnametrack.setText(_filtredtext);
 };
return "";
}
/**
 * Runs when the map is ready: switches to satellite view, centres on _circuit.Lat[1] and Lon[1] at
 * zoom 17, draws the outline in yellow and one marker per field, then calls
 * _maj_position_des_partiels to add heading lines and rebuild the rows, which relies on the
 * markers made here.
 */
public static String  _gmap_ready() throws Exception{
anywheresoftware.b4a.objects.collections.List _pts = null;
anywheresoftware.b4j.googlemaps.GoogleMapWrapper.LatLngWrapper _center = null;
anywheresoftware.b4j.googlemaps.GoogleMapWrapper.LatLngWrapper _pt = null;
modifiercircuit._tri_partiel_modification_partiel _p = null;
int _q = 0;
_gmap.setMapType(_gmap.MAP_TYPE_SATELLITE);
_center = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.LatLngWrapper();
_center.Initialize(_circuit.Lat[(int) (1)],_circuit.Lon[(int) (1)]);
_c.Initialize(_center.getLatitude(),_center.getLongitude(),(float) (17));
_gmap.MoveCamera(_c);
_q = 0;
_pts = new anywheresoftware.b4a.objects.collections.List();
_pts.Initialize();
_pts.Clear();
// track outline
{
final int step88 = 1;
final int limit88 = (int) (_point_arrivee_creation_circuit-1);
_q = (int) (0) ;
for (;(step88 > 0 && _q <= limit88) || (step88 < 0 && _q >= limit88) ;_q = ((int)(0 + _q + step88)) ) {
_pt = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.LatLngWrapper();
_pt.Initialize(_canallatitude[_q]/(double)1000000,_canallongitude[_q]/(double)1000000);
_pts.Add((Object)(_pt.getObject()));
 }
};
_polyline = _gmap.AddPolyline(_pts,(float) (2),_fx.Colors.Yellow);
_polyline.setVisible(anywheresoftware.b4a.keywords.Common.True);
{
final int step97 = 1;
final int limit97 = _nbre_de_champs;
_q = 1 ;
for (;(step97 > 0 && _q <= limit97) || (step97 < 0 && _q >= limit97) ;_q = ((int)(0 + _q + step97)) ) {
_p = new modifiercircuit._tri_partiel_modification_partiel();
_p.Initialize();
_p = (modifiercircuit._tri_partiel_modification_partiel)(_liste_secteur.Get((int)(_q-1)));
// the start line has its own marker
if (_q==1) { 
// Marker slots follow sector numbers, so slot 1 holds the start-line marker.
_marker_secteur[_q] = _gmap.AddMarker2(_p.latitude/(double)1000000,_p.longitude/(double)1000000,"Start line",anywheresoftware.b4a.keywords.Common.File.GetUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-65536.png"));
 }else {
_marker_secteur[_q] = _gmap.AddMarker2(_p.latitude/(double)1000000,_p.longitude/(double)1000000,"Sector "+BA.NumberToString(_q),anywheresoftware.b4a.keywords.Common.File.GetUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"-16711936.png"));
 };
 }
};
_maj_position_des_partiels();
return "";
}
/**
 * Renumbers sectors to their list position, moves their markers and redraws the heading lines. It
 * then drops markers past the count and rebuilds the rows, unless a row field is being edited. The markers must already exist, which
 * _gmap_ready provides.
 */
public static String  _maj_position_des_partiels() throws Exception{
int _q = 0;
modifiercircuit._tri_partiel_modification_partiel _p = null;
anywheresoftware.b4j.googlemaps.GoogleMapWrapper.LatLngWrapper _latlngt = null;
float _dist = 0f;
float _angle = 0f;
anywheresoftware.b4a.objects.collections.List _pts = null;
anywheresoftware.b4j.googlemaps.GoogleMapWrapper.LatLngWrapper _latlng2 = null;
_q = 0;
{
final int step4 = 1;
final int limit4 = _nbre_de_champs;
_q = 1 ;
for (;(step4 > 0 && _q <= limit4) || (step4 < 0 && _q >= limit4) ;_q = ((int)(0 + _q + step4)) ) {
_p = new modifiercircuit._tri_partiel_modification_partiel();
_p.Initialize();
_p = (modifiercircuit._tri_partiel_modification_partiel)(_liste_secteur.Get((int)(_q-1)));
// Renumbering here keeps numero equal to list position plus one, which the delete handler uses as
// its list index.
_p.numero = _q;
_latlngt = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.LatLngWrapper();
_latlngt.Initialize(_p.latitude/(double)1000000,_p.longitude/(double)1000000);
// Markers 1 to the count must already exist; this moves them rather than creating new ones.
_marker_secteur[_q].setPosition(_latlngt);
_dist = (float) (0.0);
_angle = (float) (0.0);
_angle = (float) (_p.route_de_fond);
anywheresoftware.b4a.keywords.Common.LogImpl("0107020305",BA.NumberToString(_q)+"  "+BA.NumberToString(_p.latitude/(double)1000000)+"   "+BA.NumberToString(_p.longitude/(double)1000000)+"   "+BA.NumberToString(_angle),0);
// short line showing the heading of the sector
_pts = new anywheresoftware.b4a.objects.collections.List();
_pts.Initialize();
_pts.Add(_latlngt.getObject());
// The previous heading line is removed first so repeated updates do not leave old lines on the
// map.
if (_polylinedirection[_q].IsInitialized()) { 
_gmap.RemovePolyline(_polylinedirection[_q]);};
_latlng2 = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.LatLngWrapper();
// The end point lies 0.001 degree from the sector along route_de_fond, using 3.14 for pi: cosine
// moves latitude and sine moves longitude, so 0 points north and 90 points east.
_latlng2.Initialize(_latlngt.getLatitude()+anywheresoftware.b4a.keywords.Common.Cos(_angle*2f*3.14/(double)360)*0.001,_latlngt.getLongitude()+anywheresoftware.b4a.keywords.Common.Sin(_angle*2f*3.14/(double)360)*0.001);
_pts.Add(_latlng2.getObject());
_polylinedirection[_q] = _gmap.AddPolyline(_pts,(float) (2),_fx.Colors.Blue);
 }
};
// remove markers and headings of deleted sectors
{
final int step31 = 1;
final int limit31 = (int) (_marker_secteur.length-1);
// Runs from count+1 to 6; with six fields it does nothing, and after deleting down to three fields
// it clears slots 4 to 6.
_q = (int) (_nbre_de_champs+1) ;
for (;(step31 > 0 && _q <= limit31) || (step31 < 0 && _q >= limit31) ;_q = ((int)(0 + _q + step31)) ) {
if (_marker_secteur[_q].IsInitialized()) { 
_gmap.RemoveMarker(_marker_secteur[_q]);};
if (_polylinedirection[_q].IsInitialized()) { 
_gmap.RemovePolyline(_polylinedirection[_q]);};
 }
};
// Skipped while typing so the focused field is not replaced.
if (!_edition_en_cours) { 
_affichage_zone_d_edition();};
return "";
}
/**
 * Keeps the map pane filling the panel; before the map is ready nothing is resized.
 */
public static String  _panelmodifier_resize(double _width,double _height) throws Exception{
if (_gmap.IsReady()) { 
_gmap.getAsPane().SetSize(_width,_height);};
return "";
}
/**
 * Creates all module state; the marker and heading arrays get 7 uninitialized wrappers each so
 * IsInitialized checks work on unused slots, and the outline arrays get 9000 entries.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mainform = new anywheresoftware.b4j.objects.Form();
_gmap = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper();
_c = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.CameraPositionWrapper();
_toast = new anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper();
_msg = new anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes();
_taille_max_echantillon = (int) (0);
_taille_max_echantillon = (int) (9000);
_circuit = new circuitbdalfano._circuit_();
_byte1_decomposition = (byte) (0);
_byte2_decomposition = (byte) (0);
_byte3_decomposition = (byte) (0);
_byte4_decomposition = (byte) (0);
_polyline = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.PolylineWrapper();
_polylinedirection = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.PolylineWrapper[(int) (7)];
{
int d0 = _polylinedirection.length;
for (int i0 = 0;i0 < d0;i0++) {
_polylinedirection[i0] = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.PolylineWrapper();
}
}
;
_marker_secteur = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.MarkerWrapper[(int) (7)];
{
int d0 = _marker_secteur.length;
for (int i0 = 0;i0 < d0;i0++) {
_marker_secteur[i0] = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.MarkerWrapper();
}
}
;
// Empty until _chargement_circuit reads the file.
_fichier_bin = new byte[(int) (0)];
;
_calcul = (int) (0);
_point_arrivee_creation_circuit = (int) (0);
_canallatitude = new int[_taille_max_echantillon];
_canallongitude = new int[_taille_max_echantillon];
_nbre_de_champs = (int) (0);
_liste_secteur = new anywheresoftware.b4a.objects.collections.List();
_buttonaddpartial = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonsave = new anywheresoftware.b4j.objects.ButtonWrapper();
_edittextnametrack = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_panelmodifier = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_listviewpointgps = new anywheresoftware.b4j.objects.ListViewWrapper();
return "";
}
/**
 * Copies the whole file into an in-memory stream, 10000 bytes being only its starting capacity,
 * and returns the bytes.
 */
public static byte[]  _readfile(String _path,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _outs = null;
_outs = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_outs.InitializeToBytesArray((int) (10000));
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_path,_filename).getObject()),(java.io.OutputStream)(_outs.getObject()));
return _outs.ToBytesArray();
}
/**
 * Reads an unsigned little-endian 16-bit value into _calcul, 0 to 65535; e.g. 0x06, 0xFF gives
 * 65286, since no sign is restored.
 */
public static String  _reconstitution_2_byte(int _position) throws Exception{
int _m = 0;
int _numhi = 0;
int _numlowsigne = 0;
int _numlow = 0;
_m = 0;
_numhi = 0;
_numlow = 0;
_numlowsigne = 0;
// little-endian, bytes read as unsigned
_numhi = _fichier_bin[(int) (_position+1)];
if (_numhi<0) { 
_numhi = (int) (_numhi+256);};
_calcul = (int) (_numhi*256);
_numlowsigne = _fichier_bin[_position];
if (_numlowsigne<0) { 
_numlow = (int) (_numlowsigne+256);}
else {
_numlow = _numlowsigne;};
_calcul = (int) (_calcul+_numlow);
return "";
}
/**
 * Reads an unsigned little-endian 24-bit value into _calcul; bytes 0x3C, 0x1F, 0x00 give 31*256+60
 * = 7996.
 */
public static String  _reconstitution_3_byte(int _position) throws Exception{
int _m = 0;
int _numhi = 0;
int _numlowsigne = 0;
int _numlow = 0;
_m = 0;
_numhi = 0;
_numlow = 0;
_numlowsigne = 0;
// little-endian, bytes read as unsigned
_numhi = _fichier_bin[(int) (_position+2)];
if (_numhi<0) { 
_numhi = (int) (_numhi+256);};
_calcul = (int) (_numhi*65536);
_m = _fichier_bin[(int) (_position+1)];
if (_m<0) { 
_m = (int) (_m+256);};
_calcul = (int) (_calcul+_m*256);
_numlowsigne = _fichier_bin[_position];
if (_numlowsigne<0) { 
_numlow = (int) (_numlowsigne+256);}
else {
_numlow = _numlowsigne;};
_calcul = (int) (_calcul+_numlow);
return "";
}
/**
 * Reads a 4-byte little-endian value into _calcul. The top byte is made unsigned, but multiplying
 * it by 16777216 wraps in int arithmetic, so the result is the signed two's-complement value:
 * bytes 0x00, 0x00, 0x00, 0xFF give -16777216, which lets negative coordinates come out right.
 */
public static String  _reconstitution_4_byte(int _position) throws Exception{
int _m = 0;
int _numhi = 0;
int _numlowsigne = 0;
int _numlow = 0;
_m = 0;
_numhi = 0;
_numlow = 0;
_numlowsigne = 0;
// little-endian, bytes read as unsigned
_numhi = _fichier_bin[(int) (_position+3)];
if (_numhi<0) { 
_numhi = (int) (_numhi+256);};
_calcul = (int) (_numhi*16777216);
_m = _fichier_bin[(int) (_position+2)];
if (_m<0) { 
_m = (int) (_m+256);};
_calcul = (int) (_calcul+_m*65536);
_m = _fichier_bin[(int) (_position+1)];
if (_m<0) { 
_m = (int) (_m+256);};
_calcul = (int) (_calcul+_m*256);
_numlowsigne = _fichier_bin[_position];
if (_numlowsigne<0) { 
_numlow = (int) (_numlowsigne+256);}
else {
_numlow = _numlowsigne;};
_calcul = (int) (_calcul+_numlow);
return "";
}
/**
 * Type 1 gets a localized word; any other type, including 3 set by the add and edit handlers,
 * shows GPS.
 */
public static String  _retour_type_champs(int _type_default) throws Exception{
if (_type_default==1) { 
return _codedivers._wordandroidcsv(765);
 }else {
return "GPS";
 }
}
/**
 * Opens the editor at 90% of the main window's width and 80% of its height and loads the layout
 * that supplies the list view, buttons, name field and map panel, then loads the track and builds
 * the rows before the map starts. The map's ready event later triggers _gmap_ready, which draws
 * the markers.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _frm) throws Exception{
_mainform.Initialize(ba,"MainForm",_main._mainform.getWindowWidth()*0.9,_main._mainform.getWindowHeight()*0.8);
_mainform.getRootPane().LoadLayout(ba,"LayoutModifierCircuitManuellement");
_mainform.setTitle(BA.ObjectToString(_codedivers._wordandroidcsv(722)));
_mainform.Show();
_toast.Initialize(ba,"Toast");
_toast.setToastDuration(2.0);
_toast.setToastTextLocation(_toast.CENTER);
_toast.setToastLocation(_toast.CENTER);
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edittextnametrack.getObject())),"-fx-font-size",BA.NumberToString(20));
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edittextnametrack.getObject())),"-fx-text-fill","black");
_buttonaddpartial.setMouseCursor(_fx.Cursors.HAND);
_buttonsave.setMouseCursor(_fx.Cursors.HAND);
_buttonaddpartial.setTooltipText(_codedivers._wordandroidcsv(719));
_buttonsave.setTooltipText(_codedivers._wordandroidcsv(721));
// The "*P*" mark is removed from the stored name for editing; the save writes its own header
// bytes.
_edittextnametrack.setText(_circuit.name.replace("*P*",""));
// Initializing the list drops sectors left from an earlier opening, since _chargement_circuit only
// appends.
_liste_secteur.Initialize();
_chargement_circuit();
// Same six-field limit as the add handler.
_buttonaddpartial.setVisible(_nbre_de_champs<6);
_affichage_zone_d_edition();
anywheresoftware.b4j.googlemaps.GoogleMapWrapper.MapOptionsWrapper _mapoptions = null;
_mapoptions = new anywheresoftware.b4j.googlemaps.GoogleMapWrapper.MapOptionsWrapper();
_mapoptions.StreetViewControl = anywheresoftware.b4a.keywords.Common.False;
_mapoptions.ZoomControl = anywheresoftware.b4a.keywords.Common.True;
_mapoptions.MapTypeControl = anywheresoftware.b4a.keywords.Common.True;
_mapoptions.ScrollWheel = anywheresoftware.b4a.keywords.Common.True;
_gmap.Initialize2(ba,"gmap",_mapoptions,"YOUR_GOOGLE_MAPS_API_KEY");
// The map pane fills the panel at its current size; _panelmodifier_resize keeps it matched
// afterwards.
_panelmodifier.AddNode(_gmap.getAsPane().getObject(),(double) (0),(double) (0),_panelmodifier.getWidth(),_panelmodifier.getHeight());
return "";
}
}
