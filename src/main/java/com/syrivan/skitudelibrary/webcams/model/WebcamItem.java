/*
 * An immutable holder with a getter for each field; as a Parcelable it can pass between
 * components. Its parcel form is the six strings in a fixed order.
 */
package com.syrivan.skitudelibrary.webcams.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One webcam of the resort: its name, page url, image url, type, the date it was last updated
 * (already formatted) and its source.
 */
public class WebcamItem implements Parcelable {

    private final String name;
    private final String url;
    private final String imageUrl;
    private final String type;
    private final String updated;
    private final String source;

    public WebcamItem(String name, String url, String imageUrl, String type, String updated, String source) {
        this.name = name;
        this.url = url;
        this.imageUrl = imageUrl;
        this.type = type;
        this.updated = updated;
        this.source = source;
    }

    /**
     * Reads the strings in the same order writeToParcel writes them (name, url, imageUrl, type,
     * updated, source); changing one order without the other shifts every field.
     */
    protected WebcamItem(Parcel in) {
        name = in.readString();
        url = in.readString();
        imageUrl = in.readString();
        type = in.readString();
        updated = in.readString();
        source = in.readString();
    }

    public static final Creator<WebcamItem> CREATOR = new Creator<WebcamItem>() {
        @Override
        public WebcamItem createFromParcel(Parcel in) {
            return new WebcamItem(in);
        }

        @Override
        public WebcamItem[] newArray(int size) {
            // The platform uses this to build typed arrays when it reads lists of items.
            return new WebcamItem[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }

    public String getUpdated() {
        return updated;
    }

    public String getSource() {
        return source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and read back as null.
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(imageUrl);
        dest.writeString(type);
        dest.writeString(updated);
        dest.writeString(source);
    }
}
