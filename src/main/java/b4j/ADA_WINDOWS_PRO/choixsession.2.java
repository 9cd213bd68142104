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
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.FileChooserWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.MenuItemWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import flm.b4a.archiver.ArchiverForB4A;
import javafx.scene.control.CheckBox;
import javafx.scene.control.MenuItem;

public class choixsession {

    public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.choixsession", null);
    public static Form _mainform = null;
    public static Msgboxes _msg = null;
    public static ToastMessageShowWrapper _toast = null;
    public static StringUtils _su = null;
    public static int _nombre_session_maximum_ds_liste = 0;
    public static int _nbre_de_session_affichee = 0;
    public static int _nbre_de_sessions_selectionnees = 0;
    public static List _list_des_sessions_ = null;
    public static List _list_des_sessions_selectionnees_ = null;
    public static String _search_article = null;

    //######## Buttons and labels
    public static ButtonWrapper _buttonajouterroulage = null;
    public static ButtonWrapper _buttonpartager = null;
    public static ButtonWrapper _buttonsupprimersession = null;
    public static LabelWrapper _labelnbresessionselectionnees = null;
    public static ButtonWrapper _buttonfavori = null;

    //######## Panels and List panels
    public static ListViewWrapper _listviewsessiondelaliste = null;
  
    //#####Other modules
    public static main _main = null;
    public static calcul_session_et_graphe _calcul_session_et_graphe = null;
    public static codedivers _codedivers = null;
    public static csvsession _csvsession = null;
    public static detailsession _detailsession = null;
    public static importationsessionadaclassique _importationsessionadaclassique = null;

// True when the search text is empty or found in one of the session's text fields
public static boolean  _condition_search_article(b4j.ADA_WINDOWS_PRO.choixsession._session_ _ses) throws Exception{
// A null search text throws here, so it must be set, at least to "", before filtering.
if (_search_article.equals("")) { 
if (true) return Common.True;};
// Each field is searched in its lower-case and upper-case form, so only an all-lower or all-upper
// search text can match. "le mans" or "LE MANS" finds "Le Mans", but "Le Mans" does not.
if (_ses.pilote.toLowerCase().contains(_search_article) || _ses.pilote.toUpperCase().contains(_search_article)) { 
if (true) return Common.True;};
if (_ses.track.toLowerCase().contains(_search_article) || _ses.track.toUpperCase().contains(_search_article)) { 
if (true) return Common.True;};
if (_ses.type_course.toLowerCase().contains(_search_article) || _ses.type_course.toUpperCase().contains(_search_article)) { 
if (true) return Common.True;};
if (_ses.type_alfano.toLowerCase().contains(_search_article) || _ses.type_alfano.toUpperCase().contains(_search_article)) { 
if (true) return Common.True;};
if (_ses.categorie.toLowerCase().contains(_search_article) || _ses.categorie.toUpperCase().contains(_search_article)) { 
if (true) return Common.True;};
if (_ses.championnat.toLowerCase().contains(_search_article) || _ses.championnat.toUpperCase().contains(_search_article)) { 
if (true) return Common.True;};
if (_ses.search_box.toLowerCase().contains(_search_article) || _ses.search_box.toUpperCase().contains(_search_article)) { 
if (true) return Common.True;};
if (_ses.type_de_box.toLowerCase().contains(_search_article) || _ses.type_de_box.toUpperCase().contains(_search_article)) { 
if (true) return Common.True;};
return Common.False;
}
// Context menu handler: the clicked item's text selects the action on the tagged session
public static String  _ctxm_action() throws Exception{
MenuItemWrapper.ConcreteMenuItemWrapper _menuitem = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _ses = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _sessionsuppimer = null;
List _listforsave = null;
List _sessionlist = null;
int _i = 0;
_menuitem = new MenuItemWrapper.ConcreteMenuItemWrapper();
_menuitem = (MenuItemWrapper.ConcreteMenuItemWrapper) AbsObjectWrapper.ConvertToWrapper(new MenuItemWrapper.ConcreteMenuItemWrapper(), (MenuItem)(Common.Sender(ba)));
Common.LogImpl("033619971",_menuitem.getText(),0);
_session = new _session_();
_session.Initialize();
// The tag must hold a _session_. The object created just above is replaced by it.
_session = (_session_)(_menuitem.getTag());
// The action is chosen by comparing the clicked text with translated words. Menu items must be
// built from the same _wordandroidcsv ids, and if two ids translate to the same text, the first
// branch wins.
if ((_menuitem.getText()).equals(_codedivers._wordandroidcsv(823))) { 
_listforsave = new List();
_listforsave.Initialize();
_listforsave.Add((Object)(_session));
_codedivers._partager_session(_listforsave);
 }else if((_menuitem.getText()).equals(_codedivers._wordandroidcsv(915))) { 
_ses = (_session_)(_menuitem.getTag());
// The request is refused only when the selection count exceeds the maximum. A count equal to the
// maximum is still accepted.
if (_list_des_sessions_selectionnees_.getSize()>_nombre_session_maximum_ds_liste) { 
_msg.setDialogType("ERROR");
_msg.Show(_codedivers._wordandroidcsv(840),_codedivers._wordandroidcsv(60));
 }else {
// Prevents the same folder from being listed twice. The file is rewritten either way.
if (_main._list_session_en_cours_csv.IndexOf(_ses.namefolder)==-1) { 
_main._list_session_en_cours_csv.Add((Object)(_ses.namefolder));
 };
File.WriteList(File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv",_main._list_session_en_cours_csv);
_affichage_session_listviewsessiondelaliste();
// Scrolling to an index equal to the size moves the list to its end, where the entry just added
// appears.
_listviewsessiondelaliste.ScrollTo(_listviewsessiondelaliste.getItems().getSize());
 };
 }else if((_menuitem.getText()).equals(_codedivers._wordandroidcsv(838))) { 
_session.favori = "favori";
_listforsave = new List();
_listforsave.Initialize();
// A one-row marker file inside the session folder records the favourite. The refresh below
// re-reads the sessions from disk.
_listforsave.Add((Object)(new String[]{"favory"}));
_su.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,"creationFavory.csv",BA.ObjectToChar(","),_listforsave);
_raffraiche_recuperation_et_affichage_session();
 }else if((_menuitem.getText()).equals(_codedivers._wordandroidcsv(824))) { 
_calcul_session_et_graphe._recuperation_information_supplementaire_session(_session);
_detailsession._session = (_session_)(_menuitem.getTag());
_detailsession._menu_precedant = "choixsession";
_detailsession._show(_mainform);
 }else if((_menuitem.getText()).equals(_codedivers._wordandroidcsv(228))) { 
_calcul_session_et_graphe._recuperation_information_supplementaire_session(_session);
_csvsession._session = _session;
_csvsession._creation_file_standart_csv(_mainform);
 }else if((_menuitem.getText()).equals(_codedivers._wordandroidcsv(229))) { 
_calcul_session_et_graphe._recuperation_information_supplementaire_session(_session);
_csvsession._session = _session;
_csvsession._creation_file_dashware(_mainform);
 }else if((_menuitem.getText()).equals(_codedivers._wordandroidcsv(229).replace("DASHWARE","FASTLAP"))) { 
_calcul_session_et_graphe._recuperation_information_supplementaire_session(_session);
_csvsession._session = _session;
_csvsession._creation_file_fastlap(_mainform);
 }else if((_menuitem.getText()).equals(_codedivers._wordandroidcsv(822))) { 
_msg.setDialogType("QUESTION");
_sessionsuppimer = (_session_)(_menuitem.getTag());
// Show2 returns -1 for the first (positive) button, so the deletion runs only when the user
// confirms with that button.
if (_msg.Show2(_codedivers._wordandroidcsv(1063),_sessionsuppimer.date+"  "+_sessionsuppimer.heure_minute+"  "+_sessionsuppimer.track,_codedivers._wordandroidcsv(40),_codedivers._wordandroidcsv(42),"")==-1) { 
_sessionlist = new List();
_sessionlist.Initialize();
// The folder's direct entries are deleted one by one because a folder can only be removed once it
// is empty. Entries inside nested subfolders are not listed, so such a folder stays on disk.
_sessionlist = File.ListFiles(File.DirData("ADA PRO SOFTWARE")+"/"+_sessionsuppimer.namefolder);
{
final int step47 = 1;
final int limit47 = (int) (_sessionlist.getSize()-1);
for (_i = (int) (0); (step47 > 0 && _i <= limit47) || (step47 < 0 && _i >= limit47); _i = ((int)(0 + _i + step47))) {
File.Delete(File.DirData("ADA PRO SOFTWARE")+"/"+_sessionsuppimer.namefolder,BA.ObjectToString(_sessionlist.Get(_i)));
 }
};
File.Delete(File.DirData("ADA PRO SOFTWARE"),_sessionsuppimer.namefolder);
// The folder is also dropped from the current-session list so that session_en_cours.csv never
// names a deleted folder.
if (_main._list_session_en_cours_csv.IndexOf(_sessionsuppimer.namefolder)!=-1) { 
_main._list_session_en_cours_csv.RemoveAt(_main._list_session_en_cours_csv.IndexOf(_sessionsuppimer.namefolder));
 };
File.WriteList(File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv",_main._list_session_en_cours_csv);
_raffraiche_recuperation_et_affichage_session();
 };
 };
return "";
}
public static void  _mainform_closed() throws Exception{
new ResumableSub_MainForm_Closed(null).resume(ba, null);
}
public static void  _checkboxselectall_checkedchange(boolean _blnchecked) throws Exception{
new ResumableSub_CheckBoxSelectALL_CheckedChange(null,_blnchecked).resume(ba, null);
}
public static String  _buttonimporterdeadaclassique_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
_importationsessionadaclassique._show(_mainform);
return "";
}
// Lets the user pick session archives and unzips each compatible one into its own data folder
public static String  _buttonimporter_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
FileChooserWrapper _fc = null;
List _filist = null;
String _name = "";
String _thefile = "";
String _path = "";
ArchiverForB4A _a1 = null;
String _nomsessionsansextension = "";
int _i = 0;
_fc = new FileChooserWrapper();
_fc.Initialize();
_name = "";
_thefile = "";
if (File.Exists(File.GetFileParent(_main._path_client),File.GetName(_main._path_client))) { 
_fc.setInitialDirectory(_main._path_client);
 }else {
// If the saved client path no longer exists, the working directory is used, and "D:\" if that
// property is missing.
_fc.setInitialDirectory(Common.GetSystemProperty("user.dir","D:\\"));
 };
_fc.SetExtensionFilter(".zip",Common.ArrayToList(new String[]{"*.zip","*.zip"}));
_fc.setTitle(_codedivers._wordandroidcsv(502)+" (.zip)");
_filist = new List();
_filist = _fc.ShowOpenMultiple(_mainform);
_path = "";
_nomsessionsansextension = "";
// The list is uninitialized when the chooser is cancelled, and then nothing is imported.
if (_filist.IsInitialized()) { 
// The folder is taken from the first file only. Every later file is unzipped from this same
// folder.
_path = _getfilepath(BA.ObjectToString(_filist.Get((int) (0))));
Common.LogImpl("034799644",_path,0);
_main._path_client = _path;
File.WriteString(File.DirData("ADA PRO SOFTWARE"),"chemin_acces_defaut_client.txt",_main._path_client);
{
final int step21 = 1;
final int limit21 = (int) (_filist.getSize()-1);
for (_i = (int) (0); (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21))) {
_thefile = _getfilename(BA.ObjectToString(_filist.Get(_i)));
Common.LogImpl("034799652",_thefile,0);
// Only .zip names containing "_LAP_SN" or "-LAP-SN" are accepted. A name with ")." such as
// "x_LAP_SN (1).zip" is rejected.
if ((_thefile.contains("_LAP_SN") || _thefile.contains("-LAP-SN")) && _thefile.endsWith(".zip") && _thefile.contains(").")==Common.False) { 
_a1 = new ArchiverForB4A();
_name = "";
_nomsessionsansextension = "";
_name = _thefile;
// For example, "A-LAP-SN7.zip" becomes the folder "A_LAP_SN7". Dashes are replaced so that both
// naming styles give the same folder form.
_nomsessionsansextension = _name.replace("-","_").replace(".zip","").trim();
// The target folder must exist before UnZip writes into it.
File.MakeDir(File.DirData("ADA PRO SOFTWARE"),_nomsessionsansextension);
_a1.UnZip(ba,_path,_name,File.DirData("ADA PRO SOFTWARE")+"/"+_nomsessionsansextension,"");
_toast.ToastShow2(_codedivers._wordandroidcsv(553),_nomsessionsansextension);
 }else {
Common.LogImpl("034799673","fichier non compatible pour importation",0);
 };
 }
};
// The list is refreshed once, after all archives are processed.
_raffraiche_recuperation_et_affichage_session();
 };
