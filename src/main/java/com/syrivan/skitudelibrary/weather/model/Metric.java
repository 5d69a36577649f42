package com.syrivan.skitudelibrary.weather.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One forecast value: its key, the string resource naming it (0 when there is none, then the key
 * names it), its text and the row layout it is shown in ("single" or "double").
 */
public class Metric implements Parcelable {

    private final String key;
    private final int name;
    private final String value;
    private final String layout;

    public Metric(String key, int name, String value, String layout) {
        this.key = key;
        this.name = name;
        this.value = value;
        this.layout = layout;
    }

    /**
     * Fields are read in the same order writeToParcel writes them: key, name, value, layout.
     * Change both together.
     */
    protected Metric(Parcel in) {
        key = in.readString();
        name = in.readInt();
        value = in.readString();
        layout = in.readString();
    }

    public static final Creator<Metric> CREATOR = new Creator<Metric>() {
        @Override
        public Metric createFromParcel(Parcel in) {
            return new Metric(in);
        }

        @Override
        public Metric[] newArray(int size) {
            // Array entries start out null.
            return new Metric[size];
        }
    };

    public String getKey() {
        return key;
    }

    public int getName() {
        return name;
    }

    public String getNameString() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getLayout() {
        return layout;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match Metric(Parcel): key, name, value, layout.
        dest.writeString(key);
        dest.writeInt(name);
        dest.writeString(value);
        dest.writeString(layout);
    }
}
