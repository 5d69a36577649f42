/*
 * Represents one row of the versions table, keyed by an int id, holding the minimum major app
 * version for each platform and a development marker kept as text. The Cursor constructor copies
 * columns from the row the cursor currently points at. The three int columns are read whenever
 * present, while is_devel is skipped when NULL and stays null.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the versions table of the app data; the Cursor constructor reads a row of the downloaded app database.
 */
@Entity(tableName = "versions")
public class AppData_Versions {

    /**
     * A primitive int key, so an entity built from a cursor without an id column gets id 0.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "min_major_version_ios")
    private int min_major_version_ios;

    @ColumnInfo(name = "min_major_version_android")
    private int min_major_version_android;

    @ColumnInfo(name = "is_devel")
    private String is_devel;

    public AppData_Versions() {}

    @SuppressLint("Range")
    public AppData_Versions(Cursor c) {
        // Nothing is read for a null or zero-row cursor. The cursor's position is not changed, so
        // callers must move it to the wanted row first.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("id");
            if (columnIndex > -1) {
                id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("min_major_version_ios");
            if (columnIndex > -1) {
                min_major_version_ios = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("min_major_version_android");
            if (columnIndex > -1) {
                min_major_version_android = c.getInt(columnIndex);
            }
            // is_devel is a String, so a NULL stays null rather than being turned into a value.
            columnIndex = c.getColumnIndex("is_devel");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                is_devel = c.getString(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMin_major_version_ios() {
        return min_major_version_ios;
    }

    public void setMin_major_version_ios(int min_major_version_ios) {
        this.min_major_version_ios = min_major_version_ios;
    }

    public int getMin_major_version_android() {
        return min_major_version_android;
    }

    public void setMin_major_version_android(int min_major_version_android) {
        this.min_major_version_android = min_major_version_android;
    }

    public String getIs_devel() {
        return is_devel;
    }

    public void setIs_devel(String is_devel) {
        this.is_devel = is_devel;
    }

}
