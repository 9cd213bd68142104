/*
 * Drives the session library window through its own widgets. Each test writes session folders
 * under a temporary home, opens the window from the main screen's menu bar, then clicks, ticks,
 * filters and answers message boxes while checking the table rows, the analysis list file
 * session_en_cours.csv and the folders on disk. The program is started once for the class. Before
 * each test the in-memory analysis list is emptied, and the session folders, the list file and the
 * classic folder are deleted. After each test every extra window is closed. Helpers find menu
 * items by text, fire mouse clicks at scene coordinates and press dialog buttons by their text.
 */
package b4j.ADA_WINDOWS_PRO;

import static b4j.ADA_WINDOWS_PRO.Program.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.CheckBox;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Label;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuItem;
import javafx.scene.control.skin.TableColumnHeader;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;
import javafx.stage.Window;

/** The session library (menu "Session selection") driven as a user would, on session folders made here (specs A.10). */
public class ChoixSessionTest {
	/**
	 * JUnit fills this static folder once for the whole class, so every test shares one home and
	 * the program's files in it.
	 */
	@TempDir
	static Path home;
	/**
	 * data is the program's own session folder and classic is the folder that the import from the
	 * older software reads; both sit under home.
	 */
	static Path data, classic;

	@BeforeAll
	static void start() throws Exception {
		data = home.resolve("ADA PRO SOFTWARE");
		classic = home.resolve("ALFANO SOFTWARE");
		// The program is started once for all tests on this home, and the tests reach its state
		// through static fields, so clean() must reset whatever a test depends on.
		Program.start(home);
	}

	@BeforeEach
	void clean() throws Exception {
		// Empties the in-memory analysis list as well as deleting its file below, so each test
		// starts with an empty list in both places.
		run(() -> main._list_session_en_cours_csv.Clear());
		// Only entries whose name holds _LAP_SN, and the list file itself, are removed; every
		// other entry of data stays across tests.
		try (Stream<Path> s = Files.list(data)) {
			// The stream's iterator is adapted to Iterable so the entries can be looped over while
			// try-with-resources still closes the stream.
			for (Path p : (Iterable<Path>) s::iterator)
				if (p.getFileName().toString().contains("_LAP_SN") || p.getFileName().toString().equals("session_en_cours.csv"))
					delete(p);
		}
		// The classic folder is removed whole; importFromClassic is the only test that creates it
		// again.
		delete(classic);
	}

	@AfterEach
	void close() throws Exception {
		try {
			// Clears the chooser answer so a path set by chooserAnswers cannot answer a later
			// test's chooser; when the field does not exist there is nothing to clear.
			anywheresoftware.b4j.objects.FileChooserWrapper.class.getField("testAnswer").set(null, null);
		} catch (NoSuchFieldException e) {
		}
		// The window list is copied first because closing a stage removes it from
		// Window.getWindows(); the main screen's stage stays open for the next test.
		run(() -> {
			for (Window w : new ArrayList<>(Window.getWindows()))
				if (w != courbe._mainform.stage && w instanceof Stage && w.isShowing())
					((Stage) w).close();
		});
		// Waits until the library's progress indicator was never created or has reached 1, so the
		// next test does not start while it still shows progress.
		waitFor(() -> !choixsession._progressindicatorsession.IsInitialized() || choixsession._progressindicatorsession.getProgress() >= 1);
	}

	/**
	 * walk lists each folder before its contents, so the reverse order deletes the deepest entries
	 * first and every folder is empty when its turn comes; File.delete returns false rather than
	 * throwing, so a failed delete goes unnoticed.
	 */
	static void delete(Path p) throws Exception {
		if (Files.exists(p))
			try (Stream<Path> s = Files.walk(p)) {
				s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
			}
	}

	/**
	 * Returns the program's text for this word id, so the tests compare against the same text the
	 * program shows.
	 */
	static String wac(int id) throws Exception {
		return codedivers._wordandroidcsv(id);
	}

	/**
	 * Depth-first search by exact text: an item matching at one level is returned before the
	 * submenus of later items are searched, and null means that no item at any depth has the text.
	 */
	static MenuItem item(java.util.List<MenuItem> items, String text) {
		for (MenuItem m : items) {
			if (text.equals(m.getText()))
				return m;
			if (m instanceof Menu) {
				MenuItem s = item(((Menu) m).getItems(), text);
				if (s != null)
					return s;
			}
		}
		return null;
	}

