/*
 * Registers PgyCrashManager crash reporting for the context only when the debug flag is true.
 */
package com.soldetix.matchstock.util;

import android.content.Context;

import com.pgyersdk.crash.PgyCrashManager;

public class PgyUtil {
    public static void registerCrash(Context context, boolean isDubug) {
        if (isDubug) {
            PgyCrashManager.register(context);
        }
    }
}
