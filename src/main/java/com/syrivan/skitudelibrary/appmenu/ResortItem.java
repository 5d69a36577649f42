/*
 * Resort data model used by the app menu: constructors and setters fill different subsets of many
 * resort, weather, snow and leaderboard fields, and getters expose them. Instances are passed
 * between Android components via Parcelable, where writeToParcel and the Parcel constructor must
 * handle exactly the same fields in the same order. Identity is the numeric id alone, while
 * ordering uses either the boxed distance (natural order) or one of the ItemResortSort comparators
 * on name or distance. Fields a constructor does not set keep their declared defaults: distance
 * Integer.MAX_VALUE, id 0, name "", coordinates 0.
 */
package com.syrivan.skitudelibrary.appmenu;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

/**
 * Implements Comparable for the default distance ordering and Parcelable so the object can travel
 * in an Intent or Bundle.
 */
public class ResortItem implements Comparable<ResortItem>, Parcelable {

    /**
     * Each constant is a ready-made Comparator, so callers can pass e.g. ItemResortSort.DESC
     * straight to Collections.sort to pick an ordering without building a comparator.
     */
    public enum ItemResortSort implements Comparator<ResortItem> {

        /**
         * String.compareTo is case-sensitive and compares UTF-16 code units, so "Zeta" sorts
         * before "alpha"; a null name on either item throws NullPointerException.
         */
        ASC() {@Override public int compare(ResortItem r1, ResortItem r2)  { return r1.name.compareTo(r2.name); }},
        /**
         * Swapping the operands reverses ASC, giving descending name order rather than negating a
         * result.
         */
        DESC() {@Override public int compare(ResortItem r1, ResortItem r2)  { return r2.name.compareTo(r1.name); }},
        /**
         * Same ordering as compareTo; items built without a distance hold Integer.MAX_VALUE and so
         * sort after every measured one, while a null distance on the left item throws.
         */
        DISTANCE() {@Override public int compare(ResortItem r1, ResortItem r2)  { return r1.distance.compareTo(r2.distance);}}
        ;

        /**
         * Declared abstract so every constant must supply its own compare body.
         */
        abstract public int compare(ResortItem o1, ResortItem o2);
    }

