/*
 * Turns the raw parameter block received from a driver into on-screen state and prepares the files
 * for each session. _traitement_des_parametres reads the driver name, serial number, session count
 * and battery level from the shared receive buffer. It updates the window, then either starts
 * reading the first session header or shows a message and calls _deconnection.
 * _verification_si_session_existante puts the folder and CSV names for the current session into
 * shared fields and clears a folder that lacks its CSV. _shift_canal_gforce_ancienne_version then
 * writes a smoothed, shifted CSV into that folder. The nested record types hold session, lap,
 * partial and sampled-row data.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Arrays;

public class downloaddata {
    public static StringUtils _su;

    /**
     * Per-session records indexed by _session_en_cours; the selected entry must be non-null and
     * have its naming fields filled before _verification_si_session_existante runs.
     */
    public static _data_session_[] _tableau_session;
    public static Msgboxes _msg;
    /**
     * Session count read from the buffer and capped at 100; zero or less leads to the message box
     * and _deconnection instead of a download.
     */
    public static int _nbredesession;
    public static String _serial_number_driver;
    /**
     * Shared result slot: each _reconstitution_* call is followed by a read of this field, so each
     * value must be used before the next call overwrites it.
     */
    public static int _calcul;
    /**
     * Index into _tableau_session; set to 1 when a download starts.
     */
    public static int _session_en_cours;
    /**
     * Binary file name; its .dat is replaced with .csv to name the smoothed output.
     */
    public static String _nom_du_fichier_binaire;
    /**
     * Driver name length in bytes, at most 15 because the name occupies the 15 bytes before the
     * length byte.
     */
    public static int _securite_length;
    /**
     * Folder and CSV names for the current session, set by _verification_si_session_existante and
     * reused when saving the smoothed CSV.
     */
    public static String _namefolder;
    public static String _namefile;
    public static bluetooth_usb_wireless _bluetooth_usb_wireless;
    public static codedivers _codedivers;
    public static commandes_download _commandes_download;
    public static version _version;

    /**
     * Cleans one channel pair in a list of String[] rows holding numeric text, then saves the
     * result as CSV. Column _canal+1 gets a three-point average, column _canal a five-point
     * average, and both are moved up three rows. Cells go through Double.parseDouble, so a
     * non-numeric cell ends the method with an exception. Results are written back as truncated
     * integers. _namefolder and _nom_du_fichier_binaire must be set beforehand; the method always
     * returns an empty string.
     */
    public static String _shift_canal_gforce_ancienne_version(List _liste, int _canal) throws Exception {
        List _liste_lissee = new List();
        _liste_lissee.Initialize();
        // lissage sur 3 points de la colonne _canal + 1 à partir de la 3e ligne
        for (int _ligne = 0; _ligne <= _liste.getSize() - 1; _ligne++) {
            String[] _valeurs = (String[]) _liste.Get(_ligne);
            // Rows 0, 1 and the last row are copied unchanged; with fewer than four rows nothing
            // is averaged.
            if (_ligne >= 2 && _ligne <= _liste.getSize() - 2) {
                int _somme = 0;
                for (int _j = 0; _j <= 2; _j++) {
                    // The window is rows _ligne-1 to _ligne+1, and the running sum is truncated to
                    // int after each addition, so each cell's fraction is dropped.
                    _somme = (int) (_somme + Double.parseDouble(((String[]) _liste.Get(_ligne - 1 + _j))[_canal + 1]));
                }
                // Example: cells 10, 20 and 31 sum to 61, and 61 / 3.0 = 20.33 is stored as 20.
                _valeurs[_canal + 1] = BA.NumberToString((int) (_somme / 3.0));
                _liste_lissee.Add(_valeurs);
            } else {
                _liste_lissee.Add(_valeurs);
            }
        }
        // moyenne glissante sur 5 points de la colonne _canal
        for (int _ligne = 3; _ligne <= _liste_lissee.getSize() - 3; _ligne++) {
            int _somme = 0;
            for (int _j = 0; _j <= 4; _j++) {
                _somme = (int) (_somme + Double.parseDouble(((String[]) _liste_lissee.Get(_ligne - 2 + _j))[_canal]));
            }
            String[] _valeurs = (String[]) _liste_lissee.Get(_ligne);
            _valeurs[_canal] = BA.NumberToString((int) (_somme / 5.0));
            _liste_lissee.Set(_ligne, _valeurs);
        }
        // décalage de 3 lignes des colonnes _canal et _canal + 1
        for (int _ligne = 1; _ligne <= _liste_lissee.getSize() - 4; _ligne++) {
            String[] _valeurs = (String[]) _liste_lissee.Get(_ligne);
            String[] _suivantes = (String[]) _liste_lissee.Get(_ligne + 3);
            _valeurs[_canal] = _suivantes[_canal];
            _valeurs[_canal + 1] = _suivantes[_canal + 1];
            _liste_lissee.Set(_ligne, _valeurs);
        }
        // Saved comma-separated in DirData("ADA PRO SOFTWARE")/_namefolder, under the binary file
        // name with .dat replaced by .csv.
        _su.SaveCSV(File.DirData("ADA PRO SOFTWARE") + "/" + _namefolder, _nom_du_fichier_binaire.replace(".dat", ".csv"), BA.ObjectToChar(","), _liste_lissee);
        return "";
    }

    /**
     * Decodes the parameter block that must already sit in _bluetooth_usb_wireless._tampon, since
     * every value is read at a fixed offset. Order matters: the name is set before
     * _mise_a_jour_nom_peripherique runs and before the title is built. _calcul is read right
     * after each _reconstitution_* call that fills it.
     */
    public static String _traitement_des_parametres() throws Exception {
        int _adresse_debut_checksum = 0;
        int _adresse_fin_checksum = 0;
        int _modulo_checksum = 0;
        float _alfanolcd04 = 0f;
        float _alfanolcd05 = 0f;
        int _adresse_mem_curv_actuel = 0;
        int _decrementation = 0;

        float _a = 0f;
        float _b = 0f;

        // The byte at 2255 chooses where the driver name ends: values 1 to 5 select cases 0 to 4,
        // and any other value takes the default. Example: a byte of 4 selects case 3, so the
        // length byte is at 2191 and the name starts at 2176.
        switch (BA.switchObjectToInt(_bluetooth_usb_wireless._tampon[2255],
                1, 2, 3, 4, 5)) {
            case 0:
                _adresse_mem_curv_actuel = 2271;
                break;
            case 1:
                _adresse_mem_curv_actuel = 2287;
                break;
            case 2:
                _adresse_mem_curv_actuel = 2303;
                break;
            case 3:
                _adresse_mem_curv_actuel = 2191;
                break;
            case 4:
                _adresse_mem_curv_actuel = 2207;
                break;
            default:
                _adresse_mem_curv_actuel = 2223;
                break;
        }

        // The byte at the chosen address is the name length, and the name is up to 15 bytes just
        // before it, hence the cap. Example: a length byte of 20 becomes 15.
        _securite_length = _bluetooth_usb_wireless._tampon[_adresse_mem_curv_actuel];
        if (_securite_length > 15) {
            _securite_length = 15;
        }
        for (int _i_incr = 0; _i_incr < _securite_length; _i_incr++) {
            // Bytes below 10 become the ASCII digits '0' to '9' by adding 0x30. The change is made
            // in the shared buffer itself, so later reads of these bytes see the converted value.
            if (_bluetooth_usb_wireless._tampon[_adresse_mem_curv_actuel - 15 + _i_incr] < 10) {
                //conversion du nom
                _bluetooth_usb_wireless._tampon[_adresse_mem_curv_actuel - 15 + _i_incr] = (byte) (_bluetooth_usb_wireless._tampon[_adresse_mem_curv_actuel - 15 + _i_incr] + 0x30);
            }
        }

        // Decodes _securite_length bytes starting 15 bytes before the length address, so a name
        // shorter than 15 skips the bytes nearest the length byte.
        _bluetooth_usb_wireless._driverconnected.name_driver = Common.BytesToString(_bluetooth_usb_wireless._tampon, _adresse_mem_curv_actuel - 15, _securite_length, "UTF-8");
        Common.LogImpl("046399530", "Pilote : " + _bluetooth_usb_wireless._driverconnected.name_driver, 0);
        _codedivers._mise_a_jour_nom_peripherique();

        //numero de série du driver
        _reconstitution_3_byte(1920);
        _serial_number_driver = BA.NumberToString(_calcul);
        //nombre de session enregistrées
        _nbredesession = _bluetooth_usb_wireless._tampon[1973];
        if (_nbredesession > 100) {
            _nbredesession = 100;
        }
        _bluetooth_usb_wireless._mainform.setTitle(_bluetooth_usb_wireless._driverconnected.name_peripherique + " / " + _bluetooth_usb_wireless._driverconnected.name_driver + " / " + BA.NumberToString(_nbredesession) + " " + _codedivers._wordandroidcsv(168));

        //Tension batterie du driver.

        _reconstitution_2_byte(1937);
        Common.LogImpl("046399554", "Vbat : " + BA.NumberToString(_calcul), 0);
        //affichage taux de charge de la batterie du driver
        _adresse_mem_curv_actuel = 0;

        // Maps the voltage linearly: percent = (_calcul - offset) * 100 / 770. The offset is 3280
        // for an ALFANO 7 whose _version_recu is above 807, and 3380 otherwise. An ALFANO 7 at
        // version 807 or below falls through into the ALFANO 6 case. Example: _calcul 3800 gives
        // 420 * 100 / 770 = 54.5, stored as 54, or 67 with the 3280 offset.
        switch (BA.switchObjectToInt(version._type_chrono,
                "ALFANO 7", "ALFANO 6")) {
            case 0:
                if (_bluetooth_usb_wireless._version_recu > 807) {
                    _a = (float) (100.0 / 770f);
                    _b = -_a * 3280f;
                    break;
                }
                // sinon mêmes coefficients que l'ALFANO 6
            case 1:
                _a = (float) (100.0 / 770f);
                _b = -_a * 3380f;
                break;
            default:
                _a = (float) (100.0 / 770f);
                _b = -_a * 3380f;
                break;
        }
        // _adresse_mem_curv_actuel is reused to hold the percentage; the cast truncates toward
        // zero before the result is clamped to 0–100.
        _adresse_mem_curv_actuel = (int) (_a * _calcul + _b);

        if (_adresse_mem_curv_actuel > 100) {
            _adresse_mem_curv_actuel = 100;
        } else if (_adresse_mem_curv_actuel < 0) {
            _adresse_mem_curv_actuel = 0;
        }
        // Picks one of five glyphs in 20-point bands, checked from the highest. Example: 54 is
        // above 40 but not above 60, so 0xF242 is shown; exactly 20 falls to the last glyph.
        if (_adresse_mem_curv_actuel > 80) {
            _bluetooth_usb_wireless._labelvbat.setText(BA.ObjectToString(Common.Chr(0xF240)) + "  " + BA.NumberToString(_adresse_mem_curv_actuel) + " %");
        } else if (_adresse_mem_curv_actuel > 60) {
            _bluetooth_usb_wireless._labelvbat.setText(BA.ObjectToString(Common.Chr(0xF241)) + "  " + BA.NumberToString(_adresse_mem_curv_actuel) + " %");
        } else if (_adresse_mem_curv_actuel > 40) {
            _bluetooth_usb_wireless._labelvbat.setText(BA.ObjectToString(Common.Chr(0xF242)) + "  " + BA.NumberToString(_adresse_mem_curv_actuel) + " %");
        } else if (_adresse_mem_curv_actuel > 20) {
            _bluetooth_usb_wireless._labelvbat.setText(BA.ObjectToString(Common.Chr(0xF243)) + "  " + BA.NumberToString(_adresse_mem_curv_actuel) + " %");
        } else {
            _bluetooth_usb_wireless._labelvbat.setText(BA.ObjectToString(Common.Chr(0xF244)) + "  " + BA.NumberToString(_adresse_mem_curv_actuel) + " %");

        }
        _bluetooth_usb_wireless._labelvbat.setVisible(true);

        // With at least one session, session 1 is selected and reading its header starts;
        // otherwise a message box is shown and _deconnection is called.
        if (_nbredesession > 0) {

            // on active le mode transfert de données
            _session_en_cours = 1;
            _commandes_download._lecture_entete_eeprom_session();
        } else {
            _msg.Show(_codedivers._wordandroidcsv(20), _codedivers._wordandroidcsv(39));

            _bluetooth_usb_wireless._deconnection();
        }


        return "";
    }

    /**
     * Builds _namefolder and _namefile for _tableau_session[_session_en_cours] and reports whether
     * a folder of that name is listed in DirData("ADA PRO SOFTWARE"). A folder whose CSV is
     * missing is emptied and deleted, but the method still returns true, because the check uses
     * the listing taken beforehand. Returns false when the folder is not listed.
     */
    public static boolean _verification_si_session_existante() throws Exception {
        List _liste = null;
        String _nom = "";
        int _incr = 0;
        // Both names join the same session fields, and day, month and year are joined with no
        // separator. The folder name starts with _nametypechrono(); the file name starts with "SN"
        // and ends in ".csv". Example: serial 1234, 12 laps and best-lap value 5 give a file name
        // starting "SN1234_" and ending "_12_5.csv".
        _namefolder = _codedivers._nametypechrono() + BA.NumberToString(_tableau_session[_session_en_cours].SerialNumber) + "_" + _tableau_session[_session_en_cours].DaySession + _tableau_session[_session_en_cours].MonthSession + _tableau_session[_session_en_cours].YearSession + "_" + _tableau_session[_session_en_cours].HeureSession + "H" + _tableau_session[_session_en_cours].MinuteSession + "_" + _tableau_session[_session_en_cours].Name_pilote + "_" + _tableau_session[_session_en_cours].Name_circuit_dossier + "_" + BA.NumberToString(_tableau_session[_session_en_cours].Number_Lap_session) + "_" + BA.NumberToString(_tableau_session[_session_en_cours].Best_lap_session);
        _namefile = "SN" + BA.NumberToString(_tableau_session[_session_en_cours].SerialNumber) + "_" + _tableau_session[_session_en_cours].DaySession + _tableau_session[_session_en_cours].MonthSession + _tableau_session[_session_en_cours].YearSession + "_" + _tableau_session[_session_en_cours].HeureSession + "H" + _tableau_session[_session_en_cours].MinuteSession + "_" + _tableau_session[_session_en_cours].Name_pilote + "_" + _tableau_session[_session_en_cours].Name_circuit_dossier + "_" + BA.NumberToString(_tableau_session[_session_en_cours].Number_Lap_session) + "_" + BA.NumberToString(_tableau_session[_session_en_cours].Best_lap_session) + ".csv";
        _liste = new List();
        _liste.Initialize();
        // on regarde si il y a deja cette session présente dans le dossier de données
        if (File.ListFiles(File.DirData("ADA PRO SOFTWARE")).IndexOf((Object) (_namefolder)) != -1) {
            if (File.Exists(File.DirData("ADA PRO SOFTWARE") + "/" + _namefolder, _namefile) ==
                    false) {
                //si le fichier n'existe pas on efface tous le contenu du dossier
                _liste = new List();
                _liste = File.ListFiles(File.DirData("ADA PRO SOFTWARE") + "/" + _namefolder);
                // Files are deleted one by one first, so the folder is empty when it is deleted
                // below.
                for (_incr = 0; _incr <= _liste.getSize() - 1; _incr++) {
                    File.Delete(File.DirData("ADA PRO SOFTWARE") + "/" + _namefolder, BA.ObjectToString(_liste.Get(_incr)));
                }
                //on efface le dossier

                File.Delete(File.DirData("ADA PRO SOFTWARE"), _namefolder);
            }

            return true;
        }

        return false;
    }

    /**
     * Everything known about one recorded session: the naming fields used by
     * _verification_si_session_existante plus sensor, gearbox, sampling and lap details.
     * Initialize must run before use because it allocates the fixed-size arrays. These are 8
     * battery values, a 306-byte parameter copy, 10 gearbox coefficients and 64 sensor categories
     * set to empty strings.
     */
    public static class _data_session_ {
        public boolean IsInitialized;
        public int[] Vbat_sensor_A1210;
        public int numero_best_lap;
        public byte[] fichier_parametre_binaire;
        public int[] coeff_gearbox;
        public int nbre_rapport_gearbox;
        public String gearbox_configuree;
        public String[] categorie_sensor;
        public String type_de_box;
        public String orientation_ADSGPS;
        public int nbre_de_sensor;
        public int taille_echantillon_data;
        public int Sector0;
        public int AdresseFin;
        public int SectorData;
        public int Number_Lap_session;
        public int Best_lap_session;
        public int Nbre_de_champ;
        public String Name_pilote;
        public String Name_circuit_Reel;
        public String Name_circuit_dossier;
        public String HeureSession;
        public String MinuteSession;
        public String DaySession;
        public String MonthSession;
        public String YearSession;
        public int SerialNumber;
        public int Configuration_sensor_1;
        public int Configuration_sensor_2;
        public int Type_circuit_ADSGPS;
        public int Sampling_period;
        public int nbre_byte_pit_out;
        public int start_adress_pit_in;
        public String latitude_depart;
        public String longitude_depart;

        public void Initialize() {
            IsInitialized = true;
            Vbat_sensor_A1210 = new int[8];
            numero_best_lap = 0;
            fichier_parametre_binaire = new byte[306];
            coeff_gearbox = new int[10];
            nbre_rapport_gearbox = 0;
            gearbox_configuree = "";
            categorie_sensor = new String[64];
            Arrays.fill(categorie_sensor, "");
            type_de_box = "";
            orientation_ADSGPS = "";
            nbre_de_sensor = 0;
            taille_echantillon_data = 0;
            Sector0 = 0;
            AdresseFin = 0;
            SectorData = 0;
            Number_Lap_session = 0;
            Best_lap_session = 0;
            Nbre_de_champ = 0;
            Name_pilote = "";
            Name_circuit_Reel = "";
            Name_circuit_dossier = "";
            HeureSession = "";
            MinuteSession = "";
            DaySession = "";
            MonthSession = "";
            YearSession = "";
            SerialNumber = 0;
            Configuration_sensor_1 = 0;
            Configuration_sensor_2 = 0;
            Type_circuit_ADSGPS = 0;
            Sampling_period = 0;
            nbre_byte_pit_out = 0;
            start_adress_pit_in = 0;
            latitude_depart = "";
            longitude_depart = "";
        }

        @Override
        public String toString() {
            // Formats all fields through BA.TypeToString for logging.
            return BA.TypeToString(this, false);
        }

    }

    /**
     * Minimum and maximum of each measured channel over one partial, plus its time; Initialize
     * zeroes every value and marks the record initialized.
     */
    public static class _parametre_partiel {
        public boolean IsInitialized;
        public int TimePartiel;
        public int MinRpm;
        public int MaxRpm;
        public int MinSpeedGPS;
        public int MaxSpeedGPS;
        public int MinT1;
        public int MaxT1;
        public int MinT2;
        public int MaxT2;
        public int MinT3;
        public int MaxT3;
        public int MinT4;
        public int MaxT4;
        public int MinSpeedsensor;
        public int MaxSpeedsensor;
        public int MinGear;
        public int MaxGear;

        public void Initialize() {
            IsInitialized = true;
            TimePartiel = 0;
            MinRpm = 0;
            MaxRpm = 0;
            MinSpeedGPS = 0;
            MaxSpeedGPS = 0;
            MinT1 = 0;
            MaxT1 = 0;
            MinT2 = 0;
            MaxT2 = 0;
            MinT3 = 0;
            MaxT3 = 0;
            MinT4 = 0;
            MaxT4 = 0;
            MinSpeedsensor = 0;
            MaxSpeedsensor = 0;
            MinGear = 0;
            MaxGear = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }

    }

    /**
     * One lap: its number and time, six partial records, per-channel minimum and maximum, and
     * several speed values.
     */
    public static class _parametre_lap {
        public boolean IsInitialized;
        public int lap;
        public int Timelap;
        public _parametre_partiel Tableau_Partiel_1;
        public _parametre_partiel Tableau_Partiel_2;
        public _parametre_partiel Tableau_Partiel_3;
        public _parametre_partiel Tableau_Partiel_4;
        public _parametre_partiel Tableau_Partiel_5;
        public _parametre_partiel Tableau_Partiel_6;
        public int MinRpm;
        public int MaxRpm;
        public int MinSpeedGPS;
        public int MaxSpeedGPS;
        public int MinT1;
        public int MaxT1;
        public int MinT2;
        public int MaxT2;
        public int MinT3;
        public int MaxT3;
        public int MinT4;
        public int MaxT4;
        public int MinSpeedSensor;
        public int MaxSpeedSensor;
        public int MinGear;
        public int MaxGear;
        public int SpeedADSGPS1;
        public int SpeedSMARTO;
        public int SpeedADSGPS3;
        public int SpeedADSGPS4;
        public int SpeedADSGPS5;

        public void Initialize() {
            IsInitialized = true;
            lap = 0;
            Timelap = 0;
            // The six partials are only constructed here; their own Initialize is not called, so
            // their IsInitialized stays false while their ints are already zero by Java default.
            Tableau_Partiel_1 = new _parametre_partiel();
            Tableau_Partiel_2 = new _parametre_partiel();
            Tableau_Partiel_3 = new _parametre_partiel();
            Tableau_Partiel_4 = new _parametre_partiel();
            Tableau_Partiel_5 = new _parametre_partiel();
            Tableau_Partiel_6 = new _parametre_partiel();
            MinRpm = 0;
            MaxRpm = 0;
            MinSpeedGPS = 0;
            MaxSpeedGPS = 0;
            MinT1 = 0;
            MaxT1 = 0;
            MinT2 = 0;
            MaxT2 = 0;
            MinT3 = 0;
            MaxT3 = 0;
            MinT4 = 0;
            MaxT4 = 0;
            MinSpeedSensor = 0;
            MaxSpeedSensor = 0;
            MinGear = 0;
            MaxGear = 0;
            SpeedADSGPS1 = 0;
            SpeedSMARTO = 0;
            SpeedADSGPS3 = 0;
            SpeedADSGPS4 = 0;
            SpeedADSGPS5 = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }

    }

    /**
     * Holds one sampled row as text. Initialize leaves line as a zero-length array, so a row is
     * stored by assigning a new array rather than by filling elements.
     */
    public static class _ligne_2hz_ {
        public boolean IsInitialized;
        public String[] line;

        public void Initialize() {
            IsInitialized = true;
            line = new String[0];
            Arrays.fill(line, "");
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }

    }

    /**
     * Same shape and Initialize behaviour as _ligne_2hz_.
     */
    public static class _ligne_1hz_ {
        public boolean IsInitialized;
        public String[] line;

        public void Initialize() {
            IsInitialized = true;
            line = new String[0];
            Arrays.fill(line, "");
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }

    }
}
