// Replacement for the jBluetooth library class Bluetooth, written from how this program calls it. Plain stand-in: this machine
// has no Bluetooth serial profile, so the devices come from the setting "bluetooth.devices" (system property or environment
// variable BLUETOOTH_DEVICES: "name=host:port" entries separated by commas), and a connection is a TCP stream to host:port.
package anywheresoftware.b4j.objects;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class Bluetooth {
	private BA ba;
	private String eventName;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase();
	}

	public boolean getIsEnabled() {
		return true;
	}

	/** Incoming connections are not used by the stand-in. */
	public void Listen() {
	}

	private static String setting() {
		String s = System.getProperty("bluetooth.devices", System.getenv("BLUETOOTH_DEVICES"));
		return s == null ? "" : s;
	}

	private static Socket open(String address, int timeout) throws IOException {
		int i = address.lastIndexOf(':');
		Socket s = new Socket();
		s.connect(new InetSocketAddress(address.substring(0, i), Integer.parseInt(address.substring(i + 1))), timeout);
		return s;
	}

	/** Reports each configured device that answers on its TCP address (DeviceFound), then DiscoveryFinished. */
	public boolean StartDiscovery() {
		Thread t = new Thread(() -> {
			for (String entry : setting().split(",")) {
				int i = entry.indexOf('=');
				if (i < 0)
					continue;
				String name = entry.substring(0, i).trim(), address = entry.substring(i + 1).trim();
				try (Socket s = open(address, 500)) {
					ba.raiseEventFromUI(this, eventName + "_devicefound", name, address);
				} catch (Exception e) {
				}
			}
			ba.raiseEventFromUI(this, eventName + "_discoveryfinished");
		}, "Bluetooth discovery");
		t.setDaemon(true);
		t.start();
		return true;
	}

	/** Connects to the device at address (host:port); raises Connected (Success, Connection). */
	public void Connect(final String address) {
		Thread t = new Thread(() -> {
			BluetoothConnection c = new BluetoothConnection();
			boolean ok = false;
			try {
				c.setObject(open(address, 5000));
				ok = true;
			} catch (Exception e) {
				ba.setLastException(e);
			}
			ba.raiseEventFromUI(this, eventName + "_connected", ok, c);
		}, "Bluetooth connect");
		t.setDaemon(true);
		t.start();
	}

	/** A connection to a device: a TCP stream in this stand-in. */
	public static class BluetoothConnection extends AbsObjectWrapper<Socket> {
		public File.InputStreamWrapper getInputStream() throws IOException {
			File.InputStreamWrapper w = new File.InputStreamWrapper();
			w.setObject(getObject().getInputStream());
			return w;
		}

		public File.OutputStreamWrapper getOutputStream() throws IOException {
			File.OutputStreamWrapper w = new File.OutputStreamWrapper();
			w.setObject(getObject().getOutputStream());
			return w;
		}

		public void Disconnect() throws IOException {
			if (IsInitialized())
				getObject().close();
		}
	}
}
