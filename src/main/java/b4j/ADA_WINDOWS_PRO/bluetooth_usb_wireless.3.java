package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4j.objects.Bluetooth;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.serial.Serial;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

/**
 * Module state is all static, so only one connection and one receive buffer (_tampon with
 * _compteurbytereception) exist at a time.
 */
public class bluetooth_usb_wireless {

	public static BA ba = new FxBA("b4j.ADA_WINDOWS_PRO",
			"b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless", null);
	public static JFX _fx;

	public static Form _mainform;

	public static Msgboxes _msg;
	public static AsyncStreams _astream;

	public static Bluetooth.BluetoothConnection _bt;
	public static Serial _usb;
	public static listdriver._driver_ _driverconnected;

	public static main _main;
	public static codedivers _codedivers;
	public static downloaddata _downloaddata;
	public static listdriver _listdriver;
	public static version _version;
	public static wirelessauto _wirelessauto;
	public static PaneWrapper.ConcretePaneWrapper _paneentete;
	public static ToastMessageShowWrapper _toast;
	public static PaneWrapper.ConcretePaneWrapper _paneldownload;
	public static ButtonWrapper _buttondonwload;
	public static ButtonWrapper _buttondonwloadall;
	public static ButtonWrapper _buttondonwloadallerase;
	public static ListViewWrapper _listviewsession;
	public static LabelWrapper _lbltelechargementencours;
	public static ProgressIndicatorWrapper _progressindicatordownload;
	public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarsession;
	public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbartrack;
	public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbaralfano6;
	public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbardonwload;
	public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarbox12;
	public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarlogo;
	public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbarlangue;
	public static CheckboxWrapper _checkboxtrack;
	public static CheckboxWrapper _checkboxbox12;
	public static CheckboxWrapper _checkboxalfano6;
	public static CheckboxWrapper _checkboxlogo;
	public static CheckboxWrapper _checkboxlangue;
	public static LabelWrapper _labeltrack;
	public static LabelWrapper _labelbox12;
	public static LabelWrapper _labelalfano6;
	public static LabelWrapper _labellogo;
	public static LabelWrapper _labellangue;

	public static int _taille_max_buffer;

	public static byte[] _buffer_out_258;
	public static byte[] _buffer_out_4100;
	public static byte[] _buffer_out_5124;
	public static byte[] _tampon;
	public static byte[] _fichier_bin;
	public static String _fastdownload_wirelessauto;
	public static List _lstchecks;
	public static String _annulation_connection;
	public static Timer _timerretentative;
	public static long _tttdebit;
	public static String _message_etat_connection;
	public static int _trame_retentative;
	public static int _tempo_wireless;
	public static int _delay_wireless_pr_retentative;
	public static int _numero_de_serie_pour_canal_wireless;
	public static long _ttt;
	public static String _commandbluetooth;
	public static int _ouexclusif;
	public static Timer _timerwireless;
	/**
	 * Next write index into _tampon. It is zero between frames.
	 */
	public static int _compteurbytereception;
	/**
	 * Expected frame length, including the trailing checksum byte.
	 */
	public static int _taille_de_la_reponse;
	public static LabelWrapper _labelvbat;
	public static int _minute;
	public static int _seconde;
	public static int _centieme;
	public static int _calcul;
	public static int _version_recu;
	public static Timer _timerfindeconnection_rafraichissement_liste_dessions;
	public static LabelWrapper _labelinfo;
	public static int _time_entre_paquet;
	public static byte _byte1_decomposition;
	public static byte _byte2_decomposition;
	public static byte _byte3_decomposition;

