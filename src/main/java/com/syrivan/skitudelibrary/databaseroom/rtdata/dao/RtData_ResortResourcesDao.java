/*
 * Declares the reads and writes on the resort_resources table, whose rows hold an iconResort and a
 * coverImage string. RtData_ResortResourcesDao_Impl runs each declaration as blocking SQL on the
 * Room database, and writes replace rows that conflict on insert.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import static androidx.room.OnConflictStrategy.ABORT;
import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortResources;

import java.util.List;

@Dao
public interface RtData_ResortResourcesDao {

    @Insert(onConflict = REPLACE)
    void insert(List<RtData_ResortResources> items);

    @Insert(onConflict = REPLACE)
    void insert(RtData_ResortResources item);

    @Delete
    void delete(RtData_ResortResources ... items);

    /**
     * With ABORT, an update that breaks a table constraint raises an error, and its transaction
     * rolls back.
     */
    @Update(onConflict = ABORT)
    void update(RtData_ResortResources item);

    @Query("DELETE FROM resort_resources")
    void empty();

    @Query("SELECT * FROM resort_resources")
    List<RtData_ResortResources> getAllItems();

    /**
     * Looks up by iconResort, which the delete and update statements also use alone to pick a row.
     * Returns null when nothing matches.
     */
    @Query("SELECT * FROM resort_resources WHERE iconResort = :iconResort")
    RtData_ResortResources getRtData_ResortResources(String iconResort);

    @Query("SELECT COUNT(*) FROM resort_resources")
    int getNumItems();

}
