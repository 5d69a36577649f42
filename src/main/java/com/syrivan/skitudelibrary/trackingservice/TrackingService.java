/*
 * Records a GPS track as a started Android service, storing each accepted fix as a point and
 * keeping running statistics on a track record in the database. The settings check started in
 * onCreate creates or reopens the track and then asks the fused provider for fixes every 2 s. Each
 * fix goes through the private callback, onLocationChanged and trackingProcess into keepTracking,
 * which stores the point, updates distance, speed, height and slope figures, and starts a new
 * subtrack when the climb direction flips. A handler tick adds wall time to a running total each
 * second. One Intent object carries all of these values out as local broadcasts, while
 * onStartCommand handles stop, delete and pause orders.
 */
package com.syrivan.skitudelibrary.trackingservice;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrivan.core.app.database.helpers.TrackHelper;
import com.syrivan.core.app.database.model.SubTrackEntity;
import com.syrivan.core.app.database.model.TrackEntity;
import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.tracktypes.Point;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.Locale;
import java.util.TimerTask;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Servicio que se encarga de trackear las posiciones que obtiene el GPS y almacenarlas en la db correspondiente.
 */
public class TrackingService extends Service implements com.google.android.gms.location.LocationListener, TextToSpeech.OnInitListener {

    /**
     * Action of the single broadcast Intent that carries chrono, pause and position updates to
     * local receivers.
     */
    public static final String BROADCAST_ACTION = "trackerInfo";
    //Representa la ultima posicion guardada en la db
    protected Point lastPoint;
    //Representa el track al que son almacenadas las posiciones
    protected TrackEntity currentTrack;
    //Representa el identificador actual del subtrack perteneciente a un track padre que esta trackeando
    protected int currentSubTrackId;
    protected FusedLocationProviderClient mFusedLocationClient;
    /**
     * Latest fix from the location callback, which pause() turns into a stored point; null until
     * the first result arrives.
     */
    protected Location mLastLocation;
    /**
     * Sliding window of the signs (+1 or -1) of the last height changes, kept at three entries at
     * most.
     */
    LinkedList<Integer> altitudeList = new LinkedList<>();
    //Intervalo (ms) en el cual se va a notificar la actualizacion del crono
    protected int updateTime = 1000;
    /**
     * Milliseconds added to the running total by the latest chrono tick.
     */
    private long mElapsedTime;
    private long mLastMilis;
    //Intervalo (ms) en el cual se va a notificar la actualizacion de la posicion del GPS
    protected int updateLocationTime = 2000;
    private LocationRequest mLocationRequest;
    /**
     * Reused for every broadcast, so each broadcast carries the latest value of every extra put on
     * it so far; onStartCommand also reads the "milis" total back from it.
     */
    private Intent intent;

    /**
     * Notification id passed to startForeground.
     */
    protected int idTrackingService = 101;

    //Indica que se haya detectado un nuevo subtrack, mediante el criterio de altimetria
    protected boolean newSubtrack = false;
    private long mTotalMilis;
    //Contador de posiciones guardadas en la DB
    protected int savedPointsCounter = 0;
    //Contador de posiciones procesadas por la altimetria
    protected int contadorPuntsAltitud = 0;

    /**
     * Climb direction of the current subtrack, true when the window's majority is rising; flipping
     * it starts a new subtrack.
     */
    protected boolean isPujada = true;
    /**
     * True until the first altimetry check has set isPujada without counting a change.
     */
    protected boolean isFirst = true;

    protected boolean paused = false;
    /**
     * Counts saved points and is also bumped by fixes without altitude; the statistics broadcast
     * and database update wait until it passes 2.
     */
    protected int numPoints = 0;

    protected String trackTypeSelected = "";

    protected boolean continueTrack = false;

    /**
     * Elapsed-realtime milliseconds of the first accepted fix; 0 means no fix has been anchored
     * yet.
     */
    protected Long firstElapsedTime = 0L;

    /**
     * Wall clock milliseconds at the moment the first fix was anchored, the base for every later
     * point time.
     */
    protected Long firstCurrentMilis = 0L;

    public TextToSpeech speaker;
    /**
     * Created on the thread that builds the service, so the chrono ticks run on that thread's
     * looper.
     */
    private final Handler handler = new Handler();

    private TimerTask infoRouteTask;

    /**
     * Text-to-speech state: 999 until onInit runs, 1 after a successful init, 0 if it failed.
     */
    protected int ready = 999;

    /**
     * Passed unchanged to the helper when a new track is created.
     */
    String challengeId = "";


