/*
 * Maps the home_resorts table, where each row links a home id to a resort id and the pair is the
 * key, so one resort can appear under many homes. Room uses the empty constructor and the setters.
 * The Cursor constructor copies a row from any query result.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Room entity for the home_resorts table of the app data; the Cursor constructor reads a row of the downloaded app database.
 */
@Entity(tableName = "home_resorts", primaryKeys = {"id_home","id_resort"})
public class AppData_HomeResorts {

    @NonNull
    @ColumnInfo(name = "id_home")
    private String id_home = "";

    @NonNull
    @ColumnInfo(name = "id_resort")
    private String id_resort = "";

    public AppData_HomeResorts() {}

    // Reads the row the cursor points at now, without moving it. A null or empty cursor, a missing
    // column or a NULL value keeps the empty-string default.
    @SuppressLint("Range")
    public AppData_HomeResorts(Cursor c) {
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("id_home");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                id_home = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("id_resort");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                id_resort = c.getString(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public String getId_home() {
        return id_home;
    }

    public void setId_home(String id_home) {
        this.id_home = id_home;
    }

    public String getId_resort() {
        return id_resort;
    }

    public void setId_resort(String id_resort) {
        this.id_resort = id_resort;
    }

}
