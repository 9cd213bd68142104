package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jmsgboxes.Msgboxes;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.giuseppe.salvi.toast.ToastMessageShowWrapper;

import b4j.example.cssutils;

public class choixsession {
    public static JFX _fx = null;
    public static Form _mainform = null;
    public static Msgboxes _msg = null;
    public static ToastMessageShowWrapper _toast = null;
    public static long _filtre_date_min = 0L;
    public static long _filtre_date_max = 0L;
    public static int _nombre_de_colonne = 0;
    public static float[] _largeur_colonne = null;
    public static anywheresoftware.b4a.objects.collections.List _list_des_sessions_ = null;
    public static anywheresoftware.b4a.objects.collections.List _list_des_sessions_affichees_ = null;
    public static anywheresoftware.b4j.objects.ProgressIndicatorWrapper _progressindicatorsession = null;
    public static anywheresoftware.b4j.objects.TableViewWrapper _tableviewsession = null;
    public static boolean _trie = false;
    public static anywheresoftware.b4j.objects.CheckboxWrapper _checkboxselectall = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonajouterroulage = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonpartager = null;
    public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _textfieldsearch = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonimporter = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonsupprimersession = null;
    public static String[] _mt = null;
    public static String[] _smt = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonfiltrecircuit = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonfiltrecategorie = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonfiltrechampionnat = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonfiltredatemax = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonfiltredatemin = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonfiltrepilote = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonfiltretypealfano = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonfiltretypecourse = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonfiltrefavory = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonfavori = null;
    public static anywheresoftware.b4j.objects.SplitPaneWrapper _splitchoixsession = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonimporterdeadaclassique = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonaide = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttoneffacerlistesession = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttonfermerchoixsession = null;
    public static cssutils _cssutils = null;
    public static main _main = null;
    public static codedivers _codedivers = null;
    public static importationsessionadaclassique _importationsessionadaclassique = null;
    public static version _version = null;

