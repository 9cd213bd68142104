/*
 * Decodes session header bytes from a shared receive buffer into per-session records and walks
 * through the sessions one at a time. Each session occupies a 128-byte block of
 * bluetooth_usb_wireless._tampon. The helper decoders leave their result in the shared _calcul
 * field, so every decode call must be read back before the next one. The eeprom pass fills
 * tableau_session, and the flash step then takes sessions from that table in turn through
 * commandes_download until all are done. Once all sessions are done, it restores the interface or
 * hands over to a multi-device download.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.JFX;

public class downloaddata {
public static JFX _fx;
/**
 * Slots are filled from index nbredesession down to 1, so the array needs at least nbredesession+1
 * entries, and slot 0 is never written here.
 */
public static _data_session_[] _tableau_session;
public static int _nbredesession;
/**
 * Shared scratch value: the reconstitution helpers are read through it right after each call, so
 * an intervening decode overwrites an unread result.
 */
public static int _calcul;
/**
 * Holds String arrays of a label and a value, one per tyre pressure reading.
 */
public static List _listdata_tyrecontrol_kart;
/**
 * Cursor into tableau_session; it is incremented before use, so a starting value of 0 visits slot
 * 1 first.
 */
public static int _session_en_cours;
public static bluetooth_usb_wireless _bluetooth_usb_wireless;
public static commandes_download _commandes_download;
public static listdriver _listdriver;
/**
 * Rebuilds the pressure list from scratch on every call, so it never keeps entries from an earlier
 * call. The eight two-byte values are read only when the marker byte at 111 equals 75; otherwise
 * the list stays empty. Each reading sits at a fixed offset from 112 to 126 in steps of two, with
 * four cold values followed by four hot values.
 */
public static String  _enregistrement_eventuel_tyrecontrol_air() throws Exception{
 //BA.debugLineNum = 997;BA.debugLine="Sub enregistrement_eventuel_tyrecontrol_air()";
 //BA.debugLineNum = 999;BA.debugLine="listdata_tyrecontrol_kart.Initialize";
_listdata_tyrecontrol_kart.Initialize();
 //BA.debugLineNum = 1000;BA.debugLine="listdata_tyrecontrol_kart.Clear";
_listdata_tyrecontrol_kart.Clear();
 //BA.debugLineNum = 1001;BA.debugLine="If tampon(111)=75 Then";
if (bluetooth_usb_wireless._tampon[111]==75) { 
 //BA.debugLineNum = 1002;BA.debugLine="Reconstitution_2_byte(112)";
_reconstitution_2_byte((int) (112));
 //BA.debugLineNum = 1003;BA.debugLine="listdata_tyrecontrol_kart.Add(Array As String(\"P";
_listdata_tyrecontrol_kart.Add((Object)(new String[]{"Pression Froid avant gauche",BA.NumberToString(_calcul)}));
 //BA.debugLineNum = 1004;BA.debugLine="Reconstitution_2_byte(114)";
_reconstitution_2_byte((int) (114));
 //BA.debugLineNum = 1005;BA.debugLine="listdata_tyrecontrol_kart.Add(Array As String(\"P";
_listdata_tyrecontrol_kart.Add((Object)(new String[]{"Pression Froid avant droit",BA.NumberToString(_calcul)}));
 //BA.debugLineNum = 1006;BA.debugLine="Reconstitution_2_byte(116)";
_reconstitution_2_byte((int) (116));
 //BA.debugLineNum = 1007;BA.debugLine="listdata_tyrecontrol_kart.Add(Array As String(\"P";
_listdata_tyrecontrol_kart.Add((Object)(new String[]{"Pression Froid arriere droit",BA.NumberToString(_calcul)}));
 //BA.debugLineNum = 1008;BA.debugLine="Reconstitution_2_byte(118)";
_reconstitution_2_byte((int) (118));
 //BA.debugLineNum = 1009;BA.debugLine="listdata_tyrecontrol_kart.Add(Array As String(\"P";
_listdata_tyrecontrol_kart.Add((Object)(new String[]{"Pression Froid arriere gauche",BA.NumberToString(_calcul)}));
 //BA.debugLineNum = 1010;BA.debugLine="Reconstitution_2_byte(120)";
_reconstitution_2_byte((int) (120));
 //BA.debugLineNum = 1011;BA.debugLine="listdata_tyrecontrol_kart.Add(Array As String(\"P";
_listdata_tyrecontrol_kart.Add((Object)(new String[]{"Pression Chaud avant gauche",BA.NumberToString(_calcul)}));
 //BA.debugLineNum = 1012;BA.debugLine="Reconstitution_2_byte(122)";
_reconstitution_2_byte((int) (122));
 //BA.debugLineNum = 1013;BA.debugLine="listdata_tyrecontrol_kart.Add(Array As String(\"P";
_listdata_tyrecontrol_kart.Add((Object)(new String[]{"Pression Chaud avant droit",BA.NumberToString(_calcul)}));
 //BA.debugLineNum = 1014;BA.debugLine="Reconstitution_2_byte(124)";
_reconstitution_2_byte((int) (124));
 //BA.debugLineNum = 1015;BA.debugLine="listdata_tyrecontrol_kart.Add(Array As String(\"P";
_listdata_tyrecontrol_kart.Add((Object)(new String[]{"Pression Chaud arriere droit",BA.NumberToString(_calcul)}));
 //BA.debugLineNum = 1016;BA.debugLine="Reconstitution_2_byte(126)";
_reconstitution_2_byte((int) (126));
 //BA.debugLineNum = 1017;BA.debugLine="listdata_tyrecontrol_kart.Add(Array As String(\"P";
_listdata_tyrecontrol_kart.Add((Object)(new String[]{"Pression Chaud arriere gauche",BA.NumberToString(_calcul)}));
 }else {
 };
 //BA.debugLineNum = 1023;BA.debugLine="End Sub";
return "";
}
/**
 * Decodes every session header in the buffer. Session p_session reads bytes p_session*128 upward
 * and writes slot nbredesession-p_session, so the order is reversed. For example, with
 * nbredesession=3, buffer block 0 goes to slot 3 and block 2 (bytes 256..383) goes to slot 1.
 * Within a block, byte 6 is the lap count, bytes 0-2 give SectorData, bytes 3-5 give Sector0, and
 * bytes 7-9 give the best lap. The best lap is divided by 10 and truncated by the int cast, so
 * 12345 becomes 1234.
 */
