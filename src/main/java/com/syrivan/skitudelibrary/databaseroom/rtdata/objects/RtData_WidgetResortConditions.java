/*
 * Holds one row of resort-conditions widget data, built from a database Cursor or from a Parcel.
 * The Cursor constructor copies each named column that is present and leaves the rest null.
 * internal_order is a boxed Integer, so a missing column stays null rather than 0. writeToParcel
 * and the Parcel constructor must keep the same field order, and CREATOR hands unparcelling back
 * to that constructor.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_WidgetResortConditions implements Parcelable {

    private Integer      internal_order;

    private String       slide;

    private String       json;

    private String       timeofyear;

    private String       identifier;

    /**
     * Reads the cursor's current row, so the caller positions it first. A column the query did not
     * select makes getColumnIndex return -1 and is skipped.
     */
    public RtData_WidgetResortConditions(Cursor localCursor)
    {
        int columnIndex;
        if ((columnIndex = localCursor.getColumnIndex("internal_order")) > -1) {
            // getInt returns a primitive that is boxed on assignment, so once the column exists
            // this path never leaves the field null.
            internal_order = localCursor.getInt(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("slide")) > -1) {
            slide = localCursor.getString(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("json")) > -1) {
            json = localCursor.getString(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("timeofyear")) > -1) {
            timeofyear = localCursor.getString(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("identifier")) > -1) {
            identifier = localCursor.getString(columnIndex);
        }
    }

    public RtData_WidgetResortConditions()
    {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps the Integer boxed, so a null internal_order survives parcelling.
        dest.writeValue(this.internal_order);
        dest.writeString(this.slide);
        dest.writeString(this.json);
        dest.writeString(this.timeofyear);
    }

    /**
     * Reads in the order writeToParcel wrote: the boxed internal_order first through readValue,
     * then slide, json and timeofyear.
     */
    protected RtData_WidgetResortConditions(Parcel in) {
        this.internal_order = (Integer) in.readValue(Integer.class.getClassLoader());
        this.slide = in.readString();
        this.json = in.readString();
        this.timeofyear = in.readString();
    }

    public static final Creator<RtData_WidgetResortConditions> CREATOR = new Creator<RtData_WidgetResortConditions>() {
        @Override
        public RtData_WidgetResortConditions createFromParcel(Parcel source) {
            return new RtData_WidgetResortConditions(source);
        }

        @Override
        public RtData_WidgetResortConditions[] newArray(int size) {
            return new RtData_WidgetResortConditions[size];
        }
    };

    public static Creator<RtData_WidgetResortConditions> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Returns the boxed value. Callers unboxing it into an int must handle null, which appears for
     * a default-constructed object or a cursor without that column.
     */
    public Integer getInternal_order() {
        return internal_order;
    }

    public String getJson() {
        return json;
    }

    public String getSlide() {
        return slide;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setInternal_order(Integer internal_order) {
        this.internal_order = internal_order;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setSlide(String slide) {
        this.slide = slide;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }
}
