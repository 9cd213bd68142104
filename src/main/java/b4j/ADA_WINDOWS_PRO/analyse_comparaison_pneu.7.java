package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;

import b4j.example.cssutils;

import java.util.Arrays;

import javafx.scene.Node;

public class analyse_comparaison_pneu {
public static B4XViewWrapper.XUI _xui;
/**
 * Indexed by session number, the same index used for _echantillon_ and _session_canal_channel.
 */
public static choixsession._session_[] _session_ ;
/**
 * One list of sample rows per session. Each element is a String array of channel values.
 */
public static List[] _echantillon_ ;
public static _session_canal_channel_[] _session_canal_channel ;
public static int _couleur_de_fond_pneu ;
public static int _backcolorsecond1 ;
public static int _backcolorsecond2 ;
/**
 * One counter shared by all eight colour pickers. The first four value-change events from any of
 * them are swallowed, and after that it stays at 4 and every event is applied.
 */
public static int _compteur_ready ;
public static PaneWrapper.ConcretePaneWrapper _panepneu ;
public static LabelWrapper _label10 ;
public static LabelWrapper _label11 ;
public static LabelWrapper _label12 ;
public static LabelWrapper _label9 ;
public static LabelWrapper _label1 ;
public static LabelWrapper _label2 ;
public static LabelWrapper _label3 ;
public static LabelWrapper _label4 ;
public static cssutils _cssutils ;
public static saveparametre _saveparametre ;
public static String  _colorpickercouleurfondpneu_valuechanged(JFX.PaintWrapper _color1) throws Exception{
// The int form is kept for the rest of the screen, while the pane itself takes the picker's paint
// directly below.
_couleur_de_fond_pneu = _saveparametre._conversion_couleur_fx_to_int(_color1);
// secondary colours are chosen to contrast with the tyre panel background
if (_couleur_de_fond_pneu==_xui.Color_Black) { 
_backcolorsecond1 = _xui.Color_White;
_backcolorsecond2 = _xui.Color_DarkGray;
 }else {
_backcolorsecond1 = _xui.Color_Black;
_backcolorsecond2 = _xui.Color_LightGray;
 };
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_panepneu.getObject())),_color1);
// The curves and both axes are redrawn after the secondary colours are set, so they pick up the
// new values. Unlike the channel pickers, this handler is not gated by _compteur_ready.
_affichage_des_courbes_pneu_b();
_affichage_valeurs_ordonnees_pneu();
_affichage_abscisse_pneu();
return "";
}
public static String  _colorpickerfl0_valuechanged(JFX.PaintWrapper _color1) throws Exception{
// the first picker events are only counted, later ones update the colours
if (_compteur_ready>=4) { 
_label9.setTextColor(_color1.getObject());
// Picker suffix 0 writes to session channel 0 and suffix 1 to channel 1. The last color index
// selects the tyre: 0 FL, 1 FR, 2 RL, 3 RR.
_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (0)] = _saveparametre._conversion_couleur_fx_to_int(_color1);
_mise_a_jour_couleur_general((int) (0));
_affichage_des_courbes_pneu_b();
_affichichage_curseur_time();
 }else {
_compteur_ready = (int) (_compteur_ready+1);
 };
return "";
}
public static String  _colorpickerfl1_valuechanged(JFX.PaintWrapper _color1) throws Exception{
if (_compteur_ready>=4) { 
_label1.setTextColor(_color1.getObject());
_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (0)] = _saveparametre._conversion_couleur_fx_to_int(_color1);
_mise_a_jour_couleur_general((int) (1));
_affichage_des_courbes_pneu_b();
_affichichage_curseur_time();
 }else {
_compteur_ready = (int) (_compteur_ready+1);
 };
return "";
}
public static String  _colorpickerfr0_valuechanged(JFX.PaintWrapper _color1) throws Exception{
if (_compteur_ready>=4) { 
_label10.setTextColor(_color1.getObject());
_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (1)] = _saveparametre._conversion_couleur_fx_to_int(_color1);
_mise_a_jour_couleur_general((int) (0));
_affichage_des_courbes_pneu_b();
_affichichage_curseur_time();
 }else {
_compteur_ready = (int) (_compteur_ready+1);
 };
