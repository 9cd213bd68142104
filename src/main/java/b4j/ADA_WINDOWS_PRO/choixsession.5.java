package b4j.ADA_WINDOWS_PRO;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.TableViewWrapper;

/**
 * Handlers of the session chooser. Each filter button uses a primary click to open or turn on its
 * filter and any other click to reset it, and a reset then shows the sessions again.
 */
public class choixsession {
	/**
	 * Event context of this module. The resumable handlers below are resumed through it.
	 */
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.choixsession", null);

	public static JFX _fx;
	public static Form _mainform;
	public static _filtre_ _filtre_circuit;
	public static _filtre_ _filtre_pilote;
	public static long _filtre_date_min;
	public static long _filtre_date_max;
	public static TableViewWrapper _tableviewsession;
	public static ButtonWrapper _buttonfiltrecircuit;
	public static ButtonWrapper _buttonfiltredatemax;
	public static ButtonWrapper _buttonfiltredatemin;
	public static ButtonWrapper _buttonfiltrepilote;
	public static ButtonWrapper _buttonfiltrefavory;
	public static filtresessionmultiinputlist _filtresessionmultiinputlist;

	/**
	 * Runs as a state machine so that Sleep can suspend the handler and later resume it at the
	 * saved state. A primary click points the shared dialog at the circuit filter and opens it.
	 * Any other click empties that filter and refreshes the table.
	 */
	public static class ResumableSub_ButtonFiltreCircuit_MouseClicked extends BA.ResumableSub {
		public ResumableSub_ButtonFiltreCircuit_MouseClicked(choixsession parent,
				anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
			this.parent = parent;
			this._eventdata = _eventdata;
		}

