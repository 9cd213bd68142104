/*
 * Shows a JavaFX window listing the sessions found under the "ALFANO SOFTWARE" data folder and
 * copies the ones the user ticks into "ADA PRO SOFTWARE". _show builds the form and table, then
 * _raffraiche_recuperation_et_affichage_session lists the folder and starts
 * _recuperation_de_toutes_les_sessions. That sub reads each session's CSV header row and PARAMETRE
 * .dat file into a session record in list_des_sessions_, and it sets the progress indicator to 1
 * when it finishes. The callers poll that indicator and only then sort and display the list. Every
 * handler works on the same static lists and the same session objects, and each selection change
 * ends in _calcul_nbre_session_selectionner. The validate button copies the selected folders,
 * closes the form and asks choixsession to refresh.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.objects.TableViewWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

/**
 * All window state is held in static fields, so every handler and every resumable sub below reads
 * and writes the same lists, views and counters.
 */
public class importationsessionadaclassique {
public static importationsessionadaclassique mostCurrent = new importationsessionadaclassique();
/**
 * Event dispatcher for this module; it is passed to every Initialize and Sleep call so that events
 * and resumed subs run through it.
 */
public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.importationsessionadaclassique", null);

public static Class<?> getObject() {
    return importationsessionadaclassique.class;
}
static { 
    // Registers this class's subs by name, so an event prefix such as "chk_session_selectionne"
    // reaches the method named prefix_eventname (here _chk_session_selectionne_click).
    ba.loadHtSubs(importationsessionadaclassique.class);
    if (ba.getClass().getName().endsWith("ShellBA")) {
		ba.raiseEvent2(null, true, "SHELL", false);
		ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.importationsessionadaclassique", ba);
	}
}

public static Common __c = null;
public static JFX _fx = null;
public static B4XViewWrapper.XUI _xui = null;
public static Form _mainform = null;
public static Msgboxes _msg = null;
public static ToastMessageShowWrapper _toast = null;
public static StringUtils _su = null;
/**
 * Column count for the session table: column 0 holds the checkbox and columns 1 to 9 hold labels.
 * It sizes largeur_colonne and the per-row arrays, and it bounds every column loop.
 */
public static int _nombre_de_colonne = 0;
/**
 * Last known width of each column. _tableviewsession_mouseclicked compares these values with the
 * live widths to tell a resize drag from a header click.
 */
public static float[] _largeur_colonne = null;
/**
 * Count of rows currently in the table. Before it is incremented, its value becomes the row index
 * stored in each displayed session's ligne_trie.
 */
public static int _nbre_de_session_affichee = 0;
public static int _nbre_de_sessions_selectionnees = 0;
/**
 * Every session read from disk, in the current sort order. Sessions hidden by the search filter
 * stay in this list.
 */
public static List _list_des_sessions_ = null;
public static List _list_des_sessions_affichees_ = null;
/**
 * Sessions whose selectionner flag is set. _calcul_nbre_session_selectionner rebuilds it, and the
 * import loop walks it.
 */
public static List _list_des_sessions_selectionnees_ = null;
/**
 * Scratch result of _reconstitution_2_byte and _reconstitution_4_byte, which return an empty
 * string, so callers read this field right after the call.
 */
public static int _calcul = 0;
public static ProgressIndicatorWrapper _progressindicatorsession = null;
public static TableViewWrapper _tableviewsession = null;
/**
 * Current sort direction passed to SortType. It is flipped on each accepted header click,
 * whichever column was clicked.
 */
public static boolean _trie = false;
/**
 * Filter text from the search field, matched by _condition_search_article.
 */
public static String _search_article = "";
public static CheckboxWrapper _checkboxselectall = null;
public static TextInputControlWrapper.TextFieldWrapper _textfieldsearch = null;
public static LabelWrapper _labelnbresessionselectionnees = null;
public static ButtonWrapper _buttonvaliderimportation = null;
public static dateutils _dateutils = null;
public static cssutils _cssutils = null;
public static main _main = null;
public static analyse_comparaison_pneu _analyse_comparaison_pneu = null;
public static evolution_pneu_choix_session _evolution_pneu_choix_session = null;
public static courbe _courbe = null;
public static comparaisonsetting_choix_session _comparaisonsetting_choix_session = null;
public static evolution_session _evolution_session = null;
public static gestionmenuaction _gestionmenuaction = null;
public static algorithme_graphique _algorithme_graphique = null;
public static amplitudegraphique _amplitudegraphique = null;
public static analysebargraphe _analysebargraphe = null;
public static analysecomparelap _analysecomparelap = null;
public static analysegearbox _analysegearbox = null;
public static analyselambda _analyselambda = null;
public static analyseminmax _analyseminmax = null;
public static analysepartielsdelasession _analysepartielsdelasession = null;
public static analysepower _analysepower = null;
public static analysespeed _analysespeed = null;
public static analysetpspartiels _analysetpspartiels = null;
public static analysexygraph _analysexygraph = null;
public static bluetooth_usb_wireless _bluetooth_usb_wireless = null;
public static calcul_session_et_graphe _calcul_session_et_graphe = null;
public static can_solution_f _can_solution_f = null;
public static canaux _canaux = null;
public static canauxchoixpneu _canauxchoixpneu = null;
public static canauxmathematique _canauxmathematique = null;
public static canbus _canbus = null;
public static choixsession _choixsession = null;
public static circuitbdalfano _circuitbdalfano = null;
public static circuitprofessionnelalfano _circuitprofessionnelalfano = null;
public static codedivers _codedivers = null;
public static commandes_download _commandes_download = null;
public static comparaisonsetting _comparaisonsetting = null;
public static csvsession _csvsession = null;
public static curseur _curseur = null;
public static custominputbox _custominputbox = null;
public static deltapro _deltapro = null;
public static detailsession _detailsession = null;
public static disposition_graphique _disposition_graphique = null;
public static downloaddata _downloaddata = null;
public static downloadimagepersonnalise _downloadimagepersonnalise = null;
public static downloadupdatealfano6 _downloadupdatealfano6 = null;
public static downloadupdatealfano7 _downloadupdatealfano7 = null;
public static downloadupdatelegend _downloadupdatelegend = null;
public static filtresessionmultiinputlist _filtresessionmultiinputlist = null;
public static formutils _formutils = null;
public static gestionaffichagecourse _gestionaffichagecourse = null;
public static gestionpartielsvirtuels _gestionpartielsvirtuels = null;
public static gforce _gforce = null;
public static googleearth _googleearth = null;
public static histogramme _histogramme = null;
public static importicone _importicone = null;
public static listdriver _listdriver = null;
public static modifiercircuit _modifiercircuit = null;
public static modifiercircuitmanuellement _modifiercircuitmanuellement = null;
public static mouvement _mouvement = null;
public static newautoalfanowireless _newautoalfanowireless = null;
public static raccourci _raccourci = null;
public static reglagecategorie _reglagecategorie = null;
public static reglagechampionnat _reglagechampionnat = null;
public static reglagetypecourse _reglagetypecourse = null;
public static reglagevehicule _reglagevehicule = null;
public static rolling_theorique_lap _rolling_theorique_lap = null;
public static saveparametre _saveparametre = null;
public static suppressionpartieloulap _suppressionpartieloulap = null;
public static tableauvirtuel _tableauvirtuel = null;
public static tempslapsecteur _tempslapsecteur = null;
public static version _version = null;
public static video_synchonisation _video_synchonisation = null;
public static videocourbe _videocourbe = null;
public static videopleinecran _videopleinecran = null;
public static wirelessauto _wirelessauto = null;
public static httputils2service _httputils2service = null;
public static b4xcollections _b4xcollections = null;
public static xuiviewsutils _xuiviewsutils = null;
/**
 * Creates the view wrappers and empty lists. It must run before any other sub, because those subs
 * dereference these fields without checking for null.
 */
public static String _process_globals() throws Exception {
_fx = new JFX();
_xui = new B4XViewWrapper.XUI();
_mainform = new Form();
_msg = new Msgboxes();
_toast = new ToastMessageShowWrapper();
_su = new StringUtils();
_nombre_de_colonne = (int) (0);
_nombre_de_colonne = (int) (10);
// The width array gets its length here from the column count. Changing _nombre_de_colonne later
// would not resize it.
_largeur_colonne = new float[_nombre_de_colonne];
_nbre_de_session_affichee = (int) (0);
_nbre_de_sessions_selectionnees = (int) (0);
_list_des_sessions_ = new List();
_list_des_sessions_affichees_ = new List();
_list_des_sessions_selectionnees_ = new List();
_calcul = (int) (0);
_progressindicatorsession = new ProgressIndicatorWrapper();
_tableviewsession = new TableViewWrapper();
_trie = anywheresoftware.b4a.keywords.Common.False;
_search_article = "";
_checkboxselectall = new CheckboxWrapper();
_textfieldsearch = new TextInputControlWrapper.TextFieldWrapper();
_labelnbresessionselectionnees = new LabelWrapper();
_buttonvaliderimportation = new ButtonWrapper();
return "";
}
/**
 * Appends one table row for the session when it passes the search filter, and marks it filtree
 * otherwise. The row is an Object[] whose slot 0 is a checkbox and whose slots 1 to 9 are labels,
 * and each of them is tagged with the session object. Click handlers can therefore get the record
 * back from the sender and find the row again through ligne_trie.
 */
public static String  _affichage_de_la_session(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session) throws Exception{
CheckboxWrapper _chk = null;
LabelWrapper[] _lbl = null;
Object[] _row = null;
int _k = 0;
if (_condition_search_article(_session)) { 
// ligne_trie must equal the item's index in the table. That holds because rows are appended in
// counter order and _affichage_des_sessions clears both beforehand. For example, the third
// matching session gets ligne_trie 2 and the checkbox text " 3".
_session.ligne_trie = _nbre_de_session_affichee;
_session.filtree = Common.False;
_nbre_de_session_affichee = (int) (_nbre_de_session_affichee+1);
Common.LogImpl("0100990984",BA.NumberToString(_nbre_de_session_affichee)+"    "+_session.namefolder,0);
_list_des_sessions_affichees_.Add((Object)(_session));
// The event prefix sends clicks to _chk_session_selectionne_click, and the tag lets that handler
// get the session record without searching.
_chk = new CheckboxWrapper();
_chk.Initialize(ba,"chk_session_selectionne");
_chk.setText(" "+BA.NumberToString(_nbre_de_session_affichee));
_chk.setTag((Object)(_session));
_chk.setPrefHeight(Common.DipToCurrent((int) (40)));
// a session already present in the ADA PRO folder cannot be imported again
if (Common.File.Exists(Common.File.DirData("ADA PRO SOFTWARE"),_session.namefolder)) { 
_chk.setChecked(Common.False);
_chk.setEnabled(Common.False);
_chk.setTooltipText(codedivers._wordandroidcsv((int) (925)));
 }else {
_chk.setEnabled(Common.True);
 };
// Label slots match table columns; the loop below starts at 1 because column 0 takes the checkbox
// instead.
_lbl = new LabelWrapper[_nombre_de_colonne];
{
int d0 = _lbl.length;
for (int i0 = 0;i0 < d0;i0++) {
_lbl[i0] = new LabelWrapper();
}
}
;
{
final int step17 = 1;
final int limit17 = (int) (_nombre_de_colonne-1);
for (_k = (int) (1) ; (step17 > 0 && _k <= limit17) || (step17 < 0 && _k >= limit17); _k = ((int)(0 + _k + step17)) ) {
// The prefix "session_selectionne" sends label clicks to _session_selectionne_mouseclicked, so a
// click anywhere on the row can toggle it.
_lbl[_k].Initialize(ba,"session_selectionne");
cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl[_k].getObject()))),"-fx-alignment","CENTER");
_lbl[_k].setTag((Object)(_session));
_lbl[_k].setPrefWidth(Common.DipToCurrent((int) (500)));
_lbl[_k].setPrefHeight(Common.DipToCurrent((int) (40)));
// Labels follow the checkbox state: a session already imported shows greyed, disabled text across
// its whole row.
if (_chk.getEnabled()==Common.False) { 
_lbl[_k].setEnabled(Common.False);
_lbl[_k].setTextColor(_fx.Colors.DarkGray);
 }else {
_lbl[_k].setEnabled(Common.True);
_lbl[_k].setTextColor(_fx.Colors.Black);
 };
 }
};
// Column content order must match the header order set in Show and the sort fields chosen by x
// position in _tableviewsession_mouseclicked.
_lbl[(int) (1)].setText(" "+codedivers._formatation_date(_session.date)+"   "+codedivers._formatation_heure(_session.heure_minute));
_lbl[(int) (2)].setText(" "+BA.NumberToString(_session.nbre_de_lap));
_lbl[(int) (3)].setText(" "+_session.string_time_best_lap);
_lbl[(int) (4)].setText(" "+_session.pilote);
_lbl[(int) (5)].setText(" "+_session.track);
_lbl[(int) (6)].setText(" "+_session.type_course);
_lbl[(int) (7)].setText(" "+_session.categorie);
_lbl[(int) (8)].setText(" "+_session.championnat);
_lbl[(int) (9)].setText(" "+_session.type_alfano);
_row = new Object[_nombre_de_colonne];
{
int d0 = _row.length;
for (int i0 = 0;i0 < d0;i0++) {
_row[i0] = new Object();
}
}
;
// The checkbox node is stored in slot 0 so that the select-all and label-click handlers can read
// it back as row[0].
_row[(int) (0)] = _chk.getObject();
{
final int step45 = 1;
final int limit45 = (int) (_nombre_de_colonne-1);
for (_k = (int) (1) ; (step45 > 0 && _k <= limit45) || (step45 < 0 && _k >= limit45); _k = ((int)(0 + _k + step45)) ) {
_row[_k] = _lbl[_k].getObject();
 }
};
_tableviewsession.getItems().Add((Object)(_row));
 }else {
// A hidden session keeps its previous ligne_trie, so that value is only meaningful while filtree
// is False.
_session.filtree = Common.True;
 };
