/*
 * Holds one navigator record: a title, an origin and a final latitude and longitude pair, and a
 * timeofyear string. It is filled from a Cursor row or a Parcel. title starts as an empty string
 * while timeofyear starts null, so an object from the no-argument constructor, or from a cursor
 * lacking both columns, returns "" for one and null for the other. The coordinates are plain
 * doubles defaulting to 0, so a missing column reads as 0.0 rather than as absent.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_Navigators implements Parcelable{

    private int id;
    /**
     * The "" initializer holds only until something overwrites it. The Cursor constructor assigns
     * whatever getString returns for the column, and the Parcel constructor assigns readString,
     * which gives null if null was written.
     */
    private String title = "";
    private double latitude_origin;
    private double longitude_origin;
    private double latitude_final;
    private double longitude_final;
    private String timeofyear;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getLatitude_origin() {
        return latitude_origin;
    }

    public void setLatitude_origin(double latitude_origin) {
        this.latitude_origin = latitude_origin;
    }

    public double getLongitude_origin() {
        return longitude_origin;
    }

    public void setLongitude_origin(double longitude_origin) {
        this.longitude_origin = longitude_origin;
    }

    public double getLatitude_final() {
        return latitude_final;
    }

    public void setLatitude_final(double latitude_final) {
        this.latitude_final = latitude_final;
    }

    public double getLongitude_final() {
        return longitude_final;
    }

    public void setLongitude_final(double longitude_final) {
        this.longitude_final = longitude_final;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    /**
     * Reads the cursor's current row without moving it, so the caller must position it first; only
     * null and an empty result are guarded. Columns are matched by exact name and any missing one
     * is skipped, leaving title as "" and the other fields at 0 or null.
     */
    public AppData_Navigators(Cursor cursor) {
        if(cursor != null && cursor.getCount() > 0) {
            int columnIndex = cursor.getColumnIndex("id");
            if (columnIndex > -1)
                this.id = cursor.getInt(columnIndex);

            columnIndex = cursor.getColumnIndex("title");
            if (columnIndex > -1)
                this.title = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("latitude_origin");
            if (columnIndex > -1)
                this.latitude_origin = cursor.getDouble(columnIndex);

            columnIndex = cursor.getColumnIndex("longitude_origin");
            if (columnIndex > -1)
                this.longitude_origin = cursor.getDouble(columnIndex);

            columnIndex = cursor.getColumnIndex("latitude_final");
            if (columnIndex > -1)
                this.latitude_final = cursor.getDouble(columnIndex);

            columnIndex = cursor.getColumnIndex("longitude_final");
            if (columnIndex > -1)
                this.longitude_final = cursor.getDouble(columnIndex);

            columnIndex = cursor.getColumnIndex("timeofyear");
            if (columnIndex > -1)
                this.timeofyear = cursor.getString(columnIndex);

        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, then title, then the four coordinates (origin before final, latitude before
     * longitude), then timeofyear. The Parcel constructor must read the same sequence. Swapping
     * two of the doubles on one side would not fail; it would silently exchange those coordinates.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeDouble(this.latitude_origin);
        parcel.writeDouble(this.longitude_origin);
        parcel.writeDouble(this.latitude_final);
        parcel.writeDouble(this.longitude_final);
        parcel.writeString(this.timeofyear);

    }

    /**
     * createFromParcel delegates to the protected Parcel constructor; newArray returns an array of
     * null slots of the requested size.
     */
    public static final Creator<AppData_Navigators> CREATOR = new Creator<AppData_Navigators>() {
        @Override
        public AppData_Navigators createFromParcel(Parcel parcel) {
            return new AppData_Navigators(parcel);
        }

        @Override
        public AppData_Navigators[] newArray(int i) {
            return new AppData_Navigators[i];
        }
    };

    public AppData_Navigators() {
    }

    protected AppData_Navigators(Parcel parcel) {
        this.id = parcel.readInt();
        this.title = parcel.readString();
        this.latitude_origin = parcel.readDouble();
        this.longitude_origin = parcel.readDouble();
        this.latitude_final = parcel.readDouble();
        this.longitude_final = parcel.readDouble();
        this.timeofyear = parcel.readString();
    }

}