	public static String _astream_newdata(byte[] _buffer) throws Exception {
		for (int _byte = 0; _byte <= _buffer.length - 1; _byte++) {
			// Bytes beyond the 1,000,000-byte capacity of _tampon are dropped silently, so no
			// frame can be longer than that.
			if (_compteurbytereception >= _tampon.length) {
				break;
			}
			_tampon[_compteurbytereception] = _buffer[_byte];
			_compteurbytereception++;
		}

		Common.LogImpl("026345479", BA.NumberToString(_compteurbytereception) + "    " + BA.NumberToString(_taille_de_la_reponse) + "   size: " + BA.NumberToString(_buffer.length) + "     debit: " + BA.NumberToString(DateTime.getNow() - _tttdebit) + "   Taille buffer MAX : " + BA.NumberToString(_taille_max_buffer), 0);
		if (_main._type_connection.equals("Connection Wireless")) {
			// Turning a running timer off and on restarts its interval, so the retry fires only
			// after a full quiet period since the last chunk. A timer that is stopped stays
			// stopped.
			if (_timerretentative.getEnabled()) {
				_timerretentative.setEnabled(false);
				_timerretentative.setEnabled(true);
			}
		}
		// USB and Bluetooth finish a frame once at least the expected length has arrived. Wireless
		// needs the count to equal the expected length exactly, so a wireless frame that
		// overshoots is not processed here.
		if (((_compteurbytereception >= _taille_de_la_reponse) && !(_main._type_connection.equals("Connection Wireless"))) || (_compteurbytereception == _taille_de_la_reponse)) {
			// The write index is reset before dispatch so the next frame is stored from index 0.
			_compteurbytereception = 0;
			_timerretentative.setEnabled(false);
			// the last byte of the frame carries the XOR checksum of the preceding bytes
			if (_main._type_connection.equals("Connection Wireless")) {
				// _taille_de_la_reponse must be at least 1 before data arrives, or the index on
				// this line and at line 144 is -1.
				_ouexclusif = (int) (_tampon[_taille_de_la_reponse - 1]);
				_timerwireless.setEnabled(false);
			} else {
				if (_taille_de_la_reponse > 1) {
					_ouexclusif = 0;
					// XOR runs over indexes 0 to size-2 and excludes the checksum itself. For the
					// frame 01 02 03 the XOR of 01 and 02 is 03, which equals the last byte, so
					// the frame is accepted.
					for (int i = 0; i <= (_taille_de_la_reponse - 2); i++) {
						_ouexclusif = Bit.Xor(_ouexclusif, (int) (_tampon[i]));
					} ;
				} else {
					// A one-byte frame has no payload, so it is compared with itself and always
					// accepted.
					_ouexclusif = (int) (_tampon[0]);
				}
			}
			// On wireless the expected value was just taken from this same last byte, so the
			// comparison always matches and every complete frame reaches _gestion_de_la_requete.
			// Elsewhere both sides are sign-extended bytes, and XOR of sign-extended bytes is the
			// sign-extension of the byte XOR, so negative bytes still compare correctly.
			if (_ouexclusif == (int) (_tampon[_taille_de_la_reponse - 1])) {
				_gestion_de_la_requete();
			} else {

				Common.LogImpl("026345533", "-------------------------", 0);
				Common.LogImpl("026345534", "-------------------------", 0);
				Common.LogImpl("026345535", "-------------------------", 0);
				Common.LogImpl("026345536", "error ouexclusif", 0);
				Common.LogImpl("026345537", "-------------------------", 0);
				Common.LogImpl("026345538", "-------------------------", 0);
				Common.LogImpl("026345539", "-------------------------", 0);
				// On a checksum mismatch the retry handler runs at once instead of waiting for its
				// interval.
				_timerretentative.setEnabled(false);
				_timerretentative_tick();
			}
		}

		return "";
	}

	public static String _astream_terminated() throws Exception {
		_deconnection();
		return "";
	}

	public static String _buttondonwload_click() throws Exception {
		int _i = 0;
		CheckboxWrapper _monchecks = new CheckboxWrapper();

		_ttt = DateTime.getNow();
		_buttondonwload.setVisible(false);
		_buttondonwloadall.setVisible(false);
		_buttondonwloadallerase.setVisible(false);

		_downloaddata._list_des_sessions_a_telecharger.Initialize();

		for (int i = 0; i <= _lstchecks.getSize() - 1; i++) {
			_monchecks = new CheckboxWrapper();
			_monchecks = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(_monchecks,
					(javafx.scene.control.CheckBox) (_lstchecks.Get(i)));
			if (_monchecks.getChecked() && _monchecks.getEnabled()) {

				// Session numbers are 1-based: the checkbox at list index 0 is session 1. Only
				// boxes that are both checked and enabled are queued.
				_downloaddata._list_des_sessions_a_telecharger.Add(i + 1);
			}
		}
		if (_downloaddata._list_des_sessions_a_telecharger.getSize() > 0) {

			_mainform.getRootPane().setMouseCursor(_fx.Cursors.WAIT);
			_lbltelechargementencours.setVisible(true);
			_progressbarsession.setVisible(true);
			_listviewsession.setVisible(false);
			_paneentete.setVisible(false);
			_progressindicatordownload.setVisible(false);
			_downloaddata._compteur_session_a_telecharger = 0;
			_downloaddata._creation_dossier_session();
		} else {
			// The dialog appears only when fewer than two entries are selected in
			// _liste_des_alfano_selectionnes. The link is closed in both cases.
			if (_listdriver._liste_des_alfano_selectionnes.getSize() < 2) {
				_msg.Show(_codedivers._wordandroidcsv(53), _codedivers._wordandroidcsv(60));
			}
			_deconnection();
		}
		return "";
	}

