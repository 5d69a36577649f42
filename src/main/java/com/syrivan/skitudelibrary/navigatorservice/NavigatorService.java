/*
 * Runs spoken turn-by-turn navigation over ski lifts, slopes and linking paths as a foreground
 * service. onCreate loads installations, their nodes and shops from the local databases, builds
 * segments from the nodes, starts location updates and posts the ongoing notification. Each
 * location fix goes through onLocationChanged, which starts the route on first use, posts the
 * position on EventBus and moves the current stage forward when the user comes near a later stage.
 * loadDirections turns NavigatorHelper's route JSON into a list of Direction stages, each holding
 * a flat latitude/longitude list, and then creates the TextToSpeech engine; its onInit speaks the
 * first instruction. After that, playIndicationsFromTrigger speaks on each stage change, and
 * playIndicationsFromReplay speaks on request or every 30 seconds by timer.
 */
package com.syrivan.skitudelibrary.navigatorservice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Handler;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.DBManagerPoisDynamic;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.installations.InstalationItem;
import com.syrivan.skitudelibrary.poi.ItemLine;
import com.syrivan.skitudelibrary.poi.ItemPisteNode;
import com.syrivan.skitudelibrary.poi.LayerItem;
import com.syrivan.skitudelibrary.poi.PointSegment;
import com.syrivan.skitudelibrary.poi.Segment;
import com.syrivan.skitudelibrary.route.RouteMapGlobalvariables;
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own TextToSpeech init listener, so onInit runs once the engine created in
 * loadDirections has started.
 */
public class NavigatorService extends Service implements TextToSpeech.OnInitListener {

    private final String TAG = "Navigator";
    /**
     * Shared threshold: getCurrentStep moves to a later stage only within this distance of one of
     * its points, and isNearToDestination treats the destination as reached within it.
     */
    private static final double POINT_RADIUS = 30; //meters
    /**
     * Requested update interval in milliseconds for the high-accuracy fused location request built
     * in createLocationRequest.
     */
    private static final int TIME_BETWEEN_LOCATION_UPDATES = 1500;
    /**
     * Fastest interval in milliseconds at which the fused client may deliver fixes, even when
     * other apps request them more often.
     */
    private static final int MINIMUM_TIME_BETWEEN_LOCATION_UPDATES = 1000;
    /**
     * Period in milliseconds between automatic replays of the current instruction; the delay
     * before the first replay is written separately as 30000 in repeatLastMessage.
     */
    private static final int REPEAT_LAST_MESSAGE_INTERVAL = 30000;

    Context context;

    private NavigatorHelper navigatorHelper;

    private Resources resources;

    //ubicacio de l'usuari
    private Location myLocation = null;
    /**
     * The fix before myLocation. Together the two give the direction of travel in
     * getOrientationFromUserToPoint, so this stays null until a second position arrives.
     */
    private Location previousLocation = null;
    /**
     * Counts consecutive fixes whose nearest remaining route point is farther than 60.
     * getCurrentStep recalculates at five and resets it to zero, as does any fix within 60.
     */
    private int nLocationsOutCurrentStage = 0;

    private TextToSpeech speaker;
    /**
     * Set only by onInit when the chosen language is usable; speak threads wait for it before
     * talking.
     */
    private boolean ready = false;
    /**
     * Turned on by every onStartCommand call; while false, speak only logs and drops the message.
     */
    private boolean speakerEnabled = false;

    /**
     * Stages of the current route, replaced on each loadDirections. It is null until a route
     * loads, which onInit, playIndicationsFromReplay and getCurrentStep check.
     */
    private List<Direction> directionList;
    /**
     * Index of the stage the user is on. getCurrentStep only returns equal or higher values, and
     * loadDirections resets it to 0.
     */
    private int currentDirectionIndex = 0;
    /**
     * Makes the arrival message play once; after it is set, later fixes near the destination are
     * ignored.
     */
    private boolean destinationReached = false;
    /**
     * Destination coordinates, also read by isNearToDestination. A zero coordinate keeps
     * initNavigator from loading a route.
     */
    private double latDesti = 0, lonDesti = 0;
    /**
     * Compared with the "current location" label to tell a route that starts at the user's
     * position from one that starts at a chosen place.
     */
    private String nameOrigen = "";

    //navegador start variables
    boolean navigatorStarted = false;
    /**
     * True after a route with at least one stage loads; speak threads refuse to talk while it is
     * false.
     */
    boolean routeFound = false;

    /**
     * Single timer for the periodic replay. repeatLastMessage replaces it, and it is cancelled on
     * arrival and in onDestroy.
     */
    private Timer repeatLastMessageTimer;

    protected LocationCallback locationCallback;
    protected FusedLocationProviderClient mFusedLocationClient;
    /**
     * Stays null until createLocationRequest runs inside the settings-check callback.
     */
    private LocationRequest mLocationRequest;

    //brujula
    private float currentHeading = 0f;

    /**
     * Lifts and slopes loaded in onCreate; sent to the UI with the segments and lines through
     * EventBus events.
     */
    private ArrayList<InstalationItem> arraySlopesLifts = new ArrayList<>();
    private ArrayList<ItemLine> slopeLiftsLines = new ArrayList<>();
    /**
     * Segments keyed by the index of their first node in the combined node list, so keys can skip
     * values.
     */
    private SparseArray<Segment> arraySlopesLiftsSegments = new SparseArray<>();
    private ArrayList<InstalationItem> arrayPois = new ArrayList<>();

