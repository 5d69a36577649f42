/*
 * Holds one row of the resort_metadata table: a _resort_id with a _key and _value string pair. The
 * row is either copied from a Cursor that the caller has already positioned or filled by Room
 * through the no-argument constructor and the setters.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the resort_metadata table of the resort POI database; the Cursor constructor reads a row of the downloaded database.
 */
@Entity(tableName = "resort_metadata")
public class PoisDyn_ResortMetadata {

    /**
     * The primary key is _resort_id alone, so the table can hold only one row per resort id,
     * whatever _key that row carries.
     */
    @PrimaryKey
    @ColumnInfo(name = "_resort_id")
    private int _resort_id;

    /**
     * Unlike PoisDyn_Metadata, this key is not NonNull and has no initializer, so it stays null
     * when the column is missing or NULL.
     */
    @ColumnInfo(name = "_key")
    private String _key;

    @ColumnInfo(name = "_value")
    private String _value;

    public PoisDyn_ResortMetadata() {}

    @SuppressLint("Range")
    public PoisDyn_ResortMetadata(Cursor c) {
        // A null or empty cursor leaves _resort_id at 0 and both strings null.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("_resort_id");
            if (columnIndex > -1) {
                _resort_id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("_key");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                _key = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("_value");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                _value = c.getString(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public int get_resort_id() {
        return _resort_id;
    }

    public void set_resort_id(int _resort_id) {
        this._resort_id = _resort_id;
    }

    public String get_key() {
        return _key;
    }

    public void set_key(String _key) {
        this._key = _key;
    }

    public String get_value() {
        return _value;
    }

    public void set_value(String _value) {
        this._value = _value;
    }

}
