/*
 * A Parcelable holder pairing a user id string with an integer id, so the pair can be passed
 * between Android components in an Intent or Bundle. writeToParcel and the Parcel constructor
 * serialise the two fields in the same order, and CREATOR rebuilds instances from that order.
 */
package com.syrivan.skitudelibrary.databaseroom.favresorts.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class FavResorts_Favorites implements Parcelable {


    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    private String idUser;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    private int _id;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here, string then int, must match the reads in the Parcel constructor,
        // because Parcel values are read back by position, not by name.
        dest.writeString(this.idUser);
        dest.writeInt(this._id);
    }

    public FavResorts_Favorites(String idUser, int _id) {
        this.idUser = idUser;
        this._id = _id;
    }

    public FavResorts_Favorites() {
    }

    protected FavResorts_Favorites(Parcel in) {
        this.idUser = in.readString();
        this._id = in.readInt();
    }

    public static final Parcelable.Creator<FavResorts_Favorites> CREATOR = new Parcelable.Creator<FavResorts_Favorites>() {
        @Override
        public FavResorts_Favorites createFromParcel(Parcel source) {
            return new FavResorts_Favorites(source);
        }

        @Override
        public FavResorts_Favorites[] newArray(int size) {
            return new FavResorts_Favorites[size];
        }
    };
}
