/*
 * Loads a binary circuit database from the assets folder into a list of circuit records, fills a
 * country combo box, and lists the circuits in a table filtered by search text and country. _show
 * builds the window, the table columns and a trace canvas, then after a short sleep loads the
 * circuits and creates a Google map. Picking a row, or the map becoming ready, draws the chosen
 * circuit as map markers, coordinate text, a flag image and a dot plot of its record bytes. The
 * methods share static state: _fichier_bin holds the whole file, _calcul carries each decoded
 * integer back from the reconstitution helpers, and _liste_circuit_filtre stays aligned with the
 * table rows. Filtering runs as a resumable sub that yields to the UI now and then, and stops when
 * a newer run bumps _generation_affichage.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.googlemaps.GoogleMapWrapper;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.objects.TableViewWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import javafx.scene.Node;

public class circuitbdalfano {
	/**
	 * The resumable subs below are built with a null parent; their parent.x accesses still work
	 * because every field they reach is static.
	 */
	public static circuitbdalfano mostCurrent = new circuitbdalfano();
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.circuitbdalfano", null);
	
	 static {
		// Registers this class's subs with ba; the SHELL and CREATE events are raised only when
		// ba's class name ends with ShellBA.
		ba.loadHtSubs(circuitbdalfano.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.circuitbdalfano", ba);
		}
	}
	public static Common __c = null;
	public static JFX _fx = null;
	public static B4XViewWrapper.XUI _xui = null;
	public static Form _mainform = null;
	public static ToastMessageShowWrapper _toast = null;
	public static GoogleMapWrapper _gmap = null;
	public static GoogleMapWrapper.CameraPositionWrapper _cam = null;
	public static Map _markerinfos = null;
	/**
	 * One 24th of the table width; the six columns take 2, 11, 2, 5, 2 and 2 units, which adds up
	 * to 24.
	 */
	public static int _largeur_colonne = 0;
	public static String _search_article = "";
	/**
	 * Scratch result of the reconstitution helpers; each call overwrites it, so a caller must read
	 * it before the next call.
	 */
	public static int _calcul = 0;
/**
 * Bumped by each refilter call; a suspended run compares its captured copy with this value to know
 * whether it is outdated.
 */
private static int _generation_affichage = 0;
	public static List _liste_pays = null;
	public static List _liste_circuit = null;
	public static List _liste_circuit_filtre = null;
	/**
	 * Set to "init gmap en cours" in _show before loading and to "init gmap termine" by
	 * _affichage_du_circuit; _comboboxpays_selectedindexchanged only redraws the map once the
	 * first value is gone.
	 */
	public static String _firsttime = "";
	public static String _type_database_circuit = "";
	public static String _pays_pc = "";
	public static PaneWrapper.ConcretePaneWrapper _panecircuit = null;
	public static TableViewWrapper _tableviewcircuit = null;
	/**
	 * The whole database file; every circuit's tampon refers to this same array, and the
	 * reconstitution helpers read from it by absolute offset.
	 */
	public static byte[] _fichier_bin = null;
	public static int _nombre_total_de_circuits_alfano = 0;
	public static CanvasWrapper _trace_canvas = null;
	public static TextInputControlWrapper.TextFieldWrapper _textfieldsearch = null;
	public static ProgressIndicatorWrapper _progressindicator1 = null;
	public static ImageViewWrapper _imageviewdrapeau = null;
	public static LabelWrapper _labelcircuit = null;
	public static GoogleMapWrapper.MarkerWrapper _m1 = null;
	public static GoogleMapWrapper.MarkerWrapper _m2 = null;
	public static GoogleMapWrapper.MarkerWrapper _m3 = null;
	public static ComboBoxWrapper _comboboxpays = null;
	public static PaneWrapper.ConcretePaneWrapper _panelcircuit = null;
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
public static Class<?> getObject() {
		return circuitbdalfano.class;
	}
	/**
	 * One database entry: tampon is the full file buffer and start_address..end_address mark this
	 * circuit's bytes in it; Lat/Lon hold up to nine lines at indexes 1 to 9, with index 1 decoded
	 * directly and the rest as offsets from it.
	 */
	public static class _circuit_ {
		public boolean IsInitialized;
		public NodeWrapper.ConcreteNodeWrapper chck;
		public byte[] tampon;
		public String sens_horraire;
		public String pays;
		public String Favory;
		public String obscurite;
		public String champs_de_depart;
		public int ligne;
		public int end_address;
		public int start_address;
		public String ID;
		public String distance;
		public String name_file;
		public String name;
		/**
		 * Number of lines stored for the circuit, read from record byte 59; it bounds the line
		 * decoding, the markers and the trace points.
		 */
		public int nbre_de_champ;
		public int type_circuit;
		public float[] Lat;
		public float[] Lon;
		public void Initialize() {
			IsInitialized = true;
			chck = new NodeWrapper.ConcreteNodeWrapper();
			tampon = new byte[0];
			sens_horraire = "";
			pays = "";
			Favory = "";
			obscurite = "";
			champs_de_depart = "";
			ligne = 0;
			end_address = 0;
			start_address = 0;
			ID = "";
			distance = "";
			name_file = "";name = "";
			nbre_de_champ = 0;
			type_circuit = 0;
			Lat = new float[10];
			Lon = new float[10];
		}
		@Override
		public String toString() {return BA.TypeToString(this, false);}}