    /*
    * Parcelable implementation
    * */
    public static final Creator<ResortItem> CREATOR = new Creator<ResortItem>() {
        @Override
        public ResortItem createFromParcel(Parcel in) {
            // Rebuilds the item through the protected Parcel constructor, which reads fields back
            // in the order writeToParcel wrote them.
            return new ResortItem(in);
        }

        @Override
        public ResortItem[] newArray(int size) {
            // Only allocates an empty array of the requested length; the framework fills the
            // slots.
            return new ResortItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeValue is used instead of writeInt because distance is a boxed Integer that may be
        // null; it writes a type tag ahead of the value so readValue can restore either.
        dest.writeValue(distance);
        dest.writeInt(id);
        // writeString also accepts null, so unset string fields survive the round trip as null.
        dest.writeString(name);
        dest.writeString(country);
        dest.writeInt(countryId);
        dest.writeString(countryCode);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeDouble(take_me_there_lat);
        dest.writeDouble(take_me_there_lon);
        dest.writeString(continent);
        dest.writeString(area);
        dest.writeString(subArea);
        dest.writeInt(base);
        dest.writeInt(top);
        dest.writeInt(slopeKilometers);
        dest.writeInt(lifts);
        dest.writeString(avatar);
        dest.writeString(listAvatar);
        dest.writeString(cover);
        dest.writeString(timeOfYear);
        dest.writeInt(openState);
        dest.writeString(snowType);
        dest.writeString(weather);
        dest.writeString(weatherSymbol);
        dest.writeString(weatherTemperature);
        dest.writeInt(windAlert);
        dest.writeString(windSpeed);
        dest.writeInt(recentSnowfallAlert);
        dest.writeInt(futureSnowfallAlert);
        dest.writeString(percentSkiable);
        dest.writeString(summary);
        dest.writeString(summarySymbol);
        dest.writeString(leaderUsername);
        dest.writeString(leaderAvatar);
        dest.writeString(leaderDistance);
        dest.writeString(leaderDistanceMetric);
        dest.writeString(leaderDistanceImperial);
        dest.writeString(leaderId);
        dest.writeString(uuid);
        // coverSummer is written last even though it is declared earlier; any field added here
        // must be read at the same position in the Parcel constructor or every later field is
        // misread.
        dest.writeString(coverSummer);

    }

    /**
     * Reads the Parcel strictly in write order; Parcel keeps no field names, so reordering one
     * read shifts the meaning of everything after it.
     */
    protected ResortItem(Parcel in) {

        // The Integer class loader lets readValue resolve the type tag written by writeValue; a
        // null distance comes back as null.
        distance = (Integer) in.readValue(Integer.class.getClassLoader());
        id = in.readInt();
        name = in.readString();
        country = in.readString();
        countryId = in.readInt();
        countryCode = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
        take_me_there_lat = in.readDouble();
        take_me_there_lon = in.readDouble();
        continent = in.readString();
        area = in.readString();
        subArea = in.readString();
        base = in.readInt();
        top = in.readInt();
        slopeKilometers = in.readInt();
        lifts = in.readInt();
        avatar = in.readString();
        listAvatar = in.readString();
        cover = in.readString();
        timeOfYear = in.readString();
        openState = in.readInt();
        snowType = in.readString();
        weather = in.readString();
        weatherSymbol = in.readString();
        weatherTemperature = in.readString();
        windAlert = in.readInt();
        windSpeed = in.readString();
        recentSnowfallAlert = in.readInt();
        futureSnowfallAlert = in.readInt();
        percentSkiable = in.readString();
        summary = in.readString();
        summarySymbol = in.readString();
        leaderUsername = in.readString();
        leaderAvatar = in.readString();
        leaderDistance = in.readString();
        leaderDistanceMetric = in.readString();
        leaderDistanceImperial = in.readString();
        leaderId = in.readString();
        uuid = in.readString();
        // Last read matches the last write, so the Parcel is fully consumed.
        coverSummer = in.readString();

    }

    /**
     * MAX_VALUE is the "unknown distance" default that keeps such items at the end of an ascending
     * distance sort, e.g. compareTo of 500 against the default gives a negative result.
     */
    private Integer distance = Integer.MAX_VALUE;

    /**
     * Zero is the id for items built without one, such as leaderboard entries; all of them compare
     * equal to one another in equals.
     */
    private int id = 0;

    /**
     * Empty rather than null so the name comparators do not fail on items whose constructor leaves
     * the name unset.
     */
    private String name = "";

    private String country;

    private int countryId;

    private String countryCode;

    /**
     * take_me_there_lat and take_me_there_lon are set only by their setters or by unparcelling; no
     * constructor assigns them.
     */
    private double lat = 0, lon = 0, take_me_there_lat = 0, take_me_there_lon = 0;

    private String continent, area, subArea;

    private int base, top, slopeKilometers, lifts;

    private String avatar, listAvatar, cover, coverSummer, timeOfYear, uuid;

    private int openState;

    private String snowType, weather, weatherSymbol, weatherTemperature;

    private int windAlert;

    private String windSpeed;

    private int recentSnowfallAlert;

    private int futureSnowfallAlert;

    private String percentSkiable, summary, summarySymbol;

    private String leaderUsername, leaderAvatar, leaderDistance, leaderDistanceMetric, leaderDistanceImperial,
            leaderId;

    /**
     * Leaves every field at its declared default, for callers that fill the item through setters.
     */
    public ResortItem() {

    }

    /**
     * Builds a leaderboard-only entry: id stays 0, name "" and distance MAX_VALUE, so every entry
     * made this way equals every other one and they tie in each sort.
     */
    public ResortItem(String leaderUsername, String leaderAvatar, String leaderDistance, String leaderDistanceMetric, String leaderDistanceImperial,
                      String leaderId) {

        this.leaderUsername = leaderUsername;
        this.leaderAvatar = leaderAvatar;
        this.leaderDistance = leaderDistance;
        this.leaderDistanceMetric = leaderDistanceMetric;
        this.leaderDistanceImperial = leaderDistanceImperial;
        this.leaderId = leaderId;
    }

    /**
     * Fills status fields (open state, snow, weather, wind, snowfall alerts, summary) keyed by id
     * and uuid; name stays "" and distance MAX_VALUE, so these items tie in name sorts and sit
     * last in distance sorts.
     */
    public ResortItem(int id, String uuid, int openState, String snowType, String weather, String countryCode,
                      String weatherSymbol, String weatherTemperature, int windAlert, String windSpeed,
                      int recentSnowfallAlert, int futureSnowfallAlert, String percentSkiable, String summary,
                      String summarySymbol) {

        this.id = id;
        this.uuid = uuid;
        this.openState = openState;
        this.snowType = snowType;
        this.weather = weather;
        this.countryCode = countryCode;
        this.weatherSymbol = weatherSymbol;
        this.weatherTemperature = weatherTemperature;
        this.windAlert = windAlert;
        this.windSpeed = windSpeed;
        this.recentSnowfallAlert = recentSnowfallAlert;
        this.futureSnowfallAlert = futureSnowfallAlert;
        this.percentSkiable = percentSkiable;
        this.summary = summary;
        this.summarySymbol = summarySymbol;
    }

    /*
	 * Constructor for Resort's list
	 */
    public ResortItem(int id, String uuid, String name, String countryCode, double lat, double lon, String avatar, String listAvatar,
                      String cover, String coverSummer, int distance) {

        // The shorter list form carries coverSummer but no country, area, altitude or lift
        // details, which keep their defaults.
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.countryCode = countryCode;
        this.lat = lat;
        this.lon = lon;
        this.avatar = avatar;
        this.listAvatar = listAvatar;
        this.cover = cover;
        this.coverSummer = coverSummer;
        // The int argument is autoboxed here, so a distance built through this constructor is
        // never null.
        this.distance = distance;

    }

    /*
     * Constructor for Resort's list
     */
    public ResortItem(int id, String uuid, String name, String country, int countryId, String countryCode, double lat, double lon,
                      String continent, String area, String subArea, int base, int top, int slopeKilometers, int lifts,
                      String avatar, String listAvatar, String cover, String timeOfYear, int distance) {

        // The longer list form adds country, region, base, top, slope length, lifts and
        // timeOfYear, but leaves coverSummer null.
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.country = country;
        this.countryId = countryId;
        this.countryCode = countryCode;
        this.lat = lat;
        this.lon = lon;
        this.continent = continent;
        this.area = area;
        this.subArea = subArea;
        this.base = base;
        this.top = top;
        this.slopeKilometers = slopeKilometers;
        this.lifts = lifts;
        this.avatar = avatar;
        this.listAvatar = listAvatar;
        this.cover = cover;
        this.timeOfYear = timeOfYear;
        // Autoboxed like the shorter constructor; this is the field both compareTo and DISTANCE
        // read.
        this.distance = distance;
    }

    public String getArea() {
        return area;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBase() {
        return base;
    }

    public String getContinent() {
        return continent;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverSummer() {
        return coverSummer;
    }

    /**
     * Returns the boxed value, so a caller unboxing it to int gets a NullPointerException if
     * setDistance(null) was called.
     */
    public Integer getDistance() {
        return distance;
    }

    public int getFutureSnowfallAlert() {
        return futureSnowfallAlert;
    }

    public int getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public String getLeaderAvatar() {
        return leaderAvatar;
    }

    public String getLeaderDistance() {
        return leaderDistance;
    }

    public String getLeaderDistanceImperial() {
        return leaderDistanceImperial;
    }

    public String getLeaderDistanceMetric() {
        return leaderDistanceMetric;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public String getLeaderUsername() {
        return leaderUsername;
    }

    public int getLifts() {
        return lifts;
    }

    public String getListAvatar() {
        return listAvatar;
    }

    public double getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public int getOpenState() {
        return openState;
    }

    public String getPercentSkiable() {
        return percentSkiable;
    }

    public int getRecentSnowfallAlert() {
        return recentSnowfallAlert;
    }

    public int getSlopeKilometers() {
        return slopeKilometers;
    }

    public String getSnowType() {
        return snowType;
    }

    public String getSubArea() {
        return subArea;
    }

    public String getSummary() {
        return summary;
    }

    public String getSummarySymbol() {
        return summarySymbol;
    }

    public double getTake_me_there_lat() {
        return take_me_there_lat;
    }

    public double getTake_me_there_lon() {
        return take_me_there_lon;
    }

    public String getTimeOfYear() {
        return timeOfYear;
    }

    public int getTop() {
        return top;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWeather() {
        return weather;
    }

    public String getWeatherSymbol() {
        return weatherSymbol;
    }

    public String getWeatherTemperature() {
        return weatherTemperature;
    }

    public int getWindAlert() {
        return windAlert;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBase(int base) {
        this.base = base;
    }

    public void setContinent(String continent) {
        this.continent = continent;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverSummer(String coverSummer) {
        this.coverSummer = coverSummer;
    }

    /**
     * Accepts null, after which compareTo and the DISTANCE comparator throw when this item is the
     * left operand.
     */
    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public void setFutureSnowfallAlert(int futureSnowfallAlert) {
        this.futureSnowfallAlert = futureSnowfallAlert;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLeaderAvatar(String leaderAvatar) {
        this.leaderAvatar = leaderAvatar;
    }

    public void setLeaderDistance(String leaderDistance) {
        this.leaderDistance = leaderDistance;
    }

    public void setLeaderDistanceImperial(String leaderDistanceImperial) {
        this.leaderDistanceImperial = leaderDistanceImperial;
    }

    public void setLeaderDistanceMetric(String leaderDistanceMetric) {
        this.leaderDistanceMetric = leaderDistanceMetric;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public void setLeaderUsername(String leaderUsername) {
        this.leaderUsername = leaderUsername;
    }

    public void setLifts(int lifts) {
        this.lifts = lifts;
    }

    public void setListAvatar(String listAvatar) {
        this.listAvatar = listAvatar;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenState(int openState) {
        this.openState = openState;
    }

    public void setPercentSkiable(String percentSkiable) {
        this.percentSkiable = percentSkiable;
    }

    public void setRecentSnowfallAlert(int recentSnowfallAlert) {
        this.recentSnowfallAlert = recentSnowfallAlert;
    }

    public void setSlopeKilometers(int slopeKilometers) {
        this.slopeKilometers = slopeKilometers;
    }

    public void setSnowType(String snowType) {
        this.snowType = snowType;
    }

    public void setSubArea(String subArea) {
        this.subArea = subArea;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSummarySymbol(String summarySymbol) {
        this.summarySymbol = summarySymbol;
    }

    public void setTake_me_there_lat(double take_me_there_lat) {
        this.take_me_there_lat = take_me_there_lat;
    }

    public void setTake_me_there_lon(double take_me_there_lon) {
        this.take_me_there_lon = take_me_there_lon;
    }

    public void setTimeOfYear(String timeOfYear) {
        this.timeOfYear = timeOfYear;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setWeatherSymbol(String weatherSymbol) {
        this.weatherSymbol = weatherSymbol;
    }

    public void setWeatherTemperature(String weatherTemperature) {
        this.weatherTemperature = weatherTemperature;
    }

    public void setWindAlert(int windAlert) {
        this.windAlert = windAlert;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // ResortItem even with the same id.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ResortItem item = (ResortItem) o;

        // Only id is compared, so two items with the same id but different names, distances or
        // weather count as equal, e.g. in List.contains or a HashSet.
        return id ==  item.getId();
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with equals, since equal items share an id.
        return id;
    }

    @Override
    public int compareTo(ResortItem resort2) {
        // Integer.compareTo compares rather than subtracts, so MAX_VALUE against a small distance
        // cannot overflow; this ordering disagrees with equals, because two different ids at the
        // same distance compare as 0.
        return this.distance.compareTo(resort2.distance);
    }


}
