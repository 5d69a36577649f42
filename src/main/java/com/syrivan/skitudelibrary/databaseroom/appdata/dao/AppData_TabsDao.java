/*
 * Declares the Room operations on the tabs table: conflict-replacing inserts of one or many tabs,
 * delete, update, a full wipe, a full read and a row count.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Tabs;

import java.util.List;

/**
 * Room DAO for the tabs table of the app data.
 */
@Dao
public interface AppData_TabsDao {

    /**
     * REPLACE overwrites a tab with a clashing key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Tabs> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Tabs item);

    @Delete
    void delete(AppData_Tabs... item);

    @Update
    void update(AppData_Tabs item);

    @Query("DELETE FROM tabs")
    void empty();

    @Query("SELECT * FROM tabs")
    List<AppData_Tabs> getAllItems();

    @Query("SELECT COUNT(*) FROM tabs")
    int getNumItems();
}
