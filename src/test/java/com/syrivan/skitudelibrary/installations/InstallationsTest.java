/*
 * Robolectric tests for the resort installation screens that read the real-time Room data. Before
 * each test, lift 1 "Chair Alpha" with state 1 and slope 2 "Blue Valley" with state 0 are stored,
 * both in zone North. Each screen is started through its companion open. The private open() turns
 * the recorded intent into a live activity laid out at 1080×1920. texts() then walks the view tree
 * and gathers every TextView's text for the assertions. One test drives the zone adapter directly,
 * and another ends a screen before its load finishes.
 */
package com.syrivan.skitudelibrary.installations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syrivan.core.ui.bridge.facilities.legend.FacilityLegendActivity;
import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopes;
import com.syrivan.skitudelibrary.userprofile.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The resort's installations (lifts, slopes) from the local real-time data, opened as the menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class InstallationsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void storeInstallations() {
        DBRtData.get(context).resortSlopesDao().insert(slope(1, "Chair Alpha", "lift", 1));
        DBRtData.get(context).resortSlopesDao().insert(slope(2, "Blue Valley", "slope", 0));
    }

    /**
     * Fills the fields the screens filter and group by: type separates lifts from slopes, zone is
     * North, and internal_order defaults to the id, so list order follows the ids unless a test
     * changes it.
     */
    private static RtData_ResortSlopes slope(int id, String name, String type, int state) {
        RtData_ResortSlopes s = new RtData_ResortSlopes();
        s.setId(id);
        s.setName(name);
        s.setType(type);
        s.setState(state);
        s.setTimeofyear("always");
        s.setReference("ref" + id);
        s.setZonas_pistas("North");
        s.setInternal_order(id);
        return s;
    }

    @Test
    public void facilitiesScreenShowsATabPerTypeAndItsRows() {
        // Only records the intent; open() below builds the screen from it.
        Instalations.Companion.open(context, "Facilities", "", new ArrayList<>());
        Activity facilities = open();
        List<String> texts = texts(facilities);
        assertTrue(texts.toString(), texts.contains("Blue Valley"));

        // The tab strip lies on the screen, and tapping its second tab turns the pager to it.
        TabLayout strip = facilities.findViewById(R.id.tab_layout);
        // The strip must have a height and end inside the 1920-pixel window that open() lays out,
        // so it is not pushed below the screen.
        assertTrue(strip.getHeight() > 0 && Screens.INSTANCE.top(strip) + strip.getHeight() <= 1920);
        // Tab 1 is the second type's tab; the pager's current item must follow the click.
        strip.getTabAt(1).view.performClick();
        assertEquals(1, ((ViewPager) facilities.findViewById(R.id.pager)).getCurrentItem());

        // The app bar's legend entry opens the legend.
        assertTrue(shadowOf(facilities).getOptionsMenu().findItem(R.id.facilities_legend).isVisible());
        // clickMenuItem runs the activity's menu handler, and the legend intent lands in the
        // application's started list.
        shadowOf(facilities).clickMenuItem(R.id.facilities_legend);
        assertEquals(FacilityLegendActivity.class.getName(), shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void liftsScreenListsTheStoredLift() {
        // Filtered by type "lift", so the stored slope must be absent.
        ResortInstallationsActivity.Companion.open(context, "Lifts", "", "lift");
        List<String> texts = texts(open());
        assertTrue(texts.toString(), texts.contains("Chair Alpha"));
        assertTrue(texts.toString(), !texts.contains("Blue Valley"));
    }

    @Test
    public void slopesSummaryListsDifficultiesInRankOrder() {
        // In list order: a "3" slope, Blue Valley with no difficulty, then two "1" slopes.
        RtData_ResortSlopes black = slope(3, "Black Wall", "slope", 0);
        black.setDifficulty("3");
        // By its own id Black Wall would sort after Blue Valley (order 2); order 1 moves it to the
        // front of the list.
        black.setInternal_order(1);
        DBRtData.get(context).resortSlopesDao().insert(black);
        for (int id = 4; id <= 5; id++) {
            RtData_ResortSlopes green = slope(id, "Green " + id, "slope", 0);
            green.setDifficulty("1");
            DBRtData.get(context).resortSlopesDao().insert(green);
        }
        ResortInstallationsActivity.Companion.open(context, "Slopes", "", "slope");
        Activity slopes = open();
        // Screens.idle is given a condition: the lambda lays the window out again and reports
        // whether the "0/1" counter has appeared yet.
        Screens.INSTANCE.idle(() -> {
            Screens.INSTANCE.layOut(slopes.getWindow().getDecorView());
            return Screens.INSTANCE.texts(slopes).contains("0/1");
        });
        // The "1" item (0 of 2 open) comes before the "3" item (0 of 1).
        List<String> texts = Screens.INSTANCE.texts(slopes);
        // Counters read open/total: difficulty "1" has two slopes, none open, so "0/2"; difficulty
        // "3" has one, so "0/1". The index check puts "1" first, though its slopes come later in
        // list order.
        assertTrue(texts.toString(), texts.contains("0/2") && texts.indexOf("0/2") < texts.indexOf("0/1"));
    }

    @Test
    public void liftsScreenLeftBeforeItsListLoads() {
        // The zones map is cleared first, so any value afterwards can only come from the load this
        // screen starts.
        GlobalVariablesTest.INSTANCE.setZonesHashMap(null);
        ResortInstallationsActivity.Companion.open(context, "Lifts", "", "lift");
        // The screen is stopped and destroyed without ever resuming, so a load it began ends after
        // it is gone.
        Robolectric.buildActivity(ResortInstallationsActivity.class, shadowOf(context).getNextStartedActivity())
                .create().start().stop().destroy();
        // The load ends after the screen is gone, and its list is no longer shown.
        Screens.INSTANCE.idle(() -> false);
        // Still null: the late load did not store its zones once the screen was destroyed.
        assertNull(GlobalVariablesTest.INSTANCE.getZonesHashMap());
    }

    @Test
    public void zoneMissingFromTheMapStillShowsItsRow() {
        // The zone list names "South" while the map passed has no entry for it; group 0 must still
        // be built and titled.
        ZoneExpandableListAdapter adapter = new ZoneExpandableListAdapter(context, List.of("South"), new HashMap<>(),
                false, 0, 0, "lift", new ArrayList<>());
        View row = adapter.getGroupView(0, false, null, new FrameLayout(context));
        assertEquals("South", ((TextView) row.findViewById(R.id.tvZoneName)).getText().toString());
    }

    @Test
    public void queuesScreenListsTheStoredLift() {
        // Opened with null as its last argument, and the stored lift still shows.
        ResortInstallationsQueueActivity.Companion.open(context, "Queues", "", null);
        List<String> texts = texts(open());
        assertTrue(texts.toString(), texts.contains("Chair Alpha"));
    }

    /**
     * The intent carries only the class name, so the class is resolved by name before the activity
     * is built and set up.
     */
    private Activity open() {
        Intent intent = shadowOf(context).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs work posted during setup, such as list loads, before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Exact 1080×1920 specs and a layout at the origin give views real heights and positions
        // for checks like the tab strip's.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class fails the test with an assertion instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first, so texts come in view-tree order, and indexOf comparisons rely on that order.
     */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Buttons and other TextView subclasses count too; groups are then descended into child by
        // child.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
