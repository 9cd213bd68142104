/*
 * Runs the program on a generated session whose figures are known and checks what its analysis
 * windows display. session writes the session files into a temporary home. start launches the
 * program there, checks that a window is refused while no lap is chosen, then ticks the first two
 * laps. Each test opens a window through the menu bar with open, reads labels and rows back on the
 * FX thread with texts, items and row, and closes it with close. close waits for the covering pane
 * to hide, so the next test starts from the curve screen again.
 */
package b4j.ADA_WINDOWS_PRO;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Labeled;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuItem;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Window;

/** The analysis windows of the main screen, opened on two laps of a session whose figures are known. */
public class AnalysisWindowsTest {
	@TempDir
	static Path home;

	/** Lap 1: 10.00 s, speed 60 to 80 km/h, RPM 8000 to 10000. Lap 2: 11.00 s, speed up to 72 km/h at 6 s then down to 57, RPM alike.
	 * Speed rear = GPS speed + 5 km/h, T2 = 40 + t °C, lambda = 0.85 + t/100 (t in s). Splits 3.30/3.30/3.40 and 3.60/4.20/3.20.
	 * Lap 3, the best lap, not analysed: lap 1 cut at 9.90 s, splits 3.30/3.30/3.30. */
	static String session(Path dir) throws Exception {
		String folder = "ALFANO6_LAP_SN1234_150623_14H05H00_PILOTA_CIRCUITX_2_2000";
		String namefile = "SN1234_150623_14H05H00_PILOTA_CIRCUITX_2_2000.csv";
		Path d = Files.createDirectories(dir.resolve(folder));
		// A header line of session fields, then a line naming 27 columns, matching the 27 fields
		// each lap row writes below.
		StringBuilder csv = new StringBuilder("15-06-2023,14:05:00,3,1234,CIRCUITX,PILOTA,0,',2,'',0,ALFANO 6,END,3,0, ,no delete partiel,CH1,1,CAT1,RACE,15-06-2023,14:05:00,CIRCUITX,PILOTA,NOT USED,NOT USED\n");
		csv.append("lap,time lap");
		for (int i = 2; i < 27; i++)
			csv.append(",c").append(i);
		csv.append('\n');
		for (int lap = 1; lap <= 3; lap++) {
			// n is the last sample index at 0.1 s per sample: lap 1 100 (10.00 s), lap 2 110
			// (11.00 s), lap 3 99 (9.90 s).
			int n = lap == 1 ? 100 : lap == 2 ? 110 : 99;
			// Sample indices where splits 2 and 3 begin: 33 and 66 give 3.30/3.30/rest, and 36 and
			// 78 give 3.60/4.20/rest.
			int[] split = lap != 2 ? new int[] { 33, 66 } : new int[] { 36, 78 };
			StringBuilder l = new StringBuilder("Partiel,RPM,Speed GPS,T1,T2,Lambda 4,Speed rear,Gf. X,Gf. Y,Lat.,Lon.,Altitude,Orientation\n");
			double dist = 0, total = 0;
			int[] v = new int[n + 1], rpm = new int[n + 1];
			for (int j = 0; j <= n; j++) {
				// Speed in tenths of km/h: lap 1 rises 600 to 800. Lap 2 rises to 720 at j=60,
				// then falls 3 per sample to 570 at j=110.
				v[j] = lap != 2 || j <= 60 ? 600 + 2 * j : 720 - 3 * (j - 60);
				rpm[j] = lap != 2 || j <= 60 ? 8000 + 20 * j : 9200 - 20 * (j - 60);
				if (j > 0)
					total += (v[j] + v[j - 1]) / 2.0 / 36;
			}
			for (int j = 0; j <= n; j++) {
				if (j > 0)
					dist += (v[j] + v[j - 1]) / 2.0 / 36;
				double a = 2 * Math.PI * dist / total, r = total / 2 / Math.PI;
				// 111320 and 78710 are metres per degree of latitude and of longitude near
				// latitude 45; offsets are written in millionths of a degree.
				long lat = 45123456 + Math.round(r * Math.sin(a) / 111320 * 1e6), lon = 5123456 + Math.round(r * (1 - Math.cos(a)) / 78710 * 1e6);
				// Split number of the sample: lap 1 samples 0-32 are split 1, 33-65 split 2,
				// 66-100 split 3.
				int p = j < split[0] ? 1 : j < split[1] ? 2 : 3;
				l.append(p + "," + rpm[j] + "," + v[j] + ",650," + (400 + j) + "," + (850 + j) + "," + (v[j] + 50) + ",1000,1000," + lat + "," + lon + ",1000,9000\n");
			}
			Files.writeString(d.resolve("LAP_" + lap + "_ALFANO6_LAP_" + namefile), l);
			// s3 takes the rest so the splits add up to the lap: lap 2 gives 3600, 4200,
			// 11000-7800 = 3200.
			int s1 = split[0] * 100, s2 = (split[1] - split[0]) * 100, s3 = n * 100 - s1 - s2;
			// Lap 2's RPM and speed fields take its peak (9200, 720) rather than its last sample.
			csv.append(lap + "," + n * 100 + "," + s1 + "," + s2 + "," + s3 + ",0,0,0,8000," + (lap != 2 ? rpm[n] : 9200) + ",600,"
					+ (lap != 2 ? v[n] : 720) + ",650,650,400," + (400 + n) + ",0,0,0,0,600," + (lap != 2 ? v[n] : 720) + ",0,7,0,0,0\n");
		}
		Files.writeString(d.resolve(namefile), csv);
		byte[] p = new byte[306];
		p[7] = 14;
		p[8] = 5;
		p[271] = 2;
		Files.write(d.resolve("PARAMETRE" + folder + ".dat"), p);
		// Names the generated folder as the current session, at the root of the data folder.
		Files.writeString(dir.resolve("session_en_cours.csv"), folder + "\n");
		return folder;
	}

