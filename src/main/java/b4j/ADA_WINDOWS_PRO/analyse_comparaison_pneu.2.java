package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;

import javafx.scene.Node;
import javafx.scene.text.TextAlignment;

/**
 * Arrays are indexed by a session's position in _liste_des_sessions_a_comparer.
 */
public class analyse_comparaison_pneu {

	public static BA ba;
	static {
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu", null);
	}
	public static JFX _fx;
	public static List _liste_des_sessions_a_comparer;
	public static choixsession._session_[] _session_ ;
	public static List[] _echantillon_ ;
	public static int _nbre_echantillon_max = 0;
	public static int _hauteur_abscisse = 0;
	public static _session_canal_channel_[] _session_canal_channel ;
	public static int _calcul = 0;
	public static int _nombre_de_canaux_actifs = 0;
	public static LabelWrapper _lblcurseur = null;
	public static float _xcurseur = 0f;
	/**
	 * Cursor position in samples from the start of the sessions.
	 */
	public static int _value_time_absolue = 0;
	public static int[] _value_time_relatif;
	public static disposition_graphique._bloc_ _bloc_courbepneu = null;
	public static CanvasWrapper _canvas_pnlcurseur = null;
	public static CanvasWrapper _canvas_pnldatadynamique = null;
	public static CanvasWrapper _canvas_pnlabscisse = null;
	public static CanvasWrapper[] _canvas_pnlcircuitpositiongps ;
	public static CanvasWrapper[] _canvas_pnlcircuitfont ;
	public static int[] _xcircuit ;
	public static int[] _ycircuit ;
	public static int[] _position_curseur_x_session1 ;
	public static int[] _position_curseur_y_session1 ;
	public static int[] _position_curseur_x_session2 ;
	public static int[] _position_curseur_y_session2 ;
	public static int _backcolorsecond1 = 0;
	public static int _backcolorsecond2 = 0;
	/**
	 * 1-based lap numbers per session. The previous values detect a lap change between cursor
	 * updates.
	 */
	public static int[] _lap_en_cours;
	public static int[] _lap_en_cours_precedant;
	public static PaneWrapper.ConcretePaneWrapper _panepneu = null;
	public static LabelWrapper _labellap1 = null;
	public static LabelWrapper _labellap2 = null;
	public static main _main = null;
	public static codedivers _codedivers = null;
	public static saveparametre _saveparametre = null;

// Draws the lap axis under the tyre graph: one block per lap and per compared session.
public static String _affichage_abscisse_pneu() throws Exception{
int _compteur = 0;
int _i = 0;
float _x1 = 0f;
float _y1 = 0f;
float _x2 = 0f;
choixsession._lap_ _tour = null;
float _largeur_tour_du_graphique = 0f;
// Removes the previous axis canvas from the pane so repeated calls do not stack canvases. The loop
// stops after the first match.
if (_canvas_pnlabscisse.IsInitialized()) { 
{
final int step3 = 1;
final int limit3 = (int) (_panepneu.getNumberOfNodes()-1);
_compteur = (int) (0) ;
for (;(step3 > 0 && _compteur <= limit3) || (step3 < 0 && _compteur >= limit3) ;_compteur = ((int)(0 + _compteur + step3))  ) {
if (_panepneu.GetNode(_compteur).equals((Node)(_canvas_pnlabscisse.getObject()))) { 
_panepneu.RemoveNodeAt(_compteur);
if (true) break;
 };
 }
};
 };
_canvas_pnlabscisse.Initialize(ba,"canvas_pnlAbscisse");
_panepneu.AddNode((Node)(_canvas_pnlabscisse.getObject()),_bloc_courbepneu.X,_panepneu.getPrefHeight()-_hauteur_abscisse,_bloc_courbepneu.L,_hauteur_abscisse);
_canvas_pnlabscisse.Initialize(ba,"canvas_pnlAbscisse");
_panepneu.AddNode((Node)(_canvas_pnlabscisse.getObject()),_bloc_courbepneu.X,_panepneu.getPrefHeight()-_hauteur_abscisse,_bloc_courbepneu.L,_hauteur_abscisse);
{
final int step20 = 1;
final int limit20 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
_compteur = (int) (0) ;
for (;(step20 > 0 && _compteur <= limit20) || (step20 < 0 && _compteur >= limit20) ;_compteur = ((int)(0 + _compteur + step20))  ) {
_x1 = 0f;
_y1 = 0f;
_x1 = 0f;
anywheresoftware.b4a.keywords.Common.LogImpl("01048596"," nombre_de_tour_a_considerer : "+anywheresoftware.b4a.BA.NumberToString(_session_canal_channel[_compteur].nombre_de_tour_a_considerer),0);
_x2 = 0f;
// Ratio of this session's samples to the longest session's, so the longest session spans the full
// graph width. For example, 3000 samples against 6000 gives 0.5.
_largeur_tour_du_graphique = (float) ((_echantillon_[_compteur].getSize()*1d)/_nbre_echantillon_max);
{
final int step30 = 1;
final int limit30 = _session_canal_channel[_compteur].nombre_de_tour_a_considerer;
_i = (int) (1) ;
for (;(step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30) ;_i = ((int)(0 + _i + step30))  ) {
_tour = new choixsession._lap_();
_tour.Initialize();
_tour = (choixsession._lap_)(_session_[_compteur].liste_des_tours_totals.Get((int) (_i-1)));
_x2 = _x1;
// The lap width is proportional to the lap time, scaled to the graph width.
_x1 = (float) (_x1+(_largeur_tour_du_graphique*_bloc_courbepneu.L*(_tour.temps_du_tour/(double)10)/(double)(_echantillon_[_compteur].getSize()-1))+1);
// Each compared session gets its own horizontal row, offset by its index in the list.
_canvas_pnlabscisse.DrawRect((double) (_x2),2+46*_compteur,_x1-_x2-2,45,(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond2).getObject()),anywheresoftware.b4a.keywords.Common.True,1);
// Laps after nbre_de_lap but within nombre_de_tour_a_considerer are labelled "Lap IN".
if (_i>_session_[_compteur].nbre_de_lap) { 
_canvas_pnlabscisse.DrawText("Lap IN",_x2+(_x1-_x2)/(double)2,17+48*_compteur,_fx.DefaultFont(16).getObject(),_fx.Colors.Green,BA.getEnumFromString(TextAlignment.class,"CENTER"));
 }else if(_session_[_compteur].time_best_lap.equals(anywheresoftware.b4a.BA.NumberToString(_tour.temps_du_tour))) { 
_canvas_pnlabscisse.DrawText("Lap "+anywheresoftware.b4a.BA.NumberToString(_i)+anywheresoftware.b4a.keywords.Common.CRLF+_tour.string_temps_du_tour,_x2+(_x1-_x2)/(double)2,17+48*_compteur,_fx.DefaultFont(16).getObject(),_fx.Colors.Green,BA.getEnumFromString(TextAlignment.class,"CENTER"));
 }else {
_canvas_pnlabscisse.DrawText("Lap "+anywheresoftware.b4a.BA.NumberToString(_i)+anywheresoftware.b4a.keywords.Common.CRLF+_tour.string_temps_du_tour,_x2+(_x1-_x2)/(double)2,17+48*_compteur,_fx.DefaultFont(16).getObject(),(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject()),BA.getEnumFromString(TextAlignment.class,"CENTER"));
 };
 }
};
 }
};
_canvas_pnlabscisse.setMouseCursor(_fx.Cursors.HAND);
_affichichage_curseur_time();
return "";
}

