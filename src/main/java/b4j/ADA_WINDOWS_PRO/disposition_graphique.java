/*
 * Records where a chart is drawn: _disposition_0 takes a chart's origin and size and copies them
 * into slot 0 of the courbe module's _disposition array. The two nested types give the record its
 * shape: a _disposition_ owns one _bloc_, which holds the rectangle X, Y, H, L plus an interval
 * and a visibility flag. _disposition_0 first resets the slot and its block and then writes the
 * four coordinates, so nothing from an earlier layout survives in that slot.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;

public class disposition_graphique {
public static disposition_graphique mostCurrent = new disposition_graphique();
public static BA ba;
static {
		ba = new anywheresoftware.b4j.objects.FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.disposition_graphique", null);
        ba.loadHtSubs(disposition_graphique.class);
        // The SHELL and CREATE events are raised only when the context class name ends in ShellBA.
        if (ba.getClass().getName().endsWith("ShellBA")) {
                ba.raiseEvent2(null, true, "SHELL", false);
		        ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.disposition_graphique", ba);
		}
}
       
public static Class<?> getObject() {
		return disposition_graphique.class;
	}

public static anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
/**
 * References to other modules; only _courbe is used here, through mostCurrent, in _disposition_0.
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
 * Writes the chart's geometry into slot 0. The _disposition array must already have a slot 0 that
 * holds an object, because Initialize is called on that element rather than a new one being
 * stored. Mapping: originX to X, originY to Y, gh to H and gw to L. If the source fields are
 * fractional, the (int) casts drop the fraction toward zero, so an originX of 12.7 is stored as 12
 * and -3.5 as -3.
 */
public static String  _disposition_0(b4j.ADA_WINDOWS_PRO.courbe._graphinternalcourbe_ _gr) throws Exception{
mostCurrent._courbe._disposition[(int) (0)].Initialize();
// The block is reached through the entry, so it is initialized after the entry. This call zeroes
// every field and sets visible to false, and neither intervalX nor visible is written below, so
// after this method they stay 0 and false.
mostCurrent._courbe._disposition[(int) (0)].bloc_courbe.Initialize();
mostCurrent._courbe._disposition[(int) (0)].bloc_courbe.X = (int) (_gr.originX);
mostCurrent._courbe._disposition[(int) (0)].bloc_courbe.Y = (int) (_gr.originY);
mostCurrent._courbe._disposition[(int) (0)].bloc_courbe.H = (int) (_gr.gh);
mostCurrent._courbe._disposition[(int) (0)].bloc_courbe.L = (int) (_gr.gw);
return "";
}
/**
 * Creates the JFX object, the only global this module sets itself; _fx is not used elsewhere in
 * this module.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
return "";
}
/**
 * One layout entry owning a single block, bloc_courbe; the IsInitialized flag is set only by
 * Initialize.
 */
public static class _disposition_{
public boolean IsInitialized;
public b4j.ADA_WINDOWS_PRO.disposition_graphique._bloc_ bloc_courbe;
/**
 * Sets the flag and replaces bloc_courbe with a new block. That block's own IsInitialized is still
 * false and its fields hold Java defaults until its Initialize runs, so callers that check the
 * block's flag must initialize it as well.
 */
public void Initialize() {
IsInitialized = true;
bloc_courbe = new b4j.ADA_WINDOWS_PRO.disposition_graphique._bloc_();
}
@Override
		public String toString() {
			// Formatting is left to the runtime's BA.TypeToString, with false passed as its second
			// argument.
			return BA.TypeToString(this, false);
		}}
/**
 * A rectangle with integer position X, Y and size H, L, plus a float intervalX and a visible flag;
 * in _disposition_0, H comes from the chart height and L from the width.
 */
public static class _bloc_{
public boolean IsInitialized;
public int X;
public int Y;
public int H;
public int L;
public float intervalX;
public boolean visible;
/**
 * Resets every field to zero or false and marks the block initialized; calling it again on a
 * filled block erases the coordinates.
 */
public void Initialize() {
IsInitialized = true;
X = 0;
Y = 0;
H = 0;
L = 0;
intervalX = 0f;
visible = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
