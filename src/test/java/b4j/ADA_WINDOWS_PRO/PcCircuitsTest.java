package b4j.ADA_WINDOWS_PRO;

import static b4j.ADA_WINDOWS_PRO.Program.answer;
import static b4j.ADA_WINDOWS_PRO.Program.fx;
import static b4j.ADA_WINDOWS_PRO.Program.later;
import static b4j.ADA_WINDOWS_PRO.Program.run;
import static b4j.ADA_WINDOWS_PRO.Program.waitFor;
import static b4j.ADA_WINDOWS_PRO.SettingsTest.click;
import static b4j.ADA_WINDOWS_PRO.SettingsTest.menu;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import javafx.scene.Node;
import javafx.scene.control.CheckBox;
import javafx.scene.control.TextField;
import javafx.scene.layout.Pane;

/** The PC side of the professional circuits (menu 519): list, view, edit on the canvas, edit by hand, delete, share, import. */
@TestMethodOrder(MethodOrderer.MethodName.class)
public class PcCircuitsTest {
	@TempDir
	static Path home;
	static Path dir;
	static final String FILE = "KART_7_ID007.trackALFANO";

	/** An 8192-byte circuit (specs circuits.md 0.2): 300 samples on an oval at 10 Hz, start line and one split. */
	static byte[] track() {
		ByteBuffer b = ByteBuffer.allocate(8192).order(ByteOrder.LITTLE_ENDIAN);
		Arrays.fill(b.array(), 0, 55, (byte) 0xFF);
		Arrays.fill(b.array(), 123, 8192, (byte) 0xFF);
		b.put(0, "*P* KART \u0007".getBytes()).put(50, (byte) 10).putShort(51, (short) 7).putShort(57, (short) 1180).put(59, (byte) 2);
		int[][] s = new int[300][];
		for (int j = 0; j < 300; j++) {
			double a = 2 * Math.PI * j / 300;
			s[j] = new int[] { (int) Math.round(45123456 + 2000 * Math.sin(a)), (int) Math.round(4656321 + 3000 * (1 - Math.cos(a))) };
			b.putInt(123 + 11 * j, s[j][0]).putInt(127 + 11 * j, s[j][1]).putShort(131 + 11 * j, (short) 400).put(133 + 11 * j, (byte) (j * 256 / 300));
		}
		b.putInt(80, s[0][0]).putInt(84, s[0][1]).put(88, (byte) 0).put(89, (byte) 1);
		b.putShort(90, (short) (s[150][0] - s[0][0])).putShort(92, (short) (s[150][1] - s[0][1])).put(94, (byte) 128).put(95, (byte) 1);
		b.put(120, (byte) (3300 & 255)).put(121, (byte) (3300 >> 8));
		return b.array();
	}

	@BeforeAll
	static void start() throws Exception {
		dir = Files.createDirectories(home.resolve("ADA PRO SOFTWARE/CircuitProfessionnels"));
		Files.write(dir.resolve(FILE), track());
		Program.start(home);
		menu(519);
		waitFor(() -> circuitprofessionnelalfano._mainform != null && circuitprofessionnelalfano._mainform.getShowing() && rows() == 1);
	}

	/** On the FX thread: the number of PC rows. */
	static int rows() {
		return circuitprofessionnelalfano._listviewcircuitpc.getItems().getSize();
	}

	/** On the FX thread: node k of PC row r (0 check box, 1 name, 2 edit button, 3 edit-by-hand button). */
	static Node cell(int r, int k) {
		return ((Pane) circuitprofessionnelalfano._listviewcircuitpc.getItems().Get(r)).getChildren().get(k);
	}

	static byte[] read(String name) throws Exception {
		return Files.readAllBytes(dir.resolve(name));
	}

	/** The next file chooser answers path ("" = cancelled, null = the real chooser again). */
	static void chooserAnswers(String path) {
		anywheresoftware.b4j.objects.FileChooserWrapper.testAnswer = path;
	}

