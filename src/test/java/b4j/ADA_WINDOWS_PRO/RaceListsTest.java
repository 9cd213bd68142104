/*
 * Drives the race type, category and championship editors through the menu and the program's input
 * box. It polls each list CSV under "ADA PRO SOFTWARE" until the change is saved, and compares the
 * in-memory list with the file. The program is started once per class, so the tests share its
 * forms and files; categories reopens an editor that edit has already closed. In every editor, a
 * row is a Pane with its TextField at child 1 and its delete button at child 2.
 */
package b4j.ADA_WINDOWS_PRO;

import static b4j.ADA_WINDOWS_PRO.Program.answer;
import static b4j.ADA_WINDOWS_PRO.Program.fx;
import static b4j.ADA_WINDOWS_PRO.Program.later;
import static b4j.ADA_WINDOWS_PRO.Program.run;
import static b4j.ADA_WINDOWS_PRO.Program.waitFor;
import static b4j.ADA_WINDOWS_PRO.SettingsTest.click;
import static b4j.ADA_WINDOWS_PRO.SettingsTest.inputBox;
import static b4j.ADA_WINDOWS_PRO.SettingsTest.menu;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ListViewWrapper;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.layout.Pane;

/** Race types, categories and championship workbooks: add, rename, delete, saved and read back. */
public class RaceListsTest {
	/**
	 * Shared temporary user.home for every test in the class.
	 */
	@TempDir
	static Path home;
	static Path data;

	@BeforeAll
	static void start() throws Exception {
		Program.start(home);
		data = home.resolve("ADA PRO SOFTWARE");
	}

	/** Opens the editor (menu id), adds "NEW", renames row 1, deletes row 2, closes; returns the file's lines. */
	static List<String> edit(int id, Supplier<Form> form, Supplier<ButtonWrapper> add, Supplier<ListViewWrapper> view, String file)
			throws Exception {
		// menu does not wait, so the form's showing state is polled instead.
		menu(id);
		waitFor(() -> form.get() != null && form.get().getShowing());
		// The add button opens a modal input box, so it is clicked with later and then answered by
		// inputBox.
		later(() -> click(add.get().getObject()));
		inputBox("NEW");
		// Waiting until "NEW" is on disk fixes the row indices before they are read.
		waitFor(() -> Files.readAllLines(data.resolve(file)).contains("NEW"));
		// Row 2's text is kept so that its removal can be checked in the file.
		String deleted = fx(() -> ((TextField) ((Pane) view.get().getItems().Get(2)).getChildren().get(1)).getText());
		// Child 2 is the delete button, and the confirmation box is answered with the button whose
		// text is word 40.
		later(() -> click(((Pane) view.get().getItems().Get(2)).getChildren().get(2)));
		answer(codedivers._wordandroidcsv(40));
		waitFor(() -> !Files.readAllLines(data.resolve(file)).contains(deleted));
		// The rename is typed straight into row 1's field, and the test only expects it on disk
		// after the form closes.
		run(() -> ((TextField) ((Pane) view.get().getItems().Get(1)).getChildren().get(1)).setText("RENAMED"));
		// Row 0's delete button is disabled, so the first entry cannot be deleted.
		assertEquals(true, fx(() -> ((Button) ((Pane) view.get().getItems().Get(0)).getChildren().get(2)).isDisabled()));
		run(() -> form.get().Close());
		waitFor(() -> Files.readAllLines(data.resolve(file)).contains("RENAMED"));
		return Files.readAllLines(data.resolve(file));
	}

	@Test
	void raceTypes() throws Exception {
		List<String> l = edit(128, () -> reglagetypecourse._mainform, () -> reglagetypecourse._buttonaddtypecourse,
				() -> reglagetypecourse._listviewtypecourse, "Liste_type_de_course.csv");
		// Row 1 is renamed and row 2 is gone, so the later defaults move up one place, while "NEW"
		// stays last.
		assertEquals(List.of("NOT USED", "RENAMED", "TIME", "POLE POSITION"), l.subList(0, 4));
		assertEquals("NEW", l.get(l.size() - 1));
		// The list held in memory must equal the saved file line for line.
		assertEquals(l, fx(() -> List.copyOf((List<?>) reglagetypecourse._liste_type_de_course.getObject())));
	}

