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

/** Issue 8: side blocks, bar graph, shortcuts, video and the windows opened from the main screen, on two analysed laps. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class MainScreenBlocksTest {
	@TempDir
	static Path home;
	static boolean video;

	@BeforeAll
	static void start() throws Exception {
		Path dir = Files.createDirectories(home.resolve("ADA PRO SOFTWARE"));
		String f = Program.session(dir, "15-06-2023", "14:05:00", "PILOTA", "CIRCUITX");
		Files.writeString(dir.resolve("session_en_cours.csv"), f + "\n");
		Path mp4 = Files.createDirectories(dir.resolve("video")).resolve("t.mp4");
		try {
			video = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=25:size=160x120:rate=5", "-pix_fmt", "yuv420p",
					"-c:v", "libx264", mp4.toString()).inheritIO().start().waitFor() == 0 && Files.isRegularFile(mp4);
		} catch (java.io.IOException noFfmpeg) {
		}
		if (video)
			Files.writeString(dir.resolve(f).resolve("video_alfano.csv"), "name;t.mp4\noffset;0\nrotation;0\nduration;25000\n");
		Program.start(home);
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

	static int docked() throws Exception {
		return Program.fx(() -> ((SplitPane) courbe._splitpanedroit.getObject()).getItems().size());
	}

	@Test
	@Order(1)
	void blockDetachesAndDocksBack() throws Exception {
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
		int before = Program.fx(() -> courbe._value_time_absolue);
		Program.run(() -> Event.fireEvent((Node) courbe._canvas_pnltouch.getObject(),
				new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.RIGHT, false, false, false, false)));
		assertEquals(before + 1, Program.fx(() -> courbe._value_time_absolue));
		Program.run(() -> Event.fireEvent((Node) courbe._canvas_pnltouch.getObject(),
				new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.UP, false, false, false, false)));
		assertEquals(1, Program.fx(() -> courbe._decalage[1]));
	}

	@Test
	@Order(4)
	void videoIsReadyBesideTheCurves() throws Exception {
		assumeTrue(video, "ffmpeg is needed to make the test video");
		Program.waitFor(() -> videocourbe._etat_mediaviewa.equals("READY"));
		assertTrue(Program.fx(() -> courbe._mediaviewa._tag == courbe._list_des_sessions_for_analyse_.Get(0)));
		assertTrue(Program.fx(() -> ((SplitPane) courbe._splitpartiesessionvideo.getObject()).getDividerPositions()[0] > 0.05));
		assertFalse(Program.fx(() -> courbe._panecouvrement.getVisible()));
	}

	@Test
	@Order(5)
	void everyAnalysisWindowOpens() throws Exception {
		List<MenuItem> items = Program.fx(() -> new ArrayList<>(courbe._menubarcourbe.getMenus().get(6).getItems()));
		assertEquals(18, items.size());
		for (MenuItem item : items) {
			List<Window> before = Program.fx(MainScreenBlocksTest::showing);
			Program.later(item::fire);
			Program.waitFor(() -> showing().size() > before.size());
			List<Window> opened = Program.fx(MainScreenBlocksTest::showing);
			opened.removeAll(before);
			Stage w = (Stage) opened.get(0);
			Program.waitFor(() -> w.getTitle() != null && !w.getTitle().isBlank());
			assertTrue(!video || Program.fx(() -> !(w.getScene().getRoot() instanceof DialogPane)), item.getText());
			Program.run(() -> {
				for (Window o : opened)
					((Stage) o).close();
			});
			Program.waitFor(() -> showing().size() == before.size());
			Program.waitFor(() -> main._menu.equals("Courbe ready") || main._menu.equals("main"));
		}
	}
}