		choixsession parent;
		anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			// Steps through states until one returns. State -1 ends the handler, and the return
			// after Sleep waits for the scheduled resume.
			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					this.state = 10;
					// Only the primary button opens the dialog. Every other button resets the
					// filter.
					if (_eventdata.getPrimaryButtonPressed()) {
						this.state = 3;
					} else {
						this.state = 9;
					}
					break;
				case 3:
					this.state = 4;
					break;
				case 4:
					this.state = 7;
					// The dialog's filter may not be initialized yet on the first click.
					if (!filtresessionmultiinputlist._filtrex.IsInitialized) {
						this.state = 6;
					}
					break;
				case 6:
					this.state = 7;
					filtresessionmultiinputlist._filtrex.Initialize();
					break;
				case 7:
					// A primary click gives the button this 32-bit color, and the reset path sets
					// it back to black. FiltreX and TitreFiltre must be set before Show, since the
					// dialog works on whatever they hold when it opens.
					this.state = 10;
					// ButtonFiltreCircuit.TextColor = fx.Colors.From32Bit(0xFF1CB000)
					parent._buttonfiltrecircuit.setTextColor(parent._fx.Colors.From32Bit(0xff1cb000));
					// filtreSessionMultiInputList.FiltreX =
					// Filtre_Circuit
					filtresessionmultiinputlist._filtrex = parent._filtre_circuit;
					// filtreSessionMultiInputList.TitreFiltre =
					// ButtonFiltreCircuit.Text
					filtresessionmultiinputlist._titrefiltre = parent._buttonfiltrecircuit.getText();
					// filtreSessionMultiInputList.Show(MainForm)
					filtresessionmultiinputlist._show(parent._mainform);
					break;
				// Clearing both lists removes every circuit restriction before the table is
				// rebuilt.
				case 9:
					this.state = 10;
					// ButtonFiltreCircuit.TextColor = fx.Colors.Black
					parent._buttonfiltrecircuit.setTextColor(parent._fx.Colors.Black);
					// Filtre_Circuit.Liste_Filtre_Partiel.Clear
					parent._filtre_circuit.liste_Filtre_partiel.Clear();
					// Filtre_Circuit.Liste_Filtre_Restante.Clear
					parent._filtre_circuit.liste_Filtre_restante.Clear();
					// TableViewSession.MouseCursor =
					// fx.Cursors.WAIT
					parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
					// MainForm.RootPane.MouseCursor =
					// fx.Cursors.WAIT
					parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
					// Sleep(200)
					anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 200);
					// The next state must be stored before returning, since the resume scheduled
					// by Sleep reads it. The 200 ms pause yields to the UI so the wait cursor can
					// appear before the refresh.
					this.state = 11;
					return;
				case 10:
					this.state = -1;
					break;
				case 11:
					this.state = 10;
					// Affichage_Des_Sessions
					parent._affichage_des_sessions();
					break;
				}
			}
		}
	}

	/**
	 * Same pattern for the upper date bound. The dialog edits the bound named by _type_date, so
	 * "Max" is set before Show_Filtre_Date.
	 */
	public static class ResumableSub_ButtonFiltreDateMax_MouseClicked extends BA.ResumableSub {
		public ResumableSub_ButtonFiltreDateMax_MouseClicked(choixsession parent,
				anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
			this.parent = parent;
			this._eventdata = _eventdata;
		}

		choixsession parent;
		anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					this.state = 6;
					if (_eventdata.getPrimaryButtonPressed()) {
						this.state = 3;
					} else {
						this.state = 5;
					}
					break;
				case 3:
					this.state = 6;
					// ButtonFiltreDateMax.TextColor = fx.Colors.From32Bit(0xFF1CB000)
					parent._buttonfiltredatemax.setTextColor(parent._fx.Colors.From32Bit(0xff1cb000));
					// filtreSessionMultiInputList.Type_Date = "Max"
					filtresessionmultiinputlist._type_date = "Max";
					// filtreSessionMultiInputList.Show_Filtre_Date(MainForm)
					filtresessionmultiinputlist._show_filtre_date(parent._mainform);
					break;
				// A reset sets the upper bound to the time of the click.
				case 5:
					this.state = 6;
					// ButtonFiltreDateMax.TextColor = fx.Colors.Black
					parent._buttonfiltredatemax.setTextColor(parent._fx.Colors.Black);
					// Filtre_Date_Max = DateTime.Now
					parent._filtre_date_max = DateTime.getNow();
					// TableViewSession.MouseCursor =
					// fx.Cursors.WAIT
					parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
					// MainForm.RootPane.MouseCursor =
					// fx.Cursors.WAIT
					parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
					// Sleep(200)
					anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 200);
					this.state = 7;
					return;
				case 6:
					this.state = -1;
					break;
				case 7:
					this.state = 6;
					// Affichage_Des_Sessions
					parent._affichage_des_sessions();
					break;
				}
			}
		}
	}

	/**
	 * Same pattern for the lower date bound, with _type_date set to "Min".
	 */
	public static class ResumableSub_ButtonFiltreDateMin_MouseClicked extends BA.ResumableSub {
		public ResumableSub_ButtonFiltreDateMin_MouseClicked(choixsession parent,
				anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
			this.parent = parent;
			this._eventdata = _eventdata;
		}

		choixsession parent;
		anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					this.state = 6;
					if (_eventdata.getPrimaryButtonPressed()) {
						this.state = 3;
					} else {
						this.state = 5;
					}
					break;
				case 3:
					this.state = 6;
					// ButtonFiltreDateMin.TextColor = fx.Colors.From32Bit(0xFF1CB000)
					parent._buttonfiltredatemin.setTextColor(parent._fx.Colors.From32Bit(0xff1cb000));
					// filtreSessionMultiInputList.Type_Date = "Min"
					filtresessionmultiinputlist._type_date = "Min";
					// filtreSessionMultiInputList.Show_Filtre_Date(MainForm)
					filtresessionmultiinputlist._show_filtre_date(parent._mainform);
					break;
				// A reset parses "01-01-2015" as the lower bound. DateParse reads it with the
				// current DateTime.DateFormat, so another format changes the result or makes the
				// parse fail.
				case 5:
					this.state = 6;
					// ButtonFiltreDateMin.TextColor = fx.Colors.Black
					parent._buttonfiltredatemin.setTextColor(parent._fx.Colors.Black);
					// Filtre_Date_Min = DateTime.DateParse("01-01-2015")
					parent._filtre_date_min = DateTime
							.DateParse("01-01-2015");
					// TableViewSession.MouseCursor =
					// fx.Cursors.WAIT
					parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
					// MainForm.RootPane.MouseCursor =
					// fx.Cursors.WAIT
					parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
					// Sleep(200)
					anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 200);
					this.state = 7;
					return;
				case 6:
					this.state = -1;
					break;
				case 7:
					this.state = 6;
					// Affichage_Des_Sessions
					parent._affichage_des_sessions();
					break;
				}
			}
		}
	}

	/**
	 * Unlike the other buttons, both clicks end in state 6, so the table is always refreshed,
	 * after a 100 ms pause. The Tag holds "favori" after a primary click and an empty string after
	 * any other click.
	 */
	public static class ResumableSub_ButtonFiltreFavory_MouseClicked extends BA.ResumableSub {
		public ResumableSub_ButtonFiltreFavory_MouseClicked(choixsession parent,
				anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
			this.parent = parent;
			this._eventdata = _eventdata;
		}

		choixsession parent;
		anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					this.state = 6;
					if (_eventdata.getPrimaryButtonPressed()) {
						this.state = 3;
					} else {
						this.state = 5;
					}
					break;
				case 3:
					this.state = 6;
					// ButtonFiltreFavory.TextColor = fx.Colors.From32Bit(0xFF1CB000)
					parent._buttonfiltrefavory.setTextColor(parent._fx.Colors.From32Bit(0xff1cb000));
					// ButtonFiltreFavory.Tag = "favori"
					parent._buttonfiltrefavory.setTag((Object) ("favori"));
					break;
				case 5:
					this.state = 6;
					// ButtonFiltreFavory.TextColor = fx.Colors.Black
					parent._buttonfiltrefavory.setTextColor(parent._fx.Colors.Black);
					// ButtonFiltreFavory.Tag = ""
					parent._buttonfiltrefavory.setTag((Object) (""));
					break;
				// Reached from both branches. Storing state 7 before returning lets the resume run
				// the refresh.
				case 6:
					this.state = -1;
					// TableViewSession.MouseCursor =
					// fx.Cursors.WAIT
					parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
					// MainForm.RootPane.MouseCursor =
					// fx.Cursors.WAIT
					parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
					// Sleep(100)
					anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 100);
					this.state = 7;
					return;
				case 7:
					this.state = -1;
					// Affichage_Des_Sessions
					parent._affichage_des_sessions();
					break;
				}
			}
		}
	}

	/**
	 * Same flow as the circuit handler, working on the pilot filter.
	 */
	public static class ResumableSub_ButtonFiltrePilote_MouseClicked extends BA.ResumableSub {
		public ResumableSub_ButtonFiltrePilote_MouseClicked(choixsession parent,
				anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
			this.parent = parent;
			this._eventdata = _eventdata;
		}

		choixsession parent;
		anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					this.state = 10;
					if (_eventdata.getPrimaryButtonPressed()) {
						this.state = 3;
					} else {
						this.state = 9;
					}
					break;
				case 3:
					this.state = 4;
					break;
				case 4:
					this.state = 7;
					if (!filtresessionmultiinputlist._filtrex.IsInitialized) {
						this.state = 6;
					}
					break;
				case 6:
					this.state = 7;
					filtresessionmultiinputlist._filtrex.Initialize();
					break;
				case 7:
					this.state = 10;
					// ButtonFiltrePilote.TextColor = fx.Colors.From32Bit(0xFF1CB000)
					parent._buttonfiltrepilote.setTextColor(parent._fx.Colors.From32Bit(0xff1cb000));
					// filtreSessionMultiInputList.FiltreX =
					// Filtre_Pilote
					filtresessionmultiinputlist._filtrex = parent._filtre_pilote;
					// filtreSessionMultiInputList.TitreFiltre =
					// ButtonFiltrePilote.Text
					filtresessionmultiinputlist._titrefiltre = parent._buttonfiltrepilote.getText();
					// filtreSessionMultiInputList.Show(MainForm)
					filtresessionmultiinputlist._show(parent._mainform);
					break;
				case 9:
					this.state = 10;
					// ButtonFiltrePilote.TextColor = fx.Colors.Black
					parent._buttonfiltrepilote.setTextColor(parent._fx.Colors.Black);
					// Filtre_Pilote.Liste_Filtre_Partiel.Clear
					parent._filtre_pilote.liste_Filtre_partiel.Clear();
					// Filtre_Pilote.Liste_Filtre_Restante.Clear
					parent._filtre_pilote.liste_Filtre_restante.Clear();
					// TableViewSession.MouseCursor =
					// fx.Cursors.WAIT
					parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
					// MainForm.RootPane.MouseCursor =
					// fx.Cursors.WAIT
					parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
					// Sleep(200)
					anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 200);
					this.state = 11;
					return;
				case 10:
					this.state = -1;
					break;
				case 11:
					this.state = 10;
					// Affichage_Des_Sessions
					parent._affichage_des_sessions();
					break;
				}
			}
		}
	}

}
