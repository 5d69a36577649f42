/*
 * Declares the Room data-access contract for challenge_gimcana rows, mapped to Gimcanes_Gimcanes.
 * Raw SQL statements set and filter each row's active and uploaded flags.
 */
package com.syrivan.skitudelibrary.databaseroom.gimcanes.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.gimcanes.objects.Gimcanes_Gimcanes;

import java.util.List;

@Dao
public interface Gimcanes_GimcanesDao {

    /**
     * Creates or replaces the row with this id, marked active 1 and uploaded 0; columns not listed
     * get their column default, and the returned long is the inserted row id.
     */
    @Query("INSERT OR REPLACE INTO challenge_gimcana (id, active, uploaded) VALUES (:id, 1,0)")
    long insert(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Gimcanes_Gimcanes gimcanes_gimcanes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Gimcanes_Gimcanes> list);

    @Delete
    void delete(Gimcanes_Gimcanes... gimcanes_gimcanes);

    @Update
    void update(Gimcanes_Gimcanes gimcanes_gimcanes);

    @Query("DELETE FROM challenge_gimcana WHERE id = :challenge_id")
    void delete(final int challenge_id);

    @Query("DELETE FROM challenge_gimcana")
    void empty();

    @Query("SELECT * FROM challenge_gimcana ORDER BY id ASC")
    List<Gimcanes_Gimcanes> getAllItems();

    @Query("SELECT COUNT(*) FROM challenge_gimcana")
    int getNumItems();

    @Query("SELECT * FROM `challenge_gimcana` WHERE id = :id")
    Gimcanes_Gimcanes getGimcanes_Challenges(final int id);

    /**
     * Selects rows that are still active (1) and not uploaded (0).
     */
    @Query("SELECT * FROM `challenge_gimcana` WHERE `uploaded` =0 AND active = 1")
    List<Gimcanes_Gimcanes> getAllFinishedAndNotUploaded();

    /**
     * Marks one row uploaded 1 and inactive 0, which takes it out of getAllFinishedAndNotUploaded.
     */
    @Query("UPDATE `challenge_gimcana` SET `uploaded` =1, `active` =0 WHERE id = :id")
    void updateGimcancaUploaded(String id);

    /**
     * Sets one row inactive with uploaded 0, so it no longer matches getAllFinishedAndNotUploaded
     * either.
     */
    @Query("UPDATE `challenge_gimcana` SET `uploaded` =0, `active` =0 WHERE id = :id")
    void saveGimcana(long id);
}
