/*
 * Maps one row of the join table linking resources to versions, keyed by resourcesId and
 * versionsId. It also holds the version id, the Android minimum major version and an optional
 * bundle version. It is filled by Room or from the current row of a Cursor, whose position the
 * constructor leaves unchanged. Columns are copied only when the cursor has them.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Room entity for the join_AppData_Resources_AppData_Versions table of the app data; the Cursor constructor reads a row of the downloaded app database.
 */
@Entity(tableName = "join_AppData_Resources_AppData_Versions", primaryKeys = {"resourcesId","versionsId"})
public class Join_Resources_Versions {

    @ColumnInfo(name = "resourcesId")
    private int resourcesId;

    @ColumnInfo(name = "versionsId")
    private int versionsId;

    @ColumnInfo(name = "id_version")
    private int id_version;

    @ColumnInfo(name = "min_major_version_android")
    private int min_major_version_android;

    // A boxed Integer rather than an int, so a missing or NULL bundle version stays null and can
    // be told apart from 0, unlike the int fields above.
    @ColumnInfo(name = "version_bundle")
    private Integer version_bundle;

    public Join_Resources_Versions() {}

    @SuppressLint("Range")
    public Join_Resources_Versions(Cursor c) {
        // A null or zero-row cursor leaves the ints at 0 and version_bundle null.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("resourcesId");
            // The int columns below have no isNull guard and are read whenever the column exists.
            if (columnIndex > -1) {
                resourcesId = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("versionsId");
            if (columnIndex > -1) {
                versionsId = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("id_version");
            if (columnIndex > -1) {
                id_version = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("min_major_version_android");
            if (columnIndex > -1) {
                min_major_version_android = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("version_bundle");
            // The isNull check keeps a NULL column from going through getInt, so version_bundle
            // stays null for it instead of receiving a number.
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                version_bundle = c.getInt(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public int getResourcesId() {
        return resourcesId;
    }

    public void setResourcesId(int resourcesId) {
        this.resourcesId = resourcesId;
    }

    public int getVersionsId() {
        return versionsId;
    }

    public void setVersionsId(int versionsId) {
        this.versionsId = versionsId;
    }

    public int getId_version() {
        return id_version;
    }

    public void setId_version(int id_version) {
        this.id_version = id_version;
    }

    public int getMin_major_version_android() {
        return min_major_version_android;
    }

    public void setMin_major_version_android(int min_major_version_android) {
        this.min_major_version_android = min_major_version_android;
    }

    public Integer getVersion_bundle() {
        return version_bundle;
    }

    public void setVersion_bundle(Integer version_bundle) {
        this.version_bundle = version_bundle;
    }

}
