/*
 * Builds and drives a window that compares tyre pressure, internal temperature and external
 * temperature over time for one or two recorded sessions. ResumableSub_Show loads every lap CSV of
 * each session into _echantillon_, cleans sensor dropouts and saves the result as an "original"
 * CSV. It then smooths that data (_correction_filtre), extracts per-tyre float series
 * (_recuperation_echantillon_pneu), computes shared vertical scales (_min_max_total) and draws the
 * stacked graphs, value axis and lap strip. Cursor state lives in static fields
 * (_value_time_absolue, _xcurseur, lap indices); mouse moves, step buttons and a 100 ms timer
 * change it and call _affichage_curseur_pneu to refresh labels, circuit dots and value boxes.
 * Every member is static, so only one comparison exists at a time, and the drawing methods expect
 * _graphiquepneu, _bloc_courbepneu and the total min/max arrays to be set first.
 */
package b4j.ADA_WINDOWS_PRO;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.CanvasWrapper;
import javafx.scene.Node;
import javafx.scene.text.TextAlignment;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import b4j.example.cssutils;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.ColorPickerWrapper;
import anywheresoftware.b4j.objects.SliderWrapper;
import java.util.Arrays;
import anywheresoftware.b4a.objects.streams.File;

// Shared static state for the tyre comparison screens and the per-session channel container.
public class analyse_comparaison_pneu {
    /**
     * One instance is kept here, but every field and method of the class is static, so all
     * handlers and callers share a single comparison state; opening the window again reuses and
     * overwrites these fields rather than creating a separate copy.
     */
    public static analyse_comparaison_pneu mostCurrent = new analyse_comparaison_pneu();
    /**
     * This BA object is passed to every Initialize, LoadLayout and Sleep call in the class, which
     * is how event prefixes such as "canvas_pnlTouch", "TimerPlay" or "MainFormLissage" reach the
     * static handlers named after them, for example _canvas_pnltouch_mousemoved and
     * _timerplay_tick.
     */
    public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu", null);
   
public static Common __c;
	public static JFX _fx;
	public static B4XViewWrapper.XUI _xui;
	public static StringUtils _su;
	/**
	 * Main comparison window; ResumableSub_Show initializes it at the size of the program's main
	 * window and loads its layout, which binds most of the view fields below by name.
	 */
	public static Form _mainform;
	/**
	 * Secondary windows for tyre choice, smoothing and colours. Each button handler initializes
	 * its form and reloads the layout only when the form is not already showing, and
	 * _mainform_closed closes any of them still open.
	 */
	public static Form _mainformchoixpneu;
	public static Form _mainformlissage;
	public static Form _mainformcouleurpneu;
	/**
	 * Initialized once in Show with a 100 ms interval; while enabled, each tick moves the cursor
	 * one sample forward through _timerplay_tick.
	 */
	public static Timer _timerplay;
	/**
	 * Sessions chosen for comparison, filled before _show runs. Its index is the session index
	 * used throughout: entry i goes with _session_[i], _echantillon_[i], _session_canal_channel[i]
	 * and circuit canvases i. Second-session paths run only when its size is above 1.
	 */
	public static List _liste_des_sessions_a_comparer;
	public static choixsession._session_[] _session_;
	/**
	 * One list per session whose items are String[] rows, one row per sample, built by appending
	 * the rows of every lap in order. Column numbers come from the matching _session_ record, and
	 * the cleaning and smoothing passes rewrite these rows in place.
	 */
	public static List[] _echantillon_;
	/**
	 * Row count of the longest compared session. It sets the shared horizontal scale, intervalX =
	 * L / (max - 1), and bounds the cursor in the step buttons, the timer and
	 * _affichage_curseur_pneu.
	 */
	public static int _nbre_echantillon_max;
	/**
	 * 65536-byte buffer read two bytes at a time by _reconstitution_2_byte.
	 */
	public static byte[] _tampon;
	/**
	 * Vertical gap in pixels above each stacked graph; _process_globals sets it to
	 * DipToCurrent(20).
	 */
	public static int _espace_intervalle_entre_les_graphes;
	/**
	 * Height kept free at the bottom of the tyre pane for the lap strip and the cursor time label;
	 * Show sets it to 125 plus the option pane's height before any graph is placed.
	 */
	public static int _hauteur_abscisse;
	/**
	 * One container per session holding three channels of four tyres, cumulative lap times,
	 * distance and speed. There are 20 slots, and only the ones for listed sessions are
	 * initialized by Show.
	 */
	public static _session_canal_channel_[] _session_canal_channel;
	/**
	 * Overall maximum and minimum per channel (0 pressure, 1 internal temperature, 2 external
	 * temperature, matching the titles set in Show) across all compared sessions. _min_max_total
	 * fills them; _calcpointtopixel and the value axis read them, so both sessions share one
	 * vertical scale.
	 */
	public static float[] _valuemaxgraphiquetotal;
	public static float[] _valuemingraphiquetotal;
	/**
	 * Scratch integer shared between methods: cursor time formatting writes hundredths into it and
	 * _reconstitution_2_byte leaves its result here instead of returning it, so a caller must read
	 * it before another method overwrites it.
	 */
	public static int _calcul;
	/**
	 * Number of stacked graphs; Show sets it to 3, and channel loops, the graph height split and
	 * the axis title positions all divide or iterate by it.
	 */
	public static int _nombre_de_canaux_actifs;
	public static LabelWrapper _lblcurseur;
	public static PaneWrapper.ConcretePaneWrapper _pnltimeabscisse;
	/**
	 * "1" shows the value boxes beside the cursor and "0" hides them; the toggle button switches
	 * between these two strings and _affichage_data_dynamique compares against "1".
	 */
	public static String _datadynamique;
	/**
	 * Cursor position in pixels from the plot's left edge. Most paths derive it as
	 * _value_time_absolue * intervalX; _canvas_pnltouch_mousemoved sets it straight from the mouse
	 * and derives the sample from it instead.
	 */
	public static float _xcurseur;
	/**
	 * Cursor as a sample index on the shared time axis, used to index echantillon_graphe and the
	 * distance list; _value_time_relatif holds, per session, the index within that session's
	 * current lap.
	 */
	public static int _value_time_absolue;
	public static int[] _value_time_relatif;
	/**
	 * Geometry of the three graphs (originY, height gh, width gw) computed by
	 * _calcul_position_auto_des_3_graphes from _bloc_courbepneu.
	 */
	public static courbe._graphinternalcourbe_[] _graphiquepneu;
	/**
	 * Plot rectangle inside the tyre pane: X and Y of its top-left corner, L its width, H its
	 * height and intervalX the pixels per sample.
	 */
	public static disposition_graphique._bloc_ _bloc_courbepneu;
	/**
	 * Index picked in the grid list (0 to 10, shown as 0% to 100%); the grid draws
	 * _quadrillagepneu * 5 divisions, so 0 draws no grid lines. _process_globals starts it at 4.
	 */
	public static int _quadrillagepneu;
	/**
	 * Canvases over the plot. _affichage_des_courbes_pneu_b adds cursor, curves, value boxes and
	 * then the touch canvas, so the touch canvas lies on top and receives mouse events while the
	 * others only draw.
	 */
	public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnlcourbepneu = null;
	public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnlcurseur = null;
	public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnltouch = null;
	public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnldatadynamique = null;
	public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_titrecanaux = null;
	public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnlabscisse = null;
	/**
	 * Per-session canvases in the circuit panes: one holds the lap outline, the other the red
	 * position dot, so moving the dot only clears the small GPS canvas and leaves the outline
	 * untouched.
	 */
	public static anywheresoftware.b4j.objects.CanvasWrapper[] _canvas_pnlcircuitpositiongps = null;
	public static anywheresoftware.b4j.objects.CanvasWrapper[] _canvas_pnlcircuitfont = null;
	//le circuit
	
	public static int[] _xcircuit = null;
	public static int[] _ycircuit = null;
	/**
	 * Length of the four track position arrays below; _process_globals sets it to 450000 before
	 * allocating them.
	 */
	public static int _taille_max_echantillon = 0;
	
	/**
	 * Pixel coordinates of the track point for each sample of the current lap, written by
	 * _zone_tracage and read with _value_time_relatif as index; session 0 uses the first pair, any
	 * other session the second.
	 */
	public static int[] _position_curseur_x_session1;
	public static int[] _position_curseur_y_session1;
	public static int[] _position_curseur_x_session2;
	public static int[] _position_curseur_y_session2;
	/**
	 * Tyre pane background and two contrast colours for axes, text and grid;
	 * _colorpickercouleurfondpneu_valuechanged chooses the pair from the background.
	 */
	public static int _couleur_de_fond_pneu = 0;
	public static int _backcolorsecond1 = 0;
	public static int _backcolorsecond2 = 0;
	/**
	 * Current lap number per session (1-based) and the lap seen at the previous cursor update; a
	 * difference between them makes _affichage_curseur_pneu retrace that session's circuit.
	 */
	public static int[] _lap_en_cours;
	public static int[] _lap_en_cours_precedant;
	
	/**
	 * "Verrouiller" freezes the cursor against mouse moves; any other value, including the " " set
	 * on unlock, lets moves through.
	 */
	public static String _verrouiller = "";
	
	/**
	 * Smoothing slider values; _correction_filtre turns each into a window of rows/1000 * value
	 * samples.
	 */
	public static int _value_filtre_pression = 0,_value_filtre_temp_interne=0,_value_filtre_temp_externe=0;
	
	/**
	 * Set to "ready" as the last step of Show; mouse moves are ignored before that because graphs
	 * and arrays are not built yet.
	 */
	public static String _ready = "";
	/**
	 * Counts colour picker events that are ignored; reset to 0 each time the colour window opens.
	 */
	public static int _compteur_ready = 0;
	
	/**
	 * Empty until the first _mainform_resize; Show polls it to wait until the window has its final
	 * size before measuring panes.
	 */
	public static String _maxsize = "";
	/**
	 * Visibility of each tyre's curves and value boxes (FL, FR, RL, RR), driven by the tyre
	 * checkboxes; Show turns all four on.
	 */
	public static boolean _affichage_pneufl=false,_affichage_pneufr=false,_affichage_pneurl=false,_affichage_pneurr=false;
	public static anywheresoftware.b4j.objects.ButtonWrapper _buttondatadynamique = null;
	public static anywheresoftware.b4j.objects.ButtonWrapper _buttonplay = null;
	public static anywheresoftware.b4j.objects.ButtonWrapper _buttonprecedant = null;
	public static anywheresoftware.b4j.objects.ButtonWrapper _buttonquadrillage = null;
	public static anywheresoftware.b4j.objects.ButtonWrapper _buttonsuivant = null;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _paneoptioncourbe = null;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panepneu = null;
	public static anywheresoftware.b4j.objects.ColorPickerWrapper _colorpickercouleurfondpneu = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _label10 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _label11 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _label12 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _label9 = null;
	public static anywheresoftware.b4j.objects.ButtonWrapper _buttonfiltre = null;
	public static anywheresoftware.b4j.objects.ButtonWrapper _buttonchoixpneu = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _labellissagepression = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _labellissagetempexterne = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _labellissagetempinterne = null;
	public static anywheresoftware.b4j.objects.SliderWrapper _sliderlissagepression = null;
	public static anywheresoftware.b4j.objects.SliderWrapper _sliderlissagetempexterne = null;
	public static anywheresoftware.b4j.objects.SliderWrapper _sliderlissagetempinterne = null;
	public static anywheresoftware.b4j.objects.ButtonWrapper _buttoncouleur = null;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxfl = null;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxfr = null;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxrl = null;
	public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxrr = null;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panefl = null;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panefr = null;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panerl = null;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panerr = null;
	public static anywheresoftware.b4j.objects.ImageViewWrapper _imageview1 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _labelpneufl = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _labelpneufr = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _labelpneurl = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _labelpneurr = null;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panedetail1 = null;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panedetail2 = null;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panecircuit1 = null;
	public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _panecircuit2 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _labellap1 = null;
	public static anywheresoftware.b4j.objects.ImageViewWrapper _imageview2 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _labellap2 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _labelpneufl2 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _labelpneufr2 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _labelpneurl2 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _labelpneurr2 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _labelsession1 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _labelsession2 = null;
	public static anywheresoftware.b4j.objects.ColorPickerWrapper _colorpickerfl0 = null;
	public static anywheresoftware.b4j.objects.ColorPickerWrapper _colorpickerfl1 = null;
	public static anywheresoftware.b4j.objects.ColorPickerWrapper _colorpickerfr0 = null;
	public static anywheresoftware.b4j.objects.ColorPickerWrapper _colorpickerfr1 = null;
	public static anywheresoftware.b4j.objects.ColorPickerWrapper _colorpickerrl0 = null;
	public static anywheresoftware.b4j.objects.ColorPickerWrapper _colorpickerrl1 = null;
	public static anywheresoftware.b4j.objects.ColorPickerWrapper _colorpickerrr0 = null;
	public static anywheresoftware.b4j.objects.ColorPickerWrapper _colorpickerrr1 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _label1 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _label2 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _label3 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _label4 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _label5 = null;
	public static anywheresoftware.b4j.objects.LabelWrapper _label6 = null;
	public static anywheresoftware.b4j.objects.ButtonWrapper _buttonajoutsession = null;
public static b4j.example.dateutils _dateutils = null;
public static b4j.example.cssutils _cssutils = null;
public static b4j.ADA_WINDOWS_PRO.main _main = null;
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
public static b4j.ADA_WINDOWS_PRO.wirelessauto _wirelessauto = null;
public static b4j.ADA_WINDOWS_PRO.httputils2service _httputils2service = null;
public static b4j.ADA_WINDOWS_PRO.b4xcollections _b4xcollections = null;
public static b4j.ADA_WINDOWS_PRO.xuiviewsutils _xuiviewsutils = null;

	static {
		// Registers the subs of this class so the runtime can find event handlers by their names.
		ba.loadHtSubs(analyse_comparaison_pneu.class);
		// Only under the shell runtime are the SHELL and CREATE events raised from here.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu", ba);
		}
		// Every field is reset to null, zero or an empty string; _process_globals allocates the
		// real objects, so any method that ran before it would find these null values.
		__c = null;
		_fx = null;
		_xui = null;
		_su = null;
		_mainform = null;
		_mainformchoixpneu = null;
		_mainformlissage = null;
		_mainformcouleurpneu = null;
		_timerplay = null;
		_liste_des_sessions_a_comparer = null;
		_session_ = null;
		_echantillon_ = null;
		_nbre_echantillon_max = 0;
		_tampon = null;
		_espace_intervalle_entre_les_graphes = 0;
		_hauteur_abscisse = 0;
		_session_canal_channel = null;
		_valuemaxgraphiquetotal = null;
		_valuemingraphiquetotal = null;
		_calcul = 0;
		_nombre_de_canaux_actifs = 0;
		_lblcurseur = null;
		_pnltimeabscisse = null;
		_datadynamique = "";
		_xcurseur = 0.0F;
		_value_time_absolue = 0;
		_value_time_relatif = null;
		_graphiquepneu = null;
		_bloc_courbepneu = null;
		_quadrillagepneu = 0;
		_canvas_pnlcourbepneu = null;
		_canvas_pnlcurseur = null;
		_canvas_pnltouch = null;
		_canvas_pnldatadynamique = null;
		_canvas_titrecanaux = null;
		_canvas_pnlabscisse = null;
		_canvas_pnlcircuitpositiongps = null;
		_canvas_pnlcircuitfont = null;
		_xcircuit = null;
		_ycircuit = null;
		_taille_max_echantillon = 0;
		_position_curseur_x_session1 = null;
		_position_curseur_y_session1 = null;
		_position_curseur_x_session2 = null;
		_position_curseur_y_session2 = null;
		_couleur_de_fond_pneu = 0;
		_backcolorsecond1 = 0;
		_backcolorsecond2 = 0;
		_lap_en_cours = null;
		_lap_en_cours_precedant = null;
		_verrouiller = "";
		_value_filtre_pression = 0;
		_value_filtre_temp_interne = 0;
		_value_filtre_temp_externe = 0;
		_ready = "";
		_compteur_ready = 0;
		_maxsize = "";
		_affichage_pneufl = false;
		_affichage_pneufr = false;
		_affichage_pneurl = false;
		_affichage_pneurr = false;
		_buttondatadynamique = null;
		_buttonplay = null;
		_buttonprecedant = null;
		_buttonquadrillage = null;
		_buttonsuivant = null;
		_paneoptioncourbe = null;
		_panepneu = null;
		_colorpickercouleurfondpneu = null;
		_label10 = null;
		_label11 = null;
		_label12 = null;
		_label9 = null;
		_buttonfiltre = null;
		_buttonchoixpneu = null;
		_labellissagepression = null;
		_labellissagetempexterne = null;
		_labellissagetempinterne = null;
		_sliderlissagepression = null;
		_sliderlissagetempexterne = null;
		_sliderlissagetempinterne = null;
		_buttoncouleur = null;
		_checkboxfl = null;
		_checkboxfr = null;
		_checkboxrl = null;
		_checkboxrr = null;
		_panefl = null;
		_panefr = null;
		_panerl = null;
		_panerr = null;
		_imageview1 = null;
		_labelpneufl = null;
		_labelpneufr = null;
		_labelpneurl = null;
		_labelpneurr = null;
		_panedetail1 = null;
		_panedetail2 = null;
		_panecircuit1 = null;
		_panecircuit2 = null;
		_labellap1 = null;
		_imageview2 = null;
		_labellap2 = null;
		_labelpneufl2 = null;
		_labelpneufr2 = null;
		_labelpneurl2 = null;
		_labelpneurr2 = null;
		_labelsession1 = null;
		_labelsession2 = null;
		_colorpickerfl0 = null;
		_colorpickerfl1 = null;
		_colorpickerfr0 = null;
		_colorpickerfr1 = null;
		_colorpickerrl0 = null;
		_colorpickerrl1 = null;
		_colorpickerrr0 = null;
		_colorpickerrr1 = null;
		_label1 = null;
		_label2 = null;
		_label3 = null;
		_label4 = null;
		_label5 = null;
		_label6 = null;
		_buttonajoutsession = null;
		_dateutils = null;
		_cssutils = null;
		_main = null;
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
		_canauxchoixpneu = null;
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
	 * Hands the class itself to the runtime, which resolves the static handlers on it.
	 */
	public static Class<?> getObject() {
		return analyse_comparaison_pneu.class;
	}

  /**
   * Per-session data: the cumulative distance per sample (shown after division by 100 as metres),
   * GPS speed of the current lap, the number of laps shown, cumulative lap times and the three
   * channel records. Arrays are null until Initialize runs, which Show calls once per slot in use.
   */
  public static class _session_canal_channel_{
		public boolean IsInitialized;
		public anywheresoftware.b4a.objects.collections.List distance;
		public int[] vitesse;
		public int nombre_de_tour_a_considerer;
		public int[] temps_cumule;
		public _canalpneu_[] evolution_canal_channel;
		public String[] DynamiqueDataPneu;
	public void Initialize() {
		IsInitialized = true;
		distance = new anywheresoftware.b4a.objects.collections.List();
		// Speed per sample of the current lap, filled by _zone_tracage and indexed by lap-relative
		// time; its length bounds the number of rows a lap may have.
		vitesse = new int[450000];
		nombre_de_tour_a_considerer=0;
		// temps_cumule[i] is the start time of lap i+1 in lap-time units, with entry 0 left at 0.
		// Show fills entries 1 to the lap count and _affichage_curseur_pneu writes a sentinel
		// after the last lap, so at most 99 laps fit in 101 slots.
		temps_cumule = new int[101];
		// Three channel records: 0 pressure, 1 internal temperature, 2 external temperature, each
		// created and then initialized by Show.
		evolution_canal_channel = new _canalpneu_[3];
for (int eviTemp=0;eviTemp<evolution_canal_channel.length;eviTemp++) {evolution_canal_channel[eviTemp] = new _canalpneu_();}
// Formatted value at the cursor per channel and tyre, index channel * 4 + tyre, so 12 slots for 3
// channels of 4 tyres; empty strings until the first refresh.
DynamiqueDataPneu = new String[12];
java.util.Arrays.fill(DynamiqueDataPneu,"");
   
}
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

// Draws the lap axis under the tyre graph: one block per lap and per compared session.
public static String _affichage_abscisse_pneu() throws Exception{
// Recreates the lap canvas under the plot and draws, for each session, a row of boxes whose widths
// follow the lap times, labelled with lap number and time. Each session's row starts at x 0 and
// sits 46 pixels below the previous one. The cursor time panel is rebuilt at the end because it
// covers the same strip.
int _compteur = 0;
int _i = 0;
float _x1 = 0f;
float _y1 = 0f;
float _x2 = 0f;
choixsession._lap_ _tour = null;
float _largeur_tour_du_graphique = 0f;
// The previous canvas is found by identity and removed from the pane before re-initializing;
// without this each redraw would stack another canvas node on the old one.
if (_canvas_pnlabscisse.IsInitialized()) { 
{
final int step3 = 1;
final int limit3 = (int) (_panepneu.getNumberOfNodes()-1);
_compteur = (int) (0) ;
for (;(step3 > 0 && _compteur <= limit3) || (step3 < 0 && _compteur >= limit3) ;_compteur = ((int)(0 + _compteur + step3))  ) {
if (_panepneu.GetNode(_compteur).equals((Node)(_canvas_pnlabscisse.getObject()))) { 
_panepneu.RemoveNodeAt(_compteur);
if (true) break;
 };
 }
};
 };
_canvas_pnlabscisse.Initialize(ba,"canvas_pnlAbscisse");
// The strip starts at the plot's X at the bottom of the pane and has the plot's width, so lap
// boundaries line up with the samples drawn above.
_panepneu.AddNode((Node)(_canvas_pnlabscisse.getObject()),_bloc_courbepneu.X,_panepneu.getPrefHeight()-_hauteur_abscisse,_bloc_courbepneu.L,_hauteur_abscisse);
{
final int step20 = 1;
final int limit20 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
_compteur = (int) (0) ;
for (;(step20 > 0 && _compteur <= limit20) || (step20 < 0 && _compteur >= limit20) ;_compteur = ((int)(0 + _compteur + step20))  ) {
_x1 = 0f;
_y1 = 0f;
_x1 = 0f;
anywheresoftware.b4a.keywords.Common.LogImpl("01048596"," nombre_de_tour_a_considerer : "+anywheresoftware.b4a.BA.NumberToString(_session_canal_channel[_compteur].nombre_de_tour_a_considerer),0);
_x2 = 0f;
// Share of the width this session's rows occupy against the longest session: 3000 rows against
// 6000 gives 0.5, so a shorter session's laps fill only half the strip.
_largeur_tour_du_graphique = (float) ((_echantillon_[_compteur].getSize()*1d)/_nbre_echantillon_max);
{
final int step30 = 1;
// Laps count from 1 and lap i is entry i-1 of liste_des_tours_totals, which Show sorted by lap
// number.
final int limit30 = _session_canal_channel[_compteur].nombre_de_tour_a_considerer;
_i = (int) (1) ;
for (;(step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30) ;_i = ((int)(0 + _i + step30))  ) {
_tour = new choixsession._lap_();
_tour.Initialize();
_tour = (choixsession._lap_)(_session_[_compteur].liste_des_tours_totals.Get((int) (_i-1)));
// _x2 keeps the box's left edge, then _x1 advances by ratio * L * (lap time / 10) / (rows - 1)
// plus a 1 px gap. Example: ratio 1, L 1200, 6001 rows, lap time 6000 gives 1200 * 600 / 6000 =
// 120 px, so the next lap starts 121 px further right.
_x2 = _x1;
// The lap width is proportional to the lap time, scaled to the graph width.
_x1 = (float) (_x1+(_largeur_tour_du_graphique*_bloc_courbepneu.L*(_tour.temps_du_tour/(double)10)/(double)(_echantillon_[_compteur].getSize()-1))+1);
// The box is 2 px narrower than the step and 45 px tall at y 2 + 46 * session, filled with the
// second contrast colour.
_canvas_pnlabscisse.DrawRect((double) (_x2),2+46*_compteur,_x1-_x2-2,45,(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond2).getObject()),anywheresoftware.b4a.keywords.Common.True,1);
// Laps numbered above nbre_de_lap are the extra lap Show may include and are labelled "Lap IN".
// The best lap is found by comparing time_best_lap with the lap time converted to text, so both
// must use the same number format; it is drawn green.
if (_i>_session_[_compteur].nbre_de_lap) { 
_canvas_pnlabscisse.DrawText("Lap IN",_x2+(_x1-_x2)/(double)2,17+48*_compteur,_fx.DefaultFont(16).getObject(),_fx.Colors.Green,BA.getEnumFromString(TextAlignment.class,"CENTER"));
 }else if(_session_[_compteur].time_best_lap.equals(anywheresoftware.b4a.BA.NumberToString(_tour.temps_du_tour))) { 
_canvas_pnlabscisse.DrawText("Lap "+anywheresoftware.b4a.BA.NumberToString(_i)+anywheresoftware.b4a.keywords.Common.CRLF+_tour.string_temps_du_tour,_x2+(_x1-_x2)/(double)2,17+48*_compteur,_fx.DefaultFont(16).getObject(),_fx.Colors.Green,BA.getEnumFromString(TextAlignment.class,"CENTER"));
 }else {
_canvas_pnlabscisse.DrawText("Lap "+anywheresoftware.b4a.BA.NumberToString(_i)+anywheresoftware.b4a.keywords.Common.CRLF+_tour.string_temps_du_tour,_x2+(_x1-_x2)/(double)2,17+48*_compteur,_fx.DefaultFont(16).getObject(),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject()),BA.getEnumFromString(TextAlignment.class,"CENTER"));
 };
 }
};
 }
};
// The time label panel is added after the new lap canvas so it lies above it and remains visible.
_canvas_pnlabscisse.setMouseCursor(_fx.Cursors.HAND);
_affichichage_curseur_time();
return "";
}

