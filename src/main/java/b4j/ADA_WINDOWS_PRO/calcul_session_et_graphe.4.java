package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;

/**
 * Static helpers that correct a lap's recorded samples before they are used.
 */
public class calcul_session_et_graphe {
	/**
	 * StringUtils instance used to write the corrected lap back out as CSV.
	 */
	public static anywheresoftware.b4a.objects.StringUtils _su;
/**
 * Corrects the internal tyre pressure and temperature channels of the lap's 10 Hz samples in
 * place. Each sample is a String array indexed by the channel numbers held in the session, so
 * every row must have more columns than the largest channel index in use, or the access throws. If
 * any cell was changed, the corrected lap may also be saved to the session folder.
 */
public static String  _correction_capteur_pneu_interne_wireless(b4j.ADA_WINDOWS_PRO.choixsession._session_ _z_session,b4j.ADA_WINDOWS_PRO.choixsession._lap_ _z_lap) throws Exception{
String _actionx = "";
String _drapeau = "";
int _versprecedent = 0;
int _verscourant = 0;
int _pas = 0;
int _seuil_pression = 0;
int _seuil_temperature = 0;
int _i = 0;
String[] _ligne = null;
String[] _ligneold = null;
anywheresoftware.b4a.objects.collections.List _lap_data2 = null;
_actionx = "";
_drapeau = "";
_versprecedent = 0;
_verscourant = 0;
_pas = 0;
_seuil_pression = 0;
_seuil_temperature = 0;
// Lists with fewer than 2 samples return at once. A list of exactly 2 does nothing either, because
// the loop starts at 2 and its limit is 1. At least 3 samples are needed for any correction.
if (_z_lap.echantillon_du_tour_time_10Hz.getSize()<2) { 
if (true) return _actionx;
 };
_versprecedent = (int) (0);
_verscourant = (int) (0);
_drapeau = BA.NumberToString(0);
_pas = (int) (0);
// The pressure comparisons are strict. For example, with a previous value of 180, a current value
// of 210 (difference 30) is replaced by 180, while 205 (difference exactly 25) is kept.
_seuil_pression = (int) (25);
// Temperature channels use this wider limit. For example, with a previous value of 40, a current
// value of 350 (difference 310) is replaced by 40, while 340 (difference 300) is kept.
_seuil_temperature = (int) (300);
// For each sample, a zero reading or a jump beyond the threshold from the previous
// sample is replaced by the previous sample's value.
{
final int step175 = (int) (1);
final int limit175 = (int) (_z_lap.echantillon_du_tour_time_10Hz.getSize()-1);
// The loop runs i from 2 to size-1. Sample 0 is never read, and sample 1 is used only as the
// reference for sample 2, so neither of them is ever corrected.
for (_i = (int) (2) ; (step175 > 0 && _i <= limit175) || (step175 < 0 && _i >= limit175); _i = ((int)(0 + _i + step175)) ) {
_ligne = new String[(int) (0)];
java.util.Arrays.fill(_ligne,"");
// _ligne holds sample i-1, which serves as the reference for sample i.
_ligne = (String[])(_z_lap.echantillon_du_tour_time_10Hz.Get((int) (_i-1)));
_ligneold = new String[(int) (0)];
java.util.Arrays.fill(_ligneold,"");
// _ligneold holds sample i, which is the row being corrected, even though its name suggests the
// older sample.
_ligneold = (String[])(_z_lap.echantillon_du_tour_time_10Hz.Get(_i));
// Only channel indexes above 0 are processed, so column 0 is never corrected by this method. The
// same guard repeats for each of the sixteen channels below.
if (_z_session.canal_pression_pneu_FL_set_A>0) { 
// The zero test runs before the jump test, so an exact "0" is replaced whatever the previous value
// is, and the replacement is not logged. The match is on the exact string "0". A cell such as
// "0.0" falls through to the numeric jump tests instead. If the previous cell is itself "0", the
// cell stays "0".
if ((_ligneold[_z_session.canal_pression_pneu_FL_set_A]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_pression_pneu_FL_set_A] = _ligne[_z_session.canal_pression_pneu_FL_set_A];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_FL_set_A])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_FL_set_A])>_seuil_pression) { 
_ligneold[_z_session.canal_pression_pneu_FL_set_A] = _ligne[_z_session.canal_pression_pneu_FL_set_A];
// The log entry carries the sample index and the column number, which locate the rejected cell.
// Zero replacements are not logged.
anywheresoftware.b4a.keywords.Common.LogImpl("028901420",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_FL_set_A),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_FL_set_A])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_FL_set_A])<(-_seuil_pression)) { 
_ligneold[_z_session.canal_pression_pneu_FL_set_A] = _ligne[_z_session.canal_pression_pneu_FL_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901424",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_FL_set_A),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_pression_pneu_FR_set_A>0) { 
if ((_ligneold[_z_session.canal_pression_pneu_FR_set_A]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_pression_pneu_FR_set_A] = _ligne[_z_session.canal_pression_pneu_FR_set_A];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_FR_set_A])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_FR_set_A])>_seuil_pression) { 
_ligneold[_z_session.canal_pression_pneu_FR_set_A] = _ligne[_z_session.canal_pression_pneu_FR_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901434",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_FR_set_A),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_FR_set_A])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_FR_set_A])<(-_seuil_pression)) { 
_ligneold[_z_session.canal_pression_pneu_FR_set_A] = _ligne[_z_session.canal_pression_pneu_FR_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901438",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_FR_set_A),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_pression_pneu_RL_set_A>0) { 
if ((_ligneold[_z_session.canal_pression_pneu_RL_set_A]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_pression_pneu_RL_set_A] = _ligne[_z_session.canal_pression_pneu_RL_set_A];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_RL_set_A])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_RL_set_A])>_seuil_pression) { 
_ligneold[_z_session.canal_pression_pneu_RL_set_A] = _ligne[_z_session.canal_pression_pneu_RL_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901448",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_RL_set_A),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_RL_set_A])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_RL_set_A])<(-_seuil_pression)) { 
_ligneold[_z_session.canal_pression_pneu_RL_set_A] = _ligne[_z_session.canal_pression_pneu_RL_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901452",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_RL_set_A),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_pression_pneu_RR_set_A>0) { 
if ((_ligneold[_z_session.canal_pression_pneu_RR_set_A]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_pression_pneu_RR_set_A] = _ligne[_z_session.canal_pression_pneu_RR_set_A];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_RR_set_A])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_RR_set_A])>_seuil_pression) { 
_ligneold[_z_session.canal_pression_pneu_RR_set_A] = _ligne[_z_session.canal_pression_pneu_RR_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901462",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_RR_set_A),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_RR_set_A])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_RR_set_A])<(-_seuil_pression)) { 
_ligneold[_z_session.canal_pression_pneu_RR_set_A] = _ligne[_z_session.canal_pression_pneu_RR_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901466",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_RR_set_A),0);
_drapeau = BA.NumberToString(1);
 };
 };
// Temperature channels are compared against the temperature threshold, not the pressure one. The
// zero rule is identical.
if (_z_session.canal_temp_interne_pneu_FL_set_A>0) { 
if ((_ligneold[_z_session.canal_temp_interne_pneu_FL_set_A]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_temp_interne_pneu_FL_set_A] = _ligne[_z_session.canal_temp_interne_pneu_FL_set_A];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_FL_set_A])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_FL_set_A])>_seuil_temperature) { 
_ligneold[_z_session.canal_temp_interne_pneu_FL_set_A] = _ligne[_z_session.canal_temp_interne_pneu_FL_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901479",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_FL_set_A),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_FL_set_A])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_FL_set_A])<(-_seuil_temperature)) { 
_ligneold[_z_session.canal_temp_interne_pneu_FL_set_A] = _ligne[_z_session.canal_temp_interne_pneu_FL_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901483",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_FL_set_A),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_temp_interne_pneu_FR_set_A>0) { 
if ((_ligneold[_z_session.canal_temp_interne_pneu_FR_set_A]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_temp_interne_pneu_FR_set_A] = _ligne[_z_session.canal_temp_interne_pneu_FR_set_A];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_FR_set_A])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_FR_set_A])>_seuil_temperature) { 
_ligneold[_z_session.canal_temp_interne_pneu_FR_set_A] = _ligne[_z_session.canal_temp_interne_pneu_FR_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901493",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_FR_set_A),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_FR_set_A])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_FR_set_A])<(-_seuil_temperature)) { 
_ligneold[_z_session.canal_temp_interne_pneu_FR_set_A] = _ligne[_z_session.canal_temp_interne_pneu_FR_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901497",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_FR_set_A),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_temp_interne_pneu_RL_set_A>0) { 
if ((_ligneold[_z_session.canal_temp_interne_pneu_RL_set_A]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_temp_interne_pneu_RL_set_A] = _ligne[_z_session.canal_temp_interne_pneu_RL_set_A];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_RL_set_A])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_RL_set_A])>_seuil_temperature) { 
_ligneold[_z_session.canal_temp_interne_pneu_RL_set_A] = _ligne[_z_session.canal_temp_interne_pneu_RL_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901507",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_RL_set_A),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_RL_set_A])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_RL_set_A])<(-_seuil_temperature)) { 
_ligneold[_z_session.canal_temp_interne_pneu_RL_set_A] = _ligne[_z_session.canal_temp_interne_pneu_RL_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901511",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_RL_set_A),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_temp_interne_pneu_RR_set_A>0) { 
if ((_ligneold[_z_session.canal_temp_interne_pneu_RR_set_A]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_temp_interne_pneu_RR_set_A] = _ligne[_z_session.canal_temp_interne_pneu_RR_set_A];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_RR_set_A])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_RR_set_A])>_seuil_temperature) { 
_ligneold[_z_session.canal_temp_interne_pneu_RR_set_A] = _ligne[_z_session.canal_temp_interne_pneu_RR_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901521",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_RR_set_A),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_RR_set_A])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_RR_set_A])<(-_seuil_temperature)) { 
_ligneold[_z_session.canal_temp_interne_pneu_RR_set_A] = _ligne[_z_session.canal_temp_interne_pneu_RR_set_A];
anywheresoftware.b4a.keywords.Common.LogImpl("028901525",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_RR_set_A),0);
_drapeau = BA.NumberToString(1);
 };
 };
