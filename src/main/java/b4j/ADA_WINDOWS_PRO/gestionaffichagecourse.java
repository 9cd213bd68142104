/*
 * Keeps race-display layouts as semicolon-separated CSV files in the Affichage_Course folder of
 * the application data directory. Each row describes one block as a block code and an LCD
 * position. Layouts arrive in two ways: _lecture_affichage_course_name and _save_affichage_course
 * turn the shared receive buffer _bluetooth_usb_wireless._tampon into a named CSV file, and
 * _importer_l_affichage_course unzips a whole folder exported by _partager_l_affichage_course. A
 * chosen CSV is parsed into _list_block and then either drawn as a scaled preview of labelled
 * rectangles or packed into the 133-byte _eeprom_affichage_course buffer for sending. All state is
 * static. The block code fields stay zero until _association_block_reel fills them, and the
 * caption lookup depends on that, while block sizes and _calcul come back through shared fields
 * rather than return values.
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
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.FileChooserWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import flm.b4a.archiver.ArchiverForB4A;

import java.util.Arrays;

import javafx.scene.Node;

/**
 * Module made only of static members. mostCurrent holds one instance created at class load, but
 * all logic lives in the static methods and fields. The block list, the send buffer, the slot
 * names and the size and code fields are shared, so two layout operations must not run
 * interleaved.
 */
public class gestionaffichagecourse {
	public static gestionaffichagecourse mostCurrent = new gestionaffichagecourse();
	public static BA ba;
	static {
		// Creates the runtime context for this module at class load. It is passed to the form,
		// label, toast and archiver calls below, so that form events such as MainformApercu_Resize
		// can reach _mainformapercu_resize.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.gestionaffichagecourse", null);
		// Registers the methods of this class with the context, so events raised by name, like the
		// combo box and form handlers below, can find their handler.
		ba.loadHtSubs(gestionaffichagecourse.class);
		// Only when the context's class name ends in ShellBA are the SHELL and CREATE events
		// raised; with a plain FxBA nothing more happens here.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.gestionaffichagecourse", ba);
		}
	}

    /**
     * Returns the class object, for code that refers to this module by type instead of through
     * mostCurrent.
     */
    public static Class<?> getObject() {
		return gestionaffichagecourse.class;
	}
public static Common __c = null;
public static JFX _fx = null;
public static Msgboxes _msg = null;
public static ToastMessageShowWrapper _toast = null;
public static Form _mainformapercu = null;
public static B4XViewWrapper.XUI _xui = null;
public static StringUtils _su = null;
/**
 * Blocks of the most recently loaded layout, as _block_compatible_a6_ entries in CSV row order.
 * The preview and _chargement_affichage_course re-initialize and refill it.
 * _envoyer_affichage_course reads it, so a send always uses the last file loaded by either path.
 */
public static List _list_block = null;
/**
 * Name of the last loaded layout file without its .csv extension; the preview also uses it as the
 * window title.
 */
public static String _nom_de_l_affichage_course = "";
/**
 * Send buffer of 133 bytes allocated in _process_globals. _envoyer_affichage_course rewrites every
 * byte of it: a 6-byte header followed by 6 bytes per block. It then leaves the buffer here; the
 * method itself does not transmit it.
 */
public static byte[] _eeprom_affichage_course = null;
public static int _nbre_de_block = 0;
/**
 * Six slot names indexed by slot number. Only entries 2 to 5 are written, by
 * _lecture_affichage_course_name. _save_affichage_course uses the entry for its slot as the CSV
 * file name.
 */
public static String[] _name_affichage_course = null;
/**
 * Result of _reconstitution_2_byte, which returns an empty string and leaves the 16-bit value
 * here. A caller must copy it before the next call overwrites it, as _save_affichage_course does.
 */
public static int _calcul = 0;
public static PaneWrapper.ConcretePaneWrapper _panefond = null;
/**
 * Block height and width in LCD units. _association_block_reel sets them from a block code, and
 * the preview reads them right after to size each label. An unknown code leaves 1 by 1.
 */
public static int _hauteur_block = 0;
public static int _largeur_block = 0;
/**
 * Block codes, six per displayed item. The _p_n, _m_n and _g_n fields take base+1 to base+3, and
 * the _p_b, _m_b and _g_b fields take base+4 to base+6. Bases run from 0 to 300 in steps of ten,
 * then from 400 to 530. All codes are zero until _association_block_reel assigns them. The _g_b
 * field holds the highest code of each item, and that is the value the caption lookup compares
 * against.
 */
public static int _lap_time_p_n = 0;
public static int _lap_time_m_n = 0;
public static int _lap_time_g_n = 0;
public static int _lap_time_p_b = 0;
public static int _lap_time_m_b = 0;
public static int _lap_time_g_b = 0;
public static int _best_lap_abs_p_n = 0;
public static int _best_lap_abs_m_n = 0;
public static int _best_lap_abs_g_n = 0;
public static int _best_lap_abs_p_b = 0;
public static int _best_lap_abs_m_b = 0;
public static int _best_lap_abs_g_b = 0;
public static int _best_lap_session_p_n = 0;
public static int _best_lap_session_m_n = 0;
public static int _best_lap_session_g_n = 0;
public static int _best_lap_session_p_b = 0;
public static int _best_lap_session_m_b = 0;
public static int _best_lap_session_g_b = 0;
public static int _split_time_p_n = 0;
public static int _split_time_m_n = 0;
public static int _split_time_g_n = 0;
public static int _split_time_p_b = 0;
public static int _split_time_m_b = 0;
public static int _split_time_g_b = 0;
public static int _delta_time_abs_p_n = 0;
public static int _delta_time_abs_m_n = 0;
public static int _delta_time_abs_g_n = 0;
public static int _delta_time_abs_p_b = 0;
public static int _delta_time_abs_m_b = 0;
public static int _delta_time_abs_g_b = 0;
public static int _delta_time_session_p_n = 0;
public static int _delta_time_session_m_n = 0;
public static int _delta_time_session_g_n = 0;
public static int _delta_time_session_p_b = 0;
public static int _delta_time_session_m_b = 0;
public static int _delta_time_session_g_b = 0;
public static int _delta_split_abs_p_n = 0;
public static int _delta_split_abs_m_n = 0;
public static int _delta_split_abs_g_n = 0;
public static int _delta_split_abs_p_b = 0;
public static int _delta_split_abs_m_b = 0;
public static int _delta_split_abs_g_b = 0;
public static int _delta_split_session_p_n = 0;
public static int _delta_split_session_m_n = 0;
public static int _delta_split_session_g_n = 0;
public static int _delta_split_session_p_b = 0;
public static int _delta_split_session_m_b = 0;
public static int _delta_split_session_g_b = 0;
public static int _nbre_lap_p_n = 0;
public static int _nbre_lap_m_n = 0;
public static int _nbre_lap_g_n = 0;
public static int _nbre_lap_p_b = 0;
public static int _nbre_lap_m_b = 0;
public static int _nbre_lap_g_b = 0;
public static int _rpm_p_n = 0;
public static int _rpm_m_n = 0;
public static int _rpm_g_n = 0;
public static int _rpm_p_b = 0;
public static int _rpm_m_b = 0;
public static int _rpm_g_b = 0;
public static int _speed_p_n = 0;
public static int _speed_m_n = 0;
public static int _speed_g_n = 0;
public static int _speed_p_b = 0;
public static int _speed_m_b = 0;
public static int _speed_g_b = 0;
public static int _gearbox_p_n = 0;
public static int _gearbox_m_n = 0;
public static int _gearbox_g_n = 0;
public static int _gearbox_p_b = 0;
public static int _gearbox_m_b = 0;
public static int _gearbox_g_b = 0;
public static int _water_p_n = 0;
public static int _water_m_n = 0;
public static int _water_g_n = 0;
public static int _water_p_b = 0;
public static int _water_m_b = 0;
public static int _water_g_b = 0;
public static int _egt_p_n = 0;
public static int _egt_m_n = 0;
public static int _egt_g_n = 0;
public static int _egt_p_b = 0;
public static int _egt_m_b = 0;
public static int _egt_g_b = 0;
public static int _canal_3_p_n = 0;
public static int _canal_3_m_n = 0;
public static int _canal_3_g_n = 0;
public static int _canal_3_p_b = 0;
public static int _canal_3_m_b = 0;
public static int _canal_3_g_b = 0;
public static int _canal_4_p_n = 0;
public static int _canal_4_m_n = 0;
public static int _canal_4_g_n = 0;
public static int _canal_4_p_b = 0;
public static int _canal_4_m_b = 0;
public static int _canal_4_g_b = 0;
public static int _horloge_p_n = 0;
public static int _horloge_m_n = 0;
public static int _horloge_g_n = 0;
public static int _horloge_p_b = 0;
public static int _horloge_m_b = 0;
public static int _horloge_g_b = 0;
public static int _compteur_1_p_n = 0;
public static int _compteur_1_m_n = 0;
public static int _compteur_1_g_n = 0;
public static int _compteur_1_p_b = 0;
public static int _compteur_1_m_b = 0;
public static int _compteur_1_g_b = 0;
public static int _compteur_2_p_n = 0;
public static int _compteur_2_m_n = 0;
public static int _compteur_2_g_n = 0;
public static int _compteur_2_p_b = 0;
public static int _compteur_2_m_b = 0;
public static int _compteur_2_g_b = 0;
public static int _compteur_3_p_n = 0;
public static int _compteur_3_m_n = 0;
public static int _compteur_3_g_n = 0;
public static int _compteur_3_p_b = 0;
public static int _compteur_3_m_b = 0;
public static int _compteur_3_g_b = 0;
public static int _compteur_4_p_n = 0;
public static int _compteur_4_m_n = 0;
public static int _compteur_4_g_n = 0;
public static int _compteur_4_p_b = 0;
public static int _compteur_4_m_b = 0;
public static int _compteur_4_g_b = 0;
public static int _delta_temps_reel_session_p_n = 0;
public static int _delta_temps_reel_session_m_n = 0;
public static int _delta_temps_reel_session_g_n = 0;
public static int _delta_temps_reel_session_p_b = 0;
public static int _delta_temps_reel_session_m_b = 0;
public static int _delta_temps_reel_session_g_b = 0;
public static int _valve_p_n = 0;
public static int _valve_m_n = 0;
public static int _valve_g_n = 0;
public static int _valve_p_b = 0;
public static int _valve_m_b = 0;
public static int _valve_g_b = 0;
public static int _lambda_p_n = 0;
public static int _lambda_m_n = 0;
public static int _lambda_g_n = 0;
public static int _lambda_p_b = 0;
public static int _lambda_m_b = 0;
public static int _lambda_g_b = 0;
public static int _analog_input_p_n = 0;
public static int _analog_input_m_n = 0;
public static int _analog_input_g_n = 0;
public static int _analog_input_p_b = 0;
public static int _analog_input_m_b = 0;
public static int _analog_input_g_b = 0;
public static int _steering_wheel_p_n = 0;
public static int _steering_wheel_m_n = 0;
public static int _steering_wheel_g_n = 0;
public static int _steering_wheel_p_b = 0;
public static int _steering_wheel_m_b = 0;
public static int _steering_wheel_g_b = 0;
public static int _gas_pedal_p_n = 0;
public static int _gas_pedal_m_n = 0;
public static int _gas_pedal_g_n = 0;
public static int _gas_pedal_p_b = 0;
public static int _gas_pedal_m_b = 0;
public static int _gas_pedal_g_b = 0;
public static int _brake_pedal_p_n = 0;
public static int _brake_pedal_m_n = 0;
public static int _brake_pedal_g_n = 0;
public static int _brake_pedal_p_b = 0;
public static int _brake_pedal_m_b = 0;
public static int _brake_pedal_g_b = 0;
public static int _egt_min_p_n = 0;
public static int _egt_min_m_n = 0;
public static int _egt_min_g_n = 0;
public static int _egt_min_p_b = 0;
public static int _egt_min_m_b = 0;
public static int _egt_min_g_b = 0;
public static int _target_time_min_p_n = 0;
public static int _target_time_min_m_n = 0;
public static int _target_time_min_g_n = 0;
public static int _target_time_min_p_b = 0;
public static int _target_time_min_m_b = 0;
public static int _target_time_min_g_b = 0;
public static int _delta_target_time_min_p_n = 0;
public static int _delta_target_time_min_m_n = 0;
public static int _delta_target_time_min_g_n = 0;
public static int _delta_target_time_min_p_b = 0;
public static int _delta_target_time_min_m_b = 0;
public static int _delta_target_time_min_g_b = 0;
public static int _progress_bar_min_p_n = 0;
public static int _progress_bar_min_m_n = 0;
public static int _progress_bar_min_g_n = 0;
public static int _progress_bar_min_p_b = 0;
public static int _progress_bar_min_m_b = 0;
public static int _progress_bar_min_g_b = 0;
public static int _compteur_5_distance_p_n = 0;
public static int _compteur_5_distance_m_n = 0;
public static int _compteur_5_distance_g_n = 0;
public static int _compteur_5_distance_p_b = 0;
public static int _compteur_5_distance_m_b = 0;
public static int _compteur_5_distance_g_b = 0;
public static int _pression_pneu_fl_p_n = 0;
public static int _pression_pneu_fl_m_n = 0;
public static int _pression_pneu_fl_g_n = 0;
public static int _pression_pneu_fl_p_b = 0;
public static int _pression_pneu_fl_m_b = 0;
public static int _pression_pneu_fl_g_b = 0;
public static int _pression_pneu_fr_p_n = 0;
public static int _pression_pneu_fr_m_n = 0;
public static int _pression_pneu_fr_g_n = 0;
public static int _pression_pneu_fr_p_b = 0;
public static int _pression_pneu_fr_m_b = 0;
public static int _pression_pneu_fr_g_b = 0;
public static int _pression_pneu_rl_p_n = 0;
public static int _pression_pneu_rl_m_n = 0;
public static int _pression_pneu_rl_g_n = 0;
public static int _pression_pneu_rl_p_b = 0;
public static int _pression_pneu_rl_m_b = 0;
public static int _pression_pneu_rl_g_b = 0;
public static int _pression_pneu_rr_p_n = 0;
public static int _pression_pneu_rr_m_n = 0;
public static int _pression_pneu_rr_g_n = 0;
public static int _pression_pneu_rr_p_b = 0;
public static int _pression_pneu_rr_m_b = 0;
public static int _pression_pneu_rr_g_b = 0;
public static int _temperature_interne_pneu_fl_p_n = 0;
public static int _temperature_interne_pneu_fl_m_n = 0;
public static int _temperature_interne_pneu_fl_g_n = 0;
public static int _temperature_interne_pneu_fl_p_b = 0;
public static int _temperature_interne_pneu_fl_m_b = 0;
public static int _temperature_interne_pneu_fl_g_b = 0;
public static int _temperature_interne_pneu_fr_p_n = 0;
public static int _temperature_interne_pneu_fr_m_n = 0;
public static int _temperature_interne_pneu_fr_g_n = 0;
public static int _temperature_interne_pneu_fr_p_b = 0;
public static int _temperature_interne_pneu_fr_m_b = 0;
public static int _temperature_interne_pneu_fr_g_b = 0;
public static int _temperature_interne_pneu_rl_p_n = 0;
public static int _temperature_interne_pneu_rl_m_n = 0;
public static int _temperature_interne_pneu_rl_g_n = 0;
public static int _temperature_interne_pneu_rl_p_b = 0;
public static int _temperature_interne_pneu_rl_m_b = 0;
public static int _temperature_interne_pneu_rl_g_b = 0;
public static int _temperature_interne_pneu_rr_p_n = 0;
public static int _temperature_interne_pneu_rr_m_n = 0;
public static int _temperature_interne_pneu_rr_g_n = 0;
public static int _temperature_interne_pneu_rr_p_b = 0;
public static int _temperature_interne_pneu_rr_m_b = 0;
public static int _temperature_interne_pneu_rr_g_b = 0;
public static int _temperature_externe_ir_pneu_fl_p_n = 0;
public static int _temperature_externe_ir_pneu_fl_m_n = 0;
public static int _temperature_externe_ir_pneu_fl_g_n = 0;
public static int _temperature_externe_ir_pneu_fl_p_b = 0;
public static int _temperature_externe_ir_pneu_fl_m_b = 0;
public static int _temperature_externe_ir_pneu_fl_g_b = 0;
public static int _temperature_externe_ir_pneu_fr_p_n = 0;
public static int _temperature_externe_ir_pneu_fr_m_n = 0;
public static int _temperature_externe_ir_pneu_fr_g_n = 0;
public static int _temperature_externe_ir_pneu_fr_p_b = 0;
public static int _temperature_externe_ir_pneu_fr_m_b = 0;
public static int _temperature_externe_ir_pneu_fr_g_b = 0;
public static int _temperature_externe_ir_pneu_rl_p_n = 0;
public static int _temperature_externe_ir_pneu_rl_m_n = 0;
public static int _temperature_externe_ir_pneu_rl_g_n = 0;
public static int _temperature_externe_ir_pneu_rl_p_b = 0;
public static int _temperature_externe_ir_pneu_rl_m_b = 0;
public static int _temperature_externe_ir_pneu_rl_g_b = 0;
public static int _temperature_externe_ir_pneu_rr_p_n = 0;
public static int _temperature_externe_ir_pneu_rr_m_n = 0;
public static int _temperature_externe_ir_pneu_rr_g_n = 0;
public static int _temperature_externe_ir_pneu_rr_p_b = 0;
public static int _temperature_externe_ir_pneu_rr_m_b = 0;
public static int _temperature_externe_ir_pneu_rr_g_b = 0;
/**
 * The preview labels are added to _panescreen. This pane, _comboboxtypealfano and _imageviewfond
 * are used only after _apercu_affichage_course has loaded LayoutApercuAffichageCourse, whose views
 * they refer to from then on.
 */
