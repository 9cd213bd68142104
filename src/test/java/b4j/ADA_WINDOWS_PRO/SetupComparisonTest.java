/*
 * Builds 21 sessions, opens the setting-comparison menu, ticks every row of its session list and
 * presses Analyse, then reads the comparison table back. EvolutionSessionTest writes the session
 * folders and starts the program. TyreComparisonTest supplies the mouse click. Each UI step goes
 * through Program.run, waitFor or fx, so the FX thread does the work while the test waits for the
 * next window to show. The table is checked for its session rows and then for only the setup rows
 * whose values differ between the two sheets.
 */
package b4j.ADA_WINDOWS_PRO;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Menu "Setting comparison": the vehicle-setup sheets of the ticked sessions side by side, rows that differ only. */
public class SetupComparisonTest {
	@TempDir
	static Path home;

	@Test
	void setupSheetsSideBySide() throws Exception {
		Path data = Files.createDirectories(home.resolve("ADA PRO SOFTWARE"));
		// Sheets have 82 entries; only indexes 6, 7, 10 and 20 are filled, and the rest stay null.
		String[] s1 = new String[82], s2 = new String[82];
		s1[6] = s2[6] = "12";
		s1[7] = "34";
		s2[7] = "36";
		s1[10] = "soft";
		s2[10] = "hard";
		s1[20] = s2[20] = "900";
		String a = EvolutionSessionTest.session(data, "10-05-2024", "10:00", "ANNA", "LONATO", new int[] { 10000 }, 0, s1);
		String b = EvolutionSessionTest.session(data, "11-05-2024", "14:30", "BOB", "GENK", new int[] { 9000 }, 0, s2);
		// 19 more sessions with sheet s1, so that 21 are compared
		String[] all = new String[21];
		all[0] = a;
		all[1] = b;
		for (int i = 2; i < 21; i++)
			all[i] = EvolutionSessionTest.session(data, String.format("%02d-06-2024", i), "09:00", "ANNA", "LONATO", new int[] { 10000 }, 0, s1);
		EvolutionSessionTest.start(home, all);
		// The menu is picked by its label text, read from entry 1126 of the word list, just as the
		// main screen would pass it.
		Program.run(() -> gestionmenuaction._gestion_menu_action(codedivers._wordandroidcsv(1126), courbe._mainform));
		Program.waitFor(() -> comparaisonsetting_choix_session._mainformselectionsession.getShowing());
		EvolutionSessionTest.tickAll(comparaisonsetting_choix_session._tableviewcomparaisonsettingsession);
		TyreComparisonTest.click(comparaisonsetting_choix_session._buttonanalyse);
		Program.waitFor(() -> comparaisonsetting._mainform.getShowing());
		List<String> rows = Program.fx(() -> {
			List<String> l = new ArrayList<>();
			for (int i = 0; i < comparaisonsetting._tableviewcomparaisonsetting.getItems().getSize(); i++) {
				Object[] r = (Object[]) comparaisonsetting._tableviewcomparaisonsetting.getItems().Get(i);
				// Only the label column and the first two session columns are joined, so the other
				// 19 sessions do not show up in the checked strings.
				l.add(r[0] + "|" + r[1] + "|" + r[2]);
			}
			return l;
		});
		// the six session rows, then the setup rows whose values differ (7 and 10; 6 and 20 are the same)
		assertEquals(List.of(" " + codedivers._wordandroidcsv(49) + "|" + codedivers._wordandroidcsv(777) + "|" + codedivers._wordandroidcsv(777),
				" " + codedivers._wordandroidcsv(268) + "|ANNA|BOB", " " + codedivers._wordandroidcsv(269) + "|LONATO|GENK",
				" " + codedivers._wordandroidcsv(270) + "|10-05-2024\t 10:00|11-05-2024\t 14:30",
				" " + codedivers._wordandroidcsv(271) + "|CH1|CH1", " " + codedivers._wordandroidcsv(272) + "|CAT1|CAT1",
				" " + codedivers._wordandroidcsv(274) + "|34|36", " " + codedivers._wordandroidcsv(277) + "|soft|hard"), rows);
		// A row holds one label cell plus one cell per compared session: 1 + 21 = 22.
		assertEquals(22, (int) Program.fx(() -> ((Object[]) comparaisonsetting._tableviewcomparaisonsetting.getItems().Get(0)).length));
	}
}