public static String  _entete_eeprom_session_180() throws Exception{
int _p_vit = 0;
int _p_vit1 = 0;
int _p_session = 0;
// Indexes the eight two-byte battery values of one session.
int _c = 0;
 //BA.debugLineNum = 885;BA.debugLine="Sub entete_eeprom_session_180()";
 //BA.debugLineNum = 886;BA.debugLine="Dim p_vit,p_vit1 As Int,p_session As Int,C As Int";
_p_vit = 0;
_p_vit1 = 0;
_p_session = 0;
_c = 0;
 //BA.debugLineNum = 887;BA.debugLine="For p_session=0 To nbredesession-1";
{
final int step3 = 1;
final int limit3 = (int) (_nbredesession-1);
// The limit is computed once before the loop, and with nbredesession at 0 the body never runs. The
// slot is initialized on first use, so later fields can be assigned.
for (_p_session = (int) (0); (step3 > 0 && _p_session <= limit3) || (step3 < 0 && _p_session >= limit3); _p_session = ((int)(0 + _p_session + step3)) ) {
 //BA.debugLineNum = 888;BA.debugLine="If tableau_session(nbredesession-p_session).Is";
if (_tableau_session[(int) (_nbredesession-_p_session)].IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 889;BA.debugLine="tableau_session(nbredesession-p_session).Initi";
_tableau_session[(int) (_nbredesession-_p_session)].Initialize();
 };
 //BA.debugLineNum = 891;BA.debugLine="calcul=tampon(p_session*128+6)";
_calcul = bluetooth_usb_wireless._tampon[(int) (_p_session*128+6)];
 //BA.debugLineNum = 893;BA.debugLine="tableau_session(nbredesession-p_session).Number";
_tableau_session[(int) (_nbredesession-_p_session)].Number_Lap_session = _calcul;
 //BA.debugLineNum = 895;BA.debugLine="Reconstitution_3_byte(p_session*128+0)";
_reconstitution_3_byte((int) (_p_session*128+0));
 //BA.debugLineNum = 896;BA.debugLine="tableau_session(nbredesession-p_session).Sector";
_tableau_session[(int) (_nbredesession-_p_session)].SectorData = _calcul;
 //BA.debugLineNum = 898;BA.debugLine="Reconstitution_3_byte(p_session*128+3)";
_reconstitution_3_byte((int) (_p_session*128+3));
 //BA.debugLineNum = 899;BA.debugLine="tableau_session(nbredesession-p_session).Sector";
_tableau_session[(int) (_nbredesession-_p_session)].Sector0 = _calcul;
 //BA.debugLineNum = 901;BA.debugLine="Reconstitution_3_byte(p_session*128+7)";
_reconstitution_3_byte((int) (_p_session*128+7));
 //BA.debugLineNum = 903;BA.debugLine="calcul=calcul/10";
_calcul = (int) (_calcul/(double)10);
 //BA.debugLineNum = 905;BA.debugLine="tableau_session(nbredesession-p_session).Best_la";
_tableau_session[(int) (_nbredesession-_p_session)].Best_lap_session = _calcul;
 //BA.debugLineNum = 917;BA.debugLine="For c=0 To 7";
{
final int step20 = 1;
final int limit20 = (int) (7);
// Reads eight two-byte values at offsets 51, 53, … 65 within the session block into
// Vbat_sensor_A1210[0..7].
for (_c = (int) (0); (step20 > 0 && _c <= limit20) || (step20 < 0 && _c >= limit20); _c = ((int)(0 + _c + step20)) ) {
 //BA.debugLineNum = 918;BA.debugLine="Reconstitution_2_byte(p_session*128+51+c*2)";
_reconstitution_2_byte((int) (_p_session*128+51+_c*2));
 //BA.debugLineNum = 919;BA.debugLine="tableau_session(nbredesession-p_session).Vbat_se";
_tableau_session[(int) (_nbredesession-_p_session)].Vbat_sensor_A1210[_c] = _calcul;
 }
};
 //BA.debugLineNum = 924;BA.debugLine="enregistrement_eventuel_tyrecontrol_air";
_enregistrement_eventuel_tyrecontrol_air();
 }
};
 //BA.debugLineNum = 938;BA.debugLine="End Sub";
return "";
}
/**
 * Advances by one session per call. While sessions remain, it passes that session's SectorData to
 * commandes_download as three bytes and starts its flash header read. When session_en_cours has
 * reached nbredesession, it resets the cursor and makes sure the selection list is initialized. It
 * then logs the time elapsed since ttt. With two or more selected devices it goes on to the
 * download-all routine; otherwise it hides the single download button and shows the download-all
 * and download-and-erase buttons.
 */
