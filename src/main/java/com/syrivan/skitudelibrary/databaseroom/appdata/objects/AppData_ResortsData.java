/*
 * Holds one resort status record: a name, weather, snow and wind fields, a summary, a country id,
 * a timeofyear and a uuid, plus open and three alert values as ints. It is filled from a Cursor
 * row or a Parcel. weather_temperature, wind_speed and percent_skiable are stored as raw strings,
 * so turning them into numbers is left to callers. The integer key comes from a column named "_id"
 * and is exposed as get_id.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_ResortsData implements Parcelable{

    /**
     * Read only from the "_id" column, not "id"; a query that does not return that exact name
     * leaves it at 0.
     */
    private int _id;
    /**
     * Stored as an int with no range check. A 0 here may be a real value or a missing column.
     */
    private int open;
    private String name;
    private String snow_type;
    private String weather;
    private String weather_symbol;
    /**
     * Kept as text, as are wind_speed and percent_skiable; a value such as "-3" stays the string
     * "-3" here and in the Parcel.
     */
    private String weather_temperature;
    private int wind_alert;
    private String wind_speed;
    private int recent_snowfall_alert;
    private int future_snowfall_alert;
    private String percent_skiable;
    private String summary;
    private String summary_symbol;
    private String country_id;
    private String timeofyear;
    /**
     * A new field can go anywhere in the Parcel sequence, but writeToParcel and the Parcel
     * constructor must put it at the same position.
     */
    private String uuid;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSnow_type() {
        return snow_type;
    }

    public void setSnow_type(String snow_type) {
        this.snow_type = snow_type;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWeather_symbol() {
        return weather_symbol;
    }

    public void setWeather_symbol(String weather_symbol) {
        this.weather_symbol = weather_symbol;
    }

    public String getWeather_temperature() {
        return weather_temperature;
    }

    public void setWeather_temperature(String weather_temperature) {
        this.weather_temperature = weather_temperature;
    }

    public int getWind_alert() {
        return wind_alert;
    }

    public void setWind_alert(int wind_alert) {
        this.wind_alert = wind_alert;
    }

    public String getWind_speed() {
        return wind_speed;
    }

    public void setWind_speed(String wind_speed) {
        this.wind_speed = wind_speed;
    }

    public int getRecent_snowfall_alert() {
        return recent_snowfall_alert;
    }

    public void setRecent_snowfall_alert(int recent_snowfall_alert) {
        this.recent_snowfall_alert = recent_snowfall_alert;
    }

    public int getFuture_snowfall_alert() {
        return future_snowfall_alert;
    }

    public void setFuture_snowfall_alert(int future_snowfall_alert) {
        this.future_snowfall_alert = future_snowfall_alert;
    }

    public String getPercent_skiable() {
        return percent_skiable;
    }

    public void setPercent_skiable(String percent_skiable) {
        this.percent_skiable = percent_skiable;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary_symbol() {
        return summary_symbol;
    }

    public void setSummary_symbol(String summary_symbol) {
        this.summary_symbol = summary_symbol;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Fills fields from the row the cursor currently points at and never moves it, so the caller
     * must call moveToFirst or similar first; only null and a zero count are guarded. Each of the
     * seventeen columns is looked up by name and skipped if absent. A query returning only name
     * and open yields those two set, the other four ints 0 and the other eleven strings null.
     */
    public AppData_ResortsData(Cursor cursor) {
        if(cursor != null && cursor.getCount() > 0) {
            int columnIndex = cursor.getColumnIndex("_id");
            if (columnIndex > -1)
                this._id = cursor.getInt(columnIndex);

            columnIndex = cursor.getColumnIndex("open");
            if (columnIndex > -1)
                this.open = cursor.getInt(columnIndex);

            columnIndex = cursor.getColumnIndex("name");
            if (columnIndex > -1)
                this.name = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("snow_type");
            if (columnIndex > -1)
                this.snow_type = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("weather");
            if (columnIndex > -1)
                this.weather = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("weather_symbol");
            if (columnIndex > -1)
                this.weather_symbol = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("weather_temperature");
            if (columnIndex > -1)
                this.weather_temperature = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("wind_alert");
            if (columnIndex > -1)
                this.wind_alert = cursor.getInt(columnIndex);

            columnIndex = cursor.getColumnIndex("wind_speed");
            if (columnIndex > -1)
                this.wind_speed = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("recent_snowfall_alert");
            if (columnIndex > -1)
                this.recent_snowfall_alert = cursor.getInt(columnIndex);

            columnIndex = cursor.getColumnIndex("future_snowfall_alert");
            if (columnIndex > -1)
                this.future_snowfall_alert = cursor.getInt(columnIndex);

            columnIndex = cursor.getColumnIndex("percent_skiable");
            if (columnIndex > -1)
                this.percent_skiable = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("summary");
            if (columnIndex > -1)
                this.summary = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("summary_symbol");
            if (columnIndex > -1)
                this.summary_symbol = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("country_id");
            if (columnIndex > -1)
                this.country_id = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("timeofyear");
            if (columnIndex > -1)
                this.timeofyear = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("uuid");
            if (columnIndex > -1)
                this.uuid = cursor.getString(columnIndex);

        }
    }

    /**
     * Writes the seventeen fields in declaration order, using writeInt or writeString to match
     * each type; the flags argument is unused. A type or position mismatch with the Parcel
     * constructor corrupts every field after it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this._id);
        parcel.writeInt(this.open);
        parcel.writeString(this.name);
        parcel.writeString(this.snow_type);
        parcel.writeString(this.weather);
        parcel.writeString(this.weather_symbol);
        parcel.writeString(this.weather_temperature);
        parcel.writeInt(this.wind_alert);
        parcel.writeString(this.wind_speed);
        parcel.writeInt(this.recent_snowfall_alert);
        parcel.writeInt(this.future_snowfall_alert);
        parcel.writeString(this.percent_skiable);
        parcel.writeString(this.summary);
        parcel.writeString(this.summary_symbol);
        parcel.writeString(this.country_id);
        parcel.writeString(this.timeofyear);
        parcel.writeString(this.uuid);
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves the five ints at 0 and the twelve strings null.
     */
    public AppData_ResortsData() {
    }

    /**
     * Reads back in the order and types writeToParcel used: two ints, five strings, an int, a
     * string, two ints, then six strings.
     */
    protected AppData_ResortsData(Parcel parcel) {
        this._id = parcel.readInt();
        this.open = parcel.readInt();
        this.name = parcel.readString();
        this.snow_type = parcel.readString();
        this.weather = parcel.readString();
        this.weather_symbol = parcel.readString();
        this.weather_temperature = parcel.readString();
        this.wind_alert = parcel.readInt();
        this.wind_speed = parcel.readString();
        this.recent_snowfall_alert = parcel.readInt();
        this.future_snowfall_alert = parcel.readInt();
        this.percent_skiable = parcel.readString();
        this.summary = parcel.readString();
        this.summary_symbol = parcel.readString();
        this.country_id = parcel.readString();
        this.timeofyear = parcel.readString();
        this.uuid = parcel.readString();
    }

    /**
     * createFromParcel calls the protected Parcel constructor, and newArray returns an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<AppData_ResortsData> CREATOR = new Parcelable.Creator<AppData_ResortsData>() {
        @Override
        public AppData_ResortsData createFromParcel(Parcel source) {
            return new AppData_ResortsData(source);
        }

        @Override
        public AppData_ResortsData[] newArray(int size) {
            return new AppData_ResortsData[size];
        }
    };

}
