/*
 * Carries the live status of one snow zone: open, total and expected counts for lifts and slopes
 * as ints, several string values, and a long last-snowfall value. It is built from a Cursor row or
 * a Parcel. The Cursor constructor picks columns by name and tolerates any that are missing.
 * writeToParcel and the protected Parcel constructor share a fixed sequence of seven ints, seven
 * strings and one long, and the static CREATOR depends on that sequence to rebuild the object. The
 * counts are stored independently, and nothing here checks that an open count stays within its
 * total.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Object that represents all the real time data of a snow zone
 */
public class RtData_SnowZone implements Parcelable {
    /**
     * Read from the "id" column; stays 0 when the column is not selected.
     */
    private int id;
    /**
     * Plain independent ints; computing a ratio such as 12 of 20 open lifts, and guarding against
     * a total of 0, is left to the caller.
     */
    private int open_lifts;
    private int total_lifts;
    private int expected_lifts;
    private int open_slopes;
    private int total_slopes;
    private int expected_slopes;
    /**
     * The three road icon strings are stored exactly as given; nothing in this class chooses
     * between them.
     */
    private String widget_road_icon_bareges;
    private String widget_road_icon_lamongie;
    private String widget_road_icon;
    private String snow_type;
    private String name;
    private String max_snow;
    private String snow_fall;
    /**
     * Kept as a long and read with getLong and written with writeLong, so a value beyond the int
     * range survives both the Cursor and the Parcel paths; stays 0 when absent.
     */
    private long date_last_snowfall;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOpen_lifts() {
        return open_lifts;
    }

    public void setOpen_lifts(int open_lifts) {
        this.open_lifts = open_lifts;
    }

    public int getTotal_lifts() {
        return total_lifts;
    }

    public void setTotal_lifts(int total_lifts) {
        this.total_lifts = total_lifts;
    }

    public int getExpected_lifts() {
        return expected_lifts;
    }

    public void setExpected_lifts(int expected_lifts) {
        this.expected_lifts = expected_lifts;
    }

    public int getOpen_slopes() {
        return open_slopes;
    }

    public void setOpen_slopes(int open_slopes) {
        this.open_slopes = open_slopes;
    }

    public int getTotal_slopes() {
        return total_slopes;
    }

    public void setTotal_slopes(int total_slopes) {
        this.total_slopes = total_slopes;
    }

    public int getExpected_slopes() {
        return expected_slopes;
    }

    public void setExpected_slopes(int expected_slopes) {
        this.expected_slopes = expected_slopes;
    }

    public String getWidget_road_icon_bareges() {
        return widget_road_icon_bareges;
    }

    public void setWidget_road_icon_bareges(String widget_road_icon_bareges) {
        this.widget_road_icon_bareges = widget_road_icon_bareges;
    }

    public String getWidget_road_icon_lamongie() {
        return widget_road_icon_lamongie;
    }

    public void setWidget_road_icon_lamongie(String widget_road_icon_lamongie) {
        this.widget_road_icon_lamongie = widget_road_icon_lamongie;
    }

    public String getWidget_road_icon() {
        return widget_road_icon;
    }

    public void setWidget_road_icon(String widget_road_icon) {
        this.widget_road_icon = widget_road_icon;
    }

    public String getSnow_type() {
        return snow_type;
    }

