/*
 * Runs full downloads from a logger served by standin.Logger over USB, the wireless dongle and
 * Bluetooth, driving the real windows by node id and text. It then checks the folders, lap files
 * and summaries written under a temporary home. USB and the dongle use socat pseudo-terminal
 * pairs, and Bluetooth reaches a TCP port through the bluetooth.devices property. sessions writes
 * the logger's input with values chosen so that every downloaded number can be predicted.
 * partialTableDecoding instead feeds raw reply blocks straight into the download code. After each
 * test the logger and socat are stopped, and the next test waits until the link no longer reports
 * a connection.
 */
package b4j.ADA_WINDOWS_PRO;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import anywheresoftware.b4j.objects.Form;
import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Labeled;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.Window;

/** Downloads two sessions from the stand-in logger over USB, the wireless dongle and Bluetooth, as a user does. */
public class DownloadTest {
	/**
	 * Static, so they survive across test classes in one JVM; a non-null home means that
	 * startProgram has already run.
	 */
	static Path home, data;
	/**
	 * The socat process of the current test, or null when the test uses none.
	 */
	static Process socat;

	/** Starts the program once per JVM with a temporary user.home (also used by UpdateLoggerTest). */
	@BeforeAll
	static void startProgram() throws Exception {
		// Already started: user.home is only pointed back at this home.
		if (home != null) {
			System.setProperty("user.home", home.toString());
			return;
		}
		home = Files.createTempDirectory("download-home");
		System.setProperty("user.home", home.toString());
		data = home.resolve("ADA PRO SOFTWARE");
		Program.startFx();
		fx(() -> {
			// Starts the program through its own calls: the process globals first, then a 600x600
			// form on a new Stage, then _appstart with no arguments.
			main.initializeProcessGlobals();
			Form form = new Form();
			form.initWithStage(main.ba, new Stage(), 600, 600);
			main._appstart(form, new String[0]);
			return null;
		});
		// The program is ready once the main screen's form exists, is initialized and shows.
		waitFor("main screen", () -> courbe._mainform != null && courbe._mainform.IsInitialized() && courbe._mainform.getShowing());
	}

	@AfterEach
	void stopLogger() throws Exception {
		standin.Logger.stop();
		if (socat != null) {
			socat.destroy();
			socat.waitFor(); // its links are gone before the next pair is made
		}
		socat = null;
		// The next test must not begin while the program still reports "etat connecte".
		waitFor("link closed", () -> !bluetooth_usb_wireless._message_etat_connection.equals("etat connecte"));
	}

	/** Two sessions of three laps (two sectors each); RPM peaks at 10000 + 100 x lap + 1000 x session. */
	static Path sessions(String serial) throws Exception {
		// Each lap has 16 samples and RPM climbs from 9000 to its peak at i = 15. For session 1,
		// lap 2, that is 9000 + 15 * 2200 / 15 = 11200, which equals 10000 + 100 * 2 + 1000 * 1.
		StringBuilder b = new StringBuilder();
		for (int s = 1; s <= 2; s++) {
			// Session s is dated 2024-05-1s at 1s:30, so session 1 is 2024-05-11 at 11:30, which
			// the folder name shows as _110524_11H30.
			b.append("session\ndate 2024-05-1").append(s).append(" 1").append(s).append(":30\ncircuit Lonato\ndriver Mario\nchannels RPM SPEEDGPS T1\n");
			for (int k = 1; k <= 3; k++) {
				b.append("lap\n");
				for (int i = 0; i < 16; i++) {
					// A sector line after the first 8 samples splits each lap into two sectors of
					// 8 samples.
					if (i == 8)
						b.append("sector\n");
					int rpm = 9000 + i * (1000 + 100 * k + 1000 * s) / 15;
					// Each sample has six fields: RPM, speed 400 + 20i, the third channel 60 + k,
					// latitude and longitude stepping by 0.0001, and a constant 200.
					b.append(rpm).append(' ').append(400 + 20 * i).append(' ').append(60 + k).append(' ')
							.append(45.12 + 0.0001 * i).append(' ').append(4.65 + 0.0001 * i).append(" 200\n");
				}
			}
		}
		Path f = home.resolve("sessions-" + serial + ".txt");
		Files.writeString(f, b.toString());
		return f;
	}

