// Replacement for the B4J core runtime class Common (the language keywords), written from how this program calls it.
package anywheresoftware.b4a.keywords;

import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import javafx.animation.PauseTransition;
import javafx.application.Platform;
import javafx.util.Duration;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final String vbTab = "\t";
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final DateTime DateTime = new DateTime();
	public static final Bit Bit = new Bit();
	public static final Regex Regex = new Regex();

	// ---------- logging ----------
	public static void LogImpl(String id, String message, int color) {
		System.out.println(message);
	}

	public static void LogDebug(String message) {
		System.out.println(message);
	}

	// ---------- waiting subs and events ----------
	/** Resumes rsub on the FX thread after ms; never resumes before the caller has returned. */
	public static void Sleep(final BA ba, final BA.ResumableSub rsub, int ms) {
		if (ms <= 0) {
			Platform.runLater(() -> ba.resumeSub(rsub, null, null));
			return;
		}
		Runnable r = () -> {
			PauseTransition p = new PauseTransition(Duration.millis(ms));
			p.setOnFinished(e -> Platform.runLater(() -> ba.resumeSub(rsub, null, null)));
			p.play();
		};
		if (Platform.isFxApplicationThread())
			r.run();
		else
			Platform.runLater(r);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
		ba.addWaitFor(event, rsub, sender);
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(ba.getLastException());
		return e;
	}

	// ---------- numbers and strings ----------
	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
	}

	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
		DecimalFormat f = new DecimalFormat("", DecimalFormatSymbols.getInstance(Locale.US));
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setMinimumFractionDigits(minimumFractions);
		f.setGroupingUsed(groupingUsed);
		f.setGroupingSize(3);
		f.setRoundingMode(java.math.RoundingMode.HALF_EVEN);
		return f.format(number);
	}

	public static String NumberToString(int i) {
		return BA.NumberToString(i);
	}

	public static boolean IsNumber(String s) {
		try {
			Double.parseDouble(s);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static int Asc(char c) {
		return c;
	}

	public static String SmartStringFormatter(String format, Object value) {
		if (format.length() == 0)
			return BA.ObjectToString(value);
		// Any non-empty format throws in this stub, unlike B4X smart strings, which also accept
		// formatters such as number, date, time, datetime and xml.
		throw new RuntimeException("Unknown formatter: " + format);
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) {
		return new String(data, start, length, Charset.forName(charset));
	}

	public static String GetSystemProperty(String key, String defaultValue) {
		return System.getProperty(key, defaultValue);
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new java.util.ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	/** FX pixels are already device independent: one dip is one pixel. */
	public static int DipToCurrent(int length) {
		return length;
	}

	public static void setDensity(double dpi) {
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	// ---------- maths ----------
	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static double Abs(double a) {
		return Math.abs(a);
	}

	public static int Abs(int a) {
		return Math.abs(a);
	}

	public static double Floor(double a) {
		return Math.floor(a);
	}



	public static double Power(double base, double exponent) {
		return Math.pow(base, exponent);
	}


	public static double Sin(double a) {
		return Math.sin(a);
	}

	public static double Cos(double a) {
		return Math.cos(a);
	}

	public static double Tan(double a) {
		return Math.tan(a);
	}

	public static double ATanD(double a) {
		return Math.toDegrees(Math.atan(a));
	}

	private static final java.util.Random random = new java.util.Random();

	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}
}
