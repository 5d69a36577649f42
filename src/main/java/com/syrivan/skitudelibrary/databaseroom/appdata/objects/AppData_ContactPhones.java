/*
 * Represents one contact phone entry as a Room entity keyed by the integer internal_order, and
 * carries it between Android components as a Parcelable. Instances come from the no-arg
 * constructor, from the current row of a Cursor, or from a Parcel filled by writeToParcel. The
 * Parcel constructor must read back writeToParcel's int and string writes in the same order.
 * Unlike the cursor path, the Parcel path replaces a null language or timeofyear with an empty
 * string.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AppData_ContactPhones implements Parcelable {

    /**
     * Reads the row the cursor is already positioned on, taking internal_order and is_sos as ints
     * and the rest as strings. Columns missing from the result set (index -1) keep their defaults,
     * so a null or empty cursor leaves internal_order and is_sos at 0 and language, title and
     * timeofyear as empty strings.
     */
    @SuppressLint("Range")
    public AppData_ContactPhones(Cursor c) {

        if(c!=null && c.getCount()>0) {

            int columnIndex = c.getColumnIndex("internal_order");
            if (columnIndex > -1) {
                internal_order = c.getInt(columnIndex);
            }

            columnIndex = c.getColumnIndex("id_resort");
            if (columnIndex > -1) {
                id_resort = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("language");
            if (columnIndex > -1) {
                language = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("phone");
            if (columnIndex > -1) {
                phone = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("title");
            if (columnIndex > -1) {
                title = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("is_sos");
            if (columnIndex > -1) {
                is_sos = c.getInt(columnIndex);
            }

            columnIndex = c.getColumnIndex("timeofyear");
            if (columnIndex > -1) {
                timeofyear = c.getString(columnIndex);
            }

        }
    }

    /**
     * Integer primary key with no auto-generation, so each stored row needs its own value; a fresh
     * instance starts at 0.
     */
    @PrimaryKey
    @ColumnInfo(name = "internal_order")
    private int internal_order;

    @ColumnInfo(name = "id_resort")
    private String id_resort;

    @ColumnInfo(name = "language")
    private String language="";

    @ColumnInfo(name = "phone")
    private String phone;

    @ColumnInfo(name = "title")
    private String title="";

    /**
     * Kept as an int flag rather than a boolean, so both the cursor and Parcel paths move it with
     * getInt and readInt.
     */
    @ColumnInfo(name = "is_sos")
    private int is_sos;

    @ColumnInfo(name = "timeofyear")
    private String timeofyear="";

    public AppData_ContactPhones(){

    }

    protected AppData_ContactPhones(Parcel in) {
        internal_order = in.readInt();
        id_resort = in.readString();
        // A null read here becomes "", so language keeps the non-null value its field starts with;
        // title has no such guard and can come back null.
        String languageValue = in.readString();
        language = languageValue==null?"" : languageValue;
        phone = in.readString();
        title = in.readString();
        is_sos=in.readInt();
        String timeofyearValue = in.readString();
        timeofyear = timeofyearValue!=null?timeofyearValue:"";
    }

    public static final Creator<AppData_ContactPhones> CREATOR = new Creator<AppData_ContactPhones>() {
        @Override
        public AppData_ContactPhones createFromParcel(Parcel in) {
            return new AppData_ContactPhones(in);
        }

        @Override
        public AppData_ContactPhones[] newArray(int size) {
            return new AppData_ContactPhones[size];
        }
    };

    //--------------------------------- GETTER Y SETTER ---------------------------------------------


    public String getId_resort() {
        return id_resort;
    }

    public void setId_resort(String id_resort) {
        this.id_resort = id_resort;
    }

    public int getInternal_order() {
        return internal_order;
    }

    public void setInternal_order(int internal_order) {
        this.internal_order = internal_order;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public int getIs_sos() {
        return is_sos;
    }

    public void setIs_sos(int is_sos) {
        this.is_sos = is_sos;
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

    /**
     * The order is an int, four strings, an int, then a string; the Parcel constructor mirrors it
     * exactly, so reordering one side corrupts every field after the change.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(internal_order);
        dest.writeString(id_resort);
        dest.writeString(language);
        dest.writeString(phone);
        dest.writeString(title);
        dest.writeInt(is_sos);
        dest.writeString(timeofyear);
    }
}
