package b4j.ADA_WINDOWS_PRO;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;

import java.util.Arrays;

import javafx.scene.Node;

public class analyse_comparaison_pneu {
	
public static BA ba;
	static  {
		ba =(BA) new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu", null);
}
public static StringUtils _su;
public static Form _mainform;
public static Form _mainformchoixpneu;
public static Form _mainformlissage;
public static Form _mainformcouleurpneu;
public static Timer _timerplay;
public static List _liste_des_sessions_a_comparer;
public static choixsession._session_[] _session_;
public static List[] _echantillon_;
public static _session_canal_channel_[] _session_canal_channel;
public static float[] _valuemaxgraphiquetotal;
public static float[] _valuemingraphiquetotal;
public static int _nombre_de_canaux_actifs;
public static CanvasWrapper[] _canvas_pnlcircuitpositiongps;
public static CanvasWrapper[] _canvas_pnlcircuitfont;
public static int[] _xcircuit;
public static int[] _ycircuit;
public static int _value_filtre_pression;
public static int _value_filtre_temp_interne;
public static int _value_filtre_temp_externe;
public static String _maxsize;
public static PaneWrapper.ConcretePaneWrapper _panedetail1;
public static PaneWrapper.ConcretePaneWrapper _panedetail2;
public static PaneWrapper.ConcretePaneWrapper _panecircuit1;
public static PaneWrapper.ConcretePaneWrapper _panecircuit2;
public static LabelWrapper _labellap1;
public static LabelWrapper _labellap2;