// The set B channels follow the same rules as set A. They run after set A, so if two channel
// fields share a column, the second check sees the value already corrected by the first.
if (_z_session.canal_pression_pneu_FL_set_B>0) { 
if ((_ligneold[_z_session.canal_pression_pneu_FL_set_B]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_pression_pneu_FL_set_B] = _ligne[_z_session.canal_pression_pneu_FL_set_B];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_FL_set_B])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_FL_set_B])>_seuil_pression) { 
_ligneold[_z_session.canal_pression_pneu_FL_set_B] = _ligne[_z_session.canal_pression_pneu_FL_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901555",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_FL_set_B),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_FL_set_B])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_FL_set_B])<(-_seuil_pression)) { 
_ligneold[_z_session.canal_pression_pneu_FL_set_B] = _ligne[_z_session.canal_pression_pneu_FL_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901559",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_FL_set_B),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_pression_pneu_FR_set_B>0) { 
if ((_ligneold[_z_session.canal_pression_pneu_FR_set_B]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_pression_pneu_FR_set_B] = _ligne[_z_session.canal_pression_pneu_FR_set_B];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_FR_set_B])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_FR_set_B])>_seuil_pression) { 
_ligneold[_z_session.canal_pression_pneu_FR_set_B] = _ligne[_z_session.canal_pression_pneu_FR_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901569",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_FR_set_B),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_FR_set_B])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_FR_set_B])<(-_seuil_pression)) { 
_ligneold[_z_session.canal_pression_pneu_FR_set_B] = _ligne[_z_session.canal_pression_pneu_FR_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901573",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_FR_set_B),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_pression_pneu_RL_set_B>0) { 
if ((_ligneold[_z_session.canal_pression_pneu_RL_set_B]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_pression_pneu_RL_set_B] = _ligne[_z_session.canal_pression_pneu_RL_set_B];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_RL_set_B])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_RL_set_B])>_seuil_pression) { 
_ligneold[_z_session.canal_pression_pneu_RL_set_B] = _ligne[_z_session.canal_pression_pneu_RL_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901583",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_RL_set_B),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_RL_set_B])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_RL_set_B])<(-_seuil_pression)) { 
_ligneold[_z_session.canal_pression_pneu_RL_set_B] = _ligne[_z_session.canal_pression_pneu_RL_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901587",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_RL_set_B),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_pression_pneu_RR_set_B>0) { 
if ((_ligneold[_z_session.canal_pression_pneu_RR_set_B]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_pression_pneu_RR_set_B] = _ligne[_z_session.canal_pression_pneu_RR_set_B];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_RR_set_B])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_RR_set_B])>_seuil_pression) { 
_ligneold[_z_session.canal_pression_pneu_RR_set_B] = _ligne[_z_session.canal_pression_pneu_RR_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901597",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_RR_set_B),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_pression_pneu_RR_set_B])-Double.parseDouble(_ligne[_z_session.canal_pression_pneu_RR_set_B])<(-_seuil_pression)) { 
_ligneold[_z_session.canal_pression_pneu_RR_set_B] = _ligne[_z_session.canal_pression_pneu_RR_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901601",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_pression_pneu_RR_set_B),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_temp_interne_pneu_FL_set_B>0) { 
if ((_ligneold[_z_session.canal_temp_interne_pneu_FL_set_B]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_temp_interne_pneu_FL_set_B] = _ligne[_z_session.canal_temp_interne_pneu_FL_set_B];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_FL_set_B])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_FL_set_B])>_seuil_temperature) { 
_ligneold[_z_session.canal_temp_interne_pneu_FL_set_B] = _ligne[_z_session.canal_temp_interne_pneu_FL_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901614",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_FL_set_B),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_FL_set_B])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_FL_set_B])<(-_seuil_temperature)) { 
_ligneold[_z_session.canal_temp_interne_pneu_FL_set_B] = _ligne[_z_session.canal_temp_interne_pneu_FL_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901618",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_FL_set_B),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_temp_interne_pneu_FR_set_B>0) { 
if ((_ligneold[_z_session.canal_temp_interne_pneu_FR_set_B]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_temp_interne_pneu_FR_set_B] = _ligne[_z_session.canal_temp_interne_pneu_FR_set_B];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_FR_set_B])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_FR_set_B])>_seuil_temperature) { 
_ligneold[_z_session.canal_temp_interne_pneu_FR_set_B] = _ligne[_z_session.canal_temp_interne_pneu_FR_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901628",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_FR_set_B),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_FR_set_B])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_FR_set_B])<(-_seuil_temperature)) { 
_ligneold[_z_session.canal_temp_interne_pneu_FR_set_B] = _ligne[_z_session.canal_temp_interne_pneu_FR_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901632",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_FR_set_B),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_temp_interne_pneu_RL_set_B>0) { 
if ((_ligneold[_z_session.canal_temp_interne_pneu_RL_set_B]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_temp_interne_pneu_RL_set_B] = _ligne[_z_session.canal_temp_interne_pneu_RL_set_B];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_RL_set_B])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_RL_set_B])>_seuil_temperature) { 
_ligneold[_z_session.canal_temp_interne_pneu_RL_set_B] = _ligne[_z_session.canal_temp_interne_pneu_RL_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901642",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_RL_set_B),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_RL_set_B])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_RL_set_B])<(-_seuil_temperature)) { 
_ligneold[_z_session.canal_temp_interne_pneu_RL_set_B] = _ligne[_z_session.canal_temp_interne_pneu_RL_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901646",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_RL_set_B),0);
_drapeau = BA.NumberToString(1);
 };
 };
if (_z_session.canal_temp_interne_pneu_RR_set_B>0) { 
if ((_ligneold[_z_session.canal_temp_interne_pneu_RR_set_B]).equals(BA.NumberToString(0))) { 
_ligneold[_z_session.canal_temp_interne_pneu_RR_set_B] = _ligne[_z_session.canal_temp_interne_pneu_RR_set_B];
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_RR_set_B])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_RR_set_B])>_seuil_temperature) { 
_ligneold[_z_session.canal_temp_interne_pneu_RR_set_B] = _ligne[_z_session.canal_temp_interne_pneu_RR_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901656",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_RR_set_B),0);
_drapeau = BA.NumberToString(1);
 }else if(Double.parseDouble(_ligneold[_z_session.canal_temp_interne_pneu_RR_set_B])-Double.parseDouble(_ligne[_z_session.canal_temp_interne_pneu_RR_set_B])<(-_seuil_temperature)) { 
_ligneold[_z_session.canal_temp_interne_pneu_RR_set_B] = _ligne[_z_session.canal_temp_interne_pneu_RR_set_B];
anywheresoftware.b4a.keywords.Common.LogImpl("028901660",BA.NumberToString(_i)+"  ecart trop important "+BA.NumberToString(_z_session.canal_temp_interne_pneu_RR_set_B),0);
_drapeau = BA.NumberToString(1);
 };
 };