// Updates the lap labels, circuit markers, cursor label and cursor line for the current time.
public static String  _affichage_curseur_pneu() throws Exception{
// Refreshes everything that follows the cursor. For each session it finds the lap holding
// _value_time_absolue, the time inside that lap, the lap/time/distance/speed text and the circuit
// dot; then it refreshes tyre labels, moves the time label, draws the cursor line and the value
// boxes.
int _i = 0;
int _value = 0;
int _x1 = 0;
choixsession._lap_ _tour = null;
String _text_speedo = "";
int _seconde = 0;
int _minute = 0;
int _centiemes = 0;
// The whole refresh, including the cursor line, is skipped once the cursor reaches the last sample
// of the longest session (max - 1) or beyond.
if (_value_time_absolue<_nbre_echantillon_max-1) { 
_i = 0;
_value = 0;
_x1 = 0;
{
final int step5 = 1;
final int limit5 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
// Linear search from lap 0. temps_cumule[0] is 0, so for a non-negative cursor the loop advances
// at least once and the lap is at least 1. Example: laps 6000 and 6150 give 0, 6000, 12150; at
// sample 700, 0 and 600 are ≤ 700 but 1215 is not, so the lap is 2.
_lap_en_cours[_i] = (int) (0);
// Sentinel after the last lap so the search below always stops.
_session_canal_channel[_i].temps_cumule[_session_canal_channel[_i].nombre_de_tour_a_considerer+1] = (int) (999999999);
// Dividing lap-time units by 10 converts them to sample counts before comparing with the cursor.
while ((double)(_session_canal_channel[_i].temps_cumule[_lap_en_cours[_i]]/(double)10)<=_value_time_absolue) {
_lap_en_cours[_i] = (int) (_lap_en_cours[_i]+1);
 }
;
// Past the last considered lap the sentinel stops the search one lap too far; the index is set
// back to the last lap and the circuit canvases are hidden until the cursor falls inside a lap
// again.
if (_lap_en_cours[_i]>_session_canal_channel[_i].nombre_de_tour_a_considerer) { 
_lap_en_cours[_i] = _session_canal_channel[_i].nombre_de_tour_a_considerer;
if (_canvas_pnlcircuitfont[_i].IsInitialized()) { 
_canvas_pnlcircuitfont[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_canvas_pnlcircuitpositiongps[_i].IsInitialized()) { 
_canvas_pnlcircuitpositiongps[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if (_canvas_pnlcircuitfont[_i].IsInitialized()) { 
_canvas_pnlcircuitfont[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_canvas_pnlcircuitpositiongps[_i].IsInitialized()) { 
_canvas_pnlcircuitpositiongps[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
// Time within the lap in samples: cursor minus the lap's start. With the example above, 700 -
// 6000/10 = 100. It is then capped at the lap's own sample count so it stays within the per-lap
// track and speed arrays.
_value_time_relatif[_i] = (int) (_value_time_absolue-_session_canal_channel[_i].temps_cumule[_lap_en_cours[_i]-1]/(double)10);
_tour = new choixsession._lap_();
_tour.Initialize();
_tour = (choixsession._lap_)(_session_[_i].liste_des_tours_totals.Get((int) (_lap_en_cours[_i]-1)));
if (_value_time_relatif[_i]>_tour.temps_du_tour/(double)10) { 
_value_time_relatif[_i] = (int) (_tour.temps_du_tour/(double)10);
 };
// Formatted as minutes'seconds''hundredths, treating samples * 10 as hundredths. Example: 754
// samples gives 7540, so 40 hundredths, 7540/6000 truncated to 1 minute, and (7540 - 6000)/100 =
// 15 seconds, shown as 1'15''40.
_calcul = (int) (_value_time_relatif[_i]*10);
_seconde = 0;
_minute = 0;
_centiemes = 0;
_centiemes = (int) (_calcul%100);
_minute = (int) (_calcul/(double)6000);
_seconde = (int) ((_calcul-_minute*6000)/(double)100);
_text_speedo = "";
// Laps within nbre_de_lap show the translated word and lap number; the extra lap shows "PIT IN"
// with the same time format.
if (_lap_en_cours[_i]<=_session_[_i].nbre_de_lap) { 
_text_speedo = _codedivers._wordandroidcsv(24)+" : "+anywheresoftware.b4a.BA.NumberToString(_lap_en_cours[_i])+"  /  "+anywheresoftware.b4a.BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,2,1)+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centiemes,2,1);
 }else {
_text_speedo = "PIT IN"+"    /  "+anywheresoftware.b4a.BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,2,1)+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centiemes,2,1);
 };
// Distance is indexed by the absolute sample because the list covers the whole session; past its
// end "-----" is shown. The stored value is divided by 100 for metres, and also multiplied by
// 3.2808399 for feet when Unit_kmh_mph is 1.
if (_value_time_absolue<=_session_canal_channel[_i].distance.getSize()-1) { 
if (_main._configuration.Unit_kmh_mph==1) { 
_text_speedo = _text_speedo+" / "+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.BA.ObjectToNumber(_session_canal_channel[_i].distance.Get(_value_time_absolue))/(double)100*3.2808399,(int) (1),(int) (0))+" f.";
 }else {
_text_speedo = _text_speedo+" / "+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.BA.ObjectToNumber(_session_canal_channel[_i].distance.Get(_value_time_absolue))/(double)100,(int) (1),(int) (0))+" m";
 };
 }else {
_text_speedo = _text_speedo+" / -----";
 };
// Speed comes from the lap's vitesse array at the relative time, divided by 10 for km/h; for mph
// it is also multiplied by 10000/16093. Example: 1200 gives 120.0 km/h or 74.6 mph.
if (_main._configuration.Unit_kmh_mph==1) { 
_text_speedo = _text_speedo+" / "+anywheresoftware.b4a.keywords.Common.NumberFormat((double)(_session_canal_channel[_i].vitesse[_value_time_relatif[_i]]/(double)10)*10000/(double)16093,(int) (1),(int) (1))+" mph";
 }else {
_text_speedo = _text_speedo+" / "+anywheresoftware.b4a.keywords.Common.NumberFormat((double)(_session_canal_channel[_i].vitesse[_value_time_relatif[_i]]/(double)10),(int) (1),(int) (1))+" km/h";
 };
// Session 0 writes the first lap label and any other index writes the second.
if (_i==0) { 
_labellap1.setText(_text_speedo);
 }else {
_labellap2.setText(_text_speedo);
 };
// The circuit is retraced only when the lap changed and is a considered lap; Show sets the
// previous value to 99, so the first refresh always traces unless a session has 99 laps.
if (_lap_en_cours[_i]!=_lap_en_cours_precedant[_i] && _lap_en_cours[_i]<=_session_canal_channel[_i].nombre_de_tour_a_considerer) { 
_creationtracecircuit(_i);
};
_lap_en_cours_precedant[_i] = _lap_en_cours[_i];
// Only sessions with a latitude column get a dot: the GPS canvas is cleared over the circuit
// square and a 5 dip red circle drawn at the track point stored for the relative time.
if (_session_[_i].canallatitude>0) { 
_canvas_pnlcircuitpositiongps[_i].ClearRect((double)(0),(double)(0),_xcircuit[_i],_ycircuit[_i]);
if (_i==0) { 
_canvas_pnlcircuitpositiongps[_i].DrawCircle(_position_curseur_x_session1[_value_time_relatif[_i]],_position_curseur_y_session1[_value_time_relatif[_i]],anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(javafx.scene.paint.Paint)(_fx.Colors.Red),anywheresoftware.b4a.keywords.Common.True,(int) (0));
 }else {
_canvas_pnlcircuitpositiongps[_i].DrawCircle(_position_curseur_x_session2[_value_time_relatif[_i]],_position_curseur_y_session2[_value_time_relatif[_i]],anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(javafx.scene.paint.Paint)(_fx.Colors.Red),anywheresoftware.b4a.keywords.Common.True,(int) (0));
 };
 };
 }
};
// Tyre labels and DynamiqueDataPneu are refreshed after the session loop and before the value
// boxes, which read those texts.
_rafraichissement_affichage_echantillon();
// Keep the cursor label inside the pane near both edges.
if (_xcurseur<_lblcurseur.getPrefWidth()) { 
// Near the left edge the label starts at the cursor, near the right edge it ends at the cursor,
// elsewhere it is centred. Example with an 85 px label: cursor at 40 puts its left at 40; cursor
// at 500 puts it at 457.5.
_lblcurseur.SetLayoutAnimated((int) (0),_xcurseur,_lblcurseur.getTop(),_lblcurseur.getPrefWidth(),_lblcurseur.getPrefHeight());
 }else if(_xcurseur+_lblcurseur.getPrefWidth()+5>_panepneu.getPrefWidth()) { 
_lblcurseur.SetLayoutAnimated((int) (0),_xcurseur-_lblcurseur.getPrefWidth(),_lblcurseur.getTop(),_lblcurseur.getPrefWidth(),_lblcurseur.getPrefHeight());
 }else {
_lblcurseur.SetLayoutAnimated((int) (0),(double)(_xcurseur-_lblcurseur.getWidth()/(double)2),_lblcurseur.getTop(),_lblcurseur.getPrefWidth(),_lblcurseur.getPrefHeight());
 };
// Same time formatting as the lap label but for the absolute sample, shown under the plot.
_calcul = (int) (_value_time_absolue*10);
_seconde = 0;
_minute = 0;
_centiemes = 0;
_centiemes = (int) (_calcul%100);
_minute = (int) (_calcul/(double)6000);
_seconde = (int) ((_calcul-_minute*6000)/(double)100);
_lblcurseur.setText(anywheresoftware.b4a.BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centiemes,(int) (2),(int) (1)));
// The cursor canvas is cleared over the pane size and one 1 dip line drawn from the plot's top to
// the bottom of the graph area in the first contrast colour.
_canvas_pnlcurseur.ClearRect((double)(0),(double)(0),_panepneu.getPrefWidth(),_panepneu.getPrefHeight());
_canvas_pnlcurseur.DrawLine(_xcurseur,(double)(0),_xcurseur,_bloc_courbepneu.Y+_bloc_courbepneu.H,(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// All value boxes are cleared at once and redrawn per channel; when _datadynamique is "0" the
// calls below draw nothing and the canvas stays empty.
_canvas_pnldatadynamique.ClearRect((double)(0),(double)(0),_panepneu.getPrefWidth(),_panepneu.getPrefHeight());
{
final int step103 = 1;
final int limit103 = (int) (_nombre_de_canaux_actifs-1);
_i = (int) (0) ;
for (;(step103 > 0 && _i <= limit103) || (step103 < 0 && _i >= limit103) ;_i = ((int)(0 + _i + step103))  ) {
_affichage_data_dynamique(_i);
 }
};
};
return "";
}
/**
 * Draws, for one channel (_numpneu 0 to 2), a box holding the formatted value of each visible tyre
 * of each session at the height of its curve under the cursor. It reads the texts stored by
 * _rafraichissement_affichage_echantillon, so that method must run first for the current sample.
 */
public static String  _affichage_data_dynamique(int _numpneu) throws Exception{
float _mincourb = 0f;
int _y = 0;
float _h = 0f;
int _numsession = 0;
int _pneu = 0;
JFX.PaintWrapper _paint_color = null;
JFX.PaintWrapper _colortxtrect = null;
if ((_datadynamique).equals(BA.NumberToString(1))) { 
// Box height is 15 dip but never less than 13 pixels.
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
if (_h<13) { 
_h = (float) (13);};
_mincourb = (float) (0);
{
final int step12 = 1;
final int limit12 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
for (_numsession = (int) (0) ; (step12 > 0 && _numsession <= limit12) || (step12 < 0 && _numsession >= limit12); _numsession = ((int)(0 + _numsession + step12))) {
{
final int step13 = 1;
final int limit13 = (int) (3);
for (_pneu = (int) (0) ; (step13 > 0 && _pneu <= limit13) || (step13 < 0 && _pneu >= limit13); _pneu = ((int)(0 + _pneu + step13))) {
// Channels 0 and 1 need a set-A front-left pressure column and channel 2 a set-A front-left
// external temperature column; a session without them gets no boxes for those channels. Example:
// _numpneu 2 with external column 0 fails the second clause and draws nothing.
if (((_session_[_numsession].canal_pression_pneu_FL_set_A!=0) || (_numpneu>=2)) && ((_session_[_numsession].canal_temp_externe_pneu_FL_set_A!=0) || (_numpneu!=2))) { 
if ((_pneu==0 && _affichage_pneufl==anywheresoftware.b4a.keywords.Common.True) || (_pneu==1 && _affichage_pneufr==anywheresoftware.b4a.keywords.Common.True) || (_pneu==2 && _affichage_pneurl==anywheresoftware.b4a.keywords.Common.True) || (_pneu==3 && _affichage_pneurr==anywheresoftware.b4a.keywords.Common.True)) { 
// y is the curve pixel plus half a box height, and the box top is y - h + 1 dip, so the box sits
// roughly centred on the curve point; _mincourb stays 0 and adds no offset.
_y = (int) ((_mincourb)+_calcpointtopixel(_numpneu,_numpneu,_session_canal_channel[_numsession].evolution_canal_channel[_numpneu].pneu[_pneu].echantillon_graphe[_value_time_absolue])+_h-_h/(double)2);
_mincourb = (float) (0);
_paint_color = new JFX.PaintWrapper();
// semi-transparent background in the configured background colour
_colortxtrect = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.ARGB((int) (202),anywheresoftware.b4a.keywords.Bit.And(anywheresoftware.b4a.keywords.Bit.UnsignedShiftRight(_main._configuration.couleur_de_fond,(int) (16)),(int) (255)),anywheresoftware.b4a.keywords.Bit.And(anywheresoftware.b4a.keywords.Bit.UnsignedShiftRight(_main._configuration.couleur_de_fond,(int) (8)),(int) (255)),anywheresoftware.b4a.keywords.Bit.And(_main._configuration.couleur_de_fond,(int) (255))));
// While the cursor is at least 65 dip from the plot's right end, even session indices place boxes
// to the right and odd ones to the left so two sessions do not overlap; closer to the end every
// box goes left to stay inside the plot.
if (_xcurseur<(_bloc_courbepneu.L-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)))) { 
// even sessions to the right of the cursor, odd ones to the left
if (_numsession%2==0) { 
_canvas_pnldatadynamique.DrawRect((double) (_xcurseur+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(double) (_y-_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(double) (_h),(javafx.scene.paint.Paint)(_colortxtrect.getObject()),anywheresoftware.b4a.keywords.Common.True,(int) (0));
// The text is drawn only while the cursor is within this session's rows; for a shorter session the
// background box still appears but stays empty.
if (_value_time_absolue<=(_echantillon_[_numsession].getSize()-1)) { 
_canvas_pnldatadynamique.DrawText(_session_canal_channel[_numsession].DynamiqueDataPneu[(int) (_numpneu*4+_pneu)],(double) (_xcurseur+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_y,_fx.DefaultFont((double) (15)).getObject(),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[_numsession].evolution_canal_channel[_numpneu].color[_pneu]).getObject()),BA.getEnumFromString(TextAlignment.class,"LEFT"));
 };
 }else {
_canvas_pnldatadynamique.DrawRect((double) (_xcurseur-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(double) (_y-_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(double) (_h),(javafx.scene.paint.Paint)(_colortxtrect.getObject()),anywheresoftware.b4a.keywords.Common.True,(int) (0));
if (_value_time_absolue<=(_echantillon_[_numsession].getSize()-1)) { 
_canvas_pnldatadynamique.DrawText(_session_canal_channel[_numsession].DynamiqueDataPneu[(int) (_numpneu*4+_pneu)],(double) (_xcurseur-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_y,_fx.DefaultFont((double) (15)).getObject(),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[_numsession].evolution_canal_channel[_numpneu].color[_pneu]).getObject()),BA.getEnumFromString(TextAlignment.class,"RIGHT"));
 };
 }}else {
_canvas_pnldatadynamique.DrawRect((double) (_xcurseur-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(double) (_y-_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(double) (_h),(javafx.scene.paint.Paint)(_colortxtrect.getObject()),anywheresoftware.b4a.keywords.Common.True,(int) (0));
if (_value_time_absolue<=(_echantillon_[_numsession].getSize()-1)) { 
_canvas_pnldatadynamique.DrawText(_session_canal_channel[_numsession].DynamiqueDataPneu[(int) (_numpneu*4+_pneu)],(double) (_xcurseur-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_y,_fx.DefaultFont((double) (15)).getObject(),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[_numsession].evolution_canal_channel[_numpneu].color[_pneu]).getObject()),BA.getEnumFromString(TextAlignment.class,"RIGHT"));
 };
 };
 };
 };
 }
};
 }
};
 };
return "";
}
/**
 * Rebuilds the four stacked canvases over the plot and draws the graph axes, the grid and every
 * visible tyre curve of every session. The plot leaves 320 dip on the right for the tyre labels,
 * and intervalX spreads the longest session over the remaining width.
 */
public static String  _affichage_des_courbes_pneu_b() throws Exception{
int _let = 0;
int _pneu = 0;
int _numsession = 0;
float _x1 = 0f;
int _z = 0;
JFX.PaintWrapper _color = null;
int _max = 0;
int _cu = 0;
// Example: pane 1700 px, X 50, 320 dip taken as 320 px gives L 1330; with 13301 rows intervalX is
// 1330 / 13300 = 0.1 px per sample.
_bloc_courbepneu.L = (int) ((_panepneu.getPrefWidth())-_bloc_courbepneu.X-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
_bloc_courbepneu.H = (int) (_panepneu.getPrefHeight()-_hauteur_abscisse);
_bloc_courbepneu.intervalX = (float) ((_bloc_courbepneu.L)/(double)((_nbre_echantillon_max-1)));
// Each old canvas is removed by identity before being re-initialized, so repeated redraws from
// grid, checkbox or colour changes do not pile up nodes in the pane.
if (_canvas_pnlcurseur.IsInitialized()) { 
{
final int step3 = 1;
final int limit3 = (int) (_panepneu.getNumberOfNodes()-1);
for (_let = (int) (0) ; (step3 > 0 && _let <= limit3) || (step3 < 0 && _let >= limit3); _let = ((int)(0 + _let + step3))) {
if (_panepneu.GetNode(_let).equals(_canvas_pnlcurseur.getObject())) { 
_panepneu.RemoveNodeAt(_let);
break;
 };
 }
};
 };
if (_canvas_pnlcourbepneu.IsInitialized()) { 
{
final int step7 = 1;
final int limit7 = (int) (_panepneu.getNumberOfNodes()-1);
for (_let = (int) (0) ; (step7 > 0 && _let <= limit7) || (step7 < 0 && _let >= limit7); _let = ((int)(0 + _let + step7))) {
if (_panepneu.GetNode(_let).equals(_canvas_pnlcourbepneu.getObject())) { 
_panepneu.RemoveNodeAt(_let);
break;
 };
 }
};
 };
if (_canvas_pnltouch.IsInitialized()) { 
{
final int step11 = 1;
final int limit11 = (int) (_panepneu.getNumberOfNodes()-1);
for (_let = (int) (0) ; (step11 > 0 && _let <= limit11) || (step11 < 0 && _let >= limit11); _let = ((int)(0 + _let + step11))) {
if (_panepneu.GetNode(_let).equals(_canvas_pnltouch.getObject())) { 
_panepneu.RemoveNodeAt(_let);
break;
 };
 }
};
 };
if (_canvas_pnldatadynamique.IsInitialized()) { 
{
final int step15 = 1;
final int limit15 = (int) (_panepneu.getNumberOfNodes()-1);
for (_let = (int) (0) ; (step15 > 0 && _let <= limit15) || (step15 < 0 && _let >= limit15); _let = ((int)(0 + _let + step15))) {
if (_panepneu.GetNode(_let).equals(_canvas_pnldatadynamique.getObject())) { 
_panepneu.RemoveNodeAt(_let);
break;
 };
 }
};
 };
// Order matters because later nodes lie above: cursor canvas first (filled with the background
// colour below), then curves, value boxes and the touch layer. Each is 2 dip wider than L so lines
// at the last sample are not cut.
_canvas_pnlcurseur.Initialize(ba,"canvas_pnlCurseur");
_panepneu.AddNode(_canvas_pnlcurseur.getObject(),_bloc_courbepneu.X,_bloc_courbepneu.Y,_bloc_courbepneu.L+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_bloc_courbepneu.H);
_canvas_pnlcourbepneu.Initialize(ba,"canvas_pnlCourbePneu");
_panepneu.AddNode(_canvas_pnlcourbepneu.getObject(),_bloc_courbepneu.X,_bloc_courbepneu.Y,_bloc_courbepneu.L+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_bloc_courbepneu.H);
_canvas_pnldatadynamique.Initialize(ba,"canvas_pnlDataDynamique");
_panepneu.AddNode(_canvas_pnldatadynamique.getObject(),_bloc_courbepneu.X,_bloc_courbepneu.Y,_bloc_courbepneu.L+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_bloc_courbepneu.H);
_canvas_pnltouch.Initialize(ba,"canvas_pnlTouch");
_panepneu.AddNode(_canvas_pnltouch.getObject(),_bloc_courbepneu.X,_bloc_courbepneu.Y,_bloc_courbepneu.L+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_bloc_courbepneu.H);
// The touch layer keeps the default pointer and carries the mouse handlers that move and lock the
// cursor.
_canvas_pnltouch.setMouseCursor(JFX.Cursors.DEFAULT);
_canvas_pnlcurseur.DrawRect((double) (0),(double) (0),(double) (_bloc_courbepneu.L),(double) (_bloc_courbepneu.H),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_couleur_de_fond_pneu).getObject()),anywheresoftware.b4a.keywords.Common.True,(int) (1));
{
final int step22 = 1;
final int limit22 = (int) (_nombre_de_canaux_actifs-1);
for (_pneu = (int) (0) ; (step22 > 0 && _pneu <= limit22) || (step22 < 0 && _pneu >= limit22); _pneu = ((int)(0 + _pneu + step22))) {
// Each graph gets a left axis from originY to originY + gh and a baseline at its bottom, in the
// first contrast colour.
_canvas_pnlcourbepneu.DrawLine((double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(double) (_graphiquepneu[_pneu].originY),(double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(double) ((_graphiquepneu[_pneu].originY)+_graphiquepneu[_pneu].gh),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_canvas_pnlcourbepneu.DrawLine((double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(double) ((_graphiquepneu[_pneu].originY)+_graphiquepneu[_pneu].gh),(double) (_graphiquepneu[_pneu].gw),(double) ((_graphiquepneu[_pneu].originY)+_graphiquepneu[_pneu].gh),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
};
// The grid goes on the curve canvas before the curves, so curves are painted over it.
_affichage_quadrillagepneu_pneu();
Common.LogImpl("0917602","----------------------------------------------------------------------",0);
Common.LogImpl("0917603","-----  chargement graphique en cours \t----------------------",0);
Common.LogImpl("0917604","----------------------------------------------------------------------",0);
{
final int step26 = 1;
final int limit26 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
for (_numsession = (int) (0) ; (step26 > 0 && _numsession <= limit26) || (step26 < 0 && _numsession >= limit26); _numsession = ((int)(0 + _numsession + step26))) {
{
final int step27 = 1;
final int limit27 = (int) (3);
for (_pneu = (int) (0) ; (step27 > 0 && _pneu <= limit27) || (step27 < 0 && _pneu >= limit27); _pneu = ((int)(0 + _pneu + step27))) {
// sample step so that roughly one sample per pixel is used
_max = (int) (((_echantillon_[_numsession].getSize()-1)/(double)(_bloc_courbepneu.L)));
// Example: 13301 rows and L 1330 give a step of 10, about one segment per pixel; when rows are
// fewer than pixels the step is forced to 1 so every sample is used.
if (_max<1) { 
_max = (int) (1);};
// update the min/max of every channel for this tyre
{
final int step34 = _max;
final int limit34 = (int) (_echantillon_[_numsession].getSize()-1);
// Updates ValueMaxGraphique and ValueMinGraphique of each channel for this tyre from the stepped
// points; with else-if, a point that raises the maximum is not tested against the minimum. The
// vertical scale itself comes from the total arrays, not from these values.
for (_cu = _max ; (step34 > 0 && _cu <= limit34) || (step34 < 0 && _cu >= limit34); _cu = ((int)(0 + _cu + step34))) {
{
final int step35 = 1;
final int limit35 = (int) (_nombre_de_canaux_actifs-1);
for (_z = (int) (0) ; (step35 > 0 && _z <= limit35) || (step35 < 0 && _z >= limit35); _z = ((int)(0 + _z + step35))) {
if (_session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].echantillon_graphe[_cu]>_session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].ValueMaxGraphique) { 
_session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].ValueMaxGraphique = _session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].echantillon_graphe[_cu];
 }else if(_session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].echantillon_graphe[_cu]<_session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].ValueMinGraphique) { 
_session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].ValueMinGraphique = _session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].echantillon_graphe[_cu];
 };
 }
};
 }
};
// Only tyres whose checkbox flag is set are drawn; hidden tyres still had their ranges updated
// above.
if ((_pneu==0 && _affichage_pneufl==anywheresoftware.b4a.keywords.Common.True) || (_pneu==1 && _affichage_pneufr==anywheresoftware.b4a.keywords.Common.True) || (_pneu==2 && _affichage_pneurl==anywheresoftware.b4a.keywords.Common.True) || (_pneu==3 && _affichage_pneurr==anywheresoftware.b4a.keywords.Common.True)) { 
{
final int step53 = _max;
final int limit53 = (int) (_echantillon_[_numsession].getSize()-1);
for (_cu = _max ; (step53 > 0 && _cu <= limit53) || (step53 < 0 && _cu >= limit53); _cu = ((int)(0 + _cu + step53))) {
// Each segment joins sample cu - max to cu, placed horizontally by intervalX on the shared axis
// and vertically by _calcpointtopixel on the channel's own graph; the first segment starts at
// sample 0.
_x1 = _bloc_courbepneu.intervalX*_cu;
{
final int step56 = 1;
final int limit56 = (int) (_nombre_de_canaux_actifs-1);
for (_z = (int) (0) ; (step56 > 0 && _z <= limit56) || (step56 < 0 && _z >= limit56); _z = ((int)(0 + _z + step56))) {
// Same channel rule as the value boxes: channels 0 and 1 need a set-A pressure column and channel
// 2 a set-A external temperature column.
if ((_session_[_numsession].canal_pression_pneu_FL_set_A>0 && _z<2) || (_session_[_numsession].canal_temp_externe_pneu_FL_set_A>0 && _z==2)) { 
_color = new JFX.PaintWrapper();
_color = _saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[_numsession].evolution_canal_channel[_z].color[_pneu]);
_canvas_pnlcourbepneu.DrawLine((double) (_bloc_courbepneu.intervalX*(_cu-_max)),(double) (_calcpointtopixel(_z,_z,_session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].echantillon_graphe[(int) (_cu-_max)])),(double) (_x1),(double) (_calcpointtopixel(_z,_z,_session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].echantillon_graphe[_cu])),(javafx.scene.paint.Paint)(_color.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 };
 }
};
 }
};
 };
 }
};
 }
};
return "";
}
/**
 * Draws vertical and horizontal grid lines for each of the three graphs and a title at the top
 * left of each graph, all on the curve canvas in the contrast colours. The number of divisions is
 * _quadrillagepneu * 5.
 */
