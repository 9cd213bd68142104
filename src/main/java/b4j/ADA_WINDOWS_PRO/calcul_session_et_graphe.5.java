package b4j.ADA_WINDOWS_PRO;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Arrays;

/*
 * Computes the orthogonal polar projection correction for a session's laps,
 * writes the corrected samples back, and saves the projection report CSV.
 */
public class calcul_session_et_graphe {

	/**
	 * Runs the projection correction only once per session folder: the report file doubles as a
	 * done marker, so later calls skip every pass and only re-sort the lap list. There are three
	 * passes: project the first and last samples onto the start line, repair heading spikes at the
	 * lap ends, then project again on the repaired points. Always returns an empty string.
	 */
	public static String _correction_coordonnee_polaire_projection_orthogonale2023(choixsession._session_ session) throws Exception{

		//création du projection_orthogonale2023.csv
		if (!(File.Exists(File.DirData("ADA PRO SOFTWARE")+"/"+session.namefolder,"projection_orthogonale2023.csv"))) {
			List Data;
			Data= new List();
			Data.Initialize();
			String Free1,Free2,Free3,Free4,Free5,Free6,Free7,Free8,Free9,Free10;
			double orientationcorrigeprojectionpolairecalcule;
			double new_latitude_polaire=0,new_longitude_polaire=0,new_orientation_polaire=0;
			double bc_ligne=0.0,Coef_ligne=0,bc_direction=0,Coef_direction=0,X_intersection=0,Y_intersection=0;
			double latitude=0.0,longitude=0.0,orientation=0.0;
			double dx,dy,angle;
			if (session.canallatitude>0){//si canal latitude existe

				// pour tous les points de toutes les sessions & tours trie par temps virtuel du tour pour avoir les tous dans le meme ordre
				for (int kk=0;kk<=session.nbre_de_lap-1;kk++){
					choixsession._lap_ dataLap= new choixsession._lap_();
					session.liste_des_tours_totals.SortType("temps_virtuel_du_tour",true);
					dataLap = (choixsession._lap_)(session.liste_des_tours_totals.Get(kk));
					// The step is size-2, so for a lap with more than two rows only rows 1 and
					// size-1 are visited. For size 10, ii goes 1, then 9, then 17, which stops the
					// loop. Row 0 is never read as a sample.
					for (int ii=1;dataLap.echantillon_du_tour_time_10Hz.getSize()-2>0 && ii<=dataLap.echantillon_du_tour_time_10Hz.getSize()-1 || dataLap.echantillon_du_tour_time_10Hz.getSize()-2<0 && ii>=dataLap.echantillon_du_tour_time_10Hz.getSize()-1;ii=0+ii+(dataLap.echantillon_du_tour_time_10Hz.getSize()-2)){
						String[] add_nouvel_echantillon_time_10Hz;
						add_nouvel_echantillon_time_10Hz = new String[0];
						Arrays.fill(add_nouvel_echantillon_time_10Hz,"");
						//recuperation du point nouvel_echantillon_time_10Hz
						add_nouvel_echantillon_time_10Hz = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get(ii));
						latitude=0;
						longitude=0;
						orientation=0;
						// Positions are stored in millionths of a degree; dividing gives degrees,
						// e.g. 45123456 becomes 45.123456.
						latitude=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canallatitude]))/1000000.0;
						longitude=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canallongitude]))/1000000.0;
						if (session.canal_orientation>0){
							// Raw headings above 200 are read as hundredths of a degree (9000
							// gives 90.0). Values of 200 or less are scaled from a 0-200 range to
							// 0-360 (100 gives 180, then nudged to 180.1).
							if ((Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canal_orientation]))>200){
								orientation=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canal_orientation]))/100.0;}
							else {
								orientation=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canal_orientation]))*360.0/200.0;}
								// Both 0 and 180 make Tan return zero, and 1/Tan below would then
								// divide by zero.
								if (orientation==0) orientation=0.1;
							if (orientation==180) orientation=180.1;  // evite le zero et le 180 pour ne pas diviser par zero

							// kk==0 is only the reference lap because the list was just sorted by
							// temps_virtuel_du_tour. Its first sample defines the start line and
							// is never corrected itself.
							if (kk==0 && ii==1){
								Common.LogImpl("029163604","orientation : "+BA.NumberToString(orientation),0);
								new_orientation_polaire=orientation;
								new_latitude_polaire=latitude; //depart latitude
								new_longitude_polaire=longitude; //depart longitude
								Common.LogImpl("029163605","latitude_polaire :  "+BA.NumberToString(new_latitude_polaire),0);
								Common.LogImpl("029163606","longitude_polaire : "+BA.NumberToString(new_longitude_polaire),0);

								Free1="Latitude reference";
								Free2=BA.NumberToString(new_latitude_polaire);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								String[] ecriture;
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								Free1="longitude reference";
								Free2=BA.NumberToString(new_longitude_polaire);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								Free1="orientation reference";
								Free2=BA.NumberToString(new_orientation_polaire);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								double teta_repere_devant=0; // angle de la droite de detection
								// The start line passes through the reference point perpendicular
								// to its heading. Its slope is latitude over longitude, cot of the
								// angle from north. Example: heading 45 gives an angle of 135
								// degrees, Tan -1, so Coef_ligne is -1.
								teta_repere_devant=(double)((90+new_orientation_polaire)*3.141592653589793/180.0);
								Coef_ligne=1/(Common.Tan(teta_repere_devant));
								bc_ligne=(new_latitude_polaire-(Coef_ligne*new_longitude_polaire));
								Free1="BcLigne ";
								Free2=BA.NumberToString(bc_ligne);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								Free1="coeffLigne ";
								Free2=BA.NumberToString(Coef_ligne);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								Common.LogImpl("029163620","BcLigne : "+BA.NumberToString(bc_ligne),0);
								Common.LogImpl("029163621","coeffLigne : "+BA.NumberToString(Coef_ligne),0);
							}
							 else if (ii==(dataLap.echantillon_du_tour_time_10Hz.getSize()-1)||(kk>=1&&ii==1)){
								// Every other lap's first sample, and every lap's last sample,
								// goes through the projection. The row is rewritten only when the
								// projected point is close enough.
								orientationcorrigeprojectionpolairecalcule=orientation; // on ne corrige pas l'orientation
								Common.LogImpl("029163640",BA.NumberToString(orientationcorrigeprojectionpolairecalcule),0);
								//4- equation droite de direction

								double teta_direction=0.0; // angle de la droite reelle communicante orientation
								teta_direction=orientationcorrigeprojectionpolairecalcule*3.141592653589793/180.0;
								// This is the slope of the sample's own heading line through its
								// point. Heading 45 gives a slope of 1, so against a start line of
								// slope -1 the denominator below is -2.
								Coef_direction=1/(Common.Tan(teta_direction));
								bc_direction=latitude-(Coef_direction*longitude); //latitude ligne=(coef_direction)*longitudeligne + decalage (b)

								Common.LogImpl("029163648","BcDirection : "+BA.NumberToString(bc_direction),0);
								Common.LogImpl("029163649","coeffDirection : "+BA.NumberToString(Coef_direction),0);
								//5- on trouve l'intersection des 2 droites, les 2 vecteurs ne doivent pas etre paralleles
								//longitudeligne=longitudedirection & latitudeligne=latitudedirection

								X_intersection=((bc_direction-bc_ligne)/(Coef_ligne-Coef_direction));
								Y_intersection=(Coef_ligne*(X_intersection))+bc_ligne;  // ligne=direction
								Common.LogImpl("029163657","Xintersection : "+BA.NumberToString(X_intersection),0);
								Common.LogImpl("029163658","Yintersection : "+BA.NumberToString(Y_intersection),0);

								//6- on trouve la distance sur l'axe x et y
								Common.LogImpl("029163661","correction X : "+Common.NumberFormat(longitude-X_intersection,1,8),0);
								Common.LogImpl("029163662","correction Y : "+Common.NumberFormat(latitude-Y_intersection,1,8),0);
								Common.LogImpl("029163664","lap : "+BA.NumberToString(kk),0);
								Common.LogImpl("029163665","----------------------------",0);
								//7- on corrige les points
								if (Common.Abs(longitude-X_intersection)<0.0002&&Common.Abs(latitude-Y_intersection)<0.0002){
									// Written back in millionths to keep the lap file's units; Set
									// replaces the whole row at ii.
									add_nouvel_echantillon_time_10Hz[session.canallatitude]=BA.NumberToString(Y_intersection*1000000);
									add_nouvel_echantillon_time_10Hz[session.canallongitude]=BA.NumberToString(X_intersection*1000000);
									dataLap.echantillon_du_tour_time_10Hz.Set(ii,add_nouvel_echantillon_time_10Hz);
								}
								else 
								{	Common.LogImpl("029163685","bouclage trop eloign\u00e9 pour la projection orthogonale",0);
								}

							}

						}
					}
					// Each lap file is rewritten after its pass, even when no row changed.
					StringUtils.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+session.namefolder,dataLap.namelap,BA.ObjectToChar(","),dataLap.echantillon_du_tour_time_10Hz);
				}
			}



			if (session.canallatitude>0){//si canal latitude existe

				// pour tous les points de toutes les sessions & lap trie par numero du tour
				for (int kk=0;kk<=session.nbre_de_lap-1;kk++){
					choixsession._lap_ dataLap= new choixsession._lap_();
					session.liste_des_tours_totals.SortType("numero_du_tour",true);
					dataLap = (choixsession._lap_)(session.liste_des_tours_totals.Get(kk));
						String[] add_nouvel_echantillon_time_10Hz;
						add_nouvel_echantillon_time_10Hz = new String[0];
						Arrays.fill(add_nouvel_echantillon_time_10Hz,"");
						//recuperation du premier point de latitude et de longitude
						add_nouvel_echantillon_time_10Hz = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get(1));
						latitude=0;
						longitude=0;
						angle=0.0;
						// Raw units are kept here. Only the dx/dy ratio feeds the heading, so the
						// millionth scale cancels out.
						latitude=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canallatitude]));
						longitude=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canallongitude]));
						//on compare le point avec le suivant
						double previousX=longitude;
						double previousY=latitude;
						// This placeholder is overwritten at jj==2, so the first segment always
						// has a delta of 0.
						double angle_reference=angle;
						//la latitude montre le nord
						for(int jj=2;jj<=dataLap.echantillon_du_tour_time_10Hz.getSize()-1;jj++){
							String[] processLap ;
							processLap= new String[0];
							Arrays.fill(processLap,"");
							//recuperation du point
							processLap = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get(jj));
							latitude=0;
							longitude=0;
							angle=0.0;
							latitude=(Double.parseDouble(processLap[session.canallatitude]));
							longitude=(Double.parseDouble(processLap[session.canallongitude]));
							dx=longitude-previousX;
							dy=latitude-previousY ;
							previousX=longitude;
							previousY=latitude;
							// cap du deplacement en degres (0 = nord)
							if (dx==0&&dy==0){
								angle=angle_reference;
							}
							else if (dx==0&&dy>0){   // Nord
								 // Heading is measured clockwise from north; ATanD(0) gives 0
								 // here.
								 angle=0.0+Common.ATanD(dx/dy);
							}
							else if (dx>0&&dy>0){   // Nord-Est
								angle=0.0+Common.ATanD(dx/dy);
							}
							else if (dx>0&&dy==0){   // Est
								angle=90.0;
							}
							else if (dx>0&&dy<0){   // Sud-Est
								// dx/dy is negative here, so 180 plus it falls between 90 and 180.
								// Example: dx=1, dy=-1 gives 135.
								angle=180.0+Common.ATanD(dx/dy);
							}
							else if (dx==0&&dy<0){ // Sud
								angle=180.0;
						
							}
							else if (dx<0&&dy<0){  // Sud-Ouest
								// dx/dy is positive here, so the result falls between 180 and 270.
								// Example: dx=-1, dy=-1 gives 225.
								angle=180+Common.ATanD(dx/dy);
							}
							else if (dx<0&&dy==0){   // Ouest
								angle=270;
							}
							else if (dx<0&&dy>0){  // Nord-Ouest
									// dx/dy is negative here, so the result falls between 270 and
									// 360. Example: dx=-1, dy=1 gives 315.
									angle=360.0+Common.ATanD(dx/dy); 
							}
							if (jj==2){
								angle_reference=angle;
							}
							double deltaAngle=Common.Abs(angle-angle_reference);
							Common.LogImpl("029163805","deltaX : "+BA.NumberToString(dx),0);
							Common.LogImpl("029163806","deltaY : "+BA.NumberToString(dy),0);
							Common.LogImpl("029163807","angle : "+BA.NumberToString(angle),0);
							Common.LogImpl("029163809","delta angle : "+BA.NumberToString(deltaAngle),0);
							//recuperation des points anormaux
							if (deltaAngle>=300){
								deltaAngle=360.0-deltaAngle;}
							// A turn sharper than 20 degrees between successive segments is
							// treated as an abnormal point. Only samples 3, size-2 and size-1 are
							// acted on.
							if (deltaAngle>20){
								// At jj==3 the segment 2->3 disagrees with 1->2, so sample 1 takes
								// sample 2's position. When size-2 is also 3, this branch wins.
								if (jj==3){
									Common.LogImpl("029163820","attention angle :  "+BA.NumberToString(deltaAngle)+"   echantillon : "+BA.NumberToString(jj)+"  Lap : "+BA.NumberToString(kk+1),0);
									String[] processLap1 ;
									processLap1= new String[0];
									Arrays.fill(processLap1,"");
									processLap1 = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get(1));
									String[] processLap0 ;
									processLap0= new String[0];
									Arrays.fill(processLap0,"");
									processLap0 = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get(2));
									processLap1[session.canallatitude]=processLap0[session.canallatitude];
									processLap1[session.canallongitude]=processLap0[session.canallongitude];
									dataLap.echantillon_du_tour_time_10Hz.Set(1,processLap1);
									// Each repair adds a 10-column row to the report, matching the
									// width of the reference rows.
									Data.Add(new String[] {"Lap",BA.NumberToString(kk+1),"echantillon",BA.NumberToString(jj),"Delta angle",BA.NumberToString(deltaAngle),"dx",BA.NumberToString(dx),"dy",BA.NumberToString(dy)});
								 }
								else if (jj==(dataLap.echantillon_du_tour_time_10Hz.getSize()-2)){
									Common.LogImpl("029163841","attention angle :  "+BA.NumberToString(deltaAngle)+"   echantillon : "+BA.NumberToString(jj)+"  Lap : "+BA.NumberToString(kk+1),0);
									String[] processLap1 ;
									processLap1= new String[0];
									Arrays.fill(processLap1,"");
									processLap1 = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get((jj-1)));
									String[] processLap0 ;
									processLap0= new String[0];
									Arrays.fill(processLap0,"");
									processLap0 = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get(jj));
									processLap1[session.canallatitude]=BA.NumberToString(Double.parseDouble(processLap0[session.canallatitude])+dx);
									processLap1[session.canallongitude]=BA.NumberToString(Double.parseDouble(processLap0[session.canallongitude])+dy);
									dataLap.echantillon_du_tour_time_10Hz.Set(jj,processLap1);
									Data.Add(new String[] {"Lap",BA.NumberToString(kk+1),"echantillon",BA.NumberToString(jj),"Delta angle",BA.NumberToString(deltaAngle),"dx",BA.NumberToString(dx),"dy",BA.NumberToString(dy)});
								 }
								 else if (jj==dataLap.echantillon_du_tour_time_10Hz.getSize()-1){
									String[] processLap1 ;
									processLap1= new String[0];
									Arrays.fill(processLap1,"");
									processLap1 = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get((jj-1)));
									String[] processLap0 ;
									processLap0= new String[0];
									Arrays.fill(processLap0,"");
									processLap0 = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get(jj));
									processLap0[session.canallatitude]=processLap1[session.canallatitude];
									processLap0[session.canallongitude]=processLap1[session.canallongitude];
									dataLap.echantillon_du_tour_time_10Hz.Set(jj,processLap0);
									Data.Add(new String[] {"Lap",BA.NumberToString(kk+1),"echantillon",BA.NumberToString(jj),"Delta angle",BA.NumberToString(deltaAngle),"dx",BA.NumberToString(dx),"dy",BA.NumberToString(dy)});
								 }
							}

							else if (jj==4&&dataLap.echantillon_du_tour_time_10Hz.getSize()>6){ // saute directement aux derniers points du tour
								 jj=dataLap.echantillon_du_tour_time_10Hz.getSize()-(5);

							}
							// Each segment is compared only with the one just before it, not with
							// the lap's first heading.
							angle_reference=angle;
						}
					StringUtils.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+session.namefolder,dataLap.namelap,BA.ObjectToChar(","),dataLap.echantillon_du_tour_time_10Hz);
				}
			}
			// This row separates the reference and spike rows of the first two passes from those
			// of the third pass in the report.
			Data.Add(new String[] {"Termine","Termine","Termine","Termine","Termine","Termine","Termine","Termine","Termine","Termine"});

			// Cleared so the third pass can only use a start line it rebuilds itself at kk==0,
			// ii==1.
			Coef_ligne=0;
			bc_ligne=0;


			// The third pass repeats the first on the points the spike pass may have moved, using
			// the same temps_virtuel_du_tour order, so the same lap is the reference.
			if (session.canallatitude>0){//si canal latitude existe
				// pour tous les points de toutes les sessions & lap trie par temps virtuel du lap pour avoir les tous dans le meme ordre
				for (int kk=0;kk<=session.nbre_de_lap-1;kk++){
					choixsession._lap_ dataLap= new choixsession._lap_();
					session.liste_des_tours_totals.SortType("temps_virtuel_du_tour",true);
					dataLap = (choixsession._lap_)(session.liste_des_tours_totals.Get(kk));


					for (int ii=1;dataLap.echantillon_du_tour_time_10Hz.getSize()-2>0 && ii<=dataLap.echantillon_du_tour_time_10Hz.getSize()-1 || dataLap.echantillon_du_tour_time_10Hz.getSize()-2<0 && ii>=dataLap.echantillon_du_tour_time_10Hz.getSize()-1;ii=0+ii+(dataLap.echantillon_du_tour_time_10Hz.getSize()-2)){
						String[] add_nouvel_echantillon_time_10Hz;
						add_nouvel_echantillon_time_10Hz = new String[0];
						Arrays.fill(add_nouvel_echantillon_time_10Hz,"");
						//recuperation du point nouvel_echantillon_time_10Hz
						add_nouvel_echantillon_time_10Hz = (String[])(dataLap.echantillon_du_tour_time_10Hz.Get(ii));
						latitude=0;
						longitude=0;
						orientation=0;
						latitude=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canallatitude]))/1000000.0;
						longitude=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canallongitude]))/1000000.0;
						if (session.canal_orientation>0){
							if ((Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canal_orientation]))>200){
								orientation=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canal_orientation]))/100.0;}
							else {
								orientation=(Double.parseDouble(add_nouvel_echantillon_time_10Hz[session.canal_orientation]))*360.0/200.0;}
							if (orientation==0) orientation=0.1;
							if (orientation==180) orientation=180.1;  // evite le zero et le 180 pour ne pas diviser par zero
							if (kk==0 && ii==1){
								Common.LogImpl("029163969","orientation : "+BA.NumberToString(orientation),0);
								new_orientation_polaire=orientation;
								new_latitude_polaire=latitude; //depart latitude
								new_longitude_polaire=longitude; //depart longitude
								Common.LogImpl("029163970","latitude_polaire :  "+BA.NumberToString(new_latitude_polaire),0);
								Common.LogImpl("029163971","longitude_polaire : "+BA.NumberToString(new_longitude_polaire),0);

								Free1="Latitude reference";
								Free2=BA.NumberToString(new_latitude_polaire);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								String[] ecriture;
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								Free1="longitude reference";
								Free2=BA.NumberToString(new_longitude_polaire);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								Free1="orientation reference";
								Free2=BA.NumberToString(new_orientation_polaire);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								double teta_repere_devant=0; // angle de la droite de detection
								teta_repere_devant=(double)((90+new_orientation_polaire)*3.141592653589793/180.0);
								Coef_ligne=1/(Common.Tan(teta_repere_devant));
								bc_ligne=(new_latitude_polaire-(Coef_ligne*new_longitude_polaire));
								Free1="BcLigne ";
								Free2=BA.NumberToString(bc_ligne);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								Free1="coeffLigne ";
								Free2=BA.NumberToString(Coef_ligne);
								Free3=BA.NumberToString(0);
								Free4=BA.NumberToString(0);
								Free5=BA.NumberToString(0);
								Free6=BA.NumberToString(0);
								Free7=BA.NumberToString(0);
								Free8=BA.NumberToString(0);
								Free9=BA.NumberToString(0);
								Free10=BA.NumberToString(0);
								ecriture = new String[ 10];
								Arrays.fill(ecriture,"");
								ecriture[0]=Free1;
								ecriture[1]=Free2;
								ecriture[2]=Free3;
								ecriture[3]=Free4;
								ecriture[4]=Free5;
								ecriture[5]=Free6;
								ecriture[6]=Free7;
								ecriture[7]=Free8;
								ecriture[8]=Free9;
								ecriture[9]=Free10;
								Data.Add(ecriture);
								Common.LogImpl("029163984","BcLigne : "+BA.NumberToString(bc_ligne),0);
								Common.LogImpl("029163985","coeffLigne : "+BA.NumberToString(Coef_ligne),0);
							}
							else if (ii==(dataLap.echantillon_du_tour_time_10Hz.getSize()-1)||(kk>=1&&ii==1)){
								orientationcorrigeprojectionpolairecalcule=orientation; // on ne corrige pas l'orientation
								Common.LogImpl("029164004",BA.NumberToString(orientationcorrigeprojectionpolairecalcule),0);
								//4- equation droite de direction

								double teta_direction=0.0; // angle de la droite reelle communicante orientation
								teta_direction=orientationcorrigeprojectionpolairecalcule*3.141592653589793/180.0;
								Coef_direction=1/(Common.Tan(teta_direction));
								bc_direction=latitude-(Coef_direction*longitude); //latitude ligne=(coef_direction)*longitudeligne + decalage (b)

								Common.LogImpl("029164012","BcDirection : "+BA.NumberToString(bc_direction),0);
								Common.LogImpl("029164013","coeffDirection : "+BA.NumberToString(Coef_direction),0);
								//5- on trouve l'intersection des 2 droites, les 2 vecteurs ne doivent pas etre paralleles
								//longitudeligne=longitudedirection & latitudeligne=latitudedirection

								X_intersection=((bc_direction-bc_ligne)/(Coef_ligne-Coef_direction));
								Y_intersection=(Coef_ligne*(X_intersection))+bc_ligne;  // ligne=direction
								Common.LogImpl("029164021","Xintersection : "+BA.NumberToString(X_intersection),0);
								Common.LogImpl("029164022","Yintersection : "+BA.NumberToString(Y_intersection),0);

								//6- on trouve la distance sur l'axe x et y
								Common.LogImpl("029164025","correction X : "+Common.NumberFormat(longitude-X_intersection,1,8),0);
								Common.LogImpl("029164026","correction Y : "+Common.NumberFormat(latitude-Y_intersection,1,8),0);
								Common.LogImpl("029164028","lap : "+BA.NumberToString(kk),0);
								Common.LogImpl("029164029","----------------------------",0);
								//7- on corrige les points
								if (Common.Abs(longitude-X_intersection)<0.0002&&Common.Abs(latitude-Y_intersection)<0.0002){
									add_nouvel_echantillon_time_10Hz[session.canallatitude]=BA.NumberToString(Y_intersection*1000000);
									add_nouvel_echantillon_time_10Hz[session.canallongitude]=BA.NumberToString(X_intersection*1000000);
									dataLap.echantillon_du_tour_time_10Hz.Set(ii,add_nouvel_echantillon_time_10Hz);
								}
								else {Common.LogImpl("029164049","bouclage trop eloign\u00e9 pour la projection orthogonale",0);}

							}

						}
					}
					StringUtils.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+session.namefolder,dataLap.namelap,BA.ObjectToChar(","),dataLap.echantillon_du_tour_time_10Hz);
				}
			}


			if (main._configuration.trieLap.equals("trie par numero lap")) {
				session.liste_des_tours_totals.SortType("numero_du_tour",true);}
			else {
				session.liste_des_tours_totals.SortType("temps_virtuel_du_tour",true);}

			if (!(Data.IsInitialized())){
				Data.Initialize();
				Data.Add(new String[] {"Latitude reference",BA.NumberToString(0)});
			}

							   StringUtils.SaveCSV(File.DirData("ADA PRO SOFTWARE")+"/"+session.namefolder,"projection_orthogonale2023.csv",BA.ObjectToChar(";"),Data);
		}
		// Runs whether or not the correction ran, so callers always get the list sorted by lap
		// number.
		session.liste_des_tours_totals.SortType("numero_du_tour",true); // retablis le tri par numero de lap par defaut
		return "";
	}



	public static StringUtils _su;
	public static main _main;
}
