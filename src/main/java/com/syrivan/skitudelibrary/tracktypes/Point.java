package com.syrivan.skitudelibrary.tracktypes;

import android.content.Context;
import android.location.Location;

import com.syrivan.core.app.database.helpers.TrackHelper;
import com.syrivan.core.app.database.model.TrackPointEntity;

/**
 * A location fix of the tracking service, saved as the next point of a track.
 */
public class Point extends Location {

    /**
     * Fixes whose accuracy radius is larger than this, in metres, are uncertain.
     */
    private static final float MAX_ACCURACY = 50f;

    /**
     * Shared by every Point: it holds the last point saved by any track, not per track.
     */
    private static Point previousPoint;

    public Point(Location location) {
        super(location);
    }

    /**
     * The last point saved, or null before the first one.
     */
    public static Point getPreviousPoint() {
        return previousPoint;
    }

    public boolean isUncertain() {
        // A fix with no accuracy counts as uncertain; exactly 50 m still counts as certain.
        return !hasAccuracy() || getAccuracy() > MAX_ACCURACY;
    }

    /**
     * Stores this fix as the next point of the track and sub-track, at the given time and speed;
     * pause marks the point where the recording was paused.
     */
    public void save(Context context, int trackId, int subTrackId, Long millis, float speed, boolean pause) {
        TrackPointEntity entity = new TrackPointEntity();
        entity.setIdTrack(trackId);
        // The number is asked for per save, so points of one track are numbered in the order they
        // are saved.
        entity.setIdNumber(TrackHelper.INSTANCE.getNextTrackingPointId(context, trackId));
        entity.setIdSubTrack(subTrackId);
        entity.setLatitude(getLatitude());
        entity.setLongitude(getLongitude());
        entity.setAltitude(getAltitude());
        entity.setTimestamp(millis);
        entity.setSpeed(speed);
        entity.setAccuracy(getAccuracy());
        entity.setBearing(getBearing());
        entity.setPause(pause ? 1 : 0);
        TrackHelper.INSTANCE.insertTrackPoint(context, entity);
        // Set only after the insert has returned, so it never points at a fix that was not stored.
        previousPoint = this;
    }
}