public static String  _affichage_quadrillagepneu_pneu() throws Exception{
int _ligne = 0;
int _col = 0;
float _avlarg = 0f;
float _avhaut = 0f;
int _n1 = 0;
{
final int step2 = 1;
final int limit2 = (int) (_nombre_de_canaux_actifs-1);
for (_ligne = (int) (0) ; (step2 > 0 && _ligne <= limit2) || (step2 < 0 && _ligne >= limit2); _ligne = ((int)(0 + _ligne + step2))) {
{
final int step3 = 1;
// Example: grid index 4 and L 1330 give 20 divisions of 66.5 px, with vertical lines at 66.5, 133
// and so on up to 1330; index 0 makes the loop empty.
final int limit3 = (int) (_quadrillagepneu*5);
for (_col = (int) (1) ; (step3 > 0 && _col <= limit3) || (step3 < 0 && _col >= limit3); _col = ((int)(0 + _col + step3))) {
_avlarg = (float) ((_bloc_courbepneu.L)/(double)((_quadrillagepneu*5)));
_canvas_pnlcourbepneu.DrawLine((double) (_col*_avlarg),(double) (_graphiquepneu[_ligne].originY),(double) (_col*_avlarg),(double) ((_graphiquepneu[_ligne].originY)+_graphiquepneu[_ligne].gh),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond2).getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
};
// Horizontal lines fall on odd divisions 1, 3, …, 19 of each graph's height, so 20 divisions give
// 10 lines.
_avhaut = (float) ((_graphiquepneu[_ligne].gh)/(double)((_quadrillagepneu*5)));
// horizontal lines on every second division
{
final int step11 = 2;
final int limit11 = (int) (_quadrillagepneu*5);
for (_n1 = (int) (1) ; (step11 > 0 && _n1 <= limit11) || (step11 < 0 && _n1 >= limit11); _n1 = ((int)(0 + _n1 + step11))) {
_canvas_pnlcourbepneu.DrawLine((double) (0),(double) ((_graphiquepneu[_ligne].originY)+_n1*_avhaut),(double) (_bloc_courbepneu.L),(double) ((_graphiquepneu[_ligne].originY)+_n1*_avhaut),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond2).getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
};
 }
};
// Titles sit at H / channels * k + 30 px, one per graph for k = 0 to 2; texts come from the
// translation table by index.
_canvas_pnlcourbepneu.DrawText(_codedivers._wordandroidcsv((int) (678)),(double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(double) ((_bloc_courbepneu.H)/(double)_nombre_de_canaux_actifs*0+30),_fx.DefaultFont((double) (13)).getObject(),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject()),BA.getEnumFromString(TextAlignment.class,"LEFT"));
_canvas_pnlcourbepneu.DrawText(_codedivers._wordandroidcsv((int) (1069)),(double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(double) ((_bloc_courbepneu.H)/(double)_nombre_de_canaux_actifs*1+30),_fx.DefaultFont((double) (13)).getObject(),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject()),BA.getEnumFromString(TextAlignment.class,"LEFT"));
_canvas_pnlcourbepneu.DrawText(_codedivers._wordandroidcsv((int) (1070)),(double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(double) ((_bloc_courbepneu.H)/(double)_nombre_de_canaux_actifs*2+30),_fx.DefaultFont((double) (13)).getObject(),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject()),BA.getEnumFromString(TextAlignment.class,"LEFT"));
return "";
}

/**
 * Builds tooltips for the tyre labels with each channel's max and min. Pressure shows PSI with one
 * decimal when Unit_pression is "1", otherwise bar with two decimals; temperatures show °F or °C
 * with one decimal. Values are printed as stored and only the suffix changes; each block appends
 * to the previous text, so order matters.
 */
public static String _affichage_tootltips_min_max() throws Exception{
 // Pressure min/max of the first session
if (main._configuration.Unit_pression.equals(BA.NumberToString(1))) { 
// This first assignment replaces the old tooltip, so reopening or recomputing does not accumulate
// text; the temperature blocks below append with a newline.
_labelpneufl.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[0].ValueMax,1,1)+" PSI\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[0].ValueMin,1,1)+" PSI");
_labelpneufr.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[1].ValueMax,1,1)+" PSI\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[1].ValueMin,1,1)+" PSI");
_labelpneurl.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[2].ValueMax,1,1)+" PSI\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[2].ValueMin,1,1)+" PSI");
_labelpneurr.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[3].ValueMax,1,1)+" PSI\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[3].ValueMin,1,1)+" PSI");
 }else {
_labelpneufl.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[0].ValueMax,1,2)+" bar\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[0].ValueMin,1,2)+" bar");
_labelpneufr.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[1].ValueMax,1,2)+" bar\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[1].ValueMin,1,2)+" bar");
_labelpneurl.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[2].ValueMax,1,2)+" bar\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[2].ValueMin,1,2)+" bar");
_labelpneurr.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[3].ValueMax,1,2)+" bar\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[3].ValueMin,1,2)+" bar");
 };
 // Temperature min/max of the first session
if (main._configuration.Unit_Degree_fahrenheit==1) { 
// Internal temperature (channel 1) range of each tyre of the first session, appended under the
// pressure lines.
_labelpneufl.setTooltipText(_labelpneufl.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[0].ValueMax,1,1)+" \u00b0F\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[0].ValueMin,1,1)+" \u00b0F");
_labelpneufr.setTooltipText(_labelpneufr.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[1].ValueMax,1,1)+" \u00b0F\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[1].ValueMin,1,1)+" \u00b0F");
_labelpneurl.setTooltipText(_labelpneurl.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[2].ValueMax,1,1)+" \u00b0F\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[2].ValueMin,1,1)+" \u00b0F");
_labelpneurr.setTooltipText(_labelpneurr.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[3].ValueMax,1,1)+" \u00b0F\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[3].ValueMin,1,1)+" \u00b0F");
 }else {
_labelpneufl.setTooltipText(_labelpneufl.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[0].ValueMax,1,1)+" \u00b0C\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[0].ValueMin,1,1)+" \u00b0C");
_labelpneufr.setTooltipText(_labelpneufr.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[1].ValueMax,1,1)+" \u00b0C\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[1].ValueMin,1,1)+" \u00b0C");
_labelpneurl.setTooltipText(_labelpneurl.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[2].ValueMax,1,1)+" \u00b0C\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[2].ValueMin,1,1)+" \u00b0C");
_labelpneurr.setTooltipText(_labelpneurr.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[3].ValueMax,1,1)+" \u00b0C\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[3].ValueMin,1,1)+" \u00b0C");
 };
 // Infrared temperature min/max of the first session
if (main._configuration.Unit_Degree_fahrenheit==1) { 
// External temperature (channel 2) range, appended with an "IR" prefix as the last lines of each
// tooltip.
_labelpneufl.setTooltipText(_labelpneufl.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[0].ValueMax,1,1)+" \u00b0F\nIR Min : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[0].ValueMin,1,1)+" \u00b0F");
_labelpneufr.setTooltipText(_labelpneufr.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[1].ValueMax,1,1)+" \u00b0F\nIR Min : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[1].ValueMin,1,1)+" \u00b0F");
_labelpneurl.setTooltipText(_labelpneurl.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[2].ValueMax,1,1)+" \u00b0F\nIR Min : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[2].ValueMin,1,1)+" \u00b0F");
_labelpneurr.setTooltipText(_labelpneurr.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[3].ValueMax,1,1)+" \u00b0F\nIR Min : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[3].ValueMin,1,1)+" \u00b0F");
 }else {
_labelpneufl.setTooltipText(_labelpneufl.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[0].ValueMax,1,1)+" \u00b0C\nIR Min : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[0].ValueMin,1,1)+" \u00b0C");
_labelpneufr.setTooltipText(_labelpneufr.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[1].ValueMax,1,1)+" \u00b0C\nIR Min : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[1].ValueMin,1,1)+" \u00b0C");
_labelpneurl.setTooltipText(_labelpneurl.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[2].ValueMax,1,1)+" \u00b0C\nIR Min : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[2].ValueMin,1,1)+" \u00b0C");
_labelpneurr.setTooltipText(_labelpneurr.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[3].ValueMax,1,1)+" \u00b0C\nIR Min : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[3].ValueMin,1,1)+" \u00b0C");
 };
 // Same tooltips for the second compared session
if (_liste_des_sessions_a_comparer.getSize()>1) { 
// The second session gets the same three blocks on its own labels, only when more than one session
// is compared.
if (main._configuration.Unit_pression.equals(BA.NumberToString(1))) { 
_labelpneufl2.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[0].ValueMax,1,1)+" PSI\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[0].ValueMin,1,1)+" PSI");
_labelpneufr2.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[1].ValueMax,1,1)+" PSI\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[1].ValueMin,1,1)+" PSI");
_labelpneurl2.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[2].ValueMax,1,1)+" PSI\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[2].ValueMin,1,1)+" PSI");
_labelpneurr2.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[3].ValueMax,1,1)+" PSI\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[3].ValueMin,1,1)+" PSI");
 }else {
_labelpneufl2.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[0].ValueMax,1,2)+" bar\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[0].ValueMin,1,2)+" bar");
_labelpneufr2.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[1].ValueMax,1,2)+" bar\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[1].ValueMin,1,2)+" bar");
_labelpneurl2.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[2].ValueMax,1,2)+" bar\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[2].ValueMin,1,2)+" bar");
_labelpneurr2.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[3].ValueMax,1,2)+" bar\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[3].ValueMin,1,2)+" bar");
 };
if (main._configuration.Unit_Degree_fahrenheit==1) { 
_labelpneufl2.setTooltipText(_labelpneufl2.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[0].ValueMax,1,1)+" \u00b0F\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[0].ValueMin,1,1)+" \u00b0F");
_labelpneufr2.setTooltipText(_labelpneufr2.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[1].ValueMax,1,1)+" \u00b0F\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[1].ValueMin,1,1)+" \u00b0F");
_labelpneurl2.setTooltipText(_labelpneurl2.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[2].ValueMax,1,1)+" \u00b0F\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[2].ValueMin,1,1)+" \u00b0F");
_labelpneurr2.setTooltipText(_labelpneurr2.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[3].ValueMax,1,1)+" \u00b0F\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[3].ValueMin,1,1)+" \u00b0F");
 }else {
_labelpneufl2.setTooltipText(_labelpneufl2.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[0].ValueMax,1,1)+" \u00b0C\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[0].ValueMin,1,1)+" \u00b0C");
_labelpneufr2.setTooltipText(_labelpneufr2.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[1].ValueMax,1,1)+" \u00b0C\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[1].ValueMin,1,1)+" \u00b0C");
_labelpneurl2.setTooltipText(_labelpneurl2.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[2].ValueMax,1,1)+" \u00b0C\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[2].ValueMin,1,1)+" \u00b0C");
_labelpneurr2.setTooltipText(_labelpneurr2.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[3].ValueMax,1,1)+" \u00b0C\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[3].ValueMin,1,1)+" \u00b0C");
 };
if (main._configuration.Unit_Degree_fahrenheit==1) { 
_labelpneufl2.setTooltipText(_labelpneufl2.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[0].ValueMax,1,1)+" \u00b0F\nIR Min : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[0].ValueMin,1,1)+" \u00b0F");
_labelpneufr2.setTooltipText(_labelpneufr2.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[1].ValueMax,1,1)+" \u00b0F\nIR Min : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[1].ValueMin,1,1)+" \u00b0F");
_labelpneurl2.setTooltipText(_labelpneurl2.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[2].ValueMax,1,1)+" \u00b0F\nIR Min : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[2].ValueMin,1,1)+" \u00b0F");
_labelpneurr2.setTooltipText(_labelpneurr2.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[3].ValueMax,1,1)+" \u00b0F\nIR Min : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[3].ValueMin,1,1)+" \u00b0F");
 }else {
_labelpneufl2.setTooltipText(_labelpneufl2.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[0].ValueMax,1,1)+" \u00b0C\nIR Min : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[0].ValueMin,1,1)+" \u00b0C");
_labelpneufr2.setTooltipText(_labelpneufr2.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[1].ValueMax,1,1)+" \u00b0C\nIR Min : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[1].ValueMin,1,1)+" \u00b0C");
_labelpneurl2.setTooltipText(_labelpneurl2.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[2].ValueMax,1,1)+" \u00b0C\nIR Min : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[2].ValueMin,1,1)+" \u00b0C");
_labelpneurr2.setTooltipText(_labelpneurr2.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[3].ValueMax,1,1)+" \u00b0C\nIR Min : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[3].ValueMin,1,1)+" \u00b0C");
 };
 };
return "";
}

/**
 * Rebuilds the canvas left of the plot with value labels for each graph, from the total maximum at
 * the top down to the total minimum at the bottom, formatted with the first session's channel
 * titles.
 */
public static String _affichage_valeurs_ordonnees_pneu() throws Exception{
int _i = 0;
int _nb_max_abscisse = 0;
_nb_max_abscisse = (int) (25.0);
float _decalage = (float) (0);
String _value_affichage = "";
// retire l'ancien canvas des ordonnées avant d'en créer un nouveau
if (_canvas_titrecanaux.IsInitialized()) { 
{
final int step6 = 1;
final int limit6 = (int) (_panepneu.getNumberOfNodes()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
if (_panepneu.GetNode(_i).equals((Node)(_canvas_titrecanaux.getObject()))) { 
_panepneu.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
// The canvas spans from x 0 to the plot's X, so right-aligned labels end 3 dip before the plot's
// left edge.
_canvas_titrecanaux.Initialize(ba,"canvas_TitreCanaux");
_panepneu.AddNode((Node)(_canvas_titrecanaux.getObject()),(double) (0),_bloc_courbepneu.Y,_bloc_courbepneu.X,_bloc_courbepneu.H);
_canvas_titrecanaux.setMouseCursor(_fx.Cursors.HAND);
{
final int step13 = 1;
final int limit13 = (int) (_nombre_de_canaux_actifs-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
int _k = 0;
int _nombredesubdivision = 0;
// With 3 channels this is int(1 + 8.33) = 9 divisions, so labels k = 0 to 9. Example: max 2.2 and
// min 1.3 give steps of 0.1 and labels 2.2, 2.1, …, 1.3.
_nombredesubdivision = (int) (1+(25.0/ _nombre_de_canaux_actifs));
float _travail = (float) (0);
// écart de valeur entre deux graduations
_travail = (float) ((_valuemaxgraphiquetotal[_i]-_valuemingraphiquetotal[_i])/(double)_nombredesubdivision);
{
final int step21 = 1;
final int limit21 = _nombredesubdivision;
_k = (int) (0) ;
for (;_k <= limit21 ;_k = _k + step21 ) {
_value_affichage = "";
float _valeurlue = 0f;
// Label k shows max minus k steps and is placed 10 dip below originY plus k/9 of the graph height
// reduced by 20 dip; commas are stripped from the formatted text.
_valeurlue = (float) (_valuemaxgraphiquetotal[_i]-(_travail*_k));
_value_affichage = _calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(_session_canal_channel[(int) (0)].evolution_canal_channel[_i].intitule_canal,_valeurlue);
_canvas_titrecanaux.DrawText(_value_affichage.replace(",",""),(_bloc_courbepneu.X)-anywheresoftware.b4a.keywords.Common.DipToCurrent(3),_graphiquepneu[_i].originY+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+(((_graphiquepneu[_i].gh-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))*_k)/(double)_nombredesubdivision),_fx.DefaultFont((double) (11.5)).getObject(),saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject(),BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"RIGHT"));
 }
};
 }
};
return "";
}
/**
 * Recreates the transparent panel over the lap strip and the label that shows the cursor time
 * inside it. The label goes below the session rows, 47 pixels per session from the panel top.
 */
public static String  _affichichage_curseur_time() throws Exception{
int _i = 0;
_i = 0;
// retire l'ancien panneau de l'abscisse avant d'en créer un nouveau
if (_pnltimeabscisse.IsInitialized()) { 
{
final int step4 = 1;
final int limit4 = (int) (_panepneu.getNumberOfNodes()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
if (_panepneu.GetNode(_i).equals((Node)(_pnltimeabscisse.getObject()))) { 
_panepneu.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
// Added after the lap canvas in _affichage_abscisse_pneu, so this transparent panel lies above the
// lap boxes.
_pnltimeabscisse.Initialize(ba,"pnlTimeAbscisse");
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_pnltimeabscisse.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
_panepneu.AddNode((Node)(_pnltimeabscisse.getObject()),_bloc_courbepneu.X,_panepneu.getPrefHeight()-_hauteur_abscisse,_bloc_courbepneu.L,_hauteur_abscisse);
_pnltimeabscisse.setMouseCursor(_fx.Cursors.HAND);
_pnltimeabscisse.RemoveAllNodes();
// Re-initializing creates a new label view each time, so any earlier text or lock glyph is dropped
// until the next cursor refresh.
_lblcurseur.Initialize(ba,"lblCurseur");
_lblcurseur.setFont(_fx.CreateFontAwesome((double) (16)));
_lblcurseur.setTextColor(_fx.Colors.White);
_lblcurseur.setWrapText(anywheresoftware.b4a.keywords.Common.True);
_cssutils._setborder((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lblcurseur.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.LightGray))),(double) (8));
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lblcurseur.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.DarkGray))));
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lblcurseur.getObject()))),"-fx-alignment","CENTER");
// Example: two sessions put the label 2 dip + 94 px from the panel top, 85 dip wide and 24 dip
// tall.
_pnltimeabscisse.AddNode((Node)(_lblcurseur.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+(_liste_des_sessions_a_comparer.getSize()*47),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24))*1);
return "";
}
/**
 * Closes the comparison window and opens the session choice screen, passing this form.
 */
