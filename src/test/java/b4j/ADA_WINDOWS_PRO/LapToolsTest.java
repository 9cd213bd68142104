/*
 * Builds a 600 m two-lap session in the download format under a temporary home, lists it as the
 * session to analyse, tries to make a test video with ffmpeg, and starts the program once for the
 * whole class. Before each test, laps 1 and 2 are made the analysed laps on the main screen; then
 * each test fires a menu action and checks the window, the files written and the computed channels
 * against times derived from SECTORS. All tests share one running program and the static home,
 * data, folder and video fields, so tests that change the session's video file set it back
 * afterwards.
 */
package b4j.ADA_WINDOWS_PRO;

import static b4j.ADA_WINDOWS_PRO.Program.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.*;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.stage.Window;

/**
 * The channel editor, lap tools and video windows of the main screen, opened from its menu on a 600 m loop of three
 * 200 m sectors driven at constant speed per sector: lap 1 in 10, 12, 10 s, lap 2 in 9, 15, 9 s.
 */
public class LapToolsTest {
	/**
	 * Static, so every test in the class works in the same temporary home.
	 */
	@TempDir
	static Path home;
	static Path data;
	static String folder;
	static boolean video;
	/**
	 * Rows are laps and columns are sector durations in seconds: lap 1 totals 32 s and lap 2
	 * totals 33 s. The expected times, gaps and theoretical laps below are all derived from these
	 * numbers.
	 */
	static final int[][] SECTORS = { { 10, 12, 10 }, { 9, 15, 9 } };

	/** Session in the download format: each sample row at 10 Hz, speed in tenths of km/h, position on a circle. */
	static String loop(Path dir) throws Exception {
		// namefile repeats the folder name after "_LAP_", and each lap file is named
		// "LAP_<n>_ALFANO6_LAP_" plus namefile, so the three names must stay consistent.
		String f = "ALFANO6_LAP_SN4321_200623_14H00H00_ANNA_LOOP_2_3200";
		Path d = Files.createDirectories(dir.resolve(f));
		String namefile = "SN4321_200623_14H00H00_ANNA_LOOP_2_3200.csv";
		// The minute, second and hundredth fields spell 0'32''00, the time of lap 1.
		StringBuilder csv = new StringBuilder(String.join(",", "20-06-2023", "14:00:00", "2", "4321", "LOOP", "ANNA", "0", "'", "32",
				"''", "0", "ALFANO 6", "END", "3", "0", " ", "no delete partiel", "CH1", "1", "CAT1", "RACE", "20-06-2023", "14:00:00",
				"LOOP", "ANNA", "NOT USED", "NOT USED") + "\nlap,time lap");
		// Column names lap, time lap, then c2 to c26, for 27 columns in all.
		for (int i = 2; i < 27; i++)
			csv.append(",c").append(i);
		for (int lap = 1; lap <= 2; lap++) {
			int[] s = SECTORS[lap - 1];
			int t = s[0] + s[1] + s[2];
			// Summary row per lap: lap number, total ms, the three sector ms, then zero filler.
			// Lap 1 gives "1,32000,10000,12000,10000,", which aSplitIsDeletedIntoAModifiedCopy
			// checks.
			csv.append("\n" + lap + "," + t * 1000 + "," + s[0] * 1000 + "," + s[1] * 1000 + "," + s[2] * 1000 + ",0,0,0" + ",0".repeat(15) + ",7,0,0,0");
			StringBuilder l = new StringBuilder("Partiel,RPM,Speed GPS,T1,Gf. X,Gf. Y,Lat.,Lon.,Altitude,Orientation\n");
			// Samples at 10 Hz: j runs from 0 to t*10 inclusive, so lap 1 has 321 rows and the
			// last one falls on the lap end.
			for (int j = 0; j <= t * 10; j++) {
				// k is the sector index. For lap 1, j < 100 gives 0, j < 220 gives 1, and anything
				// later gives 2.
				int k = j < s[0] * 10 ? 0 : j < (s[0] + s[1]) * 10 ? 1 : 2;
				double start = k == 0 ? 0 : k == 1 ? s[0] : s[0] + s[1];
				// Metres along the loop, with each 200 m sector covered at constant speed. For
				// example, lap 1 at j = 160 has k = 1 and start = 10, so m = 200 + 6 * 200 / 12 =
				// 300.
				double m = 200 * k + (j / 10.0 - start) * 200 / s[k];
				// One full turn per 600 m, so every lap ends where it began.
				double a = 2 * Math.PI * m / 600;
				// RPM cycles 8000..8990 every 10 s. Speed is 7200 / s[k] tenths of km/h: 200 m in
				// 10 s gives 720, which is 72 km/h. The longitude uses 1 - cos, so it starts at
				// its base value.
				l.append((k + 1) + "," + (8000 + 10 * (j % 100)) + "," + 7200 / s[k] + ",650,1000,1000," + Math.round(45123456 + 858 * Math.sin(a)) + ","
						+ Math.round(5123456 + 1213 * (1 - Math.cos(a))) + ",1000,0\n");
			}
			Files.writeString(d.resolve("LAP_" + lap + "_ALFANO6_LAP_" + namefile), l);
		}
		// Trailing newline after the last lap row.
		Files.writeString(d.resolve(namefile), csv + "\n");
		// Read back as the session comment, checked as "Dry track" in
		// theoreticalAndRollingLapAndComment.
		Files.writeString(d.resolve("commentaire.csv"), "\"Dry track\"");
		byte[] p = new byte[306];
		p[7] = 14;
		p[8] = 5;
		p[271] = 2;
		Files.write(d.resolve("PARAMETRE" + f + ".dat"), p);
		return f;
	}

