/*
 * Declares the Room operations on the Resources table: insert that replaces conflicting rows,
 * delete, update, wipe, a count, a full listing and a lookup of one row by version_bundle.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Resources;

import java.util.List;

/**
 * Room DAO for the Resources table of the app data.
 */
@Dao
public interface AppData_ResourcesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Resources> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Resources item);

    @Delete
    void delete(AppData_Resources... item);

    @Update
    void update(AppData_Resources item);

    @Query("DELETE FROM Resources")
    void empty();

    @Query("SELECT * FROM Resources")
    List<AppData_Resources> getAllItems();

    @Query("SELECT COUNT(*) FROM Resources")
    int getNumItems();

    /**
     * LIMIT 1 keeps only the first matching row, and the implementation returns null when no row
     * has that version_bundle, so callers must handle null.
     */
    @Query("SELECT * FROM Resources WHERE version_bundle = :versionBundle LIMIT 1")
    AppData_Resources getResources(String versionBundle);
}
