/*
 * Robolectric tests for the gymkhana screens and their stage storage. Before each test, two stages
 * of one challenge are written into the app-data Room database, each with a text row holding its
 * name and description. Fine location is also granted and switched on, so the scan button can
 * reach the scanner unless a test turns that off. openFirstStage follows the list's started
 * intents to the first stage's detail, and two tests build on it. The last test calls
 * DBManagerGimcanes directly to check that two saves of one stage under different attempts stay
 * apart.
 */
package com.syrivan.skitudelibrary.gimcanes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Fites;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_FitesLang;
import com.syrivan.skitudelibrary.databaseroom.gimcanes.DBManagerGimcanes;
import com.syrivan.skitudelibrary.gimcanes.fita.GimcanaFitaDetailActivity;
import com.syrivan.skitudelibrary.gimcanes.gimcaneslist.GimcanaListActivity;
import com.syrivan.skitudelibrary.gimcanes.gimcaneslist.GimcanaListItem;
import com.syrivan.skitudelibrary.poi.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A gymkhana's stages from the app data: the list, the next stage's detail and its place on the map;
 * scanning a stage's QR without location asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class GimcanaTest {

    /**
     * Challenge id given to both stored stages and to every list opening, so the list opened with
     * it finds the stages stored here.
     */
    private static final int CHALLENGE = 42;
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Location is granted and enabled here, so a scan reaches the scanner by default; the scan
     * test withdraws each one in turn to see the two refusals.
     */
    @Before
    public void storeStages() {
        stage(100, 0, "Start gate");
        stage(101, 1, "Summit cross");
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    /**
     * Writes one stage and its text row, linked by the same id; internal_order sets the list
     * position, so stage 100 "Start gate" with order 0 comes before stage 101 with order 1, and
     * both share the point 42.5/1.5.
     */
    private void stage(int id, int order, String name) {
        AppData_Fites fita = new AppData_Fites();
        fita.setId(id);
        fita.setId_challenge(CHALLENGE);
        fita.setInternal_order(order);
        fita.setLat(42.5);
        fita.setLon(1.5);
        fita.setQr("qr" + id);
        DBAppData.Companion.get(context).fitesDao().insert(fita);
        AppData_FitesLang lang = new AppData_FitesLang();
        lang.setId_challenge_gimcana_fites(id);
        lang.setLanguages("en,es,ca,fr");
        lang.setName(name);
        lang.setDescription("Find the sign at " + name);
        DBAppData.Companion.get(context).fitesLangDao().insert(lang);
    }

    /** The stage list as the challenge opens it; its first row opens the first stage's detail. */
    private AppCompatActivity openFirstStage() {
        // open only records the intent under Robolectric; the next line takes it from the
        // application and builds the screen from it.
        GimcanaListActivity.open(context, CHALLENGE, "Playtour");
        Activity list = Screens.open(shadowOf(context).getNextStartedActivity());
        // The second stage's name must also be on screen, so the list shows more than its first
        // row; on failure the message prints every visible text.
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).contains("Summit cross"));

        RecyclerView stages = list.findViewById(R.id.gimcana_recycler);
        // Row 0 is the stage with order 0, which is why the detail test expects "Start gate".
        stages.getChildAt(0).performClick();
        // The detail intent is recorded on the list activity's shadow, not on the application's.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(GimcanaFitaDetailActivity.class.getName(), next.getComponent().getClassName());
        return (AppCompatActivity) Screens.open(next);
    }

    @Test
    public void nextStageOpensItsDetailAndLocation() {
        AppCompatActivity detail = openFirstStage();
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).contains("Start gate"));

        // Tapping the location row adds the map fragment that the next lookup finds by tag.
        detail.findViewById(R.id.relativeLocation).performClick();
        Screens.layout(detail);
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("fitaLocationMapFragment"));
        // The stage's name titles its map, and its marker.
        assertEquals("Start gate", detail.getTitle().toString());
        // getMapAsync hands the map to its callback later, so the markers are collected into this
        // list and counted after the second layout.
        List<Marker> markers = new ArrayList<>();
        ((MapView) detail.findViewById(R.id.mapview)).getMapAsync(map -> markers.addAll(map.getMarkers()));
        Screens.layout(detail);
        // Exactly one marker, though both stored stages share the same coordinates: only the
        // opened stage is placed.
        assertEquals(1, markers.size());
        assertEquals("Start gate", markers.get(0).getTitle());
    }

    @Test
    public void aScanReturningToARecreatedListCompletesTheTappedStage() {
        // Built with a controller rather than Screens.open, so the same list can be recreated
        // below.
        GimcanaListActivity.open(context, CHALLENGE, "Playtour");
        ActivityController<GimcanaListActivity> list = Robolectric.buildActivity(GimcanaListActivity.class, shadowOf(context).getNextStartedActivity()).setup();
        Screens.layout(list.get());
        ((RecyclerView) list.get().findViewById(R.id.gimcana_recycler)).getChildAt(0).performClick();

        // The list is recreated while the scanner is open, and the scanner reports a matching code.
        Globalvariables.setQRgimcanaOK(true);
        // The static QR flag outlives the recreation; the finished-stage dialog only appears if
        // the rebuilt list still knows which row was tapped.
        list.recreate();
        Screens.layout(list.get());

        assertNotNull(list.get().getSupportFragmentManager().findFragmentByTag("dialogFitaAcabada"));
    }

    @Test
    public void scanWithoutLocationAsksForItInsteadOfOpeningTheScanner() {
        AppCompatActivity detail = openFirstStage();
        // Location is turned off only after the detail is open, so only the scan button's own
        // check can catch it.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        detail.findViewById(R.id.btnScan).performClick();
        // No QrScanFragment means the scanner never opened; the refusal is instead an alert whose
        // message is compared to the GPS string.
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("QrScanFragment"));
        assertEquals(context.getString(R.string.LAB_ALERT_GPS_ANDROID),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Location stays off and the permission is now also denied, yet the message is the
        // permission text, so the permission check wins when both fail.
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        detail.findViewById(R.id.btnScan).performClick();
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("QrScanFragment"));
        assertEquals(context.getString(R.string.NSLocationTemporaryUsageFineDescription),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aStageScannedInTwoAttemptsIsKeptForEach() throws Exception {
        GimcanaListItem start = new GimcanaListItem(100, 0, CHALLENGE, 42.5, 1.5, "qr100", null);
        // Stage 100 saved under attempt 1 at 42.5/1.5, then under attempt 2 at 42.6/1.6.
        DBManagerGimcanes.saveFita(context, start, 42.5, 1.5, 1);
        DBManagerGimcanes.saveFita(context, start, 42.6, 1.6, 2);

        // Each attempt's upload holds its own scan once both saves are in.
        List<String> scans = new ArrayList<>();
        // Polls at most 50 times, 100 ms apart (about 5 s), refilling the list each time until
        // both attempts have answered and neither answer is empty.
        for (int i = 0; i < 50 && (scans.size() < 2 || scans.contains("")); i++) {
            Thread.sleep(100);
            scans.clear();
            DBManagerGimcanes.getStringUploadFitesWorkerThread(context, 1, scans::add);
            DBManagerGimcanes.getStringUploadFitesWorkerThread(context, 2, scans::add);
            // Runs the callbacks posted to the main thread, which fill the list.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Entry 0 comes from the attempt 1 call and entry 1 from attempt 2, so each upload carries
        // only its own latitude; the pattern's spacing must match the upload text exactly.
        assertTrue(scans.toString(), scans.get(0).contains("\"lat\" :  \"42.5\""));
        assertTrue(scans.toString(), scans.get(1).contains("\"lat\" :  \"42.6\""));
    }
}
