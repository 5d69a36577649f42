// Stand-in for the Lokalise SDK's LokaliseContextWrapper (not served): no bundles to wrap in.
package com.lokalise.sdk;

import android.content.Context;

public class LokaliseContextWrapper {

    public static Context wrap(Context base) {
        return base;
    }
}