public static String  _buttonajoutsession_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
_mainform.Close();
_evolution_pneu_choix_session._show(_mainform);
return "";
}
public static String  _buttonchoixpneu_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
// la fenêtre de choix est déjà affichée
if (_mainformchoixpneu.IsInitialized() && _mainformchoixpneu.getShowing()) { 
if (true) return "";
 };
// Each opening re-initializes the form and reloads its layout, which rebinds _panefl, _checkboxfl
// and the other view fields to the new views before they are styled.
_mainformchoixpneu.Initialize(ba,"MainFormChoixPneu",(double) (500),(double) (330));
_mainformchoixpneu.getRootPane().LoadLayout(ba,"LayoutChoixPneu");
_mainformchoixpneu.setTitle(_codedivers._wordandroidcsv((int) (1083)));
_mainformchoixpneu.setAlwaysOnTop(anywheresoftware.b4a.keywords.Common.True);
_cssutils._setborder((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_panefl.getObject()))),(double) (3),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.White))),(double) (7));
_cssutils._setborder((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_panefr.getObject()))),(double) (3),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.White))),(double) (7));
_cssutils._setborder((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_panerl.getObject()))),(double) (3),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.White))),(double) (7));
_cssutils._setborder((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_panerr.getObject()))),(double) (3),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.White))),(double) (7));
_checkboxfl.setTooltipText(_codedivers._wordandroidcsv((int) (1083)));
_checkboxfr.setTooltipText(_codedivers._wordandroidcsv((int) (1083)));
_checkboxrl.setTooltipText(_codedivers._wordandroidcsv((int) (1083)));
_checkboxrr.setTooltipText(_codedivers._wordandroidcsv((int) (1083)));
// Checkboxes start from the current flags; their click handlers update the flags and redraw.
_checkboxfl.setChecked(_affichage_pneufl);
_checkboxfr.setChecked(_affichage_pneufr);
_checkboxrl.setChecked(_affichage_pneurl);
_checkboxrr.setChecked(_affichage_pneurr);
_checkboxfl.setMouseCursor(_fx.Cursors.HAND);
_checkboxfr.setMouseCursor(_fx.Cursors.HAND);
_checkboxrl.setMouseCursor(_fx.Cursors.HAND);
_checkboxrr.setMouseCursor(_fx.Cursors.HAND);
_checkboxfl.setTextColor(_fx.Colors.White);
_checkboxfr.setTextColor(_fx.Colors.White);
_checkboxrl.setTextColor(_fx.Colors.White);
_checkboxrr.setTextColor(_fx.Colors.White);
// Checkbox texts use the same translation indices, in the same tyre order, as the tyre labels in
// the colour window.
_checkboxfl.setText(_codedivers._wordandroidcsv((int) (766)));
_checkboxfr.setText(_codedivers._wordandroidcsv((int) (767)));
_checkboxrl.setText(_codedivers._wordandroidcsv((int) (769)));
_checkboxrr.setText(_codedivers._wordandroidcsv((int) (768)));
_mainformchoixpneu.Show();
return "";
}

    /**
     * Opens the colour window once. Labels take their colours from each session's channel-0 tyre
     * colours and each picker starts from its label's colour; second-session pickers are hidden
     * when only one session is compared.
     */
    public static String _buttoncouleur_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
if (_mainformcouleurpneu.IsInitialized() && _mainformcouleurpneu.getShowing()) { 
if (true) return "";
 };
_mainformcouleurpneu.Initialize(ba,"MainFormCouleurPneu",700,500);
_mainformcouleurpneu.getRootPane().LoadLayout(ba,"LayoutCouleurPneuComparaison");
_mainformcouleurpneu.setTitle(_codedivers._wordandroidcsv(1082));
_mainformcouleurpneu.setAlwaysOnTop(Common.True);
_label6.setText(_codedivers._wordandroidcsv(168)+" 1 : "+_session_[(int) (0)].date+"  "+_session_[(int) (0)].heure_minute+" / "+_session_[(int) (0)].pilote+" / "+_session_[(int) (0)].track);
// Reset here so the picker handlers count events again for this opening before they start applying
// colours.
_compteur_ready = (int) (0);
_label9.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (0)]).getObject());
_label10.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (1)]).getObject());
_label11.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (2)]).getObject());
_label12.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (3)]).getObject());
_label9.setText(_codedivers._wordandroidcsv(766));
_label10.setText(_codedivers._wordandroidcsv(767));
_label11.setText(_codedivers._wordandroidcsv(769));
_label12.setText(_codedivers._wordandroidcsv(768));
_colorpickerfl0.setSelectedColor(_label9.getTextColor());
_colorpickerfr0.setSelectedColor(_label10.getTextColor());
_colorpickerrl0.setSelectedColor(_label11.getTextColor());
_colorpickerrr0.setSelectedColor(_label12.getTextColor());
_colorpickerfl0.setTooltipText(_codedivers._wordandroidcsv(996));
_colorpickerfr0.setTooltipText(_codedivers._wordandroidcsv(997));
_colorpickerrl0.setTooltipText(_codedivers._wordandroidcsv(998));
_colorpickerrr0.setTooltipText(_codedivers._wordandroidcsv(999));
if (_liste_des_sessions_a_comparer.getSize()>1) { 
_label5.setText(_codedivers._wordandroidcsv(168)+" 2 : "+_session_[(int) (1)].date+"  "+_session_[(int) (1)].heure_minute+" / "+_session_[(int) (1)].pilote+" / "+_session_[(int) (1)].track);
_label1.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (0)]).getObject());
_label2.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (1)]).getObject());
_label3.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (2)]).getObject());
_label4.setTextColor(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (3)]).getObject());
_label1.setText(_codedivers._wordandroidcsv(766));
_label2.setText(_codedivers._wordandroidcsv(767));
_label3.setText(_codedivers._wordandroidcsv(769));
_label4.setText(_codedivers._wordandroidcsv(768));
_colorpickerfl1.setSelectedColor(_label1.getTextColor());
_colorpickerfr1.setSelectedColor(_label2.getTextColor());
_colorpickerrl1.setSelectedColor(_label3.getTextColor());
_colorpickerrr1.setSelectedColor(_label4.getTextColor());
_colorpickerfl1.setTooltipText(_codedivers._wordandroidcsv(996));
_colorpickerfr1.setTooltipText(_codedivers._wordandroidcsv(997));
_colorpickerrl1.setTooltipText(_codedivers._wordandroidcsv(998));
_colorpickerrr1.setTooltipText(_codedivers._wordandroidcsv(999));
 }else {
_colorpickerfl1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_colorpickerfr1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_colorpickerrl1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_colorpickerrr1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_mainformcouleurpneu.Show();
return "";
}
/**
 * Toggles between "1" and "0" and redraws at once so the value boxes appear or vanish without
 * moving the cursor.
 */
public static String _buttondatadynamique_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
if (_datadynamique.equals(BA.NumberToString(1))) { 
_datadynamique = BA.NumberToString(0);
_buttondatadynamique.setTextColor(_fx.Colors.Black);
 }else {
_datadynamique = BA.NumberToString(1);
_buttondatadynamique.setTextColor(_fx.Colors.Blue);
 };
_affichage_curseur_pneu();
return "";
}
/**
 * Opens the smoothing window once with sliders at the current values. Values are read back only in
 * ResumableSub_MainFormLissage_Closed, so moving a slider changes the graph only after the window
 * is closed.
 */
public static String _buttonfiltre_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
if (_mainformlissage.IsInitialized() && _mainformlissage.getShowing()) { 
if (true) return "";
 };
_mainformlissage.Initialize(ba,"MainFormLissage",900,200);
_mainformlissage.getRootPane().LoadLayout(ba,"LayoutLissagePneu");
_mainformlissage.setTitle(_codedivers._wordandroidcsv(1000));
_mainformlissage.setAlwaysOnTop(anywheresoftware.b4a.keywords.Common.True);
_labellissagepression.setText(_codedivers._wordandroidcsv(1078));
_labellissagetempinterne.setText(_codedivers._wordandroidcsv(1079));
_labellissagetempexterne.setText(_codedivers._wordandroidcsv(1080));
_sliderlissagepression.setValue((double) (_value_filtre_pression));
_sliderlissagetempinterne.setValue((double) (_value_filtre_temp_interne));
_sliderlissagetempexterne.setValue((double) (_value_filtre_temp_externe));
_sliderlissagepression.setMouseCursor(_fx.Cursors.HAND);
_sliderlissagetempinterne.setMouseCursor(_fx.Cursors.HAND);
_sliderlissagetempexterne.setMouseCursor(_fx.Cursors.HAND);
_mainformlissage.Show();
return "";
}
/**
 * Starts or stops playback, changing the button glyph and colour; _timerplay_tick also stops it
 * when the last sample is reached.
 */
public static String _buttonplay_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
if (_timerplay.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_timerplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_buttonplay.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe034))));
_buttonplay.setTextColor(_fx.Colors.Blue);
 }else {
_timerplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_buttonplay.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe037))));
_buttonplay.setTextColor(_fx.Colors.Black);
 };
return "";
}
public static String _buttonprecedant_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
// Primary button steps back one sample, any other button steps back ten
if (eventData.getPrimaryButtonPressed()) { 
// A one-step move needs a positive cursor; a ten-step move needs at least 10, so from 7 it is
// ignored rather than clamped to 0.
if (_value_time_absolue>0) { 
_value_time_absolue = (int) (_value_time_absolue-1);
_xcurseur = (float) (_bloc_courbepneu.intervalX*_value_time_absolue);
_affichage_curseur_pneu();
 };
 }else {
if (_value_time_absolue>=10) { 
_value_time_absolue = (int) (_value_time_absolue-10);
_xcurseur = (float) (_bloc_courbepneu.intervalX*_value_time_absolue);
_affichage_curseur_pneu();
 };
 };
return "";
}
/**
 * Offers 11 choices, "0%" to "100%" in steps of 10; the selected index is stored directly.
 * Example: index 4, shown as "40%", gives 20 grid divisions.
 */
public static String _buttonquadrillage_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
int _choix_quadrillage = 0;
anywheresoftware.b4a.objects.collections.List _list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (10);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_list1.Add((Object)(BA.NumberToString(_i*(10))+"%"));
 }
};
_choix_quadrillage = (int) (_fx.InputList(_mainform,_list1,_codedivers._wordandroidcsv(937),_codedivers._wordandroidcsv(938),_quadrillagepneu));
// A negative result from the dialog leaves the grid unchanged; a valid choice redraws the curves,
// which redraws the grid with it.
if (_choix_quadrillage>=0) { 
_quadrillagepneu = _choix_quadrillage;
_affichage_des_courbes_pneu_b();
 };
return "";
}
public static String _buttonsuivant_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
// Primary button steps forward one sample, any other button steps forward ten
if (eventData.getPrimaryButtonPressed()) { 
// A one-step move needs the cursor below max - 1; a ten-step move needs it below max - 10. Example
// with 6000 rows: from 5989 the ten-step is ignored.
if (_value_time_absolue<_nbre_echantillon_max-1) { 
_value_time_absolue = (int) (_value_time_absolue+1);
_xcurseur = (float) (_bloc_courbepneu.intervalX*_value_time_absolue);
_affichage_curseur_pneu();
 };
 }else {
if (_value_time_absolue<_nbre_echantillon_max-10) { 
_value_time_absolue = (int) (_value_time_absolue+10);
_xcurseur = (float) (_bloc_courbepneu.intervalX*_value_time_absolue);
_affichage_curseur_pneu();
 };
 };
return "";
}
// Converts a value of channel indice_voie to a y pixel inside graph indice_graphique, clamped to the graph
public static int _calcpointtopixel(int indice_graphique,int indice_voie,float valeur_luminance) throws Exception {
// Linear scale: the channel's total minimum maps to the graph bottom (originY + gh) and the total
// maximum to its top. Example: gh 180, originY 20, range 1.0 to 2.0: value 1.5 rises 90 px, giving
// y 110; value 2.5 would give -70 and is clamped to 20. Every call here passes the same index
// twice.
double _eleveismin_y = 0;
int _posisource_y = 0;
_eleveismin_y = _graphiquepneu[indice_graphique].gh*(valeur_luminance-_valuemingraphiquetotal[indice_voie])/(double)(_valuemaxgraphiquetotal[indice_voie]-_valuemingraphiquetotal[indice_voie]);
_posisource_y = (int) (_graphiquepneu[indice_graphique].originY+_graphiquepneu[indice_graphique].gh-_eleveismin_y);
if (_posisource_y>_graphiquepneu[indice_graphique].originY+_graphiquepneu[indice_graphique].gh) { 
_posisource_y = (int) (_graphiquepneu[indice_graphique].originY+_graphiquepneu[indice_graphique].gh);
 }else if(_posisource_y<_graphiquepneu[indice_graphique].originY) { 
_posisource_y = (int) (_graphiquepneu[indice_graphique].originY);
 };
if (true) return _posisource_y;
return 0;
}
/**
 * Splits the plot height evenly among the active graphs, each leaving a gap above it. Example: H
 * 660 and gap 20 give gh 200 and originY 20, 240, 460; every graph spans the full width L.
 */
public static String _calcul_position_auto_des_3_graphes() throws Exception {
int _i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_nombre_de_canaux_actifs-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_graphiquepneu[_i].gh = (int) (_bloc_courbepneu.H/(double)_nombre_de_canaux_actifs-_espace_intervalle_entre_les_graphes);
_graphiquepneu[_i].originY = (int) (_i*(_graphiquepneu[_i].gh+_espace_intervalle_entre_les_graphes)+_espace_intervalle_entre_les_graphes);
_graphiquepneu[_i].gw = _bloc_courbepneu.L;
 }
};
return "";
}
public static String _canvas_pnltouch_mousedragged(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
return "";
}
public static String _canvas_pnltouch_mousemoved(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
// Moves are followed only when unlocked, inside the plot width and after Show finished.
if (_verrouiller.equals("Verrouiller") == false && eventData.getX()>=0 && eventData.getX()<_bloc_courbepneu.L && _ready.equals("ready")) { 
_xcurseur = (float) (eventData.getX());
// Rounds to the nearest sample: intervalX 0.5 and x 100.3 give (100.3 + 0.25) / 0.5 = 201.1,
// truncated to sample 201.
_value_time_absolue = (int) ((_xcurseur+_bloc_courbepneu.intervalX/(double)2)/(double)_bloc_courbepneu.intervalX);
_affichage_curseur_pneu();
 };
return "";
}
public static String _canvas_pnltouch_mousepressed(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper eventData) throws Exception {
// A click toggles the lock; locking replaces the time label text with a single glyph, and
// unlocking leaves it until the next cursor refresh.
if (_verrouiller.equals("Verrouiller")) { 
_verrouiller = " ";
 }else {
_verrouiller = "Verrouiller";
_lblcurseur.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf023))));
 };
return "";
}
/**
 * Stores the flag, redraws all curves, then shows or hides the front-left label of both sessions;
 * the other three checkbox handlers follow the same order for their tyre.
 */
public static String _checkboxfl_click() throws Exception {
_affichage_pneufl = _checkboxfl.getChecked();
_affichage_des_courbes_pneu_b();
_labelpneufl.setVisible(_checkboxfl.getChecked());
_labelpneufl2.setVisible(_checkboxfl.getChecked());
return "";
}
public static String _checkboxfr_click() throws Exception {
_affichage_pneufr = _checkboxfr.getChecked();
_affichage_des_courbes_pneu_b();
_labelpneufr.setVisible(_checkboxfr.getChecked());
_labelpneufr2.setVisible(_checkboxfr.getChecked());
return "";
}
public static String _checkboxrl_click() throws Exception {
_affichage_pneurl = _checkboxrl.getChecked();
_affichage_des_courbes_pneu_b();
_labelpneurl.setVisible(_checkboxrl.getChecked());
_labelpneurl2.setVisible(_checkboxrl.getChecked());
return "";
}
public static String _checkboxrr_click() throws Exception {
_affichage_pneurr = _checkboxrr.getChecked();
_affichage_des_courbes_pneu_b();
_labelpneurr.setVisible(_checkboxrr.getChecked());
_labelpneurr2.setVisible(_checkboxrr.getChecked());
return "";
}
public static String  _colorpickercouleurfondpneu_valuechanged(JFX.PaintWrapper _color1) throws Exception{
// The chosen colour is stored as an int; pure black gets white and dark gray as contrast colours,
// any other colour black and light gray. Curves, value axis and lap strip are redrawn because all
// use these colours.
_couleur_de_fond_pneu = _saveparametre._conversion_couleur_fx_to_int(_color1);
// secondary colours are chosen to contrast with the tyre panel background
if (_couleur_de_fond_pneu==_xui.Color_Black) { 
_backcolorsecond1 = _xui.Color_White;
_backcolorsecond2 = _xui.Color_DarkGray;
 }else {
_backcolorsecond1 = _xui.Color_Black;
_backcolorsecond2 = _xui.Color_LightGray;
 };
// The pane's CSS background takes the picked colour directly, while the cursor canvas is refilled
// from the stored int on the next curve redraw.
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_panepneu.getObject())),_color1);
_affichage_des_courbes_pneu_b();
_affichage_valeurs_ordonnees_pneu();
_affichage_abscisse_pneu();
return "";
}
public static String  _colorpickerfl0_valuechanged(JFX.PaintWrapper _color1) throws Exception{
// the first picker events are only counted, later ones update the colours
if (_compteur_ready>=4) { 
_label9.setTextColor(_color1.getObject());
_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (0)] = _saveparametre._conversion_couleur_fx_to_int(_color1);
_mise_a_jour_couleur_general((int) (0));
_affichage_des_courbes_pneu_b();
_affichichage_curseur_time();
 }else {
_compteur_ready = (int) (_compteur_ready+1);
 };
return "";
}
public static String  _colorpickerfl1_valuechanged(JFX.PaintWrapper _color1) throws Exception{
// Same sequence for the second session's front-left tyre, writing session 1's channel-0 colour and
// its labels.
if (_compteur_ready>=4) { 
_label1.setTextColor(_color1.getObject());
_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (0)] = _saveparametre._conversion_couleur_fx_to_int(_color1);
_mise_a_jour_couleur_general((int) (1));
_affichage_des_courbes_pneu_b();
_affichichage_curseur_time();
 }else {
_compteur_ready = (int) (_compteur_ready+1);
 };
return "";
}
public static String  _colorpickerfr0_valuechanged(JFX.PaintWrapper _color1) throws Exception{
// Same sequence for the first session's front-right tyre (colour slot 1).
if (_compteur_ready>=4) { 
_label10.setTextColor(_color1.getObject());
_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (1)] = _saveparametre._conversion_couleur_fx_to_int(_color1);
_mise_a_jour_couleur_general((int) (0));
_affichage_des_courbes_pneu_b();
_affichichage_curseur_time();
 }else {
_compteur_ready = (int) (_compteur_ready+1);
 };
return "";
}
public static String  _colorpickerfr1_valuechanged(JFX.PaintWrapper _color1) throws Exception{
// Same sequence for the second session's front-right tyre.
if (_compteur_ready>=4) { 
_label2.setTextColor(_color1.getObject());
_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (1)] = _saveparametre._conversion_couleur_fx_to_int(_color1);
_mise_a_jour_couleur_general((int) (1));
_affichage_des_courbes_pneu_b();
_affichichage_curseur_time();
 }else {
_compteur_ready = (int) (_compteur_ready+1);
 };
return "";
}
public static String  _colorpickerrl0_valuechanged(JFX.PaintWrapper _color1) throws Exception{
// Same sequence for the first session's rear-left tyre (colour slot 2).
if (_compteur_ready>=4) { 
_label11.setTextColor(_color1.getObject());
_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (2)] = _saveparametre._conversion_couleur_fx_to_int(_color1);
_mise_a_jour_couleur_general((int) (0));
_affichage_des_courbes_pneu_b();
_affichichage_curseur_time();
 }else {
_compteur_ready = (int) (_compteur_ready+1);
 };
return "";
}
public static String  _colorpickerrl1_valuechanged(JFX.PaintWrapper _color1) throws Exception{
// Same sequence for the second session's rear-left tyre.
if (_compteur_ready>=4) { 
_label3.setTextColor(_color1.getObject());
_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (2)] = _saveparametre._conversion_couleur_fx_to_int(_color1);
_mise_a_jour_couleur_general((int) (1));
_affichage_des_courbes_pneu_b();
_affichichage_curseur_time();
 }else {
_compteur_ready = (int) (_compteur_ready+1);
 };
return "";
}
public static String  _colorpickerrr0_valuechanged(JFX.PaintWrapper _color1) throws Exception{
// Same sequence for the first session's rear-right tyre (colour slot 3).
if (_compteur_ready>=4) { 
_label12.setTextColor(_color1.getObject());
_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (3)] = _saveparametre._conversion_couleur_fx_to_int(_color1);
_mise_a_jour_couleur_general((int) (0));
_affichage_des_courbes_pneu_b();
_affichichage_curseur_time();
 }else {
_compteur_ready = (int) (_compteur_ready+1);
 };
return "";
}
public static String  _colorpickerrr1_valuechanged(JFX.PaintWrapper _color1) throws Exception{
// Same sequence for the second session's rear-right tyre.
if (_compteur_ready>=4) { 
_label4.setTextColor(_color1.getObject());
_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (3)] = _saveparametre._conversion_couleur_fx_to_int(_color1);
_mise_a_jour_couleur_general((int) (1));
_affichage_des_courbes_pneu_b();
_affichichage_curseur_time();
 }else {
_compteur_ready = (int) (_compteur_ready+1);
 };
