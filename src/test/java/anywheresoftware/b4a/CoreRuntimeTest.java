package anywheresoftware.b4a;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import javafx.application.Platform;

/** The core runtime rules the modules rest on: event dispatch, waiting subs, CSV and list files, dates. */
public class CoreRuntimeTest {

	/** A module in the generated style: static handlers and a waiting sub. */
	public static class testmodule {
		public static BA ba = new BA("t", "anywheresoftware.b4a.CoreRuntimeTest$testmodule", null);
		static Object clickSender;
		static int clicks;
		static CompletableFuture<String> done;

		static {
			ba.loadHtSubs(testmodule.class);
		}

		public static String _btn_click() {
			clicks++;
			clickSender = Common.Sender(ba);
			return "clicked";
		}

		public static void _bad_click() {
			throw new RuntimeException("handler failure");
		}

		public static class ResumableSub_Wait extends BA.ResumableSub {
			volatile String log = "";

			@Override
			public void resume(BA ba, Object[] result) throws Exception {
				while (true) {
					switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						log += "start;";
						Common.Sleep(ba, this, 50);
						return;
					case 1:
						state = 2;
						log += "slept;";
						Common.WaitFor("device_ready", ba, this, null);
						return;
					case 2:
						state = -1;
						log += "ready:" + result[0] + ":" + Common.Sender(ba);
						done.complete(log);
						break;
					}
				}
			}
		}
	}

	@BeforeAll
	static void startFx() {
		b4j.ADA_WINDOWS_PRO.Program.startFx();
	}

	@Test
	void eventsReachTheirHandlerWithSender() {
		Object sender = new Object();
		testmodule.clicks = 0;
		assertEquals("clicked", testmodule.ba.raiseEvent(sender, "Btn_Click"));
		assertEquals(1, testmodule.clicks);
		assertEquals(sender, testmodule.clickSender);
		assertNull(Common.Sender(testmodule.ba));
		assertNull(testmodule.ba.raiseEvent(sender, "nohandler_click"));
		assertNull(testmodule.ba.raiseEvent(sender, "bad_click"));
	}

	@Test
	void waitingSubResumesAfterSleepAndItsEvent() throws Exception {
		testmodule.done = new CompletableFuture<String>();
		testmodule.ResumableSub_Wait rs = new testmodule.ResumableSub_Wait();
		Platform.runLater(() -> testmodule.ba.resumeSub(rs, null, null));
		for (int i = 0; i < 100 && !rs.log.endsWith("slept;"); i++)
			Thread.sleep(50);
		assertEquals("start;slept;", rs.log);
		testmodule.ba.raiseEventFromUI("dev", "Device_Ready", 42);
		assertEquals("start;slept;ready:42:dev", testmodule.done.get(5, TimeUnit.SECONDS));
	}

	@Test
	void csvRoundTripWithSemicolonsAndQuotes(@TempDir Path dir) throws Exception {
		List rows = new List();
		rows.Initialize();
		rows.Add(new String[] { "id", "a;b", "say \"hi\"" });
		rows.Add(new String[] { "1", "", "line" });
		StringUtils.SaveCSV(dir.toString(), "t.csv", ';', rows);
		List back = StringUtils.LoadCSV(dir.toString(), "t.csv", ';');
		assertEquals(2, back.getSize());
		assertArrayEquals((String[]) rows.Get(0), (String[]) back.Get(0));
		assertArrayEquals((String[]) rows.Get(1), (String[]) back.Get(1));
	}

	@Test
	void listFilesUnderDirData(@TempDir Path home) throws Exception {
		String old = System.getProperty("user.home");
		System.setProperty("user.home", home.toString());
		try {
			String d = File.DirData("ADA PRO SOFTWARE");
			assertTrue(new java.io.File(d).isDirectory());
			List l = new List();
			l.Initialize();
			l.Add("é 1");
			l.Add(2.5);
			l.Add(3.0);
			File.WriteList(d, "l.txt", l);
			assertEquals(java.util.List.of("é 1", "2.5", "3"), File.ReadList(d, "l.txt").getObject());
		} finally {
			System.setProperty("user.home", old);
		}
	}

	@Test
	void dateFormats() throws Exception {
		DateTime.setDateFormat("dd-MM-yyyy");
		DateTime.setTimeFormat("HH:mm:ss");
		long t = DateTime.DateTimeParse("05-03-2024", "14:07:09");
		assertEquals("05-03-2024", DateTime.Date(t));
		assertEquals("14:07:09", DateTime.Time(t));
		assertEquals(2024, DateTime.GetYear(t));
		assertEquals(3, DateTime.GetMonth(t));
		assertEquals(t - 14 * 3600000L - 7 * 60000L - 9000L, DateTime.DateParse("05-03-2024"));
	}
}
