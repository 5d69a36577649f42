/*
 * Declares the Room operations on the countries table; Room turns each annotation into SQL, which
 * AppData_CountriesDao_Impl runs inside its own transaction or cursor.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Countries;

import java.util.List;

/**
 * Room DAO for the countries table of the app data.
 */
@Dao
public interface AppData_CountriesDao {

    /**
     * A stored row whose key conflicts with an incoming item is replaced, so loading the same list
     * again overwrites the rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Countries> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Countries item);

    @Delete
    void delete(AppData_Countries... item);

    @Update
    void update(AppData_Countries item);

    @Query("DELETE FROM countries")
    void empty();

    @Query("SELECT * FROM countries")
    List<AppData_Countries> getAllItems();

    @Query("SELECT COUNT(*) FROM countries")
    int getNumItems();

    /**
     * Gives null when no row has this code.
     */
    @Query("SELECT * FROM countries WHERE code = :code LIMIT 1")
    AppData_Countries getAppData_Countries(String code);
}
