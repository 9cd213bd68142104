package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

import java.util.Arrays;

public class calcul_session_et_graphe {
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO",
			"b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe",
			null);
	public static main _main = null;
	public static courbe _courbe = null;
	public static algorithme_graphique _algorithme_graphique = null;
	public static can_solution_f _can_solution_f = null;
	public static canauxmathematique _canauxmathematique = null;
	public static canbus _canbus = null;
	public static deltapro _deltapro = null;

	/**
	 * Converts one raw logged field to the value shown for channel _can. CAN-bus suffixes are
	 * tested first, so those channels never reach the name-based scalings below. A non-numeric
	 * field makes Double.parseDouble throw.
	 */
	public static float _recuperation_echantillon(String _can, int _ii, String[] _ligne_echantillon, choixsession._session_ _session_lue, int _n_lap, String _deltalap) throws Exception {
		if (_can.contains(" (CANBUS SOLUTION F)")) {
			return can_solution_f._recuperation_echantillon_canbus_solution_f(_can, _ii, _ligne_echantillon, _session_lue, _n_lap, _deltalap);
		}
		if (_can.contains(" (CANBUS)")) {
			return canbus._recuperation_echantillon_canbus_obdii(_can, _ii, _ligne_echantillon, _session_lue, _n_lap, _deltalap);
		}
		if (_can.equals("Speed GPS") || _can.equals("Speed aimant 1") || _can.equals("Speed aimant 2")
				|| _can.equals("Speed trans.") || _can.equals("Speed front") || _can.equals("Speed rear")
				|| _can.equals("Speed 3") || _can.equals("Speed 4") || _can.equals("Vehicle_speed")) {
			// Raw speed is in tenths of km/h
			if (main._configuration.Unit_kmh_mph == 1) {
				// Tenths of km/h to mph: raw * 1000 / 16093 equals raw / 16.093, so a raw 1609
				// (160.9 km/h) gives about 99.98 mph.
				return (float) (Double.parseDouble(_ligne_echantillon[_ii]) * 1000.0 / 16093.0);
			}
			return (float) (Double.parseDouble(_ligne_echantillon[_ii]) / 10.0);
		}
		if (_can.equals("Steering Wheel")) {
			// Tenths with a 50 offset: a raw 500 gives 0 and a raw 800 gives 30.
			return (float) (Double.parseDouble(_ligne_echantillon[_ii]) / 10.0 - 50.0);
		}
		if (_can.equals("T1") || _can.equals("T2") || _can.equals("T3") || _can.equals("T4")
				|| _can.contains("Temp. interne tyre ") || _can.contains("Temp. externe tyre ")
				|| _can.contains("_temperature")) {
			// Raw temperature is in tenths of a degree Celsius
			if (main._configuration.Unit_Degree_fahrenheit == 1) {
				// Tenths of °C to °F: raw * 9 / 50 is (raw / 10) * 9 / 5, so a raw 250 (25 °C)
				// gives 45 + 32 = 77 °F.
				return (float) (Double.parseDouble(_ligne_echantillon[_ii]) * 9.0 / 50.0 + 32.0);
			}
			return (float) (Double.parseDouble(_ligne_echantillon[_ii]) / 10.0);
		}
		if (_can.equals("Altitude")) {
			if (main._configuration.Unit_kmh_mph == 1) {
				// The imperial setting also drives altitude. A raw 1000 (100.0 m in the metric
				// branch) gives 328.08 ft.
				return (float) (Double.parseDouble(_ligne_echantillon[_ii]) * 0.32808399);
			}
			return (float) (Double.parseDouble(_ligne_echantillon[_ii]) / 10.0);
		}
		if (_can.equals("Gf. X") || _can.equals("Gf. Y") || _can.equals("Gf. Z")) {
			// Raw G-force is offset by 1000
			if (Double.parseDouble(_ligne_echantillon[_ii]) < 1000.0) {
				// Both branches give (raw - 1000) / 100, so a raw 850 gives -1.5 and a raw 1150
				// gives +1.5.
				return (float) (-(1000.0 - Double.parseDouble(_ligne_echantillon[_ii])) / 100.0);
			}
			return (float) ((Double.parseDouble(_ligne_echantillon[_ii]) - 1000.0) / 100.0);
		}
		if (_can.contains("Gas") || _can.contains("Brake") || _can.contains("Steering Wheel")
				|| _can.contains("Valve")) {
			return (float) (Double.parseDouble(_ligne_echantillon[_ii]) / 10.0);
		}
		if (_can.contains("Lambda 4")) {
			// Readings under 500 in sessions whose type_alfano contains the tested prefix are
			// replaced by a fixed 1.1. Otherwise the scale is thousandths, so a raw 850 gives
			// 0.85.
			if (Double.parseDouble(_ligne_echantillon[_ii]) < 500.0 && _session_lue.type_alfano.contains("ALFANO ")) {
				return 1.1F;
			}
			return (float) (Double.parseDouble(_ligne_echantillon[_ii]) / 1000.0);
		}
		if (_can.contains("Drift")) {
			// Only column 94 computes a value: speed1 as a percentage of speed2, minus 100. Speeds
			// of 110 and 100 give 10. Every other column gives 0.
			if (_ii == 94) {
				return (float) (Double.parseDouble(_ligne_echantillon[_session_lue.canal_speed1])
						/ Double.parseDouble(_ligne_echantillon[_session_lue.canal_speed2]) * 100.0 - 100.0);
			}
			return 0.0F;
		}
		if (_can.equals("Delta")) {
			// Delta is 0 at the first sample and when no lap number is given. Otherwise it comes
			// from deltapro.
			if (courbe._echantillon_en_cours == 0) {
				return 0.0F;
			}
			if (_n_lap > 0) {
				return deltapro._calcul_du_delta(_session_lue, _n_lap, _deltalap);
			}
			return 0.0F;
		}
		if (_can.equals("Orientation")) {
			return (float) (Double.parseDouble(_ligne_echantillon[_ii]) / 100.0);
		}
		if (_can.startsWith("Pressure tyre ")) {
			if (main._configuration.Unit_pression.equals(BA.NumberToString(1))) {
				// Hundredths of bar to psi: a raw 120 (1.20 bar) times 0.145038 gives about 17.4
				// psi.
				return (float) (Double.parseDouble(_ligne_echantillon[_ii]) * 0.145038);
			}
			return (float) (Double.parseDouble(_ligne_echantillon[_ii]) / 100.0);
		}
		if (_can.endsWith("_Math.xlsx")) {
			return canauxmathematique._calcul_du_canal_mathematique_xls(_can, _ligne_echantillon, _session_lue, _n_lap);
		}
		// Channels matched by no rule are returned as parsed, unscaled.
		return (float) Double.parseDouble(_ligne_echantillon[_ii]);
	}

	public static void _recuperation_information_supplementaire_session(choixsession._session_ _en_cours_) throws Exception {
		// Returns as soon as the resumable sub first waits. The rest of its work runs later, so
		// callers cannot rely on it being finished here.
		ResumableSub_recuperation_information_supplementaire_session rsub = new ResumableSub_recuperation_information_supplementaire_session(null, _en_cours_);
		rsub.resume(ba, null);
	}

	/**
	 * Fills lap_precedant and lap_suivant of _en_cours_ from the session's lap list, only when
	 * _decalage is positive. Always returns an empty string.
	 */
	public static String _recuperation_tour_precedant_et_suivant_pour_decalage(choixsession._session_ _session_lu, choixsession._lap_ _en_cours_, int _decalage) throws Exception {
		choixsession._lap_ _copie_du_lap = null;
		double _suivant___latitude = 0;
		double _suivant___longitude = 0;
		if (_decalage > 0) {
			if (_en_cours_.numero_du_tour > 1) {
				_copie_du_lap = new choixsession._lap_();
				// numero_du_tour counts from 1 and the list from 0, so index numero_du_tour - 2 is
				// the previous lap and index numero_du_tour, further down, is the next one.
				_copie_du_lap = (choixsession._lap_) _session_lu.liste_des_tours_totals.Get(_en_cours_.numero_du_tour - 2);
				// The target lap and its lists may never have been initialized. Initializing them
				// first lets the Clear and AddAll calls below run on them.
				if (!_en_cours_.lap_precedant.IsInitialized) {
					_en_cours_.lap_precedant.Initialize();
				}
				if (!_en_cours_.lap_precedant.echantillon_du_tour_time_10Hz.IsInitialized()) {
					_en_cours_.lap_precedant.echantillon_du_tour_time_10Hz.Initialize();
				}
				if (!_en_cours_.lap_precedant.echantillon_du_tour_time_100Hz.IsInitialized()) {
					_en_cours_.lap_precedant.echantillon_du_tour_time_100Hz.Initialize();
				}
				if (!_en_cours_.lap_precedant.echantillon_du_tour_distance.IsInitialized()) {
					_en_cours_.lap_precedant.echantillon_du_tour_distance.Initialize();
				}
				if (!_en_cours_.lap_precedant.echantillon_du_tour_graphe.IsInitialized()) {
					_en_cours_.lap_precedant.echantillon_du_tour_graphe.Initialize();
				}
				if (!_en_cours_.lap_precedant.echantillon_du_tour_delta.IsInitialized()) {
					_en_cours_.lap_precedant.echantillon_du_tour_delta.Initialize();
				}
				if (!_en_cours_.lap_precedant.echantillon_du_tour_time_10Hz_filtre.IsInitialized()) {
					_en_cours_.lap_precedant.echantillon_du_tour_time_10Hz_filtre.Initialize();
				}
				_en_cours_.lap_precedant.temps_du_tour = _copie_du_lap.temps_du_tour;
				_en_cours_.lap_precedant.echantillon_du_tour_time_10Hz.Clear();
				// Only the 10 Hz samples are copied from the source lap. The 100 Hz list walked
				// below is whatever _extrapolation_x_hz leaves there.
				_en_cours_.lap_precedant.echantillon_du_tour_time_10Hz.AddAll(_copie_du_lap.echantillon_du_tour_time_10Hz);
				_extrapolation_x_hz(_session_lu, _en_cours_.lap_precedant, _decalage);
				final int limit30 = _en_cours_.lap_precedant.echantillon_du_tour_time_100Hz.getSize() - 1;
				// Starts at index 1, so the first 100 Hz row keeps its original position.
				for (int j = 1; j <= limit30; j++) {
					if (_session_lu.canallatitude > 0) {
						Arrays.fill(new String[0], "");
						String[] _donnees_sessions = (String[]) _en_cours_.lap_precedant.echantillon_du_tour_time_100Hz.Get(j);
						_suivant___latitude = Double.parseDouble(_donnees_sessions[_session_lu.canallatitude]);
						_suivant___longitude = Double.parseDouble(_donnees_sessions[_session_lu.canallongitude]);
						// Shift the GPS position by the lap's offset
						_donnees_sessions[_session_lu.canallatitude] = BA.NumberToString(_suivant___latitude + _en_cours_.offset_latitude);
						_donnees_sessions[_session_lu.canallongitude] = BA.NumberToString(_suivant___longitude + _en_cours_.offset_longitude);
						_en_cours_.lap_precedant.echantillon_du_tour_time_100Hz.Set(j, _donnees_sessions);
					}
				}
				_conversion_distance_lap_tour_suivant_ou_precedant(_session_lu, _en_cours_.lap_precedant, _decalage);
				// The graph list mirrors the distance samples in "Distance" mode and the 100 Hz
				// time samples otherwise. It must be rebuilt after the shift and the distance
				// conversion.
				if (main._configuration.time_distance.equals("Distance")) {
					_en_cours_.lap_precedant.echantillon_du_tour_graphe.Clear();
					_en_cours_.lap_precedant.echantillon_du_tour_graphe.AddAll(_en_cours_.lap_precedant.echantillon_du_tour_distance);
				} else {
					_en_cours_.lap_precedant.echantillon_du_tour_graphe.Clear();
					_en_cours_.lap_precedant.echantillon_du_tour_graphe.AddAll(_en_cours_.lap_precedant.echantillon_du_tour_time_100Hz);
				}
			}
			// A next lap exists while this is not the last lap. When PIT_IN_disponible is set, the
			// last lap also gets one, read from index nbre_de_lap.
			if (_en_cours_.numero_du_tour < _session_lu.nbre_de_lap
					|| _session_lu.PIT_IN_disponible && _en_cours_.numero_du_tour == _session_lu.nbre_de_lap) {
				_copie_du_lap = new choixsession._lap_();
				// The same steps as for the previous lap, applied to the next lap.
				_copie_du_lap = (choixsession._lap_) _session_lu.liste_des_tours_totals.Get(_en_cours_.numero_du_tour);
				if (!_en_cours_.lap_suivant.IsInitialized) {
					_en_cours_.lap_suivant.Initialize();
				}
				if (!_en_cours_.lap_suivant.echantillon_du_tour_time_10Hz.IsInitialized()) {
					_en_cours_.lap_suivant.echantillon_du_tour_time_10Hz.Initialize();
				}
				if (!_en_cours_.lap_suivant.echantillon_du_tour_time_100Hz.IsInitialized()) {
					_en_cours_.lap_suivant.echantillon_du_tour_time_100Hz.Initialize();
				}
				if (!_en_cours_.lap_suivant.echantillon_du_tour_distance.IsInitialized()) {
					_en_cours_.lap_suivant.echantillon_du_tour_distance.Initialize();
				}
				if (!_en_cours_.lap_suivant.echantillon_du_tour_graphe.IsInitialized()) {
					_en_cours_.lap_suivant.echantillon_du_tour_graphe.Initialize();
				}
				if (!_en_cours_.lap_suivant.echantillon_du_tour_delta.IsInitialized()) {
					_en_cours_.lap_suivant.echantillon_du_tour_delta.Initialize();
				}
				if (!_en_cours_.lap_suivant.echantillon_du_tour_time_10Hz_filtre.IsInitialized()) {
					_en_cours_.lap_suivant.echantillon_du_tour_time_10Hz_filtre.Initialize();
				}
				_en_cours_.lap_suivant.temps_du_tour = _copie_du_lap.temps_du_tour;
				_en_cours_.lap_suivant.echantillon_du_tour_time_10Hz.Clear();
				_en_cours_.lap_suivant.echantillon_du_tour_time_10Hz.AddAll(_copie_du_lap.echantillon_du_tour_time_10Hz);
				_extrapolation_x_hz(_session_lu, _en_cours_.lap_suivant, _decalage);
				final int limit69 = _en_cours_.lap_suivant.echantillon_du_tour_time_100Hz.getSize() - 1;
				for (int j = 1; j <= limit69; j++) {
					if (_session_lu.canallatitude > 0) {
						Arrays.fill(new String[0], "");
						String[] _donnees_sessions = (String[]) _en_cours_.lap_suivant.echantillon_du_tour_time_100Hz.Get(j);
						_suivant___latitude = Double.parseDouble(_donnees_sessions[_session_lu.canallatitude]);
						_suivant___longitude = Double.parseDouble(_donnees_sessions[_session_lu.canallongitude]);
						// Shift the GPS position by the lap's offset
						_donnees_sessions[_session_lu.canallatitude] = BA.NumberToString(_suivant___latitude + _en_cours_.offset_latitude);
						_donnees_sessions[_session_lu.canallongitude] = BA.NumberToString(_suivant___longitude + _en_cours_.offset_longitude);
						_en_cours_.lap_suivant.echantillon_du_tour_time_100Hz.Set(j, _donnees_sessions);
					}
				}
				_conversion_distance_lap_tour_suivant_ou_precedant(_session_lu, _en_cours_.lap_suivant, _decalage);
				if (main._configuration.time_distance.equals("Distance")) {
					_en_cours_.lap_suivant.echantillon_du_tour_graphe.Clear();
					_en_cours_.lap_suivant.echantillon_du_tour_graphe.AddAll(_en_cours_.lap_suivant.echantillon_du_tour_distance);
				} else {
					_en_cours_.lap_suivant.echantillon_du_tour_graphe.Clear();
					_en_cours_.lap_suivant.echantillon_du_tour_graphe.AddAll(_en_cours_.lap_suivant.echantillon_du_tour_time_100Hz);
				}
			}
		}
		return "";
	}

	public static int _selection_canal_speed_mode_pro(int _canal_speed_qualifier, int _index___option, choixsession._session_ _session_lue, choixsession._lap_ _en_cours) throws Exception {
		// Returns the qualifier unchanged. The other parameters are not read.
		return _canal_speed_qualifier;
	}

	/**
	 * Rebuilds _liste_canaux_type_tries from _titre_sensor_complet. Each channel gets a rank, and
	 * only those accepted by _trie_des_canaux_a_afficher are kept.
	 */
	public static String _trie_des_canaux() throws Exception {
		algorithme_graphique._liste_canaux_type_tries.Initialize();
		final int limit2 = algorithme_graphique._titre_sensor_complet.getSize() - 1;
		for (int i = 0; i <= limit2; i++) {
			algorithme_graphique._tri_canaux _canal_m = new algorithme_graphique._tri_canaux();
			_canal_m.Initialize();
			_canal_m.nom_canal = BA.ObjectToString(algorithme_graphique._titre_sensor_complet.Get(i));
			// Display order of the known channels; unknown ones go last
			if (_canal_m.nom_canal.equals("RPM")) {
				_canal_m.chronology = 1;
			} else if (_canal_m.nom_canal.equals("Speed GPS")) {
				_canal_m.chronology = 2;
			} else if (_canal_m.nom_canal.equals("Speed rear")) {
				_canal_m.chronology = 3;
			} else if (_canal_m.nom_canal.equals("Speed front")) {
				_canal_m.chronology = 4;
			} else if (_canal_m.nom_canal.equals("Speed trans.")) {
				_canal_m.chronology = 5;
			} else if (_canal_m.nom_canal.equals("Speed 3")) {
				_canal_m.chronology = 6;
			} else if (_canal_m.nom_canal.equals("Speed 4")) {
				_canal_m.chronology = 7;
			} else if (_canal_m.nom_canal.equals("T1")) {
				_canal_m.chronology = 8;
			} else if (_canal_m.nom_canal.equals("T2")) {
				_canal_m.chronology = 9;
			} else if (_canal_m.nom_canal.equals("T3")) {
				_canal_m.chronology = 10;
			} else if (_canal_m.nom_canal.equals("T4")) {
				_canal_m.chronology = 11;
			} else if (_canal_m.nom_canal.equals("Lambda 1")) {
				_canal_m.chronology = 12;
			} else if (_canal_m.nom_canal.equals("Lambda 2")) {
				_canal_m.chronology = 13;
			} else if (_canal_m.nom_canal.equals("Lambda 4")) {
				_canal_m.chronology = 14;
			} else if (_canal_m.nom_canal.equals("Gear")) {
				_canal_m.chronology = 15;
			} else if (_canal_m.nom_canal.equals("Steering Wheel")) {
				_canal_m.chronology = 16;
			} else if (_canal_m.nom_canal.equals("Gas")) {
				_canal_m.chronology = 17;
			} else if (_canal_m.nom_canal.equals("Brake")) {
				_canal_m.chronology = 18;
			} else if (_canal_m.nom_canal.equals("Valve")) {
				_canal_m.chronology = 19;
			} else if (_canal_m.nom_canal.equals("Gf. X")) {
				_canal_m.chronology = 21;
			} else if (_canal_m.nom_canal.equals("Gf. Y")) {
				_canal_m.chronology = 22;
			} else if (_canal_m.nom_canal.equals("Gf. Z")) {
				_canal_m.chronology = 23;
			} else if (_canal_m.nom_canal.equals("Pressure 1")) {
				_canal_m.chronology = 24;
			} else if (_canal_m.nom_canal.equals("Pressure 2")) {
				_canal_m.chronology = 25;
			} else if (_canal_m.nom_canal.equals("Pressure tyre FL set A")) {
				_canal_m.chronology = 26;
			} else if (_canal_m.nom_canal.equals("Pressure tyre FR set A")) {
				_canal_m.chronology = 27;
			} else if (_canal_m.nom_canal.equals("Pressure tyre RL set A")) {
				_canal_m.chronology = 28;
			} else if (_canal_m.nom_canal.equals("Pressure tyre RR set A")) {
				_canal_m.chronology = 29;
			} else if (_canal_m.nom_canal.equals("Temp. interne tyre FL set A")) {
				_canal_m.chronology = 30;
			} else if (_canal_m.nom_canal.equals("Temp. interne tyre FR set A")) {
				_canal_m.chronology = 31;
			} else if (_canal_m.nom_canal.equals("Temp. interne tyre RL set A")) {
				_canal_m.chronology = 32;
			} else if (_canal_m.nom_canal.equals("Temp. interne tyre RR set A")) {
				_canal_m.chronology = 33;
			} else if (_canal_m.nom_canal.equals("Temp. externe tyre FL set A")) {
				_canal_m.chronology = 34;
			} else if (_canal_m.nom_canal.equals("Temp. externe tyre FR set A")) {
				_canal_m.chronology = 35;
			} else if (_canal_m.nom_canal.equals("Temp. externe tyre RL set A")) {
				_canal_m.chronology = 36;
			} else if (_canal_m.nom_canal.equals("Temp. externe tyre RR set A")) {
				_canal_m.chronology = 37;
			} else if (_canal_m.nom_canal.equals("analog 5V")) {
				_canal_m.chronology = 38;
			} else if (_canal_m.nom_canal.equals("Altitude")) {
				_canal_m.chronology = 43;
			} else if (_canal_m.nom_canal.equals("Delta")) {
				_canal_m.chronology = 45;
			} else if (_canal_m.nom_canal.equals("Virage")) {
				_canal_m.chronology = 46;
			} else if (_canal_m.nom_canal.equals("Lat.")) {
				_canal_m.chronology = 47;
			} else if (_canal_m.nom_canal.equals("Lon.")) {
				_canal_m.chronology = 48;
			} else if (_canal_m.nom_canal.equals("Orientation")) {
				_canal_m.chronology = 49;
			} else if (_canal_m.nom_canal.equals("Pressure tyre FL set B")) {
				_canal_m.chronology = 50;
			} else if (_canal_m.nom_canal.equals("Pressure tyre FR set B")) {
				_canal_m.chronology = 51;
			} else if (_canal_m.nom_canal.equals("Pressure tyre RL set B")) {
				_canal_m.chronology = 52;
			} else if (_canal_m.nom_canal.equals("Pressure tyre RR set B")) {
				_canal_m.chronology = 53;
			} else if (_canal_m.nom_canal.equals("Temp. interne tyre FL set B")) {
				_canal_m.chronology = 54;
			} else if (_canal_m.nom_canal.equals("Temp. interne tyre FR set B")) {
				_canal_m.chronology = 55;
			} else if (_canal_m.nom_canal.equals("Temp. interne tyre RL set B")) {
				_canal_m.chronology = 56;
			} else if (_canal_m.nom_canal.equals("Temp. interne tyre RR set B")) {
				_canal_m.chronology = 57;
			} else if (_canal_m.nom_canal.equals("Temp. externe tyre FL set B")) {
				_canal_m.chronology = 58;
			} else if (_canal_m.nom_canal.equals("Temp. externe tyre FR set B")) {
				_canal_m.chronology = 59;
			} else if (_canal_m.nom_canal.equals("Temp. externe tyre RL set B")) {
				_canal_m.chronology = 60;
			} else if (_canal_m.nom_canal.equals("Temp. externe tyre RR set B")) {
				_canal_m.chronology = 61;
			} else {
				// An unlisted name gets rank 99, so it sorts after every named channel.
				_canal_m.chronology = 99;
			}
			if (_trie_des_canaux_a_afficher(_canal_m)) {
				algorithme_graphique._liste_canaux_type_tries.Add(_canal_m);
			}
		}
		// Ascending order, so lower ranks are displayed first.
		algorithme_graphique._liste_canaux_type_tries.SortType("chronology", true);
		return "";
	}
}