// Updates the lap labels, circuit markers, cursor label and cursor line for the current time.
public static String  _affichage_curseur_pneu() throws Exception{
int _i = 0;
int _value = 0;
int _x1 = 0;
choixsession._lap_ _tour = null;
String _text_speedo = "";
int _seconde = 0;
int _minute = 0;
int _centiemes = 0;
// The display is only updated while the cursor is before the last sample.
if (_value_time_absolue<_nbre_echantillon_max-1) { 
_i = 0;
_value = 0;
_x1 = 0;
{
final int step5 = 1;
final int limit5 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_lap_en_cours[_i] = (int) (0);
// Sentinel after the last lap so the search below always stops.
_session_canal_channel[_i].temps_cumule[_session_canal_channel[_i].nombre_de_tour_a_considerer+1] = (int) (999999999);
// Counts the cumulative lap ends reached by the cursor, which gives a 1-based lap number. Lap k
// covers temps_cumule[k-1] to temps_cumule[k]. Cumulative times divided by 10 are in the same
// sample units as _value_time_absolue.
while ((double)(_session_canal_channel[_i].temps_cumule[_lap_en_cours[_i]]/(double)10)<=_value_time_absolue) {
_lap_en_cours[_i] = (int) (_lap_en_cours[_i]+1);
 }
;
// Past the last considered lap, the lap number is clamped and the circuit canvases of this session
// are hidden.
if (_lap_en_cours[_i]>_session_canal_channel[_i].nombre_de_tour_a_considerer) { 
_lap_en_cours[_i] = _session_canal_channel[_i].nombre_de_tour_a_considerer;
if (_canvas_pnlcircuitfont[_i].IsInitialized()) { 
_canvas_pnlcircuitfont[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_canvas_pnlcircuitpositiongps[_i].IsInitialized()) { 
_canvas_pnlcircuitpositiongps[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if (_canvas_pnlcircuitfont[_i].IsInitialized()) { 
_canvas_pnlcircuitfont[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_canvas_pnlcircuitpositiongps[_i].IsInitialized()) { 
_canvas_pnlcircuitpositiongps[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
// Time since the start of the current lap, in samples. It is also the index into vitesse and the
// GPS position arrays.
_value_time_relatif[_i] = (int) (_value_time_absolue-_session_canal_channel[_i].temps_cumule[_lap_en_cours[_i]-1]/(double)10);
_tour = new choixsession._lap_();
_tour.Initialize();
_tour = (choixsession._lap_)(_session_[_i].liste_des_tours_totals.Get((int) (_lap_en_cours[_i]-1)));
// After the lap is clamped to the last considered lap, the absolute time can pass that lap's end.
// This caps the relative time at the lap duration so the indexes below stay within the lap.
if (_value_time_relatif[_i]>_tour.temps_du_tour/(double)10) { 
_value_time_relatif[_i] = (int) (_tour.temps_du_tour/(double)10);
 };
// _calcul is in hundredths of a second, one sample being ten hundredths. For example, 754 samples
// gives 7540, shown as 1'15''40. The integer casts truncate.
_calcul = (int) (_value_time_relatif[_i]*10);
_seconde = 0;
_minute = 0;
_centiemes = 0;
_centiemes = (int) (_calcul%100);
_minute = (int) (_calcul/(double)6000);
_seconde = (int) ((_calcul-_minute*6000)/(double)100);
_text_speedo = "";
// Laps numbered beyond nbre_de_lap are shown as PIT IN, matching the "Lap IN" block on the axis.
if (_lap_en_cours[_i]<=_session_[_i].nbre_de_lap) { 
_text_speedo = _codedivers._wordandroidcsv(24)+" : "+anywheresoftware.b4a.BA.NumberToString(_lap_en_cours[_i])+"  /  "+anywheresoftware.b4a.BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,2,1)+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centiemes,2,1);
 }else {
_text_speedo = "PIT IN"+"    /  "+anywheresoftware.b4a.BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,2,1)+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centiemes,2,1);
 };
// Distance is read at the absolute time, and only while that index exists in the list. Stored
// values are hundredths of a metre.
if (_value_time_absolue<=_session_canal_channel[_i].distance.getSize()-1) { 
if (_main._configuration.Unit_kmh_mph==1) { 
_text_speedo = _text_speedo+" / "+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.BA.ObjectToNumber(_session_canal_channel[_i].distance.Get(_value_time_absolue))/(double)100*3.2808399,(int) (1),(int) (0))+" f.";
 }else {
_text_speedo = _text_speedo+" / "+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.BA.ObjectToNumber(_session_canal_channel[_i].distance.Get(_value_time_absolue))/(double)100,(int) (1),(int) (0))+" m";
 };
 }else {
_text_speedo = _text_speedo+" / -----";
 };
if (_main._configuration.Unit_kmh_mph==1) { 
// vitesse/10 is km/h, and *10000/16093 converts it to mph. For example, 1000 gives 100 km/h, or
// 62.1 mph.
_text_speedo = _text_speedo+" / "+anywheresoftware.b4a.keywords.Common.NumberFormat((double)(_session_canal_channel[_i].vitesse[_value_time_relatif[_i]]/(double)10)*10000/(double)16093,(int) (1),(int) (1))+" mph";
 }else {
_text_speedo = _text_speedo+" / "+anywheresoftware.b4a.keywords.Common.NumberFormat((double)(_session_canal_channel[_i].vitesse[_value_time_relatif[_i]]/(double)10),(int) (1),(int) (1))+" km/h";
 };
// Only two labels exist: session 0 writes to the first and every other session to the second.
if (_i==0) { 
_labellap1.setText(_text_speedo);
 }else {
_labellap2.setText(_text_speedo);
 };
// The circuit trace is rebuilt only when the lap changes and lies within the considered laps, not
// on every cursor move.
if (_lap_en_cours[_i]!=_lap_en_cours_precedant[_i] && _lap_en_cours[_i]<=_session_canal_channel[_i].nombre_de_tour_a_considerer) { 
_creationtracecircuit(_i);
};
_lap_en_cours_precedant[_i] = _lap_en_cours[_i];
// The red position marker is drawn only when the session has a latitude channel. Each session has
// its own position arrays.
if (_session_[_i].canallatitude>0) { 
_canvas_pnlcircuitpositiongps[_i].ClearRect((double)(0),(double)(0),_xcircuit[_i],_ycircuit[_i]);
if (_i==0) { 
_canvas_pnlcircuitpositiongps[_i].DrawCircle(_position_curseur_x_session1[_value_time_relatif[_i]],_position_curseur_y_session1[_value_time_relatif[_i]],anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(javafx.scene.paint.Paint)(_fx.Colors.Red),anywheresoftware.b4a.keywords.Common.True,(int) (0));
 }else {
_canvas_pnlcircuitpositiongps[_i].DrawCircle(_position_curseur_x_session2[_value_time_relatif[_i]],_position_curseur_y_session2[_value_time_relatif[_i]],anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(javafx.scene.paint.Paint)(_fx.Colors.Red),anywheresoftware.b4a.keywords.Common.True,(int) (0));
 };
 };
 }
};
_rafraichissement_affichage_echantillon();
// Keep the cursor label inside the pane near both edges.
if (_xcurseur<_lblcurseur.getPrefWidth()) { 
_lblcurseur.SetLayoutAnimated((int) (0),_xcurseur,_lblcurseur.getTop(),_lblcurseur.getPrefWidth(),_lblcurseur.getPrefHeight());
 }else if(_xcurseur+_lblcurseur.getPrefWidth()+5>_panepneu.getPrefWidth()) { 
_lblcurseur.SetLayoutAnimated((int) (0),_xcurseur-_lblcurseur.getPrefWidth(),_lblcurseur.getTop(),_lblcurseur.getPrefWidth(),_lblcurseur.getPrefHeight());
 }else {
_lblcurseur.SetLayoutAnimated((int) (0),(double)(_xcurseur-_lblcurseur.getWidth()/(double)2),_lblcurseur.getTop(),_lblcurseur.getPrefWidth(),_lblcurseur.getPrefHeight());
 };
// The absolute cursor time is formatted the same way, from samples to hundredths of a second.
_calcul = (int) (_value_time_absolue*10);
_seconde = 0;
_minute = 0;
_centiemes = 0;
_centiemes = (int) (_calcul%100);
_minute = (int) (_calcul/(double)6000);
_seconde = (int) ((_calcul-_minute*6000)/(double)100);
_lblcurseur.setText(anywheresoftware.b4a.BA.NumberToString(_minute)+"'"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconde,(int) (2),(int) (1))+"''"+anywheresoftware.b4a.keywords.Common.NumberFormat(_centiemes,(int) (2),(int) (1)));
_canvas_pnlcurseur.ClearRect((double)(0),(double)(0),_panepneu.getPrefWidth(),_panepneu.getPrefHeight());
_canvas_pnlcurseur.DrawLine(_xcurseur,(double)(0),_xcurseur,_bloc_courbepneu.Y+_bloc_courbepneu.H,(javafx.scene.paint.Paint)(_saveparametre._conversion_couleur_int_to_fx(_backcolorsecond1).getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_canvas_pnldatadynamique.ClearRect((double)(0),(double)(0),_panepneu.getPrefWidth(),_panepneu.getPrefHeight());
{
final int step103 = 1;
final int limit103 = (int) (_nombre_de_canaux_actifs-1);
_i = (int) (0) ;
for (;(step103 > 0 && _i <= limit103) || (step103 < 0 && _i >= limit103) ;_i = ((int)(0 + _i + step103))  ) {
_affichage_data_dynamique(_i);
 }
};
};
return "";
}
}
