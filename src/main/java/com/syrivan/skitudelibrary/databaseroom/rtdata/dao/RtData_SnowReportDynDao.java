/*
 * Declares the Room access methods for snow report rows: replace-on-conflict inserts, delete and
 * update by entity, clearing the table, counting and listing rows, listing the distinct non-null
 * report types, and running a caller-built query whose first column is returned as strings.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowReportDyn;

import java.util.List;

/**
 * Room DAO for the SnowReportDyn table of the realtime data.
 */
@Dao
public interface RtData_SnowReportDynDao {

    /**
     * A clash on the _id primary key replaces the stored row, so inserting fresh data over old
     * rows works as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_SnowReportDyn> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_SnowReportDyn item);

    @Delete
    void delete(RtData_SnowReportDyn... item);

    @Update
    void update(RtData_SnowReportDyn item);

    @Query("DELETE FROM SnowReportDyn")
    void empty();

    @Query("SELECT * FROM SnowReportDyn")
    List<RtData_SnowReportDyn> getAllItems();

    @Query("SELECT COUNT(*) FROM SnowReportDyn")
    int getNumItems();

    @Query("SELECT DISTINCT(report_type) FROM SnowReportDyn WHERE report_type IS NOT NULL")
    List<String> getReportType();

    @RawQuery
    List<String> getResortConditionsZones(SupportSQLiteQuery query);
}
