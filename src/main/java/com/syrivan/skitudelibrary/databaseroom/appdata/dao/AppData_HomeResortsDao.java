/*
 * Declares the home_resorts operations that Room implements: replacing inserts, deletes and
 * updates matched by entity, clearing the table, listing rows and counting them.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeResorts;

import java.util.List;

/**
 * Room DAO for the home_resorts table of the app data.
 */
@Dao
public interface AppData_HomeResortsDao {

    /**
     * On a conflict the existing row is replaced by the inserted one, so the call does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_HomeResorts> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_HomeResorts item);

    @Delete
    void delete(AppData_HomeResorts... item);

    @Update
    void update(AppData_HomeResorts item);

    @Query("DELETE FROM home_resorts")
    void empty();

    @Query("SELECT * FROM home_resorts")
    List<AppData_HomeResorts> getAllItems();

    /**
     * COUNT(*) always yields one row, so this returns 0 for an empty table.
     */
    @Query("SELECT COUNT(*) FROM home_resorts")
    int getNumItems();
}
