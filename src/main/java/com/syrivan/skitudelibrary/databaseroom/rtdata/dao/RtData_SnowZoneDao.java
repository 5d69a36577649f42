/*
 * Declares the Room operations on the `snow_zones` table. These are insert-or-replace of one row
 * or a list, delete and update matched by primary key, and a delete of every row, plus reads of
 * all rows, of one row by `_id`, and of the row count.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowZone;

import java.util.List;

@Dao
public interface RtData_SnowZoneDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(List<RtData_SnowZone> snow_zones);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(RtData_SnowZone snow_zone);

    @Delete
    public void delete(RtData_SnowZone... snow_zones);

    /**
     * With REPLACE, an update that breaks a uniqueness constraint removes the conflicting row
     * instead of failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void update(RtData_SnowZone snow_zone);

    @Query("DELETE FROM snow_zones")
    public void empty();

    @Query("SELECT * FROM snow_zones")
    public List<RtData_SnowZone> getAllItems();

    /**
     * Returns null when no row has this `_id`.
     */
    @Query("SELECT * FROM snow_zones WHERE _id = :_id")
    public RtData_SnowZone getRtData_SnowZone(String _id);

    @Query("SELECT COUNT(*) FROM snow_zones")
    public int getNumItems();
}
