/*
 * Scans the session folders of the application's data directory into _session_ records, shows them
 * as rows of a table that can be searched, filtered and sorted, and manages the analysis list kept
 * in session_en_cours.csv. The scan runs as a resumable state machine that yields to the UI and
 * signals that it has finished by setting _progressindicatorsession to 1.0. _show, the refresh
 * routine and the close handler poll that value before they build the table or hand the list to
 * courbe. All state sits in static fields shared with other modules: _list_des_sessions_ holds
 * every scanned session, _list_des_sessions_affichees_ the shown ones,
 * _list_des_sessions_selectionnees_ the ticked ones, and seven _filtre_ objects hold the distinct
 * values of each field. _process_globals must run first because it creates these lists and sets
 * the column count and the list limit. _show must run before the table handlers because it fills
 * the context-menu texts and the column headers.
 */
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
import anywheresoftware.b4j.objects.FileChooserWrapper;
import flm.b4a.archiver.ArchiverForB4A;
import javafx.scene.control.CheckBox;
import javafx.scene.control.MenuItem;
import java.util.Arrays;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Bit;

/**
 * Every member is static, so the module holds a single shared window state. The nested classes are
 * plain records: their constructors leave fields at Java defaults, and only Initialize gives them
 * usable values.
 */
public class choixsession {

/**
 * One instance per filterable field. liste_Filtre_complete collects the distinct values of all
 * scanned sessions; the scan fills it and sorts it. liste_Filtre_restante collects the distinct
 * values among the sessions currently shown and is rebuilt on every table refresh. In this file
 * liste_Filtre_partiel is only reset, both by the scan and by a right-click on the filter's
 * button.
 */
public static class _filtre_ {
public boolean IsInitialized;
public List liste_Filtre_partiel;
public List liste_Filtre_complete;
public List liste_Filtre_restante;
public String intitule_du_filtre;
/**
 * The three List wrappers are created here but not initialized; the scan and the table refresh
 * call Initialize on them before adding anything.
 */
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
 * Instance used as the module's current object; every method here is static and reads the static
 * fields directly.
 */
public static choixsession mostCurrent = new choixsession();

/**
 * Event host of the module. Event names given to views, such as "chk_session_selectionne",
 * "session_selectionne", "ctxm" and "RetirerSession", are resolved through this BA to the methods
 * of the same name with their event suffix.
 */
public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.choixsession", null);
public static Common __c;
public static JFX _fx;
public static B4XViewWrapper.XUI _xui;
public static Form _mainform;
public static Msgboxes _msg;
public static ToastMessageShowWrapper _toast;
public static StringUtils _su;
/**
 * Upper bound of the analysis list, set to 50 in _process_globals. Folder names are no longer
 * added once the list holds this many.
 */
public static int _nombre_session_maximum_ds_liste;
public static _filtre_ _filtre_circuit;
public static _filtre_ _filtre_pilote;
public static _filtre_ _filtre_categorie;
public static _filtre_ _filtre_type_de_course;
public static _filtre_ _filtre_championnat;
public static _filtre_ _filtre_annee;
public static _filtre_ _filtre_typealfano;
/**
 * Date filter bounds in DateTime ticks (milliseconds). _show and the right-click reset of the date
 * buttons set them; this file never reads them.
 */
public static long _filtre_date_min;
public static long _filtre_date_max;
/**
 * Number of table columns, set to 11 in _process_globals. Column 0 holds the row checkbox and
 * columns 1 to 10 hold labels, so arrays sized from this value leave index 0 of the label array
 * unused.
 */
public static int _nombre_de_colonne;
/**
 * Last known width of each column. The header click handler compares it with the live widths to
 * tell a resize drag from a sort click.
 */
public static float[] _largeur_colonne;
/**
 * Count of rows built by the last refresh. Because it is incremented after each row is added, its
 * value before the increment is the row index stored in ligne_trie.
 */
public static int _nbre_de_session_affichee;
public static int _nbre_de_sessions_selectionnees;
public static List _list_des_sessions_;
public static List _list_des_sessions_affichees_;
public static List _list_des_sessions_selectionnees_;
/**
 * Declared and reset to 0 but not read by any method shown here.
 */
public static int _transformation_echelle_10_20_50hz;
/**
 * Result register of _reconstitution_2_byte and _reconstitution_4_byte. Callers read it right
 * after the call, before the next call overwrites it.
 */
public static int _calcul;
public static ProgressIndicatorWrapper _progressindicatorsession;
public static TableViewWrapper _tableviewsession;
/**
 * Sort direction, true for ascending. Each sorting click in the header flips it, whichever column
 * was clicked.
 */
public static boolean _trie;
/**
 * Current search text, updated by _textfieldsearch_textchanged and read by
 * _condition_search_article; an empty string lets every session through.
 */
public static String _search_article;
public static CheckboxWrapper _checkboxselectall;

    //######## Buttons and labels
public static ButtonWrapper _buttonajouterroulage;
public static ButtonWrapper _buttonpartager;
public static TextInputControlWrapper.TextFieldWrapper _textfieldsearch;
public static ButtonWrapper _buttonimporter;
public static ButtonWrapper _buttonsupprimersession;
public static LabelWrapper _labelnbresessionselectionnees;
/**
 * Texts of the row context-menu items, filled in _show. _ctxm_action matches the clicked item's
 * text against the same translated strings, so the two places must use the same indexes.
 */
public static String[] _mt;
/**
 * Texts of the export submenu, filled in _show. The third entry is derived from the second by a
 * text replacement, which _ctxm_action repeats to match it.
 */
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

    //######## Panels and List panels
public static ListViewWrapper _listviewsessiondelaliste;
public static LabelWrapper _labellistesessionpresentes;
public static SplitPaneWrapper _splitchoixsession;
public static ButtonWrapper _buttonimporterdeadaclassique;
public static ButtonWrapper _buttonaide;
public static ButtonWrapper _buttoneffacerlistesession;
public static ButtonWrapper _buttonfermerchoixsession;
public static dateutils _dateutils;
public static cssutils _cssutils;
  
    //#####Other modules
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
        // Registers the module's methods by name so that BA can dispatch events to them. When ba
        // is a shell variant, SHELL and CREATE are raised at once so that it can attach to this
        // module.
        ba.loadHtSubs(choixsession.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.choixsession", ba);
        }
        // Every static field is reset to its Java default here; the real objects are created later
        // by _process_globals.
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
     * Returns the module class itself; there is no instance state to return.
     */
    public static Class<?> getObject() {
        return choixsession.class;
    }

    // Adds one row for the session to the table when it passes the search and the filters,
    // otherwise marks it as filtered out.
    public static String _affichage_de_la_session(_session_ _session_1) throws Exception {
        // The search text is tested first, so filresessionmultiinputlist._gestion_des_filtres only
        // sees sessions that already match the search.
        if (_condition_search_article(_session_1)) {
            if (filtresessionmultiinputlist._gestion_des_filtres(_session_1)) {
                // Rows are appended in the same order as the counter grows, so ligne_trie is the
                // index of this session's row in the table items. For example, the third session
                // shown gets ligne_trie 2 and the checkbox text " 3 (GPS) " when its
                // type_de_champs is "GPS".
                _session_1.ligne_trie = _nbre_de_session_affichee;
                _session_1.filtree = false;
                _nbre_de_session_affichee++;
                Common.LogImpl("033882120",
                        BA.NumberToString(_nbre_de_session_affichee) + "    " + _session_1.namefolder, 0);
                // Kept in display order; the select-all handler walks this list to reach the rows.
                _list_des_sessions_affichees_.Add(_session_1);
                CheckboxWrapper checkboxSession = new CheckboxWrapper();
                // The event name routes clicks on this checkbox to _chk_session_selectionne_click,
                // which finds the session through the tag set below.
                checkboxSession.Initialize(choixsession.ba, "chk_session_selectionne");
                checkboxSession.setText(" " + BA.NumberToString(_nbre_de_session_affichee) + " (" + _session_1.type_de_champs
                        + ") ");
                checkboxSession.setTag(_session_1);
                checkboxSession.setPrefHeight(Common.DipToCurrent(40));
                // One wrapper per column, but index 0 is never initialized or shown, because
                // column 0 holds the checkbox.
                LabelWrapper[] labels = new LabelWrapper[_nombre_de_colonne];
                int labelCount = labels.length;
                for (int index = 0; index < labelCount; index++) {
                    labels[index] = new LabelWrapper();
                }
                int lastColumn = _nombre_de_colonne - 1;
                for (int column = 1; column <= lastColumn; column++) {
                    // The event name routes label clicks to _session_selectionne_mouseclicked. A
                    // left click on any cell of the row then toggles the row's checkbox.
                    labels[column].Initialize(choixsession.ba, "session_selectionne");
                    labels[column].setTextColor(JFX.Colors.Black);
                    cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),
                            (Node) labels[column].getObject()), "-fx-alignment", "CENTER");
                    // Every label carries the session, so a click or a context menu on any cell
                    // can reach the same record.
                    labels[column].setTag(_session_1);
                    labels[column].setPrefWidth(Common.DipToCurrent(500));
                    labels[column].setPrefHeight(Common.DipToCurrent(40));
                }
                // The stored date and hour are passed through codedivers for display only; the
                // column sorts by datelong, not by this text.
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
                // Column 10 uses an icon font, so its text is a single glyph or empty. favori is
                // set here from the marker file, so the favourite sort and the favourite filter
                // see the state as it is on disk at the time of each refresh.
                labels[10].setFont(JFX.CreateMaterialIcons(20.0));
                // A favourite session has a marker file in its folder
                if (File.Exists(File.DirData("ADA PRO SOFTWARE") + "/" + _session_1.namefolder, "creationFavory.csv")) {
                    _session_1.favori = "favori";
                    labels[10].setText(BA.ObjectToString(Common.Chr(59448)));
                } else {
                    _session_1.favori = "";
                    labels[10].setText("");
                }
                // A single context menu per row, attached to the checkbox and to every label. Each
                // item is tagged with the session and raises "ctxm", which is handled by
                // _ctxm_action.
                MenuItemWrapper.ContextMenuWrapper contextMenu = new MenuItemWrapper.ContextMenuWrapper();
                contextMenu.Initialize(choixsession.ba, "");
                // Until _show has run, _mt is an empty array, so the loop adds nothing and the
                // menu holds only the submenu.
                int lastMenuItem = _mt.length - 1;
                for (int index = 0; index <= lastMenuItem; index++) {
                    MenuItemWrapper.ConcreteMenuItemWrapper menuItem = new MenuItemWrapper.ConcreteMenuItemWrapper();
                    menuItem.Initialize(choixsession.ba, _mt[index], "ctxm");
                    menuItem.setTag(_session_1);
                    contextMenu.getMenuItems().Add(menuItem.getObject());
                }
                MenuItemWrapper.MenuWrapper subMenu = new MenuItemWrapper.MenuWrapper();
                // The submenu title is translated text 655; its items use the same "ctxm" event as
                // the top-level items.
                subMenu.Initialize(ba, codedivers._wordandroidcsv(655), "");
                int lastSubMenuItem = _smt.length - 1;
                for (int index = 0; index <= lastSubMenuItem; index++) {
                    MenuItemWrapper.ConcreteMenuItemWrapper subMenuItem = new MenuItemWrapper.ConcreteMenuItemWrapper();
                    subMenuItem.Initialize(choixsession.ba, _smt[index], "ctxm");
                    subMenuItem.setTag(_session_1);
                    subMenu.getMenuItems().Add(subMenuItem.getObject());
                }
                contextMenu.getMenuItems().Add(subMenu.getObject());
                // Each row is an Object array with one cell per column: cell 0 receives the
                // checkbox node and cells 1 to 10 the label nodes. The placeholder objects are all
                // replaced below.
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
                // Appending the row after ligne_trie and the counter were updated keeps the row
                // index equal to the value stored in the session.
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
        // Sessions hidden by the search or the filters keep their selectionner value.
        // _affichage_des_sessions checks filtree before restoring a tick, so hidden ticked
        // sessions stay ticked in the data but have no row.
        _session_1.filtree = true;
        return "";
    }
// Refills the table from _list_des_sessions_ with the sessions that pass the search and the filters
public static String  _affichage_des_sessions() throws Exception{
int _k = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
CheckboxWrapper _chk = null;
// The wait cursor is set on both the table and the root pane, and both are reset to default at the
// end of the method.
_tableviewsession.setMouseCursor(JFX.Cursors.WAIT);
_mainform.getRootPane().setMouseCursor(JFX.Cursors.WAIT);
_nbre_de_session_affichee = (int) (0);
// The table items and the displayed list are emptied together, so row indexes restart from 0 and
// stay equal to the ligne_trie values set during this pass.
_tableviewsession.getItems().Clear();
_list_des_sessions_affichees_.Clear();
// Initialize gives each remaining-values list a fresh empty list; the loop below adds the distinct
// values of the sessions that get a row.
_filtre_circuit.liste_Filtre_restante.Initialize();
_filtre_pilote.liste_Filtre_restante.Initialize();
_filtre_categorie.liste_Filtre_restante.Initialize();
_filtre_type_de_course.liste_Filtre_restante.Initialize();
_filtre_championnat.liste_Filtre_restante.Initialize();
_filtre_annee.liste_Filtre_restante.Initialize();
_filtre_typealfano.liste_Filtre_restante.Initialize();
{
final int step12 = 1;
// With no sessions the limit is -1 and the loop body never runs, leaving an empty table and empty
// remaining lists.
final int limit12 = (int) (_list_des_sessions_.getSize()-1);
for (_k = (int) (0) ; (step12 > 0 && _k <= limit12) || (step12 < 0 && _k >= limit12); _k = ((int)(0 + _k + step12)) ) {
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_list_des_sessions_.Get(_k));
_affichage_de_la_session(_session);
// Ticks are restored only for sessions that just received a row. Their ligne_trie was set in this
// pass, so Get(ligne_trie) returns their own row and cell 0 is their checkbox.
if (_session.filtree==Common.False && _session.selectionner) { 
_chk = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(new CheckboxWrapper(), (CheckBox)(((Object[])(_tableviewsession.getItems().Get(_session.ligne_trie)))[(int) (0)]));
_chk.setChecked(Common.True);
 };
 }
};
// Sort(True) sorts ascending, so each filter window lists the remaining values in alphabetical
// order.
_filtre_circuit.liste_Filtre_restante.Sort(Common.True);
_filtre_pilote.liste_Filtre_restante.Sort(Common.True);
_filtre_categorie.liste_Filtre_restante.Sort(Common.True);
_filtre_type_de_course.liste_Filtre_restante.Sort(Common.True);
_filtre_championnat.liste_Filtre_restante.Sort(Common.True);
_filtre_annee.liste_Filtre_restante.Sort(Common.True);
_filtre_typealfano.liste_Filtre_restante.Sort(Common.True);
// Recounting after the rebuild refreshes the buttons and the label, whose second number is the row
// count just computed.
_calcul_nbre_session_selectionner();
_tableviewsession.setMouseCursor(JFX.Cursors.DEFAULT);
_mainform.getRootPane().setMouseCursor(JFX.Cursors.DEFAULT);
return "";
}
// Lists the sessions of session_en_cours.csv, each with a "RetirerSession" button tagged with its session
public static String  _affichage_session_listviewsessiondelaliste() throws Exception{
int _i = 0;
int _k = 0;
String _namefolder = "";
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
PaneWrapper.AnchorPaneWrapper _anchor = null;
LabelWrapper _labelsession = null;
ButtonWrapper _bouttonretirer = null;
// Rows are rebuilt from scratch, so a removed folder disappears on the next call.
_listviewsessiondelaliste.getItems().Clear();
{
final int step9 = 1;
final int limit9 = (int) (_main._list_session_en_cours_csv.getSize()-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
// Entries of the persisted list are folder names, as written by the add, remove and delete
// handlers.
_namefolder = BA.ObjectToString(_main._list_session_en_cours_csv.Get(_i));
// Placeholder with only namefolder set, so its date is "" and the label below falls back to the
// folder name. It is replaced when the scan holds a session for the same folder; with duplicates
// the last match wins.
_session = new _session_();
_session.Initialize();
_session.namefolder = _namefolder;
{
final int step15 = 1;
final int limit15 = (int) (_list_des_sessions_.getSize()-1);
for (_k = (int) (0) ; (step15 > 0 && _k <= limit15) || (step15 < 0 && _k >= limit15); _k = ((int)(0 + _k + step15)) ) {
if ((((_session_)(_list_des_sessions_.Get(_k))).namefolder).equals(_namefolder)) { 
_session = (_session_)(_list_des_sessions_.Get(_k));};
 }
};
_anchor = new PaneWrapper.AnchorPaneWrapper();
_anchor.Initialize(ba,"");
_labelsession = new LabelWrapper();
_labelsession.Initialize(ba,"");
_labelsession.setTextColor(JFX.Colors.Black);
// A folder that the scan did not find is shown by its name, so that it can still be removed
if ((_session.date).equals("")) { 
_labelsession.setText(BA.NumberToString(_i+1)+"  "+_namefolder);
 }else {
_labelsession.setText(BA.NumberToString(_i+1)+"  "+_session.date+"  "+_session.heure_minute+"  "+_session.track+"  "+_session.pilote);
 };
_bouttonretirer = new ButtonWrapper();
// The event name routes clicks to _retirersession_mouseclicked, which reads namefolder from the
// session in the tag. The placeholder works too, since it carries the folder name.
_bouttonretirer.Initialize(ba,"RetirerSession");
_bouttonretirer.setTextColor(JFX.Colors.Black);
_bouttonretirer.setFont(JFX.CreateFontAwesome(17.0));
_bouttonretirer.setText(BA.ObjectToString(Common.Chr((int) (0xf00d))));
_bouttonretirer.setTag((Object)(_session));
_bouttonretirer.setMouseCursor(JFX.Cursors.HAND);
// Button at the top-left corner, 30 by 30 dip; the label is placed 40 dip from the left and 5 dip
// down, so it starts to the right of the button.
_anchor.AddNode((javafx.scene.Node)(_bouttonretirer.getObject()),(double) (0),(double) (0),(double) (Common.DipToCurrent((int) (30))),(double) (Common.DipToCurrent((int) (30))));
_anchor.AddNode((javafx.scene.Node)(_labelsession.getObject()),(double) (Common.DipToCurrent((int) (40))),(double) (Common.DipToCurrent((int) (5))),(double) (-1),(double) (-1));
_listviewsessiondelaliste.getItems().Add((Object)(_anchor.getObject()));
 }
};
// Shows the fill level of the list, for example "12 / 50" with twelve folders and the default
// limit.
_labellistesessionpresentes.setText(BA.NumberToString(_main._list_session_en_cours_csv.getSize())+" / "+BA.NumberToString(_nombre_session_maximum_ds_liste));
return "";
}

