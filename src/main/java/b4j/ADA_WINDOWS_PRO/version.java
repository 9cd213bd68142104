/*
 * Holds fixed firmware and software version numbers, and turns a numeric product id into a
 * chronometer type name kept in _type_chrono. The static initializer builds the FxBA context once,
 * when the class loads, and registers this class's subs. _process_globals sets every version field
 * to its constant, and until it runs the int fields read 0 and the strings read empty.
 * _reconnaissance_produit only writes _type_chrono and logs it. The many module reference fields
 * are declared null, and nothing here assigns them.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;

public class version {
    /**
     * A single shared instance, created when the class loads, so other code can reach this module
     * through one static reference.
     */
    public static version mostCurrent = new version();
    
    public static BA ba;
    static {
        // The first argument is the package name and the second is this class's full name, so the
        // context is bound to this module.
        ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.version", null);
        // Registers this class's methods with the framework context so they can be looked up by
        // name.
        ba.loadHtSubs(version.class);
        // Events are raised only when the runtime context class name ends in ShellBA; with a plain
        // FxBA neither event fires. SHELL is raised before CREATE, and CREATE also passes the
        // class name and the context.
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.version", ba);
        }
    }
    
/**
 * Returns the Class object rather than an instance, so callers work with the static members.
 */
public static Class<?> getObject() {
		return version.class;
	}
static public  Common  __c = null;
/**
 * Written only by _reconnaissance_produit, and cleared back to an empty string by
 * _process_globals.
 */
public static String  _type_chrono = "";
/**
 * Within this module it is only ever set to an empty string, by _process_globals.
 */
public static String  _type_grade2_chrono = "";
/**
 * Reads as an empty string until _process_globals assigns the fixed value "1.7.0".
 */
public static String  _version_soft = "";
/**
 * Each device family has its own group of fields with the same suffixes, and the group for each
 * family gets its constants only from _process_globals.
 */
public static int  _version_alfano6_track = 0;
public static int  _version_alfano6_logo = 0;
public static int  _version_alfano6_langue = 0;
public static int  _version_alfano6_alfano6 = 0;
public static int  _version_alfano6_box12 = 0;
public static int  _version_alfano6_c = 0;
public static int  _version_alfano6_d = 0;
public static int  _version_alfano6_u = 0;
public static int  _version_alfano7_track = 0;
public static int  _version_alfano7_logo = 0;
public static int  _version_alfano7_langue = 0;
public static int  _version_alfano7_alfano7 = 0;
public static int  _version_alfano7_box12 = 0;
public static int  _version_alfano7_c = 0;
public static int  _version_alfano7_d = 0;
public static int  _version_alfano7_u = 0;
public static int  _version_legend_track = 0;
public static int  _version_legend_logo = 0;
public static int  _version_legend_langue = 0;
public static int  _version_legend_legend = 0;
public static int  _version_legend_c = 0;
public static int  _version_legend_d = 0;
public static int  _version_legend_u = 0;
/**
 * This family has only the three suffixed fields, with no track, logo or language entries.
 */
public static int  _version_smarto_c = 0;
public static int  _version_smarto_d = 0;
public static int  _version_smarto_u = 0;
/**
 * These module references start as null, and no method here sets or reads them.
 */
public static b4j.example.dateutils _dateutils = null;
public static b4j.example.cssutils _cssutils = null;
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
public static b4j.ADA_WINDOWS_PRO.can_solution_f _can_solution_f = null;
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
public static b4j.ADA_WINDOWS_PRO.video_synchonisation _video_synchonisation = null;
public static b4j.ADA_WINDOWS_PRO.videocourbe _videocourbe = null;
public static b4j.ADA_WINDOWS_PRO.videopleinecran _videopleinecran = null;
public static b4j.ADA_WINDOWS_PRO.wirelessauto _wirelessauto = null;
public static b4j.ADA_WINDOWS_PRO.httputils2service _httputils2service = null;
public static b4j.ADA_WINDOWS_PRO.b4xcollections _b4xcollections = null;
public static b4j.ADA_WINDOWS_PRO.xuiviewsutils _xuiviewsutils = null;
/**
 * Compares the id text with BA.NumberToString of each known number, so only the exact digit form
 * matches. For example, "7" matches, but "07" falls through to "inconnu". Ids 5 and 8 have no
 * branch, so they also give "inconnu". A null id throws NullPointerException, because equals is
 * called on the argument. The result goes into _type_chrono, and the method always returns an
 * empty string.
 */
