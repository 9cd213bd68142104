/*
 * Lets the user pick a JPG or PNG picture, shrinks it to fit 268 x 128 pixels, turns each pixel
 * into one of two colours, and writes the rows as run lengths after a 6-byte header to
 * image_personnalise.bin in the ADA PRO SOFTWARE data folder. _show drives this as a resumable
 * state machine: it opens a file chooser, stores the chosen folder in main._path_client and on
 * disk, shows a toast, then calls _imgchooser_result with the folder and the name kept in the
 * shared static _namefile. _process_globals must run before _show, because it creates the form,
 * message box and toast objects that the later steps use. When the encoded data fits, the
 * connection mode is set to Image_personnalise and the driver list opens.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.FileChooserWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

public class importicone {
	public static importicone mostCurrent = new importicone();
    public static BA ba;

	static {
		// The FxBA instance is what Sleep and event raising in ResumableSub_Show run against.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.importicone", null);
		ba.loadHtSubs(importicone.class);
        // the following code is added to support debugging from IDE
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.importicone", ba);
        }

	}

	public static Common __c =null;
	public static JFX _fx =null;
	public static Form _mainform =null;
	public static ToastMessageShowWrapper _toast =null;
	public static Msgboxes _msg =null;
	/**
	 * Name of the last chosen file; _show sets it and passes it on to _imgchooser_result together
	 * with the folder.
	 */
	public static String _namefile = "";
	public static dateutils _dateutils =null;
	public static cssutils _cssutils =null;
	public static main _main =null;
	public static analyse_comparaison_pneu _analyse_comparaison_pneu =null;
	public static evolution_pneu_choix_session _evolution_pneu_choix_session =null;
	public static courbe _courbe =null;
	public static comparaisonsetting_choix_session _comparaisonsetting_choix_session =null;
	public static evolution_session _evolution_session =null;
	public static gestionmenuaction _gestionmenuaction =null;
	public static algorithme_graphique _algorithme_graphique =null;
	public static amplitudegraphique _amplitudegraphique =null;
	public static analysebargraphe _analysebargraphe =null;
	public static analysecomparelap _analysecomparelap =null;
	public static analysegearbox _analysegearbox =null;
	public static analyselambda _analyselambda =null;
	public static analyseminmax _analyseminmax =null;
	public static analysepartielsdelasession _analysepartielsdelasession =null;
	public static analysepower _analysepower =null;
	public static analysespeed _analysespeed =null;
	public static analysetpspartiels _analysetpspartiels =null;
	public static analysexygraph _analysexygraph =null;
	public static bluetooth_usb_wireless _bluetooth_usb_wireless =null;
	public static calcul_session_et_graphe _calcul_session_et_graphe =null;
	public static can_solution_f _can_solution_f =null;
	public static canaux _canaux =null;
	public static canauxchoixpneu _canauxchoixpneu =null;
	public static canauxmathematique _canauxmathematique =null;
	public static canbus _canbus =null;
	public static choixsession _choixsession =null;
	public static circuitbdalfano _circuitbdalfano =null;
	public static circuitprofessionnelalfano _circuitprofessionnelalfano =null;
	public static codedivers _codedivers =null;
	public static commandes_download _commandes_download =null;
	public static comparaisonsetting _comparaisonsetting =null;
	public static csvsession _csvsession =null;
	public static curseur _curseur =null;
	public static custominputbox _custominputbox =null;
	public static deltapro _deltapro =null;
	public static detailsession _detailsession =null;
	public static disposition_graphique _disposition_graphique =null;
	public static downloaddata _downloaddata =null;
	public static downloadimagepersonnalise _downloadimagepersonnalise =null;
	public static downloadupdatealfano6 _downloadupdatealfano6 =null;
	public static downloadupdatealfano7 _downloadupdatealfano7 =null;
	public static downloadupdatelegend _downloadupdatelegend =null;
	public static filtresessionmultiinputlist _filtresessionmultiinputlist =null;
	public static formutils _formutils =null;
	public static gestionaffichagecourse _gestionaffichagecourse =null;
	public static gestionpartielsvirtuels _gestionpartielsvirtuels =null;
	public static gforce _gforce =null;
	public static googleearth _googleearth =null;
	public static histogramme _histogramme =null;
	public static importationsessionadaclassique _importationsessionadaclassique =null;
	public static listdriver _listdriver =null;
	public static modifiercircuit _modifiercircuit =null;
	public static modifiercircuitmanuellement _modifiercircuitmanuellement =null;
	public static mouvement _mouvement =null;
	public static newautoalfanowireless _newautoalfanowireless =null;
	public static raccourci _raccourci =null;
	public static reglagecategorie _reglagecategorie =null;
	public static reglagechampionnat _reglagechampionnat =null;
	public static reglagetypecourse _reglagetypecourse =null;
	public static reglagevehicule _reglagevehicule =null;
	public static rolling_theorique_lap _rolling_theorique_lap =null;
	public static saveparametre _saveparametre =null;
	public static suppressionpartieloulap _suppressionpartieloulap =null;
	public static tableauvirtuel _tableauvirtuel =null;
	public static tempslapsecteur _tempslapsecteur =null;
	public static version _version =null;
	public static video_synchonisation _video_synchonisation =null;
	public static videocourbe _videocourbe =null;
	public static videopleinecran _videopleinecran =null;
	public static wirelessauto _wirelessauto =null;
	public static httputils2service _httputils2service =null;
	public static b4xcollections _b4xcollections =null;
	public static xuiviewsutils _xuiviewsutils =null;

	public static Class<?> getObject() {
		return importicone.class;
	}
	public static boolean _application_error(B4AException _error,String _stacktrace) throws Exception{
		if (true) return anywheresoftware.b4a.keywords.Common.True;
		return false;
	}
	/**
	 * Reduces a pixel read as a signed int to one of two values: anything below -8388608 gives 128
	 * and everything else gives 0. For example, -16777216 gives 128 and -1 gives 0. Each run in
	 * the output starts with this value.
	 */
	public static int _byte_color(int _value_color) throws Exception{
int _value = 0;
_value = 0;
if (_value_color<-8388608) { 
_value = (int) (128);
 }else {
_value = (int) (0);
 };
if (true) return _value;
return 0;
	}
	/**
	 * Returns only the last component of the path; for C:\img\logo.png it returns logo.png.
	 */
	public static String _getfilename(String _fichier) throws Exception{
Object _fichier2 = null;
JavaObject _fichierjo = null;
_fichier2 = (Object)(_fichier);
_fichierjo = new JavaObject();
_fichierjo.InitializeNewInstance("java.io.File",new Object[]{_fichier2});
if (true) return BA.ObjectToString(_fichierjo.RunMethod("getName",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
return "";
	}
	/**
	 * For C:\img\logo.png the path is 15 characters and the name is 8, so the first 7 characters,
	 * C:\img\, are returned with the trailing separator. An empty input gives an empty name and
	 * path, so the result is empty.
	 */
	public static String _getfilepath(String _fichier) throws Exception{
Object _fichier2 = null;
String _fichier3 = "";
String _name = "";
JavaObject _fichierjo = null;
_fichier3 = "";
_name = "";
_fichier2 = (Object)(_fichier);
_fichierjo = new JavaObject();
_fichierjo.InitializeNewInstance("java.io.File",new Object[]{_fichier2});
_name = BA.ObjectToString(_fichierjo.RunMethod("getName",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_fichier3 = BA.ObjectToString(_fichierjo.RunMethod("getPath",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// the folder is the full path without the file name
if (true) return _fichier3.substring(0, _fichier3.length()-_name.length());
return "";
	}
	/**
	 * _fm is not used here; the driver list opens on the static _mainform. The image is loaded
	 * once to read its size, then loaded again already scaled, and the scaled pixels are encoded
	 * into a byte array that is written out whole.
	 */
	public static String  _imgchooser_result(String _path,String _file,Form _fm) throws Exception{
int _height = 0;
int _width = 0;
int _taille_max_byte = 0;
int _code_couleur_byte = 0;
ImageViewWrapper.ImageWrapper _img = null;
float _proportion = 0f;
RandomAccessFile _fichier = null;
byte[] _tab = null;
int _longueur_image = 0;
int _hauteur_image = 0;
int _compteur_byte = 0;
int _couleur_actuelle = 0;
int _couleur_ant = 0;
int _i2 = 0;
int _j = 0;
int _taille_info = 0;
int[] _tab_entete = null;
int _longueur_image_max = 0;
int _hauteur_image_max = 0;
byte[] _tab_sortie = null;
int _i = 0;
_height = 0;
_width = 0;
_taille_max_byte = 0;
_code_couleur_byte = 0;
_img = new ImageViewWrapper.ImageWrapper();
_proportion = 0f;
// Sized for the longest encoding, 2 bytes for each pixel of 268 x 128 after the 6-byte header, so
// that an image too big for the logger reaches the size test below.
_tab = new byte[(int) (6+268*128*2)];
;
_longueur_image = 0;
_hauteur_image = 0;
_compteur_byte = 0;
_couleur_actuelle = 0;
_couleur_ant = 0;
_i2 = 0;
_i = 0;
_j = 0;
_taille_info = 0;
_tab_entete = new int[(int) (0)];
;
_longueur_image_max = 0;
_hauteur_image_max = 0;
// Bounds of the target picture; the header width takes two bytes, but the height is stored in one
// byte, which 128 fits.
_longueur_image_max = (int) (268);
_hauteur_image_max = (int) (128);
anywheresoftware.b4a.keywords.Common.LogImpl("0102236162",_path,0);
anywheresoftware.b4a.keywords.Common.LogImpl("0102236163",_file,0);
_img = _fx.LoadImage(_path,_file);
_proportion = (float) (0);
// getWidth and getHeight return doubles, so this is a real ratio, for example 536 x 128 gives
// 4.1875.
_proportion = (float) (_img.getWidth()/_img.getHeight());
anywheresoftware.b4a.keywords.Common.LogImpl("0102236177","proportion : "+BA.NumberToString(_proportion),0);
// scale the image down to fit 268 x 128 while keeping its ratio
if ((_img.getWidth()<=_longueur_image_max) && (_img.getHeight()<=_hauteur_image_max)) { 
_width = (int) (_img.getWidth());
_height = (int) (_img.getHeight());
 }else if((_img.getWidth()>_longueur_image_max) && (_img.getHeight()<=_hauteur_image_max)){
_width = _longueur_image_max;
// With 536 x 100: width 268 and height 268 / 5.36 = 50.
_height = (int) (_longueur_image_max/(double)_proportion);
 }else if((_img.getWidth()<=_longueur_image_max) && (_img.getHeight()>_hauteur_image_max)){
_height = _hauteur_image_max;
_width = (int) (_hauteur_image_max*_proportion);
 }else {
// When both sides are too large, the side that limits is chosen. A 1000 x 1000 image gives 268 / 1
// = 268, which is over 128, so the else branch gives 128 x 128. A 1000 x 200 image gives 268 / 5 =
// 53.6, so the result is 268 x 53.
if ((_longueur_image_max/(double)_proportion)<=_hauteur_image_max) { 
_width = _longueur_image_max;
_height = (int) (_longueur_image_max/(double)_proportion);
 }else {
_height = _hauteur_image_max;
_width = (int) (_hauteur_image_max*_proportion);
 };
 };
// Reloads the file at the computed size, so every later getWidth, getHeight and GetPixel works on
// the scaled image.
_img.InitializeSample(_path,_file,_width,_height);
_fichier = new RandomAccessFile();
// header: width (low byte, high byte), height, then 3 bytes of data size
_compteur_byte = (int) (6);
_taille_info = (int) (2);
// For a width of 268: byte 0 is 12 and byte 1 is 1.
_tab[(int) (0)] = (byte) (_width%256);
_tab[(int) (1)] = (byte) (anywheresoftware.b4a.keywords.Common.Floor(_width/(double)256));
_tab[(int) (2)] = (byte) (_height);
_code_couleur_byte = (int) (0);
// run-length encoding of each line: colour bit and run length on 2 bytes
_j = (int) (0);
 // Each row is scanned left to right; every run uses _taille_info (2) bytes starting at
 // _compteur_byte.
 for (; _j<_img.getHeight(); _j = (int) (_j+1)) {
_i2 = (int) (0);
while (_i2<_img.getWidth()) {
// Both values start as the colour at _i2, so the inner loop below always runs at least once.
_couleur_ant = _byte_color(_img.GetPixel(_i2,_j));
_couleur_actuelle = _byte_color(_img.GetPixel(_i2,_j));
anywheresoftware.b4a.keywords.Common.LogImpl("0102236242","ref : "+BA.NumberToString(_couleur_ant),0);
_i = (int) (0);
// The loop reads the pixel at _i2 before stepping, so it ends one pixel past the first pixel of a
// different colour. Trace for a row A A B: the loop stops with _i2 = 3 and _i = 3 on colour B.
while ((_couleur_ant==_couleur_actuelle) && (_i2<_img.getWidth())) {
_couleur_actuelle = _byte_color(_img.GetPixel(_i2,_j));
_i2 = (int) (_i2+1);
_i = (int) (_i+1);
 }
;
// This step undoes that overshoot. In the A A B trace, _i2 == width and the colours differ, so
// both drop by one, giving a run of A with length 2, and the next scan starts at B. When the row
// ends on the same colour, nothing is undone, and the last run keeps its full length.
if (_i2<_img.getWidth()) { 
_i2 = (int) (_i2-1);
_i = (int) (_i-1);
 }else if((_i2==_img.getWidth()) && (_couleur_ant!=_couleur_actuelle)){ 
_i2 = (int) (_i2-1);
_i = (int) (_i-1);
 };
_tab[_compteur_byte] = (byte) (_couleur_ant);
// The first byte holds the colour value (0 or 128) plus the run length divided by 256. Because a
// row is at most 268 pixels wide, that quotient is 0 or 1. The second byte holds the length modulo
// 256; for example, a run of 268 black pixels gives 129 and 12.
_tab[_compteur_byte] = (byte) (_tab[_compteur_byte]+anywheresoftware.b4a.keywords.Common.Floor(((_i)/(double)256)));
_tab[(int) (_compteur_byte+1)] = (byte) (((_i)%256));
_compteur_byte = (int) (_compteur_byte+_taille_info);
 }
;
// _j is always below the height inside this loop, so the last run of every row gets 112 added to
// its first byte.
if (_j<=(_img.getHeight()-1d)) { 
// end-of-line marker on the last run of the line
_tab[(int) (_compteur_byte-2)] = (byte) (_tab[(int) (_compteur_byte-2)]+112);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("0102236288","-------- ligne suivante------------------------"+BA.NumberToString(_j),0);
 }
;
// Bytes 3 to 5 hold the size of the run data without the header, lowest byte first. For example, a
// _compteur_byte of 1006 gives 1000, stored as 232, 3, 0.
_tab[(int) (3)] = (byte) ((_compteur_byte-6)%256);
_tab[(int) (4)] = (byte) ((((_compteur_byte-6)%65536)/(double)256));
_tab[(int) (5)] = (byte) (anywheresoftware.b4a.keywords.Common.Floor((((_compteur_byte-6))/(double)65536)));
anywheresoftware.b4a.keywords.Common.LogImpl("0102236302","compteur_byte : "+BA.NumberToString(_compteur_byte),0);
// Only the used part of the buffer is copied, so the file holds exactly the header and the runs.
_tab_sortie = new byte[(int) (_compteur_byte)];
;
{
final int step96 = 1;
final int limit96 = (int) (_compteur_byte-1);
 for (_i = (int) (0); (step96 > 0 && _i <= limit96) || (step96 < 0 && _i >= limit96); _i = ((int)(0 + _i + step96))  ) {
_tab_sortie[_i] = _tab[_i];
 }
};
// The old file is deleted first so that no bytes from a longer earlier image stay after the new
// data; opening it for writing alone does not shorten it.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"image_personnalise.bin");
_fichier.Initialize(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"image_personnalise.bin",anywheresoftware.b4a.keywords.Common.False);
_fichier.Flush();
// The file is written before the size check below, so it exists even when message 185 is shown.
_fichier.WriteBytes(_tab_sortie,(int) (0),_tab_sortie.length,(long) (0));
_fichier.Close();
// Only a result of at most 65536 bytes, what the logger takes, sets the connection mode and opens
// the driver list; a larger one only shows message 185.
if (_compteur_byte>65536) { 
// A scaled image whose runs are short can need up to 6 + 268 * 128 * 2 bytes, so this branch can
// be reached.
_msg.Show(_codedivers._wordandroidcsv(185),_codedivers._wordandroidcsv(60));
 }else {
// main reads this mode string, and the driver list is shown on the application form.
_main._menu_connection /*String*/  = "Image_personnalise";
_listdriver._show /*String*/ (_mainform);
 };
return "";
	}
	/**
	 * Creates the shared JFX, form, toast and message objects; _show and _imgchooser_result use
	 * them without null checks.
	 */
	public static String  _process_globals() throws Exception{
_fx = new JFX();
_mainform = new Form();
_toast = new ToastMessageShowWrapper();
_msg = new Msgboxes();
_namefile = "";
return "";
	}
	/**
	 * Returns as soon as the state machine first waits, so callers cannot assume the file has been
	 * written when this returns.
	 */
	public static void  _show(Form _frm) throws Exception{
ResumableSub_Show rsub = new ResumableSub_Show(null,_frm);
rsub.resume(ba, null);
}
/**
 * Each case is one step. break loops on to the case named by state, and return after Sleep hands
 * control back until the BA calls resume again with the saved state. -1 ends the sub.
 */
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(b4j.ADA_WINDOWS_PRO.importicone parent,Form _frm) {
this.parent = parent;
this._frm = _frm;
}
/**
 * Created with null, but every member reached through parent is static, so these accesses never
 * dereference it.
 */
b4j.ADA_WINDOWS_PRO.importicone parent;
Form _frm;
FileChooserWrapper _fc = null;
String _path_folder = "";
String _path_name = "";
String _filename = "";
String _chemin = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
state = 1;
_fc = new FileChooserWrapper();
_fc.Initialize();
_path_folder = "";
_path_name = "";
// main._path_client holds the last folder used, split here into parent and name so that
// File.Exists can check that the folder is still there.
_path_folder = anywheresoftware.b4a.keywords.Common.File.GetFileParent(parent._main._path_client /*String*/ );
_path_name = anywheresoftware.b4a.keywords.Common.File.GetName(parent._main._path_client /*String*/ );
if (true) break;

case 1:
//if
state = 6;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_path_folder,_path_name)) { 
state = 3;
}else {
state = 5;
}if (true) break;

case 3:
//C
state = 6;
_fc.setInitialDirectory(parent._main._path_client /*String*/ );
 if (true) break;

case 5:
//C
state = 6;
// Falls back to the working directory, or D:\ if that property is missing.
_fc.setInitialDirectory(anywheresoftware.b4a.keywords.Common.GetSystemProperty("user.dir","D:\\"));
 if (true) break;

case 6:
//C
state = 7;
;
_fc.SetExtensionFilter("Image",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("*.jpg"),(Object)("*.png")}));
_fc.setTitle(parent._codedivers._wordandroidcsv(181));
// The dialog is modal over _mainform. When the user cancels, the returned name is empty, so
// _chemin is empty and case 7 skips straight to the end.
_filename = _fc.ShowOpen(parent._mainform);
anywheresoftware.b4a.keywords.Common.LogImpl("0101974036",_filename,0);
_chemin = "";
// Both helpers build a java.io.File from the same string, so the name and the folder always come
// from one selection.
parent._namefile /*String*/  = _getfilename(_filename);
_chemin = _getfilepath(_filename);
anywheresoftware.b4a.keywords.Common.LogImpl("0101974043",_chemin,0);
anywheresoftware.b4a.keywords.Common.LogImpl("0101974044",parent._namefile /*String*/ ,0);
if (true) break;

case 7:
//if
state = 10;
if ((_chemin).equals("") == false) { 
state = 9;
}if (true) break;

case 9:
//C
state = 10;
// The folder is remembered in memory and written to chemin_acces_defaut_client.txt, so the next
// chooser opens there.
parent._main._path_client /*String*/  = _chemin;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE"),"chemin_acces_defaut_client.txt",parent._main._path_client /*String*/ );
parent._toast.Initialize(ba,"Toast");
parent._toast.setToastDuration(10.00);
parent._toast.setToastTextLocation(parent._toast.CENTER);
parent._toast.setToastLocation(parent._toast.CENTER);
// Each 10 ms Sleep yields to the FX thread: the first lets the toast set-up take effect, and the
// second lets the toast appear before the encoding blocks.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 11;
return;
case 11:
//C
this.state = 10;
parent._toast.ToastShow(parent._codedivers._wordandroidcsv(72));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 12;
return;
case 12:
//C
this.state = 10;
// _chemin ends with a separator, and LoadImage takes the folder and the file name separately.
_imgchooser_result(_chemin,parent._namefile /*String*/ ,_frm);
 if (true) break;

case 10:
//C
this.state = -1;
;
 
            }
        }
    }
}
}
