/*
 * Holds one row of the shops table as a Room entity keyed by an integer id. Its fields are text
 * for naming, contact, links and description, coordinates as doubles, and two integer ranking
 * fields. The no-argument constructor leaves every field at its Java default. The Cursor
 * constructor copies the columns of the row the cursor points at, looking each one up by name, so
 * column order in the query does not matter and a missing column leaves its field unset. Getters
 * and setters expose every field without checks.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the shops table of the realtime data.
 */
@Entity(tableName = "shops")
public class RtData_Shops {

    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "origin")
    private String origin;

    @ColumnInfo(name = "name")
    private String name;

    /**
     * Stored as a plain string next to name, and no parsing is done here, so any structure inside
     * it is left to the code that reads the field.
     */
    @ColumnInfo(name = "name_i18n")
    private String name_i18n;

    @ColumnInfo(name = "zone")
    private String zone;

    @ColumnInfo(name = "type")
    private String type;

    /**
     * The coordinates are primitives, so a shop with no lat or lon column reads as 0.0 rather than
     * null, and a missing position cannot be told apart from a real 0.0.
     */
    @ColumnInfo(name = "lat")
    private double lat;

    @ColumnInfo(name = "lon")
    private double lon;

    @ColumnInfo(name = "cover")
    private String cover;

    @ColumnInfo(name = "phone")
    private String phone;

    @ColumnInfo(name = "phone_i18n")
    private String phone_i18n;

    @ColumnInfo(name = "web_link")
    private String web_link;

    @ColumnInfo(name = "web_link_i18n")
    private String web_link_i18n;

    @ColumnInfo(name = "reservation_link_i18n")
    private String reservation_link_i18n;

    @ColumnInfo(name = "description")
    private String description;

    @ColumnInfo(name = "description_i18n")
    private String description_i18n;

    /**
     * Like id and the coordinates, priority and weight are primitive ints that default to 0, and
     * nothing in this class orders shops by them.
     */
    @ColumnInfo(name = "priority")
    private int priority;

    @ColumnInfo(name = "weight")
    private int weight;

    @ColumnInfo(name = "timeofyear")
    private String timeofyear;

    @ColumnInfo(name = "include_apps")
    private String include_apps;

    @ColumnInfo(name = "thumbnail")
    private String thumbnail;

    /**
     * Leaves the ints and doubles at 0 and every string null.
     */
    public RtData_Shops() {}

    /**
     * Reads the cursor's current row without moving it, so the caller must position the cursor
     * first, for example with moveToNext. A null or empty cursor gives the same object as the
     * no-argument constructor. For example, a row with id 7, name 'Rental' and a NULL phone gives
     * id 7, name 'Rental' and phone null, and any column absent from the query keeps its default.
     */
    @SuppressLint("Range")
    public RtData_Shops(Cursor c) {
        if (c != null && c.getCount() > 0) {
            // getColumnIndex returns -1 for an unknown column name, which is why every read below
            // is guarded by columnIndex > -1.
            int columnIndex;
            columnIndex = c.getColumnIndex("id");
            // Numeric columns skip the isNull check that the string columns use. What getInt or
            // getDouble returns for an SQL NULL is left to the Cursor implementation, and SQLite
            // cursors return 0.
            if (columnIndex > -1) {
                id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("origin");
            // A string column that is SQL NULL is skipped rather than read, so the field stays
            // null either way.
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                origin = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("name");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                name = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("name_i18n");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                name_i18n = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("zone");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                zone = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("type");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                type = c.getString(columnIndex);
            }
            // lat and lon are read independently, so if only one of the two columns exists, the
            // other stays 0.0.
            columnIndex = c.getColumnIndex("lat");
            if (columnIndex > -1) {
                lat = c.getDouble(columnIndex);
            }
            columnIndex = c.getColumnIndex("lon");
            if (columnIndex > -1) {
                lon = c.getDouble(columnIndex);
            }
            columnIndex = c.getColumnIndex("cover");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                cover = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("phone");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                phone = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("phone_i18n");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                phone_i18n = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("web_link");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                web_link = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("web_link_i18n");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                web_link_i18n = c.getString(columnIndex);
            }
            // Only the i18n variant of the reservation link is read, because this entity has no
            // plain reservation_link column.
            columnIndex = c.getColumnIndex("reservation_link_i18n");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                reservation_link_i18n = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("description");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                description = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("description_i18n");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                description_i18n = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("priority");
            if (columnIndex > -1) {
                priority = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("weight");
            if (columnIndex > -1) {
                weight = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("timeofyear");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                timeofyear = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("include_apps");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                include_apps = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("thumbnail");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                thumbnail = c.getString(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public int getId() {
        return id;
    }

    /**
     * Changing id changes which stored row this object matches when Room updates or deletes it by
     * primary key.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_i18n() {
        return name_i18n;
    }

    public void setName_i18n(String name_i18n) {
        this.name_i18n = name_i18n;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone_i18n() {
        return phone_i18n;
    }

    public void setPhone_i18n(String phone_i18n) {
        this.phone_i18n = phone_i18n;
    }

    public String getWeb_link() {
        return web_link;
    }

    public void setWeb_link(String web_link) {
        this.web_link = web_link;
    }

    public String getWeb_link_i18n() {
        return web_link_i18n;
    }

    public void setWeb_link_i18n(String web_link_i18n) {
        this.web_link_i18n = web_link_i18n;
    }

    public String getReservation_link_i18n() {
        return reservation_link_i18n;
    }

    public void setReservation_link_i18n(String reservation_link_i18n) {
        this.reservation_link_i18n = reservation_link_i18n;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription_i18n() {
        return description_i18n;
    }

    public void setDescription_i18n(String description_i18n) {
        this.description_i18n = description_i18n;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public String getInclude_apps() {
        return include_apps;
    }

    public void setInclude_apps(String include_apps) {
        this.include_apps = include_apps;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

}
