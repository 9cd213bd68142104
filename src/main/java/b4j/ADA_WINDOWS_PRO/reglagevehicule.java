/*
 * Shows, edits and stores a settings sheet attached to the current session: 81 label/value rows
 * plus a final row that holds the sheet's file name. _show opens the form and loads the row
 * labels, weather values and any sheet already saved for the session into shared static state. The
 * list view's resize handler then builds the rows through _affichage_commun, which the Open button
 * also calls. Each row exists both as a pair of text fields in _edit0/_edit1 and as a String[2]
 * entry in _list_info, and the save handlers copy the fields back into _list_info before writing
 * it as a semicolon-separated CSV. Validate writes a per-session copy and a named copy, Share
 * writes to a folder the user picks, and Delete removes both copies.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.FileChooserWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import javafx.scene.Node;

/**
 * All state is static and shared by the handlers, so there is a single sheet and form at a time.
 */
public class reglagevehicule {
	public static reglagevehicule mostCurrent = new reglagevehicule();
	/**
	 * Raises this module's events and owns the views it initializes.
	 */
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.reglagevehicule", null);
	
public static Common __c;
public static JFX _fx;
public static Form _mainform;
public static StringUtils _su;
public static Msgboxes _msg;
/**
 * Row labels, one per sheet row 0 to 80, read from VisualDataV2GeneralSetup_intitule.csv in _show
 * and rebuilt from the label fields on every save.
 */
public static List _liste_intitule;
/**
 * Sheet rows as String[2] {label, value}: indices 0 to 80 mirror the displayed rows and index 81
 * is {"Name list", file name}; a size above 81 is what marks a complete sheet.
 */
public static List _list_info;
/**
 * Label field of each row, 81 entries created in _process_globals and re-initialized on every
 * rebuild.
 */
public static TextInputControlWrapper.TextFieldWrapper[] _edit0;
/**
 * Value field of each row, with the same indexing as _edit0.
 */
public static TextInputControlWrapper.TextFieldWrapper[] _edit1;
/**
 * Weather values read from lines of meteo.txt in _show and shown in rows 73 to 76 of a new sheet.
 */
public static String _meteo_temperature;
public static String _meteo_pression;
public static String _meteo_humide;
public static String _meteo_secs;
/**
 * Session the sheet belongs to; its namefolder selects the data folder, and its pilot, track,
 * date, time, championship and category fill rows 1 to 5.
 */
public static choixsession._session_ _session;
/**
 * File name of the sheet including ".csv", used as the save name and, without the extension, as
 * the window title.
 */
public static String _name_de_la_liste;
/**
 * Each row of the sheet, and the optional comment block, is one AnchorPane item of this list view.
 */
public static ListViewWrapper _listviewreglagevehicule;
public static ButtonWrapper _buttonouvrir;
public static ButtonWrapper _buttonpartager;
public static ButtonWrapper _buttonvalider;
public static ButtonWrapper _buttonsupprimer;
public static dateutils _dateutils;
public static cssutils _cssutils;
public static main _main;
public static analyse_comparaison_pneu _analyse_comparaison_pneu;
public static evolution_pneu_choix_session _evolution_pneu_choix_session;
public static courbe _courbe;
public static comparaisonsetting_choix_session _comparaisonsetting_choix_session;
public static evolution_session _evolution_session;
public static gestionmenuaction _gestionmenuaction;
public static algorithme_graphique _algorithme_graphique;
public static amplitudegraphique _amplitudegraphique;
public static analysebargraphe _analysebargraphe;
public static analysecomparelap _analysecomparelap;
public static analysegearbox _analysegearbox;
public static analyselambda _analyselambda;
public static analyseminmax _analyseminmax;
public static analysepartielsdelasession _analysepartielsdelasession;
public static analysepower _analysepower;
public static analysespeed _analysespeed;
public static analysetpspartiels _analysetpspartiels;
public static analysexygraph _analysexygraph;
public static bluetooth_usb_wireless _bluetooth_usb_wireless;
public static calcul_session_et_graphe _calcul_session_et_graphe;
public static can_solution_f _can_solution_f;
public static canaux _canaux;
public static canauxchoixpneu _canauxchoixpneu;
public static canauxmathematique _canauxmathematique;
public static canbus _canbus;
public static choixsession _choixsession;
public static circuitbdalfano _circuitbdalfano;
public static circuitprofessionnelalfano _circuitprofessionnelalfano;
public static codedivers _codedivers;
public static commandes_download _commandes_download;
public static comparaisonsetting _comparaisonsetting;
public static csvsession _csvsession;
public static curseur _curseur;
public static custominputbox _custominputbox;
public static deltapro _deltapro;
public static detailsession _detailsession;
public static disposition_graphique _disposition_graphique;
public static downloaddata _downloaddata;
public static downloadimagepersonnalise _downloadimagepersonnalise;
public static downloadupdatealfano6 _downloadupdatealfano6;
public static downloadupdatealfano7 _downloadupdatealfano7;
public static downloadupdatelegend _downloadupdatelegend;
public static filtresessionmultiinputlist _filtresessionmultiinputlist;
public static formutils _formutils;
public static gestionaffichagecourse _gestionaffichagecourse;
public static gestionpartielsvirtuels _gestionpartielsvirtuels;
public static gforce _gforce;
public static googleearth _googleearth;
public static histogramme _histogramme;
public static importationsessionadaclassique _importationsessionadaclassique;
public static importicone _importicone;
public static listdriver _listdriver;
public static modifiercircuit _modifiercircuit;
public static modifiercircuitmanuellement _modifiercircuitmanuellement;
public static mouvement _mouvement;
public static newautoalfanowireless _newautoalfanowireless;
public static raccourci _raccourci;
public static reglagecategorie _reglagecategorie;
public static reglagechampionnat _reglagechampionnat;
public static reglagetypecourse _reglagetypecourse;
public static rolling_theorique_lap _rolling_theorique_lap;
public static saveparametre _saveparametre;
public static suppressionpartieloulap _suppressionpartieloulap;
public static tableauvirtuel _tableauvirtuel;
public static tempslapsecteur _tempslapsecteur;
public static version _version;
public static video_synchonisation _video_synchonisation;
public static videocourbe _videocourbe;
public static videopleinecran _videopleinecran;
public static wirelessauto _wirelessauto;
public static httputils2service _httputils2service;
public static b4xcollections _b4xcollections;
public static xuiviewsutils _xuiviewsutils;

static {
// Registers this module's event subs with the BA; under a shell BA it also raises the SHELL and
// CREATE events.
ba.loadHtSubs(reglagevehicule.class);
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.reglagevehicule", ba);
}
// Only resets the fields; the working objects are created in _process_globals.
__c = null;
_fx = null;
_mainform = null;
_su = null;
_msg = null;
_liste_intitule = null;
_list_info = null;
_edit0 = null;
_edit1 = null;
_meteo_temperature = "";
_meteo_pression = "";
_meteo_humide = "";
_meteo_secs = "";
_session = null;
_name_de_la_liste = "";
_listviewreglagevehicule = null;
_buttonouvrir = null;
_buttonpartager = null;
_buttonvalider = null;
_buttonsupprimer = null;
_dateutils = null;
_cssutils = null;
_main = null;
_analyse_comparaison_pneu = null;
_evolution_pneu_choix_session = null;
_courbe = null;
_comparaisonsetting_choix_session = null;
_evolution_session = null;
_gestionmenuaction = null;
_algorithme_graphique = null;
_amplitudegraphique = null;
_analysebargraphe = null;
_analysecomparelap = null;
_analysegearbox = null;
_analyselambda = null;
_analyseminmax = null;
_analysepartielsdelasession = null;
_analysepower = null;
_analysespeed = null;
_analysetpspartiels = null;
_analysexygraph = null;
_bluetooth_usb_wireless = null;
_calcul_session_et_graphe = null;
_can_solution_f = null;
_canaux = null;
_canauxchoixpneu = null;
_canauxmathematique = null;
_canbus = null;
_choixsession = null;
_circuitbdalfano = null;
_circuitprofessionnelalfano = null;
_codedivers = null;
_commandes_download = null;
_comparaisonsetting = null;
_csvsession = null;
_curseur = null;
_custominputbox = null;
_deltapro = null;
_detailsession = null;
_disposition_graphique = null;
_downloaddata = null;
_downloadimagepersonnalise = null;
_downloadupdatealfano6 = null;
_downloadupdatealfano7 = null;
_downloadupdatelegend = null;
_filtresessionmultiinputlist = null;
_formutils = null;
_gestionaffichagecourse = null;
_gestionpartielsvirtuels = null;
_gforce = null;
_googleearth = null;
_histogramme = null;
_importationsessionadaclassique = null;
_importicone = null;
_listdriver = null;
_modifiercircuit = null;
_modifiercircuitmanuellement = null;
_mouvement = null;
_newautoalfanowireless = null;
_raccourci = null;
_reglagecategorie = null;
_reglagechampionnat = null;
_reglagetypecourse = null;
_rolling_theorique_lap = null;
_saveparametre = null;
_suppressionpartieloulap = null;
_tableauvirtuel = null;
_tempslapsecteur = null;
_version = null;
_video_synchonisation = null;
_videocourbe = null;
_videopleinecran = null;
_wirelessauto = null;
_httputils2service = null;
_b4xcollections = null;
_xuiviewsutils = null;
}

