/*
 * Declares Room access to the ResortsTakeMeThereLangs table. It covers upserts, deletes and
 * updates by entity, clearing, listing and counting the rows, and a lookup of one stored value by
 * language and resorts_take_me_there_id.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThereLangs;

import java.util.List;

/**
 * Room DAO for the ResortsTakeMeThereLangs table of the realtime data.
 */
@Dao
public interface RtData_ResortsTakeMeThereLangsDao {

    /**
     * REPLACE overwrites a stored row that conflicts on a unique key instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_ResortsTakeMeThereLangs> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_ResortsTakeMeThereLangs item);

    @Delete
    void delete(RtData_ResortsTakeMeThereLangs... item);

    @Update
    void update(RtData_ResortsTakeMeThereLangs item);

    @Query("DELETE FROM ResortsTakeMeThereLangs")
    void empty();

    @Query("SELECT * FROM ResortsTakeMeThereLangs")
    List<RtData_ResortsTakeMeThereLangs> getAllItems();

    @Query("SELECT COUNT(*) FROM ResortsTakeMeThereLangs")
    int getNumItems();

    /**
     * Both conditions must match. LIMIT 1 returns just one of several matching rows, with no ORDER
     * BY to choose which, and the result is null when nothing matches.
     */
    @Query("SELECT value FROM ResortsTakeMeThereLangs WHERE language = :lang AND resorts_take_me_there_id = :id LIMIT 1")
    String getName(String lang, int id);
}
