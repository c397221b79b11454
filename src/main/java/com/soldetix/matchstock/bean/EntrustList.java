/*
 * Holds one page of Entrust records on top of the paging fields inherited from BaseList.
 */
package com.soldetix.matchstock.bean;

import java.util.List;

/**
 * 委托分页列表,位于 result 中。
 */
public class EntrustList extends BaseList {
    private List<Entrust> entrusts;

    public List<Entrust> getEntrusts() {
        return entrusts;
    }

    public void setEntrusts(List<Entrust> entrusts) {
        this.entrusts = entrusts;
    }
}