public static Class<?> getObject() {
return reglagevehicule.class;
}

/**
 * Rebuilds the list view from scratch. With "nouveau" it appends 81 new rows and then the name row
 * to _list_info, which must be empty beforehand. With "charger" it reads rows 0 to 81 from
 * _list_info, which must already hold them. Example: a new sheet for a session dated d at 14:30
 * with pilot P is named "d 14h30 P.csv".
 */
public static String  _affichage_commun(String _mode) throws Exception{
PaneWrapper.AnchorPaneWrapper _anchorpane = null;
TextInputControlWrapper.TextFieldWrapper _edittext = null;
LabelWrapper _label_commentaire = null;
PaneWrapper.AnchorPaneWrapper _commentaire = null;
List _list_commentaire = null;
String[] _commentaire_session = null;
String[] _ligne = null;
int _i = 0;
// Clearing first stops items from an earlier build stacking up when the list is resized or another
// sheet is opened.
_listviewreglagevehicule.getItems().Clear();
// Session comment, shown above the settings when present
if (__c.File.Exists(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"commentaire.csv")) { 
// Two items are added here: a read-only black header field whose text comes from
// _codedivers._wordandroidcsv(49), then a grey label holding the first field of the first row of
// commentaire.csv.
_commentaire = new PaneWrapper.AnchorPaneWrapper();
_commentaire.Initialize(ba,"");
_edittext = new TextInputControlWrapper.TextFieldWrapper();
_edittext.Initialize(ba,"");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edittext.getObject()))),"-fx-font-size",__c.NumberToString(18));
_edittext.setText(_codedivers._wordandroidcsv(49));
_edittext.setEditable(__c.False);
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _edittext.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Black));
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edittext.getObject()))),"-fx-alignment","CENTER");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edittext.getObject()))),"-fx-text-fill","white");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edittext.getObject()))),"-fx-font-style","italic");
// Widths are taken from the list's preferred width at build time, which is why the resize handler
// rebuilds every row.
_commentaire.AddNode((javafx.scene.Node)(_edittext.getObject()),0,0,_listviewreglagevehicule.getPrefWidth()-40,0);
_listviewreglagevehicule.getItems().Add((Object)(_commentaire.getObject()));
_commentaire = new PaneWrapper.AnchorPaneWrapper();
_commentaire.Initialize(ba,"");
_list_commentaire = new List();
_commentaire_session = new String[(int) (0)];
java.util.Arrays.fill(_commentaire_session,"");
// Comma-separated, unlike the semicolon-separated sheets; the file must hold at least one row,
// because Get(0) is read next.
_list_commentaire = _su.LoadCSV(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"commentaire.csv",BA.ObjectToChar(","));
_commentaire_session = (String[])(_list_commentaire.Get((int) (0)));
_label_commentaire = new LabelWrapper();
_label_commentaire.Initialize(ba,"");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_label_commentaire.getObject()))),"-fx-alignment","CENTER");
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _label_commentaire.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.From32Bit((int) (0xff4b4b4b))));
// The CRLF before and after the text pads the label by one line above and below.
_label_commentaire.setText(""+__c.CRLF+_commentaire_session[(int) (0)]+__c.CRLF);
_label_commentaire.setTextSize(16);
_label_commentaire.setTextColor(_fx.Colors.White);
_commentaire.AddNode((javafx.scene.Node)(_label_commentaire.getObject()),0,0,_listviewreglagevehicule.getPrefWidth()-40,0);
_listviewreglagevehicule.getItems().Add((Object)(_commentaire.getObject()));
 };
{
// Rows 0 to 80 inclusive, 81 rows, matching the 81 fields in each of _edit0 and _edit1.
final int step34 = 1;
final int limit34 = (int) (80);
for (_i = (int) (0) ;(step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34) ;_i = ((int)(0 + _i + step34))  ) {
_anchorpane = new PaneWrapper.AnchorPaneWrapper();
_anchorpane.Initialize(ba,"");
// Starts as {"", ""}, so a new row's value stays empty unless one of the cases below fills it.
_ligne = new String[(int) (2)];
java.util.Arrays.fill(_ligne,"");
// Re-initializing replaces the JavaFX control, so typed text is lost; the resize handler copies
// the values into _list_info before calling this method.
_edit0[_i].Initialize(ba,"");
_edit1[_i].Initialize(ba,"");
// These indices are section headers with no value field
if ((_i!=0 && _i!=7 && _i!=18 && _i!=22 && _i!=29 && _i!=34 && _i!=44 && _i!=54 && _i!=66 && _i!=69 && _i!=72 && _i!=77)) { 
// Data row: a grey label field on the left half and a value field on the right half.
_edit0[_i].Initialize(ba,"");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edit0[_i].getObject()))),"-fx-font-size",__c.NumberToString(18));
_edit0[_i].setText(" "+BA.ObjectToString(_liste_intitule.Get(_i)));
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edit0[_i].getObject()))),"-fx-alignment","CENTER-LEFT");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edit0[_i].getObject()))),"-fx-text-fill","white");
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _edit0[_i].getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.From32Bit((int) (0xff4b4b4b))));
// In charger mode _ligne becomes the stored array itself, so the writes at the end of this branch
// update _list_info in place.
if (_mode.equals("charger")) { 
_ligne = (String[])(_list_info.Get(_i));};
// Rows 1 to 5 come from the session and their label is read-only
if (_i==1) { 
_edit1[_i].setText(_session.pilote);
_edit0[_i].setEditable(__c.False);
 }else if(_i==2) { 
_edit1[_i].setText(_session.track);
_edit0[_i].setEditable(__c.False);
 }else if(_i==3) { 
_edit1[_i].setText(_session.date+" "+_session.heure_minute);
_edit0[_i].setEditable(__c.False);
 }else if(_i==4) { 
_edit1[_i].setText(_session.championnat);
_edit0[_i].setEditable(__c.False);
 }else if(_i==5) { 
_edit1[_i].setText(_session.categorie);
_edit0[_i].setEditable(__c.False);
 }else if((_mode.equals("nouveau")) && (_i==73) && (_session.meteo.equals("") == false)) { 
// A null value is replaced by an empty string before display.
if (_meteo_temperature== null) { 
_meteo_temperature = "";};
_edit1[_i].setText(_meteo_temperature);
_edit0[_i].setEnabled(__c.True);
 }else if((_mode.equals("nouveau")) && (_i==74) && (_session.meteo.equals("") == false)) { 
if (_meteo_pression== null) { 
_meteo_pression = "";};
_edit1[_i].setText(_meteo_pression);
_edit0[_i].setEnabled(__c.True);
 }else if((_mode.equals("nouveau")) && (_i==75) && (_session.meteo.equals("") == false)) { 
if (_meteo_humide== null) { 
_meteo_humide = "";};
_edit1[_i].setText(_meteo_humide);
_edit0[_i].setEnabled(__c.True);
 }else if((_mode.equals("nouveau")) && (_i==76) && (_session.meteo.equals("") == false)) { 
if (_meteo_secs== null) { 
_meteo_secs = "";};
_edit1[_i].setText(_meteo_secs);
_edit0[_i].setEnabled(__c.True);
 }else {
// Every other row, and rows 73 to 76 without weather data, shows the stored value in charger mode
// and an empty string in nouveau mode.
_edit1[_i].setText(_ligne[(int) (1)]);
_edit0[_i].setEnabled(__c.True);
 };
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edit1[_i].getObject()))),"-fx-font-size",__c.NumberToString(18));
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edit1[_i].getObject()))),"-fx-text-fill","white");
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _edit1[_i].getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.From32Bit((int) (0xff4b4b4b))));
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edit1[_i].getObject()))),"-fx-alignment","CENTER-LEFT");
_edit1[_i].setPromptText(_codedivers._wordandroidcsv(429));
// Only rows 1 to 5 made their label read-only, so only those rows get italic labels.
if (_edit0[_i].getEditable()==__c.False) { 
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edit0[_i].getObject()))),"-fx-font-style","italic");
 };
