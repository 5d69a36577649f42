/*
 * Holds one timeline entry as a mutable bean, which callers fill through setters and read back
 * through getters. Most values, including distances, climbs, speeds and dates, are kept as strings
 * exactly as set, so this class does no parsing or formatting. Likes are built here from three
 * values or passed in as a ready object.
 */
package com.syrivan.skitudelibrary.apptimeline;

import android.net.Uri;

import com.syrivan.skitudelibrary.likes.Likes;
import com.melmenex.v4.models.TimelineResponseAllOfObjectLikesLikedUsersPreview;

import java.util.List;

public class TimelineItem {

    private int id;
    /**
     * Numeric-looking values such as distance, climb, drop and meanSpeed are stored as text and
     * stay null until set.
     */
    private String uuid,activityName,activityThumbnail,city,climb,date,distance,drop,kmlUrl,
            meanSpeed, photoUrl, resortName,
            shareUrl, time, trackType, trackUrl, type, userImageUrlOrPath, userName, userUuid, resort_uuid;
    /**
     * Boxed so that an entry without a position can hold null; getLat and getLon then return null.
     */
    private Double lon, lat;
    private Uri imageUri;

    private boolean withoutInfo;

    /**
     * An item counts as valid until setValid(false) is called. isLocal starts false.
     */
    private boolean isValid = true, isLocal;

    /**
     * privacy defaults to 0. The other ints default to 0 until set.
     */
    private int privacy = 0, layoutVisivility, resort_id, timestamp;

    private boolean isPoweredBySkitude = false;

    /**
     * Boxed Boolean, so setProfilePhoto(null) is accepted, and isProfilePhoto then returns null,
     * which throws NullPointerException if the caller unboxes it.
     */
    private Boolean isProfilePhoto = false;

    /**
     * Null until one of the two setLikes overloads runs.
     */
    private Likes likes;

    public TimelineItem() {

    }

    /**
     * Builds a new Likes from the liked flag, the total count and the preview list of users who
     * liked the item, replacing any earlier likes object.
     */
    public void setLikes(Boolean isLikedByUser, int totalLikes, List<TimelineResponseAllOfObjectLikesLikedUsersPreview> likedUserPreview){
        this.likes = new Likes(isLikedByUser, totalLikes, likedUserPreview);
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityThumbnail() {
        return activityThumbnail;
    }

    public String getCity() {
        return city;
    }

    public String getClimb() {
        return climb;
    }

    public String getDate() {
        return date;
    }

    public String getDistance() {
        return distance;
    }

    public String getDrop() {
        return drop;
    }

    public int getId() {
        return id;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String getKmlUrl() {
        return kmlUrl;
    }

    /**
     * May return null when no latitude was set.
     */
    public Double getLat() {
        return lat;
    }

    public int getLayoutVisivility() {
        return layoutVisivility;
    }

    /**
     * Returns null if neither setLikes overload has been called.
     */
    public Likes getLikes() {
        return likes;
    }

    /**
     * May return null when no longitude was set.
     */
    public Double getLon() {
        return lon;
    }

    public String getMeanSpeed() {
        return meanSpeed;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getPrivacy() {
        return privacy;
    }

    public String getResortName() {
        return resortName;
    }

    public int getResort_id() {
        return resort_id;
    }

    public String getResort_uuid() {
        return resort_uuid;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTime() {
        return time;
    }

    /**
     * Returns the int stored by setTimestamp, or 0 if it was never set.
     */
    public int getTimestamp() {
        return timestamp;
    }

    public String getTrackType() {
        return trackType;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    public String getType() {
        return type;
    }

    public String getUserImageUrlOrPath() {
        return userImageUrlOrPath;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public boolean isPoweredBySkitude() {
        return isPoweredBySkitude;
    }

    /**
     * Returns the boxed value, which can be null if null was set.
     */
    public Boolean isProfilePhoto() {
        return isProfilePhoto;
    }

    /**
     * True by default; only setValid changes it.
     */
    public boolean isValid() {
        return isValid;
    }

    public boolean isWithoutInfo() {
        return withoutInfo;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityThumbnail(String activityThumbnail) {
        this.activityThumbnail = activityThumbnail;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClimb(String climb) {
        this.climb = climb;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDrop(String drop) {
        this.drop = drop;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    /**
     * Writes the same field as setLocal; either setter may be used.
     */
    public void setIsLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    public void setKmlUrl(String kmlUrl) {
        this.kmlUrl = kmlUrl;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLayoutVisivility(int layoutVisivility) {
        this.layoutVisivility = layoutVisivility;
    }

    /**
     * Replaces the likes object directly, unlike the three-argument overload that builds one.
     */
    public void setLikes(Likes likes) {
        this.likes = likes;
    }

    /**
     * Same effect as setIsLocal.
     */
    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setMeanSpeed(String meanSpeed) {
        this.meanSpeed = meanSpeed;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPoweredBySkitude(boolean poweredBySkitude) {
        isPoweredBySkitude = poweredBySkitude;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    /**
     * Accepts null, which isProfilePhoto then returns as is.
     */
    public void setProfilePhoto(Boolean profilePhoto) {
        isProfilePhoto = profilePhoto;
    }

    public void setResortName(String resortName) {
        this.resortName = resortName;
    }

    public void setResort_id(int resort_id) {
        this.resort_id = resort_id;
    }

    public void setResort_uuid(String resort_uuid) {
        this.resort_uuid = resort_uuid;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Stored as an int exactly as passed.
     */
    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserImageUrlOrPath(String userImageUrlOrPath) {
        this.userImageUrlOrPath = userImageUrlOrPath;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public void setWithoutInfo(boolean withoutInfo) {
        this.withoutInfo = withoutInfo;
    }
}
