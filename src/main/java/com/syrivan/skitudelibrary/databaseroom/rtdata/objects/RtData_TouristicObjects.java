/*
 * Holds one touristic-object record, filled either from the current row of a database Cursor or
 * rebuilt from an Android Parcel, and exposes every column through plain getters and setters. The
 * Cursor constructor looks each column up by name and assigns it only when the column is present,
 * so a query that selects fewer columns leaves the rest at their Java defaults. writeToParcel and
 * the protected Parcel constructor form a matched pair: they must write and read the same fields
 * in the same order, and that order differs from the field declaration order. CREATOR is the hook
 * Android uses to call the Parcel constructor when the object is unmarshalled.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each field mirrors a database column of the same name, and most textual values are kept as raw
 * strings with no parsing or validation inside the class.
 */
public class RtData_TouristicObjects implements Parcelable {

    /**
     * Stays 0 when the cursor has no "id" column or the object comes from the no-argument
     * constructor, so 0 cannot by itself be told apart from an unset id.
     */
    private int id;
    private int original_id;
    private String origin;
    private int weight;
    private String name;
    private String zone;
    private String type;
    /**
     * Like lat, lon is a primitive double that stays 0.0 when its column is absent.
     */
    private double lat;
    private double lon;
    private String web_link;
    private String description;
    private int priority;
    private String timeofyear;
    private String include_apps;
    /**
     * Both fields are read with getString and kept exactly as the database returns them; this
     * class does nothing per-language with them.
     */
    private String name_i18n, phone_i18n;
    private String category;
    private String selection;
    private String default_language;
    private String address;
    private String start_date;
    private String end_date;
    private String images;
    private String other_phone_i18n;
    private String email_i18n;
    private String other_email_i18n;
    private String reservation_link;
    private String accessibility_tags;
    private String comfort_tags;
    private String equipments_tags;
    private String services_tags;
    private String payments_mode_tags;
    private String rates;
    private String schedule;

    // Add any other attrs here ;)
    private String ride_thrill_i18n;
    private String ride_audience_i18n;
    /**
     * Kept as String rather than a number, and assigned from the cursor only when the column
     * exists and is not SQL NULL, otherwise it stays null.
     */
    private String min_height;
    private String max_height;
    private String tickets;
    /**
     * Boxed Integer so that "no value" stays null and is not confused with an age of 0; it is set
     * only when the column exists and holds a non-NULL value.
     */
    private Integer min_age = null;
    private String highlight_i18n;
    private String requirements;