    public void setSnow_type(String snow_type) {
        this.snow_type = snow_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMax_snow() {
        return max_snow;
    }

    public void setMax_snow(String max_snow) {
        this.max_snow = max_snow;
    }

    public String getSnow_fall() {
        return snow_fall;
    }

    public void setSnow_fall(String snow_fall) {
        this.snow_fall = snow_fall;
    }

    public long getDate_last_snowfall() {
        return date_last_snowfall;
    }

    public void setDate_last_snowfall(long date_last_snowfall) {
        this.date_last_snowfall = date_last_snowfall;
    }

    /**
     * Reads the current cursor row only and does not advance the cursor. Any column whose index is
     * -1 is skipped, leaving ints and the long at 0 and strings null.
     */
    public RtData_SnowZone(Cursor cursor) {

        // The single index variable is reused for every lookup, and each check guards only the
        // read that immediately follows it.
        int index = cursor.getColumnIndex("id");
        if (index>-1){ id = cursor.getInt(index);}

        index = cursor.getColumnIndex("open_lifts");
        if (index>-1){ open_lifts = cursor.getInt(index);}

        index = cursor.getColumnIndex("total_lifts");
        if (index>-1){ total_lifts = cursor.getInt(index);}

        index = cursor.getColumnIndex("expected_lifts");
        if (index>-1){ expected_lifts = cursor.getInt(index);}

        index = cursor.getColumnIndex("open_slopes");
        if (index>-1){ open_slopes = cursor.getInt(index);}

        index = cursor.getColumnIndex("total_slopes");
        if (index>-1){ total_slopes = cursor.getInt(index);}

        index = cursor.getColumnIndex("expected_slopes");
        if (index>-1){ expected_slopes = cursor.getInt(index);}

        index = cursor.getColumnIndex("widget_road_icon_bareges");
        if (index>-1){ widget_road_icon_bareges = cursor.getString(index);}

        index = cursor.getColumnIndex("widget_road_icon_lamongie");
        if (index>-1){ widget_road_icon_lamongie = cursor.getString(index);}

        index = cursor.getColumnIndex("widget_road_icon");
        if (index>-1){ widget_road_icon = cursor.getString(index);}

        index = cursor.getColumnIndex("snow_type");
        if (index>-1){ snow_type = cursor.getString(index);}

        index = cursor.getColumnIndex("name");
        if (index>-1){ name = cursor.getString(index);}

        index = cursor.getColumnIndex("max_snow");
        if (index>-1){ max_snow = cursor.getString(index);}

        index = cursor.getColumnIndex("snow_fall");
        if (index>-1){ snow_fall = cursor.getString(index);}

        // getLong rather than getInt here, so a large value is not truncated to 32 bits.
        index = cursor.getColumnIndex("date_last_snowfall");
        if (index>-1){ date_last_snowfall = cursor.getLong(index);}

    }

    /**
     * No-argument constructor for building an instance through the setters.
     */
    public RtData_SnowZone() {
    }

    /**************************************************************
     * Functions needed for using a parcelable object
     **************************************************************/
    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // The sequence is id, six counts, seven strings, then the long. Moving any line requires
        // moving the matching read in the Parcel constructor; otherwise, for example, a
        // total_lifts value would land in open_lifts.
        out.writeInt(id);
        out.writeInt(open_lifts);
        out.writeInt(total_lifts);
        out.writeInt(expected_lifts);
        out.writeInt(open_slopes);
        out.writeInt(total_slopes);
        out.writeInt(expected_slopes);
        out.writeString(widget_road_icon_bareges);
        out.writeString(widget_road_icon_lamongie);
        out.writeString(widget_road_icon);
        out.writeString(snow_type);
        out.writeString(name);
        out.writeString(max_snow);
        out.writeString(snow_fall);
        // The long is written last, so it must also be read last.
        out.writeLong(date_last_snowfall);
    }

    /**
     * Android finds this field by its exact name; newArray supports arrays of parcelled zones, and
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<RtData_SnowZone> CREATOR = new Creator<RtData_SnowZone>() {
        @Override
        public RtData_SnowZone createFromParcel(Parcel in) {
            return new RtData_SnowZone(in);
        }

        @Override
        public RtData_SnowZone[] newArray(int size) {
            return new RtData_SnowZone[size];
        }
    };

    /**
     * Mirrors writeToParcel read for read; the int, string and long calls must match both in type
     * and in position.
     */
    protected RtData_SnowZone(Parcel in) {
        id = in.readInt();
        open_lifts = in.readInt();
        total_lifts = in.readInt();
        expected_lifts = in.readInt();
        open_slopes = in.readInt();
        total_slopes = in.readInt();
        expected_slopes = in.readInt();
        widget_road_icon_bareges = in.readString();
        widget_road_icon_lamongie = in.readString();
        widget_road_icon = in.readString();
        snow_type = in.readString();
        name = in.readString();
        max_snow = in.readString();
        snow_fall = in.readString();
        date_last_snowfall = in.readLong();
    }
}