    @Override
    public void onCreate() {
        // Loads all map data once per service instance; later route loads reuse it without
        // touching the databases.
        Log.i(TAG, "Service onCreate()");
        context = getApplicationContext();

        buildGoogleApi();

        resources = getResources();

        // Open state of each installation by reference, passed into both installation queries.
        Map<String, Integer> instalationStates = DBManagerRtData.getOpenInstalationsReferences(context);
        LayerItem layersNavigator = DBManagerPoisDynamic.getLayersFromDatabase(context);

        // The slopes query two lines below adds its results to the lifts list loaded here. Only
        // the lifts list is passed into the lifts query itself.
        arraySlopesLifts = new ArrayList<> (DBManagerPoisDynamic.getLiftsFromDatabase(context,
                CorePreferences.getSeasonMode(context, "winter"), instalationStates, arraySlopesLifts, ""));
        arraySlopesLifts.addAll(DBManagerPoisDynamic.getSlopesFromDatabase(context,
                CorePreferences.getSeasonMode(context, "winter"), instalationStates, ""));

        // Slope nodes are found from the combined lifts-and-slopes list. They are then passed to
        // the lift-node query, whose result is the node list that is cut into segments below.
        ArrayList<ItemPisteNode> slopesNodesList = new ArrayList<ItemPisteNode>(DBManagerPoisDynamic.getSlopesNodesFromDatabase(context, arraySlopesLifts));
        //make lines with pois:
        slopeLiftsLines = DBManagerPoisDynamic.getSlopesLines(context, layersNavigator, "");
        List<ItemPisteNode> nodesList = DBManagerPoisDynamic.getLiftsNodesFromDatabase(context, arraySlopesLifts, slopesNodesList);
        slopeLiftsLines = DBManagerPoisDynamic.getLiftsLines(context, slopeLiftsLines, layersNavigator, "");
        // Only consecutive nodes with the same piste id become segments; see
        // makeSlopesLiftsSegments.
        arraySlopesLiftsSegments = makeSlopesLiftsSegments(nodesList);

        // Seeds the position from the last shared fix, so distances can be measured before this
        // service's first update.
        myLocation = Globalvariables.getmLastLocation();
        arrayPois = new ArrayList<> (DBManagerRtData.getShopsFromDatabase(context, new ArrayList<>(), null, ""));

        // Enters the foreground before onStartCommand acts on any order.
        createNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        speakerEnabled = true;

        // Sends the preloaded lifts, slopes, shops and lines to the UI before routing, so the
        // screen has them when the directions events arrive.
        if (intent.getStringExtra("notificationType") != null &&
                intent.getStringExtra("notificationType").equals("navigator")) {
            //disparo del menu del navigator
            EventBus.getDefault().post(new EventBusEvents.SetNavigatorUi(arraySlopesLiftsSegments, arraySlopesLifts,arrayPois, slopeLiftsLines));

            //iniciamos el navigator:
            initNavigator();
        }
        else if(intent.getStringExtra("order") != null &&
                intent.getStringExtra("order").equals("stop")){
            stopNavigator();
        }
        else if(intent.getStringExtra("order") != null &&
                intent.getStringExtra("order").equals("playIndicationsFromReplay")){
            //repetimos las indicaciones
            Log.i(TAG,"playIndicationsFromReplay");
            playIndicationsFromReplay();
        }
        else if(intent.getStringExtra("order") != null &&
                intent.getStringExtra("order").equals("recalculate")){
            //recalculamos la ruta
            Log.i(TAG,"recalculate");
            // Recalculating reuses initNavigator, which reads the origin from Globalvariables
            // again and rebuilds the stage list from index 0.
            initNavigator();
        }

        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "Service onDestroy");
        // locationCallback exists only after createLocationRequest has run, so a service stopped
        // before the settings check finished has no updates to remove.
        if (locationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }

        // Stops current speech before releasing the engine. Nulling the field makes any later
        // speak call only log.
        if (speaker !=null) {
            speaker.stop();
            // Don't forget to shutdown speaker!
            speaker.shutdown();
            speaker = null;
        }

        if (repeatLastMessageTimer != null) {
            repeatLastMessageTimer.cancel();
            repeatLastMessageTimer = null;
        }
        // Clearing the helper and the started flag means a new instance of the service builds both
        // again.
        navigatorHelper = null;
        navigatorStarted = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("MissingPermission")
    protected synchronized void buildGoogleApi() {
        Log.i(TAG, "Service buildGoogleApi");
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        SettingsClient mSettingsClient = LocationServices.getSettingsClient(this);
        mSettingsClient.checkLocationSettings(builder.build())
                .addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
                    @Override
                    public void onComplete(@NonNull Task<LocationSettingsResponse> task) {

                        try {
                            Log.i("Location", "LocationSettingsStatusCodes.SUCCESS");
                            if (ActivityCompat.checkSelfPermission(NavigatorService.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(NavigatorService.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(NavigatorService.this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                                return;
                            }
                            createLocationRequest();

                        } catch (Exception e) {

                        }

                    }
                });

    }//buildGoogleApi

    /**
     * Builds a high-accuracy request every 1500 ms, never faster than 1000 ms. It registers
     * locationCallback only if at least one location permission is granted.
     */
    protected void createLocationRequest() {
        Log.i(TAG, "Service createLocationRequest");
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(TIME_BETWEEN_LOCATION_UPDATES);
        mLocationRequest.setFastestInterval(MINIMUM_TIME_BETWEEN_LOCATION_UPDATES);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        locationCallback = new locationCallback();

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // With a null Looper the fused client delivers results on the calling thread's looper.
            // The settings task listener that calls this runs on the main thread.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, null /* Looper */);

        }
    }//createLocationRequest

