/*
 * Checks each layout listed in TABLE against the static view fields of the module that loads it.
 * For each row the test takes the module's static ba, loads every layout of the row into a fresh
 * pane inside a scene on the FX thread, and checks every plain id of the layout file against the
 * field named by an underscore plus the lowercased id. Static view fields of the module that no
 * layout matched are then checked with usedNeverAssigned against the program's sources. Failures
 * are gathered in one list so a single run reports them all.
 */
package b4j.ADA_WINDOWS_PRO;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.MenuItem;

/** Loads every layout the code loads through its own module's ba and checks the module's view fields it binds. */
class LayoutsTest {
	/** module, then the layouts it loads (from the LoadLayout calls of src/main/java). */
	static final String[] TABLE = { "reglagecategorie LayoutCategorie", "analysexygraph LayoutAnalyseXYGraph",
			"custominputbox LayoutInputBox", "modifiercircuitmanuellement LayoutModifierCircuitManuellement",
			"listdriver LayoutListDriver",
			"analyse_comparaison_pneu LayoutChoixPneu LayoutCouleurPneuComparaison LayoutLissagePneu LayoutAnalyseComparaisonPneu",
			"wirelessauto LayoutAutoDowload", "amplitudegraphique LayoutAmplitudeGraphique",
			"bluetooth_usb_wireless LayoutDownload LayoutDownloadAffichageCourse LayoutDownloadUpdate",
			"circuitprofessionnelalfano LayoutCircuitProfessionnelAlfano", "reglagetypecourse LayoutTypeCourse",
			"comparaisonsetting LayoutComparaisonSetting", "gestionaffichagecourse LayoutApercuAffichageCourse",
			"comparaisonsetting_choix_session LayoutComparaisonSettingChoixSession", "raccourci LayoutRaccourci",
			"videopleinecran LayoutVideoPleinEcran", "analysegearbox LayoutAnalyseGearBox", "analyseminmax LayoutAnalyseMinMax",
			"analysecomparelap LayoutAnalyseCompareLap", "circuitbdalfano LayoutCircuitBDALFANO",
			"filtresessionmultiinputlist LayoutFiltreMultiInputList LayoutFiltreDate", "tableauvirtuel LayoutTableauVirtuel",
			"evolution_pneu_choix_session LayoutEvolutionPneuChoixSession", "analysepartielsdelasession LayoutTableManager",
			"analysetpspartiels LayoutAnalyseTpsPartiel", "reglagechampionnat LayoutChampionnat",
			"reglagevehicule LayoutReglageVehicule", "canauxchoixpneu LayoutChoixCanauxPneu", "analysespeed LayoutAnalyseSpeed",
			"analysebargraphe LayoutAnalyseBarGraphe", "evolution_session LayoutEvolutionSession",
			"courbe LayoutCourbe LayoutCircuit LayoutGforce LayoutMouvement LayoutTempsLapSecteur",
			"video_synchonisation LayoutVideoSynchonisation",
			"choixsession LayoutSplitChoixSession LayoutChoixSession LayoutChoixSessionListe",
			"gestionpartielsvirtuels LayoutGestionPartielVirtuel", "newautoalfanowireless LayoutNouveauAlfanoWireless",
			"modifiercircuit LayoutModifierCircuit", "suppressionpartieloulap LayoutSuppressionPartielouLap",
			"analyselambda LayoutAnalyseLambda", "importationsessionadaclassique LayoutImportationSessionADAClassique",
			"canaux LayoutEditCanaux LayoutCanaux", "detailsession LayoutDetailSession", "analysepower LayoutAnalysePower" };

