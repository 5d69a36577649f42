/*
 * Holds one row of the Edge table: an id, two integer ids n1_id and n2_id, descriptive text
 * columns, a resort_id, a float distance, an opening_state and two duration values. Room persists
 * it through the no-argument constructor and the setters. The Cursor constructor copies the
 * current row of a Cursor that the caller has already positioned. Unlike the node tables, the
 * primary key is the id column alone.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the Edge table of the resort POI database; the Cursor constructor reads a row of the downloaded database.
 */
@Entity(tableName = "Edge")
public class PoisDyn_Edge {

    /**
     * Sole primary key, so two rows with the same id conflict even if their resort_id differs.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    /**
     * n1_id and n2_id are plain integers, and no foreign key ties them to another table.
     */
    @ColumnInfo(name = "n1_id")
    private int n1_id;

    @ColumnInfo(name = "n2_id")
    private int n2_id;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "type")
    private String type;

    @ColumnInfo(name = "ref_id")
    private String ref_id;

    @ColumnInfo(name = "feature_id")
    private String feature_id;

    @ColumnInfo(name = "resort_id")
    private int resort_id;

    @ColumnInfo(name = "subtype")
    private String subtype;

    /**
     * Read with getFloat, so a REAL value is narrowed to float precision.
     */
    @ColumnInfo(name = "distance")
    private float distance;

    @ColumnInfo(name = "opening_state")
    private int opening_state;

    /**
     * duration and durationsec are separate integer columns, and this class derives neither from
     * the other.
     */
    @ColumnInfo(name = "duration")
    private int duration;

    @ColumnInfo(name = "durationsec")
    private int durationsec;

    /**
     * This is the constructor Room can use, because the Cursor constructor's parameter matches no
     * column.
     */
    public PoisDyn_Edge() {}

    /**
     * Copies whichever of the thirteen columns are present in the cursor's current row and leaves
     * the cursor's position unchanged.
     */
    @SuppressLint("Range")
    public PoisDyn_Edge(Cursor c) {
        // With a null or empty cursor, every int stays 0, distance stays 0f and every String stays
        // null.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("id");
            if (columnIndex > -1) {
                id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("n1_id");
            if (columnIndex > -1) {
                n1_id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("n2_id");
            if (columnIndex > -1) {
                n2_id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("name");
            // Text columns also check isNull, so an SQL NULL leaves the field null instead of
            // going through getString.
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                name = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("type");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                type = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("ref_id");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                ref_id = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("feature_id");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                feature_id = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("resort_id");
            // Integer columns such as this one are read with getInt directly, with no isNull
            // check.
            if (columnIndex > -1) {
                resort_id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("subtype");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                subtype = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("distance");
            if (columnIndex > -1) {
                distance = c.getFloat(columnIndex);
            }
            columnIndex = c.getColumnIndex("opening_state");
            if (columnIndex > -1) {
                opening_state = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("duration");
            if (columnIndex > -1) {
                duration = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("durationsec");
            if (columnIndex > -1) {
                durationsec = c.getInt(columnIndex);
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

    public int getN1_id() {
        return n1_id;
    }

    public void setN1_id(int n1_id) {
        this.n1_id = n1_id;
    }

    public int getN2_id() {
        return n2_id;
    }

    public void setN2_id(int n2_id) {
        this.n2_id = n2_id;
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

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public String getFeature_id() {
        return feature_id;
    }

    public void setFeature_id(String feature_id) {
        this.feature_id = feature_id;
    }

    public int getResort_id() {
        return resort_id;
    }

    public void setResort_id(int resort_id) {
        this.resort_id = resort_id;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getOpening_state() {
        return opening_state;
    }

    /**
     * opening_state is kept as a raw int, and this class gives its values no meaning.
     */
    public void setOpening_state(int opening_state) {
        this.opening_state = opening_state;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDurationsec() {
        return durationsec;
    }

    /**
     * Setters store the value unchanged and apply no range check to any field.
     */
    public void setDurationsec(int durationsec) {
        this.durationsec = durationsec;
    }

}