// Writing the row back before the next pass makes sample i+1 compare against the corrected value,
// not the raw one. A run of zeros or spikes is therefore held at the last accepted value. A real
// level change larger than the threshold is also held, for the rest of the lap, because every
// later sample still differs from the held value by more than the threshold.
_z_lap.echantillon_du_tour_time_10Hz.Set(_i,(Object)(_ligneold));
}
};
// Once corrected, the lap is saved and the "wireless_1Hz.csv" marker file is written,
// unless that marker already exists.
if ((_drapeau).equals(BA.NumberToString(1))) { 
// This list is filled and written only when the marker file is missing. Otherwise it stays empty
// and unused.
_lap_data2 = new anywheresoftware.b4a.objects.collections.List();
// The marker is checked per session folder, not per lap. After the first corrected lap of a
// session has been saved, corrections made to later laps in that folder stay in memory only and
// are not written to disk.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_z_session.namefolder,"wireless_1Hz.csv")==anywheresoftware.b4a.keywords.Common.False) { 
// The lap CSV is written before the marker. If SaveCSV throws, the marker is never created, so a
// later call for this session can still save a corrected lap.
_su.SaveCSV(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_z_session.namefolder,_z_lap.namelap,BA.ObjectToChar(","),_z_lap.echantillon_du_tour_time_10Hz);
_lap_data2.Initialize();
_lap_data2.Add((Object)("wireless_1Hz"));
// The marker holds a single line, "wireless_1Hz". This method checks only whether the file exists,
// never what it contains.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.DirData("ADA PRO SOFTWARE")+"/"+_z_session.namefolder,"wireless_1Hz.csv",_lap_data2);
 };
 };
// Every path returns the empty string. Whether a correction happened is visible only through the
// in-memory samples and the saved files.
if (true) return _actionx;
return "";
}
}
