// Replacement for the Archiver library class ArchiverForB4A (zip and unzip), written from how this program calls it; hands on to java.util.zip.
package flm.b4a.archiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import anywheresoftware.b4a.BA;

public class ArchiverForB4A {
	/** Unzips dir/zipFile into destDir (made when missing). The program passes an empty event name: the work is done on return. */
	public void UnZip(BA ba, String dir, String zipFile, String destDir, String eventName) throws IOException {
		File dest = new File(destDir);
		dest.mkdirs();
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(new File(dir, zipFile)))) {
			ZipEntry e;
			while ((e = in.getNextEntry()) != null) {
				File f = new File(dest, e.getName());
				if (e.isDirectory()) {
					f.mkdirs();
					continue;
				}
				f.getParentFile().mkdirs();
				Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	/** Zips the named files of dir into destDir/zipName. */
	public void ZipFiles(BA ba, String dir, String[] files, String destDir, String zipName, String eventName) throws IOException {
		new File(destDir).mkdirs();
		File zip = new File(destDir, zipName).getCanonicalFile();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (String name : files) {
				File f = new File(dir, name);
				if (!f.isFile() || f.getCanonicalFile().equals(zip))
					continue;
				out.putNextEntry(new ZipEntry(name));
				Files.copy(f.toPath(), out);
				out.closeEntry();
			}
		}
	}
}