// True when the search text is empty or found in one of the session's text fields
public static boolean  _condition_search_article(b4j.ADA_WINDOWS_PRO.choixsession._session_ _ses) throws Exception{
// An empty search matches everything, so clearing the search field shows all sessions that pass
// the filters.
if (_search_article.equals("")) { 
if (true) return Common.True;};
// Each field is searched in its lower-case form for the lower-cased search text and in its upper-case
// form for the upper-cased one, so "le mans", "LE MANS" and "Le Mans" all find "Le Mans".
if (_ses.pilote.toLowerCase().contains(_search_article.toLowerCase()) || _ses.pilote.toUpperCase().contains(_search_article.toUpperCase())) { 
if (true) return Common.True;};
if (_ses.track.toLowerCase().contains(_search_article.toLowerCase()) || _ses.track.toUpperCase().contains(_search_article.toUpperCase())) { 
if (true) return Common.True;};
if (_ses.type_course.toLowerCase().contains(_search_article.toLowerCase()) || _ses.type_course.toUpperCase().contains(_search_article.toUpperCase())) { 
if (true) return Common.True;};
if (_ses.type_alfano.toLowerCase().contains(_search_article.toLowerCase()) || _ses.type_alfano.toUpperCase().contains(_search_article.toUpperCase())) { 
if (true) return Common.True;};
if (_ses.categorie.toLowerCase().contains(_search_article.toLowerCase()) || _ses.categorie.toUpperCase().contains(_search_article.toUpperCase())) { 
if (true) return Common.True;};
if (_ses.championnat.toLowerCase().contains(_search_article.toLowerCase()) || _ses.championnat.toUpperCase().contains(_search_article.toUpperCase())) { 
if (true) return Common.True;};
if (_ses.search_box.toLowerCase().contains(_search_article.toLowerCase()) || _ses.search_box.toUpperCase().contains(_search_article.toUpperCase())) { 
if (true) return Common.True;};
if (_ses.type_de_box.toLowerCase().contains(_search_article.toLowerCase()) || _ses.type_de_box.toUpperCase().contains(_search_article.toUpperCase())) { 
if (true) return Common.True;};
// No field contains the text in either form, so the session is hidden by the search.
return Common.False;
}
// Context menu handler: the clicked item's text selects the action on the tagged session
public static String  _ctxm_action() throws Exception{
MenuItemWrapper.ConcreteMenuItemWrapper _menuitem = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _ses = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _sessionsuppimer = null;
List _listforsave = null;
List _sessionlist = null;
int _i = 0;
_menuitem = new MenuItemWrapper.ConcreteMenuItemWrapper();
// Sender is the JavaFX MenuItem that raised "ctxm"; its tag is the session of the row whose menu
// was opened.
_menuitem = (MenuItemWrapper.ConcreteMenuItemWrapper) AbsObjectWrapper.ConvertToWrapper(new MenuItemWrapper.ConcreteMenuItemWrapper(), (MenuItem)(Common.Sender(ba)));
Common.LogImpl("033619971",_menuitem.getText(),0);
_session = new _session_();
_session.Initialize();
// The tag replaces the freshly initialized record, so _session is the shared instance held in
// _list_des_sessions_, and changes to it show in the table.
_session = (_session_)(_menuitem.getTag());
if ((_menuitem.getText()).equals(_codedivers._wordandroidcsv(823))) { 
_listforsave = new List();
_listforsave.Initialize();
_listforsave.Add((Object)(_session));
// The sharing routine receives a list with only this session; the share button passes all ticked
// sessions the same way.
_codedivers._partager_session(_listforsave);
 }else if((_menuitem.getText()).equals(_codedivers._wordandroidcsv(915))) { 
_ses = (_session_)(_menuitem.getTag());
// The limit is tested against the number of ticked sessions, not against the size of the analysis
// list. Above 50 ticked sessions an error is shown and the folder is not added.
if (_list_des_sessions_selectionnees_.getSize()>_nombre_session_maximum_ds_liste) { 
_msg.setDialogType("ERROR");
_msg.Show(_codedivers._wordandroidcsv(840),_codedivers._wordandroidcsv(60));
 }else {
// A folder already in the list is not added twice, and nothing is added once the list holds
// _nombre_session_maximum_ds_liste names; in both cases the file is still rewritten and the side
// list rebuilt.
if (_main._list_session_en_cours_csv.IndexOf(_ses.namefolder)==-1 && _main._list_session_en_cours_csv.getSize()<_nombre_session_maximum_ds_liste) { 
_main._list_session_en_cours_csv.Add((Object)(_ses.namefolder));
 };
File.WriteList(File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv",_main._list_session_en_cours_csv);
_affichage_session_listviewsessiondelaliste();
// Scrolling to the item count shows the end of the list, where a newly added folder appears.
_listviewsessiondelaliste.ScrollTo(_listviewsessiondelaliste.getItems().getSize());
 };
 }else if((_menuitem.getText()).equals(_codedivers._wordandroidcsv(838))) { 
// Writes creationFavory.csv with one row into the session folder. Only the existence of that file
// matters to _affichage_de_la_session, and the full rescan that follows rebuilds the table with
// the new marker.
_session.favori = "favori";
_listforsave = new List();
_listforsave.Initialize();
_listforsave.Add((Object)(new String[]{"favory"}));
_su.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"creationFavory.csv",BA.ObjectToChar(","),_listforsave);
_raffraiche_recuperation_et_affichage_session();
 }else if((_menuitem.getText()).equals(_codedivers._wordandroidcsv(824))) { 
// Additional data is loaded into the session first, because the detail window receives the same
// record through its _session field.
_calcul_session_et_graphe._recuperation_information_supplementaire_session(_session);
_detailsession._session = (_session_)(_menuitem.getTag());
_detailsession._menu_precedant = "choixsession";
_detailsession._show(_mainform);
 }else if((_menuitem.getText()).equals(_codedivers._wordandroidcsv(228))) { 
_calcul_session_et_graphe._recuperation_information_supplementaire_session(_session);
// The export routines read the record from csvsession._session, so it must be set before they are
// called.
_csvsession._session = _session;
_csvsession._creation_file_standart_csv(_mainform);
 }else if((_menuitem.getText()).equals(_codedivers._wordandroidcsv(229))) { 
_calcul_session_et_graphe._recuperation_information_supplementaire_session(_session);
_csvsession._session = _session;
_csvsession._creation_file_dashware(_mainform);
 }else if((_menuitem.getText()).equals(_codedivers._wordandroidcsv(229).replace("DASHWARE","FASTLAP"))) { 
_calcul_session_et_graphe._recuperation_information_supplementaire_session(_session);
_csvsession._session = _session;
_csvsession._creation_file_fastlap(_mainform);
 }else if((_menuitem.getText()).equals(_codedivers._wordandroidcsv(822))) { 
_msg.setDialogType("QUESTION");
_sessionsuppimer = (_session_)(_menuitem.getTag());
// -1 is the positive answer. The question shows the session's date, time and track, so the user
// can check which session is about to be deleted.
if (_msg.Show2(_codedivers._wordandroidcsv(1063),_sessionsuppimer.date+"  "+_sessionsuppimer.heure_minute+"  "+_sessionsuppimer.track,_codedivers._wordandroidcsv(40),_codedivers._wordandroidcsv(42),"")==-1) { 
_sessionlist = new List();
_sessionlist.Initialize();
// Lists the files inside the session folder. Each is deleted, and then the folder itself;
// java.io.File deletion of a directory succeeds only once it is empty.
_sessionlist = File.ListFiles(File.DirData("ADA PRO SOFTWARE")+"/"+_sessionsuppimer.namefolder);
{
final int step47 = 1;
final int limit47 = (int) (_sessionlist.getSize()-1);
for (_i = (int) (0); (step47 > 0 && _i <= limit47) || (step47 < 0 && _i >= limit47); _i = ((int)(0 + _i + step47))) {
File.Delete(File.DirData("ADA PRO SOFTWARE")+"/"+_sessionsuppimer.namefolder,BA.ObjectToString(_sessionlist.Get(_i)));
 }
};
File.Delete(File.DirData("ADA PRO SOFTWARE"),_sessionsuppimer.namefolder);
// A deleted folder is also removed from the analysis list, so the side list has no row for a
// folder that no longer exists.
if (_main._list_session_en_cours_csv.IndexOf(_sessionsuppimer.namefolder)!=-1) { 
_main._list_session_en_cours_csv.RemoveAt(_main._list_session_en_cours_csv.IndexOf(_sessionsuppimer.namefolder));
 };
File.WriteList(File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv",_main._list_session_en_cours_csv);
// The full rescan rebuilds every list from disk, so the deleted session disappears from the table
// and from the filter values.
_raffraiche_recuperation_et_affichage_session();
 };
 };
return "";
}
public static void  _mainform_closed() throws Exception{
// Runs as a resumable sub because it waits for a scan to finish before handing the analysis list
// to courbe.
new ResumableSub_MainForm_Closed(null).resume(ba, null);
}
public static void  _checkboxselectall_checkedchange(boolean _blnchecked) throws Exception{
// The handler runs as a resumable sub so it can sleep briefly and let the wait cursor appear
// before it walks every row.
new ResumableSub_CheckBoxSelectALL_CheckedChange(null,_blnchecked).resume(ba, null);
}
// Adds every ticked session to the analysis list, as the row menu's text 915 does for one
public static String  _buttonajouterroulage_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
int _index = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _ses = null;
// Same check as the context-menu action: more ticked sessions than the limit shows an error and
// adds nothing.
if (_list_des_sessions_selectionnees_.getSize()>_nombre_session_maximum_ds_liste) { 
_msg.setDialogType("ERROR");
_msg.Show(_codedivers._wordandroidcsv(840),_codedivers._wordandroidcsv(60));
 }else {
{
final int step6 = 1;
final int limit6 = (int) (_list_des_sessions_selectionnees_.getSize()-1);
for (_index = (int) (0); (step6 > 0 && _index <= limit6) || (step6 < 0 && _index >= limit6); _index = ((int)(0 + _index + step6))) {
_ses = (_session_)(_list_des_sessions_selectionnees_.Get(_index));
// Names are added in the order of the ticked list until the limit is reached. For example, with 48
// names already in the list and five new folders ticked, only the first two are added.
if (_main._list_session_en_cours_csv.IndexOf(_ses.namefolder)==-1 && _main._list_session_en_cours_csv.getSize()<_nombre_session_maximum_ds_liste) { 
_main._list_session_en_cours_csv.Add((Object)(_ses.namefolder));
 };
 }
};
// The list is written after the loop, so a single write covers all the additions.
File.WriteList(File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv",_main._list_session_en_cours_csv);
_affichage_session_listviewsessiondelaliste();
_listviewsessiondelaliste.ScrollTo(_listviewsessiondelaliste.getItems().getSize());
 };
return "";
}
// Marks every ticked session as a favourite, as the row menu's text 838 does for one
public static String  _buttonfavori_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
int _index = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
List _listforsave = null;
// One single-row list is built once and saved into every ticked session's folder; the content is
// the same for each.
_listforsave = new List();
_listforsave.Initialize();
_listforsave.Add((Object)(new String[]{"favory"}));
{
final int step5 = 1;
final int limit5 = (int) (_list_des_sessions_selectionnees_.getSize()-1);
for (_index = (int) (0); (step5 > 0 && _index <= limit5) || (step5 < 0 && _index >= limit5); _index = ((int)(0 + _index + step5))) {
_session = (_session_)(_list_des_sessions_selectionnees_.Get(_index));
_session.favori = "favori";
_su.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"creationFavory.csv",BA.ObjectToChar(","),_listforsave);
 }
};
// A full rescan re-reads the marker files, so the favourite column and the favourite sort reflect
// the new files.
_raffraiche_recuperation_et_affichage_session();
return "";
}
// Empties the analysis list
public static String  _buttoneffacerlistesession_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
// Clearing and then writing leaves session_en_cours.csv empty on disk, so a later rescan selects
// no session from it.
_main._list_session_en_cours_csv.Clear();
File.WriteList(File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv",_main._list_session_en_cours_csv);
_affichage_session_listviewsessiondelaliste();
return "";
}
public static String  _buttonfermerchoixsession_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
// Closing the form raises MainForm_Closed, which loads the analysis list into the graphs
_mainform.Close();
return "";
}
public static String  _buttonimporterdeadaclassique_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
// Opens the import window of importationsessionadaclassique, passing this form as its owner.
_importationsessionadaclassique._show(_mainform);
return "";
}
// Lets the user pick session archives and unzips each compatible one into its own data folder
public static String  _buttonimporter_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
FileChooserWrapper _fc = null;
List _filist = null;
String _name = "";
String _thefile = "";
String _path = "";
ArchiverForB4A _a1 = null;
String _nomsessionsansextension = "";
int _i = 0;
_fc = new FileChooserWrapper();
_fc.Initialize();
_name = "";
_thefile = "";
// The last import folder is reused if it still exists; otherwise the dialog opens in the working
// directory given by the user.dir property.
if (File.Exists(File.GetFileParent(_main._path_client),File.GetName(_main._path_client))) { 
_fc.setInitialDirectory(_main._path_client);
 }else {
_fc.setInitialDirectory(Common.GetSystemProperty("user.dir","D:\\"));
 };
_fc.SetExtensionFilter(".zip",Common.ArrayToList(new String[]{"*.zip","*.zip"}));
_fc.setTitle(_codedivers._wordandroidcsv(502)+" (.zip)");
_filist = new List();
// A cancelled dialog yields an uninitialized list, so the IsInitialized test below skips the whole
// import.
_filist = _fc.ShowOpenMultiple(_mainform);
_path = "";
_nomsessionsansextension = "";
if (_filist.IsInitialized()) { 
// All chosen files come from one dialog and thus one folder. The folder of the first file is saved
// in chemin_acces_defaut_client.txt and becomes the start folder next time.
_path = _getfilepath(BA.ObjectToString(_filist.Get((int) (0))));
Common.LogImpl("034799644",_path,0);
_main._path_client = _path;
File.WriteString(File.DirData("ADA PRO SOFTWARE"),"chemin_acces_defaut_client.txt",_main._path_client);
{
final int step21 = 1;
final int limit21 = (int) (_filist.getSize()-1);
for (_i = (int) (0); (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21))) {
_thefile = _getfilename(BA.ObjectToString(_filist.Get(_i)));
Common.LogImpl("034799652",_thefile,0);
// A file is accepted when its name contains "_LAP_SN" or "-LAP-SN", ends with ".zip" and does not
// contain ")."; a copy named "x (1).zip" is rejected.
if ((_thefile.contains("_LAP_SN") || _thefile.contains("-LAP-SN")) && _thefile.endsWith(".zip") && _thefile.contains(").")==Common.False) { 
_a1 = new ArchiverForB4A();
_name = "";
_nomsessionsansextension = "";
_name = _thefile;
// Dashes become underscores and the extension is dropped. For example "A-LAP-SN7.zip" becomes
// folder "A_LAP_SN7", which holds the "_LAP_SN" marker that the scan looks for.
_nomsessionsansextension = _name.replace("-","_").replace(".zip","").trim();
File.MakeDir(File.DirData("ADA PRO SOFTWARE"),_nomsessionsansextension);
// The archive is unzipped from the chosen folder into the new folder under the data directory; a
// toast then shows the folder name.
_a1.UnZip(ba,_path,_name,File.DirData("ADA PRO SOFTWARE")+"/"+_nomsessionsansextension,"");
_toast.ToastShow2(_codedivers._wordandroidcsv(553),_nomsessionsansextension);
 }else {
Common.LogImpl("034799673","fichier non compatible pour importation",0);
 };
 }
};
// One rescan after all the archives have been handled makes the imported sessions appear in the
// table.
_raffraiche_recuperation_et_affichage_session();
 };
return "";
}
public static String  _buttonpartager_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
// Copies the ticked sessions into a new list and passes it to the same sharing routine as the
// context menu.
int _index = 0;
List _listforsave = null;
_index = 0;
_listforsave = new List();
_listforsave.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_list_des_sessions_selectionnees_.getSize()-1);
for (_index = (int) (0); (step3 > 0 && _index <= limit3) || (step3 < 0 && _index >= limit3); _index = ((int)(0 + _index + step3))) {
_listforsave.Add(_list_des_sessions_selectionnees_.Get(_index));
 }
};
_codedivers._partager_session(_listforsave);
return "";
}
// After confirmation, deletes the folders of all selected sessions and updates session_en_cours.csv
public static String  _buttonsupprimersession_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
int _index = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
List _sessionlist = null;
int _i = 0;
_index = 0;
_i = 0;
_msg.setDialogType("QUESTION");
// -1 is the positive answer; any other answer leaves every folder untouched.
if (_msg.Show2(_codedivers._wordandroidcsv(1064),_codedivers._wordandroidcsv(60),_codedivers._wordandroidcsv(40),_codedivers._wordandroidcsv(42),"")==-1) { 
{
final int step5 = 1;
final int limit5 = (int) (_list_des_sessions_selectionnees_.getSize()-1);
for (_index = (int) (0); (step5 > 0 && _index <= limit5) || (step5 < 0 && _index >= limit5); _index = ((int)(0 + _index + step5))) {
_session = new _session_();
_session.Initialize();
_session = (_session_)(_list_des_sessions_selectionnees_.Get(_index));
_sessionlist = new List();
_sessionlist.Initialize();
// Same deletion as the single-session menu action: the files directly inside the folder, then the
// folder, then its name in the analysis list.
_sessionlist = File.ListFiles(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder);
{
final int step10 = 1;
final int limit10 = (int) (_sessionlist.getSize()-1);
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))) {
File.Delete(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,BA.ObjectToString(_sessionlist.Get(_i)));
 }
};
File.Delete(File.DirData("ADA PRO SOFTWARE"),_session.namefolder);
if (_main._list_session_en_cours_csv.IndexOf(_session.namefolder)!=-1) { 
_main._list_session_en_cours_csv.RemoveAt(_main._list_session_en_cours_csv.IndexOf(_session.namefolder));
 };
 }
};
// The analysis list is written once after all deletions, and the rescan then rebuilds the table
// from what is left on disk.
File.WriteList(File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv",_main._list_session_en_cours_csv);
_raffraiche_recuperation_et_affichage_session();
 };
