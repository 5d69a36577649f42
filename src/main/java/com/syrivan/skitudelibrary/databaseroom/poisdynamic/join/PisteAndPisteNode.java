/*
 * Holds one flattened record and passes it between Android components as a Parcelable. The record
 * pairs a first group of fields, keyed by idpiste and carrying resort_id, descriptive strings, two
 * URLs, timeofyear and reference, with a second group keyed by idpistenode that carries piste_id,
 * nodeOrder, lat and lon. Values enter through the setters or the Parcel constructor and leave
 * through the getters or writeToParcel. A Parcel stores values by position, so writeToParcel and
 * the Parcel constructor must keep the same sixteen types in the same order, which here also
 * matches the field declarations.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.join;

import android.os.Parcel;
import android.os.Parcelable;

public class PisteAndPisteNode implements Parcelable {


    /**
     * First group; ints start at 0 and strings at null, and those defaults are parcelled as they
     * are if never set.
     */
    private int idpiste;
    private int resort_id;
    private String name;
    private String difficulty;
    private String type;
    private String zone;
    private String grooming;
    /**
     * url_info and url_image are plain strings with no checking or parsing in this class.
     */
    private String url_info;
    private String url_image;
    private String timeofyear;
    private String reference;


    /**
     * Second group. Nothing in this class ties piste_id to idpiste, so any match between them is
     * up to whoever fills the object.
     */
    private int idpistenode;
    private int piste_id;
    private int nodeOrder;
    private double lat;
    private double lon;


    public int getIdpiste() {
        return idpiste;
    }

    public void setIdpiste(int idpiste) {
        this.idpiste = idpiste;
    }

    public int getResort_id() {
        return resort_id;
    }

    public void setResort_id(int resort_id) {
        this.resort_id = resort_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getGrooming() {
        return grooming;
    }

    public void setGrooming(String grooming) {
        this.grooming = grooming;
    }

    public String getUrl_info() {
        return url_info;
    }

    public void setUrl_info(String url_info) {
        this.url_info = url_info;
    }

    public String getUrl_image() {
        return url_image;
    }

    public void setUrl_image(String url_image) {
        this.url_image = url_image;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public int getIdpistenode() {
        return idpistenode;
    }

    public void setIdpistenode(int idpistenode) {
        this.idpistenode = idpistenode;
    }

    public int getPiste_id() {
        return piste_id;
    }

    public void setPiste_id(int piste_id) {
        this.piste_id = piste_id;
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
        // Writes the two first-group ints, then the nine strings, then the three second-group
        // ints, then lat and lon. Unlike AWayAndAWayNode, resort_id and reference sit in the first
        // group here, so the two classes' parcel layouts differ.
        dest.writeInt(this.idpiste);
        dest.writeInt(this.resort_id);
        dest.writeString(this.name);
        dest.writeString(this.difficulty);
        dest.writeString(this.type);
        dest.writeString(this.zone);
        dest.writeString(this.grooming);
        dest.writeString(this.url_info);
        dest.writeString(this.url_image);
        dest.writeString(this.timeofyear);
        dest.writeString(this.reference);
        dest.writeInt(this.idpistenode);
        dest.writeInt(this.piste_id);
        dest.writeInt(this.nodeOrder);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
    }

    /**
     * Leaves every field at its default so callers can fill the object through the setters.
     */
    public PisteAndPisteNode() {
    }

    protected PisteAndPisteNode(Parcel in) {
        // Mirrors writeToParcel value for value. Since all nine strings are read back to back,
        // swapping two of them, say zone and grooming, would go unnoticed and give each the
        // other's text.
        this.idpiste = in.readInt();
        this.resort_id = in.readInt();
        this.name = in.readString();
        this.difficulty = in.readString();
        this.type = in.readString();
        this.zone = in.readString();
        this.grooming = in.readString();
        this.url_info = in.readString();
        this.url_image = in.readString();
        this.timeofyear = in.readString();
        this.reference = in.readString();
        this.idpistenode = in.readInt();
        this.piste_id = in.readInt();
        this.nodeOrder = in.readInt();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<PisteAndPisteNode> CREATOR = new Parcelable.Creator<PisteAndPisteNode>() {
        @Override
        public PisteAndPisteNode createFromParcel(Parcel source) {
            return new PisteAndPisteNode(source);
        }

        @Override
        public PisteAndPisteNode[] newArray(int size) {
            return new PisteAndPisteNode[size];
        }
    };
}
