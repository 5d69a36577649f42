/*
 * Carries one record of three strings, key, url and nom_fitxer, that can be built from a database
 * Cursor row or rebuilt from a Parcel when it is passed between Android components. The Cursor
 * constructor copies only the columns the row has, and writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_SlopePlans implements Parcelable {

    /**
     * Starts as an empty string, so it stays non-null after the no-argument constructor or a
     * Cursor without a key column, while url and nom_fitxer stay null.
     */
    private String key = "";
    private String url;
    private String nom_fitxer;
    public RtData_SlopePlans(Cursor c) {

        // getColumnIndex returns -1 for a column the query did not select, so that field keeps its
        // initial value instead of failing.
        if (c.getColumnIndex("key") > -1)
            key = c.getString(c.getColumnIndex("key"));

        if (c.getColumnIndex("url") > -1)
            url = c.getString(c.getColumnIndex("url"));

        if (c.getColumnIndex("nom_fitxer") > -1)
            nom_fitxer = c.getString(c.getColumnIndex("nom_fitxer"));

    }

    public RtData_SlopePlans() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes key, url, nom_fitxer in the order the Parcel constructor reads them back.
        dest.writeString(this.key);
        dest.writeString(this.url);
        dest.writeString(this.nom_fitxer);
    }

    protected RtData_SlopePlans(Parcel in) {
        this.key = in.readString();
        this.url = in.readString();
        this.nom_fitxer = in.readString();
    }

    public static final Parcelable.Creator<RtData_SlopePlans> CREATOR = new Parcelable.Creator<RtData_SlopePlans>() {
        @Override
        public RtData_SlopePlans createFromParcel(Parcel source) {
            return new RtData_SlopePlans(source);
        }

        @Override
        public RtData_SlopePlans[] newArray(int size) {
            return new RtData_SlopePlans[size];
        }
    };

    public static Creator<RtData_SlopePlans> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKey() {
        return key;
    }

    public String getNom_fitxer() {
        return nom_fitxer;
    }

    public String getUrl() {
        return url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNom_fitxer(String nom_fitxer) {
        this.nom_fitxer = nom_fitxer;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