return "";
}
// Replaces zero readings and jumps beyond the tolerance on the wireless external tyre
// temperature channels with the previous sample's value.
public static String  _correction_capteur_pneu_externe_wireless(int _index) throws Exception{
// Cleans the external temperature columns of one session in place. From row 2 on, a column reading
// exactly "0" takes the previous row's text, and a change of more than 1200 either way is replaced
// by the previous value and logged. Columns with index 0 are skipped, and row 1 is never compared
// with row 0.
String[] _valeurpreced = null;
String[] _valeurcourant = null;
int _tolerance = 0;
int _i = 0;
int _nombrefichier = 0;
_valeurpreced = new String[(int) (0)];
Arrays.fill(_valeurpreced,"");
_valeurcourant = new String[(int) (0)];
Arrays.fill(_valeurcourant,"");
// Example: previous 4500, current 5800 is +1300 and becomes 4500, while 5600 (+1100) is kept. Each
// corrected row is the next comparison base, so a run of zeros is filled from the last reading and
// a lasting step above 1200 stays replaced until readings return within 1200.
_tolerance = (int) (1200);
_i = 0;
_nombrefichier = 0;
_nombrefichier = (int) (_echantillon_[_index].getSize()-1);
{
final int step125 = 1;
final int limit125 = _nombrefichier;
for (_i = (int) (2) ; (step125 > 0 && _i <= limit125) || (step125 < 0 && _i >= limit125); _i = ((int)(0 + _i + step125))) {
_valeurpreced = new String[(int) (0)];
Arrays.fill(_valeurpreced,"");
// Get returns the array stored in the list, so assignments into _valeurcourant change the
// session's samples directly and the next iteration sees the corrected row as its previous one.
_valeurpreced = (String[])(_echantillon_[_index].Get((int) (_i-1)));
_valeurcourant = new String[(int) (0)];
Arrays.fill(_valeurcourant,"");
_valeurcourant = (String[])(_echantillon_[_index].Get(_i));
if (_session_[_index].canal_temp_externe_pneu_FL_set_A>0) { 
// Only the exact text "0" counts as a dropout; other spellings of zero go on to the difference
// test.
if ((_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_A]).equals(BA.NumberToString(0))) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_A];
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_A]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_A]))>_tolerance) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_A];
Common.LogImpl("0524308",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_FL_set_A),0);
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_A]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_A]))<(_tolerance*-1)) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_A];
Common.LogImpl("0524311",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_FL_set_A),0);
 };
 };
// Front-right, rear-left and rear-right set-A columns get the same three tests in turn.
if (_session_[_index].canal_temp_externe_pneu_FR_set_A>0) { 
if ((_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_A]).equals(BA.NumberToString(0))) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_A];
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_A]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_A]))>_tolerance) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_A];
Common.LogImpl("0524319",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_FR_set_A),0);
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_A]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_A]))<(_tolerance*-1)) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_A];
Common.LogImpl("0524322",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_FR_set_A),0);
 };
 };
if (_session_[_index].canal_temp_externe_pneu_RL_set_A>0) { 
if ((_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_A]).equals(BA.NumberToString(0))) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_A];
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_A]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_A]))>_tolerance) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_A];
Common.LogImpl("0524330",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_RL_set_A),0);
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_A]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_A]))<(_tolerance*-1)) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_A];
Common.LogImpl("0524333",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_RL_set_A),0);
 };
 };
if (_session_[_index].canal_temp_externe_pneu_RR_set_A>0) { 
if ((_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_A]).equals(BA.NumberToString(0))) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_A];
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_A]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_A]))>_tolerance) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_A];
Common.LogImpl("0524341",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_RR_set_A),0);
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_A]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_A]))<(_tolerance*-1)) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_A];
Common.LogImpl("0524344",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_RR_set_A),0);
 };
 };
// The four set-B external columns get the same tests, so whichever set a session recorded is
// cleaned.
if (_session_[_index].canal_temp_externe_pneu_FL_set_B>0) { 
if ((_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_B]).equals(BA.NumberToString(0))) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_B];
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_B]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_B]))>_tolerance) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_B];
Common.LogImpl("0524370",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_FL_set_B),0);
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_B]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_B]))<(_tolerance*-1)) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_B];
Common.LogImpl("0524373",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_FL_set_B),0);
 };
 };
if (_session_[_index].canal_temp_externe_pneu_FR_set_B>0) { 
if ((_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_B]).equals(BA.NumberToString(0))) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_B];
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_B]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_B]))>_tolerance) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_B];
Common.LogImpl("0524381",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_FR_set_B),0);
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_B]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_B]))<(_tolerance*-1)) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_B];
Common.LogImpl("0524384",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_FR_set_B),0);
 };
 };
if (_session_[_index].canal_temp_externe_pneu_RL_set_B>0) { 
if ((_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_B]).equals(BA.NumberToString(0))) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_B];
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_B]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_B]))>_tolerance) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_B];
Common.LogImpl("0524392",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_RL_set_B),0);
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_B]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_B]))<(_tolerance*-1)) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_B];
Common.LogImpl("0524395",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_RL_set_B),0);
 };
 };
if (_session_[_index].canal_temp_externe_pneu_RR_set_B>0) { 
if ((_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_B]).equals(BA.NumberToString(0))) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_B];
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_B]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_B]))>_tolerance) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_B];
Common.LogImpl("0524403",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_RR_set_B),0);
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_B]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_B]))<(_tolerance*-1)) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_B];
Common.LogImpl("0524406",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_RR_set_B),0);
 };
 };
// Writing the same array back keeps the list consistent even though it was already modified in
// place.
_echantillon_[_index].Set(_i,(Object)(_valeurcourant));
 }
};
return "";
}

    // =====================================================================
    // Nettoyage des capteurs (pressions / temp internes) :
    // remplace les zéros et les écarts > seuil vs le point précédent
    // par la valeur du point précédent.
    // =====================================================================
    public static String _correction_capteur_pneu_interne_wireless(int tour_courant) throws Exception {
        // Same cleaning for pressure and internal temperature columns of both sensor sets, with
        // thresholds 25 for pressure and 100 for temperature. Rows from 1 on are compared with the
        // row before, already corrected, and the session's list is changed in place.
        int i = 0;
        int j = 0;
        int k = 0;
        String[] s = null;
        String[] s_precedent = null;
        int index_echantillon_precedent = 0;
        int echantillon_ecart_max = 0;
        // Example for pressure: 1850, 0, 1862, 1900 becomes 1850, 1850, 1862, 1862: the zero takes
        // the previous value, +12 is kept and +38 exceeds 25.
        int seuil_Ecart_max_P = 25;
        int seuil_Ecart_max_T = 100;
        int cr = 0;
        String sortie = "";
        // With one row or none the loop does not run and the list is left as it is.
        echantillon_ecart_max = (_echantillon_[tour_courant].getSize() - 1);
        for (i = 1; i <= echantillon_ecart_max; i++) {
            index_echantillon_precedent = (i - 1);
            s_precedent = new String[0];
            Arrays.fill(s_precedent, "");
            // Both rows come straight from the list, so corrections made to row i-1 in the
            // previous iteration are the base for row i.
            s_precedent = (String[]) (_echantillon_[tour_courant].Get(index_echantillon_precedent));
            s = new String[0];
            Arrays.fill(s, "");
            s = (String[]) (_echantillon_[tour_courant].Get(i));
            // ==================================
            // *** correction pression pot 1 *****
            if (_session_[tour_courant].canal_pression_pneu_FL_set_A > 0) {
                // Exact "0" text counts as a dropout; otherwise the numeric difference with the
                // previous row is tested against the pressure threshold in both directions.
                if (s[_session_[tour_courant].canal_pression_pneu_FL_set_A].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_pression_pneu_FL_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_A];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_FL_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_A])) > seuil_Ecart_max_P) {
                        s[_session_[tour_courant].canal_pression_pneu_FL_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_A];
                        Common.LogImpl("0458788", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_FL_set_A))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_FL_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_A])) < (-seuil_Ecart_max_P)) {
                            s[_session_[tour_courant].canal_pression_pneu_FL_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_A];
                            Common.LogImpl("0458791", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_FL_set_A))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction pression pot 2 *****
            if (_session_[tour_courant].canal_pression_pneu_FR_set_A > 0) {
                if (s[_session_[tour_courant].canal_pression_pneu_FR_set_A].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_pression_pneu_FR_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_A];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_FR_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_A])) > seuil_Ecart_max_P) {
                        s[_session_[tour_courant].canal_pression_pneu_FR_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_A];
                        Common.LogImpl("0458799", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_FR_set_A))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_FR_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_A])) < (-seuil_Ecart_max_P)) {
                            s[_session_[tour_courant].canal_pression_pneu_FR_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_A];
                            Common.LogImpl("0458802", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_FR_set_A))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction pression pot 3 *****
            if (_session_[tour_courant].canal_pression_pneu_RL_set_A > 0) {
                if (s[_session_[tour_courant].canal_pression_pneu_RL_set_A].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_pression_pneu_RL_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_A];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_RL_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_A])) > seuil_Ecart_max_P) {
                        s[_session_[tour_courant].canal_pression_pneu_RL_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_A];
                        Common.LogImpl("0458810", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_RL_set_A))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_RL_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_A])) < (-seuil_Ecart_max_P)) {
                            s[_session_[tour_courant].canal_pression_pneu_RL_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_A];
                            Common.LogImpl("0458813", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_RL_set_A))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction pression pot 4 *****
            if (_session_[tour_courant].canal_pression_pneu_RR_set_A > 0) {
                if (s[_session_[tour_courant].canal_pression_pneu_RR_set_A].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_pression_pneu_RR_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_A];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_RR_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_A])) > seuil_Ecart_max_P) {
                        s[_session_[tour_courant].canal_pression_pneu_RR_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_A];
                        Common.LogImpl("0458821", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_RR_set_A))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_RR_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_A])) < (-seuil_Ecart_max_P)) {
                            s[_session_[tour_courant].canal_pression_pneu_RR_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_A];
                            Common.LogImpl("0458824", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_RR_set_A))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction temp interne pot 1 *****
            if (_session_[tour_courant].canal_temp_interne_pneu_FL_set_A > 0) {
                // Internal temperature columns use the wider threshold of 100 with the same zero
                // and jump rules.
                if (s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A])) > seuil_Ecart_max_T) {
                        s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A];
                        Common.LogImpl("0458835", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_FL_set_A))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A])) < (-seuil_Ecart_max_T)) {
                            s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A];
                            Common.LogImpl("0458838", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_FL_set_A))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction temp interne pot 2 *****
            if (_session_[tour_courant].canal_temp_interne_pneu_FR_set_A > 0) {
                if (s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A])) > seuil_Ecart_max_T) {
                        s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A];
                        Common.LogImpl("0458846", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_FR_set_A))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A])) < (-seuil_Ecart_max_T)) {
                            s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A];
                            Common.LogImpl("0458849", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_FR_set_A))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction temp interne pot 3 *****
            if (_session_[tour_courant].canal_temp_interne_pneu_RL_set_A > 0) {
                if (s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A])) > seuil_Ecart_max_T) {
                        s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A];
                        Common.LogImpl("0458857", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_RL_set_A))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A])) < (-seuil_Ecart_max_T)) {
                            s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A];
                            Common.LogImpl("0458860", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_RL_set_A))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction temp interne pot 4 *****
            if (_session_[tour_courant].canal_temp_interne_pneu_RR_set_A > 0) {
                if (s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A])) > seuil_Ecart_max_T) {
                        s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A];
                        Common.LogImpl("0458868", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_RR_set_A))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A])) < (-seuil_Ecart_max_T)) {
                            s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A];
                            Common.LogImpl("0458871", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_RR_set_A))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction pression pot 1 *****
            if (_session_[tour_courant].canal_pression_pneu_FL_set_B > 0) {
                // Set-B pressure columns, handled exactly like set A so sessions recorded with
                // either set are cleaned.
                if (s[_session_[tour_courant].canal_pression_pneu_FL_set_B].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_pression_pneu_FL_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_B];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_FL_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_B])) > seuil_Ecart_max_P) {
                        s[_session_[tour_courant].canal_pression_pneu_FL_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_B];
                        Common.LogImpl("0458900", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_FL_set_B))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_FL_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_B])) < (-seuil_Ecart_max_P)) {
                            s[_session_[tour_courant].canal_pression_pneu_FL_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_B];
                            Common.LogImpl("0458903", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_FL_set_B))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction pression pot 2 *****
            if (_session_[tour_courant].canal_pression_pneu_FR_set_B > 0) {
                if (s[_session_[tour_courant].canal_pression_pneu_FR_set_B].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_pression_pneu_FR_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_B];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_FR_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_B])) > seuil_Ecart_max_P) {
                        s[_session_[tour_courant].canal_pression_pneu_FR_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_B];
                        Common.LogImpl("0458911", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_FR_set_B))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_FR_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_B])) < (-seuil_Ecart_max_P)) {
                            s[_session_[tour_courant].canal_pression_pneu_FR_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_B];
                            Common.LogImpl("0458914", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_FR_set_B))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction pression pot 3 *****
            if (_session_[tour_courant].canal_pression_pneu_RL_set_B > 0) {
                if (s[_session_[tour_courant].canal_pression_pneu_RL_set_B].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_pression_pneu_RL_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_B];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_RL_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_B])) > seuil_Ecart_max_P) {
                        s[_session_[tour_courant].canal_pression_pneu_RL_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_B];
                        Common.LogImpl("0458922", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_RL_set_B))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_RL_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_B])) < (-seuil_Ecart_max_P)) {
                            s[_session_[tour_courant].canal_pression_pneu_RL_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_B];
                            Common.LogImpl("0458925", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_RL_set_B))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction pression pot 4 *****
            if (_session_[tour_courant].canal_pression_pneu_RR_set_B > 0) {
                if (s[_session_[tour_courant].canal_pression_pneu_RR_set_B].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_pression_pneu_RR_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_B];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_RR_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_B])) > seuil_Ecart_max_P) {
                        s[_session_[tour_courant].canal_pression_pneu_RR_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_B];
                        Common.LogImpl("0458933", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_RR_set_B))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_RR_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_B])) < (-seuil_Ecart_max_P)) {
                            s[_session_[tour_courant].canal_pression_pneu_RR_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_B];
                            Common.LogImpl("0458936", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_RR_set_B))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction temp interne pot 1 *****
            if (_session_[tour_courant].canal_temp_interne_pneu_FL_set_B > 0) {
                // Set-B internal temperature columns with the temperature threshold.
                if (s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B])) > seuil_Ecart_max_T) {
                        s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B];
                        Common.LogImpl("0458947", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_FL_set_B))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B])) < (-seuil_Ecart_max_T)) {
                            s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B];
                            Common.LogImpl("0458950", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_FL_set_B))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction temp interne pot 2 *****
            if (_session_[tour_courant].canal_temp_interne_pneu_FR_set_B > 0) {
                if (s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B])) > seuil_Ecart_max_T) {
                        s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B];
                        Common.LogImpl("0458958", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_FR_set_B))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B])) < (-seuil_Ecart_max_T)) {
                            s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B];
                            Common.LogImpl("0458961", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_FR_set_B))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction temp interne pot 3 *****
            if (_session_[tour_courant].canal_temp_interne_pneu_RL_set_B > 0) {
                if (s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B])) > seuil_Ecart_max_T) {
                        s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B];
                        Common.LogImpl("0458969", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_RL_set_B))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B])) < (-seuil_Ecart_max_T)) {
                            s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B];
                            Common.LogImpl("0458972", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_RL_set_B))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction temp interne pot 4 *****
            if (_session_[tour_courant].canal_temp_interne_pneu_RR_set_B > 0) {
                if (s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B])) > seuil_Ecart_max_T) {
                        s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B];
                        Common.LogImpl("0458980", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_RR_set_B))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B])) < (-seuil_Ecart_max_T)) {
                            s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B];
                            Common.LogImpl("0458983", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_RR_set_B))), 0);
                        }
                    }
                }
            }
            // The corrected row is stored back at its own index.
            k = i;
            _echantillon_[tour_courant].Set(k, s);
        }
        return sortie;
    }

        // Reloads the original samples of each compared session and smooths the pressure,
        // internal and external temperature channels with a centered moving average.
        public static String _correction_filtre() throws Exception{
// Smooths channels 0 to 2 of every session with a centred moving average. Each session's rows are
// reloaded from the CSV saved by Show, so repeated calls start from the same cleaned data instead
// of re-smoothing smoothed values, and averages read from an untouched copy.
int _largeur_filtre_en_ms = 0;
int _pos = 0;
int _position_point_moyenne = 0;
int _i = 0;
String[] _valeur = null;
String[] _valeur_point = null;
float[] _valeur_moyenne = null;
List _source = null;
_largeur_filtre_en_ms = 0;
_pos = 0;
_position_point_moyenne = 0;
_i = 0;
_valeur = new String[(int) (0)];
Arrays.fill(_valeur,"");
_valeur_moyenne = new float[4];
{
final int step7 = 1;
final int limit7 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
for (int _jloop = (int) (0) ;(step7 > 0 && _jloop <= limit7) || (step7 < 0 && _jloop >= limit7);_jloop = ((int)(0 + _jloop + step7))  ) {
// Semicolon-separated file written in Show after the sensor cleaning; reloading replaces the list
// object for this session.
_echantillon_[_jloop] = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE")+"/"+"comparaison session pneu","echantilon_analyse_pneu_original"+BA.NumberToString(_jloop)+".csv",BA.ObjectToChar(";"));
_source = new List();
_source.Initialize();
// Each row is cloned into _source because the live rows are overwritten below; averages read only
// the clones, so values written earlier in the pass never feed later averages, including across
// the three channels.
for (int _r = 0; _r < _echantillon_[_jloop].getSize(); _r++) {
_source.Add((Object)(((String[])(_echantillon_[_jloop].Get(_r))).clone()));
}
{
final int step9 = 1;
final int limit9 = (int) (2);
int _dep = (int) (0) ;
// _dep picks the channel: 0 pressure, 1 internal temperature, 2 external temperature, each using
// the four tyre columns stored in channel[0..3] of that channel record.
for (;_dep <= limit9 ;_dep = _dep + step9  ) {
_valeur = new String[(int) (4)];
Arrays.fill(_valeur,"");
_valeur_moyenne = new float[(int) (4)];
;
// filter width as a share of the sample count
if (_dep==0) { 
// Example: 12000 rows and a slider of 25 give 12 * 25 = 300 rows; any result below 1 becomes 1, so
// a zero slider still averages three neighbouring rows.
_largeur_filtre_en_ms = (int) ((_echantillon_[_jloop].getSize()/(double)1000)*_value_filtre_pression);}
else if(_dep==1) { 
_largeur_filtre_en_ms = (int) ((_echantillon_[_jloop].getSize()/(double)1000)*_value_filtre_temp_interne);}
else {
_largeur_filtre_en_ms = (int) ((_echantillon_[_jloop].getSize()/(double)1000)*_value_filtre_temp_externe);};
if (_largeur_filtre_en_ms<1) { 
_largeur_filtre_en_ms = 1;};
{
final int step19 = 1;
final int limit19 = (int) (_echantillon_[_jloop].getSize()-2);
_pos = (int) (1) ;
// Rows 1 to rows - 2 are smoothed; the first and last rows keep their values.
for (;(step19 > 0 && _pos <= limit19) || (step19 < 0 && _pos >= limit19) ;_pos = ((int)(0 + _pos + step19)) ) {
// The live row array is edited in place and then stored back.
_valeur = (String[])(_echantillon_[_jloop].Get(_pos));
_valeur_moyenne[(int) (0)] = (float) (0);
_valeur_moyenne[(int) (1)] = (float) (0);
_valeur_moyenne[(int) (2)] = (float) (0);
_valeur_moyenne[(int) (3)] = (float) (0);
{
final int step24 = 1;
final int limit24 = (int) (_largeur_filtre_en_ms);
_i = (int) (0) ;
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24)) ) {
// The window runs from pos - width/2 to pos + width/2: width 300 at row 1000 covers rows 850 to
// 1150, 301 rows, which is why the sum is divided by width + 1.
_position_point_moyenne = (int) ((_i+_pos-_largeur_filtre_en_ms/(double)2));
// neighbours outside the data range are clamped to the first / last usable row
if (_position_point_moyenne<=0) { 
// Positions at or below 0 read row 1 and positions at or beyond rows - 2 read row rows - 2, so
// near the ends the edge row counts several times in the average.
_valeur_point = (String[])(_source.Get((int) (1)));
 }else if(_position_point_moyenne>=_echantillon_[_jloop].getSize()-2) { 
_valeur_point = (String[])(_source.Get((int) (_echantillon_[_jloop].getSize()-2)));
 }else {
_valeur_point = (String[])(_source.Get(_position_point_moyenne));
 };
// Four tyre sums in parallel, each reading its own column of the cloned row.
_valeur_moyenne[(int) (0)] = (float) (_valeur_moyenne[(int) (0)]+(double)(Double.parseDouble(_valeur_point[_session_canal_channel[_jloop].evolution_canal_channel[_dep].channel[(int) (0)]])));
_valeur_moyenne[(int) (1)] = (float) (_valeur_moyenne[(int) (1)]+(double)(Double.parseDouble(_valeur_point[_session_canal_channel[_jloop].evolution_canal_channel[_dep].channel[(int) (1)]])));
_valeur_moyenne[(int) (2)] = (float) (_valeur_moyenne[(int) (2)]+(double)(Double.parseDouble(_valeur_point[_session_canal_channel[_jloop].evolution_canal_channel[_dep].channel[(int) (2)]])));
_valeur_moyenne[(int) (3)] = (float) (_valeur_moyenne[(int) (3)]+(double)(Double.parseDouble(_valeur_point[_session_canal_channel[_jloop].evolution_canal_channel[_dep].channel[(int) (3)]])));
 }
};
_valeur_moyenne[(int) (0)] = (float) ((_valeur_moyenne[(int) (0)]/(double)(_largeur_filtre_en_ms+1)));
_valeur_moyenne[(int) (1)] = (float) ((_valeur_moyenne[(int) (1)]/(double)(_largeur_filtre_en_ms+1)));
_valeur_moyenne[(int) (2)] = (float) ((_valeur_moyenne[(int) (2)]/(double)(_largeur_filtre_en_ms+1)));
_valeur_moyenne[(int) (3)] = (float) ((_valeur_moyenne[(int) (3)]/(double)(_largeur_filtre_en_ms+1)));
// Averages go back into the live row as text, replacing only this channel's four tyre columns.
_valeur[_session_canal_channel[_jloop].evolution_canal_channel[_dep].channel[(int) (0)]] = BA.NumberToString(_valeur_moyenne[(int) (0)]);
_valeur[_session_canal_channel[_jloop].evolution_canal_channel[_dep].channel[(int) (1)]] = BA.NumberToString(_valeur_moyenne[(int) (1)]);
_valeur[_session_canal_channel[_jloop].evolution_canal_channel[_dep].channel[(int) (2)]] = BA.NumberToString(_valeur_moyenne[(int) (2)]);
_valeur[_session_canal_channel[_jloop].evolution_canal_channel[_dep].channel[(int) (3)]] = BA.NumberToString(_valeur_moyenne[(int) (3)]);
_echantillon_[_jloop].Set(_pos,(Object)(_valeur));
 }
};
 }
};
 }
};
return "";
}

        /**
         * Recreates, in a session's circuit pane, the square canvas for the lap outline and the
         * one for the moving dot, then draws the current lap when the session has a latitude
         * column. Session 0 uses the first circuit pane and any other index the second.
         */
        public static String _creationtracecircuit(int _ind) throws Exception{
int _i = 0;
if (_ind==0) { 
// The side is the smaller pane dimension minus 5; a 320 by 280 pane gives 275, and the canvases
// sit against the right edge with a 5 px margin, 5 px from the top.
_ycircuit[_ind] = (int) (Common.Min(_panecircuit1.getPrefHeight(),_panecircuit1.getPrefWidth()));
_ycircuit[_ind] = (int) (_ycircuit[_ind]-5);
_xcircuit[_ind] = (int) (_ycircuit[_ind]);
// remove the previous canvas before creating a new one
if (_canvas_pnlcircuitpositiongps[_ind].IsInitialized()) {
{
final int step6 = 1;
final int limit6 = (int) (_panecircuit1.getNumberOfNodes()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6)) ) {
if (_panecircuit1.GetNode(_i).equals((Node)(_canvas_pnlcircuitpositiongps[_ind].getObject()))) { 
_panecircuit1.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
// Distinct event names per pane let the runtime tell the two sessions' canvases apart.
_canvas_pnlcircuitpositiongps[_ind].Initialize(ba,"canvas_pnlCircuitPositionGPS1");
_panecircuit1.AddNode((Node)(_canvas_pnlcircuitpositiongps[_ind].getObject()),(double) (_panecircuit1.getPrefWidth()-_xcircuit[_ind]-5),(double) (5),_xcircuit[_ind],_ycircuit[_ind]);
if (_canvas_pnlcircuitfont[_ind].IsInitialized()) {
{
final int step15 = 1;
final int limit15 = (int) (_panecircuit1.getNumberOfNodes()-1);
_i = (int) (0) ;
for (;(step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15) ;_i = ((int)(0 + _i + step15)) ) {
if (_panecircuit1.GetNode(_i).equals((Node)(_canvas_pnlcircuitfont[_ind].getObject()))) { 
_panecircuit1.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
// The outline canvas is added after the dot canvas, so it lies above it.
_canvas_pnlcircuitfont[_ind].Initialize(ba,"canvas_pnlCircuitFont1");
_panecircuit1.AddNode((Node)(_canvas_pnlcircuitfont[_ind].getObject()),(double) (_panecircuit1.getPrefWidth()-_xcircuit[_ind]-5),(double) (5),_xcircuit[_ind],_ycircuit[_ind]);
 }else {
// Second pane, same sizing and replacement steps as the first.
_ycircuit[_ind] = (int) (Common.Min(_panecircuit2.getPrefHeight(),_panecircuit2.getPrefWidth()));
_ycircuit[_ind] = (int) (_ycircuit[_ind]-5);
_xcircuit[_ind] = (int) (_ycircuit[_ind]);
if (_canvas_pnlcircuitpositiongps[_ind].IsInitialized()) {
{
final int step24 = 1;
final int limit24 = (int) (_panecircuit2.getNumberOfNodes()-1);
_i = (int) (0) ;
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24)) ) {
if (_panecircuit2.GetNode(_i).equals((Node)(_canvas_pnlcircuitpositiongps[_ind].getObject()))) { 
_panecircuit2.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
_canvas_pnlcircuitpositiongps[_ind].Initialize(ba,"canvas_pnlCircuitPositionGPS2");
_panecircuit2.AddNode((Node)(_canvas_pnlcircuitpositiongps[_ind].getObject()),(double) (_panecircuit2.getPrefWidth()-_xcircuit[_ind]-5),(double) (5),_xcircuit[_ind],_ycircuit[_ind]);
if (_canvas_pnlcircuitfont[_ind].IsInitialized()) {
{
final int step39 = 1;
final int limit39 = (int) (_panecircuit2.getNumberOfNodes()-1);
_i = (int) (0) ;
for (;(step39 > 0 && _i <= limit39) || (step39 < 0 && _i >= limit39) ;_i = ((int)(0 + _i + step39)) ) {
if (_panecircuit2.GetNode(_i).equals((Node)(_canvas_pnlcircuitfont[_ind].getObject()))) { 
_panecircuit2.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
_canvas_pnlcircuitfont[_ind].Initialize(ba,"canvas_pnlCircuitFont2");
_panecircuit2.AddNode((Node)(_canvas_pnlcircuitfont[_ind].getObject()),(double) (_panecircuit2.getPrefWidth()-_xcircuit[_ind]-5),(double) (5),_xcircuit[_ind],_ycircuit[_ind]);
 };
// Without a latitude column both canvases stay empty and no track positions are written.
if (_session_[_ind].canallatitude>0) { 
_zone_tracage(_ind);};
return "";
}

        /**
         * Stops playback and closes any secondary window still showing, so none stays open after
         * the comparison window closes.
         */
        public static String _mainform_closed() throws Exception{
if (_timerplay.IsInitialized()) { 
_timerplay.setEnabled(false);};
if (_mainformlissage.IsInitialized() && _mainformlissage.getShowing()) { 
_mainformlissage.Close();};
if (_mainformchoixpneu.IsInitialized() && _mainformchoixpneu.getShowing()) { 
_mainformchoixpneu.Close();};
if (_mainformcouleurpneu.IsInitialized() && _mainformcouleurpneu.getShowing()) { 
_mainformcouleurpneu.Close();};
return "";
}

        public static String _mainform_resize(double _width,double _height) throws Exception{
// Setting _maxsize releases the wait loop in ResumableSub_Show; the window is then locked against
// user resizing.
_maxsize = "maxsize";
_mainform.setResizable(anywheresoftware.b4a.keywords.Common.False);
// The two circuit panes share the height left after two detail panes and two lap labels. Example:
// height 1000, detail 150, label 30 give (1000 - 300 - 60) / 2 = 320 each.
_panecircuit1.setPrefHeight((_height-_panedetail1.getPrefHeight()*2-_labellap1.getPrefHeight()*2)/(double)2);
_panecircuit2.setPrefHeight(_panecircuit1.getPrefHeight());
// Stacks the column: lap label 1 under detail 1, detail 2 under circuit 1, lap label 2 under
// detail 2, circuit 2 under lap label 2.
_labellap1.setTop(_panedetail1.getTop()+_panedetail1.getPrefHeight());
_panedetail2.setTop(_panecircuit1.getTop()+_panecircuit1.getPrefHeight());
_labellap2.setTop(_panedetail2.getTop()+_panedetail2.getPrefHeight());
_panecircuit2.setTop(_labellap2.getTop()+_labellap2.getPrefHeight());
return "";
}

        public static String _mainformchoixpneu_closed() throws Exception{
return "";
}

        public static String _mainformcouleurpneu_closed() throws Exception{
return "";
}

        public static void _mainformlissage_closed() throws Exception{
// Runs the resumable handler that reads the sliders and recomputes; it returns at its first Sleep.
new ResumableSub_MainFormLissage_Closed(null).resume(ba, null);
}

/**
 * Folds the four tyres' ranges into each channel record per session, widens ranges that are too
 * narrow, then folds all sessions into the total max and min arrays. Tyre ranges must already be
 * filled by _recuperation_echantillon_pneu.
 */
public static String _min_max_total() throws Exception{
int _jloop = 0;
int _n1 = 0;
int _pneu = 0;
_jloop = 0;
_n1 = 0;
_pneu = 0;
// Start values beyond any expected reading, so the first session's values replace them.
_valuemaxgraphiquetotal = new float[]{(float) (-999999),(float) (-999999),(float) (-999999)};
_valuemingraphiquetotal = new float[]{(float) (999999),(float) (999999),(float) (999999)};
{
final int step3 = 1;
final int limit3 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
for (_jloop = (int) (0) ;(step3 > 0 && _jloop <= limit3) || (step3 < 0 && _jloop >= limit3);_jloop = ((int)(0 + _jloop + step3))  ) {
{
final int step4 = 1;
final int limit4 = (int) (_nombre_de_canaux_actifs-1);
for (_n1 = (int) (0) ;(step4 > 0 && _n1 <= limit4) || (step4 < 0 && _n1 >= limit4);_n1 = ((int)(0 + _n1 + step4))  ) {
// Per-session channel range starts inverted so the first tyre replaces it.
_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax = (float) (-100000000);
_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin = (float) (100000000);
{
final int step6 = 1;
final int limit6 = (int) (3);
for (_pneu = (int) (0) ;(step6 > 0 && _pneu <= limit6) || (step6 < 0 && _pneu >= limit6);_pneu = ((int)(0 + _pneu + step6))  ) {
_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax = (float) (anywheresoftware.b4a.keywords.Common.Max(_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax,_session_canal_channel[_jloop].evolution_canal_channel[_n1].pneu[_pneu].ValueMax));
_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin = (float) (anywheresoftware.b4a.keywords.Common.Min(_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin,_session_canal_channel[_jloop].evolution_canal_channel[_n1].pneu[_pneu].ValueMin));
 }
};
// Amplitude is the span with 10 percent added.
_session_canal_channel[_jloop].evolution_canal_channel[_n1].Amplitude = (float) ((_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax-_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin)*1.1);
// enforce a minimum amplitude per channel
if (_n1==0 && _session_canal_channel[_jloop].evolution_canal_channel[_n1].Amplitude<0.4) { 
// Pressure spans under 0.4 are widened upward: min 1.80 and max 1.90 give amplitude 0.11, so max
// becomes 2.20 and amplitude 0.44. Temperatures use 10 the same way, 40 to 45 becoming 40 to 50,
// so the total span used by _calcpointtopixel is never zero.
_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax = (float) (_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin+0.4);
_session_canal_channel[_jloop].evolution_canal_channel[_n1].Amplitude = (float) ((_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax-_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin)*1.1);
 };
if (_n1==1 && _session_canal_channel[_jloop].evolution_canal_channel[_n1].Amplitude<10) { 
_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax = (float) (_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin+10);
_session_canal_channel[_jloop].evolution_canal_channel[_n1].Amplitude = (float) ((_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax-_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin)*1.1);
 };
if (_n1==2 && _session_canal_channel[_jloop].evolution_canal_channel[_n1].Amplitude<10) { 
_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax = (float) (_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin+10);
_session_canal_channel[_jloop].evolution_canal_channel[_n1].Amplitude = (float) ((_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax-_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin)*1.1);
 };
// Totals keep the extremes across all sessions, so both sessions are drawn against the same scale.
_valuemaxgraphiquetotal[_n1] = (float) (anywheresoftware.b4a.keywords.Common.Max(_valuemaxgraphiquetotal[_n1],_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax));
_valuemingraphiquetotal[_n1] = (float) (anywheresoftware.b4a.keywords.Common.Min(_valuemingraphiquetotal[_n1],_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin));
 }
};
 }
};
return "";
}
public static String  _mise_a_jour_couleur_general(int _index) throws Exception{
// The colours of channel 0 are copied to channels 1 and 2 of the session
_session_canal_channel[_index].evolution_canal_channel[(int) (1)].color[(int) (0)] = _session_canal_channel[_index].evolution_canal_channel[(int) (0)].color[(int) (0)];
_session_canal_channel[_index].evolution_canal_channel[(int) (1)].color[(int) (1)] = _session_canal_channel[_index].evolution_canal_channel[(int) (0)].color[(int) (1)];
_session_canal_channel[_index].evolution_canal_channel[(int) (1)].color[(int) (2)] = _session_canal_channel[_index].evolution_canal_channel[(int) (0)].color[(int) (2)];
_session_canal_channel[_index].evolution_canal_channel[(int) (1)].color[(int) (3)] = _session_canal_channel[_index].evolution_canal_channel[(int) (0)].color[(int) (3)];
_session_canal_channel[_index].evolution_canal_channel[(int) (2)].color[(int) (0)] = _session_canal_channel[_index].evolution_canal_channel[(int) (0)].color[(int) (0)];
_session_canal_channel[_index].evolution_canal_channel[(int) (2)].color[(int) (1)] = _session_canal_channel[_index].evolution_canal_channel[(int) (0)].color[(int) (1)];
_session_canal_channel[_index].evolution_canal_channel[(int) (2)].color[(int) (2)] = _session_canal_channel[_index].evolution_canal_channel[(int) (0)].color[(int) (2)];
_session_canal_channel[_index].evolution_canal_channel[(int) (2)].color[(int) (3)] = _session_canal_channel[_index].evolution_canal_channel[(int) (0)].color[(int) (3)];
// Text colour and border of the tyre labels of the first or the second session
if (_index==0) { 
_labelpneufl.setTextColor(saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (0)]).getObject());
_labelpneufr.setTextColor(saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (1)]).getObject());
_labelpneurl.setTextColor(saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (2)]).getObject());
_labelpneurr.setTextColor(saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (3)]).getObject());
// Borders take the tyre's colour too, linking each label to its curve.
cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(),(javafx.scene.Node)(_labelpneufl.getObject()))),3,saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (0)]),7);
cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(),(javafx.scene.Node)(_labelpneufr.getObject()))),3,saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (1)]),7);
cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(),(javafx.scene.Node)(_labelpneurl.getObject()))),3,saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (2)]),7);
cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(),(javafx.scene.Node)(_labelpneurr.getObject()))),3,saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (3)]),7);
 }else {
_labelpneufl2.setTextColor(saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (0)]).getObject());
_labelpneufr2.setTextColor(saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (1)]).getObject());
_labelpneurl2.setTextColor(saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (2)]).getObject());
_labelpneurr2.setTextColor(saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (3)]).getObject());
cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(),(javafx.scene.Node)(_labelpneufl2.getObject()))),3,saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (0)]),7);
cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(),(javafx.scene.Node)(_labelpneufr2.getObject()))),3,saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (1)]),7);
cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(),(javafx.scene.Node)(_labelpneurl2.getObject()))),3,saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (2)]),7);
cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(),(javafx.scene.Node)(_labelpneurr2.getObject()))),3,saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (3)]),7);
 }
