/*
 * Shows the laps of a recorded session as a table, one row per lap and one column per partial
 * time, and lets the user select partial cells, see the selected partial drawn on the track
 * outline, then either delete the selected partials or split one partial into two. All state is
 * held in static fields: _show builds the table from _session0, which the caller must fill first,
 * and each cell click updates the selection list. Both edits copy the session folder to a new
 * folder, load every partial into _liste_block_partiel, change that list, regroup it into laps and
 * rewrite the lap and session CSV files.
 */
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
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.TableViewWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.util.Arrays;

import javafx.scene.Node;
import javafx.scene.control.Label;

/**
 * All members are static, so one window's state is shared by every caller of this module; the two
 * editing routines and the click handlers all read and write the same fields, and a second _show
 * call resets the selection and rebuilds the table over the same objects.
 */
public class suppressionpartieloulap {

    public static suppressionpartieloulap mostCurrent = new suppressionpartieloulap();
    public static BA ba;

    static {
        // The BA object created once at class load is what every event sub, layout load and
        // resumable routine in this module is bound to.
        ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.suppressionpartieloulap", null);
        // Registers this class's subs so that events named by prefix, such as the "cell" labels
        // and the "canvas_TraceCircuit" canvas, can be dispatched to the matching methods by name.
        ba.loadHtSubs(suppressionpartieloulap.class);
        // The SHELL and CREATE events are raised only when the BA class name ends with ShellBA;
        // otherwise the static block does nothing further.
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.suppressionpartieloulap", ba);
        }
    }

    public static Class<?> getObject() {
        return suppressionpartieloulap.class;
    }

    /**
     * Describes one clickable partial cell of the table: which lap and partial it shows, whether
     * it is currently selected, the label node it lives in, and where its block sits in
     * _liste_block_partiel. An instance is stored as the label's tag, so every click on the same
     * cell yields the same object.
     */
    public static class _element_a_supprimer_ {

        public boolean IsInitialized;
        public int lap;
        public int partiel;
        public NodeWrapper.ConcreteNodeWrapper v;
        public boolean selectionnee;
        /**
         * Position of this partial in _liste_block_partiel, filled in when the cell is selected as
         * (lap - 1) * nombre_de_champs + partiel - 1; the delete routine sorts and removes by this
         * value.
         */
        public int ligne_bloc;

        /**
         * Resets every field to its empty value and gives v a fresh, unwrapped node wrapper.
         */
        public void Initialize() {
            IsInitialized = true;
            lap = 0;
            partiel = 0;
            v = new NodeWrapper.ConcreteNodeWrapper();
            selectionnee = false;
            ligne_bloc = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Holds one partial of one lap in memory while a session is being rebuilt: its sample rows,
     * the lap file header, its time, its field type as text, and for seven fixed channels the
     * column index plus the minimum and maximum seen in this partial.
     */
    public static class _partiel_block_ {

        public boolean IsInitialized;
        public String type_de_champs;
        public int lap;
        public int partiel;
        /**
         * Sample rows copied from the lap file whose first column equals this block's partial
         * number; the rebuild writes them back with that first column renumbered.
         */
        public List echantillon;
        /**
         * Partial time in the same units as the session file's partial columns; the lap time
         * written back is the sum of these over a lap's blocks.
         */
        public int time_partiel;
        public String[] entete;
        /**
         * Per-channel minimum over the partial's samples; slot order is RPM, GPS speed, T1, T2,
         * T3, T4, rear speed, as assigned in _recuperation_echantillon_du_partiel.
         */
        public int[] line_min;
        public int[] line_max;
        /**
         * Column index of each of the seven channels in the lap file header; 0 means the channel
         * was not found, and the min and max for it are then forced to 0.
         */
        public int[] canal;

        /**
         * Creates empty containers; the seven-slot arrays start at 0, so a block that is never
         * filled by _recuperation_echantillon_du_partiel carries zero min, max and channel
         * indexes.
         */
        public void Initialize() {
            IsInitialized = true;
            type_de_champs = "";
            lap = 0;
            partiel = 0;
            echantillon = new List();
            time_partiel = 0;
            entete = new String[0];
            Arrays.fill(entete, "");
            line_min = new int[7];
            line_max = new int[7];
            canal = new int[7];
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static Common __c = null;
    public static JFX _fx = null;
    public static Form _mainform = null;
    public static StringUtils _su = null;
    public static Msgboxes _msg = null;
    /**
     * Number of table columns, two fixed ones plus one per partial; _addrow builds exactly this
     * many cells per row and the resize handler divides the table width by it.
     */
    public static int _numberofcolumns = 0;
    /**
     * Width in pixels given to every column, the table's preferred width divided evenly by
     * _numberofcolumns.
     */
    public static int _largeur_colonne = 0;
    /**
     * Element of the cell clicked last; _affichage_circuit reads its lap to choose which lap file
     * to draw.
     */
    public static suppressionpartieloulap._element_a_supprimer_ _element_a_supprimer1 = null;
    /**
     * Elements currently selected, in click order; the buttons act on this list and the delete
     * routine sorts it by ligne_bloc first.
     */
    public static List _liste_element_a_supprimer = null;
    /**
     * Blocks of the session being edited, appended lap by lap and partial by partial, so the block
     * for lap L and partial P sits at (L - 1) * nombre_de_champs + P - 1 until the list is edited.
     */
    public static List _liste_block_partiel = null;
    /**
     * Session the window works on; it is read by the table, the track drawing and both edit
     * routines but never assigned here except by _process_globals, so the caller must set it
     * before _show.
     */
    public static choixsession._session_ _session0 = null;
    public static CanvasWrapper _canvas_tracecircuit = null;
    public static ButtonWrapper _buttondiviserpartiel = null;
    public static ButtonWrapper _buttonvalider = null;
    public static LabelWrapper _labeldelete = null;
    public static PaneWrapper.ConcretePaneWrapper _paneltrace = null;
    public static TableViewWrapper _tableviewgestionpartiel = null;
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
     * Adds one table row for lap _laps from the session file row _transitoire: column 0 shows the
     * lap number, column 1 the lap time, and each later column one partial time with its field
     * type. Cells with a positive time get an _element_a_supprimer_ tag so they can be clicked;
     * others are hidden. _transitoire must hold at least _numberofcolumns entries.
     */
    public static String _addrow(String[] _transitoire, int _laps, int _type_de_champs) throws Exception {
        int _calcul = 0;
        int _centieme = 0;
        int _minute = 0;
        int _seconde = 0;
        Object[] _row = null;
        // One slot per column; the placeholder objects filled in below are all replaced by label
        // nodes in the main loop.
        _row = new Object[(_numberofcolumns)];
        {
            int group3 = _row.length;
            int index3 = 0;
            for (; index3 < group3; index3++) {
                _row[index3] = new Object();
            }
        }
        int step2;
        int limit2;
        step2 = 1;
        limit2 = (int) ((_numberofcolumns - 1));

        // Walks every column from 0 to _numberofcolumns - 1, building one label per column.
        for (int index1 = 0; (step2 > 0 && index1 <= limit2) || (step2 < 0 && index1 >= limit2); index1 = index1 + step2) {
            final LabelWrapper _cell = new LabelWrapper();
            if (index1 == 0) {
                // first column: lap number
                _cell.Initialize(ba, "");
                _cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) (AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), ((Node) (_cell.getObject())))), "-fx-alignment", "CENTER");
                _cell.setTextSize((double) (17));
                _cell.setTextColor(JFX.Colors.Black);
                _cell.setText(BA.NumberToString(_laps));
            } else {
                // A non-numeric entry is overwritten with "0" in the caller's array, so the parse
                // below cannot fail and the cell is then hidden as a zero time.
                if (Common.IsNumber(_transitoire[index1]) == false) {
                    //error transitoire
                    _transitoire[index1] = BA.NumberToString(0);
                }
                // The event name "cell" routes clicks on this label to _cell_mouseclicked.
                _cell.Initialize(ba, "cell");
                _cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) (AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), ((Node) (_cell.getObject())))), "-fx-alignment", "CENTER");
                _cell.setTextSize((double) (18));
                _cell.setTextColor(JFX.Colors.Black);
                _cell.setMouseCursor(JFX.Cursors.HAND);
                // Column 1 holds the whole lap time, so it is shown but disabled and cannot be
                // selected; only partial columns from 2 on accept clicks.
                if (index1 == 1) {
                    _cell.setEnabled(false);
                } else {
                    _cell.setEnabled(true);
                }
                _centieme = 0;
                _minute = 0;
                _seconde = 0;

                // Only a positive time is formatted and made selectable; zero or negative values
                // leave the cell hidden.
                if (Double.parseDouble(_transitoire[index1]) > 0) {
                    // The stored value is divided by 10 to get hundredths. Example: 83456 gives
                    // 8345, so centieme = 45, minute = 8345 / 6000 = 1, seconde = (8345 - 6000) /
                    // 100 = 23, shown as 1'23''45.
                    _calcul = (int) ((Double.parseDouble(_transitoire[index1]) / (double) 10));
                    _centieme = _calcul % 100;
                    _minute = (int) ((_calcul / (double) 6000));
                    _seconde = (int) (((_calcul - 6000 * _minute) / (double) 100));
                    // Without whole minutes only seconds and hundredths are shown, each padded to
                    // two digits: 45678 gives 4567, so the text is 45''67.
                    if (_minute == 0) {
                        _cell.setText(Common.NumberFormat(_seconde, 2, 1) + ("''") + Common.NumberFormat(_centieme, 2, 1));
                    } else {
                        _cell.setText(BA.NumberToString(_minute) + ("'") + Common.NumberFormat(_seconde, 2, 1) + ("''") + Common.NumberFormat(_centieme, 2, 1));
                    }
                    // Only partial columns carry a field type; column 1 is the lap time and gets
                    // no suffix.
                    if (index1 >= 2) {
                        // field type (MAG or GPS) of this partial, one bit per partial
                        int _numero_partiel = (int) ((index1 - 1));
                        // The mask in column 23 has one bit per partial, partial 1 in the highest
                        // bit. With nombre_de_champs = 4 and mask 5 (binary 0101), partial 2
                        // shifts by 2 to 1 and partial 4 shifts by 0 to 1, so both read GPS, while
                        // partials 1 and 3 read MAG.
                        if (Bit.And(Bit.ShiftRight(_type_de_champs, _session0.nombre_de_champs - _numero_partiel), 1) == 1) {
                            _cell.setText(_cell.getText() + (" (GPS)"));
                            // In a session whose own field type is MAG, a GPS partial is also
                            // drawn in a fixed 32-bit colour so it stands apart from the rest.
                            if ((_session0.type_de_champs).equals("MAG")) {
                                _cell.setTextColor(JFX.Colors.From32Bit((int) (0xfffcd200)));
                            }
                        } else {
                            _cell.setText(_cell.getText() + (" (MAG)"));
                        }
                    }
                    // The element built here becomes the cell's tag; partial is the column index
                    // minus 1, so column 2 is partial 1.
                    final _element_a_supprimer_ _element = new _element_a_supprimer_();
                    _element.Initialize();
                    _element.lap = _laps;
                    _element.partiel = index1 - 1;
                    _cell.setTag(_element);
                } else {
                    _cell.setVisible(false);
                }
            }
            _row[index1] = _cell.getObject();
        }
        // The row is appended after every cell is built, so rows appear in the order
        // _creation_tableau_partiel calls this method, lap 1 first.
        _tableviewgestionpartiel.getItems().Add(_row);
        _row = null;
        return "";
    }

    /**
     * Draws the GPS outline of the last clicked lap on the canvas, scaled to fit a square area
     * with a margin and oriented by the main configuration. With _partiel = 0 every segment is
     * highlighted; otherwise only segments whose sample belongs to that partial are thick and
     * coloured, the rest thin and gray.
     */
    public static String _affichage_circuit(int _partiel) throws Exception {
        List _l = null;
        String[] _ligne = null;
        double _min_lat = 0;
        double _max_lat = 0;
        double _min_long = 0;
        double _max_long = 0;
        float _ratio_x = 0f;
        float _ratio_y = 0f;
        float _ratio = 0f;
        int _longueur_canvas = 0;
        int _hauteur_canvas = 0;
        double _decalage = 0;
        int _x_canvas_debut = 0;
        int _y_canvas_debut = 0;
        int _x_canvas_fin = 0;
        int _y_canvas_fin = 0;
        _l = new List();
        _l.Initialize();

        // The file loaded is the lap file of _element_a_supprimer1.lap, so this method depends on
        // the click handler having set that element before calling.
        _l = _su.LoadCSV((File.DirData("ADA PRO SOFTWARE")) + ("/") + _session0.namefolder, ("LAP_") + BA.NumberToString(_element_a_supprimer1.lap) + ("_") + _session0.NameTypeChrono + ("_LAP_") + _session0.namefile, BA.ObjectToChar((",")));
        _ligne = new String[0];
        Arrays.fill(_ligne, "");
        // Row 0 of the lap file is the header, used only to find the latitude column.
        _ligne = (String[]) (_l.Get((int) (0)));
        {
            final int step5 = 1;
            final int limit5 = (int) ((_ligne.length - 1));

            // Longitude is taken as the column right after "Lat."; the scan starts at column 1,
            // and if the header has several matches the last one wins.
            for (int index5 = (int) (1); (step5 > 0 && index5 <= limit5) || (step5 < 0 && index5 >= limit5); index5 = index5 + step5) {
                if ((_ligne[index5]).equals("Lat.")) {
                    _session0.canallatitude = (int) (index5);
                    _session0.canallongitude = (int) ((index5 + 1));
                }
            }
        }
        // With no latitude column found nothing is drawn; the column index is stored on _session0,
        // so a value found on an earlier call stays in place and skips this exit.
        if (_session0.canallatitude == 0) {
            return "";
        }
        // Both arrays are indexed by lap file row number, so slot 0 stays unused and the file must
        // not have more rows than _calcul_session_et_graphe._taille_max_echantillon.
        double[] _lat = new double[(int) (_calcul_session_et_graphe._taille_max_echantillon)];
        double[] _long = new double[(int) (_calcul_session_et_graphe._taille_max_echantillon)];

        // Start values beyond any coordinate, so the first sample sets each bound.
        _min_lat = (double) (1000000000);
        _max_lat = (double) (-1000000000);
        _min_long = (double) (1000000000);
        _max_long = (double) (-1000000000);

        {
            final int step12 = 1;
            final int limit12 = (int) ((_l.getSize() - 1));

            // Reads every sample row from 1 on and tracks the coordinate bounds used for scaling.
            for (int index12 = (int) (1); (step12 > 0 && index12 <= limit12) || (step12 < 0 && index12 >= limit12); index12 = index12 + step12) {
                _ligne = new String[0];
                Arrays.fill(_ligne, "");
                _ligne = (String[]) (_l.Get((int) (index12)));
                _lat[index12] = Double.parseDouble(_ligne[(int) (_session0.canallatitude)]);
                _max_lat = Common.Max(_lat[index12], _max_lat);
                _min_lat = Common.Min(_lat[index12], _min_lat);
                _long[index12] = Double.parseDouble(_ligne[(int) (_session0.canallongitude)]);
                _max_long = Common.Max(_long[index12], _max_long);
                _min_long = Common.Min(_long[index12], _min_long);
            }
        }
        // The pane's preferred size, not its current size, sets the drawing area.
        _longueur_canvas = (int) (_paneltrace.getPrefWidth());
        _hauteur_canvas = (int) (_paneltrace.getPrefHeight());
        // Clears the full pane area before the square reduction below, so any earlier drawing
        // outside the square is removed too.
        _canvas_tracecircuit.ClearRect(0, 0, _longueur_canvas, _hauteur_canvas);

        // the circuit is drawn in a square area
        if (_longueur_canvas < _hauteur_canvas) {
            _hauteur_canvas = _longueur_canvas;
        } else {
            _longueur_canvas = _hauteur_canvas;
        }
        //margin de l'ecran
        _ratio_x = (float) ((_longueur_canvas - _mainform.getWindowWidth() * 0.02) / (_max_long - _min_long));
        _ratio_y = (float) ((_hauteur_canvas - _mainform.getWindowHeight() * 0.02) / (_max_lat - _min_lat));
        // keep the smallest ratio and center the circuit on the other axis
        if (_ratio_y <= _ratio_x) {
            // Using the smaller ratio on both axes keeps the shape undistorted; the slack on the
            // other axis is split in half and applied by lowering that axis's minimum.
            _decalage = (_ratio_x - _ratio_y) * (_max_long - _min_long) / 2.0;
            _ratio = _ratio_y;
            _min_long = _min_long - _decalage / _ratio;
        } else {
            // Continuing the example: ratio_y is larger, so decalage = (38400 - 19000) * 0.01 / 2
            // = 97 pixels and the ratio used is 19000; the 190 pixel tall outline is shifted by 97
            // pixels, about half of the 384 available minus its height.
            _decalage = (_ratio_y - _ratio_x) * (_max_lat - _min_lat) / 2.0;
            _ratio = _ratio_x;
            _min_lat = _min_lat - _decalage / _ratio;
        }
        _x_canvas_debut = 0;
        _y_canvas_debut = 0;
        _x_canvas_fin = 0;
        _y_canvas_fin = 0;

        {
            final int step40 = 1;
            final int limit40 = (int) ((_l.getSize() - 2));

            // Segments join sample i to i + 1, so the loop stops one row before the last and draws
            // size - 2 segments.
            for (int index40 = (int) (1); (step40 > 0 && index40 <= limit40) || (step40 < 0 && index40 >= limit40); index40 = index40 + step40) {
                // Orientation 0 maps longitude left to right and flips latitude so larger values
                // are higher on screen.
                if ((_main._configuration.orientation) == 0) {
                    _x_canvas_debut = (int) (((((_long[index40]) - _min_long)) * _ratio + (_mainform.getWindowWidth()) * 0.02));
                    _y_canvas_debut = (int) ((_hauteur_canvas - (((((_lat[index40]) - _min_lat)) * _ratio)) - (_mainform.getWindowHeight()) * 0.02));
                    _x_canvas_fin = (int) (((((_long[index40 + 1]) - _min_long)) * _ratio + (_mainform.getWindowWidth()) * 0.02));
                    _y_canvas_fin = (int) ((_hauteur_canvas - (((((_lat[index40 + 1]) - _min_lat)) * _ratio)) - (_mainform.getWindowHeight()) * 0.02));
                } else if ((_main._configuration.orientation) == 1) {
                    // Orientation 1 mirrors the x axis from the right edge while keeping latitude
                    // flipped.
                    _x_canvas_debut = (int) ((_longueur_canvas - (((((_long[index40]) - _min_long)) * _ratio)) - (_mainform.getWindowWidth()) * 0.02));
                    _y_canvas_debut = (int) ((_hauteur_canvas - (((((_lat[index40]) - _min_lat)) * _ratio)) - (_mainform.getWindowHeight()) * 0.02));
                    _x_canvas_fin = (int) ((_longueur_canvas - (((((_long[index40 + 1]) - _min_long)) * _ratio)) - (_mainform.getWindowWidth()) * 0.02));
                    _y_canvas_fin = (int) ((_hauteur_canvas - (((((_lat[index40 + 1]) - _min_lat)) * _ratio)) - (_mainform.getWindowHeight()) * 0.02));
                } else if ((_main._configuration.orientation) == 2) {
                    // Orientation 2 keeps x left to right but leaves latitude unflipped, so larger
                    // values are lower on screen.
                    _x_canvas_debut = (int) (((((_long[index40]) - _min_long)) * _ratio + (_mainform.getWindowWidth()) * 0.02));
                    _y_canvas_debut = (int) ((((((_lat[index40]) - _min_lat)) * _ratio) + (_mainform.getWindowHeight()) * 0.02));
                    _x_canvas_fin = (int) (((((_long[index40 + 1]) - _min_long)) * _ratio + (_mainform.getWindowWidth()) * 0.02));
                    _y_canvas_fin = (int) ((((((_lat[index40 + 1]) - _min_lat)) * _ratio) + (_mainform.getWindowHeight()) * 0.02));
                } else {
                    // Any other orientation value mirrors x and leaves latitude unflipped.
                    _x_canvas_debut = (int) ((_longueur_canvas - (((((_long[index40]) - _min_long)) * _ratio)) - (_mainform.getWindowWidth()) * 0.02));
                    _y_canvas_debut = (int) ((((((_lat[index40]) - _min_lat)) * _ratio) + (_mainform.getWindowHeight()) * 0.02));
                    _x_canvas_fin = (int) ((_longueur_canvas - (((((_long[index40 + 1]) - _min_long)) * _ratio)) - (_mainform.getWindowWidth()) * 0.02));
                    _y_canvas_fin = (int) ((((((_lat[index40 + 1]) - _min_lat)) * _ratio) + (_mainform.getWindowHeight()) * 0.02));
                }
                // Partial 0 comes from a lap time cell and highlights the whole lap.
                if (_partiel == 0) {
                    _canvas_tracecircuit.DrawLine(_x_canvas_debut, _y_canvas_debut, _x_canvas_fin, _y_canvas_fin, _fx.Colors.From32Bit((int) (0xffffcc00)), Common.DipToCurrent((int) (4)));
                } else {
                    _ligne = new String[0];
                    Arrays.fill(_ligne, "");
                    _ligne = (String[]) (_l.Get((int) (index40)));
                    // Column 0 of each sample holds its partial number; it is parsed as a number
                    // here, so "3" and "3.0" both match partial 3.
                    if (_partiel == Double.parseDouble(_ligne[0])) {
                        _canvas_tracecircuit.DrawLine(_x_canvas_debut, _y_canvas_debut, _x_canvas_fin, _y_canvas_fin, _fx.Colors.From32Bit((int) (0xffffcc00)), Common.DipToCurrent((int) (4)));
                    } else {
                        // Segments of other partials stay visible as thinner gray context.
                        _canvas_tracecircuit.DrawLine(_x_canvas_debut, _y_canvas_debut, _x_canvas_fin, _y_canvas_fin, _fx.Colors.Gray, Common.DipToCurrent((int) (2)));
                    }
                }
            }
        }

        _l = null;
        _ligne = null;
        return "";
    }

    /**
     * Asks for confirmation before splitting the single selected partial; this button is visible
     * only when exactly one cell is selected and the session has more than one partial.
     */
    public static String _buttondiviserpartiel_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception {
        _msg.setDialogType("QUESTION");
        // Show2 returns -1 for the positive button, so only that answer starts the split.
        if ((_msg.Show2(_codedivers._wordandroidcsv((int) (811)), _codedivers._wordandroidcsv((int) (60)), _codedivers._wordandroidcsv((int) (40)), _codedivers._wordandroidcsv((int) (42)), "")) == -1) {
            _division_du_partiel_en_deux();
        }

        return "";
    }

    /**
     * Asks for confirmation and then deletes every selected partial; the button is visible only
     * while the selection is not empty.
     */
    public static String _buttonvalider_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception {
        _msg.setDialogType("QUESTION");
        if ((_msg.Show2(_codedivers._wordandroidcsv((int) (57)), _codedivers._wordandroidcsv((int) (60)), _codedivers._wordandroidcsv((int) (40)), _codedivers._wordandroidcsv((int) (42)), "")) == -1) {
            _suppression_des_partiels();
        }

        return "";
    }

    /**
     * Toggles selection of the clicked partial cell, colouring it red when selected and
     * transparent when not, keeps _liste_element_a_supprimer in step, updates which buttons show,
     * and redraws or clears the track outline.
     */
    public static String _cell_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception {
        int _index = 0;
        LabelWrapper _v = new LabelWrapper();

        // The sender is the label that raised the event; its tag, set by _addrow, carries the
        // cell's element.
        _v = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), ((Label) (Common.Sender(ba)))));
        if (_element_a_supprimer1.IsInitialized == false) {
            _element_a_supprimer1.Initialize();
        }
        // The tag object replaces the current element, so its selectionnee flag persists between
        // clicks on the same cell.
        _element_a_supprimer1 = (suppressionpartieloulap._element_a_supprimer_) (_v.getTag());
        _element_a_supprimer1.v = ((NodeWrapper.ConcreteNodeWrapper) (AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), ((Node) (_v.getObject())))));
        if ((_element_a_supprimer1.selectionnee) == (false)) {
            _element_a_supprimer1.selectionnee = true;
            _cssutils._setbackgroundcolor(((NodeWrapper.ConcreteNodeWrapper) (AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), ((Node) (_v.getObject()))))), ((JFX.PaintWrapper) (AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Red))));
            // index of the block in liste_block_partiel
            _element_a_supprimer1.ligne_bloc = (int) (((_element_a_supprimer1.lap - 1) * _session0.nombre_de_champs + _element_a_supprimer1.partiel - 1));
            _liste_element_a_supprimer.Add((Object) (_element_a_supprimer1));
        } else {
            // IndexOf matches by object, which works because the same tag object was added when
            // the cell was selected.
            _index = (int) (_liste_element_a_supprimer.IndexOf((Object) (_element_a_supprimer1)));
            if (_index != -1) {
                _liste_element_a_supprimer.RemoveAt((int) (_index));
            }
            _element_a_supprimer1.selectionnee = false;
            _cssutils._setbackgroundcolor(((NodeWrapper.ConcreteNodeWrapper) (AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), ((Node) (_v.getObject()))))), ((JFX.PaintWrapper) (AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent))));
        }
        //trace de la courbe du lap de la cellule cliqué
        if ((_liste_element_a_supprimer.getSize() == 1) && (_session0.nombre_de_champs > 1)) {
            // Splitting works on one partial only, and a session with a single partial per lap
            // shows no split button.
            _buttondiviserpartiel.setVisible(true);
        } else {
            _buttondiviserpartiel.setVisible(false);
        }
        // With nothing selected, the hint label replaces the validate button and the canvas is
        // cleared.
        if (_liste_element_a_supprimer.getSize() == 0) {
            _labeldelete.setVisible(true);
            _buttonvalider.setVisible(false);
            _canvas_tracecircuit.ClearRect(0, 0, _paneltrace.getPrefWidth(), _paneltrace.getPrefHeight());
        } else {
            _labeldelete.setVisible(false);
            _buttonvalider.setVisible(true);
            // The outline drawn is that of the cell clicked last, including when that click
            // deselected it while other cells remain selected.
            _affichage_circuit((int) (_element_a_supprimer1.partiel));
        }

        _v = null;
        return "";
    }

    /**
     * Builds the table: sets two fixed titles plus one numbered title per partial, gives every
     * column the same width and disables sorting, then loads the session file and adds one row per
     * lap through _addrow.
     */
    public static String _creation_tableau_partiel() throws Exception {
        List _titre = null;
        List _line = null;
        String[] _transitoire = null;
        _transitoire = new String[0];
        Arrays.fill(_transitoire, "");
        _titre = new List();
        _titre.Initialize();
        // Column titles come from _codedivers._wordandroidcsv by fixed entry number; the last ones
        // are suffixed with the partial number.
        _titre.Add((Object) (_codedivers._wordandroidcsv((int) (24))));
        _titre.Add((Object) (_codedivers._wordandroidcsv((int) (230))));
        {
            final int step47 = 1;
            final int limit47 = (int) (_session0.nombre_de_champs);

            for (int index47 = (int) (1); (step47 > 0 && index47 <= limit47) || (step47 < 0 && index47 >= limit47); index47 = index47 + step47) {
                _titre.Add((Object) (_codedivers._wordandroidcsv((int) (25)) + " " + BA.NumberToString(index47)));
            }
        }
        _tableviewgestionpartiel.SetColumns(_titre);
        // Overrides the value set in _show: with 4 partials the table has 2 + 4 = 6 columns.
        _numberofcolumns = (int) (_titre.getSize());
        // Example: a preferred width of 900 with 6 columns gives 150 pixels each; the int division
        // drops any remainder.
        _largeur_colonne = (int) ((_tableviewgestionpartiel.getPrefWidth()) / (double) (_numberofcolumns));
        {
            final int step58 = 1;
            final int limit58 = (int) ((_numberofcolumns - 1));

            for (int index58 = (int) (0); (step58 > 0 && index58 <= limit58) || (step58 < 0 && index58 >= limit58); index58 = index58 + step58) {
                _tableviewgestionpartiel.SetColumnWidth((int) (index58), (int) (_largeur_colonne));
                // Sorting stays off so row order matches lap order, which the cell tags and block
                // indexes assume.
                _tableviewgestionpartiel.SetColumnSortable((int) (index58), false);
            }
        }
        _titre = null;
        _line = new List();
        _line.Initialize();

        // The session file sits in the session folder under the application's data directory.
        _line = _su.LoadCSV((File.DirData("ADA PRO SOFTWARE")) + ("/") + _session0.namefolder, _session0.namefile, BA.ObjectToChar((",")));
        {
            final int step62 = 1;
            final int limit62 = (int) (_session0.nbre_de_lap);

            // Lap i is read from row i + 1, since rows 0 and 1 of the session file are not laps.
            for (int index62 = (int) (1); (step62 > 0 && index62 <= limit62) || (step62 < 0 && index62 >= limit62); index62 = index62 + step62) {
                _transitoire = new String[0];
                Arrays.fill(_transitoire, "");
                _transitoire = (String[]) (_line.Get((int) (index62 + 1)));
                // Column 23 of each lap row holds the field-type mask, parsed as a number and
                // truncated to int.
                _addrow(_transitoire, index62, (int) (Double.parseDouble(_transitoire[23])));
            }
        }
        _line = null;
        _transitoire = null;
        return "";
    }

    /**
     * Starts the split as a resumable routine so it can yield to the UI while copying files.
     */
    public static void _division_du_partiel_en_deux() throws Exception {
        new ResumableSub_division_du_partiel_en_deux(null).resume(ba, null);
    }

    /**
     * On close only the courbe module's _panecouvrement is hidden; the edit routines hide it too
     * before closing the form.
     */
    public static String _mainform_closed() throws Exception {
        _courbe._panecouvrement.setVisible(false);
        return "";
    }

    /**
     * Spreads the table's preferred width evenly over the columns again; it relies on
     * _numberofcolumns being non-zero, which _show sets before building the table.
     */
    public static String _mainform_resize(double _width, double _height) throws Exception {
        _largeur_colonne = (int) ((_tableviewgestionpartiel.getPrefWidth()) / (double) (_numberofcolumns));
        {
            final int step2 = 1;
            final int limit2 = (int) ((_numberofcolumns - 1));

            for (int index2 = (int) (0); (step2 > 0 && index2 <= limit2) || (step2 < 0 && index2 >= limit2); index2 = index2 + step2) {
                _tableviewgestionpartiel.SetColumnWidth((int) (index2), (int) (_largeur_colonne));
            }
        }

        return "";
    }

    /**
     * Creates the module's objects once; the lists are created but not initialized here, and _show
     * initializes the selection list before use.
     */
    public static String _process_globals() throws Exception {
        _fx = new JFX();
        _mainform = new Form();
        _su = new StringUtils();
        _msg = new Msgboxes();
        _numberofcolumns = 0;
        _largeur_colonne = 0;
        _element_a_supprimer1 = new suppressionpartieloulap._element_a_supprimer_();
        _liste_element_a_supprimer = new List();
        _liste_block_partiel = new List();
        _session0 = new choixsession._session_();
        _canvas_tracecircuit = new CanvasWrapper();
        _buttondiviserpartiel = new ButtonWrapper();
        _buttonvalider = new ButtonWrapper();
        _labeldelete = new LabelWrapper();
        _paneltrace = new PaneWrapper.ConcretePaneWrapper();
        _tableviewgestionpartiel = new TableViewWrapper();
        return "";
    }

    /**
     * Loads the lap file of _lap and appends one _partiel_block_ for partial _partiel to
     * _liste_block_partiel, holding that partial's sample rows, the channel columns with their
     * per-partial min and max, the partial time and field type from the session file row, and the
     * header row. Callers must call it lap by lap and partial by partial so the block positions
     * match the ligne_bloc formula.
     */
    public static String _recuperation_echantillon_du_partiel(int _lap, int _partiel, choixsession._session_ _session, List _session_transitoire) throws Exception {
        String[] _line = null;
        suppressionpartieloulap._partiel_block_ _bloc = new suppressionpartieloulap._partiel_block_();
        int _time_partiel = 0;
        _bloc.Initialize();
        _bloc.echantillon.Initialize();
        List _l = new List();
        _l.Initialize();

        // The lap file name joins the lap number, the session's NameTypeChrono and the session
        // file name given in _session.
        _l = _su.LoadCSV((File.DirData("ADA PRO SOFTWARE")) + ("/") + _session.namefolder, ("LAP_") + BA.NumberToString(_lap) + ("_") + _session.NameTypeChrono + ("_LAP_") + _session.namefile, BA.ObjectToChar((",")));
        _line = new String[0];
        Arrays.fill(_line, "");
        _line = (String[]) (_l.Get((int) (0)));
        {
            final int step6 = 1;
            final int limit6 = (int) ((_line.length - 1));

            // Finds the seven fixed channels by exact header text; either of two names fills the
            // rear speed slot, and a channel not found keeps index 0.
            for (int index6 = (int) (0); (step6 > 0 && index6 <= limit6) || (step6 < 0 && index6 >= limit6); index6 = index6 + step6) {
                if ((_line[index6]).equals("RPM")) {
                    _bloc.canal[(int) (0)] = (int) (index6);
                } else if ((_line[index6]).equals("Speed GPS")) {
                    _bloc.canal[(int) (1)] = (int) (index6);
                } else if ((_line[index6]).equals("T1")) {
                    _bloc.canal[(int) (2)] = (int) (index6);
                } else if ((_line[index6]).equals("T2")) {
                    _bloc.canal[(int) (3)] = (int) (index6);
                } else if ((_line[index6]).equals("T3")) {
                    _bloc.canal[(int) (4)] = (int) (index6);
                } else if ((_line[index6]).equals("T4")) {
                    _bloc.canal[(int) (5)] = (int) (index6);
                } else if (((_line[index6]).equals("Speed aimant 1")) || ((_line[index6]).equals("Speed rear"))) {
                    _bloc.canal[(int) (6)] = (int) (index6);
                }
            }
        }
        {
            final int step11 = 1;
            final int limit11 = (int) (6);

            // Start values so the first matching sample sets each min and max; a partial with no
            // samples keeps 999999999 and 0.
            for (int index11 = (int) (0); (step11 > 0 && index11 <= limit11) || (step11 < 0 && index11 >= limit11); index11 = index11 + step11) {
                _bloc.line_min[index11] = (int) (999999999);
                _bloc.line_max[index11] = (int) (0);
            }
        }

        {
            final int step14 = 1;
            final int limit14 = (int) ((_l.getSize() - 1));

            // Row 0 is the header, so samples start at row 1.
            for (int index14 = (int) (1); (step14 > 0 && index14 <= limit14) || (step14 < 0 && index14 >= limit14); index14 = index14 + step14) {
                _line = new String[0];
                Arrays.fill(_line, "");
                _line = (String[]) (_l.Get((int) (index14)));
                // The match is textual: column 0 must read exactly as the int partial number is
                // written, for example "3".
                if ((_line[0]).equals(BA.NumberToString(_partiel))) {
                    _bloc.echantillon.Add((Object) (_line));
                    {
                        final int step17 = 1;
                        final int limit17 = (int) (6);

                        for (int index17 = (int) (0); (step17 > 0 && index17 <= limit17) || (step17 < 0 && index17 >= limit17); index17 = index17 + step17) {
                            // A channel at index 0 is treated as missing and its min and max are
                            // set to 0 on every matching sample.
                            if (_bloc.canal[index17] > (double) (0)) {
                                // Values are parsed as doubles but stored as int, so fractions are
                                // truncated.
                                _bloc.line_min[index17] = (int) (Common.Min(_bloc.line_min[index17], Double.parseDouble(_line[(int) (_bloc.canal[index17])])));
                                _bloc.line_max[index17] = (int) (Common.Max(_bloc.line_max[index17], Double.parseDouble(_line[(int) (_bloc.canal[index17])])));
                            } else {
                                _bloc.line_min[index17] = (int) (0);
                                _bloc.line_max[index17] = (int) (0);
                            }
                        }
                    }
                }
            }
        }
        _line = new String[0];
        Arrays.fill(_line, "");
        // The caller's copy of the session file is indexed by lap + 1, the same row layout
        // _creation_tableau_partiel reads.
        _line = (String[]) (_session_transitoire.Get((int) (_lap + 1)));
        _bloc.lap = (int) (_lap);
        _bloc.partiel = _partiel;
        // Partial P's time is in column P + 1: partial 1 in column 2, partial 4 in column 5.
        _time_partiel = (int) (Double.parseDouble(_line[_partiel + 1]));
        _bloc.time_partiel = (int) (_time_partiel);
        // Same bit rule as in _addrow: partial P is the bit at position nombre_de_champs - P of
        // the column 23 mask.
        if (Bit.And(Bit.ShiftRight((int) Double.parseDouble(_line[23]), _session.nombre_de_champs - _partiel), 1) == 1) {
            _bloc.type_de_champs = "GPS";
            Common.LogImpl("0113049674", "Champs GPS :   lap : " + BA.NumberToString(_lap) + "     partiel : " + BA.NumberToString(_partiel), 0);
        } else {
            _bloc.type_de_champs = "MAG";
        }
        _line = new String[0];
        Arrays.fill(_line, "");
        _line = (String[]) (_l.Get((int) (0)));
        // The header row array is shared by every block of the same lap file; the rebuild writes
        // it back unchanged as the first row of each lap file.
        _bloc.entete = _line;
        // Appending keeps the list in lap and partial order only if calls arrive in that order.
        _liste_block_partiel.Add((Object) (_bloc));
        _l = null;
        _line = null;
        _bloc = null;
        return "";
    }

    /**
     * Opens the window sized from the main form, loads its layout, places the drawing canvas over
     * the trace pane, clears any previous selection and builds the table from _session0. The
     * _fromanalyse argument is not used.
     */
    public static String _show(Form _fromanalyse) throws Exception {
        // The window takes 80 percent of the main form's width and 70 percent of its height.
        _mainform.Initialize(ba, "MainForm", (double) (0.80 * (_main._mainform.getWindowWidth())), (double) (0.7 * (_main._mainform.getWindowHeight())));
        _mainform.getRootPane().LoadLayout(suppressionpartieloulap.ba, "LayoutSuppressionPartielouLap");
        _mainform.setTitle(_codedivers._wordandroidcsv((int) (401)));

        _mainform.Show();
        _buttondiviserpartiel.setMouseCursor(JFX.Cursors.HAND);
        _buttonvalider.setMouseCursor(JFX.Cursors.HAND);
        _canvas_tracecircuit.Initialize(ba, "canvas_TraceCircuit");
        // The canvas is added at the pane's origin with the pane's preferred size, the same size
        // _affichage_circuit later reads.
        _paneltrace.AddNode((Node) (_canvas_tracecircuit.getObject()), 0.0, 0.0, _paneltrace.getPrefWidth(), _paneltrace.getPrefHeight());
        _labeldelete.setText(_codedivers._wordandroidcsv((int) (782)));
        // A provisional column count that _creation_tableau_partiel replaces with 2 plus the
        // partial count.
        _numberofcolumns = (int) (13);
        if (_liste_element_a_supprimer.IsInitialized() == false) {
            _liste_element_a_supprimer.Initialize();
        }
        // Clears selections left from an earlier opening, since the list is static.
        _liste_element_a_supprimer.Clear();
        _creation_tableau_partiel();

        return "";
    }

    /**
     * Starts the deletion as a resumable routine so it can yield to the UI while copying files.
     */
    public static void _suppression_des_partiels() throws Exception {
        new ResumableSub_suppression_des_partiels(null).resume(ba, null);
    }

    public static String _tableviewgestionpartiel_resize(double _width, double _height) throws Exception {
        return "";
    }

    /**
     * Splits the single selected partial into two in a new copy of the session. It copies every
     * file to a folder whose name ends in a fresh "_SECTOR_DIVIDED_" stamp, marks the comment
     * file, loads all partials of the copy, halves the chosen block's time and samples, inserts
     * the second half after it, shifts the numbering of every later block, then rewrites lap files
     * and the session file, registers the new folder and closes the window.
     */
    public static class ResumableSub_division_du_partiel_en_deux extends BA.ResumableSub {
        public ResumableSub_division_du_partiel_en_deux(suppressionpartieloulap parent) {
            this.parent = parent;
        }

        /**
         * The constructor is given null; every parent.x access reads a static field, which Java
         * resolves by type, so no instance is needed.
         */
        suppressionpartieloulap parent;
        /**
         * Fields stand in for locals so their values survive the returns made at each Sleep; each
         * stepN and limitN pair holds the bounds of one loop of the state machine.
         */
        String _racine = "";
        String _namefoldermodify = "";
        int _fin = 0;
        List _listfiletotal = null;
        int _i = 0;
        String _namefile = "";
        String _morceau_a_changer = "";
        int _debut = 0;
        List _lcomment = null;
        String _comment = "";
        String[] _line = null;
        List _session_transitoire = null;
        choixsession._session_ _session = null;
        int _u = 0;
        suppressionpartieloulap._element_a_supprimer_ _element_a_diviser = null;
        int _numero_bloc = 0;
        suppressionpartieloulap._partiel_block_ _bloc_partiel_a_recuperer = null;
        suppressionpartieloulap._partiel_block_ _nouveau_bloc_partiel = null;
        suppressionpartieloulap._partiel_block_ _bloc_partiel0 = null;
        List _new_session = null;
        int _numero_partiel = 0;
        int _time_lap = 0;
        List _l = null;
        int _lap = 0;
        int[] _line_min = null;
        int[] _line_max = null;
        String[] _p = null;
        String _type_de_champs = "";
        suppressionpartieloulap._partiel_block_ _partiel_block = null;
        String[] _new_line = null;
        int _z = 0;
        int _k = 0;
        String[] _line_new_transitoire = null;
        String[] _line_new_session = null;
        int _best_lap = 0;
        int _calcul = 0;
        int _centieme = 0;
        int _seconde = 0;
        int _minute = 0;
        int step20;
        int limit20;
        int step73;
        int limit73;
        int step74;
        int limit74;
        int step100;
        int limit100;
        int step103;
        int limit103;
        int step107;
        int limit107;
        int step117;
        int limit117;
        int step137;
        int limit137;
        int step145;
        int limit145;
        int step149;
        int limit149;
        int step154;
        int limit154;
        int step160;
        int limit160;
        int step178;
        int limit178;
        int step181;
        int limit181;
        int step185;
        int limit185;
        int step200;
        int limit200;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // Each case is one step; a case sets the next state and breaks to continue, and a
            // return suspends until resume is called again with the saved state.
            while (true) {
                switch (state) {
                    // State -1 is reached after the last step and ends the routine.
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // The wait cursor is not reset later because the routine ends by closing
                        // the window.
                        parent._mainform.getRootPane().setMouseCursor(JFX.Cursors.WAIT);
                        parent._tableviewgestionpartiel.setMouseCursor(JFX.Cursors.WAIT);
                        Common.LogImpl("0113246213", "------------------------------------------", 0);
                        _racine = "";
                        _namefoldermodify = "";
                        break;

                    case 1:
                        this.state = 6;
                        // The new folder name depends on whether the current folder already
                        // carries the split marker.
                        if (parent._session0.namefolder.contains("_SECTOR_DIVIDED_") == false) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        // DateTime.getNow gives the current time in milliseconds, so each split
                        // gets a new folder name.
                        _racine = "_SECTOR_DIVIDED_" + BA.NumberToString(DateTime.getNow());
                        _namefoldermodify = parent._session0.namefolder + _racine;
                        break;

                    case 5:
                        this.state = 6;
                        _fin = 0;
                        // The marker "_SECTOR_DIVIDED" is 15 characters long, so the last
                        // underscore minus 15 is where the old marker begins. Example: in
                        // "abc_SECTOR_DIVIDED_123" the last underscore is at 18, 18 - 15 = 3, and
                        // "abc" is kept before the new marker.
                        _fin = parent._session0.namefolder.lastIndexOf("_") - 15;
                        _racine = "_SECTOR_DIVIDED_" + BA.NumberToString(DateTime.getNow());
                        _namefoldermodify = parent._session0.namefolder.substring((int) (0), _fin) + _racine;
                        break;

                    case 6:
                        this.state = 7;
                        Common.LogImpl("0113246232", _namefoldermodify, 0);
                        // The new folder is created under the data directory before any copy.
                        File.MakeDir(File.DirData("ADA PRO SOFTWARE"), _namefoldermodify);
                        _listfiletotal = new List();
                        _listfiletotal.Initialize();
                        _listfiletotal = File.ListFiles(File.DirData("ADA PRO SOFTWARE") + "/" + parent._session0.namefolder);
                        break;

                    case 7:
                        // copy of every file of the session into the new folder
                        this.state = 20;
                        // States 112 and 113 form the copy loop: 112 tests _i against the last
                        // file index and 113 advances it.
                        step20 = 1;
                        limit20 = _listfiletotal.getSize() - 1;
                        _i = (int) (0);
                        this.state = 112;
                        break;

                    case 9:
                        this.state = 10;
                        // Sleep(0) returns control to the message queue once per file, then
                        // resumes at state 114, which reads the file name for the current _i.
                        Common.Sleep(ba, this, (int) (0));
                        this.state = 114;
                        return;

                    case 10:
                        this.state = 19;
                        // The comment file and the engine time file keep their names in the new
                        // folder; every other file is renamed.
                        if ((_namefile.equals("commentaire.csv") == false) && (_namefile.equals("temps_moteur.csv") == false)) {
                            this.state = 12;
                        }
                        break;

                    case 12:
                        this.state = 13;
                        break;

                    case 13:
                        this.state = 18;
                        if (_namefile.contains("_SECTOR_DIVIDED_") == false) {
                            this.state = 15;
                        } else {
                            this.state = 17;
                        }
                        break;

                    case 15:
                        this.state = 18;
                        // String.replace changes every dot, so a name with one dot such as "x.csv"
                        // becomes "x_SECTOR_DIVIDED_123.csv", while a name with several dots gets
                        // the marker before each.
                        _namefile = _namefile.replace(".", _racine + ".");
                        break;

                    case 17:
                        this.state = 18;
                        _morceau_a_changer = "";
                        _debut = (int) (0);
                        // Swaps an existing marker and stamp for the new one: the old marker
                        // starts 15 characters before the last underscore and ends at the last
                        // dot.
                        _debut = _namefile.lastIndexOf("_") - 15;
                        _fin = (int) (0);
                        _fin = _namefile.lastIndexOf(".");
                        _morceau_a_changer = _namefile.substring(_debut, _fin);
                        _namefile = _namefile.replace(_morceau_a_changer, _racine);
                        break;

                    case 18:
                        this.state = 19;
                        Common.LogImpl("0113246267", _namefile, 0);
                        break;

                    case 19:
                        this.state = 113;
                        // The source name is the original listing entry, while the target is the
                        // possibly renamed _namefile.
                        File.Copy(File.DirData("ADA PRO SOFTWARE") + "/" + parent._session0.namefolder, BA.ObjectToString(_listfiletotal.Get(_i)), File.DirData("ADA PRO SOFTWARE") + "/" + _namefoldermodify, _namefile);
                        break;

                    case 20:
                        this.state = 21;
                        // The session file name of the new folder is what
                        // _codedivers._recuperation_namefile returns for it, plus ".csv".
                        _namefile = parent._codedivers._recuperation_namefile(_namefoldermodify) + ".csv";
                        _lcomment = new List();
                        _lcomment.Initialize();
                        _comment = "";
                        break;

                    case 21:
                        this.state = 32;
                        // The first cell of the comment file is reused when present; otherwise a
                        // new comment is created.
                        if (File.Exists(File.DirData("ADA PRO SOFTWARE") + "/" + _namefoldermodify, "commentaire.csv")) {
                            this.state = 23;
                        } else {
                            this.state = 31;
                        }
                        break;

                    case 23:
                        this.state = 24;
                        _line = new String[(int) (0)];
                        Arrays.fill(_line, "");
                        _lcomment = parent._su.LoadCSV(File.DirData("ADA PRO SOFTWARE") + "/" + _namefoldermodify, "commentaire.csv", BA.ObjectToChar(","));
                        _line = (String[]) (_lcomment.Get((int) (0)));
                        _comment = _line[(int) (0)];
                        break;

                    case 24:
                        this.state = 29;
                        // The warning prefix is added only once, so splitting an already modified
                        // session does not repeat it.
                        if (_comment.contains("Warning, modified session !") == false) {
                            this.state = 26;
                        } else {
                            this.state = 28;
                        }
                        break;

                    case 26:
                        this.state = 29;
                        _comment = "Warning, modified session ! " + _comment;
                        break;

                    case 28:
                        this.state = 29;
                        break;

                    case 29:
                        this.state = 32;
                        break;

                    case 31:
                        this.state = 32;
                        _comment = "Warning, modified session ! ";
                        break;

                    case 32:
                        this.state = 33;
                        _lcomment.Clear();
                        _lcomment.Add((Object) (new String[]{_comment}));
                        // The comment file is rewritten as a single row holding the one comment
                        // cell.
                        parent._su.SaveCSV(File.DirData("ADA PRO SOFTWARE") + "/" + _namefoldermodify, "commentaire.csv", BA.ObjectToChar(","), _lcomment);
                        _session_transitoire = new List();
                        // All later reads and writes use the copy in the new folder, leaving the
                        // original session untouched.
                        _session_transitoire = parent._su.LoadCSV(File.DirData("ADA PRO SOFTWARE") + "/" + _namefoldermodify, _namefile, BA.ObjectToChar(","));
                        _line = new String[(int) (0)];
                        Arrays.fill(_line, "");
                        _line = (String[]) (_session_transitoire.Get((int) (0)));
                        _session = new choixsession._session_();
                        _session.Initialize();
                        _session.namefolder = _namefoldermodify;
                        _session.namefile = _namefile;
                        // Header fields: column 2 is the lap count, 13 the partials per lap, and
                        // 6, 8 and 10 the best lap minutes, seconds and hundredths.
                        _session.nbre_de_lap = (int) (Double.parseDouble(_line[(int) (2)].trim()));
                        _session.nombre_de_champs = (int) (Double.parseDouble(_line[(int) (13)]));
                        _session.selectionner = false;
                        _session.time_best_lap = Common.NumberFormat(Double.parseDouble(_line[(int) (6)]), (int) (0), (int) (1)) + "'" + _line[(int) (8)] + "''" + _line[(int) (10)];
                        _session.NameTypeChrono = parent._session0.NameTypeChrono;
                        // Initializing the static list drops blocks left from an earlier edit
                        // before the reload below.
                        parent._liste_block_partiel.Initialize();
                        break;

                    case 33:
                        this.state = 40;
                        step73 = 1;
                        // States 115 to 118 are nested loops over laps 1 to nbre_de_lap and
                        // partials 1 to nombre_de_champs.
                        limit73 = _session.nbre_de_lap;
                        _i = (int) (1);
                        this.state = 115;
                        break;

                    case 35:
                        this.state = 36;
                        break;

                    case 36:
                        this.state = 39;
                        step74 = 1;
                        limit74 = _session.nombre_de_champs;
                        _u = (int) (1);
                        this.state = 117;
                        break;

                    case 38:
                        this.state = 118;
                        // Calls run in lap then partial order, which gives each block the index
                        // the selection's ligne_bloc expects.
                        parent._recuperation_echantillon_du_partiel(_i, _u, _session, _session_transitoire);
                        break;

                    case 39:
                        this.state = 116;
                        break;

                    case 40:
                        // the selected block is split in two halves
                        this.state = 41;
                        _element_a_diviser = new suppressionpartieloulap._element_a_supprimer_();
                        _element_a_diviser.Initialize();
                        // The split uses the first selected element; the button that starts this
                        // routine shows only when exactly one is selected.
                        _element_a_diviser = (suppressionpartieloulap._element_a_supprimer_) (parent._liste_element_a_supprimer.Get((int) (0)));
                        _numero_bloc = (int) (0);
                        // Same index formula as ligne_bloc, recomputed against the new session's
                        // partial count.
                        _numero_bloc = (int) ((_element_a_diviser.lap - 1) * _session.nombre_de_champs + _element_a_diviser.partiel - 1);
                        _bloc_partiel_a_recuperer = new suppressionpartieloulap._partiel_block_();
                        _bloc_partiel_a_recuperer.Initialize();
                        _bloc_partiel_a_recuperer = (suppressionpartieloulap._partiel_block_) (parent._liste_block_partiel.Get(_numero_bloc));
                        // The time is halved with truncation and both halves get the same value:
                        // 2345 becomes 1172, so the two parts total 2344.
                        _bloc_partiel_a_recuperer.time_partiel = (int) (_bloc_partiel_a_recuperer.time_partiel / (double) 2);
                        _nouveau_bloc_partiel = new suppressionpartieloulap._partiel_block_();
                        _nouveau_bloc_partiel.Initialize();
                        _nouveau_bloc_partiel.time_partiel = _bloc_partiel_a_recuperer.time_partiel;
                        _nouveau_bloc_partiel.echantillon.Initialize();
                        // The new block takes the next partial number in the same lap, with the
                        // same field type and header.
                        _nouveau_bloc_partiel.partiel = _bloc_partiel_a_recuperer.partiel + 1;
                        _nouveau_bloc_partiel.lap = _bloc_partiel_a_recuperer.lap;
                        _nouveau_bloc_partiel.type_de_champs = _bloc_partiel_a_recuperer.type_de_champs;
                        _nouveau_bloc_partiel.entete = _bloc_partiel_a_recuperer.entete;
                        // The channel index array is shared with the original block, not copied;
                        // the new block's min and max arrays stay at their initial zeros.
                        _nouveau_bloc_partiel.canal = _bloc_partiel_a_recuperer.canal;
                        break;

                    case 41:
                        this.state = 44;
                        // When the new partial number exceeds the session's lap count, it becomes
                        // partial 1 of the next lap.
                        if (_nouveau_bloc_partiel.partiel > _session.nbre_de_lap) {
                            this.state = 43;
                        }
                        break;

                    case 43:
                        this.state = 44;
                        _nouveau_bloc_partiel.partiel = (int) (1);
                        _nouveau_bloc_partiel.lap = _nouveau_bloc_partiel.lap + 1;
                        break;

                    case 44:
                        this.state = 47;
                        step100 = 1;
                        limit100 = _bloc_partiel_a_recuperer.echantillon.getSize() - 1;
                        // Example: 9 samples give a start of 4, so indexes 4 to 8, five samples,
                        // are copied to the new block.
                        _i = (int) ((_bloc_partiel_a_recuperer.echantillon.getSize() / (double) 2));
                        this.state = 119;
                        break;

                    case 46:
                        this.state = 120;
                        _nouveau_bloc_partiel.echantillon.Add((Object) (_bloc_partiel_a_recuperer.echantillon.Get(_i)));
                        break;

                    case 47:
                        this.state = 50;
                        // Removal runs from the last index down to size / 2, computed before any
                        // removal, so indexes still to be removed stay valid: with 9 samples, 8
                        // down to 4 are removed, leaving 0 to 3 in the original block.
                        step103 = -1;
                        limit103 = (int) ((_bloc_partiel_a_recuperer.echantillon.getSize() / (double) 2));
                        _i = (int) (_bloc_partiel_a_recuperer.echantillon.getSize() - 1);
                        this.state = 121;
                        break;

                    case 49:
                        this.state = 122;
                        _bloc_partiel_a_recuperer.echantillon.RemoveAt(_i);
                        break;

                    case 50:
                        this.state = 51;
                        // Inserting right after the original keeps lap and partial order in the
                        // list.
                        parent._liste_block_partiel.InsertAt((int) (_numero_bloc + 1), (Object) (_nouveau_bloc_partiel));
                        break;

                    case 51:
                        this.state = 58;
                        step107 = 1;
                        limit107 = parent._liste_block_partiel.getSize() - 1;
                        // Every block after the inserted one moves up one partial number; the
                        // limit is read after the insertion so the list's last block is included.
                        _i = (int) (_numero_bloc + 2);
                        this.state = 123;
                        break;

                    case 53:
                        this.state = 54;
                        _bloc_partiel0 = new suppressionpartieloulap._partiel_block_();
                        _bloc_partiel0.Initialize();
                        _bloc_partiel0 = (suppressionpartieloulap._partiel_block_) (parent._liste_block_partiel.Get(_i));
                        _bloc_partiel0.partiel = _bloc_partiel0.partiel + 1;
                        break;

                    case 54:
                        this.state = 57;
                        // The same wrap as for the new block: a partial number above the lap count
                        // becomes partial 1 of the next lap.
                        if (_bloc_partiel0.partiel > _session.nbre_de_lap) {
                            this.state = 56;
                        }
                        break;

                    case 56:
                        this.state = 57;
                        _bloc_partiel0.partiel = (int) (1);
                        _bloc_partiel0.lap = _bloc_partiel0.lap + 1;
                        break;

                    case 57:
                        this.state = 124;
                        break;

                    case 58:
                        this.state = 61;
                        step117 = 1;
                        limit117 = _session.nbre_de_lap;
                        _i = (int) (1);
                        this.state = 125;
                        break;

                    case 60:
                        this.state = 126;
                        // Deletes the copied lap files of the new folder before they are written
                        // again from the blocks.
                        File.Delete(File.DirData("ADA PRO SOFTWARE") + "/" + _session.namefolder, "LAP_" + BA.NumberToString(_i) + "_" + _session.NameTypeChrono + "_LAP_" + _namefile);
                        break;

                    case 61:
                        this.state = 62;
                        _new_session = new List();
                        _new_session.Initialize();
                        // Rows 0 and 1 of the session file are carried over; the header is updated
                        // at the end, and lap rows are appended from row 2.
                        _new_session.Add(_session_transitoire.Get((int) (0)));
                        _new_session.Add(_session_transitoire.Get((int) (1)));
                        // One more lap file beyond the lap count is also removed, along with the
                        // lap_theorique file that carries the new folder's stamp.
                        File.Delete(File.DirData("ADA PRO SOFTWARE") + "/" + _session.namefolder, "LAP_" + BA.NumberToString(_session.nbre_de_lap + 1) + "_" + _session.NameTypeChrono + "_LAP_" + _namefile);
                        File.Delete(File.DirData("ADA PRO SOFTWARE") + "/" + _session.namefolder, "lap_theorique" + _racine + ".csv");
                        _numero_partiel = (int) (0);
                        _time_lap = (int) (0);
                        _l = new List();
                        _l.Initialize();
                        _lap = (int) (0);
                        _lap = (int) (1);
                        _line_min = new int[(int) (7)];
                        _line_max = new int[(int) (7)];
                        // Partial times of the lap being built; slot 0 is unused and slots 1 to 6
                        // go into the session row.
                        _p = new String[(int) (10)];
                        Arrays.fill(_p, "");
                        _type_de_champs = "";
                        _type_de_champs = BA.NumberToString(0);
                        break;

                    case 62:
                        // rebuild of the lap files and of the session file from the blocks
                        this.state = 103;
                        step137 = 1;
                        // States 127 and 128 walk every block in list order; laps are formed
                        // purely by counting nombre_de_champs blocks at a time.
                        limit137 = parent._liste_block_partiel.getSize() - 1;
                        _i = (int) (0);
                        this.state = 127;
                        break;

                    case 64:
                        this.state = 65;
                        _partiel_block = new suppressionpartieloulap._partiel_block_();
                        _partiel_block.Initialize();
                        _partiel_block = (suppressionpartieloulap._partiel_block_) (parent._liste_block_partiel.Get(_i));
                        break;

                    case 65:
                        this.state = 75;
                        // A zero partial count marks the start of a new lap group.
                        if (_numero_partiel == 0) {
                            this.state = 67;
                        }
                        break;

                    case 67:
                        this.state = 68;
                        _new_line = new String[(int) (0)];
                        Arrays.fill(_new_line, "");
                        // The first block's header row opens the lap file being built.
                        _new_line = _partiel_block.entete;
                        _l.Add((Object) (_new_line));
                        break;

                    case 68:
                        this.state = 71;
                        step145 = 1;
                        limit145 = (int) (6);
                        _z = (int) (0);
                        this.state = 129;
                        break;

                    case 70:
                        this.state = 130;
                        // Min and max start values for the new lap, as in
                        // _recuperation_echantillon_du_partiel.
                        _line_min[_z] = (int) (999999999);
                        _line_max[_z] = (int) (0);
                        break;

                    case 71:
                        this.state = 74;
                        step149 = 1;
                        limit149 = (int) (9);
                        _z = (int) (0);
                        this.state = 131;
                        break;

                    case 73:
                        this.state = 132;
                        // Every partial time slot is reset to "0", so a slot not reached in this
                        // lap is written as zero.
                        _p[_z] = BA.NumberToString(0);
                        break;

                    case 74:
                        this.state = 75;
                        break;

                    case 75:
                        this.state = 76;
                        // The partial number comes from the block's position in its group, not
                        // from its stored partiel field.
                        _numero_partiel = _numero_partiel + 1;
                        break;

                    case 76:
                        this.state = 79;
                        step154 = 1;
                        limit154 = (int) (6);
                        _z = (int) (0);
                        this.state = 133;
                        break;

                    case 78:
                        this.state = 134;
                        // The lap's min and max for each channel are the min and max over its
                        // blocks' values.
                        _line_min[_z] = (int) (Common.Min(_line_min[_z], _partiel_block.line_min[_z]));
                        _line_max[_z] = (int) (Common.Max(_line_max[_z], _partiel_block.line_max[_z]));
                        break;

                    case 79:
                        this.state = 80;
                        // Each block's time fills its slot, and the lap time is their sum.
                        _p[_numero_partiel] = BA.NumberToString(_partiel_block.time_partiel);
                        _time_lap = _time_lap + _partiel_block.time_partiel;
                        break;

                    case 80:
                        this.state = 83;
                        step160 = 1;
                        limit160 = _partiel_block.echantillon.getSize() - 1;
                        _k = (int) (0);
                        this.state = 135;
                        break;

                    case 82:
                        this.state = 136;
                        _new_line = new String[(int) (0)];
                        Arrays.fill(_new_line, "");
                        _new_line = (String[]) (_partiel_block.echantillon.Get(_k));
                        // Column 0 is rewritten in the block's own sample array, so every sample
                        // of the block now carries its position in the new group.
                        _new_line[(int) (0)] = BA.NumberToString(_numero_partiel);
                        _l.Add((Object) (_new_line));
                        break;

                    case 83:
                        this.state = 86;
                        if ((_partiel_block.type_de_champs).equals("GPS")) {
                            this.state = 85;
                        }
                        break;

                    case 85:
                        this.state = 86;
                        // The mask is kept as text and gains 2^(nombre_de_champs - partial) for
                        // each GPS block: with 4 partials, GPS in partials 2 and 4 gives 4 + 1 =
                        // 5.
                        _type_de_champs = BA.NumberToString(Double.parseDouble(_type_de_champs) + Bit.ShiftLeft((int) (1), _session.nombre_de_champs - _numero_partiel));
                        break;

                    case 86:
                        this.state = 87;
                        Common.LogImpl("0113246512", "lap : " + BA.NumberToString(_lap) + "  " + BA.NumberToString(_time_lap), 0);
                        break;

                    case 87:
                        this.state = 102;
                        // A lap is written only once a full group of nombre_de_champs blocks has
                        // been consumed; blocks after the last full group are not written.
                        if (_numero_partiel == _session.nombre_de_champs) {
                            this.state = 89;
                        } else {
                            this.state = 101;
                        }
                        break;

                    case 89:
                        this.state = 90;
                        // The lap file is saved under the current lap number, then _l is cleared
                        // for the next group.
                        parent._su.SaveCSV(File.DirData("ADA PRO SOFTWARE") + "/" + _session.namefolder, "LAP_" + BA.NumberToString(_lap) + "_" + _session.NameTypeChrono + "_LAP_" + _session.namefile, BA.ObjectToChar(","), _l);
                        _l.Clear();
                        _line_new_transitoire = new String[(int) (0)];
                        Arrays.fill(_line_new_transitoire, "");
                        // The old session row for the same lap number supplies the trailing
                        // columns of the new row.
                        _line_new_transitoire = (String[]) (_session_transitoire.Get((int) (_lap + 1)));
                        // A new session row has 27 columns, all starting empty.
                        _line_new_session = new String[(int) (27)];
                        Arrays.fill(_line_new_session, "");
                        _line_new_session[(int) (0)] = BA.NumberToString(_lap);
                        _line_new_session[(int) (1)] = BA.NumberToString(_time_lap);
                        break;

                    case 90:
                        this.state = 93;
                        step178 = 1;
                        limit178 = (int) (6);
                        _z = (int) (1);
                        this.state = 137;
                        break;

                    case 92:
                        this.state = 138;
                        // Columns 2 to 7 take partial times 1 to 6.
                        _line_new_session[(int) (1 + _z)] = _p[_z];
                        break;

                    case 93:
                        this.state = 96;
                        step181 = 1;
                        limit181 = (int) (6);
                        _z = (int) (0);
                        this.state = 139;
                        break;

                    case 95:
                        this.state = 140;
                        // Columns 8 to 21 hold min and max pairs for the seven channels: channel z
                        // goes to 8 + 2z and 9 + 2z, so channel 6 uses columns 20 and 21.
                        _line_new_session[(int) (8 + (_z * 2))] = BA.NumberToString(_line_min[_z]);
                        _line_new_session[(int) (9 + (_z * 2))] = BA.NumberToString(_line_max[_z]);
                        break;

                    case 96:
                        this.state = 99;
                        step185 = 1;
                        limit185 = (int) (4);
                        _z = (int) (0);
                        this.state = 141;
                        break;

                    case 98:
                        this.state = 142;
                        // Columns 22 to 26 are copied from the old row; column 23 is overwritten
                        // just below.
                        _line_new_session[(int) (22 + _z)] = _line_new_transitoire[(int) (22 + _z)];
                        break;

                    case 99:
                        this.state = 102;
                        Common.LogImpl("0113246539", "type_de_champs : " + _type_de_champs, 0);
                        // The new mask replaces the copied one, then the mask, lap time and
                        // partial count reset for the next lap.
                        _line_new_session[(int) (23)] = _type_de_champs;
                        _type_de_champs = BA.NumberToString(0);
                        _new_session.Add((Object) (_line_new_session));
                        _time_lap = (int) (0);
                        _numero_partiel = (int) (0);
                        _lap = _lap + 1;
                        break;

                    case 101:
                        this.state = 102;
                        break;

                    case 102:
                        this.state = 128;
                        break;

                    case 103:
                        this.state = 104;
                        _best_lap = (int) (0);
                        // Start value above any lap time, so the first row sets the best lap.
                        _best_lap = (int) (999999999);
                        break;

                    case 104:
                        this.state = 111;
                        step200 = 1;
                        limit200 = _new_session.getSize() - 1;
                        // Lap rows start at index 2 of the new session list.
                        _i = (int) (2);
                        this.state = 143;
                        break;

                    case 106:
                        this.state = 107;
                        _line = (String[]) (_new_session.Get(_i));
                        // Rows are renumbered so row 2 is lap 1, row 3 lap 2, and so on.
                        _line[(int) (0)] = BA.NumberToString(_i - 1);
                        _new_session.Set(_i, _line);
                        break;

                    case 107:
                        this.state = 110;
                        // The best lap is the smallest value in column 1.
                        if (Double.parseDouble(_line[(int) (1)]) < _best_lap) {
                            this.state = 109;
                        }
                        break;

                    case 109:
                        this.state = 110;
                        _best_lap = (int) (Double.parseDouble(_line[(int) (1)]));
                        break;

                    case 110:
                        this.state = 144;
                        break;

                    case 111:
                        this.state = -1;
                        _calcul = (int) (0);
                        _centieme = (int) (0);
                        _seconde = (int) (0);
                        _minute = (int) (0);
                        // Same split as _addrow: a best lap of 83456 gives 8345, hence 1 minute,
                        // 23 seconds and 45 hundredths.
                        _calcul = (int) (_best_lap / (double) 10);
                        _centieme = (int) (_calcul % 100);
                        _minute = (int) (_calcul / (double) 6000);
                        _seconde = (int) (_calcul - (6000 * _minute));
                        _seconde = (int) (_seconde / (double) 100);
                        _line = (String[]) (_new_session.Get((int) (0)));
                        // The lap count becomes the number of rows after the two leading ones, and
                        // header columns 2, 6, 8 and 10 are updated.
                        _session.nbre_de_lap = _new_session.getSize() - 2;
                        _line[(int) (2)] = BA.NumberToString(_session.nbre_de_lap);
                        _line[(int) (6)] = BA.NumberToString(_minute);
                        _line[(int) (8)] = BA.NumberToString(_seconde);
                        _line[(int) (10)] = BA.NumberToString(_centieme);
                        _new_session.Set((int) (0), _line);
                        // The session file is written with the name used when the copy was loaded.
                        parent._su.SaveCSV(File.DirData("ADA PRO SOFTWARE") + "/" + _session.namefolder, _session.namefile, BA.ObjectToChar(","), _new_session);
                        // The new folder is added to the main list of open sessions and the list
                        // is saved to session_en_cours.csv.
                        parent._main._list_session_en_cours_csv.Add((Object) (_session.namefolder));
                        File.WriteList(File.DirData("ADA PRO SOFTWARE"), "session_en_cours.csv", parent._main._list_session_en_cours_csv);
                        // The other modules' session lists and displays are refreshed before the
                        // window closes.
                        parent._courbe._raz_liste_tour_a_analyser();
                        parent._choixsession._recuperation_de_toutes_les_sessions(parent._main._list_session_en_cours_csv);
                        parent._courbe._affichage_des_sessions();
                        parent._courbe._panecouvrement.setVisible(false);
                        parent._mainform.Close();
                        break;

                    case 112:
                        this.state = 20;
                        // Loop test for the copy loop: state 9 handles the current file, state 20
                        // follows once all files are copied.
                        if (step20 > 0 && _i <= limit20 || step20 < 0 && _i >= limit20) {
                            this.state = 9;
                        }
                        break;

                    case 113:
                        this.state = 112;
                        _i = 0 + _i + step20;
                        break;

                    case 114:
                        this.state = 10;
                        _namefile = "";
                        // The file name is read after the Sleep, so the loop index is the one
                        // saved before the yield.
                        _namefile = BA.ObjectToString(_listfiletotal.Get(_i));
                        break;

                    case 115:
                        this.state = 40;
                        if (step73 > 0 && _i <= limit73 || step73 < 0 && _i >= limit73) {
                            this.state = 35;
                        }
                        break;

                    case 116:
                        this.state = 115;
                        _i = 0 + _i + step73;
                        break;

                    case 117:
                        this.state = 39;
                        if (step74 > 0 && _u <= limit74 || step74 < 0 && _u >= limit74) {
                            this.state = 38;
                        }
                        break;

                    case 118:
                        this.state = 117;
                        _u = 0 + _u + step74;
                        break;

                    case 119:
                        this.state = 47;
                        if (step100 > 0 && _i <= limit100 || step100 < 0 && _i >= limit100) {
                            this.state = 46;
                        }
                        break;

                    case 120:
                        this.state = 119;
                        _i = 0 + _i + step100;
                        break;

                    case 121:
                        this.state = 50;
                        if (step103 > 0 && _i <= limit103 || step103 < 0 && _i >= limit103) {
                            this.state = 49;
                        }
                        break;

                    case 122:
                        this.state = 121;
                        _i = 0 + _i + step103;
                        break;

                    case 123:
                        this.state = 58;
                        if (step107 > 0 && _i <= limit107 || step107 < 0 && _i >= limit107) {
                            this.state = 53;
                        }
                        break;

                    case 124:
                        this.state = 123;
                        _i = 0 + _i + step107;
                        break;

                    case 125:
                        this.state = 61;
                        if (step117 > 0 && _i <= limit117 || step117 < 0 && _i >= limit117) {
                            this.state = 60;
                        }
                        break;

                    case 126:
                        this.state = 125;
                        _i = 0 + _i + step117;
                        break;

                    case 127:
                        this.state = 103;
                        if (step137 > 0 && _i <= limit137 || step137 < 0 && _i >= limit137) {
                            this.state = 64;
                        }
                        break;

                    case 128:
                        this.state = 127;
                        _i = 0 + _i + step137;
                        break;

                    case 129:
                        this.state = 71;
                        if (step145 > 0 && _z <= limit145 || step145 < 0 && _z >= limit145) {
                            this.state = 70;
                        }
                        break;

                    case 130:
                        this.state = 129;
                        _z = 0 + _z + step145;
                        break;

                    case 131:
                        this.state = 74;
                        if (step149 > 0 && _z <= limit149 || step149 < 0 && _z >= limit149) {
                            this.state = 73;
                        }
                        break;

                    case 132:
                        this.state = 131;
                        _z = 0 + _z + step149;
                        break;

                    case 133:
                        this.state = 79;
                        if (step154 > 0 && _z <= limit154 || step154 < 0 && _z >= limit154) {
                            this.state = 78;
                        }
                        break;

                    case 134:
                        this.state = 133;
                        _z = 0 + _z + step154;
                        break;

                    case 135:
                        this.state = 83;
                        if (step160 > 0 && _k <= limit160 || step160 < 0 && _k >= limit160) {
                            this.state = 82;
                        }
                        break;

                    case 136:
                        this.state = 135;
                        _k = 0 + _k + step160;
                        break;

                    case 137:
                        this.state = 93;
                        if (step178 > 0 && _z <= limit178 || step178 < 0 && _z >= limit178) {
                            this.state = 92;
                        }
                        break;

                    case 138:
                        this.state = 137;
                        _z = 0 + _z + step178;
                        break;

                    case 139:
                        this.state = 96;
                        if (step181 > 0 && _z <= limit181 || step181 < 0 && _z >= limit181) {
                            this.state = 95;
                        }
                        break;

                    case 140:
                        this.state = 139;
                        _z = 0 + _z + step181;
                        break;

                    case 141:
                        this.state = 99;
                        if (step185 > 0 && _z <= limit185 || step185 < 0 && _z >= limit185) {
                            this.state = 98;
                        }
                        break;

                    case 142:
                        this.state = 141;
                        _z = 0 + _z + step185;
                        break;

                    case 143:
                        this.state = 111;
                        if (step200 > 0 && _i <= limit200 || step200 < 0 && _i >= limit200) {
                            this.state = 106;
                        }
                        break;

                    case 144:
                        this.state = 143;
                        _i = 0 + _i + step200;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Deletes every selected partial in a new copy of the session. The steps match the split
     * routine except that the folder marker is "_MODIFY_", and the block list is edited by
     * removing the selected blocks instead of inserting one; the remaining blocks are then
     * regrouped into laps by count and written back.
     */
    public static class ResumableSub_suppression_des_partiels extends BA.ResumableSub {
        public ResumableSub_suppression_des_partiels(suppressionpartieloulap parent) {
            this.parent = parent;
        }

        /**
         * The constructor is given null; all parent.x accesses are static fields resolved by type.
         */
        suppressionpartieloulap parent;
        String _racine = "";
        String _namefoldermodify = "";
        int _fin = 0;
        List _listfiletotal = null;
        int _i = 0;
        String _namefile = "";
        String _morceau_a_changer = "";
        int _debut = 0;
        List _lcomment = null;
        String _comment = "";
        String[] _line = null;
        List _session_transitoire = null;
        choixsession._session_ _session = null;
        int _u = 0;
        int _ss = 0;
        suppressionpartieloulap._element_a_supprimer_ _elt = null;
        List _new_session = null;
        int _numero_partiel = 0;
        int _time_lap = 0;
        List _l = null;
        int _lap = 0;
        int[] _line_min = null;
        int[] _line_max = null;
        String[] _p = null;
        String _type_de_champs = "";
        suppressionpartieloulap._partiel_block_ _partiel_block = null;
        String[] _new_line = null;
        int _z = 0;
        int _k = 0;
        String[] _line_new_transitoire = null;
        String[] _line_new_session = null;
        int _best_lap = 0;
        int _calcul = 0;
        int _centieme = 0;
        int _seconde = 0;
        int _minute = 0;
        int step20;
        int limit20;
        int step73;
        int limit73;
        int step74;
        int limit74;
        int step79;
        int limit79;
        int step85;
        int limit85;
        int step105;
        int limit105;
        int step113;
        int limit113;
        int step117;
        int limit117;
        int step122;
        int limit122;
        int step128;
        int limit128;
        int step146;
        int limit146;
        int step149;
        int limit149;
        int step153;
        int limit153;
        int step168;
        int limit168;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        parent._mainform.getRootPane().setMouseCursor(JFX.Cursors.WAIT);
                        parent._tableviewgestionpartiel.setMouseCursor(JFX.Cursors.WAIT);
                        Common.LogImpl("0112984069", "------------------------------------------", 0);
                        _racine = "";
                        _namefoldermodify = "";
                        break;

                    case 1:
                        this.state = 6;
                        // The new folder name depends on whether the current folder already
                        // carries the modify marker.
                        if (parent._session0.namefolder.contains("_MODIFY_") == false) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        _racine = "_MODIFY_" + BA.NumberToString(DateTime.getNow());
                        _namefoldermodify = parent._session0.namefolder + _racine;
                        break;

                    case 5:
                        this.state = 6;
                        _fin = 0;
                        // "_MODIFY" is 7 characters long: in "abc_MODIFY_123" the last underscore
                        // is at 10, 10 - 7 = 3, and "abc" is kept before the new marker.
                        _fin = parent._session0.namefolder.lastIndexOf("_") - 7;
                        _racine = "_MODIFY_" + BA.NumberToString(DateTime.getNow());
                        _namefoldermodify = parent._session0.namefolder.substring((int) (0), _fin) + _racine;
                        break;

                    case 6:
                        this.state = 7;
                        Common.LogImpl("0112984088", _namefoldermodify, 0);
                        File.MakeDir(File.DirData("ADA PRO SOFTWARE"), _namefoldermodify);
                        _listfiletotal = new List();
                        _listfiletotal.Initialize();
                        _listfiletotal = File.ListFiles(File.DirData("ADA PRO SOFTWARE") + "/" + parent._session0.namefolder);
                        break;

                    case 7:
                        // copy of every file of the session into the new folder
                        this.state = 20;
                        step20 = 1;
                        limit20 = _listfiletotal.getSize() - 1;
                        _i = (int) (0);
                        this.state = 98;
                        break;

                    case 9:
                        this.state = 10;
                        // Yields once per copied file and resumes at state 100, which reads the
                        // current file name.
                        Common.Sleep(ba, this, (int) (0));
                        this.state = 100;
                        return;

                    case 10:
                        this.state = 19;
                        if ((_namefile.equals("commentaire.csv") == false) && (_namefile.equals("temps_moteur.csv") == false)) {
                            this.state = 12;
                        }
                        break;

                    case 12:
                        this.state = 13;
                        break;

                    case 13:
                        this.state = 18;
                        if (_namefile.contains("_MODIFY_") == false) {
                            this.state = 15;
                        } else {
                            this.state = 17;
                        }
                        break;

                    case 15:
                        this.state = 18;
                        // Every dot gets the marker before it, as in the split routine.
                        _namefile = _namefile.replace(".", _racine + ".");
                        break;

                    case 17:
                        this.state = 18;
                        _morceau_a_changer = "";
                        _debut = (int) (0);
                        // Replaces the old marker and stamp, which start 7 characters before the
                        // last underscore and end at the last dot.
                        _debut = _namefile.lastIndexOf("_") - 7;
                        _fin = (int) (0);
                        _fin = _namefile.lastIndexOf(".");
                        _morceau_a_changer = _namefile.substring(_debut, _fin);
                        _namefile = _namefile.replace(_morceau_a_changer, _racine);
                        break;

                    case 18:
                        this.state = 19;
                        Common.LogImpl("0112984122", _namefile, 0);
                        break;

                    case 19:
                        this.state = 99;
                        File.Copy(File.DirData("ADA PRO SOFTWARE") + "/" + parent._session0.namefolder, BA.ObjectToString(_listfiletotal.Get(_i)), File.DirData("ADA PRO SOFTWARE") + "/" + _namefoldermodify, _namefile);
                        break;

                    case 20:
                        this.state = 21;
                        _namefile = parent._codedivers._recuperation_namefile(_namefoldermodify) + ".csv";
                        _lcomment = new List();
                        _lcomment.Initialize();
                        _comment = "";
                        break;

                    case 21:
                        this.state = 32;
                        if (File.Exists(File.DirData("ADA PRO SOFTWARE") + "/" + _namefoldermodify, "commentaire.csv")) {
                            this.state = 23;
                        } else {
                            this.state = 31;
                        }
                        break;

                    case 23:
                        this.state = 24;
                        _line = new String[(int) (0)];
                        Arrays.fill(_line, "");
                        _lcomment = parent._su.LoadCSV(File.DirData("ADA PRO SOFTWARE") + "/" + _namefoldermodify, "commentaire.csv", BA.ObjectToChar(","));
                        _line = (String[]) (_lcomment.Get((int) (0)));
                        _comment = _line[(int) (0)];
                        break;

                    case 24:
                        this.state = 29;
                        if (_comment.contains("Warning, modified session !") == false) {
                            this.state = 26;
                        } else {
                            this.state = 28;
                        }
                        break;

                    case 26:
                        this.state = 29;
                        _comment = "Warning, modified session ! " + _comment;
                        break;

                    case 28:
                        this.state = 29;
                        break;

                    case 29:
                        this.state = 32;
                        break;

                    case 31:
                        this.state = 32;
                        _comment = "Warning, modified session ! ";
                        break;

                    case 32:
                        this.state = 33;
                        _lcomment.Clear();
                        _lcomment.Add((Object) (new String[]{_comment}));
                        parent._su.SaveCSV(File.DirData("ADA PRO SOFTWARE") + "/" + _namefoldermodify, "commentaire.csv", BA.ObjectToChar(","), _lcomment);
                        _session_transitoire = new List();
                        _session_transitoire = parent._su.LoadCSV(File.DirData("ADA PRO SOFTWARE") + "/" + _namefoldermodify, _namefile, BA.ObjectToChar(","));
                        _line = new String[(int) (0)];
                        Arrays.fill(_line, "");
                        _line = (String[]) (_session_transitoire.Get((int) (0)));
                        _session = new choixsession._session_();
                        _session.Initialize();
                        _session.namefolder = _namefoldermodify;
                        _session.namefile = _namefile;
                        // Header columns 2 and 13 give lap and partial counts; 6, 8 and 10 give
                        // the best lap parts.
                        _session.nbre_de_lap = (int) (Double.parseDouble(_line[(int) (2)].trim()));
                        _session.nombre_de_champs = (int) (Double.parseDouble(_line[(int) (13)]));
                        _session.selectionner = false;
                        _session.time_best_lap = Common.NumberFormat(Double.parseDouble(_line[(int) (6)]), (int) (0), (int) (1)) + "'" + _line[(int) (8)] + "''" + _line[(int) (10)];
                        _session.NameTypeChrono = parent._session0.NameTypeChrono;
                        parent._liste_block_partiel.Initialize();
                        break;

                    case 33:
                        this.state = 40;
                        step73 = 1;
                        limit73 = _session.nbre_de_lap;
                        _i = (int) (1);
                        this.state = 101;
                        break;

                    case 35:
                        this.state = 36;
                        break;

                    case 36:
                        this.state = 39;
                        step74 = 1;
                        limit74 = _session.nombre_de_champs;
                        _u = (int) (1);
                        this.state = 103;
                        break;

                    case 38:
                        this.state = 104;
                        // Blocks load in lap then partial order so ligne_bloc values computed at
                        // selection time index them correctly.
                        parent._recuperation_echantillon_du_partiel(_i, _u, _session, _session_transitoire);
                        break;

                    case 39:
                        this.state = 102;
                        break;

                    case 40:
                        this.state = 41;
                        // Sorting ascending by ligne_bloc lets the next loop remove from the
                        // highest index down.
                        parent._liste_element_a_supprimer.SortType("ligne_bloc", true);
                        break;

                    case 41:
                        // removal from the end so that the remaining indexes stay valid
                        this.state = 44;
                        step79 = -1;
                        limit79 = (int) (0);
                        _ss = (int) (parent._liste_element_a_supprimer.getSize() - 1);
                        this.state = 105;
                        break;

                    case 43:
                        this.state = 106;
                        _elt = new suppressionpartieloulap._element_a_supprimer_();
                        _elt.Initialize();
                        _elt = (suppressionpartieloulap._element_a_supprimer_) (parent._liste_element_a_supprimer.Get(_ss));
                        // Example: with selected blocks 2 and 5, block 5 goes first, then block 2;
                        // removing 2 first would shift old block 5 to index 4.
                        parent._liste_block_partiel.RemoveAt(_elt.ligne_bloc);
                        break;

                    case 44:
                        this.state = 47;
                        step85 = 1;
                        limit85 = _session.nbre_de_lap;
                        _i = (int) (1);
                        this.state = 107;
                        break;

                    case 46:
                        this.state = 108;
                        // Removes the copied lap files before they are rewritten from the
                        // remaining blocks.
                        File.Delete(File.DirData("ADA PRO SOFTWARE") + "/" + _session.namefolder, "LAP_" + BA.NumberToString(_i) + "_" + _session.NameTypeChrono + "_LAP_" + _namefile);
                        break;

                    case 47:
                        this.state = 48;
                        _new_session = new List();
                        _new_session.Initialize();
                        _new_session.Add(_session_transitoire.Get((int) (0)));
                        _new_session.Add(_session_transitoire.Get((int) (1)));
                        // The lap file one past the lap count and the stamped lap_theorique file
                        // are also removed.
                        File.Delete(File.DirData("ADA PRO SOFTWARE") + "/" + _session.namefolder, "LAP_" + BA.NumberToString(_session.nbre_de_lap + 1) + "_" + _session.NameTypeChrono + "_LAP_" + _namefile);
                        File.Delete(File.DirData("ADA PRO SOFTWARE") + "/" + _session.namefolder, "lap_theorique" + _racine + ".csv");
                        _numero_partiel = (int) (0);
                        _time_lap = (int) (0);
                        _l = new List();
                        _l.Initialize();
                        _lap = (int) (0);
                        _lap = (int) (1);
                        _line_min = new int[(int) (7)];
                        _line_max = new int[(int) (7)];
                        _p = new String[(int) (10)];
                        Arrays.fill(_p, "");
                        _type_de_champs = "";
                        _type_de_champs = BA.NumberToString(0);
                        break;

                    case 48:
                        // rebuild of the lap files and of the session file from the remaining blocks
                        this.state = 89;
                        step105 = 1;
                        // Blocks are regrouped purely by count: with 3 partials per lap and lap 1
                        // partial 2 removed, new lap 1 is old (1,1), (1,3) and (2,1), and every
                        // later lap shifts by one block.
                        limit105 = parent._liste_block_partiel.getSize() - 1;
                        _i = (int) (0);
                        this.state = 109;
                        break;

                    case 50:
                        this.state = 51;
                        _partiel_block = new suppressionpartieloulap._partiel_block_();
                        _partiel_block.Initialize();
                        _partiel_block = (suppressionpartieloulap._partiel_block_) (parent._liste_block_partiel.Get(_i));
                        break;

                    case 51:
                        this.state = 61;
                        if (_numero_partiel == 0) {
                            this.state = 53;
                        }
                        break;

                    case 53:
                        this.state = 54;
                        _new_line = new String[(int) (0)];
                        Arrays.fill(_new_line, "");
                        _new_line = _partiel_block.entete;
                        _l.Add((Object) (_new_line));
                        break;

                    case 54:
                        this.state = 57;
                        step113 = 1;
                        limit113 = (int) (6);
                        _z = (int) (0);
                        this.state = 111;
                        break;

                    case 56:
                        this.state = 112;
                        _line_min[_z] = (int) (999999999);
                        _line_max[_z] = (int) (0);
                        break;

                    case 57:
                        this.state = 60;
                        step117 = 1;
                        limit117 = (int) (9);
                        _z = (int) (0);
                        this.state = 113;
                        break;

                    case 59:
                        this.state = 114;
                        _p[_z] = BA.NumberToString(0);
                        break;

                    case 60:
                        this.state = 61;
                        break;

                    case 61:
                        this.state = 62;
                        _numero_partiel = _numero_partiel + 1;
                        break;

                    case 62:
                        this.state = 65;
                        step122 = 1;
                        limit122 = (int) (6);
                        _z = (int) (0);
                        this.state = 115;
                        break;

                    case 64:
                        this.state = 116;
                        _line_min[_z] = (int) (Common.Min(_line_min[_z], _partiel_block.line_min[_z]));
                        _line_max[_z] = (int) (Common.Max(_line_max[_z], _partiel_block.line_max[_z]));
                        break;

                    case 65:
                        this.state = 66;
                        _p[_numero_partiel] = BA.NumberToString(_partiel_block.time_partiel);
                        _time_lap = _time_lap + _partiel_block.time_partiel;
                        break;

                    case 66:
                        this.state = 69;
                        step128 = 1;
                        limit128 = _partiel_block.echantillon.getSize() - 1;
                        _k = (int) (0);
                        this.state = 117;
                        break;

                    case 68:
                        this.state = 118;
                        _new_line = new String[(int) (0)];
                        Arrays.fill(_new_line, "");
                        _new_line = (String[]) (_partiel_block.echantillon.Get(_k));
                        // The sample's column 0 is set to its position in the new group, in the
                        // block's own array.
                        _new_line[(int) (0)] = BA.NumberToString(_numero_partiel);
                        _l.Add((Object) (_new_line));
                        break;

                    case 69:
                        this.state = 72;
                        if ((_partiel_block.type_de_champs).equals("GPS")) {
                            this.state = 71;
                        }
                        break;

                    case 71:
                        this.state = 72;
                        // Each GPS block adds 2^(nombre_de_champs - position) to the text mask of
                        // the lap.
                        _type_de_champs = BA.NumberToString(Double.parseDouble(_type_de_champs) + Bit.ShiftLeft((int) (1), _session.nombre_de_champs - _numero_partiel));
                        break;

                    case 72:
                        this.state = 73;
                        Common.LogImpl("0112984316", "lap : " + BA.NumberToString(_lap) + "  " + BA.NumberToString(_time_lap), 0);
                        break;

                    case 73:
                        this.state = 88;
                        // A lap row and lap file are produced only when a group of
                        // nombre_de_champs blocks is complete, so leftover blocks at the end are
                        // not written.
                        if (_numero_partiel == _session.nombre_de_champs) {
                            this.state = 75;
                        } else {
                            this.state = 87;
                        }
                        break;

                    case 75:
                        this.state = 76;
                        // Saves the lap file under the running lap number, which starts at 1 and
                        // goes up by one per completed group.
                        parent._su.SaveCSV(File.DirData("ADA PRO SOFTWARE") + "/" + _session.namefolder, "LAP_" + BA.NumberToString(_lap) + "_" + _session.NameTypeChrono + "_LAP_" + _session.namefile, BA.ObjectToChar(","), _l);
                        _l.Clear();
                        _line_new_transitoire = new String[(int) (0)];
                        Arrays.fill(_line_new_transitoire, "");
                        // Trailing columns come from the old session row with the same lap number,
                        // not from the lap the blocks came from.
                        _line_new_transitoire = (String[]) (_session_transitoire.Get((int) (_lap + 1)));
                        _line_new_session = new String[(int) (27)];
                        Arrays.fill(_line_new_session, "");
                        _line_new_session[(int) (0)] = BA.NumberToString(_lap);
                        _line_new_session[(int) (1)] = BA.NumberToString(_time_lap);
                        break;

                    case 76:
                        this.state = 79;
                        step146 = 1;
                        limit146 = (int) (6);
                        _z = (int) (1);
                        this.state = 119;
                        break;

                    case 78:
                        this.state = 120;
                        _line_new_session[(int) (1 + _z)] = _p[_z];
                        break;

                    case 79:
                        this.state = 82;
                        step149 = 1;
                        limit149 = (int) (6);
                        _z = (int) (0);
                        this.state = 121;
                        break;

                    case 81:
                        this.state = 122;
                        // Min and max pairs of the seven channels fill columns 8 to 21.
                        _line_new_session[(int) (8 + (_z * 2))] = BA.NumberToString(_line_min[_z]);
                        _line_new_session[(int) (9 + (_z * 2))] = BA.NumberToString(_line_max[_z]);
                        break;

                    case 82:
                        this.state = 85;
                        step153 = 1;
                        limit153 = (int) (4);
                        _z = (int) (0);
                        this.state = 123;
                        break;

                    case 84:
                        this.state = 124;
                        _line_new_session[(int) (22 + _z)] = _line_new_transitoire[(int) (22 + _z)];
                        break;

                    case 85:
                        this.state = 88;
                        Common.LogImpl("0112984343", "type_de_champs : " + _type_de_champs, 0);
                        // The rebuilt mask replaces the copied column 23 before the row is
                        // appended.
                        _line_new_session[(int) (23)] = _type_de_champs;
                        _type_de_champs = BA.NumberToString(0);
                        _new_session.Add((Object) (_line_new_session));
                        _time_lap = (int) (0);
                        _numero_partiel = (int) (0);
                        _lap = _lap + 1;
                        break;

                    case 87:
                        this.state = 88;
                        break;

                    case 88:
                        this.state = 110;
                        break;

                    case 89:
                        this.state = 90;
                        _best_lap = (int) (0);
                        _best_lap = (int) (999999999);
                        break;

                    case 90:
                        this.state = 97;
                        step168 = 1;
                        limit168 = _new_session.getSize() - 1;
                        _i = (int) (2);
                        this.state = 125;
                        break;

                    case 92:
                        this.state = 93;
                        _line = (String[]) (_new_session.Get(_i));
                        // Renumbers lap rows from 1 in list order.
                        _line[(int) (0)] = BA.NumberToString(_i - 1);
                        _new_session.Set(_i, _line);
                        break;

                    case 93:
                        this.state = 96;
                        // The smallest lap time among the new rows becomes the best lap.
                        if (Double.parseDouble(_line[(int) (1)]) < _best_lap) {
                            this.state = 95;
                        }
                        break;

                    case 95:
                        this.state = 96;
                        _best_lap = (int) (Double.parseDouble(_line[(int) (1)]));
                        break;

                    case 96:
                        this.state = 126;
                        break;

                    case 97:
                        this.state = -1;
                        _calcul = (int) (0);
                        _centieme = (int) (0);
                        _seconde = (int) (0);
                        _minute = (int) (0);
                        // Splits the best lap into minutes, seconds and hundredths the same way
                        // _addrow formats cell times.
                        _calcul = (int) (_best_lap / (double) 10);
                        _centieme = (int) (_calcul % 100);
                        _minute = (int) (_calcul / (double) 6000);
                        _seconde = (int) (_calcul - (6000 * _minute));
                        _seconde = (int) (_seconde / (double) 100);
                        _line = (String[]) (_new_session.Get((int) (0)));
                        // The new lap count is the number of rows after the first two.
                        _session.nbre_de_lap = _new_session.getSize() - 2;
                        _line[(int) (2)] = BA.NumberToString(_session.nbre_de_lap);
                        _line[(int) (6)] = BA.NumberToString(_minute);
                        _line[(int) (8)] = BA.NumberToString(_seconde);
                        _line[(int) (10)] = BA.NumberToString(_centieme);
                        _new_session.Set((int) (0), _line);
                        // Saves the rebuilt session file in the new folder, then registers that
                        // folder in the open session list.
                        parent._su.SaveCSV(File.DirData("ADA PRO SOFTWARE") + "/" + _session.namefolder, _session.namefile, BA.ObjectToChar(","), _new_session);
                        parent._main._list_session_en_cours_csv.Add((Object) (_session.namefolder));
                        File.WriteList(File.DirData("ADA PRO SOFTWARE"), "session_en_cours.csv", parent._main._list_session_en_cours_csv);
                        // Refreshes the other modules' session lists and displays, hides courbe's
                        // pane and closes the window.
                        parent._courbe._raz_liste_tour_a_analyser();
                        parent._choixsession._recuperation_de_toutes_les_sessions(parent._main._list_session_en_cours_csv);
                        parent._courbe._affichage_des_sessions();
                        parent._courbe._panecouvrement.setVisible(false);
                        parent._mainform.Close();
                        break;

                    case 98:
                        this.state = 20;
                        if (step20 > 0 && _i <= limit20 || step20 < 0 && _i >= limit20) {
                            this.state = 9;
                        }
                        break;

                    case 99:
                        this.state = 98;
                        _i = 0 + _i + step20;
                        break;

                    case 100:
                        this.state = 10;
                        _namefile = "";
                        _namefile = BA.ObjectToString(_listfiletotal.Get(_i));
                        break;

                    case 101:
                        this.state = 40;
                        if (step73 > 0 && _i <= limit73 || step73 < 0 && _i >= limit73) {
                            this.state = 35;
                        }
                        break;

                    case 102:
                        this.state = 101;
                        _i = 0 + _i + step73;
                        break;

                    case 103:
                        this.state = 39;
                        if (step74 > 0 && _u <= limit74 || step74 < 0 && _u >= limit74) {
                            this.state = 38;
                        }
                        break;

                    case 104:
                        this.state = 103;
                        _u = 0 + _u + step74;
                        break;

                    case 105:
                        this.state = 44;
                        // Reverse loop test: _ss runs from the last selected index down to 0, then
                        // state 44 starts deleting the old lap files.
                        if (step79 > 0 && _ss <= limit79 || step79 < 0 && _ss >= limit79) {
                            this.state = 43;
                        }
                        break;

                    case 106:
                        this.state = 105;
                        _ss = 0 + _ss + step79;
                        break;

                    case 107:
                        this.state = 47;
                        if (step85 > 0 && _i <= limit85 || step85 < 0 && _i >= limit85) {
                            this.state = 46;
                        }
                        break;

                    case 108:
                        this.state = 107;
                        _i = 0 + _i + step85;
                        break;

                    case 109:
                        this.state = 89;
                        if (step105 > 0 && _i <= limit105 || step105 < 0 && _i >= limit105) {
                            this.state = 50;
                        }
                        break;

                    case 110:
                        this.state = 109;
                        _i = 0 + _i + step105;
                        break;

                    case 111:
                        this.state = 57;
                        if (step113 > 0 && _z <= limit113 || step113 < 0 && _z >= limit113) {
                            this.state = 56;
                        }
                        break;

                    case 112:
                        this.state = 111;
                        _z = 0 + _z + step113;
                        break;

                    case 113:
                        this.state = 60;
                        if (step117 > 0 && _z <= limit117 || step117 < 0 && _z >= limit117) {
                            this.state = 59;
                        }
                        break;

                    case 114:
                        this.state = 113;
                        _z = 0 + _z + step117;
                        break;

                    case 115:
                        this.state = 65;
                        if (step122 > 0 && _z <= limit122 || step122 < 0 && _z >= limit122) {
                            this.state = 64;
                        }
                        break;

                    case 116:
                        this.state = 115;
                        _z = 0 + _z + step122;
                        break;

                    case 117:
                        this.state = 69;
                        if (step128 > 0 && _k <= limit128 || step128 < 0 && _k >= limit128) {
                            this.state = 68;
                        }
                        break;

                    case 118:
                        this.state = 117;
                        _k = 0 + _k + step128;
                        break;

                    case 119:
                        this.state = 79;
                        if (step146 > 0 && _z <= limit146 || step146 < 0 && _z >= limit146) {
                            this.state = 78;
                        }
                        break;

                    case 120:
                        this.state = 119;
                        _z = 0 + _z + step146;
                        break;

                    case 121:
                        this.state = 82;
                        if (step149 > 0 && _z <= limit149 || step149 < 0 && _z >= limit149) {
                            this.state = 81;
                        }
                        break;

                    case 122:
                        this.state = 121;
                        _z = 0 + _z + step149;
                        break;

                    case 123:
                        this.state = 85;
                        if (step153 > 0 && _z <= limit153 || step153 < 0 && _z >= limit153) {
                            this.state = 84;
                        }
                        break;

                    case 124:
                        this.state = 123;
                        _z = 0 + _z + step153;
                        break;

                    case 125:
                        this.state = 97;
                        if (step168 > 0 && _i <= limit168 || step168 < 0 && _i >= limit168) {
                            this.state = 92;
                        }
                        break;

                    case 126:
                        this.state = 125;
                        _i = 0 + _i + step168;
                        break;

                    default:
                        break;
                }
            }
        }
    }
}
