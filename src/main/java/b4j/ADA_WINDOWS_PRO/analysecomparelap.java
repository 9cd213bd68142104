/*
 * Draws four track maps of the current lap and colours each segment by whichever loaded session
 * has the highest value of a chosen channel at that distance sample, with one channel per map.
 * _show opens the window, sets four default channel titles and calls _selection_canal, which
 * stores in every session the column index of each channel. _affichage_circuit then projects the
 * first session's GPS lap into four square quadrants and builds _list_des_points, one
 * _echantillon_ per segment. The slider and _mise_a_jour_affichage_echantillon read that list to
 * fill the value and lap labels and to place a dot on each cursor canvas. A channel button repeats
 * selection, redraw and label refresh in that order, and a pane resize redraws only once _ready
 * holds "ready".
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.SliderWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import javafx.scene.Node;

/**
 * All state is static, so every handler works on the same canvases, channel titles and point list,
 * and only one comparison window's data exists at a time.
 */
public class analysecomparelap {

    public static analysecomparelap mostCurrent = new analysecomparelap();
    /**
     * Event context for this module: the form, the layout and every canvas are initialized against
     * it, so their events reach the methods of this class by name.
     */
    public static BA ba = new FxBA(
            "b4j.ADA_WINDOWS_PRO",
            "b4j.ADA_WINDOWS_PRO.analysecomparelap",
            null);
    public static Common __c;
    public static JFX _fx;
    public static B4XViewWrapper.XUI _xui;
    public static Form _mainform;

    /**
     * Track maps, one per compared channel; _affichage_circuit creates each one again in its own
     * quadrant of _panecompare and draws only the coloured line segments on it.
     */
    public static CanvasWrapper _tracecircuit_1;
    public static CanvasWrapper _tracecircuit_2;
    public static CanvasWrapper _tracecircuit_3;
    public static CanvasWrapper _tracecircuit_4;
    /**
     * Overlay canvases placed at the same bounds as the track maps; only the position dot goes on
     * them, so it can be cleared and moved without redrawing the track.
     */
    public static CanvasWrapper _curseur1;
    public static CanvasWrapper _curseur2;
    public static CanvasWrapper _curseur3;
    public static CanvasWrapper _curseur4;
    /**
     * Side in pixels of each quadrant canvas; _affichage_circuit gives this and _ytracecircuit the
     * same value so the maps are square.
     */
    public static int _xtracecircuit;
    public static int _ytracecircuit;
    /**
     * Sensor titles compared on the four maps; _selection_canal matches them by exact text against
     * each session's titre_sensor list.
     */
    public static String _canal1;
    public static String _canal2;
    public static String _canal3;
    public static String _canal4;
    /**
     * Holds "ready" only after _show has finished its setup, and is cleared when _show starts, so
     * resize events raised while the layout loads do not redraw before the channels are chosen.
     */
    public static String _ready;
    /**
     * Entry of _list_des_points currently shown; it is set from the slider and reused after a
     * channel change, so the labels stay at the same place on the lap.
     */
    public static int _numero_echantillon;
    /**
     * One _echantillon_ per drawn segment; entry i belongs to distance sample i+1 of the first
     * session's lap because the drawing loop starts at sample 1.
     */
    public static List _list_des_points;

    /**
     * Result for one distance sample: the pixel start point of its segment and, for each of the
     * four channels, the highest value found across sessions with that session, its colour and its
     * lap number.
     */
    public static class _echantillon_ {
        public boolean IsInitialized;
        public choixsession._session_ session1;
        public choixsession._session_ session2;
        public choixsession._session_ session3;
        public choixsession._session_ session4;

        public double valeur1;
        public double valeur2;
        public double valeur3;
        public double valeur4;

        public int X;
        public int Y;

        public int color1;
        public int color2;
        public int color3;
        public int color4;

        public int lap1;
        public int lap2;
        public int lap3;
        public int lap4;

    /**
     * Gives every field a value and new session objects, so a channel that no session wins still
     * has a session whose fields the labels can read, and colour 0.
     */
    public void Initialize() {
        IsInitialized = true;

        session1 = new choixsession._session_();
        session2 = new choixsession._session_();
        session3 = new choixsession._session_();
        session4 = new choixsession._session_();

        valeur1 = 0;
        valeur2 = 0;
        valeur3 = 0;
        valeur4 = 0;

        X = 0;
        Y = 0;

        color1 = 0;
        color2 = 0;
        color3 = 0;
        color4 = 0;

        lap1 = 0;
        lap2 = 0;
        lap3 = 0;
        lap4 = 0;
    }

    @Override
    public String toString() {
        // Uses the framework's generic field dump to render the record as text.
        return BA.TypeToString(this, false);
    }}

