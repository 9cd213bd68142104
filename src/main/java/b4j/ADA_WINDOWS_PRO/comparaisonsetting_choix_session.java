/*
 * Shows the sessions already picked in choixsession as table rows in a separate window, each row
 * led by a checkbox, and lets the user tick which ones to compare before passing them to the
 * comparaisonsetting window. Show builds the window, empties the selection list and calls
 * RECUPERATION_ET_AFFICHAGE_SESSION to fill the table. Each checkbox carries its session in its
 * Tag, so the click handler can add or remove that session in liste_des_sessions_a_comparer and
 * show the analysis button only while that list is non-empty. The analysis button copies the list
 * into comparaisonsetting and opens that window. All state is static and shared through
 * mostCurrent, so Show must run before any of the handlers can fire, and closing the window hides
 * the cover pane of courbe.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class comparaisonsetting_choix_session {

	
								
/**
 * Single shared instance through which the handlers reach module fields such as
 * _comparaisonsetting, _codedivers, _cssutils and _choixsession; every field of the class is
 * static, so the instance holds no state of its own.
 */
public static comparaisonsetting_choix_session mostCurrent = new comparaisonsetting_choix_session();

/**
 * Runtime context for this module; it is passed when the form, checkboxes and labels are
 * initialized, so their events are routed by name to the handlers of this class.
 */
public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.comparaisonsetting_choix_session", null);
static {
		// Registers this class's methods with the runtime so that event names such as
		// MainForm_Closed and chk_session_selectionne_Click can be dispatched to them.
		ba.loadHtSubs(comparaisonsetting_choix_session.class);
        // The SHELL and CREATE events are raised at class load only when the context is a ShellBA
        // variant; otherwise nothing more happens here.
        if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.comparaisonsetting_choix_session", ba);
		}
	}

/**
 * Holder of the runtime's common keywords, used here for Not and True.
 */
public static anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
/**
 * Window that each Show call initializes again; its event prefix MainForm ties its closing to
 * MainForm_Closed.
 */
public static anywheresoftware.b4j.objects.Form _mainformselectionsession = null;
/**
 * Column count, set to 5 in Process_Globals. It sets the column widths, the label array size and
 * each row array size, so it must stay equal to the five headings built in
 * RECUPERATION_ET_AFFICHAGE_SESSION.
 */
public static int _nombre_de_colonne = 0;
/**
 * Sessions the user has ticked, in tick order and without duplicates. It is emptied on every Show
 * and copied into comparaisonsetting when the analysis button is clicked.
 */
public static anywheresoftware.b4a.objects.collections.List _liste_des_sessions_a_comparer = null;
/**
 * Table that RECUPERATION_ET_AFFICHAGE_SESSION fills with one row of five nodes per session.
 */
public static anywheresoftware.b4j.objects.TableViewWrapper _tableviewcomparaisonsettingsession = null;
/**
 * The checkbox handler makes this button visible only while at least one session is ticked.
 */
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonanalyse = null;
/**
 * References to the other modules of the package, used here for their shared members, such as
 * choixsession's session list and codedivers' word lookups.
 */