    /**
     * Stores each fix in Globalvariables for other screens, then hands it to onLocationChanged.
     * Availability changes are ignored.
     */
    private class locationCallback extends LocationCallback {
        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
        }
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location location = locationResult.getLastLocation();
            Globalvariables.setmLastLocation(location);
            onLocationChanged(location);

        }
    }


    /**
     * Takes origin and destination from the demo values or the user's chosen route. If any
     * coordinate is exactly 0, nothing loads and navigatorStarted stays false, so
     * onLocationChanged calls this again on every fix.
     */
    public void initNavigator(){
        double latorigen,lonorigen;
        //obtener las variables para definición de la ruta
        if(Globalvariables.isNavigatorDemo()) {//si demo:
            latorigen = Globalvariables.getexampleSourceLat();
            lonorigen = Globalvariables.getexampleSourceLon();
            latDesti = Globalvariables.getexampleDestLat();
            lonDesti = Globalvariables.getexampleDestLon();
            nameOrigen = Globalvariables.getexampleSourceName();
        }
        else{
            latorigen =  Globalvariables.getLatorigen();
            lonorigen = Globalvariables.getLonorigen();
            latDesti = Globalvariables.getLatdesti();
            lonDesti = Globalvariables.getLondesti();
            nameOrigen = Globalvariables.getNameorigen();
        }

        if (latorigen != 0 && lonorigen != 0 && latDesti != 0 && lonDesti != 0) {
            try {
                //obtenemos lista con las posiciones ordenadas
                loadDirections(latorigen,lonorigen,latDesti,lonDesti);
                // Set whenever loadDirections returns normally, including when no route was found,
                // so a missing route is not retried on the next fix.
                navigatorStarted = true;

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pairs each node with the next one when both share a piste id. For example, nodes with piste
     * ids 5,5,7,7,7 give segments under keys 0, 2 and 3, and the 5-to-7 pair at index 1 is
     * skipped. Empty or one-node lists give no segments.
     */
    public SparseArray<Segment> makeSlopesLiftsSegments(List<ItemPisteNode> nodesList){
        SparseArray<Segment> segments = new SparseArray<>();

        int i = 0;
        while (i < nodesList.size() -1 ) {
            if (nodesList.get(i).getIdPiste() == nodesList.get(i+1).getIdPiste()) {
                Segment segment = new Segment();
                segment.setA(nodesList.get(i));
                segment.setB(nodesList.get(i+1));
                segments.put(i, segment);
            }
            i++;
        }
        return segments;
    }

    protected void createNotification() {
        Log.i(TAG, "Service createNotification");

        // The content intent reopens the main activity with action "navigator". SINGLE_TOP reuses
        // an existing top instance instead of stacking a new one.
        Intent notificationIntent = Utils.goToMainActivity(this);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.setAction("navigator");

        //desde el menu del navigator se llama desde el mainactivity a arrancar el navigator
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        // The Stop action sends a broadcast to StopNavigatorReceiver rather than starting this
        // service.
        Intent stopIntent = new Intent(this, StopNavigatorReceiver.class);
        PendingIntent stopPendingIntent = PendingIntent.getBroadcast(this,0,stopIntent,0);

        //obtener bitmap desde drawable
        Bitmap icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher);

        String name = getResources().getString(R.string.legal_name);

        NotificationChannel mChannel = null;
        String CHANNEL_ID = "my_channel_01";
            // The channel uses high importance and is registered below before the notification is
            // posted on it.
            mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);

        //creamos la notificación de mostrar las rutas
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setLargeIcon(icon)  //aparece a la izquierda
                .setSmallIcon(R.drawable.icon_navigator_notification)//obligatorio, el pequeñito a la derecha
                .addAction(R.drawable.icon_navigationbar_stop, getString(R.string.LAB_BUTTON_TRACKER_STOP),stopPendingIntent)
                .setContentTitle(name)
                .setContentText(getString(R.string.LAB_NAVIGATOR));
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            mBuilder.setChannelId(CHANNEL_ID);
            // Registering an existing channel id again does not create a duplicate, so repeated
            // onCreate calls are harmless.
            notificationManager.createNotificationChannel(mChannel);
        mBuilder.setContentIntent(contentIntent);

        // Play with foreground service to launch our notification
        startForeground(102, mBuilder.build());

    }

    public void onLocationChanged(Location location) {

        // Shifts positions before anything else, so orientation is worked out from this fix and
        // the one before it.
        previousLocation = myLocation;
        myLocation = location;

        // Routing is attempted lazily on fixes until initNavigator succeeds, which covers a route
        // set after the service started.
        if(!navigatorStarted){
            initNavigator();
        }

         // Each fix is posted to the UI with the segments and installations, whether or not a
         // route is loaded.
         EventBus.getDefault().post(new EventBusEvents.UpdateCurrentLocation(location, arraySlopesLiftsSegments, arraySlopesLifts));

        //comprobar fin de indicaciones
        updateUserOnRoute();
    }

    @Override
    public void onInit(int status) {
        Log.i(TAG, "Service onInit");
        if (status == TextToSpeech.SUCCESS) {
            int result = setTtsLanguage();

            if(result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED){
                ready = false;

            }else{
                ready = true;

                if (directionList != null && !directionList.isEmpty() && currentDirectionIndex >= 0 && currentDirectionIndex < directionList.size()) {

                    //EventBus ya escuchado
                    EventBus.getDefault().post(new EventBusEvents.UpdateDirectionsList(directionList, currentDirectionIndex));

                    // A route that starts at the user's known position gets the replay message,
                    // which measures the distance left from the user. Other routes get the trigger
                    // message for the stage.
                    if(nameOrigen.equals(getString(R.string.BUT_NAVIGATOR_CURRENT_LOCATION)) && myLocation != null){
                        playIndicationsFromReplay();
                    }
                    else  playIndicationsFromTrigger();
                }
            }
        }
    }

    @Subscribe
    public void getCurrentheading(EventBusEvents.SetCurrentHeading ev){
        currentHeading = ev.currentHeading;
    }


    /**
     * Maps the app language to a TTS locale. Both "es" and "ca" map to the es_ES locale, and any
     * unknown language falls back to English. The result is the TextToSpeech.setLanguage code,
     * which onInit checks.
     */
    private int setTtsLanguage() {
        Log.i(TAG, "Service setTtsLanguage");
        String currentLang = Utils.getLang(getApplicationContext());
        if(currentLang.equalsIgnoreCase("es")){
            return speaker.setLanguage(new Locale("es", "ES"));
        }else if(currentLang.equalsIgnoreCase("fr")){
            return speaker.setLanguage(new Locale("fr"));
        }else if(currentLang.equalsIgnoreCase("en")) {
            return speaker.setLanguage(new Locale("en"));
        }else if(currentLang.equalsIgnoreCase("ca")) {
            return speaker.setLanguage(new Locale("es", "ES"));
        }else if(currentLang.equalsIgnoreCase("it")) {
            return speaker.setLanguage(new Locale("it", "IT"));
        }else if(currentLang.equalsIgnoreCase("pt")) {
            return speaker.setLanguage(new Locale("pt"));
        }else if(currentLang.equalsIgnoreCase("no")) {
            return speaker.setLanguage(new Locale("no"));
        }else if(currentLang.equalsIgnoreCase("sv")) {
            return speaker.setLanguage(new Locale("sv"));
        }else if(currentLang.equalsIgnoreCase("de")) {
            return speaker.setLanguage(new Locale("de"));
        }

        return speaker.setLanguage(new Locale("en"));
    }

    /**
     * Si está activado el servicio de descripción de indicaciones,
     * lee el audio que se pasa como argumento al altavoz.
     * @param wordToSpeak Mensaje para reproducir.
     */
    public void speak(String wordToSpeak) {
        Log.i(TAG, "Service speaker ,wordToSpeak:" + wordToSpeak);
        // Only an enabled service with a live engine speaks. The work runs on a new thread that
        // waits until onInit sets ready.
        if(speakerEnabled && speaker!=null){
            Log.i(TAG, "Service speaker speakerEnabled && speaker != null");
            new Thread(() -> {
                    while(!ready){
                        //esperar a que esté ready
                    }
                    // QUEUE_FLUSH cuts off whatever is being spoken, so a new instruction replaces
                    // an old one immediately. The text is also kept in RouteMapGlobalvariables.
                    if (ready && routeFound) {
                        speaker.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null, "NAV_SPEAK");
                        //guardar en caso de que salga un error y se quiera mostrar por pantalla
                        RouteMapGlobalvariables.setLastAudioPlayed(wordToSpeak);
                    } else {
                        Log.i(TAG, "speaker not ready");
                    }
            }).start();
        }else{
            Log.i(TAG, "Service speaker speakerEnabled?"+speakerEnabled+", speaker:"+speaker);
        }
    }

    /**
     * Se encarga de repetir el último mensaje, reiniciando el timer tras habers reproducido un mensaje.
     */
    public void repeatLastMessage(){
        Log.i(TAG, "Service repeatLastMessage");

        // The Handler binds to the calling thread's looper, so each replay runs there rather than
        // on the Timer's own thread.
        final Handler handler = new Handler();
        // Cancelling the old timer keeps exactly one replay schedule running after each call.
        if (repeatLastMessageTimer != null) {
            repeatLastMessageTimer.cancel();
            repeatLastMessageTimer = null;
        }
        repeatLastMessageTimer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> playIndicationsFromReplay());
            }
        };
        // The first replay comes 30000 ms after the last spoken instruction, then one every
        // REPEAT_LAST_MESSAGE_INTERVAL.
        repeatLastMessageTimer.schedule(doAsynchronousTask, 30000, REPEAT_LAST_MESSAGE_INTERVAL);
    }

    /**
     * Calcula qué mensaje debe pronunciar cuando el usuario llega a un nuevo stage.
     */
    private void playIndicationsFromTrigger(){
        Log.i(TAG, "Service playIndicationsFromTrigger");
        // This assumes directionList has been loaded; onInit and updateUserOnRoute call it only
        // after loadDirections.
        int directionListSize = directionList.size();
        if (currentDirectionIndex >= 0 && currentDirectionIndex < directionListSize) {

            Direction stage = directionList.get(currentDirectionIndex);
            String type = stage.type;
            String instructionName = stage.name;
            ArrayList<Double> points = stage.getPoints();
            double latitude;
            double longitude;
            double latitudeA = 0;
            double longitudeA = 0;
            LatLng secondStage = null;
            // Points are a flat lat,lon list. A "Link" stage targets its last pair. Any other
            // stage targets its first pair and keeps the second pair, which sets the stage's
            // heading for the orientation, so it needs at least four values.
            boolean isDestination = type.equals("Link");
            if (isDestination) {
                int pointsSize = points.size();
                latitude = points.get(pointsSize - 2);
                longitude = points.get(pointsSize - 1);
            } else {
                latitude = points.get(0);
                longitude = points.get(1);
                latitudeA = points.get(2);
                longitudeA = points.get(3);
                secondStage = new LatLng(latitudeA, longitudeA);
            }

            LatLng point = new LatLng(latitude, longitude);
            String distanceToPoint = getDistanceFromUserToPoint(point);
            String orientationToPoint = "";
            // Orientation is left out only for the first stage of a route that starts at a chosen
            // place rather than at the user's position.
            if (currentDirectionIndex != 0 || nameOrigen.equals(getString(R.string.BUT_NAVIGATOR_CURRENT_LOCATION))) {
                orientationToPoint = getOrientationFromUserToPoint(point, secondStage);
            }

            String message = "";

            switch (type) {

                //caminos aerialway
                case "Aerialway":
                    // For example, a lift stage named "Cabin" gives the take-lift text, then
                    // "Cabin", then the distance text from the user to the lift's first point.
                    message = getString(R.string.AMSG_TAKE_LIFT) + " " + instructionName + " " + distanceToPoint;
                    break;
                //caminos piste
                case "Pistenode":
                    message = getString(R.string.AMSG_TAKE_SLOPE) + " " + instructionName + " " + distanceToPoint;
                    break;
                //caminos callejeables
                default:
                    // Path stages state the stage's own length from the route data, not the
                    // distance from the user.
                    String distanceFormatted = distanceFormattedAudio(Double.valueOf(stage.distance));
                    Log.i(TAG, "Trigger:"+distanceFormatted);
                    Log.i(TAG, ">at stage.distance:"+stage.distance);

                    message = getString(R.string.AMSG_LINK) + " " + distanceFormatted + " " + orientationToPoint;
                    break;
            }

            // The preview of the next stage is appended to every kind of message, and is empty on
            // the last stage.
            String secondStep = getSecondStep();
            message += " " + secondStep;

            speak(message);
        }

        // Restarts the replay timer even when the index is out of range and nothing was spoken.
        repeatLastMessage();
    }

    /**
     * Calcula qué mensaje debe pronunciar cuando el usuario deba volver a escuchar la descripción del actual stage.
     */
    public void playIndicationsFromReplay(){
        Log.i(TAG, "Service playIndicationsFromReplay");
        if (directionList != null) {
            int directionListSize = directionList.size();
            if (currentDirectionIndex >= 0 && currentDirectionIndex < directionListSize) {

                Direction stage = directionList.get(currentDirectionIndex);
                String type = stage.type;
                String instructionName = stage.name;
                ArrayList<Double> points = stage.getPoints();
                double latitude;
                double longitude;
                LatLng secondStage = null;
                double distance = 0;

                // For a route that starts at the user, the distance is what remains along the
                // stage from the user's projected position. Otherwise it is the stage's full
                // length.
                if (nameOrigen.equals(getString(R.string.BUT_NAVIGATOR_CURRENT_LOCATION))) {
                    distance = calculateDistanceFromUserToFinish(points);
                } else {
                    distance = Double.parseDouble(stage.distance);
                }

                String distanceFormatted = distanceFormattedAudio(distance);

                boolean isDestination = type.equals("Link");

                // "Link" stages point toward their last point. Other stages point toward the end
                // of the stage segment nearest the user, which is null without a location or with
                // fewer than two points, and then nothing is spoken.
                if (isDestination) {
                    int pointsSize = points.size();
                    latitude = points.get(pointsSize - 2);
                    longitude = points.get(pointsSize - 1);
                    secondStage = new LatLng(latitude, longitude);
                } else {
                    secondStage = getNextPointFromUser(points);
                }

                if (secondStage != null) {
                    String orientationLastPoint = "";
                    // The reverse of playIndicationsFromTrigger: orientation is added only on the
                    // first stage of a route that starts at a chosen place.
                    if (currentDirectionIndex == 0 && !nameOrigen.equals(getString(R.string.BUT_NAVIGATOR_CURRENT_LOCATION))) {
                        orientationLastPoint = getOrientationFromUserToPoint(secondStage);
                    }

                    String message = "";
                    switch (type) {
                        //caminos aerialway
                        case "Aerialway":
                            message = getString(R.string.AMSG_FOLLOW_LIFT) + " " + instructionName + " ";
                            // A zero distance leaves out the "during" part, so the message names
                            // only the lift to follow.
                            if (distance != 0) {
                                message += getString(R.string.AMSG_DURING) + " " + distanceFormatted;
                            }
                            break;
                        //caminos piste
                        case "Pistenode":
                            message = getString(R.string.AMSG_FOLLOW_SLOPE) + " " + instructionName + " ";
                            if (distance != 0) {
                                message += getString(R.string.AMSG_DURING) + " " + distanceFormatted;
                            }
                            break;
                        //caminos callejeables
                        default:
                            if (distance != 0) {
                                message = getString(R.string.AMSG_LINK) + " " + distanceFormatted + " " + orientationLastPoint;
                            } else {
                                message = getString(R.string.AMSG_LINK) + " " + orientationLastPoint;
                            }
                            break;
                    }
                    String secondStep = getSecondStep();
                    message += " " + secondStep;
                    speak(message);
                }
            }
        }
    }

    /**
     * Obtiene cuál es el punto de dirección que el usuario debería alcanzar a continuación.
     * @return Siguiente punto de dirección que el usuario debería alcanzar.
     */
    private LatLng getNextPointFromUser(ArrayList<Double> points){

        LatLng nextPoint =  null;

        // Without a location the result is null, and the caller then speaks nothing.
        if(myLocation != null) {

            double distance = Double.MAX_VALUE;

            NavigatorSegment segment = new NavigatorSegment();
            PointSegment pointUser = new PointSegment(myLocation.getLatitude(), myLocation.getLongitude());

            // Walks consecutive point pairs as segments. For six values the loop runs for i=0 and
            // i=2, testing segments p0-p1 and p1-p2, and returns the end point of whichever is
            // nearest the user.
            for (int i = 0; i < points.size() - 2; i = i + 2) {
                double latitude1 = points.get(i);
                double longitude1 = points.get(i + 1);
                double latitude2 = points.get(i + 2);
                double longitude2 = points.get(i + 3);

                PointSegment pointA = new PointSegment(latitude1, longitude1);
                PointSegment pointB = new PointSegment(latitude2, longitude2);
                segment.setA(pointA);
                segment.setB(pointB);

                // The first value of NavigatorHelper's result is taken as the distance between the
                // user and the segment.
                SparseArray<Double> distanceUserSegment = navigatorHelper.distanceFrom(segment, pointUser);
                double eachDistance = distanceUserSegment.valueAt(0);

                if (eachDistance < distance){
                    distance = eachDistance;
                    nextPoint = new LatLng(latitude2, longitude2);
                }
            }
        }

        return nextPoint;
    }

    /**
     * Calcula mediante un cálculo de distancia punto-segmento cuál es la distancia que falta hasta el
     * último punto de la ruta.
     * @param points array con los puntos de los que compone el stage de la ruta.
     * @return Distancia que falta hasta el último punto de la ruta.
     */
    public double calculateDistanceFromUserToFinish(ArrayList<Double> points) {
        double distance = 0;
        // Reads myLocation without a null check, so callers must have a fix.
        PointSegment pointUser = new PointSegment(myLocation.getLatitude(), myLocation.getLongitude());
        NavigatorSegment segment = new NavigatorSegment();
        double postDistance = Double.MAX_VALUE;

        // For each segment nearer to the user than any before it, the total restarts at the
        // distance from the user's closest point on it to its end. Farther segments add their full
        // length. With segments S0, S1 and S2 nearest at S1, the result is the rest of S1 plus all
        // of S2.
        for (int i = 0; i < points.size() - 2; i = i + 2) {
            double latitude1 = points.get(i);
            double longitude1 = points.get(i + 1);
            double latitude2 = points.get(i + 2);
            double longitude2 = points.get(i + 3);
            PointSegment pointA = new PointSegment(latitude1, longitude1);
            PointSegment pointB = new PointSegment(latitude2, longitude2);
            segment.setA(pointA);
            segment.setB(pointB);

            SparseArray<PointSegment> pointFromSegment = navigatorHelper.distancePoint(segment, pointUser);
            // The first key of NavigatorHelper's result serves as the distance to the segment, and
            // its value as the closest point on it.
            double preDistance = pointFromSegment.keyAt(0);
            if (preDistance < postDistance) {
                PointSegment pointPartialDistance = pointFromSegment.valueAt(0);
                distance = Utils.distanceBetween(pointPartialDistance.lat, pointPartialDistance.lon, latitude2, longitude2);
                postDistance = preDistance;
            } else {
                distance += Utils.distanceBetween(latitude1, longitude1, latitude2, longitude2);
            }
        }

        return distance;
    }

    /**
     * Spoken once on arrival; updateUserOnRoute cancels the replay timer right after, so the
     * message is not repeated.
     */
    private void playIndicationsForReachingDestination(){
        String message = getString(R.string.AMSG_REACHING_DESTINATION);
        speak(message);
    }

    public String getSecondStep(){
        String secondStepMessage = "";
        // Returns an empty string on the last stage. Otherwise it names the next stage, prefixed
        // by the current stage's turn text when the route gave one. For example, "left" before a
        // slope called "Blue" gives the "and after" text, ", left", the "and" text, then the
        // take-slope text and "Blue".
        int directionListSize = directionList.size();
        if(currentDirectionIndex+1 < directionListSize){
            String streetAngle = directionList.get(currentDirectionIndex).getDirection();
            Direction streetNext = directionList.get(currentDirectionIndex + 1);
            String directionNextType = streetNext.type;
            String directionNextTitle = streetNext.name;
            String nextInstruction = "";

            switch (directionNextType) {
                //caminos aerialway
                case "Aerialway":
                        nextInstruction = getString(R.string.AMSG_TAKE_LIFT) +" " +  directionNextTitle;
                    break;
                //caminos piste
                case "Pistenode":
                        nextInstruction = getString(R.string.AMSG_TAKE_SLOPE) + " " + directionNextTitle;
                    break;
                //caminos callejeables
                default:
                    String nextDistance = distanceFormattedAudio(Double.valueOf(streetNext.distance));
                    nextInstruction = getString(R.string.AMSG_LINK) + " " + nextDistance;
                    break;
            }

            String angleString = "";
            if(streetAngle!=null && !streetAngle.isEmpty()){
                angleString = ", " + streetAngle + " " + getString(R.string.AMSG_AND);
            }
            secondStepMessage = getString(R.string.AUDIO_AND_AFTER)+" " + angleString + " " + nextInstruction;
        }
        return secondStepMessage;
    }

    /**
     * Obtiene la orientación relativa a la posición del usuario, mediante los grados que el usuario
     * tendría que girar para verse afectado hacia un punto.
     * @param pointEnd Punto a compara con la posición del usuario.
     * @return Orientación desde la posición del usuario al punto pasado mediante el parámetro.
     */
    public String getOrientationFromUserToPoint(LatLng pointEnd) {
        // A null second point selects the three-point angle between the travel direction and the
        // target.
        return getOrientationFromUserToPoint(pointEnd, null);
    }

    /**
     * Obtiene la orientación relativa a la posición del usuario, mediante los grados que el usuario
     * tendría que girar para verse afectado hacia un punto o el ángulo determinado por dos puntos y
     * el usuario.
     * @param pointB Ángulo ya contruido desde la posición del usuario hasta un punto.
     * @param pointC Punto para comparar con la posición del usuario junto a pointB.
     * @return Orientación desde la posición del usuario al punto pasado mediante el parámetro.
     */
    public String getOrientationFromUserToPoint(LatLng pointB, LatLng pointC) {

        double degrees = 0;
        // The travel direction comes from the last two fixes. With either missing, the compass
        // heading is used when it is non-zero, and otherwise degrees stays 0, which reads as
        // straight ahead.
        Location pointA = myLocation;
        Location pointAMinusOne = previousLocation;

        // comprobamos si recibimos localizacion
        if(pointAMinusOne == null || pointA == null) {
            if(currentHeading != 0f) {
                Log.i(TAG, "currentHeading is " + currentHeading);
                degrees = currentHeading;
            }
        }else if(pointA != null && pointAMinusOne != null){

            PointSegment user = new PointSegment(pointA.getLatitude(), pointA.getLongitude());
            PointSegment userMinusOne = new PointSegment(pointAMinusOne.getLatitude(), pointAMinusOne.getLongitude());
            PointSegment segmentB = new PointSegment(pointB.latitude, pointB.longitude);

            // With a second point, the angle compares the travel direction with the stage's own
            // direction from pointB to pointC, not with the bearing to pointB.
            if(pointC != null) {
                PointSegment segmentC = new PointSegment(pointC.latitude, pointC.longitude);
                degrees = navigatorHelper.angleBetweenFourPoints(userMinusOne, user, segmentB, segmentC);
            }
            else degrees = navigatorHelper.angleBetweenThreePoints(userMinusOne, user, segmentB);
        }

        // Negative angles mean right and positive mean left. For example, 10 is straight, -40 is a
        // little right, -90 is right, 40 is a little left and 120 is left. A value outside every
        // band returns an empty string.
        if(degrees >-22.5 && degrees <=22.5) {
            return getString(R.string.AMSG_STRAIGHT_YOU);

        } else if( degrees>-67.5 && degrees <-22.5) {
            return getString(R.string.AMSG_LITTLE_RIGHT_YOU);

        } else if( degrees>-360 && degrees <-67.5) {
            return getString(R.string.AMSG_RIGHT_YOU);

        } else if( degrees>22.5 && degrees <=67.5) {
            return getString(R.string.AMSG_LITTLE_LEFT_YOU);

        } else if( degrees>67.5 && degrees <=360) {
            return  getString(R.string.AMSG_LEFT_YOU);

        }else{
            return "";
        }
    }

    /**
     * Actualiza la dirección puntual en la que se encuentra el usuario dentro de la navegación.
     */
    public void updateUserOnRoute() {
        // The index only ever moves forward. A change speaks the new stage first, then tells the
        // map and the list to redraw from it.
        int previousIndex = currentDirectionIndex;
        int newIndex = getCurrentStep();
        if(newIndex > previousIndex) {
            currentDirectionIndex = newIndex;

            playIndicationsFromTrigger();

            //eventbus pintar mapa, direcciones y eventbus ruta
            EventBus.getDefault().post(new EventBusEvents.RedrawTracks(directionList, newIndex));
            EventBus.getDefault().post(new EventBusEvents.UpdateDirectionsList(directionList, newIndex));
        }

        // Arrival fires once. It pins the index to the last stage and stops the replay timer, so
        // no further instructions are repeated.
        if (isNearToDestination() && !destinationReached) {
            playIndicationsForReachingDestination();
            destinationReached = true;
            currentDirectionIndex = directionList.size() - 1;
            if(repeatLastMessageTimer!=null) {
                repeatLastMessageTimer.cancel();
            }
            // This sends newIndex, the value getCurrentStep returned on this fix, not the
            // last-stage index just stored.
            EventBus.getDefault().post(new EventBusEvents.UpdateDirectionsList(directionList, newIndex));
        }
    }

    /**
     * Obtiene la dirección puntual en la que se encuentra el usuario dentro de la navegación.
     */
    public int getCurrentStep() {
        // Scans every point of every stage from the current one onward for the point nearest the
        // user. Earlier stages are never checked, so the step cannot go backward.
        int newIndex = currentDirectionIndex;
        double distance = Double.MAX_VALUE;

        if (directionList != null) {
            if (currentDirectionIndex >= 0) {
                int directionCounter = currentDirectionIndex;
                while (directionCounter < directionList.size()) {
                    Direction instruction = directionList.get(directionCounter);
                    List<Double> points = instruction.getPoints();
                    // Stepping i by 2 over a flat list visits each latitude together with its
                    // following longitude.
                    int puntosint = instruction.getPoints().size() - 1;
                    int i = 0;
                    while (i < puntosint) {
                        double latitude = points.get(i);
                        double longitude = points.get(i + 1);

                        double calculatedDistance = Utils.distanceBetween(myLocation.getLatitude(), myLocation.getLongitude(), latitude, longitude);
                        if (calculatedDistance < distance) {
                            distance = calculatedDistance;
                            newIndex = directionCounter;
                        }
                        i += 2;
                    }
                    directionCounter++;
                }
            }
        }


        // Five fixes in a row more than 60 from every remaining point count as being off route.
        if (distance > 60) {
            nLocationsOutCurrentStage++;
        } else nLocationsOutCurrentStage = 0;

        //Si no és demo, l'origen és punt inicial i hi ha 5 punts fora del current stage, hauria de recalcular la ruta,
        // desde el punt donde se encuentra el usuario:
        if (!Globalvariables.isNavigatorDemo() && nameOrigen.equals(getString(R.string.BUT_NAVIGATOR_CURRENT_LOCATION)) && nLocationsOutCurrentStage >= 5) {
            Log.i(TAG, "Service Si no és demo, l'origen és punt inicial i hi han 5 punts fora del current stage, la ruta es recalcula");
            recalcularRuta();
            nLocationsOutCurrentStage = 0;
        }


        // For example, with index 1 and the nearest point in stage 3 at 20, this returns 3. At 45
        // it returns 1, though that fix still resets the off-route count because it is within 60.
        if (distance < POINT_RADIUS) {
            return newIndex;
        } else return currentDirectionIndex;
    }

    /**
     * Obtiene cuál es la distancia a la que se encuentra el usuario respecto el último punto de
     * la navegación.
     * @return 'true' si la distancia es menor que POINT_RADIUS (definido por defecto
     * como una variable de la clase), 'false' si no.
     */
    public boolean isNearToDestination() {

        // Uses straight-line distance to the stored destination, so arrival can trigger before the
        // last stage is reached.
        double distance = Utils.distanceBetween(myLocation.getLatitude(), myLocation.getLongitude(), latDesti, lonDesti);
        return distance < POINT_RADIUS;
    }

    /**
     * Obtiene la distancia desde la posición del usuario a un punto.
     * @param point punto de referencia para medir la distancia.
     * @return distancia del usuario al punto referencia.
     */
    public String getDistanceFromUserToPoint(LatLng point) {
        // With no fix, the distance part of the message is left empty.
        if (myLocation == null) {
            return "";
        }
        double distance = Utils.distanceBetween(myLocation.getLatitude(), myLocation.getLongitude(), point.latitude, point.longitude);
        return getString(R.string.AMSG_DISTANCE_YOU)+ " " + distanceFormattedAudio(distance);

    }


    public String distanceFormattedAudio(double distance){
        String distanceString = "";
        // The converter picks the unit for the user's preferred system. The unit string selects
        // the spoken word; for example ("1.5","km") becomes "1.5" followed by the kilometres text.
        Pair<String, String> distanceWithUnits = UnitConverter.getDistanceWithCurrentUnitSystem(distance, CorePreferences.getUnitSystem(context), 2);
        String units = distanceWithUnits.second;
        switch (units) {
            case "ft":
                //feet
                distanceString = distanceWithUnits.first + " " + getString(R.string.AMSG_UNITS_FEETS);
                break;
            case "yds":
                //yards
                distanceString = distanceWithUnits.first + " " + getString(R.string.AMSG_UNITS_YARDS);
                break;
            case "mile":
                //mile
                distanceString = distanceWithUnits.first + " " + getString(R.string.AMSG_UNITS_MILES);
                break;
            case "miles":
                //miles
                distanceString = distanceWithUnits.first + " " + getString(R.string.AMSG_UNITS_MILES);
                break;
            case "m":
                //meters
                distanceString = distanceWithUnits.first + " " + getString(R.string.AMSG_UNITS_METERS);
                break;
            case "km":
                distanceString = distanceWithUnits.first + " " + getString(R.string.AMSG_UNITS_KILOMETERS);
                break;
        }
        // Any unit not matched above yields an empty string, so the message simply leaves the
        // distance out.
        return distanceString;
    }

    /**
     * Calcula la ruta y construye la lista de direcciones a seguir.
     * @param latorigen latitud origen.
     * @param lonorigen longitud origen.
     * @param latDesti latitud destino.
     * @param lonDesti longitud destino.
     * @throws NumberFormatException excepción si hay fallo en el formato de los números de localización.
     * @throws JSONException excepción si ocurre un error en la obtención de datos.
     */
    private void loadDirections(double latorigen, double lonorigen, double latDesti, double lonDesti) throws NumberFormatException, JSONException {

        String routeChoice = Globalvariables.getRoutepriority();
        // The helper is created once and reused by later recalculations, so its open-installation
        // ids and demo flag stay as they were at first load.
        if(navigatorHelper == null) {
          navigatorHelper = new NavigatorHelper(getApplicationContext(), DBManagerPoisDynamic.getOpenInstallationsIds(), Globalvariables.isNavigatorDemo());
        }

        // A null result, or a route with no stages, posts the not-found event and clears
        // routeFound.
        JSONObject ruta = navigatorHelper.calculateRoute(latorigen,lonorigen,latDesti,lonDesti, routeChoice, false);

        if(ruta != null) {
            try {
                // The list is replaced on every load, and currentDirectionIndex is reset so a
                // recalculated route is read from its first stage.
                directionList = new ArrayList<Direction>();
                currentDirectionIndex = 0;
                JSONArray array = ruta.getJSONArray("stage");
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        String name = obj.getString("name");
                        String time = obj.getString("time");
                        String distance = obj.getString("distance");
                        String icon = obj.getString("icon");
                        String type = obj.getString("type");

                        String direction = "";
                        if (obj.has("direction")) {
                            direction = obj.getString("direction");
                        }

                        JSONArray arrayPoints = obj.getJSONArray("points");
                        ArrayList<Double> points = new ArrayList<Double>();
                        // Points stay a flat list of alternating latitude and longitude, the
                        // layout every distance and orientation method here expects.
                        for (int j = 0; j < arrayPoints.length(); j++) {
                            points.add(arrayPoints.getDouble(j));
                        }

                        double distanceDouble = Double.parseDouble(distance);
                        String packageName = getApplicationContext().getPackageName();

                        int nav_pos_current = 0;
                        int nav_pos_next = 0;
                        int iconDrawableResourceId = 0;
                        int itemType = 0;

                        //primer punto inicio usuario o centroide piste
                        if (i == 0) {
                            nav_pos_current = R.drawable.icon_place_start;

                        } else {//obtenemos la imagen para colocar en el mapa
                            nav_pos_current = resources.getIdentifier("nav_posicio"+i, "drawable", packageName);
                        }

                        //último punto destino
                        if (i == array.length()-1) {
                            nav_pos_next = R.drawable.icon_place_end;

                        } else {//obtenemos la imagen para colocar en el mapa
                            nav_pos_next = resources.getIdentifier("nav_posicio"+(i+1), "drawable", packageName);
                        }

                        //obtenemos el drawable de la imagen que representa el tipo punto en el navigator
                        if (!icon.isEmpty()) {
                            iconDrawableResourceId = resources.getIdentifier(icon, "drawable", packageName);
                        }else {

                            iconDrawableResourceId = resources.getIdentifier("icon_link", "drawable", packageName);
                        }



                        // Path stages, and stages with no name, are named from their length. The
                        // number and unit are joined without a space, for example "movement 120m".
                        if(type.equals("Link") || name.isEmpty())  {
                            Pair<String,String> distance_integer_Units = UnitConverter.getDistanceWithCurrentUnitSystem(distanceDouble, CorePreferences.getUnitSystem(context), 2);
                            String parte_dist = distance_integer_Units.first + distance_integer_Units.second;
                            name = getString(R.string.LAB_NAVIGATOR_MOVEMENT) + " " + parte_dist;
                        }

                        // The first stage is marked type 2 and every other stage type 1.
                        itemType = 1;
                        if (i == 0) itemType = 2;

                        // The distance is stored as the text of the parsed double, so "120"
                        // becomes "120.0" and is parsed again when spoken.
                        Direction direccion = new Direction(name,type, String.valueOf(distanceDouble), time, nav_pos_current, nav_pos_next, iconDrawableResourceId, itemType);
                        direccion.setPoints(points);
                        direccion.setDirection(direction);

                        directionList.add(direccion);
                    }

                    //EventBus
                    EventBus.getDefault().post(new EventBusEvents.UpdateDirectionsList(directionList, currentDirectionIndex));
                    //EventBus
                    EventBus.getDefault().post(new EventBusEvents.PrintDirectionsOnMap(ruta));

                    // Initialize speaker. If onInit method is completed ready will be true.
                    speaker = new TextToSpeech(getApplicationContext(), this);
                    routeFound = true;
                }
                else{
                    routeFound = false;
                    EventBus.getDefault().post(new EventBusEvents.ShowNotFoundRouteMessage(latDesti,lonDesti));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else{
            routeFound = false;
            EventBus.getDefault().post(new EventBusEvents.ShowNotFoundRouteMessage(latDesti,lonDesti));
        }

    }

    /**
     * Calcula una nueva ruta para llegar al punto de destino.
     */
    private void recalcularRuta() {
        Log.i(TAG, "Service Recalculant la ruta....");
        // Writes the current fix as the shared origin and names it "current location", so
        // initNavigator's non-demo branch routes from here and replays measure from the user.
        Globalvariables.setLatorigen(myLocation.getLatitude());
        Globalvariables.setLonorigen(myLocation.getLongitude());
        Globalvariables.setNameOrigen(getString(R.string.BUT_NAVIGATOR_CURRENT_LOCATION));
        initNavigator();
    }

    private void stopNavigator(){
        // Removes the notification, then stops the service, which runs onDestroy to drop location
        // updates, the speaker and the timer.
        stopForeground(true);
        stopSelf();
    }
}
