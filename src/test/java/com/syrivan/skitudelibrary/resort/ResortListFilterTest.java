/*
 * Opens MainActivity with ResortList in main_container and selects the list's filter menu entry.
 * It then checks that a ResortListFilter preference screen became the active fragment. Last, it
 * checks that clicking its "neuPols" switch writes true to the default shared preferences.
 */
package com.syrivan.skitudelibrary.resort;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;

import com.facebook.internal.FacebookInitProvider;
import com.syrivan.backend.BackendServer;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** The resort list's filter, opened from the list's filter entry in the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ResortListFilterTest {

    @Test
    public void filterChoiceIsStoredForTheList() {
        BackendServer.start();
        // The device starts the manifest's content providers with the app; Robolectric only on request.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.syrivan.skitudelibrary.FacebookInitProvider");
        Context context = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow makes ResortList the active fragment at once, so the menu call on the next
        // line reaches it.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new ResortList()).commitNow();
        // The fragment's menu handler is called directly with an item carrying the filter id; no
        // menu is inflated or tapped. The idle that follows lets the fragment switch it triggers
        // complete.
        main.getActiveFragment().onOptionsItemSelected(new RoboMenuItem(R.id.timeline_filter));
        shadowOf(Looper.getMainLooper()).idle();

        ResortListFilter filter = (ResortListFilter) main.getActiveFragment();
        SwitchPreference powder = filter.findPreference("neuPols");
        powder.performClick();
        // With a false default, the assertion passes only if the click stored true.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("neuPols", false));
    }
}