    public static ButtonWrapper _buttoncanal1;
    public static ButtonWrapper _buttoncanal2;
    public static LabelWrapper _labelvalue1;
    public static LabelWrapper _labelvalue2;
    public static PaneWrapper.ConcretePaneWrapper _panecompare;
    public static SliderWrapper _seekbar1;
    public static LabelWrapper _labellap1;
    public static LabelWrapper _labellap2;
    public static LabelWrapper _labellap3;
    public static LabelWrapper _labellap4;
    public static LabelWrapper _labeldistance;
    public static ButtonWrapper _buttoncanal3;
    public static ButtonWrapper _buttoncanal4;
    public static LabelWrapper _labelvalue3;
    public static LabelWrapper _labelvalue4;
    public static dateutils _dateutils;
    public static cssutils _cssutils;
    public static main _main;
    public static analyse_comparaison_pneu _analyse_comparaison_pneu;
    public static evolution_pneu_choix_session _evolution_pneu_choix_session;
    public static courbe _courbe;
    public static comparaisonsetting_choix_session _comparaisonsetting_choix_session;
    public static evolution_session _evolution_session;
    public static gestionmenuaction _gestionmenuaction;
    public static algorithme_graphique _algorithme_graphique;
    public static amplitudegraphique _amplitudegraphique;
    public static analysebargraphe _analysebargraphe;
    public static analysegearbox _analysegearbox;
    public static analyselambda _analyselambda;
    public static analyseminmax _analyseminmax;
    public static analysepartielsdelasession _analysepartielsdelasession;
    public static analysepower _analysepower;
    public static analysespeed _analysespeed;
    public static analysetpspartiels _analysetpspartiels;
    public static analysexygraph _analysexygraph;
    public static bluetooth_usb_wireless _bluetooth_usb_wireless;
    public static calcul_session_et_graphe _calcul_session_et_graphe;
    public static can_solution_f _can_solution_f;
    public static canaux _canaux;
    public static canauxchoixpneu _canauxchoixpneu;
    public static canauxmathematique _canauxmathematique;
    public static canbus _canbus;
    public static choixsession _choixsession;
    public static circuitbdalfano _circuitbdalfano;
    public static circuitprofessionnelalfano _circuitprofessionnelalfano;
    public static codedivers _codedivers;
    public static commandes_download _commandes_download;
    public static comparaisonsetting _comparaisonsetting;
    public static csvsession _csvsession;
    public static curseur _curseur;
    public static custominputbox _custominputbox;
    public static deltapro _deltapro;
    public static detailsession _detailsession;
    public static disposition_graphique _disposition_graphique;
    public static downloaddata _downloaddata;
    public static downloadimagepersonnalise _downloadimagepersonnalise;
    public static downloadupdatealfano6 _downloadupdatealfano6;
    public static downloadupdatealfano7 _downloadupdatealfano7;
    public static downloadupdatelegend _downloadupdatelegend;
    public static filtresessionmultiinputlist _filtresessionmultiinputlist;
    public static formutils _formutils;
    public static gestionaffichagecourse _gestionaffichagecourse;
    public static gestionpartielsvirtuels _gestionpartielsvirtuels;
    public static gforce _gforce;
    public static googleearth _googleearth;
    public static histogramme _histogramme;
    public static importationsessionadaclassique _importationsessionadaclassique;
    public static importicone _importicone;
    public static listdriver _listdriver;
    public static modifiercircuit _modifiercircuit;
    public static modifiercircuitmanuellement _modifiercircuitmanuellement;
    public static mouvement _mouvement;
    public static newautoalfanowireless _newautoalfanowireless;
    public static raccourci _raccourci;
    public static reglagecategorie _reglagecategorie;
    public static reglagechampionnat _reglagechampionnat;
    public static reglagetypecourse _reglagetypecourse;
    public static reglagevehicule _reglagevehicule;
    public static rolling_theorique_lap _rolling_theorique_lap;
    public static saveparametre _saveparametre;
    public static suppressionpartieloulap _suppressionpartieloulap;
    public static tableauvirtuel _tableauvirtuel;
    public static tempslapsecteur _tempslapsecteur;
    public static version _version;
    public static video_synchonisation _video_synchonisation;
    public static videocourbe _videocourbe;
    public static videopleinecran _videopleinecran;
    public static wirelessauto _wirelessauto;
    public static httputils2service _httputils2service;
    public static b4xcollections _b4xcollections;
    public static xuiviewsutils _xuiviewsutils;

