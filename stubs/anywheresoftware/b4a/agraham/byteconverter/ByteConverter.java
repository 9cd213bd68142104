// Replacement for the B4J library class ByteConverter, written from how this program calls it.
package anywheresoftware.b4a.agraham.byteconverter;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class ByteConverter {
	/** Big-endian bytes of the ints. */
	public byte[] IntsToBytes(int[] ints) {
		ByteBuffer b = ByteBuffer.allocate(ints.length * 4);
		for (int i : ints)
			b.putInt(i);
		return b.array();
	}

	public String StringFromBytes(byte[] bytes, String encoding) {
		return new String(bytes, Charset.forName(encoding));
	}
}
