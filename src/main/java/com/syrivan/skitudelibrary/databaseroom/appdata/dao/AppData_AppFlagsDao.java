/*
 * Declares the Room data-access methods for the applicationflags table. It provides whole-object
 * writes, a full wipe, a count, and reads that filter rows by flag, by flag and value, or by a
 * fixed flag name.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppFlags;

import java.util.List;

@Dao
public interface AppData_AppFlagsDao {

    /**
     * REPLACE deletes any stored row that clashes on a key or unique constraint and then writes
     * the new object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_AppFlags> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_AppFlags item);

    @Delete
    void delete(AppData_AppFlags... items);

    @Update
    void update(AppData_AppFlags item);

    @Query("DELETE FROM applicationflags")
    void empty();


    @Query("SELECT * FROM applicationflags")
    List<AppData_AppFlags> getAllItems();

    @Query("SELECT * FROM applicationflags WHERE flag = :flag")
    List<AppData_AppFlags> getItems(String flag);

    @Query("SELECT * FROM applicationflags WHERE flag = :flag AND value = :value")
    AppData_AppFlags getItem(String flag, String value);

    /**
     * LIKE '%url%' matches any flag containing url anywhere in its name; when several rows match,
     * only the first one comes back.
     */
    @Query("SELECT * FROM applicationflags WHERE flag like '%url%' AND value = :value")
    AppData_AppFlags getItemFromUrl(String value);

    @Query("SELECT COUNT(*) FROM applicationflags")
    int getNumItems();

    /**
     * There is no ORDER BY, so when several rows share the flag, which one is returned is not
     * fixed.
     */
    @Query("SELECT * FROM applicationflags WHERE flag = :flag0 limit 1")
    AppData_AppFlags getAppData_AppFlags(String flag0);

    @Query("SELECT * FROM applicationflags WHERE flag = 'language' AND value = :value")
    List<AppData_AppFlags> getItemsFromLang(String value);
}
