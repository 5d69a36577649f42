/*
 * Holds one row of the PisteNode table: an id, a piste_id, a resort_id, a nodeOrder and a lat/lon
 * pair of doubles. Room loads and stores it through the no-argument constructor and the setters,
 * and PoisDyn_PisteNodeDao operates on it. The Cursor constructor copies the current row of a
 * Cursor that the caller has already positioned. The four integer columns together are the primary
 * key that the DAO's REPLACE inserts and full-key lookup match on.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Room entity for the PisteNode table of the resort POI database; the Cursor constructor reads a row of the downloaded database.
 */
@Entity(tableName = "PisteNode", primaryKeys = {"id","piste_id","resort_id","nodeOrder"})
public class PoisDyn_PisteNode {

    // Not unique by itself; only the full id, piste_id, resort_id and nodeOrder tuple is.
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "piste_id")
    private int piste_id;

    @ColumnInfo(name = "resort_id")
    private int resort_id;

    @ColumnInfo(name = "nodeOrder")
    private int nodeOrder;

    @ColumnInfo(name = "lat")
    private double lat;

    @ColumnInfo(name = "lon")
    private double lon;

    public PoisDyn_PisteNode() {}

    // Does not advance the cursor, so a caller iterating rows must move it before each call.
    @SuppressLint("Range")
    public PoisDyn_PisteNode(Cursor c) {
        // A null or zero-row cursor returns an object with every field at 0 or 0.0.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("id");
            if (columnIndex > -1) {
                id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("piste_id");
            if (columnIndex > -1) {
                piste_id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("resort_id");
            if (columnIndex > -1) {
                resort_id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("nodeOrder");
            if (columnIndex > -1) {
                nodeOrder = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("lat");
            if (columnIndex > -1) {
                // Coordinates are read as doubles, which keeps the full precision of SQLite REAL
                // values.
                lat = c.getDouble(columnIndex);
            }
            columnIndex = c.getColumnIndex("lon");
            if (columnIndex > -1) {
                lon = c.getDouble(columnIndex);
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

    public int getPiste_id() {
        return piste_id;
    }

    public void setPiste_id(int piste_id) {
        this.piste_id = piste_id;
    }

    public int getResort_id() {
        return resort_id;
    }

    public void setResort_id(int resort_id) {
        this.resort_id = resort_id;
    }

    public int getNodeOrder() {
        return nodeOrder;
    }

    public void setNodeOrder(int nodeOrder) {
        this.nodeOrder = nodeOrder;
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
        // No range check is applied, so any double is stored.
        this.lon = lon;
    }

}