return "";
}
public static String  _panepneu_resize(double _width,double _height) throws Exception{
return "";
}
public static String  _panepression_resize(double _width,double _height) throws Exception{
return "";
}
public static String  _panetempexterne_resize(double _width,double _height) throws Exception{
return "";
}
public static String  _panetempinterne_resize(double _width,double _height) throws Exception{
return "";
}
/**
 * Allocates every object field with its start value. Array sizes are hard limits: 100 session and
 * sample slots, 20 channel containers, 10 per-session cursor and circuit slots, and 450000 track
 * points per session.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_su = new anywheresoftware.b4a.objects.StringUtils();
_mainform = new anywheresoftware.b4j.objects.Form();
_mainformchoixpneu = new anywheresoftware.b4j.objects.Form();
_mainformlissage = new anywheresoftware.b4j.objects.Form();
_mainformcouleurpneu = new anywheresoftware.b4j.objects.Form();
_timerplay = new anywheresoftware.b4a.objects.Timer();
_liste_des_sessions_a_comparer = new anywheresoftware.b4a.objects.collections.List();
// Session records are preallocated so index access never meets null; Show replaces the entries it
// uses with the list's records.
_session_ = new choixsession._session_[(int) (100)];
{
int d0 = _session_.length;
for (int i0 = 0;i0 < d0;i0++) {
_session_[i0] = new choixsession._session_();
}
}
_echantillon_ = new anywheresoftware.b4a.objects.collections.List[(int) (100)];
{
int d0 = _echantillon_.length;
for (int i0 = 0;i0 < d0;i0++) {
_echantillon_[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
_nbre_echantillon_max = 0;
// 256 * 256 bytes, matching the 16-bit addressing used by _reconstitution_2_byte.
_tampon = new byte[(int) (256*256)];
_espace_intervalle_entre_les_graphes = 0;
_espace_intervalle_entre_les_graphes = Common.DipToCurrent((int) (20));
_hauteur_abscisse = (int) (0);
// Containers are created but not initialized; Show calls Initialize only on those in use.
_session_canal_channel = new _session_canal_channel_[(int) (20)];
{
int d0 = _session_canal_channel.length;
for (int i0 = 0;i0 < d0;i0++) {
_session_canal_channel[i0] = new _session_canal_channel_();
}
}
_valuemaxgraphiquetotal = new float[(int) (3)];
_valuemingraphiquetotal = new float[(int) (3)];
_calcul = (int) (0);
_nombre_de_canaux_actifs = (int) (0);
_lblcurseur = new anywheresoftware.b4j.objects.LabelWrapper();
_pnltimeabscisse = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_datadynamique = "";
_xcurseur = 0f;
_value_time_absolue = 0;
// Per-session cursor values sized 10, like the lap and circuit arrays below.
_value_time_relatif = new int[(int) (10)];
_graphiquepneu = new courbe._graphinternalcourbe_[(int) (3)];
{
int d0 = _graphiquepneu.length;
for (int i0 = 0;i0 < d0;i0++) {
_graphiquepneu[i0] = new courbe._graphinternalcourbe_();
}
}
_bloc_courbepneu = new disposition_graphique._bloc_();
_quadrillagepneu = (int) (0);
// Default grid index 4, which draws 20 divisions.
_quadrillagepneu = (int) (4);
_canvas_pnlcourbepneu = new anywheresoftware.b4j.objects.CanvasWrapper();
_canvas_pnlcurseur = new anywheresoftware.b4j.objects.CanvasWrapper();
_canvas_pnltouch = new anywheresoftware.b4j.objects.CanvasWrapper();
_canvas_pnldatadynamique = new anywheresoftware.b4j.objects.CanvasWrapper();
_canvas_titrecanaux = new anywheresoftware.b4j.objects.CanvasWrapper();
_canvas_pnlabscisse = new anywheresoftware.b4j.objects.CanvasWrapper();
_canvas_pnlcircuitpositiongps = new anywheresoftware.b4j.objects.CanvasWrapper[(int) (10)];
{
int d0 = _canvas_pnlcircuitpositiongps.length;
for (int i0 = 0;i0 < d0;i0++) {
_canvas_pnlcircuitpositiongps[i0] = new anywheresoftware.b4j.objects.CanvasWrapper();
}
}
_canvas_pnlcircuitfont = new anywheresoftware.b4j.objects.CanvasWrapper[(int) (10)];
{
int d0 = _canvas_pnlcircuitfont.length;
for (int i0 = 0;i0 < d0;i0++) {
_canvas_pnlcircuitfont[i0] = new anywheresoftware.b4j.objects.CanvasWrapper();
}
}
_xcircuit = new int[(int) (10)];
_ycircuit = new int[(int) (10)];
_taille_max_echantillon = (int) (0);
// Set before the four position arrays below are sized from it.
_taille_max_echantillon = (int) (450000);
_position_curseur_x_session1 = new int[_taille_max_echantillon];
_position_curseur_y_session1 = new int[_taille_max_echantillon];
_position_curseur_x_session2 = new int[_taille_max_echantillon];
_position_curseur_y_session2 = new int[_taille_max_echantillon];
_couleur_de_fond_pneu = 0;
_backcolorsecond1 = 0;
_backcolorsecond2 = 0;
_lap_en_cours = new int[(int) (10)];
_lap_en_cours_precedant = new int[(int) (10)];
_verrouiller = "";
_value_filtre_pression = (int) (0);
_value_filtre_temp_interne = (int) (0);
_value_filtre_temp_externe = (int) (0);
_ready = "";
_compteur_ready = (int) (0);
_maxsize = "";
_affichage_pneufl = false;
_affichage_pneufr = false;
_affichage_pneurl = false;
_affichage_pneurr = false;
_buttondatadynamique = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonplay = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonprecedant = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonquadrillage = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonsuivant = new anywheresoftware.b4j.objects.ButtonWrapper();
_paneoptioncourbe = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_panepneu = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_colorpickercouleurfondpneu = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_label10 = new anywheresoftware.b4j.objects.LabelWrapper();
_label11 = new anywheresoftware.b4j.objects.LabelWrapper();
_label12 = new anywheresoftware.b4j.objects.LabelWrapper();
_label9 = new anywheresoftware.b4j.objects.LabelWrapper();
_buttonfiltre = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonchoixpneu = new anywheresoftware.b4j.objects.ButtonWrapper();
_labellissagepression = new anywheresoftware.b4j.objects.LabelWrapper();
_labellissagetempexterne = new anywheresoftware.b4j.objects.LabelWrapper();
_labellissagetempinterne = new anywheresoftware.b4j.objects.LabelWrapper();
_sliderlissagepression = new anywheresoftware.b4j.objects.SliderWrapper();
_sliderlissagetempexterne = new anywheresoftware.b4j.objects.SliderWrapper();
_sliderlissagetempinterne = new anywheresoftware.b4j.objects.SliderWrapper();
_buttoncouleur = new anywheresoftware.b4j.objects.ButtonWrapper();
_checkboxfl = new anywheresoftware.b4j.objects.CheckboxWrapper();
_checkboxfr = new anywheresoftware.b4j.objects.CheckboxWrapper();
_checkboxrl = new anywheresoftware.b4j.objects.CheckboxWrapper();
_checkboxrr = new anywheresoftware.b4j.objects.CheckboxWrapper();
_panefl = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_panefr = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_panerl = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_panerr = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_imageview1 = new anywheresoftware.b4j.objects.ImageViewWrapper();
_labelpneufl = new anywheresoftware.b4j.objects.LabelWrapper();
_labelpneufr = new anywheresoftware.b4j.objects.LabelWrapper();
_labelpneurl = new anywheresoftware.b4j.objects.LabelWrapper();
_labelpneurr = new anywheresoftware.b4j.objects.LabelWrapper();
_panedetail1 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_panedetail2 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_panecircuit1 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_panecircuit2 = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
_labellap1 = new anywheresoftware.b4j.objects.LabelWrapper();
_imageview2 = new anywheresoftware.b4j.objects.ImageViewWrapper();
_labellap2 = new anywheresoftware.b4j.objects.LabelWrapper();
_labelpneufl2 = new anywheresoftware.b4j.objects.LabelWrapper();
_labelpneufr2 = new anywheresoftware.b4j.objects.LabelWrapper();
_labelpneurl2 = new anywheresoftware.b4j.objects.LabelWrapper();
_labelpneurr2 = new anywheresoftware.b4j.objects.LabelWrapper();
_labelsession1 = new anywheresoftware.b4j.objects.LabelWrapper();
_labelsession2 = new anywheresoftware.b4j.objects.LabelWrapper();
_colorpickerfl0 = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_colorpickerfl1 = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_colorpickerfr0 = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_colorpickerfr1 = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_colorpickerrl0 = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_colorpickerrl1 = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_colorpickerrr0 = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_colorpickerrr1 = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_label1 = new anywheresoftware.b4j.objects.LabelWrapper();
_label2 = new anywheresoftware.b4j.objects.LabelWrapper();
_label3 = new anywheresoftware.b4j.objects.LabelWrapper();
_label4 = new anywheresoftware.b4j.objects.LabelWrapper();
_label5 = new anywheresoftware.b4j.objects.LabelWrapper();
_label6 = new anywheresoftware.b4j.objects.LabelWrapper();
_buttonajoutsession = new anywheresoftware.b4j.objects.ButtonWrapper();
return "";
}
/**
 * Rebuilds the eight tyre labels. For each session and channel it formats the value at the cursor,
 * stores it for the value boxes and appends a line prefixed "P.", "T." or "T. IR" to that tyre's
 * label; labels start empty so the lines stack in channel order.
 */
