package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4j.objects.Bluetooth;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.serial.Serial;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

public class bluetooth_usb_wireless {
    public static JFX _fx;
    public static Form _mainform;
    public static AsyncStreams _astream;
    public static Bluetooth.BluetoothConnection _bt;
    public static Serial _usb;
    public static listdriver._driver_ _driverconnected;
    public static int _taille_max_buffer;
    public static String _fastdownload_wirelessauto;
    public static List _lstchecks;
    public static String _message_etat_connection;
    public static int _trame_retentative;
    public static int _time_entre_paquet;
    public static ButtonWrapper _buttondonwload;
    public static ButtonWrapper _buttondonwloadall;
    public static ButtonWrapper _buttondonwloadallerase;
    public static ToastMessageShowWrapper _toast;
    public static Timer _timerretentative;
    public static Timer _timerwireless;
    public static CheckboxWrapper _checkboxbox12;
    public static LabelWrapper _labelalfano6;
    public static LabelWrapper _labelbox12;
    public static LabelWrapper _labelinfo;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarbox12;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbardonwload;
    public static main _main;
    public static courbe _courbe;
    public static codedivers _codedivers;
    public static commandes_download _commandes_download;
    public static downloaddata _downloaddata;
    public static downloadimagepersonnalise _downloadimagepersonnalise;
    public static downloadupdatealfano6 _downloadupdatealfano6;
    public static downloadupdatealfano7 _downloadupdatealfano7;
    public static downloadupdatelegend _downloadupdatelegend;
    public static version _version;

  // Opens the window for the selected menu, then sets up the timers and the
  // stream for the selected connection type before reading the device info.
  public static class ResumableSub_Show extends BA.ResumableSub {
    /**
     * Runs as a resumable state machine. Each Sleep saves the next state and returns, and resume
     * later continues from that state.
     */
    public ResumableSub_Show(b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent,Form _frm) {
      this.parent = parent;
this._frm = _frm;
    }
    bluetooth_usb_wireless parent;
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
case 0:
this.state = 1;
// The overlay is shown first and stays on while the connection is set up.
parent._courbe._panecouvrement.setVisible(true);
parent._message_etat_connection = "etat connecte";
if (true) break;

case 1:
this.state = 28;
// The first expression that equals true picks the case, so the order of the menu names matters. A
// menu name not listed here matches no case and goes straight to state 28, so no window is created
// or shown.
switch (BA.switchObjectToInt(true,parent._main._menu_connection.equals("Analyse"),parent._main._menu_connection.equals("DownloadAffichageCourse"),parent._main._menu_connection.equals("SendAffichageCourse"),parent._main._menu_connection.equals("Image_personnalise"),parent._main._menu_connection.equals("Updater_ALFANO6"),parent._main._menu_connection.equals("Updater_ALFANO7"),parent._main._menu_connection.equals("Updater_LEGEND"))) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 17;
break;
}
case 2: {
this.state = 19;
break;
}
case 3: {
this.state = 21;
break;
}
case 4: {
this.state = 23;
break;
}
case 5: {
this.state = 25;
break;
}
case 6: {
this.state = 27;
break;
}
}
if (true) break;

case 3:
this.state = 4;
 if (true) break;

case 4:
this.state = 9;
// Auto mode uses a fixed 600x400 window. Otherwise the window is scaled from the main window, for
// example 1000x800 gives 900x640.
if (parent._fastdownload_wirelessauto.equals(BA.ObjectToString("FastDownload_WirelessAuto"))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._mainform.Initialize(ba,"MainForm",600, 400);
 if (true) break;

case 8:
this.state = 9;
parent._mainform.Initialize(ba,"MainForm",parent._main._mainform.getWindowWidth()*0.9,parent._main._mainform.getWindowHeight()*0.8);
 if (true) break;

case 9:
this.state = 10;
parent._mainform.getRootPane().LoadLayout(ba,"LayoutDownload");
parent._mainform.setAlwaysOnTop(false);
parent._mainform.Show();
parent._buttondonwload.setText(parent._codedivers._wordandroidcsv(366));
parent._buttondonwloadall.setText(parent._codedivers._wordandroidcsv(365));
parent._buttondonwloadallerase.setText(parent._codedivers._wordandroidcsv(547));
parent._buttondonwload.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttondonwloadall.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttondonwloadallerase.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttondonwload.setTextSize((float) (15));
parent._buttondonwloadall.setTextSize((float) (15));
parent._buttondonwloadallerase.setTextSize((float) (15));
if (true) break;

case 10:
this.state = 15;
if (parent._fastdownload_wirelessauto.equals(BA.ObjectToString("FastDownload_WirelessAuto"))) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
// In auto mode the download buttons are hidden and the pane shows a wait cursor. The title is then
// the device name alone.
parent._buttondonwload.setVisible(false);
parent._buttondonwloadall.setVisible(false);
parent._buttondonwloadallerase.setVisible(false);
parent._mainform.setTitle(parent._driverconnected.name_peripherique);
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
 if (true) break;

case 14:
this.state = 15;
parent._mainform.setTitle(parent._driverconnected.name_peripherique+" / "+parent._driverconnected.name_driver);
 if (true) break;

case 15:
this.state = 28;
 if (true) break;

case 17:
this.state = 28;
parent._mainform.Initialize(ba,"MainForm",parent._main._mainform.getWindowWidth()*0.7,parent._main._mainform.getWindowHeight()*0.5);
parent._mainform.getRootPane().LoadLayout(ba,"LayoutDownloadAffichageCourse");
parent._mainform.SetOwner(_frm);
parent._mainform.Show();
parent._progressbardonwload.setVisible(true);
parent._mainform.setTitle(parent._codedivers._wordandroidcsv(805));
// Pauses for _time_entre_paquet ms after showing the form. Execution picks up again at state 59.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._time_entre_paquet);
this.state = 59;
return;
case 59:
this.state = 28;
 if (true) break;

case 19:
this.state = 28;
parent._mainform.Initialize(ba,"MainForm",parent._main._mainform.getWindowWidth()*0.7,parent._main._mainform.getWindowHeight()*0.5);
parent._mainform.getRootPane().LoadLayout(ba,"LayoutDownloadAffichageCourse");
parent._mainform.SetOwner(_frm);
parent._mainform.Show();
parent._progressbardonwload.setVisible(true);
parent._mainform.setTitle(parent._codedivers._wordandroidcsv(261));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._time_entre_paquet);
this.state = 60;
return;
case 60:
this.state = 28;
 if (true) break;