	/** Opens the library from the main screen's menu and waits for its table of n rows. */
	static void open(int n) throws Exception {
		// Searches every top menu of the main screen's menu bar for the item with word 911 and
		// fires the first one found; when none exists, the lambda throws an AssertionError that
		// names the text.
		later(() -> {
			for (Menu m : courbe._menubarcourbe.getMenus()) {
				MenuItem it = item(m.getItems(), wac(911));
				if (it != null) {
					it.fire();
					return;
				}
			}
			throw new AssertionError("no menu " + wac(911));
		});
		// The window counts as open only once it shows, its import button is visible and the table
		// holds exactly n rows; any other row count keeps the wait going.
		waitFor(() -> choixsession._mainform.getShowing() && choixsession._buttonimporter.getVisible() && rows() == n);
	}

	static int rows() {
		// Rows are Object arrays holding one cell node per column, and rows(), row and cell read
		// the table's current, possibly filtered, items.
		return choixsession._tableviewsession.getObject().getItems().size();
	}

	static Object[] row(int i) {
		return choixsession._tableviewsession.getObject().getItems().get(i);
	}

	static String cell(int i, int c) {
		// Text is trimmed so that the assertions ignore padding; column 0 holds a CheckBox instead
		// of a Label and is read through row(i)[0].
		return ((Label) row(i)[c]).getText().trim();
	}

	static void click(Node n, MouseButton b, double x, double y) {
		// The event takes scene coordinates, so the point given relative to n is converted first.
		Point2D s = n.localToScene(x, y);
		// A single click with count 1, with the primary-down or secondary-down flag set to match b
		// and no modifier keys; only MOUSE_CLICKED is fired, so handlers for pressed or released
		// never see it.
		Event.fireEvent(n, new MouseEvent(MouseEvent.MOUSE_CLICKED, s.getX(), s.getY(), s.getX(), s.getY(), b, 1, false, false, false,
				false, b == MouseButton.PRIMARY, false, b == MouseButton.SECONDARY, false, false, false, null));
	}

	static void click(Node n) {
		// Clicks 2 pixels in from the node's top-left corner, which lands inside any drawn button.
		click(n, MouseButton.PRIMARY, 2, 2);
	}

	/** Fires the row's context-menu item with this text. */
	static void menu(int row, String text) throws Exception {
		// The CheckBox in column 0 carries the row's context menu; item returns null for an
		// unknown text, so a wrong text fails with a NullPointerException.
		later(() -> item(((CheckBox) row(row)[0]).getContextMenu().getItems(), text).fire());
	}

	/** Waits for a message box and presses its button with this text. Returns the box's text. */
	static String answer(String button) throws Exception {
		// The wait ends as soon as any showing window has a DialogPane as its scene root.
		waitFor(() -> box() != null);
		return fx(() -> {
			DialogPane p = box();
			// A null button presses every button type of the box; otherwise only buttons whose
			// text matches exactly are pressed, and a text that matches none presses nothing.
			for (ButtonType t : p.getButtonTypes())
				if (t.getText().equals(button) || button == null)
					((Button) p.lookupButton(t)).fire();
			// The content text is read from the same pane after its buttons have fired.
			return p.getContentText();
		});
	}

	static DialogPane box() {
		// Returns the first showing window whose root is a DialogPane; with several boxes open,
		// the order of Window.getWindows() decides which one is returned.
		for (Window w : Window.getWindows())
			if (w.isShowing() && w.getScene().getRoot() instanceof DialogPane)
				return (DialogPane) w.getScene().getRoot();
		return null;
	}

	static java.util.List<String> enCours() throws Exception {
		Path f = data.resolve("session_en_cours.csv");
		// A missing file reads as an empty list. Each line holds one session folder name, as the
		// comparisons with the values that session() returns show.
		return Files.exists(f) ? Files.readAllLines(f) : new ArrayList<>();
	}

