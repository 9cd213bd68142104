package b4j.ADA_WINDOWS_PRO;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpsServer;

import anywheresoftware.b4a.keywords.Common;
import javafx.application.Platform;

/** The weather of a session, asked from the weather stand-in (api.openweathermap.org is 127.0.0.1 in /etc/hosts). */
public class WeatherTest {
	@Test
	void replyBecomesMeteoTxtAndABadOneIsDropped(@TempDir Path tmp) throws Exception {
		System.setProperty("user.home", tmp.resolve("home").toString());
		// Serves on port 443 from the wx folder, where it also writes the truststore.p12 that is
		// loaded below.
		HttpsServer server = standin.WeatherServer.start(tmp.resolve("wx").toFile(), 443);
		// what -Djavax.net.ssl.trustStore=<folder>/truststore.p12 does for a run
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(tmp.resolve("wx/truststore.p12").toFile())) {
			ks.load(in, "changeit".toCharArray());
		}
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(ks);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(null, tmf.getTrustManagers(), null);
		SSLContext.setDefault(ssl);
		Program.startFx();
		String folder = "ALFANO6_LAP_SN1234_150623_14H05_PILOTE_CIRCUIT_2_6235";
		Path meteo = tmp.resolve("home/ADA PRO SOFTWARE/" + folder + "/meteo.txt");
		Files.createDirectories(meteo.getParent());
		choixsession._session_ s = new choixsession._session_();
		choixsession._lap_ lap = new choixsession._lap_();
		try {
			Program.fx(() -> {
				main.initializeProcessGlobals();
				httputils2service._process_globals();
				main._liste_id = main._su.LoadCSV(Common.File.getDirAssets(), "wordandroidcsv.csv", ';');
				main._configuration.language = "3";
				main._configuration.Unit_Degree_fahrenheit = 0;
				s.Initialize();
				s.namefolder = folder;
				// Channels 1 and 2 point at the second and third entries of each sample row, which
				// hold the latitude and longitude values below.
				s.canallatitude = 1;
				s.canallongitude = 2;
				// A time of 0 lies outside the accepted range, so this first reply must be
				// dropped.
				s.datelong = 0L;
				lap.Initialize();
				lap.echantillon_du_tour_time_10Hz.Initialize();
				lap.echantillon_du_tour_time_10Hz.Add(new String[] { "0", "45123456", "4500000" });
				lap.echantillon_du_tour_time_10Hz.Add(new String[] { "1", "45123460", "4500010" });
				courbe._list_des_sessions_for_analyse_.Initialize();
				courbe._list_des_sessions_for_analyse_.Add(s);
				calcul_session_et_graphe._aquisition_meteo(s, lap);
				return null;
			});
			// A fixed wait is needed here, because the assertion is that no file appears.
			Thread.sleep(2000);
			assertFalse(Files.exists(meteo), "a reply out of the allowed time range is dropped");

			Program.fx(() -> {
				s.datelong = 1686830000000L;
				calcul_session_et_graphe._aquisition_meteo(s, lap);
				return null;
			});
			// Polls for up to 200 × 50 ms = 10 s for the file to appear.
			for (int i = 0; i < 200 && !Files.exists(meteo); i++)
				Thread.sleep(50);
			// A short extra wait so the file is read only after it has been completely written.
			Thread.sleep(200);
			List<String> lines = Files.readAllLines(meteo);
			// The first line ends with a number, which may be negative or decimal; the pressure
			// and humidity lines end with their units.
			assertTrue(lines.get(0).matches(".*:-?[0-9.]+"), lines.get(0));
			assertTrue(lines.get(2).matches(".*:[0-9]+ hpa"), lines.get(2));
			assertTrue(lines.get(3).matches(".*:[0-9]+ %"), lines.get(3));
			assertEquals(Files.readString(meteo), Program.fx(() -> s.meteo));
		} finally {
			server.stop(0);
		}
	}
}
