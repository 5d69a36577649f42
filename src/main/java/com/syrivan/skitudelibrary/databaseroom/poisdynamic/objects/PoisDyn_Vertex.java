/*
 * Holds one vertex record: an id, a type string, a ref_id, a latitude/longitude pair and the
 * owning resort. It is built from the current row of a Cursor or from a Parcel, and written out by
 * writeToParcel, whose field order the Parcel constructor mirrors exactly.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class PoisDyn_Vertex implements Parcelable {

    private int id;

    private String type;

    private int ref_id;

    private double lat;

    private double lon;

    private int resort_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRef_id() {
        return ref_id;
    }

    public void setRef_id(int ref_id) {
        this.ref_id = ref_id;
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

    public int getResort_id() {
        return resort_id;
    }

    public void setResort_id(int resort_id) {
        this.resort_id = resort_id;
    }




    /**
     * Any column the cursor lacks, where getColumnIndex gives -1, is skipped, so type stays null
     * and the numeric fields stay 0. For example, a row selected as just id and type leaves
     * ref_id, lat, lon and resort_id at 0.
     */
    public PoisDyn_Vertex(Cursor c) {
        int idColumnIndex = c.getColumnIndex("id");
        if (idColumnIndex>-1)id = c.getInt(idColumnIndex);

        int typeColumnIndex = c.getColumnIndex("type");
        if (typeColumnIndex>-1)type = c.getString(typeColumnIndex);

        int ref_idColumnIndex = c.getColumnIndex("ref_id");
        if (ref_idColumnIndex>-1) ref_id = c.getInt(ref_idColumnIndex);

        int latColumnIndex = c.getColumnIndex("lat");
        if (latColumnIndex>-1) lat = c.getDouble(latColumnIndex);

        int lonColumnIndex = c.getColumnIndex("lon");
        if (lonColumnIndex>-1) lon = c.getDouble(lonColumnIndex);

        int resort_idColumnIndex = c.getColumnIndex("resort_id");
        if (resort_idColumnIndex>-1) resort_id = c.getInt(resort_idColumnIndex);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // writeString accepts null, so a vertex whose type was never set still round-trips and
        // reads back as null.
        dest.writeString(this.type);
        dest.writeInt(this.ref_id);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeInt(this.resort_id);
    }

    public PoisDyn_Vertex() {
    }

    /**
     * Reads int, String, int, double, double, int, the exact sequence written above. Any mismatch
     * misaligns every later value in the parcel.
     */
    protected PoisDyn_Vertex(Parcel in) {
        this.id = in.readInt();
        this.type = in.readString();
        this.ref_id = in.readInt();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.resort_id = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PoisDyn_Vertex> CREATOR = new Parcelable.Creator<PoisDyn_Vertex>() {
        @Override
        public PoisDyn_Vertex createFromParcel(Parcel source) {
            return new PoisDyn_Vertex(source);
        }

        @Override
        public PoisDyn_Vertex[] newArray(int size) {
            return new PoisDyn_Vertex[size];
        }
    };
}