public static b4j.ADA_WINDOWS_PRO.main _main = null;
public static b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu _analyse_comparaison_pneu = null;
public static b4j.ADA_WINDOWS_PRO.evolution_pneu_choix_session _evolution_pneu_choix_session = null;
public static b4j.ADA_WINDOWS_PRO.courbe _courbe = null;
public static b4j.ADA_WINDOWS_PRO.evolution_session _evolution_session = null;
public static b4j.ADA_WINDOWS_PRO.gestionmenuaction _gestionmenuaction = null;
public static b4j.ADA_WINDOWS_PRO.algorithme_graphique _algorithme_graphique = null;
public static b4j.ADA_WINDOWS_PRO.amplitudegraphique _amplitudegraphique = null;
public static b4j.ADA_WINDOWS_PRO.analysebargraphe _analysebargraphe = null;
public static b4j.ADA_WINDOWS_PRO.analysecomparelap _analysecomparelap = null;
public static b4j.ADA_WINDOWS_PRO.analysegearbox _analysegearbox = null;
public static b4j.ADA_WINDOWS_PRO.analyselambda _analyselambda = null;
public static b4j.ADA_WINDOWS_PRO.analyseminmax _analyseminmax = null;
public static b4j.ADA_WINDOWS_PRO.analysepartielsdelasession _analysepartielsdelasession = null;
public static b4j.ADA_WINDOWS_PRO.analysepower _analysepower = null;
public static b4j.ADA_WINDOWS_PRO.analysespeed _analysespeed = null;
public static b4j.ADA_WINDOWS_PRO.analysetpspartiels _analysetpspartiels = null;
public static b4j.ADA_WINDOWS_PRO.analysexygraph _analysexygraph = null;
public static b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless _bluetooth_usb_wireless = null;
public static b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe _calcul_session_et_graphe = null;
public static b4j.ADA_WINDOWS_PRO.can_solution_f _can_solution_f = null;
public static b4j.ADA_WINDOWS_PRO.canaux _canaux = null;
public static b4j.ADA_WINDOWS_PRO.canauxchoixpneu _canauxchoixpneu = null;
public static b4j.ADA_WINDOWS_PRO.canauxmathematique _canauxmathematique = null;
public static b4j.ADA_WINDOWS_PRO.canbus _canbus = null;
public static b4j.ADA_WINDOWS_PRO.choixsession _choixsession = null;
public static b4j.ADA_WINDOWS_PRO.circuitbdalfano _circuitbdalfano = null;
public static b4j.ADA_WINDOWS_PRO.circuitprofessionnelalfano _circuitprofessionnelalfano = null;
public static b4j.ADA_WINDOWS_PRO.codedivers _codedivers = null;
public static b4j.ADA_WINDOWS_PRO.commandes_download _commandes_download = null;
public static b4j.ADA_WINDOWS_PRO.comparaisonsetting _comparaisonsetting = null;
public static b4j.ADA_WINDOWS_PRO.csvsession _csvsession = null;
public static b4j.ADA_WINDOWS_PRO.curseur _curseur = null;
public static b4j.ADA_WINDOWS_PRO.custominputbox _custominputbox = null;
public static b4j.ADA_WINDOWS_PRO.deltapro _deltapro = null;
public static b4j.ADA_WINDOWS_PRO.detailsession _detailsession = null;
public static b4j.ADA_WINDOWS_PRO.disposition_graphique _disposition_graphique = null;
public static b4j.ADA_WINDOWS_PRO.downloaddata _downloaddata = null;
public static b4j.ADA_WINDOWS_PRO.downloadimagepersonnalise _downloadimagepersonnalise = null;
public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano6 _downloadupdatealfano6 = null;
public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano7 _downloadupdatealfano7 = null;
public static b4j.ADA_WINDOWS_PRO.downloadupdatelegend _downloadupdatelegend = null;
public static b4j.ADA_WINDOWS_PRO.filtresessionmultiinputlist _filtresessionmultiinputlist = null;
public static b4j.ADA_WINDOWS_PRO.formutils _formutils = null;
public static b4j.ADA_WINDOWS_PRO.gestionaffichagecourse _gestionaffichagecourse = null;
public static b4j.ADA_WINDOWS_PRO.gestionpartielsvirtuels _gestionpartielsvirtuels = null;
public static b4j.ADA_WINDOWS_PRO.gforce _gforce = null;
public static b4j.ADA_WINDOWS_PRO.googleearth _googleearth = null;
public static b4j.ADA_WINDOWS_PRO.histogramme _histogramme = null;
public static b4j.ADA_WINDOWS_PRO.importationsessionadaclassique _importationsessionadaclassique = null;
public static b4j.ADA_WINDOWS_PRO.importicone _importicone = null;
public static b4j.ADA_WINDOWS_PRO.listdriver _listdriver = null;
public static b4j.ADA_WINDOWS_PRO.modifiercircuit _modifiercircuit = null;
public static b4j.ADA_WINDOWS_PRO.modifiercircuitmanuellement _modifiercircuitmanuellement = null;
public static b4j.ADA_WINDOWS_PRO.mouvement _mouvement = null;
public static b4j.ADA_WINDOWS_PRO.newautoalfanowireless _newautoalfanowireless = null;
public static b4j.ADA_WINDOWS_PRO.raccourci _raccourci = null;
public static b4j.ADA_WINDOWS_PRO.reglagecategorie _reglagecategorie = null;
public static b4j.ADA_WINDOWS_PRO.reglagechampionnat _reglagechampionnat = null;
public static b4j.ADA_WINDOWS_PRO.reglagetypecourse _reglagetypecourse = null;
public static b4j.ADA_WINDOWS_PRO.reglagevehicule _reglagevehicule = null;
public static b4j.ADA_WINDOWS_PRO.rolling_theorique_lap _rolling_theorique_lap = null;
public static b4j.ADA_WINDOWS_PRO.saveparametre _saveparametre = null;
public static b4j.ADA_WINDOWS_PRO.suppressionpartieloulap _suppressionpartieloulap = null;
public static b4j.ADA_WINDOWS_PRO.tableauvirtuel _tableauvirtuel = null;
public static b4j.ADA_WINDOWS_PRO.tempslapsecteur _tempslapsecteur = null;
public static b4j.ADA_WINDOWS_PRO.version _version = null;
public static b4j.ADA_WINDOWS_PRO.video_synchonisation _video_synchonisation = null;
public static b4j.ADA_WINDOWS_PRO.videocourbe _videocourbe = null;
public static b4j.ADA_WINDOWS_PRO.videopleinecran _videopleinecran = null;
public static b4j.ADA_WINDOWS_PRO.wirelessauto _wirelessauto = null;
public static b4j.example.dateutils _dateutils = null;
public static b4j.example.cssutils _cssutils = null;
public static b4j.ADA_WINDOWS_PRO.httputils2service _httputils2service = null;
public static b4j.ADA_WINDOWS_PRO.b4xcollections _b4xcollections = null;
public static b4j.ADA_WINDOWS_PRO.xuiviewsutils _xuiviewsutils = null;

	
/**
 * Returns the class object itself, so the runtime can address this module as a class rather than
 * as an instance.
 */
