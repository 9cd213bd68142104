package b4j.ADA_WINDOWS_PRO;

import static b4j.ADA_WINDOWS_PRO.DownloadTest.click;
import static b4j.ADA_WINDOWS_PRO.DownloadTest.data;
import static b4j.ADA_WINDOWS_PRO.DownloadTest.fx;
import static b4j.ADA_WINDOWS_PRO.DownloadTest.waitFor;
import static b4j.ADA_WINDOWS_PRO.DownloadTest.waitNode;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Labeled;

/** The other exchanges with the stand-in logger: firmware updates, start picture, race displays, circuits. */
public class UpdateLoggerTest {
	/**
	 * Shared by all tests, so a file left by one test is still there for the next; firmwareUpdates
	 * deletes its section files before each product for that reason.
	 */
	static Path rec;

	@BeforeAll
	static void start() throws Exception {
		DownloadTest.startProgram();
		rec = Files.createTempDirectory("logger-rec");
	}

	@AfterEach
	void stop() throws Exception {
		// Clears the preset chooser path so that a later test cannot pick up a stale file.
		anywheresoftware.b4j.objects.FileChooserWrapper.testAnswer = null;
		new DownloadTest().stopLogger();
	}

	/** Starts the stand-in on the USB pair with these options. */
	static void logger(String... options) throws Exception {
		DownloadTest.socatPair("/dev/ttyUSB7", "/dev/ttyUSB8");
		// The four fixed arguments come first, then the options; logger("--product", "9") gives
		// --usb /dev/ttyUSB8 --record <rec> --product 9.
		String[] a = new String[options.length + 4];
		System.arraycopy(new String[] { "--usb", "/dev/ttyUSB8", "--record", rec.toString() }, 0, a, 0, 4);
		System.arraycopy(options, 0, a, 4, options.length);
		standin.Logger.start(a);
	}

	/** Picks the USB cable in the connection-type list (when asked), then the stand-in's port, then Connect. */
	static void connectUsb(boolean asked) throws Exception {
		// When asked, the connection-type list is answered with the entry from word-list row 873
		// and OK.
		if (asked)
			answer(codedivers._wordandroidcsv(873), "OK");
		// The port name is a label inside its row; clicking the first child of that row selects
		// the port.
		Node row = waitNode(n -> n instanceof Labeled && "/dev/ttyUSB7".equals(((Labeled) n).getText()));
		click(fx(() -> row.getParent().getChildrenUnmodifiable().get(0)));
		click(waitNode(n -> "ButtonConnect".equals(n.getId())));
	}

	/** Answers the program's dialog: picks choice (in a list dialog) when given, then presses the button so labelled; returns its text. */
	static String answer(String choice, String button) throws Exception {
		// Waits for whatever dialog the program shows next, so it must be called after the action
		// that opens the dialog.
		Node pane = waitNode(n -> n instanceof DialogPane);
		return fx(() -> {
			DialogPane p = (DialogPane) pane;
			if (choice != null)
				((ComboBox<String>) p.lookup(".combo-box")).setValue(choice);
			// With button null the first button type is fired; otherwise the first whose text
			// matches is fired, and if none matches nothing is pressed.
			for (ButtonType t : p.getButtonTypes())
				if (button == null || t.getText().equals(button)) {
					((Button) p.lookupButton(t)).fire();
					break;
				}
			// The content text is read after the button fires, from the same pane.
			return p.getContentText();
		});
	}

