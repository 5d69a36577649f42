/*
 * Declares Room access to the slope_plans table, whose rows are addressed by the text column key.
 * It covers upserts, entity deletes and updates, clearing, listing, counting and a lookup of one
 * row by key.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SlopePlans;

import java.util.List;

/**
 * Room DAO for the slope_plans table of the realtime data.
 */
@Dao
public interface RtData_SlopePlansDao {

    /**
     * REPLACE means a row whose key is already stored is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_SlopePlans> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_SlopePlans item);

    @Delete
    void delete(RtData_SlopePlans... item);

    @Update
    void update(RtData_SlopePlans item);

    @Query("DELETE FROM slope_plans")
    void empty();

    @Query("SELECT * FROM slope_plans")
    List<RtData_SlopePlans> getAllItems();

    @Query("SELECT COUNT(*) FROM slope_plans")
    int getNumItems();

    /**
     * key is wrapped in backticks in the SQL. The method returns null when no row has the given
     * key.
     */
    @Query("SELECT * FROM slope_plans WHERE `key` = :key LIMIT 1")
    RtData_SlopePlans getRtData_SlopePlans(String key);
}
