package b4j.ADA_WINDOWS_PRO;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.LabelWrapper;

/**
 * State for the tyre comparison view: the selected sessions, their per-channel data and four
 * labels per session. Every member is static, so only one comparison can be held at a time and all
 * callers share it.
 */
public class analyse_comparaison_pneu {

/**
 * Only the size of this list is used here. It decides whether the second-session labels get
 * tooltips.
 */
public static List _liste_des_sessions_a_comparer;
/**
 * Entry 0 is read whenever tooltips are built and entry 1 whenever the comparison list holds more
 * than one session. This array therefore has to cover at least as many sessions as the list, up to
 * two.
 */
public static _session_canal_channel_[] _session_canal_channel;
public static LabelWrapper _labelpneufl;
public static LabelWrapper _labelpneufr;
public static LabelWrapper _labelpneurl;
public static LabelWrapper _labelpneurr;
/**
 * The labels ending in 2 belong to the second compared session and follow the same pneu index
 * order as the first four.
 */
public static LabelWrapper _labelpneufl2;
public static LabelWrapper _labelpneufr2;
public static LabelWrapper _labelpneurl2;
public static LabelWrapper _labelpneurr2;
public static main _main;

/**
 * Builds the hover tooltips of the tyre labels from the stored min/max of each channel. The first
 * session is always shown and the second only when the comparison list holds more than one entry.
 * Each tooltip ends up with six lines, for example "Max : 32.5 PSI", "Min : 30.1 PSI", then two
 * temperature lines and two lines prefixed "IR". Index 0 of _session_canal_channel is read
 * unconditionally. It needs at least three channels, each with at least four pneu entries, and the
 * labels must be initialised before this runs.
 */
public static String _affichage_tootltips_min_max() throws Exception{
 // Pressure min/max of the first session
if (main._configuration.Unit_pression.equals(BA.NumberToString(1))) { 
// This first assignment replaces the whole tooltip instead of appending to it, so calling the
// method again never stacks duplicate lines. Pneu indexes 0 to 3 feed _labelpneufl, _labelpneufr,
// _labelpneurl and _labelpneurr, in that order.
_labelpneufl.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[0].ValueMax,1,1)+" PSI\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[0].ValueMin,1,1)+" PSI");
_labelpneufr.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[1].ValueMax,1,1)+" PSI\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[1].ValueMin,1,1)+" PSI");
_labelpneurl.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[2].ValueMax,1,1)+" PSI\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[2].ValueMin,1,1)+" PSI");
_labelpneurr.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[3].ValueMax,1,1)+" PSI\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[3].ValueMin,1,1)+" PSI");
 }else {
// Any Unit_pression other than the text "1" lands here, because the setting is compared as a
// string. For example, "1.0" shows bar. Bar allows up to two decimals where PSI allows one, so a
// stored 2.15 keeps both decimals here.
_labelpneufl.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[0].ValueMax,1,2)+" bar\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[0].ValueMin,1,2)+" bar");
_labelpneufr.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[1].ValueMax,1,2)+" bar\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[1].ValueMin,1,2)+" bar");
_labelpneurl.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[2].ValueMax,1,2)+" bar\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[2].ValueMin,1,2)+" bar");
_labelpneurr.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[3].ValueMax,1,2)+" bar\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[0].pneu[3].ValueMin,1,2)+" bar");
 };
 // Temperature min/max of the first session
