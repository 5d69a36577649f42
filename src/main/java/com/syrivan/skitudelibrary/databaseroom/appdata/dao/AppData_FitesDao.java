/*
 * Declares the Room operations on the challenge_gimcana_fites table. Writes go by entity and reads
 * return whole rows, including a lookup that returns all rows of one challenge.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Fites;

import java.util.List;

/**
 * Room DAO for the challenge_gimcana_fites table of the app data.
 */
@Dao
public interface AppData_FitesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Fites> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Fites item);

    @Delete
    void delete(AppData_Fites... item);

    @Update
    void update(AppData_Fites item);

    @Query("DELETE FROM challenge_gimcana_fites")
    void empty();

    @Query("SELECT * FROM challenge_gimcana_fites")
    List<AppData_Fites> getAllItems();

    @Query("SELECT COUNT(*) FROM challenge_gimcana_fites")
    int getNumItems();

    /**
     * Rows come back in ascending internal_order: rows with orders 3, 1 and 2 for challenge 5
     * return as 1, 2, 3. A challenge with no rows gives an empty list.
     */
    @Query("SELECT * FROM challenge_gimcana_fites WHERE id_challenge = :idChallenge ORDER BY internal_order")
    List<AppData_Fites> getItems(int idChallenge);
}