// The label spans 0 to 49% of the width minus 40, and the value starts at 51%; for a 1000 px list
// that gives 0 to 450 and 510 to 960.
_anchorpane.AddNode((javafx.scene.Node)(_edit0[_i].getObject()),0,0,_listviewreglagevehicule.getPrefWidth()*0.49-40,0);
_anchorpane.AddNode((javafx.scene.Node)(_edit1[_i].getObject()),_listviewreglagevehicule.getPrefWidth()*0.51,0,_listviewreglagevehicule.getPrefWidth()*0.49-40,0);
// Records the texts as shown, which for rows 1 to 5 are the session values rather than whatever
// was stored.
_ligne[(int) (0)] = _edit0[_i].getText();
_ligne[(int) (1)] = _edit1[_i].getText();
 }else {
// Header row: a single full-width black, centered, italic field holding only the label; a new
// sheet stores an empty value for it.
_edit0[_i].Initialize(ba,"");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edit0[_i].getObject()))),"-fx-font-size",__c.NumberToString(18));
_edit0[_i].setText(" "+BA.ObjectToString(_liste_intitule.Get(_i)));
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _edit0[_i].getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Black));
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edit0[_i].getObject()))),"-fx-alignment","CENTER");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edit0[_i].getObject()))),"-fx-text-fill","white");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_edit0[_i].getObject()))),"-fx-font-style","italic");
_anchorpane.AddNode((javafx.scene.Node)(_edit0[_i].getObject()),0,0,_listviewreglagevehicule.getPrefWidth()-40,0);
_ligne[(int) (0)] = _edit0[_i].getText();
_ligne[(int) (1)] = "";
 };
