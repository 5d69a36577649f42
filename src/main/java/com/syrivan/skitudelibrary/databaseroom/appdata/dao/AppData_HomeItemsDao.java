/*
 * Declares the home_items operations that Room implements: replacing inserts, deletes and updates
 * matched by entity, clearing the table, listing rows and counting them.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeItems;

import java.util.List;

/**
 * Room DAO for the home_items table of the app data.
 */
@Dao
public interface AppData_HomeItemsDao {

    /**
     * If an inserted row conflicts with an existing one, the existing row is replaced and the call
     * does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_HomeItems> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_HomeItems item);

    @Delete
    void delete(AppData_HomeItems... item);

    @Update
    void update(AppData_HomeItems item);

    /**
     * Removes every row but keeps the table.
     */
    @Query("DELETE FROM home_items")
    void empty();

    @Query("SELECT * FROM home_items")
    List<AppData_HomeItems> getAllItems();

    @Query("SELECT COUNT(*) FROM home_items")
    int getNumItems();
}
