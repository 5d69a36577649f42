/*
 * Holds one activation POI record: identifiers, two name fields, type, resort, coordinates,
 * radious, message and publication text fields, timezone, default language and url, mostly as
 * strings. An instance is filled from the current row of a Cursor, from a full argument list, or
 * from a Parcel; writeToParcel and the Parcel constructor together let it be passed between
 * Android components. Fields with no matching column or argument keep their defaults: id is an
 * empty string, radious, lat and lon are zero and the rest are null.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_AppActivationPois implements Parcelable {
    //DATA_MEMBERS
    private String id="";                               //ID
    private String reference;                           //REFERENCE
    private String name_poi;                           //NAME_POI
    private String poi_name;                            //POI_NAME
    private String type;                                //TYPE
    private String resort_id;                           //RESORT_ID
    /**
     * Coordinates are plain doubles with no range check; 0.0 means either a real zero or that no
     * value was supplied.
     */
    private double lat;                                 //LAT
    private double lon;                                 //LON
    /**
     * timestamp, freq, week_days, publishstart, publishend and timezone are kept as raw strings;
     * nothing in this class parses or validates them.
     */
    private String timestamp;                           //TIMESTAMP
    private int radious = 0;                            //RADIOUS
    private String message_group;                       //MESSAGE_GROUP
    private String description;                         //DESCRIPTION
    private String freq;                                //FREQ
    private String week_days;                           //WEEK_DAYS
    private String publishstart;                        //PUBLISHSTART
    private String publishend;                          //PUBLISHEND
    private String timezone;                            //TIMEZONE
    private String defaultlang;                         //DEFAULTLANG
    private String url;                                  //URL

    //CONSTRUCTORS
    public AppData_AppActivationPois(){

    }
    /**
     * Reads the row the cursor is currently on and never moves it, so the caller must position it
     * first, for example with moveToFirst, since reading before the first row throws; a null or
     * empty cursor leaves every field at its default.
     */
    public AppData_AppActivationPois(Cursor cursor){
        if( (cursor != null) && (cursor.getCount()>0) ){
            int idx=0;
            //ID ---------------------------------------
            idx = cursor.getColumnIndex("id");
            if(idx>-1){
                // A NULL in the id column replaces the empty-string default with null.
                this.id = cursor.getString(idx);
            }
            //REFERENCE -------------------------
            idx = cursor.getColumnIndex("reference");
            if(idx>-1){
                this.reference = cursor.getString(idx);
            }
            // NAME -------------------------------
            idx = cursor.getColumnIndex("name_poi");
            if(idx>-1){
                // name_poi and poi_name come from two separate columns and are never copied into
                // each other.
                this.name_poi = cursor.getString(idx);
            }
            // POI -------------------------------
            idx = cursor.getColumnIndex("poi_name");
            if(idx>-1){
                this.poi_name = cursor.getString(idx);
            }
            // TYPE -------------------------------
            idx = cursor.getColumnIndex("type");
            if(idx>-1){
                this.type = cursor.getString(idx);
            }
            // RESORT_ID -------------------------------
            idx = cursor.getColumnIndex("resort_id");
            if(idx>-1){
                this.resort_id = cursor.getString(idx);
            }
            // LAT ---------------------------------
            idx = cursor.getColumnIndex("lat");
            if(idx>-1){
                this.lat = cursor.getDouble(idx);
            }
            // LON ---------------------------------
            idx = cursor.getColumnIndex("lon");
            if(idx>-1){
                this.lon = cursor.getDouble(idx);
            }
            // TIMESTAMP ---------------------------
            idx = cursor.getColumnIndex("timestamp");
            if(idx>-1){
                this.timestamp = cursor.getString(idx);
            }
            // RADIOUS -----------------------------
            idx = cursor.getColumnIndex("radious");
            if(idx>-1){
                // radious keeps its default of 0 when the cursor has no such column.
                this.radious = cursor.getInt(idx);
            }
            // MESSAGE_GROUP ---------------------------------
            idx = cursor.getColumnIndex("message_group");
            if(idx>-1){
                this.message_group = cursor.getString(idx);
            }
            // DESCRIPTION -------------------------------
            idx = cursor.getColumnIndex("description");
            if(idx>-1){
                this.description = cursor.getString(idx);
            }
            // FREQ -------------------------------
            idx = cursor.getColumnIndex("freq");
            if(idx>-1){
                this.freq = cursor.getString(idx);
            }
            // WEEK_DAYS -------------------------------
            idx = cursor.getColumnIndex("week_days");
            if(idx>-1){
                this.week_days = cursor.getString(idx);
            }
            // PUBLISHSTART -------------------------------
            idx = cursor.getColumnIndex("publishstart");
            if(idx>-1){
                this.publishstart = cursor.getString(idx);
            }
            // PUBLISHEND -------------------------------
            idx = cursor.getColumnIndex("publishend");
            if(idx>-1){
                this.publishend = cursor.getString(idx);
            }
            // TIMEZONE ------------------------------------
            idx = cursor.getColumnIndex("timezone");
            if(idx>-1){
                this.timezone = cursor.getString(idx);
            }
            // DEFAULTLANG ------------------------------------
            idx = cursor.getColumnIndex("defaultlang");
            if(idx>-1){
                this.defaultlang = cursor.getString(idx);
            }
            // URL ------------------------------------
            idx = cursor.getColumnIndex("url");
            if(idx>-1){
                this.url = cursor.getString(idx);
            }
        }
    }

    /**
     * Assigns every field directly with no checks, so a null id passed here replaces the
     * empty-string default.
     */
    public AppData_AppActivationPois(
            String id,
            String reference,
            String name_poi,
            String poi_name,
            String type,
            String resort_id,
            double lat,
            double lon,
            String timestamp,
            int radious,
            String message_group,
            String description,
            String freq,
            String week_days,
            String publishstart,
            String publishend,
            String timezone,
            String defaultlang,
            String url
    ) {
        this.id = id;
        this.reference = reference;
        this.name_poi = name_poi;
        this.poi_name = poi_name;
        this.type = type;
        this.resort_id = resort_id;
        this.lat = lat;
        this.lon = lon;
        this.timestamp = timestamp;
        this.radious = radious;
        this.message_group = message_group;
        this.description = description;
        this.freq = freq;
        this.week_days = week_days;
        this.publishstart = publishstart;
        this.publishend = publishend;
        this.timezone = timezone;
        this.defaultlang = defaultlang;
        this.url = url;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: six strings, two doubles, a
     * string, an int, then nine strings; adding or reordering a field means changing both methods
     * identically, or values land in the wrong fields.
     */
    protected AppData_AppActivationPois(Parcel in) {
        id = in.readString();
        reference = in.readString();
        name_poi = in.readString();
        poi_name = in.readString();
        type = in.readString();
        resort_id = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
        timestamp = in.readString();
        radious = in.readInt();
        message_group = in.readString();
        description = in.readString();
        freq = in.readString();
        week_days = in.readString();
        publishstart = in.readString();
        publishend = in.readString();
        timezone = in.readString();
        defaultlang = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so null fields come back as null after a round trip.
        dest.writeString(id);
        dest.writeString(reference);
        dest.writeString(name_poi);
        dest.writeString(poi_name);
        dest.writeString(type);
        dest.writeString(resort_id);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeString(timestamp);
        dest.writeInt(radious);
        dest.writeString(message_group);
        dest.writeString(description);
        dest.writeString(freq);
        dest.writeString(week_days);
        dest.writeString(publishstart);
        dest.writeString(publishend);
        dest.writeString(timezone);
        dest.writeString(defaultlang);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Used by the Parcelable machinery to rebuild instances; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<AppData_AppActivationPois> CREATOR = new Creator<AppData_AppActivationPois>() {
        @Override
        public AppData_AppActivationPois createFromParcel(Parcel in) {
            return new AppData_AppActivationPois(in);
        }

        @Override
        public AppData_AppActivationPois[] newArray(int size) {
            // Returns an array of the given size filled with nulls, for the framework to populate.
            return new AppData_AppActivationPois[size];
        }
    };

    //GETTERS AND SETTERS
    public String getDefaultlang() {
        return defaultlang;
    }

    public String getDescription() {
        return description;
    }

    public String getFreq() {
        return freq;
    }

    /**
     * May return null as well as the empty-string default, when set from a NULL column, a null
     * argument or a parcel that held null.
     */
    public String getId() {
        return id;
    }

    /**
     * 0.0 when no lat column or value was supplied.
     */
    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getMessage_group() {
        return message_group;
    }

    public String getName_poi() {
        return name_poi;
    }

    public String getPoi_name() {
        return poi_name;
    }

    public String getPublishend() {
        return publishend;
    }

    public String getPublishstart() {
        return publishstart;
    }

    /**
     * 0 when radious was never set.
     */
    public int getRadious() {
        return radious;
    }

    public String getReference() {
        return reference;
    }

    public String getResort_id() {
        return resort_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getWeek_days() {
        return week_days;
    }

    public void setDefaultlang(String defaultlang) {
        this.defaultlang = defaultlang;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFreq(String freq) {
        this.freq = freq;
    }

    /**
     * Setters store values as given, with no checks, so null is accepted for every string field.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setMessage_group(String message_group) {
        this.message_group = message_group;
    }

    public void setName_poi(String name_poi) {
        this.name_poi = name_poi;
    }

    public void setPoi_name(String poi_name) {
        this.poi_name = poi_name;
    }

    public void setPublishend(String publishend) {
        this.publishend = publishend;
    }

    public void setPublishstart(String publishstart) {
        this.publishstart = publishstart;
    }

    public void setRadious(int radious) {
        this.radious = radious;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setResort_id(String resort_id) {
        this.resort_id = resort_id;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeek_days(String week_days) {
        this.week_days = week_days;
    }

}
