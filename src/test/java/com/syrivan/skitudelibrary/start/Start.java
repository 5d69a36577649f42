/*
 * Drives one screen of the app to a settled, drawn state inside the JVM and reports what it shows.
 * The screen is resolved from the launch intent or from a class name, string extras are attached,
 * and Robolectric takes it through its lifecycle. The main looper is then idled while background
 * work completes. With no named screen, one onward activity start made by the launcher is
 * followed. The resulting window has its visible texts printed, is measured and laid out at a
 * fixed phone size, and is rendered to a PNG.
 */
package com.syrivan.skitudelibrary.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start under Robolectric (the host): the Application comes from the manifest, then the
 * launcher screen (or the screen named by -Dscreen, with -Dextras="key=value;key=value") opens; the
 * texts of its visible views are printed and a PNG of it is saved under target/.
 * Run by the README's start command; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    // The back-end stand-in, started before the program so that the app's hosts point at it
    // ("backend.url").
    @ClassRule
    public static final ExternalResource backend = new ExternalResource() {
        @Override
        protected void before() {
            com.syrivan.backend.BackendServer.start();
        }
    };

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An empty property selects the package's launch intent. Any other value must be a fully
        // qualified activity class name inside this app.
        String screen = System.getProperty("screen", "");
        Intent intent = screen.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, screen);
        // Each pair is split at its first '=', so "a=1=2" gives key "a" and value "1=2". Pairs
        // with no '=' or with '=' first are skipped, such as the single empty string an unset
        // property yields, or "=x". Values are always put as strings.
        for (String pair : System.getProperty("extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Ten rounds of idling with a 100 ms sleep give work posted from other threads about one
        // second to reach the main looper and run.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The onward start is followed only for the launcher path. A screen named with -Dscreen is
        // captured as it is, even if it started another.
        if (next != null && next.getComponent() != null && screen.isEmpty()) {
            System.out.println("started: " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(nextCls, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Measuring and laying out at exactly 1080x1920 gives every view a size before draw. The
        // bitmap has the same size, so the whole tree fits in it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named after the activity's simple class name and is overwritten on each run.
        // It goes to target relative to the working directory.
        File png = new File("target", activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png.getPath());
    }

    /**
     * Walks the tree depth-first in child order. Because isShown also looks at ancestors, a hidden
     * view prunes its whole subtree. Empty or null texts are not printed.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println("text: " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
