/*
 * Maps the home_items table, where each row links a home id to an item id and the pair is the key.
 * Rows are built either by Room, through the empty constructor and the setters, or from the
 * current row of any Cursor.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Room entity for the home_items table of the app data; the Cursor constructor reads a row of the downloaded app database.
 */
@Entity(tableName = "home_items", primaryKeys = {"id_home","id_item"})
public class AppData_HomeItems {

    @NonNull
    @ColumnInfo(name = "id_home")
    private String id_home = "";

    @NonNull
    @ColumnInfo(name = "id_item")
    private String id_item = "";

    public AppData_HomeItems() {}

    // Reads the row the cursor already points at without moving it. A null or empty cursor, a
    // missing column or a NULL value leaves that field at its empty-string default.
    @SuppressLint("Range")
    public AppData_HomeItems(Cursor c) {
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("id_home");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                id_home = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("id_item");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                id_item = c.getString(columnIndex);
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

    public String getId_item() {
        return id_item;
    }

    public void setId_item(String id_item) {
        this.id_item = id_item;
    }

}
