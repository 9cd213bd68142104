package b4j.ADA_WINDOWS_PRO;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import anywheresoftware.b4a.BA;
import javafx.application.Platform;

/** The weather request rests on httpjob raising JobDone, with the reply, in the module that made the job. */
public class HttpJobTest {
	public static class jobmodule {
		public static BA ba = new BA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.HttpJobTest$jobmodule", null);
		static CompletableFuture<String> done;

		public static void _jobdone(httpjob _job) throws Exception {
			done.complete(_job._jobname + ":" + _job._success + ":" + Platform.isFxApplicationThread() + ":" + _job._getstring());
			_job._release();
		}
	}

	@BeforeAll
	static void startFx() {
		Program.startFx();
	}

	@Test
	void downloadRaisesJobDoneWithTheReply() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			byte[] b = ("temp for " + ex.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		server.start();
		try {
			jobmodule.done = new CompletableFuture<>();
			httpjob job = new httpjob();
			job._initialize(jobmodule.ba, "JobMeteoHistorique", jobmodule.class);
			job._download("http://127.0.0.1:" + server.getAddress().getPort() + "/onecall?lat=45.5&lon=4.25");
			assertEquals("JobMeteoHistorique:true:true:temp for lat=45.5&lon=4.25", jobmodule.done.get(10, TimeUnit.SECONDS));
			assertTrue(job.IsInitialized());
		} finally {
			server.stop(0);
		}
	}
}
