/*
 * Robolectric tests for the resort map screens and the resort GeoJSON download. The POI map is
 * ResortMapActivity on Google Maps; the interactive and track maps are MapboxActivity with its
 * fragment and replay dialog; there is also the route detail map. openMap stores what
 * MapboxActivity reads before starting: a mapbox_configuration metadata row listing two winter
 * styles and a style file for each under geoJson. It then starts the screen through
 * MapboxActivity.open and builds it from the recorded intent. POI tests store touristic objects in
 * the real-time database, take the GoogleMap through getMapAsync and idle the main looper so that
 * callback has run before the asserts.
 */
package com.syrivan.skitudelibrary.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.mapbox.geojson.Point;
import com.syrivan.core.app.database.helpers.TrackHelper;
import com.syrivan.core.app.database.model.TrackEntity;
import com.syrivan.core.app.database.model.TrackPointEntity;
import com.syrivan.backend.BackendServer;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_TouristicObjects;
import com.syrivan.skitudelibrary.geojson.DownloadGeoJson;
import com.syrivan.skitudelibrary.installations.InstalationItem;
import com.syrivan.skitudelibrary.poi.PoiDetailsActivity;
import com.syrivan.skitudelibrary.poi.Screens;
import com.syrivan.skitudelibrary.mapboxmap.DialogEndTrackReproduction;
import com.syrivan.skitudelibrary.mapboxmap.MapboxActivity;
import com.syrivan.skitudelibrary.mapboxmap.MapboxFragment;
import com.syrivan.skitudelibrary.route.RouteDetailMap;