return "";
}
public static String  _buttonpartager_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
int _index = 0;
List _listforsave = null;
_index = 0;
_listforsave = new List();
_listforsave.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_list_des_sessions_selectionnees_.getSize()-1);
for (_index = (int) (0); (step3 > 0 && _index <= limit3) || (step3 < 0 && _index >= limit3); _index = ((int)(0 + _index + step3))) {
// The selected sessions are copied into a separate list, which is the one passed on for sharing.
_listforsave.Add(_list_des_sessions_selectionnees_.Get(_index));
 }
};
_codedivers._partager_session(_listforsave);
return "";
}
// After confirmation, deletes the folders of all selected sessions and updates session_en_cours.csv
public static String  _buttonsupprimersession_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
int _index = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
List _sessionlist = null;
int _i = 0;
_index = 0;
_i = 0;
_msg.setDialogType("QUESTION");
if (_msg.Show2(_codedivers._wordandroidcsv(1064),_codedivers._wordandroidcsv(60),_codedivers._wordandroidcsv(40),_codedivers._wordandroidcsv(42),"")==-1) { 
{
final int step5 = 1;
final int limit5 = (int) (_list_des_sessions_selectionnees_.getSize()-1);
for (_index = (int) (0); (step5 > 0 && _index <= limit5) || (step5 < 0 && _index >= limit5); _index = ((int)(0 + _index + step5))) {
_session = new _session_();
_session.Initialize();
_session = (_session_)(_list_des_sessions_selectionnees_.Get(_index));
_sessionlist = new List();
_sessionlist.Initialize();
_sessionlist = File.ListFiles(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder);
{
final int step10 = 1;
final int limit10 = (int) (_sessionlist.getSize()-1);
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))) {
File.Delete(File.DirData("ADA PRO SOFTWARE")+"/"+_session.namefolder,BA.ObjectToString(_sessionlist.Get(_i)));
 }
};
File.Delete(File.DirData("ADA PRO SOFTWARE"),_session.namefolder);
if (_main._list_session_en_cours_csv.IndexOf(_session.namefolder)!=-1) { 
_main._list_session_en_cours_csv.RemoveAt(_main._list_session_en_cours_csv.IndexOf(_session.namefolder));
 };
 }
};
// The file is written once, after every selected folder is handled, and not after each deletion.
File.WriteList(File.DirData("ADA PRO SOFTWARE"),"session_en_cours.csv",_main._list_session_en_cours_csv);
_raffraiche_recuperation_et_affichage_session();
 };
