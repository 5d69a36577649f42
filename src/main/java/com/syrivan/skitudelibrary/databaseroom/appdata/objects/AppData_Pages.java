/*
 * Maps the pages table, which holds a title and a description for a page reference in one
 * language. Since the key is the pair of reference and language, one reference can have one row
 * per language. Room fills instances through the empty constructor and the setters, and the Cursor
 * constructor copies the current row of any query result.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Room entity for the pages table of the app data; the Cursor constructor reads a row of the downloaded app database.
 */
@Entity(tableName = "pages", primaryKeys = {"referencia","idioma"})
public class AppData_Pages {

    // Both key parts default to an empty string, so a page built from an incomplete row still has
    // a non-null key.
    @NonNull
    @ColumnInfo(name = "referencia")
    private String referencia = "";

    @ColumnInfo(name = "titol")
    private String titol;

    @ColumnInfo(name = "descripcio")
    private String descripcio;

    @NonNull
    @ColumnInfo(name = "idioma")
    private String idioma = "";

    // Stored as an int, so any integer in the row is kept as it is.
    @ColumnInfo(name = "default_language")
    private int default_language;

    public AppData_Pages() {}

    // Reads the row the cursor points at without moving it. Text columns are copied only when they
    // are present and not NULL, so otherwise the two key fields stay empty strings. The
    // default_language column is read with getInt whenever it exists.
    @SuppressLint("Range")
    public AppData_Pages(Cursor c) {
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("referencia");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                referencia = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("titol");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                titol = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("descripcio");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                descripcio = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("idioma");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                idioma = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("default_language");
            if (columnIndex > -1) {
                default_language = c.getInt(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public String getTitol() {
        return titol;
    }

    public void setTitol(String titol) {
        this.titol = titol;
    }

    public String getDescripcio() {
        return descripcio;
    }

    public void setDescripcio(String descripcio) {
        this.descripcio = descripcio;
    }

    public String getIdioma() {
        return idioma;
    }

    public void setIdioma(String idioma) {
        this.idioma = idioma;
    }

    public int getDefault_language() {
        return default_language;
    }

    public void setDefault_language(int default_language) {
        this.default_language = default_language;
    }

}