public static String  _reconnaissance_produit(String _produit_id) throws Exception{
if ((_produit_id).equals(BA.NumberToString(1))) { 
_type_chrono = "ADSGPS";
 }else if((_produit_id).equals(BA.NumberToString(2))) { 
_type_chrono = "SMARTO";
 }else if((_produit_id).equals(BA.NumberToString(3))) { 
_type_chrono = "ADM";
 }else if((_produit_id).equals(BA.NumberToString(4))) { 
_type_chrono = "LEGEND";
 }else if((_produit_id).equals(BA.NumberToString(6))) { 
_type_chrono = "PROIIIevo";
 }else if((_produit_id).equals(BA.NumberToString(7))) { 
_type_chrono = "ALFANO 6";
 }else if((_produit_id).equals(BA.NumberToString(9))) { 
_type_chrono = "ALFANO 7";
 }else if((_produit_id).equals(BA.NumberToString(10))) { 
_type_chrono = "KRONOS 2";
 }else {
_type_chrono = "inconnu";
 };
// Logs the chosen name with a fixed log id and colour 0 on every call, including for unknown ids.
anywheresoftware.b4a.keywords.Common.LogImpl("0114819094","type_Chrono : "+_type_chrono,0);
return "";
}
/**
 * Each field is first reset to its default and then given its constant, so every call restores the
 * same values. Calling it after _reconnaissance_produit clears _type_chrono back to an empty
 * string, so detection must run after this method if its result is to survive.
 */
public static String  _process_globals() throws Exception{
_type_chrono = "";
_type_grade2_chrono = "";
_version_soft = "";
_version_soft = "1.7.0";
_version_alfano6_track = 0;
// The track value 223 is shared by all three families that have a track field.
_version_alfano6_track = (int) (223);
_version_alfano6_logo = 0;
// Within each family, the logo, language, family-named and box12 fields hold one shared value, for
// example 781 here and 824 for the second family.
_version_alfano6_logo = (int) (781);
_version_alfano6_langue = 0;
_version_alfano6_langue = (int) (781);
_version_alfano6_alfano6 = 0;
_version_alfano6_alfano6 = (int) (781);
_version_alfano6_box12 = 0;
_version_alfano6_box12 = (int) (781);
_version_alfano6_c = 0;
// The c, d and u fields get separate small numbers: 7, 8 and 1 here.
_version_alfano6_c = (int) (7);
_version_alfano6_d = 0;
_version_alfano6_d = (int) (8);
_version_alfano6_u = 0;
_version_alfano6_u = (int) (1);
_version_alfano7_track = 0;
_version_alfano7_track = (int) (223);
_version_alfano7_logo = 0;
_version_alfano7_logo = (int) (824);
_version_alfano7_langue = 0;
_version_alfano7_langue = (int) (824);
_version_alfano7_alfano7 = 0;
_version_alfano7_alfano7 = (int) (824);
_version_alfano7_box12 = 0;
_version_alfano7_box12 = (int) (824);
_version_alfano7_c = 0;
// This family's c, d and u values are 8, 2 and 4.
_version_alfano7_c = (int) (8);
_version_alfano7_d = 0;
_version_alfano7_d = (int) (2);
_version_alfano7_u = 0;
_version_alfano7_u = (int) (4);
_version_legend_track = 0;
_version_legend_track = (int) (223);
_version_legend_logo = 0;
// This family has no box12 field, so only logo, language and its family-named field share 122.
_version_legend_logo = (int) (122);
_version_legend_langue = 0;
_version_legend_langue = (int) (122);
_version_legend_legend = 0;
_version_legend_legend = (int) (122);
_version_legend_c = 0;
_version_legend_c = (int) (1);
_version_legend_d = 0;
_version_legend_d = (int) (2);
_version_legend_u = 0;
_version_legend_u = (int) (2);
_version_smarto_c = 0;
// This family's only constants are 1, 0 and 0, and the last two stay at their reset value.
_version_smarto_c = (int) (1);
_version_smarto_d = 0;
_version_smarto_d = (int) (0);
_version_smarto_u = 0;
_version_smarto_u = (int) (0);
// Always returns an empty string, and the assignments above are its only effect.
return "";
}
}