public static class _pays_ {
		public boolean IsInitialized;
		public String code;
		public String ID;
		public String nom;
		public String nom_drapeau;
		public void Initialize() {
			IsInitialized = true;
			code = "";
			ID = "";
			nom = "";
			nom_drapeau = "";
		}
		@Override
		public String toString() {return BA.TypeToString(this, false);}}

/**
 * The counter is raised before the run is built, so the new run captures the new value while any
 * earlier suspended run will see a mismatch on its next resume.
 */
public static void  _affichage_des_circuits() throws Exception{
_generation_affichage = _generation_affichage + 1;
ResumableSub_affichage_des_circuits rsub = new ResumableSub_affichage_des_circuits(null);
rsub.resume(ba, null);
}
/**
 * State machine over _liste_circuit with _w as the index: 25 tests the bound, 3 fetches, 4
 * filters, 6 to 18 build and add a row, 19 to 27 optionally yield, 23 updates progress, 26
 * advances, and 24 finishes.
 */
public static class ResumableSub_affichage_des_circuits extends BA.ResumableSub {
public ResumableSub_affichage_des_circuits(b4j.ADA_WINDOWS_PRO.circuitbdalfano parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.circuitbdalfano parent;
int _nbre_de_circuits_qui_match = 0;
/**
 * Field initialisers run when the sub is constructed, which is after _affichage_des_circuits has
 * already raised the counter.
 */
int _generation = _generation_affichage;
int _w = 0;
b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_ _circuit = null;
Object[] _row = null;
int step1;
int limit1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_nbre_de_circuits_qui_match = (int) (0);
// Table rows and the filter list are both cleared here so that row n and filtered entry n keep
// naming the same circuit.
parent._mainform.getRootPane().setMouseCursor(parent.mostCurrent._fx.Cursors.WAIT);
parent._tableviewcircuit.getItems().Clear();
parent._liste_circuit_filtre.Clear();
_nbre_de_circuits_qui_match = (int) (0);
if (true) break;

case 1:
this.state = 24;
step1 = 1;
limit1 = (int) (parent._liste_circuit.getSize()-1);
_w = (int) (0) ;
this.state = 25;
if (true) break;

case 3:
this.state = 4;
_circuit = new b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_();
// The new instance is dropped at once; the record from the list is used as-is, so the row and the
// filter list hold that same object.
_circuit = (b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_)(parent._liste_circuit.Get(_w));
 if (true) break;

case 4:
this.state = 23;
// A circuit is kept only if it passes both the search test and the country test; otherwise control
// jumps straight to the progress update in state 23.
if (parent._condition_search_article(_circuit) && parent._condition_pays(_circuit)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Row layout: 1-based match number, name, country code, a text plus line count, distance (filled
// below), ID, and at index 6 the record itself for the selection handler.
_row = new Object[]{(Object)(_nbre_de_circuits_qui_match+1),(Object)(_circuit.name),(Object)(_circuit.pays),(Object)(parent.mostCurrent._codedivers._wordandroidcsv(176)+" "+BA.NumberToString(_circuit.nbre_de_champ)),new Object(),new Object(),new Object()};
if (true) break;

case 7:
this.state = 18;
// The distance string comes from the loader as a decimal integer, so a stored 0 gives an empty
// distance cell.
if (Double.parseDouble(_circuit.distance)>0) { 
this.state = 9;
}else {
this.state = 17;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
// A unit setting of 1 selects feet: 1000 m times 3.2808399 gives 3280.8399, which NumberFormat
// with one fraction digit renders with grouping as "3,280.8"; the commas are removed, giving
// "3280.8 f.".
if (parent._main._configuration.Unit_kmh_mph==1) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
// distance shown in feet
_row[(int) (4)] = (Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_circuit.distance)*3.2808399,(int) (0),(int) (1)).replace(",","")+" f.");
 if (true) break;

case 14:
this.state = 15;
_row[(int) (4)] = (Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_circuit.distance),(int) (0),(int) (1)).replace(",","")+" m");
 if (true) break;

case 15:
this.state = 18;
;
 if (true) break;

case 17:
this.state = 18;
_row[(int) (4)] = (Object)("");
 if (true) break;

case 18:
this.state = 19;
_row[(int) (5)] = (Object)(_circuit.ID);
_row[(int) (6)] = (Object)(_circuit);
parent._tableviewcircuit.getItems().Add(_row);
parent._liste_circuit_filtre.Add((Object)(_circuit));
_nbre_de_circuits_qui_match = (int) (_nbre_de_circuits_qui_match+1);
if (true) break;

case 19:
this.state = 22;
// Only matching circuits reach this test, so the sub yields right after adding a match whose
// source index is a multiple of 20, including index 0.
if ((_w%20)==0) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
// let the UI refresh every 20 circuits
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 27;
return;
case 27:
this.state = 22;
// A newer refilter has started, so this run stops here.
if (_generation != _generation_affichage) { this.state = -1; return; }
// Moves the view towards the rows added so far while the list is still growing.
parent._tableviewcircuit.ScrollTo(parent._tableviewcircuit.getItems().getSize());
 if (true) break;

case 22:
this.state = 23;
;
 if (true) break;

case 23:
this.state = 26;
// Progress is the source index over the full list size; for 200 circuits the last step sets
// 199/200.
parent._progressindicator1.setProgress(_w/(double)parent._liste_circuit.getSize());
 if (true) break;

case 24:
this.state = -1;
;
// After the loop the wait cursor is cleared and the final match count is shown in a toast and in
// the window title.
parent._mainform.getRootPane().setMouseCursor(parent.mostCurrent._fx.Cursors.DEFAULT);
parent._toast.ToastShow(BA.NumberToString(_nbre_de_circuits_qui_match)+" "+parent.mostCurrent._codedivers._wordandroidcsv(183));
parent._mainform.setTitle(parent.mostCurrent._codedivers._wordandroidcsv(518)+" - "+BA.NumberToString(_nbre_de_circuits_qui_match)+" "+parent.mostCurrent._codedivers._wordandroidcsv(269));
 if (true) break;

case 25:
this.state = 24;
// With an empty circuit list limit1 is -1, so the loop is skipped and state 24 reports 0 matches.
if (step1 > 0 && _w <= limit1 || step1 < 0 && _w >= limit1) this.state = 3;
if (true) break;

case 26:
this.state = 25;
_w = _w + step1 ;
 if (true) break;
}
}
}
}
/**
 * Map updates happen only while the map is ready, but the label, flag and trace are always
 * redrawn, and _firsttime is marked done either way. Markers and label text cover at most the
 * first three lines, even if nbre_de_champ is higher.
 */