public static Class<?> getObject() {
		return comparaisonsetting_choix_session.class;
	}

	
/**
 * Hands the ticked sessions to comparaisonsetting. Its list is initialized if needed and then
 * cleared, so repeated clicks replace its contents instead of adding to them. All of
 * liste_des_sessions_a_comparer is then appended in tick order. The copy is finished before
 * comparaisonsetting.Show is called with this window as parent. The button is visible only while
 * the list is non-empty, so a click normally passes at least one session.
 */
public static String  _buttonanalyse_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
 //BA.debugLineNum = 51;BA.debugLine="Sub ButtonAnalyse_MouseClicked (EventData As Mouse	";
 //BA.debugLineNum = 53;BA.debugLine="If liste_session_a_comparer.IsInitialized = False	";
if (__c.Not(mostCurrent._comparaisonsetting._liste_session_a_comparer.IsInitialized())) {
 //BA.debugLineNum = 54;BA.debugLine="comparaisonsetting.liste_session_a_comparer.Init	";
mostCurrent._comparaisonsetting._liste_session_a_comparer.Initialize();
 };
 //BA.debugLineNum = 56;BA.debugLine="comparaisonsetting.liste_session_a_comparer.Clear";
mostCurrent._comparaisonsetting._liste_session_a_comparer.Clear();
 //BA.debugLineNum = 57;BA.debugLine="comparaisonsetting.liste_session_a_comparer.AddAl";
mostCurrent._comparaisonsetting._liste_session_a_comparer.AddAll(mostCurrent._liste_des_sessions_a_comparer);
 //BA.debugLineNum = 58;BA.debugLine="comparaisonsetting.Show(MainFormSelectionSession)";
mostCurrent._comparaisonsetting._show(mostCurrent._mainformselectionsession);
 //BA.debugLineNum = 59;BA.debugLine="End Sub";
return "";
}
/**
 * Runs when a session checkbox is toggled. The sender is cast to a CheckBox, and the session
 * stored in its Tag by RECUPERATION_ET_AFFICHAGE_SESSION replaces the fresh instance created
 * first. Its selectionner flag then mirrors the tick state. Ticking adds the session only if
 * IndexOf returns -1, so the list never holds it twice. Unticking removes it only if present and
 * resets the background of session.chk_evolution, the same checkbox, to transparent. Button
 * visibility then follows the list size: ticking two sessions gives size 2 and the button shows;
 * unticking both gives 0 and it hides.
 */
public static String  _chk_session_selectionne_click() throws Exception{
anywheresoftware.b4j.objects.CheckboxWrapper _chk_session_selectionne = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
 //BA.debugLineNum = 61;BA.debugLine="Sub chk_session_selectionne_Click";
 //BA.debugLineNum = 62;BA.debugLine="Dim chk_session_selectionne As CheckBox";
_chk_session_selectionne = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLineNum = 63;BA.debugLine="chk_session_selectionne = Sender";
_chk_session_selectionne = (anywheresoftware.b4j.objects.CheckboxWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.CheckboxWrapper(), (javafx.scene.control.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.ba)));
 //BA.debugLineNum = 65;BA.debugLine="Dim session As session";
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
 //BA.debugLineNum = 66;BA.debugLine="session.Initialize";
