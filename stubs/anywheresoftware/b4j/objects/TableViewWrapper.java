// Replacement for the B4J library class TableViewWrapper (rows are Object[]; cells show strings or nodes), written from how this program calls it.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import javafx.beans.property.SimpleObjectProperty;
import javafx.scene.Node;
import javafx.scene.control.TableCell;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TableColumnBase;
import javafx.scene.control.skin.NestedTableColumnHeader;
import javafx.scene.control.skin.TableColumnHeader;
import javafx.scene.control.skin.TableHeaderRow;
import javafx.scene.control.skin.TableViewSkin;

/**
 * Shows Object[] rows in a JavaFX TableView: column i of SetColumns shows element i of each row,
 * or null past its end; cells show nodes as graphics, other values as text; sorting compares
 * String forms, using a Labeled's text. SetColumnWidth marks the column and, only while the table
 * has no skin yet, installs the width-keeping skin.
 */
public class TableViewWrapper extends NodeWrapper<TableView<Object[]>> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new TableView<Object[]>());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List getItems() {
		List l = new List();
		l.setObject((java.util.List) getObject().getItems());
		return l;
	}

	public void SetColumns(List names) {
		TableView<Object[]> tv = getObject();
		tv.getColumns().clear();
		for (int i = 0; i < names.getSize(); i++) {
			final int c = i;
			TableColumn<Object[], Object> col = new TableColumn<>(String.valueOf(names.Get(i)));
			col.setCellValueFactory(f -> new SimpleObjectProperty<Object>(f.getValue() != null && c < f.getValue().length ? f.getValue()[c] : null));
			col.setCellFactory(x -> new TableCell<Object[], Object>() {
				@Override
				protected void updateItem(Object item, boolean empty) {
					super.updateItem(item, empty);
					ListViewWrapper.show(this, item, empty);
				}
			});
			col.setComparator((a, b) -> String.valueOf(cellText(a)).compareTo(String.valueOf(cellText(b))));
			tv.getColumns().add(col);
		}
	}

	private static Object cellText(Object o) {
		if (o instanceof javafx.scene.control.Labeled)
			return ((javafx.scene.control.Labeled) o).getText();
		return o;
	}

	public void SetColumnWidth(int index, double width) {
		TableColumn<Object[], ?> c = getObject().getColumns().get(index);
		c.setPrefWidth(width);
		c.getProperties().put(WIDTH_SET, Boolean.TRUE);
		if (getObject().getSkin() == null)
			getObject().setSkin(new WidthKeepingSkin(getObject()));
	}

	/** The width the column is drawn at. */
	public double GetColumnWidth(int index) {
		return getObject().getColumns().get(index).getWidth();
	}

	private static final String WIDTH_SET = "b4j.widthset";

	/**
	 * When its header is first shown, JavaFX fits a column whose width is its default (80) to the
	 * first rows; a column that SetColumnWidth sized keeps that width (a double click on its border
	 * still fits it).
	 */
	private static class WidthKeepingSkin extends TableViewSkin<Object[]> {
		WidthKeepingSkin(TableView<Object[]> tv) {
			super(tv);
		}

		@Override
		protected TableHeaderRow createTableHeaderRow() {
			return new TableHeaderRow(this) {
				@Override
				protected NestedTableColumnHeader createRootHeader() {
					return new NestedTableColumnHeader(null) {
						@Override
						protected TableColumnHeader createTableColumnHeader(@SuppressWarnings("rawtypes") TableColumnBase col) {
							if (col == null || !col.getColumns().isEmpty())
								return super.createTableColumnHeader(col);
							return new TableColumnHeader(col) {
								@Override
								protected void resizeColumnToFitContent(int rows) {
									if (rows < 0 || !col.getProperties().containsKey(WIDTH_SET))
										super.resizeColumnToFitContent(rows);
								}
							};
						}
					};
				}
			};
		}
	}

	public void SetColumnSortable(int index, boolean b) {
		getObject().getColumns().get(index).setSortable(b);
	}

	public int getSelectedRow() {
		return getObject().getSelectionModel().getSelectedIndex();
	}

	public void setSelectedRow(int i) {
		if (i < 0)
			getObject().getSelectionModel().clearSelection();
		else
			getObject().getSelectionModel().select(i);
	}

	public void ScrollTo(int index) {
		getObject().scrollTo(index);
	}

	public void ClearSelection() {
		getObject().getSelectionModel().clearSelection();
	}

	public void SetColumnVisible(int index, boolean visible) {
		getObject().getColumns().get(index).setVisible(visible);
	}
}
