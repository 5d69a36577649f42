/*
 * Robolectric tests for the webcam list and the web view it opens. The first test inserts one
 * webcam row into the local real-time Room database, lays out the WebcamsList recycler, clicks the
 * row and follows the started intent into WebviewGeneralActivity, whose WebView must have loaded
 * the webcam's url. The second test puts that activity's page fragment into waiting on the default
 * EventBus and checks that destroying the activity unregisters it.
 */
package com.syrivan.skitudelibrary.webcams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Webcams;
import com.syrivan.skitudelibrary.webviews.WebviewGeneral;
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The resort's webcams from the local real-time data, and the web view a webcam opens in. */
@RunWith(RobolectricTestRunner.class)
public class WebcamsWebviewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void webcamRowOpensItsPageInTheWebview() {
        RtData_Webcams webcam = new RtData_Webcams();
        webcam.setId(7);
        webcam.setName("Top station");
        webcam.setUrl("https://webcams.example/top");
        webcam.setTimeofyear("always");
        // The row carries the resort id the app reports for this context, the resort whose webcams
        // the list is expected to show.
        webcam.setResort_id(Globalvariables.getIdResort(context));
        DBRtData.get(context).webcamsDao().insert(webcam);

        Activity list = Robolectric.buildActivity(WebcamsList.class, new Intent(context, WebcamsList.class)).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler_webcams);
        // Robolectric gives the recycler no layout pass of its own; without this measure and
        // layout, getChildAt(0) would return no row to read or click.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        assertEquals(1, recycler.getAdapter().getItemCount());
        android.view.View row = recycler.getChildAt(0);
        assertEquals("Top station", ((android.widget.TextView) row.findViewById(R.id.mediaTitle)).getText().toString());
        row.performClick();

        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(WebviewGeneralActivity.class.getName(), next.getComponent().getClassName());
        Activity webview = Robolectric.buildActivity(WebviewGeneralActivity.class, next).setup().get();
        // Idling runs the fragment work posted to the main looper, so the page has been loaded
        // before its WebView is searched.
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = findWebView(webview.getWindow().getDecorView());
        // startsWith allows extra text after the webcam url, and the loaded url serves as the
        // failure message.
        assertTrue(shadowOf(view).getLastLoadedUrl(), shadowOf(view).getLastLoadedUrl().startsWith("https://webcams.example/top"));
    }

    @Test
    public void webviewAskedForACameraPictureLetsGoOfEventsOnceClosed() {
        Intent intent = new Intent(context, WebviewGeneralActivity.class).putExtra("url", "https://webcams.example/top");
        ActivityController<WebviewGeneralActivity> screen = Robolectric.buildActivity(WebviewGeneralActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        WebviewGeneral page = (WebviewGeneral) screen.get().getSupportFragmentManager().findFragmentByTag("fragmentWebviewGeneral");
        // As the page's script asks for a picture; it waits registered for the saved photo.
        page.skGetUserMedia(640, 480);
        assertTrue(EventBus.getDefault().isRegistered(page));

        // Stepping through pause, stop and destroy takes the fragment through its teardown, where
        // its EventBus registration is expected to be dropped.
        screen.pause().stop().destroy();

        assertFalse(EventBus.getDefault().isRegistered(page));
    }

    /**
     * Depth-first search of the view tree that returns the first WebView in pre-order, or null
     * when there is none.
     */
    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
