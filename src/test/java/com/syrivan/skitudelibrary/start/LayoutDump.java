package com.syrivan.skitudelibrary.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Exploration tool (not a test): opens a screen on a 360x740 dp phone (launcher by default, or
 * -Dscreen=activity class, -Dextras=k=v;k=v), then follows -Dtouches="step|step|..." where a step is
 * id:NAME, text:TEXT, desc:TEXT, back, or wait. After the start and each step it prints each shown
 * view's class, id, text and rect in px (1080x2220), with ZERO / OFF / COVERED(by) flags, and saves
 * target/dump/NN-Screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class LayoutDump {

    @ClassRule
    public static final ExternalResource backend = new ExternalResource() {
        @Override
        protected void before() {
            com.syrivan.backend.BackendServer.start();
        }
    };

    private Activity activity;
    private int shot;
    private final List<Activity> stack = new ArrayList<>();

    @Test
    public void dump() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String screen = System.getProperty("screen", "");
        Intent intent = screen.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, screen);
        for (String pair : System.getProperty("extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        open(intent);
        if (screen.isEmpty()) followStarted();
        report("start");
        String touches = System.getProperty("touches", "");
        if (!touches.isEmpty()) {
            for (String step : touches.split("\\|")) {
                step(step);
                report(step);
            }
        }
    }

    private void open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(cls, intent).setup().get();
        stack.add(activity);
        idle();
    }

    private void followStarted() throws Exception {
        for (int i = 0; i < 3; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) return;
            System.out.println("started: " + next.getComponent().getClassName());
            open(next);
        }
    }

    private void step(String step) throws Exception {
        System.out.println("==== step " + step);
        if (step.equals("back")) {
            Dialog dialog = topDialog();
            if (dialog != null) {
                dialog.onBackPressed();
                idle();
                if (dialog.isShowing()) {
                    System.out.println("dialog kept on back; dismissed");
                    dialog.dismiss();
                }
            } else activity.onBackPressed();
            idle();
            if (activity.isFinishing() && stack.size() > 1) {
                stack.remove(stack.size() - 1);
                activity = stack.get(stack.size() - 1);
            }
            return;
        }
        if (step.equals("wait")) {
            for (int i = 0; i < 3; i++) idle();
            return;
        }
        View root = topRoot();
        View target = null;
        if (step.startsWith("id:")) {
            int id = activity.getResources().getIdentifier(step.substring(3), "id", activity.getPackageName());
            target = find(root, v -> v.getId() == id && v.isShown());
        } else if (step.startsWith("text:")) {
            String t = step.substring(5);
            target = find(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equalsIgnoreCase(t));
            if (target == null) target = find(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().toLowerCase().contains(t.toLowerCase()));
        } else if (step.startsWith("desc:")) {
            String t = step.substring(5);
            target = find(root, v -> v.isShown() && v.getContentDescription() != null && v.getContentDescription().toString().equalsIgnoreCase(t));
        }
        if (target == null) {
            System.out.println("TOUCH-MISSING " + step);
            return;
        }
        int[] loc = new int[2];
        target.getLocationInWindow(loc);
        float x = loc[0] + target.getWidth() / 2f, y = loc[1] + target.getHeight() / 2f;
        System.out.println("touch at " + (int) x + "," + (int) y + " on " + describe(target));
        if (target.getWidth() == 0 || target.getHeight() == 0) System.out.println("TOUCH-ZERO " + step);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        View hit = topAt(root, (int) x, (int) y);
        System.out.println("topmost clickable there: " + (hit == null ? "none" : describe(hit)));
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("started: " + next.getComponent().getClassName() + " " + next.getExtras());
            try {
                open(next);
            } catch (Throwable t) {
                System.out.println("START-FAILED " + t);
            }
        } else if (next != null) {
            System.out.println("started (outside): " + next);
        }
    }

    interface Match { boolean test(View v); }

    private static View find(View v, Match m) {
        if (m.test(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), m);
                if (f != null) return f;
            }
        }
        return null;
    }

    private Dialog topDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) return d;
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing())
                    return ((DialogFragment) f).getDialog();
            }
        }
        return null;
    }

    private View topRoot() {
        Dialog d = topDialog();
        return d != null ? d.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private void report(String label) throws Exception {
        idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("==== screen " + activity.getClass().getName() + " after " + label
                + " window " + root.getWidth() + "x" + root.getHeight());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
                System.out.println("fragment: " + f.getClass().getName() + (f.isVisible() ? "" : " (hidden)"));
        }
        print(root, root, 0);
        save(root, activity.getClass().getSimpleName());
        Dialog d = topDialog();
        if (d != null) {
            View dr = d.getWindow().getDecorView();
            System.out.println("==== dialog " + d.getClass().getName() + " window " + dr.getWidth() + "x" + dr.getHeight());
            print(dr, dr, 0);
            save(dr, "dialog");
        }
    }

    private void save(View root, String name) throws Exception {
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/dump");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", shot++, name));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png.getPath());
    }

    private static String describe(View v) {
        StringBuilder s = new StringBuilder(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                s.append('#').append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception e) {
                s.append('#').append(v.getId());
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String t = ((TextView) v).getText().toString().replace('\n', ' ');
            s.append(" \"").append(t.length() > 40 ? t.substring(0, 40) + "…" : t).append('"');
        }
        if (v.getContentDescription() != null) s.append(" desc=").append(v.getContentDescription());
        return s.toString();
    }

    private static void print(View root, View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        Rect r = new Rect(loc[0], loc[1], loc[0] + v.getWidth(), loc[1] + v.getHeight());
        StringBuilder flags = new StringBuilder();
        boolean leafish = !(v instanceof ViewGroup) || v.isClickable();
        if (v.getWidth() == 0 || v.getHeight() == 0) flags.append(" ZERO");
        else {
            if (r.left < 0 || r.top < 0 || r.right > root.getWidth() || r.bottom > root.getHeight()) flags.append(" OFF");
            if (leafish) {
                int cx = r.centerX(), cy = r.centerY();
                View top = topAt(root, cx, cy);
                if (top != null && !isRelated(top, v)) flags.append(" COVERED(by ").append(describe(top)).append(')');
            }
        }
        if (v.isClickable()) flags.append(" click");
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(describe(v)).append(" [").append(r.left).append(',').append(r.top).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']').append(flags);
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(root, g.getChildAt(i), depth + 1);
        }
    }

    private static boolean isRelated(View a, View b) {
        for (View p = a; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == b) return true;
        for (View p = b; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == a) return true;
        return false;
    }

    /** The topmost view at (x, y) that would take a touch or that draws: clickable, or with a background. */
    private static View topAt(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) return null;
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        if (x < loc[0] || y < loc[1] || x >= loc[0] + v.getWidth() || y >= loc[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = topAt(g.getChildAt(i), x, y);
                if (c != null) return c;
            }
        }
        if (v.isClickable() || (v.getBackground() != null && v.getParent() instanceof ViewGroup && !(v.getParent().getParent() == null))) return v;
        if (!(v instanceof ViewGroup)) return v;
        return null;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
