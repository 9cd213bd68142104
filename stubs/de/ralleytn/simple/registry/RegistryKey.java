// Replacement for the simple-registry class RegistryKey, written from how this program calls it. Stand-in: the SERIALCOMM key
// lists this machine's serial ports (jSSC) as values named \Device\VCP<n>.
package de.ralleytn.simple.registry;

import java.util.ArrayList;
import java.util.List;

import jssc.SerialPortList;

public class RegistryKey {
	public List<RegistryValue> getValues() {
		List<RegistryValue> l = new ArrayList<>();
		String[] ports = SerialPortList.getPortNames();
		for (int i = 0; i < ports.length; i++)
			l.add(new RegistryValue("\\Device\\VCP" + i, ports[i]));
		return l;
	}
}
