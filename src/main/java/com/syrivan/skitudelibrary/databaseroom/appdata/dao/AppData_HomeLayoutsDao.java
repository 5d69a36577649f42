/*
 * Declares the home_layouts operations that Room implements: replacing inserts, deletes and
 * updates matched by entity, clearing the table, listing rows and counting them.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeLayouts;

import java.util.List;

/**
 * Room DAO for the home_layouts table of the app data.
 */
@Dao
public interface AppData_HomeLayoutsDao {

    /**
     * A conflicting existing row is replaced by the inserted one instead of failing the call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_HomeLayouts> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_HomeLayouts item);

    @Delete
    void delete(AppData_HomeLayouts... item);

    /**
     * Rows are matched on id only; the other columns of a matching row take the entity's values.
     */
    @Update
    void update(AppData_HomeLayouts item);

    @Query("DELETE FROM home_layouts")
    void empty();

    @Query("SELECT * FROM home_layouts")
    List<AppData_HomeLayouts> getAllItems();

    @Query("SELECT COUNT(*) FROM home_layouts")
    int getNumItems();
}
