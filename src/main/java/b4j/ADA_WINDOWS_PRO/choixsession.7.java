package b4j.ADA_WINDOWS_PRO;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;

import java.util.Arrays;

/**
 * Static module state shared by the session-choice screen and the background scan: the filter
 * lists, all sessions found and the ones marked as selected.
 */
public class choixsession {
    public static StringUtils _su;
    /**
     * Each filter keeps a complete list of the distinct values seen during the scan and a partial
     * list; the scan resets both.
     */
    public static _filtre_ _filtre_circuit;
    public static _filtre_ _filtre_pilote;
    public static _filtre_ _filtre_categorie;
    public static _filtre_ _filtre_type_de_course;
    public static _filtre_ _filtre_championnat;
    public static _filtre_ _filtre_annee;
    public static _filtre_ _filtre_typealfano;
    /**
     * Receives every session read from disk. The scan appends to it and does not clear it.
     */
    public static List _list_des_sessions_;
    /**
     * Sessions whose folder name appears in main._list_session_en_cours_csv. These are the same
     * objects as in _list_des_sessions_, not copies.
     */
    public static List _list_des_sessions_selectionnees_;
    /**
     * Shared output of _reconstitution_4_byte and _reconstitution_2_byte. Read it right after each
     * call, because the next call overwrites it.
     */
    public static int _calcul;
    public static ProgressIndicatorWrapper _progressindicatorsession;
    public static main _main;
    public static courbe _courbe;
    public static codedivers _codedivers;
    public static version _version;

    /**
     * Resumable scan of every session folder. It rebuilds the filter lists and the session lists,
     * and it yields to the UI now and then to move a progress bar. The fields hold what would be
     * locals so their values survive each Sleep.
     */
    public static class ResumableSub_recuperation_de_toutes_les_sessions extends BA.ResumableSub {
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

