/*
 * Shows a modal text-entry window and returns what the user typed, or an empty string when the
 * user cancels. A caller first runs _process_globals to create the form and control wrappers, then
 * calls _inputbox, which loads the layout into the form, fills in the title and starting text, and
 * blocks in ShowAndWait. The two button handlers are the only code here that closes the form, and
 * each writes the shared static _result first; _inputbox reads it once ShowAndWait returns. All
 * state is static, so every call reuses the same form, controls and result.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;

public class custominputbox {
/**
 * Single instance through which the handlers and _inputbox reach the static fields; it carries no
 * state of its own.
 */
public static custominputbox mostCurrent = new custominputbox();
/**
 * Runtime context for this module, handed to Form.Initialize and LoadLayout in _inputbox.
 */
public static BA ba;
static {
		ba = new anywheresoftware.b4j.objects.FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.custominputbox", null);
        ba.loadHtSubs(custominputbox.class);
        // The SHELL event and then the CREATE event, which carries the module's full name and the
        // context, are raised only when the context class name ends in ShellBA; with any other
        // context class the block ends after loading the subs.
        if (ba.getClass().getName().endsWith("ShellBA")) {
                ba.raiseEvent2(null, true, "SHELL", false);
		        ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.custominputbox", ba);
		}
}
       
/**
 * Returns the class object rather than an instance, since every member used here is static.
 */
public static Class<?> getObject() {
		return custominputbox.class;
	}

public static anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
/**
 * The two buttons, the text field and the form are null until _process_globals creates them, so
 * _inputbox would throw if it were called first.
 */
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonannuler = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttonvalider = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _textfieldinputbox = null;
public static anywheresoftware.b4j.objects.Form _frm = null;
/**
 * Text handed from the button handlers to _inputbox; it is reset to "" before each showing, so it
 * never carries over a previous answer.
 */
public static String _result = "";
/**
 * References to the program's other modules; none of them is assigned or read in this module.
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
public static b4j.ADA_WINDOWS_PRO.httputils2service _httputils2service = null;
public static b4j.ADA_WINDOWS_PRO.b4xcollections _b4xcollections = null;
public static b4j.ADA_WINDOWS_PRO.xuiviewsutils _xuiviewsutils = null;
/**
 * Cancel: clears _result and closes the form, which lets ShowAndWait in _inputbox return with
 * nothing to hand back.
 */
public static String  _buttonannuler_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
mostCurrent._result = "";
mostCurrent._frm.Close();
return "";
}
/**
 * Validate: copies the field's current text into _result before closing, because _inputbox reads
 * _result only after the form is gone.
 */
public static String  _buttonvalider_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
mostCurrent._result = mostCurrent._textfieldinputbox.getText();
mostCurrent._frm.Close();
return "";
}
/**
 * Builds and shows a dialog of the given width and height and waits for it to close, with init as
 * the field's starting text. typecar is compared case-sensitively with "NUMBER": only that exact
 * value turns on digit filtering, and any other value, including "number", returns the text
 * untouched.
 */
public static String  _inputbox(String _title,int _larg,int _haut,String _typecar,String _init) throws Exception{
String _str1 = "";
String _str2 = "";
String _result2 = "";
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
_str1 = "";
_str2 = "";
_result2 = "";
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// Re-initializing the same Form on each call gives a fresh window whose initial title "InputBox"
// is replaced by setTitle below.
mostCurrent._frm.Initialize(mostCurrent.ba,"InputBox",_larg,_haut);
mostCurrent._frm.getRootPane().LoadLayout(mostCurrent.ba,"LayoutInputBox");
mostCurrent._frm.setAlwaysOnTop(anywheresoftware.b4a.keywords.Common.True);
// Cleared before showing, so if the form closes without the validate handler running, the caller
// gets "".
mostCurrent._result = "";
mostCurrent._textfieldinputbox.setText(_init);
mostCurrent._frm.setTitle(_title);
mostCurrent._buttonvalider.setMouseCursor(mostCurrent._fx.Cursors.HAND);
mostCurrent._buttonannuler.setMouseCursor(mostCurrent._fx.Cursors.HAND);
// Blocks until the form is closed; only after this does _result hold the user's choice.
mostCurrent._frm.ShowAndWait();
if ((_typecar).equals("NUMBER")) {
// keep only digits and whitespace from the entered text
_str1 = "[0-9\\s]";
// Each match is one character from the class of digits and whitespace; for input "12,5 km" the
// matches are 1, 2, 5 and the space, so the result is "125 ", with the comma and letters dropped
// and the space kept.
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher(_str1,mostCurrent._result);
while (_m.Find()) {
_result2 = _result2+_m.getMatch();
 }
 }else {
// Any type other than NUMBER passes the text through as it is, the empty string included.
_result2 = mostCurrent._result;
 }
return _result2;
}
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_buttonannuler = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttonvalider = new anywheresoftware.b4j.objects.ButtonWrapper();
_textfieldinputbox = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_frm = new anywheresoftware.b4j.objects.Form();
_result = "";
return "";
}
/**
 * Handler for the field's action event; it does nothing, so the form stays open and _result is
 * unchanged when this event fires.
 */
public static String  _textfieldinputbox_action() throws Exception{
return "";
}
/**
 * Text-change handler; it neither checks nor changes the typed text, so the NUMBER filtering
 * happens only after the dialog closes.
 */
public static String  _textfieldinputbox_textchanged(String _old,String _new) throws Exception{
return "";
}
}
