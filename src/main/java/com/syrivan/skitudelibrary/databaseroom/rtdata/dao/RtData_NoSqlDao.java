/*
 * Declares the Room operations on the nosql table of key/value string pairs. Inserts replace on
 * conflict, and the other methods delete, update, clear, list, count, or look up one row by key.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NoSql;

import java.util.List;

/**
 * Room DAO for the nosql table of the realtime data.
 */
@Dao
public interface RtData_NoSqlDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_NoSql> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_NoSql item);

    @Delete
    void delete(RtData_NoSql... item);

    @Update
    void update(RtData_NoSql item);

    @Query("DELETE FROM nosql")
    void empty();

    @Query("SELECT * FROM nosql")
    List<RtData_NoSql> getAllItems();

    @Query("SELECT COUNT(*) FROM nosql")
    int getNumItems();

    /**
     * Returns null when no row has this key; a null key matches nothing.
     */
    @Query("SELECT * FROM nosql WHERE `key` = :key LIMIT 1")
    RtData_NoSql getRtData_NoSql(String key);
}
