package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;

public class bluetooth_usb_wireless {
    public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless", null);
    public static anywheresoftware.b4j.objects.Form _mainform = null;
    public static anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes _msg = null;
    public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxalfano6 = null;
    public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxlangue = null;
    public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxlogo = null;
    public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxtrack = null;
    public static anywheresoftware.b4j.objects.ProgressIndicatorWrapper.ProgressBarWrapper _progressbaralfano6 = null;
    public static anywheresoftware.b4j.objects.ProgressIndicatorWrapper.ProgressBarWrapper _progressbarlangue = null;
    public static anywheresoftware.b4j.objects.ProgressIndicatorWrapper.ProgressBarWrapper _progressbarlogo = null;
    public static anywheresoftware.b4j.objects.ProgressIndicatorWrapper.ProgressBarWrapper _progressbartrack = null;
    public static b4j.ADA_WINDOWS_PRO.codedivers _codedivers = null;
    public static b4j.ADA_WINDOWS_PRO.commandes_download _commandes_download = null;
    public static b4j.ADA_WINDOWS_PRO.downloadupdatelegend _downloadupdatelegend = null;
    public static b4j.ADA_WINDOWS_PRO.version _version = null;

// Builds the list of legend sections to update: 0 = track, 1 = logo, 2 = langue, 3 = legend program
public static class ResumableSub_lancement_procedure_update_LEGEND extends BA.ResumableSub {
public ResumableSub_lancement_procedure_update_LEGEND(b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._downloadupdatelegend._list_section_a_updater.Initialize();
// The list is rebuilt from empty on every run, and section codes are added in ascending order from
// 0 to 3.
parent._downloadupdatelegend._list_section_a_updater.Clear();
if (true) break;

case 1:
this.state = 12;
// Only the track section keeps its received version and asks the user. The other sections are
// queued without a prompt.
if (parent._downloadupdatelegend._version_recu_track<parent._version._version_legend_track) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
// Always-on-top is lowered so the message box is not held under the form. State 9 restores it
// after either answer.
parent._mainform.setAlwaysOnTop(false);
if (true) break;

case 4:
this.state = 9;
// -1: the user accepted the track update now
if (parent._msg.Show2(parent._codedivers._wordandroidcsv((int) (396)).replace("15","10"),parent._codedivers._wordandroidcsv((int) (60)),parent._codedivers._wordandroidcsv((int) (7)),parent._codedivers._wordandroidcsv((int) (6)),"")==-1) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._downloadupdatelegend._list_section_a_updater.Add((Object)(0));
parent._checkboxtrack.setChecked(false);
parent._checkboxtrack.setText("Waiting...");
if (true) break;

case 8:
this.state = 9;
// Declining marks the track checkbox as checked with "Later" and progress 0, and leaves the track
// out of the list.
parent._checkboxtrack.setChecked(true);
parent._checkboxtrack.setText("Later");
parent._progressbartrack.setProgress((double) (0));
if (true) break;

case 9:
this.state = 12;
parent._mainform.setAlwaysOnTop(true);
if (true) break;

case 11:
this.state = 12;
parent._checkboxtrack.setChecked(true);
parent._checkboxtrack.setText("Done");
parent._progressbartrack.setProgress((double) (1));
if (true) break;

case 12:
this.state = 13;
// The received logo version is forced to 0 before the check. The logo is therefore queued whenever
// its required version is above 0; for example, a required version of 3 gives 0 < 3.
parent._downloadupdatelegend._version_recu_logo = (int) (0);
if (true) break;

case 13:
this.state = 18;
if (parent._downloadupdatelegend._version_recu_logo<parent._version._version_legend_logo) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent._downloadupdatelegend._list_section_a_updater.Add((Object)(1));
parent._checkboxlogo.setChecked(false);
parent._checkboxlogo.setText("Waiting...");
if (true) break;

case 17:
this.state = 18;
parent._checkboxlogo.setChecked(true);
parent._checkboxlogo.setText("Done");
parent._progressbarlogo.setProgress((double) (1));
if (true) break;

case 18:
this.state = 19;
// The same reset applies here, so the langue section is queued whenever its required version is
// above 0.
parent._downloadupdatelegend._version_recu_langue = (int) (0);
if (true) break;

case 19:
this.state = 24;
if (parent._downloadupdatelegend._version_recu_langue<parent._version._version_legend_langue) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
parent._downloadupdatelegend._list_section_a_updater.Add((Object)(2));
parent._checkboxlangue.setChecked(false);
parent._checkboxlangue.setText("Waiting...");
if (true) break;

case 23:
this.state = 24;
parent._checkboxlangue.setChecked(true);
parent._checkboxlangue.setText("Done");
parent._progressbarlangue.setProgress((double) (1));
if (true) break;

case 24:
this.state = 25;
// The same reset applies here, so the legend program is queued whenever its required version is
// above 0.
parent._downloadupdatelegend._version_recu_prgm_legend = (int) (0);
if (true) break;

case 25:
this.state = 30;
if (parent._downloadupdatelegend._version_recu_prgm_legend<parent._version._version_legend_legend) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
parent._downloadupdatelegend._list_section_a_updater.Add((Object)(3));
parent._checkboxalfano6.setChecked(false);
parent._checkboxalfano6.setText("Waiting...");
if (true) break;

case 29:
this.state = 30;
parent._checkboxalfano6.setChecked(true);
parent._checkboxalfano6.setText("Done");
parent._progressbaralfano6.setProgress((double) (1));
if (true) break;

case 30:
this.state = 35;
if (parent._downloadupdatelegend._list_section_a_updater.getSize()>0) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
// The 100 ms pause hands control back. The routine resumes in state 36, which sends the unlock
// command, and this is reached only when at least one section is queued.
Common.Sleep(ba, this, 100);
this.state = 36;
return;

case 34:
this.state = 35;
// nothing to update
parent._msg.Show(parent._codedivers._wordandroidcsv((int) (188)),"Updater");
// With an empty list, the message is shown and the connection is closed instead of unlocking.
_deconnection();
if (true) break;

case 35:
this.state = -1;
if (true) break;

case 36:
this.state = 35;
parent._commandes_download._send_deverouillage();
if (true) break;

            }
        }
    }
}
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent,Form _frm) {
this.parent = parent;
this._frm = _frm;
}
b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent;
Form _frm;
int _i = 0;
int step134;
int limit134;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

default:
return;
}
}
}
}
}
