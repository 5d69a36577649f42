// Stand-in for the Lokalise SDK's LokaliseResources (not served): reads the app's own resources.
package com.lokalise.sdk;

import android.content.Context;

public class LokaliseResources {

    private final Context context;

    public LokaliseResources(Context context) {
        this.context = context;
    }

    public String getString(int id) {
        return context.getResources().getString(id);
    }

    public String getString(int id, Object... formatArgs) {
        return context.getResources().getString(id, formatArgs);
    }

    public int getIdentifier(String name, String defType, String defPackage) {
        return context.getResources().getIdentifier(name, defType, defPackage);
    }
}