    static {
        // Registers this class's methods with ba so events raised by name find them; under a
        // ShellBA the SHELL and CREATE events are raised as well.
        ba.loadHtSubs(analysecomparelap.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.analysecomparelap", ba);
        }
        // Fields start empty here; _process_globals creates the usable wrappers and the empty
        // point list, so it has to run before _show.
        __c = null;
        _fx = null;
        _xui = null;
        _mainform = null;
        _tracecircuit_1 = null;
        _tracecircuit_2 = null;
        _tracecircuit_3 = null;
        _tracecircuit_4 = null;
        _curseur1 = null;
        _curseur2 = null;
        _curseur3 = null;
        _curseur4 = null;
        _xtracecircuit = 0;
        _ytracecircuit = 0;
        _canal1 = "";
        _canal2 = "";
        _canal3 = "";
        _canal4 = "";
        _ready = "";
        _numero_echantillon = 0;
        _list_des_points = null;
        _buttoncanal1 = null;
        _buttoncanal2 = null;
        _labelvalue1 = null;
        _labelvalue2 = null;
        _panecompare = null;
        _seekbar1 = null;
        _labellap1 = null;
        _labellap2 = null;
        _labellap3 = null;
        _labellap4 = null;
        _labeldistance = null;
        _buttoncanal3 = null;
        _buttoncanal4 = null;
        _labelvalue3 = null;
        _labelvalue4 = null;
        _dateutils = null;
        _cssutils = null;
        _main = null;
        _analyse_comparaison_pneu = null;
        _evolution_pneu_choix_session = null;
        _courbe = null;
        _comparaisonsetting_choix_session = null;
        _evolution_session = null;
        _gestionmenuaction = null;
        _algorithme_graphique = null;
        _amplitudegraphique = null;
        _analysebargraphe = null;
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

    public static Class<?> getObject() {
        return analysecomparelap.class;
    }

    /**
     * Rebuilds all eight canvases and _list_des_points from scratch, taking the track shape from
     * the first session's current lap and each segment's colour from the session with the highest
     * channel value at that sample. It reads the sessions in
     * _courbe._list_des_sessions_for_analyse_ and the column indexes set by _selection_canal, and
     * it leaves the cursor canvases blank.
     */
    public static String _affichage_circuit() throws Exception {
        int _color1 = 0;

        Object _par = null;
        Object _y = null;
        Object _x = null;

        double _max_y = 0;
        double _min_x = 0;
        double _min_y = 0;
        double _max_x = 0;

        Object _graphic_y = null;
        float _aa = 0f;
        float _bb = 0f;
        double _cc = 0;
        int _x1 = 0;
        int _y1 = 0;
        int _x2 = 0;
        int _y2 = 0;

        Object _fleche = null;
        int _compteurligne = 0;
        Object _tr = null;
        int _compteur = 0;
        Object _ck = null;

        float _averagevitesse_gps = 0f;

        int _rssp_x1 = 0;
        int _rssp_y1 = 0;
        int _rssp_x2 = 0;
        int _rssp_y2 = 0;

        // retire du pane les canvas d'un affichage précédent
        if (_curseur1.IsInitialized()) {
            // The upper bound is computed once, which holds because the loop stops right after its
            // single removal; without the break the shrinking pane would make GetNode run past its
            // last node.
            for (int _i = 0, _i_lim = _panecompare.getNumberOfNodes()-1; _i <= _i_lim; _i++) {
                if (_panecompare.GetNode(_i).equals((Node)(_curseur1.getObject()))) {
                    _panecompare.RemoveNodeAt(_i);
                    break;
                }
            }
        }
        if (_curseur2.IsInitialized()) {
            for (int _i = 0, _i_lim = _panecompare.getNumberOfNodes()-1; _i <= _i_lim; _i++) {
                if (_panecompare.GetNode(_i).equals((Node)(_curseur2.getObject()))) {
                    _panecompare.RemoveNodeAt(_i);
                    break;
                }
            }
        }
        if (_curseur3.IsInitialized()) {
            for (int _i = 0, _i_lim = _panecompare.getNumberOfNodes()-1; _i <= _i_lim; _i++) {
                if (_panecompare.GetNode(_i).equals((Node)(_curseur3.getObject()))) {
                    _panecompare.RemoveNodeAt(_i);
                    break;
                }
            }
        }
        if (_curseur4.IsInitialized()) {
            for (int _i = 0, _i_lim = _panecompare.getNumberOfNodes()-1; _i <= _i_lim; _i++) {
                if (_panecompare.GetNode(_i).equals((Node)(_curseur4.getObject()))) {
                    _panecompare.RemoveNodeAt(_i);
                    break;
                }
            }
        }

        // Track canvases are removed the same way, so repeated calls from resizes and channel
        // changes do not stack old canvases in the pane.
        if (_tracecircuit_1.IsInitialized()) {
            for (int _i = 0, _i_lim = _panecompare.getNumberOfNodes()-1; _i <= _i_lim; _i++) {
                if (_panecompare.GetNode(_i).equals((Node)(_tracecircuit_1.getObject()))) {
                    _panecompare.RemoveNodeAt(_i);
                    break;
                }
            }
        }
        if (_tracecircuit_2.IsInitialized()) {
            for (int _i = 0, _i_lim = _panecompare.getNumberOfNodes()-1; _i <= _i_lim; _i++) {
                if (_panecompare.GetNode(_i).equals((Node)(_tracecircuit_2.getObject()))) {
                    _panecompare.RemoveNodeAt(_i);
                    break;
                }
            }
        }
        if (_tracecircuit_3.IsInitialized()) {
            for (int _i = 0, _i_lim = _panecompare.getNumberOfNodes()-1; _i <= _i_lim; _i++) {
                if (_panecompare.GetNode(_i).equals((Node)(_tracecircuit_3.getObject()))) {
                    _panecompare.RemoveNodeAt(_i);
                    break;
                }
            }
        }
        if (_tracecircuit_4.IsInitialized()) {
            for (int _i = 0, _i_lim = _panecompare.getNumberOfNodes()-1; _i <= _i_lim; _i++) {
                if (_panecompare.GetNode(_i).equals((Node)(_tracecircuit_4.getObject()))) {
                    _panecompare.RemoveNodeAt(_i);
                    break;
                }
            }
        }


            // Each map takes half the pane's height and half its width, then the smaller of the
            // two for both sides: a 900 x 600 pane gives 450 and 300, so both sides become 300.
            _ytracecircuit  = (int)(_panecompare.getHeight() / (double)2);
            _xtracecircuit  = (int)(_panecompare.getWidth() / (double)2);
            if (_xtracecircuit  < _ytracecircuit ) {
                _ytracecircuit  = _xtracecircuit ;
            }
        else {
            _xtracecircuit  = _ytracecircuit;
            }
        // Each quadrant gets a cursor canvas and then a track canvas at the same bounds, so the
        // track lies above the cursor in drawing order. Initialize makes a new canvas, which is
        // why the old nodes are removed first.
        _curseur1.Initialize( analysecomparelap.ba,"curseur1");
        _panecompare.AddNode((Node)(_curseur1.getObject()),(double)(0),(double)(0),(double)(_xtracecircuit),(double)(_ytracecircuit));
        _tracecircuit_1.Initialize( analysecomparelap.ba,"TraceCircuit_1");
        _panecompare.AddNode((Node)(_tracecircuit_1.getObject()),(double)(0),(double)(0),(double)(_xtracecircuit),(double)(_ytracecircuit));
        _curseur2.Initialize( analysecomparelap.ba,"curseur2");
        // Right-hand quadrants sit at the pane's preferred width less the map side and a 10-pixel
        // gap; lower quadrants start at half the preferred height.
        _panecompare.AddNode((Node)(_curseur2.getObject()),(double)(_panecompare.getPrefWidth()-_xtracecircuit-10),(double)(0),(double)(_xtracecircuit),(double)(_ytracecircuit));
        _tracecircuit_2.Initialize(analysecomparelap.ba, "TraceCircuit_2");
        _panecompare.AddNode((Node)(_tracecircuit_2.getObject()),(double)(_panecompare.getPrefWidth()-_xtracecircuit-10),(double)(0),(double)(_xtracecircuit),(double)(_ytracecircuit));
        _curseur3.Initialize( analysecomparelap.ba,"curseur3");
        _panecompare.AddNode((Node)(_curseur3.getObject()),(double)(0),(double)(_panecompare.getPrefHeight()/2.0),(double)(_xtracecircuit),(double)(_ytracecircuit));
        _tracecircuit_3.Initialize( analysecomparelap.ba,"TraceCircuit_3");
        _panecompare.AddNode((Node)(_tracecircuit_3.getObject()),(double)(0),(double)(_panecompare.getPrefHeight()/2.0),(double)(_xtracecircuit),(double)(_ytracecircuit));
            _curseur4.Initialize(analysecomparelap.ba, "curseur2");
            _panecompare.AddNode((Node)(_curseur4.getObject()),(double)(_panecompare.getPrefWidth()-_xtracecircuit-10),(double)(_panecompare.getPrefHeight()/2.0),(double)(_xtracecircuit),(double)(_ytracecircuit));
            _tracecircuit_4.Initialize(analysecomparelap.ba, "TraceCircuit_4");
            _panecompare.AddNode((Node)(_tracecircuit_4.getObject()),(double)(_panecompare.getPrefWidth()-_xtracecircuit-10),(double)(_panecompare.getPrefHeight()/2.0),(double)(_xtracecircuit),(double)(_ytracecircuit));


        choixsession._session_ _sess = new choixsession._session_();
        // Only the first session supplies GPS coordinates, so every map shares its track shape and
        // all sessions are compared at its sample numbers.
        _sess = (choixsession._session_) (_courbe._list_des_sessions_for_analyse_.Get((int) (0)));

        choixsession._lap_ _lp = new choixsession._lap_();
        // lap_en_cours counts from 1 while the lap list is indexed from 0, hence the minus one.
        _lp = (choixsession._lap_) (_sess.liste_des_tours_totals.Get((int)(_sess.lap_en_cours-1))) ;

        // Both arrays are indexed by sample number, so their length _taille_max_echantillon bounds
        // the sample numbers that can be stored.
        double[] _latitude_alfano = new double[_calcul_session_et_graphe._taille_max_echantillon];
        double[] _longitude_alfano = new double[_calcul_session_et_graphe._taille_max_echantillon];
        _max_y = 0;
        _min_x = 0;
        // Opposite extreme starting values let the first parsed point set the real minimum and
        // maximum, for coordinates within plus or minus 10^9.
        _max_y = (double)(-(Common.Power(10,9)));
        _min_y = (double)((Common.Power(10,9)));
        _min_x = (double)((Common.Power(10,9)));
        _max_x = (double)(-(Common.Power(10,9)));

        _list_des_points.Initialize();
        _list_des_points.Clear();

        // The first and last samples of the lap are left out of both the bounds and the arrays;
        // slot 0 stays unused.
        for (int _alfano_x_cpt= 1,_alfano_x_lim=(int)(_lp.echantillon_du_tour_distance.getSize()-2);_alfano_x_cpt <= _alfano_x_lim;_alfano_x_cpt = _alfano_x_cpt + 1)   {
            String[] _alfano_x = (String[]) (_lp.echantillon_du_tour_distance.Get(_alfano_x_cpt));

            // Each sample is a row of text cells; canallatitude and canallongitude give the
            // columns, and Double.parseDouble throws if such a cell is not a number.
            _latitude_alfano[ _alfano_x_cpt ] = Double.parseDouble(_alfano_x[_sess.canallatitude]);
            _max_y  = Common.Max(_latitude_alfano[ _alfano_x_cpt ],_max_y);
            _min_y  = Common.Min(_latitude_alfano[ _alfano_x_cpt ],_min_y);
            _longitude_alfano[ _alfano_x_cpt ] = Double.parseDouble(_alfano_x[_sess.canallongitude]);
            _max_x  = Common.Max(_longitude_alfano[ _alfano_x_cpt ],_max_x);
            _min_x  = Common.Min(_longitude_alfano[ _alfano_x_cpt ],_min_x);
            }



        float _xrr_1 = 0f;
        float _yrr_1 = 0f;
        // Pixels per degree on each axis, after setting aside a margin of 2% of the window width
        // or height.
        _xrr_1  = (float)((_xtracecircuit-_mainform.getWindowWidth()*.02)/(_max_x-_min_x));
        _yrr_1  = (float)((_ytracecircuit-_mainform.getWindowHeight()*.02)/(_max_y-_min_y));
        double _help_value = 0;
        // même échelle sur les deux axes, le tracé est centré sur l'axe le moins rempli
        if (_yrr_1 <= _xrr_1 ) {
            // Latitude needs the smaller scale here, so longitude takes it too and min_x is
            // lowered by half the unused width, converted back to degrees, to centre the track
            // horizontally.
            _help_value  = (double)((_xrr_1-_yrr_1)*(_max_x-_min_x)/(double)2);
            _xrr_1  = _yrr_1;
            _min_x  = _min_x-_help_value/(double)_xrr_1;
        }
        else {
            // Worked case: a 400-pixel map in a 1000 x 800 window leaves 380 and 384 pixels; a
            // longitude range of 0.01 and a latitude range of 0.005 give 38000 and 76800, so 38000
            // is kept, the track fills 190 of 384 pixels vertically and min_y drops by 97/38000
            // degrees.
            _help_value  = (double)((_yrr_1-_xrr_1)*(_max_y-_min_y)/(double)2);
            _yrr_1  = _xrr_1;
            _min_y  = _min_y-_help_value/(double)_yrr_1;
        }

    //on additionne dans les colections distance_list E avec les diverses configurations
    //dans ces colections l'ordonné est le numéro d'échantillon
        int _abscisse =0;
        int _ordonne =0;
        int _xv2 =0;
        int _yv2 =0;
        // Holds, for each session in list order, the rows of its current lap, so the sample loop
        // can read every session at the same sample number.
        List[] collectionlist = new List[_courbe._list_des_sessions_for_analyse_.getSize()];
        {
        int _nb = collectionlist.length;
        for (int _i = 0; _i < _nb; _i++) {
            collectionlist[_i] = new List();
        }
        }

        for (int _compteursession =0, _compteursession_lim =_courbe._list_des_sessions_for_analyse_.getSize()-1;_compteursession <= _compteursession_lim;_compteursession = _compteursession + 1 )    {
            choixsession._session_ _sess3 =new choixsession._session_();
            _sess3  = (choixsession._session_) (_courbe._list_des_sessions_for_analyse_.Get( _compteursession )); 
            choixsession._lap_ _lp3 = new choixsession._lap_();
            _lp3  = (choixsession._lap_) (_sess3.liste_des_tours_totals.Get((int)(_sess3.lap_en_cours-1))) ;
            collectionlist[_compteursession].Initialize();
            collectionlist[_compteursession].AddAll(_lp3.echantillon_du_tour_distance);
        }

        //on va remplir _list_des_points
        choixsession._session_ _sessmath =new choixsession._session_();
        _sessmath  = (choixsession._session_) (_courbe._list_des_sessions_for_analyse_.Get( 0 )); 
        choixsession._lap_ _lpmath = new choixsession._lap_();
        _lpmath  = (choixsession._lap_) (_sessmath.liste_des_tours_totals.Get((int)(_sessmath.lap_en_cours-1))) ;
        // Stops at size-3 because each step also reads sample _alfano_y+1 and size-2 is the last
        // slot filled above; a lap with fewer than four samples draws nothing and leaves the list
        // empty.
        int limite = _lpmath.echantillon_du_tour_distance.getSize()-3;
           for (int _alfano_y =1; _alfano_y<=limite;_alfano_y++) {


              // Orientation 0 runs longitude left to right and latitude upwards, subtracting from
              // _ytracecircuit because canvas y grows downwards; 1 mirrors x, 2 lets latitude grow
              // downwards, and any other value does both.
              if (main._configuration.orientation == 0) {
                           _xv2 = (int)((_longitude_alfano[_alfano_y]-_min_x)*_xrr_1+_mainform.getWindowWidth()*.02);
                           _yv2 = (int)(_ytracecircuit-(_latitude_alfano[_alfano_y]-_min_y)*_yrr_1-_mainform.getWindowHeight()*.02);
                           _x2 = (int)((_longitude_alfano[_alfano_y+1]-_min_x)*_xrr_1+_mainform.getWindowWidth()*.02);
                           _y2 = (int)(_ytracecircuit-(_latitude_alfano[_alfano_y+1]-_min_y)*_yrr_1-_mainform.getWindowHeight()*.02);
                       }
               else {
                if (main._configuration.orientation == 1) {
                           _xv2 = (int)(_xtracecircuit-(_longitude_alfano[_alfano_y]-_min_x)*_xrr_1-_mainform.getWindowWidth()*.02);
                           _yv2 = (int)(_ytracecircuit-(_latitude_alfano[_alfano_y]-_min_y)*_yrr_1-_mainform.getWindowHeight()*.02);
                           _x2 = (int)(_xtracecircuit-(_longitude_alfano[_alfano_y+1]-_min_x)*_xrr_1-_mainform.getWindowWidth()*.02);
                           _y2 = (int)(_ytracecircuit-(_latitude_alfano[_alfano_y+1]-_min_y)*_yrr_1-_mainform.getWindowHeight()*.02);
                       }
               else {
                if (main._configuration.orientation == 2) {
                           _xv2 = (int)((_longitude_alfano[_alfano_y]-_min_x)*_xrr_1+_mainform.getWindowWidth()*.02);
                           _yv2 = (int)((_latitude_alfano[_alfano_y]-_min_y)*_yrr_1+_mainform.getWindowHeight()*.02);
                           _x2 = (int)((_longitude_alfano[_alfano_y+1]-_min_x)*_xrr_1+_mainform.getWindowWidth()*.02);
                           _y2 = (int)((_latitude_alfano[_alfano_y+1]-_min_y)*_yrr_1+_mainform.getWindowHeight()*.02);
                       }
               else {
                           _xv2 = (int)(_xtracecircuit-(_longitude_alfano[_alfano_y]-_min_x)*_xrr_1-_mainform.getWindowWidth()*.02);
                           _yv2 = (int)((_latitude_alfano[_alfano_y]-_min_y)*_yrr_1+_mainform.getWindowHeight()*.02);
                           _x2 = (int)(_xtracecircuit-(_longitude_alfano[_alfano_y+1]-_min_x)*_xrr_1-_mainform.getWindowWidth()*.02);
                           _y2 = (int)((_latitude_alfano[_alfano_y+1]-_min_y)*_yrr_1+_mainform.getWindowHeight()*.02);
                       }}}
            // Values start far below any expected reading so the first session with this sample
            // replaces them; a channel that no session beats keeps colour 0 and lap 0.
            _echantillon_ _vals = new _echantillon_();
            _vals.Initialize();
            _vals.session1.Initialize();
            _vals.session2.Initialize();
            _vals.session3.Initialize();
            _vals.session4.Initialize();
            _vals.valeur1 = (double)(-999999999);
            _vals.valeur2 = (double)(-999999999);
            _vals.valeur3 = (double)(-999999999);
            _vals.valeur4 = (double)(-999999999);

              for  (int cpt_session = 0; cpt_session <= _courbe._list_des_sessions_for_analyse_.getSize()-1; cpt_session++ )   {

                  choixsession._session_ _sess4 =new choixsession._session_();
                  _sess4  = (choixsession._session_) (_courbe._list_des_sessions_for_analyse_.Get( cpt_session ));

                  // A session whose lap has fewer samples is skipped at this sample number, so
                  // near the end of the lap fewer sessions compete.
                  if (_alfano_y <collectionlist[cpt_session].getSize()) {

                  String[] _cne_distance = (String[]) (collectionlist[cpt_session].Get(_alfano_y));

                        _averagevitesse_gps = 0f;
                       // Strict > keeps the earlier session when two give the same value; values
                       // 120 and 135 from sessions 0 and 1 leave session 1's colour, lap and
                       // session on this segment for channel 1.
                       _aa = _calcul_session_et_graphe._recuperation_echantillon(_canal1,_sess4.canalCompare1,_cne_distance,_sess4,(int)(cpt_session),BA.ObjectToString(Common.Null));
                      if (_aa>_vals.valeur1) {
                        _vals.color1  = _sess4.couleur;
                        _vals.valeur1  = _aa;
                        _vals.lap1  = _sess4.lap_en_cours;
                        _vals.session1  = _sess4;
                      }
                       // _bb is reused for channels 2 to 4, and each comparison reads it right
                       // after it is assigned.
                       _bb = _calcul_session_et_graphe._recuperation_echantillon(_canal2,_sess4.canalCompare2,_cne_distance,_sess4,(int)(cpt_session),BA.ObjectToString(Common.Null));
                      if (_bb>_vals.valeur2) {
                        _vals.color2  = _sess4.couleur;
                        _vals.valeur2  = _bb;
                        _vals.lap2  = _sess4.lap_en_cours;
                        _vals.session2  = _sess4;
                      }

                       _bb = _calcul_session_et_graphe._recuperation_echantillon(_canal3,_sess4.canalCompare3,_cne_distance,_sess4,(int)(cpt_session),BA.ObjectToString(Common.Null));
                      if (_bb>_vals.valeur3) {
                        _vals.color3  = _sess4.couleur;
                        _vals.valeur3  = _bb;
                        _vals.lap3  = _sess4.lap_en_cours;
                        _vals.session3  = _sess4;
                      }
                      _bb = _calcul_session_et_graphe._recuperation_echantillon(_canal4,_sess4.canalCompare4,_cne_distance,_sess4,(int)(cpt_session),BA.ObjectToString(Common.Null));
                      if (_bb>_vals.valeur4) {
                        _vals.color4  = _sess4.couleur;
                        _vals.valeur4  = _bb;
                        _vals.lap4  = _sess4.lap_en_cours;
                        _vals.session4  = _sess4;
                      }
        }}

            // The stored point is the segment's start, which is where the cursor dot is drawn
            // later.
            _vals.X = _xv2;
            _vals.Y = _yv2;
                // The same segment goes on all four maps, 2 dip wide, each in the colour of the
                // session that won its own channel.
                _tracecircuit_1.DrawLine((double)(_xv2),(double)(_yv2),(double)(_x2),(double)(_y2),saveparametre._conversion_couleur_int_to_fx(_vals.color1).getObject(),(double)(Common.DipToCurrent(2)));
                _tracecircuit_2.DrawLine((double)(_xv2),(double)(_yv2),(double)(_x2),(double)(_y2),saveparametre._conversion_couleur_int_to_fx(_vals.color2).getObject(),(double)(Common.DipToCurrent(2)));
                _tracecircuit_3.DrawLine((double)(_xv2),(double)(_yv2),(double)(_x2),(double)(_y2),saveparametre._conversion_couleur_int_to_fx(_vals.color3).getObject(),(double)(Common.DipToCurrent(2)));
                _tracecircuit_4.DrawLine((double)(_xv2),(double)(_yv2),(double)(_x2),(double)(_y2),saveparametre._conversion_couleur_int_to_fx(_vals.color4).getObject(),(double)(Common.DipToCurrent(2)));

            _list_des_points.Add((Object)(_vals));



        }


// Slider positions map one to one onto entries of _list_des_points.
_seekbar1.setMaxValue(_list_des_points.getSize()-1);




        // Returns an empty string, as every method here does; the callers shown ignore it.
        return "";
    }

    /**
     * Lets the user pick channel 1 among all sensor titles; the dialog shows the titles after
     * _transformation_intitule, but its index points into _titre_sensor_complet, so the raw title
     * is what gets stored.
     */
    public static String _buttoncanal1_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception {
        Object _robot = null;
        int _xxx = 0;
        int _yyy = 0;
        List _listintitule = new List();



        _listintitule.Initialize();
        for (int _cpt1 = 0; _cpt1 <= _algorithme_graphique._titre_sensor_complet.getSize()-1;_cpt1 = _cpt1 + 1 )           {
            _listintitule.Add((Object)(_codedivers._transformation_intitule(BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get((int)(_cpt1))))));
         }

        // The current channel's row is preselected; IndexOf gives -1 when that title is not in the
        // list.
        int _result =JFX.InputList(_mainform, _listintitule, _codedivers._wordandroidcsv((int)(114))+" (1)", _codedivers._wordandroidcsv((int)(114)),_algorithme_graphique._titre_sensor_complet.IndexOf((Object)(_canal1)));

        // A negative result means no row was chosen, and nothing changes.
        if (_result>=0) {
            _canal1 = BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(_result));
            // Order matters: each session needs its column index before the redraw reads values,
            // and the redraw must rebuild _list_des_points before the labels read entry
            // _numero_echantillon.
            _selection_canal();
            _affichage_circuit();
            _mise_a_jour_affichage_echantillon(_numero_echantillon);
        }


