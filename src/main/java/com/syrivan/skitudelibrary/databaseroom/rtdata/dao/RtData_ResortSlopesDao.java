/*
 * Declares the Room operations on the ResortSlopes table: replace-on-conflict inserts, deletes,
 * updates and clearing. Read queries filter rows by type and by timeofyear, where a row whose
 * timeofyear is 'always' matches any requested season. Other queries return the distinct values of
 * one column, and rawQuery runs SQL built by the caller.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopes;

import java.util.List;

/**
 * Room DAO for the ResortSlopes table of the realtime data.
 */
@Dao
public interface RtData_ResortSlopesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_ResortSlopes> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_ResortSlopes item);

    @Delete
    void delete(RtData_ResortSlopes... item);

    @Update
    void update(RtData_ResortSlopes item);

    @Query("DELETE FROM ResortSlopes")
    void empty();

    @Query("SELECT * FROM ResortSlopes")
    List<RtData_ResortSlopes> getAllItems();

    @Query("SELECT COUNT(*) FROM ResortSlopes")
    int getNumItems();

    /**
     * Lists each type once, ranked slope, bikepark-trail, lift, link, activity, then any other
     * type, since WHEN 1=1 is a catch-all. For example, the types lift, slope and an unlisted type
     * come back as slope, lift, then the unlisted one.
     */
    @Query("SELECT DISTINCT(type) FROM ResortSlopes WHERE (timeofyear = :timeofyear OR timeofyear = 'always') ORDER BY CASE WHEN type = 'slope' THEN 0 WHEN type = 'bikepark-trail' THEN 1 WHEN type = 'lift' THEN 2 WHEN type = 'link' THEN 3 WHEN type = 'activity' THEN 4 WHEN 1=1 THEN 5 END")
    List<String> getInstalationsTabs(String timeofyear);

    /**
     * Same ranking, further limited to rows whose report_type equals filtertype.
     */
    @Query("SELECT DISTINCT(type) FROM ResortSlopes WHERE (timeofyear = :timeofyear OR timeofyear = 'always') AND report_type = :filtertype ORDER BY CASE WHEN type = 'slope' THEN 0 WHEN type = 'bikepark-trail' THEN 1 WHEN type = 'lift' THEN 2 WHEN type = 'link' THEN 3 WHEN type = 'activity' THEN 4 WHEN 1=1 THEN 5 END")
    List<String> getInstalationsTabsWithFilters(String timeofyear, String filtertype);

    @Query("SELECT * FROM ResortSlopes where  type = :type and  (timeofyear = :timeofyear or timeofyear = 'always')")
    List<RtData_ResortSlopes> getResortSlopesOrLifts(String type, String timeofyear);

    /**
     * Room returns null if no row matches and the first row if several do.
     */
    @Query("SELECT * FROM ResortSlopes where  reference = :reference and type = :type")
    RtData_ResortSlopes getSlopeByReference(String reference, String type);

    /**
     * DISTINCT treats NULL as one value, so a null state can appear once in the list.
     */
    @Query("SELECT DISTINCT(state) FROM ResortSlopes where type = :objectType")
    List<Integer> getDistinctStateList(String objectType);

    @Query("SELECT DISTINCT(difficulty) FROM ResortSlopes where type = :objectType")
    List<String> getDistinctDifficultiesList(String objectType);

    @Query("SELECT DISTINCT(lift_type) FROM ResortSlopes")
    List<String> getDistinctLiftTypesList();

    /**
     * The caller's query must return columns Room can map onto RtData_ResortSlopes; Room does not
     * check this SQL ahead of time.
     */
    @RawQuery
    List<RtData_ResortSlopes> rawQuery(SupportSQLiteQuery query);
}
