package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.TableViewWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

public class raccourci {
    public static raccourci mostCurrent = new raccourci();
    /**
     * One FxBA serves this whole static module. The static block registers the module's subs. It
     * raises SHELL and CREATE only when the BA class name ends with "ShellBA".
     */
    public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.raccourci", null);
    static {
        ba.loadHtSubs(raccourci.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.raccourci", ba);
        }
    }
    /**
     * All module fields start as null. In this file, only fx, xui, MainForm and TableViewRaccourci
     * are assigned, in _process_globals. The module references such as codedivers and main are
     * read here but never set in this file.
     */
    public static Common __c = null;
    public static JFX _fx = null;
    public static B4XViewWrapper.XUI _xui = null;
    public static Form _mainform = null;
    public static TableViewWrapper _tableviewraccourci = null;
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
    public static importationsessionadaclassique _importationsessionadaclassique = null;
    public static importicone _importicone = null;
    public static listdriver _listdriver = null;
    public static modifiercircuit _modifiercircuit = null;
    public static modifiercircuitmanuellement _modifiercircuitmanuellement = null;
    public static mouvement _mouvement = null;
    public static newautoalfanowireless _newautoalfanowireless = null;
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
 * Returns the module class itself, because the module has no per-instance state beyond
 * mostCurrent.
 */
public static Class<?> getObject() {
		return raccourci.class;
	}

/**
 * Fills the shortcut table with 18 rows of description and key name. It clears the items first, so
 * repeated calls from Show and from each resize never stack duplicate rows. It relies on the two
 * columns that Show creates, because it sets widths for columns 0 and 1.
 */
public static String  _affichage_raccourci() throws Exception{
int _i = 0;
Object[] _touche = null;
String _label1 = "";
String _value1 = "";
 //BA.debugLineNum = 30;BA.debugLine="Public Sub affichage_raccourci";
 //BA.debugLineNum = 31;BA.debugLine="TableViewRaccourci.Items.Clear";
_tableviewraccourci.getItems().Clear();
 //BA.debugLineNum = 32;BA.debugLine="TableViewRaccourci.SetColumnWidth(0,TableViewRacc";
_tableviewraccourci.SetColumnWidth((int) (0),_tableviewraccourci.getPrefWidth()/(double)2);
 //BA.debugLineNum = 33;BA.debugLine="TableViewRaccourci.SetColumnWidth(1,TableViewRacc";
_tableviewraccourci.SetColumnWidth((int) (1),_tableviewraccourci.getPrefWidth()/(double)2);
 //BA.debugLineNum = 35;BA.debugLine="For i=0 To 17 'size(gestionmenuaction.menu_course";
{
final int step4 = 1;
final int limit4 = (int) (17);
_i = (int) (0) ;
// Index i runs from 0 to 17 inclusive, giving 18 rows. Each index matches exactly one branch
// below. Raising the limit without adding a branch would add rows with empty label and key.
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
 //BA.debugLineNum = 36;BA.debugLine="Dim TOUCHE(2) As Object";
_touche = new Object[(int) (2)];
// These placeholders are overwritten below. A fresh array is built for each row, so no two table
// rows share the same array.
for (int _n = 0; _n < _touche.length; _n++) {
_touche[_n] = new Object();
}
 //BA.debugLineNum = 37;BA.debugLine="Dim label,value As String";
_label1 = "";
// Reset for every row, so an index with no branch gets empty text rather than the previous row's
// values.
_value1 = "";
 //BA.debugLineNum = 38;BA.debugLine="If i = 0 Then";
if (_i==0) { 
 //BA.debugLineNum = 39;BA.debugLine="label = codedivers.wordandroidcsv(963) ' gesti";
_label1 = _codedivers._wordandroidcsv(963);
 //BA.debugLineNum = 40;BA.debugLine="value = \"ESCAPE\"";
_value1 = "ESCAPE";
 }else if(_i==1) { 
 //BA.debugLineNum = 41;BA.debugLine="Else If i = 1 Then";
 //BA.debugLineNum = 42;BA.debugLine="label = codedivers.wordandroidcsv(964)'gestion";
_label1 = _codedivers._wordandroidcsv(964);
 //BA.debugLineNum = 43;BA.debugLine="value = \"RIGHT\"";
_value1 = "RIGHT";
 }else if(_i==2) { 
 //BA.debugLineNum = 44;BA.debugLine="Else if i = 2 Then";
 //BA.debugLineNum = 45;BA.debugLine="label = codedivers.wordandroidcsv(965)'gestion";
_label1 = _codedivers._wordandroidcsv(965);
 //BA.debugLineNum = 46;BA.debugLine="value = \"LEFT\"";
_value1 = "LEFT";
 }else if(_i==3) { 
 //BA.debugLineNum = 47;BA.debugLine="Else if i = 3 Then";
 //BA.debugLineNum = 48;BA.debugLine="label = codedivers.wordandroidcsv(967)'gestions";
_label1 = _codedivers._wordandroidcsv(967);
 //BA.debugLineNum = 49;BA.debugLine="value = \"UP\"";
_value1 = "UP";
 }else if(_i==4) { 
 //BA.debugLineNum = 50;BA.debugLine="Else if i = 4 Then";
 //BA.debugLineNum = 51;BA.debugLine="label = codedivers.wordandroidcsv(968)'gestions";
_label1 = _codedivers._wordandroidcsv(968);
 //BA.debugLineNum = 52;BA.debugLine="value = \"DOWN\"";
_value1 = "DOWN";
 }else if(_i==5) { 
 //BA.debugLineNum = 53;BA.debugLine="Else if i = 5 Then";
 //BA.debugLineNum = 54;BA.debugLine="label = codedivers.wordandroidcsv(969)' active";
_label1 = _codedivers._wordandroidcsv(969);
 //BA.debugLineNum = 55;BA.debugLine="value = \"G\"";
_value1 = "G";
 }else if(_i==6) { 
 //BA.debugLineNum = 56;BA.debugLine="Else If i = 6 Then";
 //BA.debugLineNum = 57;BA.debugLine="label =codedivers.wordandroidcsv(970) 'activer";
_label1 = _codedivers._wordandroidcsv(970);
 //BA.debugLineNum = 58;BA.debugLine="value = \"F1\"";
_value1 = "F1";
 }else if(_i==7) { 
 //BA.debugLineNum = 59;BA.debugLine="Else if i = 7 Then";
 //BA.debugLineNum = 60;BA.debugLine="label =codedivers.wordandroidcsv(971)'activer/d";
_label1 = _codedivers._wordandroidcsv(971);
 //BA.debugLineNum = 61;BA.debugLine="value = \"F2\"";
_value1 = "F2";
 }else if(_i==8) { 
 //BA.debugLineNum = 62;BA.debugLine="Else if i = 8 Then";
 //BA.debugLineNum = 63;BA.debugLine="label = codedivers.wordandroidcsv(972)'activer-";
_label1 = _codedivers._wordandroidcsv(972);
 //BA.debugLineNum = 64;BA.debugLine="value = \"F3\"";
_value1 = "F3";
 }else if(_i==9) { 
 //BA.debugLineNum = 65;BA.debugLine="Else if i = 9 Then";
 //BA.debugLineNum = 66;BA.debugLine="label = codedivers.wordandroidcsv(502)'activer/";
_label1 = _codedivers._wordandroidcsv(502);
 //BA.debugLineNum = 67;BA.debugLine="value = \"F4\"";
_value1 = "F4";
 }else if(_i==10) { 
 //BA.debugLineNum = 68;BA.debugLine="Else if i = 10 Then";
 //BA.debugLineNum = 69;BA.debugLine="label = codedivers.wordandroidcsv(966)'afficher";
_label1 = _codedivers._wordandroidcsv(966);
 //BA.debugLineNum = 70;BA.debugLine="value = \"F5\"";
_value1 = "F5";
 }else if(_i==11) { 
 //BA.debugLineNum = 71;BA.debugLine="Else if i = 11 Then";
 //BA.debugLineNum = 72;BA.debugLine="label = codedivers.wordandroidcsv(505)'lap desc";
_label1 = _codedivers._wordandroidcsv(505);
 //BA.debugLineNum = 73;BA.debugLine="value = \"F6\"";
_value1 = "F6";
 }else if(_i==12) { 
 //BA.debugLineNum = 74;BA.debugLine="Else if i = 12 Then";
 //BA.debugLineNum = 75;BA.debugLine="label = codedivers.wordandroidcsv(849)'lap autom";
_label1 = _codedivers._wordandroidcsv(849);
 //BA.debugLineNum = 76;BA.debugLine="value = \"F7\"";
_value1 = "F7";
 }else if(_i==13) { 
 //BA.debugLineNum = 77;BA.debugLine="Else if i = 13 Then";
 //BA.debugLineNum = 78;BA.debugLine="label = codedivers.wordandroidcsv(975)'Plein ec";
_label1 = _codedivers._wordandroidcsv(975);
 //BA.debugLineNum = 79;BA.debugLine="value = \"F\"";
_value1 = "F";
 }else if(_i==14) { 
 //BA.debugLineNum = 80;BA.debugLine="Else if i = 14 Then";
 //BA.debugLineNum = 81;BA.debugLine="label =codedivers.wordandroidcsv(976)'aller nav";
_label1 = _codedivers._wordandroidcsv(976);
 //BA.debugLineNum = 82;BA.debugLine="value = \"C\"";
_value1 = "C";
 }else if(_i==15) { 
 //BA.debugLineNum = 83;BA.debugLine="Else if i = 15 Then";
 //BA.debugLineNum = 84;BA.debugLine="label = codedivers.wordandroidcsv(977)'aller à";
_label1 = _codedivers._wordandroidcsv(977);
 //BA.debugLineNum = 85;BA.debugLine="value = \"S\"";
_value1 = "S";
 }else if(_i==16) { 
 //BA.debugLineNum = 86;BA.debugLine="Else if i= 16 Then";
 //BA.debugLineNum = 87;BA.debugLine="label = codedivers.wordandroidcsv(94)'menu clav";
_label1 = _codedivers._wordandroidcsv(94);
 //BA.debugLineNum = 88;BA.debugLine="value = \"K\"";
_value1 = "K";
 }else if(_i==17) { 
 //BA.debugLineNum = 89;BA.debugLine="Else If i = 17 Then";
 //BA.debugLineNum = 90;BA.debugLine="label = codedivers.wordandroidcsv(869)'menu fich";
_label1 = _codedivers._wordandroidcsv(869);
 //BA.debugLineNum = 91;BA.debugLine="value = \"O\"";
_value1 = "O";
 };
 //BA.debugLineNum = 93;BA.debugLine="TOUCHE(0) = label";
_touche[(int) (0)] = _label1;
 //BA.debugLineNum = 94;BA.debugLine="TOUCHE(1) = value";
_touche[(int) (1)] = _value1;
 //BA.debugLineNum = 95;BA.debugLine="TableViewRaccourci.Items.Add(touche)";
_tableviewraccourci.getItems().Add((Object)(_touche));
 }
};
 //BA.debugLineNum = 97;BA.debugLine="End Sub";
return "";
}
/**
 * Creates the fx, xui, form and table wrappers. This must run before Show or affichage_raccourci,
 * or those fields are still null. Each call replaces the previous instances.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 5;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 6;BA.debugLine="Private fx As JFX";
_fx = new JFX();
 //BA.debugLineNum = 7;BA.debugLine="Private xui As XUI";
_xui = new B4XViewWrapper.XUI();
 //BA.debugLineNum = 8;BA.debugLine="Public MainForm As Form";
_mainform = new Form();
 //BA.debugLineNum = 9;BA.debugLine="Public TableViewRaccourci As TableView";
_tableviewraccourci = new TableViewWrapper();
 //BA.debugLineNum = 10;BA.debugLine="End Sub";
return "";
}
/**
 * Opens the shortcut window at 60% of the main window's width and 80% of its height. For example,
 * a 1000 x 700 main window gives a 600 x 560 window. The order of steps matters: the columns are
 * set before affichage_raccourci runs, since that method addresses columns 0 and 1 by index.
 */
