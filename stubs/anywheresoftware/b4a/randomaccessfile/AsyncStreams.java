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
	/** The streams of the last Initialize; threads of an earlier one raise nothing. */
	private Link link;
	private static final byte[] STOP = new byte[0];

	private static class Link {
		InputStream in;
		OutputStream out;
		final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<byte[]>();
		volatile boolean closed;
	}

	public void Initialize(BA ba, InputStream in, OutputStream out, String eventName) {
		this.ba = ba;
		this.ev = eventName.toLowerCase();
		Link l = new Link();
		l.in = in;
		l.out = out;
		link = l;
		if (in != null) {
			Thread reader = new Thread(() -> readLoop(l), "AsyncStreams reader");
			reader.setDaemon(true);
			reader.start();
		}
		if (out != null) {
			Thread writer = new Thread(() -> writeLoop(l), "AsyncStreams writer");
			writer.setDaemon(true);
			writer.start();
		}
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	private void readLoop(Link l) {
		byte[] buf = new byte[8192];
		try {
			while (!l.closed) {
				int n = l.in.read(buf);
				if (n < 0)
					break;
				if (n > 0 && !l.closed)
					ba.raiseEventFromUI(this, ev + "_newdata", (Object) Arrays.copyOf(buf, n));
			}
			if (!l.closed) {
				l.closed = true;
				ba.raiseEventFromUI(this, ev + "_terminated");
			}
		} catch (IOException e) {
			failed(l, e);
		}
	}

	private void writeLoop(Link l) {
		try {
			while (true) {
				byte[] b = l.queue.take();
				if (b == STOP || l.closed)
					break;
				l.out.write(b);
				l.out.flush();
			}
		} catch (InterruptedException e) {
		} catch (IOException e) {
			failed(l, e);
		}
	}

	private void failed(Link l, Exception e) {
		if (l.closed)
			return;
		l.closed = true;
		ba.setLastException(e);
		ba.raiseEventFromUI(this, ev + "_error");
	}

	public boolean Write(byte[] buffer) {
		Link l = link;
		if (l == null || l.closed)
			return false;
		return l.queue.offer(buffer.clone());
	}

	public void Close() {
		Link l = link;
		if (l == null)
			return;
		l.closed = true;
		l.queue.offer(STOP);
		try {
			if (l.in != null)
				l.in.close();
		} catch (IOException e) {
		}
		try {
			if (l.out != null)
				l.out.close();
		} catch (IOException e) {
		}
	}
}
