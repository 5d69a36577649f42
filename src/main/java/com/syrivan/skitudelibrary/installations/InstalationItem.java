/*
 * Holds one installation or point of interest as a flat record of strings and numbers. It is
 * created empty or with a name, type and state, filled through setters, and shown as a selectable
 * entry through its ListDialogItem parent. getPoiName picks a display name from a JSON map of
 * translations, falling back to the plain name and then to the type text. Items move between
 * Android components as a Parcel, so writeToParcel and the Parcel constructor must list the same
 * fields in the same order. The nested InstalationItemSort enum supplies comparators by name, by
 * distance, or by a priority, weight, distance text and name chain.
 */
package com.syrivan.skitudelibrary.installations;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.listdialogs.ListDialogItem;
import com.lokalise.sdk.LokaliseResources;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Equality and hash code rest on name alone, so a HashSet, a map key or List.contains treats two
 * items with the same name as one even when their ids, types or coordinates differ.
 */
@SuppressWarnings("ALL")
public class InstalationItem extends ListDialogItem implements Parcelable, Cloneable {

    /**
     * Difficulty codes kept as lowercase strings; the difficulty field is a free string set
     * through setDifficulty, so compare it with these using equals.
     */
    public static final String DIFFICULTY_NOVICE = "novice";
    public static final String DIFFICULTY_EASY = "easy";
    public static final String DIFFICULTY_INTERMEDIATE = "intermediate";
    public static final String DIFFICULTY_ADVANCED = "advanced";
    public static final String DIFFICULTY_EXPERT = "expert";
    public static final String DIFFICULTY_FREERIDE = "freeride";
    private int id;
    private int originalId;
    private String name = "";
    /**
     * Expected to hold a JSON object mapping language codes to names, which getPoiName parses; an
     * empty string means no translations and sends getPoiName to the plain name.
     */
    private String name_i18n = "";
    private String type = "";
    private String typeIcon = "";

    private String images = "";

    private int typeResource;
    private int typeResourceList;
    private String icon = "";

    /**
     * lat and lon are boxed with a zero default, so a new item sits at 0,0 until setLat and setLon
     * run; writeToParcel unboxes them, so they must not be null when the item is parceled.
     */
    private Double lat = (double) 0;
    private Double lon = (double) 0;
    private String url_info = "";
    private int difficultyColorKey;
    private String difficultyLetterCode = "";
    private int difficultyTextKey = 0;
    private String zone = "";
    /**
     * Starts at 1 for the no-argument constructor; the three-argument constructor replaces it with
     * the caller's value.
     */
    private int state = 1;
    private Double distance = (double) 0;
    private String distanceText = "";
    private String report_type = "";
    private String lift_type;

    private String url_image = "";
    private String thumb = "";
    private String address = "";

    private String default_languge = "";
    /**
     * Boxed so the DEFAULT comparator can call equals and compareTo on it; setPriority autoboxes
     * and getPriority and writeToParcel unbox it.
     */
    private Integer priority = 0;

    private String reference;
    private String telf;
    private String direccio;
    private String email_i18n;
    private String other_email_i18n;
    private String web;
    private String descripcio;
    private String description_i18n = "";
    private String phone_i18n = "";
    private String other_phone_i18n = "";
    private String web_link_i18n = "";
    private String reservation_link_i18n = "";

    /**
     * Grooming is kept as text with "0" as its default, not as a boolean.
     */
    private String groomed = "0";
    private String snow_making = "";
    private String category = "";
    private String start_date = "";
    private String end_date = "";
    private String services_tags = "";
    private String equipments_tags = "";
    private String comfort_tags = "";
    private String accessibility_tags = "";
    private String rates = "";
    private String payments_mode_tags = "";
    private String schedule = "";
    private String parkingType = "";
    private String roadState = "";
    private String iconName = "";

    private int weight;
    private int queue_category_id;

    private String difficulty = "";

    //helpers
    private boolean selected = false;
    /**
     * selected and hasLink are carried over by the copy constructor but not written to a Parcel,
     * so an item rebuilt from a Parcel starts unselected and without a link.
     */
    private boolean hasLink = false;


    /**
     * Every field keeps its declared default; callers fill the item through the setters.
     */
    public InstalationItem() {
        super();
    }


