/*
 * Helpers that raise menu entries and answer the boxes they open, shared with the race list and
 * circuit tests, plus one test per settings job. The tests run in name order because they share
 * one started program and one configuration file: b_units leaves the speed unit at 1,
 * d_namedConfigurations loads that value back, and e_reset returns it to 0. A test raises an entry
 * by its word text, answers the modal box with choose, inputBox or answer, and polls
 * main._configuration. It then reads a line of configuration_en_coursB.csv, and reload proves the
 * value was saved.
 */
package b4j.ADA_WINDOWS_PRO;

import static b4j.ADA_WINDOWS_PRO.Program.answer;
import static b4j.ADA_WINDOWS_PRO.Program.fx;
import static b4j.ADA_WINDOWS_PRO.Program.later;
import static b4j.ADA_WINDOWS_PRO.Program.run;
import static b4j.ADA_WINDOWS_PRO.Program.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import javafx.scene.Node;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DialogPane;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Window;

/** The settings entries of the menu (language, units, vehicle, named configurations, reset, about, shortcuts). */
@TestMethodOrder(MethodOrderer.MethodName.class)
public class SettingsTest {
	@TempDir
	static Path home;
	/**
	 * The working configuration file: one "name;value" entry per line, with line r read by row(r).
	 */
	static Path config;

	@BeforeAll
	static void start() throws Exception {
		Program.start(home);
		config = home.resolve("ADA PRO SOFTWARE/configuration/configuration_en_coursB.csv");
	}

	// ---- helpers shared by the settings and circuit tests ----

	/** Raises the menu entry whose text is word id (it may open a modal box, so it is not waited for). */
	static void menu(int id) {
		// The entry is raised by the text its menu item shows, with later, because it may open a
		// modal box.
		later(() -> gestionmenuaction._gestion_menu_action(codedivers._wordandroidcsv(id), courbe._mainform));
	}

	/** Waits for a list box (InputList), picks row index and presses OK; returns the box title. */
	static String choose(int index) throws Exception {
		// Polls until a dialog with a combo box is showing.
		waitFor(() -> dialog() != null);
		return fx(() -> {
			DialogPane p = dialog();
			@SuppressWarnings("unchecked")
			ComboBox<String> c = (ComboBox<String>) p.lookup(".combo-box");
			// The row is picked and OK fired in one FX step, and the title lets callers check
			// which box answered.
			c.getSelectionModel().select(index);
			String title = ((javafx.stage.Stage) p.getScene().getWindow()).getTitle();
			((javafx.scene.control.Button) p.lookupButton(ButtonType.OK)).fire();
			return title;
		});
	}

	/**
	 * Only dialogs that contain a combo box count, so plain message boxes are skipped; null when
	 * none shows.
	 */
	static DialogPane dialog() {
		for (Window w : Window.getWindows())
			if (w.isShowing() && w.getScene().getRoot() instanceof DialogPane p && p.lookup(".combo-box") != null)
				return p;
		return null;
	}

	/** Waits for the program's text box (custominputbox), types text and presses its OK button. */
	static void inputBox(String text) throws Exception {
		// The form is checked for null as well as showing, so the wait covers the time before it
		// is set.
		waitFor(() -> custominputbox._frm != null && custominputbox._frm.getShowing());
		run(() -> custominputbox._textfieldinputbox.setText(text));
		later(() -> click(custominputbox._buttonvalider.getObject()));
		// Waits for the box to close so the next step does not find it still open.
		waitFor(() -> !custominputbox._frm.getShowing());
	}

