/*
 * Converts one downloaded session binary log into a comma-separated sheet. It reads the file named
 * by _nom_du_fichier_binaire from the session folder and builds a header row from the current
 * session's two sensor bitmasks. It then decodes fixed-size little-endian records into rows,
 * numbering laps by four-byte separators and stopping at an end marker. Afterwards, depending on
 * _version._type_chrono, it shifts some columns, passes tyre, gear and g-force columns to other
 * methods, and in the default case saves the CSV before deleting the binary. Callers must set
 * _namefolder, _nom_du_fichier_binaire, _tableau_session and _session_en_cours first.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;

import java.util.Arrays;

/**
 * Holds only static state, so every value below is shared by all calls and persists between
 * conversions.
 */
public class downloaddata {

	/**
	 * Used only to write the finished sheet with SaveCSV at the end of the conversion.
	 */
	public static anywheresoftware.b4a.objects.StringUtils _su = null;
	/**
	 * Session records indexed by _session_en_cours; each one supplies the sensor bitmasks, sensor
	 * count, box type, GPS orientation, gearbox setting and receives the start coordinates.
	 */
	public static _data_session_[] _tableau_session;
	/**
	 * Shared running bit mask for the two header loops; it is reset to 2 and then to 1 before each
	 * loop, so its value left over from an earlier call does not matter.
	 */
	public static int _calcul;
	/**
	 * Index into _tableau_session of the session being converted; every lookup in the method uses
	 * it.
	 */
	public static int _session_en_cours;
	/**
	 * Start coordinates are stored only while this equals 1.
	 */
	public static int _lap_en_cours;
	/**
	 * Set to 32 before the CAN header loop and passed unchanged from here to each CAN decoder
	 * call.
	 */
	public static int _position_capteur_can_ds_categorie_sensor;
	/**
	 * Compared with 216 to choose the older g-force handling for an ALFANO 6 with firmware below
	 * 674.
	 */
	public static int _id_gforce;
	/**
	 * Start coordinates are recorded only when this is 0.
	 */
	public static int _compteur_session_a_telecharger;
	/**
	 * Binary file name inside the session folder; the CSV takes the same name with ".dat" replaced
	 * by ".csv", and this file is deleted after conversion.
	 */
	public static String _nom_du_fichier_binaire;
	/**
	 * Subfolder under DirData("ADA PRO SOFTWARE") that holds both the binary and the CSV.
	 */
	public static String _namefolder;
	/**
	 * Links to sibling modules: firmware version, CAN decoders, shared tracking data and chrono
	 * type are read through these.
	 */
	public static bluetooth_usb_wireless _bluetooth_usb_wireless;
	public static can_solution_f _can_solution_f;
	public static canbus _canbus;
	public static codedivers _codedivers;
	public static version _version;

