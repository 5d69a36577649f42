/*
 * Holds one image resource as a row of the Resources table, keyed by id. It has one URL text
 * column per Android screen density bucket, from mdpi to xxxhdpi, along with an order, a version
 * id and a version_bundle string. Room creates instances through the no-argument constructor and
 * fills them through the setters. The Cursor constructor instead copies the current row of a
 * positioned cursor, skipping absent columns and NULL text, so those fields stay 0 or null.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the Resources table of the app data; the Cursor constructor reads a row of the downloaded app database.
 */
@Entity(tableName = "Resources")
public class AppData_Resources {

    /**
     * Plain int column, not the key, so several rows may share the same internal_order.
     */
    @ColumnInfo(name = "internal_order")
    private int internal_order;

    /**
     * Primary key with no auto-generation, so the caller supplies it. An object built from an
     * empty cursor keeps 0.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "id_version")
    private int id_version;

    /**
     * Each density has its own nullable URL, and no fallback between densities happens here. A
     * caller picking one URL must handle null.
     */
    @ColumnInfo(name = "url_android_mdpi")
    private String url_android_mdpi;

    @ColumnInfo(name = "url_android_hdpi")
    private String url_android_hdpi;

    @ColumnInfo(name = "url_android_xhdpi")
    private String url_android_xhdpi;

    @ColumnInfo(name = "url_android_xxhdpi")
    private String url_android_xxhdpi;

    @ColumnInfo(name = "url_android_xxxhdpi")
    private String url_android_xxxhdpi;

    @ColumnInfo(name = "version_bundle")
    private String version_bundle;

    /**
     * Room builds instances through this constructor and the setters, starting from 0 and null.
     */
    public AppData_Resources() {}

    /**
     * Reads the cursor's current row without moving it, and a null or empty cursor leaves every
     * field at its default. The Range lint warning is suppressed because each index is checked
     * against -1 by hand.
     */
    @SuppressLint("Range")
    public AppData_Resources(Cursor c) {
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("internal_order");
            // Int columns have no isNull check, so on a SQLite cursor a NULL reads as 0.
            if (columnIndex > -1) {
                internal_order = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("id");
            if (columnIndex > -1) {
                id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("id_version");
            if (columnIndex > -1) {
                id_version = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("url_android_mdpi");
            // Text columns skip NULL, so the field stays null rather than being filled by
            // getString.
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                url_android_mdpi = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("url_android_hdpi");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                url_android_hdpi = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("url_android_xhdpi");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                url_android_xhdpi = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("url_android_xxhdpi");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                url_android_xxhdpi = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("url_android_xxxhdpi");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                url_android_xxxhdpi = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("version_bundle");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                version_bundle = c.getString(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public int getInternal_order() {
        return internal_order;
    }

    public void setInternal_order(int internal_order) {
        this.internal_order = internal_order;
    }

    public int getId() {
        // Returns 0 when the object came from an empty cursor or from one without an id column.
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId_version() {
        return id_version;
    }

    public void setId_version(int id_version) {
        this.id_version = id_version;
    }

    public String getUrl_android_mdpi() {
        return url_android_mdpi;
    }

    public void setUrl_android_mdpi(String url_android_mdpi) {
        this.url_android_mdpi = url_android_mdpi;
    }

    public String getUrl_android_hdpi() {
        return url_android_hdpi;
    }

    public void setUrl_android_hdpi(String url_android_hdpi) {
        this.url_android_hdpi = url_android_hdpi;
    }

    public String getUrl_android_xhdpi() {
        return url_android_xhdpi;
    }

    public void setUrl_android_xhdpi(String url_android_xhdpi) {
        this.url_android_xhdpi = url_android_xhdpi;
    }

    public String getUrl_android_xxhdpi() {
        return url_android_xxhdpi;
    }

    public void setUrl_android_xxhdpi(String url_android_xxhdpi) {
        this.url_android_xxhdpi = url_android_xxhdpi;
    }

    public String getUrl_android_xxxhdpi() {
        return url_android_xxxhdpi;
    }

    public void setUrl_android_xxxhdpi(String url_android_xxxhdpi) {
        this.url_android_xxxhdpi = url_android_xxxhdpi;
    }

    public String getVersion_bundle() {
        // Null when the column was absent or NULL in the source row. It is kept as text and not
        // parsed here.
        return version_bundle;
    }

    public void setVersion_bundle(String version_bundle) {
        this.version_bundle = version_bundle;
    }

}