case 21:
this.state = 28;
// Sets the main menu to "Image" before the form is created. Unlike the other menus, no layout is
// loaded and Show is not called here.
parent._main._menu = "Image";
parent._mainform.Initialize(ba,"MainForm",parent._main._mainform.getWindowWidth(),parent._main._mainform.getWindowHeight());
parent._mainform.SetOwner(_frm);
parent._downloadimagepersonnalise._initialisation_image();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._time_entre_paquet);
this.state = 61;
return;
case 61:
this.state = 28;
 if (true) break;

case 23:
this.state = 28;
parent._mainform.Initialize(ba,"MainForm",parent._main._mainform.getWindowWidth()*0.6,parent._main._mainform.getWindowHeight()*0.4);
parent._mainform.getRootPane().LoadLayout(ba,"LayoutDownloadUpdate");
parent._mainform.SetFormStyle("UTILITY");
parent._mainform.setAlwaysOnTop(true);
parent._mainform.Show();
// The title joins three version numbers, for example 1, 2 and 3 give "Firmware ALFANO 6 : 1.2.3".
parent._mainform.setTitle("Firmware ALFANO 6 : "+BA.NumberToString(parent._version._version_alfano6_c)+"."+BA.NumberToString(parent._version._version_alfano6_d)+"."+BA.NumberToString(parent._version._version_alfano6_u));
// The same label is used by all three firmware updaters. Only its text changes.
parent._labelalfano6.setText("Alfano 6 firmware");
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
parent._downloadupdatealfano6._initialisation_update();
parent._labelinfo.setText(parent._codedivers._wordandroidcsv(72));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._time_entre_paquet);
this.state = 62;
return;
case 62:
this.state = 28;
 if (true) break;

case 25:
this.state = 28;
parent._mainform.Initialize(ba,"MainForm",parent._main._mainform.getWindowWidth()*0.6,parent._main._mainform.getWindowHeight()*0.4);
parent._mainform.getRootPane().LoadLayout(ba,"LayoutDownloadUpdate");
parent._mainform.SetFormStyle("UTILITY");
parent._mainform.setAlwaysOnTop(true);
parent._mainform.Show();
parent._mainform.setTitle("Firmware ALFANO 7 : "+BA.NumberToString(parent._version._version_alfano7_c)+"."+BA.NumberToString(parent._version._version_alfano7_d)+"."+BA.NumberToString(parent._version._version_alfano7_u));
// Same update layout as the ALFANO 6 path, with the ALFANO 7 version numbers in the title.
parent._labelalfano6.setText("Alfano 7 firmware");
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
parent._downloadupdatealfano7._initialisation_update();
parent._labelinfo.setText(parent._codedivers._wordandroidcsv(72));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._time_entre_paquet);
this.state = 63;
return;
case 63:
this.state = 28;
 if (true) break;

case 27:
this.state = 28;
parent._mainform.Initialize(ba,"MainForm",parent._main._mainform.getWindowWidth()*0.6,parent._main._mainform.getWindowHeight()*0.4);
parent._mainform.getRootPane().LoadLayout(ba,"LayoutDownloadUpdate");
parent._mainform.SetFormStyle("UTILITY");
parent._mainform.setAlwaysOnTop(true);
parent._mainform.Show();
parent._mainform.setTitle("Firmware LEGEND : "+BA.NumberToString(parent._version._version_legend_c)+"."+BA.NumberToString(parent._version._version_legend_d)+"."+BA.NumberToString(parent._version._version_legend_u));
parent._labelalfano6.setText("LEGEND firmware");
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
parent._downloadupdatelegend._initialisation_update();
// The LEGEND updater hides the box12 label, progress bar and checkbox, which the other updaters
// leave as the layout sets them.
parent._labelbox12.setVisible(false);
parent._progressbarbox12.setVisible(false);
parent._checkboxbox12.setVisible(false);
parent._labelinfo.setText(parent._codedivers._wordandroidcsv(72));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._time_entre_paquet);
this.state = 64;
return;
case 64:
this.state = 28;
 if (true) break;

