/*
 * Declares the Room operations on the pages table: bulk or single insert that replaces conflicting
 * rows, delete, update, wiping the table, a count, full listings, a lookup by referencia and a
 * query built by the caller.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Pages;

import java.util.List;

/**
 * Room DAO for the pages table of the app data.
 */
@Dao
public interface AppData_PagesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Pages> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Pages item);

    @Delete
    void delete(AppData_Pages... item);

    @Update
    void update(AppData_Pages item);

    @Query("DELETE FROM pages")
    void empty();

    @Query("SELECT * FROM pages")
    List<AppData_Pages> getAllItems();

    @Query("SELECT COUNT(*) FROM pages")
    int getNumItems();

    /**
     * Runs the same SQL as getAllItems, and neither query has an ORDER BY, so rows come back in no
     * guaranteed order.
     */
    @Query("SELECT * FROM pages")
    List<AppData_Pages> getItems();

    /**
     * With no matching referencia the single-object return is null.
     */
    @Query("SELECT * FROM pages WHERE referencia = :referencia")
    AppData_Pages getAppData_Pages(String referencia);

    /**
     * The caller writes the SQL and binds its arguments, and the selected columns must map onto
     * AppData_Pages fields for Room to fill each result.
     */
    @RawQuery
    List<AppData_Pages> getItems(SupportSQLiteQuery query);
}