public static PaneWrapper.ConcretePaneWrapper _panescreen = null;
public static ComboBoxWrapper _comboboxtypealfano = null;
public static ImageViewWrapper _imageviewfond = null;
/**
 * References to other modules of the program. This class calls into _cssutils, _main, _courbe,
 * _codedivers, _listdriver and _bluetooth_usb_wireless. _courbe._mainform is the owner window of
 * every list, file and driver dialog opened here.
 */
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
public static suppressionpartieloulap _suppressionpartieloulap = null;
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
 * Returns the caption for a block code by walking ordered upper bounds. Each branch tests the code
 * against the highest code of one item, so any code above the previous item's top, up to and
 * including this item's top, gets this item's caption. The bounds only mean something after
 * _association_block_reel has run. With the zeroed defaults, only codes up to 0 match, and every
 * positive code returns an empty string.
 */
public static String _affichage_du_label_bloc_correspondant(int _num) throws Exception{
String _resultat = "";
// Codes 1 to 6 land here. A code between two groups, such as 9, is above 6 and not above 26, so it
// falls into the next branch and reads as BEST LAP A.
if (_num<=_lap_time_g_b) { 
_resultat = "LAP TIME";
 }else if(_num<=_best_lap_session_g_b) { 
if (_num<=_best_lap_abs_g_b) { 
_resultat = "BEST LAP A.";
 }else if(_num<=_best_lap_session_g_b) { 
_resultat = "BEST LAP S.";
 };
 }else if(_num<=_split_time_g_b) { 
_resultat = "SPLIT TIME";
 }else if(_num<=_delta_time_abs_g_b) { 
_resultat = "DELTA LAP A";
 }else if(_num<=_delta_time_session_g_b) { 
_resultat = "DELTA LAP S";
 }else if(_num<=_delta_split_abs_g_b) { 
_resultat = "DELTA SPLIT A";
 }else if(_num<=_delta_split_session_g_b) { 
_resultat = "DELTA SPLIT S";
 }else if(_num<=_nbre_lap_g_b) { 
_resultat = "LAP";
 }else if(_num<=_rpm_g_b) { 
_resultat = "RPM";
 }else if(_num<=_speed_g_b) { 
_resultat = "SPEED";
 }else if(_num<=_gearbox_g_b) { 
_resultat = "G";
 }else if(_num<=_water_g_b) { 
_resultat = "WATER";
 }else if(_num<=_egt_g_b) { 
_resultat = "EGT";
 }else if(_num<=_canal_3_g_b) { 
_resultat = "T.NTC";
 }else if(_num<=_canal_4_g_b) { 
_resultat = "T.K";
 }else if(_num<=_horloge_g_b) { 
_resultat = "O CLOCK";
 }else if(_num<=_compteur_4_g_b) { 
if (_num<=_compteur_1_g_b) { 
_resultat = "COUNT 1";
 }else if(_num<=_compteur_2_g_b) { 
_resultat = "COUNT 2";
 }else if(_num<=_compteur_3_g_b) { 
_resultat = "COUNT 3";
 }else if(_num<=_compteur_4_g_b) { 
_resultat = "COUNT 4";
 };
 }else if(_num<=_delta_temps_reel_session_g_b) { 
_resultat = "DELTA REAL TIME";
 }else if(_num<=_valve_g_b) { 
_resultat = "VALVE";
 }else if(_num<=_lambda_g_b) { 
_resultat = "LAMBDA";
 }else if(_num<=_analog_input_g_b) { 
_resultat = "ANALOG";
 }else if(_num<=_steering_wheel_g_b) { 
_resultat = "STEERING W.";
 }else if(_num<=_gas_pedal_g_b) { 
_resultat = "THROTTLE";
 }else if(_num<=_brake_pedal_g_b) { 
_resultat = "BRAKE";
 }else if(_num<=_egt_min_g_b) { 
_resultat = "EGT MIN.";
 }else if(_num<=_target_time_min_g_b) { 
_resultat = "TARGET TIME";
 }else if(_num<=_delta_target_time_min_g_b) { 
_resultat = "DELTA TARGET TIME";
 }else if(_num<=_progress_bar_min_g_b) { 
_resultat = "RPM";
 }else if(_num<=_compteur_5_distance_g_b) { 
_resultat = "DISTANCE";
 }else if(_num<=_pression_pneu_rr_g_b) { 
if (_num<=_pression_pneu_fl_g_b) { 
_resultat = "P.FL";
 }else if(_num<=_pression_pneu_fr_g_b) { 
_resultat = "P.FR";
 }else if(_num<=_pression_pneu_rl_g_b) { 
_resultat = "P.RL";
 }else if(_num<=_pression_pneu_rr_g_b) { 
_resultat = "P.RR";
 };
 }else if(_num<=_temperature_interne_pneu_rr_g_b) { 
if (_num<=_temperature_interne_pneu_fl_g_b) { 
_resultat = "T.FL";
 }else if(_num<=_temperature_interne_pneu_fr_g_b) { 
_resultat = "T.FR";
 }else if(_num<=_temperature_interne_pneu_rl_g_b) { 
_resultat = "T.RL";
 }else if(_num<=_temperature_interne_pneu_rr_g_b) { 
_resultat = "T.RR";
 };
 }else if(_num<=_temperature_externe_ir_pneu_rr_g_b) { 
if (_num<=_temperature_externe_ir_pneu_fl_g_b) { 
_resultat = "T.IR FL";
 }else if(_num<=_temperature_externe_ir_pneu_fr_g_b) { 
_resultat = "T.IR FR";
 }else if(_num<=_temperature_externe_ir_pneu_rl_g_b) { 
_resultat = "T.IR RL";
 }else if(_num<=_temperature_externe_ir_pneu_rr_g_b) { 
_resultat = "T.IR RR";
 };
 };
// Codes above 536, the last bound, match no branch, and the empty string set at the start is
// returned.
return _resultat;
}
/**
 * Opens the preview window for the layout file nom, given without .csv. It rebuilds _list_block
 * from the file in the same way as _chargement_affichage_course. For each block it adds a
 * bordered, centred label to _panescreen, whose caption, colours, position and size all derive
 * from the block code and the LCD position. A row with fewer than two fields, or with non-numeric
 * text, throws out of the loop and leaves only the labels added before it.
 */
