/*
 * Describes one record holding an id, a challenge id, an image url, a latitude and longitude pair,
 * an internal order and a qr string, as a Room entity keyed by the id column, and makes it
 * Parcelable. Values enter through the Cursor constructor, the setters or the Parcel constructor.
 * They leave through writeToParcel, which writes two ints, a string, two doubles, an int and a
 * string in the same order the Parcel constructor reads them.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * The key is declared at class level through primaryKeys rather than on the field; with the single
 * entry id it acts as an ordinary one-column key.
 */
@Entity(primaryKeys = {"id"})
public class AppData_Fites implements Parcelable  {

    // Reads the cursor's current row without moving it. The ids and internal_order come back via
    // getInt, lat and lon via getDouble, and any column not in the result set leaves its field at
    // 0, 0.0 or null.
    @SuppressLint("Range")
    public AppData_Fites(Cursor c){
        if(c!=null && c.getCount()>0) {

            int columnIndex = c.getColumnIndex("id");
            if (columnIndex > -1) {
                id = c.getInt(columnIndex);
            }

            columnIndex = c.getColumnIndex("id_challenge");
            if (columnIndex > -1) {
                id_challenge = c.getInt(columnIndex);
            }

            columnIndex = c.getColumnIndex("image_url");
            if (columnIndex > -1) {
                image_url = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("internal_order");
            if (columnIndex > -1) {
                internal_order = c.getInt(columnIndex);
            }

            columnIndex = c.getColumnIndex("lat");
            if (columnIndex > -1) {
                lat = c.getDouble(columnIndex);
            }

            columnIndex = c.getColumnIndex("lon");
            if (columnIndex > -1) {
                lon = c.getDouble(columnIndex);
            }

            columnIndex = c.getColumnIndex("internal_order");
            if (columnIndex > -1) {
                internal_order = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("qr");
            if (columnIndex > -1) {
                qr = c.getString(columnIndex);
            }

        }
    }

    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "id_challenge")
    private int id_challenge;

    @ColumnInfo(name = "image_url")
    private String image_url;

    // Latitude and longitude are doubles and travel through the Parcel as doubles, so no precision
    // is lost in transit.
    @ColumnInfo(name = "lat")
    private double lat;

    @ColumnInfo(name = "lon")
    private double lon;

    @ColumnInfo(name = "internal_order")
    private int internal_order;

    @ColumnInfo(name = "qr")
    private String qr;

    public AppData_Fites(){}

    // Must read in the same sequence writeToParcel writes: id, id_challenge, image_url, lat, lon,
    // internal_order, qr.
    protected AppData_Fites(Parcel in) {
        id = in.readInt();
        id_challenge = in.readInt();
        image_url = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
        internal_order = in.readInt();
        qr = in.readString();
    }

    public static final Creator<AppData_Fites> CREATOR = new Creator<AppData_Fites>() {
        @Override
        public AppData_Fites createFromParcel(Parcel in) {
            return new AppData_Fites(in);
        }

        @Override
        public AppData_Fites[] newArray(int size) {
            return new AppData_Fites[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    // Mirrors the Parcel constructor field for field; inserting a field in only one of the two
    // would misalign every later read.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(id_challenge);
        dest.writeString(image_url);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeInt(internal_order);
        dest.writeString(qr);
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId_challenge() {
        return id_challenge;
    }

    public void setId_challenge(int id_challenge) {
        this.id_challenge = id_challenge;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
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

    public int getInternal_order() {
        return internal_order;
    }

    public void setInternal_order(int internal_order) {
        this.internal_order = internal_order;
    }

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

}