	/** A primary click at the centre of n (the views here handle MouseClicked). */
	static void click(Node n) {
		// The centre is taken in scene coordinates, and the click event is fired straight at n.
		javafx.geometry.Bounds b = n.localToScene(n.getBoundsInLocal());
		double x = b.getCenterX(), y = b.getCenterY();
		n.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, x, y, x, y, MouseButton.PRIMARY, 1, false, false, false, false, true, false,
				false, false, false, true, null));
	}

	static String row(int r) throws Exception {
		// Rereads the whole file each time; r counts from 0.
		return Files.readAllLines(config).get(r);
	}

	/** Reads the working configuration again, as the program does at start-up. */
	static void reload() throws Exception {
		run(() -> saveparametre._charge_configuration());
	}

	// ---- one test per job ----

	@Test
	void a_language() throws Exception {
		menu(910);
		assertEquals(codedivers._wordandroidcsv(910), choose(1));
		waitFor(() -> main._configuration.language.equals("1"));
		assertEquals("language;1", row(2));
		// The value in memory is changed to "3" so that reading back "1" proves it came from the
		// file.
		run(() -> main._configuration.language = "3");
		reload();
		assertEquals("1", main._configuration.language);
	}

	@Test
	void b_units() throws Exception {
		menu(30);
		choose(1);
		menu(29);
		choose(1);
		menu(643);
		choose(1);
		waitFor(() -> main._configuration.Unit_pression.equals("1"));
		assertTrue(row(0).endsWith(";1") && row(1).endsWith(";1") && row(169).endsWith(";1"));
		reload();
		assertEquals(1, main._configuration.Unit_Degree_fahrenheit);
		assertEquals(1, main._configuration.Unit_kmh_mph);
		assertEquals("1", main._configuration.Unit_pression);
	}

	@Test
	void c_vehicle() throws Exception {
		for (int[] v : new int[][] { { 422, 1 }, { 423, 3 }, { 421, 0 } }) {
			menu(v[0]);
			waitFor(() -> main._configuration.vehicule.equals("" + v[1]));
			assertEquals("" + v[1], row(151).split(";")[1]);
		}
	}

	@Test
	void d_namedConfigurations() throws Exception {
		Path dir = config.getParent();
		menu(92);
		choose(0);
		inputBox("circuit setup");
		// Saving a named configuration creates a file of that name beside the working one.
		waitFor(() -> Files.exists(dir.resolve("circuit setup")));
		menu(29);
		choose(0);
		waitFor(() -> main._configuration.Unit_kmh_mph == 0);
		menu(93);
		choose(0);
		// Loading it restores a speed unit of 1, set by b_units, over the 0 just chosen.
		waitFor(() -> main._configuration.Unit_kmh_mph == 1);
		assertTrue(row(1).endsWith(";1"));
		menu(363);
		choose(0);
		waitFor(() -> !Files.exists(dir.resolve("circuit setup")));
	}

	@Test
	void e_reset() throws Exception {
		menu(952);
		// The first box is answered with its last button; the second, answered with word 40, must
		// carry a title beginning with word 952.
		answer(null);
		assertTrue(answer(codedivers._wordandroidcsv(40)).startsWith(codedivers._wordandroidcsv(952)));
		waitFor(() -> main._configuration.Unit_kmh_mph == 0 && Files.exists(home.resolve("ADA PRO SOFTWARE/bienvenue.txt")));
		assertTrue(row(1).endsWith(";0"));
		// The reset file has 2000 lines.
		assertEquals(2000, Files.readAllLines(config).size());
	}

	@Test
	void f_about() throws Exception {
		menu(831);
		assertTrue(answer(null).contains("1.7.0"));
	}

	@Test
	void g_shortcuts() throws Exception {
		menu(962);
		// Waits for the shortcut form to show 18 rows.
		waitFor(() -> raccourci._mainform.getShowing() && raccourci._tableviewraccourci.getItems().getSize() == 18);
		List<String> keys = fx(() -> {
			List<String> l = new java.util.ArrayList<>();
			for (Object r : raccourci._tableviewraccourci.getObject().getItems())
				l.add(String.valueOf(((Object[]) r)[1]));
			return l;
		});
		assertEquals("ESCAPE", keys.get(0));
		assertTrue(keys.contains("F5"));
	}
}
