/*
 * Declares the operations on contact_phones rows: replacing inserts, whole-object deletes and
 * updates, clearing and counting the table, and two lookups by language and timeofyear ordered by
 * internal_order, one for a given resort and one for rows with no resort.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ContactPhones;

import java.util.List;

/**
 * Room DAO for the contact_phones table of the app data.
 */
@Dao
public interface AppData_ContactPhonesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_ContactPhones> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_ContactPhones item);

    @Delete
    void delete(AppData_ContactPhones... item);

    @Update
    void update(AppData_ContactPhones item);

    @Query("DELETE FROM contact_phones")
    void empty();

    @Query("SELECT * FROM contact_phones")
    List<AppData_ContactPhones> getAllItems();

    @Query("SELECT COUNT(*) FROM contact_phones")
    int getNumItems();

    @Query("SELECT * FROM contact_phones WHERE id_resort = :idResort AND language = :language AND timeofyear = :timeofyear ORDER BY internal_order")
    List<AppData_ContactPhones> getItems(int idResort, String language, String timeofyear);

    /**
     * Covers rows that getItems cannot return: an id_resort that is NULL or empty text never
     * equals the resort id bound there.
     */
    @Query("SELECT * FROM contact_phones WHERE (id_resort IS NULL OR id_resort = '') AND language = :language AND timeofyear = :timeofyear ORDER BY internal_order")
    List<AppData_ContactPhones> getItemsNull(String language, String timeofyear);
}
