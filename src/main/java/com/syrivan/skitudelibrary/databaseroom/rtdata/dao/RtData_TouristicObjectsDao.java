/*
 * Room DAO for the TouristicObjects table. It declares fixed and caller-built queries, inserts
 * that replace a clashing row, delete, an update that aborts on conflict, a row count, a full
 * clear and a lookup by _id. Room supplies the implementation at build time.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_TouristicObjects;

import java.util.List;

@Dao
public interface RtData_TouristicObjectsDao {
    @Query("SELECT * FROM TouristicObjects")
    public List<RtData_TouristicObjects> getAllItems();

    /**
     * Rows come back sorted by name_1, ascending.
     */
    @Query("SELECT * FROM TouristicObjects ORDER by name_1 ASC")
    public List<RtData_TouristicObjects> getItems(String zone);

    /**
     * Runs caller-built SQL. Result columns are mapped by name onto RtData_TouristicObjects.
     */
    @RawQuery
    public List<RtData_TouristicObjects> rawQuery(SupportSQLiteQuery query);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(List<RtData_TouristicObjects> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(RtData_TouristicObjects item);

    @Delete
    public void delete(RtData_TouristicObjects... item);

    /**
     * ABORT makes a constraint violation throw instead of being skipped or replaced.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    public void update(RtData_TouristicObjects item);

    @Query("SELECT COUNT(*) FROM TouristicObjects")
    public int getNumItems();

    @Query("DELETE FROM TouristicObjects")
    public void empty();

    /**
     * Returns null when no row has this _id.
     */
    @Query("SELECT * FROM TouristicObjects WHERE _id = :id")
    public RtData_TouristicObjects getRtData_TouristicObjects(String id);
}