if (main._configuration.Unit_Degree_fahrenheit==1) { 
// The temperature and IR lines are appended to the text the pressure block has just set. The
// pressure block must therefore stay first: moved after these, its plain assignment would wipe out
// the temperature lines.
_labelpneufl.setTooltipText(_labelpneufl.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[0].ValueMax,1,1)+" \u00b0F\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[0].ValueMin,1,1)+" \u00b0F");
_labelpneufr.setTooltipText(_labelpneufr.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[1].ValueMax,1,1)+" \u00b0F\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[1].ValueMin,1,1)+" \u00b0F");
_labelpneurl.setTooltipText(_labelpneurl.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[2].ValueMax,1,1)+" \u00b0F\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[2].ValueMin,1,1)+" \u00b0F");
_labelpneurr.setTooltipText(_labelpneurr.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[3].ValueMax,1,1)+" \u00b0F\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[3].ValueMin,1,1)+" \u00b0F");
 }else {
// Unit_Degree_fahrenheit only picks the suffix. No conversion happens in this method, so ValueMax
// and ValueMin must already be stored in the configured unit. Any value other than 1 is labelled
// Celsius. Temperatures use at most one decimal in either unit.
_labelpneufl.setTooltipText(_labelpneufl.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[0].ValueMax,1,1)+" \u00b0C\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[0].ValueMin,1,1)+" \u00b0C");
_labelpneufr.setTooltipText(_labelpneufr.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[1].ValueMax,1,1)+" \u00b0C\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[1].ValueMin,1,1)+" \u00b0C");
_labelpneurl.setTooltipText(_labelpneurl.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[2].ValueMax,1,1)+" \u00b0C\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[2].ValueMin,1,1)+" \u00b0C");
_labelpneurr.setTooltipText(_labelpneurr.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[3].ValueMax,1,1)+" \u00b0C\nMin : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[1].pneu[3].ValueMin,1,1)+" \u00b0C");
 };
 // Infrared temperature min/max of the first session
if (main._configuration.Unit_Degree_fahrenheit==1) { 
// evolution_canal_channel index 0 holds pressure, index 1 tyre temperature and index 2 the IR
// readings. These indexes must match the order in which the channels were filled, or the tooltips
// show one channel under another's label.
_labelpneufl.setTooltipText(_labelpneufl.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[0].ValueMax,1,1)+" \u00b0F\nIR Min : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[0].ValueMin,1,1)+" \u00b0F");
_labelpneufr.setTooltipText(_labelpneufr.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[1].ValueMax,1,1)+" \u00b0F\nIR Min : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[1].ValueMin,1,1)+" \u00b0F");
_labelpneurl.setTooltipText(_labelpneurl.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[2].ValueMax,1,1)+" \u00b0F\nIR Min : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[2].ValueMin,1,1)+" \u00b0F");
_labelpneurr.setTooltipText(_labelpneurr.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[3].ValueMax,1,1)+" \u00b0F\nIR Min : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[3].ValueMin,1,1)+" \u00b0F");
 }else {
_labelpneufl.setTooltipText(_labelpneufl.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[0].ValueMax,1,1)+" \u00b0C\nIR Min : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[0].ValueMin,1,1)+" \u00b0C");
_labelpneufr.setTooltipText(_labelpneufr.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[1].ValueMax,1,1)+" \u00b0C\nIR Min : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[1].ValueMin,1,1)+" \u00b0C");
_labelpneurl.setTooltipText(_labelpneurl.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[2].ValueMax,1,1)+" \u00b0C\nIR Min : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[2].ValueMin,1,1)+" \u00b0C");
_labelpneurr.setTooltipText(_labelpneurr.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[3].ValueMax,1,1)+" \u00b0C\nIR Min : "+Common.NumberFormat(_session_canal_channel[0].evolution_canal_channel[2].pneu[3].ValueMin,1,1)+" \u00b0C");
 };
 // Same tooltips for the second compared session
if (_liste_des_sessions_a_comparer.getSize()>1) { 
if (main._configuration.Unit_pression.equals(BA.NumberToString(1))) { 
// Same formats as for the first session: one decimal for PSI, two for bar. The assignment again
// replaces the text before the temperature lines are appended.
_labelpneufl2.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[0].ValueMax,1,1)+" PSI\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[0].ValueMin,1,1)+" PSI");
_labelpneufr2.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[1].ValueMax,1,1)+" PSI\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[1].ValueMin,1,1)+" PSI");
_labelpneurl2.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[2].ValueMax,1,1)+" PSI\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[2].ValueMin,1,1)+" PSI");
_labelpneurr2.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[3].ValueMax,1,1)+" PSI\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[3].ValueMin,1,1)+" PSI");
 }else {
_labelpneufl2.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[0].ValueMax,1,2)+" bar\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[0].ValueMin,1,2)+" bar");
_labelpneufr2.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[1].ValueMax,1,2)+" bar\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[1].ValueMin,1,2)+" bar");
_labelpneurl2.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[2].ValueMax,1,2)+" bar\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[2].ValueMin,1,2)+" bar");
_labelpneurr2.setTooltipText("Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[3].ValueMax,1,2)+" bar\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[0].pneu[3].ValueMin,1,2)+" bar");
 };