return "";
}
public static String  _colorpickerfr1_valuechanged(JFX.PaintWrapper _color1) throws Exception{
if (_compteur_ready>=4) { 
_label2.setTextColor(_color1.getObject());
_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (1)] = _saveparametre._conversion_couleur_fx_to_int(_color1);
_mise_a_jour_couleur_general((int) (1));
_affichage_des_courbes_pneu_b();
_affichichage_curseur_time();
 }else {
_compteur_ready = (int) (_compteur_ready+1);
 };
return "";
}
public static String  _colorpickerrl0_valuechanged(JFX.PaintWrapper _color1) throws Exception{
if (_compteur_ready>=4) { 
_label11.setTextColor(_color1.getObject());
_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (2)] = _saveparametre._conversion_couleur_fx_to_int(_color1);
_mise_a_jour_couleur_general((int) (0));
_affichage_des_courbes_pneu_b();
_affichichage_curseur_time();
 }else {
_compteur_ready = (int) (_compteur_ready+1);
 };
return "";
}
public static String  _colorpickerrl1_valuechanged(JFX.PaintWrapper _color1) throws Exception{
if (_compteur_ready>=4) { 
_label3.setTextColor(_color1.getObject());
_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (2)] = _saveparametre._conversion_couleur_fx_to_int(_color1);
_mise_a_jour_couleur_general((int) (1));
_affichage_des_courbes_pneu_b();
_affichichage_curseur_time();
 }else {
_compteur_ready = (int) (_compteur_ready+1);
 };
return "";
}
public static String  _colorpickerrr0_valuechanged(JFX.PaintWrapper _color1) throws Exception{
if (_compteur_ready>=4) { 
_label12.setTextColor(_color1.getObject());
_session_canal_channel[(int) (0)].evolution_canal_channel[(int) (0)].color[(int) (3)] = _saveparametre._conversion_couleur_fx_to_int(_color1);
_mise_a_jour_couleur_general((int) (0));
_affichage_des_courbes_pneu_b();
_affichichage_curseur_time();
 }else {
_compteur_ready = (int) (_compteur_ready+1);
 };
return "";
}
public static String  _colorpickerrr1_valuechanged(JFX.PaintWrapper _color1) throws Exception{
if (_compteur_ready>=4) { 
_label4.setTextColor(_color1.getObject());
_session_canal_channel[(int) (1)].evolution_canal_channel[(int) (0)].color[(int) (3)] = _saveparametre._conversion_couleur_fx_to_int(_color1);
_mise_a_jour_couleur_general((int) (1));
_affichage_des_courbes_pneu_b();
_affichichage_curseur_time();
 }else {
_compteur_ready = (int) (_compteur_ready+1);
 };
return "";
}
// Replaces zero readings and jumps beyond the tolerance on the wireless external tyre
// temperature channels with the previous sample's value.
public static String  _correction_capteur_pneu_externe_wireless(int _index) throws Exception{
String[] _valeurpreced = null;
String[] _valeurcourant = null;
int _tolerance = 0;
int _i = 0;
int _nombrefichier = 0;
_valeurpreced = new String[(int) (0)];
Arrays.fill(_valeurpreced,"");
_valeurcourant = new String[(int) (0)];
Arrays.fill(_valeurcourant,"");
// The tolerance is in the same raw units as the stored text values and applies the same way in
// both directions.
_tolerance = (int) (1200);
_i = 0;
_nombrefichier = 0;
_nombrefichier = (int) (_echantillon_[_index].getSize()-1);
{
final int step125 = 1;
final int limit125 = _nombrefichier;
// Starts at row 2, so rows 0 and 1 are never changed and row 1 is the first reference. Fewer than
// three rows means no pass at all.
for (_i = (int) (2) ; (step125 > 0 && _i <= limit125) || (step125 < 0 && _i >= limit125); _i = ((int)(0 + _i + step125))) {
_valeurpreced = new String[(int) (0)];
Arrays.fill(_valeurpreced,"");
_valeurpreced = (String[])(_echantillon_[_index].Get((int) (_i-1)));
_valeurcourant = new String[(int) (0)];
Arrays.fill(_valeurcourant,"");
_valeurcourant = (String[])(_echantillon_[_index].Get(_i));
// A channel number of 0 or less means the channel is not set, so column 0 is never corrected. A
// positive number must be a valid column of every row, or the array access throws.
if (_session_[_index].canal_temp_externe_pneu_FL_set_A>0) { 
// Only the exact text "0" counts as a zero reading. Any other text, such as "0.0", goes to the
// parse below. Text that is not a number makes Double.parseDouble throw, which stops the whole
// pass with the earlier rows already rewritten.
if ((_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_A]).equals(BA.NumberToString(0))) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_A];
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_A]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_A]))>_tolerance) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_A];
// The log gives the row index and the channel column that was replaced.
Common.LogImpl("0524308",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_FL_set_A),0);
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_A]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_A]))<(_tolerance*-1)) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_A];
Common.LogImpl("0524311",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_FL_set_A),0);
 };
 };
