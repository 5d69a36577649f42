/*
 * Holds a location entry with an id, an ordering value, a default-language string and
 * latitude/longitude doubles, filled from the current Cursor row, a Parcel, or setters. Latitude
 * and longitude start at 0 and stay 0 when their columns are absent. The Parcel layout is int,
 * string, int, double, double, which is not the declaration order, so the writer and the Parcel
 * constructor have to change together.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_ResortsTakeMeThere implements Parcelable {

    private String default_language;
    /**
     * The explicit 0 matches Java's default for a double. An object without coordinates therefore
     * reports the point 0,0.
     */
    private double latitude=0;
    private double longitude=0;
    private int id;
    private int internal_order;

    /**
     * The cursor must be non-null and positioned on a row. Each column is read only if the
     * projection contains it.
     */
    public RtData_ResortsTakeMeThere(Cursor cursor){
        int indexid= cursor.getColumnIndex("id");
        if (indexid > -1) {
            this.id = cursor.getInt(indexid);
        }
        int indexinternal_order= cursor.getColumnIndex("internal_order");
        if (indexinternal_order > -1) {
            this.internal_order=cursor.getInt(indexinternal_order);
        }
        int indexdefault_language= cursor.getColumnIndex("default_language");
        if (indexdefault_language > -1) {
            this.default_language=cursor.getString(indexdefault_language);
        }
        int indexlatitude= cursor.getColumnIndex("latitude");
        if (indexlatitude > -1) {
            this.latitude=cursor.getDouble(indexlatitude);
        }
        int indexlongitude= cursor.getColumnIndex("longitude");
        if (indexlongitude > -1) {
            this.longitude=cursor.getDouble(indexlongitude);
        }

    }

    public RtData_ResortsTakeMeThere() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written first even though default_language is declared first. The Parcel
        // constructor follows this write order, not the field order.
        dest.writeInt(this.id);
        dest.writeString(this.default_language);
        dest.writeInt(this.internal_order);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    /**
     * Reads int, string, int, double, double, mirroring writeToParcel. Swapping the two doubles
     * would exchange latitude and longitude without any error.
     */
    protected RtData_ResortsTakeMeThere(Parcel in) {
        this.id = in.readInt();
        this.default_language = in.readString();
        this.internal_order = in.readInt();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();

    }

    public static final Creator<RtData_ResortsTakeMeThere> CREATOR = new Creator<RtData_ResortsTakeMeThere>() {
        @Override
        public RtData_ResortsTakeMeThere createFromParcel(Parcel source) {
            return new RtData_ResortsTakeMeThere(source);
        }

        @Override
        public RtData_ResortsTakeMeThere[] newArray(int size) {
            return new RtData_ResortsTakeMeThere[size];
        }
    };

    /**
     * Static accessor that returns the same CREATOR instance Android uses, for code that reaches
     * it through a getter.
     */
    public static Creator<RtData_ResortsTakeMeThere> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDefault_language() {
        return default_language;
    }

    public int getId() {
        return id;
    }

    public int getInternal_order() {
        return internal_order;
    }

    /**
     * Returns 0 when neither the cursor nor a setter nor a Parcel supplied a latitude.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setDefault_language(String default_language) {
        this.default_language = default_language;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInternal_order(int internal_order) {
        this.internal_order = internal_order;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