public static String  _rafraichissement_affichage_echantillon() throws Exception{
int _i = 0;
int _j = 0;
int _k = 0;
String _mbdo = "";
_labelpneufl.setText("");
_labelpneufr.setText("");
_labelpneurl.setText("");
_labelpneurr.setText("");
_labelpneufl2.setText("");
_labelpneufr2.setText("");
_labelpneurl2.setText("");
_labelpneurr2.setText("");
{
final int step4 = 1;
final int limit4 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4 /*8*/))  ) {
// Past the end of this session's rows its four labels show "----" and no values are stored.
if (_value_time_absolue<=_echantillon_[_i].getSize()-1) { 
{
final int step7 = 1;
final int limit7 = (int) (_nombre_de_canaux_actifs-1);
_j = (int) (0) ;
for (;(step7 > 0 && _j <= limit7) || (step7 < 0 && _j >= limit7) ;_j = ((int)(0 + _j + step7 /*8*/))  ) {
{
final int step8 = 1;
final int limit8 = (int) (3);
_k = (int) (0) ;
for (;(step8 > 0 && _k <= limit8) || (step8 < 0 && _k >= limit8) ;_k = ((int)(0 + _k + step8 /*8*/))  ) {
// Index k + j * 4 matches the channel * 4 + tyre index read by _affichage_data_dynamique.
_session_canal_channel[_i].DynamiqueDataPneu[_k+_j*4] = _calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(_session_canal_channel[_i].evolution_canal_channel[_j].intitule_canal,_session_canal_channel[_i].evolution_canal_channel[_j].pneu[_k].echantillon_graphe[_value_time_absolue]);
_mbdo = "";
// channel 0: pressure, 1: temperature, 2: infrared temperature
if (_j==0) { 
_mbdo = "P.     ";
 }else if(_j==1) { 
_mbdo = "T.     ";
 }else if(_j==2) { 
_mbdo = "T. IR ";
 };
// Session 0 fills the first label set and any other index the second.
if (_i==0) { 
if (_k==0) { 
_labelpneufl.setText(_labelpneufl.getText()+_mbdo+_session_canal_channel[_i].DynamiqueDataPneu[(int) (0+_j*4)]+"\n");
 }else if(_k==1) { 
_labelpneufr.setText(_labelpneufr.getText()+_mbdo+_session_canal_channel[_i].DynamiqueDataPneu[(int) (1+_j*4)]+"\n");
 }else if(_k==2) { 
_labelpneurl.setText(_labelpneurl.getText()+_mbdo+_session_canal_channel[_i].DynamiqueDataPneu[(int) (2+_j*4)]+"\n");
 }else if(_k==3) { 
_labelpneurr.setText(_labelpneurr.getText()+_mbdo+_session_canal_channel[_i].DynamiqueDataPneu[(int) (3+_j*4)]+"\n");
 };
 }else {
if (_k==0) { 
_labelpneufl2.setText(_labelpneufl2.getText()+_mbdo+_session_canal_channel[_i].DynamiqueDataPneu[(int) (0+_j*4)]+"\n");
 }else if(_k==1) { 
_labelpneufr2.setText(_labelpneufr2.getText()+_mbdo+_session_canal_channel[_i].DynamiqueDataPneu[(int) (1+_j*4)]+"\n");
 }else if(_k==2) { 
_labelpneurl2.setText(_labelpneurl2.getText()+_mbdo+_session_canal_channel[_i].DynamiqueDataPneu[(int) (2+_j*4)]+"\n");
 }else if(_k==3) { 
_labelpneurr2.setText(_labelpneurr2.getText()+_mbdo+_session_canal_channel[_i].DynamiqueDataPneu[(int) (3+_j*4)]+"\n");
 };
 };
 }
};
 }
};
 }else {
if (_i==0) { 
_labelpneufl.setText("----");
_labelpneufr.setText("----");
_labelpneurl.setText("----");
_labelpneurr.setText("----");
 }else {
_labelpneufl2.setText("----");
_labelpneufr2.setText("----");
_labelpneurl2.setText("----");
_labelpneurr2.setText("----");
 };
 };
 }
};
return "";
}
/**
 * The result is left in _calcul, not returned. Example: low byte 0x34 and high byte -1 give (-1 +
 * 256) * 256 = 65280, plus 52 = 65332.
 */
public static String  _reconstitution_2_byte(int _adresse) throws Exception{
// little-endian 16-bit value from two unsigned bytes
_calcul = (int) (_tampon[(int) (_adresse+1)]);
// Java bytes are signed; adding 256 to a negative byte gives its unsigned value in 0..255.
if (_tampon[(int) (_adresse+1)]<0) { 
_calcul = (int) (_tampon[(int) (_adresse+1)]+256);
 };
_calcul = (int) (_calcul*256);
_calcul = (int) (_calcul+_tampon[_adresse]);
// The low byte is added first and corrected afterwards, which gives the same sum as correcting it
// first.
if (_tampon[_adresse]< 0) { 
_calcul = (int) (_calcul+256);
 };
return "";
}
/**
 * Turns each session's text rows into per-tyre float series for the three channels, updating each
 * tyre's range, and builds the cumulative distance list. Values are fetched through
 * _calcul_session_et_graphe._recuperation_echantillon using the column stored for that tyre and
 * channel.
 */
public static String  _recuperation_echantillon_pneu() throws Exception{
int _channel = 0;
int _j = 0;
int _k = 0;
float _distance1 = 0f;
int _i = 0;
String[] _t1 = null;
{
final int step4 = 1;
final int limit4 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
_channel = (int) (0) ;
for (;(step4 > 0 && _channel <= limit4) || (step4 < 0 && _channel >= limit4) ;_channel = ((int)(0 + _channel + step4 /*8*/))  ) {
{
final int step5 = 1;
final int limit5 = (int) (_nombre_de_canaux_actifs-1);
_j = (int) (0) ;
for (;(step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5) ;_j = ((int)(0 + _j + step5 /*8*/))  ) {
{
final int step6 = 1;
final int limit6 = (int) (3);
_k = (int) (0) ;
for (;(step6 > 0 && _k <= limit6) || (step6 < 0 && _k >= limit6) ;_k = ((int)(0 + _k + step6 /*8*/))  ) {
// Ranges are reset on every call so they describe the current, possibly smoothed, data.
_session_canal_channel[_channel].evolution_canal_channel[_j].pneu[_k].ValueMax = (float) (-100000000);
_session_canal_channel[_channel].evolution_canal_channel[_j].pneu[_k].ValueMin = (float) (100000000);
 }
};
 }
};
// The list is emptied on every call, so a new run of distances replaces the previous one.
_session_canal_channel[_channel].distance.Initialize();
// Distance restarts at 0 for each session.
_distance1 = (float) (0);
{
final int step16 = 1;
final int limit16 = (int) (_echantillon_[_channel].getSize()-1);
_i = (int) (0) ;
// i is the sample index shared by echantillon_graphe and the distance list.
for (;(step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16) ;_i = ((int)(0 + _i + step16 /*8*/))  ) {
_t1 = new String[0];
Arrays.fill(_t1, "");
_t1 = (String[]) _echantillon_[_channel].Get(_i);
{
final int step18 = 1;
final int limit18 = (int) (3);
_j = (int) (0) ;
for (;(step18 > 0 && _j <= limit18) || (step18 < 0 && _j >= limit18) ;_j = ((int)(0 + _j + step18 /*8*/))  ) {
// Without a set-A pressure column both pressure and internal temperature series are zero, so those
// tyre ranges then include 0.
if (_session_[_channel].canal_pression_pneu_FL_set_A>0) { 
_session_canal_channel[_channel].evolution_canal_channel[0].pneu[_j].echantillon_graphe[_i] = _calcul_session_et_graphe._recuperation_echantillon(_session_canal_channel[_channel].evolution_canal_channel[0].intitule_canal,_session_canal_channel[_channel].evolution_canal_channel[0].channel[_j],(String[])(_t1),_session_[_channel],_j,"Time");
_session_canal_channel[_channel].evolution_canal_channel[1].pneu[_j].echantillon_graphe[_i] = _calcul_session_et_graphe._recuperation_echantillon(_session_canal_channel[_channel].evolution_canal_channel[1].intitule_canal,_session_canal_channel[_channel].evolution_canal_channel[1].channel[_j],(String[])(_t1),_session_[_channel],_j,"Time");
 }else {
_session_canal_channel[_channel].evolution_canal_channel[0].pneu[_j].echantillon_graphe[_i] = 0;
_session_canal_channel[_channel].evolution_canal_channel[1].pneu[_j].echantillon_graphe[_i] = 0;
 };
// The external temperature series depends only on the set-A external column.
if (_session_[_channel].canal_temp_externe_pneu_FL_set_A>0) { 
_session_canal_channel[_channel].evolution_canal_channel[2].pneu[_j].echantillon_graphe[_i] = _calcul_session_et_graphe._recuperation_echantillon(_session_canal_channel[_channel].evolution_canal_channel[2].intitule_canal,_session_canal_channel[_channel].evolution_canal_channel[2].channel[_j],(String[])(_t1),_session_[_channel],_j,"Time");
 }else {
_session_canal_channel[_channel].evolution_canal_channel[2].pneu[_j].echantillon_graphe[_i] = 0;
 };
// Ranges are updated for all three channels of tyre j after each row, including zeros written
// above.
_session_canal_channel[_channel].evolution_canal_channel[0].pneu[_j].ValueMax = (float) (Common.Max(_session_canal_channel[_channel].evolution_canal_channel[0].pneu[_j].echantillon_graphe[_i],_session_canal_channel[_channel].evolution_canal_channel[0].pneu[_j].ValueMax));
_session_canal_channel[_channel].evolution_canal_channel[0].pneu[_j].ValueMin = (float) (Common.Min(_session_canal_channel[_channel].evolution_canal_channel[0].pneu[_j].echantillon_graphe[_i],_session_canal_channel[_channel].evolution_canal_channel[0].pneu[_j].ValueMin));
_session_canal_channel[_channel].evolution_canal_channel[1].pneu[_j].ValueMax = (float) (Common.Max(_session_canal_channel[_channel].evolution_canal_channel[1].pneu[_j].echantillon_graphe[_i],_session_canal_channel[_channel].evolution_canal_channel[1].pneu[_j].ValueMax));
_session_canal_channel[_channel].evolution_canal_channel[1].pneu[_j].ValueMin = (float) (Common.Min(_session_canal_channel[_channel].evolution_canal_channel[1].pneu[_j].echantillon_graphe[_i],_session_canal_channel[_channel].evolution_canal_channel[1].pneu[_j].ValueMin));
_session_canal_channel[_channel].evolution_canal_channel[2].pneu[_j].ValueMax = (float) (Common.Max(_session_canal_channel[_channel].evolution_canal_channel[2].pneu[_j].echantillon_graphe[_i],_session_canal_channel[_channel].evolution_canal_channel[2].pneu[_j].ValueMax));
_session_canal_channel[_channel].evolution_canal_channel[2].pneu[_j].ValueMin = (float) (Common.Min(_session_canal_channel[_channel].evolution_canal_channel[2].pneu[_j].echantillon_graphe[_i],_session_canal_channel[_channel].evolution_canal_channel[2].pneu[_j].ValueMin));
 }
};
// cumulative distance from GPS speed (km/h -> m/s)
_distance1 = (float) (_distance1+(Double.parseDouble(_t1[_session_[_channel].canalSpeedGPS])/(double)3.6));
// Example: a speed text of 1200 adds 1200 / 3.6 = 333.3 per row; the cursor display divides by
// 100, showing about 3.3 m more per row.
_session_canal_channel[_channel].distance.Add((Object)(_distance1));
 }
};
 }
};
return "";
}
public static void _show(Form _mainform) throws Exception{
// Starts the resumable opening sequence; the call returns at its first Sleep and the rest runs as
// the runtime resumes it.
new ResumableSub_Show(null,_mainform).resume(ba, null);
}
public static String  _sliderlissagepression_valuechange(double _value) throws Exception{
return "";
}
public static String  _sliderlissagetempexterne_valuechange(double _value) throws Exception{
return "";
}
public static String  _sliderlissagetempinterne_valuechange(double _value) throws Exception{
return "";
}
public static String  _timerplay_tick() throws Exception{
// Each 100 ms tick moves one sample forward; at the last sample the timer stops and the play
// button gets back the glyph code 57399, which is 0xe037, the stopped-state glyph of the play
// handler.
if (_value_time_absolue<_nbre_echantillon_max-1) { 
_value_time_absolue = (int) (_value_time_absolue+1);
_xcurseur = (float) (_bloc_courbepneu.intervalX*_value_time_absolue);
_affichage_curseur_pneu();
 }else {
_timerplay.setEnabled(Common.False);
_buttonplay.setText(BA.ObjectToString(Common.Chr(57399)));
 };
return "";
}
/**
 * Draws the current lap's outline for one session in its circuit canvas and records the pixel
 * position of every sample for the cursor dot. Longitude maps to X and latitude to Y with one
 * common scale, centring the shorter axis, and the session's vitesse array is refilled from the
 * lap's GPS speed column.
 */
public static String  _zone_tracage(int _num_session) throws Exception{
double _maxi = 0;
double _mini = 0;
double _maxi2 = 0;
double _mini2 = 0;
double[] _latitude = null;
double[] _longitude = null;
double _latitudemin = 0;
double _latitudemax = 0;
double _longitudemin = 0;
double _longitudemax = 0;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _tour = null;
float _xscale = 0f;
float _yscale = 0f;
double _sx = 0;
int _i = 0;
int _x1 = 0;
int _y1 = 0;
int _x2 = 0;
int _y2 = 0;
int _numdistance = 0;
String[] _t1 = null;
// Working arrays are sized from calcul_session_et_graphe._taille_max_echantillon, which bounds the
// rows a lap may have.
_latitude = new double[calcul_session_et_graphe._taille_max_echantillon];
_longitude = new double[calcul_session_et_graphe._taille_max_echantillon];
// Bounds start inverted so the first row replaces them.
_latitudemin = 1000000000;
_latitudemax = -1000000000;
_longitudemin = 1000000000;
_longitudemax = -1000000000;
_tour = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
_tour.Initialize();
if (_session_[_num_session].canallatitude>0) { 
// The lap at _lap_en_cours is read, which must be 1 or more; bounds use rows 1 onward of that lap.
_tour = (b4j.ADA_WINDOWS_PRO.choixsession._lap_)(_session_[_num_session].liste_des_tours_totals.Get((int) (_lap_en_cours[_num_session]-1)));
{
final int step9 = 1;
final int limit9 = (int) (_tour.echantillon_du_tour_time_10Hz.getSize()-1);
_i = (int) (1) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9 /*8*/))  ) {
_t1 = new String[0];
Arrays.fill(_t1, "");
_t1 = (String[]) _tour.echantillon_du_tour_time_10Hz.Get(_i);
_latitude[_i] = Double.parseDouble(_t1[_session_[_num_session].canallatitude]);
_latitudemax = Common.Max(_latitude[_i],_latitudemax);
_latitudemin = Common.Min(_latitude[_i],_latitudemin);
_longitude[_i] = Double.parseDouble(_t1[_session_[_num_session].canallongitude]);
_longitudemax = Common.Max(_longitude[_i],_longitudemax);
_longitudemin = Common.Min(_longitude[_i],_longitudemin);
 }
};
 };
_xscale = 0f;
_yscale = 0f;
_sx = 0;
// longitude along X, latitude along Y
_xscale = (float) ((_xcircuit[_num_session]-4)/(double)(_longitudemax-_longitudemin));
// Example: 300 px box, longitudes spanning 0.01 and latitudes 0.005 give xscale 29600 and yscale
// 59200. The smaller wins: the track becomes 148 px tall, and latitudemin moves down by 74 / 29600
// degrees so the track sits 74 px lower, centred in the 296 px area.
_yscale = (float) ((_ycircuit[_num_session]-4)/(double)(_latitudemax-_latitudemin));
// same scale on both axes, the track is centred along the other one
if (_yscale<=_xscale) { 
// When latitude limits the scale, the spare width in pixels is halved and converted back to
// degrees to shift longitudemin, centring the track horizontally.
_sx = ((_xscale-_yscale)*(_longitudemax-_longitudemin))/(double)2;
_xscale = _yscale;
_longitudemin = _longitudemin-(_sx/(double)_xscale);
 }else {
_sx = ((_yscale-_xscale)*(_latitudemax-_latitudemin))/(double)2;
_yscale = _xscale;
_latitudemin = _latitudemin-(_sx/(double)_yscale);
 };
{
final int step57 = 1;
// Second pass: entry i takes row i+1, so index 0 is the lap's second row; vitesse is filled with
// the same shift, keeping dot position and speed aligned for a given relative time.
final int limit57 = (int) (_tour.echantillon_du_tour_time_10Hz.getSize()-2);
_i = (int) (0) ;
for (;(step57 > 0 && _i <= limit57) || (step57 < 0 && _i >= limit57) ;_i = ((int)(0 + _i + step57 /*8*/))  ) {
_t1 = new String[0];
Arrays.fill(_t1, "");
_t1 = (String[]) _tour.echantillon_du_tour_time_10Hz.Get((int) (_i+1));
_latitude[_i] = Double.parseDouble(_t1[_session_[_num_session].canallatitude]);
_longitude[_i] = Double.parseDouble(_t1[_session_[_num_session].canallongitude]);
_session_canal_channel[_num_session].vitesse[_i] = (int) (Double.parseDouble(_t1[_session_[_num_session].canalSpeedGPS]));
 }
};
_x1 = (int) (0);
_y1 = (int) (0);
_x2 = (int) (0);
_y2 = (int) (0);
// Segments run from point i to i+1 for i = 0 to rows - 3, covering every shifted point.
_numdistance = (int) (_tour.echantillon_du_tour_time_10Hz.getSize()-3);
{
final int step71 = 1;
final int limit71 = _numdistance;
_i = (int) (0) ;
for (;(step71 > 0 && _i <= limit71) || (step71 < 0 && _i >= limit71) ;_i = ((int)(0 + _i + step71 /*8*/))  ) {
// Orientation 0 puts longitude to the right and latitude upward; 1 mirrors X; 2 lets latitude grow
// downward; any other value mirrors both. A 2 px margin is kept on each side.
if (main._configuration.orientation==0) { 
_x1 = (int) ((_longitude[_i]-_longitudemin)*_xscale+2);
_y1 = (int) (_ycircuit[_num_session]-(_latitude[_i]-_latitudemin)*_yscale-2);
_x2 = (int) ((_longitude[(int) (_i+1)]-_longitudemin)*_xscale+2);
_y2 = (int) (_ycircuit[_num_session]-(_latitude[(int) (_i+1)]-_latitudemin)*_yscale-2);
 }else if(main._configuration.orientation==1) { 
_x1 = (int) (_xcircuit[_num_session]-(_longitude[_i]-_longitudemin)*_xscale-2);
_y1 = (int) (_ycircuit[_num_session]-(_latitude[_i]-_latitudemin)*_yscale-2);
_x2 = (int) (_xcircuit[_num_session]-(_longitude[(int) (_i+1)]-_longitudemin)*_xscale-2);
_y2 = (int) (_ycircuit[_num_session]-(_latitude[(int) (_i+1)]-_latitudemin)*_yscale-2);
 }else if(main._configuration.orientation==2) { 
_x1 = (int) ((_longitude[_i]-_longitudemin)*_xscale+2);
_y1 = (int) ((_latitude[_i]-_latitudemin)*_yscale+2);
_x2 = (int) ((_longitude[(int) (_i+1)]-_longitudemin)*_xscale+2);
_y2 = (int) ((_latitude[(int) (_i+1)]-_latitudemin)*_yscale+2);
 }else {
_x1 = (int) (_xcircuit[_num_session]-(_longitude[_i]-_longitudemin)*_xscale-2);
_y1 = (int) ((_latitude[_i]-_latitudemin)*_yscale+2);
_x2 = (int) (_xcircuit[_num_session]-(_longitude[(int) (_i+1)]-_longitudemin)*_xscale-2);
_y2 = (int) ((_latitude[(int) (_i+1)]-_latitudemin)*_yscale+2);
 };
// Drawn with the first contrast colour held by courbe, one pixel wide.
_canvas_pnlcircuitfont[_num_session].DrawLine((float) (_x1),(float) (_y1),(float) (_x2),(float) (_y2),saveparametre._conversion_couleur_int_to_fx(courbe._backcolorsecond1).getObject(),(double) (1));
// Only segment start points are stored; session 0 fills the first position arrays and any other
// session the second.
if (_num_session==0) { 
_position_curseur_x_session1[_i] = _x1;
_position_curseur_y_session1[_i] = _y1;
 }else {
_position_curseur_x_session2[_i] = _x1;
_position_curseur_y_session2[_i] = _y1;
 };
 }
};
return "";
}
/**
 * One measured quantity for four tyres: tyre column indices in channel[0..3], display colours in
 * color[0..3], four sample series in pneu, and the channel-wide max, min and amplitude set by
 * _min_max_total.
 */
public static class _canalpneu_ {
public boolean IsInitialized;
public int num;
public boolean affichage_min_deja_place;
public boolean affichage_max_deja_place;
public float Amplitude;
public int filtre;
public int[] channel;
public String intitule_canal;
public b4j.ADA_WINDOWS_PRO.courbe._echantillon_graphe_[] pneu;
public float ValueMax;
public float ValueMin;
public int[] color;
public boolean inverse;
public void Initialize() {
this.IsInitialized = true;
num = 0;
affichage_min_deja_place = false;
affichage_max_deja_place = false;
Amplitude = 0f;
filtre = 0;
// channel and color hold 20 entries, of which this class uses 0 to 3; Initialize resets them to
// zero.
channel = new int[20];
intitule_canal = "";

// Four series, one per tyre in the order FL, FR, RL, RR used by the labels and checkboxes.
pneu = new b4j.ADA_WINDOWS_PRO.courbe._echantillon_graphe_[4];
{
int d0 = pneu.length;
for (int i0 = 0;i0 < d0;i0++) {
pneu[i0] = new b4j.ADA_WINDOWS_PRO.courbe._echantillon_graphe_();
}
}
;
ValueMax = 0f;
ValueMin = 0f;
color = new int[20];
inverse = false;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}

	/**
	 * Runs when the smoothing form is closed: reads the three smoothing sliders,
	 * waits briefly, then recomputes and redraws the tyre curves with a wait cursor shown meanwhile.
	 */
	public static class ResumableSub_MainFormLissage_Closed extends BA.ResumableSub {
		/**
		 * Resumable handler behind _mainformlissage_closed; each case does one step and sets the
		 * next state.
		 */
		public ResumableSub_MainFormLissage_Closed(b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu parent) {
			this.parent = parent;
		}
		b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			// The loop runs cases until one returns; state -1 ends the handler.
			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					state = -1;
					// Wait cursors are set before the Sleep so they show while the recomputation
					// blocks the UI thread.
					_panepneu.setMouseCursor(_fx.Cursors.WAIT);
					_mainform.getRootPane().setMouseCursor(_fx.Cursors.WAIT);
					_canvas_pnltouch.setMouseCursor(_fx.Cursors.WAIT);
					// Slider values are truncated to int and become the window widths used by
					// _correction_filtre.
					_value_filtre_pression = (int) _sliderlissagepression.getValue();
					_value_filtre_temp_interne = (int) _sliderlissagetempinterne.getValue();
					_value_filtre_temp_externe = (int) _sliderlissagetempexterne.getValue();
					// let the cursor change show before the recalculation
					Common.Sleep(ba, this, 50);
					// Resumes at state 1 after the 50 ms Sleep.
					state = 1;
					return;