	@Test
	void a_listAndView() throws Exception {
		assertEquals("*P* KART 7", fx(() -> ((javafx.scene.control.Label) cell(0, 1)).getText()));
		run(() -> circuitprofessionnelalfano._listviewcircuitpc.getObject().getSelectionModel().select(0));
		String label = fx(() -> circuitprofessionnelalfano._labelpartielcircuit.getText());
		assertTrue(label.contains("2") && label.contains("1180"), label);
	}

	@Test
	void b_editOnCanvas() throws Exception {
		later(() -> click(cell(0, 2)));
		waitFor(() -> modifiercircuit._mainform != null && modifiercircuit._mainform.getShowing());
		run(() -> modifiercircuit._seekbardistance.setValue(75));
		assertTrue(fx(() -> modifiercircuit._buttonaddpartial.getVisible()));
		later(() -> click(modifiercircuit._buttonaddpartial.getObject()));
		waitFor(() -> modifiercircuit._buttonsave.getVisible());
		later(() -> click(modifiercircuit._buttonsave.getObject()));
		answer(codedivers._wordandroidcsv(40));
		waitFor(() -> !modifiercircuit._mainform.getShowing());
		byte[] b = read(FILE);
		assertEquals(3, b[59]);
		assertEquals(3, b[95]); // the new sector comes second in lap order, made on the PC
		assertEquals(1, b[101]);
		assertEquals('*', b[0]);
	}

	@Test
	void c_editByHand() throws Exception {
		later(() -> click(cell(0, 3)));
		waitFor(() -> modifiercircuitmanuellement._mainform != null && modifiercircuitmanuellement._mainform.getShowing()
				&& modifiercircuitmanuellement._gmap.IsReady());
		// two characters typed into sector 2's latitude: the field being typed in stays in its row
		TextField f = fx(() -> (TextField) ((Pane) modifiercircuitmanuellement._listviewpointgps.getItems().Get(2)).getChildren().get(1));
		run(() -> f.setText(f.getText() + "1"));
		run(() -> f.setText(f.getText() + "2"));
		assertSame(f, fx(() -> ((Pane) modifiercircuitmanuellement._listviewpointgps.getItems().Get(2)).getChildren().get(1)));
		later(() -> click(modifiercircuitmanuellement._buttonaddpartial.getObject()));
		later(() -> click(modifiercircuitmanuellement._buttonsave.getObject()));
		answer(codedivers._wordandroidcsv(40));
		waitFor(() -> rows() == 2);
		String made;
		try (var l = Files.list(dir)) {
			made = l.map(p -> p.getFileName().toString()).filter(n -> n.startsWith("_P__")).findFirst().orElseThrow();
		}
		assertFalse(made.contains(" "), made);
		assertEquals(4, read(made)[59]);
		assertEquals(3, read(FILE)[59]);
	}

	@Test
	void d_delete() throws Exception {
		run(() -> ((CheckBox) cell(1, 0)).fire());
		later(() -> click(circuitprofessionnelalfano._buttonsupprimer.getObject()));
		answer(codedivers._wordandroidcsv(40));
		waitFor(() -> rows() == 1);
		try (var l = Files.list(dir)) {
			assertEquals(1, l.count());
		}
		assertTrue(Files.exists(dir.resolve(FILE)));
	}

	@Test
	void e_shareAndImport() throws Exception {
		Path out = Files.createDirectories(home.resolve("out"));
		run(() -> ((CheckBox) cell(0, 0)).fire());
		chooserAnswers(out.resolve("mine.zip").toString());
		later(() -> click(circuitprofessionnelalfano._buttonpartager.getObject()));
		waitFor(() -> Files.exists(out.resolve("CustomTracksAlfano.zip")));
		try (ZipFile z = new ZipFile(out.resolve("CustomTracksAlfano.zip").toFile())) {
			assertTrue(z.getEntry(FILE) != null);
		}
		Files.delete(dir.resolve(FILE));
		chooserAnswers(out.resolve("CustomTracksAlfano.zip").toString());
		later(() -> click(circuitprofessionnelalfano._buttonimporter.getObject()));
		waitFor(() -> Files.exists(dir.resolve(FILE)) && rows() == 1);
		chooserAnswers(null);
	}
}
