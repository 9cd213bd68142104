// Replacement for the B4X library class HttpJob (compiled into the program's package), written from how this program calls it:
// _initialize(ba, name, target), _download(url); when the reply arrives the job raises JobDone(job) in the module that made it.
package b4j.ADA_WINDOWS_PRO;

import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _url = "";
private byte[] _reply = null;
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
return "";
}
public boolean IsInitialized() {
return ba != null;
}
public String  _download(String _link) throws Exception{
_url = _link;
httputils2service._submitjob(this);
return "";
}
/** Called by httputils2service when the request ends; raises JobDone on the FX thread. */
public void _complete(boolean _ok,String _error,byte[] _body) {
_success = _ok;
_errormessage = _error;
_reply = _body;
ba.raiseEventFromUI(this, "jobdone", this);
}
public String  _getstring() throws Exception{
return new String(_reply, StandardCharsets.UTF_8);
}
public String  _release() throws Exception{
_reply = null;
return "";
}
}
