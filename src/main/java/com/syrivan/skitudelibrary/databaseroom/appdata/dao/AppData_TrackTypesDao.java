/*
 * Declares the Room operations on track_types: the usual replace-on-conflict inserts, delete,
 * update, wipe, read and count. It adds reads ordered by sortorder, one of them filtered to a list
 * of _id values, and one that runs a query built by the caller.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TrackTypes;

import java.util.List;

/**
 * Room DAO for the track_types table of the app data.
 */
@Dao
public interface AppData_TrackTypesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_TrackTypes> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_TrackTypes item);

    @Delete
    void delete(AppData_TrackTypes... item);

    @Update
    void update(AppData_TrackTypes item);

    @Query("DELETE FROM track_types")
    void empty();

    @Query("SELECT * FROM track_types")
    List<AppData_TrackTypes> getAllItems();

    @Query("SELECT COUNT(*) FROM track_types")
    int getNumItems();

    @Query("SELECT * FROM track_types ORDER BY sortorder")
    List<AppData_TrackTypes> getAllTrackTypes();

    /**
     * Each list element becomes its own bound placeholder; values with no matching _id are simply
     * absent from the result.
     */
    @Query("SELECT * FROM track_types WHERE _id IN (:filterList) ORDER BY sortorder")
    List<AppData_TrackTypes> getFilteredTrackTypes(List<String> filterList);

    /**
     * Rows are mapped by column name, so columns the query leaves out stay unset on the returned
     * objects.
     */
    @RawQuery
    List<AppData_TrackTypes> getItems(SupportSQLiteQuery query);
}
