/*
 * Holds one point of a route: its own id, the route and resort it belongs to, its position in the
 * route's sequence, and a latitude/longitude pair. An instance is filled either from the current
 * row of a database Cursor or from a Parcel, and is written out again with writeToParcel. The
 * Parcel constructor must read the six values in exactly the order writeToParcel writes them.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class PoisDyn_RouteNode implements Parcelable {

    private int id;

    private int route_id;

    private int resort_id;

    /**
     * Sequence position of this node within its route; nothing in this class sorts or checks it.
     */
    private int nodeOrder;

    private double lat;

    private double lon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRoute_id() {
        return route_id;
    }

    public void setRoute_id(int route_id) {
        this.route_id = route_id;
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




    /**
     * Reads only the cursor's current row, so the caller must have moved the cursor onto a row
     * first. getColumnIndex returns -1 for a column the query did not select, and that field then
     * keeps its default. For example, a cursor with only id and lat columns yields route_id,
     * resort_id, nodeOrder and lon all equal to 0.
     */
    public PoisDyn_RouteNode(Cursor c) {
        int idColumnIndex = c.getColumnIndex("id");
        if (idColumnIndex>-1)id = c.getInt(idColumnIndex);

        int route_idColumnIndex = c.getColumnIndex("route_id");
        if (route_idColumnIndex > -1) {
            route_id = c.getInt(route_idColumnIndex);
        }

        int resort_idColumnIndex = c.getColumnIndex("resort_id");
        if (resort_idColumnIndex>-1) resort_id = c.getInt(resort_idColumnIndex);

        int nodeOrderColumnIndex = c.getColumnIndex("nodeOrder");
        if (nodeOrderColumnIndex>-1) nodeOrder = c.getInt(nodeOrderColumnIndex);

        int latColumnIndex = c.getColumnIndex("lat");
        if (latColumnIndex>-1) lat = c.getDouble(latColumnIndex);

        int lonColumnIndex = c.getColumnIndex("lon");
        if (lonColumnIndex>-1) lon = c.getDouble(lonColumnIndex);

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is four ints, then two doubles. Changing it here without the same change in
        // the Parcel constructor would shift every value read after the change.
        dest.writeInt(this.id);
        dest.writeInt(this.route_id);
        dest.writeInt(this.resort_id);
        dest.writeInt(this.nodeOrder);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
    }

    public PoisDyn_RouteNode() {
    }

    protected PoisDyn_RouteNode(Parcel in) {
        this.id = in.readInt();
        this.route_id = in.readInt();
        this.resort_id = in.readInt();
        this.nodeOrder = in.readInt();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PoisDyn_RouteNode> CREATOR = new Parcelable.Creator<PoisDyn_RouteNode>() {
        @Override
        public PoisDyn_RouteNode createFromParcel(Parcel source) {
            return new PoisDyn_RouteNode(source);
        }

        @Override
        public PoisDyn_RouteNode[] newArray(int size) {
            return new PoisDyn_RouteNode[size];
        }
    };
}
