package com.syrivan.skitudelibrary.apputils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts screens from any context: outside an activity the intent gets FLAG_ACTIVITY_NEW_TASK,
 * which Android requires there. An implicit intent with no app to handle it throws
 * ActivityNotFoundException to the caller.
 */
public class IntentUtils {

    private final Context context;

    public IntentUtils(Context context) {
        this.context = context;
    }

    /** For intents naming the screen to open (a class of this app). */
    public void startExplicitIntent(Intent intent) {
        start(intent);
    }

    /** For intents naming only an action (a link, a phone number, a settings page). */
    public void startImplicitIntent(Intent intent) {
        start(intent);
    }

    private void start(Intent intent) {
        // The flag is added to the caller's own Intent, so it stays on it after the call.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
