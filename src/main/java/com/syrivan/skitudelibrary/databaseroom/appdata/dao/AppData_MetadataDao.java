/*
 * Declares the reads and writes on the appdata_metadata table, which stores text key/value pairs.
 * AppData_MetadataDao_Impl runs each one as SQL.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Metadata;

import java.util.List;

/**
 * Room DAO for the appdata_metadata table of the app data.
 */
@Dao
public interface AppData_MetadataDao {

    /**
     * Inserts every pair. A pair whose key is already stored replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Metadata> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Metadata item);

    /**
     * Removes the rows whose keys match the given entities. Their values are not compared.
     */
    @Delete
    void delete(AppData_Metadata... item);

    @Update
    void update(AppData_Metadata item);

    @Query("DELETE FROM appdata_metadata")
    void empty();

    @Query("SELECT * FROM appdata_metadata")
    List<AppData_Metadata> getAllItems();

    @Query("SELECT COUNT(*) FROM appdata_metadata")
    int getNumItems();

    /**
     * Returns the row for the given key, or null when no row has it. LIMIT 1 keeps at most one
     * row.
     */
    @Query("SELECT * FROM appdata_metadata WHERE `key` = :key LIMIT 1")
    AppData_Metadata getAppData_Metadata(String key);

    /**
     * Returns only rows that have a value, skipping keys stored with a NULL value.
     */
    @Query("SELECT * FROM appdata_metadata WHERE value IS NOT NULL")
    List<AppData_Metadata> getNonNullItems();
}
