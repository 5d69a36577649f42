/*
 * Room DAO for the WidgetResortConditions table. It supports lookup by resort id, caller-built
 * queries, insert-or-replace for one item or a list, an update that aborts on conflict, a full
 * read, a count, a clear and delete.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions;

import java.util.List;

@Dao
public interface RtData_WidgetResortConditionsDao {

    /**
     * Runs caller-built SQL. Result columns are mapped by name onto RtData_WidgetResortConditions.
     */
    @RawQuery
    public List<RtData_WidgetResortConditions> getItems(SupportSQLiteQuery query);

    /**
     * Only rows whose _id_tresort equals resort are returned. A null resort matches nothing,
     * because `= NULL` is never true in SQL.
     */
    @Query("SELECT * FROM WidgetResortConditions WHERE _id_tresort=:resort")
    public List<RtData_WidgetResortConditions> getWidgets(String resort);

    /**
     * A clashing row is replaced rather than causing a failure.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(RtData_WidgetResortConditions item);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(List<RtData_WidgetResortConditions> items);


    @Update(onConflict = OnConflictStrategy.ABORT)
    public void update(RtData_WidgetResortConditions item);

    @Query("SELECT * FROM WidgetResortConditions")
    public List<RtData_WidgetResortConditions> getAllItems();

    @Query("SELECT COUNT(*) FROM WidgetResortConditions")
    public int getNumItems();

    @Query("DELETE FROM WidgetResortConditions")
    public void empty();

    @Delete
    public void delete(RtData_WidgetResortConditions... item);



}
