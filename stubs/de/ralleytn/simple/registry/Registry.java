// Replacement for the simple-registry class Registry (Windows registry access), written from how this program calls it.
// Plain stand-in: this machine has no Windows registry; the one key the program reads, HKLM\HARDWARE\DEVICEMAP\SERIALCOMM,
// is built from this machine's serial ports.
package de.ralleytn.simple.registry;

public class Registry {
	public void Initialize() {
	}

	public static RegistryKey getKey(String path) {
		if (!path.equalsIgnoreCase("HKEY_LOCAL_MACHINE\\HARDWARE\\DEVICEMAP\\SERIALCOMM"))
			throw new IllegalArgumentException("No such registry key: " + path);
		return new RegistryKey();
	}
}
