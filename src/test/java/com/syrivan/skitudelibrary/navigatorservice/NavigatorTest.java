/*
 * Robolectric tests of the navigator. PreNavigatorActivity checks that a destination and location
 * are available, then shows the Navigator fragment and starts NavigatorService. The service routes
 * over a three-vertex pois graph written to a SQLite file, and its foreground notification's Stop
 * action goes through StopNavigatorReceiver. The test registers itself on the default EventBus in
 * setUp and unregisters in tearDown, recording the NotificationStop, UpdateDirectionsList and
 * ShowNotFoundRouteMessage events it receives. setUp also clears the destination and names in
 * Globalvariables, so no test sees an earlier one's choice.
 */
package com.syrivan.skitudelibrary.navigatorservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.database.DataBaseHelperSkitudePois_Dynamic;
import com.syrivan.skitudelibrary.userprofile.Screens;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The navigator: the pre-navigator screen opened as the menu opens it, the navigator fragment and
 * its service, and the notification's Stop action through StopNavigatorReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> events = new ArrayList<>();

    /**
     * With no thread mode, EventBus delivers on the posting thread, so an event posted
     * synchronously is already in the list when the post returns.
     */
    @Subscribe
    public void onStop(EventBusEvents.NotificationStop event) {
        events.add(event);
    }

    private final List<EventBusEvents.UpdateDirectionsList> directions = new ArrayList<>();

    @Subscribe
    public void onDirections(EventBusEvents.UpdateDirectionsList event) {
        directions.add(event);
    }

    private final List<EventBusEvents.ShowNotFoundRouteMessage> notFound = new ArrayList<>();

    @Subscribe
    public void onNotFound(EventBusEvents.ShowNotFoundRouteMessage event) {
        notFound.add(event);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
        Globalvariables.setNavigatorDisclamerSeen(true);
        Globalvariables.setIsNavigatorDemo(false);
        // A 0,0 destination with empty names is the "nothing chosen" state:
        // preNavigatorAsksForADestinationBeforeRouting expects the choose-end label and the
        // destination toast.
        Globalvariables.setLatdesti(0);
        Globalvariables.setLondesti(0);
        Globalvariables.setNameDesti("");
        Globalvariables.setNameOrigen("");
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** As CoorpResortMenuHelper.openNavigatorSection and PoiDetailsActivity open it. */
    private AppCompatActivity openPreNavigator() {
        Intent intent = new Intent(app, PreNavigatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppCompatActivity activity = Robolectric.buildActivity(PreNavigatorActivity.class, intent).setup().get();
        // Runs work the screen posted while starting, before any test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(AppCompatActivity activity, int id) {
        // The ids read through here must be Buttons, or the cast fails.
        return ((Button) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void preNavigatorAsksForADestinationBeforeRouting() {
        AppCompatActivity activity = openPreNavigator();

        assertEquals(app.getString(R.string.BUT_NAVIGATOR_CHOOSE_END), text(activity, R.id.button_desti));
        assertEquals(app.getString(R.string.BUT_NAVIGATOR_CURRENT_LOCATION), text(activity, R.id.button_origen));
        activity.findViewById(R.id.button_calcular_ruta).performClick();
        // With no destination, the route button shows a toast and no navigator fragment is added.
        assertEquals(app.getString(R.string.NAVIGATOR_ALERT_DESTINATION), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chosenDestinationOpensTheNavigatorWithTheServicesDirections() {
        downloadedPoisDatabase();
        // The main screen of the start loads the current resort (the shipped app data's), where the navigator's map centres.
        Screens.INSTANCE.mainScreen();
        // Idles until the resort is loaded; the map-centre check later depends on it.
        Screens.INSTANCE.idle(() -> Globalvariables.getActualResort() != null);
        // The "select end" button of a POI's detail stores the destination, then opens this screen.
        Globalvariables.setLatorigen(42.50);
        Globalvariables.setLonorigen(1.50);
        Globalvariables.setLatdesti(42.52);
        Globalvariables.setLondesti(1.50);
        Globalvariables.setNameDesti("Cafeteria");
        // Permission and enabled location let the route button navigate.
        // locationOffShowsTheLocationDialogInsteadOfNavigating covers the disabled case.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // The device reports the navigator service running once it is started.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, NavigatorService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        AppCompatActivity activity = openPreNavigator();
        assertEquals("Cafeteria", text(activity, R.id.button_desti));

        activity.findViewById(R.id.button_calcular_ruta).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("fragmentNavigator") instanceof Navigator);
        assertEquals(app.getString(R.string.LAB_NAVIGATOR), activity.getTitle().toString());
        // setUp left the origin name empty, so the navigator stores the current-location label as
        // the origin's name.
        assertEquals(app.getString(R.string.BUT_NAVIGATOR_CURRENT_LOCATION), Globalvariables.getNameorigen());
        // The service intent the screen started is fed to buildService, so the service sees the
        // same extras.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NavigatorService.class.getName(), started.getComponent().getClassName());

        // The service routes on its first location fix and the navigator lists the stages.
        NavigatorService service = Robolectric.buildService(NavigatorService.class, started).create().startCommand(0, 1).get();
        Location fix = new Location("gps");
        fix.setLatitude(42.50);
        fix.setLongitude(1.50);
        // A fix on the origin vertex triggers routing. The two rows expected below match the
        // graph's two edges, Avet then Tosa.
        service.onLocationChanged(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ListView) activity.findViewById(R.id.listView_directions)).getAdapter().getCount());

        // The route is drawn on the navigator's map, centred on the resort, and its menu's Stop entry leaves the navigator.
        List<LatLng> drawn = new ArrayList<>();
        // Lists rather than plain locals, because the lambda can only capture effectively final
        // variables. The callback fills them only when the looper is idled next.
        List<LatLng> centre = new ArrayList<>();
        ((MapView) activity.findViewById(R.id.mapview)).getMapAsync(map -> {
            for (Polyline line : map.getPolylines()) drawn.addAll(line.getPoints());
            centre.add(map.getCameraPosition().target);
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The drawn points are the failure message. Both end vertices must be on a polyline; the
        // centre is allowed 0.05 degrees of error.
        assertTrue(drawn.toString(), drawn.contains(new LatLng(42.50, 1.50)) && drawn.contains(new LatLng(42.52, 1.50)));
        assertEquals(42.50, centre.get(0).latitude, 0.05);
        assertEquals(1.50, centre.get(0).longitude, 0.05);
        assertNotNull(shadowOf(activity).getOptionsMenu().findItem(R.id.stop_option));
        shadowOf(activity).clickMenuItem(R.id.stop_option);
        shadowOf(Looper.getMainLooper()).idle();
        // The Stop menu entry removes the navigator fragment.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("fragmentNavigator"));
    }

    @Test
    public void locationOffShowsTheLocationDialogInsteadOfNavigating() {
        Globalvariables.setLatdesti(42.56);
        Globalvariables.setLondesti(1.61);
        Globalvariables.setNameDesti("Cafeteria");
        // Location is disabled here, so the route button must open an alert dialog and add no
        // fragment.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        AppCompatActivity activity = openPreNavigator();

        activity.findViewById(R.id.button_calcular_ruta).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("fragmentNavigator"));
        assertNotNull(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void notificationStopActionStopsTheService() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ServiceController<NavigatorService> controller =
                Robolectric.buildService(NavigatorService.class, new Intent(app, NavigatorService.class)).create();
        NavigatorService service = controller.get();
        // create alone, with no start command, already puts the service in the foreground with the
        // navigator notification.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.LAB_NAVIGATOR), shadowOf(notification).getContentText().toString());

        // The first action is Stop; send() fires its PendingIntent and can throw
        // CanceledException, hence the throws clause.
        notification.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        // The receiver both restarts the service with order "stop" and posts one NotificationStop
        // event.
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("stop", stop.getStringExtra("order"));
        assertEquals(1, events.size());
        // Delivering the stop intent must make the service stop itself and leave the foreground
        // state.
        controller.withIntent(stop).startCommand(0, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void serviceStoppedBeforeItsLocationUpdatesStartIsDestroyed() {
        // Passes if destroying right after create, before any start command, throws nothing.
        Robolectric.buildService(NavigatorService.class, new Intent(app, NavigatorService.class)).create().destroy();
    }

    /** The resort's pois database as its download unzips it (pois_<resort>.db); the app moves it into Room. */
    private void downloadedPoisDatabase() {
        // The 1 in the file name matches the resort_id of every row written below.
        java.io.File file = app.getDatabasePath("pois_1.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE Vertex (id INTEGER PRIMARY KEY, type TEXT, ref_id INTEGER, lat REAL, lon REAL, resort_id INTEGER)");
        db.execSQL("CREATE TABLE Edge (id INTEGER PRIMARY KEY, n1_id INTEGER, n2_id INTEGER, name TEXT, type TEXT, ref_id INTEGER,"
                + " feature_id INTEGER, resort_id INTEGER, subtype TEXT, distance REAL, opening_state INTEGER, duration INTEGER, durationsec INTEGER)");
        // The vertices lie due north in steps of 0.01 degrees of latitude, about 1.1 km, which is
        // the distance stored on each edge.
        db.execSQL("INSERT INTO Vertex VALUES (1,'node',1,42.50,1.50,1), (2,'node',2,42.51,1.50,1), (3,'node',3,42.52,1.50,1)");
        // Edges run only from n1 to n2: 1 to 2 by piste, 2 to 3 by chair lift.
        db.execSQL("INSERT INTO Edge VALUES (1,1,2,'Avet','Piste',11,11,1,'easy',1.1,1,120,120),"
                + " (2,2,3,'Tosa','Aerialway',12,12,1,'chair_lift',1.1,1,300,300)");
        db.close();
        DataBaseHelperSkitudePois_Dynamic.getInstance(app, true);
    }

    @Test
    public void serviceRoutesFromOriginToDestination() {
        downloadedPoisDatabase();
        Globalvariables.setLatorigen(42.50);
        Globalvariables.setLonorigen(1.50);
        Globalvariables.setNameOrigen("Base");
        Globalvariables.setLatdesti(42.52);
        Globalvariables.setLondesti(1.50);
        Globalvariables.setNameDesti("Cim");

        // As the navigator's map starts it once ready.
        Robolectric.buildService(NavigatorService.class,
                new Intent(app, NavigatorService.class).putExtra("notificationType", "navigator")).create().startCommand(0, 1);

        // Checked without idling: the directions event is expected to be posted during
        // startCommand itself.
        assertEquals(1, directions.size());
        StringBuilder names = new StringBuilder();
        for (Direction direction : directions.get(0).directionList) names.append(direction.getName()).append(";");
        // Stage names follow the route 1 to 2 to 3.
        assertEquals("Avet;Tosa;", names.toString());
    }

    @Test
    public void unreachableDestinationReportsNoRoute() {
        downloadedPoisDatabase();
        // The graph's edges run one way: from the top back to the base there is none.
        Globalvariables.setLatorigen(42.52);
        Globalvariables.setLonorigen(1.50);
        Globalvariables.setNameOrigen("Cim");
        Globalvariables.setLatdesti(42.50);
        Globalvariables.setLondesti(1.50);

        Robolectric.buildService(NavigatorService.class,
                new Intent(app, NavigatorService.class).putExtra("notificationType", "navigator")).create().startCommand(0, 1);

        // No directions are posted. The single not-found event carries the destination latitude,
        // 42.50.
        assertEquals(0, directions.size());
        assertEquals(1, notFound.size());
        assertEquals(42.50, notFound.get(0).getLat(), 1e-9);
    }
}
