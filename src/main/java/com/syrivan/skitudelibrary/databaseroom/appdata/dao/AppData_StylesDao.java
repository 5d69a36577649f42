/*
 * Declares the styles table operations that AppData_StylesDao_Impl carries out: replacing inserts,
 * deletion and update of given rows, wiping the table, reading every row, and counting them.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Styles;

import java.util.List;

/**
 * Room DAO for the styles table of the app data.
 */
@Dao
public interface AppData_StylesDao {

    /**
     * REPLACE overwrites a row that clashes on a key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Styles> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Styles item);

    @Delete
    void delete(AppData_Styles... item);

    @Update
    void update(AppData_Styles item);

    @Query("DELETE FROM styles")
    void empty();

    @Query("SELECT * FROM styles")
    List<AppData_Styles> getAllItems();

    @Query("SELECT COUNT(*) FROM styles")
    int getNumItems();
}
