/*
 * Holds one node record: an id, a latitude and longitude pair as doubles, an area_id and a
 * nodeOrder. It is filled from a Cursor row or from a Parcel, and written back with writeToParcel.
 * Every field is numeric, so any field not read stays 0. The class neither sorts nodes by
 * nodeOrder nor checks area_id against anything.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_MessageAreasNode implements Parcelable {

    private int id;
    private double lat;
    private double lon;
    private int area_id;
    private int nodeOrder;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getNodeOrder() {
        return nodeOrder;
    }

    public void setNodeOrder(int nodeOrder) {
        this.nodeOrder = nodeOrder;
    }

    /**
     * Reads the row the cursor is already on and never moves it; a null or empty cursor, or a
     * missing column, leaves that field at 0. The order column is named "nodeOrder" in camel case,
     * unlike "area_id", so a query must return columns under exactly these names for them to be
     * read.
     */
    public AppData_MessageAreasNode(Cursor cursor) {
        if(cursor != null && cursor.getCount() > 0) {
            int columnIndex = cursor.getColumnIndex("id");
            if (columnIndex > -1)
                this.id = cursor.getInt(columnIndex);

            columnIndex = cursor.getColumnIndex("lat");
            if (columnIndex > -1)
                this.lat = cursor.getDouble(columnIndex);

            columnIndex = cursor.getColumnIndex("lon");
            if (columnIndex > -1)
                this.lon = cursor.getDouble(columnIndex);

            columnIndex = cursor.getColumnIndex("area_id");
            if (columnIndex > -1)
                this.area_id = cursor.getInt(columnIndex);

            columnIndex = cursor.getColumnIndex("nodeOrder");
            if (columnIndex > -1)
                this.nodeOrder = cursor.getInt(columnIndex);

        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes int, double, double, int, int. The Parcel constructor reads the same types in the
     * same order, and a mismatch in type or position corrupts every later field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lon);
        parcel.writeInt(this.area_id);
        parcel.writeInt(this.nodeOrder);
    }

    public AppData_MessageAreasNode() {
    }

    protected AppData_MessageAreasNode(Parcel parcel) {
        this.id = parcel.readInt();
        this.lat = parcel.readDouble();
        this.lon = parcel.readDouble();
        this.area_id = parcel.readInt();
        this.nodeOrder = parcel.readInt();
    }

    public static final Parcelable.Creator<AppData_MessageAreasNode> CREATOR = new Parcelable.Creator<AppData_MessageAreasNode>() {
        @Override
        public AppData_MessageAreasNode createFromParcel(Parcel parcel) {
            return new AppData_MessageAreasNode(parcel);
        }

        @Override
        public AppData_MessageAreasNode[] newArray(int i) {
            return new AppData_MessageAreasNode[i];
        }
    };

}
