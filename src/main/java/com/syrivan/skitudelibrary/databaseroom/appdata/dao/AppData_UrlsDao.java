/*
 * Declares the operations on the `urls` table that Room backs with a database implementation. They
 * cover a caller-supplied raw query, replace-on-conflict inserts, delete and update by entity,
 * clearing, listing, counting and lookup by id.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.RoomWarnings;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Urls;

import java.util.List;

@Dao
public interface AppData_UrlsDao {
    /**
     * The raw query maps only its first row. The cursor-mismatch warning is suppressed because the
     * caller's SQL may select only some of the entity's columns.
     */
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @RawQuery
    AppData_Urls get(SupportSQLiteQuery supportSQLiteQuery);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Urls> listDashView);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Urls appData_urls);

    @Delete
    void delete(AppData_Urls... appData_urls);

    @Update
    void update(AppData_Urls appData_urls);

    @Query("DELETE FROM urls")
    void empty();

    @Query("SELECT * FROM urls")
    List<AppData_Urls> getAllItems();

    @Query("SELECT COUNT(*) FROM urls")
    int getNumItems();

    @Query("SELECT * FROM urls WHERE id = :id")
    AppData_Urls getAppData_Urls(String id);
}