				case 1:
					state = -1;
					// Order matters: smoothing reloads and rewrites samples, extraction rebuilds
					// series and tyre ranges, the totals and graph positions follow, and the
					// curves are drawn last with the new scale.
					_correction_filtre();
					_recuperation_echantillon_pneu();
					_min_max_total();
					_calcul_position_auto_des_3_graphes();
					_affichage_des_courbes_pneu_b();
					_mainform.getRootPane().setMouseCursor(_fx.Cursors.DEFAULT);
					_panepneu.setMouseCursor(_fx.Cursors.DEFAULT);
					_canvas_pnltouch.setMouseCursor(_fx.Cursors.DEFAULT);
					break;
				}
			}
		}
	}
/**
 * Resumable state machine behind _show: each case does one step and names the next state, and
 * returning after Sleep pauses until the runtime resumes it. Phases: open the form, wait for the
 * first resize, set defaults, load and clean each session, set up channels and colours, smooth and
 * draw, start the timer.
 */
public static class ResumableSub_Show extends BA.ResumableSub {
		public ResumableSub_Show(b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu parent, Form _frm) {
			this.parent = parent;
			this._frm = _frm;
		}
analyse_comparaison_pneu parent;
		Form _frm;
/**
 * Loop counters and limits are fields, not locals, so they survive the pauses between resumes.
 */
int _num = 0;
String _s = "";
int _i = 0;
choixsession._lap_ _lap = null;
List _l = null;
int _ch = 0;
int _pneu = 0;
String[] _line_detection_set = null;
int step64;
int limit64;
int step97;
int limit97;
int step130;
int limit130;
int step131;
int limit131;
int step133;
int limit133;

@Override
public void resume(BA ba, Object[] os) throws Exception {
// Cases that only branch set a state and break; cases 82 to 91 are the headers and increments of
// the four loops.
while (true) {
switch (state) {
case -1:
return;
case 0:
// create and show the form
state = 1;
// Cleared first so mouse moves are ignored and the wait below works even when the window was
// opened before.
_ready = "";
_maxsize = "";
// The window starts at the main window's size and loads the layout that binds this class's view
// fields.
_mainform.Initialize(ba, "MainForm", main._mainform.getWindowWidth(), main._mainform.getWindowHeight());
_mainform.getRootPane().LoadLayout(ba, "LayoutAnalyseComparaisonPneu");
_mainform.setTitle(codedivers._wordandroidcsv(1146));
_mainform.Show();
// Maximizing fires the resize that sets _maxsize; the limits then keep the window between 700 by
// 800 and 9000 by 9000.
formutils._setmaximized(_mainform, true);
_mainform.SetWindowSizeLimits(700.0, 800.0, 9000.0, 9000.0);
break;
case 1:
// wait until MaxSize is set
state = 4;
// While _maxsize is empty the machine goes to state 3, sleeps 10 ms, resumes in 81 and tests again
// here.
if (_maxsize.equals("")) {
state = 3;
}
break;
case 3:
state = 1;
Common.Sleep(ba, this, 10);
state = 81;
return;
case 4:
state = 5;
// The strip height depends on the option pane, so it is set only after the layout has its size.
_hauteur_abscisse = (int) (125.0 + _paneoptioncourbe.getPrefHeight());
// Initial pane background and the two contrast colours; the background colour picker replaces them
// later.
_couleur_de_fond_pneu = -16777216;
_backcolorsecond1 = -1;
_backcolorsecond2 = -12303292;
// Value boxes start visible and the toggle button is coloured to match.
_datadynamique = BA.NumberToString(1);
_buttondatadynamique.setTextColor(_fx.Colors.Blue);
// All four tyres start visible.
_affichage_pneufl = true;
_affichage_pneufr = true;
_affichage_pneurl = true;
_affichage_pneurr = true;
_colorpickercouleurfondpneu.setMouseCursor(_fx.Cursors.HAND);
_buttonquadrillage.setMouseCursor(_fx.Cursors.HAND);
_buttonprecedant.setMouseCursor(_fx.Cursors.HAND);
_buttonplay.setMouseCursor(_fx.Cursors.HAND);
_buttonsuivant.setMouseCursor(_fx.Cursors.HAND);
_buttondatadynamique.setMouseCursor(_fx.Cursors.HAND);
_buttonfiltre.setMouseCursor(_fx.Cursors.HAND);
_buttonchoixpneu.setMouseCursor(_fx.Cursors.HAND);
_buttoncouleur.setMouseCursor(_fx.Cursors.HAND);
_buttonajoutsession.setMouseCursor(_fx.Cursors.HAND);
_labelpneufl.setMouseCursor(_fx.Cursors.HAND);
_labelpneufr.setMouseCursor(_fx.Cursors.HAND);
_labelpneurl.setMouseCursor(_fx.Cursors.HAND);
_labelpneurr.setMouseCursor(_fx.Cursors.HAND);
_labelpneufl2.setMouseCursor(_fx.Cursors.HAND);
_labelpneufr2.setMouseCursor(_fx.Cursors.HAND);
_labelpneurl2.setMouseCursor(_fx.Cursors.HAND);
_labelpneurr2.setMouseCursor(_fx.Cursors.HAND);
_labellap1.setMouseCursor(_fx.Cursors.HAND);
_labellap2.setMouseCursor(_fx.Cursors.HAND);
// Tooltips and texts come from the translation table by index.
_colorpickercouleurfondpneu.setTooltipText(codedivers._wordandroidcsv(394));
_buttonquadrillage.setTooltipText(codedivers._wordandroidcsv(969));
_buttonprecedant.setTooltipText(codedivers._wordandroidcsv(965));
_buttonplay.setTooltipText(codedivers._wordandroidcsv(966));
_buttonsuivant.setTooltipText(codedivers._wordandroidcsv(964));
_buttondatadynamique.setTooltipText(codedivers._wordandroidcsv(576));
_buttonfiltre.setTooltipText(codedivers._wordandroidcsv(1076));
_buttonchoixpneu.setTooltipText(codedivers._wordandroidcsv(1077));
_buttoncouleur.setTooltipText(codedivers._wordandroidcsv(1081));
_buttonajoutsession.setTooltipText(codedivers._wordandroidcsv(1145));
_buttonfiltre.setText(codedivers._wordandroidcsv(1000));
_buttonajoutsession.setText(codedivers._wordandroidcsv(1144));
break;
case 5:
state = 8;
// The working folder for the saved sample files is created on first use.
if (!Common.File.Exists(Common.File.DirData("ADA PRO SOFTWARE"), "comparaison session pneu")) {
state = 7;
}
break;
case 7:
state = 8;
Common.File.MakeDir(Common.File.DirData("ADA PRO SOFTWARE"), "comparaison session pneu");
break;
case 8:
state = 9;
// Reset so the maximum reflects only the sessions loaded now.
_nbre_echantillon_max = 0;
_panedetail1.setVisible(true);
break;
case 9:
state = 12;
// Second-session panes are shown only when the list holds more than one session.
if (_liste_des_sessions_a_comparer.getSize() > 1) {
state = 11;
}
break;
case 11:
state = 12;
_panedetail2.setVisible(true);
_labellap2.setVisible(true);
_panecircuit2.setVisible(true);
break;
case 12:
// loop over the sessions to load their samples
state = 47;
// Outer loop over sessions, driven by states 82 and 83.
step64 = 1;
limit64 = _liste_des_sessions_a_comparer.getSize() - 1;
_num = 0;
state = 82;
break;
case 14:
state = 15;
// 99 never equals a real current lap in normal use, so the first cursor refresh retraces the
// circuit.
_lap_en_cours_precedant[_num] = 99;
break;
case 15:
state = 18;
// Containers and records are initialized lazily, only for slots in use.
if (!_session_canal_channel[_num].IsInitialized) {
state = 17;
}
break;
case 17:
state = 18;
_session_canal_channel[_num].Initialize();
break;
case 18:
state = 21;
if (!_session_[_num].IsInitialized) {
state = 20;
}
break;
case 20:
state = 21;
_session_[_num].Initialize();
break;
case 21:
state = 24;
if (!_session_[_num].liste_des_tours_totals.IsInitialized()) {
state = 23;
}
break;
case 23:
state = 24;
_session_[_num].liste_des_tours_totals.Initialize();
break;
case 24:
state = 25;
// The preallocated record is replaced by the list's record, then its laps are sorted by lap number
// ascending, which the lap indexing elsewhere relies on.
_session_[_num] = (choixsession._session_) _liste_des_sessions_a_comparer.Get(_num);
_session_[_num].liste_des_tours_totals.SortType("numero_du_tour", true);
_s = "";
// Date, time and driver become the tooltip of the session's lap label.
_s = _session_[_num].date + "  " + _session_[_num].heure_minute + "   " + _session_[_num].pilote;
break;
case 25:
state = 30;
if (_num == 0) {
state = 27;
break;
}
state = 29;
break;
case 27:
state = 30;
_labellap1.setTooltipText(_s);
break;
case 29:
state = 30;
_labellap2.setTooltipText(_s);
break;
case 30:
state = 33;
// The sample list is initialized if needed and cleared, so reopening starts from an empty list.
if (!_echantillon_[_num].IsInitialized()) {
state = 32;
}
break;
case 32:
state = 33;
_echantillon_[_num].Initialize();
break;
case 33:
state = 34;
_echantillon_[_num].Clear();
break;
case 34:
// number of laps to take into account
state = 43;
// Laps to show from the list size against nbre_de_lap: with 10 laps, a list of 12 or 11 gives 11,
// a list of 10 gives 10, and any other size gives 10.
if (_session_[_num].liste_des_tours_totals.getSize() == _session_[_num].nbre_de_lap) {
state = 36;
break;
}
if (_session_[_num].liste_des_tours_totals.getSize() == _session_[_num].nbre_de_lap + 2) {
state = 38;
break;
}
if (_session_[_num].liste_des_tours_totals.getSize() == _session_[_num].nbre_de_lap + 1) {
state = 40;
break;
}
state = 42;
break;
case 36:
state = 43;
_session_canal_channel[_num].nombre_de_tour_a_considerer = _session_[_num].nbre_de_lap;
break;
case 38:
state = 43;
_session_canal_channel[_num].nombre_de_tour_a_considerer = _session_[_num].nbre_de_lap + 1;
break;
case 40:
state = 43;
_session_canal_channel[_num].nombre_de_tour_a_considerer = _session_[_num].nbre_de_lap + 1;
break;
case 42:
state = 43;
_session_canal_channel[_num].nombre_de_tour_a_considerer = _session_[_num].nbre_de_lap;
break;
case 43:
state = 46;
// Inner loop over the considered laps, driven by states 84 and 85.
step97 = 1;
limit97 = _session_canal_channel[_num].nombre_de_tour_a_considerer - 1;
_i = 0;
state = 84;
break;
case 45:
// load the CSV of one lap
state = 85;
_lap = new choixsession._lap_();
_lap.Initialize();
_lap = (choixsession._lap_) _session_[_num].liste_des_tours_totals.Get(_i);
_l = new List();
_l.Initialize();
// Each lap's comma-separated file is read from the session folder; its first row is dropped before
// the rows are appended to the session's list.
_l = _su.LoadCSV(Common.File.DirData("ADA PRO SOFTWARE") + "/" + _session_[_num].namefolder, _lap.namelap, BA.ObjectToChar(","));
_l.RemoveAt(0);
_echantillon_[_num].AddAll(_l);
Common.LogImpl("0262291", BA.NumberToString(_lap.temps_du_tour / 10.0) + "   /   " + BA.NumberToString(_l.getSize()), 0);
// Cumulative start times: laps of 6000 and 6150 give entries 0, 6000, 12150.
_session_canal_channel[_num].temps_cumule[_i + 1] = _lap.temps_du_tour + _session_canal_channel[_num].temps_cumule[_i];
break;
case 46:
state = 83;
// Tracks the longest session as each one finishes loading.
_nbre_echantillon_max = (int) Common.Max(_nbre_echantillon_max, _echantillon_[_num].getSize());
// Dropouts and jumps are cleaned before the save, so the saved file, reloaded by
// _correction_filtre, is clean but unsmoothed.
_correction_capteur_pneu_interne_wireless(_num);
_correction_capteur_pneu_externe_wireless(_num);
_su.SaveCSV(Common.File.DirData("ADA PRO SOFTWARE") + "/comparaison session pneu", "echantilon_analyse_pneu_original" + BA.NumberToString(_num) + ".csv", BA.ObjectToChar(";"), _echantillon_[_num]);
break;
case 47:
state = 48;
// The second label is filled from slot 1 even with one session, where it holds the preallocated
// record.
_labelsession1.setText(_session_[0].date + "  " + _session_[0].heure_minute + " / " + _session_[0].pilote + " / " + _session_[0].track);
_labelsession2.setText(_session_[1].date + "  " + _session_[1].heure_minute + " / " + _session_[1].pilote + " / " + _session_[1].track);
_labelsession1.setTooltipText(_labelsession1.getText());
_labelsession2.setTooltipText(_labelsession2.getText());
_labelsession1.setMouseCursor(_fx.Cursors.HAND);
_labelsession2.setMouseCursor(_fx.Cursors.HAND);
_bloc_courbepneu.Initialize();
// Plot starts 50 dip from the left, leaving room for the value labels, at the pane top.
_bloc_courbepneu.X = Common.DipToCurrent(50);
_bloc_courbepneu.Y = Common.DipToCurrent(0);
_bloc_courbepneu.H = (int) (_panepneu.getPrefHeight() - _hauteur_abscisse);
break;
case 48:
state = 53;
// The add-session button appears only when a single session is compared.
if (_liste_des_sessions_a_comparer.getSize() == 1) {
state = 50;
break;
}
state = 52;
break;
case 50:
state = 53;
_buttonajoutsession.setVisible(true);
break;
case 52:
state = 53;
_buttonajoutsession.setVisible(false);
break;
case 53:
state = 54;
// Three graphs: pressure, internal temperature, external temperature.
_nombre_de_canaux_actifs = 3;
break;
case 54:
// loop over the sessions to set up channels and graphs
state = 76;
// Second loop over sessions, via states 86 and 87, with a channel loop via 88/89 and a tyre loop
// via 90/91 inside.
step130 = 1;
limit130 = _liste_des_sessions_a_comparer.getSize() - 1;
_num = 0;
state = 86;
break;
case 56:
state = 57;
break;
case 57:
state = 64;
step131 = 1;
limit131 = _nombre_de_canaux_actifs - 1;
_ch = 0;
state = 88;
break;
case 59:
state = 60;
// Initializing a channel resets its column and colour arrays to zeros before they are assigned
// below.
_session_canal_channel[_num].evolution_canal_channel[_ch].Initialize();
break;
case 60:
state = 63;
step133 = 1;
limit133 = 3;
_pneu = 0;
state = 90;
break;
case 62:
state = 91;
_session_canal_channel[_num].evolution_canal_channel[_ch].pneu[_pneu].Initialize();
break;
case 63:
state = 89;
// Graph geometry is initialized per channel and shares the plot's X; its heights come later from
// _calcul_position_auto_des_3_graphes.
_graphiquepneu[_ch].Initialize();
_graphiquepneu[_ch].originX = _bloc_courbepneu.X;
break;
case 64:
state = 69;
// Session 0 and session 1 get different default tyre colours so their curves can be told apart.
if (_num == 0) {
state = 66;
break;
}
state = 68;
break;
case 66:
state = 69;
_session_canal_channel[0].evolution_canal_channel[0].color[0] = -65536;
_session_canal_channel[0].evolution_canal_channel[0].color[1] = -16711681;
_session_canal_channel[0].evolution_canal_channel[0].color[2] = -16711936;
_session_canal_channel[0].evolution_canal_channel[0].color[3] = -256;
break;
case 68:
state = 69;
_session_canal_channel[1].evolution_canal_channel[0].color[0] = -29696;
_session_canal_channel[1].evolution_canal_channel[0].color[1] = -6704129;
_session_canal_channel[1].evolution_canal_channel[0].color[2] = -65281;
_session_canal_channel[1].evolution_canal_channel[0].color[3] = -5211375;
break;
case 69:
state = 70;
// Copies the channel-0 colours to channels 1 and 2 and styles the session's tyre labels.
_mise_a_jour_couleur_general(_num);
_line_detection_set = new String[0];
Arrays.fill(_line_detection_set, "");
// Row 2 of the samples decides which sensor set the session uses.
_line_detection_set = (String[]) _echantillon_[_num].Get(2);
break;
case 70:
// choose sensor set A or B from the third sample line
state = 75;
// Set A is taken when its front-left pressure reads above 0, otherwise set B when its reading
// does; e.g. "0" in A and "1.85" in B picks B. If neither, channels 0 and 1 keep the zero columns
// from Initialize.
if (Double.parseDouble(_line_detection_set[_session_[_num].canal_pression_pneu_FL_set_A]) > 0.0) {
state = 72;
break;
}
if (Double.parseDouble(_line_detection_set[_session_[_num].canal_pression_pneu_FL_set_B]) > 0.0) {
state = 74;
}
break;
case 72:
state = 75;
_session_canal_channel[_num].evolution_canal_channel[0].channel[0] = _session_[_num].canal_pression_pneu_FL_set_A;
_session_canal_channel[_num].evolution_canal_channel[0].channel[1] = _session_[_num].canal_pression_pneu_FR_set_A;
_session_canal_channel[_num].evolution_canal_channel[0].channel[2] = _session_[_num].canal_pression_pneu_RL_set_A;
_session_canal_channel[_num].evolution_canal_channel[0].channel[3] = _session_[_num].canal_pression_pneu_RR_set_A;
_session_canal_channel[_num].evolution_canal_channel[1].channel[0] = _session_[_num].canal_temp_interne_pneu_FL_set_A;
_session_canal_channel[_num].evolution_canal_channel[1].channel[1] = _session_[_num].canal_temp_interne_pneu_FR_set_A;
_session_canal_channel[_num].evolution_canal_channel[1].channel[2] = _session_[_num].canal_temp_interne_pneu_RL_set_A;
_session_canal_channel[_num].evolution_canal_channel[1].channel[3] = _session_[_num].canal_temp_interne_pneu_RR_set_A;
break;
case 74:
state = 75;
_session_canal_channel[_num].evolution_canal_channel[0].channel[0] = _session_[_num].canal_pression_pneu_FL_set_B;
_session_canal_channel[_num].evolution_canal_channel[0].channel[1] = _session_[_num].canal_pression_pneu_FR_set_B;
_session_canal_channel[_num].evolution_canal_channel[0].channel[2] = _session_[_num].canal_pression_pneu_RL_set_B;
_session_canal_channel[_num].evolution_canal_channel[0].channel[3] = _session_[_num].canal_pression_pneu_RR_set_B;
_session_canal_channel[_num].evolution_canal_channel[1].channel[0] = _session_[_num].canal_temp_interne_pneu_FL_set_B;
_session_canal_channel[_num].evolution_canal_channel[1].channel[1] = _session_[_num].canal_temp_interne_pneu_FR_set_B;
_session_canal_channel[_num].evolution_canal_channel[1].channel[2] = _session_[_num].canal_temp_interne_pneu_RL_set_B;
_session_canal_channel[_num].evolution_canal_channel[1].channel[3] = _session_[_num].canal_temp_interne_pneu_RR_set_B;
break;
case 75:
state = 87;
// External temperature always uses set-A columns, whichever set was picked above.
_session_canal_channel[_num].evolution_canal_channel[2].channel[0] = _session_[_num].canal_temp_externe_pneu_FL_set_A;
_session_canal_channel[_num].evolution_canal_channel[2].channel[1] = _session_[_num].canal_temp_externe_pneu_FR_set_A;
_session_canal_channel[_num].evolution_canal_channel[2].channel[2] = _session_[_num].canal_temp_externe_pneu_RL_set_A;
_session_canal_channel[_num].evolution_canal_channel[2].channel[3] = _session_[_num].canal_temp_externe_pneu_RR_set_A;
// These titles are passed to the formatting calls that build displayed values and axis labels.
_session_canal_channel[_num].evolution_canal_channel[0].intitule_canal = "Pressure tyre FL";
_session_canal_channel[_num].evolution_canal_channel[1].intitule_canal = "Temp. interne tyre FL";
_session_canal_channel[_num].evolution_canal_channel[2].intitule_canal = "Temp. externe tyre FL";
break;
case 76:
// filters, then compute and draw the graphs
state = 77;
// Default smoothing: 25 for pressure and internal temperature, 10 for external temperature, shown
// later as slider start values.
_value_filtre_pression = 25;
_value_filtre_temp_interne = 25;
_value_filtre_temp_externe = 10;
// Same order as after closing the smoothing window: smooth, extract series, totals, graph
// positions, then draw.
_correction_filtre();
_recuperation_echantillon_pneu();
_min_max_total();
_calcul_position_auto_des_3_graphes();
_affichage_des_courbes_pneu_b();
// Value axis and lap strip come after the curves because they need the totals and graph positions
// just computed.
_affichage_valeurs_ordonnees_pneu();
_affichage_abscisse_pneu();
break;
case 77:
state = 80;
// The timer is created once and kept across openings.
if (!_timerplay.IsInitialized()) {
state = 79;
}
break;
case 79:
state = 80;
// 100 ms interval, so playback moves one sample every tenth of a second.
_timerplay.Initialize(ba, "TimerPlay", 100L);
break;
case 80:
state = -1;
// Tooltips, the first cursor refresh and then "ready", which enables mouse tracking only once
// everything is built.
_affichage_tootltips_min_max();
_affichage_curseur_pneu();
_ready = "ready";
break;
case 81:
state = 1;
break;
case 82:
state = 47;
// Loop test for sessions; on exit the machine moves to state 47.
if (step64 > 0 && _num <= limit64 || step64 < 0 && _num >= limit64) {
state = 14;
}
break;
case 83:
state = 82;
// Next session after saving the current one.
_num = 0 + _num + step64;
break;
case 84:
state = 46;
// Loop test for laps; on exit the session's totals and saving run in state 46.
if (step97 > 0 && _i <= limit97 || step97 < 0 && _i >= limit97) {
state = 45;
}
break;
case 85:
state = 84;
_i = 0 + _i + step97;
break;
case 86:
state = 76;
// Loop test for channel setup; on exit smoothing and drawing run in state 76.
if (step130 > 0 && _num <= limit130 || step130 < 0 && _num >= limit130) {
state = 56;
}
break;
case 87:
state = 86;
_num = 0 + _num + step130;
break;
case 88:
state = 64;
// Loop test for channels; on exit colours and column selection run from state 64.
if (step131 > 0 && _ch <= limit131 || step131 < 0 && _ch >= limit131) {
state = 59;
}
break;
case 89:
state = 88;
_ch = 0 + _ch + step131;
break;
case 90:
state = 63;
// Loop test for the four tyres of a channel; on exit the graph geometry is initialized in state
// 63.
if (step133 > 0 && _pneu <= limit133 || step133 < 0 && _pneu >= limit133) {
state = 62;
}
break;
case 91:
state = 90;
_pneu = 0 + _pneu + step133;
break;
default:
break;
}
}
}
}
}