	/**
	 * Queues the menu action on the FX thread and returns at once, so the caller can answer the
	 * dialogs it opens; an exception is rethrown on the FX thread and not in the test.
	 */
	static void later(String menu) {
		Platform.runLater(() -> {
			try {
				gestionmenuaction._gestion_menu_action(menu, main._mainform);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	static byte[] asset(String name) throws Exception {
		// Reads the program's bundled files from the classpath folder /Files, the same assets the
		// firmware sections are compared with.
		return UpdateLoggerTest.class.getResourceAsStream("/Files/" + name).readAllBytes();
	}

	@Test
	void startPicture() throws Exception {
		// a one-pixel checkerboard of the largest size encodes to 68614 bytes, more than the logger takes: said, not sent
		java.awt.image.BufferedImage big = new java.awt.image.BufferedImage(268, 128, java.awt.image.BufferedImage.TYPE_INT_RGB);
		// Each column lights every other pixel and starts on its own parity, so neighbouring
		// pixels always alternate.
		for (int x = 0; x < 268; x++)
			for (int y = x % 2; y < 128; y += 2)
				big.setRGB(x, y, 0xFFFFFF);
		Path dir = Files.createTempDirectory("picture");
		javax.imageio.ImageIO.write(big, "png", dir.resolve("big.png").toFile());
		anywheresoftware.b4j.objects.FileChooserWrapper.testAnswer = dir.resolve("big.png").toString();
		// The first attempt runs with no logger started; the oversized picture must end in the
		// dialog text from word-list row 185, before any connection.
		later(codedivers._wordandroidcsv(950));
		assertEquals(codedivers._wordandroidcsv(185), answer(null, null));
		java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(200, 100, java.awt.image.BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D g = img.createGraphics();
		g.fillOval(40, 10, 120, 80);
		g.dispose();
		javax.imageio.ImageIO.write(img, "png", dir.resolve("kart.png").toFile());
		// The logger is started only now, for the picture that fits.
		logger("--product", "9");
		anywheresoftware.b4j.objects.FileChooserWrapper.testAnswer = dir.resolve("kart.png").toString();
		later(codedivers._wordandroidcsv(950));
		connectUsb(true);
		assertEquals(codedivers._wordandroidcsv(19), answer(null, null));
		assertArrayEquals(Files.readAllBytes(data.resolve("image_personnalise.bin")), Files.readAllBytes(rec.resolve("image.bin")));
	}

	/** Preview, send to slot 2, download back from the logger, delete: the race display "Sprint". */
	@Test
	void raceDisplays() throws Exception {
		Path dir = data.resolve("Affichage_Course");
		Files.createDirectories(dir);
		// Three lines for the Sprint display, which the later download must reproduce exactly.
		Files.writeString(dir.resolve("Sprint.csv"), "1;2000\n91;5000\n101;12000\n");
		logger("--product", "9");
		later(codedivers._wordandroidcsv(1099));
		answer("Sprint", null);
		// The preview is checked by waiting for these three labels to appear.
		for (String label : new String[] { "LAP TIME", "RPM", "SPEED" })
			waitNode(n -> n instanceof Labeled && label.equals(((Labeled) n).getText()));
		later(codedivers._wordandroidcsv(261));
		answer("Sprint", null);
		// The slot is chosen by its list text, the word-list row 262 entry followed by " 2".
		answer(codedivers._wordandroidcsv(262) + " 2", null);
		connectUsb(true);
		waitFor("display sent", () -> Files.exists(rec.resolve("eeprom_p18_o45.bin")) && bluetooth_usb_wireless._message_etat_connection.equals("etat deconnecte"));
		// The local copy is removed so that only the download from the logger can bring it back.
		Files.delete(dir.resolve("Sprint.csv"));
		later(codedivers._wordandroidcsv(260));
		connectUsb(true);
		assertEquals(codedivers._wordandroidcsv(1123), answer(null, null));
		// Carriage returns are stripped so the comparison does not depend on the line endings the
		// program writes.
		assertEquals("1;2000\n91;5000\n101;12000\n", Files.readString(dir.resolve("Sprint.csv")).replace("\r", ""));
		later(codedivers._wordandroidcsv(259));
		answer("Sprint", null);
		// The deletion is confirmed with the button labelled by word-list row 262's neighbour
		// entry, row 40.
		answer(null, codedivers._wordandroidcsv(40));
		waitFor("deleted", () -> !Files.exists(dir.resolve("Sprint.csv")));
	}

	/** Shares the race displays as a zip into a folder the user picks, then imports them back from it. */
	@Test
	void shareImportDisplays() throws Exception {
		Path dir = data.resolve("Affichage_Course"), out = Files.createTempDirectory("share");
		Files.createDirectories(dir);
		Files.writeString(dir.resolve("Rain.csv"), "1;2000\n");
		Files.writeString(dir.resolve("Endurance.csv"), "91;5000\n101;12000\n");
		// The chooser answers with a file path, but the program writes its own file name into that
		// file's folder.
		anywheresoftware.b4j.objects.FileChooserWrapper.testAnswer = out.resolve("my_displays.zip").toString();
		later(codedivers._wordandroidcsv(804));
		Path zip = out.resolve("Exportation_affichages_course.zip");
		// The zip must end up only in the chosen folder, with no copy left in the data folder.
		waitFor("shared", () -> Files.exists(zip) && !Files.exists(data.resolve("Exportation_affichages_course.zip")));
		Files.delete(dir.resolve("Rain.csv"));
		// Endurance is changed locally so the import has to overwrite it with the shared content.
		Files.writeString(dir.resolve("Endurance.csv"), "1;1\n");
		anywheresoftware.b4j.objects.FileChooserWrapper.testAnswer = zip.toString();
		later(codedivers._wordandroidcsv(807));
		waitFor("imported", () -> Files.exists(dir.resolve("Rain.csv")) && Files.readString(dir.resolve("Endurance.csv")).equals("91;5000\n101;12000\n"));
		assertEquals("1;2000\n", Files.readString(dir.resolve("Rain.csv")));
		// The chosen folder, with a trailing separator, is stored as the new default path.
		assertEquals(out + File.separator, Files.readString(data.resolve("chemin_acces_defaut_client.txt")));
		// Cleanup, so the other tests that use Affichage_Course find no leftover displays.
		Files.delete(dir.resolve("Rain.csv"));
		Files.delete(dir.resolve("Endurance.csv"));
	}

	/** Reads the logger's circuit, sends a PC circuit to it, and copies the logger's circuit to the PC. */
	@Test
	void circuits() throws Exception {
		byte[] pc = new byte[8192];
		// The 8192-byte circuit image is filled with 0xFF from byte 123 on; the fields below write
		// into its first part.
		java.util.Arrays.fill(pc, 123, 8192, (byte) 0xFF);
		byte[] name = "*P* OVAL".getBytes();
		System.arraycopy(name, 0, pc, 0, name.length);
		// Byte 50 holds the name length, 8 for "*P* OVAL".
		pc[50] = (byte) name.length;
		DownloadTest.le(pc, 51, 9, 2);
		DownloadTest.le(pc, 57, 900, 2);
		pc[59] = 1;
		DownloadTest.le(pc, 80, 45100000, 4);
		DownloadTest.le(pc, 84, 4600000, 4);
		// 40 points of 11 bytes each, 440 bytes starting at byte 123; the last point ends at 123 +
		// 11 * 40 = 563.
		DownloadTest.le(pc, 120, 11 * 40, 3);
		for (int j = 0; j < 40; j++) {
			double a = j * Math.PI / 20;
			// The points lie on an ellipse around the centre written at bytes 80 and 84, with
			// offsets of up to 500 and 800.
			DownloadTest.le(pc, 123 + 11 * j, 45100000 + (int) (500 * Math.sin(a)), 4);
			DownloadTest.le(pc, 127 + 11 * j, 4600000 + (int) (800 * Math.cos(a)), 4);
			DownloadTest.le(pc, 131 + 11 * j, 500, 2);
			// Byte 10 of each point counts up by 6, from 0 at the first point to 234 at the last.
			pc[133 + 11 * j] = (byte) (j * 6);
		}
		Path dir = data.resolve("CircuitProfessionnels");
		Files.createDirectories(dir);
		Files.write(dir.resolve("OVAL_ID009.trackALFANO"), pc);
		Path tracks = Files.writeString(rec.resolve("tracks.txt"), "track 7 45.123456 4.656321 KART 7\n");
		logger("--product", "9", tracks.toString());
		later(codedivers._wordandroidcsv(519));
		click(waitNode(n -> "ButtonConnectionUSB".equals(n.getId())));
		// No connection-type list is shown here, because the USB button was already pressed.
		connectUsb(false);
		Node logger = waitNode(n -> n instanceof Labeled && String.valueOf(((Labeled) n).getText()).contains("KART 7"));
		// Reading the logger's circuits stores each one in the provisional folder, named with its
		// name and its three-digit id.
		waitFor("logger circuit", () -> Files.exists(data.resolve("CircuitProvisoireProfessionnels/KART_7_ID007.trackALFANO")));
		// PC -> logger
		Node row = waitNode(n -> n instanceof Labeled && String.valueOf(((Labeled) n).getText()).contains("OVAL"));
		click(fx(() -> row.getParent().getChildrenUnmodifiable().get(0)));
		click(waitNode(n -> "ButtonAppToAlfano".equals(n.getId()) && n.isVisible()));
		waitFor("circuit sent", () -> Files.exists(rec.resolve("track2.bin")));
		// The circuit sent must equal the PC file byte for byte.
		assertArrayEquals(pc, Files.readAllBytes(rec.resolve("track2.bin")));
		// logger -> PC
		click(fx(() -> logger.getParent().getChildrenUnmodifiable().get(0)));
		click(waitNode(n -> "ButtonAlfanoToApp".equals(n.getId()) && n.isVisible()));
		waitFor("circuit copied", () -> Files.exists(dir.resolve("KART_7_ID007.trackALFANO")));
		// Closes the circuit window so that its nodes are not found by later tests.
		fx(() -> {
			circuitprofessionnelalfano._mainform.Close();
			return null;
		});
	}

	/** The value typed under "Password ALFANO" is the one start-up reads back. */
	@Test
	void developerPassword() throws Exception {
		later("Password ALFANO");
		DownloadTest.answerPin("nolissage");
		waitFor("saved", () -> main._developpeur_arnaud.equals("nolissage"));
		// The password is stored as the first line of this csv, which start-up reads back.
		assertEquals("nolissage", Files.readAllLines(data.resolve("Developpeur_Exemple.csv")).get(0));
	}

	@Test
	void firmwareUpdates() throws Exception {
		String[][] products = { { "ALFANO 6", "7", "DATABASE_ALFANO6_v223", "logo_ALFANO6", "languages_ALFANO6", "ALFANO6_7v81", "BOX12_7v81" },
				{ "ALFANO 7", "9", "DATABASE_ALFANO7_v223", "logo_ALFANO7", "languages_ALFANO7", "ALFANO7_8v24", "BOX12_8v24" } };
		for (String[] p : products) {
			for (int k = 0; k < 5; k++)
				Files.deleteIfExists(rec.resolve("section" + k + ".bin"));
			logger("--product", p[1], "--versions", "700,700,200,700,700");
			later("Updater " + p[0]);
			connectUsb(true);
			// The first dialog is answered with the button labelled by word-list row 7.
			answer(null, codedivers._wordandroidcsv(7)); // the track database now
			assertEquals(codedivers._wordandroidcsv(19), answer(null, null));
			for (int k = 0; k < 5; k++)
				assertArrayEquals(asset(p[2 + k] + ".bin"), Files.readAllBytes(rec.resolve("section" + k + ".bin")), p[0] + " section " + k);
			// Calls the @AfterEach method directly, so the next product starts on a fresh logger
			// on the same serial pair.
			stop();
		}
		// an ALFANO 7 already at the program's versions has nothing to update
		logger("--product", "9");
		later("Updater ALFANO 7");
		connectUsb(true);
		assertEquals(codedivers._wordandroidcsv(188), answer(null, null));
		stop();
		// the LEGEND updater always goes over Bluetooth; its logo, languages and program are always sent
		standin.Logger.start("--tcp", "7070", "--product", "4", "--serial", "22222", "--record", rec.toString());
		System.setProperty("bluetooth.devices", "ALFANO-2222=127.0.0.1:7070");
		later("Updater LEGEND");
		click(waitNode(n -> "ButtonScan".equals(n.getId())));
		Node row = waitNode(n -> n instanceof Labeled && "ALFANO-2222".equals(((Labeled) n).getText()));
		click(fx(() -> row.getParent().getChildrenUnmodifiable().get(0)));
		click(waitNode(n -> "ButtonConnect".equals(n.getId())));
		assertEquals(codedivers._wordandroidcsv(19), answer(null, null));
		String[] legend = { "logo_LEGEND", "languages_LEGEND", "LEGEND_1v22" };
		// Only sections 1 to 3 are checked; legend[k - 1] is the asset expected in section k.
		for (int k = 1; k <= 3; k++)
			assertArrayEquals(asset(legend[k - 1] + ".bin"), Files.readAllBytes(rec.resolve("section" + k + ".bin")), "LEGEND section " + k);
	}
}
