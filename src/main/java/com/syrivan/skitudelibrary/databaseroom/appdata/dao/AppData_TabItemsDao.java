/*
 * Declares the Room operations on tab_items: conflict-replacing inserts of one or many items,
 * delete, update, a full wipe, a full read, a row count, and a joined read of the items that
 * belong to tabs with a given timeofyear and version.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TabItems;

import java.util.List;

/**
 * Room DAO for the tab_items table of the app data.
 */
@Dao
public interface AppData_TabItemsDao {

    /**
     * REPLACE overwrites a clashing row rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_TabItems> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_TabItems item);

    @Delete
    void delete(AppData_TabItems... item);

    @Update
    void update(AppData_TabItems item);

    @Query("DELETE FROM tab_items")
    void empty();

    @Query("SELECT * FROM tab_items")
    List<AppData_TabItems> getAllItems();

    @Query("SELECT COUNT(*) FROM tab_items")
    int getNumItems();

    /**
     * The inner join drops items whose id_tab has no tab row, and the results come back sorted by
     * internal_ordering.
     */
    @Query("SELECT tab_items.* FROM tab_items INNER JOIN tabs ON tabs.id = tab_items.id_tab WHERE tabs.timeofyear = :timeofyear AND tabs.id_version = :idVersion ORDER BY tab_items.internal_ordering")
    List<AppData_TabItems> getTabItems(String timeofyear, int idVersion);
}