return "";
}
// Rebuilds the list of selected sessions, toggles the action buttons and updates the counter label
public static String  _calcul_nbre_session_selectionner() throws Exception{
int _index = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
_index = 0;
_nbre_de_sessions_selectionnees = (int) (0);
// A guard for a call made before the list was ever initialized; it is then emptied and rebuilt
// from the ticks.
if (_list_des_sessions_selectionnees_.IsInitialized()==Common.False) { 
_list_des_sessions_selectionnees_.Initialize();};
_list_des_sessions_selectionnees_.Clear();
{
final int step4 = 1;
// All sessions are counted, including the ones hidden by the search or the filters. The label can
// therefore read "3 / 2" when three sessions are ticked and one of them is hidden.
final int limit4 = (int) (_list_des_sessions_.getSize()-1);
for (_index = (int) (0); (step4 > 0 && _index <= limit4) || (step4 < 0 && _index >= limit4); _index = ((int)(0 + _index + step4))) {
_session = new _session_();
_session.Initialize();
_session = (_session_)(_list_des_sessions_.Get(_index));
if (_session.selectionner==Common.True) { 
_nbre_de_sessions_selectionnees = (int) (_nbre_de_sessions_selectionnees+1);
_list_des_sessions_selectionnees_.Add((Object)(_session));
 };
 }
};
// The four action buttons are hidden together when nothing is ticked and shown together as soon as
// one session is ticked.
if (_nbre_de_sessions_selectionnees==0) { 
_buttonajouterroulage.setVisible(Common.False);
_buttonsupprimersession.setVisible(Common.False);
_buttonpartager.setVisible(Common.False);
_buttonfavori.setVisible(Common.False);
 }else {
_buttonajouterroulage.setVisible(Common.True);
_buttonsupprimersession.setVisible(Common.True);
_buttonpartager.setVisible(Common.True);
_buttonfavori.setVisible(Common.True);
 };
// The first number is the ticked count and the second is the number of rows of the last refresh.
_labelnbresessionselectionnees.setText(_codedivers._wordandroidcsv(839)+" "+BA.NumberToString(_nbre_de_sessions_selectionnees)+" / "+BA.NumberToString(_nbre_de_session_affichee));
return "";
}
// Endurance sessions cannot be selected
public static String  _chk_session_selectionne_click() throws Exception{
CheckboxWrapper _checkbox = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _ses = null;
_checkbox = new CheckboxWrapper();
// Sender is the JavaFX CheckBox; its tag is the session set when the row was built.
_checkbox = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(new CheckboxWrapper(), (CheckBox)(Common.Sender(ba)));
_ses = new _session_();
_ses.Initialize();
_ses = (_session_)(_checkbox.getTag());
// For an endurance session the box is unticked again after the message, so selectionner below
// reads false.
if (_ses.endurance) { 
_msg.setDialogType("INFO");
_msg.Show(_codedivers._wordandroidcsv(939),_codedivers._wordandroidcsv(55));
_checkbox.setChecked(Common.False);
 };
// The record takes the box's final state, and the recount then updates the buttons and the label.
_ses.selectionner = _checkbox.getChecked();
_calcul_nbre_session_selectionner();
Common.LogImpl("034275352",_ses.namefolder+"  "+BA.NumberToString(_ses.ligne_trie),0);
return "";
}
/**
 * java.io.File.getName returns the last element of the path, for example "s.zip" for
 * "/data/in/s.zip".
 */
public static String  _getfilename(String _pathfilename) throws Exception{
JavaObject _java_obj = null;
_java_obj = new JavaObject();
_java_obj.InitializeNewInstance("java.io.File",new Object[]{(Object)(_pathfilename)});
return BA.ObjectToString(_java_obj.RunMethod("getName",(Object[]) Common.Null));
}
// Returns the path without the file name
public static String  _getfilepath(String _pathfilename) throws Exception{
JavaObject _java_obj = null;
String _filename = "";
String _pathfileeffect = "";
_java_obj = new JavaObject();
_filename = "";
_pathfileeffect = "";
_java_obj.InitializeNewInstance("java.io.File",new Object[]{(Object)(_pathfilename)});
_filename = BA.ObjectToString(_java_obj.RunMethod("getName",(Object[]) Common.Null));
// getPath gives the path as java.io.File holds it, and the file name is its last part, so cutting
// its length off the end leaves the folder.
_pathfileeffect = BA.ObjectToString(_java_obj.RunMethod("getPath",(Object[]) Common.Null));
// The trailing file name is removed and the separator is kept. For example "C:\data\s.zip"
// gives "C:\data\".
return _pathfileeffect.substring(0, _pathfileeffect.length()-_filename.length());
}

    /**
     * Creates the objects of the module. The list limit and the column count are set here, and the
     * width array is sized from the count, so the count must be assigned first.
     */
    public static String _process_globals() throws Exception {
        _fx = new JFX();
        _xui = new B4XViewWrapper.XUI();
        _mainform = new Form();
        _msg = new Msgboxes();
        _toast = new ToastMessageShowWrapper();
        _su = new StringUtils();
        _nombre_session_maximum_ds_liste = 0;
        _nombre_session_maximum_ds_liste = 50;
        _filtre_circuit = new _filtre_();
        _filtre_pilote = new _filtre_();
        _filtre_categorie = new _filtre_();
        _filtre_type_de_course = new _filtre_();
        _filtre_championnat = new _filtre_();
        _filtre_annee = new _filtre_();
        _filtre_typealfano = new _filtre_();
        _filtre_date_min = 0L;
        _filtre_date_max = 0L;
        _nombre_de_colonne = 0;
        _nombre_de_colonne = 11;
        // Eleven width slots, one per column, later filled by _show and by the resize and click
        // handlers.
        _largeur_colonne = new float[_nombre_de_colonne];
        _nbre_de_session_affichee = 0;
        _nbre_de_sessions_selectionnees = 0;
        _list_des_sessions_ = new List();
        _list_des_sessions_affichees_ = new List();
        _list_des_sessions_selectionnees_ = new List();
        _transformation_echelle_10_20_50hz = 0;
        _calcul = 0;
        _progressindicatorsession = new ProgressIndicatorWrapper();
        _tableviewsession = new TableViewWrapper();
        _trie = false;
        _search_article = "";
        _checkboxselectall = new CheckboxWrapper();
        _buttonajouterroulage = new ButtonWrapper();
        _buttonpartager = new ButtonWrapper();
        _textfieldsearch = new TextInputControlWrapper.TextFieldWrapper();
        _buttonimporter = new ButtonWrapper();
        _buttonsupprimersession = new ButtonWrapper();
        _labelnbresessionselectionnees = new LabelWrapper();
        // Empty menu texts until _show fills them, so rows built earlier would have no top-level
        // menu items.
        _mt = new String[0];
        Arrays.fill(_mt, "");
        _smt = new String[0];
        Arrays.fill(_smt, "");
        _buttonfiltrecircuit = new ButtonWrapper();
        _buttonfiltrecategorie = new ButtonWrapper();
        _buttonfiltrechampionnat = new ButtonWrapper();
        _buttonfiltredatemax = new ButtonWrapper();
        _buttonfiltredatemin = new ButtonWrapper();
        _buttonfiltrepilote = new ButtonWrapper();
        _buttonfiltretypealfano = new ButtonWrapper();
        _buttonfiltretypecourse = new ButtonWrapper();
        _buttonfiltrefavory = new ButtonWrapper();
        _buttonfavori = new ButtonWrapper();
        _listviewsessiondelaliste = new ListViewWrapper();
        _labellistesessionpresentes = new LabelWrapper();
        _splitchoixsession = new SplitPaneWrapper();
        _buttonimporterdeadaclassique = new ButtonWrapper();
        _buttonaide = new ButtonWrapper();
        _buttoneffacerlistesession = new ButtonWrapper();
        _buttonfermerchoixsession = new ButtonWrapper();
        return "";
    }

    public static void _raffraiche_recuperation_et_affichage_session() throws Exception {
        // The rescan runs as a resumable sub; this call returns when the sub first sleeps, not
        // when the table is rebuilt.
        new ResumableSub_raffraiche_recuperation_et_affichage_session(null).resume(ba, null);
    }

    /**
     * Reads the whole file into memory through a byte-array stream that starts at 10000 bytes and
     * grows as needed; the parameter file is handled this way in the scan.
     */
    public static byte[] _readfile(String dir, String fileName) throws Exception {
        File.OutputStreamWrapper output = new File.OutputStreamWrapper();
        output.InitializeToBytesArray(10000);
        File.Copy2(File.OpenInput(dir, fileName).getObject(), output.getObject());
        return output.ToBytesArray();
    }

    // Reads an unsigned little-endian 16-bit value at index into _calcul.
    public static String _reconstitution_2_byte(byte[] data, int index) throws Exception {
        int highByte = data[index + 1];
        if (highByte < 0) {
            highByte += 256;
        }
        _calcul = highByte * 256;
        int lowByte = data[index];
        if (lowByte < 0) {
            lowByte += 256;
        }
        _calcul += lowByte;
        return "";
    }

    // Reads a little-endian 32-bit value at index into _calcul.
    public static String _reconstitution_4_byte(byte[] data, int index) throws Exception {
        int byte3 = data[index + 3];
        if (byte3 < 0) {
            byte3 += 256;
        }
        _calcul = byte3 * 16777216;
        int byte2 = data[index + 2];
        if (byte2 < 0) {
            byte2 += 256;
        }
        _calcul += byte2 * 65536;
        int byte1 = data[index + 1];
        if (byte1 < 0) {
            byte1 += 256;
        }
        _calcul += byte1 * 256;
        int byte0 = data[index];
        if (byte0 < 0) {
            byte0 += 256;
        }
        _calcul += byte0;
        return "";
    }

    /**
     * Callers pass folder names. The refresh passes every entry of the data directory; the close
     * handler passes only the names in the analysis list.
     */
    public static void _recuperation_de_toutes_les_sessions(List list) throws Exception {
        new ResumableSub_recuperation_de_toutes_les_sessions(null, list).resume(ba, null);
    }

    /**
     * Removes only the name from the analysis list; the session folder stays on disk and the table
     * is not rebuilt.
     */
    public static String _retirersession_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception {
        new ButtonWrapper();
        ButtonWrapper button = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(ba));
        new _session_().Initialize();
        _session_ session = (_session_) button.getTag();
        // A folder not found in the list leaves the file and the side list untouched.
        int index = main._list_session_en_cours_csv.IndexOf(session.namefolder);
        if (index != -1) {
            main._list_session_en_cours_csv.RemoveAt(index);
            String dir = File.DirData("ADA PRO SOFTWARE");
            File.WriteList(dir, "session_en_cours.csv", main._list_session_en_cours_csv);
            _affichage_session_listviewsessiondelaliste();
        }
        return "";
    }

    public static String _session_selectionne_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception {
        // A left click on a cell toggles the row's checkbox; any other button only logs, because
        // the context menu handles the right click.
        if (eventData.getPrimaryButtonPressed()) {
            new LabelWrapper();
            LabelWrapper label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (Label) Common.Sender(ba));
            new _session_().Initialize();
            _session_ session = (_session_) label.getTag();
            Object[] emptyRow = new Object[11];
            int length = emptyRow.length;
            for (int i = 0; i < length; i++) {
                emptyRow[i] = new Object();
            }
            // ligne_trie is valid here because labels exist only in the current table build, which
            // set it for this session; cell 0 of the row is its checkbox.
            Object[] row = (Object[]) _tableviewsession.getItems().Get(session.ligne_trie);
            new CheckboxWrapper().Initialize(ba, "");
            CheckboxWrapper checkBox = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(new CheckboxWrapper(),
                    (CheckBox) row[0]);
            // Endurance sessions are kept unticked, as in the checkbox handler, and the message is
            // shown on every click.
            if (session.endurance) {
                _msg.setDialogType("INFO");
                String message = codedivers._wordandroidcsv(939);
                _msg.Show(message, codedivers._wordandroidcsv(55));
                checkBox.setChecked(false);
            } else if (checkBox.getChecked()) {
                checkBox.setChecked(false);
            } else {
                checkBox.setChecked(true);
            }
            // The record follows the box, and the recount updates the buttons and the label.
            session.selectionner = checkBox.getChecked();
            _calcul_nbre_session_selectionner();
            Common.LogImpl("034209824", session.namefolder + "  " + BA.NumberToString(session.ligne_trie), 0);
        } else {
            Common.LogImpl("034209828", "detail", 0);
            new LabelWrapper();
            LabelWrapper label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (Label) Common.Sender(ba));
            new _session_().Initialize();
            _session_ session = (_session_) label.getTag();
        }
        return "";
    }

    public static void _show(Form form) throws Exception {
        // Runs as a resumable sub because it waits for the scan before it shows the import
        // controls.
        new ResumableSub_Show(null, form).resume(ba, null);
    }

    public static String _tableviewsession_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception {
        // Right edge of each column, used to find which header was clicked.
        float[] columnRightEdges = new float[_nombre_de_colonne];
        float cumulativeWidth = 0.0F;
        String resizedColumn = "aucune colonne";
        int lastColumn = _nombre_de_colonne - 1;
        for (int column = 0; column <= lastColumn; column++) {
            // A width that differs from the cached one means this click ended a resize drag. The
            // index of the last changed column is kept, and the cache is then updated so that the
            // next click compares against the new widths.
            if (_largeur_colonne[column] != _tableviewsession.GetColumnWidth(column)) {
                resizedColumn = BA.NumberToString(column);
            }
            _largeur_colonne[column] = (float) _tableviewsession.GetColumnWidth(column);
            cumulativeWidth += _largeur_colonne[column];
            // Right edges are running sums. With widths 130, 200 and 80, the edges are 130, 330
            // and 410, so a click at x = 350 falls in column 2.
            columnRightEdges[column] = cumulativeWidth;
        }
        Common.LogImpl("034406420", "redimensionnement_des_colonnes : " + resizedColumn, 0);
        // A click in the header row that did not resize a column sorts by that column.
        if (eventData.getY() < 28.0 && !Common.IsNumber(resizedColumn)) {
            LabelWrapper sortIcon = new LabelWrapper();
            sortIcon.Initialize(ba, "");
            sortIcon.setPrefWidth(28.0);
            sortIcon.setPrefHeight(28.0);
            sortIcon.setEnabled(true);
            sortIcon.setMouseCursor(JFX.Cursors.HAND);
            sortIcon.setFont(JFX.CreateFontAwesome(19.0));
            sortIcon.setTextColor(JFX.Colors.Blue);
            NodeWrapper.ConcreteNodeWrapper iconNode = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),
                    (Node) sortIcon.getObject());
            JFX.PaintWrapper backgroundPaint = new JFX.PaintWrapper();
            cssutils._setbackgroundcolor(iconNode,
                    (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(backgroundPaint, JFX.Colors.Transparent));
            NodeWrapper.ConcreteNodeWrapper borderNode = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),
                    (Node) sortIcon.getObject());
            JFX.PaintWrapper borderPaint = new JFX.PaintWrapper();
            cssutils._setborder(borderNode, 0.0,
                    (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(borderPaint, JFX.Colors.Transparent),
                    0.0);
            // The direction flips on every header click, so clicking another column also reverses
            // the order.
            if (_trie) {
                _trie = false;
                sortIcon.setText(BA.ObjectToString(Common.Chr(61790)));
            } else {
                _trie = true;
                sortIcon.setText(BA.ObjectToString(Common.Chr(61789)));
            }
            int sortedColumn = 0;
            if (eventData.getX() < columnRightEdges[0]) {
                sortedColumn = 0;
                // SortType sorts by the named field of _session_; each name must match a field of
                // that class. Column 0 sorts ticked sessions against unticked ones.
                _list_des_sessions_.SortType("selectionner", _trie);
            } else if (eventData.getX() < columnRightEdges[1]) {
                sortedColumn = 1;
                _list_des_sessions_.SortType("datelong", _trie);
            } else if (eventData.getX() < columnRightEdges[2]) {
                sortedColumn = 2;
                _list_des_sessions_.SortType("nbre_de_lap", _trie);
            } else if (eventData.getX() < columnRightEdges[3]) {
                sortedColumn = 3;
                _list_des_sessions_.SortType("string_time_best_lap", _trie);
            } else if (eventData.getX() < columnRightEdges[4]) {
                sortedColumn = 4;
                _list_des_sessions_.SortType("pilote", _trie);
            } else if (eventData.getX() < columnRightEdges[5]) {
                sortedColumn = 5;
                _list_des_sessions_.SortType("track", _trie);
            } else if (eventData.getX() < columnRightEdges[6]) {
                sortedColumn = 6;
                _list_des_sessions_.SortType("type_course", _trie);
            } else if (eventData.getX() < columnRightEdges[7]) {
                sortedColumn = 7;
                _list_des_sessions_.SortType("categorie", _trie);
            } else if (eventData.getX() < columnRightEdges[8]) {
                sortedColumn = 8;
                _list_des_sessions_.SortType("championnat", _trie);
            } else if (eventData.getX() < columnRightEdges[9]) {
                sortedColumn = 9;
                _list_des_sessions_.SortType("type_alfano", _trie);
            } else if (eventData.getX() < columnRightEdges[10]) {
                sortedColumn = 10;
                _list_des_sessions_.SortType("favori", _trie);
            }
            LabelWrapper emptyLabel = new LabelWrapper();
            emptyLabel.Initialize(ba, "");
            emptyLabel.setText("");
            int lastHeader = _nombre_de_colonne - 1;
            // Column 0's header graphic is never changed here; the icon goes on the sorted column
            // and the empty label on the others.
            for (int column = 1; column <= lastHeader; column++) {
                if (column == sortedColumn) {
                    _tableviewsetcolumngraphiconly(column,
                            (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),
                            (Node) sortIcon.getObject()));
                } else {
                    _tableviewsetcolumngraphiconly(column,
                            (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),
                            (Node) emptyLabel.getObject()));
                }
            }
            // The table is rebuilt from the sorted list, so the row order and every ligne_trie
            // follow the new order.
            _affichage_des_sessions();
        }
        return "";
    }

    public static String _tableviewsession_resize(double width, double height) throws Exception {
        // Columns 0 and 2 keep their width; the others share the remaining space.
        float columnWidth = (float) ((_tableviewsession.getPrefWidth() - _tableviewsession.GetColumnWidth(0)
                - _tableviewsession.GetColumnWidth(2)) / (_nombre_de_colonne - 2));
        _largeur_colonne[1] = columnWidth;
        _tableviewsession.SetColumnWidth(1, _largeur_colonne[1]);
        for (int column = 3; column <= _nombre_de_colonne - 1; column++) {
            _largeur_colonne[column] = columnWidth;
            _tableviewsession.SetColumnWidth(column, _largeur_colonne[column]);
        }
        // The nine filter buttons are laid out at ninths of the new width, starting from the
        // table's left edge. With a width of 900 the lefts are 0, 100 and so on up to 800 past the
        // table's left.
        _buttonfiltredatemin.setLeft(0.0 * width / 9.0 + _tableviewsession.getLeft());
        _buttonfiltredatemax.setLeft(1.0 * width / 9.0 + _tableviewsession.getLeft());
        _buttonfiltrepilote.setLeft(2.0 * width / 9.0 + _tableviewsession.getLeft());
        _buttonfiltrecircuit.setLeft(3.0 * width / 9.0 + _tableviewsession.getLeft());
        _buttonfiltretypecourse.setLeft(4.0 * width / 9.0 + _tableviewsession.getLeft());
        _buttonfiltrecategorie.setLeft(5.0 * width / 9.0 + _tableviewsession.getLeft());
        _buttonfiltrechampionnat.setLeft(6.0 * width / 9.0 + _tableviewsession.getLeft());
        _buttonfiltretypealfano.setLeft(7.0 * width / 9.0 + _tableviewsession.getLeft());
        _buttonfiltrefavory.setLeft(8.0 * width / 9.0 + _tableviewsession.getLeft());
        // Each button is one ninth of the width less 5 dip, which leaves a gap between neighbours,
        // and 40 high.
        _buttonfiltredatemin.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        _buttonfiltredatemax.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        _buttonfiltrepilote.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        _buttonfiltrecircuit.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        _buttonfiltretypecourse.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        _buttonfiltrecategorie.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        _buttonfiltrechampionnat.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        _buttonfiltretypealfano.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        _buttonfiltrefavory.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        // The side list is rebuilt only when the scan has finished, since it looks up each folder
        // in _list_des_sessions_.
        if (_progressindicatorsession.getProgress() == 1.0) {
            _affichage_session_listviewsessiondelaliste();
        }
        return "";
    }

    /**
     * Record of one session. The scan fills the summary fields from row 0 of the folder's csv and
     * from the PARAMETRE .dat file. The table uses ligne_trie, filtree, selectionner and favori;
     * the other fields keep the defaults of Initialize until other modules fill them.
     */
    public static class _session_ {
        public boolean IsInitialized;
        public int[] partiel_theorique;
        public String[] lap_contenant_best_partiel;
        public CheckboxWrapper chk_evolution;
        public int time_rolling_lap;
        public int time_theorique_lap;
        /**
         * Keywords tied to the box code read from the parameter file, so that the search text can
         * find sessions by box.
         */
        public String search_box;
        public String type_de_box;
        /**
         * "favori" when the folder holds creationFavory.csv, otherwise "". Set at each table
         * refresh and used by the sort of column 10.
         */
        public String favori;
        public PaneWrapper.ConcretePaneWrapper panel_color_info;
        public String NameTypeChrono;
        public boolean PIT_IN_disponible;
        public boolean PIT_OUT_disponible;
        public String firmware;
        public String type_grade2_Chrono;
        public String latitude_depart;
        public String longitude_depart;
        public String commentaire;
        public String sampling_period;
        public String icone_meteo;
        public String meteo;
        /**
         * True when the folder holds mode_endurance.csv. Such sessions cannot be ticked from the
         * checkbox or from a cell click.
         */
        public boolean endurance;
        /**
         * Mode byte of the parameter file: a word for values 1 to 4, the number as text otherwise,
         * and "" when the file is missing.
         */
        public String mode;
        public String duree_de_la_session;
        public String type_alfano;
        /**
         * "GPS" or "MAG", chosen at the end of the parameter step and shown in parentheses after
         * the row number.
         */
        public String type_de_champs;
        public String name_video;
        public int hauteurvideo;
        public int largeurvideo;
        public int rotation_video;
        public double duration_video;
        public int offset_time_video;
        /**
         * Best lap as minutes'seconds''hundredths, as built by the scan from columns 6, 8 and 10.
         */
        public String string_time_best_lap;
        public String string_time_rolling_lap;
        public String string_time_theorique_lap;
        public String divers;
        /**
         * Year of datelong as text, used as the value of the year filter.
         */
        public String annee;
        public int ordre_selection;
        public _lap_ lap_PIT_IN;
        public _lap_ lap_theorique;
        public String tps_theorique;
        public String championnat;
        public B4XViewWrapper.B4XBitmapWrapper image_vehicule;
        public B4XViewWrapper.B4XBitmapWrapper volant;
        public int couleur;
        public String drift;
        public int autorisation_lap;
        public int max_rpm_en_max_speed;
        public int gear_en_max_speed;
        public float valeur_speed_correction;
        public int lap_en_cours;
        /**
         * Best lap in milliseconds as text, derived from the same three columns as
         * string_time_best_lap.
         */
        public String time_best_lap;
        public int nombre_de_champs;
        public List liste_des_tours_totals;
        /**
         * True when the last refresh gave the session no row, because of the search or the
         * filters.
         */
        public boolean filtree;
        public String namefolder;
        public String namefile;
        public int ligne_total;
        /**
         * Row index in the table during the last refresh; valid only while that table build
         * stands.
         */
        public int ligne_trie;
        /**
         * Tick state; it survives table rebuilds and is reset to false by each scan.
         */
        public boolean selectionner;
        public String serial_number;
        public String pilote;
        public String track;
        public int nbre_de_lap;
        /**
         * Session start in DateTime ticks. It is never later than the scan time and is used for
         * the default newest-first order and for the year.
         */
        public long datelong;
        public String date;
        public String heure_minute;
        public String heure;
        public String minute;
        public String seconde;
        public String categorie;
        public String type_course;
        public int canallatitude;
        public int canallongitude;
        public int canalGforceX;
        public int canalGforceY;
        public int canalGforceZ;
        public int canalRPM;
        public int canalGear;
        public int canalRPM_50Hz;
        public int canalAlfano7_GPS_SPEED_20Hz;
        public int canalAlfano7_SPEED_SENSOR_20Hz;
        public int canalAlfano7_RPM_20Hz;
        public int canalAlfano7_analog_input_5V_20Hz;
        public int canalAlfano7_analog_input_5V_50Hz;
        public int canalAlfano7_T2_20Hz;
        public int canalAlfano7_Lambda_20Hz;
        public int canalAlfano7_Lambda_50Hz;
        public int smarto_Gyro_X;
        public int smarto_Gyro_Y;
        public int smarto_Gyro_Z;
        public int canal_speed3;
        public int canal_speed4;
        public int canaltransmission;
        public int canalAnalog5V;
        public int canalMoveGas;
        public int canalMoveBrake;
        public int canalMoveVolant;
        public int canal_correction_vitesse;
        public int canal_speed1;
        public int canal_speed2;
        public int canal_orientation;
        public int canalT1;
        public int canalT2;
        public int canalT3;
        public int canalT4;
        public int canalSpeedGPS;
        public int canalLambda;
        public int canalCompare1;
        public int canalCompare2;
        public int canalCompare3;
        public int canalCompare4;
        public List titre_sensor;
        public int canal_pression_pneu_FL_set_A;
        public int canal_pression_pneu_FR_set_A;
        public int canal_pression_pneu_RL_set_A;
        public int canal_pression_pneu_RR_set_A;
        public int canal_temp_interne_pneu_FL_set_A;
        public int canal_temp_interne_pneu_FR_set_A;
        public int canal_temp_interne_pneu_RL_set_A;
        public int canal_temp_interne_pneu_RR_set_A;
        public int canal_temp_externe_pneu_FL_set_A;
        public int canal_temp_externe_pneu_FR_set_A;
        public int canal_temp_externe_pneu_RL_set_A;
        public int canal_temp_externe_pneu_RR_set_A;
        public int canal_pression_pneu_FL_set_B;
        public int canal_pression_pneu_FR_set_B;
        public int canal_pression_pneu_RL_set_B;
        public int canal_pression_pneu_RR_set_B;
        public int canal_temp_interne_pneu_FL_set_B;
        public int canal_temp_interne_pneu_FR_set_B;
        public int canal_temp_interne_pneu_RL_set_B;
        public int canal_temp_interne_pneu_RR_set_B;
        public int canal_temp_externe_pneu_FL_set_B;
        public int canal_temp_externe_pneu_FR_set_B;
        public int canal_temp_externe_pneu_RL_set_B;
        public int canal_temp_externe_pneu_RR_set_B;

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }

        /**
         * Arrays get 10 slots. The nested _lap_ and bitmap objects are created without Initialize,
         * so they report IsInitialized as false and do not recurse into their own members.
         */
        public void Initialize() {
            this.IsInitialized = true;
            this.partiel_theorique = new int[10];
            this.lap_contenant_best_partiel = new String[10];
            Arrays.fill(lap_contenant_best_partiel, "");
            chk_evolution = new CheckboxWrapper();
            time_rolling_lap = 0;
            time_theorique_lap = 0;
            search_box = "";
            type_de_box = "";
            favori = "";
            panel_color_info = new PaneWrapper.ConcretePaneWrapper();
            NameTypeChrono = "";
            PIT_IN_disponible = false;
            PIT_OUT_disponible = false;
            firmware = "";
            type_grade2_Chrono = "";
            latitude_depart = "";
            longitude_depart = "";
            commentaire = "";
            sampling_period = "";
            icone_meteo = "";
            meteo = "";
            endurance = false;
            mode = "";
            duree_de_la_session = "";
            type_alfano = "";
            type_de_champs = "";
            name_video = "";
            hauteurvideo = 0;
            largeurvideo = 0;
            rotation_video = 0;
            duration_video = 0;
            offset_time_video = 0;
            string_time_best_lap = "";
            string_time_rolling_lap = "";
            string_time_theorique_lap = "";
            divers = "";
            annee = "";
            ordre_selection = 0;
            lap_PIT_IN = new _lap_();
            lap_theorique = new _lap_();
            tps_theorique = "";
            championnat = "";
            image_vehicule = new B4XViewWrapper.B4XBitmapWrapper();
            volant = new B4XViewWrapper.B4XBitmapWrapper();
            couleur = 0;
            drift = "";
            autorisation_lap = 0;
            max_rpm_en_max_speed = 0;
            gear_en_max_speed = 0;
            valeur_speed_correction = 0;
            lap_en_cours = 0;
            time_best_lap = "";
            nombre_de_champs = 0;
            liste_des_tours_totals = new List();
            filtree = false;
            namefolder = "";
            namefile = "";
            ligne_total = 0;
            ligne_trie = 0;
            selectionner = false;
            serial_number = "";
            pilote = "";
            track = "";
            nbre_de_lap = 0;
            datelong = 0L;
            date = "";
            heure_minute = "";
            heure = "";
            minute = "";
            seconde = "";
            categorie = "";
            type_course = "";
            canallatitude = 0;
            canallongitude = 0;
            canalGforceX = 0;
            canalGforceY = 0;
            canalGforceZ = 0;
            canalRPM = 0;
            canalGear = 0;
            canalRPM_50Hz = 0;
            canalAlfano7_GPS_SPEED_20Hz = 0;
            canalAlfano7_SPEED_SENSOR_20Hz = 0;
            canalAlfano7_RPM_20Hz = 0;
            canalAlfano7_analog_input_5V_20Hz = 0;
            canalAlfano7_analog_input_5V_50Hz = 0;
            canalAlfano7_T2_20Hz = 0;
            canalAlfano7_Lambda_20Hz = 0;
            canalAlfano7_Lambda_50Hz = 0;
            smarto_Gyro_X = 0;
            smarto_Gyro_Y = 0;
            smarto_Gyro_Z = 0;
            canal_speed3 = 0;
            canal_speed4 = 0;
            canaltransmission = 0;
            canalAnalog5V = 0;
            canalMoveGas = 0;
            canalMoveBrake = 0;
            canalMoveVolant = 0;
            canal_correction_vitesse = 0;
            canal_speed1 = 0;
            canal_speed2 = 0;
            canal_orientation = 0;
            canalT1 = 0;
            canalT2 = 0;
            canalT3 = 0;
            canalT4 = 0;
            canalSpeedGPS = 0;
            canalLambda = 0;
            canalCompare1 = 0;
            canalCompare2 = 0;
            canalCompare3 = 0;
            canalCompare4 = 0;
            titre_sensor = new List();
            canal_pression_pneu_FL_set_A = 0;
            canal_pression_pneu_FR_set_A = 0;
            canal_pression_pneu_RL_set_A = 0;
            canal_pression_pneu_RR_set_A = 0;
            canal_temp_interne_pneu_FL_set_A = 0;
            canal_temp_interne_pneu_FR_set_A = 0;
            canal_temp_interne_pneu_RL_set_A = 0;
            canal_temp_interne_pneu_RR_set_A = 0;
            canal_temp_externe_pneu_FL_set_A = 0;
            canal_temp_externe_pneu_FR_set_A = 0;
            canal_temp_externe_pneu_RL_set_A = 0;
            canal_temp_externe_pneu_RR_set_A = 0;
            canal_pression_pneu_FL_set_B = 0;
            canal_pression_pneu_FR_set_B = 0;
            canal_pression_pneu_RL_set_B = 0;
            canal_pression_pneu_RR_set_B = 0;
            canal_temp_interne_pneu_FL_set_B = 0;
            canal_temp_interne_pneu_FR_set_B = 0;
            canal_temp_interne_pneu_RL_set_B = 0;
            canal_temp_interne_pneu_RR_set_B = 0;
            canal_temp_externe_pneu_FL_set_B = 0;
            canal_temp_externe_pneu_FR_set_B = 0;
            canal_temp_externe_pneu_RL_set_B = 0;
            canal_temp_externe_pneu_RR_set_B = 0;
        }

    }

    /**
     * getColumns().get(index) throws for an index outside the column list, so callers pass indexes
     * below _nombre_de_colonne.
     */
    public static String _tableviewsetcolumngraphiconly(int _columnindex, NodeWrapper.ConcreteNodeWrapper _graphic) throws Exception {
        Object _columnobj = null;
        Object _myc = null;
        JavaObject _mytableviewjo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _tableviewsession.getObject());
        // Sets the graphic of the column at the given index of the session table
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _mytableviewjo.RunMethodJO("getColumns", (Object[]) Common.Null).RunMethod("get", new Object[]{_columnindex})))
                .RunMethod("setGraphic", new Object[]{_graphic.getObject()});
        return "";
    }

    public static String _textfieldsearch_textchanged(String _old,String _new) throws Exception {
        _search_article = _new;
        // A single character does not refresh the table, since the search would match too much.
        // For example, typing "l" keeps the current rows, "le" rebuilds them, and erasing back to
        // "" rebuilds them with no search.
        if (_search_article.length()>=2 || _search_article.length()==0) {
            _affichage_des_sessions();
        };
        return "";
    }