	@BeforeAll
	static void start() throws Exception {
		// Files are written before the program starts so it finds them on startup.
		session(Files.createDirectories(home.resolve("ADA PRO SOFTWARE")));
		Program.start(home);
		// no lap chosen yet: the windows are refused
		Program.later(() -> menu("speed"));
		assertTrue(Program.answer(null).contains(Program.fx(() -> codedivers._wordandroidcsv(936))));
		// Each tick waits for "Courbe ready" before the next, so the second starts from a loaded
		// screen.
		for (int i = 0; i < 2; i++) {
			// The lambda needs an effectively final copy of i.
			final int k = i;
			Program.run(() -> ((CheckBox) courbe._listviewlaps.getItems().Get(k)).setSelected(true));
			Program.waitFor(() -> main._menu.equals("Courbe ready"));
		}
	}

	/** Clicks the item of the main screen's menu bar that opens the given window. */
	static void menu(String action) {
		// The item whose user data has the action at index 1 is fired; an unknown action fails
		// with an AssertionError naming it.
		for (Menu m : courbe._menubarcourbe.getMenus())
			for (MenuItem mi : m.getItems())
				if (action.equals(((Object[]) mi.getUserData())[1])) {
					mi.fire();
					return;
				}
		throw new AssertionError(action);
	}

	/** Opens a window from the menu, the cursor range being the curves shown (the whole laps). */
	static void open(String action, anywheresoftware.b4j.objects.Form f) throws Exception {
		Program.run(() -> {
			// The range runs from the first shown sample over the shown count, capped at the last
			// sample; e.g. start 0, 300 shown, 111 samples gives end 110.
			int a = courbe._echantillon_depart_zoom, b = Math.min(a + courbe._nbre_echantillon_affiches, courbe._nbre_d_echantillon - 1);
			// All four windows get the range before the menu fires, so it is in place when one
			// opens.
			analysespeed._value_start = analyseminmax._value_start = analysexygraph._value_start = analysepower._value_start = a;
			analysespeed._value_end = analyseminmax._value_end = analysexygraph._value_end = analysepower._value_end = b;
			menu(action);
		});
		Program.waitFor(() -> f.getShowing() && courbe._panecouvrement.getVisible());
		// The pause and empty run give work the window has queued time to finish before the test
		// reads it.
		Thread.sleep(300);
		Program.run(() -> {});
	}

	static void close(anywheresoftware.b4j.objects.Form f) throws Exception {
		Program.run(() -> f.getObject().close());
		// Waiting for the pane to hide leaves the state the next open expects.
		Program.waitFor(() -> !courbe._panecouvrement.getVisible());
	}

