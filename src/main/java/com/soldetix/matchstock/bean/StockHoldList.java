/*
 * A BaseList subclass that carries one list of StockHold entries through a plain getter and
 * setter.
 */
package com.soldetix.matchstock.bean;

import java.util.List;

public class StockHoldList extends BaseList{
    private List<StockHold> stocks;

    public List<StockHold> getStocks() {
        return stocks;
    }

    public void setStocks(List<StockHold> stocks) {
        this.stocks = stocks;
    }
}
