/*
 * Static gateway between app code and the Room tracking database, which holds tracks, their
 * subtracks and their recorded points. Most methods wrap a DAO call in thread(...) and hand the
 * result or a done signal to a listener through ui(...). Methods that return a value run the DAO
 * call on the caller's own thread instead. A track starts in createTrackInDB, which inserts an
 * "unsaved" row and records its id as the current track in Globalvariables.
 * finishOrUpdateTrackData then either names and updates the track or deletes it together with its
 * subtracks and points, and uploadTracks turns stored rows into UploadQueue operations.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.NotificationCenter;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.apputils.UploadQueue;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Points;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Subtracks;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Tracks;
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.hypertrack.hyperlog.HyperLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class DBManagerTracking extends DBManager {
    private static final android.os.Handler mHandler = new android.os.Handler(Looper.getMainLooper());

    /**
     * Every method reaches the DAOs through this, so all of them share the one instance cached by
     * DBTracking.get.
     */
    protected static DBTracking dbTracking(Context context) {
        return DBTracking.get(context);
    }

    /**
     * TRACKING POINTS
     */

    /**
     * Gets the number of points in db
     * @param context data needed
     * @param listener data needed
     */
    public static void getNumTracking_Points(Context context, CountListener listener){
        // The count is read inside the thread runnable and captured for the ui runnable, so the
        // listener never touches the DAO; the listener is called unchecked and must not be null.
        thread(() -> {
            int numTracking_Points = dbTracking(context).trackingPointsDao().getNumItems();
            ui(() -> listener.count(numTracking_Points));
        });
    }

    public static void getAllTrackingPoints(Context context, TrackingPointsListener listener){
        thread(() -> {
            // The DAO result is copied into a fresh ArrayList before it is handed to the listener.
            final List<Tracking_Points> tracking_Points = new ArrayList<>(dbTracking(context).trackingPointsDao().getAllItems());
            ui(() -> listener.onReceived(tracking_Points));
        });
    }

    public static void getTrackingPoint(Context context, int point_id, TrackingPointListener listener){
        thread(() -> {
            final Tracking_Points tracking_Point = dbTracking(context).trackingPointsDao().getTracking_Point(point_id);
            ui(() -> listener.onReceived(tracking_Point));
        });
    }

    public static void removeAllTrackingPoints(Context context) {
        // No listener is taken, so a caller cannot tell when the table has been emptied.
        thread(() -> dbTracking(context).trackingPointsDao().empty());
    }

    public static void saveTrackingPoints(Context context, List<Tracking_Points> data, SaveListener saveListener) {
        thread(() -> {
            dbTracking(context).trackingPointsDao().insert(data);
            ui(() -> {
                // A null saveListener is allowed; the insert still happens and simply nobody is
                // told.
                if (saveListener != null) {
                    saveListener.onSaved();
                }
            });
        });
    }

    /**
     * Runs synchronously on the caller's thread; this works even on the main thread because
     * DBTracking builds the database with allowMainThreadQueries.
     */
    public static void saveTrackingPoint(Context context, Tracking_Points data) {
        dbTracking(context).trackingPointsDao().insert(data);
    }

  /*
  ## TRACKING SUBTRACKS ##
  */

    /**
     * Gets the number of subtracks in db
     * @param context data needed
     * @param listener data needed
     */
    public static void getNumTracking_Subtracks(Context context, CountListener listener){
        thread(() -> {
            int numTracking_Subtracks = dbTracking(context).trackingSubtracksDao().getNumItems();
            ui(() -> listener.count(numTracking_Subtracks));
        });
    }

    /**
     * Gets all the tracking subtracks in db
     * @param context data needed
     * @param listener data needed
     */
    public static void getAllTrackingSubtracks(Context context, TrackingSubtracksListener listener){
        thread(() -> {
            final List<Tracking_Subtracks> tracking_Subtracks = new ArrayList<>(dbTracking(context).trackingSubtracksDao().getAllItems());
            ui(() -> listener.onReceived(tracking_Subtracks));
        });
    }

    public static void getTrackingSubtrack(Context context, int subtrack_id, TrackingSubtrackListener listener){
        thread(() -> {
            final Tracking_Subtracks tracking_Subtrack = dbTracking(context).trackingSubtracksDao().getTracking_Subtrack(subtrack_id);
            ui(() -> listener.onReceived(tracking_Subtrack));
        });
    }

    public static void removeAllTrackingSubtracks(Context context) {
        thread(() -> dbTracking(context).trackingSubtracksDao().empty());
    }

    public static void saveTrackingSubtracks(Context context, List<Tracking_Subtracks> data, SaveListener saveListener) {
        thread(() -> {
            dbTracking(context).trackingSubtracksDao().insert(data);
            ui(() -> {
                if (saveListener != null) {
                    saveListener.onSaved();
                }
            });
        });
    }

    /**
     * Synchronous; returns the row id that Room's insert reports for the new subtrack.
     */
    public static long saveTrackingSubtrack(Context context, Tracking_Subtracks data) {
        return dbTracking(context).trackingSubtracksDao().insert(data);
    }

    public static long saveSubtrack(Context context, long track_id) {
        // Zero is accepted and only negative ids are refused, so for example -1 throws before
        // anything is inserted.
        if (track_id < 0) {
            throw new IllegalArgumentException("Track and segments may not the less then 0.");
        }

        Tracking_Subtracks subtrack = new Tracking_Subtracks();
        subtrack.setTrack(track_id);
        return saveTrackingSubtrack(context, subtrack);
    }

    public static void setAscend(Context context, long track_id, int ascend) {
        // The numeric track id is passed to the DAO as a decimal string, so 42 becomes "42".
        thread(() -> dbTracking(context).trackingSubtracksDao().updateAscend(Long.toString(track_id), ascend));
    }

  /*
  ## TRACKING TRACKS ##
  */

    /**
     * Gets the number of tracks tracks in db.
     * @param context data needed
     * @param listener data needed
     */
    public static void getNumTracking_Tracks(Context context, CountListener listener){
        thread(() -> {
            int numTracking_Tracks = dbTracking(context).trackingTracksDao().getNumItems();
            ui(() -> listener.count(numTracking_Tracks));
        });
    }

    /**
     * Gets all the tracks in db
     * @param context data needed
     * @param listener data needed
     */
    public static void getAllTrackingTracks(Context context, TrackingTracksListener listener){
        thread(() -> {
            final List<Tracking_Tracks> tracking_Tracks = new ArrayList<>(dbTracking(context).trackingTracksDao().getAllItems());
            ui(() -> listener.onReceived(tracking_Tracks));
        });
    }

    /**
     * Gets tracks, returning a list of tracking_trakcs. with a filter
     * @param context data needed
     * @param filter data needed
     * @param listener Listener to get data
     */
    public static void getTrackingTracks(Context context, String filter, TrackingTracksListener listener){
        thread(() -> {
            // The three untagged-type updates run first, inside the same runnable, so the rows
            // read below already reflect them.
            analizeLocalTracksAndUpdateIfNeeded(context);
            final List<Tracking_Tracks> tracking_Tracks = new ArrayList<>();
            // A null or empty filter reads getAllCustom; any other text is passed to getAll as the
            // filter, which is how uploadTracks selects a single track by id.
            if (TextUtils.isEmpty(filter)) {
                tracking_Tracks.addAll(dbTracking(context).trackingTracksDao().getAllCustom());
            }else{
                tracking_Tracks.addAll(dbTracking(context).trackingTracksDao().getAll(filter));
            }
            ui(() -> listener.onReceived(tracking_Tracks));
        });
    }

    public static void getTrackingTrack(Context context, String track_id, TrackingTrackListener listener){
        thread(() -> {
            final Tracking_Tracks tracking_Track = dbTracking(context).trackingTracksDao().getTracking_Track(track_id);
            ui(() -> listener.onReceived(tracking_Track));
        });
    }

    public static void removeAllTrackingTracks(Context context) {
        thread(() -> dbTracking(context).trackingTracksDao().empty());
    }

    public static void saveTrackingTracks(Context context, List<Tracking_Tracks> data, SaveListener saveListener) {
        thread(() -> {
            dbTracking(context).trackingTracksDao().insert(data);
            ui(() -> {
                if (saveListener != null) {
                    saveListener.onSaved();
                }
            });
        });
    }

    /**
     * Single-track overload with the same flow: insert inside thread, then an optional done signal
     * through ui.
     */
    public static void saveTrackingTracks(Context context, Tracking_Tracks data, SaveListener saveListener) {
        thread(() -> {
            dbTracking(context).trackingTracksDao().insert(data);
            ui(() -> {
                if (saveListener != null) {
                    saveListener.onSaved();
                }
            });
        });
    }

    public static long saveTrackingTrack(Context context, Tracking_Tracks data) {
        return dbTracking(context).trackingTracksDao().insert(data);
    }

    /**
     * Create a new track in DB. If a challenge id is given it is stored in the track
     * @param context data needed
     */
    public static Tracking_Tracks createTrackInDB(Context context, String challenge_id, String trackType) {
        // Runs synchronously on the caller's thread and returns the inserted row; challenge_id
        // must not be null, and non-empty text must parse as an int.
        SharedPreferences sharedPreferences = SharedPreferencesHelper.getInstance(context).getSP();

        Tracking_Tracks track = new Tracking_Tracks();
        long ts = System.currentTimeMillis();
        // Stored in seconds, so for example 1234567 ms becomes 1234.
        long timestamp = ts / 1000;
        SimpleDateFormat dateFormatter = new SimpleDateFormat(
                "yyyy/MM/dd", Locale.getDefault());
        SimpleDateFormat timeFormatter = new SimpleDateFormat(
                "HH:mm:ss", Locale.getDefault());
        // Date and time are formatted from the same instant in the device locale, so the two
        // strings always describe one moment.
        String mydate = dateFormatter.format(new Date(ts));
        String mytime = timeFormatter.format(new Date(ts));

        track.setName(track.getName());
        track.setTime(mytime);
        track.setDate(mydate);
        track.setResort_id(Globalvariables.getIdResort(context));
        track.setTimestamp(timestamp);
        track.setStatus("unsaved");
        // An empty id or "0" leaves the challenge unset, while "12" stores 12; any non-numeric
        // text makes parseInt throw.
        if(!challenge_id.isEmpty() && Integer.parseInt(challenge_id)!=0) {
            track.setChallenge_id(Integer.parseInt(challenge_id));
        }
        // An explicit trackType wins; otherwise the last activity saved in preferences is used; if
        // that is empty too, the season picks "ski" in winter and "walking" otherwise.
        if (TextUtils.isEmpty(trackType)) {
            if (TextUtils.isEmpty(sharedPreferences.getString("userLastActivity", ""))){
                track.setType(CorePreferences.isWinter(context)?"ski":"walking");
            } else {
                track.setType(sharedPreferences.getString("userLastActivity", ""));
            }
        } else {
            track.setType(trackType);
        }

        // The row id from the insert is narrowed to int and becomes both the object's id and the
        // global current track id, which deleteCurrentTrack later resets to 0.
        track.set_id((int) saveTrackingTrack(context, track));
        Globalvariables.setCurrentTrackId(track.get_id());
        return track;
    }

    public static void updateTrackUrl(Context context, String idTrack, String url) {
        dbTracking(context).trackingTracksDao().updateUrl(url, idTrack);
    }

    /**
     * The duration is written onto the caller's object inside the runnable, and then the whole row
     * is updated from it.
     */
    public static void updateTrack(Context context, Tracking_Tracks data, long duration) {
        thread(() -> {
            data.setDuration(duration);
            dbTracking(context).trackingTracksDao().update(data);
        });
    }

    public static void deleteOfflineTrack(Context context, String idTrack, DeleteListener ready) {
        thread(() -> {
            // Any exception from the delete is caught and dropped, so the listener is still
            // notified whether or not a row was removed.
            try {
                dbTracking(context).trackingTracksDao().delete(idTrack);
            } catch (Exception e) {
            }
            ui(() -> {
                if (ready != null) {
                    ready.onDeleted();
                }
            });
        });
    }

    /**
     * Synchronous; the three DAO updates run in this order on whatever thread calls it, which
     * inside getTrackingTracks is the thread runnable.
     */
    public static void analizeLocalTracksAndUpdateIfNeeded(Context context) {
        dbTracking(context).trackingTracksDao().updateUntaggedType1();
        dbTracking(context).trackingTracksDao().updateUntaggedType2();
        dbTracking(context).trackingTracksDao().updateUntaggedType3();
    }

    public static void saveCurrentTrack(Context context, long trackId, String nameActivity, String descriptionActivity, String date, String time) {
        thread(() -> {
            // The row is updated first; the notification and the upload are only started from the
            // ui runnable after the update has returned.
            dbTracking(context).trackingTracksDao()
                    .saveCurrentTrack(nameActivity, time, date, Globalvariables.getIdResort(context), descriptionActivity, trackId);
            ui(() -> {
                NotificationCenter.defaultCenter().postNotification(NotificationCenter.NOTIFICATION_TRACK_SAVED_LOCAL, null);
                uploadTracks(context, Long.toString(trackId));
            });
        });
    }

    /**
     * Asynchronous: the rows come back through getTrackingTracks using idTrack as the filter, so a
     * null or empty idTrack queues every track that getAllCustom returns.
     */
    public static void uploadTracks(Context context, String idTrack) {
        getTrackingTracks(context, idTrack, trackList -> {
            for (Tracking_Tracks track : trackList) {
                HyperLog.i("upload track pendent: ", "id= idTrack");
                //send track to server.
                String uploadGender;
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                String genderPreference = CorePreferences.getGenderPref(context,"");
                // Gender is "female" when the preference matches entry 1 of Gender_values, "male"
                // for any other non-empty value, and when empty the gender key is left out of the
                // request.
                if (!TextUtils.isEmpty(genderPreference)){
                    if (context.getResources().getStringArray(R.array.Gender_values)[1].equals(genderPreference)){
                        uploadGender = "female";
                    } else {
                        uploadGender = "male";
                    }
                } else {
                    uploadGender = "";
                }
                String resortId = String.valueOf(Globalvariables.getIdResort(context));

                // One parameter map is built per track; note that the "name" key is filled from
                // the track's annotation, not from its name.
                HashMap postDataParams = new HashMap();
                postDataParams.put("app_timestamp",Long.toString(track.getTimestamp()));
                postDataParams.put("name",track.getAnnotation());
                postDataParams.put("time",track.getTime());
                postDataParams.put("date",track.getDate());
                postDataParams.put("privacity",Integer.toString(track.getPrivacity()));
                postDataParams.put("description",track.getDescription());
                postDataParams.put("duration",Long.toString(track.getDuration()));
                postDataParams.put("resort_id",resortId);
                postDataParams.put("distance",Float.toString(track.getDistance()));
                postDataParams.put("max_speed",Float.toString(track.getMax_speed()));
                postDataParams.put("mean_speed",Float.toString(track.getMean_speed()));
                postDataParams.put("height_diff",Float.toString(track.getHeight_diff()));
                postDataParams.put("type",track.getType());
                postDataParams.put("height_diff_pos",Float.toString(track.getHeight_diff_pos()));
                postDataParams.put("height_diff_neg",Float.toString(track.getHeight_diff_neg()));
                postDataParams.put("distance_pos",Float.toString(track.getDistance_pos()));
                postDataParams.put("distance_neg",Float.toString(track.getDistance_neg()));
                // Unlike the float fields around them, the drop counts are put into the map
                // exactly as their getters return them, without string conversion.
                postDataParams.put("num_drops_ascend",track.getNum_drops_ascend());
                postDataParams.put("num_drops_descend",track.getNum_drops_descend());
                postDataParams.put("mean_incline_ascend",Float.toString(track.getMean_incline_ascend()));
                postDataParams.put("mean_incline_descend",Float.toString(track.getMean_incline_descend()));
                postDataParams.put("max_height", Double.toString(track.getMax_height()));
                postDataParams.put("min_height",Double.toString(track.getMin_height()));
                // Describes the sending device as manufacturer, model and product followed by the
                // Android release.
                postDataParams.put("device",Build.MANUFACTURER+" "+Build.MODEL+" "+Build.PRODUCT+" ,Android "+Build.VERSION.RELEASE);
                postDataParams.put("challenge_id",Integer.toString(track.getChallenge_id()));
                if(!uploadGender.isEmpty())
                    postDataParams.put("gender",uploadGender);
                postDataParams.put("responsetype","json");

                // Each track becomes one "track" operation keyed by its id as a string, so a list
                // of n tracks queues n operations.
                UploadQueue.getInstance().addOperation(context, "track", postDataParams, Integer.toString(track.get_id()));
            }
        });
    }

    /**
     * Method that delete all the info of a track in the DB
     * @param context data needed
     */
    public static void deleteCurrentTrack(Context context, String track_id) {
        // The track row, its subtracks and its points are removed one after another by the same
        // track id, and then the current track id is reset to 0.
        thread(() -> {
            dbTracking(context).trackingTracksDao().delete(track_id);
            dbTracking(context).trackingSubtracksDao().deleteFromIdTrack(track_id);
            dbTracking(context).trackingPointsDao().deleteFromIdTrack(track_id);
            Globalvariables.setCurrentTrackId(0L);
        });
    }

    /**
     * Returns a list of not synchronized tracks.
     * @param context data needed
     * @param listener Listener to get data
     */
    public static void getNotSynchroTracks(Context context, String userName, TimeLineItemListener listener){
        thread(() -> {
            // Every unsynchronised row is turned into a TimelineItem, but only rows whose status
            // is "saved" are actually added to the result.
            final List<Tracking_Tracks> tracks = new ArrayList<>(dbTracking(context).trackingTracksDao().getNoSyncroTracks());
            List<TimelineItem> items = new ArrayList<>();
            for (Tracking_Tracks track : tracks) {
                TimelineItem item = new TimelineItem();

                item.setUserName(userName);
                item.setId(track.get_id());
                item.setType("track");
                item.setActivityName(track.getName());
                item.setDate(track.getDate());

                String mediumTime = DateAndTimeHelper.getMediumTime(track.getDuration());
                item.setTime(mediumTime);

                item.setTrackType(track.getType());
                item.setIsLocal(true);

                // Cut to at most two decimals by text: "12.3456" has its dot at 2, its length 7 is
                // at least 5, so it becomes "12.34"; "5.0" has length 3, below 4, so it stays as
                // is.
                String mean_speed = Float.toString(track.getMean_speed());
                if (mean_speed.contains(".")) {
                    if ((mean_speed.length() >= mean_speed.indexOf(".") +3)) {
                        mean_speed = mean_speed.substring(0,(mean_speed.indexOf(".") +3));
                    }
                }
                item.setMeanSpeed(mean_speed);
                // The seconds timestamp is narrowed to int for the timeline item.
                item.setTimestamp((int) track.getTimestamp());
                item.setActivityThumbnail("");
                item.setTrackUrl("");
                // The converter returns a value and a unit, which are joined with a space, so a
                // result of ("1.25", "km") becomes "1.25 km".
                Pair<String, String> distancePair = UnitConverter.getDistanceWithCurrentUnitSystem(track.getDistance(),CorePreferences.getUnitSystem(context),2);
                String distanceForTrackPairFirst = distancePair.first;
                String distanceForTrackPairSecond = distancePair.second;
                item.setDistance(distanceForTrackPairFirst + " " + distanceForTrackPairSecond);

                // Climb and drop are only set when the height difference is non-zero; otherwise
                // the item keeps whatever default it has.
                if (track.getHeight_diff_pos() != 0) {
                    Pair<String,String> climbPair = UnitConverter.getSkiableDropWithCurrentUnitSystem(track.getHeight_diff_pos(),CorePreferences.getUnitSystem(context));
                    item.setClimb(climbPair.first + " " + climbPair.second);
                }

                if (track.getHeight_diff_neg() != 0) {
                    Pair<String,String> dropPair = UnitConverter.getSkiableDropWithCurrentUnitSystem(track.getHeight_diff_neg(),CorePreferences.getUnitSystem(context));
                    item.setDrop(dropPair.first + " " + dropPair.second);
                }

                item.setLayoutVisivility(View.VISIBLE);
                //Added only if status is saved.
                if (track.getStatus().equals("saved")) {
                    items.add(item);
                }
            }
            // The listener is called directly from the thread runnable rather than through ui, and
            // a null listener is skipped.
            if (listener != null) {
                listener.onReceived(items);
            }
        });
    }

    /**
     * Same query and delivery as getTrackingTrack.
     */
    public static void getTrack(Context context, String trackID, TrackingTrackListener listener){
        thread(() -> {
            final Tracking_Tracks track = dbTracking(context).trackingTracksDao().getTracking_Track(trackID);
            ui(() -> listener.onReceived(track));
        });
    }

    public static void getPointsFromTrack(Context context, TrackingPointsListener listener) {
        thread(() -> {
            // Reads every stored point; no track id is taken, so points of all tracks are
            // returned.
            final List<Tracking_Points> pointsFromIDTrack = dbTracking(context).trackingPointsDao().getAllItems();
            ui(() -> listener.onReceived(pointsFromIDTrack));
        });
    }

    /**
     * Query the database to return the ids of all the subtracks of an specific track.
     * @param context data needed
     * @param idTrack data needed
     */
    public static List<Integer> getSubtracksIdsFromTrack(Context context, String idTrack) {
        // Synchronous; collects only the ids, in the order the DAO returns the subtracks, and an
        // unknown track gives an empty list.
        List<Tracking_Subtracks> listSubtracks = dbTracking(context).trackingSubtracksDao().getTracking_SubtracksFromIdTrack(idTrack);
        List<Integer> listIds = new ArrayList<>();
        for (Tracking_Subtracks track : listSubtracks) {
            listIds.add(track.get_id());
        }
        return listIds;
    }

    public static void finishOrUpdateTrackData(Context context, Tracking_Tracks track, long acumDuration, boolean isFromChallengeActivity, String trackType) {
        thread(() -> {
            // A null track does nothing; otherwise the point count for the track decides whether
            // it is kept, so 3 points leads to deletion and 4 points keeps it.
            if (track != null) {
                //A track is only kept if it has at least 4 points.
                if(dbTracking(context).trackingPointsDao().getNumPointsFromIdTrack(Integer.toString(track.get_id())) >= 4) {
                    String activityName;
                    String challengeTrackGenericName;
                    // A challenge track is named after the stored challenge title and defaults to
                    // "walking" in summer and "randonnee" otherwise; any other track is named from
                    // the current time, such as "05-03-2024 14:07:09".
                    if (isFromChallengeActivity) {
                        challengeTrackGenericName = SharedPreferencesHelper.getInstance(context).getString("challengeTitle", "");
                        activityName = challengeTrackGenericName;
                        if (TextUtils.isEmpty(trackType)) {
                            if (CorePreferences.isSummer(context)) {
                                track.setType("walking");
                            } else {
                                track.setType("randonnee");
                            }
                        } else {
                            track.setType(trackType);
                        }
                    } else {
                        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
                        Date nowDate = new Date(System.currentTimeMillis());
                        String mystrDate = formatter.format(nowDate).trim();
                        activityName = mystrDate;
                    }
                    track.setName(activityName);
                    track.setDuration(acumDuration);
                    track.setDescription("Description");
                    // Setting sync to 1 and saving the name, duration and description all go into
                    // the single update below.
                    track.setSync(1);

                    // Writes on this background thread, so the update is committed before the
                    // upload below starts.
                    dbTracking(context).trackingTracksDao().update(track);
                    // Only challenge tracks are uploaded straight away; other tracks are left for
                    // a later saveCurrentTrack or uploadTracks call.
                    if(isFromChallengeActivity) {
                        uploadTracks(context, Integer.toString(track.get_id()));
                    }
                } else {
                    // deleteCurrentTrack schedules its own thread, so the deletion finishes after
                    // this runnable has returned.
                    deleteCurrentTrack(context, Integer.toString(track.get_id()));
                }
            }
        });
    }

    /**
     * Synchronous; returns three strings: index 0 holds every "lng,lat,alt " coordinate, index 1
     * holds one Placemark per point, and index 2 holds one LineString per segment that ends at a
     * paused point.
     */
    public static ArrayList<String> getCoordinatesAndPlacemarkFromDb(Context context, String idTrack) {
        StringBuilder sbCoord = new StringBuilder();
        StringBuilder sbTrackPause = new StringBuilder();
        StringBuilder sbPlacemark = new StringBuilder();
        StringBuilder sbTrackCoord = new StringBuilder();
        StringBuilder sbLine = new StringBuilder();

        List<Tracking_Points> listTrackPoints = dbTracking(context).trackingPointsDao().getPointsFromIdTrack(idTrack);
        long ts;
        String pauseEffectBefore;
        ArrayList<String> coordPlacemarkLine = new ArrayList<>();
        for (Tracking_Points point : listTrackPoints) {
            // Point times are in milliseconds; the Placemark gets whole seconds.
            ts = point.getTime()/1000;
            pauseEffectBefore = "";

            if (point.getPause() == 1) {
                pauseEffectBefore = "<pause>" + 1 + "</pause>";
            }

            // sbCoord is cleared and reused for each point, while sbTrackCoord and sbTrackPause
            // keep accumulating its text.
            sbCoord.delete(0, sbCoord.length());
            sbCoord.append(point.getLng());
            sbCoord.append(",");
            sbCoord.append(point.getLat());
            sbCoord.append(",");
            sbCoord.append(point.getAltitude());
            sbCoord.append(" ");

            sbTrackPause.append(sbCoord.toString());
            sbTrackCoord.append(sbCoord.toString());

            sbPlacemark.append("<Placemark>"
                    + "<visibility>0</visibility>"
                    + "<TimeStamp>"
                    + "<when>");
            sbPlacemark.append(ts);
            sbPlacemark.append("</when>"
                + "</TimeStamp>"
                + "<Point>"
                + "<coordinates>");
            sbPlacemark.append(sbCoord.toString());
            sbPlacemark.append("</coordinates>"
                + "</Point>"
                + "<speed>");
            sbPlacemark.append(point.getSpeed());
            sbPlacemark.append("</speed>"
                + "<inclination>");
            // Inclination is always written as 0.
            sbPlacemark.append(0);
            sbPlacemark.append("</inclination>");
            sbPlacemark.append(pauseEffectBefore);
            sbPlacemark.append("</Placemark>");

            // A paused point closes the current segment; with points A, B (paused), C, the
            // LineString holds "A B " and C appears only in the coordinate string.
            if(point.getPause() == 1){
                sbLine.append("<LineString>"
                        + "<extrude>1</extrude>"
                        + "<tessellate>1</tessellate>"
                        + "<altitudeMode>clampToGround</altitudeMode>"
                        + "<coordinates>");
                sbLine.append(sbTrackPause.toString());
                sbLine.append("</coordinates>"
                        + "</LineString>");
                sbTrackPause.delete(0, sbTrackPause.length());
            }
        }
        // An empty point list still yields three entries, each an empty string.
        coordPlacemarkLine.add(0, sbTrackCoord.toString());
        coordPlacemarkLine.add(1, sbPlacemark.toString());
        coordPlacemarkLine.add(2, sbLine.toString());
        return coordPlacemarkLine;
    }

    public static Tracking_Tracks getLastNotSynchroTrack(Context context){
        // Synchronous; returns whatever the DAO query yields on the caller's thread.
        return dbTracking(context).trackingTracksDao().getLastNotSynchroTrack();
    }

    public static int nextPointId(Context context, long track_id) {
        // The next id is one above the largest point id already stored for the track, so a largest
        // id of 7 gives 8.
        int counter = dbTracking(context).trackingPointsDao().getBiggestIdFromIdTrack(track_id);
        counter++;
        return counter;
    }


    public interface TrackingPointsListener{
        void onReceived(List<Tracking_Points>data);
    }

    public interface TrackingPointListener{
        void onReceived(Tracking_Points data);
    }

    public interface TrackingSubtracksListener{
        void onReceived(List<Tracking_Subtracks>data);
    }

    public interface TrackingSubtrackListener{
        void onReceived(Tracking_Subtracks data);
    }

    /**
     * Used both by callers of the list queries and internally by uploadTracks to receive the rows
     * to queue.
     */
    public interface TrackingTracksListener{
        void onReceived(List<Tracking_Tracks> data);
    }

    public interface TrackingTrackListener{
        void onReceived(Tracking_Tracks data);
    }

    public interface SaveWithIdListener{
        void onSaved(long data);
    }

    public interface CoordsListener{
        void onReceived(List<String>data);
    }

    public interface SaveTrackListener {
        void onSaved(Tracking_Tracks updatedTrack);
    }

    /**
     * Unlike the other listeners, getNotSynchroTracks calls this directly from its thread runnable
     * rather than through ui.
     */
    public interface TimeLineItemListener {
        void onReceived(List<TimelineItem> data);
    }

    public interface IntegersListener {
        void onReceived(List<Integer> data);
    }
}
