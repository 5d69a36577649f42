/*
 * Inserts three touristic objects, of types restaurant, shop and school, into the real-time
 * database. Before each test it opens PickerServices from an intent with an empty config and a
 * title. One test clicks the first list row and checks that PoiDetailsActivity opens showing one
 * of the three names. The other clicks the filter menu item and checks that ServicesFilter opens
 * with its filters label. open and texts are package-visible copies of the build and
 * text-gathering helpers, with a single idle before layout.
 */
package com.syrivan.skitudelibrary.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_TouristicObjects;
import com.syrivan.skitudelibrary.poi.PoiDetailsActivity;
import com.syrivan.skitudelibrary.service.servicefilter.ServicesFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The resort's services (touristic objects in the local real-time data): list, filter and detail. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private final Application context = RuntimeEnvironment.getApplication();
    private Activity services;

    @Before
    public void openServices() {
        // Three objects of different types, each marked with timeofyear "always".
        DBRtData.get(context).touristicObjectsDao().insert(service(1, "Chez Marie", "restaurant"));
        DBRtData.get(context).touristicObjectsDao().insert(service(2, "Rental Pro", "shop"));
        DBRtData.get(context).touristicObjectsDao().insert(service(3, "Snow School", "school"));
        // As the resort menu opens its services section.
        Intent intent = new Intent(context, PickerServices.class);
        intent.putExtra("config", "");
        intent.putExtra("title", "Services");
        services = open(intent);
    }

    /**
     * Builds one row for the inserts above; only the id, name and type differ between rows.
     */
    private static RtData_TouristicObjects service(int id, String name, String type) {
        RtData_TouristicObjects o = new RtData_TouristicObjects();
        o.setId(id);
        o.setName(name);
        o.setType(type);
        o.setTimeofyear("always");
        return o;
    }

    @Test
    public void serviceRowOpensItsDetail() {
        RecyclerView recycler = services.findViewById(R.id.my_recycler_view);
        // Only the presence of "Rental Pro" is checked, not its position in the list.
        assertTrue(texts(services).toString(), texts(services).contains("Rental Pro"));

        // The first bound row is clicked without knowing which service it holds, so the detail
        // check below accepts any of the three names.
        recycler.getChildAt(0).performClick();
        Intent next = shadowOf(services).getNextStartedActivity();
        assertEquals(PoiDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = open(next);
        assertTrue(texts(detail).toString(), texts(detail).contains("Chez Marie") || texts(detail).contains("Rental Pro") || texts(detail).contains("Snow School"));
    }

    @Test
    public void filterScreenListsTheServiceTypes() {
        // clickMenuItem calls the screen's options handler with the filter id; the started intent
        // is then read from the shadow.
        shadowOf(services).clickMenuItem(R.id.timeline_filter);
        Intent next = shadowOf(services).getNextStartedActivity();
        assertEquals(ServicesFilter.class.getName(), next.getComponent().getClassName());
        Activity filter = open(next);
        assertTrue(texts(filter).toString(), texts(filter).contains(context.getString(R.string.LAB_FILTERS)));
    }

    /**
     * Default access lets other tests in this package reuse it. The intent must name an explicit
     * component, and a missing class fails the test with an AssertionError.
     */
    static Activity open(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // A single idle pass before measuring, so results posted later from other threads are not
        // waited for.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity;
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Collects in depth-first order, including the texts of hidden views and of TextView
        // subclasses such as buttons.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