    /**
     * Show runs as a resumable state machine. Each resume call continues from state until it
     * returns on a sleep or reaches -1.
     */
    public static class ResumableSub_Show extends BA.ResumableSub {
        b4j.ADA_WINDOWS_PRO.choixsession parent;
        anywheresoftware.b4a.objects.collections.List _lentete = null;
        float _lar = 0f;
        int _i = 0;
        anywheresoftware.b4j.objects.LabelWrapper _lbl = null;
        anywheresoftware.b4a.objects.collections.List _l = null;
        int step54;
        int limit54;
        int step58;
        int limit58;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
return;
}
case 0:
this.state = 1;
// The form is sized to 95% of the main form's window in both directions.
parent._mainform.Initialize(ba,"MainForm",(parent._main._mainform.getWindowWidth()*0.95),parent._main._mainform.getWindowHeight()*0.95);
parent._mainform.getRootPane().LoadLayout(ba,"LayoutSplitChoixSession");
parent._mainform.SetFormStyle("DECORATED");
parent._mainform.Show();
parent._mainform.setTitle(parent._codedivers._wordandroidcsv(911));
parent._splitchoixsession.LoadLayout(ba,"LayoutChoixSession");
parent._splitchoixsession.LoadLayout(ba,"LayoutChoixSessionListe");
// Both split panes are held between 200 and 900, and the divider starts at 60%.
parent._splitchoixsession.SetSizeLimits((int) (0),200,900);
parent._splitchoixsession.SetSizeLimits((int) (1),200,900);
parent._splitchoixsession.setDividerPositions(new double[]{0.6D,1.0D});
parent._toast.Initialize(ba,"Toast");
parent._toast.setToastDuration(2.00);
parent._toast.setToastTextLocation(parent._toast.CENTER);
parent._toast.setToastLocation(parent._toast.CENTER);
parent._textfieldsearch.setPromptText(parent._codedivers._wordandroidcsv(926));
parent._buttonaide.setMouseCursor(parent._fx.Cursors.HAND);
// Day and month are both 01, so either day-month order in the date format parses the same way. The
// format still has to use '-' as its separator.
parent._filtre_date_min = DateTime.DateParse("01-01-2015");
// The upper date limit is taken once, when the form is shown.
parent._filtre_date_max = DateTime.getNow();
parent._buttonsupprimersession.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonajouterroulage.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonimporter.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonpartager.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfavori.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttoneffacerlistesession.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfermerchoixsession.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonsupprimersession.setTooltipText(parent._codedivers._wordandroidcsv(825));
parent._buttonajouterroulage.setTooltipText(parent._codedivers._wordandroidcsv(916));
parent._buttonimporter.setTooltipText(parent._codedivers._wordandroidcsv(502));
parent._buttonpartager.setTooltipText(parent._codedivers._wordandroidcsv(826));
parent._buttonfavori.setTooltipText(parent._codedivers._wordandroidcsv(837));
parent._buttoneffacerlistesession.setTooltipText(parent._codedivers._wordandroidcsv(960));
_lentete = new anywheresoftware.b4a.objects.collections.List();
_lentete.Initialize();
_lentete.Add((Object) ("N\u00b0"));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(310)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(24)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(426)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(268)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(269)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(128)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(272)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(79)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(597)));
_lentete.Add((Object) (parent._codedivers._wordandroidcsv(402)));
// This sets 11 header columns, while the width and sortable loops are bounded by
// _nombre_de_colonne rather than by this list's size.
parent._tableviewsession.SetColumns(_lentete);
parent._tableviewsession.SetColumnWidth((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
parent._tableviewsession.SetColumnWidth((int) (2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
parent._largeur_colonne[(int) (0)] = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
parent._largeur_colonne[(int) (2)] = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_lar = (float) (0);
// remaining width shared among the other columns
_lar = (float) ((((parent._tableviewsession.getPrefWidth()-parent._tableviewsession.GetColumnWidth((int) (0)))-parent._tableviewsession.GetColumnWidth((int) (2)))/(double)(parent._nombre_de_colonne-2)));
parent._largeur_colonne[(int) (1)] = _lar;
parent._tableviewsession.SetColumnWidth((int) (1),parent._largeur_colonne[(int) (1)]);
if (true) break;

case 1:
this.state = 42;
step54 = 1;
// Columns 3 to nombre_de_colonne-1 inclusive get the same share as column 1, and column 2 keeps
// its fixed width. _largeur_colonne must hold at least nombre_de_colonne entries, and with 3
// columns or fewer the loop body never runs.
limit54 = (int) (parent._nombre_de_colonne-1);
_i = (int) (3) ;
if (true) break;

case 42:
this.state = 4;
if ((step54 > 0 && _i <= limit54) || (step54 < 0 && _i >= limit54)) this.state = 3;
if (true) break;

case 43:
this.state = 42;
_i = ((int)(0 + _i + step54)) ;
if (true) break;

case 3:
this.state = 43;
parent._largeur_colonne[_i] = _lar;
parent._tableviewsession.SetColumnWidth(_i,parent._largeur_colonne[_i]);
if (true) break;

case 4:
this.state = 44;
step58 = 1;
// Every column, including the fixed-width ones, is made non-sortable.
limit58 = (int) (parent._nombre_de_colonne-1);
_i = (int) (0) ;
if (true) break;

case 44:
this.state = 7;
if ((step58 > 0 && _i <= limit58) || (step58 < 0 && _i >= limit58)) this.state = 6;
if (true) break;

case 45:
this.state = 44;
_i = ((int)(0 + _i + step58)) ;
if (true) break;

case 6:
this.state = 45;
parent._tableviewsession.SetColumnSortable(_i,anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 7:
this.state = 8;
_lbl = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setPrefWidth((double)(28));
_lbl.setPrefHeight((double)(28));
_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_lbl.setMouseCursor(parent._fx.Cursors.HAND);
// The glyph set below renders only with this FontAwesome font.
_lbl.setFont(parent._fx.CreateFontAwesome((float) (19)));
_lbl.setTextColor(parent._fx.Colors.Blue);
parent._cssutils._setbackgroundcolor(((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl.getObject())))),((anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), parent._fx.Colors.Transparent))));
parent._cssutils._setborder(((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl.getObject())))),0,((anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), parent._fx.Colors.Transparent))),0);
_lbl.setText(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf15d)));
// Column 1's header shows this label as its graphic.
parent._tableviewsetcolumngraphiconly((int) (1),((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl.getObject())))));
parent._trie = anywheresoftware.b4a.keywords.Common.True;
// The wait loop below only ends once progress reaches 1.0. Starting at 0 keeps it from passing
// straight through before the refresh has reported completion.
parent._progressindicatorsession.setProgress((double)(0));
parent._mt = new String[]{parent._codedivers._wordandroidcsv(822),parent._codedivers._wordandroidcsv(823),parent._codedivers._wordandroidcsv(915),parent._codedivers._wordandroidcsv(824),parent._codedivers._wordandroidcsv(838)};
// The third entry is text 229 with DASHWARE replaced by FASTLAP. The replace is case-sensitive, so
// text without that exact word gives a copy of the second entry.
parent._smt = new String[]{parent._codedivers._wordandroidcsv(228),parent._codedivers._wordandroidcsv(229),parent._codedivers._wordandroidcsv(229).replace("DASHWARE","FASTLAP")};
if (true) break;

