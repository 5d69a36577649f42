/*
 * Shows a single stop on a map. onCreate reads lat, lon and nameMarker from the arguments and sets
 * the title, and onCreateView inflates the layout and starts an asynchronous map load. onMapReady
 * then hands the map to MapPresenter, drops one marker at the stop and wires the recenter and
 * attribution buttons. The embedded Google Maps MapView is driven by hand: each fragment lifecycle
 * callback forwards to the matching MapView method, and the map's saved state is nested in the
 * fragment's state under one key. setMapCenterTo, from the MapView interface this class
 * implements, delegates back to the presenter.
 */
package com.syrivan.skitudelibrary.gimcanes.fita;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.map.interfaces.MapView;
import com.syrivan.skitudelibrary.map.presenter.MapPresenter;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class GimcanaFitaLocation extends SkitudeFragment
        implements OnMapReadyCallback, MapView {

    /**
     * Fully qualified because the interface implemented by this class, MapView, has the same
     * simple name.
     */
    private com.google.android.gms.maps.MapView mapView;
    private View view;

    /**
     * Created in onCreate with this fragment as its view. Every map operation in onMapReady goes
     * through it.
     */
    private MapPresenter mapPresenter;

    private static final String BUNDLE_KEY_MAP_STATE = "mapData";
    private Bundle savedState;

    /**
     * Filled from the arguments, defaulting to 0 when a key is missing. onMapReady unboxes them
     * into the marker position and the recenter target.
     */
    private Double lat;
    private Double lon;
    private String nameMarker;


    /**
     * The MapView must receive low-memory, resume, pause, save and destroy calls from its host.
     * Each forwarding method null-checks mapView because the callback may come before onCreateView
     * has created it.
     */
    @Override
    public final void onLowMemory() {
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
        mapPresenter = new MapPresenter(this);
        if (getArguments() != null) {
            // Missing keys give a position of 0,0 and an empty marker name and title.
            lat = getArguments().getDouble("lat", 0D);
            lon = getArguments().getDouble("lon", 0D);
            nameMarker = getArguments().getString("nameMarker", "");

            activity.setTitle(nameMarker);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The map is set up once. A recreated view returns the same MapView without calling
        // onCreate on it again.
        if (view == null) {
            view = inflater.inflate(R.layout.gimcana_fita_map, container, false);

            if (savedInstanceState != null) {
                savedState = savedInstanceState;
            }

            mapView = view.findViewById(R.id.mapview);
            // onMapReady is called later with the GoogleMap, by which point the view field is
            // already set.
            mapView.getMapAsync(this);

            // Only the map's own sub-bundle, stored under BUNDLE_KEY_MAP_STATE by
            // onSaveInstanceState, is given to the MapView. Null means a fresh map.
            Bundle mapContainer = null;
            if (savedInstanceState != null) {
                mapContainer = savedInstanceState.getBundle(BUNDLE_KEY_MAP_STATE);
            }

            mapView.onCreate(mapContainer);
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A bundle is always stored, empty if the map was never created, so the restore path in
        // onCreateView finds the key.
        Bundle mapViewBundle = new Bundle();
        if (mapView != null) {
            mapView.onSaveInstanceState(mapViewBundle);
        }
        outState.putBundle(BUNDLE_KEY_MAP_STATE, mapViewBundle);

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
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * Called when the map is ready to be used.
     *
     * @param googleMap A {@link com.google.android.gms.maps.GoogleMap} that can be used to add
     * markers, lines, and shapes.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is handed to the presenter before the calls below, which all act on it through
        // the presenter.
        mapPresenter.carregarMapa(googleMap, true, true, activity);

        LatLng whistlersSpot = new LatLng(lat, lon);

        MarkerOptions markerOptions = new MarkerOptions()
                .position(whistlersSpot)
                .title(nameMarker)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_place_start));

        mapPresenter.addMarker(markerOptions);

        mapPresenter.drawMapLines();

        mapPresenter.createTileProvider();

        mapPresenter.setButtons(view, activity);

        // The recenter button is tinted with the app accent colour. Tapping it centres on the
        // stop's lat and lon, not on the device, through setMapCenterTo.
        ImageView myEnterPosition = view.findViewById(R.id.buttonMyEnterPosition);
        myEnterPosition.setColorFilter(AppColors.getInstance(context).getAccent_color(), PorterDuff.Mode.SRC_IN);
        myEnterPosition.setOnClickListener(view -> {
            setMapCenterTo(lat, lon);
        });

        //MAPBOX LOGO
        View mapboxInfoButton = view.findViewById(R.id.mapbox_info);
        // The info button and the logo each open their own attribution content.
        mapboxInfoButton.setOnClickListener(view -> Utils.showMapboxAttributionsDialog(activity));
        view.findViewById(R.id.mapbox_logo).setOnClickListener(view1 -> Utils.openMapboxLogoAttribution(activity));
    }

    @Override
    public void setMapCenterTo(double lat, double lon) {
        // Implements the MapView role by passing the coordinates to the presenter's default-centre
        // setter.
        mapPresenter.setDefaultMapCenterTo(lat, lon);
    }
}
