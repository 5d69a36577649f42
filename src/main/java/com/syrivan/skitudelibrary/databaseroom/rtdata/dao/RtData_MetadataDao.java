/*
 * Declares the Room queries and writes for the RtData_Metadata table, whose key/value rows also
 * carry an include_apps column. Room supplies the implementation, and each method runs one
 * statement or one query.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Metadata;

import java.util.List;

/**
 * Room DAO for the RtData_Metadata table of the realtime data.
 */
@Dao
public interface RtData_MetadataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_Metadata> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_Metadata item);

    @Delete
    void delete(RtData_Metadata... item);

    @Update
    void update(RtData_Metadata item);

    @Query("DELETE FROM RtData_Metadata")
    void empty();

    @Query("SELECT * FROM RtData_Metadata")
    List<RtData_Metadata> getAllItems();

    @Query("SELECT COUNT(*) FROM RtData_Metadata")
    int getNumItems();

    /**
     * Returns rows that have a value and whose include_apps is null, empty or matches the LIKE
     * pattern. The caller supplies any % wildcards, and a null pattern matches only the null or
     * empty rows.
     */
    @Query("SELECT * FROM RtData_Metadata WHERE value IS NOT NULL AND (include_apps IS NULL OR include_apps = '' OR include_apps LIKE :includeApps)")
    List<RtData_Metadata> getNonNullItems(String includeApps);

    @Query("SELECT * FROM RtData_Metadata WHERE `key` = :key LIMIT 1")
    RtData_Metadata getRtData_Metadata(String key);
}
