/*
 * Loads the resort's slopes, lifts and routes from the local databases, draws them on a Google Map
 * and lets a tap pick the nearest one, marking it and opening its details from the info window. It
 * also switches the base map between terrain and satellite, optionally replaced by URL tiles,
 * moves the camera to GPS fixes (optionally rotated by compass heading) and draws recorded tracks
 * in one colour or coloured by speed. Almost every method reads the shared map field, set once by
 * carregarMapa, onMapReadyNavigator or setMap. getSlopesLiftsLines must run before drawing or
 * selecting lines, since it fills the lists, segments and layer URLs those steps read.
 */
package com.syrivan.skitudelibrary.map.interactor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.UtilsMap;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.DBManagerPoisDynamic;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databaseroom.tracking.DBManagerTracking;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Points;
import com.syrivan.skitudelibrary.geofence.PoligonGeofence;
import com.syrivan.skitudelibrary.geofence.PoligonGeofenceHelper;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.syrivan.skitudelibrary.installations.InstalationItem;
import com.syrivan.skitudelibrary.map.presenter.MapPresenter;
import com.syrivan.skitudelibrary.navigatorservice.NavigatorService;
import com.syrivan.skitudelibrary.poi.ItemLine;
import com.syrivan.skitudelibrary.poi.ItemPisteNode;
import com.syrivan.skitudelibrary.poi.LayerItem;
import com.syrivan.skitudelibrary.poi.PoiDetailsActivity;
import com.syrivan.skitudelibrary.poi.PointSegment;
import com.syrivan.skitudelibrary.poi.Segment;
import com.syrivan.skitudelibrary.trackdetail.SpeedStyle;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor.TramItem;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.google.maps.android.PolyUtil;
import com.melmenex.models.TrackResponseAllOfObject;
import com.melmenex.models.TrackResponseAllOfObjectSegments;
import com.melmenex.models.TrackResponseAllOfObjectSpeedStyles;
import com.melmenex.models.TrackResponseAllOfObjectSubsegmentsHeight;
import com.melmenex.models.TrackResponseAllOfObjectSummary;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Holds all map state for one screen, so one instance serves one GoogleMap and its buttons;
 * recentering requests go through the presenter rather than moving the camera directly.
 */
public class MapInteractor {

    /**
     * Camera-follow modes held in mapMode; with MAP_MODE_STATIC, activateGpsFollowing leaves the
     * camera where it is.
     */
    private static final int MAP_MODE_STATIC = 1;
    /**
     * Follow mode that centres on each fix with bearing 0.
     */
    private static final int MAP_MODE_FOLLOW_GPS = 2;
    /**
     * Follow mode that centres on each fix and rotates the camera to currentHeading;
     * onMapReadyNavigator selects it when the last fix lies inside the resort area.
     */
    private static final int MAP_MODE_FOLLOW_GPS_HEADING = 3;
    /**
     * Starting threshold for the nearest-segment search, in the scaled units isLineSegment returns
     * (coordinate distance times 10000), so 100 accepts segments within 0.01 degrees of the tap.
     */
    private static double DISTANCIA_MINIMA = 100d;

    //Dinamic poi layers
    private ArrayList<ItemLine> slopeLiftsLines = new ArrayList<ItemLine>();
    /**
     * Installation items for slopes, routes and lifts, replaced on each getSlopesLiftsLines call;
     * markPistaSeleccionada takes the first item flagged selected, and tap selection looks items
     * up by id.
     */
    private ArrayList<InstalationItem> slopesLiftsRoutes = new ArrayList<InstalationItem>();
    /**
     * Segments between consecutive nodes of the same piste, keyed by the first node's index; stays
     * null until getSlopesLiftsLines runs, and map taps are ignored while it is null.
     */
    private SparseArray<Segment> slopesLiftsRoutesSegments;

    /**
     * Assigned only when still null by carregarMapa and onMapReadyNavigator, or directly by
     * setMap; many methods call it without a null check, so they need the map set first.
     */
    private GoogleMap map;
    /**
     * Compass heading in degrees from onSensorChanged, used as the camera bearing in
     * heading-follow mode.
     */
    private float currentHeading = 0;
    /**
     * Latest accelerometer and magnetometer readings; a heading is computed only once both have
     * arrived.
     */
    private float[] mGravity = null;
    private float[] mGeomagnetic = null;
    /**
     * Current follow mode; changeMapGpsFollowingMode replaces it with whatever UtilsMap returns,
     * so it may hold values other than the three constants, such as after a tap passes -1.
     */
    private int mapMode = MAP_MODE_STATIC;
    /**
     * Line currently highlighted; resetSlopeLiftSelection restores its colour and halves its
     * width, undoing the doubling done on selection.
     */
    private ItemLine pistaSeleccionada;
    /**
     * Piste id of the nearest segment found by the last map tap that came within the distance
     * threshold.
     */
    private int idPistaClicada = 0;
    /**
     * Marker shown at the selected piste; removed by resetSlopeLiftSelection before a new tap
     * selects another.
     */
    private Marker markerPistaSeleccionada;
    /**
     * Starting centre; 0 in either coordinate is treated as unknown by carregarMapa and
     * myCurrentCoordinates.
     */
    private double lat = 0;
    private double lon = 0;
    /**
     * Zoom used by every camera move in this class; markPistaSeleccionada raises it to 15 for
     * later moves.
     */
    private int zoom = 14;

    // Map layers
    private String url = "";
    /**
     * The one overlay currently on the map; createTileProvider removes it before adding the next,
     * so layers never stack.
     */
    private TileOverlay tileOverlay = null;
    private ImageButton buttonLayers;
    private ImageView buttonReturnCenter;
    private boolean centerMapWhite = true;
    /**
     * True while the terrain style is active, false for satellite or hybrid; the layer buttons
     * flip it and onButtonVelocityClick reads it to restore the matching base map.
     */
    private boolean TerrainMap = true;
    /**
     * Layer settings from the database, the source of the topo and satellite tile URLs; set by
     * getSlopesLiftsLines or onMapReadyNavigator.
     */
    private LayerItem layerItem;
    /**
     * Track start and end, filled by readTrackNotProcessed or setTrackPoints; setTrackPosition and
     * paintTrackNotProcessed read them.
     */
    private LatLng firstTrackPointGM = null;
    private LatLng lastTrackPointGM = null;

    private MapPresenter presenter;
    /**
     * Passed on as an extra to the details screen opened from an info window.
     */
    private boolean fromNavigator = false;
    /**
     * Shaded overlay shown while the speed view is active.
     */
    private Polygon darkLayerPolygon;
    /**
     * Lines of the last track drawing, kept so removePolylines can take them off before the next
     * drawing.
     */
    private ArrayList<Polyline> polylines;
    /**
     * Which way the speed button toggles next: false draws the speed-coloured track, true goes
     * back to the plain track.
     */
    private boolean velocity_legend_visible = false;
    /**
     * Endpoint, closer to the tap, of the nearest segment; the marker for the selected piste is
     * placed there.
     */
    private ItemPisteNode nearestPoint;

