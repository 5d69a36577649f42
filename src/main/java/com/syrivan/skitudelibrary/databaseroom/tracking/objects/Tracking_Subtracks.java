/*
 * Holds one subtrack record: its own id, the id of the track it belongs to, and an int ascend
 * value. It implements Parcelable, writing and reading the three fields in one fixed order so the
 * record survives being passed between Android components.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class Tracking_Subtracks
        implements Parcelable
{
    private int _id;
    private long track;
    private int isAscend;

    public int get_id() { return _id; }

    public void set_id(int _id) { this._id = _id; }

    public long getTrack() { return track; }

    public void setTrack(long track) { this.track = track; }

    public int getIsAscend() { return isAscend; }

    public void setIsAscend(int isAscend) { this.isAscend = isAscend; }

    // Parcelling part
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order int, long, int must match the reads in the Parcel constructor exactly.
        dest.writeInt(this._id);
        dest.writeLong(this.track);
        dest.writeInt(this.isAscend);
    }

    /**
     * Fields start at 0 until the setters fill them.
     */
    public Tracking_Subtracks() {
    }

    protected Tracking_Subtracks(Parcel in) {
        this._id = in.readInt();
        this.track = in.readLong();
        this.isAscend = in.readInt();
    }

    public static final Creator<Tracking_Subtracks> CREATOR = new Creator<Tracking_Subtracks>() {
        @Override
        public Tracking_Subtracks createFromParcel(Parcel source) {
            return new Tracking_Subtracks(source);
        }

        @Override
        public Tracking_Subtracks[] newArray(int size) {
            return new Tracking_Subtracks[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
