package b4j.ADA_WINDOWS_PRO;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Arrays;

/*
 * Nested data types of choixsession: tyre pressure and temperature readings and lap
 * records, with their Initialize methods.
 */
public class choixsession {

	/**
	 * One lap of a session with its sample lists, timing, position offsets, tyre averages and
	 * links to the previous and next laps.
	 */
	public static class _lap_ {
			public boolean IsInitialized;
			public int numero_video;
			public List echantillon_du_tour_time_10Hz_filtre;
			public double point_de_depart_latitude;
			public double point_de_depart_longitude;
			public double average_latitude;
			public double average_longitude;
			public String msg_rotax;
			public int position_dans_liste_sesssion;
			public boolean delta_offset_applique;
			public calcul_session_et_graphe._compensation_delta_[] compensation_delta;
			public float offset_delta_dacalage0;
			public float offset_delta_dacalageX;
			public String conversion_polaire;
			public float offset_longitude;
			public float offset_latitude;
			public _lap_ lap_precedant;
			public _lap_ lap_suivant;
			public String[] type_de_champs;
			public _pneu_b_ pneu;
			public float distance_relle_du_tour;
			public String tps_debut_video;
			public int ordre_selection;
			public String ID_total;
			public int couleur;
			public int temps_virtuel_du_tour;
			public boolean lap_selectionne;
			public int echantillon_fin_zoom;
			public String namelap;
			public int numero_du_tour;
			public int temps_du_tour;
			public String string_temps_du_tour;
			public List temps_partiel;
			public int Lap_order;
			public List echantillon_du_tour_graphe;
			public List echantillon_du_tour_time_10Hz;
			public List echantillon_du_tour_time_100Hz;
			public List echantillon_du_tour_distance;
			public List echantillon_du_tour_delta;
		/**
		 * Gives every List a new empty instance and every String a value of "", so readers can
		 * skip null checks on this lap's own fields.
		 */
		public void Initialize() {
			IsInitialized = true;
			numero_video = 0;
			echantillon_du_tour_time_10Hz_filtre = new List();
			point_de_depart_latitude = 0;
			point_de_depart_longitude = 0;
			average_latitude = 0;
			average_longitude = 0;
			msg_rotax = "";
			position_dans_liste_sesssion = 0;
			delta_offset_applique = false;
			compensation_delta = new calcul_session_et_graphe._compensation_delta_[10];
			{
				// A fresh object for each of the 10 slots so that no entry of compensation_delta
				// is null.
				for (int i = 0;i<compensation_delta.length;i++) {compensation_delta[i] = new calcul_session_et_graphe._compensation_delta_();}
			}
			offset_delta_dacalage0 = 0f;
			offset_delta_dacalageX = 0f;
			conversion_polaire = "";
			offset_longitude = 0f;
			offset_latitude = 0f;
			// Calling Initialize on the neighbours here would recurse without end, so they are
			// only constructed; until code assigns real laps, their IsInitialized is false and
			// their Lists and Strings are null.
			lap_precedant = new _lap_();
			lap_suivant = new _lap_();
			type_de_champs = new String[10];
			// All 10 field-type slots start as "" instead of null.
			Arrays.fill(type_de_champs,"");
			// Only constructed: moy_tour and moy_sector stay null until pneu.Initialize() is
			// called.
			pneu = new _pneu_b_();
			distance_relle_du_tour = 0f;
			tps_debut_video = "";
			ordre_selection = 0;
			ID_total = "";
			couleur = 0;
			temps_virtuel_du_tour = 0;
			lap_selectionne = false;
			echantillon_fin_zoom = 0;
			namelap = "";
			numero_du_tour = 0;
			temps_du_tour = 0;
			string_temps_du_tour = "";
			temps_partiel = new List();
			Lap_order = 0;
			echantillon_du_tour_graphe = new List();
			echantillon_du_tour_time_10Hz = new List();
			echantillon_du_tour_time_100Hz = new List();
			echantillon_du_tour_distance = new List();
			echantillon_du_tour_delta = new List();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _pneu_b_{
public boolean IsInitialized;
public _pneu_ moy_tour;
public _pneu_[] moy_sector;
/**
 * Lap average plus seven per-sector averages.
 */
public void Initialize() {
IsInitialized = true;
moy_tour = new _pneu_();
moy_sector = new _pneu_[7];
{
// Each sector slot is a bare new _pneu_(), so its String fields are null rather than "" and
// IsInitialized is false.
for (int i = 0;i<moy_sector.length;i++) {moy_sector[i] = new _pneu_();}
}

}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Tyre pressure and temperature per wheel as mean, max and min, all held as Strings.
 */
public static class _pneu_{
public boolean IsInitialized;
public String pression_FL_moy;
public String pression_FR_moy;
public String pression_RR_moy;
public String pression_RL_moy;
public String temperature_FL_moy;
public String temperature_FR_moy;
public String temperature_RR_moy;
public String temperature_RL_moy;
public String pression_FL_max;
public String pression_FR_max;
public String pression_RR_max;
public String pression_RL_max;
public String temperature_FL_max;
public String temperature_FR_max;
public String temperature_RR_max;
public String temperature_RL_max;
public String pression_FL_min;
public String pression_FR_min;
public String pression_RR_min;
public String pression_RL_min;
public String temperature_FL_min;
public String temperature_FR_min;
public String temperature_RR_min;
public String temperature_RL_min;
public void Initialize() {
IsInitialized = true;
pression_FL_moy = "";
pression_FR_moy = "";
pression_RR_moy = "";
pression_RL_moy = "";
temperature_FL_moy = "";
temperature_FR_moy = "";
temperature_RR_moy = "";
temperature_RL_moy = "";
pression_FL_max = "";
pression_FR_max = "";
pression_RR_max = "";
pression_RL_max = "";
temperature_FL_max = "";
temperature_FR_max = "";
temperature_RR_max = "";
temperature_RL_max = "";
pression_FL_min = "";
pression_FR_min = "";
pression_RR_min = "";
pression_RL_min = "";
temperature_FL_min = "";
temperature_FR_min = "";
temperature_RR_min = "";
temperature_RL_min = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

}
