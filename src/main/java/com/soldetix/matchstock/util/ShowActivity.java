/*
 * Starts app screens from a context or an activity, optionally with a bundle of extras. The
 * one-class overload, showWebView and isLogin all go through showActivity(Context, Bundle, Class).
 * showActivityForResult does the same but starts the screen for a result. isLogin opens the login
 * screen whenever no auth token is stored.
 */
package com.soldetix.matchstock.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.soldetix.matchstock.activity.LoginActivity;
import com.soldetix.matchstock.activity.MatchWebViewActivity;
import com.soldetix.matchstock.common.IntentKey;

/**
 * Opens the app's screens.
 */
public class ShowActivity {

    public static void showActivity(Context context, Class<?> cls) {
        showActivity(context, null, cls);
    }

    public static void showActivity(Context context, Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // A null bundle adds no extras, so the started screen gets none.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void showActivityForResult(Activity activity, Bundle bundle, Class<?> cls, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result returns to this activity's onActivityResult with the same requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * url is an address, or the HTML of a page.
     */
    public static void showWebView(Context context, String title, String url) {
        // Title and address travel as bundle extras under IntentKey keys, which the web view
        // screen reads back.
        Bundle bundle = new Bundle();
        bundle.putString(IntentKey.TITLE, title);
        bundle.putString(IntentKey.WEBURL, url);
        showActivity(context, bundle, MatchWebViewActivity.class);
    }

    /**
     * True when a user is stored; otherwise opens the login screen.
     */
    public static boolean isLogin(Context context) {
        // A null or empty token counts as logged out. The login screen opens and false is
        // returned, so callers should stop the action they were guarding.
        if (TextUtils.isEmpty(MatchSharedUtil.AuthToken())) {
            showActivity(context, LoginActivity.class);
            return false;
        }
        return true;
    }
}