	@Test
	void browseAndSort() throws Exception {
		session(data, "10-05-2023", "10:00", "BOB", "MONZA");
		session(data, "12-06-2023", "11:30", "ANNA", "LEMANS");
		session(data, "01-04-2023", "09:15", "CARL", "SPA");
		// A folder named like a session but holding no files; opening the library must delete it,
		// as the next line checks.
		Files.createDirectories(data.resolve("XX_LAP_SN9_NOCSV"));
		open(3);
		assertFalse(Files.exists(data.resolve("XX_LAP_SN9_NOCSV")));
		// Row 0 is ANNA of 12-06-2023 and row 2 is CARL of 01-04-2023, so the table opens sorted
		// newest first.
		assertEquals("ANNA", cell(0, 4));
		assertEquals("LEMANS", cell(0, 5));
		// Column 4 holds the driver, 5 the circuit and 9 the logger type; columns 2 and 3 hold
		// values computed from the laps that session() writes.
		assertEquals("2", cell(0, 2));
		assertEquals("0'02''00", cell(0, 3));
		assertEquals("ALFANO 6 2T", cell(0, 9));
		assertEquals(" 1 (GPS) ", fx(() -> ((CheckBox) row(0)[0]).getText()));
		assertEquals("CARL", cell(2, 4));
		// the table is anchored on both sides: the shared columns split the width it is drawn at, less N° and Lap
		waitFor(() -> Math.abs((choixsession._tableviewsession.getObject().getWidth() - choixsession._tableviewsession.GetColumnWidth(0)
				- choixsession._tableviewsession.GetColumnWidth(2)) / 9 - choixsession._tableviewsession.GetColumnWidth(4)) < 1);
		// a click in the middle of the Driver header as it is drawn
		Callable<Node> driverHeader = () -> choixsession._tableviewsession.getObject().lookupAll(".column-header").stream()
				.filter(n -> n instanceof TableColumnHeader && ((TableColumnHeader) n).getTableColumn() == choixsession._tableviewsession.getObject().getColumns().get(4))
				.findFirst().orElse(null);
		// The header node exists only after the table has been laid out, so the wait requires it
		// to exist and to have a non-zero width before its centre is used.
		waitFor(() -> driverHeader.call() != null && driverHeader.call().getLayoutBounds().getWidth() > 0);
		run(() -> {
			Node table = choixsession._tableviewsession.getObject(), header = driverHeader.call();
			// The header's bounds are carried to scene space and then into table space, and a y of
			// 10 falls inside the header strip at the top of the table.
			double x = table.sceneToLocal(header.localToScene(header.getLayoutBounds())).getCenterX();
			click(table, MouseButton.PRIMARY, x, 10);
		});
		// One click on Driver reorders the rows by driver in descending order: CARL first and ANNA
		// last.
		assertEquals("CARL", cell(0, 4));
		assertEquals("ANNA", cell(2, 4));
	}

	@Test
	void sessionWithNoLap() throws Exception {
		session(data, "10-05-2023", "10:00", "BOB", "MONZA");
		String b = session(data, "12-06-2023", "11:30", "ANNA", "LEMANS");
		// The summary file sits in the session folder and is named after the part of the folder
		// name that follows _LAP_; for a folder P_LAP_Q the file is Q.csv, because indexOf + 5
		// skips the five characters of _LAP_.
		Path f = data.resolve(b).resolve(b.substring(b.indexOf("_LAP_") + 5) + ".csv");
		Files.write(f, Files.readAllLines(f).subList(0, 2)); // what a download of no lap writes: summary and column names
		open(2);
		// open(2) already proved that the lapless session is listed; BOB, the older date, comes
		// second.
		assertEquals("BOB", cell(1, 4));
	}

	@Test
	void search() throws Exception {
		session(data, "10-05-2023", "10:00", "BOB", "MONZA");
		session(data, "12-06-2023", "11:30", "ANNA", "LEMANS");
		open(2);
		// "m" matches both rows because MONZA and LEMANS both hold an M. "monza" and "Monza" each
		// keep only BOB's row, so the matching ignores case, and empty text brings every row back.
		run(() -> choixsession._textfieldsearch.getObject().setText("m"));
		assertEquals(2, rows());
		run(() -> choixsession._textfieldsearch.getObject().setText("monza"));
		assertEquals(1, rows());
		assertEquals("BOB", cell(0, 4));
		run(() -> choixsession._textfieldsearch.getObject().setText("Monza"));
		assertEquals(1, rows());
		run(() -> choixsession._textfieldsearch.getObject().setText(""));
		assertEquals(2, rows());
	}

	/** Primary click opens the value list; ticking one value and validating keeps its sessions; another click resets. */
	static void filter(anywheresoftware.b4j.objects.ButtonWrapper button, String value, int choices, int kept) throws Exception {
		// A primary click on the filter button opens the window with the list of values.
		run(() -> click(button.getObject()));
		waitFor(() -> filtresessionmultiinputlist._mainform.getShowing());
		run(() -> {
			// Each list item is a Pane whose first child is a CheckBox carrying its value as a
			// tag, so exactly the box that matches value ends up ticked and every other box
			// unticked.
			assertEquals(choices, filtresessionmultiinputlist._listviewmultiinputlist.getObject().getItems().size());
			for (Object o : filtresessionmultiinputlist._listviewmultiinputlist.getObject().getItems()) {
				CheckBox c = (CheckBox) ((Pane) o).getChildren().get(0);
				c.setSelected(value.equals(tagOf(c)));
			}
			click(filtresessionmultiinputlist._buttonvalider.getObject());
		});
		assertEquals(kept, rows());
		// A secondary click on the same button removes the filter; the wait expects the three
		// sessions that filterByValues creates, so this helper only fits a library of three.
		run(() -> click(button.getObject(), MouseButton.SECONDARY, 2, 2));
		waitFor(() -> rows() == 3);
	}

