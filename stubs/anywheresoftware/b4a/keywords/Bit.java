// Replacement for the B4J core runtime class Bit, written from how this program calls it.
package anywheresoftware.b4a.keywords;

public class Bit {
	public static int And(int a, int b) {
		return a & b;
	}

	public static int Xor(int a, int b) {
		return a ^ b;
	}

	public static int ShiftLeft(int n, int shift) {
		return n << shift;
	}

	public static int ShiftRight(int n, int shift) {
		return n >> shift;
	}

	public static int UnsignedShiftRight(int n, int shift) {
		return n >>> shift;
	}
}
