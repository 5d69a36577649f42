/*
 * Holds one resort's current conditions, identity, images and position as a Room row of
 * resort_conditions_summary, keyed by an int id. Room creates instances through the no-argument
 * constructor and fills them through the setters. The Cursor constructor instead copies the
 * current row of a cursor column by column. That path allows for missing columns and for NULL
 * text, so any field it does not find stays at its Java default of 0, 0.0 or null. Weather,
 * temperatures, wind speeds, the second coordinate pair and the season are kept as text. The open
 * flag and the three alert columns are ints, and lat and lng are doubles.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the resort_conditions_summary table of the app data; the Cursor constructor reads a row of the downloaded app database.
 */
@Entity(tableName = "resort_conditions_summary")
public class AppData_ResortConditionsSummary {

    /**
     * Primary key with no auto-generation, so each row must carry its own id. An object built from
     * an empty cursor keeps id 0, and two such objects map to the same key.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    /**
     * Kept as an int rather than a boolean, and the Cursor constructor copies whatever integer the
     * column holds without any range check.
     */
    @ColumnInfo(name = "open")
    private int open;

    @ColumnInfo(name = "snow_type")
    private String snow_type;

    @ColumnInfo(name = "weather")
    private String weather;

    @ColumnInfo(name = "weather_symbol")
    private String weather_symbol;

    /**
     * Temperature is kept as text, so any unit sign or formatting travels with the value and no
     * arithmetic is done here. The Fahrenheit value below is its own column, read separately, not
     * converted from this one.
     */
    @ColumnInfo(name = "weather_temperature")
    private String weather_temperature;

    @ColumnInfo(name = "weather_temperature_fahrenheit")
    private String weather_temperature_fahrenheit;

    /**
     * One of three int alert columns, with recent_snowfall_alert and future_snowfall_alert. Like
     * open, they are read without a NULL check.
     */
    @ColumnInfo(name = "wind_alert")
    private int wind_alert;

    /**
     * Wind speed lives in two text columns, this one and wind_speed_imperial. Each is read on its
     * own, so one can be null while the other is set.
     */
    @ColumnInfo(name = "wind_speed")
    private String wind_speed;

    @ColumnInfo(name = "wind_speed_imperial")
    private String wind_speed_imperial;

    @ColumnInfo(name = "recent_snowfall_alert")
    private int recent_snowfall_alert;

    @ColumnInfo(name = "future_snowfall_alert")
    private int future_snowfall_alert;

    /**
     * Kept as text, so a percentage is neither parsed nor bounded here.
     */
    @ColumnInfo(name = "percent_skiable")
    private String percent_skiable;

    @ColumnInfo(name = "summary")
    private String summary;

    @ColumnInfo(name = "summary_symbol")
    private String summary_symbol;

