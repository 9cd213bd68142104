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
import javafx.scene.control.Menu;
import javafx.scene.control.MenuItem;
import javafx.scene.image.Image;
import javafx.scene.paint.Color;

/** Issue 7: the main screen starts with the session listed, its menu bar reaches gestionmenuaction, a chosen lap is drawn. */
public class MainScreenTest {
	@TempDir
	static Path home;
	static String folder;

	@BeforeAll
	static void start() throws Exception {
		Path dir = Files.createDirectories(home.resolve("ADA PRO SOFTWARE"));
		folder = Program.session(dir, "15-06-2023", "14:05:00", "PILOTA", "CIRCUITX");
		Files.writeString(dir.resolve("session_en_cours.csv"), folder + "\n");
		Program.start(home);
	}

	@Test
	void mainScreenListsTheSession() throws Exception {
		assertEquals(1, Program.fx(() -> courbe._listviewsessions.getItems().getSize()));
		assertTrue(Program.fx(() -> String.valueOf(courbe._listviewsessions.getItems().Get(0))).contains("PILOTA   CIRCUITX"));
		assertEquals(9, Program.fx(() -> courbe._menubarcourbe.getMenus().size()));
	}

	@Test
	void aboutItemReachesItsBranch() throws Exception {
		MenuItem about = Program.fx(() -> {
			for (Menu m : courbe._menubarcourbe.getMenus())
				for (MenuItem mi : m.getItems())
					if (mi.getText().equals(codedivers._wordandroidcsv(831)))
						return mi;
			return null;
		});
		Program.later(about::fire);
		assertTrue(Program.answer(null).contains(version._version_soft));
	}

	@Test
	void choosingALapDrawsItsCurves() throws Exception {
		Program.run(() -> ((CheckBox) courbe._listviewlaps.getItems().Get(0)).setSelected(true));
		Program.waitFor(() -> main._menu.equals("Courbe ready"));
		assertEquals(1, Program.fx(() -> courbe._list_des_sessions_for_analyse_.getSize()));
		assertTrue(Files.readString(home.resolve("ADA PRO SOFTWARE/list_des_sessions_en_cours_d_analyse.csv")).contains(folder));
		int n = Program.fx(() -> {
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
	}
}
