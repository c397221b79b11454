/*
 * Sets up app-wide services once at process start, namely logging, crash reporting and the
 * shared-preferences helper, so screens can rely on them from their first use.
 */
package com.soldetix.matchstock;

import android.app.Application;

import com.soldetix.matchstock.util.PgyUtil;
import com.soldetix.worklibrary.util.Logx;
import com.soldetix.worklibrary.util.SharedpreferencesUtil;

/**
 * App入口
 *
 */

public class MatchStockApplication extends Application {

    public static boolean CHANGE_AVATAR = false;

    @Override
    public void onCreate() {
        super.onCreate();
        Logx.init(false);

        PgyUtil.registerCrash(this, false);
        //初始化shareUtil
        SharedpreferencesUtil.getInstance().initSharedUtil(this);
    }
}
