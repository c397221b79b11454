/*
 * Keeps the logged-in user's session in the shared SharedpreferencesUtil store. A login result is
 * split into the token, the profile fields and the wallet figures, each saved under a fixed string
 * key. Static getters read them back with defaults. clearUser removes every key the save methods
 * write plus the hand password, so it is the logout counterpart of saveUser.
 */
package com.soldetix.matchstock.util;

import android.text.TextUtils;

import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.bean.User;
import com.soldetix.matchstock.bean.Wallet;
import com.soldetix.worklibrary.util.Logx;
import com.soldetix.worklibrary.util.SharedpreferencesUtil;

public class MatchSharedUtil {
    /**
     * The default for absent string values, so callers get an empty string instead of null, except
     * for HandPass.
     */
    private static final String defaultValue = "";
    private static final int defaultInt = 0;

    /**
     * The token is written only when non-empty, so a login result without one keeps the stored
     * token. The profile and wallet are then saved through the two overloads below.
     */
    public static void saveUser(LoginUser loginUser) {
        if (!TextUtils.isEmpty(loginUser.getAuth_token())) {
            SharedpreferencesUtil.getInstance().putString(SharedKey.AUTH_TOKEN, loginUser.getAuth_token());
        }
        saveUser(loginUser.getUser());
        saveWallet(loginUser.getWallet());
    }

    /**
     * A field is written only when non-null (or, for the id, non-zero). A partial User therefore
     * updates just the fields it carries and leaves earlier stored values in place.
     */
    public static void saveUser(User user) {
        if (user.getUser_id() != defaultInt)
            SharedpreferencesUtil.getInstance().putString(SharedKey.USER_ID, String.valueOf(user.getUser_id()));
        if (user.getUsername() != null)
            SharedpreferencesUtil.getInstance().putString(SharedKey.USER_NAME, user.getUsername());
        if (user.getNickname() != null)
            SharedpreferencesUtil.getInstance().putString(SharedKey.NICK_NAME, user.getNickname());
        if (user.getTruename() != null)
            SharedpreferencesUtil.getInstance().putString(SharedKey.TRUE_NAME, user.getTruename());
        if (user.getAvatar() != null)
            SharedpreferencesUtil.getInstance().putString(SharedKey.AVATAR, user.getAvatar());
        if (user.getRole() != null)
            SharedpreferencesUtil.getInstance().putString(SharedKey.ROLE, user.getRole());
        if (user.getPhone() != null)
            SharedpreferencesUtil.getInstance().putString(SharedKey.PHONE, user.getPhone());
        if (user.getIdcard() != null)
            SharedpreferencesUtil.getInstance().putString(SharedKey.IDCARD, user.getIdcard());
    }

    public static void saveWallet(Wallet wallet) {
        // The wallet flag is stored as a boolean that is true only when getPwd() is exactly 1. The
        // four amounts are always overwritten, unlike the user fields.
        SharedpreferencesUtil.getInstance().putBoolean(SharedKey.PWD, wallet.getPwd() == 1);
        SharedpreferencesUtil.getInstance().putFloat(SharedKey.COIN, wallet.getCoin());
        SharedpreferencesUtil.getInstance().putFloat(SharedKey.COUPON, wallet.getCoupon());
        SharedpreferencesUtil.getInstance().putFloat(SharedKey.ASSET, wallet.getAsset());
        SharedpreferencesUtil.getInstance().putFloat(SharedKey.FROZEN, wallet.getFrozen());
    }

    /**
     * The keys removed here match those written by saveUser, saveWallet and setHandPass, so
     * nothing from the session survives a logout.
     */
    public static void clearUser() {
        SharedpreferencesUtil.getInstance().removeKey(SharedKey.AUTH_TOKEN);
        SharedpreferencesUtil.getInstance().removeKey(SharedKey.USER_ID);
        SharedpreferencesUtil.getInstance().removeKey(SharedKey.USER_NAME);
        SharedpreferencesUtil.getInstance().removeKey(SharedKey.NICK_NAME);
        SharedpreferencesUtil.getInstance().removeKey(SharedKey.TRUE_NAME);
        SharedpreferencesUtil.getInstance().removeKey(SharedKey.AVATAR);
        SharedpreferencesUtil.getInstance().removeKey(SharedKey.ROLE);
        SharedpreferencesUtil.getInstance().removeKey(SharedKey.PHONE);
        SharedpreferencesUtil.getInstance().removeKey(SharedKey.IDCARD);
        //wallet
        SharedpreferencesUtil.getInstance().removeKey(SharedKey.PWD);
        SharedpreferencesUtil.getInstance().removeKey(SharedKey.COIN);
        SharedpreferencesUtil.getInstance().removeKey(SharedKey.COUPON);
        SharedpreferencesUtil.getInstance().removeKey(SharedKey.ASSET);
        SharedpreferencesUtil.getInstance().removeKey(SharedKey.FROZEN);
        //other
        SharedpreferencesUtil.getInstance().removeKey(SharedKey.HAND_PASS);
        Logx.e("clearUser");
    }