	@Test
	void filterByValues() throws Exception {
		session(data, "10-05-2023", "10:00", "BOB", "MONZA");
		session(data, "12-06-2023", "11:30", "ANNA", "LEMANS");
		session(data, "13-06-2023", "11:30", "ANNA", "SPA");
		open(3);
		// The drivers BOB, ANNA and ANNA give 2 choices, and ANNA keeps 2 rows. The circuits give
		// 3 choices, and MONZA keeps 1 row. All three sessions share one logger type, so its
		// single choice keeps all 3.
		filter(choixsession._buttonfiltrepilote, "ANNA", 2, 2);
		filter(choixsession._buttonfiltrecircuit, "MONZA", 3, 1);
		filter(choixsession._buttonfiltretypealfano, "ALFANO 6 2T", 1, 3);
	}

	/**
	 * Wraps the node in the library's NodeWrapper so its tag is read through getTag.
	 */
	static Object tagOf(Node n) {
		anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper w = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
		w.setObject(n);
		return w.getTag();
	}

	@Test
	void filterByDate() throws Exception {
		session(data, "10-05-2023", "10:00", "BOB", "MONZA");
		session(data, "12-06-2023", "11:30", "ANNA", "LEMANS");
		open(2);
		// A From filter of 1 June 2023 keeps only the 12-06 session, and a secondary click on the
		// same button clears it again.
		run(() -> click(choixsession._buttonfiltredatemin.getObject()));
		waitFor(() -> filtresessionmultiinputlist._mainformfiltredate.getShowing());
		run(() -> {
			filtresessionmultiinputlist._datepickerfiltre.getObject().setValue(java.time.LocalDate.of(2023, 6, 1));
			click(filtresessionmultiinputlist._buttonvaliderdate.getObject());
		});
		assertEquals(1, rows());
		assertEquals("ANNA", cell(0, 4));
		run(() -> click(choixsession._buttonfiltredatemin.getObject(), MouseButton.SECONDARY, 2, 2));
		waitFor(() -> rows() == 2);
		// A To filter of 10 May 2023 still keeps the 10-05 session, so the limit day itself is
		// included.
		run(() -> click(choixsession._buttonfiltredatemax.getObject()));
		waitFor(() -> filtresessionmultiinputlist._mainformfiltredate.getShowing());
		run(() -> {
			filtresessionmultiinputlist._datepickerfiltre.getObject().setValue(java.time.LocalDate.of(2023, 5, 10));
			click(filtresessionmultiinputlist._buttonvaliderdate.getObject());
		});
		assertEquals(1, rows(), "the To day is included");
		assertEquals("BOB", cell(0, 4));
		run(() -> click(choixsession._buttonfiltredatemax.getObject(), MouseButton.SECONDARY, 2, 2));
		waitFor(() -> rows() == 2);
	}

	@Test
	void tickAndSelectAll() throws Exception {
		session(data, "10-05-2023", "10:00", "BOB", "MONZA");
		String endurance = session(data, "12-06-2023", "11:30", "ANNA", "LEMANS");
		// mode_endurance.csv holding 1 marks the LEMANS session, which is row 0 because rows run
		// newest first.
		Files.writeString(data.resolve(endurance).resolve("mode_endurance.csv"), "1\n");
		open(2);
		// fire() toggles BOB's box in row 1. The label then shows word 839 followed by " 1 / 2",
		// with one row ticked out of two.
		run(() -> ((CheckBox) row(1)[0]).fire());
		assertEquals(wac(839) + " 1 / 2", fx(() -> choixsession._labelnbresessionselectionnees.getText()));
		assertTrue(fx(() -> choixsession._buttonajouterroulage.getVisible()));
		// Ticking the endurance row after BOB's brings up message 939, and the box stays unticked
		// once the message is answered.
		later(() -> ((CheckBox) row(0)[0]).fire());
		assertEquals(wac(939), answer(null));
		assertFalse(fx(() -> ((CheckBox) row(0)[0]).isSelected()));
		// Select all ticks both rows, as the count of 2 shows; unticking it returns the count to 0
		// and hides the share button.
		run(() -> choixsession._checkboxselectall.getObject().setSelected(true));
		waitFor(() -> choixsession._nbre_de_sessions_selectionnees == 2);
		run(() -> choixsession._checkboxselectall.getObject().setSelected(false));
		waitFor(() -> choixsession._nbre_de_sessions_selectionnees == 0 && !choixsession._buttonpartager.getVisible());
	}

