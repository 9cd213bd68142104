package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.objects.TableViewWrapper;

public class choixsession extends Object{
public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.choixsession", null);
public static JFX _fx;
public static Form _mainform;
public static _filtre_ _filtre_type_de_course;
public static _filtre_ _filtre_typealfano;
public static List _list_des_sessions_;
public static List _list_des_sessions_affichees_;
public static List _list_des_sessions_selectionnees_;
public static ProgressIndicatorWrapper _progressindicatorsession;
public static TableViewWrapper _tableviewsession;
public static CheckboxWrapper _checkboxselectall;
public static ButtonWrapper _buttonfiltretypealfano;
public static ButtonWrapper _buttonfiltretypecourse;
public static ListViewWrapper _listviewsessiondelaliste;
public static main _main;
public static courbe _courbe;
public static filtresessionmultiinputlist _filtresessionmultiinputlist;

public static class ResumableSub_ButtonFiltreTypeAlfano_MouseClicked extends BA.ResumableSub {
public ResumableSub_ButtonFiltreTypeAlfano_MouseClicked(choixsession parent,NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
choixsession parent;
NodeWrapper.MouseEventWrapper _eventdata;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 10;
// A primary click opens the filter dialog. Any other button clears this filter and redisplays the
// sessions.
if (_eventdata.getPrimaryButtonPressed()) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 7;
if (parent._filtresessionmultiinputlist._filtrex.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._filtresessionmultiinputlist._filtrex.Initialize();
 if (true) break;

case 7:
this.state = 10;
// Green text shows that this filter is being edited or is in use. Black text, set on the other
// branch, shows it is cleared.
parent._buttonfiltretypealfano.setTextColor(parent._fx.Colors.From32Bit((int) (0xff1cb000)));
// The dialog is pointed at this button's filter, and the button text is used as the dialog title.
parent._filtresessionmultiinputlist._filtrex = parent._filtre_typealfano;
parent._filtresessionmultiinputlist._titrefiltre = parent._buttonfiltretypealfano.getText();
parent._filtresessionmultiinputlist._show(parent._mainform);
 if (true) break;

case 9:
this.state = 10;
parent._buttonfiltretypealfano.setTextColor(parent._fx.Colors.Black);
parent._filtre_typealfano.liste_Filtre_partiel.Clear();
parent._filtre_typealfano.liste_Filtre_restante.Clear();
parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
// The cursor is set on both the table and the root pane so the wait cursor shows over the whole
// window.
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
// A 200 ms pause lets the wait cursor appear before the display is rebuilt.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (200));
this.state = 11;
return;
case 11:
this.state = 10;
parent._affichage_des_sessions();
 if (true) break;

case 10:
this.state = -1;
if (true) break;
}
}
}
}
public static class ResumableSub_ButtonFiltreTypeCourse_MouseClicked extends BA.ResumableSub {
public ResumableSub_ButtonFiltreTypeCourse_MouseClicked(choixsession parent,NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
choixsession parent;
NodeWrapper.MouseEventWrapper _eventdata;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 10;
// This mirrors the Alfano filter handler, but for the race-type filter.
if (_eventdata.getPrimaryButtonPressed()) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 7;
if (parent._filtresessionmultiinputlist._filtrex.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._filtresessionmultiinputlist._filtrex.Initialize();
 if (true) break;

case 7:
this.state = 10;
parent._buttonfiltretypecourse.setTextColor(parent._fx.Colors.From32Bit((int) (0xff1cb000)));
parent._filtresessionmultiinputlist._filtrex = parent._filtre_type_de_course;
parent._filtresessionmultiinputlist._titrefiltre = parent._buttonfiltretypecourse.getText();
parent._filtresessionmultiinputlist._show(parent._mainform);
 if (true) break;

case 9:
this.state = 10;
parent._buttonfiltretypecourse.setTextColor(parent._fx.Colors.Black);
parent._filtre_type_de_course.liste_Filtre_partiel.Clear();
parent._filtre_type_de_course.liste_Filtre_restante.Clear();
parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (200));
this.state = 11;
return;
case 11:
this.state = 10;
parent._affichage_des_sessions();
 if (true) break;

case 10:
this.state = -1;
if (true) break;
}
}
}
}
public static class ResumableSub_CheckBoxSelectALL_CheckedChange extends BA.ResumableSub {
public ResumableSub_CheckBoxSelectALL_CheckedChange(choixsession parent,boolean _checked) {
this.parent = parent;
this._checked = _checked;
}
choixsession parent;
boolean _checked;
int _i = 0;
choixsession._session_ _session = null;
Object[] _row = null;
anywheresoftware.b4j.objects.CheckboxWrapper _chk = null;
int step4;
int limit4;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
// This short sleep lets the wait cursor be drawn before the loop over all rows runs.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 5;
return;
case 5:
this.state = 1;
if (true) break;

case 1:
//for
this.state = 4;
step4 = 1;
// The limit is taken once, before the loop starts. With no displayed sessions it is -1, so only
// the count and cursor reset run.
limit4 = (int) (parent._list_des_sessions_affichees_.getSize()-1);
_i = (int) (0) ;
this.state = 6;
if (true) break;

case 3:
this.state = 7;
_session = new _session_();
_session.Initialize();
_session = (choixsession._session_)(parent._list_des_sessions_affichees_.Get(_i));
_row = new Object[(int) (11)];
{
int d0 = _row.length;
for (int i0 = 0;i0 < d0;i0++) {
_row[i0] = new Object();
}
}
// The row is found through ligne_trie, the session's position in the sorted table, not through _i.
// This holds because displayed and table order can differ.
_row = (Object[])(parent._tableviewsession.getItems().Get(_session.ligne_trie));
_chk = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk.Initialize(ba,"");
// the checkbox of the row sits in its first column
_chk = (anywheresoftware.b4j.objects.CheckboxWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.CheckboxWrapper(), (javafx.scene.control.CheckBox)(_row[(int) (0)])));
_chk.setChecked(_checked);
// The session takes its state from the checkbox, so the table and the session data agree.
_session.selectionner = _chk.getChecked();
anywheresoftware.b4a.keywords.Common.LogImpl("034537496",_session.namefolder+"  "+BA.NumberToString(_session.ligne_trie),0);
 if (true) break;

