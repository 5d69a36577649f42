/*
 * Shows a ski route on a Google map and keeps it in step with NavigatorService, which this
 * fragment starts in onCreate and which sends its results as EventBus events. SetNavigatorUi draws
 * slopes and POIs and wires the map click and marker click handlers. PrintDirectionsOnMap turns
 * the route JSON into navigatorRoutePoints and difficultyHashMap, places stage markers, fills the
 * summary texts and paints the track. UpdateDirectionsList, RedrawTracks and UpdateCurrentLocation
 * then refresh the instruction list, the travelled part of the route and the current slope name.
 * Events are received only between onStart and onStop, and every handler after the first returns
 * early while isFragmentActive is false.
 */
package com.syrivan.skitudelibrary.navigatorservice;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.syrivan.skitudelibrary.installations.InstalationItem;
import com.syrivan.skitudelibrary.map.interfaces.MapView;
import com.syrivan.skitudelibrary.map.presenter.MapPresenter;
import com.syrivan.skitudelibrary.poi.ItemLine;
import com.syrivan.skitudelibrary.poi.ItemPisteNode;
import com.syrivan.skitudelibrary.poi.PoiDetailsActivity;
import com.syrivan.skitudelibrary.poi.PointSegment;
import com.syrivan.skitudelibrary.poi.Segment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for MapPresenter, which receives it as `this`. It is also the
 * OnMapReadyCallback for its own MapView and the listener for magnetic and accelerometer readings,
 * which it passes straight to the presenter.
 */
public class Navigator extends SkitudeFragment implements OnMapReadyCallback, SensorEventListener, MapView {

    //******************* CONSTANTS **************************
    private static final int SWIPE_THRESHOLD_Y = 50;
    /**
     * Starting zoom only. printDirectionsOnMap copies the camera's current zoom into mapZoom
     * before it recenters, so later calls to setMapCenterTo keep the zoom the user chose.
     */
    private static final float MAP_STANDARD_ZOOM = 13f;
    /**
     * Starting search radius for the map-click nearest-segment search. It is passed to
     * NavigatorHelper.isLineSegment as the limit, and the limit shrinks to each closer distance
     * found.
     */
    private static double DISTANCIA_MINIMA = 50.00;

    //******************* VIEW **************************
    private View view;
    /**
     * Embedded map view: the fragment's onCreate, onResume, onPause, onDestroy, onLowMemory and
     * onSaveInstanceState callbacks are each forwarded to it below.
     */
    private com.google.android.gms.maps.MapView mapView;
    private ListView directionsListView;
    private ProgressBar directionsProgressBar;
    /**
     * Summary and status labels, written by printDirectionsOnMap (distance, time, slopes, lifts,
     * origin, destination) and by updateCurrentLocationAndSlope (current slope name).
     */
    private TextView textDistance, textTime, textLifts, textSlopes, textNomPista, textOrigen, textDesti;

    //******************* PRESENTERS **************************
    private MapPresenter mapPresenter;

    //******************* INITIALIZERS MonoData **************************
    private float mapZoom = MAP_STANDARD_ZOOM;
    /**
     * Last location received through UpdateCurrentLocation; null until the first such event. POI
     * distances are computed from it only when it is set.
     */
    private Location myLocation = null;
    /**
     * Links each POI marker added in configureNavigatorUi to its item, so the marker click handler
     * can tell POI markers apart from other markers and open the matching details.
     */
    private HashMap<Marker, InstalationItem> markerPOI = new HashMap<>();
    /**
     * Difficulty color of each route point, filled from the stage subtype in printDirectionsOnMap.
     * The track painters look it up by a segment's end point, so each segment gets the color of
     * the stage that owns its end point.
     */
    private HashMap<LatLng, Integer> difficultyHashMap = new HashMap<>();
    /**
     * Route coordinates in travel order, with all stages flattened into one list.
     * printDirectionsOnMap replaces it, and paintTrack and redrawTracks read it.
     */
    private List<LatLng> navigatorRoutePoints = new ArrayList<>();
    /**
     * Start, stage and end markers of the current route, kept so that clearMarkers can remove them
     * before a new route is drawn.
     */
    private ArrayList<Marker> routeMarkers = new ArrayList<>();
    /**
     * Every polyline drawn for the route, both the wide track lines and the thin difficulty lines,
     * kept so that clearPolylines can remove them.
     */
    private ArrayList<Polyline> routePolylines = new ArrayList<>();

    /**
     * Slope id of the nearest segment to the last map click. The marker click handler matches it
     * against arraySlopesLifts.
     */
    private int idPistaClicada = 0;
    /**
     * Marker placed at the clicked point of the selected slope. resetSlopeLiftSelection removes
     * it.
     */
    private Marker markerPistaSeleccionada;
    private boolean hasNavigator = false;

