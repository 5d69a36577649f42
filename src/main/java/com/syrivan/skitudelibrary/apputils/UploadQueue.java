/*
 * Queues file uploads on a ten-thread pool and acts on each server answer. addOperation builds an
 * UploadOperation and submits it; its run makes a KML file for tracks or takes associatedData's
 * "path". keepUploading then opens that file, fetches a user token and has makeHttpRequest post it
 * from a new thread. finishUploading takes the response string, updates photos, tracks, challenge
 * results or the avatar URL, sets the matching operation's flags and drops it from the shared
 * tasks list. addOperation and finishUploading both lock the singleton, and each change in the
 * list's size is posted as an UploadEvents.SendThreadPoolSize event.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.syrivan.core.app.database.helpers.GeoPhotosHelper;
import com.syrivan.core.app.database.helpers.GymkhanaHelper;
import com.syrivan.core.app.database.helpers.TrackHelper;
import com.syrivan.core.app.database.model.TrackEntity;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.apiskitude.ApiChallenges;
import com.syrivan.skitudelibrary.helper.StorageHelper;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.hypertrack.hyperlog.HyperLog;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadQueue {

    private static UploadQueue INSTANCE;
    UploadOperation operation;
    private static String LOG_UPLOADQUEUE = "Upload";

    /**
     * Queue-wide status set whenever any upload completes; the duplicate check in addOperation
     * reads the per-operation flags instead.
     */
    boolean executing;
    boolean finished;
    boolean finishOK;

    /**
     * Each UploadOperation.run only prepares the file and starts threads, so ten bounds concurrent
     * preparation rather than concurrent requests.
     */
    private ExecutorService service = Executors.newFixedThreadPool(10);
    /**
     * Holds operations not yet removed by finishUploading or the no-argument keepUploading; its
     * size is the count sent in events.
     */
    private ArrayList<UploadOperation> tasks = new ArrayList<>();

    public static UploadQueue getInstance() {
        if(INSTANCE == null) {
            INSTANCE = new UploadQueue();
        }

        return INSTANCE;
    }

    public int getTasks() {
        return tasks.size();
    }

    private UploadQueue() {

    }

    /**
     * A duplicate id and fileType pair is skipped only when the flags say the last operation
     * finished OK or is still executing. The flags belong to the matching operation.
     */
    public synchronized void addOperation(Context context, String fileType, HashMap<String, String> associatedData, String id) {

        boolean add = true;

        // Every held operation is checked, so any one match that finished OK or is executing
        // blocks the add.
        for (UploadOperation o : tasks) {
            if (o.id.equals(id) && o.fileType.equals(fileType)) {

                if (o.finished && o.finishOK) {
                    Log.i(LOG_UPLOADQUEUE, fileType + "id: " + id + " finish OK, no addOperation");
                    add = false;
                } else if (o.executing) {
                    // mentre peti, no
                    Log.i(LOG_UPLOADQUEUE, fileType + "id: " + id + " in queue, no addOperation");
                    add = false;
                } else { // ha acabat malamen, per defecte si, farem la peticio

                }
            } else { // cap tasca te el mateix id i tipus, per defecte si, farem la peticio
            }

        }

        if (add) {
            // The operation field is overwritten on every add; finishUploading points it at the
            // operation that completed before removing it.
            this.operation = new UploadOperation(context, fileType, associatedData, id);
            this.tasks.add(operation);
            // The pool may start run later, and until then executing stays false, so an identical
            // call made in between is not skipped.
            this.service.execute(this.operation);

            EventBus.getDefault().post(new UploadEvents.SendThreadPoolSize(tasks.size()));

            HyperLog.i("addOperation: ", fileType + "id: " + id + " addOperation");
            Log.i(LOG_UPLOADQUEUE, fileType + "id: " + id + " addOperation");
        } else {
            Log.i(LOG_UPLOADQUEUE, "No added operation");
        }
    }

    /**
     * The pool thread calling this returns once the outer thread starts, so the upload itself runs
     * outside the pool. The result reaches finishUploading from the request thread, or from the
     * catch below when opening fails.
     */
    private void keepUploading(final Context context, final String fileType, final HashMap<String, String> associatedData, final String id, final String fileName){


        Log.i(LOG_UPLOADQUEUE, "fileType: " + fileType);
        Log.i(LOG_UPLOADQUEUE, "fileName: " + fileName);
        Log.i(LOG_UPLOADQUEUE, "id: " + id);

        try {
            // Opening first makes a missing file, or a null fileName when associatedData lacks
            // "path", fail here. The catch then passes an empty string to finishUploading, which
            // counts as failure for every type except "gimcana" with a non-empty id.
            final FileInputStream fis = new FileInputStream(fileName);

            new Thread(() -> CorePreferences.getUserTokenForApi(usertoken -> {

                // A fresh thread runs the request whatever thread delivers the token callback.
                new Thread(() -> {
                    String tokenResponse = null;

                    HyperLog.i("Upload ", fileType + " id: " + id);

                    // Tracks and photos have their own endpoints; every other type, "avatar" and
                    // "gimcana" included, posts to the general one.
                    String urlUpload = "https://userdata.example/user_data/upload.php";
                    if (fileType.equals("track")) {
                        urlUpload = "https://fixes.example/uploadTrack.php";
                    } else if (fileType.equals("photo")) {
                        urlUpload = "https://fixes.example/uploadPhoto.php";
                    }

                    tokenResponse = makeHttpRequest(context, fileType, urlUpload, associatedData, fileName, fis, id, usertoken);

                    finishUploading(context, fileType, associatedData, id, tokenResponse);
                }).start();


            })).start();

        } catch (Exception e) {
            e.printStackTrace();
            HyperLog.e("Upload error (keepUploading method): ", " Exception: " + e + " DATA: " + associatedData.toString());
            finishUploading(context, fileType, associatedData, id, "");

            Log.i(LOG_UPLOADQUEUE, "Exception: " + e);

        }
    }

    /**
     * Holds the same lock as addOperation, so tasks is never changed by both at once. It applies
     * the result by type, then marks and removes the finished operation.
     */
    private synchronized void finishUploading(Context context, String fileType, HashMap<String, String> associatedData, String id, String fileUrl) {

        this.operation = null;
        // Matches on the very same associatedData map instance (==), so two uploads of one id are
        // told apart by the map each was given. With no match, operation stays null and the flag
        // updates and removal below affect no operation.
        for (UploadOperation o : tasks) {
            if (!o.finished && o.associatedData == associatedData && o.id.equals(id) && o.fileType.equals(fileType)) {
                this.operation = o;
                break;
            }
        }


        // && binds tighter than ||, so this passes when id is non-empty and either the type is
        // "gimcana" or fileUrl is non-empty. A "gimcana" with id "12" and a null response takes
        // this branch; a "photo" with an empty response does not.
        if (fileType.equals("gimcana") && !(TextUtils.isEmpty(id)) || (!(TextUtils.isEmpty(fileUrl)) && !(TextUtils.isEmpty(id)))) {


            if (fileType.equals("avatar")) {
                // A successful avatar upload only clears the stored avatar URL; the response body
                // is not parsed.
                Globalvariables.setFacebookAvatarUrl("");
            } else if (fileType.equals("gimcana")) {
                // onError does nothing, so only a "success" reply marks the gymkhana updated.
                ApiChallenges.challengeResultPost(context, id, associatedData.get("device"), associatedData.get("fites"), associatedData.get("version"), new ApiChallenges.ChallengeGenericListener() {
                    @Override
                    public void onComplete(String callResponse) {
                        if (callResponse.equals("success")) {
                            try {
                                // A non-numeric id throws here and is caught and logged, leaving
                                // the gymkhana unmarked.
                                GymkhanaHelper.INSTANCE.markGymkhanaAsUpdated(Integer.parseInt(id), context);
                            } catch (Exception e) {
                                HyperLog.e("Upload gimcanca ", " Exception: " + e);
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(String callResponse) {
                    }
                });
            } else {

                JSONObject data = null;

                try {
                    // fileUrl is the whole response body, already checked by makeHttpRequest to be
                    // JSON with result "success". If parsing still fails, data is null and the
                    // notifications below carry null.
                    data = new JSONObject(fileUrl);
                    data.put("idObject",id);
                } catch (JSONException e) {
                    e.printStackTrace();
                    HyperLog.e("Upload ", "JSONException" + e);
                    Log.i("Upload", "JSONException: " + e);
                    data = null;
                }

                if (fileType.equals("photo")) {
                    NotificationCenter.defaultCenter().postNotification(NotificationCenter.NOTIFICATION_IMAGE_UPLOAD, data);
                    // The full response string, not a field from it, is stored as the URL, here
                    // and for the track below.
                    GeoPhotosHelper.INSTANCE.updateUrl(context,id,fileUrl);
                } else if (fileType.equals("track")) {
                    NotificationCenter.defaultCenter().postNotification(NotificationCenter.NOTIFICATION_TRACK_UPLOAD, data);
                    // id must parse as an int here; when no track entity comes back, nothing is
                    // updated.
                    TrackEntity entity = TrackHelper.INSTANCE.getTrackById(context,Integer.parseInt(id));
                    if(entity != null) {
                        entity.setUrl(fileUrl);
                        TrackHelper.INSTANCE.updateTrack(context,entity);
                    }
                }
                Globalvariables.setRefreshProfile(true);

                // This already removes the operation and posts a count, so the removal at the end
                // of this method finds nothing more for these types.
                keepUploading();
            }
            // Both the queue-wide flag and the matched operation's own flag are set; addOperation
            // consults only the latter.
            finishOK = true;
            if (this.operation != null) {
                this.operation.finishOK = true;
            }

            Log.i(LOG_UPLOADQUEUE, "upload ok " + fileType + ": " + id);
            HyperLog.i(LOG_UPLOADQUEUE, "upload ok " + fileType + ": " + id);
        } else {

            HyperLog.e(LOG_UPLOADQUEUE, "upload failed " + fileType + ": " + id + " ,fileUrl: " + fileUrl);
            Log.i(LOG_UPLOADQUEUE, "upload failed " + fileType + ": " + id + " ,fileUrl: " + fileUrl);
        }

        // Reached on success and failure alike, so a failed operation ends with finished true and
        // finishOK false before its removal.
        executing = false;
        finished = true;
        if (this.operation != null) {
            this.operation.executing = false;
            this.operation.finished = true;
        }

       // Only the operation that completed is removed.
        this.tasks.remove(this.operation);

        // The main looper delivers the event on the main thread, and tasks.size() is read only
        // when that post runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            EventBus.getDefault().post(new UploadEvents.SendThreadPoolSize(tasks.size()));
        });
    }

    /**
     * Sets only the queue-wide flag; no operation's own flags change.
     */
    private void finishOk(String fileType, String id){
        finishOK = true;
        Log.i(LOG_UPLOADQUEUE, "upload ok " + fileType + ": " + id);
    }

    /**
     * Marks the queue-wide flags done, removes the current operation and posts the new count on
     * the main thread. The operation's own flags are left for finishUploading.
     */
    private void keepUploading(){
        executing = false;
        finished = true;

        this.tasks.remove(this.operation);

        new Handler(Looper.getMainLooper()).post(() -> {
            EventBus.getDefault().post(new UploadEvents.SendThreadPoolSize(tasks.size()));
        });
    }

    /**
     * idTrack must be a decimal integer. The track's stored coordinates and placemarks go into a
     * new KML file in internal storage, and that file's path is returned.
     */
    private String createKml(Context context, String name, String description, String idTrack)  {
        List<String> data = TrackHelper.INSTANCE.getCoordinatesAndPlaceMarks(context,Integer.parseInt(idTrack));
        return generateKml(name, description, StorageHelper.getDefaultInternalStorageDirectory(context), data);
    }

    /**
     * data needs at least three entries: index 1 goes inside Folder and index 2 inside
     * MultiGeometry, while index 0 is not used.
     */
    private String generateKml(String name, String description, String kmlPath, List<String> data)  {
        String kmlPreCoordinates = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><name><![CDATA["
                + name + " ]]></name><description>" + description
                + "</description><Style id=\"yellowLineGreenPoly\"><LineStyle><color>7f00ffff</color><width>4</width></LineStyle><PolyStyle><color>7f00ff00</color></PolyStyle></Style><Folder>"
                +data.get(1)
                + "</Folder><Placemark>    <name><![CDATA["
                + name + " ]]></name><description>"
                + description
                + "</description><styleUrl>#yellowLineGreenPoly</styleUrl><MultiGeometry>"
                + data.get(2);
        String kmlPostCoordinates = "</MultiGeometry></Placemark> </Document>\t</kml>";

        Log.i("Upload", "Start Generating KML name...");
        // Joins the current time in milliseconds with a value from Utils.generateSecureRandom, so
        // files made within one millisecond can still get different names.
        String fileName = String.valueOf(System.currentTimeMillis()) + String.valueOf(Utils.generateSecureRandom()) + ".kml";
        Log.i("Upload", "FileName: " + fileName);
        try {
            FileOutputStream out_data = new FileOutputStream(new File(kmlPath,fileName));
            out_data.write((kmlPreCoordinates + "" + kmlPostCoordinates).getBytes());
            out_data.flush();
            out_data.close();
        } catch (Exception e) {
            e.printStackTrace();
            HyperLog.e("Upload failed ", " Exception: " + e);
            Log.i("Upload", "Exception: " + e);
        }

        // Returned whether or not the write succeeded; a missing file only shows up when
        // keepUploading tries to open it.
        return kmlPath + "/" + fileName;
    }

    /**
     * Sends one multipart POST: the file as "uploadedfile", then Data (the JSON of data plus
     * responsetype and app_version), Type, AppId, ResortId and, when present, lat and lng. Returns
     * the response body when it passes the check for its type, otherwise null.
     */
    private String makeHttpRequest(Context ctx, String fileType, String urlPath, HashMap<String, String> data, String dataImage, FileInputStream fis , String idDực, String usertoken) {
        Log.i("Upload","MakeHTTp request");
        // Any type other than track, photo and avatar proceeds; those three proceed only with
        // non-null, non-empty data, else null comes back without any request.
        if ((
                (!fileType.equals("track") && !fileType.equals("photo") && !fileType.equals("avatar"))
                || (data != null && !data.isEmpty())
                )) {
            String Tag = "Upload";
            String twoHyphens = "--";
            String boundary = "*****";
            String fosString = null;
            try {
                String lineEnd = "\r\n";
                String mimeType = "multipart/form-data;boundary=" + boundary;

                URL url = new URL(urlPath);
                HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                Log.i("Upload","Connection timeout: "+conn.getConnectTimeout());
                Log.i("Upload","Read timeout: "+conn.getReadTimeout());

                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("user-token", usertoken);
                // app_version stays "-" without a PackageManager and becomes null when the lookup
                // throws. org.json's put with null removes the key, so Data then has no
                // app_version.
                String app_version = "-";
                String userEmail = "";

                userEmail = CorePreferences.getUsername(ctx);

                PackageManager manager = ctx.getPackageManager();
                PackageInfo info = null;
                if (manager != null) {
                    try {
                        info = manager.getPackageInfo(ctx.getPackageName(), 0);
                        app_version = info.versionName;
                    } catch (Exception nnfe) {
                        nnfe.printStackTrace();
                        HyperLog.e("Upload failed ", " Exception: " + nnfe);
                        Log.i("Upload", "Excetion: " + nnfe);
                        app_version = null;
                    }
                }

                // An empty username ends the request before any bytes are sent, and
                // finishUploading treats the null as failure.
                if (userEmail.isEmpty()) {
                    return null;
                }

                JSONObject jsD = new JSONObject();

                try {
                    jsD.put("responsetype", "json");
                    jsD.put("app_version", app_version);

                    String usernamelogged = CorePreferences.getUsername(ctx);
                    if (!usernamelogged.isEmpty()) {
                        // NO_WRAP keeps the encoded name on one line. It goes into data, the
                        // caller's own map, so the loop below copies it into the JSON and it stays
                        // in associatedData afterwards.
                        data.put("userlogged",Base64.encodeToString(usernamelogged.getBytes(), Base64.NO_WRAP));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    HyperLog.e("Upload failed ", " JSONException: " + e);
                    Log.i("Upload", "JSONException: " + e);
                }

                if (data != null) {
                    for (String key : data.keySet()) {
                        try {
                            // A data entry with key responsetype or app_version replaces the value
                            // set above.
                            jsD.put(key, data.get(key));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            HyperLog.e("Upload failed ", " JSONException: " + e);
                            Log.i("Upload", "JSONException: " + e);
                        }
                    }
                }

                conn.setRequestProperty("Content-Type", mimeType);

                // Each part starts with "--", the boundary and CRLF, then its Content-Disposition
                // header and a blank line; the file part's filename is the path passed as
                // dataImage.
                DataOutputStream dos = new DataOutputStream(conn.getOutputStream());

                dos.writeBytes(twoHyphens + boundary + lineEnd);
                dos.writeBytes("Content-Disposition: form-data; name=\"" + "uploadedfile" + "\";filename=\""
                        + dataImage + "\"" + lineEnd);
                dos.writeBytes(lineEnd);

                // create a buffer of maximum size

                int bytesAvailable = fis.available();

                int maxBufferSize = 1024;
                // Reads at most 1024 bytes at a time, sized by available(). A 2500-byte file is
                // sent as 1024, 1024 and 452 bytes. available() is then 0, the zero-length read
                // returns 0 and the loop stops; an empty file sends no bytes.
                int bufferSize = Math.min(bytesAvailable, maxBufferSize);
                byte[] buffer = new byte[bufferSize];

                // read file and write it into form...
                int bytesRead = fis.read(buffer, 0, bufferSize);

                while (bytesRead > 0) {

                    dos.write(buffer, 0, bufferSize);
                    bytesAvailable = fis.available();
                    bufferSize = Math.min(bytesAvailable, maxBufferSize);
                    bytesRead = fis.read(buffer, 0, bufferSize);

                }

                // send multipart form data necesssary after file
                // data...
                dos.writeBytes(lineEnd);

                dos.writeBytes(twoHyphens + boundary + lineEnd);
                dos.writeBytes("Content-Disposition: form-data; name=\"Data\"" + lineEnd);
                dos.writeBytes(lineEnd);
                dos.writeBytes(jsD.toString() + lineEnd);

                dos.writeBytes(twoHyphens + boundary + lineEnd);
                dos.writeBytes("Content-Disposition: form-data; name=\"Type\"" + lineEnd);
                dos.writeBytes(lineEnd);
                dos.writeBytes(fileType + lineEnd);


                dos.writeBytes(twoHyphens + boundary + lineEnd);
                dos.writeBytes("Content-Disposition: form-data; name=\"AppId\"" + lineEnd);
                dos.writeBytes(lineEnd);
                dos.writeBytes(ctx.getPackageName() + lineEnd);


                dos.writeBytes(twoHyphens + boundary + lineEnd);
                dos.writeBytes("Content-Disposition: form-data; name=\"ResortId\"" + lineEnd);
                dos.writeBytes(lineEnd);
                dos.writeBytes(Globalvariables.getIdResort(ctx) + lineEnd);

                dos.writeBytes(twoHyphens + boundary + lineEnd);

                // lat and long from data are also sent as their own parts, with long renamed to
                // "lng"; an absent or empty value leaves its part out.
                String latString = jsD.optString("lat","");
                if (latString != null && !latString.isEmpty()) {
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + "lat" + "\"" + lineEnd);
                    dos.writeBytes(lineEnd);
                    dos.writeBytes(latString + lineEnd);
                    dos.writeBytes(twoHyphens + boundary + lineEnd);
                }

                String longString = jsD.optString("long","");
                if (longString != null && !longString.isEmpty()) {
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + "lng" + "\"" + lineEnd);
                    dos.writeBytes(lineEnd);
                    dos.writeBytes(longString + lineEnd);
                    dos.writeBytes(twoHyphens + boundary + lineEnd);
                }

                // closing boundary of the multipart form
                dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

                // close streams
                fis.close();
                dos.flush();

                // getInputStream throws on a 4xx or 5xx status, so such an answer lands in the
                // catch and null is returned.
                InputStream is = conn.getInputStream();

                // retrieve the response from server
                int ch;

                StringBuffer b = new StringBuffer();
                while ((ch = is.read()) != -1) {
                    b.append((char) ch);
                }

                fosString = b.toString();

                Log.i(Tag, "Tracklink "+idDực+" : " + fosString);

                // An avatar reply passes if non-empty; every other type needs JSON whose result is
                // "success", so {"result":"error"} or plain text yields null.
                if (fileType.equals("avatar")) {
                    if (fosString != null && !fosString.isEmpty()) {

                    } else {
                        fosString = null;
                    }
                } else {

                    try {
                        JSONObject json = new JSONObject(fosString);
                        if (json.has("result") && json.optString("result").equals("success")) {

                        } else {
                            fosString = null;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        HyperLog.e("Upload failed ", " JSONException: " + e);
                        Log.i("Upload", "JSONException: " + e);
                        fosString = null;
                    }
                }


                dos.close();

            } catch (Exception e) {
                e.printStackTrace();
                Log.i("Upload", "Exception: " + e);
                HyperLog.e("Upload failed ", " Exception: " + e);
            }

            // Still null if an exception was thrown before the response was read.
            return fosString;

        } else {
            return null;
        }
    }

    /**
     * One queued upload, with its own status flags.
     */
    private class UploadOperation implements Runnable {
        Context context;
        String fileType;
        HashMap<String, String> associatedData;
        String id;
        /**
         * Volatile because run, finishUploading and addOperation each touch these flags from
         * different threads.
         */
        volatile boolean executing;
        volatile boolean finished;
        volatile boolean finishOK;

        UploadOperation(Context context, String fileType, HashMap<String, String> associatedData, String id) {
            this.id = id;
            this.fileType = fileType;
            this.context = context;
            this.associatedData = associatedData;

            executing = false;
            finished = false;
            finishOK = false;
        }

        @Override
        public void run() {
            // Set before any work so addOperation skips an identical request while this one runs.
            executing = true;
            // A track's KML file is built from the database using the name and description
            // entries; other types upload the file at associatedData's "path".
            if (fileType.equals("track")) {
                keepUploading(context, fileType, associatedData, id,  createKml(context, associatedData.get("name"), associatedData.get("description"), id));
            } else {
                keepUploading(context, fileType, associatedData, id,  associatedData.get("path"));
            }
        }
    }

}