_session.Initialize();
 //BA.debugLineNum = 67;BA.debugLine="session = chk_session_selectionne.Tag";
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_) (_chk_session_selectionne.getTag());
 //BA.debugLineNum = 68;BA.debugLine="session.selectionner = chk_session_selectionne.Ch";
_session.selectionner = _chk_session_selectionne.getChecked();
 //BA.debugLineNum = 70;BA.debugLine="If session.selectionner = True Then";
if (_session.selectionner==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 71;BA.debugLine="If liste_des_sessions_a_comparer.IndexOf(session)";
if (_liste_des_sessions_a_comparer.IndexOf((Object)(_session))==-1) { 
 //BA.debugLineNum = 72;BA.debugLine="liste_des_sessions_a_comparer.Add(session)";
_liste_des_sessions_a_comparer.Add((Object)(_session));
 };
 }else {
 //BA.debugLineNum = 74;BA.debugLine="If liste_des_sessions_a_comparer.IndexOf(session)";
if (_liste_des_sessions_a_comparer.IndexOf((Object)(_session))!=-1) { 
 //BA.debugLineNum = 75;BA.debugLine="liste_des_sessions_a_comparer.RemoveAt(liste_des";
_liste_des_sessions_a_comparer.RemoveAt(_liste_des_sessions_a_comparer.IndexOf((Object)(_session)));
 //BA.debugLineNum = 76;BA.debugLine="cssutils._setbackgroundcolor(session.chk_evoluti";
mostCurrent._cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_session.chk_evolution.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), mostCurrent._fx.Colors.Transparent)));
 };
 };
 //BA.debugLineNum = 80;BA.debugLine="If liste_des_sessions_a_comparer.Size > 0 Then";
if (_liste_des_sessions_a_comparer.getSize()>0) { 
 //BA.debugLineNum = 81;BA.debugLine="ButtonAnalyse.Visible = True";
_buttonanalyse.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 83;BA.debugLine="ButtonAnalyse.Visible = False";
_buttonanalyse.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLineNum = 85;BA.debugLine="End Sub";
return "";
}
/**
 * Fires when MainFormSelectionSession closes, because Show initialized that form with the event
 * prefix MainForm. It hides courbe's PaneCouvrement.
 */
public static String  _mainform_closed() throws Exception{
 //BA.debugLineNum = 49;BA.debugLine="Sub MainForm_Closed";
 //BA.debugLineNum = 50;BA.debugLine="courbe.PaneCouvrement.Visible = False";
mostCurrent._courbe._panecouvrement.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 51;BA.debugLine="End Sub";
return "";
}
/**
 * Creates empty wrappers for the JFX helper, window, table, button and session list, and sets the
 * column count to 5. The list is only constructed here; Show initializes it before first use.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 1;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 7;BA.debugLine="Private fx As JFX";
_fx = new anywheresoftware.b4j.objects.JFX();
 //BA.debugLineNum = 8;BA.debugLine="Private MainFormSelectionSession As Form";
_mainformselectionsession = new anywheresoftware.b4j.objects.Form();
 //BA.debugLineNum = 10;BA.debugLine="Private nombre_de_colonne As Int";
_nombre_de_colonne = 0;
 //BA.debugLineNum = 11;BA.debugLine="nombre_de_colonne = 5";
_nombre_de_colonne = (int) (5);
 //BA.debugLineNum = 13;BA.debugLine="Public liste_des_sessions_a_comparer As List";
_liste_des_sessions_a_comparer = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 14;BA.debugLine="Private TableViewComparaisonSettingSession As Tabl";
_tableviewcomparaisonsettingsession = new anywheresoftware.b4j.objects.TableViewWrapper();
 //BA.debugLineNum = 15;BA.debugLine="Private buttonanalyse As Button";
_buttonanalyse = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLineNum = 16;BA.debugLine="End Sub";
return "";
}
/**
 * Builds five column headings from codedivers word lookups and gives each column one fifth of the
 * table's preferred width; for example, a preferred width of 1000 gives five columns of 200. It
 * then adds one row per session in choixsession.list_des_sessions_selectionnees_, in that list's
 * order. It uses the first lap of each session, so each session needs a non-empty lap list whose
 * first lap has at least one 10Hz sample; otherwise Get(0) throws.
 */