public static String  _apercu_affichage_course(String _nom) throws Exception{
int _j = 0;
List _listtype = null;
List _list1 = null;
String[] _texte_display = null;
_block_compatible_a6_ _block = null;
LabelWrapper _label = null;
int _x = 0;
int _y = 0;
// The form is re-initialized on every call at a fixed 851 by 640 size and the layout is reloaded.
// The combo box, image view and screen pane used below therefore belong to this new window, which
// is made non-resizable before it is shown.
_mainformapercu.Initialize(gestionaffichagecourse.ba,"MainformApercu",(double)(851),640);
_mainformapercu.getRootPane().LoadLayout(ba,"LayoutApercuAffichageCourse");
_mainformapercu.setResizable(Common.False);
_mainformapercu.Show();
// The items are added in this order, so index 0, which _mainformapercu_resize selects, is the
// entry that _comboboxtypealfano_selectedindexchanged maps to A7.png.
_listtype = new List();
_listtype.Initialize();
_listtype.Add((Object)("Alfano 7"));
_listtype.Add((Object)("Alfano 6"));
_comboboxtypealfano.getItems().AddAll(_listtype);
// The block count and the list are reset before parsing, so tag numbering restarts at 001 for this
// file and blocks of an earlier file do not remain.
_nbre_de_block = (int) (0);
_list_block.Initialize();
_list_block.Clear();
_list1 = new List();
_list1.Initialize();
// Each line is split on semicolons into a String array. Column 0 is the block code and column 1
// the LCD position, the same order that _save_affichage_course writes and
// _chargement_affichage_course reads.
_list1 = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE")+"/Affichage_Course",_nom+".csv",BA.ObjectToChar(";"));
_nom_de_l_affichage_course = _nom;
_mainformapercu.setTitle(_nom_de_l_affichage_course);
{
final int step18 = 1;
final int limit18 = (int) (_list1.getSize()-1);
_j = (int) (0) ;
// An empty file gives limit -1, so no label is added and the window shows only its layout.
for (;_j <= limit18 ;_j = _j + step18 ) {
_texte_display = new String[(int) (2)];
Arrays.fill(_texte_display,"");
// The row array returned by LoadCSV is used directly, and index 1 is read below, so every row
// needs both columns.
_texte_display = (String[])(_list1.Get(_j));
_nbre_de_block = (int) (_nbre_de_block+1);
_block = new _block_compatible_a6_();
_block.Initialize();
// Values are parsed as doubles and then truncated, so a cell such as 95.0 is accepted as 95. A
// non-numeric cell throws NumberFormatException.
_block.block_id_new = (int)(Double.parseDouble(_texte_display[(int) (0)]));
_block.block_ref_lcd = (int)(Double.parseDouble(_texte_display[(int) (1)]));
// The tag is block_numero_ followed by the 1-based block count with at least three integer digits;
// the seventh row gives block_numero_007.
_block.tag = "block_numero_"+Common.NumberFormat(_nbre_de_block,(int) (3),(int) (1));
_list_block.Add((Object)(_block));
_label = new LabelWrapper();
_label.Initialize(ba,"");
_label.setTextSize((double) (16));
// _association_block_reel takes the code as a decimal string. It must run before the caption
// lookup, because it assigns the code fields that the lookup compares against.
_association_block_reel(BA.NumberToString(_block.block_id_new));
_label.setText(_affichage_du_label_bloc_correspondant(_block.block_id_new));
// A black border of width 1 with radius 1 and centred text are applied to every label, whatever
// its code.
_cssutils._setborder((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_label.getObject()))),(double) (1),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),_fx.Colors.Black)),(double) (1));
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_label.getObject()))),"-fx-alignment","CENTER");
// The last digit of the code picks the colours. Codes ending in 0 to 3, which covers the _n codes,
// get a black background with white text. Codes ending in 4 to 6, the _b codes, get white with
// black text. For example, 91 is black and 94 is white.
if (_block.block_id_new%10<=3) { 
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_label.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),_fx.Colors.Black)));
_label.setTextColor(_fx.Colors.White);
 }else {
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_label.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),_fx.Colors.White)));
_label.setTextColor(_fx.Colors.Black);
 };
// Sets _hauteur_block and _largeur_block for this code right before the next lines use them to
// size the label; a code with no entry gives 1 by 1.
_association_block_reel(BA.NumberToString(_block.block_id_new));
// LCD reference (268 columns per row) converted to preview coordinates
_x = (int) (((_block.block_ref_lcd%268)-34)*268/(double)201)*2;
// The row is the integer quotient of the position by 268, minus 5, scaled by 128/96, truncated,
// then doubled. For 2780 the quotient is 10; 10 - 5 = 5; 5 * 128 / 96 = 6.67, truncated to 6; so y
// = 12.
_y = (int) ((((int) (_block.block_ref_lcd/(double)268))-5)*128/(double)96)*2;
// Width and height use the same two scales and the doubling, but are not truncated. A block of 66
// by 21 becomes 176 by 56 in the preview.
_panescreen.AddNode(_label.getObject(),_x,_y,_largeur_block*268/(double)201*2,_hauteur_block*128/(double)96*2);
 }
};
return "";
}
/**
 * Lists the layout folder and drops the last four characters of each file name, which removes the
 * .csv extension of layout files. It offers the names in a list dialog over _courbe._mainform and
 * passes the chosen one to _apercu_affichage_course, which appends .csv again.
 */
public static String  _apercu_affichage_course_selection() throws Exception{
List _list1 = null;
int _j = 0;
List _temp = null;
String _res = "";
int _index = 0;
_list1 = new List();
_list1 = File.ListFiles(File.DirData("ADA PRO SOFTWARE")+"/Affichage_Course");
// Sort(True) orders the names ascending, so the dialog index refers to this sorted order, and
// _temp keeps the same order.
_list1.Sort(Common.True);
_temp = new List();
_temp.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_list1.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit4 ;_j = _j + step4 ) {
_res = "";
_res = BA.ObjectToString(_list1.Get(_j));
// A file name shorter than four characters makes substring throw. Files written by
// _save_affichage_course always end in .csv.
_temp.Add((Object)(_res.substring((int) (0),(int) (_res.length()-4))));
 }
};
// The two texts come from _codedivers._wordandroidcsv by number, and -1 preselects no entry. Only
// a non-negative result opens the preview.
_index = _fx.InputList(_courbe._mainform,_temp,_codedivers._wordandroidcsv((int) (1124)),_codedivers._wordandroidcsv((int) (252)),(int) (-1));
if (_index>=0) { 
_apercu_affichage_course(BA.ObjectToString(_temp.Get(_index)));
 };
return "";
}
/**
 * First sets every block code field to its fixed value. It then compares the given string with
 * each code's decimal form in turn and stores the matching block's height and width in
 * _hauteur_block and _largeur_block. The string must be the plain integer form: "95" matches,
 * while "95.0" matches nothing and gets the 1 by 1 fallback. Nothing useful is returned, so
 * callers read the two fields afterwards.
 */
