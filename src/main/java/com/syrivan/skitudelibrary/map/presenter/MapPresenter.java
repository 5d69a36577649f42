/*
 * Implements the map contract as a thin presenter between a MapView and a MapInteractor. It builds
 * its own interactor at construction and gives the interactor a reference back to itself. Every
 * method except setMapCenterTo passes its arguments unchanged to the interactor method of the same
 * name and returns that method's result where there is one. setMapCenterTo goes the other way and
 * reaches the view, so the interactor can recenter the screen by calling back through the
 * presenter. The presenter adds no checks, state or threading of its own.
 */
package com.syrivan.skitudelibrary.map.presenter;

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
import com.syrivan.skitudelibrary.map.interfaces.MapInterface;
import com.syrivan.skitudelibrary.map.interfaces.MapView;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor.TramItem;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.melmenex.models.TrackResponseAllOfObject;

import java.util.ArrayList;

public class MapPresenter implements MapInterface {
    /**
     * The screen that receives recentering requests; it is set once in the constructor and never
     * replaced.
     */
    private MapView view;
    /**
     * Created by this presenter and owned by it; every map operation except recentering is
     * delegated here.
     */
    private MapInteractor interactor;
    public MapPresenter(MapView view){
        this.view = view;
        // The view is assigned first, so any call the interactor makes back through this presenter
        // during its own construction already finds a view.
        interactor = new MapInteractor(this);
    }

    @Override
    public void getSlopesLiftsLines(Context context, String id) {
        interactor.getSlopesLiftsLines(context,id);
    }

    @Override
    public void setButtons(View view, Activity activity) {
        interactor.setButtons(view,activity);
    }

    @Override
    public void changeMapGpsFollowingMode(int gastido, View view, Context context) {
        interactor.changeMapGpsFollowingMode(gastido,view,context);

    }

    @Override
    public void changeMapGpsFollowingMode(View view, Context context) {
        interactor.changeMapGpsFollowingMode(view,context);
    }

    @Override
    public Marker addMarker(MarkerOptions markerOptions) {
        // The Marker comes straight from the interactor; this method does not keep its own copy or
        // change it.
        return interactor.addMarker(markerOptions);
    }

    @Override
    public void setDefaultMapCenterTo(double latitude, double longitude) {
        interactor.setDefaultMapCenterTo(latitude,longitude);
    }

    @Override
    public void setMapCenterTo(double latitude, double longitude) {
        // This is the only method that goes to the view instead of the interactor, which lets the
        // interactor's work end up on the screen.
        view.setMapCenterTo(latitude,longitude);
    }

    @Override
    public void markPistaSeleccionada(String inicio, int zl, Context nContext) {
        interactor.markPistaSeleccionada(inicio,zl,nContext);
    }

    @Override
    public void drawMapLines() {
        interactor.drawMapLines();
    }

    @Override
    public void configureSlopesLiftsSelection(AppCompatActivity appCompatActivity, View view) {
        interactor.configureSlopesLiftsSelection(appCompatActivity,view);
    }

    @Override
    public void carregarMapa(GoogleMap gastido, boolean showLifts, boolean showSlopes, Activity activity) {
        interactor.carregarMapa(gastido,showLifts,showSlopes,activity);
    }

    @Override
    public void createTileProvider() {
        interactor.createTileProvider();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        interactor.onSensorChanged(event);
    }

    @Override
    public GoogleMap getMap() {
        // Whatever GoogleMap the interactor holds, including one given earlier through setMap or
        // carregarMapa, is returned without a check.
        return interactor.getMap();
    }

    @Override
    public void activateGpsFollowing(Location mLFromFusedLocationProvider) {
        interactor.activateGpsFollowing(mLFromFusedLocationProvider);
    }


    @Override
    public void readTrackNotProcessed(String trackId, Context context, MapInteractor.TrackNotProcessedListener listener) {
        // The listener is passed through, and this method returns without waiting for the points.
        interactor.readTrackNotProcessed(trackId,context,listener);
    }

    @Override
    public void paintTrackNotProcessed(ArrayList<Tracking_Points> points, Context context) {
        interactor.paintTrackNotProcessed(points,context);
    }

    @Override
    public void setTrackPosition() {
        interactor.setTrackPosition();
    }

    @Override
    public void showTramKmlPathOnMap(TramItem tramItem, boolean showInfo, AppCompatActivity activity) {
        interactor.showTramKmlPathOnMap(tramItem,showInfo,activity);
    }

    @Override
    public void showKmlPathOnMap(TrackResponseAllOfObject trackItem, boolean iniciar, AppCompatActivity activity) {
        interactor.showKmlPathOnMap(trackItem,iniciar,activity);
    }

    @Override
    public void moveCamera(CameraUpdate cu) {
        interactor.moveCamera(cu);
    }

    @Override
    public void myCurrentCoordinates() {
        interactor.myCurrentCoordinates();
    }

    @Override
    public void setMapMode(int mapMode) {
        interactor.setMapMode(mapMode);
    }

    @Override
    public void onMapReadyNavigator(AppCompatActivity appCompatActivity, GoogleMap mMap, Location activityMGpsLocation, View activityGpsFollowing) {
        interactor.onMapReadyNavigator(appCompatActivity,mMap,activityMGpsLocation,activityGpsFollowing);
    }

    @Override
    public void loadVelocityMap(boolean showHome, boolean showLiftsSlopesOnly, boolean hideLegend, boolean isFromFullScreen, ImageView velocityMap, TramItem trackItemSkiResort, TrackResponseAllOfObject trackRecordedItem, boolean showInfoWindow, AppCompatActivity activity, View navigatorPauseTrackLayout, ProgressBar progress) {
        // All eleven arguments are passed in the same order, so a change to the interactor's
        // parameter list must be mirrored here and in MapInterface.
        interactor.loadVelocityMap(showHome,showLiftsSlopesOnly,hideLegend,isFromFullScreen,velocityMap,trackItemSkiResort,trackRecordedItem,showInfoWindow,activity,navigatorPauseTrackLayout,progress);
    }

    @Override
    public void setButtonsNavigator(View view,AppCompatActivity appCompatActivity,Location activityMGpsLocation) {
        interactor.setButtonsNavigator(view,appCompatActivity,activityMGpsLocation);
    }

    @Override
    public void setZoom(int tempCameraZoomPositionToReturn) {
        interactor.setZoom(tempCameraZoomPositionToReturn);
    }

    @Override
    public int getZoom() {
        // The zoom level comes from the interactor, the same object that setZoom writes to.
        return interactor.getZoom();
    }

    @Override
    public void closeMap() {
        interactor.closeMap();
    }

    @Override
    public void setMap(GoogleMap mMap) {
        // Replaces the map instance the interactor works on, so later calls act on this map.
        interactor.setMap(mMap);
    }

    @Override
    public void setTrackPoints(LatLng lastPointRead, LatLng point) {
        interactor.setTrackPoints(lastPointRead,point);
    }

    @Override
    public void setFromNavigator(boolean b) {
        // The flag is stored only in the interactor; the presenter does not read it.
        interactor.setFromNavigator(b);
    }


}