public static String  _recuperation_et_affichage_session() throws Exception{
int _result = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
b4j.ADA_WINDOWS_PRO.choixsession._lap_ _lap = null;
String[] _table_des_canaux_choisi_par_utilisateur = null;
anywheresoftware.b4j.objects.CheckboxWrapper _checkbox1 = null;
anywheresoftware.b4j.objects.LabelWrapper[] _labelsli = null;
int _i = 0;
int _j = 0;
anywheresoftware.b4a.objects.collections.List _liste_colonne = null;
Object[] _boiteligne = null;
 //BA.debugLineNum = 95;BA.debugLine="Private Sub RECUPERATION_ET_AFFICHAGE_SESSION()";
 //BA.debugLineNum = 96;BA.debugLine="Dim result As Int";
_result = 0;
 //BA.debugLineNum = 102;BA.debugLine="Dim i,j As Int";
_i = 0;
_j = 0;
 //BA.debugLineNum = 103;BA.debugLine="Dim liste_colonne As List";
_liste_colonne = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 105;BA.debugLine="liste_colonne.Initialize";
_liste_colonne.Initialize();
 //BA.debugLineNum = 106;BA.debugLine="liste_colonne.Add(\"N° \" & 	codedivers.wordandroidc";
_liste_colonne.Add((Object)("N° "+mostCurrent._codedivers._wordandroidcsv((int) (310))));
 //BA.debugLineNum = 107;BA.debugLine="liste_colonne.Add(codedivers.wordandroidcsv(127))";
_liste_colonne.Add((Object)(mostCurrent._codedivers._wordandroidcsv((int) (127))));
 //BA.debugLineNum = 108;BA.debugLine="liste_colonne.Add(codedivers.wordandroidcsv(83))";
_liste_colonne.Add((Object)(mostCurrent._codedivers._wordandroidcsv((int) (83))));
 //BA.debugLineNum = 109;BA.debugLine="liste_colonne.Add(codedivers.wordandroidcsv(426))";
_liste_colonne.Add((Object)(mostCurrent._codedivers._wordandroidcsv((int) (426))));
 //BA.debugLineNum = 110;BA.debugLine="liste_colonne.Add(codedivers.wordandroidcsv(49))";
_liste_colonne.Add((Object)(mostCurrent._codedivers._wordandroidcsv((int) (49))));
 //BA.debugLineNum = 112;BA.debugLine="TableViewComparaisonSettingSession.SetColumns(lis";
_tableviewcomparaisonsettingsession.SetColumns(_liste_colonne);
 //BA.debugLineNum = 113;BA.debugLine="TableViewComparaisonSettingSession.SetColumnWidth";
_tableviewcomparaisonsettingsession.SetColumnWidth((int) (0),_tableviewcomparaisonsettingsession.getPrefWidth()/(double)_nombre_de_colonne);
 //BA.debugLineNum = 114;BA.debugLine="TableViewComparaisonSettingSession.SetColumnWidth";
_tableviewcomparaisonsettingsession.SetColumnWidth((int) (1),_tableviewcomparaisonsettingsession.getPrefWidth()/(double)_nombre_de_colonne);
 //BA.debugLineNum = 115;BA.debugLine="TableViewComparaisonSettingSession.SetColumnWidth";
_tableviewcomparaisonsettingsession.SetColumnWidth((int) (2),_tableviewcomparaisonsettingsession.getPrefWidth()/(double)_nombre_de_colonne);
 //BA.debugLineNum = 116;BA.debugLine="TableViewComparaisonSettingSession.SetColumnWidth";
_tableviewcomparaisonsettingsession.SetColumnWidth((int) (3),_tableviewcomparaisonsettingsession.getPrefWidth()/(double)_nombre_de_colonne);
 //BA.debugLineNum = 117;BA.debugLine="TableViewComparaisonSettingSession.SetColumnWidth";
_tableviewcomparaisonsettingsession.SetColumnWidth((int) (4),_tableviewcomparaisonsettingsession.getPrefWidth()/(double)_nombre_de_colonne);
 //BA.debugLineNum = 120;BA.debugLine="For i = 0 To choixsession.list_des_sessions_selec";
{
final int step22 = 1;
// The upper bound is size minus one, so an empty session list gives -1 and no rows are added; with
// three sessions, i runs 0, 1 and 2.
final int limit22 = (int) (mostCurrent._choixsession._list_des_sessions_selectionnees_.getSize()-1);
_i = (int) (0) ;
// Each session's selectionner flag is reset to False because its new checkbox starts unticked,
// which keeps the flag and the box consistent after every Show.
for (;_i <= limit22 ;_i = _i + step22 ) {
 //BA.debugLineNum = 121;BA.debugLine="Dim session As session";
_session = new b4j.ADA_WINDOWS_PRO.choixsession._session_();
 //BA.debugLineNum = 122;BA.debugLine="session.Initialize";
_session.Initialize();
 //BA.debugLineNum = 123;BA.debugLine="session = choixsession.list_des_sessions_selecti";
_session = (b4j.ADA_WINDOWS_PRO.choixsession._session_) (mostCurrent._choixsession._list_des_sessions_selectionnees_.Get(_i));
 //BA.debugLineNum = 124;BA.debugLine="session.selectionner = False";
_session.selectionner = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 126;BA.debugLine="Dim lap As lap";
_lap = new b4j.ADA_WINDOWS_PRO.choixsession._lap_();
 //BA.debugLineNum = 127;BA.debugLine="lap.Initialize";
_lap.Initialize();
 //BA.debugLineNum = 128;BA.debugLine="lap = session.liste_des_tours_totals.Get(0)";
_lap = (b4j.ADA_WINDOWS_PRO.choixsession._lap_) (_session.liste_des_tours_totals.Get((int) (0)));
 //BA.debugLineNum = 130;BA.debugLine="Dim Table_des_canaux_choisi_par_utilisateur(0) A";
_table_des_canaux_choisi_par_utilisateur = new String[(int) (0)];
// This empty array is replaced on the next step by the first element of the first lap's 10Hz
// sample list, cast to String[]. That array and the session are passed to
// detection_canaux_de_la_session in calcul_session_et_graphe.
java.util.Arrays.fill(_table_des_canaux_choisi_par_utilisateur,"");
 //BA.debugLineNum = 133;BA.debugLine="Table_des_canaux_choisi_par_utilisateur = lap.ec";
_table_des_canaux_choisi_par_utilisateur = (String[])(_lap.echantillon_du_tour_time_10Hz.Get((int) (0)));
 //BA.debugLineNum = 134;BA.debugLine="calcul_session_et_graphe._detection_canaux_de_la";
mostCurrent._calcul_session_et_graphe._detection_canaux_de_la_session(_session,_table_des_canaux_choisi_par_utilisateur);
// The checkbox's event name chk_session_selectionne routes its clicks to the handler above, and
// its Tag holds the session. Its text is the row number i+1, then the formatted date and time, so
// the third session starts with 3. It is also stored in session.chk_evolution, the node whose
// background the handler clears when the box is unticked. Its 40 dip height is copied to the
// labels.
_checkbox1 = new anywheresoftware.b4j.objects.CheckboxWrapper();
 //BA.debugLineNum = 138;BA.debugLine="checkbox1.Initialize(\"chk_session_selectionne\")";
_checkbox1.Initialize(ba,"chk_session_selectionne");
 //BA.debugLineNum = 139;BA.debugLine="checkbox1.Text = (i+1) & \"       \" & codediver";
_checkbox1.setText(BA.NumberToString((_i+1))+"       "+mostCurrent._codedivers._formatation_date(_session.date)+"   "+mostCurrent._codedivers._formatation_heure(_session.heure_minute));
 //BA.debugLineNum = 140;BA.debugLine="checkbox1.TextSize = 15";
_checkbox1.setTextSize((double) (15));
 //BA.debugLineNum = 141;BA.debugLine="checkbox1.Tag = session";
_checkbox1.setTag((Object)(_session));
 //BA.debugLineNum = 142;BA.debugLine="checkbox1.PrefHeight = DipToCurrent(40) 'Autosi";
_checkbox1.setPrefHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 //BA.debugLineNum = 143;BA.debugLine="If session.chk_evolution.IsInitialized = False";
if (_session.chk_evolution.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 144;BA.debugLine="session.chk_evolution.Initialize(\"\")";
_session.chk_evolution.Initialize(ba,"");
 };
 //BA.debugLineNum = 146;BA.debugLine="session.chk_evolution = checkbox1";
_session.chk_evolution = _checkbox1;
// The array has five labels, but only indices 1 to 4 are set up and filled; column 0 of the row
// holds the checkbox instead.
_labelsli = new anywheresoftware.b4j.objects.LabelWrapper[(int) (_nombre_de_colonne)];
{
int d0 = _labelsli.length;
for (int i0 = 0;i0 < d0;i0++) {
_labelsli[i0] = new anywheresoftware.b4j.objects.LabelWrapper();
}
}
;
 //BA.debugLineNum = 148;BA.debugLine="For j = 1 To nombre_de_colonne  -1";
{
// Each label gets black, centred text at size 16, a width of 500 dip, the checkbox's height so the
// cells line up, the session as Tag and its comment as tooltip. After the loop, label 1 shows the
// pilot, label 2 the track, label 3 the best lap time, a tab-separated slash and the lap count
// followed by a looked-up word, and label 4 the comment. For example, a best lap of 1:02.345 over
// 12 laps reads "1:02.345 / 12" plus that word.
final int step56 = 1;
final int limit56 = (int) (_nombre_de_colonne-1);
_j = (int) (1) ;
for (;_j <= limit56 ;_j = _j + step56 ) {
 //BA.debugLineNum = 149;BA.debugLine="LabelsLi(j).Initialize(\"session_selectionne\")";
_labelsli[_j].Initialize(ba,"session_selectionne");
 //BA.debugLineNum = 150;BA.debugLine="LabelsLi(j).TextColor = fx.Colors.Black";
_labelsli[_j].setTextColor(mostCurrent._fx.Colors.Black);
 //BA.debugLineNum = 151;BA.debugLine="cssutils._setstyleproperty(LabelsLi(j),\"-fx-a";
mostCurrent._cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_labelsli[_j].getObject()))),"-fx-alignment","CENTER");
 //BA.debugLineNum = 152;BA.debugLine="LabelsLi(j).Tag = session";
_labelsli[_j].setTag((Object)(_session));
 //BA.debugLineNum = 153;BA.debugLine="LabelsLi(j).PrefWidth = DipToCurrent(500)";
_labelsli[_j].setPrefWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
 //BA.debugLineNum = 154;BA.debugLine="LabelsLi(j).PrefHeight = checkbox1.PrefHeight 'A";
_labelsli[_j].setPrefHeight(_checkbox1.getPrefHeight());
 //BA.debugLineNum = 155;BA.debugLine="LabelsLi(j).TextSize = 16";
_labelsli[_j].setTextSize((double) (16));
 //BA.debugLineNum = 156;BA.debugLine="LabelsLi(j).TooltipText = session.commentaire";
_labelsli[_j].setTooltipText(_session.commentaire);
 }
};
 //BA.debugLineNum = 159;BA.debugLine="LabelsLi(1).Text = session.pilote";