	/**
	 * Runs once: the program is started only here, and every test works on the state it leaves.
	 */
	@BeforeAll
	static void start() throws Exception {
		data = Files.createDirectories(home.resolve("ADA PRO SOFTWARE"));
		folder = loop(data);
		// The analysis list holds only the loop session.
		Files.writeString(data.resolve("session_en_cours.csv"), folder + "\n");
		Path mp4 = Files.createDirectories(data.resolve("video")).resolve("lap.mp4");
		// Makes a 36 s, 160x120, 10 fps clip. A missing ffmpeg binary throws IOException, and a
		// non-zero exit also leaves video false.
		try {
			video = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=36:size=160x120:rate=10", "-pix_fmt", "yuv420p",
					"-c:v", "libx264", mp4.toString()).inheritIO().start().waitFor() == 0;
		} catch (java.io.IOException noFfmpeg) {
			video = false;
		}
		// Links lap.mp4 with offset 1000 and a duration of 36000 that matches the clip. It is
		// written only when the clip exists, and the video tests assume video.
		if (video)
			Files.writeString(data.resolve(folder).resolve("video_alfano.csv"), "name file;lap.mp4\nTemps offset;1000\nRotation;0\nDuree;36000\nTaille hauteur;120\nTaille largeur;160\n");
		Program.start(home);
	}

	/**
	 * Finds the loop session among the selected sessions by folder name, or returns null.
	 */
	static choixsession._session_ loopSession() throws Exception {
		return fx(() -> {
			for (Object o : choixsession._list_des_sessions_selectionnees_.getObject())
				if (((choixsession._session_) o).namefolder.equals(folder))
					return (choixsession._session_) o;
			return null;
		});
	}

	/** Laps 1 and 2 of the loop analysed on the main screen, as ticking them in the lap list does. */
	@BeforeEach
	void analyse() throws Exception {
		// Skips re-analysis when two laps are already loaded and the main screen reports "Courbe
		// ready" with its data prepared, since an earlier test usually left it so.
		if (fx(() -> courbe._list_des_sessions_provisoire.getSize() == 2 && main._menu.equals("Courbe ready") && courbe._donnees_pretes()))
			return;
		choixsession._session_ s = loopSession();
		run(() -> {
			// Selects the loop session, then ticks the lap check boxes. The loop walks a copy of
			// the items. The trailing space in " 1 " keeps lap 1 from also matching a lap such as
			// 10.
			courbe._listviewsessions_selectedindexchanged(choixsession._list_des_sessions_selectionnees_.IndexOf(s));
			for (Object o : new ArrayList<>(((ListView<?>) courbe._listviewlaps.getObject()).getItems()))
				if (((CheckBox) o).getText().startsWith(codedivers._wordandroidcsv(24) + " 1 ") || ((CheckBox) o).getText().startsWith(codedivers._wordandroidcsv(24) + " 2 "))
					((CheckBox) o).setSelected(true);
		});
		// Same three conditions as the early return above.
		waitFor(() -> courbe._list_des_sessions_provisoire.getSize() == 2 && main._menu.equals("Courbe ready") && courbe._donnees_pretes());
	}

	/**
	 * Fires every menu item whose user data holds action at index 1. Tests use later where the
	 * action opens a box that they answer next.
	 */
	static void menu(String action) throws Exception {
		later(() -> {
			for (Menu m : courbe._menubarcourbe.getMenus())
				for (MenuItem i : m.getItems())
					if (action.equals(((Object[]) i.getUserData())[1]))
						i.fire();
		});
	}

	/**
	 * Synthesised primary-button MOUSE_CLICKED with click count 1 at (1,1), fired straight at the
	 * node so its click handler runs without real input.
	 */
	static void click(Object n) {
		Event.fireEvent((Node) n, new MouseEvent(MouseEvent.MOUSE_CLICKED, 1, 1, 1, 1, MouseButton.PRIMARY, 1, false, false, false, false, true,
				false, false, true, false, false, null));
	}

	/** Picks entry idx of the list box that shows next; returns its entries. */
	static String choose(int idx) throws Exception {
		// Selects entry idx, confirms with OK, and returns the combo items as text, e.g.
		// "[thirds]".
		waitFor(() -> box() != null);
		return fx(() -> {
			ComboBox<?> c = (ComboBox<?>) box().lookup(".combo-box");
			c.getSelectionModel().select(idx);
			((Button) box().lookupButton(ButtonType.OK)).fire();
			return c.getItems().toString();
		});
	}

	/**
	 * First showing dialog that holds a combo box, so plain message boxes are ignored; null when
	 * there is none.
	 */
	static DialogPane box() {
		for (Window w : Window.getWindows())
			if (w.isShowing() && w.getScene().getRoot() instanceof DialogPane p && p.lookup(".combo-box") != null)
				return p;
		return null;
	}

	/**
	 * Fills the input box and clicks its validate button. An empty text is used to check that a
	 * nameless map is refused.
	 */
	static void type(String text) throws Exception {
		waitFor(() -> custominputbox._frm.IsInitialized() && custominputbox._frm.getShowing());
		run(() -> {
			custominputbox._textfieldinputbox.setText(text);
			click(custominputbox._buttonvalider.getObject());
		});
	}

	/**
	 * Pane of channel row i. Tests address its children by position: 1 is the channel combo, 2 the
	 * invert check box, 4 the filter combo and 5 the delete control.
	 */
	static Pane row(int i) {
		return (Pane) canaux._listviewcanaux.getObject().getItems().get(i);
	}

	/**
	 * Flattens a table to one line per row, with cells separated by '|' and a '|' after the last
	 * cell. A Labeled gives its text, a Pane whose first child is a Labeled gives that text, and
	 * anything else gives an empty cell.
	 */
	static String texts(TableView<?> t) {
		StringBuilder sb = new StringBuilder();
		for (Object r : t.getItems()) {
			for (Object o : (Object[]) r)
				sb.append(o instanceof Labeled l ? l.getText() : o instanceof Pane p && !p.getChildren().isEmpty() && p.getChildren().get(0) instanceof Labeled l
						? l.getText() : "").append('|');
			sb.append('\n');
		}
		return sb.toString();
	}

	/**
	 * First entry in data whose name starts with the loop folder plus marker; throws if there is
	 * none.
	 */
	static Path newFolder(String marker) throws Exception {
		try (var s = Files.list(data)) {
			return s.filter(p -> p.getFileName().toString().startsWith(folder + marker)).findFirst().orElseThrow();
		}
	}

	static java.util.List<String> sessionRows(Path d) throws Exception {
		try (var s = Files.list(d)) {
			Path f = s.filter(p -> p.getFileName().toString().startsWith("SN4321")).findFirst().orElseThrow();
			return Files.readAllLines(f);
		}
	}

	/**
	 * Waits until the program lists the new folder among its sessions, then returns its lap count,
	 * or -1 if it is gone.
	 */
	static int lapsReadBack(Path d) throws Exception {
		String n = d.getFileName().toString();
		waitFor(() -> {
			for (Object o : choixsession._list_des_sessions_selectionnees_.getObject())
				if (((choixsession._session_) o).namefolder.equals(n))
					return true;
			return false;
		});
		return fx(() -> {
			for (Object o : choixsession._list_des_sessions_selectionnees_.getObject())
				if (((choixsession._session_) o).namefolder.equals(n))
					return ((choixsession._session_) o).nbre_de_lap;
			return -1;
		});
	}

	@Test
	void channelsAreAddedInvertedFilteredRenamedAndDeleted() throws Exception {
		menu("canaux");
		waitFor(() -> canaux._mainform.getShowing() && canaux._listviewcanaux.getObject().getItems().size() == courbe._nombre_de_canaux_actifs);
		int n = fx(() -> courbe._nombre_de_canaux_actifs);
		run(() -> click(canaux._buttonaddcanal.getObject()));
		waitFor(() -> canaux._listviewcanaux.getObject().getItems().size() == n + 1);
		// Inverts row 1; the configuration names it canal2, so channel names there count from 1.
		run(() -> ((CheckBox) row(1).getChildren().get(2)).fire());
		waitFor(() -> courbe._canal_channel[1].inverse && main._menu.equals("Courbe ready"));
		// Filter choice 5 on row 2 is saved as "Filtre courbe canal3;5".
		run(() -> ((ComboBox<?>) row(2).getChildren().get(4)).getSelectionModel().select(5));
		Path config = data.resolve("configuration/configuration_en_coursB.csv");
		waitFor(() -> Files.readString(config).contains("Filtre courbe canal3;5\n"));
		assertTrue(Files.readString(config).contains("Inverse canal2;true\n"));
		// Row n is the one just added; deleting it brings the count back to n.
		run(() -> click(row(n).getChildren().get(5)));
		waitFor(() -> canaux._listviewcanaux.getObject().getItems().size() == n && courbe._nombre_de_canaux_actifs == n);

		// the session has no tyre sensors
		later(() -> click(canaux._buttoncanauxpneu.getObject()));
		// The loop has no pressure or temperature columns, so the tyre button answers with message
		// words 60 and 1121.
		assertEquals(codedivers._wordandroidcsv(60) + "\n" + codedivers._wordandroidcsv(1121), answer(null));
		// Renames the RPM label. The rename must reach association_libelle_canaux.csv as
		// "RPM;Engine" and the row 0 combo.
		run(() -> click(canaux._buttoneditercanaux.getObject()));
		waitFor(() -> canaux._mainformedit.getShowing() && canaux._edit1[0].IsInitialized());
		run(() -> {
			assertEquals("RPM", canaux._edit0[0].getTag());
			canaux._edit1[0].setText("Engine");
			canaux._mainformedit.Close();
		});
		assertTrue(Files.readAllLines(data.resolve("association_libelle_canaux.csv")).contains("RPM;Engine"));
		assertEquals("Engine", fx(() -> ((ComboBox<?>) row(0).getChildren().get(1)).getValue()));
		run(() -> canaux._mainform.Close());
		waitFor(() -> main._menu.equals("Courbe ready") && !courbe._panecouvrement.getVisible());
		assertEquals(5, fx(() -> courbe._canal_channel[2].filtre));
		assertEquals("Engine", fx(() -> courbe._canal_channel[0].intitule_libelle_edite_par_client));
	}

	@Test
	void mathChannelIsEvaluatedOnEverySample() throws Exception {
		menu("canaux");
		waitFor(() -> canaux._mainform.getShowing() && canaux._listviewcanaux.getObject().getItems().size() == courbe._nombre_de_canaux_actifs);
		later(() -> click(canaux._buttoncanauxmathematiques.getObject()));
		// First entry of the list box, then the name "double", which makes
		// Canal_Mathematique_xls/double_Math.xlsx.
		choose(0);
		type("double");
		Path xlsx = data.resolve("Canal_Mathematique_xls/double_Math.xlsx");
		waitFor(() -> Files.exists(xlsx) && canaux._list_canaux_dispo.IndexOf("double_Math.xlsx") >= 0);
		// the user types the formula into cell A2: RPM (A3) twice plus the GPS speed in km/h (A4)
		try (var in = Files.newInputStream(xlsx); var wb = new org.apache.poi.xssf.usermodel.XSSFWorkbook(in)) {
			// Row index 1, column 0 is cell A2.
			wb.getSheetAt(0).getRow(1).getCell(0).setCellFormula("A3*2+A4");
			try (var out = Files.newOutputStream(xlsx)) {
				wb.write(out);
			}
		}
		// the channel lists of the rows are built when the window opens
		run(() -> canaux._mainform.Close());
		waitFor(() -> main._menu.equals("Courbe ready") && courbe._donnees_pretes());
		menu("canaux");
		waitFor(() -> canaux._mainform.getShowing() && canaux._listviewcanaux.getObject().getItems().size() == courbe._nombre_de_canaux_actifs);
		// The last active slot receives the math channel.
		int slot = fx(() -> courbe._nombre_de_canaux_actifs - 1);
		run(() -> ((ComboBox<?>) row(slot).getChildren().get(1)).getSelectionModel().select(canaux._list_canaux_dispo.IndexOf("double_Math.xlsx")));
		waitFor(() -> "double_Math.xlsx".equals(main._configuration.fenetre_graphique[0].canal_channel[slot].intitule_canal));
		run(() -> canaux._mainform.Close());
		waitFor(() -> main._menu.equals("Courbe ready") && "double_Math.xlsx".equals(courbe._canal_channel[slot].intitule_canal)
				&& "terminee".equals(canauxmathematique._attente_initialisation));
		run(() -> {
			// graph index = tenths of a metre: 50 m and 100 m are samples 25 and 50 of lap 1 (72 km/h), 300 m is sample 160 (60 km/h)
			float[] v = courbe._canal_channel[slot].session[0].echantillon_graphe;
			// At 50 m the lap is 2.5 s into sector 1, so sample 25: RPM 8000 + 10 * 25 = 8250. At
			// 100 m it is sample 50, giving RPM 8500. At 300 m it is sample 160, giving RPM 8000 +
			// 10 * 60 = 8600 and speed 7200 / 12 = 600 tenths, that is 60 km/h.
			assertEquals(2 * 8250 + 72, v[500], 1);
			assertEquals(2 * 8500 + 72, v[1000], 1);
			assertEquals(2 * 8600 + 60, v[3000], 5);
		});
	}

	@Test
	void aSplitIsDeletedIntoAModifiedCopy() throws Exception {
		menu("suppression");
		waitFor(() -> suppressionpartieloulap._mainform.getShowing());
		TableView<Object[]> t = suppressionpartieloulap._tableviewgestionpartiel.getObject();
		assertEquals("1|32''00|10''00 (GPS)|12''00 (GPS)|10''00 (GPS)|\n2|33''00|09''00 (GPS)|15''00 (GPS)|09''00 (GPS)|\n", fx(() -> texts(t)));
		// Cell 3 of row 1 is lap 2 sector 2, the 15 s split.
		run(() -> click(t.getItems().get(1)[3]));
		assertTrue(fx(() -> suppressionpartieloulap._buttonvalider.getVisible()));
		later(() -> click(suppressionpartieloulap._buttonvalider.getObject()));
		answer(codedivers._wordandroidcsv(40));
		waitFor(() -> !suppressionpartieloulap._mainform.getShowing());
		Path d = newFolder("_MODIFY_");
		java.util.List<String> rows = sessionRows(d);
		// Header, column names and a single lap: lap 2 is dropped from the copy.
		assertEquals(3, rows.size());
		// After the sector times come the lap's lowest and highest RPM (8000, 8990) and speed
		// (600, 720 tenths), then 650 twice, which is the constant T1 column.
		assertTrue(rows.get(2).startsWith("1,32000,10000,12000,10000,0,0,0,8000,8990,600,720,650,650,"), rows.get(2));
		assertTrue(Files.readString(d.resolve("commentaire.csv")).startsWith("\"Warning, modified session ! "));
		assertEquals(1, lapsReadBack(d));
		assertTrue(Files.readString(data.resolve("session_en_cours.csv")).contains(d.getFileName().toString()));
	}

	@Test
	void aSectorIsSplitInTwo() throws Exception {
		menu("suppression");
		waitFor(() -> suppressionpartieloulap._mainform.getShowing());
		TableView<Object[]> t = suppressionpartieloulap._tableviewgestionpartiel.getObject();
		// Cell 4 of row 0 is lap 1 sector 3 (10 s).
		run(() -> click(t.getItems().get(0)[4]));
		later(() -> click(suppressionpartieloulap._buttondiviserpartiel.getObject()));
		answer(codedivers._wordandroidcsv(40));
		waitFor(() -> !suppressionpartieloulap._mainform.getShowing());
		Path d = newFolder("_SECTOR_DIVIDED_");
		java.util.List<String> rows = sessionRows(d);
		// The 10 s sector becomes 5 + 5: lap 1 ends at its midpoint (10 + 12 + 5 = 27 s), and lap
		// 2 starts with the other 5 s and then runs 9 and 15 s (29 s). The lap count stays 2.
		assertTrue(rows.get(2).startsWith("1,27000,10000,12000,5000,"), rows.get(2));
		assertTrue(rows.get(3).startsWith("2,29000,5000,9000,15000,"), rows.get(3));
		assertEquals(2, lapsReadBack(d));
	}

	@Test
	void virtualSplitsAreSavedTimedAndOpenedAgain() throws Exception {
		try (var s = Files.list(data)) {
			// The expected choice lists assume no map has been saved yet, so the test only runs on
			// a fresh home.
			assumeTrue(s.noneMatch(p -> p.getFileName().toString().equals("Partiels_Virtuels")));
		}
		// a map without a name is not made
		menu("partielsvirtuels");
		type("");
		waitFor(() -> !custominputbox._frm.getShowing() && !courbe._panecouvrement.getVisible());
		assertFalse(fx(() -> gestionpartielsvirtuels._mainform.getShowing()));
		menu("partielsvirtuels");
		type("thirds");
		// Distance values are in tenths of a metre: 2000 and 4000 cut the loop at 200 m and 400 m.
		waitFor(() -> gestionpartielsvirtuels._mainform.getShowing() && gestionpartielsvirtuels._seekbardistance.getMaxValue() > 5000);
		for (int v : new int[] { 2000, 4000 })
			run(() -> {
				gestionpartielsvirtuels._seekbardistance.setValue(v);
				assertTrue(gestionpartielsvirtuels._buttonaddpartial.getVisible());
				click(gestionpartielsvirtuels._buttonaddpartial.getObject());
			});
		run(() -> click(gestionpartielsvirtuels._buttonsave.getObject()));
		// The saved map starts at 0 and then holds the two added cuts.
		assertEquals(java.util.List.of("partiel 1,0", "partiel 2,2000", "partiel 3,4000"), Files.readAllLines(data.resolve("Partiels_Virtuels/thirds.csv")));
		// Nine rows: three splits, each with two laps and a blank row.
		waitFor(() -> tableauvirtuel._mainform.getShowing() && tableauvirtuel._tableviewpartielvirtuel.getObject().getItems().size() == 9);
		splitTable();
		String label = fx(() -> tableauvirtuel._labeltempstheorique.getText()).trim();
		assertTrue(label.startsWith(codedivers._wordandroidcsv(43) + " : "), label);
		// Theoretical lap = best time of each split, 9 + 12 + 9 s = 3000 hundredths.
		assertEquals(3000, cs(label.substring(label.lastIndexOf(' ') + 1)), 5);
		run(() -> tableauvirtuel._mainform.Close());

		menu("partielsvirtuels");
		// The second entry of the first box, then the saved maps in the second box.
		assertEquals("[" + codedivers._wordandroidcsv(111) + ", " + codedivers._wordandroidcsv(112) + ", " + codedivers._wordandroidcsv(113) + "]", choose(1));
		assertEquals("[thirds]", choose(0));
		waitFor(() -> tableauvirtuel._mainform.getShowing() && tableauvirtuel._tableviewpartielvirtuel.getObject().getItems().size() == 9);
		splitTable();
		run(() -> tableauvirtuel._mainform.Close());
	}

	/** "0'10''01" or "+ 02''98" or "- 00''98" in hundredths. */
	static int cs(String t) {
		// "0'10''01" splits on ' into 0, 10, "", 01, giving 0 * 6000 + 10 * 100 + 1 = 1001. "+
		// 02''98" becomes 02, "", 98, giving 298. "- 00''98" gives -98.
		t = t.trim();
		int sign = t.startsWith("-") ? -1 : 1;
		t = t.replaceAll("^[-+] *", "");
		String[] m = t.split("'");
		int v = m.length == 4 ? Integer.parseInt(m[0]) * 6000 + Integer.parseInt(m[1]) * 100 + Integer.parseInt(m[3])
				: Integer.parseInt(m[0]) * 100 + Integer.parseInt(m[2]);
		return sign * v;
	}

	/** Rows split / distance / time / gap to lap 1, one per analysed lap, a blank row after each split. */
	static void splitTable() throws Exception {
		String[] lines = fx(() -> texts(tableauvirtuel._tableviewpartielvirtuel.getObject())).split("\n");
		for (int k = 0; k < 3; k++)
			for (int lap = 0; lap < 2; lap++) {
				// Row 3k + lap holds split k of that lap. Distance must be about 200 m and time
				// SECTORS * 100. For lap 2 the gap to lap 1 is checked, e.g. split 2: (15 - 12) *
				// 100 = 300.
				String[] c = lines[3 * k + lap].split("\\|", -1);
				assertEquals(String.valueOf(k + 1), c[0].trim());
				assertEquals(200, Double.parseDouble(c[1].replace(" m", "").trim()), 0.2);
				assertEquals(SECTORS[lap][k] * 100, cs(c[2]), 5);
				if (lap == 1)
					assertEquals((SECTORS[1][k] - SECTORS[0][k]) * 100, cs(c[3]), 5);
			}
	}

	@Test
	void theoreticalAndRollingLapAndComment() throws Exception {
		choixsession._session_ s = loopSession();
		// Best sectors 9 + 12 + 9 = 30 s. The rolling lap takes the best three consecutive sectors
		// across laps: 12 + 10 + 9 = 31 s beats 32, 34 and 33.
		assertEquals("0'30''00", fx(() -> s.string_time_theorique_lap));
		assertEquals("0'31''00", fx(() -> s.string_time_rolling_lap));
		assertEquals("Dry track", fx(() -> s.commentaire));
		assertEquals(codedivers._wordandroidcsv(43) + " : 0'30''00    0'31''00", fx(() -> courbe._labelinfosession.getText()));
	}

	@Test
	void deltaChannelFollowsTheGapOverDistance() throws Exception {
		menu("canaux");
		waitFor(() -> canaux._mainform.getShowing() && canaux._listviewcanaux.getObject().getItems().size() == courbe._nombre_de_canaux_actifs);
		int slot = fx(() -> courbe._nombre_de_canaux_actifs - 1);
		run(() -> ((ComboBox<?>) row(slot).getChildren().get(1)).getSelectionModel().select(canaux._list_canaux_dispo.IndexOf("Delta")));
		waitFor(() -> "Delta".equals(main._configuration.fenetre_graphique[0].canal_channel[slot].intitule_canal));
		run(() -> canaux._mainform.Close());
		waitFor(() -> main._menu.equals("Courbe ready") && "Delta".equals(courbe._canal_channel[slot].intitule_canal));
		run(() -> {
			// Distance mode, so the graph index is distance.
			assertEquals("Distance", main._configuration.time_distance);
			// Lap 1 reaches 100 m at 5 s and lap 2 at 4.5 s, giving +50. At 300 m the times are 16
			// s and 16.5 s, giving -50. At 400 m they are 22 s and 24 s, giving -200. At 500 m
			// they are 27 s and 28.5 s, giving -150.
			float[] d = courbe._canal_channel[slot].session[1].echantillon_graphe;
			// hundredths that lap 2 is ahead of lap 1 (index = tenths of a metre): 0.5 s at 100 m, 0.5 s behind at 300 m,
			// 2 s behind at 400 m, 1.5 s behind at 500 m
			assertEquals(50, d[1000], 2);
			assertEquals(-50, d[3000], 2);
			assertEquals(-200, d[4000], 2);
			assertEquals(-150, d[5000], 2);
		});
	}

	@Test
	void videoOffsetIsSetSavedAndReadBack() throws Exception {
		assumeTrue(video, "ffmpeg is needed to make the test video");
		menu("videosynchro");
		// Ready once the player sits at the saved offset of 1000 ms.
		waitFor(() -> video_synchonisation._mainform.getShowing() && "READY".equals(video_synchonisation._mediaview1._tag)
				&& video_synchonisation._mediaview1._getposition() == 1000);
		assertEquals(1000, fx(() -> video_synchonisation._offset_time));
		// Both laps, 32 s + 33 s, in ms.
		assertEquals(65000, fx(() -> video_synchonisation._tps_total_session));
		later(() -> ((ToggleButton) video_synchonisation._togglebuttonvalider.getObject()).fire());
		answer(codedivers._wordandroidcsv(40));
		waitFor(() -> video_synchonisation._panesecteurvideo.getVisible());
		// Each click of the next-sector button is checked to move the video to 2000 and then 3000
		// ms.
		for (int k = 0; k < 2; k++) {
			run(() -> click(video_synchonisation._buttonsuivantsecteurvideo2.getObject()));
			int p = 2000 + 1000 * k;
			waitFor(() -> video_synchonisation._mediaview1._getposition() == p);
		}
		// data moved to 0.5 s by dragging its slider (the first move counts too)
		run(() -> video_synchonisation._slidersecteurdata.setValue(500));
		assertEquals(500, fx(() -> video_synchonisation._value_time));
		run(() -> ((ToggleButton) video_synchonisation._togglebuttonvalider.getObject()).fire());
		// The saved offset 2500 equals the video position 3000 minus the data time 500.
		java.util.List<String> csv = Files.readAllLines(data.resolve(folder).resolve("video_alfano.csv"));
		assertEquals(java.util.List.of("name file;lap.mp4", "Temps offset;2500", "Rotation;0", "Duree;36000", "Taille hauteur;120", "Taille largeur;160"), csv);
		run(() -> video_synchonisation._mainform.Close());
		menu("videosynchro");
		waitFor(() -> "READY".equals(video_synchonisation._mediaview1._tag) && video_synchonisation._mediaview1._getposition() == 2500);
		assertEquals(2500, fx(() -> video_synchonisation._offset_time));
		run(() -> video_synchonisation._mainform.Close());
		// Puts the offset back to 1000, the value fullScreenVideoShowsTheLapSample waits for.
		Files.writeString(data.resolve(folder).resolve("video_alfano.csv"), String.join("\n", csv).replace("2500", "1000") + "\n");
	}

	@Test
	void unplayableVideoEndsTheWait() throws Exception {
		Path csv = data.resolve(folder).resolve("video_alfano.csv");
		// Kept so that the finally block restores the file, or deletes it when none existed.
		byte[] before = Files.exists(csv) ? Files.readAllBytes(csv) : null;
		byte[] noise = new byte[200000];
		// Fixed seed, so every run writes the same unplayable bytes.
		new java.util.Random(1).nextBytes(noise);
		Files.write(Files.createDirectories(data.resolve("video")).resolve("noise.mp4"), noise);
		Files.writeString(csv, "name file;noise.mp4\nTemps offset;0\nRotation;0\nDuree;36000\nTaille hauteur;120\nTaille largeur;160\n");
		try {
			menu("videosynchro");
			// the player fails before READY: the wait ends and the video is not loaded again and again
			waitFor(() -> video_synchonisation._mainform.getShowing()
					&& video_synchonisation._mainform.getRootPane().getObject().getCursor() == javafx.scene.Cursor.DEFAULT);
			// Leaves time for any further load attempt before checking that no player was made.
			Thread.sleep(500);
			assertFalse(fx(() -> video_synchonisation._mediaview1._jmediaplayer.IsInitialized()));
			run(() -> video_synchonisation._mainform.Close());
		} finally {
			if (before == null)
				Files.delete(csv);
			else
				Files.write(csv, before);
		}
	}

	@Test
	void fullScreenVideoShowsTheLapSample() throws Exception {
		assumeTrue(video, "ffmpeg is needed to make the test video");
		choixsession._session_ s = loopSession();
		// Lap 1's video start follows the 1000 ms offset.
		waitFor(() -> "1000".equals(((choixsession._lap_) s.liste_des_tours_totals.Get(0)).tps_debut_video));
		menu("videopleinecran");
		waitFor(() -> videopleinecran._mainform.getShowing() && videopleinecran._slidervideopleinecran.IsInitialized()
				&& videopleinecran._slidervideopleinecran.getMaxValue() == 3200);
		// 150 clicks reach sample 150: RPM 8000 + 10 * 50 = 8500, and since 100 <= 150 < 220 the
		// sample is in sector 2, at 600 tenths of km/h.
		for (int k = 0; k < 150; k++)
			run(() -> click(videopleinecran._buttonsuivant.getObject()));
		// 15.00 s into lap 1: sample 150, in sector 2 at 60 km/h
		assertEquals(1500, fx(() -> videopleinecran._value_time));
		assertEquals("0'15''00", fx(() -> videopleinecran._labeltime.getText()).trim());
		assertEquals("8500  RPM", fx(() -> videopleinecran._labelrpm.getText()).trim());
		assertEquals("60 (km/h)", fx(() -> videopleinecran._labelspeed.getText()).trim());
		// The video position is the 1000 ms offset plus 15000 ms into the lap.
		waitFor(() -> Math.abs(videopleinecran._mp.getPosition() - 16000) < 1);
		run(() -> videopleinecran._mainform.Close());
	}
}
