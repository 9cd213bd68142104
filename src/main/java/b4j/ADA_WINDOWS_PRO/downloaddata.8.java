/*
 * Decodes a session header already received into the shared buffer bluetooth_usb_wireless._tampon,
 * writing it into _tableau_session[_session_en_cours] and several static fields. Multi-byte values
 * are built by the _reconstitution_ helpers, and each result is read back from _calcul right after
 * the call, so every call must stay next to its read. The circuit and driver names are cleaned up
 * in place inside _tampon before they become strings, which changes that buffer for any later
 * reader. The caller must set _serial_number_driver, _session_en_cours and the version fields
 * first. For session 1 the method also fills the tracking record and prepares the FTP client.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;

public class downloaddata {
	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.downloaddata", null);
	/**
	 * Indexed by _session_en_cours. The array, the element at that index, and that element's
	 * categorie_sensor (at least 64 entries) and coeff_gearbox (indices up to 6) arrays must all
	 * exist before decoding.
	 */
	public static _data_session_[] _tableau_session;
	public static String _serial_number_driver;
	/**
	 * Indices 1 to 4 are written, so this array and _tps_moteur_actif each need at least five
	 * entries; index 0 is never touched.
	 */
	public static int[] _moteur_actif;
	public static int[] _tps_moteur_actif;
	/**
	 * Shared result slot. Each _reconstitution_ call is followed by a read of this field, so
	 * another call placed in between would overwrite the value before it is used.
	 */
	public static int _calcul;
	public static int _session_en_cours;
	public static int _id_gforce;
	/**
	 * Reused for two lengths: first the circuit name (byte 158, capped at 50), then the driver
	 * name (byte 304, capped at 10 or 15).
	 */
	public static int _securite_length;
	public static main _main;
	public static bluetooth_usb_wireless _bluetooth_usb_wireless;
	public static codedivers _codedivers;
	public static version _version;

	public static String _flash_header_session() throws Exception {
		int _i = 0;
		byte[] _fichier_param = null;
		// Parameter block: bytes 0..255 then 257..306 of the receive buffer
		_fichier_param = new byte[306];
		for (_i = 0; _i <= 255; _i++) {
			_fichier_param[(int) (_i)] = bluetooth_usb_wireless._tampon[(int) (_i)];
		}
		for (_i = 0; _i <= 49; _i++) {
			_fichier_param[(int) (256 + _i)] = bluetooth_usb_wireless._tampon[(int) (257 + _i)];
		}
		_tableau_session[(int) (_session_en_cours)].fichier_parametre_binaire = _fichier_param;

		_reconstitution_3_byte((int) (4));
		_tableau_session[(int) (_session_en_cours)].AdresseFin = (int) (_calcul);

		// NumberFormat with a minimum of two integer digits pads single digits, so hour byte 7
		// gives "07". Minutes, day, month and year follow the same rule from bytes 8, 10, 11 and
		// 12.
		_tableau_session[(int) (_session_en_cours)].HeureSession = Common.NumberFormat(bluetooth_usb_wireless._tampon[(int) (7)], 2, 0);
		_tableau_session[(int) (_session_en_cours)].MinuteSession = Common.NumberFormat(bluetooth_usb_wireless._tampon[(int) (8)], 2, 0);
		_tableau_session[(int) (_session_en_cours)].DaySession = Common
				.NumberFormat(bluetooth_usb_wireless._tampon[(int) (10)], 2, 0);
		_tableau_session[(int) (_session_en_cours)].MonthSession = Common.NumberFormat(bluetooth_usb_wireless._tampon[(int) (11)], 2, 0);

		_tableau_session[(int) (_session_en_cours)].YearSession = Common.NumberFormat(bluetooth_usb_wireless._tampon[(int) (12)], 2, 0);

		_tableau_session[(int) (_session_en_cours)].Sampling_period = bluetooth_usb_wireless._tampon[(int) (13)];

		_reconstitution_4_byte((int) (14));
		_tableau_session[(int) (_session_en_cours)].Configuration_sensor_1 = (int) (_calcul);
		_reconstitution_4_byte((int) (18));
		_tableau_session[(int) (_session_en_cours)].Configuration_sensor_2 = (int) (_calcul);
		for (_i = 0; _i <= 63; _i++) {
			_tableau_session[(int) (_session_en_cours)].categorie_sensor[(int) (_i)] = BA
					.NumberToString(bluetooth_usb_wireless._tampon[(int) (22 + _i)]);
		}
		// Coefficients for gears 1 to 6 come from two-byte values at offsets 84 + 2i, that is 86,
		// 88 and so on up to 96. Index 0 of coeff_gearbox is never set.
		for (_i = 1; _i <= 6; _i++) {
			_reconstitution_2_byte((int) (84 + _i * 2));
			_tableau_session[(int) (_session_en_cours)].coeff_gearbox[(int) (_i)] = (int) (_calcul);
		}
		_tableau_session[(int) (_session_en_cours)].gearbox_configuree = BA
				.NumberToString(bluetooth_usb_wireless._tampon[(int) (98)]);
		_tableau_session[(int) (_session_en_cours)].nbre_rapport_gearbox = bluetooth_usb_wireless._tampon[(int) (99)];
		_id_gforce = bluetooth_usb_wireless._tampon[(int) (28)];
		// Java bytes are signed, so adding 256 maps the raw byte into 0..255; for example, -56
		// becomes 200.
		if (_id_gforce < 0)
			_id_gforce += 256;

		// Double.parseDouble throws if _serial_number_driver is null or not numeric. That aborts
		// the rest of the decode, and the fields set above stay written.
		_tableau_session[(int) (_session_en_cours)].SerialNumber = (int) (Double.parseDouble(_serial_number_driver));
		// Byte 306 selects the box type string. Any code other than 25, 26, 27, 29, 30 or 31 falls
		// through to the not-connected label.
		if (bluetooth_usb_wireless._tampon[(int) (306)] == 25) {
			_tableau_session[(int) (_session_en_cours)].type_de_box = "BOX12";
		} else {
			if (bluetooth_usb_wireless._tampon[(int) (306)] == 26) {
				_tableau_session[(int) (_session_en_cours)].type_de_box = "BOX4MOVE";
			} else {
				if (bluetooth_usb_wireless._tampon[(int) (306)] == 27) {
					_tableau_session[(int) (_session_en_cours)].type_de_box = "BOXGPS_HTE_PERFROMANCE";
				} else {
					if (bluetooth_usb_wireless._tampon[(int) (306)] == 29) {
						_tableau_session[(int) (_session_en_cours)].type_de_box = "BOX_OBDII";
					} else {
						if (bluetooth_usb_wireless._tampon[(int) (306)] == 30) {
							_tableau_session[(int) (_session_en_cours)].type_de_box = "BOX_CAN_STANDARD";
						} else {
							if (bluetooth_usb_wireless._tampon[(int) (306)] == 31) {
								_tableau_session[(int) (_session_en_cours)].type_de_box = "BOX_CAN_SOLUTION_F";
							} else {
								_tableau_session[(int) (_session_en_cours)].type_de_box = "pas de box connecte";
							}
						}
					}
				}
			}
		}
		_tableau_session[(int) (_session_en_cours)].Nbre_de_champ = bluetooth_usb_wireless._tampon[(int) (163)];

		// The start coordinates are kept as raw integer text; the tracking block below divides
		// them by 1,000,000.
		_reconstitution_4_byte((int) (167));
		_tableau_session[(int) (_session_en_cours)].latitude_depart = BA.NumberToString(_calcul);
		_reconstitution_4_byte((int) (171));
		_tableau_session[(int) (_session_en_cours)].longitude_depart = BA.NumberToString(_calcul);
		// The pit-out byte count is read from offset 236 only for ALFANO 7 with firmware 815 or
		// later. Every other case stores 0.
		if (bluetooth_usb_wireless._version_recu >= 815) {
			if (_version._type_chrono.equals("ALFANO 7")) {
				_reconstitution_3_byte((int) (236));
				_tableau_session[(int) (_session_en_cours)].nbre_byte_pit_out = (int) (_calcul);
			} else
				_tableau_session[(int) (_session_en_cours)].nbre_byte_pit_out = 0;
		} else
			_tableau_session[(int) (_session_en_cours)].nbre_byte_pit_out = 0;
		_reconstitution_3_byte((int) (4));
		_tableau_session[(int) (_session_en_cours)].start_adress_pit_in = (int) (_calcul);

		// Capping at 50 keeps the circuit name within offsets 108..157, so it never reaches the
		// length byte at 158.
		_securite_length = bluetooth_usb_wireless._tampon[(int) (158)];
		if (_securite_length > 50)
			_securite_length = 50;
		// Engine active times are stored in units of 600
		_reconstitution_2_byte((int) (259));
		_tps_moteur_actif[(int) (1)] = (int) (_calcul * 600);
		_reconstitution_2_byte((int) (261));
		_tps_moteur_actif[(int) (2)] = (int) (_calcul * 600);
		_reconstitution_2_byte((int) (263));
		_tps_moteur_actif[(int) (3)] = (int) (_calcul * 600);
		_reconstitution_2_byte((int) (265));
		_tps_moteur_actif[(int) (4)] = (int) (_calcul * 600);

		// All four engines are marked active regardless of the times decoded above.
		_moteur_actif[(int) (1)] = (int) (1);
		_moteur_actif[(int) (2)] = (int) (1);
		_moteur_actif[(int) (3)] = (int) (1);
		_moteur_actif[(int) (4)] = (int) (1);

		// Byte 281 == 'L' selects the 1T variant
		if (_version._type_chrono.equals("ALFANO 6")) {
			if (bluetooth_usb_wireless._tampon[(int) (281)] == 76)
				_version._type_grade2_chrono = "ALFANO6_1T";
			else
				_version._type_grade2_chrono = "ALFANO6_2T";
		} else if (_version._type_chrono.equals("ALFANO 7")) {
			if (bluetooth_usb_wireless._tampon[(int) (281)] == 76) {
				_version._type_grade2_chrono = "ALFANO7_1T";
			} else {
				_version._type_grade2_chrono = "ALFANO7_2T";
			}
		} else {
			// Models other than ALFANO 6 and ALFANO 7 keep their plain type as the grade-2 type.
			_version._type_grade2_chrono = _version._type_chrono;
		}

		// Circuit name as displayed
		for (_i = 0; _i <= _securite_length - 1; _i++) {
			if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] < 0) {
				bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (32);
			} else {
				if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] < 10) {
					bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (bluetooth_usb_wireless._tampon[(int) (108
							+ _i)] + 48);
				} else {
					if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] > 127) {
						bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (95);
					}
				}
			}
		}
		// This string must be taken before the next loop, because that loop rewrites the same
		// buffer bytes for the folder name.
		_tableau_session[(int) (_session_en_cours)].Name_circuit_Reel = Common.BytesToString(bluetooth_usb_wireless._tampon, (int) (108), _securite_length, "UTF-8");

		// Circuit name restricted to alphanumerics, others replaced by '_'
		for (_i = 0; _i <= _securite_length - 1; _i++) {
			if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] < 0) {
				bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (95);
			} else {
				if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] < 10) {
					bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (bluetooth_usb_wireless._tampon[(int) (108
							+ _i)] + 48);
				} else {
					if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] < 48) {
						bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (95);
					} else {
						if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] > 57
								&& bluetooth_usb_wireless._tampon[(int) (108 + _i)] < 65) {
							bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (95);
						} else {
							if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] > 90
									&& bluetooth_usb_wireless._tampon[(int) (108 + _i)] < 97) {
								bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (95);
							} else {
								if (bluetooth_usb_wireless._tampon[(int) (108 + _i)] > 122) {
									bluetooth_usb_wireless._tampon[(int) (108 + _i)] = (byte) (95);
								}
							}
						}
					}
				}
			}
		}
		_tableau_session[(int) (_session_en_cours)].Name_circuit_dossier = Common.BytesToString(bluetooth_usb_wireless._tampon, (int) (108), _securite_length, "UTF-8");

		// Reads the driver-name length. The bounds checks below also replace a negative length
		// with the maximum.
		_securite_length = bluetooth_usb_wireless._tampon[(int) (304)];
		if (_version._type_chrono.equals("PROIIIevo") || _version._type_chrono.equals("ADSGPS")
				|| _version._type_chrono.equals("ADM")) {

			// Ten bytes starting at 294 end at 303, just before the length byte at 304.
			if (_securite_length > 10 || _securite_length < 0) {
				_securite_length = 10;
			}

			// For these models only bytes 0..9 are turned into digits. Every other byte, negative
			// ones included, is left unchanged.
			for (_i = 0; _i <= _securite_length - 1; _i++) {

				if (bluetooth_usb_wireless._tampon[(int) (294 + _i)] < 10) {
					bluetooth_usb_wireless._tampon[(int) (294 + _i)] = (byte) (bluetooth_usb_wireless._tampon[(int) (294
							+ _i)] + 48);

				}
			}
			_tableau_session[(int) (_session_en_cours)].Name_pilote = Common.BytesToString(bluetooth_usb_wireless._tampon, (int) (294), _securite_length,
							"UTF-8");

		} else {
			// Fifteen bytes starting at 289 also end at 303.
			if (_securite_length > 15 || _securite_length < 0) {
				_securite_length = 15;
			}

			// Driver name: alphanumerics and spaces kept, others replaced by '_'
			for (_i = 0; _i <= _securite_length - 1; _i++) {

				if (bluetooth_usb_wireless._tampon[(int) (289 + _i)] < 0) {
					bluetooth_usb_wireless._tampon[(int) (289 + _i)] = (byte) (95);

				} else {
					if (bluetooth_usb_wireless._tampon[(int) (289 + _i)] < 10) {
						bluetooth_usb_wireless._tampon[(int) (289 + _i)] = (byte) (bluetooth_usb_wireless._tampon[(int) (289
								+ _i)] + 48);
					} else {
						// This test must come before the below-48 test, since a space (32) would
						// otherwise be turned into '_'.
						if (bluetooth_usb_wireless._tampon[(int) (289 + _i)] == 32) {

						} else {
							if (bluetooth_usb_wireless._tampon[(int) (289 + _i)] < 48) {
								bluetooth_usb_wireless._tampon[(int) (289 + _i)] = (byte) (95);
							} else {
								if (bluetooth_usb_wireless._tampon[(int) (289 + _i)] > 57
										&& bluetooth_usb_wireless._tampon[(int) (289 + _i)] < 65) {
									bluetooth_usb_wireless._tampon[(int) (289 + _i)] = (byte) (95);
								} else {
									if (bluetooth_usb_wireless._tampon[(int) (289 + _i)] > 90
											&& bluetooth_usb_wireless._tampon[(int) (289 + _i)] < 97) {
										bluetooth_usb_wireless._tampon[(int) (289 + _i)] = (byte) (95);
									} else {
										if (bluetooth_usb_wireless._tampon[(int) (289 + _i)] > 122) {
											bluetooth_usb_wireless._tampon[(int) (289 + _i)] = (byte) (95);
										}
									}
								}
							}
						}
					}
				}
			}
			_tableau_session[(int) (_session_en_cours)].Name_pilote = Common.BytesToString(bluetooth_usb_wireless._tampon, (int) (289), _securite_length,
							"UTF-8");

		}
		// The tracking record and FTP client are prepared only for session 1; later sessions skip
		// this whole block.
		if (_session_en_cours == 1) {
			_codedivers._tracking_.Initialize();
			// The date text takes the form Day/Month/Year Hour:Minute, built from the two-digit
			// strings produced above.
			_codedivers._tracking_.date_session = _tableau_session[(int) (_session_en_cours)].DaySession
					+ "/" + _tableau_session[(int) (_session_en_cours)].MonthSession + "/"
					+ _tableau_session[(int) (_session_en_cours)].YearSession + " "
					+ _tableau_session[(int) (_session_en_cours)].HeureSession + ":"
					+ _tableau_session[(int) (_session_en_cours)].MinuteSession;
			_codedivers._tracking_.serial_number = BA.NumberToString(_tableau_session[(int) (_session_en_cours)].SerialNumber);
			_codedivers._tracking_.type_alfano = _version._type_grade2_chrono;
			_codedivers._tracking_.Nom_circuit = _tableau_session[(int) (_session_en_cours)].Name_circuit_Reel;
			_codedivers._tracking_.Nom_pilote = _tableau_session[(int) (_session_en_cours)].Name_pilote;
			_codedivers._tracking_.type_d_envoie = "via telechargement bluetooth";
			_codedivers._tracking_.best_lap = "";
			_codedivers._tracking_.firmware = BA.NumberToString(bluetooth_usb_wireless._version_recu);
			// The file name follows the serial number; for example, serial 12345 gives
			// Tracking_12345.csv.
			_codedivers._tracking_.namefile = "Tracking_" + _codedivers._tracking_.serial_number + ".csv";
			// Numeric text is divided by 1,000,000, so 48856613 becomes 48.856613. Non-numeric
			// text is copied unchanged.
			if (Common.IsNumber(_tableau_session[(int) (_session_en_cours)].latitude_depart)) {
				_codedivers._tracking_.latitude = BA
						.NumberToString(Double.parseDouble(_tableau_session[(int) (_session_en_cours)].latitude_depart)
								/ (double) (1000000.0));
			} else {
				_codedivers._tracking_.latitude = _tableau_session[(int) (_session_en_cours)].latitude_depart;
			}
			if (Common.IsNumber(_tableau_session[(int) (_session_en_cours)].longitude_depart)) {
				_codedivers._tracking_.longitude = BA
						.NumberToString(Double.parseDouble(_tableau_session[(int) (_session_en_cours)].longitude_depart)
								/ (double) (1000000.0));
			} else {
				_codedivers._tracking_.longitude = _tableau_session[(int) (_session_en_cours)].longitude_depart;
			}
			// The client is initialized only when it is not already, with passive mode turned on.
			// A later pass through session 1 therefore leaves the existing setup in place.
			if (!_main._ftp_tracking.IsInitialized()) {
				_main._ftp_tracking.Initialize(ba, "FTP_tracking", "ftp.tracking-server.example", (int) (21),
						"tracking-user", "YOUR_FTP_PASSWORD");
				_main._ftp_tracking.setPassiveMode(true);
			}

		}

		// The return value is always empty; the method's results are the fields written above.
		return "";
	}
}
