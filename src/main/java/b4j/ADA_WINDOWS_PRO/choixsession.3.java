package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.objects.SplitPaneWrapper;
import anywheresoftware.b4j.objects.TableViewWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import b4j.example.cssutils;

import java.util.Arrays;

import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;

public class choixsession {
    public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.choixsession", null);
    public static JFX _fx;
    public static B4XViewWrapper.XUI _xui;
    public static Form _mainform;
    public static Msgboxes _msg;
    public static ToastMessageShowWrapper _toast;
    public static StringUtils _su;
    public static int _nombre_session_maximum_ds_liste;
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
    /**
     * Last known width of each column, compared on every table click to tell a column resize from
     * a header click.
     */
    public static float[] _largeur_colonne;
    public static int _nbre_de_session_affichee;
    public static int _nbre_de_sessions_selectionnees;
    public static List _list_des_sessions_;
    public static List _list_des_sessions_affichees_;
    public static List _list_des_sessions_selectionnees_;
    public static int _transformation_echelle_10_20_50hz;
    /**
     * Shared output of the two reconstitution methods; each call replaces it.
     */
    public static int _calcul;
    public static ProgressIndicatorWrapper _progressindicatorsession;
    public static TableViewWrapper _tableviewsession;
    /**
     * One sort direction shared by all columns; every header click flips it, whichever column was
     * clicked before.
     */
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
    public static cssutils _cssutils;
    public static main _main;
    public static codedivers _codedivers;

/**
 * Holds the three lists and the title of one filter. The lists stay null until Initialize is
 * called; constructing one in _process_globals does not initialise it.
 */
public static class _filtre_{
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

    public static String _process_globals() throws Exception {
        _fx = new JFX();
        _xui = new B4XViewWrapper.XUI();
        _mainform = new Form();
        _msg = new Msgboxes();
        _toast = new ToastMessageShowWrapper();
        _su = new StringUtils();
        _nombre_session_maximum_ds_liste = 0;
        // The 0 above is replaced by 50 at once.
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
        // _largeur_colonne is sized from this value, so it must be set first. The sort, header and
        // resize code all assume 11 columns.
        _nombre_de_colonne = 11;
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
        // Runs only until the resumable sub first waits, then returns, so callers do not wait for
        // the refresh to finish.
        new ResumableSub_raffraiche_recuperation_et_affichage_session(null).resume(ba, null);
    }

    public static byte[] _readfile(String dir, String fileName) throws Exception {
        File.OutputStreamWrapper output = new File.OutputStreamWrapper();
        // 10000 is only the starting capacity; the byte buffer grows for larger files.
        output.InitializeToBytesArray(10000);
        File.Copy2(File.OpenInput(dir, fileName).getObject(), output.getObject());
        return output.ToBytesArray();
    }

    // Reads an unsigned little-endian 16-bit value at index into _calcul.
    public static String _reconstitution_2_byte(byte[] data, int index) throws Exception {
        // Data is little-endian: data[index + 1] is the high byte, so index + 1 must lie inside
        // the array. Example: bytes 0x34, 0x12 give 0x12 * 256 + 0x34 = 4660.
        int highByte = data[index + 1];
        // Java bytes are signed, so adding 256 turns -128..-1 into 128..255.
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
        // The sum is a signed int, so a top byte of 128 or more gives a negative _calcul. Bytes 01
        // 00 00 00 give 1, and 00 00 00 80 give Integer.MIN_VALUE.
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

    public static void _recuperation_de_toutes_les_sessions(List list) throws Exception {
        new ResumableSub_recuperation_de_toutes_les_sessions(null, list).resume(ba, null);
    }

    public static String _retirersession_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception {
        new ButtonWrapper();
        ButtonWrapper button = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(ba));
        new _session_().Initialize();
        _session_ session = (_session_) button.getTag();
        // The button's tag must hold a _session_. If its folder is not in the list, nothing is
        // written or redrawn.
        int index = main._list_session_en_cours_csv.IndexOf(session.namefolder);
        if (index != -1) {
            main._list_session_en_cours_csv.RemoveAt(index);
            String dir = File.DirData("ADA PRO SOFTWARE");
            // The removal is saved to disk before the list view is redrawn, so the file and the
            // screen stay in step.
            File.WriteList(dir, "session_en_cours.csv", main._list_session_en_cours_csv);
            _affichage_session_listviewsessiondelaliste();
        }
        return "";
    }

