package b4j.ADA_WINDOWS_PRO;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;

public class bluetooth_usb_wireless {

	//Classe generale
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO","b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless", null);

	public static Form _mainform;
	public static Msgboxes _msg;

	//checkbox
	public static CheckboxWrapper _checkboxalfano6;
	public static CheckboxWrapper _checkboxbox12;
	public static CheckboxWrapper _checkboxlangue;
	public static CheckboxWrapper _checkboxlogo;
	public static CheckboxWrapper _checkboxtrack;

	//Progressbar
	public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbaralfano6;
	public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarbox12;
	public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarlangue;
	public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarlogo;
	public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbartrack;

	// ======================
	// == Classe generales ==
	// ======================
	public static main _main;
	public static codedivers _codedivers;
	public static commandes_download _commandes_download;
	public static downloadupdatealfano6 _downloadupdatealfano6;
	public static version _version;

	
	// Queues every ALFANO6 section whose received version is older than the expected one
	public static class ResumableSub_lancement_procedure_update_ALFANO6 extends BA.ResumableSub {
		public ResumableSub_lancement_procedure_update_ALFANO6(b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent) {
			this.parent = parent;
		}
		b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent;
		String _s = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
				case -1:
					return;
				case 0:
					state = 1;
					// Initialize and Clear reset the queue on every run, so sections from an
					// earlier run never carry over.
					parent._downloadupdatealfano6._list_section_a_updater.Initialize();
					parent._downloadupdatealfano6._list_section_a_updater.Clear();
					if (true) break;
					
				case 1:
					//track
					state = 17;
					// Strict comparison: a received version equal to or newer than the expected
					// one counts as Done and is not queued.
					if (parent._downloadupdatealfano6._version_recu_track<parent._version._version_alfano6_track) { 
						state = 3;
					}else {
						state = 16;
					};
					break;
				case 3:
					state = 4;
					_s = "";
					// Always-on-top is turned off while the track dialog is open and turned back
					// on in state 14, whichever answer is given.
					parent._mainform.setAlwaysOnTop(false);
					if (true) break;
					
				case 4:
					state = 9;
					// Only the message text depends on the connection. It is word 396 with "15"
					// replaced by "2" for USB, or by "10" for any other connection.
					if (parent._main._type_connection.equals("Connection USB")) { 
						state = 6;
					}else {
						state = 8;
					};
					break;
				case 6:
					state = 9;
					_s = parent._codedivers._wordandroidcsv(396).replace("15","2");
					if (true) break;
				case 8:
					state = 9;
					_s = parent._codedivers._wordandroidcsv(396).replace("15","10");
					if (true) break;

				case 9:
					// ask whether the track update is done now or later
					state = 14;
					// Track is the only section that asks the user. A result of -1 queues it now;
					// any other result marks it Later.
					if (parent._msg.Show2(_s,parent._codedivers._wordandroidcsv(60),parent._codedivers._wordandroidcsv(7),parent._codedivers._wordandroidcsv(6),"") == -1) { 
						state = 11;
					}else {
						state = 13;
					};
					break;
					
				case 11:
					state = 14;
					// Queue codes follow section order: 0 track, 1 logo, 2 langue, 3 ALFANO6
					// program, 4 BOX12 program.
					parent._downloadupdatealfano6._list_section_a_updater.Add((Object)(0));
					parent._checkboxtrack.setChecked(false);
					parent._checkboxtrack.setText("Waiting...");
					if (true) break;

				// Later leaves the box checked like Done, but sets progress to 0 instead of 1 and
				// does not queue the section.
				case 13:
					state = 14;
					parent._checkboxtrack.setChecked(true);
					parent._checkboxtrack.setText("Later");
					parent._progressbartrack.setProgress((double) (0));
					if (true) break;
					
				case 14:
					state = 17;
					parent._mainform.setAlwaysOnTop(true);
					if (true) break;
					
				case 16:
					state = 17;
					parent._checkboxtrack.setChecked(true);
					parent._checkboxtrack.setText("Done");
					parent._progressbartrack.setProgress((double) (1));
					if (true) break;

