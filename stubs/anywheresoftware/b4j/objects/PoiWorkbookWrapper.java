// Replacement for the jPOI library class PoiWorkbookWrapper (an Excel workbook), written from how this program calls it; hands on to Apache POI.
package anywheresoftware.b4j.objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class PoiWorkbookWrapper extends AbsObjectWrapper<Workbook> {
	/** A new empty workbook: xlsx when xlsx is true, else xls. */
	public void InitializeNew(boolean xlsx) {
		setObject(xlsx ? new XSSFWorkbook() : new HSSFWorkbook());
	}

	/** Opens dir/fileName in the background, then raises EventName_Ready (Success). */
	public void InitializeExistingAsync(final BA ba, final String eventName, final String dir, final String fileName, final String password,
			final boolean readOnly) {
		Thread t = new Thread(() -> {
			boolean ok = false;
			try {
				setObject(WorkbookFactory.create(new File(dir, fileName), password.isEmpty() ? null : password, readOnly));
				ok = true;
			} catch (Exception e) {
				ba.setLastException(e);
			}
			ba.raiseEventFromUI(this, eventName.toLowerCase() + "_ready", ok);
		}, "POI open " + fileName);
		t.setDaemon(true);
		t.start();
	}

	public PoiSheetWrapper GetSheet(int index) {
		return (PoiSheetWrapper) AbsObjectWrapper.ConvertToWrapper(new PoiSheetWrapper(), getObject().getSheetAt(index));
	}

	public PoiSheetWrapper AddSheet(String name, int index) {
		PoiSheetWrapper s = (PoiSheetWrapper) AbsObjectWrapper.ConvertToWrapper(new PoiSheetWrapper(), getObject().createSheet(name));
		getObject().setSheetOrder(name, index);
		return s;
	}

	public void Save(String dir, String fileName) throws IOException {
		try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
			getObject().write(out);
		}
	}

	public void Close() throws IOException {
		getObject().close();
	}
}
