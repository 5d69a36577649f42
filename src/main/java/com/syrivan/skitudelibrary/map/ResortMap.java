/*
 * Shows a resort map in a fragment that hosts a Google Maps view and hands most map work to a
 * MapPresenter. onCreate reads the launch arguments into fields, builds the presenter and, unless
 * showMapBox is off, loads slope and lift data and the shop POIs from the database. onCreateView
 * inflates the layout and starts async map loading; onMapReady then gives the map to the
 * presenter, draws POI and geophoto markers, wires buttons and marker clicks, and marks a selected
 * slope. Lifecycle callbacks forward to the MapView, and location events and sensor readings while
 * the fragment is started or resumed go to the presenter. markerPOI links each drawn marker to its
 * POI for click handling.
 */
package com.syrivan.skitudelibrary.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.followingandfollowers.connections.ContactItem;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.syrivan.skitudelibrary.installations.InstalationItem;
import com.syrivan.skitudelibrary.map.interfaces.MapView;
import com.syrivan.skitudelibrary.map.presenter.MapPresenter;
import com.syrivan.skitudelibrary.poi.PoiDetailsActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.hypertrack.hyperlog.HyperLog;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ResortMap extends SkitudeFragment implements OnMapReadyCallback, SensorEventListener, MapView {

    /**
     * The MapView's own state is nested under this key in the fragment's saved bundle, so its
     * entries stay apart from the fragment's; onCreateView reads it back.
     */
    private static final String BUNDLE_KEY_MAP_STATE = "mapData";

    private MapPresenter mapPresenter;
    private com.google.android.gms.maps.MapView mapView;
    private Bundle savedState;

    private ProgressBar progressBar;

    private String titleScreen = "";
    /**
     * Focus coordinates from the arguments; 0 means "not given" both in setMapCenterTo and when
     * matching a POI to highlight.
     */
    private double lat = 0, lon = 0;
    private String nameSlopeClicked = "";

    private String geophotoUrl;
    private boolean showMapBox = true;

    private View view;
    /**
     * Filled by drawPoisOnMap and read by the marker click listener; onDestroy clears it and sets
     * it to null.
     */
    private Map<Marker, InstalationItem> markerPOI = new ConcurrentHashMap<>();
    private ArrayList<InstalationItem> arrayPois = new ArrayList<>();
    private ArrayList<ContactItem> contactArrayList = new ArrayList<>();

    /**
     * CUSTOM MARKER
     */
    private View mCustomMarkerView;

    /**
     * Passed with nameSlopeClicked to the presenter when a slope is to be marked as selected;
     * defaults to 1 when the argument is absent.
     */
    private int stateSlopeClicked = 1;
    private String reference = "";

    // sensor:
    private SensorManager mSensorManager;
    private Sensor magneticSensor;
    private Sensor accelerometerSensor;

    private Location myLocation;

    /**
     * When true, the POI whose position equals (lat, lon) opens its info window after being drawn.
     */
    private boolean highlightPoi = false;
    /**
     * Set at the end of onCreate; onMapReady only draws data once this is true.
     */
    private boolean poisLoaded = false;
    /**
     * Forwarded to the presenter and to the POI details screen.
     */
    private boolean fromNavigator = false;

    @Override
    public void onStart() {
        super.onStart();

        // Check if the EventBus is already registered. If not, register it
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Location update settings are only posted when a location permission is granted; this set
        // (3, 4000, 4000, 100) applies while the fragment is started, and onStop posts a different
        // set.
        if (PermissionsHelper.checkPermission("android.permission.ACCESS_FINE_LOCATION", activity) || PermissionsHelper.checkPermission(
                "android.permission.ACCESS_BACKGROUND_LOCATION", activity)) {

            EventBus.getDefault()
                    .post(new EventBusEvents.UpdateLocationUpdates(
                            3,
                            4000,
                            4000,
                            100));
        }
    }

    @Subscribe
    public void onLocationChanged(EventBusEvents.LocationChanged event) {
        // Stores every location, but the presenter is only told to follow GPS when the location is
        // non-null.
        Location lastLocation = event.getmLastLocation();
        myLocation = lastLocation;
        if (myLocation != null) {
            mapPresenter.activateGpsFollowing(myLocation);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Only set back to the saved request interval if permissions are granted
        if (PermissionsHelper.checkPermission("android.permission.ACCESS_FINE_LOCATION", activity)
                || PermissionsHelper.checkPermission("android.permission.ACCESS_BACKGROUND_LOCATION", activity)) {

            // Posts the second set of location update values (5000, 30000, 30000, 102) when the
            // map stops being visible, under the same permission check as onStart.
            EventBus.getDefault().post(new EventBusEvents.UpdateLocationUpdates(
                    5000,
                    30000,
                    30000,
                    102));
        }

        // Unregister from EventBus if it is registered
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public final void onLowMemory() {
        if (mapView != null)
            mapView.onLowMemory();

        super.onLowMemory();
    }

    @Override
    public void onPause() {
        Log.i("Lifecycle", "onPause()");
        // Pairs with the two registrations in onResume, so sensor readings only reach the
        // presenter while the fragment is resumed.
        mSensorManager.unregisterListener(this);
        if (mapView != null)
            mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Log.i("Lifecycle", "onDestroy()");
        if (markerPOI != null) {
            markerPOI.clear();
            markerPOI = null;
        }
        if (mapView != null)
            mapView.onDestroy();

        // The presenter is shut down after the MapView itself is destroyed.
        mapPresenter.closeMap();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A fresh bundle is always stored, even when mapView is null, so onCreateView finds an
        // empty bundle rather than a missing key.
        Bundle mapState = new Bundle();
        if (mapView != null) {
            mapView.onSaveInstanceState(mapState);
        }
        outState.putBundle(BUNDLE_KEY_MAP_STATE, mapState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs.
        checkConnectionQuality = true;
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Missing coordinates default to 0, which the rest of the class reads as "no focus
            // point".
            lat = bundle.getDouble("lat", 0);
            lon = bundle.getDouble("lon", 0);

            // getString without a default can yield null here; onCreateView checks for null before
            // using it as the title.
            titleScreen = bundle.getString("title");
            highlightPoi = bundle.getBoolean("highlightPoi", false);

            boolean showSlopesLiftsLines = bundle.getBoolean("showSlopesAndLifts", false);
            boolean filterShops = bundle.getBoolean("filterShops", false);

            nameSlopeClicked = bundle.getString("nameSlopeClicked", "");
            geophotoUrl = bundle.getString("geophotoUrl", "");

            screenName = bundle.getString("screenName", "");
            String centerMap = bundle.getString("usernameCenterMap", "");
            boolean showContacts = bundle.getBoolean("showContacts", false);

            showMapBox = bundle.getBoolean("showMapBox", true);

            stateSlopeClicked = bundle.getInt("stateSlopeClicked", 1);
            reference = bundle.getString("reference", "");
            fromNavigator = bundle.getBoolean("fromNavigator", false);
        }
        showProgressBar(true);

        // create mapPresenter
        mapPresenter = new MapPresenter(this);
        mapPresenter.setFromNavigator(fromNavigator);

        // sensor
        mSensorManager = (SensorManager) getLifecycleActivity().getSystemService(Context.SENSOR_SERVICE);
        magneticSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        // When showMapBox is false, arrayPois stays empty, so drawPoisOnMap later draws no POIs
        // although poisLoaded is still set.
        if (showMapBox) {
            mapPresenter.getSlopesLiftsLines(context, reference);

            String username = CorePreferences.getUsername(context);

            boolean showSlopeMarkers = !username.isEmpty();

            arrayPois = new ArrayList<>(DBManagerRtData.getShopsFromDatabase (context, arrayPois, null, ""));
        }
        poisLoaded = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so when the fragment's view is recreated the same view is
        // returned and the map is not set up again.
        if (view == null) {
            view = inflater.inflate(R.layout.resort_map, container, false);
            if (savedInstanceState != null) {
                savedState = savedInstanceState;
            }
            if (titleScreen != null && !titleScreen.equals("")) {
                if (getLifecycleActivity() != null) {
                    getLifecycleActivity().setTitle(titleScreen);
                }
            }
            mapView = view.findViewById(R.id.mapview);
            mapView.getMapAsync(this);

            // Without a saved state the MapView receives null and starts fresh.
            Bundle mapState = savedInstanceState != null ? savedInstanceState.getBundle(BUNDLE_KEY_MAP_STATE) : null;

            mapView.onCreate(mapState);
        }

        return view;
    }

    public void puDataInMap() {
        // The geophoto loads asynchronously; its marker is added whenever the bitmap arrives,
        // while the POIs, lines and slope filter below are set up right away.
        if (!TextUtils.isEmpty(geophotoUrl)) {
            Glide.with(context)
                    .asBitmap()
                    .load(geophotoUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // The photo is shrunk to fit a 200 by 200 box before becoming the
                            // marker icon at the focus point.
                            Bitmap scaleBitmapAndKeepRation = scaleBitmapAndKeepRation(bitmap, 200, 200);

                            mapPresenter.addMarker(new MarkerOptions()
                                    .position(new LatLng(lat, lon))
                                    .icon(BitmapDescriptorFactory.fromBitmap(scaleBitmapAndKeepRation)));

                        }
                    });
        }
        drawPoisOnMap();

        setOnClickActionsPois();

        //draw lines
        mapPresenter.drawMapLines();

        // filter slopes
        mapPresenter.configureSlopesLiftsSelection(activity, view);
    }

    /**
     * setRectToRect with CENTER picks one scale for both axes, the smaller of reqWidth/width and
     * reqHeight/height; a 400 by 300 bitmap scales by 0.5 and comes out 200 by 150, so the aspect
     * ratio is kept. Note the parameter order is height then width.
     */
    public Bitmap scaleBitmapAndKeepRation(Bitmap targetBmp, int reqHeightInPixels, int reqWidthInPixels) {
        Matrix m = new Matrix();
        m.setRectToRect(new RectF(0, 0, targetBmp.getWidth(), targetBmp.getHeight()), new RectF(0, 0, reqWidthInPixels, reqHeightInPixels), Matrix.ScaleToFit.CENTER);
        return Bitmap.createBitmap(targetBmp, 0, 0, targetBmp.getWidth(), targetBmp.getHeight(), m, true);
    }

    @Override
    public void onResume() {
        Log.i("Lifecycle", "onResume()");

        // The screen is only reported to analytics when a screen name was passed in the arguments.
        if (!TextUtils.isEmpty(screenName)) {
            Utils.sendScreenNameToAnalytics(screenName, activity, null);
        }

        super.onResume();
        if (mapView != null)
            mapView.onResume();

        mSensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL);
        mSensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void setButtons() {
        mapPresenter.setButtons(view, activity);

        ImageView buttonMyEnterPosition = view.findViewById(R.id.buttonMyEnterPosition);
        buttonMyEnterPosition.setColorFilter(AppColors.getInstance(context).getAccent_color(), PorterDuff.Mode.SRC_IN);
        // The lambda parameter shadows the view field, so this.view is used for the presenter
        // call.
        buttonMyEnterPosition.setOnClickListener(view -> {
            mapPresenter.changeMapGpsFollowingMode(-1, this.view, context);
            // Switches following mode with -1, then centres on the current resort; setMapCenterTo
            // still prefers the fragment's own non-zero coordinates, so a map opened on a POI
            // recentres on that POI.
            if (Globalvariables.getActualResort() != null)
                setMapCenterTo(Globalvariables.getActualResort().getLat(), Globalvariables.getActualResort().getLon());
        });

        ImageView buttonMyPosition = view.findViewById(R.id.buttonMyPosition);
        buttonMyPosition.setColorFilter(AppColors.getInstance(context).getAccent_color(), PorterDuff.Mode.SRC_IN);
        buttonMyPosition.setOnClickListener(view -> {
            // With a location permission the button changes the following mode and recentres on
            // the last known global location if there is one; without it the user is asked for
            // location access.
            if (PermissionsHelper.checkPermission("android.permission.ACCESS_FINE_LOCATION", activity)
                    || PermissionsHelper.checkPermission("android.permission.ACCESS_BACKGROUND_LOCATION", activity)) {
                mapPresenter.changeMapGpsFollowingMode(this.view, context);

                myLocation = Globalvariables.getmLastLocation();
                if (myLocation != null)
                    mapPresenter.setDefaultMapCenterTo(myLocation.getLatitude(), myLocation.getLongitude());
            } else {
                Utils.requestLocation(activity);
            }
        });

        // Both Mapbox views only open attribution information when tapped.
        View mapboxInfoLayout = view.findViewById(R.id.mapbox_info);
        mapboxInfoLayout.setOnClickListener(view -> Utils.showMapboxAttributionsDialog(activity));

        View mapboxLogoLayout = view.findViewById(R.id.mapbox_logo);
        mapboxLogoLayout.setOnClickListener(view -> Utils.openMapboxLogoAttribution(activity));
    }

    @Override
    public void setMapCenterTo(double lat, double lon) {
        // Each coordinate is chosen on its own: with this.lat 42.5, this.lon 0 and arguments (1.6,
        // 1.5) the centre becomes (42.5, 1.5).
        mapPresenter.setDefaultMapCenterTo(this.lat != 0 ? this.lat : lat,
                this.lon != 0 ? this.lon : lon);
    }

    /**
     * Sets the marker click listener so that clicking a POI marker opens the POI details page.
     */
    public void setOnClickActionsPois() {
        // The listener returns true for every marker, which consumes the click, so the map's
        // default behaviour is suppressed even for markers that are not POIs; only POI markers
        // open the details screen.
        mapPresenter.getMap().setOnMarkerClickListener(marker -> {
            if (markerPOI.containsKey(marker)) {
                Intent intent = new Intent(activity, PoiDetailsActivity.class);

                intent.putExtra("fromNavigator", fromNavigator);
                intent.putExtra("showOnMap", false);
                intent.putExtra("itemPoi", markerPOI.get(marker));
                // NEW_TASK is added to the details intent before it is started.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
            return true;
        });
    }

    public void drawPoisOnMap() {
        for (int i = 0; i < arrayPois.size(); i++) {
            InstalationItem instalation = arrayPois.get(i);

            // getIdentifier resolves the icon name to a drawable id, returning 0 when there is no
            // match, in which case decodeResource yields null.
            Bitmap markerIcon = BitmapFactory.decodeResource(getResources(),
                    this.getResources().getIdentifier(instalation.getIcon(), "drawable",
                            Globalvariables.getPackageName()));

            // A POI with a missing icon is skipped; the remaining POIs are still drawn.
            if (markerIcon == null) {
                HyperLog.e("POI icon missing", instalation.getName());
                continue;
            }
            // Icons are halved with integer division, so a 97 by 61 icon becomes 48 by 30.
            int height = markerIcon.getHeight() / 2;
            int width = markerIcon.getWidth() / 2;
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(markerIcon, width, height, false);

            // Calculate the POI distance to the map center point
            double distance = Utils.distanceBetween(lat, lon, instalation.getLat(), instalation.getLon());
            instalation.setDistance((long) distance);

            try {
                Marker poiMarker = mapPresenter.addMarker(new MarkerOptions()
                        .position(new LatLng(instalation.getLat(), instalation.getLon()))
                        .icon(BitmapDescriptorFactory.fromBitmap(scaledBitmap)));

                // Only when both focus coordinates are non-zero and the POI sits exactly on them
                // does the marker get a title, and an info window when highlightPoi is set.
                if (!(lat == 0.0 || lon == 0.0)
                        && instalation.getLat() == lat && instalation.getLon() == lon) {
                    poiMarker.setTitle(instalation.getName());
                    if (highlightPoi)
                        poiMarker.showInfoWindow();
                }
                markerPOI.put(poiMarker, instalation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMapReady(final GoogleMap map) {
        // The presenter must receive the map first, because puDataInMap and setOnClickActionsPois
        // work through mapPresenter.getMap() and its markers.
        mapPresenter.carregarMapa(map, true, true, activity);

        if (poisLoaded)
            puDataInMap();

        setButtons();

        setOnClickActionsPois();

        if (nameSlopeClicked != null && !nameSlopeClicked.isEmpty()) {
            // A slope is only marked when a non-empty slope name came in the arguments.
            mapPresenter.markPistaSeleccionada(nameSlopeClicked, stateSlopeClicked, context);
        }
        // The tile provider is created last, after all markers, lines and listeners are in place.
        mapPresenter.createTileProvider();
    }

    public void showProgressBar(boolean isShow) {
        // Nothing happens until the fragment is active; the bar is looked up and tinted with the
        // accent colour only on the first call, then only its visibility changes.
        if (isFragmentActive) {
            if (progressBar == null) {
                progressBar = view.findViewById(R.id.progress_bar);

                if (progressBar.getIndeterminateDrawable() != null)
                    progressBar.getIndeterminateDrawable().setColorFilter(
                            BlendModeColorFilterCompat
                                    .createBlendModeColorFilterCompat(AppColors.getInstance(context).getAccent_color(),
                                            BlendModeCompat.SRC_IN));
            }
            progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings from both registered sensors go to the presenter as they are.
        mapPresenter.onSensorChanged(event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }
}
