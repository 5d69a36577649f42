/*
 * Holds one webcam record, filled either from the current row of a database Cursor or from a
 * Parcel, and exposes it through plain getters and setters. The Cursor constructor copies each
 * column it finds by name and leaves fields of absent columns at their Java defaults, so a query
 * may select any subset of columns. writeToParcel and the Parcel constructor work as a pair: they
 * write and read the same twenty-two fields in one fixed order, and CREATOR routes Android's
 * unparcelling back into that constructor. The no-argument constructor gives an empty object to be
 * filled through the setters.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_Webcams  implements Parcelable
{
    private String         name;
    private int           id;
    private String         url;
    private String         image_url;
    private String         image_url_clear;
    private String         type;
    private int           resort_id;
    private int           group_id;
    private int           published;
    private String        lang;
    private String        timeofyear;
    private String        external_open;
    private double        lat;
    private double        lon;
    private String        referer_needed;
    private String        description;
    private String        height;
    private String        source;
    private String        format;
    private int           updated;
    private String        test;
    private int           internal_order;

    /**
     * Reads from whatever row the cursor currently points at, so the caller must move it to a
     * valid row first; the cursor is neither moved nor closed here. getColumnIndex returns -1 for
     * a column the query did not select, and each check then skips it: a projection of only id and
     * name yields an object with url null, lat 0.0 and resort_id 0.
     */
    public RtData_Webcams(Cursor localCursor)
    {
        // One variable is reused by every lookup; each if assigns it and tests it in the same
        // expression.
        int columnIndex;
        if ((columnIndex = localCursor.getColumnIndex("id")) > -1) {
            id = localCursor.getInt(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("name")) > -1) {
            name = localCursor.getString(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("url")) > -1) {
            url = localCursor.getString(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("image_url")) > -1) {
            image_url = localCursor.getString(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("image_url_clear")) > -1) {
            image_url_clear = localCursor.getString(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("type")) > -1) {
            type = localCursor.getString(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("resort_id")) > -1) {
            resort_id = localCursor.getInt(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("group_id")) > -1) {
            group_id = localCursor.getInt(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("published")) > -1) {
            published = localCursor.getInt(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("lang")) > -1) {
            lang = localCursor.getString(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("timeofyear")) > -1) {
            timeofyear = localCursor.getString(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("external_open")) > -1) {
            external_open = localCursor.getString(columnIndex);
        }
        // lat and lon are read with getDouble, so coordinates keep their fractional part.
        if ((columnIndex = localCursor.getColumnIndex("lat")) > -1) {
            lat = localCursor.getDouble(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("lon")) > -1) {
            lon = localCursor.getDouble(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("referer_needed")) > -1) {
            referer_needed = localCursor.getString(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("description")) > -1) {
            description = localCursor.getString(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("height")) > -1) {
            height = localCursor.getString(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("source")) > -1) {
            source = localCursor.getString(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("format")) > -1) {
            format = localCursor.getString(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("updated")) > -1) {
            updated = localCursor.getInt(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("test")) > -1) {
            test = localCursor.getString(columnIndex);
        }
        if ((columnIndex = localCursor.getColumnIndex("internal_order")) > -1) {
            internal_order = localCursor.getInt(columnIndex);
        }
    }
    /**
     * Leaves every field at its default, null for strings and zero for numbers, until the setters
     * fill it.
     */
    public RtData_Webcams() { }

    /**
     * Android calls createFromParcel when rebuilding an object from a Bundle or Intent, and
     * newArray when it needs a typed array for a parcelled list; both only delegate.
     */
    public static final Parcelable.Creator<RtData_Webcams> CREATOR = new Parcelable.Creator<RtData_Webcams>() {
        @Override
        public RtData_Webcams createFromParcel(Parcel in) {
            return new RtData_Webcams(in);
        }

        @Override
        public RtData_Webcams[] newArray(int size) {
            return new RtData_Webcams[size];
        }
    };

    /**
     * The write order here is the read order in the Parcel constructor. A Parcel carries no field
     * names, so inserting, removing or reordering a line on one side only makes every later read
     * take the wrong slot, for example reading a string where an int was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first even though name is the first field declared; the Parcel constructor also
        // reads id first.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(image_url);
        dest.writeString(image_url_clear);
        dest.writeString(type);
        dest.writeInt(resort_id);
        dest.writeInt(group_id);
        dest.writeInt(published);
        dest.writeString(lang);
        dest.writeString(timeofyear);
        dest.writeString(external_open);
        // Coordinates travel as full doubles; readDouble on the other side must sit in the same
        // two slots.
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeString(referer_needed);
        dest.writeString(description);
        dest.writeString(height);
        dest.writeString(source);
        dest.writeString(format);
        dest.writeInt(updated);
        dest.writeString(test);
        dest.writeInt(internal_order);
    }

    /**
     * Protected because callers rebuild objects through CREATOR; each read mirrors one write in
     * writeToParcel, line for line.
     */
    protected RtData_Webcams(Parcel in) {
        id = in.readInt();
        name = in.readString();
        url = in.readString();
        image_url = in.readString();
        image_url_clear = in.readString();
        type = in.readString();
        resort_id = in.readInt();
        group_id = in.readInt();
        published = in.readInt();
        lang = in.readString();
        timeofyear = in.readString();
        external_open = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
        referer_needed = in.readString();
        description = in.readString();
        height = in.readString();
        source = in.readString();
        format = in.readString();
        updated = in.readInt();
        test = in.readString();
        internal_order = in.readInt();
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The getters below only return the field. Nothing is validated or converted, so a string from
     * a column the cursor did not contain comes back as null.
     */
    public String getDescription() {
        return description;
    }

    public String getExternal_open() {
        return external_open;
    }

    public String getFormat() {
        return format;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getImage_url_clear() {
        return image_url_clear;
    }

    public int getInternal_order() {
        return internal_order;
    }

    public String getLang() {
        return lang;
    }

    /**
     * lat and lon stay 0.0 when the cursor lacked those columns, and callers cannot tell that
     * apart from a real zero coordinate.
     */
    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    /**
     * published is kept as the int it was stored as; no mapping to a boolean happens here.
     */
    public int getPublished() {
        return published;
    }

    public String getReferer_needed() {
        return referer_needed;
    }

    public int getResort_id() {
        return resort_id;
    }

    public String getSource() {
        return source;
    }

    public String getTest() {
        return test;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public String getType() {
        return type;
    }

    public int getUpdated() {
        return updated;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The setters change only this object and assign the value unchecked; nothing is written back
     * to the cursor the values came from.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setExternal_open(String external_open) {
        this.external_open = external_open;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setImage_url_clear(String image_url_clear) {
        this.image_url_clear = image_url_clear;
    }

    public void setInternal_order(int internal_order) {
        this.internal_order = internal_order;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublished(int published) {
        this.published = published;
    }

    public void setReferer_needed(String referer_needed) {
        this.referer_needed = referer_needed;
    }

    public void setResort_id(int resort_id) {
        this.resort_id = resort_id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
