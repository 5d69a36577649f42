/*
 * Maps one resort-set membership row into a Parcelable value object: an id, the set's key stored
 * as text, and a resort id. The object comes from a Cursor or a Parcel. Values read from the
 * cursor row are written to a Parcel in the same order the Parcel constructor reads them back.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_ResortsSetResort implements Parcelable {

    private int id;
    /**
     * Starts as the empty string rather than null, so a null or empty cursor, or a query without
     * this column, still leaves a non-null value; the setter can still store null.
     */
    private String resortset_id = "";
    private int resort_id;

    public AppData_ResortsSetResort(){}

    public AppData_ResortsSetResort(Cursor cursor) {

        if (cursor != null && cursor.getCount() > 0) {
            int idColIndex = cursor.getColumnIndex("id");
            if (idColIndex > -1) {
                this.id = cursor.getInt(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("resortset_id");
            if (idColIndex > -1) {
                this.resortset_id = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("resort_id");
            if (idColIndex > -1) {
                this.resort_id = cursor.getInt(idColIndex);
            }
        }
    }

    /**
     * Reads int, String, int in the order writeToParcel writes them; reordering either side shifts
     * every later field.
     */
    protected AppData_ResortsSetResort(Parcel in) {
        this.id = in.readInt();
        this.resortset_id = in.readString();
        this.resort_id = in.readInt();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getResortset_id() {
        return resortset_id;
    }

    public void setResortset_id(String resortset_id) {
        this.resortset_id = resortset_id;
    }

    public int getResort_id() {
        return resort_id;
    }

    public void setResort_id(int resort_id) {
        this.resort_id = resort_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.resortset_id);
        dest.writeInt(this.resort_id);
    }

    public static final Parcelable.Creator<AppData_ResortsSetResort> CREATOR = new Parcelable.Creator<AppData_ResortsSetResort>() {
        @Override
        public AppData_ResortsSetResort createFromParcel(Parcel source) {
            return new AppData_ResortsSetResort(source);
        }

        @Override
        public AppData_ResortsSetResort[] newArray(int size) {
            return new AppData_ResortsSetResort[size];
        }
    };
}
