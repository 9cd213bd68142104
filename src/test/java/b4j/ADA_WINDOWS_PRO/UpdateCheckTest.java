/*
 * Runs the program's update check against a local FTP server twice and reads the dialog each check
 * raises through Program.answer. The first run is the start-up check, with a higher version number
 * on the server. The second run comes from the main screen's update window, with the server
 * holding the program's own version. The FTP folder and csv file follow the path the program
 * lists.
 */
package b4j.ADA_WINDOWS_PRO;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.ftpserver.FtpServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import anywheresoftware.b4a.keywords.Common;
import javafx.application.Platform;

/** main's update check against the FTP stand-in (ftp.kartdata.example is 127.0.0.1 in /etc/hosts). */
public class UpdateCheckTest {
	static final String SOFTWARE = "/customers/3/5/2/kartdata.example/httpd.www/download/SOFTWARE";

	@Test
	void newerVersionIsOfferedAndSameVersionIsUpToDate(@TempDir Path tmp) throws Exception {
		// Redirects the home folder so that any file the check writes lands under the temporary
		// folder, which the check on the home csv relies on.
		System.setProperty("user.home", tmp.resolve("home").toString());
		Path csv = tmp.resolve("ftp" + SOFTWARE + "/ADA_PROFESSIONNEL_WINDOWS_.csv");
		Files.createDirectories(csv.getParent());
		// The first field is a version number written without dots, in the same form that the
		// second run builds from version._version_soft.
		Files.writeString(csv, "171;\n");
		FtpServer server = standin.UpdateServer.start(tmp.resolve("ftp").toFile(), 21);
		Program.startFx();
		try {
			Program.fx(() -> {
				main.initializeProcessGlobals();
				main._liste_id = main._su.LoadCSV(Common.File.getDirAssets(), "wordandroidcsv.csv", ';');
				main._configuration.language = "3";
				main._ftp_mise_a_jour.Initialize(main.ba, "FTP_mise_a_jour", "ftp.kartdata.example", 21, "FTP_USER", "FTP_PASSWORD");
				main._ftp_mise_a_jour.setPassiveMode(true);
				// _menu is set before the asynchronous List call, because its value marks this run
				// as the start-up check; the assertion after the answer shows that the value is
				// left unchanged.
				main._menu = "chargement_software";
				main._ftp_mise_a_jour.List(main.ba, SOFTWARE);
				return null;
			});
			assertTrue(Program.answer(null).contains("Software : 171"));
			assertFalse(Files.exists(tmp.resolve("home/ADA PRO SOFTWARE/ADA_PROFESSIONNEL_WINDOWS_.csv")));
			// the check of the start-up leaves the loading screen its state
			assertEquals("chargement_software", Program.fx(() -> main._menu));

			// Removing the dots from the program's own version gives a server version equal to the
			// running one, so the second dialog reports it as current.
			Files.writeString(csv, version._version_soft.replace(".", "") + ";\n");
			Program.fx(() -> {
				main._menu = "Courbe ready";
				courbe._ouverture_fenetre("miseajour");
				return null;
			});
			assertTrue(Program.answer(null).endsWith("version " + version._version_soft));
			// Gives any late handler time to change _menu before it is read back.
			Thread.sleep(200);
			assertEquals("Courbe ready", Program.fx(() -> main._menu));
		} finally {
			// Stopping in finally frees port 21 even when an assertion fails.
			server.stop();
		}
	}
}