_listviewreglagevehicule.getItems().Add((Object)(_anchorpane.getObject()));
// Only a new sheet appends rows; in charger mode _list_info keeps its size, so the name row stays
// at index 81.
if (_mode.equals("nouveau")) { 
_list_info.Add((Object)(_ligne));};
__c.LogImpl("0110821599",_edit0[_i].getText(),(int) (0));
 }
};
if (_mode.equals("nouveau")) { 
// The colon in the time is replaced by 'h', for example 14:30 becomes 14h30, giving a name such as
// "d 14h30 P.csv".
_name_de_la_liste = _session.date+" "+_session.heure_minute.replace(":","h")+" "+_session.pilote+".csv";
 }else {
// Row 81 holds the list name
_name_de_la_liste = ((String[])(_list_info.Get((int) (81))))[(int) (1)];
 };
__c.LogImpl("0110821609",_name_de_la_liste,(int) (0));
if (_mode.equals("nouveau")) { 
// Appended after rows 0 to 80, so it lands at index 81, where the other handlers read and write
// the name.
_list_info.Add((Object)(new String[]{"Name list",_name_de_la_liste}));};
// The title drops the extension, so "d 14h30 P.csv" is shown as "d 14h30 P".
_mainform.setTitle(_name_de_la_liste.replace(".csv",""));
return "";
}
/**
 * Open: lets the user pick one of the sheets saved in the VisualDataV2GeneralSetup folder and
 * displays it. Any index below 0 leaves everything unchanged. The name picked here is replaced by
 * the one stored in row 81 when the sheet is displayed.
 */
