/*
 * Manages the list of championship names shown in a small window, where each name is an editable
 * row with an index label and a delete button, and saves that list to
 * Liste_classeur_championnat.csv in the "ADA PRO SOFTWARE" data folder. show opens the form and
 * calls affichage_championnat, which rebuilds every row from liste_classeur_championnat. The add
 * and delete handlers first call relire_championnat to copy the edited row text back into that
 * list, then change the list, write the file and rebuild the rows, so edits typed on screen
 * survive each rebuild. Closing the form saves the rows again and, if the current championship in
 * classeur_en_cours is no longer listed, replaces it with the first entry and writes it to
 * Classeur_en_cours.csv.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class reglagechampionnat {
	/**
	 * Single shared instance set in the static block; all state and methods of the module are
	 * static.
	 */
	public static reglagechampionnat mostCurrent;
	public static BA ba;
	static {
		mostCurrent = new reglagechampionnat();
		// The BA object carries this module's package and class name; every Initialize call below
		// passes it so controls raise their events through this module.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.reglagechampionnat", null);
		// Registers this class's methods so events are dispatched by name: a button initialized
		// with event name "Supprimer" has its click delivered to _supprimer_mouseclicked.
		ba.loadHtSubs(reglagechampionnat.class);
		// Only when the running BA is a shell variant are the SHELL and CREATE events raised by
		// hand, passing this class name and its BA.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.reglagechampionnat", ba);
		}

	}
	public static anywheresoftware.b4a.keywords.Common __c = null;
	public static anywheresoftware.b4j.objects.JFX _fx = null;
	public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
	public static anywheresoftware.b4j.objects.Form _mainform = null;
	public static anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes _msg = null;
	/**
	 * Names in row order: entry i is shown in row i, whose delete button carries i as its tag.
	 * Written one name per line by File.WriteList.
	 */
	public static anywheresoftware.b4a.objects.collections.List _liste_classeur_championnat = null;
	/**
	 * Name of the current championship; mainform_closed keeps it pointing at a listed name, and
	 * create_classeur_en_cours sets it to "NOT USED".
	 */
	public static String _classeur_en_cours = "";
	public static anywheresoftware.b4j.objects.ButtonWrapper _buttonaddchampionnat = null;
	public static anywheresoftware.b4j.objects.ListViewWrapper _listviewchampionnat = null;
	/**
	 * References to the program's other modules; they start null and this module only reads
	 * members through them, such as cssutils, codedivers, custominputbox, main and courbe.
	 */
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
	public static b4j.ADA_WINDOWS_PRO.httputils2service _httputils2service = null;
	public static b4j.ADA_WINDOWS_PRO.b4xcollections _b4xcollections = null;
	public static b4j.ADA_WINDOWS_PRO.xuiviewsutils _xuiviewsutils = null;

	/**
	 * Returns the class object of this module itself, not an instance.
	 */
	public static Class<?> getObject() {
		return reglagechampionnat.class;
	}

	/**
	 * Copies the text currently typed in each row back into liste_classeur_championnat.
	 */
	private static void _relire_championnat() throws Exception {
		// Rebuilds the list from the rows' current text, so edits made in the fields but not yet
		// saved are kept. It relies on child 1 of each row being the TextField, which holds only
		// because affichage_championnat adds the label, then the field, then the button. Callers
		// run it before changing the list so the row positions still match the list indexes.
		_liste_classeur_championnat.Clear();
		// Reads the raw JavaFX nodes straight from the items; each item is an AnchorPane because
		// affichage_championnat adds pl.getObject().
		for (int _i = 0; _i < _listviewchampionnat.getItems().getSize(); _i++) {
			javafx.scene.layout.AnchorPane _pane = (javafx.scene.layout.AnchorPane)(_listviewchampionnat.getItems().Get(_i));
			_liste_classeur_championnat.Add((Object)(((javafx.scene.control.TextField)(_pane.getChildren().get(1))).getText()));
		}
	}

	/**
	 * Discards every row and creates one new AnchorPane per list entry, so row count, row order
	 * and button tags always follow liste_classeur_championnat exactly. Returns an empty string
	 * like the other event-style methods here.
	 */
	public static String  _affichage_championnat() throws Exception{
int _i = 0;
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _pl = null;
anywheresoftware.b4j.objects.LabelWrapper _label1 = null;
anywheresoftware.b4j.objects.ButtonWrapper _b2 = null;
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _textfield1 = null;
String _st1 = "";
 //BA.debugLine="Private Sub affichage_championnat";
 //BA.debugLine="listviewchampionnat.items.Clear";
_listviewchampionnat.getItems().Clear();
 //BA.debugLine="For i= 0 To liste_classeur_championnat.Size - 1";
{
final int step6 = 1;
// With an empty list the limit is -1, so the loop body never runs and the view stays empty.
final int limit6 = (int) (_liste_classeur_championnat.getSize()-1);
_i = (int) (0) ;
// The step is fixed at 1, so only the ascending test applies; for three names the rows get i = 0,
// 1, 2.
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
 //BA.debugLine="Dim pl As AnchorPane";
_pl = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
 //BA.debugLine="pl.Initialize(\"\")";
_pl.Initialize(ba,"");
 //BA.debugLine="cssutils._setbackgroundcolor(pl,fx.Colors.Transp";
_cssutils._setbackgroundcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_pl.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
 //BA.debugLine="Dim label1 As Label : label1.Initialize(\"\")";
_label1 = new anywheresoftware.b4j.objects.LabelWrapper();
// The label shows the row index as text, so rows read 0, 1, 2 and match the list positions and the
// button tags.
_label1.Initialize(ba,"");
 //BA.debugLine="label1.TextColor = fx.Colors.Black";
_label1.setTextColor(_fx.Colors.Black);
 //BA.debugLine="label1.Font =  fx.CreateFontAwesome(16)";
_label1.setFont(_fx.CreateFontAwesome(16));
 //BA.debugLine="label1.Text = i";
_label1.setText(BA.NumberToString(_i));
 //BA.debugLine="Dim textfield1 As TextField";
_textfield1 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLine="textfield1.Initialize(\"TextField0\")";
_textfield1.Initialize(ba,"TextField0");
 //BA.debugLine="Dim st1 As String = \"\"";
_st1 = "";
 //BA.debugLine="st1 = liste_classeur_championnat.Get(i)";
_st1 = BA.ObjectToString(_liste_classeur_championnat.Get(_i));
 //BA.debugLine="textfield1.text = st1";
_textfield1.setText(_st1);
 //BA.debugLine="textfield1.tag = textfield1.text";
_textfield1.setTag((Object)(_textfield1.getText()));
 //BA.debugLine="Dim b2 As Button";
_b2 = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLine="b2.Initialize(\"Supprimer\")";
_b2.Initialize(ba,"Supprimer");
 //BA.debugLine="b2.textColor = fx.Colors.Black";
_b2.setTextColor(_fx.Colors.Black);
 //BA.debugLine="b2.Font =  fx.CreateFontAwesome(17)";
_b2.setFont(_fx.CreateFontAwesome(17));
 //BA.debugLine="b2.Text = Chr( 0xF00D )";
_b2.setText(BA.ObjectToString(__c.Chr((int) (0xf00d))));
 //BA.debugLine="b2.tag = i";
_b2.setTag((Object)(_i));
 //BA.debugLine="b2.MouseCursor = fx.Cursors.HAND";
_b2.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="b2.tooltiptext = codedivers.wordandroidCSV (903)";
_b2.setTooltipText(_codedivers._wordandroidcsv((int) (903)));
 //BA.debugLine="If i = 0 Then b2.Enabled = False";
if (_i==0) { 
// Row 0 gets a disabled delete button, so the first entry can never be removed from this window.
// Every other button's tag i is the position that Supprimer_MouseClicked will remove.
_b2.setEnabled(__c.False);};
 //BA.debugLine="pl.AddNode(label1.Object,5,7,30,0)";
_pl.AddNode((javafx.scene.Node)(_label1.getObject()),5,7,30,0);
 //BA.debugLine="pl.AddNode(textfield1.Object,40,0,400,0)";
_pl.AddNode((javafx.scene.Node)(_textfield1.getObject()),40,0,400,0);
 //BA.debugLine="pl.AddNode(b2.Object,450dip,0,20dip,0)";
_pl.AddNode((javafx.scene.Node)(_b2.getObject()),__c.DipToCurrent((int) (450)),0,__c.DipToCurrent((int) (20)),0);
 //BA.debugLine="listviewchampionnat.items.Add(pl)";
_listviewchampionnat.getItems().Add((Object)(_pl.getObject()));
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Asks for a new championship name in a 400 by 200 input box with an empty default. An empty
 * answer, such as a cancelled box, changes nothing; a non-empty one is appended, saved and shown.
 */
public static String  _buttonaddchampionnat_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _actionevent) throws Exception{
// Value returned by the input box; only a non-empty string leads to any change.
String _valeur = "";
String _nom_list = "";
String _text = "";
 //BA.debugLine="Private Sub ButtonAddChampionnat_MouseClicked (Act";
 //BA.debugLine="Private valeur As String = \"\"";
_valeur = "";
 //BA.debugLine="Private nom_list As String = \"\"";
_nom_list = "";
 //BA.debugLine="Private text As String = \"\"";
_text = "";
 //BA.debugLine="valeur =custominputbox.InputBox(codedivers.wordand";
_valeur = _custominputbox._inputbox(_codedivers._wordandroidcsv((int) (908)),(int) (400),(int) (200),"libre","");
 //BA.debugLine="If valeur <> \"\"  Then";
if ((_valeur).equals("") == false) { 
 //BA.debugLine="liste_classeur_championnat.Add(valeur)";
_relire_championnat();
// The append happens after relire_championnat, so it lands after the edited text of the existing
// rows. No duplicate check is made, so a name already present is appended again.
_liste_classeur_championnat.Add((Object)(_valeur));
 //BA.debugLine="File.WriteList (File.DirData (\"ADA PRO SOFTWARE\"";
__c.File.WriteList(__c.File.DirData("ADA PRO SOFTWARE"),"Liste_classeur_championnat.csv",_liste_classeur_championnat);
 //BA.debugLine="affichage_championnat";
_affichage_championnat();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Writes Classeur_en_cours.csv holding the single line "NOT USED" and makes that the current
 * championship in memory, replacing any earlier file contents.
 */
public static String  _create_classeur_en_cours() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
 //BA.debugLine="Private Sub create_classeur_en_cours";
 //BA.debugLine="Dim liste As List : liste.Initialize";
_liste = new anywheresoftware.b4a.objects.collections.List();
// The list must be initialized before Add; the one entry at index 0 is what classeur_en_cours is
// read from just after.
_liste.Initialize();
 //BA.debugLine="liste.Add(\"NOT USED\")";
_liste.Add((Object)("NOT USED"));
 //BA.debugLine="File.WriteList (File.DirData (\"ADA PRO SOFTWARE\")";
__c.File.WriteList(__c.File.DirData("ADA PRO SOFTWARE"),"Classeur_en_cours.csv",_liste);
 //BA.debugLine="classeur_en_cours = liste.Get(0)";
_classeur_en_cours = BA.ObjectToString(_liste.Get((int) (0)));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Overwrites Liste_classeur_championnat.csv with the single line "NOT USED". The in-memory
 * liste_classeur_championnat is not changed, so the window keeps showing its old rows until the
 * list is filled again.
 */
public static String  _create_setting_championnat() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
 //BA.debugLine="Private Sub create_setting_championnat";
 //BA.debugLine="Dim liste As List : liste.Initialize";
_liste = new anywheresoftware.b4a.objects.collections.List();
// A fresh local list is written, so any earlier names in the file are dropped.
_liste.Initialize();
 //BA.debugLine="liste.Add(\"NOT USED\")";
_liste.Add((Object)("NOT USED"));
 //BA.debugLine="File.WriteList (File.DirData (\"ADA PRO SOFTWARE\")";
__c.File.WriteList(__c.File.DirData("ADA PRO SOFTWARE"),"Liste_classeur_championnat.csv",_liste);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs when the form closes: saves the text of every row, makes sure classeur_en_cours names a
 * listed entry, then hides courbe.panecouvrement. The rows are read from the view, not from the
 * list, so renames typed since the last add or delete are also saved.
 */
public static String  _mainform_closed() throws Exception{
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _tfa = null;
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _textfield1 = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _liste = null;
 //BA.debugLine="Private Sub MainForm_Closed";
 //BA.debugLine="liste_classeur_championnat.Clear";
_liste_classeur_championnat.Clear();
 //BA.debugLine="For i=0 To listviewchampionnat.Items.Size - 1";
{
// Loops over the rows on screen; with no rows the limit is -1 and the file is written with an
// empty list.
final int step3 = 1;
final int limit3 = (int) (_listviewchampionnat.getItems().getSize()-1);
_i = (int) (0) ;
// Each pass wraps row i and takes child 1, the TextField, in the same order affichage_championnat
// built it.
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
 //BA.debugLine="Dim tfa As AnchorPane :tfa.Initialize(\"\")";
_tfa = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_tfa.Initialize(ba,"");
 //BA.debugLine="tfa = listviewchampionnat.Items.Get(i)";
_tfa = (anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper(), (javafx.scene.layout.AnchorPane)(_listviewchampionnat.getItems().Get(_i))));
 //BA.debugLine="Dim textfield1 As TextField : textfield1.Initiali";
_textfield1 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_textfield1.Initialize(ba,"");
 //BA.debugLine="textfield1 = tfa.GetNode(1)";
_textfield1 = (anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper(), (javafx.scene.control.TextField)(_tfa.GetNode((int) (1)).getObject())));
 //BA.debugLine="liste_classeur_championnat.Add(textfield1.text)";
_liste_classeur_championnat.Add((Object)(_textfield1.getText()));
 }
};
 //BA.debugLine="File.WriteList (File.DirData (\"ADA PRO SOFTWARE\")";
__c.File.WriteList(__c.File.DirData("ADA PRO SOFTWARE"),"Liste_classeur_championnat.csv",_liste_classeur_championnat);
 //BA.debugLine="If liste_classeur_championnat.IndexOf(classeur_en";
if (_liste_classeur_championnat.IndexOf((Object)(_classeur_en_cours))==-1) { 
 //BA.debugLine="classeur_en_cours = liste_classeur_championnat.G";
_classeur_en_cours = BA.ObjectToString(_liste_classeur_championnat.Get((int) (0)));
 //BA.debugLine="Dim liste As List : liste.Initialize";
_liste = new anywheresoftware.b4a.objects.collections.List();
// The fallback is triggered when the current name is not found exactly. For example, if the list
// was "A","B" with "B" current and row 1 is edited to "C" before closing, IndexOf("B") returns -1,
// so "A" becomes current and is written as the only line of Classeur_en_cours.csv.
_liste.Initialize();
 //BA.debugLine="liste.Add(classeur_en_cours)";
_liste.Add((Object)(_classeur_en_cours));
 //BA.debugLine="File.WriteList (File.DirData (\"ADA PRO SOFTWARE";
__c.File.WriteList(__c.File.DirData("ADA PRO SOFTWARE"),"Classeur_en_cours.csv",_liste);
 };
 //BA.debugLine="courbe.panecouvrement.Visible= False";
_courbe._panecouvrement.setVisible(__c.False);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Creates the module's objects. This must run before show or the handlers, because they call
 * methods on these objects and they start as null.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Private Fx As JFX";
_fx = new anywheresoftware.b4j.objects.JFX();
 //BA.debugLine="Public xui As XUI";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
 //BA.debugLine="Public MainForm As Form";
_mainform = new anywheresoftware.b4j.objects.Form();
 //BA.debugLine="Dim msg As Msgboxes";
_msg = new anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes();
 //BA.debugLine="Dim liste_classeur_championnat As List";
_liste_classeur_championnat = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Dim  classeur_en_cours As String=\"\"";
_classeur_en_cours = "";
 //BA.debugLine="Dim buttonaddchampionnat As Button";
_buttonaddchampionnat = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLine="Dim listviewchampionnat As ListView";
_listviewchampionnat = new anywheresoftware.b4j.objects.ListViewWrapper();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Opens the window 550 wide and 0.6 times as tall as main's form, so a 1000-high main window gives
 * 600. It loads the layout, sets the title and shows the form before filling the rows from
 * whatever liste_classeur_championnat holds at that moment; nothing here reads the CSV back in.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _formcaller) throws Exception{
 //BA.debugLine="MainForm.Initialize(ba,\"MainForm\",550,main.mainfo";
_mainform.Initialize(ba,"MainForm",550,_main._mainform.getWindowHeight()*0.6);
 //BA.debugLine="MainForm.RootPane.LoadLayout(\"LayoutChampionnat\")";
_mainform.getRootPane().LoadLayout(ba,"LayoutChampionnat");
 //BA.debugLine="MainForm.Title  = codedivers.wordandroidCSV(79)";
_mainform.setTitle(_codedivers._wordandroidcsv((int) (79)));
 //BA.debugLine="MainForm.Show";
_mainform.Show();
 //BA.debugLine="affichage_championnat";
_affichage_championnat();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Handles a click on any row's delete button, found through Sender because every row's button
 * shares the event name "Supprimer". Removal happens only when the question dialog returns -1, the
 * positive response.
 */
public static String  _supprimer_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _actionevent) throws Exception{
// Wraps the clicked Button so its tag, the row index set in affichage_championnat, can be read.
anywheresoftware.b4j.objects.ButtonWrapper _b = null;
 //BA.debugLine="Private Sub Supprimer_MouseClicked (ActionEvent As";
 //BA.debugLine="Private b As Button";
_b = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLine="b = Sender";
_b = (anywheresoftware.b4j.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ButtonWrapper(), (javafx.scene.control.Button)(__c.Sender(ba))));
 //BA.debugLine="msg.DialogType = \"QUESTION\"";
