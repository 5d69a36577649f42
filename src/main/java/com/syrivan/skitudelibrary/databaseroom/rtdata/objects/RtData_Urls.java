/*
 * Maps one row of the RtData_urls table to a Room entity whose primary key combines id, key and
 * language, so the same id and key can appear once per language. Besides a value and a url, each
 * row carries a source and three openlink fields, all kept as unprocessed strings. The Cursor
 * constructor copies the current row column by column and skips absent and NULL columns. The
 * no-argument constructor leaves the three key parts empty and everything else null.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Room entity for the RtData_urls table of the realtime data; the Cursor constructor reads a row of the downloaded database.
 */
@Entity(tableName = "RtData_urls", primaryKeys = {"id","key","language"})
public class RtData_Urls {

    // The three primary-key parts are @NonNull and start as empty strings because Room requires
    // primary-key columns to be non-null. A cursor with a NULL or missing id, key or language
    // therefore yields an empty part, not null.
    @NonNull
    @ColumnInfo(name = "id")
    private String id = "";

    @NonNull
    @ColumnInfo(name = "key")
    private String key = "";

    // value and url are separate nullable columns, and a row can be stored without either of them.
    @ColumnInfo(name = "value")
    private String value;

    @ColumnInfo(name = "url")
    private String url;

    @NonNull
    @ColumnInfo(name = "language")
    private String language = "";

    @ColumnInfo(name = "source")
    private String source;

    @ColumnInfo(name = "openlink_action")
    private String openlink_action;

    @ColumnInfo(name = "openlink_category")
    private String openlink_category;

    @ColumnInfo(name = "openlink_tag")
    private String openlink_tag;

    public RtData_Urls() {}

    @SuppressLint("Range")
    public RtData_Urls(Cursor c) {
        // Reads the cursor's current row without moving it, and a null or empty cursor keeps every
        // default. Two source rows that differ only in a NULL versus an empty language map to the
        // same primary key here.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("id");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                id = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("key");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                key = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("value");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                value = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("url");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                url = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("language");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                language = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("source");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                source = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("openlink_action");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                openlink_action = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("openlink_category");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                openlink_category = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("openlink_tag");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                openlink_tag = c.getString(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public String getId() {
        return id;
    }

    // Callers must not pass null to setId, setKey or setLanguage, because those fields make up the
    // non-null composite primary key.
    public void setId(String id) {
        this.id = id;
    }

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOpenlink_action() {
        return openlink_action;
    }

    public void setOpenlink_action(String openlink_action) {
        this.openlink_action = openlink_action;
    }

    public String getOpenlink_category() {
        return openlink_category;
    }

    public void setOpenlink_category(String openlink_category) {
        this.openlink_category = openlink_category;
    }

    public String getOpenlink_tag() {
        return openlink_tag;
    }

    public void setOpenlink_tag(String openlink_tag) {
        this.openlink_tag = openlink_tag;
    }

}