	static void socatPair(String a, String b) throws Exception {
		// Skips the test when socat is not installed at /usr/bin/socat.
		Assumptions.assumeTrue(new File("/usr/bin/socat").canExecute(), "socat missing");
		// Two linked pseudo-terminals whose symlinks are a and b; the program opens a and the
		// logger opens b, in raw mode with echo off so that bytes pass through unchanged.
		socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + a, "pty,raw,echo=0,link=" + b).inheritIO().start();
		// The symlinks appear only once socat has set up both ends.
		waitFor("socat", () -> new File(a).exists() && new File(b).exists());
	}

	/** Checks the two downloaded sessions: folders, lap files with the stand-in's values, summary, chooser list. */
	static void checkSessions(String serial) throws Exception {
		// Done once two folders with summaries exist and the link reports "etat deconnecte".
		waitFor("download end", () -> folders(serial).size() == 2 && bluetooth_usb_wireless._message_etat_connection.equals("etat deconnecte"));
		for (int s = 1; s <= 2; s++) {
			Path dir = data.resolve(folders(serial).get(s - 1));
			String name = dir.getFileName().toString();
			// The 3 in the name matches the three laps of each session.
			assertTrue(name.startsWith("ALFANO7_LAP_SN" + serial + "_1" + s + "0524_1" + s + "H30_Mario_Lonato_3_"), name);
			List<String> summary = Files.readAllLines(dir.resolve(name.replace("ALFANO7_LAP_", "") + ".csv"));
			for (int k = 1; k <= 3; k++) {
				List<String> lap = Files.readAllLines(dir.resolve("LAP_" + k + "_" + name + ".csv"));
				assertTrue(lap.get(0).replace("\"", "").startsWith("Partiel,RPM,Speed GPS,T1,Lat.,Lon.,Altitude"), lap.get(0));
				// One header line plus the 16 samples.
				assertEquals(17, lap.size());
				String[] last = lap.get(16).replace("\"", "").split(",");
				// The last sample lies in sector 2. Its RPM is the peak 10000 + 100k + 1000s and
				// its T1 is 60 + k.
				assertEquals("2", last[0]);
				assertEquals(String.valueOf(10000 + 100 * k + 1000 * s), last[1]);
				assertEquals(String.valueOf(60 + k), last[3]);
				String[] row = summary.get(1 + k).replace("\"", "").split(",");
				assertEquals(String.valueOf(k), row[0]);
				assertArrayEquals(new String[] { "1600", "800", "800", "9000", String.valueOf(10000 + 100 * k + 1000 * s) },
						new String[] { row[1], row[2], row[3], row[8], row[9] });
			}
		}
		// The program's session list must hold both folders of this serial.
		waitFor("session chooser", () -> {
			int n = 0;
			for (int i = 0; i < choixsession._list_des_sessions_.getSize(); i++)
				if (((choixsession._session_) choixsession._list_des_sessions_.Get(i)).namefolder.contains("_SN" + serial + "_"))
					n++;
			return n == 2;
		});
	}

	/**
	 * A folder counts only once its summary file exists. The names are sorted, so session 1 (day
	 * 11) comes before session 2 (day 12).
	 */
	static List<String> folders(String serial) {
		List<String> l = new ArrayList<>();
		// list() returns null while data does not exist yet.
		String[] names = data.toFile().list();
		if (names != null)
			for (String n : names)
				if (n.contains("_SN" + serial + "_") && new File(data.toFile(), n + "/" + n.replace("ALFANO7_LAP_", "") + ".csv").exists())
					l.add(n);
		l.sort(null);
		return l;
	}

	/** Once the logger's sessions are listed (the single-download button is then hidden), clicks "download all". */
	static void downloadAll() throws Exception {
		// The single-download button is hidden once the logger's sessions are listed, and only
		// then is "download all" clicked.
		waitNode(n -> "Buttondonwload".equals(n.getId()) && !n.isVisible());
		click(waitNode(n -> "Buttondonwloadall".equals(n.getId()) && n.isVisible()));
	}

	static void menu(int word, String key) throws Exception {
		fx(() -> {
			// The menu dispatcher is called with the item's text, which is the word followed by "
			// (key)".
			gestionmenuaction._gestion_menu_action(codedivers._wordandroidcsv(word) + " (" + key + ")", main._mainform);
			return null;
		});
	}

	@Test
	void usbCable() throws Exception {
		// The program sees ttyUSB7 and the logger serves ttyUSB8.
		socatPair("/dev/ttyUSB7", "/dev/ttyUSB8");
		standin.Logger.start("--usb", "/dev/ttyUSB8", "--serial", "11111", sessions("11111").toString());
		menu(873, "F2");
		Node row = waitNode(n -> n instanceof Labeled && "/dev/ttyUSB7".equals(((Labeled) n).getText()));
		// The port is chosen by clicking the first child of the parent of its label.
		click(fx(() -> row.getParent().getChildrenUnmodifiable().get(0)));
		click(waitNode(n -> "ButtonConnect".equals(n.getId())));
		downloadAll();
		checkSessions("11111");
	}

	@Test
	void wirelessDongle() throws Exception {
		socatPair("/dev/ttyUSB5", "/dev/ttyUSB6");
		standin.Logger.start("--dongle", "/dev/ttyUSB6", "--serial", "12345", sessions("12345").toString());
		menu(874, "F3");
		Node row = waitNode(n -> n instanceof Labeled && "/dev/ttyUSB5".equals(((Labeled) n).getText()));
		click(fx(() -> row.getParent().getChildrenUnmodifiable().get(0)));
		click(waitNode(n -> "ButtonConnect".equals(n.getId())));
		// The logger is listed as ALFANO- plus the last four digits of its serial. The two replies
		// fed in together must then add a row ALFANO-2222 as well.
		Node logger = waitNode(n -> n instanceof Labeled && "ALFANO-2345".equals(((Labeled) n).getText()));
		fx(() -> listdriver._astream_newdata(twoScanReplies()));
		waitNode(n -> n instanceof Labeled && "ALFANO-2222".equals(((Labeled) n).getText()));
		Platform.runLater(() -> click0(logger)); // the PIN box waits in a nested event loop
		// The PIN is the last four digits of the serial.
		answerPin("2345");
		downloadAll();
		checkSessions("12345");
	}

	@Test
	void bluetoothRefusesWrongPinThenDownloads() throws Exception {
		standin.Logger.start("--tcp", "7070", "--serial", "13579", sessions("13579").toString());
		// Maps the Bluetooth name to the logger's TCP port on the local machine.
		System.setProperty("bluetooth.devices", "ALFANO-3579=127.0.0.1:7070");
		// The first round, with PIN 1234, is refused with message 797, the link closes and no
		// folder is written; the loop then repeats the whole scan with 3579.
		for (String pin : new String[] { "1234", "3579" }) {
			menu(872, "F1");
			click(waitNode(n -> "ButtonScan".equals(n.getId())));
			waitFor("discovery end", () -> listdriver._procedure_bluetooth.equals("Recherche terminée"));
			Node row = waitNode(n -> n instanceof Labeled && "ALFANO-3579".equals(((Labeled) n).getText()));
			click(fx(() -> row.getParent().getChildrenUnmodifiable().get(0)));
			click(waitNode(n -> "ButtonConnect".equals(n.getId())));
			answerPin(pin);
			if (pin.equals("1234")) {
				assertEquals(codedivers._wordandroidcsv(797), closeDialog());
				waitFor("link closed", () -> bluetooth_usb_wireless._message_etat_connection.equals("etat deconnecte"));
				assertEquals(0, folders("13579").size());
			}
		}
		downloadAll();
		checkSessions("13579");
	}

	/** With "Download pit out" ticked, the pit-out samples the logger holds come down as the session's lap 0. */
	@Test
	void pitOut() throws Exception {
		// Appends a block of two pit-out samples after the second session, whose folder is the one
		// read below.
		Path f = sessions("33333");
		Files.writeString(f, "pitout\n7000 300 70 45.1 4.6 200\n7100 310 71 45.1001 4.6001 201\n", java.nio.file.StandardOpenOption.APPEND);
		socatPair("/dev/ttyUSB7", "/dev/ttyUSB8");
		standin.Logger.start("--usb", "/dev/ttyUSB8", "--serial", "33333", f.toString());
		menu(873, "F2");
		Node row = waitNode(n -> n instanceof Labeled && "/dev/ttyUSB7".equals(((Labeled) n).getText()));
		click(fx(() -> row.getParent().getChildrenUnmodifiable().get(0)));
		// The box is clicked only when it is not already ticked, because a click toggles it.
		Node pit = waitNode(n -> "CheckBoxDownloadPitOut".equals(n.getId()) && n.isVisible());
		if (!fx(() -> ((javafx.scene.control.CheckBox) pit).isSelected()))
			click(pit);
		click(waitNode(n -> "ButtonConnect".equals(n.getId())));
		downloadAll();
		waitFor("download end", () -> folders("33333").size() == 2 && bluetooth_usb_wireless._message_etat_connection.equals("etat deconnecte"));
		String name = folders("33333").get(1);
		List<String> lap = Files.readAllLines(data.resolve(name + "/LAP_0_" + name + ".csv"));
		assertEquals(3, lap.size());
		// Latitude and longitude come down as whole numbers, multiplied by 1000000: 45.1001 gives
		// 45100100.
		assertTrue(lap.get(1).replace("\"", "").startsWith("1,7000,300,70,45100000,4600000,200,"), lap.get(1));
		assertTrue(lap.get(2).replace("\"", "").startsWith("1,7100,310,71,45100100,4600100,201,"), lap.get(2));
	}

	/** The scan replies of two more loggers (serials 11111 and 22222) arriving together in one read. */
	static byte[] twoScanReplies() {
		// Two 32-byte replies placed side by side. Each carries a 12-character text of 00066600
		// followed by the digit k + 1 four times, and 11111 * (k + 1) as 2 little-endian bytes at
		// offset 14.
		byte[] b = new byte[64];
		for (int k = 0; k < 2; k++) {
			b[32 * k] = 0x64;
			System.arraycopy(("00066600" + String.valueOf(k + 1).repeat(4)).getBytes(), 0, b, 32 * k + 1, 12);
			le(b, 32 * k + 14, 11111 * (k + 1), 2);
			b[32 * k + 17] = 9;
			b[32 * k + 19] = 80;
			b[32 * k + 21] = 2;
		}
		return b;
	}

	/** Closes the program's message box and returns its text. */
	static String closeDialog() throws Exception {
		// Presses the first button type of the first dialog pane found.
		Node pane = waitNode(n -> n instanceof javafx.scene.control.DialogPane);
		return fx(() -> {
			javafx.scene.control.DialogPane p = (javafx.scene.control.DialogPane) pane;
			((javafx.scene.control.Button) p.lookupButton(p.getButtonTypes().get(0))).fire();
			return p.getContentText();
		});
	}

	/** Pairs a logger for automatic download, then the program downloads its newest session by itself over the dongle. */
	@Test
	void automaticWirelessDownload() throws Exception {
		socatPair("/dev/ttyUSB5", "/dev/ttyUSB6");
		standin.Logger.start("--dongle", "/dev/ttyUSB6", "--serial", "24680", sessions("24680").toString());
		Files.writeString(data.resolve("liste_des_PORT_COM_WIRELESS.csv"), "/dev/ttyUSB5\n"); // the dongle used before
		// the auto-download window: turn it on; the service starts on the dongle as at the next start; add the logger
		fx(() -> courbe._ouverture_fenetre("wirelessauto"));
		// Turns automatic download on, then closes the window, reruns its initialisation and
		// reopens it. After that, main._port_com must be the dongle port read from
		// liste_des_PORT_COM_WIRELESS.csv.
		click(waitNode(n -> "CheckBoxAutoDownload".equals(n.getId())));
		fx(() -> {
			wirelessauto._mainform.Close();
			wirelessauto._initialisation_wireless_auto();
			courbe._ouverture_fenetre("wirelessauto");
			return null;
		});
		assertEquals("/dev/ttyUSB5", main._port_com);
		click(waitNode(n -> "ButtonAutoDownload".equals(n.getId()) && n.isVisible()));
		Node logger = waitNode(n -> n instanceof Labeled && "ALFANO-4680".equals(((Labeled) n).getText()));
		fx(() -> newautoalfanowireless._astream_newdata(twoScanReplies()));
		waitNode(n -> n instanceof Labeled && "ALFANO-2222".equals(((Labeled) n).getText()));
		Platform.runLater(() -> click0(logger));
		answerPin("4680");
		// Pairing is done once the program's list of automatic loggers holds one entry; its file
		// then contains 000666004680.
		waitFor("paired", () -> wirelessauto._liste_des_auto_wireless1.getSize() == 1);
		fx(() -> {
			wirelessauto._mainform.Close();
			return null;
		});
		assertTrue(Files.readString(data.resolve("liste_des_auto_wireless.csv")).contains("000666004680"));
		// Only the newest session is downloaded: a single folder, dated 12-05-2024 at 12:30.
		waitFor("automatic download", () -> folders("24680").size() == 1 && bluetooth_usb_wireless._message_etat_connection.equals("etat deconnecte"));
		assertTrue(folders("24680").get(0).startsWith("ALFANO7_LAP_SN24680_120524_12H30_Mario_Lonato_3_"));
		fx(() -> {
			// Turns automatic download off and stops its timer and port, so that they stay idle
			// during later tests.
			main._configuration.auto_donwload_wireless = "0";
			wirelessauto._timerautowireless.setEnabled(false);
			wirelessauto._usb_auto_wireless.Close();
			return null;
		});
	}

	/**
	 * The partial table: two sectors by three laps of 62-byte records (RPM and T3 named, one S2 channel unnamed),
	 * arriving as one 257-byte block and then the rest, each block with its XOR byte to skip.
	 */
	@Test
	void partialTableDecoding() throws Exception {
		// The record size that the sensor masks and sector count set below must produce.
		int tp = 62;
		byte[] table = new byte[3 * 2 * tp];
		for (int k = 1; k <= 3; k++)
			for (int q = 1; q <= 2; q++) {
				// Records are ordered by lap, then by sector; lap 2, sector 1 starts at (1 * 2 +
				// 0) * 62 = 124.
				int r = ((k - 1) * 2 + q - 1) * tp;
				le(table, r, 700 + q, 4); // sector time
				le(table, r + 4, 1400 + k, 4); // lap time
				le(table, r + 8, 5000 + 1000 * (k - 1), 3); // lap start
				le(table, r + 11, 5000 + 1000 * k, 3); // lap end
				le(table, r + 40, 8000 + q, 2); // RPM min, max
				le(table, r + 42, 11000 + 10 * k + q, 2);
				le(table, r + 44, 50, 2); // T3 min, max
				le(table, r + 46, 90 + q, 2);
				le(table, r + 48, 7, 2); // the S2 channel
				// The values at offsets 52 and 56 are the ones read back as SpeedADSGPS1 and
				// SpeedADSGPS3.
				le(table, r + tp - 10, 12000 + k, 2);
				le(table, r + tp - 6, 4100, 2);
			}
		fx(() -> {
			// Sets the state a download holds just before the partial table: one session to fetch,
			// the folder PARTIELS, two sectors and three laps.
			main._type_connection = "";
			if (!bluetooth_usb_wireless._lbltelechargementencours.IsInitialized())
				bluetooth_usb_wireless._lbltelechargementencours.Initialize(bluetooth_usb_wireless.ba, "");
			if (!bluetooth_usb_wireless._timerretentative.IsInitialized())
				bluetooth_usb_wireless._timerretentative.Initialize(bluetooth_usb_wireless.ba, "TimerRetentative", 10000);
			downloaddata._list_des_sessions_a_telecharger.Initialize();
			downloaddata._list_des_sessions_a_telecharger.Add(1);
			downloaddata._compteur_session_a_telecharger = 0;
			Files.createDirectories(data.resolve("PARTIELS"));
			downloaddata._session_en_cours = 1;
			downloaddata._namefolder = "PARTIELS";
			downloaddata._data_session_ s = downloaddata._tableau_session[1];
			s.Configuration_sensor_1 = (1 << 1) | (1 << 13);
			s.Configuration_sensor_2 = (1 << 31) | (1 << 4);
			s.Nbre_de_champ = 2;
			s.Number_Lap_session = 3;
			for (int k = 0; k < 4; k++)
				downloaddata._sessionlap[k].Initialize();
			// The record size is derived from the masks and the sector count, and must come to 62.
			downloaddata._calcul_taille_echantillon_partiel();
			assertEquals(tp, downloaddata._taille_echantillon_partiel);
			downloaddata._session_fichier_bin.Initialize(data.toString(), "fichier_partiel.dat", false);
			downloaddata._nbre_de_byte_echantillon_a_telecharger = table.length;
			downloaddata._nbre_de_byte_echantillon_deja_telecharges = 0;
			// The 372-byte table is fed as a 256-byte block and then a 116-byte block.
			for (int from = 0; from < table.length; from += 256) {
				int n = Math.min(256, table.length - from), x = 0;
				// From the second block on, the previous call must already have asked for the next
				// partial block.
				if (from > 0)
					assertEquals("FLASH_SECTOR_PARTIEL", bluetooth_usb_wireless._commandbluetooth);
				for (int i = 0; i < 2 * 257; i++) // reply: this block and the next (or 0xFF padding), each with its XOR
					bluetooth_usb_wireless._tampon[i] = (byte) 0xFF;
				// The block is copied over slots filled with 0xFF, and the XOR of its bytes is
				// stored at index 256.
				for (int i = 0; i < n; i++)
					x ^= bluetooth_usb_wireless._tampon[i] = table[from + i];
				bluetooth_usb_wireless._tampon[256] = (byte) x;
				// The first block is passed as a 257-byte reply and the later one as 514 bytes,
				// that is, two slots.
				bluetooth_usb_wireless._taille_de_la_reponse = from == 0 ? 257 : 514;
				downloaddata._enregistrement_des_partiel();
			}
			return null;
		});
		// The retry timer is stopped after the pause, so it stays off during later tests.
		Thread.sleep(300);
		fx(() -> {
			bluetooth_usb_wireless._timerretentative.setEnabled(false);
			return null;
		});
		// Lap 1 starts at 5000, and laps 1 to 3 end at 6000, 7000 and 8000.
		assertArrayEquals(new int[] { 5000, 6000, 7000, 8000 }, java.util.Arrays.copyOf(downloaddata._adresse_flash_fin_tour, 4));
		for (int k = 1; k <= 3; k++) {
			downloaddata._parametre_lap lap = downloaddata._sessionlap[k];
			assertEquals(k, lap.lap);
			assertEquals(1400 + k, lap.Timelap);
			// The sector times are 701 and 702. Each minimum comes from sector 1 and each maximum
			// from sector 2, for example RPM 8001 and 11000 + 10k + 2, while channels outside the
			// masks stay 0.
			assertArrayEquals(new int[] { 701, 702, 8001, 11000 + 10 * k + 2, 0, 0, 50, 92, 0, 12000 + k, 4100 },
					new int[] { lap.Tableau_Partiel_1.TimePartiel, lap.Tableau_Partiel_2.TimePartiel, lap.MinRpm, lap.MaxRpm, lap.MinSpeedGPS,
							lap.MaxT1, lap.MinT3, lap.MaxT3, lap.MaxGear, lap.SpeedADSGPS1, lap.SpeedADSGPS3 });
		}
		// then lap 1 is requested from the start address, and the session image is open in the session folder
		assertEquals(1, downloaddata._lap_en_cours);
		assertEquals("READ_EXT_FLASH_BLOCK", bluetooth_usb_wireless._commandbluetooth);
		assertEquals(5000, downloaddata._adress_flash_en_cours_donwload);
		// Lap 1 spans 5000 to 6000, so 1000 bytes are requested from address 5000.
		assertEquals(1000, downloaddata._nbre_de_byte_echantillon_a_telecharger);
		assertTrue(Files.exists(data.resolve("PARTIELS/IMAGEPARTIELS.bin")));
	}

	/**
	 * Writes the n low bytes of v in little-endian order; v = 701 with n = 4 gives BD 02 00 00.
	 */
	static void le(byte[] b, int at, int v, int n) {
		for (int i = 0; i < n; i++)
			b[at + i] = (byte) (v >> (8 * i));
	}

	static void answerPin(String pin) throws Exception {
		// Types the PIN into the input box and presses its validate button.
		Node field = waitNode(n -> "TextFieldInputBox".equals(n.getId()));
		fx(() -> {
			((javafx.scene.control.TextField) field).setText(pin);
			return null;
		});
		click(waitNode(n -> "ButtonValider".equals(n.getId())));
	}

	// ---- driving the program like a user ----

	static Node waitNode(Predicate<Node> p) throws Exception {
		// A one-element array, so the lambda can hand back the node it found.
		Node[] found = new Node[1];
		waitFor("view", () -> {
			// Every showing window is searched, so nodes in dialogs and other stages are found
			// too.
			for (Window w : Window.getWindows())
				if (w.isShowing() && (found[0] = find(w.getScene().getRoot(), p)) != null)
					return true;
			return false;
		});
		return found[0];
	}

	static Node find(Node n, Predicate<Node> p) {
		if (p.test(n))
			return n;
		// Node items of a ListView are not its children, so they are searched directly, but only
		// once a cell has placed them in a scene.
		if (n instanceof javafx.scene.control.ListView)
			for (Object o : ((javafx.scene.control.ListView<?>) n).getItems())
				if (o instanceof Node && ((Node) o).getScene() != null && find((Node) o, p) != null) // a row once its cell shows it
					return find((Node) o, p);
		if (n instanceof Parent)
			for (Node c : ((Parent) n).getChildrenUnmodifiable()) {
				Node r = find(c, p);
				if (r != null)
					return r;
			}
		return null;
	}

	static void click(Node n) throws Exception {
		fx(() -> click0(n));
	}

	/** A primary-button click at the centre of n (scene coordinates, as the event expects them). */
	static Object click0(Node n) {
		// Pressed, released and clicked are fired in that order at the centre, each with the
		// primary button down and stillSincePress true.
		javafx.geometry.Bounds b = n.localToScene(n.getBoundsInLocal());
		double x = b.getCenterX(), y = b.getCenterY();
		for (javafx.event.EventType<MouseEvent> t : List.of(MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED))
			n.fireEvent(new MouseEvent(t, x, y, x, y, MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, false, false, true, null));
		return null;
	}

	static void waitFor(String what, Callable<Boolean> c) throws Exception {
		// Polls every 50 ms up to 1200 times, about 60 seconds, and evaluates the condition on the
		// FX thread.
		for (int i = 0; i < 1200; i++) {
			if (fx(c))
				return;
			Thread.sleep(50);
		}
		fail("timed out waiting for " + what);
	}

	static <T> T fx(Callable<T> c) throws Exception {
		CompletableFuture<T> f = new CompletableFuture<>();
		// Runs c on the FX thread and passes back its result or exception. Called from the FX
		// thread itself, f.get blocks that thread until the 30-second timeout.
		Platform.runLater(() -> {
			try {
				f.complete(c.call());
			} catch (Throwable e) {
				f.completeExceptionally(e);
			}
		});
		return f.get(30, TimeUnit.SECONDS);
	}
}
