/*
 * Edits the list of category names kept in Liste_categorie.csv under the "ADA PRO SOFTWARE" data
 * folder, in a window built from the LayoutCategorie layout. _show opens the form and calls
 * _affichage_categorie, which turns each entry of the static _liste_categorie into a ListView row
 * holding an index label, an editable text field and a delete button. The add and delete handlers
 * first copy the typed text back with _relire_categorie, change _liste_categorie, write the file
 * and rebuild the rows, and closing the form writes the file again from the fields. The static
 * initializer leaves every reference null, so _process_globals must run before _show and the
 * handlers. _create_setting_categorie and _create_categorie_en_cours write default contents for
 * the two CSV files.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

public class reglagecategorie {
    public static reglagecategorie mostCurrent = new reglagecategorie();
    /**
     * Runtime context passed to every Initialize call below; event names given there, such as
     * "Supprimer", are routed to methods of this class like _supprimer_mouseclicked.
     */
    public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.reglagecategorie", null);
    public static Common __c;
    public static JFX _fx;
    public static B4XViewWrapper.XUI _xui;
    /**
     * The category window itself, separate from _main._mainform, whose height sizes it in _show.
     */
    public static Form _mainform;
    public static Msgboxes _msg;
    // Runtime List<String> for category labels.
    public static List _liste_categorie;
    // Persisted value for the selected category.
    public static String _categorie_en_cours;
    // Runtime B4J objects (UI controls from layout).
    public static ButtonWrapper _buttonaddcategorie;
    /**
     * Each item is a raw AnchorPane whose child 1 is the category TextField; _relire_categorie and
     * _mainform_closed depend on that position.
     */
    public static ListViewWrapper _listviewcategorie;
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
        ba.loadHtSubs(reglagecategorie.class);
        // Only when the runtime context class name ends in ShellBA are the SHELL and CREATE events
        // raised here.
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.reglagecategorie", ba);
        }
        // Every reference starts as null, so any method that uses _fx, _liste_categorie or the
        // controls before _process_globals has run fails with a NullPointerException.
        __c = null;
        _fx = null;
        _xui = null;
        _mainform = null;
        _msg = null;
        _liste_categorie = null;
        // The current category starts as an empty string rather than null.
        _categorie_en_cours = "";
        _buttonaddcategorie = null;
        _listviewcategorie = null;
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
        return reglagecategorie.class;
    }

    /**
     * Rebuilds category rows in UI from `_liste_categorie`.
     */
    public static String _affichage_categorie() throws Exception {
        int _i = 0;
        TextInputControlWrapper.TextFieldWrapper _texte = null;
        LabelWrapper _labelnombre = null;
        ButtonWrapper _bouttonsupprimer = null;
        PaneWrapper.AnchorPaneWrapper _anchor = null;
        String _nomcategorie = "";
        // Clearing first lets this method be called again after each add or delete without
        // duplicating rows.
        _listviewcategorie.getItems().Clear();

        int group9 = _liste_categorie.getSize();
        int step10 = 1;
        // The limit is size - 1 with step 1, so a list of 3 entries builds rows 0, 1 and 2; an
        // empty list gives a limit of -1, the loop body never runs and the ListView stays empty.
        int limit10 = (int) (group9 - 1);
        for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))) {
            _anchor = new PaneWrapper.AnchorPaneWrapper();
            _anchor.Initialize(ba, "");
            // The pane is wrapped as a generic node so cssutils can give it a transparent
            // background.
            NodeWrapper.ConcreteNodeWrapper _css = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(
                new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_anchor.getObject()));
            cssutils._setbackgroundcolor(_css, (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(
                new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent)));

            _labelnombre = new LabelWrapper();
            _labelnombre.Initialize(ba, "");
            _labelnombre.setTextColor(_fx.Colors.Black);
            _labelnombre.setFont(_fx.CreateFontAwesome((double) (16)));
            // The label shows the zero-based index, so the first row reads "0".
            _labelnombre.setText(BA.NumberToString(_i));

            _texte = new TextInputControlWrapper.TextFieldWrapper();
            _texte.Initialize(ba, "TextField0");
            _nomcategorie = "";
            _texte.setText(BA.ObjectToString(_liste_categorie.Get(_i)));
            // The tag keeps the text as it was when the row was built; later typing changes
            // getText but not the tag.
            _texte.setTag(_texte.getText()); // conservation du nom
            
            _bouttonsupprimer = new ButtonWrapper();
            _bouttonsupprimer.Initialize(ba, "Supprimer");
            _bouttonsupprimer.setTextColor(_fx.Colors.Black);
            _bouttonsupprimer.setFont(_fx.CreateFontAwesome((double) (17)));
            // The glyph is a single character from the FontAwesome font set two lines above.
            _bouttonsupprimer.setText(BA.ObjectToString(Common.Chr((int) (0xf00d))));
            // The row index stored here is read back by _supprimer_mouseclicked to pick which list
            // entry to remove.
            _bouttonsupprimer.setTag(_i);
            _bouttonsupprimer.setMouseCursor(_fx.Cursors.HAND);
            _bouttonsupprimer.setTooltipText(_codedivers._wordandroidcsv((int) (903)));

            // The first category cannot be deleted
            if (_i==0) {
                // In the default list written by _create_setting_categorie, entry 0 is "NOT USED",
                // the same value _create_categorie_en_cours stores as the current category.
                _bouttonsupprimer.setEnabled(false);
            }
            
            // Nodes are added in the order label, text field, button, which makes the text field
            // child 1 of the pane; reordering these calls would break the readers that fetch child
            // 1 as a TextField.
            _anchor.AddNode((javafx.scene.Node)(_labelnombre.getObject()), (double) (5), (double) (7), (double) (30), (double) (0));
            _anchor.AddNode((javafx.scene.Node)(_texte.getObject()), (double) (40), (double) (0), (double) (400), (double) (0));
            // Only the button's position and width go through DipToCurrent, so its spacing from
            // the text field scales with the display while the label and field use raw values.
            _anchor.AddNode((javafx.scene.Node)(_bouttonsupprimer.getObject()), (double) (Common.DipToCurrent((int) (450))), (double) (0), (double) (Common.DipToCurrent((int) (20))), (double) (0));

            // The underlying AnchorPane is stored rather than the wrapper, and the readers cast
            // items back to AnchorPane.
            _listviewcategorie.getItems().Add(_anchor.getObject());
        }
        return "";
    }

    /**
     * Copies the text currently typed in each row back into _liste_categorie.
     */
    private static void _relire_categorie() throws Exception {
        // The list is emptied and refilled in row order, so entry r always matches row r; with
        // rows edited to "B" and "KZ" the list becomes ["B", "KZ"] whatever it held before.
        _liste_categorie.Clear();
        for (int _r = 0; _r < _listviewcategorie.getItems().getSize(); _r++) {
            javafx.scene.layout.AnchorPane _pane = (javafx.scene.layout.AnchorPane)(_listviewcategorie.getItems().Get(_r));
            _liste_categorie.Add(((javafx.scene.control.TextField)(_pane.getChildren().get(1))).getText());
        }
    }

    public static String _buttonaddcategorie_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception {
        String _nom = "";
        String _custom = "";
        String _nomc = "";

        // An empty result, from a blank entry or a cancelled box, skips everything below and
        // leaves the list and file unchanged.
        _custom = _custominputbox._inputbox(_codedivers._wordandroidcsv((int) (906)), (int) (400), (int) (200), "libre", "");
        if ((_custom).equals("") == false) {
            // Reading the rows back first keeps names edited in other rows, since the rebuild
            // below replaces every row with the list's contents.
            _relire_categorie();
            // The new name goes to the end, taking index size - 1; duplicates of existing names
            // are not checked.
            _liste_categorie.Add(_custom);
            // The file is written before the rows are rebuilt, so the saved list and the displayed
            // rows hold the same entries.
            Common.File.WriteList(Common.File.DirData("ADA PRO SOFTWARE"), "Liste_categorie.csv", _liste_categorie);
            _affichage_categorie();
        }
        return "";
    }

    public static String _create_categorie_en_cours() throws Exception {
        List _liste = null;
        _liste = new List();

        _liste.Initialize();
        _liste.Add("NOT USED");
        // Overwrites categorie_en_cours.csv with the single entry "NOT USED".
        File.WriteList(Common.File.DirData("ADA PRO SOFTWARE"), "categorie_en_cours.csv", _liste);
        // The in-memory value is read back from the same list, so it always matches what was just
        // written.
        _categorie_en_cours = BA.ObjectToString(_liste.Get((int) (0)));
        return "";
    }//sub

    /**
     * Writes the ten default categories to Liste_categorie.csv, replacing any existing file;
     * _liste_categorie in memory is not changed.
     */
    public static String _create_setting_categorie() throws Exception {
        List _liste = null;
        _liste = new List();

        _liste.Initialize();
        _liste.Add("NOT USED");
        _liste.Add("JUNIOR");
        _liste.Add("MINI");
        _liste.Add("50CC");
        _liste.Add("CADET");
        _liste.Add("DD2");
        _liste.Add("DKM");
        _liste.Add("KZ");
        _liste.Add("KZ2");
        _liste.Add("MASTER");
        File.WriteList(Common.File.DirData("ADA PRO SOFTWARE"), "Liste_categorie.csv", _liste);
        return "";
    }//sub

    public static String _mainform_closed() throws Exception {
        int _i = 0;
        PaneWrapper.AnchorPaneWrapper _anchor = null;
        TextInputControlWrapper.TextFieldWrapper _texte = null;

        // Same read-back as _relire_categorie, done through wrappers: the list is rebuilt from the
        // rows in order so that what was typed before closing is saved.
        _liste_categorie.Clear();

        int group4 = _listviewcategorie.getItems().getSize();
        int step5 = 1;
        int limit5 = (int) (group4 - 1);
        // With size n the loop visits rows 0 to n - 1; with no rows it writes an empty list to the
        // file.
        for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
            _anchor = new PaneWrapper.AnchorPaneWrapper();
            _anchor.Initialize(ba, "");
            // The pane just initialized is replaced by a wrapper around the existing row, so the
            // node read below belongs to the row on screen.
            _anchor = (PaneWrapper.AnchorPaneWrapper) AbsObjectWrapper.ConvertToWrapper(
                new PaneWrapper.AnchorPaneWrapper(), (javafx.scene.layout.AnchorPane) (_listviewcategorie.getItems().Get(_i)));

            // Node 1 of each row is the category text field
            _texte = new TextInputControlWrapper.TextFieldWrapper();
            _texte.Initialize(ba, "");
            _texte = (TextInputControlWrapper.TextFieldWrapper) AbsObjectWrapper.ConvertToWrapper(
                new TextInputControlWrapper.TextFieldWrapper(), (javafx.scene.control.TextField) (_anchor.GetNode((int) (1)).getObject()));

            _liste_categorie.Add(_texte.getText());
        }

        // Saving happens on close as well, so renames made without adding or deleting still reach
        // the file.
        Common.File.WriteList(Common.File.DirData("ADA PRO SOFTWARE"), "Liste_categorie.csv", _liste_categorie);
        // Hides _courbe._panecouvrement once this window is closed.
        _courbe._panecouvrement.setVisible(false);
        return "";
    }

    public static String _process_globals() throws Exception {
        _fx = new JFX();
        _xui = new B4XViewWrapper.XUI();
        _mainform = new Form();
        _msg = new Msgboxes();
        _liste_categorie = new List();
        _categorie_en_cours = "";
        _buttonaddcategorie = new ButtonWrapper();
        _listviewcategorie = new ListViewWrapper();
        return "";
    }

    public static String _show(Form _parent) throws Exception {
        // Width is fixed at 550 while height is 60% of the main window's, so a main window 800
        // high gives a form 480 high.
        _mainform.Initialize(ba, "MainForm", (double) (550), (double) (_main._mainform.getWindowHeight() * 0.6));
        // _buttonaddcategorie and _listviewcategorie are used right after this call, so the layout
        // must supply both controls.
        _mainform.getRootPane().LoadLayout(ba, "LayoutCategorie");
        _mainform.setTitle(_codedivers._wordandroidcsv((int) (272)));
        _mainform.Show();
        _buttonaddcategorie.setMouseCursor(_fx.Cursors.HAND);
        // The title and tooltip texts come from _codedivers._wordandroidcsv, looked up by number.
        _buttonaddcategorie.setTooltipText(_codedivers._wordandroidcsv((int) (905)));
        // Rows are built after the form is shown, from whatever _liste_categorie holds at that
        // moment.
        _affichage_categorie();
        return "";
    }

    /**
     * Asks for confirmation, then removes the entry at the row index in the clicked button's tag, saves and
     * redraws.
     */
    public static String _supprimer_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception {
        ButtonWrapper _bouttonsupprimer = null;
        _bouttonsupprimer = new ButtonWrapper();
        _bouttonsupprimer = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(
            new ButtonWrapper(), (javafx.scene.control.Button) (Common.Sender(ba)));
        _msg.setDialogType("QUESTION");
        // Only a result of -1 from the two-button question dialog goes on to delete; any other
        // answer leaves the list and file untouched.
        if (_msg.Show2(_codedivers._wordandroidcsv((int) (907)), _codedivers._wordandroidcsv((int) (272)),
            _codedivers._wordandroidcsv((int) (40)),
            _codedivers._wordandroidcsv((int) (42)), "") == -1) {

            // Re-reading first keeps edits typed in other rows; with ["NOT USED", "KZ", "MINI"]
            // and row 1 clicked, the list becomes ["NOT USED", "MINI"], and the rebuild gives the
            // buttons tags 0 and 1 again, so tags and indexes stay matched.
            _relire_categorie();
            // The tag holds the index the row was built with, so the entry removed is chosen by
            // that position, not by what is typed in the field.
            _liste_categorie.RemoveAt((int) BA.ObjectToNumber(_bouttonsupprimer.getTag()));
            // The file is written before the redraw, so the saved list and the rebuilt rows hold
            // the same entries.
            Common.File.WriteList(Common.File.DirData("ADA PRO SOFTWARE"), "Liste_categorie.csv", _liste_categorie);
            // The rows are rebuilt from _liste_categorie, which holds the names typed so far.
            _affichage_categorie();
        }//end if
        return "";
    }//sub
}
