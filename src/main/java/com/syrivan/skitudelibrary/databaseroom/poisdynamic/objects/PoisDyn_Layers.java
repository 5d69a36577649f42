/*
 * Holds one row of the Layers table: an id, a resort_id, an integer render_lift_slopes setting,
 * two layer URL strings and a tile_size. Room persists it through the no-argument constructor and
 * the setters. The Cursor constructor copies the current row of a Cursor that the caller has
 * already positioned.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the Layers table of the resort POI database; the Cursor constructor reads a row of the downloaded database.
 */
@Entity(tableName = "Layers")
public class PoisDyn_Layers {

    /**
     * The primary key is id alone, and resort_id is an ordinary column.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "resort_id")
    private int resort_id;

    /**
     * Kept as an int exactly as stored, with no conversion to a boolean here.
     */
    @ColumnInfo(name = "render_lift_slopes")
    private int render_lift_slopes;

    /**
     * Either URL stays null when its column is absent or holds SQL NULL.
     */
    @ColumnInfo(name = "topo_layer_url")
    private String topo_layer_url;

    @ColumnInfo(name = "satellite_layer_url")
    private String satellite_layer_url;

    /**
     * Stored as read, and the class places no constraint on its value.
     */
    @ColumnInfo(name = "tile_size")
    private int tile_size;

    public PoisDyn_Layers() {}

    /**
     * Fills fields from the cursor's current row without moving it, and columns missing from the
     * query leave their fields at the default.
     */
    @SuppressLint("Range")
    public PoisDyn_Layers(Cursor c) {
        // A null or empty cursor yields an instance whose ints are 0 and whose URLs are null.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("id");
            if (columnIndex > -1) {
                id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("resort_id");
            if (columnIndex > -1) {
                resort_id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("render_lift_slopes");
            if (columnIndex > -1) {
                render_lift_slopes = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("topo_layer_url");
            // The isNull check keeps getString from being called on an SQL NULL.
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                topo_layer_url = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("satellite_layer_url");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                satellite_layer_url = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("tile_size");
            if (columnIndex > -1) {
                tile_size = c.getInt(columnIndex);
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

    public int getResort_id() {
        return resort_id;
    }

    public void setResort_id(int resort_id) {
        this.resort_id = resort_id;
    }

    public int getRender_lift_slopes() {
        return render_lift_slopes;
    }

    public void setRender_lift_slopes(int render_lift_slopes) {
        this.render_lift_slopes = render_lift_slopes;
    }

    public String getTopo_layer_url() {
        return topo_layer_url;
    }

    public void setTopo_layer_url(String topo_layer_url) {
        this.topo_layer_url = topo_layer_url;
    }

    public String getSatellite_layer_url() {
        return satellite_layer_url;
    }

    public void setSatellite_layer_url(String satellite_layer_url) {
        this.satellite_layer_url = satellite_layer_url;
    }

    public int getTile_size() {
        return tile_size;
    }

    /**
     * Like the other setters, this one does no validation and writes the value straight to the
     * field.
     */
    public void setTile_size(int tile_size) {
        this.tile_size = tile_size;
    }

}