    /**
     * Position of the directions panel: "top", "center" or "bottom". setDraggableBar moves it one
     * step per fling.
     */
    private String dragBarPosition = "center";
    private String LOG_TAG = "Navigator";

    /**
     * Slope line highlighted by the last map click. resetSlopeLiftSelection undoes the highlight
     * before a new search.
     */
    private ItemLine pistaSeleccionada;
    /**
     * Start point of the nearest segment found by the last map click. Its coordinates are copied
     * into the item sent to PoiDetailsActivity.
     */
    private ItemPisteNode nearestPoint;
    private Sensor accelerometerSensor;
    private Sensor magneticSensor;
    private SensorManager mSensorManager;


    /**
     * Uses the same start call as onCreate, split at API level 26, so the stop order reaches the
     * service through its start command.
     */
    public void stopService() {
        /**
         * Se pasa un parámetro al servicio para que se pare.
         **/
        Intent service = new Intent(getLifecycleActivity(), NavigatorService.class);
        service.putExtra("order", "stop");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(service);
        } else {
            activity.startService(service);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The stop option ends the background service and leaves this screen.
        if (item.getItemId() == R.id.stop_option) {
            stopService();
            popBackStack();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.navigator_options, menu);
    }

    @Override
    public void onStart() {
        // Registration is guarded because EventBus throws when an already registered subscriber is
        // registered again.
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Without a running service no event would ever fill this screen, so it is removed from
        // the back stack.
        if (!Utils.isMyServiceRunning(NavigatorService.class, context)) {
            mainFM.popBackStack();
        }
    }

