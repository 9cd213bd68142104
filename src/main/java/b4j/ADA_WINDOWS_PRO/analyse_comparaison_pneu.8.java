package b4j.ADA_WINDOWS_PRO;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Arrays;

/**
 * Static helper for lap data. _echantillon_ holds one List per tour_courant index, and each
 * element is a String[] row of sample fields addressed by channel number. _session_ holds the
 * channel layout for the same index.
 */
public class analyse_comparaison_pneu {

    /**
     * There must be an entry here for every index used in _echantillon_. A channel field of 0 or
     * below marks a channel that this pass leaves untouched, so column 0 is never corrected.
     */
    public static choixsession._session_[] _session_;
    /**
     * The correction pass writes its rows back into these lists, so any later reader sees
     * corrected values, not raw readings.
     */
    public static List[] _echantillon_;

    // =====================================================================
    // Nettoyage des capteurs (pressions / temp internes) :
    // remplace les zéros et les écarts > seuil vs le point précédent
    // par la valeur du point précédent.
    // =====================================================================
    public static String _correction_capteur_pneu_interne_wireless(int tour_courant) throws Exception {
        // Precondition: every row of the lap has more fields than the largest configured channel
        // index, and every field a configured channel points to parses as a double. Otherwise the
        // array access or parseDouble throws out of the method, and the rows before the failing
        // one stay corrected.
        int i = 0;
        int j = 0;
        int k = 0;
        String[] s = null;
        String[] s_precedent = null;
        int index_echantillon_precedent = 0;
        int echantillon_ecart_max = 0;
        // Differences are compared strictly. With a previous pressure of 100, 125 (difference 25)
        // is kept and 126 is replaced. Downwards, 75 is kept and 74 is replaced.
        int seuil_Ecart_max_P = 25;
        // Internal temperature channels get the wider band. After a previous value of 300,
        // anything from 200 to 400 is kept, while 199 or 401 is replaced.
        int seuil_Ecart_max_T = 100;
        int cr = 0;
        String sortie = "";
        // An empty list gives -1 and a single row gives 0. In both cases the loop body never runs
        // and nothing is changed.
        echantillon_ecart_max = (_echantillon_[tour_courant].getSize() - 1);
        // Row 0 is never corrected and only serves as the first reference. A zero or spike in the
        // first sample stays as it is and becomes the value row 1 is judged against.
        for (i = 1; i <= echantillon_ecart_max; i++) {
            index_echantillon_precedent = (i - 1);
            s_precedent = new String[0];
            Arrays.fill(s_precedent, "");
            // Row i-1 was stored back on the previous iteration, so the comparison uses the
            // already corrected value, not the raw reading. A run of zeros is therefore filled
            // with the last accepted value. A jump larger than the threshold is replaced in every
            // later row for as long as the readings stay more than the threshold away from that
            // held value.
            s_precedent = (String[]) (_echantillon_[tour_courant].Get(index_echantillon_precedent));
            s = new String[0];
            Arrays.fill(s, "");
            // This is the row being corrected. Its fields are overwritten directly and the row is
            // stored back at index i once all channels are done.
            s = (String[]) (_echantillon_[tour_courant].Get(i));
            // ==================================
            // *** correction pression pot 1 *****
            if (_session_[tour_courant].canal_pression_pneu_FL_set_A > 0) {
                // Zero is matched as text against BA.NumberToString(0). A zero written in any
                // other form is not caught here and goes through the difference tests instead.
                // Zeros are replaced without a log line.
                if (s[_session_[tour_courant].canal_pression_pneu_FL_set_A].equals(BA.NumberToString(0))) {
                    // This copies the previous row's text, which may itself be a value carried
                    // forward from several rows earlier.
                    s[_session_[tour_courant].canal_pression_pneu_FL_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_A];
                } else {
                    // Each test parses both fields again. A field that is not a number makes
                    // parseDouble throw at this point.
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_FL_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_A])) > seuil_Ecart_max_P) {
                        s[_session_[tour_courant].canal_pression_pneu_FL_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_A];
                        // The log line gives the row index and the column index, not the rejected
                        // value or the value that replaced it.
                        Common.LogImpl("0458788", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_FL_set_A))), 0);
                    } else {
                        // This is only reached when the rise test fails, so it catches drops
                        // larger than the threshold.
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_FL_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_A])) < (-seuil_Ecart_max_P)) {
                            s[_session_[tour_courant].canal_pression_pneu_FL_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_A];
                            Common.LogImpl("0458791", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_FL_set_A))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction pression pot 2 *****
            if (_session_[tour_courant].canal_pression_pneu_FR_set_A > 0) {
                // The same three tests apply to this pressure channel, in the same order: zero,
                // then rise, then drop, each replaced by the previous row's value.
                if (s[_session_[tour_courant].canal_pression_pneu_FR_set_A].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_pression_pneu_FR_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_A];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_FR_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_A])) > seuil_Ecart_max_P) {
                        s[_session_[tour_courant].canal_pression_pneu_FR_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_A];
                        Common.LogImpl("0458799", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_FR_set_A))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_FR_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_A])) < (-seuil_Ecart_max_P)) {
                            s[_session_[tour_courant].canal_pression_pneu_FR_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_A];
                            Common.LogImpl("0458802", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_FR_set_A))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction pression pot 3 *****
            if (_session_[tour_courant].canal_pression_pneu_RL_set_A > 0) {
                if (s[_session_[tour_courant].canal_pression_pneu_RL_set_A].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_pression_pneu_RL_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_A];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_RL_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_A])) > seuil_Ecart_max_P) {
                        s[_session_[tour_courant].canal_pression_pneu_RL_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_A];
                        Common.LogImpl("0458810", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_RL_set_A))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_RL_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_A])) < (-seuil_Ecart_max_P)) {
                            s[_session_[tour_courant].canal_pression_pneu_RL_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_A];
                            Common.LogImpl("0458813", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_RL_set_A))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction pression pot 4 *****
            if (_session_[tour_courant].canal_pression_pneu_RR_set_A > 0) {
                if (s[_session_[tour_courant].canal_pression_pneu_RR_set_A].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_pression_pneu_RR_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_A];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_RR_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_A])) > seuil_Ecart_max_P) {
                        s[_session_[tour_courant].canal_pression_pneu_RR_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_A];
                        Common.LogImpl("0458821", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_RR_set_A))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_RR_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_A])) < (-seuil_Ecart_max_P)) {
                            s[_session_[tour_courant].canal_pression_pneu_RR_set_A] = s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_A];
                            Common.LogImpl("0458824", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_RR_set_A))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction temp interne pot 1 *****
            if (_session_[tour_courant].canal_temp_interne_pneu_FL_set_A > 0) {
                // Internal temperature channels follow the same three tests, but against
                // seuil_Ecart_max_T instead of the pressure threshold.
                if (s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A];
                } else {
                    // For example, after 240 a reading of 350 (difference 110) is replaced and
                    // logged, while 340 (difference 100) is kept.
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A])) > seuil_Ecart_max_T) {
                        s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A];
                        Common.LogImpl("0458835", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_FL_set_A))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A])) < (-seuil_Ecart_max_T)) {
                            s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_A];
                            Common.LogImpl("0458838", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_FL_set_A))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction temp interne pot 2 *****
            if (_session_[tour_courant].canal_temp_interne_pneu_FR_set_A > 0) {
                if (s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A])) > seuil_Ecart_max_T) {
                        s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A];
                        Common.LogImpl("0458846", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_FR_set_A))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A])) < (-seuil_Ecart_max_T)) {
                            s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_A];
                            Common.LogImpl("0458849", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_FR_set_A))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction temp interne pot 3 *****
            if (_session_[tour_courant].canal_temp_interne_pneu_RL_set_A > 0) {
                if (s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A])) > seuil_Ecart_max_T) {
                        s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A];
                        Common.LogImpl("0458857", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_RL_set_A))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A])) < (-seuil_Ecart_max_T)) {
                            s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_A];
                            Common.LogImpl("0458860", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_RL_set_A))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction temp interne pot 4 *****
            if (_session_[tour_courant].canal_temp_interne_pneu_RR_set_A > 0) {
                if (s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A])) > seuil_Ecart_max_T) {
                        s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A];
                        Common.LogImpl("0458868", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_RR_set_A))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A])) < (-seuil_Ecart_max_T)) {
                            s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_A];
                            Common.LogImpl("0458871", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_RR_set_A))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction pression pot 1 *****
            if (_session_[tour_courant].canal_pression_pneu_FL_set_B > 0) {
                if (s[_session_[tour_courant].canal_pression_pneu_FL_set_B].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_pression_pneu_FL_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_B];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_FL_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_B])) > seuil_Ecart_max_P) {
                        s[_session_[tour_courant].canal_pression_pneu_FL_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_B];
                        Common.LogImpl("0458900", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_FL_set_B))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_FL_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_B])) < (-seuil_Ecart_max_P)) {
                            s[_session_[tour_courant].canal_pression_pneu_FL_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_FL_set_B];
                            Common.LogImpl("0458903", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_FL_set_B))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction pression pot 2 *****
            if (_session_[tour_courant].canal_pression_pneu_FR_set_B > 0) {
                if (s[_session_[tour_courant].canal_pression_pneu_FR_set_B].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_pression_pneu_FR_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_B];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_FR_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_B])) > seuil_Ecart_max_P) {
                        s[_session_[tour_courant].canal_pression_pneu_FR_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_B];
                        Common.LogImpl("0458911", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_FR_set_B))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_FR_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_B])) < (-seuil_Ecart_max_P)) {
                            s[_session_[tour_courant].canal_pression_pneu_FR_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_FR_set_B];
                            Common.LogImpl("0458914", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_FR_set_B))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction pression pot 3 *****
            if (_session_[tour_courant].canal_pression_pneu_RL_set_B > 0) {
                if (s[_session_[tour_courant].canal_pression_pneu_RL_set_B].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_pression_pneu_RL_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_B];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_RL_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_B])) > seuil_Ecart_max_P) {
                        s[_session_[tour_courant].canal_pression_pneu_RL_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_B];
                        Common.LogImpl("0458922", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_RL_set_B))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_RL_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_B])) < (-seuil_Ecart_max_P)) {
                            s[_session_[tour_courant].canal_pression_pneu_RL_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_RL_set_B];
                            Common.LogImpl("0458925", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_RL_set_B))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction pression pot 4 *****
            if (_session_[tour_courant].canal_pression_pneu_RR_set_B > 0) {
                if (s[_session_[tour_courant].canal_pression_pneu_RR_set_B].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_pression_pneu_RR_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_B];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_RR_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_B])) > seuil_Ecart_max_P) {
                        s[_session_[tour_courant].canal_pression_pneu_RR_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_B];
                        Common.LogImpl("0458933", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_RR_set_B))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_pression_pneu_RR_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_B])) < (-seuil_Ecart_max_P)) {
                            s[_session_[tour_courant].canal_pression_pneu_RR_set_B] = s_precedent[_session_[tour_courant].canal_pression_pneu_RR_set_B];
                            Common.LogImpl("0458936", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_pression_pneu_RR_set_B))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction temp interne pot 1 *****
            if (_session_[tour_courant].canal_temp_interne_pneu_FL_set_B > 0) {
                if (s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B])) > seuil_Ecart_max_T) {
                        s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B];
                        Common.LogImpl("0458947", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_FL_set_B))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B])) < (-seuil_Ecart_max_T)) {
                            s[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FL_set_B];
                            Common.LogImpl("0458950", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_FL_set_B))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction temp interne pot 2 *****
            if (_session_[tour_courant].canal_temp_interne_pneu_FR_set_B > 0) {
                if (s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B])) > seuil_Ecart_max_T) {
                        s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B];
                        Common.LogImpl("0458958", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_FR_set_B))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B])) < (-seuil_Ecart_max_T)) {
                            s[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_FR_set_B];
                            Common.LogImpl("0458961", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_FR_set_B))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction temp interne pot 3 *****
            if (_session_[tour_courant].canal_temp_interne_pneu_RL_set_B > 0) {
                if (s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B])) > seuil_Ecart_max_T) {
                        s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B];
                        Common.LogImpl("0458969", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_RL_set_B))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B])) < (-seuil_Ecart_max_T)) {
                            s[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RL_set_B];
                            Common.LogImpl("0458972", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_RL_set_B))), 0);
                        }
                    }
                }
            }
            // ==================================
            // *** correction temp interne pot 4 *****
            if (_session_[tour_courant].canal_temp_interne_pneu_RR_set_B > 0) {
                if (s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B].equals(BA.NumberToString(0))) {
                    s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B];
                } else {
                    if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B])) > seuil_Ecart_max_T) {
                        s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B];
                        Common.LogImpl("0458980", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_RR_set_B))), 0);
                    } else {
                        if ((Double.parseDouble(s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B]) - Double.parseDouble(s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B])) < (-seuil_Ecart_max_T)) {
                            s[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B] = s_precedent[_session_[tour_courant].canal_temp_interne_pneu_RR_set_B];
                            Common.LogImpl("0458983", (BA.NumberToString(i) + ("  ecart trop important " + BA.NumberToString(_session_[tour_courant].canal_temp_interne_pneu_RR_set_B))), 0);
                        }
                    }
                }
            }
            k = i;
            // Storing the corrected row at index i makes it the reference for row i+1 on the next
            // iteration, which is what carries a replacement forward.
            _echantillon_[tour_courant].Set(k, s);
        }
        // Nothing in this method changes sortie from its initial value. The effect of the pass is
        // the change to the lap's rows in _echantillon_.
        return sortie;
    }
}
