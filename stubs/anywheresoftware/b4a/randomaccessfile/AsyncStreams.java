// Replacement for the B4J library class AsyncStreams, written from how this program calls it.
package anywheresoftware.b4a.randomaccessfile;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

import anywheresoftware.b4a.BA;

/**
 * Reads the input stream on a thread of its own and raises eventName_NewData(byte[]) on the FX thread for each
 * chunk; eventName_Terminated when the stream ends, eventName_Error when reading or writing fails. Writes are queued
 * and sent by a second thread.
 */
public class AsyncStreams {
	private BA ba;
	private String ev;
	private InputStream in;
	private OutputStream out;
	private Thread reader, writer;
	private final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<byte[]>();
	private volatile boolean closed;
	private static final byte[] STOP = new byte[0];

	public void Initialize(BA ba, InputStream in, OutputStream out, String eventName) {
		this.ba = ba;
		this.ev = eventName.toLowerCase();
		this.in = in;
		this.out = out;
		closed = false;
		queue.clear();
		if (in != null) {
			reader = new Thread(this::readLoop, "AsyncStreams reader");
			reader.setDaemon(true);
			reader.start();
		}
		if (out != null) {
			writer = new Thread(this::writeLoop, "AsyncStreams writer");
			writer.setDaemon(true);
			writer.start();
		}
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	private void readLoop() {
		byte[] buf = new byte[8192];
		try {
			while (!closed) {
				int n = in.read(buf);
				if (n < 0)
					break;
				if (n > 0)
					ba.raiseEventFromUI(this, ev + "_newdata", (Object) Arrays.copyOf(buf, n));
			}
			if (!closed) {
				closed = true;
				ba.raiseEventFromUI(this, ev + "_terminated");
			}
		} catch (IOException e) {
			failed(e);
		}
	}

	private void writeLoop() {
		try {
			while (true) {
				byte[] b = queue.take();
				if (b == STOP || closed)
					break;
				out.write(b);
				out.flush();
			}
		} catch (InterruptedException e) {
		} catch (IOException e) {
			failed(e);
		}
	}

	private void failed(Exception e) {
		if (closed)
			return;
		closed = true;
		ba.setLastException(e);
		ba.raiseEventFromUI(this, ev + "_error");
	}

	public boolean Write(byte[] buffer) {
		if (closed)
			return false;
		return queue.offer(buffer.clone());
	}

	public void Close() {
		if (ba == null)
			return;
		closed = true;
		queue.offer(STOP);
		try {
			if (in != null)
				in.close();
		} catch (IOException e) {
		}
		try {
			if (out != null)
				out.close();
		} catch (IOException e) {
		}
	}
}
