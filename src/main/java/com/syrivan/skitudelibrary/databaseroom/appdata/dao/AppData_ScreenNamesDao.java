/*
 * Declares the Room operations on the screennames table: insert that replaces conflicting rows,
 * delete, update, wipe, a count, a full listing and a lookup by internal name.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ScreenNames;

import java.util.List;

/**
 * Room DAO for the screennames table of the app data.
 */
@Dao
public interface AppData_ScreenNamesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_ScreenNames> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_ScreenNames item);

    @Delete
    void delete(AppData_ScreenNames... item);

    @Update
    void update(AppData_ScreenNames item);

    @Query("DELETE FROM screennames")
    void empty();

    @Query("SELECT * FROM screennames")
    List<AppData_ScreenNames> getAllItems();

    @Query("SELECT COUNT(*) FROM screennames")
    int getNumItems();

    /**
     * Returns a list because deletes in the implementation match on internal_name and screen_name
     * together, so one internal name can appear with several screen names; no match gives an empty
     * list.
     */
    @Query("SELECT * FROM screennames WHERE internal_name = :internalName")
    List<AppData_ScreenNames> getScreenName(String internalName);
}
