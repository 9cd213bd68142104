// Replacement for the B4J library class DatePickerWrapper (dates as ticks, ms since 1970), written from how this program calls it.
package anywheresoftware.b4j.objects;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import javafx.scene.control.DatePicker;
import javafx.util.StringConverter;

public class DatePickerWrapper extends NodeWrapper<DatePicker> {
	static long toTicks(LocalDate d) {
		return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	public long getDateTicks() {
		LocalDate d = getObject().getValue();
		return d == null ? 0 : toTicks(d);
	}

	public void setDateTicks(long ticks) {
		getObject().setValue(Instant.ofEpochMilli(ticks).atZone(ZoneId.systemDefault()).toLocalDate());
	}

	public void setDateFormat(String pattern) {
		DateTimeFormatter f = DateTimeFormatter.ofPattern(pattern);
		getObject().setConverter(new StringConverter<LocalDate>() {
			public String toString(LocalDate d) {
				return d == null ? "" : f.format(d);
			}

			public LocalDate fromString(String s) {
				return s == null || s.isEmpty() ? null : LocalDate.parse(s, f);
			}
		});
	}
}
