// Replacement for the jSerial library class Serial, written from how this program calls it; hands on to jSSC.
package anywheresoftware.b4j.serial;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import anywheresoftware.b4a.objects.collections.List;
import jssc.SerialPort;
import jssc.SerialPortException;
import jssc.SerialPortList;

/**
 * Opens a port through jSSC and exposes it as streams bound to the port open when they were taken.
 * Reads poll the input buffer every millisecond, blocking until bytes arrive and returning -1 once
 * the port closes.
 */
public class Serial {
	private SerialPort port;

	public void Initialize(String eventName) {
	}

	/** The serial ports of this machine, as jSSC names them. */
	public List ListPorts() {
		List l = new List();
		l.Initialize();
		for (String s : SerialPortList.getPortNames())
			l.Add(s);
		return l;
	}

	public void Open(String portName) throws SerialPortException {
		SerialPort p = new SerialPort(portName);
		p.openPort();
		port = p;
	}

	/** A pseudo-terminal has no line speed, so jSSC may refuse the parameters there; the port stays usable. */
	public void SetParams(int baudRate, int dataBits, int stopBits, int parity) throws SerialPortException {
		port.setParams(baudRate, dataBits, stopBits, parity);
	}

	public void Close() throws SerialPortException {
		if (port != null && port.isOpened())
			port.closePort();
		port = null;
	}

	public InputStream GetInputStream() {
		final SerialPort p = port;
		return new InputStream() {
			@Override
			public int read() throws IOException {
				byte[] b = new byte[1];
				return read(b, 0, 1) < 0 ? -1 : b[0] & 0xff;
			}

			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				try {
					while (true) {
						if (!p.isOpened())
							return -1;
						int n = p.getInputBufferBytesCount();
						if (n > 0) {
							byte[] d = p.readBytes(Math.min(n, len));
							System.arraycopy(d, 0, b, off, d.length);
							return d.length;
						}
						Thread.sleep(1);
					}
				} catch (SerialPortException | InterruptedException e) {
					throw new IOException(e);
				}
			}

			@Override
			public int available() throws IOException {
				try {
					return p.isOpened() ? p.getInputBufferBytesCount() : 0;
				} catch (SerialPortException e) {
					throw new IOException(e);
				}
			}
		};
	}

	public OutputStream GetOutputStream() {
		final SerialPort p = port;
		return new OutputStream() {
			@Override
			public void write(int b) throws IOException {
				write(new byte[] { (byte) b }, 0, 1);
			}

			@Override
			public void write(byte[] b, int off, int len) throws IOException {
				try {
					p.writeBytes(Arrays.copyOfRange(b, off, off + len));
				} catch (SerialPortException e) {
					throw new IOException(e);
				}
			}
		};
	}
}
