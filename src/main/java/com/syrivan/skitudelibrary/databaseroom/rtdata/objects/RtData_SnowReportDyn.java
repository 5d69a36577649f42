/*
 * Holds one row of a dynamic snow report as ten strings, filled from a database Cursor or from a
 * Parcel so it can be passed between Android components. The Cursor constructor looks up each
 * column by name and copies only those present, leaving the rest at their initial values.
 * writeToParcel and the Parcel constructor share one fixed field order, and CREATOR hands parcels
 * to that constructor, so adding a field means changing both lists at the same position.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_SnowReportDyn implements Parcelable {

    /**
     * Only _id starts as an empty string; the other nine fields are null until set, so a Cursor
     * missing a column leaves that getter returning null.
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
     * Reads the current row of c, so the caller must have moved the cursor onto a row first; the
     * cursor is not moved or closed here.
     */
    public RtData_SnowReportDyn(Cursor c) {

        // A -1 index means the query did not select that column; e.g. a projection of only key and
        // value fills those two and leaves _id as "" and the rest null.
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
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten strings in a fixed order that the Parcel constructor reads back one for one; a
        // mismatch silently shifts values between fields rather than failing.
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
    }

    public RtData_SnowReportDyn() {
    }

    protected RtData_SnowReportDyn(Parcel in) {
        // Overwrites the empty-string default of _id with the parcelled value, which is null if a
        // null _id was written.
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
    }

    @Override
    public int describeContents() {
        // Zero tells the framework the parcel holds no file descriptors.
        return 0;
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
     * Required by the Parcelable contract; createFromParcel delegates to the protected Parcel
     * constructor and newArray returns an array of nulls of the given size.
     */
    public static final Creator<RtData_SnowReportDyn> CREATOR = new Creator<RtData_SnowReportDyn>() {
        @Override

        public RtData_SnowReportDyn createFromParcel(Parcel source) {
            return new RtData_SnowReportDyn(source);
        }

        @Override
        public RtData_SnowReportDyn[] newArray(int size) {
            return new RtData_SnowReportDyn[size];
        }
    };

}
