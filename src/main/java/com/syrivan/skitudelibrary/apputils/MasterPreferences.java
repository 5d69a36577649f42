/*
 * Static front end over one SharedPreferences instance supplied by SharedPreferencesHelper. Every
 * getter and setter first calls init, so the preferences are loaded on first use from whatever
 * context comes first. Setters share one lazily created Editor and apply after each put, so every
 * write is committed asynchronously right away.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;

public class MasterPreferences {
	
	/**
	 * Cached after the first init and kept for the life of the process; contexts passed to later
	 * calls are used only if prefs is still null.
	 */
	private static SharedPreferences prefs;
	
	/**
	 * One editor shared by all setters. Each put is followed by apply, so no change is left
	 * pending.
	 */
	private static SharedPreferences.Editor editor;
    
    /**
     * Runs at the start of every accessor, so no separate setup call is needed.
     */
    private static void init(Context context){
		if(prefs==null)
    		prefs = SharedPreferencesHelper.getInstance(context).getSP();
    }

    public static SharedPreferences getPrefs(Context context){
        init(context);
        return prefs;
    }
    
    protected static void setString(Context context, String key, String value){
    	init(context);
    	if(editor==null)
    		editor = prefs.edit();
    	
    	editor.putString(key, value);
        editor.apply();
    }
    
    protected static String getString(Context context, String key, String defValue){
    	init(context);
    	return prefs.getString(key, defValue);
    }

    protected static void setLong(Context context, String key, long value){
        init(context);
        if(editor==null)
            editor = prefs.edit();

        editor.putLong(key, value);
        editor.apply();

    }

    protected static long getLong(Context context, String key, long def){
        init(context);
        return prefs.getLong(key, def);
    }

    protected static void setInt(Context context, String key, int value){
        init(context);
        if(editor==null)
            editor = prefs.edit();

        editor.putInt(key, value);
        editor.apply();
    }

    protected static int getInt(Context context, String key, int defValue){
        init(context);
        return prefs.getInt(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value){
        init(context);
        if(editor==null)
            editor = prefs.edit();

        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue){
        init(context);
        return prefs.getBoolean(key, defValue);
    }

}
