/*
 * Bundles a resort set, one of its membership rows and a resort count into a single Parcelable so
 * they can be passed together. writeToParcel nests the two objects with writeParcelable and then
 * writes the count. The Parcel constructor reads them back in that order, using each class's
 * loader.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class Join_ResortsSet_ResortsSetResort implements Parcelable {
    /**
     * Package-private fields with no constructor logic; numResorts is never computed here and
     * stays 0 until setNumResorts is called or a parcel supplies it.
     */
    AppData_ResortsSet resortsSet;
    AppData_ResortsSetResort resortsSetResort;
    int numResorts;

    public AppData_ResortsSet getResortsSet() {
        return resortsSet;
    }

    public void setResortsSet(AppData_ResortsSet resortsSet) {
        this.resortsSet = resortsSet;
    }

    public AppData_ResortsSetResort getResortsSetResort() {
        return resortsSetResort;
    }

    public void setResortsSetResort(AppData_ResortsSetResort resortsSetResort) {
        this.resortsSetResort = resortsSetResort;
    }

    public int getNumResorts() {
        return numResorts;
    }

    public void setNumResorts(int numResorts) {
        this.numResorts = numResorts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.resortsSet, flags);
        dest.writeParcelable(this.resortsSetResort, flags);
        dest.writeInt(this.numResorts);
    }

    public Join_ResortsSet_ResortsSetResort() {
    }

    protected Join_ResortsSet_ResortsSetResort(Parcel in) {
        // readParcelable needs a class loader that can find the nested class; a null written by
        // writeParcelable comes back as null.
        this.resortsSet = in.readParcelable(AppData_ResortsSet.class.getClassLoader());
        this.resortsSetResort = in.readParcelable(AppData_ResortsSetResort.class.getClassLoader());
        this.numResorts = in.readInt();
    }

    public static final Parcelable.Creator<Join_ResortsSet_ResortsSetResort> CREATOR = new Parcelable.Creator<Join_ResortsSet_ResortsSetResort>() {
        @Override
        public Join_ResortsSet_ResortsSetResort createFromParcel(Parcel source) {
            return new Join_ResortsSet_ResortsSetResort(source);
        }

        @Override
        public Join_ResortsSet_ResortsSetResort[] newArray(int size) {
            return new Join_ResortsSet_ResortsSetResort[size];
        }
    };
}