public static void  _buttonfiltrecategorie_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
// Every filter button follows this pattern: the resumable sub starts at once, and a Sleep returns
// control to the UI until its timer resumes the state machine.
new ResumableSub_ButtonFiltreCategorie_MouseClicked(null,_eventdata).resume(ba, null);
}
    /**
     * State machine of the category filter button. A left click opens the filter window on
     * _filtre_categorie, and any other click resets that filter and rebuilds the table after a
     * short pause.
     */
    public static class ResumableSub_ButtonFiltreCategorie_MouseClicked extends BA.ResumableSub {
        public ResumableSub_ButtonFiltreCategorie_MouseClicked(choixsession parent,NodeWrapper.MouseEventWrapper _eventdata) {
            this.parent = parent;
            this._eventdata = _eventdata;
        }
        choixsession parent;
        NodeWrapper.MouseEventWrapper _eventdata;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            // Each case sets the next state and continues the loop. A Sleep returns from resume,
            // and the next call picks up at the stored state; -1 ends the sub.
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        continue;
                    case 1:
                        this.state = 10;
                        if (_eventdata.getPrimaryButtonPressed()) {
                            this.state = 3;
                            continue;
                        }
                        this.state = 9;
                        continue;
                    case 3:
                        this.state = 4;
                        continue;
                    case 4:
                        this.state = 7;
                        // The filter module's _filtrex is initialized first if it never was, and
                        // then replaced by a reference to this filter, so the window edits
                        // _filtre_categorie itself.
                        if (!filtresessionmultiinputlist._filtrex.IsInitialized) {
                            this.state = 6;
                        }
                        continue;
                    case 6:
                        this.state = 7;
                        filtresessionmultiinputlist._filtrex.Initialize();
                        continue;
                    case 7:
                        this.state = 10;
                        // The button takes this colour while its filter is open, and the reset
                        // branch turns it back to black.
                        choixsession._buttonfiltrecategorie.setTextColor(JFX.Colors.From32Bit((int) (0xff1cb000)));
                        filtresessionmultiinputlist._filtrex = choixsession._filtre_categorie;
                        filtresessionmultiinputlist._titrefiltre = choixsession._buttonfiltrecategorie.getText();
                        // No refresh is started here; this branch ends as soon as the window has
                        // been shown.
                        filtresessionmultiinputlist._show(choixsession._mainform);
                        continue;
                    case 9:
                        this.state = 10;
                        choixsession._buttonfiltrecategorie.setTextColor(JFX.Colors.Black);
                        // Reset empties the chosen and the remaining values. The complete list
                        // stays, so the filter window can still offer every scanned value.
                        choixsession._filtre_categorie.liste_Filtre_partiel.Clear();
                        choixsession._filtre_categorie.liste_Filtre_restante.Clear();
                        choixsession._tableviewsession.setMouseCursor(JFX.Cursors.WAIT);
                        choixsession._mainform.getRootPane().setMouseCursor(JFX.Cursors.WAIT);
                        // Gives the UI time to show the wait cursor before the list is rebuilt
                        Common.Sleep(ba,this,(int) (200));
                        this.state = 11;
                        return;
                    case 10:
                        this.state = -1;
                        continue;
                    case 11:
                        this.state = 10;
                        // After the pause the table is rebuilt, and with the cleared filter the
                        // category no longer hides any session.
                        choixsession._affichage_des_sessions();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
public static void  _buttonfiltrechampionnat_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
new ResumableSub_ButtonFiltreChampionnat_MouseClicked(null,_eventdata).resume(ba, null);
}
    /**
     * Same steps as the category button, applied to _filtre_championnat and its button.
     */
    public static class ResumableSub_ButtonFiltreChampionnat_MouseClicked extends BA.ResumableSub {
        public ResumableSub_ButtonFiltreChampionnat_MouseClicked(choixsession parent,NodeWrapper.MouseEventWrapper _eventdata) {
            this.parent = parent;
            this._eventdata = _eventdata;
        }
        choixsession parent;
        NodeWrapper.MouseEventWrapper _eventdata;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        continue;
                    case 1:
                        this.state = 10;
                        if (_eventdata.getPrimaryButtonPressed()) {
                            this.state = 3;
                            continue;
                        }
                        this.state = 9;
                        continue;
                    case 3:
                        this.state = 4;
                        continue;
                    case 4:
                        this.state = 7;
                        if (!filtresessionmultiinputlist._filtrex.IsInitialized) {
                            this.state = 6;
                        }
                        continue;
                    case 6:
                        this.state = 7;
                        filtresessionmultiinputlist._filtrex.Initialize();
                        continue;
                    case 7:
                        this.state = 10;
                        choixsession._buttonfiltrechampionnat.setTextColor(JFX.Colors.From32Bit((int) (0xff1cb000)));
                        // The window receives this filter object and the button's current text as
                        // its title.
                        filtresessionmultiinputlist._filtrex = choixsession._filtre_championnat;
                        filtresessionmultiinputlist._titrefiltre = choixsession._buttonfiltrechampionnat.getText();
                        filtresessionmultiinputlist._show(choixsession._mainform);
                        continue;
                    case 9:
                        this.state = 10;
                        choixsession._buttonfiltrechampionnat.setTextColor(JFX.Colors.Black);
                        // Reset keeps the complete list built by the scan and clears only the
                        // chosen and remaining values.
                        choixsession._filtre_championnat.liste_Filtre_partiel.Clear();
                        choixsession._filtre_championnat.liste_Filtre_restante.Clear();
                        choixsession._tableviewsession.setMouseCursor(JFX.Cursors.WAIT);
                        choixsession._mainform.getRootPane().setMouseCursor(JFX.Cursors.WAIT);
                        // Gives the UI time to show the wait cursor before the list is rebuilt
                        Common.Sleep(ba,this,(int) (200));
                        this.state = 11;
                        return;
                    case 10:
                        this.state = -1;
                        continue;
                    case 11:
                        this.state = 10;
                        choixsession._affichage_des_sessions();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

public static void  _buttonfiltrecircuit_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
new ResumableSub_ButtonFiltreCircuit_MouseClicked(null,_eventdata).resume(ba, null);
}
	/**
	 * Same steps as the category button, applied to the circuit filter; states 0 and 1 are merged
	 * into one case.
	 */
	public static class ResumableSub_ButtonFiltreCircuit_MouseClicked extends BA.ResumableSub {
		public ResumableSub_ButtonFiltreCircuit_MouseClicked(choixsession parent,
				anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
			this.parent = parent;
			this._eventdata = _eventdata;
		}

		choixsession parent;
		anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					this.state = 10;
					// Left click opens the window (states 3 to 7); any other button resets the
					// filter (state 9).
					if (_eventdata.getPrimaryButtonPressed()) {
						this.state = 3;
					} else {
						this.state = 9;
					}
					break;
				case 3:
					this.state = 4;
					break;
				case 4:
					this.state = 7;
					if (!filtresessionmultiinputlist._filtrex.IsInitialized) {
						this.state = 6;
					}
					break;
				case 6:
					this.state = 7;
					filtresessionmultiinputlist._filtrex.Initialize();
					break;
				case 7:
					this.state = 10;
					// ButtonFiltreCircuit.TextColor = fx.Colors.From32Bit(0xFF1CB000)
					parent._buttonfiltrecircuit.setTextColor(parent._fx.Colors.From32Bit(0xff1cb000));
					// filtreSessionMultiInputList.FiltreX =
					// Filtre_Circuit
					filtresessionmultiinputlist._filtrex = parent._filtre_circuit;
					// filtreSessionMultiInputList.TitreFiltre =
					// ButtonFiltreCircuit.Text
					filtresessionmultiinputlist._titrefiltre = parent._buttonfiltrecircuit.getText();
					// filtreSessionMultiInputList.Show(MainForm)
					filtresessionmultiinputlist._show(parent._mainform);
					break;
				case 9:
					this.state = 10;
					// ButtonFiltreCircuit.TextColor = fx.Colors.Black
					parent._buttonfiltrecircuit.setTextColor(parent._fx.Colors.Black);
					// Filtre_Circuit.Liste_Filtre_Partiel.Clear
					parent._filtre_circuit.liste_Filtre_partiel.Clear();
					// Filtre_Circuit.Liste_Filtre_Restante.Clear
					parent._filtre_circuit.liste_Filtre_restante.Clear();
					// TableViewSession.MouseCursor =
					// fx.Cursors.WAIT
					parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
					// MainForm.RootPane.MouseCursor =
					// fx.Cursors.WAIT
					parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
					// Sleep(200)
					anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 200);
					this.state = 11;
					return;
				case 10:
					this.state = -1;
					break;
				case 11:
					this.state = 10;
					// Affichage_Des_Sessions
					parent._affichage_des_sessions();
					break;
				}
			}
		}
	}

