/*
 * Holds a user's wallet figures: coin, coupon, asset and frozen amounts kept as floats, plus
 * user_id and an int pwd field. Each member is a plain getter or setter with no checks, rounding
 * or formatting, so values come back exactly as they were set.
 */
package com.soldetix.matchstock.bean;

public class Wallet {
    private int user_id;
    private int pwd;
    private float coin;
    private float coupon;
    private float asset;
    private float frozen;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getPwd() {
        return pwd;
    }

    public void setPwd(int pwd) {
        this.pwd = pwd;
    }

    public float getCoin() {
        return coin;
    }

    public void setCoin(float coin) {
        this.coin = coin;
    }

    public float getCoupon() {
        return coupon;
    }

    public void setCoupon(float coupon) {
        this.coupon = coupon;
    }

    public float getAsset() {
        return asset;
    }

    public void setAsset(float asset) {
        this.asset = asset;
    }

    public float getFrozen() {
        return frozen;
    }

    public void setFrozen(float frozen) {
        this.frozen = frozen;
    }
}
