package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' map (com.google.android.gms.maps.GoogleMap, a renderer on Play
 * services, which can't be had here): holds the camera, the map type, the markers, polylines,
 * polygons and tile overlays added, and the listeners; the map view's taps reach the marker or map
 * click listener through web-mercator pixels of the view (256 dp a world at zoom 0, north up).
 * Camera moves are immediate; nothing is drawn.
 */
public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(options, tileOverlays);
        tileOverlays.add(overlay);
        return overlay;
    }

    /** Removes every marker, polyline, polygon and tile overlay. */
    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        tileOverlays.clear();
    }

    /**
     * Play services' GoogleMap has no such getter. Here it returns a copy of the markers currently
     * added.
     */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.position != null) {
            camera = update.position;
        } else if (update.target != null) {
            camera = new CameraPosition(update.target, update.zoom, camera.tilt, camera.bearing);
        } else {
            camera = fit(update.bounds, update.padding);
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Camera moves end at once here, so there is no animation to stop. */
    public void stopAnimation() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /**
     * The flag is only kept here. Play services' map throws SecurityException without a location
     * permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    private double worldSize(float zoom) {
        return 256.0 * view.getResources().getDisplayMetrics().density * Math.pow(2.0, zoom);
    }

    private static double x(LatLng p) {
        return (p.longitude + 180.0) / 360.0;
    }

    private static double y(LatLng p) {
        double lat = Math.toRadians(p.latitude);
        return (1.0 - Math.log(Math.tan(lat) + 1.0 / Math.cos(lat)) / Math.PI) / 2.0;
    }

    /** The coordinate at world fractions x (east) and y (south). */
    private static LatLng latLng(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360.0 - 180.0);
    }

    private double width() {
        // A view not yet laid out counts as 512 px here, so a bounds camera still fits. Play
        // services' map throws when newLatLngBounds is used on a map of size zero.
        return view.getWidth() > 0 ? view.getWidth() : 512.0;
    }

    private double height() {
        return view.getHeight() > 0 ? view.getHeight() : 512.0;
    }

    /** The camera, north up, that fits the bounds in the view less the padding on each side. */
    private CameraPosition fit(LatLngBounds bounds, int padding) {
        double x0 = x(bounds.southwest), x1 = x(bounds.northeast);
        double y0 = y(bounds.northeast), y1 = y(bounds.southwest);
        double scale = Math.min((width() - 2 * padding) / Math.max(x1 - x0, 1e-12),
                (height() - 2 * padding) / Math.max(y1 - y0, 1e-12));
        float zoom = (float) Math.max(0, Math.min(21, Math.log(scale / worldSize(0)) / Math.log(2)));
        return new CameraPosition(latLng((x0 + x1) / 2, (y0 + y1) / 2), zoom, 0, 0);
    }

    /**
     * A tap at a view pixel: the last-added visible marker within 24 dp of it is clicked (when no
     * listener consumes the click, its info window shows and the camera centres on it), else the
     * map is clicked at the coordinate under the tap.
     */
    void tap(float px, float py) {
        double ws = worldSize(camera.zoom);
        double cx = x(camera.target) * ws, cy = y(camera.target) * ws;
        double reach = 24 * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            double mx = x(marker.getPosition()) * ws - cx + width() / 2;
            double my = y(marker.getPosition()) * ws - cy + height() / 2;
            if (marker.isVisible() && Math.hypot(mx - px, my - py) <= reach) {
                if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                    moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), camera.zoom));
                }
                return;
            }
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng((cx + px - width() / 2) / ws, (cy + py - height() / 2) / ws));
        }
    }
}