return "";
}
/**
 * Rebuilds the whole table from list_des_sessions_ in its current order and applies the search
 * filter row by row. It is called after loading, after each sort and after the search text
 * changes. The wait cursor is shown for the duration.
 */
public static String  _affichage_des_sessions() throws Exception{
int _k = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
_tableviewsession.setMouseCursor(_fx.Cursors.WAIT);
_mainform.getRootPane().setMouseCursor(_fx.Cursors.WAIT);
_nbre_de_session_affichee = (int) (0);
// Table items, the displayed list and the row counter are reset together. ligne_trie values depend
// on all three starting from zero.
_tableviewsession.getItems().Clear();
_list_des_sessions_affichees_.Clear();
{
final int step6 = 1;
final int limit6 = (int) (_list_des_sessions_.getSize()-1);
for (_k = (int) (0) ; (step6 > 0 && _k <= limit6) || (step6 < 0 && _k >= limit6); _k = ((int)(0 + _k + step6)) ) {
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
// The list element itself is used, not a copy. Flags set later through a checkbox or label tag
// therefore change the record held in list_des_sessions_.
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_list_des_sessions_.Get(_k));
_affichage_de_la_session(_session);
 }
};
// Recounts once the table is full, so the label reads selected / displayed for the new set of
// rows.
_calcul_nbre_session_selectionner();
_tableviewsession.setMouseCursor(_fx.Cursors.DEFAULT);
_mainform.getRootPane().setMouseCursor(_fx.Cursors.DEFAULT);
return "";
}
/**
 * Starts the import. The resumable sub runs synchronously up to its first Sleep, and the event
 * handler returns at that point.
 */
