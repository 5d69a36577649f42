/*
 * Describes one video entry: ids, name, language, two ordering ints, a time-of-year string, the
 * ints external_open and published, URL and image strings, and a latitude/longitude pair. It is
 * filled from a Cursor row or a Parcel. As with the other row objects, the Cursor constructor
 * copies only the columns the query returned, and the Parcel write and read sequences must stay
 * aligned for CREATOR to rebuild the entry. The key column is "_id" rather than "id", so queries
 * must select it under that exact name.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Values are held as stored: external_open and published are ints, not booleans, so any true/false
 * meaning is applied by callers.
 */
public class RtData_Videos implements Parcelable{
    /**
     * Read from the "_id" column, unlike the "id" column that the weather and snow zone objects
     * read.
     */
    private int _id;
    private int group_id;
    private String name;
    private String lang;
    /**
     * Two separate ordering values; no sorting or comparison happens in this class.
     */
    private int videoorder;
    private int videoorder2;
    private String timeofyear;
    private int external_open;
    private String url;
    private String type;
    private String resource_type;
    private String image_url;
    private String image_url_clear;
    private int published;
    /**
     * Coordinates are read with getDouble and written with writeDouble, and they default to 0.0
     * when the column is missing, so a 0,0 position cannot be told apart from an absent one.
     */
    private double lat;
    private double lon;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public int getVideoorder() {
        return videoorder;
    }

    public void setVideoorder(int videoorder) {
        this.videoorder = videoorder;
    }

    public int getVideoorder2() {
        return videoorder2;
    }

    public void setVideoorder2(int videoorder2) {
        this.videoorder2 = videoorder2;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public int getExternal_open() {
        return external_open;
    }

    public void setExternal_open(int external_open) {
        this.external_open = external_open;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResource_type() {
        return resource_type;
    }

    public void setResource_type(String resource_type) {
        this.resource_type = resource_type;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getImage_url_clear() {
        return image_url_clear;
    }

    public void setImage_url_clear(String image_url_clear) {
        this.image_url_clear = image_url_clear;
    }

    public int getPublished() {
        return published;
    }

    public void setPublished(int published) {
        this.published = published;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    /**
     * Empty object, to be filled through the setters.
     */
    public RtData_Videos() {
    }

    /**
     * Reads only the row the cursor currently points at; the caller positions the cursor and keeps
     * ownership of it.
     */
    public RtData_Videos(Cursor cursor) {

        // A column absent from the result set gives index -1 and is skipped, leaving ints at 0,
        // strings null and doubles 0.0.
        int index = cursor.getColumnIndex("_id");
        if (index>-1){ _id = cursor.getInt(index);}

        index = cursor.getColumnIndex("group_id");
        if (index>-1){ group_id = cursor.getInt(index);}

        index = cursor.getColumnIndex("name");
        if (index>-1){ name = cursor.getString(index);}

        index = cursor.getColumnIndex("lang");
        if (index>-1){ lang = cursor.getString(index);}

        index = cursor.getColumnIndex("videoorder");
        if (index>-1){ videoorder = cursor.getInt(index);}

        index = cursor.getColumnIndex("videoorder2");
        if (index>-1){ videoorder2 = cursor.getInt(index);}

        index = cursor.getColumnIndex("timeofyear");
        if (index>-1){ timeofyear = cursor.getString(index);}

        index = cursor.getColumnIndex("external_open");
        if (index>-1){ external_open = cursor.getInt(index);}

        index = cursor.getColumnIndex("url");
        if (index>-1){ url = cursor.getString(index);}

        index = cursor.getColumnIndex("type");
        if (index>-1){ type = cursor.getString(index);}

        index = cursor.getColumnIndex("resource_type");
        if (index>-1){ resource_type = cursor.getString(index);}

        index = cursor.getColumnIndex("image_url");
        if (index>-1){ image_url = cursor.getString(index);}

        index = cursor.getColumnIndex("image_url_clear");
        if (index>-1){ image_url_clear = cursor.getString(index);}

        index = cursor.getColumnIndex("published");
        if (index>-1){ published = cursor.getInt(index);}

        // getDouble keeps the fractional part; reading with getInt would turn a value such as
        // 42.93 into 42.
        index = cursor.getColumnIndex("lat");
        if (index>-1){ lat = cursor.getDouble(index);}

        index = cursor.getColumnIndex("lon");
        if (index>-1){ lon = cursor.getDouble(index);}

    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // The sequence is two ints, two strings, two ints, a string, an int, five strings, an int
        // and two doubles. The Parcel constructor must read exactly this sequence, or values shift
        // into the wrong fields.
        out.writeInt(_id);
        out.writeInt(group_id);
        out.writeString(name);
        out.writeString(lang);
        out.writeInt(videoorder);
        out.writeInt(videoorder2);
        out.writeString(timeofyear);
        out.writeInt(external_open);
        out.writeString(url);
        out.writeString(type);
        out.writeString(resource_type);
        out.writeString(image_url);
        out.writeString(image_url_clear);
        out.writeInt(published);
        // The two doubles are written last, after published, and must be read back in that same
        // position.
        out.writeDouble(lat);
        out.writeDouble(lon);
    }

    /**
     * Android looks up this public static field by name to recreate entries; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<RtData_Videos> CREATOR = new Parcelable.Creator<RtData_Videos>() {
        @Override
        public RtData_Videos createFromParcel(Parcel in) {
            return new RtData_Videos(in);
        }

        @Override
        public RtData_Videos[] newArray(int size) {
            return new RtData_Videos[size];
        }
    };

    /**
     * Mirrors writeToParcel field for field; any change to one method must be made in the other as
     * well.
     */
    protected RtData_Videos(Parcel in) {
        _id = in.readInt();
        group_id = in.readInt();
        name = in.readString();
        lang = in.readString();
        videoorder = in.readInt();
        videoorder2 = in.readInt();
        timeofyear = in.readString();
        external_open = in.readInt();
        url = in.readString();
        type = in.readString();
        resource_type = in.readString();
        image_url = in.readString();
        image_url_clear = in.readString();
        published = in.readInt();
        lat = in.readDouble();
        lon = in.readDouble();
    }
}
