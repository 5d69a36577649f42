/*
 * Maps one row of the challenge_gimcanes table to four int fields, with id as the primary key.
 * Objects come either from Room or from a Cursor passed to the second constructor, which copies
 * whichever of the four columns that cursor has.
 */
package com.syrivan.skitudelibrary.databaseroom.gimcanes.objects;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the challenge_gimcanes table.
 */
@Entity(tableName = "challenge_gimcanes")
public class Gimcanes_Gimcanes {

    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "id_challenge")
    private int id_challenge;

    @ColumnInfo(name = "finished")
    private int finished;

    @ColumnInfo(name = "uploaded")
    private int uploaded;

    /**
     * Leaves every field at 0 until the setters fill them.
     */
    public Gimcanes_Gimcanes() {}

    @SuppressLint("Range")
    public Gimcanes_Gimcanes(Cursor c) {
        if (c != null && c.getCount() > 0) {
            int columnIndex;
            columnIndex = c.getColumnIndex("id");
            // getColumnIndex returns -1 for a column the cursor lacks, and this test skips that
            // column instead of passing -1 to getInt.
            if (columnIndex > -1) {
                id = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("id_challenge");
            if (columnIndex > -1) {
                id_challenge = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("finished");
            if (columnIndex > -1) {
                finished = c.getInt(columnIndex);
            }
            columnIndex = c.getColumnIndex("uploaded");
            if (columnIndex > -1) {
                uploaded = c.getInt(columnIndex);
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

    public int getId_challenge() {
        return id_challenge;
    }

    public void setId_challenge(int id_challenge) {
        this.id_challenge = id_challenge;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public int getUploaded() {
        return uploaded;
    }

    public void setUploaded(int uploaded) {
        this.uploaded = uploaded;
    }

}
