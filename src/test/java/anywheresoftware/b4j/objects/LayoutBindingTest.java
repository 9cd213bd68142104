package anywheresoftware.b4j.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

/** A layout loaded by a module binds its views to the module's fields and raises their events to its handlers. */
public class LayoutBindingTest {

	/** A module in the generated style: a form, views bound by the layout, handlers. */
	public static class testmodule {
		public static BA ba = new FxBA("t", "anywheresoftware.b4j.objects.LayoutBindingTest$testmodule", null);
		public static Form _frm = null;
		public static ButtonWrapper _button1 = null;
		public static LabelWrapper _label1 = null;
		static Object clickSender, chkSender;

		public static String _button1_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) {
			clickSender = Common.Sender(ba);
			_label1.setText("clicked " + (int) _eventdata.getX());
			return "";
		}

		public static String _chk_checkedchange(boolean _checked) {
			chkSender = _checked ? Common.Sender(ba) : null;
			return "";
		}
	}

	@Test
	public void layoutBindsViewsAndRaisesEvents() throws Exception {
		b4j.ADA_WINDOWS_PRO.Program.startFx();
		CompletableFuture<Void> done = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				testmodule._frm = new Form();
				testmodule._frm.Initialize(testmodule.ba, "frm", 300, 200);
				testmodule._frm.getRootPane().LoadLayout(testmodule.ba, "TestBinding");
				testmodule._frm.Show();
				assertSame(testmodule._frm.getRootPane().getObject(), testmodule._button1.getObject().getParent());
				assertEquals("Go", testmodule._button1.getText());
				Event.fireEvent(testmodule._button1.getObject(), new MouseEvent(MouseEvent.MOUSE_CLICKED, 17, 13, 17, 13,
						MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, true, false, false, null));
				assertSame(testmodule._button1.getObject(), testmodule.clickSender);
				assertEquals("clicked 7", testmodule._label1.getText());
				javafx.scene.control.CheckBox chk = (javafx.scene.control.CheckBox) testmodule._frm.getRootPane().GetNode(2).getObject();
				chk.setSelected(true);
				assertSame(chk, testmodule.chkSender);
				testmodule._frm.Close();
				done.complete(null);
			} catch (Throwable t) {
				done.completeExceptionally(t);
			}
		});
		done.get(20, TimeUnit.SECONDS);
		assertTrue(!testmodule._frm.getShowing());
	}
}