public static String  _entete_flash_session_suivante() throws Exception{
 //BA.debugLineNum = 940;BA.debugLine="Sub entete_flash_session_suivante";
 //BA.debugLineNum = 941;BA.debugLine="If session_en_cours<nbredesession Then";
if (_session_en_cours<_nbredesession) { 
 //BA.debugLineNum = 943;BA.debugLine="session_en_cours=session_en_cours+1";
_session_en_cours = (int) (_session_en_cours+1);
 //BA.debugLineNum = 944;BA.debugLine="commandes_download.Decomposition_3_byte(tableau";
commandes_download._decomposition_3_byte(_tableau_session[_session_en_cours].SectorData);
 //BA.debugLineNum = 945;BA.debugLine="commandes_download.lecture_entete_flash_session";
commandes_download._lecture_entete_flash_session();
 }else {
 //BA.debugLineNum = 956;BA.debugLine="listviewsession.MouseCursor=fx.Cursors.DEFAULT";
bluetooth_usb_wireless._listviewsession.setMouseCursor(JFX.Cursors.DEFAULT);
 //BA.debugLineNum = 957;BA.debugLine="If liste_des_alfano_selectionnes.IsInitialized=F";
if (listdriver._liste_des_alfano_selectionnes.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 958;BA.debugLine="liste_des_alfano_selectionnes.Initialize";
listdriver._liste_des_alfano_selectionnes.Initialize();
 };
 //BA.debugLineNum = 961;BA.debugLine="Log(\"tps 1 : \"&(DateTime.Now-ttt))";
anywheresoftware.b4a.keywords.Common.LogImpl("046530576","tps 1 : "+BA.NumberToString((DateTime.getNow()-bluetooth_usb_wireless._ttt)),0);
 //BA.debugLineNum = 963;BA.debugLine="If liste_des_alfano_selectionnes.Size>=2 Then";
if (listdriver._liste_des_alfano_selectionnes.getSize()>=2) { 
 //BA.debugLineNum = 965;BA.debugLine="Buttondonwloadall_Click";
bluetooth_usb_wireless._buttondonwloadall_click();
 }else {
 //BA.debugLineNum = 967;BA.debugLine="Buttondonwload.Visible=False";
bluetooth_usb_wireless._buttondonwload.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 969;BA.debugLine="Buttondonwloadall.Visible=True";
bluetooth_usb_wireless._buttondonwloadall.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 970;BA.debugLine="Buttondonwloadallerase.Visible=True";
bluetooth_usb_wireless._buttondonwloadallerase.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 //BA.debugLineNum = 977;BA.debugLine="End Sub";
return "";
}
}
