package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;

import b4j.example.cssutils;

import javafx.scene.Node;

public class analyse_comparaison_pneu {

	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu", null);
    public static JFX _fx;
    public static Form _mainform;
    public static Form _mainformchoixpneu;
    public static List _liste_des_sessions_a_comparer;
    public static int _hauteur_abscisse;
    public static _session_canal_channel_[] _session_canal_channel;
    public static float[] _valuemaxgraphiquetotal;
    public static float[] _valuemingraphiquetotal;
    public static int _nombre_de_canaux_actifs;
    public static LabelWrapper _lblcurseur;
    public static PaneWrapper.ConcretePaneWrapper _pnltimeabscisse;
    public static courbe._graphinternalcourbe_[] _graphiquepneu;
    public static disposition_graphique._bloc_ _bloc_courbepneu;
    public static CanvasWrapper _canvas_titrecanaux;
    public static int _backcolorsecond1;
    public static boolean _affichage_pneufl;
    public static boolean _affichage_pneufr;
    public static boolean _affichage_pneurl;
    public static boolean _affichage_pneurr;
    public static PaneWrapper.ConcretePaneWrapper _panepneu;
    public static CheckboxWrapper _checkboxfl;
    public static CheckboxWrapper _checkboxfr;
    public static CheckboxWrapper _checkboxrl;
    public static CheckboxWrapper _checkboxrr;
    public static PaneWrapper.ConcretePaneWrapper _panefl;
    public static PaneWrapper.ConcretePaneWrapper _panefr;
    public static PaneWrapper.ConcretePaneWrapper _panerl;
    public static PaneWrapper.ConcretePaneWrapper _panerr;
    public static cssutils _cssutils;
    public static evolution_pneu_choix_session _evolution_pneu_choix_session;
    public static calcul_session_et_graphe _calcul_session_et_graphe;
    public static codedivers _codedivers;
    public static saveparametre _saveparametre;

/**
 * Rebuilds the canvas left of the curves and draws the value labels of each active channel's
 * vertical axis, from max at the top down to min. Always returns "".
 */
public static String _affichage_valeurs_ordonnees_pneu() throws Exception{
int _i = 0;
int _nb_max_abscisse = 0;
_nb_max_abscisse = (int) (25.0);
float _decalage = (float) (0);
String _value_affichage = "";
// retire l'ancien canvas des ordonnées avant d'en créer un nouveau
if (_canvas_titrecanaux.IsInitialized()) { 
{
final int step6 = 1;
final int limit6 = (int) (_panepneu.getNumberOfNodes()-1);
_i = (int) (0) ;
// The limit is read once, before any removal.
for (;_i <= limit6 ;_i = _i + step6 ) {
if (_panepneu.GetNode(_i).equals((Node)(_canvas_titrecanaux.getObject()))) { 
// The break after this is needed: removing a node shifts the later indices, so going on with the
// old limit could read past the end.
_panepneu.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
_canvas_titrecanaux.Initialize(ba,"canvas_TitreCanaux");
// The canvas takes the strip left of the curve block: x from 0, width bloc.X, same Y and height as
// the block.
_panepneu.AddNode((Node)(_canvas_titrecanaux.getObject()),(double) (0),_bloc_courbepneu.Y,_bloc_courbepneu.X,_bloc_courbepneu.H);
_canvas_titrecanaux.setMouseCursor(_fx.Cursors.HAND);
{
final int step13 = 1;
final int limit13 = (int) (_nombre_de_canaux_actifs-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
int _k = 0;
int _nombredesubdivision = 0;
// Fewer channels give more graduations each. For example, 2 channels give 1+12.5 = 13, and 4 give
// 1+6.25 = 7. With 0 channels the loop never runs, so nothing divides by zero.
_nombredesubdivision = (int) (1+(25.0/ _nombre_de_canaux_actifs));
float _travail = (float) (0);
// écart de valeur entre deux graduations
_travail = (float) ((_valuemaxgraphiquetotal[_i]-_valuemingraphiquetotal[_i])/(double)_nombredesubdivision);
{
final int step21 = 1;
final int limit21 = _nombredesubdivision;
_k = (int) (0) ;
// The bound is inclusive, so subdivisions+1 labels are drawn: k=0 is the max and k=subdivisions is
// the min.
for (;_k <= limit21 ;_k = _k + step21 ) {
_value_affichage = "";
float _valeurlue = 0f;
_valeurlue = (float) (_valuemaxgraphiquetotal[_i]-(_travail*_k));
// The format always comes from the channel name of session 0, whichever sessions are compared.
_value_affichage = _calcul_session_et_graphe._mise_en_forme_affichage_valeur_sensor(_session_canal_channel[(int) (0)].evolution_canal_channel[_i].intitule_canal,_valeurlue);
// Labels are right-aligned 3dip left of the curve block and spread over the graph height, minus a
// 10dip margin at top and bottom. Commas are stripped from the formatted value.
_canvas_titrecanaux.DrawText(_value_affichage.replace(",",""),(_bloc_courbepneu.X)-anywheresoftware.b4a.keywords.Common.DipToCurrent(3),_graphiquepneu[_i].originY+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+(((_graphiquepneu[_i].gh-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))*_k)/(double)_nombredesubdivision),_fx.DefaultFont((double) (11.5)).getObject(),saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject(),BA.getEnumFromString(javafx.scene.text.TextAlignment.class,"RIGHT"));
 }
};
 }
};
return "";
}
/**
 * Rebuilds the transparent panel at the bottom of the pane and puts a new cursor label in it.
 * Always returns "".
 */
public static String  _affichichage_curseur_time() throws Exception{
int _i = 0;
_i = 0;
// retire l'ancien panneau de l'abscisse avant d'en créer un nouveau
if (_pnltimeabscisse.IsInitialized()) { 
{
final int step4 = 1;
final int limit4 = (int) (_panepneu.getNumberOfNodes()-1);
_i = (int) (0) ;
// Same removal pattern as for the value canvas: stop at the first match because the indices shift.
for (;_i <= limit4 ;_i = _i + step4 ) {
if (_panepneu.GetNode(_i).equals((Node)(_pnltimeabscisse.getObject()))) { 
_panepneu.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
_pnltimeabscisse.Initialize(ba,"pnlTimeAbscisse");
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_pnltimeabscisse.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
// The panel sits at the bottom of the pane, _hauteur_abscisse high and as wide as the curve block.
_panepneu.AddNode((Node)(_pnltimeabscisse.getObject()),_bloc_courbepneu.X,_panepneu.getPrefHeight()-_hauteur_abscisse,_bloc_courbepneu.L,_hauteur_abscisse);
_pnltimeabscisse.setMouseCursor(_fx.Cursors.HAND);
_pnltimeabscisse.RemoveAllNodes();
_lblcurseur.Initialize(ba,"lblCurseur");
_lblcurseur.setFont(_fx.CreateFontAwesome((double) (16)));
_lblcurseur.setTextColor(_fx.Colors.White);
_lblcurseur.setWrapText(anywheresoftware.b4a.keywords.Common.True);
_cssutils._setborder((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lblcurseur.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.LightGray))),(double) (8));
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lblcurseur.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.DarkGray))));
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lblcurseur.getObject()))),"-fx-alignment","CENTER");
// The label's y grows by 47 per compared session, not scaled by DipToCurrent. For example, 3
// sessions give 2dip+141.
_pnltimeabscisse.AddNode((Node)(_lblcurseur.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+(_liste_des_sessions_a_comparer.getSize()*47),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24))*1);
return "";
}
public static String  _buttonajoutsession_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
// This form is closed before the session chooser opens, and is passed to it.
_mainform.Close();
_evolution_pneu_choix_session._show(_mainform);
return "";
}
public static String  _buttonchoixpneu_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception{
// la fenêtre de choix est déjà affichée
if (_mainformchoixpneu.IsInitialized() && _mainformchoixpneu.getShowing()) { 
if (true) return "";
 };
// Each opening re-creates the form and reloads its layout.
_mainformchoixpneu.Initialize(ba,"MainFormChoixPneu",(double) (500),(double) (330));
_mainformchoixpneu.getRootPane().LoadLayout(ba,"LayoutChoixPneu");
_mainformchoixpneu.setTitle(_codedivers._wordandroidcsv((int) (1083)));
_mainformchoixpneu.setAlwaysOnTop(anywheresoftware.b4a.keywords.Common.True);
// The four panes and checkboxes styled below are expected to come from this layout, so it must be
// loaded first.
_cssutils._setborder((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_panefl.getObject()))),(double) (3),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.White))),(double) (7));
_cssutils._setborder((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_panefr.getObject()))),(double) (3),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.White))),(double) (7));
_cssutils._setborder((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_panerl.getObject()))),(double) (3),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.White))),(double) (7));
_cssutils._setborder((NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_panerr.getObject()))),(double) (3),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.White))),(double) (7));
_checkboxfl.setTooltipText(_codedivers._wordandroidcsv((int) (1083)));
_checkboxfr.setTooltipText(_codedivers._wordandroidcsv((int) (1083)));
_checkboxrl.setTooltipText(_codedivers._wordandroidcsv((int) (1083)));
_checkboxrr.setTooltipText(_codedivers._wordandroidcsv((int) (1083)));
// The checkboxes start from the current display flags for the four tyres.
_checkboxfl.setChecked(_affichage_pneufl);
_checkboxfr.setChecked(_affichage_pneufr);
_checkboxrl.setChecked(_affichage_pneurl);
_checkboxrr.setChecked(_affichage_pneurr);
_checkboxfl.setMouseCursor(_fx.Cursors.HAND);
_checkboxfr.setMouseCursor(_fx.Cursors.HAND);
_checkboxrl.setMouseCursor(_fx.Cursors.HAND);
_checkboxrr.setMouseCursor(_fx.Cursors.HAND);
_checkboxfl.setTextColor(_fx.Colors.White);
_checkboxfr.setTextColor(_fx.Colors.White);
_checkboxrl.setTextColor(_fx.Colors.White);
_checkboxrr.setTextColor(_fx.Colors.White);
_checkboxfl.setText(_codedivers._wordandroidcsv((int) (766)));
_checkboxfr.setText(_codedivers._wordandroidcsv((int) (767)));
_checkboxrl.setText(_codedivers._wordandroidcsv((int) (769)));
_checkboxrr.setText(_codedivers._wordandroidcsv((int) (768)));
_mainformchoixpneu.Show();
return "";
}
}
