/*
 * Holds one flattened record and passes it between Android components as a Parcelable. The record
 * pairs a first group of fields, keyed by AWid and carrying name, type and timeofyear, with a
 * second group keyed by AWNid that carries resort_id, nodeOrder, lat, lon and reference. Values
 * enter through the setters or the Parcel constructor and leave through the getters or
 * writeToParcel. A Parcel keeps values by position with no names, so writeToParcel and the Parcel
 * constructor must list the same types in the same order.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.join;

import android.os.Parcel;
import android.os.Parcelable;

public class AWayAndAWayNode implements Parcelable {


    /**
     * First group; until set, the ints hold 0 and the strings null, and those defaults are what
     * get parcelled.
     */
    private int AWid;
    private String name;
    private String type;
    private String timeofyear;


    /**
     * Second group; lat and lon go through writeDouble and readDouble, so their full double
     * precision survives the round trip.
     */
    private int AWNid;
    private int resort_id;
    private int nodeOrder;
    private double lat;
    private double lon;
    private String reference;

    public int getAWid() {
        return AWid;
    }

    public void setAWid(int AWid) {
        this.AWid = AWid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public int getAWNid() {
        return AWNid;
    }

    public void setAWNid(int AWNid) {
        this.AWNid = AWNid;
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

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ten values in the order int, three strings, three ints, two doubles, string. A
        // new field has to be added at the same position here and in the Parcel constructor.
        dest.writeInt(this.AWid);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.timeofyear);

        dest.writeInt(this.AWNid);
        dest.writeInt(this.resort_id);
        dest.writeInt(this.nodeOrder);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeString(this.reference);
    }

    /**
     * Leaves every field at its default so callers can fill the object through the setters.
     */
    public AWayAndAWayNode() {
    }

    protected AWayAndAWayNode(Parcel in) {
        // Must mirror writeToParcel exactly. Reading nodeOrder before resort_id, for example,
        // would swap their values without any error, and reading a string where an int was written
        // would shift every later read.
        this.AWid = in.readInt();
        this.name = in.readString();
        this.type = in.readString();
        this.timeofyear = in.readString();

        this.AWNid = in.readInt();
        this.resort_id = in.readInt();
        this.nodeOrder = in.readInt();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.reference = in.readString();
    }

    /**
     * Android looks this static field up by the name CREATOR to rebuild objects from a Parcel;
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<AWayAndAWayNode> CREATOR = new Parcelable.Creator<AWayAndAWayNode>() {
        @Override
        public AWayAndAWayNode createFromParcel(Parcel source) {
            return new AWayAndAWayNode(source);
        }

        @Override
        public AWayAndAWayNode[] newArray(int size) {
            return new AWayAndAWayNode[size];
        }
    };
}
