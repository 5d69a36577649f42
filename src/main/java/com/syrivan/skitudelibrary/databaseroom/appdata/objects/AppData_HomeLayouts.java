/*
 * Maps the home_layouts table, with one row per layout id that carries its version id and separate
 * layout strings for iOS and Android. Room fills instances through the empty constructor and the
 * setters. The Cursor constructor copies the current row of any query result whose columns share
 * these names.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the home_layouts table of the app data; the Cursor constructor reads a row of the downloaded app database.
 */
@Entity(tableName = "home_layouts")
public class AppData_HomeLayouts {

    /**
     * Defaults to an empty string so the non-null key holds even when the source row lacks an id.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id = "";

    @ColumnInfo(name = "id_version")
    private String id_version;

    /**
     * Both layout fields are kept as plain text; this class does not parse them.
     */
    @ColumnInfo(name = "layout_ios")
    private String layout_ios;

    @ColumnInfo(name = "layout_android")
    private String layout_android;

    public AppData_HomeLayouts() {}

    /**
     * Reads the cursor's current row without moving it, so the caller must position the cursor
     * first. A null or empty cursor, an absent column or a NULL value leaves id as an empty string
     * and the other fields null.
     */
    @SuppressLint("Range")
    public AppData_HomeLayouts(Cursor c) {
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("id");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                id = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("id_version");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                id_version = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("layout_ios");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                layout_ios = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("layout_android");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                layout_android = c.getString(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_version() {
        return id_version;
    }

    public void setId_version(String id_version) {
        this.id_version = id_version;
    }

    public String getLayout_ios() {
        return layout_ios;
    }

    public void setLayout_ios(String layout_ios) {
        this.layout_ios = layout_ios;
    }

    public String getLayout_android() {
        return layout_android;
    }

    public void setLayout_android(String layout_android) {
        this.layout_android = layout_android;
    }

}