public static String  _show(anywheresoftware.b4j.objects.Form _fr) throws Exception{
Object _data = null;
int _i = 0;
List _col = null;
 //BA.debugLineNum = 13;BA.debugLine="public Sub Show (fr As Form)";
 //BA.debugLineNum = 14;BA.debugLine="MainForm.Initialize(\"MainForm\", main.MainForm.Wid";
_mainform.Initialize(ba,"MainForm",_main._mainform.getWindowWidth()*0.6,_main._mainform.getWindowHeight()*0.8);
 //BA.debugLineNum = 16;BA.debugLine="MainForm.RootPane.LoadLayout(\"LayoutRaccourci\")";
_mainform.getRootPane().LoadLayout(ba,"LayoutRaccourci");
 //BA.debugLineNum = 18;BA.debugLine="MainForm.Title = codedivers.wordandroidcsv(962)";
_mainform.setTitle(_codedivers._wordandroidcsv(962));
 //BA.debugLineNum = 21;BA.debugLine="MainForm.Show";
_mainform.Show();
 //BA.debugLineNum = 23;BA.debugLine="Dim Col As List";
_col = new List();
 //BA.debugLineNum = 24;BA.debugLine="Col.Initialize";
_col.Initialize();
 //BA.debugLineNum = 26;BA.debugLine="Col.Add(codedivers.wordandroidcsv(973))";
_col.Add((Object)(_codedivers._wordandroidcsv(973)));
 //BA.debugLineNum = 27;BA.debugLine="col.Add(codedivers.wordandroidcsv(974))";
_col.Add((Object)(_codedivers._wordandroidcsv(974)));
 //BA.debugLineNum = 28;BA.debugLine="TableViewRaccourci.SetColumns(col)";
_tableviewraccourci.SetColumns(_col);
 //BA.debugLineNum = 29;BA.debugLine="For i = 0 To 1";
{
// Limit 1 covers exactly the two columns added above. Adding a column means raising this limit as
// well.
final int step8 = 1;
final int limit8 = (int) (1);
_i = (int) (0) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8))  ) {
 //BA.debugLineNum = 30;BA.debugLine="TableViewRaccourci.SetColumnSortable(i, True) '";
_tableviewraccourci.SetColumnSortable((int) (_i),__c.True);
 }
};
 //BA.debugLineNum = 33;BA.debugLine="affichage_raccourci";
_affichage_raccourci();
 //BA.debugLineNum = 35;BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds the whole table on every resize so both column widths are recomputed from the current
 * preferred width. The Width and Height arguments are not used; the halves come from getPrefWidth
 * instead.
 */
public static String  _tableviewraccourci_resize(double _width,double _height) throws Exception{
 //BA.debugLineNum = 99;BA.debugLine="Private Sub TableViewRaccourci_Resize (Width As Do";
 //BA.debugLineNum = 100;BA.debugLine="affichage_raccourci 'resize tab raccourci";
_affichage_raccourci();
 //BA.debugLineNum = 101;BA.debugLine="End Sub";
return "";
}
}
