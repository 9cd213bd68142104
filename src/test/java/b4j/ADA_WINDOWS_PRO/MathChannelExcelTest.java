/*
 * Builds a one-sheet xlsx with "A3*2+A4" in A2, opens it asynchronously into canauxmathematique's
 * first workbook slot, and evaluates the math channel on one sample row. The nested graphmodule's
 * BA is built on that nested class, so the "excel0" ready event reaches _excel0_ready, which
 * completes the future that the test blocks on.
 */
package b4j.ADA_WINDOWS_PRO;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.PoiRowWrapper;
import anywheresoftware.b4j.objects.PoiSheetWrapper;
import anywheresoftware.b4j.objects.PoiWorkbookWrapper;
import javafx.application.Platform;

/** A math channel is an xlsx whose cell A2 holds a formula over the sample values written into A3..A25. */
public class MathChannelExcelTest {
	public static class graphmodule {
		public static BA ba = new BA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.MathChannelExcelTest$graphmodule", null);
		static CompletableFuture<Boolean> ready;

		public static void _excel0_ready() {
			ready.complete(true);
		}
	}

	@BeforeAll
	static void startFx() {
		Program.startFx();
	}

	@Test
	void formulaIsEvaluatedOnTheSample(@TempDir Path dir) throws Exception {
		PoiWorkbookWrapper wb = new PoiWorkbookWrapper();
		wb.InitializeNew(true);
		PoiSheetWrapper sheet = wb.AddSheet("canal mathematique", 0);
		// Rows 0 to 24 are cells A1 to A25. Each gets text so that the cells exist.
		for (int r = 0; r <= 24; r++) {
			PoiRowWrapper row = sheet.CreateRow(r);
			row.CreateCellString(0, "input " + r);
		}
		// Row index 1 is cell A2.
		sheet.GetRow(1).GetCell(0).getObject().setCellFormula("A3*2+A4");
		wb.Save(dir.toString(), "speed_Math.xlsx");
		wb.Close();

		canauxmathematique._process_globals();
		graphmodule.ready = new CompletableFuture<>();
		Platform.runLater(() -> canauxmathematique._fichier_formule_xlsx[0].InitializeExistingAsync(graphmodule.ba, "excel0", dir.toString(),
				"speed_Math.xlsx", "", true));
		// The evaluation must wait until the workbook is open; it fails after 20 s.
		graphmodule.ready.get(20, TimeUnit.SECONDS);

		choixsession._session_ s = new choixsession._session_();
		s.Initialize();
		s.canalRPM = 1;
		s.canalSpeedGPS = 2;
		canauxmathematique._canal_mathematique_en_cours = 0;
		// The expected 9000*2 + 45.3 shows that A3 receives the value at canalRPM's index (9000)
		// and A4 the value at canalSpeedGPS's index, 453, divided by ten.
		float v = canauxmathematique._calcul_du_canal_mathematique_xls("speed_Math.xlsx", new String[] { "0", "9000", "453" }, s, 0);
		assertEquals(9000 * 2 + 45.3, v, 0.01);
	}
}