import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Metadata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The resort map screens: the POI map (Google's map), the interactive (Mapbox) map and its replay dialog, the route map. */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs everything queued on the main looper, including map callbacks posted there.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As InteractiveMapMenuItem opens it, once the app data and the resort's map style are downloaded. */
    private AppCompatActivity openInteractiveMap() throws Exception {
        // The interactive map, with no track id.
        return openMap("interactive_map", "Pistes", "poi_map", "").get();
    }

    /** The map screen MapboxActivity.open starts, once the app data and the resort's map style are downloaded. */
    private ActivityController<MapboxActivity> openMap(String type, String title, String screenName, String trackId) throws Exception {
        AppData_Metadata configuration = new AppData_Metadata();
        configuration.setKey("mapbox_configuration");
        // Two styles, so the layer button shows the other one's picture and switches to it.
        configuration.setValue("{\"mapbox_token\":\"pk.test\",\"styles\":{\"winter\":[{\"name\":\"winter-topo\"},{\"name\":\"summer-ortho\"}],\"summer\":[{\"name\":\"summer-ortho\"}]}}");
        DBAppData.Companion.get(app).appDataMetadataDao().insert(Collections.singletonList(configuration));
        // Each style gets a minimal style file with one background layer named after it, so a
        // loaded style can be recognised by that layer id.
        for (String name : new String[]{"winter-topo", "summer-ortho"}) {
            File style = new File(app.getFilesDir(), "geoJson/" + name + ".geojson");
            // mkdirs creates the geoJson folder the first time; on the second name the folder
            // already exists and nothing changes.
            style.getParentFile().mkdirs();
            Files.write(style.toPath(), ("{\"version\":8,\"sources\":{},\"layers\":[{\"id\":\"" + name + "\",\"type\":\"background\"}]}").getBytes());
        }

        // The track id goes into two argument positions; the other strings are empty, both
        // coordinates are 0.0 and the last flag is false.
        MapboxActivity.open(app, type, title, screenName, "", "", trackId, "", "", "", "", 0.0, 0.0, "", trackId, "", false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup() takes the activity through create, start and resume and makes it visible.
        ActivityController<MapboxActivity> map = Robolectric.buildActivity(MapboxActivity.class, intent).setup();
        idle();
        return map;
    }

    @Test
    public void poiMapOpensFromTheMenuWithItsTitle() {
        // As CoorpResortMenuHelper.openPoisSection opens it.
        Intent intent = new Intent(app, ResortMapActivity.class)
                .putExtra("screenName", "poi_map").putExtra("title", "Serveis")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppCompatActivity activity = Robolectric.buildActivity(ResortMapActivity.class, intent).setup().get();
        idle();

        assertEquals("Serveis", activity.getSupportActionBar().getTitle().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("fragmentResortMap") instanceof ResortMap);
        assertTrue(activity.findViewById(R.id.mapview).isShown());
    }

    @Test
    public void poiMapShowsAMarkerPerPoiAndATapOpensItsDetail() {
        // Two restaurants: id 5 at 42.55/1.60, the exact point the intent centres on, and id 6 at
        // 42.56/1.60.
        for (int id = 5; id <= 6; id++) {
            RtData_TouristicObjects poi = new RtData_TouristicObjects();
            poi.setId(id);
            poi.setName(id == 5 ? "Chez Marie" : "Snack Bar");
            poi.setType("restaurant");
            poi.setTimeofyear("always");
            poi.setLat(id == 5 ? 42.55 : 42.56);
            poi.setLon(1.60);
            DBRtData.get(app).touristicObjectsDao().insert(poi);
        }
        // As a POI's "view on map" opens it, centred on that POI.
        Intent intent = new Intent(app, ResortMapActivity.class).putExtra("screenName", "poi_map")
                .putExtra("highlightPoi", true).putExtra("lat", 42.55).putExtra("lon", 1.60);
        // Laid out so the map view has a size; the tap below goes to its centre.
        AppCompatActivity activity = (AppCompatActivity) Screens.layout(Robolectric.buildActivity(ResortMapActivity.class, intent).setup().get());
        MapView mapView = activity.findViewById(R.id.mapview);
        GoogleMap[] map = new GoogleMap[1];
        mapView.getMapAsync(m -> map[0] = m);
        idle();
        assertEquals(2, map[0].getMarkers().size());

        // The centre of the map view, which with the camera on 42.55/1.60 is where Chez Marie's
        // marker sits.
        float x = mapView.getWidth() / 2f, y = mapView.getHeight() / 2f;
        // A down at 0 ms and an up at 50 ms on the same spot make a tap, which must open the
        // detail of the marker under it.
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoiDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the POI as a parcelable InstalationItem under itemPoi.
        assertEquals("Chez Marie", ((InstalationItem) detail.getParcelableExtra("itemPoi")).getName());
    }

    @Test
    public void myPositionButtonCentresTheCentredPoiMapOnTheUser() {
        Location here = new Location("gps");
        here.setLatitude(42.60);
        here.setLongitude(1.70);
        // The last location is held statically, so the finally block clears it and it cannot leak
        // into other tests.
        Globalvariables.setmLastLocation(here);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        try {
            // As a POI's "view on map" opens it, centred on that POI.
            Intent intent = new Intent(app, ResortMapActivity.class).putExtra("screenName", "poi_map")
                    .putExtra("lat", 42.55).putExtra("lon", 1.60);
            AppCompatActivity activity = Robolectric.buildActivity(ResortMapActivity.class, intent).setup().get();
            GoogleMap[] map = new GoogleMap[1];
            ((MapView) activity.findViewById(R.id.mapview)).getMapAsync(m -> map[0] = m);
            idle();

            activity.findViewById(R.id.buttonMyPosition).performClick();
            idle();

            // The camera target moves from the intent's 42.55/1.60 to the user's 42.60/1.70; a
            // 1e-9 tolerance allows only rounding.
            assertEquals(42.60, map[0].getCameraPosition().target.latitude, 1e-9);
            assertEquals(1.70, map[0].getCameraPosition().target.longitude, 1e-9);
        } finally {
            Globalvariables.setmLastLocation(null);
        }
    }

    @Test
    public void resortGeoJsonDownloadCallsBackOnceItsFileIsStored() throws Exception {
        // The resort id plus .geojson names both the served file and the stored copy checked in
        // the callback.
        String name = Globalvariables.getIdResort(app) + ".geojson";
        // Placed under the server's data directory, at the host path the download is served from.
        File served = new File(BackendServer.start().getDataDir(), "data.example/resorts/geojson/" + name);
        served.getParentFile().mkdirs();
        String poi = "{\"type\":\"Feature\",\"properties\":{\"group\":\"poi\"},\"geometry\":{\"type\":\"Point\",\"coordinates\":[1.5,42.5]}}";
        // Ten thousand copies of one point feature make the body large, so a callback fired before
        // the write ends can be told apart.
        Files.write(served.toPath(), ("{\"type\":\"FeatureCollection\",\"features\":[" + String.join(",", Collections.nCopies(10000, poi)) + "]}").getBytes());
        File stored = new File(app.getFilesDir(), "geoJson/" + name);
        CountDownLatch called = new CountDownLatch(1);
        // A one-slot array so the lambda can write to it; it records whether the stored file
        // existed when the callback ran.
        boolean[] storedWhenCalled = new boolean[1];
        try {
            // As InteractiveMapMenuItem downloads it, then opens the interactive map from the callback.
            DownloadGeoJson.Companion.downloadResortGeojson(app, () -> {
                storedWhenCalled[0] = stored.exists();
                called.countDown();
                // The callback is a Kotlin function type seen from Java, so it must return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            });
            // Waits at most 10 s; false means the callback never came.
            assertTrue(called.await(10, TimeUnit.SECONDS));
        } finally {
            // The served file is removed whether the wait succeeded or not.
            served.delete();
        }
        assertTrue(storedWhenCalled[0]);
    }

    @Test
    public void interactiveMapLoadsTheResortMap() throws Exception {
        AppCompatActivity activity = openInteractiveMap();

        assertEquals("Pistes", activity.getSupportActionBar().getTitle().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("fragmentMapbox") instanceof MapboxFragment);
        // On the interactive map with no track, find-me shows and the velocity button stays gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonFindMe).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.buttonVelocity).getVisibility());

        // The layer button switches from style index 0 to index 1, the second winter style.
        activity.findViewById(R.id.buttonLayers).performClick();
        idle();
        assertEquals(1, Globalvariables.getStyleIndexMapbox());
        // Only summer-ortho's file defines that layer, so finding it proves the second style was
        // loaded.
        assertTrue(mapView(activity.getWindow().getDecorView()).getMapboxMap().getStyle().styleLayerExists("summer-ortho"));
    }

    /**
     * Depth-first search for the first Mapbox MapView, returning null if there is none; the full
     * name keeps it apart from the Google MapView imported above.
     */
    private static com.mapbox.maps.MapView mapView(View v) {
        if (v instanceof com.mapbox.maps.MapView) return (com.mapbox.maps.MapView) v;
        // The loop checks for ViewGroup before casting, so a leaf view skips the loop.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            com.mapbox.maps.MapView found = mapView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void recreatedMapScreenKeepsItsMap() throws Exception {
        ActivityController<MapboxActivity> screen = openMap("interactive_map", "Pistes", "poi_map", "");

        // As on a rotation: the screen is built again from its saved state, with the same intent.
        screen.recreate();
        idle();

        // Still one back-stack entry after the rebuild: the restored fragment is kept, and adding
        // it a second time would make it two.
        assertEquals(1, screen.get().getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void unsyncedTrackIsShownWhereItWasRecorded() throws Exception {
        // The track and its sub-track are written only to the local database.
        TrackEntity track = TrackHelper.INSTANCE.createTrack(app, "", "ski");
        int subTrack = TrackHelper.INSTANCE.insertSubTrack(app, track.getId());
        for (int i = 0; i < 4; i++) {
            TrackPointEntity point = new TrackPointEntity();
            point.setIdTrack(track.getId());
            point.setIdSubTrack(subTrack);
            point.setIdNumber(i + 1);
            // Four points from 42.500/1.500 to 42.503/1.503, 0.001 degrees apart.
            point.setLatitude(42.5 + i / 1000.0);
            point.setLongitude(1.5 + i / 1000.0);
            TrackHelper.INSTANCE.insertTrackPoint(app, point);
        }
        // As the track detail's full-screen button opens a track not yet processed by the back end.
        String id = String.valueOf(track.getId());
        // Opened as track_detail_map, with the local track id in both id positions.
        AppCompatActivity activity = openMap("track_detail_map", "Morning", "track_detail_map", id).get();

        Point center = mapView(activity.getWindow().getDecorView()).getMapboxMap().getCameraState().getCenter();
        // Within 0.01 degrees of the recorded points, so the camera sits on the track and not on a
        // default position.
        assertEquals(42.5, center.latitude(), 0.01);
        assertEquals(1.5, center.longitude(), 0.01);
    }

    @Test
    public void endOfReplayDialogClosesTheMap() throws Exception {
        AppCompatActivity activity = openInteractiveMap();
        MapboxFragment map = (MapboxFragment) activity.getSupportFragmentManager().findFragmentByTag("fragmentMapbox");
        // As the track animation shows it when the replay ends.
        DialogEndTrackReproduction dialog = new DialogEndTrackReproduction();
        // The map fragment is the dialog's listener, so the cancel choice reaches the map.
        dialog.setListener(map);
        dialog.show(activity.getSupportFragmentManager(), "dialogEndTrackReproduction");
        idle();

        // Cancel ends the replay by finishing the host activity.
        dialog.getDialog().findViewById(R.id.relativeCancel).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void routeMapHidesTheMapboxAttribution() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouteDetailMap routeMap = new RouteDetailMap();
        Bundle args = new Bundle();
        // The fragment reads its way id from the arguments; no way 7 is stored, so only the map
        // frame and its info view are checked.
        args.putLong("idWay", 7L);
        routeMap.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, routeMap, "fragmentRouteMap").commitNow();
        idle();

        assertTrue(routeMap.getView().findViewById(R.id.mapview).isShown());
        // INVISIBLE rather than GONE, so the info view keeps its place in the layout while hidden.
        assertEquals(View.INVISIBLE, routeMap.getView().findViewById(R.id.mapbox_info).getVisibility());
    }
}