public static String  _buttonouvrir_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
List _liste = null;
int _index = 0;
_liste = new List();
_index = 0;
_liste = __c.File.ListFiles(__c.File.DirData("ADA PRO SOFTWARE")+"/VisualDataV2GeneralSetup");
_index = _fx.InputList(_mainform,_liste,_codedivers._wordandroidcsv(352),_codedivers._wordandroidcsv(140),(int) (-1));
if (_index>=0) { 
_name_de_la_liste = BA.ObjectToString(_liste.Get(_index));
// Semicolon-separated, matching how the save handlers write sheets; the file must hold at least 82
// rows, because the display reads index 81.
_list_info = _su.LoadCSV(__c.File.DirData("ADA PRO SOFTWARE")+"/VisualDataV2GeneralSetup",_name_de_la_liste,BA.ObjectToChar(";"));
_affichage_commun("charger");
 };
return "";
}
/**
 * Share: saves the current field values as a sheet in a folder the user picks and remembers that
 * folder for the next time.
 */
public static String  _buttonpartager_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
FileChooserWrapper _fc = null;
String _chemin = "";
String _folderpath = "";
String _filename = "";
String[] _ligne = null;
int _i = 0;
_fc = new FileChooserWrapper();
_fc.Initialize();
_chemin = "";
// Starts in the last used folder if it still exists; otherwise it starts in the working directory,
// or in "D:\" when that property is missing.
if (__c.File.Exists(__c.File.GetFileParent(_main._path_client),__c.File.GetName(_main._path_client))) { 
_fc.setInitialDirectory(_main._path_client);
 }else {
_fc.setInitialDirectory(__c.GetSystemProperty("user.dir","D:\\"));
 };
