/*
 * Models a record of four ints and eighteen strings, built from the current row of a database
 * Cursor, through the setters, or from a Parcel, and written back out with writeToParcel. The
 * Cursor constructor maps each field from the column of the same name and skips columns the query
 * did not select. The Parcel constructor depends on writeToParcel's exact order, which follows the
 * field declarations. A new field therefore has to be declared, written, read back, and mapped
 * from the cursor in four places. Date, time and schedule values are kept as raw strings; nothing
 * here parses or checks them.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class PoisDyn_Area implements Parcelable {

    /**
     * id is a plain int, so an absent column or unset value leaves 0, which cannot be told apart
     * from a stored 0; resort_id below behaves the same way.
     */
    private int id;

    private int resort_id;

    /**
     * These descriptive strings may be null; writeString and readString carry a null through the
     * Parcel as null.
     */
    private String message_group;
    private String name;
    private String description;
    private String type;
    private String subtype;
    /**
     * timestamp is kept as the text received, with no conversion to a time type, so ordering or
     * comparing it is left to callers.
     */
    private String timestamp;
    private String url_info;
    private String url_image;
    private String timeofyear;

    /**
     * Among the fields from freq to timezone, freq is the only int. week_days, the publish dates
     * and times, and timezone are plain strings that this class stores but never interprets
     * together.
     */
    private int freq;
    private String week_days;
    private String publishstart;
    private String publishend;
    private String publishtimestart;
    private String publishtimeend;
    private String timezone;

    private String text;
    private String defaultlang;
    /**
     * show_in_3d is an int, not a boolean, and goes through writeInt and readInt, so any integer
     * value passes through unchanged.
     */
    private int show_in_3d;
    private String reference;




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

    public String getMessage_group() {
        return message_group;
    }

    public void setMessage_group(String message_group) {
        this.message_group = message_group;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public int getFreq() {
        return freq;
    }

    public void setFreq(int freq) {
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDefaultlang() {
        return defaultlang;
    }

    public void setDefaultlang(String defaultlang) {
        this.defaultlang = defaultlang;
    }

    public int getShow_in_3d() {
        return show_in_3d;
    }

    public void setShow_in_3d(int show_in_3d) {
        this.show_in_3d = show_in_3d;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes twenty-two values in field declaration order, with ints at positions 1, 2, 12 and
        // 21 and strings everywhere else; the Parcel constructor must match this sequence exactly.
        dest.writeInt(this.id);
        dest.writeInt(this.resort_id);
        dest.writeString(this.message_group);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.type);
        dest.writeString(this.subtype);
        dest.writeString(this.timestamp);
        dest.writeString(this.url_info);
        dest.writeString(this.url_image);
        dest.writeString(this.timeofyear);
        dest.writeInt(this.freq);
        dest.writeString(this.week_days);
        dest.writeString(this.publishstart);
        dest.writeString(this.publishend);
        dest.writeString(this.publishtimestart);
        dest.writeString(this.publishtimeend);
        dest.writeString(this.timezone);
        dest.writeString(this.text);
        dest.writeString(this.defaultlang);
        dest.writeInt(this.show_in_3d);
        dest.writeString(this.reference);
    }

    /**
     * Reads the row the cursor currently points at, so the caller must move it onto a row first.
     * Each field is looked up by its column name, so the query's column order does not matter. A
     * column missing from the result gives -1, and that field keeps its default.
     */
    public PoisDyn_Area(Cursor cursor){

        // For a query selecting only id, name and text, those three lookups find their columns and
        // the other nineteen return -1. That leaves resort_id, freq and show_in_3d at 0 and the
        // remaining sixteen strings null.
        int col_index = cursor.getColumnIndex("id");
        if (col_index>-1) { this.id = cursor.getInt(col_index);}

        col_index = cursor.getColumnIndex("resort_id");
        if (col_index>-1) { this.resort_id = cursor.getInt(col_index);}

        col_index = cursor.getColumnIndex("message_group");
        if (col_index>-1) { this.message_group = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("name");
        if (col_index>-1) { this.name = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("description");
        if (col_index>-1) { this.description = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("type");
        if (col_index>-1) { this.type = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("subtype");
        if (col_index>-1) { this.subtype = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("timestamp");
        if (col_index>-1) { this.timestamp = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("url_info");
        if (col_index>-1) { this.url_info = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("url_image");
        if (col_index>-1) { this.url_image = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("timeofyear");
        if (col_index>-1) { this.timeofyear = cursor.getString(col_index);}

        // freq is read with getInt while its neighbours use getString; the getter used for each
        // column has to match the type of the field it fills.
        col_index = cursor.getColumnIndex("freq");
        if (col_index>-1) { this.freq = cursor.getInt(col_index);}

        col_index = cursor.getColumnIndex("week_days");
        if (col_index>-1) { this.week_days = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("publishstart");
        if (col_index>-1) { this.publishstart = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("publishend");
        if (col_index>-1) { this.publishend = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("publishtimestart");
        if (col_index>-1) { this.publishtimestart = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("publishtimeend");
        if (col_index>-1) { this.publishtimeend = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("timezone");
        if (col_index>-1) { this.timezone = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("text");
        if (col_index>-1) { this.text = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("defaultlang");
        if (col_index>-1) { this.defaultlang = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("show_in_3d");
        if (col_index>-1) { this.show_in_3d = cursor.getInt(col_index);}

        col_index = cursor.getColumnIndex("reference");
        if (col_index>-1) { this.reference = cursor.getString(col_index);}

    }

    /**
     * Leaves every field at its default so callers can fill the object through the setters.
     */
    public PoisDyn_Area() {
    }

    protected PoisDyn_Area(Parcel in) {
        // Reads back in the write order. With eighteen strings and only four ints, most swaps
        // would be between two strings and would give each field the other's value with no error,
        // so any change here should be checked against writeToParcel one value at a time.
        this.id = in.readInt();
        this.resort_id = in.readInt();
        this.message_group = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.type = in.readString();
        this.subtype = in.readString();
        this.timestamp = in.readString();
        this.url_info = in.readString();
        this.url_image = in.readString();
        this.timeofyear = in.readString();
        this.freq = in.readInt();
        this.week_days = in.readString();
        this.publishstart = in.readString();
        this.publishend = in.readString();
        this.publishtimestart = in.readString();
        this.publishtimeend = in.readString();
        this.timezone = in.readString();
        this.text = in.readString();
        this.defaultlang = in.readString();
        this.show_in_3d = in.readInt();
        this.reference = in.readString();


    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<PoisDyn_Area> CREATOR = new Parcelable.Creator<PoisDyn_Area>() {
        @Override
        public PoisDyn_Area createFromParcel(Parcel source) {
            return new PoisDyn_Area(source);
        }

        @Override
        public PoisDyn_Area[] newArray(int size) {
            return new PoisDyn_Area[size];
        }
    };
}