public static String  _affichage_du_circuit(b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_ _circuit) throws Exception{
GoogleMapWrapper.LatLngWrapper _position = null;
byte[] _trace = null;
int _x = 0;
int _centre = 0;
int _echelle = 0;
int _decalage = 0;
int _px = 0;
int _py = 0;
int _i = 0;
_firsttime = "init gmap termine";
if (_gmap.IsReady()) { 
_position = new GoogleMapWrapper.LatLngWrapper();
// Index 1 is the first decoded line; the camera centres on it at zoom 17.
_position.Initialize(_circuit.Lat[(int) (1)],_circuit.Lon[(int) (1)]);
_cam.Initialize(_position.getLatitude(),_position.getLongitude(),17);
_gmap.MoveCamera(_cam);
// Markers created in _process_globals start uninitialised, so on the first display there is
// nothing to remove.
if (_m1.IsInitialized()) { 
_gmap.RemoveMarker(_m1);};
if (_m2.IsInitialized()) { 
_gmap.RemoveMarker(_m2);};
if (_m3.IsInitialized()) { 
_gmap.RemoveMarker(_m3);};
_m1 = _gmap.AddMarker2(_circuit.Lat[(int) (1)],_circuit.Lon[(int) (1)],_codedivers._wordandroidcsv(764),Common.File.GetUri(Common.File.getDirAssets(),"-16711936.png"));
_attachinfowindow(_m1,"");
 };
_labelcircuit.setText(" "+_circuit.name+"\n\n");
_labelcircuit.setText(_labelcircuit.getText()+" "+Common.NumberFormat(_circuit.Lat[(int) (1)],(int) (1),(int) (6))+"  \t"+Common.NumberFormat(_circuit.Lon[(int) (1)],(int) (1),(int) (6))+"\n");
// Markers 2 and 3 are removed on every call but only added again when the circuit has at least two
// or three lines.
if (_circuit.nbre_de_champ>=2) { 
if (_gmap.IsReady()) { 
_m2 = new GoogleMapWrapper.MarkerWrapper();
_m2 = _gmap.AddMarker2(_circuit.Lat[(int) (2)],_circuit.Lon[(int) (2)],_codedivers._wordandroidcsv(467)+" 2",Common.File.GetUri(Common.File.getDirAssets(),"-256.png"));
_attachinfowindow(_m2,"");
 };
_labelcircuit.setText(_labelcircuit.getText()+" "+Common.NumberFormat(_circuit.Lat[(int) (2)],(int) (1),(int) (6))+"  \t"+Common.NumberFormat(_circuit.Lon[(int) (2)],(int) (1),(int) (6))+"\n");
if (_circuit.nbre_de_champ>=3) { 
if (_gmap.IsReady()) { 
_m3 = new GoogleMapWrapper.MarkerWrapper();
_m3 = _gmap.AddMarker2(_circuit.Lat[(int) (3)],_circuit.Lon[(int) (3)],_codedivers._wordandroidcsv(467)+" 3",Common.File.GetUri(Common.File.getDirAssets(),"-256.png"));
_attachinfowindow(_m3,"");
 };
_labelcircuit.setText(_labelcircuit.getText()+" "+Common.NumberFormat(_circuit.Lat[(int) (3)],(int) (1),(int) (6))+"  \t"+Common.NumberFormat(_circuit.Lon[(int) (3)],(int) (1),(int) (6))+"\n");
 };
 };
_labelcircuit.setText(_labelcircuit.getText()+"\n");
_labelcircuit.setText(_labelcircuit.getText()+" "+_circuit.sens_horraire);
// The flag image is found by country code in the flagsmini folder under the data directory;
// without that file the image view is hidden.
if (Common.File.Exists(Common.File.DirData("ADA PRO SOFTWARE")+"/flagsmini",_circuit.pays+".png")) { 
_imageviewdrapeau.SetImage(_xui.LoadBitmap(Common.File.DirData("ADA PRO SOFTWARE")+"/flagsmini",_circuit.pays+".png").getObject());
_imageviewdrapeau.setVisible(true);
 }else {
_imageviewdrapeau.setVisible(false);
 };
// Clears a fixed 1000 by 1000 area before the new circuit is plotted.
_trace_canvas.ClearRect(0.0,0.0,1000.0,1000.0);
// Copies the circuit's inclusive byte range, so the slice length is end_address - start_address +
// 1.
_trace = new byte[(int) (_circuit.end_address-_circuit.start_address+1)];
for (_x = _circuit.start_address; _x <= _circuit.end_address; _x++) {
_trace[(int) (_x-_circuit.start_address)] = _circuit.tampon[_x];
 }
// With a panel width of 480, centre is (480 - 80) / 2 = 200 and, at scale 2, the offset is 100;
// signed bytes from -128 to 127 then land between -156 and 354.
_centre = (int) ((_panelcircuit.getPrefWidth()-80.0)/2.0);
_echelle = 2;
_decalage = (int) (_centre/(double)_echelle);
// track outline: x/y byte pairs from offset 123
for (_x = 123; _x <= _trace.length-2; _x += 2) {
_px = _trace[_x]*_echelle;
_py = _trace[_x+1]*_echelle;
_trace_canvas.DrawCircle(_px+_decalage,_py+_decalage,Common.DipToCurrent(1),_fx.Colors.Black,true,1.0);
 }
// line points: x/y byte pairs from offset 73, the first one in orange
if (_trace.length>124) { 
for (_i = 0; _i <= _circuit.nbre_de_champ-1; _i++) {
_px = _trace[73+_i*2]*_echelle;
_py = _trace[74+_i*2]*_echelle;
if (_i==0) { 
_trace_canvas.DrawCircle(_px+_decalage,_py+_decalage,Common.DipToCurrent(4),_fx.Colors.From32Bit(-29696),true,4.0);
 }else {
_trace_canvas.DrawCircle(_px+_decalage,_py+_decalage,Common.DipToCurrent(4),_fx.Colors.Cyan,true,4.0);
 };
 }
 };
return "";
}
/**
 * Creates a gmapsfx InfoWindow by reflection, sets its content, and stores it in _markerinfos
 * keyed by the marker's underlying object; the callers here pass empty content.
 */