    public static String _session_selectionne_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception {
        // Only the primary button toggles selection; other buttons just log.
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
            // ligne_trie must be the row's index in the table's current, sorted item list, and
            // cell 0 of that row must hold a CheckBox.
            Object[] row = (Object[]) _tableviewsession.getItems().Get(session.ligne_trie);
            new CheckboxWrapper().Initialize(ba, "");
            CheckboxWrapper checkBox = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(new CheckboxWrapper(),
                    (CheckBox) row[0]);
            // Endurance sessions can never be selected. They are always unchecked and an
            // information message is shown instead.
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
            // The session's flag is copied from the checkbox so that the selection count below
            // sees the new state.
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
        // Like the other resumable entry points, this returns when the sub first waits, before the
        // form is fully prepared.
        new ResumableSub_Show(null, form).resume(ba, null);
    }

    public static String _tableviewsession_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception {
        // Right edge of each column, used to find which header was clicked.
        float[] columnRightEdges = new float[_nombre_de_colonne];
        float cumulativeWidth = 0.0F;
        String resizedColumn = "aucune colonne";
        int lastColumn = _nombre_de_colonne - 1;
        for (int column = 0; column <= lastColumn; column++) {
            // Any width that differs marks that column as resized; if several differ, the last one
            // wins. The stored widths are then brought up to date.
            if (_largeur_colonne[column] != _tableviewsession.GetColumnWidth(column)) {
                resizedColumn = BA.NumberToString(column);
            }
            _largeur_colonne[column] = (float) _tableviewsession.GetColumnWidth(column);
            cumulativeWidth += _largeur_colonne[column];
            // Example: widths 40 and 120 give edges 40 and 160, so a click at x = 100 falls in
            // column 1.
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
            if (_trie) {
                _trie = false;
                sortIcon.setText(BA.ObjectToString(Common.Chr(61790)));
            } else {
                _trie = true;
                sortIcon.setText(BA.ObjectToString(Common.Chr(61789)));
            }
            int sortedColumn = 0;
            // A click to the right of the last edge sorts nothing, though the direction flag has
            // already flipped.
            if (eventData.getX() < columnRightEdges[0]) {
                sortedColumn = 0;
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
            // Starting at 1 leaves column 0's header graphic untouched. Every other header is
            // cleared except the sorted one, which gets the arrow icon.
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
            // The list was sorted in place, so the table has to be rebuilt to show the new order.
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
        for (int column = 3; column <= 9; column++) {
            _largeur_colonne[column] = columnWidth;
            _tableviewsession.SetColumnWidth(column, _largeur_colonne[column]);
        }
        // Nine filter buttons sit in equal ninths of the new width, shifted by the table's left
        // edge. Example: width 900 and left 10 put button i at 10 + 100 * i.
        _buttonfiltredatemin.setLeft(0.0 * width / 9.0 + _tableviewsession.getLeft());
        _buttonfiltredatemax.setLeft(1.0 * width / 9.0 + _tableviewsession.getLeft());
        _buttonfiltrepilote.setLeft(2.0 * width / 9.0 + _tableviewsession.getLeft());
        _buttonfiltrecircuit.setLeft(3.0 * width / 9.0 + _tableviewsession.getLeft());
        _buttonfiltretypecourse.setLeft(4.0 * width / 9.0 + _tableviewsession.getLeft());
        _buttonfiltrecategorie.setLeft(5.0 * width / 9.0 + _tableviewsession.getLeft());
        _buttonfiltrechampionnat.setLeft(6.0 * width / 9.0 + _tableviewsession.getLeft());
        _buttonfiltretypealfano.setLeft(7.0 * width / 9.0 + _tableviewsession.getLeft());
        _buttonfiltrefavory.setLeft(8.0 * width / 9.0 + _tableviewsession.getLeft());
        // Each button is 5 dip narrower than its slot, which leaves a gap between neighbours. The
        // height is fixed at 40.
        _buttonfiltredatemin.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        _buttonfiltredatemax.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        _buttonfiltrepilote.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        _buttonfiltrecircuit.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        _buttonfiltretypecourse.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        _buttonfiltrecategorie.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        _buttonfiltrechampionnat.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        _buttonfiltretypealfano.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        _buttonfiltrefavory.SetSize(width / 9.0 - Common.DipToCurrent(5), 40.0);
        // The session list view is redrawn only once loading has finished, that is when progress
        // is exactly 1.0.
        if (_progressindicatorsession.getProgress() == 1.0) {
            _affichage_session_listviewsessiondelaliste();
        }
        return "";
    }
}