				case 17:
					//logo
					state = 22;
					if (parent._downloadupdatealfano6._version_recu_logo<parent._version._version_alfano6_logo) { 
						state = 19;
					}else {
						state = 21;
					};
					break;
					
				case 19:
					state = 22;
					// Logo, langue and both programs are queued without asking when they are
					// outdated.
					parent._downloadupdatealfano6._list_section_a_updater.Add((Object)(1));
					parent._checkboxlogo.setChecked(false);
					parent._checkboxlogo.setText("Waiting...");
					if (true) break;
					
				case 21:
					state = 22;
					parent._checkboxlogo.setChecked(true);
					parent._checkboxlogo.setText("Done");
					parent._progressbarlogo.setProgress((double) (1));
					if (true) break;

				case 22:
					//langue
					state = 27;
					if (parent._downloadupdatealfano6._version_recu_langue<parent._version._version_alfano6_langue) { 
						state = 24;
					}else {
						state = 26;
					};
					break;
					
				case 24:
					state = 27;
					parent._downloadupdatealfano6._list_section_a_updater.Add((Object)(2));
					parent._checkboxlangue.setChecked(false);
					parent._checkboxlangue.setText("Waiting...");
					if (true) break;
					
				case 26:
					state = 27;
					parent._checkboxlangue.setChecked(true);
					parent._checkboxlangue.setText("Done");
					parent._progressbarlangue.setProgress((double) (1));
					if (true) break;

				case 27:
					//programme ALFANO6
					state = 32;
					if (parent._downloadupdatealfano6._version_recu_prgm_alfano6<parent._version._version_alfano6_alfano6) { 
						state = 29;
					}else {
						state = 31;
					};
					break;
					
				case 29:
					state = 32;
					parent._downloadupdatealfano6._list_section_a_updater.Add((Object)(3));
					parent._checkboxalfano6.setChecked(false);
					parent._checkboxalfano6.setText("Waiting...");
					if (true) break;
					
				case 31:
					state = 32;
					parent._checkboxalfano6.setChecked(true);
					parent._checkboxalfano6.setText("Done");
					parent._progressbaralfano6.setProgress((double) (1));
					if (true) break;

				case 32:
					//programme BOX12
					state = 37;
					if (parent._downloadupdatealfano6._version_recu_prgm_box12<parent._version._version_alfano6_box12) { 
						state = 34;
					}else {
						state = 36;
					};
					break;
					
				case 34:
					state = 37;
					parent._downloadupdatealfano6._list_section_a_updater.Add((Object)(4));
					parent._checkboxbox12.setChecked(false);
					parent._checkboxbox12.setText("Waiting...");
					if (true) break;
					
				case 36:
					state = 37;
					parent._checkboxbox12.setChecked(true);
					parent._checkboxbox12.setText("Done");
					parent._progressbarbox12.setProgress((double) (1));
					if (true) break;

				case 37:
					state = 42;
					// The unlock command is sent only when at least one section is queued. An
					// empty queue, including a track set to Later with nothing else outdated,
					// leads to state 41.
					if (parent._downloadupdatealfano6._list_section_a_updater.getSize()>0) { 
						state = 39;
					}else {
						state = 41;
					};
					break;
					
				case 39:
					state = 42;
					// wait before sending the unlock command
					Common.Sleep(ba,this,(int) (100));
					// Sleep hands control back to the event loop. Execution resumes in state 43
					// after 100 ms.
					this.state = 43;
					return;
				case 43:
					state = 42;
					parent._commandes_download._send_deverouillage();
					if (true) break;
					
				case 41:
					// nothing to update
					state = 42;
					parent._msg.Show(parent._codedivers._wordandroidcsv(188),"Updater");
					// Nothing is left to update, so the device is disconnected right after the
					// message.
					_deconnection();
					if (true) break;

				case 42:
					state = -1;
					;
					break;
				}
			}
		}
	}
}
