/*
 * Declares the Room operations on the ResortSlopesMetadata key/value table: replace-on-conflict
 * inserts, deletes, updates, clearing, listing, counting, and a lookup of one row by key.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopesMetadata;

import java.util.List;

/**
 * Room DAO for the ResortSlopesMetadata table of the realtime data.
 */
@Dao
public interface RtData_ResortSlopesMetadataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_ResortSlopesMetadata> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_ResortSlopesMetadata item);

    @Delete
    void delete(RtData_ResortSlopesMetadata... item);

    @Update
    void update(RtData_ResortSlopesMetadata item);

    @Query("DELETE FROM ResortSlopesMetadata")
    void empty();

    @Query("SELECT * FROM ResortSlopesMetadata")
    List<RtData_ResortSlopesMetadata> getAllItems();

    @Query("SELECT COUNT(*) FROM ResortSlopesMetadata")
    int getNumItems();

    /**
     * Returns null when no row has the key, and also for a null key, since = NULL matches nothing.
     */
    @Query("SELECT * FROM ResortSlopesMetadata WHERE `key` = :key LIMIT 1")
    RtData_ResortSlopesMetadata getRtData_ResortSlopesMetadata(String key);
}
