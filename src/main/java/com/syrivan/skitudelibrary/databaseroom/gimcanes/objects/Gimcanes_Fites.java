/*
 * Holds one row of the challenge_gimcana_fites table, with each annotated field mapped by Room to
 * the column of the same name. The no-argument constructor leaves every field at its Java default.
 * The Cursor constructor fills the same seven fields from the cursor's current row and skips any
 * column the cursor lacks. The getters and setters copy values through with no checks.
 */
package com.syrivan.skitudelibrary.databaseroom.gimcanes.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the challenge_gimcana_fites table.
 */
@Entity(tableName = "challenge_gimcana_fites")
public class Gimcanes_Fites {

    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and lets SQLite assign the key,
     * so a new object can be inserted without choosing one.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "id_challenge_gimcana")
    private long id_challenge_gimcana;

    @ColumnInfo(name = "id_fita")
    private int id_fita;

    @ColumnInfo(name = "lat")
    private double lat;

    @ColumnInfo(name = "lon")
    private double lon;

    @ColumnInfo(name = "qr")
    private String qr;

    @ColumnInfo(name = "timestamp")
    private long timestamp;

    public Gimcanes_Fites() {}

    /**
     * Lint flags getColumnIndex because it can return -1; each read below is guarded against that.
     */
    @SuppressLint("Range")
    public Gimcanes_Fites(Cursor c) {
        // A null or empty cursor leaves every field at its default (0, 0.0 or null). No move is
        // made here, so the caller must already have the cursor on the row to read.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            // getColumnIndex gives -1 for a column the query did not select, so a cursor over only
            // some columns still works and the missing fields keep their defaults.
            columnIndex = c.getColumnIndex("id");
            if (columnIndex > -1) {
                id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("id_challenge_gimcana");
            if (columnIndex > -1) {
                id_challenge_gimcana = c.getLong(columnIndex);
            }
            columnIndex = c.getColumnIndex("id_fita");
            if (columnIndex > -1) {
                id_fita = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("lat");
            if (columnIndex > -1) {
                lat = c.getDouble(columnIndex);
            }
            columnIndex = c.getColumnIndex("lon");
            if (columnIndex > -1) {
                lon = c.getDouble(columnIndex);
            }
            columnIndex = c.getColumnIndex("qr");
            // qr is the only column checked for SQL NULL, so a NULL there leaves the field null.
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                qr = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("timestamp");
            if (columnIndex > -1) {
                timestamp = c.getLong(columnIndex);
            }
        }
    }

    //--------------------------------- GETTER Y SETTER ---------------------------------------------

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getId_challenge_gimcana() {
        return id_challenge_gimcana;
    }

    public void setId_challenge_gimcana(long id_challenge_gimcana) {
        this.id_challenge_gimcana = id_challenge_gimcana;
    }

    public int getId_fita() {
        return id_fita;
    }

    public void setId_fita(int id_fita) {
        this.id_fita = id_fita;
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

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
