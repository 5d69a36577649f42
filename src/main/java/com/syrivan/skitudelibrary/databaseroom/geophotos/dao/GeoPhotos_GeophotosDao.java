/*
 * Room data-access interface for the GeoPhotos_Geophotos table, with rows looked up by mId; Room
 * generates the implementation at build time. Reads cover one row, all rows, a count and rows
 * still lacking a url, while writes mix entity-based inserts, updates and deletes with raw SQL
 * statements.
 */
package com.syrivan.skitudelibrary.databaseroom.geophotos.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.geophotos.objects.GeoPhotos_Geophotos;

import java.util.List;

@Dao
public interface GeoPhotos_GeophotosDao {

    /**
     * Room returns null here when no row has this mId.
     */
    @Query("SELECT * FROM GeoPhotos_Geophotos WHERE mId = :id")
    GeoPhotos_Geophotos getGeoPhotos_Geophotos(String id);

    @Query("SELECT * FROM GeoPhotos_Geophotos")
    List<GeoPhotos_Geophotos> getAllItems();

    @Query("SELECT COUNT(mId) FROM GeoPhotos_Geophotos")
    int getNumItems();

    /**
     * REPLACE makes this an upsert: a row whose key conflicts is removed and the new one written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GeoPhotos_Geophotos geoPhotos);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<GeoPhotos_Geophotos> items);

    @Update
    void update(GeoPhotos_Geophotos geoPhotos);

    @Delete
    void delete(GeoPhotos_Geophotos...geoPhotos);

    /**
     * Changes only the url column; an unknown id simply affects no rows.
     */
    @Query("UPDATE GeoPhotos_Geophotos SET url = :url WHERE mId = :id")
    void updateGeophotoUrl(String id, String url);

    @Query("DELETE FROM GeoPhotos_Geophotos WHERE mId = :id")
    void deletePhoto(String id);

    @Query("DELETE FROM GeoPhotos_Geophotos")
    void empty();

    /**
     * Ordering by mId gives callers a stable ascending sequence.
     */
    @Query("SELECT * FROM GeoPhotos_Geophotos WHERE url IS NULL order by mId")
    List<GeoPhotos_Geophotos> getUrlNullGeophotos();

    @Query("INSERT INTO GeoPhotos_Geophotos(mId, trackId, url, path, timestamp, geophotoType, lat, lon, description) VALUES(:mId, :trackId, :url, :path, :timestamp, :geophotoType, :lat, :lon, :description)")
    void insert(long mId, String trackId, String url, String path, long timestamp,
                int geophotoType, double lat, double lon, String description);

    /**
     * geophotoType is not listed, so the column gets its table default or null.
     */
    @Query("INSERT INTO GeoPhotos_Geophotos(mId, trackId, url, path, timestamp, lat, lon, description) VALUES(:mId, :trackId, :url, :path, :timestamp, :lat, :lon, :description)")
    void insertVideo(long mId, String trackId, String url, String path, long timestamp,
                     double lat, double lon, String description);
}
