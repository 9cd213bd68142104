package b4j.ADA_WINDOWS_PRO;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;

/** Menu "Session evolution": lap times of the ticked sessions, lap after lap, with the lap-time filter. */
public class EvolutionSessionTest {
	@TempDir
	static Path home;

	/**
	 * A session folder in the download format (sessions.md A.10) with the given lap times (ms), an in-lap, optionally the 12
	 * set-A tyre channels (pressure p0+10*(lap-1)+tyre hundredths of bar, temperatures 6*p0.. and 7*p0.. tenths of °C) and a
	 * setup sheet (VisualDataV2GeneralSetup.csv, value of row i = setup[i]). Returns the folder name.
	 */
	static String session(Path data, String date, String time, String pilot, String circuit, int[] laps, int p0,
			String[] setup) throws Exception {
		String folder = "ALFANO6_LAP_SN1234_" + date.substring(0, 2) + date.substring(3, 5) + date.substring(8) + "_"
				+ time.replace(":", "H") + "_" + pilot + "_" + circuit + "_" + laps.length + "_" + laps[0];
		Path d = Files.createDirectories(data.resolve(folder));
		String namefile = folder.substring(folder.indexOf("_LAP_") + 5) + ".csv";
		int best = Integer.MAX_VALUE;
		for (int t : laps)
			best = Math.min(best, t);
		StringBuilder csv = new StringBuilder(String.join(",", date, time, "" + laps.length, "1234", circuit, pilot,
				String.format("%02d", best / 60000), "'", String.format("%02d", best / 1000 % 60), "''",
				String.format("%02d", best / 10 % 100), "ALFANO 6", "END", "3", "0", " ", "no delete partiel", "CH1", "1",
				"CAT1", "RACE", date, time, circuit, pilot, "NOT USED", "NOT USED") + "\nlap,time lap");
		for (int i = 2; i < 27; i++)
			csv.append(",c").append(i);
		csv.append('\n');
		String head = "Partiel,RPM,Speed GPS,T1,Gf. X,Gf. Y,Lat.,Lon.,Altitude,Orientation";
		if (p0 > 0)
			for (String k : new String[] { "Pressure tyre ", "Temp. interne tyre ", "Temp. externe tyre " })
				for (String w : new String[] { "FL", "FR", "RL", "RR" })
					head += "," + k + w + " set A";
		for (int lap = 1; lap <= laps.length + 1; lap++) {
			int t = lap <= laps.length ? laps[lap - 1] : 5000, n = t / 100;
			if (lap <= laps.length)
				csv.append(lap + "," + t + "," + t / 3 + "," + t / 3 + "," + (t - 2 * (t / 3)) + ",0,0,0" + ",0".repeat(15)
						+ ",7,0,0,0\n");
			StringBuilder l = new StringBuilder(head + "\n");
			for (int j = 0; j <= n; j++) {
				double a = 2 * Math.PI * j / n;
				l.append((1 + Math.min(2, 3 * j / (n + 1))) + ",9000,800,650,1000,1000," + (45123456 + (int) (3000 * Math.sin(a)))
						+ "," + (5123456 + (int) (4000 * Math.cos(a))) + ",1000,9000");
				for (int k = 0; p0 > 0 && k < 3; k++)
					for (int w = 0; w < 4; w++)
						l.append(',').append(k == 0 ? p0 + 10 * (lap - 1) + w : (5 + k) * p0 + 20 * (lap - 1) + 10 * w);
				l.append('\n');
			}
			Files.writeString(d.resolve("LAP_" + lap + "_ALFANO6_LAP_" + namefile), l);
		}
		Files.writeString(d.resolve(namefile), csv);
		byte[] p = new byte[306];
		p[7] = 14;
		p[8] = 5;
		p[271] = 2;
		Files.write(d.resolve("PARAMETRE" + folder + ".dat"), p);
		if (setup != null) {
			StringBuilder s = new StringBuilder();
			for (int i = 0; i < 82; i++)
				s.append("row ").append(i).append(';').append(i < setup.length && setup[i] != null ? setup[i] : "").append('\n');
			Files.writeString(d.resolve("VisualDataV2GeneralSetup.csv"), s);
		}
		return folder;
	}

