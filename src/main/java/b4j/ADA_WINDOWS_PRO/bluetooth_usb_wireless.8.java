package b4j.ADA_WINDOWS_PRO;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;

public class bluetooth_usb_wireless 
{
    public static CheckboxWrapper _checkboxalfano6;
    public static CheckboxWrapper _checkboxbox12;
    public static CheckboxWrapper _checkboxlangue;
    public static CheckboxWrapper _checkboxlogo;
    public static CheckboxWrapper _checkboxtrack;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbaralfano6;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarbox12;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarlangue;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarlogo;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbartrack;
    
    
    /**
     * Resumable sub as a state machine: each resume call carries on from the saved state, and -1
     * ends it.
     */
    public static class ResumableSub_lancement_procedure_update_ALFANO7 extends BA.ResumableSub
	{
		String _s = "";

		public ResumableSub_lancement_procedure_update_ALFANO7(bluetooth_usb_wireless parent)
		{
			this.parent = parent;
		}
		bluetooth_usb_wireless parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception
		{
			while (true)
			{
				switch (state)
				{
					case -1:
						return;
					case 0:
						// No break here, so case 0 falls straight into the track check.
						state = 1;
						// Vidage de la liste des sections à mettre à jour
						// 0 = Track		
						// 1 = Logo		
						// 2 = Langue	
						// 3 = Programme ALFANO7	
						// 4 = Programme BOX12
						_downloadupdatealfano7._list_section_a_updater.Initialize();
						// Clearing on every run keeps sections queued by an earlier run from being
						// sent again.
						_downloadupdatealfano7._list_section_a_updater.Clear();
						
					case 1:
						state = 17;
						// Track is offered only when the received version is strictly lower.
						if (_downloadupdatealfano7._version_recu_track < _version._version_alfano7_track)
						{
							state = 3;
						}
						else
						{
							state = 16;
						}
						if (true) break;

					case 3:
						state = 4;
						// attente d'une action de lutilisateur avant dinstaller la mise à jour
						_s = "";
						// The form stops being always on top so the message box can show above it.
						_mainform.setAlwaysOnTop(false);
						// Si connection USB
						
					case 4:
						state = 9;
						// Only the exact text "Connection USB" takes the USB wording, and any
						// other connection type gets the other text.
						if (_main._type_connection.equals("Connection USB"))
						{
							state = 6;
						}
						else
						{
							state = 8;
						}
						if (true) break;

					case 6:
						state = 9;
						// In word 396 the text "15" becomes "2" over USB and "10" otherwise.
						_s = _codedivers._wordandroidcsv(396).replace("15", "2");
						if (true) break;

					case 8:
						state = 9;
						_s = _codedivers._wordandroidcsv(396).replace("15", "10");
						if (true) break;

					case 9:
						state = 14;
						// Affichage du message
						if (_msg.Show2(_s,
	                    _codedivers._wordandroidcsv(60),
	                    _codedivers._wordandroidcsv(7),
	                    _codedivers._wordandroidcsv(6), "") == -1)
						{
							// Show2 returns -1 only for the first button (word 7), and only that
							// answer queues the track section.
							state = 11;
						}
						else
						{
							state = 13;
						}
						if (true) break;

					case 11:
						state = 14;
						// ajout à la liste des mises à jour qui vont être chargées
						_downloadupdatealfano7._list_section_a_updater.Add(0);
						// remise à 0 de la case à cocher
						_checkboxtrack.setChecked(false);
						_checkboxtrack.setText("Waiting...");
						if (true) break;

					case 13:
						state = 14;
						// Update prévue plus tard
						_checkboxtrack.setChecked(true);
						_checkboxtrack.setText("Later");
						_progressbartrack.setProgress(0);
						if (true) break;

					case 14:
						state = 17;
						_mainform.setAlwaysOnTop(true);
						if (true) break;

					case 16:
						state = 17;
						// Déjà à jours
						_checkboxtrack.setChecked(true);
						_checkboxtrack.setText("Done");
						_progressbartrack.setProgress(1);
						if (true) break;

					case 17:
						state = 22;
						if (_downloadupdatealfano7._version_recu_logo <= _version._version_alfano7_logo)
						{
							state = 19;
						}
						else
						{
							state = 21;
						}
						if (true) break;

					case 19:
						state = 22;
						// The section codes added follow the list at the top, from 0 for Track to
						// 4 for BOX12.
						_downloadupdatealfano7._list_section_a_updater.Add(1);
						_checkboxlogo.setChecked(false);
						_checkboxlogo.setText("Waiting...");
						if (true) break;

					case 21:
						state = 22;
						// Déjà à jours
						_checkboxlogo.setChecked(true);
						_checkboxlogo.setText("Done");
						_progressbarlogo.setProgress(1);
						if (true) break;

					case 22:
						state = 27;
						if (_downloadupdatealfano7._version_recu_langue <= _version._version_alfano7_langue)
						{
							state = 24;
						}
						else
						{
							state = 26;
						}
						if (true) break;

					case 24:
						state = 27;
						_downloadupdatealfano7._list_section_a_updater.Add(2);
						_checkboxlangue.setChecked(false);
						_checkboxlangue.setText("Waiting...");
						if (true) break;

					case 26:
						state = 27;
						// Déjà à jours
						_checkboxlangue.setChecked(true);
						_checkboxlangue.setText("Done");
						_progressbarlangue.setProgress(1);
						if (true) break;

					case 27:
						state = 32;
						if (_downloadupdatealfano7._version_recu_prgm_alfano7 <= _version._version_alfano7_alfano7)
						{
							state = 29;
						}
						else
						{
							state = 31;
						}
						if (true) break;

					case 29:
						state = 32;
						_downloadupdatealfano7._list_section_a_updater.Add(3);
						_checkboxalfano6.setChecked(false);
						_checkboxalfano6.setText("Waiting...");
						if (true) break;

					case 31:
						state = 32;
						// Déjà à jours
						_checkboxalfano6.setChecked(true);
						_checkboxalfano6.setText("Done");
						_progressbaralfano6.setProgress(1);
						if (true) break;

					case 32:
						state = 37;
						if (_downloadupdatealfano7._version_recu_prgm_box12 <= _version._version_alfano7_box12)
						{
							state = 34;
						}
						else
						{
							state = 36;
						}
						if (true) break;

					case 34:
						state = 37;
						_downloadupdatealfano7._list_section_a_updater.Add(4);
						_checkboxbox12.setChecked(false);
						_checkboxbox12.setText("Waiting...");
						if (true) break;

					case 36:
						state = 37;
						// Déjà à jours
						_checkboxbox12.setChecked(true);
						_checkboxbox12.setText("Done");
						_progressbarbox12.setProgress(1);
						if (true) break;

					case 37:
						state = 42;
						if (_downloadupdatealfano7._list_section_a_updater.getSize() > 0)
						{
							state = 39;
						}
						else
						{
							state = 41;
						}
						if (true) break;

					case 39:
						state = 42;
						// Sleep hands control back, and the next resume starts at state 43 after
						// 100 ms, so the unlock command is sent only when at least one section is
						// queued.
						Common.Sleep(ba, this, 100);
						this.state = 43;
						return;
					case 41:
						state = 42;
						// With nothing queued, the user is told and the link is closed, and no
						// unlock command is sent.
						_msg.Show(_codedivers._wordandroidcsv(188),"Updater");
						_deconnection();
						if (true) break;

					case 42:
						// Both final branches end here, which stops the machine.
						state = -1;
						if (true) break;

					case 43:
						state = 42;
						commandes_download._send_deverouillage();
						if (true) break;
					}
				}
			}
		}

	public static Form _mainform;
	public static Msgboxes _msg;
	public static main _main;
	public static b4j.ADA_WINDOWS_PRO.codedivers _codedivers;
	public static b4j.ADA_WINDOWS_PRO.commandes_download _commandes_download;
	public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano7 _downloadupdatealfano7;
	public static b4j.ADA_WINDOWS_PRO.version _version;
    
    public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless", null);
}