    /**
     * The cursor must already be positioned on a row; this constructor neither moves nor closes
     * it. Example: a query selecting only "id" and "name" yields an object with id and name set,
     * lat and lon at 0.0, every other string null and min_age null.
     */
    public RtData_TouristicObjects(Cursor cursor) {
        int ifield;

        // getColumnIndex returns -1 for a column missing from the result set, which is why every
        // assignment below is guarded by a check for a non-negative index.
        ifield = cursor.getColumnIndex("id");
        if (ifield > -1) this.id = cursor.getInt(ifield);

        ifield = cursor.getColumnIndex("original_id");
        if (ifield > -1) this.original_id = cursor.getInt(ifield);

        ifield = cursor.getColumnIndex("origin");
        if (ifield > -1) this.origin = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("weight");
        if (ifield > -1) this.weight = cursor.getInt(ifield);

        ifield = cursor.getColumnIndex("name");
        if (ifield > -1) this.name = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("zone");
        if (ifield > -1) this.zone = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("type");
        if (ifield > -1) this.type = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("lat");
        if (ifield > -1) this.lat = cursor.getDouble(ifield);

        ifield = cursor.getColumnIndex("lon");
        if (ifield > -1) this.lon = cursor.getDouble(ifield);

        ifield = cursor.getColumnIndex("web_link");
        if (ifield > -1) this.web_link = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("description");
        if (ifield > -1) this.description = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("priority");
        if (ifield > -1) this.priority = cursor.getInt(ifield);

        ifield = cursor.getColumnIndex("timeofyear");
        if (ifield > -1) this.timeofyear = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("include_apps");
        if (ifield > -1) this.include_apps = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("name_i18n");
        if (ifield > -1) this.name_i18n = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("phone_i18n");
        if (ifield > -1) this.phone_i18n = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("category");
        if (ifield > -1) this.category = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("selection");
        if (ifield > -1) this.selection = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("default_language");
        if (ifield > -1) this.default_language = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("address");
        if (ifield > -1) this.address = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("start_date");
        if (ifield > -1) this.start_date = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("end_date");
        if (ifield > -1) this.end_date = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("images");
        if (ifield > -1) this.images = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("other_phone_i18n");
        if (ifield > -1) this.other_phone_i18n = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("email_i18n");
        if (ifield > -1) this.email_i18n = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("other_email_i18n");
        if (ifield > -1) this.other_email_i18n = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("reservation_link");
        if (ifield > -1) this.reservation_link = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("accessibility_tags");
        if (ifield > -1) this.accessibility_tags = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("comfort_tags");
        if (ifield > -1) this.comfort_tags = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("equipments_tags");
        if (ifield > -1) this.equipments_tags = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("services_tags");
        if (ifield > -1) this.services_tags = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("payments_mode_tags");
        if (ifield > -1) this.payments_mode_tags = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("rates");
        if (ifield > -1) this.rates = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("schedule");
        if (ifield > -1) this.schedule = cursor.getString(ifield);

        // Add other attrs here ;)
        ifield = cursor.getColumnIndex("ride_thrill_i18n");
        if (ifield > -1) this.ride_thrill_i18n = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("ride_audience_i18n");
        if (ifield > -1) this.ride_audience_i18n = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("min_height");
        // The extra isNull check here, and for max_height, leaves the field null for a NULL cell
        // instead of relying on what getString does with NULL.
        if (ifield > -1 && !cursor.isNull(ifield)) this.min_height = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("max_height");
        if (ifield > -1 && !cursor.isNull(ifield)) this.max_height = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("tickets");
        if (ifield > -1) this.tickets = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("min_age");
        // Without the isNull check, calling getInt on a NULL cell would not leave min_age null,
        // and a missing age could come back as a number.
        if (ifield > -1 && !cursor.isNull(ifield)) this.min_age = cursor.getInt(ifield);

        ifield = cursor.getColumnIndex("highlight_i18n");
        if (ifield > -1) this.highlight_i18n = cursor.getString(ifield);

        ifield = cursor.getColumnIndex("requirements");
        if (ifield > -1) this.requirements = cursor.getString(ifield);

    }

    /**
     * Creates an object with every field at its default: ints and doubles 0, strings and min_age
     * null.
     */
    public RtData_TouristicObjects() {
    }

