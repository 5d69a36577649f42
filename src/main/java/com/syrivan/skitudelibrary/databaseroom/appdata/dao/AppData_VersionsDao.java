/*
 * Declares the Room queries on the versions table: inserts that overwrite rows whose key already
 * exists, delete and update of given entities, a full wipe, and reads of all rows, the row count
 * or one row by id.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Versions;

import java.util.List;

/**
 * Room DAO for the versions table of the app data.
 */
@Dao
public interface AppData_VersionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Versions> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Versions item);

    @Delete
    void delete(AppData_Versions... item);

    @Update
    void update(AppData_Versions item);

    @Query("DELETE FROM versions")
    void empty();

    @Query("SELECT * FROM versions")
    List<AppData_Versions> getAllItems();

    @Query("SELECT COUNT(*) FROM versions")
    int getNumItems();

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM versions WHERE id = :id")
    AppData_Versions getAppData_Versions(String id);
}
