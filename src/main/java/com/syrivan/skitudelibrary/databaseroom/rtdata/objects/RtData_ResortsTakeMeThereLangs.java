/*
 * Holds one per-language string value keyed by resorts_take_me_there_id, read from the current
 * Cursor row, a Parcel, or setters. The Cursor constructor reads three columns but not id, so a
 * cursor-built object has id 0 until setId is called. The Parcel carries all four fields in the
 * order int, int, string, string.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_ResortsTakeMeThereLangs  implements Parcelable {

    private int resorts_take_me_there_id;
    private String language;
    private String value;
    private int id;

    /**
     * Columns are matched by name, so their order in the query does not matter. The cursor must be
     * non-null and on a row.
     */
    public RtData_ResortsTakeMeThereLangs(Cursor cursor){

        int indexresort= cursor.getColumnIndex("resorts_take_me_there_id");
        if (indexresort > -1) {
            this.resorts_take_me_there_id = cursor.getInt(indexresort);
        }
        int indexvalue= cursor.getColumnIndex("value");
        if (indexvalue > -1) {
            this.value=cursor.getString(indexvalue);
        }
        int indexlanguage= cursor.getColumnIndex("language");
        if (indexlanguage > -1) {
            this.language=cursor.getString(indexlanguage);
        }


    }

    public RtData_ResortsTakeMeThereLangs() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first even for cursor-built objects, where it is 0, so the Parcel always holds
        // four entries in the same layout.
        dest.writeInt(this.id);
        dest.writeInt(this.resorts_take_me_there_id);
        dest.writeString(this.language);
        dest.writeString(this.value);
    }

    /**
     * Reads back in the write order: id, resorts_take_me_there_id, language, value.
     */
    protected RtData_ResortsTakeMeThereLangs(Parcel in) {
        this.id = in.readInt();
        this.resorts_take_me_there_id = in.readInt();
        this.language = in.readString();
        this.value = in.readString();
    }

    public static final Creator<RtData_ResortsTakeMeThereLangs> CREATOR = new Creator<RtData_ResortsTakeMeThereLangs>() {
        @Override
        public RtData_ResortsTakeMeThereLangs createFromParcel(Parcel source) {
            return new RtData_ResortsTakeMeThereLangs(source);
        }

        @Override
        public RtData_ResortsTakeMeThereLangs[] newArray(int size) {
            return new RtData_ResortsTakeMeThereLangs[size];
        }
    };

    /**
     * Returns the static CREATOR, the same instance Android uses to rebuild this type from a
     * Parcel.
     */
    public static Creator<RtData_ResortsTakeMeThereLangs> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public int getResorts_take_me_there_id() {
        return resorts_take_me_there_id;
    }

    public String getValue() {
        return value;
    }

    /**
     * Apart from the Parcel constructor, this is the only way to give a cursor-built object a
     * non-zero id.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setResorts_take_me_there_id(int resorts_take_me_there_id) {
        this.resorts_take_me_there_id = resorts_take_me_there_id;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