_msg.setDialogType("QUESTION");
 //BA.debugLine="If msg.Show2(codedivers.wordandroidCSV(450),codedi";
if (_msg.Show2(_codedivers._wordandroidcsv((int) (450)),_codedivers._wordandroidcsv((int) (79)),_codedivers._wordandroidcsv((int) (40)),_codedivers._wordandroidcsv((int) (42)),"")==-1) { 
 //BA.debugLine="liste_classeur_championnat.RemoveAt(liste_classeur";
int _index = (int) BA.ObjectToNumber(_b.getTag());
// The index is taken from the tag first, then the list is rebuilt from the rows; because the
// rebuild keeps row order, the tag still points at the same entry, and edits in the other rows are
// kept.
_relire_championnat();
// For rows "A","B","C", clicking the button tagged 2 leaves "A","B"; the file is then rewritten
// and affichage_championnat gives the remaining buttons fresh tags 0 and 1.
_liste_classeur_championnat.RemoveAt(_index);
 //BA.debugLine="File.WriteList (File.DirData (\"ADA PRO SOFTWARE";
__c.File.WriteList(__c.File.DirData("ADA PRO SOFTWARE"),"Liste_classeur_championnat.csv",_liste_classeur_championnat);
 //BA.debugLine="affichage_championnat";
_affichage_championnat();
 };
 //BA.debugLine="End Sub";
return "";
}
}
