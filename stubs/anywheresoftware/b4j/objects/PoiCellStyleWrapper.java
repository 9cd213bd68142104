// Replacement for the jPOI library class PoiCellStyleWrapper (a cell style), written from how this program calls it; hands on to Apache POI.
package anywheresoftware.b4j.objects;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;

import anywheresoftware.b4a.AbsObjectWrapper;

public class PoiCellStyleWrapper extends AbsObjectWrapper<CellStyle> {
	public void Initialize(PoiWorkbookWrapper workbook) {
		setObject(workbook.getObject().createCellStyle());
	}

	/** Solid fill in the given ARGB colour (xlsx workbooks). */
	public void setForegroundColor(int argb) {
		XSSFCellStyle s = (XSSFCellStyle) getObject();
		s.setFillForegroundColor(new XSSFColor(new byte[] { (byte) (argb >> 24), (byte) (argb >> 16), (byte) (argb >> 8), (byte) argb }));
		s.setFillPattern(FillPatternType.SOLID_FOREGROUND);
	}
}