        /**
         * Each pass runs the switch from the saved state. A "continue" moves to the next state,
         * and a "return" after Sleep suspends until the framework calls resume again with the same
         * state.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop lets a caught exception jump to the handler state and carry on in the
            // same call.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            // Every filter and both of its lists are reset before scanning, so
                            // values from an earlier scan do not stay in the choices.
                            case 0:
                                state = 1;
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
                            // The selected list is created if needed and always emptied, so
                            // selections are rebuilt only from main._list_session_en_cours_csv
                            // further down.
                            case 1:
                                state = 4;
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
                                // _ttt2 is the start time used by the "ttt" timing logs. Each
                                // folder sets it again.
                                _ttt2 = 0L;
                                continue;
                            case 33:
                                // loop over every session folder
                                step69 = 1;
                                // The limit is size - 1, so an empty folder list gives -1 and goes
                                // straight to sorting and finishing.
                                limit69 = _listfoldertotalsession.getSize() - 1;
                                _i = 0;
                                state = 194;
                                continue;
                            case 35:
                                state = 36;
                                // Timing starts from here for this folder, so the ttt values in
                                // the logs are per folder.
                                _ttt2 = DateTime.getNow();
                                _namefolder = "";
                                _namefolder = BA.ObjectToString(_listfoldertotalsession.Get(_i));
                                continue;
                            case 36:
                                state = 185;
                                // Zip files are deleted and nothing else is done with them. This
                                // test runs before the "_LAP_SN" one, so a zip whose name contains
                                // "_LAP_SN" is also deleted. Names that match neither test are
                                // skipped.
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
                                // The csv is expected inside the folder, named from the folder by
                                // _recuperation_namefile plus ".csv".
                                _namefile = codedivers._recuperation_namefile(_namefolder) + ".csv";
                                continue;
                            case 41:
                                state = 184;
                                // Only a folder that holds its csv becomes a session.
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
                                Common.LogImpl("033685634", BA.NumberToString(_i) + "  " + _namefolder, 0);
                                Common.LogImpl("033685635", "---------------------------------", 0);
                                Common.LogImpl("033685637",
                                        "ttt00 : " + BA.NumberToString(DateTime.getNow() - _ttt2), 0);
                                // LoadCSV returns one String[] per line. Row 0 is the session
                                // summary read below. An empty csv makes Get(0) throw, and because
                                // catchState is 0 here the exception ends the whole scan.
                                _list_session = new List();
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
                                // Row 0 must have at least 21 columns, since indexes up to 20 are
                                // read. Slashes in the date become dashes before the parse further
                                // down.
                                _session.date = _line[0].trim().replace("/", "-");
                                _session.heure_minute = _line[1].trim();
                                // Parsed as double and then truncated, so "12.0" gives 12. Text
                                // that is not a number throws and ends the scan.
                                _session.nbre_de_lap = (int) Double.parseDouble(_line[2].trim());
                                _session.serial_number = _line[3].trim();
                                _session.track = _line[4].trim().toUpperCase();
                                _session.pilote = _line[5].trim().toUpperCase();
                                // Unlike the other fields, the type is not trimmed. The exact
                                // string comparisons further down depend on it.
                                _session.type_alfano = _line[11];
                                _session.nombre_de_champs = (int) Double.parseDouble(_line[13]);
                                _session.championnat = _line[17].trim().toUpperCase();
                                _session.categorie = _line[19].trim().toUpperCase();
                                _session.type_course = _line[20].trim().toUpperCase();
                                _session.ligne_trie = 0;
                                _session.selectionner = false;
                                version._type_chrono = _session.type_alfano;
                                _session.NameTypeChrono = codedivers._nametypechrono().replace("_LAP_SN", "");
                                Common.LogImpl("033685667",
                                        "ttt11 : " + BA.NumberToString(DateTime.getNow() - _ttt2), 0);
                                continue;
                            case 44:
                                // Only the date parse is guarded. An exception there jumps to
                                // state 48 instead of ending the scan.
                                catchState = 48;
                                state = 46;
                                continue;
                            case 46:
                                state = 49;
                                catchState = 48;
                                // The time has ":00" appended to supply seconds, for example
                                // "14:05" becomes "14:05:00".
                                _session.datelong = DateTime.DateTimeParse(_session.date,
                                        _session.heure_minute + ":00");
                                continue;
                            case 48:
                                {
                                    // unreadable date: the current date and time are used instead
                                    state = 49;
                                    catchState = 0;
                                    Common.LogImpl("033685672", BA.ObjectToString(Common.LastException(ba)), 0);
                                    // The current moment is formatted and parsed back, so the
                                    // fallback value goes through the same date and time formats.
                                    String s = DateTime.Date(DateTime.getNow());
                                    _session.datelong = DateTime.DateTimeParse(s, DateTime.Time(DateTime.getNow()));
                                    continue;
                                }
                            case 49:
                                state = 52;
                                catchState = 0;
                                // A date at or after now is replaced by a time 10,000 ms (10 s)
                                // before now, so no session is dated in the future.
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
                                // The year is stored as text. It is both a filter value and a sort
                                // key.
                                _session.annee = BA.NumberToString(DateTime.GetYear(_session.datelong));
                                _session.filtree = true;
                                // Columns 6, 8 and 10 form the best lap, for example 1, 2 and 35
                                // give "1'02''35". Seconds and the last part are padded to two
                                // digits.
                                _session.string_time_best_lap = Common.NumberFormat(Double.parseDouble(_line[6]), 0,
                                        1) + "'" + Common.NumberFormat(Double.parseDouble(_line[8]), 2, 1) + "''"
                                        + Common.NumberFormat(Double.parseDouble(_line[10]), 2, 1);
                                // The same lap in milliseconds, with column 10 counted as
                                // hundredths: 1*60000 + 2*1000 + 35*10 = 62350.
                                _session.time_best_lap = BA.NumberToString(Double.parseDouble(_line[6]) * 60000.0
                                        + Double.parseDouble(_line[8]) * 1000.0
                                        + Double.parseDouble(_line[10]) * 10.0);
                                _session.sampling_period = _line[18];
                                continue;
                            case 53:
                                // A csv with fewer than 2 rows is deleted. Endurance,
                                // parameter-file and field-type parsing are all skipped, but the
                                // session is still counted and added to the lists with its row-0
                                // values.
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
                                // Only the presence of mode_endurance.csv matters. Its content is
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
                                // Row index 2 must exist with at least 24 columns.
                                _type_partiel = (String[]) _list_session.Get(2);
                                _msb = 0;
                                // _msb ends as bit 0 of column 23 of that row, for example 5 gives
                                // 1 and 4 gives 0. Later it decides between GPS and MAG.
                                _msb = Bit.ShiftRight((int) Double.parseDouble(_type_partiel[23]), 0);
                                _msb = Bit.And(_msb, 1);
                                _s = "";
                                // The parameter file name is the folder name wrapped in
                                // "PARAMETRE" and ".dat", for example folder "abc_LAP_SN" gives
                                // "PARAMETREabc_LAP_SN.dat".
                                _s = "PARAMETRE" + _session.namefolder + ".dat";
                                continue;
                            case 64:
                                // Without a parameter file, mode, box, coordinates, firmware and
                                // start time are left as _session_.Initialize set them, and only
                                // the field type is decided.
                                state = 136;
                                if (File.Exists(File.DirData("ADA PRO SOFTWARE") + "/" + _session.namefolder, _s)) {
                                    state = 66;
                                }
                                continue;
                            case 66:
                                state = 67;
                                _tampon = new byte[0];
                                // The whole file is read. Indexes up to 305 are used, and a
                                // shorter file throws and ends the scan. Java bytes are signed, so
                                // stored values above 127 read as negative.
                                _tampon = _readfile(File.DirData("ADA PRO SOFTWARE") + "/"
                                        + _session.namefolder, _s);
                                // The mode starts as the raw number in text. Only values 1 to 4
                                // are replaced by a name, so any other value stays as digits.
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
                                // ALFANO 6, ALFANO 7 and LEGEND store coordinates as scaled
                                // decimal degrees (state 78). ADSGPS, PROIIIevo and ADM store
                                // degrees and minutes (state 118). Any other type only copies its
                                // name into type_grade2_Chrono.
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
                                // type_alfano is renamed here, so the filter list and every later
                                // comparison see "ALFANO 7 1T" or "ALFANO 7 2T", not "ALFANO 7".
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
                                // Millionths of a degree, for example 45123456 gives "45.123456".
                                _session.latitude_depart = BA.NumberToString(_calcul / 1E06);
                                _reconstitution_4_byte(_tampon, 171);
                                _baselon = 0;
                                _baselon = (int) (_calcul / 65536.0);
                                _baselon *= 65536;
                                _session.longitude_depart = BA.NumberToString(_calcul / 1E06);
                                continue;
                            case 99:
                                state = 116;
                                // Byte 305 picks the box. search_box is set only for 25, 26 and
                                // 30. Any value outside 25 to 31 clears both fields.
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
                                // Whole degrees come from the millions, and the remainder is
                                // minutes times 10,000, divided by 60 to give decimal degrees. For
                                // example 45301234 gives 45 + 301234 / 600000 = 45.502057.
                                _degree = (int) (_coordonnees_converties / 1E06);
                                _polaire = _coordonnees_converties % 1000000 / 600000.0;
                                continue;
                            case 119:
                                // The latitude is negated when byte 130 is 3 or more.
                                if (_tampon[130] >= 3) {
                                    state = 121;
                                    continue;
                                }
                                state = 123;
                                continue;
                            case 121:
                                state = 124;
                                // Scaling by 1E06 here is undone by the division when the value is
                                // stored.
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
                                // The longitude is negated when byte 130 is 2 or 4. Every other
                                // value leaves it positive.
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
                                // For degree-minute types the secondary type equals the displayed
                                // type.
                                _session.type_grade2_Chrono = _session.type_alfano;
                                continue;
                            case 134:
                                state = 135;
                                _session.type_grade2_Chrono = _session.type_alfano;
                                continue;
                            case 135:
                                state = 136;
                                // Firmware is a two-byte value starting at index 226. Bytes 7 to 9
                                // are the start hour, minute and second.
                                _reconstitution_2_byte(_tampon, 226);
                                _session.firmware = BA.NumberToString(_calcul);
                                _session.heure = BA.NumberToString(_tampon[7]);
                                _session.minute = BA.NumberToString(_tampon[8]);
                                _session.seconde = BA.NumberToString(_tampon[9]);
                                continue;
                            case 136:
                                // The field type is GPS when the mode is AUTOMATIQUE, when the
                                // type is ADSGPS, or when _msb is 1. Otherwise it is MAG. The
                                // tests run in that order and the first match wins.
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
                                // On the session screen the UI gets a turn only every 50th folder
                                // (0, 50, 100, ...), for example 3 times for 120 folders. Progress
                                // at index 50 of 200 is 0.25.
                                if (_i % 50 == 0 && main._menu.startsWith("ChoixSession")) {
                                    state = 149;
                                    continue;
                                }
                                // During the software load screen the bar and label are updated
                                // for every folder.
                                if (main._menu.equals("chargement_software")) {
                                    state = 151;
                                }
                                continue;
                            case 149:
                                _progressindicatorsession.setProgress((double) _i
                                        / _listfoldertotalsession.getSize());
                                // Sleep(0) gives control back to the message loop so the bar can
                                // repaint. The scan resumes at state 196 and goes on to the
                                // filters.
                                Common.Sleep(ba, this, 0);
                                state = 196;
                                return;
                            case 151:
                                {
                                    courbe._progressbarchargement.setProgress((double) _i
                                            / _listfoldertotalsession.getSize());
                                    LabelWrapper wrapper = courbe._labelchargement;
                                    // The counter is shown 1-based, so the first folder reads "1 /
                                    // N". N is the count taken at startup, not the size of the
                                    // list being scanned.
                                    String s = BA.NumberToString(_i + 1);
                                    String s1 = BA.NumberToString(main._liste_session_totale_au_demarrage.getSize());
                                    wrapper.setText(s + " / " + s1 + " " + codedivers._wordandroidcsv(854));
                                    Common.Sleep(ba, this, 0);
                                    state = 197;
                                    return;
                                }
                            case 152:
                                state = 155;
                                // IndexOf keeps each distinct value once per filter. Sorting
                                // happens only after the loop.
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
                                // Every session starts unselected, even one that is added to the
                                // selected list below.
                                _session.selectionner = false;
                                _list_des_sessions_.Add(_session);
                                continue;
                            case 174:
                                state = 177;
                                // A folder listed in main._list_session_en_cours_csv is
                                // reselected. The same object goes into both lists.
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
                                // The folder's files are listed so they can be deleted first,
                                // because a directory can only be deleted once it is empty.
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
                                // Runs after the file loop ends, including when the folder had no
                                // files.
                                File.Delete(File.DirData("ADA PRO SOFTWARE"), _namefolder);
                                continue;
                            case 184:
                                state = 185;
                                continue;
                            case 185:
                                state = 195;
                                continue;
                            case 186:
                                state = 187;
                                // Ascending sort of the distinct values. Years are compared as
                                // text, which orders four-digit years correctly.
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
                                // Either progress control may not exist yet, so each is checked
                                // before being set to full.
                                if (_progressindicatorsession.IsInitialized()) {
                                    state = 189;
                                }
                                continue;
                            case 189:
                                state = 190;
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
                                // The test handles both step directions, but the step set above is
                                // always 1.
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
                    // With no handler state active, the exception leaves resume. Otherwise the
                    // scan jumps to the handler and keeps the exception for LastException.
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
        choixsession parent;
        Form _frm;
        List _lentete = null;
        float _lar = 0.0F;
        int _i = 0;
        LabelWrapper _lbl = null;
        List _l = null;
        int step54;
        int limit54;
        int step58;
        int limit58;

        /**
         * Keeps the owning module and the form to show, for use when the resumable body runs.
         */
        public ResumableSub_Show(choixsession parent, Form form) {
            this.parent = parent;
            _frm = form;
        }
    }
}
