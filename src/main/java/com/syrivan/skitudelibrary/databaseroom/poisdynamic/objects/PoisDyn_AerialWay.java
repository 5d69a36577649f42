/*
 * Models a record with an int id and four strings, built from the current row of a database
 * Cursor, through the setters, or from a Parcel, and written back out with writeToParcel. The
 * Cursor path looks columns up by name. The Parcel path relies on the write order id, name, type,
 * timeofyear, reference, which the Parcel constructor must repeat.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class PoisDyn_AerialWay implements Parcelable {

    private int id;

    private String name;
    private String type;
    private String timeofyear;
    private String reference;



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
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
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.timeofyear);
        dest.writeString(this.reference);
    }


    /**
     * Reads whatever row the cursor is on, so the caller must move it onto a row first. Each
     * column is looked up by name, so the query's column order does not matter. A column absent
     * from the result gives index -1 and leaves its field at the default; for example, reference
     * stays null if the query selects only id and name.
     */
    public PoisDyn_AerialWay(Cursor cursor){

        int col_index = cursor.getColumnIndex("id");
        if (col_index>-1) { this.id = cursor.getInt(col_index);}

        col_index = cursor.getColumnIndex("name");
        if (col_index>-1) { this.name = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("type");
        if (col_index>-1) { this.type = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("timeofyear");
        if (col_index>-1) { this.timeofyear = cursor.getString(col_index);}

        col_index = cursor.getColumnIndex("reference");
        if (col_index>-1) { this.reference = cursor.getString(col_index);}

    }

    /**
     * Leaves id at 0 and the strings null so callers can fill the object through the setters.
     */
    public PoisDyn_AerialWay() {
    }

    /**
     * Reads back in write order. Swapping two of the string reads would give each field the
     * other's value without any error.
     */
    protected PoisDyn_AerialWay(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.type = in.readString();
        this.timeofyear = in.readString();
        this.reference = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<PoisDyn_AerialWay> CREATOR = new Parcelable.Creator<PoisDyn_AerialWay>() {
        @Override
        public PoisDyn_AerialWay createFromParcel(Parcel source) {
            return new PoisDyn_AerialWay(source);
        }

        @Override
        public PoisDyn_AerialWay[] newArray(int size) {
            return new PoisDyn_AerialWay[size];
        }
    };
}
