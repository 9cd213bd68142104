package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;

// Builds and sends the next data packet for the image and firmware transfers, then updates the
// speed and progress display.
public class bluetooth_usb_wireless {
    public static AsyncStreams _astream;

    /**
     * Outgoing packet. Its length minus 4 is the data size per packet and sets each packet's file
     * offset.
     */
    public static byte[] _buffer_out_5124;
    /**
     * Byte 5 of this selects which file an update request is for.
     */
    public static byte[] _tampon;
    /**
     * File being sent for an ALFANO update; loaded on packet 1 and kept between calls.
     */
    public static byte[] _fichier_bin;
    public static int _ouexclusif;
    public static int _calcul;
    public static byte _byte1_decomposition, _byte2_decomposition;

    public static CheckboxWrapper _checkboxalfano6,_checkboxbox12,_checkboxlangue,_checkboxlogo,_checkboxtrack;
    public static LabelWrapper _labelinfo;
    public static ProgressIndicatorWrapper.ProgressBarWrapper _progressbaralfano6,_progressbarbox12,_progressbarlangue,_progressbarlogo,_progressbartrack;

    public static downloadimagepersonnalise _downloadimagepersonnalise;
    public static downloadupdatealfano6 _downloadupdatealfano6;
    public static downloadupdatealfano7 _downloadupdatealfano7;