if (_session_[_index].canal_temp_externe_pneu_FR_set_A>0) { 
if ((_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_A]).equals(BA.NumberToString(0))) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_A];
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_A]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_A]))>_tolerance) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_A];
Common.LogImpl("0524319",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_FR_set_A),0);
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_A]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_A]))<(_tolerance*-1)) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_A];
Common.LogImpl("0524322",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_FR_set_A),0);
 };
 };
if (_session_[_index].canal_temp_externe_pneu_RL_set_A>0) { 
if ((_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_A]).equals(BA.NumberToString(0))) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_A];
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_A]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_A]))>_tolerance) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_A];
Common.LogImpl("0524330",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_RL_set_A),0);
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_A]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_A]))<(_tolerance*-1)) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_A];
Common.LogImpl("0524333",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_RL_set_A),0);
 };
 };
if (_session_[_index].canal_temp_externe_pneu_RR_set_A>0) { 
if ((_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_A]).equals(BA.NumberToString(0))) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_A];
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_A]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_A]))>_tolerance) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_A];
Common.LogImpl("0524341",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_RR_set_A),0);
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_A]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_A]))<(_tolerance*-1)) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_A] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_A];
Common.LogImpl("0524344",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_RR_set_A),0);
 };
 };
// Set B repeats the same correction on the second group of four tyre channels. Each channel is
// handled independently within the row.
if (_session_[_index].canal_temp_externe_pneu_FL_set_B>0) { 
if ((_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_B]).equals(BA.NumberToString(0))) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_B];
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_B]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_B]))>_tolerance) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_B];
Common.LogImpl("0524370",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_FL_set_B),0);
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_B]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_B]))<(_tolerance*-1)) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FL_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FL_set_B];
Common.LogImpl("0524373",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_FL_set_B),0);
 };
 };
if (_session_[_index].canal_temp_externe_pneu_FR_set_B>0) { 
if ((_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_B]).equals(BA.NumberToString(0))) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_B];
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_B]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_B]))>_tolerance) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_B];
Common.LogImpl("0524381",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_FR_set_B),0);
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_B]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_B]))<(_tolerance*-1)) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_FR_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_FR_set_B];
Common.LogImpl("0524384",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_FR_set_B),0);
 };
 };
if (_session_[_index].canal_temp_externe_pneu_RL_set_B>0) { 
if ((_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_B]).equals(BA.NumberToString(0))) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_B];
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_B]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_B]))>_tolerance) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_B];
Common.LogImpl("0524392",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_RL_set_B),0);
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_B]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_B]))<(_tolerance*-1)) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RL_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RL_set_B];
Common.LogImpl("0524395",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_RL_set_B),0);
 };
 };
if (_session_[_index].canal_temp_externe_pneu_RR_set_B>0) { 
if ((_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_B]).equals(BA.NumberToString(0))) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_B];
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_B]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_B]))>_tolerance) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_B];
Common.LogImpl("0524403",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_RR_set_B),0);
 }else if((double)(Double.parseDouble(_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_B]))-(double)(Double.parseDouble(_valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_B]))<(_tolerance*-1)) { 
_valeurcourant[_session_[_index].canal_temp_externe_pneu_RR_set_B] = _valeurpreced[_session_[_index].canal_temp_externe_pneu_RR_set_B];
Common.LogImpl("0524406",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_session_[_index].canal_temp_externe_pneu_RR_set_B),0);
 };
 };
// Each corrected row is written back before the next pass reads it as the previous row. A replaced
// value therefore carries forward: a run of zeros or spikes takes the last accepted value instead
// of the neighbouring bad one.
_echantillon_[_index].Set(_i,(Object)(_valeurcourant));
 }
};
return "";
}
}
