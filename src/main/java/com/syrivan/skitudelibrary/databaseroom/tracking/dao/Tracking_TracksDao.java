/*
 * Declares the Room queries for the tracks table: reads of all, one or filtered tracks, REPLACE
 * inserts, entity deletes and updates, counts of untagged tracks grouped by which of parseId and
 * livefireId are set, and single-statement updates keyed on _id. Room implements each method from
 * its annotation and binds the :name placeholders from the parameters of the same name.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Tracks;

import java.util.List;

@Dao
public interface Tracking_TracksDao {


    @Query("SELECT * FROM tracks")
    public List<Tracking_Tracks> getAll(String idUser);

    @Query("SELECT * FROM tracks")
    public List<Tracking_Tracks> getAllItems();

    @Query("SELECT COUNT(*) from tracks")
    public int getNumItems();

    @Query("SELECT * FROM tracks WHERE _id = :id")
    public Tracking_Tracks getTracking_Track(String id);

    /**
     * IS compares like = but is also true when both sides are NULL, so a null keyName matches a
     * track whose Url is NULL.
     */
    @Query("SELECT * FROM tracks WHERE Url IS :keyName")
    public Tracking_Tracks getTracking_Tracks(String keyName);

    // Adding new item
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(List<Tracking_Tracks> items);

    /**
     * Returns the rowid of the inserted or replaced row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insert(Tracking_Tracks items);

    //Delete an item
    @Delete
    void delete(Tracking_Tracks... items);

    //Update an item
    @Update
    void update(Tracking_Tracks items);


    // UNTAGGED
    @Query("SELECT * FROM tracks WHERE type IS null")
    public List<Tracking_Tracks> getAllCustom();

    /**
     * Uses IS, so a null keyName deletes the tracks whose livefireId is NULL.
     */
    @Query("DELETE FROM tracks WHERE livefireId IS :keyName")
    public void delete(String keyName);

    /**
     * Counts untagged tracks (type NULL) that have a livefireId but no parseId; the next two
     * queries count the other two combinations of these ids.
     */
    @Query("SELECT COUNT(*) FROM tracks WHERE parseId IS NULL AND livefireId IS NOT NULL AND type IS NULL")
    public int updateUntaggedType1();

    @Query("SELECT COUNT(*) FROM tracks WHERE parseId IS NOT NULL AND livefireId IS NULL AND type IS NULL")
    public int updateUntaggedType2();

    @Query("SELECT COUNT(*) FROM tracks WHERE parseId IS NOT NULL AND livefireId IS NOT NULL AND type IS NULL")
    public int updateUntaggedType3();




    @Query("UPDATE tracks SET Url = :url WHERE _id IS :keyName")
    public void updateUrl(String keyName, String url);


    @Query("DELETE FROM tracks")
    public void empty();


    /**
     * Lists tracks whose syncData is '0', in ascending _id order.
     */
    @Query("SELECT DISTINCT * FROM tracks WHERE syncData IS '0' ORDER BY _id")
    public List<Tracking_Tracks> getNoSyncroTracks();

    /**
     * Returns the track with the highest _id, or null when the table is empty.
     */
    @Query("SELECT * FROM tracks ORDER BY _id DESC LIMIT 1")
    public Tracking_Tracks getLastNotSynchroTrack();

    /**
     * Sets type, user, name, description and the sync flag of the track matched by _id in a single
     * UPDATE; a keyName that matches no _id changes nothing.
     */
    @Query("UPDATE tracks SET Type = :type, UserId = :user, Name = :name, Description = :description, syncData = :sync WHERE _id IS :keyName")
    public void saveCurrentTrack(String keyName, String user, String name, int type, String description, long sync);


}