        return "";
    }

    /**
     * Same flow as the channel 1 button, applied to _canal2 and the second map.
     */
    public static String _buttoncanal2_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception {
        Object _robot = null;
        int _xxx = 0;
        int _yyy = 0;
        List _listintitule = new List();



        _listintitule.Initialize();
        for (int _cpt1 = 0; _cpt1 <= _algorithme_graphique._titre_sensor_complet.getSize()-1;_cpt1 = _cpt1 + 1 )           {
            _listintitule.Add((Object)(_codedivers._transformation_intitule(BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get((int)(_cpt1))))));
         }

        int _result =JFX.InputList(_mainform, _listintitule, _codedivers._wordandroidcsv((int)(114))+" (2)", _codedivers._wordandroidcsv((int)(114)),_algorithme_graphique._titre_sensor_complet.IndexOf((Object)(_canal2)));

        if (_result>=0) {
            _canal2 = BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(_result));
           _selection_canal();
            _affichage_circuit();
            _mise_a_jour_affichage_echantillon(_numero_echantillon);
        }


        return "";
    }

    /**
     * Same flow as the channel 1 button, applied to _canal3 and the third map.
     */
    public static String _buttoncanal3_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception {
        Object _robot = null;
        int _xxx = 0;
        int _yyy = 0;
        List _listintitule = new List();



        _listintitule.Initialize();
        for (int _cpt1 = 0; _cpt1 <= _algorithme_graphique._titre_sensor_complet.getSize()-1;_cpt1 = _cpt1 + 1 )           {
            _listintitule.Add((Object)(_codedivers._transformation_intitule(BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get((int)(_cpt1))))));
         }

        int _result =JFX.InputList(_mainform, _listintitule, _codedivers._wordandroidcsv((int)(114))+" (3)", _codedivers._wordandroidcsv((int)(114)),_algorithme_graphique._titre_sensor_complet.IndexOf((Object)(_canal3)));

        if (_result>=0) {
            _canal3 = BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(_result));
            _selection_canal();
            _affichage_circuit();
            _mise_a_jour_affichage_echantillon(_numero_echantillon);
        }


        return "";
    }

    /**
     * Same flow as the channel 1 button, applied to _canal4 and the fourth map.
     */
    public static String _buttoncanal4_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception {
        Object _robot = null;
        int _xxx = 0;
        int _yyy = 0;
        List _listintitule = new List();



        _listintitule.Initialize();
        for (int _cpt1 = 0; _cpt1 <= _algorithme_graphique._titre_sensor_complet.getSize()-1;_cpt1 = _cpt1 + 1 )           {
            _listintitule.Add((Object)(_codedivers._transformation_intitule(BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get((int)(_cpt1))))));
         }

        int _result =JFX.InputList(_mainform, _listintitule, _codedivers._wordandroidcsv((int)(114))+" (4)", _codedivers._wordandroidcsv((int)(114)),_algorithme_graphique._titre_sensor_complet.IndexOf((Object)(_canal4)));

        if (_result>=0) {
            _canal4 = BA.ObjectToString(_algorithme_graphique._titre_sensor_complet.Get(_result));
            _selection_canal();
            _affichage_circuit();
            _mise_a_jour_affichage_echantillon(_numero_echantillon);
        }


        return "";
    }

    /**
     * Hides the _panecouvrement pane of _courbe when this window closes.
     */
    public static String _mainform_closed() throws Exception {
        _courbe._panecouvrement.setVisible(false);
        return "";
    }

    /**
     * Refreshes the labels and cursor dots from entry _echantillon of _list_des_points; an index
     * outside the list throws, so _affichage_circuit must have built the list first.
     */
    public static String _mise_a_jour_affichage_echantillon(int _echantillon) throws Exception {
        Object _k = null;

        _echantillon_ _vals = new _echantillon_();
        _vals.Initialize();
        // The new record made above is replaced by the stored one, so the labels show what the
        // drawing loop recorded.
        _vals = (_echantillon_) (_list_des_points.Get((int)(_echantillon)));

        _labelvalue1.setText(_calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(_canal1,((float)(_vals.valeur1))));
        _labelvalue2.setText(_calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(_canal2,((float)(_vals.valeur2))));
        _labelvalue3.setText(_calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(_canal3,((float)(_vals.valeur3))));
        _labelvalue4.setText(_calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(_canal4,((float)(_vals.valeur4))));
        // Each lap label reads channel / word 24 / lap number / pilote / heure_minute, taken from
        // the session that won that channel at this sample.
        _labellap1.setText(_canal1+" / "+_codedivers._wordandroidcsv((int)(24))+" "+BA.NumberToString(_vals.lap1)+" / "+_vals.session1.pilote+" / "+_vals.session1.heure_minute) ;
        _labellap2.setText(_canal2+" / "+_codedivers._wordandroidcsv((int)(24))+" "+BA.NumberToString(_vals.lap2)+" / "+_vals.session2.pilote+" / "+_vals.session2.heure_minute) ;
        _labellap3.setText(_canal3+" / "+_codedivers._wordandroidcsv((int)(24))+" "+BA.NumberToString(_vals.lap3)+" / "+_vals.session3.pilote+" / "+_vals.session3.heure_minute) ;
        _labellap4.setText(_canal4+" / "+_codedivers._wordandroidcsv((int)(24))+" "+BA.NumberToString(_vals.lap4)+" / "+_vals.session4.pilote+" / "+_vals.session4.heure_minute) ;


        // Label text takes the winning session's colour, matching the segment under the dot.
        _labellap1.setTextColor(saveparametre._conversion_couleur_int_to_fx(_vals.color1).getObject());
        _labellap2.setTextColor(saveparametre._conversion_couleur_int_to_fx(_vals.color2).getObject());
        _labellap3.setTextColor(saveparametre._conversion_couleur_int_to_fx(_vals.color3).getObject());
        _labellap4.setTextColor(saveparametre._conversion_couleur_int_to_fx(_vals.color4).getObject());

        // Distance is the entry index divided by 10, in metres, or converted to feet when
        // Unit_kmh_mph is 1: index 250 gives "25 m", or 25*3.2808399 shown as "82.02 feet".
        if (main._configuration.Unit_kmh_mph == 1) {
            _labeldistance.setText(Common.NumberFormat((_echantillon/(double)10)*(double)3.2808399,(int)(0),(int)(2))+" feet");
        }
        else {
           _labeldistance.setText(BA.NumberToString((_echantillon/(double)10))+" m") ;}

        // Clearing the whole canvas erases the previous dot before a filled circle of radius 6 dip
        // is drawn at the stored point in that channel's winning colour.
        _curseur1.ClearRect((double)(0),(double)(0),(double)(_xtracecircuit),(double)(_ytracecircuit));
        _curseur1.DrawCircle(_vals.X,_vals.Y,Common.DipToCurrent(6),saveparametre._conversion_couleur_int_to_fx(_vals.color1).getObject(),true,(double)(0));

        _curseur2.ClearRect((double)(0),(double)(0),(double)(_xtracecircuit),(double)(_ytracecircuit));
        _curseur2.DrawCircle(_vals.X,_vals.Y,Common.DipToCurrent(6),saveparametre._conversion_couleur_int_to_fx(_vals.color2).getObject(),true,(double)(0));

        _curseur3.ClearRect((double)(0),(double)(0),(double)(_xtracecircuit),(double)(_ytracecircuit));
        _curseur3.DrawCircle(_vals.X,_vals.Y,Common.DipToCurrent(6),saveparametre._conversion_couleur_int_to_fx(_vals.color3).getObject(),true,(double)(0));

        _curseur4.ClearRect((double)(0),(double)(0),(double)(_xtracecircuit),(double)(_ytracecircuit));
        _curseur4.DrawCircle(_vals.X,_vals.Y,Common.DipToCurrent(6),saveparametre._conversion_couleur_int_to_fx(_vals.color4).getObject(),true,(double)(0));


        return "";
    }

    /**
     * Redraws the maps at the new pane size once _show has marked the window ready; the cursor
     * canvases come back blank until the slider moves.
     */
    public static String _panecompare_resize(double _old,double _new) throws Exception {
        if ((_ready).equals("ready")) {
            _affichage_circuit();
        }
        return "";
    }

    /**
     * Creates the wrappers and the empty point list that every other method uses; these must exist
     * before _show loads the layout.
     */
    public static String _process_globals() throws Exception {
        _fx = new JFX();
        _xui = new B4XViewWrapper.XUI();
        _mainform = new Form();
        _tracecircuit_1 = new CanvasWrapper();
        _tracecircuit_2 = new CanvasWrapper();
        _tracecircuit_3 = new CanvasWrapper();
        _tracecircuit_4 = new CanvasWrapper();
        _curseur1 = new CanvasWrapper();
        _curseur2 = new CanvasWrapper();
        _curseur3 = new CanvasWrapper();
        _curseur4 = new CanvasWrapper();
        _xtracecircuit = 0;
        _ytracecircuit = 0;
        _canal1 = "";
        _canal2 = "";
        _canal3 = "";
        _canal4 = "";
        _ready = "";
        _numero_echantillon = 0;
        _list_des_points = new List();
        _buttoncanal1 = new ButtonWrapper();
        _buttoncanal2 = new ButtonWrapper();
        _labelvalue1 = new LabelWrapper();
        _labelvalue2 = new LabelWrapper();
        _panecompare = new PaneWrapper.ConcretePaneWrapper();
        _seekbar1 = new SliderWrapper();
        _labellap1 = new LabelWrapper();
        _labellap2 = new LabelWrapper();
        _labellap3 = new LabelWrapper();
        _labellap4 = new LabelWrapper();
        _labeldistance = new LabelWrapper();
        _buttoncanal3 = new ButtonWrapper();
        _buttoncanal4 = new ButtonWrapper();
        _labelvalue3 = new LabelWrapper();
        _labelvalue4 = new LabelWrapper();
        return "";
    }

    /**
     * The slider value is truncated to an entry index of _list_des_points.
     */
    public static String _seekbar1_valuechange(double _value) throws Exception {
        _numero_echantillon = (int)(_value);
        _mise_a_jour_affichage_echantillon(_numero_echantillon);
        return "";
    }

    /**
     * For each session, stores in canalCompare1 to canalCompare4 the titre_sensor column whose
     * text equals each chosen channel, then shows the transformed titles on the buttons.
     */
    public static String _selection_canal() throws Exception {
        int _intitule_numero = 0;
        Object _intitule = null;
        int _cpt = 0;
     int _compteursession = 0 ;
        choixsession._session_ _sess = new choixsession._session_();
        _sess  = new choixsession._session_();
        for (_compteursession =0 ;_compteursession <= _courbe._list_des_sessions_for_analyse_.getSize()-1;_compteursession = _compteursession + 1 )    {
            _sess  = (choixsession._session_) (_courbe._list_des_sessions_for_analyse_.Get( _compteursession ));

            // Column 0 is never matched. When a title appears twice the last column wins, and when
            // it is absent the session keeps its previous canalCompare value.
            for (_cpt = 1; _cpt<=_sess.titre_sensor.getSize()-1;_cpt++) {
                if ((_canal1).equals(BA.ObjectToString(_sess.titre_sensor.Get( _cpt )))) {
                    _sess.canalCompare1 = _cpt;
                }
                if ((_canal2).equals(BA.ObjectToString(_sess.titre_sensor.Get( _cpt )))) {
                    _sess.canalCompare2 = _cpt;
                }
                if ((_canal3).equals(BA.ObjectToString(_sess.titre_sensor.Get( _cpt )))) {
                    _sess.canalCompare3 = _cpt;
                }
               if ((_canal4).equals(BA.ObjectToString(_sess.titre_sensor.Get( _cpt )))) {
                    _sess.canalCompare4 = _cpt;
                }
            }
        }
        _buttoncanal1.setText(_codedivers._transformation_intitule(_canal1));
        _buttoncanal2.setText(_codedivers._transformation_intitule(_canal2));
        _buttoncanal3.setText(_codedivers._transformation_intitule(_canal3));
        _buttoncanal4.setText(_codedivers._transformation_intitule(_canal4));
        return "";
    }

    /**
     * Builds the window at 60% of the main window's width and 90% of its height, loads its layout,
     * shows it, picks four default channels and draws the maps.
     */
    public static String _show(Form _owner) throws Exception {
                // Cleared first so resize events raised while the layout loads and the form
                // appears skip the redraw.
                _ready = "";
        _mainform.Initialize(analysecomparelap.ba,"MainForm",_main._mainform.getWindowWidth()*0.6,_main._mainform.getWindowHeight()*0.9);

        _mainform.getRootPane().LoadLayout(analysecomparelap.ba,"LayoutAnalyseCompareLap");
        _mainform.setTitle(_codedivers._wordandroidcsv((int)(403)));

        _mainform.Show();
        // Default channels; a session with no column of one of these titles keeps its previous
        // canalCompare value for that channel.
        _canal1 = "RPM";
        _canal2 = "Speed GPS";
        _canal3 = "T2";
        _canal4 = "Gf. X";

        _selection_canal();


        _buttoncanal1.setMouseCursor(((JFX.Cursors) null).HAND);
        _buttoncanal2.setMouseCursor(((JFX.Cursors) null).HAND);
        _buttoncanal3.setMouseCursor(((JFX.Cursors) null).HAND);
        _buttoncanal4.setMouseCursor(((JFX.Cursors) null).HAND);

        // The comparison pane takes the configured background colour.
        _cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_panecompare.getObject()))),saveparametre._conversion_couleur_int_to_fx(main._configuration.couleur_de_fond));

        // The flag is set only after the channels are matched, and the first draw follows; from
        // then on resizes redraw as well.
        _ready = "ready";
        _affichage_circuit();
        return "";
    }

}
