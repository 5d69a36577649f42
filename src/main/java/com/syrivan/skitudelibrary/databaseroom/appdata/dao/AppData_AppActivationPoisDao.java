/*
 * Declares the operations on the app_activation_pois table: single and batch inserts that replace
 * a row on conflict, delete and update of given entities, wiping the whole table, reading every
 * row, and counting rows, each working on AppData_AppActivationPois entities.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppActivationPois;

import java.util.List;

/**
 * Room DAO for the app_activation_pois table of the app data.
 */
@Dao
public interface AppData_AppActivationPoisDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_AppActivationPois> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_AppActivationPois item);

    @Delete
    void delete(AppData_AppActivationPois... item);

    @Update
    void update(AppData_AppActivationPois item);

    /**
     * Removes every row but keeps the table, so later inserts need no schema step.
     */
    @Query("DELETE FROM app_activation_pois")
    void empty();

    @Query("SELECT * FROM app_activation_pois")
    List<AppData_AppActivationPois> getAllItems();

    @Query("SELECT COUNT(*) FROM app_activation_pois")
    int getNumItems();
}
