/*
 * Opens the vehicle setup sheet of one session and checks the following in order. Rows are filled
 * from the session and its meteo.txt. A typed value survives a window resize. Saving writes both
 * the session's csv and a named copy in a shared folder. Reopening reads the value and the name
 * back. Delete removes both files. The session list is built through choixsession's loader, and
 * every read or write of a control goes through fx or run on the FX thread.
 */
package b4j.ADA_WINDOWS_PRO;

import static b4j.ADA_WINDOWS_PRO.Program.answer;
import static b4j.ADA_WINDOWS_PRO.Program.fx;
import static b4j.ADA_WINDOWS_PRO.Program.later;
import static b4j.ADA_WINDOWS_PRO.Program.run;
import static b4j.ADA_WINDOWS_PRO.Program.waitFor;
import static b4j.ADA_WINDOWS_PRO.SettingsTest.click;
import static b4j.ADA_WINDOWS_PRO.SettingsTest.inputBox;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javafx.scene.control.TextField;
import javafx.scene.layout.Pane;

/** The vehicle setup sheet of a session (opened from the main screen): 81 rows, weather, save, read back, delete. */
public class VehicleSetupTest {
	@TempDir
	static Path home;

	/** On the FX thread: the value field of row i. */
	static TextField value(int i) {
		// Each list item is a Pane whose second child is the value field; the first child is not
		// used here.
		return (TextField) ((Pane) reglagevehicule._listviewreglagevehicule.getItems().Get(i)).getChildren().get(1);
	}

	/** Opens the sheet on s as the main screen does. */
	static void open(choixsession._session_ s) throws Exception {
		run(() -> {
			reglagevehicule._session = s;
			reglagevehicule._show(courbe._mainform);
		});
		// The sheet is ready only once all 81 rows exist, so callers may index rows 0 to 80 right
		// after open.
		waitFor(() -> reglagevehicule._listviewreglagevehicule.getItems().getSize() == 81);
	}

	@Test
	void setupSheet() throws Exception {
		Path data = home.resolve("ADA PRO SOFTWARE");
		String folder = Program.session(data, "12-05-2024", "14:30:00", "BOB", "GENK");
		// Four weather lines that the sheet shows in rows 73 to 76.
		Files.writeString(data.resolve(folder + "/meteo.txt"), "Temperature :21.5\nFeels like :20\nPressure :1012 hpa\nHumidity :55 %\n");
		Program.start(home);
		run(() -> {
			anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
			l.Initialize();
			l.Add(folder);
			// Loads the single session folder the same way the program loads all sessions, so the
			// session object carries the data the sheet reads.
			choixsession._recuperation_de_toutes_les_sessions(l);
		});
		waitFor(() -> choixsession._list_des_sessions_.getSize() == 1);
		choixsession._session_ s = fx(() -> (choixsession._session_) choixsession._list_des_sessions_.Get(0));

		open(s);
		assertEquals("BOB", fx(() -> value(1).getText()));
		assertEquals("GENK", fx(() -> value(2).getText()));
		assertEquals("Temperature :21.5", fx(() -> value(73).getText()));
		assertEquals("Humidity :55 %", fx(() -> value(75).getText()));
		// a value typed, then the window resized: the rows are redrawn with the value kept
		run(() -> value(6).setText("40"));
		TextField typed = fx(() -> value(6));
		// Widening the window rebuilds the rows; the wait compares object identity to detect that
		// row 6 has a new field.
		run(() -> reglagevehicule._mainform.setWindowWidth(reglagevehicule._mainform.getWindowWidth() + 100));
		waitFor(() -> value(6) != typed);
		assertEquals("40", fx(() -> value(6).getText()));
		run(() -> value(6).setText("42"));
		// The click is queued with later because it opens an input box that inputBox then answers
		// with the sheet name.
		later(() -> click(reglagevehicule._buttonvalider.getObject()));
		inputBox("my kart");
		waitFor(() -> !reglagevehicule._mainform.getShowing());
		List<String> saved = Files.readAllLines(data.resolve(folder + "/VisualDataV2GeneralSetup.csv"));
		// 81 rows plus a last line at index 81 that records the name of the list.
		assertEquals(82, saved.size());
		assertEquals("42", saved.get(6).split(";")[1]);
		assertEquals("Name list;my kart.csv", saved.get(81));
		// The named copy in the shared folder must match the session's file line for line.
		assertEquals(saved, Files.readAllLines(data.resolve("VisualDataV2GeneralSetup/my kart.csv")));

		open(s);
		assertEquals("42", fx(() -> value(6).getText()));
		// The saved name, without ".csv", becomes the window title on reopening.
		assertEquals("my kart", fx(() -> reglagevehicule._mainform.getTitle()));
		later(() -> click(reglagevehicule._buttonsupprimer.getObject()));
		// Confirms the deletion with the button labelled by word-list row 40.
		answer(codedivers._wordandroidcsv(40));
		waitFor(() -> !reglagevehicule._mainform.getShowing());
		assertFalse(Files.exists(data.resolve(folder + "/VisualDataV2GeneralSetup.csv")));
		assertFalse(Files.exists(data.resolve("VisualDataV2GeneralSetup/my kart.csv")));
	}
}
