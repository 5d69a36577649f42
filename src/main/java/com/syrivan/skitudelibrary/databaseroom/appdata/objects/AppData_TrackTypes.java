/*
 * Maps one row of the track_types table to a Room entity keyed by _id, built either by Room or
 * from the row a Cursor currently points at. Every column, sortorder included, is kept as a
 * String. The Cursor constructor copies a column only when the cursor has it and it is not NULL.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the track_types table of the app data; the Cursor constructor reads a row of the downloaded app database.
 */
@Entity(tableName = "track_types")
public class AppData_TrackTypes {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "_id")
    private String _id = "";

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "timeofyear")
    private String timeofyear;

    /**
     * Stored as text, so comparing two values as strings puts 10 before 9; convert them to numbers
     * before ordering numerically.
     */
    @ColumnInfo(name = "sortorder")
    private String sortorder;

    @ColumnInfo(name = "type")
    private String type;

    @ColumnInfo(name = "layout")
    private String layout;

    public AppData_TrackTypes() {}

    /**
     * Range lint is silenced because each index is checked against -1 before the read.
     */
    @SuppressLint("Range")
    public AppData_TrackTypes(Cursor c) {
        // Reads only the cursor's current row; a null or empty cursor leaves _id empty and the
        // other fields null.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            // An absent or NULL _id leaves the empty-string key, so several such rows would share
            // the same primary key.
            columnIndex = c.getColumnIndex("_id");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                _id = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("name");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                name = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("timeofyear");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                timeofyear = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("sortorder");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                sortorder = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("type");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                type = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("layout");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                layout = c.getString(columnIndex);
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public String getSortorder() {
        return sortorder;
    }

    public void setSortorder(String sortorder) {
        this.sortorder = sortorder;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

}
