/*
 * Carries one sponsor record: a text id, a name, and a default plus ten language-specific content
 * strings. Instances come from the current row of a Cursor, from a Parcel, or from the empty
 * constructor followed by setters. The Cursor constructor looks up each column by name and copies
 * it only when the column exists. writeToParcel and the Parcel constructor move all thirteen
 * strings in one shared order, so the object can be passed between Android components and rebuilt
 * unchanged.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_Sponsor implements Parcelable {

    /**
     * Defaults to the empty string, so id is non-null after a null cursor, an empty cursor or a
     * query lacking an id column; the other twelve strings stay null in those cases.
     */
    private String id = "";
    private String name;
    private String content_en;
    private String content_default;
    private String content_es;
    private String content_ca;
    private String content_fr;
    private String content_de;
    private String content_it;
    private String content_pt;
    private String content_sl;
    private String content_sv;
    private String content_no;

    /**
     * Leaves id as the empty string and every other field null until setters fill them.
     */
    public AppData_Sponsor(){
    }

    /**
     * Copies columns from the row the cursor is positioned on without moving it, so the caller
     * must place it on a row first. Each lookup is independent: a query that selects only id, name
     * and content_en fills those three and leaves content_default through content_no null.
     */
    public AppData_Sponsor(Cursor cursor) {

        if (cursor != null && cursor.getCount() > 0) {
            int idColIndex = cursor.getColumnIndex("id");
            if (idColIndex > -1) {
                this.id = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("name");
            if (idColIndex > -1) {
                this.name = cursor.getString(idColIndex);
            }
            // The content columns are read in the order en, default, es, ca, fr, de, it, pt, sl,
            // sv, no; order here does not matter, unlike in the Parcel methods.
            idColIndex = cursor.getColumnIndex("content_en");
            if (idColIndex > -1) {
                this.content_en = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("content_default");
            if (idColIndex > -1) {
                this.content_default = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("content_es");
            if (idColIndex > -1) {
                this.content_es = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("content_ca");
            if (idColIndex > -1) {
                this.content_ca = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("content_fr");
            if (idColIndex > -1) {
                this.content_fr = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("content_de");
            if (idColIndex > -1) {
                this.content_de = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("content_it");
            if (idColIndex > -1) {
                this.content_it = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("content_pt");
            if (idColIndex > -1) {
                this.content_pt = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("content_sl");
            if (idColIndex > -1) {
                this.content_sl = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("content_sv");
            if (idColIndex > -1) {
                this.content_sv = cursor.getString(idColIndex);
            }
            idColIndex = cursor.getColumnIndex("content_no");
            if (idColIndex > -1) {
                this.content_no = cursor.getString(idColIndex);
            }
        }
    }

    /**
     * Reads thirteen strings in exactly the order writeToParcel writes them; adding a new language
     * to only one of the two methods would shift every later value into the wrong field.
     */
    protected AppData_Sponsor(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.content_en = in.readString();
        this.content_default = in.readString();
        this.content_es = in.readString();
        this.content_ca = in.readString();
        this.content_fr = in.readString();
        this.content_de = in.readString();
        this.content_it = in.readString();
        this.content_pt = in.readString();
        this.content_sl = in.readString();
        this.content_sv = in.readString();
        this.content_no = in.readString();
    }

    /**
     * Returns the empty string unless a cursor, parcel or setter replaced the default.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent_en() {
        return content_en;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    public String getContent_default() {
        return content_default;
    }

    public void setContent_default(String content_default) {
        this.content_default = content_default;
    }

    public String getContent_es() {
        return content_es;
    }

    public void setContent_es(String content_es) {
        this.content_es = content_es;
    }

    public String getContent_ca() {
        return content_ca;
    }

    public void setContent_ca(String content_ca) {
        this.content_ca = content_ca;
    }

    public String getContent_fr() {
        return content_fr;
    }

    public void setContent_fr(String content_fr) {
        this.content_fr = content_fr;
    }

    public String getContent_de() {
        return content_de;
    }

    public void setContent_de(String content_de) {
        this.content_de = content_de;
    }

    public String getContent_it() {
        return content_it;
    }

    public void setContent_it(String content_it) {
        this.content_it = content_it;
    }

    public String getContent_pt() {
        return content_pt;
    }

    public void setContent_pt(String content_pt) {
        this.content_pt = content_pt;
    }

    public String getContent_sl() {
        return content_sl;
    }

    public void setContent_sl(String content_sl) {
        this.content_sl = content_sl;
    }

    public String getContent_sv() {
        return content_sv;
    }

    public void setContent_sv(String content_sv) {
        this.content_sv = content_sv;
    }

    public String getContent_no() {
        return content_no;
    }

    public void setContent_no(String content_no) {
        this.content_no = content_no;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so language columns absent from the source row are
        // written and read back as null.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.content_en);
        dest.writeString(this.content_default);
        dest.writeString(this.content_es);
        dest.writeString(this.content_ca);
        dest.writeString(this.content_fr);
        dest.writeString(this.content_de);
        dest.writeString(this.content_it);
        dest.writeString(this.content_pt);
        dest.writeString(this.content_sl);
        dest.writeString(this.content_sv);
        dest.writeString(this.content_no);
    }

    /**
     * Used by the Android framework to rebuild instances and arrays from a Parcel; it must be a
     * public static field named CREATOR for that lookup to work.
     */
    public static final Parcelable.Creator<AppData_Sponsor> CREATOR = new Parcelable.Creator<AppData_Sponsor>() {
        @Override
        public AppData_Sponsor createFromParcel(Parcel source) {
            return new AppData_Sponsor(source);
        }

        @Override
        public AppData_Sponsor[] newArray(int size) {
            return new AppData_Sponsor[size];
        }
    };
}
