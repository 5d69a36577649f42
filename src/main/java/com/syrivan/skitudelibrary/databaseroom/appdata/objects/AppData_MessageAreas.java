/*
 * Holds one message-area record as plain mutable fields. An instance is built in one of three
 * ways: empty through the no-argument constructor, from the current row of a database Cursor, or
 * from a Parcel written by writeToParcel. The Cursor path matches columns by exact name and skips
 * any column the query did not return, so partial projections work. The Parcel path depends on
 * writeToParcel and the Parcel constructor agreeing on field order and type. Apart from id, every
 * field is a String, so no date, time or weekday parsing happens here.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_MessageAreas implements Parcelable{

    /**
     * The only int field: read with getInt and written with writeInt. It stays 0 when the row has
     * no id column or the cursor is null or empty.
     */
    private int id;
    private String resort_id;
    private String message_group;
    private String type;
    private String subtype;
    /**
     * Kept as raw text, like every field after it; turning it into a date, number or list is left
     * to callers.
     */
    private String timestamp;
    private String freq;
    private String week_days;
    private String publishstart;
    private String publishend;
    private String publishtimestart;
    private String publishtimeend;
    private String timezone;
    private String description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getResort_id() {
        return resort_id;
    }

    public void setResort_id(String resort_id) {
        this.resort_id = resort_id;
    }

    public String getMessage_group() {
        return message_group;
    }

    public void setMessage_group(String message_group) {
        this.message_group = message_group;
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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getFreq() {
        return freq;
    }

    public void setFreq(String freq) {
        this.freq = freq;
    }

    public String getWeek_days() {
        return week_days;
    }

    public void setWeek_days(String week_days) {
        this.week_days = week_days;
    }

    public String getPublishstart() {
        return publishstart;
    }

    public void setPublishstart(String publishstart) {
        this.publishstart = publishstart;
    }

    public String getPublishend() {
        return publishend;
    }

    public void setPublishend(String publishend) {
        this.publishend = publishend;
    }

    public String getPublishtimestart() {
        return publishtimestart;
    }

    public void setPublishtimestart(String publishtimestart) {
        this.publishtimestart = publishtimestart;
    }

    public String getPublishtimeend() {
        return publishtimeend;
    }

    public void setPublishtimeend(String publishtimeend) {
        this.publishtimeend = publishtimeend;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Copies columns from the row the cursor already points at and never moves the cursor, so the
     * caller must position it first, for example with moveToFirst; only null and a zero count are
     * guarded. A null or empty cursor leaves id at 0 and every string null. A query selecting only
     * id and type gives an object with those two set and the other twelve strings null.
     */
    public AppData_MessageAreas(Cursor cursor) {
        if(cursor != null && cursor.getCount() > 0) {
            // columnIndex is reassigned before each test, so a missing column never reuses an
            // earlier column's index.
            int columnIndex = cursor.getColumnIndex("id");
            if (columnIndex > -1)
                this.id = cursor.getInt(columnIndex);

            columnIndex = cursor.getColumnIndex("resort_id");
            if (columnIndex > -1)
                this.resort_id = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("message_group");
            if (columnIndex > -1)
                this.message_group = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("type");
            if (columnIndex > -1)
                this.type = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("subtype");
            if (columnIndex > -1)
                this.subtype = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("timestamp");
            if (columnIndex > -1)
                this.timestamp = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("freq");
            if (columnIndex > -1)
                this.freq = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("week_days");
            if (columnIndex > -1)
                this.week_days = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("publishstart");
            if (columnIndex > -1)
                this.publishstart = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("publishend");
            if (columnIndex > -1)
                this.publishend = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("publishtimestart");
            if (columnIndex > -1)
                this.publishtimestart = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("publishtimeend");
            if (columnIndex > -1)
                this.publishtimeend = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("timezone");
            if (columnIndex > -1)
                this.timezone = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("description");
            if (columnIndex > -1)
                this.description = cursor.getString(columnIndex);
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id first and then the thirteen strings in declaration order; the flags argument is
     * not used. The Parcel constructor reads in this exact sequence. Inserting, removing or
     * reordering a write without the matching read shifts every later value into the wrong field.
     * Null strings are written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.resort_id);
        parcel.writeString(this.message_group);
        parcel.writeString(this.type);
        parcel.writeString(this.subtype);
        parcel.writeString(this.timestamp);
        parcel.writeString(this.freq);
        parcel.writeString(this.week_days);
        parcel.writeString(this.publishstart);
        parcel.writeString(this.publishend);
        parcel.writeString(this.publishtimestart);
        parcel.writeString(this.publishtimeend);
        parcel.writeString(this.timezone);
        parcel.writeString(this.description);
    }

    /**
     * Leaves id at 0 and every string null until the setters are called.
     */
    public AppData_MessageAreas() {
    }

    /**
     * Mirror of writeToParcel: one readInt, then thirteen readString calls in the same order as
     * the writes. Reached through CREATOR when a Parcel is unmarshalled.
     */
    protected AppData_MessageAreas(Parcel parcel) {
        this.id = parcel.readInt();
        this.resort_id = parcel.readString();
        this.message_group = parcel.readString();
        this.type = parcel.readString();
        this.subtype = parcel.readString();
        this.timestamp = parcel.readString();
        this.freq = parcel.readString();
        this.week_days = parcel.readString();
        this.publishstart = parcel.readString();
        this.publishend = parcel.readString();
        this.publishtimestart = parcel.readString();
        this.publishtimeend = parcel.readString();
        this.timezone = parcel.readString();
        this.description = parcel.readString();
    }

    /**
     * Required by the Parcelable contract. The framework calls createFromParcel to rebuild an
     * instance and newArray to allocate arrays, whose slots start out null.
     */
    public static final Parcelable.Creator<AppData_MessageAreas> CREATOR = new Parcelable.Creator<AppData_MessageAreas>() {
        @Override
        public AppData_MessageAreas createFromParcel(Parcel parcel) {
            return new AppData_MessageAreas(parcel);
        }

        @Override
        public AppData_MessageAreas[] newArray(int i) {
            return new AppData_MessageAreas[i];
        }
    };

}