public static void  _buttonfiltredatemax_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
new ResumableSub_ButtonFiltreDateMax_MouseClicked(null,_eventdata).resume(ba, null);
}
	/**
	 * Date upper bound. A left click opens the date window in "Max" mode; any other click sets the
	 * bound to the current time and rebuilds the table.
	 */
	public static class ResumableSub_ButtonFiltreDateMax_MouseClicked extends BA.ResumableSub {
		public ResumableSub_ButtonFiltreDateMax_MouseClicked(choixsession parent,
				anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
			this.parent = parent;
			this._eventdata = _eventdata;
		}

		choixsession parent;
		anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					this.state = 6;
					// No list is involved, so the left click only sets the mode string and opens
					// the date window.
					if (_eventdata.getPrimaryButtonPressed()) {
						this.state = 3;
					} else {
						this.state = 5;
					}
					break;
				case 3:
					this.state = 6;
					// ButtonFiltreDateMax.TextColor = fx.Colors.From32Bit(0xFF1CB000)
					parent._buttonfiltredatemax.setTextColor(parent._fx.Colors.From32Bit(0xff1cb000));
					// filtreSessionMultiInputList.Type_Date = "Max"
					filtresessionmultiinputlist._type_date = "Max";
					// filtreSessionMultiInputList.Show_Filtre_Date(MainForm)
					filtresessionmultiinputlist._show_filtre_date(parent._mainform);
					break;
				case 5:
					this.state = 6;
					// ButtonFiltreDateMax.TextColor = fx.Colors.Black
					parent._buttonfiltredatemax.setTextColor(parent._fx.Colors.Black);
					// Filtre_Date_Max = DateTime.Now
					parent._filtre_date_max = DateTime.getNow();
					// TableViewSession.MouseCursor =
					// fx.Cursors.WAIT
					parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
					// MainForm.RootPane.MouseCursor =
					// fx.Cursors.WAIT
					parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
					// Sleep(200)
					anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 200);
					this.state = 7;
					return;
				case 6:
					this.state = -1;
					break;
				case 7:
					this.state = 6;
					// Affichage_Des_Sessions
					parent._affichage_des_sessions();
					break;
				}
			}
		}
	}

public static void  _buttonfiltredatemin_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
new ResumableSub_ButtonFiltreDateMin_MouseClicked(null,_eventdata).resume(ba, null);
}
	/**
	 * Date lower bound. A left click opens the date window in "Min" mode; any other click restores
	 * the fixed earliest date also set by _show, then rebuilds the table.
	 */
	public static class ResumableSub_ButtonFiltreDateMin_MouseClicked extends BA.ResumableSub {
		public ResumableSub_ButtonFiltreDateMin_MouseClicked(choixsession parent,
				anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
			this.parent = parent;
			this._eventdata = _eventdata;
		}

		choixsession parent;
		anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					this.state = 6;
					if (_eventdata.getPrimaryButtonPressed()) {
						this.state = 3;
					} else {
						this.state = 5;
					}
					break;
				case 3:
					this.state = 6;
					// ButtonFiltreDateMin.TextColor = fx.Colors.From32Bit(0xFF1CB000)
					parent._buttonfiltredatemin.setTextColor(parent._fx.Colors.From32Bit(0xff1cb000));
					// filtreSessionMultiInputList.Type_Date = "Min"
					filtresessionmultiinputlist._type_date = "Min";
					// filtreSessionMultiInputList.Show_Filtre_Date(MainForm)
					filtresessionmultiinputlist._show_filtre_date(parent._mainform);
					break;
				case 5:
					this.state = 6;
					// ButtonFiltreDateMin.TextColor = fx.Colors.Black
					parent._buttonfiltredatemin.setTextColor(parent._fx.Colors.Black);
					// Filtre_Date_Min = DateTime.DateParse("01-01-2015")
					parent._filtre_date_min = DateTime
							.DateParse("01-01-2015");
					// TableViewSession.MouseCursor =
					// fx.Cursors.WAIT
					parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
					// MainForm.RootPane.MouseCursor =
					// fx.Cursors.WAIT
					parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
					// Sleep(200)
					anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 200);
					this.state = 7;
					return;
				case 6:
					this.state = -1;
					break;
				case 7:
					this.state = 6;
					// Affichage_Des_Sessions
					parent._affichage_des_sessions();
					break;
				}
			}
		}
	}

public static void  _buttonfiltrefavory_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
new ResumableSub_ButtonFiltreFavory_MouseClicked(null,_eventdata).resume(ba, null);
}
	/**
	 * Favourite filter. The button's tag holds the state, "favori" on a left click and ""
	 * otherwise, and both paths end in the shared state 6, which pauses and rebuilds the table.
	 */
	public static class ResumableSub_ButtonFiltreFavory_MouseClicked extends BA.ResumableSub {
		public ResumableSub_ButtonFiltreFavory_MouseClicked(choixsession parent,
				anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
			this.parent = parent;
			this._eventdata = _eventdata;
		}

		choixsession parent;
		anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					this.state = 6;
					if (_eventdata.getPrimaryButtonPressed()) {
						this.state = 3;
					} else {
						this.state = 5;
					}
					break;
				case 3:
					this.state = 6;
					// ButtonFiltreFavory.TextColor = fx.Colors.From32Bit(0xFF1CB000)
					parent._buttonfiltrefavory.setTextColor(parent._fx.Colors.From32Bit(0xff1cb000));
					// ButtonFiltreFavory.Tag = "favori"
					parent._buttonfiltrefavory.setTag((Object) ("favori"));
					break;
				case 5:
					this.state = 6;
					// ButtonFiltreFavory.TextColor = fx.Colors.Black
					parent._buttonfiltrefavory.setTextColor(parent._fx.Colors.Black);
					// ButtonFiltreFavory.Tag = ""
					parent._buttonfiltrefavory.setTag((Object) (""));
					break;
				// Unlike the other filter buttons, both clicks reach this state, so the table is
				// rebuilt after a 100 ms pause whichever button was pressed.
				case 6:
					this.state = -1;
					// TableViewSession.MouseCursor =
					// fx.Cursors.WAIT
					parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
					// MainForm.RootPane.MouseCursor =
					// fx.Cursors.WAIT
					parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
					// Sleep(100)
					anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 100);
					this.state = 7;
					return;
				case 7:
					this.state = -1;
					// Affichage_Des_Sessions
					parent._affichage_des_sessions();
					break;
				}
			}
		}
	}

public static void  _buttonfiltrepilote_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
new ResumableSub_ButtonFiltrePilote_MouseClicked(null,_eventdata).resume(ba, null);
}
	/**
	 * Same steps as the category button, applied to the driver filter.
	 */
	public static class ResumableSub_ButtonFiltrePilote_MouseClicked extends BA.ResumableSub {
		public ResumableSub_ButtonFiltrePilote_MouseClicked(choixsession parent,
				anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
			this.parent = parent;
			this._eventdata = _eventdata;
		}

		choixsession parent;
		anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					this.state = 10;
					if (_eventdata.getPrimaryButtonPressed()) {
						this.state = 3;
					} else {
						this.state = 9;
					}
					break;
				case 3:
					this.state = 4;
					break;
				case 4:
					this.state = 7;
					if (!filtresessionmultiinputlist._filtrex.IsInitialized) {
						this.state = 6;
					}
					break;
				case 6:
					this.state = 7;
					filtresessionmultiinputlist._filtrex.Initialize();
					break;
				case 7:
					this.state = 10;
					// ButtonFiltrePilote.TextColor = fx.Colors.From32Bit(0xFF1CB000)
					parent._buttonfiltrepilote.setTextColor(parent._fx.Colors.From32Bit(0xff1cb000));
					// filtreSessionMultiInputList.FiltreX =
					// Filtre_Pilote
					filtresessionmultiinputlist._filtrex = parent._filtre_pilote;
					// filtreSessionMultiInputList.TitreFiltre =
					// ButtonFiltrePilote.Text
					filtresessionmultiinputlist._titrefiltre = parent._buttonfiltrepilote.getText();
					// filtreSessionMultiInputList.Show(MainForm)
					filtresessionmultiinputlist._show(parent._mainform);
					break;
				case 9:
					this.state = 10;
					// ButtonFiltrePilote.TextColor = fx.Colors.Black
					parent._buttonfiltrepilote.setTextColor(parent._fx.Colors.Black);
					// Filtre_Pilote.Liste_Filtre_Partiel.Clear
					parent._filtre_pilote.liste_Filtre_partiel.Clear();
					// Filtre_Pilote.Liste_Filtre_Restante.Clear
					parent._filtre_pilote.liste_Filtre_restante.Clear();
					// TableViewSession.MouseCursor =
					// fx.Cursors.WAIT
					parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
					// MainForm.RootPane.MouseCursor =
					// fx.Cursors.WAIT
					parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
					// Sleep(200)
					anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 200);
					this.state = 11;
					return;
				case 10:
					this.state = -1;
					break;
				case 11:
					this.state = 10;
					// Affichage_Des_Sessions
					parent._affichage_des_sessions();
					break;
				}
			}
		}
	}

public static void  _buttonfiltretypealfano_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
new ResumableSub_ButtonFiltreTypeAlfano_MouseClicked(null,_eventdata).resume(ba, null);
}
/**
 * Same steps as the category button, applied to the filter on the device type field.
 */
public static class ResumableSub_ButtonFiltreTypeAlfano_MouseClicked extends BA.ResumableSub {
public ResumableSub_ButtonFiltreTypeAlfano_MouseClicked(choixsession parent,NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
choixsession parent;
NodeWrapper.MouseEventWrapper _eventdata;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 10;
if (_eventdata.getPrimaryButtonPressed()) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 7;
if (parent._filtresessionmultiinputlist._filtrex.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._filtresessionmultiinputlist._filtrex.Initialize();
 if (true) break;

case 7:
this.state = 10;
parent._buttonfiltretypealfano.setTextColor(parent._fx.Colors.From32Bit((int) (0xff1cb000)));
// The window receives this filter object; its values are the type names stored by the scan,
// including the variants renamed from the parameter byte.
parent._filtresessionmultiinputlist._filtrex = parent._filtre_typealfano;
parent._filtresessionmultiinputlist._titrefiltre = parent._buttonfiltretypealfano.getText();
parent._filtresessionmultiinputlist._show(parent._mainform);
 if (true) break;

case 9:
this.state = 10;
parent._buttonfiltretypealfano.setTextColor(parent._fx.Colors.Black);
parent._filtre_typealfano.liste_Filtre_partiel.Clear();
parent._filtre_typealfano.liste_Filtre_restante.Clear();
parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (200));
this.state = 11;
return;
case 11:
this.state = 10;
parent._affichage_des_sessions();
 if (true) break;

case 10:
this.state = -1;
if (true) break;
}
}
}
}
public static void  _buttonfiltretypecourse_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
new ResumableSub_ButtonFiltreTypeCourse_MouseClicked(null,_eventdata).resume(ba, null);
}
/**
 * Same steps as the category button, applied to the race-type filter.
 */
public static class ResumableSub_ButtonFiltreTypeCourse_MouseClicked extends BA.ResumableSub {
public ResumableSub_ButtonFiltreTypeCourse_MouseClicked(choixsession parent,NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
choixsession parent;
NodeWrapper.MouseEventWrapper _eventdata;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 10;
if (_eventdata.getPrimaryButtonPressed()) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 7;
if (parent._filtresessionmultiinputlist._filtrex.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._filtresessionmultiinputlist._filtrex.Initialize();
 if (true) break;

case 7:
this.state = 10;
parent._buttonfiltretypecourse.setTextColor(parent._fx.Colors.From32Bit((int) (0xff1cb000)));
// The window edits _filtre_type_de_course through the shared reference.
parent._filtresessionmultiinputlist._filtrex = parent._filtre_type_de_course;
parent._filtresessionmultiinputlist._titrefiltre = parent._buttonfiltretypecourse.getText();
parent._filtresessionmultiinputlist._show(parent._mainform);
 if (true) break;

case 9:
this.state = 10;
parent._buttonfiltretypecourse.setTextColor(parent._fx.Colors.Black);
parent._filtre_type_de_course.liste_Filtre_partiel.Clear();
parent._filtre_type_de_course.liste_Filtre_restante.Clear();
parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (200));
this.state = 11;
return;
case 11:
this.state = 10;
parent._affichage_des_sessions();
 if (true) break;

case 10:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Ticks or unticks every shown row. Sessions hidden by the search or the filters keep their state,
 * because only _list_des_sessions_affichees_ is walked.
 */
public static class ResumableSub_CheckBoxSelectALL_CheckedChange extends BA.ResumableSub {
public ResumableSub_CheckBoxSelectALL_CheckedChange(choixsession parent,boolean _checked) {
this.parent = parent;
this._checked = _checked;
}
choixsession parent;
boolean _checked;
int _i = 0;
choixsession._session_ _session = null;
Object[] _row = null;
anywheresoftware.b4j.objects.CheckboxWrapper _chk = null;
/**
 * Loop bounds are fields so that they survive across the separate states of the loop.
 */
int step4;
int limit4;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
// The 50 ms pause lets the wait cursor appear before the loop; resume continues at state 5.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 5;
return;
case 5:
this.state = 1;
if (true) break;

case 1:
//for
this.state = 4;
step4 = 1;
limit4 = (int) (parent._list_des_sessions_affichees_.getSize()-1);
_i = (int) (0) ;
this.state = 6;
if (true) break;

case 3:
this.state = 7;
_session = new _session_();
_session.Initialize();
_session = (choixsession._session_)(parent._list_des_sessions_affichees_.Get(_i));
_row = new Object[(int) (11)];
{
int d0 = _row.length;
for (int i0 = 0;i0 < d0;i0++) {
_row[i0] = new Object();
}
}
// The row is found through the session's ligne_trie; the array built just before is replaced by
// this row.
_row = (Object[])(parent._tableviewsession.getItems().Get(_session.ligne_trie));
_chk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk.Initialize(ba,"");
// the checkbox of the row sits in its first column
_chk = (anywheresoftware.b4j.objects.CheckboxWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.CheckboxWrapper(), (javafx.scene.control.CheckBox)(_row[(int) (0)])));
// Setting the box and copying its state gives the record the same value as the row.
_chk.setChecked(_checked);
_session.selectionner = _chk.getChecked();
anywheresoftware.b4a.keywords.Common.LogImpl("034537496",_session.namefolder+"  "+BA.NumberToString(_session.ligne_trie),0);
 if (true) break;

case 4:
this.state = -1;
// A single recount after the loop updates the buttons and the label once.
_calcul_nbre_session_selectionner();
parent._tableviewsession.setMouseCursor(parent._fx.Cursors.DEFAULT);
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.DEFAULT);
if (true) break;

case 6:
//if
this.state = 4;
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 3;
if (true) break;

case 7:
this.state = 6;
_i = ((int)(0 + _i + step4)) ;
if (true) break;
}
}
}
}
/**
 * On closing, scans only the folders of the analysis list, waits for the scan to finish and then
 * makes courbe redraw and hide its cover pane.
 */
