/*
 * Holds one styles record, filled from a Cursor row or a Parcel: a text id, a version id, a
 * time-of-year value, the styles text, and minimum iOS and Android version strings. The Cursor
 * constructor maps columns by name onto fields. The Parcel constructor and writeToParcel share one
 * fixed order of six strings.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_StylesDev implements Parcelable {

    /**
     * Empty string by default, so id stays non-null when the cursor is null, empty or has no id
     * column; the other five fields stay null then.
     */
    private String id = "";
    private String id_version;
    private String timeofyear;
    private String styles;
    private String min_version_ios;
    private String min_version_android;

    public AppData_StylesDev(){}

    /**
     * Reads only the row the cursor currently points at and never advances it; each missing column
     * is skipped on its own.
     */
    public AppData_StylesDev(Cursor cursor) {

        if (cursor != null && cursor.getCount() > 0) {
            int idColIndex = cursor.getColumnIndex("id");
            if (idColIndex > -1) {
                this.id = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("id_version");
            if (idColIndex > -1) {
                this.id_version = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("timeofyear");
            if (idColIndex > -1) {
                this.timeofyear = cursor.getString(idColIndex);
            }
            // The column looked up is named style, singular, while the field and its accessors use
            // styles, so a query must select a column called style for this value to load.
            idColIndex = cursor.getColumnIndex("style");
            if (idColIndex > -1) {
                this.styles = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("min_version_ios");
            if (idColIndex > -1) {
                this.min_version_ios = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("min_version_android");
            if (idColIndex > -1) {
                this.min_version_android = cursor.getString(idColIndex);
            }
        }
    }

    /**
     * Reads id, id_version, timeofyear, styles, min_version_ios, min_version_android, the same
     * sequence writeToParcel uses; both sides must change together.
     */
    protected AppData_StylesDev(Parcel in) {
        this.id = in.readString();
        this.id_version = in.readString();
        this.timeofyear = in.readString();
        this.styles = in.readString();
        this.min_version_ios = in.readString();
        this.min_version_android = in.readString();
    }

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

    public String getStyles() {
        return styles;
    }

    public void setStyles(String styles) {
        this.styles = styles;
    }

    public String getMin_version_ios() {
        return min_version_ios;
    }

    public void setMin_version_ios(String min_version_ios) {
        this.min_version_ios = min_version_ios;
    }

    public String getMin_version_android() {
        return min_version_android;
    }

    public void setMin_version_android(String min_version_android) {
        this.min_version_android = min_version_android;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.id_version);
        dest.writeString(this.timeofyear);
        dest.writeString(this.styles);
        dest.writeString(this.min_version_ios);
        dest.writeString(this.min_version_android);
    }

    /**
     * Framework entry point for unparcelling; newArray only allocates a null-filled array of the
     * requested size.
     */
    public static final Parcelable.Creator<AppData_StylesDev> CREATOR = new Parcelable.Creator<AppData_StylesDev>() {
        @Override
        public AppData_StylesDev createFromParcel(Parcel source) {
            return new AppData_StylesDev(source);
        }

        @Override
        public AppData_StylesDev[] newArray(int size) {
            return new AppData_StylesDev[size];
        }
    };
}