_labelsli[(int) (1)].setText(_session.pilote);
 //BA.debugLineNum = 160;BA.debugLine="LabelsLi(2).Text = session.track";
_labelsli[(int) (2)].setText(_session.track);
 //BA.debugLineNum = 161;BA.debugLine="LabelsLi(3).Text = session.string_time_best_lap";
_labelsli[(int) (3)].setText(_session.string_time_best_lap+"\t / \t"+BA.NumberToString(_session.nbre_de_lap)+" "+mostCurrent._codedivers._wordandroidcsv((int) (24)));
 //BA.debugLineNum = 162;BA.debugLine="LabelsLi(4).Text = session.commentaire";
_labelsli[(int) (4)].setText(_session.commentaire);
 //BA.debugLineNum = 164;BA.debugLine="Dim boiteligne(nombre_de_colonne) As Object";
_boiteligne = new Object[_nombre_de_colonne];
{
// Row array of five slots. The placeholder objects are all overwritten: slot 0 with the checkbox
// node and slots 1 to 4 with the label nodes, before the row is added to the table.
int d0 = _boiteligne.length;
for (int i0 = 0;i0 < d0;i0++) {
_boiteligne[i0] = new Object();
}
}
;
 //BA.debugLineNum = 166;BA.debugLine="boiteligne(0) = checkbox1";