case 28:
this.state = 29;
// The toast is set up on every path, including when no menu matched.
parent._toast.Initialize(ba,"Toast");
parent._toast.setToastDuration(3);
parent._toast.setToastTextLocation(parent._toast.CENTER);
parent._toast.setToastLocation(parent._toast.CENTER);
if (true) break;

case 29:
this.state = 32;
// Timers are created once and kept across later calls, so a second Show does not create duplicate
// ticking timers. Their intervals are still reset for each link below.
if (parent._timerretentative.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
parent._timerretentative.Initialize(ba,"TimerRetentative",(long) (10000));
 if (true) break;

case 32:
this.state = 35;
if (parent._timerwireless.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
parent._timerwireless.Initialize(ba,"TimerWireless",(long) (5000));
 if (true) break;

case 35:
this.state = 54;
// Sets the buffer limit and retry interval for each link. Bluetooth uses 65536 bytes and 10 s.
// Wireless uses 30720 bytes and 10 s, and it is the only link that starts the 5 s wireless timer.
// Every other type uses 65536 bytes, with 10 s for a virtual COM port and 2 s for anything else.
switch (BA.switchObjectToInt(true,parent._main._type_connection.equals("Connection Bluetooth"),parent._main._type_connection.equals("Connection Wireless"))) {
case 0: {
this.state = 37;
break;
}
case 1: {
this.state = 45;
break;
}
default: {
this.state = 47;
break;
}
}
if (true) break;

case 37:
this.state = 38;
if (true) break;

case 38:
this.state = 43;
// Only the Bluetooth path closes an open stream before initializing it again. The serial paths
// initialize it again without closing.
if (parent._astream.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 43;
parent._astream.Close();
 if (true) break;

case 43:
this.state = 54;
parent._taille_max_buffer = (int) (65536);
parent._astream.Initialize(ba,parent._bt.getInputStream().getObject(),parent._bt.getOutputStream().getObject(),"AStream");
parent._timerretentative.setInterval((long) (10000));
// The retry timer is only reconfigured here and left stopped. Something else must enable it.
parent._timerretentative.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 45:
this.state = 54;
parent._usb.Initialize("");
parent._astream.Initialize(ba,parent._usb.GetInputStream(),parent._usb.GetOutputStream(),"AStream");
parent._taille_max_buffer = (int) (30720);
parent._timerretentative.setInterval((long) (10000));
parent._timerretentative.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._timerwireless.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 47:
this.state = 48;
parent._usb.Initialize("");
parent._astream.Initialize(ba,parent._usb.GetInputStream(),parent._usb.GetOutputStream(),"AStream");
parent._taille_max_buffer = (int) (65536);
 if (true) break;

case 48:
this.state = 53;
if (parent._main._type_connection.equals("Connection VIRTUAL PORT COM")) { 
this.state = 50;
}else {
this.state = 52;
}if (true) break;

case 50:
this.state = 53;
parent._timerretentative.setInterval((long) (10000));
parent._timerretentative.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 52:
this.state = 53;
parent._timerretentative.setInterval((long) (2000));
parent._timerretentative.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 53:
this.state = 54;
 if (true) break;

case 54:
this.state = 55;
// Clears the retry counter and the partial tables before any new frame arrives, so nothing from a
// previous session is mixed in.
parent._trame_retentative = (int) (0);
parent._downloaddata._tableau_partiel_1.Initialize();
parent._downloaddata._tableau_partiel_2.Initialize();
parent._downloaddata._tableau_partiel_3.Initialize();
parent._downloaddata._tableau_partiel_4.Initialize();
parent._downloaddata._tableau_partiel_5.Initialize();
parent._downloaddata._tableau_partiel_6.Initialize();
if (true) break;

case 55:
this.state = 58;
// Loops i from 0 to 99 inclusive, so _sessionlap must hold at least 100 entries or this throws.
step134 = 1;
limit134 = (int) (99);
_i = (int) (0) ;
this.state = 65;
if (true) break;

case 57:
this.state = 66;
parent._downloaddata._sessionlap[_i].Initialize();
 if (true) break;

case 58:
this.state = -1;
parent._lstchecks.Initialize();
// A 50 ms pause before the device info request, which is the last step of this sub.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 67;
return;
case 67:
this.state = -1;
parent._commandes_download._read_info();
if (true) break;

case 65:
this.state = 58;
if ((step134 > 0 && _i <= limit134) || (step134 < 0 && _i >= limit134)) this.state = 57;
if (true) break;

case 66:
this.state = 65;
_i = ((int)(0 + _i + step134)) ;
if (true) break;
            }
        }
    }
  }
}
