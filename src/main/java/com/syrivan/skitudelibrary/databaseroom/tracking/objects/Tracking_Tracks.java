/*
 * Holds one track's summary record: sync state and ids, name, time and date text, duration,
 * distance, speed, height and incline statistics, status, annotation, privacy value and the last
 * height values. All of it is stored as fields with getters and setters and parcelled for Android.
 * The object is a passive container: no method here computes or checks any statistic, so whoever
 * fills it sets the values and keeps them consistent. writeToParcel and the Parcel constructor
 * must walk all thirty-two fields in the same order with matching types, and CREATOR rebuilds
 * instances from a parcel.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking.objects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class created to represent one track on TRACKING DDBB
 */
public class Tracking_Tracks
        implements Parcelable
{
    /**
     * Fields are grouped by type in each declaration, and the type decides the Parcel method pair
     * each field needs. For example, sync must use writeInt and readInt, and changing its type
     * means changing both calls.
     */
    private int sync, _id, resort_id, in_statistics, challenge_id, privacity;
    /**
     * These fields can be null, as on an object built with the no-arg constructor.
     * Parcel.writeString and readString carry null through, so such a track comes back with the
     * field still null. num_drops_ascend and num_drops_descend are held as text, so callers must
     * parse them to use them as numbers.
     */
    private String name, time, date, description, type, url, num_drops_ascend, num_drops_descend, status, annotation;
    private long duration, timestamp;
    /**
     * Parcelled with writeFloat and readFloat. Widening any of these to double means changing the
     * write, the read, and the getter and setter together.
     */
    private float distance, max_speed, mean_speed, height_diff, height_diff_pos, height_diff_neg, distance_pos, distance_neg, mean_incline_ascend, mean_incline_descend;
    /**
     * These are independent stored values. setLastHeight does not update lastHeightDifference,
     * max_height or min_height, so callers must set each one themselves.
     */
    private double max_height, min_height, lastHeight, lastHeightDifference;

    public int getSync() {return sync; }
    public void setSync(int sync) {this.sync = sync; }
    public int get_id() {return _id; }
    public void set_id(int _id) { this._id = _id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public int getResort_id() { return resort_id; }
    public void setResort_id(int resort_id) { this.resort_id = resort_id; }
    public float getDistance() { return distance; }
    public void setDistance(float distance) { this.distance = distance; }
    public float getMax_speed() { return max_speed; }
    public void setMax_speed(float max_speed) { this.max_speed = max_speed; }
    public float getMean_speed() { return mean_speed; }
    public void setMean_speed(float mean_speed) { this.mean_speed = mean_speed; }
    public float getHeight_diff() { return height_diff; }
    public void setHeight_diff(float height_diff) { this.height_diff = height_diff; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public int getIn_statistics() { return in_statistics; }
    public void setIn_statistics(int in_statistics) { this.in_statistics = in_statistics; }
    public float getHeight_diff_pos() { return height_diff_pos; }
    public void setHeight_diff_pos(float height_diff_pos) { this.height_diff_pos = height_diff_pos; }
    public float getHeight_diff_neg() { return height_diff_neg; }
    public void setHeight_diff_neg(float height_diff_neg) { this.height_diff_neg = height_diff_neg; }
    public float getDistance_pos() { return distance_pos; }
    public void setDistance_pos(float distance_pos) { this.distance_pos = distance_pos; }
    public float getDistance_neg() { return distance_neg; }
    public void setDistance_neg(float distance_neg) { this.distance_neg = distance_neg; }
    public double getMax_height() { return max_height; }
    public void setMax_height(double max_height) { this.max_height = max_height; }
    public double getMin_height() { return min_height; }
    public void setMin_height(double min_height) { this.min_height = min_height; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getNum_drops_ascend() { return num_drops_ascend; }
    public void setNum_drops_ascend(String num_drops_ascend) { this.num_drops_ascend = num_drops_ascend; }
    public String getNum_drops_descend() { return num_drops_descend; }
    public void setNum_drops_descend(String num_drops_descend) { this.num_drops_descend = num_drops_descend; }
    public float getMean_incline_ascend() { return mean_incline_ascend; }
    public void setMean_incline_ascend(float mean_incline_ascend) { this.mean_incline_ascend = mean_incline_ascend; }
    public float getMean_incline_descend() { return mean_incline_descend; }
    public void setMean_incline_descend(float mean_incline_descend) { this.mean_incline_descend = mean_incline_descend; }
    public int getChallenge_id() { return challenge_id; }
    public void setChallenge_id(int challenge_id) { this.challenge_id = challenge_id; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getAnnotation() { return annotation; }
    public void setAnnotation(String annotation) { this.annotation = annotation; }
    public int getPrivacity() { return privacity; }
    public void setPrivacity(int privacity) { this.privacity = privacity; }
    public double getLastHeight() { return lastHeight; }
    public void setLastHeight(double lastHeight) {this.lastHeight = lastHeight;}
    public double getLastHeightDifference() {return lastHeightDifference;}
    public void setLastHeightDifference(double lastHeightDifference) { this.lastHeightDifference = lastHeightDifference; }

    // Parcelling part
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout, and each write pairs with the read at the same
        // position in the Parcel constructor: sync, then _id, then name, and so on. Inserting a
        // field in only one place shifts every later read, so a readString could land on float or
        // long bytes.
        dest.writeInt(this.sync);
        dest.writeInt(this._id);
        dest.writeString(this.name);
        dest.writeString(this.time);
        dest.writeString(this.date);
        dest.writeLong(this.duration);
        dest.writeInt(this.resort_id);
        dest.writeFloat(this.distance);
        dest.writeFloat(this.max_speed);
        dest.writeFloat(this.mean_speed);
        dest.writeFloat(this.height_diff);
        dest.writeString(this.description);
        dest.writeString(this.type);
        dest.writeInt(this.in_statistics);
        dest.writeFloat(this.height_diff_pos);
        dest.writeFloat(this.height_diff_neg);
        dest.writeFloat(this.distance_pos);
        dest.writeFloat(this.distance_neg);
        dest.writeDouble(this.max_height);
        dest.writeDouble(this.min_height);
        dest.writeString(this.url);
        dest.writeString(this.num_drops_ascend);
        dest.writeString(this.num_drops_descend);
        dest.writeFloat(this.mean_incline_ascend);
        dest.writeFloat(this.mean_incline_descend);
        dest.writeInt(this.challenge_id);
        dest.writeLong(this.timestamp);
        dest.writeString(this.status);
        dest.writeString(this.annotation);
        dest.writeInt(this.privacity);
        dest.writeDouble(this.lastHeight);
        dest.writeDouble(this.lastHeightDifference);
    }

    /**
     * Leaves numeric fields at 0 and String fields null until the setters run.
     */
    public Tracking_Tracks() {    }

    /**
     * Reads mirror writeToParcel step for step, ending with lastHeight and lastHeightDifference. A
     * field added after them on both sides leaves every earlier position unchanged.
     */
    protected Tracking_Tracks(Parcel in) {
        this.sync = in.readInt();
        this._id = in.readInt();
        this.name = in.readString();
        this.time = in.readString();
        this.date = in.readString();
        this.duration = in.readLong();
        this.resort_id = in.readInt();
        this.distance = in.readFloat();
        this.max_speed = in.readFloat();
        this.mean_speed = in.readFloat();
        this.height_diff = in.readFloat();
        this.description = in.readString();
        this.type = in.readString();
        this.in_statistics = in.readInt();
        this.height_diff_pos = in.readFloat();
        this.height_diff_neg = in.readFloat();
        this.distance_pos = in.readFloat();
        this.distance_neg = in.readFloat();
        this.max_height = in.readDouble();
        this.min_height = in.readDouble();
        this.url = in.readString();
        this.num_drops_ascend = in.readString();
        this.num_drops_descend = in.readString();
        this.mean_incline_ascend = in.readFloat();
        this.mean_incline_descend = in.readFloat();
        this.challenge_id = in.readInt();
        this.timestamp = in.readLong();
        this.status = in.readString();
        this.annotation = in.readString();
        this.privacity = in.readInt();
        this.lastHeight = in.readDouble();
        this.lastHeightDifference = in.readDouble();
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor. newArray returns an array of
     * the requested size with every slot null.
     */
    public static final Creator<Tracking_Tracks> CREATOR = new Creator<Tracking_Tracks>() {
        @Override
        public Tracking_Tracks createFromParcel(Parcel source) {
            return new Tracking_Tracks(source);
        }

        @Override
        public Tracking_Tracks[] newArray(int size) {
            return new Tracking_Tracks[size];
        }
    };

    /**
     * Returns 0 because the track's parcel holds only primitives and strings, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
