package com.soldetix.matchstock.util;

import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;

/**
 * Field errors shown on a TextInputLayout.
 */
public class EditUtil {

    /**
     * Shows the error when text is empty and clears it otherwise.
     */
    public static boolean isEmpty(TextInputLayout layout, String text, String error) {
        if (TextUtils.isEmpty(text)) {
            showError(layout, error);
            return true;
        }
        clearError(layout);
        return false;
    }

    public static void showError(TextInputLayout layout, String error) {
        layout.setErrorEnabled(true);
        layout.setError(error);
    }

    public static void clearError(TextInputLayout layout) {
        layout.setError(null);
        layout.setErrorEnabled(false);
    }
}
