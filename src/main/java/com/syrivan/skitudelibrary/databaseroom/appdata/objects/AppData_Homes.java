/*
 * Records a home entry as a Room entity keyed jointly by id and id_version, with a timeofyear
 * string, and makes it Parcelable. Instances are created empty, from a Cursor's current row, or
 * from a Parcel. The Parcel constructor reads id, id_version and timeofyear in the order
 * writeToParcel writes them.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Two-column key: the same id can appear once per id_version, for example id "a" with versions "1"
 * and "2" as two separate rows.
 */
@Entity(primaryKeys={"id","id_version"})
public class AppData_Homes implements Parcelable {

    // Reads from the cursor's present row only and skips columns the query omitted; a null or
    // empty cursor leaves id as "" and the other fields null.
    @SuppressLint("Range")
    public AppData_Homes(Cursor c) {
        if (c != null && c.getCount() > 0) {

            int columnIndex = c.getColumnIndex("id");
            if (columnIndex > -1) {
                id = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("id_version");
            if (columnIndex > -1) {
                id_version = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("timeofyear");
            if (columnIndex > -1) {
                timeofyear = c.getString(columnIndex);
            }
        }
    }

    @NonNull
    @ColumnInfo(name = "id")
    private String id="";

    // Key column marked non-null but with no initializer, so it must be filled before insertion.
    @NonNull
    @ColumnInfo(name = "id_version")
    private String id_version;

    @ColumnInfo(name = "timeofyear")
    private String timeofyear;

    public AppData_Homes(){}

    protected AppData_Homes(Parcel in) {
        id = in.readString();
        id_version = in.readString();
        timeofyear = in.readString();
    }

    public static final Creator<AppData_Homes> CREATOR = new Creator<AppData_Homes>() {
        @Override
        public AppData_Homes createFromParcel(Parcel in) {
            return new AppData_Homes(in);
        }

        @Override
        public AppData_Homes[] newArray(int size) {
            return new AppData_Homes[size];
        }
    };

    //--------------------------------- GETTER Y SETTER ---------------------------------------------


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_version() {
        return id_version;
    }

    public void setId_version(String id_version) {
        this.id_version = id_version;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(id_version);
        dest.writeString(timeofyear);
    }
}