_fc.SetExtensionFilter("csv",__c.ArrayToList((Object[])(new String[]{"*.csv","*.csv"})));
_fc.setTitle(_codedivers._wordandroidcsv(351));
_fc.setInitialFileName(_name_de_la_liste);
// When no file is chosen the path is empty, _getfilepath returns "" and the check below skips
// saving.
_chemin = _fc.ShowSave(_mainform);
__c.LogImpl("0111149077",_chemin,(int) (0));
_folderpath = "";
_filename = "";
_filename = _getfilename(_chemin);
_folderpath = _getfilepath(_chemin);
__c.LogImpl("0111149085",_folderpath,(int) (0));
__c.LogImpl("0111149086",_filename,(int) (0));
if (_folderpath.equals("")==__c.False) { 
_main._path_client = _folderpath;
// The chosen folder becomes _main._path_client and is also written to
// chemin_acces_defaut_client.txt.
__c.File.WriteString(__c.File.DirData("ADA PRO SOFTWARE"),"chemin_acces_defaut_client.txt",_main._path_client);
_ligne = new String[(int) (0)];
java.util.Arrays.fill(_ligne,"");
// The chosen file name goes into row 81, so reopening the shared file shows that name as the
// title.
_ligne = (String[])(_list_info.Get((int) (81)));
_ligne[(int) (1)] = _filename;
_list_info.Set((int) (81),(Object)(_ligne));
// Labels are rebuilt from the label fields, so edited labels are kept in memory; Validate is the
// handler that writes them to the label file.
_liste_intitule.Clear();
{
final int step17 = 1;
final int limit17 = (int) (80);
for (_i = (int) (0) ;(step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17) ;_i = ((int)(0 + _i + step17)) ) {
_ligne = new String[(int) (0)];
java.util.Arrays.fill(_ligne,"");
// The stored array is reused, so header rows also receive their current label text and an empty
// value.
_ligne = (String[])(_list_info.Get(_i));
_ligne[(int) (0)] = _edit0[_i].getText();
_ligne[(int) (1)] = _edit1[_i].getText();
_list_info.Set(_i,(Object)(_ligne));
_liste_intitule.Add((Object)(_ligne[(int) (0)]));
 }
};
// Written only to the chosen folder; the per-session and named copies are left as they were.
_su.SaveCSV(_folderpath,_filename,BA.ObjectToChar(";"),_list_info);
 };
return "";
}
/**
 * Delete: after confirmation, removes the session's sheet and its named copy in the
 * VisualDataV2GeneralSetup folder, then closes the form.
 */
public static String  _buttonsupprimer_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
_msg.setDialogType("QUESTION");
// -1 is the positive answer
if (_msg.Show2(_codedivers._wordandroidcsv(350)+" '"+_name_de_la_liste.replace(".csv","")+"'",_codedivers._wordandroidcsv(60),_codedivers._wordandroidcsv(40),_codedivers._wordandroidcsv(42),"")==-1) { 
__c.File.Delete(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"VisualDataV2GeneralSetup.csv");
__c.File.Delete(__c.File.DirData("ADA PRO SOFTWARE")+"/VisualDataV2GeneralSetup",_name_de_la_liste);
// Hides the same overlay as _mainform_closed before the form closes.
_courbe._panecouvrement.setVisible(__c.False);
_mainform.Close();
 };
return "";
}
/**
 * Validate: asks for a name, copies every field into _list_info, writes the sheet twice and then
 * the label list, and closes the form. An empty answer returns without saving anything. Example:
 * "Test 10:30" is stored as "Test 10_30.csv".
 */
public static String  _buttonvalider_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
String _nombre = "";
String[] _ligne = null;
int _i = 0;
_nombre = "";
_nombre = _custominputbox._inputbox(_codedivers._wordandroidcsv(349),(int) (400),(int) (150),"libre",_name_de_la_liste.replace(".csv",""));
if (_nombre.equals("")) { 
return "";};
_name_de_la_liste = _nombre.replace(":","_")+".csv";
_ligne = new String[(int) (0)];
java.util.Arrays.fill(_ligne,"");
_ligne = (String[])(_list_info.Get((int) (81)));
// Row 81 receives the new name, so both copies written below carry it.
_ligne[(int) (1)] = _name_de_la_liste;
_list_info.Set((int) (81),(Object)(_ligne));
_liste_intitule.Clear();
{
final int step9 = 1;
final int limit9 = (int) (80);
for (_i = (int) (0) ;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9)) ) {
_ligne = new String[(int) (0)];
java.util.Arrays.fill(_ligne,"");
_ligne = (String[])(_list_info.Get(_i));
_ligne[(int) (0)] = _edit0[_i].getText();
_ligne[(int) (1)] = _edit1[_i].getText();
_list_info.Set(_i,(Object)(_ligne));
_liste_intitule.Add((Object)(_ligne[(int) (0)]));
 }
};
// Per-session copy, which _show loads the next time the sheet is opened for this session.
_su.SaveCSV(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"VisualDataV2GeneralSetup.csv",BA.ObjectToChar(";"),_list_info);
// Named copy in the shared folder, which Open lists and Delete removes.
_su.SaveCSV(__c.File.DirData("ADA PRO SOFTWARE")+"/VisualDataV2GeneralSetup",_name_de_la_liste,BA.ObjectToChar(";"),_list_info);
// Labels written here become the row labels that _show reads for every later sheet.
__c.File.WriteList(__c.File.DirData("ADA PRO SOFTWARE"),"VisualDataV2GeneralSetup_intitule.csv",_liste_intitule);
_courbe._panecouvrement.setVisible(__c.False);
_mainform.Close();
return "";
}
/**
 * Returns the last path element through java.io.File.getName; on Windows, "C:\dir\setup.csv" gives
 * "setup.csv".
 */
