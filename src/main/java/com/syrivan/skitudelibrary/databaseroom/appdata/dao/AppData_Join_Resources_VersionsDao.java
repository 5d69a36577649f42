/*
 * Declares the reads and writes on the join_AppData_Resources_AppData_Versions table, whose rows
 * pair a resource id with a version id. AppData_Join_Resources_VersionsDao_Impl runs each one as
 * SQL.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Resources_Versions;

import java.util.List;

/**
 * Room DAO for the join_AppData_Resources_AppData_Versions table of the app data.
 */
@Dao
public interface AppData_Join_Resources_VersionsDao {

    /**
     * Inserts every row of the list. A row whose key is already stored replaces the old row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Join_Resources_Versions> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Join_Resources_Versions item);

    /**
     * Removes rows matched by their key. An entity with no stored row deletes nothing.
     */
    @Delete
    void delete(Join_Resources_Versions... item);

    @Update
    void update(Join_Resources_Versions item);

    @Query("DELETE FROM join_AppData_Resources_AppData_Versions")
    void empty();

    @Query("SELECT * FROM join_AppData_Resources_AppData_Versions")
    List<Join_Resources_Versions> getAllItems();

    @Query("SELECT COUNT(*) FROM join_AppData_Resources_AppData_Versions")
    int getNumItems();

    /**
     * Returns all rows sorted ascending by min_major_version_android, so the lowest minimum
     * Android major version comes first.
     */
    @Query("SELECT * FROM join_AppData_Resources_AppData_Versions ORDER BY min_major_version_android")
    List<Join_Resources_Versions> getResourcesVersions();
}
