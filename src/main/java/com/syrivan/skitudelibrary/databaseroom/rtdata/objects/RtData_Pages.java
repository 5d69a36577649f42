/*
 * Carries one page's reference, title, description, language and an int default-language value,
 * built from a Cursor row, from a Parcel, or empty and filled by setters. The Cursor constructor
 * fills fields only when the cursor is non-null and holds at least one row. Otherwise the object
 * keeps its defaults: referencia and idioma as empty strings, titol and descripcio null, and
 * default_language 0. The Parcel round trip writes four strings and then one int, and reads them
 * back in the same order.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_Pages implements Parcelable {

    private String referencia="";
    private String titol;
    private String descripcio;
    private String idioma="";
    /**
     * Read with getInt. It is 0 both when the column is absent and when the constructor skips the
     * cursor altogether.
     */
    private int default_language;


    public RtData_Pages(Cursor cursor) {
        // A null or empty cursor gives an object holding only default values rather than an
        // exception. When rows exist, the row the cursor points at is read, so the caller still
        // has to position the cursor.
        if(cursor != null && cursor.getCount()>0){
            int indexreferencia = cursor.getColumnIndex("referencia");
            if (indexreferencia > -1) {
                this.referencia = cursor.getString(indexreferencia);
            }
            int indextitol = cursor.getColumnIndex("titol");
            if (indextitol > -1) {
                this.titol = cursor.getString(indextitol);
            }
            int indexdescripcio = cursor.getColumnIndex("descripcio");
            if (indexdescripcio > -1) {
                this.descripcio = cursor.getString(indexdescripcio);
            }
            int indexidioma = cursor.getColumnIndex("idioma");
            if (indexidioma > -1) {
                this.idioma = cursor.getString(indexidioma);
            }
            int indexdefault_language = cursor.getColumnIndex("default_language");
            if (indexdefault_language > -1) {
                this.default_language = cursor.getInt(indexdefault_language);
            }
        }
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.referencia);
        dest.writeString(this.titol);
        dest.writeString(this.descripcio);
        dest.writeString(this.idioma);
        // The int goes last, and the Parcel constructor reads it last too, after the four strings.
        dest.writeInt(this.default_language);

    }

    public RtData_Pages() {
    }

    protected RtData_Pages(Parcel in) {
        // Reads in the same order the strings were written: reference, title, description,
        // language.
        referencia = in.readString();
        titol = in.readString();
        descripcio = in.readString();
        idioma = in.readString();
        default_language = in.readInt();

    }

    public static final Parcelable.Creator<RtData_Pages> CREATOR = new Parcelable.Creator<RtData_Pages>() {
        @Override
        public RtData_Pages createFromParcel(Parcel source) {
            return new RtData_Pages(source);
        }

        @Override
        public RtData_Pages[] newArray(int size) {
            return new RtData_Pages[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDefault_language() {
        return default_language;
    }

    public String getDescripcio() {
        return descripcio;
    }

    public String getIdioma() {
        return idioma;
    }

    public String getReferencia() {
        return referencia;
    }

    public String getTitol() {
        return titol;
    }

    public void setDefault_language(int default_language) {
        this.default_language = default_language;
    }

    public void setDescripcio(String descripcio) {
        this.descripcio = descripcio;
    }

    public void setIdioma(String idioma) {
        this.idioma = idioma;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public void setTitol(String titol) {
        this.titol = titol;
    }
}
