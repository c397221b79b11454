/*
 * Plain holder for one advert, with field names that match the JSON keys img_url and jump_url. It
 * does nothing beyond its getters and setters.
 */
package com.soldetix.matchstock.bean;

/**
 * 一条轮播广告。
 */
public class Adverts {
    /**
     * 图片地址
     */
    private String img_url;
    /**
     * 点击后打开的网页地址
     */
    private String jump_url;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