    /**
     * Text column beside the int primary key. It is not part of the key, so Room does not reject
     * two rows that share a uuid.
     */
    @ColumnInfo(name = "uuid")
    private String uuid;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "country_code")
    private String country_code;

    @ColumnInfo(name = "avatar")
    private String avatar;

    /**
     * Each image size is a separate nullable text column. Any of them may be null when the source
     * row lacks it or holds NULL there.
     */
    @ColumnInfo(name = "avatar_322x250")
    private String avatar_322x250;

    @ColumnInfo(name = "cover_625x250")
    private String cover_625x250;

    @ColumnInfo(name = "cover_625x250_summer")
    private String cover_625x250_summer;

    /**
     * Latitude and longitude are doubles here, unlike take_me_there_lat and take_me_there_lng,
     * which are text and must be parsed before any numeric use.
     */
    @ColumnInfo(name = "lat")
    private double lat;

    @ColumnInfo(name = "lng")
    private double lng;

    @ColumnInfo(name = "tw_account")
    private String tw_account;

    /**
     * Second coordinate pair, stored as text and read apart from lat and lng, so the two pairs may
     * differ, or one may be set while the other is null.
     */
    @ColumnInfo(name = "take_me_there_lat")
    private String take_me_there_lat;

    @ColumnInfo(name = "take_me_there_lng")
    private String take_me_there_lng;

    @ColumnInfo(name = "timeofyear")
    private String timeofyear;

    /**
     * Leaves every field at its Java default. Room builds instances through this constructor and
     * then fills them through the setters.
     */
    public AppData_ResortConditionsSummary() {}

    /**
     * Copies the row the cursor currently points at and never moves the cursor, so the caller must
     * position it on a row first. The Range lint warning is suppressed because each getColumnIndex
     * result is checked against -1 by hand.
     */
    @SuppressLint("Range")
    public AppData_ResortConditionsSummary(Cursor c) {
        // A null or empty cursor skips every read and leaves the object in the same state as the
        // no-argument constructor.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            // getColumnIndex returns -1 for a column the query did not select. Guarding each read
            // this way lets a narrower projection still build an object, with the unselected
            // fields left at their defaults.
            columnIndex = c.getColumnIndex("id");
            // Int columns are read without isNull. On a SQLite cursor a NULL here reads as 0, the
            // same as a stored 0.
            if (columnIndex > -1) {
                id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("open");
            if (columnIndex > -1) {
                open = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("snow_type");
            // Text columns also check isNull, so a SQL NULL leaves the field null instead of being
            // passed through getString.
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                snow_type = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("weather");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                weather = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("weather_symbol");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                weather_symbol = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("weather_temperature");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                weather_temperature = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("weather_temperature_fahrenheit");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                weather_temperature_fahrenheit = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("wind_alert");
            // Same unguarded int read as open. On a SQLite cursor a NULL alert and an explicit 0
            // give the same value.
            if (columnIndex > -1) {
                wind_alert = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("wind_speed");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                wind_speed = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("wind_speed_imperial");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                wind_speed_imperial = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("recent_snowfall_alert");
            // Both snowfall alerts follow the same rule: a missing column keeps 0, and so does a
            // NULL value on a SQLite cursor.
            if (columnIndex > -1) {
                recent_snowfall_alert = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("future_snowfall_alert");
            if (columnIndex > -1) {
                future_snowfall_alert = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("percent_skiable");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                percent_skiable = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("summary");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                summary = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("summary_symbol");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                summary_symbol = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("uuid");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                uuid = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("name");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                name = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("country_code");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                country_code = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("avatar");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                avatar = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("avatar_322x250");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                avatar_322x250 = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("cover_625x250");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                cover_625x250 = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("cover_625x250_summer");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                cover_625x250_summer = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("lat");
            // getDouble also has no NULL check. On a SQLite cursor a NULL coordinate reads as 0.0,
            // which cannot be told apart from a real zero.
            if (columnIndex > -1) {
                lat = c.getDouble(columnIndex);
            }
            columnIndex = c.getColumnIndex("lng");
            if (columnIndex > -1) {
                lng = c.getDouble(columnIndex);
            }
            columnIndex = c.getColumnIndex("tw_account");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                tw_account = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("take_me_there_lat");
            // Read with getString even though it holds a coordinate. If SQLite stored a number
            // here, it comes back in its text form.
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                take_me_there_lat = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("take_me_there_lng");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                take_me_there_lng = c.getString(columnIndex);
            }
            // Last column read. A column added to the entity needs its own guarded read here too,
            // or objects built from a cursor leave it at its default.
            columnIndex = c.getColumnIndex("timeofyear");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                timeofyear = c.getString(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public int getId() {
        // Returns 0 both for a row whose id really is 0 and for an object built from an empty
        // cursor or one without an id column.
        return id;
    }

    public void setId(int id) {
        // Since id is the primary key, changing it changes which row Room matches this object to
        // on update or delete.
        this.id = id;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public String getSnow_type() {
        // Null when the source cursor lacked the column or held NULL there. The same holds for
        // every String getter in this class.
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

    public String getWeather_temperature_fahrenheit() {
        // Returned exactly as stored. It is not derived from getWeather_temperature, so the two
        // can disagree.
        return weather_temperature_fahrenheit;
    }

    public void setWeather_temperature_fahrenheit(String weather_temperature_fahrenheit) {
        this.weather_temperature_fahrenheit = weather_temperature_fahrenheit;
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

    public String getWind_speed_imperial() {
        // Text as stored, with no unit conversion from getWind_speed.
        return wind_speed_imperial;
    }

    public void setWind_speed_imperial(String wind_speed_imperial) {
        this.wind_speed_imperial = wind_speed_imperial;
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
        // Raw text. Callers that need a number must parse it and handle null.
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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar_322x250() {
        return avatar_322x250;
    }

    public void setAvatar_322x250(String avatar_322x250) {
        this.avatar_322x250 = avatar_322x250;
    }

    public String getCover_625x250() {
        return cover_625x250;
    }

    public void setCover_625x250(String cover_625x250) {
        this.cover_625x250 = cover_625x250;
    }

    public String getCover_625x250_summer() {
        return cover_625x250_summer;
    }

    public void setCover_625x250_summer(String cover_625x250_summer) {
        this.cover_625x250_summer = cover_625x250_summer;
    }

    public double getLat() {
        // 0.0 when the column was missing, and on a SQLite cursor also when it held NULL.
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getTw_account() {
        return tw_account;
    }

    public void setTw_account(String tw_account) {
        this.tw_account = tw_account;
    }

    public String getTake_me_there_lat() {
        // Text, possibly null. It must be parsed before being used as a number.
        return take_me_there_lat;
    }

    public void setTake_me_there_lat(String take_me_there_lat) {
        this.take_me_there_lat = take_me_there_lat;
    }

    public String getTake_me_there_lng() {
        return take_me_there_lng;
    }

    public void setTake_me_there_lng(String take_me_there_lng) {
        this.take_me_there_lng = take_me_there_lng;
    }

    public String getTimeofyear() {
        // Raw text from the timeofyear column. No set of allowed values is enforced here.
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

}