public static String  _getfilename(String _path) throws Exception{
JavaObject _file = null;
_file = new JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_path)});
return BA.ObjectToString(_file.RunMethod("getName",(Object[])(__c.Null)));
}
/**
 * Uses getPath rather than an absolute path, so a relative input gives a relative folder.
 */
public static String  _getfilepath(String _path) throws Exception{
JavaObject _file = null;
String _name = "";
String _abs_path = "";
_file = new JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_path)});
_name = "";
_abs_path = "";
_name = BA.ObjectToString(_file.RunMethod("getName",(Object[])(__c.Null)));
_abs_path = BA.ObjectToString(_file.RunMethod("getPath",(Object[])(__c.Null)));
// Removes the name from the end of the path and keeps the trailing separator.
// "C:\dir\setup.csv" gives "C:\dir\", and an empty path gives "".
return _abs_path.substring(0,_abs_path.length()-_name.length());
}
public static String  _listviewreglagevehicule_resize(double _width,double _height) throws Exception{
// The cells take their widths from the list's preferred width, so the list is rebuilt on each
// resize. Once _list_info holds a full sheet, it is shown again with the values typed so far.
// Otherwise a new sheet is built.
if (_list_info.getSize()>81) {
// Values are copied only when rows are already on screen; before the first build the fields hold
// nothing worth keeping.
if (_listviewreglagevehicule.getItems().getSize()>0) {
// Only the value column is copied; the rebuild takes the labels from _liste_intitule.
for (int _j = 0;_j <= 80;_j++) {
((String[])(_list_info.Get(_j)))[(int) (1)] = _edit1[_j].getText();
}
};
_affichage_commun("charger");
}else {
// Clearing makes the new rows start at index 0, so the name row lands at index 81.
_list_info.Clear();
_affichage_commun("nouveau");
};
return "";
}
/**
 * Hides the overlay in _courbe when the window closes, as Delete and Validate also do before
 * closing it.
 */
public static String  _mainform_closed() throws Exception{
_courbe._panecouvrement.setVisible(__c.False);
return "";
}
/**
 * Creates the shared objects once; the 81 fields in each column match rows 0 to 80 of the sheet.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_mainform = new Form();
_su = new StringUtils();
_msg = new Msgboxes();
_liste_intitule = new List();
_list_info = new List();
_edit0 = new TextInputControlWrapper.TextFieldWrapper[(int) (81)];
{
int d0 = _edit0.length;
for (int i0 = 0;i0 < d0;i0++) {
_edit0[i0] = new TextInputControlWrapper.TextFieldWrapper();
}
}
;
_edit1 = new TextInputControlWrapper.TextFieldWrapper[(int) (81)];
{
int d0 = _edit1.length;
for (int i0 = 0;i0 < d0;i0++) {
_edit1[i0] = new TextInputControlWrapper.TextFieldWrapper();
}
}
;
_meteo_temperature = "";
_meteo_pression = "";
_meteo_humide = "";
_meteo_secs = "";
_session = new choixsession._session_();
_name_de_la_liste = "";
_listviewreglagevehicule = new ListViewWrapper();
_buttonouvrir = new ButtonWrapper();
_buttonpartager = new ButtonWrapper();
_buttonvalider = new ButtonWrapper();
_buttonsupprimer = new ButtonWrapper();
return "";
}
/**
 * Opens the form and prepares _liste_intitule, the weather values and _list_info. The rows
 * themselves are built later by the list view's resize handler, so this data must be ready before
 * the form is laid out.
 */
