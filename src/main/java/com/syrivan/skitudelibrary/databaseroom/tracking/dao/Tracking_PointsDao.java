/*
 * Declares the Room operations on the points table: writes that replace on key conflict or match
 * rows by entity, deletes and lookups scoped to one track, row counts, and the highest _id within
 * a track.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Points;

import java.util.List;

@Dao
public interface Tracking_PointsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Tracking_Points> tracking_points);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Tracking_Points tracking_point);

    @Delete
    void delete(Tracking_Points... tracking_points);

    @Update
    void update(Tracking_Points tracking_point);

    @Query("DELETE FROM points WHERE track = :id_track")
    void deleteFromIdTrack(String id_track);

    @Query("DELETE FROM points")
    void empty();

    @Query("SELECT * FROM points")
    List<Tracking_Points> getAllItems();

    @Query("SELECT COUNT(*) FROM points")
    int getNumItems();

    /**
     * Filters on _id alone, so it can match points from several tracks; returns null when none
     * match.
     */
    @Query("SELECT * FROM points WHERE _id = :id")
    Tracking_Points getTracking_Point(int id);

    @Query("SELECT * FROM points WHERE track = :id_track")
    List<Tracking_Points> getPointsFromIdTrack(String id_track);

    @Query("SELECT COUNT(*) FROM points WHERE track = :id_track")
    int getNumPointsFromIdTrack(String id_track);

    /**
     * Returns 0 when the track has no points.
     */
    @Query("SELECT _id FROM points WHERE track = :id_track ORDER BY _id DESC  LIMIT 1")
    int getBiggestIdFromIdTrack(long id_track);
}
