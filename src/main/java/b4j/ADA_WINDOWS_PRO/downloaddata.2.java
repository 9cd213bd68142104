/*
 * Holds the shared session and lap tables and derives one lap's overall sensor extremes from its
 * partial tables. The method first resets every minimum and maximum on the chosen lap entry to
 * fixed starting values. It then visits partial tables 1 up to the current session's Nbre_de_champ
 * and folds each table's stored minima and maxima into the lap's own fields. The static fields
 * must already be filled and _session_en_cours set before the call. The result lives only in
 * _sessionlap[Lap]; the returned string is always empty.
 */
package b4j.ADA_WINDOWS_PRO;

public class downloaddata {
/**
 * Indexed by _session_en_cours; only the Nbre_de_champ of that one entry is read here, and it
 * decides how many partial tables of the lap are folded in.
 */
public static _data_session_[] _tableau_session;
/**
 * Indexed by the Lap argument; each entry carries both the aggregate Min/Max fields written here
 * and the Tableau_Partiel_1 to Tableau_Partiel_6 objects read here, so one call reads and writes
 * the same entry.
 */
public static _parametre_lap[] _sessionlap;
/**
 * Must be a valid index into _tableau_session when the method runs, or the array access throws
 * ArrayIndexOutOfBoundsException before any partial table is read (the resets above have already
 * happened by then).
 */
public static int _session_en_cours;

/** Computes the lap's min/max sensor values over its partial tables. */
public static String _calcul_min_max_sensor_lap(int Lap) throws Exception{
int MIN_n =0;
// Every minimum starts at 65536 so that the first partial value below it replaces it, e.g. a table
// MinRpm of 1200 gives 1200 < 65536 and is taken. If no table is folded, or every table holds
// 65536 or more, the lap minimum stays 65536. Because the reset runs on each call, calling again
// with unchanged tables gives the same result rather than mixing in older extremes.
_sessionlap[Lap].MinRpm = 65536;
_sessionlap[Lap].MinSpeedGPS = 65536;
_sessionlap[Lap].MinT1 = 65536;
_sessionlap[Lap].MinT2 = 65536;
_sessionlap[Lap].MinT3 = 65536;
_sessionlap[Lap].MinT4 = 65536;
_sessionlap[Lap].MinSpeedSensor = 65536;
_sessionlap[Lap].MinGear = 65536;
// Maxima start at 0, so a partial maximum must be strictly above 0 to be taken; a lap whose tables
// all hold 0 or less keeps 0. With a Lap out of range, the first reset above already throws before
// any field is written.
_sessionlap[Lap].MaxRpm = 0;
_sessionlap[Lap].MaxSpeedGPS = 0;
_sessionlap[Lap].MaxT1 = 0;
_sessionlap[Lap].MaxT2 = 0;
_sessionlap[Lap].MaxT3 = 0;
_sessionlap[Lap].MaxT4 = 0;
_sessionlap[Lap].MaxSpeedSensor = 0;
_sessionlap[Lap].MaxGear = 0;

// The table count comes from the current session, not from the lap, so every lap of that session
// is folded over the same number of tables. A value of 0 or less skips the loop and leaves the
// sentinels in place. Values above 6 run extra passes that match no branch and change nothing.
int Nbre_de_champ = _tableau_session[_session_en_cours].Nbre_de_champ;
// The counter is 1-based so that i equals the table suffix; the else-if chain maps each pass to
// exactly one Tableau_Partiel_N. Visiting order does not change the final extremes, since taking a
// minimum or maximum gives the same value in any order.
for (int i = 1; i<=Nbre_de_champ;i++){

    if (i==1) {
        // Each line keeps the running extreme and replaces it only on a strict improvement, so
        // equal values cause no write. Example with two tables: table 1 MinRpm 1500 gives 1500
        // (below 65536), then table 2 MinRpm 1100 gives 1100; a table 3 value of 1100 would leave
        // it untouched. The partial table object must be non-null here, or the field access throws
        // NullPointerException.
        if (_sessionlap[Lap].Tableau_Partiel_1.MinRpm<_sessionlap[Lap].MinRpm)  _sessionlap[Lap].MinRpm=_sessionlap[Lap].Tableau_Partiel_1.MinRpm;
        if (_sessionlap[Lap].Tableau_Partiel_1.MinSpeedGPS<_sessionlap[Lap].MinSpeedGPS)  _sessionlap[Lap].MinSpeedGPS=_sessionlap[Lap].Tableau_Partiel_1.MinSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_1.MinT1<_sessionlap[Lap].MinT1)  _sessionlap[Lap].MinT1=_sessionlap[Lap].Tableau_Partiel_1.MinT1;
        if (_sessionlap[Lap].Tableau_Partiel_1.MinT2<_sessionlap[Lap].MinT2)  _sessionlap[Lap].MinT2=_sessionlap[Lap].Tableau_Partiel_1.MinT2;
        if (_sessionlap[Lap].Tableau_Partiel_1.MinT3<_sessionlap[Lap].MinT3)  _sessionlap[Lap].MinT3=_sessionlap[Lap].Tableau_Partiel_1.MinT3;
        if (_sessionlap[Lap].Tableau_Partiel_1.MinT4<_sessionlap[Lap].MinT4)  _sessionlap[Lap].MinT4=_sessionlap[Lap].Tableau_Partiel_1.MinT4;
        // The partial tables spell this field MinSpeedsensor while the lap spells it
        // MinSpeedSensor; the two names differ and must be kept as they stand when this line or
        // its copies below are edited.
        if (_sessionlap[Lap].Tableau_Partiel_1.MinSpeedsensor<_sessionlap[Lap].MinSpeedSensor)  _sessionlap[Lap].MinSpeedSensor=_sessionlap[Lap].Tableau_Partiel_1.MinSpeedsensor;
        // Gear is folded like any other channel, so MinGear ends as the lowest gear any included
        // table recorded.
        if (_sessionlap[Lap].Tableau_Partiel_1.MinGear<_sessionlap[Lap].MinGear)  _sessionlap[Lap].MinGear=_sessionlap[Lap].Tableau_Partiel_1.MinGear;
        // Maxima mirror the minima with a strict greater-than test. Example: table 1 MaxGear 4
        // lifts the lap from 0 to 4; table 2 MaxGear 5 then lifts it to 5, while a later 3 is
        // ignored.
        if (_sessionlap[Lap].Tableau_Partiel_1.MaxRpm>_sessionlap[Lap].MaxRpm)  _sessionlap[Lap].MaxRpm=_sessionlap[Lap].Tableau_Partiel_1.MaxRpm;
        if (_sessionlap[Lap].Tableau_Partiel_1.MaxSpeedGPS>_sessionlap[Lap].MaxSpeedGPS)  _sessionlap[Lap].MaxSpeedGPS=_sessionlap[Lap].Tableau_Partiel_1.MaxSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_1.MaxT1>_sessionlap[Lap].MaxT1)  _sessionlap[Lap].MaxT1=_sessionlap[Lap].Tableau_Partiel_1.MaxT1;
        if (_sessionlap[Lap].Tableau_Partiel_1.MaxT2>_sessionlap[Lap].MaxT2)  _sessionlap[Lap].MaxT2=_sessionlap[Lap].Tableau_Partiel_1.MaxT2;
        if (_sessionlap[Lap].Tableau_Partiel_1.MaxT3>_sessionlap[Lap].MaxT3)  _sessionlap[Lap].MaxT3=_sessionlap[Lap].Tableau_Partiel_1.MaxT3;
        if (_sessionlap[Lap].Tableau_Partiel_1.MaxT4>_sessionlap[Lap].MaxT4)  _sessionlap[Lap].MaxT4=_sessionlap[Lap].Tableau_Partiel_1.MaxT4;
        // Same spelling split as the minimum: source MaxSpeedsensor, target MaxSpeedSensor.
        if (_sessionlap[Lap].Tableau_Partiel_1.MaxSpeedsensor>_sessionlap[Lap].MaxSpeedSensor)  _sessionlap[Lap].MaxSpeedSensor=_sessionlap[Lap].Tableau_Partiel_1.MaxSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_1.MaxGear>_sessionlap[Lap].MaxGear)  _sessionlap[Lap].MaxGear=_sessionlap[Lap].Tableau_Partiel_1.MaxGear;
    }
    else  if (i==2){
        // Table 2 is read only when Nbre_de_champ is at least 2; the sixteen comparisons repeat
        // the table 1 block with the same field pairs and the same strict tests.
        if (_sessionlap[Lap].Tableau_Partiel_2.MinRpm<_sessionlap[Lap].MinRpm)  _sessionlap[Lap].MinRpm=_sessionlap[Lap].Tableau_Partiel_2.MinRpm;
        if (_sessionlap[Lap].Tableau_Partiel_2.MinSpeedGPS<_sessionlap[Lap].MinSpeedGPS)  _sessionlap[Lap].MinSpeedGPS=_sessionlap[Lap].Tableau_Partiel_2.MinSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_2.MinT1<_sessionlap[Lap].MinT1)  _sessionlap[Lap].MinT1=_sessionlap[Lap].Tableau_Partiel_2.MinT1;
        if (_sessionlap[Lap].Tableau_Partiel_2.MinT2<_sessionlap[Lap].MinT2)  _sessionlap[Lap].MinT2=_sessionlap[Lap].Tableau_Partiel_2.MinT2;
        if (_sessionlap[Lap].Tableau_Partiel_2.MinT3<_sessionlap[Lap].MinT3)  _sessionlap[Lap].MinT3=_sessionlap[Lap].Tableau_Partiel_2.MinT3;
        if (_sessionlap[Lap].Tableau_Partiel_2.MinT4<_sessionlap[Lap].MinT4)  _sessionlap[Lap].MinT4=_sessionlap[Lap].Tableau_Partiel_2.MinT4;
        if (_sessionlap[Lap].Tableau_Partiel_2.MinSpeedsensor<_sessionlap[Lap].MinSpeedSensor)  _sessionlap[Lap].MinSpeedSensor=_sessionlap[Lap].Tableau_Partiel_2.MinSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_2.MinGear<_sessionlap[Lap].MinGear)  _sessionlap[Lap].MinGear=_sessionlap[Lap].Tableau_Partiel_2.MinGear;
        // A table 2 maximum above the value kept from table 1 wins; e.g. MaxRpm 9800 after 9500
        // becomes 9800.
        if (_sessionlap[Lap].Tableau_Partiel_2.MaxRpm>_sessionlap[Lap].MaxRpm)  _sessionlap[Lap].MaxRpm=_sessionlap[Lap].Tableau_Partiel_2.MaxRpm;
        if (_sessionlap[Lap].Tableau_Partiel_2.MaxSpeedGPS>_sessionlap[Lap].MaxSpeedGPS)  _sessionlap[Lap].MaxSpeedGPS=_sessionlap[Lap].Tableau_Partiel_2.MaxSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_2.MaxT1>_sessionlap[Lap].MaxT1)  _sessionlap[Lap].MaxT1=_sessionlap[Lap].Tableau_Partiel_2.MaxT1;
        if (_sessionlap[Lap].Tableau_Partiel_2.MaxT2>_sessionlap[Lap].MaxT2)  _sessionlap[Lap].MaxT2=_sessionlap[Lap].Tableau_Partiel_2.MaxT2;
        if (_sessionlap[Lap].Tableau_Partiel_2.MaxT3>_sessionlap[Lap].MaxT3)  _sessionlap[Lap].MaxT3=_sessionlap[Lap].Tableau_Partiel_2.MaxT3;
        if (_sessionlap[Lap].Tableau_Partiel_2.MaxT4>_sessionlap[Lap].MaxT4)  _sessionlap[Lap].MaxT4=_sessionlap[Lap].Tableau_Partiel_2.MaxT4;
        if (_sessionlap[Lap].Tableau_Partiel_2.MaxSpeedsensor>_sessionlap[Lap].MaxSpeedSensor)  _sessionlap[Lap].MaxSpeedSensor=_sessionlap[Lap].Tableau_Partiel_2.MaxSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_2.MaxGear>_sessionlap[Lap].MaxGear)  _sessionlap[Lap].MaxGear=_sessionlap[Lap].Tableau_Partiel_2.MaxGear;


    }
    else  if (i==3){
        // Reached only when the session declares three or more tables; any edit to the field list
        // must be copied into all six blocks, since each block lists its fields separately.
        if (_sessionlap[Lap].Tableau_Partiel_3.MinRpm<_sessionlap[Lap].MinRpm)  _sessionlap[Lap].MinRpm=_sessionlap[Lap].Tableau_Partiel_3.MinRpm;
        if (_sessionlap[Lap].Tableau_Partiel_3.MinSpeedGPS<_sessionlap[Lap].MinSpeedGPS)  _sessionlap[Lap].MinSpeedGPS=_sessionlap[Lap].Tableau_Partiel_3.MinSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_3.MinT1<_sessionlap[Lap].MinT1)  _sessionlap[Lap].MinT1=_sessionlap[Lap].Tableau_Partiel_3.MinT1;
        if (_sessionlap[Lap].Tableau_Partiel_3.MinT2<_sessionlap[Lap].MinT2)  _sessionlap[Lap].MinT2=_sessionlap[Lap].Tableau_Partiel_3.MinT2;
        if (_sessionlap[Lap].Tableau_Partiel_3.MinT3<_sessionlap[Lap].MinT3)  _sessionlap[Lap].MinT3=_sessionlap[Lap].Tableau_Partiel_3.MinT3;
        if (_sessionlap[Lap].Tableau_Partiel_3.MinT4<_sessionlap[Lap].MinT4)  _sessionlap[Lap].MinT4=_sessionlap[Lap].Tableau_Partiel_3.MinT4;
        if (_sessionlap[Lap].Tableau_Partiel_3.MinSpeedsensor<_sessionlap[Lap].MinSpeedSensor)  _sessionlap[Lap].MinSpeedSensor=_sessionlap[Lap].Tableau_Partiel_3.MinSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_3.MinGear<_sessionlap[Lap].MinGear)  _sessionlap[Lap].MinGear=_sessionlap[Lap].Tableau_Partiel_3.MinGear;
        // From this table on, the running values already reflect every earlier table, so a table 3
        // value only matters if it beats all of them.
        if (_sessionlap[Lap].Tableau_Partiel_3.MaxRpm>_sessionlap[Lap].MaxRpm)  _sessionlap[Lap].MaxRpm=_sessionlap[Lap].Tableau_Partiel_3.MaxRpm;
        if (_sessionlap[Lap].Tableau_Partiel_3.MaxSpeedGPS>_sessionlap[Lap].MaxSpeedGPS)  _sessionlap[Lap].MaxSpeedGPS=_sessionlap[Lap].Tableau_Partiel_3.MaxSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_3.MaxT1>_sessionlap[Lap].MaxT1)  _sessionlap[Lap].MaxT1=_sessionlap[Lap].Tableau_Partiel_3.MaxT1;
        if (_sessionlap[Lap].Tableau_Partiel_3.MaxT2>_sessionlap[Lap].MaxT2)  _sessionlap[Lap].MaxT2=_sessionlap[Lap].Tableau_Partiel_3.MaxT2;
        if (_sessionlap[Lap].Tableau_Partiel_3.MaxT3>_sessionlap[Lap].MaxT3)  _sessionlap[Lap].MaxT3=_sessionlap[Lap].Tableau_Partiel_3.MaxT3;
        if (_sessionlap[Lap].Tableau_Partiel_3.MaxT4>_sessionlap[Lap].MaxT4)  _sessionlap[Lap].MaxT4=_sessionlap[Lap].Tableau_Partiel_3.MaxT4;
        if (_sessionlap[Lap].Tableau_Partiel_3.MaxSpeedsensor>_sessionlap[Lap].MaxSpeedSensor)  _sessionlap[Lap].MaxSpeedSensor=_sessionlap[Lap].Tableau_Partiel_3.MaxSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_3.MaxGear>_sessionlap[Lap].MaxGear)  _sessionlap[Lap].MaxGear=_sessionlap[Lap].Tableau_Partiel_3.MaxGear;


    }
    else  if (i==4){
        // Table 4 block; reached only for Nbre_de_champ of 4 or more and otherwise never
        // dereferenced, so Tableau_Partiel_4 may stay unset for sessions with fewer tables.
        if (_sessionlap[Lap].Tableau_Partiel_4.MinRpm<_sessionlap[Lap].MinRpm)  _sessionlap[Lap].MinRpm=_sessionlap[Lap].Tableau_Partiel_4.MinRpm;
        if (_sessionlap[Lap].Tableau_Partiel_4.MinSpeedGPS<_sessionlap[Lap].MinSpeedGPS)  _sessionlap[Lap].MinSpeedGPS=_sessionlap[Lap].Tableau_Partiel_4.MinSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_4.MinT1<_sessionlap[Lap].MinT1)  _sessionlap[Lap].MinT1=_sessionlap[Lap].Tableau_Partiel_4.MinT1;
        if (_sessionlap[Lap].Tableau_Partiel_4.MinT2<_sessionlap[Lap].MinT2)  _sessionlap[Lap].MinT2=_sessionlap[Lap].Tableau_Partiel_4.MinT2;
        if (_sessionlap[Lap].Tableau_Partiel_4.MinT3<_sessionlap[Lap].MinT3)  _sessionlap[Lap].MinT3=_sessionlap[Lap].Tableau_Partiel_4.MinT3;
        if (_sessionlap[Lap].Tableau_Partiel_4.MinT4<_sessionlap[Lap].MinT4)  _sessionlap[Lap].MinT4=_sessionlap[Lap].Tableau_Partiel_4.MinT4;
        if (_sessionlap[Lap].Tableau_Partiel_4.MinSpeedsensor<_sessionlap[Lap].MinSpeedSensor)  _sessionlap[Lap].MinSpeedSensor=_sessionlap[Lap].Tableau_Partiel_4.MinSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_4.MinGear<_sessionlap[Lap].MinGear)  _sessionlap[Lap].MinGear=_sessionlap[Lap].Tableau_Partiel_4.MinGear;
        // Same strict maximum rule as above, now against the best of tables 1 to 3.
        if (_sessionlap[Lap].Tableau_Partiel_4.MaxRpm>_sessionlap[Lap].MaxRpm)  _sessionlap[Lap].MaxRpm=_sessionlap[Lap].Tableau_Partiel_4.MaxRpm;
        if (_sessionlap[Lap].Tableau_Partiel_4.MaxSpeedGPS>_sessionlap[Lap].MaxSpeedGPS)  _sessionlap[Lap].MaxSpeedGPS=_sessionlap[Lap].Tableau_Partiel_4.MaxSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_4.MaxT1>_sessionlap[Lap].MaxT1)  _sessionlap[Lap].MaxT1=_sessionlap[Lap].Tableau_Partiel_4.MaxT1;
        if (_sessionlap[Lap].Tableau_Partiel_4.MaxT2>_sessionlap[Lap].MaxT2)  _sessionlap[Lap].MaxT2=_sessionlap[Lap].Tableau_Partiel_4.MaxT2;
        if (_sessionlap[Lap].Tableau_Partiel_4.MaxT3>_sessionlap[Lap].MaxT3)  _sessionlap[Lap].MaxT3=_sessionlap[Lap].Tableau_Partiel_4.MaxT3;
        if (_sessionlap[Lap].Tableau_Partiel_4.MaxT4>_sessionlap[Lap].MaxT4)  _sessionlap[Lap].MaxT4=_sessionlap[Lap].Tableau_Partiel_4.MaxT4;
        if (_sessionlap[Lap].Tableau_Partiel_4.MaxSpeedsensor>_sessionlap[Lap].MaxSpeedSensor)  _sessionlap[Lap].MaxSpeedSensor=_sessionlap[Lap].Tableau_Partiel_4.MaxSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_4.MaxGear>_sessionlap[Lap].MaxGear)  _sessionlap[Lap].MaxGear=_sessionlap[Lap].Tableau_Partiel_4.MaxGear;


    }
    else  if (i==5){
        // Table 5 block, reached only when the session declares at least five tables.
        if (_sessionlap[Lap].Tableau_Partiel_5.MinRpm<_sessionlap[Lap].MinRpm)  _sessionlap[Lap].MinRpm=_sessionlap[Lap].Tableau_Partiel_5.MinRpm;
        if (_sessionlap[Lap].Tableau_Partiel_5.MinSpeedGPS<_sessionlap[Lap].MinSpeedGPS)  _sessionlap[Lap].MinSpeedGPS=_sessionlap[Lap].Tableau_Partiel_5.MinSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_5.MinT1<_sessionlap[Lap].MinT1)  _sessionlap[Lap].MinT1=_sessionlap[Lap].Tableau_Partiel_5.MinT1;
        if (_sessionlap[Lap].Tableau_Partiel_5.MinT2<_sessionlap[Lap].MinT2)  _sessionlap[Lap].MinT2=_sessionlap[Lap].Tableau_Partiel_5.MinT2;
        if (_sessionlap[Lap].Tableau_Partiel_5.MinT3<_sessionlap[Lap].MinT3)  _sessionlap[Lap].MinT3=_sessionlap[Lap].Tableau_Partiel_5.MinT3;
        if (_sessionlap[Lap].Tableau_Partiel_5.MinT4<_sessionlap[Lap].MinT4)  _sessionlap[Lap].MinT4=_sessionlap[Lap].Tableau_Partiel_5.MinT4;
        if (_sessionlap[Lap].Tableau_Partiel_5.MinSpeedsensor<_sessionlap[Lap].MinSpeedSensor)  _sessionlap[Lap].MinSpeedSensor=_sessionlap[Lap].Tableau_Partiel_5.MinSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_5.MinGear<_sessionlap[Lap].MinGear)  _sessionlap[Lap].MinGear=_sessionlap[Lap].Tableau_Partiel_5.MinGear;
        // A value equal to the running maximum leaves the field unchanged.
        if (_sessionlap[Lap].Tableau_Partiel_5.MaxRpm>_sessionlap[Lap].MaxRpm)  _sessionlap[Lap].MaxRpm=_sessionlap[Lap].Tableau_Partiel_5.MaxRpm;
        if (_sessionlap[Lap].Tableau_Partiel_5.MaxSpeedGPS>_sessionlap[Lap].MaxSpeedGPS)  _sessionlap[Lap].MaxSpeedGPS=_sessionlap[Lap].Tableau_Partiel_5.MaxSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_5.MaxT1>_sessionlap[Lap].MaxT1)  _sessionlap[Lap].MaxT1=_sessionlap[Lap].Tableau_Partiel_5.MaxT1;
        if (_sessionlap[Lap].Tableau_Partiel_5.MaxT2>_sessionlap[Lap].MaxT2)  _sessionlap[Lap].MaxT2=_sessionlap[Lap].Tableau_Partiel_5.MaxT2;
        if (_sessionlap[Lap].Tableau_Partiel_5.MaxT3>_sessionlap[Lap].MaxT3)  _sessionlap[Lap].MaxT3=_sessionlap[Lap].Tableau_Partiel_5.MaxT3;
        if (_sessionlap[Lap].Tableau_Partiel_5.MaxT4>_sessionlap[Lap].MaxT4)  _sessionlap[Lap].MaxT4=_sessionlap[Lap].Tableau_Partiel_5.MaxT4;
        if (_sessionlap[Lap].Tableau_Partiel_5.MaxSpeedsensor>_sessionlap[Lap].MaxSpeedSensor)  _sessionlap[Lap].MaxSpeedSensor=_sessionlap[Lap].Tableau_Partiel_5.MaxSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_5.MaxGear>_sessionlap[Lap].MaxGear)  _sessionlap[Lap].MaxGear=_sessionlap[Lap].Tableau_Partiel_5.MaxGear;

    }
    else  if (i==6){
        // Table 6 is the last one handled; the chain has no final else, so a pass with i above 6
        // falls through silently.
        if (_sessionlap[Lap].Tableau_Partiel_6.MinRpm<_sessionlap[Lap].MinRpm)  _sessionlap[Lap].MinRpm=_sessionlap[Lap].Tableau_Partiel_6.MinRpm;
        if (_sessionlap[Lap].Tableau_Partiel_6.MinSpeedGPS<_sessionlap[Lap].MinSpeedGPS)  _sessionlap[Lap].MinSpeedGPS=_sessionlap[Lap].Tableau_Partiel_6.MinSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_6.MinT1<_sessionlap[Lap].MinT1)  _sessionlap[Lap].MinT1=_sessionlap[Lap].Tableau_Partiel_6.MinT1;
        if (_sessionlap[Lap].Tableau_Partiel_6.MinT2<_sessionlap[Lap].MinT2)  _sessionlap[Lap].MinT2=_sessionlap[Lap].Tableau_Partiel_6.MinT2;
        if (_sessionlap[Lap].Tableau_Partiel_6.MinT3<_sessionlap[Lap].MinT3)  _sessionlap[Lap].MinT3=_sessionlap[Lap].Tableau_Partiel_6.MinT3;
        if (_sessionlap[Lap].Tableau_Partiel_6.MinT4<_sessionlap[Lap].MinT4)  _sessionlap[Lap].MinT4=_sessionlap[Lap].Tableau_Partiel_6.MinT4;
        if (_sessionlap[Lap].Tableau_Partiel_6.MinSpeedsensor<_sessionlap[Lap].MinSpeedSensor)  _sessionlap[Lap].MinSpeedSensor=_sessionlap[Lap].Tableau_Partiel_6.MinSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_6.MinGear<_sessionlap[Lap].MinGear)  _sessionlap[Lap].MinGear=_sessionlap[Lap].Tableau_Partiel_6.MinGear;
        // After this block the lap fields hold the extremes over tables 1 to Nbre_de_champ, capped
        // at six tables.
        if (_sessionlap[Lap].Tableau_Partiel_6.MaxRpm>_sessionlap[Lap].MaxRpm)  _sessionlap[Lap].MaxRpm=_sessionlap[Lap].Tableau_Partiel_6.MaxRpm;
        if (_sessionlap[Lap].Tableau_Partiel_6.MaxSpeedGPS>_sessionlap[Lap].MaxSpeedGPS)  _sessionlap[Lap].MaxSpeedGPS=_sessionlap[Lap].Tableau_Partiel_6.MaxSpeedGPS;
        if (_sessionlap[Lap].Tableau_Partiel_6.MaxT1>_sessionlap[Lap].MaxT1)  _sessionlap[Lap].MaxT1=_sessionlap[Lap].Tableau_Partiel_6.MaxT1;
        if (_sessionlap[Lap].Tableau_Partiel_6.MaxT2>_sessionlap[Lap].MaxT2)  _sessionlap[Lap].MaxT2=_sessionlap[Lap].Tableau_Partiel_6.MaxT2;
        if (_sessionlap[Lap].Tableau_Partiel_6.MaxT3>_sessionlap[Lap].MaxT3)  _sessionlap[Lap].MaxT3=_sessionlap[Lap].Tableau_Partiel_6.MaxT3;
        if (_sessionlap[Lap].Tableau_Partiel_6.MaxT4>_sessionlap[Lap].MaxT4)  _sessionlap[Lap].MaxT4=_sessionlap[Lap].Tableau_Partiel_6.MaxT4;
        if (_sessionlap[Lap].Tableau_Partiel_6.MaxSpeedsensor>_sessionlap[Lap].MaxSpeedSensor)  _sessionlap[Lap].MaxSpeedSensor=_sessionlap[Lap].Tableau_Partiel_6.MaxSpeedsensor;
        if (_sessionlap[Lap].Tableau_Partiel_6.MaxGear>_sessionlap[Lap].MaxGear)  _sessionlap[Lap].MaxGear=_sessionlap[Lap].Tableau_Partiel_6.MaxGear;
    }
 }
// The empty string is returned on every path that completes; callers read the results from
// _sessionlap[Lap], not from the return value.
return "";
}

}