	@Test
	void analysisListAndClose() throws Exception {
		String a = session(data, "10-05-2023", "10:00", "BOB", "MONZA");
		String b = session(data, "12-06-2023", "11:30", "ANNA", "LEMANS");
		open(2);
		// Menu word 915 adds the row's session to the analysis list. Row 0 is b and row 1 is a, so
		// the file lists them in the order they were added.
		menu(0, wac(915));
		waitFor(() -> choixsession._listviewsessiondelaliste.getObject().getItems().size() == 1);
		menu(1, wac(915));
		waitFor(() -> choixsession._listviewsessiondelaliste.getObject().getItems().size() == 2);
		assertEquals(java.util.List.of(b, a), enCours());
		// Clicking the first child of the list's first item removes b from both the list and the
		// file; the label then reads 1 / 50.
		run(() -> click(((Pane) choixsession._listviewsessiondelaliste.getObject().getItems().get(0)).getChildren().get(0)));
		assertEquals(java.util.List.of(a), enCours());
		assertEquals("1 / 50", fx(() -> choixsession._labellistesessionpresentes.getText()));
		// The clear button empties both the list file and the list view.
		run(() -> click(choixsession._buttoneffacerlistesession.getObject()));
		assertEquals(0, enCours().size());
		assertEquals(0, (int) fx(() -> choixsession._listviewsessiondelaliste.getObject().getItems().size()));
		run(() -> choixsession._checkboxselectall.getObject().setSelected(true));
		waitFor(() -> choixsession._nbre_de_sessions_selectionnees == 2);
		// With both rows ticked, the add button writes them in table order, b then a.
		run(() -> click(choixsession._buttonajouterroulage.getObject()));
		assertEquals(java.util.List.of(b, a), enCours());
		// Removes b again, so only a remains when the window is closed.
		run(() -> click(((Pane) choixsession._listviewsessiondelaliste.getObject().getItems().get(0)).getChildren().get(0)));
		run(() -> click(choixsession._buttonfermerchoixsession.getObject()));
		// After the close, the library's list of selected sessions holds only a, and the main
		// screen's list shows one entry naming BOB.
		waitFor(() -> !choixsession._mainform.getShowing() && courbe._listviewsessions.getItems().getSize() > 0);
		assertEquals(a, fx(() -> ((choixsession._session_) choixsession._list_des_sessions_selectionnees_.Get(0)).namefolder));
		assertEquals(1, (int) fx(() -> choixsession._list_des_sessions_selectionnees_.getSize()));
		assertEquals(1, (int) fx(() -> courbe._listviewsessions.getItems().getSize()), "the main screen lists the analysis list");
		assertTrue(fx(() -> String.valueOf(courbe._listviewsessions.getItems().Get(0)).contains("BOB")));
	}

	@Test
	void moreThanFiftyTicked() throws Exception {
		for (int i = 0; i < 51; i++)
			session(data, String.format("%02d-01-2023", 1 + i % 28), String.format("%02d:%02d", 8 + i / 28, i % 60), "P" + i, "C");
		open(51);
		run(() -> choixsession._checkboxselectall.getObject().setSelected(true));
		waitFor(() -> choixsession._nbre_de_sessions_selectionnees == 51);
		// With 51 rows ticked, both the row menu 915 and the add button show message 840, and
		// nothing is written to the list file.
		menu(0, wac(915));
		assertEquals(wac(840), answer(null));
		later(() -> click(choixsession._buttonajouterroulage.getObject()));
		assertEquals(wac(840), answer(null));
		assertEquals(0, enCours().size());
	}