public static String  _show(Form _f) throws Exception{
List _liste_defaut = null;
List _liste = null;
File.TextReaderWrapper _r = null;
String _ligne_meteo = "";
int _i = 0;
// Sized to 60% of the main window's width and 80% of its height; a 1200x900 main window gives
// 720x720.
_mainform.Initialize(ba,"MainForm",_main._mainform.getWindowWidth()*0.6,_main._mainform.getWindowHeight()*0.8);
_mainform.getRootPane().LoadLayout(ba,"LayoutReglageVehicule");
_mainform.Show();
_buttonouvrir.setMouseCursor(_fx.Cursors.HAND);
_buttonpartager.setMouseCursor(_fx.Cursors.HAND);
_buttonvalider.setMouseCursor(_fx.Cursors.HAND);
_buttonsupprimer.setMouseCursor(_fx.Cursors.HAND);
_buttonouvrir.setTooltipText(_codedivers._wordandroidcsv(877));
_buttonpartager.setTooltipText(_codedivers._wordandroidcsv(876));
_buttonvalider.setTooltipText(_codedivers._wordandroidcsv(851));
_buttonsupprimer.setTooltipText(_codedivers._wordandroidcsv(888));
// Writes the default row labels the first time
if (__c.File.Exists(__c.File.DirData("ADA PRO SOFTWARE"),"VisualDataV2GeneralSetup_intitule.csv")==__c.False) { 
_liste_defaut = new List();
_liste_defaut.Initialize();
{
final int step7 = 1;
final int limit7 = (int) (80);
for (_i = (int) (0) ;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7)) ) {
// The label for row i comes from _codedivers._wordandroidcsv(i + 267), so rows 0 to 80 use entries
// 267 to 347.
_liste_defaut.Add((Object)(_codedivers._wordandroidcsv((int) (_i+267))));
 }
};
__c.File.WriteList(__c.File.DirData("ADA PRO SOFTWARE"),"VisualDataV2GeneralSetup_intitule.csv",_liste_defaut);
 };
// A non-empty _session.meteo is what lets rows 73 to 76 of a new sheet show weather values.
if (__c.File.Exists(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"meteo.txt")) { 
_session.meteo = __c.File.ReadString(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"meteo.txt");
 };
_liste_intitule.Initialize();
_liste_intitule = __c.File.ReadList(__c.File.DirData("ADA PRO SOFTWARE"),"VisualDataV2GeneralSetup_intitule.csv");
_liste = new List();
_liste.Initialize();
_liste = __c.File.ListFiles(__c.File.DirData("ADA PRO SOFTWARE")+"/VisualDataV2GeneralSetup");
// Open, Delete and Share are shown only when the folder holds at least one saved sheet.
if (_liste.getSize()>0) { 
_buttonouvrir.setVisible(__c.True);
_buttonsupprimer.setVisible(__c.True);
_buttonpartager.setVisible(__c.True);
 }else {
_buttonouvrir.setVisible(__c.False);
_buttonsupprimer.setVisible(__c.False);
_buttonpartager.setVisible(__c.False);
 };
if (_list_info.IsInitialized()==__c.False) { 
_list_info.Initialize();};
// Emptied so that, when no sheet is saved, the resize handler sees size 0 and builds a new sheet.
_list_info.Clear();
// A saved per-session sheet takes priority, and the weather file is not read; with its 82 rows the
// resize handler shows it in charger mode.
if (__c.File.Exists(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"VisualDataV2GeneralSetup.csv")) {
_list_info = _su.LoadCSV(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"VisualDataV2GeneralSetup.csv",BA.ObjectToChar(";"));
 }else if((_session.meteo.equals("")==false)) { 
// Reads temperature (line 0), pressure (line 2) and humidity (line 3) from the weather file
_r = new File.TextReaderWrapper();
_r.Initialize(__c.File.OpenInput(__c.File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"meteo.txt").getObject());
{
final int step35 = 1;
final int limit35 = (int) (20);
for (_i = (int) (0) ;(step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35) ;_i = ((int)(0 + _i + step35)) ) {
_ligne_meteo = _r.ReadLine();
if (_i==0) { 
if (_meteo_temperature== null) { 
_meteo_temperature = "";}
else {
_meteo_temperature = _ligne_meteo;};
 }else if(_i==2) { 
if (_meteo_pression== null) { 
_meteo_pression = "";}
else {
_meteo_pression = _ligne_meteo;};
 }else if(_i==3) { 
if (_meteo_humide== null) { 
_meteo_humide = "";}
else {
_meteo_humide = _ligne_meteo;};
 }else if(_i==12) { 
_meteo_secs = "";
break;
 };
__c.LogImpl("0110755932",BA.NumberToString(_i)+" "+_ligne_meteo,(int) (0));
 }
};
// Closes the reader before returning, including when the weather file is shorter than 13 lines.
_r.Close();
// Returns right after reading the weather file; the sheet itself is still built later by the
// resize handler.
return "";
 };
return "";
}
}
