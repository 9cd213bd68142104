package b4j.ADA_WINDOWS_PRO;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

/** Menu "Tyre evolution": pressure and temperatures of the four tyres of two sessions, side by side. */
public class TyreComparisonTest {
	@TempDir
	static Path home;

	static void click(anywheresoftware.b4j.objects.NodeWrapper<?> w) throws Exception {
		Program.run(() -> Event.fireEvent((Node) w.getObject(), new MouseEvent(MouseEvent.MOUSE_CLICKED, 5, 5, 5, 5,
				MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, true, false, false, null)));
	}

	@Test
	void tyresOfTwoSessions() throws Exception {
		Path data = Files.createDirectories(home.resolve("ADA PRO SOFTWARE"));
		String a = EvolutionSessionTest.session(data, "10-05-2024", "10:00", "ANNA", "LONATO", new int[] { 10000, 10000 }, 80, null);
		String b = EvolutionSessionTest.session(data, "11-05-2024", "14:30", "ANNA", "LONATO", new int[] { 9000 }, 90, null);
		String c = EvolutionSessionTest.session(data, "12-05-2024", "09:15", "BOB", "GENK", new int[] { 9000 }, 0, null);
		EvolutionSessionTest.start(home, a, b, c);
		Program.run(() -> gestionmenuaction._gestion_menu_action(codedivers._wordandroidcsv(1090), courbe._mainform));
		Program.waitFor(() -> evolution_pneu_choix_session._mainformselectionsession.getShowing());
		// the session without tyre sensors cannot be ticked
		assertEquals(List.of(false, false, true), Program.fx(() -> {
			anywheresoftware.b4a.objects.collections.List rows = evolution_pneu_choix_session._tableviewevolutionsession.getItems();
			return List.of(0, 1, 2).stream().map(i -> ((Node) ((Object[]) rows.Get(i))[0]).isDisabled()).toList();
		}));
		EvolutionSessionTest.tickAll(evolution_pneu_choix_session._tableviewevolutionsession);
		click(evolution_pneu_choix_session._buttonanalyse);
		Program.waitFor(() -> analyse_comparaison_pneu._ready.equals("ready"));
		// cursor at the start: session 1 lap 1 (pressure 0.80..0.83 bar, temperatures 48..51 and 56..59 °C), session 2 likewise
		assertEquals("P.     0.8\nT.     48\nT. IR 56\n", Program.fx(() -> analyse_comparaison_pneu._labelpneufl.getText()));
		assertEquals("P.     0.83\nT.     51\nT. IR 59\n", Program.fx(() -> analyse_comparaison_pneu._labelpneurr.getText()));
		assertEquals("P.     0.9\nT.     54\nT. IR 63\n", Program.fx(() -> analyse_comparaison_pneu._labelpneufl2.getText()));
		// over the session: lap 1, lap 2 and the in-lap, 0.80 to 1.00 bar on the front left
		courbe._echantillon_graphe_ fl = analyse_comparaison_pneu._session_canal_channel[0].evolution_canal_channel[0].pneu[0];
		assertEquals(0.8f, fl.ValueMin, 1e-4);
		assertEquals(1.0f, fl.ValueMax, 1e-4);
		// the samples written for the smoothing: one row per sample of lap 1, lap 2 and the in-lap
		List<String> rows = Files.readAllLines(data.resolve("comparaison session pneu/echantilon_analyse_pneu_original0.csv"));
		assertEquals(101 + 101 + 51, rows.size());
		assertTrue(rows.get(150).endsWith(";90;91;92;93;500;510;520;530;580;590;600;610"), rows.get(150));
		// ten samples on (other button), the labels follow the cursor
		Program.run(() -> Event.fireEvent((Node) analyse_comparaison_pneu._buttonsuivant.getObject(), new MouseEvent(
				MouseEvent.MOUSE_CLICKED, 5, 5, 5, 5, MouseButton.SECONDARY, 1, false, false, false, false, false, false, true, false, false, false, null)));
		assertEquals(10, analyse_comparaison_pneu._value_time_absolue);
	}
}
