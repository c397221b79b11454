/*
 * Returns TelephonyManager.getDeviceId(). The missing-permission lint check is suppressed, so
 * callers must already hold the phone-state permission.
 */
package com.soldetix.matchstock.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneInfo {
    @SuppressLint("MissingPermission")
    public static String getIMSI(Context context) {
        TelephonyManager telephonemanager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonemanager.getDeviceId();
    }
}
