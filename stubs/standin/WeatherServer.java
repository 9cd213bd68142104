// Stand-in for the weather service (api.openweathermap.org): a small HTTPS server answering the One Call
// "timemachine" request with a reply computed from its position, date and units. Usage:
// WeatherServer <folder> [port, default 443]; at first start it makes, with keytool, the server key
// (weather-key.p12) and the truststore the program's JVM must use (truststore.p12, password changeit).
package standin;

import java.io.File;
import java.io.OutputStream;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * Serves the One Call timemachine paths of versions 2.5 and 3.0 over HTTPS on the loopback address
 * only, checks lat, lon and dt, and answers with weather computed from position and time by a
 * formula rather than with observed data. The server key and truststore are made once with the
 * JDK's keytool, and are reused on later starts while both files exist.
 */
public class WeatherServer {
	static final String HOST = "api.openweathermap.org", PASS = "changeit";

	public static HttpsServer start(File dir, int port) throws Exception {
		File key = new File(dir, "weather-key.p12"), cer = new File(dir, "weather.cer"), trust = new File(dir, "truststore.p12");
		if (!key.exists() || !trust.exists()) {
			dir.mkdirs();
			key.delete();
			trust.delete();
			keytool("-genkeypair", "-alias", "weather", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
					"-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-keystore", key.getPath(), "-storetype", "PKCS12",
					"-storepass", PASS, "-keypass", PASS);
			keytool("-exportcert", "-rfc", "-alias", "weather", "-keystore", key.getPath(), "-storepass", PASS, "-file", cer.getPath());
			keytool("-importcert", "-noprompt", "-alias", "weather", "-file", cer.getPath(), "-keystore", trust.getPath(),
					"-storetype", "PKCS12", "-storepass", PASS);
		}
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(key)) {
			ks.load(in, PASS.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, PASS.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/", WeatherServer::answer);
		server.start();
		return server;
	}

	static void keytool(String... args) throws Exception {
		String[] cmd = new String[args.length + 1];
		cmd[0] = System.getProperty("java.home") + "/bin/keytool";
		System.arraycopy(args, 0, cmd, 1, args.length);
		Process p = new ProcessBuilder(cmd).inheritIO().start();
		if (p.waitFor() != 0)
			throw new IllegalStateException("keytool failed: " + String.join(" ", cmd));
	}

	static void answer(HttpExchange ex) {
		try (ex) {
			String path = ex.getRequestURI().getPath(), body;
			int code = 200;
			Map<String, String> q = new HashMap<>();
			String raw = ex.getRequestURI().getRawQuery();
			// No appid parameter is read, so a request without an API key still gets weather,
			// unlike the real service, which refuses it with status 401.
			for (String kv : raw == null ? new String[0] : raw.split("&")) {
				int i = kv.indexOf('=');
				if (i > 0)
					q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
			}
			boolean v25 = path.equals("/data/2.5/onecall/timemachine");
			if (!v25 && !path.equals("/data/3.0/onecall/timemachine")) {
				code = 404;
				body = error(code, "Internal error");
			} else {
				String bad = null;
				double lat = 0, lon = 0;
				long dt = 0;
				try {
					lat = Double.parseDouble(q.get("lat"));
				} catch (RuntimeException e) {
					lat = Double.NaN;
				}
				try {
					lon = Double.parseDouble(q.get("lon"));
				} catch (RuntimeException e) {
					lon = Double.NaN;
				}
				try {
					dt = Long.parseLong(q.get("dt"));
				} catch (RuntimeException e) {
					dt = -1;
				}
				if (!(Math.abs(lat) <= 90))
					bad = "wrong latitude";
				else if (!(Math.abs(lon) <= 180))
					bad = "wrong longitude";
				else if (dt < 283996800L || dt > Instant.now().getEpochSecond() + 4 * 86400)
					bad = "requested time is out of allowed range";
				if (bad != null) {
					code = 400;
					body = error(code, bad);
				} else {
					String w = weather(lat, lon, dt, q.getOrDefault("units", "standard"));
					// The timezone is always UTC with offset 0 whatever the position, unlike the
					// real service, which names the local zone and its offset.
					body = String.format(Locale.ROOT, "{\"lat\":%.4f,\"lon\":%.4f,\"timezone\":\"UTC\",\"timezone_offset\":0,", lat, lon)
							+ (v25 ? "\"current\":" + w + "}" : "\"data\":[" + w + "]}");
				}
			}
			byte[] b = body.getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			ex.sendResponseHeaders(code, b.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(b);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static String error(int code, String message) {
		return "{\"cod\":\"" + code + "\",\"message\":\"" + message + "\"}";
	}

	/** A plain climate model: season and latitude set the mean, the local solar hour the daily swing. */
	static String weather(double lat, double lon, long dt, String units) {
		ZonedDateTime t = Instant.ofEpochSecond(dt).atZone(ZoneOffset.UTC);
		int doy = t.getDayOfYear();
		double decl = Math.toRadians(23.44 * Math.sin(2 * Math.PI * (284 + doy) / 365.0));
		double h0 = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, -Math.tan(Math.toRadians(lat)) * Math.tan(decl)))));
		long midnight = t.toLocalDate().atStartOfDay(ZoneOffset.UTC).toEpochSecond();
		double noon = 12 - lon / 15;
		long sunrise = midnight + Math.round((noon - h0 / 15) * 3600), sunset = midnight + Math.round((noon + h0 / 15) * 3600);
		boolean day = dt >= sunrise && dt < sunset;
		double hour = ((t.getHour() + t.getMinute() / 60.0 + lon / 15) % 24 + 24) % 24;
		double swing = Math.cos(2 * Math.PI * (hour - 15) / 24);
		double season = Math.cos(2 * Math.PI * (doy - 196) / 365.0) * Math.signum(lat);
		double tempC = 28 - 0.45 * Math.abs(lat) + 0.22 * Math.abs(lat) * season + 5 * swing;
		int humidity = (int) Math.max(10, Math.min(100, Math.round(65 - 20 * swing)));
		int pressure = (int) Math.round(1013 + 6 * Math.sin(2 * Math.PI * dt / 432000.0 + lon / 30));
		double g = Math.log(humidity / 100.0) + 17.62 * tempC / (243.12 + tempC);
		double dewC = 243.12 * g / (17.62 - g);
		int clouds = (int) Math.round(50 + 50 * Math.sin(2 * Math.PI * dt / 259200.0 + lat / 20));
		double wind = 2 + 3 * Math.abs(Math.sin(2 * Math.PI * dt / 123000.0 + lon / 40));
		int windDeg = (int) (((dt / 3600 * 7 + Math.round(lon)) % 360 + 360) % 360);
		double uvi = day ? Math.max(0, 11 * Math.cos(Math.toRadians(lat) - decl) * Math.cos(2 * Math.PI * (hour - 12) / 24)) : 0;
		double feelsC = tempC - 0.7 * wind;
		int sky = clouds < 20 ? 0 : clouds < 50 ? 1 : clouds < 85 ? 2 : 3;
		String[] desc = { "clear sky", "few clouds", "scattered clouds", "overcast clouds" };
		String icon = new String[] { "01", "02", "03", "04" }[sky] + (day ? "d" : "n");
		return String.format(Locale.ROOT,
				"{\"dt\":%d,\"sunrise\":%d,\"sunset\":%d,\"temp\":%.2f,\"feels_like\":%.2f,\"pressure\":%d,\"humidity\":%d,"
						+ "\"dew_point\":%.2f,\"uvi\":%.2f,\"clouds\":%d,\"visibility\":10000,\"wind_speed\":%.2f,\"wind_deg\":%d,"
						+ "\"weather\":[{\"id\":%d,\"main\":\"%s\",\"description\":\"%s\",\"icon\":\"%s\"}]}",
				dt, sunrise, sunset, temp(tempC, units), temp(feelsC, units), pressure, humidity, temp(dewC, units), uvi, clouds,
				units.equals("imperial") ? wind * 2.23694 : wind, windDeg, 800 + (sky == 3 ? 4 : sky), sky == 0 ? "Clear" : "Clouds",
				desc[sky], icon);
	}

	static double temp(double c, String units) {
		return units.equals("metric") ? c : units.equals("imperial") ? c * 9 / 5 + 32 : c + 273.15;
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.err.println("usage: WeatherServer <folder> [port]");
			System.exit(2);
		}
		start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 443);
		System.out.println("weather stand-in on port " + (args.length > 1 ? args[1] : "443") + "; truststore "
				+ new File(args[0], "truststore.p12").getAbsolutePath() + " (password " + PASS + ")");
	}
}