    /**
     * The write order here is the wire format and must match the Parcel constructor field for
     * field: name_i18n follows name, and weight follows priority, unlike the declaration order. A
     * new field has to be added at the same position in both methods, or every later read picks up
     * the wrong value. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.original_id);
        dest.writeString(this.origin);
        dest.writeString(this.name);
        dest.writeString(this.name_i18n);
        dest.writeString(this.zone);
        dest.writeString(this.type);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeString(this.phone_i18n);
        dest.writeString(this.web_link);
        dest.writeString(this.description);
        dest.writeInt(this.priority);
        dest.writeInt(this.weight);
        dest.writeString(this.timeofyear);
        dest.writeString(this.include_apps);
        dest.writeString(this.category);
        dest.writeString(this.selection);
        dest.writeString(this.default_language);
        dest.writeString(this.address);
        dest.writeString(this.start_date);
        dest.writeString(this.end_date);
        dest.writeString(this.images);
        dest.writeString(this.other_phone_i18n);
        dest.writeString(this.email_i18n);
        dest.writeString(this.other_email_i18n);
        dest.writeString(this.reservation_link);
        dest.writeString(this.accessibility_tags);
        dest.writeString(this.comfort_tags);
        dest.writeString(this.equipments_tags);
        dest.writeString(this.services_tags);
        dest.writeString(this.payments_mode_tags);
        dest.writeString(this.rates);
        dest.writeString(this.schedule);
        dest.writeString(this.ride_thrill_i18n);
        dest.writeString(this.ride_audience_i18n);
        dest.writeString(this.min_height);
        dest.writeString(this.max_height);
        dest.writeString(this.tickets);
        // writeValue is used for the boxed Integer because it records a type tag, so a null
        // min_age survives the round trip and comes back as null instead of 0.
        dest.writeValue(this.min_age);
        dest.writeString(this.highlight_i18n);
        dest.writeString(this.requirements);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; Parcel carries no field names,
     * so a single mismatched read shifts and corrupts every field after it.
     */
    protected RtData_TouristicObjects(Parcel in) {
        this.id = in.readInt();
        this.original_id = in.readInt();
        this.origin = in.readString();
        this.name = in.readString();
        this.name_i18n = in.readString();
        this.zone = in.readString();
        this.type = in.readString();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.phone_i18n = in.readString();
        this.web_link = in.readString();
        this.description = in.readString();
        this.priority = in.readInt();
        this.weight = in.readInt();
        this.timeofyear = in.readString();
        this.include_apps = in.readString();
        this.category = in.readString();
        this.selection = in.readString();
        this.default_language = in.readString();
        this.address = in.readString();
        this.start_date = in.readString();
        this.end_date = in.readString();
        this.images = in.readString();
        this.other_phone_i18n = in.readString();
        this.email_i18n = in.readString();
        this.other_email_i18n = in.readString();
        this.reservation_link = in.readString();
        this.accessibility_tags = in.readString();
        this.comfort_tags = in.readString();
        this.equipments_tags = in.readString();
        this.services_tags = in.readString();
        this.payments_mode_tags = in.readString();
        this.rates = in.readString();
        this.schedule = in.readString();
        this.ride_thrill_i18n = in.readString();
        this.ride_audience_i18n = in.readString();
        this.min_height = in.readString();
        this.max_height = in.readString();
        this.tickets = in.readString();
        // readValue needs a class loader to rebuild the tagged value; it yields null when null was
        // written, and the cast to Integer accepts that.
        this.min_age = (Integer) in.readValue(Integer.class.getClassLoader());
        this.highlight_i18n = in.readString();
        this.requirements = in.readString();
    }

    /**
     * Android looks up this public static final field named CREATOR to unmarshal the class, so the
     * field name and modifiers must stay as they are.
     */
    public static final Creator<RtData_TouristicObjects> CREATOR = new Creator<RtData_TouristicObjects>() {
        @Override
        public RtData_TouristicObjects createFromParcel(Parcel source) {
            return new RtData_TouristicObjects(source);
        }

        @Override
        public RtData_TouristicObjects[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // it in itself.
            return new RtData_TouristicObjects[size];
        }
    };

    /**
     * 0 means the parcelled form contains no file descriptors, which holds because only ints,
     * doubles, strings and one boxed Integer are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the same shared CREATOR instance on every call.
     */
    public static Creator<RtData_TouristicObjects> getCREATOR() {
        return CREATOR;
    }

    public String getAccessibility_tags() {
        return accessibility_tags;
    }

    public String getAddress() {
        return address;
    }

    public String getCategory() {
        return category;
    }

    public String getComfort_tags() {
        return comfort_tags;
    }

