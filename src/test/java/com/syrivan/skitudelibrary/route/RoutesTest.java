/*
 * Before each test, writes a one-feature GeoJSON FeatureCollection to files/geoJson under the
 * current resort id. It then drives RoutesList through its companion open, which records an intent
 * that the test builds into an activity. The tests cover the list row and its detail, a filter
 * switch emptying the list after a pause and resume, and an empty collection giving the no-routes
 * placeholder. open, texts and collect repeat the Screens helpers, but with a single idle pass
 * instead of timed ones.
 */
package com.syrivan.skitudelibrary.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Routes from the resort's local GeoJSON: the list, its filter and a route's detail. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void storeResortGeojson() throws Exception {
        // One winter offtrack route of difficulty "low". The filter test switches "low" off and
        // relies on this being the only route, so that the list drops to zero.
        storeGeojson("{\"type\":\"Feature\",\"id\":\"11\",\"geometry\":{\"type\":\"LineString\",\"coordinates\":[[1.5,42.5],[1.51,42.51]]},"
                + "\"properties\":{\"group\":\"route\",\"timeofyear\":\"winter\",\"name\":\"Lake loop\",\"type\":\"offtrack\","
                + "\"difficulty\":\"low\",\"length\":\"5000\",\"time\":\"90\"}}");
    }

    private void storeGeojson(String features) throws Exception {
        // The file name comes from the resort id Globalvariables holds at test time, so the list
        // reads it under that same id.
        File dir = new File(context.getFilesDir(), "geoJson");
        // mkdirs returns false when the directory already exists, and the result is ignored;
        // Files.write throws if the directory is still missing.
        dir.mkdirs();
        // An empty features string gives a valid collection with an empty array, which the third
        // test uses; a second call overwrites the @Before file.
        String geojson = "{\"type\":\"FeatureCollection\",\"features\":[" + features + "]}";
        Files.write(new File(dir, Globalvariables.getIdResort(context) + ".geojson").toPath(), geojson.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void routeListShowsTheRouteAndOpensItsDetail() {
        // Called with the application context, so the started intent is recorded on the
        // application's shadow, which the next line reads.
        RoutesList.Companion.open(context, "", null, "Routes");
        Activity list = open(shadowOf(context).getNextStartedActivity());
        RecyclerView recycler = list.findViewById(R.id.routesList);
        // Exactly one adapter item, matching the single feature written in @Before.
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertTrue(texts(list).toString(), texts(list).contains("Lake loop"));

        recycler.getChildAt(0).performClick();
        Activity detail = open(shadowOf(context).getNextStartedActivity());
        // The detail shows the route's type "offtrack" through its localized string, not the raw
        // value.
        assertTrue(texts(detail).toString(), texts(detail).contains(context.getString(R.string.TRACK_TYPE_OFFTRACK)));
    }

    @Test
    public void filterOffersTheListedDifficultiesAndSwitchingOneOffEmptiesTheList() {
        RoutesList.Companion.open(context, "", null, "Routes");
        // The controller is kept so the list can be paused and resumed later; open would discard
        // it.
        ActivityController<RoutesList> controller =
                Robolectric.buildActivity(RoutesList.class, shadowOf(context).getNextStartedActivity()).setup();
        RoutesList list = controller.get();
        shadowOf(list).clickMenuItem(R.id.routes_filter);

        // The filter activity is expected to host RoutesFilter under the tag fragmentRoutesFilter.
        AppCompatActivity filter = (AppCompatActivity) open(shadowOf(list).getNextStartedActivity());
        RoutesFilter fragment = (RoutesFilter) filter.getSupportFragmentManager().findFragmentByTag("fragmentRoutesFilter");
        // Both the stored route's type "offtrack" and its difficulty "low" appear as preference
        // keys.
        assertNotNull(fragment.findPreference("offtrack"));
        SwitchPreferenceCompat low = fragment.findPreference("low");
        // Switching "low" off hides the only route, since its difficulty is low.
        low.performClick();
        filter.finish();

        // Pause and resume make the list read the filter again. Finishing the filter screen does
        // not drive the list's lifecycle under Robolectric.
        controller.pause().resume();
        // With the only route filtered out, the placeholder shows the filters message, not the
        // no-routes text that the third test expects.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.routesList)).getAdapter().getItemCount());
        assertEquals(context.getString(R.string.LAB_NO_RESULTS_FILTERS),
                ((TextView) list.findViewById(R.id.placeholder_text)).getText().toString());
    }

    @Test
    public void resortWithoutRoutesShowsTheNoRoutesPlaceholder() throws Exception {
        // Overwrites the @Before file with an empty collection before the list opens.
        storeGeojson("");
        RoutesList.Companion.open(context, "", null, "Routes");
        Activity list = open(shadowOf(context).getNextStartedActivity());

        assertEquals(0, ((RecyclerView) list.findViewById(R.id.routesList)).getAdapter().getItemCount());
        TextView placeholder = list.findViewById(R.id.placeholder_text);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(context.getString(R.string.LAB_PLACEHOLDER_NO_ROUTES), placeholder.getText().toString());
    }

    private static Activity open(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // A single idle pass, so work still running on background threads after it is not waited
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
