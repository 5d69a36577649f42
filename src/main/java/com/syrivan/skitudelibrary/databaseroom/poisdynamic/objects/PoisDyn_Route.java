/*
 * Holds one row of the Route table: an id and a resort_id, sixteen text columns from ref to
 * page_id, and an integer show_in_3d. Room persists it through the no-argument constructor and the
 * setters. The Cursor constructor copies the current row of a Cursor that the caller has already
 * positioned. The primary key pairs id with resort_id, so the same id can appear once per
 * resort_id.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Room entity for the Route table of the resort POI database; the Cursor constructor reads a row of the downloaded database.
 */
@Entity(tableName = "Route", primaryKeys = {"id","resort_id"})
public class PoisDyn_Route {

    // Unique only together with resort_id, so looking up a route by id alone can match several
    // rows.
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "resort_id")
    private int resort_id;

    @ColumnInfo(name = "ref")
    private String ref;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "difficulty")
    private String difficulty;

    // time is kept as text rather than a number, so any parsing is left to the caller.
    @ColumnInfo(name = "time")
    private String time;

    @ColumnInfo(name = "type")
    private String type;

    @ColumnInfo(name = "subtype")
    private String subtype;

    @ColumnInfo(name = "zone")
    private String zone;

    // url_info and url_image are plain strings, and nothing here checks their format.
    @ColumnInfo(name = "url_info")
    private String url_info;

    @ColumnInfo(name = "url_image")
    private String url_image;

    @ColumnInfo(name = "description")
    private String description;

    @ColumnInfo(name = "hints")
    private String hints;

    @ColumnInfo(name = "start_name")
    private String start_name;

    @ColumnInfo(name = "end_name")
    private String end_name;

    // length is also stored as text, unlike Edge's float distance, so numeric comparisons need a
    // parse first.
    @ColumnInfo(name = "length")
    private String length;

    @ColumnInfo(name = "timeofyear")
    private String timeofyear;

    // page_id is a String even though the other id columns are ints.
    @ColumnInfo(name = "page_id")
    private String page_id;

    // This is the only integer column besides the two key parts, and it is read without an isNull
    // check.
    @ColumnInfo(name = "show_in_3d")
    private int show_in_3d;

    // This is the constructor Room can use, because the other constructor's Cursor parameter
    // matches no column.
    public PoisDyn_Route() {}

    // Copies the cursor's current row without moving it, so the caller must have positioned the
    // cursor on a valid row first.
    @SuppressLint("Range")
    public PoisDyn_Route(Cursor c) {
        // A null or empty cursor returns an instance with id, resort_id and show_in_3d at 0 and
        // every string null.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("id");
            // Key columns are read like any other column, so a missing column leaves that key part
            // at 0.
            if (columnIndex > -1) {
                id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("resort_id");
            if (columnIndex > -1) {
                resort_id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("ref");
            // Each text column passes two checks: -1 skips a column the query omitted, and isNull
            // keeps an SQL NULL as a Java null. In both cases the field's null default stands.
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                ref = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("name");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                name = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("difficulty");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                difficulty = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("time");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                time = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("type");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                type = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("subtype");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                subtype = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("zone");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                zone = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("url_info");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                url_info = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("url_image");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                url_image = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("description");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                description = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("hints");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                hints = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("start_name");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                start_name = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("end_name");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                end_name = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("length");
            // The text is copied as is, with no trimming and no handling of units.
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                length = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("timeofyear");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                timeofyear = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("page_id");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                page_id = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("show_in_3d");
            // show_in_3d comes last and, like the key columns, defaults to 0 when the column is
            // missing.
            if (columnIndex > -1) {
                show_in_3d = c.getInt(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResort_id() {
        return resort_id;
    }

    public void setResort_id(int resort_id) {
        this.resort_id = resort_id;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getUrl_info() {
        return url_info;
    }

    public void setUrl_info(String url_info) {
        this.url_info = url_info;
    }

    public String getUrl_image() {
        return url_image;
    }

    public void setUrl_image(String url_image) {
        this.url_image = url_image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHints() {
        return hints;
    }

    public void setHints(String hints) {
        this.hints = hints;
    }

    public String getStart_name() {
        return start_name;
    }

    public void setStart_name(String start_name) {
        this.start_name = start_name;
    }

    public String getEnd_name() {
        return end_name;
    }

    public void setEnd_name(String end_name) {
        this.end_name = end_name;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public String getPage_id() {
        return page_id;
    }

    // page_id is set as given, and null is allowed.
    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    // Returns the raw int, leaving callers to decide how to interpret its values.
    public int getShow_in_3d() {
        return show_in_3d;
    }

    // Accepts any int, since the setters throughout perform no validation.
    public void setShow_in_3d(int show_in_3d) {
        this.show_in_3d = show_in_3d;
    }

}
