package com.syrivan.skitudelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.syrivan.core.domain.model.menu.HomeLayout;
import com.syrivan.core.domain.model.menu.MenuEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen's menu entries (part P3), opened through MenuNavigator as the home menu opens
 * them. Classes are named by class name: a test is skipped while they are still kept out of the
 * build (build/excluded.txt).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainScreenTest {

    private static final String MAIN = "com.syrivan.skitudelibrary.MainActivity";
    private static final String NAVIGATOR = "com.syrivan.skitudelibrary.menu.domain.navigation.MenuNavigator";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void menuEntryOpensItsScreen() throws Exception {
        Activity mainScreen = Robolectric.buildActivity(screen(MAIN)).setup().get();
        MenuEntity weather = new MenuEntity();
        weather.setInternalName("weather");
        weather.setTitle("{\"en\":\"Weather\"}");

        open(mainScreen, weather);

        Intent next = shadowOf(mainScreen).getNextStartedActivity();
        assertEquals("com.syrivan.core.ui.xml.weather.views.activities.WeatherActivity", next.getComponent().getClassName());
    }

    @Test
    public void leaderboardsWithoutConnectionOpenNothing() throws Exception {
        Activity mainScreen = Robolectric.buildActivity(screen(MAIN)).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MenuEntity leaderboards = new MenuEntity();
        leaderboards.setInternalName("leaderboards");

        open(mainScreen, leaderboards);

        assertNull(shadowOf(mainScreen).getNextStartedActivity());
        assertEquals(context.getString(R.string.ERR_NO_INTERNET), ShadowToast.getTextOfLatestToast());
    }

    /** Opens a menu entry the way the home menu does, through MenuNavigator. */
    private void open(Activity activity, MenuEntity entry) throws Exception {
        Class<?> navigator = classOrSkip(NAVIGATOR);
        Object instance = navigator.getConstructor(Context.class, HomeLayout.class, AppCompatActivity.class)
                .newInstance(activity, new HomeLayout(), activity);
        navigator.getMethod("open", MenuEntity.class).invoke(instance, entry);
        idle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screen(String name) {
        return (Class<? extends Activity>) classOrSkip(name);
    }

    private static Class<?> classOrSkip(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            assumeTrue(name + " is not in the build yet", false);
            return null;
        }
    }

    /** Lets the background menu load and the posted callbacks run. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
