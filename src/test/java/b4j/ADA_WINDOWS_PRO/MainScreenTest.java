/*
 * Starts the program once against a temporary home that holds one generated session folder, named
 * as the current session, and then drives the main screen through Program's helpers. fx reads
 * values on the FX thread, run makes changes there and waits for them, and later fires a step that
 * opens a modal box without waiting. Redraws are awaited by polling until main._menu reads "Courbe
 * ready". All tests share the one running program, so laps ticked by one test stay ticked.
 */
package b4j.ADA_WINDOWS_PRO;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javafx.scene.canvas.Canvas;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuItem;
import javafx.scene.image.Image;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;

/** The main screen starts with the session listed, its menu bar reaches gestionmenuaction, a chosen lap is drawn; lap labels, an added lap's values. */
public class MainScreenTest {
	/**
	 * One temporary directory for the whole class; Program.start makes it user.home.
	 */
	@TempDir
	static Path home;
	static String folder;

	@BeforeAll
	static void start() throws Exception {
		// Program.session writes the summary CSV, two lap files and the PARAMETRE file, and
		// returns the folder name.
		Path dir = Files.createDirectories(home.resolve("ADA PRO SOFTWARE"));
		folder = Program.session(dir, "15-06-2023", "14:05:00", "PILOTA", "CIRCUITX");
		// The files are written before start-up so they are already in place when AppStart runs.
		Files.writeString(dir.resolve("session_en_cours.csv"), folder + "\n");
		Program.start(home);
	}

	@Test
	void mainScreenListsTheSession() throws Exception {
		// Exactly one row is expected because only one session folder was written.
		assertEquals(1, Program.fx(() -> courbe._listviewsessions.getItems().getSize()));
		assertTrue(Program.fx(() -> String.valueOf(courbe._listviewsessions.getItems().Get(0))).contains("PILOTA   CIRCUITX"));
		assertEquals(9, Program.fx(() -> courbe._menubarcourbe.getMenus().size()));
		// the theoretical lap that ends the list is labelled as such
		String theo = Program.fx(() -> {
			// Each lap row is a CheckBox whose "tag" property holds its choixsession._lap_, and
			// namelap gives the lap's file name.
			for (Object o : courbe._listviewlaps.getItems().getObject())
				if (((choixsession._lap_) ((CheckBox) o).getProperties().get("tag")).namelap.equals("lap_theorique.csv"))
					return ((CheckBox) o).getText();
			return null;
		});
		// The label must begin with the program's word 43.
		assertTrue(theo.startsWith(codedivers._wordandroidcsv(43)), theo);
	}

	@Test
	void aboutItemReachesItsBranch() throws Exception {
		// Walks every menu's items for the one whose text equals word 831.
		MenuItem about = Program.fx(() -> {
			for (Menu m : courbe._menubarcourbe.getMenus())
				for (MenuItem mi : m.getItems())
					if (mi.getText().equals(codedivers._wordandroidcsv(831)))
						return mi;
			return null;
		});
		// Fired with later because it opens a modal box, which run would wait on.
		Program.later(about::fire);
		// answer(null) presses the box's last button and returns its title and text.
		assertTrue(Program.answer(null).contains(version._version_soft));
	}

	@Test
	void choosingALapDrawsItsCurves() throws Exception {
		Program.run(() -> ((CheckBox) courbe._listviewlaps.getItems().Get(0)).setSelected(true));
		// The tick starts a redraw, and main._menu reads "Courbe ready" once it has finished.
		Program.waitFor(() -> main._menu.equals("Courbe ready"));
		assertEquals(1, Program.fx(() -> courbe._list_des_sessions_for_analyse_.getSize()));
		assertTrue(Files.readString(home.resolve("ADA PRO SOFTWARE/list_des_sessions_en_cours_d_analyse.csv")).contains(folder));
		int n = Program.fx(() -> {
			// The snapshot holds the drawn curves. Every second column is scanned, and only pixels
			// with saturation and brightness both above 0.3 count, so greys, white and black never
			// do.
			Image img = ((Canvas) courbe._canvas_pnlcourbe.getObject()).snapshot(null, null);
			int k = 0;
			for (int x = 0; x < img.getWidth(); x += 2)
				for (int y = 0; y < img.getHeight(); y++) {
					Color c = img.getPixelReader().getColor(x, y);
					if (c.getSaturation() > 0.3 && c.getBrightness() > 0.3)
						k++;
				}
			return k;
		});
		assertTrue(n > 300, "coloured pixels: " + n);
		// a lap added: its bar-graph row and cursor values are those of its samples at once
		Program.run(() -> ((CheckBox) courbe._listviewlaps.getItems().Get(1)).setSelected(true));
		// main._menu already reads "Courbe ready" from the first lap, so the list size is also
		// checked to keep the wait from ending early.
		Program.waitFor(() -> courbe._list_des_sessions_for_analyse_.getSize() == 2 && main._menu.equals("Courbe ready"));
		String[] shown = Program.fx(() -> {
			int c = 0;
			// Skips channels titled "Nothing" or "Delta" to reach the first channel with real
			// samples.
			while (courbe._canal_channel[c].intitule_canal.equals("Nothing") || courbe._canal_channel[c].intitule_canal.equals("Delta"))
				c++;
			// Table row 1 is the second lap, and the channel cells start at column 3.
			Pane cell = (Pane) ((Object[]) courbe._tableviewhistogramme.getItems().Get(1))[3 + c];
			// Three texts are built: the formatted sample of session 1 at _value_time_absolue, the
			// cursor's dynamic data for that channel, and the bar-graph label. All three must
			// match.
			return new String[] { calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(courbe._canal_channel[c].intitule_canal,
					courbe._canal_channel[c].session[1].echantillon_graphe[courbe._value_time_absolue]),
					curseur._dynamiquedata[c + courbe._nombre_de_canaux_actifs], ((Label) cell.getChildren().get(0)).getText() };
		});
		assertEquals(shown[0], shown[1]);
		assertEquals(shown[0], shown[2]);
		// lap 1 (2.00 s) ticked again after lap 2 (2.10 s), the reference: in Time mode, past both lap ends, its delta stays negative
		Program.run(() -> ((CheckBox) courbe._listviewlaps.getItems().Get(0)).setSelected(false));
		Program.waitFor(() -> courbe._list_des_sessions_for_analyse_.getSize() == 1 && main._menu.equals("Courbe ready"));
		Program.run(() -> ((CheckBox) courbe._listviewlaps.getItems().Get(0)).setSelected(true));
		Program.waitFor(() -> courbe._list_des_sessions_for_analyse_.getSize() == 2 && main._menu.equals("Courbe ready"));
		Program.run(() -> courbe._togglebuttontimedistance.setSelected(false));
		Program.waitFor(() -> main._menu.equals("Courbe ready"));
		// Program.session gives lap times of 1900 + 100·lap, which is 2000 and 2100, so lap 1
		// minus the reference is −100, shown as -0''10. The cursor moves to the last sample, past
		// both lap ends, before the delta zone is refreshed.
		assertEquals("-0''10", Program.fx(() -> {
			courbe._deplacement_curseur(courbe._nbre_d_echantillon - 1);
			histogramme._mise_a_jour_affichage_zone_delta_special_windows();
			return ((Label) histogramme._p_anchor_data[histogramme._nbre_view_par_session].GetNode(0).getObject()).getText();
		}));
	}
}
