/*
 * Stand-in for the Pgyer SDK's crash reporter, which no registry here serves: the members the app
 * calls, reporting nowhere.
 */
package com.pgyersdk.crash;

import android.content.Context;

public class PgyCrashManager {

    public static void register(Context context) {
    }
}
