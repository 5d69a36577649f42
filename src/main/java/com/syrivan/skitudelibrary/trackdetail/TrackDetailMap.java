/*
 * Shows a recorded track, or one selected section of it when the isTram argument is set, on a
 * Google map, along with photo markers. onCreate reads the fragment arguments and copies the
 * global track into a TrackResponseAllOfObject. onCreateView inflates the layout and asks for the
 * map asynchronously. onMapReady then hands the map to MapPresenter. Next it draws either the
 * processed track from that object or the raw points fetched by track_id, and finally wires the
 * map buttons. Photos become markers through AddUserPhotoTask, which loads a small bitmap off the
 * main thread and records each marker in two maps keyed by that marker.
 */
package com.syrivan.skitudelibrary.trackdetail;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.DataBindingUtil;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.databaseroom.geophotos.DBManagerGeoPhotos;
import com.syrivan.skitudelibrary.databinding.TrackDetailMapBinding;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.map.interfaces.MapView;
import com.syrivan.skitudelibrary.map.presenter.MapPresenter;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor.TramItem;
import com.bumptech.glide.Glide;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.melmenex.models.TrackResponseAllOfObject;
import com.melmenex.models.TrackResponseAllOfObjectBounds;
import com.melmenex.models.TrackResponseAllOfObjectPhotos;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Pantalla que muestra el mapa con el recorrido de un track
 * */

public class TrackDetailMap extends SkitudeFragment implements OnMapReadyCallback, DetachableResultReceiver.Receiver, SensorEventListener, MapView {
    /**
     * The MapView's own state is nested under this key inside the fragment's saved state.
     * onSaveInstanceState writes it and onCreateView reads it back.
     */
    private static final String BUNDLE_KEY_MAP_STATE = "mapData";

