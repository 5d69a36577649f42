/*
 * Holds one row of a dynamic summer report: the same ten strings as the snow report row plus three
 * icon strings. It is filled from a database Cursor, where each column is copied only if present,
 * or rebuilt from a Parcel for passing between Android components. writeToParcel and the Parcel
 * constructor must list all thirteen fields in the same order, and CREATOR routes parcels into
 * that constructor.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_SummerReportDyn implements Parcelable {

    /**
     * Only _id has a non-null initial value (the empty string); every other field is null until a
     * Cursor column or setter supplies it.
     */
    private String _id = "";
    private String layout_order;
    private String key;
    private String value;
    private String value_metric;
    private String value_imperial;
    private String value_unit;
    private String report_type;
    private String zone;
    private String layout;
    /**
     * icon_url, icon_url_base and icon_url_file are read from three separate columns; nothing here
     * joins base and file into icon_url, so each stays exactly as stored.
     */
    private String icon_url;
    private String icon_url_base;
    private String icon_url_file;

    /**
     * Copies from the row the cursor currently points at, so the caller positions it first; the
     * cursor is left open and unmoved.
     */
    public RtData_SummerReportDyn(Cursor c) {

        // Each lookup guards against -1, the index for an unselected column; e.g. a projection
        // without the icon columns yields an object whose three icon getters return null.
        if (c.getColumnIndex("_id") > -1)
        _id = c.getString(c.getColumnIndex("_id"));

        if (c.getColumnIndex("layout_order") > -1)
        layout_order = c.getString(c.getColumnIndex("layout_order"));

        if (c.getColumnIndex("key") > -1)
        key = c.getString(c.getColumnIndex("key"));

        if (c.getColumnIndex("value") > -1)
        value = c.getString(c.getColumnIndex("value"));

        if (c.getColumnIndex("value_metric") > -1)
        value_metric = c.getString(c.getColumnIndex("value_metric"));

        if (c.getColumnIndex("value_imperial") > -1)
        value_imperial = c.getString(c.getColumnIndex("value_imperial"));

        if (c.getColumnIndex("value_unit") > -1)
        value_unit = c.getString(c.getColumnIndex("value_unit"));

        if (c.getColumnIndex("report_type") > -1)
        report_type = c.getString(c.getColumnIndex("report_type"));

        if (c.getColumnIndex("zone") > -1)
        zone = c.getString(c.getColumnIndex("zone"));

        if (c.getColumnIndex("layout") > -1)
        layout = c.getString(c.getColumnIndex("layout"));

        if (c.getColumnIndex("icon_url") > -1)
        icon_url = c.getString(c.getColumnIndex("icon_url"));

        if (c.getColumnIndex("icon_url_base") > -1)
        icon_url_base = c.getString(c.getColumnIndex("icon_url_base"));

        if (c.getColumnIndex("icon_url_file") > -1)
        icon_url_file = c.getString(c.getColumnIndex("icon_url_file"));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Thirteen strings go out in this order and come back in the same order in the Parcel
        // constructor; inserting a field in one list but not at the same spot in the other shifts
        // every later value.
        dest.writeString(this._id);
        dest.writeString(this.layout_order);
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.value_metric);
        dest.writeString(this.value_imperial);
        dest.writeString(this.value_unit);
        dest.writeString(this.report_type);
        dest.writeString(this.zone);
        dest.writeString(this.layout);
        dest.writeString(this.icon_url);
        dest.writeString(this.icon_url_base);
        dest.writeString(this.icon_url_file);
    }

    public RtData_SummerReportDyn() {
    }

    protected RtData_SummerReportDyn(Parcel in) {
        // Replaces the empty-string default of _id with the written value, so a null _id survives
        // the round trip as null.
        this._id = in.readString();
        this.layout_order = in.readString();
        this.key = in.readString();
        this.value = in.readString();
        this.value_metric = in.readString();
        this.value_imperial = in.readString();
        this.value_unit = in.readString();
        this.report_type = in.readString();
        this.zone = in.readString();
        this.layout = in.readString();
        this.icon_url = in.readString();
        this.icon_url_base = in.readString();
        this.icon_url_file = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are inside the parcel.
        return 0;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getIcon_url_base() {
        return icon_url_base;
    }

    public String getIcon_url_file() {
        return icon_url_file;
    }

    public String getKey() {
        return key;
    }

    public String getLayout() {
        return layout;
    }

    public String getLayout_order() {
        return layout_order;
    }

    public String getReport_type() {
        return report_type;
    }

    public String getValue() {
        return value;
    }

    public String getValue_imperial() {
        return value_imperial;
    }

    public String getValue_metric() {
        return value_metric;
    }

    public String getValue_unit() {
        return value_unit;
    }

    public String getZone() {
        return zone;
    }

    public String get_id() {
        return _id;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setIcon_url_base(String icon_url_base) {
        this.icon_url_base = icon_url_base;
    }

    public void setIcon_url_file(String icon_url_file) {
        this.icon_url_file = icon_url_file;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setLayout_order(String layout_order) {
        this.layout_order = layout_order;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValue_imperial(String value_imperial) {
        this.value_imperial = value_imperial;
    }

    public void setValue_metric(String value_metric) {
        this.value_metric = value_metric;
    }

    public void setValue_unit(String value_unit) {
        this.value_unit = value_unit;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Parcelable requires this static field; createFromParcel hands the parcel to the protected
     * constructor and newArray returns a null-filled array of the given length.
     */
    public static final Creator<RtData_SummerReportDyn> CREATOR = new Creator<RtData_SummerReportDyn>() {
        @Override

        public RtData_SummerReportDyn createFromParcel(Parcel source) {
            return new RtData_SummerReportDyn(source);
        }

        @Override
        public RtData_SummerReportDyn[] newArray(int size) {
            return new RtData_SummerReportDyn[size];
        }
    };

}
