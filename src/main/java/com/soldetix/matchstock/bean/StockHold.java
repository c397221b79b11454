/*
 * One holding row: the stock's code and name plus how many shares are available, kept as an int.
 */
package com.soldetix.matchstock.bean;

/**
 * 一条持仓,StockHoldList.stocks。
 */
public class StockHold {
    /**
     * 股票代码
     */
    private String stock_code;
    /**
     * 股票名称
     */
    private String stock_name;
    /**
     * 可用数量
     */
    private int enable_amount;

    public String getStock_code() {
        return stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public String getStock_name() {
        return stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    /**
     * Returned as stored; this class does no checking for zero or negative counts.
     */
    public int getEnable_amount() {
        return enable_amount;
    }

    public void setEnable_amount(int enable_amount) {
        this.enable_amount = enable_amount;
    }
}