        // Reloads the original samples of each compared session and smooths the pressure,
        // internal and external temperature channels with a centered moving average.
        public static String _correction_filtre() throws Exception{
int _largeur_filtre_en_ms = 0;
int _pos = 0;
int _position_point_moyenne = 0;
int _i = 0;
String[] _valeur = null;
String[] _valeur_point = null;
float[] _valeur_moyenne = null;
_largeur_filtre_en_ms = 0;
_pos = 0;
_position_point_moyenne = 0;
_i = 0;
_valeur = new String[(int) (0)];
Arrays.fill(_valeur,"");
_valeur_moyenne = new float[4];
{
final int step7 = 1;
// Each compared session must have an entry in _echantillon_ and _session_canal_channel at the same
// index.
final int limit7 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
for (int _jloop = (int) (0) ;(step7 > 0 && _jloop <= limit7) || (step7 < 0 && _jloop >= limit7);_jloop = ((int)(0 + _jloop + step7))  ) {
// Reloading the original CSV on each call means the smoothing always starts from raw values and
// never compounds over repeated calls.
_echantillon_[_jloop] = _su.LoadCSV(File.DirData("ADA PRO SOFTWARE")+"/"+"comparaison session pneu","echantilon_analyse_pneu_original"+BA.NumberToString(_jloop)+".csv",BA.ObjectToChar(";"));
{
final int step9 = 1;
final int limit9 = (int) (2);
int _dep = (int) (0) ;
for (;_dep <= limit9 ;_dep = _dep + step9  ) {
_valeur = new String[(int) (4)];
Arrays.fill(_valeur,"");
_valeur_moyenne = new float[(int) (4)];
;
// filter width as a share of the sample count
if (_dep==0) { 
// Example: 5000 rows with a filter value of 4 give a window of 20 rows, so the window scales with
// session length.
_largeur_filtre_en_ms = (int) ((_echantillon_[_jloop].getSize()/(double)1000)*_value_filtre_pression);}
else if(_dep==1) { 
_largeur_filtre_en_ms = (int) ((_echantillon_[_jloop].getSize()/(double)1000)*_value_filtre_temp_interne);}
else {
_largeur_filtre_en_ms = (int) ((_echantillon_[_jloop].getSize()/(double)1000)*_value_filtre_temp_externe);};
// A window of at least 1 means every row is averaged with at least one neighbour.
if (_largeur_filtre_en_ms<1) { 
_largeur_filtre_en_ms = 1;};
{
final int step19 = 1;
// Only rows 1 to size-2 are rewritten; the first and last rows keep their loaded values, and a
// list with fewer than 3 rows is left unchanged.
final int limit19 = (int) (_echantillon_[_jloop].getSize()-2);
_pos = (int) (1) ;
for (;(step19 > 0 && _pos <= limit19) || (step19 < 0 && _pos >= limit19) ;_pos = ((int)(0 + _pos + step19)) ) {
_valeur = (String[])(_echantillon_[_jloop].Get(_pos));
_valeur_moyenne[(int) (0)] = (float) (0);
_valeur_moyenne[(int) (1)] = (float) (0);
_valeur_moyenne[(int) (2)] = (float) (0);
_valeur_moyenne[(int) (3)] = (float) (0);
{
final int step24 = 1;
final int limit24 = (int) (_largeur_filtre_en_ms);
_i = (int) (0) ;
// Inclusive bounds sum width+1 rows, the same count used as the divisor below.
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24)) ) {
// The window is centered on _pos with a float half width truncated toward zero: width 3 at row 10
// reads rows 8, 9, 10 and 11.
_position_point_moyenne = (int) ((_i+_pos-_largeur_filtre_en_ms/(double)2));
// neighbours outside the data range are clamped to the first / last usable row
if (_position_point_moyenne<=0) { 
// Row 0 is never read as a neighbour; positions at or below 0 reuse row 1.
_valeur_point = (String[])(_echantillon_[_jloop].Get((int) (1)));
 }else if(_position_point_moyenne>=_echantillon_[_jloop].getSize()-2) { 
_valeur_point = (String[])(_echantillon_[_jloop].Get((int) (_echantillon_[_jloop].getSize()-2)));
 }else {
_valeur_point = (String[])(_echantillon_[_jloop].Get(_position_point_moyenne));
 };
// Each channel entry selects the column of one of four tyres; a non-numeric cell makes parseDouble
// throw and stops the whole pass.
_valeur_moyenne[(int) (0)] = (float) (_valeur_moyenne[(int) (0)]+(double)(Double.parseDouble(_valeur_point[_session_canal_channel[_jloop].evolution_canal_channel[_dep].channel[(int) (0)]])));
_valeur_moyenne[(int) (1)] = (float) (_valeur_moyenne[(int) (1)]+(double)(Double.parseDouble(_valeur_point[_session_canal_channel[_jloop].evolution_canal_channel[_dep].channel[(int) (1)]])));
_valeur_moyenne[(int) (2)] = (float) (_valeur_moyenne[(int) (2)]+(double)(Double.parseDouble(_valeur_point[_session_canal_channel[_jloop].evolution_canal_channel[_dep].channel[(int) (2)]])));
_valeur_moyenne[(int) (3)] = (float) (_valeur_moyenne[(int) (3)]+(double)(Double.parseDouble(_valeur_point[_session_canal_channel[_jloop].evolution_canal_channel[_dep].channel[(int) (3)]])));
 }
};
// Example: with width 20 the sum of 21 values is divided by 21.
_valeur_moyenne[(int) (0)] = (float) ((_valeur_moyenne[(int) (0)]/(double)(_largeur_filtre_en_ms+1)));
_valeur_moyenne[(int) (1)] = (float) ((_valeur_moyenne[(int) (1)]/(double)(_largeur_filtre_en_ms+1)));
_valeur_moyenne[(int) (2)] = (float) ((_valeur_moyenne[(int) (2)]/(double)(_largeur_filtre_en_ms+1)));
_valeur_moyenne[(int) (3)] = (float) ((_valeur_moyenne[(int) (3)]/(double)(_largeur_filtre_en_ms+1)));
_valeur[_session_canal_channel[_jloop].evolution_canal_channel[_dep].channel[(int) (0)]] = BA.NumberToString(_valeur_moyenne[(int) (0)]);
_valeur[_session_canal_channel[_jloop].evolution_canal_channel[_dep].channel[(int) (1)]] = BA.NumberToString(_valeur_moyenne[(int) (1)]);
_valeur[_session_canal_channel[_jloop].evolution_canal_channel[_dep].channel[(int) (2)]] = BA.NumberToString(_valeur_moyenne[(int) (2)]);
_valeur[_session_canal_channel[_jloop].evolution_canal_channel[_dep].channel[(int) (3)]] = BA.NumberToString(_valeur_moyenne[(int) (3)]);
_echantillon_[_jloop].Set(_pos,(Object)(_valeur));
 }
};
 }
};
 }
};
return "";
}

        public static String _creationtracecircuit(int _ind) throws Exception{
int _i = 0;
// Index 0 uses the first circuit pane; any other index uses the second.
if (_ind==0) { 
// The canvas is a square sized to the smaller pane side minus 5: a 300x200 pane gives 195.
_ycircuit[_ind] = (int) (Common.Min(_panecircuit1.getPrefHeight(),_panecircuit1.getPrefWidth()));
_ycircuit[_ind] = (int) (_ycircuit[_ind]-5);
_xcircuit[_ind] = (int) (_ycircuit[_ind]);
// remove the previous canvas before creating a new one
if (_canvas_pnlcircuitpositiongps[_ind].IsInitialized()) {
{
final int step6 = 1;
final int limit6 = (int) (_panecircuit1.getNumberOfNodes()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6)) ) {
if (_panecircuit1.GetNode(_i).equals((Node)(_canvas_pnlcircuitpositiongps[_ind].getObject()))) { 
_panecircuit1.RemoveNodeAt(_i);
// Only one instance is removed, and the loop stops because removing a node shifts the indices that
// follow.
if (true) break;
 };
 }
};
 };
