/*
 * Holds one weather entry of ten fields that can be built from a Cursor row, restored from a
 * Parcel, or filled through setters. morning, forecast and widget_rt are ints. The other seven
 * fields, including temperature and wind_speed, are kept as Strings exactly as stored, and nothing
 * in the class converts or checks them. The parcel layout follows declaration order and mixes ints
 * and strings, so the type used at each position matters as much as the order. CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_NpyWeather
        implements Parcelable
{
    @Override
    public int describeContents()
    {
        return 0;
    }

    private String visibility;
    private int morning;
    /**
     * zone defaults to an empty string, while the other strings default to null. The empty string
     * remains only when no zone value is supplied by the cursor or a setter. The Parcel
     * constructor replaces it with whatever was written.
     */
    private String zone = "";
    private String temperature;
    private String wind_speed;
    private String wind_direction;
    private String symbol;
    private String name;
    private int forecast;
    private int widget_rt;


    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public int getMorning() {
        return morning;
    }

    public void setMorning(int morning) {
        this.morning = morning;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWind_speed() {
        return wind_speed;
    }

    public void setWind_speed(String wind_speed) {
        this.wind_speed = wind_speed;
    }

    public String getWind_direction() {
        return wind_direction;
    }

    public void setWind_direction(String wind_direction) {
        this.wind_direction = wind_direction;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getForecast() {
        return forecast;
    }

    public void setForecast(int forecast) {
        this.forecast = forecast;
    }

    public int getWidget_rt() {
        return widget_rt;
    }

    public void setWidget_rt(int widget_rt) {
        this.widget_rt = widget_rt;
    }

    /**
     * Reads only the cursor's current row and does not move or close the cursor. Each column is
     * assigned only when getColumnIndex finds it. For example, a cursor holding just symbol and
     * morning yields zone as an empty string, the other strings null, and forecast and widget_rt
     * as 0.
     */
    public RtData_NpyWeather(Cursor c) {
        int columnIndex;

        columnIndex = c.getColumnIndex("visibility");
        if(columnIndex>-1) this.visibility = c.getString(columnIndex);

        // morning is one of the three int fields and is read with getInt, as are forecast and
        // widget_rt.
        columnIndex = c.getColumnIndex("morning");
        if(columnIndex>-1) this.morning = c.getInt(columnIndex);

        columnIndex = c.getColumnIndex("zone");
        if(columnIndex>-1) this.zone = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("temperature");
        if(columnIndex>-1) this.temperature = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("wind_speed");
        if(columnIndex>-1) this.wind_speed = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("wind_direction");
        if(columnIndex>-1) this.wind_direction = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("symbol");
        if(columnIndex>-1) this.symbol = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("name");
        if(columnIndex>-1) this.name = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("forecast");
        if(columnIndex>-1) this.forecast = c.getInt(columnIndex);

        columnIndex = c.getColumnIndex("widget_rt");
        if(columnIndex>-1) this.widget_rt = c.getInt(columnIndex);

    }

    /**
     * Leaves morning, forecast and widget_rt at 0, zone as an empty string, and the other strings
     * null.
     */
    public RtData_NpyWeather() {
    }

    /**
     * Writes the ten fields in declaration order, with the ints at positions 2, 9 and 10. The
     * Parcel constructor reads with readInt and readString at those same positions. A mismatch
     * shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.visibility);
        dest.writeInt(this.morning);
        dest.writeString(this.zone);
        dest.writeString(this.temperature);
        dest.writeString(this.wind_speed);
        dest.writeString(this.wind_direction);
        dest.writeString(this.symbol);
        dest.writeString(this.name);
        dest.writeInt(this.forecast);
        dest.writeInt(this.widget_rt);
    }

    /**
     * Rebuilds the fields in the same order and with the same types as writeToParcel. zone is
     * always overwritten here, so a null that was written comes back as null, not as an empty
     * string.
     */
    protected RtData_NpyWeather(Parcel in)
    {
        this.visibility = in.readString();
        this.morning = in.readInt();
        this.zone = in.readString();
        this.temperature = in.readString();
        this.wind_speed = in.readString();
        this.wind_direction = in.readString();
        this.symbol = in.readString();
        this.name = in.readString();
        this.forecast = in.readInt();
        this.widget_rt = in.readInt();
    }

    /**
     * The framework finds this public static CREATOR field when unparcelling. newArray returns an
     * array whose slots are null.
     */
    public static final Creator<RtData_NpyWeather> CREATOR = new Creator<RtData_NpyWeather>()
    {
        @Override
        public RtData_NpyWeather createFromParcel(Parcel source) {return new RtData_NpyWeather(source);}

        @Override
        public RtData_NpyWeather[] newArray(int size) {return new RtData_NpyWeather[size];}
    };
}
