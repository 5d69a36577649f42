/*
 * Stores a final_text string together with a languages value for a challenge id, as a Room entity
 * and a Parcelable. It is built empty, from a Cursor's current row, or from a Parcel.
 * writeToParcel emits id_challenge, languages and final_text in the order the Parcel constructor
 * reads them.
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
public class AppData_GimcanaLangs implements Parcelable   {

    /**
     * Copies the three string columns from the current cursor row when they are present; with a
     * null or empty cursor id_challenge stays "" and the other two stay null.
     */
    @SuppressLint("Range")
    public AppData_GimcanaLangs(Cursor c) {

        if(c!=null && c.getCount()>0) {

            int columnIndex = c.getColumnIndex("id_challenge");
            if (columnIndex > -1) {
                id_challenge = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("languages");
            if (columnIndex > -1) {
                languages = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("final_text");
            if (columnIndex > -1) {
                final_text = c.getString(columnIndex);
            }

        }
    }

    /**
     * Only id_challenge forms the key and languages is not part of it, so a row for a second
     * language with the same id collides with the first rather than sitting beside it.
     */
    @ColumnInfo(name = "id_challenge")
    @NonNull
    @PrimaryKey
    private String id_challenge="";

    @ColumnInfo(name = "languages")
    private String languages;

    @ColumnInfo(name = "final_text")
    private String final_text;

    public AppData_GimcanaLangs(){}

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public String getId_challenge() {
        return id_challenge;
    }

    public void setId_challenge(String id_challenge) {
        this.id_challenge = id_challenge;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public String getFinal_text() {
        return final_text;
    }

    public void setFinal_text(String final_text) {
        this.final_text = final_text;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id_challenge);
        dest.writeString(languages);
        dest.writeString(final_text);
    }

    /**
     * Reads the strings in writeToParcel order; a null written for id_challenge comes back as null
     * and replaces the empty default.
     */
    protected AppData_GimcanaLangs(Parcel in) {
        id_challenge = in.readString();
        languages = in.readString();
        final_text = in.readString();
    }

    public static final Creator<AppData_GimcanaLangs> CREATOR = new Creator<AppData_GimcanaLangs>() {
        @Override
        public AppData_GimcanaLangs createFromParcel(Parcel in) {
            return new AppData_GimcanaLangs(in);
        }

        @Override
        public AppData_GimcanaLangs[] newArray(int size) {
            return new AppData_GimcanaLangs[size];
        }
    };
}