_canvas_pnlcircuitpositiongps[_ind].Initialize(ba,"canvas_pnlCircuitPositionGPS1");
// The x position right-aligns the square with a 5 px margin: width 300 and side 195 give x 100.
_panecircuit1.AddNode((Node)(_canvas_pnlcircuitpositiongps[_ind].getObject()),(double) (_panecircuit1.getPrefWidth()-_xcircuit[_ind]-5),(double) (5),_xcircuit[_ind],_ycircuit[_ind]);
if (_canvas_pnlcircuitfont[_ind].IsInitialized()) {
{
final int step15 = 1;
final int limit15 = (int) (_panecircuit1.getNumberOfNodes()-1);
_i = (int) (0) ;
for (;(step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15) ;_i = ((int)(0 + _i + step15)) ) {
if (_panecircuit1.GetNode(_i).equals((Node)(_canvas_pnlcircuitfont[_ind].getObject()))) { 
_panecircuit1.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
_canvas_pnlcircuitfont[_ind].Initialize(ba,"canvas_pnlCircuitFont1");
// This canvas is added after the position canvas, so it sits above it in the pane's child order.
_panecircuit1.AddNode((Node)(_canvas_pnlcircuitfont[_ind].getObject()),(double) (_panecircuit1.getPrefWidth()-_xcircuit[_ind]-5),(double) (5),_xcircuit[_ind],_ycircuit[_ind]);
 }else {
_ycircuit[_ind] = (int) (Common.Min(_panecircuit2.getPrefHeight(),_panecircuit2.getPrefWidth()));
_ycircuit[_ind] = (int) (_ycircuit[_ind]-5);
_xcircuit[_ind] = (int) (_ycircuit[_ind]);
if (_canvas_pnlcircuitpositiongps[_ind].IsInitialized()) {
{
final int step24 = 1;
final int limit24 = (int) (_panecircuit2.getNumberOfNodes()-1);
_i = (int) (0) ;
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24)) ) {
if (_panecircuit2.GetNode(_i).equals((Node)(_canvas_pnlcircuitpositiongps[_ind].getObject()))) { 
_panecircuit2.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
_canvas_pnlcircuitpositiongps[_ind].Initialize(ba,"canvas_pnlCircuitPositionGPS2");
_panecircuit2.AddNode((Node)(_canvas_pnlcircuitpositiongps[_ind].getObject()),(double) (_panecircuit2.getPrefWidth()-_xcircuit[_ind]-5),(double) (5),_xcircuit[_ind],_ycircuit[_ind]);
if (_canvas_pnlcircuitfont[_ind].IsInitialized()) {
{
final int step39 = 1;
final int limit39 = (int) (_panecircuit2.getNumberOfNodes()-1);
_i = (int) (0) ;
for (;(step39 > 0 && _i <= limit39) || (step39 < 0 && _i >= limit39) ;_i = ((int)(0 + _i + step39)) ) {
if (_panecircuit2.GetNode(_i).equals((Node)(_canvas_pnlcircuitfont[_ind].getObject()))) { 
_panecircuit2.RemoveNodeAt(_i);
if (true) break;
 };
 }
};
 };
_canvas_pnlcircuitfont[_ind].Initialize(ba,"canvas_pnlCircuitFont2");
_panecircuit2.AddNode((Node)(_canvas_pnlcircuitfont[_ind].getObject()),(double) (_panecircuit2.getPrefWidth()-_xcircuit[_ind]-5),(double) (5),_xcircuit[_ind],_ycircuit[_ind]);
 };
// Tracing only happens when the session has a latitude channel.
if (_session_[_ind].canallatitude>0) { 
_zone_tracage(_ind);};
return "";
}

        public static String _mainform_closed() throws Exception{
// Closing the main form also stops playback and closes any companion form that is open, and each
// is checked for initialization first.
if (_timerplay.IsInitialized()) { 
_timerplay.setEnabled(false);};
if (_mainformlissage.IsInitialized() && _mainformlissage.getShowing()) { 
_mainformlissage.Close();};
if (_mainformchoixpneu.IsInitialized() && _mainformchoixpneu.getShowing()) { 
_mainformchoixpneu.Close();};
if (_mainformcouleurpneu.IsInitialized() && _mainformcouleurpneu.getShowing()) { 
_mainformcouleurpneu.Close();};
return "";
}

        public static String _mainform_resize(double _width,double _height) throws Exception{
_maxsize = "maxsize";
_mainform.setResizable(anywheresoftware.b4a.keywords.Common.False);
// The two circuit panes share the height left after two detail panes and two labels: height 800,
// detail 100 and label 30 give (800-200-60)/2 = 270 each.
_panecircuit1.setPrefHeight((_height-_panedetail1.getPrefHeight()*2-_labellap1.getPrefHeight()*2)/(double)2);
_panecircuit2.setPrefHeight(_panecircuit1.getPrefHeight());
// Each top depends on the bottom of the element above it, so these assignments must stay in this
// order.
_labellap1.setTop(_panedetail1.getTop()+_panedetail1.getPrefHeight());
_panedetail2.setTop(_panecircuit1.getTop()+_panecircuit1.getPrefHeight());
_labellap2.setTop(_panedetail2.getTop()+_panedetail2.getPrefHeight());
_panecircuit2.setTop(_labellap2.getTop()+_labellap2.getPrefHeight());
return "";
}

        public static String _mainformchoixpneu_closed() throws Exception{
return "";
}

        public static String _mainformcouleurpneu_closed() throws Exception{
return "";
}

        public static void _mainformlissage_closed() throws Exception{
new ResumableSub_MainFormLissage_Closed(null).resume(ba, null);
}

public static String _min_max_total() throws Exception{
int _jloop = 0;
int _n1 = 0;
int _pneu = 0;
_jloop = 0;
_n1 = 0;
_pneu = 0;
// The totals arrays hold three entries, so _nombre_de_canaux_actifs must not exceed 3.
_valuemaxgraphiquetotal = new float[]{(float) (-999999),(float) (-999999),(float) (-999999)};
_valuemingraphiquetotal = new float[]{(float) (999999),(float) (999999),(float) (999999)};
{
final int step3 = 1;
final int limit3 = (int) (_liste_des_sessions_a_comparer.getSize()-1);
for (_jloop = (int) (0) ;(step3 > 0 && _jloop <= limit3) || (step3 < 0 && _jloop >= limit3);_jloop = ((int)(0 + _jloop + step3))  ) {
{
final int step4 = 1;
final int limit4 = (int) (_nombre_de_canaux_actifs-1);
for (_n1 = (int) (0) ;(step4 > 0 && _n1 <= limit4) || (step4 < 0 && _n1 >= limit4);_n1 = ((int)(0 + _n1 + step4))  ) {
// These sentinels let the first tyre's values replace them.
_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax = (float) (-100000000);
_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin = (float) (100000000);
{
final int step6 = 1;
final int limit6 = (int) (3);
for (_pneu = (int) (0) ;(step6 > 0 && _pneu <= limit6) || (step6 < 0 && _pneu >= limit6);_pneu = ((int)(0 + _pneu + step6))  ) {
_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax = (float) (anywheresoftware.b4a.keywords.Common.Max(_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax,_session_canal_channel[_jloop].evolution_canal_channel[_n1].pneu[_pneu].ValueMax));
_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin = (float) (anywheresoftware.b4a.keywords.Common.Min(_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin,_session_canal_channel[_jloop].evolution_canal_channel[_n1].pneu[_pneu].ValueMin));
 }
};
// The range gets a 10% margin: min 1.8 and max 2.0 give an amplitude of 0.22.
_session_canal_channel[_jloop].evolution_canal_channel[_n1].Amplitude = (float) ((_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax-_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin)*1.1);
// enforce a minimum amplitude per channel
if (_n1==0 && _session_canal_channel[_jloop].evolution_canal_channel[_n1].Amplitude<0.4) { 
_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax = (float) (_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin+0.4);
_session_canal_channel[_jloop].evolution_canal_channel[_n1].Amplitude = (float) ((_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax-_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin)*1.1);
 };
if (_n1==1 && _session_canal_channel[_jloop].evolution_canal_channel[_n1].Amplitude<10) { 
_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax = (float) (_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin+10);
_session_canal_channel[_jloop].evolution_canal_channel[_n1].Amplitude = (float) ((_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax-_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin)*1.1);
 };
if (_n1==2 && _session_canal_channel[_jloop].evolution_canal_channel[_n1].Amplitude<10) { 
_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax = (float) (_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin+10);
_session_canal_channel[_jloop].evolution_canal_channel[_n1].Amplitude = (float) ((_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax-_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin)*1.1);
 };
// The totals take the adjusted max, so they include the minimum-amplitude widening.
_valuemaxgraphiquetotal[_n1] = (float) (anywheresoftware.b4a.keywords.Common.Max(_valuemaxgraphiquetotal[_n1],_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMax));
_valuemingraphiquetotal[_n1] = (float) (anywheresoftware.b4a.keywords.Common.Min(_valuemingraphiquetotal[_n1],_session_canal_channel[_jloop].evolution_canal_channel[_n1].ValueMin));
 }
};
 }
};
return "";
}
}
