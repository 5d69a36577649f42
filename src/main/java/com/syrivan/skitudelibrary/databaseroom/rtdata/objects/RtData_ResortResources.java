/*
 * Holds two image-related strings for a resort, an icon and a cover image, filled from the current
 * Cursor row, from a Parcel, or by setters. Columns are looked up by name. A query without one of
 * them leaves that field at its default, so iconResort stays empty and coverImage stays null.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_ResortResources implements Parcelable {

    private String iconResort="";
    private String coverImage;


    /**
     * No null or row-count check is made here, unlike the RtData_Pages constructor. The cursor
     * must therefore be non-null and already positioned on a row.
     */
    public RtData_ResortResources(Cursor cursor) {
        int indexiconResort= cursor.getColumnIndex("iconResort");
        if (indexiconResort > -1) {
            this.iconResort=cursor.getString(indexiconResort);
        }
        int indexcoverImage= cursor.getColumnIndex("coverImage");
        if (indexcoverImage > -1) {
            this.coverImage=cursor.getString(indexcoverImage);
        }

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two strings, icon first, and the Parcel constructor reads them in this same
        // order.
        dest.writeString(this.iconResort);
        dest.writeString(this.coverImage);

    }

    public RtData_ResortResources() {
    }

    protected RtData_ResortResources(Parcel in) {
        iconResort = in.readString();
        coverImage = in.readString();
    }

    public static final Parcelable.Creator<RtData_ResortResources> CREATOR = new Parcelable.Creator<RtData_ResortResources>() {
        @Override
        public RtData_ResortResources createFromParcel(Parcel source) {
            return new RtData_ResortResources(source);
        }

        @Override
        public RtData_ResortResources[] newArray(int size) {
            return new RtData_ResortResources[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getIconResort() {
        return iconResort;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setIconResort(String iconResort) {
        this.iconResort = iconResort;
    }
}
