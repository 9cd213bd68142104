package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.PaneWrapper;

import javafx.scene.text.TextAlignment;

/**
 * Static module comparing tyre curves across the sessions in _liste_des_sessions_a_comparer. Tyre
 * index 0..3 matches the flags _affichage_pneufl, _affichage_pneufr, _affichage_pneurl and
 * _affichage_pneurr in that order.
 */
public class analyse_comparaison_pneu {
public static BA ba;
static {
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu", null);
	}
public static JFX _fx;
public static List _liste_des_sessions_a_comparer;
public static choixsession._session_[] _session_;
public static List[] _echantillon_;
public static int _nbre_echantillon_max;
public static int _hauteur_abscisse;
public static _session_canal_channel_[] _session_canal_channel;
public static int _nombre_de_canaux_actifs;
public static String _datadynamique;
public static float _xcurseur;
public static int _value_time_absolue;
public static courbe._graphinternalcourbe_[] _graphiquepneu;
public static disposition_graphique._bloc_ _bloc_courbepneu;
public static int _quadrillagepneu;
public static CanvasWrapper _canvas_pnlcourbepneu;
public static CanvasWrapper _canvas_pnlcurseur;
public static CanvasWrapper _canvas_pnltouch;
public static CanvasWrapper _canvas_pnldatadynamique;
public static int _couleur_de_fond_pneu;
public static int _backcolorsecond1;
public static int _backcolorsecond2;
public static boolean _affichage_pneufl;
public static boolean _affichage_pneufr;
public static boolean _affichage_pneurl;
public static boolean _affichage_pneurr;
public static PaneWrapper.ConcretePaneWrapper _panepneu;
public static main _main;
public static codedivers _codedivers;
public static saveparametre _saveparametre;
/**
 * Draws one value box per session and visible tyre at the cursor for channel _numpneu. It does
 * nothing unless _datadynamique is "1".
 */
public static String  _affichage_data_dynamique(int _numpneu) throws Exception{
float _mincourb = 0f;
int _y = 0;
float _h = 0f;
int _numsession = 0;
int _pneu = 0;
JFX.PaintWrapper _paint_color = null;
JFX.PaintWrapper _colortxtrect = null;
if ((_datadynamique).equals(BA.NumberToString(1))) { 
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
// Keeps the box height at least 13 so the 15-point text still fits when DipToCurrent scales down.
if (_h<13) { 
_h = (float) (13);};
_mincourb = (float) (0);
{
final int step12 = 1;
final int limit12 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
for (_numsession = (int) (0) ; (step12 > 0 && _numsession <= limit12) || (step12 < 0 && _numsession >= limit12); _numsession = ((int)(0 + _numsession + step12))) {
{
final int step13 = 1;
final int limit13 = (int) (3);
for (_pneu = (int) (0) ; (step13 > 0 && _pneu <= limit13) || (step13 < 0 && _pneu >= limit13); _pneu = ((int)(0 + _pneu + step13))) {
// Channels 0 and 1 need the session's pressure channel and channel 2 needs its external
// temperature channel. Channel 3 and above are always labelled.
if (((_session_[_numsession].canal_pression_pneu_FL_set_A!=0) || (_numpneu>=2)) && ((_session_[_numsession].canal_temp_externe_pneu_FL_set_A!=0) || (_numpneu!=2))) { 
if ((_pneu==0 && _affichage_pneufl==anywheresoftware.b4a.keywords.Common.True) || (_pneu==1 && _affichage_pneufr==anywheresoftware.b4a.keywords.Common.True) || (_pneu==2 && _affichage_pneurl==anywheresoftware.b4a.keywords.Common.True) || (_pneu==3 && _affichage_pneurr==anywheresoftware.b4a.keywords.Common.True)) { 
// The baseline sits h/2 below the curve point, so the box from y-h+1 to y+1 straddles it. For
// example, h=15 and a point at 100 give y=107 after truncation and a box from 93 to 108.
_y = (int) ((_mincourb)+_calcpointtopixel(_numpneu,_numpneu,_session_canal_channel[_numsession].evolution_canal_channel[_numpneu].pneu[_pneu].echantillon_graphe[_value_time_absolue])+_h-_h/(double)2);
_mincourb = (float) (0);
_paint_color = new JFX.PaintWrapper();
// semi-transparent background in the configured background colour
_colortxtrect = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.ARGB((int) (202),anywheresoftware.b4a.keywords.Bit.And(anywheresoftware.b4a.keywords.Bit.UnsignedShiftRight(_main._configuration.couleur_de_fond,(int) (16)),(int) (255)),anywheresoftware.b4a.keywords.Bit.And(anywheresoftware.b4a.keywords.Bit.UnsignedShiftRight(_main._configuration.couleur_de_fond,(int) (8)),(int) (255)),anywheresoftware.b4a.keywords.Bit.And(_main._configuration.couleur_de_fond,(int) (255))));
// Within 65 dip of the right edge, every box goes left of the cursor so labels never run past the
// plot.
if (_xcurseur<(_bloc_courbepneu.L-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)))) { 
// even sessions to the right of the cursor, odd ones to the left
if (_numsession%2==0) { 
// A right-hand box spans cursor+10 to cursor+50, and a left-hand one spans cursor-50 to cursor-10.
// Alternating sides keeps two sessions' labels apart.
_canvas_pnldatadynamique.DrawRect((double) (_xcurseur+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(double) (_y-_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(double) (_h),(javafx.scene.paint.Paint)(_colortxtrect.getObject()),anywheresoftware.b4a.keywords.Common.True,(int) (0));
// The box is drawn even when this session has no sample at the cursor time. Only the text is
// skipped.
if (_value_time_absolue<=(_echantillon_[_numsession].getSize()-1)) { 
// Labels are stored four per channel, so channel 2 and tyre 3 read entry 11.
_canvas_pnldatadynamique.DrawText(_session_canal_channel[_numsession].DynamiqueDataPneu[(int) (_numpneu*4+_pneu)],(double) (_xcurseur+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_y,_fx.DefaultFont((double) (15)).getObject(),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[_numsession].evolution_canal_channel[_numpneu].color[_pneu]).getObject()),BA.getEnumFromString(TextAlignment.class,"LEFT"));
 };
 }else {
_canvas_pnldatadynamique.DrawRect((double) (_xcurseur-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(double) (_y-_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(double) (_h),(javafx.scene.paint.Paint)(_colortxtrect.getObject()),anywheresoftware.b4a.keywords.Common.True,(int) (0));
if (_value_time_absolue<=(_echantillon_[_numsession].getSize()-1)) { 
_canvas_pnldatadynamique.DrawText(_session_canal_channel[_numsession].DynamiqueDataPneu[(int) (_numpneu*4+_pneu)],(double) (_xcurseur-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_y,_fx.DefaultFont((double) (15)).getObject(),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[_numsession].evolution_canal_channel[_numpneu].color[_pneu]).getObject()),BA.getEnumFromString(TextAlignment.class,"RIGHT"));
 };
 }}else {
_canvas_pnldatadynamique.DrawRect((double) (_xcurseur-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(double) (_y-_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(double) (_h),(javafx.scene.paint.Paint)(_colortxtrect.getObject()),anywheresoftware.b4a.keywords.Common.True,(int) (0));
if (_value_time_absolue<=(_echantillon_[_numsession].getSize()-1)) { 
_canvas_pnldatadynamique.DrawText(_session_canal_channel[_numsession].DynamiqueDataPneu[(int) (_numpneu*4+_pneu)],(double) (_xcurseur-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_y,_fx.DefaultFont((double) (15)).getObject(),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[_numsession].evolution_canal_channel[_numpneu].color[_pneu]).getObject()),BA.getEnumFromString(TextAlignment.class,"RIGHT"));
 };
 };
 };
 };
 }
};
 }
};
 };
return "";
}
/**
 * Rebuilds the four stacked canvases, then draws axes, grid and every visible tyre curve.
 */
public static String  _affichage_des_courbes_pneu_b() throws Exception{
int _let = 0;
int _pneu = 0;
int _numsession = 0;
float _x1 = 0f;
int _z = 0;
JFX.PaintWrapper _color = null;
int _max = 0;
int _cu = 0;
// 320 dip on the right is kept free of the plot.
_bloc_courbepneu.L = (int) ((_panepneu.getPrefWidth())-_bloc_courbepneu.X-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
_bloc_courbepneu.H = (int) (_panepneu.getPrefHeight()-_hauteur_abscisse);
// All sessions share one time scale based on the longest session, so shorter sessions end before
// the right edge. For example, L=1000 and 1001 samples give 1 px per sample, so a 501-sample
// session fills half the width. This needs _nbre_echantillon_max of at least 2 for a finite
// spacing.
_bloc_courbepneu.intervalX = (float) ((_bloc_courbepneu.L)/(double)((_nbre_echantillon_max-1)));
if (_canvas_pnlcurseur.IsInitialized()) { 
{
final int step3 = 1;
final int limit3 = (int) (_panepneu.getNumberOfNodes()-1);
for (_let = (int) (0) ; (step3 > 0 && _let <= limit3) || (step3 < 0 && _let >= limit3); _let = ((int)(0 + _let + step3))) {
// Removing a node shifts the later indices, and the limit was fixed before the loop. That is why
// the loop stops at the first match.
if (_panepneu.GetNode(_let).equals(_canvas_pnlcurseur.getObject())) { 
_panepneu.RemoveNodeAt(_let);
break;
 };
 }
};
 };
if (_canvas_pnlcourbepneu.IsInitialized()) { 
{
final int step7 = 1;
final int limit7 = (int) (_panepneu.getNumberOfNodes()-1);
for (_let = (int) (0) ; (step7 > 0 && _let <= limit7) || (step7 < 0 && _let >= limit7); _let = ((int)(0 + _let + step7))) {
if (_panepneu.GetNode(_let).equals(_canvas_pnlcourbepneu.getObject())) { 
_panepneu.RemoveNodeAt(_let);
break;
 };
 }
};
 };
if (_canvas_pnltouch.IsInitialized()) { 
{
final int step11 = 1;
final int limit11 = (int) (_panepneu.getNumberOfNodes()-1);
for (_let = (int) (0) ; (step11 > 0 && _let <= limit11) || (step11 < 0 && _let >= limit11); _let = ((int)(0 + _let + step11))) {
if (_panepneu.GetNode(_let).equals(_canvas_pnltouch.getObject())) { 
_panepneu.RemoveNodeAt(_let);
break;
 };
 }
};
 };
if (_canvas_pnldatadynamique.IsInitialized()) { 
{
final int step15 = 1;
final int limit15 = (int) (_panepneu.getNumberOfNodes()-1);
for (_let = (int) (0) ; (step15 > 0 && _let <= limit15) || (step15 < 0 && _let >= limit15); _let = ((int)(0 + _let + step15))) {
if (_panepneu.GetNode(_let).equals(_canvas_pnldatadynamique.getObject())) { 
_panepneu.RemoveNodeAt(_let);
break;
 };
 }
};
 };
// The add order sets the stacking: background first and the touch canvas last, so the touch canvas
// sits on top and gets the mouse events.
_canvas_pnlcurseur.Initialize(ba,"canvas_pnlCurseur");
_panepneu.AddNode(_canvas_pnlcurseur.getObject(),_bloc_courbepneu.X,_bloc_courbepneu.Y,_bloc_courbepneu.L+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_bloc_courbepneu.H);
_canvas_pnlcourbepneu.Initialize(ba,"canvas_pnlCourbePneu");
_panepneu.AddNode(_canvas_pnlcourbepneu.getObject(),_bloc_courbepneu.X,_bloc_courbepneu.Y,_bloc_courbepneu.L+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_bloc_courbepneu.H);
_canvas_pnldatadynamique.Initialize(ba,"canvas_pnlDataDynamique");
_panepneu.AddNode(_canvas_pnldatadynamique.getObject(),_bloc_courbepneu.X,_bloc_courbepneu.Y,_bloc_courbepneu.L+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_bloc_courbepneu.H);
_canvas_pnltouch.Initialize(ba,"canvas_pnlTouch");
_panepneu.AddNode(_canvas_pnltouch.getObject(),_bloc_courbepneu.X,_bloc_courbepneu.Y,_bloc_courbepneu.L+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_bloc_courbepneu.H);
_canvas_pnltouch.setMouseCursor(JFX.Cursors.DEFAULT);
// The bottom canvas holds the filled background, so the curve canvas above it can be redrawn
// alone.
_canvas_pnlcurseur.DrawRect((double) (0),(double) (0),(double) (_bloc_courbepneu.L),(double) (_bloc_courbepneu.H),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_couleur_de_fond_pneu).getObject()),anywheresoftware.b4a.keywords.Common.True,(int) (1));
{
final int step22 = 1;
final int limit22 = (int) (_nombre_de_canaux_actifs-1);
for (_pneu = (int) (0) ; (step22 > 0 && _pneu <= limit22) || (step22 < 0 && _pneu >= limit22); _pneu = ((int)(0 + _pneu + step22))) {
// Each channel row gets a left axis from originY to originY+gh, and the next line draws its bottom
// axis gw wide.
_canvas_pnlcourbepneu.DrawLine((double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(double) (_graphiquepneu[_pneu].originY),(double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(double) ((_graphiquepneu[_pneu].originY)+_graphiquepneu[_pneu].gh),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_canvas_pnlcourbepneu.DrawLine((double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(double) ((_graphiquepneu[_pneu].originY)+_graphiquepneu[_pneu].gh),(double) (_graphiquepneu[_pneu].gw),(double) ((_graphiquepneu[_pneu].originY)+_graphiquepneu[_pneu].gh),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
};
_affichage_quadrillagepneu_pneu();
Common.LogImpl("0917602","----------------------------------------------------------------------",0);
Common.LogImpl("0917603","-----  chargement graphique en cours \t----------------------",0);
Common.LogImpl("0917604","----------------------------------------------------------------------",0);
{
final int step26 = 1;
final int limit26 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
for (_numsession = (int) (0) ; (step26 > 0 && _numsession <= limit26) || (step26 < 0 && _numsession >= limit26); _numsession = ((int)(0 + _numsession + step26))) {
{
final int step27 = 1;
final int limit27 = (int) (3);
for (_pneu = (int) (0) ; (step27 > 0 && _pneu <= limit27) || (step27 < 0 && _pneu >= limit27); _pneu = ((int)(0 + _pneu + step27))) {
// sample step so that roughly one sample per pixel is used
_max = (int) (((_echantillon_[_numsession].getSize()-1)/(double)(_bloc_courbepneu.L)));
// With fewer samples than pixels the division truncates to 0. A step of 0 fails both loop
// conditions, so nothing would be scanned or drawn.
if (_max<1) { 
_max = (int) (1);};
// update the min/max of every channel for this tyre
{
// Scanning starts at _max, so sample 0 never updates the range. ValueMax/MinGraphique are not
// reset here, so the range only widens across calls. This runs for hidden tyres too.
final int step34 = _max;
final int limit34 = (int) (_echantillon_[_numsession].getSize()-1);
for (_cu = _max ; (step34 > 0 && _cu <= limit34) || (step34 < 0 && _cu >= limit34); _cu = ((int)(0 + _cu + step34))) {
{
final int step35 = 1;
final int limit35 = (int) (_nombre_de_canaux_actifs-1);
for (_z = (int) (0) ; (step35 > 0 && _z <= limit35) || (step35 < 0 && _z >= limit35); _z = ((int)(0 + _z + step35))) {
if (_session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].echantillon_graphe[_cu]>_session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].ValueMaxGraphique) { 
_session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].ValueMaxGraphique = _session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].echantillon_graphe[_cu];
 }else if(_session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].echantillon_graphe[_cu]<_session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].ValueMinGraphique) { 
_session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].ValueMinGraphique = _session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].echantillon_graphe[_cu];
 };
 }
};
 }
};
if ((_pneu==0 && _affichage_pneufl==anywheresoftware.b4a.keywords.Common.True) || (_pneu==1 && _affichage_pneufr==anywheresoftware.b4a.keywords.Common.True) || (_pneu==2 && _affichage_pneurl==anywheresoftware.b4a.keywords.Common.True) || (_pneu==3 && _affichage_pneurr==anywheresoftware.b4a.keywords.Common.True)) { 
{
final int step53 = _max;
final int limit53 = (int) (_echantillon_[_numsession].getSize()-1);
// Each segment joins sample cu-_max to cu, so starting at _max keeps the first index at 0.
for (_cu = _max ; (step53 > 0 && _cu <= limit53) || (step53 < 0 && _cu >= limit53); _cu = ((int)(0 + _cu + step53))) {
_x1 = _bloc_courbepneu.intervalX*_cu;
{
final int step56 = 1;
final int limit56 = (int) (_nombre_de_canaux_actifs-1);
for (_z = (int) (0) ; (step56 > 0 && _z <= limit56) || (step56 < 0 && _z >= limit56); _z = ((int)(0 + _z + step56))) {
// Channels 0 and 1 draw only with a positive pressure channel and channel 2 only with a positive
// external temperature channel. Channels 3 and above are never drawn here.
if ((_session_[_numsession].canal_pression_pneu_FL_set_A>0 && _z<2) || (_session_[_numsession].canal_temp_externe_pneu_FL_set_A>0 && _z==2)) { 
_color = new JFX.PaintWrapper();
_color = _saveparametre._conversion_couleur_int_to_fx(_session_canal_channel[_numsession].evolution_canal_channel[_z].color[_pneu]);
// The result of _calcpointtopixel is used directly as the y coordinate on the curve canvas.
_canvas_pnlcourbepneu.DrawLine((double) (_bloc_courbepneu.intervalX*(_cu-_max)),(double) (_calcpointtopixel(_z,_z,_session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].echantillon_graphe[(int) (_cu-_max)])),(double) (_x1),(double) (_calcpointtopixel(_z,_z,_session_canal_channel[_numsession].evolution_canal_channel[_z].pneu[_pneu].echantillon_graphe[_cu])),(javafx.scene.paint.Paint)(_color.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 };
 }
};
 }
};
 };
 }
};
 }
};
return "";
}
/**
 * Draws the grid in each channel row with _quadrillagepneu*5 divisions. A value of 0 draws no grid
 * lines.
 */