    /**
     * Answers an image packet request by sending the requested slice of the custom image file.
     * Unlike the update methods, it updates neither the speed nor the progress display.
     */
    public static String _reponse_requete_image() throws Exception{

        int t1, t2,taille_paquet ;



        // reconstitution nombre de paquet

        _reconstitution_2_byte(1);

        // calcul du nombre de paquet à envoyer
        t1=_calcul ;
        // Packets numbered below the packet count are full 5120-byte packets. A packet numbered at
        // or above the count takes the size of the last packet.
        if (t1 < _downloadimagepersonnalise._nbre_paquet_256_image ){  taille_paquet = 5120   ; }
        else {taille_paquet=_downloadimagepersonnalise._taille_dernier_paquet_image; }


        // debut fichier
        t1=0 ;
        t2= _calcul ;
        // Packets are numbered from 1 and each carries buffer length minus 4 data bytes, so with a
        // 5124-byte buffer packet 3 starts at offset 2 * 5120 = 10240.
        t1=t1+((t2-1) * (_buffer_out_5124.length - 4)) ;    // (t2-1) car ici envoie que le numero de paquet : 21 et non : 0021......

        // A packet outside the file or too big for the buffer is dropped: nothing is written and
        // the counter is not incremented.
        if (!_paquet_dans_fichier(_downloadimagepersonnalise._fichier_bin, t2, t1, taille_paquet)) {
            return "";
        }




        // mise en forme du paquet

        _decomposition_2_byte (t2)  ;      // découpe le chiffre en deux byte --> byte1_decomposition et byte2_decomposition

        // Layout: 0x3B marker, packet number in two bytes, data from byte 3, XOR byte last.
        _buffer_out_5124[0]=0x3B;
        _buffer_out_5124[1]= _byte1_decomposition ;
        _buffer_out_5124[2]= _byte2_decomposition ;

        for ( t2=0 ;t2<=taille_paquet-1 ;t2++) {

            _buffer_out_5124[t2+3]=_downloadimagepersonnalise._fichier_bin[t1+t2] ;

        }

            // calcul octet de confirmation XOR

        _ouexclusif=0 ;

        // The XOR covers every byte but the last, header included, and the result goes in the last
        // byte. On a shorter last packet, the bytes past the data still hold the previous packet's
        // content and are covered too.
        for  (t2=0 ;t2<=_buffer_out_5124.length-2; t2=t2+1) {

            // Bit.Xor sign-extends negative bytes, but only the low 8 bits survive the byte cast
            // below, so the checksum is unaffected.
            _ouexclusif = Bit.Xor(_ouexclusif, _buffer_out_5124[t2]) ;

        }
        _buffer_out_5124[_buffer_out_5124.length-1]=(byte)_ouexclusif ;





        // The whole buffer is written whatever taille_paquet is, so every packet has the same
        // length.
        _astream.Write(_buffer_out_5124); //   Write the buffer to the stream.

        // Counted only after the write. Rejected requests return above without counting.
        _downloadimagepersonnalise._nombre_de_paquet_deja_recu=_downloadimagepersonnalise._nombre_de_paquet_deja_recu + 1 ;

        return "";
    }
    /**
     * Answers an ALFANO6 update packet request: loads the selected file on packet 1, sends the
     * requested slice, then shows the speed and the progress of the current file.
     */
    public static String _reponse_requete_update_alfano6() throws Exception{
        int taille_paquet  ;
        int t1,t2;
        int numero_paquet;
        taille_paquet=0;
        t1=0;


        // reconstitution nombre de paquet

        _reconstitution_2_byte(1);

        // calcul du nombre de paquet à envoyer
        t1=_calcul ;
        numero_paquet=t1 ;

        // _tampon[5] picks the file being sent, in the order track, logo, languages, program,
        // BOX12. Any other value leaves the file as it was and taille_paquet at 0, so no file
        // bytes are copied but the buffer is still sent.
        if (_tampon[5]==0) {  // track

            // The file is read only on packet 1 and later packets reuse _fichier_bin, so each
            // file's transfer has to begin with packet 1.
            if(t1==1) {
                _fichier_bin=_readfile(File.getDirAssets(),"DATABASE_ALFANO6_v223.bin") ;
            }

         if (t1 < _downloadupdatealfano6._nbre_paquet_256_track  ){  taille_paquet = 5120   ; }
         else {taille_paquet=_downloadupdatealfano6._taille_dernier_paquet_track; }

        } else if (_tampon[5]==1) {  // logo

            // Starting the logo means the track stage is over, so its checkbox is marked done
            // here. Each later stage marks every earlier one the same way.
            if(t1==1) {
                _fichier_bin=_readfile(File.getDirAssets(),"logo_ALFANO6.bin");
                _checkboxtrack.setText("Done");
                _checkboxtrack.setChecked(true);
            }


            if (t1 < _downloadupdatealfano6._nbre_paquet_256_logo  ){  taille_paquet = 5120   ; }
            else {taille_paquet=_downloadupdatealfano6._taille_dernier_paquet_logo ; }


        } else if (_tampon[5]==2) {  // langue
            if(t1==1) {
                _fichier_bin = _readfile(File.getDirAssets(), "languages_ALFANO6.bin");
                _checkboxtrack.setText(("Done"));
                _checkboxlogo.setText(("Done"));
                _checkboxtrack.setChecked(true);
                _checkboxlogo.setChecked(true);
            }
            if (t1 < _downloadupdatealfano6._nbre_paquet_256_language  ){  taille_paquet = 5120 ; }
            else {taille_paquet=_downloadupdatealfano6._taille_dernier_paquet_language ; }

        } else if (_tampon[5]==3) {  //  ALFANO6_7v81.bin

            if(t1==1) {
                _fichier_bin=_readfile(File.getDirAssets(),"ALFANO6_7v81.bin");
                _checkboxtrack.setText(("Done"));
                _checkboxlogo.setText(("Done"));
                _checkboxlangue.setText(("Done"));
                _checkboxtrack.setChecked(true);
                _checkboxlogo.setChecked(true);
                _checkboxlangue.setChecked(true);
            }

            if (t1 < _downloadupdatealfano6._nbre_paquet_256_prgm_alfano6   ){  taille_paquet = 5120   ; }
            else {taille_paquet=_downloadupdatealfano6._taille_dernier_paquet_prgm_alfano6; }

        } else if (_tampon[5]==4) {  // BOX12.bin

            if(t1==1) {
                _fichier_bin=_readfile(File.getDirAssets(),"BOX12_7v81.bin");
                _checkboxtrack.setText(("Done"));
                _checkboxlogo.setText(("Done"));
                _checkboxlangue.setText(("Done"));
                _checkboxalfano6.setText(("Done"));
                _checkboxtrack.setChecked(true);
                _checkboxlogo.setChecked(true);
                _checkboxlangue.setChecked(true);
                _checkboxalfano6.setChecked(true);
            }

            if (t1 < _downloadupdatealfano6._nbre_paquet_256_prgm_box12  ){  taille_paquet = 5120  ; }
            else {taille_paquet=_downloadupdatealfano6._taille_dernier_paquet_prgm_box12; }
        }

        // debut fichier
        t1=0 ;
        t2= numero_paquet ;
        t1=t1+((t2-1) * (_buffer_out_5124.length - 4)) ;    // (t2-1) car ici envoie que le numero de paquet : 21 et non : 0021......

        if (!_paquet_dans_fichier(_fichier_bin, t2, t1, taille_paquet)) {
            return "";
        }




        // mise en forme du paquet

        _decomposition_2_byte (t2)  ;      // découpe le chiffre en deux byte --> byte1_decomposition et byte2_decomposition

        _buffer_out_5124[0]=0x3B;
        _buffer_out_5124[1]= _byte1_decomposition ;
        _buffer_out_5124[2]= _byte2_decomposition ;

        for ( t2=0 ;t2<=taille_paquet-1 ;t2++) {

            _buffer_out_5124[t2+3]=_fichier_bin[t1+t2] ;

        }

        // calcul octet de confirmation XOR

        _ouexclusif=0 ;

        for  (t2=0 ;t2<=_buffer_out_5124.length-2; t2=t2+1) {

            _ouexclusif = Bit.Xor(_ouexclusif, _buffer_out_5124[t2]) ;

        }
        _buffer_out_5124[_buffer_out_5124.length-1]=(byte)_ouexclusif ;

        _astream.Write(_buffer_out_5124); //   Write the buffer to the stream.


        //baudrate
        Common.LogImpl("027787359", "send data  : " + BA.NumberToString(numero_paquet) + "\t" + BA.NumberToString(_buffer_out_5124.length), 0) ;


        Common.LogImpl("027787360", "------------------------------------------------", 0);

        // _timebaurate holds the time of the previous send, and this turns it into the
        // milliseconds since then. Bits per millisecond equal kilobits per second: 5124 bytes in
        // 400 ms gives 5124 / 400 * 8 = 102.48 Kb/s. An elapsed time of 0 gives Infinity, not an
        // exception.
        _downloadupdatealfano6._timebaurate = DateTime.getNow() - _downloadupdatealfano6._timebaurate ;
        // on multiplie par 8 car octet --> bit
        _downloadupdatealfano6._baudrate= (float)( 5124.0 / _downloadupdatealfano6._timebaurate * 8.0 ) ;


        //baudrate
        _downloadupdatealfano6._timebaurate = DateTime.getNow() ;


        _downloadupdatealfano6._nombre_de_paquet_deja_recu=_downloadupdatealfano6._nombre_de_paquet_deja_recu +1 ;

        _labelinfo.setText(Common.NumberFormat(_downloadupdatealfano6._baudrate,0,2) + " Kb/s"   );

        if (_tampon[5]==0) {
            // Progress is packet number over packet count: packet 15 of 60 gives 0.25, shown as
            // "25 %" on the checkbox.
            _progressbartrack.setProgress( (numero_paquet / (double)_downloadupdatealfano6._nbre_paquet_256_track)) ;
            _checkboxtrack.setText("In progress... \t" + Common.NumberFormat(_progressbartrack.getProgress()*100,0,2) + " %" );
        }else if (_tampon[5]==1) {
            _progressbarlogo.setProgress( (numero_paquet / (double)_downloadupdatealfano6._nbre_paquet_256_logo)) ;
            _checkboxlogo.setText("In progress... \t" + Common.NumberFormat(_progressbarlogo.getProgress()*100,0,2) + " %");
        } else if (_tampon[5]==2) {
            _progressbarlangue.setProgress( (numero_paquet / (double)_downloadupdatealfano6._nbre_paquet_256_language)) ;
            _checkboxlangue.setText("In progress... \t" + Common.NumberFormat(_progressbarlangue.getProgress()*100,0,2) + " %");
        } else if (_tampon[5]==3) {
            _progressbaralfano6.setProgress( (numero_paquet / (double)_downloadupdatealfano6._nbre_paquet_256_prgm_alfano6)) ;
            _checkboxalfano6.setText("In progress... \t" + Common.NumberFormat(_progressbaralfano6.getProgress()*100,0,2) + " %");
        } else if (_tampon[5]==4) {
            _progressbarbox12.setProgress( (numero_paquet / (double)_downloadupdatealfano6._nbre_paquet_256_prgm_box12)) ;
            _checkboxbox12.setText("In progress... \t" + Common.NumberFormat(_progressbarbox12.getProgress()*100,0,2) + " %");
		}






        //baudrate
        _labelinfo.setText(Common.NumberFormat(_downloadupdatealfano6._baudrate,0,2) + " Kb/s"   );

        return "";
    }

