/*
 * Adds the adverts list to the inherited status and err; each entry is an Adverts with an image
 * and a target page.
 */
package com.soldetix.matchstock.bean;

import java.util.List;

/**
 * 轮播广告,整个响应(不在 result 中): {"status":true,"err":null,"adverts":[...]}。
 */
public class AdverList extends BaseBean {
    private List<Adverts> adverts;

    public List<Adverts> getAdverts() {
        return adverts;
    }

    public void setAdverts(List<Adverts> adverts) {
        this.adverts = adverts;
    }
}
