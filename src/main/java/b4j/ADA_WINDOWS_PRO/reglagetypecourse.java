package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

/**
 * Settings window for the list of race types. The list is kept in memory in Liste_type_de_course
 * and saved to Liste_type_de_course.csv in the "ADA PRO SOFTWARE" data folder. Every change on
 * screen is written straight back to that file.
 */
public class reglagetypecourse {
public static reglagetypecourse mostCurrent = new reglagetypecourse();
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.reglagetypecourse", null);
static {
	// Registers this class's subs so that events raised by name reach them. Buttons created with
	// the prefix "Supprimer" send their clicks to _supprimer_mouseclicked.
	ba.loadHtSubs(reglagetypecourse.class);
	// when running inside the debug shell, announce the module to it
	if (ba.getClass().getName().endsWith("ShellBA")) {
		ba.raiseEvent2(null, true, "SHELL", false);
		ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.reglagetypecourse", ba);
	}
}
public static Class<?> getObject() {
	return reglagetypecourse.class;
}
public static anywheresoftware.b4a.keywords.Common __c = null;
public static JFX _fx = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public static Form _mainform = null;
public static anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes _msg = null;
/**
 * Ordered race type names. Entry 0 is the "NOT USED" placeholder written by
 * Create_Setting_TestType, and its delete button is disabled. The same order is written to the
 * file.
 */
public static anywheresoftware.b4a.objects.collections.List _liste_type_de_course = null;
/**
 * Only Create_TypeCourse_En_Cours sets this here, to the single "NOT USED" entry it writes to
 * typecourse_en_cours.csv.
 */
public static String _typecourse_en_cours = "";
/**
 * This field and the next one are only usable after Show has loaded "LayoutTypeCourse", which
 * binds them to the views of that layout.
 */
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonaddtypecourse = null;
public static anywheresoftware.b4j.objects.ListViewWrapper _listviewtypecourse = null;
public static b4j.example.dateutils _dateutils = null;
public static b4j.example.cssutils _cssutils = null;
public static b4j.ADA_WINDOWS_PRO.main _main = null;
public static b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu _analyse_comparaison_pneu = null;
public static b4j.ADA_WINDOWS_PRO.evolution_pneu_choix_session _evolution_pneu_choix_session = null;
public static b4j.ADA_WINDOWS_PRO.courbe _courbe = null;
public static b4j.ADA_WINDOWS_PRO.comparaisonsetting_choix_session _comparaisonsetting_choix_session = null;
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
public static b4j.ADA_WINDOWS_PRO.httputils2service _httputils2service = null;
public static b4j.ADA_WINDOWS_PRO.b4xcollections _b4xcollections = null;
public static b4j.ADA_WINDOWS_PRO.xuiviewsutils _xuiviewsutils = null;
/**
 * Clears the ListView and builds one row per list entry, in list order. Each row is an index
 * label, an editable TextField holding the name, and a delete button. The list is the source of
 * truth, so any text typed into the fields but not yet copied back is replaced by the list values.
 */
public static String  _affichage_type_course() throws Exception{
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _panetypecourse = null;
anywheresoftware.b4j.objects.LabelWrapper _l = null;
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txt = null;
String _texte = "";
anywheresoftware.b4j.objects.ButtonWrapper _b = null;
 //BA.debugLineNum = 74;BA.debugLine="Sub Affichage_Type_Course";
 //BA.debugLineNum = 75;BA.debugLine="ListViewTypeCourse.Items.Clear";
_listviewtypecourse.getItems().Clear();
 //BA.debugLineNum = 76;BA.debugLine="For i=0 To Liste_type_de_course.Size -1";
{
final int step4 = 1;
// Last index is Size - 1, so an empty list gives -1 and no rows are built.
final int limit4 = (int) (_liste_type_de_course.getSize()-1);
int i = (int) (0) ;
// Nodes go into each row in a fixed order: label at index 0, TextField at index 1, button at index
// 2. MainForm_Closed reads the name back with GetNode(1), so adding or reordering nodes here
// breaks that read. The button's text is a glyph from the FontAwesome font set just before it. The
// button's Tag holds the row index, and the delete handler removes the entry at that index.
for (;i<=limit4 ;i = i + step4 ) {
 //BA.debugLineNum = 77;BA.debugLine="Dim PaneTypeCourse As AnchorPane";
_panetypecourse = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
 //BA.debugLineNum = 78;BA.debugLine="PaneTypeCourse.Initialize(\"\")";
_panetypecourse.Initialize(ba,"");
 //BA.debugLineNum = 79;BA.debugLine="CSSUtils.SetBackgroundColor(PaneTypeCourse,fx.Co";
_cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_panetypecourse.getObject())),(anywheresoftware.b4j.objects.JFX.PaintWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _fx.Colors.Transparent));
 //BA.debugLineNum = 80;BA.debugLine="Dim L As Label";
_l = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLineNum = 81;BA.debugLine="L.Initialize(\"\")";
_l.Initialize(ba,"");
 //BA.debugLineNum = 82;BA.debugLine="L.TextColor = fx.Colors.Black";
_l.setTextColor(_fx.Colors.Black);
 //BA.debugLineNum = 83;BA.debugLine="L.Font = fx.CreateFontAwesome(16)";
_l.setFont(_fx.CreateFontAwesome(16));
 //BA.debugLineNum = 84;BA.debugLine="L.Text = i";
_l.setText(BA.NumberToString(i));
 //BA.debugLineNum = 85;BA.debugLine="Dim Txt As TextField";
_txt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 86;BA.debugLine="Txt.Initialize(\"TextField0\")";
_txt.Initialize(ba,"TextField0");
 //BA.debugLineNum = 87;BA.debugLine="Dim texte As String =\"\"";
_texte = "";
 //BA.debugLineNum = 88;BA.debugLine="Txt.Text = Liste_type_de_course.Get(i)";
_txt.setText(BA.ObjectToString(_liste_type_de_course.Get(i)));
 //BA.debugLineNum = 89;BA.debugLine="Txt.Tag = Txt.Text";
_txt.setTag((Object)(_txt.getText()));
 //BA.debugLineNum = 90;BA.debugLine="Dim b As Button";
_b = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLineNum = 91;BA.debugLine="b.Initialize(\"Supprimer\")";
_b.Initialize(ba,"Supprimer");
 //BA.debugLineNum = 92;BA.debugLine="b.TextColor = fx.Colors.Black";
_b.setTextColor(_fx.Colors.Black);
 //BA.debugLineNum = 93;BA.debugLine="b.Font = fx.CreateFontAwesome(17)";
_b.setFont(_fx.CreateFontAwesome(17));
 //BA.debugLineNum = 94;BA.debugLine="b.text=Chr(0xF00D)";
_b.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00d))));
 //BA.debugLineNum = 95;BA.debugLine="b.Tag =i";
