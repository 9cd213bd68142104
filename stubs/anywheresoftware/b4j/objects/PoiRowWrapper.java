// Replacement for the jPOI library class PoiRowWrapper (a worksheet row), written from how this program calls it; hands on to Apache POI.
package anywheresoftware.b4j.objects;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class PoiRowWrapper extends AbsObjectWrapper<Row> {
	public PoiCellWrapper GetCell(int column) {
		return (PoiCellWrapper) AbsObjectWrapper.ConvertToWrapper(new PoiCellWrapper(), getObject().getCell(column));
	}

	public PoiCellWrapper CreateCellString(int column, String value) {
		Cell c = getObject().createCell(column);
		c.setCellValue(value);
		return (PoiCellWrapper) AbsObjectWrapper.ConvertToWrapper(new PoiCellWrapper(), c);
	}

	/** The cells that exist in the row (POI Cell objects). */
	public List getCells() {
		List l = new List();
		l.Initialize();
		for (Cell c : getObject())
			l.Add(c);
		return l;
	}
}
