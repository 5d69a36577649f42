/*
 * Maps one row of the styles table, either filled by Room through the no-argument constructor and
 * setters or copied by hand from a Cursor. The Cursor constructor reads only the row the cursor
 * currently points at, so callers must position it first. It copies a column only when the cursor
 * has it and the value is not NULL; otherwise the field keeps its initial value. The pair
 * min_version_android and timeofyear forms the composite key.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Room entity for the styles table of the app data; the Cursor constructor reads a row of the downloaded app database.
 */
@Entity(tableName = "styles", primaryKeys = {"min_version_android","timeofyear"})
public class AppData_Styles {

    @ColumnInfo(name = "styles")
    private String styles;

    @ColumnInfo(name = "min_version_ios")
    private String min_version_ios;

    // Composite key columns must be non-null for Room, so this starts as an empty string and keeps
    // it when the cursor lacks the column or holds NULL.
    @NonNull
    @ColumnInfo(name = "min_version_android")
    private String min_version_android = "";

    @NonNull
    @ColumnInfo(name = "timeofyear")
    private String timeofyear = "";

    public AppData_Styles() {}

    // The lint Range check is suppressed because each getColumnIndex result is compared against -1
    // before use; an index of -1 means the column is absent, and that field is skipped.
    @SuppressLint("Range")
    public AppData_Styles(Cursor c) {
        // A null or zero-row cursor leaves every field at its initial value instead of failing.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("styles");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                styles = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("min_version_ios");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                min_version_ios = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("min_version_android");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                min_version_android = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("timeofyear");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                timeofyear = c.getString(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public String getStyles() {
        return styles;
    }

    public void setStyles(String styles) {
        this.styles = styles;
    }

    public String getMin_version_ios() {
        return min_version_ios;
    }

    public void setMin_version_ios(String min_version_ios) {
        this.min_version_ios = min_version_ios;
    }

    public String getMin_version_android() {
        return min_version_android;
    }

    public void setMin_version_android(String min_version_android) {
        this.min_version_android = min_version_android;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

}
