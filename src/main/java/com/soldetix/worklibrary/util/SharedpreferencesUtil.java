/*
 * Gives the app one SharedPreferences file behind a lazily created singleton. initSharedUtil must
 * run first, or every getter and setter hits a null preferences field.
 */
package com.soldetix.worklibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences file.
 */
public class SharedpreferencesUtil {
    private static final String NAME = "shared_util";
    private static SharedpreferencesUtil instance;
    private SharedPreferences preferences;

    public static synchronized SharedpreferencesUtil getInstance() {
        if (instance == null) {
            instance = new SharedpreferencesUtil();
        }
        return instance;
    }

    public void initSharedUtil(Context context) {
        // The application context is taken, so the singleton holds no activity.
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, while getters see the new value at once.
        preferences.edit().putString(key, value).apply();
    }

    public void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void removeKey(String key) {
        preferences.edit().remove(key).apply();
    }
}
