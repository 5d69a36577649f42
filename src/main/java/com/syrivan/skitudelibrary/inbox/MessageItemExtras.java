/*
 * Instances come only through CREATOR from a parcel, since the one constructor is protected and
 * reads the two strings back.
 */
package com.syrivan.skitudelibrary.inbox;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One extra of an inbox message: a key and its value, carried in the message's parcel.
 */
public class MessageItemExtras implements Parcelable {

    public static final Creator<MessageItemExtras> CREATOR = new Creator<MessageItemExtras>() {
        @Override
        public MessageItemExtras createFromParcel(Parcel in) {
            return new MessageItemExtras(in);
        }

        @Override
        public MessageItemExtras[] newArray(int size) {
            return new MessageItemExtras[size];
        }
    };
    private String key = "";
    private String value = "";

    /**
     * The read order must match writeToParcel, key then value. Swapping either side swaps the two
     * fields.
     */
    protected MessageItemExtras(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeString(value);
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the fields, so no special content flags are reported.
        return 0;
    }
}