	public static String _buttondonwloadaffichagecourse_click() throws Exception {
		return "";
	}

	public static String _buttondonwloadall_click() throws Exception {
		int _i = 0;
		CheckboxWrapper _monchecks = new CheckboxWrapper();
		_buttondonwload.setVisible(false);
		_buttondonwloadall.setVisible(false);
		_buttondonwloadallerase.setVisible(false);

		_downloaddata._list_des_sessions_a_telecharger.Initialize();

		for (int i = 0; i <= _lstchecks.getSize() - 1; i++) {
			_monchecks = new CheckboxWrapper();
			_monchecks = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(_monchecks,
					(javafx.scene.control.CheckBox) (_lstchecks.Get(i)));
			// Every enabled box is queued whether it is checked or not.
			if (_monchecks.getEnabled()) {

				_downloaddata._list_des_sessions_a_telecharger.Add(i + 1);
			}
		}
		if (_downloaddata._list_des_sessions_a_telecharger.getSize() > 0) {

			_mainform.getRootPane().setMouseCursor(_fx.Cursors.WAIT);
			_lbltelechargementencours.setVisible(true);
			_progressbarsession.setVisible(true);
			_listviewsession.setVisible(false);
			_paneentete.setVisible(false);
			_progressindicatordownload.setVisible(false);
			_downloaddata._compteur_session_a_telecharger = 0;
			_downloaddata._creation_dossier_session();
		} else {
			// Only the toast text depends on FastDownload. The link is closed in either branch.
			if (_main._configuration.FastDownload.equals(BA.NumberToString(1))) {
				_toast.ToastShow(_codedivers._wordandroidcsv(785));
				_deconnection();
			} else {
				_toast.ToastShow(_codedivers._wordandroidcsv(53));
				_deconnection();
			}

		}
		return "";
	}

	public static String _buttondonwloadallerase_click() throws Exception {

		// Nothing happens unless the dialog returns -1, the positive response.
		if (_msg.Show2(_codedivers._wordandroidcsv(557), _codedivers._wordandroidcsv(60), _codedivers._wordandroidcsv(40), _codedivers._wordandroidcsv(42), "") != -1)
			return "";
		// The erase flag is set before the download starts so it is already in effect when the
		// sessions are fetched.
		_downloaddata._erase_data_apres_donwload = true;
		_buttondonwloadall_click();
		return "";
	}

	public static String _chk_checkedchange(boolean _value) throws Exception {
		int _i = 0;
		CheckboxWrapper _monchecks = new CheckboxWrapper();
		// The button is hidden first, so it stays hidden unless some box is both checked and
		// enabled.
		_buttondonwload.setVisible(false);
		for (int i = 0; i <= _lstchecks.getSize() - 1; i++) {
			_monchecks = new CheckboxWrapper();
			_monchecks = (CheckboxWrapper) AbsObjectWrapper.ConvertToWrapper(_monchecks,
					(javafx.scene.control.CheckBox) (_lstchecks.Get(i)));
			if (_monchecks.getChecked() && _monchecks.getEnabled()) {
				_buttondonwload.setVisible(true);
				break;
			}
		}
		return "";
	}

	/**
	 * Splits into high byte (_byte2_decomposition) and low byte (_byte1_decomposition). For 1000,
	 * high is 3 and low is 232, which is stored as the signed byte -24. Only 0..65535 survives
	 * both casts intact.
	 */
	public static String _decomposition_2_byte(int _tempa) throws Exception {

		_byte2_decomposition = (byte) (int) (_tempa / (double) 256);
		_byte1_decomposition = (byte) ((_tempa) % (256));

		return "";
	}

	/**
	 * The resumable sub runs synchronously until its first wait, then the caller continues while
	 * the rest completes later.
	 */
	public static void _deconnection() throws Exception {
		ResumableSub_deconnection rsub = new ResumableSub_deconnection(null);
		rsub.resume(ba, null);
	}

	public static void _gestion_de_la_requete() throws Exception {
		ResumableSub_gestion_de_la_requete rsub = new ResumableSub_gestion_de_la_requete(null);
		rsub.resume(ba, null);
	}

