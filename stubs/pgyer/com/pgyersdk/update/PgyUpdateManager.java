/*
 * Stand-in for the Pgyer SDK's update check, which no registry here serves: there is no Pgyer
 * service to ask, so every check answers that no update is available.
 */
package com.pgyersdk.update;

import android.app.Activity;

public class PgyUpdateManager {

    public static void register(Activity activity, String authority, UpdateManagerListener listener) {
        listener.onNoUpdateAvailable();
    }
}