_boiteligne[(int) (0)] = (Object)(_checkbox1.getObject());
 //BA.debugLineNum = 167;BA.debugLine="TableViewComparaisonSettingSession.SetColumnSort";
_tableviewcomparaisonsettingsession.SetColumnSortable((int) (0),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 169;BA.debugLine="For j = 1 To nombre_de_colonne -1";
{
// Fills slots 1 to 4 and turns off sorting on those columns. Column 0 was turned off just before,
// so the user cannot sort any column and rows keep the i+1 numbering shown in their checkboxes.
final int step79 = 1;
final int limit79 = (int) (_nombre_de_colonne-1);
_j = (int) (1) ;
for (;_j <= limit79 ;_j = _j + step79 ) {
 //BA.debugLineNum = 170;BA.debugLine="boiteligne(j) = LabelsLi(j)";
_boiteligne[_j] = (Object)(_labelsli[_j].getObject());
 //BA.debugLineNum = 171;BA.debugLine="TableViewComparaisonSettingSession.SetColumnSort";
_tableviewcomparaisonsettingsession.SetColumnSortable(_j,anywheresoftware.b4a.keywords.Common.False);
 }
};
 //BA.debugLineNum = 174;BA.debugLine="TableViewComparaisonSettingSession.Items.Add(boit";
_tableviewcomparaisonsettingsession.getItems().Add((Object)(_boiteligne));
 }
};
 //BA.debugLineNum = 176;BA.debugLine="End Sub";