public static String  _attachinfowindow(GoogleMapWrapper.MarkerWrapper _marker,String _infowindowcontent) throws Exception{
JavaObject _win = null;
_win = new JavaObject();
_win.InitializeNewInstance("com.lynden.gmapsfx.javascript.object.InfoWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_win.RunMethod("setContent",new Object[]{(Object)(_infowindowcontent)});
_markerinfos.Put(_marker.getObject(),(Object)(_win.getObject()));
return "";
}
/**
 * Reads the database into _fichier_bin and decodes one _circuit_ per index entry. The index holds
 * a 3-byte start offset per circuit, and its last two bytes, 19998 and 19999, hold the count.
 * Inside a record the code reads the name length at byte 50, ID at 51-52, distance at 57-58, line
 * count at 59, country at 65-66, direction at 79, first latitude and longitude at 80 and 84, and
 * line offsets from 90.
 */
public static String  _chargement_des_circuits() throws Exception{
int _number_circuit = 0;
int _x = 0;
b4j.ADA_WINDOWS_PRO.circuitbdalfano._pays_ _pays = null;
b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_ _circuit = null;
ByteConverter _bc = null;
byte[] _tampon = null;
_liste_circuit.Clear();
_comboboxpays.getItems().Clear();
_fichier_bin = _readfile(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_type_database_circuit);
// circuit count is stored in the last two bytes of the index
_nombre_total_de_circuits_alfano = (int) (anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft((int) (_fichier_bin[(int) (19998)]),(int) (8))+(_fichier_bin[(int) (19999)] & 0xFF));
{
final int step22 = 1;
final int limit22 = (int) (_nombre_total_de_circuits_alfano-1);
_number_circuit = (int) (0) ;
for (;(step22 > 0 && _number_circuit <= limit22) || (step22 < 0 && _number_circuit >= limit22) ;_number_circuit = ((int)(0 + _number_circuit + step22))  ) {
// Entry n of the index sits at offset n * 3; the decoded value in _calcul is the circuit's start
// offset.
_reconstitution_3_byte((int) (_number_circuit*3));
_pays = new b4j.ADA_WINDOWS_PRO.circuitbdalfano._pays_();
_pays.Initialize();
_bc = new ByteConverter();
// The two country bytes at start + 65 and start + 66 become the country code; it is added to
// _liste_pays only if not already there.
_pays.ID = _bc.StringFromBytes(new byte[]{_fichier_bin[(int) (_calcul+65)],_fichier_bin[(int) (_calcul+66)]},"UTF8");
if ((_liste_pays.IndexOf((Object)(_pays.ID))==-1)) { 
_liste_pays.Add((Object)(_pays.ID));};
_circuit = new b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_();
_circuit.Initialize();
_circuit.start_address = _calcul;
_circuit.tampon = _fichier_bin;
_circuit.pays = _pays.ID;
// The last circuit runs to the end of the file; any other ends at the next circuit's start offset
// itself, because end_address is inclusive.
if (_number_circuit==_nombre_total_de_circuits_alfano-1) { 
_circuit.end_address = (int) (_fichier_bin.length-1);
 }else {
_reconstitution_3_byte((int) ((_number_circuit+1)*3));
_circuit.end_address = _calcul;
 };
// The buffer is sized for the whole record, but only its first 102 bytes are copied, which covers
// every field read from it below.
_tampon = new byte[(int) (_circuit.end_address-_circuit.start_address+1)];
;
{
final int step40 = 1;
final int limit40 = (int) (_circuit.start_address+101);
_x = _circuit.start_address ;
for (;(step40 > 0 && _x <= limit40) || (step40 < 0 && _x >= limit40) ;_x = ((int)(0 + _x + step40))  ) {
_tampon[(int) (_x-_circuit.start_address)] = _fichier_bin[_x];
 }
};
{
final int step43 = 1;
// Byte 50 is the name length; raw values 0 to 9 inside the name are turned into ASCII digits, e.g.
// 3 becomes 51, which is '3'. This edits only the local copy, not _fichier_bin.
final int limit43 = (int) (_tampon[(int) (50)]-1);
_x = (int) (0) ;
for (;(step43 > 0 && _x <= limit43) || (step43 < 0 && _x >= limit43) ;_x = ((int)(0 + _x + step43))  ) {
if (_tampon[_x]>=0 && _tampon[_x]<10) { 
_tampon[_x] = (byte) (_tampon[_x]+48);};
 }
};
// The name is taken from the first byte-50 bytes of the copy.
_circuit.name = anywheresoftware.b4a.keywords.Common.BytesToString(_tampon,(int) (0),_tampon[(int) (50)],"UTF-8");
anywheresoftware.b4a.keywords.Common.LogImpl("036307010",BA.NumberToString(_number_circuit)+"   "+_circuit.name+"   "+_pays.ID,0);
// The ID is little-endian over bytes 51 and 52: 0x01 then 0x02 gives 2 * 256 + 1 = 513, stored as
// the string "513".
_calcul = (int) (anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(_tampon[(int) (52)] & 0xFF,(int) (8)));
_circuit.ID = BA.NumberToString(_calcul+(_tampon[(int) (51)] & 0xFF));
_calcul = (int) (anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(_tampon[(int) (58)] & 0xFF,(int) (8)));
// The distance is built the same way from bytes 57 and 58 and kept as a decimal string, which the
// table later parses.
_circuit.distance = BA.NumberToString(_calcul+(_tampon[(int) (57)] & 0xFF));
_reconstitution_4_byte((int) (_circuit.start_address+80));
// The 32-bit value is in millionths of a degree: 45123456 becomes 45.123456; a top byte of 128 or
// more makes the int negative, giving a negative coordinate.
_circuit.Lat[(int) (1)] = (float) (_calcul/(double)1000000);
_reconstitution_4_byte((int) (_circuit.start_address+84));
_circuit.Lon[(int) (1)] = (float) (_calcul/(double)1000000);
_circuit.nbre_de_champ = (int) (_tampon[(int) (59)]);
// A positive byte 79 selects one direction text and anything else the other.
if (_tampon[(int) (79)]>0) { 
_circuit.sens_horraire = _codedivers._wordandroidcsv(898);}
else {
_circuit.sens_horraire = _codedivers._wordandroidcsv(899);};
// the other lines are stored as signed offsets from the first one
{
final int step53 = 1;
final int limit53 = (int) (9);
_x = (int) (2) ;
for (;(step53 > 0 && _x <= limit53) || (step53 < 0 && _x >= limit53) ;_x = ((int)(0 + _x + step53))  ) {
if (_circuit.nbre_de_champ>=_x) { 
_reconstitution_2_byte_signed((int) (_circuit.start_address+90+(_x-2)*6));
_circuit.Lat[_x] = (float) (_circuit.Lat[1]+_calcul/(double)1000000);
_reconstitution_2_byte_signed((int) (_circuit.start_address+92+(_x-2)*6));
_circuit.Lon[_x] = (float) (_circuit.Lon[1]+_calcul/(double)1000000);
 }else {
if (true) break;
 };
 }
};
_liste_circuit.Add((Object)(_circuit));
// Country codes are added to the combo box once each, then sorted, and an extra entry is put at
// index 0; _condition_pays treats index 0 as no country filter.
if (_comboboxpays.getItems().IndexOf((Object)(_pays.ID))==-1) { 
_comboboxpays.getItems().Add((Object)(_pays.ID));};
 }
};
_comboboxpays.getItems().Sort(true);
_comboboxpays.getItems().InsertAt((int) (0),(Object)(_codedivers._wordandroidcsv(900)));
// Preselects the PC's country if the database has it, otherwise the index-0 entry.
if (_comboboxpays.getItems().IndexOf((Object)(_pays_pc))!=-1) { 
_comboboxpays.setSelectedIndex(_comboboxpays.getItems().IndexOf((Object)(_pays_pc)));}
else {
_comboboxpays.setSelectedIndex((int) (0));};
return "";
}
/**
 * The refilter yields only right after adding a match, so when it returns here the filter list
 * already holds its final first entry, or the run has finished with none; _gmap_ready then shows
 * that entry.
 */
public static String  _comboboxpays_selectedindexchanged(int _index,Object _value) throws Exception{
_affichage_des_circuits();
if (_gmap.IsReady() && _firsttime.equals("init gmap en cours")==false) {
_gmap_ready();
 };
return "";
}
public static boolean  _condition_pays(b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_ _circuit) throws Exception{
// Index 0 is the entry inserted ahead of the sorted codes, which lets every circuit through.
if (_comboboxpays.getSelectedIndex()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if ((_circuit.pays).equals(BA.ObjectToString(_comboboxpays.getValue()))) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static boolean  _condition_search_article(b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_ _circuit) throws Exception{
// Empty search text accepts every circuit; otherwise the text is looked for as a substring in the
// name, country and ID, each compared in its lower-cased and upper-cased forms.
if ((_search_article).equals("")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if ((_circuit.name.toLowerCase()).contains(_search_article)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;}
else if ((_circuit.name.toUpperCase()).contains(_search_article)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;}
else if ((_circuit.pays.toLowerCase()).contains(_search_article)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;}
else if ((_circuit.pays.toUpperCase()).contains(_search_article)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;}
else if ((_circuit.ID.toLowerCase()).contains(_search_article)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;}
else if ((_circuit.ID.toUpperCase()).contains(_search_article)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Raised under the gmap event prefix given at map creation; it switches to satellite view and
 * shows the first filtered circuit, if any.
 */
public static String  _gmap_ready() throws Exception{
b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_ _circuit = null;
_gmap.setMapType(_gmap.MAP_TYPE_SATELLITE);
if (_liste_circuit_filtre.getSize()>0) { 
_circuit = new b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_();
_circuit.Initialize();
_circuit = (b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_)(_liste_circuit_filtre.Get((int) (0)));
_affichage_du_circuit(_circuit);
 };
return "";
}
public static String  _mainform_closed() throws Exception{
_courbe._panecouvrement.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates the wrappers and collections; the lists are initialised again in _show before use, and
 * the three markers stay uninitialised until a circuit is shown.
 */
public static String  _process_globals() throws Exception{
_m1 = new GoogleMapWrapper.MarkerWrapper();
_m2 = new GoogleMapWrapper.MarkerWrapper();
_m3 = new GoogleMapWrapper.MarkerWrapper();
_fx = new JFX();
_xui = new B4XViewWrapper.XUI();
_mainform = new Form();
_toast = new ToastMessageShowWrapper();
_gmap = new GoogleMapWrapper();
_cam = new GoogleMapWrapper.CameraPositionWrapper();
// info window attached to each marker
_markerinfos = new Map();
_largeur_colonne = 0;
_search_article = "";
_calcul = 0;
_liste_pays = new List();
_liste_circuit = new List();
_liste_circuit_filtre = new List();
_firsttime = "";
_type_database_circuit = "";
_pays_pc = "";
_panecircuit = new PaneWrapper.ConcretePaneWrapper();
_tableviewcircuit = new TableViewWrapper();
_fichier_bin = new byte[0];
_nombre_total_de_circuits_alfano = 0;
_trace_canvas = new CanvasWrapper();
_textfieldsearch = new TextInputControlWrapper.TextFieldWrapper();
_progressindicator1 = new ProgressIndicatorWrapper();
_imageviewdrapeau = new ImageViewWrapper();
_labelcircuit = new LabelWrapper();
_comboboxpays = new ComboBoxWrapper();
_panelcircuit = new PaneWrapper.ConcretePaneWrapper();
return "";
}
/**
 * Copies the whole input stream into an in-memory byte stream that starts at 10000 bytes and grows
 * as needed, then returns its bytes.
 */
public static byte[]  _readfile(String _filedir,String _filename) throws Exception{
File.OutputStreamWrapper _out = null;
_out = new File.OutputStreamWrapper();
_out.InitializeToBytesArray((int) (10000));
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_filedir,_filename).getObject()),(java.io.OutputStream)(_out.getObject()));
if (true) return _out.ToBytesArray();
return null;
}
public static String  _reconstitution_2_byte_signed(int _location) throws Exception{
// little-endian signed 16-bit value
_calcul = (int) (anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(_fichier_bin[(int) (_location+1)] & 0xFF,(int) (8))+(_fichier_bin[_location] & 0xFF));
if (_calcul>=32768) { 
_calcul = (int) (_calcul-65536);};
return "";
}
public static String  _reconstitution_3_byte(int _location) throws Exception{
// little-endian unsigned 24-bit value
_calcul = (int) (anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(_fichier_bin[(int) (_location+2)] & 0xFF,(int) (16))+anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(_fichier_bin[(int) (_location+1)] & 0xFF,(int) (8))+(_fichier_bin[_location] & 0xFF));
return "";
}
public static String  _reconstitution_4_byte(int _location) throws Exception{
// little-endian 32-bit value
_calcul = (int) (anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(_fichier_bin[(int) (_location+3)] & 0xFF,(int) (24))+anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(_fichier_bin[(int) (_location+2)] & 0xFF,(int) (16))+anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(_fichier_bin[(int) (_location+1)] & 0xFF,(int) (8))+(_fichier_bin[_location] & 0xFF));
return "";
}
public static void  _show(Form _frm) throws Exception{
ResumableSub_Show rsub = new ResumableSub_Show(null,_frm);
rsub.resume(ba, null);
}
/**
 * Builds the window and table at once, yields for 100 ms, then on resume loads the circuits and
 * creates the map.
 */
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(b4j.ADA_WINDOWS_PRO.circuitbdalfano parent,Form _frm) {
this.parent = parent;
this._frm = _frm;
}
b4j.ADA_WINDOWS_PRO.circuitbdalfano parent;
Form _frm;
anywheresoftware.b4a.objects.collections.List _lentete = null;
int _i = 0;
GoogleMapWrapper.MapOptionsWrapper _options = null;
int step10;
int limit10;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The window is sized to 80 percent of the main form's width and height.
parent._mainform.Initialize(ba,"MainForm",parent.mostCurrent._main._mainform.getWindowWidth()*0.8,parent.mostCurrent._main._mainform.getWindowHeight()*0.8);
parent._mainform.getRootPane().LoadLayout(ba,"LayoutCircuitBDALFANO");
parent._mainform.setTitle(parent.mostCurrent._codedivers._wordandroidcsv(518));
parent._mainform.Show();
parent._toast.Initialize(ba,"Toast");
parent._toast.setToastDuration(2);
parent._toast.setToastTextLocation(parent._toast.CENTER);
parent._toast.setToastLocation(parent._toast.CENTER);
parent._mainform.getRootPane().setMouseCursor(parent.mostCurrent._fx.Cursors.WAIT);
parent._comboboxpays.setMouseCursor(parent.mostCurrent._fx.Cursors.HAND);
parent._comboboxpays.setTooltipText(parent.mostCurrent._codedivers._wordandroidcsv(629));
// Sets the asset file that _chargement_des_circuits reads.
parent._type_database_circuit = "DATABASE_ALFANO7_v223.bin";
parent._search_article = "";
parent._liste_pays.Initialize();
parent._liste_circuit.Initialize();
if (parent._liste_circuit.IsInitialized()==false) { 
parent._liste_circuit.Initialize();};
if (parent._liste_pays.IsInitialized()==false) { 
parent._liste_pays.Initialize();};
if (parent._liste_circuit_filtre.IsInitialized()==false) { 
parent._liste_circuit_filtre.Initialize();};
parent._liste_circuit.Clear();
parent._liste_pays.Clear();
parent._liste_circuit_filtre.Clear();
_lentete = new anywheresoftware.b4a.objects.collections.List();
_lentete.Initialize();
_lentete.Add((Object)(""));
_lentete.Add((Object)(parent.mostCurrent._codedivers._wordandroidcsv(83)));
_lentete.Add((Object)(parent.mostCurrent._codedivers._wordandroidcsv(629)));
_lentete.Add((Object)(parent.mostCurrent._codedivers._wordandroidcsv(25)));
_lentete.Add((Object)(parent.mostCurrent._codedivers._wordandroidcsv(177)));
_lentete.Add((Object)("ID"));
parent._tableviewcircuit.SetColumns(_lentete);
// With a table width of 960 the unit is 40, giving columns of 80, 440, 80, 200, 80 and 80.
parent._largeur_colonne = (int) (parent._tableviewcircuit.getPrefWidth()/(double)24);
parent._tableviewcircuit.SetColumnWidth((int) (0),(int) (2*parent._largeur_colonne));
parent._tableviewcircuit.SetColumnWidth((int) (1),(int) (11*parent._largeur_colonne));
parent._tableviewcircuit.SetColumnWidth((int) (2),(int) (2*parent._largeur_colonne));
parent._tableviewcircuit.SetColumnWidth((int) (3),(int) (5*parent._largeur_colonne));
parent._tableviewcircuit.SetColumnWidth((int) (4),(int) (2*parent._largeur_colonne));
parent._tableviewcircuit.SetColumnWidth((int) (5),(int) (2*parent._largeur_colonne));
// Column 0 holds the match number and stays unsortable; the loop below makes columns 1 onwards
// sortable.
parent._tableviewcircuit.SetColumnSortable((int) (0),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 14;
step10 = 1;
limit10 = (int) (_lentete.getSize()-1);
_i = (int) (1) ;
this.state = 15;
if (true) break;

case 13:
this.state = 16;
parent._tableviewcircuit.SetColumnSortable(_i,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 14:
this.state = -1;
parent._trace_canvas.Initialize(ba,"trace_canvas");
// The trace canvas covers the whole circuit panel at its preferred size.
parent._panelcircuit.AddNode((Node)(parent._trace_canvas.getObject()),(double) (0),(double) (0),parent._panelcircuit.getPrefWidth(),parent._panelcircuit.getPrefHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 17;
return;
case 17:
this.state = -1;
;
// While this value is set, the combo-box handler fired during loading refilters the table but does
// not call _gmap_ready.
parent._firsttime = "init gmap en cours";
_chargement_des_circuits();
_options = new GoogleMapWrapper.MapOptionsWrapper();
_options.StreetViewControl = anywheresoftware.b4a.keywords.Common.False;
_options.ZoomControl = anywheresoftware.b4a.keywords.Common.True;
_options.MapTypeControl = anywheresoftware.b4a.keywords.Common.True;
_options.ScrollWheel = anywheresoftware.b4a.keywords.Common.True;
_options.PanControl = anywheresoftware.b4a.keywords.Common.False;
// The map raises its events under the gmap prefix, which is how _gmap_ready is reached.
parent._gmap.Initialize2(ba,"gmap",_options,"YOUR_GOOGLE_MAPS_API_KEY");
// The map pane fills the circuit pane at its preferred size.
parent._panecircuit.AddNode((Node)(parent._gmap.getAsPane().getObject()),(double) (0),(double) (0),parent._panecircuit.getPrefWidth(),parent._panecircuit.getPrefHeight());
parent._markerinfos.Initialize();
if (true) break;

case 15:
this.state = 14;
if (step10 > 0 && _i <= limit10 || step10 < 0 && _i >= limit10) this.state = 13;
if (true) break;

case 16:
this.state = 15;
_i = _i + step10 ;
 if (true) break;
}
}
}
}
public static String  _tableviewcircuit_resize(double _width,double _height) throws Exception{
// Keeps the same 2/11/2/5/2/2 split of 24 units as _show whenever the table is resized.
_largeur_colonne = (int) (_width/(double)24);
_tableviewcircuit.SetColumnWidth((int) (0),(int) (2*_largeur_colonne));
_tableviewcircuit.SetColumnWidth((int) (1),(int) (11*_largeur_colonne));
_tableviewcircuit.SetColumnWidth((int) (2),(int) (2*_largeur_colonne));
_tableviewcircuit.SetColumnWidth((int) (3),(int) (5*_largeur_colonne));
_tableviewcircuit.SetColumnWidth((int) (4),(int) (2*_largeur_colonne));
_tableviewcircuit.SetColumnWidth((int) (5),(int) (2*_largeur_colonne));
return "";
}
public static String  _tableviewcircuit_selectedrowchanged(int _index,Object[] _values) throws Exception{
b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_ _circuit = null;
// An index of -1 means the selection was cleared, so nothing is drawn.
if (_index!=-1) { 
_circuit = new b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_();
// column 6 holds the circuit object
_affichage_du_circuit((b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_)(_values[(int) (6)]));
 };
return "";
}
public static String  _textfieldsearch_textchanged(String _oldtext,String _newtext) throws Exception{
// Each text change restarts the refilter; the generation counter stops any run still in progress.
_search_article = _newtext;
_affichage_des_circuits();
return "";
}
}
