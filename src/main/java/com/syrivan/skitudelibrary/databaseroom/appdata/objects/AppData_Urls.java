/*
 * Represents one URL entry row, loaded from a Cursor or a Parcel: a text id, a key, a reference, a
 * language key and the value string. Column names used by the Cursor constructor match the field
 * names. writeToParcel and the Parcel constructor carry the five strings in the same order, so the
 * entry can be handed between Android components.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_Urls implements Parcelable {

    /**
     * Only id has a non-null default; after a null or empty cursor it is the empty string while
     * key, reference, languageKey and value are null.
     */
    private String id = "";
    private  String key ;
    private String reference ;
    private String languageKey;
    private String value;

    public AppData_Urls(){
    }

    /**
     * Works on the cursor's current row and leaves its position unchanged. For example, a row with
     * id, key and value columns but no reference or languageKey yields those three fields set and
     * the other two null.
     */
    public AppData_Urls(Cursor cursor) {

        if (cursor != null && cursor.getCount() > 0) {
            int idColIndex = cursor.getColumnIndex("id");
            if (idColIndex > -1) {
                this.id = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("key");
            if (idColIndex > -1) {
                this.key = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("reference");
            if (idColIndex > -1) {
                this.reference = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("languageKey");
            if (idColIndex > -1) {
                this.languageKey = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("value");
            if (idColIndex > -1) {
                this.value = cursor.getString(idColIndex);
            }
        }
    }

    protected AppData_Urls(Parcel in) {
        this.id = in.readString();
        this.key = in.readString();
        this.reference = in.readString();
        this.languageKey = in.readString();
        this.value = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getLanguageKey() {
        return languageKey;
    }

    public void setLanguageKey(String languageKey) {
        this.languageKey = languageKey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, key, reference, languageKey, value must mirror the Parcel constructor, or
        // values land in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.key);
        dest.writeString(this.reference);
        dest.writeString(this.languageKey);
        dest.writeString(this.value);
    }

    public static final Parcelable.Creator<AppData_Urls> CREATOR = new Parcelable.Creator<AppData_Urls>() {
        @Override
        public AppData_Urls createFromParcel(Parcel source) {
            return new AppData_Urls(source);
        }

        @Override
        public AppData_Urls[] newArray(int size) {
            return new AppData_Urls[size];
        }
    };
}
