/*
 * Holds one notification record per POI. Room stores it as a row of notificationPois, and it can
 * be passed between Android components as a Parcelable.
 */
package com.syrivan.skitudelibrary.databaseroom.poisnotification.objects;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * idPoi is the only primary key, so storing a second record with the same idPoi replaces the first
 * under the DAO's INSERT OR REPLACE.
 */
@Entity(tableName = "notificationPois", primaryKeys = { "idPoi" })
public class Pois_Notification implements Parcelable {

    @ColumnInfo(name = "idPoi")
    private int idPoi;

    @ColumnInfo(name = "idResort")
    private int idResort;

    @ColumnInfo(name = "timestamp")
    private long timestamp;

    @ColumnInfo(name = "message_group")
    private String message_group;

    public int getIdPoi() {
        return idPoi;
    }

    public void setIdPoi(int idPoi) {
        this.idPoi = idPoi;
    }

    public int getIdResort() {
        return idResort;
    }

    public void setIdResort(int idResort) {
        this.idResort = idResort;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getMessage_group() {
        return message_group;
    }

    public void setMessage_group(String message_group) {
        this.message_group = message_group;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as int, int, long, String; the Parcel constructor must read them back
        // in exactly this order, or every later value shifts.
        dest.writeInt(this.idPoi);
        dest.writeInt(this.idResort);
        dest.writeLong(this.timestamp);
        dest.writeString(this.message_group);
    }

    // The DAO builds instances through this empty constructor and then fills each field by setter.
    public Pois_Notification() {
    }

    protected Pois_Notification(Parcel in) {
        this.idPoi = in.readInt();
        this.idResort = in.readInt();
        this.timestamp = in.readLong();
        this.message_group = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Android uses CREATOR to rebuild instances from a Parcel through the protected constructor.
    public static final Creator<Pois_Notification> CREATOR = new Creator<Pois_Notification>() {
        @Override
        public Pois_Notification createFromParcel(Parcel source) {
            return new Pois_Notification(source);
        }

        @Override
        public Pois_Notification[] newArray(int size) {
            return new Pois_Notification[size];
        }
    };
}
