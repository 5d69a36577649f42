package com.syrivan.skitudelibrary.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.mapboxmap.DialogEndTrackReproduction;
import com.syrivan.skitudelibrary.mapboxmap.MapboxActivity;
import com.syrivan.skitudelibrary.mapboxmap.MapboxFragment;
import com.syrivan.skitudelibrary.route.RouteDetailMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resort map screens: the POI map, the interactive (Mapbox) map and its replay dialog, the route map. */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As InteractiveMapMenuItem opens it. */
    private AppCompatActivity openInteractiveMap() {
        MapboxActivity.open(app, "interactive_map", "Pistes", "poi_map", "", "", "", "", "", "", "", 0.0, 0.0, "", "", "", false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        AppCompatActivity activity = Robolectric.buildActivity(MapboxActivity.class, intent).setup().get();
        idle();
        return activity;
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
    public void endOfReplayDialogClosesTheMap() {
        AppCompatActivity activity = openInteractiveMap();
        MapboxFragment map = (MapboxFragment) activity.getSupportFragmentManager().findFragmentByTag("fragmentMapbox");
        // As the track animation shows it when the replay ends.
        DialogEndTrackReproduction dialog = new DialogEndTrackReproduction();
        dialog.setListener(map);
        dialog.show(activity.getSupportFragmentManager(), "dialogEndTrackReproduction");
        idle();

        dialog.getDialog().findViewById(R.id.relativeCancel).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void routeMapHidesTheMapboxAttribution() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouteDetailMap routeMap = new RouteDetailMap();
        Bundle args = new Bundle();
        args.putLong("idWay", 7L);
        routeMap.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, routeMap, "fragmentRouteMap").commitNow();
        idle();

        assertTrue(routeMap.getView().findViewById(R.id.mapview).isShown());
        assertEquals(View.INVISIBLE, routeMap.getView().findViewById(R.id.mapbox_info).getVisibility());
    }
}