    /**
     * Each string getter returns an empty string when the key was never saved or was cleared.
     */
    public static String AuthToken() {
        return SharedpreferencesUtil.getInstance().getString(SharedKey.AUTH_TOKEN, defaultValue);
    }

    public static String UserId() {
        return SharedpreferencesUtil.getInstance().getString(SharedKey.USER_ID, defaultValue);
    }

    public static String UserName() {
        return SharedpreferencesUtil.getInstance().getString(SharedKey.USER_NAME, defaultValue);
    }

    public static String UserPhone() {
        return SharedpreferencesUtil.getInstance().getString(SharedKey.PHONE, defaultValue);
    }

    public static String UserAvatar() {
        return SharedpreferencesUtil.getInstance().getString(SharedKey.AVATAR, defaultValue);
    }

    public static String TrueName() {
        return SharedpreferencesUtil.getInstance().getString(SharedKey.TRUE_NAME, defaultValue);
    }

    public static String IdCard() {
        return SharedpreferencesUtil.getInstance().getString(SharedKey.IDCARD, defaultValue);
    }

    /**
     * Reads the ASSET key, not MPAY, and applies the caller's format. For example, with "%.2f" an
     * asset of 12.5 gives "12.50". The formatting uses the default locale.
     */
    public static String UserMpay(String format) {
        return String.format(format, SharedpreferencesUtil.getInstance().getFloat(SharedKey.ASSET, 0));
    }

    public static String UserMpay() {
        return String.format("%.2f", SharedpreferencesUtil.getInstance().getFloat(SharedKey.ASSET, 0));
    }

    public static String NickName() {
        return SharedpreferencesUtil.getInstance().getString(SharedKey.NICK_NAME, defaultValue);
    }

    /**
     * Null rather than empty is the absent value here, so callers can tell that no hand password
     * was set.
     */
    public static String HandPass() {
        return SharedpreferencesUtil.getInstance().getString(SharedKey.HAND_PASS, null);
    }

    /**
     * The float getters fall back to 0 when nothing was saved.
     */
    public static float Coupon() {
        return SharedpreferencesUtil.getInstance().getFloat(SharedKey.COUPON, defaultInt);
    }

    public static float mPay() {
        return SharedpreferencesUtil.getInstance().getFloat(SharedKey.ASSET, defaultInt);
    }

    public static float Jyb() {
        return SharedpreferencesUtil.getInstance().getFloat(SharedKey.COIN, defaultInt);
    }

    public static void setHandPass(String handpass){
        SharedpreferencesUtil.getInstance().putString(SharedKey.HAND_PASS,handpass);
    }

    public static void closeHandPass(){
        SharedpreferencesUtil.getInstance().removeKey(SharedKey.HAND_PASS);
    }


    /**
     * key
     */
    private static class SharedKey {
        /**
         * These strings are the stored key names. Renaming one leaves values saved under the old
         * name unread.
         */
        private static final String AUTH_TOKEN = "auth_token";
        private static final String USER_ID = "user_id";
        private static final String USER_NAME = "username";
        private static final String BIND_PHONE = "bind_phone";
        private static final String NICK_NAME = "nickname";
        private static final String TRUE_NAME = "truename";
        private static final String AVATAR = "avatar";
        private static final String ROLE = "role";
        private static final String PHONE = "phone";
        private static final String IDCARD = "idcard";
        //wallet
        private static final String PWD = "pwd";
        private static final String COIN = "coin";
        private static final String COUPON = "coupon";
        private static final String MPAY = "mpay";
        private static final String ASSET = "asset";
        private static final String FROZEN = "frozen";
        private static final String HAND_PASS = "hand_pass";
    }

}
