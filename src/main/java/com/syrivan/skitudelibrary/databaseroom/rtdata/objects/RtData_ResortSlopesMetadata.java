/*
 * Maps one key/value row of the ResortSlopesMetadata table to a Room entity keyed by that key. The
 * Cursor constructor reads the row the cursor is positioned on without moving it, and keeps a
 * field's default when its column is missing or NULL.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the ResortSlopesMetadata table of the realtime data; the Cursor constructor reads a row of the downloaded database.
 */
@Entity(tableName = "ResortSlopesMetadata")
public class RtData_ResortSlopesMetadata {

    /**
     * Room needs a non-null primary key, so the key starts as an empty string and stays empty when
     * the cursor gives no usable key column.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "key")
    private String key = "";

    @ColumnInfo(name = "value")
    private String value;

    public RtData_ResortSlopesMetadata() {}

    @SuppressLint("Range")
    public RtData_ResortSlopesMetadata(Cursor c) {
        // A null or empty cursor leaves the key empty and the value null.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("key");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                key = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("value");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                value = c.getString(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