public static void  _buttonvaliderimportation_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ResumableSub_ButtonValiderImportation_MouseClicked rsub = new ResumableSub_ButtonValiderImportation_MouseClicked(null,_eventdata);
rsub.resume(ba, null);
}
/**
 * Import steps as a state machine, where each case is one step and state -1 ends it. For each
 * selected session whose folder is not yet under ADA PRO SOFTWARE, it creates that folder, copies
 * every file name containing a dot from the ALFANO SOFTWARE folder, then updates the progress and
 * yields. Once the loop ends, it closes the form and refreshes choixsession.
 */
public static class ResumableSub_ButtonValiderImportation_MouseClicked extends BA.ResumableSub {
public ResumableSub_ButtonValiderImportation_MouseClicked(b4j.ADA_WINDOWS_PRO.importationsessionadaclassique parent,anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.ADA_WINDOWS_PRO.importationsessionadaclassique parent;
anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;
int _i = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
anywheresoftware.b4a.objects.collections.List _listfile = null;
int _k = 0;
String _s = "";
int step1;
int limit1;
int step20;
int limit20;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
parent._tableviewsession.setMouseCursor(parent._fx.Cursors.WAIT);
if (true) break;

case 1:
this.state = 16;
this.step1 = 1;
// With no selected sessions, the limit is -1, so the loop is skipped and the sub goes straight to
// closing the form.
this.limit1 = (int) (parent._list_des_sessions_selectionnees_.getSize()-1);
_i = (int) (0) ;
this.state = 17;
if (true) break;

case 17:
this.state = 16;
if ((this.step1 > 0 && _i <= this.limit1) || (this.step1 < 0 && _i >= this.limit1)) this.state = 3;
if (true) break;

case 18:
this.state = 17;
_i = ((int)(0 + _i + this.step1)) ;
if (true) break;

case 3:
this.state = 4;
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(parent._list_des_sessions_selectionnees_.Get(_i));
if (true) break;

case 4:
this.state = 15;
// When the destination folder already exists, the sub jumps to state 15. Nothing is copied and the
// progress and label are not updated for that session.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),_session.namefolder)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),_session.namefolder);
_listfile = new anywheresoftware.b4a.objects.collections.List();
_listfile.Initialize();
// Lists the names inside the source session folder; the copy below keeps each file's name.
_listfile = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.DirData("ALFANO SOFTWARE")+"/"+_session.namefolder);
if (true) break;

case 7:
this.state = 14;
this.step20 = 1;
this.limit20 = (int) (_listfile.getSize()-1);
_k = (int) (0) ;
this.state = 19;
if (true) break;

case 19:
this.state = 14;
if ((this.step20 > 0 && _k <= this.limit20) || (this.step20 < 0 && _k >= this.limit20)) this.state = 9;
if (true) break;

case 20:
this.state = 19;
_k = ((int)(0 + _k + this.step20)) ;
if (true) break;

case 9:
this.state = 10;
_s = "";
_s = BA.ObjectToString(_listfile.Get(_k));
if (true) break;

case 10:
this.state = 13;
// Only names containing a dot are copied, so names without a dot are left behind.
if (_s.contains(".")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.DirData("ALFANO SOFTWARE")+"/"+_session.namefolder,_s,anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,_s);
 if (true) break;

case 13:
this.state = 20;
 if (true) break;

case 14:
this.state = 15;
// Progress uses the index before it is incremented. With 4 selected sessions, the updates show 0,
// 0.25, 0.5 and 0.75 and the label shows "0 / 4" up to "3 / 4". The form closes before a full bar
// would be seen.
parent._progressindicatorsession.setProgress((double) (_i/(double)parent._list_des_sessions_selectionnees_.getSize()));
parent._labelnbresessionselectionnees.setText(parent._codedivers._wordandroidcsv((int) (48))+" : "+BA.NumberToString(_i)+" / "+BA.NumberToString(parent._list_des_sessions_selectionnees_.getSize()));
// Sleep(0) returns control to the UI thread so the progress repaints, and the loop resumes at
// state 21.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 21;
return;
case 21:
this.state = 15;
 if (true) break;

case 15:
this.state = 18;
 if (true) break;

case 16:
this.state = -1;
parent._tableviewsession.setMouseCursor(parent._fx.Cursors.DEFAULT);
// The form closes even if nothing was copied. The choixsession refresh then shows whatever now
// exists under ADA PRO SOFTWARE.
parent._mainform.Close();
parent._choixsession._raffraiche_recuperation_et_affichage_session();
if (true) break;

            }
        }
}
}
;
/**
 * Recounts the selection over the whole of list_des_sessions_, not just the displayed rows, so
 * sessions hidden by the search filter stay selected and will still be imported. For example, 3
 * selected sessions with 1 hidden and 5 rows shown gives the label "3 / 5".
 */
public static String  _calcul_nbre_session_selectionner() throws Exception{
int _k = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
_nbre_de_sessions_selectionnees = (int) (0);
// The list may not have been initialised yet if this runs before any loading sub.
if (_list_des_sessions_selectionnees_.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_list_des_sessions_selectionnees_.Initialize();
 };
_list_des_sessions_selectionnees_.Clear();
{
final int step4 = 1;
final int limit4 = (int) (_list_des_sessions_.getSize()-1);
for (_k = (int) (0) ; (step4 > 0 && _k <= limit4) || (step4 < 0 && _k >= limit4); _k = ((int)(0 + _k + step4)) ) {
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_list_des_sessions_.Get(_k));
if (_session.selectionner==anywheresoftware.b4a.keywords.Common.True) { 
_nbre_de_sessions_selectionnees = (int) (_nbre_de_sessions_selectionnees+1);
_list_des_sessions_selectionnees_.Add((Object)(_session));
 };
 }
};
// The import button is hidden while no session is selected, so the import loop never starts with
// an empty list from a click.
if (_nbre_de_sessions_selectionnees==0) { 
_buttonvaliderimportation.setVisible(anywheresoftware.b4a.keywords.Common.False);}
else {
_buttonvaliderimportation.setVisible(anywheresoftware.b4a.keywords.Common.True);};
_labelnbresessionselectionnees.setText(_codedivers._wordandroidcsv((int) (839))+" "+BA.NumberToString(_nbre_de_sessions_selectionnees)+" / "+BA.NumberToString(_nbre_de_session_affichee));
return "";
}
/**
 * Applies the select-all checkbox to the displayed rows only.
 */
public static void  _checkboxselectall_checkedchange(boolean _checked) throws Exception{
ResumableSub_CheckBoxSelectALL_CheckedChange rsub = new ResumableSub_CheckBoxSelectALL_CheckedChange(null,_checked);
rsub.resume(ba, null);
}
/**
 * Waits 50 ms first so the wait cursor can show. It then walks the displayed sessions, reaches
 * each row through ligne_trie and sets its checkbox and the session's selectionner flag. The count
 * is recalculated after every row, so the label climbs as it goes.
 */
