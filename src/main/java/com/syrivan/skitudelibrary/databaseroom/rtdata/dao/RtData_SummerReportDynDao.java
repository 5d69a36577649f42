/*
 * Declares Room access for summer report rows: replace-on-conflict inserts, delete and update by
 * entity, clearing and counting the table, listing all rows, fetching one row by _id, and mapping
 * the rows of a caller-built query to entities.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SummerReportDyn;

import java.util.List;

/**
 * Room DAO for the SummerReportDyn table of the realtime data.
 */
@Dao
public interface RtData_SummerReportDynDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_SummerReportDyn> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_SummerReportDyn item);

    @Delete
    void delete(RtData_SummerReportDyn... item);

    @Update
    void update(RtData_SummerReportDyn item);

    @Query("DELETE FROM SummerReportDyn")
    void empty();

    @Query("SELECT * FROM SummerReportDyn")
    List<RtData_SummerReportDyn> getAllItems();

    @Query("SELECT COUNT(*) FROM SummerReportDyn")
    int getNumItems();

    /**
     * Room returns null when no row has the given _id.
     */
    @Query("SELECT * FROM SummerReportDyn WHERE _id = :id")
    RtData_SummerReportDyn getRtData_SummerReportDyn(String id);

    /**
     * The caller's SQL must select SummerReportDyn columns so that each row can be mapped to the
     * entity.
     */
    @RawQuery
    List<RtData_SummerReportDyn> get(SupportSQLiteQuery query);
}
