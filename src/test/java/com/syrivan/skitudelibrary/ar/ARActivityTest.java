/*
 * Places the user at a fixed spot through Globalvariables and stores two POIs at different
 * distances in the real-time database. It then opens ARActivity from the intent its companion
 * starts and checks the range label and the count of POIs in range. The location and the POIs must
 * be in place before the activity is built, because the first count is read at setup, before the
 * seek bar moves. Moving the seek bar then widens the range, and the count follows.
 */
package com.syrivan.skitudelibrary.ar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_TouristicObjects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The augmented reality screen, opened from its menu item, counts the POIs within the chosen range. */
@RunWith(RobolectricTestRunner.class)
public class ARActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The POIs share type and season and differ only in id, name and position, so which ones are
     * counted depends on distance alone.
     */
    private void poi(int id, double lat, double lon) {
        RtData_TouristicObjects poi = new RtData_TouristicObjects();
        poi.setId(id);
        poi.setName("poi " + id);
        poi.setType("restaurant");
        poi.setTimeofyear("always");
        poi.setLat(lat);
        poi.setLon(lon);
        DBRtData.get(app).touristicObjectsDao().insert(poi);
    }

    @Test
    public void rangeCountsThePoisAroundTheUser() {
        Location here = new Location("gps");
        here.setLatitude(42.5);
        here.setLongitude(1.5);
        Globalvariables.setmLastLocation(here);
        // 0.005° of latitude is about 556 m and 0.05° is about 5.6 km, so at the starting 2 km
        // range only POI 9001 counts.
        poi(9001, 42.505, 1.5);   // about 560 m away
        poi(9002, 42.55, 1.5);    // about 5.6 km away

        ARActivity.Companion.open(app);  // as AugmentedRealityMenuItem opens it
        // Robolectric records the started intent instead of launching it, so the activity is built
        // from that recorded intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(ARActivity.class, intent).setup().get();
        TextView count = activity.findViewById(R.id.numRange);

        // Spaces are stripped so that both "2 km" and "2km" match.
        assertEquals("2km", ((TextView) activity.findViewById(R.id.textRange)).getText().toString().replace(" ", ""));
        assertEquals("1", count.getText().toString());
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(9);
        // At progress 9 the range reaches past the POI 5.6 km away, so both are counted.
        assertEquals("2", count.getText().toString());
    }
}
