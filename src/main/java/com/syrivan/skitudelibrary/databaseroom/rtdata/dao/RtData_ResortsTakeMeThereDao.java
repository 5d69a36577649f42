/*
 * Declares Room access to the ResortsTakeMeThere table. It covers single and bulk upserts, delete
 * and update by entity, clearing the whole table, reading every row and counting the rows.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThere;

import java.util.List;

/**
 * Room DAO for the ResortsTakeMeThere table of the realtime data.
 */
@Dao
public interface RtData_ResortsTakeMeThereDao {

    /**
     * REPLACE means any stored row that conflicts on a unique key is removed and the new row is
     * written, instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_ResortsTakeMeThere> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_ResortsTakeMeThere item);

    @Delete
    void delete(RtData_ResortsTakeMeThere... item);

    @Update
    void update(RtData_ResortsTakeMeThere item);

    @Query("DELETE FROM ResortsTakeMeThere")
    void empty();

    @Query("SELECT * FROM ResortsTakeMeThere")
    List<RtData_ResortsTakeMeThere> getAllItems();

    /**
     * COUNT(*) on an empty table gives 0, not an absent result.
     */
    @Query("SELECT COUNT(*) FROM ResortsTakeMeThere")
    int getNumItems();
}
