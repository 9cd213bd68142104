/*
 * Turns CAN channel codes from a session into sensor names, and turns raw sample text for those
 * sensors into scaled numbers. _decodage_bus_can maps a code from 0x20 to 0x2E to a name string,
 * logs it, and advances a counter held in the downloaddata module.
 * _recuperation_echantillon_canbus_solution_f picks its scaling by comparing a sensor name against
 * the same literal strings the first method returns. A name changed in one method must therefore
 * be changed identically in the other. Everything is static, so the module holds one shared BA and
 * one set of module references.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import b4j.example.cssutils;
import b4j.example.dateutils;

public class can_solution_f {
	/**
	 * Single shared instance of the module; every member shown here is static, so this instance
	 * carries no state of its own.
	 */
	public static can_solution_f mostCurrent = new can_solution_f();
	/**
	 * The BA context is built once, from this package and this class name, and is used to raise
	 * the SHELL and CREATE events below.
	 */
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.can_solution_f", null);
	static {
		// Registers this class's subs with ba before any event is raised, so the events below can
		// reach them.
		ba.loadHtSubs(can_solution_f.class);
        // SHELL and CREATE are raised only when ba's runtime class name ends in "ShellBA"; under
        // any other BA class the static block does nothing more.
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.can_solution_f", ba);
        }
	}

	/**
	 * References to the platform helpers and to the other modules of the program; all start as
	 * null and none is assigned in this class.
	 */
	public static Common __c = null;
	public static JFX _fx = null;
	public static dateutils _dateutils = null;
	public static cssutils _cssutils = null;
	public static b4j.ADA_WINDOWS_PRO.main _main = null;
	public static b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu _analyse_comparaison_pneu = null;
	public static b4j.ADA_WINDOWS_PRO.evolution_pneu_choix_session _evolution_pneu_choix_session = null;
	public static b4j.ADA_WINDOWS_PRO.courbe _courbe = null;
	public static b4j.ADA_WINDOWS_PRO.comparaisonsetting_choix_session _comparaisonsetting_choix_session = null;
	public static b4j.ADA_WINDOWS_PRO.evolution_session _evolution_session = null;
	public static b4j.ADA_WINDOWS_PRO.gestionmenuaction _gestionmenuaction = null;
	public static b4j.ADA_WINDOWS_PRO.algorithme_graphique _algorithme_graphique = null;
	public static b4j.ADA_WINDOWS_PRO.amplitudegraphique _amplitudegraphique = null;
	public static b4j.ADA_WINDOWS_PRO.analysebargraphe _analysebargraphe = null;
	public static b4j.ADA_WINDOWS_PRO.analysecomparelap _analysecomparelap = null;
	public static b4j.ADA_WINDOWS_PRO.analysegearbox _analysegearbox = null;
	public static b4j.ADA_WINDOWS_PRO.analyselambda _analyselambda = null;
	public static b4j.ADA_WINDOWS_PRO.analyseminmax _analyseminmax = null;
	public static b4j.ADA_WINDOWS_PRO.analysepartielsdelasession _analysepartielsdelasession = null;
	public static b4j.ADA_WINDOWS_PRO.analysepower _analysepower = null;
	public static b4j.ADA_WINDOWS_PRO.analysespeed _analysespeed = null;
	public static b4j.ADA_WINDOWS_PRO.analysetpspartiels _analysetpspartiels = null;
	public static b4j.ADA_WINDOWS_PRO.analysexygraph _analysexygraph = null;
	public static b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless _bluetooth_usb_wireless = null;
	public static b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe _calcul_session_et_graphe = null;
	public static b4j.ADA_WINDOWS_PRO.canaux _canaux = null;
	public static b4j.ADA_WINDOWS_PRO.canauxchoixpneu _canauxchoixpneu = null;
	public static b4j.ADA_WINDOWS_PRO.canauxmathematique _canauxmathematique = null;
	public static b4j.ADA_WINDOWS_PRO.canbus _canbus = null;
	public static b4j.ADA_WINDOWS_PRO.choixsession _choixsession = null;
	public static b4j.ADA_WINDOWS_PRO.circuitbdalfano _circuitbdalfano = null;
	public static b4j.ADA_WINDOWS_PRO.circuitprofessionnelalfano _circuitprofessionnelalfano = null;
	public static b4j.ADA_WINDOWS_PRO.codedivers _codedivers = null;
	public static b4j.ADA_WINDOWS_PRO.commandes_download _commandes_download = null;
	public static b4j.ADA_WINDOWS_PRO.comparaisonsetting _comparaisonsetting = null;
	public static b4j.ADA_WINDOWS_PRO.csvsession _csvsession = null;
	public static b4j.ADA_WINDOWS_PRO.curseur _curseur = null;
	public static b4j.ADA_WINDOWS_PRO.custominputbox _custominputbox = null;
	public static b4j.ADA_WINDOWS_PRO.deltapro _deltapro = null;
	public static b4j.ADA_WINDOWS_PRO.detailsession _detailsession = null;
	public static b4j.ADA_WINDOWS_PRO.disposition_graphique _disposition_graphique = null;
	public static b4j.ADA_WINDOWS_PRO.downloaddata _downloaddata = null;
	public static b4j.ADA_WINDOWS_PRO.downloadimagepersonnalise _downloadimagepersonnalise = null;
	public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano6 _downloadupdatealfano6 = null;
	public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano7 _downloadupdatealfano7 = null;
	public static b4j.ADA_WINDOWS_PRO.downloadupdatelegend _downloadupdatelegend = null;
	public static b4j.ADA_WINDOWS_PRO.filtresessionmultiinputlist _filtresessionmultiinputlist = null;
	public static b4j.ADA_WINDOWS_PRO.formutils _formutils = null;
	public static b4j.ADA_WINDOWS_PRO.gestionaffichagecourse _gestionaffichagecourse = null;
	public static b4j.ADA_WINDOWS_PRO.gestionpartielsvirtuels _gestionpartielsvirtuels = null;
	public static b4j.ADA_WINDOWS_PRO.gforce _gforce = null;
	public static b4j.ADA_WINDOWS_PRO.googleearth _googleearth = null;
	public static b4j.ADA_WINDOWS_PRO.histogramme _histogramme = null;
	public static b4j.ADA_WINDOWS_PRO.importationsessionadaclassique _importationsessionadaclassique = null;
	public static b4j.ADA_WINDOWS_PRO.importicone _importicone = null;
	public static b4j.ADA_WINDOWS_PRO.listdriver _listdriver = null;
	public static b4j.ADA_WINDOWS_PRO.modifiercircuit _modifiercircuit = null;
	public static b4j.ADA_WINDOWS_PRO.modifiercircuitmanuellement _modifiercircuitmanuellement = null;
	public static b4j.ADA_WINDOWS_PRO.mouvement _mouvement = null;
	public static b4j.ADA_WINDOWS_PRO.newautoalfanowireless _newautoalfanowireless = null;
	public static b4j.ADA_WINDOWS_PRO.raccourci _raccourci = null;
	public static b4j.ADA_WINDOWS_PRO.reglagecategorie _reglagecategorie = null;
	public static b4j.ADA_WINDOWS_PRO.reglagechampionnat _reglagechampionnat = null;
	public static b4j.ADA_WINDOWS_PRO.reglagetypecourse _reglagetypecourse = null;
	public static b4j.ADA_WINDOWS_PRO.reglagevehicule _reglagevehicule = null;
	public static b4j.ADA_WINDOWS_PRO.rolling_theorique_lap _rolling_theorique_lap = null;
	public static b4j.ADA_WINDOWS_PRO.saveparametre _saveparametre = null;
	public static b4j.ADA_WINDOWS_PRO.suppressionpartieloulap _suppressionpartieloulap = null;
	public static b4j.ADA_WINDOWS_PRO.tableauvirtuel _tableauvirtuel = null;
	public static b4j.ADA_WINDOWS_PRO.tempslapsecteur _tempslapsecteur = null;
	public static b4j.ADA_WINDOWS_PRO.version _version = null;
	public static b4j.ADA_WINDOWS_PRO.video_synchonisation _video_synchonisation = null;
	public static b4j.ADA_WINDOWS_PRO.videocourbe _videocourbe = null;
	public static b4j.ADA_WINDOWS_PRO.videopleinecran _videopleinecran = null;
	public static b4j.ADA_WINDOWS_PRO.wirelessauto _wirelessauto = null;
	public static b4j.ADA_WINDOWS_PRO.httputils2service _httputils2service = null;
	public static b4j.ADA_WINDOWS_PRO.b4xcollections _b4xcollections = null;
	public static b4j.ADA_WINDOWS_PRO.xuiviewsutils _xuiviewsutils = null;

	/**
	 * Returns the class itself, not an instance, so callers get the static module.
	 */
	public static Class<?> getObject() {
		return can_solution_f.class;
	}

	/**
	 * Decodes one channel code into a sensor name by exact match against fifteen codes. For
	 * example, 0x2C returns "SOC (CANBUS SOLUTION F)". Any other code, such as 0x1F or 0x2F, falls
	 * through every branch and returns the empty string.
	 */
	public static String  _decodage_bus_can(int _echantillon,int _i) throws Exception{
// The empty default is what the method returns when no code matches.
String _nom_capteur = "";
// Map the CAN channel code to its sensor name
if (_echantillon==0x20) { 
_nom_capteur = "Battery Current (CANBUS SOLUTION F)";
 }else if(_echantillon==0x21) { 
_nom_capteur = "Battery Voltage (CANBUS SOLUTION F)";
 }else if(_echantillon==0x22) { 
_nom_capteur = "Cell Max Temperature (CANBUS SOLUTION F)";
 }else if(_echantillon==0x23) { 
_nom_capteur = "Cell Mean Temperature (CANBUS SOLUTION F)";
 }else if(_echantillon==0x24) { 
_nom_capteur = "Cell Min Temperature (CANBUS SOLUTION F)";
 }else if(_echantillon==0x25) { 
_nom_capteur = "Estimated Torque (CANBUS SOLUTION F)";
 }else if(_echantillon==0x26) { 
_nom_capteur = "Motor Voltage (CANBUS SOLUTION F)";
 }else if(_echantillon==0x27) { 
_nom_capteur = "Torque Consign (CANBUS SOLUTION F)";
 }else if(_echantillon==0x28) { 
_nom_capteur = "Cell Max Voltage (CANBUS SOLUTION F)";
 }else if(_echantillon==0x29) { 
_nom_capteur = "Cell Min Voltage (CANBUS SOLUTION F)";
 }else if(_echantillon==0x2A) { 
_nom_capteur = "Motor Current (CANBUS SOLUTION F)";
 }else if(_echantillon==0x2B) { 
_nom_capteur = "Motor Temperature Rate (CANBUS SOLUTION F)";
 }else if(_echantillon==0x2C) { 
_nom_capteur = "SOC (CANBUS SOLUTION F)";
 }else if(_echantillon==0x2D) { 
_nom_capteur = "SOH (CANBUS SOLUTION F)";
 }else if(_echantillon==0x2E) { 
_nom_capteur = "Rotor Speed (CANBUS SOLUTION F)";
 };
// Logging runs for every call, including unmatched codes, whose log line ends right after the
// prefix.
Common.LogImpl("030670887","CAN SOLUTION F : "+_nom_capteur,0);
// The shared position counter advances once per call, whether or not the code matched. Callers can
// therefore use it as a count of channels decoded so far.
_downloaddata._position_capteur_can_ds_categorie_sensor = (int) (_downloaddata._position_capteur_can_ds_categorie_sensor +1);
return _nom_capteur;
}
/**
 * Creates the JFX helper that fills _fx; the returned empty string carries no meaning.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
return "";
}
/**
 * Converts the raw field _group_can_bus[_nom_calcul] to a float, with the scaling chosen by the
 * sensor name. The field is parsed with Double.parseDouble, so non-numeric text throws
 * NumberFormatException. An index outside the array throws ArrayIndexOutOfBoundsException.
 */
