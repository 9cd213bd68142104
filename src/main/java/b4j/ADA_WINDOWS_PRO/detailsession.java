/*
 * Builds the window that details one session: a two-column table of labelled session fields and a
 * table of laps with their times and split times. _process_globals creates the shared form,
 * session record and tables. Callers fill _session and _menu_precedant before calling _show, and
 * closing the form uses _menu_precedant to hand main._menu back to the screen that opened it. The
 * static block registers the subs with the BA and raises SHELL and CREATE only when that BA is a
 * ShellBA.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.TableViewWrapper;

public class detailsession {
public static detailsession mostCurrent = new detailsession();
public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.detailsession", null);
public static anywheresoftware.b4a.keywords.Common __c = null;
public static JFX _fx = null;
public static Form _mainform = null;
public static choixsession._session_ _session = null;
public static String _menu_precedant = "";
public static TableViewWrapper _tableviewdetail = null;
public static TableViewWrapper _tableviewlaps = null;

static {
ba.loadHtSubs(detailsession.class);
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.detailsession", ba);
}
}

public static Class<?> getObject() {
		return detailsession.class;
	}
// Hundredths of a second as m'ss''cc, the format the laps use elsewhere.
public static String  _format_temps(int _cs) throws Exception{
// Example: 12345 gives _min 2 (12345/6000 = 2.06), _sec (12345 - 12000)/100 = 3, hundredths 45, so
// "2'03''45"; NumberFormat with two minimum digits pads the seconds and hundredths.
int _min = (int) (_cs/6000.0);
int _sec = (int) ((_cs-6000*_min)/100.0);
return BA.NumberToString(_min)+"'"+Common.NumberFormat(_sec,(int) (2),(int) (0))+"''"+Common.NumberFormat(_cs%100,(int) (2),(int) (0));
}
// Back to the window that opened this one.
public static String  _mainform_closed() throws Exception{
// Exact string match; any other value leaves main._menu as it is.
if (_menu_precedant.equals("choixsession")) { 
main._menu = "ChoixSession";
 }else if(_menu_precedant.equals("courbe")) { 
// Coming back from the curve screen also hides its covering pane before it is marked ready again.
courbe._panecouvrement.setVisible(false);
main._menu = "Courbe ready";
 };
return "";
}
public static String  _process_globals() throws Exception{
_fx = new JFX();
_mainform = new Form();
_session = new choixsession._session_();
_menu_precedant = "";
_tableviewdetail = new TableViewWrapper();
_tableviewlaps = new TableViewWrapper();
return "";
}
/**
 * Shows the session fields (those the session list and the lap loading fill) and one row per lap
 * with its time and sector times.
 */
