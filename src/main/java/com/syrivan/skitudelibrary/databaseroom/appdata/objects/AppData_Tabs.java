/*
 * Represents one row of the tabs table for Room, keyed by id alone, and can be filled from the
 * current row of a Cursor. Each column is copied only when the cursor has it and the value is not
 * NULL; otherwise the field keeps its initial value. For id that initial value is an empty string,
 * so the key is non-null after construction from a cursor.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the tabs table of the app data; the Cursor constructor reads a row of the downloaded app database.
 */
@Entity(tableName = "tabs")
public class AppData_Tabs {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id = "";

    @ColumnInfo(name = "id_version")
    private String id_version;

    @ColumnInfo(name = "timeofyear")
    private String timeofyear;

    public AppData_Tabs() {}

    @SuppressLint("Range")
    public AppData_Tabs(Cursor c) {
        // With an empty or null cursor nothing is read, and the entity keeps its initial values.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            // id is the only key, so two cursor rows with the same id map to the same Room row.
            columnIndex = c.getColumnIndex("id");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                id = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("id_version");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                id_version = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("timeofyear");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                timeofyear = c.getString(columnIndex);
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

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

}