	@Test
	void categories() throws Exception {
		List<String> l = edit(272, () -> reglagecategorie._mainform, () -> reglagecategorie._buttonaddcategorie,
				() -> reglagecategorie._listviewcategorie, "Liste_categorie.csv");
		assertEquals(List.of("NOT USED", "RENAMED", "50CC"), l.subList(0, 3));
		assertEquals(l, fx(() -> List.copyOf((List<?>) reglagecategorie._liste_categorie.getObject())));
		// a second "NOT USED" is added and its row deleted: that row goes, the protected first one stays
		menu(272);
		waitFor(() -> reglagecategorie._mainform.getShowing());
		later(() -> click(reglagecategorie._buttonaddcategorie.getObject()));
		inputBox("NOT USED");
		// A duplicate "NOT USED" is still added, making the file one line longer; its row is at
		// index l.size(), the last one.
		waitFor(() -> Files.readAllLines(data.resolve("Liste_categorie.csv")).size() == l.size() + 1);
		later(() -> click(((Pane) reglagecategorie._listviewcategorie.getItems().Get(l.size())).getChildren().get(2)));
		answer(codedivers._wordandroidcsv(40));
		waitFor(() -> Files.readAllLines(data.resolve("Liste_categorie.csv")).size() == l.size());
		// After the delete, the file equals the earlier list, so the first "NOT USED" stayed.
		assertEquals(l, Files.readAllLines(data.resolve("Liste_categorie.csv")));
		run(() -> reglagecategorie._mainform.Close());
	}

	@Test
	void championships() throws Exception {
		menu(79);
		waitFor(() -> reglagechampionnat._mainform != null && reglagechampionnat._mainform.getShowing());
		later(() -> click(reglagechampionnat._buttonaddchampionnat.getObject()));
		inputBox("WSK");
		later(() -> click(reglagechampionnat._buttonaddchampionnat.getObject()));
		inputBox("CIK");
		// Three lines: "NOT USED", "WSK" and "CIK".
		waitFor(() -> Files.readAllLines(data.resolve("Liste_classeur_championnat.csv")).size() == 3);
		// CIK is made current both in memory and in Classeur_en_cours.csv, so deleting row 2 (CIK)
		// deletes the current workbook.
		run(() -> reglagechampionnat._classeur_en_cours = "CIK");
		Files.writeString(data.resolve("Classeur_en_cours.csv"), "CIK\n");
		later(() -> click(((Pane) reglagechampionnat._listviewchampionnat.getItems().Get(2)).getChildren().get(2)));
		answer(codedivers._wordandroidcsv(40));
		run(() -> reglagechampionnat._mainform.Close());
		// After the form closes, the current workbook falls back to "NOT USED" on disk and in
		// memory.
		waitFor(() -> Files.readString(data.resolve("Classeur_en_cours.csv")).trim().equals("NOT USED"));
		assertEquals(List.of("NOT USED", "WSK"), Files.readAllLines(data.resolve("Liste_classeur_championnat.csv")));
		assertEquals("NOT USED", reglagechampionnat._classeur_en_cours);
		// a name typed into a row, not yet saved, is kept when another championship is added
		menu(79);
		waitFor(() -> reglagechampionnat._mainform.getShowing());
		// Row 1 is edited without closing the form. The add that follows must keep "WSK2", giving
		// "NOT USED", "WSK2", "CIK".
		run(() -> ((TextField) ((Pane) reglagechampionnat._listviewchampionnat.getItems().Get(1)).getChildren().get(1)).setText("WSK2"));
		later(() -> click(reglagechampionnat._buttonaddchampionnat.getObject()));
		inputBox("CIK");
		waitFor(() -> Files.readAllLines(data.resolve("Liste_classeur_championnat.csv")).size() == 3);
		assertEquals(List.of("NOT USED", "WSK2", "CIK"), Files.readAllLines(data.resolve("Liste_classeur_championnat.csv")));
		run(() -> reglagechampionnat._mainform.Close());
	}
}
