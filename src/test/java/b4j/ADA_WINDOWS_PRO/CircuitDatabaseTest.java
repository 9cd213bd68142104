/*
 * Opens the circuit database window through menu 518 on a freshly started program and checks its
 * table of six circuits. It then checks the text search, the country filter, and the text, flag
 * and map marker shown for one selected circuit. The single test closes the window at the end and
 * waits for the main screen's cover pane to hide.
 */
package b4j.ADA_WINDOWS_PRO;

import static b4j.ADA_WINDOWS_PRO.Program.fx;
import static b4j.ADA_WINDOWS_PRO.Program.run;
import static b4j.ADA_WINDOWS_PRO.Program.waitFor;
import static b4j.ADA_WINDOWS_PRO.SettingsTest.menu;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The ALFANO circuit database (menu 518) on the shipped database asset. */
public class CircuitDatabaseTest {
	@TempDir
	static Path home;

	static int rows() throws Exception {
		return fx(() -> circuitbdalfano._tableviewcircuit.getItems().getSize());
	}

	static String name(int row) throws Exception {
		// Each row is an Object array, and index 1 holds the circuit name.
		return fx(() -> (String) ((Object[]) circuitbdalfano._tableviewcircuit.getItems().Get(row))[1]);
	}

	@Test
	void browse() throws Exception {
		Program.start(home);
		menu(518);
		waitFor(() -> circuitbdalfano._mainform != null && circuitbdalfano._mainform.getShowing() && circuitbdalfano._gmap != null
				&& circuitbdalfano._tableviewcircuit.getItems().getSize() == 6);
		// Of the six rows, row 0 is SOUTH GARDA KARTING, and "garda" in lower case still finds it.
		assertEquals("SOUTH GARDA KARTING", name(0));
		// search
		run(() -> circuitbdalfano._textfieldsearch.setText("garda"));
		waitFor(() -> circuitbdalfano._tableviewcircuit.getItems().getSize() == 1);
		run(() -> circuitbdalfano._textfieldsearch.setText(""));
		waitFor(() -> circuitbdalfano._tableviewcircuit.getItems().getSize() == 6);
		// country filter: the list holds "all countries" then the sorted codes
		int fr = fx(() -> circuitbdalfano._comboboxpays.getItems().IndexOf("FR"));
		// Index 0 holds word 900 and the country codes follow it, so the index of FR is looked up
		// instead of being fixed.
		assertEquals(codedivers._wordandroidcsv(900), fx(() -> circuitbdalfano._comboboxpays.getItems().Get(0)));
		run(() -> circuitbdalfano._comboboxpays.setSelectedIndex(fr));
		waitFor(() -> circuitbdalfano._tableviewcircuit.getItems().getSize() == 1);
		assertEquals("ALAIN PROST LE MANS", name(0));
		// show one circuit: info text, flag, markers on the map
		run(() -> circuitbdalfano._tableviewcircuit.getObject().getSelectionModel().select(0));
		waitFor(() -> circuitbdalfano._labelcircuit.getText().contains("ALAIN PROST LE MANS"));
		String info = fx(() -> circuitbdalfano._labelcircuit.getText());
		// The text must hold the latitude and word 899, and the first marker must sit at the same
		// latitude to within 0.001.
		assertTrue(info.contains("47.948") && info.contains(codedivers._wordandroidcsv(899)), info);
		assertTrue(fx(() -> circuitbdalfano._imageviewdrapeau.getVisible()));
		assertEquals(47.948, fx(() -> circuitbdalfano._m1.getPosition().getLatitude()), 0.001);
		run(() -> circuitbdalfano._mainform.Close());
		waitFor(() -> !courbe._panecouvrement.getVisible());
	}
}