	@Test
	void everyLayoutBindsTheViewsOfItsModule(@TempDir Path home) throws Exception {
		// user.home points at the JUnit temporary directory before the FX runtime starts, so files
		// the program writes under the home folder land there.
		System.setProperty("user.home", home.toString());
		Program.startFx();
		ArrayList<String> errors = new ArrayList<>();
		// Counts layouts across all rows; the final assertion expects 56, so adding or removing a
		// layout word in TABLE means changing that number too.
		int layouts = 0;
		for (String row : TABLE) {
			String[] w = row.split(" ");
			Class<?> module = Class.forName("b4j.ADA_WINDOWS_PRO." + w[0]);
			BA ba = (BA) module.getField("ba").get(null);
			// Fields matched to an id by any layout of this module; only fields outside this set
			// go through the never-assigned check.
			Set<String> supplied = new HashSet<>();
			for (int i = 1; i < w.length; i++, layouts++) {
				String name = w[i];
				String fxml = Files.readString(Path.of("src/main/resources/Files/" + name + ".fxml"));
				// The leading whitespace means an attribute such as fx:id="x" does not match; ids
				// are kept in file order, duplicates included.
				Matcher m = Pattern.compile("\\sid=\"([^\"]+)\"").matcher(fxml);
				ArrayList<String> ids = new ArrayList<>();
				while (m.find())
					ids.add(m.group(1));
				Program.run(() -> {
					// Values taken before loading let the check tell, for a field that is neither
					// a Node nor a MenuItem, that LoadLayout stored a new object there.
					Object[] before = new Object[ids.size()];
					for (int k = 0; k < ids.size(); k++)
						before[k] = field(module, ids.get(k)) == null ? null : field(module, ids.get(k)).get(null);
					PaneWrapper.AnchorPaneWrapper pane = new PaneWrapper.AnchorPaneWrapper();
					pane.Initialize(ba, "");
					Scene scene = new Scene(pane.getObject(), 800, 600);
					pane.LoadLayout(ba, name);
					pane.getObject().applyCss();
					for (int k = 0; k < ids.size(); k++) {
						Field f = field(module, ids.get(k));
						if (f == null || !isView(f.getType()))
							continue;
						supplied.add(f.getName());
						Object v = f.get(null);
						Object o = v instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) v).getObjectOrNull() : v;
						// A Node passes only if its id equals the layout id and it belongs to this
						// scene; a MenuItem only needs the id; anything else must be non-null and
						// a different reference from before the load.
						boolean ok = o instanceof Node ? ids.get(k).equals(((Node) o).getId()) && ((Node) o).getScene() == scene
								: o instanceof MenuItem ? ids.get(k).equals(((MenuItem) o).getId()) : o != null && v != before[k];
						if (!ok)
							errors.add(w[0] + "." + f.getName() + " not bound to " + name + "#" + ids.get(k));
					}
				});
			}
			for (Field f : module.getDeclaredFields())
				if (Modifier.isStatic(f.getModifiers()) && isView(f.getType()) && !supplied.contains(f.getName())
						&& usedNeverAssigned(w[0], f.getName()))
					errors.add(w[0] + "." + f.getName() + " is used, never assigned, and no layout of the module supplies it");
		}
		assertEquals(56, layouts);
		assertEquals("", String.join("\n", errors));
	}

	/**
	 * Maps a layout id to its static field, e.g. id "ButtonOk" to "_buttonok"; returns null when
	 * the field is missing or not static.
	 */
	static Field field(Class<?> module, String id) {
		try {
			Field f = module.getDeclaredField("_" + id.toLowerCase());
			return Modifier.isStatic(f.getModifiers()) ? f : null;
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	/**
	 * A type counts as a view if it extends NodeWrapper, is exactly B4XViewWrapper, or has a
	 * public method named _designercreateview.
	 */
	static boolean isView(Class<?> t) {
		if (NodeWrapper.class.isAssignableFrom(t) || t == B4XViewWrapper.class)
			return true;
		for (java.lang.reflect.Method m : t.getMethods())
			if (m.getName().equals("_designercreateview"))
				return true;
		return false;
	}

	/**
	 * Source text per file name, filled on the first call to usedNeverAssigned and reused for
	 * every later field and module.
	 */
	static final java.util.Map<String, String> SOURCES = new java.util.HashMap<>();

	/** The module reads the field, and no code of the program initialises, wraps or assigns it (other than "= new T()" or "= null"). */
	static boolean usedNeverAssigned(String module, String name) throws Exception {
		// Files whose names end in a dot, digits and .java are left out; block comments and
		// whole-line // comments are stripped so commented code counts neither as a use nor as an
		// assignment.
		if (SOURCES.isEmpty())
			for (Path p : (Iterable<Path>) Files.list(Path.of("src/main/java/b4j/ADA_WINDOWS_PRO"))::iterator)
				if (!p.toString().matches(".*\\.\\d+\\.java"))
					SOURCES.put(p.getFileName().toString(),
							Files.readString(p).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*//.*$", ""));
		boolean used = false;
		for (java.util.Map.Entry<String, String> e : SOURCES.entrySet()) {
			boolean own = e.getKey().equals(module + ".java");
			String src = e.getValue();
			// Group 1 is an optional qualifier such as "courbe."; group 2 is what follows the
			// name: an assignment that is not ==, whose right side may be "new T();" or "null;"
			// (group 3), or ".Initialize"/".setObject" (group 4).
			Matcher m = Pattern.compile("(?<!\\w)(\\w+\\.)?" + name + "\\b(\\s*=(?!=)\\s*(new [\\w.$]+\\(\\);|null;)?|\\.(Initialize|setObject)\\b)?").matcher(src);
			while (m.find()) {
				String q = m.group(1);
				// In the module's own file, unqualified uses and those through parent.,
				// mostCurrent. or the module name count; in other files only module. or _module.
				// count, so same-named fields of other modules are ignored.
				if (!(own ? q == null || q.equals("parent.") || q.equals("mostCurrent.") || q.equals(module + ".")
						: q != null && (q.equals(module + ".") || q.equals("_" + module + "."))))
					continue;
				// A match on a line that has "static " before it is a declaration, e.g. "public
				// static X _f = null;", and is skipped; on the first line lastIndexOf gives -1, so
				// the slice starts at 0.
				if (src.substring(src.lastIndexOf('\n', m.start()) + 1, m.start()).contains("static "))
					continue;
				// Any .Initialize or .setObject, or an assignment of anything other than new T()
				// or null, means the program sets the field, so the answer is false at once.
				if (m.group(4) != null || m.group(2) != null && m.group(3) == null)
					return false;
				// Only a plain read in the module's own file marks the field used; an "= new T();"
				// or "= null;" match neither returns nor counts as a read.
				used |= own && m.group(2) == null;
			}
		}
		return used;
	}
}