public static class ResumableSub_CheckBoxSelectALL_CheckedChange extends BA.ResumableSub {
public ResumableSub_CheckBoxSelectALL_CheckedChange(b4j.ADA_WINDOWS_PRO.importationsessionadaclassique parent,boolean _checked) {
this.parent = parent;
this._checked = _checked;
}
b4j.ADA_WINDOWS_PRO.importationsessionadaclassique parent;
boolean _checked;
int _i = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
Object[] _row = null;
CheckboxWrapper _chk = null;
int step2;
int limit2;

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
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 5;
return;
case 5:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
this.step2 = 1;
this.limit2 = (int) (parent._list_des_sessions_affichees_.getSize()-1);
_i = (int) (0) ;
this.state = 6;
if (true) break;

case 6:
this.state = 4;
if ((this.step2 > 0 && _i <= this.limit2) || (this.step2 < 0 && _i >= this.limit2)) this.state = 3;
if (true) break;

case 7:
this.state = 6;
_i = ((int)(0 + _i + this.step2)) ;
if (true) break;

case 3:
this.state = 7;
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(parent._list_des_sessions_affichees_.Get(_i));
_row = new Object[(int) (11)];
{
int d0 = _row.length;
for (int i0 = 0;i0 < d0;i0++) {
_row[i0] = new Object();
}
}
;
// The row is found by ligne_trie, which matches the table index because
// list_des_sessions_affichees_ holds exactly the displayed sessions in row order.
_row = (Object[])(parent._tableviewsession.getItems().Get(_session.ligne_trie));
_chk = new CheckboxWrapper();
_chk.Initialize(ba,"");
// Wraps the CheckBox node already stored in the row rather than creating a new control.
_chk = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(new CheckboxWrapper(), (javafx.scene.control.CheckBox)(_row[(int) (0)]));
// Checking leaves disabled rows (already imported) and endurance sessions unticked. Unchecking
// clears every displayed row.
_chk.setChecked(_checked && _chk.getEnabled() && _session.endurance == false);
_session.selectionner = _chk.getChecked();
_calcul_nbre_session_selectionner();
anywheresoftware.b4a.keywords.Common.LogImpl("0101646362",_session.namefolder+"  "+BA.NumberToString(_session.ligne_trie),0);
 if (true) break;

case 4:
this.state = -1;
parent._tableviewsession.setMouseCursor(parent._fx.Cursors.DEFAULT);
parent._mainform.getRootPane().setMouseCursor(parent._fx.Cursors.DEFAULT);
if (true) break;

            }
        }
}
}
;
/**
 * Checkbox click handler: the sender is the clicked CheckBox, and its tag is the session record
 * shared with list_des_sessions_.
 */
public static String  _chk_session_selectionne_click() throws Exception{
CheckboxWrapper _chk = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
_chk = new CheckboxWrapper();
_chk = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(new CheckboxWrapper(), (javafx.scene.control.CheckBox)(Common.Sender(ba)));
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_chk.getTag());
// endurance sessions cannot be selected for import
if (_session.endurance) { 
_msg.setDialogType("INFO");
_msg.Show(codedivers._wordandroidcsv((int) (939)),codedivers._wordandroidcsv((int) (55)));
_chk.setChecked(Common.False);
 };
// The checkbox state becomes the selection flag that _calcul_nbre_session_selectionner later
// reads.
_session.selectionner = _chk.getChecked();
_calcul_nbre_session_selectionner();
Common.LogImpl("0101384216",_session.namefolder+"  "+BA.NumberToString(_session.ligne_trie),0);
return "";
}
/**
 * Returns True when the search text is empty or appears in any of eight text fields. Each field is
 * tested in its lower-case and upper-case forms only, so "kart" and "KART" both match a field
 * holding "Kart". A mixed-case text such as "Ka" can match no letters, because neither form of the
 * field keeps that case mix.
 */
public static boolean  _condition_search_article(b4j.ADA_WINDOWS_PRO.choixsession._session_ _session) throws Exception{
if ((_search_article).equals("")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_session.pilote.toLowerCase().contains(_search_article) || _session.pilote.toUpperCase().contains(_search_article)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_session.track.toLowerCase().contains(_search_article) || _session.track.toUpperCase().contains(_search_article)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_session.type_course.toLowerCase().contains(_search_article) || _session.type_course.toUpperCase().contains(_search_article)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_session.type_alfano.toLowerCase().contains(_search_article) || _session.type_alfano.toUpperCase().contains(_search_article)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_session.categorie.toLowerCase().contains(_search_article) || _session.categorie.toUpperCase().contains(_search_article)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_session.championnat.toLowerCase().contains(_search_article) || _session.championnat.toUpperCase().contains(_search_article)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_session.search_box.toLowerCase().contains(_search_article) || _session.search_box.toUpperCase().contains(_search_article)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_session.type_de_box.toLowerCase().contains(_search_article) || _session.type_de_box.toUpperCase().contains(_search_article)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Hides courbe's overlay pane when this window closes, whichever way it was closed.
 */
public static String  _mainform_closed() throws Exception{
_courbe._panecouvrement.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Reloads everything: clears the lists and table, lists the ALFANO SOFTWARE folder and starts
 * reading sessions.
 */
public static void  _raffraiche_recuperation_et_affichage_session() throws Exception{
ResumableSub_raffraiche_recuperation_et_affichage_session rsub = new ResumableSub_raffraiche_recuperation_et_affichage_session(null);
rsub.resume(ba, null);
}
/**
 * Clears the table and both lists, starts the reading sub, then polls every 100 ms until the
 * progress indicator reaches 1. It then sorts by datelong and displays. The reading sub returns to
 * this caller at its first Sleep, so polling the indicator is the only completion signal. The wait
 * only works if the indicator is below 1 on entry, and Show resets it to 0 before calling.
 */
public static class ResumableSub_raffraiche_recuperation_et_affichage_session extends BA.ResumableSub {
public ResumableSub_raffraiche_recuperation_et_affichage_session(b4j.ADA_WINDOWS_PRO.importationsessionadaclassique parent) {
this.parent = parent;
}
b4j.ADA_WINDOWS_PRO.importationsessionadaclassique parent;
anywheresoftware.b4a.objects.collections.List _listfoldertotalsession = null;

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
parent._tableviewsession.getItems().Clear();
parent._list_des_sessions_.Clear();
parent._list_des_sessions_affichees_.Clear();
_listfoldertotalsession = new anywheresoftware.b4a.objects.collections.List();
_listfoldertotalsession.Initialize();
// Lists top-level names only; each session is expected to be a folder at this level.
_listfoldertotalsession = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.DirData("ALFANO SOFTWARE"));
_recuperation_de_toutes_les_sessions(_listfoldertotalsession);
if (true) break;

case 1:
this.state = 4;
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
// Passing False to SortType gives descending order, so the newest sessions come first.
parent._list_des_sessions_.SortType("datelong",anywheresoftware.b4a.keywords.Common.False);
_affichage_des_sessions();
// Clears the select-all box so that it matches the freshly loaded rows, in which no session is
// selected.
parent._checkboxselectall.setChecked(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

            }
        }
}
}
;
/**
 * Reads a whole file into memory. The stream starts with a 10000-byte buffer that grows as needed,
 * so larger files are still read in full.
 */
public static byte[]  _readfile(String _folder,String _file) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _ou = null;
_ou = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_ou.InitializeToBytesArray((int) (10000));
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_folder,_file).getObject()),(java.io.OutputStream)(_ou.getObject()));
return _ou.ToBytesArray();
}
/**
 * Reads two bytes at p as an unsigned little-endian value into calcul. Each negative Java byte is
 * shifted by 256 back to 0-255. For example, bytes 52 at p and 18 at p+1 give 18*256+52 = 4660,
 * and bytes -1 and -1 give 65535. p+1 must be inside the buffer.
 */
public static String  _reconstitution_2_byte(byte[] _tampon,int _p) throws Exception{
int _do = 0;
int _uni = 0;
// little-endian unsigned 16-bit value, result in calcul
_do = (int) (0);
_uni = (int) (0);
if (_tampon[(int) (_p+1)]<0) { 
_do = (int) (_tampon[(int) (_p+1)]+256);
 }else {
_do = (int) (_tampon[(int) (_p+1)]);
 };
_calcul = (int) (_do*256);
if (_tampon[_p]<0) { 
_uni = (int) (_tampon[_p]+256);
 }else {
_uni = (int) (_tampon[_p]);
 };
_calcul = (int) (_calcul+_uni);
return "";
}
/**
 * Reads four little-endian bytes at p into calcul with the same byte correction. Because int
 * arithmetic wraps, a top byte of 128 or more gives a negative result. For example, bytes 0, 0, 0,
 * 128 give -2147483648, while 1, 0, 0, 0 give 1.
 */