    public MapInteractor(MapPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Loads slopes, then routes, then lifts, passing each list into the next query, and ends by
     * building tap segments from the lift-node query's result. Layer settings and open-state
     * references are read first because every query after them uses them.
     */
    public void getSlopesLiftsLines(Context context, String idSeason) {
        // Season used by the slope and lift queries; "winter" is the fallback when no season is
        // stored.
        String actualSeason = CorePreferences.getSeasonMode(context, "winter");
        ArrayList<ItemPisteNode> instalationItems = new ArrayList<>();
        layerItem = DBManagerPoisDynamic.getLayersFromDatabase(context);
        Map<String, Integer> instOpenReferences;
        List<ItemPisteNode> pisteNodes;

        // Open-state references from the real-time data, used by the slope and lift queries.
        instOpenReferences = DBManagerRtData.getOpenInstalationsReferences(context);

        // Replaces the installation list with the slopes found for the season.
        this.slopesLiftsRoutes = new ArrayList<>(DBManagerPoisDynamic.getSlopesFromDatabase(context, actualSeason, instOpenReferences, idSeason));
        pisteNodes = DBManagerPoisDynamic.getSlopesNodesFromDatabase(context, this.slopesLiftsRoutes);
        this.slopeLiftsLines = DBManagerPoisDynamic.getSlopesLines(context, layerItem, idSeason);
        // Route items are derived from the slope items and their nodes; they are used only to feed
        // the lift-node query below.
        instalationItems = new ArrayList<>(DBManagerPoisDynamic.getRoutesFromDatabase(context, this.slopesLiftsRoutes, pisteNodes));
        this.slopeLiftsLines = DBManagerPoisDynamic.getRoutesLines(context, this.slopeLiftsLines);

        // The lift query receives the current list, and its result replaces slopesLiftsRoutes; the
        // same field later serves tap lookups by id.
        this.slopesLiftsRoutes = new ArrayList<>(DBManagerPoisDynamic.getLiftsFromDatabase(context, actualSeason, instOpenReferences, this.slopesLiftsRoutes, idSeason));
        // pisteNodes is overwritten here, so only this lift-node result feeds the segment build
        // below.
        pisteNodes = DBManagerPoisDynamic.getLiftsNodesFromDatabase(context, this.slopesLiftsRoutes, instalationItems);
        this.slopeLiftsLines = DBManagerPoisDynamic.getLiftsLines(context, this.slopeLiftsLines, layerItem, idSeason);

        // Map taps use these segments; they stay null if this method never ran.
        this.slopesLiftsRoutesSegments = makeSlopesLiftsSegments(pisteNodes);
    }

    /**
     * Runs its setup only while map is still null, so later calls keep the first map and its
     * settings.
     */
    public void carregarMapa(GoogleMap googleMap, boolean alterableMap, boolean myLocationEnabled, Activity activity) {
        if (map == null) {
            map = googleMap;
            // Falls back to the current resort's centre when no position was stored, provided the
            // resort stack is not empty; otherwise 0,0 is sent to the presenter.
            if ((lat == 0 || lon == 0) && Globalvariables.getResortStackSize() > 0) {
                lat = Globalvariables.getActualResort().getLat();
                lon = Globalvariables.getActualResort().getLon();
            }
            presenter.setMapCenterTo(lat, lon);
            // A non-alterable map ignores all gestures, so it can only be moved from code.
            if (!alterableMap) {
                map.getUiSettings().setAllGesturesEnabled(false);
            }
            // Only outside summer does the topo URL from the layer settings become the tile
            // template; in summer url keeps its previous value.
            if (!CorePreferences.isSummer(activity))
            {
                if (layerItem != null && layerItem.getTopo_layer_url() != null)
                {
                    url = layerItem.getTopo_layer_url();
                }
            }
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {
                // With internet and a tile URL the built-in base is hidden (MAP_TYPE_NONE) so only
                // overlay tiles show; otherwise the built-in terrain style is used.
                map.setMapType(Utils.isInternetActive(activity) && !TextUtils.isEmpty(url) ? GoogleMap.MAP_TYPE_NONE : GoogleMap.MAP_TYPE_TERRAIN);
                TerrainMap = true;
            }

            // Mostrar capa mi ubicación
            if (myLocationEnabled && (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity) || PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity))) {
                // The blue-dot layer is turned on only when requested and fine or background
                // location is granted; its own button stays hidden.
                map.setMyLocationEnabled(true);
            }
            //Ocultamos el botón "ir a ubicación del usuario"
            map.getUiSettings().setMyLocationButtonEnabled(false);
        }

    }

    /**
     * Sets up the map for navigation on first use with the satellite URL and TerrainMap false,
     * then looks up the resort area asynchronously. Inside that callback it may switch to
     * heading-follow, adds the tile overlay and starts the navigation service.
     */
    public void onMapReadyNavigator(AppCompatActivity activity, GoogleMap googleMap, Location lastLocation, View view) {
        if (map == null) {
            map = googleMap;
            layerItem = DBManagerPoisDynamic.getLayersFromDatabase(activity);
            // Navigation always starts from the satellite template, whatever the season.
            url = layerItem.getSatellite_layer_url();
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {
                // Hides the built-in base when online and a URL exists; otherwise uses plain
                // satellite imagery.
                map.setMapType(Utils.isInternetActive(activity) && url != null && !url.isEmpty() ? GoogleMap.MAP_TYPE_NONE : GoogleMap.MAP_TYPE_SATELLITE);
                TerrainMap = false;
            }
            // Moves without animation to the current resort at the stored zoom.
            setDefaultMapCenterTo(Globalvariables.getActualResort().getLat(), Globalvariables.getActualResort().getLon());
            map.getUiSettings().setMyLocationButtonEnabled(false);
        }
        if (map != null) {
            // Everything below runs when the area id arrives, so the overlay and the service start
            // only after the lookup answers.
            DBManagerPoisDynamic.getResortAreaId(activity, areaId -> {
                // An id of 0 means no resort area, so the follow mode stays as it is.
                if (areaId != 0) {
                    DBManagerPoisDynamic.getResortAreaNodes(activity, areaId, (PoligonGeofence areaNodes) -> {
                        // The location captured when this method was called is tested, not a newer
                        // fix.
                        if (lastLocation != null) {
                            // Inside the resort polygon the camera follows with heading.
                            if (PoligonGeofenceHelper.pointIsInRegion(lastLocation.getLatitude(), lastLocation.getLongitude(), areaNodes.getmLatLngArray())) {
                                mapMode = MAP_MODE_FOLLOW_GPS_HEADING;
                            }
                        }
                    });
                }
                // Called whatever the area id was, so the tile overlay appears even without a
                // resort area.
                createTileProvider();
                if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity)
                        || PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)) {
                    // The service is told to show its navigator notification; from Android O on it
                    // has to be started as a foreground service.
                    Intent navigatorServiceIntent = new Intent(activity, NavigatorService.class);
                    navigatorServiceIntent.putExtra("notificationType", "navigator");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        activity.startForegroundService(navigatorServiceIntent);
                    } else {
                        activity.startService(navigatorServiceIntent);
                    }
                }
            });
        } else {
            // Reached only when the map given was null, so the layer button cannot be used.
            view.findViewById(R.id.buttonLayers).setVisibility(View.GONE);
        }
    }

    public void setMapMode(int mode) {
        this.mapMode = mode;
    }

    /**
     * Moves the camera only in the two follow modes; any other mode leaves it untouched.
     */
    public void activateGpsFollowing(Location location) {
        if (mapMode == MAP_MODE_FOLLOW_GPS) {
            activateGpsFollowingDefault(location);
        } else if (mapMode == MAP_MODE_FOLLOW_GPS_HEADING) {
            activateGpsFollowingHeading(location);
        }
    }

    /**
     * A CameraPosition built without bearing or tilt resets both to 0, so this view always faces
     * north.
     */
    public void activateGpsFollowingDefault(Location location) {
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder().target(new LatLng(location.getLatitude(),
                        location.getLongitude())).zoom(zoom).build());
        map.animateCamera(cu);
    }

    /**
     * Same centring as the default follow, but rotated to the latest compass heading.
     */
    public void activateGpsFollowingHeading(Location location) {
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder().target(new LatLng(location.getLatitude(),
                        location.getLongitude())).zoom(zoom).bearing(currentHeading).build());
        map.animateCamera(cu);
    }

    /**
     * Keeps the latest reading of each sensor type and, once both exist, turns them into an
     * azimuth in degrees stored in currentHeading; event types other than these two only trigger a
     * recompute.
     */
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Stores the event's array itself, not a copy.
            mGravity = sensorEvent.values;
        }
        if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            mGeomagnetic = sensorEvent.values;
        }
        if (mGravity != null && mGeomagnetic != null) {
            float R[] = new float[9];
            float I[] = new float[9];
            // getRotationMatrix can return false, for example when the device is in free fall; the
            // heading then keeps its previous value.
            boolean success = SensorManager.getRotationMatrix(R, I, mGravity, mGeomagnetic);
            if (success) {
                float orientation[] = new float[3];
                SensorManager.getOrientation(R, orientation);
                // getOrientation gives azimuth in radians. This turns it into degrees, so an
                // azimuth of π/2 gives a bearing of 90. The constant 3.14159
                // approximates π.
                currentHeading = orientation[0] * 360 / (2 * 3.14159f);

            }
        }
    }

    /**
     * Makes the layer button visible and wires it to toggle between the terrain and satellite
     * styles, restyling the button and reloading the tile overlay each time. The click does
     * nothing without a map or Play services.
     */
    public void setButtons(View view, final Activity activity) {
        buttonLayers = (ImageButton) view.findViewById(R.id.buttonLayers);
        buttonLayers.setVisibility(View.VISIBLE);
        buttonLayers.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_IN);
        if (buttonLayers != null) {
            buttonLayers.setOnClickListener(v -> {
                if (map != null && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {
                    int padding = UtilsMap.getdpAsPixels(activity);
                    // Switching back to terrain: the white button with the accent-tinted icon
                    // marks the normal state.
                    if (!TerrainMap) {
                        TerrainMap = true;
                        buttonLayers.setImageResource(R.drawable.button_changelayer);
                        buttonLayers.setBackgroundResource(R.drawable.button_map_white);
                        buttonLayers.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_IN);
                        buttonLayers.setPadding(padding, padding, padding, padding);
                        // In summer, or without a topo URL, url keeps its previous value, which
                        // may still be the satellite template.
                        if (!CorePreferences.isSummer(activity))
                        {
                            if (layerItem != null && layerItem.getTopo_layer_url() != null)
                            {
                                url = layerItem.getTopo_layer_url();
                            }
                        }
                        map.setMapType(Utils.isInternetActive(activity) && !TextUtils.isEmpty(url) ? GoogleMap.MAP_TYPE_NONE : GoogleMap.MAP_TYPE_TERRAIN);
                        // Rebuilds the overlay from the chosen url, or removes it if url is empty.
                        createTileProvider();
                    } else {
                        // Switching to satellite: an accent-tinted background with a white icon
                        // marks the active layer.
                        TerrainMap = false;
                        Drawable icon1 = ContextCompat.getDrawable(activity, R.drawable.button_map_blue);
                        Drawable colorDrawable = Utils.tintDrawable(icon1, ColorStateList.valueOf(AppColors.getInstance(activity).getAccent_color()));
                        buttonLayers.setImageResource(R.drawable.icon_layer_active);
                        buttonLayers.setBackground(colorDrawable);
                        buttonLayers.setColorFilter(Color.parseColor("#ffffff"));

                        buttonLayers.setPadding(padding, padding, padding, padding);
                        map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                        if (!CorePreferences.isSummer(activity))
                        {
                            if (layerItem != null && layerItem.getSatellite_layer_url() != null)
                            {
                                url = layerItem.getSatellite_layer_url();
                            }
                        }
                        // This second setMapType decides the final type: MAP_TYPE_NONE when online
                        // with a tile URL, otherwise the hybrid style.
                        map.setMapType(Utils.isInternetActive(activity)
                                && !TextUtils.isEmpty(url) ? GoogleMap.MAP_TYPE_NONE : GoogleMap.MAP_TYPE_HYBRID);
                        createTileProvider();
                    }
                }
            });
        }
    }

    /**
     * Wires the navigation screen's layer, recentre, position, speak and recalculate buttons. The
     * listeners use the lastLocation passed here, not later fixes, so a null value at setup
     * disables the position and recalculate buttons.
     */
    public void setButtonsNavigator(View view, AppCompatActivity activity, Location lastLocation) {
        final ImageView buttonLayers = view.findViewById(R.id.buttonLayers);
        buttonLayers.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_IN);
        buttonLayers.setOnClickListener(v -> {
            if (map != null && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {
                int padding = UtilsMap.getdpAsPixels(activity);
                // The icon scheme is the reverse of setButtons: here the tinted active look is
                // shown when switching to terrain.
                if (!TerrainMap) {
                    TerrainMap = true;
                    Drawable icon1 = ContextCompat.getDrawable(activity, R.drawable.button_map_blue);
                    Drawable colorDrawable = Utils.tintDrawable(icon1, ColorStateList.valueOf(AppColors.getInstance(activity).getAccent_color()));
                    buttonLayers.setImageResource(R.drawable.icon_layer_active);
                    buttonLayers.setBackground(colorDrawable);
                    buttonLayers.setColorFilter(Color.parseColor("#ffffff"));

                    buttonLayers.setPadding(padding, padding, padding, padding);

                    if (!CorePreferences.isSummer(activity))
                    {
                        // The topo URL is taken when render_lift_slopes is nonzero, not when a
                        // topo URL exists, so url may become null.
                        if (layerItem != null && layerItem.getRender_lift_slopes() != 0)
                        {
                            url = layerItem.getTopo_layer_url();
                        }
                    }
                    // Null or empty url falls back to the built-in terrain style.
                    map.setMapType(Utils.isInternetActive(activity) && url != null && !url.isEmpty() ? GoogleMap.MAP_TYPE_NONE : GoogleMap.MAP_TYPE_TERRAIN);
                    createTileProvider();
                } else {
                    TerrainMap = false;
                    buttonLayers.setImageResource(R.drawable.button_changelayer);
                    buttonLayers.setBackgroundResource(R.drawable.button_map_white);
                    buttonLayers.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_IN);

                    buttonLayers.setPadding(padding, padding, padding, padding);

                    // Leaving terrain here always picks the satellite template, regardless of
                    // season.
                    url = layerItem.getSatellite_layer_url();
                    map.setMapType(Utils.isInternetActive(activity) && url != null && !url.isEmpty() ? GoogleMap.MAP_TYPE_NONE : GoogleMap.MAP_TYPE_SATELLITE);
                    createTileProvider();
                }
            }
        });

        ImageView buttonMyEnterPosition = view.findViewById(R.id.buttonMyEnterPosition);
        // Advances the follow mode through UtilsMap, then recentres on the current resort.
        buttonMyEnterPosition.setOnClickListener(v -> {
            changeMapGpsFollowingMode(view, activity);
            double actualResortLat = Globalvariables.getActualResort().getLat();
            double actualResortLon = Globalvariables.getActualResort().getLon();
            presenter.setMapCenterTo(actualResortLat, actualResortLon);
        });
        ImageButton buttonMyPosition = view.findViewById(R.id.buttonMyPosition);
        buttonMyPosition.setOnClickListener(v -> {
            if (lastLocation != null) {
                // Passes the current mode to UtilsMap, which decides the next one, then recentres
                // on the stored location.
                changeMapGpsFollowingMode(mapMode, view, activity);
                presenter.setMapCenterTo(lastLocation.getLatitude(), lastLocation.getLongitude());
            }
        });

        ImageButton btnPlayIndications = view.findViewById(R.id.button_speak);
        // Asks the navigation service to replay its spoken directions through the "order" extra.
        btnPlayIndications.setOnClickListener(v -> {
            Intent navigatorServiceIntent = new Intent(activity, NavigatorService.class);
            navigatorServiceIntent.putExtra("order","playIndicationsFromReplay");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(navigatorServiceIntent);
            } else {
                activity.startService(navigatorServiceIntent);
            }
        });

        ImageView btnRecalc = view.findViewById(R.id.button_recalculate);
        // Sets the route origin to the stored location under the localised "current location"
        // name, then asks the service to recalculate; this one uses startService even on newer
        // Android versions.
        btnRecalc.setOnClickListener(v -> {
            if (lastLocation != null) {
                Globalvariables.setLatorigen(lastLocation.getLatitude());
                Globalvariables.setLonorigen(lastLocation.getLongitude());
                Globalvariables.setNameOrigen(activity.getString(R.string.BUT_NAVIGATOR_CURRENT_LOCATION));
                Intent intent = new Intent(activity, NavigatorService.class);
                intent.putExtra("order", "recalculate");
                activity.startService(intent);
            }
        });

        // Syncs the position button's icon with the current mode; the value UtilsMap returns is
        // not stored here.
        UtilsMap.changeMapModeIcon(mapMode, view, R.id.buttonMyPosition, activity);
    }

    /**
     * Copies the last known fix into lat and lon even when zero, but recentres only when both
     * coordinates are nonzero.
     */
    public void myCurrentCoordinates() {
        Location location = Globalvariables.getmLastLocation();
        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
            if (lat != 0 && lon != 0) {
                presenter.setMapCenterTo(lat, lon);
            }
        }
    }

    /**
     * Replaces the overlay with one fetching 256-pixel tiles from url, or just removes it when url
     * is null or empty.
     */
    public void createTileProvider() {
        if (url != null && !url.isEmpty()) {
            UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
                @Override
                public URL getTileUrl(int x, int y, int z) {
                    // The three replacements rewrite the shared field on the first tile request;
                    // later requests find no braces left and reuse the %d form.
                    url = url.replace("{z}", "%d");
                    url = url.replace("{x}", "%d");
                    url = url.replace("{y}", "%d");
                    // Placeholders are filled by position with z, x, y, so the template must list
                    // them in that order: "…/{z}/{x}/{y}.png" with z=14, x=8200, y=5900 gives
                    // "…/14/8200/5900.png"; a template ordered {x}/{y}/{z} would put the values in
                    // the wrong places.
                    String s = String.format(url, z, x, y);
                    try {
                        return new URL(s);
                    } catch (MalformedURLException e) {
                        // A malformed URL throws AssertionError rather than returning null for
                        // that tile.
                        throw new AssertionError(e);
                    }
                }
            };
            // The old overlay goes first so the new one is the only overlay on the map.
            if (tileOverlay != null) {
                tileOverlay.remove();
            }
            tileOverlay = map.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider));
        } else {
            // Removes the overlay and clears its cached tiles, but the field still points to the
            // removed overlay.
            if (tileOverlay != null) {
                tileOverlay.remove();
                tileOverlay.clearTileCache();
            }
        }
    }

    /**
     * Marks the first installation flagged selected with a titled marker and opens its info
     * window, then fits the camera to pistaSeleccionada's line. That line is set by drawMapLines,
     * so calling it first lets the camera follow.
     */
    public void markPistaSeleccionada(String name, int state, Context context) {
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.poi_selected_trans);
        double markerLat = 0;
        double markerLon = 0;
        boolean markerFound = false;

        int i = 0;
        // Stops at the first selected item; without one, no marker is added and zoom stays as it
        // was.
        while (!markerFound && i < slopesLiftsRoutes.size()) {
            if (slopesLiftsRoutes.get(i).isSelected()) {
                markerLat = slopesLiftsRoutes.get(i).getLat();
                markerLon = slopesLiftsRoutes.get(i).getLon();
                markerFound = true;
            }
            i++;
        }
        if (markerFound) {
            markerPistaSeleccionada = map.addMarker(new MarkerOptions()
                    .position(new LatLng(markerLat, markerLon)).title(name)
                    .icon(descriptor));
            // The adapter keeps the state passed in, so the info window shows the closed icon when
            // state is 0 and opening state counts.
            map.setInfoWindowAdapter(new PopupAdapter(LayoutInflater.from(context),state));
            markerPistaSeleccionada.showInfoWindow();
            // Later camera moves in this class use zoom 15.
            zoom = 15;
        }
        if (pistaSeleccionada != null) {
            if (pistaSeleccionada.line != null) {
                moveToBounds(pistaSeleccionada.line);
            }
        }

    }

    /**
     * Moves without animation to the given point at the stored zoom; does nothing while map is
     * null.
     */
    public void setDefaultMapCenterTo(double latGM, double lonGM) {
        Log.i("POISFRAGMENTMAP", "setMapCenterTo: ");
        CameraUpdate cu = CameraUpdateFactory
                .newLatLngZoom(new LatLng(latGM, lonGM), zoom);
        if (map != null) {
            map.moveCamera(cu);
        }
    }


    /**
     * Adds every prepared line to the map and keeps each returned Polyline in its item, where
     * selection later changes colour and width. If several are flagged selected, the last one
     * becomes pistaSeleccionada.
     */
    public void drawMapLines() {

        if (map != null) {
            for (int i = 0; i < slopeLiftsLines.size(); i++) {
                slopeLiftsLines.get(i).line = map.addPolyline(slopeLiftsLines.get(i).lineOptions);
                if (slopeLiftsLines.get(i).isSelected()) {
                    pistaSeleccionada = slopeLiftsLines.get(i);
                }
            }
        }
    }

    /**
     * Turns an ordered node list into segments, one for each pair of neighbouring nodes with the
     * same piste id, keyed by the first node's index. For ids [7,7,7,9,9] it returns keys 0 and 1
     * for piste 7 and key 3 for piste 9, with no segment across the change from 2 to 3. An empty
     * or one-node list gives an empty array.
     */
    public SparseArray<Segment> makeSlopesLiftsSegments(List<ItemPisteNode> poiItems) {
        SparseArray<Segment> segments = new SparseArray<Segment>();
        for (int i = 0; i < poiItems.size() - 1; i++) {
            int idPisteFrom = poiItems.get(i).getIdPiste();
            int idPisteTo = poiItems.get(i + 1).getIdPiste();
            if (idPisteFrom == idPisteTo) {
                Segment segment = new Segment();
                segment.setA(poiItems.get(i));
                segment.setB(poiItems.get(i + 1));
                segments.put(i, segment);
            }
        }
        return segments;
    }


    /**
     * Installs the map-tap handler that clears the previous selection, finds the segment nearest
     * the tap, highlights the first line with that segment's piste id, and shows a marker at the
     * closer endpoint with an info window leading to details.
     */
    public void configureSlopesLiftsSelection(AppCompatActivity activity, View view) {
        if (map != null) {
            map.setOnMapClickListener(point -> {
                if (slopesLiftsRoutesSegments != null) {
                    // Any tap hands mode -1 to UtilsMap, which sets the follow mode from it.
                    changeMapGpsFollowingMode(-1, view, activity);
                    resetSlopeLiftSelection();
                    // A fresh empty line and node replace the old selection, so if nothing is
                    // found the next reset finds no Polyline to restore.
                    pistaSeleccionada = new ItemLine();
                    nearestPoint = new ItemPisteNode();
                    // The best distance starts at the threshold, so only segments closer than 100
                    // scaled units can win.
                    double distanciaActual = DISTANCIA_MINIMA;
                    PointSegment p1 = new PointSegment(point.latitude, point.longitude);
                    for (int i = 0; i < slopesLiftsRoutesSegments.size(); i++) {
                        // SparseArray keys are not 0..n-1 here, so each segment is read through
                        // keyAt.
                        Segment s = slopesLiftsRoutesSegments.get(slopesLiftsRoutesSegments.keyAt(i));
                        //Para calcular la pista más cercana tenemos que calcular cual de los dos puntos es más cercano
                        int pista = s.getA().getIdPiste();
                        double distanciaCalculada = isLineSegment(s, p1);
                        // A strictly smaller distance wins, so on a tie the earlier segment stays
                        // chosen.
                        if (distanciaCalculada < distanciaActual) {
                            idPistaClicada = s.getA().getIdPiste();
                            double distPointA = Utils.distanceBetween(point.latitude, point.longitude, s.getA().getLat(), s.getA().getLon());
                            double distPointB = Utils.distanceBetween(point.latitude, point.longitude, s.getB().getLat(), s.getB().getLon());
                            // On equal distances the B endpoint is kept.
                            if (distPointA < distPointB) {
                                nearestPoint = s.getA();
                            } else {
                                nearestPoint = s.getB();
                            }
                            distanciaActual = distanciaCalculada;
                        }
                    }

                    // Second check in Utils.distanceBetween's units: the marker endpoint must be
                    // under 300 from the tap, or nothing is selected.
                    double nearestPointMargin = Utils.distanceBetween(point.latitude, point.longitude, nearestPoint.getLat(), nearestPoint.getLon());
                    if (nearestPointMargin < 300) {
                        boolean pistaFound = false;
                        int i = 0;
                        Polyline line = null;
                        // Takes the first line with the tapped piste id.
                        while (!pistaFound && i < slopeLiftsLines.size()) {
                            if (slopeLiftsLines.get(i).getIdPista() == idPistaClicada) {
                                pistaSeleccionada = slopeLiftsLines.get(i);
                                line = pistaSeleccionada.line;
                                pistaSeleccionada.line.setColor(
                                        ContextCompat.getColor(activity, R.color.highlight_slope)
                                );
                                pistaSeleccionada.line.setVisible(true);
                                // Z-index 5 draws the selected line above the others, and doubling
                                // its width is later undone by resetSlopeLiftSelection halving it.
                                pistaSeleccionada.line.setZIndex(5);
                                float width = pistaSeleccionada.line.getWidth();
                                pistaSeleccionada.line.setWidth(width * 2);
                                pistaFound = true;

                            }
                            i++;
                        }
                        // The info window opens only when a line and its installation item were
                        // both found.
                        if (pistaFound) {
                            InstalationItem item = getPoiItemById(slopesLiftsRoutes, idPistaClicada);
                            if (item != null) {
                                int instalationState = item.getState();
                                String name = item.getName();
                                // The "(closed)" suffix is added only when the navigator is on for
                                // the current season, opening state counts and the installation's
                                // state is 0.
                                if ((Globalvariables.hasNavigatorWinter() && CorePreferences.isWinter(activity))
                                        || (Globalvariables.hasNavigatorSummer() && CorePreferences.isSummer(activity))) {
                                    if (Globalvariables.isConsiderOpeningState() && instalationState == 0) {
                                        name = name + " " + "(" + activity.getString(R.string.closed) + ")";
                                    }
                                }
                                // Any failure while adding the marker or moving the camera is
                                // printed, and the line stays highlighted.
                                try {
                                    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.poi_selected_trans);
                                    markerPistaSeleccionada = map.addMarker(new MarkerOptions()
                                            .position(new LatLng(nearestPoint.getLat(), nearestPoint.getLon())).title(name)
                                            .icon(descriptor));
                                    map.setInfoWindowAdapter(new PopupAdapter(LayoutInflater.from(activity),instalationState));
                                    // The click listener is replaced on each selection, so it
                                    // always refers to the latest item and state.
                                    map.setOnInfoWindowClickListener(new PopupListener(item, instalationState, activity));
                                    markerPistaSeleccionada.showInfoWindow();
                                    moveToBounds(line);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Forwards to the map with no null check, so map must already be set.
     */
    public Marker addMarker(MarkerOptions markerOptions) {
        return map.addMarker(markerOptions);
    }

    public GoogleMap getMap() {
        return map;
    }

    public void setMap(GoogleMap map) {
        this.map = map;
    }

    /**
     * Animates the camera to fit every point of the line with a 50-pixel margin; a null line
     * leaves the camera alone.
     */
    private void moveToBounds(Polyline line) {
        if (line != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < line.getPoints().size(); i++) {
                builder.include(line.getPoints().get(i));
            }
            // LatLngBounds.Builder throws IllegalStateException when no point was included, so a
            // line with no points fails here.
            LatLngBounds bounds = builder.build();
            int padding = 50;//offset from edges of the map in pixels
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            map.animateCamera(cu);
        }
    }


    /**
     * Straight-line distance in raw degrees, treating latitude and longitude as equal units; only
     * used to compare candidates.
     */
    double distance(PointSegment p1, PointSegment p2) {
        return Math.sqrt(Math.pow(p2.lat - p1.lat, 2) +
                Math.pow(p2.lon - p1.lon, 2));
    }

    double dotProduct(PointSegment p1, PointSegment p2) {
        return p1.lat * p2.lat + p1.lon * p2.lon;
    }

    /**
     * Distance from the tap to the closest point of the segment, scaled by 10000. With A=(0,0),
     * B=(0,0.002), P=(0.001,0.001): c1=0.000002 and c2=0.000004, so t=0.5, the projection is
     * (0,0.001), the distance is 0.001 and the result is 10. A null segment gives 100000, above
     * the threshold, so it is never chosen.
     */
    double isLineSegment(Segment s1, PointSegment p1) {
        if (s1 != null) {
            PointSegment v = new PointSegment(s1.b.lat - s1.a.lat, s1.b.lon - s1.a.lon);
            PointSegment w = new PointSegment(p1.lat - s1.a.lat, p1.lon - s1.a.lon);

            // c1 tells where the tap projects along the segment: c1<=0 is before A, c1>=c2 is past
            // B, anything between lies on it.
            double c1 = dotProduct(w, v);
            double c2 = dotProduct(v, v);


            double b;
            PointSegment p2 = new PointSegment(s1.a.getLat(), s1.a.getLon());
            PointSegment p3 = new PointSegment(s1.b.getLat(), s1.b.getLon());

            // A zero-length segment has c1 and c2 both 0, so this branch measures to A.
            if (c1 <= 0)
                b = distance(p1, p2);
            else if (c2 <= c1)
                b = distance(p1, p3);
            else {
                // The projection's fraction along AB is 0<b2<1 here.
                double b2 = c1 / c2;
                PointSegment Pb = new PointSegment(s1.a.lat + b2 * v.lat, s1.a.lon + b2 * v.lon);
                b = distance(p1, Pb);
            }
            return 10000 * b;
        } else
            return 100000d;
    }

    /**
     * Returns the first item with the given id, or null when none matches.
     */
    public InstalationItem getPoiItemById(ArrayList<InstalationItem> instalationItems, int id) {
        InstalationItem instalationItem = null;
        for (InstalationItem item : instalationItems) {
            if (item.getId() == id) {
                instalationItem = item;
                break;
            }
        }
        return instalationItem;
    }

    /**
     * Returns the colour of the first style whose inclusive range holds the speed, so a speed on a
     * shared boundary such as 10 with ranges 0–10 and 10–20 takes the first range's colour. With
     * no match or a null list, the literal default is returned.
     */
    private String getColorSpeed(Double actualspeed, ArrayList<SpeedStyle> listSpeedStyles) {
        String color = "#f7941c";
        boolean found = false;
        for (int i = 0; !found && listSpeedStyles != null && i < listSpeedStyles.size(); i++) {
            if (listSpeedStyles.get(i).getMin_speed() <= actualspeed && listSpeedStyles.get(i).getMax_speed() >= actualspeed) {
                color = listSpeedStyles.get(i).getColor();
                found = true;
            }
        }
        Log.i("getColorSpeed: ", color + " speed: " + actualspeed);
        return color;
    }

    /**
     * Draws one tram with start and end markers and either a dashed lift line or a chain of
     * two-point lines coloured by speed, and returns the lines. Markers are not in the returned
     * list, so removePolylines leaves them on the map.
     */
    public ArrayList<Polyline> showKmlVelocityTram(TramItem selectedTram, ArrayList<SpeedStyle> speedStyle, AppCompatActivity activity) {
        ArrayList<Polyline> polylines = new ArrayList<>();
        try {
            String time = "";
            boolean timeFound = false;
            TrackResponseAllOfObjectSummary[] sumario = selectedTram.getSummary();
            // The end marker's title is the track time from the summary; it stays empty if that
            // key is missing.
            for (int i = 0; !timeFound && i < sumario.length; i++) {
                if (sumario[i].getKey().equals("LAB_TRACK_STATISTICS_TIME")) {
                    time = sumario[i].getValue();
                    timeFound = true;
                }
            }

            // An empty decoded path makes get(0) throw; the catch below then returns an empty
            // list.
            List<LatLng> pathPoints = PolyUtil.decode(selectedTram.getPath());
            MarkerOptions marker = new MarkerOptions();
            marker.position(pathPoints.get(0)).title("0:00").icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_place_start));

            map.addMarker(marker);
            marker = new MarkerOptions();
            marker.position(pathPoints.get(pathPoints.size() - 1)).title(time).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_place_end));

            map.addMarker(marker);
            String[] speeds = selectedTram.getSpeeds();
            // Lifts draw as a dashed line over a wider white line (z 300 over 250), so the white
            // shows as an outline.
            if (selectedTram.getType().equals("lift")) {
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.addAll(pathPoints);
                polylineOptions.width(8).color(ContextCompat.getColor(activity, R.color.map_polyline));
                polylineOptions.zIndex(300.0F);
                Polyline line = map.addPolyline(polylineOptions);
                polylines.add(line);


                line.setPattern(Arrays.asList(new Dash(20), new Gap(15)));

                PolylineOptions polylineWhitePath = new PolylineOptions();
                polylineWhitePath.addAll(pathPoints);
                polylineWhitePath.width(15).color(ContextCompat.getColor(activity, R.color.white));
                polylineWhitePath.zIndex(250.0F);
                line = map.addPolyline(polylineWhitePath);
                polylines.add(line);
            } else {
                // Piece i runs from point i to i+1 and takes its colour from speeds[i], so speeds
                // needs at least one entry fewer than the path; a short or non-numeric array
                // throws and ends drawing early.
                for (int i = 0; i < pathPoints.size() - 1; i++) {
                    String color = getColorSpeed(Double.parseDouble(speeds[i]), speedStyle);
                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.add(pathPoints.get(i));
                    polylineOptions.add(pathPoints.get(i + 1));
                    polylineOptions.width(12).color(Color.parseColor(color));
                    polylineOptions.zIndex(300.0F);
                    Polyline line = map.addPolyline(polylineOptions);
                    polylines.add(line);
                }
            }

        } catch (Exception e) {
            // Lines added before a failure stay on the map and are still returned.
            e.printStackTrace();
        }
        return polylines;
    }

    /**
     * Same drawing as showKmlVelocityTram, but over every subsegment of every segment of a
     * processed track, in order.
     */
    public ArrayList<Polyline> showKmlVelocity(TrackResponseAllOfObject object, ArrayList<SpeedStyle> speedStyle, AppCompatActivity activity) {
        ArrayList<Polyline> polylines = new ArrayList<>();
        try {
            String time = "";
            boolean timeFound = false;
            TrackResponseAllOfObjectSummary[] sumario = object.getSummary();
            for (int i = 0; !timeFound && i < sumario.length; i++) {
                if (sumario[i].getKey().equals("LAB_TRACK_STATISTICS_TIME")) {
                    time = sumario[i].getValue();
                    timeFound = true;
                }
            }

            TrackResponseAllOfObjectSegments[] segments = object.getSegments();
            // Only the first subsegment drawn gets the start marker.
            boolean startMarker = true;
            for (int i = 0; i < segments.length; i++) {

                TrackResponseAllOfObjectSubsegmentsHeight[] subsegments = segments[i].getSubsegmentsHeight();
                for (int j = 0; j < subsegments.length; j++) {
                    TrackResponseAllOfObjectSubsegmentsHeight item = subsegments[j];

                    List<LatLng> pathPoints = PolyUtil.decode(item.getPath());
                    if (startMarker) {
                        MarkerOptions marker = new MarkerOptions();
                        marker.position(pathPoints.get(0)).title("0:00").icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_place_start));
                        map.addMarker(marker);
                        startMarker = false;
                    }
                    // The end marker goes on the last point of the last segment's last subsegment;
                    // if that segment has no subsegments, no end marker appears.
                    if ((i == segments.length - 1) && (j == subsegments.length - 1)) {
                        MarkerOptions marker = new MarkerOptions();
                        marker.position(pathPoints.get(pathPoints.size() - 1)).title(time).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_place_end));
                        map.addMarker(marker);
                    }

                    String[] speeds = item.getSpeeds();
                    if (item.getType().equals("lift")) {
                        PolylineOptions polylineOptions = new PolylineOptions();
                        polylineOptions.addAll(pathPoints);
                        polylineOptions.width(8).color(ContextCompat.getColor(activity, R.color.map_polyline));
                        polylineOptions.zIndex(300.0F);
                        Polyline line = map.addPolyline(polylineOptions);
                        polylines.add(line);


                        line.setPattern(Arrays.asList(new Dash(20), new Gap(15)));

                        PolylineOptions polylineWhitePath = new PolylineOptions();
                        polylineWhitePath.addAll(pathPoints);
                        polylineWhitePath.width(15).color(ContextCompat.getColor(activity, R.color.white));
                        polylineWhitePath.zIndex(250.0F);
                        line = map.addPolyline(polylineWhitePath);
                        polylines.add(line);
                    } else {
                        // Each subsegment's speeds array is indexed by its own point index, as in
                        // the tram version.
                        for (int k = 0; k < pathPoints.size() - 1; k++) {
                            String color = getColorSpeed(Double.parseDouble(speeds[k]), speedStyle);

                            PolylineOptions polylineOptions = new PolylineOptions();
                            polylineOptions.add(pathPoints.get(k));
                            polylineOptions.add(pathPoints.get(k + 1));
                            polylineOptions.width(12).color(Color.parseColor(color));
                            polylineOptions.zIndex(300.0F);
                            Polyline line = map.addPolyline(polylineOptions);
                            polylines.add(line);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return polylines;
    }

    /**
     * Ignores the update while either the map or the update is null.
     */
    public void moveCamera(CameraUpdate cameraUpdate) {
        if (map != null) {
            if (cameraUpdate != null) {
                map.moveCamera(cameraUpdate);
            }
        }
    }

    public void setTrackPoints(LatLng firstTrackPointGM, LatLng lastTrackPointGM) {
        this.firstTrackPointGM = firstTrackPointGM;
        this.lastTrackPointGM = lastTrackPointGM;
    }

    /**
     * Jumps to the first track point, or to the last if the first is missing, at the stored zoom;
     * does nothing with neither point.
     */
    public void setTrackPosition() {
        if (firstTrackPointGM != null || lastTrackPointGM != null) {
            CameraUpdate cu = CameraUpdateFactory
                    .newLatLngZoom(firstTrackPointGM == null ? lastTrackPointGM : firstTrackPointGM, zoom);
            if (map != null) {
                try {
                    map.moveCamera(cu);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Draws raw tracking points as one-colour lines split at pauses, with start and end markers
     * when a start point exists. For points P0, P1 (pause), P2, P3 it draws P0–P1 and P2–P3,
     * leaving the P1–P2 stretch out.
     */
    public void paintTrackNotProcessed(ArrayList<Tracking_Points> points, Context context) {
        if (map != null) {
            PolylineOptions polyline = new PolylineOptions();
            MarkerOptions marker = new MarkerOptions();
            // The end marker uses lastTrackPointGM on the assumption that it is set whenever the
            // start is.
            if (firstTrackPointGM != null) {
                marker.position(firstTrackPointGM).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_place_start));
                map.addMarker(marker);
                marker.position(lastTrackPointGM).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_place_end));
                map.addMarker(marker);
            }

            // Every step adds both of its endpoints, so a shared point appears twice in a line;
            // that does not change how the line is drawn.
            for (int i = 0; i < points.size() - 1; i++) {
                LatLng startPoint = points.get(i).getLatLng();
                LatLng endPoint = points.get(i + 1).getLatLng();
                if (points.get(i).isPause()) {
                    // A pause flushes the current line and starts a new one, so consecutive pauses
                    // add empty lines.
                    map.addPolyline(polyline);
                    polyline = new PolylineOptions();
                } else {
                    polyline.add(new LatLng(startPoint.latitude, startPoint.longitude)
                            , new LatLng(endPoint.latitude, endPoint.longitude))
                            .width(12).zIndex(300.0F).color(ContextCompat.getColor(context, R.color.map_polyline));

                }
            }
            // Adds the last open line, which holds everything after the final pause.
            map.addPolyline(polyline);
        }
    }

    /**
     * Gathers a session's raw points grouped by subtrack and hands them to the listener, setting
     * the track start and end fields on the way. Subtrack ids are read synchronously, while the
     * points come through the database callback.
     */
    public void readTrackNotProcessed(String sessionID, Context context, TrackNotProcessedListener listener) {
        List<Integer> subtracks = new ArrayList<Integer>(DBManagerTracking.getSubtracksIdsFromTrack(context, sessionID));
        ArrayList<Tracking_Points> temp = new ArrayList<>();
        DBManagerTracking.getPointsFromTrack(context, data -> {
            boolean firstPoint = true;
            boolean lastPoint = true;
            // The output follows the order of the subtrack id list, then the points' order within
            // each subtrack.
            for (int i = 0; i < subtracks.size(); i++) {
                int subtracID = subtracks.get(i);
                for (int j = 0; j < data.size(); j++) {
                    if (data.get(j).getSubtrack() == subtracID) {
                        // The start is the first point of the first subtrack that has points;
                        // every matching point overwrites the end, so the last one stays.
                        if (firstPoint) {
                            firstTrackPointGM = new LatLng(
                                    data.get(j).getLat(),
                                    data.get(j).getLng());
                            firstPoint = false;
                        }
                        if (lastPoint) {
                            lastPoint = false;
                        }
                        lastTrackPointGM = new LatLng(
                                data.get(j).getLat(),
                                data.get(j).getLng());

                        temp.add(data.get(j));
                    }
                }
            }
            // The listener receives the list after firstTrackPointGM and lastTrackPointGM are set,
            // so it can call paintTrackNotProcessed or setTrackPosition directly.
            listener.onReceived(temp);
        });

    }

    /**
     * Draws a processed track in one colour, lifts dashed over a white outline, with start and end
     * markers; the time is read only when titled markers are wanted. Returns the lines so the
     * caller can remove them later.
     */
    public ArrayList<Polyline> showKmlPathOnMap(TrackResponseAllOfObject object, boolean markerWithTitle, AppCompatActivity activity) {
        ArrayList<Polyline> polylines = new ArrayList<>();
        try {
            String time = "";
            boolean timeFound = false;
            if (markerWithTitle) {
                TrackResponseAllOfObjectSummary[] sumario = object.getSummary();
                for (int i = 0; !timeFound && i < sumario.length; i++) {
                    if (sumario[i].getKey().equals("LAB_TRACK_STATISTICS_TIME")) {
                        time = sumario[i].getValue();
                        timeFound = true;
                    }
                }
            }
            TrackResponseAllOfObjectSegments[] segments = object.getSegments();
            boolean startMarker = true;
            for (int i = 0; i < segments.length; i++) {

                TrackResponseAllOfObjectSubsegmentsHeight[] subsegments = segments[i].getSubsegmentsHeight();
                for (int j = 0; j < subsegments.length; j++) {
                    TrackResponseAllOfObjectSubsegmentsHeight item = subsegments[j];

                    List<LatLng> pathPoints = PolyUtil.decode(item.getPath());
                    if (startMarker) {
                        MarkerOptions marker = new MarkerOptions();
                        marker.position(pathPoints.get(0)).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_place_start));
                        if (markerWithTitle) {
                            marker.title("0:00");
                        }
                        map.addMarker(marker);
                        startMarker = false;
                    }
                    if ((i == segments.length - 1) && (j == subsegments.length - 1)) {
                        MarkerOptions marker = new MarkerOptions();
                        marker.position(pathPoints.get(pathPoints.size() - 1)).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_place_end));
                        if (markerWithTitle) {
                            marker.title(time);
                        }
                        map.addMarker(marker);
                    }

                    String type = item.getType();

                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.addAll(pathPoints);
                    // Lifts use a narrower line than other pieces so the 15-wide white line
                    // beneath shows as an outline.
                    polylineOptions.width(type.equals("lift") ? 8 : 12);
                    polylineOptions.color(ContextCompat.getColor(activity, R.color.map_polyline));
                    polylineOptions.zIndex(300.0F);
                    Polyline line = map.addPolyline(polylineOptions);
                    polylines.add(line);

                    if (type.equals("lift")) {
                        line.setPattern(Arrays.asList(new Dash(20), new Gap(15)));

                        PolylineOptions polylineWhitePath = new PolylineOptions();
                        polylineWhitePath.addAll(pathPoints);
                        polylineWhitePath.width(15).color(ContextCompat.getColor(activity, R.color.white));
                        polylineWhitePath.zIndex(250.0F);
                        line = map.addPolyline(polylineWhitePath);
                        polylines.add(line);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return polylines;
    }

    /**
     * Tram version of showKmlPathOnMap; the lines go into the polylines field instead of being
     * returned, so removePolylines can clear them next time.
     */
    public void showTramKmlPathOnMap(TramItem selectedTram, boolean markerWithTitle, AppCompatActivity activity) {
        ArrayList<Polyline> polylines = new ArrayList<>();
        try {
            String time = "";
            boolean timeFound = false;
            if (markerWithTitle) {
                TrackResponseAllOfObjectSummary[] sumario = selectedTram.getSummary();
                for (int i = 0; !timeFound && i < sumario.length; i++) {
                    if (sumario[i].getKey().equals("LAB_TRACK_STATISTICS_TIME")) {
                        time = sumario[i].getValue();
                        timeFound = true;
                    }
                }
            }

            List<LatLng> pathPoints = PolyUtil.decode(selectedTram.getPath());
            MarkerOptions marker = new MarkerOptions();
            marker.position(pathPoints.get(0)).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_place_start));
            if (markerWithTitle) {
                marker.title("0:00");
            }
            map.addMarker(marker);
            marker = new MarkerOptions();
            marker.position(pathPoints.get(pathPoints.size() - 1)).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_place_end));
            if (markerWithTitle) {
                marker.title(time);
            }
            map.addMarker(marker);


            String type = selectedTram.getType();

            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.addAll(pathPoints);
            polylineOptions.width(type.equals("lift") ? 8 : 12);
            polylineOptions.color(ContextCompat.getColor(activity, R.color.map_polyline));
            polylineOptions.zIndex(300.0F);
            Polyline line = map.addPolyline(polylineOptions);
            polylines.add(line);

            if (type.equals("lift")) {
                line.setPattern(Arrays.asList(new Dash(20), new Gap(15)));

                PolylineOptions polylineWhitePath = new PolylineOptions();
                polylineWhitePath.addAll(pathPoints);
                polylineWhitePath.width(15).color(ContextCompat.getColor(activity, R.color.white));
                polylineWhitePath.zIndex(250.0F);
                line = map.addPolyline(polylineWhitePath);
                polylines.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Replaces the field even when drawing failed partway, so only lines made in this call are
        // tracked.
        this.polylines = polylines;
    }

    /**
     * Hands the given mode to UtilsMap, which updates the position button's icon and returns the
     * mode to store.
     */
    public void changeMapGpsFollowingMode(int currentMode, View parentView, Context context) {
        mapMode = UtilsMap.changeMapModeIcon(currentMode,
                parentView, R.id.buttonMyPosition,
                context);
    }

    /**
     * Same as the overload above, using the current mode as the starting point.
     */
    public void changeMapGpsFollowingMode(View parentView, Context context) {
        mapMode = UtilsMap.changeMapModeIcon(mapMode,
                parentView, R.id.buttonMyPosition,
                context);
    }

    /**
     * Undoes a tap selection: restores the item's own colour, halves the doubled width and removes
     * the marker.
     */
    public void resetSlopeLiftSelection() {
        if (pistaSeleccionada != null) {
            if (pistaSeleccionada.line != null) {
                float width = pistaSeleccionada.line.getWidth();
                pistaSeleccionada.line.setColor(pistaSeleccionada.getColor());
                pistaSeleccionada.line.setWidth(width / 2);
                markerPistaSeleccionada.remove();
            }
        }
    }


    /**
     * Info-window content for selection markers: getInfoWindow returns null so the map keeps its
     * default frame and fills it with getInfoContents.
     */
    private class PopupAdapter implements GoogleMap.InfoWindowAdapter {
        LayoutInflater inflater = null;
        /**
         * State 0 together with opening-state checking gives the closed icon; any other value
         * shows the info icon.
         */
        int state = 1;

        PopupAdapter(LayoutInflater inflater, int state) {
            this.inflater = inflater;
            this.state = state;
        }

        @Override
        public View getInfoWindow(Marker arg0) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            View popup = inflater.inflate(R.layout.marker_info_window, null);
            TextView tv = (TextView) popup.findViewById(R.id.title);
            tv.setText(marker.getTitle());
            ImageView iconInfo = (ImageView) popup.findViewById(R.id.icon);
            iconInfo.setImageResource(Globalvariables.isConsiderOpeningState() && state == 0 ? R.drawable.icon_closed : R.drawable.icon_info) ;
            return (popup);
        }
    }

    /**
     * Opens the details screen for the tapped installation unless opening state counts and the
     * installation is closed (state 0).
     */
    private class PopupListener implements GoogleMap.OnInfoWindowClickListener {
        private InstalationItem instalationItem;
        private int state;
        private AppCompatActivity activity;

        PopupListener(InstalationItem instalationItem, int state, AppCompatActivity activity) {
            this.instalationItem = instalationItem;
            this.state = state;
            this.activity = activity;
        }

        @Override
        public void onInfoWindowClick(Marker marker) {
            if (!(Globalvariables.isConsiderOpeningState() && state == 0)) {
                if (activity != null) {
                    Intent poiDetailsIntent = new Intent(activity, PoiDetailsActivity.class);
                    poiDetailsIntent.putExtra("fromNavigator", fromNavigator);
                    poiDetailsIntent.putExtra("showOnMap", false);
                    // putExtra only accepts an object like this if InstalationItem is Parcelable
                    // or Serializable.
                    poiDetailsIntent.putExtra("itemPoi", instalationItem);
                    // The new-task flag lets the details screen start from the activity kept in
                    // this listener.
                    poiDetailsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(poiDetailsIntent);
                }
            }
        }
    }

    /**
     * Receives the filtered raw points from readTrackNotProcessed.
     */
    public interface TrackNotProcessedListener {
        void onReceived(ArrayList<Tracking_Points> points);
    }

    public void setFromNavigator(boolean fromNavigator) {
        this.fromNavigator = fromNavigator;
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    /**
     * Adds a semi-transparent shaded polygon over the map for the speed view; z-index 1 keeps it
     * below the track lines drawn at 250 and 300.
     */
    private void createDarkShape() {
        // Polygon covering the whole world
        PolygonOptions polygonOptions = new PolygonOptions()
                .add(new LatLng(89.45016124669523, 179.99999999999))
                .add(new LatLng(89.45016124669523, 0.0))
                .add(new LatLng(89.45016124669523, -180.0))
                .add(new LatLng(0, -180.0))
                .add(new LatLng(-87.71179927260242, -180.0))
                .add(new LatLng(-87.71179927260242, 0.0))
                .add(new LatLng(-87.71179927260242, 179.9999999999))
                .add(new LatLng(0, 179.999999999999))
                .add(new LatLng(89.45016124669523, 179.99999999999));

        // The eight-digit colour form carries an alpha byte, so the map stays faintly visible
        // under the shading.
        polygonOptions.fillColor(Color.parseColor("#b21c1c1c"));
        polygonOptions.strokeColor(Color.TRANSPARENT);
        polygonOptions.zIndex(1);

        // Style the polygon.
        polygonOptions.strokeWidth(0);
        darkLayerPolygon = map.addPolygon(polygonOptions);
    }

    /**
     * Removes the shading; the field keeps the removed polygon.
     */
    private void deleteDarkShape() {
        if (darkLayerPolygon != null) {
            darkLayerPolygon.remove();
        }
    }

    /**
     * Removes the tracked lines from the map and empties the list, so a second call does nothing.
     */
    private void removePolylines() {
        if (polylines != null) {
            for (Polyline polyline : polylines) {
                polyline.remove();
            }
            polylines.clear();
        }
    }

    /**
     * Converts the speed styles of the globally stored track object into SpeedStyle entries in
     * their given order. No object gives an empty list; a failure partway returns the entries
     * converted so far.
     */
    private ArrayList<SpeedStyle> getSpeedStyles() {
        ArrayList<SpeedStyle> speedStyle = new ArrayList<>();
        if (Globalvariables.getObject() != null) {
            try {
                List<com.melmenex.v4.models.TrackResponseAllOfObjectSpeedStyles> styles = Globalvariables.getObject().getSpeedStyles();
                for (int i = 0; i < styles.size(); i++) {
                    com.melmenex.v4.models.TrackResponseAllOfObjectSpeedStyles style = styles.get(i);
                    SpeedStyle velocityStyle = new SpeedStyle(style.getColor(), style.getMinSpeed().doubleValue(), style.getMaxSpeed().doubleValue());
                    speedStyle.add(velocityStyle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return speedStyle;
    }

    /**
     * Fills the speed legend with whole-number labels for the lowest, middle and highest speeds,
     * or hides the speed button when there are no styles. The first style's minimum and the last
     * style's maximum are taken as the range, so styles must be in ascending order.
     */
    public void calculateLegendValues(ArrayList<SpeedStyle> speedStyle, View view, Context context) {
        if (speedStyle != null && speedStyle.size() > 0) {
            TextView left_unit = view.findViewById(R.id.left_unit);
            TextView right_unit = view.findViewById(R.id.right_unit);
            TextView middle_unit = view.findViewById(R.id.middle_unit);
            TextView units_legend = view.findViewById(R.id.units_legend);

            Double minSpeed = speedStyle.get(0).getMin_speed();
            Double maxSpeed = speedStyle.get(speedStyle.size() - 1).getMax_speed();
            // Middle label is the plain average: styles spanning 0 to 60 give 30.
            Double middleSpeed = (minSpeed + maxSpeed) / 2;

            // The text and unit come back as a pair; three decimals are asked for and then cut
            // away below.
            Pair<String, String> minSpeedInfo = UnitConverter.getSpeedWithCurrentUnitSystem(minSpeed, CorePreferences.getUnitSystem(context), 2);
            Pair<String, String> middleSpeedInfo = UnitConverter.getSpeedWithCurrentUnitSystem(middleSpeed, CorePreferences.getUnitSystem(context), 2);
            Pair<String, String> maxSpeedInfo = UnitConverter.getSpeedWithCurrentUnitSystem(maxSpeed, CorePreferences.getUnitSystem(context), 2);

            String minSpeedString = minSpeedInfo.first;
            String middleSpeedString = middleSpeedInfo.first;
            String maxSpeedString = maxSpeedInfo.first;


            // Decimals are removed by cutting at the first comma or dot, whichever separator the
            // conversion used: "12.50" becomes "12" and "7,3" becomes "7", with no rounding.
            if (minSpeedInfo.first.contains(",")) {
                int commaIndex = minSpeedString.indexOf(',');
                minSpeedString = minSpeedString.substring(0, commaIndex);
            }
            if (minSpeedInfo.first.contains(".")) {
                int dotIndex = minSpeedString.indexOf('.');
                minSpeedString = minSpeedString.substring(0, dotIndex);
            }

            if (middleSpeedInfo.first.contains(",")) {
                int commaIndex = middleSpeedString.indexOf(',');
                middleSpeedString = middleSpeedString.substring(0, commaIndex);
            }
            if (middleSpeedInfo.first.contains(".")) {
                int dotIndex = middleSpeedString.indexOf('.');
                middleSpeedString = middleSpeedString.substring(0, dotIndex);
            }

            if (maxSpeedInfo.first.contains(",")) {
                int commaIndex = maxSpeedString.indexOf(',');
                maxSpeedString = maxSpeedString.substring(0, commaIndex);
            }
            if (maxSpeedInfo.first.contains(".")) {
                int dotIndex = maxSpeedString.indexOf('.');
                maxSpeedString = maxSpeedString.substring(0, dotIndex);
            }
            left_unit.setText(minSpeedString);
            right_unit.setText(maxSpeedString);
            middle_unit.setText(middleSpeedString);
            // The unit label comes from the maximum's pair only; all three values use the same
            // unit system.
            units_legend.setText(maxSpeedInfo.second);
        } else {
            ImageButton buttonVelocity = view.findViewById(R.id.buttonVelocity);
            buttonVelocity.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the speed toggle through an AsyncTask whose background step does nothing, so the
     * progress bar and button style change in onPreExecute before the map work in onPostExecute,
     * all on the main thread.
     */
    public void loadVelocityMap(boolean premium_track_segmentation, boolean promote_premium_module,
                                boolean trackProcessed, boolean isTram, ImageView buttonVelocity, TramItem selectedTram,
                                TrackResponseAllOfObject object, boolean showLegend, AppCompatActivity activity,
                                View view, ProgressBar progressBar) {
        velocityMapTask task = new velocityMapTask(premium_track_segmentation, promote_premium_module,
                trackProcessed, isTram, buttonVelocity, selectedTram, object, showLegend, activity, view, progressBar);
        task.execute();
    }

    /**
     * Toggles a processed track between speed colouring and the plain path; without premium
     * segmentation or a map it does nothing. The shared flag velocity_legend_visible decides the
     * direction.
     */
    private void onButtonVelocityClick(boolean premium_track_segmentation, boolean promote_premium_module, boolean trackProcessed,
                                       boolean isTram, TramItem selectedTram, TrackResponseAllOfObject object,
                                       boolean showLegend, View view, AppCompatActivity activity) {

        if (premium_track_segmentation) {
            ConstraintLayout relative_legend = view.findViewById(R.id.relative_legend_velocity);
            if (map != null) {
                // Entering the speed view: shading on, old lines off, then lines coloured by the
                // global speed styles.
                if (trackProcessed && !velocity_legend_visible) {
                    velocity_legend_visible = true;
                    createDarkShape();
                    removePolylines();
                    ArrayList<SpeedStyle> speedStyle = getSpeedStyles();
                    if (isTram) {
                        polylines = showKmlVelocityTram(selectedTram, speedStyle, activity);
                    } else {
                        polylines = showKmlVelocity(object, speedStyle, activity);
                    }
                    // The legend is filled and shown only when requested; otherwise it stays as it
                    // was.
                    if (showLegend) {
                        calculateLegendValues(speedStyle, view, activity);
                        relative_legend.setVisibility(View.VISIBLE);
                    }
                } else if (trackProcessed && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {
                    // Leaving the speed view needs Play services; the plain drawing comes back in
                    // place of the coloured one.
                    deleteDarkShape();
                    removePolylines();
                    if (isTram) {
                        // The tram path is taken from the global selected tram, not the tram
                        // passed in.
                        showTramKmlPathOnMap(Globalvariables.getSelectedTram(), true, activity);
                    } else
                        polylines = showKmlPathOnMap(object, true, activity);
                    velocity_legend_visible = false;
                    if (showLegend) {
                        relative_legend.setVisibility(View.GONE);
                    }
                    // Restores the base map matching TerrainMap, since the speed view does not
                    // change the map type.
                    if (TerrainMap) {

                        if (!CorePreferences.isSummer(activity))
                        {
                            if (layerItem != null)
                            {
                                // Outside summer the topo URL is copied even when null, which
                                // turns the tile overlay off.
                                url = layerItem.getTopo_layer_url();
                            }
                        }
                        map.setMapType(Utils.isInternetActive(activity) && url != null && !url.isEmpty() ? GoogleMap.MAP_TYPE_NONE : GoogleMap.MAP_TYPE_TERRAIN);
                        createTileProvider();
                    } else {
                        map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                        if (!CorePreferences.isSummer(activity))
                        {
                            if (layerItem != null)
                            {
                                url = layerItem.getSatellite_layer_url();
                            }
                        }
                        // The final type is MAP_TYPE_NONE when online with a tile URL, otherwise
                        // the hybrid style.
                        map.setMapType(Utils.isInternetActive(activity)
                                && url != null && !url.isEmpty() ? GoogleMap.MAP_TYPE_NONE : GoogleMap.MAP_TYPE_HYBRID);
                        createTileProvider();
                    }
                }
            }
        }
    }

    /**
     * Carries the arguments for onButtonVelocityClick through the task; calculateLegendValues here
     * means "show the legend".
     */
    private class velocityMapTask extends AsyncTask<Void, Void, Void> {
        boolean premium_track_segmentation; boolean promote_premium_module; boolean trackProcessed; boolean isTram;
        ImageView buttonVelocity; TramItem tram; TrackResponseAllOfObject object; boolean calculateLegendValues;
        AppCompatActivity activity; View view; ProgressBar progressBar;
        public velocityMapTask(boolean premium_track_segmentation, boolean promote_premium_module,
                               boolean trackProcessed, boolean isTram, ImageView buttonVelocity, TramItem tram,
                               TrackResponseAllOfObject object, boolean calculateLegendValues,
                               AppCompatActivity activity, View view, ProgressBar progressBar) {
            this.premium_track_segmentation = premium_track_segmentation;
            this.promote_premium_module = promote_premium_module;
            this.trackProcessed = trackProcessed;
            this.isTram = isTram;
            this.buttonVelocity = buttonVelocity;
            this.tram = tram;
            this.object = object;
            this.calculateLegendValues = calculateLegendValues;
            this.activity = activity;
            this.view = view;
            this.progressBar = progressBar;
        }

        /**
         * Shows the progress bar and restyles the speed button to the state the coming toggle will
         * produce, using the same conditions as onButtonVelocityClick.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            if (activity != null) {
                progressBar.getIndeterminateDrawable().setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(activity).getAccent_color(), BlendModeCompat.MULTIPLY));
            }
            if (buttonVelocity != null) {
                int padding = UtilsMap.getdpAsPixels(activity);
                // Before the toggle the flag is still false, so the button takes its active look
                // for the speed view about to be drawn.
                if (trackProcessed && !velocity_legend_visible) {
                    buttonVelocity.setImageResource(R.drawable.icon_velocidad_active);
                    Drawable icon1 = activity.getDrawable(R.drawable.button_map_blue);
                    Drawable colorDrawable = Utils.tintDrawable(icon1, ColorStateList.valueOf(AppColors.getInstance(activity).getAccent_color()));
                    buttonVelocity.setBackground(colorDrawable);
                    buttonVelocity.setColorFilter(Color.parseColor("#ffffff"));

                    buttonVelocity.setPadding(padding, padding, padding, padding);
                } else if (trackProcessed && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {
                    // Otherwise the button goes back to its normal look, matching the plain path
                    // that will be drawn.
                    buttonVelocity.setImageResource(R.drawable.icon_velocidad_normal);
                    buttonVelocity.setBackgroundResource(R.drawable.button_map_white);
                    buttonVelocity.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_IN);

                    buttonVelocity.setPadding(padding, padding, padding, padding);
                }
            }
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Nothing runs off the main thread; all map calls happen in onPostExecute.
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Map objects can be changed here because onPostExecute runs on the main thread.
            onButtonVelocityClick(premium_track_segmentation, promote_premium_module, trackProcessed, isTram, tram, object, calculateLegendValues, view, activity);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Removes every marker, line, polygon and overlay from the map and stops any camera animation;
     * fields such as tileOverlay and polylines still refer to the removed objects.
     */
    public void closeMap() {
        if (map!= null) {
            map.clear();
            map.stopAnimation();
        }


    }
}