	/** The texts of the labels in a view, "|"-separated. */
	static String texts(Object o) {
		// Newlines become spaces and each label ends with "|", e.g. a row {"1", label "Lap\n1"}
		// gives "1|Lap 1|". A null label text adds nothing, and a null row cell gives "null|".
		if (o instanceof Labeled l)
			return l.getText() == null ? "" : l.getText().replace('\n', ' ') + "|";
		if (o instanceof Object[] a) {
			StringBuilder b = new StringBuilder();
			for (Object x : a)
				b.append(x instanceof Node ? texts(x) : x + "|");
			return b.toString();
		}
		StringBuilder b = new StringBuilder();
		if (o instanceof Parent p)
			for (Node n : p.getChildrenUnmodifiable())
				b.append(texts(n));
		return b.toString();
	}

	static String items(anywheresoftware.b4a.objects.collections.List l) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < l.getSize(); i++)
			b.append(texts(l.Get(i))).append('\n');
		return b.toString();
	}

	static void click(Node n) {
		// A primary single click fired straight at the node, so no real pointer is needed.
		n.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 1, 1, 1, 1, MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, false, false, true, null));
	}

	/** Answers the list dialog: picks the given item, or cancels for null. */
	static void choose(String item) throws Exception {
		// Acts on the first showing dialog only; the pause lets its answer be handled before the
		// caller goes on.
		Program.waitFor(() -> Window.getWindows().stream().anyMatch(w -> w.isShowing() && w.getScene().getRoot() instanceof DialogPane));
		Program.run(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w.getScene().getRoot() instanceof DialogPane p) {
					if (item == null) {
						((javafx.scene.control.Button) p.lookupButton(javafx.scene.control.ButtonType.CANCEL)).fire();
					} else {
						@SuppressWarnings("unchecked")
						ComboBox<String> c = (ComboBox<String>) p.lookup(".combo-box");
						c.setValue(item);
						((javafx.scene.control.Button) p.lookupButton(javafx.scene.control.ButtonType.OK)).fire();
					}
					return;
				}
		});
		Thread.sleep(300);
	}

	static String row(anywheresoftware.b4j.objects.TableViewWrapper t, int i) throws Exception {
		return Program.fx(() -> texts(t.getItems().Get(i)));
	}

	@Test
	void speed() throws Exception {
		open("speed", analysespeed._mainform);
		String s = Program.fx(() -> items(analysespeed._listviewanalyse.getItems()));
		close(analysespeed._mainform);
		assertTrue(s.contains(" Lap 1|Start|End|[ - ]| Distance (m)|0|199.5|199.5| Time|0'00''00|0'10''00|0'10''00| Speed (km/h)|60|79.9|70|19.5|"), s);
		// Lap 2 figures carry their difference to lap 1: 57-60 = -3, 71.9-79.9 = -8, 65.3-70 =
		// -4.7.
		assertTrue(s.contains(" Lap 2|") && s.contains("| Speed (km/h)|57     (-3)|71.9     (-8)|65.3     (-4.7)|18.1     (-1.31)|"), s);
	}

	@Test
	void compareLap() throws Exception {
		open("comparelap", analysecomparelap._mainform);
		// Puts the cursor on the last sample.
		Program.run(() -> analysecomparelap._seekbar1.setValue(analysecomparelap._seekbar1.getMaxValue()));
		// at the end of the lap, lap 1 turns faster (RPM) but lap 2 is later, so hotter (T2)
		assertEquals("RPM / Lap 1 / PILOTA / 14:05:00", Program.fx(() -> analysecomparelap._labellap1.getText()));
		assertEquals("T2 / Lap 2 / PILOTA / 14:05:00", Program.fx(() -> analysecomparelap._labellap3.getText()));
		// a cancelled channel choice changes nothing; a chosen one replaces the channel
		Program.later(() -> click(analysecomparelap._buttoncanal1.getObject()));
		choose(null);
		assertEquals("RPM", Program.fx(() -> analysecomparelap._canal1));
		Program.later(() -> click(analysecomparelap._buttoncanal1.getObject()));
		// The choice is given as the program's display name of the channel.
		choose(Program.fx(() -> codedivers._transformation_intitule("Lambda 4")));
		Program.run(() -> analysecomparelap._seekbar1.setValue(0));
		assertTrue(Program.fx(() -> analysecomparelap._labellap1.getText()).startsWith("Lambda 4 / Lap 1"));
		// At sample 0, lambda is 850, that is 0.85.
		assertEquals("0.85", Program.fx(() -> analysecomparelap._labelvalue1.getText()));
		close(analysecomparelap._mainform);
	}

	@Test
	void barGraph() throws Exception {
		open("bargraphe", analysebargraphe._mainform);
		// acceleration only: lap 1 all 101 samples, lap 2 the 61 of its first 6 s
		String s = Program.fx(() -> items(analysebargraphe._listviewbar.getItems()) + items(analysebargraphe._listviewcircuit.getItems()));
		// Lap 1: RPM 8020 to 9000 is 50 of 101 samples, 49.5% over 5.00 s. Lap 2: 50 of its 61
		// rising samples give 81.97%, and 9020 to 9200 give 10 samples, 16.39%.
		assertTrue(s.contains("8001  -  9000||  49.5%  (05''00)||  81.97%  (05''00)||\n9001  -  10000||  49.5%  (05''00)||  16.39%  (01''00)||"), s);
		assertTrue(s.contains(" Acceleration : 100%   Deceleration : 0%   Neutral : 0%   Lap : 1|"), s);
		// Lap 2 rises over 60 of its 110 intervals, 54.5%, shown as 55%.
		assertTrue(s.contains(" Acceleration : 55%   Deceleration : 45%   Neutral : 0%   Lap : 2|"), s);
		// every sample: lap 2 counts 111 samples, 19 of them in 9001-10000 (9020 to 9200 and back to 9020)
		Program.run(() -> analysebargraphe._togglebuttonacceleration.setSelected(false));
		s = Program.fx(() -> items(analysebargraphe._listviewbar.getItems()));
		// 19/111 = 17.12%, 1.90 s.
		assertTrue(s.contains("9001  -  10000||  49.5%  (05''00)||  17.12%  (01''90)||"), s);
		close(analysebargraphe._mainform);
	}

	@Test
	void splitsOfTheSession() throws Exception {
		open("partiels", analysepartielsdelasession._mainform);
		anywheresoftware.b4j.objects.TableViewWrapper t = analysepartielsdelasession._tableviewtablemanager;
		assertEquals("1|2|Lap 0'10''00|8000|10000|60|80|60|80|65|65|40|50|", row(t, 0));
		// Lap 1 split 1 is samples 0-32: RPM up to 8000+20*32 = 8640, speed up to 66.4.
		assertEquals("|GPS|  P1 0'03''30|8000|8640|60|66.4|65|71.4|65|65|40|43.2|", row(t, 1));
		// Row 6 is lap 2 split 2, samples 36-77. Minimum RPM is 8720 at sample 36 on the rise;
		// minimum speed is 66.9 at sample 77 on the fall.
		assertEquals("|GPS|  P2 0'04''20|8720|9200|66.9|72|71.9|77|65|65|43.6|47.7|", row(t, 6));
		// lap 1's last split runs to the lap's final sample, j=100: RPM 10000, speed 80, T2 50
		assertEquals("|GPS|  P3 0'03''40|9320|10000|73.2|80|78.2|85|65|65|46.6|50|", row(t, 3));
		// Best split of each position over the two analysed laps: 3.30 + 3.30 + 3.20 = 9.80 s.
		assertEquals(" Theoretical lap : 0'09''80|Rolling lap : 0'09''80  Split: 3 Lap : 2 |",
				Program.fx(() -> texts(analysepartielsdelasession._paneltabletheroique.getObject())));
		close(analysepartielsdelasession._mainform);
		// the other windows still read the laps by their number, not by the best lap first
		open("minmax", analyseminmax._mainform);
		String m = row(analyseminmax._tableviewminmax, 3);
		close(analyseminmax._mainform);
		assertTrue(m.startsWith("  Lap 2 Max |9200|72|"), m);
	}

	@Test
	void minMax() throws Exception {
		open("minmax", analyseminmax._mainform);
		anywheresoftware.b4j.objects.TableViewWrapper t = analyseminmax._tableviewminmax;
		assertTrue(row(t, 0).startsWith("  Lap 1 Min |8000|60|65|65|40|0.85|0|0|100|"), row(t, 0));
		// Lap 2 ends at t = 11 s: T2 40+11 = 51, lambda 0.85+0.11 = 0.96.
		assertTrue(row(t, 3).startsWith("  Lap 2 Max |9200|72|77|65|51|0.96|0|0|100|"), row(t, 3));
		// the place of lap 2's top RPM: 6 s and 110 m into the lap
		Program.run(() -> click(((Parent) ((Object[]) t.getItems().Get(3))[1]).getChildrenUnmodifiable().get(0)));
		Program.waitFor(() -> analyseminmax._tableviewposition.getVisible());
		String p = row(analyseminmax._tableviewposition, 0);
		// 6 s is sample 60: T2 46, lambda 0.91.
		assertTrue(p.startsWith("0'06''00 110.1 m|9200|72|77|65|46|0.91|"), p);
		close(analyseminmax._mainform);
	}

	@Test
	void lambda() throws Exception {
		open("lambda", analyselambda._mainform);
		String s = Program.fx(() -> items(analyselambda._listviewlambdabar.getItems()) + items(analyselambda._listviewlambdacircuit.getItems()));
		// Lambda 901 to 910 is samples 51-60: 10 of 101 in lap 1 (9.9%), 10 of 61 rising ones in
		// lap 2 (16.39%). Lap 2 has no rising sample in 0.91-0.92.
		assertTrue(s.contains("0.9  -  0.91||  9.9%  (01''00)||  16.39%  (01''00)||\n0.91  -  0.92||  9.9%  (01''00)|||"), s);
		assertTrue(s.contains(" Acceleration : 55%   Deceleration : 45%   Neutral : 0%   Lap : 2|"), s);
		// the top slice, lambda 941 to 950, is the last row: no empty row past it
		assertTrue(s.contains("0.94  -  0.95|") && !s.contains("0.95  -  0.96|"), s);
		close(analyselambda._mainform);
	}

	@Test
	void power() throws Exception {
		open("power", analysepower._mainform);
		// +20 rpm and +0.2 km/h each tenth of a second while the speed rises
		String s = Program.fx(() -> {
			StringBuilder b = new StringBuilder();
			for (int i = 0; i < analysepower._liste_acc.getSize(); i++) {
				analysepower._acc_ a = (analysepower._acc_) analysepower._liste_acc.Get(i);
				b.append(a.Acc_RPM_AVG).append(' ').append(a.Acc_SPEED_AVG).append(';');
			}
			return b.toString();
		});
		close(analysepower._mainform);
		// One entry per analysed lap.
		assertEquals("200 2.0;200 2.0;", s);
	}

	@Test
	void xyGraph() throws Exception {
		open("xygraph", analysexygraph._mainform);
		Program.later(() -> click(analysexygraph._buttony.getObject()));
		choose(null);
		Program.later(() -> click(analysexygraph._buttonx.getObject()));
		choose(Program.fx(() -> codedivers._transformation_intitule("Speed GPS")));
		double[] r = Program.fx(() -> new double[] { analysexygraph._minimum_plagex, analysexygraph._maximum_plagex, analysexygraph._minimum_plagey,
				analysexygraph._maximum_plagey });
		close(analysexygraph._mainform);
		// The cancelled Y keeps RPM 8000-10000; X becomes Speed GPS over both laps, 57 (lap 2's
		// end) to 80, within 1.
		assertArrayEquals(new double[] { 57, 80, 8000, 10000 }, r, 1);
	}

	/** The lap analysed in row i of the split-times table. */
	static choixsession._lap_ lap(int i) {
		choixsession._session_ s = (choixsession._session_) courbe._list_des_sessions_for_analyse_.Get(i);
		// lap_en_cours counts from 1.
		return (choixsession._lap_) s.liste_des_tours_totals.Get(s.lap_en_cours - 1);
	}

	@Test
	void splitTimes() throws Exception {
		open("tpspartiels", analysetpspartiels._mainform);
		anywheresoftware.b4j.objects.TableViewWrapper t = analysetpspartiels._tableviewtpspartiel;
		assertEquals("PILOTA|15-06-2023  14:05:00|1|1|10''00|03''30|03''30|03''40|", row(t, 0));
		// Lap 2 against lap 1: 3.60-3.30 = +0.30, 4.20-3.30 = +0.90, 3.20-3.40 = -0.20.
		assertEquals("PILOTA|15-06-2023  14:05:00|2|2|11''00|03''60  (+00''30)|04''20  (+00''90)|03''20  (-00''20)|", row(t, 1));
		assertEquals(" Theoretical lap : 0'09''80", Program.fx(() -> analysetpspartiels._labeltpstheroique.getText()));
		close(analysetpspartiels._mainform);
		// lap times on both sides of 100.00 s are ranked by value: 99.00 s first, 100.50 s second
		int[] was = Program.fx(() -> new int[] { lap(0).temps_du_tour, lap(1).temps_du_tour });
		Program.run(() -> {
			lap(0).temps_du_tour = 9900;
			lap(1).temps_du_tour = 10050;
		});
		open("tpspartiels", analysetpspartiels._mainform);
		String order = Program.fx(() -> {
			anywheresoftware.b4a.objects.collections.List l = analysetpspartiels._tableviewtpspartiel.getItems();
			// Column 3 holds the lap number of each row.
			return texts(((Object[]) l.Get(0))[3]) + texts(((Object[]) l.Get(1))[3]);
		});
		close(analysetpspartiels._mainform);
		Program.run(() -> {
			lap(0).temps_du_tour = was[0];
			lap(1).temps_du_tour = was[1];
		});
		assertEquals("1|2|", order);
	}

	@Test
	void gearBox() throws Exception {
		open("gearbox", analysegearbox._mainform);
		// X is the rear wheel speed (GPS + 5 km/h); rising speed only, then every sample
		String s = Program.fx(() -> Math.round(analysegearbox._minimum_plagex) + " " + Math.round(analysegearbox._maximum_plagex));
		Program.run(() -> analysegearbox._togglebuttonacceleration.setSelected(false));
		s += " " + Program.fx(() -> Math.round(analysegearbox._minimum_plagex) + " " + Math.round(analysegearbox._maximum_plagex) + " " + Math.round(analysegearbox._minimum_plagey));
		close(analysegearbox._mainform);
		// Rising only: 60+5 to 80+5. Every sample: the minimum drops to lap 2's 57+5 = 62, and RPM
		// starts at 8000.
		assertEquals("65 85 62 85 8000", s);
	}

	@Test
	void amplitude() throws Exception {
		// the RPM graph: automatic scale, then a manual one typed in
		Program.run(() -> {
			// Picks the first graph, whose channel is RPM.
			courbe._graphe_clique2 = 0;
			menu("amplitude");
		});
		Program.waitFor(() -> amplitudegraphique._mainformamplitudegraphique.getShowing());
		assertEquals("RPM", Program.fx(() -> courbe._canal_channel[0].intitule_canal));
		assertEquals("8000", Program.fx(() -> amplitudegraphique._labelamplitudemin.getText()));
		assertEquals(10000, Program.fx(() -> Double.parseDouble(amplitudegraphique._labelamplitudemax.getText())), 1);
		Program.run(() -> {
			amplitudegraphique._checkboxamplitudemanuel.getObject().fire();
			amplitudegraphique._textfieldmin.setText("x");
		});
		// Text that is not a number is turned back to the current minimum.
		assertEquals("8000", Program.fx(() -> amplitudegraphique._textfieldmin.getText()));
		Program.run(() -> {
			amplitudegraphique._textfieldmin.setText("7000");
			amplitudegraphique._textfieldmax.setText("12000");
			// Closing the window applies the typed manual range.
			amplitudegraphique._mainformamplitudegraphique.getObject().close();
		});
		Program.waitFor(() -> !courbe._panecouvrement.getVisible());
		assertEquals("amplitude manuelle 7000.0 12000.0", Program.fx(() -> courbe._canal_channel[0].type_d_amplitude + " " + courbe._canal_channel[0].ValueMin + " " + courbe._canal_channel[0].ValueMax));
	}
}