public static String  _reconstitution_4_byte(byte[] _tampon,int _p) throws Exception{
int _do = 0;
int _tr = 0;
int _de = 0;
int _un = 0;
// little-endian 32-bit value, result in calcul
_do = (int) (0);
_tr = (int) (0);
_de = (int) (0);
_un = (int) (0);
if (_tampon[(int) (_p+3)]<0) { 
_do = (int) (_tampon[(int) (_p+3)]+256);
 }else {
_do = (int) (_tampon[(int) (_p+3)]);
 };
_calcul = (int) (_do*256*256*256);
if (_tampon[(int) (_p+2)]<0) { 
_tr = (int) (_tampon[(int) (_p+2)]+256);
 }else {
_tr = (int) (_tampon[(int) (_p+2)]);
 };
_calcul = (int) (_calcul+(_tr*256*256));
if (_tampon[(int) (_p+1)]<0) { 
_de = (int) (_tampon[(int) (_p+1)]+256);
 }else {
_de = (int) (_tampon[(int) (_p+1)]);
 };
_calcul = (int) (_calcul+(_de*256));
if (_tampon[_p]<0) { 
_un = (int) (_tampon[_p]+256);
 }else {
_un = (int) (_tampon[_p]);
 };
_calcul = (int) (_calcul+_un);
return "";
}
/**
 * Starts the reader, which runs synchronously until its first Sleep (at the first session read)
 * and then returns to the caller.
 */
public static void  _recuperation_de_toutes_les_sessions(anywheresoftware.b4a.objects.collections.List _listfoldertotalsession) throws Exception{
ResumableSub_recuperation_de_toutes_les_sessions rsub = new ResumableSub_recuperation_de_toutes_les_sessions(null,_listfoldertotalsession);
rsub.resume(ba, null);
}
/**
 * Walks every name in the folder. It skips .zip names and reads any name containing "_LAP_SN"
 * whose folder holds the matching .csv file. Row 0 of the CSV fills the session record, and the
 * PARAMETRE .dat file, when present, adds type, mode and firmware. A failure while reading one
 * session logs it and moves on without adding it. The progress updates every 40 names and is set
 * to 1 at the end, which is what the callers wait for.
 */
public static class ResumableSub_recuperation_de_toutes_les_sessions extends BA.ResumableSub {
public ResumableSub_recuperation_de_toutes_les_sessions(b4j.ADA_WINDOWS_PRO.importationsessionadaclassique parent,anywheresoftware.b4a.objects.collections.List _listfoldertotalsession) {
this.parent = parent;
this._listfoldertotalsession = _listfoldertotalsession;
}
b4j.ADA_WINDOWS_PRO.importationsessionadaclassique parent;
anywheresoftware.b4a.objects.collections.List _listfoldertotalsession;
int _i = 0;
String _namefolder = "";
String _namefile = "";
anywheresoftware.b4a.objects.collections.List _list_session = null;
String[] _line = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
String _s = "";
byte[] _tampon = null;
int step3;
int limit3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// Sets the process-wide date and time formats, which remain in effect for other code afterwards.
// DateTimeParse below relies on the "dd-MM-yyyy" form, which is why "/" is replaced by "-" in the
// date.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
if (true) break;

case 1:
this.state = 4;
// The selection list is emptied at the start of each reload, because the old session objects are
// about to be replaced.
if (parent._list_des_sessions_selectionnees_.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._list_des_sessions_selectionnees_.Initialize();
 if (true) break;

case 4:
this.state = 5;
parent._list_des_sessions_selectionnees_.Clear();
if (true) break;

case 5:
this.state = 67;
this.step3 = 1;
// An empty folder listing gives a limit of -1, so the sub goes straight to state 67 and sets the
// progress to 1.
this.limit3 = (int) (_listfoldertotalsession.getSize()-1);
_i = (int) (0) ;
this.state = 74;
if (true) break;

case 74:
this.state = 67;
if ((this.step3 > 0 && _i <= this.limit3) || (this.step3 < 0 && _i >= this.limit3)) this.state = 7;
if (true) break;

case 75:
this.state = 74;
_i = ((int)(0 + _i + this.step3)) ;
if (true) break;

case 7:
this.state = 8;
_namefolder = "";
_namefolder = BA.ObjectToString(_listfoldertotalsession.Get(_i));
if (true) break;

case 8:
this.state = 66;
// The .zip test comes first, so a zip name that also contains "_LAP_SN" is still skipped.
if (_namefolder.endsWith(".zip")) { 
this.state = 10;
}else if(_namefolder.contains("_LAP_SN")) { 
this.state = 12;
}if (true) break;

case 10:
this.state = 66;
 if (true) break;

case 12:
this.state = 13;
_namefile = "";
_namefile = parent._codedivers._recuperation_namefile(_namefolder)+".csv";
if (true) break;

case 13:
this.state = 65;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ALFANO SOFTWARE")+"/"+_namefolder,_namefile)) { 
this.state = 15;
}else {
this.state = 64;
}if (true) break;

case 15:
this.state = 16;
// From here on, any exception jumps to state 77, which logs it and skips to the next name without
// adding this session.
this.catchState = 77;
anywheresoftware.b4a.keywords.Common.LogImpl("0100794393",BA.NumberToString(_i)+"  "+_namefolder,0);
_list_session = new anywheresoftware.b4a.objects.collections.List();
_list_session = parent._su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ALFANO SOFTWARE")+"/"+_namefolder,_namefile,BA.ObjectToChar(","));
_line = new String[(int) (0)];
java.util.Arrays.fill(_line,"");
// Only row 0 is read. It must have at least 21 fields (index 20 is the race type), and fields 2
// and 13 must parse as numbers; otherwise the session is dropped through state 77.
_line = (String[])(_list_session.Get((int) (0)));
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session.namefolder = _namefolder;
_session.namefile = _namefile;
_session.date = _line[(int) (0)].trim().replace("/","-");
_session.heure_minute = _line[(int) (1)].trim();
// The lap count is parsed as a double and truncated, so "12" and "12.0" both give 12.
_session.nbre_de_lap = (int) (Double.parseDouble(_line[(int) (2)].trim()));
_session.serial_number = _line[(int) (3)].trim();
_session.track = _line[(int) (4)].trim().toUpperCase();
_session.pilote = _line[(int) (5)].trim().toUpperCase();
_session.type_alfano = _line[(int) (11)];
_session.nombre_de_champs = (int) (Double.parseDouble(_line[(int) (13)]));
_session.championnat = _line[(int) (17)].trim().toUpperCase();
_session.categorie = _line[(int) (19)].trim().toUpperCase();
_session.type_course = _line[(int) (20)].trim().toUpperCase();
_session.ligne_trie = (int) (0);
_session.selectionner = anywheresoftware.b4a.keywords.Common.False;
// The chrono type is stored in version before codedivers._nametypechrono() is called. Any
// "_LAP_SN" is then removed from the name that call returns.
parent._version._type_chrono = _session.type_alfano;
_session.NameTypeChrono = parent._codedivers._nametypechrono().replace("_LAP_SN","");
 if (true) break;

case 16:
this.state = 21;
// The date parse has its own catch. A short CSV row, a non-numeric field or a PARAMETRE file
// shorter than 281 bytes skips that session only.
this.catchState = 20;
this.state = 18;
 if (true) break;

case 18:
this.state = 21;
this.catchState = 20;
// The time gets ":00" appended to fit the "HH:mm:ss" format; for example, "14:30" becomes
// "14:30:00".
_session.datelong = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_session.date,_session.heure_minute+":00");
 if (true) break;

