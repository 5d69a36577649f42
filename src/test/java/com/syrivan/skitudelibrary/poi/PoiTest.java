/*
 * Seeds one restaurant into the real-time database and a show_navigator flag into the app data,
 * then hosts the POI tabs fragment with the arguments the navigator's destination picker passes.
 * The test moves the pager to its second page and checks that the restaurant's name is shown.
 * Clicking the first list row must start PoiDetailsActivity. The test builds that activity from
 * the recorded intent and checks that it shows both the name and the navigator's select-end label.
 * The @Before step must run first so that the list has a row to click.
 */
package com.syrivan.skitudelibrary.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Metadata;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_TouristicObjects;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** The POI tabs the navigator opens: the list of the resort's services and a POI's detail. */
@RunWith(RobolectricTestRunner.class)
public class PoiTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void storeServices() {
        RtData_TouristicObjects o = new RtData_TouristicObjects();
        o.setId(5);
        o.setName("Chez Marie");
        o.setType("restaurant");
        o.setTimeofyear("always");
        DBRtData.get(context).touristicObjectsDao().insert(o);
        // The resort's navigator is on in winter; the app loads its flags from the app data.
        AppData_Metadata navigator = new AppData_Metadata();
        navigator.setKey("show_navigator");
        navigator.setValue("true");
        DBAppData.Companion.get(context).appDataMetadataDao().insert(Collections.singletonList(navigator));
        // Runs after the insert so that the metadata read includes the show_navigator row when the
        // fragment is later built.
        DBManagerAppData.getMetadataInfo(context);
    }

    @Test
    public void poiListTabShowsTheServiceAndOpensItsDetail() {
        // As the navigator's destination picker opens the services list.
        Bundle args = new Bundle();
        args.putBoolean("showSlopesAndLifts", false);
        args.putBoolean("filterShops", true);
        args.putBoolean("fromNavigator", true);
        // Screens.host puts the fragment, with these arguments, into main_container of a bare
        // activity, then lets the looper run and lays the window out.
        AppCompatActivity host = Screens.host(new POITabs(), args);
        ViewPager pager = host.findViewById(R.id.pager);
        // Index 1 is the second tab, which the assertions expect to hold the services list. The
        // layout pass after it gives the RecyclerView bound child views to click.
        pager.setCurrentItem(1);
        Screens.layout(host);

        List<String> texts = Screens.texts(host);
        assertTrue(texts.toString(), texts.contains("Chez Marie"));
        RecyclerView list = host.findViewById(R.id.poiListRecyclerview);
        // getChildAt returns null until a layout pass has bound rows, which is why Screens.layout
        // runs above.
        list.getChildAt(0).performClick();

        // Under Robolectric the click launches nothing; the started intent is only recorded, so
        // the test builds the detail screen from it itself.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PoiDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Screens.open(next);
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).contains("Chez Marie"));
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).contains(context.getString(R.string.BUT_NAVIGATOR_SELECT_END)));
    }
}
