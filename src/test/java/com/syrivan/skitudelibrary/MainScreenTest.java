/*
 * Drives the app's start under Robolectric against BackendServer. launch() builds the launcher
 * from the package's launch intent and returns the intent it starts, and most tests then build
 * that screen from it. Menu checks lay the home RecyclerView out at 1080x1920 so it attaches
 * cells, then search them by text. Entries are opened directly through MenuNavigator with
 * MenuEntity objects that carry only an internal name. Two tests set a login requirement, one
 * through the global minimum version and one through an app-data metadata row; the @After method
 * resets both for later tests.
 */
package com.syrivan.skitudelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.backend.BackendServer;
import com.syrivan.core.ui.xml.legal.TermsActivity;
import com.syrivan.core.ui.xml.welcome.WelcomeActivity;
import com.syrivan.core.domain.model.menu.HomeLayout;
import com.syrivan.core.domain.model.menu.MenuEntity;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Items;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Metadata;
import com.syrivan.skitudelibrary.loginregister.loginregister.LoginRegisterActivity;
import com.syrivan.skitudelibrary.menu.domain.navigation.MenuNavigator;
import com.syrivan.skitudelibrary.resort.ResortList;
import com.syrivan.skitudelibrary.welcomes.WelcomesBaseActivity;
import com.vdurmont.semver4j.Semver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (launcher, then the main screen with the home menu read from the app data) and the
 * menu entries it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The Robolectric application, whose app-data database the tests read and edit.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startTheBackEnd() {
        BackendServer.start();
    }

    @After
    public void noLoginRequired() {
        // Undoes both ways a login requirement is set here, so the next test starts without one.
        Globalvariables.setLoginRequiredMinVersion(new Semver("0.0.0"));
        DBAppData.Companion.get(context).appDataMetadataDao().delete(loginRequiredMinVersion());
    }

    /**
     * The insert in the login test and the delete in teardown both build their row here, so they
     * use the same key and value.
     */
    private static AppData_Metadata loginRequiredMinVersion() {
        AppData_Metadata metadata = new AppData_Metadata();
        metadata.setKey("login_required_min_version");
        metadata.setValue("1.0");
        return metadata;
    }

    @Test
    public void startReachesTheMainScreenWhoseMenuEntryOpensItsScreen() throws Exception {
        // When no login is required, the launcher must forward to MainActivity.
        Intent main = launch();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is built from the launcher's own intent, with whatever extras the
        // launcher put on it.
        MainActivity mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();

        RecyclerView menu = mainScreen.findViewById(R.id.menu_recycler_view);
        // An exact measure and layout give the RecyclerView a size. Without it, there would be no
        // attached cells for findText to walk.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        View cell = findText(menu, "Weather");
        cell.performClick();

        // The click on the whole cell must start the weather screen; its intent is read from the
        // main screen's shadow.
        Intent next = shadowOf(mainScreen).getNextStartedActivity();
        assertEquals("com.syrivan.core.ui.xml.weather.views.activities.WeatherActivity", next.getComponent().getClassName());
    }

    /** A home menu entry without a title leaves the other entries on the main screen. */
    @Test
    public void anEntryWithoutTitleLeavesTheRestOfTheMenu() throws Exception {
        // The start runs first. The title is then cleared in the database just before the main
        // screen builds its menu from it.
        Intent main = launch();
        AppData_Items snowReport = null;
        // Scans every item for the snow_report id. If none exists, snowReport stays null and the
        // next line throws.
        for (AppData_Items item : DBAppData.Companion.get(context).itemsDao().getAllItems()) {
            if ("snow_report".equals(item.getId())) snowReport = item;
        }
        // The title is kept so the finally block can write it back, leaving the shared database as
        // the other tests expect it.
        String title = snowReport.getI18n_title();
        snowReport.setI18n_title(null);
        DBAppData.Companion.get(context).itemsDao().update(snowReport);
        try {
            MainActivity mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            idle();

            RecyclerView menu = mainScreen.findViewById(R.id.menu_recycler_view);
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            menu.layout(0, 0, 1080, 1920);
            // findText throws when the cell is missing, so the lookup itself is the check.
            assertNotNull(findText(menu, "Weather"));
        } finally {
            snowReport.setI18n_title(title);
            DBAppData.Companion.get(context).itemsDao().update(snowReport);
        }
    }

    @Test
    public void loginRequiredStartsAtTheWelcomeScreen() throws Exception {
        // The metadata row alone, with the global version still at 0.0.0, must send the start to
        // the class named by the redirectAfterLogout string.
        DBAppData.Companion.get(context).appDataMetadataDao().insert(loginRequiredMinVersion());
        assertEquals(context.getString(R.string.redirectAfterLogout), launch().getComponent().getClassName());
    }

    @Test
    public void loginRequiredStartRegistersThroughTheWelcomesWithTheirTerms() throws Exception {
        // Here the requirement is set through the global version, and the launch result is used
        // directly as the welcome screen's intent.
        Globalvariables.setLoginRequiredMinVersion(new Semver("1.0.0"));
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch()).setup().get();
        idle();
        welcome.findViewById(R.id.btnRegister).performClick();
        // The register intent is read from the application's shadow, not the welcome activity's.
        Intent register = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(LoginRegisterActivity.class, register).setup().get();
        idle();
        assertTrue(screen instanceof WelcomesBaseActivity);

        // Finds the terms view anywhere under the decor view by the link text it contains. Its
        // first ClickableSpan is then invoked directly, because performClick on a TextView does
        // not trigger spans.
        TextView terms = (TextView) findView(screen.getWindow().getDecorView(), context.getString(R.string.LAB_LOGIN_REGISTER_TERMS_ACCEPT_LINK));
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);

        assertEquals(TermsActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leaderboardsWithoutConnectionOpenNothing() throws Exception {
        // The main screen is built without the launcher's intent, and the connection is cut only
        // after setup, so only the menu action sees the device offline.
        Activity mainScreen = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // A default HomeLayout and an entry holding only the internal name are enough for the
        // navigator to pick the leaderboards action.
        new MenuNavigator(mainScreen, new HomeLayout(), (MainActivity) mainScreen).open(entry("leaderboards"));
        idle();

        // Offline, the entry must start nothing and show the plain no-internet toast.
        assertNull(shadowOf(mainScreen).getNextStartedActivity());
        assertEquals(context.getString(R.string.ERR_NO_INTERNET), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void actionBarShowsTheLogoOnTheMenuAndASectionsTitleAndItems() throws Exception {
        MainActivity mainScreen = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionBar bar = mainScreen.getSupportActionBar();
        // The flags are tested bit by bit, so other display options may be set alongside the logo.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_USE_LOGO) != 0);

        // ResortList goes on the back stack the way a section opens, so popping it later returns
        // to the menu.
        mainScreen.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, new ResortList()).addToBackStack(null).commit();
        idle();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE) != 0);
        assertEquals(context.getString(R.string.LAB_RESORTS), bar.getTitle().toString());
        // The section's options menu, reached through getAppMenu, must hold the search item.
        assertNotNull(mainScreen.getAppMenu().findItem(R.id.search));

        mainScreen.getSupportFragmentManager().popBackStack();
        idle();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_USE_LOGO) != 0);

        // The timeline section replaces the menu without the back stack, and still shows its title.
        new MenuNavigator(mainScreen, new HomeLayout(), mainScreen).open(entry("timeline_tabs"));
        idle();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE) != 0);
        assertEquals(context.getString(R.string.LAB_TITLE_TIMELINE), bar.getTitle().toString());
        // The timeline never went on the back stack, so it is onResortSelected that brings the
        // menu and its logo back.
        mainScreen.onResortSelected();
        idle();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_USE_LOGO) != 0);
    }

    /** With no take-me-there rows, how_to_get navigates to the current resort that the start loaded. */
    @Test
    public void howToGetWithoutDestinationsNavigatesToTheStartsResort() throws Exception {
        MainActivity mainScreen = Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
        idle();
        // The intent is read without idling, so open must start the navigation synchronously.
        new MenuNavigator(mainScreen, new HomeLayout(), mainScreen).open(entry("how_to_get"));

        Intent maps = shadowOf(mainScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("google.navigation:q=42.5,1.5", maps.getDataString());
    }

    /**
     * Only the internal name is set; MenuNavigator chooses what to open from it, and the other
     * fields keep their defaults.
     */
    private static MenuEntity entry(String internalName) {
        MenuEntity entry = new MenuEntity();
        entry.setInternalName(internalName);
        return entry;
    }

    @Test
    public void changeModeConfirmOpensTheSettings() throws Exception {
        MainActivity mainScreen = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogChangeMode dialog = new DialogChangeMode();
        dialog.show(mainScreen.getSupportFragmentManager(), "changeMode");
        idle();

        dialog.getDialog().findViewById(R.id.btnYes).performClick();
        idle();

        // The active fragment's tag is compared, so the settings must be added under exactly
        // fragmentSettings.
        assertEquals("fragmentSettings", mainScreen.getActiveFragment().getTag());
    }

    /** Opens the launcher from the package's launch intent; answers the screen it starts. */
    private Intent launch() throws Exception {
        // getLaunchIntentForPackage resolves the launcher activity declared in the manifest.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        idle();
        // Null if the splash started nothing by the end of idle().
        return shadowOf(splash).getNextStartedActivity();
    }

    /** The menu cell showing the text. */
    private static View findText(RecyclerView menu, String text) {
        // Only attached children are searched, so a cell laid out beyond the 1920-pixel height is
        // not found.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (shows(menu.getChildAt(i), text)) return menu.getChildAt(i);
        }
        // Throws instead of returning null, so a failure names the missing entry.
        throw new AssertionError("no menu entry " + text);
    }

    /** The text view whose text holds the given text. */
    private static View findView(View view, String text) {
        // Depth-first search where the first match wins. Matching by contains lets the link text
        // sit inside a longer sentence.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // Unlike findView, this needs a TextView's whole text to match exactly. contentEquals
        // compares the CharSequence, so styled text is compared by its characters.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Lets the background menu load and the posted callbacks run. */
    private static void idle() throws InterruptedException {
        // Ten rounds with 100 ms sleeps, about one second, give background threads time to post
        // results for the next idle to run. Idling the main looper alone does not wait for other
        // threads.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
