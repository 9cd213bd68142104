/*
 * Lets the user place virtual split points along one lap of the first session chosen for analysis
 * and save them as a CSV file. _show offers to create, open or delete a split file. Creating asks
 * for a name, resets the split list to the start index 0 and shows the form, whose
 * _panelmaps_resize calls _affichage_circuit to draw the GPS trace on three stacked canvases and
 * record a screen position for each sample. The slider, also stepped by _buttongauche and
 * _buttondroite, picks a sample index, and _seekbardistance_valuechange draws the cursor, shows
 * G-force and distance, and decides whether a split may be added there. Split indices collect in
 * the shared _tableau_distance_partiel until _buttonsave sorts them, writes them and hands over to
 * tableauvirtuel.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class gestionpartielsvirtuels {
    public static gestionpartielsvirtuels mostCurrent = new gestionpartielsvirtuels();
    public static BA ba;

    static {
    	// Builds the FxBA that this class's event handlers are bound to; the form and the canvases
    	// pass gestionpartielsvirtuels.ba when they are initialized.
    	ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.gestionpartielsvirtuels", null);
    	
    	ba.loadHtSubs(gestionpartielsvirtuels.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, 
                "b4j.ADA_WINDOWS_PRO.gestionpartielsvirtuels", ba );
        }
    }

    public static Class<?> getObject() {
        return gestionpartielsvirtuels.class;
    }

    public static anywheresoftware.b4a.keywords.Common __c = null;
    public static anywheresoftware.b4j.objects.JFX _fx = null;
    public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public static anywheresoftware.b4j.objects.Form _mainform = null;
    public static anywheresoftware.b4a.objects.StringUtils _su = null;
    public static anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper _toast = null;
    /**
     * Name of the split CSV file, always including the ".csv" suffix. It is set either from the
     * typed name or from the chosen file, and _buttonsave writes under it.
     */
    public static String _namemaps = "";
    /**
     * Minimum gap, in slider steps, between two split points and between a split and the lap end.
     * The distance label divides steps by ten, so 400 steps reads as 40.0 m.
     */
    public static int _distance_min = 0;
    /**
     * Length of the four per-sample arrays below (450000), set in _process_globals.
     */
    public static int _taille_max_echantillon = 0;
    /**
     * Current slider position: a sample index from 0 to the slider max, which is the lap sample
     * count minus 3.
     */
    public static int _valuedistance = 0;
    /**
     * Split sample indices, kept in insertion order until save sorts them. After creation, element
     * 0 is the start point 0, and delete only runs while the size is above 1, so it never removes
     * that entry.
     */
    public static anywheresoftware.b4a.objects.collections.List _tableau_distance_partiel = null;
    /**
     * Screen x (and y in the next array) of each drawn sample on the trace canvas, filled by
     * _affichage_circuit. Entry k belongs to lap sample k+1, so a slider value can index these
     * arrays directly.
     */
    public static int[] _position_curseur_red_x = null;
    public static int[] _position_curseur_red_y = null;
    /**
     * Raw G-force per slider index, using the same one-sample offset as the cursor arrays.
     * _seekbardistance_valuechange reads 1000 as 0 g and 100 units as 1 g.
     */
    public static int[] _gforce_x = null;
    public static int[] _gforce_y = null;
    /**
     * Side of the square drawing area: the smaller of the map panel's width and height, shared by
     * all three canvases.
     */
    public static float _xtracecircuit = 0f;
    public static float _ytracecircuit = 0f;
    /**
     * Three canvases stacked on the same square of _panelmaps: one for the moving cursor, one for
     * split markers, and one for the lap trace and start marker. Each layer can therefore be
     * cleared without redrawing the others.
     */
    public static anywheresoftware.b4j.objects.CanvasWrapper _tracecircuitcurseur_canvas = null;
    public static anywheresoftware.b4j.objects.CanvasWrapper _tracecircuitpartiel_canvas = null;
    public static anywheresoftware.b4j.objects.CanvasWrapper _tracecircuitfont_canvas = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonaddpartial = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttondelete = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttondroite = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttongauche = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonsave = null;
    public static anywheresoftware.b4j.objects.LabelWrapper _labeldistance = null;
    public static anywheresoftware.b4j.objects.LabelWrapper _labelgfx = null;
    public static anywheresoftware.b4j.objects.LabelWrapper _labelgfy = null;
    public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panelmaps = null;
    public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panelsetup = null;
    public static anywheresoftware.b4j.objects.ProgressIndicatorWrapper.ProgressBarWrapper _progressbargfx = null;
    public static anywheresoftware.b4j.objects.ProgressIndicatorWrapper.ProgressBarWrapper _progressbargfy = null;
    public static anywheresoftware.b4j.objects.SliderWrapper _seekbardistance = null;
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
     * Rebuilds the whole map view for the current lap. It runs on every resize of _panelmaps, so
     * it first removes the canvases added by the previous call; otherwise each resize would stack
     * another set.
     */
    public static String  _affichage_circuit() throws Exception{
double[] _latitude = null;
double[] _longitude = null;
float _rapport_x = 0f;
float _rapport_y = 0f;
double _distance = 0;
double _maxlatitude = 0;
double _minlatitude = 0;
double _maxlongitude = 0;
double _minlongitude = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
String[] _temp_String = null;
int _sx1 = 0;
int _pya = 0;
int _sx2 = 0;
int _sy2 = 0;
int _compteur = 0;
int _e = 0;
int _i = 0;
// Each search removes only the first node equal to that canvas and then stops, since each call
// adds a canvas only once.
if (_tracecircuitcurseur_canvas.IsInitialized()) { 
{
final int step72 = 1;
final int limit72 = (int) (_panelmaps.getNumberOfNodes()-1);
for (_i = (int) (0); (step72 > 0 && _i <= limit72) || (step72 < 0 && _i >= limit72); _i = ((int)(0 + _i + step72))  ) {
if (_panelmaps.GetNode(_i).equals((javafx.scene.Node)(_tracecircuitcurseur_canvas.getObject()))) { 
_panelmaps.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
if (_tracecircuitpartiel_canvas.IsInitialized()) { 
{
final int step77 = 1;
final int limit77 = (int) (_panelmaps.getNumberOfNodes()-1);
for (_i = (int) (0); (step77 > 0 && _i <= limit77) || (step77 < 0 && _i >= limit77); _i = ((int)(0 + _i + step77))  ) {
if (_panelmaps.GetNode(_i).equals((javafx.scene.Node)(_tracecircuitpartiel_canvas.getObject()))) { 
_panelmaps.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
if (_tracecircuitfont_canvas.IsInitialized()) { 
{
final int step82 = 1;
final int limit82 = (int) (_panelmaps.getNumberOfNodes()-1);
for (_i = (int) (0); (step82 > 0 && _i <= limit82) || (step82 < 0 && _i >= limit82); _i = ((int)(0 + _i + step82))  ) {
if (_panelmaps.GetNode(_i).equals((javafx.scene.Node)(_tracecircuitfont_canvas.getObject()))) { 
_panelmaps.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
// The session is the first entry of courbe's analysis list. lap_en_cours is taken as 1-based, so
// lap_en_cours 3 reads element 2. The freshly initialized objects are replaced by the list
// elements at once.
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get((int) (0)));
// A G-force X channel index above 0 shows the bars and labels. _seekbardistance_valuechange tests
// the X bar's visibility before reading the G-force arrays.
if (_session.canalGforceX>0) { 
_progressbargfx.setVisible(__c.True);
_progressbargfy.setVisible(__c.True);
_labelgfx.setVisible(__c.True);
_labelgfy.setVisible(__c.True);
 }else {
_progressbargfx.setVisible(__c.False);
_progressbargfy.setVisible(__c.False);
_labelgfx.setVisible(__c.False);
_labelgfy.setVisible(__c.False);
 };
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
_xtracecircuit = (float) (_panelmaps.getWidth());
_ytracecircuit = (float) (_panelmaps.getHeight());
// Keeps the area square: for a 900x600 panel, both sides become 600.
if (_xtracecircuit<_ytracecircuit) { 
_ytracecircuit = _xtracecircuit;
 }else {
_xtracecircuit = _ytracecircuit;
 };
_tracecircuitcurseur_canvas.Initialize(gestionpartielsvirtuels.ba,"TraceCircuit_canvas");
// Each canvas sits against the right edge (x = width - side) and is centred vertically; for a
// 900x600 panel this gives x = 300 and y = 0.
_panelmaps.AddNode((javafx.scene.Node)(_tracecircuitcurseur_canvas.getObject()),_panelmaps.getWidth()-_xtracecircuit,(_panelmaps.getHeight()-_ytracecircuit)/(double)2,(double)(_xtracecircuit),(double)(_ytracecircuit));
_tracecircuitpartiel_canvas.Initialize(gestionpartielsvirtuels.ba,"TraceCircuitPartiel_canvas");
_panelmaps.AddNode((javafx.scene.Node)(_tracecircuitpartiel_canvas.getObject()),_panelmaps.getWidth()-_xtracecircuit,(_panelmaps.getHeight()-_ytracecircuit)/(double)2,(double)(_xtracecircuit),(double)(_ytracecircuit));
_tracecircuitfont_canvas.Initialize(gestionpartielsvirtuels.ba,"TraceCircuitFont_canvas");
_panelmaps.AddNode((javafx.scene.Node)(_tracecircuitfont_canvas.getObject()),_panelmaps.getWidth()-_xtracecircuit,(_panelmaps.getHeight()-_ytracecircuit)/(double)2,(double)(_xtracecircuit),(double)(_ytracecircuit));
_latitude = new double[_calcul_session_et_graphe._taille_max_echantillon];
_longitude = new double[_calcul_session_et_graphe._taille_max_echantillon];
// Start bounds far outside any latitude or longitude, so the first sample replaces both the min
// and the max.
_minlatitude = 1000000000.0;
_maxlatitude = -1000000000.0;
_minlongitude = 1000000000.0;
_maxlongitude = -1000000000.0;
{
final int step147 = 1;
final int limit147 = (int) (_lap.echantillon_du_tour_distance.getSize()-1);
// Starts at sample 1, so latitude[0] and longitude[0] are never set or read. Column indexes come
// from the session's channel numbers, and each field must parse as a double or parseDouble throws.
for (_i = (int) (1); (step147 > 0 && _i <= limit147) || (step147 < 0 && _i >= limit147); _i = ((int)(0 + _i + step147))  ) {
_temp_String = new String[(int) (0)];
java.util.Arrays.fill(_temp_String,"");
_temp_String = (String[])(_lap.echantillon_du_tour_distance.Get(_i));
_latitude[_i] = (double)(Double.parseDouble(_temp_String[_session.canallatitude]));
_maxlatitude = __c.Max(_latitude[_i],_maxlatitude);
_minlatitude = __c.Min(_latitude[_i],_minlatitude);
_longitude[_i] = (double)(Double.parseDouble(_temp_String[_session.canallongitude]));
_maxlongitude = __c.Max(_longitude[_i],_maxlongitude);
_minlongitude = __c.Min(_longitude[_i],_minlongitude);
if (_session.canalGforceX>0) { 
// The G-force of sample i is stored at i-1, matching the cursor position arrays filled below.
_gforce_x[(int) (_i-1)] = (int) (Double.parseDouble(_temp_String[_session.canalGforceX]));
_gforce_y[(int) (_i-1)] = (int) (Double.parseDouble(_temp_String[_session.canalGforceY]));
 };
 }
};
// Pixels per degree on each axis, after reserving 3% of the window width or height as margin.
_rapport_x = (float) ((_xtracecircuit-_mainform.getWindowWidth()*0.03)/((double)(_maxlongitude-_minlongitude)));
_rapport_y = (float) ((_ytracecircuit-_mainform.getWindowHeight()*0.03)/((double)(_maxlatitude-_minlatitude)));
 // garder la meme echelle sur les deux axes et centrer le trace
if (_rapport_y<=_rapport_x) { 
_distance = (_rapport_x-_rapport_y)*(_maxlongitude-_minlongitude)/(double)2;
_rapport_x = _rapport_y;
_minlongitude = _minlongitude-(_distance/(double)_rapport_x);
 }else {
_distance = (_rapport_y - _rapport_x) * (_maxlatitude-_minlatitude)/(double)2;
_rapport_y = _rapport_x;
_minlatitude = _minlatitude -(_distance/(double)_rapport_y);
 };
{
final int step184 = 1;
// Draws the segment from i to i+1 for i from 1 to size-2. Cursor positions are therefore stored
// for indices 0 to size-3, the same range the slider gets below.
final int limit184 = (int) (_lap.echantillon_du_tour_distance.getSize()-2);
for (_i = (int) (1); (step184 > 0 && _i <= limit184) || (step184 < 0 && _i >= limit184); _i = ((int)(0 + _i + step184))  ) {
// Orientation 0 puts higher latitude toward the top (screen y flipped) and larger longitude to the
// right; 1 also mirrors x; 2 leaves y unflipped; any other value mirrors x and leaves y unflipped.
// The 2% window offsets sit inside the 3% margin reserved in the ratios.
if (_main._configuration.orientation==0) { 
_sx1 = (int) ((_longitude[_i]-_minlongitude)*_rapport_x+_mainform.getWindowWidth()*0.02);
_pya = (int) (_ytracecircuit-(_latitude[_i]-_minlatitude)*_rapport_y-_mainform.getWindowHeight()*0.02);
_sx2 = (int) ((_longitude[(int) (_i+1)]-_minlongitude)*_rapport_x+_mainform.getWindowWidth()*0.02);
_sy2 = (int) (_ytracecircuit-(_latitude[(int) (_i+1)]-_minlatitude)*_rapport_y-_mainform.getWindowHeight()*0.02);
 }else if(main._configuration.orientation==1) { 
_sx1 = (int) (_xtracecircuit-(_longitude[_i]-_minlongitude)*_rapport_x-_mainform.getWindowWidth()*0.02);
_pya = (int) (_ytracecircuit-(_latitude[_i]-_minlatitude)*_rapport_y-_mainform.getWindowHeight()*0.02);
_sx2 = (int) (_xtracecircuit-(_longitude[(int) (_i+1)]-_minlongitude)*_rapport_x-_mainform.getWindowWidth()*0.02);
_sy2 = (int) (_ytracecircuit-(_latitude[(int) (_i+1)]-_minlatitude)*_rapport_y-_mainform.getWindowHeight()*0.02);
 }else if(main._configuration.orientation==2) { 
_sx1 = (int) ((_longitude[_i]-_minlongitude)*_rapport_x+_mainform.getWindowWidth()*0.02);
_pya = (int) ((_latitude[_i]-_minlatitude)*_rapport_y+_mainform.getWindowHeight()*0.02);
_sx2 = (int) ((_longitude[(int) (_i+1)]-_minlongitude)*_rapport_x+_mainform.getWindowWidth()*0.02);
_sy2 = (int) ((_latitude[(int) (_i+1)]-_minlatitude)*_rapport_y+_mainform.getWindowHeight()*0.02);
 }else { 
_sx1 = (int) (_xtracecircuit-(_longitude[_i]-_minlongitude)*_rapport_x-_mainform.getWindowWidth()*0.02);
_pya = (int) ((_latitude[_i]-_minlatitude)*_rapport_y+_mainform.getWindowHeight()*0.02);
_sx2 = (int) (_xtracecircuit-(_longitude[(int) (_i+1)]-_minlongitude)*_rapport_x-_mainform.getWindowWidth()*0.02);
_sy2 = (int) ((_latitude[(int) (_i+1)]-_minlatitude)*_rapport_y+_mainform.getWindowHeight()*0.02);
 };
// The trace uses courbe's second background colour, the same colour given to the label text in
// _creation_map_virtuel.
_tracecircuitfont_canvas.DrawLine((double)(_sx1),(double)(_pya),(double)(_sx2),(double)(_sy2),_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject(),__c.DipToCurrent((int) (2)));
_position_curseur_red_x[(int) (_i-1)] = _sx1;
_position_curseur_red_y[(int) (_i-1)] = _pya;
 // ligne de depart
if (_i==1) { 
_tracecircuitfont_canvas.DrawCircle((double)(_sx1),(double)(_pya),__c.DipToCurrent((int) (6)),_fx.Colors.Red,__c.True,(double)(1));
_compteur = (int) (_compteur+1);
 };
 }
};
{
// Redraws every stored split, start index 0 included, on the fresh split canvas, so splits
// reappear after a resize.
final int step231 = 1;
final int limit231 = (int) (_tableau_distance_partiel.getSize()-1);
for (_i = (int) (0); (step231 > 0 && _i <= limit231) || (step231 < 0 && _i >= limit231); _i = ((int)(0 + _i + step231))  ) {
_e = 0;
_e = (int) (BA.ObjectToNumber(_tableau_distance_partiel.Get(_i)));
_tracecircuitpartiel_canvas.DrawCircle((double)(_position_curseur_red_x[_e]),(double)(_position_curseur_red_y[_e]),__c.DipToCurrent((int) (6)),_fx.Colors.Red,__c.True,(double)(1));
 }
};
// The slider max equals the last index written to the cursor arrays (sample count minus 3). The
// cursor and readouts are then drawn for index 0.
_seekbardistance.setMaxValue(_lap.echantillon_du_tour_distance.getSize()-3);
_seekbardistance_valuechange((double)(0));
return "";
}
/**
 * Adds the current slider index as a split while the list holds fewer than 20 entries. Entry 0 is
 * the start, so at most 19 splits can be added; at the limit, only a different message is shown.
 */
public static String  _buttonaddpartial_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper event) throws Exception{
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get((int) (0)));
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
if (_tableau_distance_partiel.getSize()<20) { 
_toast.ToastShow(_codedivers._wordandroidcsv((int) (462)));
// The marker is drawn directly on the split canvas, so no full redraw is needed.
_tracecircuitpartiel_canvas.DrawCircle((double)(_position_curseur_red_x[_valuedistance]),(double)(_position_curseur_red_y[_valuedistance]),__c.DipToCurrent((int) (6)),_fx.Colors.Red,__c.True,(double)(1));
_tableau_distance_partiel.Add((Object)(_valuedistance));
// The cursor jumps ahead by _distance_min only if it stays in range: with a max of 5000, 1000
// moves to 1400, while 4700 stays where it is.
if (_valuedistance<=(_seekbardistance.getMaxValue()-_distance_min)) { 
_valuedistance = (int) (_valuedistance+_distance_min);
_seekbardistance.setValue(_valuedistance);
 };
// Save and delete become available once a split beyond the start exists.
_buttonsave.setVisible(__c.True);
_buttondelete.setVisible(__c.True);
 }else {
_toast.ToastShow(_codedivers._wordandroidcsv((int) (921)));
 };
return "";
}
/**
 * Removes the most recently added split, never the start entry. It then clears the split canvas
 * over the window size and redraws the remaining splits from index 1; the start marker lives on
 * the trace canvas.
 */
public static String  _buttondelete_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper event) throws Exception{
int _i = 0;
_i = 0;
if (_tableau_distance_partiel.getSize()>1) { 
_tableau_distance_partiel.RemoveAt((int) (_tableau_distance_partiel.getSize()-1));
_tracecircuitpartiel_canvas.ClearRect((double)(0),(double)(0),_mainform.getWindowWidth(),_mainform.getWindowHeight());
{
final int step349 = 1;
final int limit349 = (int) (_tableau_distance_partiel.getSize()-1);
for (_i = (int) (1); (step349 > 0 && _i <= limit349) || (step349 < 0 && _i >= limit349); _i = ((int)(0 + _i + step349))  ) {
_tracecircuitpartiel_canvas.DrawCircle((double)(_position_curseur_red_x[(int) (BA.ObjectToNumber(_tableau_distance_partiel.Get(_i)))]),(double)(_position_curseur_red_y[(int) (BA.ObjectToNumber(_tableau_distance_partiel.Get(_i)))]),__c.DipToCurrent((int) (6)),_fx.Colors.Red,__c.True,(double)(1));
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("054263819",BA.NumberToString(_tableau_distance_partiel.getSize()),0);
 };
// With only the start left there is nothing to save or delete, so both buttons are hidden.
if (_tableau_distance_partiel.getSize()==1) { 
_buttonsave.setVisible(__c.False);
_buttondelete.setVisible(__c.False);
 };
return "";
}
/**
 * Steps the cursor one sample forward, up to sample count minus 3, re-reading the current lap to
 * get that bound.
 */
public static String  _buttondroite_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper event) throws Exception{
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_courbe._list_des_sessions_for_analyse_.Get((int) (0)));
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_lap.Initialize();
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session.liste_des_tours_totals.Get((int) (_session.lap_en_cours-1)));
if (_valuedistance<_lap.echantillon_du_tour_distance.getSize()-3) { 
_valuedistance = (int) (_valuedistance+1);
_seekbardistance.setValue(_valuedistance);
 };
return "";
}
/**
 * Steps the cursor one sample back, never below 0.
 */
public static String  _buttongauche_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper event) throws Exception{
if (_valuedistance>0) { 
_valuedistance = (int) (_valuedistance-1);
_seekbardistance.setValue(_valuedistance);
 };
return "";
}
/**
 * Writes the splits to Partiels_Virtuels under the data folder, creating the folder first, then
 * closes the form and opens tableauvirtuel.
 */
public static String  _buttonsave_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper event) throws Exception{
anywheresoftware.b4a.objects.collections.List _tableau_list = null;
int _i = 0;
__c.File.MakeDir(__c.File.DirData("ADA PRO SOFTWARE"),"Partiels_Virtuels");
 // mettre les distances dans l'ordre
_tableau_distance_partiel.Sort(__c.True);
_tableau_list = new anywheresoftware.b4a.objects.collections.List();
_tableau_list.Initialize();
{
final int step386 = 1;
final int limit386 = (int) (_tableau_distance_partiel.getSize()-1);
for (_i = (int) (0); (step386 > 0 && _i <= limit386) || (step386 < 0 && _i >= limit386); _i = ((int)(0 + _i + step386))  ) {
// Each row holds a label numbered from 1 and the sample index as text. The list holds integers, so
// sorting is numeric: splits {0, 1400, 800} are written as partiel 1 = 0, partiel 2 = 800, partiel
// 3 = 1400.
_tableau_list.Add((Object)(new String[]{"partiel "+BA.NumberToString((_i+1)),BA.ObjectToString(_tableau_distance_partiel.Get(_i))}));
 }
};
_su.SaveCSV(__c.File.DirData("ADA PRO SOFTWARE")+"/Partiels_Virtuels",_namemaps,BA.ObjectToChar(","),_tableau_list);
// The form is closed before tableauvirtuel's _show receives it.
_mainform.Close();
_tableauvirtuel._show(_mainform);
return "";
}
/**
 * Asks for a name. A non-empty answer becomes _namemaps with ".csv" appended and opens the styled
 * form; an empty answer hides courbe's cover pane and closes the form.
 */
public static String  _creation_map_virtuel() throws Exception{
String _d = "";
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _pane = null;
_d = "";
_d = _custominputbox._inputbox(_codedivers._wordandroidcsv((int) (111)),(int) (400),(int) (200),"libre","");
if ((_d).equals("") == false) { 
_namemaps = _d+".csv";
// The map is not drawn here; within this class, _affichage_circuit runs only from
// _panelmaps_resize.
_mainform.Show();
 // convertir un node vers un Pane
_pane = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_panelmaps.getObject())));
// Both panels take the configured background colour, converted to a JavaFX colour by
// saveparametre.
_cssutils._setbackgroundcolor(_pane,_saveparametre._conversion_couleur_int_to_fx(_main._configuration.couleur_de_fond));
_pane = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_panelsetup.getObject())));
_cssutils._setbackgroundcolor(_pane,_saveparametre._conversion_couleur_int_to_fx(_main._configuration.couleur_de_fond));
_labeldistance.setTextColor((javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject()));
_labelgfx.setTextColor((javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject()));
_labelgfy.setTextColor((javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_courbe._backcolorsecond1).getObject()));
_mainform.setTitle(_codedivers._wordandroidcsv((int) (111)));
_buttonaddpartial.setMouseCursor(_fx.Cursors.HAND);
_buttondelete.setMouseCursor(_fx.Cursors.HAND);
_buttondroite.setMouseCursor(_fx.Cursors.HAND);
_buttongauche.setMouseCursor(_fx.Cursors.HAND);
_buttonsave.setMouseCursor(_fx.Cursors.HAND);
// Tooltip strings are fetched by number from codedivers, like every other text shown by this
// class.
_buttonaddpartial.setTooltipText(_codedivers._wordandroidcsv((int) (864)));
_buttondelete.setTooltipText(_codedivers._wordandroidcsv((int) (865)));
_buttondroite.setTooltipText(_codedivers._wordandroidcsv((int) (867)));
_buttongauche.setTooltipText(_codedivers._wordandroidcsv((int) (866)));
_buttonsave.setTooltipText(_codedivers._wordandroidcsv((int) (868)));
 // vider le tableau, le point de depart reste toujours present