return "";
}
/**
 * Opens the selection window at the size of the main form's window. It loads
 * LayoutComparaisonSettingChoixSession, which provides the table and analysis button used
 * afterwards, then sets the title and button text from codedivers lookups. The selection list is
 * initialized if needed and cleared, so a new Show starts with nothing ticked. This matches the
 * unticked checkboxes and reset selectionner flags that RECUPERATION_ET_AFFICHAGE_SESSION then
 * creates. The window is maximized last, after the table is filled.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _parent) throws Exception{
 //BA.debugLineNum = 18;BA.debugLine="Sub Show(Parent As Form)";
 //BA.debugLineNum = 19;BA.debugLine="MainFormSelectionSession.Initialize(\"MainForm\",ma";
_mainformselectionsession.Initialize(ba,"MainForm",_main._mainform.getWindowWidth(),_main._mainform.getWindowHeight());
 //BA.debugLineNum = 21;BA.debugLine="MainFormSelectionSession.RootPane.LoadLayout(\"Lay";
_mainformselectionsession.getRootPane().LoadLayout(ba,"LayoutComparaisonSettingChoixSession");
 //BA.debugLineNum = 22;BA.debugLine="MainFormSelectionSession.Title = codedivers.wordan";
_mainformselectionsession.setTitle(mostCurrent._codedivers._wordandroidcsv((int) (1095)));
 //BA.debugLineNum = 23;BA.debugLine="MainFormSelectionSession.Show";
_mainformselectionsession.Show();
 //BA.debugLineNum = 25;BA.debugLine="ButtonAnalyse.Cursor = fx.Cursors.HAND";
_buttonanalyse.setMouseCursor(mostCurrent._fx.Cursors.HAND);
 //BA.debugLineNum = 26;BA.debugLine="ButtonAnalyse.TooltipText = codedivers.wordandroi";
_buttonanalyse.setTooltipText(mostCurrent._codedivers._wordandroidcsv((int) (1127)));
 //BA.debugLineNum = 27;BA.debugLine="ButtonAnalyse.Text = codedivers.wordandroidcsv(11";
_buttonanalyse.setText(mostCurrent._codedivers._wordandroidcsv((int) (1127)));
 //BA.debugLineNum = 30;BA.debugLine="If liste_des_sessions_a_comparer.IsInitialized = F";
if (__c.Not(_liste_des_sessions_a_comparer.IsInitialized())) { 
 //BA.debugLineNum = 31;BA.debugLine="liste_des_sessions_a_comparer.Initialize";
_liste_des_sessions_a_comparer.Initialize();
 };
 //BA.debugLineNum = 33;BA.debugLine="liste_des_sessions_a_comparer.Clear";
_liste_des_sessions_a_comparer.Clear();
 //BA.debugLineNum = 35;BA.debugLine="RECUPERATION_ET_AFFICHAGE_SESSION";
_recuperation_et_affichage_session();
 //BA.debugLineNum = 39;BA.debugLine="formutils._setmaximized(MainFormSelectionSession,";
mostCurrent._formutils._setmaximized(_mainformselectionsession,__c.True);
 //BA.debugLineNum = 43;BA.debugLine="End Sub";
return "";
}
}
