/*
 * Builds activities, or a host for a single fragment, under Robolectric. Each helper pumps the
 * main looper and forces a fixed 1080×1920 measure and layout, then can walk the view tree to
 * gather the text of every TextView. open and host both end in layout, so callers get views that
 * are already sized and list rows that are already bound. texts can then be read from any activity
 * passed in.
 */
package com.syrivan.skitudelibrary.poi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.syrivan.skitudelibrary.R;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Opens this part's screens and fragments under Robolectric and reads the texts they show. */
public final class Screens {

    private Screens() {
    }

    /** Builds the screen an intent names, lets it load and lays it out on a phone-sized window. */
    public static Activity open(Intent intent) {
        Class<? extends Activity> cls;
        try {
            // The intent must name an explicit component. A missing class becomes an
            // AssertionError that fails the test, and a class that is not an Activity fails in
            // asSubclass.
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // setup() drives create, start, post-create, resume and visible before the layout pass.
        return layout(Robolectric.buildActivity(cls, intent).setup().get());
    }

    /** A screen holding main_container, the fragment put in it as the app's menu puts its sections. */
    public static AppCompatActivity host(Fragment fragment, Bundle args) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.main_container);
        activity.setContentView(container);
        fragment.setArguments(args);
        // commitNow adds the fragment synchronously, so its view exists before layout runs; a
        // plain commit would leave it pending until the looper idles.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commitNow();
        return (AppCompatActivity) layout(activity);
    }

    public static Activity layout(Activity activity) {
        // Five rounds of idling with a 50 ms sleep each, about 250 ms in all, give work posted
        // from background threads time to reach the main looper. The final idle below runs
        // whatever arrived during the last sleep.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the decor view to a 1080×1920 pixel window, so RecyclerViews and
        // pagers lay out and bind their children.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity;
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Depth-first, each view before its children. Buttons and other TextView subclasses count
        // too, and hidden views are not skipped.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