_tableau_distance_partiel.Clear();
_tableau_distance_partiel.Add((Object)(0));
 }else {
_courbe._panecouvrement.setVisible(__c.False);
_mainform.Close();
 };
return "";
}
/**
 * Hides courbe's cover pane whenever this form closes.
 */
public static String  _mainform_closed() throws Exception{
_courbe._panecouvrement.setVisible(__c.False);
return "";
}
/**
 * Any size change of the map panel rebuilds the whole view, canvases included.
 */
public static String  _panelmaps_resize(double oldWidth,double oldHeight) throws Exception{
_affichage_circuit();
return "";
}
/**
 * Creates the shared objects. The four per-sample arrays get 450000 entries, so cursor indexes can
 * go up to 449999.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_mainform = new anywheresoftware.b4j.objects.Form();
_su = new anywheresoftware.b4a.objects.StringUtils();
_toast = new anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper();
_namemaps = "";
_distance_min = (int) (400);
_taille_max_echantillon = (int) (450000);
_valuedistance = 0;
_tableau_distance_partiel = new anywheresoftware.b4a.objects.collections.List();
_position_curseur_red_x = new int[_taille_max_echantillon];
_position_curseur_red_y = new int[_taille_max_echantillon];
_gforce_x = new int[_taille_max_echantillon];
_gforce_y = new int[_taille_max_echantillon];
_xtracecircuit = 0f;
_ytracecircuit = 0f;
_tracecircuitcurseur_canvas = new anywheresoftware.b4j.objects.CanvasWrapper();
_tracecircuitpartiel_canvas = new anywheresoftware.b4j.objects.CanvasWrapper();
_tracecircuitfont_canvas = new anywheresoftware.b4j.objects.CanvasWrapper();
_buttonaddpartial = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttondelete = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttondroite = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttongauche = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonsave = new anywheresoftware.b4j.objects.ButtonWrapper();
_labeldistance = new anywheresoftware.b4j.objects.LabelWrapper();
_labelgfx = new anywheresoftware.b4j.objects.LabelWrapper();
_labelgfy = new anywheresoftware.b4j.objects.LabelWrapper();
_panelmaps = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_panelsetup = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_progressbargfx = new anywheresoftware.b4j.objects.ProgressIndicatorWrapper.ProgressBarWrapper();
_progressbargfy = new anywheresoftware.b4j.objects.ProgressIndicatorWrapper.ProgressBarWrapper();
_seekbardistance = new anywheresoftware.b4j.objects.SliderWrapper();
return "";
}
/**
 * Called by the slider and directly by _affichage_circuit with 0. It moves the cursor, refreshes
 * the G-force and distance readouts, and shows the add button only where a split is allowed.
 */
