/*
 * Declares the homes table operations that Room implements: replacing inserts, deletes and updates
 * matched by primary key, clearing the table, listing rows and counting them.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Homes;

import java.util.List;

/**
 * Room DAO for the homes table of the app data.
 */
@Dao
public interface AppData_HomesDao {

    /**
     * An inserted row that conflicts with an existing one replaces it instead of failing the call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Homes> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Homes item);

    @Delete
    void delete(AppData_Homes... item);

    @Update
    void update(AppData_Homes item);

    /**
     * Deletes every row in homes; the table itself remains.
     */
    @Query("DELETE FROM homes")
    void empty();

    @Query("SELECT * FROM homes")
    List<AppData_Homes> getAllItems();

    @Query("SELECT COUNT(*) FROM homes")
    int getNumItems();
}
