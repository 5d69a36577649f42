/*
 * Holds one row of general real-time status values as a plain mutable object that can be built in
 * two ways: from a database Cursor positioned on a row, or from an Android Parcel produced by
 * writeToParcel. The Cursor constructor looks up each column by a literal name equal to the field
 * name and copies only the columns that exist, so a narrower query leaves the other fields at Java
 * defaults. writeToParcel and the Parcel constructor walk the same 30 fields in one fixed order.
 * CREATOR hands that constructor to the framework whenever an instance is unparcelled.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_General
        implements Parcelable
{
    /**
     * Returning 0 declares that the flattened form holds no file descriptors. Every field is an
     * int, a long or a String, so no content flags are needed.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The seven int fields, id through expected_slopes, are filled with getInt from the cursor and
     * are also the first seven values in the parcel, in this same order.
     */
    private int id;
    private int open_lifts;
    private int total_lifts;
    private int expected_lifts;
    private int open_slopes;
    private int total_slopes;
    private int expected_slopes;
    /**
     * The 21 String fields from here to etat_route_code are copied as text with no parsing. Each
     * can be null, either because its column was absent from the cursor or because null was set or
     * parcelled, and a null survives the parcel round trip.
     */
    private String widget_road_icon_bareges;
    private String widget_road_icon_lamongie;
    private String widget_road_icon;
    private String comments;
    private String avalanche;
    private String open_bareges;
    private String open_lamongie;
    private String open_liaison_baregesmongie;
    private String route_status_bareges;
    private String route_status_lamongie;
    private String etat_route_bareges;
    private String etat_route_lamongie;
    private String route_status_code_bareges;
    private String route_status_code_lamongie;
    private String etat_route_code_bareges;
    private String etat_route_code_lamongie;
    private String open;
    private String route_status;
    private String route_status_code;
    private String etat_route;
    private String etat_route_code;
    /**
     * This is the only long field. It is read with getLong and written with writeLong so all 64
     * bits survive, and it sits between etat_route_code and partial in the parcel layout.
     */
    private long updated;
    /**
     * This is the last value in the parcel layout. A field added to the class must be appended at
     * the same position in both writeToParcel and the Parcel constructor.
     */
    private String partial;

    /**
     * The accessors below read and write fields directly with no checks, so a count can be set
     * negative and a string can be set to null. Whatever is set is exactly what writeToParcel will
     * emit.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOpen_lifts() {
        return open_lifts;
    }

    public void setOpen_lifts(int open_lifts) {
        this.open_lifts = open_lifts;
    }

    public int getTotal_lifts() {
        return total_lifts;
    }

    public void setTotal_lifts(int total_lifts) {
        this.total_lifts = total_lifts;
    }

    public int getExpected_lifts() {
        return expected_lifts;
    }

    public void setExpected_lifts(int expected_lifts) {
        this.expected_lifts = expected_lifts;
    }

    public int getOpen_slopes() {
        return open_slopes;
    }

    public void setOpen_slopes(int open_slopes) {
        this.open_slopes = open_slopes;
    }

    public int getTotal_slopes() {
        return total_slopes;
    }

    public void setTotal_slopes(int total_slopes) {
        this.total_slopes = total_slopes;
    }

    public int getExpected_slopes() {
        return expected_slopes;
    }

    public void setExpected_slopes(int expected_slopes) {
        this.expected_slopes = expected_slopes;
    }

    public String getWidget_road_icon_bareges() {
        return widget_road_icon_bareges;
    }

    public void setWidget_road_icon_bareges(String widget_road_icon_bareges) {
        this.widget_road_icon_bareges = widget_road_icon_bareges;
    }

    public String getWidget_road_icon_lamongie() {
        return widget_road_icon_lamongie;
    }

    public void setWidget_road_icon_lamongie(String widget_road_icon_lamongie) {
        this.widget_road_icon_lamongie = widget_road_icon_lamongie;
    }

    public String getWidget_road_icon() {
        return widget_road_icon;
    }

    public void setWidget_road_icon(String widget_road_icon) {
        this.widget_road_icon = widget_road_icon;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getAvalanche() {
        return avalanche;
    }

    public void setAvalanche(String avalanche) {
        this.avalanche = avalanche;
    }

    public String getOpen_bareges() {
        return open_bareges;
    }

    public void setOpen_bareges(String open_bareges) {
        this.open_bareges = open_bareges;
    }

    public String getOpen_lamongie() {
        return open_lamongie;
    }

    public void setOpen_lamongie(String open_lamongie) {
        this.open_lamongie = open_lamongie;
    }

    public String getOpen_liaison_baregesmongie() {
        return open_liaison_baregesmongie;
    }

    public void setOpen_liaison_baregesmongie(String open_liaison_baregesmongie) {
        this.open_liaison_baregesmongie = open_liaison_baregesmongie;
    }

    public String getRoute_status_bareges() {
        return route_status_bareges;
    }

    public void setRoute_status_bareges(String route_status_bareges) {
        this.route_status_bareges = route_status_bareges;
    }

    public String getRoute_status_lamongie() {
        return route_status_lamongie;
    }

    public void setRoute_status_lamongie(String route_status_lamongie) {
        this.route_status_lamongie = route_status_lamongie;
    }

    public String getEtat_route_bareges() {
        return etat_route_bareges;
    }

    public void setEtat_route_bareges(String etat_route_bareges) {
        this.etat_route_bareges = etat_route_bareges;
    }

    public String getEtat_route_lamongie() {
        return etat_route_lamongie;
    }

    public void setEtat_route_lamongie(String etat_route_lamongie) {
        this.etat_route_lamongie = etat_route_lamongie;
    }

    public String getRoute_status_code_bareges() {
        return route_status_code_bareges;
    }

    public void setRoute_status_code_bareges(String route_status_code_bareges) {
        this.route_status_code_bareges = route_status_code_bareges;
    }

    public String getRoute_status_code_lamongie() {
        return route_status_code_lamongie;
    }

    public void setRoute_status_code_lamongie(String route_status_code_lamongie) {
        this.route_status_code_lamongie = route_status_code_lamongie;
    }

    public String getEtat_route_code_bareges() {
        return etat_route_code_bareges;
    }

    public void setEtat_route_code_bareges(String etat_route_code_bareges) {
        this.etat_route_code_bareges = etat_route_code_bareges;
    }

    public String getEtat_route_code_lamongie() {
        return etat_route_code_lamongie;
    }

    public void setEtat_route_code_lamongie(String etat_route_code_lamongie) {
        this.etat_route_code_lamongie = etat_route_code_lamongie;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getRoute_status() {
        return route_status;
    }

    public void setRoute_status(String route_status) {
        this.route_status = route_status;
    }

    public String getRoute_status_code() {
        return route_status_code;
    }

    public void setRoute_status_code(String route_status_code) {
        this.route_status_code = route_status_code;
    }

    public String getEtat_route() {
        return etat_route;
    }

    public void setEtat_route(String etat_route) {
        this.etat_route = etat_route;
    }

    public String getEtat_route_code() {
        return etat_route_code;
    }

    public void setEtat_route_code(String etat_route_code) {
        this.etat_route_code = etat_route_code;
    }

    public long getUpdated() {
        return updated;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public String getPartial() {
        return partial;
    }

    public void setPartial(String partial) {
        this.partial = partial;
    }

    /**
     * Reads only the cursor's current row. The caller must already have moved the cursor onto a
     * row, and the caller keeps ownership, because this constructor neither moves nor closes it.
     * getColumnIndex returns -1 for a name not in the result set, so each field is assigned only
     * when its column exists. For example, a cursor that selects just id and open_lifts gives an
     * object whose other ints and updated are 0 and whose strings are all null, with no exception
     * thrown.
     */
    public RtData_General(Cursor c) {

        // One index variable is reused for every column, and each lookup overwrites it before its
        // check.
        int columnIndex;

        // Every column follows the same two steps: look up its index by name, then read the value
        // only when the index is not -1.
        columnIndex = c.getColumnIndex("id");
        if(columnIndex>-1) this.id = c.getInt(columnIndex);

        columnIndex = c.getColumnIndex("open_lifts");
        if(columnIndex>-1) this.open_lifts = c.getInt(columnIndex);

        columnIndex = c.getColumnIndex("total_lifts");
        if(columnIndex>-1) this.total_lifts = c.getInt(columnIndex);

        columnIndex = c.getColumnIndex("expected_lifts");
        if(columnIndex>-1) this.expected_lifts = c.getInt(columnIndex);

        columnIndex = c.getColumnIndex("open_slopes");
        if(columnIndex>-1) this.open_slopes = c.getInt(columnIndex);

        columnIndex = c.getColumnIndex("total_slopes");
        if(columnIndex>-1) this.total_slopes = c.getInt(columnIndex);

        columnIndex = c.getColumnIndex("expected_slopes");
        if(columnIndex>-1) this.expected_slopes = c.getInt(columnIndex);

        // The String columns start here and are read with getString. The column names are string
        // literals that match the field names. If a database column is renamed, the literal must
        // change too, otherwise the field silently stays null because a missing column raises no
        // error.
        columnIndex = c.getColumnIndex("widget_road_icon_bareges");
        if(columnIndex>-1) this.widget_road_icon_bareges = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("widget_road_icon_lamongie");
        if(columnIndex>-1) this.widget_road_icon_lamongie = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("widget_road_icon");
        if(columnIndex>-1) this.widget_road_icon = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("comments");
        if(columnIndex>-1) this.comments = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("avalanche");
        if(columnIndex>-1) this.avalanche = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("open_bareges");
        if(columnIndex>-1) this.open_bareges = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("open_lamongie");
        if(columnIndex>-1) this.open_lamongie = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("open_liaison_baregesmongie");
        if(columnIndex>-1) this.open_liaison_baregesmongie = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("route_status_bareges");
        if(columnIndex>-1) this.route_status_bareges = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("route_status_lamongie");
        if(columnIndex>-1) this.route_status_lamongie = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("etat_route_bareges");
        if(columnIndex>-1) this.etat_route_bareges = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("etat_route_lamongie");
        if(columnIndex>-1) this.etat_route_lamongie = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("route_status_code_bareges");
        if(columnIndex>-1) this.route_status_code_bareges = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("route_status_code_lamongie");
        if(columnIndex>-1) this.route_status_code_lamongie = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("etat_route_code_bareges");
        if(columnIndex>-1) this.etat_route_code_bareges = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("etat_route_code_lamongie");
        if(columnIndex>-1) this.etat_route_code_lamongie = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("open");
        if(columnIndex>-1) this.open = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("route_status");
        if(columnIndex>-1) this.route_status = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("route_status_code");
        if(columnIndex>-1) this.route_status_code = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("etat_route");
        if(columnIndex>-1) this.etat_route = c.getString(columnIndex);

        columnIndex = c.getColumnIndex("etat_route_code");
        if(columnIndex>-1) this.etat_route_code = c.getString(columnIndex);

        // This uses getLong rather than getInt so the stored value is not cut to 32 bits.
        columnIndex = c.getColumnIndex("updated");
        if(columnIndex>-1) this.updated = c.getLong(columnIndex);

        columnIndex = c.getColumnIndex("partial");
        if(columnIndex>-1) this.partial = c.getString(columnIndex);

    }

    /**
     * Leaves every field at its Java default: ints and updated are 0 and strings are null. It
     * suits callers that fill the object through setters.
     */
    public RtData_General() {
    }


    /**
     * Writes all 30 fields in declaration order: 7 ints, 21 strings, the long updated, then
     * partial. The flags argument is not used. The Parcel constructor must read in exactly this
     * sequence with matching types. For example, swapping the first two writeInt calls here alone
     * would silently swap id and open_lifts after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.id);
        dest.writeInt(this.open_lifts);
        dest.writeInt(this.total_lifts);
        dest.writeInt(this.expected_lifts);
        dest.writeInt(this.open_slopes);
        dest.writeInt(this.total_slopes);
        dest.writeInt(this.expected_slopes);
        // The strings start at position 8 of 30. writeString accepts null, and the reading side
        // gets null back.
        dest.writeString(this.widget_road_icon_bareges);
        dest.writeString(this.widget_road_icon_lamongie);
        dest.writeString(this.widget_road_icon);
        dest.writeString(this.comments);
        dest.writeString(this.avalanche);
        dest.writeString(this.open_bareges);
        dest.writeString(this.open_lamongie);
        dest.writeString(this.open_liaison_baregesmongie);
        dest.writeString(this.route_status_bareges);
        dest.writeString(this.route_status_lamongie);
        dest.writeString(this.etat_route_bareges);
        dest.writeString(this.etat_route_lamongie);
        dest.writeString(this.route_status_code_bareges);
        dest.writeString(this.route_status_code_lamongie);
        dest.writeString(this.etat_route_code_bareges);
        dest.writeString(this.etat_route_code_lamongie);
        dest.writeString(this.open);
        dest.writeString(this.route_status);
        dest.writeString(this.route_status_code);
        dest.writeString(this.etat_route);
        dest.writeString(this.etat_route_code);
        // updated is the 29th value and the only 8-byte one. Reading it back with anything other
        // than readLong would misalign partial, the value that follows it.
        dest.writeLong(this.updated);
        dest.writeString(this.partial);
    }

    /**
     * Rebuilds an instance by reading values in the order and with the types that writeToParcel
     * used. A Parcel carries no field names, so position alone decides which value lands in which
     * field. The constructor is protected, so callers outside the package or its subclasses
     * normally go through CREATOR.
     */
    protected RtData_General(Parcel in)
    {
        this.id = in.readInt();
        this.open_lifts = in.readInt();
        this.total_lifts = in.readInt();
        this.expected_lifts = in.readInt();
        this.open_slopes = in.readInt();
        this.total_slopes = in.readInt();
        this.expected_slopes = in.readInt();
        this.widget_road_icon_bareges = in.readString();
        this.widget_road_icon_lamongie = in.readString();
        this.widget_road_icon = in.readString();
        this.comments = in.readString();
        this.avalanche = in.readString();
        this.open_bareges = in.readString();
        this.open_lamongie = in.readString();
        this.open_liaison_baregesmongie = in.readString();
        this.route_status_bareges = in.readString();
        this.route_status_lamongie = in.readString();
        this.etat_route_bareges = in.readString();
        this.etat_route_lamongie = in.readString();
        this.route_status_code_bareges = in.readString();
        this.route_status_code_lamongie = in.readString();
        this.etat_route_code_bareges = in.readString();
        this.etat_route_code_lamongie = in.readString();
        this.open = in.readString();
        this.route_status = in.readString();
        this.route_status_code = in.readString();
        this.etat_route = in.readString();
        this.etat_route_code = in.readString();
        this.updated = in.readLong();
        this.partial = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * whose slots are all null.
     */
    public static final Creator<RtData_General> CREATOR = new Creator<RtData_General>()
    {
        @Override
        public RtData_General createFromParcel(Parcel source) {return new RtData_General(source);}

        @Override
        public RtData_General[] newArray(int size) {return new RtData_General[size];}
    };
}