public static String  _seekbardistance_valuechange(double value) throws Exception{
int _i = 0;
_valuedistance = (int) (value);
// Only the cursor canvas is cleared, so the trace and split markers stay.
_tracecircuitcurseur_canvas.ClearRect((double)(0),(double)(0),_mainform.getWindowWidth(),_mainform.getWindowHeight());
_tracecircuitcurseur_canvas.DrawCircle((double)(_position_curseur_red_x[_valuedistance]),(double)(_position_curseur_red_y[_valuedistance]),__c.DipToCurrent((int) (6)),_fx.Colors.Cyan,__c.True,(double)(0));
if (_progressbargfx.getVisible()) { 
// Raw G-force is centred on 1000, with 100 units per g. Raw 1150 reads 1.50 g and sets the X bar
// to 0.5 - 0.3 = 0.2 and the Y bar to 0.5 + 0.3 = 0.8, so the bars move in opposite directions for
// the same sign. Each bar spans plus or minus 2.5 g across its 0 to 1 range.
_progressbargfx.setProgress(0.5-((_gforce_x[(int) (value)]-1000)/(double)500));
_progressbargfy.setProgress(0.5+((_gforce_y[(int) (value)]-1000)/(double)500));
_labelgfx.setText(_codedivers._wordandroidcsv((int) (701))+" : "+anywheresoftware.b4a.keywords.Common.NumberFormat(((_gforce_x[(int) (value)]-1000)/(double)100),(int) (1),(int) (2))+" g");
_labelgfy.setText(_codedivers._wordandroidcsv((int) (702))+" : "+anywheresoftware.b4a.keywords.Common.NumberFormat(((_gforce_y[(int) (value)]-1000)/(double)100),(int) (1),(int) (2))+" g");
 };
if (_main._configuration.Unit_kmh_mph==1) { 
_labeldistance.setText(_codedivers._wordandroidcsv((int) (195))+" "+anywheresoftware.b4a.keywords.Common.NumberFormat((_valuedistance/(double)10*3.2808399),(int) (1),(int) (1))+" feet");
 }else {
_labeldistance.setText(_codedivers._wordandroidcsv((int) (195))+" "+anywheresoftware.b4a.keywords.Common.NumberFormat((_valuedistance/(double)10),(int) (1),(int) (1))+" m");
 };
 // pas d'ajout trop pres d'un partiel existant ou de la fin du tour
{
// Example: with splits {0, 1000} and _distance_min 400, value 700 is only 300 from 1000 and hides
// the button, while 500 shows it unless it is within 400 of the slider max. The end test sits
// inside the loop, so it applies only when the list is not empty.
final int step433 = 1;
final int limit433 = (int) (_tableau_distance_partiel.getSize()-1);
for (_i = (int) (0); (step433 > 0 && _i <= limit433) || (step433 < 0 && _i >= limit433); _i = ((int)(0 + _i + step433))  ) {
if (__c.Abs(BA.ObjectToNumber(_tableau_distance_partiel.Get(_i))-_valuedistance)<_distance_min || _valuedistance>_seekbardistance.getMaxValue()-_distance_min) { 
_buttonaddpartial.setVisible(__c.False);
if (true) return "";
 };
 }
};
_buttonaddpartial.setVisible(__c.True);
return "";
}
/**
 * Sizes the form to 80% of the main window and loads its layout before the user picks an action.
 * The split list and toast are set up here for every path.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _f) throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
anywheresoftware.b4a.objects.collections.List _liste_des_fichiers = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _liste_nom = null;
int _d = 0;
String _word = "";
_i = 0;
_mainform.Initialize(gestionpartielsvirtuels.ba,"Mainform",_main._mainform.getWindowWidth()*0.8,_main._mainform.getWindowHeight()*0.8);
_mainform.getRootPane().LoadLayout(gestionpartielsvirtuels.ba,"LayoutGestionPartielVirtuel");
_mainform.setTitle(_codedivers._wordandroidcsv((int) (398)));
_tableau_distance_partiel.Initialize();
_toast.Initialize(ba,"Toast");
_toast.setToastDuration(2);
_toast.setToastTextLocation(_toast.CENTER);
_toast.setToastLocation(_toast.CENTER);
// Without a Partiels_Virtuels folder there is nothing to open or delete, so creation starts at
// once. With an empty folder, only creation is offered.
if (__c.File.Exists(__c.File.DirData("ADA PRO SOFTWARE"),"Partiels_Virtuels")) { 
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
_liste.Add((Object)(_codedivers._wordandroidcsv((int) (111))));
_liste_des_fichiers = new anywheresoftware.b4a.objects.collections.List();
_liste_des_fichiers.Initialize();
_liste_des_fichiers = __c.File.ListFiles(__c.File.DirData("ADA PRO SOFTWARE")+"/Partiels_Virtuels");
if (_liste_des_fichiers.getSize()>0) { 
_liste.Add((Object)(_codedivers._wordandroidcsv((int) (112))));
_liste.Add((Object)(_codedivers._wordandroidcsv((int) (113))));
 };
// InputList returns the chosen index. Any value other than 0, 1 or 2 falls to default, which hides
// the cover pane and closes the form.
switch (BA.switchObjectToInt(_fx.InputList(_f,_liste,_codedivers._wordandroidcsv((int) (398)),_codedivers._wordandroidcsv((int) (398)),(int) (-1)),(double)(0),(double)(1),(double)(2))) {
case 0: {
_creation_map_virtuel();
 break; }
case 1: {
_liste_nom = new anywheresoftware.b4a.objects.collections.List();
_liste_nom.Initialize();
 // liste des noms sans l'extension
{
final int step137 = 1;
final int limit137 = (int) (_liste_des_fichiers.getSize()-1);
for (_i = (int) (0); (step137 > 0 && _i <= limit137) || (step137 < 0 && _i >= limit137); _i = ((int)(0 + _i + step137))  ) {
_word = "";
_word = BA.ObjectToString(_liste_des_fichiers.Get(_i));
// Drops the last four characters, the ".csv" that saved files carry. A file name shorter than four
// characters makes substring throw.
_word = _word.substring((int) (0),_word.length()-4);
_liste_nom.Add((Object)(_word));
 }
};
_d = 0;
// Names keep the order of _liste_des_fichiers, so the returned index selects the full file name
// there.
_d = _fx.InputList(_f,_liste_nom,_codedivers._wordandroidcsv((int) (112)),_codedivers._wordandroidcsv((int) (398)),(int) (-1));
if (_d>=0) { 
_namemaps = BA.ObjectToString(_liste_des_fichiers.Get(_d));
// tableauvirtuel receives the form before it is closed a few lines below.
_tableauvirtuel._show(_mainform);
 };
_courbe._panecouvrement.setVisible(__c.False);
_mainform.Close();
 break; }
case 2: {
_liste_nom = new anywheresoftware.b4a.objects.collections.List();
_liste_nom.Initialize();
{
final int step155 = 1;
final int limit155 = (int) (_liste_des_fichiers.getSize()-1);
for (_i = (int) (0); (step155 > 0 && _i <= limit155) || (step155 < 0 && _i >= limit155); _i = ((int)(0 + _i + step155))  ) {
// The delete list shows full file names, extension included.
_liste_nom.Add(_liste_des_fichiers.Get(_i));
 }
};
_d = 0;
_d = _fx.InputList(_f,_liste_nom,_codedivers._wordandroidcsv((int) (89)),_codedivers._wordandroidcsv((int) (398)),(int) (-1));
if (_d>=0) { 
// Only a real pick (index 0 or above) deletes a file; in every case the dialog then closes.
__c.File.Delete(__c.File.DirData("ADA PRO SOFTWARE")+"/Partiels_Virtuels",BA.ObjectToString(_liste_des_fichiers.Get(_d)));
 };
_courbe._panecouvrement.setVisible(__c.False);
_mainform.Close();
 break; }
default: {
_courbe._panecouvrement.setVisible(__c.False);
_mainform.Close();
 break; }
}
;
 }else {
_creation_map_virtuel();
 };
return "";
}
}
