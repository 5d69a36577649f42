/*
 * Shows one route on a Google map inside a fragment. When the map is ready, it loads the points
 * for the route id given in the arguments from the dynamic POI database. It draws them as a yellow
 * polyline with start and end markers and passes the map, zoom and track ends to MapPresenter.
 * Location fixes arrive over EventBus between onStart and onStop and switch the presenter to GPS
 * following. Magnetic and accelerometer readings, registered between onResume and onPause, go
 * straight to the presenter, and the embedded MapView gets each lifecycle callback forwarded, with
 * its saved state nested in the fragment's bundle under its own key.
 */
package com.syrivan.skitudelibrary.route;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.DBManagerPoisDynamic;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.syrivan.skitudelibrary.map.interfaces.MapView;
import com.syrivan.skitudelibrary.map.presenter.MapPresenter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RouteDetailMap extends SkitudeFragment implements OnMapReadyCallback, SensorEventListener, MapView {
    private Activity currentActivity;
    private View v;
    /**
     * Key for the embedded map's own state bundle inside the fragment's saved state;
     * onSaveInstanceState writes it and onCreateView reads it back.
     */
    private static final String BUNDLE_KEY_MAP_STATE = "mapData";
    private com.google.android.gms.maps.MapView mapView;
    /**
     * Route id taken from the "idWay" argument; it stays 0 when no arguments were passed, and it
     * is the id used to load the route's points.
     */
    private long idWay;
    private Location myLocation;
    /**
     * First and last route points, set in the database callback before paintWays places the start
     * and end markers on them.
     */
    private LatLng firstTrackPointGM;
    private LatLng lastTrackPointGM;

    private Sensor magneticSensor, accelerometerSensor = null;
    private SensorManager mSensorManager = null;
    private MapPresenter mapPresenter;
    /**
     * Filled with every route point once the points load; null until then and for a route with no
     * points.
     */
    private LatLngBounds.Builder bounds = null;
    private android.os.Bundle savedState;

    @Override
    public void onStart() {
        super.onStart();
        // Checking isRegistered first keeps a repeated onStart from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Location updates are requested only when either location permission is held; onStop
        // posts the same event type with a different set of values.
        if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity) || PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)) {
            EventBus.getDefault().post(new EventBusEvents.UpdateLocationUpdates(3, 4000, 4000, 100));
        }
    }

    @Subscribe
    public void onLocationChanged(EventBusEvents.LocationChanged event) {
        myLocation = event.getmLastLocation();
        if (this.myLocation != null) {
            mapPresenter.activateGpsFollowing(this.myLocation);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart with the other set of request values, again only when a location
        // permission is held, and before this fragment unsubscribes.
        if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity) || PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)) {
            EventBus.getDefault().post(new EventBusEvents.UpdateLocationUpdates(5000, 30000, 30000, 102));
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onLowMemory() {
        // The map view is created only in onCreateView, so this callback can arrive before it
        // exists.
        if (mapView != null) {
            mapView.onLowMemory();
        }
        super.onLowMemory();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Keeps the restored bundle; onCreateView also stores a non-null one when it first
        // inflates.
        this.savedState = savedInstanceState;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapPresenter = new MapPresenter(this);
        // Sensors are looked up once here, but listening only starts in onResume.
        mSensorManager = (SensorManager) getLifecycleActivity().getSystemService(Context.SENSOR_SERVICE);
        magneticSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        accelerometerSensor = mSensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        currentActivity = getLifecycleActivity();
        res = getResources();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            idWay = bundle.getLong("idWay");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached in v and returned on later calls, so the map view is
        // created, given its saved state and asked for the map only on the first inflation.
        if (v == null) {
            v = inflater.inflate(R.layout.resort_map, container, false);
            if(savedInstanceState != null){
                savedState = savedInstanceState;
            }
            mapView = (com.google.android.gms.maps.MapView) v.findViewById(R.id.mapview);
            mapView.getMapAsync(this);
            // Unwraps the map's own state nested under BUNDLE_KEY_MAP_STATE; on a fresh start both
            // are null and the map starts from defaults.
            Bundle mapViewSavedInstanceState = savedInstanceState != null ? savedInstanceState.getBundle(BUNDLE_KEY_MAP_STATE) : null;
            mapView.onCreate(mapViewSavedInstanceState);
        }
        // These two views are hidden on every call, including when the cached view is returned.
        v.findViewById(R.id.mapbox_info).setVisibility(View.INVISIBLE);
        v.findViewById(R.id.mapbox_logo).setVisibility(View.INVISIBLE);
        return v;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // An empty bundle is stored even when the map view does not exist yet, so the key is
        // present after every save.
        Bundle mapViewSaveInstanceState = new Bundle();
        if (mapView != null) {
            mapView.onSaveInstanceState(mapViewSaveInstanceState);
        }
        outState.putBundle(BUNDLE_KEY_MAP_STATE, mapViewSaveInstanceState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        Utils.sendScreenNameToAnalytics("route_detail_map", activity, null);
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        // Both sensors feed this same listener, and onPause removes both with a single
        // unregisterListener call.
        mSensorManager.registerListener(this, magneticSensor,
                SensorManager.SENSOR_DELAY_NORMAL);
        mSensorManager.registerListener(this, accelerometerSensor,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
        mSensorManager.unregisterListener(this);
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        if (googleMap != null) {
            // The terrain type is set only when Google Play services report SUCCESS; otherwise the
            // map keeps its default type.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                    currentActivity) == ConnectionResult.SUCCESS) {
                //Si tiene instalados los servicios de google, se pone el mapa de relieve
                googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            }
            // The built-in my-location dot is shown when a permission is held, but its own button
            // is hidden because setLayout wires custom position buttons.
            if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity) || PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)) {
                googleMap.setMyLocationEnabled(true);
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            }
            // Points load through a callback, so the presenter gets the map only here; setLayout
            // runs even for an empty route, so the buttons still work.
            DBManagerPoisDynamic.loadRoutePointsFromDB(context,idWay,  (coordinates) -> {
                mapPresenter.setMap(googleMap);
                if(coordinates.size() > 0) {
                    mapPresenter.setZoom(13);
                    // For a route of 120 points, index 0 becomes the start point and index 119 the
                    // end point.
                    firstTrackPointGM = coordinates.get(0);
                    lastTrackPointGM = coordinates.get(coordinates.size() - 1);
                    mapPresenter.setTrackPoints(firstTrackPointGM, lastTrackPointGM);
                    bounds = new LatLngBounds.Builder();
                    for (LatLng point : coordinates) {
                        bounds.include(point);
                    }
                    mapPresenter.setTrackPosition();
                    paintWays(googleMap, coordinates);
                }
                setLayout(googleMap);
            });

        }
    }

    /**
     * Añade al mapa la ruta en forma de polilineas, con los marcadores de inicio y final
     */
    private void paintWays(GoogleMap googleMap, ArrayList<LatLng> coordinates) {
        if (googleMap != null) {
            // Only one polyline is built: each pass adds a consecutive pair, so points A, B, C
            // give A, B, B, C, and width 5 and yellow are set again on every pass; with fewer than
            // two points nothing is added.
            PolylineOptions lineOptions = new PolylineOptions();
            MarkerOptions markerOptions = new MarkerOptions();
            if (firstTrackPointGM != null) {
                // One MarkerOptions object serves both ends: after the start marker is added, it
                // is moved to the last point with the end icon.
                markerOptions.position(firstTrackPointGM)
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.icon_place_start));
                googleMap.addMarker(markerOptions);

                markerOptions.position(lastTrackPointGM)
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.icon_place_end));
                googleMap.addMarker(markerOptions);
            }
            //Posa la linea de la ruta
            for (int i = 0; i < coordinates.size() - 1; i++) {
                LatLng start = coordinates.get(i);
                LatLng end = coordinates.get(i + 1);
                lineOptions.add(
                        new LatLng(start.latitude, start.longitude),
                        new LatLng(end.latitude, end.longitude)).width(5).color(Color.YELLOW);
            }

            googleMap.addPolyline(lineOptions);
            googleMap.addMarker(markerOptions);
        }
    }

    /**
     * Runs from the route-loading callback and relies on v already being inflated by onCreateView.
     */
    private void setLayout( GoogleMap googleMap){
        mapPresenter.setButtons(v, activity);
        final ImageView buttonMyEnterPosition = v.findViewById(R.id.buttonMyEnterPosition);
        buttonMyEnterPosition.setColorFilter(AppColors.getInstance(context).getAccent_color(), PorterDuff.Mode.SRC_IN);
        buttonMyEnterPosition.setOnClickListener((view) ->{
            // The re-centre button calls the presenter's following-mode change with -1 and then
            // moves the view back to the track.
            mapPresenter.changeMapGpsFollowingMode(-1, v, context);
            mapPresenter.setTrackPosition();
        });

        final ImageView buttonMyPosition = v.findViewById(R.id.buttonMyPosition);
        buttonMyPosition.setColorFilter(AppColors.getInstance(context).getAccent_color(), PorterDuff.Mode.SRC_IN);
        buttonMyPosition.setOnClickListener((view) ->{
            // With neither location permission, a tap only asks for location; otherwise it toggles
            // following and centres on the last global fix, if one exists yet.
            if(!PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity) && !PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)){
                Utils.requestLocation(activity);
            }else{
                mapPresenter.changeMapGpsFollowingMode(v, context);

                myLocation = Globalvariables.getmLastLocation();
                //Si ya ha cogido una posicion, se centra la camara
                if (myLocation != null) {
                    setMapCenterTo(myLocation.getLatitude(), myLocation.getLongitude());
                }
            }

        });
    }

    // en mapPresenter hi ha el listener d'accelerometre
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Both sensors registered in onResume arrive here unchanged.
        mapPresenter.onSensorChanged(event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void setMapCenterTo(double lat, double lon) {
        // Part of the MapView interface the presenter uses; the centring itself is the presenter's
        // default centre call.
        mapPresenter.setDefaultMapCenterTo(lat, lon);
    }

}
