/*
 * Models a record of four ints (id, aerialway_id, resort_id, nodeOrder) and two doubles (lat,
 * lon), built from the current row of a database Cursor, through the setters, or from a Parcel.
 * The Cursor constructor maps columns by name and skips any that are absent. The Parcel
 * constructor depends on writeToParcel writing the four ints and then the two doubles in that
 * order.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class PoisDyn_AerialWayNode implements Parcelable {

    /**
     * Every field is numeric, so an unset value or a missing column reads as 0 or 0.0 rather than
     * null, and cannot be told apart from a stored zero.
     */
    private int id;

    private int aerialway_id;
    private int resort_id;
    private int nodeOrder;
    private double lat;
    private double lon;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAerialway_id() {
        return aerialway_id;
    }

    public void setAerialway_id(int aerialway_id) {
        this.aerialway_id = aerialway_id;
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
        this.lon = lon;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes four ints and then two doubles; the Parcel constructor must read them in this
        // same order and with the same types.
        dest.writeInt(this.id);
        dest.writeInt(this.aerialway_id);
        dest.writeInt(this.resort_id);
        dest.writeInt(this.nodeOrder);

        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
    }


    /**
     * The caller must position the cursor on a row before calling. lat and lon are read with
     * getDouble, so fractional coordinates are kept. A query that selects only id, lat and lon
     * leaves aerialway_id, resort_id and nodeOrder at 0.
     */
    public PoisDyn_AerialWayNode(Cursor cursor){

        int col_index = cursor.getColumnIndex("id");
        if (col_index>-1) { this.id = cursor.getInt(col_index);}

        col_index = cursor.getColumnIndex("aerialway_id");
        if (col_index>-1) { this.aerialway_id = cursor.getInt(col_index);}

        col_index = cursor.getColumnIndex("resort_id");
        if (col_index>-1) { this.resort_id = cursor.getInt(col_index);}

        col_index = cursor.getColumnIndex("nodeOrder");
        if (col_index>-1) { this.nodeOrder = cursor.getInt(col_index);}

        col_index = cursor.getColumnIndex("lat");
        if (col_index>-1) { this.lat = cursor.getDouble(col_index);}

        col_index = cursor.getColumnIndex("lon");
        if (col_index>-1) { this.lon = cursor.getDouble(col_index);}

    }

    /**
     * Leaves every field at 0 so callers can fill the object through the setters.
     */
    public PoisDyn_AerialWayNode() {
    }

    protected PoisDyn_AerialWayNode(Parcel in) {
        // Reads in write order. Reading lat with readInt, for instance, would take only part of
        // the double and misalign every later read.
        this.id = in.readInt();
        this.aerialway_id = in.readInt();
        this.resort_id = in.readInt();
        this.nodeOrder = in.readInt();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<PoisDyn_AerialWayNode> CREATOR = new Parcelable.Creator<PoisDyn_AerialWayNode>() {
        @Override
        public PoisDyn_AerialWayNode createFromParcel(Parcel source) {
            return new PoisDyn_AerialWayNode(source);
        }

        @Override
        public PoisDyn_AerialWayNode[] newArray(int size) {
            return new PoisDyn_AerialWayNode[size];
        }
    };
}