public static class ResumableSub_MainForm_Closed extends BA.ResumableSub {
public ResumableSub_MainForm_Closed(choixsession parent) {
this.parent = parent;
}
choixsession parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
// The scan empties _list_des_sessions_selectionnees_ and adds each scanned session whose folder is
// in the analysis list; that list is what is logged before courbe redraws.
_recuperation_de_toutes_les_sessions(parent._main._list_session_en_cours_csv);
if (true) break;

case 1:
//do while
this.state = 4;
// The scan sets the indicator to i / size before each yield and to 1.0 only in its final state, so
// this loop waits, checking every 50 ms, until that final state has run.
while (parent._progressindicatorsession.getProgress()<1) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 5;
return;
case 5:
this.state = 1;
 if (true) break;

case 4:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("033554440",BA.ObjectToString(parent._list_des_sessions_selectionnees_),0);
parent._courbe._affichage_des_sessions();
parent._courbe._panecouvrement.setVisible(false);
parent._courbe._panecouvrement.setMouseCursor(parent._fx.Cursors.DEFAULT);
if (true) break;
}
}
}
}
/**
 * Full rescan: empties the table, the side list and the session lists, scans every entry of the
 * data directory, then sorts and shows the result.
 */
public static class ResumableSub_raffraiche_recuperation_et_affichage_session extends BA.ResumableSub {
public ResumableSub_raffraiche_recuperation_et_affichage_session(choixsession parent) {
this.parent = parent;
}
choixsession parent;
long _ttt = 0L;
List _listfoldertotalsession = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_ttt = (long) (0);
// Start time kept to log how long the scan and the sort took.
_ttt = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
parent._tableviewsession.getItems().Clear();
parent._listviewsessiondelaliste.getItems().Clear();
parent._list_des_sessions_.Clear();
parent._list_des_sessions_affichees_.Clear();
_listfoldertotalsession = new List();
_listfoldertotalsession.Initialize();
// Every file and folder name of the data directory is passed; the scan picks the session folders
// by name and deletes stray zip files.
_listfoldertotalsession = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"));
_recuperation_de_toutes_les_sessions(_listfoldertotalsession);
if (true) break;

case 1:
//do while
this.state = 4;
// The scan yields with a progress below 1 and sets 1.0 only when done, so this poll, every 100 ms,
// waits for the whole scan.
while (parent._progressindicatorsession.getProgress()<1) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 5;
return;
case 5:
this.state = 1;
 if (true) break;

case 4:
this.state = -1;
// SortType with false sorts descending, so the newest session comes first by default.
parent._list_des_sessions_.SortType("datelong",false);
anywheresoftware.b4a.keywords.Common.LogImpl("035061786","temps session : "+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_ttt)),0);
// Table before side list: the table rebuild sets ligne_trie and the filter values, and the side
// list looks up the freshly scanned sessions.
parent._affichage_des_sessions();
parent._affichage_session_listviewsessiondelaliste();
// The select-all box is reset, since the rescan left every session unticked.
parent._checkboxselectall.setChecked(anywheresoftware.b4a.keywords.Common.False);
if (true) break;
}
}
}
}

    /**
     * Reads one session per folder. Each folder's summary csv and optional PARAMETRE .dat file
     * give a _session_, which is added to _list_des_sessions_ and whose values go into the
     * complete filter lists. The fields keep their values across the yields made for progress
     * updates.
     */
    public static class ResumableSub_recuperation_de_toutes_les_sessions extends BA.ResumableSub {
public ResumableSub_recuperation_de_toutes_les_sessions(choixsession parent,List _listfoldertotalsession) {
this.parent = parent;
this._listfoldertotalsession = _listfoldertotalsession;
}

        choixsession parent;
        List _listfoldertotalsession;
        long _ttt2 = 0L;
        int _i = 0;
        String _namefolder = "";
        String _namefile = "";
        List _list_session = null;
        String[] _line = null;
        _session_ _session = null;
        String[] _type_partiel = null;
        int _msb = 0;
        String _s = "";
        byte[] _tampon = null;
        int _baselat = 0;
        int _baselon = 0;
        int _coordonnees_converties = 0;
        int _degree = 0;
        double _polaire = 0.0;
        double _latitude_polaire = 0.0;
        double _longitude_polaire = 0.0;
        List _lll = null;
        int _kkk = 0;
        int step69;
        int limit69;
        int step289;
        int limit289;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                // An exception jumps to the state held in catchState and records it as the last
                // exception. With catchState 0 it is rethrown, so only the per-folder work has a
                // recovery path.
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                // _filtre_.Initialize puts new List wrappers in all three lists,
                                // so the values chosen in any filter window are dropped on every
                                // scan. The remaining-values lists stay uninitialized until the
                                // next table refresh initializes them.
                                _filtre_circuit.Initialize();
                                _filtre_circuit.liste_Filtre_partiel.Initialize();
                                _filtre_circuit.liste_Filtre_partiel.Clear();
                                _filtre_circuit.liste_Filtre_complete.Initialize();
                                _filtre_circuit.liste_Filtre_complete.Clear();
                                _filtre_pilote.Initialize();
                                _filtre_pilote.liste_Filtre_partiel.Initialize();
                                _filtre_pilote.liste_Filtre_partiel.Clear();
                                _filtre_pilote.liste_Filtre_complete.Initialize();
                                _filtre_pilote.liste_Filtre_complete.Clear();
                                _filtre_typealfano.Initialize();
                                _filtre_typealfano.liste_Filtre_partiel.Initialize();
                                _filtre_typealfano.liste_Filtre_partiel.Clear();
                                _filtre_typealfano.liste_Filtre_complete.Initialize();
                                _filtre_typealfano.liste_Filtre_complete.Clear();
                                _filtre_type_de_course.Initialize();
                                _filtre_type_de_course.liste_Filtre_partiel.Initialize();
                                _filtre_type_de_course.liste_Filtre_partiel.Clear();
                                _filtre_type_de_course.liste_Filtre_complete.Initialize();
                                _filtre_type_de_course.liste_Filtre_complete.Clear();
                                _filtre_categorie.Initialize();
                                _filtre_categorie.liste_Filtre_partiel.Initialize();
                                _filtre_categorie.liste_Filtre_partiel.Clear();
                                _filtre_categorie.liste_Filtre_complete.Initialize();
                                _filtre_categorie.liste_Filtre_complete.Clear();
                                _filtre_championnat.Initialize();
                                _filtre_championnat.liste_Filtre_partiel.Initialize();
                                _filtre_championnat.liste_Filtre_partiel.Clear();
                                _filtre_championnat.liste_Filtre_complete.Initialize();
                                _filtre_championnat.liste_Filtre_complete.Clear();
                                _filtre_annee.Initialize();
                                _filtre_annee.liste_Filtre_partiel.Initialize();
                                _filtre_annee.liste_Filtre_partiel.Clear();
                                _filtre_annee.liste_Filtre_complete.Initialize();
                                _filtre_annee.liste_Filtre_complete.Clear();
                                continue;
                            case 1:
                                state = 4;
                                // The ticked list is emptied here and refilled during the loop
                                // with the sessions whose folder is in the analysis list.
                                if (!_list_des_sessions_selectionnees_.IsInitialized()) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                _list_des_sessions_selectionnees_.Initialize();
                                continue;
                            case 4:
                                state = 5;
                                _list_des_sessions_selectionnees_.Clear();
                                continue;
                            case 5:
                                state = 8;
                                // The complete lists were already initialized in state 0, so this
                                // chain only empties them again before the folder loop.
                                if (!_filtre_circuit.liste_Filtre_complete.IsInitialized()) {
                                    state = 7;
                                }
                                continue;
                            case 7:
                                state = 8;
                                _filtre_circuit.liste_Filtre_complete.Initialize();
                                continue;
                            case 8:
                                state = 9;
                                _filtre_circuit.liste_Filtre_complete.Clear();
                                continue;
                            case 9:
                                state = 12;
                                if (!_filtre_pilote.liste_Filtre_complete.IsInitialized()) {
                                    state = 11;
                                }
                                continue;
                            case 11:
                                state = 12;
                                _filtre_pilote.liste_Filtre_complete.Initialize();
                                continue;
                            case 12:
                                state = 13;
                                _filtre_pilote.liste_Filtre_complete.Clear();
                                continue;
                            case 13:
                                state = 16;
                                if (!_filtre_typealfano.liste_Filtre_complete.IsInitialized()) {
                                    state = 15;
                                }
                                continue;
                            case 15:
                                state = 16;
                                _filtre_typealfano.liste_Filtre_complete.Initialize();
                                continue;
                            case 16:
                                state = 17;
                                _filtre_typealfano.liste_Filtre_complete.Clear();
                                continue;
                            case 17:
                                state = 20;
                                if (!_filtre_type_de_course.liste_Filtre_complete.IsInitialized()) {
                                    state = 19;
                                }
                                continue;
                            case 19:
                                state = 20;
                                _filtre_type_de_course.liste_Filtre_complete.Initialize();
                                continue;
                            case 20:
                                state = 21;
                                _filtre_type_de_course.liste_Filtre_complete.Clear();
                                continue;
                            case 21:
                                state = 24;
                                if (!_filtre_categorie.liste_Filtre_complete.IsInitialized()) {
                                    state = 23;
                                }
                                continue;
                            case 23:
                                state = 24;
                                _filtre_categorie.liste_Filtre_complete.Initialize();
                                continue;
                            case 24:
                                state = 25;
                                _filtre_categorie.liste_Filtre_complete.Clear();
                                continue;
                            case 25:
                                state = 28;
                                if (!_filtre_championnat.liste_Filtre_complete.IsInitialized()) {
                                    state = 27;
                                }
                                continue;
                            case 27:
                                state = 28;
                                _filtre_championnat.liste_Filtre_complete.Initialize();
                                continue;
                            case 28:
                                state = 29;
                                _filtre_championnat.liste_Filtre_complete.Clear();
                                continue;
                            case 29:
                                state = 32;
                                if (!_filtre_annee.liste_Filtre_complete.IsInitialized()) {
                                    state = 31;
                                }
                                continue;
                            case 31:
                                state = 32;
                                _filtre_annee.liste_Filtre_complete.Initialize();
                                continue;
                            case 32:
                                state = 33;
                                _filtre_annee.liste_Filtre_complete.Clear();
                                _ttt2 = 0L;
                                continue;
                            case 33:
                                // loop over every session folder
                                step69 = 1;
                                limit69 = _listfoldertotalsession.getSize() - 1;
                                _i = 0;
                                // State 194 tests the loop bound, 35 starts a folder, 185 ends it,
                                // and 195 increments and returns to 194.
                                state = 194;
                                continue;
                            case 35:
                                state = 36;
                                // Per-folder start time, used by the timing logs of the following
                                // states.
                                _ttt2 = DateTime.getNow();
                                _namefolder = "";
                                _namefolder = BA.ObjectToString(_listfoldertotalsession.Get(_i));
                                continue;
                            case 36:
                                state = 185;
                                // Zip files in the data directory are deleted rather than read,
                                // even when their name contains "_LAP_SN". Entries without
                                // "_LAP_SN" are skipped without change.
                                if (_namefolder.endsWith(".zip")) {
                                    state = 38;
                                    continue;
                                }
                                if (_namefolder.contains("_LAP_SN")) {
                                    state = 40;
                                }
                                continue;
                            case 38:
                                state = 185;
                                File.Delete(File.DirData("ADA PRO SOFTWARE"), _namefolder);
                                continue;
                            case 40:
                                state = 41;
                                _namefile = "";
                                // The csv name is derived from the folder name by
                                // codedivers._recuperation_namefile, with ".csv" added.
                                _namefile = codedivers._recuperation_namefile(_namefolder) + ".csv";
                                continue;
                            case 41:
                                state = 184;
                                if (File.Exists(File.DirData("ADA PRO SOFTWARE") + "/" + _namefolder, _namefile)) {
                                    state = 43;
                                    continue;
                                }
                                // folder without its csv: it is emptied and removed
                                if (File.Exists(File.DirData("ADA PRO SOFTWARE"), _namefolder)) {
                                    state = 179;
                                }
                                continue;
                            case 43:
                                state = 44;
                                // From here on, a failure in this folder jumps to state 185, which
                                // moves to the next folder without adding a session.
                                catchState = 185;
                                Common.LogImpl("033685634", BA.NumberToString(_i) + "  " + _namefolder, 0);
                                Common.LogImpl("033685635", "---------------------------------", 0);
                                Common.LogImpl("033685637",
                                        "ttt00 : " + BA.NumberToString(DateTime.getNow() - _ttt2), 0);
                                // LoadCSV returns one String[] per line. Row 0 is the session
                                // summary read below. An empty csv makes Get(0) throw, and
                                // catchState 185 then skips this folder only.
                                _list_session = new List();
                                // Row 0 is read by fixed column positions up to 20, so a shorter
                                // row throws and the folder is skipped.
                                _list_session = StringUtils.LoadCSV(File.DirData("ADA PRO SOFTWARE") + "/"
                                        + _namefolder, _namefile, BA.ObjectToChar(","));
                                _line = new String[0];
                                Arrays.fill(_line, "");
                                _line = (String[]) _list_session.Get(0);
                                _session = new _session_();
                                _session.Initialize();
                                Common.LogImpl("033685646",
                                        "ttt01 : " + BA.NumberToString(DateTime.getNow() - _ttt2), 0);
                                _session.namefolder = _namefolder;
                                _session.namefile = _namefile;
                                // Slashes become dashes so that DateTimeParse in state 46 can read
                                // the date with its separator.
                                _session.date = _line[0].trim().replace("/", "-");
                                _session.heure_minute = _line[1].trim();
                                // Parsed as double and then truncated, so "12.0" gives 12. Text
                                // that is not a number throws and skips this folder.
                                _session.nbre_de_lap = (int) Double.parseDouble(_line[2].trim());
                                _session.serial_number = _line[3].trim();
                                // Track, driver, championship, category and race type are
                                // upper-cased, so "abc" and "Abc" give one filter value.
                                _session.track = _line[4].trim().toUpperCase();
                                _session.pilote = _line[5].trim().toUpperCase();
                                _session.type_alfano = _line[11];
                                _session.nombre_de_champs = (int) Double.parseDouble(_line[13]);
                                _session.championnat = _line[17].trim().toUpperCase();
                                _session.categorie = _line[19].trim().toUpperCase();
                                _session.type_course = _line[20].trim().toUpperCase();
                                _session.ligne_trie = 0;
                                _session.selectionner = false;
                                // version._type_chrono takes the session type right before
                                // codedivers._nametypechrono() is called with no argument;
                                // "_LAP_SN" is then removed from its result.
                                version._type_chrono = _session.type_alfano;
                                _session.NameTypeChrono = codedivers._nametypechrono().replace("_LAP_SN", "");
                                Common.LogImpl("033685667",
                                        "ttt11 : " + BA.NumberToString(DateTime.getNow() - _ttt2), 0);
                                continue;
                            case 44:
                                // An exception in the date parse jumps to state 48, which uses
                                // the current date instead of skipping the folder.
                                catchState = 48;
                                state = 46;
                                continue;
                            case 46:
                                state = 49;
                                catchState = 48;
                                // Seconds are added to the stored hour and minute, so "14:05" is
                                // parsed as "14:05:00".
                                _session.datelong = DateTime.DateTimeParse(_session.date,
                                        _session.heure_minute + ":00");
                                continue;
                            case 48:
                                {
                                    // unreadable date: the current date and time are used instead
                                    state = 49;
                                    catchState = 185;
                                    Common.LogImpl("033685672", BA.ObjectToString(Common.LastException(ba)), 0);
                                    String s = DateTime.Date(DateTime.getNow());
                                    // An unreadable date becomes the scan time, so such a session
                                    // sorts among the newest.
                                    _session.datelong = DateTime.DateTimeParse(s, DateTime.Time(DateTime.getNow()));
                                    continue;
                                }
                            case 49:
                                state = 52;
                                catchState = 185;
                                // Session times at or after the scan time are set to 10000 ms
                                // before it, which keeps datelong in the past.
                                if (_session.datelong >= DateTime.getNow()) {
                                    state = 51;
                                }
                                continue;
                            case 51:
                                state = 52;
                                _session.datelong = DateTime.getNow() - 10000L;
                                continue;
                            case 52:
                                state = 53;
                                // The year is taken from datelong after the corrections above, so
                                // a fallback date gives the current year.
                                _session.annee = BA.NumberToString(DateTime.GetYear(_session.datelong));
                                // Each session starts hidden; the next table refresh clears
                                // filtree for the sessions that get a row.
                                _session.filtree = true;
                                // Minutes, seconds and hundredths come from columns 6, 8 and 10.
                                // For example 1, 5 and 23 give "1'05''23", and time_best_lap
                                // becomes 1 * 60000 + 5 * 1000 + 23 * 10 = 65230.
                                _session.string_time_best_lap = Common.NumberFormat(Double.parseDouble(_line[6]), 0,
                                        1) + "'" + Common.NumberFormat(Double.parseDouble(_line[8]), 2, 1) + "''"
                                        + Common.NumberFormat(Double.parseDouble(_line[10]), 2, 1);
                                _session.time_best_lap = BA.NumberToString(Double.parseDouble(_line[6]) * 60000.0
                                        + Double.parseDouble(_line[8]) * 1000.0
                                        + Double.parseDouble(_line[10]) * 10.0);
                                _session.sampling_period = _line[18];
                                continue;
                            case 53:
                                // A csv with a single row is deleted and the parameter step is
                                // skipped, but the session is still added this time. On the next
                                // scan the folder has no csv and is emptied and removed.
                                if (_list_session.getSize() < 2) {
                                    state = 55;
                                    continue;
                                }
                                state = 57;
                                continue;
                            case 55:
                                state = 146;
                                File.Delete(File.DirData("ADA PRO SOFTWARE") + "/" + _session.namefolder,
                                        _session.namefile);
                                continue;
                            case 57:
                                state = 58;
                                continue;
                            case 58:
                                // The marker file's presence alone sets endurance; its content is
                                // not read.
                                if (File.Exists(File.DirData("ADA PRO SOFTWARE") + "/" + _session.namefolder,
                                        "mode_endurance.csv")) {
                                    state = 60;
                                    continue;
                                }
                                state = 62;
                                continue;
                            case 60:
                                state = 63;
                                _session.endurance = true;
                                continue;
                            case 62:
                                state = 63;
                                _session.endurance = false;
                                continue;
                            case 63:
                                state = 64;
                                _type_partiel = new String[0];
                                Arrays.fill(_type_partiel, "");
                                _msb = 0;
                                // Row index 2, when present, must have at least 24 columns.
                                if (_list_session.getSize() > 2) {
                                    _type_partiel = (String[]) _list_session.Get(2);
                                    // A shift by 0 leaves the value as is, so _msb is bit 0 of
                                    // column 23: 5 gives 1, 4 gives 0. Without a third row _msb
                                    // stays 0.
                                    _msb = Bit.ShiftRight((int) Double.parseDouble(_type_partiel[23]), 0);
                                    _msb = Bit.And(_msb, 1);
                                }
                                _s = "";
                                // The parameter file is "PARAMETRE" followed by the folder name
                                // and ".dat", inside the folder.
                                _s = "PARAMETRE" + _session.namefolder + ".dat";
                                continue;
                            case 64:
                                state = 136;
                                // Without the parameter file the states up to 135 are skipped:
                                // mode stays "", the box fields keep their defaults, and
                                // type_grade2_Chrono stays "".
                                if (File.Exists(File.DirData("ADA PRO SOFTWARE") + "/" + _session.namefolder, _s)) {
                                    state = 66;
                                }
                                continue;
                            case 66:
                                state = 67;
                                _tampon = new byte[0];
                                // The whole file is read. Indexes up to 305 are used, and a
                                // shorter file throws and skips this folder. Java bytes are signed, so
                                // stored values above 127 read as negative.
                                _tampon = _readfile(File.DirData("ADA PRO SOFTWARE") + "/"
                                        + _session.namefolder, _s);
                                // The mode is first the number as text, so a value other than 1 to
                                // 4, such as 7, stays "7".
                                _session.mode = BA.NumberToString(_tampon[271]);
                                continue;
                            case 67:
                                state = 76;
                                if (_tampon[271] == 1) {
                                    state = 69;
                                    continue;
                                }
                                if (_tampon[271] == 2) {
                                    state = 71;
                                    continue;
                                }
                                if (_tampon[271] == 3) {
                                    state = 73;
                                    continue;
                                }
                                if (_tampon[271] == 4) {
                                    state = 75;
                                }
                                continue;
                            case 69:
                                state = 76;
                                _session.mode = "AUTOMATIQUE";
                                continue;
                            case 71:
                                state = 76;
                                _session.mode = "PROFESSIONNEL";
                                continue;
                            case 73:
                                state = 76;
                                _session.mode = "APPRENTISSAGE";
                                continue;
                            case 75:
                                state = 76;
                                _session.mode = "INDOOR";
                                continue;
                            case 76:
                                // Three groups of type names: the first three tested read
                                // coordinates from bytes 167 and 171 (state 78), the next three
                                // from bytes 133 and 137 with a sign byte (state 118), and any
                                // other type only copies its name (state 134).
                                if (!_session.type_alfano.equals("ALFANO 6") && !_session.type_alfano.equals("ALFANO 7")
                                        && !_session.type_alfano.equals("LEGEND")) {
                                    if (!_session.type_alfano.equals("ADSGPS")
                                            && !_session.type_alfano.equals("PROIIIevo")
                                            && !_session.type_alfano.equals("ADM")) {
                                        state = 134;
                                        continue;
                                    }
                                    state = 118;
                                    continue;
                                }
                                state = 78;
                                continue;
                            case 78:
                                state = 79;
                                continue;
                            case 79:
                                state = 98;
                                // For the first two names, byte 280 chooses one of two variants
                                // and renames type_alfano itself. The filters, the search and the
                                // sort then see the renamed value.
                                if (_session.type_alfano.equals("ALFANO 7")) {
                                    state = 81;
                                    continue;
                                }
                                if (_session.type_alfano.equals("ALFANO 6")) {
                                    state = 89;
                                    continue;
                                }
                                if (_session.type_alfano.equals("LEGEND")) {
                                    state = 97;
                                }
                                continue;
                            case 81:
                                state = 82;
                                continue;
                            case 82:
                                // byte 280 = 'L' marks a four-stroke engine
                                if (_tampon[280] == 76) {
                                    state = 84;
                                    continue;
                                }
                                state = 86;
                                continue;
                            case 84:
                                state = 87;
                                _session.type_grade2_Chrono = "ALFANO7_1T";
                                _session.type_alfano = "ALFANO 7 1T";
                                continue;
                            case 86:
                                state = 87;
                                _session.type_grade2_Chrono = "ALFANO7_2T";
                                _session.type_alfano = "ALFANO 7 2T";
                                continue;
                            case 87:
                                state = 98;
                                continue;
                            case 89:
                                state = 90;
                                continue;
                            case 90:
                                if (_tampon[280] == 76) {
                                    state = 92;
                                    continue;
                                }
                                state = 94;
                                continue;
                            case 92:
                                state = 95;
                                _session.type_grade2_Chrono = "ALFANO6_1T";
                                _session.type_alfano = "ALFANO 6 1T";
                                continue;
                            case 94:
                                state = 95;
                                _session.type_grade2_Chrono = "ALFANO6_2T";
                                _session.type_alfano = "ALFANO 6 2T";
                                continue;
                            case 95:
                                state = 98;
                                continue;
                            case 97:
                                state = 98;
                                _session.type_grade2_Chrono = "LEGEND";
                                continue;
                            case 98:
                                // _reconstitution_4_byte leaves its result in _calcul
                                state = 99;
                                _reconstitution_4_byte(_tampon, 167);
                                _baselat = 0;
                                _baselat = (int) (_calcul / 65536.0);
                                _baselat *= 65536;
                                // The coordinate is the signed 32-bit value divided by a million;
                                // for example 45123456 gives 45.123456.
                                _session.latitude_depart = BA.NumberToString(_calcul / 1E06);
                                _reconstitution_4_byte(_tampon, 171);
                                _baselon = 0;
                                _baselon = (int) (_calcul / 65536.0);
                                _baselon *= 65536;
                                _session.longitude_depart = BA.NumberToString(_calcul / 1E06);
                                continue;
                            case 99:
                                state = 116;
                                // Byte 305 selects the box. Seven codes set type_de_box and, for
                                // some of them, search keywords; any other code empties both
                                // fields.
                                if (_tampon[305] == 25) {
                                    state = 101;
                                    continue;
                                }
                                if (_tampon[305] == 26) {
                                    state = 103;
                                    continue;
                                }
                                if (_tampon[305] == 27) {
                                    state = 105;
                                    continue;
                                }
                                if (_tampon[305] == 29) {
                                    state = 107;
                                    continue;
                                }
                                if (_tampon[305] == 30) {
                                    state = 109;
                                    continue;
                                }
                                if (_tampon[305] == 31) {
                                    state = 111;
                                    continue;
                                }
                                if (_tampon[305] == 28) {
                                    state = 113;
                                    continue;
                                }
                                state = 115;
                                continue;
                            case 101:
                                state = 116;
                                _session.type_de_box = "BOX12";
                                _session.search_box = "Lambda Steering Wheel Gas Brake Analog";
                                continue;
                            case 103:
                                state = 116;
                                _session.type_de_box = "BOX4MOVE";
                                _session.search_box = "Steering Wheel Gas Brake";
                                continue;
                            case 105:
                                state = 116;
                                _session.type_de_box = "BOXGPS_HTE_PERFROMANCE";
                                continue;
                            case 107:
                                state = 116;
                                _session.type_de_box = "BOX_OBDII";
                                continue;
                            case 109:
                                state = 116;
                                _session.type_de_box = "BOX_CAN_STANDARD";
                                _session.search_box = "CANBus";
                                continue;
                            case 111:
                                state = 116;
                                _session.type_de_box = "BOX_CAN_SOLUTION_F";
                                continue;
                            case 113:
                                state = 116;
                                _session.type_de_box = "Lambda BOSCH";
                                continue;
                            case 115:
                                state = 116;
                                _session.type_de_box = "";
                                _session.search_box = "";
                                continue;
                            case 116:
                                state = 135;
                                continue;
                            case 118:
                                // coordinates stored as degrees and minutes, converted to decimal degrees
                                state = 119;
                                _reconstitution_4_byte(_tampon, 133);
                                _coordonnees_converties = 0;
                                _coordonnees_converties = _calcul;
                                _degree = 0;
                                _polaire = 0.0;
                                _latitude_polaire = 0.0;
                                // The value holds degrees times a million plus minutes times
                                // 10000. For example 45071234 gives 45 degrees and 71234 / 600000
                                // = 0.118723, so 45.118723.
                                _degree = (int) (_coordonnees_converties / 1E06);
                                _polaire = _coordonnees_converties % 1000000 / 600000.0;
                                continue;
                            case 119:
                                // Byte 130 gives the signs: 1 keeps both positive, 2 makes the
                                // longitude negative, 3 the latitude, and 4 both. A latitude is
                                // negative for 3 or more.
                                if (_tampon[130] >= 3) {
                                    state = 121;
                                    continue;
                                }
                                state = 123;
                                continue;
                            case 121:
                                state = 124;
                                // Multiplying by a million and dividing again in state 124 keeps
                                // the decimal degrees unchanged.
                                _latitude_polaire = -(_degree + _polaire) * 1E06;
                                continue;
                            case 123:
                                state = 124;
                                _latitude_polaire = (_degree + _polaire) * 1E06;
                                continue;
                            case 124:
                                state = 125;
                                _session.latitude_depart = BA.NumberToString(_latitude_polaire / 1E06);
                                _reconstitution_4_byte(_tampon, 137);
                                _coordonnees_converties = _calcul;
                                _degree = 0;
                                _polaire = 0.0;
                                _longitude_polaire = 0.0;
                                _degree = (int) (_coordonnees_converties / 1E06);
                                _polaire = _coordonnees_converties % 1000000 / 600000.0;
                                continue;
                            case 125:
                                if (_tampon[130] == 2) {
                                    state = 127;
                                    continue;
                                }
                                if (_tampon[130] == 4) {
                                    state = 129;
                                    continue;
                                }
                                state = 131;
                                continue;
                            case 127:
                                state = 132;
                                _longitude_polaire = -(_degree + _polaire) * 1E06;
                                continue;
                            case 129:
                                state = 132;
                                _longitude_polaire = -(_degree + _polaire) * 1E06;
                                continue;
                            case 131:
                                state = 132;
                                _longitude_polaire = (_degree + _polaire) * 1E06;
                                continue;
                            case 132:
                                state = 135;
                                _session.longitude_depart = BA.NumberToString(_longitude_polaire / 1E06);
                                _session.type_grade2_Chrono = _session.type_alfano;
                                continue;
                            case 134:
                                state = 135;
                                _session.type_grade2_Chrono = _session.type_alfano;
                                continue;
                            case 135:
                                state = 136;
                                // Firmware is an unsigned 16-bit value from bytes 226 and 227.
                                // Hour, minute and second come from single bytes 7, 8 and 9 as
                                // signed Java bytes.
                                _reconstitution_2_byte(_tampon, 226);
                                _session.firmware = BA.NumberToString(_calcul);
                                _session.heure = BA.NumberToString(_tampon[7]);
                                _session.minute = BA.NumberToString(_tampon[8]);
                                _session.seconde = BA.NumberToString(_tampon[9]);
                                continue;
                            case 136:
                                // "GPS" when the mode is the word for value 1, when the type is
                                // "ADSGPS" or when _msb is 1, checked in that order; otherwise
                                // "MAG".
                                if (_session.mode.equals("AUTOMATIQUE")) {
                                    state = 138;
                                    continue;
                                }
                                if (_session.type_alfano.equals("ADSGPS")) {
                                    state = 140;
                                    continue;
                                }
                                if (_msb == 1) {
                                    state = 142;
                                    continue;
                                }
                                state = 144;
                                continue;
                            case 138:
                                state = 145;
                                _session.type_de_champs = "GPS";
                                continue;
                            case 140:
                                state = 145;
                                _session.type_de_champs = "GPS";
                                continue;
                            case 142:
                                state = 145;
                                _session.type_de_champs = "GPS";
                                continue;
                            case 144:
                                state = 145;
                                _session.type_de_champs = "MAG";
                                continue;
                            case 145:
                                state = 146;
                                continue;
                            case 146:
                                state = 147;
                                Common.LogImpl("033685873",
                                        "ttt6 : " + BA.NumberToString(DateTime.getNow() - _ttt2), 0);
                                continue;
                            case 147:
                                state = 152;
                                // In the chooser window the indicator is updated and the scan
                                // yields every 50 folders, starting with folder 0. During the
                                // startup load the courbe progress bar and label are updated at
                                // every folder.
                                if (_i % 50 == 0 && main._menu.startsWith("ChoixSession")) {
                                    state = 149;
                                    continue;
                                }
                                if (main._menu.equals("chargement_software")) {
                                    state = 151;
                                }
                                continue;
                            case 149:
                                _progressindicatorsession.setProgress((double) _i
                                        / _listfoldertotalsession.getSize());
                                // Sleep(0) only yields, so the UI can repaint. State 196 then
                                // continues at 152 with the same folder.
                                Common.Sleep(ba, this, 0);
                                state = 196;
                                return;
                            case 151:
                                {
                                    courbe._progressbarchargement.setProgress((double) _i
                                            / _listfoldertotalsession.getSize());
                                    LabelWrapper wrapper = courbe._labelchargement;
                                    // The label shows the folder number against the size of
                                    // main._liste_session_totale_au_demarrage, not against the
                                    // list passed to this scan.
                                    String s = BA.NumberToString(_i + 1);
                                    String s1 = BA.NumberToString(main._liste_session_totale_au_demarrage.getSize());
                                    wrapper.setText(s + " / " + s1 + " " + codedivers._wordandroidcsv(854));
                                    Common.Sleep(ba, this, 0);
                                    state = 197;
                                    return;
                                }
                            case 152:
                                state = 155;
                                // Each value is added once, so the complete lists hold distinct
                                // values, sorted after the loop.
                                if (_filtre_circuit.liste_Filtre_complete.IndexOf(_session.track) == -1) {
                                    state = 154;
                                }
                                continue;
                            case 154:
                                state = 155;
                                _filtre_circuit.liste_Filtre_complete.Add(_session.track);
                                continue;
                            case 155:
                                state = 158;
                                if (_filtre_pilote.liste_Filtre_complete.IndexOf(_session.pilote) == -1) {
                                    state = 157;
                                }
                                continue;
                            case 157:
                                state = 158;
                                _filtre_pilote.liste_Filtre_complete.Add(_session.pilote);
                                continue;
                            case 158:
                                state = 161;
                                if (_filtre_typealfano.liste_Filtre_complete.IndexOf(_session.type_alfano) == -1) {
                                    state = 160;
                                }
                                continue;
                            case 160:
                                state = 161;
                                _filtre_typealfano.liste_Filtre_complete.Add(_session.type_alfano);
                                continue;
                            case 161:
                                state = 164;
                                if (_filtre_type_de_course.liste_Filtre_complete.IndexOf(_session.type_course) == -1) {
                                    state = 163;
                                }
                                continue;
                            case 163:
                                state = 164;
                                _filtre_type_de_course.liste_Filtre_complete.Add(_session.type_course);
                                continue;
                            case 164:
                                state = 167;
                                if (_filtre_categorie.liste_Filtre_complete.IndexOf(_session.categorie) == -1) {
                                    state = 166;
                                }
                                continue;
                            case 166:
                                state = 167;
                                _filtre_categorie.liste_Filtre_complete.Add(_session.categorie);
                                continue;
                            case 167:
                                state = 170;
                                if (_filtre_championnat.liste_Filtre_complete.IndexOf(_session.championnat) == -1) {
                                    state = 169;
                                }
                                continue;
                            case 169:
                                state = 170;
                                _filtre_championnat.liste_Filtre_complete.Add(_session.championnat);
                                continue;
                            case 170:
                                state = 173;
                                if (_filtre_annee.liste_Filtre_complete.IndexOf(_session.annee) == -1) {
                                    state = 172;
                                }
                                continue;
                            case 172:
                                state = 173;
                                _filtre_annee.liste_Filtre_complete.Add(_session.annee);
                                continue;
                            case 173:
                                state = 174;
                                // Every kept session starts unticked, so the ticks of the previous
                                // table are lost after a scan.
                                _session.selectionner = false;
                                _list_des_sessions_.Add(_session);
                                continue;
                            case 174:
                                state = 177;
                                // Sessions named in the analysis list are collected as selected,
                                // even though none of them is ticked.
                                if (main._list_session_en_cours_csv.IndexOf(_session.namefolder) != -1) {
                                    state = 176;
                                }
                                continue;
                            case 176:
                                state = 177;
                                _list_des_sessions_selectionnees_.Add(_session);
                                continue;
                            case 177:
                                state = 184;
                                continue;
                            case 179:
                                state = 180;
                                _lll = new List();
                                _lll.Initialize();
                                // A session folder without its csv is emptied one file at a time
                                // and then deleted, so it does not appear in later scans.
                                _lll = File.ListFiles(File.DirData("ADA PRO SOFTWARE") + "/" + _namefolder);
                                continue;
                            case 180:
                                step289 = 1;
                                limit289 = _lll.getSize() - 1;
                                _kkk = 0;
                                state = 198;
                                continue;
                            case 182:
                                state = 199;
                                _s = "";
                                _s = BA.ObjectToString(_lll.Get(_kkk));
                                File.Delete(File.DirData("ADA PRO SOFTWARE") + "/" + _namefolder, _s);
                                continue;
                            case 183:
                                state = 184;
                                File.Delete(File.DirData("ADA PRO SOFTWARE"), _namefolder);
                                continue;
                            case 184:
                                state = 185;
                                continue;
                            case 185:
                                state = 195;
                                // catchState returns to 0 between folders, so an exception in the
                                // loop control itself is rethrown.
                                catchState = 0;
                                continue;
                            case 186:
                                state = 187;
                                // Ascending order, so the filter windows list the values
                                // alphabetically.
                                _filtre_circuit.liste_Filtre_complete.Sort(true);
                                _filtre_pilote.liste_Filtre_complete.Sort(true);
                                _filtre_type_de_course.liste_Filtre_complete.Sort(true);
                                _filtre_categorie.liste_Filtre_complete.Sort(true);
                                _filtre_championnat.liste_Filtre_complete.Sort(true);
                                _filtre_annee.liste_Filtre_complete.Sort(true);
                                _filtre_typealfano.liste_Filtre_complete.Sort(true);
                                continue;
                            case 187:
                                state = 190;
                                if (_progressindicatorsession.IsInitialized()) {
                                    state = 189;
                                }
                                continue;
                            case 189:
                                state = 190;
                                // Setting 1.0 is the completion signal for the pollers in _show,
                                // the refresh, the close handler and the resize handler.
                                _progressindicatorsession.setProgress(1.0);
                                continue;
                            case 190:
                                state = 193;
                                if (courbe._progressbarchargement.IsInitialized()) {
                                    state = 192;
                                }
                                continue;
                            case 192:
                                state = 193;
                                courbe._progressbarchargement.setProgress(1.0);
                                continue;
                            case 193:
                                state = -1;
                                continue;
                            case 194:
                                state = 186;
                                if (step69 > 0 && _i <= limit69 || step69 < 0 && _i >= limit69) {
                                    state = 35;
                                }
                                continue;
                            case 195:
                                state = 194;
                                _i = _i + step69;
                                continue;
                            case 196:
                                state = 152;
                                continue;
                            case 197:
                                state = 152;
                                continue;
                            case 198:
                                state = 183;
                                if (step289 > 0 && _kkk <= limit289 || step289 < 0 && _kkk >= limit289) {
                                    state = 182;
                                }
                                continue;
                            case 199:
                                state = 198;
                                _kkk = _kkk + step289;
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    public static class ResumableSub_Show extends BA.ResumableSub {
        b4j.ADA_WINDOWS_PRO.choixsession parent;
        Form _frm;
        anywheresoftware.b4a.objects.collections.List _lentete = null;
        float _lar = 0f;
        int _i = 0;
        anywheresoftware.b4j.objects.LabelWrapper _lbl = null;
        anywheresoftware.b4a.objects.collections.List _l = null;
        int step54;
        int limit54;
        int step58;
        int limit58;

        public ResumableSub_Show(choixsession parent, Form form) {
            this.parent = parent;
            _frm = form;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
return;
}
case 0:
this.state = 1;
// The window takes 95% of the main form's size; the layouts loaded next bind the wrapper fields to
// their views.
parent._mainform.Initialize(ba,"MainForm",(parent._main._mainform.getWindowWidth()*0.95),parent._main._mainform.getWindowHeight()*0.95);
parent._mainform.getRootPane().LoadLayout(ba,"LayoutSplitChoixSession");
parent._mainform.SetFormStyle("DECORATED");
parent._mainform.Show();
parent._mainform.setTitle(parent._codedivers._wordandroidcsv(911));
parent._splitchoixsession.LoadLayout(ba,"LayoutChoixSession");
parent._splitchoixsession.LoadLayout(ba,"LayoutChoixSessionListe");
// Both panes of the split are held between 200 and 900, and the first divider starts at 60% of the
// width.
parent._splitchoixsession.SetSizeLimits((int) (0),200,900);
parent._splitchoixsession.SetSizeLimits((int) (1),200,900);
parent._splitchoixsession.setDividerPositions(new double[]{0.6D,1.0D});
parent._toast.Initialize(ba,"Toast");
parent._toast.setToastDuration(2.00);
parent._toast.setToastTextLocation(parent._toast.CENTER);
parent._toast.setToastLocation(parent._toast.CENTER);
parent._textfieldsearch.setPromptText(parent._codedivers._wordandroidcsv(926));
parent._buttonaide.setMouseCursor(parent._fx.Cursors.HAND);
// Default date bounds: the fixed earliest date and the current time. The date buttons' reset
// branches restore the same values.
parent._filtre_date_min = DateTime.DateParse("01-01-2015");
parent._filtre_date_max = DateTime.getNow();
parent._buttonsupprimersession.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonajouterroulage.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonimporter.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonpartager.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfavori.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttoneffacerlistesession.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfermerchoixsession.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonsupprimersession.setTooltipText(parent._codedivers._wordandroidcsv(825));
parent._buttonajouterroulage.setTooltipText(parent._codedivers._wordandroidcsv(916));
parent._buttonimporter.setTooltipText(parent._codedivers._wordandroidcsv(502));
parent._buttonpartager.setTooltipText(parent._codedivers._wordandroidcsv(826));
parent._buttonfavori.setTooltipText(parent._codedivers._wordandroidcsv(837));
parent._buttoneffacerlistesession.setTooltipText(parent._codedivers._wordandroidcsv(960));
_lentete = new anywheresoftware.b4a.objects.collections.List();
_lentete.Initialize();
// Eleven headers, one per column. Their order must match the labels filled in
// _affichage_de_la_session and the field names used by the header click sort.
_lentete.Add((Object) ("N\u00b0"));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(310)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(24)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(426)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(268)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(269)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(128)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(272)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(79)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(597)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(402)));
parent._tableviewsession.SetColumns(_lentete);
// Column 0 holds the checkbox and column 2 a short number, so both get fixed widths, and the
// widths are cached for the resize detection.
parent._tableviewsession.SetColumnWidth((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
parent._tableviewsession.SetColumnWidth((int) (2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
parent._largeur_colonne[(int) (0)] = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
parent._largeur_colonne[(int) (2)] = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_lar = (float) (0);
// remaining width shared among the other columns
_lar = (float) ((((parent._tableviewsession.getPrefWidth()-parent._tableviewsession.GetColumnWidth((int) (0)))-parent._tableviewsession.GetColumnWidth((int) (2)))/(double)(parent._nombre_de_colonne-2)));
parent._largeur_colonne[(int) (1)] = _lar;
parent._tableviewsession.SetColumnWidth((int) (1),parent._largeur_colonne[(int) (1)]);
if (true) break;

case 1:
this.state = 42;
step54 = 1;
limit54 = (int) (parent._nombre_de_colonne-1);
// Columns 3 to 10 get the same shared width as column 1; column 2 keeps its fixed width.
_i = (int) (3) ;
if (true) break;

case 42:
this.state = 4;
if ((step54 > 0 && _i <= limit54) || (step54 < 0 && _i >= limit54)) this.state = 3;
if (true) break;

case 43:
this.state = 42;
_i = ((int)(0 + _i + step54)) ;
if (true) break;

case 3:
this.state = 43;
parent._largeur_colonne[_i] = _lar;
parent._tableviewsession.SetColumnWidth(_i,parent._largeur_colonne[_i]);
if (true) break;

case 4:
this.state = 44;
step58 = 1;
limit58 = (int) (parent._nombre_de_colonne-1);
// Built-in sorting is disabled on every column; sorting goes through the header click handler and
// a table rebuild instead.
_i = (int) (0) ;
if (true) break;

case 44:
this.state = 7;
if ((step58 > 0 && _i <= limit58) || (step58 < 0 && _i >= limit58)) this.state = 6;
if (true) break;

case 45:
this.state = 44;
_i = ((int)(0 + _i + step58)) ;
if (true) break;

case 6:
this.state = 45;
parent._tableviewsession.SetColumnSortable(_i,anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 7:
this.state = 8;
_lbl = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setPrefWidth((double)(28));
_lbl.setPrefHeight((double)(28));
_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_lbl.setMouseCursor(parent._fx.Cursors.HAND);
_lbl.setFont(parent._fx.CreateFontAwesome((float) (19)));
_lbl.setTextColor(parent._fx.Colors.Blue);
parent._cssutils._setbackgroundcolor(((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl.getObject())))),((anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), parent._fx.Colors.Transparent))));
parent._cssutils._setborder(((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl.getObject())))),0,((anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), parent._fx.Colors.Transparent))),0);
_lbl.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf15d)));
// The sort icon starts on column 1 and _trie starts true, so the first click on a header flips the
// direction to descending.
parent._tableviewsetcolumngraphiconly((int) (1),((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl.getObject())))));
parent._trie = anywheresoftware.b4a.keywords.Common.True;
parent._progressindicatorsession.setProgress((double)(0));
// Order of the row menu items; each text must match a branch of _ctxm_action.
parent._mt = new String[]{parent._codedivers._wordandroidcsv(822),parent._codedivers._wordandroidcsv(823),parent._codedivers._wordandroidcsv(915),parent._codedivers._wordandroidcsv(824),parent._codedivers._wordandroidcsv(838)};
parent._smt = new String[]{parent._codedivers._wordandroidcsv(228),parent._codedivers._wordandroidcsv(229),parent._codedivers._wordandroidcsv(229).replace("DASHWARE","FASTLAP")};
if (true) break;