    /**
     * Same steps as the ALFANO6 version, with the ALFANO7 files, packet counts and timing fields.
     */
    public static String _reponse_requete_update_alfano7() throws Exception{
        int taille_paquet  ;
        int t1,t2;
        int numero_paquet;
        taille_paquet=0;
        t1=0;


        // reconstitution nombre de paquet

        _reconstitution_2_byte(1);

        // calcul du nombre de paquet à envoyer
        t1=_calcul ;
        numero_paquet=t1 ;

        if (_tampon[5]==0) {  // track

            if(t1==1) {
                _fichier_bin=_readfile(File.getDirAssets(),"DATABASE_ALFANO7_v223.bin") ;
            }

         if (t1 < _downloadupdatealfano7._nbre_paquet_256_track  ){  taille_paquet = 5120   ; }
         else {taille_paquet=_downloadupdatealfano7._taille_dernier_paquet_track; }

        } else if (_tampon[5]==1) {  // logo

            if(t1==1) {
                _fichier_bin=_readfile(File.getDirAssets(),"logo_ALFANO7.bin");
                _checkboxtrack.setText("Done");
                _checkboxtrack.setChecked(true);
            }


            if (t1 < _downloadupdatealfano7._nbre_paquet_256_logo  ){  taille_paquet = 5120   ; }
            else {taille_paquet=_downloadupdatealfano7._taille_dernier_paquet_logo ; }


        } else if (_tampon[5]==2) {  // langue
            if(t1==1) {
                _fichier_bin = _readfile(File.getDirAssets(), "languages_ALFANO7.bin");
                _checkboxtrack.setText(("Done"));
                _checkboxlogo.setText(("Done"));
                _checkboxtrack.setChecked(true);
                _checkboxlogo.setChecked(true);
            }
            if (t1 < _downloadupdatealfano7._nbre_paquet_256_language  ){  taille_paquet = 5120 ; }
            else {taille_paquet=_downloadupdatealfano7._taille_dernier_paquet_language ; }

        } else if (_tampon[5]==3) {  //  ALFANO7_8v24.bin

            if(t1==1) {
                _fichier_bin=_readfile(File.getDirAssets(),"ALFANO7_8v24.bin");
                _checkboxtrack.setText(("Done"));
                _checkboxlogo.setText(("Done"));
                _checkboxlangue.setText(("Done"));
                _checkboxtrack.setChecked(true);
                _checkboxlogo.setChecked(true);
                _checkboxlangue.setChecked(true);
            }

            if (t1 < _downloadupdatealfano7._nbre_paquet_256_prgm_alfano7   ){  taille_paquet = 5120   ; }
            else {taille_paquet=_downloadupdatealfano7._taille_dernier_paquet_prgm_alfano7; }

        } else if (_tampon[5]==4) {  // BOX12.bin

            if(t1==1) {
                _fichier_bin=_readfile(File.getDirAssets(),"BOX12_8v24.bin");
                _checkboxtrack.setText(("Done"));
                _checkboxlogo.setText(("Done"));
                _checkboxlangue.setText(("Done"));
                _checkboxalfano6.setText(("Done"));
                _checkboxtrack.setChecked(true);
                _checkboxlogo.setChecked(true);
                _checkboxlangue.setChecked(true);
                _checkboxalfano6.setChecked(true);
            }

            if (t1 < _downloadupdatealfano7._nbre_paquet_256_prgm_box12  ){  taille_paquet = 5120  ; }
            else {taille_paquet=_downloadupdatealfano7._taille_dernier_paquet_prgm_box12; }
        }

        // debut fichier
        t1=0 ;
        t2= numero_paquet ;
        t1=t1+((t2-1) * (_buffer_out_5124.length - 4)) ;    // (t2-1) car ici envoie que le numero de paquet : 21 et non : 0021......

        if (!_paquet_dans_fichier(_fichier_bin, t2, t1, taille_paquet)) {
            return "";
        }




        // mise en forme du paquet

        _decomposition_2_byte (t2)  ;      // découpe le chiffre en deux byte --> byte1_decomposition et byte2_decomposition

        _buffer_out_5124[0]=0x3B;
        _buffer_out_5124[1]= _byte1_decomposition ;
        _buffer_out_5124[2]= _byte2_decomposition ;

        for ( t2=0 ;t2<=taille_paquet-1 ;t2++) {

            _buffer_out_5124[t2+3]=_fichier_bin[t1+t2] ;

        }

        // calcul octet de confirmation XOR

        _ouexclusif=0 ;

        for  (t2=0 ;t2<=_buffer_out_5124.length-2; t2=t2+1) {

            _ouexclusif = Bit.Xor(_ouexclusif, _buffer_out_5124[t2]) ;

        }
        _buffer_out_5124[_buffer_out_5124.length-1]=(byte)_ouexclusif ;

        _astream.Write(_buffer_out_5124); //   Write the buffer to the stream.


        //baudrate
        Common.LogImpl("027852895", "send data  : " + BA.NumberToString(numero_paquet) + "\t" + BA.NumberToString(_buffer_out_5124.length), 0) ;


        Common.LogImpl("027852896", "------------------------------------------------", 0);

        _downloadupdatealfano7._timebaurate = DateTime.getNow() - _downloadupdatealfano7._timebaurate ;
        // on multiplie par 8 car octet --> bit
        _downloadupdatealfano7._baudrate= (float)( 5124.0 / _downloadupdatealfano7._timebaurate * 8.0 ) ;


        //baudrate
        _downloadupdatealfano7._timebaurate = DateTime.getNow() ;


        _downloadupdatealfano7._nombre_de_paquet_deja_recu=_downloadupdatealfano7._nombre_de_paquet_deja_recu +1 ;

        _labelinfo.setText(Common.NumberFormat(_downloadupdatealfano7._baudrate,0,2) + " Kb/s"   );

        if (_tampon[5]==0) {
            _progressbartrack.setProgress( (numero_paquet / (double)_downloadupdatealfano7._nbre_paquet_256_track)) ;
            _checkboxtrack.setText("In progress... \t" + Common.NumberFormat(_progressbartrack.getProgress()*100,0,2) + " %" );
        }else if (_tampon[5]==1) {
            _progressbarlogo.setProgress( (numero_paquet / (double)_downloadupdatealfano7._nbre_paquet_256_logo)) ;
            _checkboxlogo.setText("In progress... \t" + Common.NumberFormat(_progressbarlogo.getProgress()*100,0,2) + " %");
        } else if (_tampon[5]==2) {
            _progressbarlangue.setProgress( (numero_paquet / (double)_downloadupdatealfano7._nbre_paquet_256_language)) ;
            _checkboxlangue.setText("In progress... \t" + Common.NumberFormat(_progressbarlangue.getProgress()*100,0,2) + " %");
        } else if (_tampon[5]==3) {
            // The program stage of this transfer reuses the ALFANO6 progress bar and checkbox.
            _progressbaralfano6.setProgress( (numero_paquet / (double)_downloadupdatealfano7._nbre_paquet_256_prgm_alfano7)) ;
            _checkboxalfano6.setText("In progress... \t" + Common.NumberFormat(_progressbaralfano6.getProgress()*100,0,2) + " %");
        } else if (_tampon[5]==4) {
            _progressbarbox12.setProgress( (numero_paquet / (double)_downloadupdatealfano7._nbre_paquet_256_prgm_box12)) ;
            _checkboxbox12.setText("In progress... \t" + Common.NumberFormat(_progressbarbox12.getProgress()*100,0,2) + " %");
		}






        //baudrate
        _labelinfo.setText(Common.NumberFormat(_downloadupdatealfano7._baudrate,0,2) + " Kb/s"   );


        return "";
    }

    // vérifie que le paquet demandé se trouve dans le fichier et tient dans le tampon d'envoi
    private static boolean _paquet_dans_fichier(byte[] fichier, int numero_paquet, int debut, int taille_paquet) {
        // Packet numbers start at 1, so packet 0 would give a negative offset. The long sum keeps
        // offset plus size from overflowing int, and the size limit leaves room for the three
        // header bytes and the XOR byte.
        return numero_paquet >= 1 && fichier != null && debut >= 0
                && taille_paquet <= _buffer_out_5124.length - 4
                && (long) debut + taille_paquet <= fichier.length;
    }

}
