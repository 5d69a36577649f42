/*
 * Carries four String values, type, name, image and url, built from a Cursor row, from a Parcel,
 * or through setters. The Cursor constructor sets only the columns present in the result set. The
 * parcel layout is type, image, url, name, which differs from the declaration order, and both
 * parcel methods must keep it.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_MissMeteo
        implements Parcelable
{
    @Override
    public int describeContents()
    {
        return 0;
    }

    public RtData_MissMeteo() {
    }

    private String type;
    /**
     * name starts as an empty string rather than null. That default survives only with the no-arg
     * constructor or a cursor that lacks a name column, because the Parcel constructor always
     * overwrites it with whatever was written, including null.
     */
    private String name = "";
    private String image;
    private String url;

    /**
     * Reads the cursor's current row without moving or closing it. An absent column leaves its
     * field at the default: null for type, image and url, and an empty string for name.
     */
    public RtData_MissMeteo(Cursor c)
    {
        int columnIndex;

        columnIndex = c.getColumnIndex("type");
        if(columnIndex>-1) this.type = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("image");
        if(columnIndex>-1) this.image = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("url");
        if(columnIndex>-1) this.url = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("name");
        if(columnIndex>-1) this.name = c.getString(columnIndex);
    }

    /**
     * Reads type, image, url, name, which is the exact order writeToParcel writes them.
     */
    protected RtData_MissMeteo(Parcel in)
    {
        this.type = in.readString();
        this.image = in.readString();
        this.url = in.readString();
        this.name = in.readString();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * This order must stay aligned with the Parcel constructor. Swapping two writes on one side
     * only would swap those fields after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.type);
        dest.writeString(this.image);
        dest.writeString(this.url);
        dest.writeString(this.name);
    }

    public static final Creator<RtData_MissMeteo> CREATOR = new Creator<RtData_MissMeteo>()
    {
        @Override
        public RtData_MissMeteo createFromParcel(Parcel source) {return new RtData_MissMeteo(source);}

        @Override
        public RtData_MissMeteo[] newArray(int size) {return new RtData_MissMeteo[size];}
    };
}
