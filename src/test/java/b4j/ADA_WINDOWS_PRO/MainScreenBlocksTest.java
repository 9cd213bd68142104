/*
 * Drives the main curves screen through a sequence of ordered tests that share one temporary home
 * and one running program. The setup creates a session, optionally makes a test clip with ffmpeg,
 * starts the program and ticks two laps into analysis. The tests then detach and redock a block,
 * hide and show the bar graph, send arrow keys, play and pause the video, fire the update check
 * and every analysis window, refresh after a simulated download, and finally untick every lap.
 * Each test relies on the state left by the ones before it, so their Order values must stay in
 * sequence. Every touch of the screen goes through Program's FX-thread helpers.
 */
package b4j.ADA_WINDOWS_PRO;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.CheckMenuItem;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuItem;
import javafx.scene.control.SplitPane;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.Region;
import javafx.stage.Stage;
import javafx.stage.Window;

/** Side blocks, bar graph, shortcuts, video and the windows opened from the main screen, on two analysed laps; play, update check, download refresh, unticking. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class MainScreenBlocksTest {
	/**
	 * Static, so every test of the class shares this home and the program started in it.
	 */
	@TempDir
	static Path home;
	static boolean video;
	static Path dir;
	static String f;

	@BeforeAll
	static void start() throws Exception {
		dir = Files.createDirectories(home.resolve("ADA PRO SOFTWARE"));
		// Program.session creates a session folder and returns its name; listing it in
		// session_en_cours.csv makes it known to the program when it starts.
		f = Program.session(dir, "15-06-2023", "14:05:00", "PILOTA", "CIRCUITX");
		Files.writeString(dir.resolve("session_en_cours.csv"), f + "\n");
		Path mp4 = Files.createDirectories(dir.resolve("video")).resolve("t.mp4");
		// If ffmpeg is missing, start throws IOException and video stays false, so the video tests
		// are skipped and the window check in everyAnalysisWindowOpens is relaxed.
		try {
			video = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=25:size=160x120:rate=5", "-pix_fmt", "yuv420p",
					"-c:v", "libx264", mp4.toString()).inheritIO().start().waitFor() == 0 && Files.isRegularFile(mp4);
		} catch (java.io.IOException noFfmpeg) {
		}
		// The descriptor gives the clip name, a zero offset and rotation, and a duration of 25000
		// for the 25-second clip.
		if (video)
			Files.writeString(dir.resolve(f).resolve("video_alfano.csv"), "name;t.mp4\noffset;0\nrotation;0\nduration;25000\n");
		Program.start(home);
		// Laps are ticked one at a time because each wait expects exactly k + 1 laps in analysis,
		// 1 after the first tick and 2 after the second, with the screen back at "Courbe ready".
		for (int i = 0; i < 2; i++) {
			final int k = i;
			Program.run(() -> ((CheckBox) courbe._listviewlaps.getItems().Get(k)).setSelected(true));
			Program.waitFor(() -> courbe._list_des_sessions_for_analyse_.getSize() == k + 1 && main._menu.equals("Courbe ready"));
		}
	}

	static List<Window> showing() {
		List<Window> l = new ArrayList<>();
		for (Window w : Window.getWindows())
			if (w.isShowing() && w instanceof Stage)
				l.add(w);
		return l;
	}

	/**
	 * Number of blocks docked in the right split pane, read on the FX thread.
	 */
	static int docked() throws Exception {
		return Program.fx(() -> ((SplitPane) courbe._splitpanedroit.getObject()).getItems().size());
	}

	@Test
	@Order(1)
	void blockDetachesAndDocksBack() throws Exception {
		// Detaching moves the g-force pane into its own window and out of the split pane; closing
		// that window must redock it and empty the list of detached blocks.
		int before = docked();
		Program.run(() -> ((Button) courbe._buttonfenetregforce.getObject()).fire());
		assertTrue(Program.fx(() -> courbe._mainformgforce.getShowing()));
		assertEquals(before - 1, docked());
		assertTrue(Program.fx(() -> ((Node) courbe._panegforce.getObject()).getScene().getWindow() != ((Node) courbe._mainform.getRootPane().getObject()).getScene().getWindow()));
		Program.run(() -> courbe._mainformgforce.Close());
		Program.waitFor(() -> ((SplitPane) courbe._splitpanedroit.getObject()).getItems().size() == before);
		assertEquals(0, Program.fx(() -> courbe._liste_block_detaches.getSize()));
	}

	@Test
	@Order(2)
	void barGraphHidesAndShows() throws Exception {
		// The bar-graph item is located by the label codedivers._wordandroidcsv(1058) returns,
		// searched across every menu.
		CheckMenuItem item = Program.fx(() -> {
			for (Menu m : courbe._menubarcourbe.getMenus())
				for (MenuItem mi : m.getItems())
					if (mi.getText().equals(codedivers._wordandroidcsv(1058)))
						return (CheckMenuItem) mi;
			return null;
		});
		Region table = Program.fx(() -> (Region) courbe._tableviewhistogramme.getObject());
		assertTrue(Program.fx(() -> item.isSelected() && table.getHeight() > 20));
		Program.run(() -> {
			// fire only raises the item's action, so the selection is set first to the state the
			// handler must see.
			item.setSelected(false);
			item.fire();
		});
		Program.waitFor(() -> table.getHeight() < 1);
		Program.run(() -> {
			item.setSelected(true);
			item.fire();
		});
		Program.waitFor(() -> table.getHeight() > 20);
	}

	@Test
	@Order(3)
	void shortcutsMoveTheCursorAndOffsetALap() throws Exception {
		// RIGHT moves the cursor one step whichever of the two nodes receives it; UP on the canvas
		// sets the offset of the second lap, index 1 of _decalage, to 1.
		int before = Program.fx(() -> courbe._value_time_absolue);
		Program.run(() -> Event.fireEvent((Node) courbe._canvas_pnltouch.getObject(),
				new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.RIGHT, false, false, false, false)));
		assertEquals(before + 1, Program.fx(() -> courbe._value_time_absolue));
		// also when a control of the main screen that takes the arrows has the key
		Program.run(() -> Event.fireEvent((Node) courbe._seekkart.getObject(),
				new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.RIGHT, false, false, false, false)));
		assertEquals(before + 2, Program.fx(() -> courbe._value_time_absolue));
		Program.run(() -> Event.fireEvent((Node) courbe._canvas_pnltouch.getObject(),
				new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.UP, false, false, false, false)));
		assertEquals(1, Program.fx(() -> courbe._decalage[1]));
	}

	@Test
	@Order(4)
	void videoIsReadyBesideTheCurves() throws Exception {
		// The assumption skips the test rather than failing it when no clip could be made.
		assumeTrue(video, "ffmpeg is needed to make the test video");
		Program.waitFor(() -> videocourbe._etat_mediaviewa.equals("READY"));
		// The media view belongs to the first analysed lap, its divider is opened past 0.05, and
		// the covering pane is hidden.
		assertTrue(Program.fx(() -> courbe._mediaviewa._tag == courbe._list_des_sessions_for_analyse_.Get(0)));
		assertTrue(Program.fx(() -> ((SplitPane) courbe._splitpartiesessionvideo.getObject()).getDividerPositions()[0] > 0.05));
		assertFalse(Program.fx(() -> courbe._panecouvrement.getVisible()));
	}

	@Test
	@Order(5)
	void videoPlaysWithTheCursor() throws Exception {
		assumeTrue(video, "ffmpeg is needed to make the test video");
		Program.run(() -> ((Button) courbe._buttonplay.getObject()).fire());
		Program.waitFor(() -> videocourbe._etat_mediaviewa.equals("PLAYING"));
		// The pause lets playback run before the second press stops it.
		Thread.sleep(1500);
		// stopped: at the cursor's time in the lap (distance mode, the default)
		Program.run(() -> ((Button) courbe._buttonplay.getObject()).fire());
		// Once paused, the player position must be within 5 of the first lap's time sample at the
		// cursor, times 10.
		Program.waitFor(() -> videocourbe._etat_mediaviewa.equals("PAUSED")
				&& Math.abs(courbe._mediaviewa._getposition() - courbe._canal_time[0].echantillon_graphe[courbe._value_time_absolue] * 10) < 5);
	}

	@Test
	@Order(6)
	void softwareUpdateGivesTheScreenBack() throws Exception {
		MenuItem update = Program.fx(() -> {
			for (MenuItem mi : courbe._menubarcourbe.getMenus().get(8).getItems())
				if (mi.getText().equals("Software update"))
					return mi;
			return null;
		});
		Program.waitFor(() -> main._menu.equals("Courbe ready"));
		// Firing and reading main._menu in one FX call sees "FTP_mise_a_jour" before the failed
		// listing puts the screen back.
		assertEquals("FTP_mise_a_jour", Program.fx(() -> {
			update.fire();
			return main._menu;
		}));
		// no update server here: the list fails, and the screen is as it was
		Program.waitFor(() -> main._menu.equals("Courbe ready"));
	}

	@Test
	@Order(7)
	void everyAnalysisWindowOpens() throws Exception {
		// Menu 6 must hold 18 items; it is copied so the loop does not walk the live menu.
		List<MenuItem> items = Program.fx(() -> new ArrayList<>(courbe._menubarcourbe.getMenus().get(6).getItems()));
		assertEquals(18, items.size());
		for (MenuItem item : items) {
			List<Window> before = Program.fx(MainScreenBlocksTest::showing);
			// later posts the fire without waiting for the handler to return, and the test thread
			// then polls for a new window.
			Program.later(item::fire);
			Program.waitFor(() -> showing().size() > before.size());
			List<Window> opened = Program.fx(MainScreenBlocksTest::showing);
			// The new windows are those showing now but not before; only the first one is checked.
			opened.removeAll(before);
			Stage w = (Stage) opened.get(0);
			Program.waitFor(() -> w.getTitle() != null && !w.getTitle().isBlank());
			// With a clip available, the window must not be a bare DialogPane such as an alert;
			// the item text labels any failure.
			assertTrue(!video || Program.fx(() -> !(w.getScene().getRoot() instanceof DialogPane)), item.getText());
			Program.run(() -> {
				for (Window o : opened)
					((Stage) o).close();
			});
			Program.waitFor(() -> showing().size() == before.size());
			// Closing may bring back either the curves screen or the main menu; both are accepted
			// before the next item.
			Program.waitFor(() -> main._menu.equals("Courbe ready") || main._menu.equals("main"));
		}
	}

	@Test
	@Order(8)
	void downloadedFastLapIsAnalysed() throws Exception {
		// as a download with "Fast lap analysis" leaves it: a new session, listed, its best lap added to the laps in analysis
		String g = Program.session(dir, "16-06-2023", "10:00:00", "PILOTB", "CIRCUITY");
		// Both sessions are listed, and a line pointing at lap 1 of the new session is appended to
		// the analysis list; the refresh tick then reloads them.
		Files.writeString(dir.resolve("session_en_cours.csv"), f + "\n" + g + "\n");
		Files.writeString(dir.resolve("list_des_sessions_en_cours_d_analyse.csv"), "2;1;" + g + ";LAP_1_" + g + ".csv\n", java.nio.file.StandardOpenOption.APPEND);
		Program.run(bluetooth_usb_wireless::_timerfindeconnection_rafraichissement_liste_dessions_tick);
		Program.waitFor(() -> courbe._list_des_sessions_for_analyse_.getSize() == 3 && main._menu.equals("Courbe ready"));
		// Index 2, the third entry, must be the new session.
		assertEquals(g, Program.fx(() -> ((choixsession._session_) courbe._list_des_sessions_for_analyse_.Get(2)).namefolder));
	}

	@Test
	@Order(9)
	void untickingEveryLapEmptiesTheBlocks() throws Exception {
		// Every unticked item of menu 5 is ticked and fired so all blocks are shown and filled
		// before any lap is removed.
		Program.run(() -> {
			for (MenuItem mi : courbe._menubarcourbe.getMenus().get(5).getItems())
				if (!((CheckMenuItem) mi).isSelected()) {
					((CheckMenuItem) mi).setSelected(true);
					mi.fire();
				}
		});
		Program.waitFor(() -> courbe._tableviewtpspartiel.IsInitialized() && courbe._tableviewtpspartiel.getItems().getSize() > 0
				&& courbe._panemouvement.getNumberOfNodes() > 0);
		Program.run(() -> {
			// Going from the end keeps the remaining indexes valid if each call removes its entry
			// from the provisional list.
			for (int i = courbe._list_des_sessions_provisoire.getSize() - 1; i >= 0; i--) {
				courbe._lap_cliquer_ lc = (courbe._lap_cliquer_) courbe._list_des_sessions_provisoire.Get(i);
				courbe._lap_cliquer(lc.session, lc.lap, false);
			}
		});
		// This runs with no wait after the calls, so the table, the sector label and the circuit,
		// g-force and movement panes must already be empty.
		assertTrue(Program.fx(() -> courbe._tableviewtpspartiel.getItems().getSize() == 0 && courbe._labeltpssecteurdroite.getText().isEmpty()
				&& courbe._panecircuit.getNumberOfNodes() + courbe._panegforce.getNumberOfNodes() + courbe._panemouvement.getNumberOfNodes() == 0));
	}
}
