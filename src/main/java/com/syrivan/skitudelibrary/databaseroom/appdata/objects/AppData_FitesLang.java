/*
 * Holds the per-language text (name, description, qr_text) for one numbered item, stored by Room
 * under a composite key of id_challenge_gimcana_fites and languages, and passed around as a
 * Parcelable. Objects are filled from a Cursor row, through the setters, or from a Parcel. The
 * Parcel constructor reads back the same sequence writeToParcel emits: an int, then four strings.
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
 * The pair of key columns allows one row per item and language; a second row with the same item id
 * and language has the same key.
 */
@Entity(primaryKeys = {"id_challenge_gimcana_fites","languages"})
public class AppData_FitesLang implements Parcelable {

    // Takes values from the cursor's current row and skips any column the query did not return;
    // with a null or empty cursor the id stays 0 and every string stays null.
    @SuppressLint("Range")
    public AppData_FitesLang(Cursor c){

        if(c!=null && c.getCount()>0) {

            int columnIndex = c.getColumnIndex("id_challenge_gimcana_fites");
            if (columnIndex > -1) {
                id_challenge_gimcana_fites = c.getInt(columnIndex);
            }

            columnIndex = c.getColumnIndex("languages");
            if (columnIndex > -1) {
                languages = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("name");
            if (columnIndex > -1) {
                name = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("description");
            if (columnIndex > -1) {
                description = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("qr_text");
            if (columnIndex > -1) {
                qr_text = c.getString(columnIndex);
            }
        }
    }


    @ColumnInfo(name = "id_challenge_gimcana_fites")
    private int id_challenge_gimcana_fites;

    // Part of the key and marked non-null but given no initializer, so it must be set through the
    // cursor, the Parcel or setLanguages before the row is stored.
    @NonNull
    @ColumnInfo(name = "languages")
    private String languages;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "description")
    private String description;

    @ColumnInfo(name = "qr_text")
    private String qr_text;

    public AppData_FitesLang(){}

    //--------------------------------- GETTER Y SETTER ---------------------------------------------


    public int getId_challenge_gimcana_fites() {
        return id_challenge_gimcana_fites;
    }

    public void setId_challenge_gimcana_fites(int id_challenge_gimcana_fites) {
        this.id_challenge_gimcana_fites = id_challenge_gimcana_fites;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getQr_text() {
        return qr_text;
    }

    public void setQr_text(String qr_text) {
        this.qr_text = qr_text;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    // Writes the id as an int, then languages, name, description and qr_text; keep this order in
    // step with the Parcel constructor below.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id_challenge_gimcana_fites);
        dest.writeString(languages);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(qr_text);
    }

    protected AppData_FitesLang(Parcel in) {
        id_challenge_gimcana_fites = in.readInt();
        languages = in.readString();
        name = in.readString();
        description = in.readString();
        qr_text = in.readString();
    }

    public static final Creator<AppData_FitesLang> CREATOR = new Creator<AppData_FitesLang>() {
        @Override
        public AppData_FitesLang createFromParcel(Parcel in) {
            return new AppData_FitesLang(in);
        }

        @Override
        public AppData_FitesLang[] newArray(int size) {
            return new AppData_FitesLang[size];
        }
    };
}