    @Override
    public void onStop() {
        // From here until the next onStart, events posted by the service are not received, so the
        // screen shows stale data until the next event arrives.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Globalvariables.setEstatNavegacio(0);
        // The presenter gets this fragment as its MapView and is put in navigator mode before any
        // view or map call is made.
        mapPresenter = new MapPresenter(this);
        mapPresenter.setFromNavigator(true);
        // The sensors are looked up once here. onResume registers them and onPause unregisters
        // them.
        this.mSensorManager = (SensorManager) getLifecycleActivity().getSystemService(Context.SENSOR_SERVICE);
        //Obtenir els sensors corresponents al acceleròmetre i el sensor magnètic
        this.magneticSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        this.accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        //En el cas de que no tinguem permís per el GPS, demanem activar-lo
        if (!PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity) && !PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)) {
            // The service is started only when fine or background location is granted. Otherwise
            // location access is requested and nothing is started, so onStart may later find no
            // running service.
            Utils.requestLocation(activity);
        } else { //Sino llançem el servei, per a que aquest calculi la ubicació en segon pla
            // Started as a foreground service on API 26 and later, and as a plain service before
            // that.
            Intent navigatorServiceIntent = new Intent(context, NavigatorService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(navigatorServiceIntent);
            } else {
                activity.startService(navigatorServiceIntent);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so coming back from the back stack reuses the same map and
        // listeners. onDestroy clears it so that a new fragment inflates again.
        if (view == null) {

            view = inflater.inflate(R.layout.navigator_google, container, false);
            directionsListView = view.findViewById(R.id.listView_directions);
            directionsProgressBar = view.findViewById(R.id.directionsProgressBar);
            textNomPista = view.findViewById(R.id.nom_lift_slope_actual);
            textDistance = view.findViewById(R.id.text_distance);
            textTime = view.findViewById(R.id.text_time);
            textSlopes = view.findViewById(R.id.text_slopes);
            textLifts = view.findViewById(R.id.text_lifts);
            textOrigen = view.findViewById(R.id.origen_text);
            textDesti = view.findViewById(R.id.desti_text);

            /*
             * Inicialització del mapa
             */
            mapView = view.findViewById(R.id.mapview);
            // mapView.onCreate has to run before getMapAsync. onMapReady then finishes the map
            // setup.
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(this);

            // Tints the indeterminate spinner with the app accent color, only when the bar has
            // such a drawable.
            if (directionsProgressBar.getIndeterminateDrawable() != null) {
                directionsProgressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).getAccent_color(), BlendModeCompat.SRC_IN));
            }

            // Passes the location known at this moment, which may still be null because events are
            // only received after onStart.
            mapPresenter.setButtonsNavigator(view, activity, myLocation);

            setDraggableBar();
        }

        if (getLifecycleActivity() != null) {
            getLifecycleActivity().setTitle(R.string.LAB_NAVIGATOR);
        }

        return view;
    }


    @Subscribe
    public void closeNavigator(EventBusEvents.NotificationStop event) {
        // Sent when the service's notification stops navigation. Any exception from popBackStack
        // is printed and ignored.
        if (mainFM != null) {
            try {
                mainFM.popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe
    public void showNotFoundRouteMessage(EventBusEvents.ShowNotFoundRouteMessage event) {
        Log.i(LOG_TAG, "showNotFoundRouteMessage");
        if (!isFragmentActive) return;
        DialogInterface.OnClickListener okCallback, cancelRouteCallback;
        try {
            // Destination as "lat,lon" for the external navigation app.
            String coords = (event.getLat() + ",") + event.getLon();
            // OK hands the route to Google navigation and closes this screen.
            okCallback = (dialog, which) -> {
                Utils.openGoogleNavigator(getLifecycleActivity(), coords);
                popBackStack();
            };
            // Cancel only hides the spinner and leaves the screen as it is.
            cancelRouteCallback = (dialog, which) -> {
                if (directionsProgressBar != null) directionsProgressBar.setVisibility(View.GONE);
            };

            Utils.showAlertDialogNoTitle(getLifecycleActivity(), R.string.MSG_NAVIGATOR_ROUTE_NOT_FOUND, R.string.LAB_OK, R.string.LAB_CANCEL, false, okCallback, cancelRouteCallback);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void redrawTracks(EventBusEvents.RedrawTracks event) {
        Log.i(LOG_TAG, "redrawTracks");
        if (!isFragmentActive) return;

        // Redraws the whole route, splitting it into a travelled part and a pending part at the
        // start of the current step.
        clearPolylines();
        boolean directionFound = false;
        int routePointPassedIndex = 0;
        // The first two values in the direction's points are its starting latitude and longitude.
        Direction direction = event.getDirectionList().get(event.getCurrentStep());
        LatLng directionLatlng = new LatLng(direction.getPoints().get(0), direction.getPoints().get(1));
        // Finds the first route point equal to the direction start. On a match, `continue` leaves
        // the loop without incrementing, so the index stays on that point. With no match the index
        // ends at the list size and every segment counts as travelled. For example, with points
        // P0..P4 and a direction starting at P2, the index is 2.
        while (routePointPassedIndex < navigatorRoutePoints.size() && !directionFound) {
            LatLng latlong = navigatorRoutePoints.get(routePointPassedIndex);
            if (directionLatlng.equals(latlong)) {
                directionFound = true;
                continue;
            }
            routePointPassedIndex++;
        }

        int color;
        routePolylines.clear();
        // i is incremented inside get(++i), so inside the body i is the end index of the segment.
        // n points give n-1 segments, and a list of zero or one point draws nothing. With index 2,
        // the segments ending at P1 and P2 use the travelled color and the rest use the pending
        // color.
        for (int i = 0; i < navigatorRoutePoints.size() - 1; ) {
            LatLng lngFrom = navigatorRoutePoints.get(i);
            LatLng lngTo = navigatorRoutePoints.get(++i);

            // segments starting before the current direction are drawn as already travelled
            if (i <= routePointPassedIndex) color = Color.parseColor("#555555");
            else color = Color.parseColor("#AAff00ff");
            GoogleMap map = mapPresenter.getMap();

            // Wide track line at zIndex 1001, so it sits above slope lines, which are raised only
            // to 10 when highlighted.
            PolylineOptions plineOp = new PolylineOptions().add(
                    new LatLng(lngFrom.latitude, lngFrom.longitude),
                    new LatLng(lngTo.latitude, lngTo.longitude)
            ).width(20).color(color).zIndex(1001);
            Polyline polyline = map.addPolyline(plineOp);
            routePolylines.add(polyline);

            // Thin difficulty line over the same segment. It has no zIndex, so it keeps the
            // default z-order, below the wide line.
            if (difficultyHashMap.get(lngTo) != null) {
                PolylineOptions plineOpt = new PolylineOptions().add(
                        new LatLng(lngFrom.latitude, lngFrom.longitude),
                        new LatLng(lngTo.latitude, lngTo.longitude)
                ).width(5).color(difficultyHashMap.get(lngTo));
                Polyline poly = map.addPolyline(plineOpt);
                routePolylines.add(poly);
            }
        }
    }

    @Subscribe
    public void updateDirectionList(EventBusEvents.UpdateDirectionsList event) {
        Log.i(LOG_TAG, "updateDirectionList");
        if (!isFragmentActive) return;

        // Direction states as used here: 0 for consumed steps and 2 for the current one. If
        // currentStep is out of range, the states are left as the service sent them.
        if (event.directionList != null && event.directionList.size() > 0) {
            if (event.currentStep < event.directionList.size()) {
                //mark previous directions as consumed
                for (int i = 0; i < event.currentStep; i++) {
                    event.directionList.get(i).setState(0);
                }

                //mark current instruction as current
                event.directionList.get(event.currentStep).setState(2);
            }

            // The list shows only instructions with a name. currentItem is the index, in the full
            // event list, of the last entry in state 2, or 0 if none is.
            List<Direction> directionList = new ArrayList<>();
            int currentItem = 0;
            for (int i = 0; i < event.directionList.size(); i++) {
                Direction direction = event.directionList.get(i);
                //add all instructions that are not empty
                if (!direction.getName().isEmpty()) directionList.add(direction);
                if (direction.getState() == 2) currentItem = i;
            }

            try {
                if (isFragmentActive) {
                    // The adapter is built from the filtered array. Any exception, for instance
                    // from an activity that is gone, is printed and the old list stays.
                    Directions_Adapter adapter = new Directions_Adapter(getLifecycleActivity(), R.layout.list_item_navigator, directionList.toArray(new Direction[directionList.size()]));
                    if (directionsListView != null) {
                        if (directionsProgressBar != null) directionsProgressBar.setVisibility(View.GONE);
                        directionsListView.setAdapter(adapter);
                        // Scrolls to the entry before currentItem; a current index of 3 selects
                        // item 2.
                        directionsListView.setSelection(--currentItem);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe
    public void printDirectionsOnMap(EventBusEvents.PrintDirectionsOnMap event) {
        Log.i(LOG_TAG, "printDirectionsOnMap");
        if (!isFragmentActive) return;

        GoogleMap map = mapPresenter.getMap();
        // Saves the user's zoom before recentering on the route origin.
        this.mapZoom = map.getCameraPosition().zoom;
        setMapCenterTo(Globalvariables.getLatorigen(), Globalvariables.getLonorigen());
        // Starts a new point list. The old polylines stay until paintTrack clears them at the end
        // of this method.
        navigatorRoutePoints = new ArrayList<>();
        clearMarkers();

        try {
            if (event.directionsObject != null) {
                // Expected shape: a "stage" array whose objects hold "subtype" and "points", a
                // flat array of alternating latitude and longitude values.
                JSONArray jArrayStages = event.directionsObject.getJSONArray("stage");
                if (jArrayStages != null) {
                    for (int i = 0; i < jArrayStages.length(); i++) {
                        JSONObject actualStage = jArrayStages.getJSONObject(i);
                        JSONArray pointsArray = actualStage.getJSONArray("points");
                        String type = actualStage.getString("subtype");
                        int colorForPolilyne;
                        // Maps the stage subtype to a slope color. "advanced", "expert" and any
                        // unknown subtype all get the black slope color.
                        switch (type) {
                            case "novice":
                                colorForPolilyne = ContextCompat.getColor(context, R.color.green_slope);
                                break;
                            case "easy":
                                colorForPolilyne = ContextCompat.getColor(context, R.color.blue_slope);
                                break;
                            case "intermediate":
                                colorForPolilyne = ContextCompat.getColor(context, R.color.red_slope);
                                break;
                            case "freeride":
                                colorForPolilyne = ContextCompat.getColor(context, R.color.freeride_slope);
                                break;
                            case "advanced":
                            case "expert":
                                colorForPolilyne = ContextCompat.getColor(context, R.color.black_slope);
                                break;
                            default:
                                colorForPolilyne = ContextCompat.getColor(context, R.color.black_slope);
                        }
                        // j advances once in get(j++) and once more by the loop, so each pass
                        // reads one pair and j then indexes the longitude. An odd count makes the
                        // last get throw JSONException, which the catch below prints, and the
                        // remaining stages are skipped.
                        for (int j = 0; j < pointsArray.length(); j++) {
                            double lat = Double.parseDouble(pointsArray.get(j++).toString());
                            double lon = Double.parseDouble(pointsArray.get(j).toString());
                            LatLng lltt = new LatLng(lat, lon);
                            navigatorRoutePoints.add(lltt);
                            difficultyHashMap.put(lltt, colorForPolilyne);
                            String packageName = getLifecycleActivity().getPackageName();

                            // j == 1 means the first pair of a stage. The first stage gets the
                            // start icon and the camera is centered on it.
                            if (j == 1 && i == 0) {
                                Marker marker = map.addMarker(new MarkerOptions()
                                        .position(new LatLng(lat, lon))
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_place_start))
                                        .visible(true));
                                routeMarkers.add(marker);
                                setMapCenterTo(lat, lon);
                            } else if (j == 1) {
                                // Later stages use a numbered drawable found by name, so stage
                                // index 2 looks up "nav_posicio3". getIdentifier returns 0 when no
                                // such resource exists.
                                String stageMarker = "nav_posicio" + (i + 1);
                                int drawable = getResources().getIdentifier(stageMarker, "drawable", packageName);
                                Marker marker = map.addMarker(new MarkerOptions()
                                        .position(new LatLng(lat, lon))
                                        .icon(BitmapDescriptorFactory.fromResource(drawable))
                                        .visible(true));
                                routeMarkers.add(marker);
                            }
                            // Last pair of the last stage gets the end icon. A route of a single
                            // pair gets both the start and the end marker at the same point.
                            if (i == (jArrayStages.length() - 1) && j == pointsArray.length() - 1) {
                                Marker marker = map.addMarker(new MarkerOptions()
                                        .position(new LatLng(lat, lon))
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_place_end))
                                        .visible(true));
                                routeMarkers.add(marker);
                            }

                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        try {
            // When directionsObject is null, no general data is read and the texts stay as they
            // are.
            JSONObject jDatosGenerales = event.directionsObject != null ? event.directionsObject.getJSONArray("general").getJSONObject(0) : null;
            if (jDatosGenerales != null) {
                String distance = jDatosGenerales.getString("distance");
                if (distance != null) {
                    // The distance is converted to the user's unit system with two decimals. The
                    // number and the unit are joined with no space, so a pair of "1.25" and "km"
                    // becomes "1.25km".
                    Pair<String, String> distanceFormatted = UnitConverter.getDistanceWithCurrentUnitSystem(Double.parseDouble(distance), CorePreferences.getUnitSystem(context), 2);
                    distance = distanceFormatted.first + distanceFormatted.second;
                } else {
                    distance = "";
                }
                String time = jDatosGenerales.getString("time");
                if (time == null) {
                    time = "";
                }
                String slopes = jDatosGenerales.getString("slopes");
                if (slopes == null) {
                    slopes = "";
                }
                String lifts = jDatosGenerales.getString("lifts");
                if (lifts == null) {
                    lifts = "";
                }

                textDistance.setText(distance);
                textTime.setText(time);
                textSlopes.setText(slopes);
                textLifts.setText(lifts);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        String origenText, destiText;
        // Demo mode shows the example place names instead of the real origin and destination.
        if (Globalvariables.isNavigatorDemo()) {
            origenText = Globalvariables.getexampleSourceName();
            destiText = Globalvariables.getexampleDestName();
        } else {
            origenText = Globalvariables.getNameorigen();
            destiText = Globalvariables.getNamedesti();
        }

        textOrigen.setText(origenText);

        TextView arrow = view.findViewById(R.id.arrow);
        // The destination text is written only when it is non-empty. An empty destination leaves
        // the previous text in textDesti.
        if (destiText == null || destiText.isEmpty()) {
            arrow.setVisibility(View.GONE);
        } else {
            textDesti.setText(destiText);
            arrow.setVisibility(View.GONE);
        }

        // Paints the whole route in the pending color. A later RedrawTracks event then separates
        // out the travelled part.
        paintTrack();
    }


    @Subscribe
    public void updateCurrentLocationAndSlope(EventBusEvents.UpdateCurrentLocation event) {
        Log.i(LOG_TAG, "updateCurrentLocationAndSlope");

        // The location is stored before the active check, so an inactive fragment still keeps the
        // latest position.
        this.myLocation = event.myLocation;
        if (!isFragmentActive) return;

        GoogleMap map = mapPresenter.getMap();
        if (map != null && this.myLocation != null) {
            mapPresenter.activateGpsFollowing(this.myLocation);
            // Without fine, coarse or background location permission, the method returns here, so
            // the slope-name lookup below is skipped as well.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            map.setMyLocationEnabled(true);
        }
        if (!isFragmentActive) return;

        if (this.myLocation != null) {

            PointSegment myPosition = new PointSegment(this.myLocation.getLatitude(), this.myLocation.getLongitude());

            // Nearest-segment search with a fixed threshold of 50.0. id stays 0 when no segment
            // comes closer than that.
            double d = 50.0;
            int id = 0;
            // Reads the SparseArray by position through valueAt(i), like the map-click handler,
            // which goes through keyAt(i).
            for (int i = 0; i < event.arraySlopesLiftsSegments.size(); i++) {
                // isLineSegment gets the current best distance as its limit and returns a distance
                // that is compared against it, so d only ever decreases.
                double d2 = NavigatorHelper.isLineSegment(event.arraySlopesLiftsSegments.valueAt(i), d, myPosition);
                if (d2 < d) {
                    id = event.arraySlopesLiftsSegments.valueAt(i).getA().getIdPiste();
                    d = d2;
                }
            }

            // When a segment is within the threshold, the label shows its slope name, or is hidden
            // if the name is empty. If no item has that id, the label is left as it was. Otherwise
            // the off-track text is shown.
            if (d < 50.0) {
                boolean found = false;
                for (int i = 0; !found && i < event.arraySlopesLifts.size(); i++) {
                    InstalationItem item = event.arraySlopesLifts.get(i);
                    if (item.getId() == id) {
                        String name = item.getName();
                        if (name != null && !name.isEmpty()) {
                            textNomPista.setText(name);
                            textNomPista.setVisibility(View.VISIBLE);
                        } else {
                            textNomPista.setVisibility(View.GONE);
                        }
                        found = true;
                    }
                }
            } else {
                textNomPista.setText(getString(R.string.TRACK_TYPE_OFFTRACK));
                textNomPista.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe
    public void configureNavigatorUi(EventBusEvents.SetNavigatorUi event) {
        Log.i(LOG_TAG, "configureNavigatorUi");
        // These collections are captured by the listeners set below. A later SetNavigatorUi event
        // replaces the listeners with ones bound to its own data.
        SparseArray<Segment> arraySlopesLiftsSegments = event.arraySlopesLiftsSegments;
        ArrayList<InstalationItem> arraySlopesLifts = event.arraySlopesLifts;
        final ArrayList<ItemLine> slopeLiftsLines = event.slopeLiftsLines;


        //---------- SETTING UP Map listeners-------------
        final GoogleMap map = mapPresenter.getMap();

        // A map click switches GPS following off (-1), clears the previous highlight and searches
        // for the nearest slope or lift segment to the clicked point.
        map.setOnMapClickListener(coordinate -> {
            mapPresenter.changeMapGpsFollowingMode(-1, view, context);

            resetSlopeLiftSelection();
            pistaSeleccionada = new ItemLine();
            nearestPoint = new ItemPisteNode();

            // If no segment is within DISTANCIA_MINIMA, nearestPoint stays a new ItemPisteNode and
            // idPistaClicada keeps its value from an earlier click.
            double d = DISTANCIA_MINIMA;
            PointSegment clickPoint = new PointSegment(coordinate.latitude, coordinate.longitude);
            for (int i = 0; i < arraySlopesLiftsSegments.size(); i++) {
                // get(keyAt(i)) returns the same Segment as valueAt(i).
                Segment seg = arraySlopesLiftsSegments.get(arraySlopesLiftsSegments.keyAt(i));
                double d2 = NavigatorHelper.isLineSegment(seg, d, clickPoint);
                if (d2 < d) {
                    idPistaClicada = seg.getA().getIdPiste();
                    nearestPoint = seg.getA();
                    d = d2;
                }
            }

            // The second test measures from the click to the segment's start point A, not to the
            // segment itself. On a long segment, a click close to the line but more than 200 from
            // A selects nothing.
            double distanceToTrack = Utils.distanceBetween(coordinate.latitude, coordinate.longitude, nearestPoint.getLat(), nearestPoint.getLon());

            if (distanceToTrack < 200) {

                boolean trobat = false;
                // Highlights the first line with the clicked id: highlight color, zIndex 10,
                // visible, and double width. resetSlopeLiftSelection halves the width again, so
                // the two have to stay paired.
                for (int i = 0; !trobat && i < slopeLiftsLines.size(); i++) {
                    if (slopeLiftsLines.get(i).getIdPista() == idPistaClicada) {
                        pistaSeleccionada = slopeLiftsLines.get(i);
                        trobat = true;

                        pistaSeleccionada.line.setColor(ContextCompat.getColor(context, R.color.highlight_slope));
                        pistaSeleccionada.line.setZIndex(10);
                        pistaSeleccionada.line.setVisible(true);
                        float w = pistaSeleccionada.line.getWidth();
                        pistaSeleccionada.line.setWidth(w * 2);

                        InstalationItem instalationItem = getPoiItemById(arraySlopesLifts, idPistaClicada);
                        if (instalationItem != null) {

                            String title = "";
                            int trackState = instalationItem.getState();
                            title = instalationItem.getName();

                            //marquem el cartell si el tram està tancat
                            if (hasNavigator && Globalvariables.isConsiderOpeningState() && trackState == 0) {
                                // The title gets a closed suffix only when opening states are
                                // considered and the item state is 0.
                                title = title + " (" + getString(R.string.closed) + ")";
                            }
                            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.poi_selected_trans);
                            markerPistaSeleccionada = map.addMarker(new MarkerOptions().position(coordinate).title(title).icon(markerIcon));
                            // The info window adapter and click listener are replaced for each
                            // selection, so they reflect this item's state.
                            map.setInfoWindowAdapter(new PopupAdapter(LayoutInflater.from(getLifecycleActivity().getApplicationContext()), trackState));
                            map.setOnInfoWindowClickListener(new PopupListener(instalationItem));
                            markerPistaSeleccionada.showInfoWindow();
                        }
                    }

                }
            }
        });

        // Each POI gets a half-transparent marker. Its distance is set only when a location is
        // known, and the cast to long drops the fraction.
        for (int i = 0; i < event.arrayPois.size(); i++) {
            InstalationItem item = event.arrayPois.get(i);
            double latiDouble = item.getLat();
            double longiDouble = item.getLon();

            if (this.myLocation != null) {
                item.setDistance((long) Utils.distanceBetween(this.myLocation.getLatitude(), this.myLocation.getLongitude(), latiDouble, longiDouble));
            }
            if (map != null) {
                int drawable = item.getTypeResource();
                BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(drawable);
                Marker m = map.addMarker(new MarkerOptions().alpha(0.5f).position(new LatLng(latiDouble, longiDouble)).icon(markerIcon));
                markerPOI.put(m, item);
            }
        }

        // Returning true consumes every marker click, so the map's default centering and info
        // window for the clicked marker do not happen. Clicks on route markers do nothing.
        map.setOnMarkerClickListener(marker -> {

            if (markerPOI.containsKey(marker)) { //era un POI
                InstalationItem poi = markerPOI.get(marker);
                Globalvariables.setEstatNavegacio(0);
                Intent intent = new Intent(activity, PoiDetailsActivity.class);
                intent.putExtra("showOnMap", false);
                intent.putExtra("itemPoi", poi);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else if (marker.equals(markerPistaSeleccionada)) {
                for (int i = 0; i < arraySlopesLifts.size(); i++) {
                    InstalationItem itemPoi = arraySlopesLifts.get(i);
                    if (arraySlopesLifts.get(i).getId() == idPistaClicada) {

                        Globalvariables.setEstatNavegacio(0);

                        itemPoi.setLat(nearestPoint.getLat());
                        itemPoi.setLon(nearestPoint.getLon());
                        Intent intent = new Intent(activity, PoiDetailsActivity.class);
                        intent.putExtra("showOnMap", false);
                        intent.putExtra("itemPoi", itemPoi);
                        intent.putExtra("fromNavigator", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }
            }
            return true;
        });

        // Slope lines are drawn last, and each ItemLine keeps its Polyline so that the click
        // highlight can change it.
        for (int i = 0; i < slopeLiftsLines.size(); i++) {
            if (map != null) {
                slopeLiftsLines.get(i).line = map.addPolyline(slopeLiftsLines.get(i).lineOptions);
            }
        }
    }

    /**
     * Linear scan that returns the first item with the id, or null when none matches.
     */
    public InstalationItem getPoiItemById(ArrayList<InstalationItem> arrayPois, int id) {
        for (int i = 0; i < arrayPois.size(); i++) {
            InstalationItem poi = arrayPois.get(i);
            if (poi.getId() == id) {
                return poi;
            }
        }
        return null;
    }

    /**
     * Removes the route polylines from the map
     */
    private void clearPolylines() {
        for (int i = 0; i < routePolylines.size(); i++) {
            Polyline pol = routePolylines.get(i);
            pol.remove();
        }
        routePolylines.clear();
    }

    /**
     * Removes only the route markers. POI markers in markerPOI stay on the map.
     */
    private void clearMarkers() {
        for (int i = 0; i < routeMarkers.size(); i++) {
            Marker m = routeMarkers.get(i);
            m.remove();
        }
        routeMarkers.clear();
    }

    /**
     * Make the Map center to the given coords
     *
     * @param latitude  The lat to center
     * @param longitude The lon to center
     */
    @Override
    public void setMapCenterTo(double latitude, double longitude) {

        // Showing the current location in Google Map
        mapPresenter.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), mapZoom));
    }

    /**
     * Draws every route segment in the pending color with the same segment loop as redrawTracks,
     * clearing the previous route lines first.
     */
    public void paintTrack() {
        if (!isFragmentActive) return;
        clearPolylines();
        routePolylines.clear();
        int color;

        for (int i = 0; i < navigatorRoutePoints.size() - 1; ) {
            LatLng lngFrom = navigatorRoutePoints.get(i);
            LatLng lngTo = navigatorRoutePoints.get(++i);
            color = Color.parseColor("#AAff00ff");

            PolylineOptions plineOp = new PolylineOptions().add(new LatLng(lngFrom.latitude, lngFrom.longitude), new LatLng(lngTo.latitude, lngTo.longitude)).width(20).color(color).zIndex(1001);

            Polyline polyline = mapPresenter.getMap().addPolyline(plineOp);
            routePolylines.add(polyline);

            if (difficultyHashMap.get(lngTo) != null) {
                PolylineOptions plineOpt = new PolylineOptions().add(new LatLng(lngFrom.latitude, lngFrom.longitude), new LatLng(lngTo.latitude, lngTo.longitude)).width(5).color(difficultyHashMap.get(lngTo));

                Polyline poly = mapPresenter.getMap().addPolyline(plineOpt);
                routePolylines.add(poly);
            }
        }
    }

    private void setDraggableBar() {
        // Three-position panel: a fling moves the directions panel one step between bottom, center
        // and top.
        final GestureDetector mGestureDetector = new GestureDetector(getLifecycleActivity(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event lets the detector go on receiving the gesture
                // and report the fling.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {

                View layout = view.findViewById(R.id.expandable_list_layout);
                TableLayout.LayoutParams topOnlyParams;
                // Only vertical travel over 50 counts. Coordinates are relative to the bar, so an
                // end Y below 0 means the finger left over the top of the bar. For example, at
                // center, a drag up of 80 that ends above the bar moves the panel to top.
                if (Math.abs(event2.getY() - event1.getY()) > SWIPE_THRESHOLD_Y) {
                    // Upward fling: center goes to top with layout weight 0, and bottom goes to
                    // center with weight 1. A fling up at top changes nothing.
                    if (event2.getY() < 0) {
                        if (dragBarPosition.equals("center")) {
                            dragBarPosition = "top";

                            layout.setVisibility(View.VISIBLE);
                            topOnlyParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT, 0);
                            layout.setLayoutParams(topOnlyParams);
                        } else if (dragBarPosition.equals("bottom")) {
                            dragBarPosition = "center";
                            layout.setVisibility(View.VISIBLE);
                            TableLayout.LayoutParams centerParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT, 1);
                            layout.setLayoutParams(centerParams);
                        }
                    } else if (event1.getY() >= 0) {
                        if (dragBarPosition.equals("center")) {
                            dragBarPosition = "bottom";
                            layout.setVisibility(View.GONE);
                        } else if (dragBarPosition.equals("top")) {
                            dragBarPosition = "center";
                            layout.setVisibility(View.VISIBLE);
                            TableLayout.LayoutParams centerParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT, 1);
                            layout.setLayoutParams(centerParams);
                        }
                    }
                }
                return false;
            }
        });

        View dragUpAndDownBar = view.findViewById(R.id.draggable_bar);

        // The touch result is the detector's, which is true for down events because of onDown
        // above.
        dragUpAndDownBar.setOnTouchListener((v, event) -> mGestureDetector.onTouchEvent(event));
    }

    @Override
    public void onMapReady(GoogleMap map) {

        // The presenter sets up the map only when fine or background location is granted.
        // Otherwise the map is left as it is.
        if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity) || PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)) {
            mapPresenter.onMapReadyNavigator(activity, map, this.myLocation, view);
        }


    }

    public void resetSlopeLiftSelection() {

        // Undoes the map-click highlight: the line gets the ItemLine's stored color back, its
        // doubled width is halved, and the selection marker is removed.
        if (pistaSeleccionada != null && pistaSeleccionada.line != null) {
            float w = pistaSeleccionada.line.getWidth();
            pistaSeleccionada.line.setColor(pistaSeleccionada.getColor());
            pistaSeleccionada.line.setWidth(w / 2);
            markerPistaSeleccionada.remove();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Both sensors report here, and every reading is passed to the presenter.
        mapPresenter.onSensorChanged(event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }


    /*
     * Pausing the sensors and the map
     */
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so no readings arrive while paused.
        mSensorManager.unregisterListener(this);
        mapView.onPause();
    }

    /*
     * Destroying the map view
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        mapView.onDestroy();
        // Clears the cached view so that onCreateView inflates a new one.
        view = null;
    }

    @Override
    public void onResume() {
        // Reports the screen name before resuming.
        Utils.sendScreenNameToAnalytics("navigator_map",activity,null);

        super.onResume();
        mapView.onResume();
        // The same listener receives both sensor types at the normal delay.
        mSensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL);
        mSensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    ;

    /*
     * When memory gets low
     */
    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    ;

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        mapView.onSaveInstanceState(state);
    }

    /**
     * getInfoWindow returns null, so the map keeps its default frame and puts the view from
     * getInfoContents inside it. The icon is the closed icon when hasNavigator is set, opening
     * states are considered and the state is 0.
     */
    class PopupAdapter implements GoogleMap.InfoWindowAdapter {
        LayoutInflater inflater = null;
        int state = 0;

        PopupAdapter(LayoutInflater inflater, int state) {
            this.state = state;
            this.inflater = inflater;
        }

        public View getInfoWindow(Marker marker) {
            return (null);
        }

        public View getInfoContents(Marker marker) {
            View popup = inflater.inflate(R.layout.marker_info_window, null);
            TextView tv = popup.findViewById(R.id.title);
            tv.setText(marker.getTitle());
            ImageView icon = popup.findViewById(R.id.icon);
            if (hasNavigator && Globalvariables.isConsiderOpeningState() && state == 0) {
                icon.setImageResource(R.drawable.icon_closed);
            } else {
                icon.setImageResource(R.drawable.icon_info);
            }
            return (popup);
        }
    }

    /**
     * Opens the item's details when the info window is tapped, unless opening states are
     * considered and the item state is 0.
     */
    class PopupListener implements GoogleMap.OnInfoWindowClickListener {

        InstalationItem instalationItem = null;

        PopupListener(InstalationItem instalationItem) {
            this.instalationItem = instalationItem;
        }

        @Override
        public void onInfoWindowClick(Marker marker) {

            if (!Globalvariables.isConsiderOpeningState() || instalationItem.getState() != 0) {
                Intent intent = new Intent(activity, PoiDetailsActivity.class);
                intent.putExtra("showOnMap", false);
                intent.putExtra("itemPoi", instalationItem);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        }
    }

}
