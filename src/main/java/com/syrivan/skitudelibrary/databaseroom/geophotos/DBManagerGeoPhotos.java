/*
 * Static entry points that wrap GeoPhotos DAO calls for the rest of the app. Every method except
 * updateGeophotoUrl passes its DAO work to thread(...), inherited from DBManager, and those that
 * report back deliver through ui(...). uploadGeophotosInCue and getNotSynchroGeophotos both start
 * from the rows returned by getUrlNullGeophotos. The first turns each row into an upload-queue
 * entry and the second into a local timeline item.
 */
package com.syrivan.skitudelibrary.databaseroom.geophotos;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.UploadQueue;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.databaseroom.geophotos.objects.GeoPhotos_Geophotos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DBManagerGeoPhotos extends DBManager {

    /**
     * Every DAO call here goes through the single instance from DBGeoPhotos.get, so all methods
     * share one database object.
     */
    protected static DBGeoPhotos dbGeoPhotos(Context context) {
        DBGeoPhotos db =
                DBGeoPhotos.get(context);

        return db;
    }

    public static void getNumGeophotos(Context context, final CountListener listener) {
        thread(() -> {
            // The listener is called without a null check, so callers must pass one.
            int numGeophotos = dbGeoPhotos(context).geoPhotosGeophotosDao().getNumItems();
            ui(() -> listener.count(numGeophotos));
        });
    }

    public static void getAllGeophotos(final Context context, final GeophotosListener listener) {
        thread(() -> {
            // The DAO result is copied into a new ArrayList before delivery, so the listener
            // receives its own list. getGeophotos below runs the same query the same way.
            List<GeoPhotos_Geophotos> photos = new ArrayList<GeoPhotos_Geophotos>(dbGeoPhotos(context).geoPhotosGeophotosDao().getAllItems());
            ui(() -> listener.onReceived(photos));
        });
    }

    public static void getGeophotos(final Context context, final GeophotosListener listener) {
        thread(() -> {
            List<GeoPhotos_Geophotos> photos = new ArrayList<GeoPhotos_Geophotos>(dbGeoPhotos(context).geoPhotosGeophotosDao().getAllItems());
            ui(() -> listener.onReceived(photos));
        });
    }

    public static void removeAllGeoPhotos_Geophotos(final Context context) {
        // No listener is taken, so callers cannot tell when the table has been emptied.
        thread(() -> dbGeoPhotos(context).geoPhotosGeophotosDao().empty());
    }

    public static void deleteGeophoto(final Context context, final String id) {
        thread(() -> dbGeoPhotos(context).geoPhotosGeophotosDao().deletePhoto(id));
    }

    public static void saveGeophotos(final Context context, final List<GeoPhotos_Geophotos> photos, final SaveListener listener) {
        thread(() -> {
            dbGeoPhotos(context).geoPhotosGeophotosDao().insert(photos);
            // The listener may be null. onSaved is delivered only after the DAO insert of the
            // whole list returns.
            ui(() -> {
                if (listener != null) listener.onSaved();
            });
        });
    }

    public static void executeInsertQuery(final Context context,
                                          final long time_stamp,
                                          final String path,
                                          final String date,
                                          final String resortName,
                                          final long track_id,
                                          final int _id,
                                          final double latitude,
                                          final double longitude,
                                          final String challenge_id) {
        // This method takes an explicit _id, while executeInsertVideoQuery does not. Both pass the
        // same timestamp, path, date, resort name, track and position values to the DAO.
        thread(() -> dbGeoPhotos(context).geoPhotosGeophotosDao().insert(time_stamp, path, date, resortName, track_id, _id, latitude, longitude, challenge_id));
    }

    public static void executeInsertVideoQuery(final Context context,
                                               final long time_stamp,
                                               final String path,
                                               final String date,
                                               final String resortName,
                                               final long track_id,
                                               final double latitude,
                                               final double longitude,
                                               final String challenge_id) {
        thread(() -> dbGeoPhotos(context).geoPhotosGeophotosDao().insertVideo(time_stamp, path, date, resortName, track_id, latitude, longitude, challenge_id));
    }

    public static void updateGeophotoUrl(final Context context, final String idString, final String url) {
        // Runs synchronously on the calling thread rather than through thread(...), which
        // DBGeoPhotos permits via allowMainThreadQueries.
        dbGeoPhotos(context).geoPhotosGeophotosDao().updateGeophotoUrl(idString, url);
    }

    public static void uploadGeophotosInCue(final Context context, final UploadListener listener) {
        thread(() -> {
            List<GeoPhotos_Geophotos> geoPhotosWithoutUrl = dbGeoPhotos(context).geoPhotosGeophotosDao().getUrlNullGeophotos();

            if (geoPhotosWithoutUrl != null && !geoPhotosWithoutUrl.isEmpty()) {
                for (int i = 0; i < geoPhotosWithoutUrl.size(); i++) {
                    GeoPhotos_Geophotos geoPhoto = geoPhotosWithoutUrl.get(i);
                    // A fresh map is built for each photo. Longitude is sent under the key long,
                    // not lng, and id_track and the coordinates are stringified; for example, lat
                    // 45.5 becomes "45.5".
                    HashMap<String, String> params = new HashMap<>();
                    params.put("id_resort", geoPhoto.getId_resort());
                    params.put("date", geoPhoto.getDate());
                    params.put("path", geoPhoto.getPath());
                    params.put("name", geoPhoto.getName());
                    params.put("id_track", Integer.toString(geoPhoto.getId_track()));
                    params.put("lat", Double.toString(geoPhoto.getLat()));
                    params.put("long", Double.toString(geoPhoto.getLng()));
                    if (!TextUtils.isEmpty(Long.toString(geoPhoto.getTimestamp()))) {
                        params.put("app_timestamp", Long.toString(geoPhoto.getTimestamp()));
                    }
                    if (!geoPhoto.getTime().isEmpty()) {
                        params.put("time", geoPhoto.getTime());
                    }
                    // challenge_id is added only when it is non-null and non-empty, since
                    // TextUtils.isEmpty treats both cases alike.
                    if (!TextUtils.isEmpty(geoPhoto.getChallenge_id())) {
                        params.put("challenge_id", geoPhoto.getChallenge_id());
                    }

                    // The photo's timestamp, as a string, is the last argument to addOperation, so
                    // two photos with the same timestamp pass identical values there.
                    UploadQueue.getInstance().addOperation(context, "photo", params, Long.toString(geoPhoto.getTimestamp()));
                }
            }

            // The listener is notified even when no rows were queued, including when the query
            // returned null.
            ui(() -> {
                if (listener != null) listener.onUploaded();
            });
        });
    }

    public static void getNotSynchroGeophotos(Context context, final String username, final TimelineListener listener) {
        thread(() -> {
            ArrayList<TimelineItem> timelineItems = new ArrayList<>();

            List<GeoPhotos_Geophotos> geoPhotosWithoutUrl = dbGeoPhotos(context).geoPhotosGeophotosDao().getUrlNullGeophotos();

            if (geoPhotosWithoutUrl != null && !geoPhotosWithoutUrl.isEmpty()) {
                for (int i = 0; i < geoPhotosWithoutUrl.size(); i++) {
                    GeoPhotos_Geophotos geoPhoto = geoPhotosWithoutUrl.get(i);
                    TimelineItem item = new TimelineItem();
                    // The TEXT _id must hold a decimal integer, because Integer.parseInt throws
                    // NumberFormatException otherwise; for example, "17" gives 17.
                    item.setId(Integer.parseInt(geoPhoto.get_id()));
                    item.setImageUri(Uri.parse(geoPhoto.getPath()));
                    item.setActivityThumbnail(geoPhoto.getPath());
                    item.setUserName(username);
                    item.setLat(geoPhoto.getLat());
                    item.setLon(geoPhoto.getLng());
                    // intValue keeps only the low 32 bits of the Long timestamp.
                    item.setTimestamp(geoPhoto.getTimestamp().intValue());
                    item.setActivityName(geoPhoto.getName());
                    item.setIsLocal(true);
                    // Any non-empty isVideo value marks the item as "video"; null or empty
                    // gives "photo".
                    if (!TextUtils.isEmpty(geoPhoto.getIsVideo())) {
                        item.setType("video");
                    } else {
                        item.setType("photo");
                    }
                    timelineItems.add(item);
                }
            }

            // The listener may be null. When the query yields nothing, it receives an empty list
            // rather than null.
            ui(() -> {
                if (listener != null) listener.onReceived(timelineItems);
            });
        });
    }

    public interface GeophotosListener {
        void onReceived(List<GeoPhotos_Geophotos> photos);
    }

    public interface GeophotoListener {
        void onReceived(GeoPhotos_Geophotos photo);
    }

    public interface UploadListener {
        void onUploaded();
    }

    /**
     * Receives items built only from local rows, each flagged local and typed video or photo.
     */
    public interface TimelineListener {
        void onReceived(ArrayList<TimelineItem> items);
    }
}
