/*
 * Holds one flag record: an int id, a key and value with their language, a source, three openlink
 * fields and a url. It is built empty, from the current row of a Cursor, or from a Parcel written
 * by writeToParcel, and getters and setters give plain access to each field.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_AppFlags implements Parcelable {
    //DATA_MEMBERS
    private int id;                             //ID					INTEGER (number)
    /**
     * key, value and language start as empty strings; the other string fields start as null and id
     * as 0.
     */
    private String key = "";                          //KEY										Text
    private String value = "";                        //VALUE										Text
    private String language = "";                     //LANGUAGE					                Text
    private String source;                      //SOURCE
    private String openlink_action;
    private String openlink_category;
    private String openlink_tag;
    private String url;

    //CONSTRUCTORS
    public AppData_AppFlags(){

    }
    /**
     * Reads the cursor's current row without moving it; only id, key, value, language, url and
     * source are read, so the three openlink fields stay null after this constructor, and columns
     * the cursor lacks keep their defaults.
     */
    public AppData_AppFlags(Cursor cursor){
        if( (cursor != null) && (cursor.getCount()>0) ){
            int idx=0;
            //ID ---------------------------------------
            idx = cursor.getColumnIndex("id");
            if(idx>-1){
                this.id = cursor.getInt(idx);
            }
            //KEY -------------------------
            idx = cursor.getColumnIndex("key");
            if(idx>-1){
                // A NULL key column overrides the empty-string default with null; the same holds
                // for value and language.
                this.key = cursor.getString(idx);
            }
            //VALUE -------------------------
            idx = cursor.getColumnIndex("value");
            if(idx>-1){
                this.value = cursor.getString(idx);
            }
            //LANGUAGE -------------------------
            idx = cursor.getColumnIndex("language");
            if(idx>-1){
                this.language = cursor.getString(idx);
            }
            //URL -------------------------
            idx = cursor.getColumnIndex("url");
            if(idx>-1){
                this.url = cursor.getString(idx);
            }
            //SOURCE -------------------------
            idx = cursor.getColumnIndex("source");
            if(idx>-1){
                this.source = cursor.getString(idx);
            }
        }
    }

    /**
     * Order must match writeToParcel: int id, then key, value, language, source, the three
     * openlink fields and url; a mismatch shifts values into the wrong fields.
     */
    protected AppData_AppFlags(Parcel in) {
        id = in.readInt();
        key = in.readString();
        value = in.readString();
        language = in.readString();
        source = in.readString();
        openlink_action = in.readString();
        openlink_category = in.readString();
        openlink_tag = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(language);
        dest.writeString(source);
        dest.writeString(openlink_action);
        dest.writeString(openlink_category);
        dest.writeString(openlink_tag);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Lets the Parcelable machinery rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<AppData_AppFlags> CREATOR = new Creator<AppData_AppFlags>() {
        @Override
        public AppData_AppFlags createFromParcel(Parcel in) {
            return new AppData_AppFlags(in);
        }

        @Override
        public AppData_AppFlags[] newArray(int size) {
            return new AppData_AppFlags[size];
        }
    };

    //GETTERS AND SETTERS
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    /**
     * Setters store values unchecked; a null key or value replaces the empty-string default.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOpenlink_action() {
        return openlink_action;
    }

    public void setOpenlink_action(String openlink_action) {
        this.openlink_action = openlink_action;
    }

    public String getOpenlink_category() {
        return openlink_category;
    }

    public void setOpenlink_category(String openlink_category) {
        this.openlink_category = openlink_category;
    }

    public String getOpenlink_tag() {
        return openlink_tag;
    }

    public void setOpenlink_tag(String openlink_tag) {
        this.openlink_tag = openlink_tag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
