package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Arrays;

/**
 * Holds the static processing steps applied to a session's laps before they are shown.
 */
public class calcul_session_et_graphe {
	/**
	 * Shared helper used to write corrected lap samples back to disk as CSV.
	 */
	public static StringUtils _su;

	// Replaces zero readings and jumps larger than ecart in the wireless external tyre
	// temperature channels with the previous sample's value.
	public static String _correction_capteur_pneu_externe_wireless(choixsession._session_ session,
	    choixsession._lap_ lap) throws Exception {
		// With fewer than 2 samples there is no pair to compare, and the lap is left untouched.
		if (lap.echantillon_du_tour_time_10Hz.getSize() < 2) {
			return "";
		}

		int ecart = 0;
		String[] ligne = new String[0];
		String[] ligne_pre = new String[0];
		// The jump limit is in the channel's raw units. A difference of exactly 1200 is kept. For
		// example, 300 followed by 1500 passes, but 300 followed by 1600 (a jump of 1300) becomes
		// 300.
		ecart = 1200;
		boolean modification_capteur = false;

		// Each row is compared with the row before it as already corrected, because the corrected
		// row is written back before the next pass reads it. A run of bad readings is therefore
		// filled with the last accepted value, not the raw neighbour. Rows 0 and 1 are never
		// changed; row 1 is only the first reference.
		for (int i = 2; i <= (lap.echantillon_du_tour_time_10Hz.getSize() - 1); i++) {
			Arrays.fill(ligne_pre = new String[0], "");
			ligne_pre = (String[]) lap.echantillon_du_tour_time_10Hz.Get(i - 1);

			Arrays.fill(ligne = new String[0], "");
			ligne = (String[]) lap.echantillon_du_tour_time_10Hz.Get(i);

			// A channel index of 0 means the channel is absent, so column 0 can never be checked
			// as a tyre channel. The same zero-then-jump rule is applied to all eight channels,
			// sets A and B.
			if (session.canal_temp_externe_pneu_FL_set_A > 0) {
				// A zero reading is taken as a dropout and replaced without a jump test. The test
				// compares text, not numbers, so the cell must match the string form of 0 exactly
				// to be caught here.
				if ((ligne[session.canal_temp_externe_pneu_FL_set_A]).equals(BA.NumberToString(0))) {
					ligne[session.canal_temp_externe_pneu_FL_set_A] = ligne_pre[session.canal_temp_externe_pneu_FL_set_A];
					modification_capteur = true;
				} 
				else {
					// Both cells must parse as numbers. Text that does not parse makes parseDouble
					// throw, which ends the pass with earlier rows already rewritten and nothing
					// saved.
					if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_FL_set_A])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_FL_set_A]) > ecart) {
						ligne[session.canal_temp_externe_pneu_FL_set_A] = ligne_pre[session.canal_temp_externe_pneu_FL_set_A];
						Common.LogImpl("028966939",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_FL_set_A),
						    0);
						modification_capteur = true;
					} else if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_FL_set_A])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_FL_set_A]) < -ecart) {
						ligne[session.canal_temp_externe_pneu_FL_set_A] = ligne_pre[session.canal_temp_externe_pneu_FL_set_A];
						Common.LogImpl("028966943",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_FL_set_A),
						    0);
						modification_capteur = true;
					}
				}
			}

			if (session.canal_temp_externe_pneu_FR_set_A > 0) {
				if ((ligne[session.canal_temp_externe_pneu_FR_set_A]).equals(BA.NumberToString(0))) {
					ligne[session.canal_temp_externe_pneu_FR_set_A] = ligne_pre[session.canal_temp_externe_pneu_FR_set_A];
					modification_capteur = true;
				} else {
					if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_FR_set_A])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_FR_set_A]) > ecart) {
						ligne[session.canal_temp_externe_pneu_FR_set_A] = ligne_pre[session.canal_temp_externe_pneu_FR_set_A];
						Common.LogImpl("028966953",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_FR_set_A),
						    0);
						modification_capteur = true;
					} 
					else {
						if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_FR_set_A])
						    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_FR_set_A]) < -ecart) {
							ligne[session.canal_temp_externe_pneu_FR_set_A] = ligne_pre[session.canal_temp_externe_pneu_FR_set_A];
							Common.LogImpl("028966957",
							    BA.NumberToString(i) + "  ecart trop important "
							        + BA.NumberToString(session.canal_temp_externe_pneu_FR_set_A),
							    0);
							modification_capteur = true;
						}
					}
				}
			}

			if (session.canal_temp_externe_pneu_RL_set_A > 0) {
				if ((ligne[session.canal_temp_externe_pneu_RL_set_A]).equals(BA.NumberToString(0))) {
					ligne[session.canal_temp_externe_pneu_RL_set_A] = ligne_pre[session.canal_temp_externe_pneu_RL_set_A];
					modification_capteur = true;
				} 
				else {
					if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_RL_set_A])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_RL_set_A]) > ecart) {
						ligne[session.canal_temp_externe_pneu_RL_set_A] = ligne_pre[session.canal_temp_externe_pneu_RL_set_A];
						Common.LogImpl("028966967",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_RL_set_A),
						    0);
						modification_capteur = true;
					} 
					else {
						if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_RL_set_A])
						    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_RL_set_A]) < -ecart) {
							ligne[session.canal_temp_externe_pneu_RL_set_A] = ligne_pre[session.canal_temp_externe_pneu_RL_set_A];
							Common.LogImpl("028966971",
							    BA.NumberToString(i) + "  ecart trop important "
							        + BA.NumberToString(session.canal_temp_externe_pneu_RL_set_A),
							    0);
							modification_capteur = true;
						}
					}
				}
			}

			if (session.canal_temp_externe_pneu_RR_set_A > 0) {
				if ((ligne[session.canal_temp_externe_pneu_RR_set_A]).equals(BA.NumberToString(0))) {
					ligne[session.canal_temp_externe_pneu_RR_set_A] = ligne_pre[session.canal_temp_externe_pneu_RR_set_A];
					modification_capteur = true;
				} 
				else {
					if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_RR_set_A])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_RR_set_A]) > ecart) {
						ligne[session.canal_temp_externe_pneu_RR_set_A] = ligne_pre[session.canal_temp_externe_pneu_RR_set_A];
						Common.LogImpl("028966981",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_RR_set_A),
						    0);
						modification_capteur = true;
					} 
					else {
						if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_RR_set_A])
						    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_RR_set_A]) < -ecart) {
							ligne[session.canal_temp_externe_pneu_RR_set_A] = ligne_pre[session.canal_temp_externe_pneu_RR_set_A];
							Common.LogImpl("028966985",
							    BA.NumberToString(i) + "  ecart trop important "
							        + BA.NumberToString(session.canal_temp_externe_pneu_RR_set_A),
							    0);
							modification_capteur = true;
						}
					}
				}
			}

			if (session.canal_temp_externe_pneu_FL_set_B > 0) {
				if ((ligne[session.canal_temp_externe_pneu_FL_set_B]).equals(BA.NumberToString(0))) {
					ligne[session.canal_temp_externe_pneu_FL_set_B] = ligne_pre[session.canal_temp_externe_pneu_FL_set_B];
					modification_capteur = true;
				} 
				else {
					if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_FL_set_B])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_FL_set_B]) > ecart) {
						ligne[session.canal_temp_externe_pneu_FL_set_B] = ligne_pre[session.canal_temp_externe_pneu_FL_set_B];
						Common.LogImpl("028967016",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_FL_set_B),
						    0);
						modification_capteur = true;
					} 
					else {
						if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_FL_set_B])
						    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_FL_set_B]) < -ecart) {
							ligne[session.canal_temp_externe_pneu_FL_set_B] = ligne_pre[session.canal_temp_externe_pneu_FL_set_B];
							Common.LogImpl("028967020",
							    BA.NumberToString(i) + "  ecart trop important "
							        + BA.NumberToString(session.canal_temp_externe_pneu_FL_set_B),
							    0);
							modification_capteur = true;
						}
					}
				}
			}

			if (session.canal_temp_externe_pneu_FR_set_B > 0) {
				if ((ligne[session.canal_temp_externe_pneu_FR_set_B]).equals(BA.NumberToString(0))) {
					ligne[session.canal_temp_externe_pneu_FR_set_B] = ligne_pre[session.canal_temp_externe_pneu_FR_set_B];
					modification_capteur = true;
				} 
				else {
					if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_FR_set_B])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_FR_set_B]) > ecart) {
						ligne[session.canal_temp_externe_pneu_FR_set_B] = ligne_pre[session.canal_temp_externe_pneu_FR_set_B];
						Common.LogImpl("028967030",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_FR_set_B),
						    0);
						modification_capteur = true;
					} 
					else if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_FR_set_B])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_FR_set_B]) < -ecart) {
						ligne[session.canal_temp_externe_pneu_FR_set_B] = ligne_pre[session.canal_temp_externe_pneu_FR_set_B];
						Common.LogImpl("028967034",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_FR_set_B),
						    0);
						modification_capteur = true;
					}
				}
			}

			if (session.canal_temp_externe_pneu_RL_set_B > 0) {
				if ((ligne[session.canal_temp_externe_pneu_RL_set_B]).equals(BA.NumberToString(0))) {
					ligne[session.canal_temp_externe_pneu_RL_set_B] = ligne_pre[session.canal_temp_externe_pneu_RL_set_B];
					modification_capteur = true;
				} else {
					if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_RL_set_B])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_RL_set_B]) > ecart) {
						ligne[session.canal_temp_externe_pneu_RL_set_B] = ligne_pre[session.canal_temp_externe_pneu_RL_set_B];
						Common.LogImpl("028967044",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_RL_set_B),
						    0);
						modification_capteur = true;
					} 
					else if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_RL_set_B])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_RL_set_B]) < -ecart) {
						ligne[session.canal_temp_externe_pneu_RL_set_B] = ligne_pre[session.canal_temp_externe_pneu_RL_set_B];
						Common.LogImpl("028967048",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_RL_set_B),
						    0);
						modification_capteur = true;
					}
				}
			}

			if (session.canal_temp_externe_pneu_RR_set_B > 0) {
				if ((ligne[session.canal_temp_externe_pneu_RR_set_B]).equals(BA.NumberToString(0))) {
					ligne[session.canal_temp_externe_pneu_RR_set_B] = ligne_pre[session.canal_temp_externe_pneu_RR_set_B];
					modification_capteur = true;
				} 
				else {
					if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_RR_set_B])
					    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_RR_set_B]) > ecart) {
						ligne[session.canal_temp_externe_pneu_RR_set_B] = ligne_pre[session.canal_temp_externe_pneu_RR_set_B];
						Common.LogImpl("028967058",
						    BA.NumberToString(i) + "  ecart trop important "
						        + BA.NumberToString(session.canal_temp_externe_pneu_RR_set_B),
						    0);
						modification_capteur = true;
					} 
					else {
						if (Double.parseDouble(ligne[session.canal_temp_externe_pneu_RR_set_B])
						    - Double.parseDouble(ligne_pre[session.canal_temp_externe_pneu_RR_set_B]) < -ecart) {
							ligne[session.canal_temp_externe_pneu_RR_set_B] = ligne_pre[session.canal_temp_externe_pneu_RR_set_B];
							Common.LogImpl("028967062",
							    BA.NumberToString(i) + "  ecart trop important "
							        + BA.NumberToString(session.canal_temp_externe_pneu_RR_set_B),
							    0);
							modification_capteur = true;
						}
					}
				}
			}
			// The list is updated in place, and the caller sees the corrected samples through the
			// lap object.
			lap.echantillon_du_tour_time_10Hz.Set(i, ligne);
		}

		if (modification_capteur == true) {
			// the marker file tells that the corrected session has already been saved
			if (File.Exists(File.DirData("ADA PRO SOFTWARE") + "/" + session.namefolder,
					"wireless_capteur_penu_externe_1Hz.csv") == false) {
				//enregistrer la session
				calcul_session_et_graphe._su
						.SaveCSV(File.DirData("ADA PRO SOFTWARE") + "/" + session.namefolder, lap.namelap,
								BA.ObjectToChar(","), lap.echantillon_du_tour_time_10Hz);
				// Only the marker file's existence is checked later; its single line of content is
				// not read here.
				List X = new List();
				X.Initialize();
				X.Add("wireless_capteur_penu_externe_1Hz");

				File.WriteList(File.DirData("ADA PRO SOFTWARE") + "/" + session.namefolder,
						"wireless_capteur_penu_externe_1Hz.csv", X);
			}
		}

		// The result is always empty; the only effect is the change to the lap's samples and, at
		// most once per session, the saved files.
		return "";
	}

}