if (main._configuration.Unit_Degree_fahrenheit==1) { 
_labelpneufl2.setTooltipText(_labelpneufl2.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[0].ValueMax,1,1)+" \u00b0F\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[0].ValueMin,1,1)+" \u00b0F");
_labelpneufr2.setTooltipText(_labelpneufr2.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[1].ValueMax,1,1)+" \u00b0F\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[1].ValueMin,1,1)+" \u00b0F");
_labelpneurl2.setTooltipText(_labelpneurl2.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[2].ValueMax,1,1)+" \u00b0F\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[2].ValueMin,1,1)+" \u00b0F");
_labelpneurr2.setTooltipText(_labelpneurr2.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[3].ValueMax,1,1)+" \u00b0F\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[3].ValueMin,1,1)+" \u00b0F");
 }else {
_labelpneufl2.setTooltipText(_labelpneufl2.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[0].ValueMax,1,1)+" \u00b0C\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[0].ValueMin,1,1)+" \u00b0C");
_labelpneufr2.setTooltipText(_labelpneufr2.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[1].ValueMax,1,1)+" \u00b0C\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[1].ValueMin,1,1)+" \u00b0C");
_labelpneurl2.setTooltipText(_labelpneurl2.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[2].ValueMax,1,1)+" \u00b0C\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[2].ValueMin,1,1)+" \u00b0C");
_labelpneurr2.setTooltipText(_labelpneurr2.getTooltipText()+"\nMax : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[3].ValueMax,1,1)+" \u00b0C\nMin : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[1].pneu[3].ValueMin,1,1)+" \u00b0C");
 };
if (main._configuration.Unit_Degree_fahrenheit==1) { 
_labelpneufl2.setTooltipText(_labelpneufl2.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[0].ValueMax,1,1)+" \u00b0F\nIR Min : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[0].ValueMin,1,1)+" \u00b0F");
_labelpneufr2.setTooltipText(_labelpneufr2.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[1].ValueMax,1,1)+" \u00b0F\nIR Min : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[1].ValueMin,1,1)+" \u00b0F");
_labelpneurl2.setTooltipText(_labelpneurl2.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[2].ValueMax,1,1)+" \u00b0F\nIR Min : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[2].ValueMin,1,1)+" \u00b0F");
_labelpneurr2.setTooltipText(_labelpneurr2.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[3].ValueMax,1,1)+" \u00b0F\nIR Min : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[3].ValueMin,1,1)+" \u00b0F");
 }else {
_labelpneufl2.setTooltipText(_labelpneufl2.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[0].ValueMax,1,1)+" \u00b0C\nIR Min : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[0].ValueMin,1,1)+" \u00b0C");
_labelpneufr2.setTooltipText(_labelpneufr2.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[1].ValueMax,1,1)+" \u00b0C\nIR Min : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[1].ValueMin,1,1)+" \u00b0C");
_labelpneurl2.setTooltipText(_labelpneurl2.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[2].ValueMax,1,1)+" \u00b0C\nIR Min : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[2].ValueMin,1,1)+" \u00b0C");
_labelpneurr2.setTooltipText(_labelpneurr2.getTooltipText()+"\nIR Max : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[3].ValueMax,1,1)+" \u00b0C\nIR Min : "+Common.NumberFormat(_session_canal_channel[1].evolution_canal_channel[2].pneu[3].ValueMin,1,1)+" \u00b0C");
 };
 };
// The returned string is always empty, so callers get nothing from it.
return "";
}
}
