/*
 * Declares the Room operations on the subtracks table, in the same shape as the points DAO:
 * replacing inserts, entity delete and update, per-track deletes and reads, counts, a bulk ascend
 * update, and an _id-ordered read for one track.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Subtracks;

import java.util.List;

@Dao
public interface Tracking_SubtracksDao {

    /**
     * Returns the row id Room reports for the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Tracking_Subtracks tracking_subtracks);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Tracking_Subtracks> tracking_subtracks);

    @Delete
    void delete(Tracking_Subtracks... tracking_subtracks);

    @Update
    void update(Tracking_Subtracks tracking_subtracks);

    @Query("DELETE FROM subtracks WHERE track = :id_track")
    void deleteFromIdTrack(String id_track);

    @Query("DELETE FROM subtracks")
    void empty();

    @Query("SELECT * FROM subtracks")
    List<Tracking_Subtracks> getAllItems();

    @Query("SELECT COUNT(*) FROM subtracks")
    int getNumItems();

    @Query("SELECT * FROM subtracks WHERE _id = :id")
    Tracking_Subtracks getTracking_Subtrack(int id);

    @Query("SELECT * FROM subtracks WHERE track = :id_track")
    List<Tracking_Subtracks> getTracking_SubtracksFromIdTrack(String id_track);

    /**
     * Sets ascend to the same value on every subtrack of the track, not on a single subtrack.
     */
    @Query("UPDATE subtracks SET ascend = :new_value WHERE track = :id_track")
    void updateAscend(String id_track,int new_value);

    /**
     * Unlike getTracking_SubtracksFromIdTrack, this returns rows sorted by _id in ascending order.
     */
    @Query("SELECT * FROM subtracks WHERE track = :id_track ORDER BY _id ASC")
    List<Tracking_Subtracks> getTracking_Subtracks(String id_track);
}
