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

// Shared static state for the tyre comparison screens and the per-session channel container.
public class analyse_comparaison_pneu {
    /**
     * Static initializers and the static block run in source order. mostCurrent and ba are
     * therefore built before the static block that uses ba.
     */
    public static analyse_comparaison_pneu mostCurrent = new analyse_comparaison_pneu();
    public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu", null);
   
public static Common __c;
	public static JFX _fx;
	public static B4XViewWrapper.XUI _xui;
	public static StringUtils _su;
	public static Form _mainform;
	public static Form _mainformchoixpneu;
	public static Form _mainformlissage;
	public static Form _mainformcouleurpneu;
	public static Timer _timerplay;
	public static List _liste_des_sessions_a_comparer;
	/**
	 * Typed with the session structure declared in choixsession, so changes to that type affect
	 * this screen too.
	 */
	public static choixsession._session_[] _session_;
	public static List[] _echantillon_;
	public static int _nbre_echantillon_max;
	public static byte[] _tampon;
	public static int _espace_intervalle_entre_les_graphes;
	public static int _hauteur_abscisse;
	/**
	 * One entry per compared session. Each entry needs its own Initialize call before its fields
	 * are usable.
	 */
	public static _session_canal_channel_[] _session_canal_channel;
	public static float[] _valuemaxgraphiquetotal;
	public static float[] _valuemingraphiquetotal;
	public static int _calcul;
	public static int _nombre_de_canaux_actifs;
	public static LabelWrapper _lblcurseur;
	public static PaneWrapper.ConcretePaneWrapper _pnltimeabscisse;
	public static String _datadynamique;
	public static float _xcurseur;
	public static int _value_time_absolue;
	public static int[] _value_time_relatif;
	public static courbe._graphinternalcourbe_[] _graphiquepneu;
	public static disposition_graphique._bloc_ _bloc_courbepneu;
	public static int _quadrillagepneu;
	public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnlcourbepneu = null;
	public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnlcurseur = null;
	public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnltouch = null;
	public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnldatadynamique = null;
	public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_titrecanaux = null;
	public static anywheresoftware.b4j.objects.CanvasWrapper _canvas_pnlabscisse = null;
	/**
	 * Arrays of canvases. The array fields themselves are null until assigned, and assigning an
	 * array does not create the canvases inside it.
	 */
	public static anywheresoftware.b4j.objects.CanvasWrapper[] _canvas_pnlcircuitpositiongps = null;
	public static anywheresoftware.b4j.objects.CanvasWrapper[] _canvas_pnlcircuitfont = null;
	//le circuit
	
	public static int[] _xcircuit = null;
	public static int[] _ycircuit = null;
	public static int _taille_max_echantillon = 0;
	
	/**
	 * Cursor positions are kept as separate x and y arrays for each of the two sessions. Matching
	 * indices in each x/y pair describe the same point.
	 */
	public static int[] _position_curseur_x_session1;
	public static int[] _position_curseur_y_session1;
	public static int[] _position_curseur_x_session2;
	public static int[] _position_curseur_y_session2;
	public static int _couleur_de_fond_pneu = 0;
	public static int _backcolorsecond1 = 0;
	public static int _backcolorsecond2 = 0;
	/**
	 * The current and previous values are kept side by side, so a change can be detected by
	 * comparing the two arrays index by index.
	 */
	public static int[] _lap_en_cours;
	public static int[] _lap_en_cours_precedant;
	
	/**
	 * These strings start empty and are reset to "" again by the static block, not to null.
	 */
	public static String _verrouiller = "";
	
	/**
	 * Three counters are declared on this one line. All three start at zero and are reset to zero
	 * again in the static block.
	 */
	public static int _value_filtre_pression = 0,_value_filtre_temp_interne=0,_value_filtre_temp_externe=0;
	
	public static String _ready = "";
	public static int _compteur_ready = 0;
	
	public static String _maxsize = "";
	/**
	 * Four display flags are declared on one line. All start false and stay false until set
	 * elsewhere.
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
/**
 * References to other modules of the program. All are null at class load; the static block sets
 * them to null again.
 */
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
		// Registers this class's subs with ba so events can be dispatched to them by name. It has
		// to run before the raiseEvent2 calls below, or those events would find no handler.
		ba.loadHtSubs(analyse_comparaison_pneu.class);
		// The SHELL and CREATE events are raised only when ba's runtime class name ends with
		// "ShellBA". With the plain FxBA created above, this branch is skipped and only the resets
		// run.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu", ba);
		}
		// Every static below is reset to its default here. This block runs after the SHELL and
		// CREATE events above, so anything those handlers store in these fields is overwritten.
		// Set up state from code that runs later, not from the event handlers.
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
	 * Gives callers the class object of this module. All of its state and subs are static, so the
	 * class object rather than an instance is what they need.
	 */
	public static Class<?> getObject() {
		return analyse_comparaison_pneu.class;
	}

  /**
   * Per-session container for the comparison screen. Apart from IsInitialized, every reference
   * field stays null until Initialize is called, so call it before reading distance, vitesse,
   * temps_cumule, evolution_canal_channel or DynamiqueDataPneu. Calling Initialize again replaces
   * all of them with fresh, empty storage.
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
		// The flag is set before the arrays are allocated. If an allocation fails, for example
		// with OutOfMemoryError on the large vitesse array, the object can report itself
		// initialized while some fields are still null.
		IsInitialized = true;
		// Only the wrapper object is created here. Call Initialize on this List before adding
		// items; until then its IsInitialized reports false.
		distance = new anywheresoftware.b4a.objects.collections.List();
		// Every call allocates a fixed 450000-slot int array, about 1.8 MB per channel, whatever
		// the session length. Valid indices are 0 to 449999; a write past that throws
		// ArrayIndexOutOfBoundsException rather than growing the array.
		vitesse = new int[450000];
		// Set to zero explicitly so a repeated Initialize clears the count left by an earlier use
		// of the same object.
		nombre_de_tour_a_considerer=0;
		// Holds 101 cumulative-time slots, indices 0 to 100. An index of 101 or more throws, so
		// any tour count used as an index must stay within that range.
		temps_cumule = new int[101];
		// Fixed at three channel entries. The loop fills every slot with a fresh object, so
		// readers can dereference any of the three without a null check.
		evolution_canal_channel = new _canalpneu_[3];
for (int eviTemp=0;eviTemp<evolution_canal_channel.length;eviTemp++) {evolution_canal_channel[eviTemp] = new _canalpneu_();}
// Twelve text slots, pre-filled with empty strings. Reads therefore never see null, even before
// any value has been written.
DynamiqueDataPneu = new String[12];
java.util.Arrays.fill(DynamiqueDataPneu,"");
   
}
        @Override
		public String toString() {
			// Formats the fields through BA.TypeToString, so logging an instance shows its
			// contents instead of the default object hash.
			return BA.TypeToString(this, false);
		}}
}