case 8:
this.state = 11;
// The lists are initialized only when not yet initialized, so their contents survive a second
// Show.
if (parent._list_des_sessions_.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent._list_des_sessions_.Initialize();
if (true) break;

case 11:
this.state = 14;
if (parent._list_des_sessions_affichees_.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._list_des_sessions_affichees_.Initialize();
if (true) break;

case 14:
this.state = 15;
parent._checkboxselectall.setText(parent._codedivers._wordandroidcsv(256));
parent._buttonfiltrefavory.setText(parent._codedivers._wordandroidcsv(605));
parent._buttonfiltredatemin.setText(parent._codedivers._wordandroidcsv(820));
parent._buttonfiltredatemax.setText(parent._codedivers._wordandroidcsv(821));
parent._buttonfiltrepilote.setText(parent._codedivers._wordandroidcsv(601));
parent._buttonfiltrecircuit.setText(parent._codedivers._wordandroidcsv(599));
parent._buttonfiltretypecourse.setText(parent._codedivers._wordandroidcsv(602));
parent._buttonfiltrecategorie.setText(parent._codedivers._wordandroidcsv(603));
parent._buttonfiltrechampionnat.setText(parent._codedivers._wordandroidcsv(604));
parent._buttonfiltretypealfano.setText(parent._codedivers._wordandroidcsv(606));
parent._buttonfiltrefavory.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfiltredatemin.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfiltredatemax.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfiltrepilote.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfiltrecircuit.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfiltretypecourse.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfiltrecategorie.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfiltrechampionnat.setMouseCursor(parent._fx.Cursors.HAND);
parent._buttonfiltretypealfano.setMouseCursor(parent._fx.Cursors.HAND);
// The tooltips read each button's text, so the setText calls above must come first.
parent._buttonfiltrefavory.setTooltipText(parent._buttonfiltrefavory.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
parent._buttonfiltredatemin.setTooltipText(parent._buttonfiltredatemin.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
parent._buttonfiltredatemax.setTooltipText(parent._buttonfiltredatemax.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
parent._buttonfiltrepilote.setTooltipText(parent._buttonfiltrepilote.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
parent._buttonfiltrecircuit.setTooltipText(parent._buttonfiltrecircuit.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
parent._buttonfiltretypecourse.setTooltipText(parent._buttonfiltretypecourse.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
parent._buttonfiltrecategorie.setTooltipText(parent._buttonfiltrecategorie.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
parent._buttonfiltrechampionnat.setTooltipText(parent._buttonfiltrechampionnat.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
parent._buttonfiltretypealfano.setTooltipText(parent._buttonfiltretypealfano.getText()+"\n"+parent._codedivers._wordandroidcsv(836));
_raffraiche_recuperation_et_affichage_session();
if (true) break;

case 15:
// wait until the session list has finished loading
this.state = 18;
if (parent._progressindicatorsession.getProgress() < 1.0) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 15;
// A 5 ms sleep returns control to the UI thread and resumes in state 46, which loops back to the
// progress test. If progress never reaches 1.0, the buttons and filters below are never made
// visible.
Common.Sleep(ba, this, 5);
this.state = 46;
return;

case 46:
this.state = 15;
if (true) break;

case 18:
this.state = 19;
parent._buttonimporter.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._textfieldsearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._checkboxselectall.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonimporterdeadaclassique.setTooltipText(parent._codedivers._wordandroidcsv(922));
if (true) break;

case 19:
this.state = 24;
// The classic import button appears only when the classic channel-label file exists.
if (File.Exists(File.DirData("ALFANO SOFTWARE"),"association_libelle_canaux.csv")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
parent._buttonimporterdeadaclassique.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 23:
this.state = 24;
parent._buttonimporterdeadaclassique.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 24:
this.state = 25;
parent._buttonfiltrefavory.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonfiltredatemin.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonfiltredatemax.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonfiltrepilote.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonfiltrecircuit.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonfiltretypecourse.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonfiltrecategorie.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonfiltrechampionnat.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._buttonfiltretypealfano.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 25:
// first start with a classic installation present: offer to import its sessions
this.state = 41;
if (File.Exists(File.DirData("ALFANO SOFTWARE"),"association_libelle_canaux.csv") && File.Exists(File.DirData("ADA PRO SOFTWARE"),"bienvenue.txt")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 27;
}else {
this.state = 40;
}if (true) break;

case 27:
this.state = 28;
_l = new List();
_l.Initialize();
_l.Add((Object)(parent._version._version_soft));
_l.Add((Object)("instalation "+DateTime.Date(DateTime.getNow())));
_l.Add((Object)("instalation "+DateTime.Time(DateTime.getNow())));
// The marker is written before the dialog, so declining the import still stops this offer from
// reappearing on the next start.
File.WriteList(File.DirData("ADA PRO SOFTWARE"),"bienvenue.txt",_l);
if (true) break;

case 28:
this.state = 38;
// -1 is the positive response, the first of the two buttons. Any other answer skips both the file
// copies and the import form.
if (parent._msg.Show2(parent._codedivers._wordandroidcsv(946),parent._codedivers._wordandroidcsv(945),parent._codedivers._wordandroidcsv(40),parent._codedivers._wordandroidcsv(42),"") == -1) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 34;
if (File.Exists(File.DirData("ALFANO SOFTWARE"),"liste_des_pilotes.csv")) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
File.Copy(File.DirData("ALFANO SOFTWARE"),"liste_des_pilotes.csv",File.DirData("ADA PRO SOFTWARE"),"liste_des_pilotes.csv");
if (true) break;

case 34:
this.state = 37;
if (File.Exists(File.DirData("ALFANO SOFTWARE"),"liste_code_pin.csv")) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
File.Copy(File.DirData("ALFANO SOFTWARE"),"liste_code_pin.csv",File.DirData("ADA PRO SOFTWARE"),"liste_code_pin.csv");
if (true) break;

case 37:
this.state = 38;
// The pilot and pin lists are copied first, so they already sit in the ADA PRO folder when the
// import form opens.
parent._importationsessionadaclassique._show(parent._mainform);
if (true) break;

case 38:
this.state = 41;
if (true) break;

case 40:
this.state = 41;
_l = new List();
_l.Initialize();
_l.Add((Object)(parent._version._version_soft));
_l.Add((Object)("instalation "+DateTime.Date(DateTime.getNow())));
_l.Add((Object)("instalation "+DateTime.Time(DateTime.getNow())));
// Every start outside the first-start import case rewrites the marker with the current version and
// time, so its presence is what matters, not its contents.
File.WriteList(File.DirData("ADA PRO SOFTWARE"),"bienvenue.txt",_l);
if (true) break;

case 41:
this.state = -1;
if (true) break;

default:
if (true) break;

            }
        }
    }
    }
}