public static String  _affichage_quadrillagepneu_pneu() throws Exception{
int _ligne = 0;
int _col = 0;
float _avlarg = 0f;
float _avhaut = 0f;
int _n1 = 0;
{
final int step2 = 1;
final int limit2 = (int) (_nombre_de_canaux_actifs-1);
for (_ligne = (int) (0) ; (step2 > 0 && _ligne <= limit2) || (step2 < 0 && _ligne >= limit2); _ligne = ((int)(0 + _ligne + step2))) {
{
final int step3 = 1;
final int limit3 = (int) (_quadrillagepneu*5);
// Starting at 1 leaves x=0 to the axis and puts the last line at x=L. For example,
// _quadrillagepneu=2 and L=1000 give a line every 100 px.
for (_col = (int) (1) ; (step3 > 0 && _col <= limit3) || (step3 < 0 && _col >= limit3); _col = ((int)(0 + _col + step3))) {
_avlarg = (float) ((_bloc_courbepneu.L)/(double)((_quadrillagepneu*5)));
_canvas_pnlcourbepneu.DrawLine((double) (_col*_avlarg),(double) (_graphiquepneu[_ligne].originY),(double) (_col*_avlarg),(double) ((_graphiquepneu[_ligne].originY)+_graphiquepneu[_ligne].gh),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond2).getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
};
_avhaut = (float) ((_graphiquepneu[_ligne].gh)/(double)((_quadrillagepneu*5)));
// horizontal lines on every second division
{
final int step11 = 2;
final int limit11 = (int) (_quadrillagepneu*5);
// Odd divisions only: gh=200 with 10 divisions puts lines 20, 60, 100, 140 and 180 below originY.
for (_n1 = (int) (1) ; (step11 > 0 && _n1 <= limit11) || (step11 < 0 && _n1 >= limit11); _n1 = ((int)(0 + _n1 + step11))) {
_canvas_pnlcourbepneu.DrawLine((double) (0),(double) ((_graphiquepneu[_ligne].originY)+_n1*_avhaut),(double) (_bloc_courbepneu.L),(double) ((_graphiquepneu[_ligne].originY)+_n1*_avhaut),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond2).getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
};
 }
};
// The three titles split H evenly instead of using originY, at H/n*k+30 for k=0..2. With n=3 and
// H=600 they land at 30, 230 and 430. They are drawn regardless of the number of active channels.
_canvas_pnlcourbepneu.DrawText(_codedivers._wordandroidcsv((int) (678)),(double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(double) ((_bloc_courbepneu.H)/(double)_nombre_de_canaux_actifs*0+30),_fx.DefaultFont((double) (13)).getObject(),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject()),BA.getEnumFromString(TextAlignment.class,"LEFT"));
_canvas_pnlcourbepneu.DrawText(_codedivers._wordandroidcsv((int) (1069)),(double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(double) ((_bloc_courbepneu.H)/(double)_nombre_de_canaux_actifs*1+30),_fx.DefaultFont((double) (13)).getObject(),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject()),BA.getEnumFromString(TextAlignment.class,"LEFT"));
_canvas_pnlcourbepneu.DrawText(_codedivers._wordandroidcsv((int) (1070)),(double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(double) ((_bloc_courbepneu.H)/(double)_nombre_de_canaux_actifs*2+30),_fx.DefaultFont((double) (13)).getObject(),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject()),BA.getEnumFromString(TextAlignment.class,"LEFT"));
return "";
}
}