_b.setTag((Object)(i));
 //BA.debugLineNum = 96;BA.debugLine="b.MouseCursor=fx.Cursors.HAND";
_b.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLineNum = 97;BA.debugLine="b.TooltipText=CodeDivers.WordAndroidcsv(903)";
_b.setTooltipText(_codedivers._wordandroidcsv(903));
 //BA.debugLineNum = 98;BA.debugLine="If i=0 Then b.Enabled =False 'N est pas utilise";
if (i==0) { 
// Row 0 is the placeholder entry, so it can never be deleted from this window.
_b.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
 //BA.debugLineNum = 99;BA.debugLine="PaneTypeCourse.AddNode(L,5,7,30,0)";
_panetypecourse.AddNode(_l.getObject(),5,7,30,0);
 //BA.debugLineNum = 100;BA.debugLine="PaneTypeCourse.AddNode(Txt,40,0,400,0)";
_panetypecourse.AddNode(_txt.getObject(),40,0,400,0);
 //BA.debugLineNum = 101;BA.debugLine="PaneTypeCourse.AddNode(b,450dip,0,20dip,0)";
_panetypecourse.AddNode(_b.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)),0,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),0);
 //BA.debugLineNum = 102;BA.debugLine="ListViewTypeCourse.Items.Add(PaneTypeCourse)";
_listviewtypecourse.getItems().Add((Object)(_panetypecourse.getObject()));
 }
};
 //BA.debugLineNum = 104;BA.debugLine="End Sub";
return "";
}
/**
 * Copies the text currently typed in each row back into Liste_type_de_course.
 */
