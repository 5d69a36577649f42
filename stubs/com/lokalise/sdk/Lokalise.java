// Stand-in for the Lokalise SDK (com.lokalise.android:sdk, not served): no over-the-air bundles,
// so translations come from the app's own resources; the locale set here is applied to them.
package com.lokalise.sdk;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class Lokalise {

    private static Context appContext;

    public static void init(Context context, String apiToken, String projectId) {
        appContext = context.getApplicationContext();
    }

    /** No bundle was ever downloaded. */
    public static long getCurrentBundleId() {
        return 0;
    }

    public static void setLocale(String language) {
        apply(new Locale(language));
    }

    public static void setLocale(String language, String region) {
        apply(new Locale(language, region));
    }

    /**
     * Does nothing here; the Lokalise SDK fetches newer translations over the air.
     */
    public static void updateTranslations() {
    }

    private static void apply(Locale locale) {
        Locale.setDefault(locale);
        if (appContext != null) {
            Configuration configuration = appContext.getResources().getConfiguration();
            configuration.setLocale(locale);
            appContext.getResources().updateConfiguration(configuration, appContext.getResources().getDisplayMetrics());
        }
    }
}