	/** Puts the folders in the analysis list, starts the program and waits for the laps of every listed session. */
	static void start(Path home, String... folders) throws Exception {
		Files.writeString(home.resolve("ADA PRO SOFTWARE/session_en_cours.csv"), String.join("\n", folders) + "\n");
		Program.start(home);
		Program.waitFor(() -> {
			for (int i = 0; i < choixsession._list_des_sessions_selectionnees_.getSize(); i++) {
				choixsession._session_ s = (choixsession._session_) choixsession._list_des_sessions_selectionnees_.Get(i);
				if (!s.liste_des_tours_totals.IsInitialized() || s.liste_des_tours_totals.getSize() <= s.nbre_de_lap)
					return false;
			}
			return choixsession._list_des_sessions_selectionnees_.getSize() == folders.length;
		});
	}

	/** Ticks the check box in column 0 of each row of a session table, as a click does. */
	static void tickAll(anywheresoftware.b4j.objects.TableViewWrapper table) throws Exception {
		Program.run(() -> {
			for (int i = 0; i < table.getItems().getSize(); i++)
				((CheckBox) ((Object[]) table.getItems().Get(i))[0]).fire();
		});
	}

	static List<String> row(anywheresoftware.b4j.objects.TableViewWrapper table, int r) throws Exception {
		return Program.fx(() -> {
			List<String> l = new ArrayList<>();
			for (Object o : (Object[]) table.getItems().Get(r))
				l.add(o instanceof Label ? ((Label) o).getText() : String.valueOf(o));
			return l;
		});
	}

	@Test
	void lapTimesOfTheTickedSessions() throws Exception {
		Path data = Files.createDirectories(home.resolve("ADA PRO SOFTWARE"));
		String a = session(data, "10-05-2024", "10:00", "ANNA", "LONATO", new int[] { 62500, 61200, 60800 }, 0, null);
		String b = session(data, "11-05-2024", "14:30", "ANNA", "LONATO", new int[] { 61900, 60100 }, 0, null);
		start(home, a, b);
		List<Throwable> thrown = new ArrayList<>(); // exceptions that reach the FX thread while the window opens
		Program.run(() -> Thread.currentThread().setUncaughtExceptionHandler((t, e) -> thrown.add(e)));
		Program.run(() -> gestionmenuaction._gestion_menu_action(codedivers._wordandroidcsv(1042), courbe._mainform));
		Program.waitFor(() -> evolution_session._mainformselectionsession.getShowing());
		Program.run(() -> Thread.currentThread().setUncaughtExceptionHandler(null));
		assertEquals(List.of(), thrown);
		assertEquals(2, (int) Program.fx(() -> evolution_session._tableviewevolutionsession.getItems().getSize()));
		tickAll(evolution_session._tableviewevolutionsession);
		assertEquals(2, (int) Program.fx(() -> evolution_session._liste_des_graphiques.getSize()));
		// scale: whole seconds around the fastest and slowest lap, the top pushed up one second
		assertEquals(6000, evolution_session._tps_lap_min);
		assertEquals(6300, evolution_session._tps_lap_max);
		assertEquals(List.of("1'02''50", "1'01''20", "1'00''80"), row(evolution_session._tableviewtpstour, 0));
		assertEquals(List.of("1'01''90", "1'00''10", ""), row(evolution_session._tableviewtpstour, 1));
		// laps of 62 s and more are filtered out of the curves and the table
		Program.run(() -> evolution_session._spinnertpsmax.getObject().getValueFactory().setValue(62));
		assertEquals(List.of("", "1'01''20", "1'00''80"), row(evolution_session._tableviewtpstour, 0));
		assertEquals(6200, evolution_session._tps_lap_max);
	}
}