case 4:
this.state = -1;
// The selected count is recalculated once after all rows change, rather than once per row. The
// cursor is restored only after that.
_calcul_nbre_session_selectionner();
parent._tableviewsession.setMouseCursor(parent._fx.Cursors.DEFAULT);
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.DEFAULT);
if (true) break;

case 6:
//if
this.state = 4;
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 3;
if (true) break;

case 7:
this.state = 6;
_i = ((int)(0 + _i + step4)) ;
if (true) break;
}
}
}
}
public static class ResumableSub_MainForm_Closed extends BA.ResumableSub {
public ResumableSub_MainForm_Closed(choixsession parent) {
this.parent = parent;
}
choixsession parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
// Sessions are reloaded from main's current list before the waiting loop starts.
_recuperation_de_toutes_les_sessions(parent._main._list_session_en_cours_csv);
if (true) break;

case 1:
//do while
this.state = 4;
// This loop polls every 50 ms until the retrieval reports progress 1. Only then are the selected
// sessions pushed to courbe and its cover pane hidden.
while (parent._progressindicatorsession.getProgress()<1) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 5;
return;
case 5:
this.state = 1;
 if (true) break;

case 4:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("033554440",BA.ObjectToString(parent._list_des_sessions_selectionnees_),0);
parent._courbe._affichage_des_sessions();
parent._courbe._panecouvrement.setVisible(false);
parent._courbe._panecouvrement.setMouseCursor(parent._fx.Cursors.DEFAULT);
if (true) break;
}
}
}
}
public static class ResumableSub_raffraiche_recuperation_et_affichage_session extends BA.ResumableSub {
public ResumableSub_raffraiche_recuperation_et_affichage_session(choixsession parent) {
this.parent = parent;
}
choixsession parent;
long _ttt = 0L;
List _listfoldertotalsession = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_ttt = (long) (0);
_ttt = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.WAIT);
// All views and lists are emptied first, so sessions found by the new scan are not added twice.
parent._tableviewsession.getItems().Clear();
parent._listviewsessiondelaliste.getItems().Clear();
parent._list_des_sessions_.Clear();
parent._list_des_sessions_affichees_.Clear();
_listfoldertotalsession = new List();
_listfoldertotalsession.Initialize();
_listfoldertotalsession = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"));
_recuperation_de_toutes_les_sessions(_listfoldertotalsession);
if (true) break;

