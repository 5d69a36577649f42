/*
 * Declares the map operations a screen can ask for: loading slope, lift and line data for an id,
 * setting up buttons and the slopes/lifts selection, GPS-following modes, markers, camera position
 * and zoom, and drawing KML paths for a tram item or a recorded track. MapPresenter implements
 * every method and hands all but setMapCenterTo to MapInteractor. The GoogleMap is passed in
 * through setMap or the loading calls and read back through getMap. Unprocessed tracking points
 * are delivered to a listener and then painted through a separate call.
 */
package com.syrivan.skitudelibrary.map.interfaces;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorEvent;
import android.location.Location;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Points;
import com.syrivan.skitudelibrary.map.interactor.MapInteractor;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor.TramItem;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.melmenex.models.TrackResponseAllOfObject;

import java.util.ArrayList;

public interface MapInterface {
    void getSlopesLiftsLines(Context context, String id);
    void setButtons(View view, Activity activity);
    /**
     * This overload takes an extra int along with the view and context, and the other takes only
     * the view and context; MapPresenter sends each one to the matching interactor overload.
     */
    void changeMapGpsFollowingMode(int gastido, View view, Context context);
    void changeMapGpsFollowingMode(View view, Context context);
    /**
     * Returns the Marker that was created, so callers can keep it to move or remove it later.
     */
    Marker addMarker(MarkerOptions markerOptions);
    void setDefaultMapCenterTo(double latitude, double longitude);
    /**
     * MapPresenter sends this call to its MapView, not to the interactor, unlike
     * setDefaultMapCenterTo.
     */
    void setMapCenterTo(double latitude, double longitude);
    void markPistaSeleccionada(String inicio, int zl, Context nContext);
    void drawMapLines();
    void configureSlopesLiftsSelection(AppCompatActivity appCompatActivity, View view);
    void carregarMapa(GoogleMap gastido, boolean showLifts, boolean showSlopes, Activity activity);
    void createTileProvider();
    void onSensorChanged(SensorEvent event);
    GoogleMap getMap();
    void activateGpsFollowing(Location mLFromFusedLocationProvider);
    /**
     * The points come back through the listener rather than as a return value, so callers must
     * continue their work inside that callback.
     */
    void readTrackNotProcessed(String trackId, Context context, MapInteractor.TrackNotProcessedListener listener);
    void paintTrackNotProcessed(ArrayList<Tracking_Points> points, Context context);
    void setTrackPosition();
    void showTramKmlPathOnMap(TramItem tramItem, boolean showInfo, AppCompatActivity activity);
    void showKmlPathOnMap(TrackResponseAllOfObject trackItem, boolean iniciar, AppCompatActivity activity);
    void moveCamera(CameraUpdate cu);
    void myCurrentCoordinates();
    void setMapMode(int mapMode);
    void onMapReadyNavigator(AppCompatActivity appCompatActivity, GoogleMap mMap, Location activityMGpsLocation, View activityGpsFollowing);
    void loadVelocityMap(boolean showHome, boolean showLiftsSlopesOnly, boolean hideLegend, boolean isFromFullScreen, ImageView velocityMap, TramItem trackItemSkiResort, TrackResponseAllOfObject trackRecordedItem, boolean showInfoWindow, AppCompatActivity activity, View navigatorPauseTrackLayout, ProgressBar progress);
    void setButtonsNavigator(View view,AppCompatActivity appCompatActivity,Location activityMGpsLocation);
    /**
     * Pairs with getZoom and uses an int zoom value.
     */
    void setZoom(int tempCameraZoomPositionToReturn);
    int getZoom();
    void closeMap();
    /**
     * MapPresenter passes the map to the interactor, which is also the object that answers getMap.
     */
    void setMap(GoogleMap mMap);
    void setTrackPoints(LatLng lastPointRead, LatLng point);
    void setFromNavigator(boolean b);
}
