/*
 * Copies up to 27 named columns from the current Cursor row into typed fields, carries them across
 * a Parcel, and exposes each one through a getter and a setter. The Cursor constructor looks up
 * every column by name and assigns it only when the column is present. A partial projection
 * therefore gives a partly filled object, with 0 for numbers and null for strings. In one place
 * the Parcel layout departs from declaration order: snowMaking. The writer and the Parcel
 * constructor define that layout between them, so they must change together.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_ResortSlopes implements Parcelable {

    /**
     * Numeric fields are read with getInt or getLong. An absent column leaves 0, which cannot be
     * told apart from a stored 0.
     */
    private int id;
    private int internal_order;
    private String idosm;
    private int id_resort;
    private int dataprovider_id;
    private String code;
    private String name;
    private int state;
    private String groomed;
    /**
     * Filled from the snow_making column. This is the one field whose column name differs from the
     * field name.
     */
    private String snowMaking;
    private String difficulty;
    private String type;
    private String lift_type;
    private String timestamp;
    /**
     * Declared int and read with getInt, unlike the double longitude kept by
     * RtData_ResortsTakeMeThere.
     */
    private int longitude;
    private String zone;
    private String timeofyear;
    /**
     * updated and updated_timestamp are longs read with getLong, while timestamp is kept as the
     * column's string.
     */
    private long updated;
    private long updated_timestamp;
    private String source;
    private String report_type;
    private int ordering;
    private String zonas_pistas;
    private String reference;
    private int queue_category_id;
    private String parking_type;
    private String road_state;

    /**
     * The cursor must be non-null and already on a row, because nothing here moves it. Each lookup
     * stands alone, so the column order in the query does not matter, and an absent column name
     * simply skips its field.
     */
    public RtData_ResortSlopes(Cursor cursor) {
        int indexid= cursor.getColumnIndex("id");
        if (indexid > -1) {
            this.id = cursor.getInt(indexid);
        }
        int indexinternal_order= cursor.getColumnIndex("internal_order");
        if (indexinternal_order > -1) {
            this.internal_order=cursor.getInt(indexinternal_order);
        }
        int indexidosm= cursor.getColumnIndex("idosm");
        if (indexidosm > -1) {
            this.idosm=cursor.getString(indexidosm);
        }
        int indexid_resort= cursor.getColumnIndex("id_resort");
        if (indexid_resort > -1) {
            this.id_resort=cursor.getInt(indexid_resort);
        }
        int indexdataprovider_id= cursor.getColumnIndex("dataprovider_id");
        if (indexdataprovider_id > -1) {
            this.dataprovider_id=cursor.getInt(indexdataprovider_id);
        }
        int indexcode= cursor.getColumnIndex("code");
        if (indexcode > -1) {
            this.code=cursor.getString(indexcode);
        }
        int indexname= cursor.getColumnIndex("name");
        if (indexname > -1) {
            this.name=cursor.getString(indexname);
        }
        int indexstate= cursor.getColumnIndex("state");
        if (indexstate > -1) {
            this.state=cursor.getInt(indexstate);
        }
        int indexgroomed= cursor.getColumnIndex("groomed");
        if (indexgroomed > -1) {
            this.groomed=cursor.getString(indexgroomed);
        }
        // The query must return this column under the name snow_making. Under any other name the
        // field stays null.
        int indexsnowMaking= cursor.getColumnIndex("snow_making");
        if (indexsnowMaking > -1) {
            this.snowMaking=cursor.getString(indexsnowMaking);
        }
        int indexdifficulty= cursor.getColumnIndex("difficulty");
        if (indexdifficulty > -1) {
            this.difficulty=cursor.getString(indexdifficulty);
        }
        int indextype= cursor.getColumnIndex("type");
        if (indextype > -1) {
            this.type=cursor.getString(indextype);
        }
        int indexlift_type= cursor.getColumnIndex("lift_type");
        if (indexlift_type > -1) {
            this.lift_type=cursor.getString(indexlift_type);
        }
        int indextimestamp= cursor.getColumnIndex("timestamp");
        if (indextimestamp > -1) {
            this.timestamp=cursor.getString(indextimestamp);
        }
        int indexlongitude= cursor.getColumnIndex("longitude");
        if (indexlongitude > -1) {
            this.longitude=cursor.getInt(indexlongitude);
        }
        int indexzone= cursor.getColumnIndex("zone");
        if (indexzone > -1) {
            this.zone=cursor.getString(indexzone);
        }
        int indextimeofyear= cursor.getColumnIndex("timeofyear");
        if (indextimeofyear > -1) {
            this.timeofyear=cursor.getString(indextimeofyear);
        }
        int indexupdated= cursor.getColumnIndex("updated");
        if (indexupdated > -1) {
            // Read as a long, so values beyond the int range are kept whole.
            this.updated=cursor.getLong(indexupdated);
        }
        int indexupdated_timestamp= cursor.getColumnIndex("updated_timestamp");
        if (indexupdated_timestamp > -1) {
            this.updated_timestamp=cursor.getLong(indexupdated_timestamp);
        }
        int indexsource= cursor.getColumnIndex("source");
        if (indexsource > -1) {
            this.source=cursor.getString(indexsource);
        }
        int indexreport_type= cursor.getColumnIndex("report_type");
        if (indexreport_type > -1) {
            this.report_type=cursor.getString(indexreport_type);
        }
        int indexordering= cursor.getColumnIndex("ordering");
        if (indexordering > -1) {
            this.ordering=cursor.getInt(indexordering);
        }
        int indexzonas_pistas= cursor.getColumnIndex("zonas_pistas");
        if (indexzonas_pistas > -1) {
            this.zonas_pistas=cursor.getString(indexzonas_pistas);
        }
        int indexreference= cursor.getColumnIndex("reference");
        if (indexreference > -1) {
            this.reference=cursor.getString(indexreference);
        }
        int indexQueue_category_id= cursor.getColumnIndex("queue_category_id");
        if (indexQueue_category_id > -1) {
            this.queue_category_id=cursor.getInt(indexQueue_category_id);
        }
        int indexParking_type= cursor.getColumnIndex("parking_type");
        if (indexParking_type > -1) {
            this.parking_type=cursor.getString(indexParking_type);
        }
        int indexRoad_state= cursor.getColumnIndex("road_state");
        if (indexRoad_state > -1) {
            this.road_state=cursor.getString(indexRoad_state);
        }


    }


    /**
     * Writes 27 values in a fixed order, and the Parcel constructor must mirror that order entry
     * for entry. Adding a field means adding it at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id leads the Parcel. Moving it would misalign every value the Parcel constructor reads
        // after it.
        dest.writeInt(this.id);
        dest.writeInt(this.internal_order);
        dest.writeString(this.idosm);
        dest.writeInt(this.id_resort);
        dest.writeInt(this.dataprovider_id);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeInt(this.state);
        dest.writeString(this.groomed);
        dest.writeString(this.difficulty);
        dest.writeString(this.type);
        dest.writeString(this.lift_type);
        dest.writeString(this.timestamp);
        dest.writeInt(this.longitude);
        dest.writeString(this.zone);
        dest.writeString(this.timeofyear);
        // Written with writeLong. Reading either of these with readInt would shift every later
        // value.
        dest.writeLong(this.updated);
        dest.writeLong(this.updated_timestamp);
        dest.writeString(this.source);
        dest.writeString(this.report_type);
        dest.writeInt(this.ordering);
        dest.writeString(this.zonas_pistas);
        dest.writeString(this.reference);
        dest.writeInt(this.queue_category_id);
        // snowMaking is written here, after queue_category_id, not next to groomed where it is
        // declared. The read at the matching slot keeps the two in step.
        dest.writeString(this.snowMaking);
        dest.writeString(this.parking_type);
        dest.writeString(this.road_state);
    }

    /**
     * Parcel entries carry no names, so these reads must follow writeToParcel entry for entry. A
     * mismatch assigns values to the wrong fields.
     */
    protected RtData_ResortSlopes(Parcel in) {
        id = in.readInt();
        internal_order = in.readInt();
        idosm=in.readString();
        id_resort = in.readInt();
        dataprovider_id = in.readInt();
        code = in.readString();
        name = in.readString();
        state = in.readInt();
        groomed = in.readString();
        difficulty = in.readString();
        type = in.readString();
        lift_type = in.readString();
        timestamp = in.readString();
        longitude = in.readInt();
        zone = in.readString();
        timeofyear = in.readString();
        updated = in.readLong();
        updated_timestamp = in.readLong();
        source = in.readString();
        report_type = in.readString();
        ordering = in.readInt();
        zonas_pistas = in.readString();
        reference = in.readString();
        queue_category_id = in.readInt();
        // Read at slot 25, matching the write position of snowMaking rather than its declaration
        // position.
        snowMaking = in.readString();
        parking_type = in.readString();
        road_state = in.readString();

    }

    /**
     * Leaves numbers at 0 and strings null, for callers that fill the object through setters.
     */
    public RtData_ResortSlopes() {
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<RtData_ResortSlopes> CREATOR = new Parcelable.Creator<RtData_ResortSlopes>() {
        @Override
        public RtData_ResortSlopes createFromParcel(Parcel source) {
            return new RtData_ResortSlopes(source);
        }

        @Override
        public RtData_ResortSlopes[] newArray(int size) {
            return new RtData_ResortSlopes[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public int getDataprovider_id() {
        return dataprovider_id;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getGroomed() {
        return groomed;
    }

    /**
     * Returns 0 when the id column was absent and no setter or Parcel supplied a value.
     */
    public int getId() {
        return id;
    }

    public int getId_resort() {
        return id_resort;
    }

    public String getIdosm() {
        return idosm;
    }

    public int getInternal_order() {
        return internal_order;
    }

    public String getLift_type() {
        return lift_type;
    }

    public int getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public int getOrdering() {
        return ordering;
    }

    public String getParking_type() {
        return parking_type;
    }

    public int getQueue_category_id() {
        return queue_category_id;
    }

    public String getReference() {
        return reference;
    }

    public String getReport_type() {
        return report_type;
    }

    public String getRoad_state() {
        return road_state;
    }

    /**
     * Returns the value read from the snow_making column, or the value from a Parcel or setter.
     */
    public String getSnowMaking() {
        return snowMaking;
    }

    public String getSource() {
        return source;
    }

    public int getState() {
        return state;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the long from the updated column; 0 when that column was absent.
     */
    public long getUpdated() {
        return updated;
    }

    public long getUpdated_timestamp() {
        return updated_timestamp;
    }

    public String getZonas_pistas() {
        return zonas_pistas;
    }

    public String getZone() {
        return zone;
    }

    /**
     * Setters assign without checks. A null string is accepted and goes through writeToParcel and
     * back as null.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setDataprovider_id(int dataprovider_id) {
        this.dataprovider_id = dataprovider_id;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setGroomed(String groomed) {
        this.groomed = groomed;
    }

    /**
     * Changes only this object's field. Nothing in this class writes it back to the database.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setId_resort(int id_resort) {
        this.id_resort = id_resort;
    }

    public void setIdosm(String idosm) {
        this.idosm = idosm;
    }

    public void setInternal_order(int internal_order) {
        this.internal_order = internal_order;
    }

    public void setLift_type(String lift_type) {
        this.lift_type = lift_type;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public void setParking_type(String parking_type) {
        this.parking_type = parking_type;
    }

    public void setQueue_category_id(int queue_category_id) {
        this.queue_category_id = queue_category_id;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    public void setRoad_state(String road_state) {
        this.road_state = road_state;
    }

    /**
     * Sets the field that is written at Parcel slot 25, not at its declaration position.
     */
    public void setSnowMaking(String snowMaking) {
        this.snowMaking = snowMaking;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public void setUpdated_timestamp(long updated_timestamp) {
        this.updated_timestamp = updated_timestamp;
    }

    public void setZonas_pistas(String zonas_pistas) {
        this.zonas_pistas = zonas_pistas;
    }

    /**
     * zone is written and read as a plain string at slot 15 of the Parcel.
     */
    public void setZone(String zone) {
        this.zone = zone;
    }
}
