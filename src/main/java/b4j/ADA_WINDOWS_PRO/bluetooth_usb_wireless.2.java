package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;

import b4j.example.cssutils;

import javafx.scene.Node;

public class bluetooth_usb_wireless {
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless", null);
	public static int _minute = 0;
	public static int _seconde = 0;
	public static int _centieme = 0;
	public static int _calcul = 0;
	public static List _lstchecks = null;
	public static PaneWrapper.ConcretePaneWrapper _paneentete = null;
	public static ListViewWrapper _listviewsession = null;
	public static downloaddata _downloaddata = null;
	public static version _version = null;
	public static b4j.ADA_WINDOWS_PRO.codedivers _codedivers = null;
	public static cssutils _cssutils = null;
	public static JFX _fx = null;
/**
 * Builds the list row for the session at downloaddata._session_en_cours and appends it to the list
 * view. Call it once per session, in display order.
 */
public static String  _affichage_des_sessions_telechargeables() throws Exception{
int _hauteurentete = 0;
int _hauteurligne = 0;
PaneWrapper.AnchorPaneWrapper _ligne = null;
CheckboxWrapper _chk = null;
LabelWrapper _lbldate = null;
LabelWrapper _lblcircuit = null;
LabelWrapper _lblpilote = null;
LabelWrapper _lblcategorie = null;
LabelWrapper _lbltesttype = null;
String _meilleurtour = "";
_hauteurentete = Common.DipToCurrent(35);
//en-tete des colonnes, cree avec la premiere session
if (downloaddata._session_en_cours==1) { 
LabelWrapper _enteteSession = new LabelWrapper();
_enteteSession.Initialize(ba,"");
_enteteSession.setTextSize(17.0);
String _motSession = codedivers._wordandroidcsv(426);
_enteteSession.setText(_motSession+" & "+codedivers._wordandroidcsv(239));
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _enteteSession.getObject()),"-fx-alignment","CENTER");
LabelWrapper _enteteDate = new LabelWrapper();
_enteteDate.Initialize(ba,"");
_enteteDate.setTextSize(17.0);
_enteteDate.setText(codedivers._wordandroidcsv(270));
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _enteteDate.getObject()),"-fx-alignment","CENTER");
LabelWrapper _enteteCircuit = new LabelWrapper();
_enteteCircuit.Initialize(ba,"");
_enteteCircuit.setTextSize(17.0);
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _enteteCircuit.getObject()),"-fx-alignment","CENTER");
_enteteCircuit.setText(codedivers._wordandroidcsv(83));
LabelWrapper _entetePilote = new LabelWrapper();
_entetePilote.Initialize(ba,"");
_entetePilote.setTextSize(17.0);
_entetePilote.setTextColor(_fx.Colors.Black);
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _entetePilote.getObject()),"-fx-alignment","CENTER");
_entetePilote.setText(codedivers._wordandroidcsv(127));
LabelWrapper _enteteCategorie = new LabelWrapper();
_enteteCategorie.Initialize(ba,"");
_enteteCategorie.setTextSize(17.0);
_enteteCategorie.setText(codedivers._wordandroidcsv(272));
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _enteteCategorie.getObject()),"-fx-alignment","CENTER");
LabelWrapper _enteteTest = new LabelWrapper();
_enteteTest.Initialize(ba,"");
_enteteTest.setTextSize(17.0);
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _enteteTest.getObject()),"-fx-alignment","CENTER");
_enteteTest.setText(codedivers._wordandroidcsv(128));
// Each column is a sixth of the list view's preferred width. With a width of 600, columns start at
// 0, 100, 200 and so on, each 100 wide. The row cells below use the same split so they line up
// with these headers.
_paneentete.AddNode(_enteteSession.getObject(),30.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurentete);
_paneentete.AddNode(_enteteDate.getObject(),_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurentete);
_paneentete.AddNode(_enteteCircuit.getObject(),2.0*_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurentete);
_paneentete.AddNode(_entetePilote.getObject(),3.0*_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurentete);
_paneentete.AddNode(_enteteCategorie.getObject(),4.0*_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurentete);
_paneentete.AddNode(_enteteTest.getObject(),5.0*_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurentete);
_paneentete.setVisible(true);
 };
