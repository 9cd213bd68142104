// Stand-in for the software-update FTP server (ftp.kartdata.example): Apache FtpServer serving a local folder
// to the user that main logs in with. Usage: UpdateServer <folder> [port, default 21]; the folder holds
// customers/3/5/2/kartdata.example/httpd.www/download/SOFTWARE/ADA_PROFESSIONNEL_WINDOWS_.csv.
package standin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.filesystem.nativefs.impl.NativeFileSystemView;
import org.apache.ftpserver.filesystem.nativefs.impl.NativeFtpFile;
import org.apache.ftpserver.ftplet.FtpFile;
import org.apache.ftpserver.ftplet.User;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;

/**
 * Runs an Apache FtpServer on the loopback address with one fixed user whose home directory is the
 * given folder, and wraps every file the view returns in Entry so that directory listings gain the
 * dot entries.
 */
public class UpdateServer {
	public static FtpServer start(File folder, int port) throws Exception {
		FtpServerFactory server = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		listener.setPort(port);
		server.addListener("default", listener.createListener());
		UserManager users = new PropertiesUserManagerFactory().createUserManager();
		BaseUser user = new BaseUser();
		user.setName("FTP_USER");
		user.setPassword("FTP_PASSWORD");
		user.setHomeDirectory(folder.getAbsolutePath());
		users.save(user);
		server.setUserManager(users);
		server.setFileSystem(u -> new NativeFileSystemView(u, false) {
			@Override
			public FtpFile getFile(String name) {
				NativeFtpFile f = (NativeFtpFile) super.getFile(name);
				return new Entry(f.getAbsolutePath(), (File) f.getPhysicalFile(), u);
			}
		});
		FtpServer ftp = server.createServer();
		ftp.start();
		return ftp;
	}

	/** A listing holds "." and ".." first, as on the Unix FTP servers of web hosts. */
	static class Entry extends NativeFtpFile {
		final File file;
		final User user;

		Entry(String name, File file, User user) {
			super(name, file, user);
			this.file = file;
			this.user = user;
		}

		@Override
		public List<FtpFile> listFiles() {
			List<FtpFile> files = super.listFiles();
			if (files == null)
				return null;
			String path = getAbsolutePath().endsWith("/") ? getAbsolutePath() : getAbsolutePath() + "/";
			List<FtpFile> all = new ArrayList<>();
			all.add(new Entry(path + ".", file, user));
			all.add(new Entry(path + "..", path.equals("/") ? file : file.getParentFile(), user));
			all.addAll(files);
			return all;
		}
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.err.println("usage: UpdateServer <folder> [port]");
			System.exit(2);
		}
		start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 21);
		System.out.println("update FTP stand-in serving " + args[0]);
	}
}
