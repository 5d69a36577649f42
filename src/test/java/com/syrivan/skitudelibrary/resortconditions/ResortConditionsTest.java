/*
 * Inserts two snow report rows into the real-time database, hosts ResortConditions with an empty
 * filter, and checks that the value of the "single" row is shown. It then clicks the row whose
 * text is exactly "comments" and lays the window out again. It checks that the long text appears
 * and that a fragment tagged fragmentResortConditionsDetail was added. find and hasText are
 * depth-first searches of the view tree, used to reach the list and to pick the row.
 */
package com.syrivan.skitudelibrary.resortconditions;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowReportDyn;
import com.syrivan.skitudelibrary.poi.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The snow report from the local real-time data, and the detail a long text opens in. */
@RunWith(RobolectricTestRunner.class)
public class ResortConditionsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Builds one row for the insert calls; the entity takes the id and layout order as strings.
     */
    private static RtData_SnowReportDyn row(String id, String key, String value, String layout, String order) {
        RtData_SnowReportDyn r = new RtData_SnowReportDyn();
        r.set_id(id);
        r.setKey(key);
        r.setValue(value);
        r.setLayout(layout);
        r.setLayout_order(order);
        return r;
    }

    @Test
    public void reportRowsShowAndALongTextOpensItsDetail() {
        // Row 1 uses layout "single" and row 2 "multiple". The test finds row 2 by its key text
        // "comments" and checks its value only after the click.
        DBRtData.get(context).snowReportDynDao().insert(row("1", "snow_depth", "120 cm", "single", "1"));
        DBRtData.get(context).snowReportDynDao().insert(row("2", "comments", "Fresh powder up north", "multiple", "2"));
        Bundle args = new Bundle();
        args.putString("filter", "");
        args.putString("title", "Snow report");
        AppCompatActivity host = Screens.host(new ResortConditions(), args);
        RecyclerView recycler = (RecyclerView) find(host.getWindow().getDecorView(), RecyclerView.class);
        // The failure message packs the texts, the adapter's item count and the bound child count,
        // to tell an empty query apart from rows that were never laid out.
        assertTrue(Screens.texts(host) + " " + recycler.getAdapter().getItemCount() + " " + recycler.getChildCount(), Screens.texts(host).contains("120 cm"));

        // Only bound children are searched. A row that is not bound would not be clicked, and the
        // later assertions would fail.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View child = recycler.getChildAt(i);
            if (hasText(child, "comments")) child.performClick();
        }
        // Lays out again so the detail fragment added by the click has views before its texts are
        // read.
        Screens.layout(host);
        assertTrue(Screens.texts(host).toString(), Screens.texts(host).contains("Fresh powder up north"));
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("fragmentResortConditionsDetail") != null);
    }

    /**
     * Returns the first match in depth-first order, checking the view itself first, or null if
     * there is none.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static boolean hasText(View v, String text) {
        // contentEquals compares against the CharSequence as it is, and a match needs the whole
        // text, not a substring.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