case 20:
this.state = 21;
this.catchState = 77;
// unreadable date: fall back to the current date and time
anywheresoftware.b4a.keywords.Common.LogImpl("0100794427",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
// The fallback keeps a valid datelong, so the year and date sort still work. The session then
// sorts as if recorded when the list was loaded.
_session.datelong = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 if (true) break;

case 21:
this.state = 22;
this.catchState = 77;
// catchState is back to 77, so a bad best-lap field from here on drops the session.
_session.annee = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_session.datelong));
_session.filtree = anywheresoftware.b4a.keywords.Common.True;
// Builds the best lap as minutes'seconds''hundredths from fields 6, 8 and 10, padding the last two
// to two digits. For example, 1, 5 and 7 give "1'05''07".
_session.string_time_best_lap = anywheresoftware.b4a.keywords.Common.NumberFormat((double)(Double.parseDouble(_line[(int) (6)])),(int) (0),(int) (1))+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat((double)(Double.parseDouble(_line[(int) (8)])),(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat((double)(Double.parseDouble(_line[(int) (10)])),(int) (2),(int) (1));
// Converts the best lap to milliseconds, with field 10 counted in tens of ms. For example, 1, 5
// and 7 give 60000+5000+70 = 65070.
_session.time_best_lap = BA.NumberToString((double)(Double.parseDouble(_line[(int) (6)]))*60000+(double)(Double.parseDouble(_line[(int) (8)]))*1000+(double)(Double.parseDouble(_line[(int) (10)]))*10);
_session.sampling_period = _line[(int) (18)];
 if (true) break;

case 22:
this.state = 59;
// A CSV with a single row skips the .dat step, but the session is still added, without mode,
// firmware or refined type.
if (_list_session.getSize()<2) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 59;
 if (true) break;

case 26:
this.state = 27;
_s = "";
_s = "PARAMETRE"+_session.namefolder+".dat";
if (true) break;

case 27:
this.state = 58;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ALFANO SOFTWARE")+"/"+_session.namefolder,_s)) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
_tampon = new byte[(int) (0)];
_tampon = _readfile(anywheresoftware.b4a.keywords.Common.File.DirData("ALFANO SOFTWARE")+"/"+_session.namefolder,_s);
// The mode is the raw signed byte at 271 written as a number, so the .dat file must be at least
// 272 bytes long here.
_session.mode = BA.NumberToString(_tampon[(int) (271)]);
 if (true) break;

case 30:
this.state = 57;
// ALFANO 6 and ALFANO 7 get a 1T or 2T suffix from byte 280, which also changes the displayed type
// and its sort key. LEGEND keeps its name. ADSGPS, PROIIIevo and ADM leave type_grade2_Chrono
// unset, and any other type copies its name into it.
if (_session.type_alfano.equals("ALFANO 6") || _session.type_alfano.equals("ALFANO 7") || _session.type_alfano.equals("LEGEND")) { 
this.state = 32;
}else if(_session.type_alfano.equals("ADSGPS") || _session.type_alfano.equals("PROIIIevo") || _session.type_alfano.equals("ADM")) { 
this.state = 54;
}else {
this.state = 56;
}if (true) break;

case 32:
this.state = 33;
if (true) break;

case 33:
this.state = 52;
if (_session.type_alfano.equals("ALFANO 7")) { 
this.state = 35;
}else if(_session.type_alfano.equals("ALFANO 6")) { 
this.state = 43;
}else if(_session.type_alfano.equals("LEGEND")) { 
this.state = 51;
}if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 41;
// byte 280 = 76 marks a 1T (four-stroke) setting, anything else 2T
if (_tampon[(int) (280)]==76) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
_session.type_grade2_Chrono = "ALFANO7_1T";
_session.type_alfano = "ALFANO 7 1T";
 if (true) break;

case 40:
this.state = 41;
_session.type_grade2_Chrono = "ALFANO7_2T";
_session.type_alfano = "ALFANO 7 2T";
 if (true) break;

case 41:
this.state = 52;
 if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = 49;
if (_tampon[(int) (280)]==76) { 
this.state = 46;
}else {
this.state = 48;
}if (true) break;

case 46:
this.state = 49;
_session.type_grade2_Chrono = "ALFANO6_1T";
_session.type_alfano = "ALFANO 6 1T";
 if (true) break;

case 48:
this.state = 49;
_session.type_grade2_Chrono = "ALFANO6_2T";
_session.type_alfano = "ALFANO 6 2T";
 if (true) break;

case 49:
this.state = 52;
 if (true) break;

case 51:
this.state = 52;
_session.type_grade2_Chrono = "LEGEND";
 if (true) break;

case 52:
this.state = 57;
 if (true) break;

case 54:
this.state = 57;
 if (true) break;

case 56:
this.state = 57;
_session.type_grade2_Chrono = _session.type_alfano;
 if (true) break;

case 57:
this.state = 58;
// The firmware is the little-endian 16-bit value at bytes 226 and 227. Bytes 7 to 9 are stored as
// signed numbers for the hour, minute and second.
_reconstitution_2_byte(_tampon,(int) (226));
_session.firmware = BA.NumberToString(_calcul);
_session.heure = BA.NumberToString(_tampon[(int) (7)]);
_session.minute = BA.NumberToString(_tampon[(int) (8)]);
_session.seconde = BA.NumberToString(_tampon[(int) (9)]);
 if (true) break;

case 58:
this.state = 59;
 if (true) break;

case 59:
this.state = 62;
// catchState 0 means an exception from here on is rethrown out of the sub instead of skipping the
// session.
this.catchState = 0;
// The progress is pushed and the UI given a turn only when the current index is a multiple of 40,
// and only for names that reached this point. With 100 names that all hold sessions, the bar shows
// 0, 0.4 and 0.8, then 1 at the end. If the name at index 40 is not a session, that update is
// skipped.
if (_i%40==0) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 62;
parent._progressindicatorsession.setProgress((double) (_i/(double)_listfoldertotalsession.getSize()));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 76;
return;
case 76:
this.state = 62;
 if (true) break;

// Error exit for one session: logs the exception and continues with the next name, leaving this
// record out of the list.
case 77:
this.state = 66;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("0100794427",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 62:
this.state = 65;
// A session is added only after every step above either succeeded or was skipped on purpose.
parent._list_des_sessions_.Add((Object)(_session));
 if (true) break;

case 64:
this.state = 65;
 if (true) break;

case 65:
this.state = 66;
 if (true) break;

case 66:
this.state = 75;
 if (true) break;

case 67:
this.state = 70;
// Setting the progress to 1 is the completion signal polled by Show and by the refresh sub.
if (parent._progressindicatorsession.IsInitialized()) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
parent._progressindicatorsession.setProgress(1);
 if (true) break;

case 70:
this.state = 73;
// courbe's loading bar is also set to full, but only when that view has been initialised.
if (parent._courbe._progressbarchargement.IsInitialized()) { 
this.state = 72;
}if (true) break;

case 72:
this.state = 73;
parent._courbe._progressbarchargement.setProgress(1);
 if (true) break;

case 73:
this.state = -1;
if (true) break;

            }
        } catch (Exception e) {
			// Exceptions raised outside a protected step are rethrown. Otherwise the machine
			// resumes at the recorded catch state, with the exception kept for LastException.
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			ba.setLastException(e);
		}
        }
}
}
;
/**
 * Label click handler. A primary-button click toggles the row's checkbox through ligne_trie,
 * except that an endurance session shows an info dialog and stays unticked. It then updates
 * selectionner and the count. Any other button only logs and looks up the session.
 */
public static String  _session_selectionne_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
LabelWrapper _lbl = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
Object[] _row = null;
CheckboxWrapper _chk = null;
if (_eventdata.getPrimaryButtonPressed()) { 
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (javafx.scene.control.Label)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_lbl.getTag());
_row = new Object[(int) (11)];
{
int d0 = _row.length;
for (int i0 = 0;i0 < d0;i0++) {
_row[i0] = new Object();
}
}
;
// Only displayed labels can be clicked, so ligne_trie is current and indexes this session's own
// row.
_row = (Object[])(_tableviewsession.getItems().Get(_session.ligne_trie));
_chk = new CheckboxWrapper();
_chk.Initialize(ba,"");
_chk = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(new CheckboxWrapper(), (javafx.scene.control.CheckBox)(_row[(int) (0)]));
if (_session.endurance) { 
_msg.setDialogType("INFO");
_msg.Show(_codedivers._wordandroidcsv((int) (939)),_codedivers._wordandroidcsv((int) (55)));
_chk.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else if(_chk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_chk.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
_chk.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
// The toggled state is copied into the shared record, so a later rebuild or import sees it.
_session.selectionner = _chk.getChecked();
_calcul_nbre_session_selectionner();
anywheresoftware.b4a.keywords.Common.LogImpl("0101318688",_session.namefolder+"  "+BA.NumberToString(_session.ligne_trie),0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("0101318692","detail",0);
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (javafx.scene.control.Label)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
_session.Initialize();
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_)(_lbl.getTag());
 };
return "";
}
/**
 * Opens the import window; the call returns at the first Sleep while loading goes on.
 */
