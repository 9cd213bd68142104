// Replacement for the Net library class FTPWrapper (FTP client), written from how this program calls it; hands on to commons-net.
package anywheresoftware.b4a.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class FTPWrapper extends AbsObjectWrapper<FTPClient> {
	private String eventName, host, user, password;
	private int port;
	private boolean passive;
	private ExecutorService worker;

	public void Initialize(BA ba, String eventName, String host, int port, String user, String password) {
		this.eventName = eventName.toLowerCase();
		this.host = host;
		this.port = port;
		this.user = user;
		this.password = password;
		worker = Executors.newSingleThreadExecutor(r -> {
			Thread t = new Thread(r, "FTP " + eventName);
			t.setDaemon(true);
			return t;
		});
		setObject(new FTPClient());
	}

	public void setPassiveMode(boolean passive) {
		this.passive = passive;
	}

	private FTPClient connected() throws IOException {
		FTPClient c = getObject();
		if (!c.isConnected()) {
			c.connect(host, port);
			if (!FTPReply.isPositiveCompletion(c.getReplyCode()) || !c.login(user, password)) {
				c.disconnect();
				throw new IOException("FTP login failed: " + c.getReplyString());
			}
		}
		if (passive)
			c.enterLocalPassiveMode();
		else
			c.enterLocalActiveMode();
		return c;
	}

	/** Lists serverPath; raises ListCompleted (ServerPath, Success, Folders(), Files()). */
	public void List(final BA ba, final String serverPath) {
		worker.execute(() -> {
			ArrayList<FTPFileWrapper> folders = new ArrayList<>(), files = new ArrayList<>();
			boolean ok = false;
			try {
				for (FTPFile f : connected().listFiles(serverPath)) {
					if (f == null)
						continue;
					FTPFileWrapper w = new FTPFileWrapper();
					w.setObject(f);
					(f.isDirectory() ? folders : files).add(w);
				}
				ok = true;
			} catch (Exception e) {
				ba.setLastException(e);
			}
			ba.raiseEventFromUI(this, eventName + "_listcompleted", serverPath, ok, folders.toArray(new FTPFileWrapper[0]),
					files.toArray(new FTPFileWrapper[0]));
		});
	}

	/** Downloads serverPath into dir/fileName; raises DownloadCompleted (ServerPath, Success). */
	public void DownloadFile(final BA ba, final String serverPath, final boolean asciiFile, final String dir, final String fileName) {
		worker.execute(() -> {
			boolean ok = false;
			File target = new File(dir, fileName);
			try {
				FTPClient c = connected();
				c.setFileType(asciiFile ? FTP.ASCII_FILE_TYPE : FTP.BINARY_FILE_TYPE);
				try (OutputStream out = new FileOutputStream(target)) {
					ok = c.retrieveFile(serverPath, out);
				}
				if (!ok)
					throw new IOException("FTP download failed: " + c.getReplyString());
			} catch (Exception e) {
				ba.setLastException(e);
				target.delete();
			}
			ba.raiseEventFromUI(this, eventName + "_downloadcompleted", serverPath, ok);
		});
	}

	/** An entry of a listing. */
	public static class FTPFileWrapper extends AbsObjectWrapper<FTPFile> {
		public String getName() {
			return getObject().getName();
		}
	}
}