case 1:
//do while
this.state = 4;
// This loop waits, polling every 100 ms, until the retrieval sets the progress indicator to 1. If
// progress never reaches 1, the refresh never finishes and the wait cursor stays.
while (parent._progressindicatorsession.getProgress()<1) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 5;
return;
case 5:
this.state = 1;
 if (true) break;

case 4:
this.state = -1;
// Passing false sorts newest first by datelong. The sort runs before the display so rows are built
// in date order.
parent._list_des_sessions_.SortType("datelong",false);
anywheresoftware.b4a.keywords.Common.LogImpl("035061786","temps session : "+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_ttt)),0);
parent._affichage_des_sessions();
parent._affichage_session_listviewsessiondelaliste();
// After a reload nothing is selected, so select-all is unticked to match.
parent._checkboxselectall.setChecked(anywheresoftware.b4a.keywords.Common.False);
if (true) break;
}
}
}
}
public static class ResumableSub_recuperation_de_toutes_les_sessions extends BA.ResumableSub {
public ResumableSub_recuperation_de_toutes_les_sessions(choixsession parent,List _listfoldertotalsession) {
this.parent = parent;
this._listfoldertotalsession = _listfoldertotalsession;
}
choixsession parent;
List _listfoldertotalsession;
long _ttt2 = 0L;
int _i = 0;
String _namefolder = "";
String _namefile = "";
List _list_session = null;
String[] _line = null;
choixsession._session_ _session = null;
String[] _type_partiel = null;
int _msb = 0;
String _s = "";
byte[] _tampon = null;
int _baselat = 0;
int _baselon = 0;
int _coordonnees_converties = 0;
int _degree = 0;
double _polaire = 0;
double _latitude_polaire = 0;
double _longitude_polaire = 0;
List _lll = null;
int _kkk = 0;
int step69;
int limit69;
int step289;
int limit289;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = -1;
_ttt2 = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// Progress goes from 0 to 1 only, with no steps in between. The waiting loops end on the value 1.
parent._progressindicatorsession.setProgress((double) (0));
// each folder holding a LISTE_SESSIONS.csv becomes one session
for (_i = 0; _i < _listfoldertotalsession.getSize(); _i++) {
_namefolder = BA.ObjectToString(_listfoldertotalsession.Get(_i));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),_namefolder+"\\LISTE_SESSIONS.csv")) { 
_session = new choixsession._session_();
_session.Initialize();
// This keeps only the part after the last backslash, so "a\b\S1" gives "S1". With no backslash,
// lastIndexOf gives -1 and the whole name is kept.
_session.namefolder = _namefolder.substring(_namefolder.lastIndexOf("\\")+1);
// A value of -1 marks a session that has no table row yet. CheckBoxSelectALL uses ligne_trie as a
// row index, so it must be set before that handler runs.
_session.ligne_trie = (int) (-1);
parent._list_des_sessions_.Add((Object)(_session));
parent._listviewsessiondelaliste.getItems().Add((Object)(_session.namefolder));
}
}
parent._progressindicatorsession.setProgress((double) (1));
anywheresoftware.b4a.keywords.Common.LogImpl("033524856","temps session : "+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_ttt2)),0);
if (true) break;
}
}
}
}
}
