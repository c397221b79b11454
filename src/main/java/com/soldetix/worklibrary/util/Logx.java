/*
 * Writes error logs under one tag, and only after init(true); until then, or after init(false),
 * every call is dropped.
 */
package com.soldetix.worklibrary.util;

import android.util.Log;

/**
 * Log that writes only after init(true).
 */
public class Logx {
    private static final String TAG = "Logx";
    private static boolean debug;

    public static void init(boolean isDebug) {
        debug = isDebug;
    }

    public static void e(String msg) {
        if (debug) {
            // String.valueOf turns a null message into the text "null".
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