    protected locationCallback locationCallback;
    /**
     * Chrono tick: adds the time since the previous tick to mTotalMilis, broadcasts it and posts
     * itself again after updateTime, so it runs until its callbacks are removed.
     */
    private Runnable sendUpdatesToUI = new Runnable() {
        public void run() {
            long microsegundos;
            // System.nanoTime() divided by 1,000,000 gives monotonic milliseconds, so wall-clock
            // changes do not affect the total.
            microsegundos = System.nanoTime() / 1000000;
            // Example: a tick at 10,250 ms after one at 9,240 ms adds 1,010 ms to the total.
            mElapsedTime = microsegundos - mLastMilis;
            mLastMilis = microsegundos;
            mTotalMilis += mElapsedTime;
            sendChronoTime();
            handler.postDelayed(this, updateTime);
            Log.d("run()", String.valueOf(mTotalMilis));
        }
    };

    /**
     * Puts the formatted time, raw total and pause flag on the shared intent and broadcasts it.
     */
    private void sendChronoTime() {
        String tiempoCorriendo = getTotalTime();
        intent.putExtra("tiempo", tiempoCorriendo);
        intent.putExtra("milis", mTotalMilis);
        intent.putExtra("paused", paused);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Formats mTotalMilis as HH:MM:SS with two-digit fields. Example: 3,725,000 ms is 3,725 s,
     * giving 1 h, 62 % 60 = 2 min and 5 s, which is "01:02:05".
     */
    private String getTotalTime() {

        int seconds = (int) (mTotalMilis / 1000);
        int minutes = (int) (seconds / 60);
        int hours = (int) (seconds / 3600);
        // Hours wrap every 24, so 90,000,000 ms (25 h) shows as "01:00:00".
        hours = hours % 24;
        minutes = minutes % 60;
        seconds = seconds % 60;

        String time = "";

        if (hours < 10)
            time = time + "0" + hours + ":";
        else
            time = time + hours + ":";

        if (minutes < 10)
            time = time + "0" + minutes;
        else
            time = time + minutes;

        if (seconds < 10)
            time = time + ":0" + seconds;
        else
            time = time + ":" + seconds;

        return time;
    }


    /**
     * Builds epoch milliseconds for a date and time in the default time zone, with milliseconds
     * cleared.
     */
    public static long getDate(int year, int month, int day, int hour, int min, int sec) {
        Calendar date = Calendar.getInstance();
        //set DATE
        date.set(Calendar.YEAR, year);
        // Calendar.MONTH is zero-based, so 0 means January.
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DAY_OF_MONTH, day);
        //set TIME
        date.set(Calendar.HOUR_OF_DAY, hour);
        date.set(Calendar.MINUTE, min);
        date.set(Calendar.SECOND, sec);
        date.set(Calendar.MILLISECOND, 0);
        return date.getTimeInMillis();
    }


    @Override
    public void onCreate() {
        Log.i("trackingService", "oncreate: ");
        buildGoogleApi();
        // Clears the global list of tracked positions before this run adds any.
        Globalvariables.setArrayLocationsTracker(null);

        // Initialisation is asynchronous; onInit receives the result.
        speaker = new TextToSpeech(getApplicationContext(), this);


        intent = new Intent(BROADCAST_ACTION);

        mLastMilis = mElapsedTime = System.nanoTime() / 1000000;
        // The Intent was just built without extras, so this gives 0 here.
        mTotalMilis = this.intent.getLongExtra("milis", 0);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("trackingService", "onStartCommand: ");

        mLastMilis = mElapsedTime = System.nanoTime() / 1000000;
        // Reading back from the shared intent keeps the accumulated time when a later command such
        // as pause reaches a running service, because sendChronoTime has stored the total there.
        mTotalMilis = this.intent.getLongExtra("milis", 0);

        // Only when nothing has accumulated yet is the caller's "milis" used, which lets a start
        // command seed the chrono with an earlier duration.
        if (mTotalMilis == 0) {
            mTotalMilis = intent.getLongExtra("milis", 0);
        }

        // Posted on every command, pause orders included.
        handler.postDelayed(sendUpdatesToUI, updateTime);

        // These two values are read by createTrack when the settings check completes, so they must
        // be set before that callback runs to take effect.
        continueTrack = intent.getBooleanExtra("continueTrack", false);

        if (intent.getStringExtra("notificationType") != null && intent.getStringExtra("notificationType").equals("tracker")) {
            createNotification("tracker");
        }

        // Becomes null when the command has no such extra.
        trackTypeSelected = intent.getStringExtra("trackTypeSelected");

        // Order dispatch: stop and stopForRoutes finish the track, stopAndDelete removes it, and
        // pause toggles the paused state; any other command only starts the chrono.
        if (intent.getStringExtra("order") != null && intent.getStringExtra("order").equals("stop")) {

            stopTracking();

        } else if (intent.getStringExtra("order") != null && intent.getStringExtra("order").equals("stopForRoutes")) {

            stopTrackingForRoutes();

        } else if (intent.getStringExtra("order") != null && intent.getStringExtra("order").equals("stopAndDelete")) {

            // The track is deleted only if the location-settings callback has already created it.
            if (currentTrack != null) {
                TrackHelper.INSTANCE.deleteTrack(getApplicationContext(), currentTrack.getId());
            }
            stopForeground(true);
            stopSelf();

        } else if (intent.getStringExtra("order") != null && intent.getStringExtra("order").equals("pause")) {


            // The same order both pauses and resumes, depending on the current flag.
            if (paused) {
                paused = false;
                resume();
            } else {
                paused = true;
                pause();
            }

            // Stores the new pause state in preferences.
            CorePreferences.setTrackerPaused(getApplicationContext(), paused);
        }

        // The system will not recreate the service on its own after killing it.
        return Service.START_NOT_STICKY;
    }

