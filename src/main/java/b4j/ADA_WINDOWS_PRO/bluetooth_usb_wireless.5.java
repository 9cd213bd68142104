package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4j.objects.Bluetooth;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.serial.Serial;

public class bluetooth_usb_wireless {
public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless", null);
public static Form _mainform;
public static AsyncStreams _astream;
public static Bluetooth.BluetoothConnection _bt;
public static Serial _usb;
public static listdriver._driver_ _driverconnected;
public static byte[] _buffer_out_5124;
public static byte[] _tampon;
public static byte[] _fichier_bin;
public static String _message_etat_connection;
public static int _ouexclusif;
public static int _calcul;
public static byte _byte1_decomposition;
public static byte _byte2_decomposition;
public static Timer _timerretentative;
public static Timer _timerwireless;
public static Timer _timerfindeconnection_rafraichissement_liste_dessions;
public static CheckboxWrapper _checkboxalfano6;
public static CheckboxWrapper _checkboxlangue;
public static CheckboxWrapper _checkboxlogo;
public static CheckboxWrapper _checkboxtrack;
public static LabelWrapper _labelinfo;
public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbaralfano6;
public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarlangue;
public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarlogo;
public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbartrack;
public static main _main;
public static courbe _courbe;
public static commandes_download _commandes_download;
public static downloadupdatelegend _downloadupdatelegend;
public static wirelessauto _wirelessauto;

public static String  _reponse_requete_update_legend() throws Exception{
int _i1 = 0;
int _i2 = 0;
int _i3 = 0;
int _i4 = 0;
int _i_i1 = 0;
int _i_i2 = 0;
int _i_i3 = 0;
int _i_i4 = 0;
int _nombre_de_paquet_de_256 = 0;
int _taille_dernier_paquet = 0;
int _offset = 0;
int _i_swap = 0;
// packet numbers start at 1
_reconstitution_2_byte((int) (1));
// The packet number is taken from _calcul, which _reconstitution_2_byte has just filled.
_i_swap = _calcul;
// the file is read on the first packet only
if ((_tampon[(int) (5)]==0)) { 
if ((_i_swap==1)) { 
_fichier_bin = _readfile(Common.File.getDirAssets(),"DATABASE_LEGEND_v223.bin");
 }
_nombre_de_paquet_de_256 = (int) (_downloadupdatelegend._nbre_paquet_256_track);
_taille_dernier_paquet = (int) (_downloadupdatelegend._taille_dernier_paquet_track);
 }
else if((_tampon[(int) (5)]==1)) { 
if ((_i_swap==1)) { 
_fichier_bin = _readfile(Common.File.getDirAssets(),"logo_LEGEND.bin");
_checkboxtrack.setText("Done");
_checkboxtrack.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }
_nombre_de_paquet_de_256 = (int) (_downloadupdatelegend._nbre_paquet_256_logo);
_taille_dernier_paquet = (int) (_downloadupdatelegend._taille_dernier_paquet_logo);
 }
else if((_tampon[(int) (5)]==2)) { 
if ((_i_swap==1)) { 
_fichier_bin = _readfile(Common.File.getDirAssets(),"languages_LEGEND.bin");
_checkboxtrack.setText("Done");
_checkboxlogo.setText("Done");
_checkboxtrack.setChecked(anywheresoftware.b4a.keywords.Common.True);
_checkboxlogo.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }
_nombre_de_paquet_de_256 = (int) (_downloadupdatelegend._nbre_paquet_256_language);
_taille_dernier_paquet = (int) (_downloadupdatelegend._taille_dernier_paquet_language);
 }
else if((_tampon[(int) (5)]==3)) { 
if ((_i_swap==1)) { 
_fichier_bin = _readfile(Common.File.getDirAssets(),"LEGEND_1v22.bin");
_checkboxtrack.setText("Done");
_checkboxlogo.setText("Done");
_checkboxlangue.setText("Done");
_checkboxtrack.setChecked(anywheresoftware.b4a.keywords.Common.True);
_checkboxlogo.setChecked(anywheresoftware.b4a.keywords.Common.True);
_checkboxlangue.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }
_nombre_de_paquet_de_256 = (int) (_downloadupdatelegend._nbre_paquet_256_prgm_legend);
_taille_dernier_paquet = (int) (_downloadupdatelegend._taille_dernier_paquet_prgm_legend);
 }
;
// Payload bytes per packet equal the buffer length minus 4 (3 header bytes and 1 checksum byte).
// With a 5124-byte buffer, packet 3 starts at file offset 2 * 5120 = 10240.
_offset = (int) ((_i_swap-1)*(_buffer_out_5124.length-4));
// every packet but the last one is full
if ((_i_swap<_nombre_de_paquet_de_256)) { 
_taille_dernier_paquet = (int) (5120);
 };
// Sets _byte1_decomposition and _byte2_decomposition, which become header bytes 1 and 2.
_decomposition_2_byte(_i_swap);
// header: ';' then the packet number on two bytes
_buffer_out_5124[(int) (0)] = (byte) (59);
_buffer_out_5124[(int) (1)] = _byte1_decomposition;
_buffer_out_5124[(int) (2)] = _byte2_decomposition;
{
final int step41 = 1;
// Copies _taille_dernier_paquet bytes into positions 3 to size+2. On a short last packet, the
// bytes after that keep the previous packet's content, and they are still sent and included in the
// checksum.
final int limit41 = (int) (_taille_dernier_paquet-1);
_i1 = (int) (0) ;
for (;(step41 > 0 && _i1 <= limit41) || (step41 < 0 && _i1 >= limit41) ;_i1 = ((int)(0 + _i1 + step41))  ) {
_buffer_out_5124[(int) (_i1+3)] = _fichier_bin[(int) (_i1+_offset)];
 }
};
// last byte: XOR checksum of all preceding bytes
_ouexclusif = (int) (0);
{
final int step45 = 1;
final int limit45 = (int) (_buffer_out_5124.length-2);
_i3 = (int) (0) ;
for (;(step45 > 0 && _i3 <= limit45) || (step45 < 0 && _i3 >= limit45) ;_i3 = ((int)(0 + _i3 + step45))  ) {
_ouexclusif = Common.Bit.Xor(_ouexclusif,_buffer_out_5124[_i3]);
 }
};
_buffer_out_5124[(int) (_buffer_out_5124.length -1)] = (byte) _ouexclusif;
_astream.Write(_buffer_out_5124);
Common.LogImpl("027918422","send data  : "+BA.NumberToString(_i_swap)+"\t"+BA.NumberToString(_buffer_out_5124.length),0);
Common.LogImpl("027918424","------------------------------------------------",0);
// _timebaurate holds the previous send time. Here it becomes the elapsed milliseconds, and then it
// is reset to now for the next packet.
_downloadupdatelegend._timebaurate = anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_downloadupdatelegend._timebaurate;
// Bytes * 8 per millisecond gives kilobits per second. For example, 5124 bytes in 40 ms gives
// 1024.8 Kb/s. An elapsed time of 0 makes this float division yield Infinity.
_downloadupdatelegend._baudrate = (float) (5124.0/_downloadupdatelegend._timebaurate*8.0);
_downloadupdatelegend._timebaurate = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_downloadupdatelegend._nombre_de_paquet_deja_recu = (int) (_downloadupdatelegend._nombre_de_paquet_deja_recu+1);
_labelinfo.setText(anywheresoftware.b4a.keywords.Common.NumberFormat(_downloadupdatelegend._baudrate,(int) (0),(int) (2))+" Kb/s");
if ((_tampon[(int) (5)]==0)) { 
// Progress is the current packet number over the packet count for that file, in the range 0 to 1.
_progressbartrack.setProgress(_i_swap/(double)_downloadupdatelegend._nbre_paquet_256_track);
_checkboxtrack.setText("In progress... \t"+Common.NumberFormat(_progressbartrack.getProgress()*100,(int) (0),(int) (2))+" %");
 }else if(_tampon[(int) (5)]==1) { 
_progressbarlogo.setProgress(_i_swap/(double)_downloadupdatelegend._nbre_paquet_256_logo);
_checkboxlogo.setText("In progress... \t"+Common.NumberFormat(_progressbarlogo.getProgress()*100,(int) (0),(int) (2))+" %");
 }else if(_tampon[(int) (5)]==2) { 
_progressbarlangue.setProgress(_i_swap/(double)_downloadupdatelegend._nbre_paquet_256_language);
_checkboxlangue.setText("In progress... \t"+Common.NumberFormat(_progressbarlangue.getProgress()*100,(int) (0),(int) (2))+" %");
 }else if(_tampon[(int) (5)]==3) { 
_progressbaralfano6.setProgress(_i_swap/(double)_downloadupdatelegend._nbre_paquet_256_prgm_legend);
_checkboxalfano6.setText("In progress... \t"+Common.NumberFormat(_progressbaralfano6.getProgress()*100,(int) (0),(int) (2))+" %");
 };
_labelinfo.setText(anywheresoftware.b4a.keywords.Common.NumberFormat(_downloadupdatelegend._baudrate,(int) (0),(int) (2))+" Kb/s");
return "";
}
public static void  _show(anywheresoftware.b4j.objects.Form _mf) throws Exception{
new ResumableSub_Show(null,_mf).resume(ba, null);
}
public static void _timerfindeconnection_rafraichissement_liste_dessions_tick() throws Exception{
new ResumableSub_TimerFinDeConnection_Rafraichissement_liste_dessions_tick(null).resume(ba, null);
}
public static void  _timerretentative_tick() throws Exception{
new ResumableSub_TimerRetentative_Tick(null).resume(ba, null);
}
public static String  _timerwireless_tick() throws Exception{
// When the wireless timer fires, the link is closed.
_deconnection();
return "";
}
/**
 * Disconnect sequence. Retries stop first so a tick cannot reconnect in the middle of teardown. A
 * wireless link gets its disconnect command before the streams close. Bluetooth, serial and the
 * stream are all closed, whichever one was in use.
 */
public static class ResumableSub_deconnection extends BA.ResumableSub {
public ResumableSub_deconnection(b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent) {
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
state = 1;
parent._timerretentative.setEnabled(anywheresoftware.b4a.keywords.Common.False);
break;

case 1:
this.state = 4;
// The wireless timer may never have been initialized. Disabling it is only done after this check.
if (parent._timerwireless.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._timerwireless.setEnabled(anywheresoftware.b4a.keywords.Common.False);
break;

case 4:
this.state = 7;
// Only a wireless connection sends a disconnect message and clears _type_connection.
if ((main._type_connection .equals("Connection Wireless"))) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
commandes_download._send_deconnection_wireless();
// leaves time for the disconnection message to be sent
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 23;
return;

case 23:
this.state = 7;
main._type_connection = "";
break;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.LogImpl("026738704","deconnection : "+parent._driverconnected.IP+"   "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),0);
parent._astream.Close();
parent._bt.Disconnect();
parent._usb.Close();
break;

case 8:
this.state = 11;
if (parent._mainform.IsInitialized()) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
parent._mainform.Close();
break;

case 11:
this.state = 18;
// _message_etat_connection still holds the pre-disconnect state here. It only becomes "etat
// deconnecte" in the final state.
if (main._menu_connection .equals("Analyse") && parent._message_etat_connection.equals("etat connecte")) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 17;
// The refresh timer is initialized once, at 500 ms, and is only re-enabled on later disconnects.
if (!parent._timerfindeconnection_rafraichissement_liste_dessions.IsInitialized()) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
parent._timerfindeconnection_rafraichissement_liste_dessions.Initialize(ba,"TimerFinDeConnection_Rafraichissement_liste_dessions",(long) (500));
break;

case 17:
this.state = 18;
parent._timerfindeconnection_rafraichissement_liste_dessions.setEnabled(anywheresoftware.b4a.keywords.Common.True);
break;

case 18:
this.state = 19;
courbe._panecouvrement .setVisible(anywheresoftware.b4a.keywords.Common.False);
break;

case 19:
this.state = 22;
// Automatic wireless is restarted unless a run is already in progress.
if ((wirelessauto._auto_wireless .equals("Auto wireless en cours") == false)) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
wirelessauto._initialisation_wireless_auto();
break;

case 22:
this.state = -1;
// This is set last so the Analyse check above sees whether the link was connected.
parent._message_etat_connection = "etat deconnecte";
break;

default:
break;
            }
        }
    }
}
/**
 * Holds only the local state of the request handler between resumptions.
 */
public static class ResumableSub_gestion_de_la_requete extends BA.ResumableSub {
public ResumableSub_gestion_de_la_requete(b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent;
String _s = "";
int _version_courant = 0;
CheckboxWrapper _chk = null;
int _reste = 0;
b4j.ADA_WINDOWS_PRO.circuitbdalfano._circuit_ _circuit = null;
int _i = 0;
int step349;
int limit349;
int step361;
int limit361;
}
}
