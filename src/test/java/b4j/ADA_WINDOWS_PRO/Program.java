package b4j.ADA_WINDOWS_PRO;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.stage.Stage;
import javafx.stage.Window;

/** Test driver shared by the tests: starts the program as main.start does, on the FX thread, with a given user.home. */
public class Program {
	public interface FxRun {
		void run() throws Exception;
	}

	/** Sets user.home, starts JavaFX and raises main's AppStart; waits until the main screen is up. */
	public static void start(Path home) throws Exception {
		System.setProperty("user.home", home.toString());
		startFx();
		run(() -> {
			anywheresoftware.b4a.keywords.Common.setDensity(javafx.stage.Screen.getPrimary().getDpi());
			main.initializeProcessGlobals();
			anywheresoftware.b4j.objects.Form form = new anywheresoftware.b4j.objects.Form();
			form.initWithStage(main.ba, new Stage(), 600, 600);
			main.ba.raiseEvent(null, "appstart", form, new String[0]);
		});
		waitFor(() -> courbe._mainform != null && courbe._mainform.getShowing() && main._menu.equals(""));
	}

	/** Starts the JavaFX toolkit once per JVM; closing the last window does not end it. */
	public static void startFx() {
		try {
			Platform.startup(() -> {
			});
		} catch (IllegalStateException alreadyStarted) {
		}
		Platform.setImplicitExit(false);
	}

	public static <T> T fx(Callable<T> c) throws Exception {
		CompletableFuture<T> f = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				f.complete(c.call());
			} catch (Throwable t) {
				f.completeExceptionally(t);
			}
		});
		return f.get(30, TimeUnit.SECONDS);
	}

	public static void run(FxRun r) throws Exception {
		fx(() -> {
			r.run();
			return null;
		});
	}

	/** For a step that opens a modal box: does not wait for it. */
	public static void later(FxRun r) {
		Platform.runLater(() -> {
			try {
				r.run();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	public static void waitFor(Callable<Boolean> c) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		while (!fx(c)) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			Thread.sleep(50);
		}
	}

	/** Waits for a message box, presses its button whose text is given (or its last one for null); returns title and text. */
	public static String answer(String button) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			String r = fx(() -> {
				for (Window w : Window.getWindows())
					if (w.isShowing() && w.getScene().getRoot() instanceof DialogPane p) {
						ButtonType b = p.getButtonTypes().get(p.getButtonTypes().size() - 1);
						for (ButtonType t : p.getButtonTypes())
							if (t.getText().equals(button))
								b = t;
						((Button) p.lookupButton(b)).fire();
						return ((Stage) w).getTitle() + "\n" + p.getContentText();
					}
				return null;
			});
			if (r != null)
				return r;
			Thread.sleep(50);
		}
		throw new AssertionError("no message box");
	}

	/** A session folder in the download format (specs/sessions.md A.10): summary CSV, two laps, PARAMETRE file. Returns its name. */
	public static String session(Path dir, String date, String time, String pilot, String circuit) throws Exception {
		String folder = "ALFANO6_LAP_SN1234_" + date.substring(0, 2) + date.substring(3, 5) + date.substring(8) + "_"
				+ time.replace(":", "H") + "_" + pilot + "_" + circuit + "_2_2000";
		Path d = Files.createDirectories(dir.resolve(folder));
		String namefile = folder.substring(folder.indexOf("_LAP_") + 5) + ".csv";
		StringBuilder csv = new StringBuilder(String.join(",", date, time, "2", "1234", circuit, pilot, "0", "'", "2", "''",
				"0", "ALFANO 6", "END", "3", "0", " ", "no delete partiel", "CH1", "1", "CAT1", "RACE", date, time, circuit,
				pilot, "NOT USED", "NOT USED") + "\n");
		csv.append("lap,time lap");
		for (int i = 2; i < 27; i++)
			csv.append(",c").append(i);
		csv.append('\n');
		for (int lap = 1; lap <= 2; lap++) {
			int t = 1900 + 100 * lap;
			csv.append(lap + "," + t + ",700,700," + (t - 1400) + ",0,0,0" + ",0".repeat(15) + ",7,0,0,0\n");
			StringBuilder l = new StringBuilder("Partiel,RPM,Speed GPS,T1,Gf. X,Gf. Y,Lat.,Lon.,Altitude,Orientation\n");
			for (int j = 0; j <= t / 100; j++)
				l.append(1 + Math.min(2, j / 7) + "," + (8000 + 50 * j) + "," + (600 + 10 * j) + ",650,1000,1100,"
						+ (45123456 + 40 * j) + "," + (5123456 + 30 * j) + ",1000,9000\n");
			Files.writeString(d.resolve("LAP_" + lap + "_ALFANO6_LAP_" + namefile), l);
		}
		Files.writeString(d.resolve(namefile), csv);
		byte[] p = new byte[306];
		p[7] = 14;
		p[8] = 5;
		p[271] = 2;
		Files.write(d.resolve("PARAMETRE" + folder + ".dat"), p);
		return folder;
	}
}