public static void  _show(anywheresoftware.b4j.objects.Form _frm) throws Exception{
ResumableSub_Show rsub = new ResumableSub_Show(null,_frm);
rsub.resume(ba, null);
}
/**
 * Builds the form at 95% of the main window, loads the layout and sets the headers and column
 * widths. It turns off the table's own sorting and marks column 1 with the sort glyph. It then
 * resets the progress to 0, starts the refresh and polls every 5 ms until loading is done, and
 * only after that shows the search field and the select-all box.
 */
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(b4j.ADA_WINDOWS_PRO.importationsessionadaclassique parent,anywheresoftware.b4j.objects.Form _frm) {
this.parent = parent;
this._frm = _frm;
}
b4j.ADA_WINDOWS_PRO.importationsessionadaclassique parent;
anywheresoftware.b4j.objects.Form _frm;
anywheresoftware.b4a.objects.collections.List _lentete = null;
float _lar = 0f;
int _i = 0;
LabelWrapper _lbl = null;
int step15;
int limit15;
int step21;
int limit21;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// For example, a main window of 1000 by 800 gives a 950 by 760 form.
parent._mainform.Initialize(ba,"MainForm",parent._main._mainform.getWindowWidth()*0.95,parent._main._mainform.getWindowHeight()*0.95);
// The layout must hold views named like the static fields, such as TableViewSession and
// ProgressIndicatorSession, because they are bound to them when it loads.
parent._mainform.getRootPane().LoadLayout(ba,"LayoutImportationSessionADAClassique");
parent._mainform.SetFormStyle("DECORATED");
parent._mainform.Show();
parent._mainform.setTitle(parent._codedivers._wordandroidcsv((int) (924)));
parent._toast.Initialize(ba,"Toast");
parent._toast.setToastDuration((int) (2));
parent._toast.setToastTextLocation(parent._toast.CENTER);
parent._toast.setToastLocation(parent._toast.CENTER);
parent._textfieldsearch.setPromptText(parent._codedivers._wordandroidcsv((int) (926)));
_lentete = new anywheresoftware.b4a.objects.collections.List();
_lentete.Initialize();
// Ten headers, one per column, in the same order as the label texts in _affichage_de_la_session.
_lentete.Add((Object)("N°"));
_lentete.Add((Object)(parent._codedivers._wordandroidcsv((int) (310))));
_lentete.Add((Object)(parent._codedivers._wordandroidcsv((int) (24))));
_lentete.Add((Object)(parent._codedivers._wordandroidcsv((int) (426))));
_lentete.Add((Object)(parent._codedivers._wordandroidcsv((int) (268))));
_lentete.Add((Object)(parent._codedivers._wordandroidcsv((int) (269))));
_lentete.Add((Object)(parent._codedivers._wordandroidcsv((int) (128))));
_lentete.Add((Object)(parent._codedivers._wordandroidcsv((int) (272))));
_lentete.Add((Object)(parent._codedivers._wordandroidcsv((int) (79))));
_lentete.Add((Object)(parent._codedivers._wordandroidcsv((int) (597))));
parent._tableviewsession.SetColumns((List)(_lentete));
parent._tableviewsession.SetColumnWidth((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
parent._tableviewsession.SetColumnWidth((int) (2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
// The fixed widths are recorded so that the first header click does not mistake them for a resize.
parent._largeur_colonne[(int) (0)] = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130));
parent._largeur_colonne[(int) (2)] = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
_lar = (float) (0);
// the remaining width is shared between the other columns
_lar = (float) ((parent._tableviewsession.getPrefWidth()-parent._tableviewsession.GetColumnWidth((int) (0))-parent._tableviewsession.GetColumnWidth((int) (2)))/(double)(parent._nombre_de_colonne-2));
parent._largeur_colonne[(int) (1)] = _lar;
parent._tableviewsession.SetColumnWidth((int) (1),parent._largeur_colonne[(int) (1)]);
if (true) break;

case 1:
this.state = 4;
this.step15 = 1;
this.limit15 = (int) (parent._nombre_de_colonne-1);
// The loop starts at 3 so that column 2 keeps its fixed 80 dip width.
_i = (int) (3) ;
this.state = 19;
if (true) break;

case 19:
this.state = 4;
if ((this.step15 > 0 && _i <= this.limit15) || (this.step15 < 0 && _i >= this.limit15)) this.state = 3;
if (true) break;

case 20:
this.state = 19;
_i = ((int)(0 + _i + this.step15)) ;
if (true) break;

case 3:
this.state = 20;
parent._largeur_colonne[_i] = _lar;
parent._tableviewsession.SetColumnWidth(_i,parent._largeur_colonne[_i]);
 if (true) break;

case 4:
this.state = 7;
this.step21 = 1;
this.limit21 = (int) (parent._nombre_de_colonne-1);
_i = (int) (0) ;
this.state = 21;
if (true) break;

case 21:
this.state = 7;
if ((this.step21 > 0 && _i <= this.limit21) || (this.step21 < 0 && _i >= this.limit21)) this.state = 6;
if (true) break;

case 22:
this.state = 21;
_i = ((int)(0 + _i + this.step21)) ;
if (true) break;

case 6:
this.state = 22;
// The table's own sorting is disabled because sorting is done by reordering list_des_sessions_ and
// rebuilding the rows.
parent._tableviewsession.SetColumnSortable(_i,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 7:
this.state = 8;
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setPrefWidth(28);
_lbl.setPrefHeight(28);
_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_lbl.setMouseCursor(parent._fx.Cursors.HAND);
_lbl.setFont(parent._fx.CreateFontAwesome((int) (19)));
_lbl.setTextColor(parent._fx.Colors.Blue);
parent._cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(parent._fx.Colors.Transparent))));
parent._cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl.getObject()))),(double) (0),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(parent._fx.Colors.Transparent))),(double) (0));
// This glyph goes with trie being True, matching the descending date sort that the refresh
// applies. _tableviewsession_mouseclicked uses the same glyph whenever it sets trie back to True.
_lbl.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61789))));
_tableviewsetcolumngraphiconly((int) (1),(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl.getObject()))));
parent._trie = anywheresoftware.b4a.keywords.Common.True;
// Resetting to 0 keeps the two wait loops from ending at once because of the 1 left by an earlier
// load.
parent._progressindicatorsession.setProgress(0);
if (true) break;

case 8:
this.state = 11;
if (parent._list_des_sessions_.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent._list_des_sessions_.Initialize();
 if (true) break;

case 11:
this.state = 14;
if (parent._list_des_sessions_affichees_.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._list_des_sessions_affichees_.Initialize();
 if (true) break;

case 14:
this.state = 15;
parent._checkboxselectall.setText(parent._codedivers._wordandroidcsv((int) (256)));
parent._buttonvaliderimportation.setText(parent._codedivers._wordandroidcsv((int) (924)));
_raffraiche_recuperation_et_affichage_session();
if (true) break;

case 15:
this.state = 18;
// Loops until the reader sets the progress to 1. The refresh sub polls the same value at the same
// time and then sorts and displays.
while (parent._progressindicatorsession.getProgress()<1) {
this.state = 17;
if (true) break;
}
if (true) break;

case 17:
this.state = 15;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 23;
return;
case 23:
this.state = 15;
 if (true) break;

case 18:
this.state = -1;
parent._textfieldsearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._checkboxselectall.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
}
}
;
/**
 * Header click handler. It first refreshes the stored widths and builds the running right edge of
 * each column. If no width changed and the click is in the top 28 pixels, it flips the sort
 * direction and finds the column whose right edge lies past the x position. It then sorts the list
 * on that column's field, moves the sort glyph to that header and rebuilds the rows.
 */
