/*
 * A BaseList subclass that carries one list of Dealed entries through a plain getter and setter.
 */
package com.soldetix.matchstock.bean;

import java.util.List;

public class DealedList extends BaseList{
    private List<Dealed> dealeds;

    public List<Dealed> getDealeds() {
        return dealeds;
    }

    public void setDealeds(List<Dealed> dealeds) {
        this.dealeds = dealeds;
    }
}
