/*
 * Turns the decoded data of one session into a sample layout and a set of files on disk, with all
 * state held in static fields. _tableau_session[_session_en_cours] holds the session header and
 * _sessionlap holds per-lap results, while the sensor offset and size fields are outputs for other
 * code. _calcul_taille_echantillon_partiel reads the two sensor bit masks of the current session
 * to derive sample sizes and byte offsets. _correction_date_now repairs out-of-range date fields,
 * and _create_la_sessioncsv writes the session folder contents. Both of the latter parse the date
 * fields as numbers and throw on non-numeric text, so running the repair first gives the CSV step
 * in-range values.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Arrays;

public class downloaddata {

	public static StringUtils _su = null;
	/**
	 * Indexed by _session_en_cours; every method here reads and writes only that one entry.
	 */
	public static _data_session_[] _tableau_session = null;
	/**
	 * Indexed by lap number starting at 1, so slot 0 is never read here and the array needs
	 * Number_Lap_session + 1 entries.
	 */
	public static _parametre_lap[] _sessionlap = null;
	public static String _testtype;
	public static String _categorie;
	/**
	 * Scratch value shared across methods, holding a shifted bit mask, a single-bit probe or a lap
	 * time, so its value after any call carries no meaning.
	 */
	public static int _calcul = 0;
	/**
	 * Written to tyrecontrol_kart.csv only when it holds exactly 8 rows.
	 */
	public static List _listdata_tyrecontrol_kart;
	public static int _session_en_cours = 0;
	/**
	 * Byte length of one partial sample, derived from the sensor masks; it starts at 50 and grows
	 * by 4 per enabled bit.
	 */
	public static int _taille_echantillon_partiel = 0;
	/**
	 * Best lap time split into minutes, seconds and hundredths by _create_la_sessioncsv.
	 */
	public static int _minute = 0;
	public static int _seconde = 0;
	public static int _centieme = 0;
	/**
	 * Byte offsets of each sensor inside a partial sample; only sensors enabled in the mask get a
	 * new offset, so the others keep the value from an earlier call.
	 */
	public static int _position_rpm = 0;
	public static int _position_speedgps = 0;
	public static int _position_t1 = 0;
	public static int _position_t2 = 0;
	public static int _position_t3 = 0;
	public static int _position_t4 = 0;
	public static int _position_gear = 0;
	public static int _position_speedsensor = 0;
	/**
	 * Set as offsets counted back from the end of the partial sample, at 10, 8, 6, 4 and 2 bytes
	 * before its size.
	 */
	public static int _position_speedadsgps1 = 0;
	public static int _position_speedadsgps2 = 0;
	public static int _position_speedsmarto = 0;
	public static int _position_speedadsgps3 = 0;
	public static int _position_speedadsgps4 = 0;
	public static int _position_speedadsgps5 = 0;
	/**
	 * Folder under the ADA PRO SOFTWARE data directory and file name for the session CSV; both
	 * must be set before _create_la_sessioncsv runs.
	 */
	public static String _namefolder;
	public static String _namefile;
	public static b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless _bluetooth_usb_wireless = null;
	public static b4j.ADA_WINDOWS_PRO.reglagechampionnat _reglagechampionnat = null;
	public static b4j.ADA_WINDOWS_PRO.version _version = null;

	/**
	 * Computes the size of a partial sample and the byte positions of each sensor
	 * from the two sensor configuration bit masks of the current session.
	 */
	public static String _calcul_taille_echantillon_partiel() throws Exception {
		int _i = 0;
		int _nbre_champ = 0;
		// The field count bounds how many bits of the first mask add to the partial size: 8 for
		// ADSGPS covers bits 1 to 8, otherwise 31 covers bits 1 to 31.
		if ((_version._type_chrono).equals("ADSGPS")) { 
			_nbre_champ = (int) (8);
		}else {
			_nbre_champ = (int) (31);
		};
		_calcul = (int) (_tableau_session[_session_en_cours].Configuration_sensor_1);
		// 50 bytes of fixed content come before any sensor adds its 4 bytes.
		_taille_echantillon_partiel = (int) (50);
		// bit 0 of the first mask is skipped
		_calcul = (int) (Bit.UnsignedShiftRight(_calcul,(int) (1)));
		{
			final int step96 = 1;
			final int limit96 = _nbre_champ;
			for (_i = (int) (1); (step96 > 0 && _i <= limit96) || (step96 < 0 && _i >= limit96); _i += step96) {
				if (Bit.And(_calcul,(int) (1))==1) { 
					_taille_echantillon_partiel = (int) (_taille_echantillon_partiel+4);
				};
				_calcul = (int) (Bit.UnsignedShiftRight(_calcul,(int) (1)));
			}
		};
		// Bits 0 to 30 of the second mask add 4 bytes each, and bit 31 is not reached by this
		// loop. Example: mask1 0b110 and mask2 0 give 50 + 8 = 58.
		_calcul = (int) (_tableau_session[_session_en_cours].Configuration_sensor_2);
		{
			final int step102 = 1;
			final int limit102 = (int) (30);
			for (_i = (int) (0); (step102 > 0 && _i <= limit102) || (step102 < 0 && _i >= limit102); _i += step102) {
				if (Bit.And(_calcul,(int) (1))==1) { 
					_taille_echantillon_partiel = (int) (_taille_echantillon_partiel+4);
				};
				_calcul = (int) (Bit.UnsignedShiftRight(_calcul,(int) (1)));
			}
		};
		int _decallagep = (int) (40);
		// The probe starts at bit 1 and doubles each pass, so pass i tests bit i; after 31 passes
		// it has reached 0x80000000 and then shifts out to 0.
		_calcul = (int) (2);
		// each enabled sensor of the first mask takes 4 bytes, starting at offset 40
		{
			final int step108 = 1;
			final int limit108 = (int) (31);
			for (_i = (int) (1); (step108 > 0 && _i <= limit108) || (step108 < 0 && _i >= limit108); _i += step108) {
				if (Bit.And(_tableau_session[_session_en_cours].Configuration_sensor_1,_calcul)==_calcul) {
					// switchObjectToInt returns the index of the matching value, so bits 1, 2, 3,
					// 4, 13, 14, 23 and 27 map to the eight named offsets. Any other enabled bit
					// matches no case but still consumes 4 bytes below.
					switch (BA.switchObjectToInt(_calcul,(int) (2),(int) (4),(int) (8),(int) (16),(int) (8192),(int) (16384),(int) (8388608),(int) (134217728))) {
						case 0: {
							_position_rpm = _decallagep;
							break; }
						case 1: {
							_position_speedgps = _decallagep;
							break; }
						case 2: {
							_position_t1 = _decallagep;
							break; }
						case 3: {
							_position_t2 = _decallagep;
							break; }
						case 4: {
							_position_t3 = _decallagep;
							break; }
						case 5: {
							_position_t4 = _decallagep;
							break; }
						case 6: {
							_position_gear = _decallagep;
							break; }
						case 7: {
							_position_speedsensor = _decallagep;
							break; }
					}
;
					// Offsets follow mask order: with mask 0b110, RPM gets 40 and GPS speed gets
					// 44.
					_decallagep = (int) (_decallagep+4);
				};
				_calcul = (int) (Bit.ShiftLeft(_calcul,(int) (1)));
			}
		};
		// These depend on the size computed above, so the mask loops must run first; with size 58
		// they are 48, 50, 52, 54 and 56.
		_position_speedadsgps1 = (int) (_taille_echantillon_partiel-10);
		_position_speedsmarto = (int) (_taille_echantillon_partiel-8);
		_position_speedadsgps3 = (int) (_taille_echantillon_partiel-6);
		_position_speedadsgps4 = (int) (_taille_echantillon_partiel-4);
		_position_speedadsgps5 = (int) (_taille_echantillon_partiel-2);
		// Reset before counting so that repeated calls for the same session do not accumulate.
		_tableau_session[_session_en_cours].taille_echantillon_data = (int) (0);
		_tableau_session[_session_en_cours].nbre_de_sensor = (int) (0);
		// Unlike the partial size, the data sample uses 2 bytes per enabled sensor and counts bits
		// 1 to 31 of the first mask regardless of chrono type.
		_calcul = (int) (2);
		{
			final int step141 = 1;
			final int limit141 = (int) (31);
			for (_i = (int) (1); (step141 > 0 && _i <= limit141) || (step141 < 0 && _i >= limit141); _i += step141) {
				if (Bit.And(_tableau_session[_session_en_cours].Configuration_sensor_1,_calcul)==_calcul) {
					_tableau_session[_session_en_cours].taille_echantillon_data = (int) (_tableau_session[_session_en_cours].taille_echantillon_data+2);
					_tableau_session[_session_en_cours].nbre_de_sensor = (int) (_tableau_session[_session_en_cours].nbre_de_sensor+1);
				};
				_calcul = (int) (Bit.ShiftLeft(_calcul,(int) (1)));
			}
		};
		// The second mask is counted over bits 0 to 30, with one sensor and 2 bytes each. Example:
		// mask1 0b110 and mask2 0b1 give 6 bytes and 3 sensors.
		_calcul = (int) (1);
		{
			final int step146 = 1;
			final int limit146 = (int) (30);
			for (_i = (int) (0); (step146 > 0 && _i <= limit146) || (step146 < 0 && _i >= limit146); _i += step146) {
				if (Bit.And(_tableau_session[_session_en_cours].Configuration_sensor_2,_calcul)==_calcul) {
					_tableau_session[_session_en_cours].taille_echantillon_data = (int) (_tableau_session[_session_en_cours].taille_echantillon_data+2);
					_tableau_session[_session_en_cours].nbre_de_sensor = (int) (_tableau_session[_session_en_cours].nbre_de_sensor+1);
				};
				_calcul = (int) (Bit.ShiftLeft(_calcul,(int) (1)));
			}
		};
		// the top bit of the second mask adds 10 bytes and 3 sensors
		if (Bit.And(_tableau_session[_session_en_cours].Configuration_sensor_2,(int) (0x80000000))==(int) (0x80000000)) {
			_tableau_session[_session_en_cours].taille_echantillon_data = (int) (_tableau_session[_session_en_cours].taille_echantillon_data+10);
			_tableau_session[_session_en_cours].nbre_de_sensor = (int) (_tableau_session[_session_en_cours].nbre_de_sensor+3);
		};
		// Results exist only in the static fields and the session entry; the returned string is
		// always empty.
		return "";
	}

	/** Replaces an invalid session date or hour with the current date and time. */
	public static String _correction_date_now() throws Exception{
		String _date_actuel = "";
		// Takes characters 2 and 3 of the four-digit year, so 2024 gives "24", the same two-digit
		// form that YearSession is compared against.
		_date_actuel = BA.NumberToString(DateTime.GetYear(DateTime.getNow())).substring((int) (2),(int) (4));
		// Any one bad field replaces all five, minute included, even though minute is never
		// checked. A year below 13 or above the current two-digit year counts as bad, so with
		// current year 24 the accepted range is 13 to 24. Non-numeric text makes parseDouble
		// throw, which leaves the method.
		if (Double.parseDouble(_tableau_session[_session_en_cours].HeureSession)>23 || (_tableau_session[_session_en_cours].DaySession).equals(BA.NumberToString(0)) || Double.parseDouble(_tableau_session[_session_en_cours].DaySession)>31 || (_tableau_session[_session_en_cours].MonthSession).equals(BA.NumberToString(0)) || Double.parseDouble(_tableau_session[_session_en_cours].MonthSession)>12 || (_tableau_session[_session_en_cours].YearSession).equals(BA.NumberToString(0)) || Double.parseDouble(_tableau_session[_session_en_cours].YearSession)<13 || (Double.parseDouble(_tableau_session[_session_en_cours].YearSession)>Double.parseDouble(_date_actuel))) {
			// NumberFormat with 2 minimum integer digits and no fraction pads single digits, so
			// day 5 becomes "05".
			_tableau_session[_session_en_cours].DaySession = Common.NumberFormat(DateTime.GetDayOfMonth(DateTime.getNow()),(int) (2),(int) (0));
			_tableau_session[_session_en_cours].MonthSession = Common.NumberFormat(DateTime.GetMonth(DateTime.getNow()),(int) (2),(int) (0));
			_tableau_session[_session_en_cours].YearSession = Common.NumberFormat(Double.parseDouble(_date_actuel),(int) (2),(int) (0));
			_tableau_session[_session_en_cours].HeureSession = Common.NumberFormat(DateTime.GetHour(DateTime.getNow()),(int) (2),(int) (0));
			_tableau_session[_session_en_cours].MinuteSession = Common.NumberFormat(DateTime.GetMinute(DateTime.getNow()),(int) (2),(int) (0));
		};
		return "";
	}

	/** Writes the session CSV, the tyre control CSV, the EEPROM copy and the software info file. */
	public static String _create_la_sessioncsv() throws Exception{
		anywheresoftware.b4a.objects.collections.List _list2 = null;
		String _s_circuit = "";
		String _s_pilote = "";
		String _s_date = "";
		String _s_time = "";
		String _prvthdop = "";
		String[] _entet = null;
		int _i = 0;
		int _data_id = 0;
		String[] _model = null;
		_list2 = new anywheresoftware.b4a.objects.collections.List();
		_list2.Initialize();
		// best lap time is in hundredths of a second
		_calcul = (int) (_tableau_session[_session_en_cours].Best_lap_session);
		// Example: 6543 gives 43 hundredths. Then 6543 / 6000 truncates to 1 minute, and 6543 −
		// 6000 = 543 divided by 100 truncates to 5 seconds, giving 1'05''43.
		_centieme = (int) (_calcul%100);
		_minute = (int) (_calcul/(double)6000);
		_seconde = (int) (_calcul-6000*_minute);
		_seconde = (int) (_seconde/(double)100);
		_s_circuit = (_tableau_session[_session_en_cours].Name_circuit_Reel);
		_s_pilote = (_tableau_session[_session_en_cours].Name_pilote);
		// Two-digit fields give "dd-mm-20yy" of exactly 10 characters; longer fields push it past
		// 10, and the current date replaces it.
		_s_date = (_tableau_session[_session_en_cours].DaySession)+"-"+(_tableau_session[_session_en_cours].MonthSession)+"-20"+(_tableau_session[_session_en_cours].YearSession);
		_s_time = (_tableau_session[_session_en_cours].HeureSession)+":"+(_tableau_session[_session_en_cours].MinuteSession);
		if (_s_date.length()>10) { 
			// The date and time formats set here are global to DateTime and stay in effect after
			// this method returns.
			DateTime.setDateFormat("dd-MM-yyyy");
			_s_date = DateTime.Date(DateTime.getNow());
		};
		if (_s_time.length()>5) { 
			DateTime.setTimeFormat("HH:mm:ss");
			// Keeps only HH:mm from HH:mm:ss so the fallback matches the 5-character form.
			_s_time = DateTime.Time(DateTime.getNow()).substring((int) (0),(int) (5));
		};
		// The difference between now and _bluetooth_usb_wireless._ttt is logged and repeated in
		// the diagnostic text below, together with the transfer settings; that text goes only to
		// the log.
		Common.LogImpl("048300067","temps total : "+BA.NumberToString(DateTime.getNow()-_bluetooth_usb_wireless._ttt),0);
		_prvthdop = "";
		_prvthdop = _prvthdop+BA.NumberToString((DateTime.getNow()-_bluetooth_usb_wireless._ttt))+"\n";
		_prvthdop = _prvthdop+"tempo wireless  "+BA.NumberToString(_bluetooth_usb_wireless._tempo_wireless)+"\n";
		_prvthdop = _prvthdop+"Taille buffer  "+BA.NumberToString(_bluetooth_usb_wireless._taille_max_buffer)+"\n";
		_prvthdop = _prvthdop+"Nbre retentative  "+BA.NumberToString(_bluetooth_usb_wireless._trame_retentative)+"\n";
		Common.LogImpl("048300075","\t"+_prvthdop,0);
		Common.LogImpl("048300078","strack "+_s_circuit.trim(),0);
		Common.LogImpl("048300079","spilote "+_s_pilote.trim(),0);
		Common.LogImpl("048300080","sdate "+_s_date,0);
		Common.LogImpl("048300081","stime "+_s_time,0);
		// The header row has 27 cells. It holds the readable date and time, lap count, serial and
		// names, then the best lap as minutes, seconds and hundredths with quote marks between
		// them. Next come the chrono type, field count and fixed markers, then a second date and
		// time rebuilt from the parsed numeric fields with two-digit padding.
		_entet = new String[]{_s_date,_s_time,Common.NumberFormat(_tableau_session[_session_en_cours].Number_Lap_session,(int) (2),(int) (0)),BA.NumberToString(_tableau_session[_session_en_cours].SerialNumber),_s_circuit,_s_pilote,Common.NumberFormat(_minute,(int) (2),(int) (0)),"'",Common.NumberFormat(_seconde,(int) (2),(int) (1)),"''",Common.NumberFormat(_centieme,(int) (2),(int) (1)),_version._type_chrono,"END",BA.NumberToString(_tableau_session[_session_en_cours].Nbre_de_champ),BA.NumberToString(0)," ","no delete partiel",_reglagechampionnat._classeur_en_cours,BA.NumberToString(_tableau_session[_session_en_cours].Sampling_period),_categorie,_testtype,Common.NumberFormat(Double.parseDouble(_tableau_session[_session_en_cours].DaySession),(int) (2),(int) (0))+"-"+Common.NumberFormat(Double.parseDouble(_tableau_session[_session_en_cours].MonthSession),(int) (2),(int) (0))+"-20"+Common.NumberFormat(Double.parseDouble(_tableau_session[_session_en_cours].YearSession),(int) (2),(int) (0)),Common.NumberFormat(Double.parseDouble(_tableau_session[_session_en_cours].HeureSession),(int) (2),(int) (0))+":"+Common.NumberFormat(Double.parseDouble(_tableau_session[_session_en_cours].MinuteSession),(int) (2),(int) (0)),_tableau_session[_session_en_cours].Name_circuit_Reel,_tableau_session[_session_en_cours].Name_pilote,"NOT USED","NOT USED"};
		_list2.Add((Object)(_entet));
		// Column names row; each lap row below fills the same 27 positions by index.
		_list2.Add((Object)(new String[]{"lap","time lap","time partiel 1","time partiel 2","time partiel 3","time partiel 4","time partiel 5","time partiel 6","Min RPM","Max RPM","Min Speed GPS","Max Speed GPS","Min T1","Max T1","Min T2","Max T2","Min T3","Max T3","Min T4","Max T4","Min Speed sensor","Max Speed sensor"," RPM max gear","Type de champs","Vbattery","max EGT","Hdop"}));
		_i = 0;
		// lowest lap time seen so far, used to find the best lap
		_data_id = 999999999;
		{
			final int step32 = 1;
			final int limit32 = _tableau_session[_session_en_cours].Number_Lap_session;
			// Runs from 1 to Number_Lap_session inclusive; with zero laps no rows are added and
			// numero_best_lap is left unchanged.
			for (_i = (int) (1); (step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32); _i += step32) {
				_model = new String[(int) (27)];
				// Every cell is filled with an empty string before the values are set, so no cell
				// is null when the row is written.
				Arrays.fill(_model,"");
				_model[(int) (0)] = BA.NumberToString(_i);
				_model[(int) (1)] = BA.NumberToString(_sessionlap[_i].Timelap);
				_model[(int) (2)] = BA.NumberToString(_sessionlap[_i].Tableau_Partiel_1.TimePartiel);
				_model[(int) (3)] = BA.NumberToString(_sessionlap[_i].Tableau_Partiel_2.TimePartiel);
				_model[(int) (4)] = BA.NumberToString(_sessionlap[_i].Tableau_Partiel_3.TimePartiel);
				_model[(int) (5)] = BA.NumberToString(_sessionlap[_i].Tableau_Partiel_4.TimePartiel);
				_model[(int) (6)] = BA.NumberToString(_sessionlap[_i].Tableau_Partiel_5.TimePartiel);
				_model[(int) (7)] = BA.NumberToString(_sessionlap[_i].Tableau_Partiel_6.TimePartiel);
				_model[(int) (8)] = BA.NumberToString(_sessionlap[_i].MinRpm);
				_model[(int) (9)] = BA.NumberToString(_sessionlap[_i].MaxRpm);
				_model[(int) (10)] = BA.NumberToString(_sessionlap[_i].MinSpeedGPS);
				_model[(int) (11)] = BA.NumberToString(_sessionlap[_i].MaxSpeedGPS);
				_model[(int) (12)] = BA.NumberToString(_sessionlap[_i].MinT1);
				_model[(int) (13)] = BA.NumberToString(_sessionlap[_i].MaxT1);
				_model[(int) (14)] = BA.NumberToString(_sessionlap[_i].MinT2);
				_model[(int) (15)] = BA.NumberToString(_sessionlap[_i].MaxT2);
				_model[(int) (16)] = BA.NumberToString(_sessionlap[_i].MinT3);
				_model[(int) (17)] = BA.NumberToString(_sessionlap[_i].MaxT3);
				_model[(int) (18)] = BA.NumberToString(_sessionlap[_i].MinT4);
				_model[(int) (19)] = BA.NumberToString(_sessionlap[_i].MaxT4);
				_model[(int) (20)] = BA.NumberToString(_sessionlap[_i].MinSpeedSensor);
				_model[(int) (21)] = BA.NumberToString(_sessionlap[_i].MaxSpeedSensor);
				_model[(int) (22)] = BA.NumberToString(_sessionlap[_i].SpeedADSGPS1);
				_model[(int) (23)] = BA.NumberToString(_sessionlap[_i].SpeedSMARTO);
				_model[(int) (24)] = BA.NumberToString(_sessionlap[_i].SpeedADSGPS3);
				_model[(int) (25)] = BA.NumberToString(_sessionlap[_i].SpeedADSGPS4);
				_model[(int) (26)] = BA.NumberToString(_sessionlap[_i].SpeedADSGPS5);
				_list2.Add((Object)(_model));
				// Strict less-than keeps the first lap when two laps tie for the best time.
				if (_sessionlap[_i].Timelap<_data_id) {
					_data_id = (int) (_sessionlap[_i].Timelap);
					_tableau_session[_session_en_cours].numero_best_lap = _i;
				};
			}
		};
		// The session file is comma separated, while the tyre control file below uses semicolons.
		_su.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,_namefile,BA.ObjectToChar(","),_list2);
		if (_listdata_tyrecontrol_kart.getSize()==8) {
			_su.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,"tyrecontrol_kart.csv",BA.ObjectToChar(";"),_listdata_tyrecontrol_kart);
			Common.LogImpl("048300144","data from tyrecontrol AIR",0);
		};
		// The EEPROM parameter file is copied into the session folder only if a copy exists in the
		// data directory root.
		if (File.Exists(File.DirData("ADA PRO SOFTWARE"),"LECTURE_PARAMETRE_EEPROM.dat")) {
			File.Copy(File.DirData("ADA PRO SOFTWARE"),"LECTURE_PARAMETRE_EEPROM.dat",File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,"LECTURE_PARAMETRE_EEPROM.dat");
		};
		// A fresh list is used so the info file holds just the two lines added here.
		_list2 = new anywheresoftware.b4a.objects.collections.List();
		_list2.Initialize();
		_list2.Add((Object)("Windows ADA PROFESSIONNEL"));
		_list2.Add((Object)(_version._version_soft));
		File.WriteList(File.DirData("ADA PRO SOFTWARE")+"/"+_namefolder,"info software.txt",_list2);
		return "";
	}
}