public static float  _recuperation_echantillon_canbus_solution_f(String _nom_capteur,int _nom_calcul,String[] _group_can_bus,choixsession._session_ _sessionfichier,int _capteur_can_bus,String _categorie_capteur_canbus) throws Exception{
// Temperatures arrive in tenths of a degree Celsius, optionally shown in Fahrenheit
if ((_nom_capteur).equals("Cell Max Temperature (CANBUS SOLUTION F)") || (_nom_capteur).equals("Cell Min Temperature (CANBUS SOLUTION F)") || (_nom_capteur).equals("Cell Mean Temperature (CANBUS SOLUTION F)")) { 
// Fahrenheit is used only when the configuration flag equals exactly 1. For example, raw "253"
// gives 25.3 °C, and 25.3 × 9 / 5 + 32 gives 77.54 °F.
if (_main._configuration .Unit_Degree_fahrenheit ==1) { 
return (float) ((Double.parseDouble(_group_can_bus[_nom_calcul])/(double)10*9/(double)5)+32);
 }else {
// Celsius path: raw "253" gives 25.3.
return (float) ((Double.parseDouble(_group_can_bus[_nom_calcul])/(double)10));
 }
 }else if((_nom_capteur).equals("Cell Max Voltage (CANBUS SOLUTION F)") || (_nom_capteur).equals("Cell Min Voltage (CANBUS SOLUTION F)") || (_nom_capteur).equals("Motor Current (CANBUS SOLUTION F)") || (_nom_capteur).equals("Motor Temperature Rate (CANBUS SOLUTION F)")){ 
// These four sensors are passed through without scaling. For example, raw "3650" gives 3650.0.
return (float) ((Double.parseDouble(_group_can_bus[_nom_calcul])));
 }else if((_nom_capteur).equals("SOC (CANBUS SOLUTION F)") || (_nom_capteur).equals("SOH (CANBUS SOLUTION F)")){ 
// SOC and SOH are also used as sent. For example, raw "87" gives 87.0, the same result as the
// branch above.
return (float) ((Double.parseDouble(_group_can_bus[_nom_calcul])));
 }else {
// Every other name is divided by ten. This covers battery current and voltage, both torques, motor
// voltage, rotor speed, and also an empty or unknown name. For example, raw "4125" gives 412.5.
return (float) ((Double.parseDouble(_group_can_bus[_nom_calcul])/(double)10));
 }
}
}
