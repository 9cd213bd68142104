/*
 * Reads the custom image file from the application data folder into a byte array and works out how
 * it will be split into fixed-size packets for sending over the shared output buffer of the
 * bluetooth_usb_wireless module. _process_globals resets the array and counters to empty and zero.
 * _initialisation_image then fills them through _readfile, which copies the whole file into
 * memory. The payload size per packet is taken from the current length of that module's
 * buffer_out_5124, so that buffer must already exist when the image is initialised.
 */
package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;

public class downloadimagepersonnalise {
/**
 * Single shared instance; every other member of the class is static, so this object carries no
 * state of its own.
 */
public static downloadimagepersonnalise mostCurrent = new downloadimagepersonnalise();
public static BA ba;
static {
		// Builds the BA context that names this class, so the runtime can find its subs and raise
		// events against it.
		ba = new FxBA("b4j.ADA_WINDOWS_PRO", "b4j.ADA_WINDOWS_PRO.downloadimagepersonnalise", null);
		// Registers the subs of this class with the context before any event can be raised on it.
		ba.loadHtSubs(downloadimagepersonnalise.class);
        // Only when the context is a ShellBA are the SHELL and CREATE events raised here, passing
        // this class name and context to the CREATE handler.
        if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.ADA_WINDOWS_PRO.downloadimagepersonnalise", ba);
		}
		
	}
    /**
     * Gives callers the Class object, not an instance, since the module is used only through
     * static members.
     */
    public static Class<?> getObject() {
		return downloadimagepersonnalise.class;
	}

	public static Common __c = null;
	public static anywheresoftware.b4j.objects.JFX _fx = null;
	/**
	 * Holds the entire contents of image_personnalise.bin once _initialisation_image has run; it
	 * is empty after _process_globals.
	 */
	public static byte[] _fichier_bin = null;
	/**
	 * Number of packets needed to send _fichier_bin, computed in _initialisation_image.
	 */
	public static int _nbre_paquet_256_image = 0;
	/**
	 * Bytes of image data in the final packet; zero when the file length divides exactly by the
	 * per-packet payload.
	 */
	public static int _taille_dernier_paquet_image = 0;
	/**
	 * Running count of packets already handled; the code shown only resets it to zero in
	 * _process_globals.
	 */
	public static int _nombre_de_paquet_deja_recu = 0;
	public static b4j.example.dateutils _dateutils = null;
	public static b4j.example.cssutils _cssutils = null;
	public static b4j.ADA_WINDOWS_PRO.main _main = null;
	public static b4j.ADA_WINDOWS_PRO.analyse_comparaison_pneu _analyse_comparaison_pneu = null;
	public static b4j.ADA_WINDOWS_PRO.evolution_pneu_choix_session _evolution_pneu_choix_session = null;
	public static b4j.ADA_WINDOWS_PRO.courbe _courbe = null;
	public static b4j.ADA_WINDOWS_PRO.comparaisonsetting_choix_session _comparaisonsetting_choix_session = null;
	public static b4j.ADA_WINDOWS_PRO.evolution_session _evolution_session = null;
	public static b4j.ADA_WINDOWS_PRO.gestionmenuaction _gestionmenuaction = null;
	public static b4j.ADA_WINDOWS_PRO.algorithme_graphique _algorithme_graphique = null;
	public static b4j.ADA_WINDOWS_PRO.amplitudegraphique _amplitudegraphique = null;
	public static b4j.ADA_WINDOWS_PRO.analysebargraphe _analysebargraphe = null;
	public static b4j.ADA_WINDOWS_PRO.analysecomparelap _analysecomparelap = null;
	public static b4j.ADA_WINDOWS_PRO.analysegearbox _analysegearbox = null;
	public static b4j.ADA_WINDOWS_PRO.analyselambda _analyselambda = null;
	public static b4j.ADA_WINDOWS_PRO.analyseminmax _analyseminmax = null;
	public static b4j.ADA_WINDOWS_PRO.analysepartielsdelasession _analysepartielsdelasession = null;
	public static b4j.ADA_WINDOWS_PRO.analysepower _analysepower = null;
	public static b4j.ADA_WINDOWS_PRO.analysespeed _analysespeed = null;
	public static b4j.ADA_WINDOWS_PRO.analysetpspartiels _analysetpspartiels = null;
	public static b4j.ADA_WINDOWS_PRO.analysexygraph _analysexygraph = null;
	public static b4j.ADA_WINDOWS_PRO.bluetooth_usb_wireless _bluetooth_usb_wireless = null;
	public static b4j.ADA_WINDOWS_PRO.calcul_session_et_graphe _calcul_session_et_graphe = null;
	public static b4j.ADA_WINDOWS_PRO.can_solution_f _can_solution_f = null;
	public static b4j.ADA_WINDOWS_PRO.canaux _canaux = null;
	public static b4j.ADA_WINDOWS_PRO.canauxchoixpneu _canauxchoixpneu = null;
	public static b4j.ADA_WINDOWS_PRO.canauxmathematique _canauxmathematique = null;
	public static b4j.ADA_WINDOWS_PRO.canbus _canbus = null;
	public static b4j.ADA_WINDOWS_PRO.choixsession _choixsession = null;
	public static b4j.ADA_WINDOWS_PRO.circuitbdalfano _circuitbdalfano = null;
	public static b4j.ADA_WINDOWS_PRO.circuitprofessionnelalfano _circuitprofessionnelalfano = null;
	public static b4j.ADA_WINDOWS_PRO.codedivers _codedivers = null;
	public static b4j.ADA_WINDOWS_PRO.commandes_download _commandes_download = null;
	public static b4j.ADA_WINDOWS_PRO.comparaisonsetting _comparaisonsetting = null;
	public static b4j.ADA_WINDOWS_PRO.csvsession _csvsession = null;
	public static b4j.ADA_WINDOWS_PRO.curseur _curseur = null;
	public static b4j.ADA_WINDOWS_PRO.custominputbox _custominputbox = null;
	public static b4j.ADA_WINDOWS_PRO.deltapro _deltapro = null;
	public static b4j.ADA_WINDOWS_PRO.detailsession _detailsession = null;
	public static b4j.ADA_WINDOWS_PRO.disposition_graphique _disposition_graphique = null;
	public static b4j.ADA_WINDOWS_PRO.downloaddata _downloaddata = null;
	public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano6 _downloadupdatealfano6 = null;
	public static b4j.ADA_WINDOWS_PRO.downloadupdatealfano7 _downloadupdatealfano7 = null;
	public static b4j.ADA_WINDOWS_PRO.downloadupdatelegend _downloadupdatelegend = null;
	public static b4j.ADA_WINDOWS_PRO.filtresessionmultiinputlist _filtresessionmultiinputlist = null;
	public static b4j.ADA_WINDOWS_PRO.formutils _formutils = null;
	public static b4j.ADA_WINDOWS_PRO.gestionaffichagecourse _gestionaffichagecourse = null;
	public static b4j.ADA_WINDOWS_PRO.gestionpartielsvirtuels _gestionpartielsvirtuels = null;
	public static b4j.ADA_WINDOWS_PRO.gforce _gforce = null;
	public static b4j.ADA_WINDOWS_PRO.googleearth _googleearth = null;
	public static b4j.ADA_WINDOWS_PRO.histogramme _histogramme = null;
	public static b4j.ADA_WINDOWS_PRO.importationsessionadaclassique _importationsessionadaclassique = null;
	public static b4j.ADA_WINDOWS_PRO.importicone _importicone = null;
	public static b4j.ADA_WINDOWS_PRO.listdriver _listdriver = null;
	public static b4j.ADA_WINDOWS_PRO.modifiercircuit _modifiercircuit = null;
	public static b4j.ADA_WINDOWS_PRO.modifiercircuitmanuellement _modifiercircuitmanuellement = null;
	public static b4j.ADA_WINDOWS_PRO.mouvement _mouvement = null;
	public static b4j.ADA_WINDOWS_PRO.newautoalfanowireless _newautoalfanowireless = null;
	public static b4j.ADA_WINDOWS_PRO.raccourci _raccourci = null;
	public static b4j.ADA_WINDOWS_PRO.reglagecategorie _reglagecategorie = null;
	public static b4j.ADA_WINDOWS_PRO.reglagechampionnat _reglagechampionnat = null;
	public static b4j.ADA_WINDOWS_PRO.reglagetypecourse _reglagetypecourse = null;
	public static b4j.ADA_WINDOWS_PRO.reglagevehicule _reglagevehicule = null;
	public static b4j.ADA_WINDOWS_PRO.rolling_theorique_lap _rolling_theorique_lap = null;
	public static b4j.ADA_WINDOWS_PRO.saveparametre _saveparametre = null;
	public static b4j.ADA_WINDOWS_PRO.suppressionpartieloulap _suppressionpartieloulap = null;
	public static b4j.ADA_WINDOWS_PRO.tableauvirtuel _tableauvirtuel = null;
	public static b4j.ADA_WINDOWS_PRO.tempslapsecteur _tempslapsecteur = null;
	public static b4j.ADA_WINDOWS_PRO.version _version = null;
	public static b4j.ADA_WINDOWS_PRO.video_synchonisation _video_synchonisation = null;
	public static b4j.ADA_WINDOWS_PRO.videocourbe _videocourbe = null;
	public static b4j.ADA_WINDOWS_PRO.videopleinecran _videopleinecran = null;
	public static b4j.ADA_WINDOWS_PRO.wirelessauto _wirelessauto = null;
	public static b4j.ADA_WINDOWS_PRO.httputils2service _httputils2service = null;
	public static b4j.ADA_WINDOWS_PRO.b4xcollections _b4xcollections = null;
	public static b4j.ADA_WINDOWS_PRO.xuiviewsutils _xuiviewsutils = null;
