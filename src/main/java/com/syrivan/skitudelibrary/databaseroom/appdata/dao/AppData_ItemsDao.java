/*
 * Declares the reads and writes on the items table that AppData_ItemsDao_Impl implements. Both
 * insert forms replace a row on key conflict.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Items;

import java.util.List;

/**
 * Room DAO for the items table of the app data.
 */
@Dao
public interface AppData_ItemsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Items> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Items item);

    @Delete
    void delete(AppData_Items... item);

    @Update
    void update(AppData_Items item);

    @Query("DELETE FROM items")
    void empty();

    @Query("SELECT * FROM items")
    List<AppData_Items> getAllItems();

    @Query("SELECT COUNT(*) FROM items")
    int getNumItems();

    /**
     * Returns the children of one submenu item, sorted by internal_ordering. A null argument
     * matches no row.
     */
    @Query("SELECT * FROM items WHERE id_submenu_item = :idSubmenuItem ORDER BY internal_ordering")
    List<AppData_Items> getSubItems(String idSubmenuItem);

    /**
     * Follows home_items from each item to its home, and home_resorts from that home to a resort.
     * It keeps only the items whose home matches the given season, version and resort.
     */
    @Query("SELECT items.* FROM items INNER JOIN home_items ON home_items.id_item = items.id INNER JOIN homes ON homes.id = home_items.id_home INNER JOIN home_resorts ON home_resorts.id_home = homes.id WHERE homes.timeofyear = :timeofyear AND homes.id_version = :idVersion AND home_resorts.id_resort = :idResort ORDER BY items.internal_ordering")
    List<AppData_Items> getAppData_Items(String timeofyear, int idVersion, int idResort);
}
