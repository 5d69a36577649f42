/*
 * Holds one row of the join table that links home layouts to versions, keyed by the pair
 * homeLayoutsId and versionsId. It also carries per-platform layout names and the minimum major
 * version limits. It can be filled by Room or from the row a Cursor currently points at. Int
 * columns are copied whenever the cursor has them, and string columns only when they are also not
 * NULL, so an absent column leaves 0 or null respectively. id_version and versionsId are separate
 * columns, each read as given.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Room entity for the join_AppData_HomeLayouts_AppData_Versions table of the app data; the Cursor constructor reads a row of the downloaded app database.
 */
@Entity(tableName = "join_AppData_HomeLayouts_AppData_Versions", primaryKeys = {"homeLayoutsId","versionsId"})
public class Join_HomeLayouts_Versions {

    // Both key parts are primitive ints, so Room's composite key never sees null. A missing column
    // gives 0; for example, a cursor without homeLayoutsId yields the key (0, versionsId).
    @ColumnInfo(name = "homeLayoutsId")
    private int homeLayoutsId;

    @ColumnInfo(name = "versionsId")
    private int versionsId;

    @ColumnInfo(name = "id_version")
    private int id_version;

    // Layout names are kept per platform; layout_android and selector_layout_android are separate
    // columns, read independently.
    @ColumnInfo(name = "layout_ios")
    private String layout_ios;

    @ColumnInfo(name = "layout_android")
    private String layout_android;

    @ColumnInfo(name = "selector_layout_android")
    private String selector_layout_android;

    // The version limits are primitive ints, so an absent column reads as 0.
    @ColumnInfo(name = "min_major_version_ios")
    private int min_major_version_ios;

    @ColumnInfo(name = "min_major_version_android")
    private int min_major_version_android;

    @ColumnInfo(name = "is_devel")
    private String is_devel;

    public Join_HomeLayouts_Versions() {}

    // Range lint is suppressed because each getColumnIndex result is tested against -1 before any
    // read.
    @SuppressLint("Range")
    public Join_HomeLayouts_Versions(Cursor c) {
        // A null or empty cursor leaves every field at its Java default: 0 for ints and null for
        // strings.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("homeLayoutsId");
            // Int columns get no isNull guard, so a NULL value is left to getInt instead of being
            // skipped like the string columns below.
            if (columnIndex > -1) {
                homeLayoutsId = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("versionsId");
            if (columnIndex > -1) {
                versionsId = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("id_version");
            if (columnIndex > -1) {
                id_version = c.getInt(columnIndex);
            }
            // From here on, each string column needs both a real index and a non-NULL value;
            // otherwise the field stays null.
            columnIndex = c.getColumnIndex("layout_ios");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                layout_ios = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("layout_android");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                layout_android = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("selector_layout_android");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                selector_layout_android = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("min_major_version_ios");
            if (columnIndex > -1) {
                min_major_version_ios = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("min_major_version_android");
            if (columnIndex > -1) {
                min_major_version_android = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("is_devel");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                is_devel = c.getString(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public int getHomeLayoutsId() {
        return homeLayoutsId;
    }

    public void setHomeLayoutsId(int homeLayoutsId) {
        this.homeLayoutsId = homeLayoutsId;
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

    public String getSelector_layout_android() {
        return selector_layout_android;
    }

    public void setSelector_layout_android(String selector_layout_android) {
        this.selector_layout_android = selector_layout_android;
    }

    public int getMin_major_version_ios() {
        return min_major_version_ios;
    }

    public void setMin_major_version_ios(int min_major_version_ios) {
        this.min_major_version_ios = min_major_version_ios;
    }

    public int getMin_major_version_android() {
        return min_major_version_android;
    }

    public void setMin_major_version_android(int min_major_version_android) {
        this.min_major_version_android = min_major_version_android;
    }

    public String getIs_devel() {
        return is_devel;
    }

    public void setIs_devel(String is_devel) {
        this.is_devel = is_devel;
    }

}