    /**
     * The name goes to the ListDialogItem constructor and is also stored here, because getName is
     * overridden to read this class's own field.
     */
    public InstalationItem(String name, String type, int state) {
        super(name);
        this.name = name;
        this.type = type;
        this.state = state;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getDistance() {
        return this.distance;
    }

    /**
     * Picks the display text in this order: the entry for the current language in name_i18n, then
     * its "en" entry, then name, then the type text. Example: with name_i18n
     * {"es":"Pista","en":"Run"} and a current language of "fr", the inner optString yields "Run",
     * which is returned. A null name is returned as null; only an empty name moves on to the type.
     */
    public String getPoiName(Context context) {
        String translatedPoi = getName_i18n();
        if (translatedPoi != null && !translatedPoi.isEmpty()){
            JSONObject json = null;
            try {
                // The string is parsed again here; if it is not valid JSON the catch only prints
                // the trace, and translatedPoi still holds the raw name_i18n text, which is then
                // returned unchanged.
                json = new JSONObject(getName_i18n());

                translatedPoi = json.optString(Utils.getLang(context), json.optString("en", "")); // falls back to "en" when the current language is missing
                if (TextUtils.isEmpty(translatedPoi)){
                    translatedPoi = getName();
                    if (translatedPoi != null && translatedPoi.isEmpty()){
                        translatedPoi = getType();
                        // Only on this path is the type text looked up as a string name: the id
                        // from Utils.getStringIdByName is read through LokaliseResources. If no
                        // resource matches, the NotFoundException is swallowed and the raw type
                        // text is returned.
                        LokaliseResources lokalise = new LokaliseResources(context);
                        try {
                            translatedPoi = lokalise.getString(Utils.getStringIdByName(translatedPoi, context));
                        } catch (Resources.NotFoundException e) {
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            // With no translations there is no resource lookup, so an empty name yields the raw
            // type text.
            translatedPoi = getName();
            if (translatedPoi != null && translatedPoi.isEmpty()){
                translatedPoi = getType();
            }
        }
        return translatedPoi;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later value. Fields not in the stream, namely icon,
     * snow_making, description_i18n, parkingType, roadState, iconName, difficulty, selected and
     * hasLink, keep their declared defaults.
     */
    protected InstalationItem(Parcel in) {
        this.id = in.readInt();
        this.originalId = in.readInt();
        this.name = in.readString();
        this.name_i18n = in.readString();
        this.type = in.readString();
        this.typeIcon = in.readString();
        this.typeResource = in.readInt();
        this.typeResourceList = in.readInt();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.url_info = in.readString();
        this.difficultyColorKey = in.readInt();
        this.difficultyLetterCode = in.readString();
        this.difficultyTextKey = in.readInt();
        this.zone = in.readString();
        this.state = in.readInt();
        this.lift_type = in.readString();
        // A distance that was null when written arrives here as Double.MAX_VALUE, so it becomes a
        // real, very large distance in the rebuilt item.
        this.distance = in.readDouble();
        this.distanceText = in.readString();
        this.report_type = in.readString();
        this.url_image = in.readString();
        this.thumb = in.readString();
        this.priority = in.readInt();
        this.reference = in.readString();
        this.telf = in.readString();
        this.direccio = in.readString();
        this.email_i18n = in.readString();
        this.other_email_i18n = in.readString();
        this.web = in.readString();
        this.descripcio = in.readString();
        this.phone_i18n = in.readString();
        this.other_phone_i18n = in.readString();
        this.web_link_i18n = in.readString();
        this.reservation_link_i18n = in.readString();
        this.default_languge = in.readString();
        this.groomed = in.readString();
        this.weight = in.readInt();
        this.queue_category_id = in.readInt();


        this.category = in.readString();
        this.start_date = in.readString();
        this.end_date = in.readString();
        this.images = in.readString();
        this.address = in.readString();

        this.accessibility_tags = in.readString();
        this.comfort_tags = in.readString();
        this.equipments_tags = in.readString();
        this.services_tags = in.readString();
        this.rates = in.readString();
        this.payments_mode_tags = in.readString();
        this.schedule = in.readString();
    }


    /**
     * Builds a copy field by field through the getters. Fields not assigned here keep their
     * declared defaults in the copy: the two email fields, other_phone_i18n, description_i18n,
     * category, the dates, images, address, the tag strings, rates, schedule, parkingType,
     * roadState, iconName and difficulty.
     */
    public InstalationItem(InstalationItem instalationItem) {
        super();

        this.id = instalationItem.getId();
        this.originalId = instalationItem.getOriginalId();
        this.name = instalationItem.getName();
        this.name_i18n = instalationItem.getName_i18n();
        this.type = instalationItem.getType();
        this.typeIcon = instalationItem.getTypeIcon();
        this.icon = instalationItem.getIcon();
        this.typeResource = instalationItem.getTypeResource();
        this.typeResourceList = instalationItem.getTypeResourceList();
        this.lat = instalationItem.getLat();
        this.lon = instalationItem.getLon();
        this.url_info = instalationItem.getUrl_info();
        this.difficultyColorKey = instalationItem.getDifficultyColorKey();
        this.difficultyLetterCode = instalationItem.getDifficultyLetterCode();
        this.difficultyTextKey = instalationItem.getDifficultyTextKey();
        this.zone = instalationItem.getZone();
        this.state = instalationItem.getState();
        this.lift_type = instalationItem.getLift_type();
        this.distance = instalationItem.getDistance();
        this.distanceText = instalationItem.getDistanceText();
        this.report_type = instalationItem.getReport_type();
        this.url_image = instalationItem.getUrl_image();
        this.thumb = instalationItem.getThumb();
        this.priority = instalationItem.getPriority();
        this.reference = instalationItem.getReference();
        this.telf = instalationItem.getTelf();
        this.direccio = instalationItem.getDireccio();
        this.web = instalationItem.getWeb();
        this.descripcio = instalationItem.getDescripcio();
        this.phone_i18n = instalationItem.getPhone_i18n();
        this.web_link_i18n = instalationItem.getWeb_link_i18n();
        this.reservation_link_i18n = instalationItem.getReservation_link_i18n();
        this.groomed = instalationItem.getGroomed();
        this.snow_making = instalationItem.getSnowMaking();
        this.selected = instalationItem.isSelected();
        this.hasLink = instalationItem.hasLink();
        this.weight = instalationItem.getWeight();
        this.queue_category_id = instalationItem.getQueue_category_id();

        this.name = instalationItem.getName();
        this.type = instalationItem.getType();
        // typeBBDD is inherited from ListDialogItem and copied through its getter.
        this.typeBBDD = instalationItem.getTypeBBDD();
        this.default_languge = instalationItem.getDefault_languge();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format that the Parcel constructor reads back;
        // both methods must change together.
        dest.writeInt(this.id);
        dest.writeInt(this.originalId);
        dest.writeString(this.name);
        dest.writeString(this.name_i18n);
        dest.writeString(this.type);
        dest.writeString(this.typeIcon);
        dest.writeInt(this.typeResource);
        dest.writeInt(this.typeResourceList);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeString(this.url_info);
        dest.writeInt(this.difficultyColorKey);
        dest.writeString(this.difficultyLetterCode);
        dest.writeInt(this.difficultyTextKey);
        dest.writeString(this.zone);
        dest.writeInt(this.state);
        dest.writeString(this.lift_type);
        // a missing distance is written as Double.MAX_VALUE
        dest.writeDouble(this.distance == null ? Double.MAX_VALUE : this.distance);
        dest.writeString(this.distanceText);
        dest.writeString(this.report_type);
        dest.writeString(this.url_image);
        dest.writeString(this.thumb);
        // priority is unboxed here, so it must not be null when the item is parceled.
        dest.writeInt(this.priority);
        dest.writeString(this.reference);
        dest.writeString(this.telf);
        dest.writeString(this.direccio);
        dest.writeString(this.email_i18n);
        dest.writeString(this.other_email_i18n);
        dest.writeString(this.web);
        dest.writeString(this.descripcio);
        dest.writeString(this.phone_i18n);
        dest.writeString(this.other_phone_i18n);
        dest.writeString(this.web_link_i18n);
        dest.writeString(this.reservation_link_i18n);
        dest.writeString(this.default_languge);
        dest.writeString(this.groomed);
        dest.writeInt(this.weight);
        dest.writeInt(this.queue_category_id);

        dest.writeString(this.category);
        dest.writeString(this.start_date);
        dest.writeString(this.end_date);
        dest.writeString(this.images);
        dest.writeString(this.address);

        dest.writeString(this.accessibility_tags);
        dest.writeString(this.comfort_tags);
        dest.writeString(this.equipments_tags);
        dest.writeString(this.services_tags);
        dest.writeString(this.rates);
        dest.writeString(this.payments_mode_tags);
        dest.writeString(this.schedule);
    }


    @Override
    public boolean equals(Object v) {
        // Passing null or an object of another class gives false. The other item's name is
        // dereferenced first, so it must not be null.
        boolean retVal = false;

        if (v instanceof InstalationItem) {
            InstalationItem ptr = (InstalationItem) v;
            retVal = ptr.name.equals(this.name);
        }

        return retVal;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, keeping equal items in the same hash bucket.
        return name.hashCode();
    }

    @Override
    protected InstalationItem clone() throws CloneNotSupportedException {
        // Delegates to the copy constructor instead of Object.clone, so the copy covers only the
        // fields that constructor assigns, and this body never throws CloneNotSupportedException.
        return new InstalationItem(this);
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

    public String getDefault_languge() {
        return default_languge;
    }

    public String getDescripcio() {
        return descripcio;
    }

    public String getDescription_i18n() {
        return description_i18n;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public int getDifficultyColorKey() {
        return difficultyColorKey;
    }

    public String getDifficultyLetterCode() {
        return difficultyLetterCode;
    }

    public int getDifficultyTextKey() {
        return difficultyTextKey;
    }

    public String getDireccio() {
        return direccio;
    }

    public String getDistanceText() {
        return distanceText;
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

    public String getGroomed() {
        return groomed;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconName() {
        return iconName;
    }

    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public Double getLat() {
        return lat;
    }

    public String getLift_type() {
        return lift_type;
    }

    public Double getLon() {
        return lon;
    }

    /**
     * Returns this class's name field, which setName also writes.
     */
    @Override
    public String getName() {
        return name;
    }

    public String getName_i18n() {
        return name_i18n;
    }

    public int getOriginalId() {
        return originalId;
    }

    public String getOther_email_i18n() {
        return other_email_i18n;
    }

    public String getOther_phone_i18n() {
        return other_phone_i18n;
    }

    public String getParkingType() {
        return parkingType;
    }

    public String getPayments_mode_tags() {
        return payments_mode_tags;
    }

    public String getPhone_i18n() {
        return phone_i18n;
    }

    public int getQueue_category_id() {
        return queue_category_id;
    }

    public String getRates() {
        return rates;
    }

    public String getReference() {
        return reference;
    }

    /**
     * Same field as getReport_type; both getters read report_type.
     */
    public String getReportType() {
        return report_type;
    }

    public String getReport_type() {
        return report_type;
    }

    public String getReservation_link_i18n() {
        return reservation_link_i18n;
    }

    public String getRoadState() {
        return roadState;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getServices_tags() {
        return services_tags;
    }

    public String getSnowMaking() {
        return snow_making;
    }

    public String getStart_date() {
        return start_date;
    }

    public int getState() {
        return state;
    }

    public String getTelf() {
        return telf;
    }

    public String getThumb() {
        return thumb;
    }

    @Override
    public String getType() {
        return type;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public int getTypeResource() {
        return typeResource;
    }

    public int getTypeResourceList() {
        return typeResourceList;
    }

    public String getUrl_image() {
        return url_image;
    }

    public String getUrl_info() {
        return url_info;
    }

    public String getWeb() {
        return web;
    }

    public String getWeb_link_i18n() {
        return web_link_i18n;
    }

    public int getWeight() {
        return weight;
    }

    public String getZone() {
        return zone;
    }

    public boolean hasLink() {
        return hasLink;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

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

    public void setDefault_languge(String default_languge) {
        this.default_languge = default_languge;
    }

    public void setDescripcio(String descripcio) {
        this.descripcio = descripcio;
    }

    public void setDescription_i18n(String description_i18n) {
        this.description_i18n = description_i18n;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setDifficultyColorKey(int difficultyColorKey) {
        this.difficultyColorKey = difficultyColorKey;
    }

    public void setDifficultyLetterCode(String difficultyLetterCode) {
        this.difficultyLetterCode = difficultyLetterCode;
    }

    public void setDifficultyTextKey(int difficultyTextKey) {
        this.difficultyTextKey = difficultyTextKey;
    }

    public void setDireccio(String direccio) {
        this.direccio = direccio;
    }

    public void setDistanceText(String distanceText) {
        this.distanceText = distanceText;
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

    public void setGroomed(String groomed) {
        this.groomed = groomed;
    }

    public void setHasLink(boolean hasLink) {
        this.hasLink = hasLink;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setLift_type(String lift_type) {
        this.lift_type = lift_type;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public void setName_i18n(String name_i18n) {
        this.name_i18n = name_i18n;
    }

    public void setOriginalId(int originalId) {
        this.originalId = originalId;
    }

    public void setOther_email_i18n(String other_email_i18n) {
        this.other_email_i18n = other_email_i18n;
    }

    public void setOther_phone_i18n(String other_phone_i18n) {
        this.other_phone_i18n = other_phone_i18n;
    }

    public void setParkingType(String parkingType) {
        this.parkingType = parkingType;
    }

    public void setPayments_mode_tags(String payments_mode_tags) {
        this.payments_mode_tags = payments_mode_tags;
    }

    public void setPhone_i18n(String phone_i18n) {
        this.phone_i18n = phone_i18n;
    }

    public void setQueue_category_id(int queue_category_id) {
        this.queue_category_id = queue_category_id;
    }

    public void setRates(String rates) {
        this.rates = rates;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Same field as setReport_type; both setters write report_type.
     */
    public void setReportType(String report_type) {
        this.report_type = report_type;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    public void setReservation_link_i18n(String reservation_link_i18n) {
        this.reservation_link_i18n = reservation_link_i18n;
    }

    public void setRoadState(String roadState) {
        this.roadState = roadState;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setServices_tags(String services_tags) {
        this.services_tags = services_tags;
    }

    public void setSnowMaking(String snow_making) {
        this.snow_making = snow_making;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTelf(String telf) {
        this.telf = telf;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }

    public void setTypeResource(int typeResource) {
        this.typeResource = typeResource;
    }

    public void setTypeResourceList(int typeResourceList) {
        this.typeResourceList = typeResourceList;
    }

    public void setUrl_image(String url_image) {
        this.url_image = url_image;
    }

    public void setUrl_info(String url_info) {
        this.url_info = url_info;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public void setWeb_link_i18n(String web_link_i18n) {
        this.web_link_i18n = web_link_i18n;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }


    /**
     * Android reads this static field to rebuild items from a Parcel; createFromParcel defers to
     * the protected Parcel constructor, and newArray lets Parcel build typed arrays.
     */
    public static final Creator<InstalationItem> CREATOR = new Creator<InstalationItem>() {
        @Override
        public InstalationItem createFromParcel(Parcel source) {
            return new InstalationItem(source);
        }

        @Override
        public InstalationItem[] newArray(int size) {
            return new InstalationItem[size];
        }
    };


    /**
     * Each constant is a Comparator, usable with List.sort or Collections.sort.
     */
    public enum InstalationItemSort implements Comparator<InstalationItem> {

        ASC() {
            @Override
            public int compare(InstalationItem o1, InstalationItem o2) {
                // String.compareTo orders by UTF-16 code unit and is case-sensitive, so "Zeta"
                // sorts before "alpha".
                return o1.name.compareTo(o2.name);
            }
        },
        DESC() {
            @Override
            public int compare(InstalationItem o1, InstalationItem o2) {
                // The arguments are swapped, which reverses the ASC order.
                return o2.name.compareTo(o1.name);
            }
        },

        DISTANCE() {
            @Override
            public int compare(InstalationItem o1, InstalationItem o2) {
                // If either distance is null the pair counts as equal, so a stable sort such as
                // List.sort leaves those items in their input order.
                if (o1.distance != null && o2.distance != null) {
                    return o1.distance.compareTo(o2.distance);
                } else {
                    return 0;
                }
            }
        },

        DEFAULT() {
            @Override
            public int compare(InstalationItem lhs, InstalationItem rhs) {
                // A null on either side makes the pair compare as equal instead of throwing.
                if (lhs != null && rhs != null) {
                    // Higher priority comes first because the arguments are swapped: priority 5
                    // sorts before priority 2.
                    if (!lhs.priority.equals(rhs.priority)) {
                        return rhs.priority.compareTo(lhs.priority);
                    }

                    // Equal priorities fall through to weight in ascending order: weight 1 sorts
                    // before weight 3.
                    if (lhs.getWeight() != rhs.getWeight()) {
                        return Integer.compare(lhs.weight, rhs.weight);
                    }

                    // distanceText is compared as text, not as a number, so "10 km" sorts before
                    // "9 km" because '1' is less than '9'.
                    if (!lhs.distanceText.equals(rhs.distanceText)) {
                        return lhs.distanceText.compareTo(rhs.distanceText);
                    }

                    // Last tie-break is name in ascending, case-sensitive order, the same order
                    // ASC uses.
                    return lhs.name.compareTo(rhs.name);
                } else {
                    return 0;
                }

            }
        };
    }

}