public static String  _tableviewsession_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
float[] _fin = null;
String _numerocolonne = "";
int _w = 0;
float _position = 0f;
LabelWrapper _lbl = null;
LabelWrapper _lbl2 = null;
int _colonnecliquee = 0;
int _k = 0;
_fin = new float[_nombre_de_colonne];
_numerocolonne = "aucune colonne";
_position = (float) (0);
// a column whose width changed means the click was a resize, not a sort
{
final int step10 = 1;
final int limit10 = (int) (_nombre_de_colonne-1);
for (_w = (int) (0) ; (step10 > 0 && _w <= limit10) || (step10 < 0 && _w >= limit10); _w = ((int)(0 + _w + step10)) ) {
// Any width that differs from the stored one marks the click as the end of a resize drag. The last
// changed column index is kept as text, so IsNumber below tells it apart from the default text.
if (_largeur_colonne[_w]!=_tableviewsession.GetColumnWidth(_w)) { 
_numerocolonne = BA.NumberToString(_w);
 };
_largeur_colonne[_w] = (float) (_tableviewsession.GetColumnWidth(_w));
// For example, widths of 130, 123.75 and 80 give right edges of 130, 253.75 and 333.75, so a click
// at x = 200 falls in column 1 and sorts by datelong.
_position = (float) (_position+_largeur_colonne[_w]);
_fin[_w] = _position;
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("0101515284","redimensionnement_des_colonnes : "+_numerocolonne,0);
if (_eventdata.getY()<28 && anywheresoftware.b4a.keywords.Common.IsNumber(_numerocolonne)==anywheresoftware.b4a.keywords.Common.False) { 
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setPrefWidth(28);
_lbl.setPrefHeight(28);
_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_lbl.setMouseCursor(_fx.Cursors.HAND);
_lbl.setFont(_fx.CreateFontAwesome((int) (19)));
_lbl.setTextColor(_fx.Colors.Blue);
_cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
_cssutils._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl.getObject()))),(double) (0),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))),(double) (0));
// The direction alternates on every accepted click, even when the clicked column differs from the
// one clicked before.
if (_trie==anywheresoftware.b4a.keywords.Common.True) { 
_trie = anywheresoftware.b4a.keywords.Common.False;
_lbl.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61790))));
 }else {
_trie = anywheresoftware.b4a.keywords.Common.True;
_lbl.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61789))));
 };
_colonnecliquee = (int) (0);
if (_eventdata.getX()<_fin[(int) (0)]) { 
_colonnecliquee = (int) (0);
// Column 0 sorts by the selection flag, which groups the ticked sessions together.
_list_des_sessions_.SortType("selectionner",_trie);
 }else if(_eventdata.getX()<_fin[(int) (1)]) { 
_colonnecliquee = (int) (1);
_list_des_sessions_.SortType("datelong",_trie);
 }else if(_eventdata.getX()<_fin[(int) (2)]) { 
_colonnecliquee = (int) (2);
_list_des_sessions_.SortType("nbre_de_lap",_trie);
 }else if(_eventdata.getX()<_fin[(int) (3)]) { 
_colonnecliquee = (int) (3);
_list_des_sessions_.SortType("string_time_best_lap",_trie);
 }else if(_eventdata.getX()<_fin[(int) (4)]) { 
_colonnecliquee = (int) (4);
_list_des_sessions_.SortType("pilote",_trie);
 }else if(_eventdata.getX()<_fin[(int) (5)]) { 
_colonnecliquee = (int) (5);
_list_des_sessions_.SortType("track",_trie);
 }else if(_eventdata.getX()<_fin[(int) (6)]) { 
_colonnecliquee = (int) (6);
_list_des_sessions_.SortType("type_course",_trie);
 }else if(_eventdata.getX()<_fin[(int) (7)]) { 
_colonnecliquee = (int) (7);
_list_des_sessions_.SortType("categorie",_trie);
 }else if(_eventdata.getX()<_fin[(int) (8)]) { 
_colonnecliquee = (int) (8);
_list_des_sessions_.SortType("championnat",_trie);
 }else if(_eventdata.getX()<_fin[(int) (9)]) { 
_colonnecliquee = (int) (9);
_list_des_sessions_.SortType("type_alfano",_trie);
 }else if(_fin.length>10 && _eventdata.getX()<_fin[(int) (10)]) { 
_colonnecliquee = (int) (10);
_list_des_sessions_.SortType("favori",_trie);
 };
_lbl2 = new LabelWrapper();
_lbl2.Initialize(ba,"");
_lbl2.setText("");
{
final int step36 = 1;
final int limit36 = (int) (_nombre_de_colonne-1);
// The header loop starts at 1, so column 0 never shows the glyph, and a click on column 0 blanks
// every other header.
for (_k = (int) (1) ; (step36 > 0 && _k <= limit36) || (step36 < 0 && _k >= limit36); _k = ((int)(0 + _k + step36)) ) {
if (_k==_colonnecliquee) { 
_tableviewsetcolumngraphiconly(_k,(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl.getObject()))));
 }else {
_tableviewsetcolumngraphiconly(_k,(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl2.getObject()))));
 };
 }
};
// Rebuilding reassigns ligne_trie in the new order, so the row lookups in the click handlers stay
// correct.
_affichage_des_sessions();
 };
return "";
}
/**
 * Shares the width left over after columns 0 and 2 among columns 1 and 3 to 9, using the table's
 * preferred width rather than the width passed in. The loop bound 9 is fixed, so it covers all
 * columns only while _nombre_de_colonne is 10.
 */
public static String  _tableviewsession_resize(double _width,double _height) throws Exception{
float _col2 = 0f;
int _k = 0;
_col2 = (float) (0);
_k = (int) (0);
_col2 = (float) ((_tableviewsession.getPrefWidth()-_tableviewsession.GetColumnWidth((int) (0))-_tableviewsession.GetColumnWidth((int) (2)))/(double)(_nombre_de_colonne-2));
_largeur_colonne[(int) (1)] = _col2;
_tableviewsession.SetColumnWidth((int) (1),_largeur_colonne[(int) (1)]);
{
final int step6 = 1;
final int limit6 = (int) (9);
for (_k = (int) (3) ; (step6 > 0 && _k <= limit6) || (step6 < 0 && _k >= limit6); _k = ((int)(0 + _k + step6)) ) {
_largeur_colonne[_k] = _col2;
_tableviewsession.SetColumnWidth(_k,_largeur_colonne[_k]);
 }
};
if (_progressindicatorsession.getProgress()==1) { 
}
return "";
}
/**
 * Sets a header graphic through the JavaFX TableView API:
 * getColumns().get(column).setGraphic(node). The column index must be below the number of columns,
 * otherwise the list lookup throws.
 */
public static String  _tableviewsetcolumngraphiconly(int _column,anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _graphic) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _columns = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_columns = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _tableviewsession.getObject());
_columns = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethodJO("getColumns",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("get",new Object[]{(Object)(_column)}));
_columns.RunMethod("setGraphic",new Object[]{(Object)((_graphic.getObject()))});
return "";
}
public static String  _textfieldsearch_textchanged(String _oldvalue,String _newvalue) throws Exception{
// The text is stored at once, even when no refresh follows, so a later sort or rebuild applies it.
_search_article = _newvalue;
// refresh only once the filter has at least two characters, or is cleared
if (_search_article.length()>=2 || _search_article.length()==0) { 
_affichage_des_sessions();};
return "";
}
}
