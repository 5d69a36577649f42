/*
 * Declares the Room data-access contract for the ResortConditionsSummary table. It covers
 * whole-object insert, delete and update, clearing all rows, and lookups by resort_id or uuid that
 * return full rows, single column values or a count; Room builds the implementation from these
 * annotations.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary;

import java.util.List;

@Dao
public interface AppData_ResortConditionsSummaryDao {

    /**
     * REPLACE makes an insert that clashes on a key overwrite the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_ResortConditionsSummary> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_ResortConditionsSummary item);

    @Delete
    void delete(AppData_ResortConditionsSummary... items);

    /**
     * ABORT makes a constraint violation throw, so the update is rolled back.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(AppData_ResortConditionsSummary item);

    @Query(value = "DELETE FROM ResortConditionsSummary")
    void empty();

    @Query(value = "SELECT * FROM ResortConditionsSummary")
    List<AppData_ResortConditionsSummary> getAllItems();

    /**
     * Because of LIMIT 1, the list holds at most one row despite its type.
     */
    @Query(value = "SELECT * FROM ResortConditionsSummary WHERE resort_id = :id LIMIT 1")
    List<AppData_ResortConditionsSummary> getItems(int id);

    @RawQuery
    List<AppData_ResortConditionsSummary> getItems(SupportSQLiteQuery query);

    @Query(value="SELECT COUNT(*) FROM ResortConditionsSummary")
    int getNumItems();

    /**
     * With several rows for one resort_id, only the first row read is returned; with none, the
     * result is null.
     */
    @Query(value = "SELECT * FROM ResortConditionsSummary WHERE resort_id = :id")
    AppData_ResortConditionsSummary getItem(int id);

    @Query(value = "SELECT * FROM ResortConditionsSummary WHERE uuid = :referencia")
    AppData_ResortConditionsSummary getAppData_ResortConditionsSummary(String referencia);

    @Query(value = "SELECT * FROM ResortConditionsSummary WHERE uuid = :UUID")
    List<AppData_ResortConditionsSummary> getResortNamesByUUID (String UUID);

    /**
     * The String argument is compared against resort_id, and on a match the same value comes back
     * as an int.
     */
    @Query(value = "SELECT resort_id FROM ResortConditionsSummary WHERE resort_id = :id")
    int getIdFromName (String id);

    /**
     * The int result cannot be null, so a uuid with no row gives 0.
     */
    @Query(value = "SELECT resort_id FROM ResortConditionsSummary WHERE uuid = :UUID")
    int getResortIdFromUUID (String UUID);

    @Query(value = "SELECT uuid FROM ResortConditionsSummary WHERE resort_id = :id")
    String getResortUUIDfromID (String id);

 }
