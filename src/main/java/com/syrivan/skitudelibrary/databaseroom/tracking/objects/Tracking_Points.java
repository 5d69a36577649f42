/*
 * Holds one recorded point of a track (position, time, speed, accuracy, altitude, bearing, a pause
 * value, and links to its track and subtrack) as plain fields, and makes it a Parcelable so
 * Android can pass it between components. writeToParcel and the Parcel constructor must handle the
 * eleven fields in the same order and with the same types, because a Parcel stores only raw
 * values. CREATOR is how Android rebuilds instances.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Class created to represent one point of one track on TRACKING
 */
public class Tracking_Points
        implements Parcelable
{
    private long track;
    private int _id;
    private double lat;
    private double lng;
    private long time;
    private float speed;
    private long subtrack;
    private float accuracy;
    private double altitude;
    private long bearing;
    /**
     * Read as a flag by isPause: any positive value means paused, so both 0 and negative values
     * mean not paused.
     */
    private int pause;

    public long getTrack() {  return track; }

    public void setTrack(long track) { this.track = track; }

    public int get_id() { return _id; }

    public void set_id(int _id) { this._id = _id; }

    public double getLat() { return lat; }

    public void setLat(double lat) { this.lat = lat; }

    public double getLng() { return lng; }

    public void setLng(double lng) { this.lng = lng; }

    public long getTime() { return time; }

    public void setTime(long time) { this.time = time; }

    public float getSpeed() { return speed; }

    public void setSpeed(float speed) { this.speed = speed; }

    public long getSubtrack() { return subtrack; }

    public void setSubtrack(long subtrack) { this.subtrack = subtrack; }

    public float getAccuracy() { return accuracy; }

    public void setAccuracy(float accuracy) { this.accuracy = accuracy; }

    public double getAltitude() { return altitude; }

    public void setAltitude(double altitude) { this.altitude = altitude; }

    public long getBearing() { return bearing; }

    public void setBearing(long bearing) { this.bearing = bearing; }

    public int getPause() { return pause; }

    public void setPause(int pause) { this.pause = pause; }

    /**
     * Builds a new LatLng from the current lat and lng on each call, so a later setLat or setLng
     * does not change a LatLng that was already returned.
     */
    public LatLng getLatLng(){ return new LatLng(lat, lng); }

    public boolean isPause(){ return pause > 0; }

    // Parcelling part
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout and must match the constructor's reads field for
        // field. A field added here but not at the same position there makes every later field
        // read the wrong bytes.
        dest.writeLong(this.track);
        dest.writeInt(this._id);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeLong(this.time);
        dest.writeFloat(this.speed);
        dest.writeLong(this.subtrack);
        dest.writeFloat(this.accuracy);
        dest.writeDouble(this.altitude);
        dest.writeLong(this.bearing);
        dest.writeInt(this.pause);
    }

    /**
     * Every field starts at 0, so a new point has isPause false until setPause gets a positive
     * value.
     */
    public Tracking_Points() {
    }

    protected Tracking_Points(Parcel in) {
        this.track = in.readLong();
        this._id = in.readInt();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.time = in.readLong();
        this.speed = in.readFloat();
        this.subtrack = in.readLong();
        this.accuracy = in.readFloat();
        this.altitude = in.readDouble();
        this.bearing = in.readLong();
        this.pause = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild a point and newArray to allocate a typed array
     * whose slots start null.
     */
    public static final Creator<Tracking_Points> CREATOR = new Creator<Tracking_Points>() {
        @Override
        public Tracking_Points createFromParcel(Parcel source) {
            return new Tracking_Points(source);
        }

        @Override
        public Tracking_Points[] newArray(int size) {
            return new Tracking_Points[size];
        }
    };

    @Override
    public String toString() {
        return "Tracking_Points{" +
                "track=" + track +
                ", _id=" + _id +
                ", lat=" + lat +
                ", lng=" + lng +
                ", time=" + time +
                ", speed=" + speed +
                ", subtrack=" + subtrack +
                ", accuracy=" + accuracy +
                ", altitude=" + altitude +
                ", bearing=" + bearing +
                ", pause=" + pause +
                '}';
    }

    /**
     * Returns 0 because the parcel holds only primitives and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
