/*
 * Holds one banner row as a Room entity keyed by uuid, and lets it pass between Android components
 * as a Parcelable. An instance is built in one of three ways: empty for Room and the setters, from
 * the current row of a raw Cursor, or rebuilt from a Parcel written by writeToParcel. The Parcel
 * constructor and writeToParcel share a fixed field order, so adding or moving a field means
 * editing both together. Every column is kept as a String, including width, height and
 * impression_frequency.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AppData_Banners implements Parcelable {

    /**
     * Copies columns from the row the cursor already points at and never moves the cursor, so the
     * caller must position it first. Each column is looked up by name and skipped when
     * getColumnIndex returns -1, so a query that selects only some columns leaves the rest at
     * their field defaults.
     */
    @SuppressLint("Range")
    public AppData_Banners(Cursor c){

        // A null or empty cursor yields only the field defaults: uuid null, reference, language
        // and image empty strings, and the rest null.
        if(c!=null && c.getCount()>0) {
            int columnIndex = c.getColumnIndex("uuid");
            if (columnIndex > -1) {
                uuid = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("reference");
            if (columnIndex > -1) {
                reference = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("language");
            if (columnIndex > -1) {
                language = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("image");
            if (columnIndex > -1) {
                image = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("url");
            if (columnIndex > -1) {
                url = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("production");
            if (columnIndex > -1) {
                production = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("screenshot");
            if (columnIndex > -1) {
                screenshot = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("width");
            if (columnIndex > -1) {
                width = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("height");
            if (columnIndex > -1) {
                height = c.getString(columnIndex);
            }

            columnIndex = c.getColumnIndex("impression_frequency");
            if (columnIndex > -1) {
                impression_frequency = c.getString(columnIndex);
            }

        }

    }


    /**
     * Primary key, declared non-null but given no initializer, so an instance from the no-arg
     * constructor or from a cursor without a uuid column holds null until setUuid is called.
     */
    @NonNull
    @PrimaryKey()
    @ColumnInfo(name = "uuid")
    private String uuid;

    /**
     * Starts as an empty string, as do language and image; the Parcel constructor always
     * overwrites it with what it reads.
     */
    @ColumnInfo(name = "reference")
    private String reference="";

    @ColumnInfo(name = "language")
    private String language="";

    @ColumnInfo(name = "image")
    private String image="";

    @ColumnInfo(name = "url")
    private String url;

    @ColumnInfo(name = "production")
    private String production;

    @ColumnInfo(name = "screenshot")
    private String screenshot;

    @ColumnInfo(name = "width")
    private String width;

    @ColumnInfo(name = "height")
    private String height;


    @ColumnInfo(name = "impression_frequency")
    private String impression_frequency;



    public AppData_Banners(){}

    /**
     * Reads the ten strings in exactly the order writeToParcel writes them; a mismatch would shift
     * every later value into the wrong field.
     */
    protected AppData_Banners(Parcel in) {
        uuid = in.readString();
        reference = in.readString();
        language = in.readString();
        image = in.readString();
        url = in.readString();
        production = in.readString();
        screenshot = in.readString();
        width = in.readString();
        height = in.readString();
        impression_frequency = in.readString();
    }

    /**
     * Factory the Parcelable machinery uses to rebuild single instances and typed arrays; newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<AppData_Banners> CREATOR = new Creator<AppData_Banners>() {
        @Override
        public AppData_Banners createFromParcel(Parcel in) {
            return new AppData_Banners(in);
        }

        @Override
        public AppData_Banners[] newArray(int size) {
            return new AppData_Banners[size];
        }
    };

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public String getHeight() {
        return height;
    }

    public String getImage() {
        return image;
    }

    public String getLanguage() {
        return language;
    }

    public String getProduction() {
        return production;
    }

    public String getReference() {
        return reference;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWidth() {
        return width;
    }


    public void setHeight(String height) {
        this.height = height;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setProduction(String production) {
        this.production = production;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setImpression_frequency(String impression_frequency) {
        this.impression_frequency = impression_frequency;
    }

    /**
     * Returns "0" when the stored value is null, empty or only whitespace, so callers always get a
     * non-blank string; for example a stored "  " yields "0", while "3" is returned unchanged.
     */
    public String getImpression_frequency() {
        if(impression_frequency==null || impression_frequency.isBlank()){
            return "0";
        }
        return impression_frequency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes uuid first and impression_frequency last, using the raw field rather than the
     * getter's "0" fallback, so a null value travels as null.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(reference);
        dest.writeString(language);
        dest.writeString(image);
        dest.writeString(url);
        dest.writeString(production);
        dest.writeString(screenshot);
        dest.writeString(width);
        dest.writeString(height);
        dest.writeString(impression_frequency);
    }
}
