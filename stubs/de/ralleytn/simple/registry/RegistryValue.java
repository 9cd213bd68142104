// Replacement for the simple-registry class RegistryValue (a named string value), written from how this program calls it.
package de.ralleytn.simple.registry;

public class RegistryValue {
	private final String name, value;

	RegistryValue(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
