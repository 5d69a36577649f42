/*
 * Pairs a symbol String with an int ismorning and lets the pair travel in a Parcel. It has no
 * Cursor constructor, so instances come either from the no-arg constructor plus setters or from
 * CREATOR, which calls the Parcel constructor.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class RtData_NpyWeatherResult
        implements Parcelable
{
    private String symbol;
    private int ismorning;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getIsmorning() {
        return ismorning;
    }

    public void setIsmorning(int ismorning) {
        this.ismorning = ismorning;
    }

    /**
     * Leaves symbol null and ismorning 0 until the setters run.
     */
    public RtData_NpyWeatherResult() {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes symbol, then ismorning. The Parcel constructor reads them back in that order, so
     * neither side can be reordered alone.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.symbol);
        dest.writeInt(this.ismorning);
    }

    protected RtData_NpyWeatherResult(Parcel in)
    {
        this.symbol = in.readString();
        this.ismorning = in.readInt();
    }

    public static final Creator<RtData_NpyWeatherResult> CREATOR = new Creator<RtData_NpyWeatherResult>()
    {
        @Override
        public RtData_NpyWeatherResult createFromParcel(Parcel source) {return new RtData_NpyWeatherResult(source);}

        @Override
        public RtData_NpyWeatherResult[] newArray(int size) {return new RtData_NpyWeatherResult[size];}
    };
}
