/*
 * getInstance lazily builds one holder around the file named after the package plus
 * "_preferences", the same file the platform's default preferences use. Every getter here reads
 * that file.
 */
package com.syrivan.skitudelibrary.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences store (the default SharedPreferences file), shared by
 * MasterPreferences/CorePreferences and direct readers.
 */
public class SharedPreferencesHelper {

    private static SharedPreferencesHelper instance;
    private final SharedPreferences sp;

    private SharedPreferencesHelper(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads cannot both build an instance. The first caller's context fixes
     * the file, and later contexts are ignored.
     */
    public static synchronized SharedPreferencesHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesHelper(context);
        }
        return instance;
    }

    public SharedPreferences getSP() {
        return sp;
    }

    /**
     * Each call returns a new editor, so changes must be applied on the same editor they were made
     * on.
     */
    public SharedPreferences.Editor getEditor() {
        return sp.edit();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
