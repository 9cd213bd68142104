package b4j.ADA_WINDOWS_PRO;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.SliderWrapper;

public class analyse_comparaison_pneu {
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu", null);
	public static JFX _fx;
	public static Form _mainform;
	public static CanvasWrapper _canvas_pnltouch;
	public static int _value_filtre_pression = 0;
	public static int _value_filtre_temp_interne = 0;
	public static int _value_filtre_temp_externe = 0;
	public static PaneWrapper.ConcretePaneWrapper _panepneu;
	public static SliderWrapper _sliderlissagepression;
	public static SliderWrapper _sliderlissagetempexterne;
	public static SliderWrapper _sliderlissagetempinterne;

	/**
	 * Runs when the smoothing form is closed: reads the three smoothing sliders,
	 * waits briefly, then recomputes and redraws the tyre curves with a wait cursor shown meanwhile.
	 */
	public static class ResumableSub_MainFormLissage_Closed extends BA.ResumableSub {
		public ResumableSub_MainFormLissage_Closed(b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu parent) {
			this.parent = parent;
		}
		b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					// The state is set to -1 before any work, so if a step throws or sets no next
					// state, the loop returns and the sub ends.
					state = -1;
					_panepneu.setMouseCursor(_fx.Cursors.WAIT);
					_mainform.getRootPane().setMouseCursor(_fx.Cursors.WAIT);
					_canvas_pnltouch.setMouseCursor(_fx.Cursors.WAIT);
					// The cast truncates the slider value toward zero, so 3.7 becomes 3.
					_value_filtre_pression = (int) _sliderlissagepression.getValue();
					_value_filtre_temp_interne = (int) _sliderlissagetempinterne.getValue();
					_value_filtre_temp_externe = (int) _sliderlissagetempexterne.getValue();
					// let the cursor change show before the recalculation
					Common.Sleep(ba, this, 50);
					// When the 50 ms sleep completes, resume is called again and continues at case
					// 1.
					state = 1;
					return;

				case 1:
					state = -1;
					_correction_filtre();
					_recuperation_echantillon_pneu();
					_min_max_total();
					_calcul_position_auto_des_3_graphes();
					_affichage_des_courbes_pneu_b();
					// The default cursors come back only after drawing succeeds; if a call above
					// throws, the wait cursor stays.
					_mainform.getRootPane().setMouseCursor(_fx.Cursors.DEFAULT);
					_panepneu.setMouseCursor(_fx.Cursors.DEFAULT);
					_canvas_pnltouch.setMouseCursor(_fx.Cursors.DEFAULT);
					// The break only leaves the switch; the loop then sees state -1 and returns.
					break;
				}
			}
		}
	}

	/**
	 * Locals of Show are kept as fields so their values survive each suspension.
	 */
	public static class ResumableSub_Show extends BA.ResumableSub {
		public ResumableSub_Show(b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu parent, Form _frm) {
			this.parent = parent;
			this._frm = _frm;
		}
		b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu parent;
		Form _frm;
		int _num = 0;
		String _s = "";
		int _i = 0;
		choixsession._lap_ _lap = null;
		List _l = null;
		int _ch = 0;
		int _pneu = 0;
		String[] _line_detection_set = null;
		int step64;
		int limit64;
		int step97;
		int limit97;
		int step130;
		int limit130;
		int step131;
		int limit131;
		int step133;
		int limit133;
	}
}