public static String  _show(Form _parent) throws Exception{
List _l = null;
int _i = 0;
int _n = 0;
int _z = 0;
choixsession._lap_ _lap = null;
Object[] _row = null;
String _theorique = "";
List _laps = null;
// Each call re-initialises the same static form at 700x600 and loads the layout again before
// filling it.
_mainform.Initialize(ba,"MainForm",700,600);
_mainform.getRootPane().LoadLayout(ba,"LayoutDetailSession");
_mainform.setTitle(codedivers._wordandroidcsv((int) (824))+" : "+_session.namefolder);
_l = new List();
_l.Initialize();
// Two untitled columns, label then value, sized 220 and 440 just below.
_l.Add((Object)(""));
_l.Add((Object)(""));
_tableviewdetail.SetColumns(_l);
_tableviewdetail.SetColumnWidth((int) (0),220);
_tableviewdetail.SetColumnWidth((int) (1),440);
// laps: number, time, then one column per sector; the theoretical lap (lap_theorique.csv) has its own
// row above, and the laps are sorted in a copy so that the session keeps its order
_n = 0;
// _n ends as the largest split count over the real laps, so every lap row gets the same width;
// e.g. laps with 3 and 4 splits give _n = 4.
_laps = new List();
_laps.Initialize();
// With no lap list, _laps stays empty, _n stays 0 and the theoretical-time row shows "".
if (_session.liste_des_tours_totals.IsInitialized()) { 
for (_i = 0; _i <= _session.liste_des_tours_totals.getSize()-1; _i++) {
_lap = (choixsession._lap_)(_session.liste_des_tours_totals.Get(_i));
if ((_lap.namelap).equals("lap_theorique.csv")) { 
// Only the time of the theoretical lap is kept; it is never added to _laps, so it gets no lap row.
// If several laps bear that name, the last one wins.
_theorique = _lap.string_temps_du_tour;
 }else {
_laps.Add((Object)(_lap));
if (_lap.temps_partiel.IsInitialized()) { 
_n = (int) (Common.Max(_n,_lap.temps_partiel.getSize()));};
 };
}
};
_tableviewdetail.getItems().Add((Object)(new Object[]{codedivers._wordandroidcsv((int) (310)),_session.date+"   "+_session.heure_minute}));
_tableviewdetail.getItems().Add((Object)(new Object[]{codedivers._wordandroidcsv((int) (24)),BA.NumberToString(_session.nbre_de_lap)}));
_tableviewdetail.getItems().Add((Object)(new Object[]{codedivers._wordandroidcsv((int) (426)),_session.string_time_best_lap}));
_tableviewdetail.getItems().Add((Object)(new Object[]{codedivers._wordandroidcsv((int) (43)),_theorique}));
_tableviewdetail.getItems().Add((Object)(new Object[]{codedivers._wordandroidcsv((int) (268)),_session.pilote}));
_tableviewdetail.getItems().Add((Object)(new Object[]{codedivers._wordandroidcsv((int) (269)),_session.track}));
_tableviewdetail.getItems().Add((Object)(new Object[]{codedivers._wordandroidcsv((int) (128)),_session.type_course}));
_tableviewdetail.getItems().Add((Object)(new Object[]{codedivers._wordandroidcsv((int) (272)),_session.categorie}));
_tableviewdetail.getItems().Add((Object)(new Object[]{codedivers._wordandroidcsv((int) (79)),_session.championnat}));
_tableviewdetail.getItems().Add((Object)(new Object[]{codedivers._wordandroidcsv((int) (597)),_session.type_alfano+"  "+_session.firmware+"  "+_session.serial_number}));
// Weather and comment rows carry no label, only the value.
_tableviewdetail.getItems().Add((Object)(new Object[]{"",_session.meteo}));
_tableviewdetail.getItems().Add((Object)(new Object[]{"",_session.commentaire}));
_l = new List();
_l.Initialize();
_l.Add((Object)(codedivers._wordandroidcsv((int) (24))));
_l.Add((Object)(codedivers._wordandroidcsv((int) (471))));
// One header per split, numbered 1 to _n; none when no lap has splits.
for (_z = 1; _z <= _n; _z++) {
_l.Add((Object)(codedivers._wordandroidcsv((int) (233))+" "+BA.NumberToString(_z)));
}
_tableviewlaps.SetColumns(_l);
// Sorted ascending by the numero_du_tour field of each lap record.
_laps.SortType("numero_du_tour",true);
{
for (_i = 0; _i <= _laps.getSize()-1; _i++) {
_lap = (choixsession._lap_)(_laps.Get(_i));
_row = new Object[2+_n];
// Laps with fewer than _n splits show blanks rather than null in the trailing columns.
java.util.Arrays.fill(_row,"");
_row[0] = BA.NumberToString(_lap.numero_du_tour);
_row[1] = _lap.string_temps_du_tour;
if (_lap.temps_partiel.IsInitialized()) { 
for (_z = 0; _z <= _lap.temps_partiel.getSize()-1; _z++) {
// Split z goes to column 2+z, always inside the row because _n is at least this lap's split count;
// each value is read as hundredths and formatted.
_row[2+_z] = _format_temps((int) (BA.ObjectToNumber(_lap.temps_partiel.Get(_z))));
}
};
_tableviewlaps.getItems().Add((Object)(_row));
}
};
// Shown only after both tables are filled.
_mainform.Show();
return "";
}
}
