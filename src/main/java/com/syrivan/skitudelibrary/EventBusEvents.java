/*
 * Small holder classes posted as events between components; the class of an object says which
 * event it is, and its fields carry the payload. Constructors store references exactly as passed,
 * so lists, arrays and JSON objects are shared with the sender, not copied. Classes with no fields
 * are pure signals. Some fields are public and others package-private, so the set of readers
 * differs from class to class.
 */
package com.syrivan.skitudelibrary;

import android.location.Location;
import android.util.SparseArray;

import com.syrivan.skitudelibrary.installations.InstalationItem;
import com.syrivan.skitudelibrary.likes.Likes;
import com.syrivan.skitudelibrary.navigatorservice.Direction;
import com.syrivan.skitudelibrary.poi.ItemLine;
import com.syrivan.skitudelibrary.poi.Segment;
import com.google.android.gms.location.Geofence;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EventBusEvents {

    /**
     * The geofences for a notification. The list is reachable both through the public field and
     * through the getter, which returns the same reference.
     */
    public static class showGeofenceNotification {

        public List<Geofence> geofences;

        public showGeofenceNotification(List<Geofence> g) {
            geofences = g;
        }

        public List<Geofence> getGeofences() {
            return geofences;
        }
    }

    /**
     * This class and the empty ones after it carry no data; receivers act on the event type alone.
     */
    public static class dynamicResourcesUpdated {

    }

    public static class onTrackStarted {

    }

    public static class onTrackFinished {

    }

    public static class onFinishUnzipRtdata {

    }


    public static class onBecameForeground {

    }

    public static class unitsOrTempHasChanged {

    }


    public static class GetCameraPermission {// needed to ask camera or gallery

        /**
         * The field and its getter are package-private, so only code in this package can read the
         * media type. This class does not define what each int value means.
         */
        int mediaType;


        public GetCameraPermission(int mediaType) {
            this.mediaType = mediaType;
        }

        int getMediaType() {
            return mediaType;
        }

    }


    public static class LocationChanged {// when location establishes or changes

        /**
         * Stored as given, with no null check, so a receiver may get null.
         */
        Location mLastLocation;

        public LocationChanged(Location lastLocation) {
            mLastLocation = lastLocation;
        }


        public Location getmLastLocation() {
            return mLastLocation;
        }

    }


    public static class ResortChanged {

        String resortName;

        public ResortChanged(String resortName1) {
            resortName = resortName1;
        }

        public String getResortName() {
            return resortName;
        }
    }

    public static class MeteoSelectorChanged {

        /**
         * Boxed, so it can hold null.
         */
        Integer dayPosition;

        public MeteoSelectorChanged(Integer dayposition) {
            dayPosition = dayposition;
        }

        public Integer getDayPosition() {
            return dayPosition;
        }


    }

    public static class ShowNotFoundRouteMessage {

        /**
         * The coordinates passed at construction, read back through getLat and getLon.
         */
        double lat;
        double lon;

        public ShowNotFoundRouteMessage(double latsend, double lonsend) {
            lat = latsend;
            lon = lonsend;
        }


        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }


    }

    public static class UserLiked {

        private String uuid;
        private Likes likes;

        /**
         * Arguments come in the order likes then uuid, the reverse of the field order.
         */
        public UserLiked(Likes l, String u) {
            this.uuid = u;
            this.likes = l;
        }

        public Likes getLikes() {
            return likes;
        }

        public String getUuid() {
            return uuid;
        }
    }

    public static class ResetResort {

        /**
         * Readable both as a public field and through the getter.
         */
        public String titleWithoutResort;

        public ResetResort(String title) {
            this.titleWithoutResort = title;
        }

        public String getTitleWithoutResort() {
            return titleWithoutResort;
        }

    }

    public static class ViewChallenge {

        public String challangeUuid;

        public ViewChallenge(String uuid) {
            this.challangeUuid = uuid;
        }

        public String getChallangeUuid() {
            return challangeUuid;
        }
    }

    public static class UpdateLocationUpdates {// to update location updates config

        int locationPriority;
        int locationInterval;
        int locationFastestInterval;
        int locationAccuracy;

        /**
         * The four ints are taken in the order priority, interval, fastest interval, accuracy.
         * This class gives them no units.
         */
        public UpdateLocationUpdates(int pri, int inter, int finter, int accu) {

            locationPriority = pri;
            locationInterval = inter;
            locationFastestInterval = finter;
            locationAccuracy = accu;

        }

        /**
         * Only the priority has a getter; the other three values can only be read as
         * package-private fields.
         */
        int getLocationPriority() {
            return locationPriority;
        }


    }

    public static class OnPhotoSaved {// user took a photo


    }

    public static class LocationPermissionEnabled {// when  user enable location
        /**
         * The constructor always overwrites the false initial value, and the same holds for the
         * other permission events below.
         */
        boolean locationPermisionGranted = false;

        public LocationPermissionEnabled(boolean permision) {
            locationPermisionGranted = permision;
        }

        public boolean isLocationPermisionGranted() {
            return locationPermisionGranted;
        }


    }

    public static class OnChallengeChanged {

        /**
         * Public, with no getter.
         */
        public boolean joined;

        public OnChallengeChanged(boolean b) {
            joined = b;
        }
    }

    public static class CameraPermissionViewed {
        boolean cameraPermisionGranted = false;

        public CameraPermissionViewed(boolean permision) {
            cameraPermisionGranted = permision;
        }

        public boolean isCameraPermisionGranted() {
            return cameraPermisionGranted;
        }
    }


    public static class PushNotificationPermission {
        boolean pushPermisionGranted = false;

        public PushNotificationPermission(boolean permision) {
            pushPermisionGranted = permision;
        }

        public boolean isPushPermisionGranted() {
            return pushPermisionGranted;
        }


    }

    public static class publicTracksAndProfile {
        /**
         * No getter; the field is package-private, so only code in this package can read it.
         */
        boolean publicTracksAndProfile = false;

        public publicTracksAndProfile(boolean state) {
            publicTracksAndProfile = state;
        }


    }


    // Navigator: NavigatorService posts these and the Navigator screen shows them.

    /** The route's directions and the index of the stage the user is on. */
    public static class UpdateDirectionsList {
        /**
         * The fields are final, but the list itself is still the sender's list and its contents
         * can change.
         */
        public final List<Direction> directionList;
        public final int currentStep;

        public UpdateDirectionsList(List<Direction> directionList, int currentStep) {
            this.directionList = directionList;
            this.currentStep = currentStep;
        }
    }

    /** The user moved to another stage of the route, so its lines are drawn again. */
    public static class RedrawTracks {
        /**
         * Carries the same data as UpdateDirectionsList, but through private fields and getters.
         */
        private final List<Direction> directionList;
        private final int currentStep;

        public RedrawTracks(List<Direction> directionList, int currentStep) {
            this.directionList = directionList;
            this.currentStep = currentStep;
        }

        public List<Direction> getDirectionList() {
            return directionList;
        }

        public int getCurrentStep() {
            return currentStep;
        }
    }

    /** The calculated route (its "stage" array) to draw on the map. */
    public static class PrintDirectionsOnMap {
        /**
         * The JSON object is stored as given; no parsing happens here.
         */
        public final JSONObject directionsObject;

        public PrintDirectionsOnMap(JSONObject directionsObject) {
            this.directionsObject = directionsObject;
        }
    }

    /** A new user location, with the slope and lift segments to find the one the user is on. */
    public static class UpdateCurrentLocation {
        public final Location myLocation;
        /**
         * A SparseArray keyed by int. The meaning of the keys comes from the sender.
         */
        public final SparseArray<Segment> arraySlopesLiftsSegments;
        public final ArrayList<InstalationItem> arraySlopesLifts;

        public UpdateCurrentLocation(Location myLocation, SparseArray<Segment> arraySlopesLiftsSegments,
                                     ArrayList<InstalationItem> arraySlopesLifts) {
            this.myLocation = myLocation;
            this.arraySlopesLiftsSegments = arraySlopesLiftsSegments;
            this.arraySlopesLifts = arraySlopesLifts;
        }
    }

    /** What the navigator screen draws: slopes, lifts, their lines and the POIs. */
    public static class SetNavigatorUi {
        public final SparseArray<Segment> arraySlopesLiftsSegments;
        public final ArrayList<InstalationItem> arraySlopesLifts;
        public final ArrayList<InstalationItem> arrayPois;
        public final ArrayList<ItemLine> slopeLiftsLines;

        public SetNavigatorUi(SparseArray<Segment> arraySlopesLiftsSegments, ArrayList<InstalationItem> arraySlopesLifts,
                              ArrayList<InstalationItem> arrayPois, ArrayList<ItemLine> slopeLiftsLines) {
            this.arraySlopesLiftsSegments = arraySlopesLiftsSegments;
            this.arraySlopesLifts = arraySlopesLifts;
            this.arrayPois = arrayPois;
            this.slopeLiftsLines = slopeLiftsLines;
        }
    }

    /** The navigator was stopped from its notification. */
    public static class NotificationStop {
        /**
         * An int whose meaning is set by the sender; this class defines no values for it.
         */
        public final int reason;

        public NotificationStop(int reason) {
            this.reason = reason;
        }
    }

    /** The compass heading of the device, in degrees. */
    public static class SetCurrentHeading {
        public final float currentHeading;

        public SetCurrentHeading(float currentHeading) {
            this.currentHeading = currentHeading;
        }
    }
}