	@Test
	void deleteSessions() throws Exception {
		String a = session(data, "10-05-2023", "10:00", "BOB", "MONZA");
		String b = session(data, "12-06-2023", "11:30", "ANNA", "LEMANS");
		session(data, "13-06-2023", "11:30", "CARL", "SPA");
		open(3);
		// Rows run CARL, b, BOB, so row 1 is b. Answering with word 42 keeps its folder, and
		// answering with word 40 deletes it.
		menu(1, wac(822));
		answer(wac(42));
		assertTrue(Files.exists(data.resolve(b)));
		menu(1, wac(822));
		answer(wac(40));
		waitFor(() -> rows() == 2);
		assertFalse(Files.exists(data.resolve(b)));
		// Row 1 is now a. The delete button acts on the ticked rows and asks first with message
		// 1064.
		run(() -> ((CheckBox) row(1)[0]).fire());
		later(() -> click(choixsession._buttonsupprimersession.getObject()));
		assertEquals(wac(1064), answer(wac(40)));
		waitFor(() -> rows() == 1);
		assertFalse(Files.exists(data.resolve(a)));
	}

	@Test
	void favourite() throws Exception {
		String a = session(data, "10-05-2023", "10:00", "BOB", "MONZA");
		String b = session(data, "12-06-2023", "11:30", "ANNA", "LEMANS");
		String c = session(data, "13-06-2023", "11:30", "CARL", "SPA");
		open(3);
		// Row 2 is a, the oldest session. Menu 838 writes creationFavory.csv holding "favory" into
		// its folder and fills column 10 of its row.
		menu(2, wac(838));
		waitFor(() -> rows() == 3 && !cell(2, 10).isEmpty());
		assertEquals("favory", Files.readString(data.resolve(a).resolve("creationFavory.csv")).trim());
		run(() -> ((CheckBox) row(0)[0]).fire());
		// The favourite button marks the ticked row 0, which is session c; b stays without the
		// file.
		run(() -> click(choixsession._buttonfavori.getObject()));
		waitFor(() -> rows() == 3 && !cell(0, 10).isEmpty());
		assertTrue(Files.exists(data.resolve(c).resolve("creationFavory.csv")));
		assertFalse(Files.exists(data.resolve(b).resolve("creationFavory.csv")));
		// The favourite filter keeps c and a, CARL first and BOB second, and a secondary click
		// removes the filter.
		run(() -> click(choixsession._buttonfiltrefavory.getObject()));
		waitFor(() -> rows() == 2);
		assertEquals("BOB", cell(1, 4));
		run(() -> click(choixsession._buttonfiltrefavory.getObject(), MouseButton.SECONDARY, 2, 2));
		waitFor(() -> rows() == 3);
	}

	@Test
	void details() throws Exception {
		String s = session(data, "10-05-2023", "10:00", "BOB", "MONZA");
		Path f = data.resolve(s).resolve(s.substring(s.indexOf("_LAP_") + 5) + ".csv");
		Files.writeString(f, Files.readString(f).replace("\n1,2000,700,700,600,", "\n1,2200,800,700,500,")); // lap 2 the fastest
		open(1);
		menu(0, wac(824));
		waitFor(() -> detailsession._mainform != null && detailsession._mainform.getShowing());
		// The detail window must hold the very object that is the library's first session;
		// otherwise -1 fails the comparison with the 2 laps.
		assertEquals(2, fx(() -> choixsession._list_des_sessions_.Get(0) == detailsession._session ? detailsession._session.nbre_de_lap : -1));
		assertEquals("0'01''90", fx(() -> detailsession._tableviewdetail.getObject().getItems().get(3)[1]), "theoretical lap");
		assertEquals(2, (int) fx(() -> detailsession._tableviewlaps.getObject().getItems().size()));
		assertEquals(2, (int) fx(() -> ((choixsession._lap_) detailsession._session.liste_des_tours_totals.Get(0)).numero_du_tour), "fastest first");
	}

	@Test
	void importFromClassic() throws Exception {
		String c = session(classic, "10-05-2023", "10:00", "BOB", "MONZA");
		String broken = session(classic, "12-06-2023", "11:30", "ANNA", "LEMANS");
		// With its summary file emptied, the LEMANS session cannot be read, so only one session is
		// offered for import.
		Files.writeString(classic.resolve(broken).resolve(broken.substring(broken.indexOf("_LAP_") + 5) + ".csv"), "");
		Files.writeString(classic.resolve("association_libelle_canaux.csv"), "x\n");
		Files.writeString(classic.resolve("liste_des_pilotes.csv"), "BOB\n");
		// With bienvenue.txt gone, opening the library first shows message 946, and answering with
		// word 40 opens the import window.
		Files.deleteIfExists(data.resolve("bienvenue.txt"));
		later(() -> {
			for (Menu m : courbe._menubarcourbe.getMenus())
				if (item(m.getItems(), wac(911)) != null)
					item(m.getItems(), wac(911)).fire();
		});
		assertEquals(wac(946), answer(wac(40)));
		waitFor(() -> importationsessionadaclassique._mainform.getShowing() && importationsessionadaclassique._tableviewsession.getObject().getItems().size() == 1);
		run(() -> ((CheckBox) importationsessionadaclassique._tableviewsession.getObject().getItems().get(0)[0]).fire());
		run(() -> click(importationsessionadaclassique._buttonvaliderimportation.getObject()));
		waitFor(() -> !importationsessionadaclassique._mainform.getShowing() && rows() == 1);
		// The imported session gets its PARAMETRE<name>.dat file in data, and the classic driver
		// list is copied into data.
		assertTrue(Files.exists(data.resolve(c).resolve("PARAMETRE" + c + ".dat")));
		assertEquals("BOB", Files.readString(data.resolve("liste_des_pilotes.csv")).trim());
	}