private static void _relire_type_course() throws Exception {
_liste_type_de_course.Clear();
for (int _r = 0; _r < _listviewtypecourse.getItems().getSize(); _r++) {
javafx.scene.layout.AnchorPane _pane = (javafx.scene.layout.AnchorPane)(_listviewtypecourse.getItems().Get(_r));
_liste_type_de_course.Add((Object)(((javafx.scene.control.TextField)(_pane.getChildren().get(1))).getText()));
}
}
/**
 * Asks for a new race type name and appends it to the end of the list. An empty answer adds
 * nothing. Duplicates are not checked, so the same name can appear twice. The file is written
 * before the redraw, so the screen and the file always show the same list.
 */
public static String  _buttonaddtypecourse_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _mouseevent) throws Exception{
String _contenu = "";
String _date_ = "";
String _course = "";
 //BA.debugLineNum = 63;BA.debugLine="Sub ButtonAddTypeCourse_MouseClicked (EventData As";
 //BA.debugLineNum = 64;BA.debugLine="Dim contenu As String, Date_ As String, course As";
_contenu = "";
_date_ = "";
_course = "";
 //BA.debugLineNum = 65;BA.debugLine="contenu= CustomInputbox.InputBox(CodeDivers.WordA";
_contenu = _custominputbox._inputbox(_codedivers._wordandroidcsv(905),(int) (400),(int) (200),"libre","");
 //BA.debugLineNum = 66;BA.debugLine="If contenu <> \"\" Then";
if ((_contenu).equals("") == false) { 
 //BA.debugLineNum = 67;BA.debugLine="Liste_type_de_course.Add(contenu)";
_relire_type_course();
_liste_type_de_course.Add((Object)(_contenu));
 //BA.debugLineNum = 68;BA.debugLine="File.WriteList(File.DirData(\"ADA PRO SOFTWARE\")";
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Liste_type_de_course.csv",_liste_type_de_course);
 //BA.debugLineNum = 69;BA.debugLine="Affichage_Type_Course";
_affichage_type_course();
 };
 //BA.debugLineNum = 71;BA.debugLine="End Sub";
return "";
}
/**
 * Writes the default race type list to Liste_type_de_course.csv and overwrites any existing file.
 * "NOT USED" must stay first because index 0 is treated as the placeholder. The in-memory
 * Liste_type_de_course is left unchanged.
 */
public static String  _create_setting_testtype() throws Exception{
anywheresoftware.b4a.objects.collections.List _test = null;
 //BA.debugLineNum = 38;BA.debugLine="Sub Create_Setting_TestType";
 //BA.debugLineNum = 39;BA.debugLine="Dim test As List : test.Initialize";
_test = new anywheresoftware.b4a.objects.collections.List();
_test.Initialize();
 //BA.debugLineNum = 40;BA.debugLine="test.Add(\"NOT USED\")";
_test.Add((Object)("NOT USED"));
 //BA.debugLineNum = 41;BA.debugLine="test.Add(\"FREE\")";
_test.Add((Object)("FREE"));
 //BA.debugLineNum = 42;BA.debugLine="test.Add(\"TEST\")";
_test.Add((Object)("TEST"));
 //BA.debugLineNum = 43;BA.debugLine="test.Add(\"TIME\")";
_test.Add((Object)("TIME"));
 //BA.debugLineNum = 44;BA.debugLine="test.Add(\"POLE POSITION\")";
_test.Add((Object)("POLE POSITION"));
 //BA.debugLineNum = 45;BA.debugLine="test.Add(\"QUALIFYING\")";
_test.Add((Object)("QUALIFYING"));
 //BA.debugLineNum = 46;BA.debugLine="test.Add(\"SERIE\")";
_test.Add((Object)("SERIE"));
 //BA.debugLineNum = 47;BA.debugLine="test.Add(\"WARMUP\")";
_test.Add((Object)("WARMUP"));
 //BA.debugLineNum = 48;BA.debugLine="test.Add(\"HEATS\")";
_test.Add((Object)("HEATS"));
 //BA.debugLineNum = 49;BA.debugLine="test.Add(\"RACE\")";
_test.Add((Object)("RACE"));
 //BA.debugLineNum = 50;BA.debugLine="test.Add(\"FINAL\")";
_test.Add((Object)("FINAL"));
 //BA.debugLineNum = 51;BA.debugLine="test.Add(\"PREFINAL\")";
_test.Add((Object)("PREFINAL"));
 //BA.debugLineNum = 52;BA.debugLine="File.WriteList(File.DirData(\"ADA PRO SOFTWARE\"),";
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Liste_type_de_course.csv",_test);
 //BA.debugLineNum = 53;BA.debugLine="End Sub";
return "";
}
/**
 * Writes a one-line typecourse_en_cours.csv holding "NOT USED" and sets TypeCourse_En_Cours to
 * that same value. The file and the field agree after this runs.
 */
