// Replacement for the jPOI library class PoiSheetWrapper (a worksheet), written from how this program calls it; hands on to Apache POI.
package anywheresoftware.b4j.objects;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class PoiSheetWrapper extends AbsObjectWrapper<Sheet> {
	/** The rows that exist in the sheet (POI Row objects). */
	public List getRows() {
		List l = new List();
		l.Initialize();
		for (Row r : getObject())
			l.Add(r);
		return l;
	}

	public PoiRowWrapper GetRow(int index) {
		return (PoiRowWrapper) AbsObjectWrapper.ConvertToWrapper(new PoiRowWrapper(), getObject().getRow(index));
	}

	public PoiRowWrapper CreateRow(int index) {
		return (PoiRowWrapper) AbsObjectWrapper.ConvertToWrapper(new PoiRowWrapper(), getObject().createRow(index));
	}

	/** Width in 1/256 of a character. */
	public void SetColumnWidth(int column, int width) {
		getObject().setColumnWidth(column, width);
	}

	public void AddMergedRegion(int firstCol, int firstRow, int lastCol, int lastRow) {
		getObject().addMergedRegion(new CellRangeAddress(firstRow, lastRow, firstCol, lastCol));
	}
}
