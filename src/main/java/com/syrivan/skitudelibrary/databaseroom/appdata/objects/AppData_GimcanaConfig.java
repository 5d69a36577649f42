/*
 * Keeps one configuration row per challenge id, holding an integer fites_ordered value, as a Room
 * entity and a Parcelable. Data arrives from a Cursor row, the setters or a Parcel. The Parcel
 * round trip writes and reads the int first, then the id string.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AppData_GimcanaConfig implements Parcelable {

    /**
     * Reads fites_ordered as an int and id_challenge as a string from the current row; missing
     * columns or an empty cursor leave 0 and null.
     */
    @SuppressLint("Range")
    public AppData_GimcanaConfig(Cursor c) {

        if(c!=null && c.getCount()>0) {

            int columnIndex = c.getColumnIndex("fites_ordered");
            if (columnIndex > -1) {
                fites_ordered = c.getInt(columnIndex);
            }

            columnIndex = c.getColumnIndex("id_challenge");
            if (columnIndex > -1) {
                id_challenge = c.getString(columnIndex);
            }

        }
    }

    @ColumnInfo(name = "fites_ordered")
    private int fites_ordered;

    /**
     * The id is a String here and is the table's only key, so each id maps to a single
     * configuration; it has no initializer and must be set before storing.
     */
    @PrimaryKey
    @ColumnInfo(name = "id_challenge")
    @NonNull
    private String id_challenge;

    public AppData_GimcanaConfig(){}

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public int getFites_ordered() {
        return fites_ordered;
    }

    public void setFites_ordered(int fites_ordered) {
        this.fites_ordered = fites_ordered;
    }

    public String getId_challenge() {
        return id_challenge;
    }

    public void setId_challenge(String id_challenge) {
        this.id_challenge = id_challenge;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fites_ordered);
        dest.writeString(id_challenge);
    }

    protected AppData_GimcanaConfig(Parcel in) {
        fites_ordered = in.readInt();
        id_challenge = in.readString();
    }

    public static final Creator<AppData_GimcanaConfig> CREATOR = new Creator<AppData_GimcanaConfig>() {
        @Override
        public AppData_GimcanaConfig createFromParcel(Parcel in) {
            return new AppData_GimcanaConfig(in);
        }

        @Override
        public AppData_GimcanaConfig[] newArray(int size) {
            return new AppData_GimcanaConfig[size];
        }
    };
}
