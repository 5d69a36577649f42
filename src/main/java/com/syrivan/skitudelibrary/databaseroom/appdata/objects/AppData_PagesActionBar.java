/*
 * Holds one action-bar page entry: a reference, a title, an analytics screen name and an
 * internal_order number. It is filled from a Cursor row or a Parcel, and written back with
 * writeToParcel. The three strings start as "" rather than null, and internal_order starts at 0.
 * It stores no numeric id.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_PagesActionBar implements Parcelable{

    private String reference = "";
    private String title = "";
    private String analytics_screenname = "";
    private int internal_order;

    public AppData_PagesActionBar() {
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnalytics_screenname() {
        return analytics_screenname;
    }

    public void setAnalytics_screenname(String analytics_screenname) {
        this.analytics_screenname = analytics_screenname;
    }

    public int getInternal_order() {
        return internal_order;
    }

    public void setInternal_order(int internal_order) {
        this.internal_order = internal_order;
    }

    /**
     * Takes values from the cursor's current row, which the caller must already have selected. A
     * null or empty cursor, or a missing column, keeps the "" or 0 default. A column that is
     * present but holds NULL replaces the "" default with whatever getString returns for it.
     */
    public AppData_PagesActionBar(Cursor cursor) {
        if(cursor != null && cursor.getCount() > 0) {
            int columnIndex = cursor.getColumnIndex("reference");
            if (columnIndex > -1)
                this.reference = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("title");
            if (columnIndex > -1)
                this.title = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("analytics_screenname");
            if (columnIndex > -1)
                this.analytics_screenname = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex("internal_order");
            if (columnIndex > -1)
                this.internal_order = cursor.getInt(columnIndex);
        }
    }

    /**
     * Reads three strings then one int, the exact order writeToParcel writes them; changing one
     * side alone assigns values to the wrong fields.
     */
    protected AppData_PagesActionBar(Parcel in) {
        reference = in.readString();
        title = in.readString();
        analytics_screenname = in.readString();
        internal_order = in.readInt();
    }

    public static final Creator<AppData_PagesActionBar> CREATOR = new Creator<AppData_PagesActionBar>() {
        @Override
        public AppData_PagesActionBar createFromParcel(Parcel in) {
            return new AppData_PagesActionBar(in);
        }

        @Override
        public AppData_PagesActionBar[] newArray(int size) {
            return new AppData_PagesActionBar[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reference);
        dest.writeString(title);
        dest.writeString(analytics_screenname);
        dest.writeInt(internal_order);
    }
}
