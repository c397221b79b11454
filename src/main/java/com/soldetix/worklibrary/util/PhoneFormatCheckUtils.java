package com.soldetix.worklibrary.util;

import java.util.regex.Pattern;

/**
 * Phone number checks.
 */
public class PhoneFormatCheckUtils {
    private static final Pattern MAINLAND_MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for a mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isPhoneLegal(String phone) {
        return phone != null && MAINLAND_MOBILE.matcher(phone).matches();
    }
}