case 8:
this.state = 11;
// Guards for lists not yet initialized; both lists are emptied by the refresh started below.
if (parent._list_des_sessions_.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent._list_des_sessions_.Initialize();
if (true) break;

case 11:
this.state = 14;
if (parent._list_des_sessions_affichees_.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._list_des_sessions_affichees_.Initialize();
if (true) break;

case 14:
this.state = 15;
parent._checkboxselectall.setText(parent._codedivers._wordandroidcsv(256));
parent._buttonfiltrefavory.setText(parent._codedivers._wordandroidcsv(605));
parent._buttonfiltredatemin.setText(parent._codedivers._wordandroidcsv(820));
parent._buttonfiltredatemax.setText(parent._codedivers._wordandroidcsv(821));
parent._buttonfiltrepilote.setText(parent._codedivers._wordandroidcsv(601));
parent._buttonfiltrecircuit.setText(parent._codedivers._wordandroidcsv(599));
parent._buttonfiltretypecourse.setText(parent._codedivers._wordandroidcsv(602));
parent._buttonfiltrecategorie.setText(parent._codedivers._wordandroidcsv(603));
parent._buttonfiltrechampionnat.setText(parent._codedivers._wordandroidcsv(604));
parent._buttonfiltretypealfano.setText(parent._codedivers._wordandroidcsv(606));
parent._buttonfiltrefavory.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfiltredatemin.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfiltredatemax.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfiltrepilote.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfiltrecircuit.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfiltretypecourse.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfiltrecategorie.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfiltrechampionnat.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfiltretypealfano.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfiltrefavory.setTooltipText(parent._buttonfiltrefavory.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
parent._buttonfiltredatemin.setTooltipText(parent._buttonfiltredatemin.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
parent._buttonfiltredatemax.setTooltipText(parent._buttonfiltredatemax.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
parent._buttonfiltrepilote.setTooltipText(parent._buttonfiltrepilote.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
parent._buttonfiltrecircuit.setTooltipText(parent._buttonfiltrecircuit.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
parent._buttonfiltretypecourse.setTooltipText(parent._buttonfiltretypecourse.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
parent._buttonfiltrecategorie.setTooltipText(parent._buttonfiltrecategorie.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
parent._buttonfiltrechampionnat.setTooltipText(parent._buttonfiltrechampionnat.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
parent._buttonfiltretypealfano.setTooltipText(parent._buttonfiltretypealfano.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
// The refresh starts here and runs until its first yield; the poll below waits for it to finish.
_raffraiche_recuperation_et_affichage_session();
if (true) break;

case 15:
// wait until the session list has finished loading
this.state = 18;
if (parent._progressindicatorsession.getProgress() < 1.0) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 15;
// Polls every 5 ms, then resumes at state 46, which returns to the test in state 15.
Common.Sleep(ba, this, 5);
this.state = 46;
return;

case 46:
this.state = 15;
if (true) break;

case 18:
this.state = 19;
// Import, search and select-all appear only after the first load, so they never act on a
// half-built list.
parent._buttonimporter.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._textfieldsearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._checkboxselectall.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonimporterdeadaclassique.setTooltipText(parent._codedivers._wordandroidcsv(922));
if (true) break;

case 19:
this.state = 24;
// The classic-import button is shown only when association_libelle_canaux.csv exists in the second
// data folder.
if (File.Exists(File.DirData("ALFANO SOFTWARE"),"association_libelle_canaux.csv")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
parent._buttonimporterdeadaclassique.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 23:
this.state = 24;
parent._buttonimporterdeadaclassique.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 24:
this.state = 25;
parent._buttonfiltrefavory.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonfiltredatemin.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonfiltredatemax.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonfiltrepilote.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonfiltrecircuit.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonfiltretypecourse.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonfiltrecategorie.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonfiltrechampionnat.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonfiltretypealfano.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 25:
// first start with a classic installation present: offer to import its sessions
this.state = 41;
// bienvenue.txt is written on both paths, so the import offer appears at most once per data
// folder. The other path rewrites the file with the current version and time on every later Show.
if (File.Exists(File.DirData("ALFANO SOFTWARE"),"association_libelle_canaux.csv") && File.Exists(File.DirData("ADA PRO SOFTWARE"),"bienvenue.txt")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 27;
}else {
this.state = 40;
}if (true) break;

case 27:
this.state = 28;
_l = new List();
_l.Initialize();
_l.Add((Object)(parent._version._version_soft));
_l.Add((Object)("instalation "+DateTime.Date(DateTime.getNow())));
_l.Add((Object)("instalation "+DateTime.Time(DateTime.getNow())));
File.WriteList(File.DirData("ADA PRO SOFTWARE"),"bienvenue.txt",_l);
if (true) break;

case 28:
this.state = 38;
// -1 is the positive answer. The driver list and the pin list are copied when present, and the
// import window then opens.
if (parent._msg.Show2(parent._codedivers._wordandroidcsv(946),parent._codedivers._wordandroidcsv(945),parent._codedivers._wordandroidcsv(40),parent._codedivers._wordandroidcsv(42),"") == -1) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 34;
if (File.Exists(File.DirData("ALFANO SOFTWARE"),"liste_des_pilotes.csv")) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
File.Copy(File.DirData("ALFANO SOFTWARE"),"liste_des_pilotes.csv",File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes.csv");
if (true) break;

case 34:
this.state = 37;
if (File.Exists(File.DirData("ALFANO SOFTWARE"),"liste_code_pin.csv")) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
File.Copy(File.DirData("ALFANO SOFTWARE"),"liste_code_pin.csv",File.DirData("ADA PRO SOFTWARE"),"liste_code_pin.csv");
if (true) break;

case 37:
this.state = 38;
parent._importationsessionadaclassique._show(parent._mainform);
if (true) break;

case 38:
this.state = 41;
if (true) break;

case 40:
this.state = 41;
_l = new List();
_l.Initialize();
_l.Add((Object)(parent._version._version_soft));
_l.Add((Object)("instalation "+DateTime.Date(DateTime.getNow())));
_l.Add((Object)("instalation "+DateTime.Time(DateTime.getNow())));
File.WriteList(File.DirData("ADA PRO SOFTWARE"),"bienvenue.txt",_l);
if (true) break;

case 41:
this.state = -1;
if (true) break;

default:
if (true) break;

            }
        }
    }
    }


	/**
	 * Record of one lap. Initialize creates lap_precedant, lap_suivant and pneu without
	 * initializing them, which keeps it from recursing through neighbouring laps.
	 */
	public static class _lap_ {
			public boolean IsInitialized;
			public int numero_video;
			public List echantillon_du_tour_time_10Hz_filtre;
			public double point_de_depart_latitude;
			public double point_de_depart_longitude;
			public double average_latitude;
			public double average_longitude;
			public String msg_rotax;
			public int position_dans_liste_sesssion;
			public boolean delta_offset_applique;
			public calcul_session_et_graphe._compensation_delta_[] compensation_delta;
			public float offset_delta_dacalage0;
			public float offset_delta_dacalageX;
			public String conversion_polaire;
			public float offset_longitude;
			public float offset_latitude;
			public _lap_ lap_precedant;
			public _lap_ lap_suivant;
			public String[] type_de_champs;
			public _pneu_b_ pneu;
			public float distance_relle_du_tour;
			public String tps_debut_video;
			public int ordre_selection;
			public String ID_total;
			public int couleur;
			public int temps_virtuel_du_tour;
			public boolean lap_selectionne;
			public int echantillon_fin_zoom;
			public String namelap;
			public int numero_du_tour;
			public int temps_du_tour;
			public String string_temps_du_tour;
			public List temps_partiel;
			public int Lap_order;
			public List echantillon_du_tour_graphe;
			public List echantillon_du_tour_time_10Hz;
			public List echantillon_du_tour_time_100Hz;
			public List echantillon_du_tour_distance;
			public List echantillon_du_tour_delta;
		public void Initialize() {
			IsInitialized = true;
			numero_video = 0;
			echantillon_du_tour_time_10Hz_filtre = new List();
			point_de_depart_latitude = 0;
			point_de_depart_longitude = 0;
			average_latitude = 0;
			average_longitude = 0;
			msg_rotax = "";
			position_dans_liste_sesssion = 0;
			delta_offset_applique = false;
			// Ten delta compensation slots, each created with its constructor only.
			compensation_delta = new calcul_session_et_graphe._compensation_delta_[10];
			{
				for (int i = 0;i<compensation_delta.length;i++) {compensation_delta[i] = new calcul_session_et_graphe._compensation_delta_();}
			}
			offset_delta_dacalage0 = 0f;
			offset_delta_dacalageX = 0f;
			conversion_polaire = "";
			offset_longitude = 0f;
			offset_latitude = 0f;
			lap_precedant = new _lap_();
			lap_suivant = new _lap_();
			// Ten field-type strings, all "", matching the sizes used in _session_.
			type_de_champs = new String[10];
			Arrays.fill(type_de_champs,"");
			pneu = new _pneu_b_();
			distance_relle_du_tour = 0f;
			tps_debut_video = "";
			ordre_selection = 0;
			ID_total = "";
			couleur = 0;
			temps_virtuel_du_tour = 0;
			lap_selectionne = false;
			echantillon_fin_zoom = 0;
			namelap = "";
			numero_du_tour = 0;
			temps_du_tour = 0;
			string_temps_du_tour = "";
			temps_partiel = new List();
			Lap_order = 0;
			echantillon_du_tour_graphe = new List();
			echantillon_du_tour_time_10Hz = new List();
			echantillon_du_tour_time_100Hz = new List();
			echantillon_du_tour_distance = new List();
			echantillon_du_tour_delta = new List();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Tyre data of a lap: one average for the lap and seven sector entries. Initialize creates each
 * _pneu_ with its constructor only, so their strings stay null until their own Initialize runs.
 */
public static class _pneu_b_{
public boolean IsInitialized;
public _pneu_ moy_tour;
public _pneu_[] moy_sector;
public void Initialize() {
IsInitialized = true;
moy_tour = new _pneu_();
moy_sector = new _pneu_[7];
{
for (int i = 0;i<moy_sector.length;i++) {moy_sector[i] = new _pneu_();}
}

}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Twenty-four strings: pressure and temperature of four wheels, each as an average, a maximum and
 * a minimum. Initialize sets all of them to "".
 */
public static class _pneu_{
public boolean IsInitialized;
public String pression_FL_moy;
public String pression_FR_moy;
public String pression_RR_moy;
public String pression_RL_moy;
public String temperature_FL_moy;
public String temperature_FR_moy;
public String temperature_RR_moy;
public String temperature_RL_moy;
public String pression_FL_max;
public String pression_FR_max;
public String pression_RR_max;
public String pression_RL_max;
public String temperature_FL_max;
public String temperature_FR_max;
public String temperature_RR_max;
public String temperature_RL_max;
public String pression_FL_min;
public String pression_FR_min;
public String pression_RR_min;
public String pression_RL_min;
public String temperature_FL_min;
public String temperature_FR_min;
public String temperature_RR_min;
public String temperature_RL_min;
public void Initialize() {
IsInitialized = true;
pression_FL_moy = "";
pression_FR_moy = "";
pression_RR_moy = "";
pression_RL_moy = "";
temperature_FL_moy = "";
temperature_FR_moy = "";
temperature_RR_moy = "";
temperature_RL_moy = "";
pression_FL_max = "";
pression_FR_max = "";
pression_RR_max = "";
pression_RL_max = "";
temperature_FL_max = "";
temperature_FR_max = "";
temperature_RR_max = "";
temperature_RL_max = "";
pression_FL_min = "";
pression_FR_min = "";
pression_RR_min = "";
pression_RL_min = "";
temperature_FL_min = "";
temperature_FR_min = "";
temperature_RR_min = "";
temperature_RL_min = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
