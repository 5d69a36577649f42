/*
 * Empties the home table and seeds two zones, "north" with resorts 5 and 6 and "south" with resort
 * 7, plus one summary row for each resort. It then shows PickerZones inside MainActivity. The
 * tests check the two rows and the resort count label. They check that choosing a zone stores its
 * id under "idZona" and replaces the picker with ResortList. They also check that a one-resort
 * zone makes 7 the current resort, and that without a network the same choice shows the
 * no-internet toast and leaves 7 unselected. choose clicks a zone by id, and waitFor polls for
 * results that arrive after background work.
 */
package com.syrivan.skitudelibrary.selectorzones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.backend.BackendServer;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeResorts;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Homes;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.poi.Screens;
import com.syrivan.skitudelibrary.resort.ResortList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The zone picker in the main screen: the zones of the app data, and what choosing one does. */
@RunWith(RobolectricTestRunner.class)
public class PickerZonesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private RecyclerView zones;

    /** Zone "north" holds resorts 5 and 6, zone "south" only resort 7. */
    @Before
    public void openPickerOnTwoZones() throws Exception {
        BackendServer.start();
        DBAppData db = DBAppData.Companion.get(context);
        // Emptied first so that only the two seeded zones remain and the item count of 2 holds.
        db.homesDao().empty();
        zone(db, "north", 5, 6);
        zone(db, "south", 7);
        // Ids 5 to 7 inclusive, one summary for each resort the zones refer to.
        for (int id = 5; id <= 7; id++) {
            AppData_ResortConditionsSummary resort = new AppData_ResortConditionsSummary();
            resort.setId(id);
            resort.setName("Resort " + id);
            resort.setTimeofyear("always");
            db.resortConditionsSummaryDao().insert(resort);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new PickerZones()).commitNow();
        // Layout binds the zone rows so that choose can click them by child index.
        Screens.layout(main);
        zones = main.getActiveFragment().getView().findViewById(R.id.my_recycler_view);
    }

    /**
     * Writes each zone as one home row plus one link row per resort id, with the resort id stored
     * as a string. For "north" that is one home and two links; the varargs let "south" pass a
     * single id.
     */
    private static void zone(DBAppData db, String id, int... resorts) {
        AppData_Homes home = new AppData_Homes();
        home.setId(id);
        home.setId_version("0");
        home.setTimeofyear("winter");
        db.homesDao().insert(home);
        for (int resort : resorts) {
            AppData_HomeResorts homeResort = new AppData_HomeResorts();
            homeResort.setId_home(id);
            homeResort.setId_resort(String.valueOf(resort));
            db.homeResortsDao().insert(homeResort);
        }
    }

    @Test
    public void zonesShowWithTheirResortCount() {
        assertEquals(2, zones.getAdapter().getItemCount());
        // north holds two resorts, so its row shows "2 " followed by the localized resorts label.
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).contains("2 " + context.getString(R.string.LAB_RESORTS)));
        assertEquals(context.getString(R.string.ESTIBER_TITLE_ZONES), main.getTitle().toString());
    }

    @Test
    public void choosingAZoneStoresItAndOpensItsResortList() {
        choose("north");
        assertEquals("north", SharedPreferencesHelper.getInstance(context).getString("idZona", ""));
        assertTrue(main.getActiveFragment() instanceof ResortList);
        // The main screen's logo flag is expected to be off once ResortList is active.
        assertFalse(main.isLogoFragment);
    }

    @Test
    public void aZoneOfOneResortSelectsThatResort() throws Exception {
        choose("south");
        // The current resort is not set within the single idle in choose, so waitFor polls until
        // the id reads 7.
        waitFor(() -> Globalvariables.getIdResort(context) == 7);
        assertEquals("south", SharedPreferencesHelper.getInstance(context).getString("idZona", ""));
    }

    @Test
    public void offlineAZoneOfOneResortSelectsNothing() throws Exception {
        // Both the default-network flag and the active network info are cleared, so the app finds
        // no connection whichever of them it checks.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        choose("south");
        waitFor(() -> context.getString(R.string.ERR_NO_INTERNET).equals(ShadowToast.getTextOfLatestToast()));
        // Resort 7 must not have become the current resort.
        assertNotEquals(7, Globalvariables.getIdResort(context));
    }

    /**
     * Matches by zone id rather than by position. The click uses child i, which assumes item i is
     * bound as child i; that holds when all rows fit in the laid-out window.
     */
    private void choose(String zone) {
        PickerZonesAdapter adapter = (PickerZonesAdapter) zones.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getId().equals(zone)) zones.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds, idling the main looper each round so
        // that posted results are delivered. A condition that is already true skips the loop.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a timeout fails the test instead of passing
        // silently.
        assertTrue(condition.getAsBoolean());
    }
}