	public static void _lancement_procedure_update_alfano6() throws Exception {
		ResumableSub_lancement_procedure_update_ALFANO6 rsub = new ResumableSub_lancement_procedure_update_ALFANO6(null);
		rsub.resume(ba, null);
	}

	public static void _lancement_procedure_update_alfano7() throws Exception {
		ResumableSub_lancement_procedure_update_ALFANO7 rsub = new ResumableSub_lancement_procedure_update_ALFANO7(null);
		rsub.resume(ba, null);
	}

	public static void _lancement_procedure_update_legend() throws Exception {
		ResumableSub_lancement_procedure_update_LEGEND rsub = new ResumableSub_lancement_procedure_update_LEGEND(null);
		rsub.resume(ba, null);
	}

	public static String _listviewsession_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception {
		return "";
	}

	public static String _mainform_closed() throws Exception {
		_deconnection();
		// Auto wireless is re-initialised on close unless it is already marked as running.
		if (_wirelessauto._auto_wireless.equals("Auto wireless en cours") == false) {
			_wirelessauto._initialisation_wireless_auto();
		}
		return "";
	}

	public static String _process_globals() throws Exception {
		_fx = new JFX();
		_fx = new JFX();
		_mainform = new Form();
		_msg = new Msgboxes();
		_astream = new AsyncStreams();
		_bt = new Bluetooth.BluetoothConnection();
		_usb = new Serial();
		_driverconnected = new listdriver._driver_();
		_taille_max_buffer = 0;
		_buffer_out_258 = new byte[(int) (258)];
		java.util.Arrays.fill(_buffer_out_258,(byte)(0));
		_buffer_out_5124 = new byte[(int) (5124)];
		java.util.Arrays.fill(_buffer_out_5124,(byte)(0));
		_buffer_out_4100 = new byte[(int) (4100)];
		java.util.Arrays.fill(_buffer_out_4100,(byte)(0));
		// reception buffer
		_tampon = new byte[(int) (1000000)];
		java.util.Arrays.fill(_tampon,(byte)(0));
		_fichier_bin = new byte[(int) (0)];
		java.util.Arrays.fill(_fichier_bin,(byte)(0));
		_fastdownload_wirelessauto = "";
		_lstchecks = new List();
		_annulation_connection = "";
		_timerretentative = new Timer();
		_tttdebit = 0L;
		_message_etat_connection = "";
		_trame_retentative = 0;
		_tempo_wireless = (int) (0);
		_tempo_wireless = (int) (0);
		_delay_wireless_pr_retentative = (int) (0);
		_delay_wireless_pr_retentative = (int) (1000);
		_numero_de_serie_pour_canal_wireless = (int) (0);
		_ttt = 0L;
		_commandbluetooth = "";
		_ouexclusif = 0;
		_timerwireless = new Timer();
		_compteurbytereception = 0;
		_taille_de_la_reponse = 0;
		_minute = 0;
		_seconde = 0;
		_centieme = 0;
		_calcul = 0;
		_version_recu = 0;
		_time_entre_paquet = 0;
		_time_entre_paquet = (int) (190);
		_byte1_decomposition = 0;
		_byte2_decomposition = 0;
		_byte3_decomposition = 0;
		_listviewsession = new ListViewWrapper();
		_buttondonwload = new ButtonWrapper();
		_buttondonwloadall = new ButtonWrapper();
		_buttondonwloadallerase = new ButtonWrapper();
		_toast = new ToastMessageShowWrapper();
		_timerfindeconnection_rafraichissement_liste_dessions = new Timer();
		_labelvbat = new LabelWrapper();
		_progressindicatordownload = new ProgressIndicatorWrapper();
		_progressbarsession = new ProgressIndicatorWrapper.ProgressBarWrapper();
		_lbltelechargementencours = new LabelWrapper();
		_paneentete = new PaneWrapper.ConcretePaneWrapper();
		_checkboxalfano6 = new CheckboxWrapper();
		_checkboxbox12 = new CheckboxWrapper();
		_checkboxlangue = new CheckboxWrapper();
		_checkboxlogo = new CheckboxWrapper();
		_checkboxtrack = new CheckboxWrapper();
		_labelalfano6 = new LabelWrapper();
		_labelbox12 = new LabelWrapper();
		_labelinfo = new LabelWrapper();
		_labellangue = new LabelWrapper();
		_labellogo = new LabelWrapper();
		_labeltrack = new LabelWrapper();
		_paneldownload = new PaneWrapper.ConcretePaneWrapper();
		_progressbaralfano6 = new ProgressIndicatorWrapper.ProgressBarWrapper();
		_progressbarbox12 = new ProgressIndicatorWrapper.ProgressBarWrapper();
		_progressbarlangue = new ProgressIndicatorWrapper.ProgressBarWrapper();
		_progressbarlogo = new ProgressIndicatorWrapper.ProgressBarWrapper();
		_progressbartrack = new ProgressIndicatorWrapper.ProgressBarWrapper();
		_progressbardonwload = new ProgressIndicatorWrapper.ProgressBarWrapper();
		return "";
	}
	public static byte[] _readfile(String _folder,String _filename) throws Exception{
		anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _output = null;
		_output = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
		// 10000 is only the starting capacity. The whole file ends up in memory as one array.
		_output.InitializeToBytesArray((int) (10000));
		anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_folder,_filename).getObject()),(java.io.OutputStream)(_output.getObject()));
		return _output.ToBytesArray();
	}
	/**
	 * Result goes to _calcul in 0..65535. Bytes E8 03 at _rangt give 3*256+232 = 1000. The caller
	 * must keep _rangt+1 inside the received frame.
	 */
	public static String _reconstitution_2_byte(int _rangt) throws Exception {
		int _byte = 0;
		int _byte0 = 0;
		_byte0 = 0;
		_byte = 0;
		// little-endian: bytes read as unsigned values
		_byte = (int) (_tampon[(int) (_rangt+1)]);
		if (_byte<0) { 
			_byte = (int) (_byte+256);};
		_calcul = (int) (_byte*256);
		_byte0 = (int) (_tampon[_rangt]);
		if (_byte0<0) { 
			_byte0 = (int) (_byte0+256);};
		_calcul = (int) (_calcul+_byte0);
		return "";
	}
	/**
	 * Result goes to _calcul in 0..16777215. Bytes 01 00 01 give 1*65536+0*256+1 = 65537.
	 */
	public static String _reconstitution_3_byte(int _rangt) throws Exception {
		int _byte = 0;
		int _byte0 = 0;
		_byte0 = 0;
		_byte = 0;
		_byte = (int) (_tampon[(int) (_rangt+2)]);
		if (_byte<0) { 
			_byte = (int) (_byte+256);};
		_calcul = (int) (_byte*65536);
		_byte = (int) (_tampon[(int) (_rangt+1)]);
		if (_byte<0) { 
			_byte = (int) (_byte+256);};
		_calcul = (int) (_calcul+((_byte)*256));
		_byte0 = (int) (_tampon[_rangt]);
		if (_byte0<0) { 
			_byte0 = (int) (_byte0+256);};
		_calcul = (int) (_calcul+_byte0);
		return "";
	}
	public static String _reconstitution_4_byte(int _rangt) throws Exception {
		int _byte = 0;
		int _byte0 = 0;
		_byte0 = 0;
		_byte = 0;
		_byte = (int) (_tampon[(int) (_rangt+3)]);
		if (_byte<0) { 
			_byte = (int) (_byte+256);};
		// Unsigned values above 2147483647 overflow the int, so a top byte of 0x80 or more yields
		// a negative _calcul. For example, FF FF FF FF gives -1.
		_calcul = (int) (_byte*16777216);
		_byte = (int) (_tampon[(int) (_rangt+2)]);
		if (_byte<0) { 
			_byte = (int) (_byte+256);};
		_calcul = (int) (_calcul+((_byte)*65536));
		_byte = (int) (_tampon[(int) (_rangt+1)]);
		if (_byte<0) { 
			_byte = (int) (_byte+256);};
		_calcul = (int) (_calcul+((_byte)*256));
		_byte0 = (int) (_tampon[_rangt]);
		if (_byte0<0) { 
			_byte0 = (int) (_byte0+256);};
		_calcul = (int) (_calcul+_byte0);
		return "";
	}
	public static String _reponse_requete_fin() throws Exception {
		byte[] _tampon1 = null;
		// Always-on-top is cleared before the message box is shown.
		_mainform.setAlwaysOnTop(anywheresoftware.b4a.keywords.Common.False);
		// The single 255 byte is written before the dialog, so it is sent without waiting for the
		// user to close the dialog.
		_tampon1 = new byte[(int) (1)];
		_tampon1[(int) (0)] = (byte) (255);
		_astream.Write(_tampon1);
		_msg.Show(_codedivers._wordandroidcsv(19),_version._type_chrono);
		_deconnection();
		return "";
	}
}