//ligne de la session en cours
_hauteurligne = Common.DipToCurrent(35);
_ligne = new PaneWrapper.AnchorPaneWrapper();
_ligne.Initialize(ba,"");
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _ligne.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent));
_chk = new CheckboxWrapper();
// All row checkboxes share the event name "chk", so one handler serves every row.
_chk.Initialize(ba,"chk");
_chk.setTextSize(17.0);
_chk.setText(BA.NumberToString(downloaddata._session_en_cours));
_chk.setTextColor(_fx.Colors.White);
// Every row's checkbox is kept, including disabled ones, so a position in _lstchecks matches the
// row at the same position in the list view.
_lstchecks.Add(_chk.getObject());
_lbldate = new LabelWrapper();
_lbldate.Initialize(ba,"");
_lbldate.setTextSize(18.0);
// HeureSession and MinuteSession must parse as numbers, or Double.parseDouble throws. NumberFormat
// pads to two integer digits, so an hour of 9 and a minute of 5 display as 09:05.
_lbldate.setText(downloaddata._tableau_session[downloaddata._session_en_cours].DaySession+"/"+downloaddata._tableau_session[downloaddata._session_en_cours].MonthSession+"/"+downloaddata._tableau_session[downloaddata._session_en_cours].YearSession+" "+Common.NumberFormat(Double.parseDouble(downloaddata._tableau_session[downloaddata._session_en_cours].HeureSession),2,1)+":"+Common.NumberFormat(Double.parseDouble(downloaddata._tableau_session[downloaddata._session_en_cours].MinuteSession),2,1));
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lbldate.getObject()),"-fx-alignment","CENTER");
_lblcircuit = new LabelWrapper();
_lblcircuit.Initialize(ba,"");
_lblcircuit.setTextSize(18.0);
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lblcircuit.getObject()),"-fx-alignment","CENTER");
_lblcircuit.setText(downloaddata._tableau_session[downloaddata._session_en_cours].Name_circuit_Reel);
_lblpilote = new LabelWrapper();
_lblpilote.Initialize(ba,"");
_lblpilote.setTextSize(18.0);
_lblpilote.setTextColor(_fx.Colors.Black);
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lblpilote.getObject()),"-fx-alignment","CENTER");
_lblpilote.setText(downloaddata._tableau_session[downloaddata._session_en_cours].Name_pilote);
_lblcategorie = new LabelWrapper();
_lblcategorie.Initialize(ba,"");
_lblcategorie.setTextSize(18.0);
_lblcategorie.setText(downloaddata._categorie);
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lblcategorie.getObject()),"-fx-alignment","CENTER");
_lbltesttype = new LabelWrapper();
_lbltesttype.Initialize(ba,"");
_lbltesttype.setTextSize(18.0);
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lbltesttype.getObject()),"-fx-alignment","CENTER");
_lbltesttype.setText(downloaddata._testtype);
// A session with no laps cannot be selected. It is shown greyed, with its number in red.
if (downloaddata._tableau_session[downloaddata._session_en_cours].Number_Lap_session==0) { 
//session sans tour : non selectionnable
_meilleurtour = codedivers._wordandroidcsv(54);
_chk.setEnabled(false);
_chk.setTextColor(_fx.Colors.Red);
_lbldate.setTextColor(_fx.Colors.DarkGray);
_lblcircuit.setTextColor(_fx.Colors.DarkGray);
_lblpilote.setTextColor(_fx.Colors.DarkGray);
_lblcategorie.setTextColor(_fx.Colors.DarkGray);
_lbltesttype.setTextColor(_fx.Colors.DarkGray);
 }else if (version._type_chrono.equals("ADSGPS") && downloaddata._tableau_session[downloaddata._session_en_cours].Type_circuit_ADSGPS>1) { 
_meilleurtour = "Not available";
_chk.setEnabled(false);
 }else {
//meilleur tour en centiemes -> m's''cc
_calcul = downloaddata._tableau_session[downloaddata._session_en_cours].Best_lap_session;
_centieme = _calcul%100;
_minute = (int) (_calcul/6000.0);
_seconde = _calcul-6000*_minute;
_seconde = (int) (_seconde/100.0);
// The best lap is followed by a tab and the lap count.
_meilleurtour = BA.NumberToString(_minute)+"'"+Common.NumberFormat(_seconde,2,1)+"''"+Common.NumberFormat(_centieme,2,1)+"\t  "+BA.NumberToString(downloaddata._tableau_session[downloaddata._session_en_cours].Number_Lap_session);
// Sessions already downloaded stay checked but disabled, so they can be neither unchecked nor
// fetched again.
if (downloaddata._verification_si_session_existante()) { 
//session deja telechargee
_chk.setChecked(true);
_chk.setEnabled(false);
_chk.setTextColor(_fx.Colors.DarkGray);
_lbldate.setTextColor(_fx.Colors.DarkGray);
_lblcircuit.setTextColor(_fx.Colors.DarkGray);
_lblpilote.setTextColor(_fx.Colors.DarkGray);
_lblcategorie.setTextColor(_fx.Colors.DarkGray);
_lbltesttype.setTextColor(_fx.Colors.DarkGray);
 }else {
_chk.setChecked(false);
_chk.setEnabled(true);
_chk.setTextColor(_fx.Colors.Black);
_lbldate.setTextColor(_fx.Colors.Black);
_lblcircuit.setTextColor(_fx.Colors.Black);
_lblpilote.setTextColor(_fx.Colors.Black);
_lblcategorie.setTextColor(_fx.Colors.Black);
_lbltesttype.setTextColor(_fx.Colors.Black);
 };
 };
// This replaces the text set earlier, so the checkbox shows the session number, then the best lap
// or the reason it is unavailable.
_chk.setText(BA.NumberToString(downloaddata._session_en_cours)+"\t\t"+_meilleurtour);
// The checkbox is inset by 10 dip and narrowed by the same amount, so it still ends at the first
// column boundary.
_ligne.AddNode(_chk.getObject(),Common.DipToCurrent(10),0.0,_listviewsession.getPrefWidth()/6.0-Common.DipToCurrent(10),_hauteurligne);
_ligne.AddNode(_lbldate.getObject(),_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurligne);
_ligne.AddNode(_lblcircuit.getObject(),2.0*_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurligne);
_ligne.AddNode(_lblpilote.getObject(),3.0*_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurligne);
_ligne.AddNode(_lblcategorie.getObject(),4.0*_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurligne);
_ligne.AddNode(_lbltesttype.getObject(),5.0*_listviewsession.getPrefWidth()/6.0,0.0,_listviewsession.getPrefWidth()/6.0,_hauteurligne);
// Rows appear in the order this method is called.
_listviewsession.getItems().Add(_ligne.getObject());
return "";
}
/**
 * Any stream error ends the connection.
 */
public static String _astream_error() throws Exception{
_deconnection();
return "";
}
}
