package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.objects.FxBA;

// This file shows part of the class bluetooth_usb_wireless. It holds the resumable
// subroutines that run when the retry timer and the connection-refresh timer tick,
// which reload the sessions list and choose the next download command.
public class bluetooth_usb_wireless {
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless", null);
	public static int _taille_max_buffer;
	public static int _trame_retentative;
	public static int _tempo_wireless;
	public static String _commandbluetooth;
	public static int _compteurbytereception;
	public static int _taille_de_la_reponse;
	public static Timer _timerretentative;
	public static Timer _timerfindeconnection_rafraichissement_liste_dessions;
	public static b4j.ADA_WINDOWS_PRO.main _main;
	public static b4j.ADA_WINDOWS_PRO.courbe _courbe;
	public static b4j.ADA_WINDOWS_PRO.choixsession _choixsession;
	public static b4j.ADA_WINDOWS_PRO.commandes_download _commandes_download;

/**
 * Runs when the refresh timer ticks: it reloads the sessions list from file, waits for the loading
 * bar to fill, then shows the sessions.
 */
public static class ResumableSub_TimerFinDeConnection_Rafraichissement_liste_dessions_tick extends BA.ResumableSub {
	public ResumableSub_TimerFinDeConnection_Rafraichissement_liste_dessions_tick(b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent) {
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
// Stopping the timer first makes each tick run this refresh once, so it cannot fire again while
// the routine is suspended in Sleep.
parent._timerfindeconnection_rafraichissement_liste_dessions.setEnabled(false);
if (true) break;

case 1:
this.state = 8;
// If the sessions file is missing, nothing is reloaded or displayed, and the timer stays disabled.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Clearing before reassigning empties the old list object too, so any other holder of that
// reference sees it empty.
parent._main._list_session_en_cours_csv.Clear();
parent._main._list_session_en_cours_csv = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv");
parent._choixsession._recuperation_de_toutes_les_sessions(parent._main._list_session_en_cours_csv);
 if (true) break;

case 4:
// wait until the loading progress bar is full
this.state = 7;
if (parent._courbe._progressbarchargement.getProgress()<1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 4;
// Polls every 50 ms and returns to the check, with no limit on the number of rounds.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,50);
this.state = 9;
return;
case 9:
this.state = 4;
if (true) break;

case 7:
this.state = 8;
parent._courbe._affichage_des_sessions();
 if (true) break;

case 8:
this.state = -1;
 if (true) break;

            }
        }
    }
}
/**
 * Runs when a reply times out: it counts the retry, shrinks the buffer size and resends the
 * pending command.
 */
public static class ResumableSub_TimerRetentative_Tick extends BA.ResumableSub {
	public ResumableSub_TimerRetentative_Tick(b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless parent) {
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
// Disabling the timer makes one timeout produce one retry, even across the 100 ms Sleep below.
parent._timerretentative.setEnabled(false);
anywheresoftware.b4a.keywords.Common.LogImpl("026542084","TimerRetentative.Interval : "+BA.NumberToString(parent._timerretentative.getInterval()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("026542085","-----------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("026542086","-----------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("026542087","-----------------------------------------",0);
// Missing bytes are the expected reply size minus the bytes counted so far, e.g. 256 - 100 = 156.
anywheresoftware.b4a.keywords.Common.LogImpl("026542088","il manque : "+BA.NumberToString(parent._taille_de_la_reponse-parent._compteurbytereception)+"  Bytes",0);
anywheresoftware.b4a.keywords.Common.LogImpl("026542089","-----------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("026542090","-----------------------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("026542091","-----------------------------------------",0);
// This count only grows here, so it totals every retry, including those for commands not resent
// below.
parent._trame_retentative = (int) (parent._trame_retentative+1);
if (true) break;

case 1:
this.state = 13;
if (parent._main._type_connection.equals("Connection Wireless")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 if (true) break;

case 4:
this.state = 7;
if (parent._tempo_wireless<4) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
// halve the buffer size on retry, down to a minimum of 1024
this.state = 12;
if (parent._taille_max_buffer>1024) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
// The floor is checked before halving and the int cast truncates, so 1500 becomes 750, which is
// below 1024, and 1025 becomes 512.
parent._taille_max_buffer = (int) (parent._taille_max_buffer/2.0);
 if (true) break;

case 11:
this.state = 12;
parent._taille_max_buffer = 1024;
 if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("026542111","TEMPO_WIRELESS : "+BA.NumberToString(parent._tempo_wireless),0);
anywheresoftware.b4a.keywords.Common.LogImpl("026542112","TAILLE BUFFER : "+BA.NumberToString(parent._taille_max_buffer),0);
anywheresoftware.b4a.keywords.Common.LogImpl("026542113","Nbre RETENTATIVE : "+BA.NumberToString(parent._trame_retentative),0);
 if (true) break;

case 13:
// resend the command that timed out
this.state = 34;
// Any other command value leaves this routine without resending anything.
if (parent._commandbluetooth.equals("READ_EXT_FLASH_BLOCK") || parent._commandbluetooth.equals("FLASH_SECTOR_PARTIEL")) {
this.state = 15;
}else if (parent._commandbluetooth.equals("FLASH_HEADER_SESSION")) {
this.state = 29;
}else if (parent._commandbluetooth.equals("ENTETE_EEPROM_SESSION_180")) {
this.state = 31;
}else if (parent._commandbluetooth.equals("LECTURE_PARAMETRE_EEPROM")) {
this.state = 33;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 27;
// Non-wireless connections get a second, lower floor of 512 and a 100 ms pause before the resend.
// This applies only to the two block-read commands.
if (parent._main._type_connection.equals("Connection Wireless")==false) { 
this.state = 18;
}else {
this.state = 26;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
if (parent._taille_max_buffer>512) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
// Applied after any wireless halving above, e.g. 768 becomes 384, while any value of 512 or below
// is set to 512.
parent._taille_max_buffer = (int) (parent._taille_max_buffer/2.0);
 if (true) break;

case 23:
this.state = 24;
parent._taille_max_buffer = 512;
 if (true) break;

case 24:
this.state = 27;
anywheresoftware.b4a.keywords.Common.LogImpl("026542135"," TAILLE_MAX_BUFFER : "+BA.NumberToString(parent._taille_max_buffer),0);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 35;
return;
case 35:
this.state = 27;
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
this.state = 34;
parent._commandes_download._download_x_paquet_256_bytes();
 if (true) break;

case 29:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("026542152","error  FLASH_HEADER_SESSION : ",0);
parent._commandes_download._lecture_entete_flash_session();
 if (true) break;

case 31:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("026542162","error  ENTETE_EEPROM_SESSION_180 : ",0);
parent._commandes_download._lecture_entete_eeprom_session();
 if (true) break;

case 33:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("026542172","error    LECTURE_PARAMETRE_EEPROM",0);
parent._commandes_download._lecture_parametre_eeprom();
 if (true) break;

case 34:
this.state = -1;
 if (true) break;

            }
        }
    }
}
}
