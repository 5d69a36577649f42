/*
 * Describes one row of the geophotos table, keyed by a String _id. It holds resort, track and
 * challenge references, thumbnail and file paths, a URL, coordinates, an isVideo marker and
 * several time fields. Room fills it through the setters, or the Cursor constructor copies the row
 * the cursor currently points at. String and Long columns are copied only when the cursor has them
 * and they are not NULL. The int track id and the two double coordinates are read whenever the
 * column exists, and a null or zero-row cursor leaves every field at its initial value.
 */
package com.syrivan.skitudelibrary.databaseroom.geophotos.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the geophotos table.
 */
@Entity(tableName = "geophotos")
public class GeoPhotos_Geophotos {

    /**
     * This is the sole primary key. It starts as an empty string so it is non-null even when the
     * cursor has no _id or holds NULL, in which case such rows would share the empty key.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "_id")
    private String _id = "";

    @ColumnInfo(name = "id_resort")
    private String id_resort;

    @ColumnInfo(name = "thumbnail")
    private String thumbnail;

    @ColumnInfo(name = "path")
    private String path;

    /**
     * Date and time are kept as strings next to the numeric timestamp. The three are read
     * independently, and no code here keeps them consistent.
     */
    @ColumnInfo(name = "date")
    private String date;

    @ColumnInfo(name = "name")
    private String name;

    /**
     * A primitive int, so a cursor without id_track leaves 0.
     */
    @ColumnInfo(name = "id_track")
    private int id_track;

    /**
     * Coordinates are doubles defaulting to 0.0, so a missing lat or lng column gives the point
     * 0.0, 0.0 rather than an absent position.
     */
    @ColumnInfo(name = "lat")
    private double lat;

    @ColumnInfo(name = "lng")
    private double lng;

    @ColumnInfo(name = "url")
    private String url;

    @ColumnInfo(name = "challenge_id")
    private String challenge_id;

    /**
     * Kept as the raw text from the column; no conversion to boolean happens here.
     */
    @ColumnInfo(name = "isVideo")
    private String isVideo;

    /**
     * A boxed Long, read with getLong and autoboxed; the isNull guard means a NULL column leaves
     * the field untouched.
     */
    @NonNull
    @ColumnInfo(name = "timestamp")
    private Long timestamp;

    @ColumnInfo(name = "time")
    private String time;

    public GeoPhotos_Geophotos() {}

    /**
     * Range lint is suppressed because each getColumnIndex result is compared against -1 before
     * reading.
     */
    @SuppressLint("Range")
    public GeoPhotos_Geophotos(Cursor c) {
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("_id");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                _id = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("id_resort");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                id_resort = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("thumbnail");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                thumbnail = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("path");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                path = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("date");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                date = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("name");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                name = c.getString(columnIndex);
            }
            // There is no isNull guard for the numeric columns, so a NULL id_track, lat or lng is
            // left to the cursor's getInt or getDouble instead of keeping the default.
            columnIndex = c.getColumnIndex("id_track");
            if (columnIndex > -1) {
                id_track = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("lat");
            if (columnIndex > -1) {
                lat = c.getDouble(columnIndex);
            }
            columnIndex = c.getColumnIndex("lng");
            if (columnIndex > -1) {
                lng = c.getDouble(columnIndex);
            }
            columnIndex = c.getColumnIndex("url");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                url = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("challenge_id");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                challenge_id = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("isVideo");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                isVideo = c.getString(columnIndex);
            }
            // getLong keeps the full 64-bit value, so a stored number above 2147483647 is kept
            // whole, which an int read would not allow.
            columnIndex = c.getColumnIndex("timestamp");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                timestamp = c.getLong(columnIndex);
            }
            columnIndex = c.getColumnIndex("time");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                time = c.getString(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getId_resort() {
        return id_resort;
    }

    public void setId_resort(String id_resort) {
        this.id_resort = id_resort;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId_track() {
        return id_track;
    }

    public void setId_track(int id_track) {
        this.id_track = id_track;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getChallenge_id() {
        return challenge_id;
    }

    public void setChallenge_id(String challenge_id) {
        this.challenge_id = challenge_id;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
