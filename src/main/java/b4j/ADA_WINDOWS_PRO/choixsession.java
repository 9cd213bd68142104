package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.MenuItemWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.objects.SplitPaneWrapper;
import anywheresoftware.b4j.objects.TableViewWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import javafx.scene.Node;

public class choixsession {

/**
 * Filter state for one session field. liste_Filtre_restante is filled while displaying with the
 * distinct values found among the sessions shown. Initialize must run before any list is used,
 * because the lists start out null.
 */
public static class _filtre_ {
public boolean IsInitialized;
public List liste_Filtre_partiel;
public List liste_Filtre_complete;
public List liste_Filtre_restante;
public String intitule_du_filtre;
public void Initialize() {
IsInitialized = true;
liste_Filtre_partiel = new List();
liste_Filtre_complete = new List();
liste_Filtre_restante = new List();
intitule_du_filtre = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * The module is used only through static members. This instance and ba identify it to the
 * framework by package and class name.
 */
public static choixsession mostCurrent = new choixsession();
public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.choixsession", null);
public static Common __c;
public static JFX _fx;
public static B4XViewWrapper.XUI _xui;
public static Form _mainform;
public static Msgboxes _msg;
public static ToastMessageShowWrapper _toast;
public static StringUtils _su;
public static int _nombre_session_maximum_ds_liste;
/**
 * Every _filtre_ below must be initialized before _affichage_de_la_session runs, since it adds to
 * their liste_Filtre_restante without checking.
 */
public static _filtre_ _filtre_circuit;
public static _filtre_ _filtre_pilote;
public static _filtre_ _filtre_categorie;
public static _filtre_ _filtre_type_de_course;
public static _filtre_ _filtre_championnat;
public static _filtre_ _filtre_annee;
public static _filtre_ _filtre_typealfano;
public static long _filtre_date_min;
public static long _filtre_date_max;
public static int _nombre_de_colonne;
public static float[] _largeur_colonne;
public static int _nbre_de_session_affichee;
public static int _nbre_de_sessions_selectionnees;
public static List _list_des_sessions_;
public static List _list_des_sessions_affichees_;
public static List _list_des_sessions_selectionnees_;
public static int _transformation_echelle_10_20_50hz;
public static int _calcul;
public static ProgressIndicatorWrapper _progressindicatorsession;
public static TableViewWrapper _tableviewsession;
public static boolean _trie;
public static String _search_article;
public static CheckboxWrapper _checkboxselectall;
public static ButtonWrapper _buttonajouterroulage;
public static ButtonWrapper _buttonpartager;
public static TextInputControlWrapper.TextFieldWrapper _textfieldsearch;
public static ButtonWrapper _buttonimporter;
public static ButtonWrapper _buttonsupprimersession;
public static LabelWrapper _labelnbresessionselectionnees;
public static String[] _mt;
public static String[] _smt;
public static ButtonWrapper _buttonfiltrecircuit;
public static ButtonWrapper _buttonfiltrecategorie;
public static ButtonWrapper _buttonfiltrechampionnat;
public static ButtonWrapper _buttonfiltredatemax;
public static ButtonWrapper _buttonfiltredatemin;
public static ButtonWrapper _buttonfiltrepilote;
public static ButtonWrapper _buttonfiltretypealfano;
public static ButtonWrapper _buttonfiltretypecourse;
public static ButtonWrapper _buttonfiltrefavory;
public static ButtonWrapper _buttonfavori;
public static ListViewWrapper _listviewsessiondelaliste;
public static LabelWrapper _labellistesessionpresentes;
public static SplitPaneWrapper _splitchoixsession;
public static ButtonWrapper _buttonimporterdeadaclassique;
public static ButtonWrapper _buttonaide;
public static ButtonWrapper _buttoneffacerlistesession;
public static ButtonWrapper _buttonfermerchoixsession;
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
public static analysecomparelap _analysecomparelap;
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
        // When ba is a ShellBA, the SHELL and CREATE events are raised for this module before the
        // field resets that follow.
        ba.loadHtSubs(choixsession.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.choixsession", ba);
        }
        __c = null;
        _fx = null;
        _xui = null;
        _mainform = null;
        _msg = null;
        _toast = null;
        _su = null;
        _nombre_session_maximum_ds_liste = 0;
        _filtre_circuit = null;
        _filtre_pilote = null;
        _filtre_categorie = null;
        _filtre_type_de_course = null;
        _filtre_championnat = null;
        _filtre_annee = null;
        _filtre_typealfano = null;
        _filtre_date_min = 0L;
        _filtre_date_max = 0L;
        _nombre_de_colonne = 0;
        _largeur_colonne = null;
        _nbre_de_session_affichee = 0;
        _nbre_de_sessions_selectionnees = 0;
        _list_des_sessions_ = null;
        _list_des_sessions_affichees_ = null;
        _list_des_sessions_selectionnees_ = null;
        _transformation_echelle_10_20_50hz = 0;
        _calcul = 0;
        _progressindicatorsession = null;
        _tableviewsession = null;
        _trie = false;
        _search_article = "";
        _checkboxselectall = null;
        _buttonajouterroulage = null;
        _buttonpartager = null;
        _textfieldsearch = null;
        _buttonimporter = null;
        _buttonsupprimersession = null;
        _labelnbresessionselectionnees = null;
        _mt = null;
        _smt = null;
        _buttonfiltrecircuit = null;
        _buttonfiltrecategorie = null;
        _buttonfiltrechampionnat = null;
        _buttonfiltredatemax = null;
        _buttonfiltredatemin = null;
        _buttonfiltrepilote = null;
        _buttonfiltretypealfano = null;
        _buttonfiltretypecourse = null;
        _buttonfiltrefavory = null;
        _buttonfavori = null;
        _listviewsessiondelaliste = null;
        _labellistesessionpresentes = null;
        _splitchoixsession = null;
        _buttonimporterdeadaclassique = null;
        _buttonaide = null;
        _buttoneffacerlistesession = null;
        _buttonfermerchoixsession = null;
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
     * This returns the class itself, because all of this module's state is static.
     */
    public static Class<?> getObject() {
        return choixsession.class;
    }

    // Adds one row for the session to the table when it passes the search and the filters,
    // otherwise marks it as filtered out.
    public static String _affichage_de_la_session(_session_ _session_1) throws Exception {
        // The filters are checked only after the search matches, so _gestion_des_filtres is never
        // called for a session rejected by the search. Both failures fall through to the same
        // filtree = true below.
        if (_condition_search_article(_session_1)) {
            if (filtresessionmultiinputlist._gestion_des_filtres(_session_1)) {
                // ligne_trie takes the count before the increment, so it is zero-based while the
                // checkbox text is one-based. For example, the first session shown gets ligne_trie
                // 0 and the text " 1 (...)".
                _session_1.ligne_trie = _nbre_de_session_affichee;
                _session_1.filtree = false;
                // This counter numbers the rows and must be reset before the table is refilled, or
                // numbering continues from the previous pass.
                _nbre_de_session_affichee++;
                Common.LogImpl("033882120",
                        BA.NumberToString(_nbre_de_session_affichee) + "    " + _session_1.namefolder, 0);
                _list_des_sessions_affichees_.Add(_session_1);
                CheckboxWrapper checkboxSession = new CheckboxWrapper();
                // The checkbox raises "chk_session_selectionne" events and the labels raise
                // "session_selectionne" events. Both carry the session as their tag, so handlers
                // read the session from the sender.
                checkboxSession.Initialize(choixsession.ba, "chk_session_selectionne");
                checkboxSession.setText(" " + BA.NumberToString(_nbre_de_session_affichee) + " (" + _session_1.type_de_champs
                        + ") ");
                checkboxSession.setTag(_session_1);
                checkboxSession.setPrefHeight(Common.DipToCurrent(40));
                // Columns 1 to 10 are filled by fixed index below, so _nombre_de_colonne must be
                // at least 11, or an ArrayIndexOutOfBoundsException is thrown. Label 0 is created
                // but never initialized or used, because column 0 holds the checkbox.
                LabelWrapper[] labels = new LabelWrapper[_nombre_de_colonne];
                int labelCount = labels.length;
                for (int index = 0; index < labelCount; index++) {
                    labels[index] = new LabelWrapper();
                }
                int lastColumn = _nombre_de_colonne - 1;
                for (int column = 1; column <= lastColumn; column++) {
                    // Only columns 1 and up are initialized, since column 0 of each row is the
                    // checkbox, not a label.
                    labels[column].Initialize(choixsession.ba, "session_selectionne");
                    labels[column].setTextColor(JFX.Colors.Black);
                    cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),
                            (Node) labels[column].getObject()), "-fx-alignment", "CENTER");
                    labels[column].setTag(_session_1);
                    labels[column].setPrefWidth(Common.DipToCurrent(500));
                    labels[column].setPrefHeight(Common.DipToCurrent(40));
                }
                String formattedDate = codedivers._formatation_date(_session_1.date);
                labels[1].setText(" " + formattedDate + "   " + codedivers._formatation_heure(_session_1.heure_minute));
                labels[2].setText(" " + BA.NumberToString(_session_1.nbre_de_lap));
                labels[3].setText(" " + _session_1.string_time_best_lap);
                labels[4].setText(" " + _session_1.pilote);
                labels[5].setText(" " + _session_1.track);
                labels[6].setText(" " + _session_1.type_course);
                labels[7].setText(" " + _session_1.categorie);
                labels[8].setText(" " + _session_1.championnat);
                labels[9].setText(" " + _session_1.type_alfano);
                // Column 10 uses the Material Icons font, so the Chr value below is drawn as an
                // icon glyph from that font and not as a text character.
                labels[10].setFont(JFX.CreateMaterialIcons(20.0));
                // A favourite session has a marker file in its folder
                if (File.Exists(File.DirData("ADA PRO SOFTWARE") + "/" + _session_1.namefolder, "creationFavory.csv")) {
                    _session_1.favori = "favori";
                    labels[10].setText(BA.ObjectToString(Common.Chr(59448)));
                } else {
                    _session_1.favori = "";
                    labels[10].setText("");
                }
                // A single context menu is built per session and attached to the checkbox and to
                // every label of its row. Every item is tagged with the session, so the "ctxm"
                // handler can tell which session was clicked wherever the row is right-clicked.
                MenuItemWrapper.ContextMenuWrapper contextMenu = new MenuItemWrapper.ContextMenuWrapper();
                contextMenu.Initialize(choixsession.ba, "");
                // _mt and _smt must be non-null. If one is empty, its loop runs zero times, and
                // the sub-menu is still added, with no items.
                int lastMenuItem = _mt.length - 1;
                for (int index = 0; index <= lastMenuItem; index++) {
                    MenuItemWrapper.ConcreteMenuItemWrapper menuItem = new MenuItemWrapper.ConcreteMenuItemWrapper();
                    menuItem.Initialize(choixsession.ba, _mt[index], "ctxm");
                    menuItem.setTag(_session_1);
                    contextMenu.getMenuItems().Add(menuItem.getObject());
                }
                MenuItemWrapper.MenuWrapper subMenu = new MenuItemWrapper.MenuWrapper();
                subMenu.Initialize(ba, codedivers._wordandroidcsv(655), "");
                int lastSubMenuItem = _smt.length - 1;
                for (int index = 0; index <= lastSubMenuItem; index++) {
                    MenuItemWrapper.ConcreteMenuItemWrapper subMenuItem = new MenuItemWrapper.ConcreteMenuItemWrapper();
                    subMenuItem.Initialize(choixsession.ba, _smt[index], "ctxm");
                    subMenuItem.setTag(_session_1);
                    subMenu.getMenuItems().Add(subMenuItem.getObject());
                }
                contextMenu.getMenuItems().Add(subMenu.getObject());
                // The placeholder objects are all replaced: index 0 gets the checkbox and indices
                // 1 to _nombre_de_colonne - 1 get the labels.
                Object[] row = new Object[_nombre_de_colonne];
                int rowLength = row.length;
                for (int index = 0; index < rowLength; index++) {
                    row[index] = new Object();
                }
                row[0] = checkboxSession.getObject();
                ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), checkboxSession.getObject()))
                        .RunMethod("setContextMenu", new Object[]{contextMenu.getObject()});
                int lastRowColumn = _nombre_de_colonne - 1;
                for (int column = 1; column <= lastRowColumn; column++) {
                    row[column] = labels[column].getObject();
                    ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), labels[column].getObject()))
                            .RunMethod("setContextMenu", new Object[]{contextMenu.getObject()});
                }
                // Each shown session is appended once to _list_des_sessions_affichees_ and once to
                // the table, in the same call. As long as both start from the same state, a row's
                // position matches the session's ligne_trie.
                _tableviewsession.getItems().Add(row);
                // Remember the values still present among the displayed sessions
                if (_filtre_circuit.liste_Filtre_restante.IndexOf(_session_1.track) == -1) {
                    _filtre_circuit.liste_Filtre_restante.Add(_session_1.track);
                }
                if (_filtre_pilote.liste_Filtre_restante.IndexOf(_session_1.pilote) == -1) {
                    _filtre_pilote.liste_Filtre_restante.Add(_session_1.pilote);
                }
                if (_filtre_categorie.liste_Filtre_restante.IndexOf(_session_1.categorie) == -1) {
                    _filtre_categorie.liste_Filtre_restante.Add(_session_1.categorie);
                }
                if (_filtre_type_de_course.liste_Filtre_restante.IndexOf(_session_1.type_course) == -1) {
                    _filtre_type_de_course.liste_Filtre_restante.Add(_session_1.type_course);
                }
                if (_filtre_championnat.liste_Filtre_restante.IndexOf(_session_1.championnat) == -1) {
                    _filtre_championnat.liste_Filtre_restante.Add(_session_1.championnat);
                }
                if (_filtre_annee.liste_Filtre_restante.IndexOf(_session_1.annee) == -1) {
                    _filtre_annee.liste_Filtre_restante.Add(_session_1.annee);
                }
                if (_filtre_typealfano.liste_Filtre_restante.IndexOf(_session_1.type_alfano) == -1) {
                    _filtre_typealfano.liste_Filtre_restante.Add(_session_1.type_alfano);
                }
                return "";
            }
        }
        // This is reached whenever the search or a filter rejects the session, and no row or
        // filter value is added for it.
        _session_1.filtree = true;
        return "";
    }
}
