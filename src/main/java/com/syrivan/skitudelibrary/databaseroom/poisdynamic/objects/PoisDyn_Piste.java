/*
 * Holds one row of the Piste table: an integer id and six text columns named name, difficulty,
 * type, grooming, timeofyear and reference. Room persists it through the no-argument constructor
 * and the setters. The Cursor constructor copies the current row of a Cursor that the caller has
 * already positioned. The primary key is id alone, and unlike PisteNode the row has no resort_id
 * column.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the Piste table of the resort POI database; the Cursor constructor reads a row of the downloaded database.
 */
@Entity(tableName = "Piste")
public class PoisDyn_Piste {

    /**
     * This is the only column not read as text, and a null or empty cursor leaves it at 0.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "name")
    private String name;

    /**
     * All descriptive columns are free strings, and no set of allowed values is enforced here.
     */
    @ColumnInfo(name = "difficulty")
    private String difficulty;

    @ColumnInfo(name = "type")
    private String type;

    @ColumnInfo(name = "grooming")
    private String grooming;

    @ColumnInfo(name = "timeofyear")
    private String timeofyear;

    @ColumnInfo(name = "reference")
    private String reference;

    /**
     * This is the constructor Room can use, filling the fields through the setters.
     */
    public PoisDyn_Piste() {}

    /**
     * Reads the cursor's current row without repositioning it, and any column the query did not
     * select keeps its default.
     */
    @SuppressLint("Range")
    public PoisDyn_Piste(Cursor c) {
        // Skips all reads when the cursor is null or has no rows to read.
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("id");
            if (columnIndex > -1) {
                id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("name");
            // Both conditions are needed: -1 marks a missing column, and isNull leaves the field
            // null for an SQL NULL cell.
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                name = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("difficulty");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                difficulty = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("type");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                type = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("grooming");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                grooming = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("timeofyear");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                timeofyear = c.getString(columnIndex);
            }
            columnIndex = c.getColumnIndex("reference");
            if (columnIndex > -1 && !c.isNull(columnIndex)) {
                reference = c.getString(columnIndex);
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

    public String getGrooming() {
        return grooming;
    }

    public void setGrooming(String grooming) {
        this.grooming = grooming;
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

    /**
     * Setters accept any string, null included.
     */
    public void setReference(String reference) {
        this.reference = reference;
    }

}