public static String  _create_typecourse_en_cours() throws Exception{
anywheresoftware.b4a.objects.collections.List _test = null;
 //BA.debugLineNum = 55;BA.debugLine="Sub Create_TypeCourse_En_Cours";
 //BA.debugLineNum = 56;BA.debugLine="Dim test As List : test.Initialize";
_test = new anywheresoftware.b4a.objects.collections.List();
_test.Initialize();
 //BA.debugLineNum = 57;BA.debugLine="test.Add(\"NOT USED\")";
_test.Add((Object)("NOT USED"));
 //BA.debugLineNum = 58;BA.debugLine="File.WriteList(File.DirData(\"ADA PRO SOFTWARE\"),";
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"typecourse_en_cours.csv",_test);
 //BA.debugLineNum = 59;BA.debugLine="TypeCourse_En_Cours=test.Get(0)";
_typecourse_en_cours = BA.ObjectToString(_test.Get((int) (0)));
 //BA.debugLineNum = 60;BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds the list from the rows on screen, in row order, so names edited in place are saved when
 * the window closes. A field left empty is saved as an empty string. It then hides the courbe
 * overlay pane.
 */
public static String  _mainform_closed() throws Exception{
int _i = 0;
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _row = null;
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _t = null;
 //BA.debugLineNum = 117;BA.debugLine="Sub MainForm_Closed";
 //BA.debugLineNum = 118;BA.debugLine="Liste_type_de_course.Clear";
_liste_type_de_course.Clear();
 //BA.debugLineNum = 119;BA.debugLine="For i=0 To ListViewTypeCourse.Items.Size -1";
{
final int step2 = 1;
final int limit2 = (int) (_listviewtypecourse.getItems().getSize()-1);
_i = (int) (0) ;
// GetNode(1) must be the row's TextField. This holds only while Affichage_Type_Course adds the
// label first and the field second.
for (;_i<=limit2 ;_i = _i + step2 ) {
 //BA.debugLineNum = 120;BA.debugLine="Dim row As AnchorPane";
_row = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
 //BA.debugLineNum = 121;BA.debugLine="row.Initialize(\"\")";
_row.Initialize(ba,"");
 //BA.debugLineNum = 122;BA.debugLine="row=ListViewTypeCourse.Items.Get(i)";
_row = (anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper(), (javafx.scene.layout.AnchorPane)(_listviewtypecourse.getItems().Get(_i)));
 //BA.debugLineNum = 123;BA.debugLine="Dim t As TextField";
_t = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_t.Initialize(ba,"");
 //BA.debugLineNum = 124;BA.debugLine="t=row.GetNode(1)";
_t = (anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper(), (javafx.scene.control.TextField)(_row.GetNode((int) (1)).getObject()));
 //BA.debugLineNum = 125;BA.debugLine="Liste_type_de_course.Add(t.Text)";
_liste_type_de_course.Add((Object)(_t.getText()));
 }
};
 //BA.debugLineNum = 127;BA.debugLine="File.WriteList(File.DirData(\"ADA PRO SOFTWARE\")";
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Liste_type_de_course.csv",_liste_type_de_course);
 //BA.debugLineNum = 128;BA.debugLine="courbe.panecouvrement.visible=False";
_courbe._panecouvrement.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 129;BA.debugLine="End Sub";
return "";
}
/**
 * Creates the module-level objects. The list is created here but not filled; its contents are set
 * elsewhere before Show displays them.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 3;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 4;BA.debugLine="Private fx As JFX 'gestion des fenetres";
_fx = new JFX();
 //BA.debugLineNum = 5;BA.debugLine="Private xui As XUI";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
 //BA.debugLineNum = 6;BA.debugLine="Private MainForm As Form 'Fenetre principale";
_mainform = new anywheresoftware.b4j.objects.Form();
 //BA.debugLineNum = 7;BA.debugLine="Private msg As Msgboxes";
_msg = new anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes();
 //BA.debugLineNum = 8;BA.debugLine="Dim Liste_type_de_course  As List";
_liste_type_de_course = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 9;BA.debugLine="Dim TypeCourse_En_Cours As String";
_typecourse_en_cours = "";
 //BA.debugLineNum = 10;BA.debugLine="Private ButtonAddTypeCourse As Button";
_buttonaddtypecourse = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLineNum = 11;BA.debugLine="Private ListViewTypeCourse As ListView";
_listviewtypecourse = new anywheresoftware.b4j.objects.ListViewWrapper();
 //BA.debugLineNum = 12;BA.debugLine="End Sub";
return "";
}
/**
 * Opens the window 550 wide, with a height of 60% of the main window's height. For example, a
 * 1000-high main window gives a 600-high form. The layout must be loaded before the button and
 * ListView are used, because loading it binds them. The rows are built after the form is shown.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _in_main) throws Exception{
 //BA.debugLineNum = 14;BA.debugLine="Public Sub Show(In_Main As Form)";
 //BA.debugLineNum = 15;BA.debugLine="MainForm.Initialize(\"MainForm\",550,Main.MainForm.WindowHeight*0.6)";
_mainform.Initialize(ba,"MainForm",550,_main._mainform.getWindowHeight()*0.6);
 //BA.debugLineNum = 16;BA.debugLine="MainForm.RootPane.LoadLayout(\"LayoutTypeCourse\")";
_mainform.getRootPane().LoadLayout(ba,"LayoutTypeCourse");
 //BA.debugLineNum = 17;BA.debugLine="MainForm.Title =CodeDivers.WordAndroidcsv(128)";
_mainform.setTitle(_codedivers._wordandroidcsv(128));
 //BA.debugLineNum = 18;BA.debugLine="MainForm.Show";
_mainform.Show();
 //BA.debugLineNum = 19;BA.debugLine="ButtonAddTypeCourse.MouseCursor=fx.Cursors.HAND";
_buttonaddtypecourse.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLineNum = 20;BA.debugLine="ButtonAddTypeCourse.TooltipText =CodeDivers.WordAndr";
_buttonaddtypecourse.setTooltipText(_codedivers._wordandroidcsv(905));
 //BA.debugLineNum = 21;BA.debugLine="Affichage_Type_Course";
_affichage_type_course();
 //BA.debugLineNum = 23;BA.debugLine="End Sub";
return "";
}
/**
 * Asks for confirmation and, only on the -1 answer, removes the entry at the row index held in the
 * clicked button's Tag. The names typed so far are copied back first, then the file is written and
 * the rows are rebuilt from the list.
 */
