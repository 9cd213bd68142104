package flm.b4a.archiver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Session export and import rest on ZipFiles and UnZip giving back the same files. */
public class ZipRoundTripTest {
	@Test
	void zipThenUnzipGivesTheSameFiles(@TempDir Path dir) throws Exception {
		Path src = Files.createDirectories(dir.resolve("session"));
		byte[] bin = new byte[3000];
		for (int i = 0; i < bin.length; i++)
			bin[i] = (byte) (i * 7);
		Files.write(src.resolve("data.bin"), bin);
		Files.writeString(src.resolve("meteo.txt"), "12;1013;40");
		ArchiverForB4A a = new ArchiverForB4A();
		a.ZipFiles(null, src.toString(), new String[] { "data.bin", "meteo.txt" }, dir.toString(), "session.zip", "");
		a.UnZip(null, dir.toString(), "session.zip", dir.resolve("back").toString(), "");
		assertArrayEquals(bin, Files.readAllBytes(dir.resolve("back/data.bin")));
		assertEquals("12;1013;40", Files.readString(dir.resolve("back/meteo.txt")));
	}
}
