/*
 * Maps an internal name to a screen name as a row of screennames, with the pair together forming
 * the primary key, so one internal name can appear with several screen names. Both fields start as
 * empty strings rather than null, because Room requires primary key columns to be non-null. The
 * Cursor constructor keeps that empty value whenever the cursor is null or empty, lacks the column
 * or holds NULL.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Room entity for the screennames table of the app data; the Cursor constructor reads a row of the downloaded app database.
 */
@Entity(tableName = "screennames", primaryKeys = {"internal_name","screen_name"})
public class AppData_ScreenNames {

    @NonNull
    @ColumnInfo(name = "internal_name")
    private String internal_name = "";

    @NonNull
    @ColumnInfo(name = "screen_name")
    private String screen_name = "";

    // Leaves both key parts as empty strings, which Room accepts as non-null.
    public AppData_ScreenNames() {}

    // Reads the current row without moving the cursor. A missing or NULL column leaves that key
    // part empty, so two such rows end up with the same key.
    @SuppressLint("Range")
    public AppData_ScreenNames(Cursor c) {
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("internal_name");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                internal_name = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("screen_name");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                screen_name = c.getString(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public String getInternal_name() {
        return internal_name;
    }

    public void setInternal_name(String internal_name) {
        this.internal_name = internal_name;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

}