public static String  _initialisation_image() throws Exception{
// Reads the whole file at once; if the folder or file is missing, opening it throws and the
// exception propagates to the caller.
_fichier_bin = _readfile(__c.File.DirData("ADA PRO SOFTWARE"),"image_personnalise.bin");
__c.LogImpl("048562179","taille image_personnalise : "+BA.NumberToString(_fichier_bin.length),0);
 // each packet carries the output buffer length minus 4 bytes of image data
_nbre_paquet_256_image = (int) ((_fichier_bin.length/(double)(_bluetooth_usb_wireless._buffer_out_5124.length-4))+1);
// With P as the buffer length minus 4: for a 1000-byte file and P = 256, 1000 / 256.0 = 3.906,
// plus 1 gives 4.906, cast to 4 packets, and 1000 % 256 = 232 bytes in the last one. For a
// 1024-byte file the same steps give 5 packets and a remainder of 0.
_taille_dernier_paquet_image = (_fichier_bin.length)%(_bluetooth_usb_wireless._buffer_out_5124.length-4);
// A zero remainder arises for an exact multiple of the payload and also for an empty file, where
// the count comes out as 1; this case is only logged and the values are kept as computed.
if (_taille_dernier_paquet_image==0) { 
__c.LogImpl("048562183","attention cas particulier multiple de 256",0);
 };
return "";
}
/**
 * Puts the module state back to empty and zero, so _initialisation_image must run afterwards
 * before the packet values mean anything.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_fichier_bin = new byte[(int) (0)];
;
_nbre_paquet_256_image = 0;
_taille_dernier_paquet_image = 0;
_nombre_de_paquet_deja_recu = 0;
return "";
}
/**
 * Copies the named file into an in-memory stream and returns its bytes, so the result is exactly
 * as long as the file.
 */
public static byte[]  _readfile(String _directory,String _namefichier) throws Exception{
byte[] _b = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_b = new byte[(int) (0)];
;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The 10000-byte figure is only the starting capacity of the in-memory stream, so larger files are
// still read in full.
_out.InitializeToBytesArray((int) (10000));
__c.File.Copy2((java.io.InputStream)(__c.File.OpenInput(_directory,_namefichier).getObject()),(java.io.OutputStream)(_out.getObject()));
return _out.ToBytesArray();
}
}