    private View view;
    TrackResponseAllOfObject object;
    TramItem tram;
    private ProgressBar progressBar;
    /**
     * Both maps use the same Marker instance as key. AddUserPhotoTask fills them together, so a
     * marker found in one is also present in the other.
     */
    protected Map<Marker, TimelineItem> photoMarkerTimelineItemHashMap = new ConcurrentHashMap<>();
    protected Map<Marker, Bitmap> photoMarkerBitmapHashMap = new ConcurrentHashMap<>();
    private String track_id;
    private Bundle savedState;
    private String username = "";
    private LatLng firstTrackPointGM;
    private LatLng lastTrackPointGM;
    /**
     * Holds the photo marker tapped most recently. It is removed from the map when a result with
     * code 17 arrives in onReceiveResult.
     */
    private Marker lastSelectedMarker;
    private String url_3dtrack;
    private TrackDetailMapBinding mBinding;
    /**
     * Stays null when the track has no photos, because readTrackFromServer stores only a non-empty
     * array. getNewPhotoList checks for null before showing photos.
     */
    private TrackResponseAllOfObjectPhotos[] photos;
    private boolean isTram = false;
    /**
     * Defaults to true. When the argument sets it to false, the map is drawn from points fetched
     * by track_id instead of from object, and the camera is placed by setTrackPosition.
     */
    private boolean trackProcessed=true;
    private MapPresenter mapPresenter;
    private com.google.android.gms.maps.MapView mapView;


    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guard keeps the same subscriber from being registered twice when
        // onStart runs again after onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Either fine or background location permission is enough. While the map is visible, the
        // first set of parameters is requested with high accuracy; onStop posts a larger set with
        // balanced-power accuracy.
        if(PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,activity)||PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION,activity))
            EventBus.getDefault().post(new EventBusEvents.UpdateLocationUpdates(3,4000,4000, Priority.PRIORITY_HIGH_ACCURACY));
    }

    @Override
    public void onStop() {
        super.onStop();

        // This is posted before unregistering, so the looser request goes out even though this
        // fragment stops listening for location events.
        if(PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,activity)||PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION,activity))
            EventBus.getDefault().post(new EventBusEvents.UpdateLocationUpdates(5000,30000,30000, Priority.PRIORITY_BALANCED_POWER_ACCURACY));


        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public final void onLowMemory(){
        // The Google MapView must have lifecycle calls forwarded from its host. This method,
        // onResume, onPause, onDestroy and onSaveInstanceState do so, each guarded against a view
        // that was never created.
        if (mapView != null) {
            mapView.onLowMemory();
        }

        super.onLowMemory();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The Handler is built in onCreate, so results delivered to onReceiveResult are dispatched
        // on the thread that created the fragment.
        mReceiver = new DetachableResultReceiver(new Handler());
        mReceiver.setReceiver(this);
        getLifecycleActivity();
        getResources();

        // The presenter gets this fragment as its MapView. It calls back into setMapCenterTo
        // through that interface.
        mapPresenter = new MapPresenter(this);

        Bundle arguments = getArguments();
        if (arguments != null) {

            arguments.getString("resort_id", "");
            track_id = arguments.getString("track_id");
            arguments.getBoolean("specificResort", false);
            trackProcessed = arguments.getBoolean("trackProcessed", true);
            isTram = arguments.getBoolean("isTram",false);

            // The tram is taken from the global selection only in tram mode, so tram stays null
            // otherwise.
            if(isTram)
                tram = Globalvariables.getSelectedTram();

            try {
                if (trackProcessed) {
                    // The global track is the v4 model; the map reads the same JSON as the older one.
                    object = new Gson().fromJson(new Gson().toJson(Globalvariables.getObject()), TrackResponseAllOfObject.class);
                    username = object.getUser().getUsername();
                }
            } catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.track_detail_map, container, false);
        view = mBinding.getRoot();

        if (savedInstanceState != null) {
            savedState = savedInstanceState;
        }

        mapView = mBinding.mapview;
        mapView.getMapAsync(this);
        // On a first creation there is no saved state, so the MapView is created with a null
        // bundle.
        Bundle mapSavedInstanceState = (savedInstanceState == null) ? null :savedInstanceState.getBundle(BUNDLE_KEY_MAP_STATE);
        mapView.onCreate(mapSavedInstanceState);

        return view;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // A bundle is always stored, even when mapView is null. A later restore therefore reads an
        // empty bundle rather than null.
        Bundle mapViewSaveState = new Bundle();
        if(mapView!=null)
            mapView.onSaveInstanceState(mapViewSaveState);
        outState.putBundle(BUNDLE_KEY_MAP_STATE, mapViewSaveState);

        super.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(mapView!=null)
            mapView.onDestroy();
    }

    @Override
    public void onResume() {

        // The screen name is reported on every resume, before the map view is resumed.
        Utils.sendScreenNameToAnalytics("track_detail_map",activity,null);

        super.onResume();
        if(mapView!=null)
            mapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        if(mapView!=null)
            mapView.onPause();
    }


    /**
     * Local unsynced photos are queued first. Server photos are queued only after the local query
     * reports completion, and only when there is an internet connection and the track has photos.
     */
    public void getNewPhotoList() {
        getLocalPhotos(() -> {
            if (Utils.isInternetActive(activity)) {
                if(photos!=null)
                    showMediaPhotos(photos);
            }
        });
    }

    public void getLocalPhotos(DBManager.OnFinishListener onFinishListener) {

        // The query is keyed by username, which is empty when the track could not be read in
        // onCreate. onFinish runs once all tasks are started, not once their markers exist,
        // because each AsyncTask completes later on its own.
        DBManagerGeoPhotos.getNotSynchroGeophotos(context, username, list -> {

            for (TimelineItem item : list) {
                new AddUserPhotoTask().execute(item);
            }

            onFinishListener.onFinish();
        });

    }

    public void showMediaPhotos(TrackResponseAllOfObjectPhotos[] photos) {

        // A photo missing either coordinate, or with either one equal to 0, is skipped. For
        // example, lat 0.0 with lon 2.5 is never placed. An exception stops the loop, but photos
        // already queued still get markers.
        if (photos!=null) {
            try {
                for (int i = 0; i < photos.length; i++) {
                    TrackResponseAllOfObjectPhotos photoItem = photos[i];
                    TimelineItem timelineItem = new TimelineItem();
                    double lat = photoItem.getLat() == null ? 0.0 : photoItem.getLat().doubleValue();
                    double lon = photoItem.getLon() == null ? 0.0 : photoItem.getLon().doubleValue();
                    if (lat == 0 || lon == 0)
                        continue;
                    timelineItem.setActivityThumbnail(photoItem.getUrlThumbnail());
                    timelineItem.setLat(lat);
                    timelineItem.setLon(lon);
                    timelineItem.setResort_uuid(photoItem.getResortUuid());
                    timelineItem.setShareUrl(photoItem.getShareUrl());
                    timelineItem.setResortName(photoItem.getNameResort());
                    // A uuid that does not parse as an int leaves the id at 0.
                    timelineItem.setId(photoItem.getUuid() == null ? 0 : parseIdOrZero(photoItem.getUuid()));
                    if (photoItem.getUrlPhoto() != null)
                        timelineItem.setPhotoUrl(photoItem.getUrlPhoto());
                    if (photoItem.getNameResort() != null)
                        timelineItem.setResortName(photoItem.getNameResort());
                    new AddUserPhotoTask().execute(timelineItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Parses the whole string as a decimal int: "123" gives 123, while "a1b2" or a value beyond
     * int range gives 0.
     */
    private static int parseIdOrZero(String uuid) {
        try {
            return Integer.parseInt(uuid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Subscribe
    public void onLocationChanged(EventBusEvents.LocationChanged event) {
        // Events without a location are ignored. Otherwise the presenter moves the view to follow
        // the new position.
        Location mLastLocation = event.getmLastLocation();
        if(mLastLocation!=null)
            mapPresenter.activateGpsFollowing(mLastLocation);

    }

    @Override
    public void onMapReady(GoogleMap map) {

        // The presenter receives the map before anything else. setOnClickPhotoMarker later reads
        // it back through mapPresenter.getMap(), so this call has to precede readTrackFromServer.
        mapPresenter.carregarMapa(map, true, true, activity);
        mapPresenter.drawMapLines();
        //configuramos los botones dentro del mapa
        mapPresenter.configureSlopesLiftsSelection(activity, view);
        mapPresenter.createTileProvider();

        // With a null map no track is drawn, but setLayout still runs and wires the buttons.
        if (map != null) {

            if(trackProcessed) {
                readTrackFromServer();
            } else {
                // The progress bar is tinted with the app's primary colour. It stays visible until
                // the fetched points have been painted in the callback below.
                progressBar = mBinding.progressbarMap;
                progressBar.setVisibility(View.VISIBLE);
                progressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).getPrimary_color(), BlendModeCompat.MULTIPLY));

                mapPresenter.readTrackNotProcessed(track_id, context, latLngList -> {

                        // The callback's list is copied into a new ArrayList before painting. The
                        // camera is then moved to the track.
                        mapPresenter.paintTrackNotProcessed(new ArrayList<>(latLngList), context);
                        mapPresenter.setTrackPosition();
                        progressBar.setVisibility(View.GONE);


                });
            }

        }

        setLayout(map);

    }

    public void readTrackFromServer() {

        // Nothing is drawn when the fragment is inactive or when onCreate could not build object.
        if (isFragmentActive) {

            if (object != null) {
                try {
                    // photos is reset on every call, so an empty photo array from the server is
                    // stored as null.
                    photos = null;
                    if (object.getPhotos() != null && object.getPhotos().length > 0)
                        photos = object.getPhotos();

                    progressBar = mBinding.progressbarMap;
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).getPrimary_color(), BlendModeCompat.MULTIPLY));

                    // In tram mode the selected tram is read again from Globalvariables rather
                    // than from the tram field.
                    if(isTram)
                        mapPresenter.showTramKmlPathOnMap(Globalvariables.getSelectedTram(),true,activity);
                    else
                        mapPresenter.showKmlPathOnMap(object,true,activity);
                    // The bar is hidden as soon as the draw call returns. If the call throws, the
                    // catch block hides it instead.
                    progressBar.setVisibility(View.GONE);
                    // In this fragment the photo-marker click listener is installed only here, on
                    // the processed-track path.
                    setOnClickPhotoMarker();

                } catch (Exception e) {
                    if (progressBar != null)
                        progressBar.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }

        }
    }

    public void setOnClickPhotoMarker() {

        // Returning true consumes every click, so the map's default handling does not run. Photo
        // markers only become lastSelectedMarker, while other markers show their info window
        // explicitly.
        mapPresenter.getMap().setOnMarkerClickListener(marker -> {

            if (photoMarkerTimelineItemHashMap.containsKey(marker)) {
                lastSelectedMarker = marker;
                TimelineItem timelineItem = photoMarkerTimelineItemHashMap.get(marker);
                Bitmap bitmap = photoMarkerBitmapHashMap.get(marker);
            } else {
                marker.showInfoWindow();
            }

            return true;
        });
    }

    @Override
    public void setMapCenterTo(double latitude, double longitude) {

        try {

            // For a processed track, the camera fits a box built from the south-west and
            // north-east corners with 100 pixels of padding. For example, SW (42.50, 1.50) and NE
            // (42.60, 1.70) frame exactly that box. Any exception, such as missing bounds, leaves
            // the camera where it was.
            if(trackProcessed) {

                TrackResponseAllOfObjectBounds bounds;

                if (isTram)
                    bounds = tram.getBounds();
                else
                    bounds = object.getBounds();

                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(new LatLng(bounds.getSwLat().doubleValue(), bounds.getSwLon().doubleValue()));
                builder.include(new LatLng(bounds.getNeLat().doubleValue(), bounds.getNeLon().doubleValue()));
                CameraUpdate initialRegion = CameraUpdateFactory.newLatLngBounds(builder.build(), 100);
                mapPresenter.moveCamera(initialRegion);

            }else{

                mapPresenter.setTrackPosition();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setLayout(GoogleMap map) {

        //SETTING BUTTONS
        mapPresenter.setButtons(view, activity);

        //BOTON DE LOCALIZARME
        if (mBinding.buttonMyPosition != null) {
            mBinding.buttonMyPosition.setBackgroundResource(R.drawable.button_map_white);
            mBinding.buttonMyPosition.setImageResource(R.drawable.button_findme1);
            mBinding.buttonMyPosition.setColorFilter(AppColors.getInstance(context).getAccent_color(), PorterDuff.Mode.SRC_IN);
            // Map mode 1 is set only when the position button exists. Each tap changes the
            // GPS-following mode and then asks for the current coordinates.
            mapPresenter.setMapMode(1);
            mBinding.buttonMyPosition.setVisibility(View.VISIBLE);
            mBinding.buttonMyPosition.setOnClickListener(v -> {
                mapPresenter.changeMapGpsFollowingMode(view, context);
                mapPresenter.myCurrentCoordinates();
            });
        }

        //BOTON DE RECENTRAR EN EL TRACK
        mBinding.buttonMyEnterPosition.setColorFilter(AppColors.getInstance(context).getAccent_color(), PorterDuff.Mode.SRC_IN);
        // This button re-frames the map on the track through setMapCenterTo.
        mBinding.buttonMyEnterPosition.setOnClickListener(v -> setMapCenterTo(0.0,0.0));
        mBinding.buttonMyEnterPosition.setVisibility(View.VISIBLE);

        //BOTON VELOCIDAD
        //comprobamos si existe la opcion de menu 3D tracks para habilitar los botones
        final boolean hasTrack3DLite = CorePreferences.isPremiumTrackSegmentation(context) || CorePreferences.isAppPremiumTrackSegmentation(context);
        final boolean hasTrack3D = CorePreferences.isPremium3dTracks(context) || CorePreferences.isApp3dTracksPremium(context);
        final boolean hasUserProfile = CorePreferences.isPremiumUserProfile(context) || CorePreferences.isAppPremiumUserProfile(context);

        // has3DMenu is true when in-app purchase is enabled and at least one of the three premium
        // features is missing. For example, segmentation owned but 3D tracks not owned gives true.
        // The velocity button appears when segmentation is owned or this menu applies.
        final boolean has3DMenu = Globalvariables.hasInAppPurchase() && (!hasTrack3DLite || !hasTrack3D || !hasUserProfile);

        if (hasTrack3DLite || has3DMenu) {

            // The premium hint is shown at most once per stored preference. The flag defaults to
            // true and is written false with a synchronous commit before the hint appears, so
            // later layouts skip it.
            boolean showBtnVelocityPremium = SharedPreferencesHelper.getInstance(activity).getBoolean("showBtnVelocityPremium", true);
            if(has3DMenu && showBtnVelocityPremium){
                SharedPreferences.Editor edit = SharedPreferencesHelper.getInstance(activity).getEditor();
                edit.putBoolean("showBtnVelocityPremium", false);
                edit.commit();
                mBinding.imagePremiumVelocity.setColorFilter(AppColors.getInstance(context).getAccent_color(), PorterDuff.Mode.SRC_IN);
                Typeface ubuntuFont = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Regular.ttf");
                mBinding.textPremiumVelocity.setTypeface(ubuntuFont);
                mBinding.relativeImagePremiumVelocity.setVisibility(View.VISIBLE);
            }

            mBinding.buttonVelocity.setVisibility(View.VISIBLE);
            // When the global velocity flag is off, the button is only tinted. When it is on, the
            // velocity map is loaded immediately.
            if (!Globalvariables.getShowMapVelocity())
                mBinding.buttonVelocity.setColorFilter(AppColors.getInstance(context).getAccent_color(), PorterDuff.Mode.SRC_IN);
            else
                mapPresenter.loadVelocityMap(hasTrack3DLite, has3DMenu, trackProcessed, isTram, mBinding.buttonVelocity, tram, object, true, activity, view, mBinding.progressbarMap);

            // Segmentation owners toggle the global flag and reload the velocity map. Users who
            // only qualify for the menu get the premium dialog instead.
            mBinding.buttonVelocity.setOnClickListener(v -> {
                //is pri user
                if (hasTrack3DLite) {

                    Globalvariables.setShowMapVelocity(!Globalvariables.getShowMapVelocity());
                    mapPresenter.loadVelocityMap(true, has3DMenu, trackProcessed, isTram, mBinding.buttonVelocity, tram, object, true, activity, view, mBinding.progressbarMap);

                } else if (has3DMenu) {
                    DialogVelocityMapPremium dialog = new DialogVelocityMapPremium();
                    dialog.show(activity.getSupportFragmentManager(), "dialogVelocityMapPremium");
                }
            });

        } else {
            mBinding.buttonVelocity.setVisibility(View.GONE);
        }

    }

    // 18: track edited, 17: photo deleted from the map
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // The code stored in the bundle under "ResultCode" picks the case, and the receiver's own
        // resultCode must also be RESULT_OK.
        int result = resultData.getInt("ResultCode");

        if (result == 18 && resultCode == Activity.RESULT_OK) {
            // Only the annotation is used, and it becomes the activity title.
            String annotation = resultData.getString("annotation");
            String typeTrack = resultData.getString("typeTrack");
            activity.setTitle(annotation);

        } else if (result == 17 && resultCode == Activity.RESULT_OK) {

            String respuesta = resultData.getString("Result");
            // The toast and the marker removal happen only when the bundle carries a "Result"
            // string and a photo marker has been tapped before.
            if (respuesta != null) {
                Toast.makeText(activity, R.string.LAB_DELETED_PHOTO, Toast.LENGTH_SHORT).show();
                if (lastSelectedMarker != null)
                    lastSelectedMarker.remove();
            }
        }

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Sensor readings go straight to the presenter. Accuracy changes are ignored.
        mapPresenter.onSensorChanged(event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    /**
     * Carries the loaded bitmap and its item from doInBackground to onPostExecute on the main
     * thread.
     */
    public class AddUserPhotoWrapper {
        public Bitmap bitmap;
        public TimelineItem timelineItem;
    }

    /**
     * One task runs per photo. The bitmap field starts as null, so a failed load leaves the
     * wrapper's bitmap null.
     */
    public class AddUserPhotoTask extends AsyncTask<TimelineItem, Integer, AddUserPhotoWrapper> {
        Bitmap bitmap;

        @Override
        protected AddUserPhotoWrapper doInBackground(TimelineItem... timelineItems) {
            TimelineItem timelineItem = timelineItems[0];
            try {
                // Blocks this background thread on Glide's future until a 100 by 100 bitmap of the
                // photo URL is ready. An interrupt or a load failure is only printed.
                bitmap = Glide.with(activity)
                        .asBitmap()
                        .load(timelineItem.getPhotoUrl())
                        .submit(100, 100).get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }

            AddUserPhotoWrapper wrapper = new AddUserPhotoWrapper();
            wrapper.bitmap = bitmap;
            wrapper.timelineItem = timelineItem;

            return wrapper;
        }

        @Override
        protected void onPostExecute(AddUserPhotoWrapper wrapper) {
            try {
                //create photo markers
                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(wrapper.bitmap);
                TimelineItem timelineItem = wrapper.timelineItem;
                LatLng pos = new LatLng(timelineItem.getLat(), timelineItem.getLon());
                // Both maps are filled only after addMarker returns. If building the icon or the
                // marker throws, no marker and no map entries are added.
                Marker mk = mapPresenter.addMarker(new MarkerOptions().position(pos).icon(icon));
                photoMarkerTimelineItemHashMap.put(mk, timelineItem);
                photoMarkerBitmapHashMap.put(mk, wrapper.bitmap);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