    /**
     * Returns true when the binary was converted or was too short to hold data, and false when the
     * data stopped in the middle of a record; the binary is deleted in both cases.
     */
    public static boolean _decodage_fichier_bin_en_csv() throws Exception{
        // Column indexes of particular channels; 0 means the channel is absent, because column 0
        // always holds the lap number.
        int num_col_GF_x = 0;
        int num_col_vts_gps = 0;
        int num_col_Gearbox = 0;
        int num_col_vts = 0;
        int num_col_temp_ext_tyre = 0;
        int num_col_temp_int_tyre = 0;
        int num_col_pressure_tyre = 0;
        int num_col_temp_int_tyre_SetA = 0;
        int num_col_temp_int_tyre_SetB = 0;
        int num_col_pressure_tyre_SetA = 0;
        int num_col_pressure_tyre_SetB = 0;
        int num_col_orientation_ADSGPS = 0;
        // Row width: sensor count plus one for the lap column; also used in the end-of-data check.
        int nbre_de_sensor = 0;
        // Counts data rows so that only the first row can set the start point.
        int nb_ligne = 0;
        
        int i;
        int j;
        boolean t3_t4_configuree = false;
        // Column indexes, stored as boxed ints, whose values are moved up one row for PROIIIevo.
        anywheresoftware.b4a.objects.collections.List Colonnes = null;
        // F, E, C and A hold single file bytes as unsigned 0..255; D, B and A_decale hold them
        // shifted into place.
        int F = 0;
        int E = 0;
        int D = 0;
        byte[] fichier_bin;
        // Lap number written into column 0 of every row; it starts at 1 and rises at each
        // separator.
        int delta_virage = 0;
        // The whole binary is read into memory at once; offsets below index into this array.
        fichier_bin = _readfile((anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder),_nom_du_fichier_binaire);
        //** phase 1 : créer le fichier en format texte à partir du binaire
        if (fichier_bin.length>7) {
            // A list of String[] rows; element 0 is the header, and each later element is one
            // record.
            anywheresoftware.b4a.objects.collections.List Feuille_Excel = new anywheresoftware.b4a.objects.collections.List();

            //les 3 derniers capteurs (lat., lon., altitude) ne sont pas lus en 16 bits
            int nombre_de_capteur_cote_esp;
            // ShiftLeft(1,31) is the sign bit, -2147483648; masking with it and comparing tests
            // whether bit 31 of Configuration_sensor_2 is set, meaning GPS latitude, longitude and
            // altitude follow each record.
            if (anywheresoftware.b4a.keywords.Common.Bit.And(_tableau_session[_session_en_cours].Configuration_sensor_2,anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(((int)1),31))==anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(((int)1),31)) {
                // The last three sensors are 4, 4 and 2 bytes wide and are read separately, so
                // only the rest are read as 16-bit pairs.
                nombre_de_capteur_cote_esp = _tableau_session[_session_en_cours].nbre_de_sensor-3;
            }
            else {
                nombre_de_capteur_cote_esp = _tableau_session[_session_en_cours].nbre_de_sensor;
            }
			
			
            //_*******************************************************************************************
            Feuille_Excel.Initialize();
            // One slot per sensor plus the lap column; slots for set bits that have no title stay
            // empty because of the fill below.
            String[] data_line = new String[_tableau_session[_session_en_cours].nbre_de_sensor+1];
            Arrays.fill(data_line, "");
            Colonnes = new anywheresoftware.b4a.objects.collections.List();
            data_line[0] = "Partiel";
            t3_t4_configuree = false;
            // Next free header column; it rises by one for every set bit, so header order follows
            // bit order: sensor_1 bits 1..31, then sensor_2 bits 0..30, then the GPS trio.
            int DN = 1;
			
            Colonnes.Initialize();
			
            // Fixed here before the CAN loop because every CAN decoder call below receives this
            // value.
            _position_capteur_can_ds_categorie_sensor = (int)(32);//32eme capteur CAN
            // Starting at 2 skips bit 0 of Configuration_sensor_1; the 31 passes then test bits 1
            // through 31, with the last pass reaching the sign bit.
            _calcul = 2;
			
            //boucle categorie 1 sensor
            for (int T=1; T<=31; T++) {
                // A set bit always uses a column, even one that matches no branch, such as 2048,
                // so data columns stay aligned with the file's sensor order.
                if (anywheresoftware.b4a.keywords.Common.Bit.And(_tableau_session[_session_en_cours].Configuration_sensor_1,_calcul)==_calcul) {
                    if (_calcul==2) {//RPM
                        data_line[DN] = "RPM";
                    }
                    else if (_calcul==4) {//SPEED
                        data_line[DN] = "Speed GPS";
                        // Columns added to Colonnes are the ones the PROIIIevo step later moves up
                        // one row.
                        Colonnes.Add(DN);
                        // Speed GPS is the default speed column; Speed rear, tested later at bit
                        // 27, overwrites num_col_vts when both are present.
                        num_col_vts_gps = DN;
                        num_col_vts = DN;
					
                    }
                    else if (_calcul==8) {//temp 1
                        data_line[DN] = "T1";
				
                    }
                    else if (_calcul==16) {//temp 2
                        data_line[DN] = "T2";
                    }
                    else if (_calcul==32){
                        data_line[DN] = "T2 20Hz";
                    }
                    else if (_calcul==64) {//GF X
                        data_line[DN] = "Gf. X";
                        Colonnes.Add(DN);
                        num_col_GF_x = DN;
                    }
                    else if (_calcul==128) {//GF Y
                        data_line[DN] = "Gf. Y";
                        Colonnes.Add(DN);
                    }
                    else if (_calcul==256) {//GF Z
                        data_line[DN] = "Gf. Z";
                        Colonnes.Add(DN);
                    }						
                    else if (_calcul==512) {//speed front
                        data_line[DN] = "Speed front";					
                        Colonnes.Add(DN);
                    }
                    else if (_calcul==1024) {//Angle volant
                        data_line[DN] = "Steering Wheel";
                        Colonnes.Add(DN);
                    }
                    else if (_calcul==4096) {//Acc
                        data_line[DN] = "Gas";
                        Colonnes.Add(DN);
                    }
                    else if (_calcul==8192) {//T3
                        data_line[DN] = "T3";
                        Colonnes.Add(DN);	
                        // Bits 13 and 14 are tested before bit 27, so this flag is already final
                        // when Speed rear decides whether to join Colonnes.
                        t3_t4_configuree = true;
                    }
                    else if (_calcul==16384) {//T4
                        data_line[DN] = "T4";
                        Colonnes.Add(DN);
                        t3_t4_configuree = true;
                    }
                    else if (_calcul==32768) {//Frein
                        data_line[DN] = "Brake";
                        Colonnes.Add(DN);
                    }
                    else if (_calcul==65536) {
                        data_line[DN] = "analog 5V";
                    }
                    else if (_calcul==131072) {//Speed 3
                        data_line[DN] = "Speed 3";
                    }
                    else if (_calcul==262144) {//Speed 4
                        data_line[DN] = "Speed 4";
					
                    }
                    else if (_calcul==2097152) {//21 lambda 4
                        data_line[DN] = "Lambda 4";							

                    }
                    else if (_calcul==4194304) {//22
                        data_line[DN] = "Orientation";
                        num_col_orientation_ADSGPS = DN;
					
                    }
                    else if (_calcul==8388608) {//23=gearbox
                        data_line[DN] = "Gear";
                        num_col_Gearbox = DN;
                    }						
                    else if (_calcul==16777216) {//24 Valve
                        data_line[DN] = "Valve";
					
                    }
                    else if (_calcul==33554432) {//25 virage
                        data_line[DN] = "Virage";
                    }				
                    else if (_calcul==67108864) {//26 Speed rear 20Hz
                        data_line[DN] = "Speed rear 20Hz";
                    }				
                    else if (_calcul==134217728) {//27 Speed rear
                        data_line[DN] = "Speed rear";
                        // Replaces the GPS speed column chosen earlier, so gear generation uses
                        // rear speed when it is configured.
                        num_col_vts = DN;
                        if (t3_t4_configuree==true) {
                            Colonnes.Add(DN);
                        }
                    }		
                    else if (_calcul==268435456){//28
                        data_line[DN] = "analog 5V 20Hz";
                    }
                    else if (_calcul==536870912){//29 50hz
                        data_line[DN] = "analog 5V 3 50Hz";
                    }
                    else if (_calcul==1073741824){//30
                        data_line[DN] = "analog 5V 4 50Hz";
                    }
                    else if (_calcul==-2147483648){//31
                        // Bit 31 shows up as the negative int -2147483648, since the shifted mask
                        // has reached the sign bit.
                        data_line[DN] = "analog 5V 5 50Hz";
                    }
                    DN = DN+1;
                }
                // Doubling the mask moves to the next bit; after bit 31 it becomes 0, and the loop
                // ends there.
                _calcul = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(_calcul,1);//decale le bit pour le tour suivant
            }
            //categorie 2 sensor
            _calcul = 1;
            for (int T=0; T<=30; T++) {
                if (anywheresoftware.b4a.keywords.Common.Bit.And(_tableau_session[_session_en_cours].Configuration_sensor_2,_calcul)==_calcul) {
                    // The box type decides how low bits are titled: standard CAN uses bits 0..21,
                    // CAN Solution F uses bits 0..14, and any other box uses fixed titles.
                    if (_tableau_session[_session_en_cours].type_de_box.equals("BOX_CAN_STANDARD")) {
                        if (_calcul==1) {
                            // Each CAN bit asks the standard CAN module for its title, passing the
                            // shared CAN position and the current session.
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==2) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==4) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==8) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==16) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==32) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==64) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==128) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==256) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==512) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==1024) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==2048) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==4096) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==8192) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==16384) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==32768) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==65536) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==131072) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==262144) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==524288) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }	
                        else if (_calcul==1048576) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
                        else if (_calcul==2097152) {
                            data_line[DN] = _canbus._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                        }
						
                    }
                    else {
                        if ((_tableau_session[_session_en_cours].type_de_box.equals("BOX_CAN_SOLUTION_F"))) {
                            if (_calcul==1) {
                                // Same as the standard CAN case, but with the Solution F decoder
                                // and only bits 0..14.
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==2) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==4) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==8) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==16) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==32) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==64) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==128) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==256) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==512) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==1024) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==2048) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==4096) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==8192) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                            else if (_calcul==16384) {
                                data_line[DN] = _can_solution_f._decodage_bus_can(_position_capteur_can_ds_categorie_sensor,_session_en_cours);
                            }
                        }
                        else {
                            // Fixed titles used when the box is not a CAN box.
                            if (_calcul==1){
                                data_line[DN] = "Lambda 20Hz";							
                            }
                            else if (_calcul==2) {//Gyro_x
                                data_line[DN] = "Gyro X";
                            }
                            else if (_calcul==4) {//Gyro_y
                                data_line[DN] = "Gyro Y";
                            }
                            else if (_calcul==8) {//Gyro_z
                                data_line[DN] = "Gyro Z";
                            }
                            else if (_calcul==16) {
                                data_line[DN] = "Temp. externe tyre FL set A";
                            }
                            else if (_calcul==32) {
                                data_line[DN] = "Temp. externe tyre FR set A";
                            }
                            else if (_calcul==64) {
                                data_line[DN] = "Temp. externe tyre RL set A";
                            }
                            else if (_calcul==128) {
                                data_line[DN] = "Temp. externe tyre RR set A";
                            }
                            else if (_calcul==256) {
                                data_line[DN] = "Temp. interne tyre SET A";
                                // Tyre set A/B columns are recorded so the tyre regrouping step
                                // can find them.
                                num_col_temp_int_tyre_SetA = DN;
                            }
                            else if (_calcul==512) {
                                data_line[DN] = "Temp. interne tyre SET B";
                                num_col_temp_int_tyre_SetB = DN;
                            }
                            else if (_calcul==1024) {
                                data_line[DN] = "Pressure set A";
                                num_col_pressure_tyre_SetA = DN;
                            }
                            else if (_calcul==2048) {
                                data_line[DN] = "Pressure set B";
                                num_col_pressure_tyre_SetB = DN;
                            }
                            else if (_calcul==4096) {
                                // These bits take a column but get an empty title.
                                data_line[DN] = "";
                            }
                            else if (_calcul==8192) {
                                data_line[DN] = "";
                            }
                            else if (_calcul==16384) {
                                data_line[DN] = "";
                            }
                            else if (_calcul==32768) {
                                data_line[DN] = "";
                            }
                        }
                        // Applies to Solution F and non-CAN boxes alone; for a standard CAN box
                        // these bits were already titled by the CAN decoder.
                        if (_calcul==65536) {
                            data_line[DN] = "RPM 1 20Hz";
                        }
                        else if (_calcul==131072) {
                            data_line[DN] = "RPM 2 50Hz";
                        }
                        else if (_calcul==262144){
                            data_line[DN] = "RPM 3 50Hz"; 
                        }
                        else if (_calcul==524288){
                            data_line[DN] = "RPM 4 50Hz";
                        }
                        else if (_calcul==1048576){
                            data_line[DN] = "RPM 5 50Hz";
                        }
					
                    }
                    // Applies to every box type; bits 22..29 are titled the same whatever the box.
                    if (_calcul==4194304) {
                        data_line[DN] = "Speed GPS 25Hz";
                    }
                    else if (_calcul==8388608) {
                        data_line[DN] = "Lat. 25Hz";
                    }
                    else if (_calcul==16777216) {
                        data_line[DN] = "Lon. 25Hz";
                    }
                    else if (_calcul==134217728) {
                        data_line[DN] = "Temp. externe tyre";
                        // Single-column tyre channels; when present they take priority over the
                        // set A/B columns in the tyre step.
                        num_col_temp_ext_tyre = DN;
                    }
                    else if (_calcul==268435456) {
                        data_line[DN] = "Temp. interne tyre";
                        num_col_temp_int_tyre = DN;
                    }
                    else if (_calcul==536870912) {
                        data_line[DN] = "Pressure tyre";
                        num_col_pressure_tyre = DN;
                    }
                    DN = DN+1;
                }
                _calcul = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(_calcul,1);//decale le bit pour le tour suivant
            }
            //** coordonnee GPS 
            if (anywheresoftware.b4a.keywords.Common.Bit.And(_tableau_session[_session_en_cours].Configuration_sensor_2,anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(((int)1),31))==anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(((int)1),31)) {
                data_line[DN] = "Lat.";
                Colonnes.Add(DN);
                DN = DN+1;
                data_line[DN] = "Lon.";
                Colonnes.Add(DN);
                DN = DN+1;
                data_line[DN] = "Altitude";
                Colonnes.Add(DN);
            }
            // The header goes first, so data rows start at list index 1.
            Feuille_Excel.Add(data_line);//ajout de la feuille avec ces titres

			
		
            j =1;
            // Column 0 of data rows counts laps from 1.
            delta_virage = 1;//numero du partiel ecrit en colonne 0
            nb_ligne = 0;
            i=0;
			
            // Header and data rows have the same width, sensor count plus one.
            nbre_de_sensor = _tableau_session[_session_en_cours].nbre_de_sensor+1;

            // Each pass reads one full record at offset i, then looks for separators or the end
            // marker that may follow it.
            while (i<fichier_bin.length) {
                // A new array per row is needed because the list stores the array itself; reusing
                // one array would make every row show the last record.
                data_line = new String[nbre_de_sensor];
                Arrays.fill(data_line, "");
                data_line[0] = BA.NumberToString(delta_virage);
                nb_ligne=nb_ligne+1;
				
                //lecture des donnees sur 2 octets (poids faible en premier)
                for (j = 1; j<=nombre_de_capteur_cote_esp; j++) {
                    // Java bytes are signed, so adding 256 to a negative byte gives its unsigned
                    // value, e.g. -1 becomes 255.
                    F = fichier_bin[i];
                    if (F<0) {
                        F = 256+F;
                    }
                    i = i+1;
                    E = fichier_bin[i];
                    if (E<0) {
                        E = 256+E;
                    }
                    i = i+1;	
                    // Low byte first: bytes 0x34 then 0x12 give (0x12<<8)+0x34 = 4660; results
                    // range from 0 to 65535.
                    D = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(E,8);				
                    data_line[j] = BA.NumberToString(D+F);
                }//fin for lire les donnees			
				
                // True only when the GPS flag reduced the 16-bit count; with 5 such sensors a
                // record is then 5×2+4+4+2 = 20 bytes.
                if (nombre_de_capteur_cote_esp<_tableau_session[_session_en_cours].nbre_de_sensor) {
                    //** Les 4 octets de la latitude
                    F = fichier_bin[i];
                    if (F<0) {
                        F = 256+F;
                    }
                    i = i+1;
                    E = fichier_bin[i];
                    if (E<0) {
                        E = 256+E;
                    }
                    i = i+1;
                    D = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(E,8);	
                    int C = fichier_bin[i];
                    if (C<0) {
                        C = 256+C;
                    }
                    i = i+1;
                    int B = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(C,16);
                    int A = fichier_bin[i];
					
                    if (A<0) {
                        A = 256+A;
                    }					
                    i = i+1;
                    // The top byte is shifted to bits 24..31 in an int, so the sum below reads as
                    // a signed 32-bit value: bytes FF FF FF FF give -1.
                    int A_decale = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(A,24);
					// Chronos other than these three keep the raw 32-bit integer as the value.
					if (!(_version._type_chrono.equals("PROIIIevo") || _version._type_chrono.equals("ADSGPS") || _version._type_chrono.equals("ADM"))) {
					    data_line[j] =  BA.NumberToString(F+D+B+A_decale);
					}
					else {//conversion degres + minutes vers degres decimaux
					    // The raw value holds whole degrees times 1000000 plus minutes times
					    // 10000: 45300000 gives 45 and 300000/600000 = 0.5, so 45500000 is
					    // written, which is 45.5 degrees times one million.
					    double latitude_polaire = F+D+B+A_decale;
					    int partie_entiere_lat;
					    double partie_decimal_lat;
					    partie_entiere_lat = (int)(latitude_polaire/1000000.0);
					    partie_decimal_lat = (latitude_polaire%1000000.0)/600000.0;
					    // Orientation is read as a number here; values 3 and up make latitude
					    // negative.
					    if (Double.parseDouble(_tableau_session[_session_en_cours].orientation_ADSGPS)>=3.0) {//inversion du signe selon l'orientation
					        latitude_polaire= -(partie_entiere_lat+partie_decimal_lat)*1000000.0;
					    }
					    else {
					        latitude_polaire= (partie_entiere_lat+partie_decimal_lat)*1000000.0;
					    }
					    anywheresoftware.b4a.keywords.Common.LogImpl("047776214","latitude_polaire :"+(BA.NumberToString(latitude_polaire)),0);
					    data_line[j] = BA.NumberToString(latitude_polaire);
					    //point de depart memorise sur la premiere ligne du premier tour
					    if (_compteur_session_a_telecharger==0) {
					        if (_lap_en_cours==1) {
					            if (nb_ligne==1) {
					                // When the text parses as a number, the start point is saved
					                // in plain degrees, e.g. 45500000 becomes 45.5; otherwise the
					                // text is stored unchanged.
					                if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(latitude_polaire))) {
                        				_codedivers._tracking_.latitude = BA.NumberToString(latitude_polaire/1000000.0);
                        				_tableau_session[_session_en_cours].latitude_depart = BA.NumberToString(latitude_polaire/1000000.0);
                        			}
                        			else {
                        				_codedivers._tracking_.latitude = BA.NumberToString(latitude_polaire);
                        				_tableau_session[_session_en_cours].latitude_depart = BA.NumberToString(latitude_polaire);
                        			}
					            }
					        }
					    }
			
					}//fin conversion polaire GPS
					
                    // The loop left j one past the last 16-bit column, so latitude went into that
                    // slot and longitude takes the next one.
                    j=j+1;
                    //** Les 4 octets de la longitude
                    F = fichier_bin[i];
                    if (F<0) {
                        F = 256+F;
                    }
                    i = i+1;
                    E = fichier_bin[i];
                    if (E<0) {
                        E = 256+E;
                    }
                    i = i+1;	
                    D = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(E,8);	
                    C = fichier_bin[i];
                    if (C<0) {
                        C = 256+C;
                    }
                    i = i+1;
                    B = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(C,16);
                    A = fichier_bin[i];
                    if (A<0) {
                        A = 256+A;
                    }					
                    i = i+1;
                    A_decale = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(A,24);
			// Same signed 32-bit assembly and conversion as for latitude.
			if (!(_version._type_chrono.equals("PROIIIevo") || _version._type_chrono.equals("ADSGPS") || _version._type_chrono.equals("ADM"))) {
			    data_line[j] =  BA.NumberToString(F+D+B+A_decale);
			}
			else {//conversion degres + minutes vers degres decimaux
			    double longitude_polaire = F+D+B+A_decale;
			    int partie_entiere_lon;
			    double partie_decimal_lon;
			    partie_entiere_lon = (int)(longitude_polaire/1000000.0);
			    partie_decimal_lon = (longitude_polaire%1000000.0)/600000.0;
			    // Unlike latitude, longitude is compared as text: orientation "2" or "4" makes it
			    // negative.
			    if (_tableau_session[_session_en_cours].orientation_ADSGPS.equals(BA.NumberToString(2)) ) {//inversion du signe selon l'orientation
			        longitude_polaire= -(partie_entiere_lon+partie_decimal_lon)*1000000.0;
			    }
			    else if (_tableau_session[_session_en_cours].orientation_ADSGPS.equals(BA.NumberToString(4))) {
			        longitude_polaire= -(partie_entiere_lon+partie_decimal_lon)*1000000.0;
			    }	
			    else {
			        longitude_polaire= (partie_entiere_lon+partie_decimal_lon)*1000000.0;
			    }
				
			    anywheresoftware.b4a.keywords.Common.LogImpl("047776282","longitude_polaire : "+(BA.NumberToString(longitude_polaire)),0);
			
			    data_line[j] = BA.NumberToString(longitude_polaire);
			    //point de depart memorise sur la premiere ligne du premier tour
			    if (_compteur_session_a_telecharger==0) {
			        if (_lap_en_cours==1) {
			            if (nb_ligne==1) {
			                // Sets the longitude start point on the same first row as latitude,
			                // and in the same way.
			                if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(longitude_polaire))) {
            					_codedivers._tracking_.longitude = BA.NumberToString(longitude_polaire/1000000.0);
            					_tableau_session[_session_en_cours].longitude_depart = BA.NumberToString(longitude_polaire/1000000.0);
            				}
            				else {
            					_codedivers._tracking_.longitude = BA.NumberToString(longitude_polaire);
            					_tableau_session[_session_en_cours].longitude_depart = BA.NumberToString(longitude_polaire);
            				}
			            }
			        }
			    }
		
			}//fin conversion polaire GPS
			//** Les 2 octets de l'altitude
			F = fichier_bin[i];
			if (F<0) {
				F = 256+F;
			}
			// Altitude is two bytes, unsigned, low byte first, with no conversion.
			i = i+1;
			E = fichier_bin[i];
			if (E<0) {
				E = 256+E;
			}
			i = i+1;	
			D = anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(E,8);		
			j=j+1;
			// Goes into the last column, index nbre_de_sensor, which matches the "Altitude" title.
			data_line[j] = BA.NumberToString(F+D);
				
		}//fin si y'a un coordonnee GPS
	
		// Added only after all columns are filled, including GPS.
		Feuille_Excel.Add(data_line);//ajout de la ligne de donnee dans la feuille excel
					
				
		// After a record, up to six lap separators in a row are accepted; each one is four 0x80
		// bytes (-128 as a signed byte) and uses 7 bytes in all.
		if (i<fichier_bin.length) {
			//** Detection des separateurs de tour (-128 x4), chacun saute 7 octets
			if (fichier_bin[i]==-128) {
				if (fichier_bin[i+1]==-128) {
					if (fichier_bin[i+2]==-128) {
						if (fichier_bin[i+3]==-128) {
							// Every row that follows gets the next lap number in column 0.
							delta_virage = delta_virage+1;
							// Skips the four marker bytes plus three more, so i lands on the next
							// record or marker.
							i=i+7;
						}//fin si c toujours -128
					}//fin si c toujours -128
				}//fin si c toujours -128
			}//fin si c toujours -128
				
			// Repeats the same test; laps with no records between them give several separators in
			// a row.
			if (i<fichier_bin.length) {
				if (fichier_bin[i]==-128) {
					if (fichier_bin[i+1]==-128) {
						if (fichier_bin[i+2]==-128) {
							if (fichier_bin[i+3]==-128) {
								delta_virage = delta_virage+1;
				    				i=i+7;
				    			
							}//fin si c toujours -128
						}//fin si c toujours -128
					}//fin si c toujours -128
				}//fin si c toujours -128
					
			}// fin si < longueur du fichier
				
			if (i<fichier_bin.length) {
				if (fichier_bin[i]==-128) {
					if (fichier_bin[i+1]==-128) {
						if (fichier_bin[i+2]==-128) {
							if (fichier_bin[i+3]==-128) {
								delta_virage = delta_virage+1;
								i=i+7;
				    		
							}//fin si c toujours -128
						}//fin si c toujours -128
					}//fin si c toujours -128
				}//fin si c toujours -128
					
			}// fin si < longueur du fichier
				
			if (i<fichier_bin.length) {
				if (fichier_bin[i]==-128) {
					if (fichier_bin[i+1]==-128) {
						if (fichier_bin[i+2]==-128) {
							if (fichier_bin[i+3]==-128) {
								delta_virage = delta_virage+1;
				    				i=i+7;
				    		
							}//fin si c toujours -128
						}//fin si c toujours -128
					}//fin si c toujours -128
				}//fin si c toujours -128
					
			}// fin si < longueur du fichier
				
			if (i<fichier_bin.length) {
				if (fichier_bin[i]==-128) {
					if (fichier_bin[i+1]==-128) {
						if (fichier_bin[i+2]==-128) {
							if (fichier_bin[i+3]==-128) {
								delta_virage = delta_virage+1;
				    				i=i+7;
				    			
							}//fin si c toujours -128
						}//fin si c toujours -128
					}//fin si c toujours -128
				}//fin si c toujours -128
					
			}// fin si < longueur du fichier			
				
			if (i<fichier_bin.length) {
				if (fichier_bin[i]==-128) {
					if (fichier_bin[i+1]==-128) {
						if (fichier_bin[i+2]==-128) {
							if (fichier_bin[i+3]==-128) {
								delta_virage = delta_virage+1;
				    				i=i+7;			    		
							}//fin si c toujours -128
						}//fin si c toujours -128
					}//fin si c toujours -128
				}//fin si c toujours -128
					
			}// fin si < longueur du fichier
				
			// The end-of-data marker is bytes 0x80 0xFF 0xFE 0xFC; finding it ends the while loop
			// without a length check.
			if (i<fichier_bin.length) {
				if (fichier_bin[i]==-128) {
					if (fichier_bin[i+1]==-1) {//fin de fichier donnee
						if (fichier_bin[i+2]==-2) {
							if (fichier_bin[i+3]==-4) {
								// Jumping to the array length ends the while loop and ignores any
								// bytes after the marker.
								i=fichier_bin.length;
							}	
						}
					}
				}
			}			
				
				
				
			// If bytes remain but fewer than 2×(sensor count + 1), a full record cannot follow;
			// e.g. with 8 sensors, fewer than 18 bytes left causes this error.
			if (i+(nbre_de_sensor*2)>fichier_bin.length) {//cas d'une anomalie de positionnement du curseur au cours du fichier bin
				if (i<fichier_bin.length) {
					anywheresoftware.b4a.keywords.Common.LogImpl("047776355","error fichier binaire du tour, incoherant, fichier_bin.Length = "+(BA.NumberToString(fichier_bin.length)),0);
					// The binary is removed before returning false, so the download has to be
					// repeated.
					anywheresoftware.b4a.keywords.Common.File.Delete((anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder),_nom_du_fichier_binaire);
					return false;
				}
			}				
				
		}//fin si on est sorti des binaires
	}//fin du while
	
	//PROIIIevo : les colonnes listees prennent la valeur de la ligne suivante
	if (Colonnes.getSize()>0) {
		// For PROIIIevo the listed columns take the value of the next row, moving those channels
		// one sample earlier; the last data row keeps its own values.
		if (_version._type_chrono.equals("PROIIIevo")) {
			// Last row that has a following row: list index size-2, since index 0 is the header.
			int derniere_ligne = Feuille_Excel.getSize()-2;
			for (int ligne=1; ligne<=derniere_ligne; ligne++) {
				String[] ligne_courante = (String[]) Feuille_Excel.Get(ligne);
				String[] ligne_suivante = (String[]) Feuille_Excel.Get(ligne+1);
				int derniere_colonne = Colonnes.getSize()-1;
				for (int k=0; k<=derniere_colonne; k++) {
					// Row arrays are edited in place; each row reads from the next row before that
					// row has been changed, so values move up by exactly one row.
					ligne_courante[(int) BA.ObjectToNumber(Colonnes.Get(k))] = ligne_suivante[(int) BA.ObjectToNumber(Colonnes.Get(k))];
				}
				Feuille_Excel.Set(ligne, ligne_courante);
			}
		}
	}
	
	//*************************************** capteurs pneus
	if ((_version._type_chrono.equals("ALFANO 7") || _version._type_chrono.equals("SMARTO")) && num_col_temp_ext_tyre>0) {
		// Tyre regrouping runs only for ALFANO 7 and SMARTO, and each call returns the sheet that
		// replaces the current one.
		Feuille_Excel = _remise_en_place_sensor_1hz(Feuille_Excel,num_col_temp_ext_tyre,"Temp. externe tyre ");
	}
	if ((_version._type_chrono.equals("ALFANO 7") || _version._type_chrono.equals("SMARTO")) && num_col_temp_int_tyre>0) {
		Feuille_Excel = _remise_en_place_sensor_1hz(Feuille_Excel,num_col_temp_int_tyre,"Temp. interne tyre ");
	}
	else if ((_version._type_chrono.equals("ALFANO 7") || _version._type_chrono.equals("SMARTO")) && num_col_temp_int_tyre_SetA>0) {
		// Set A and set B are used only when the single-column channel is absent; both calls use
		// the set B column index as recorded, which is 0 if that bit was not set.
		Feuille_Excel = _remise_en_place_sensor_2hz(Feuille_Excel,num_col_temp_int_tyre_SetA,"Temp. interne tyre ","set A");
		Feuille_Excel = _remise_en_place_sensor_2hz(Feuille_Excel,num_col_temp_int_tyre_SetB,"Temp. interne tyre ","set B");
	}
	if ((_version._type_chrono.equals("ALFANO 7") || _version._type_chrono.equals("SMARTO")) && num_col_pressure_tyre>0) {
		Feuille_Excel = _remise_en_place_sensor_1hz(Feuille_Excel,num_col_pressure_tyre,"Pressure tyre ");
	}
	else if ((_version._type_chrono.equals("ALFANO 7") || _version._type_chrono.equals("SMARTO")) && num_col_pressure_tyre_SetA>0) {
		Feuille_Excel = _remise_en_place_sensor_2hz(Feuille_Excel,num_col_pressure_tyre_SetA,"Pressure tyre ","set A");
		Feuille_Excel = _remise_en_place_sensor_2hz(Feuille_Excel,num_col_pressure_tyre_SetB,"Pressure tyre ","set B");
	}
	//*************************************** creation canal gear si pas de capteur gear
	if ((_version._type_chrono.equals("ALFANO 6") || _version._type_chrono.equals("ALFANO 7"))) {
		// A gear channel is derived only when no gear column exists and the session's
		// gearbox_configuree is "5".
		if (num_col_Gearbox==0 && _tableau_session[_session_en_cours].gearbox_configuree.equals(BA.NumberToString(5))) {
			// Uses num_col_vts, which is rear speed if configured and otherwise GPS speed.
			Feuille_Excel = _creation_canal_gear(Feuille_Excel,num_col_vts);
		}
	}
	//***************************************creation liste gforce
	if ((_version._type_chrono.equals("ALFANO 6") || _version._type_chrono.equals("ALFANO 7")) && num_col_GF_x==0) {//si gforce pas cable, creation d'un fichier gforce sur la base de la vts
	    // Without a wired X g-force column, g-force is derived from the speed and orientation
	    // columns; the return value is ignored, and the CSV is not saved here in this branch.
	    _creation_canal_gforce(Feuille_Excel,num_col_GF_x,num_col_vts_gps,num_col_orientation_ADSGPS);
	}
	//****************************************creation liste gforce ancienne version
	else if (_id_gforce==216 && _version._type_chrono.equals("ALFANO 6") && _bluetooth_usb_wireless._version_recu<674) {
		// Older ALFANO 6 firmware with g-force id 216 gets its g-force column shifted; here too
		// this method does not save the CSV.
		_shift_canal_gforce_ancienne_version(Feuille_Excel,num_col_GF_x);
	}
	else {
		// The default path writes the sheet with comma separators, using the binary's name with
		// ".dat" changed to ".csv".
		_su.SaveCSV((anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder), _nom_du_fichier_binaire.replace(".dat",".csv"), BA.ObjectToChar(","), Feuille_Excel);//creation du csv a partir du bin
	}
	//**************************************fin creation liste gforce
	
}
	// Reached on success and also when the file was 7 bytes or shorter, so a near-empty binary is
	// deleted with no CSV written.
	anywheresoftware.b4a.keywords.Common.File.Delete((anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder),_nom_du_fichier_binaire);
	// True means the binary was handled completely; only the truncated-record check returns false.
	return true;
}
}
