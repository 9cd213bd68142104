package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.TableViewWrapper;

import java.util.Arrays;

/**
 * Static state and event handlers for the session selection screen. All members are static, so
 * there is a single shared instance of the filters, search text and table.
 */
public class choixsession {
    /**
     * This context is what the resumable handlers below run against when they sleep and resume.
     */
    public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.choixsession", null);
    public static JFX _fx;
    public static Form _mainform;
    public static _filtre_ _filtre_categorie;
    public static _filtre_ _filtre_championnat;
    public static TableViewWrapper _tableviewsession;
    public static String _search_article;
    public static ButtonWrapper _buttonfiltrecategorie;
    public static ButtonWrapper _buttonfiltrechampionnat;
    public static filtresessionmultiinputlist _filtresessionmultiinputlist;

    /**
     * Session record. Its fields stay null or zero until Initialize is called, and IsInitialized
     * tells whether that has happened.
     */
    public static class _session_ {
        public boolean IsInitialized;
        public int[] partiel_theorique;
        public String[] lap_contenant_best_partiel;
        public CheckboxWrapper chk_evolution;
        public int time_rolling_lap;
        public int time_theorique_lap;
        public String search_box;
        public String type_de_box;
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
        public boolean endurance;
        public String mode;
        public String duree_de_la_session;
        public String type_alfano;
        public String type_de_champs;
        public String name_video;
        public int hauteurvideo;
        public int largeurvideo;
        public int rotation_video;
        public double duration_video;
        public int offset_time_video;
        public String string_time_best_lap;
        public String string_time_rolling_lap;
        public String string_time_theorique_lap;
        public String divers;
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
        public String time_best_lap;
        public int nombre_de_champs;
        public List liste_des_tours_totals;
        public boolean filtree;
        public String namefolder;
        public String namefile;
        public int ligne_total;
        public int ligne_trie;
        public boolean selectionner;
        public String serial_number;
        public String pilote;
        public String track;
        public int nbre_de_lap;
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
         * Resets every field. Strings become "", numbers 0, flags false, and lists, bitmaps, panes
         * and laps are replaced by new objects. Calling it on a session already in use discards
         * its lap list, sensor titles and images.
         */
        public void Initialize() {
            this.IsInitialized = true;
            // Both per-split arrays hold exactly 10 slots, so valid indexes are 0 to 9.
            this.partiel_theorique = new int[10];
            this.lap_contenant_best_partiel = new String[10];
            // Filled with "" so that unused slots read as empty text instead of null.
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
     * A filter with three value lists and a title. The reset branch of the click handlers empties
     * only liste_Filtre_partiel and liste_Filtre_restante.
     */
    public static class _filtre_ {
        public boolean IsInitialized;
        public List liste_Filtre_partiel;
        public List liste_Filtre_complete;
        public List liste_Filtre_restante;
        public String intitule_du_filtre;

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }

        /**
         * Each call replaces the three lists with new empty ones, so selections held in the old
         * lists are lost.
         */
        public void Initialize() {
            this.IsInitialized = true;
            this.liste_Filtre_partiel = new List();
            this.liste_Filtre_complete = new List();
            this.liste_Filtre_restante = new List();
            this.intitule_du_filtre = "";
        }

    }

    /**
     * Reaches the JavaFX column list through JavaObject, because the wrapper does not expose
     * per-column graphics. _columnindex must be within the current column count, or the list's get
     * throws. Only the header graphic changes, not the column text.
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
        // Subs return an empty string here. Callers use the call for its side effect only.
        return "";
    }

    public static String _textfieldsearch_textchanged(String _old,String _new) throws Exception {
        // This is stored on every keystroke, even when no refresh follows, so the next refresh
        // from any caller uses the latest text.
        _search_article = _new;
        // The table is refreshed only when the search text reaches two characters or is cleared.
        // For example, "a" gives no refresh, "ab" refreshes, and "" refreshes. Going back from
        // "ab" to "a" leaves the table as it was, while _search_article already holds "a".
        if (_search_article.length()>=2 || _search_article.length()==0) {
            _affichage_des_sessions();
        };
        return "";
    }

    /**
     * Mouse handler for the category filter button. The primary button opens the multi-choice
     * filter dialog on _filtre_categorie. Any other button clears the filter selection and
     * rebuilds the session table behind a wait cursor.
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
            // This is a resumable state machine. Each case picks the next state and loops. A
            // return with state 11 pending suspends the handler until the sleep ends, and resume
            // re-enters at case 11.
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        continue;
                    case 1:
                        // Defaults to the end state, then a button check below redirects it. The
                        // primary button opens the filter dialog (state 3); any other button
                        // resets the filter (state 9).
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
                        // A non-black text colour marks this filter as opened. The reset branch
                        // below sets it back to black, so both branches must stay paired.
                        choixsession._buttonfiltrecategorie.setTextColor(JFX.Colors.From32Bit((int) (0xff1cb000)));
                        // This stores a reference, not a copy, so whatever the filter dialog
                        // changes in _filtrex changes _filtre_categorie itself. The object
                        // initialized just above is replaced here.
                        filtresessionmultiinputlist._filtrex = choixsession._filtre_categorie;
                        // The dialog title is taken from the button's current text, so a renamed
                        // button renames the dialog.
                        filtresessionmultiinputlist._titrefiltre = choixsession._buttonfiltrecategorie.getText();
                        filtresessionmultiinputlist._show(choixsession._mainform);
                        continue;
                    case 9:
                        this.state = 10;
                        choixsession._buttonfiltrecategorie.setTextColor(JFX.Colors.Black);
                        // Only the partial and remaining lists are emptied. liste_Filtre_complete
                        // is kept, so the full set of filter values stays available for the next
                        // opening of the dialog.
                        choixsession._filtre_categorie.liste_Filtre_partiel.Clear();
                        choixsession._filtre_categorie.liste_Filtre_restante.Clear();
                        // The wait cursor goes on both the table and the root pane, so it shows
                        // wherever the pointer is. Nothing in this handler restores the normal
                        // cursor.
                        choixsession._tableviewsession.setMouseCursor(JFX.Cursors.WAIT);
                        choixsession._mainform.getRootPane().setMouseCursor(JFX.Cursors.WAIT);
                        // Gives the UI time to show the wait cursor before the list is rebuilt
                        Common.Sleep(ba,this,(int) (200));
                        // This must be set before the return, or the sleep would resume into the
                        // wrong state and the table would never be rebuilt.
                        this.state = 11;
                        return;
                    case 10:
                        this.state = -1;
                        continue;
                    case 11:
                        this.state = 10;
                        // The table is rebuilt only after the sleep, with the category selection
                        // already cleared.
                        choixsession._affichage_des_sessions();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
    /**
     * This mirrors the category handler step for step, acting on the championship button and
     * filter. Any change to one handler should be made to the other.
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
                        // Same reference hand-off as for the category filter. The dialog edits
                        // _filtre_championnat directly.
                        filtresessionmultiinputlist._filtrex = choixsession._filtre_championnat;
                        filtresessionmultiinputlist._titrefiltre = choixsession._buttonfiltrechampionnat.getText();
                        filtresessionmultiinputlist._show(choixsession._mainform);
                        continue;
                    case 9:
                        this.state = 10;
                        choixsession._buttonfiltrechampionnat.setTextColor(JFX.Colors.Black);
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
}
