/*
 * Caches Typeface objects loaded from app assets under keys chosen by the caller, in one lazily
 * created instance, and applies them to TextViews. loadFont must run for a key before setFont uses
 * it. Both methods return the instance so calls can be chained.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class FontsTool {

    private Map<String, Typeface> typeFacesMap = new HashMap<>();

    private static FontsTool instance;
    /**
     * Creates the instance on the first call and reuses it after that, so fonts loaded once stay
     * cached for the life of the process.
     */
    public static FontsTool getInstance() {
        if (instance == null) {
            instance = new FontsTool();
        }
        return instance;
    }

    private FontsTool(){
    }

    /**
     * An unknown key gives a null Typeface, which is passed straight to each view's setTypeface.
     * Loading the same key again replaces the cached font.
     */
    public FontsTool setFont(String typeFaceKey, TextView... views){
        Typeface tf = typeFacesMap.get(typeFaceKey);
        for (TextView view : views){
            view.setTypeface(tf);
        }
        return this;
    }

    public FontsTool loadFont(Context context, String typeFaceKey, String typeFacePath){
        Typeface tf = Typeface.createFromAsset(context.getAssets(), typeFacePath);
        typeFacesMap.put(typeFaceKey, tf);
        return this;
    }

}
