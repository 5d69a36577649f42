/*
 * Holds one row of weather readings as strings, plus an integer id and an update value, built
 * either from a database Cursor row or from a Parcel. The Cursor constructor copies whichever
 * named columns the result set contains, so the object can be filled from partial queries.
 * writeToParcel and the protected Parcel constructor must move the fields in the same order so
 * that the static CREATOR can rebuild an identical copy on the receiving side.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Object that represents the RealTime Data Weather from Pic Du Midi
 */
public class RtData_PicDuMidiWeather implements  Parcelable{
    /**
     * Row id read from the "id" column; stays 0 when the query did not select that column.
     */
    private int id;
    /**
     * All readings below are kept as raw strings, so no unit conversion or number parsing happens
     * here; each stays null when its column was not selected.
     */
    private String temperature;
    private String wind_speed;
    private String wind_direction;
    private String humidite;
    private String rayonnement;
    private String ozone;
    private String pression;
    private String updated;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getHumidite() {
        return humidite;
    }

    public void setHumidite(String humidite) {
        this.humidite = humidite;
    }

    public String getRayonnement() {
        return rayonnement;
    }

    public void setRayonnement(String rayonnement) {
        this.rayonnement = rayonnement;
    }

    public String getOzone() {
        return ozone;
    }

    public void setOzone(String ozone) {
        this.ozone = ozone;
    }

    public String getPression() {
        return pression;
    }

    public void setPression(String pression) {
        this.pression = pression;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    /**
     * Returns the same instance as the public CREATOR field below.
     */
    public static Creator<RtData_PicDuMidiWeather> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads only the row the cursor currently points at and never moves it, so the caller must
     * position the cursor on a valid row (for example with moveToFirst) beforehand.
     */
    public RtData_PicDuMidiWeather(Cursor cursor) {

        // getColumnIndex returns -1 for a column absent from the result set, and the index>-1
        // checks skip those; for example, a query selecting only "temperature" yields id 0 and
        // every other string null.
        int index = cursor.getColumnIndex("id");
        if (index>-1){ id = cursor.getInt(index);}

        index = cursor.getColumnIndex("temperature");
        if (index>-1){ temperature = cursor.getString(index);}

        index = cursor.getColumnIndex("wind_speed");
        if (index>-1){ wind_speed = cursor.getString(index);}

        index = cursor.getColumnIndex("wind_direction");
        if (index>-1){ wind_direction = cursor.getString(index);}

        index = cursor.getColumnIndex("humidite");
        if (index>-1){ humidite = cursor.getString(index);}

        index = cursor.getColumnIndex("rayonnement");
        if (index>-1){ rayonnement = cursor.getString(index);}

        index = cursor.getColumnIndex("ozone");
        if (index>-1){ ozone = cursor.getString(index);}

        index = cursor.getColumnIndex("pression");
        if (index>-1){ pression = cursor.getString(index);}

        index = cursor.getColumnIndex("updated");
        if (index>-1){ updated = cursor.getString(index);}

    }

    /**
     * Empty object, to be filled through the setters.
     */
    public RtData_PicDuMidiWeather() {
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
        // This write order is a contract with the Parcel constructor: one int followed by eight
        // strings. Adding a field here without the matching read there shifts every later value
        // into the wrong field.
        out.writeInt(id);
        out.writeString(temperature);
        out.writeString(wind_speed);
        out.writeString(wind_direction);
        out.writeString(humidite);
        out.writeString(rayonnement);
        out.writeString(ozone);
        out.writeString(pression);
        out.writeString(updated);
    }

    /**
     * Android looks up this exact public static field name to unparcel the object;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<RtData_PicDuMidiWeather> CREATOR = new Creator<RtData_PicDuMidiWeather>() {
        @Override
        public RtData_PicDuMidiWeather createFromParcel(Parcel in) {
            return new RtData_PicDuMidiWeather(in);
        }

        @Override
        public RtData_PicDuMidiWeather[] newArray(int size) {
            return new RtData_PicDuMidiWeather[size];
        }
    };

    /**
     * Reads back in the identical order that writeToParcel used.
     */
    protected RtData_PicDuMidiWeather(Parcel in) {
        id = in.readInt();
        temperature = in.readString();
        wind_speed = in.readString();
        wind_direction = in.readString();
        humidite = in.readString();
        rayonnement = in.readString();
        ozone = in.readString();
        pression = in.readString();
        updated = in.readString();
    }
}
