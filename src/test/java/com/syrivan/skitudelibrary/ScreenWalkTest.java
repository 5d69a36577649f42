/*
 * A Robolectric test that launches the app's launcher activity, builds the activity it starts, and
 * closes the two dialogs that follow by touching their textNO views. It then taps six menu entries
 * on the main screen and builds each activity they start. assertUsable walks each view tree
 * through check, which adds faults to a shared list under the current screen name instead of
 * failing at once, so one run reports every problem. touch sends a down/up pair at a view's
 * centre, and idle drains the main looper so clicks and started activities take effect.
 */
package com.syrivan.skitudelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.backend.BackendServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start on a phone of 360 by 740 dp, walked by touch: on each screen and dialog reached, every
 * control and text shown has a size, lies on the screen and is the first to take a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreenWalkTest {

    /**
     * Runs before every test method, so BackendServer.start is called before the splash activity
     * is built.
     */
    @Before
    public void startTheBackEnd() {
        BackendServer.start();
    }

    @Test
    public void theStartAndTheScreensItsMenuOpensAreUsableByTouch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start and resume; the following idle lets its
        // posted work run, and that work is expected to start the next activity.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        idle();
        // The intent the splash started is read back and used to build that activity.
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();

        // getLatestDialog returns the most recently shown dialog, so this order matters: the
        // notification dialog is read first, and the location dialog only after the first one is
        // closed.
        Dialog notifications = ShadowDialog.getLatestDialog();
        assertUsable("the notification dialog", notifications.getWindow().getDecorView());
        touch(notifications.getWindow().getDecorView(), notifications.findViewById(R.id.textNO));
        assertFalse(notifications.isShowing());
        Dialog location = ShadowDialog.getLatestDialog();
        assertUsable("the location dialog", location.getWindow().getDecorView());
        touch(location.getWindow().getDecorView(), location.findViewById(R.id.textNO));
        assertFalse(location.isShowing());

        View home = main.getWindow().getDecorView();
        assertUsable("the main screen", home);
        // Entries are found by exact visible text, so a renamed entry makes touch fail on
        // assertNotNull.
        for (String entry : new String[]{"Weather", "Snow report", "Contact phones", "Tracker", "Information", "Routes"}) {
            touch(home, findText(home, entry));
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertNotNull(entry, opened);
            // The activity class is taken from the started intent's component and loaded by name,
            // so any menu target can be built without naming it here.
            Activity screen = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
            idle();
            assertUsable(entry, screen.getWindow().getDecorView());
            // The latest dialog may be one shown earlier and already closed, hence the isShowing
            // check.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                assertUsable(entry + "'s dialog", dialog.getWindow().getDecorView());
                dialog.dismiss();
            }
            screen.finish();
        }
        // An empty list joins to "", so this passes only with no faults, and a failure message
        // lists every fault, one per line.
        assertEquals("", String.join("\n", faults));
    }

    private void expect(String fault, boolean holds) {
        if (!holds) faults.add(screen + ": " + fault);
    }

    private final List<String> faults = new ArrayList<>();
    /**
     * Set by assertUsable before each walk, so faults are labelled with the screen being checked.
     */
    private String screen;

    /** Each shown control and text: not 0 px, inside the window (unless it scrolls into it), not under another control. */
    private void assertUsable(String name, View root) {
        screen = name;
        check(root, root, false, false);
    }

    private void check(View root, View view, boolean scrollsAcross, boolean scrollsDown) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        boolean control = view.isClickable();
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (control || text) {
            String name = describe(view);
            expect(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // At xxhdpi, 360 dp is 1080 px; a view at x 1000 with a width of 100 ends at 1100 >
            // 1080 and fails, unless an ancestor scrolls across.
            expect(name + " is off the screen", (scrollsAcross || (at[0] >= 0 && at[0] + view.getWidth() <= root.getWidth()))
                    && (scrollsDown || (at[1] >= 0 && at[1] + view.getHeight() <= root.getHeight())));
            // The overlap test is skipped inside any scroller, because its children may sit
            // outside the visible window.
            if (control && !scrollsAcross && !scrollsDown) {
                View top = touchedAt(root, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
                // Passing requires either nothing clickable at the centre, or a hit on the view
                // itself, its ancestor or its descendant.
                expect(name + " is under " + describe(top), top == null || related(top, view));
            }
        }
        if (view instanceof ViewGroup) {
            // A RecyclerView counts as scrolling across only if its layout manager says so; with
            // no layout manager it is treated as scrolling down.
            boolean across = view instanceof HorizontalScrollView || view instanceof ViewPager
                    || (view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager() != null
                    && ((RecyclerView) view).getLayoutManager().canScrollHorizontally());
            boolean down = view instanceof ScrollView || view instanceof NestedScrollView || view instanceof AbsListView
                    || (view instanceof RecyclerView && !across);
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Flags are ORed down the tree, so everything below a scroller is exempt along
                // that axis.
                check(root, ((ViewGroup) view).getChildAt(i), scrollsAcross || across, scrollsDown || down);
            }
        }
    }

    /** The topmost clickable view at a point of the window. */
    private static View touchedAt(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Right and bottom edges are exclusive, so a point on the far edge belongs to the next
        // view.
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            // Children are tried from last to first, because a later child is drawn over earlier
            // ones; only child order is used to decide what is on top.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View top = touchedAt(((ViewGroup) view).getChildAt(i), x, y);
                if (top != null) return top;
            }
        }
        // When no child claims the point, the view answers for itself only if it is clickable.
        return view.isClickable() ? view : null;
    }

    private static boolean related(View a, View b) {
        return contains(a, b) || contains(b, a);
    }

    private static boolean contains(View outer, View inner) {
        // Walks up the parent chain and stops when a parent is not a View, as at the root of a
        // window.
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == outer) return true;
        return false;
    }

    private static void touch(View root, View view) throws InterruptedException {
        assertNotNull(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, and the up comes 50 ms later; dispatching through the
        // root lets hit testing pick the receiver as a real tap would.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static View findText(View view, String text) {
        // Search is depth-first in child order, and the first exact match wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static String describe(View view) {
        if (view == null) return "nothing";
        String id = "";
        try {
            // getResourceEntryName throws for ids with no resource entry, and the catch then falls
            // back to the numeric id.
            if (view.getId() != View.NO_ID) id = "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generated) {
            id = "#" + view.getId();
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }

    private static void idle() throws InterruptedException {
        // Ten rounds of looper idle plus a 100 ms sleep give about one second of real time for
        // work on other threads to post back to the main looper.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
