/*
 * Holds one resort set row (an order value, a numeric id, a name and a cover string), built from
 * the current row of a database Cursor or from a Parcel. The Cursor constructor copies each column
 * it finds and leaves the rest at Java defaults. writeToParcel and the Parcel constructor move the
 * four fields in one fixed order, so instances can travel between Android components.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_ResortsSet implements Parcelable {

    private int internal_order;
    private int id;
    private String name;
    private String cover;

    public int getInternal_order() {
        return internal_order;
    }

    public void setInternal_order(int internal_order) {
        this.internal_order = internal_order;
    }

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Reads the row the cursor is already positioned on and never moves the cursor. A null or
     * empty cursor leaves internal_order and id at 0 and name and cover null. A column missing
     * from the query (getColumnIndex returns -1) is skipped and its field keeps the same default.
     */
    public AppData_ResortsSet(Cursor cursor) {

        if (cursor != null && cursor.getCount() > 0) {
            int idColIndex = cursor.getColumnIndex("internal_order");
            if (idColIndex > -1) {
                this.internal_order = cursor.getInt(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("id");
            if (idColIndex > -1) {
                this.id = cursor.getInt(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("name");
            if (idColIndex > -1) {
                this.name = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("cover");
            if (idColIndex > -1) {
                this.cover = cursor.getString(idColIndex);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly: int, int, String, String;
        // swapping two lines on one side puts values into the wrong fields.
        dest.writeInt(this.internal_order);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.cover);
    }

    public AppData_ResortsSet() {
    }

    protected AppData_ResortsSet(Parcel in) {
        this.internal_order = in.readInt();
        this.id = in.readInt();
        this.name = in.readString();
        this.cover = in.readString();
    }

    public static final Parcelable.Creator<AppData_ResortsSet> CREATOR = new Parcelable.Creator<AppData_ResortsSet>() {
        @Override
        public AppData_ResortsSet createFromParcel(Parcel source) {
            return new AppData_ResortsSet(source);
        }

        @Override
        public AppData_ResortsSet[] newArray(int size) {
            return new AppData_ResortsSet[size];
        }
    };
}
