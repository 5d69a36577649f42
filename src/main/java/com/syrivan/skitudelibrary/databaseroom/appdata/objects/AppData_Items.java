/*
 * Maps the items table, where each row describes one menu entry: its section, target screen, icon,
 * flag, translated title key, configuration text, highlight value and width. The key is the pair
 * of internal ordering and id, so one id may be stored at several positions. Room fills instances
 * through the empty constructor and the setters, while the Cursor constructor copies the current
 * row of any query result. The sub-menu list is kept only in memory and is never written to the
 * table.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.ArrayList;
import java.util.List;

/**
 * Room entity for the items table of the app data; the Cursor constructor reads a row of the downloaded app database.
 */
@Entity(tableName = "items", primaryKeys = {"internal_ordering","id"})
public class AppData_Items {

    // Part of the composite key together with id; an absent column leaves it at 0.
    @ColumnInfo(name = "internal_ordering")
    private int internal_ordering;

    // Defaults to an empty string so the non-null key column has a value even when the cursor
    // lacks it.
    @NonNull
    @ColumnInfo(name = "id")
    private String id = "";

    @ColumnInfo(name = "id_submenu_item")
    private String id_submenu_item;

    @ColumnInfo(name = "section")
    private String section;

    @ColumnInfo(name = "screen_name")
    private String screen_name;

    @ColumnInfo(name = "icon")
    private String icon;

    @ColumnInfo(name = "flag")
    private String flag;

    // Kept as an int rather than a boolean, so any stored integer passes through unchanged.
    @ColumnInfo(name = "highlighted")
    private int highlighted;

    @ColumnInfo(name = "i18n_title")
    private String i18n_title;

    // Stored as raw text; nothing in this class parses it.
    @ColumnInfo(name = "config")
    private String config;

    @ColumnInfo(name = "width")
    private int width;

    // Sub-menu rows given with the item itself (a selector menu); stored rows find theirs by
    // id_submenu_item instead.
    @Ignore
    private List<AppData_Items> submenuList = new ArrayList<>();

    public AppData_Items() {}

    // Reads the cursor's current row without moving it, so the caller must position the cursor
    // first. A string field is set only when its column exists and is not NULL; otherwise id stays
    // empty and the other strings stay null. The three int columns are read whenever they exist,
    // with no NULL check.
    @SuppressLint("Range")
    public AppData_Items(Cursor c) {
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            // There is no isNull check here, so a NULL ordering is read through getInt instead of
            // being skipped.
            columnIndex = c.getColumnIndex("internal_ordering");
            if (columnIndex > -1) {
                internal_ordering = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("id");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                id = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("id_submenu_item");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                id_submenu_item = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("section");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                section = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("screen_name");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                screen_name = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("icon");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                icon = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("flag");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                flag = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("highlighted");
            if (columnIndex > -1) {
                highlighted = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("i18n_title");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                i18n_title = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("config");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                config = c.getString(columnIndex);
            }
            // With no width column, the field stays 0.
            columnIndex = c.getColumnIndex("width");
            if (columnIndex > -1) {
                width = c.getInt(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public int getInternal_ordering() {
        return internal_ordering;
    }

    public void setInternal_ordering(int internal_ordering) {
        this.internal_ordering = internal_ordering;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_submenu_item() {
        return id_submenu_item;
    }

    public void setId_submenu_item(String id_submenu_item) {
        this.id_submenu_item = id_submenu_item;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getHighlighted() {
        return highlighted;
    }

    public void setHighlighted(int highlighted) {
        this.highlighted = highlighted;
    }

    public String getI18n_title() {
        return i18n_title;
    }

    public void setI18n_title(String i18n_title) {
        this.i18n_title = i18n_title;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    // Returns the held list itself, so changes made by the caller show up in this item.
    public List<AppData_Items> getSubmenuList() {
        return submenuList;
    }

    // Replaces the list reference, so a null passed here is what getSubmenuList will then return.
    public void setSubmenuList(List<AppData_Items> submenuList) {
        this.submenuList = submenuList;
    }
}
