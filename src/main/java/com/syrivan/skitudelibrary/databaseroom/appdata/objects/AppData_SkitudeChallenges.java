/*
 * Holds one challenge's descriptive, scheduling, sponsorship and status data as a row of
 * skitude_challenges. Here the primary key is internal_order, not id, so two rows with the same id
 * but different internal_order values are separate keys. Room builds instances through the
 * no-argument constructor and the setters. The Cursor constructor copies the current row of a
 * positioned cursor, skipping absent columns and NULL text. Dates, status, participants and the
 * sponsored flag are all text, and only internal_order, id and automatic_enrollment are ints.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the skitude_challenges table of the app data; the Cursor constructor reads a row of the downloaded app database.
 */
@Entity(tableName = "skitude_challenges")
public class AppData_SkitudeChallenges {

    /**
     * Primary key with no auto-generation. An object built from an empty cursor keeps 0, so the
     * caller must set distinct values before storing several rows.
     */
    @PrimaryKey
    @ColumnInfo(name = "internal_order")
    private int internal_order;

    /**
     * Plain column, not the key, so Room does not reject duplicate ids.
     */
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "uuid")
    private String uuid;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "activity")
    private String activity;

    /**
     * Start and end dates are text. No format is parsed here, and nothing checks that startdate
     * comes before enddate.
     */
    @ColumnInfo(name = "startdate")
    private String startdate;

    @ColumnInfo(name = "enddate")
    private String enddate;

    @ColumnInfo(name = "type")
    private String type;

    @ColumnInfo(name = "thumbnail")
    private String thumbnail;

    @ColumnInfo(name = "shortdescription")
    private String shortdescription;

    @ColumnInfo(name = "place")
    private String place;

    @ColumnInfo(name = "sponsor")
    private String sponsor;

    @ColumnInfo(name = "prize")
    private String prize;

    @ColumnInfo(name = "timeofyear")
    private String timeofyear;

    /**
     * Int column read without a NULL check, so on a SQLite cursor a NULL reads as 0.
     */
    @ColumnInfo(name = "automatic_enrollment")
    private int automatic_enrollment;

    /**
     * Kept as text, unlike the int automatic_enrollment, so callers test it by comparing strings.
     */
    @ColumnInfo(name = "sponsored")
    private String sponsored;

    @ColumnInfo(name = "status")
    private String status;

    @ColumnInfo(name = "publish_result")
    private String publish_result;

    @ColumnInfo(name = "description")
    private String description;

    /**
     * Text, so any count arrives unparsed and may be null.
     */
    @ColumnInfo(name = "participants")
    private String participants;

    @ColumnInfo(name = "language")
    private String language;

    @ColumnInfo(name = "scope")
    private String scope;

    /**
     * Two separate sponsor link columns, each nullable, read independently of sponsor and
     * sponsored.
     */
    @ColumnInfo(name = "sponsor_link")
    private String sponsor_link;

    @ColumnInfo(name = "sponsortermlink")
    private String sponsortermlink;

    /**
     * Room builds instances through this constructor and the setters, starting from 0 and null.
     */
    public AppData_SkitudeChallenges() {}

    /**
     * Copies the cursor's current row without moving it, and a null or empty cursor leaves every
     * field at its default. The Range lint warning is suppressed because each index is compared
     * with -1 by hand.
     */
    @SuppressLint("Range")
    public AppData_SkitudeChallenges(Cursor c) {
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("internal_order");
            // The key is read like any other int. If the column is missing it stays 0, so objects
            // from such cursors all share key 0.
            if (columnIndex > -1) {
                internal_order = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("id");
            if (columnIndex > -1) {
                id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("uuid");
            // Text reads skip NULL, so the field stays null instead of being filled by getString.
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                uuid = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("title");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                title = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("activity");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                activity = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("startdate");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                startdate = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("enddate");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                enddate = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("type");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                type = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("thumbnail");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                thumbnail = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("shortdescription");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                shortdescription = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("place");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                place = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("sponsor");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                sponsor = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("prize");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                prize = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("timeofyear");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                timeofyear = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("automatic_enrollment");
            // No isNull guard on this int. A missing column leaves 0, which also matches a NULL
            // read from a SQLite cursor.
            if (columnIndex > -1) {
                automatic_enrollment = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("sponsored");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                sponsored = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("status");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                status = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("publish_result");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                publish_result = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("description");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                description = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("participants");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                participants = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("language");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                language = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("scope");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                scope = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("sponsor_link");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                sponsor_link = c.getString(columnIndex);
            }
            // Last column read. A column added to the entity needs its own guarded read here, or
            // cursor-built objects leave it at its default.
            columnIndex = c.getColumnIndex("sponsortermlink");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                sponsortermlink = c.getString(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public int getInternal_order() {
        // Returns the primary key, or 0 if the cursor had no internal_order column.
        return internal_order;
    }

    public void setInternal_order(int internal_order) {
        // Because internal_order is the primary key, changing it changes which row Room matches
        // this object to.
        this.internal_order = internal_order;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        // Changing id does not change how Room identifies the row, since id is not the key.
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getStartdate() {
        // Raw text, which callers must parse before comparing it with enddate.
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getShortdescription() {
        return shortdescription;
    }

    public void setShortdescription(String shortdescription) {
        this.shortdescription = shortdescription;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public int getAutomatic_enrollment() {
        // An int flag copied as is. No range is enforced, so any integer may come back.
        return automatic_enrollment;
    }

    public void setAutomatic_enrollment(int automatic_enrollment) {
        this.automatic_enrollment = automatic_enrollment;
    }

    public String getSponsored() {
        // Text, possibly null, which callers compare as a string rather than as a boolean.
        return sponsored;
    }

    public void setSponsored(String sponsored) {
        this.sponsored = sponsored;
    }

    public String getStatus() {
        // Raw status text. No set of allowed values is enforced here.
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPublish_result() {
        return publish_result;
    }

    public void setPublish_result(String publish_result) {
        this.publish_result = publish_result;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParticipants() {
        return participants;
    }

    public void setParticipants(String participants) {
        this.participants = participants;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getSponsor_link() {
        return sponsor_link;
    }

    public void setSponsor_link(String sponsor_link) {
        this.sponsor_link = sponsor_link;
    }

    public String getSponsortermlink() {
        // Null when the column was absent or NULL in the source row.
        return sponsortermlink;
    }

    public void setSponsortermlink(String sponsortermlink) {
        this.sponsortermlink = sponsortermlink;
    }

}