    /**
     * Stores the last known fix as a point flagged with true on save, broadcasts paused=true and
     * stops the chrono ticks. No point is saved when there is no fix or no track yet.
     */
    public void pause() {
        if (mLastLocation != null) {
            if (currentTrack != null) {

                //Pasamos el location a un point para poder guardarlo en db
                Point point = new Point(mLastLocation);
                // Maps the fix's monotonic time onto the wall clock anchored at the first accepted
                // fix, as keepTracking does.
                Long currentMilis = firstCurrentMilis + ((point.getElapsedRealtimeNanos() / 1000000) - firstElapsedTime);

                float speed;
                if (lastPoint != null && lastPoint.distanceTo(point) != 0 && point.getElapsedRealtimeNanos() > lastPoint.getElapsedRealtimeNanos()) {
                    // The gap is measured in nanoseconds, so two fixes within the same second
                    // still give a finite speed. Example: 30 m over 2 s gives 15 m/s.
                    speed = lastPoint.distanceTo(point) / ((point.getElapsedRealtimeNanos() - lastPoint.getElapsedRealtimeNanos()) / 1000000000f);
                } else {
                    speed = point.getSpeed();
                }

                //will save in db
                point.save(this.getApplicationContext(), currentTrack.getId(), currentSubTrackId, currentMilis, speed, true);
            }
        }

        // Set here as well as by the caller, so direct calls also leave the service paused.
        paused = true;
        this.intent.putExtra("paused", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(this.intent);
        // Stops the chrono until resume() posts it again.
        handler.removeCallbacks(sendUpdatesToUI);

    }

    /**
     * Clears the pause flag and restarts the chrono. No broadcast is sent here; paused=false goes
     * out with the next tick.
     */
    public void resume() {
        // Called before tracking resumes, so positions after the pause are added after this call.
        Globalvariables.addNewLocationsArray();

        paused = false;
        this.intent.putExtra("paused", false);
        handler.postDelayed(sendUpdatesToUI, updateTime);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Stops the chrono and location updates and shuts down text-to-speech, so nothing keeps
     * running after the service ends.
     */
    @Override
    public void onDestroy() {
        Log.i("trackingService", "onDestroy: ");
        handler.removeCallbacks(sendUpdatesToUI);
        if (mFusedLocationClient != null && locationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }

        if(speaker != null){
            speaker.stop();
            speaker.shutdown();
            speaker = null;
        }

        if(infoRouteTask != null)
            infoRouteTask.cancel();

    }

    //Construimos el objeto de conexion con google y request de locations (ya no hacemos la
    // comprobacion de si el gps esta activo en este caso ya que lo haremos antes de ejecutar este servicio)
    protected synchronized void buildGoogleApi() {

        // The client is kept in a field because createLocationRequest and onDestroy use it later.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // Uses mLocationRequest as it is at this point; createLocationRequest assigns the field
        // only later, inside the completion listener.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);

        final SettingsClient client = LocationServices.getSettingsClient(this);
        // The settings check is asynchronous; track creation and the update request happen in its
        // completion listener, which runs whether or not the check succeeded.
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        //Una vez chequeada la opcion del GPS procedemos a crear el track y el request
        task.addOnCompleteListener(task1 -> {
            try {
                // Returns without creating anything only when fine, coarse and background location
                // are all denied; any one grant is enough.
                if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                // The track must exist before updates start, because onLocationChanged ignores
                // fixes while currentTrack is null.
                createTrack();

                createLocationRequest();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    //Creamos el objeto de request para la obtencion de localizaciones periodicas
    protected void createLocationRequest() {

        // High-accuracy fixes at updateLocationTime, with the fastest interval equal to it, so
        // fixes come about every 2 s.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(updateLocationTime);
        mLocationRequest.setFastestInterval(updateLocationTime);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);


        // Assigned before the request so that onDestroy can remove this callback.
        locationCallback = new locationCallback();

        // Returns without requesting only when a client exists and all three location permissions
        // are denied.
        if (mFusedLocationClient != null &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Passing a null looper makes the callback run on the calling thread's looper.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, null);

    }


    /**
     * Builds the tracker notification that opens the main activity, with orderNotification as the
     * intent action, and promotes the service to the foreground with it.
     */
    protected void createNotification(String orderNotification) {

        Intent notificationIntent = Utils.goToMainActivity(this);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.setAction(orderNotification);
        PendingIntent pendingIntent;

        // From Android 12 a PendingIntent must state its mutability, so the mutable flag is given
        // there and no flags before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE);
        else
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

        // Notifications to tray:

        Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.icon_ff_notification);

        String NOTIFICATION_CHANNEL_ID = "my_channel_01";
        String appName = this.getResources().getString(R.string.app_name);

        // High importance channel; creating a channel that already exists has no further effect.
        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, appName, NotificationManager.IMPORTANCE_HIGH);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setLargeIcon(icon)
                .setSmallIcon(R.drawable.icon_tracker_notification)
                .setContentTitle(appName)
                .setContentText(getString(R.string.LAB_TRACKER_NOTIFICATION));

        notificationBuilder.setContentIntent(pendingIntent);
        // Tapping the notification removes it from the tray.
        notificationBuilder.setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
        notificationManager.createNotificationChannel(notificationChannel);


        Notification notification = notificationBuilder.build();

        // Runs only when onStartCommand gets notificationType "tracker".
        startForeground(idTrackingService, notification);
    }

    /**
     * Este metodo se ejecuta cuando hay un cambio de localizacion. Se chequea la altimetria
     * se guardan los datos, aqueyos datos se envian a la activity y se analizan para este tracking
     * y otros.
     */

    @Override
    public void onLocationChanged(Location location) {
        // Fixes that arrive before the settings callback has created or loaded the track are
        // dropped.
        if (currentTrack != null) {
            trackingProcess(location);

        }
    }


    /**
     * Reopens the helper's last unsynchronised track when continuing, otherwise creates a new one,
     * then opens a first subtrack and publishes the track id globally.
     */
    private void createTrack() {

        Context context = getApplicationContext();

        // Depends on continueTrack and trackTypeSelected set by onStartCommand.
        if (continueTrack) {
            currentTrack = TrackHelper.INSTANCE.getLastUnsynchronisedTask(context);
        } else {
            currentTrack = TrackHelper.INSTANCE.createTrack(context, challengeId, trackTypeSelected);
        }

        if (currentTrack != null) {
            // Subtrack ids come from the helper's insert; later subtracks are added in
            // keepTracking.
            currentSubTrackId = TrackHelper.INSTANCE.insertSubTrack(context, currentTrack.getId());
            Globalvariables.setCurrentTrackId(currentTrack.getId());
        }

    }

    /**
     * Finishes the track in the database with the chrono total as duration, then removes the
     * notification and stops the service.
     */
    protected void stopTracking() {

        if (currentTrack != null) {
            currentTrack.setDuration(mTotalMilis);
        }


        // Called even when currentTrack is null, passing the null on to the helper.
        TrackHelper.INSTANCE.finishTrack(getApplicationContext(), currentTrack, mTotalMilis, false, "");


        stopForeground(true);
        stopSelf();


    }

    /**
     * Same as stopTracking, but finishes the track with the route flag set and the selected track
     * type.
     */
    protected void stopTrackingForRoutes() {

        if (currentTrack != null) {
            currentTrack.setDuration(mTotalMilis);
        }

        // The flag true and trackTypeSelected are what set this apart from stopTracking.
        TrackHelper.INSTANCE.finishTrack(getApplicationContext(), currentTrack, mTotalMilis, true, trackTypeSelected);

        stopForeground(true);
        stopSelf();

    }


    //Este metodo se ejecuta cuando hay un cambio de localizacion. Se chequea la altimetria
    //y se guardan los datos. Se envian los datos a la activity. Se analizan para este tracking
    // y otros
    private void keepTracking(Location location) {

        // Processes one fix: stores it with a time and speed, updates the track's speed, height,
        // distance and slope statistics, and every fix with more than two points counted is
        // broadcast and the track is saved. Needs currentTrack to be non-null, and nothing is done
        // while paused.
        if (location == null || paused) {
            return;
        }

        //Pasamos el location a un point para poder guardarlo en db
        Point point = new Point(location);

        //Las posiciones imprecisas se descartan
        if (!point.isUncertain()) {

            Long currentMilis;
            // The first accepted fix anchors time: later point times are the anchor wall time plus
            // the fix's elapsed time since then. Example: an anchor at 50,000 ms elapsed with wall
            // time 1,000,000 gives a fix at 53,000 ms the time 1,003,000.
            if (firstElapsedTime == 0) {
                firstElapsedTime = point.getElapsedRealtimeNanos() / 1000000;
                firstCurrentMilis = System.currentTimeMillis();
                currentMilis = firstCurrentMilis;
                // The track timestamp is stored in seconds.
                currentTrack.setTimestamp(currentMilis / 1000);
            } else {
                currentMilis = firstCurrentMilis + ((point.getElapsedRealtimeNanos() / 1000000) - firstElapsedTime);
            }

            // The flag was raised by the previous point's direction change, so the new subtrack
            // starts with this point and the point that showed the change stays in the old one.
            if (newSubtrack) {
                newSubtrack = false;
                currentSubTrackId = TrackHelper.INSTANCE.insertSubTrack(getApplicationContext(), currentTrack.getId());

            }

            float speed;
            if (lastPoint != null && point.getElapsedRealtimeNanos() > lastPoint.getElapsedRealtimeNanos()) {
                // The gap is measured in nanoseconds, so fixes within the same second still give a
                // finite speed; without a positive gap the reported speed is used.
                speed = lastPoint.distanceTo(point) / ((point.getElapsedRealtimeNanos() - lastPoint.getElapsedRealtimeNanos()) / 1000000000f);
            } else {
                speed = point.getSpeed();
            }


            //will save in db
            point.save(getApplicationContext(), currentTrack.getId(), currentSubTrackId, currentMilis, speed, false);
            // Counts the saved point; a point without altitude that follows another is counted a
            // second time below.
            numPoints++;

            // Speed is sent as a string in m/s.
            intent.putExtra("speed", String.valueOf(speed)); //in m/s

            if (lastPoint != null) {
                Log.i("point_tracking", "point num:" + numPoints + " speed: " + speed + " distance: " + lastPoint.distanceTo(point) + " elapsedTime: " + ((point.getElapsedRealtimeNanos() / 1000000000) - (lastPoint.getElapsedRealtimeNanos() / 1000000000)));
            }

            // Max speed keeps the largest computed speed, which can come from GPS jitter between
            // close fixes.
            if (speed > currentTrack.getMaxSpeed()) {
                currentTrack.setMaxSpeed(speed);
            }
            // Duration is the chrono total stored at the previous point, so the mean is the
            // distance so far over that time. Example: 1,200 m over 600,000 ms gives 2 m/s.
            float time = (currentTrack.getDuration() / 1000f);
            float meanSpeed = currentTrack.getDistance() / time;

            // 0 m over 0 s gives NaN, which is shown as 0 instead.
            if (Float.isNaN(meanSpeed)) {
                meanSpeed = 0;
            }
            currentTrack.setMeanSpeed(meanSpeed);

            savedPointsCounter++;


            // With altitude, the height change decides direction, subtracks and which side the
            // distance goes to; without it only the recent direction window does.
            if (point.hasAltitude()) {

                double altitude = point.getAltitude();

                // When no previous point exists the base height is set to this altitude, so the
                // first change is 0.
                if (Point.getPreviousPoint() == null)
                    currentTrack.setLastHeight(altitude);

                // A stored height of exactly 0 is treated as unset and leaves the previous
                // difference in place.
                if (currentTrack.getLastHeight() != 0) {
                    currentTrack.setHeightDiff((float) (altitude - currentTrack.getLastHeight()));
                }

                currentTrack.setLastHeight(altitude);

                // Rises over 150 m between two points are zeroed; drops are not limited.
                if (currentTrack.getHeightDiff() > 150)
                    currentTrack.setHeightDiff(0);

                if (currentTrack.getMaxHeight() < altitude) {
                    currentTrack.setMaxHeight(altitude);
                }
                if (currentTrack.getMinHeight() > altitude) {
                    currentTrack.setMinHeight(altitude);
                }

                // Keeps the window at three entries: the oldest sign is dropped before a new one
                // is added.
                if (altitudeList != null) {
                    if (altitudeList.size() >= 3) {
                        altitudeList.pollFirst();
                    }

                    // A change of exactly 0 counts as rising.
                    if (currentTrack.getHeightDiff() < 0) {
                        altitudeList.add(-1);
                    } else {
                        altitudeList.add(1);
                    }
                }

                // Majority of the window; with two entries a tie reads as descending.
                boolean isPujadaLast = isLastHeightsPositives();

                // The counter cycles 0, 1, 2: the direction check runs for the first two altitude
                // points of each three and is skipped on the third, which resets it to 0.
                if (contadorPuntsAltitud != 2) {
                    // The first check only records the starting direction so that it is not
                    // counted as a change.
                    if (isFirst) {
                        isPujada = isPujadaLast;
                        isFirst = false;
                    }

                    // Descending turned into ascending: the subtrack just ended is marked with
                    // ascend 0 and the ascending-drops count goes up.
                    if (isPujadaLast && !isPujada) {
                        isPujada = true;
                        newSubtrack = true;

                        SubTrackEntity subTrackEntity = TrackHelper.INSTANCE.getSubTrackById(getApplicationContext(), currentSubTrackId);
                        if (subTrackEntity != null) {
                            subTrackEntity.setAscend(0);
                            TrackHelper.INSTANCE.updateSubTrack(getApplicationContext(), subTrackEntity);
                        }

                        // isDigits is true only for a non-empty string of digits, so null, empty
                        // or signed values are left unchanged; "4" becomes "5".
                        if( NumberUtils.isDigits( currentTrack.getNumberOfAscendingDrops() ) ){
                            currentTrack.setNumberOfAscendingDrops(Integer.toString( Integer.parseInt( currentTrack.getNumberOfAscendingDrops() ) + 1 ) );
                        }


                    } else if (!isPujadaLast && isPujada) {
                        // Ascending turned into descending: the subtrack just ended is marked with
                        // ascend 1 and the descending-drops count goes up.
                        isPujada = false;
                        newSubtrack = true;

                        SubTrackEntity subTrackEntity = TrackHelper.INSTANCE.getSubTrackById(getApplicationContext(), currentSubTrackId);

                        if (subTrackEntity != null) {
                            subTrackEntity.setAscend(1);
                            TrackHelper.INSTANCE.updateSubTrack(getApplicationContext(), subTrackEntity);
                        }

                        if( NumberUtils.isDigits( currentTrack.getNumberOfDescendingDrops() ) ){
                            currentTrack.setNumberOfDescendingDrops(Integer.toString( Integer.parseInt( currentTrack.getNumberOfDescendingDrops() ) + 1 ) );
                        }

                    }

                    contadorPuntsAltitud++;
                } else {
                    // Third point of the cycle: no direction check, and the cycle starts again.
                    contadorPuntsAltitud = 0;
                }
                //sumem distancia
                if (lastPoint != null) {
                    // Only latitude and longitude are copied, so the distance is measured across
                    // the ground and altitude does not count.
                    Location lastPointInit = new Location("");
                    lastPointInit.setLatitude(lastPoint.getLatitude());
                    lastPointInit.setLongitude(lastPoint.getLongitude());

                    Location nextPoint = new Location("");
                    nextPoint.setLatitude(point.getLatitude());
                    nextPoint.setLongitude(point.getLongitude());

                    float calcDistance = lastPointInit.distanceTo(nextPoint);

                    // A difference of 0 or less goes to the negative totals, so flat moves add to
                    // the descending distance.
                    if (currentTrack.getHeightDiff() > 0) {
                        currentTrack.setPositiveHeightDiff(currentTrack.getPositiveHeightDiff() + Math.abs(currentTrack.getHeightDiff()));
                        currentTrack.setPositiveDistance(currentTrack.getPositiveDistance() + calcDistance);
                    } else {
                        currentTrack.setNegativeHeightDiff(currentTrack.getNegativeHeightDiff() + Math.abs(currentTrack.getHeightDiff()));
                        currentTrack.setNegativeDistance(currentTrack.getNegativeDistance() + calcDistance);
                    }
                    currentTrack.setDistance(currentTrack.getDistance() + calcDistance);
                }
            } else {

                //Aqui se va cuando no se tiene altimetria...
                if (lastPoint != null) {

                    // A point without altitude after another one is counted again here, so it
                    // reaches the broadcast threshold sooner.
                    numPoints++;

                    // sumem distancia
                    Location lastPointInit = new Location("");
                    lastPointInit.setLatitude(lastPoint.getLatitude());
                    lastPointInit.setLongitude(lastPoint.getLongitude());

                    Location nextPoint = new Location("");
                    nextPoint.setLatitude(point.getLatitude());
                    nextPoint.setLongitude(point.getLongitude());

                    float calcDistance = lastPointInit.distanceTo(nextPoint);


                    // Without altitude, the distance is given to the side the recent window says
                    // the track is moving.
                    if (altitudeList != null) {

                        if (isLastHeightsPositives()) {
                            currentTrack.setPositiveDistance(currentTrack.getPositiveDistance() + calcDistance);
                        } else {
                            currentTrack.setNegativeDistance(currentTrack.getNegativeDistance() + calcDistance);
                        }

                        currentTrack.setDistance(currentTrack.getDistance() + calcDistance);

                    }
                }

            }

            // The chrono total is stored as the duration, which the next point's mean speed uses.
            currentTrack.setDuration(mTotalMilis);

            //calcular pendiente media descenso
            if (currentTrack.getNegativeDistance() == 0 || currentTrack.getNegativeDistance() == 0.0 || currentTrack.getNegativeHeightDiff() == 0) {
                currentTrack.setDescendInclineMean(0);
            } else {
                // Mean slope in percent: height change times 100 over the distance. Example: a 50
                // m drop over 1,000 m gives 5.
                currentTrack.setDescendInclineMean((currentTrack.getNegativeHeightDiff() * 100) / currentTrack.getNegativeDistance());
            }

            if (currentTrack.getPositiveDistance() == 0 || currentTrack.getPositiveDistance() == 0.0 || currentTrack.getPositiveHeightDiff() == 0) {
                currentTrack.setAscendInclineMean(0);
            } else {
                // Same percentage for the climb, e.g. 120 m over 2,000 m gives 6.
                currentTrack.setAscendInclineMean((currentTrack.getPositiveHeightDiff() * 100) / currentTrack.getPositiveDistance());
            }

            // Only accepted points become the reference for the next speed and distance.
            lastPoint = point;
        }

        // Reached by uncertain fixes too, so they are still broadcast with the current totals.
        float distance = currentTrack.getDistance();

        // Statistics are sent and the track saved only after more than two points have been
        // counted.
        if (numPoints > 2) {
            intent.putExtra("uncertain_speed", Float.toString(point.getSpeed()));
            intent.putExtra("distance", distance);
            // Rounds to one decimal: 1,234.567 becomes rint(12,345.67) / 10 = 1,234.6.
            double distanciaRedListDouble = Math.rint(distance * 10f) / 10;
            intent.putExtra("distanciaString", String.valueOf(distanciaRedListDouble));
            intent.putExtra("heightDiffPos", currentTrack.getPositiveHeightDiff());
            intent.putExtra("heightDiffNeg", currentTrack.getNegativeHeightDiff());
            intent.putExtra("meanInclineAscend", currentTrack.getAscendInclineMean());
            intent.putExtra("maxSpeed", currentTrack.getMaxSpeed());
            intent.putExtra("meanSpeed", currentTrack.getMeanSpeed());

            // Adds every fix that reaches the broadcast, even an uncertain one, to the global
            // position list.
            Globalvariables.addLocationTracker(new LatLng(location.getLatitude(), location.getLongitude()));
            intent.putExtra("lat", location.getLatitude());
            intent.putExtra("lon", location.getLongitude());

            intent.putExtra("savedPointsCounter", savedPointsCounter);

            // Because the intent is shared, the chrono broadcasts also carry these position
            // values.
            intent.putExtra("paused", paused);

            if (altitudeList != null) {
                intent.putExtra("INFO", "CUE:  " + altitudeList.toString() + " ///// -savedpointscounter: " + savedPointsCounter + " -currentTrackId: " + currentTrack.getId() + " -currentSubTrackId: " + currentSubTrackId + " -heightDifference: " + currentTrack.getHeightDiff() + " -lastHeight: " + currentTrack.getLastHeight());
            }

            intent.putExtra("mElapsedTime", mElapsedTime);


            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            // The statistics worked out above are written to the database only here, so they reach
            // the database only when the point count is above 2.
            TrackHelper.INSTANCE.updateTrack(getApplicationContext(), currentTrack);
        }
    }

    /**
     * Este metodo se encarga de procesar una posicion y enviar las variables para procesarlas en el map
     * ademas actualizara el track en DB (en el metodo keeptracking se procesara la posicion para saber si
     * se debe actualizar el track y como).
     *
     * @param location corresponde a la localizacion actual que se obtiene al recibir GPS.
     */
    protected void trackingProcess(Location location) {

        // Creates the track lazily if none exists, then hands the fix to keepTracking.
        if (currentTrack == null) {
            createTrack();
        }
        keepTracking(location);

    }


    /**
     * True only when the window holds more rising (+1) than falling entries. Example: [1, -1, 1]
     * gives true, [1, -1] gives false, and an empty window gives false.
     */
    public boolean isLastHeightsPositives() {

        boolean isAscending = false;

        if (altitudeList != null) {
            int isDescd = 0;
            int isAscd = 0;

            for (int i = 0; i < altitudeList.size(); i++) {
                if (altitudeList.get(i) > 0) {
                    isAscd++;
                } else {
                    isDescd++;
                }
            }

            if (isAscd > isDescd) {
                isAscending = true;
            }

        }

        return isAscending;
    }

    /**
     * Text-to-speech callback: records readiness in ready, picks a voice locale from the app
     * language and installs a listener that shuts the engine down after an utterance with id
     * "dieOnFinish".
     */
    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
            try {
                // Set before the language setup, so an exception there turns it back to 0.
                ready = 1;


                String language = Utils.getLang(getApplicationContext());

                // Maps the app language to a voice locale; unknown codes fall back to English.
                if (language.equalsIgnoreCase("es")) {
                    speaker.setLanguage(new Locale("es", "ES"));
                } else if (language.equalsIgnoreCase("fr")) {
                    speaker.setLanguage(new Locale("fr"));
                } else if (language.equalsIgnoreCase("en")) {
                    speaker.setLanguage(new Locale("en"));
                } else if (language.equalsIgnoreCase("ca")) {
                    // "ca" uses the Spanish voice.
                    speaker.setLanguage(new Locale("es", "ES"));
                } else if (language.equalsIgnoreCase("it")) {
                    speaker.setLanguage(new Locale("it", "IT"));
                } else if (language.equalsIgnoreCase("pt")) {
                    speaker.setLanguage(new Locale("pt"));
                } else if (language.equalsIgnoreCase("no")) {
                    speaker.setLanguage(new Locale("no"));
                } else if (language.equalsIgnoreCase("sv")) {
                    speaker.setLanguage(new Locale("sv"));
                } else if (language.equalsIgnoreCase("de")) {
                    speaker.setLanguage(new Locale("de"));
                } else {
                    speaker.setLanguage(new Locale("en"));
                }

                if (speaker != null)
                    speaker.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            // Only the "dieOnFinish" utterance releases the engine, so a final
                            // message can be spoken before text-to-speech is shut down.
                            if (utteranceId.equals("dieOnFinish")) {
                                if (speaker != null) {
                                    speaker.stop();
                                    speaker.shutdown();
                                    speaker = null;
                                }
                            }
                        }

                        @Override
                        public void onError(final String utteranceId) {
                        }

                        @Override
                        public void onError(String utteranceId, int errorCode) {
                        }
                    });

            } catch (Exception e) {
                // A failure while setting the language or listener counts as not ready.
                ready = 0;

            }
        } else {
            // Init failed, so ready stays at 0 and nothing is spoken.
            ready = 0;
            Log.i("SpeakService", "Could not initialize TextToSpeech.");
        }
    }

    /**
     * Receives fused-provider results and sends the latest fix on through onLocationChanged.
     */
    private class locationCallback extends LocationCallback {

        @Override
        public void onLocationResult(LocationResult locationResult) {

            // Under tests, the fix comes from the test globals instead of the provider, so
            // tracking can run without GPS.
            if (Utils.isRunningTest()) {
                mLastLocation = GlobalVariablesTest.INSTANCE.getMLastLocation();
            } else {
                mLastLocation = locationResult.getLastLocation();
            }
            // Publishes the fix globally before processing, so others can read it even when no
            // track exists yet.
            Globalvariables.setmLastLocation(mLastLocation);
            onLocationChanged(mLastLocation);

        }

        /**
         * Availability changes are ignored; tracking only reacts to delivered fixes.
         */
        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
        }
    }
}