public static String  _association_block_reel(String _block_reel) throws Exception{
// These assignments run on every call, so the first call is what makes
// _affichage_du_label_bloc_correspondant usable. After _process_globals, all these fields are zero
// again.
_lap_time_p_n = (int) (1);
_lap_time_m_n = (int) (2);
_lap_time_g_n = (int) (3);
_lap_time_p_b = (int) (4);
_lap_time_m_b = (int) (5);
_lap_time_g_b = (int) (6);
_best_lap_abs_p_n = (int) (11);
_best_lap_abs_m_n = (int) (12);
_best_lap_abs_g_n = (int) (13);
_best_lap_abs_p_b = (int) (14);
_best_lap_abs_m_b = (int) (15);
_best_lap_abs_g_b = (int) (16);
_best_lap_session_p_n = (int) (21);
_best_lap_session_m_n = (int) (22);
_best_lap_session_g_n = (int) (23);
_best_lap_session_p_b = (int) (24);
_best_lap_session_m_b = (int) (25);
_best_lap_session_g_b = (int) (26);
_split_time_p_n = (int) (31);
_split_time_m_n = (int) (32);
_split_time_g_n = (int) (33);
_split_time_p_b = (int) (34);
_split_time_m_b = (int) (35);
_split_time_g_b = (int) (36);
_delta_time_abs_p_n = (int) (41);
_delta_time_abs_m_n = (int) (42);
_delta_time_abs_g_n = (int) (43);
_delta_time_abs_p_b = (int) (44);
_delta_time_abs_m_b = (int) (45);
_delta_time_abs_g_b = (int) (46);
_delta_time_session_p_n = (int) (51);
_delta_time_session_m_n = (int) (52);
_delta_time_session_g_n = (int) (53);
_delta_time_session_p_b = (int) (54);
_delta_time_session_m_b = (int) (55);
_delta_time_session_g_b = (int) (56);
_delta_split_abs_p_n = (int) (61);
_delta_split_abs_m_n = (int) (62);
_delta_split_abs_g_n = (int) (63);
_delta_split_abs_p_b = (int) (64);
_delta_split_abs_m_b = (int) (65);
_delta_split_abs_g_b = (int) (66);
_delta_split_session_p_n = (int) (71);
_delta_split_session_m_n = (int) (72);
_delta_split_session_g_n = (int) (73);
_delta_split_session_p_b = (int) (74);
_delta_split_session_m_b = (int) (75);
_delta_split_session_g_b = (int) (76);
_nbre_lap_p_n = (int) (81);
_nbre_lap_m_n = (int) (82);
_nbre_lap_g_n = (int) (83);
_nbre_lap_p_b = (int) (84);
_nbre_lap_m_b = (int) (85);
_nbre_lap_g_b = (int) (86);
_rpm_p_n = (int) (91);
_rpm_m_n = (int) (92);
_rpm_g_n = (int) (93);
_rpm_p_b = (int) (94);
_rpm_m_b = (int) (95);
_rpm_g_b = (int) (96);
_speed_p_n = (int) (101);
_speed_m_n = (int) (102);
_speed_g_n = (int) (103);
_speed_p_b = (int) (104);
_speed_m_b = (int) (105);
_speed_g_b = (int) (106);
_gearbox_p_n = (int) (111);
_gearbox_m_n = (int) (112);
_gearbox_g_n = (int) (113);
_gearbox_p_b = (int) (114);
_gearbox_m_b = (int) (115);
_gearbox_g_b = (int) (116);
_water_p_n = (int) (121);
_water_m_n = (int) (122);
_water_g_n = (int) (123);
_water_p_b = (int) (124);
_water_m_b = (int) (125);
_water_g_b = (int) (126);
_egt_p_n = (int) (131);
_egt_m_n = (int) (132);
_egt_g_n = (int) (133);
_egt_p_b = (int) (134);
_egt_m_b = (int) (135);
_egt_g_b = (int) (136);
_canal_3_p_n = (int) (141);
_canal_3_m_n = (int) (142);
_canal_3_g_n = (int) (143);
_canal_3_p_b = (int) (144);
_canal_3_m_b = (int) (145);
_canal_3_g_b = (int) (146);
_canal_4_p_n = (int) (151);
_canal_4_m_n = (int) (152);
_canal_4_g_n = (int) (153);
_canal_4_p_b = (int) (154);
_canal_4_m_b = (int) (155);
_canal_4_g_b = (int) (156);
_horloge_p_n = (int) (161);
_horloge_m_n = (int) (162);
_horloge_g_n = (int) (163);
_horloge_p_b = (int) (164);
_horloge_m_b = (int) (165);
_horloge_g_b = (int) (166);
_compteur_1_p_n = (int) (171);
_compteur_1_m_n = (int) (172);
_compteur_1_g_n = (int) (173);
_compteur_1_p_b = (int) (174);
_compteur_1_m_b = (int) (175);
_compteur_1_g_b = (int) (176);
_compteur_2_p_n = (int) (181);
_compteur_2_m_n = (int) (182);
_compteur_2_g_n = (int) (183);
_compteur_2_p_b = (int) (184);
_compteur_2_m_b = (int) (185);
_compteur_2_g_b = (int) (186);
_compteur_3_p_n = (int) (191);
_compteur_3_m_n = (int) (192);
_compteur_3_g_n = (int) (193);
_compteur_3_p_b = (int) (194);
_compteur_3_m_b = (int) (195);
_compteur_3_g_b = (int) (196);
_compteur_4_p_n = (int) (201);
_compteur_4_m_n = (int) (202);
_compteur_4_g_n = (int) (203);
_compteur_4_p_b = (int) (204);
_compteur_4_m_b = (int) (205);
_compteur_4_g_b = (int) (206);
_delta_temps_reel_session_p_n = (int) (211);
_delta_temps_reel_session_m_n = (int) (212);
_delta_temps_reel_session_g_n = (int) (213);
_delta_temps_reel_session_p_b = (int) (214);
_delta_temps_reel_session_m_b = (int) (215);
_delta_temps_reel_session_g_b = (int) (216);
_valve_p_n = (int) (221);
_valve_m_n = (int) (222);
_valve_g_n = (int) (223);
_valve_p_b = (int) (224);
_valve_m_b = (int) (225);
_valve_g_b = (int) (226);
_lambda_p_n = (int) (231);
_lambda_m_n = (int) (232);
_lambda_g_n = (int) (233);
_lambda_p_b = (int) (234);
_lambda_m_b = (int) (235);
_lambda_g_b = (int) (236);
_analog_input_p_n = (int) (241);
_analog_input_m_n = (int) (242);
_analog_input_g_n = (int) (243);
_analog_input_p_b = (int) (244);
_analog_input_m_b = (int) (245);
_analog_input_g_b = (int) (246);
_steering_wheel_p_n = (int) (251);
_steering_wheel_m_n = (int) (252);
_steering_wheel_g_n = (int) (253);
_steering_wheel_p_b = (int) (254);
_steering_wheel_m_b = (int) (255);
_steering_wheel_g_b = (int) (256);
_gas_pedal_p_n = (int) (261);
_gas_pedal_m_n = (int) (262);
_gas_pedal_g_n = (int) (263);
_gas_pedal_p_b = (int) (264);
_gas_pedal_m_b = (int) (265);
_gas_pedal_g_b = (int) (266);
_brake_pedal_p_n = (int) (271);
_brake_pedal_m_n = (int) (272);
_brake_pedal_g_n = (int) (273);
_brake_pedal_p_b = (int) (274);
_brake_pedal_m_b = (int) (275);
_brake_pedal_g_b = (int) (276);
_egt_min_p_n = (int) (281);
_egt_min_m_n = (int) (282);
_egt_min_g_n = (int) (283);
_egt_min_p_b = (int) (284);
_egt_min_m_b = (int) (285);
_egt_min_g_b = (int) (286);
_target_time_min_p_n = (int) (291);
_target_time_min_m_n = (int) (292);
_target_time_min_g_n = (int) (293);
_target_time_min_p_b = (int) (294);
_target_time_min_m_b = (int) (295);
_target_time_min_g_b = (int) (296);
_delta_target_time_min_p_n = (int) (301);
_delta_target_time_min_m_n = (int) (302);
_delta_target_time_min_g_n = (int) (303);
_delta_target_time_min_p_b = (int) (304);
_delta_target_time_min_m_b = (int) (305);
_delta_target_time_min_g_b = (int) (306);
// The numbering jumps from 306 to 401. Codes 307 to 400 belong to no item here and end in the 1 by
// 1 fallback at the bottom.
_progress_bar_min_p_n = (int) (401);
_progress_bar_min_m_n = (int) (402);
_progress_bar_min_g_n = (int) (403);
_progress_bar_min_p_b = (int) (404);
_progress_bar_min_m_b = (int) (405);
_progress_bar_min_g_b = (int) (406);
_compteur_5_distance_p_n = (int) (411);
_compteur_5_distance_m_n = (int) (412);
_compteur_5_distance_g_n = (int) (413);
_compteur_5_distance_p_b = (int) (414);
_compteur_5_distance_m_b = (int) (415);
_compteur_5_distance_g_b = (int) (416);
_pression_pneu_fl_p_n = (int) (421);
_pression_pneu_fl_m_n = (int) (422);
_pression_pneu_fl_g_n = (int) (423);
_pression_pneu_fl_p_b = (int) (424);
_pression_pneu_fl_m_b = (int) (425);
_pression_pneu_fl_g_b = (int) (426);
_pression_pneu_fr_p_n = (int) (431);
_pression_pneu_fr_m_n = (int) (432);
_pression_pneu_fr_g_n = (int) (433);
_pression_pneu_fr_p_b = (int) (434);
_pression_pneu_fr_m_b = (int) (435);
_pression_pneu_fr_g_b = (int) (436);
_pression_pneu_rl_p_n = (int) (441);
_pression_pneu_rl_m_n = (int) (442);
_pression_pneu_rl_g_n = (int) (443);
_pression_pneu_rl_p_b = (int) (444);
_pression_pneu_rl_m_b = (int) (445);
_pression_pneu_rl_g_b = (int) (446);
_pression_pneu_rr_p_n = (int) (451);
_pression_pneu_rr_m_n = (int) (452);
_pression_pneu_rr_g_n = (int) (453);
_pression_pneu_rr_p_b = (int) (454);
_pression_pneu_rr_m_b = (int) (455);
_pression_pneu_rr_g_b = (int) (456);
_temperature_interne_pneu_fl_p_n = (int) (461);
_temperature_interne_pneu_fl_m_n = (int) (462);
_temperature_interne_pneu_fl_g_n = (int) (463);
_temperature_interne_pneu_fl_p_b = (int) (464);
_temperature_interne_pneu_fl_m_b = (int) (465);
_temperature_interne_pneu_fl_g_b = (int) (466);
_temperature_interne_pneu_fr_p_n = (int) (471);
_temperature_interne_pneu_fr_m_n = (int) (472);
_temperature_interne_pneu_fr_g_n = (int) (473);
_temperature_interne_pneu_fr_p_b = (int) (474);
_temperature_interne_pneu_fr_m_b = (int) (475);
_temperature_interne_pneu_fr_g_b = (int) (476);
_temperature_interne_pneu_rl_p_n = (int) (481);
_temperature_interne_pneu_rl_m_n = (int) (482);
_temperature_interne_pneu_rl_g_n = (int) (483);
_temperature_interne_pneu_rl_p_b = (int) (484);
_temperature_interne_pneu_rl_m_b = (int) (485);
_temperature_interne_pneu_rl_g_b = (int) (486);
_temperature_interne_pneu_rr_p_n = (int) (491);
_temperature_interne_pneu_rr_m_n = (int) (492);
_temperature_interne_pneu_rr_g_n = (int) (493);
_temperature_interne_pneu_rr_p_b = (int) (494);
_temperature_interne_pneu_rr_m_b = (int) (495);
_temperature_interne_pneu_rr_g_b = (int) (496);
_temperature_externe_ir_pneu_fl_p_n = (int) (501);
_temperature_externe_ir_pneu_fl_m_n = (int) (502);
_temperature_externe_ir_pneu_fl_g_n = (int) (503);
_temperature_externe_ir_pneu_fl_p_b = (int) (504);
_temperature_externe_ir_pneu_fl_m_b = (int) (505);
_temperature_externe_ir_pneu_fl_g_b = (int) (506);
_temperature_externe_ir_pneu_fr_p_n = (int) (511);
_temperature_externe_ir_pneu_fr_m_n = (int) (512);
_temperature_externe_ir_pneu_fr_g_n = (int) (513);
_temperature_externe_ir_pneu_fr_p_b = (int) (514);
_temperature_externe_ir_pneu_fr_m_b = (int) (515);
_temperature_externe_ir_pneu_fr_g_b = (int) (516);
_temperature_externe_ir_pneu_rl_p_n = (int) (521);
_temperature_externe_ir_pneu_rl_m_n = (int) (522);
_temperature_externe_ir_pneu_rl_g_n = (int) (523);
_temperature_externe_ir_pneu_rl_p_b = (int) (524);
_temperature_externe_ir_pneu_rl_m_b = (int) (525);
_temperature_externe_ir_pneu_rl_g_b = (int) (526);
_temperature_externe_ir_pneu_rr_p_n = (int) (531);
_temperature_externe_ir_pneu_rr_m_n = (int) (532);
_temperature_externe_ir_pneu_rr_g_n = (int) (533);
_temperature_externe_ir_pneu_rr_p_b = (int) (534);
_temperature_externe_ir_pneu_rr_m_b = (int) (535);
_temperature_externe_ir_pneu_rr_g_b = (int) (536);
// Heights follow the group of the field: fields ending _p_n or _p_b get 21, _m_ fields 26 and _g_
// fields 33, except in the progress-bar group. Widths depend on the item. Within each group, the
// _n and _b fields of the same size get identical dimensions.
if (_block_reel.equals(BA.NumberToString(_lap_time_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_lap_time_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (84);
 }else if (_block_reel.equals(BA.NumberToString(_lap_time_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (110);
 }else if (_block_reel.equals(BA.NumberToString(_lap_time_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_lap_time_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (84);
 }else if (_block_reel.equals(BA.NumberToString(_lap_time_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (110);
 }else if (_block_reel.equals(BA.NumberToString(_best_lap_abs_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_best_lap_abs_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (84);
 }else if (_block_reel.equals(BA.NumberToString(_best_lap_abs_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (110);
 }else if (_block_reel.equals(BA.NumberToString(_best_lap_abs_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_best_lap_abs_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (84);
 }else if (_block_reel.equals(BA.NumberToString(_best_lap_abs_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (110);
 }else if (_block_reel.equals(BA.NumberToString(_best_lap_session_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_best_lap_session_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (84);
 }else if (_block_reel.equals(BA.NumberToString(_best_lap_session_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (110);
 }else if (_block_reel.equals(BA.NumberToString(_best_lap_session_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_best_lap_session_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (84);
 }else if (_block_reel.equals(BA.NumberToString(_best_lap_session_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (110);
 }else if (_block_reel.equals(BA.NumberToString(_split_time_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_split_time_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_split_time_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_split_time_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_split_time_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_split_time_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_target_time_min_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_target_time_min_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (84);
 }else if (_block_reel.equals(BA.NumberToString(_target_time_min_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (110);
 }else if (_block_reel.equals(BA.NumberToString(_target_time_min_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_target_time_min_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (84);
 }else if (_block_reel.equals(BA.NumberToString(_target_time_min_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (110);
 }else if (_block_reel.equals(BA.NumberToString(_delta_time_abs_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_delta_time_abs_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_delta_time_abs_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_delta_time_abs_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_delta_time_abs_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_delta_time_abs_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_delta_time_session_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_delta_time_session_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_delta_time_session_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_delta_time_session_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_delta_time_session_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_delta_time_session_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_delta_split_abs_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_delta_split_abs_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_delta_split_abs_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_delta_split_abs_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_delta_split_abs_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_delta_split_abs_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_delta_split_session_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_delta_split_session_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_delta_split_session_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_delta_split_session_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_delta_split_session_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_delta_split_session_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_delta_target_time_min_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_delta_target_time_min_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_delta_target_time_min_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_delta_target_time_min_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_delta_target_time_min_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_delta_target_time_min_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_nbre_lap_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (24);
 }else if (_block_reel.equals(BA.NumberToString(_nbre_lap_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (31);
 }else if (_block_reel.equals(BA.NumberToString(_nbre_lap_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (40);
 }else if (_block_reel.equals(BA.NumberToString(_nbre_lap_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (24);
 }else if (_block_reel.equals(BA.NumberToString(_nbre_lap_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (31);
 }else if (_block_reel.equals(BA.NumberToString(_nbre_lap_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (40);
 }else if (_block_reel.equals(BA.NumberToString(_rpm_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_rpm_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_rpm_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_rpm_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_rpm_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_rpm_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_speed_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (36);
 }else if (_block_reel.equals(BA.NumberToString(_speed_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (47);
 }else if (_block_reel.equals(BA.NumberToString(_speed_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (60);
 }else if (_block_reel.equals(BA.NumberToString(_speed_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (36);
 }else if (_block_reel.equals(BA.NumberToString(_speed_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (47);
 }else if (_block_reel.equals(BA.NumberToString(_speed_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (60);
 }else if (_block_reel.equals(BA.NumberToString(_gearbox_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (12);
 }else if (_block_reel.equals(BA.NumberToString(_gearbox_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (15);
 }else if (_block_reel.equals(BA.NumberToString(_gearbox_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (20);
 }else if (_block_reel.equals(BA.NumberToString(_gearbox_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (12);
 }else if (_block_reel.equals(BA.NumberToString(_gearbox_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (15);
 }else if (_block_reel.equals(BA.NumberToString(_gearbox_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (20);
 }else if (_block_reel.equals(BA.NumberToString(_water_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (36);
 }else if (_block_reel.equals(BA.NumberToString(_water_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (47);
 }else if (_block_reel.equals(BA.NumberToString(_water_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (60);
 }else if (_block_reel.equals(BA.NumberToString(_water_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (36);
 }else if (_block_reel.equals(BA.NumberToString(_water_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (47);
 }else if (_block_reel.equals(BA.NumberToString(_water_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (60);
 }else if (_block_reel.equals(BA.NumberToString(_egt_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (48);
 }else if (_block_reel.equals(BA.NumberToString(_egt_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (63);
 }else if (_block_reel.equals(BA.NumberToString(_egt_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (81);
 }else if (_block_reel.equals(BA.NumberToString(_egt_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (48);
 }else if (_block_reel.equals(BA.NumberToString(_egt_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (63);
 }else if (_block_reel.equals(BA.NumberToString(_egt_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (81);
 }else if (_block_reel.equals(BA.NumberToString(_egt_min_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (48);
 }else if (_block_reel.equals(BA.NumberToString(_egt_min_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (63);
 }else if (_block_reel.equals(BA.NumberToString(_egt_min_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (81);
 }else if (_block_reel.equals(BA.NumberToString(_egt_min_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (48);
 }else if (_block_reel.equals(BA.NumberToString(_egt_min_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (63);
 }else if (_block_reel.equals(BA.NumberToString(_egt_min_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (81);
 }else if (_block_reel.equals(BA.NumberToString(_canal_3_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (36);
 }else if (_block_reel.equals(BA.NumberToString(_canal_3_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (47);
 }else if (_block_reel.equals(BA.NumberToString(_canal_3_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (60);
 }else if (_block_reel.equals(BA.NumberToString(_canal_3_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (36);
 }else if (_block_reel.equals(BA.NumberToString(_canal_3_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (47);
 }else if (_block_reel.equals(BA.NumberToString(_canal_3_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (60);
 }else if (_block_reel.equals(BA.NumberToString(_canal_4_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (48);
 }else if (_block_reel.equals(BA.NumberToString(_canal_4_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (63);
 }else if (_block_reel.equals(BA.NumberToString(_canal_4_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (81);
 }else if (_block_reel.equals(BA.NumberToString(_canal_4_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (48);
 }else if (_block_reel.equals(BA.NumberToString(_canal_4_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (63);
 }else if (_block_reel.equals(BA.NumberToString(_canal_4_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (81);
 }else if (_block_reel.equals(BA.NumberToString(_horloge_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_horloge_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_horloge_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_horloge_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_horloge_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_horloge_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_1_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_1_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_1_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_1_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_1_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_1_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_2_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_2_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_2_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_2_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_2_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_2_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_3_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_3_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_3_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_3_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_3_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_3_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_4_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_4_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_4_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_4_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_4_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_4_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_5_distance_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_5_distance_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_5_distance_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_5_distance_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_5_distance_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_compteur_5_distance_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_delta_temps_reel_session_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_delta_temps_reel_session_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_delta_temps_reel_session_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_delta_temps_reel_session_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_delta_temps_reel_session_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_delta_temps_reel_session_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_valve_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_valve_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_valve_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_valve_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_valve_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_valve_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_lambda_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_lambda_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_lambda_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_lambda_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_lambda_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_lambda_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_analog_input_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_analog_input_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_analog_input_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_analog_input_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_analog_input_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_analog_input_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_steering_wheel_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_steering_wheel_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_steering_wheel_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_steering_wheel_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_steering_wheel_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_steering_wheel_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_gas_pedal_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_gas_pedal_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_gas_pedal_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_gas_pedal_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_gas_pedal_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_gas_pedal_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_brake_pedal_p_b))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_brake_pedal_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_brake_pedal_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_brake_pedal_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_brake_pedal_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_brake_pedal_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_progress_bar_min_p_b))) {
// Codes 401 to 406 form the only group whose heights break the 21/26/33 pattern: 22, 22 and 25,
// with widths 140, 172 and 196.
_hauteur_block = (int) (22);
_largeur_block = (int) (140);
 }else if (_block_reel.equals(BA.NumberToString(_progress_bar_min_m_b))) {
_hauteur_block = (int) (22);
_largeur_block = (int) (172);
 }else if (_block_reel.equals(BA.NumberToString(_progress_bar_min_g_b))) {
_hauteur_block = (int) (25);
_largeur_block = (int) (196);
 }else if (_block_reel.equals(BA.NumberToString(_progress_bar_min_p_n))) {
_hauteur_block = (int) (22);
_largeur_block = (int) (140);
 }else if (_block_reel.equals(BA.NumberToString(_progress_bar_min_m_n))) {
_hauteur_block = (int) (22);
_largeur_block = (int) (172);
 }else if (_block_reel.equals(BA.NumberToString(_progress_bar_min_g_n))) {
_hauteur_block = (int) (25);
_largeur_block = (int) (196);
 }else if (_block_reel.equals(BA.NumberToString(_pression_pneu_fl_p_b))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_fr_p_b))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_rl_p_b))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_rr_p_b))) {
// For tyre pressures, the four wheel codes of one size share a branch, so 424, 434, 444 and 454
// all give 21 by 51.
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_pression_pneu_fl_m_b))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_fr_m_b))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_rl_m_b))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_rr_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_pression_pneu_fl_g_b))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_fr_g_b))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_rl_g_b))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_rr_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_pression_pneu_fl_p_n))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_fr_p_n))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_rl_p_n))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_rr_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (51);
 }else if (_block_reel.equals(BA.NumberToString(_pression_pneu_fl_m_n))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_fr_m_n))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_rl_m_n))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_rr_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (66);
 }else if (_block_reel.equals(BA.NumberToString(_pression_pneu_fl_g_n))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_fr_g_n))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_rl_g_n))
|| _block_reel.equals(BA.NumberToString(_pression_pneu_rr_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (85);
 }else if (_block_reel.equals(BA.NumberToString(_temperature_interne_pneu_fl_p_b))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_fr_p_b))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_rl_p_b))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_rr_p_b))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_fl_p_b))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_fr_p_b))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_rl_p_b))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_rr_p_b))) {
// Internal and infrared tyre temperature codes of the same size share one branch of eight
// comparisons; 464 and 504 both give 21 by 36.
_hauteur_block = (int) (21);
_largeur_block = (int) (36);
 }else if (_block_reel.equals(BA.NumberToString(_temperature_interne_pneu_fl_m_b))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_fr_m_b))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_rl_m_b))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_rr_m_b))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_fl_m_b))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_fr_m_b))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_rl_m_b))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_rr_m_b))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (47);
 }else if (_block_reel.equals(BA.NumberToString(_temperature_interne_pneu_fl_g_b))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_fr_g_b))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_rl_g_b))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_rr_g_b))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_fl_g_b))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_fr_g_b))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_rl_g_b))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_rr_g_b))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (60);
 }else if (_block_reel.equals(BA.NumberToString(_temperature_interne_pneu_fl_p_n))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_fr_p_n))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_rl_p_n))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_rr_p_n))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_fl_p_n))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_fr_p_n))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_rl_p_n))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_rr_p_n))) {
_hauteur_block = (int) (21);
_largeur_block = (int) (36);
 }else if (_block_reel.equals(BA.NumberToString(_temperature_interne_pneu_fl_m_n))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_fr_m_n))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_rl_m_n))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_rr_m_n))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_fl_m_n))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_fr_m_n))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_rl_m_n))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_rr_m_n))) {
_hauteur_block = (int) (26);
_largeur_block = (int) (47);
 }else if (_block_reel.equals(BA.NumberToString(_temperature_interne_pneu_fl_g_n))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_fr_g_n))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_rl_g_n))
|| _block_reel.equals(BA.NumberToString(_temperature_interne_pneu_rr_g_n))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_fl_g_n))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_fr_g_n))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_rl_g_n))
|| _block_reel.equals(BA.NumberToString(_temperature_externe_ir_pneu_rr_g_n))) {
_hauteur_block = (int) (33);
_largeur_block = (int) (60);
 }else {
// Any string that equals none of the codes ends here with a 1 by 1 block. This includes codes 307
// to 400, anything above 536, and non-integer text.
_hauteur_block = (int) (1);
_largeur_block = (int) (1);
 };
return "";
}
/**
 * Uses the same sorted list dialog as the preview selection, with prompt text 258. The chosen file
 * is parsed into _list_block without building any view, and its name is kept in
 * _nom_de_l_affichage_course. _envoyer_affichage_course is then called to ask for a target slot
 * and fill the send buffer. A negative dialog result leaves _list_block as it was.
 */
public static String  _chargement_affichage_course() throws Exception{
List _temp = null;
List _temp2 = null;
int _j = 0;
String _res = "";
int _index = 0;
List _list1 = null;
String[] _texte_display = null;
_block_compatible_a6_ _block = null;
_temp = new List();
_temp = File.ListFiles(File.DirData("ADA PRO SOFTWARE")+"/Affichage_Course");
_temp.Sort(Common.True);
_temp2 = new List();
_temp2.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_temp.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit5 ;_j = _j + step5 ) {
_res = "";
_res = BA.ObjectToString(_temp.Get(_j));
_temp2.Add((Object)(_res.substring((int) (0),(int) (_res.length()-4))));
 }
};
_index = _fx.InputList(_courbe._mainform,_temp2,_codedivers._wordandroidcsv((int) (258)),_codedivers._wordandroidcsv((int) (252)),(int) (-1));
if (_index>-1) { 
_nbre_de_block = (int) (0);
_list_block.Initialize();
_list_block.Clear();
_list1 = new List();
_list1.Initialize();
// Parsing matches _apercu_affichage_course row for row, so both paths produce the same blocks and
// tags from one file. A malformed row throws before the send step is reached.
_list1 = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE")+"/Affichage_Course",BA.ObjectToString(_temp2.Get(_index))+".csv",BA.ObjectToChar(";"));
_nom_de_l_affichage_course = BA.ObjectToString(_temp2.Get(_index));
{
final int step22 = 1;
final int limit22 = (int) (_list1.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit22 ;_j = _j + step22 ) {
_texte_display = new String[(int) (2)];
Arrays.fill(_texte_display,"");
_texte_display = (String[])(_list1.Get(_j));
_nbre_de_block = (int) (_nbre_de_block+1);
_block = new _block_compatible_a6_();
_block.Initialize();
_block.block_id_new = (int)(Double.parseDouble(_texte_display[(int) (0)]));
_block.block_ref_lcd = (int)(Double.parseDouble(_texte_display[(int) (1)]));
_block.tag = "block_numero_"+Common.NumberFormat(_nbre_de_block,(int) (3),(int) (1));
_list_block.Add((Object)(_block));
 }
};
// The send step reads the _list_block just filled above, so it is reached only after a file was
// chosen and parsed completely.
_envoyer_affichage_course();
 };
return "";
}
/**
 * Handles the preview combo box. A value equal to the second entry added in
 * _apercu_affichage_course loads A6.png from the assets; any other value, including the first
 * entry, loads A7.png. The bitmap then becomes the image of _imageviewfond.
 */
public static String  _comboboxtypealfano_selectedindexchanged(int _index,Object _value) throws Exception{
B4XViewWrapper.B4XBitmapWrapper _b4xi = null;
_b4xi = new B4XViewWrapper.B4XBitmapWrapper();
if ((_value).equals((Object)("Alfano 6"))) { 
_b4xi = _xui.LoadBitmap(File.getDirAssets(),"A6.png");
 }else {
_b4xi = _xui.LoadBitmap(File.getDirAssets(),"A7.png");
 };
_imageviewfond.SetImage(_b4xi.getObject());
return "";
}
/**
 * Asks which of four slots, listed as 2 to 5, to target, then encodes up to 21 blocks of
 * _list_block into _eeprom_affichage_course. It sets _main._menu_connection to SendAffichageCourse
 * and opens the listdriver dialog. A negative dialog result leaves the buffer and the connection
 * mode untouched.
 */
public static String  _envoyer_affichage_course() throws Exception{
List _listmodesortie = null;
int _index = 0;
int _j = 0;
_block_compatible_a6_ _block = null;
_listmodesortie = new List();
_listmodesortie.Initialize();
// All four entries are text 262 followed by the slot number. Dialog index 0 therefore stands for
// slot 2 and index 3 for slot 5, and the header stores 7 + index, giving 7 to 10.
_listmodesortie.Add((Object)(_codedivers._wordandroidcsv((int) (262))+" 2"));
_listmodesortie.Add((Object)(_codedivers._wordandroidcsv((int) (262))+" 3"));
_listmodesortie.Add((Object)(_codedivers._wordandroidcsv((int) (262))+" 4"));
_listmodesortie.Add((Object)(_codedivers._wordandroidcsv((int) (262))+" 5"));
_index = _fx.InputList(_courbe._mainform,_listmodesortie,_codedivers._wordandroidcsv((int) (261)),_codedivers._wordandroidcsv((int) (252)),(int) (-1));
if (_index>=0) { 
// Every byte from 0 to 132 is first set to 0xFF (-1 as a signed byte), so unused bytes after the
// last block never keep data from an earlier send.
for (_j = 0; _j <= 132; _j++) {
_eeprom_affichage_course[_j] = (byte)(-1);
}
// header: slot number (7 + selection), block count in byte 5, then 6 bytes per block
_eeprom_affichage_course[(int) (0)] = (byte)(42);
_eeprom_affichage_course[(int) (1)] = (byte)(7+_index);
_eeprom_affichage_course[(int) (2)] = (byte)(0);
_eeprom_affichage_course[(int) (3)] = (byte)(0);
// (byte)128 is stored as -128 in Java; the bit pattern in the buffer is 0x80.
_eeprom_affichage_course[(int) (4)] = (byte)(128);
// At most (133 - 6) / 6 = 21 blocks fit after the 6-byte header. Blocks beyond the 21st in a
// longer layout are not packed, and byte 5 holds only the packed count.
final int _nbre_block_envoi = Math.min(_list_block.getSize(), (_eeprom_affichage_course.length-6)/6);
_eeprom_affichage_course[(int) (5)] = (byte)(_nbre_block_envoi);
{
final int step3 = 1;
final int limit3 = (int) (_nbre_block_envoi-1);
_j = (int) (0) ;
for (;_j <= limit3 ;_j = _j + step3 ) {
_block = new _block_compatible_a6_();
_block.Initialize();
_block = (_block_compatible_a6_) _list_block.Get(_j);
// Each block takes 6 bytes: 0, the position's low and high bytes, the code's low and high bytes,
// then 78. Block j = 2 starts at 6 + 12 = 18. Position 2780 gives 220 and 10, and code 95 gives 95
// and 0.
_eeprom_affichage_course[(int) (6+_j*6+0)] = (byte)(0);
_eeprom_affichage_course[(int) (6+_j*6+1)] = (byte)(_block.block_ref_lcd%256);
_eeprom_affichage_course[(int) (6+_j*6+2)] = (byte)(int)(_block.block_ref_lcd/(double)256);
_eeprom_affichage_course[(int) (6+_j*6+3)] = (byte)(_block.block_id_new%256);
_eeprom_affichage_course[(int) (6+_j*6+4)] = (byte)(int)(_block.block_id_new/(double)256);
_eeprom_affichage_course[(int) (6+_j*6+5)] = (byte)(78);
 }
};
_main._menu_connection = "SendAffichageCourse";
_listdriver._show(_courbe._mainform);
 };
return "";
}
/**
 * Returns the last element of path through java.io.File.getName, so /home/u/x.zip gives x.zip and
 * an empty path gives an empty string.
 */
public static String  _getfilename(String _path) throws Exception{
JavaObject _file = null;
_file = new JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_path)});
return BA.ObjectToString(_file.RunMethod("getName",(Object[])(Common.Null)));
}
/**
 * Returns path without its last element, keeping the trailing separator. For /home/u/x.zip the
 * result is the first 13 - 5 = 8 characters, /home/u/. An empty path gives an empty result, which
 * _partager_l_affichage_course treats as no destination chosen.
 */
public static String  _getfilepath(String _path) throws Exception{
JavaObject _file = null;
String _fname = "";
String _fpath = "";
_file = new JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_path)});
_fname = BA.ObjectToString(_file.RunMethod("getName",(Object[])(Common.Null)));
_fpath = BA.ObjectToString(_file.RunMethod("getPath",(Object[])(Common.Null)));
_fpath = _fpath.substring(0, _fpath.length()-_fname.length());
return _fpath;
}
/**
 * Lets the user pick one or more files in a chooser filtered to the exact name
 * Exportation_affichages_course.zip. It stores their directory as _main._path_client and in
 * chemin_acces_defaut_client.txt. Each selected file of that name is unzipped into the layout
 * folder, followed by a toast. Files with any other name are only logged.
 */
public static String  _importer_l_affichage_course() throws Exception{
String _title = "";
String _sdriverpath = "";
FileChooserWrapper _fc = null;
List _results = null;
String _filepath = "";
String _namefile = "";
int _j = 0;
ArchiverForB4A _b4a_archiveur = null;
// The toast is configured first, with duration 2 and centred text and position, so it is ready
// when an unzip finishes inside the loop.
_toast.Initialize(gestionaffichagecourse.ba,"Toast");
_toast.setToastDuration((double) (2));
_toast.setToastTextLocation(_toast.CENTER);
_toast.setToastLocation(_toast.CENTER);
_fc = new FileChooserWrapper();
_fc.Initialize();
_title = "";
_sdriverpath = "";
// The last used directory is reused only while it still exists. Otherwise the chooser starts in
// the user.dir system property, falling back to D:\ when that property is absent.
if (File.Exists(File.GetFileParent(_main._path_client),File.GetName(_main._path_client))) {
_fc.setInitialDirectory(_main._path_client);
 }else {
_fc.setInitialDirectory(Common.GetSystemProperty("user.dir","D:\\"));
 };
// The filter's pattern list holds the archive name itself (twice), so the chooser lists only files
// with exactly that name, not every zip.
_fc.SetExtensionFilter(".zip",Common.ArrayToList(new String[]{"Exportation_affichages_course.zip","Exportation_affichages_course.zip"}));
_fc.setTitle(_codedivers._wordandroidcsv((int) (807)));
_results = new List();
// The result is checked with IsInitialized below because a cancelled chooser gives a list that is
// not initialized.
_results = _fc.ShowOpenMultiple(_courbe._mainform);
_filepath = "";
_namefile = "";
if (_results.IsInitialized()) { 
// The directory is taken from the first file only. A multiple-selection chooser picks files from
// one folder, so the same directory serves every unzip below.
_filepath = _getfilepath(BA.ObjectToString(_results.Get((int) (0))));
Common.LogImpl("052559905",_filepath,0);
{
final int step9 = 1;
final int limit9 = (int) (_results.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit9 ;_j = _j + step9 ) {
_namefile = _getfilename(BA.ObjectToString(_results.Get(_j)));
Common.LogImpl("052559910",_namefile,0);
// The default directory is saved again on every pass of the loop, although its value does not
// change inside the loop.
_main._path_client = _filepath;
File.WriteString(File.DirData("ADA PRO SOFTWARE"),"chemin_acces_defaut_client.txt",_main._path_client);
if ((_namefile).equals("Exportation_affichages_course.zip")) {
_b4a_archiveur = new ArchiverForB4A();
// The archive is extracted into the same folder the selection dialogs list, so imported layouts
// appear in them at once.
_b4a_archiveur.UnZip(gestionaffichagecourse.ba,_filepath,_namefile,File.DirData("ADA PRO SOFTWARE")+"/Affichage_Course","");
_toast.ToastShow2(_codedivers._wordandroidcsv((int) (252)),_codedivers._wordandroidcsv((int) (808)));
 }else {
Common.LogImpl("052559921","fichier non compatible pour importation",0);
 };
 }
};
 };
return "";
}
/**
 * Slot readers for slots 2 to 5. Each one only forwards its slot number to _save_affichage_course,
 * which stores the blocks currently in _tampon under that slot's name.
 */
public static String  _lecture_affichage_course_a6_2() throws Exception{
_save_affichage_course((int) (2));
return "";
}
public static String  _lecture_affichage_course_a6_3() throws Exception{
_save_affichage_course((int) (3));
return "";
}
public static String  _lecture_affichage_course_a6_4() throws Exception{
_save_affichage_course((int) (4));
return "";
}
public static String  _lecture_affichage_course_a6_5() throws Exception{
_save_affichage_course((int) (5));
return "";
}
/**
 * Decodes the four slot names held in _bluetooth_usb_wireless._tampon into
 * _name_affichage_course[2..5]. Each slot uses a 16-byte area: up to 15 name bytes starting at 45,
 * 61, 77 and 93, followed by a length byte at 60, 76, 92 and 108. A length byte of 0xFF gives
 * race_display_name_default; otherwise the first length bytes, at most 15, are read as UTF-8. The
 * slot readers use these entries as file names, so this method needs to run before them.
 */
public static String  _lecture_affichage_course_name() throws Exception{
int _min = 0;
int _j = 0;
// (byte)(255) is -1, so this test matches a raw 0xFF length byte.
if (_bluetooth_usb_wireless._tampon[(int) (60)]==(byte)(255)) { 
_name_affichage_course[(int) (2)] = "race_display_name_default";
 }else {
_min = _bluetooth_usb_wireless._tampon[(int) (60)];
// The length is capped at 15 so the read never reaches the length byte itself; a length of 20
// reads only bytes 45 to 59.
if (_min>15) { 
_min = (int) (15);};
{
final int step7 = 1;
final int limit7 = (int) (_min-1);
_j = (int) (0) ;
for (;_j <= limit7 ;_j = _j + step7 ) {
// Bytes below 10 get 48 added, which turns the values 0 to 9 into the ASCII digits '0' to '9'. The
// change is made in _tampon itself, so a second call finds those bytes already converted and
// leaves them alone.
if (_bluetooth_usb_wireless._tampon[(int) (45+_j)]<10) { 
_bluetooth_usb_wireless._tampon[(int) (45+_j)] = (byte)(_bluetooth_usb_wireless._tampon[(int) (45+_j)]+48);};
 }
};
// Only the capped number of bytes is decoded, so the rest of the 15-byte name area is ignored.
_name_affichage_course[(int) (2)] = Common.BytesToString(_bluetooth_usb_wireless._tampon,(int) (45),_min,"UTF-8");
 };
Common.LogImpl("052756500","name_affichage_course 2 : "+_name_affichage_course[(int) (2)],0);
// Slots 3, 4 and 5 repeat the same steps, with every offset 16, 32 and 48 bytes further on.
if (_bluetooth_usb_wireless._tampon[(int) (76)]==(byte)(255)) { 
_name_affichage_course[(int) (3)] = "race_display_name_default";
 }else {
_min = _bluetooth_usb_wireless._tampon[(int) (76)];
if (_min>15) { 
_min = (int) (15);};
{
final int step16 = 1;
final int limit16 = (int) (_min-1);
_j = (int) (0) ;
for (;_j <= limit16 ;_j = _j + step16 ) {
if (_bluetooth_usb_wireless._tampon[(int) (61+_j)]<10) { 
_bluetooth_usb_wireless._tampon[(int) (61+_j)] = (byte)(_bluetooth_usb_wireless._tampon[(int) (61+_j)]+48);};
 }
};
_name_affichage_course[(int) (3)] = Common.BytesToString(_bluetooth_usb_wireless._tampon,(int) (61),_min,"UTF-8");
 };
Common.LogImpl("052756516","name_affichage_course 3 : "+_name_affichage_course[(int) (3)],0);
if (_bluetooth_usb_wireless._tampon[(int) (92)]==(byte)(255)) { 
_name_affichage_course[(int) (4)] = "race_display_name_default";
 }else {
_min = _bluetooth_usb_wireless._tampon[(int) (92)];
if (_min>15) { 
_min = (int) (15);};
{
final int step25 = 1;
final int limit25 = (int) (_min-1);
_j = (int) (0) ;
for (;_j <= limit25 ;_j = _j + step25 ) {
if (_bluetooth_usb_wireless._tampon[(int) (77+_j)]<10) { 
_bluetooth_usb_wireless._tampon[(int) (77+_j)] = (byte)(_bluetooth_usb_wireless._tampon[(int) (77+_j)]+48);};
 }
};
_name_affichage_course[(int) (4)] = Common.BytesToString(_bluetooth_usb_wireless._tampon,(int) (77),_min,"UTF-8");
 };
Common.LogImpl("052756532","name_affichage_course 4 : "+_name_affichage_course[(int) (4)],0);
if (_bluetooth_usb_wireless._tampon[(int) (108)]==(byte)(255)) { 
_name_affichage_course[(int) (5)] = "race_display_name_default";
 }else {
_min = _bluetooth_usb_wireless._tampon[(int) (108)];
if (_min>15) { 
_min = (int) (15);};
{
final int step34 = 1;
final int limit34 = (int) (_min-1);
_j = (int) (0) ;
for (;_j <= limit34 ;_j = _j + step34 ) {
if (_bluetooth_usb_wireless._tampon[(int) (93+_j)]<10) { 
_bluetooth_usb_wireless._tampon[(int) (93+_j)] = (byte)(_bluetooth_usb_wireless._tampon[(int) (93+_j)]+48);};
 }
};
_name_affichage_course[(int) (5)] = Common.BytesToString(_bluetooth_usb_wireless._tampon,(int) (93),_min,"UTF-8");
 };
Common.LogImpl("052756548","name_affichage_course 5 : "+_name_affichage_course[(int) (5)],0);
return "";
}
/**
 * On each resize of the preview form, the combo box is set back to index 0, the first entry added
 * in the preview. When the selection changes, _comboboxtypealfano_selectedindexchanged loads
 * A7.png.
 */
public static String  _mainformapercu_resize(double _width,double _height) throws Exception{
_comboboxtypealfano.setSelectedIndex((int) (0));
return "";
}
/**
 * Exports every file of the layout folder as one zip. The archive is built in the data directory,
 * the user picks a destination in a save dialog, and the archive is copied there under its fixed
 * name and then deleted from the data directory. Only the directory part of the chosen path is
 * used, so a file name typed in the dialog is replaced by Exportation_affichages_course.zip.
 */
public static String  _partager_l_affichage_course() throws Exception{
String[] _results = null;
List _files_list = null;
int _j = 0;
ArchiverForB4A _b4a_archiveur = null;
FileChooserWrapper _fc = null;
String _filepath = "";
String _namefile = "";
// An archive left by an earlier export whose dialog returned nothing is removed first, so the new
// zip holds only the current folder contents.
File.Delete(File.DirData("ADA PRO SOFTWARE"),"Exportation_affichages_course.zip");
_files_list = new List();
_files_list = File.ListFiles(File.DirData("ADA PRO SOFTWARE")+"/Affichage_Course");
// With no layout files, the method returns before building an archive or opening any dialog.
if (_files_list.getSize()==0) { 
return "";};
// ZipFiles takes the file names as a String array relative to the layout folder, so the List from
// ListFiles is copied into one of the same size.
_results = new String[_files_list.getSize()];
Arrays.fill(_results,"");
{
final int step6 = 1;
final int limit6 = (int) (_files_list.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit6 ;_j = _j + step6 ) {
_results[_j] = BA.ObjectToString(_files_list.Get(_j));
 }
};
_b4a_archiveur = new ArchiverForB4A();
_b4a_archiveur.ZipFiles(gestionaffichagecourse.ba,File.DirData("ADA PRO SOFTWARE")+"/Affichage_Course",_results,File.DirData("ADA PRO SOFTWARE"),"Exportation_affichages_course.zip","");
_fc = new FileChooserWrapper();
_fc.Initialize();
String _title = "";
_title = "";
if (File.Exists(File.GetFileParent(_main._path_client),File.GetName(_main._path_client))) {
_fc.setInitialDirectory(_main._path_client);
 }else {
_fc.setInitialDirectory(Common.GetSystemProperty("user.dir","D:\\"));
 };
// Unlike the import filter, this one matches any *.zip file name.
_fc.SetExtensionFilter("zip",Common.ArrayToList(new String[]{"*.zip","*.zip"}));
_fc.setTitle(_codedivers._wordandroidcsv((int) (804)));
_fc.setInitialFileName("Exportation_affichages_course.zip");
String _result = "";
_result = _fc.ShowSave(_courbe._mainform);
Common.LogImpl("052494376",_result,0);
_filepath = "";
_namefile = "";
_filepath = _getfilepath(_result);
Common.LogImpl("052494382",_filepath,0);
// An empty directory means the dialog gave no usable path. In that case the archive stays in the
// data directory until the next export deletes it at the start.
if ((_filepath).equals("") == false) { 
_main._path_client = _filepath;
File.WriteString(File.DirData("ADA PRO SOFTWARE"),"chemin_acces_defaut_client.txt",_main._path_client);
// The chosen directory is saved as the new default before the copy, and the archive in the data
// directory is deleted only after the copy returns.
File.Copy(File.DirData("ADA PRO SOFTWARE"),"Exportation_affichages_course.zip",_filepath,"Exportation_affichages_course.zip");
File.Delete(File.DirData("ADA PRO SOFTWARE"),"Exportation_affichages_course.zip");
 };
return "";
}
/**
 * Creates the shared objects and resets every field to its start value: an empty block list, a
 * zeroed 133-byte send buffer, six empty slot names and all block codes at zero. Running it again
 * discards any loaded layout, and the code fields stay zero until _association_block_reel runs
 * again.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_msg = new Msgboxes();
_toast = new ToastMessageShowWrapper();
_mainformapercu = new Form();
_xui = new B4XViewWrapper.XUI();
_su = new StringUtils();
_list_block = new List();
_nom_de_l_affichage_course = "";
// 131 + 2 = 133 bytes. The send step fills all of them, and this size limits the packed block
// count to 21.
_eeprom_affichage_course = new byte[(int) (131+2)];
Arrays.fill(_eeprom_affichage_course,(byte)(0));
_nbre_de_block = (int) (0);
_name_affichage_course = new String[(int) (6)];
Arrays.fill(_name_affichage_course,"");
_calcul = 0;
_panefond = new PaneWrapper.ConcretePaneWrapper();
_hauteur_block = (int) (0);
_largeur_block = (int) (0);
_lap_time_p_n = (int) (0);
_lap_time_m_n = (int) (0);
_lap_time_g_n = (int) (0);
_lap_time_p_b = (int) (0);
_lap_time_m_b = (int) (0);
_lap_time_g_b = (int) (0);
_best_lap_abs_p_n = (int) (0);
_best_lap_abs_m_n = (int) (0);
_best_lap_abs_g_n = (int) (0);
_best_lap_abs_p_b = (int) (0);
_best_lap_abs_m_b = (int) (0);
_best_lap_abs_g_b = (int) (0);
_best_lap_session_p_n = (int) (0);
_best_lap_session_m_n = (int) (0);
_best_lap_session_g_n = (int) (0);
_best_lap_session_p_b = (int) (0);
_best_lap_session_m_b = (int) (0);
_best_lap_session_g_b = (int) (0);
_split_time_p_n = (int) (0);
_split_time_m_n = (int) (0);
_split_time_g_n = (int) (0);
_split_time_p_b = (int) (0);
_split_time_m_b = (int) (0);
_split_time_g_b = (int) (0);
_delta_time_abs_p_n = (int) (0);
_delta_time_abs_m_n = (int) (0);
_delta_time_abs_g_n = (int) (0);
_delta_time_abs_p_b = (int) (0);
_delta_time_abs_m_b = (int) (0);
_delta_time_abs_g_b = (int) (0);
_delta_time_session_p_n = (int) (0);
_delta_time_session_m_n = (int) (0);
_delta_time_session_g_n = (int) (0);
_delta_time_session_p_b = (int) (0);
_delta_time_session_m_b = (int) (0);
_delta_time_session_g_b = (int) (0);
_delta_split_abs_p_n = (int) (0);
_delta_split_abs_m_n = (int) (0);
_delta_split_abs_g_n = (int) (0);
_delta_split_abs_p_b = (int) (0);
_delta_split_abs_m_b = (int) (0);
_delta_split_abs_g_b = (int) (0);
_delta_split_session_p_n = (int) (0);
_delta_split_session_m_n = (int) (0);
_delta_split_session_g_n = (int) (0);
_delta_split_session_p_b = (int) (0);
_delta_split_session_m_b = (int) (0);
_delta_split_session_g_b = (int) (0);
_nbre_lap_p_n = (int) (0);
_nbre_lap_m_n = (int) (0);
_nbre_lap_g_n = (int) (0);
_nbre_lap_p_b = (int) (0);
_nbre_lap_m_b = (int) (0);
_nbre_lap_g_b = (int) (0);
_rpm_p_n = (int) (0);
_rpm_m_n = (int) (0);
_rpm_g_n = (int) (0);
_rpm_p_b = (int) (0);
_rpm_m_b = (int) (0);
_rpm_g_b = (int) (0);
_speed_p_n = (int) (0);
_speed_m_n = (int) (0);
_speed_g_n = (int) (0);
_speed_p_b = (int) (0);
_speed_m_b = (int) (0);
_speed_g_b = (int) (0);
_gearbox_p_n = (int) (0);
_gearbox_m_n = (int) (0);
_gearbox_g_n = (int) (0);
_gearbox_p_b = (int) (0);
_gearbox_m_b = (int) (0);
_gearbox_g_b = (int) (0);
_water_p_n = (int) (0);
_water_m_n = (int) (0);
_water_g_n = (int) (0);
_water_p_b = (int) (0);
_water_m_b = (int) (0);
_water_g_b = (int) (0);
_egt_p_n = (int) (0);
_egt_m_n = (int) (0);
_egt_g_n = (int) (0);
_egt_p_b = (int) (0);
_egt_m_b = (int) (0);
_egt_g_b = (int) (0);
_canal_3_p_n = (int) (0);
_canal_3_m_n = (int) (0);
_canal_3_g_n = (int) (0);
_canal_3_p_b = (int) (0);
_canal_3_m_b = (int) (0);
_canal_3_g_b = (int) (0);
_canal_4_p_n = (int) (0);
_canal_4_m_n = (int) (0);
_canal_4_g_n = (int) (0);
_canal_4_p_b = (int) (0);
_canal_4_m_b = (int) (0);
_canal_4_g_b = (int) (0);
_horloge_p_n = (int) (0);
_horloge_m_n = (int) (0);
_horloge_g_n = (int) (0);
_horloge_p_b = (int) (0);
_horloge_m_b = (int) (0);
_horloge_g_b = (int) (0);
_compteur_1_p_n = (int) (0);
_compteur_1_m_n = (int) (0);
_compteur_1_g_n = (int) (0);
_compteur_1_p_b = (int) (0);
_compteur_1_m_b = (int) (0);
_compteur_1_g_b = (int) (0);
_compteur_2_p_n = (int) (0);
_compteur_2_m_n = (int) (0);
_compteur_2_g_n = (int) (0);
_compteur_2_p_b = (int) (0);
_compteur_2_m_b = (int) (0);
_compteur_2_g_b = (int) (0);
_compteur_3_p_n = (int) (0);
_compteur_3_m_n = (int) (0);
_compteur_3_g_n = (int) (0);
_compteur_3_p_b = (int) (0);
_compteur_3_m_b = (int) (0);
_compteur_3_g_b = (int) (0);
_compteur_4_p_n = (int) (0);
_compteur_4_m_n = (int) (0);
_compteur_4_g_n = (int) (0);
_compteur_4_p_b = (int) (0);
_compteur_4_m_b = (int) (0);
_compteur_4_g_b = (int) (0);
_delta_temps_reel_session_p_n = (int) (0);
_delta_temps_reel_session_m_n = (int) (0);
_delta_temps_reel_session_g_n = (int) (0);
_delta_temps_reel_session_p_b = (int) (0);
_delta_temps_reel_session_m_b = (int) (0);
_delta_temps_reel_session_g_b = (int) (0);
_valve_p_n = (int) (0);
_valve_m_n = (int) (0);
_valve_g_n = (int) (0);
_valve_p_b = (int) (0);
_valve_m_b = (int) (0);
_valve_g_b = (int) (0);
_lambda_p_n = (int) (0);
_lambda_m_n = (int) (0);
_lambda_g_n = (int) (0);
_lambda_p_b = (int) (0);
_lambda_m_b = (int) (0);
_lambda_g_b = (int) (0);
_analog_input_p_n = (int) (0);
_analog_input_m_n = (int) (0);
_analog_input_g_n = (int) (0);
_analog_input_p_b = (int) (0);
_analog_input_m_b = (int) (0);
_analog_input_g_b = (int) (0);
_steering_wheel_p_n = (int) (0);
_steering_wheel_m_n = (int) (0);
_steering_wheel_g_n = (int) (0);
_steering_wheel_p_b = (int) (0);
_steering_wheel_m_b = (int) (0);
_steering_wheel_g_b = (int) (0);
_gas_pedal_p_n = (int) (0);
_gas_pedal_m_n = (int) (0);
_gas_pedal_g_n = (int) (0);
_gas_pedal_p_b = (int) (0);
_gas_pedal_m_b = (int) (0);
_gas_pedal_g_b = (int) (0);
_brake_pedal_p_n = (int) (0);
_brake_pedal_m_n = (int) (0);
_brake_pedal_g_n = (int) (0);
_brake_pedal_p_b = (int) (0);
_brake_pedal_m_b = (int) (0);
_brake_pedal_g_b = (int) (0);
_egt_min_p_n = (int) (0);
_egt_min_m_n = (int) (0);
_egt_min_g_n = (int) (0);
_egt_min_p_b = (int) (0);
_egt_min_m_b = (int) (0);
_egt_min_g_b = (int) (0);
_target_time_min_p_n = (int) (0);
_target_time_min_m_n = (int) (0);
_target_time_min_g_n = (int) (0);
_target_time_min_p_b = (int) (0);
_target_time_min_m_b = (int) (0);
_target_time_min_g_b = (int) (0);
_delta_target_time_min_p_n = (int) (0);
_delta_target_time_min_m_n = (int) (0);
_delta_target_time_min_g_n = (int) (0);
_delta_target_time_min_p_b = (int) (0);
_delta_target_time_min_m_b = (int) (0);
_delta_target_time_min_g_b = (int) (0);
_progress_bar_min_p_n = (int) (0);
_progress_bar_min_m_n = (int) (0);
_progress_bar_min_g_n = (int) (0);
_progress_bar_min_p_b = (int) (0);
_progress_bar_min_m_b = (int) (0);
_progress_bar_min_g_b = (int) (0);
_compteur_5_distance_p_n = (int) (0);
_compteur_5_distance_m_n = (int) (0);
_compteur_5_distance_g_n = (int) (0);
_compteur_5_distance_p_b = (int) (0);
_compteur_5_distance_m_b = (int) (0);
_compteur_5_distance_g_b = (int) (0);
_pression_pneu_fl_p_n = (int) (0);
_pression_pneu_fl_m_n = (int) (0);
_pression_pneu_fl_g_n = (int) (0);
_pression_pneu_fl_p_b = (int) (0);
_pression_pneu_fl_m_b = (int) (0);
_pression_pneu_fl_g_b = (int) (0);
_pression_pneu_fr_p_n = (int) (0);
_pression_pneu_fr_m_n = (int) (0);
_pression_pneu_fr_g_n = (int) (0);
_pression_pneu_fr_p_b = (int) (0);
_pression_pneu_fr_m_b = (int) (0);
_pression_pneu_fr_g_b = (int) (0);
_pression_pneu_rl_p_n = (int) (0);
_pression_pneu_rl_m_n = (int) (0);
_pression_pneu_rl_g_n = (int) (0);
_pression_pneu_rl_p_b = (int) (0);
_pression_pneu_rl_m_b = (int) (0);
_pression_pneu_rl_g_b = (int) (0);
_pression_pneu_rr_p_n = (int) (0);
_pression_pneu_rr_m_n = (int) (0);
_pression_pneu_rr_g_n = (int) (0);
_pression_pneu_rr_p_b = (int) (0);
_pression_pneu_rr_m_b = (int) (0);
_pression_pneu_rr_g_b = (int) (0);
_temperature_interne_pneu_fl_p_n = (int) (0);
_temperature_interne_pneu_fl_m_n = (int) (0);
_temperature_interne_pneu_fl_g_n = (int) (0);
_temperature_interne_pneu_fl_p_b = (int) (0);
_temperature_interne_pneu_fl_m_b = (int) (0);
_temperature_interne_pneu_fl_g_b = (int) (0);
_temperature_interne_pneu_fr_p_n = (int) (0);
_temperature_interne_pneu_fr_m_n = (int) (0);
_temperature_interne_pneu_fr_g_n = (int) (0);
_temperature_interne_pneu_fr_p_b = (int) (0);
_temperature_interne_pneu_fr_m_b = (int) (0);
_temperature_interne_pneu_fr_g_b = (int) (0);
_temperature_interne_pneu_rl_p_n = (int) (0);
_temperature_interne_pneu_rl_m_n = (int) (0);
_temperature_interne_pneu_rl_g_n = (int) (0);
_temperature_interne_pneu_rl_p_b = (int) (0);
_temperature_interne_pneu_rl_m_b = (int) (0);
_temperature_interne_pneu_rl_g_b = (int) (0);
_temperature_interne_pneu_rr_p_n = (int) (0);
_temperature_interne_pneu_rr_m_n = (int) (0);
_temperature_interne_pneu_rr_g_n = (int) (0);
_temperature_interne_pneu_rr_p_b = (int) (0);
_temperature_interne_pneu_rr_m_b = (int) (0);
_temperature_interne_pneu_rr_g_b = (int) (0);
_temperature_externe_ir_pneu_fl_p_n = (int) (0);
_temperature_externe_ir_pneu_fl_m_n = (int) (0);
_temperature_externe_ir_pneu_fl_g_n = (int) (0);
_temperature_externe_ir_pneu_fl_p_b = (int) (0);
_temperature_externe_ir_pneu_fl_m_b = (int) (0);
_temperature_externe_ir_pneu_fl_g_b = (int) (0);
_temperature_externe_ir_pneu_fr_p_n = (int) (0);
_temperature_externe_ir_pneu_fr_m_n = (int) (0);
_temperature_externe_ir_pneu_fr_g_n = (int) (0);
_temperature_externe_ir_pneu_fr_p_b = (int) (0);
_temperature_externe_ir_pneu_fr_m_b = (int) (0);
_temperature_externe_ir_pneu_fr_g_b = (int) (0);
_temperature_externe_ir_pneu_rl_p_n = (int) (0);
_temperature_externe_ir_pneu_rl_m_n = (int) (0);
_temperature_externe_ir_pneu_rl_g_n = (int) (0);
_temperature_externe_ir_pneu_rl_p_b = (int) (0);
_temperature_externe_ir_pneu_rl_m_b = (int) (0);
_temperature_externe_ir_pneu_rl_g_b = (int) (0);
_temperature_externe_ir_pneu_rr_p_n = (int) (0);
_temperature_externe_ir_pneu_rr_m_n = (int) (0);
_temperature_externe_ir_pneu_rr_g_n = (int) (0);
_temperature_externe_ir_pneu_rr_p_b = (int) (0);
_temperature_externe_ir_pneu_rr_m_b = (int) (0);
_temperature_externe_ir_pneu_rr_g_b = (int) (0);
_panescreen = new PaneWrapper.ConcretePaneWrapper();
_comboboxtypealfano = new ComboBoxWrapper();
_imageviewfond = new ImageViewWrapper();
return "";
}
/**
 * Combines the byte at octet (low) and the byte at octet + 1 (high), each taken as 0 to 255, into
 * _calcul, and returns an empty string. Bytes -36 and 10 give 256 * 10 + (-36 + 256) = 2780. octet
 * + 1 must lie inside _tampon.
 */
public static String  _reconstitution_2_byte(int _octet) throws Exception{
// little-endian unsigned 16-bit value from the receive buffer
_calcul = (int) (0);
// A negative signed byte is raised by 256 before use, so 0xFF counts as 255 and not -1. The high
// byte is weighted first and the low byte added afterwards.
if (_bluetooth_usb_wireless._tampon[(int) (_octet+1)]<0) { 
_calcul = (int) (256*(_bluetooth_usb_wireless._tampon[(int) (_octet+1)]+256));}
else {
_calcul = (int) (256*_bluetooth_usb_wireless._tampon[(int) (_octet+1)]);};
if (_bluetooth_usb_wireless._tampon[_octet]<0) { 
_calcul = (int) (_calcul+(_bluetooth_usb_wireless._tampon[_octet]+256));}
else {
_calcul = (int) (_calcul+_bluetooth_usb_wireless._tampon[_octet]);};
return "";
}
/**
 * Stores the blocks currently in _tampon as the layout file for slot emplacement. Byte 0 is the
 * block count, and each block is a 6-byte record from offset 2, with the LCD position as a
 * little-endian pair at its start and the block code two bytes later. Rows are written code first
 * and position second, the column order the load paths read, and the file is named after
 * _name_affichage_course[emplacement].
 */
public static String  _save_affichage_course(int _emplacement) throws Exception{
List _listforcsv = null;
int _j = 0;
String _block_ref_lcd = "";
String _block_id_new = "";
// The count byte is signed, so only counts from 1 to 127 are processed; a count of 0, or a byte of
// 128 or more, writes no file.
if (_bluetooth_usb_wireless._tampon[(int) (0)]>0) { 
_listforcsv = new List();
_listforcsv.Initialize();
{
final int step4 = 1;
final int limit4 = _bluetooth_usb_wireless._tampon[(int) (0)];
_j = (int) (1) ;
for (;_j <= limit4 ;_j = _j + step4 ) {
// Block j, counted from 1, has its position at 2 + 6(j - 1) and its code two bytes later, so a
// count of 2 reads offsets 2, 4, 8 and 10. _calcul is turned into a string right after each call
// because the next call overwrites it.
_reconstitution_2_byte((int) (2+6*(_j-1)));
_block_ref_lcd = BA.NumberToString(_calcul);
_reconstitution_2_byte((int) (4+6*(_j-1)));
_block_id_new = BA.NumberToString(_calcul);
_listforcsv.Add((Object)(new String[]{_block_id_new,_block_ref_lcd}));
 }
};
// SaveCSV writes the whole list at once with ; as the separator, so the file holds exactly the
// blocks read in this call.
_su.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/Affichage_Course",_name_affichage_course[_emplacement]+".csv",BA.ObjectToChar(";"),_listforcsv);
 };
return "";
}
/**
 * Lets the user pick a layout from the sorted list and, after a confirmation box, deletes that
 * file. .csv is appended back to the chosen name, so only a file with that extension can match.
 * Nothing happens if the folder is empty, if the list dialog gives a negative result, or if the
 * confirmation returns anything other than -1.
 */
public static String  _supprimer_affichage_course() throws Exception{
List _temp = null;
List _temp2 = null;
int _j = 0;
String _res = "";
int _index = 0;
_temp = new List();
_temp = File.ListFiles(File.DirData("ADA PRO SOFTWARE")+"/Affichage_Course");
_temp.Sort(Common.True);
_temp2 = new List();
_temp2.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_temp.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit5 ;_j = _j + step5 ) {
_res = "";
_res = BA.ObjectToString(_temp.Get(_j));
_temp2.Add((Object)(_res.substring((int) (0),(int) (_res.length()-4))));
 }
};
// This emptiness check comes after the name loop, which runs zero times for an empty folder, so no
// dialog is shown in that case.
if (_temp.getSize()==0) { 
return "";};
_index = _fx.InputList(_courbe._mainform,_temp2,_codedivers._wordandroidcsv((int) (259)),_codedivers._wordandroidcsv((int) (252)),(int) (-1));
if (_index>-1) { 
// The confirmation box uses texts 806 and 259 and two button texts, 40 and 42. -1 is
// DialogResponse.POSITIVE, so only that button leads to the delete.
if (_msg.Show2(_codedivers._wordandroidcsv((int) (806)),_codedivers._wordandroidcsv((int) (259)),_codedivers._wordandroidcsv((int) (40)),_codedivers._wordandroidcsv((int) (42)),"")==-1) { 
File.Delete(File.DirData("ADA PRO SOFTWARE")+"/Affichage_Course",BA.ObjectToString(_temp2.Get(_index))+".csv");
 };
 };
return "";
}
/**
 * One block of a layout. block_id_new is the block code, which selects the caption, colours and
 * size. block_ref_lcd is the LCD position, from which the preview coordinates are derived and
 * which the send step packs as two bytes. tag is a block_numero_ label numbered in load order.
 */
public static class _block_compatible_a6_ {
public boolean IsInitialized;
public int block_ref_lcd;
public int block_id_new;
public String tag;
/**
 * Resets the fields to zero and an empty tag and marks the instance as initialized. The load loops
 * call it before filling the fields from a CSV row.
 */
public void Initialize() {
IsInitialized = true;
block_ref_lcd = 0;
block_id_new = 0;
tag = "";
}
@Override
 public String toString() {
 // Builds the text form from the fields with BA.TypeToString, so a logged block shows its code,
 // position and tag.
 return BA.TypeToString(this, false);}
}
}