    public String getDefault_language() {
        return default_language;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail_i18n() {
        return email_i18n;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getEquipments_tags() {
        return equipments_tags;
    }

    public String getHighlight_i18n() {
        return highlight_i18n;
    }

    /**
     * Returns 0 when the id was never set from a cursor, parcel or setter.
     */
    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getInclude_apps() {
        return include_apps;
    }

    /**
     * 0.0 is returned both for a real coordinate of zero and for a row that had no "lat" column.
     */
    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    /**
     * Returned as the raw string stored in the database, or null when the column was missing or
     * NULL; callers must parse and null-check it themselves.
     */
    public String getMax_height() {
        return max_height;
    }

    /**
     * May return null; unboxing the result straight into an int throws a NullPointerException when
     * no age was stored.
     */
    public Integer getMin_age() {
        return min_age;
    }

    public String getMin_height() {
        return min_height;
    }

    public String getName() {
        return name;
    }

    public String getName_i18n() {
        return name_i18n;
    }

    public String getOrigin() {
        return origin;
    }

    public int getOriginal_id() {
        return original_id;
    }

    public String getOther_email_i18n() {
        return other_email_i18n;
    }

    public String getOther_phone_i18n() {
        return other_phone_i18n;
    }

    public String getPayments_mode_tags() {
        return payments_mode_tags;
    }

    public String getPhone_i18n() {
        return phone_i18n;
    }

    public int getPriority() {
        return priority;
    }

    public String getRates() {
        return rates;
    }

    public String getRequirements() {
        return requirements;
    }

    public String getReservation_link() {
        return reservation_link;
    }

    public String getRide_audience_i18n() {
        return ride_audience_i18n;
    }

    public String getRide_thrill_i18n() {
        return ride_thrill_i18n;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getSelection() {
        return selection;
    }

    public String getServices_tags() {
        return services_tags;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getTickets() {
        return tickets;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public String getType() {
        return type;
    }

    public String getWeb_link() {
        return web_link;
    }

    public int getWeight() {
        return weight;
    }

    public String getZone() {
        return zone;
    }

    /**
     * Setters store the argument as given, including null, with no trimming, range check or format
     * check.
     */
    public void setAccessibility_tags(String accessibility_tags) {
        this.accessibility_tags = accessibility_tags;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setComfort_tags(String comfort_tags) {
        this.comfort_tags = comfort_tags;
    }

    public void setDefault_language(String default_language) {
        this.default_language = default_language;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail_i18n(String email_i18n) {
        this.email_i18n = email_i18n;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setEquipments_tags(String equipments_tags) {
        this.equipments_tags = equipments_tags;
    }

    public void setHighlight_i18n(String highlight_i18n) {
        this.highlight_i18n = highlight_i18n;
    }

    /**
     * Any int is accepted, including 0 and negatives.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setInclude_apps(String include_apps) {
        this.include_apps = include_apps;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setMax_height(String max_height) {
        this.max_height = max_height;
    }

    /**
     * Passing null marks the age as absent, and it is carried through parceling as null.
     */
    public void setMin_age(Integer min_age) {
        this.min_age = min_age;
    }

    /**
     * Stored as a string without checking that it looks like a number.
     */
    public void setMin_height(String min_height) {
        this.min_height = min_height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_i18n(String name_i18n) {
        this.name_i18n = name_i18n;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOriginal_id(int original_id) {
        this.original_id = original_id;
    }

    public void setOther_email_i18n(String other_email_i18n) {
        this.other_email_i18n = other_email_i18n;
    }

    public void setOther_phone_i18n(String other_phone_i18n) {
        this.other_phone_i18n = other_phone_i18n;
    }

    public void setPayments_mode_tags(String payments_mode_tags) {
        this.payments_mode_tags = payments_mode_tags;
    }

    public void setPhone_i18n(String phone_i18n) {
        this.phone_i18n = phone_i18n;
    }

    /**
     * Accepted without any range check; the class never compares or sorts by this value itself.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRates(String rates) {
        this.rates = rates;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public void setReservation_link(String reservation_link) {
        this.reservation_link = reservation_link;
    }

    public void setRide_audience_i18n(String ride_audience_i18n) {
        this.ride_audience_i18n = ride_audience_i18n;
    }

    public void setRide_thrill_i18n(String ride_thrill_i18n) {
        this.ride_thrill_i18n = ride_thrill_i18n;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public void setServices_tags(String services_tags) {
        this.services_tags = services_tags;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setTickets(String tickets) {
        this.tickets = tickets;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeb_link(String web_link) {
        this.web_link = web_link;
    }

    /**
     * Accepted as given; weight is parcelled right after priority, so both must stay paired in the
     * write and read methods.
     */
    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Last of the setters; like the others it replaces the field without any check and has no
     * effect on the database row it came from.
     */
    public void setZone(String zone) {
        this.zone = zone;
    }
}
