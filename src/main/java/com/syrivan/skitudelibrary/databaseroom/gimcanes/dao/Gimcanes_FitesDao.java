/*
 * Declares the Room data-access contract for rows of the challenge_gimcana_fites table, mapped to
 * Gimcanes_Fites. It covers single and bulk inserts, deletes by entity or by challenge id, an
 * update, a table wipe, a count, and lookups by row id or by challenge id.
 */
package com.syrivan.skitudelibrary.databaseroom.gimcanes.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.gimcanes.objects.Gimcanes_Fites;

import java.util.List;

@Dao
public interface Gimcanes_FitesDao {
    /**
     * A row whose key already exists is replaced instead of making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Gimcanes_Fites> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Gimcanes_Fites fita);

    @Delete
    void delete(Gimcanes_Fites... fita);

    @Update
    void update(Gimcanes_Fites gimcanes_fites);

    /**
     * Removes every row tied to one challenge; a challenge with no rows deletes nothing.
     */
    @Query("DELETE FROM challenge_gimcana_fites WHERE id_challenge_gimcana = :challenge_id")
    void delete(int challenge_id);

    @Query("DELETE FROM challenge_gimcana_fites")
    void empty();

    @Query("SELECT * FROM challenge_gimcana_fites")
    List<Gimcanes_Fites> getAllItems();

    @Query("SELECT COUNT(*) FROM challenge_gimcana_fites")
    int getNumItems();

    @Query("SELECT * FROM challenge_gimcana_fites WHERE id = :id")
    Gimcanes_Fites getGimcanes_Fites(int id);

    @Query("SELECT * FROM challenge_gimcana_fites WHERE id_challenge_gimcana = :challenge_id")
    List<Gimcanes_Fites> getFitaFromChallengeIdGimcana(long challenge_id);

    /**
     * Runs the same query as getFitaFromChallengeIdGimcana, so both return the same rows.
     */
    @Query("SELECT * FROM challenge_gimcana_fites WHERE id_challenge_gimcana = :challenge_id")
    List<Gimcanes_Fites> getAllFromIdChallengesGimcana(long challenge_id);
}