public static String  _supprimer_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _mouseevent) throws Exception{
anywheresoftware.b4j.objects.ButtonWrapper _b = null;
 //BA.debugLineNum = 24;BA.debugLine="Sub Supprimer_MouseClicked (EventData As MouseEven";
 //BA.debugLineNum = 25;BA.debugLine="Dim b As Button";
_b = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLineNum = 26;BA.debugLine="b=Sender";
_b = (anywheresoftware.b4j.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ButtonWrapper(), (javafx.scene.control.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLineNum = 27;BA.debugLine="msg.DialogType=\"QUESTION\"";
_msg.setDialogType("QUESTION");
 //BA.debugLineNum = 28;BA.debugLine="If msg.Show2(CodeDivers.WordAndroidcsv(451), Code";
// -1 is the positive (confirm) answer
if (_msg.Show2(_codedivers._wordandroidcsv(451),_codedivers._wordandroidcsv(128),_codedivers._wordandroidcsv(40),_codedivers._wordandroidcsv(42),"")==-1) { 
 //BA.debugLineNum = 29;BA.debugLine="Liste_type_de_course.RemoveAt(Liste_type_de_cour";
_relire_type_course();
_liste_type_de_course.RemoveAt((int) BA.ObjectToNumber(_b.getTag()));
 //BA.debugLineNum = 30;BA.debugLine="File.WriteList(File.DirData(\"ADA PRO SOFTWARE\")";
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"Liste_type_de_course.csv",_liste_type_de_course);
 //BA.debugLineNum = 31;BA.debugLine="Affichage_Type_Course";
_affichage_type_course();
 };
 //BA.debugLineNum = 33;BA.debugLine="End Sub";
return "";
}
}
