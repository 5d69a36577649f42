// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): events are
// logged locally (tag FirebaseAnalytics), nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;
    private String userId;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void logEvent(String name, Bundle params) {
        // Takes any name; Firebase drops events whose names break its rules, such as those over 40
        // characters.
        Log.i("FirebaseAnalytics", name + " user=" + userId + " " + params);
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
        public static final String SHARE = "share";
    }

    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_ID = "item_id";
        public static final String LOCATION = "location";
        public static final String METHOD = "method";
        public static final String SCREEN_NAME = "screen_name";
    }
}
