/*
 * Computes, for each session picked for analysis, the average rev and speed rise over a chosen
 * stretch of its current lap, then shows the results as a bar chart and as one GPS trace tile per
 * session. _show opens the form, initialises _liste_acc and calls _calcul_plage_rpm, and only then
 * sets _ready. _calcul_plage_rpm fills _liste_acc and the two static maxima, and calls
 * _affichage_trace for each session that has a latitude channel. _affichage_histogramme reads
 * those statics and redraws the whole pane; in this file it runs only from the resize handler,
 * once _ready holds "ready". All state is held in static fields shared by these routines.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.util.Arrays;

import javafx.scene.Node;

public class analysepower {

	/**
	 * Result for one session: the distance summed over counted samples, the mean rpm rise times
	 * 10, the mean speed rise, and how many samples were counted.
	 */
	public static class _acc_ {
		public boolean IsInitialized;
		public float distance;
		/**
		 * Holds the mean rpm change per counted sample multiplied by 10; the chart labels it in
		 * rpm/s.
		 */
		public int Acc_RPM_AVG;
		public float Acc_SPEED_AVG;
		public int nbre_echantillon_acc;

		public void Initialize() {
			IsInitialized = true;
			distance = 0.0f;
			Acc_RPM_AVG = (int) (0);
			Acc_SPEED_AVG = 0.0f;
			nbre_echantillon_acc = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static analysepower mostCurrent = new analysepower();

	public static BA ba;
	static {
		// Binds this static module to its runtime context and registers its subs; the SHELL and
		// CREATE events are raised only when the context class name ends in ShellBA.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analysepower", null);
		ba.loadHtSubs(analysepower.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.analysepower", ba);

		}
	}

	public static Class<?> getObject() {
		return analysepower.class;
	}

	public static Common __c = null;
	public static JFX _fx = null;
	public static B4XViewWrapper.XUI _xui = null;
	public static Form _mainform = null;
	public static Msgboxes _msg = null;

	/**
	 * Side in pixels of each square trace tile, set in _affichage_trace from the list view width.
	 */
	public static int _heighttrace = 0;
	/**
	 * Speed drop tolerated before a sample is left out of the averages; at 0 a sample counts only
	 * if speed strictly rose.
	 */
	public static int _filtre = 0;
	public static List _liste_acc = null;
	/**
	 * Bounds of the analysed range; both at 0 mean the whole lap, and when they are reversed
	 * _calcul_plage_rpm swaps the stored fields themselves.
	 */
	public static int _value_start = 0;
	public static int _value_end = 0;
	public static float _acc_rpm_max = 0.0f;
	public static float _acc_speed_max = 0.0f;
	public static ListViewWrapper _listviewpower = null;
	public static PaneWrapper.ConcretePaneWrapper _panepower = null;
	/**
	 * Set to "ready" only at the end of _show, so resize events fired while the form is built do
	 * not draw from an empty _liste_acc.
	 */
	public static String _ready = "";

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

	public static String _affichage_histogramme() throws Exception {
		int _x = 0;
		String _vitesse = "";
		double _posy = 0;
		double _we = 0;

		// The pane is cleared and a fresh canvas added on every call, so a resize redraws from
		// scratch and nothing piles up.
		_panepower.RemoveAllNodes();

		anywheresoftware.b4j.objects.CanvasWrapper _cvs = new anywheresoftware.b4j.objects.CanvasWrapper();
		_cvs.Initialize(ba, "canvasBar");
		_panepower.AddNode((javafx.scene.Node) (_cvs.getObject()), ((double) (0d)), ((double) (0d)),
				_panepower.getPrefWidth(), _panepower.getPrefHeight());

		// The plot area keeps a margin of 5% of the form width on each side; this baseline and the
		// two verticals bound it, rpm scale on the left and speed scale on the right.
		_cvs.DrawLine(_mainform.getWindowWidth() * 0.05, _panepower.getHeight(),
				_panepower.getWidth() - _mainform.getWindowWidth() * 0.05, _panepower.getHeight(),
				_fx.Colors.DarkGray, 1);
		_cvs.DrawLine(_mainform.getWindowWidth() * 0.05, _panepower.getHeight(), _mainform.getWindowWidth() * 0.05, 0,
				_fx.Colors.DarkGray, 1);
		_cvs.DrawLine(_panepower.getWidth() - _mainform.getWindowWidth() * 0.05, _panepower.getHeight(),
				_panepower.getWidth() - _mainform.getWindowWidth() * 0.05, 0, _fx.Colors.DarkGray, 1);

		float _div = 0;
		// The height is cut into 11.5 steps: ten gridlines plus room above for the unit labels. A
		// 575 px pane gives steps of 50 px.
		_div = (float) (_panepower.getHeight() / (11 + 0.5));
		int _ii;
		for (_ii = 1; _ii <= 10; _ii++) {

			// Gridline ii sits ii steps above the base; a value equal to the maximum reaches
			// gridline 10, because bars are scaled to 10 steps.
			_cvs.DrawLine(_mainform.getWindowWidth() * 0.05, _panepower.getHeight() - (_div * _ii),
					_panepower.getWidth() - _mainform.getWindowWidth() * 0.05,
					_panepower.getHeight() - (_div * _ii), _fx.Colors.DarkGray, 1);
			// The left label reads a tenth of the rpm maximum per gridline, so with a maximum of
			// 800 the fifth line reads 400.0.
			_cvs.DrawTextRotated(
					anywheresoftware.b4a.keywords.Common.NumberFormat((_acc_rpm_max) * _ii / 10.0, 1, 1) + " ",
					_mainform.getWindowWidth() * 0.049, _panepower.getHeight() - (_div * _ii), _fx.DefaultFont(16)
							.getObject(),
					saveparametre._conversion_couleur_int_to_fx(courbe._backcolorsecond1).getObject(),
					BA.getEnumFromString(javafx.scene.text.TextAlignment.class, "RIGHT"), 0);
			// Same scale in mph when the unit setting is 1; a speed maximum of 100 gives 62.1 at
			// the top line.
			if (main._configuration.Unit_kmh_mph == 1) {
				// km/h -> mph
				_vitesse = " " + anywheresoftware.b4a.keywords.Common
						.NumberFormat((_acc_speed_max) * _ii / 10.0 * 10000.0 / 16093.0, 1, 1);
				_cvs.DrawTextRotated(_vitesse,
						_panepower.getWidth() - _mainform.getWindowWidth() * 0.05,
						_panepower.getHeight() - (_div * _ii), _fx.DefaultFont(16)
								.getObject(),
						saveparametre._conversion_couleur_int_to_fx(courbe._backcolorsecond1).getObject(),
						BA.getEnumFromString(javafx.scene.text.TextAlignment.class, "LEFT"), 0);
			}
			else {
				_vitesse = " " + anywheresoftware.b4a.keywords.Common
						.NumberFormat((_acc_speed_max) * _ii / 10.0, 1, 1);
				_cvs.DrawTextRotated(_vitesse,
						_panepower.getWidth() - _mainform.getWindowWidth() * 0.05,
						_panepower.getHeight() - (_div * _ii), _fx.DefaultFont(16)
								.getObject(),
						saveparametre._conversion_couleur_int_to_fx(courbe._backcolorsecond1).getObject(),
						BA.getEnumFromString(javafx.scene.text.TextAlignment.class, "LEFT"), 0);
			}

		}

		// After the loop _ii equals 11, so both unit labels sit one step above the top gridline.
		_cvs.DrawTextRotated("rpm/s ", _mainform.getWindowWidth() * 0.049,
				_panepower.getHeight() - (_div * _ii), _fx.DefaultFont(16).getObject(),
				saveparametre._conversion_couleur_int_to_fx(courbe._backcolorsecond1).getObject(),
				BA.getEnumFromString(javafx.scene.text.TextAlignment.class, "RIGHT"), 0);
		_vitesse = "";
		// _vitesse keeps this unit text through the bar loop below, where it is appended to each
		// speed label.
		if (main._configuration.Unit_kmh_mph == 1) {
			_vitesse = " mph/s";
		}
		else
			_vitesse = " kmh/s";
		_cvs.DrawTextRotated(_vitesse, _panepower.getWidth() - _mainform.getWindowWidth() * 0.05,
				_panepower.getHeight() - (_div * _ii) , _fx.DefaultFont(16).getObject(),
				saveparametre._conversion_couleur_int_to_fx(courbe._backcolorsecond1).getObject(),
				BA.getEnumFromString(javafx.scene.text.TextAlignment.class, "LEFT"), 0);

		_posy = 0;
		int _x2 = 0;
		int _x3 = 0;
		// Each session gets an equal slot across the width minus about 11% of the form width. With
		// an empty list this divides by zero, the infinite result is capped below, and no bars are
		// drawn.
		_x = (int) ((_panepower.getWidth()-_mainform.getWindowWidth() * 0.11) / _liste_acc.getSize());


		// The cap stops a single session from taking the whole width. Example: pane and form both
		// 1000 px wide with 2 sessions gives (1000-110)/2 = 445, capped to 333.
		if (_x > _panepower.getWidth() / 3) {
			_x = (int) (_panepower.getWidth() / 3);
		}

		_x2 = 0;
		// Two bars share each slot after a 2% gap; in the example above each bar is (333-20)/2 =
		// 156 px wide.
		_x3 = (int) ((_x-_mainform.getWindowWidth() * 0.02) / 2);

		// Entries in _liste_acc are matched by index with courbe's session list, so both must hold
		// the sessions in the same order, as _calcul_plage_rpm builds them.
		for (int _i1 = 0; _i1 <= _liste_acc.getSize() - 1; _i1++) {
			_acc_ acc_point = new _acc_();
			acc_point.Initialize();
			acc_point = (_acc_) (_liste_acc.Get(_i1));
			choixsession._session_  _session0 = new choixsession._session_ ();
            _session0.Initialize();
			// Only the session colour is used, so the rpm and speed bars of one session share its
			// colour.
			_session0 = ((choixsession._session_ ) (courbe._list_des_sessions_for_analyse_.Get(_i1)));
			_we = _x2 + _mainform.getWindowWidth() * 0.01 + _mainform.getWindowWidth() * 0.05;
			// Bar height is value * 10 * step / maximum; with step 50, maximum 800 and value 400
			// this gives 250 px, so the top lands on gridline 5.
			_posy = (_panepower. getHeight()) - (double) (acc_point.Acc_RPM_AVG * 10 * _div)/_acc_rpm_max ;

			_cvs.DrawRect(_we, _posy, _x3,  (double) (acc_point.Acc_RPM_AVG * 10 * _div)/_acc_rpm_max , saveparametre
					._conversion_couleur_int_to_fx(_session0.couleur).getObject(), true, Common.DipToCurrent(5));

			// The speed bar starts one bar width plus 1% of the form width to the right of the rpm
			// bar, at 226 px in the example above.
			_we = _x2 + _mainform.getWindowWidth() * 0.01 + _mainform.getWindowWidth() * 0.05 + _x3 + _mainform.getWindowWidth() * 0.01;
			
			_posy = (_panepower. getHeight()) - (double) (acc_point.Acc_SPEED_AVG * 10.0f * _div)/_acc_speed_max ;
			
			
			double _nnn = (double) (acc_point.Acc_SPEED_AVG * 10.0f * _div)/_acc_speed_max ;
			

			_cvs.DrawRect(_we, _posy, _x3,  _nnn , saveparametre
					._conversion_couleur_int_to_fx(_session0.couleur).getObject(), true, Common.DipToCurrent(5));
		



			// Labels float 2% of the form height above each bar top and are turned -60 degrees so
			// neighbouring labels do not overlap.
			_cvs.DrawTextRotated("+ " + (anywheresoftware.b4a.keywords.Common
					.NumberFormat((acc_point.Acc_RPM_AVG) , 0, 1))
					+ " rpm/s",
					(_x2 + _mainform.getWindowWidth() * 0.01 + _mainform.getWindowWidth() * 0.05) + (_x3 / 3.0),
					(_panepower. getHeight()) - _mainform.getWindowHeight() * 0.02  - (double) (acc_point.Acc_RPM_AVG * 10 * _div)/_acc_rpm_max ,
					_fx.DefaultFont(16).getObject(), saveparametre._conversion_couleur_int_to_fx(
							courbe._backcolorsecond1).getObject(),
					BA.getEnumFromString(javafx.scene.text.TextAlignment.class, "LEFT"), -60);
			
		
			

			if (main._configuration.Unit_kmh_mph == 1) {
				// The speed label is converted with the same km/h to mph factor as the scale and
				// ends with the " mph/s" or " kmh/s" text left in _vitesse.
				String _vitesse_acc = "+ " + anywheresoftware.b4a.keywords.Common
						.NumberFormat((acc_point.Acc_SPEED_AVG * 10000f / 16093.0), 0, 1) + _vitesse;
				_cvs.DrawTextRotated(_vitesse_acc,
						(_x2 + _mainform.getWindowWidth() * 0.01 + _mainform.getWindowWidth() * 0.05 +_mainform.getWindowWidth() * 0.01 + _x3) + (_x3 / 3.0),
						(_panepower. getHeight()) - _mainform.getWindowHeight() * 0.02 - (double) (acc_point.Acc_SPEED_AVG * 10.0f *
								_div)/_acc_speed_max ,
						_fx.DefaultFont(16).getObject(),
						saveparametre._conversion_couleur_int_to_fx(
								courbe._backcolorsecond1).getObject(),
						BA.getEnumFromString(javafx.scene.text.TextAlignment.class, "LEFT"), -60);

			}
			else {
				String _vitesse_acc = "+ " + anywheresoftware.b4a.keywords.Common
						.NumberFormat((acc_point.Acc_SPEED_AVG), 0, 1) + _vitesse;
				_cvs.DrawTextRotated(_vitesse_acc,
						(_x2 + _mainform.getWindowWidth() * 0.01 + _mainform.getWindowWidth() * 0.05 +_mainform.getWindowWidth() * 0.01 + _x3) + (_x3 / 3.0),
						(_panepower. getHeight()) - _mainform.getWindowHeight() * 0.02 - (double) (acc_point.Acc_SPEED_AVG * 10.0f *
								_div) / _acc_speed_max,
						_fx.DefaultFont(16).getObject(),
						saveparametre._conversion_couleur_int_to_fx(
								courbe._backcolorsecond1).getObject(),
						BA.getEnumFromString(javafx.scene.text.TextAlignment.class, "LEFT"), -60);
			}
			// Moving the slot origin by _x places the next session's pair of bars one slot to the
			// right.
			_x2 = _x2 + _x;
		}

		return "";
	}

	/**
	 * Builds one square tile showing the lap drawn from GPS samples. Segments where the rpm rose
	 * are drawn thick in the session colour and the rest thin in grey. The tile is added to
	 * _listviewpower, so the list holds one tile per session that has a latitude channel.
	 */
	public static String _affichage_trace(choixsession._session_ _session0, choixsession._lap_ _lap0, int _index_session, int[] _acc_rpm)
			throws Exception {
		PaneWrapper.AnchorPaneWrapper _ap = new PaneWrapper.AnchorPaneWrapper();

		anywheresoftware.b4j.objects.CanvasWrapper _cvs = new anywheresoftware.b4j.objects.CanvasWrapper();

		PaneWrapper.ConcretePaneWrapper _panepower1;

		_ap.Initialize(ba, "");
		
		// The tile background follows the configured background colour, the same one _show puts on
		// the chart pane.
		_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) 
				anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
				new NodeWrapper.ConcreteNodeWrapper(),
				(javafx.scene.Node)(_ap.getObject())),
				saveparametre._conversion_couleur_int_to_fx(main._configuration.couleur_de_fond)) ;

		
		// Tiles are square and 40 dip narrower than the list view.
		_heighttrace = (int) (_listviewpower.getPrefWidth() - anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
		
		_panepower1 = new PaneWrapper.ConcretePaneWrapper();
		_panepower1.Initialize(ba, "");
		_panepower1.setPrefHeight(_heighttrace);
		_panepower1.setPrefWidth(_heighttrace);
		_cvs.Initialize(ba, "canvas_trace_circuit");

		_panepower1.AddNode((javafx.scene.Node) (_cvs.getObject()), ((double) (0d)), ((double) (0d)),
				(int) (_heighttrace), (int) (_heighttrace));

		
		// Arrays are sized from the shared sample maximum, so a lap with more samples than that
		// would overrun them. Index 0 is never filled or drawn, as in _calcul_plage_rpm.
		double[] ptsy = new double[calcul_session_et_graphe._taille_max_echantillon];
		double[] ptsx = new double[calcul_session_et_graphe._taille_max_echantillon];
		// Bounds start at plus and minus 1E9 so the first sample replaces both min and max.
		double min_latitude =  1E9;
		double max_latitude = -1E9;
		double min_longitude =  1E9;
		double max_longitude = -1E9;
		for (int _ii = 1; _ii <= _lap0.echantillon_du_tour_time_10Hz.getSize() - 1; _ii++) {
			Arrays.fill(new String[0], "");

			String[] _valeurs = (String[]) (_lap0.echantillon_du_tour_time_10Hz.Get(_ii));
			
			// Latitude becomes the vertical coordinate and longitude the horizontal one, each read
			// from the column the session names.
			ptsy[_ii] = (double) ((Double.parseDouble(_valeurs[_session0.canallatitude])));
			max_latitude = (Common.Max(ptsy[_ii], max_latitude));
			min_latitude = (Common.Min(ptsy[_ii], min_latitude));
			ptsx[_ii] = (double) (Double.parseDouble(_valeurs[_session0.canallongitude]));
			max_longitude = (Common.Max(ptsx[_ii], max_longitude));
			min_longitude = (Common.Min(ptsx[_ii], min_longitude));
		}

		float best_scale = 0;
		double _facteur_y = 0;
		double _facteur_x = 0;
		float _scale_x = 0;
		float _scale_y = 0;
		float x1, y1, x2, y2;
		float _ww = 0;
		float _hh = 0;

		// Both branches set _ww and _hh to _heighttrace, so the drawing area is the square tile.
		if (( _heighttrace )<
			(_heighttrace) ) {
			_hh =  (_heighttrace) ;
			_ww = _hh;
		}
		else {
			_ww = (_heighttrace) ;
			_hh = _ww;
		}
		// Margins come from the main form's size, not this form's. Each scale is pixels per degree
		// for its axis.
		_scale_x = (float) (( _ww - main._mainform.getWindowWidth() * 0.02) / (max_longitude - min_longitude));
		_scale_y = (float) (( _hh - main._mainform.getWindowHeight() * 0.02 ) / (max_latitude - min_latitude));
		// The smaller scale is used on both axes so the trace keeps its shape and fits in both
		// directions.
		if (_scale_x > _scale_y)
			best_scale = _scale_y;
		else
			best_scale = _scale_x;

		// Centre the trace along the axis that keeps unused space
		_facteur_x = (_scale_x - _scale_y) * (max_longitude - min_longitude) / 2;
		_facteur_y = (_scale_y - _scale_x) * (max_latitude - min_latitude) / 2;

		// Only the axis with room to spare is shifted. Example: 380 px free, longitude span 0.01
		// and latitude span 0.02 give scales 38000 and 19000; facteur_x is 95, so min longitude
		// drops by 0.005 and the 190 px wide trace ends up centred.
		if (_scale_y <= _scale_x) {
		    
			min_longitude = min_longitude - _facteur_x / best_scale;
		}
		else
			min_latitude = min_latitude - _facteur_y / best_scale;

		
			// Each segment joins sample i0 to i0+1, so the loop stops one sample before the last.
			for (int _i0 = 1; _i0 <=  _lap0.echantillon_du_tour_time_10Hz.getSize() - 2 ; _i0++) {
				
			
					
					// Orientation 0 puts north at the top by flipping latitude against the tile
					// height. Each point is inset by 1% of the main form's size.
					if(main._configuration.orientation==0) {				
					
				x1 = (int) ((ptsx[_i0] - min_longitude) * best_scale + (main._mainform.getWindowWidth() * 0.01));
				y1 = (int) (_hh - ((ptsy[_i0] - min_latitude) * best_scale) - main._mainform.getWindowHeight() * 0.01);

				x2 = (int) ((ptsx[_i0 + 1] - min_longitude) * best_scale + (main._mainform.getWindowWidth() * 0.01));
				y2 = (int) (_hh - ((ptsy[_i0 + 1] - min_latitude) * best_scale) - main._mainform.getWindowHeight() * 0.01);

					}else if(main._configuration.orientation == 1){
						// Orientation 1 also mirrors longitude, so east is drawn on the left.
						x1 = (int) ( _ww -  ((ptsx[_i0] - min_longitude) * best_scale)  - main._mainform.getWindowWidth() * 0.01);
						y1 = (int) (_hh - ((ptsy[_i0] - min_latitude) * best_scale) - (main._mainform.getWindowHeight() * 0.01));

						x2 = (int) ( _ww -  ((ptsx[_i0+1] - min_longitude) * best_scale) -main._mainform.getWindowWidth() * 0.01);
						y2 = (int) (_hh - ((ptsy[_i0+1] - min_latitude) * best_scale) - (main._mainform.getWindowHeight() * 0.01));
					}else if(main._configuration.orientation == 2){
						// Orientation 2 leaves latitude unflipped, so north is drawn at the
						// bottom.
						x1 = (int) ((ptsx[_i0] - min_longitude) * best_scale + (main._mainform.getWindowWidth() * 0.01));
						y1 = (int) (((ptsy[_i0] - min_latitude) * best_scale) + main._mainform.getWindowHeight() * 0.01);

						x2 = (int) ((ptsx[_i0 + 1] - min_longitude) * best_scale + ( main._mainform.getWindowWidth() * 0.01));
						y2 = (int) (((ptsy[_i0 + 1] - min_latitude) * best_scale) + main._mainform.getWindowHeight() * 0.01);						
					}else {
						// Any other orientation value mirrors both axes.
						x1 = (int) ( _ww -  ((ptsx[_i0] - min_longitude) * best_scale)  - main._mainform.getWindowWidth() * 0.01);
						y1 = (int) (  ((ptsy[_i0] - min_latitude) * best_scale) + (main._mainform.getWindowHeight() * 0.01));

						x2 = (int) ( _ww -  ((ptsx[_i0+1] - min_longitude) * best_scale) -main._mainform.getWindowWidth() * 0.01);
						y2 = (int) (  ((ptsy[_i0+1] - min_latitude) * best_scale) + (main._mainform.getWindowHeight() * 0.01));
					}
					

				// _acc_rpm[i0] holds the rpm change from sample i0 to i0+1, the same pair this
				// segment joins. Samples outside the analysed range, or dropped by the speed
				// filter, stay 0 and are drawn grey.
				if (_acc_rpm[_i0] > 0 ) {
					_cvs.DrawLine(x1, y1, x2, y2,  saveparametre._conversion_couleur_int_to_fx(_session0.couleur).getObject(),
									Common.DipToCurrent(3));
					}

				else
					_cvs.DrawLine(x1, y1, x2, y2, _fx.Colors.LightGray,
							Common.DipToCurrent(1));
	

			}

		anywheresoftware.b4j.objects.LabelWrapper _ts = new anywheresoftware.b4j.objects.LabelWrapper();

		_ts.Initialize(ba, "");

		// The theoretical lap, found by its file name, gets a translated caption instead of a lap
		// number.
		if (_lap0.namelap.equals("lap_theorique.csv")) {
			_ts.setText(
					(String) (codedivers._wordandroidcsv(43)));
		}
		else {
			_ts.setText(" Lap : " + BA.NumberToString(_lap0.numero_du_tour));
		}

		_ts.setTextSize((double) (18));
		_ts.setTextColor(saveparametre._conversion_couleur_int_to_fx(_session0.couleur).getObject());

		// The caption is a 20 dip band laid over the top of the trace.
		_panepower1.AddNode((Node) (_ts.getObject()), ((double) (0d)), ((double) (0d)),
				_heighttrace, Common.DipToCurrent(20));
		_ap.AddNode((Node) _panepower1.getObject(), 0, ((double) (0d)), _heighttrace, _heighttrace);
		// Tiles are appended, so the list order follows the order in which _calcul_plage_rpm
		// visits the sessions.
		_listviewpower.getItems().Add((Object) ((Node) (_ap.getObject())));
		return "";
	}

	public static String _calcul_plage_rpm() throws Exception {
		int _a = 0;
		int _previous_rpm = 0;
		int _previous_speed = 0;
		int _rpm = 0;
		int _speed = 0;

		int i0 = 0;
		int i1 = 0;
		int _accel_rpm = 0;
		int _accel_speed = 0;
		int _nbre_echantillon = 0;
		float _dd = 0;
		// Results, maxima and trace tiles are all cleared first, so each call rebuilds everything
		// from the current session list and range.
		_liste_acc.Clear();
		_acc_rpm_max = 0f;
		_acc_speed_max = 0f;

		_listviewpower.getItems().Clear();

		for (int _isession = 0; _isession <= courbe._list_des_sessions_for_analyse_.getSize() - 1; _isession++) {

			choixsession._session_ _session0 = new choixsession._session_ ();
			_session0.Initialize();
			_session0 = (choixsession._session_ ) (courbe._list_des_sessions_for_analyse_.Get(_isession));

			choixsession._lap_ _lap0 = new choixsession._lap_();
			_lap0.Initialize();
			// lap_en_cours counts from 1, so the selected lap sits one position lower in the list.
			_lap0 = ((choixsession._lap_) (_session0.liste_des_tours_totals.Get(_session0.lap_en_cours -1)));
			
			_dd = 0;
			_rpm = 0;
			_previous_rpm = 0;
			_accel_rpm = 0;
			_accel_speed = 0;
			_nbre_echantillon = 0;
			// Fresh arrays for each session, so a trace never shows highlights left over from
			// another session.
			int[] _acc_rpm = new int[calcul_session_et_graphe._taille_max_echantillon];
			int[] _acc_speed = new int[calcul_session_et_graphe._taille_max_echantillon];
			_previous_speed = 0;

			// Swapping changes the stored fields, so later calls see the bounds in order.
			if (_value_start > _value_end) {
				int _temp = 0;

				_temp = _value_start;
				_value_start = _value_end;
				_value_end = _temp;
			}

			// Logs the range bounds and, after the loop, each session's totals.
			Common.LogImpl("022478888", BA.NumberToString(_value_start), 0);
			Common.LogImpl("022478889", BA.NumberToString(_value_end), 0);

			i0 = 0;
			i1 = 0;
			// With no range chosen, the whole lap is used; i1 stops at size-2 because each step
			// reads sample a+1.
			if (_value_start == 0 && _value_end == 0){

				i0 = 0;
				i1 = _lap0.echantillon_du_tour_time_10Hz.getSize() - 2;

			}
			else {
				if ( main._configuration.time_distance.equals("Time")) {

					// In time mode the bounds are divided by 10 to get sample indexes, so a range
					// of 250 to 800 gives samples 25 to 78.
					i0 = (int) (_value_start / 10.0);

					i1 = (int) (_value_end / 10.0 - 2);
				
				}
				else {
					// In distance mode each bound indexes this session's time channel first, and
					// the time found is divided by 10 in the same way.
					i0 = (int) (courbe._canal_time[_isession].echantillon_graphe[_value_start] / 10.0);
					i1 = (int) (courbe._canal_time[_isession].echantillon_graphe[_value_end] / 10.0);
				}

			}
			// Clamping i1 keeps the read of sample a+1 at or below the last sample.
			if (i1 > _lap0.echantillon_du_tour_time_10Hz.getSize() - 2)
				i1 = _lap0.echantillon_du_tour_time_10Hz.getSize() - 2;
			for (_a = i0; _a <= i1; _a++) {
				Arrays.fill(new String[0], "");

				// Sample a+1 is read, so sample 0 of the lap is never used here.
				String[] _valeurs = (String[]) (_lap0.echantillon_du_tour_time_10Hz.Get((_a) + 1));
				// Rpm and speed are cut to whole numbers, so each change is a whole-number
				// difference.
				_rpm = (int) (Double.parseDouble(_valeurs[_session0.canalRPM]));
				_speed = (int) (Double.parseDouble(_valeurs[_session0.canal_correction_vitesse]));
				// The first sample only seeds the previous values, so a range of n samples gives
				// at most n-1 changes.
				if (_a == i0) {
					_previous_rpm = _rpm;
					_previous_speed = _speed;
				}
				else {
					// With _filtre at 0, a speed going 60, 62, 62 counts only the 60 to 62 step;
					// with _filtre at 1 the step to 62 again also counts.
					if (_speed > _previous_speed - _filtre) {
						// Distance adds speed/360 for each counted sample only, so a sample at 72
						// adds 0.2.
						_dd = (float) (_dd + ((Double.parseDouble(_valeurs[_session0.canal_correction_vitesse]))) / 360.0);
						_acc_rpm[_a] = _rpm - _previous_rpm;
						_acc_speed[_a] = _speed - _previous_speed;
						_accel_rpm = _accel_rpm + _acc_rpm[_a];
						_accel_speed = _accel_speed + _acc_speed[_a];
						_nbre_echantillon += 1;
					}
					// The previous values advance even for samples the filter drops, so every
					// change is measured against the sample just before it.
					_previous_rpm = _rpm;
					_previous_speed = _speed;

				}



			}
			Common.LogImpl("022478945", "distance : " + BA.NumberToString(_dd), 0);
			Common.LogImpl("022478946", "Acc_RPM_AVG : " + BA.NumberToString(_accel_rpm), 0);
			Common.LogImpl("022478947", "Acc_SPEED_AVG : " + BA.NumberToString(_accel_speed), 0);
			Common.LogImpl("022478948", "nbre_echantillon_acc : " + BA.NumberToString(_nbre_echantillon), 0);
			_acc_ _acc_point = new _acc_();
			_acc_point.Initialize();
			_acc_point.distance = _dd;
			// Averages are taken over counted samples only. Rises of 50, 40 and 30 rpm give 120/3
			// = 40, stored as 400.
			_acc_point.Acc_RPM_AVG = (int) ((double) _accel_rpm / _nbre_echantillon * 10.0);
			// The speed average is not multiplied by 10; rises of 1, 2 and 1 give 4/3, about 1.33.
			_acc_point.Acc_SPEED_AVG = (float) ((double) _accel_speed / _nbre_echantillon);
			_acc_point.nbre_echantillon_acc = _nbre_echantillon;
			_liste_acc.Add((Object) (_acc_point));
			
			
			// A latitude column index of 0 is taken as no GPS channel, so no tile is drawn for
			// that session.
			if (_session0.canallatitude > 0) {
				_affichage_trace(_session0, _lap0, _isession, _acc_rpm);
			}
		// The maxima only grow across sessions. They are reset at the start of each call. A
		// negative average leaves them at 0. The histogram scales every bar against them.
		_acc_rpm_max = (float) (anywheresoftware.b4a.keywords.Common.Max( _acc_rpm_max, _acc_point.Acc_RPM_AVG));
		_acc_speed_max = (float) (anywheresoftware.b4a.keywords.Common.Max ( _acc_speed_max,_acc_point.Acc_SPEED_AVG));
		
			}		

		return "";
	}

	public static String _mainform_closed() throws Exception {
		// Closing this form hides a pane owned by the courbe module.
		courbe._panecouvrement.setVisible(false);
		return "";
	}

	public static String _panepower_mouseclicked(NodeWrapper.MouseEventWrapper _mousexy) throws Exception {
		// Both texts are looked up by number through codedivers, like the form title and the
		// theoretical lap caption.
		_msg.Show((String) (codedivers._wordandroidcsv(459)), (String) (codedivers
				._wordandroidcsv(39)));
		return "";
	}

	public static String _panepower_resize(double _width, double _height) throws Exception {
		// In this file the chart is drawn only from this handler, and only once _show has filled
		// the data and set _ready.
		if (_ready.equals("ready")) {

			_affichage_histogramme();
		}
		return "";
	}

	/**
	 * Resets the running maxima, which _calcul_plage_rpm also resets on each call.
	 */
	public static String _process_globals() throws Exception {
		// Creates the form and the shared objects; the pane and list view are replaced by the
		// laid-out nodes only if the layout binds them.
		_fx = new JFX();
		_xui = new B4XViewWrapper.XUI();
		_mainform = new Form();
		_msg = new Msgboxes();
		_heighttrace = 0;
		_filtre = 0;
		_liste_acc = new List();
		_value_start = 0;
		_value_end = 0;
		_acc_rpm_max = 0f;
		_acc_speed_max = 0f;
		_listviewpower = new ListViewWrapper();
		_panepower = new PaneWrapper.ConcretePaneWrapper();
		_ready = "";
		return "";
	}

	public static String _show(Form _callingform) throws Exception {
		// _ready is cleared first so that resize events fired while the form is built and shown
		// skip the redraw.
		_ready = "";
		// The window opens at 80% of the main form's width and height.
		_mainform.Initialize(ba, "MainForm", main._mainform.getWindowWidth() * 0.8, main._mainform.getWindowHeight() *0.8);

		_mainform.getRootPane().LoadLayout(ba, "LayoutAnalysePower");
		_mainform.setTitle((String) (codedivers._wordandroidcsv(221)));
		
		_mainform.Show();
		_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) 
				anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
				new NodeWrapper.ConcreteNodeWrapper(),
				(javafx.scene.Node)(_panepower.getObject())),
				saveparametre._conversion_couleur_int_to_fx(main._configuration.couleur_de_fond)) ;
		
		_panepower.setMouseCursor(_fx.Cursors.HAND);
		// The list must be initialised before _calcul_plage_rpm clears and fills it.
		_liste_acc.Initialize();
		_calcul_plage_rpm();
		// Set last, so the next resize of the pane draws the chart from the data just computed.
		_ready = "ready";
		return "";
	}

}
