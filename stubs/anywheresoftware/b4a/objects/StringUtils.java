// Replacement for the B4J core runtime class StringUtils (CSV files), written from how this program calls it.
package anywheresoftware.b4a.objects;

import java.io.IOException;
import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class StringUtils {
	/** Reads a CSV file into a List of String[] rows; fields may be quoted ("" is a quote inside). */
	public static List LoadCSV(String dir, String fileName, char separator) throws IOException {
		String s = File.ReadString(dir, fileName);
		List rows = new List();
		rows.Initialize();
		ArrayList<String> row = new ArrayList<String>();
		StringBuilder field = new StringBuilder();
		int i = 0, n = s.length();
		if (n > 0 && s.charAt(0) == '\uFEFF')
			i = 1;
		boolean quoted = false, any = false;
		for (; i < n; i++) {
			char c = s.charAt(i);
			if (quoted) {
				if (c == '"') {
					if (i + 1 < n && s.charAt(i + 1) == '"') {
						field.append('"');
						i++;
					} else
						quoted = false;
				} else
					field.append(c);
			} else if (c == '"' && field.length() == 0) {
				quoted = true;
				any = true;
			} else if (c == separator) {
				row.add(field.toString());
				field.setLength(0);
				any = true;
			} else if (c == '\r' || c == '\n') {
				if (c == '\r' && i + 1 < n && s.charAt(i + 1) == '\n')
					i++;
				row.add(field.toString());
				rows.Add(row.toArray(new String[0]));
				row.clear();
				field.setLength(0);
				any = false;
			} else {
				field.append(c);
				any = true;
			}
		}
		if (any || field.length() > 0) {
			row.add(field.toString());
			rows.Add(row.toArray(new String[0]));
		}
		return rows;
	}

	/** Writes a List of String[] rows; a field holding the separator, a quote or a line break is quoted. */
	public static void SaveCSV(String dir, String fileName, char separator, List table) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (Object o : table.getObject()) {
			Object[] row = (Object[]) o;
			for (int j = 0; j < row.length; j++) {
				if (j > 0)
					sb.append(separator);
				String f = row[j] == null ? "" : BA.ObjectToString(row[j]);
				if (f.indexOf(separator) >= 0 || f.indexOf('"') >= 0 || f.indexOf('\n') >= 0 || f.indexOf('\r') >= 0)
					f = "\"" + f.replace("\"", "\"\"") + "\"";
				sb.append(f);
			}
			sb.append('\n');
		}
		File.WriteString(dir, fileName, sb.toString());
	}
}
