/*
 * Declares the Room data-access methods for the banners table. It provides replacing inserts,
 * delete and update by entity, a full wipe, a count, and reads of every banner, of those matching
 * one reference and language, or of a single banner by id.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Banners;

import java.util.List;

@Dao
public interface AppData_BannersDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Banners> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Banners item);

    @Delete
    void delete(AppData_Banners... items);

    @Update
    void update(AppData_Banners item);

    @Query("DELETE FROM banners")
    void empty();


    @Query("SELECT * FROM banners")
    List<AppData_Banners> getAllItems();

    /**
     * The position argument is compared with the reference column, and both it and language must
     * match exactly.
     */
    @Query("SELECT * FROM banners WHERE reference = :position AND language = :language")
    List<AppData_Banners> getItems(String position, String language);

    @Query("SELECT COUNT(*) FROM banners")
    int getNumItems();

    /**
     * The id is passed as a String; limit 1 returns at most one row, or null when none matches.
     */
    @Query("SELECT * FROM banners WHERE id = :id0 limit 1")
    AppData_Banners getAppData_Banners(String id0);
}