return "";
}
// Rebuilds the list of selected sessions, toggles the action buttons and updates the counter label
public static String  _calcul_nbre_session_selectionner() throws Exception{
int _index = 0;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _session = null;
_index = 0;
_nbre_de_sessions_selectionnees = (int) (0);
// Guards a first call made before the list was ever initialized.
if (_list_des_sessions_selectionnees_.IsInitialized()==Common.False) { 
_list_des_sessions_selectionnees_.Initialize();};
// The selection is rebuilt from scratch on every call, so the count always equals the list size.
_list_des_sessions_selectionnees_.Clear();
{
final int step4 = 1;
final int limit4 = (int) (_list_des_sessions_.getSize()-1);
for (_index = (int) (0); (step4 > 0 && _index <= limit4) || (step4 < 0 && _index >= limit4); _index = ((int)(0 + _index + step4))) {
_session = new _session_();
_session.Initialize();
_session = (_session_)(_list_des_sessions_.Get(_index));
if (_session.selectionner==Common.True) { 
_nbre_de_sessions_selectionnees = (int) (_nbre_de_sessions_selectionnees+1);
_list_des_sessions_selectionnees_.Add((Object)(_session));
 };
 }
};
// All four action buttons are shown or hidden together, depending on whether anything is selected.
if (_nbre_de_sessions_selectionnees==0) { 
_buttonajouterroulage.setVisible(Common.False);
_buttonsupprimersession.setVisible(Common.False);
_buttonpartager.setVisible(Common.False);
_buttonfavori.setVisible(Common.False);
 }else {
_buttonajouterroulage.setVisible(Common.True);
_buttonsupprimersession.setVisible(Common.True);
_buttonpartager.setVisible(Common.True);
_buttonfavori.setVisible(Common.True);
 };
// The label reads as "selected / displayed", for example "3 / 20".
_labelnbresessionselectionnees.setText(_codedivers._wordandroidcsv(839)+" "+BA.NumberToString(_nbre_de_sessions_selectionnees)+" / "+BA.NumberToString(_nbre_de_session_affichee));
return "";
}
// Endurance sessions cannot be selected
public static String  _chk_session_selectionne_click() throws Exception{
CheckboxWrapper _checkbox = null;
b4j.ADA_WINDOWS_PRO.choixsession._session_ _ses = null;
_checkbox = new CheckboxWrapper();
_checkbox = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(new CheckboxWrapper(), (CheckBox)(Common.Sender(ba)));
_ses = new _session_();
_ses.Initialize();
_ses = (_session_)(_checkbox.getTag());
// An endurance session is unchecked again right away, so the line below stores false for it.
if (_ses.endurance) { 
_msg.setDialogType("INFO");
_msg.Show(_codedivers._wordandroidcsv(939),_codedivers._wordandroidcsv(55));
_checkbox.setChecked(Common.False);
 };
// The state is read back from the checkbox after any reset, keeping the session flag and the
// checkbox in step.
_ses.selectionner = _checkbox.getChecked();
_calcul_nbre_session_selectionner();
Common.LogImpl("034275352",_ses.namefolder+"  "+BA.NumberToString(_ses.ligne_trie),0);
return "";
}
public static String  _getfilename(String _pathfilename) throws Exception{
JavaObject _java_obj = null;
_java_obj = new JavaObject();
_java_obj.InitializeNewInstance("java.io.File",new Object[]{(Object)(_pathfilename)});
return BA.ObjectToString(_java_obj.RunMethod("getName",(Object[]) Common.Null));
}
// Returns the path without the file name
public static String  _getfilepath(String _pathfilename) throws Exception{
JavaObject _java_obj = null;
String _filename = "";
String _pathfileeffect = "";
_java_obj = new JavaObject();
_filename = "";
_pathfileeffect = "";
_java_obj.InitializeNewInstance("java.io.File",new Object[]{(Object)(_pathfilename)});
_filename = BA.ObjectToString(_java_obj.RunMethod("getName",(Object[]) Common.Null));
_pathfileeffect = BA.ObjectToString(_java_obj.RunMethod("getPath",(Object[]) Common.Null));
// Every occurrence of the file name is removed, not just the trailing one, and the separator is
// kept. For example "C:\data\s.zip" gives "C:\data\".
return _pathfileeffect.replace(_filename,"");
}
}
