// Replacement for the B4X library module HttpUtils2Service (compiled into the program's package), written from how this
// program calls it: it runs the requests of httpjob with java.net.http and hands each job its result.
package b4j.ADA_WINDOWS_PRO;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import anywheresoftware.b4a.BA;

public class httputils2service {
public static httputils2service mostCurrent = new httputils2service();
public static BA ba;
static {
ba = new anywheresoftware.b4j.objects.FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.httputils2service", null);
ba.loadHtSubs(httputils2service.class);
}
public static anywheresoftware.b4a.keywords.Common __c = null;
public static HttpClient _hc = null;
public static String  _process_globals() throws Exception{
_hc = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build();
return "";
}
/** Sends the job's request; the reply completes the job on the FX thread. */
public static String  _submitjob(final httpjob _job) throws Exception{
if (_hc == null) _process_globals();
HttpRequest _req = HttpRequest.newBuilder(URI.create(_job._url)).GET().build();
_hc.sendAsync(_req, HttpResponse.BodyHandlers.ofByteArray()).whenComplete((_res, _err) -> {
if (_err != null) {
_job._complete(false, _err.toString(), null);
} else if (_res.statusCode() / 100 == 2) {
_job._complete(true, "", _res.body());
} else {
_job._complete(false, new String(_res.body(), java.nio.charset.StandardCharsets.UTF_8), _res.body());
}
});
return "";
}
}