	// The jobs below go through a file chooser; a test answers it through FileChooserWrapper.testAnswer.
	static void chooserAnswers(String path) throws Exception {
		java.lang.reflect.Field f;
		try {
			f = anywheresoftware.b4j.objects.FileChooserWrapper.class.getField("testAnswer");
		} catch (NoSuchFieldException e) {
			// Aborting marks the test as skipped, not failed, when the library has no such field.
			Assumptions.abort("FileChooserWrapper.testAnswer missing: the native chooser cannot be answered in a test");
			return;
		}
		// The field is static, so the target object is null; the path answers the chooser that the
		// program opens next.
		f.set(null, path);
	}

	/**
	 * Writes each direct entry of src as a top-level zip entry. src must hold only files, because
	 * each entry is read whole with readAllBytes.
	 */
	static Path zip(Path src, Path out) throws Exception {
		try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(Files.newOutputStream(out)); Stream<Path> s = Files.list(src)) {
			for (Path p : (Iterable<Path>) s::iterator) {
				z.putNextEntry(new java.util.zip.ZipEntry(p.getFileName().toString()));
				z.write(Files.readAllBytes(p));
			}
		}
		return out;
	}

	@Test
	void importZip() throws Exception {
		Path out = Files.createDirectories(home.resolve("zips"));
		String a = session(out, "10-05-2023", "10:00", "BOB", "MONZA");
		// The zip's name has - where the folder name has _, and the import still lists BOB's
		// session.
		zip(out.resolve(a), out.resolve(a.replace('_', '-') + ".zip"));
		// notes.zip holds the single character x and is not a zip archive; importing it must not
		// create a notes folder.
		Files.writeString(out.resolve("notes.zip"), "x");
		open(0);
		// Two paths joined by the platform path separator answer a chooser that accepts several
		// files.
		chooserAnswers(out.resolve(a.replace('_', '-') + ".zip") + java.io.File.pathSeparator + out.resolve("notes.zip"));
		run(() -> click(choixsession._buttonimporter.getObject()));
		waitFor(() -> rows() == 1);
		assertEquals("BOB", cell(0, 4));
		assertFalse(Files.exists(data.resolve("notes")));
		// The folder of the chosen files, with a trailing separator, is saved to
		// chemin_acces_defaut_client.txt.
		assertEquals(out + java.io.File.separator, Files.readString(data.resolve("chemin_acces_defaut_client.txt")));
		delete(data.resolve(a));
		// An empty answer imports nothing, so the table still shows its one row.
		chooserAnswers("");
		run(() -> click(choixsession._buttonimporter.getObject()));
		assertEquals(1, rows());
	}

	@Test
	void importZipFromMenu() throws Exception {
		Path out = Files.createDirectories(home.resolve("zips2"));
		String a = session(out, "10-05-2023", "10:00", "BOB", "MONZA");
		zip(out.resolve(a), out.resolve(a + ".zip"));
		chooserAnswers(out.resolve(a + ".zip").toString());
		// The menu item with word 502 plus " (F4)" imports from the main screen; the session then
		// appears in the list file and in the main screen's list.
		run(() -> {
			for (Menu m : courbe._menubarcourbe.getMenus())
				if (item(m.getItems(), wac(502) + " (F4)") != null)
					item(m.getItems(), wac(502) + " (F4)").fire();
		});
		waitFor(() -> enCours().contains(a) && String.valueOf(courbe._listviewsessions.getObject().getItems()).contains("BOB"));
		assertTrue(Files.exists(data.resolve(a).resolve("PARAMETRE" + a + ".dat")));
	}

	@Test
	void share() throws Exception {
		String a = session(data, "10-05-2023", "10:00", "BOB", "MONZA");
		String b = session(data, "12-06-2023", "11:30", "ANNA", "LEMANS");
		Path out = Files.createDirectories(home.resolve("shared"));
		open(2);
		// Only the folder of x.zip is used: each ticked session is written as its own <name>.zip
		// holding its PARAMETRE file.
		chooserAnswers(out.resolve("x.zip").toString());
		run(() -> choixsession._checkboxselectall.getObject().setSelected(true));
		waitFor(() -> choixsession._nbre_de_sessions_selectionnees == 2);
		run(() -> click(choixsession._buttonpartager.getObject()));
		for (String s : new String[] { a, b })
			try (ZipFile z = new ZipFile(out.resolve(s + ".zip").toFile())) {
				assertTrue(z.getEntry("PARAMETRE" + s + ".dat") != null);
			}
		// After menu 823 on row 0, the Exportation_des_sessions folder in data must end up empty.
		menu(0, wac(823));
		waitFor(() -> Files.list(data.resolve("Exportation_des_sessions")).count() == 0);
	}

	@Test
	void exportCsv() throws Exception {
		String a = session(data, "10-05-2023", "10:00", "BOB", "MONZA");
		Path out = Files.createDirectories(home.resolve("csv"));
		String namefile = a.substring(a.indexOf("_LAP_") + 5) + ".csv";
		open(1);
		chooserAnswers(out.resolve("Excel_" + namefile).toString());
		menu(0, wac(228));
		waitFor(() -> Files.exists(out.resolve("Excel_" + namefile)));
		assertEquals("1;2;1;0.7;0;0;8000;60;65;0;1;45.123456;5.123456;100;9000;", Files.readAllLines(out.resolve("Excel_" + namefile)).get(1));
		chooserAnswers(out.resolve("dashware_" + namefile).toString());
		menu(0, wac(229));
		waitFor(() -> Files.exists(out.resolve("dashware_" + namefile)) && Files.size(out.resolve("dashware_" + namefile)) > 0);
		assertEquals("\"1\",\"2\",\"1\",\"0.7\",\"0\",\"0\",\"8000\",\"60\",\"65\",\"1\",\"0\",\"45.123456\",\"5.123456\"",
				Files.readAllLines(out.resolve("dashware_" + namefile), StandardCharsets.UTF_8).get(3));
		chooserAnswers(out.resolve("FastLap_" + namefile).toString());
		// The FASTLAP item's text is word 229 with DASHWARE replaced by FASTLAP.
		menu(0, wac(229).replace("DASHWARE", "FASTLAP"));
		waitFor(() -> Files.exists(out.resolve("FastLap_" + namefile)));
		assertEquals("0;8000;16.67;0;1;90;45.123456;5.123456;100", Files.readAllLines(out.resolve("FastLap_" + namefile)).get(3));
		// A second session of 99 laps, each of 1000, made through EvolutionSessionTest's helper.
		// The window is reopened so the table lists 2 sessions, and row 0 is then this newer 11-05
		// session.
		int[] laps = new int[99]; // 99 short laps
		java.util.Arrays.fill(laps, 1000);
		EvolutionSessionTest.session(data, "11-05-2023", "10:00", "ANNA", "LEMANS", laps, 0, null);
		run(() -> choixsession._mainform.Close());
		open(2);
		chooserAnswers(out.resolve("Excel_99_laps.csv").toString());
		menu(0, wac(228));
		waitFor(() -> Files.exists(out.resolve("Excel_99_laps.csv")));
	}

	@Test
	void firstLapFileMissing() throws Exception {
		String a = session(data, "10-05-2023", "10:00", "BOB", "MONZA");
		// Deletes the file of lap 1. Asking for details then shows a box that names the session,
		// and the program deletes the session folder and hides the main screen.
		Files.delete(data.resolve(a).resolve("LAP_1_ALFANO6_LAP_" + a.substring(a.indexOf("_LAP_") + 5) + ".csv"));
		open(1);
		// an exception thrown after a Sleep is printed by the resumed sub, not thrown to the test: catch the print
		java.io.PrintStream err = System.err;
		java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
		System.setErr(new java.io.PrintStream(printed, true));
		try {
			menu(0, wac(824));
			assertTrue(answer(null).contains(a));
			waitFor(() -> !Files.exists(data.resolve(a)) && !courbe._mainform.getShowing());
		} finally {
			System.setErr(err);
			run(() -> courbe._mainform.Show()); // the program closes its main screen after deleting the session
		}
		// Nothing may have been printed to System.err while the details were requested.
		assertEquals("", printed.toString());
	}
}
