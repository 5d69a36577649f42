/*
 * Stores a country as a Room entity keyed by its code, with name and short_name alongside, and
 * passes it between components as a Parcelable. It can be built empty, from a Cursor's current
 * row, or from a Parcel written by writeToParcel in the order code, name, short_name.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AppData_Countries implements Parcelable {
    public AppData_Countries(){}

    /**
     * Copies code, name and short_name from the cursor's current row without moving the cursor.
     * Absent columns keep their empty-string defaults, and so does every field when the cursor is
     * null or has no rows.
     */
    public AppData_Countries(Cursor c) {
        if (c != null && c.getCount() > 0) {
            int columnIndex = c.getColumnIndex("code");
            if (columnIndex > -1) {
                code = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("name");
            if (columnIndex > -1) {
                name = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("short_name");
            if (columnIndex > -1) {
                short_name = c.getString(columnIndex);
            }
        }
    }

    /**
     * Non-null primary key that starts as an empty string, so even an unfilled instance carries a
     * value.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "code")
    private String code="";

    @ColumnInfo(name = "name")
    private String name="";

    @ColumnInfo(name = "short_name")
    private String short_name="";

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected AppData_Countries(Parcel in) {
        code = in.readString();
        name = in.readString();
        short_name = in.readString();
    }

    public static final Creator<AppData_Countries> CREATOR = new Creator<AppData_Countries>() {
        @Override
        public AppData_Countries createFromParcel(Parcel in) {
            return new AppData_Countries(in);
        }

        @Override
        public AppData_Countries[] newArray(int size) {
            return new AppData_Countries[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(short_name);
    }
}
