/*
 * Holds one key/value row plus an include_apps string, copied from a database Cursor or rebuilt
 * from a Parcel. The Cursor constructor reads only the row the cursor currently points at. Each
 * column is optional, and a missing column leaves its field at the default. writeToParcel and the
 * Parcel constructor use the same three-string order, so CREATOR can restore an instance passed
 * between Android components.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_Metadata implements Parcelable {

    /**
     * Starts as the empty string, not null. A key column that is present replaces it with whatever
     * getString returns.
     */
    private String key="";
    private String value;
    private String include_apps;


    /**
     * The caller must move the cursor onto a row first. getColumnIndex returns -1 for an absent
     * column, and the checks below skip those columns.
     */
    public RtData_Metadata(Cursor cursor) {
        int indexkey= cursor.getColumnIndex("key");
        if (indexkey > -1) {
            this.key= cursor.getString(indexkey);
        }
        int indexvalue= cursor.getColumnIndex("value");
        if (indexvalue > -1) {
            this.value=cursor.getString(indexvalue);
        }
        int indexinclude_apps= cursor.getColumnIndex("include_apps");
        if (indexinclude_apps > -1) {
            this.include_apps=cursor.getString(indexinclude_apps);
        }

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.include_apps);
    }

    public RtData_Metadata() {
    }

    protected RtData_Metadata(Parcel in) {
        key = in.readString();
        value = in.readString();
        include_apps = in.readString();
    }

    public static final Parcelable.Creator<RtData_Metadata> CREATOR = new Parcelable.Creator<RtData_Metadata>() {
        @Override
        public RtData_Metadata createFromParcel(Parcel source) {
            return new RtData_Metadata(source);
        }

        @Override
        public RtData_Metadata[] newArray(int size) {
            return new RtData_Metadata[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getInclude_apps() {
        return include_apps;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setInclude_apps(String include_apps) {
        this.include_apps = include_apps;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
