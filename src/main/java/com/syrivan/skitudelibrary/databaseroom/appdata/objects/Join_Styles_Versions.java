/*
 * Represents one row of the join table linking styles to versions, keyed by the pair stylesId and
 * versionsId. It also holds the version id, the Android minimum major version, the style text and
 * the time of year. Room can fill it through the setters, or the Cursor constructor can copy the
 * row the cursor is on. Int columns are read whenever present, and string columns only when
 * present and not NULL.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Room entity for the join_AppData_Styles_AppData_Versions table of the app data; the Cursor constructor reads a row of the downloaded app database.
 */
@Entity(tableName = "join_AppData_Styles_AppData_Versions", primaryKeys = {"stylesId","versionsId"})
public class Join_Styles_Versions {

    // A composite key of two primitive ints. A cursor missing either column gives 0 for that part,
    // for example stylesId 0 with the versionsId read from the row.
    @ColumnInfo(name = "stylesId")
    private int stylesId;

    @ColumnInfo(name = "versionsId")
    private int versionsId;

    @ColumnInfo(name = "id_version")
    private int id_version;

    @ColumnInfo(name = "min_major_version_android")
    private int min_major_version_android;

    // The column here is named style, unlike the styles column of the styles entity, so each name
    // must match its own table.
    @ColumnInfo(name = "style")
    private String style;

    @ColumnInfo(name = "timeofyear")
    private String timeofyear;

    public Join_Styles_Versions() {}

    // Range lint is suppressed because every index is compared against -1 before reading.
    @SuppressLint("Range")
    public Join_Styles_Versions(Cursor c) {
        // The cursor is not moved; only its current row is read, and a null or empty cursor
        // changes nothing.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("stylesId");
            if (columnIndex > -1) {
                stylesId = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("versionsId");
            if (columnIndex > -1) {
                versionsId = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("id_version");
            if (columnIndex > -1) {
                id_version = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("min_major_version_android");
            if (columnIndex > -1) {
                min_major_version_android = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("style");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                style = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("timeofyear");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                timeofyear = c.getString(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public int getStylesId() {
        return stylesId;
    }

    public void setStylesId(int stylesId) {
        this.stylesId = stylesId;
    }

    public int getVersionsId() {
        return versionsId;
    }

    public void setVersionsId(int versionsId) {
        this.versionsId = versionsId;
    }

    public int getId_version() {
        return id_version;
    }

    public void setId_version(int id_version) {
        this.id_version = id_version;
    }

    public int getMin_major_version_android() {
        return min_major_version_android;
    }

    public void setMin_major_version_android(int min_major_version_android) {
        this.min_major_version_android = min_major_version_android;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

}
